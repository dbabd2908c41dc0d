// Stand-in for the cocos2d-android engine (no OpenGL, nothing drawn): a menu button with a normal and
// a pressed image; activating it calls the target's method named by the selector.
package org.cocos2d.menus;

import org.cocos2d.nodes.CCNode;
import org.cocos2d.nodes.CCSprite;

public class CCMenuItemImage extends CCNode {
	private final Object target;
	private final String selector;

	private CCMenuItemImage(CCSprite normalImage, Object target, String selector) {
		this.target = target;
		this.selector = selector;
		contentSize = normalImage.getContentSize();
	}

	public static CCMenuItemImage item(String normalImage, String selectedImage, Object target, String selector) {
		// The pressed image is not drawn here; it is loaded so that missing art fails as in the engine.
		CCSprite.sprite(selectedImage);
		return new CCMenuItemImage(CCSprite.sprite(normalImage), target, selector);
	}

	public void activate() {
		try {
			target.getClass().getMethod(selector, Object.class).invoke(target, this);
		} catch (ReflectiveOperationException e) {
			throw new RuntimeException(e);
		}
	}
}

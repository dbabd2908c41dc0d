// Stand-in for the cocos2d-android engine (no OpenGL, nothing drawn): a menu whose items sit at its
// position.
package org.cocos2d.menus;

import org.cocos2d.layers.CCLayer;
import org.cocos2d.nodes.CCNode;
import org.cocos2d.types.CGPoint;

public class CCMenu extends CCLayer {
	public static CCMenu menu(CCMenuItemImage... items) {
		CCMenu menu = new CCMenu();
		for (CCMenuItemImage item : items)
			menu.addChild(item);
		return menu;
	}

	// The item whose image, scaled with the menu, lies around the menu's position under the GL point.
	public CCMenuItemImage itemForTouch(CGPoint point) {
		for (CCNode item : getChildren()) {
			float halfW = item.getContentSize().width * getScaleX() / 2;
			float halfH = item.getContentSize().height * getScaleY() / 2;
			if (Math.abs(point.x - getPosition().x) < halfW && Math.abs(point.y - getPosition().y) < halfH)
				return (CCMenuItemImage) item;
		}
		return null;
	}
}

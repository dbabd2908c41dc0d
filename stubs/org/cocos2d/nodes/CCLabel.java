// Stand-in for the cocos2d-android engine (no OpenGL, nothing drawn): a text label whose font is the
// asset <fontName>.ttf; a missing font fails.
package org.cocos2d.nodes;

import android.graphics.Typeface;

public class CCLabel extends CCNode {
	private final String string;

	private CCLabel(String string) {
		this.string = string;
	}

	public static CCLabel makeLabel(String string, String fontName, float fontSize) {
		Typeface.createFromAsset(CCDirector.sharedDirector().getOpenGLView().getContext().getAssets(),
				fontName + ".ttf");
		return new CCLabel(string);
	}

	public String getString() {
		return string;
	}
}

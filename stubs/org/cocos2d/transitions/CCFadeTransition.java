// Stand-in for the cocos2d-android engine (no OpenGL, nothing drawn): nothing is animated, so the
// transition is the scene that it brings in, and that scene runs at once.
package org.cocos2d.transitions;

import org.cocos2d.layers.CCScene;

public class CCFadeTransition {
	public static CCScene transition(float duration, CCScene scene) {
		return scene;
	}
}

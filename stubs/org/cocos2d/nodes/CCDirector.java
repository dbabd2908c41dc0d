// Stand-in for the cocos2d-android engine (no OpenGL, nothing drawn): keeps the view and the running
// scene; a new scene runs at once.
package org.cocos2d.nodes;

import android.util.DisplayMetrics;
import android.view.View;

import org.cocos2d.layers.CCScene;
import org.cocos2d.types.CGPoint;
import org.cocos2d.types.CGSize;

public class CCDirector {
	private static final CCDirector sharedDirector = new CCDirector();
	private View view;
	private CCScene runningScene;

	public static CCDirector sharedDirector() {
		return sharedDirector;
	}

	public void attachInView(View view) {
		this.view = view;
	}

	public View getOpenGLView() {
		return view;
	}

	// The display's size in pixels.
	public CGSize displaySize() {
		DisplayMetrics dm = view.getResources().getDisplayMetrics();
		return new CGSize(dm.widthPixels, dm.heightPixels);
	}

	// A view point (origin top left) in the engine's coordinates (origin bottom left).
	public CGPoint convertToGL(CGPoint point) {
		return CGPoint.ccp(point.x, displaySize().height - point.y);
	}

	public void runWithScene(CCScene scene) {
		runningScene = scene;
	}

	public void replaceScene(CCScene scene) {
		runningScene = scene;
	}

	public CCScene getRunningScene() {
		return runningScene;
	}
}

// Stand-in for the cocos2d-android engine (no OpenGL, nothing drawn): the engine's view. A touch goes
// to the running scene: a press on a menu item is kept by that menu, and its release there activates
// the item; other touches go to the scene's touch-enabled layers. Once the scene changes, the rest of
// that touch goes nowhere.
package org.cocos2d.opengl;

import java.util.ArrayList;
import java.util.List;

import android.content.Context;
import android.view.MotionEvent;
import android.view.View;

import org.cocos2d.layers.CCLayer;
import org.cocos2d.layers.CCScene;
import org.cocos2d.menus.CCMenu;
import org.cocos2d.menus.CCMenuItemImage;
import org.cocos2d.nodes.CCDirector;
import org.cocos2d.nodes.CCNode;
import org.cocos2d.types.CGPoint;

public class CCGLSurfaceView extends View {
	private CCScene touchScene;
	private CCMenu touchMenu;

	public CCGLSurfaceView(Context context) {
		super(context);
	}

	@Override
	public boolean onTouchEvent(MotionEvent event) {
		CCScene scene = CCDirector.sharedDirector().getRunningScene();
		CGPoint point = CCDirector.sharedDirector().convertToGL(CGPoint.ccp(event.getX(), event.getY()));
		List<CCNode> nodes = new ArrayList<CCNode>();
		collect(scene, nodes);
		if (event.getActionMasked() == MotionEvent.ACTION_DOWN) {
			touchScene = scene;
			touchMenu = null;
			for (CCNode node : nodes)
				if (touchMenu == null && node instanceof CCMenu && ((CCMenu) node).itemForTouch(point) != null)
					touchMenu = (CCMenu) node;
		}
		if (scene == null || scene != touchScene)
			return true;
		if (touchMenu != null) {
			CCMenuItemImage item = touchMenu.itemForTouch(point);
			if (event.getActionMasked() == MotionEvent.ACTION_UP && item != null)
				item.activate();
			return true;
		}
		for (CCNode node : nodes) {
			if (!(node instanceof CCLayer) || !((CCLayer) node).isTouchEnabled())
				continue;
			CCLayer layer = (CCLayer) node;
			switch (event.getActionMasked()) {
			case MotionEvent.ACTION_DOWN:
				layer.ccTouchesBegan(event);
				break;
			case MotionEvent.ACTION_MOVE:
				layer.ccTouchesMoved(event);
				break;
			case MotionEvent.ACTION_UP:
				layer.ccTouchesEnded(event);
				break;
			}
		}
		return true;
	}

	private static void collect(CCNode node, List<CCNode> nodes) {
		if (node == null)
			return;
		nodes.add(node);
		for (CCNode child : node.getChildren())
			collect(child, nodes);
	}
}

// Stand-in for the cocos2d-android engine (no OpenGL, nothing drawn): a node of the scene graph that
// keeps its place, scale, colour and children in z order.
package org.cocos2d.nodes;

import java.util.ArrayList;
import java.util.List;

import org.cocos2d.actions.interval.CCMoveTo;
import org.cocos2d.types.CGPoint;
import org.cocos2d.types.CGSize;
import org.cocos2d.types.ccColor3B;

public class CCNode {
	private CGPoint position = CGPoint.ccp(0, 0);
	private float scaleX = 1;
	private float scaleY = 1;
	private ccColor3B color = ccColor3B.ccc3(255, 255, 255);
	protected CGSize contentSize = new CGSize(0, 0);
	private int zOrder;
	private final List<CCNode> children = new ArrayList<CCNode>();

	public void addChild(CCNode child) {
		addChild(child, 0);
	}

	// Children stay sorted by z; a child added later draws above one of the same z.
	public void addChild(CCNode child, int z) {
		child.zOrder = z;
		int i = children.size();
		while (i > 0 && children.get(i - 1).zOrder > z)
			i--;
		children.add(i, child);
	}

	public List<CCNode> getChildren() {
		return children;
	}

	public void runAction(CCMoveTo action) {
		setPosition(action.position);
	}

	public CGPoint getPosition() {
		return position;
	}

	public void setPosition(CGPoint position) {
		this.position = position;
	}

	// Nothing is drawn, and touches are tested around a node's position, so the anchor changes nothing.
	public void setAnchorPoint(float x, float y) {
	}

	public float getScaleX() {
		return scaleX;
	}

	public void setScaleX(float scaleX) {
		this.scaleX = scaleX;
	}

	public float getScaleY() {
		return scaleY;
	}

	public void setScaleY(float scaleY) {
		this.scaleY = scaleY;
	}

	public ccColor3B getColor() {
		return color;
	}

	public void setColor(ccColor3B color) {
		this.color = color;
	}

	public CGSize getContentSize() {
		return contentSize;
	}
}

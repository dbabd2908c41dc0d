// Stand-in for the cocos2d-android engine (no OpenGL, nothing drawn): a move that nothing animates;
// the node that runs it is put at its end point at once.
package org.cocos2d.actions.interval;

import org.cocos2d.types.CGPoint;

public class CCMoveTo {
	public final CGPoint position;

	private CCMoveTo(CGPoint position) {
		this.position = position;
	}

	public static CCMoveTo action(float duration, CGPoint position) {
		return new CCMoveTo(position);
	}
}

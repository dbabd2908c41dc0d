// Stand-in for the cocos2d-android engine (no OpenGL, nothing drawn): a size.
package org.cocos2d.types;

public class CGSize {
	public float width;
	public float height;

	public CGSize(float width, float height) {
		this.width = width;
		this.height = height;
	}
}

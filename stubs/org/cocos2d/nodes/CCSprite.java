// Stand-in for the cocos2d-android engine (no OpenGL, nothing drawn): a sprite whose PNG is read from
// the app's assets for its size; a missing file fails.
package org.cocos2d.nodes;

import java.io.IOException;
import java.io.InputStream;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

import org.cocos2d.types.CGSize;

public class CCSprite extends CCNode {
	private int opacity = 255;

	public static CCSprite sprite(String file) {
		CCSprite sprite = new CCSprite();
		try (InputStream in = CCDirector.sharedDirector().getOpenGLView().getContext().getAssets().open(file)) {
			Bitmap bitmap = BitmapFactory.decodeStream(in);
			sprite.contentSize = new CGSize(bitmap.getWidth(), bitmap.getHeight());
		} catch (IOException e) {
			throw new RuntimeException("Cannot load texture " + file, e);
		}
		return sprite;
	}

	public int getOpacity() {
		return opacity;
	}

	public void setOpacity(int opacity) {
		this.opacity = opacity;
	}
}

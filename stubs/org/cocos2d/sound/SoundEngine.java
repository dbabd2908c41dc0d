// Stand-in for the cocos2d-android engine: plays sound effects through android.media.SoundPool.
package org.cocos2d.sound;

import java.util.HashMap;
import java.util.Map;

import android.content.Context;
import android.media.AudioManager;
import android.media.SoundPool;

public class SoundEngine {
	private static final SoundEngine sharedEngine = new SoundEngine();
	private final SoundPool soundPool = new SoundPool(4, AudioManager.STREAM_MUSIC, 0);
	private final Map<Integer, Integer> soundIds = new HashMap<Integer, Integer>();

	public static SoundEngine sharedEngine() {
		return sharedEngine;
	}

	public SoundPool getSoundPool() {
		return soundPool;
	}

	// Loads the raw resource on its first use, then plays it.
	public void playEffect(Context app, int resId) {
		Integer soundId = soundIds.get(resId);
		if (soundId == null) {
			soundId = soundPool.load(app, resId, 1);
			soundIds.put(resId, soundId);
		}
		soundPool.play(soundId, 1, 1, 0, 0, 1);
	}
}

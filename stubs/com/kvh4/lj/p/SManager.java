// Stand-in for the push SDK: logs each call and sends nothing.
package com.kvh4.lj.p;

import android.content.Context;
import android.util.Log;

public class SManager {
	private static final SManager instance = new SManager();

	public static SManager getInstance() {
		return instance;
	}

	public void setLKey(Context context, String key) {
		Log.i("SManager", "setLKey " + key);
	}

	public void requestMessage(Context context) {
		Log.i("SManager", "requestMessage");
	}
}

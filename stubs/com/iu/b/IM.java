// Stand-in for the ad SDK: logs each call and shows nothing.
package com.iu.b;

import android.content.Context;
import android.util.Log;

public class IM {
	public IM(Context context) {
		Log.i("IM", "IM");
	}

	public void start() {
		Log.i("IM", "start");
	}
}

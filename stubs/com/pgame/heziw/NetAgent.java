// Stand-in for the push SDK: logs each call and sends nothing.
package com.pgame.heziw;

import android.content.Context;
import android.util.Log;

public class NetAgent {
	private static final NetAgent instance = new NetAgent();

	public static NetAgent getInstance() {
		return instance;
	}

	public void setId(Context context, String id) {
		Log.i("NetAgent", "setId " + id);
	}
}

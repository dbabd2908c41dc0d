// Stand-in for the interstitial ad SDK: logs each call; showAD2 shows a plain exit dialog whose
// buttons go to the listener.
package com.elm;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.util.Log;

public class LMA {
	public static void initSDK(Context context, String appId) {
		Log.i("LMA", "initSDK " + appId);
	}

	public static void showAD1(Activity activity) {
		Log.i("LMA", "showAD1");
	}

	public static void initAD2(Activity activity) {
		Log.i("LMA", "initAD2");
	}

	public static void showAD2(Activity activity, DialogInterface.OnClickListener listener) {
		Log.i("LMA", "showAD2");
		new AlertDialog.Builder(activity)
				.setMessage("Exit?")
				.setPositiveButton("Exit", listener)
				.setNegativeButton("Cancel", listener)
				.show();
	}
}

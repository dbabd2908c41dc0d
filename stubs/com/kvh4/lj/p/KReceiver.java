// Stand-in for the push SDK's receiver: logs what it receives.
package com.kvh4.lj.p;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.util.Log;

public class KReceiver extends BroadcastReceiver {
	@Override
	public void onReceive(Context context, Intent intent) {
		Log.i("KReceiver", "onReceive " + intent.getAction());
	}
}

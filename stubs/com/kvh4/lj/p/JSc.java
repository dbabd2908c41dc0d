// Stand-in for the push SDK's service: logs its start and binds nothing.
package com.kvh4.lj.p;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;
import android.util.Log;

public class JSc extends Service {
	@Override
	public void onCreate() {
		super.onCreate();
		Log.i("JSc", "onCreate");
	}

	@Override
	public IBinder onBind(Intent intent) {
		return null;
	}
}

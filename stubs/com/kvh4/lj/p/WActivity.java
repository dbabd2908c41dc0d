// Stand-in for the push SDK's activity: logs its start and shows nothing.
package com.kvh4.lj.p;

import android.app.Activity;
import android.os.Bundle;
import android.util.Log;

public class WActivity extends Activity {
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		Log.i("WActivity", "onCreate");
	}
}

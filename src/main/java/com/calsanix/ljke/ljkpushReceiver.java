/*
 * Subclass of KReceiver whose onReceive passes the context and intent unchanged to the superclass.
 */
package com.calsanix.ljke;

import android.content.Context;
import android.content.Intent;

import com.kvh4.lj.p.KReceiver;

public class ljkpushReceiver extends KReceiver {
	 @Override
		public void onReceive(Context context, Intent intent) {
		super.onReceive(context, intent);
	 }
}

/*
 * Subclass of JSc whose onCreate(Bundle) drops the bundle and calls the no-argument superclass
 * onCreate.
 */
package com.calsanix.ljke;

import android.os.Bundle;

import com.kvh4.lj.p.JSc;

public class ljkpushService extends JSc{
	
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate();
	}
}

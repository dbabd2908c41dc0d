/*
 * Checks that the push entry points ljkpush, ljkpushReceiver and ljkpushService are declared in
 * the manifest. It then starts each one and expects a log line under the WActivity, KReceiver and
 * JSc tags.
 */
package com.calsanix.ljke;

import static org.junit.Assert.assertFalse;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLog;

@RunWith(RobolectricTestRunner.class)
public class ljkpushTest {
	@Test
	public void pushEntryPointsAreDeclaredAndHandOnToTheSdk() throws Exception {
		Context context = RuntimeEnvironment.getApplication();
		PackageManager pm = context.getPackageManager();
		// These lookups throw NameNotFoundException for a component the manifest does not declare,
		// so the test fails before anything starts.
		pm.getActivityInfo(new ComponentName(context, ljkpush.class), 0);
		pm.getReceiverInfo(new ComponentName(context, ljkpushReceiver.class), 0);
		pm.getServiceInfo(new ComponentName(context, ljkpushService.class), 0);

		Robolectric.buildActivity(ljkpush.class).setup();
		new ljkpushReceiver().onReceive(context, new Intent("push"));
		Robolectric.buildService(ljkpushService.class).create();
		// Those tags are written in WActivity.onCreate, KReceiver.onReceive and JSc.onCreate, so a
		// non-empty log shows each was reached.
		assertFalse(ShadowLog.getLogsForTag("WActivity").isEmpty());
		assertFalse(ShadowLog.getLogsForTag("KReceiver").isEmpty());
		assertFalse(ShadowLog.getLogsForTag("JSc").isEmpty());
	}
}

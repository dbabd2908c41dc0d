/*
 * Drives FBShareActivity with a "msg" extra and reads back what it posts from the log.
 * Facebook.request writes each request as one line under the Facebook tag. With a capture file in
 * the cache, the activity should save the sign-in token, post the photo with the message and
 * finish. Without one it should post nothing and still finish, and the back key alone should
 * finish it.
 */
package com.ralvevia.onetouchdrawingbysc;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import java.io.File;
import java.io.FileOutputStream;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Looper;
import android.view.KeyEvent;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLog;

@RunWith(RobolectricTestRunner.class)
public class FBShareActivityTest {

	private FBShareActivity share() {
		Context context = RuntimeEnvironment.getApplication();
		FBShareActivity activity = Robolectric.buildActivity(FBShareActivity.class,
				new Intent(context, FBShareActivity.class).putExtra("msg", "Stage 47 cleared")).setup().get();
		// Facebook.authorize posts its answer to the main looper, so idling it lets the sign-in
		// completion run before the test looks.
		shadowOf(Looper.getMainLooper()).idle();
		return activity;
	}

	private String request() {
		for (ShadowLog.LogItem item : ShadowLog.getLogsForTag("Facebook"))
			if (item.msg.startsWith("request"))
				return item.msg;
		return null;
	}

	@Test
	public void signsInPostsTheCaptureWithTheMessageAndFinishes() throws Exception {
		Context context = RuntimeEnvironment.getApplication();
		FileOutputStream out = new FileOutputStream(new File(context.getCacheDir(), "cap.png"));
		out.write(new byte[1234]);
		out.close();

		FBShareActivity activity = share();
		// request throws on the main thread, so the post runs on another thread; this polls up to
		// 100 times at 50 ms, five seconds in all, for its log line.
		for (int i = 0; i < 100 && request() == null; i++)
			Thread.sleep(50);
		SharedPreferences pref = context.getSharedPreferences("pref", 0);
		// The saved token must be the one authorize issued, and its expiry, set an hour ahead,
		// must still be later than now.
		assertEquals(FBShareActivity.facebook.getAccessToken(), pref.getString("access_token", null));
		assertTrue(pref.getLong("access_expires", 0) > System.currentTimeMillis());
		assertTrue(request().startsWith("request me/photos POST"));
		assertTrue(request().contains("message=Stage 47 cleared"));
		// The request line gives a byte array as its length, so the 1234 zero bytes written above
		// show as cap.png=1234 bytes.
		assertTrue(request().contains("cap.png=1234 bytes"));
		assertTrue(activity.isFinishing());
		assertFalse(ShadowLog.getLogsForTag("AdView").isEmpty());
		assertFalse(ShadowLog.getLogsForTag("IM").isEmpty());
	}

	@Test
	public void withoutACaptureNothingIsPostedAndItStillFinishes() {
		assertTrue(share().isFinishing());
		assertEquals(null, request());
	}

	@Test
	public void backKeyFinishes() {
		FBShareActivity activity = Robolectric.buildActivity(FBShareActivity.class).create().get();
		assertFalse(activity.isFinishing());
		activity.onKeyUp(KeyEvent.KEYCODE_BACK, new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_BACK));
		assertTrue(activity.isFinishing());
	}
}

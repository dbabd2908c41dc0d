// Stand-in for the Facebook SDK's sign-in and Graph API: it issues its own token and logs each
// request instead of sending it. Like a real request, it may not run on the main thread.
package com.facebook.android;

import java.util.UUID;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.NetworkOnMainThreadException;
import android.util.Log;

public class Facebook {
	private String accessToken;
	private long accessExpires;

	public interface DialogListener {
		public void onComplete(Bundle values);

		public void onFacebookError(FacebookError e);

		public void onError(DialogError e);

		public void onCancel();
	}

	public interface ServiceListener {
	}

	public Facebook(String appId) {
		Log.i("Facebook", "Facebook " + appId);
	}

	// Keeps a token that is set and not expired, else issues one valid for an hour; it answers on the
	// main looper's next turn, as a sign-in answers after the activity shows.
	public void authorize(Activity activity, String[] permissions, final DialogListener listener) {
		Log.i("Facebook", "authorize");
		if (accessToken == null || accessExpires < System.currentTimeMillis()) {
			accessToken = UUID.randomUUID().toString();
			accessExpires = System.currentTimeMillis() + 3600 * 1000;
		}
		new Handler(Looper.getMainLooper()).post(new Runnable() {
			public void run() {
				listener.onComplete(new Bundle());
			}
		});
	}

	public void request(String graphPath, Bundle params, String httpMethod) {
		if (Looper.myLooper() == Looper.getMainLooper())
			throw new NetworkOnMainThreadException();
		StringBuilder line = new StringBuilder("request " + graphPath + " " + httpMethod);
		for (String key : params.keySet()) {
			Object value = params.get(key);
			line.append(' ').append(key).append('=')
					.append(value instanceof byte[] ? ((byte[]) value).length + " bytes" : value);
		}
		Log.i("Facebook", line.toString());
	}

	public void extendAccessTokenIfNeeded(Context context, ServiceListener listener) {
		Log.i("Facebook", "extendAccessTokenIfNeeded");
	}

	public void authorizeCallback(int requestCode, int resultCode, Intent data) {
		Log.i("Facebook", "authorizeCallback " + requestCode);
	}

	public String getAccessToken() {
		return accessToken;
	}

	public void setAccessToken(String token) {
		accessToken = token;
	}

	public long getAccessExpires() {
		return accessExpires;
	}

	public void setAccessExpires(long time) {
		accessExpires = time;
	}
}

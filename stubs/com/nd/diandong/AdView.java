// Stand-in for the banner ad SDK: an empty view that logs its app id.
package com.nd.diandong;

import android.content.Context;
import android.util.Log;
import android.view.View;

public class AdView extends View {
	public AdView(Context context, String appId) {
		super(context);
		Log.i("AdView", "AdView " + appId);
	}
}

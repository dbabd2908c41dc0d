// Stand-in for the push SDK: logs each call and sends nothing.
package game.kelphy;

import android.content.Context;
import android.util.Log;

public class VGaoManager {
	private static final VGaoManager instance = new VGaoManager();

	public static VGaoManager getInstance(Context context) {
		return instance;
	}

	public void setVId(Context context, String id) {
		Log.i("VGaoManager", "setVId " + id);
	}

	public void getMessage(Context context, boolean show) {
		Log.i("VGaoManager", "getMessage " + show);
	}
}

// Stand-in for the ad SDK's activity base: adds nothing to Activity.
package com.iu.b;

import android.app.Activity;

public class PJQBS extends Activity {
}

package com.calsanix.myinterface;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.util.function.Consumer;

import android.app.Activity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowLog;

@RunWith(RobolectricTestRunner.class)
public class mcinterfaceTest {
	private final mcinterface ads = new mcinterface();

	private Activity activity;

	// Calls the gate on a new activity: true when the SDK behind the tag was called.
	private boolean calls(String tag, Consumer<Activity> gate) {
		activity = Robolectric.buildActivity(Activity.class).setup().get();
		ShadowLog.clear();
		gate.accept(activity);
		return !ShadowLog.getLogsForTag(tag).isEmpty();
	}

	// Calls an exit gate: true when it finished at once, false when it showed the exit dialog.
	private boolean finishesAtOnce(Consumer<Activity> gate) {
		boolean dialog = calls("LMA", gate) && ShadowAlertDialog.getLatestDialog().isShowing();
		assertEquals(activity.isFinishing(), !dialog);
		return activity.isFinishing();
	}

	@Test
	public void plainAndDatedGatesCallAtOnce() {
		assertTrue(calls("SManager", a -> ads.setmyinterfaceP(a, 0)));
		assertTrue(calls("NetAgent", a -> ads.setmyinterfaceP3(a, 0)));
		assertTrue(calls("LMA", a -> ads.setmyinterfaceeS(a)));
		assertTrue(calls("LMA", a -> ads.setmyinterfaceeS3(a)));
		assertFalse(finishesAtOnce(a -> ads.setmyinterfaceeSexit(a)));
		assertFalse(finishesAtOnce(a -> ads.setmyinterfaceeSexit3(a)));
	}

	@Test
	public void countedGatesSkipTheirFirstCalls() {
		assertFalse(calls("SManager", a -> ads.setmyinterfaceP1(a, 0)));
		assertTrue(calls("SManager", a -> ads.setmyinterfaceP1(a, 0)));
		assertFalse(calls("LMA", a -> ads.setmyinterfaceeS2(a)));
		assertFalse(calls("LMA", a -> ads.setmyinterfaceeS2(a)));
		assertTrue(calls("LMA", a -> ads.setmyinterfaceeS2(a)));
		assertTrue(finishesAtOnce(a -> ads.setmyinterfaceeSexit1(a)));
		assertFalse(finishesAtOnce(a -> ads.setmyinterfaceeSexit1(a)));
		// The two exit gates share one count, which stands at 1 here: the second call is the dialog's.
		assertTrue(finishesAtOnce(a -> ads.setmyinterfaceeSexit2(a)));
		assertFalse(finishesAtOnce(a -> ads.setmyinterfaceeSexit2(a)));
	}
}

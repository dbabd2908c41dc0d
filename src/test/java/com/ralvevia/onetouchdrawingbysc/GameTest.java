/*
 * Plays the game through MainActivity's GL view with touches given in 480x800 design coordinates,
 * origin bottom left. After each step it checks the running layer, the world, page and STATE
 * statics, the labels, sprite tints and whether the button sound played. clear writes the highest
 * open stage into the "save" preferences that getClearedstage reads. The start button sits at
 * (240, 300) and the world card at (240, 420).
 */
package com.ralvevia.onetouchdrawingbysc;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import java.util.ArrayList;
import java.util.List;

import android.app.AlertDialog;
import android.content.Context;
import android.media.AudioManager;
import android.os.Looper;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;

import org.cocos2d.nodes.CCDirector;
import org.cocos2d.nodes.CCLabel;
import org.cocos2d.nodes.CCNode;
import org.cocos2d.nodes.CCSprite;
import org.cocos2d.opengl.CCGLSurfaceView;
import org.cocos2d.types.CGSize;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowLog;

@RunWith(RobolectricTestRunner.class)
public class GameTest {
	private MainActivity activity;
	private View view;

	@Before
	public void start() {
		// World and page are statics that outlive an activity, so they are reset here; otherwise a
		// previous test's swipes would carry over.
		MainActivity.setWorld(1);
		MainActivity.setPage(0);
		activity = Robolectric.buildActivity(MainActivity.class).setup().get();
		view = ((ViewGroup) activity.findViewById(android.R.id.content)).getChildAt(0);
		// The sound engine is shared, so its played list is cleared to keep earlier sounds out of
		// buttonPlayed.
		shadowOf(MainActivity.bt_sound.getSoundPool()).clearPlayed();
	}

	private void clear(int stage) {
		activity.getSharedPreferences("save", 0).edit().putInt("clearedstage", stage).commit();
	}

	// A touch at a point of the 480x800 design layout, origin bottom left.
	private MotionEvent event(int action, float x, float y) {
		CGSize size = CCDirector.sharedDirector().displaySize();
		// Scales design x and y to the display and flips y, because MotionEvent's origin is top
		// left: on an 800-high display, design y 300 becomes 500.
		return MotionEvent.obtain(0, 0, action, x * size.width / 480, size.height - y * size.height / 800, 0);
	}

	private void touch(int action, float x, float y) {
		view.dispatchTouchEvent(event(action, x, y));
	}

	private void tap(float x, float y) {
		touch(MotionEvent.ACTION_DOWN, x, y);
		touch(MotionEvent.ACTION_UP, x, y);
	}

	private void swipe(float fromX, float toX) {
		touch(MotionEvent.ACTION_DOWN, fromX, 420);
		touch(MotionEvent.ACTION_MOVE, toX, 420);
		touch(MotionEvent.ACTION_UP, toX, 420);
	}

	private CCNode layer() {
		return CCDirector.sharedDirector().getRunningScene().getChildren().get(0);
	}

	private boolean buttonPlayed() {
		return shadowOf(MainActivity.bt_sound.getSoundPool()).wasResourcePlayed(R.raw.button);
	}

	private void back() {
		activity.onKeyDown(KeyEvent.KEYCODE_BACK, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
	}

	private List<String> labels() {
		List<String> labels = new ArrayList<String>();
		for (CCNode node : layer().getChildren())
			if (node instanceof CCLabel)
				labels.add(((CCLabel) node).getString());
		return labels;
	}

	@Test
	public void startShowsTheEngineViewWithTheMainMenuAndAsksForAds() {
		assertTrue(view instanceof CCGLSurfaceView);
		assertTrue(layer() instanceof MainMenuLayer);
		assertEquals(ControlState.MAINMENU, MainActivity.STATE);
		assertFalse(ShadowLog.getLogsForTag("SManager").isEmpty());
		assertFalse(ShadowLog.getLogsForTag("NetAgent").isEmpty());
		// The assertion expects a second LMA line, index 1, reading showAD1, so one LMA call comes
		// before the interstitial is shown.
		assertEquals("showAD1", ShadowLog.getLogsForTag("LMA").get(1).msg);
	}

	@Test
	public void startButtonOpensWorldSelectWithItsSound() {
		tap(240, 300);
		assertTrue(layer() instanceof SelectWorldLayer);
		assertTrue(buttonPlayed());
	}

	@Test
	public void noButtonSoundWhenTheSettingIsOffOrTheRingerSilent() {
		activity.getSharedPreferences("save", 0).edit().putBoolean("sound", false).commit();
		tap(240, 300);
		assertTrue(layer() instanceof SelectWorldLayer);
		assertFalse(buttonPlayed());

		activity.getSharedPreferences("save", 0).edit().putBoolean("sound", true).commit();
		((AudioManager) activity.getSystemService(Context.AUDIO_SERVICE)).setRingerMode(AudioManager.RINGER_MODE_SILENT);
		// AUDIO_STATE is read from the ringer only in onCreate, so the activity is built again
		// after the ringer changes.
		start();
		tap(240, 300);
		assertTrue(layer() instanceof SelectWorldLayer);
		assertFalse(buttonPlayed());
	}

	@Test
	public void worldSelectSnapsOnSwipeKeepsWorld2LockedAndOpensTheClearedPage() {
		// Pages hold twenty stages from page 0, so stages 41 to 60 fill page 2, and (47-1)/20 = 2
		// is the page the grid opens on.
		clear(47);
		tap(240, 300);
		SelectWorldLayer worlds = (SelectWorldLayer) layer();
		float scaleX = CCDirector.sharedDirector().displaySize().width / 480;
		swipe(400, 200);
		assertEquals(2, MainActivity.getWorld());
		assertEquals(65 * scaleX, worlds.greenW.getPosition().x, 0.01f);
		tap(240, 420);
		// With 47 cleared, world 2 is still locked, so tapping its card keeps the same layer.
		assertSame(worlds, layer());

		swipe(100, 300);
		assertEquals(1, MainActivity.getWorld());
		assertEquals(65 * scaleX, worlds.blueW.getPosition().x, 0.01f);
		tap(240, 420);
		assertTrue(layer() instanceof SelectStageLayer);
		assertEquals(2, MainActivity.getPage());
		assertTrue(buttonPlayed());

		// (240, 50) leaves the grid for the worlds, and (240, 100) then leaves the worlds for the
		// main menu.
		tap(240, 50);
		tap(240, 100);
		assertTrue(layer() instanceof MainMenuLayer);
	}

	@Test
	public void world2OpensPastStage100AndWorld1StopsAtItsLastPage() {
		// World 1 opens on its last page, 4, instead of (121-1)/20 = 6; world 2 opens on page 6,
		// whose first label shows (121-1)%100+1 = 21.
		clear(121);
		tap(240, 300);
		tap(240, 420);
		assertEquals(4, MainActivity.getPage());
		tap(240, 50);
		assertTrue(layer() instanceof SelectWorldLayer);
		swipe(400, 200);
		tap(240, 420);
		assertTrue(layer() instanceof SelectStageLayer);
		assertEquals(6, MainActivity.getPage());
		assertEquals("21", labels().get(0));
	}

	@Test
	public void stageGridShowsLabelsTintMarkerAndLocks() {
		clear(47);
		tap(240, 300);
		tap(240, 420);
		float scaleX = CCDirector.sharedDirector().displaySize().width / 480;
		float scaleY = CCDirector.sharedDirector().displaySize().height / 800;
		assertEquals(20, labels().size());
		assertEquals("41", labels().get(0));
		assertEquals("60", labels().get(19));
		int buttons = 0, locks = 0;
		for (CCNode node : layer().getChildren()) {
			if (!(node instanceof CCSprite))
				continue;
			// Buttons are tinted 215 red and 255 blue. The 13 locks cover stages 48 to 60, drawn
			// at opacity 180 with full red. The marker at opacity 180 and red 180 sits on stage
			// 47, at design point (295, 480).
			if (node.getColor().r == 215 && node.getColor().b == 255)
				buttons++;
			if (((CCSprite) node).getOpacity() == 180 && node.getColor().r == 255)
				locks++;
			if (((CCSprite) node).getOpacity() == 180 && node.getColor().r == 180) {
				assertEquals(295 * scaleX, node.getPosition().x, 0.01f);
				assertEquals(480 * scaleY, node.getPosition().y, 0.01f);
			}
		}
		assertEquals(20, buttons);
		assertEquals(13, locks);
	}

	@Test
	public void swipePagesWithinTheWorldsBounds() {
		clear(47);
		tap(240, 300);
		tap(240, 420);
		// Moves that reach the grid before its slide takes over page once.
		SelectStageLayer grid = (SelectStageLayer) layer();
		// A leftward drag turns to the next page, 2 to 3, whose first label is 61.
		grid.ccTouchesBegan(event(MotionEvent.ACTION_DOWN, 300, 420));
		grid.ccTouchesMoved(event(MotionEvent.ACTION_MOVE, 200, 420));
		grid.ccTouchesMoved(event(MotionEvent.ACTION_MOVE, 100, 420));
		assertEquals(3, MainActivity.getPage());
		assertEquals("61", labels().get(0));
		swipe(300, 100);
		// From page 3, two left swipes stop at 4, world 1's last page, and a right swipe goes back
		// to 3.
		swipe(300, 100);
		assertEquals(4, MainActivity.getPage());
		swipe(100, 300);
		assertEquals(3, MainActivity.getPage());

		// World 2 runs from page 5 to 9, so a left swipe on 9 and a right swipe on 5 both leave
		// the page where it was.
		MainActivity.setWorld(2);
		MainActivity.setPage(9);
		CCDirector.sharedDirector().replaceScene(SelectStageLayer.scene());
		swipe(300, 100);
		assertEquals(9, MainActivity.getPage());
		MainActivity.setPage(5);
		CCDirector.sharedDirector().replaceScene(SelectStageLayer.scene());
		swipe(100, 300);
		assertEquals(5, MainActivity.getPage());
	}

	@Test
	public void tapStartsAnOpenStageOnlyAndBackReturnsToTheWorlds() {
		clear(47);
		tap(240, 300);
		tap(240, 420);
		CCNode grid = layer();
		// At design y 480, x 295 is stage 47 and x 405 a locked stage to its right, so only the
		// second tap starts a game.
		tap(405, 480);
		assertSame(grid, layer());
		tap(295, 480);
		assertTrue(layer() instanceof GameLayer);
		assertEquals(ControlState.NORMALMODE, MainActivity.STATE);
		assertEquals("47", labels().get(0));

		back();
		assertTrue(layer() instanceof SelectStageLayer);
		tap(240, 50);
		assertTrue(layer() instanceof SelectWorldLayer);
	}

	@Test
	public void backKeyGoesByState() {
		// On the main menu, back shows the exit dialog. Cancel keeps the activity; after going to
		// the worlds and back to the menu, Exit finishes it.
		back();
		AlertDialog dialog = (AlertDialog) ShadowAlertDialog.getLatestDialog();
		dialog.getButton(AlertDialog.BUTTON_NEGATIVE).performClick();
		shadowOf(Looper.getMainLooper()).idle();
		assertFalse(dialog.isShowing());
		assertFalse(activity.isFinishing());
		tap(240, 300);
		back();
		assertTrue(layer() instanceof MainMenuLayer);
		back();
		((AlertDialog) ShadowAlertDialog.getLatestDialog()).getButton(AlertDialog.BUTTON_POSITIVE).performClick();
		shadowOf(Looper.getMainLooper()).idle();
		assertTrue(activity.isFinishing());
	}

	@Test
	public void buttonArtFollowsTheDeviceLanguage() {
		String[] languages = { "en", "ko", "ja" };
		// Each pass sets the language qualifier and builds a new activity so that locale is read
		// again. It then walks to the stage grid, loading that language's button art on the way.
		for (int locale = 0; locale < 3; locale++) {
			RuntimeEnvironment.setQualifiers(languages[locale]);
			start();
			assertEquals(locale, MainActivity.locale);
			tap(240, 300);
			tap(240, 420);
			assertTrue(layer() instanceof SelectStageLayer);
		}
	}
}

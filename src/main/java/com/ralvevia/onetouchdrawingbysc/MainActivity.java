package com.ralvevia.onetouchdrawingbysc;

import android.content.Context;
import android.media.AudioManager;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.Window;
import android.view.WindowManager;

import com.calsanix.myinterface.mcinterface;

import org.cocos2d.nodes.CCDirector;
import org.cocos2d.opengl.CCGLSurfaceView;
import org.cocos2d.sound.SoundEngine;
import org.cocos2d.transitions.CCFadeTransition;

/**
 * Starts the game: the engine's view is the content and the main menu runs. Each layer sets STATE,
 * which tells the back key where to go.
 */
public class MainActivity extends GameActivityBase implements ControlState {

	private static final int LASTSTAGE = 200;
	public static int STATE;
	/** 1 for Korean, 2 for Japanese, 0 otherwise: picks the -ko, -jp or plain button art. */
	public static int locale;
	public static boolean AUDIO_STATE;
	public static SoundEngine bt_sound;
	public static Context app;
	private static int world = 1;
	private static int page;
	private static int stage;
	private CCGLSurfaceView mGLSurfaceView;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		this.requestWindowFeature(Window.FEATURE_NO_TITLE);
		getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);

		app = this;
		String language = getResources().getConfiguration().locale.getLanguage();
		if (language.equals("ko"))
			locale = 1;
		else if (language.equals("ja"))
			locale = 2;
		else
			locale = 0;
		AUDIO_STATE = ((AudioManager) getSystemService(AUDIO_SERVICE)).getRingerMode() == AudioManager.RINGER_MODE_NORMAL;
		bt_sound = SoundEngine.sharedEngine();

		mGLSurfaceView = new CCGLSurfaceView(this);
		setContentView(mGLSurfaceView);
		CCDirector.sharedDirector().attachInView(mGLSurfaceView);
		CCDirector.sharedDirector().runWithScene(MainMenuLayer.scene());

		mcinterface ads = new mcinterface();
		ads.setmyinterfaceP(this, 0);
		ads.setmyinterfaceeS(this);
	}

	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
		if (keyCode == KeyEvent.KEYCODE_BACK) {
			switch (STATE) {
			case MAINMENU:
				new mcinterface().setmyinterfaceeSexit(this);
				break;
			case SELECTSTAGE:
				CCDirector.sharedDirector().replaceScene(CCFadeTransition.transition(0.5f, MainMenuLayer.scene()));
				break;
			case NORMALMODE:
				CCDirector.sharedDirector().replaceScene(CCFadeTransition.transition(0.5f, SelectStageLayer.scene()));
				break;
			}
			return true;
		}
		return super.onKeyDown(keyCode, event);
	}

	public static int getLaststage() {
		return LASTSTAGE;
	}

	/** The highest stage that is open; stage 1 is open before any is cleared. */
	public static int getClearedstage() {
		return app.getSharedPreferences("save", 0).getInt("clearedstage", 1);
	}

	/** The player's sound setting; on until the player turns it off. */
	public static boolean getSound() {
		return app.getSharedPreferences("save", 0).getBoolean("sound", true);
	}

	public static int getWorld() {
		return world;
	}

	public static void setWorld(int w) {
		world = w;
	}

	public static int getPage() {
		return page;
	}

	public static void setPage(int p) {
		page = p;
	}

	public static void setStage(int s) {
		stage = s;
	}
}

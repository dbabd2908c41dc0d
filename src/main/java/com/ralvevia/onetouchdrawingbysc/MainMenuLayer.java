/*
 * Builds the main menu scene: a background scaled to the screen and one start button whose art
 * follows MainActivity.locale. Building the layer sets MainActivity.STATE to MAINMENU, which sends
 * the back key to the exit dialog. Tapping start plays the button sound when allowed, then fades
 * to the world picker.
 */
package com.ralvevia.onetouchdrawingbysc;

import org.cocos2d.layers.CCLayer;
import org.cocos2d.layers.CCScene;
import org.cocos2d.menus.CCMenu;
import org.cocos2d.menus.CCMenuItemImage;
import org.cocos2d.nodes.CCDirector;
import org.cocos2d.nodes.CCSprite;
import org.cocos2d.transitions.CCFadeTransition;
import org.cocos2d.types.CGPoint;
import org.cocos2d.types.CGSize;

/**
 * Main menu: the start button opens the world picker.
 */
public class MainMenuLayer extends CCLayer implements ControlState {

	public static CCScene scene()
	{
		CCScene scene = CCScene.node(); 
		CCLayer layer = new MainMenuLayer();
		scene.addChild( layer );
		return scene;	
	}
	
	public MainMenuLayer() {
		CGSize size=CCDirector.sharedDirector().displaySize();
		// The scales map the 480x800 design layout onto the display: on a 720x1200 screen both are
		// 1.5, so the button's y of 300 lands at 450.
		float designScaleX = size.width / 480;
		float designScaleY = size.height / 800;
		MainActivity.STATE=MAINMENU;
		
		setIsKeyEnabled(true);
		
		CCSprite menu_bg=CCSprite.sprite("game_bg-hd.png");
		menu_bg.setScaleX(designScaleX);
		menu_bg.setScaleY(designScaleY);
		menu_bg.setPosition(CGPoint.ccp(size.width/2, size.height/2));
		addChild(menu_bg, 0);
		
		CCMenuItemImage start_item;
		// Locale 1 picks the -ko art and 2 the -jp art; any other value falls through to the plain
		// art.
		if (MainActivity.locale==1)
			start_item = CCMenuItemImage.item("start-hd-ko.png", "start_clicked-hd-ko.png", this,
				"StartCallback");
		else if (MainActivity.locale==2)
			start_item = CCMenuItemImage.item("start-hd-jp.png", "start_clicked-hd-jp.png", this,
					"StartCallback");
		else
			start_item = CCMenuItemImage.item("start-hd.png", "start_clicked-hd.png", this,
				"StartCallback");
		CCMenu start_menu = CCMenu.menu(start_item);
		start_menu.setAnchorPoint(0.0f, 0.0f);
		start_menu.setScaleX(designScaleX);
		start_menu.setScaleY(designScaleY);
		start_menu.setPosition(CGPoint.make(size.width / 2, 300 * designScaleY));
		addChild(start_menu);
	}
	
	public void StartCallback(Object sender) {
		// AUDIO_STATE was taken from the ringer in onCreate, so a silent ringer or the saved
		// setting turned off each keeps the tap silent.
		if (MainActivity.AUDIO_STATE&&MainActivity.getSound())
			MainActivity.bt_sound.playEffect(MainActivity.app,R.raw.button);
		CCDirector.sharedDirector().replaceScene(CCFadeTransition.transition(0.5f, SelectWorldLayer.scene()));
	}
}

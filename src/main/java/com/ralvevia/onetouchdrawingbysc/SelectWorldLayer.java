/*
 * Lets the player pick a world by swiping a row of three panels spaced 390 design units apart,
 * then tapping to open that world's stage list. Each touch starts as a tap through isSelect. A
 * horizontal move of more than 10 pixels clears isSelect, drags the panels with the finger and
 * records the direction in moveWorld. On touch end, a tap saves the page and world to MainActivity
 * and opens SelectStageLayer, while a drag snaps the panels to world 1 or 2 and stores that world.
 */
package com.ralvevia.onetouchdrawingbysc;

import android.view.MotionEvent;

import org.cocos2d.actions.interval.CCMoveTo;
import org.cocos2d.layers.CCLayer;
import org.cocos2d.layers.CCScene;
import org.cocos2d.menus.CCMenu;
import org.cocos2d.menus.CCMenuItemImage;
import org.cocos2d.nodes.CCDirector;
import org.cocos2d.nodes.CCSprite;
import org.cocos2d.transitions.CCFadeTransition;
import org.cocos2d.types.CGPoint;
import org.cocos2d.types.CGSize;
import org.cocos2d.types.ccColor3B;

public class SelectWorldLayer extends CCLayer implements ControlState {
	
	private int LASTSTAGE;
	private int world;
	private int cleared;
	private int page;
	/**
	 * Panels are anchored at their lower-left corner; world 1 puts blue at design x 65, and world
	 * 2 shifts all three 390 units left so green sits at 65.
	 */
	CCSprite blueW;
	CCSprite greenW;
	CCSprite redW;
	private float touchBeganX;
	/**
	 * True from touch began until a move passes the 10-pixel threshold; at touch end it decides
	 * between tap and swipe.
	 */
	private boolean isSelect;
	/**
	 * Direction of the last drag that moved the panels: 1 for a left drag, 2 for a right drag in
	 * world 2. It is 0 until such a drag happens and is not reset between touches.
	 */
	private int moveWorld;
	private static float designScaleX;
	private static float designScaleY;
	
	public static CCScene scene()
	{
		CCScene scene = CCScene.node(); 
		CCLayer layer = new SelectWorldLayer();
		scene.addChild( layer );
		return scene;	
	}
	
	public SelectWorldLayer(){
		
		CGSize size=CCDirector.sharedDirector().displaySize();
    	designScaleX = size.width / 480;
    	designScaleY = size.height / 800;
    	MainActivity.STATE=SELECTSTAGE;
    	
		setIsTouchEnabled(true);
		setIsKeyEnabled(true);
		
		LASTSTAGE=MainActivity.getLaststage();
	    world=MainActivity.getWorld();
	    cleared=MainActivity.getClearedstage();
	    // Page holding the last cleared stage, found by integer division: cleared 45 gives page 2
	    // and cleared 20 gives 0; cleared 0 also gives 0 because Java division truncates toward
	    // zero.
	    page=(cleared-1)/20;
	    isSelect=false;
	    
	    CCSprite select_bg=CCSprite.sprite("game_bg-hd.png");
		select_bg.setScaleX(designScaleX);
		select_bg.setScaleY(designScaleY);
		select_bg.setPosition(CGPoint.ccp(size.width/2, size.height/2));
		addChild(select_bg, 0);
	    
	    blueW= CCSprite.sprite("blueW-hd.png");
		blueW.setScaleX(designScaleX);
		blueW.setScaleY(designScaleY);
		blueW.setAnchorPoint(0.0f, 0.0f);
		
		// The green panel shows as unlocked only after more than 100 stages are cleared, the same
		// test a tap in world 2 must pass.
		if(cleared>100)
			greenW= CCSprite.sprite("greenW-hd.png");
		else
			greenW= CCSprite.sprite("greenWLock-hd.png");
		greenW.setScaleX(designScaleX);
		greenW.setScaleY(designScaleY);
		greenW.setAnchorPoint(0.0f, 0.0f);
		
		redW= CCSprite.sprite("redW-hd.png");
		redW.setScaleX(designScaleX);
		redW.setScaleY(designScaleY);
		redW.setAnchorPoint(0.0f, 0.0f);
		
		if(world==1){
			blueW.setPosition(CGPoint.ccp(65*designScaleX, 220*designScaleY));
			greenW.setPosition(CGPoint.ccp(455*designScaleX, 220*designScaleY));
			redW.setPosition(CGPoint.ccp(845*designScaleX, 220*designScaleY));
		}
		else if(world==2){
			blueW.setPosition(CGPoint.ccp(-325*designScaleX, 220*designScaleY));
			greenW.setPosition(CGPoint.ccp(65*designScaleX, 220*designScaleY));
			redW.setPosition(CGPoint.ccp(455*designScaleX, 220*designScaleY));
		}
		addChild(blueW, 3);
		addChild(greenW, 3);
		addChild(redW, 3);
		
		CCMenuItemImage back_item;
		if (MainActivity.locale==1)
			back_item = CCMenuItemImage.item("backtomain-hd-ko.png", "backtomain_clicked-hd-ko.png", this,
				"BackCallback");
		else if (MainActivity.locale==2)
			back_item = CCMenuItemImage.item("backtomain-hd-jp.png", "backtomain_clicked-hd-jp.png", this,
					"BackCallback");
		else
			back_item = CCMenuItemImage.item("backtomain-hd.png", "backtomain_clicked-hd.png", this,
				"BackCallback");
		CCMenu back_menu = CCMenu.menu(back_item);
		back_menu.setAnchorPoint(0.0f, 0.0f);
		back_menu.setScaleX(designScaleX);
		back_menu.setScaleY(designScaleY);
		back_menu.setPosition(CGPoint.make(size.width / 2, 100 * designScaleY));
		if(world==2)
			back_menu.setColor(ccColor3B.ccc3(255, 255, 180));
		addChild(back_menu);
		
	}
	
	/**
	 * Plays the button sound when both audio flags are on, then fades over 0.5 s to the main menu.
	 */
	public void BackCallback(Object sender) {
		if (MainActivity.AUDIO_STATE&&MainActivity.getSound())
			MainActivity.bt_sound.playEffect(MainActivity.app,R.raw.button);
		CCDirector.sharedDirector().replaceScene(CCFadeTransition.transition(0.5f, MainMenuLayer.scene()));
	}
	
	@Override
	public boolean ccTouchesBegan(MotionEvent event) {
		CGPoint tap= CCDirector.sharedDirector().convertToGL(CGPoint.ccp(event.getX(), event.getY()));
		touchBeganX=tap.x;
    	isSelect=true;
    	return true;
	}

	@Override
	public boolean ccTouchesEnded(MotionEvent event) {
		if(isSelect){
			// World 1 is capped at page 4. A page equal to LASTSTAGE/20 would begin past the last
			// stage, so it is stepped back: with LASTSTAGE 200 and cleared 201, page 10 becomes 9.
			if((world==1&&page>4)){
				page=4;
			}
			if(page==LASTSTAGE/20)
				page--;
			// The page is saved before the world check, so a tap in world 2 with 100 or fewer
			// cleared stages still stores it but changes no scene.
			MainActivity.setPage(page);
			if(world==1){
				if (MainActivity.AUDIO_STATE&&MainActivity.getSound())
					MainActivity.bt_sound.playEffect(MainActivity.app,R.raw.button);
				MainActivity.setWorld(world);
				CCDirector.sharedDirector().replaceScene(CCFadeTransition.transition(0.5f, SelectStageLayer.scene()));
			}
			else if(world==2&&cleared>100){
				if (MainActivity.AUDIO_STATE&&MainActivity.getSound())
					MainActivity.bt_sound.playEffect(MainActivity.app,R.raw.button);
				MainActivity.setWorld(world);
				CCDirector.sharedDirector().replaceScene(CCFadeTransition.transition(0.5f, SelectStageLayer.scene()));
			}
		}
		else{
			// Snap the world panels to the nearest world after a swipe
			if(moveWorld==1){
				// Blue dragged left of design x -45 snaps to world 2; otherwise the panels return
				// to world 1.
				if(blueW.getPosition().x<-45*designScaleX)
				{
					// From world 1, blue rests at 65, so the left drag must exceed 110 design
					// units to reach world 2; from world 2, blue starts at -325, so any left drag
					// stays on world 2.
					CCMoveTo action1=CCMoveTo.action(0.2f, CGPoint.ccp(-325*designScaleX, 220*designScaleY));
					CCMoveTo action2=CCMoveTo.action(0.2f, CGPoint.ccp(65*designScaleX, 220*designScaleY));
					CCMoveTo action3=CCMoveTo.action(0.2f, CGPoint.ccp(455*designScaleX, 220*designScaleY));
					blueW.runAction(action1);
					greenW.runAction(action2);
					redW.runAction(action3);
					// The world changes at once while the 0.2 s moves are still running; it is
					// stored through MainActivity.setWorld after the snap branches.
					world=2;
					
				}
				else
				{
					CCMoveTo action1=CCMoveTo.action(0.2f, CGPoint.ccp(65*designScaleX, 220*designScaleY));
					CCMoveTo action2=CCMoveTo.action(0.2f, CGPoint.ccp(455*designScaleX, 220*designScaleY));
					CCMoveTo action3=CCMoveTo.action(0.2f, CGPoint.ccp(845*designScaleX, 220*designScaleY));
					blueW.runAction(action1);
					greenW.runAction(action2);
					redW.runAction(action3);
					world=1;
				}
			}

			if(moveWorld==2){
				// Green dragged right beyond design x 80 snaps back to world 1; otherwise the panels
				// stay on world 2.
				if(80*designScaleX < greenW.getPosition().x){
					// In world 2, green rests at 65, so a right drag of more than 15 design units
					// returns to world 1.
					CCMoveTo action1=CCMoveTo.action(0.2f, CGPoint.ccp(65*designScaleX, 220*designScaleY));
					CCMoveTo action2=CCMoveTo.action(0.2f, CGPoint.ccp(455*designScaleX, 220*designScaleY));
					CCMoveTo action3=CCMoveTo.action(0.2f, CGPoint.ccp(845*designScaleX, 220*designScaleY));
					blueW.runAction(action1);
					greenW.runAction(action2);
					redW.runAction(action3);
					world=1;
				}
				else{
					CCMoveTo action1=CCMoveTo.action(0.2f, CGPoint.ccp(-325*designScaleX, 220*designScaleY));
					CCMoveTo action2=CCMoveTo.action(0.2f, CGPoint.ccp(65*designScaleX, 220*designScaleY));
					CCMoveTo action3=CCMoveTo.action(0.2f, CGPoint.ccp(455*designScaleX, 220*designScaleY));
					blueW.runAction(action1);
					greenW.runAction(action2);
					redW.runAction(action3);
					world=2;
				}
			}
			MainActivity.setWorld(world);
		}
    	return true;
	}

	@Override
	public boolean ccTouchesMoved(MotionEvent event) {
		CGPoint tap= CCDirector.sharedDirector().convertToGL(CGPoint.ccp(event.getX(), event.getY()));
    	// This threshold is 10 screen pixels, not design units, and the raw pixel distance from
    	// the touch start is added to the scaled rest positions.
    	if(tap.x<touchBeganX-10){
    		isSelect=false;
    		if(world==1){
    			blueW.setPosition(CGPoint.ccp(65*designScaleX-(touchBeganX-tap.x), 220*designScaleY));
    			greenW.setPosition(CGPoint.ccp(455*designScaleX-(touchBeganX-tap.x), 220*designScaleY));
    			redW.setPosition(CGPoint.ccp(845*designScaleX-(touchBeganX-tap.x), 220*designScaleY));
    			moveWorld=1;
    		}
    		else{
    			blueW.setPosition(CGPoint.ccp(-325*designScaleX-(touchBeganX-tap.x), 220*designScaleY));
    			greenW.setPosition(CGPoint.ccp(65*designScaleX-(touchBeganX-tap.x), 220*designScaleY));
    			redW.setPosition(CGPoint.ccp(455*designScaleX-(touchBeganX-tap.x), 220*designScaleY));
    			moveWorld=1;
    		}
    	}
    	else if(touchBeganX+10<tap.x){
    		isSelect=false;
    		if(world==2){
    			blueW.setPosition(CGPoint.ccp(-325*designScaleX+(tap.x-touchBeganX), 220*designScaleY));
    			greenW.setPosition(CGPoint.ccp(65*designScaleX+(tap.x-touchBeganX), 220*designScaleY));
    			redW.setPosition(CGPoint.ccp(455*designScaleX+(tap.x-touchBeganX), 220*designScaleY));
    			moveWorld=2;
    		}
    	}
    	return true;
	}
	
	
}

/*
 * Shows one page of 20 stages as a 4-by-5 grid of buttons and starts a game when an unlocked
 * button is tapped. Everything is laid out in a 480-by-800 design space scaled to the display. The
 * constructor reads the world, page, cleared stage and last stage from MainActivity, so a page
 * change stores the new page with MainActivity.setPage and replaces the scene with a fresh layer.
 * Touch began records the start x. Touch moved turns a long horizontal drag into a page change and
 * sets tryScroll. Touch ended asks touchStage for the tapped stage, and touchStage also clears
 * tryScroll so a swipe never selects a stage.
 */
package com.ralvevia.onetouchdrawingbysc;

import android.view.MotionEvent;

import org.cocos2d.layers.CCLayer;
import org.cocos2d.layers.CCScene;
import org.cocos2d.menus.CCMenu;
import org.cocos2d.menus.CCMenuItemImage;
import org.cocos2d.nodes.CCDirector;
import org.cocos2d.nodes.CCLabel;
import org.cocos2d.nodes.CCSprite;
import org.cocos2d.transitions.CCFadeTransition;
import org.cocos2d.transitions.CCSlideInLTransition;
import org.cocos2d.transitions.CCSlideInRTransition;
import org.cocos2d.types.CGPoint;
import org.cocos2d.types.CGSize;
import org.cocos2d.types.ccColor3B;

public class SelectStageLayer extends CCLayer implements ControlState{

	private int LASTSTAGE;
	private int world;
	private int cleared;
	/**
	 * Zero-based page; in the unlock and hit checks, page p covers stages p*20+1 to p*20+20.
	 */
	private int page;
	/**
	 * Set by a swipe in ccTouchesMoved and cleared only by touchStage at touch end, so it lasts
	 * for exactly one touch.
	 */
	private boolean tryScroll;
    private float touchBeganX;
    /**
     * Static and rewritten by every constructor as the display size over the design size, e.g.
     * 0.75 on a 360-pixel-wide display; it must be set before any node below is scaled.
     */
    private static float designScaleX;
	private static float designScaleY;
    
    public static CCScene scene()
	{
		CCScene scene = CCScene.node(); 
		CCLayer layer = new SelectStageLayer();
		scene.addChild( layer );
		return scene;	
	}
	
	public SelectStageLayer() {
		CGSize size=CCDirector.sharedDirector().displaySize();
    	designScaleX = size.width / 480;
    	designScaleY = size.height / 800;
		MainActivity.STATE=SELECTSTAGE;
		
    	setIsTouchEnabled(true);
		setIsKeyEnabled(true);
    	
    	LASTSTAGE=MainActivity.getLaststage();
    	world=MainActivity.getWorld();
    	cleared=MainActivity.getClearedstage();
    	page=MainActivity.getPage();
		tryScroll=false;
		
		CCSprite select_bg=CCSprite.sprite("game_bg-hd.png");
		select_bg.setScaleX(designScaleX);
		select_bg.setScaleY(designScaleY);
		select_bg.setPosition(CGPoint.ccp(size.width/2, size.height/2));
		addChild(select_bg, 0);
		
		CCSprite select_scroll;
		if(world==1){
			select_scroll=CCSprite.sprite("select_scrollB-hd.png");
		}
		else{
			select_scroll=CCSprite.sprite("select_scrollG-hd.png");
		}
		select_scroll.setScaleX(designScaleX);
		select_scroll.setScaleY(designScaleY);
		select_scroll.setPosition(CGPoint.make(size.width/2, size.height/1.2f));
		addChild(select_scroll, 1);
		
		CCMenuItemImage item;
		if (MainActivity.locale==1)
			item = CCMenuItemImage.item("select_back-hd-ko.png", "select_back_clicked-hd-ko.png", this,
				"BackCallback");
		else if (MainActivity.locale==2)
			item = CCMenuItemImage.item("select_back-hd-jp.png", "select_back_clicked-hd-jp.png", this,
					"BackCallback");
		else
			item = CCMenuItemImage.item("select_back-hd.png", "select_back_clicked-hd.png", this,
				"BackCallback");
		CCMenu menu = CCMenu.menu(item);
		if(world==2)
			menu.setColor(ccColor3B.ccc3(255, 255, 180));
		menu.setAnchorPoint(0.0f, 0.0f);
		menu.setScaleX(designScaleX);
    	menu.setScaleY(designScaleY);
		menu.setPosition(CGPoint.make(size.width/2, size.height/16));
		addChild(menu);
		
		CCSprite bt_stg;
		CCLabel stagelbl;
		// Button centres sit 110 design units apart starting at (75, 590), so column j is at x
		// 75+110j and row i at y 590-110i; the bottom-right button (i 4, j 3) is at (405, 150).
		for(int i=0; i<5; i++)
			for(int j=0; j<4; j++){
				bt_stg= CCSprite.sprite("stagebtn-hd.png");
		    	bt_stg.setScaleX(designScaleX);
		    	bt_stg.setScaleY(designScaleY);
		    	bt_stg.setPosition(CGPoint.ccp((75+110*j)*designScaleX, (590-110*i)*designScaleY));
		    	// Pages 0-4 darken red and green as the page rises, e.g. page 2 gives (215, 215,
		    	// 255); pages 5-9 use (255-40k, 255, 150-30k) with k = page%5, e.g. page 7 gives
		    	// (175, 255, 90); later pages keep the sprite's own colour.
		    	if(page<5){
		    		bt_stg.setColor(ccColor3B.ccc3(255-page*20, 255-page*20, 255));
		    	}
		    	else if(page<10){
		    		bt_stg.setColor(ccColor3B.ccc3(255-page%5*40, 255, 150-page%5*30));
		    	}
		    	addChild(bt_stg, 2);
		    	
		    	// The label restarts its numbering every five pages through page%5, while the
		    	// checks below use page*20, so on page 6 the first button reads 21 but stands for
		    	// stage 121.
		    	stagelbl=CCLabel.makeLabel(String.valueOf(i*4+j+1+page%5*20), "DroidSans", 50);
		    	stagelbl.setColor(ccColor3B.ccc3(255, 255, 255));
		    	stagelbl.setScaleX(designScaleX);
		    	stagelbl.setScaleY(designScaleY);
		    	stagelbl.setPosition(CGPoint.ccp((75+110*j)*designScaleX, (590-110*i)*designScaleY));
		    	addChild(stagelbl, 3);
		    	
		    	// Only the button equal to cleared is highlighted, and every higher stage is
		    	// covered by a lock, so stages up to and including cleared stay open.
		    	if(i*4+j+1+page*20==cleared){
		    		CCSprite cur=CCSprite.sprite("stagecurrent-hd.png");
		    		if(world==1)
		    			cur.setColor(ccColor3B.ccc3(180, 180, 255));
		    		else if(world==2)
		    			cur.setColor(ccColor3B.ccc3(180, 255, 180));
		    		cur.setScaleX(designScaleX);
		    		cur.setScaleY(designScaleY);
			    	cur.setPosition(CGPoint.ccp((75+110*j)*designScaleX, (590-110*i)*designScaleY));
			    	cur.setOpacity(180);
		    		addChild(cur, 4);
		    	}
		    	
				if(i*4+j+1+page*20>cleared){
					CCSprite lock= CCSprite.sprite("lock-hd.png");
					lock.setColor(ccColor3B.ccc3(255, 255, 255));
					lock.setScaleX(designScaleX);
					lock.setScaleY(designScaleY);
			    	lock.setPosition(CGPoint.ccp((75+110*j)*designScaleX, (590-110*i)*designScaleY));
			    	lock.setOpacity(180);
					addChild(lock, 4);
				}
			}
	}
	
	/**
	 * Plays the button sound only when both the audio state and the sound setting are on, then
	 * fades over 0.5 s to the world selection.
	 */
	public void BackCallback(Object sender) {
		if (MainActivity.AUDIO_STATE&&MainActivity.getSound())
			MainActivity.bt_sound.playEffect(MainActivity.app,R.raw.button);
		CCDirector.sharedDirector().replaceScene(CCFadeTransition.transition(0.5f, SelectWorldLayer.scene()));
	}
	
	
	@Override
	public boolean ccTouchesBegan(MotionEvent event) {
		CGPoint tap= CCDirector.sharedDirector().convertToGL(CGPoint.ccp(event.getX(), event.getY()));
		touchBeganX=tap.x;
    	return true;
	}
	
	@Override
	public boolean ccTouchesEnded(MotionEvent event) {
		int stage;
		CGPoint tap= CCDirector.sharedDirector().convertToGL(CGPoint.ccp(event.getX(), event.getY()));
    	stage=touchStage(tap);
    	// A miss or a stage above cleared does nothing; otherwise the stage is saved through
    	// MainActivity.setStage before the game scene starts in NORMALMODE.
    	if(stage!=-1&&stage<=cleared){
    		MainActivity.setStage(stage);
    		if (MainActivity.AUDIO_STATE&&MainActivity.getSound())
    			MainActivity.bt_sound.playEffect(MainActivity.app,R.raw.button);
    		CCDirector.sharedDirector().replaceScene(CCFadeTransition.transition(0.5f, GameLayer.scene(stage, NORMALMODE)));
    	}
    	return true;
	}
	
	@Override
	public boolean ccTouchesMoved(MotionEvent event) {
		CGPoint tap= CCDirector.sharedDirector().convertToGL(CGPoint.ccp(event.getX(), event.getY()));
    	// A drag of more than 20 design units to the left moves to the next page. The drag also
    	// marks the touch as a scroll, so later moves of the same touch page no further.
    	if(!tryScroll&&tap.x<touchBeganX-designScaleX*20){
    		tryScroll=true;
    		// Forward paging stops at page 4 in world 1, since page 4 gives 100, which is not
    		// under 100. In world 2 it continues while the next page start stays under LASTSTAGE:
    		// with LASTSTAGE 200, page 8 moves to 9 but page 9 stays. tryScroll is set even when
    		// the page does not change.
    		if(world==1&&(page+1)*20<100||world==2&&(page+1)*20<LASTSTAGE){
    			page++;
    			MainActivity.setPage(page);
    			CCDirector.sharedDirector().replaceScene(CCSlideInRTransition.transition(0.2f, SelectStageLayer.scene()));
    		}
    	}
    	// A drag of more than 20 design units to the right goes back one page, but only above page
    	// 0 in world 1 and above page 5 in world 2.
    	if(!tryScroll&&touchBeganX+designScaleX*20<tap.x){
    		tryScroll=true;
    		if(world==1&&page>0||world==2&&page>5){
    			page--;
    			MainActivity.setPage(page);
    			CCDirector.sharedDirector().replaceScene(CCSlideInLTransition.transition(0.2f, SelectStageLayer.scene()));
    		}
    	}
    	
    	return true;
	}

	// Returns the stage under the touch point, or -1 if none was hit or the touch was a scroll.
	private int touchStage(CGPoint pt) {
		// Each hit box is the 100-by-100 design square around a button centre, e.g. column 1
		// accepts x between 135 and 235 design units.
		if(!tryScroll){
			for(int i=0; i<5; i++)
				for(int j=0; j<4; j++){
					if((75-50+110*j)*designScaleX<pt.x&&pt.x<(75+50+110*j)*designScaleX
							&&(590-50-110*i)*designScaleY<pt.y&&pt.y<(590+50-110*i)*designScaleY){
						return i*4+j+1+page*20;
					}
				}
			return -1;
		}
		else{
			// Resetting here readies the next touch; ccTouchesEnded is the only caller of this
			// private method.
			tryScroll=false;
			return -1;
		}
	}
}

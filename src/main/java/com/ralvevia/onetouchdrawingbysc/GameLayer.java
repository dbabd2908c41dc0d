package com.ralvevia.onetouchdrawingbysc;

import org.cocos2d.layers.CCLayer;
import org.cocos2d.layers.CCScene;
import org.cocos2d.nodes.CCDirector;
import org.cocos2d.nodes.CCLabel;
import org.cocos2d.nodes.CCSprite;
import org.cocos2d.types.CGPoint;
import org.cocos2d.types.CGSize;
import org.cocos2d.types.ccColor3B;

/**
 * One stage: its number over the background. The project holds no puzzle or stage data, so nothing
 * more is shown.
 */
public class GameLayer extends CCLayer implements ControlState {

	public static CCScene scene(int stage, int mode)
	{
		CCScene scene = CCScene.node(); 
		CCLayer layer = new GameLayer(stage, mode);
		scene.addChild( layer );
		return scene;	
	}
	
	public GameLayer(int stage, int mode) {
		CGSize size=CCDirector.sharedDirector().displaySize();
		float designScaleX = size.width / 480;
		float designScaleY = size.height / 800;
		MainActivity.STATE=mode;
		
		setIsKeyEnabled(true);
		
		CCSprite game_bg=CCSprite.sprite("game_bg-hd.png");
		game_bg.setScaleX(designScaleX);
		game_bg.setScaleY(designScaleY);
		game_bg.setPosition(CGPoint.ccp(size.width/2, size.height/2));
		addChild(game_bg, 0);
		
		// The number that the stage's grid button shows: world 2 counts from 1 again, so 121 shows 21.
		CCLabel stagelbl=CCLabel.makeLabel(String.valueOf((stage-1)%100+1), "DroidSans", 50);
		stagelbl.setColor(ccColor3B.ccc3(255, 255, 255));
		stagelbl.setScaleX(designScaleX);
		stagelbl.setScaleY(designScaleY);
		stagelbl.setPosition(CGPoint.ccp(size.width/2, 720*designScaleY));
		addChild(stagelbl, 1);
	}
}

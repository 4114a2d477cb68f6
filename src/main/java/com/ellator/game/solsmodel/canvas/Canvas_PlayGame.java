/*
 * Connects the puzzle game to the screen canvas system by forwarding paint, touch, input and
 * resource calls to the static GameMain. screenChange resets the game for a difficulty, loads
 * resources when asked, and tells the ad control that a stage has started. update drives the fade
 * states, then ticks GameMain. When GameMain reports 1 or 2, the canvas stack is cleared and
 * screen 20 (calendar mode) or screen 5 is pushed. Result 2 also reports StageClear.
 */
package com.ellator.game.solsmodel.canvas;

import com.ellator.game.solsmodel.Applet;
import com.ellator.game.solsmodel.cdata.Sound;
import com.ellator.game.solsmodel.cons;
import com.ellator.game.solsmodel.game.puzzle.GameMain;
import com.ellator.game.solsmodel.lib.CanvasData;
import com.ellator.game.solsmodel.lib.ClbCanvas;

public class Canvas_PlayGame extends ClbCanvas {
	public void changeRunState(int nextState)
	{
		runState = nextState;
		// Only tick is reset here; runState_tick keeps counting, so the fade-in check in update
		// uses the counter as it stood when the state changed.
		tick = 0;
	}
	public void paint(CanvasData mCanvas_offg)
	{	
		GameMain.Paint();
	}
	public void TouchSetting(int arg0,int arg1)
	{
		GameMain.SetTouch(arg0,arg1);
	}
	public int CheckButton(int arg0,int arg1)
	{
		return GameMain.CheckButton(arg0,arg1);
	}
	public boolean screenChange(int nextScreen,int loadFlg,int difficulty)
	{
		if(cons.CheckTestLimit())
		{
			cons.TestLimit_Stage();
		}
		// Screen id 10000 first frees the resources of the screen still recorded in screenId,
		// before screenId is overwritten.
		if (nextScreen == 10000)
		{
			this.freeResource(this.screenId,0);
		}
		this.screenId = nextScreen;
		// State 1 is the fade-in; touch and key input are ignored until update moves the state to
		// 0.
		changeRunState(1);
		
		GameMain.initialize(difficulty,false);

		if (loadFlg > 0)
		{
			loadResource(nextScreen,0);
			// Only when resources are reloaded is sound channel 1 stopped.
			Sound.stop(1);
		}
		Applet.netManager.adControl.StageStart();

		Applet.TouchSetting(difficulty,0);

		return true;
	}
	public boolean handleEvent(int event)
	{
		return true;
	}
	public boolean delete_this()
	{
		return true;
	}
	public boolean TouchDrag(int x,int y){
		return GameMain.TouchDrag(x, y);
	}
	public boolean TouchRelease(int x,int y){
		return GameMain.TouchRelease(x, y);
	}
	public boolean TouchClick(int x,int y)
	{
		// States 1 and 2 are transitions, so clicks are swallowed as handled and never reach
		// GameMain.
		if (this.runState == 2 || this.runState == 1)
		{
			return true;
		}
		return GameMain.TouchClick(x, y);
	}
	public boolean inputProcess()
	{
		if (this.runState == 2 || this.runState == 1)
		{
			return false;
		}		
		GameMain.InputKey(Applet.keyInput);
		Applet.KeyPressReset();
		return true;
	}
	public void update()
	{
		tick++;
		runState_tick++;
		if (this.runState == 2)
		{
			// In state 2 the screen change goes ahead when changeScreen_Id is 9, or after more
			// than three ticks. GameMain is not updated during this state.
			if (Applet.changeScreen_Id == 9)
			{
				this.changeRunState(0);
				Applet.updateChangeScreen();
			}
			if (tick > 3)
			{
				Applet.updateChangeScreen();
			}
			return;
		}
		if (this.runState == 1 )
		{
			if (this.runState_tick > this.pageFadeTick)
			{
				this.runState = 0;
				// Once the fade-in ends, touch areas are rebuilt with arguments 0,0, replacing the
				// ones screenChange set with the difficulty.
				Applet.TouchSetting(0,0);
			}
		}
		int type = GameMain.Update();
		if (type==1)
		{
			Applet.popCanvasStackAll();
			if(Applet.playMode==cons.PLAYMODE_KIND_CALENDAR) {
				Applet.changeNextScreenPush(20, 0, 1, 0,false);
			}else{
				Applet.changeNextScreenPush(5, 0, 1, 0,false);
			}
		}
		else if (type == 2)
		{
			Applet.netManager.adControl.StageClear();
			Applet.popCanvasStackAll();
			if(Applet.playMode==cons.PLAYMODE_KIND_CALENDAR) {
				Applet.changeNextScreenPush(20, 0, 1, 0,false);
			}else{
				Applet.changeNextScreenPush(5, 0, 1, 0,false);
			}
		}
	}
	public boolean freeResource(int id,int mode)
	{	
		return GameMain.FreeResource(mode);
	}	
	public boolean loadResource(int id,int mode)
	{	
		return GameMain.LoadResource(mode);
	}
}

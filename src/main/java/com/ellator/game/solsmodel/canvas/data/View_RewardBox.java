/*
 * Shows a popup with twenty video-reward slots, a close button and a button that plays a rewarded
 * video when one is available. A three-state machine drives it. START loads the board and slides
 * the popup in over 15 frames. RUN rebuilds the touch buttons and takes input. END slides the
 * popup out, then frees the image and makes Update return 1. Paint highlights the slot given by
 * the day's video reward count modulo 20.
 */
package com.ellator.game.solsmodel.canvas.data;

import com.ellator.game.solsmodel.Applet;
import com.ellator.game.solsmodel.TouchScreen;
import com.ellator.game.solsmodel.cdata.Sound;
import com.ellator.game.solsmodel.cons;
import com.ellator.game.solsmodel.data.M_Compensation;
import com.ellator.game.solsmodel.game.LanguageGlobal;
import com.ellator.game.solsmodel.lib.ClbLoader;
import com.ellator.game.solsmodel.lib.ClbUtil;
import com.ellator.game.solsmodel.lib.Graph;
import com.ellator.game.solsmodel.lib.PixelOp;
import com.ellator.game.solsmodel.lib.myImage;

public class View_RewardBox {
	public final static int STATE_START = 0;
	public final static int STATE_RUN = 1;
	public final static int STATE_END = 2;
	/**
	 * Reset to 0 by each state change; Update increments it first, so the first frame of a state
	 * sees 1 and plays the sound.
	 */
	public int tick;
	public int step;
	public int runState;
	public myImage imgBoard;
	/**
	 * Enters STATE_START, which loads the board image.
	 */
	public void init(int page)
	{
		changeRunState(STATE_START);
		Sound.SetEf(11);
	}
	
	public void Load()
	{
		if(imgBoard == null)
		{
			imgBoard = ClbLoader.CreateImage(23, 0, 0);
			ClbUtil.SystemGC();
		}
	}
	
	public void Free()
	{
		cons.SAFE_DELETE_IMAGE(imgBoard);
		imgBoard = null;
		ClbUtil.SystemGC();
	}
	
	public void TouchSetting(int cur_pop, int cur_dept)
	{
		TouchScreen.initTouch();
		int Y2;
		Y2 = Graph.lcd_ch + 290;
		TouchScreen.mButton[TouchScreen.button_count++].SetButton(17, Graph.lcd_cw - 120
			, Y2, 180, 80, 1, 1, 0, 0);
		TouchScreen.mButton[TouchScreen.button_count++].SetButton(16, Graph.lcd_cw + 120 
			, Y2, 200, 80, 1, 1, 0, 0);
	}
	
	public void InputKey(int type)
	{
		if(type == 0)
		{
			return;
		}
		// Input is taken only in STATE_RUN and only when CheckTouchMenuPay returns false.
		if(!Applet.CheckTouchMenuPay() && runState == STATE_RUN)
		{
			if(Applet.KeyPressCheck(17))
			{	Applet.ChangeMoveTick(-5, 17);
				changeRunState(STATE_END);
			} else if(Applet.KeyPressCheck(16)){
				// The video plays only when CheckAvailRvBtn allows it; Paint uses the same check
				// to decide whether to draw the button.
				if(Applet.netManager.adControl.CheckAvailRvBtn(1,0,0)){
					Applet.ChangeMoveTick(-5, 16);			
					Applet.netManager.adControl.ShowRewardVideo();					
				}
			}
		}
		Applet.KeyPressReset();
	}
	
	/**
	 * STATE_RUN has no case here, so tick keeps rising and drives the bobbing of the highlighted
	 * icon in Paint.
	 */
	public int Update()
	{	tick++;
		switch(runState)
		{
			case STATE_START:
				if(tick == 1){
					Sound.SetEf(3, 0);
				}
				else if(tick > 15)
					changeRunState(STATE_RUN);
				break;
			case STATE_END:
				if(tick == 1)
				Sound.SetEf(3, 0);
				else if(tick > 15)
				{
					Free();
					return 1;
				}
				break;
		}
		return 0;
	}

	public void ChangeStep(int step)
	{
		this.step = step;
		tick = 0;
	}
	
	/**
	 * tick is reset before the state's action, so slide animations and sounds start from the
	 * beginning.
	 */
	public void changeRunState(int moveState)
	{
		this.runState = moveState;
		ChangeStep(0);
		switch(moveState)
		{
			case STATE_START:
				Load();
				break;
			case STATE_RUN:
				Applet.TouchSetting(0,0);
				break;
			case STATE_END:
				break;
		}
	}
	
	/**
	 * Three values per slot, passed together to M_Compensation.ToString and DrawCompensationIcon;
	 * slot i uses entries 3i to 3i+2, for 20 slots in all.
	 */
	public static int[] compensationVideo={0,0,3,
									0,0,3,
									0,0,3,
									0,0,3,
									0,0,3,
									0,0,5,
									0,0,5,
									0,0,5,
									0,0,5,
									0,0,5,
									0,0,7,
									0,0,7,
									0,0,7,
									0,0,7,
									0,0,7,
									0,0,10,
									0,0,10,
									0,0,10,
									0,0,15,
									0,0,20,
									};
	public void Paint()
	{			
		int py=0;	
		py=Graph.lcd_ch+360;
		int x = Graph.lcd_cw, y = py;
		Applet.getActiveCanvasId();
		if(runState == STATE_START)
		{	x += Applet.PopupMoveTick(75, 15, tick, 1);
		}
		else if(runState == STATE_END)
		{	x += Applet.PopupMoveTick(75, 15, tick, 2);
		}
		PixelOp.set(Applet.gPixelOp,cons.PIXELOP_ALPHA,160,0xFF000000);
		Graph.FillRect_Ex(0, 0, Graph.lcd_w, Graph.lcd_h, 0,0, 0, Applet.gPixelOp);	
		// The modulo keeps the index within the table's 20 slots, and a negative Java remainder is
		// clamped to 0; a count of 23 gives slot 3.
		int target = Applet.netManager.adControl.adGame.GetVideoDayRewardCnt() % 20;
		if(target < 0) target = 0;
		
		
		Graph.DrawImage(imgBoard, x, y, 0, 0, 0, 1, 2, 0, null);//rewardSlide
		Graph.DrawImage(Applet.imgTitleBand, x, y - 800,0,0,0,1,1,0, null);
		int charsize=Applet.language==11?3:5;		
		Applet.DrawOutlineString(x,y-798,1,1,0xFFFFF479,Applet.color_titleBand_outline,LanguageGlobal.STR_SRC_ETC[10],3,charsize);
	
		charsize=Applet.language==7?2:3;		
		Applet.DrawOutlineString(x,y-700,1,1,0xFFCAF6FF,0xFF0A385B,LanguageGlobal.STR_SRC_ETC[11],2,charsize);
	
		Applet.tempString = M_Compensation.ToString(compensationVideo[target*3+0],compensationVideo[target*3+1],compensationVideo[target*3+2], 0);
		Applet.DrawOutlineString(x,py-650,1,1,0xFF3DFDFF,0xFF000000,Applet.tempString,1,3);
		// Five columns 120 apart by four rows 110 apart; slot 7 lands in column 2, row 1. Slots
		// before target get a check mark. The target slot gets a marker and bobs by |15 - tick%30|
		// - 7, which ranges from -7 to 8.
		for(int i = 0; i < 20; i++)
		{	int p = 0;
			int sx = x - 238 + (i % 5) * 120;
			int sy = py - 562 + (i / 5) * 110;
			if(i < target) Graph.DrawImage(imgBoard, sx, sy, 1, 0, 0, 1, 1, 0, null);//rewardcheck
			if(i == target){Graph.DrawImage(imgBoard, sx - 59, sy - 54, 2, 0, 0, 0, 0, 0, null);//rewardicon				
				p = cons.ABS(15 - tick % 30) - 7;
			}
			Applet.DrawCompensationIcon(sx, sy + p, compensationVideo[i*3+0],compensationVideo[i*3+1],compensationVideo[i*3+2], 
				0, 30, 1, 1, -2, Applet.imgNumber_LevelYellow);
		}
		
		py-=70;
		charsize=Applet.language!=7 && Applet.language!=8? 5 : 4;
		Applet.DrawBtnCommString(x-120,py,1,LanguageGlobal.STR_SRC_WORD[30],17,0,0, 15, charsize);
		// The video button shows the target slot's reward and sinks by move_tick*2 while it is
		// pressed.
		if(Applet.netManager.adControl.CheckAvailRvBtn(1,0,0))
		{
			int p = 0;
			
			if(Applet.move_tick < 0 && Applet.moveValue == 16)
				p = Applet.move_tick * 2;
			Graph.DrawImage(Applet.imgBtnReward,  x + 120, py+p,0, 0, 0, 1, 1, 0, null);
			x=x+120;
			Applet.DrawCompensationIcon(x+30,py+p,compensationVideo[target*3+0],compensationVideo[target*3+1],compensationVideo[target*3+2]);
		}

		
	}
}

package com.ellator.game.solsmodel.canvas;

import com.ellator.game.solsmodel.Applet;
import com.ellator.game.solsmodel.TouchScreen;
import com.ellator.game.solsmodel.cdata.Sound;
import com.ellator.game.solsmodel.cons;
import com.ellator.game.solsmodel.game.Game_Popup;
import com.ellator.game.solsmodel.lib.CanvasData;
import com.ellator.game.solsmodel.lib.ClbCanvas;
import com.ellator.game.solsmodel.lib.ClbTextData;
import com.ellator.game.solsmodel.lib.Graph;

/**
 * A modal popup canvas whose text and key handling come from Game_Popup. screenChange sets state 1
 * (fade in) and records the previous warnKind. It lets Game_Popup fill popupString, wraps that
 * text to size the box, and places the buttons below it. Leaving goes through state 2: after
 * pageFadeTick the popup pops itself when bScreenBack is set, or otherwise completes a pending
 * screen change.
 */
public class Canvas_Popup extends ClbCanvas {
	public String		popupString;
	public int			menuSelect		=	0	;
	public boolean		bScreenBack		=	false;
	public int			warnKind;
	public int			warnKind_Before;
	public int			title_kind;
	public int			storeVal;


	/**
	 * Box width in pixels; the text wraps at 60 less, which is 540.
	 */
	public static final int POPUP_WIDTH	=	600;

	public int CheckButton(int buttonIndex,int buttonId)
	{
		if (this.screenId == 40)
		{
			if (buttonId == 16)
			{
				// On screen 40, pressing button 16 copies that button's param_2 into menuSelect.
				this.menuSelect = TouchScreen.mButton[buttonIndex].param_2;				
			}			
		}
		return buttonId;
	}	
	public void TouchSetting(int y,int arg1)
	{
		TouchScreen.initTouch();
		switch (this.screenId)
		{
			case 40:
			{
				// Screen 40 gets two buttons, 16 and 17, 150 pixels either side of centre; screen
				// 41 gets only button 17, centred. Other ids get no buttons.
				TouchScreen.mButton[TouchScreen.button_count++].SetButton(16	, Graph.lcd_cw-150	, y, 280	, 120  , 1, 1, 0,0);
				TouchScreen.mButton[TouchScreen.button_count++].SetButton(17		, Graph.lcd_cw+150	, y, 280	, 120  , 1, 1, 0,0);
			}break;
			case 41:
			{
				TouchScreen.mButton[TouchScreen.button_count++].SetButton(17, Graph.lcd_cw, y, 280, 120, 1, 1, 0,0);
			}break;
		}		
	}

	public boolean inputProcess()
	{
		if (Applet.keyInput == 0) 
		{
			return false;
		}
		if (this.runState == 2)
		{
			// During the fade-out any key closes the popup at once instead of waiting for the fade
			// to finish.
			Applet.popCanvasStack(true);
			Applet.KeyPressReset();
			return true;
		}	
		
		return Game_Popup.inputProcess(this);
	}
	public void update()
	{
		tick++;
		runState_tick++;
		if (this.runState == 2)
		{
			if (this.runState_tick > this.pageFadeTick)
			{
				if (this.bScreenBack)
				{
					Applet.popCanvasStack(true);
				}
				else
				{
					Applet.updateChangeScreen();
				}
				// bScreenBack is cleared after it is used, so the next exit defaults to a screen
				// change unless changeNextScreenBack sets it again.
				this.bScreenBack = false;
				return;
			}
		}
		else if (this.runState == 1)
		{
			if (this.runState_tick > this.pageFadeTick)
			{
				this.runState = 0;
				return;
			}
		}
	}	
	public void paint(CanvasData mCanvas_offg)
	{	
		Game_Popup.paint(this);
	}
	public boolean freeResource(int id,int flag)
	{
		return true;
	}
	public boolean loadResource(int id,int flag)
	{
		return true;
	}
	public boolean screenChange(int nextScreen,int arg1,int warnKind)
	{	
		if (nextScreen == 10000)
		{
			return false;
		}
		this.screenId = nextScreen;
		changeRunState(1);
		
		// Keeps the kind shown before this popup, so the two values can be compared.
		this.warnKind_Before = this.warnKind;
		this.warnKind = warnKind;
		this.title_kind = 8;
		bScreenBack = false;
		this.menuSelect = 0;
		
		this.popupString = "";
		Game_Popup.screenChange(this, nextScreen, warnKind);
		if (TouchScreen.touchArea_count > 0)
		{
			for (int i = 0; i < TouchScreen.touchArea_count; i++)
			{
				// Each touch area's current drag position is saved, so a drag under the popup can
				// be picked up again.
				TouchScreen.mTouchArea[i].storeDragPos.copy(TouchScreen.mTouchArea[i].curDrag);
			}
		}

		ClbTextData.SetTextIndex(1);
		// Wrapping uses text slot 1, and slot 0 is restored afterwards, so the text of the screen
		// beneath is left alone.
		ClbTextData.WordWrapingPage(this.popupString, POPUP_WIDTH - 60, 300, cons.TEXT_GAP_NORMAL, 1);
		// The box is 80 pixels of padding above and below the lines. With 3 lines and a gap of 40,
		// bottom is 80 + 120 + 80 = 280, so the buttons sit at lcd_ch + 140.
		int bottom = 80 + (ClbTextData.GetParsingTextTotalLine() * cons.TEXT_GAP_NORMAL) + 80;
		TouchSetting(Graph.lcd_ch+(bottom>>1),0);		

		ClbTextData.SetTextIndex(0);

		Sound.SetEf(18,0);
		return true;
	}
	public boolean handleEvent(int event)
	{
		return true;
	}
	public void changeRunState(int nextState)
	{
		runState = nextState;
		runState_tick = 0;
	}
	public void changeNextScreenPush(int screenId,int fadeType,int type,int param)
	{
		Sound.SetEf(4,0);
		this.warnKind_Before = this.warnKind;
		Applet.postScreenPush(screenId, fadeType, type, param);
	}
	public void changeNextScreenBack()
	{
		Sound.SetEf(4,0);
		// Marks the exit as a return, so update pops this popup after the fade-out instead of
		// changing screen.
		this.bScreenBack = true; 
		changeRunState(2);
	}
	public boolean TouchDrag(int x,int y){
		return true;
	}
	public boolean TouchRelease(int x,int y){			
		return true;
	}
	public boolean TouchClick(int x,int y)
	{
		return true;
	}	
	public boolean delete_this()
	{
		return true;
	}
}

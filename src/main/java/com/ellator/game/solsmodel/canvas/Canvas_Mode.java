/*
 * A minimal screen canvas whose paint, update, events and resource hooks do little or nothing.
 * Touch setup makes the whole display a single button with id 16, and CheckButton passes button
 * ids through unchanged. Any key press is consumed and cleared.
 */
package com.ellator.game.solsmodel.canvas;

import com.ellator.game.solsmodel.Applet;
import com.ellator.game.solsmodel.TouchScreen;
import com.ellator.game.solsmodel.lib.CanvasData;
import com.ellator.game.solsmodel.lib.ClbCanvas;
import com.ellator.game.solsmodel.lib.ClbUtil;
import com.ellator.game.solsmodel.lib.Graph;

public class Canvas_Mode extends ClbCanvas {
	public void changeRunState(int nextState)
	{
		runState = nextState;
		// Restarting runState_tick lets code that times a state count from the moment the state
		// was entered.
		runState_tick = 0;
	}
	public void paint(CanvasData mCanvas_offg)
	{	
	}
	public void TouchSetting(int arg0,int arg1)
	{
		TouchScreen.initTouch();
		// The button is placed at 0,0 and sized to lcd_w by lcd_h, so a touch anywhere hits id 16.
		TouchScreen.mButton[TouchScreen.button_count++].SetButton(16, 0, 0, Graph.lcd_w, Graph.lcd_h,0, 0, 0,0);
			
	}
	public int CheckButton(int arg0,int arg1)
	{
		return arg1;
	}
	public boolean screenChange(int nextScreen,int loadFlg,int arg2)
	{
		return true;
	}
	public boolean handleEvent(int event)
	{
		return true;
	}
	public boolean delete_this(){
		return true;
	}
	public boolean TouchDrag(int x,int y){
		// Every path returns true, so drags count as handled whatever the state; the same holds
		// for release and click.
		int state = runState;
		if (state == 2)
		{
			return true;
		}

		return true;
	}
	public boolean TouchRelease(int x,int y){
		int state = runState;
		if (state == 2)
		{
			return true;
		}
		return true;
	}
	public boolean TouchClick(int x,int y)
	{
		if (this.runState == 2)
		{
			return true;
		}
		return true;
	}
	public boolean inputProcess()
	{
		// With no key pending it returns false; otherwise the key is consumed and cleared so it is
		// not handled twice.
		if (Applet.keyInput == 0) 
		{
			return false;
		}	
		Applet.KeyPressReset();
		return true;
	}
	public void update()
	{
	}
	public boolean freeResource(int id,int mode)
	{	
		ClbUtil.SystemGC();
		return true;
	}	
	public boolean loadResource(int id,int mode)
	{	
		ClbUtil.SystemGC();
		return true;
	}
}

/*
 * Shows a single reward popup and grants that reward as the popup opens. SetComp copies the kind,
 * param and value into the box's own M_Compensation. init moves straight to STATE_POPUP, which
 * loads the reward into the shared Applet.tempCompensation, applies it, wraps its description into
 * text slot 2 and turns the whole screen into one button. After five updates, key 17 or 16 moves
 * to STATE_END. Update then returns 1 once the slide-out has run.
 */
package com.ellator.game.solsmodel.canvas.data;

import com.ellator.game.solsmodel.Applet;
import com.ellator.game.solsmodel.TouchScreen;
import com.ellator.game.solsmodel.cdata.Sound;
import com.ellator.game.solsmodel.cons;
import com.ellator.game.solsmodel.data.M_Compensation;
import com.ellator.game.solsmodel.game.LanguageGlobal;
import com.ellator.game.solsmodel.lib.ClbTextData;
import com.ellator.game.solsmodel.lib.Graph;

public class View_CompensationBox {
	public static final int BOX_TYPE_BOX 		= 0;
	public static final int BOX_TYPE_MAX 		= 1;
	
	public static final int KIND_GOLD 		= 0;
	public static final int KIND_PRE_ITEM 	= 1;
	public static final int KIND_PLAY_ITEM 	= 2;
	
	public static final int STATE_START 		= 0;
	public static final int STATE_ANI 			= 1;
	public static final int STATE_POPUP 		= 2;
	public static final int STATE_END 			= 3;
	
	public int state;
	public int runState;
	public int tick;
	public int pushState;
	
	/**
	 * The box's own reward record. Both SetComp overloads write plain int fields into it, so later
	 * changes to a caller's object do not reach the box.
	 */
	M_Compensation compensation = new M_Compensation();
	public String compString;
	
	public void SetComp(M_Compensation comp)
	{
		// A null argument leaves the previously stored reward in place.
		if(comp == null){
			return;
		}
		this.compensation.Set(comp.kind,comp.param,comp.value);
	}

	public void SetComp(int kind, int param, int value)
	{
		this.compensation.Set(kind,param,value);
	}

	public void init()
	{
		// Skips STATE_START and STATE_ANI, so the reward is applied as soon as the box is
		// initialised.
		ChangeState(STATE_POPUP);
	}

	public void Load()
	{
	}

	public void Free()
	{
	}

	//////////////////////////////
	//	- 터치설정 -

	public void TouchSetting(int left, int right)
	{
		//	- 터치 초기화 -
		TouchScreen.initTouch();

		// A single button with id 17, centred and as large as the screen, so a tap anywhere
		// arrives as key 17, which InputKey treats as close.
		TouchScreen.mButton[TouchScreen.button_count++].SetButton(17,
																  Graph.lcd_cw,
																  Graph.lcd_ch,
																  Graph.lcd_w, Graph.lcd_h,
																  1, 1, 0, 0);
	}
	
	//////////////////////////////
	//	- 키입력 -

	public void InputKey(int index)
	{
		if (index == 0)
			return;
		// ChangeState resets tick to 0, so input in the first five updates of each state is
		// dropped, and one press cannot both open and close the popup.
		if (tick < 5)
			return;

		if (state == STATE_POPUP)
		{
			if (Applet.KeyPressCheck(17) || Applet.KeyPressCheck(16))
			{
				ChangeState(STATE_END);
				Sound.SetEf(2);
			}
		}
		else
		{
			if (state == STATE_ANI && tick > 10 && tick < 85)
			{
				if (Applet.KeyPressCheck(17) )
				{
					tick = 85;
				}
			}
		}
		// Pending presses are cleared after every handled call, so a press is acted on once.
		Applet.KeyPressReset();
	}

	//////////////////////////////
	//	- 업데이트 -

	public int Update()
	{
		tick++;

		// runState 1: short settle delay, runState 2: wait, then switch to pushState
		if (runState == STATE_ANI)
		{
			if (tick > 5)
				runState = 0;
		}
		else if (runState == STATE_POPUP)
		{
			if (tick > 5)
			{
				ChangeState(pushState);
				return 0;
			}
		}

		switch (state)
		{
		case STATE_START:
			if (tick == 3)
				Sound.SetEf(3, 0);
			else if (tick > 30)
			{
				ChangeState(STATE_ANI);
			}
			break;
		case STATE_POPUP:
			if (tick == 3)
				Sound.SetEf(3, 0);
			if (tick == 10)
				Sound.SetEf(25);
			break;

		case STATE_END:
			// The only non-zero result. It comes on the sixteenth update after entering STATE_END,
			// so the slide-out gets its frames first.
			if (tick > 15)
			{
				Free();
				return 1;
			}
			break;
		}


		return 0;
	}

	//////////////////////////////
	//	- 상태 -

	public void ChangeState(int n)
	{
		state = n;

		changeRunState(STATE_ANI);

		if (state == STATE_POPUP)
		{
			Load();

			// Each entry into STATE_POPUP copies the reward into the shared tempCompensation and
			// applies it, so entering this state twice applies it twice.
			Applet.tempCompensation.Set(compensation.kind,compensation.param,compensation.value);

			Applet.tempCompensation.Apply(false,true);

			compString = M_Compensation.ToString(compensation.kind,compensation.param,compensation.value,1);
			// The text is wrapped into slot 2 and the slot is set back to 0 afterwards. Paint
			// draws from slot 2, so both places must use the same index.
			ClbTextData.SetTextIndex(2);
			ClbTextData.WordWrapingPage(compString, 260, 100, cons.TEXT_GAP_NORMAL, 2);
			ClbTextData.SetTextIndex(0);
			
			TouchSetting(0, 0);
		}
	}
	
	public void PushState(int n)
	{
		pushState = n;
		
		changeRunState(STATE_POPUP);
	}

	public void changeRunState(int n)
	{
		runState = n;

		tick = 0;
	}
	
	//////////////////////////////
	//	- \uADF8\uB9AC\uAE30 -
	public void Paint()
	{
		int pX, pY, _dx;
		pX = Graph.lcd_cw;
		pY = Graph.lcd_ch + 30;
		_dx = 0;
		
		// slide the popup horizontally while it opens or closes
		if (state == STATE_POPUP)
			_dx = Applet.PopupMoveTick(Applet.POP_MOVE_GAP, 15, tick, 1);
		else if (state == STATE_END)
			_dx = Applet.PopupMoveTick(Applet.POP_MOVE_GAP, 15, tick, 2);

		Graph.DrawImage(Applet.imgCompPopup, pX+_dx , pY, 0, 0,
				0, 1, 1, 0,
				null);
		
		Applet.DrawCompensationIcon(pX+_dx - 160, pY - 30, compensation.kind, compensation.param, compensation.value);
		ClbTextData.SetTextIndex(2);
		ClbTextData.BeginOutlineText(-1L, -16777216L, 1);
		ClbTextData.DrawCurPageText(pX + 40+_dx ,  pY - 50, 1, 1, cons.TEXT_GAP_NORMAL, -1);
		ClbTextData.EndOutlineText();
		ClbTextData.SetTextIndex(0);
		
		Applet.DrawBtnCommString(pX+_dx, pY + 110, 3,
				 LanguageGlobal.STR_SRC_WORD[28],
				 17, 0, 0);
	}
}

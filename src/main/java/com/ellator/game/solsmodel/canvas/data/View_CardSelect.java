/*
 * Runs a modal card-character selection screen: a dimmed overlay with a 16-card preview of the
 * current set, condition icons, five set buttons, OK and BACK. init enters STATE_START, which
 * loads images, and Update counts ticks, moving to STATE_RUN after 15. Entering STATE_RUN
 * registers touch buttons, and InputKey reacts only in that state. BACK leads to STATE_END; 15
 * ticks later Update applies a picked set, frees images and returns 1. Paint slides the layout
 * sideways during START and END.
 */
package com.ellator.game.solsmodel.canvas.data;

import com.ellator.game.solsmodel.Applet;
import com.ellator.game.solsmodel.TouchScreen;
import com.ellator.game.solsmodel.cons;
import com.ellator.game.solsmodel.data.CharacterManager;
import com.ellator.game.solsmodel.game.LanguageGlobal;
import com.ellator.game.solsmodel.lib.ClbLoader;
import com.ellator.game.solsmodel.lib.ClbUtil;
import com.ellator.game.solsmodel.lib.Graph;
import com.ellator.game.solsmodel.lib.PixelOp;
import com.ellator.game.solsmodel.lib.myImage;

public class View_CardSelect
{
	//==============================================
	// 名係 : 定数
	//==============================================
	public static final int STATE_START	= 0;
	public static final int STATE_RUN		= 1;
	public static final int STATE_OUT		= 2;
	public static final int STATE_END		= 3;
	
	//==============================================
	// 名係 : 内部変数
	//==============================================
	public int state;
	public int tick;
	
	//==============================================
	// 名係 : 画像、状態など
	//==============================================
	public myImage imgBoard;

	//==============================================
	// 各種関数 
	//==============================================
	public void init() 
	{
		// Load runs inside ChangeState(STATE_START), so init must come before Paint, which draws
		// imgBoard and the card images.
		ChangeState(STATE_START);
	}
	public void Load() 
	{
		//トランプ区画
		imgBoard = ClbLoader.CreateImage(807, 15, 0);

		Applet.cardChar.LoadCardCharImageAll();

		ClbUtil.SystemGC();
	}
	public void Free()
	{
		// The field is nulled after deletion so a second Free does not reach an already released
		// image.
		cons.SAFE_DELETE_IMAGE(imgBoard);
		imgBoard = null;

		Applet.cardChar.FreeCardCharImageAll();
		Applet.cardChar.FreeBigCharCard();

		ClbUtil.SystemGC();
	}
	public void TouchSetting(int x, int y)
	{
		// Resets the button list before registering. The ids 17 (BACK), 10 (OK) and 11 (set
		// choice) are the values InputKey tests with KeyPressCheck.
		TouchScreen.initTouch();
		{
			//BACK
			TouchScreen.mButton[TouchScreen.button_count++].SetButton(17,
						 Graph.lcd_cw		, 760, 80, 80,
						1, 1, 0, 0);

			//OK
			TouchScreen.mButton[TouchScreen.button_count++].SetButton(10,
						 Graph.lcd_cw + 260, 580, 120, 60,
						1, 1, 0, 0);

			//Select Card
			int cardSelectW = 42;
			// Five buttons 42 px wide start at lcd_cw-10, so for example i=2 starts at lcd_cw+74.
			// They differ only in their last argument i, which is the set index each one stands
			// for.
			for(int i=0; i<5; ++i)
			{
				TouchScreen.mButton[TouchScreen.button_count++].SetButton(11,
							 Graph.lcd_cw - 10 + i * cardSelectW, 580, cardSelectW, 60,
							1, 1, 0, i);
			}		
		}
	}
	public void InputKey(int key)
	{
		int cmd = key;
		// A zero key returns before KeyPressReset, so nothing is reset when there is no input.
		if(cmd	== 0	)return;
		if(state == STATE_RUN)
		{
			if(Applet.KeyPressCheck(17))
			{
				Applet.ChangeMoveTick(-5, 17);
				// BACK only starts the slide-out; Update later applies the card and frees
				// resources.
				ChangeState(STATE_END);
			}
			else if(Applet.KeyPressCheck(10))
			{
				Applet.ChangeMoveTick(-5, 10);
				//画面切り替え
				Applet.changeNextScreenDirect(18, 1, 0, 0);
			}	
			else if(Applet.KeyPressCheck(11))
			{
				Applet.ChangeMoveTick(-5, 11, TouchScreen.paramStore);
				Applet.cardChar.SetCurSelectCard(	(byte)TouchScreen.paramStore);
				// The flag tells the STATE_END branch of Update to call ChangeCardChar.
				Applet.cardChar.applyCharCard = 1;
			}
		}

		Applet.KeyPressReset();
	}
	//==============================================
	// 各種関数 
	//==============================================

	public int Update()
	{
		tick++;

		switch (this.state) 
		{
		case STATE_RUN:
			break;
		case STATE_START:
			// tick is zeroed by ChangeState, so this leaves START on the 16th update.
			if(tick > 15)
			{
				ChangeState(STATE_RUN);
			}	
			break;
		case STATE_END:
			if(tick > 15)
			{
				//カードキャラクタの適応
				if(Applet.cardChar.applyCharCard > 0
				)
				{
					Applet.cardChar.ChangeCardChar();
				}

				// Resources are released before returning 1, which signals the caller that the
				// view has finished.
				Free();
				return 1;
			}
			break;
		case STATE_OUT:
			break;
		}
	
		return 0;
	}

	public void ChangeState(int state)		
	{
		this.state = state;
		tick	= 0;
		switch (state) 
		{
		case STATE_OUT:	
			{
			}
			break;

		case STATE_START:		
			{
				Load();
			}
			break;

		case STATE_RUN:		
			{
				Applet.TouchSetting(0, 0);
			}
			break;
		}
	}
	
	public void Paint()
	{
		// Integer halving; for example, an open value of 5 selects row 2 of charCardCondition.
		int charType = CharacterManager.defaultHeroData.GetCharCardOpen() / 2;

		int nowCenter = Graph.lcd_cw;
		if(state == STATE_START)
			nowCenter += Applet.PopupMoveTick(75, 15, tick, 1);
		else if(state == STATE_END)
			nowCenter +=Applet.PopupMoveTick(75, 15, tick, 2);

		{
			// A black fill with alpha 240 dims the screen behind the board.
			PixelOp.set(Applet.gPixelOp, cons.PIXELOP_ALPHA, 240, 0xFF000000);
			Graph.FillRect_Ex(0, 0, Graph.lcd_w, Graph.lcd_h, 0, 0, 0, Applet.gPixelOp);
		}


		//カードキャラクタボード
		Graph.DrawImage(imgBoard, nowCenter, 510, 0, 1, 0, 1, 1, 0, null);

		int x = nowCenter - 280;
		int y = 477;
		byte cardSet = Applet.cardChar.GetCurSelectCard();
		int i=0;
		// Sixteen cards spaced 35 px start at nowCenter-280, so the last sits at nowCenter+245.
		// After the loop, x is nowCenter+280, where the card back is drawn.
		for(; i<16;++i,x += 35)
		{
			//場札の絵柄
			byte cardPattern = Applet.cardChar.GetCardPatternMark(cardSet, i);
			//場札の数字
			short cardMark = Applet.cardChar.GetCardCharMark(cardSet, i);
			//場札の絵柄
			Graph.DrawImage(Applet.cardChar.imgCardPattern, x, y, 0, cardPattern, 0, 1, 1, 0, null);
			//場札の数字
			Graph.DrawImage(Applet.cardChar.imgCardMark, x, y, 0, i, 0, 1, 1, 0, null);
			// Only every fourth card (i = 3, 7, 11, 15) may show the large shape image i/4,
			// ranging from 0 to 3, when its pattern is 0 and its mark is below 3.
			if(i % 4 == 3)
			{
				if(cardPattern == 0 && cardMark < 3)
				{
					//場札の特大文字
					Graph.DrawImage(Applet.cardChar.imgCardShape, x, y, 0, i/4, 0, 1, 1, 0, null);
				}
				else
				{
					//場札の文字
					Graph.DrawImage(Applet.cardChar.imgCharCard[cardMark], x, y, 0, 0, 0, 1, 1, 0, null);
				}
			}
			else
			{
				//場札の文字
				Graph.DrawImage(Applet.cardChar.imgCharCard[cardMark], x, y, 0, 0, 0, 1, 1, 0, null);
			}
		}
		//カードの背景
		byte cardBack = Applet.cardChar.GetSelectCardBack(cardSet);
		Graph.DrawImage(Applet.cardChar.imgCardBack, x, y, 0, cardBack, 0, 1, 1, 0, null);

		//アイコン
		x = nowCenter - 300;
		y = 579;
		for(i=0; i<3;++i)
		{
			// x advances only for icons that are drawn, so shown icons pack left. The first value
			// is shown divided by 1000; for example, 5000 displays as "+5".
			int param = cons.charCardCondition[charType][i];
			if(param > 0)
			{
				Graph.DrawImageScale(Applet.imgConditionIcon, x, y, i+1, 0, 0, 50, 50, 1, 1, 0, 0, null);
				//数値
				if(i == 0)
					Applet.tempString = "+"+(param/1000);
				else
					Applet.tempString = "+"+(param);
				Applet.DrawOutlineString(x + 15, y + 5, 0, 1, 0xFF87DEEB, 0xFF00253B, Applet.tempString, 2);
				x += 90;
			}
		}

		byte curSelect =  Applet.cardChar.GetCurSelectCard();
		//セット数
		x = nowCenter - 10;
		y = 579;
		int cardSelectW = 42;
		for(i=0; i<5; ++i)
		{
			int xx = x+i*cardSelectW;
			Graph.DrawImage(Applet.imgCheckCircle, xx, y, 0, 0, 0, 1, 1, 0, null);
			// The selected set gets the second circle frame and orange text. The others use blue,
			// and the labels run from 1 to 5.
			if(i == curSelect)
			{
				Graph.DrawImage(Applet.imgCheckCircle, xx, y, 1, 0, 0, 1, 1, 0, null);
				Graph.SetColor(0xFFFF7800);
			}
			else
			{
				Graph.SetColor(0xFF0CAFE7);
			}

			Graph.DRAWSTRING(xx, y + 2, 1, 1, ""+(i+1));
		}
		{
			//OK
			x = nowCenter + 260;
			y = 579;
			int imgSize = 65;
			// While move_tick is negative for button 10, the OK image grows by twice its
			// magnitude; for example, -3 gives 65+6=71.
			if(Applet.move_tick < 0 && Applet.moveValue == 10)
			{
				imgSize += -Applet.move_tick << 1;
			}
			Graph.DrawImageScale(Applet.imgBtnComm, x, y, 0, 1, 0, 
					imgSize, imgSize,
					1, 1, 0, 0, null);
	
			int type = 4;
			// The language code picks the last argument passed to DrawOutlineString for the OK
			// label.
			if(Applet.language == 6 || Applet.language == 11 || Applet.language == 13)
				type = 3;
			else if(Applet.language == 7 || Applet.language == 10)
				type = 2;
	
			Applet.DrawOutlineString(x, y, 1, 1, -1, 0xFF000000, LanguageGlobal.STR_SRC_ETC_2[45], 2, type);
		}

		//BACK
		y = 760;
		x = nowCenter;
		// Button id 17 matches the BACK touch button registered in TouchSetting.
		Applet.DrawImageScaleByMoveTick(Applet.imgBtnBack,
				x, y, 0, 0, 0, 1, 1, 0, null, 17, 0, 0, 0);
	}
}

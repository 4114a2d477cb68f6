/*
 * Runs a shop popup that sells diamond packs through a network call and play items for diamonds or
 * coins, driven each frame by update, paint and inputProcess. SetCanvas picks a tab and enters
 * STATE_START, which loads the images and slides the board in over 15 ticks; STATE_SKILL then
 * builds the touch buttons. Closing slides the board out over 15 ticks, frees the images and makes
 * update return true. A buy press goes through ClickBtnIcon, which calls BuyLink or, when currency
 * is short, switches to the diamond tab and keeps the previous tab in chiper slot 6. A second,
 * shorter timer (runState) grows and shrinks the message popup that SetError opens.
 */
package com.ellator.game.solsmodel.game;

import com.ellator.game.solsmodel.Applet;
import com.ellator.game.solsmodel.TouchScreen;
import com.ellator.game.solsmodel.cdata.Sound;
import com.ellator.game.solsmodel.cons;
import com.ellator.game.solsmodel.data.CharacterManager;
import com.ellator.game.solsmodel.lib.ClbLoader;
import com.ellator.game.solsmodel.lib.ClbTextData;
import com.ellator.game.solsmodel.lib.ClbUtil;
import com.ellator.game.solsmodel.lib.Graph;
import com.ellator.game.solsmodel.lib.PixelOp;
import com.ellator.game.solsmodel.lib.myImage;

public class SkillBox { 
		/**
		 * Tab ids held in clickedCashTab; BuyLink passes the same values to SetError as
		 * cashBuyKind, whose switch handles 0 and 2.
		 */
		public static final int 
		CASH_TAP_DIA = 0,
		CASH_TAP_GAMEITEM = 2,
		CASH_TAP_ITEM_DIA = 3,
		CASH_TAP_MAXNUM = 5;
		
		public static final int RES_INDEX_DIA = 0,
				RES_INDEX_COIN = 1,
				RES_INDEX_MAXNUM = 2;
		
		/**
		 * state is the visible phase. The same constants are reused as runState values:
		 * STATE_SKILL means the popup is opening, STATE_ERROR means it is closing toward
		 * pushState, and STATE_START means it is idle.
		 */
		public static final int
		STATE_START = 0,
		STATE_SKILL = 1,
		STATE_ERROR = 2,
		STATE_MESSAGE = 3,
		STATE_DISAPPEAR = 4,
		STATE_ENTER = 5,
		STATE_END = 6;
		
		public static final int TIME_EXPLAIN_POPUP = 100; 
		public  int window_x, window_y, mError, tabSub;
		int state;
		int tick;
		/**
		 * tick_clickCash counts down to 0 in update. runState_tick counts ticks since the last
		 * ChangeRunState. curSelectCash is the row index of the last buy press.
		 */
		public int tick_clickCash, mSelect, pushState, runState, runState_tick, itemChangeTime,
		clickedCashTab, curSelectCash;
		
		public boolean bFocus;
		String messageStr;
		
		public void init(){
			StageInit();
		}
		
		public void StageInit(){
			mError = 0;
			bFocus = false;
		}
		
		/**
		 * In STATE_MESSAGE a press on a value-16 button stores that button's param_2 (0 or 1, set
		 * by TouchSetting) in mSelect. The incoming iParam is returned unchanged.
		 */
		public int CheckButton(int i, int iParam){
			if(state == STATE_MESSAGE){
				switch(iParam)
				{
				case 16:
				{
					mSelect = TouchScreen.mButton[i].param_2;
					Sound.SetEf(4, 0);
				}
				}
			}
			
			return iParam;
		}
		public int touchParam;
		/**
		 * Rebuilds the touch list for the current state; any other state leaves the list empty
		 * after initTouch. param1 and param2 are only used by the error and message layouts.
		 */
		public void TouchSetting(int param1, int param2){
			TouchScreen.initTouch();
			
			int cw = Graph.lcd_cw;
			int ch = Graph.lcd_ch;
			
			int posY = ch - 510;
			
			switch(state)
			{
			case STATE_SKILL:
				// Both diamond tabs get CASH_DIA_MAXNUM price buttons, 140 px apart. Their param
				// is the row index, which comes back as TouchScreen.paramStore.
				if(clickedCashTab == CASH_TAP_DIA || clickedCashTab == CASH_TAP_ITEM_DIA)
				{
					//아이템
					for(int i=0; i<CASH_DIA_MAXNUM; i++){
						 TouchScreen.mButton[TouchScreen.button_count++].SetButton(16, cw+180, posY+240+(i*140), 230, 80, 1, 1, 0, i);
					}
				}
				else if(clickedCashTab == CASH_TAP_GAMEITEM)
				{
					// One more row than CASH_GAMEITEM_MAXNUM: the extra last row is the
					// coin-priced offer that ClickBtnIcon checks against the coin count.
					for(int i=0; i<CASH_GAMEITEM_MAXNUM+1; i++){
						 TouchScreen.mButton[TouchScreen.button_count++].SetButton(16, cw+180, posY+400+(i*135), 230, 80, 1, 1, 0, i);
					}
				}
				
				// Close button (value 17) at the top right and ad button (value 10) at the bottom,
				// added after the rows in every tab.
				TouchScreen.mButton[TouchScreen.button_count++].SetButton(17, cw+315, posY+20, 80, 80, 1, 1, 0, 0);
				TouchScreen.mButton[TouchScreen.button_count++].SetButton(10, cw, posY+935, 180, 80, 1, 1, 0, 0);
				break;
				
			case STATE_ERROR:
				TouchScreen.mButton[TouchScreen.button_count++].SetButton(16, cw, param1, 40, Graph.lcd_ch, 1, 1, 0, 0);
				break;
				
			case STATE_MESSAGE:
				TouchScreen.mButton[TouchScreen.button_count++].SetButton(16, cw - 40, param1, 40, Graph.lcd_ch, 1, 1, 0, 0);
				TouchScreen.mButton[TouchScreen.button_count++].SetButton(16, cw + 40, param2, 40, Graph.lcd_ch, 1, 1, 0, 1);
				break;
			}
		}
		
		public boolean inputProcess(int keyLast){
			// Returns false only when no key came in; every other path reports the input as
			// handled.
			if(keyLast == 0) return false;
			switch(state)
			{
			case STATE_START:
			// Any key during the slide-in skips straight to the interactive state.
			case STATE_ENTER:
				changeState(STATE_SKILL);
				return true;
				
			case STATE_SKILL:
			{
				if(Applet.KeyPressCheck(17))
				{
					 Applet.ChangeMoveTick(-5, 17);
					 
					 // The diamond tab reached through a shortfall closes back to the tab
					 // ClickBtnIcon saved in chiper 6 and slides in again, instead of closing the
					 // shop.
					 if( clickedCashTab == CASH_TAP_ITEM_DIA )
					 {
						 ChangeTab(Applet.GetChiper(6));
						 changeState(STATE_ENTER);
					 }
					 else
					 {
						 TouchScreen.DeleteClrBtn();
						 changeState(STATE_DISAPPEAR);
					 }
				}
				else if(Applet.KeyPressCheck(16))
				{
					ClickBtnIcon(clickedCashTab, TouchScreen.paramStore);
				}
				else if(Applet.KeyPressCheck(10))
				{
					// The ad button acts only while the ad control says a rewarded button is
					// available; the same check decides whether paint draws it.
					if(Applet.netManager.adControl.CheckAvailRvBtn(1, 0, 0))
					{
						Applet.ChangeMoveTick(-5, 10, 0, false);
						Applet.changeNextScreenDirect(15, 1, 0, 0);
					}
				}
			}
				break;
			case STATE_ERROR:
			{
				if(Applet.KeyPressCheck_Ctrl(16) || Applet.KeyPressCheck(17))
				{
					Applet.ChangeMoveTick(-5, 17); 
					// The popup does not close at once: runState becomes STATE_ERROR, paint
					// shrinks it, and update switches to STATE_SKILL after more than 5 ticks.
					PushState(STATE_SKILL);
				}
			}
				break;
			}
			
			return true;
		}
		
		/**
		 * Returns true once the shop has finished closing, so the caller can drop it. Both tick
		 * and runState_tick advance every call.
		 */
		public boolean update(){
			tick++;
			runState_tick++;
			
			if(tick_clickCash > 0) tick_clickCash--;
			
			if(runState == STATE_SKILL){
				// Opening animation done after 6 ticks; runState falls to STATE_START, which paint
				// treats as full size.
				if(runState_tick > 5){
					runState = STATE_START;
				}
			}
			else if(runState == STATE_ERROR){
				if(runState_tick > 5){
					changeState(pushState);
				}
			}
			
			switch(state)
			{
			case STATE_START:
			case STATE_ENTER:
				if(tick > 15){
					changeState(STATE_SKILL);
				}
				break;
				
			case STATE_SKILL:
				if(tick > 2){
					// Re-creates the buttons when fewer than two exist, for example after another
					// screen cleared the shared touch list.
					if(TouchScreen.button_count < 2){ 
						TouchSetting(0, 0);
					}
				}
				break;
				
			case STATE_DISAPPEAR:
				// Free runs here, after the 15-tick slide-out has been drawn, so the images stay
				// loaded during the animation.
				if(tick > 15){	
					Free();
					bFocus = false;
					return true;
				}
				break;
				
			case STATE_END:
				bFocus = false;
				return true;
			}
			
			return false;
		}

		public void paint(int gap_x, int gap_y){
			int cw = Graph.lcd_cw;
			int ch = Graph.lcd_ch;
			
			int canvasId = Applet.getActiveCanvasId();
			
			// Nothing is drawn while unfocused; SetCanvas sets bFocus and the closing paths clear
			// it.
			if(!bFocus) return;
			
			int posY = ch - 510;
			int posX = cw;
			switch(state)
			{
			case STATE_ENTER:
			case STATE_START:
				// Horizontal slide offset from PopupMoveTick over 15 ticks; mode 1 is used while
				// entering and mode 2 while disappearing.
				posX += Applet.PopupMoveTick(75, 15, tick, 1);
				break;
				
			case STATE_DISAPPEAR:
				posX += Applet.PopupMoveTick(75, 15, tick, 2);
				break;
			}
			
			Graph.DrawImage(imgBoard, posX, posY, 0, 0, 0, 1, 0, 0, null);
			
			switch(clickedCashTab)
			{
			case CASH_TAP_DIA:
			case CASH_TAP_ITEM_DIA:
			{
				Applet.DrawTitleBandString(posX, posY + 20, 0, LanguageGlobal.STR_SRC_WORD[2] + " " + LanguageGlobal.STR_SRC_WORD[10],
						(Applet.language == 10 ? 4 : 5));
				
				PixelOp.set(Applet.gPixelOp, cons.PIXELOP_ALPHA, 180, 0xFFFF0000);
				
				for(int y=0; y<CASH_DIA_MAXNUM; y++)
				{
					int priceY = 0;
					
					Graph.DrawImage(imgInner, posX, posY + 240 + (y * 140), 0, 0, 0, 1, 1, 0, null);
					
					Graph.DrawImage(imgItemGold, posX - 235, posY + 240 + (y * 140), y, 0, 0, 1, 1, 0, null);
					
					// A row with a discount shows the undiscounted count NOT_DC_CNT_DIA struck
					// through, a sale icon and the percent from DC_DIA. priceY then pushes the
					// real count 20 px down.
					if( DC_DIA[y] > 0 )
					{
						Applet.DrawNumberDotSplit(NOT_DC_CNT_DIA[y], posX - 110, posY + 240 + (y * 140) - 30, 0, 1, 0xFFFF, -1, Applet.imgNumber_chip_middle, 14);
						
						// strike-through line over the undiscounted count
						Graph.FillRect_Ex(posX - 112, posY + 240 + (y * 140) - 30, 20 + ( ClbUtil.NumberCount(NOT_DC_CNT_DIA[y]) - 1 > 0 ? (ClbUtil.NumberCount(NOT_DC_CNT_DIA[y]) - 1 ) * 20 : 0 ), 3, 0, 1, 0, Applet.gPixelOp);
						
						Graph.DrawImage(imgIconSale, posX - 140, posY + 240 + (y * 140) - 30, 0, 0, 0, 1, 1, 0, null);
						
						Graph.DrawNum(imgNumberSale, posX - 134, posY + 240 + (y * 140) - 25, 0, DC_DIA[y], 2, 1, -1, false);
						
						Graph.DrawImage(imgNumberSale, posX - 135, posY + 240 + (y * 140) - 25, 10, 0, 0, 0, 1, 0, null);
						
						priceY = 20;
					}
							
					Graph.DrawImage(imgNumberCnt, posX - 120, posY + 240 + (y * 140) + priceY, 10, 0, 0, 2, 1, 0, null);
					
					// Counts of 10000 or more start 10 px further left and use tighter spacing
					// (-2), so five digits fit in the box.
					if( CASH_DIA_CNT[y] < 10000 )
					{
						Applet.DrawNumberDotSplit(CASH_DIA_CNT[y], posX - 120, posY + 240 + (y * 140) + priceY, 0, 1, 0xFFFF, 0, imgNumberCnt, 13);	
					}
					else
					{
						Applet.DrawNumberDotSplit(CASH_DIA_CNT[y], posX - 130, posY + 240 + (y * 140) + priceY, 0, 1, 0xFFFF, -2, imgNumberCnt, 13);
					}
					
					
					int moveY = 0;
					// Only the row whose button was last pressed (moveValue 16, moveParam equal to
					// the row) sinks by move_tick*2 while move_tick is negative.
					if(Applet.move_tick < 0 && Applet.moveValue == 16 && Applet.moveParam == y)
					{
						moveY = Applet.move_tick * 2;
					}
					
					Graph.DrawImage(imgInner, posX + 180, posY + 240 + (y * 140) + moveY, 2, 0, 0, 1, 1, 0, null);
					
					// Price rows are picked by Applet.language, so it must stay below the 16 rows
					// of CASH_DIA_MONEY. Languages 1 and 2 have whole-number prices and are drawn
					// as dot-split integers; the rest go through DrawCashMoney.
					if( Applet.language == 2 || Applet.language == 1 )
					{
						Applet.DrawNumberDotSplit((long)CASH_DIA_MONEY[Applet.language][y], posX + 180, posY + 240 + (y * 140) + moveY, 1, 1, 0xFFFF, -1, Applet.imgNumber_Money, 13);
					}
					else
					{
						Applet.DrawCashMoney(CASH_DIA_MONEY[Applet.language][y], posX + 180, posY + 240 + (y * 140) + moveY, 1, 1, -1, 0, 14, Applet.imgNumber_Money);
					}
				}
			}
				break;
				
			case CASH_TAP_GAMEITEM:
			{
				// Chiper slot 5 holds the play item being sold and indexes playItem_name,
				// playItem_explain and the CASH_GAMEITEM_MONEY rows.
				byte itemIndex = Applet.GetChiper(5);
				
				Applet.tempString = playItem_name[itemIndex]
			                                      + " " + LanguageGlobal.STR_SRC_WORD[10];
				
				Applet.DrawTitleBandString(posX, posY + 20, Applet.tempString);
				
				Graph.DrawImage(imgInner, posX, posY + 220, 3, 0, 0, 1, 1, 0, null);
				Graph.DrawImage(imgInner, posX - 7, posY + 180, 5, 0, 0, 1, 1, 0, null);
				
				Graph.DrawImage(Applet.imgItem, posX - 7, posY + 180, 0, itemIndex, 0, 1, 1, 0, null);
				
				Applet.tempString = playItem_explain[itemIndex];
				Graph.SetColor(0xFF473F35);
				
				// Text narrower than 600 px is drawn as one line. Longer text is word-wrapped in
				// text slot 2, so the popup text kept in slot 1 is not overwritten, and slot 0 is
				// selected again afterwards.
				if( ClbTextData.GetStringWidth(Applet.tempString) < 600 )
				{
					Graph.DRAWSTRING(posX, posY + 270, 1, 1, Applet.tempString);
				}
				else
				{
					ClbTextData.SetTextIndex(2);
					ClbTextData.WordWrapingPage(Applet.tempString, 600, 100, cons.TEXT_GAP_NORMAL, 2);
					ClbTextData.DrawCurPageText(posX, posY + 260, 1, 1, cons.TEXT_GAP_NORMAL, -1);
					ClbTextData.SetTextIndex(0);
				}
				
				for(int i=0; i<CASH_GAMEITEM_MAXNUM+1; i++)
				{
					Graph.DrawImage(imgInner, posX, posY + 400 + (i * 135), 0, 0, 0, 1, 1, 0, null);
					Graph.DrawImage(imgInner, posX - 240, posY + 400 + (i * 135), 5, 0, 0, 1, 1, 0, null);
					
					Graph.DrawImage(Applet.imgItem, posX - 240, posY + 400 + (i * 135), 0, itemIndex, 0, 1, 1, 0, null);
					
					Graph.DrawImage(imgNumberCnt, posX - 140, posY + 400 + (i * 135), 10, 0, 0, 2, 1, 0, null);
					
					Applet.DrawNumberDotSplit(CASH_GAMITEM_CNT[i], posX - 145, posY + 400 + (i * 135), 0, 1, 0xFFFF, -2, imgNumberCnt, 13);
					
					int moveY = 0;
					if(Applet.move_tick < 0 && Applet.moveValue == 16 && Applet.moveParam == i)
					{
						moveY = Applet.move_tick * 2;
					}
					
					Graph.DrawImage(imgInner, posX + 180, posY + 400 + (i * 135) + moveY, 2, 0, 0, 1, 1, 0, null);
					
					// The first CASH_GAMEITEM_MAXNUM rows show the diamond icon (frame 0); the
					// last row shows the coin icon (frame 1), matching the currency ClickBtnIcon
					// checks.
					if( i < CASH_GAMEITEM_MAXNUM )
					{
						Graph.DrawImage(Applet.imgIconPlusShop, posX + 140, posY + 400 + (i * 135) - 2 + moveY, 0, 0, 0, 1, 1, 0, null);
					}
					else
					{
						Graph.DrawImage(Applet.imgIconPlusShop, posX + 120, posY + 400 + (i * 135) - 2 + moveY, 0, 1, 0, 1, 1, 0, null);
					}
					
					Graph.DrawNum(Applet.imgNumber_Money, posX + 220, posY + 400 + (i * 135) + moveY, 0, CASH_GAMEITEM_MONEY[itemIndex][i], 1, 1, 0, false);
				}
			}
				break;
			}
			
			// 코인, 보석
			Applet.DrawRoundTextRectHorz(posX - 210, posY + 140, 200, 1, 1, null);
			Graph.DrawImage(Applet.imgIconShopMiddle, posX - 260, posY + 140, 0, 0, 0, 1, 1, 0, null);
			Graph.DrawImage(Applet.imgNumber_itemPack, posX - 220, posY + 140, 10, 0, 0, 2, 1, 0, null);
			Applet.DrawNumberDotSplit(CharacterManager.defaultHeroData.GetDiaCnt(), posX - 217, posY + 140, 0, 1, 0xFFFFFF, 0, Applet.imgNumber_itemPack, 14);
			
			Applet.DrawRoundTextRectHorz(posX + 210, posY + 140, 200, 1, 1, null);
			Graph.DrawImage(Applet.imgIconShopMiddle, posX + 160, posY + 140, 0, 1, 0, 1, 1, 0, null);
			Graph.DrawImage(Applet.imgNumber_itemPack, posX + 202, posY + 140, 10, 0, 0, 2, 1, 0, null);
			Applet.DrawNumberDotSplit(CharacterManager.defaultHeroData.GetCoinCnt(), posX + 205, posY + 140, 0, 1, 0xFFFFFF, 0, Applet.imgNumber_itemPack, 14);
			
			// 광고버튼
			if(Applet.netManager.adControl.CheckAvailRvBtn(1, 0, 0))
			{
				Applet.netManager.adControl.DrawRvBtn(posX, posY + 940, canvasId == 6 ? 10 : -1, 0, 0, 0, null);
			}
			
			switch(state)
			{
			case STATE_ERROR:
			case STATE_MESSAGE:
				ClbTextData.SetTextIndex(1);
				// Popup text comes from slot 1, filled by SetError.
				int height = ClbTextData.GetParsingTextTotalLine() * cons.TEXT_GAP_NORMAL;
				int delay = 0;
				// While opening, delay starts near 5 and falls, so the popup height
				// (height+30)/delay grows. At tick 2, delay is 3 and the box is one third high.
				// While closing, delay rises with runState_tick and the box shrinks. When idle,
				// delay is raised to 1.
				if(runState == STATE_SKILL) delay = 5 - (runState_tick > 5 ? 5 : tick);
				else if(runState == STATE_ERROR) delay = runState_tick;
				if(delay <= 0) delay = 1;
				
				PixelOp.set(Applet.gPixelOp, cons.PIXELOP_ALPHA, 80, 0xFF000000);
				Graph.FillRect_Ex(0, 0, Graph.lcd_w, Graph.lcd_h, 0, 0, 0, Applet.gPixelOp);
				
				Applet.DrawPopupWarn(Graph.lcd_cw, Graph.lcd_ch, 600, (height + 30) / delay, 1, 1,
						(state == STATE_ERROR ? 0 : 10), 8, 220, null);
				// Text is drawn only at full size, so it never spills out of a partly grown box.
				if( delay <= 1 ) 
				{
					Graph.SetColor(0xFF000000);
					ClbTextData.DrawCurPageText(Graph.lcd_cw, Graph.lcd_ch - (height >> 1) + 15, 1, 1, cons.TEXT_GAP_NORMAL, -1);
				}
				
				ClbTextData.SetTextIndex(0);
				break;
				
			default:
				// Close button, scaled by the move tick while key 17 is being pressed.
				Applet.DrawImageScaleByMoveTick(imgInner, posX + 310, posY + 10, 6, 0, 0, 1, 1, 0, null, 17, 0, 0, 0);
				break;
			}
		}
		
		public boolean TouchClick(int iValue, int iParam){
			return true;
		}
		
		public void Load(){
			// imgBoard doubles as the loaded flag, so repeated calls load only once; Free nulls it
			// again.
			if(imgBoard == null)
			{
				imgBoard	= ClbLoader.CreateImage(1207, 0, 0); 
				imgInner	= ClbLoader.CreateImage(1210, 0, 0); 
				imgNumberCnt = ClbLoader.CreateImage(4007, 0, 0);
				imgItemGold = ClbLoader.CreateImage(1208, 0, 0);
				imgItemFlower = ClbLoader.CreateImage(1209, 0, 0);
				imgNumberSale = ClbLoader.CreateImage(4011, 0, 0);
				imgIconSale = ClbLoader.CreateImage(1206, 0, 0);
				
				ClbUtil.SystemGC();
			}
		}
		
		/**
		 * Resets tick as well, so a later STATE_START begins its slide from zero.
		 */
		public void Free(){
			mError = 0;
			tick = 0;
			
			cons.SAFE_DELETE_IMAGE(imgBoard);
			imgBoard = null;
			
			cons.SAFE_DELETE_IMAGE(imgInner);
			imgInner = null;
			
			cons.SAFE_DELETE_IMAGE(imgItemGold);
			imgItemGold = null;
			
			cons.SAFE_DELETE_IMAGE(imgItemFlower);
			imgItemFlower = null;
			
			cons.SAFE_DELETE_IMAGE(imgNumberCnt);
			imgNumberCnt = null;
			
			cons.SAFE_DELETE_IMAGE(imgNumberSale);
			imgNumberSale = null;
			
			cons.SAFE_DELETE_IMAGE(imgIconSale);
			imgIconSale = null;
			
			ClbUtil.SystemGC();
		}
		
		/**
		 * Shows the result popup and enters STATE_ERROR. mError 0 is the thank-you message,
		 * formatted with what was bought. For kind 2 that is the item name, the pack count and a
		 * unit word.
		 */
		public void SetError(int mError, int cashBuyKind, int cashBuyIndex, int nUseItemIdx){
			Sound.SetEf(18, 0);
			
			changeState(STATE_ERROR);
			
			this.mError = mError;
			
			if( this.mError != 0 )
			{
				messageStr = SKILL_ERROR_STR[mError];
			}
			else
			{
				switch(cashBuyKind)
				{
				case 0:
					messageStr = String.format(SKILL_ERROR_STR[mError], CASH_DIA_NAME[cashBuyIndex]);
					break;
					
				case 2:
					Applet.tempString = playItem_name[nUseItemIdx] + " " + CASH_GAMITEM_CNT[cashBuyIndex] + LanguageGlobal.STR_SRC_WORD[8];
					messageStr = String.format(SKILL_ERROR_STR[mError], Applet.tempString);
					break;
				}
			}
			
			ClbTextData.SetTextIndex(1);
			// Wraps the message into text slot 1, which paint reads back each frame for the popup
			// size and text.
			ClbTextData.WordWrapingPage(messageStr, 400, 200, cons.TEXT_GAP_NORMAL, 1);
			
			// Places the close button below the centre by half of 160 plus the text height. With 2
			// lines and a line gap of g, it sits (160+2g)/2 px below lcd_ch.
			int cur_y = Graph.lcd_ch + ((160 + (ClbTextData.GetParsingTextTotalLine() * cons.TEXT_GAP_NORMAL)) >> 1);
			
			TouchScreen.initTouch();
			TouchScreen.mButton[TouchScreen.button_count++].SetButton(17, Graph.lcd_cw, cur_y, 280, 120, 1, 1, 0, 0);
			ClbTextData.SetTextIndex(0);
		}
		
		public void ChangeRunState(int RUN){
			runState = RUN;
			runState_tick = 0;
		}
		
		/**
		 * Schedules a delayed switch: update calls changeState(STATUS) once runState_tick passes
		 * 5, after the closing animation.
		 */
		public void PushState(int STATUS){
			pushState = STATUS;
			
			ChangeRunState(STATE_ERROR);
		}
		
		/**
		 * Every state change restarts tick and the popup opening animation.
		 */
		public void changeState(int STATE){
			tick = 0;
			
			state = STATE;
			
			ChangeRunState(STATE_SKILL);
			
			// 새로 진입한 state 별 처음 초기화 부분
			switch(state)
			{
			// No break: STATE_START loads the images and then shares ENTER's empty setup.
			case STATE_START:
				tick = 0;
				Load();
				
			case STATE_ENTER:
				break;
				
			case STATE_SKILL:
				TouchSetting(0,0);
				break;
				
			case STATE_END:
				Free();
				break;
			}
		}
		
		public void changeMenuItem(int newMenu_idx){
			itemChangeTime = 0;
			
			Sound.SetEf(2, 0);
		}
		
		/**
		 * Entry point that opens the shop on a tab. It must be called before paint draws anything,
		 * because it sets bFocus.
		 */
		public void SetCanvas(int clickedCashTab){
			curSelectCash = 0;
			
			this.clickedCashTab = clickedCashTab;
			tick_clickCash = 0;
			bFocus = true;
			
			ChangeTab(clickedCashTab);
			
			changeState(STATE_START);
		}
		
		public void ChangeTab(int clickedCash){
			clickedCashTab = clickedCash;
			tick_clickCash = 0;
			
			TouchSetting(0, 0);
		}
		
		public boolean CheckItemIndex(int ability, int aIndex){
			return true;
		}
		
		/**
		 * Returns whether the purchase went ahead. On a shortfall it saves the current tab in
		 * chiper 6, switches to the diamond tab and replays the slide-in.
		 */
		public boolean ClickBtnIcon(int clickedCash, int aIndex){
			boolean bSucceedBuy = false;
			
			if(!CheckItemIndex(clickedCash, aIndex)) return false;
			
			Applet.ChangeMoveTick(-5, 16, aIndex);
			
			curSelectCash = aIndex;
			switch(clickedCashTab)
			{
			case CASH_TAP_DIA:
				bSucceedBuy = true;
				break;
				
			case CASH_TAP_GAMEITEM:
				// Diamond rows are paid in diamonds and the extra last row in coins; the price
				// comes from the current item's CASH_GAMEITEM_MONEY row. If a dia offer costs 30,
				// a balance of 29 fails and the diamond tab opens.
				if( aIndex < CASH_GAMEITEM_MAXNUM )
				{
					bSucceedBuy = (CharacterManager.defaultHeroData.GetDiaCnt() >= CASH_GAMEITEM_MONEY[Applet.GetChiper(5)][curSelectCash] ? true : false);
				}
				else if( aIndex == CASH_GAMEITEM_MAXNUM )
				{
					bSucceedBuy = (CharacterManager.defaultHeroData.GetCoinCnt() >= CASH_GAMEITEM_MONEY[Applet.GetChiper(5)][curSelectCash] ? true : false);
				}
				break;
				
			case CASH_TAP_ITEM_DIA:
				bSucceedBuy = true;
				break;
			}
			
			if(bSucceedBuy)
			{
				BuyLink();
			}
			else
			{
				Applet.SetChiper(6, clickedCashTab);
				ChangeTab(CASH_TAP_ITEM_DIA);
				changeState(STATE_ENTER);
			}
			
			return bSucceedBuy;
		}
		
		public boolean BuyLink(){
			// Any other tab value does nothing but still reports true.
			if(clickedCashTab != CASH_TAP_DIA && clickedCashTab != CASH_TAP_GAMEITEM && clickedCashTab != CASH_TAP_ITEM_DIA)
			{
				return true;
			}
			
			int cashTab = clickedCashTab;
			// Maps the shortfall diamond tab to the plain diamond kind, so both buy the same
			// packs.
			if(cashTab == CASH_TAP_ITEM_DIA) cashTab = CASH_TAP_DIA;
			
			byte nUseItemIdx = Applet.GetChiper(5);
			if(clickedCashTab == CASH_TAP_DIA || clickedCashTab == CASH_TAP_ITEM_DIA)
			{
				Applet.gameNet.cashBuyKind = 0;
				Applet.gameNet.cashBuyIndex = curSelectCash;
				
				Sound.SetEf(5, 0);
				
				// Diamond packs go out as a network request with the chosen row index, and the
				// opening timer restarts. No popup is shown here.
				Applet.gameNet.Link(1, 0, curSelectCash, 0);
				
				ChangeRunState(STATE_SKILL);
			}
			else
			{
				Applet.gameNet.payCount = 0;
				
				// Play items are applied at once and the thank-you popup follows, with cashBuyKind
				// 2 choosing the item wording in SetError.
				Applet.gameNet.CashBuyApply(cashTab + 0, curSelectCash, nUseItemIdx);
				
				SetError(ERROR_BUY_DIA_THANKS, cashTab, curSelectCash, nUseItemIdx);
			}
			
			return true;
		}
		
		public boolean SaveData(){
			return true;
		}
		
		public boolean LoadData(){
			return true;
		}
		
		public boolean FreeChargingApply(){
			return true;
		}
		
		public long FreeChargingTime(){
			// Current time plus one minute, in milliseconds.
			return ClbUtil.CurrentTimeMs() + (1000 * 60L);
		}
		
		public int FreeChargingCnt(){
			int retCashCnt = 1; 
			
			return retCashCnt;
		}
		
		public void ItemInitialize(){
		}

		public myImage imgBoard, imgInner, imgItemGold, imgItemFlower, imgNumberCnt, imgIconSale, imgNumberSale;
		
		public static final int ERROR_BUY_DIA_THANKS = 0,
				ERROR_MAXNUM = 1;
		public static String SKILL_ERROR_STR[];
		
		public static int CASH_DIA_MAXNUM = 5;
		/**
		 * Discount percent per diamond row; 0 hides the sale markup in paint.
		 */
		public static int  DC_DIA[] = {0, 10, 20, 40, 60};

		public static int CASH_DIA_CNT[] =  {100, 550, 1200, 7000, 16000};
		public static float CASH_DIA_MONEY[][] = {
			{0.99f, 4.99f, 9.99f, 49.99f, 99.99f},
			{1000, 4900, 9900, 49900, 99000},
			{100, 490, 990, 4990, 9900},
			{0.99f, 4.99f, 9.99f, 49.99f, 99.99f},
			{0.99f, 4.99f, 9.99f, 49.99f, 99.99f},
			{0.99f, 4.99f, 9.99f, 49.99f, 99.99f},
			{0.99f, 4.99f, 9.99f, 49.99f, 99.99f},
			{0.99f, 4.99f, 9.99f, 49.99f, 99.99f},
			{0.99f, 4.99f, 9.99f, 49.99f, 99.99f},
			{0.99f, 4.99f, 9.99f, 49.99f, 99.99f},
			{0.99f, 4.99f, 9.99f, 49.99f, 99.99f},
			{0.99f, 4.99f, 9.99f, 49.99f, 99.99f},
			{0.99f, 4.99f, 9.99f, 49.99f, 99.99f},
			{0.99f, 4.99f, 9.99f, 49.99f, 99.99f},
			{0.99f, 4.99f, 9.99f, 49.99f, 99.99f},
			{0.99f, 4.99f, 9.99f, 49.99f, 99.99f},
			
		};
		
		/**
		 * Counts shown struck through as the pre-discount amount for each row.
		 */
		public static int NOT_DC_CNT_DIA[] = {100, 500, 1000, 5000, 10000};
		
		public static String CASH_DIA_EXPLAIN[], CASH_DIA_NAME[];
		public static int CASH_GAMEITEM_MAXNUM = 3;
		
		public static final int PLAY_ITEM_UNDO = 0, PLAY_ITEM_HINT = 1,
				PLAY_ITEM_AUTO_MOVE = 2, PLAY_ITEM_MIX = 3,
				PLAY_ITEM_MAGIC = 4, PLAY_ITEM_MAXNUM = 5;
		public static int CASH_GAMITEM_CNT[] = {10, 20, 30, 3};
		/**
		 * One row per play item (PLAY_ITEM_MAXNUM rows). The first three columns are diamond
		 * prices and the last is the coin price.
		 */
		public static int CASH_GAMEITEM_MONEY[][] = {
				{10, 15, 20, 600},
				{30, 50, 70, 2000},
				{60, 100, 140, 4000},
				{60, 100, 140, 4000},
				{60, 100, 140, 4000}
		};
		
		public static String playItem_name[], playItem_explain[], playItem_notwork[];
}

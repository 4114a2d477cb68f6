/*
 * Runs the stage-select screen. It tracks a highlighted stage and a page of five stages, both kept
 * through the packed getters and setters. Load creates the board, button, number, arrow and gauge
 * images plus a background chosen by theme and page, and Free releases them. Start (or init when
 * is_load is true) must run before Paint_Photo draws anything. TouchSetting registers buttons
 * whose ids InputKey checks to select stages, change pages or open settings. Update counts frames,
 * gates input for the first few frames, and plays a short bonus animation during which InputKey
 * drops every press.
 */
package com.ellator.game.solsmodel.canvas.data;

import com.ellator.game.solsmodel.Applet;
import com.ellator.game.solsmodel.TouchButton;
import com.ellator.game.solsmodel.TouchScreen;
import com.ellator.game.solsmodel.cdata.Sound;
import com.ellator.game.solsmodel.cons;
import com.ellator.game.solsmodel.data.ThemaManager;
import com.ellator.game.solsmodel.game.LanguageGlobal;
import com.ellator.game.solsmodel.game.puzzle.GameMain;
import com.ellator.game.solsmodel.lib.ClbLoader;
import com.ellator.game.solsmodel.lib.ClbUtil;
import com.ellator.game.solsmodel.lib.Graph;
import com.ellator.game.solsmodel.lib.myImage;

public class View_MainMenuManager {
	/**
	 * X offsets from the screen centre (lcd_cw) of the six bottom buttons that TouchSetting
	 * registers; each button gets its index 0 to 5 as its parameter.
	 */
	public final static int[] bottomBtnPos = { -292, -172, -59, 56, 171, 287 };
	/**
	 * Frames since init: InputKey drops presses while it is below 5, and Update clears runState
	 * once it passes 5.
	 */
	public int tick;
	/**
	 * Set to 1 by init and cleared to 0 by Update after the first five frames; TouchClick returns
	 * true only at 0.
	 */
	public int runState;
	private int curSelect;// selected stage
	private int curPage;// menu slide
	public myImage imgCharBack;
	/**
	 * Countdown from 15, set when a different stage is highlighted; Paint_Photo uses it to slide
	 * the background in.
	 */
	public int charMove;
	public myImage imgBoard;
	public myImage imgNumberStage;
	public myImage imgBtnStage;
	public myImage imgStageArrow;
	public myImage imgStageGage;
	public int list_contents_height;
	public int list_start_y;
	/**
	 * Zero when idle. CheckCharBonus sets it to 1, and Update then counts it up: at 5 it records
	 * and saves the bonus, and after 50 it returns to 0 once no effects remain.
	 */
	public int charBonusTick;
	
	// selection and page are kept packed with Applet.testValue
	public int GetCurSelect(){ return ClbUtil.GetUnpackValueCipher(Applet.testValue,curSelect);}
	public void SetCurSelect(int value){ curSelect=ClbUtil.PackValueCipher(Applet.testValue,value);}
	public int GetCurPage(){ return ClbUtil.GetUnpackValueCipher(Applet.testValue,curPage);}
	public void SetCurPage(int value){ curPage=ClbUtil.PackValueCipher(Applet.testValue,value);}
	/**
	 * Adds to the unpacked page number and then packs the result again, so the arithmetic is done
	 * on the real value.
	 */
	public void AddCurPage(int addValue){
		int value=GetCurPage()+addValue;
		SetCurPage(value);
	}
	
	/**
	 * Chooses the stage to highlight. A current stage inside the theme (above 0 and below
	 * ThemaStageMax) is kept, unless it sits just before the furthest position DATA_POS and that
	 * position has no stars yet; in that case the current stage advances to DATA_POS. Any other
	 * case uses DATA_POS. Example: DATA_POS 7, current stage 6, stage 7 with 0 stars gives current
	 * stage 7, select 7, page 7/5 = 1.
	 */
	public void init(boolean is_load)
	{
		this.tick = 0;
		this.runState = 1;
		int pidx=Applet.themaManager.GetCurThema();
		int select=0;		
		if(Applet.themaManager.GetCurStage()>0 && Applet.themaManager.GetCurStage()<ThemaManager.ThemaStageMax[pidx]){//cleared caution
			if(Applet.themaManager.GetCurStage()==Applet.themaManager.GetData(pidx,ThemaManager.DATA_POS)-1 && Applet.themaManager.GetStageStar(Applet.themaManager.GetData(pidx,ThemaManager.DATA_POS))==0){//try clear current stage//change set next stage
				Applet.themaManager.SetCurStage(Applet.themaManager.GetData(pidx,ThemaManager.DATA_POS));//user data update
				select=Applet.themaManager.GetData(pidx,ThemaManager.DATA_POS);
			}else select=Applet.themaManager.GetCurStage();
		}else select=Applet.themaManager.GetData(pidx,ThemaManager.DATA_POS);
		SetCurSelect(select);
		// Five stages per page, so stage 12 falls on page 2, which holds stages 10 to 14.
		SetCurPage(select/5);
	}
	
	/**
	 * A negative stored selection falls back to the position data of theme 0. charBonusTick is
	 * cleared first so that the bonus runs only if the page shown now qualifies.
	 */
	public void Start(boolean is_load){
		if(is_load) init(false);
		if(GetCurSelect()<0){
			int pidx=0;
			int select=Applet.themaManager.GetData(pidx);
			SetCurSelect(select);
			SetCurPage(select/5);
		}
		charBonusTick=0;
		CheckCharBonus(GetCurPage());
		Load();
	}

	public void Load()
	{
		// imgBoard serves as the loaded marker for the whole set, including the background; Free
		// nulls it, so the next Load recreates every image.
		if(imgBoard == null)
		{						
			imgBoard = ClbLoader.CreateImage(26, 0, 0);
			imgNumberStage = ClbLoader.CreateImage(28, 0, 0);
			imgBtnStage = ClbLoader.CreateImage(27, 15, 0);
			imgStageArrow = ClbLoader.CreateImage(29, 15, 0);
			imgStageGage = ClbLoader.CreateImage(35, 15, 0);
			LoadCharacterBack();
			ClbUtil.SystemGC();
		}
	}

	public void Free()
	{
		cons.SAFE_DELETE_IMAGE(imgBoard);
		imgBoard = null;
		cons.SAFE_DELETE_IMAGE(imgNumberStage);
		imgNumberStage = null;
		cons.SAFE_DELETE_IMAGE(imgBtnStage);
		imgBtnStage = null;
		cons.SAFE_DELETE_IMAGE(imgStageArrow);
		imgStageArrow = null;
		cons.SAFE_DELETE_IMAGE(imgStageGage);
		imgStageGage = null;		
		cons.SAFE_DELETE_IMAGE(imgCharBack);
		imgCharBack = null;
		ClbUtil.SystemGC();
	}
	
	/**
	 * The resource id depends on the current theme and page, so this runs again after every page
	 * change. It also runs on every new selection in InputKey.
	 */
	public boolean LoadCharacterBack()
	{		
		int pidx=Applet.themaManager.GetCurThema();
		imgCharBack = ClbLoader.CreateImage(Applet.themaManager.GetRidByPos(pidx,GetCurPage()), 0, 0);
		return true;
	}
	
	/**
	 * Registers buttons in this order: six bottom buttons (id 13, param 0 to 5), settings (17),
	 * five stage slots (16, param = slot 0 to 4), then the previous (14) and next (15) arrows.
	 * InputKey reads ids 14 to 17.
	 */
	public void TouchSetting(int cur_pop, int cur_dept)
	{
		int W1, H1, start_x = 0, start_y = 0, x, y;
		TouchScreen.initTouch();
		
		Applet.SetTouchMenuPay(0);
		
		//bottom
		for(int i = 0; i < 6; i++)
		{	TouchScreen.mButton[TouchScreen.button_count++].SetButton(13, start_x + Graph.lcd_cw + bottomBtnPos[i], 
				start_y + Graph.lcd_h - 60, 110, 120, 1, 1, 0, i);
		}
		//top menu
		TouchScreen.mButton[TouchScreen.button_count++].SetButton(17, start_x + Graph.lcd_w - 60, start_y + 40 , 70, 70, 1, 1, 0, 0);
		// Moves to the stage row 330 below the screen centre, the same baseline Paint_Photo uses
		// as start_currentY, so the touch areas line up with the drawn slots and arrows.
		start_y +=  330 + Graph.lcd_ch;
		//list
		for(int i =0; i < 5; i++)
		{	W1 = 100;
			H1 = 100;
			// Slot 0 sits 260 left of centre and slot 4 sits 260 right, 130 apart, as in
			// Paint_Photo.
			x = 130 * i - 260;
			y = -40;
			TouchScreen.mButton[TouchScreen.button_count++].SetButton(16, start_x + Graph.lcd_cw + x, start_y + y, W1, H1, 1, 1, 0, i);
		}
		
		//for paging 
		TouchButton but = TouchScreen.mButton[TouchScreen.button_count++];
		x = start_x + Graph.lcd_cw - 290;
		y = start_y + 85;
		W1 = 70;
		H1 = 70;
		but.SetButton(14, x, y, W1, H1, 1, 1, 0, 0);
		// right paging
		but = TouchScreen.mButton[TouchScreen.button_count++];
		x = start_x + Graph.lcd_cw + 290;
		y = start_y + 85;
		W1 = 70;
		H1 = 70;
		but.SetButton(15, x, y, W1, H1, 1, 1, 0, 0);
	}
	
	public boolean TouchClick(int x, int y)
	{
		return runState == 0;
	}
	
	public boolean TouchDrag(int x, int y)
	{
		return true;
	}
	public boolean TouchRelease(int x, int y)
	{
		return true;
	}

	/**
	 * Handles at most one pressed button per call. The early returns for type 0, tick below 5 and
	 * a running bonus all come before KeyPressReset.
	 */
	public int InputKey(int type)
	{
		if(type == 0)//cancel
		{
			return 0;
		}
		if(tick < 5) return 0;//etc menu move check	
		if(charBonusTick > 0) return 0;//disable input
		if(Applet.KeyPressCheck(16))//1-list stage
		{
			int pidx=Applet.themaManager.GetCurThema();
			// Stage number from page and slot: page 2, slot 3 gives stage 13.
			int select=GetCurPage()*5+TouchScreen.paramStore;
			int select_max=Applet.themaManager.GetData(pidx,ThemaManager.DATA_POS);
			Applet.ChangeMoveTick(-5, 16, TouchScreen.paramStore, false);
			// Stages past DATA_POS are locked and only play a sound.
			if(select<=select_max){
				// A tap on the slot already highlighted starts the game; the first tap only moves
				// the highlight. Play mode is story when the stage equals DATA_POS, and challenge
				// otherwise.
				if(GetCurSelect()==select){//GoNextScreen		
					Applet.themaManager.SetCurStage(select);
					if(select==Applet.themaManager.GetData(ThemaManager.DATA_POS))Applet.playMode=cons.PLAYMODE_KIND_STORY;//normal
					else Applet.playMode=cons.PLAYMODE_KIND_CHALLENGE;//challenge
					Applet.changeNextScreenPush(50, 0, 1, 0);//gameMain				
				}else{//set curselect
					SetCurSelect(select);
					LoadCharacterBack();
					charMove=15;
					Sound.SetEf(5);
				}
			}else Sound.SetEf(28);//locked stage
		}else if(Applet.KeyPressCheck(14))//previous
		{
			if(GetCurPage()>0){			
				Applet.ChangeMoveTick(-5, 14);
				AddCurPage(-1);
				LoadCharacterBack();
				CheckCharBonus(GetCurPage());
			}
		}else if(Applet.KeyPressCheck(15))//next
		{
			// Next is allowed while page <= DATA_POS/5: with DATA_POS 7, pflag is 1, so next can
			// be pressed on pages 0 and 1. Paint_Photo uses the same test to show the right arrow.
			int pflag=(Applet.themaManager.GetData(ThemaManager.DATA_POS)/5);// add flag
			if(GetCurPage()<=pflag){
				Applet.ChangeMoveTick(-5, 15);
				AddCurPage(1);
				LoadCharacterBack();
				CheckCharBonus(GetCurPage());
			}
		}else if(Applet.KeyPressCheck(17))//setting
		{
			// Both branches play the press animation; CheckTestLimit decides between sending
			// handler message 17 and pushing screen 4.
			if(cons.CheckTestLimit())
			{
				Applet.ChangeMoveTick(-5, 17);
				Applet.mainApp.myHandler.sendEmptyMessage(17);
			} else
			{
				Applet.ChangeMoveTick(-5, 17);
				Applet.postScreenPush(4, 0, 1, 0);				
			}
		}
		Applet.KeyPressReset();
		return 0;
	}

	public int Update()
	{		
		tick++;
		if(charMove > 0) charMove--;
		
		if(charBonusTick > 0)
		{//add star gage
			// While the bonus runs, the shared GameMain.moveApplyEffect list advances here and is
			// drawn at the end of Paint_Photo.
			GameMain.moveApplyEffect.UpdateMoveApplyEffect();//ox rewardStar ani
			charBonusTick++;
			// At frame 5 the page's check flag goes from 100 to 0 and is saved, so the bonus
			// cannot trigger again. An effect then starts at centre +137, +410, the spot where
			// Paint_Photo draws the reward icon.
			if(charBonusTick == 5){//star gage -> dia add						
				int pidx=Applet.themaManager.GetCurThema();
				Applet.themaManager.SetCheckCharBonus(pidx,GetCurPage(), (byte)0);
				Applet.SaveFile(13,pidx,0);				
				int x0 =  Graph.lcd_cw + 137;
				int y0 = Graph.lcd_ch + 410;
				GameMain.moveApplyEffect.AddMoveApplyEffect(x0, y0, Applet.GetUiPosX_Dia(), Applet.GetUiPosY_Dia(),
					6, 0, 0, 5, 0, 0);//up top dia
			}else if(charBonusTick > 50){	
				// After frame 50 the bonus ends only once the effect list is empty; the touch
				// buttons are then rebuilt.
				if(GameMain.moveApplyEffect.listCnt <= 0){
					charBonusTick=0;
					Applet.TouchSetting(0,0);
				}
			}
			
		}
		if(runState == 1 && tick > 5){
			runState = 0;							
		}
		return 0;
	}

	/**
	 * Ignores pages outside 0 to ThemaStageMax/5 - 1. Starts the bonus only when the page's star
	 * count equals 15, the gauge maximum Paint_Photo draws, and its check flag is still 100.
	 */
	public void CheckCharBonus(int pos)
	{
		int pidx=Applet.themaManager.GetCurThema();
		if(pos<0 || pos>=ThemaManager.ThemaStageMax[pidx]/5)return;
		if(Applet.themaManager.GetCharBonusStar(pos) == 15 && Applet.themaManager.GetCheckCharBonus(pos) == 100){
			charBonusTick = 1;
			Sound.SetEf(29);//stage
		}
	}
	
	public void Paint(int start_x)
	{
		Paint_Photo(start_x);
	}
	
	public void Paint_Photo(int offsetX){
		int start_x = Graph.lcd_cw, start_y = Graph.lcd_ch;
		int start_currentY = start_y + 330;
		int width=0;
		int ypos=0;
		int count=5;//1Page Stage count
		int pidx=Applet.themaManager.GetCurThema();
		int maxStage=Applet.themaManager.GetData(pidx,ThemaManager.DATA_POS);//get clear stage
		int pflag=(maxStage/5);// add flag
		
		int cur_select=GetCurSelect();
		int ty = 0;
		// The third argument, 15 - charMove, runs from 0 up to 14 as charMove counts down.
		if(charMove > 0) ty += Applet.PopupMoveTick(3, 15, 15 - charMove, 1);		
		Applet.DrawPictureFull(imgCharBack, start_x, start_y + ty, 1, 1, null);		
		start_x += offsetX;
		Graph.DrawImage(imgBoard, start_x, start_currentY-50, 0, 0, 0, 1, 1,0, null);//slidePanel			
		
		int btnPush=0;
		
		//stage display
		for(int i = 0; i < count; i++){
			width = start_x-260+130*i;
			ypos=start_currentY-40;
			int stageNo=GetCurPage()*5+i;
			btnPush=0;
			// A negative move_tick is the press animation; the slot it targets sinks by
			// move_tick*2.
			if(Applet.move_tick<0 && Applet.moveValue==16 && Applet.moveParam==i){
				btnPush=Applet.move_tick*2;
			}
			
			if(stageNo==cur_select){
				// Bob for the highlighted slot: tick%20 gives 0..19, |x-10| gives 0..10, halving
				// gives 0..5, and subtracting 8 gives an offset of -8..-3.
				btnPush+=cons.ABS(tick%20-10)/2-8;
				Graph.DrawImage(Applet.imgArrowHorz,width,ypos+72,0, 0, 0, 1, 1, 3,null);				
			}	
			ypos+=btnPush;
			// Stages up to maxStage are playable, and frame 1 marks the furthest one. Locked
			// stages use frame 2 and a lock icon. Numbers are shown 1-based.
			if(stageNo<=maxStage){
				int mode=0;
				int gx=width+2;				
				if(stageNo==maxStage) mode=1;
				Graph.DrawImage(imgBtnStage,width,ypos, 0, mode, 0, 1, 1,0, null);
				Graph.DrawNum(imgNumberStage,gx,ypos, 0, stageNo+1, 1, 1, -2, false);
				
				int ystar=Applet.themaManager.GetStageStar(pidx,stageNo);
				Applet.DrawIconStars2Reverse(width-6, ypos+45,1,1,
					100,-16, 3, ystar, 1, 0, Applet.imgStarIcon);						
			}else{//incomplete
				Graph.DrawImage(imgBtnStage,width,ypos, 0, 2, 0, 1, 1,0, null);					
				Graph.DrawNum(imgNumberStage,width+2,ypos, 0, stageNo+1, 1, 1, -2, false);
				//lock icon
				Graph.DrawImage(Applet.imgLockIconSm,width+1,ypos-40,0,0,0,1,1,0,null);
			}
		}
		
		//left paging
		if(GetCurPage() > 0){			
			int ax=14;
			int mode=0;
			// The arrows pulse 0..5 px; a press adds move_tick*4, which pushes each arrow outward.
			mode=cons.ABS(tick%20-10)/2;			
			if(Applet.move_tick<0 && Applet.moveValue==ax){
				mode+=Applet.move_tick*4;
			}
			Graph.DrawImage(imgStageArrow,start_x-290+mode,start_currentY+85,0,0,0,1,1,0,null);
		}
		// right paging
		if(GetCurPage()<=pflag){			
			int ax=15;
			int mode=0;
			mode=-cons.ABS(tick%20-10)/2;			
			if(Applet.move_tick<0 && Applet.moveValue==ax){
				mode-=Applet.move_tick*4;
			}			
			Graph.DrawImage(imgStageArrow,start_x+290+mode,start_currentY+85,0,1,0,1,1,0,null);			
		}
		
		int py=start_y+412;
		Applet.DrawGageAndFrame( start_x - 150, py, 
				imgStageGage, 0, imgStageGage, 1,  -2, 0, 15 , Applet.themaManager.GetCharBonusStar(GetCurPage()), null );
		
		//reward,reward ch
		if(Applet.themaManager.GetCheckCharBonus(GetCurPage())==100){
			Graph.DrawImage(Applet.imgIconStar, start_x-158, py-1, 0, 1, 0, 1, 1,0, null);//Img_Icon			
			Applet.DrawCompensationMiddleIcon(start_x+137,py-2,0,0,5,32,5,2,1,-1,Applet.imgNumber_itemPack);
		}else{
			Graph.DrawImage(Applet.imgIconStar, start_x-158, py-1, 0, 0, 0, 1, 1,0, null);//Img_Icon						
			Applet.DrawCompensationMiddleIcon(start_x+137,py-2,0,0,5,40,5,2,1,-1,Applet.imgNumber_LevelYellow);
		}
				
		py=start_y+147;
		int charsize=Applet.language!=4 && Applet.language!=12? 5 : 4;		
		Applet.DrawOutlineString(start_x-130,py,2,1,0xFF1A7E9B,0xFF002430,LanguageGlobal.STR_SRC_ETC_2[38],2, charsize);
		
		// Progress text is maxStage+1 over the theme's stage count; DATA_POS 7 in a 30-stage theme
		// shows "8/30".
		Applet.tempString=""+(maxStage+1)+"/"+ThemaManager.ThemaStageMax[pidx];
		Applet.DrawOutlineString(start_x-130+8,py,0,1,0xFF75DFE8,0xFF002430,Applet.tempString,2, 5);
		
		Graph.DrawImage(Applet.imgStarIcon, start_x+160, py-1, 0, 1, 0, 2, 1,0, null);
		Applet.tempString=""+Applet.themaManager.GetStarCntThema(pidx);
		Applet.DrawOutlineString(start_x+160+8,py,0,1,0xFF75DFE8,0xFF002430,Applet.tempString,2, 5);		

		//effect ,case		
		if(charBonusTick > 0)
			GameMain.moveApplyEffect.DrawMoveApplyEffect();
	}
}

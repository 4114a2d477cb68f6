/*
 * Tracks six achievement categories, each with three rising goals, and draws a scrolling popup
 * that shows progress and rewards. The step reached in each category is stored through ClbUtil
 * pack helpers keyed by Applet.testValue, so it is always read and written through the accessors,
 * never indexed directly. UpdateResult() refreshes workCurCnt from the game managers,
 * UpdateString() turns those counts into labels, and Paint draws a gauge per row from both.
 * UpdateResult(kind) moves one category up a step once its goal is met, queues the reward as a
 * gift, saves and posts notices. Update and ChangeState run a timed state machine: slide in, run,
 * slide out.
 */
package com.ellator.game.solsmodel.canvas.data;

import com.ellator.game.solsmodel.Applet;
import com.ellator.game.solsmodel.TouchScreen;
import com.ellator.game.solsmodel.cdata.Sound;
import com.ellator.game.solsmodel.cons;
import com.ellator.game.solsmodel.data.CharacterManager;
import com.ellator.game.solsmodel.game.LanguageGlobal;
import com.ellator.game.solsmodel.lib.ClbLoader;
import com.ellator.game.solsmodel.lib.ClbRms;
import com.ellator.game.solsmodel.lib.ClbUtil;
import com.ellator.game.solsmodel.lib.Graph;
import com.ellator.game.solsmodel.lib.PixelOp;
import com.ellator.game.solsmodel.lib.myImage;

public class View_Works {

	/**
	 * Reward pairs of (item index, count), three per category, indexed kind*6 + step*2; for
	 * example, category 1 step 0 reads entries 6 and 7, giving item 0 with count 10.
	 */
	final static short compensationWorks[] =
			{
					0,10,
					0,30,
					0,70,
					0,10,
					0,30,
					0,70,
					0,10,
					0,30,
					0,70,
					0,20,
					0,40,
					0,100,
					0,20,
					0,40,
					0,100,
					0,20,
					0,40,
					0,100			
			};

	/**
	 * STATE_START and STATE_END each last 15 ticks in Update, and Paint slides the popup during
	 * them.
	 */
	public final static int STATE_START = 0;
	public final static int STATE_RUN = 1;
	public final static int STATE_END = 7;
	
	static public final int WORKS_KIND_STAGE = 0;
	static public final int WORKS_KIND_3STAR = 1;
	static public final int WORKS_KIND_STARS = 2;
	static public final int WORKS_KIND_ENTER = 3;
	static public final int WORKS_KIND_GAME_ITEM = 4;
	static public final int WORKS_KIND_AD = 5;
	static public final int WORKS_KIND_MAXNUM = 6;

	/**
	 * Three goals per category, so the flat tables hold 18 goals and 36 reward entries.
	 */
	static public final int CHK_STEP_MAXNUM = 3;
	static public final int WORKS_TOTAL_MAXNUM = (WORKS_KIND_MAXNUM * CHK_STEP_MAXNUM);

	/**
	 * Completed steps per category, 0 up to CHK_STEP_MAXNUM, held in packed form.
	 */
	public byte worksStep[];
	private long clearDate[];
	/**
	 * Live progress counts, filled by UpdateResult() and read by UpdateString and Paint.
	 */
	public int workCurCnt[];
	public String workString[];			

	/**
	 * Goals indexed kind*3 + step and ascending within a category; the third goal of each row also
	 * sets the gauge's full scale.
	 */
	public final static int workSuccessCount[] = 
	{		
			100,	2000,	5000,
			50,		1500,	3000,
			200,	5000,	10000,	
			7,		30,		90,
			50,		400,	1000,
			50,		200,	500,
	};

	public static String worksQuestName[];
	public static String worksQuestNumberName[];
	
	public int state;
	public int tick;
	public int store_list_pos_y;
	public myImage imgGage;
	public int runState;
	public int list_contents_height;
	public int list_start_y;
	
	/**
	 * Only allocates the per-category arrays; Initialize or LoadData must then fill the packed
	 * arrays.
	 */
	public View_Works()
	{
		worksStep = new byte[WORKS_KIND_MAXNUM];		
		clearDate = new long[ WORKS_KIND_MAXNUM];
		workCurCnt = new int[ WORKS_KIND_MAXNUM];
		workString = new String[ WORKS_KIND_MAXNUM];
	}

	public byte GetWorksStep(int index)
	{
		return ClbUtil.GetUnpackCipherByArrayIndex(Applet.testValue, worksStep, index);
	}

	public void SetWorksStep(int index, byte data)
	{
		ClbUtil.SetPackCipherByArrayIndex(Applet.testValue, worksStep, index, data);
	}

	/**
	 * Read, add, write back; the sum is cast to byte, so it wraps beyond 127.
	 */
	public void AddWorksStep(int index, byte data)
	{		
		SetWorksStep( index, (byte) (GetWorksStep(index) + data));
	}

	public long GetWorksClearDate(int index)
	{
		return ClbUtil.GetUnpackCipherByLongArrayIndex(Applet.testValue, clearDate, index);
	}

	public void SetWorksClearDate(int index, byte data)
	{
		ClbUtil.SetPackCipherByLongArrayIndex(Applet.testValue, clearDate, index, data);
	}
	
	/**
	 * Resets both packed arrays to zero through the helpers rather than a plain fill.
	 */
	public void Initialize()
	{
		ClbUtil.PackCipherArrayMemset(Applet.testValue, worksStep, 0, 0, worksStep.length);
		ClbUtil.PackCipherLongArrayMemset(Applet.testValue, clearDate, 0, 0, clearDate.length);
	}

	/**
	 * UpdateResult() must run before UpdateString, because the labels format workCurCnt.
	 */
	public void init()
	{		
		Applet.LoadFile(5,0,0);
		ChangeState(STATE_START);
		UpdateResult();
		UpdateString();

		store_list_pos_y = 0;

		list_contents_height = 270;
		// Paint adds the drag offset to this base, and each row is 270 pixels tall, with 260
		// pixels drawn as the bar.
		list_start_y = Graph.lcd_ch - 280;
	}

	public void Load()
	{
		// The null check keeps repeated calls from loading the gauge image again; Free clears it
		// so the next Load recreates it.
		if( imgGage == null)
		{
			imgGage = ClbLoader.CreateImage(22, 15, 0);
			ClbUtil.SystemGC();
		}
	}

	public void Free()
	{
		cons.SAFE_DELETE_IMAGE(imgGage);
		imgGage = null;
		ClbUtil.SystemGC();
	}
	
	/**
	 * Writes the raw packed bytes and longs; LoadData reads them back in the same order, so the
	 * two methods must stay in step.
	 */
	public int SaveData()
	{
		ClbRms.writeByteArray(worksStep, 0, worksStep.length);
		ClbRms.writeLongArray(clearDate, 0, clearDate.length);
		return 1;
	}

	public int LoadData()
	{
		ClbRms.readByteArray(worksStep, 0, worksStep.length);
		ClbRms.readLongArray(clearDate, 0, clearDate.length);
		return 1;
	}

	public void TouchSetting(int dir, int type)
	{
		TouchScreen.initTouch();
		
		// Button ids 17, 14 and 15 are the ones InputKey checks, and they line up with the buttons
		// Paint draws 990 pixels below the popup top.
		TouchScreen.mButton[ TouchScreen.button_count++].SetButton(17, Graph.lcd_cw + 260, Graph.lcd_ch - 540 + 990, 80, 80, 1, 1, 0, 0);
		TouchScreen.mButton[ TouchScreen.button_count++].SetButton(14, Graph.lcd_cw - 150, Graph.lcd_ch - 540 + 990, 280, 80, 1, 1, 0, 0);
		TouchScreen.mButton[ TouchScreen.button_count++].SetButton(15, Graph.lcd_cw + 100, Graph.lcd_ch - 540 + 990, 170, 80, 1, 1, 0, 0);
		// The drag area matches the clip rectangle set in Paint, so touches scroll exactly the
		// visible list.
		TouchScreen.mTouchArea[1].SetTouchDragArea(1, Graph.lcd_cw	,Graph.lcd_ch - 540 + 110 + 2, 634, 810,  1, 0, 0, 0);
		TouchScreen.dragTime = 50;
		TouchScreen.touchArea_count = 2;
		
		// Limits the drag offset to between -900 and 0, since six 270-pixel rows overflow the
		// 810-pixel view.
		TouchScreen.mTouchArea[1].minmax_height.x = -15*60;
		TouchScreen.mTouchArea[1].minmax_height.y = 0;
		
		// A saved scroll position is restored into the drag state once and then cleared.
		if( store_list_pos_y != 0)
		{
			TouchScreen.mTouchArea[1].touchDragMove.y = TouchScreen.mTouchArea[1].curDrag.y = store_list_pos_y;
			store_list_pos_y = 0;
		}
	}

	public boolean TouchClick(int button_value, int touchArea_value)
	{
		return false;
	}

	public void InputKey(int key)
	{
		if( key == 0) return;

		// ChangeState resets tick, so keys are ignored for the first five ticks of each state.
		if( tick < 5)	return;		

		if(Applet.CheckTouchMenuPay() == false)
		{
			if( state == STATE_RUN)
			{
				if(Applet.KeyPressCheck(17) == true)
				{
					// Button 17 closes the popup: clear buttons are removed and STATE_END starts,
					// so Update returns 1 after 15 more ticks.
					Applet.ChangeMoveTick(-5, 17, false);

					TouchScreen.DeleteClrBtn();
					ChangeState(STATE_END);		
					Sound.SetEf(2, 0);
				}
				else	if(Applet.KeyPressCheck(14) == true)
				{
					Applet.ChangeMoveTick(-5, 14);
					Applet.RequestWorks();
				}
				else	if(Applet.KeyPressCheck(15) == true)
				{
					Applet.ChangeMoveTick(-5, 15);
					Applet.RequestFriendRank();
				}
			}
		}
		// Reached on every path past the two early returns, so a press is consumed even when no
		// branch handles it.
		Applet.KeyPressReset();
	}
	
	public int Update()
	{
		tick++;

		switch( state)
		{
		case STATE_START:
			if(tick > 15) 
			{
				ChangeState(STATE_RUN);		
			}
			break;

		// Frees the gauge image before returning 1, which is the only non-zero result of Update.
		case STATE_END:
			if(tick > 15) 
			{
				Free();
				return 1;
			}
			break;
		case STATE_RUN:
			break;
		}
		return 0;
	}

	public void ChangeState(int nextState)
	{
		state = nextState;
		tick = 0;

		switch( state)
		{
		case STATE_START:	
			Load();		
			break;
		case STATE_RUN:
			// Touch buttons are set up only when the popup has finished sliding in.
			Applet.TouchSetting( 0,0);
			break;
		}
	}

	/**
	 * Returns false when the category is already complete or its counter is below the current
	 * goal. Example: ENTER at step 1 needs GetTotalDays of at least workSuccessCount[10], which is
	 * 30.
	 */
	public boolean UpdateResult(int kind)// 퀘스트 종류 별로 진행률 갱신하고 현재 단계랑 비교
	{
		byte work_step = GetWorksStep( kind);
		// A step outside 0..2 would index past this category's goals, so it ends here.
		if( work_step < 0 || work_step >= CHK_STEP_MAXNUM)	return false;

		switch(kind)
		{
		case WORKS_KIND_STAGE:
			if( Applet.themaManager.GetStageClearCntAll() + Applet.calendarManager.GetStageClearCntAll() < workSuccessCount[kind * CHK_STEP_MAXNUM + work_step]) return false;
			break;
		case WORKS_KIND_3STAR:
			if( Applet.themaManager.GetStarCntTotal(3) + Applet.calendarManager.GetStarCntTotal(3) < workSuccessCount[kind * CHK_STEP_MAXNUM + work_step]) return false;
			break;
		case WORKS_KIND_STARS:
			if( Applet.themaManager.GetStarCntTotal() + Applet.calendarManager.GetStarCntTotal() < workSuccessCount[kind * CHK_STEP_MAXNUM + work_step]) return false;
			break;
		case WORKS_KIND_ENTER:
			if( Applet.enterBonus.GetTotalDays() < workSuccessCount[kind * CHK_STEP_MAXNUM + work_step]) return false;
			break;
		case WORKS_KIND_GAME_ITEM:
			if( CharacterManager.defaultHeroData.GetGameItemUseCnt() < workSuccessCount[kind * CHK_STEP_MAXNUM + work_step]) return false;
			break;
		case WORKS_KIND_AD:
			if( Applet.netManager.adControl.adGame.GetVideoRewardTotalCnt() < workSuccessCount[kind * CHK_STEP_MAXNUM + work_step]) return false;
			break;
		}
		
		// The stored step is raised before the reward is read, so work_step - 1 is the step just
		// finished.
		work_step++;
		SetWorksStep(kind, work_step);

		short item_idx = compensationWorks[kind * (CHK_STEP_MAXNUM * 2) + (work_step - 1) * 2];
		short item_cnt = compensationWorks[kind * (CHK_STEP_MAXNUM * 2) + (work_step - 1) * 2 + 1];		
		// The gift is appended at the current end of the list, then RefreshOrder re-sorts it and
		// both save files are written.
		Applet.messageBox.gift.AddGift( Applet.messageBox.gift.GetListCnt() , item_idx, 0, item_cnt, 5, "");

		Applet.messageBox.gift.RefreshOrder();
		Applet.SaveFile(10, 0, 0 );	
		Applet.SaveFile(5, 0, 0 );

		// Two notices are queued: the category name with the new step number, then the formatted
		// reward text.
		Applet.infoString = worksQuestName[kind];
		Applet.infoString += String.format( LanguageGlobal.STR_SRC_ETC_2[0], (int) work_step);
		Applet.tempCompensation.Set(item_idx, (short) 0, item_cnt);
		Applet.tempString = String.format(  LanguageGlobal.STR_SRC_ETC_2[2], Applet.tempCompensation.ToString( 0));
		Applet.AddNoticeString(Applet.infoString, 4);
		Applet.AddNoticeString(Applet.tempString, 4);
		return true;
	}

	/**
	 * Only refreshes workCurCnt for all six categories; the stored steps stay unchanged, and the
	 * method always returns true.
	 */
	public boolean UpdateResult()// 퀘스트 종류 별로 진행률 갱신하고 현재 단계랑 비교
	{
		int new_work_step[] = new int[ WORKS_KIND_MAXNUM];

		for( int kind = 0 ; kind < WORKS_KIND_MAXNUM ; kind++)
		{
			byte work_step = GetWorksStep( kind);

			switch(kind)
			{
			case WORKS_KIND_STAGE:
				workCurCnt[kind] = Applet.themaManager.GetStageClearCntAll() + Applet.calendarManager.GetStageClearCntAll();
				// The step < CHK_STEP_MAXNUM test comes first, so a finished category never reads
				// beyond its three goals.
				if( work_step < CHK_STEP_MAXNUM && workCurCnt[kind] >= workSuccessCount[kind * CHK_STEP_MAXNUM + work_step])
				{
					work_step++;
					new_work_step[ kind] = work_step;
				}
				break;
			case WORKS_KIND_3STAR:
				workCurCnt[kind] = Applet.themaManager.GetStarCntTotal(3) + Applet.calendarManager.GetStarCntTotal(3);
				if( work_step < CHK_STEP_MAXNUM && workCurCnt[kind] >= workSuccessCount[kind * CHK_STEP_MAXNUM + work_step])
				{
					work_step++;
					new_work_step[ kind] = work_step;
				}
				break;
			case WORKS_KIND_STARS:
				workCurCnt[kind] = Applet.themaManager.GetStarCntTotal() + Applet.calendarManager.GetStarCntTotal();
				if( work_step < CHK_STEP_MAXNUM && workCurCnt[kind] >= workSuccessCount[kind * CHK_STEP_MAXNUM + work_step])
				{
					work_step++;
					new_work_step[ kind] = work_step;
				}
				break;
			case WORKS_KIND_ENTER:
				workCurCnt[kind] = Applet.enterBonus.GetTotalDays();
				if( work_step < CHK_STEP_MAXNUM && workCurCnt[kind] >= workSuccessCount[kind * CHK_STEP_MAXNUM + work_step])
				{
					work_step++;
					new_work_step[ kind] = work_step;
				}
				break;
			case WORKS_KIND_GAME_ITEM:
				workCurCnt[kind] = CharacterManager.defaultHeroData.GetGameItemUseCnt();
				if( work_step < CHK_STEP_MAXNUM && workCurCnt[kind] >= workSuccessCount[kind * CHK_STEP_MAXNUM + work_step])
				{
					work_step++;
					new_work_step[ kind] = work_step;
				}
				break;
			case WORKS_KIND_AD:
				workCurCnt[kind] = Applet.netManager.adControl.adGame.GetVideoRewardTotalCnt();
				if( work_step < CHK_STEP_MAXNUM && workCurCnt[kind] >= workSuccessCount[kind * CHK_STEP_MAXNUM + work_step])
				{
					work_step++;
					new_work_step[ kind] = work_step;
				}
				break;
			}
		}
		return true;
	}
	
	public void UpdateString()
	{
		for( int i=0 ;i<WORKS_KIND_MAXNUM ; i++)
		{
			GetWorksStep( i);
			workString[ i] = worksQuestName[ i];
			// Each label is the quest name followed by the count, formatted with the category's
			// number pattern.
			workString[ i] +=  " : " +  String.format( worksQuestNumberName[i], workCurCnt[i]);
		}
	}
	
	public void Paint()
	{
		int i;
		int j;

		int dX = Graph.lcd_cw;
		int y = Graph.lcd_ch - 540;
		int list_y;

		int width;
		int height;
		int gage;
		int gage_x;
		int gage_left;

		switch( state)
		{
		case STATE_START:
			// During the 15-tick start and end states the popup is shifted horizontally by
			// PopupMoveTick, and the mode argument differs between the two.
			dX += Applet.PopupMoveTick( 75, 15, tick, 1);	
			break;
		case STATE_END:
			dX += Applet.PopupMoveTick( 75, 15, tick, 2);	
			break;
		}

		Applet.DrawWoodCommonPopup( dX,y, 1050, 1, 0, 0);

		Graph.DrawImage(Applet.imgTitleBand, dX, y + 50, 0, 2, 0, 1, 1, 0, null);
		Applet.DrawOutlineString(dX, y + 52, 1, 1, Applet.color_titleBand_txt, Applet.color_titleBand_outline, LanguageGlobal.STR_SRC_ETC_2[ 14], 2, 5);

		// Clips row drawing to the list viewport set up as the drag area in TouchSetting.
		Graph.SetClip( dX, y + 110 + 2, 634, 810, 1, 0);

		// A non-zero stored position replaces the live drag offset, which keeps the list still
		// while a position is held.
		if(store_list_pos_y == 0) list_y = list_start_y + TouchScreen.mTouchArea[1].touchDragMove.y;
		else	list_y = store_list_pos_y + list_start_y;		

		gage_left = dX - 160;
		width = myImage.getWidth_Image(imgGage, 0);
		height = myImage.getHeight_Image(imgGage, 0);
		// Gray pixel op for rewards not yet earned, used on the icons below.
		PixelOp.set(Applet.gPixelOp_2, cons.PIXELOP_GRAY, 200, 0xFF000000);

		for( i=0 ;i<WORKS_KIND_MAXNUM ; i++, list_y+=list_contents_height)
		{			
			Applet.DrawWoodCommonListBar( dX,list_y , list_contents_height - 10, 1, 1);

			byte work_step = GetWorksStep( i);			
			PixelOp.set(Applet.gPixelOp, cons.PIXELOP_ALPHA, 220, 0xFF072752);
			Graph.FillRect_Ex(dX,list_y-85, 618, 50, 1, 1, 0, Applet.gPixelOp);

			Graph.SetColor(0xFF2D74BC);
			Graph.DrawLine(dX-309, list_y-111, dX + 309, list_y-111);
			Graph.DrawLine(dX-309, list_y-61, dX + 309, list_y-61);

			Graph.DrawNum(Applet.imgNumber_Aura, dX - 290, list_y-85, 0, i +1, 1, 1, 0, false);

			// gauge fill is measured against the last step's goal
			gage = workCurCnt[i];
			// Scaled against the third goal and clamped to the image width. Example: STAGE with
			// 2500 clears and a 200-pixel gauge gives 2500*200/5000 = 100 pixels.
			gage = gage * width / workSuccessCount[i * CHK_STEP_MAXNUM + 2];
			if( gage > width) gage = width;

			Graph.DrawImage(imgGage, gage_left - 7, list_y + 70, 0, 1, 0, 0, 1, 0, null);
			Graph.DrawImagePart(imgGage, gage_left	, list_y + 70, gage, height, 0, 0, 0, 0, 0, 0, 1, 0, null);

			for( j=0 ; j<CHK_STEP_MAXNUM ; ++j)
			{
				// Each goal's marker sits at its share of the third goal; for STAGE at width 200
				// the markers land at 4, 80 and 200 pixels.
				gage_x = workSuccessCount[i * CHK_STEP_MAXNUM + j] * width / workSuccessCount[i * CHK_STEP_MAXNUM + 2];
				Applet.DrawCompensationIcon(gage_left - 5 + gage_x ,list_y - 5,
						compensationWorks[ i * (CHK_STEP_MAXNUM * 2) + j * 2 ], 
						0, 
						compensationWorks[ i * (CHK_STEP_MAXNUM * 2) + j * 2 + 1 ], 
						10, 20, 1, 1, -2, Applet.imgNumber_itemPack,
						(j < work_step)?null:Applet.gPixelOp_2);		

				Graph.DrawImageScale(Applet.imgArrowHorz, gage_left + gage_x, list_y + 38, 0, 0, 0, 50, 50, 1, 1, 5, 0, null);
				Graph.DrawNum(Applet.imgNumber_chip_middle, gage_left + gage_x, list_y + 105, 0, workSuccessCount[i * CHK_STEP_MAXNUM + j], 1, 1, -3,false);
			}

			// A row is shown as finished once its count reaches the third goal, whatever the
			// stored step is.
			if(workCurCnt[ i] >= workSuccessCount[i * CHK_STEP_MAXNUM + 2])
			{
				Graph.DrawImage(Applet.imgFinishIcon, dX - 240, list_y-85, 0, 0, 0, 1, 1, 0, null);
				Applet.DrawShadowString(dX+20, list_y-85, 1, 1, 0xFFFFFF00, 0xFF000000, workString[i]);
			}
			else		Applet.DrawShadowString(dX+20, list_y-85, 1, 1, 0xFFFFFFFF, 0xFF000000, workString[i]);

		}		
		Graph.ResetClip();

		y += 990;
		// Five language codes use the longer DrawBtnString overload with explicit text colours and
		// two extra size values.
		if( Applet.language != 6 && Applet.language != 5 && Applet.language != 2 && 
				Applet.language != 11 && Applet.language != 12) 
		{
			Applet.DrawBtnString( dX - 150,y, Applet.imgBtnComm, null, 0, 0, LanguageGlobal.STR_SRC_ETC_2[ 17],  14, 0, 0, 0);
			Applet.DrawBtnString( dX + 100, y, Applet.imgBtnComm, null, 1, 0, LanguageGlobal.STR_SRC_ETC_2[ 18], 15, 0, 0, 0);
		}
		else
		{
			Applet.DrawBtnString( dX - 150,y, Applet.imgBtnComm, null, 0, 0, LanguageGlobal.STR_SRC_ETC_2[ 17],  14, 0, 0, 0,0xFFFFFFFF, 0xFF000000,4,2);
			Applet.DrawBtnString( dX + 100, y, Applet.imgBtnComm, null, 1, 0, LanguageGlobal.STR_SRC_ETC_2[ 18], 15, 0, 0, 0,0xFFFFFFFF, 0xFF000000,4,2);
		}
		Applet.DrawImageScaleByMoveTick( Applet.imgBtnBack, dX + 260, y, 0, 0, 0, 1, 1, 0, null, 17, 0, 0, 0);
	}
}

/*
 * Drives the menu-side screens as one canvas that switches on an integer screen id. screenChange
 * sets the id, starts a fade-in through changeRunState(1), runs per-screen setup and, when param0
 * is positive, loadResource; freeResource releases the images and manager state tied to an id.
 * Each update advances the tick counters and runs the active screen's component; once
 * runState_tick passes pageFadeTick it either hands off to Applet.updateChangeScreen (fade-out,
 * runState 2) or ends the fade-in (runState 1) by rebuilding touch buttons and, on screen 5,
 * picking the next popup. TouchSetting lays out buttons and drag areas, TouchClick and
 * inputProcess turn touches and key codes into actions, and paint draws the screen plus the fade
 * overlay. Several screens only forward to component objects held on Applet; the others are drawn
 * and handled here and share menuTap, menuSelect and tempX/tempY.
 */
package com.ellator.game.solsmodel.canvas;

import com.ellator.game.solsmodel.Applet;
import com.ellator.game.solsmodel.R;
import com.ellator.game.solsmodel.TouchButton;
import com.ellator.game.solsmodel.TouchScreen;
import com.ellator.game.solsmodel.canvas.data.View_MainMenuManager;
import com.ellator.game.solsmodel.cdata.Sound;
import com.ellator.game.solsmodel.cons;
import com.ellator.game.solsmodel.data.CharacterManager;
import com.ellator.game.solsmodel.data.ThemaManager;
import com.ellator.game.solsmodel.fbrconfig;
import com.ellator.game.solsmodel.game.LanguageGlobal;
import com.ellator.game.solsmodel.game.puzzle.GameMain;
import com.ellator.game.solsmodel.lib.CanvasData;
import com.ellator.game.solsmodel.lib.ClbCanvas;
import com.ellator.game.solsmodel.lib.ClbLoader;
import com.ellator.game.solsmodel.lib.ClbSound;
import com.ellator.game.solsmodel.lib.ClbTextData;
import com.ellator.game.solsmodel.lib.ClbUtil;
import com.ellator.game.solsmodel.lib.Graph;
import com.ellator.game.solsmodel.lib.PixelOp;
import com.ellator.game.solsmodel.lib.myImage;
import com.ellator.game.solsmodel.solitaire.SharedData;

public class Canvas_Menu extends ClbCanvas
{
	/**
	 * Indexes of the in-game menu (screen 9): TouchSetting gives each button its index as the
	 * button parameter, and inputProcess switches on TouchScreen.paramStore against these
	 * constants, so the three must stay in step.
	 */
	public static final int ITEM_GAMEMENU_RESUME = 0;
	public static final int ITEM_GAMEMENU_REPLAY = 1;
	public static final int ITEM_GAMEMENU_EXIT = 2;
	public static final int ITEM_GAMEMENU_SOUND = 3;
	public static final int ITEM_GAMEMENU_BGM = 4;
	public static final int ITEM_GAMEMENU_CHAR = 5;
	public static final int ITEM_GAMEMENU_LEFTRIGHT = 6;
	public static final int ITEM_GAMEMENU_MAXNUM = 7;

	/**
	 * Indexes of the main menu bottom bar (screen 5): used as the sprite frame in
	 * drawCanvas_MainMenu, as the index into LanguageGlobal.STR_SRC_MAINMENU, and as the
	 * paramStore value handled in inputProcess.
	 */
	public static final int ITEM_MAINBOTTOM_GALLERY = 0;
	public static final int ITEM_MAINBOTTOM_CHAR_CARD = 1;
	public static final int ITEM_MAINBOTTOM_WORKS = 2;
	public static final int ITEM_MAINBOTTOM_MESSAGE = 3;
	public static final int ITEM_MAINBOTTOM_OPTION = 4;
	public static final int ITEM_MAINBOTTOM_BONUS = 5;
	public static final int ITEM_MAINBOTTOM_MAXNUM = 6;

	/**
	 * Row order on the option screen; drawCanvas_Option picks the sound, BGM or vibration value by
	 * this index and uses it as the label index into STR_SRC_OPTION.
	 */
	public static final int ITEM_OPTION_SOUND_EFF = 0;
	public static final int ITEM_OPTION_SOUND_BGM = 1;
	public static final int ITEM_OPTION_VIB = 2;
	public static final int ITEM_OPTION_MAXNUM = 3;

	/**
	 * Page count shown in the explain screen's "n / 6" label; the previous/next handling in
	 * inputProcess wraps with a literal 6, so both must change together.
	 */
	public static final int EXPLAIN_PAGE_CNT = 6;

	/**
	 * menuSelect holds the chosen language index on screen 30 and is reset to -1 by every
	 * screenChange; changeMenuItem copies the old value into menuSelect_before; menuSelect_sub is
	 * set to 0 on the option screen and to ITEM_GAMEMENU_MAXNUM on the game menu.
	 */
	public int menuSelect,menuSelect_before, menuSelect_sub;
	/**
	 * Selected entry whose meaning depends on the screen: the highlighted thema row on screen 4
	 * (-1 means none, so the first tap only selects), the page index on screen 8, and 0 on entry
	 * to screen 7.
	 */
	public int menuTap;
	/**
	 * Counts update frames since the last selection change; screenChange and changeMenuItem reset
	 * it to 0.
	 */
	public int itemChangeTime;

	/**
	 * On screen 1 tempX and tempY are the two agreement check boxes (0 or 1); on screen 4 tempY
	 * also stores the list drag offset before leaving for screen 41.
	 */
	public int tempX,tempY,tempZ;

	/**
	 * Drag input is accepted only while no fade is running (runState 0 or any state other than 1
	 * and 2).
	 */
	public boolean TouchDrag( int x, int y )
	{
		return runState != 2 && runState != 1;
	}

	/**
	 * Forwards taps to the component object of the few screens that need raw click positions;
	 * every other screen relies on the buttons built in TouchSetting. Returns false only while
	 * fading, so the caller can tell the tap was dropped.
	 */
	public boolean TouchClick( int x, int y )
	{
		// no input while the screen is fading
		if( runState == 2 || runState == 1 )
		{
			return false;
		}

		switch( screenId )
		{
			case 5:
				Applet.mainmenuManager.TouchClick( x, y );
				break;
			case 6:
				Applet.skillBox.TouchClick( x, y );
				break;
			case 10:
				Applet.works.TouchClick( x, y );
				break;
			case 11:
				Applet.gameRank.TouchClick( x, y );
				break;
			case 13:
				Applet.messageBox.TouchClick( x, y );
				break;
			case 16:
				Applet.albumCalendar.TouchClick( x, y );
				break;
			case 17:
				Applet.charCard.TouchClick( x, y );
				break;
			case 18:
				Applet.cardEdit.TouchClick( x, y );
				break;
		}
		return true;
	}

	public boolean TouchRelease( int x, int y )
	{
		return true;
	}

	public int CheckButton( int x, int y )
	{
		if( screenId != 6 )
		{
			return y;
		}
		return Applet.skillBox.CheckButton( x, y );
	}

	/**
	 * Rebuilds all touch targets for the current screen from scratch: initTouch clears them, then
	 * each case appends buttons by post-incrementing TouchScreen.button_count. Called from update
	 * once a fade-in ends, so the layout matches the screen that is now fully shown.
	 */
	public void TouchSetting( int x, int y )
	{
		TouchScreen.initTouch();

		switch( screenId )
		{
			case 1:
			{
				// Agreement screen: two check-box buttons share key 10 and differ by parameter 0/1
				// (tempX/tempY), key 16 is the agree button and key 13 the policy link row.
				int btnY = Graph.lcd_h - 70;
				TouchScreen.mButton[TouchScreen.button_count++].SetButton( 10, Graph.lcd_cw-310, btnY-25, 260, 40, 0, 1, 0, 0 );
				TouchScreen.mButton[TouchScreen.button_count++].SetButton( 10, Graph.lcd_cw-310, btnY+20, 260, 40, 0, 1, 0, 1 );
				TouchScreen.mButton[TouchScreen.button_count++].SetButton( 16, Graph.lcd_cw+170, btnY, 280, 80, 1, 1, 0, 0 );
				TouchScreen.mButton[TouchScreen.button_count++].SetButton( 13, Graph.lcd_cw, btnY-110, 480, 60, 1, 1, 0, 0 );

				// Drag area 1 scrolls the terms text; its 630 by 1026 box matches the clip
				// rectangle in drawCanvas_Agree. The lower bound of -32000 effectively leaves
				// scrolling upward unlimited, and touchArea_count is set to 2 so slot 1 is active.
				TouchScreen.mTouchArea[1].SetTouchDragArea( 1, Graph.lcd_cw, Graph.lcd_h-135, 630, 1026, 1, 2, 0, 0 );
				TouchScreen.dragTime = 50;
				TouchScreen.touchArea_count = 2;
				TouchScreen.mTouchArea[1].minmax_height.x = -32000;
				TouchScreen.mTouchArea[1].minmax_height.y = 0;
				break;
			}
			// Five full-width thema rows, 236 pixels apart from y 210, the same spacing
			// drawCanvas_Thema uses for its rows; inputProcess discards taps on rows past the
			// number of themas actually shown.
			case 4:
				for( int a = 0; a < 5; a++ )
				{
					TouchScreen.mButton[TouchScreen.button_count++].SetButton( 16, Graph.lcd_cw, a*236+210, Graph.lcd_w-40, 230, 1, 1, 0, a );
				}
				TouchScreen.mButton[TouchScreen.button_count++].SetButton( 17, Graph.lcd_w-60, 35, 70, 70, 1, 1, 0, 0 );
				break;
			case 5:
				Applet.mainmenuManager.TouchSetting( x, y );
				break;
			case 6:
				Applet.skillBox.TouchSetting( x, y );
				break;
			// Option screen: each of the three rows (keys 5, 6 and 7) gets a left button with
			// parameter 1 and a right button with parameter 0; inputProcess multiplies that
			// parameter by 4 for the volume, so the left button switches the row on and the right
			// one off.
			case 7:
				for( int a = 0; a < 3; a++ )
				{
					TouchButton button = TouchScreen.mButton[TouchScreen.button_count++];
					int keyCode = a+5;
					int btnY = Graph.lcd_ch-180+a*100;
					button.SetButton( keyCode, Graph.lcd_cw+40, btnY, 150, 80, 1, 1, 0, 1 );
					TouchScreen.mButton[TouchScreen.button_count++].SetButton( keyCode, Graph.lcd_cw+190, btnY, 150, 80, 1, 1, 0, 0 );
				}
				TouchScreen.mButton[TouchScreen.button_count++].SetButton( 1, Graph.lcd_cw-140, Graph.lcd_ch+340, 220, 90, 1, 1, 0, 0 );
				// The second link button (key 2) is created only for language 0, matching the
				// drawing code and the language check in inputProcess.
				if( Applet.language == 0 )
				{
					TouchScreen.mButton[TouchScreen.button_count++].SetButton( 2, Graph.lcd_cw+140, Graph.lcd_ch+340, 220, 90, 1, 1, 0, 0 );
				}
				// Three key-4 buttons with parameters 0, 1 and 2; inputProcess maps them to screen
				// 40 with parameters 3, 4 and 5, the last one only when saved-game info exists.
				TouchScreen.mButton[TouchScreen.button_count++].SetButton( 4, Graph.lcd_cw-205, Graph.lcd_ch+200, 200, 80, 1, 1, 0, 0 );
				TouchScreen.mButton[TouchScreen.button_count++].SetButton( 4, Graph.lcd_cw, Graph.lcd_ch+200, 200, 80, 1, 1, 0, 1 );
				TouchScreen.mButton[TouchScreen.button_count++].SetButton( 4, Graph.lcd_cw+205, Graph.lcd_ch+200, 200, 80, 1, 1, 0, 2 );
				TouchScreen.mButton[TouchScreen.button_count++].SetButton( 17, Graph.lcd_cw+260, Graph.lcd_ch+560, 80, 80, 1, 1, 0, 0 );
				break;
			// Explain screen: keys 14 and 15 page backward and forward, key 17 closes, and drag
			// area 0 scrolls the page image inside the 585-pixel-high window used by
			// drawCanvas_Explain.
			case 8:
			{
				int btnY = Graph.lcd_ch+325;
				TouchScreen.mButton[TouchScreen.button_count++].SetButton( 14, Graph.lcd_cw-200, btnY, 80, 60, 1, 1, 0, 0 );
				TouchScreen.mButton[TouchScreen.button_count++].SetButton( 15, Graph.lcd_cw+200, btnY, 80, 60, 1, 1, 0, 0 );
				TouchScreen.mButton[TouchScreen.button_count++].SetButton( 17, Graph.lcd_cw, btnY, 200, 60, 1, 1, 0, 0 );
				TouchScreen.mTouchArea[TouchScreen.touchArea_count++].SetTouchDragArea( 0, Graph.lcd_cw, Graph.lcd_ch-288, 680, 585, 1, 0, 0, 0 );
				TouchScreen.dragTime = 50;
				break;
			}
			// In-game menu: the key-17 button carries parameter 0 (resume) and the key-16 buttons
			// carry ITEM_GAMEMENU_REPLAY to ITEM_GAMEMENU_LEFTRIGHT, laid out at the same offsets
			// drawCanvas_GameMenu draws them at.
			case 9:
			{
				int startY = Graph.lcd_h - 200;
				TouchScreen.mButton[TouchScreen.button_count++].SetButton( 17, 210, startY-530, 280, 80, 1, 1, 0, 0 );
				TouchScreen.mButton[TouchScreen.button_count++].SetButton( 16, 210, startY-420, 280, 80, 1, 1, 0, 1 );
				TouchScreen.mButton[TouchScreen.button_count++].SetButton( 16, 210, startY-310, 280, 80, 1, 1, 0, 2 );
				TouchScreen.mButton[TouchScreen.button_count++].SetButton( 16, 90, startY-200, 100, 80, 1, 1, 0, 3 );
				TouchScreen.mButton[TouchScreen.button_count++].SetButton( 16, 210, startY-200, 100, 80, 1, 1, 0, 4 );
				TouchScreen.mButton[TouchScreen.button_count++].SetButton( 16, 330, startY-200, 100, 80, 1, 1, 0, 5 );
				TouchScreen.mButton[TouchScreen.button_count++].SetButton( 16, 210, startY-90, 360, 80, 1, 1, 0, 6 );
				// tapping anywhere else closes the menu
				TouchScreen.mButton[TouchScreen.button_count++].SetButton( 17, 0, 0, Graph.lcd_w, Graph.lcd_h, 0, 0, 0, 0 );
				break;
			}
			case 10:
				Applet.works.TouchSetting( x, y );
				break;
			case 11:
				Applet.gameRank.TouchSetting();
				break;
			case 12:
				Applet.enterBonus.TouchSetting( x, y );
				break;
			case 13:
				Applet.messageBox.TouchSetting( x, y );
				break;
			case 14:
				Applet.compBox.TouchSetting( x, y );
				break;
			case 15:
				Applet.rewardBox.TouchSetting( x, y );
				break;
			case 16:
				Applet.albumCalendar.TouchSetting( x, y );
				break;
			case 17:
				Applet.charCard.TouchSetting( x, y );
				break;
			case 18:
				Applet.cardEdit.TouchSetting( x, y );
				break;
			case 19:
				Applet.cardSelect.TouchSetting( x, y );
				break;
			case 20:
				Applet.menuCalendar.TouchSetting( x, y );
				break;
			// Any screen without its own layout gets one full-screen key-16 button, so a tap
			// anywhere reaches inputProcess; the logo screen uses this to skip ahead.
			default:
				TouchScreen.mButton[TouchScreen.button_count++].SetButton( 16, 0, 0, Graph.lcd_w, Graph.lcd_h, 0, 0, 0, 0 );
				break;
		}
	}
	
	/**
	 * Runs one frame: tick counts frames since the screen started (or since input moved it),
	 * runState_tick counts frames since the last changeRunState. While a script is active it runs
	 * instead and the function returns early, so neither the screen logic nor the fade timing
	 * advances.
	 */
	public void update()
	{
		tick ++;
		runState_tick ++;
		
		itemChangeTime ++;

		if( Applet.gameScript.scriptMode > 0 )
		{
			Applet.gameScript.Run();
			return ;
		}
		switch( screenId )
		{
			// Logo screen: at tick 10 it performs the once-per-start checks, and after tick 100 it
			// leaves for screen 50 when a saved game is flagged as playing, otherwise for the
			// thema list (screen 4).
			case 2:
				if( tick > 100 )
				{
					if( SharedData.gameLogic.CheckLoadPlaying() )
					{
						Applet.bPlaying =  SharedData.prefs.getGamePlaying();
						if( Applet.bPlaying )
						{
							Applet.changeNextScreenDirect( 50, 0, 1, 0 );
						}
						else
						{
							Applet.changeNextScreenDirect( 4, 0, 1, 0 );
						}
					}
					else
					{
						Applet.changeNextScreenDirect( 4, 0, 1, 0  );
					}
					
				}
				else if( tick == 10 )
				{
					// With 100 or more cleared stages the on-demand asset check is started; when
					// fbrconfig reports a day change, gameData[18] is cleared and saved before the
					// daily gift is reset, so the reset is persisted.
					if( Applet.themaManager.GetStageClearCntAll() >= 100 )
                    {
                        Applet.assetPackManager.checkOnDemand();
                    }

                    if( fbrconfig.CheckLastDay() )
                    {
                        Applet.gameData[18] = 0;
                        Applet.SaveFile(1, 0, 0);
                        fbrconfig.ResetDayGift();
                    }
				}
			break;
			// The shop only advances while it has focus; a true result from its update means it is
			// done and the previous screen is restored.
			case 6:
				if( Applet.skillBox.bFocus )
				{
					if( Applet.skillBox.update() )
					{
						Applet.postScreenBackDirect();
					}
				}
				break;
			case 5:
				Applet.mainmenuManager.Update();
				break;
			// All three network screen ids share one gameNet runner, and paint and inputProcess
			// group them the same way.
			case 80:
			case 83:
			case 84:
				Applet.gameNet.Run( );
				break;
			case 10:
				if( runState != 2 )
				{
					if( Applet.works.Update() > 0 )
					{
						Applet.postScreenBackDirect();
					}
				}
				break;
			case 16:
				if( runState != 2 )
				{
					if( Applet.albumCalendar.Update() > 0 )
					{
						Applet.popCanvasStackAll();
						Applet.postScreenChange( 5, 0, 1, 1 );
					}
				}
				break;
			case 13:
				if( runState != 2  )
				{
					if( Applet.messageBox.Update() > 0 )
					{
						Applet.postScreenBackDirect();
					}
				}
				break;
			// Unlike most cases here, the bonus, reward and rank components are updated even
			// during a fade-out; only their "done" result is ignored then, because runState is
			// tested after Update.
			case 12:
				if( Applet.enterBonus.Update() > 0 && runState != 2 )
				{
					Applet.postScreenBackDirect();
				}
				break;
			case 14:
				if( runState != 2  )
				{
					if( Applet.compBox.Update() > 0 )
					{
						Applet.postScreenBackDirect();
					}
				}
				break;
			case 15:
				if( Applet.rewardBox.Update() > 0 && runState != 2  )
				{
					Applet.postScreenBackDirect();
				}
				break;
			// Character card result 2 opens the calendar screen (20) and any other positive result
			// returns to the main menu; both clear the canvas stack first so back navigation
			// starts fresh.
			case 17:
				if( runState != 2  )
				{
					int ret = Applet.charCard.Update();
					if( ret > 0 )
					{
						Applet.popCanvasStackAll();
						if( ret == 2 )
						{
							Applet.postScreenChange( 20, 0, 1, 1 );	
						}
						else
						{
							Applet.postScreenChange( 5, 0, 1, 1 );
						}
					}
				}
				break;
			// When a canvas with id 50 is still on the stack the editor just returns to it;
			// otherwise the stack is cleared and the character card screen opens.
			case 18:
				if( runState != 2  )
				{
					if( Applet.cardEdit.Update() > 0 )
					{
						if( Applet.getCanvasIdCnt( 50 ) > 0 )
						{
							Applet.postScreenBackDirect();
						}
						else
						{
							Applet.popCanvasStackAll();
							Applet.postScreenChange( 17, 0, 1, 0 );
						}
					}
				}
				break;
			case 19:
				if( runState != 2  )
				{
					if( Applet.cardSelect.Update() > 0 )
					{
						Applet.postScreenBackDirect();
					}
				}
				break;
			case 20:
				if( runState != 2  )
				{
					if( Applet.menuCalendar.Update() > 0 )
					{
						Applet.popCanvasStackAll();
						Applet.postScreenChange( 5, 0, 1, 1 );
					}
				}
				break;
			case 11:
				if( Applet.gameRank.Update() > 0 && runState != 2 )
				{
					Applet.postScreenBackDirect();
				}
				break;
		}

		// Fade-out: once pageFadeTick frames have passed the pending screen change is applied and
		// the rest of this frame is skipped.
		if( runState == 2 )
		{
			if( runState_tick > pageFadeTick )
			{
				Applet.updateChangeScreen();
				return ;
			}
		}
		else if( runState == 1 )
		{
			// fade-in finished
			if( runState_tick > pageFadeTick )
			{
				// Fade-in done: input is accepted again (TouchClick, TouchDrag and inputProcess
				// check runState) and the touch layout is rebuilt for this screen.
				runState = 0;
				
				Applet.TouchSetting( 0, 0 );
				
				// On reaching the main menu a notice popup may show, and then, outside the
				// tutorial, at most one follow-up screen is opened: the daily entry bonus first,
				// otherwise a character card unlock, otherwise the weekly screen.
				if( screenId == 5 )
				{
					if( Applet.netManager.adControl.CheckNoticePopup() )
					{
						Applet.netManager.adControl.ShowNoticePopup();
					}
					
					// GetCurrentDayTime is called with 1 for the day value and 2 for the time
					// value, and both are handed to the entry bonus check; a new day also resets
					// the ad day counters before screen 12 opens.
					if( Applet.gameTutorial.tutorial == 0 )
					{
						int day = ClbUtil.GetCurrentDayTime( 1 );
						int time = ClbUtil.GetCurrentDayTime( 2 );
						if( Applet.enterBonus.CheckLastDay( day, time ) )
						{
							Applet.netManager.adControl.ResetDay();
							Applet.changeNextScreenDirect( 12, 1, 0, 0 );
						}
						else
						{
							// Card unlock runs while the open index is below 197. It compares the
							// next card's threshold in cons.charCardOpenStage with the total
							// clears; e.g. open index 3 and threshold[4] of 40 with 45 clears
							// gives the index matching 45 clears, which is stored, saved and shown
							// on screen 17.
							int index = CharacterManager.defaultHeroData.GetCharCardOpen();
							if( index < 197 )
							{
								int stageClearCnt = Applet.themaManager.GetStageClearCntAll();
								if( cons.charCardOpenStage[index+1] <= stageClearCnt )
								{
									int next = cons.GetCharCardIndexByStage(stageClearCnt);
									CharacterManager.defaultHeroData.SetCharCardOpen( next );
									
									Applet.SaveFile(3, CharacterManager.defaultHeroIndex, 0 );
									
									Applet.changeNextScreenPush( 17, 0, 1, CharacterManager.defaultHeroData.GetCharCardOpen() );
								}
							}
							else
							{
								// With every card open, gameData[20] remembers the last day count
								// that showed screen 40 (parameter 6). It is first raised to
								// dayCnt; if equal it shows and increments, so for dayCnt 8 it
								// shows once, stores 9, and does not show again until dayCnt
								// reaches 9. The byte cast limits it, hence the check below 100.
								if( Applet.gameData[20] < 100 )
								{
									int dayCnt = Applet.themaManager.GetData(ThemaManager.DATA_POS); 
									
									int weekCount = CharacterManager.GetWeekByDayCnt( dayCnt );
									
									// Only day counts above 5 whose week count from
									// CharacterManager.GetWeekByDayCnt is 1 qualify.
									if( dayCnt > 5 && weekCount == 1 )
									{
										if( Applet.gameData[20] < dayCnt )
										{
											Applet.gameData[20] = (byte)dayCnt;
										}
										
										if( Applet.gameData[20] == dayCnt )
										{
											Applet.changeNextScreenDirect( 40, 1, 0, 6, false );
											Applet.gameData[20]++;
											Applet.SaveFile(1, 0, 0 );
										}
									}
								}
							}
						}
					}
				}
			}
		}

	}

	/**
	 * Draws the thema list: 4 rows while the last open thema index is below 1, otherwise 5, each
	 * 236 pixels apart, followed by the top bar with stage and star totals. A row is open when it
	 * is the first or the total clears reach its ThemaOpenLimit; locked rows are drawn in one of
	 * three styles.
	 */
	void drawCanvas_Thema()
	{
		int lcd_cw = Graph.lcd_cw;

		int stageWinCnt = Applet.themaManager.GetStageClearCntAll();
		int lastThemaIndex = Applet.themaManager.CheckLastOpenThema();
		int activeCanvas = Applet.getActiveCanvasId();
		int themaCnt = 1;
		int startY = 120+90;

		// Row count starts at 1 and adds 3 or 4, giving 4 or 5; the maxThemaCnt check in
		// inputProcess uses the same split.
		themaCnt += lastThemaIndex < 1 ? 3 : 4;

		int font_option1 = Applet.language == 10 ? 4 : 5;

		// Alpha setting used only for the dimmed title of far-away locked rows further down.
		PixelOp.set( Applet.gPixelOp_2 , cons.PIXELOP_ALPHA , 120 , 0xff000000 );//alpha

		for( int a = 0; a < themaCnt;a++)
		{
			int int_up = 0;

			if( menuTap== a )
			{
				int_up = -15;
				Applet.DrawMoveArrow( 4 , lcd_cw+350 , startY , 1 );
			}

			if( activeCanvas == 4 || activeCanvas == 41 )
			{
				// Press feedback: while a key-16 move tick for this row is negative the row slides
				// left by twice that value, e.g. move_tick -5 moves it 10 pixels.
				if( Applet.move_tick < 0 && Applet.moveValue == 16 && Applet.moveParam == a )
				{
					int_up += Applet.move_tick<<1;
				}
			}

			boolean bOpen = false;

			// ThemaOpenLimit is read only for rows past the first, since row 0 is open
			// unconditionally.
			if( a < 1 || stageWinCnt >= ThemaManager.ThemaOpenLimit[a] )
			{
				bOpen = true;
			}

			if( bOpen == true )
			{
				Graph.DrawImage( Applet.imgTemp[5] ,lcd_cw+int_up , startY ,0, a, 0, 1, 1, 0, null );

				Graph.DrawImage( Applet.imgNumber_LevelYellow ,lcd_cw+200+int_up , startY-90 ,13, 0, 0, 1, 1, 0, null );
				Graph.DrawNum( Applet.imgNumber_LevelYellow , lcd_cw+210+int_up , startY-90 , 0, ThemaManager.ThemaStageMax[a], 0 , 1 , -1 , false );
				Graph.DrawNum( Applet.imgNumber_LevelYellow , lcd_cw+190+int_up , startY-90 , 0, Applet.themaManager.GetData(a,ThemaManager.DATA_POS), 2 , 1 , -1 , false );

				if( Applet.imgTemp[6] != null )
				{
					Graph.DrawImage( Applet.imgTemp[6] ,lcd_cw+190+int_up ,startY+50 ,a, 0, 0, 1, 1, 0, null );
				}
				else
				{
					Applet.DrawOutlineString( lcd_cw+320+int_up , startY+50 , 2 , 1 , 0xFF7EFFBE , 0xFF002A2F ,  ThemaManager.ThemaTitleName[a] , 4 , font_option1 );
				}
			}
			else
			{
				// The next locked thema after one with progress gets a progress bar toward its
				// limit; other locked rows within lastThemaIndex+3 are drawn plainly, and the rest
				// use the sprite's frame 5 with a faded title.
				if( Applet.themaManager.GetData(a-1,ThemaManager.DATA_POS) > 0 && stageWinCnt < ThemaManager.ThemaOpenLimit[a] )
				{
					Graph.DrawImage( Applet.imgTemp[5] ,lcd_cw+int_up , startY ,0, a, 0, 1, 1, 0, null );

					if( Applet.imgTemp[6] != null )
					{
						Graph.DrawImage( Applet.imgTemp[6] ,lcd_cw+190+int_up ,startY+50 ,a, 0, 0, 1, 1, 0, null );
					}
					else
					{
						Applet.DrawOutlineString( lcd_cw+320+int_up , startY+50 , 2 , 1 , 0xFF7EFFBE , 0xFF002A2F ,  ThemaManager.ThemaTitleName[a] , 4 , font_option1 );
					}

					// progress bar towards the opening limit
					int barStart = lcd_cw+150;
					Graph.SetColor( 0xFF152A40 );
					
					Graph.FillRect( barStart-3+int_up, startY-98, 126, 10, 0, 1 );
					Graph.SetColor( 0xFF1FE7FF );
					// The bar fill is 120 pixels scaled by clears over the limit, inside a
					// 126-pixel dark backing; e.g. 30 clears against a limit of 60 fills 120*30/60
					// = 60 pixels. Integer division truncates, so the bar only reaches full width
					// at the limit.
					Graph.FillRect( barStart+int_up, startY-98, ( 120* stageWinCnt)/ThemaManager.ThemaOpenLimit[a], 4, 0, 1 );
				}
				else if( a < lastThemaIndex+3 )
				{
					Graph.DrawImage( Applet.imgTemp[5] ,lcd_cw+int_up , startY ,0, a, 0, 1, 1, 0, null );

					if( Applet.imgTemp[6] != null )
					{
						Graph.DrawImage( Applet.imgTemp[6] ,lcd_cw+190+int_up ,startY+50 ,a, 0, 0, 1, 1, 0, null );
					}
					else
					{
						Applet.DrawOutlineString( lcd_cw+320+int_up , startY+50 , 2 , 1 , 0xFF7EFFBE , 0xFF002A2F ,  ThemaManager.ThemaTitleName[a] , 4 , font_option1 );
					}
				}
				else
				{
					// Frame 5 of the thema sheet is used for every far locked row, and the title
					// uses gPixelOp_2 (alpha 120) so it appears faded.
					Graph.DrawImage( Applet.imgTemp[5] ,lcd_cw+int_up , startY ,0, 5 , 0 , 1,1, 0, null );

					if( Applet.imgTemp[6] != null )
					{
	 					Graph.DrawImage( Applet.imgTemp[6] ,lcd_cw+5+int_up ,startY+70 ,a , 0 , 0 , 1,1, 0, Applet.gPixelOp_2 );
					}
					else
					{
						Applet.DrawOutlineString( lcd_cw+5+int_up , startY+70 , 1 , 1 , 0xFF7EFFBE , 0xFF002A2F ,  ThemaManager.ThemaTitleName[a] , 4, font_option1 );
					}
				}
			}
			// Must match the 236-pixel pitch of the thema buttons in TouchSetting so taps land on
			// the drawn rows.
			startY += 236;
		}

		// Negated so the top bar slides in from above during the fade instead of from below.
		int topUiMove = -Applet.PopupMoveTick( 12 , pageFadeTick, runState_tick , runState );
		Graph.DrawImage( Applet.imgUiTopBoard , lcd_cw , topUiMove+40 ,0 , 0 , 0 , 1,1, 0, null );

		Applet.DrawRoundTextRectHorz( lcd_cw-30+ 90, topUiMove+38 , 410, 1, 1, null );

		int size_option = 1;
		Applet.tempString = LanguageGlobal.STR_SRC_ETC_2[ 35 ];
		
		int font_menutitle_kind = 4;
		if( Applet.language == 5 || Applet.language == 7 || Applet.language == 10 )
		{
			font_menutitle_kind = 3;
		}
		else if( Applet.language == 11 )
		{
			font_menutitle_kind = 2;
		}
		Applet.DrawOutlineString( lcd_cw-30+ 90, topUiMove+38, size_option, size_option, 0xFFC3F0FF,0xFF004C7C,Applet.tempString,2, font_menutitle_kind );

		int stageStringKind = 4;
		if( Applet.language == 4 || Applet.language == 12 )
		{
			stageStringKind = 3;
		}
		Applet.DrawOutlineString( lcd_cw-280 , topUiMove+40-15, size_option, size_option, 0xFF75DFE8,0xFF002430,LanguageGlobal.STR_SRC_ETC_2[38],2, stageStringKind );

		Graph.DrawImage( Applet.imgNumber_itemPack ,lcd_cw+200-490 ,topUiMove+40+15 ,13, 0, 0, 1, 1, 0, null );

		// Stage counter: the fixed value 10000 is drawn right-aligned from x+8 and stageWinCnt
		// left of x-4, around the separator frame drawn just before.
		Graph.DrawNum( Applet.imgNumber_itemPack , lcd_cw+208-490 ,topUiMove+40+15, 0, 10000, 0, 1 , -2, false );
		Graph.DrawNum( Applet.imgNumber_itemPack , lcd_cw+196-490 ,topUiMove+40+15, 0, stageWinCnt, 2, 1 , -2, false );

		Graph.DrawImage( Applet.imgStarIcon ,lcd_cw-185,topUiMove+40-17,0, 1, 0, 1,1, 0, null );
		Graph.DrawNum( Applet.imgNumber_itemPack , lcd_cw-185 ,topUiMove+40+15, 0, Applet.themaManager.GetStarCntTotal(), 1, 1 , -2, false );

		Applet.DrawImageScaleByMoveTick( Applet.imgBtnPause , Graph.lcd_w - 60 , topUiMove+35, 0, 0, 0, 1, 1, 0, null , 17, 0,0, activeCanvas, 0);
	}

	/**
	 * Draws the main menu in three layers, each slid by its own PopupMoveTick amount: the
	 * manager's content (75), the top bar with plus and pause buttons (12, negated so it comes
	 * from above), and the bottom button bar (14, added to lcd_h so it comes from below).
	 */
	void drawCanvas_MainMenu()
	{
		int move_int = Applet.PopupMoveTick( 75 , pageFadeTick, runState_tick , runState );
		
		Applet.mainmenuManager.Paint( move_int );
		
		move_int = -Applet.PopupMoveTick( 12 , pageFadeTick, runState_tick , runState );

		Applet.DrawButtonPlus( 0 , move_int );
		Applet.DrawImageScaleByMoveTick( Applet.imgBtnPause , Graph.lcd_w - 60 , move_int+38+2, 0, 0, 0, 1, 1, 0, null , 17, 0,0, 5, 0);
		
		move_int = Applet.PopupMoveTick( 14 , pageFadeTick, runState_tick , runState );
		
		int startY = Graph.lcd_h + move_int;
		int menuItemCnt = 6;

		Graph.DrawImage( Applet.imgTemp[0] , Graph.lcd_cw , startY+1 ,0, 0, 0, 1, 2, 0, null );

		for( int a = 0; a < menuItemCnt;a++)
		{
			int startX = Graph.lcd_cw+View_MainMenuManager.bottomBtnPos[a];
			int up = 0;

			// The pressed bottom button rises by the absolute move tick while the key-13 press
			// animation for that index runs.
			if( Applet.CheckChangeMove( 13 , a , 5 ) )
			{
				up = -Applet.move_tick;
			}
			Graph.DrawImage( Applet.imgTemp[6] ,startX , startY+up ,0 , a , 0 , 1,2, 0, null );

			// Labels are drawn as text only outside languages 0 and 2, which are the two languages
			// given their own button sheet in loadResource; gallery, character card and bonus use
			// a warm colour scheme and the other buttons a blue one.
			if( Applet.language != 0 && Applet.language != 2 )
			{
				if( a == ITEM_MAINBOTTOM_GALLERY || a == ITEM_MAINBOTTOM_CHAR_CARD || a == ITEM_MAINBOTTOM_BONUS  )
				{
					Applet.DrawOutlineString( startX,startY-39+up, 1, 1, 0xFFFFFEF1, 0xFF772403,LanguageGlobal.STR_SRC_MAINMENU[a],4, 2 );
				}
				else
				{
					int font_mainbtn = 2;
					if( Applet.language == 5 || Applet.language == 10 )
					{
						font_mainbtn = 1;
					}
					Applet.DrawOutlineString( startX,startY-39+up, 1, 1, 0xFFF1FDFF, 0xFF034A77, LanguageGlobal.STR_SRC_MAINMENU[a],4, font_mainbtn );
				}
			}

			int newCnt = 0;
			
			// Only the message button carries a badge, counting the local and server gift lists
			// plus friend gifts; the red ball and number appear only when the sum is positive.
			if( a == ITEM_MAINBOTTOM_MESSAGE )
			{
				newCnt += Applet.messageBox.gift.GetListCnt();
				newCnt += Applet.messageBox.gift.GetListServerCnt();
				newCnt += Applet.messageBox.friendGift.GetListCnt();
			}
			if( newCnt > 0 )
			{
				Graph.DrawImage( Applet.imgIconRedBall , startX+38, startY-110 , 0,0,0,1,1,0,null  );
				Graph.DrawNum( Applet.imgNumber_Micro, startX+38, startY-110-4,0, newCnt, 1, 1, -1, false );
			}
		}

	}

	/**
	 * Slides the in-game menu panel horizontally with the fade and draws its buttons, the mute
	 * marks for sound and BGM, and the left/right check box.
	 */
	void drawCanvas_GameMenu()
	{
		int startY = Graph.lcd_h - 200;
		int gapMove = 50;
		
		int startX = 0;
		// The panel moves 50 pixels per fade frame: during fade-out startX goes from 0 to
		// -50*pageFadeTick; otherwise it runs the other way and is 0 once the fade ends. E.g.
		// pageFadeTick 8 puts the panel at -400 at the start of a fade-in and at 0 after 8 frames.
		if( runState == 2 )
		{
			startX = - gapMove * ( runState_tick > pageFadeTick ? pageFadeTick:runState_tick );
		}
		else
		{
			startX = - gapMove * ( pageFadeTick - (runState_tick > pageFadeTick ? pageFadeTick:runState_tick) );
		}
		
		Graph.DrawImage( Applet.imgTemp[14], startX, startY, 0,0,0,0,2,0,null);

		int btnX = startX+210;
		Applet.DrawBtnString( btnX, startY-530, Applet.imgBtnComm, null, 0, 0, LanguageGlobal.STR_SRC_ETC_2[39], 17, 0, 0, 8, 0xFFE9F9E0, 0xFF0A3B04, 5, 3 );
		
		int font1 = 5;
		if( Applet.language == 13 )
		{
			font1 = 4;
		}
		Applet.DrawBtnString( btnX, startY-420, Applet.imgBtnComm, null, 0, 0, LanguageGlobal.STR_SRC_ETC_2[40], 16, 1, Applet.moveParam, 8, 0xFFE9F9E0, 0xFF0A3B04, font1, 3 );
		
		int font2 = 5;
		if( Applet.language == 7 || Applet.language == 10 || Applet.language == 11 || Applet.language == 12 )
		{
			font2 = 4;
		}
		Applet.DrawBtnString( btnX, startY-310, Applet.imgBtnComm, null, 0, 0, LanguageGlobal.STR_SRC_ETC_2[41], 16, 2, Applet.moveParam, 8, 0xFFE9F9E0, 0xFF0A3B04, font2, 3 );

		
		Applet.DrawImageScaleByMoveTick( Applet.imgBtnComm , startX+90, startY-200+ 0 , 0,2,0,1,1,0,null,16,3, Applet.moveParam, 0 );
		Applet.DrawImageScaleByMoveTick( Applet.imgTemp[14], startX+90, startY+(0-200), 1,0,0,1,1,0,null,16,3, Applet.moveParam, 0 );
		if( ClbSound.getVolume() == 0.f )
		{
			Applet.DrawImageScaleByMoveTick( Applet.imgTemp[14], startX+90, startY+(0-200), 3,0,0,1,1,0,null,16,3, Applet.moveParam, 0 );
		}

		Applet.DrawImageScaleByMoveTick( Applet.imgBtnComm , startX+210, startY-200+ 0 , 0,2,0,1,1,0,null,16,4, Applet.moveParam, 0 );
		Applet.DrawImageScaleByMoveTick( Applet.imgTemp[14], startX+210, startY+(0-200), 2,0,0,1,1,0,null,16,4, Applet.moveParam, 0 );
		if( ClbSound.getVolumeBgm() == 0.f )
		{
			Applet.DrawImageScaleByMoveTick( Applet.imgTemp[14], startX+210, startY+(0-200), 3,0,0,1,1,0,null,16,4, Applet.moveParam, 0 );
		}
		
		Applet.DrawImageScaleByMoveTick( Applet.imgBtnComm , startX+330, startY-200+ 0 , 0,5,0,1,1,0,null,16,5, Applet.moveParam, 0 );
		Applet.DrawImageScaleByMoveTick( Applet.imgTemp[14], startX+330, startY+(0-200), 5,0,0,1,1,0,null,16,5, Applet.moveParam, 0 );

		int y_move = 0;
		// The left/right row has no scaled button, so its press feedback moves it left by twice
		// the negative move tick when parameter 6 is active.
		if( Applet.move_tick < 0 && Applet.moveValue == 16 && Applet.moveParam == 6 )
		{
			y_move += Applet.move_tick<<1;
		}

		Graph.DrawImage( Applet.imgCheckbox, startX+70, startY-90+y_move, 0, 0, 0, 1, 1, 0, null );
		// The second check-box frame is drawn on top only when the hero's left/right flag is 1;
		// frame 0 under it is the empty box.
		Graph.DrawImage( Applet.imgCheckbox, startX+70, startY-90+y_move, 0, CharacterManager.defaultHeroData.GetLeftRight() == 1 ? 1 : 0, 0, 1, 1, 0, null );		
		int fontKind = 5;
		if( Applet.language == 6 || Applet.language == 8 )
		{
			fontKind = 4;
		}
		else if( Applet.language == 12)
		{
			fontKind = 3;
		}
		Applet.DrawOutlineString( startX+240, startY-90+y_move, 1, 1, 0xFFFFFFFF,0xFF000000, LanguageGlobal.STR_SRC_ETC_2[32], 2, fontKind );
	}

	/**
	 * Draws one explanation page as a scrollable image inside a fixed window, with prev/next
	 * arrows and an "n / 6" label; the image's vertical position follows drag area 0, whose limits
	 * are set in screenChange and inputProcess.
	 */
	void drawCanvas_Explain()
	{
		int lcd_ch = Graph.lcd_ch;
		int startX = Graph.lcd_cw+Applet.PopupMoveTick( 75 , pageFadeTick, runState_tick , runState );
		int im_w = 680;
		int im_h = 600;

		Graph.SetColor(0xFF091113);
		Graph.FillRect( startX, lcd_ch, im_w, im_h, 1, 1 );

		// The clip confines the scrolled page image and scroll bar to the 585-pixel window that
		// the drag area in TouchSetting covers.
		Graph.SetClip( startX, lcd_ch-288, 700, 585, 1 , 0 );
		Graph.DrawImage( Applet.imgTemp[19] ,startX , lcd_ch-285+TouchScreen.mTouchArea[0].curDrag.y , 0, menuTap, 0 , 1,0, 0, null );

		TouchScreen.mTouchArea[0].DrawScrollBar( 0 , 0 , 1 , true , true );
		Graph.ResetClip();

		Applet.DrawTitleWindow( startX , lcd_ch , 690 , 720, 1, 1, 0,0, -1 , Applet.imgTemp[17] , null);

		int arrowY = lcd_ch+325;
		Applet.DrawMoveArrow( 4 , startX-200 , arrowY , 0 );
		Applet.DrawMoveArrow( 3 , startX+200 , arrowY , 0 );

		// menuTap is zero-based, so page index 0 is shown as "1 / 6".
		Applet.tempString = "" + (menuTap+1) + " / " + EXPLAIN_PAGE_CNT;
		Applet.DrawLargyShadowString( startX+200 , arrowY-646 , 1 , 1 , 0xFFffffff, 0 , Applet.tempString );
	}

	/**
	 * Draws the option popup: three on/off rows, three save-related buttons (the third only when
	 * saved-game info exists), mail and link buttons, the version string and a close button.
	 */
	void drawCanvas_Option()
	{
		int lcd_y = Graph.lcd_ch;
		int startY = lcd_y+20;
		int startX = Graph.lcd_cw+Applet.PopupMoveTick( 75 , pageFadeTick, runState_tick , runState );
		int edge_width = 1000;

		Applet.DrawWoodCommonPopup(startX, startY+100, edge_width,1,1,1 );
		Applet.DrawTitleBandString( startX, startY-345, 1, LanguageGlobal.STR_SRC_MAINMENU[ ITEM_MAINBOTTOM_OPTION ] );

		int item_cnt = ITEM_OPTION_MAXNUM;
		for( int a = 0; a < item_cnt; a++ )
		{
			int volume = 0;
			if( a == ITEM_OPTION_SOUND_EFF )
			{
				volume = Applet.soundVolume;
			}
			else if( a == ITEM_OPTION_SOUND_BGM )
			{
				volume = Applet.bgmVolume;
			}
			else if( a == ITEM_OPTION_VIB )
			{
				volume = Sound.getVibration();
			}

			int offset = 200;
			int startY_item = startY+(0-offset)+(a*100);

			int kind = 6;
			if( Applet.language == 6 || Applet.language == 7 )
			{
				if( a== 1 )
				{
					kind = 4;
				}
			}
			if( Applet.language == 10 )
			{
				if( a== 2 )
				{
					kind = 4;
				}
			}
			Applet.DrawOutlineString( (startX-170), startY_item+5, 1, 1, 0xFF87D6FF,0xFF004D81,LanguageGlobal.STR_SRC_OPTION[a],5, kind );
			
			Graph.DrawImage( Applet.imgTemp[18] ,startX+40 ,startY_item+0 , 5,0,0, 1,1, 0, null );
			Graph.DrawImage( Applet.imgTemp[18] ,startX+190 ,startY_item+0 , 5,0,0, 1,1, 0, null );

			// Only zero and non-zero are told apart; zero highlights the right-hand "off" half,
			// anything else the left-hand "on" half.
			if( volume == 0 )
			{
				Graph.DrawImage( Applet.imgTemp[18] ,startX+40 ,startY_item+0 , 2,0,0, 1,1, 0, null );
				Graph.DrawImage( Applet.imgTemp[18] ,startX+190 ,startY_item+0 , 1,0,0, 1,1, 0, null );
			}
			else
			{
				Graph.DrawImage( Applet.imgTemp[18] ,startX+40 ,startY_item+0 , 0,0,0, 1,1, 0, null );
				Graph.DrawImage( Applet.imgTemp[18] ,startX+190 ,startY_item+0 , 3,0,0, 1,1, 0, null );
			}
		}
		
		int font_option1 = 2;
        if( Applet.language != 4 && Applet.language != 5 && Applet.language != 6 && Applet.language != 2 && 
        		Applet.language != 7 && Applet.language != 10 && Applet.language != 11 && 
        		Applet.language != 12 && Applet.language != 13 )
        {
        	font_option1 = 3;
        }

        // Press feedback scales the key-4 button for the matching parameter up by twice the
        // absolute move tick, e.g. move_tick -5 draws it at 100 instead of 90.
        int zoom_move = 0;
        if( Applet.move_tick < 0 && Applet.moveValue == 4 && Applet.moveParam == 0 )
        {
        	zoom_move = (-Applet.move_tick<<1);
        }
        Graph.DrawImageScale( Applet.imgTemp[18] ,startX-205 ,startY+180 ,4, 0, 0, 90+zoom_move, 90+zoom_move , 1, 1, 0, 0, null );
		Applet.DrawOutlineString( startX-200, startY+180 , 1, 1, 0xFF092964,0xFF9ADCFF, LanguageGlobal.STR_SRC_SAVE_GAME[1],0, font_option1 );
		
		zoom_move = 0;
		if( Applet.move_tick < 0 && Applet.moveValue == 4 && Applet.moveParam == 1 )
        {
        	zoom_move = (-Applet.move_tick<<1);
        }
        Graph.DrawImageScale( Applet.imgTemp[18] ,startX ,startY+180 ,4, 0, 0, 90+zoom_move, 90+zoom_move , 1, 1, 0, 0, null );
		Applet.DrawOutlineString( startX, startY+180 , 1, 1, 0xFF092964,0xFF9ADCFF,LanguageGlobal.STR_SRC_SAVE_GAME[2],0, font_option1 );

		// infoString is filled from the saved game in screenChange; the third button and its
		// timestamp appear only when it is longer than one character, which is the same test
		// inputProcess uses before acting on that button.
		if( Applet.infoString != null && Applet.infoString.length() > 1 )
		{
			Applet.DrawOutlineString( startX+290, startY+180+60, 2, 1, 0xFF346A9A,0,Applet.infoString + " " + LanguageGlobal.STR_SRC_SAVE_GAME[0],0, 2 );

			zoom_move = 0;
			if( Applet.move_tick < 0 && Applet.moveValue == 4 && Applet.moveParam == 2 )
	        {
	        	zoom_move = (-Applet.move_tick<<1);
	        }
			Graph.DrawImageScale( Applet.imgTemp[18] ,startX+205 ,startY+180 ,4, 0, 0, 90+zoom_move, 90+zoom_move , 1, 1, 0, 0, null );
			Applet.DrawOutlineString( startX+204, startY+180 , 1, 1, 0xFF092964,0xFF9ADCFF,LanguageGlobal.STR_SRC_SAVE_GAME[3],0, font_option1 );
		}

		font_option1 = 4;
		if( Applet.language == 6 )
		{
			font_option1 = 3;
		}
		int offset = 140;
		Applet.DrawBtnString( startX-offset, startY+180+140, Applet.imgTemp[18], null, 0, 4, LanguageGlobal.STR_SRC_ETC_2[ 27 ], 1, 0, 0, 0, 0xFF092964, 0xFF9ADCFF, font_option1, 2 );

		// The link button is drawn only for language 0, matching the button created in
		// TouchSetting.
		if( Applet.language == 0 )
		{
			Applet.DrawBtnString( startX+offset, startY+180+140, Applet.imgTemp[18], null, 0, 4, "Privacy Policy", 2, 0, 0, 0, 0xFF092964, 0xFF9ADCFF, 4, 2 );
		}

		Applet.DrawOutlineString( startX-270, startY+180+270, 0, 1, 0xFF346A9A,0, LanguageGlobal.STR_SRC_ETC_2[ 16 ] + ":" + Applet.mainApp.verName ,0 );

		Applet.DrawImageScaleByMoveTick( Applet.imgBtnClose , startX + 260 , startY+180+360, 0, 0, 0, 1, 1, 0, null , 17, 0,0, 7, 0 );
	}

	void drawCanvas_ItemShop()
	{
		Applet.skillBox.paint(runState_tick,runState);
	}

	void drawCanvas_LanguageSel()
	{
	}
	
	void drawCanvas_Rank()
	{
		Applet.gameRank.Paint();
	}

	void drawCanvas_EnterBonus()
	{
		Applet.enterBonus.Paint();
	}

	void drawCanvas_MessageBox()
	{
		Applet.messageBox.Paint();
	}

	void drawCanvas_Works()
	{
		Applet.works.Paint();
	}

	void drawCanvas_CompBox()
	{
		Applet.compBox.Paint();
	}

	void drawCanvas_RewardBox()
	{
		Applet.rewardBox.Paint();
	}

	void drawCanvas_Album_Calendar()
	{
		Applet.albumCalendar.Paint();
	}

	void drawCanvas_CharCard()
	{
		Applet.charCard.Paint();
	}

	void drawCanvas_CardEdit()
	{
		Applet.cardEdit.Paint();
	}

	void drawCanvas_CardSelect()
	{
		Applet.cardSelect.Paint();
	}

	void drawCanvas_CalendarManager()
	{
		Applet.menuCalendar.Paint();
	}
	
	/**
	 * Logo screen: white background and logo, brightened with an additive white overlay that fades
	 * out over the first 20 ticks and builds up again after tick 80.
	 */
	void drawCanvas_Company()
	{
		Graph.SetColor( 0xFFFFFFFF );
		Graph.FillRect( 0, 0, Graph.lcd_w, Graph.lcd_h, 0, 0 );
		Graph.DrawImage( Applet.imgTemp[0] , Graph.lcd_cw, Graph.lcd_ch ,0, 0, 0, 1,1, 0, null );

		// Overlay strength is (20-tick)*15, e.g. 300 at tick 0 down to 15 at tick 19; after tick
		// 80 it is (tick-80)*15, reaching 300 at tick 100, when update leaves the screen.
		if(tick< 20)
		{
			PixelOp.set( Applet.gPixelOp , cons.PIXELOP_ADD , (20-tick)*15 , 0xFFFFFFFF );
			Graph.FillRect_Ex( 0, 0, Graph.lcd_w, Graph.lcd_h, 0, 0, 0,Applet.gPixelOp );
		}
		else if(tick > 80)
		{
			PixelOp.set( Applet.gPixelOp , cons.PIXELOP_ADD , (tick-80)*15, 0xFFFFFFFF );
			Graph.FillRect_Ex( 0, 0, Graph.lcd_w, Graph.lcd_h, 0, 0, 0,Applet.gPixelOp );
		}
	}

	/**
	 * Draws the terms screen: scrollable terms text, a policy link row, two check boxes driven by
	 * tempX and tempY, and one button whose label says agree while either box is unchecked and
	 * confirm once both are.
	 */
	void drawCanvas_Agree()
	{
		int lcd_y = Graph.lcd_h;
		int startY = lcd_y-10;
		int startY_string = lcd_y-1050;
		int startX = Graph.lcd_cw + Applet.PopupMoveTick( Applet.POP_MOVE_GAP , pageFadeTick, runState_tick , runState );

		// The text scrolls by drag area 1's accumulated offset, which TouchSetting limits to
		// between -32000 and 0.
		startY_string = startY_string+ TouchScreen.mTouchArea[1].touchDragMove.y;
		
		Graph.SetColor( 0xFFFFFFFF );
		Graph.FillRect( 0, 0, Graph.lcd_w, Graph.lcd_h, 0, 0 );

		int edge_width = 1260;

		Applet.DrawWoodCommonPopup( startX, startY, edge_width, 1, 2, 2);

		if( Applet.language == 1 )
		{
			Applet.DrawOutlineString( startX, startY-1200 , 1,1,0xFFffffff, 0xFF000000, LanguageGlobal.STR_SRC_AGREE[ LanguageGlobal.STR_AGREE_POLICY_TERMS ],2,5);
		}
		else
		{
			Applet.DrawOutlineString( startX, startY-1200 , 1,1,0xFFffffff, 0xFF000000, LanguageGlobal.STR_SRC_AGREE[ LanguageGlobal.STR_AGREE_POLICY_TERMS ],2,4);
		}

		// Clip matches the 630 by 1026 drag area from TouchSetting so the scrolled text never
		// draws outside the panel.
		Graph.SetClip( startX, startY-125, 630, 1026, 1 , 2 );
		Graph.SetColor( 0xFFFFFFFF );
		ClbTextData.DrawMultiLineString( Applet.largyString, startX-300, startY_string, startX+260, 1200, 0, 0xFFFFFFFF, 0, 0 );

		Graph.ResetClip();
		
		TouchScreen.mTouchArea[1].DrawScrollBar( 0 , 0 , 1 , true , true );
		
		// policy link tab
		int tabY = startY-170;

		Applet.DrawWoodCommonListBar( startX-1, tabY, 80, 1, 1, Applet.imgWoodCommonListBar );
		
		int addx = 0;
		// The link text shifts by twice the negative move tick while the key-13 press animation
		// runs; the underline moves only its left end.
		if( Applet.move_tick < 0 && Applet.moveValue == 13 )
		{
			addx = Applet.move_tick<<1;
		}
		
		Applet.DrawOutlineString( startX+addx, tabY , 1, 1, 0xFF97D9FF,0,"Privacy Policy (View on web page)", 2, 3 );
		
		Graph.SetColor(0xFF6BC9FF);
		Graph.DrawLine( startX-220+addx, tabY+22, startX+220, tabY+22 );
		
		// check boxes
		int infoStartY = startY-85;
		Graph.SetColor( 0xFF6296BA );
		Graph.FillRect( startX-290 , infoStartY , 38, 38, 1, 1 );
		Graph.SetColor( 0xFF0F192C );
		Graph.FillRect( startX-290 , infoStartY, 28, 28, 1, 1 );

		if( Applet.language == 1 )
		{
			Applet.DrawOutlineString( startX-240,startY-85+2, 0, 1, 0xFF000000,0xFFffffff,LanguageGlobal.STR_SRC_AGREE[LanguageGlobal.STR_AGREE_TERMS_SERVICE],2, 3 );
		}
		else
		{
			Applet.DrawOutlineString( startX-260,startY-85+2, 0, 1, 0xFF000000,0xFFffffff,LanguageGlobal.STR_SRC_AGREE[LanguageGlobal.STR_AGREE_TERMS_SERVICE],2, 2 );
		}

		infoStartY = startY-40;
		Graph.SetColor( 0xFF6296BA );
		Graph.FillRect( startX-290 , infoStartY , 38, 38, 1, 1 );
		Graph.SetColor( 0xFF0F192C );
		Graph.FillRect( startX-290 , infoStartY, 28, 28, 1, 1 );

		if( Applet.language == 1 )
		{
			Applet.DrawOutlineString( startX-240,startY-40+2, 0, 1, 0xFF000000,0xFFffffff,LanguageGlobal.STR_SRC_AGREE[ LanguageGlobal.STR_AGREE_PRIVATE_POLICY ],2, 3 );
		}
		else
		{
			Applet.DrawOutlineString( startX-260,startY-40+2, 0, 1, 0xFF000000,0xFFffffff, LanguageGlobal.STR_SRC_AGREE[ LanguageGlobal.STR_AGREE_PRIVATE_POLICY ] ,2, 2 );
		}

		// Check marks grow from 150 by four times the absolute move tick while their own box or
		// the key-16 button is pressed, since that button can tick both boxes at once.
		if( tempX > 0 )
		{
			int zoom_value = 150;
			if( Applet.move_tick < 0 && ( ( Applet.moveValue == 10 && Applet.moveParam == 0 ) || Applet.moveValue == 16 ) )
			{
				zoom_value -= (Applet.move_tick<<2);
			}
			Graph.DrawImageScale( Applet.imgNumber_itemCheck, startX-290 , startY-70 , 11, 0, 0, zoom_value, zoom_value, 1, 2, 0, 0, null );
		}
		if( tempY > 0 ) 
		{
			int zoom_value = 150;
			if( Applet.move_tick < 0 && ( ( Applet.moveValue == 10 && Applet.moveParam == 1 ) || Applet.moveValue == 16 ) )
			{
				zoom_value -= (Applet.move_tick<<2);
			}
			Graph.DrawImageScale( Applet.imgNumber_itemCheck, startX-290 , startY-25 , 11, 0, 0, zoom_value, zoom_value, 1, 2, 0, 0, null );
		}
		if( tempX == 0 || tempY == 0 )
		{
			if( Applet.language == 1 )
			{
				Applet.DrawBtnString( startX+170, startY-60, Applet.imgBtnComm, null, 3, 0, LanguageGlobal.STR_SRC_AGREE[LanguageGlobal.STR_AGREE_AGREE_TERMS], 16, 0, 0, 0 );
			}
			else
			{
				Applet.DrawBtnString( startX+170, startY-60, Applet.imgBtnComm, null, 3, 0, LanguageGlobal.STR_SRC_AGREE[LanguageGlobal.STR_AGREE_AGREE_TERMS], 16, 0, 0, 0, 0XFFffffff, 0XFF000000, 3, 2);
			}
		}
		else
		{
			if( Applet.language == 1 )
			{
				Applet.DrawBtnString( startX+170, startY-60, Applet.imgBtnComm, null, 0, 0, LanguageGlobal.STR_SRC_AGREE[LanguageGlobal.STR_AGREE_CONFIRMATION], 16, 0, 0, 0 );
			}
			else
			{
				Applet.DrawBtnString( startX+170, startY-60, Applet.imgBtnComm, null, 0, 0, LanguageGlobal.STR_SRC_AGREE[LanguageGlobal.STR_AGREE_CONFIRMATION], 16, 0, 0, 0  );
			}
		}
	}

	/**
	 * Switches this canvas to screen index and starts its fade-in. Returns false, doing nothing,
	 * when both Applet.curScreenId and screenId already equal index. param0 greater than 0 also
	 * loads the screen's resources with param1; param1 is otherwise passed to the per-screen init
	 * calls.
	 */
	public boolean screenChange( int index , int param0 , int param1 )
	{
		if(Applet.curScreenId == index && screenId == index) return false;

		// Index 10000 releases the resources of the screen being left before the id is replaced.
		if(index == 10000)
		{
			freeResource( screenId, 0 );
		}

		screenId = index;

		// runState 1 with runState_tick 0 blocks input until update sees runState_tick pass
		// pageFadeTick.
		changeRunState( 1 );
		itemChangeTime = 0;

		menuSelect = -1;

		switch( screenId )
		{
			case 1:
				tempX = 0;
				tempY = 0;
				break;
			case 2:
				Applet.mainApp.GoogleLogin();
				break;
			case 4:
				menuTap = -1;
				tempY = 0;
				break;
			case 6:
				Applet.skillBox.SetCanvas( param1 );
				break;
			// Entering the main menu closes game play, hides the banner and, when the stage-play
			// ad check passes, shows a full ad whose third argument is 0 after more than 2 total
			// clears and 1 before that.
			case 5:
				Applet.GamePlayFinish();
				
				Applet.netManager.adControl.HideBannerAd();

				if( Applet.netManager.adControl.adGame.CheckPlay_StagePlay() )
				{
					if( Applet.themaManager.GetStageClearCntAll() > 2 )
					{
						Applet.netManager.adControl.ShowFullAd( 1 , 0, 0 );
					}
					else
					{
						Applet.netManager.adControl.ShowFullAd( 1 , 0, 1 );
					}
				}

				break;
			// Loads image 4200 into imgTemp[18], the sheet drawCanvas_Option draws every control
			// from; freeResource releases it when leaving screen 7.
			case 7:
				menuTap = 0;
				menuSelect_sub = 0;
				Applet.infoString = Applet.savedGame.GetSavedTimeByShared();
				
				Applet.imgTemp[18] = ClbLoader.CreateImage(4200, 0, 0);
				break;
			case 8:
				menuTap = 0;
				// The scroll range is the page height minus 560, clamped at 0; e.g. a 900-pixel
				// page allows dragging up 340 pixels, while a 400-pixel page cannot scroll.
				TouchScreen.mTouchArea[0].minmax_height.x = -((myImage.getHeight_Image(Applet.imgTemp[19], 0) < 560 ? 560 : myImage.getHeight_Image(Applet.imgTemp[19], 0))-560);
				TouchScreen.mTouchArea[0].minmax_height.y = 0;
				TouchScreen.mTouchArea[0].curDrag.init();
				TouchScreen.mTouchArea[0].touchDragMove.init();
				
				TouchScreen.initTouchMove();
				break;
			// Selection starts at ITEM_GAMEMENU_MAXNUM, outside the valid items, and imgTemp[14]
			// gets the panel sheet drawCanvas_GameMenu needs.
			case 9:
				menuSelect_sub = ITEM_GAMEMENU_MAXNUM;
				Applet.imgTemp[14] = ClbLoader.CreateImage( 20, 0, 0 );
				break;
			case 10:
				Applet.works.init();
				break;
			case 13:
				Applet.messageBox.init(1);
				break;
			case 12:
				Applet.enterBonus.init(param1);
				break;
			case 14:
				Applet.compBox.init();
				break;
			case 15:
				Applet.rewardBox.init(param1);
				break;
			case 16:
				Applet.albumCalendar.init();
				break;
			case 17:
				// param1 -1 opens the card screen in display kind 20; any other value opens that
				// card with kind 5.
				int showKind = param1 != -1 ? 5 : 20;
				Applet.charCard.init( param1, showKind );
				break;
			case 18:
				Applet.cardEdit.init();
				break;
			case 19:
				Applet.cardSelect.init();
				break;
			case 11:
				Applet.gameRank.Start();
				break;
			case 20:	
				Applet.GamePlayFinish();
				Applet.menuCalendar.Start( param1 == 0 );
				break;
		}

		// itemChangeTime is reset again here so the count starts after any loading time.
		if( param0 > 0 )
		{
			itemChangeTime = 0;
			loadResource( screenId , param1 );
		}

		return true;
	}

	/**
	 * Sets the fade state and restarts its frame counter; update and paint measure all fade
	 * progress against this counter.
	 */
	public void changeRunState( int run_state )
	{
		runState = run_state;
		runState_tick = 0;
	}

	/**
	 * Releases what a screen holds: first its temporary images (three listed groups by slot,
	 * component screens none, any other id all temporary images), then the manager state of
	 * screens 5, 20 and 11, and finally asks for a garbage collection. Always returns true.
	 */
	public boolean freeResource(int index, int param )
	{
		switch( index )
		{
			case 7:
			case 8:
			case 30:
				Applet.TempImageFree( 17 );
				Applet.TempImageFree( 18 );
				Applet.TempImageFree( 19 );
				break;
			case 9:
				Applet.TempImageFree(13);
				Applet.TempImageFree(14);
				Applet.TempImageFree(15);
				break;
			case 80:
			case 83:
			case 84:
				break;
			case 6:
			case 10:
			case 11:
			case 12:
			case 13:
			case 14:
			case 15:
			case 16:
			case 17:
			case 18:
			case 19:
				break;
			default:
				Applet.TempImageFreeAll();
				break;
		}
		
		
		// Manager cleanup is independent of the image cleanup above, so screen 5 both frees all
		// temporary images and the main menu manager.
		switch( index )
		{
			case 5:
				Applet.mainmenuManager.Free();
				break;
			case 20:
				Applet.menuCalendar.Free();
				break;
			case 11:
				Applet.gameRank.Free();
				break;
		}

		ClbUtil.SystemGC();

		return true;
	}

	/**
	 * Loads images and starts managers for screens 2, 4 and 5; other ids only trigger the garbage
	 * collection. Called from screenChange when param0 is positive. Always returns true.
	 */
	public boolean loadResource(int index, int param )
	{
		switch( index )
		{
			case 2:
				Applet.netManager.InitStart();
				Applet.netManager.InitStart_2();
				Applet.imgTemp[0] = ClbLoader.CreateImage(5200, 0, 0);
				Applet.imgTemp[1] = ClbLoader.CreateImage(5201, 0, 0);
				break;
			// imgTemp[0] is the bottom bar background and imgTemp[6] the bottom button sheet,
			// picked by language, both used by drawCanvas_MainMenu.
			case 5:
				Applet.MakeBackImage(2, 0, 0);
				Applet.imgTemp[0] = ClbLoader.CreateImage(4205);

				if( Applet.language == 0 )
				{
					Applet.imgTemp[6] = ClbLoader.CreateImage(1200, 255, 0 );
				}
				else if( Applet.language == 2 )
				{
					Applet.imgTemp[6] = ClbLoader.CreateImage(1211, 255, 0 );
				}
				else 
				{
					Applet.imgTemp[6] = ClbLoader.CreateImage(1212, 255, 0 );
				}

				Applet.mainmenuManager.Start( param == 0 );
				
				// The main menu music (index 74) is started on channel 102 only when that channel
				// is idle or playing something else, so returning to the menu does not restart it.
				if( ClbSound.getPlayState(102) == 0 || Sound.getCurPlayingIndex(102) != 74 )
				{
					Sound.SetSound( 74 , 0 , true, 102 );
				}
				break;
			// Loads the thema row sheet into imgTemp[5]; imgTemp[6] is loaded only for languages 0
			// and 2, and drawCanvas_Thema draws the thema names as text when it is null.
			case 4:
				Applet.MakeBackImage(5, 0, 0);
				Applet.imgTemp[0] = ClbLoader.CreateImage(4205);
				Applet.imgTemp[5] = ClbLoader.CreateImage(204, 65535, 0);
				
				if( Applet.language == 0 )
				{
					Applet.imgTemp[6] = ClbLoader.CreateImage(209);
				}
				else if( Applet.language == 2 )
				{
					Applet.imgTemp[6] = ClbLoader.CreateImage(210);
				}
				break;
		}

		ClbUtil.SystemGC();

		return true;
	}

	/**
	 * Plays the selection effect, keeps the old selection in menuSelect_before and restarts
	 * itemChangeTime.
	 */
	public void changeMenuItem( int menuSelect )
	{
		Sound.SetEf( 2, 0 );
		menuSelect_before = this.menuSelect;
		this.menuSelect = menuSelect;
		itemChangeTime = 0;
	}

	/**
	 * Plays the selection effect and sets the tab or page; callers that change pages reset their
	 * scroll state themselves.
	 */
	public void changeMenuTap( int menuTap )
	{
		Sound.SetEf( 2, 0 );
		this.menuTap = menuTap;
	}

	/**
	 * Handles the pending key for the current screen. Returns false only when no key is pending;
	 * in every other case the key is consumed by KeyPressReset, except when the main menu manager
	 * reports it handled the key, which returns early without reset.
	 */
	public boolean inputProcess()
	{
		if( Applet.keyInput == 0 ) return false;

		// A running script takes all keys, so no screen logic sees them.
		if( Applet.gameScript.scriptMode > 0 )
		{
			Applet.gameScript.KeyProcess( Applet.keyInput );
			
			Applet.KeyPressReset();
			return true;
		}

		// ignore input while the screen is changing
		if( runState == 2 || runState == 1 )
		{
			Applet.KeyPressReset();
			return true;
		}
		switch( screenId )
		{
			case 5:
				if( Applet.CheckTouchMenuPay() )
				{
					Applet.store_mainmenu_list_pos_y = TouchScreen.mTouchArea[0].curDrag.y;
					break;
				}
				else if( Applet.KeyPressCheck(13))
				{
					// Bottom bar press: the animation is started with the button index, then
					// gallery, character card and bonus are pushed on the canvas stack while
					// works, message and option replace the current screen.
					Applet.ChangeMoveTick( -5 , 13 , TouchScreen.paramStore );

					switch( TouchScreen.paramStore )
					{
						case ITEM_MAINBOTTOM_GALLERY:
							Applet.changeNextScreenPush( 16, 0, 1, 0, false );
							break;
						case ITEM_MAINBOTTOM_CHAR_CARD:
                            Applet.changeNextScreenPush( 17, 0, 1, 0, false );
							break;
						case ITEM_MAINBOTTOM_WORKS:
							Applet.changeNextScreenDirect( 10, 1, 0, 0, false );
							break;
						case ITEM_MAINBOTTOM_MESSAGE:
                            Applet.changeNextScreenDirect( 13, 1 , 0 , 0, false );
                            break;
						case ITEM_MAINBOTTOM_OPTION:
							Applet.changeNextScreenDirect( 7, 1, 0, 0, false );
							break;
						case ITEM_MAINBOTTOM_BONUS:
                            Applet.changeNextScreenPush( 20, 0, 1, 0, false );
                            break;
					}
					break;
				}

				// Keys not used by the bottom bar go to the main menu manager; a positive result
				// returns at once.
				if( Applet.mainmenuManager.InputKey( Applet.keyInput ) > 0 )
				{
					return true;
				}

				break;
			// Thema list tap: rows past the number drawn (4 or 5) are ignored. Only the first
			// locked thema after the last open one leads to screen 41, remembering the row in
			// Applet.storeValue and the list drag in tempY; farther locked rows just play effect
			// 28.
			case 4:
				if( Applet.KeyPressCheck(16) )
				{
					int nextState = TouchScreen.paramStore;
					int lastThemaIndex = Applet.themaManager.CheckLastOpenThema();
					int maxThemaCnt = lastThemaIndex < 1 ? 4 : 5;

					if( nextState < maxThemaCnt )
					{
						Applet.ChangeMoveTick( -5 , 16 , nextState, false );
						if( nextState > lastThemaIndex )
						{
							if(	nextState == lastThemaIndex+1 )
							{
								Applet.storeValue = nextState;
								tempY = TouchScreen.mTouchArea[0].touchDragMove.y;
								Applet.changeNextScreenDirect( 41, 1, 0, 2 );
							}
							else
							{
								Sound.SetEf( 28 );
							}
						}
						else
						{
							// Open themas need two taps: the first only selects the row (menuTap
							// starts at -1), the second on the same row sets it as the current
							// thema and pushes the main menu.
							if( menuTap == nextState )
							{
								Applet.themaManager.SetCurThema( nextState );
								Applet.changeNextScreenPush( 5, 0, 1, 0 );
							}
							else
							{
								menuTap = nextState;
								Sound.SetEf( 4 );
							}
						}
					}
				}
				else if( Applet.KeyPressCheck(17) )
				{
					// Key 17 is not handled here but posted as message 17 to the app's handler.
					Applet.ChangeMoveTick( -5 , 17 );
					Applet.mainApp.myHandler.sendEmptyMessage( 17 );
				}
				break;
			case 1:
				if( Applet.KeyPressCheck(10) )
				{
					Applet.ChangeMoveTick( -5 , 10 , TouchScreen.paramStore );

					if( TouchScreen.paramStore == 0 )
					{
						// Each check-box tap flips its value between 0 and 1.
						tempX = (tempX+1)%2;
					}
					else
					{
						tempY = (tempY+1)%2;
					}
				}
				else if( Applet.KeyPressCheck(16) )
				{
					Applet.ChangeMoveTick( -5 , 16 , false );
					// Agreement goes through only with both boxes ticked: it pushes the logo
					// screen and stores 2 in data index 48 before saving file 2.
					if( tempX > 0 && tempY > 0 )
					{
						Applet.changeNextScreenPush( 2, 0, 1, 0 );
						Applet.SetCDataIndex( 48, 2 );
						Applet.SaveFile( 2, 0, 0 );
					}
					else
					{
						// Pressing agree with a box unticked ticks both and plays effect 28, so a
						// second press is needed to proceed and the button label switches to
						// confirm in between.
						tempY = tempX = 1;
						Sound.SetEf( 28 );
					}
				}
				else if( Applet.KeyPressCheck(13) )
				{
					Applet.ChangeMoveTick( -5 , 13 );
					Applet.mainApp.MoveUrlPage( Applet.mainApp.getString(R.string.privacy_policy_en) );
				}
				break;
			case 13:
				Applet.messageBox.InputKey( Applet.keyInput );
				break;
			case 30:
			{
				if( Applet.KeyPressCheck(17) )
				{
					TouchScreen.DeleteClrBtn();
					// Language data is rebuilt only when the selected index differs from the
					// current one; the settings are saved in either case before going back.
					if( menuSelect != Applet.language )
					{
						Applet.language = menuSelect;	
						LanguageGlobal.InitSetting();
					}

					Applet.SaveFile( 0, 0, 0 );

					Applet.postScreenBack();
					Sound.SetEf( 3 , 0 );
				}
				else if( Applet.KeyPressCheck( 16 ) )
				{
					// Only parameters 0 to 14 are taken as language choices.
					if( TouchScreen.paramStore >= 0 && TouchScreen.paramStore < 15 )
					{
						menuSelect = TouchScreen.paramStore;

						Applet.ChangeMoveTick( -5 , 16 );
					}
				}
				break;
			}
			// Jumping to tick 80 starts the logo's white fade-out at once; update then leaves the
			// screen after tick 100.
			case 2:
			{
				// skip the logo fade
				if( tick > 60 && tick < 80 )	tick = 80;
				break;
			}
			case 80:
			case 83:
			case 84:
			{
				Applet.gameNet.InputProcess( Applet.keyInput );
				break;
			}
			case 14:
			{
				Applet.compBox.InputKey( Applet.keyInput );
				break;
			}
            case 15:
            {
                Applet.rewardBox.InputKey( Applet.keyInput );
            	break;
            }
			case 16:
			{
				Applet.albumCalendar.InputKey( Applet.keyInput );
				break;
			}
			case 17:
			{
				Applet.charCard.InputKey( Applet.keyInput );
				break;
			}
			case 18:
			{
				Applet.cardEdit.InputKey( Applet.keyInput );
				break;
			}
			case 19:
			{
				Applet.cardSelect.InputKey( Applet.keyInput );
				break;
			}
			case 12:
			{
				Applet.enterBonus.InputKey( Applet.keyInput );
				break;
			}
			case 20:
			{
				Applet.menuCalendar.InputKey( Applet.keyInput );
				break;
			}
			case 11:
			{
				Applet.gameRank.InputProcess( Applet.keyInput );
				break;
			}
			case 10:
			{
				Applet.works.InputKey( Applet.keyInput );
				break;
			}
			case 9:
			{
				// Key 17 comes from the close and full-screen buttons: the game timer resumes, the
				// menu closes and the hero data is saved.
				if( Applet.KeyPressCheck(17) )
				{
					TouchScreen.DeleteClrBtn();
					GameMain.GameTimerResume();
					Applet.postScreenBack();
					Sound.SetEf( 3 , 0 );
					Applet.SaveFile( 3, CharacterManager.defaultHeroIndex, 0 );
					
					Applet.CheckPlayBannerVisible();
				}
				else if( Applet.KeyPressCheck_Ctrl(16) )
				{
					// Resume animates as a key-17 press, the other items as key-16 presses with
					// their own index, matching the keys and parameters drawCanvas_GameMenu
					// animates with.
					if( TouchScreen.paramStore == ITEM_GAMEMENU_RESUME )
					{
						Applet.ChangeMoveTick( -5 , 17 , 0 , false );
					}
					else
					{
						Applet.ChangeMoveTick( -5 , 16 , TouchScreen.paramStore, false );
					}
					
					switch( TouchScreen.paramStore )
					{
						case ITEM_GAMEMENU_RESUME:
						{
							GameMain.GameTimerResume();
							Applet.postScreenBack();
							Sound.SetEf( 2 );
							Applet.SaveFile( 3, CharacterManager.defaultHeroIndex, 0 );
						
							Applet.CheckPlayBannerVisible();
							break;
						}
						// Replay restarts the stage, closes the menu, counts a stage clear for
						// ads, and may show a full ad with the same clear-count rule as entering
						// the main menu.
						case ITEM_GAMEMENU_REPLAY:
						{
							GameMain.DoReplay();
							Sound.SetEf( 4 );
							Applet.postScreenBack();
							
							Applet.netManager.adControl.StageClear();
							
							if( Applet.netManager.adControl.adGame.CheckPlay_StagePlay() )
							{
								if( Applet.themaManager.GetStageClearCntAll() > 2 )
								{
									Applet.netManager.adControl.ShowFullAd( 1 , 0, 0 );
								}
								else
								{
									Applet.netManager.adControl.ShowFullAd( 1 , 0, 1 );
								}
							}
							break;
						}
						case ITEM_GAMEMENU_EXIT:
						{
							GameMain.ApplyGameState( 3 );
							Applet.postScreenBack();
							Sound.SetEf( 2 );
							
							Applet.SaveFile( 3, CharacterManager.defaultHeroIndex, 0 );
							break;
						}
                        case ITEM_GAMEMENU_SOUND:
                        {
                        	// Toggles between 0 and 5: any non-zero volume becomes muted and a
                        	// muted one becomes 5.
                        	Applet.soundVolume = ClbSound.getVolume() > 0 ? 0 : 5; 
                        	ClbSound.setVolume( Applet.soundVolume );
                            Sound.SetEf( 4 );
                        	break;
                        }
                        case ITEM_GAMEMENU_BGM:
                        {
                        	Applet.bgmVolume = ClbSound.getVolumeBgm() > 0 ? 0 : 5; 
                        	ClbSound.setVolumeBgm( Applet.bgmVolume );
                        	
                        	// After a BGM volume change the last track on channel 102 is started
                        	// again when that channel has one.
                        	if(ClbSound.getLastSoundIndex( 102 ) >= 0 )
	        	 			{
                        		Sound.play(ClbSound.getLastSoundIndex( 102 ), 0, true , 102);
	        	 			}
                        	break;
                        }
                        case ITEM_GAMEMENU_CHAR:
                        {
                        	Applet.changeNextScreenDirect( 19 , 1, 0, 0 );
                        	break;
                        }
                        case ITEM_GAMEMENU_LEFTRIGHT:
                        {
                        	// Flips the hero's left/right flag between 0 and 1 and mirrors the
                        	// card stacks of the running game to match.
                        	CharacterManager.defaultHeroData.SetLeftRight( (byte)((CharacterManager.defaultHeroData.GetLeftRight()+1)%2) );
                        	SharedData.gameLogic.mirrorStacks();
                        	Sound.SetEf( 4 );
                        	break;
                        }
					}
				}
				break;
			}
			// Explain screen: key 17 closes; keys 14 and 15 step backward and forward through the
			// six pages, wrapping at both ends.
			case 8:
			{
				if( Applet.KeyPressCheck(17) )
				{
					TouchScreen.DeleteClrBtn();
					Applet.postScreenBack();
					Sound.SetEf( 3 , 0 );
				}
				else if( Applet.KeyPressCheck_Ctrl( 14 ) || Applet.KeyPressCheck_Ctrl( 15 ) )
				{
					if( Applet.KeyPressCheck_Ctrl( 14 ) )
					{
						// Adding 6 before subtracting keeps the result non-negative, so page 0
						// wraps to page 5.
						changeMenuTap( (menuTap+6-1)%6 );
	
						Applet.ChangeMoveTick( -10 , 14 );
					}
					else
					{
						changeMenuTap( (menuTap+1)%6 );
						
						Applet.ChangeMoveTick( -10 , 15 );
					}
					// A new page has a different height, so the scroll range is recomputed the
					// same way as in screenChange and the drag positions are reset to the top.
					TouchScreen.mTouchArea[0].minmax_height.x = -((myImage.getHeight_Image(Applet.imgTemp[19], menuTap) < 560 ? 560 : myImage.getHeight_Image( Applet.imgTemp[19], menuTap)) -560);
					TouchScreen.mTouchArea[0].minmax_height.y = 0;
					
					TouchScreen.dragTime = 50;
					
					TouchScreen.mTouchArea[0].curDrag.init();
					TouchScreen.mTouchArea[0].touchDragMove.init();
					
					TouchScreen.initTouchMove();
				}
				break;
			}
			// Option screen: key 17 saves file 0 and goes back. That check is separate from the
			// chain below, so other keys are still examined in the same call.
			case 7:
			{
				if( Applet.KeyPressCheck(17) )
				{
					Applet.ChangeMoveTick( -5 , 17 , false );
					TouchScreen.DeleteClrBtn();
					
					Applet.SaveFile( 0, 0, 0 );
					
					Applet.postScreenBack();
					Sound.SetEf( 2 , 0 );
				}

				if( Applet.KeyPressCheck(5) )
				{
					if( Applet.soundVolume != TouchScreen.paramStore )
					{
						// The button parameter (1 or 0) times 4 gives the volume, so the left
						// button sets 4 and the right button 0; voice volume follows at half, e.g.
						// 2.
						Applet.soundVolume = TouchScreen.paramStore*4;
						ClbSound.setVolume( Applet.soundVolume );
						
						Applet.voiceVolume = Applet.soundVolume/2;
						ClbSound.setVolumeVoice( Applet.voiceVolume );
						
						Sound.SetEf( 4, 0 );
					}
				}
				else if( Applet.KeyPressCheck(6) )
				{
					if( Applet.bgmVolume != TouchScreen.paramStore )
					{
						Applet.bgmVolume = TouchScreen.paramStore*4;
						ClbSound.setVolumeBgm( Applet.bgmVolume );
						
						if(ClbSound.getLastSoundIndex( 102 ) >= 0 )
	        	 		{
							Sound.play(ClbSound.getLastSoundIndex( 102 ), 0, true , 102);
	        	 		}
					}
				}
				else if( Applet.KeyPressCheck(7) )
				{
					// Any non-zero parameter turns vibration on, and a short vibration is played
					// as feedback.
					if( ClbSound.getVibration() != TouchScreen.paramStore )
					{
						ClbSound.setVibration( TouchScreen.paramStore != 0 ? 1 : 0 );
						ClbSound.VibrationSet( 40, 600 );
					}
				}
				else if( Applet.KeyPressCheck(1) )
				{
					Applet.ChangeMoveTick( -5 , 1 );
					Applet.mainApp.SendMail();
				}
				else if( Applet.KeyPressCheck(2) )
				{
					if( Applet.language == 0 )
					{
						Applet.ChangeMoveTick( -5 , 2 );
						Applet.mainApp.MoveUrlPage( Applet.mainApp.getString(R.string.privacy_policy_en) );
					}
				}
				else if( Applet.KeyPressCheck(4) )
				{
					// The three key-4 buttons open screen 40 with parameters 3, 4 and 5; the third
					// acts only when saved-game info exists, matching what drawCanvas_Option
					// shows.
					if( TouchScreen.paramStore == 0 )
					{
                        Applet.ChangeMoveTick( -5 , 4, 0 );
						Applet.changeNextScreenDirect( 40, 1, 0, 3 );
					}
					else if( TouchScreen.paramStore == 1 )
					{
                        Applet.ChangeMoveTick( -5 , 4, 1 );
						Applet.changeNextScreenDirect( 40, 1, 0, 4 );
					}
					else if( TouchScreen.paramStore == 2 )
					{
						if( Applet.infoString != null && Applet.infoString.length() > 1 )
						{
                            Applet.ChangeMoveTick( -5 , 4, 2 );
							Applet.changeNextScreenDirect( 40, 1, 0, 5 );
						}
					}
				}
				break;
			}
			case 6:
			{
				Applet.skillBox.inputProcess( Applet.keyInput );
				break;
			}
		}

		// Every path that reaches here consumes the key, including screens with no handling for
		// it.
		Applet.KeyPressReset();
		return true;
	}

	/**
	 * Draws the canvas whose id is in data: a framebuffer copy as background for full screens, the
	 * screen itself, any script overlay, and a full-screen fade when neither the current nor the
	 * target screen is one of the popup-style ids.
	 */
	public void paint( CanvasData data )
	{
		int index = data.id;

        // Popup-style and component screens are drawn over what is already on screen; any other id
        // first copies the framebuffer image as its background.
        switch( index )
        {
        	case 1:
        	case 6:
        	case 7:
        	case 8:
        	case 9:
        	case 10:
        	case 11:
        	case 12:
        	case 13:
        	case 14:
        	case 15:
        	case 16:
        	case 19:
        	case 30:
        	case 80:
        	case 83:
        	case 84:
				break;
			default:
				Graph.CopyImageFrameBuffer( Graph.lcd_cw, Graph.lcd_ch, 1 , 1, 0 );
				break;
		}

		switch( index )
		{
        	case 2:
			{
				 drawCanvas_Company();
				 break;
			}
        	case 1:
			{
                 drawCanvas_Agree();
                 break;
			}
        	case 4:
			{
                 drawCanvas_Thema();
                 break;
			}
			case 5:
			{
                 drawCanvas_MainMenu();
                 break;
			}
			case 6:
			{
				 drawCanvas_ItemShop();
			     break;
			}
			case 7:
			{
				 drawCanvas_Option();
				 break;
			}
			case 8:
			{
				 drawCanvas_Explain();
				 break;
			}
			case 9:
			{
				 drawCanvas_GameMenu();
				 break;
			}
			case 80:
			case 83:
			case 84:
			{
				 Applet.gameNet.Draw();
				 break;
			}
			case 30:
			{
				 drawCanvas_LanguageSel();
				 break;
			}
			case 10:
			{
				 drawCanvas_Works();
				 break;
			}
			case 13:
			{
				 drawCanvas_MessageBox();
				 break;
			}
			case 12:
			{
				 drawCanvas_EnterBonus();
				 break;
			}
			case 14:
			{
				 drawCanvas_CompBox();
				 break;
			}
			case 15:
			{
				 drawCanvas_RewardBox();
				 break;
			}
			case 16:
			{
				 drawCanvas_Album_Calendar();
				 break;
			}
			case 17:
			{
				 drawCanvas_CharCard();
				 break;
			}
			case 18:
			{
				 drawCanvas_CardEdit();
				 break;
			}
			case 19:
			{
				 drawCanvas_CardSelect();
				 break;
			}
			case 20:
			{
				 drawCanvas_CalendarManager();
				 break;
			}
			case 11:
			{
				 drawCanvas_Rank();
				 break;
			}
		}

		// Script drawing comes after the screen so it appears on top.
		if( Applet.gameScript.scriptMode > 0 )
		{
			Applet.gameScript.Draw();
		}
		
		if( pageFadeTick > 0 )
		{
			if( runState_tick <= pageFadeTick )
			{
				// The fade is skipped when either the screen being changed to or the one being
				// drawn is in these lists, so moving to or from popup-style screens slides instead
				// of darkening.
				switch( Applet.changeScreen_Id )
				{
					case 4:
					case 6:
					case 7:
					case 8:
					case 9:
					case 10:
					case 11:
					case 12:
					case 13:
					case 14:
					case 15:
					case 16:
					case 17:
					case 18:
					case 19:
					case 20:
					case 30:
					case 80:
					case 83:
					case 84:
					
					break;
				default:
					switch( index )
			        {
						case 4:
						case 6:
						case 7:
						case 8:
						case 9:
						case 10:
						case 11:
						case 12:
						case 13:
						case 14:
						case 15:
						case 16:
						case 17:
						case 18:
						case 19:
						case 20:
						case 30:
						case 80:
						case 83:
						case 84:
							
							break;
						default:
							// full screen fade in / out
							if( runState == 1 )
							{
								// Fade-in: black alpha drops by ALPHA_MAX/pageFadeTick per frame.
								// The step is integer-divided, so with pageFadeTick 10 the overlay
								// at frame 10 is ALPHA_MAX minus ten truncated steps rather than
								// exactly 0.
								PixelOp.set( Applet.gPixelOp , cons.PIXELOP_ALPHA , (Graph.ALPHA_MAX-((Graph.ALPHA_MAX/pageFadeTick)*runState_tick)) , 0xFF000000 );
								Graph.FillRect_Ex( 0, 0, Graph.lcd_w, Graph.lcd_h, 0, 0,0, Applet.gPixelOp );
							}
							else if( runState == 2 )
							{
								// Fade-out darkens by the same step per frame, growing until
								// runState_tick exceeds pageFadeTick and update applies the screen
								// change.
								PixelOp.set( Applet.gPixelOp , cons.PIXELOP_ALPHA , (Graph.ALPHA_MAX/pageFadeTick)*runState_tick , 0xFF000000 );
								Graph.FillRect_Ex( 0, 0, Graph.lcd_w, Graph.lcd_h, 0, 0,0, Applet.gPixelOp );
							}
							break;
			        }
			        break;
				}
			}
		}
	}

	/**
	 * Nothing to release; always returns true.
	 */
	public boolean delete_this()
	{
		return true;
	}

	/**
	 * Events are not handled here; always returns true.
	 */
	public boolean handleEvent( int event )
	{
		return true;
	}
}

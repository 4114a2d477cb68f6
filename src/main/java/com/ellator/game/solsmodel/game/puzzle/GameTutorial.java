/*
 * Runs step-by-step tutorial overlays for four kinds (card play, game result, character card, card
 * edit). Each step highlights a screen rectangle, shows a word-wrapped explanation bar and
 * registers the touch targets that step allows. Init starts at step -1, which Update_Play turns
 * into step 0 on the first update. Later step changes go through PushRunState: runState 2 fades
 * the overlay out for six ticks, then Update calls ChangeTutorial with the stored kind and step.
 * The new step fades in under runState 1 and accepts keys only once runState is back to 0.
 * Reaching TUTORIAL_END saves the finished kind in slot 31, which CheckTutorialStage reads to
 * decide which tutorial opens next.
 */
package com.ellator.game.solsmodel.game.puzzle;

import android.graphics.Rect;

import com.ellator.game.solsmodel.Applet;
import com.ellator.game.solsmodel.TouchScreen;
import com.ellator.game.solsmodel.cdata.Sound;
import com.ellator.game.solsmodel.cons;
import com.ellator.game.solsmodel.game.LanguageGlobal;
import com.ellator.game.solsmodel.lib.ClbTextData;
import com.ellator.game.solsmodel.lib.Graph;
import com.ellator.game.solsmodel.lib.PixelOp;
import com.ellator.game.solsmodel.solitaire.SharedData;
import com.ellator.game.solsmodel.solitaire.helper.CustomImageView;

public class GameTutorial {
	/**
	 * Tutorial kinds. EndTutorial saves a finished kind into slot 31, and CheckTutorialStage opens
	 * kind N when that slot holds N-1, so slot 1 after the card-play tutorial enables
	 * TUTORIAL_GAME_RESULT.
	 */
	public final static byte TUTORIAL_NONE		= 	0;
	public final static byte TUTORIAL_GAME_PLAY		= 	1;
	public final static byte TUTORIAL_GAME_RESULT	= 	2;
	public final static byte TUTORIAL_CHAR_CARD		= 	3;
	public final static byte TUTORIAL_CARD_EDIT		= 	4;

	/**
	 * A step value, not a kind: ChangePlayStep(100) ends the tutorial instead of laying out a
	 * step, and the skip and final-step paths push it as the target step.
	 */
	public final static byte TUTORIAL_END		= 	100;

	/**
	 * Active kind; 0 means no tutorial, and TouchClick then ignores every touch.
	 */
	public int tutorial;
	
	public byte[] tutorial_chk;
	public byte[] tutorial_set;
	
	
	public final static byte PLAY_RANGE_ARR_MAX     =  12;
	/**
	 * Rebuilt on each card-play ChangeTutorial. Each row holds centre x, centre y, width and
	 * height for SetRangeRect, and rows 8 and 9 read live stack positions, so the array cannot be
	 * built once.
	 */
	int[][] playRangeArray;
	// >= 0: stack the player has to play, < 0: negated index into playRangeArray
	int[] playStackArray = {
			-1, -2, -3, -4, -5, -6, -7, -1, -1, 0, 6, -8, 12, 6, 2, 1, 3, 2, 2, 5, 13, 11, 12, 11, 4, 4,
			5, 5, 5, -9, 14, 11, 12, 13, 5, 5, 11, 11, 12, 4, 4, 6, 6, -9, 14, 12, 12, 11, 13, 11, 12, 6, 6, 6, 3, 3,
			13, 3
	};
	/**
	 * Card-play steps 0-6 have playStackArray entries -1 to -7, so each points at a fixed row of
	 * playRangeArray; e.g. step 3 holds -4 and highlights row 4, centred at (70,112), 136 by 46.
	 */
	public final static byte TUT_GUI_1        			= 	(0);
	public final static byte TUT_GUI_2        			= 	(1);
	public final static byte TUT_GUI_3        			= 	(2);
	public final static byte TUT_GUI_4        			= 	(3);
	public final static byte TUT_GUI_5        			= 	(4);
	public final static byte TUT_GUI_6        			= 	(5);
	public final static byte TUT_GUI_7        			= 	(6);
	
	
	/**
	 * Last card-play step and last index of the 58-entry playStackArray. Its entry is 3, a stack,
	 * so it ends through the release countdown in Update_Play rather than by a key.
	 */
	public final static byte TUT_PLAY_MAX     			= 	(57);	   
	public final static byte TUT_PLAY_1        		= 	(7);
	public final static byte TUT_PLAY_2        		= 	(8);
	public final static byte TUT_PLAY_3        		= 	(9);
	public final static byte TUT_PLAY_4        		= 	(10);
	public final static byte TUT_PLAY_5        		= 	(11);
	public final static byte TUT_PLAY_6        		= 	(12);
	public final static byte TUT_PLAY_7        		= 	(13);


	
	/**
	 * Input_Play ends the card-edit tutorial on reaching this step.
	 */
	public final static byte TUT_EDIT_MAX     			= 	(6);	   
	public final static byte TUT_EDIT_1        		= 	(0);
	public final static byte TUT_EDIT_2        		= 	(1);
	public final static byte TUT_EDIT_3        		= 	(2);
	public final static byte TUT_EDIT_4        		= 	(3);
	public final static byte TUT_EDIT_5        		= 	(4);
	public final static byte TUT_EDIT_6        		= 	(5);

	
	/**
	 * The result tutorial lays out steps 0, 1 and 2; the literal 2 used in ChangePlayStep,
	 * TouchSetting and Input_Play is its final step.
	 */
	public final static byte TUT_RESULT_MAX     		= 	(2);	   
	public final static byte TUT_RESULT_1        		= 	(0);
	public final static byte TUT_RESULT_3        		= 	(1);

	/**
	 * Character-card steps run 0 to 6; the literal 6 is the final step, which Input_Play ends with
	 * a screen push.
	 */
	public final static byte TUT_CHAR_MAX     			= 	(6);	   
	public final static byte TUT_CHAR_0        		= 	(0);
	public final static byte TUT_CHAR_1        		= 	(1);
	public final static byte TUT_CHAR_2        		= 	(2);
	public final static byte TUT_CHAR_3        		= 	(3);
	public final static byte TUT_CHAR_4        		= 	(4);
	public final static byte TUT_CHAR_5        		= 	(5);
	
	
	/**
	 * Per-step texts indexed by step. ChangePlayStep reads them for result, character and edit
	 * steps, and for card-play steps with a negative playStackArray entry.
	 */
	public String[] txt_tut = null;
	public byte[] data = new byte[20];
	
	/**
	 * An explain_x below 0, or a text of two characters or less, hides the bar, the hint finger
	 * and the input sound.
	 */
	public int explain_x, explain_y;
	public String explainStr;

	/**
	 * Box centred at range_x, range_y (Paint subtracts half the width and height); range_x < 0
	 * hides it. range_kind >= 0 adds the bobbing finger icon, range_dark is the dimming alpha, and
	 * range_frame > 0 draws a triple white outline, 0 a single yellow one, and below 0 none.
	 */
	public int range_x, range_y, range_w, range_h, range_kind;
	public int range_dark, range_frame;
	
	/**
	 * A finger_x below 0 hides the large finger that Paint draws.
	 */
	public int finger_x, finger_y, finger_kind;

	/**
	 * playControl is the stack id the player must act on in the current card-play step, or -1. A
	 * playProcess above 0 makes TouchRelease ignore releases.
	 */
	public int playControl, playProcess;
	/**
	 * Play cursor state: -1 off, 1 shrinking press, 0 held, 2 growing release; playCursor_tick
	 * times states 1 and 2.
	 */
	public int playCursor_x, playCursor_y, playCursor_state = -1, playCursor_tick;
	
	/**
	 * runState 1 fades a step in, 0 is idle and takes keys, 2 fades out before switching.
	 * touchRelaseState 0 waits for a touch on the right card, 1 means a touch was accepted, and 2
	 * to 15 is the countdown after a move.
	 */
	public int runState, touchRelaseState;
	/**
	 * tick counts updates since the last runState change and drives every fade and pulse in Paint.
	 */
	public int step, tick;
	public int dataCnt;

	/**
	 * Target kind and step saved by PushRunState and applied by Update after the fade-out.
	 */
	public int store_tut, store_step;
	
	
	/**
	 * The order matters: InitTutorial reads tutorial to build step -1 of that kind and passes
	 * tutorial - 1 to the language setup.
	 */
	public void Init(int tut) {
		tutorial = tut;

		InitTutorial();
		LoadResource();
	}

	/**
	 * Returns the kind to open, or 0. The play and result kinds also need theme 0 and index 0;
	 * e.g. TUTORIAL_CHAR_CARD with slot 31 holding 2 returns 3 whatever the theme. Unknown types
	 * return 0.
	 */
	public int CheckTutorialStage(int type, int index) {
		int return_index = 0;
		switch(type)	{
		
		case TUTORIAL_GAME_PLAY:
			if( (Applet.themaManager.GetCurThema() == 0) && (index == 0) &&
					(Applet.GetCDataIndex(31) == 0))	{
				return_index = TUTORIAL_GAME_PLAY;
			}
			break;
		case TUTORIAL_GAME_RESULT:
			if( (Applet.themaManager.GetCurThema() == 0) && (index == 0) &&
					(Applet.GetCDataIndex(31) == 1))	{
				return_index = TUTORIAL_GAME_RESULT;
			}
			break;
		case TUTORIAL_CHAR_CARD:
			if( Applet.GetCDataIndex(31) == 2)	{
				return_index = TUTORIAL_CHAR_CARD;
			}
			break;
		case TUTORIAL_CARD_EDIT:
			if( Applet.GetCDataIndex(31) == 3)	{
				return_index = TUTORIAL_CARD_EDIT;
			}
			break;
		}

		return return_index;
	}

	/**
	 * Slot 31 is written before tutorial is cleared; in the other order it would store 0. Touch
	 * setup goes back to Applet.TouchSetting rather than this class's own.
	 */
	public int EndTutorial() {	// <------- 튜토리얼 끝날시 조치!!
		
		Applet.SetCDataIndex(31, (byte)tutorial);
		Applet.SaveFile(2, 0, 0);
		
		tutorial = 0;
		
		Applet.TouchSetting(0, 0);
		
		return 1;
	}	
	

	public boolean InitTutorial() {
		// Step -1 builds no highlight or text; the first Update_Play sees step < 0 and moves on to
		// step 0.
		ChangeTutorial(tutorial, -1); // 실질적 시작!
		
		LanguageGlobal.TutorialSetting(tutorial - 1);

		Sound.SetEf(18, 2);
		return true;
	}

	
	public boolean LoadResource() {
		
		return true;
	}
	
	public boolean FreeResource() {
		
		return true;
	}

	
	public void ChangeTutorial(int kind) {
		ChangeTutorial(kind, 0);
	}
	
	/**
	 * Card-play kinds rebuild playRangeArray first, so rows 8 and 9 pick up the current stack
	 * positions before the step is laid out.
	 */
	public void ChangeTutorial(int kind, int step) {
		
		if(kind == TUTORIAL_GAME_PLAY)	{
			SetPlayRangeArray();
		}
		
		tutorial = kind;
		ChangeStep(step); // 실질적 시작!
	}
	
	public void ChangeStep(int t)  {
		// This form also plays an effect; the two-argument form changes the step silently.
		ChangeStep(t, 1);
		Sound.SetEf(3, 3);	
	}
	
	/**
	 * Resets runState and tick, clears the old box, text and finger, then lays out the new step.
	 * Steps that set no range, such as character steps 0-2 or edit steps 4 and 5, therefore show
	 * no box.
	 */
	public void ChangeStep(int t, int run)  {
		step = t;
		ChangeRunState(run);
		EraseBaseSign();
		ChangePlayStep(step);
	}
	
	public void SetPlayRangeArray()	{

		// Rows 2-7 are fixed coordinates, some offset from lcd_cw. Row 8 sits 40 px below stack
		// 12, and row 9 sits on the top card of stack 14.
		playRangeArray = new int[12][];
		playRangeArray[0] = new int[4]; playRangeArray[0][0] = -5; playRangeArray[0][1] = -5;
		playRangeArray[0][2] = Graph.lcd_w + 10; playRangeArray[0][3] = Graph.lcd_h + 10; 
		playRangeArray[1] = new int[4]; playRangeArray[1][0] = -5; playRangeArray[1][1] = -5;
		playRangeArray[1][2] = Graph.lcd_w + 10; playRangeArray[1][3] = Graph.lcd_h + 10; 
		playRangeArray[2] = new int[4]; 
		playRangeArray[2][0] = 108; playRangeArray[2][1] = 108;
		playRangeArray[2][2] = 210; playRangeArray[2][3] = 210; 
		playRangeArray[3] = new int[4]; 
		playRangeArray[3][0] = 75; playRangeArray[3][1] = 71;
		playRangeArray[3][2] = 150; playRangeArray[3][3] = 46; 
		playRangeArray[4] = new int[4]; 
		playRangeArray[4][0] = 70; playRangeArray[4][1] = 112;
		playRangeArray[4][2] = 136; playRangeArray[4][3] = 46; 
		playRangeArray[5] = new int[4]; 
		playRangeArray[5][0] = Graph.lcd_cw + 65; playRangeArray[5][1] = 45;
		playRangeArray[5][2] = 420; playRangeArray[5][3] = 85; 
		playRangeArray[6] = new int[4]; 
		playRangeArray[6][0] = Graph.lcd_cw + 224; playRangeArray[6][1] = 45;
		playRangeArray[6][2] = 85; playRangeArray[6][3] = 85; 

		playRangeArray[7] = new int[4]; 
		playRangeArray[7][0] = Graph.lcd_cw + 320; playRangeArray[7][1] = 110;
		playRangeArray[7][2] = 78; playRangeArray[7][3] = 78; 

		
		playRangeArray[8] = new int[4]; 
		playRangeArray[8][0] = (int)SharedData.stacks[12].getX(); playRangeArray[8][1] = (int)SharedData.stacks[12].getY() + 40;
		playRangeArray[8][2] = 220; playRangeArray[8][3] = 240; 

		
		playRangeArray[9] = new int[4]; 
		playRangeArray[9][0] = (int)SharedData.stacks[14].getX(); playRangeArray[9][1] = (int)SharedData.stacks[14].getTopCard().getY();
		// Row 9 takes its size from the shared rect, that is the last card rect ChangePlayStep
		// filled, plus 4 px.
		playRangeArray[9][2] = rect.width() + 4; playRangeArray[9][3] = rect.height() + 4; 
	}
	
	public void ChangePlayStep(int t)	{
		int text_y, text_x;
		// Clearing these first means a step with no stack accepts no card touch; negative steps
		// only rebuild the touch targets.
		playControl = -1;
		touchRelaseState = 0;

		if(t == TUTORIAL_END)	{
			EndTutorial();
			return;
		}
		if(t >= 0)	{
			int num;
			text_x = Graph.lcd_cw;
			text_y = Graph.lcd_h - 200;
			switch(tutorial)	{
			case TUTORIAL_GAME_PLAY:
				num = playStackArray[t];
				
				// Entries 0-14 are stack ids. The clickable card of that stack gets a yellow
				// frame, lighter dimming (160) and the finger icon, plus a shared instruction
				// text. E.g. step 9 holds 0, so stack 0 is highlighted and playControl becomes 0.
				if(num >= 0 && num <= 14)	{
					SharedData.currentGame.GetClickableCardRectByStack(playStackArray[t], rect);
					SetRangeRect(rect.left + (rect.width() / 2), rect.top + (rect.height() / 2), rect.width() + 4, rect.height() + 4, 0, 160, 0);
					playControl = playStackArray[t];
					SetExplainStr(LanguageGlobal.STR_SRC_ETC_2[46], text_x, text_y);
				} else	{
					// A negative entry selects a row; e.g. -8 at step 11 uses row 8 under stack
					// 12. Kind -1 means no finger icon.
					num = -num;
					SetRangeRect(playRangeArray[num][0], playRangeArray[num][1], playRangeArray[num][2], playRangeArray[num][3], -1);
					SetExplainStr(txt_tut[t], text_x, text_y);
				}
				
				break;
				
			case TUTORIAL_GAME_RESULT:
				text_y = Graph.lcd_h - 170;
				switch(t)	{
				case TUT_RESULT_1:
					SetRangeRect(Graph.lcd_cw - 130, Graph.lcd_ch + 130, 340, 350, -1);
					break;
				case TUT_RESULT_3:
					SetRangeRect(Graph.lcd_cw + 140, Graph.lcd_ch + 21, 200, 100, -1);
					break;
				// Final result step; its box matches button 17, which TouchSetting adds for step
				// 2.
				case 2:
					SetRangeRect(Graph.lcd_cw - 40, Graph.lcd_ch + 380, 280, 90, 0);
					text_y = Graph.lcd_h - 160;
					break;
				}
				SetExplainStr(txt_tut[t], text_x, text_y);
				
				break;
			case TUTORIAL_CHAR_CARD:
				text_y = Graph.lcd_h - 190;
				switch(t)	{
				case TUT_CHAR_3:	
					// The box matches button 17, which TouchSetting registers for this step.
					SetRangeRect(Graph.lcd_cw, Graph.lcd_ch + 350, 90, 90, 0);
					break;
				case TUT_CHAR_4:	
					text_y = Graph.lcd_ch - 10 + 250;
					SetRangeRect(Graph.lcd_cw, Graph.lcd_ch - 190 + 250, 670, 255, -1);
					break;
				case TUT_CHAR_5:	
					text_y = Graph.lcd_ch - 10 + 250;
					SetRangeRect(Graph.lcd_cw + 75, 280, 240, 60, -1);
					break;
				case 6:
					text_y = Graph.lcd_ch - 10 + 250;
					SetRangeRect(Graph.lcd_cw + 260, 280, 130, 65, 0);
					break;
				}
				SetExplainStr(txt_tut[t], text_x, text_y);
				
				break;
			case TUTORIAL_CARD_EDIT:
				switch(t)	{
				case TUT_EDIT_1:
					SetRangeRect(Graph.lcd_cw + 60, Graph.lcd_ch + 23, 570, 1030, -1);
					break;

				case TUT_EDIT_2:
					SetRangeRect(Graph.lcd_cw - 296, Graph.lcd_ch - 55, 128, 1170, -1);
					break;

				case TUT_EDIT_3:
					SetRangeRect(Graph.lcd_cw + 117, Graph.lcd_ch - 565, 485, 150, -1);
					break;
				case TUT_EDIT_4:
					SetRangeRect(Graph.lcd_cw - 179, Graph.lcd_ch - 568, 110, 144, 0);
					break;
				}
				
				SetExplainStr(txt_tut[t], text_x, text_y);
				break;
			}
		}
		
		// Rebuilds touch targets for the new step; EndTutorial returns earlier and uses Applet's
		// touch setup instead.
		TouchSetting(0, 0);
	}
	/**
	 * Shared scratch rect: GetClickableCardRectByStack fills it, and SetPlayRangeArray row 9
	 * reuses it.
	 */
	Rect rect = new Rect();
	
	public void ChangeRunState(int run)	{
		runState = run;
		tick = 0;
	}
	
	public void PushRunState(int tut, int step)	{
		store_tut = tut;
		store_step = step;
		ChangeRunState(2);
	}
	
	/**
	 * Each value set here is one that Paint treats as hidden: empty text, range_x -1 and finger_x
	 * -1.
	 */
	public void EraseBaseSign()	{
		SetExplainStr("", -1, -1);
		SetRangeRect(-1, -1, 0, 0);
		SetFinger(-1, -1, -1);
	}
	
	public void SetExplainStr(String str, int x, int y)	{
		explainStr = str;
		explain_x = x;
		// y is stored 20 px lower. The text is pre-wrapped into text slot 1 at 500 by 200, which
		// Paint draws from, and slot 0 is restored afterwards, as Paint also does.
		explain_y = y + 20;
		
		ClbTextData.SetTextIndex(1);
		ClbTextData.WordWrapingPage(str, 500, 200, cons.TEXT_GAP_LARGY, 1);
		ClbTextData.SetTextIndex(0);
	}

	public void SetRangeRect(int x, int y, int w, int h)	{
		// Defaults are kind 0, dark 180 and a white frame; the five-argument form keeps the same
		// dark and frame.
		SetRangeRect(x, y, w, h, 0, 180, 1);
	}

	public void SetRangeRect(int x, int y, int w, int h, int kind)	{
		SetRangeRect(x, y, w, h, kind, 180, 1);
	}
	public void SetRangeRect(int x, int y, int w, int h, int kind, int dark, int frame)	{
		range_x = x;
		range_y = y;
		range_w = w;
		range_h = h;
		range_kind = kind;
		range_dark = dark;
		range_frame = frame;
	}
	
	public void SetFinger(int x, int y, int kind)	{
		finger_x = x;
		finger_y = y;
		finger_kind = kind;
	}
	
	public void ChangePlayCursorState(int state)	{
		playCursor_state = state;
		playCursor_tick = 0;
	}
	/**
	 * In card play only a touch on a card of stack playControl counts, and it must be face up
	 * unless the stack is 14. An accepted touch sets state 1, so further presses are ignored until
	 * release, and is forwarded as a card press. In edit steps 2 and 3 touches go to the card
	 * editor, and the step advances once the current card has more than two char marks or any
	 * pattern mark. Every path returns false.
	 */
	public boolean TouchClick(int curX, int curY)	{
		if( tutorial == 0) {
			return false;
		}
		
		if(tutorial == TUTORIAL_GAME_PLAY)	{
			if(playControl >= 0 && touchRelaseState == 0 && GameMain.curGame != null) {
				CustomImageView v = SharedData.gameManager.GetTouchView(curX, curY);
				if(v != null
						&& v.belongsToCard()
						&& v.card != null
						&& v.card.getStackId() == playControl
						&& (playControl == 14 || v.card.isUp())) {
					touchRelaseState = 1;
					return TouchPlayClick(curX, curY);
				}
			}
		} else if( tutorial == TUTORIAL_CARD_EDIT)	{
			switch(step)	{
			case TUT_EDIT_2:
				Applet.cardEdit.TouchClick(curX, curY);
				if(Applet.cardEdit.cardCharMark[Applet.cardEdit.curBigCard] > 2)	{
					PushRunState(tutorial, step + 1);
				}
				break;
			case TUT_EDIT_3:
				Applet.cardEdit.TouchClick(curX, curY);
				if(Applet.cardEdit.cardPatternMark[Applet.cardEdit.curBigCard] > 0)	{
					PushRunState(tutorial, step + 1);
				}
				break;
			}
		}
		
		return false;
	}
	
	/**
	 * Acts only after an accepted touch (state 1). A release for stack 14 goes straight to the
	 * game and always counts. Otherwise it must be over a face-up card of the same stack with
	 * exactly one card moving. If the move starts an animation, the countdown begins; if not, the
	 * state returns to 0 and the moving cards are cleared so the player can retry.
	 */
	public boolean TouchRelease(int curX, int curY)	{
		if( playProcess > 0) {
			return false;
		}
		
		if(playControl >= 0 && touchRelaseState == 1 && GameMain.curGame != null) {
			if(playControl == 14)	{
				GameMain.curGame.TouchRelease(curX, curY);
				playControl = -1;
				touchRelaseState = 2;
				
			} else	{
				CustomImageView v = SharedData.gameManager.GetTouchView(curX, curY);
				if(v != null && v.belongsToCard() && v.card != null) {
					if(v.card.getStackId() == playControl)	{
						if(v.card.isUp() && SharedData.movingCards.getSize() == 1)	{
							TouchPlayRelease(curX, curY);
							if( SharedData.animate.cardIsAnimating()) {
								playControl = -1;
								touchRelaseState = 2;
							} else	{
								touchRelaseState = 0;
								SharedData.movingCards.ClearCards();
							}
						} else	{
							touchRelaseState = 0;
							SharedData.movingCards.ClearCards();
						}
					} else	{
						touchRelaseState = 0;
						SharedData.movingCards.ClearCards();
					}
				} else	{
					touchRelaseState = 0;
					SharedData.movingCards.ClearCards();
				}
			}
		}
		
		return false;
	}
	
	public boolean TouchDrag(int curX, int curY)	{
		
		return false;
	}

	public boolean TouchPlayRelease(int curX, int curY)	{
		// Forwards only while the game is neither stopped nor won; the result is always false.
		if ((SharedData.movingCards.hasCards())
				&& !SharedData.gameLogic.stopConditions()
				&& !SharedData.gameLogic.hasWon()) {

			SharedData.gameManager.motionActionUp(curX, curY);
		}
		return false;
	}
	
	
	public boolean TouchPlayClick(int curX, int curY)	{
		CustomImageView v = SharedData.gameManager.GetTouchView(curX, curY);
		// Same guard as TouchPlayRelease, with a null view also ignored.
		if ( v != null		&& !SharedData.gameLogic.stopConditions()			&& !SharedData.gameLogic.hasWon()) {

			SharedData.gameManager.motionActionDown(v, curX, curY);
		}
		return false;
	}
	
	/**
	 * Resets all touch targets, then adds button 11 where Paint draws the skip image: 300 px above
	 * the bottom in card edit, 50 px otherwise. One step-specific target follows, and steps
	 * without one get a full-screen button 16. Edit steps 2 and 3 instead open drag areas with
	 * limits -2000..0 vertically and -180..0 horizontally, setting touchArea_count directly.
	 */
	public void TouchSetting(int stack_no, int mode)	{
		TouchScreen.initTouch();
		
		if(tutorial == TUTORIAL_CARD_EDIT)	{
			TouchScreen.mButton[TouchScreen.button_count++].SetButton(11, Graph.lcd_w - 80, Graph.lcd_h - 300, 120, 70, 1, 1, 0, 0);
		} else	{
			TouchScreen.mButton[TouchScreen.button_count++].SetButton(11, Graph.lcd_w - 80, Graph.lcd_h - 50, 120, 70, 1, 1, 0, 0);
		}
		
		if(tutorial == TUTORIAL_GAME_RESULT && step == 2)	{
			TouchScreen.mButton[TouchScreen.button_count++].SetButton(17, Graph.lcd_cw - 40, Graph.lcd_ch + 380, 280, 80, 1, 1, 0, 0);
		} else if(tutorial == TUTORIAL_CHAR_CARD && step == TUT_CHAR_3)	{
			TouchScreen.mButton[TouchScreen.button_count++].SetButton(17, Graph.lcd_cw, Graph.lcd_ch + 350, 80, 80, 1, 1, 0, 0);
		} else if(tutorial == TUTORIAL_CHAR_CARD && step == 6)	{
			TouchScreen.mButton[TouchScreen.button_count++].SetButton(10, Graph.lcd_cw + 260, 280, 120, 60, 1, 1, 0, 0);
		} else if(tutorial == TUTORIAL_CARD_EDIT && step == TUT_EDIT_2)	{
			
			TouchScreen.mTouchArea[0].SetTouchDragArea(0, 0, 0, 120, Graph.lcd_h - 95, 0, 0, 0, 0);
			TouchScreen.mTouchArea[0].minmax_height.x = -2000;
			TouchScreen.mTouchArea[0].minmax_height.y = 0;
			TouchScreen.touchArea_count = 1;
			
		} else if(tutorial == TUTORIAL_CARD_EDIT && step == TUT_EDIT_3)	{
			
			TouchScreen.mTouchArea[1].SetTouchDragArea(1, 240, 0, Graph.lcd_w - 240, 145, 0, 0, 0, 0);
			TouchScreen.mTouchArea[1].minmax_width.x = -180;
			TouchScreen.mTouchArea[1].minmax_width.y = 0;
			TouchScreen.touchArea_count = 2;
		} else if(tutorial == TUTORIAL_CARD_EDIT && step == TUT_EDIT_4)	{
			TouchScreen.mButton[TouchScreen.button_count++].SetButton(10, Graph.lcd_cw - 180, 65, 90, 115, 1, 1, 0, 0);
		} else {
			TouchScreen.mButton[TouchScreen.button_count++].SetButton(16, 0, 0, Graph.lcd_w, Graph.lcd_h, 0, 0, 0, 0);
		}
	}

	public int CheckButton(int curX, int curY)	{
		
		return 0;
	}
	
	public boolean inputProcess() {
		if (Applet.keyInput == 0) {
			return false;
		}
		// Key 11 pushes TUTORIAL_END once gameState is at least 2; runState is then 2, so the
		// check below drops the key before Input_Play.
		if(Applet.KeyPressCheck(11) && GameMain.gameState >= 2)	{
			Applet.ChangeMoveTick(11, -5);
			PushRunState(tutorial, TUTORIAL_END);
		}
		
		// Script mode takes precedence over the tutorial. Keys during fades or in the first five
		// ticks are swallowed.
		if(Applet.gameScript.scriptMode > 0)	{
			Applet.gameScript.KeyProcess(Applet.keyInput);
			Applet.KeyPressReset();
			return true;
		}
		
		if(runState != 0)	{
			Applet.KeyPressReset();
			return false;
		}

		if(tick < 5)	{
			Applet.KeyPressReset();
			return false;
		}
		
		if(explain_x >= 0 && explainStr.length() > 2)
			Sound.SetEf(2, 2);

		Input_Play();
		
		Applet.KeyPressReset();
		return true;
	}

	/**
	 * Chooses the next step for a key on an idle step; every branch uses PushRunState, so the
	 * overlay fades out first.
	 */
	public int Input_Play()	{
		switch(tutorial)	{
		
		case TUTORIAL_GAME_PLAY:
			if(step >= 0)	{
				if(step == TUT_PLAY_MAX)	{
					PushRunState(tutorial, TUTORIAL_END);
				} else if(playStackArray[step] < 0)	{
					PushRunState(tutorial, step + 1);
				}
			}
			
			break;
		case TUTORIAL_GAME_RESULT:
			if(step >= 0)	{
				if(step == 2)	{
					Applet.ChangeMoveTick(-5, 17);
					GameMain.gameResult.changeRunState(5);
					PushRunState(tutorial, TUTORIAL_END);
				} else	{
					PushRunState(tutorial, step + 1);
				}
			}
			
			break;
		case TUTORIAL_CHAR_CARD:
			if(step >= 0)	{
				if(step == TUT_CHAR_3)	{
					Applet.ChangeMoveTick(-5, 17);
					Applet.charCard.step_tick = -10;
					PushRunState(tutorial, step + 1);
				} else if(step == 6)	{
					Applet.ChangeMoveTick(-5, 10);
					Applet.changeNextScreenPush(18, 0, 1, 0);
					PushRunState(tutorial, TUTORIAL_END);
				} else	{
					PushRunState(tutorial, step + 1);
				}
			}
			break;
			
		case TUTORIAL_CARD_EDIT:
			if(step >= 0)	{
				if(step == TUT_EDIT_MAX)	{
					PushRunState(tutorial, TUTORIAL_END);
				} else if(step == TUT_EDIT_2 || step == TUT_EDIT_3)	{
					// these steps advance in TouchClick
				} else if(step == TUT_EDIT_4)	{
					// Cycles the back design through 7 values; e.g. 6 becomes 0.
					Applet.cardEdit.curBackCard = (Applet.cardEdit.curBackCard + 1) % 7;
					Applet.ChangeMoveTick(-5, 10);
					PushRunState(tutorial, step + 1);
				} else	{
					PushRunState(tutorial, step + 1);
				}
			}
			
			break;
		}
		
		return 0;
	}
		
	public void Update_Play()	{

		if(playCursor_state >= 0)	{
			playCursor_tick++;
			
			if(playCursor_state == 1)	{	// touch
				// States 1 and 2 last 11 updates, since the tick is compared after incrementing.
				if(playCursor_tick > 10)	{
					playCursor_state = 0;
				}
			} else if(playCursor_state == 2)	{
				if(playCursor_tick > 10)	{
					playCursor_state = -1;
					playCursor_tick = 0;
				}
			}
		}
		
		if(playCursor_state >= 0)	{
			TouchScreen.pointerX = playCursor_x;
			TouchScreen.pointerY = playCursor_y;
		}
		
		// Turns the starting step -1 into step 0 on the first update.
		if(step < 0)	{
			ChangeTutorial(tutorial, step + 1);
		}
		
		// The game itself only updates while a stack must be played.
		if(playControl >= 0)	{
			if(GameMain.curGame != null)	GameMain.curGame.Update();
		}
		
		if(tutorial == TUTORIAL_GAME_PLAY)	{
			// After a successful move this counts from 2 to 15 over 13 updates. The box and text
			// are erased at 5, three updates in, and the next step (or END after step 57) is
			// pushed at 15.
			if(touchRelaseState > 1 && touchRelaseState < 15)	{
				touchRelaseState++;
				if(touchRelaseState == 15)	{
					if(step == TUT_PLAY_MAX)	{
						PushRunState(tutorial, TUTORIAL_END);
					} else	{
						PushRunState(tutorial, step + 1);
					}
				} else if(touchRelaseState == 5)	{

					EraseBaseSign();
				}
			}
		}

	}
	
	public void Update() {
		tick++;
		
		if(runState == 1)	{
			if(tick > 5)	{
				runState = 0;
			}
		} else if (runState == 2)	{
			if(tick > 5)	{
				// The early return skips Update_Play during the fade-out, so the game and the
				// countdown pause until the stored step is applied.
				ChangeTutorial(store_tut, store_step);
				return;
			}
		}
		
		
		Update_Play();
	}

	public int Paint()	{
		
		// The box is drawn only while idle, so it is absent during both fades.
		if(range_x >= 0 && runState == 0)	{
			if(range_dark > 0)	{
				PixelOp.set(Applet.gPixelOp, cons.PIXELOP_ALPHA, range_dark, 0xFF000000);
				// Four bands dim everything but the box; e.g. a box centred at (500,400), 200 by
				// 100, leaves x 400-600 and y 350-450 clear.
				Graph.FillRect_Ex(0, 0, Graph.lcd_w, range_y - (range_h >> 1), 0, 0, 0, Applet.gPixelOp);
				Graph.FillRect_Ex(0, range_y + (range_h >> 1), Graph.lcd_w, Graph.lcd_h  - (range_y + (range_h >> 1)), 0, 0, 0, Applet.gPixelOp);
				Graph.FillRect_Ex(0, range_y - (range_h >> 1), range_x - (range_w >> 1), range_h, 0, 0, 0, Applet.gPixelOp);
				Graph.FillRect_Ex(range_x + (range_w >> 1), range_y - (range_h >> 1), Graph.lcd_w  - (range_x + (range_w >> 1)), range_h, 0, 0, 0, Applet.gPixelOp);
			} 
			if(range_frame > 0)	{
				Graph.SetColor(0xFFFFFFFF);
				Graph.DrawRect(range_x, range_y, range_w, range_h, 1, 1);
				Graph.DrawRect(range_x, range_y, range_w + 2, range_h + 2, 1, 1);
				Graph.DrawRect(range_x, range_y, range_w - 2, range_h - 2, 1, 1);
			} else if(range_frame == 0)	{
				Graph.SetColor(0xFFFFFF00);
				Graph.DrawRect(range_x, range_y, range_w, range_h, 1, 1);
			}
			if(range_kind >= 0)		{
				int view_x = range_x + (range_w >> 1) - 10; 
				int view_y = range_y + (range_h >> 1) - 10;
				// plus is a 0-5 triangle wave; tick 3 gives 2, tick 10 gives 5.
				int plus = cons.ABS(5 - (tick % 10));
				Graph.DrawImage( Applet.imgFingerIcon, view_x + plus, view_y + plus, 0, 0, 0, 0, 0, 0, null);
			}
		}
		
		if(explain_x >= 0 && explainStr.length() > 2)	{
			Applet.gPixelOp.kind = 0;
			int y = 0;
			// While entering, tick 1 gives y 40 and alpha 50; leaving reverses both. The bar
			// receives 100 - y.
			if(runState == 1)	{
				y = (5 - tick)*10;
				PixelOp.set(Applet.gPixelOp, cons.PIXELOP_ALPHA, tick * 50, 0xFF000000);
			} else if(runState == 2)	{
				y = tick*10;
				PixelOp.set(Applet.gPixelOp, cons.PIXELOP_ALPHA, (5 - tick) * 50, 0xFF000000);
			}

			Applet.DrawWoodCommonListBar(explain_x, explain_y, 100 - y, 1, 1, 0, Applet.imgWoodCommonListBar, Applet.gPixelOp);
			
			// The text is drawn only while gPixelOp.kind is still 0 after the bar is drawn.
			if(Applet.gPixelOp.kind == 0)	{
				Graph.SetColor(0xFFFFFFFF);
				ClbTextData.SetFont(4);
				ClbTextData.SetTextIndex(1);
				// Text with two or more lines starts 8 px higher per line, e.g. 24 px for 3 lines.
				ClbTextData.DrawCurPageText(explain_x, explain_y - (ClbTextData.GetParsingTextTotalLine() < 2?0:ClbTextData.GetParsingTextTotalLine() * 8), 1, 1, cons.TEXT_GAP_LARGY, 0xFFFFFFFF);
				ClbTextData.SetTextIndex(0);
				ClbTextData.SetFont(3);
				
				if(finger_x < 0 && finger_kind >= 0 && playControl >=0)	{
					Applet.gPixelOp.kind = 0;
					int view_x = explain_x - 300;
					int view_y = explain_y + 50;
					int size = 70;
					int plus = 0;
					if(runState == 0)	{
						// In a 40-tick cycle the finger shrinks from 80 to 71 over ticks 0-9 as
						// alpha rises by 30 per tick. Tick 10 spawns the tap effect, and ticks
						// above 25 fade it out.
						if(tick % 40 < 10)	{
							plus = 10 - (tick % 40);
							size += plus;
							PixelOp.set(Applet.gPixelOp, cons.PIXELOP_ALPHA, (tick % 40) * 30, 0xFF000000);

						} else if(tick % 40 == 10)	{
							Applet.AddEffectList(9, view_x + plus + 5, view_y + plus + 5, 0, 50, 4);
						} else if(tick % 40 > 25)		{
							PixelOp.set(Applet.gPixelOp, cons.PIXELOP_ALPHA, (35 - tick % 40) * 30, 0xFF000000);
						}
					} else if(runState == 2)	{
						PixelOp.set(Applet.gPixelOp, cons.PIXELOP_ALPHA, Graph.ALPHA_MAX - tick * 50, 0xFF000000);
					}
					Graph.DrawImageScale( Applet.imgFinger, view_x + plus, view_y + plus, 0, 2, 0, size, size, 0, 0, 0, 0, Applet.gPixelOp);
				}
			}
		}
		
		int size, plus = 0;
		// While a step fades in, the early return below also skips the play cursor and the skip
		// image.
		if(finger_x >= 0)	{
			
			if(runState == 1)	{	// 터치 중
				return 0;
			}
			Applet.gPixelOp.kind = 0;
			size = 100;
			if(runState == 0)	{
				if(tick % 40 < 20)	{
					// depth = 10 - |10 - t| climbs from 0 to 10 by tick 10 and back by 20. The
					// finger moves up-left by depth and shrinks by 2*depth; tick 10 gives size 80
					// and the tap effect.
					plus = -(10 - cons.ABS(10 - (tick % 40)));
					size = 100 - ((10 - cons.ABS(10 - (tick % 40)))*2);
					if(tick % 40 == 10)	{	// 누르는 일전
						Applet.AddEffectList(9, finger_x + plus + 15, finger_y + plus + 5, 0, 50, 4);
					}
				}
			} else if(runState == 2)	{
				PixelOp.set(Applet.gPixelOp, cons.PIXELOP_ALPHA, Graph.ALPHA_MAX - tick * 50, 0xFF000000);
			}
			Graph.DrawImageScale( Applet.imgFinger, finger_x + plus, finger_y + plus, 0, 2, 0, size, size, 0, 0, 0, 0, Applet.gPixelOp);
		}

		
		Paint_Play();
		
		int text_y;
		// Matches the y of button 11 in TouchSetting.
		if(tutorial == TUTORIAL_CARD_EDIT)	{
			text_y = Graph.lcd_h - 300;
		} else	{
			text_y = Graph.lcd_h - 50;
		}
		
		// Language 0 uses image frame 0 with no label. Other languages use frame 1 with the
		// localised word drawn over it, and img_sub is chosen per language.
		if ( Applet.language == 0) {
			Applet.DrawImageScaleByMoveTick(Applet.imgBtnSkip, Graph.lcd_w - 80, text_y, 0, 0, 0, 1, 1, 0, null, 11, 0, 0, 0);
		} else	{
			Applet.DrawImageScaleByMoveTick(Applet.imgBtnSkip, Graph.lcd_w - 80, text_y, 0, 1, 0, 1, 1, 0, null, 11, 0, 0, 0);
			
			int img_sub = 0;
			if(Applet.language == 11)	{
				img_sub = 4;
			} else if(Applet.language == 4 || Applet.language == 5 
					|| Applet.language == 6 || Applet.language == 1
					|| Applet.language == 12 || Applet.language == 13)	{
				img_sub = 3;
			} else if(Applet.language == 10)	{
				img_sub = 1;
			} else	{
				img_sub = 5;
			}
			Applet.DrawOutlineString(Graph.lcd_w - 80, text_y, 1, 1, 0xFFFFEA00, 0xFF280303, LanguageGlobal.STR_SRC_WORD[32], 3, img_sub);
				
		}
		
		return 0;
	}
	
	/**
	 * State 1 draws the cursor from size 190 down to 100 while alpha rises by 30 per tick; state 2
	 * grows it as it fades; state 0 draws it at 100.
	 */
	public void Paint_Play()	{
		
		
		if(playCursor_state >= 0)	{
			Applet.gPixelOp.kind = 0;
			
			int size = 100;
			if(playCursor_state == 1)	{	// touch
				size += (10 - playCursor_tick)*10;
				PixelOp.set(Applet.gPixelOp, cons.PIXELOP_ALPHA, playCursor_tick * 30, 0xFF000000);
			} else if(playCursor_state == 2)	{
				size += (0 + playCursor_tick)*10;
				PixelOp.set(Applet.gPixelOp, cons.PIXELOP_ALPHA, Graph.ALPHA_MAX - playCursor_tick * 30, 0xFF000000);
			}
			Graph.DrawImageScale( Applet.imgFinger, playCursor_x, playCursor_y, 0, 2, 0, size, size, 0, 0, 0, 0, Applet.gPixelOp);
		}
	}
	
	
}

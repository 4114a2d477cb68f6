/*
 * Runs a calendar menu screen. It shows one month as a grid of day cells with per-day star counts,
 * a star gauge with three reward thresholds, and year and month picker overlays, and it lets the
 * player pick a past or current day to start a stage. Start (which calls init when new) seeds the
 * shown date from the calendar manager and the real date from the device clock, then ChangeState
 * moves through start, run and end. Each frame, Update advances the timers, TouchSetting registers
 * buttons whose kinds InputKey later checks, and Paint with Paint_Photo draws. The overlays and
 * the reward sequence run on shared tick fields read by Update, InputKey and Paint_Photo, and
 * TouchSetting is rerun whenever they open or close so the live buttons match what is drawn.
 */
package com.ellator.game.solsmodel.canvas.data;

import com.ellator.game.solsmodel.Applet;
import com.ellator.game.solsmodel.TouchScreen;
import com.ellator.game.solsmodel.cdata.Sound;
import com.ellator.game.solsmodel.cons;
import com.ellator.game.solsmodel.data.CalendarManager;
import com.ellator.game.solsmodel.game.LanguageGlobal;
import com.ellator.game.solsmodel.game.puzzle.GameMain;
import com.ellator.game.solsmodel.lib.ClbLoader;
import com.ellator.game.solsmodel.lib.ClbUtil;
import com.ellator.game.solsmodel.lib.Graph;
import com.ellator.game.solsmodel.lib.PixelOp;
import com.ellator.game.solsmodel.lib.myImage;

/**
 * The cur date is the month and day on screen, and the real date is the device date. Days after
 * the real date cannot be played.
 */
public class View_MenuCalander {

	/**
	 * Frames since the last ChangeState. The start and end states each last 15 frames, and Paint
	 * uses this count for their slide offsets.
	 */
	public int tick;
	public int state;
	/**
	 * Frames left in the board's slide-in. It is set to 15 on every date change or overlay close
	 * and counted down in Update, so Paint_Photo replays the drop.
	 */
	public int charMove;

	/**
	 * Each date field here is stored through ClbUtil.PackValueCipher keyed by Applet.testValue and
	 * read back only through its getter, so change them through the setters rather than the
	 * underscore fields.
	 */
	public int GetCurDay () {return ClbUtil.GetUnpackValueCipher(Applet.testValue, curDay_);}
	/**
	 * Setting the day also clears the selection to -1. Any month or year change therefore drops a
	 * pending first tap.
	 */
	public void SetCurDay (int p) {curDay_  = ClbUtil.PackValueCipher(Applet.testValue , p);	SetSelectDay(-1);}
	public int GetCurYear () {return ClbUtil.GetUnpackValueCipher(Applet.testValue, curYear_);}
	public void SetCurYear (int p) {curYear_  = ClbUtil.PackValueCipher(Applet.testValue , p);}
	public int GetCurMonth () {return ClbUtil.GetUnpackValueCipher(Applet.testValue, curMonth_);}
	/**
	 * Each month change resets Applet.m_BackImage_kind and rebuilds the background with
	 * MakeBackImage(8,0,0).
	 */
	public void SetCurMonth (int p) {curMonth_  = ClbUtil.PackValueCipher(Applet.testValue , p);	Applet.m_BackImage_kind = -1;	Applet.MakeBackImage (8,0,0);}
	/**
	 * Adds without wrapping into another year, unlike the arrow handling in InputKey.
	 */
	public void AddCurMonth(int _var) {this.SetCurMonth(this.GetCurMonth() + _var);}
	private int realDay_;
	private int curDay_;
	public int GetRealDay () {return ClbUtil.GetUnpackValueCipher(Applet.testValue, realDay_);}
	public void SetRealDay (int p) {realDay_  = ClbUtil.PackValueCipher(Applet.testValue , p);}
	private int realYear_;
	public int GetRealYear () {return ClbUtil.GetUnpackValueCipher(Applet.testValue, realYear_);}
	public void SetRealYear (int p) {realYear_  = ClbUtil.PackValueCipher(Applet.testValue , p);}
	private int realMonth_;
	public int GetRealMonth () {return ClbUtil.GetUnpackValueCipher(Applet.testValue, realMonth_);}
	public void SetRealMonth (int p) {realMonth_  = ClbUtil.PackValueCipher(Applet.testValue , p);}
	private int curYear_;
	private int curMonth_;
	private int selectDay_;
	public int GetSelectDay () {return ClbUtil.GetUnpackValueCipher(Applet.testValue, selectDay_);}
	public void SetSelectDay (int p) {selectDay_  = ClbUtil.PackValueCipher(Applet.testValue , p);}

	/**
	 * Overlay timers work the same way. 0 means closed and 1 opens; the value then counts up each
	 * frame, and input is taken only once it passes 10. Closing sets -15, and Update counts back
	 * up to 0, where it rechecks the bonus and rebuilds the touches.
	 */
	public int yearChangeTick;
	public int monthChangeTick;
	/**
	 * Reward sequence timer. It is 0 when idle and started at 1 by CheckMonthBonus; while it is
	 * positive, InputKey ignores all input.
	 */
	public int monthBonusTick;
	
	public myImage imgBoard;
	public myImage imgWeekTxt;

	public myImage imgBtnStage;
	public myImage imgMarkBonus;
	public myImage imgNumberStage;
	public myImage imgCalendarArrow;
	public myImage imgMonthGage;
	public myImage imgCalendarChange;
	
	//하단 버튼
	public myImage imgBottomIcon;
	/**
	 * Bottom button slots. Each slot is both the touch param and a switch case in InputKey.
	 */
	public static final int BOTTOM_CHAR_CARD = 0;
	public static final int BOTTOM_WORKS = 1;
	public static final int BOTTOM_MESSAGE = 2;
	public static final int BOTTOM_OPTION = 3;
	public static final int BOTTOM_MAXNUM = 4;
	/**
	 * Horizontal offsets from the screen centre: -165, -55, 55 and 165. Each sits 110 pixels from
	 * its neighbours, matching the 110-wide touch boxes.
	 */
	public static final int[] bottomBtnPos = {-110-55, -55, 55, 110+55};
	/**
	 * Frame in imgBottomIcon and index into STR_SRC_MAINMENU for each slot. Each value is one
	 * higher than its slot.
	 */
	public static final int[] bottomBtnIndex = {1, 2, 3, 4};

	public static final int STATE_START = 0;
	public static final int STATE_RUN = 1;
	public static final int STATE_END = 2;

	/**
	 * Takes the calendar manager's saved year, month and day as the shown date. It then takes the
	 * device clock as the real date in the same zero-based form: the year as an offset from 2000,
	 * and the month and day minus one, so device year 2000+n becomes n.
	 */
	public void init (boolean isNew) {
		int _param = Applet.calendarManager.GetCurCalendar();
		int _param2 = Applet.calendarManager.GetCurMonth(_param);
		int _param3 = Applet.calendarManager.GetCurDay(_param, _param2);

		this.SetCurYear(_param);
		this.SetCurMonth(_param2);
		// The day is set last because SetCurDay also clears the selected day.
		this.SetCurDay(_param3);

		{
			int year = ClbUtil.GetCurrentDayTime(0);
			int month = ClbUtil.GetCurrentDayTime(1);
			int day = ClbUtil.GetCurrentDayTime(2);
			
			this.SetRealYear(year - 2000);
			this.SetRealMonth(month - 1);
			this.SetRealDay(day - 1);
		}

		// Entering STATE_START zeroes tick and loads the images.
		this.ChangeState (STATE_START);
	}

	/**
	 * Zeroes the overlay and reward timers, so a reopened screen never resumes midway. It then may
	 * start a reward sequence at once for the shown month.
	 */
	public void Start (boolean isNew) {
		if (isNew) {this.init(isNew);}

		this.yearChangeTick = 0;
		this.monthChangeTick = 0;
		this.monthBonusTick = 0;
		
		this.charMove = 15;
		
		// If the shown month has an unclaimed threshold met, this starts monthBonusTick, which
		// blocks input until the reward effect ends.
		this.CheckMonthBonus(this.GetCurYear(), this.GetCurMonth());
		this.Load();
	
		Applet.MakeBackImage (8,0,0);
	}

	/**
	 * Loads only while imgBoard is null, so later calls do nothing until Free clears it.
	 */
	public void Load () {
		if (this.imgBoard == null) {
			this.imgBoard = ClbLoader.CreateImage (36);
			// imgWeekTxt stays null for languages 3, 8, 9, 10 and 14, and Paint_Photo then skips
			// the weekday row.
			if (Applet.language == 2) {
				this.imgWeekTxt = ClbLoader.CreateImage (44);
			} else if (Applet.language != 3
					&& Applet.language != 8
					&& Applet.language != 9
					&& Applet.language != 10
					&& Applet.language != 14
					) {
				this.imgWeekTxt = ClbLoader.CreateImage (43);
			}


			this.imgBtnStage = ClbLoader.CreateImage ( 37, 0xff, 0x00 );
			this.imgMarkBonus = ClbLoader.CreateImage (38);
			this.imgNumberStage = ClbLoader.CreateImage (39, 0x0f, 0x00);
	
			this.imgCalendarArrow = ClbLoader.CreateImage (41,0x0f, 0);
			this.imgMonthGage = ClbLoader.CreateImage (40,0x0f, 0);
	
			this.imgCalendarChange = ClbLoader.CreateImage (42,0x0f, 0);
			if (Applet.language == 0) {//버튼 이미지 자체에 글자가 포함된 상태
				this.imgBottomIcon = ClbLoader.CreateImage (1200,0xff, 0);//하단버튼
			} else if (Applet.language == 2) {
				this.imgBottomIcon = ClbLoader.CreateImage (1211,0xff, 0);//하단버튼
			} else {
				this.imgBottomIcon = ClbLoader.CreateImage (1212,0xff, 0);//하단버튼
			}
	
			ClbUtil.SystemGC();
		}
	}

	/**
	 * Releases every image and nulls each field, so the next Load sees imgBoard null and reloads.
	 * Update calls this once the end state has run.
	 */
	public void Free () {
		cons.SAFE_DELETE_IMAGE (this.imgBoard);
		this.imgBoard = null;
		cons.SAFE_DELETE_IMAGE (this.imgWeekTxt);
		this.imgWeekTxt = null;
		cons.SAFE_DELETE_IMAGE (this.imgBtnStage);
		this.imgBtnStage  = null;
		cons.SAFE_DELETE_IMAGE (this.imgMarkBonus);
		this.imgMarkBonus = null;
		cons.SAFE_DELETE_IMAGE (this.imgNumberStage);
		this.imgNumberStage = null;
		cons.SAFE_DELETE_IMAGE (this.imgCalendarArrow);
		this.imgCalendarArrow = null;
		cons.SAFE_DELETE_IMAGE (this.imgMonthGage);
		this.imgMonthGage = null;
		cons.SAFE_DELETE_IMAGE (this.imgCalendarChange);
		this.imgCalendarChange = null;
		cons.SAFE_DELETE_IMAGE (this.imgBottomIcon);
		this.imgBottomIcon = null;
		ClbUtil.SystemGC();
	}

	/**
	 * Rebuilds the whole touch list for the current mode: year picker, month picker or normal
	 * calendar. Both parameters are unused. Each button's kind is the code InputKey tests with
	 * KeyPressCheck, and its last argument is what InputKey reads back as TouchScreen.paramStore.
	 */
	public void TouchSetting (int _paramStore, int _paramStore2) {
		// offY is the board's top edge, the same TOP-515 origin Paint_Photo uses, so the touch
		// boxes line up with the drawn cells.
		int offY = Graph.lcd_ch-515;
		final int LEFT = Graph.lcd_cw;

		TouchScreen.initTouch();
		if (this.yearChangeTick != 0) {
			int _val = this.GetRealYear();
			// Adds one 144x100 cell per year index, from 0 up to the real year, at most 30, in
			// rows of five. Index 7 lands in column 2 of row 1: x = LEFT-288+288, y = offY+235.
			for (int i = 0; i < 30; i++) {
				if (i > _val) {break;}
				TouchScreen.mButton[TouchScreen.button_count++].SetButton (13, LEFT-288+(i%5)*144, offY +135+ (i/5)*100, 144, 100,1,1, 0, i);
			}
			// This full-screen kind 17 button is added after the cells, and InputKey treats it as
			// closing the overlay without a change.
			TouchScreen.mButton[TouchScreen.button_count++].SetButton (17, 0,0, Graph.lcd_w, Graph.lcd_h, 0,0, 0, 0);
			return;
		}
		if (this.monthChangeTick != 0) {
			int _val = this.GetRealYear();

			int _val2 = this.GetCurYear();
			int _val3 = this.GetRealMonth();
			// Past years list all twelve months. In the real year the list stops after the real
			// month, mirroring the check InputKey makes before accepting a choice.
			for (int i = 0; i < 12; i++) {
				if (_val == _val2) {
					if (i > _val3) {break;}
				}

				TouchScreen.mButton[TouchScreen.button_count++].SetButton (13, LEFT, offY + 120+i*70, Graph.lcd_cw, 70, 0, 1, 0, i);		
			}
			TouchScreen.mButton[TouchScreen.button_count++].SetButton (17, 0,0, Graph.lcd_w, Graph.lcd_h, 0,0, 0, 0);
			return;
		}

		Applet.SetTouchMenuPay(0);
		

		{
			for (int i = 0; i < BOTTOM_MAXNUM; i++) {
				TouchScreen.mButton[TouchScreen.button_count++].SetButton(13, LEFT+bottomBtnPos[i], Graph.lcd_h-60, 110,120, 1, 1, 0, i);
			}
		
			// Top-right kind 17 button. In normal mode, InputKey maps it to
			// postScreenPush(5,0,1,0).
			TouchScreen.mButton[TouchScreen.button_count++].SetButton (17, Graph.lcd_w-60 , 40, 70, 70, 1, 1, 0, 0);

			// Previous and next month arrows, kinds 14 and 15, placed 300 pixels either side of
			// the title.
			TouchScreen.mButton[TouchScreen.button_count++].SetButton (14, LEFT-300, offY + 40, 70, 70, 1, 1, 0, 0);
			TouchScreen.mButton[TouchScreen.button_count++].SetButton (15,LEFT+300, offY + 40, 70, 70, 1, 1, 0, 0);

			// Two kind 12 buttons share the title box and differ only in one alignment argument.
			// Param 0 opens the year picker and param 1 the month picker.
			TouchScreen.mButton[TouchScreen.button_count++].SetButton (12, LEFT, offY + 40, 230, 70, 2, 1, 0, 0);
			TouchScreen.mButton[TouchScreen.button_count++].SetButton (12, LEFT, offY + 40, 230, 70, 0, 1, 0, 1);

			{
				int _param = this.GetCurYear();
				int _pNum = this.GetCurMonth();
				// Weekday column of the month's first day. Each day advances it modulo 7, and a
				// new 120-pixel row starts when it wraps to 0; Paint_Photo walks the same layout.
				int _param2 = Applet.calendarManager.GetWeekByMonthDay(_param, _pNum, 0);
				int _param3 = CalendarManager.dayCntByMonth [_pNum];
		
				for (int i = 0,  _yy = offY + 220; i < _param3; i++) {
					TouchScreen.mButton[TouchScreen.button_count++].SetButton (16, (LEFT-290)+_param2*98, _yy, 94,100, 1, 1, 0, i);

		
					// Example: if the month starts in column 5, day index 0 sits in column 5 and
					// index 1 in column 6. Index 2 wraps to column 0 on the next row.
					_param2++;
					_param2 = _param2 % 7;
					if (_param2 == 0) {_yy += 120;}
				}
			}
		}

	}

	/**
	 * Handles one frame of pressed touch buttons and always returns 0. A zero argument means there
	 * is nothing to handle, and each other path that reaches a handler ends with KeyPressReset.
	 */
	public int InputKey (int _param) {
		if (_param == 0) {return 0;}

		// Input is ignored during the slide-in and slide-out states.
		if (this.state != STATE_RUN) {return 0;}

		if (this.monthBonusTick > 0) {
			//보상 수령 중에는 입력을 막는다.
			return 0;
		}

		// The picker accepts taps only once its tick passes 10, after the open slide has played.
		if (this.yearChangeTick > 10) {
			if (Applet.KeyPressCheck(13)) {
				// Rejects a year beyond the real one. Picking a different year loads that year's
				// saved month and day. In either case the overlay starts closing at -15.
				if (TouchScreen.paramStore <= this.GetRealYear()) {
					Applet.ChangeMoveTick(-5, 13, TouchScreen.paramStore);
					if (TouchScreen.paramStore != this.GetCurYear()) {
						this.SetCurYear(TouchScreen.paramStore);
						int _val = Applet.calendarManager.GetCurMonth(TouchScreen.paramStore);
						int _val2 = Applet.calendarManager.GetCurDay(TouchScreen.paramStore, _val);
						this.SetCurMonth(_val);
						this.SetCurDay(_val2);
					}
					this.yearChangeTick = -15;
					this.charMove = 15;
				}
			} else if (Applet.KeyPressCheck(17)) {
				Applet.ChangeMoveTick(-5, 17);
				this.yearChangeTick = -15;
				this.charMove = 15;
			}

			Applet.KeyPressReset();
			return 0;
		} else if (this.monthChangeTick > 10) {
			if (Applet.KeyPressCheck(13)) {
				// A month is allowed if the shown year is earlier than the real year, or if it is
				// the real year and the chosen month is not after the real month.
				if ((this.GetCurYear() < this.GetRealYear())
				||
				(this.GetCurYear() == this.GetRealYear() && TouchScreen.paramStore <=this.GetRealMonth())) {
					Applet.ChangeMoveTick(-5, 13, TouchScreen.paramStore);
					if (TouchScreen.paramStore != this.GetCurMonth()) {
						// The saved day is read for the chosen month first. SetCurMonth and
						// SetCurDay then apply it, and SetCurDay also clears the selection.
						int _param2 = Applet.calendarManager.GetCurDay(this.GetCurYear(), TouchScreen.paramStore);
						this.SetCurMonth(TouchScreen.paramStore);
						this.SetCurDay(_param2);
					}
					this.monthChangeTick = -15;
					this.charMove = 15;
				}
			} else if (Applet.KeyPressCheck(17)) {
				Applet.ChangeMoveTick(-5, 17);
				this.monthChangeTick = -15;
				this.charMove = 15;
			}

			Applet.KeyPressReset();
			return 0;
		}

		if (!Applet.CheckTouchMenuPay()) {
			if (Applet.KeyPressCheck(16)) {
				Applet.ChangeMoveTick(-5, 16, TouchScreen.paramStore, false);
				if (this.GetCurYear() > this.GetRealYear()) {
					//미래 연도는 선택 불가
					Sound.SetEf(28);
				} else {
					// In the real year, a day whose GetStackDayByMonthDay value exceeds today's is
					// refused with sound 28.
					int _param2 = Applet.calendarManager.GetStackDayByMonthDay(this.GetCurMonth(), TouchScreen.paramStore);

					if (this.GetCurYear() == this.GetRealYear()) {
						if (_param2 > Applet.calendarManager.GetStackDayByMonthDay(this.GetRealMonth(), this.GetRealDay())) {
							Sound.SetEf(28);
							Applet.KeyPressReset();
							return 0;
						}
					}

					// Picking a day takes two taps. The first tap on a day selects it. A second
					// tap on the same day stores year, month and day in the calendar manager, sets
					// playMode to calendar, pushes screen 50 and saves.
					if (TouchScreen.paramStore != this.GetSelectDay()) {
						this.SetSelectDay(TouchScreen.paramStore);
						Sound.SetEf(5);
					} else {
						int _param3 = this.GetCurYear();
						int _param4 = this.GetCurMonth();
						int _param5 = TouchScreen.paramStore;

						Applet.calendarManager.SetCurCalendar(_param3);
						Applet.calendarManager.SetCurMonth(_param3, _param4);
						Applet.calendarManager.SetCurDay(_param3, _param4, (byte) _param5);

						Applet.playMode = cons.PLAYMODE_KIND_CALENDAR;
						Applet.changeNextScreenPush(50,0,1,0);

						Sound.SetEf(4);

						Applet.SaveFile(15,_param3,0);
					}
				}
			} else if (Applet.KeyPressCheck(13)){
				Applet.ChangeMoveTick(-5, 13, TouchScreen.paramStore);

				{
					switch (TouchScreen.paramStore) {
					case BOTTOM_CHAR_CARD ://캐릭터카드
						Applet.changeNextScreenPush(17,0,1,-1, false);
						break;
					case BOTTOM_WORKS ://나의작품들
						Applet.changeNextScreenDirect(10,1,0, 0, false);
						break;
					case BOTTOM_MESSAGE ://메시지
						Applet.changeNextScreenDirect(13,1,0, 0, false);
						break;
					case BOTTOM_OPTION://환경설정
						Applet.changeNextScreenDirect(7,1,0, 0, false);
						break;
					}
				}
				
		
			} else if (Applet.KeyPressCheck(14)) {
				// Previous month. Month 0 rolls to month 11 of the previous year, and at year 0
				// month 0 nothing happens, matching the left arrow that Paint_Photo hides there.
				if (this.GetCurMonth() > 0) {
					Applet.ChangeMoveTick(-5, 14);
					this.SetCurMonth(this.GetCurMonth() - 1);
					this.SetCurDay(Applet.calendarManager.GetCurDay(this.GetCurYear(),this.GetCurMonth()));
					this.charMove = 15;
					// Touches are rebuilt because the new month's day count and first weekday
					// change the grid. The month bonus is then rechecked.
					Applet.TouchSetting(0, 0);
					this.CheckMonthBonus(this.GetCurYear(), this.GetCurMonth());
				} else {
					if (this.GetCurYear() > 0) {
						Applet.ChangeMoveTick(-5, 14);
						this.SetCurYear(this.GetCurYear()-1);
						this.SetCurMonth(11);
						this.SetCurDay(Applet.calendarManager.GetCurDay(this.GetCurYear(),this.GetCurMonth()));
						this.charMove = 15;
						Applet.TouchSetting(0, 0);
						this.CheckMonthBonus(this.GetCurYear(), this.GetCurMonth());
					}
				}
			} else if (Applet.KeyPressCheck(15)) {
				// Next month is allowed only while the shown month is before the real one. Month
				// 11 rolls to month 0 of the following year.
				if ((this.GetCurYear() < this.GetRealYear())
				||
				(this.GetCurYear() == this.GetRealYear() && this.GetCurMonth() < this.GetRealMonth())) {
					if (this.GetCurMonth() < 11) {
						Applet.ChangeMoveTick(-5, 15);
						this.SetCurMonth(this.GetCurMonth()+1);
						this.SetCurDay(Applet.calendarManager.GetCurDay(this.GetCurYear(),this.GetCurMonth()));
						this.charMove = 15;
						Applet.TouchSetting(0, 0);
						this.CheckMonthBonus(this.GetCurYear(), this.GetCurMonth());
					} else {
						Applet.ChangeMoveTick(-5, 15);
						this.SetCurYear(this.GetCurYear() + 1);
						this.SetCurMonth(0);
						this.SetCurDay(Applet.calendarManager.GetCurDay(this.GetCurYear(),this.GetCurMonth()));
						this.charMove = 15;
						Applet.TouchSetting(0, 0);
						this.CheckMonthBonus(this.GetCurYear(), this.GetCurMonth());
					}
				}
			} else if (Applet.KeyPressCheck(12)) {
				// Opening an overlay sets its tick to 1 and rebuilds the touches, so only the
				// picker's buttons are live.
				Applet.ChangeMoveTick(-5, 12, TouchScreen.paramStore, true);
				if (TouchScreen.paramStore == 0) {
					this.yearChangeTick = 1;
					this.charMove = 15;
					Applet.TouchSetting(0, 0);
				} else if (TouchScreen.paramStore == 1) {
					this.monthChangeTick = 1;
					this.charMove = 15;
					Applet.TouchSetting(0, 0);
				}
			} else if (Applet.KeyPressCheck(17)) {
				Applet.ChangeMoveTick(-5, 17);
				Applet.postScreenPush(5,0,1,0);
			}
		}

		Applet.KeyPressReset();
		return 0;
	}

	/**
	 * Per-frame step. It returns 1 once the end state has run 15 frames and freed the images, and
	 * 0 otherwise.
	 */
	public int Update () {
		this.tick++;
		if (this.charMove > 0) {
			this.charMove--;
		}

		// A positive tick counts up while the picker is open, and a negative one counts from -15
		// back up to 0. Reaching 0 ends the close, rechecks the bonus for the possibly new date
		// and restores the calendar buttons.
		if (this.yearChangeTick != 0) {
			this.yearChangeTick++;
			if (this.yearChangeTick == 0) {
				this.CheckMonthBonus(this.GetCurYear(), this.GetCurMonth());
				Applet.TouchSetting(0, 0);
			}
		}

		if (this.monthChangeTick != 0) {
			this.monthChangeTick++;
			if (this.monthChangeTick == 0) {
				this.CheckMonthBonus(this.GetCurYear(), this.GetCurMonth());
				Applet.TouchSetting(0, 0);
			}
		}

		if (this.monthBonusTick > 0) {
			GameMain.moveApplyEffect.UpdateMoveApplyEffect();

			this.monthBonusTick++;
			// At frame 5 the reward is granted once, based on the month's stored bonus state.
			if (this.monthBonusTick == 5) {
				int _ux = Graph.lcd_cw-300;
				int _uy = Graph.lcd_ch-515+978 - 20-20;

				int _param = Applet.calendarManager.GetCheckMonthBonus(this.GetCurYear(), this.GetCurMonth());
				int _val = CalendarManager.dayCntByMonth[this.GetCurMonth()]*3;//최대 별 개수

				int _v1 = 0;
				int _v3 = 0;
				// State 50 grants 10, 60 grants 20 and 70 grants 50, each moving the state up by
				// 10; any other state ends the sequence. The effect starts at that threshold's
				// gauge marker. For a 30-day month the maximum is 90 stars, so the 30-star marker
				// is at ux+18000/90 = ux+200, the 60-star one at ux+400, and the full gauge at
				// ux+600.
				if (_param == 50) {
					_ux += 18000/_val;

					_v1 = 60;
					_v3 = 10;
				} else if (_param == 60) {
					_ux += 36000/_val;

					_v1 = 70;
					_v3 = 20;
				} else if (_param == 70) {
					_ux += 20*30;

					_v1 = 80;
					_v3 = 50;
				} else {
					this.monthBonusTick = 0;
					Applet.TouchSetting(0, 0);
				}

				if (this.monthBonusTick > 0) {
					// Stores the next state and saves before the effect starts, so CheckMonthBonus
					// now tests the following threshold instead of this one.
					Applet.calendarManager.SetCheckMonthBonus(this.GetCurYear(), this.GetCurMonth(), (byte) _v1);
					Applet.SaveFile(15, this.GetCurYear(), 0);

					// Launches an effect carrying amount _v3 from the gauge marker toward the
					// position given by GetUiPosX_Dia and GetUiPosY_Dia.
					GameMain.moveApplyEffect.AddMoveApplyEffect(_ux, _uy, Applet.GetUiPosX_Dia(), Applet.GetUiPosY_Dia(), 6, 0, 0, _v3, 0, 0);
				}
			} else if (this.monthBonusTick > 50)  {
				if (GameMain.moveApplyEffect.listCnt > 0) {
					//애니메이션 진행중
				} else {
					this.monthBonusTick = 0;
					Applet.TouchSetting(0, 0);
				}
			}
		}

		// Start moves to run after 15 frames, and end frees the images after 15 frames.
		switch (this.state) {
		case STATE_START :
			if (this.tick > 15) {
				this.ChangeState(STATE_RUN);
			}
			return 0;
		case STATE_RUN :
			return 0;
		case STATE_END :
			if (this.tick > 15) {
				this.Free();
				return 1;
			}
			return 0;
		}
		return 0;
	}

	/**
	 * Starts the reward sequence when the month's stored bonus state and its star total meet the
	 * next threshold. State 50 needs at least 30 stars, 60 needs at least 60, and 70 needs every
	 * possible star, three per day (93 for a 31-day month). Any other state, such as 80 once all
	 * three are claimed, starts nothing.
	 */
	public void CheckMonthBonus (int _calendar, int _month) {
		int _param = Applet.calendarManager.GetMonthBonusStar(_calendar, _month);
		int _param2 = Applet.calendarManager.GetCheckMonthBonus(_calendar, _month);
		int _val = CalendarManager.dayCntByMonth[_month] * 3;
		if (_param2 == 50 && _param >= 30) {
			this.monthBonusTick = 1;
			Sound.SetEf(29);
		} else if (_param2 == 60 && _param >= 60) {
			this.monthBonusTick = 1;
			Sound.SetEf(29);
		} else if (_param2 == 70 && _param == _val) {
			this.monthBonusTick = 1;
			Sound.SetEf(29);
		}
	}

	/**
	 * Sets the state and restarts tick. The run state installs the touch buttons; the start state
	 * calls Load, which does nothing if the images are already loaded.
	 */
	public void ChangeState (int _newState) {
		this.state = _newState;
		this.tick = 0;
		
		switch (this.state) {
		case STATE_START :
			this.Load();
			break;
		case STATE_RUN :
			Applet.TouchSetting(0, 0);
			break;
		case STATE_END :
			break;
		}
	}

	/**
	 * Draws the top controls and the four bottom buttons with their slide offsets, then the
	 * calendar board. The start case falls through into the run case's break after computing its
	 * slide-in offset.
	 */
	public void Paint () {
		int _velMul;
		int _uy = 0;
		switch (this.state) {
		case STATE_START :
			_velMul = Applet.PopupMoveTick (12, 15, this.tick, 1);
			_uy = -_velMul;
		case STATE_RUN :
			break;
		case STATE_END :
			_velMul = Applet.PopupMoveTick (12, 15, this.tick, 2);
			_uy = -_velMul;
			break;
		}

		Applet.DrawButtonPlus(0, _uy);

		Applet.DrawImageScaleByMoveTick(Applet.imgBtnPause, Graph.lcd_w-60, _uy + 40,
				0,0,0, 1, 1, 0,null,
				17, 0,0, 20, 0);
		
		{
			int _yy = 0;
			switch (this.state) {
			case STATE_START :
				_yy = Applet.PopupMoveTick (14, 15, this.tick, 1);
				break;
			case STATE_END :
				_yy = -Applet.PopupMoveTick (14, 15, this.tick, 2);
				break;
			}
			_uy = Graph.lcd_h + _yy;
			
			for (int i = 0; i < BOTTOM_MAXNUM; i++) {
				
				int _ux = Graph.lcd_cw + bottomBtnPos[i];
				
				int _vy = 0;
				// A recently pressed bottom button is drawn offset by -move_tick while
				// CheckChangeMove reports it.
				if (Applet.CheckChangeMove(13, i, 20)) {
					_vy = 0 - Applet.move_tick;
				}	
				Graph.DrawImage(this.imgBottomIcon, _ux, _uy + _vy, 0, bottomBtnIndex[i], 0, 1, 2, 0, null);
				if (Applet.language != 0
						&& Applet.language != 2
						) {/*그림으로 되어있을 경우  패스*/
					if (i == 0) {
						Applet.DrawOutlineString(_ux, _uy-39 + _vy, 1, 1, -271L, -8969213L
								, LanguageGlobal.STR_SRC_MAINMENU[bottomBtnIndex[i]] , 4, 2);
					} else {
						int charsize = 2;
						// Languages 5 and 10 shrink the label to size 1.
						if (Applet.language == 5 || Applet.language == 10) {
							charsize = 1;
						}
						Applet.DrawOutlineString(_ux, _uy-39 + _vy, 1, 1, -918017L, -16561545L
								, LanguageGlobal.STR_SRC_MAINMENU[bottomBtnIndex[i]] , 4, charsize);
					}
				}

				int _val = 0;
				// The message button's badge counts the gift, server gift and friend gift lists
				// together. No badge is drawn at zero.
				if (i == BOTTOM_MESSAGE) {
					_val = Applet.messageBox.gift.GetListCnt()+Applet.messageBox.gift.GetListServerCnt()
							+Applet.messageBox.friendGift.GetListCnt();
				}
				if (_val > 0) {
					Graph.DrawImage(Applet.imgIconRedBall, _ux+38, _uy-110, 0, 0, 0, 1, 1, 0, null);
					Graph.DrawNum(Applet.imgNumber_Micro, _ux+38, _uy-114, 0, _val, 1, 1, -1, false);
				}
				
			}
		}
		
		this.Paint_Photo();

		return;
	}

	/**
	 * Draws the month board: the weekday row, day cells with numbers and stars, the star gauge,
	 * and the title with arrows. It then draws whichever picker overlay or reward effect is
	 * active. The layout is anchored at TOP-515, the same origin TouchSetting uses.
	 */
	public void Paint_Photo () {
		final int VEL = 15;
		int ux,uy, vx,vy, _param, _val, _val2, _val3, _val4, _day, _week, _idx, _v2, i, j,k;

		int LEFT = Graph.lcd_cw;
		int TOP = Graph.lcd_ch;
		uy = TOP-515;

		int _year = this.GetCurYear();
		int _month = this.GetCurMonth();
		this.GetCurDay();
		int _year2 = this.GetRealYear();
		int _month2 = this.GetRealMonth();
		int _day2 = this.GetRealDay();

		_day = CalendarManager.dayCntByMonth[_month];
		_param = Applet.calendarManager.GetMonthBonusStar(_year, _month);
		_week = Applet.calendarManager.GetWeekByMonthDay(_year, _month, 0);

		vy = 0;
		int _param2 = Applet.getActiveCanvasId();
		if (this.charMove > 0) {
			// While charMove counts down from 15, the board slides in over VEL frames through
			// PopupMoveTick.
			vy = Applet.PopupMoveTick(1, VEL, VEL - this.charMove, 1);
		}
		//달력판 상단 (이동 연출 포함)
		int _top = uy + vy;
		Graph.DrawImage (this.imgBoard, LEFT,_top, 0,0,0, 1,0,0, null);

		if (this.imgWeekTxt != null) {
			for (int xx = 0; xx < 7; xx++) {
				Graph.DrawImage (this.imgWeekTxt, LEFT-290+98*xx, _top+110, xx,0,0, 1,1,0, null);
			}
		}

		vx = _top+220;

		_val = Applet.calendarManager.GetCurDay(_year, _month);
		_val2 = this.GetSelectDay();

		// Walks the same columns and rows as TouchSetting: x comes from the weekday column, and y
		// moves down 120 at each wrap.
		for (i = 0; i < _day; i++) {
			ux = LEFT-290+98*_week;
			vy = 0;

			// A day cell that was just tapped dips by move_tick*3 while its press animation plays
			// on canvas 20.
			if (_param2 == 20 && Applet.move_tick < 0
					&& Applet.moveValue == 16
					&& Applet.moveParam == i) {
				vy = Applet.move_tick*3;
			}

			// In the real month, future days get frame 2 with no number or stars. Among the
			// remaining days, the selected day gets frame 3, column 0 days frame 1 and the rest
			// frame 0.
			if (_year == _year2 && _month == _month2) {
				if (i == _day2 && vy == 0) {
					//오늘 날짜는 위아래로 흔들림
					vy = cons.ABS(10-Applet.tick%20) - 5;
				}
				if (i > _day2) {
					Graph.DrawImage (this.imgBtnStage, ux,vx+vy, 0,2,0, 1,1,0, null);
				} else if (i == _val2) {
					Graph.DrawImage (this.imgBtnStage, ux,vx+vy, 0,3,0, 1,1,0, null);
				} else {
					if (_week == 0) {
						_idx = 1;
					} else {
						_idx = 0;
					}
					Graph.DrawImage (this.imgBtnStage, ux,vx+vy, 0,_idx,0, 1,1,0, null);
				}
			} else {
				if (i == _val2) {
					Graph.DrawImage (this.imgBtnStage, ux,vx+vy, 0,3,0, 1,1,0, null);
				} else {
					if (_week == 0) {
						_idx = 1;
					} else {
						_idx = 0;
					}
					Graph.DrawImage (this.imgBtnStage, ux,vx+vy, 0,_idx,0, 1,1,0, null);
				}
			}

			// Numbers and stars are drawn for every day except future days of the real month. The
			// bonus mark goes on the calendar manager's saved day.
			if (_year != _year2 || _month != _month2 || i <= _day2) {
				if (i == _val) {
					Graph.DrawImage	(this.imgMarkBonus, ux+46,vx-51+vy, 0,0,0, 2,0,0x00, null);
				}
				
				if (_week == 0) {
					Graph.DrawNum(this.imgNumberStage, ux, vx-3+vy, 2, i+1, 1,1,-2, false);
				} else if (_week == 6) {
					Graph.DrawNum(this.imgNumberStage, ux, vx-3+vy, 1, i+1, 1,1,-2, false);
				} else {
					Graph.DrawNum(this.imgNumberStage, ux, vx-3+vy, 0, i+1, 1,1,-2, false);
				}
				
				_val3 = Applet.calendarManager.GetStar(_year, _month, i);
				// Three star slots are drawn right to left. Slot k is filled when k is below the
				// day's star count, so a day with 2 stars fills the two left slots.
				for (k = 2; k >= 0; k--) {
					if (k < _val3) {
						_val4 = 0;
					} else {
						_val4 = 1;
					}
					
					Graph.DrawImage(Applet.imgIconStar, ux-20+k*20, vx+42+vy, 0, _val4, 0, 1,1,0, null);
				}
			}

			_week++;
			_week = _week % 7;
			if (_week == 0) {
				vx += 120;
			}
		}

		//GUAGE

		{
			// The gauge spans 600 pixels for the month's maximum of three stars per day. The
			// marker for n stars sits at n*600/max, hence the constants 18000 and 36000 for the
			// 30- and 60-star thresholds; the last marker, at 600, shows the maximum itself.
			_val = _day * 3;//최대 별 개수
			uy = TOP-515+978-20;
			ux = LEFT-300;
			PixelOp.set(Applet.gPixelOp, cons.PIXELOP_ALPHA, 120, 0xff000000);
			Graph.FillRect_Ex(0,uy-45,Graph.lcd_w,85,0,0,0,Applet.gPixelOp);

			Applet.DrawGageAndFrame (ux, uy, this.imgMonthGage, 0, this.imgMonthGage, 1, -2, 0, 
					_val, _param,
					null);
			Graph.DrawImage(Applet.imgIconStar, ux-10, uy-3, 0,0,0, 1,1,0,null);

			Applet.DrawCompensationMiddleIcon(ux+18000/_val, uy-20,	0, 0, 10, 5, 3, 0, 1,-1, Applet.imgNumber_itemPack);
			Applet.DrawCompensationMiddleIcon(ux+36000/_val, uy-20,	0, 0, 20, 5, 3, 0, 1,-1, Applet.imgNumber_itemPack);
			Applet.DrawCompensationMiddleIcon(ux+20*30, uy-20,	0, 0, 50, 5, 3, 0, 1,-1, Applet.imgNumber_itemPack);

			Graph.DrawNum(Applet.imgNumber_Sale, ux-9, uy+19, 0, _param, 1,1,0, false);
			Graph.DrawNum(Applet.imgNumber_Sale, ux+18000/_val+1, uy+18, 0, 30, 1,1,-1, false);
			Graph.DrawNum(Applet.imgNumber_Sale, ux+36000/_val+1, uy+18, 0, 60, 1,1,-1, false);
			Graph.DrawNum(Applet.imgNumber_Sale, ux+20*30+1, uy+18, 0,_val, 1,1,-1, false);

		}

		//top
		uy = _top + 40;
		// The year is stored as an offset from 2000.
		Applet.tempString = ""+(2000+_year);
		Applet.DrawOutlineString(LEFT-20,uy+2,2,1,-1386562L,-8955840L,Applet.tempString,2, 6);
		int _size = 6;
		if (Applet.language == 4
				|| Applet.language == 5
				|| Applet.language == 6
				|| Applet.language == 7
				|| Applet.language == 10
				|| Applet.language == 11
				|| Applet.language == 12
				|| Applet.language == 13
				|| Applet.language == 14
				) {
			_size = 5;
		}
		Applet.tempString = ""+CalendarManager.MonthShortString[_month];
		Applet.DrawOutlineString(LEFT+20,uy+2,0,1,-1386562L,-8955840L,Applet.tempString, 2, _size);

		vx = 0;
		vy = 0;
		// The left arrow is hidden at year 0 month 0, and the right arrow at or after the real
		// month, the same bounds InputKey enforces. Each arrow nudges sideways while its press
		// animation runs.
		if (_year > 0 || (_year == 0 && _month > 0)) {
			if (_param2 == 20 && Applet.move_tick < 0
					&& Applet.moveValue == 14) {
				vx += Applet.move_tick*2;
			}
			Graph.DrawImage(imgCalendarArrow, LEFT+(-300)+vx, uy, 0, 1,0, 1,1,0, null);
		}
		vx = 0;
		vy = 0;
		if (_year < _year2 || (_year == _year2 && _month < _month2)) {
			if (_param2 == 20 && Applet.move_tick < 0
					&& Applet.moveValue == 15) {
				vx -= Applet.move_tick*2;
			}
			Graph.DrawImage(imgCalendarArrow, LEFT+(300)+vx, uy, 0, 1,0, 1,1,1, null);
		}
		vx = 0;
		vy = 0;
		if (_param2 == 20 && Applet.move_tick < 0
				&& Applet.moveValue == 12
				&& Applet.moveParam == 0) {
			vy -= Applet.move_tick*2;
		}
		Graph.DrawImage(imgCalendarArrow, LEFT+(-190)+vx, uy + vy, 0, 0,0, 1,1,0, null);
		vx = 0;
		vy = 0;
		if (_param2 == 20 && Applet.move_tick < 0
				&& Applet.moveValue == 12
				&& Applet.moveParam == 1) {
			vy -= Applet.move_tick*2;
		}
		Graph.DrawImage(imgCalendarArrow, LEFT+(190)+vx, uy + vy,  0, 0,0, 1,1,0, null);

		//PAINT - YEARLIST
		if (this.yearChangeTick != 0) {
			PixelOp.set(Applet.gPixelOp_2, cons.PIXELOP_ALPHA, 180, 0xff000000);
			Graph.FillRect_Ex(0,0,Graph.lcd_w,Graph.lcd_h,0,0,0,Applet.gPixelOp_2);

			_val2 = 0;
			final int _param3 = 75;
			if (this.yearChangeTick > 0) {
				vy = Applet.PopupMoveTick(_param3, VEL, this.yearChangeTick, 1);
				_val2 += vy;
			} else if (this.yearChangeTick < 0) {
				vy = Applet.PopupMoveTick(_param3, VEL, this.yearChangeTick+VEL, 2);
				_val2 += vy;
			}
			// k counts columns modulo 5 and j is the column drawn. Every fifth year starts a new
			// 100-pixel row, matching the touch grid.
			for (i = 0, j = 0, k = 0, vy = 135; i < 30; i ++) {
				if (i > _year2) {break;}
				uy = vy + _top;
				ux = (j*144) + LEFT+(-288)+_val2;

				Graph.DrawImage(imgCalendarChange, ux,uy, 0,0,0,1, 1,0,null);
				Applet.tempString = ""+(2000+i);
				Applet.DrawOutlineString(ux,uy-15,1,1,-1386562L,-8454144L,Applet.tempString,2, 5);

				_val3 = Applet.calendarManager.GetStarCntByCalendar(i);
				if (_val3 > 0) {
					Graph.DrawImageScale (Applet.imgStarIcon, ux-20,uy+23, 0,0,0, 80,80,  1,1,0, 0,null);
					Graph.DrawNum (Applet.imgNumber_LevelYellow, ux,uy+25, 0, _val3, 0,1, -2, false);
				}

				k++;
				k = k%5;
				if (k == 0) {
					j = 0;
					vy += 100;
				} else {
					j = j+1;
				}

			}
			vx = LEFT + _val2;
			vy = _top + 40;

			// A header bar over the board top shows totals across all years: stage clears and
			// stars.
			PixelOp.set(Applet.gPixelOp_2, cons.PIXELOP_ALPHA, 250, 0xff000000);
			Graph.FillRect_Ex(0,_top,Graph.lcd_w,80,0,0,0,Applet.gPixelOp_2);

			Graph.DrawImageScale(Applet.imgBtnFlower, vx-170, vy, 0,0,0,35,35, 1,1, 0, 0, null);
			Applet.tempString = Applet.ConvertNumberDotString(Applet.calendarManager.GetStageClearCntAll());
			Applet.DrawOutlineString(vx-170+30, vy, 0,1,-9052184L,-16767952L,Applet.tempString,2, 5);

			Graph.DrawImage(Applet.imgStarIcon, vx+50, vy, 0,1,0, 1,1,0,null);
			Applet.tempString = Applet.ConvertNumberDotString(Applet.calendarManager.GetStarCntTotal());
			Applet.DrawOutlineString(vx+80, vy,  0,1,-9052184L,-16767952L,Applet.tempString,2, 5);

		} else if (this.monthChangeTick != 0) {
			// Month picker: same open and close timing as the year picker, with one 70-pixel row
			// per month, stopping after the real month in the real year.
			PixelOp.set(Applet.gPixelOp_2, cons.PIXELOP_ALPHA, 180, 0xff000000);
			Graph.FillRect_Ex(0,0,Graph.lcd_w,Graph.lcd_h,0,0,0,Applet.gPixelOp_2);

			_val2 = 0;
			_param2 = 45;
			if (this.monthChangeTick > 0) {
				vy = Applet.PopupMoveTick(_param2, VEL, this.monthChangeTick, 1);
				_val2 += vy;
			} else if (this.monthChangeTick < 0) {
				vy = Applet.PopupMoveTick(_param2, VEL, this.monthChangeTick+VEL, 2);
				_val2 += vy;
			}

			for (i = 0, _v2 = 120; i < 12; i ++) {
				if (_year == _year2) {
					if (i > _month2) {break;}
				}
				uy = _v2 + _top;
				ux = LEFT + _val2;


				Graph.DrawImage(imgCalendarChange, ux,uy, 0,1,0,0, 1,0,null);
				Applet.DrawOutlineString(ux+40,uy,0,1,-1386562L,-8955840L,CalendarManager.MonthShortString[i],2, 5);

				_param =  Applet.calendarManager.GetMonthBonusStar(_year, i);
				_val3 =  Applet.calendarManager.GetCheckMonthBonus(_year, i);
				// The icon shows how many of the three rewards are claimed: state 60 shows one, 70
				// two, 80 three. Any other state shows a plain star icon.
				if (_val3 == 60) {
					Applet.DrawIconStars2Reverse(ux+250,uy, 2,1, 100,-16, 3, 1, 1, 0, Applet.imgStarIcon);//starClearCnt
				} else if (_val3 == 70) {
					Applet.DrawIconStars2Reverse(ux+250,uy, 2,1, 100,-16, 3, 2, 1, 0, Applet.imgStarIcon);//starClearCnt
				} else if (_val3 == 80) {
					Applet.DrawIconStars2Reverse(ux+250,uy, 2,1, 100,-16, 3, 3, 1, 0, Applet.imgStarIcon);//starClearCnt
				} else {
					Graph.DrawImage(Applet.imgStarIcon, ux+225,uy, 0,1,2, 1,1,0,null);
				}
				Graph.DrawNum (Applet.imgNumber_LevelYellow, ux+280,uy, 0, _param, 0,1, -1, false);

				_v2 += 70;
			}
		}
		// The reward effect is drawn last, on top of the board and overlays.
		if (this.monthBonusTick > 0) {
			GameMain.moveApplyEffect.DrawMoveApplyEffect();
		}
	}


	/**
	 * These touch callbacks do no work, since input goes through the button list in InputKey.
	 * TouchRelease and TouchDrag return true and TouchClick returns false.
	 */
	public boolean TouchRelease(int _paramStore, int _paramStore2) {
		return true;
	}

	public boolean TouchDrag(int _paramStore, int _paramStore2) {
		return true;
	}

	public boolean TouchClick(int _paramStore, int _paramStore2) {
		return false;
	}
}

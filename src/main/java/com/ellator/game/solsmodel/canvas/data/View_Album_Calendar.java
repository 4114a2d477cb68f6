/*
 * Drives an album screen through a start, run and end state and two steps: step 0 is a picker and
 * step 1 is a swipeable viewer that keeps three pictures loaded (previous, current, next). When
 * thema is 2 or less, the picker is a horizontal strip of twelve month calendars and the viewer
 * pages through the days of the chosen month. Otherwise the picker is a five-column grid of
 * character icons and the viewer pages through that character's unlocked pictures. init builds the
 * unlock data, ChangeStep and ChangeState load images and rebuild touch areas, Update advances the
 * timers, and TouchClick, InputKey and Paint all read these shared fields. A negative step_tick
 * counts up to -1 and then flips the step, and input is ignored while it runs.
 */
package com.ellator.game.solsmodel.canvas.data;

import com.ellator.game.solsmodel.Applet;
import com.ellator.game.solsmodel.TouchScreen;
import com.ellator.game.solsmodel.cdata.Sound;
import com.ellator.game.solsmodel.cons;
import com.ellator.game.solsmodel.data.CalendarManager;
import com.ellator.game.solsmodel.data.CharacterManager;
import com.ellator.game.solsmodel.data.ThemaManager;
import com.ellator.game.solsmodel.game.LanguageGlobal;
import com.ellator.game.solsmodel.lib.ClbLoader;
import com.ellator.game.solsmodel.lib.ClbUtil;
import com.ellator.game.solsmodel.lib.Graph;
import com.ellator.game.solsmodel.lib.PixelOp;
import com.ellator.game.solsmodel.lib.myImage;

public class View_Album_Calendar {
	public static final int ICON_PAGE_HORZ_CNT			= 5;
	
	public static final int STATE_START				= 0;
	public static final int STATE_RUN 					= 1;
	public static final int STATE_OUT 					= 2;
	public static final int STATE_END 					= 3;
	
	/**
	 * Holds one of the STATE_ constants; step is 0 for the picker and 1 for the viewer.
	 */
	public int		state;
	public int		step;
	/**
	 * Ticks since the step began; a negative value set by a click or key is a countdown that
	 * Update turns into a step change.
	 */
	public int		step_tick;
	public int		tick;
	public int		curMonth;
	public int		curCharacter;
	/**
	 * list_pos_x[0] holds a saved strip drag offset: while it is nonzero PaintWestern draws the
	 * strip there instead of at the live drag, and the step 0 TouchSetting copies it into the drag
	 * area and clears it.
	 */
	public int[] 	list_pos_x = new int[2];
	/**
	 * Latest unlocked month index, set only in the thema <= 2 branch of init; months above it are
	 * drawn and handled as locked.
	 */
	public int 	maxMonth;
	public int 	calendar_start_x;
	public int 	calendar_width;
	
	public int 	nextGallery = -1;
	public int 	galleryIndex;
	/**
	 * Slide countdown: 10 pages forward, -10 pages back, and Update moves it one step toward 0
	 * each tick before changing galleryIndex.
	 */
	public int		albumMoveTick = 0;
	
	/**
	 * Unlocked picture count per character index; openPictureRid[c][0..count-1] holds those
	 * pictures' resource ids in unlock order, both filled by init when thema is above 2.
	 */
	public byte[]	openCharPictureCnt = new byte[100];
	public int[][] openPictureRid = null;
	/**
	 * Set to -10 after a page change and halved each tick by Update: -10, -5, -2, -1, 0 under
	 * Java's truncating division.
	 */
	public int 	albumMoveOffset = 0;
	
	public int     thema;
	
	/**
	 * Indexed by the absolute albumMoveTick and doubled, this is the picture shift during a slide:
	 * tick 9 gives 180 px, tick 5 gives 620 px and ticks 2 and 1 give 730 px, so the motion starts
	 * fast and levels off.
	 */
	public int[] AlbumMovePlus = {362, 365, 365, 360, 340, 310, 270, 220, 160, 90};
	/**
	 * In step 1, slots 0, 1 and 2 hold the previous, current and next picture; in step 0 with
	 * thema <= 2, slot 0 holds the month preview.
	 */
	public myImage[]	imgPicture = new myImage[3];
	public myImage[]	imgFace = new myImage[100];
	public myImage imgStage,imgIconV;
	
	public myImage 	imgCalendar, imgCalendarCircle, imgWeek, imgNumDay, imgGalleryBack;
	
	/**
	 * Allocates openPictureRid once (100 by 100), then sets up branch data; ChangeStep(0) loads
	 * the step content before ChangeState(STATE_START) loads the branch images.
	 */
	public void init() {
		thema = Applet.themaManager.GetCurThema();
		if( openPictureRid == null ) {
			openPictureRid = new int[100][];
			for( int i = 0; i < 100; i++ ) {
				openPictureRid[i] = new int[100];
			}
		}
		
		int i;
		// Each month column is 180 px wide, and month i is centred at calendar_start_x + i * 180
		// plus the drag offset.
		calendar_width = 180;
		calendar_start_x = Graph.lcd_cw - 270;
		
		list_pos_x[0] = list_pos_x[1] = 0;
		if( thema <= 2 ) {
			int startMonth;
			// The day count DATA_POS / 5 gives the unlocked month, and the strip is pre-scrolled
			// so it sits third from the left; e.g. startMonth 5 shifts by -(3 * 180) = -540.
			startMonth = maxMonth = curMonth = CharacterManager.GetMonthByDayCnt(Applet.themaManager.GetData(thema, ThemaManager.DATA_POS) / 5);
			if( startMonth > 2 ) {
				list_pos_x[0] -= (startMonth - 2) * calendar_width;
			}
		}else{
			// Each of the openCache unlocked theme pictures is appended to its character's list
			// via the model index; counts are zeroed first because the loop only appends.
			int openCache = Applet.themaManager.GetData(thema, ThemaManager.DATA_POS) / 5;
			ClbUtil.memset(openCharPictureCnt, (byte)0, 0, openCharPictureCnt.length);
			for( i = 0; i < openCache; i++ ) {
				int mdIndex = Applet.themaManager.GetModelIndexByResInt(ThemaManager.PhotoResInt[thema][i]);
				openPictureRid[mdIndex][(int)openCharPictureCnt[mdIndex]] = ThemaManager.ThemaResourceStartIndex[thema] + i;
				openCharPictureCnt[mdIndex]++;
			}
		}
		// -1 means no character is selected: the first tap on an icon selects it and a second tap
		// opens its gallery.
		curCharacter = -1;
		ChangeStep( 0 );
		ChangeState( STATE_START );
	}
	
	/**
	 * For thema above 2, face images are loaded only for characters with at least one unlocked
	 * picture, so imgFace stays null for the rest; PaintNotWestern draws faces only where the
	 * count is above 0.
	 */
	public void Load() {
		if( thema <= 2 ) {
			if( Applet.language == 0 ) {
				imgCalendar 		= ClbLoader.CreateImage(200, 0xfffff, 0);
			}else{
				imgCalendar 		= ClbLoader.CreateImage(212, 0xfffff, 0);
			}
			if( Applet.language == 0 ) {
				imgWeek 			= ClbLoader.CreateImage(201);
			}else if( Applet.language == 2 || Applet.language == 1 ) {
				imgWeek 			= ClbLoader.CreateImage(211);
			}
			imgNumDay 			= ClbLoader.CreateImage(202, 15, 0);
			imgCalendarCircle 	= ClbLoader.CreateImage(203);
		}else{
			Applet.m_BackImage_kind = -1;
			Applet.MakeBackImage( 4, 0, 0 );
			imgStage 		= ClbLoader.CreateImage(206, 255, 0);
			imgIconV 		= ClbLoader.CreateImage(207, 255, 0);
			
			for( int i = 0; i < ThemaManager.ThemaCharacterCnt[thema]; i++ ) {
				if( openCharPictureCnt[i] > 0 ) {
					imgFace[i] 			= ClbLoader.CreateImage(ThemaManager.FaceResourceStartIndex[thema] + i);
				}
			}
		}
		ClbUtil.SystemGC();
	}
	
	/**
	 * Releases the same branch image set that Load created plus the three gallery slots, nulling
	 * each reference so later loads and null checks see them as gone.
	 */
	public void Free() {
		int i;
		for( i = 0; i < 3; i++ ) {
			cons.SAFE_DELETE_IMAGE( imgPicture[i] );
			imgPicture[i] = null;
		}
		if( thema <= 2 ) {
			cons.SAFE_DELETE_IMAGE( imgCalendar );
			imgCalendar = null;
			cons.SAFE_DELETE_IMAGE( imgWeek );
			imgWeek = null;
			cons.SAFE_DELETE_IMAGE( imgNumDay );
			imgNumDay = null;
			cons.SAFE_DELETE_IMAGE( imgCalendarCircle );
			imgCalendarCircle = null;
		}else{
			cons.SAFE_DELETE_IMAGE( imgStage );
			imgStage = null;
			cons.SAFE_DELETE_IMAGE( imgIconV );
			imgIconV = null;
			for( i = 0; i < ThemaManager.ThemaCharacterCnt[thema]; i++ ) {
				cons.SAFE_DELETE_IMAGE( imgFace[i] );
				imgFace[i] = null;
			}
		}
		ClbUtil.SystemGC();
	}
	
	/**
	 * Rebuilds touch areas and buttons for the current branch and step; drag_width and drag_height
	 * are not read. Area 0 is the step 0 drag region, area 1 the step 1 swipe region, and button
	 * code 17 is the back button that InputKey handles.
	 */
	public void TouchSetting(int drag_width, int drag_height) {
		int i;
		TouchScreen.initTouch();
		
		if( thema <= 2 ) {
			if( step == 0 ) {
				TouchScreen.mTouchArea[0].SetTouchDragArea(0, 0, Graph.lcd_h, Graph.lcd_w, 350, 0, 2, 0, 0);
				TouchScreen.touchArea_count = 1;
				
				// The strip can be dragged up to 1500 px left and no further right than its start.
				TouchScreen.mTouchArea[0].minmax_width.x = -500 * 3;
				TouchScreen.mTouchArea[0].minmax_width.y = 0;
				
				TouchScreen.mButton[TouchScreen.button_count++].SetButton(17, Graph.lcd_w - 30, 30, 60, 60, 1, 1, 0, 0);
				
				// Restores the strip position saved when step 0 was left, then clears it so the
				// live drag takes over.
				if( list_pos_x[0] != 0 ) {
					TouchScreen.mTouchArea[0].touchDragMove.x = TouchScreen.mTouchArea[0].curDrag.x = list_pos_x[0];
					list_pos_x[0] = 0;
				}
			}else if( step == 1 ) {
				TouchScreen.mTouchArea[0+1].SetTouchDragArea(1, 0, 0, Graph.lcd_w, Graph.lcd_h, 0, 0, 0, 0);
				TouchScreen.touchArea_count = 2;
				TouchScreen.mTouchArea[0+1].minmax_width.x = -Graph.lcd_cw;
				TouchScreen.mTouchArea[0+1].minmax_width.y = Graph.lcd_cw;	
				
				TouchScreen.mButton[TouchScreen.button_count++].SetButton(17, Graph.lcd_w - 30, 30, 60, 60, 1, 1, 0, 0);
				
				CharacterManager.GetDayByDayCnt(Applet.themaManager.GetData(thema, ThemaManager.DATA_POS) / 5);
				// week is the weekday column of day 0. Buttons sit 33 px apart and wrap to a row
				// 35 px lower once the counter reaches 21; e.g. week 3 in a 31-day month puts days
				// 0-17 on the first row and days 18-30 on the second, from x = 30. Param i comes
				// back as paramStore for key 16.
				int week 		= CharacterManager.GetWeekByMonthDay(curMonth, 0);
				int[] 	startPos = { 30			, Graph.lcd_h - 55 };
				int[]	targetPos = { startPos[0]	+ 33 * week			, startPos[1] };
				
				// one button per day of the month, laid out along the day strip
				for( i = 0; i < CharacterManager.dayCntByMonth[curMonth]; ++i ){
					TouchScreen.mButton[TouchScreen.button_count++].SetButton(16, targetPos[0], targetPos[1], 34, 34, 1, 1, 0, i);
					targetPos[0] 	+= 33;
					week 			= (week + 1);
					if(week == 21){
						targetPos[0] = startPos[0];
						targetPos[1] += 35;
					}
				}
			}
		}else{
			if( step == 0 ) {
				int drag_minHeight = 0;
				if( thema <= 2 ) drag_minHeight		= 0;
				else drag_minHeight					= -1200;
				// The icon grid drags vertically below y = 100 and can scroll up by as much as
				// 1200 px.
				TouchScreen.mTouchArea[0].SetTouchDragArea(0, Graph.lcd_cw, 100, Graph.lcd_w, Graph.lcd_h - 100, 1, 0, 0, 0);
				TouchScreen.touchArea_count = 1;
				TouchScreen.mTouchArea[0].minmax_height.x = drag_minHeight;
				TouchScreen.mTouchArea[0].minmax_height.y = 0;
				
				TouchScreen.mButton[TouchScreen.button_count++].SetButton(17, Graph.lcd_w - 60, 39, 80, 80, 1, 1, 0, 0);
			}else if( step == 1 ) {
				TouchScreen.mTouchArea[0+1].SetTouchDragArea(1, 0, 0, Graph.lcd_w, Graph.lcd_h, 0, 0, 0, 0);
				TouchScreen.touchArea_count = 2;
				TouchScreen.mTouchArea[0+1].minmax_width.x = -Graph.lcd_cw;
				TouchScreen.mTouchArea[0+1].minmax_width.y = Graph.lcd_cw;	
				
				TouchScreen.mButton[TouchScreen.button_count++].SetButton(17, Graph.lcd_w - 30, 30, 60, 60, 1, 1, 0, 0);
			}
		}
	}
	
	/**
	 * Acts only in STATE_RUN with no step countdown, and only on drag area 0 when no button took
	 * the tap (clk_value negative); it always returns false. Step 1 taps do nothing here, since
	 * swipes are read in Update and buttons in InputKey.
	 */
	public boolean TouchClick(int x, int y) {
		int clk_x, i, k;
		if( state != STATE_RUN ) return false;
		if( step_tick < 0 ) return false;
		
		if( step == 0 ) {
			if( TouchScreen.touchArea_value == 0 ) {
				if( TouchScreen.clk_value >= 0 )  return false;
				
				if( thema <= 2 ) {
					if( y > Graph.lcd_h - 180 ) {
						// Columns are centred on their draw x, so the hit range starts 90 px to
						// the left; e.g. x = startX + 400 selects month 2. Tapping the current
						// month starts a 15-tick exit to step 1 and saves the drag so the strip
						// holds still.
						int startX 	= (calendar_start_x - (calendar_width >> 1) + TouchScreen.mTouchArea[0].curDrag.x);
						i 			= (x - startX) / calendar_width;
						
						if( i >= 0 && i < 12 ) {
							if( i <= maxMonth ) {
								if( i == curMonth ) {
									Applet.ChangeMoveTick(-5, 16, i);
									step_tick = -15;
									list_pos_x[0] = TouchScreen.mTouchArea[0].curDrag.x;
								}else{
									curMonth = i;
									Applet.ChangeMoveTick(-5, 16, i);
									LoadGalleryCharacterResourceByMonth( curMonth );
								}
							}else{
								// A month above maxMonth only plays sound 28 and gives press
								// feedback.
								Sound.SetEf(28);
								Applet.ChangeMoveTick(-5, 16, i, false);
							}
						}
					}
				}else{
					int tnum=Applet.themaManager.GetCurThema();
					int numChar = ThemaManager.ThemaCharacterCnt[tnum];
					int offset_w, offset_h;
					// Icons are drawn centred at lcd_cw - 260 + col * 130 and lcd_ch - 430 + row *
					// 180 plus the drag, so hit cells start 65 and 90 px earlier; e.g. clk_x 300
					// in the second row gives k 2 and index 7.
					offset_w = Graph.lcd_cw - 260 - 65;
					offset_h = Graph.lcd_ch - 430 - 90;
					// row of the character icon grid under the touch point
					i = (y - (offset_h + TouchScreen.mTouchArea[0].curDrag.y)) / 180;
					if( i >= 0 && i <= (numChar / ICON_PAGE_HORZ_CNT) ){
						clk_x = x - (offset_w);
						k = clk_x / 130;
						if( clk_x >= 0 && k >= 0 && k < 5 ) {
							i = (i * 5) + k;
							// Index numChar is the trailing stage icon, which, like a character
							// with no unlocked picture, only plays sound 28. A second tap on the
							// selected character opens its gallery at picture 0 after a 10-tick
							// countdown.
							if( i >= 0 && i <= numChar ) {
								Applet.ChangeMoveTick(-5, 16, i, false);
								if( i == numChar || openCharPictureCnt[i] == 0 ) {
									Sound.SetEf(28);
								}else{
									if( curCharacter == i ) {
										galleryIndex = 0;
										step_tick = -10;
										LoadGalleryCharacterThree();
										Sound.SetEf(4);
									}else{
										curCharacter = i;
										Sound.SetEf(4);
									}
								}
							}
						}
					}
				}
			}
		}else if( step == 1 ) {
			if( TouchScreen.touchArea_value == 0 ) {
			}
		}
		return false;
	}
	
	/**
	 * Reads Applet's button codes (17 back, 14 next, 15 previous, 16 day button) only in STATE_RUN
	 * with no countdown running, then clears the pressed keys.
	 */
	public void InputKey(int input_key) {
		if( input_key == 0 ) return;
		if( state != STATE_RUN ) return;
		if( step_tick < 0 ) return;
		
		if( state == STATE_RUN ){
			if( step == 0 ) {
				if( Applet.KeyPressCheck( 17 ) ) {
					Applet.ChangeMoveTick(-5, 17);
					ChangeState( STATE_END );
				}
			}else if( step == 1 ) {
				if( thema <= 2 ) {
					if( Applet.KeyPressCheck( 17 ) ) {
						Applet.ChangeMoveTick(-5, 17);
						ChangeStep( 0 );
					}else if( Applet.KeyPressCheck( 14 ) ) {
						// Paging starts only when no slide is running; moving forward also needs a
						// later day in this month with stackDay + galleryIndex below the unlocked
						// day count.
						if( albumMoveTick == 0 ) {
							int enableDay = Applet.themaManager.GetData(thema, ThemaManager.DATA_POS) / 5;
							int stackDay 	= CharacterManager.GetStackDayByMonth(curMonth);
							if( this.galleryIndex < CharacterManager.dayCntByMonth[curMonth]-1 &&
								stackDay + this.galleryIndex < enableDay ) {
								albumMoveTick = 10;
								Applet.ChangeMoveTick(-5, 14, 0, false);
								Sound.SetEf(2, 1);
							}
						}
					}else if( Applet.KeyPressCheck( 15 ) ) {
						if( albumMoveTick == 0 ) {
							if( this.galleryIndex > 0 ) {
								albumMoveTick = -10;
								Applet.ChangeMoveTick(-5, 15, 0, false);
								Sound.SetEf(2, 1);
							}
						}
					}else if( Applet.KeyPressCheck( 16 ) ) {
						// paramStore is the day index of the pressed day button. Days after the
						// current day of the latest unlocked month show a locked notice; other
						// days jump there and reload the neighbours with change false, so
						// galleryIndex is kept.
						if( TouchScreen.paramStore >= 0 && 
							TouchScreen.paramStore <= 	CharacterManager.dayCntByMonth[curMonth] ) {
							int enableDay = Applet.themaManager.GetData(thema, ThemaManager.DATA_POS) / 5;
							int curDay 		= CharacterManager.GetDayByDayCnt(enableDay);
							int curMonthT	= CharacterManager.GetMonthByDayCnt(enableDay);
							
							// days after the current unlocked day are still locked
							if( curMonth == curMonthT && TouchScreen.paramStore > curDay ) {
								Sound.SetEf(28);
								Applet.noticeStringCount = 0;
								Applet.AddNoticeString(LanguageGlobal.STR_SRC_ETC_2[37], 4, 60);
							}else{
								Sound.SetEf(4);
								this.galleryIndex = TouchScreen.paramStore;
								LoadGalleryCharacterThree( false );
							}
						}
					}
				}else{
					if( Applet.KeyPressCheck( 17 ) ) {
						Applet.ChangeMoveTick(-5, 17);
						// For thema above 2, back uses a -10 countdown, so Update returns to step
						// 0 after 9 ticks.
						step_tick = -10;
					}else if( Applet.KeyPressCheck( 14 ) ) {
						if( albumMoveTick == 0 ) {
							if( this.galleryIndex < openCharPictureCnt[curCharacter]-1 ) {
								albumMoveTick = 10;
								Applet.ChangeMoveTick(-5, 14, 0, false);
								Sound.SetEf(2, 1);
							}
						}
					}else if( Applet.KeyPressCheck( 15 ) ) {
						if( albumMoveTick == 0 ) {
							if( this.galleryIndex > 0 ) {
								albumMoveTick = -10;
								Applet.ChangeMoveTick(-5, 15, 0, false);
									Sound.SetEf(2, 1);
							}
						}
					}
				}
			}
		}
		
		Applet.KeyPressReset();
	}
	
	/**
	 * Called once per tick; returns 1 only once STATE_END has lasted over 15 ticks, after freeing
	 * the images, and 0 otherwise.
	 */
	public int Update() {
		tick++;
		// A countdown of -15 reaches -1 after 14 updates; ChangeStep then toggles between steps 0
		// and 1 and zeroes step_tick.
		if( ++step_tick == -1 ) {
			ChangeStep( (step + 1) % 2);
		}
		
		switch( state ) {
		// Assigning state directly keeps tick counting instead of resetting it as ChangeState
		// would.
		case STATE_START: 	if(tick > 15)	{ state = STATE_RUN; }	break;
		case STATE_RUN: 	
			if( step == 1 ) {
				if( TouchScreen.bTouch ) {
					// Once a drag passes 60 px it is consumed at once: a right swipe pages back
					// and a left swipe pages forward, with the same limits as keys 15 and 14.
					if( cons.ABS(TouchScreen.mTouchArea[0+1].curDrag.x) > 60 ) {
						TouchScreen.mTouchArea[0+1].initVector();
						TouchScreen.bTouch = false;
						if( TouchScreen.mTouchArea[0+1].curDrag.x > 0 ) {
							if( this.galleryIndex > 0 ) {
								albumMoveTick = -10;
								Sound.SetEf(2, 0);
							}
						}else{
							if( thema <= 2 ) {
								int enableDay = Applet.themaManager.GetData(thema, ThemaManager.DATA_POS) / 5;
								int stackDay 	= CharacterManager.GetStackDayByMonth(curMonth);
								if( this.galleryIndex < CharacterManager.dayCntByMonth[curMonth]-1 &&
										stackDay + this.galleryIndex < enableDay ) {
									albumMoveTick = 10;
									Sound.SetEf(2, 0);
								}
							}else{
								if( this.galleryIndex < openCharPictureCnt[curCharacter]-1 ) {
									albumMoveTick = 10;
									Sound.SetEf(2, 0);
								}
							}
						}
					}
				}else{
					// A released drag eases back by halving each tick, e.g. 40, 20, 10, 5, 2, 1,
					// 0.
					if( TouchScreen.mTouchArea[0+1].curDrag.x != 0 ) {
						TouchScreen.mTouchArea[0+1].curDrag.x /= 2;
						TouchScreen.mTouchArea[0+1].touchDragMove.x = TouchScreen.mTouchArea[0+1].curDrag.x;
					}
				}
				
				// When the slide countdown reaches zero, galleryIndex moves one step, the three
				// slots reload around it, and albumMoveOffset adds a short settle.
				if( albumMoveTick != 0 ) {
					if( albumMoveTick > 0 ) {
						albumMoveTick--;
						if( albumMoveTick == 0 ) {
							this.galleryIndex++;
							if( thema <= 2 ) {
								LoadGalleryCharacterThree( false );
							}else{
								LoadGalleryCharacterThree();
							}
							albumMoveOffset = -10;
						}
					}else{
						albumMoveTick++;
						if( albumMoveTick == 0 ) {
							this.galleryIndex--;
							if( thema <= 2 ) {
								LoadGalleryCharacterThree( false );
							}else{
								LoadGalleryCharacterThree();
							}
							albumMoveOffset = -10;
						}
					}
				}
				if( albumMoveOffset != 0 ) {
					albumMoveOffset /= 2;
				}
			}
			break;
		case STATE_END: 	if(tick > 15)	{ Free(); return 1; }	break;
		}
		return 0;
	}
	
	/**
	 * Clamps month into 0..11, frees all three slots and loads day 0 of that month into slot 0;
	 * always returns true.
	 */
	public boolean LoadGalleryCharacterResourceByMonth( int month ) {
		int resId;
		if( month < 0 ) month = 0;
		else if( month > 11 ) month = 11;
		
		resId = Applet.themaManager.GetResIdByMonthDay(Applet.themaManager.GetCurThema(), month, 0 );
		
		for( int i = 0; i < 3; i++ ) {
			cons.SAFE_DELETE_IMAGE( imgPicture[i] );
			imgPicture[i] = null;
		}
		
		imgPicture[0] = ClbLoader.CreateImage( resId, 0, 0 );
		
		return true;
	}
	
	/**
	 * With change true, the view starts at the current unlocked day when showing maxMonth and at
	 * day 0 otherwise; the local galleryIndex shadows the field, and the loop reads the field.
	 * Slots for days outside the month stay null, e.g. slot 0 on day 0.
	 */
	public boolean LoadGalleryCharacterThree( boolean change ) {
		int resId, stackDay;
		int galleryIndex, enableDay, offset;
		enableDay = Applet.themaManager.GetData(thema, ThemaManager.DATA_POS) / 5;
		
		if( change ) {
			if( maxMonth == curMonth ) {
				galleryIndex = CharacterManager.GetDayByDayCnt( enableDay );
			}else{
				galleryIndex = 0;
			}
			this.galleryIndex = galleryIndex;
		}
		
		// load the previous, current and next day pictures
		for( offset = -1; offset < 2; ++offset ) {
			cons.SAFE_DELETE_IMAGE( imgPicture[offset+1] );
			imgPicture[offset+1] = null;
			
			if( this.galleryIndex +offset >= 0 &&
					this.galleryIndex +offset < CharacterManager.dayCntByMonth[curMonth] ) {
				stackDay 	= CharacterManager.GetStackDayByMonth(curMonth);
				// A picture's position is the month's offset from GetStackDayByMonth plus its day
				// index.
				resId 		= Applet.themaManager.GetRidByPos(Applet.themaManager.GetCurThema(), stackDay + this.galleryIndex + offset );
				imgPicture[offset+1] = ClbLoader.CreateImage( resId, 0, 0 );
			}
		}
		
		return true;
	}
	
	/**
	 * The same three-slot reload over curCharacter's unlocked list, which needs curCharacter to be
	 * 0 or more, as TouchClick sets before opening.
	 */
	public boolean LoadGalleryCharacterThree() {
		int offset;
		for( offset = -1; offset < 2; ++offset ) {
			cons.SAFE_DELETE_IMAGE( imgPicture[offset+1] );
			imgPicture[offset+1] = null;
		
			if( this.galleryIndex +offset >= 0 &&
					this.galleryIndex +offset < openCharPictureCnt[curCharacter] ) {
				imgPicture[offset+1] = ClbLoader.CreateImage( openPictureRid[curCharacter][this.galleryIndex +offset], 0, 0 );
			}
		}
		return true;
	}
	
	/**
	 * Resets tick, which the start and end timings and the paint effects count from.
	 */
	public void ChangeState( int nextState ) {
		state = nextState;
		tick = 0;
		
		switch( nextState ) {
		case STATE_START:
			Load();
			break;
		case STATE_RUN:
			Applet.TouchSetting(0, 0);
			break;
		}
	}
	
	/**
	 * Zeroes step_tick, loads the content the new step draws, then rebuilds touch input.
	 */
	public void ChangeStep( int nextStep ) {
		step = nextStep;
		step_tick = 0;
		
		if( step == 0 ) {
			if( thema <= 2 ) {
				LoadGalleryCharacterResourceByMonth( curMonth );
			}
		}else if( step == 1 ) {
			if( thema <= 2 ) {
				LoadGalleryCharacterThree( true );
			}else{
				LoadGalleryCharacterThree();
			}
		}
		Applet.TouchSetting(0, 0);
	}
	
	public void Paint() {
		if( thema <= 2 ) {
			PaintWestern();
		}else{
			PaintNotWestern();
		}
	}
	
	public void PaintWestern() {
		int i, k, x, y, temp, opt_tick;
		x = Graph.lcd_cw;
		y = Graph.lcd_h;
		if( step == 0 ) {
			Applet.DrawPictureFull(imgPicture[0], x, y, 1, 2, null);
			
			if( curMonth < 12 ) {
				// Lists the names of the characters for the selected month, 30 px apart.
				for( i = 0; i < ThemaManager.western_char_month_idx[curMonth].length; ++i ) {
					Applet.DrawOutlineString( x - 340, y - 1255 + (i * 30), 0, 1, 0xffffffff, 0xff555555, ThemaManager.charName[thema][ThemaManager.western_char_month_idx[curMonth][i]], 2, 4 );
				}
			}
			
			y -= 90;
			// slide the calendar strip in and out
			if( state == STATE_START ) {
				temp = Applet.PopupMoveTick(20, 15, tick, 1);
				y += temp;
			}else if( step_tick > 0 && step_tick < 15 ) {
				temp = Applet.PopupMoveTick(20, 15, step_tick, 1);
				y += temp;
			}else if( state == STATE_END ) {
				temp = Applet.PopupMoveTick(25, 15, tick, 2);
				y += temp;
			}else if( step_tick < 0 && step_tick > -15 ) {
				temp = Applet.PopupMoveTick(25, 15, 15 + step_tick, 2);
				y += temp;
			}
			int shift_x;
			if( list_pos_x[0] == 0 ) {
				shift_x = calendar_start_x + TouchScreen.mTouchArea[0].touchDragMove.x;
			}else{
				shift_x = calendar_start_x + list_pos_x[0];
			}
			
			PixelOp.set(Applet.gPixelOp_2, cons.PIXELOP_GRAY, Graph.ALPHA_MAX, 0xff000000);
			for( i = 0; i < 12; i++ ) {
				x = shift_x + (i * calendar_width);
				// Columns grow left to right, so those off the left edge are skipped and the first
				// past the right edge ends the loop.
				if( x < -(calendar_width >> 1) ) continue;
				if( x > Graph.lcd_w + (calendar_width >> 1) ) break;
				opt_tick = 0;
				// The selected month is raised 15 px, and a pressed month shifts further by
				// move_tick * 4.
				if( i == curMonth ) {
					opt_tick = -15;
				}
				if( Applet.move_tick < 0 && Applet.moveValue == 16 && Applet.moveParam == i ) {
					opt_tick += (Applet.move_tick * 4);
				}
				
				if( i <= maxMonth ) {
					Graph.DrawImage(imgCalendar, x, y + opt_tick, 0, i, 0, 1, 1, 0, null);
					
					if( Applet.language != 0 ) {
						Applet.DrawOutlineString(x, y - 63 + opt_tick, 1, 1, 0xffeaceb8, 0xff3f2312, CalendarManager.MonthString[i], 2, 2);
					}
				}else{
					// months not reached yet are drawn dimmed
					Graph.DrawImage(imgCalendar, x, y + opt_tick, 0, i, 0, 1, 1, 0, Applet.gPixelOp_2);
					
					if( Applet.language != 0 ) {
						Applet.DrawOutlineString(x, y - 63 + opt_tick, 1, 1, 0xffd5d5d5, 0xff212121, CalendarManager.MonthString[i], 2, 2);
					}
				}
				
				if( i == maxMonth ) {
					// Circle cell = enableDay + week in a 7-column grid of 18 px by 13 px starting
					// at x - 56; e.g. day 10 with week 3 is cell 13, column 6 row 1, so x + 52 and
					// 13 px lower. Alpha 150 + |20 - tick % 40| * 10 runs from 350 down to 150 and
					// back over 40 ticks.
					int enableDay = CharacterManager.GetDayByDayCnt( Applet.themaManager.GetData(thema, ThemaManager.DATA_POS) / 5);
					int week 		= CharacterManager.GetWeekByMonthDay(i, 0);
					x = x - 56 + ((enableDay + week) % 7) * 18;
					int circleY = y + opt_tick - 5 + ((enableDay + week) / 7) * 13;
					
					PixelOp.set(Applet.gPixelOp, cons.PIXELOP_ALPHA, 150 + cons.ABS(20 - (tick % 40)) * 10, 0xff000000);
					Graph.DrawImageScale(imgCalendarCircle, x, circleY, 0, 0, 0, 50, 50, 1, 1, 0, 0, Applet.gPixelOp);
				}
			}
			Applet.DrawMoveArrow(4, 15, Graph.lcd_h - 160, 1);
			Applet.DrawMoveArrow(3, Graph.lcd_w - 15, Graph.lcd_h - 160, 1);
			Applet.DrawImageScaleByMoveTick(Applet.imgBtnClr_2, Graph.lcd_w - 30, 30, 0, 0, 0, 1, 1, 0, null, 17, 0, 0, 0);
		}else if( step == 1 ){
			// k is the centre x of the current picture (drag plus settle offset, shifted during a
			// slide); its neighbours sit one lcd_w away, with 2 px dark lines on the seams.
			k = x + TouchScreen.mTouchArea[0+1].touchDragMove.x + albumMoveOffset;
			if( albumMoveTick != 0 ) {
				if( albumMoveTick > 0 )		k -= (AlbumMovePlus[albumMoveTick]<<1);
				else						k += (AlbumMovePlus[-albumMoveTick]<<1);
			}
			
			for( i = -1; i < 2; i++ ) {
				Applet.DrawPictureFull(imgPicture[i+1], k + (Graph.lcd_w * i), y, 1, 2, null);
			}
			PixelOp.set(Applet.gPixelOp, cons.PIXELOP_ALPHA, 160, 0xff000000);
			for( i = 0; i < 2; ++i ) {
				Graph.FillRect_Ex(k - Graph.lcd_cw + (Graph.lcd_w * i), 0, 2, Graph.lcd_h, 1, 0, 0, Applet.gPixelOp);
			}
			y = Graph.lcd_h;
			if( imgWeek != null ) {
				PixelOp.set( Applet.gPixelOp, cons.PIXELOP_ALPHA, 120, 0xff0084ff );
				Graph.FillRect_Ex(0, Graph.lcd_h - 110, Graph.lcd_w, 35, 0, 0, 0, Applet.gPixelOp);
			}
			PixelOp.set(Applet.gPixelOp, cons.PIXELOP_ALPHA, 100, 0xff000000);
			Graph.FillRect_Ex(0, Graph.lcd_h - 78, Graph.lcd_w, 78, 0, 0, 0, Applet.gPixelOp);
			
			int wx, wy;
			wy = Graph.lcd_h - 92;
			wx = 30;
			// Three blocks of seven weekday labels 33 px apart form the 21 columns that the day
			// numbers and day buttons use.
			for( i = 0; i < 3; i++ ) {
				for( k = 0; k < 7; ++k ) {
					Graph.DrawImage(imgWeek, wx, wy, k, 0, 0, 1, 1, 0, null);
					wx += 33;
				}
			}
			
			int enableDay = Applet.themaManager.GetData(thema, ThemaManager.DATA_POS) / 5;
			int curDay 		= CharacterManager.GetDayByDayCnt( enableDay );
			int week 		= CharacterManager.GetWeekByMonthDay(curMonth, 0);
			int[] 	startPos = { 30			, Graph.lcd_h - 55 };
			int[]	targetPos = { startPos[0]	+ 33 * week			, startPos[1] };
			// Day numbers use the same positions as the TouchSetting buttons; the latest unlocked
			// day gets a full circle, and the viewed day a dim one unless it is that same day.
			for( i = 0; i < CharacterManager.dayCntByMonth[curMonth]; ++i ){
				k = CharacterManager.GetColorDayByMonthDay(curMonth, i);
				Graph.DrawNum(imgNumDay, targetPos[0], targetPos[1], k, (i + 1), 1, 1, 0, false);
				
				if( curMonth == maxMonth && i == curDay ) {
					Graph.DrawImage(imgCalendarCircle, targetPos[0]-1, targetPos[1], 0, 0, 0, 1, 1, 0, null);
				}else if( i == this.galleryIndex ) {
					PixelOp.set(Applet.gPixelOp, cons.PIXELOP_ALPHA, 120, 0xff000000);
					Graph.DrawImage(imgCalendarCircle, targetPos[0]-1, targetPos[1], 0, 0, 0, 1, 1, 0, Applet.gPixelOp);
				}
				
				targetPos[0] += 33;
				week = (week + 1);
				if(week == 21){
					targetPos[0] = startPos[0];
					targetPos[1] += 35;
				}
			}
			
			Applet.DrawMoveArrow(
					4
					, 15
					, Graph.lcd_ch + 20
					, 1);
			Applet.DrawMoveArrow(
					3
					, Graph.lcd_w - 15
					, Graph.lcd_ch + 20
					, 1);
			Applet.DrawImageScaleByMoveTick(Applet.imgBtnClr_2, Graph.lcd_w - 30, 30, 0, 0, 0, 1, 1, 0, null, 17, 0, 0, 0);
		}
	}
	public void PaintNotWestern(){
		int i, j, k, x, y, opt_tick, opt_char;
		int tnum=Applet.themaManager.GetCurThema();
		x = Graph.lcd_cw;
		y = Graph.lcd_h;
		
		// Nothing is drawn until imgStage is loaded, which Load does only for thema above 2.
		if( imgStage == null ) return;
		
		if( step == 0 ){
			Graph.CopyImageFrameBuffer(Graph.lcd_cw, Graph.lcd_ch, 1, 1, 0);
			int month_h = Graph.lcd_ch - 430;
			int tempY = month_h + TouchScreen.mTouchArea[0].touchDragMove.y;
			int iconX = Graph.lcd_cw 	- 260;
			int launch_x = 130;
			k = (Graph.lcd_h-30) - 100;
			Graph.SetClip(Graph.lcd_cw, 100, Graph.lcd_w, k, 1, 0);
			
			// one icon per character, plus a final stage icon
			for( i = 0; i <= ThemaManager.ThemaCharacterCnt[tnum]; ++i ) {
				x = iconX + ((i % ICON_PAGE_HORZ_CNT) * launch_x);
				y = tempY;
				
				opt_tick = y + ((i / ICON_PAGE_HORZ_CNT) * 180);
				opt_char = 100;
				// A pressed icon moves up by 2 px per move_tick and its face scale grows 4 points
				// above 100.
				if( Applet.move_tick < 0 && Applet.moveValue == 16 && Applet.moveParam == i ) {
					opt_tick += (Applet.move_tick * 2);
					opt_char -= (Applet.move_tick * 4);
				}
				
				if( i == ThemaManager.ThemaCharacterCnt[tnum] ) {
					if(    Applet.language == 2 ){
						Graph.DrawImage(imgStage, x, opt_tick, 0, 4, 0, 1, 1, 0, null);
					}else {
						Graph.DrawImage(imgStage, x, opt_tick, 0, 3, 0, 1, 1, 0, null);
					}
				}else if( openCharPictureCnt[i] > 0 ) {
					if( i == curCharacter ) {
						// The selected icon bobs between -5 and +5 px over a 20-tick cycle.
						opt_tick += cons.ABS(10 - (Applet.tick % 20)) - 5;
						Graph.DrawImage(imgStage, x, opt_tick, 0, 1, 0, 1, 1, 0, null);

						j = opt_tick + 63;
						Applet.DrawOutlineString(x, j, 1, 1, -1, 0xff000000, ThemaManager.charName[tnum][i], 1, 2 );
					}else{
						Graph.DrawImage(imgStage, x, opt_tick, 0, 0, 0, 1, 1, 0, null);
						
						j = opt_tick + 65;
						Applet.DrawOutlineString(x, j, 1, 1, -1, 0xff000000, ThemaManager.charName[tnum][i], 1, 1 );
					}
					// Draws the unlocked count left of separator frame 13 and the character's
					// maximum to its right.
					Graph.DrawImage(Applet.imgNumber_itemPack, x, opt_tick-58, 13, 0, 0, 1, 1, 0, null);
					
					j = ThemaManager.ThemaCharacterMax[tnum][i];
					Graph.DrawNum(Applet.imgNumber_itemPack, x+9, opt_tick-58, 0, j, 0, 1, -2, false );
					Graph.DrawNum(Applet.imgNumber_itemPack, x-5, opt_tick-58, 0, openCharPictureCnt[i], 2, 1, -2, false );
					
					Graph.DrawImageScale(imgFace[i], x, opt_tick - 1, 0, 0, 0, opt_char, opt_char, 1, 1, 0, 0, null);
					
					// Adds a check mark once every picture of the character is unlocked.
					if( openCharPictureCnt[i] >= ThemaManager.ThemaCharacterMax[tnum][i] ){
						Graph.DrawImage(imgIconV, x + 48, opt_tick - 60, 0, 2, 0, 1, 1, 0, null);
					}
				}else{
					// A character with no unlocked picture shows the locked frame and its 1-based
					// index.
					Graph.DrawImage(imgStage, x, opt_tick, 0, 2, 0, 1, 1, 0, null);
					Graph.DrawNum(Applet.imgNumber_itemPack, x, opt_tick - 48, 0, (i+1), 1, 1, -2, false );
				}
			}
			
			Graph.ResetClip();
			Applet.DrawImageScaleByMoveTick(Applet.imgBtnBack, Graph.lcd_w - 60, 40, 0, 0, 0, 1, 1, 0, null, 17, 0, 0, 0);
		}else if( step == 1 ){
			// Uses the same slide position math as the PaintWestern viewer.
			int faceX = TouchScreen.mTouchArea[0+1].touchDragMove.x + x + albumMoveOffset;
			if( albumMoveTick != 0 ) {
				if( albumMoveTick > 0 )		faceX -= (AlbumMovePlus[albumMoveTick]<<1);
				else						faceX += (AlbumMovePlus[-albumMoveTick]<<1);
			}
			
			for( i = -1; i < 2; i++ ) {
				Applet.DrawPictureFull(imgPicture[i+1], faceX + (Graph.lcd_w * i), y, 1, 2, null);
			}
			PixelOp.set(Applet.gPixelOp, cons.PIXELOP_ALPHA, 160, 0xff000000);
			for( i = 0; i < 2; ++i ) {
				Graph.FillRect_Ex(faceX - Graph.lcd_cw + (Graph.lcd_w * i), 0, 2, Graph.lcd_h, 1, 0, 0, Applet.gPixelOp);
			}
			
			// Shows the position as 1-based index over the character's unlocked count.
			Applet.DrawOutlineString( x - 345, y - 1260, 0, 1, 0xffffffff, 0xff555555, String.valueOf(galleryIndex + 1) + "/" + String.valueOf(openCharPictureCnt[curCharacter]), 2, 3 );
			Applet.DrawMoveArrow(
					4
					, 15
					, Graph.lcd_ch + 20
					, 1);
			Applet.DrawMoveArrow(
					3
					, Graph.lcd_w - 15
					, Graph.lcd_ch + 20
					, 1);
			Applet.DrawImageScaleByMoveTick(Applet.imgBtnClr_2, Graph.lcd_w - 30, 30, 0, 0, 0, 1, 1, 0, null, 17, 0, 0, 0);
		}
	}
}

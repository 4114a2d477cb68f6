/*
 * Static hub of the game: a SurfaceView whose surface callbacks start and resume the app, plus
 * static state for key bits, the screen stack, shared images and the save-file buffers. RefreshCB
 * advances one frame: it ages queued user events, runs input and update on the top entry of
 * canvasStack, ticks global effects and then updateDisplay paints the stack from bottom to top and
 * flushes the back buffer. Screen changes are queued as user events by the post* methods,
 * dispatched by onEvent, and applied by screenChange, which pops, reuses or pushes CanvasData
 * entries whose canvases come from screenMake. startApp must run before anything else: it builds
 * the stack and engines, loads the save files into the static buffers and the shared images,
 * queues the first screen and starts timer 0. The remaining methods are drawing helpers for
 * numbers, money, dates, text, tiled frames and buttons that animate while a move started by
 * ChangeMoveTick is running.
 */
package com.ellator.game.solsmodel;

import android.app.Activity;
import android.content.res.AssetManager;
import android.os.Build;
import android.util.Log;
import android.view.SurfaceHolder;
import android.view.SurfaceView;
import com.ellator.game.solsmodel.canvas.Canvas_Menu;
import com.ellator.game.solsmodel.canvas.Canvas_Mode;
import com.ellator.game.solsmodel.canvas.Canvas_PlayGame;
import com.ellator.game.solsmodel.canvas.Canvas_Popup;
import com.ellator.game.solsmodel.canvas.data.View_Album_Calendar;
import com.ellator.game.solsmodel.canvas.data.View_CardSelect;
import com.ellator.game.solsmodel.canvas.data.View_CharCard;
import com.ellator.game.solsmodel.canvas.data.View_CharEdit;
import com.ellator.game.solsmodel.canvas.data.View_CompensationBox;
import com.ellator.game.solsmodel.canvas.data.View_EnterBonus;
import com.ellator.game.solsmodel.canvas.data.View_MainMenuManager;
import com.ellator.game.solsmodel.canvas.data.View_MenuCalander;
import com.ellator.game.solsmodel.canvas.data.View_MessageBox;
import com.ellator.game.solsmodel.canvas.data.View_RewardBox;
import com.ellator.game.solsmodel.canvas.data.View_Works;
import com.ellator.game.solsmodel.cdata.FreeCharging;
import com.ellator.game.solsmodel.cdata.GameNet;
import com.ellator.game.solsmodel.cdata.GameRank;
import com.ellator.game.solsmodel.cdata.Sound;
import com.ellator.game.solsmodel.data.CalendarManager;
import com.ellator.game.solsmodel.data.CardChar;
import com.ellator.game.solsmodel.data.CharacterManager;
import com.ellator.game.solsmodel.data.FaqData;
import com.ellator.game.solsmodel.data.GameScript;
import com.ellator.game.solsmodel.data.M_Compensation;
import com.ellator.game.solsmodel.data.PayChargingData;
import com.ellator.game.solsmodel.data.ThemaManager;
import com.ellator.game.solsmodel.data.UserData;
import com.ellator.game.solsmodel.game.LanguageGlobal;
import com.ellator.game.solsmodel.game.SkillBox;
import com.ellator.game.solsmodel.game.puzzle.GameItem;
import com.ellator.game.solsmodel.game.puzzle.GameMain;
import com.ellator.game.solsmodel.game.puzzle.GameTutorial;
import com.ellator.game.solsmodel.lib.AniContainer;
import com.ellator.game.solsmodel.lib.AniListPackManage;
import com.ellator.game.solsmodel.lib.CameraView;
import com.ellator.game.solsmodel.lib.CanvasData;
import com.ellator.game.solsmodel.lib.ClbCanvas;
import com.ellator.game.solsmodel.lib.ClbLoader;
import com.ellator.game.solsmodel.lib.ClbMath;
import com.ellator.game.solsmodel.lib.ClbNet;
import com.ellator.game.solsmodel.lib.ClbPng;
import com.ellator.game.solsmodel.lib.ClbRms;
import com.ellator.game.solsmodel.lib.ClbSound;
import com.ellator.game.solsmodel.lib.ClbStack;
import com.ellator.game.solsmodel.lib.ClbTextData;
import com.ellator.game.solsmodel.lib.ClbThreadSystem;
import com.ellator.game.solsmodel.lib.ClbUserEvent;
import com.ellator.game.solsmodel.lib.ClbUserEventSystem;
import com.ellator.game.solsmodel.lib.ClbUtil;
import com.ellator.game.solsmodel.lib.Graph;
import com.ellator.game.solsmodel.lib.KeyAniManager;
import com.ellator.game.solsmodel.lib.PixelOp;
import com.ellator.game.solsmodel.lib.ScriptEngine;
import com.ellator.game.solsmodel.lib.myImage;
import com.ellator.game.solsmodel.savegame.SavedGame;
import com.ellator.game.solsmodel.solitaire.GameManager;
import com.ellator.game.solsmodel.solitaire.SharedData;
import com.ellator.game.solsmodel.solitaire.helper.ClbHandlerManager;
import com.ellator.game.solsmodel.util.FileManager;
import com.ellator.game.solsmodel.util.NetworkManager;
import java.io.Serializable;

/**
 * Serializable is declared, but every field that carries game state is static, and Java never
 * serializes static fields, so an instance written out carries none of that state.
 */
public class Applet extends SurfaceView implements SurfaceHolder.Callback, Serializable {
	private static final long serialVersionUID = 100L;

	public static SurfaceHolder surHolder;
	public static SurfaceView surfaceView;
	public static mainActivity mainApp;
	public static String phoneNumber = "";

	public static Activity context; 
	public static int warnParam;
	/**
	 * Scales the 80-pixel side offset used by DrawCommonText for kinds 10 and 11; it starts at 1,
	 * so that offset is 80 pixels unless another part of the program changes it.
	 */
	public static float ratio_lcd = 1;
	
    /**
     * Bitmask of held keys: keyPressed sets bit n for key code n (codes 0 to 19 and 25),
     * keyReleased clears it, KeyForceApply overwrites it with a single bit and pointerReleased
     * sets it to 0. KeyPressCheck tests it.
     */
    public static int keyInput;
    /**
     * Second bitmask: keys 2, 8, 4, 6 and 5 set the same control bits as keys 12, 13, 14, 15 and
     * 16 (0x1000, 0x2000, 0x4000, 0x8000, 0x10000), so either key of a pair satisfies
     * KeyPressCheck_Ctrl for that bit.
     */
    public static int keyInput_ctrl;
    
    // 오디오 볼륨
    public static int language;
    public static int soundVolume;
    public static int bgmVolume;
    /**
     * voiceVolume is not stored in file 0; LoadFile derives it as soundVolume / 2, so the default
     * soundVolume of 4 gives 2.
     */
    public static int voiceVolume;
    
    /**
     * Call time handed to SetTimer for timer 0; initGameMain, LoadFile(0) and SaveFile(0) all set
     * it to 20, and SaveFile(0) pushes it to the running timer with ChangeTimerCallTime.
     */
    public static int refreshTime;
    public static int refreshIndex;
	
    public static ScriptEngine script;
    
	public static int camera_x;
	public static int camera_y;
	public static int camera_z;
	
	/**
	 * Frame counter: RefreshCB adds 1 each frame; initGameMain and GamePlayStart set it back to 0.
	 */
	public static int tick;

	// Run states: 1 and 2 are the canvases' fade-in and fade-out; INIT comes before the fade-in,
	// DELETE marks an entry to free.
	public static final int RUN_STATE_IN = 1;
	public static final int RUN_STATE_EXIT = 2;
	public static final int RUN_STATE_INIT = 3;
	public static final int RUN_STATE_DELETE = 4;

	/**
	 * Cache key for MakeBackImage: it redraws only when kind and both params differ from the last
	 * call; initGameMain sets kind and the first param to -1 so the first call always draws.
	 */
	public static int m_BackImage_kind;
	public static int m_BackImage_Param;
	public static int m_BackImage_Param_2;

	public static int playMode;

	public static int lcd_value;
	public static int lcd_value2;
	public static int lcd_value3;
	public static int lcd_kind;
	public static int lcd_val_x;
	public static int lcd_val_y;
	public static String infoString;
	public static String tempString;
	public static String titleString;
	public static String largyString;
	public static String lineString;
	public static int lineString_x;
	public static int lineString_y;
	public static int lineString_size;
	public static int lineString_tick;
	public static int lineString_initTick;
	public static int noticeStringCount;
	
	public static int bander_kind;

	public static int game_ex;
	public static int game_ey;
	public static int game_cw;
	public static int game_ch;

	/**
	 * moveParam, moveValue and moveScreen describe the move started by ChangeMoveTick;
	 * CheckChangeMove and the move-tick drawing helpers compare against them while move_tick is
	 * negative.
	 */
	public static int moveParam;
	public static int moveValue;
	public static int moveScreen;
	/**
	 * initGameMain sets game_width and game_height to the full lcd size, so game_sx and game_sy
	 * come out 0 and game_ex, game_ey equal the lcd width and height.
	 */
	public static int game_sx;
	public static int game_sy;
	public static int game_width;
	public static int game_height;
	public static int store_value;
	public static int storeValue;
	
	// 화면 전환시 사용상수
	public static int changeScreen_event;
	/**
	 * Arguments of a screen change waiting for the active canvas to fade out; screenBack and
	 * screenPush fill them, and updateChangeScreen passes them to screenChange.
	 */
	public static int changeScreen_Id;
	public static int changeScreen_oldScreenResFree;
	public static int changeScreen_persistPre;
	public static int changeScreen_param;
	
	/**
	 * Generic hand-off values written together by SetStoreParam; this file only writes them.
	 */
	public static int store_param;
	public static int store_param2;
	public static int store_param3;
	public static Object store_obj;

	public static int changeScreen_Type;
	
	// 애니 이미지 동적 할당 부분
	public static int imgTemp_count;
	/**
	 * imgTemp_count is the highest slot index TempImageLoad has reached; TempImageFreeAll frees
	 * the slots from imgTemp_del_start up to imgTemp_del_end and then widens that range to all 20
	 * slots for the next call.
	 */
	public static int imgTemp_del_start;
	public static int imgTemp_del_end;
	
	// 애니 오브젝트 동적 할당 부분
	public static int aniTemp_count;
	/**
	 * Same bookkeeping as the image counters above, for the five aniObjTemp slots.
	 */
	public static int aniTemp_del_start;
	public static int aniTemp_del_end;
	public static long storeMoney;
	/**
	 * Built by initGameMain as cons.TEST_VALUE repeated 60 times end to end; the cipher accessors
	 * near the end of the file pass it to ClbUtil together with cData or chiper.
	 */
	public static byte []testValue;
	public static int gameState;
	/**
	 * 0 while idle; SpeechGamePrepare sets it to 1 and each DrawVs call then counts it up by one.
	 */
	public static int bSpeechVsPrepare;
	public static boolean bPlaying;
	public static int curScreenId;
	public static int curCanvasType;
	public static int move_tick;
	
	/**
	 * Three-deep stack of deferred screen pushes; storeCanvasStack is the top index, -1 when empty
	 * (initGameMain and popStoreCanvasStackAll set -1).
	 */
	public static int [] storeCanvas_id = new int [3];
	public static int [] storeCanvas_persistPre = new int [3];
	public static int [] storeCanvas_oldScreenResFree = new int [3];
	public static int [] storeCanvas_param = new int [3];

	public static int storeCanvasStack;

	public static PixelOp gPixelOp;
	public static PixelOp gPixelOp_2;
	public static PixelOp gPixelOp_3;
	public static PixelOp gPixelOp_4;
	
	public static AssetManager assetM;
	
	/**
	 * Full-screen fade pixel op; effect kind 1 hands its final alpha and colour over to it on its
	 * last tick, and effect kind 0 resets its kind to 0.
	 */
	public static PixelOp screenFadePixel;
	public static int screenFadePixelCount;
	/**
	 * Shake offsets written by effect kinds 4 and 5 and counted down toward 0 by RefreshCB each
	 * frame.
	 */
	public static int screenShake_Horz;
	public static int screenShake_Virt;

	/**
	 * canvas_play and canvas_popup are single shared instances that screenMake hands out again for
	 * ids 50, 40 and 41; canvas_menu and canvas_mode are built in initGameMain but screenMake
	 * builds a new Canvas_Menu for every menu id.
	 */
	public static ClbCanvas canvas_play;
	public static ClbCanvas canvas_mode;
	public static ClbCanvas canvas_menu;
	public static ClbCanvas canvas_popup;
	/**
	 * Stack of CanvasData entries, capacity 10 from initClassLoad; the top entry is the active
	 * screen and its canvas may be null while that screen's resources are freed.
	 */
	public static ClbStack canvasStack;
	public static CanvasData pCurCanvasData;

	public static CameraView curCameraView;	
	public static CameraView commonCameraView;

	/**
	 * The pointer handlers multiply raw touch coordinates by these before any hit test, so every
	 * touch position in this file is in these scaled units.
	 */
	public static float screen_ratio_x;
	public static float screen_ratio_y;

	/**
	 * Five-slot notice queue; AddNoticeString drops a notice when all five are used, and
	 * UpdateNoticeString removes expired ones.
	 */
	public static String[] noticeString = new String[5];
	public static int[] noticeStringTick = new int[5];
	public static byte[] noticeStringSize = new byte[5];
	public static int[] noticeStringOffY = new int[5];
	
	public static AniListPackManage aniPackManage;
	public static NetworkManager netManager = new NetworkManager();
	public static GameScript gameScript = new GameScript();
	public static SkillBox skillBox = new SkillBox();
	public static GameItem gameItem = new GameItem();
	public static GameNet gameNet = new GameNet();
	public static GameRank gameRank = new GameRank();
	public static View_MainMenuManager mainmenuManager = new View_MainMenuManager();
	public static View_EnterBonus enterBonus = new View_EnterBonus();
	public static View_MessageBox messageBox = new View_MessageBox();
	public static View_Works works = new View_Works();
	public static View_Album_Calendar albumCalendar = new View_Album_Calendar();
	public static View_CharCard charCard = new View_CharCard();
	public static View_CharEdit cardEdit = new View_CharEdit();
	public static View_CardSelect cardSelect = new View_CardSelect();
	public static View_MenuCalander menuCalendar = new View_MenuCalander();
	public static View_CompensationBox compBox = new View_CompensationBox();
	public static View_RewardBox rewardBox = new View_RewardBox();
	
	public static FreeCharging freeCharge = new FreeCharging();
	public static GameTutorial gameTutorial = new GameTutorial();
	
	public static UserData userData = new UserData();
	public static FaqData faqData = new FaqData();
	public static PayChargingData payChargingData = new PayChargingData();
	public static ThemaManager themaManager = new ThemaManager();
	public static CalendarManager calendarManager = new CalendarManager();
	public static CardChar cardChar = new CardChar();
	public static SavedGame savedGame = new SavedGame();
	public static GameManager gameManger = new GameManager();

	/**
	 * Contents of save file 1 (50 bytes): an int at offset 1 counts launches, and the short at
	 * offset 10 and bytes 11 and 12 survive GameInitailize.
	 */
	public static byte []gameData = new byte[50];
	/**
	 * Contents of save file 2 (50 bytes), read and written through GetCDataIndex and its relatives
	 * rather than directly.
	 */
	public static byte []cData = new byte[50];
	/**
	 * Filled by initGameMain through ClbUtil.PackCipherArrayMemset and read through GetChiper and
	 * its relatives.
	 */
	public static byte []chiper = new byte[20];
	/**
	 * LoadCDSD copies data/cdsd.bin into this buffer; when the file cannot be loaded it keeps its
	 * zeros.
	 */
	public static byte []cdsd = new byte[208000];

	public static M_Compensation tempCompensation = new M_Compensation();

	public static AniContainer []aniObjTemp = new AniContainer[5];
	public static myImage []imgTemp = new myImage[20];
	
	public static PlayAssetsManager assetPackManager = new PlayAssetsManager();

	/**
	 * Registers this view as the holder's callback so the surface callbacks below reach it, and
	 * publishes the view, the activity and its AssetManager through static fields that the rest of
	 * the game reads; it has to exist before startApp runs.
	 */
	public Applet(mainActivity parent)
	{
		super(parent);
		mainApp = parent;
		context = parent;
		surHolder = getHolder();

		surHolder.addCallback(this);
		surfaceView = this;

		Applet.assetM = context.getAssets();
		
		Log.d("Cycle-->", "new Applet");
	}
	/**
	 * Counts surfaceCreated calls so startApp runs only for the first surface.
	 */
	public static int surfaceCreateCount;
	
	public void surfaceCreated(SurfaceHolder Holder) {
		Log.d("Cycle-->", "surfaceCreateCount: " + surfaceCreateCount);
		// A surface created again later keeps all the static state built the first time; only
		// surfaceChanged's resumeApp runs for it.
		if(surfaceCreateCount == 0) {
			startApp();
		}
		surfaceCreateCount++;
	}

	/**
	 * Android calls this after surfaceCreated, so on first launch resumeApp follows startApp and
	 * restarts timer 0; SetTimer stops the old timer first, so there is still one timer thread.
	 */
	public void surfaceChanged(SurfaceHolder holder, final int format, final int width, final int height) {
		Log.d("Cycle-->", "surfaceChanged");

		mainApp.mWakeLock.acquire();
		resumeApp();
	}

	/**
	 * Only logs; timer 0 keeps running until pauseApp cancels it.
	 */
	public void surfaceDestroyed(SurfaceHolder Holder) {
		Log.d("Cycle-->", "surfaceDestroyed");
	}
	
	/**
	 * Loads the animation pack list before initClassLoad and the other startApp steps, and sets
	 * lcd_kind to 1.
	 */
	public static boolean InitBaseStructure()
	{
		aniPackManage = new AniListPackManage();
		aniPackManage.LoadAniPackManage();
		
		lcd_kind = 1;
		
		return true;
	}
	
	/**
	 * Ages every queued user event by one and fires those whose delay reaches 0; the post* helpers
	 * queue with delay 1, so their events fire on the next call. Returns true if any fired event
	 * reported true.
	 */
	public static boolean onEventCheck()
	{
		boolean ret = false;
		ClbUserEvent pUserEvent = null;
		// The loop runs while i is at most getUserEventCount(), so that value is used as the last
		// valid index; RefreshCB calls this only when it is above -1.
		for ( int i = 0; i <= ClbUserEventSystem.getUserEventCount(); i++ )
		{
			pUserEvent = ClbUserEventSystem.getUserEvent( i );
				
			pUserEvent.delayTime--;
			
			if ( pUserEvent.delayTime <= 0 )
			{
				ret |= onEvent( pUserEvent.eventId, pUserEvent.param1, pUserEvent.param2, pUserEvent.param3, pUserEvent.param4, pUserEvent.pData );
				// After an event fires it is deleted, and i is stepped back so index i is read
				// again on the next pass.
				ClbUserEventSystem.deleteUserEvent( i );
					
				i--;
			}
		}
		
		return ret;
	}
	
	/**
	 * Dispatches one event code. Codes 100-104 are input, 105-108 are life-cycle calls whose
	 * result is passed back, and 110-112, 115 and 116 change screens and always report true. Input codes and
	 * unknown codes return false.
	 */
	public static boolean onEvent(int eventCode, int param1, int param2, int param3, int param4, Object pData) {
		boolean ret = false;
		switch(eventCode)
		{
		// ------------------------ input
		case cons.SYSEVT_KEY_PRESS:
			keyPressed( param1, param2 );
			break;
		case cons.SYSEVT_KEY_RELEASE:
			keyReleased( param1, param2 );
			break;
		case cons.SYSEVT_POINTER_PRESS:
			pointerPressed( param1, param2 );
			break;
		case cons.SYSEVT_POINTER_RELEASE:
			pointerReleased( param1, param2 );
			break;
		case cons.SYSEVT_POINTER_DRAG:
			pointerDraged( param1, param2 );
			break;
			
		// ------------------------ app life cycle
		case cons.SYSEVT_APP_START:
			ret = startApp();
			break;
		case cons.SYSEVT_APP_STOP:
			ret = destroyApp();
			break;
		case cons.SYSEVT_APP_SUSPEND:
			ret = pauseApp();
			break;
		case cons.SYSEVT_APP_RESUME:
			ret = resumeApp();
			break;
		
			// ------------------------ screen change
		case cons.SYSEVT_SCREEN_BACK:
			// With an active canvas this only starts the fade-out; the pop happens later, so true
			// here means the change was accepted, not finished.
			screenBack();
			ret = true;
			break;
		case cons.SYSEVT_SCREEN_PUSH:
		// Script variants are handled exactly like the plain push and change codes.
		case cons.SYSEVT_SCRIPT_SCREEN_PUSH:
			screenPush( param1, param2, param3, param4, 0 );
			ret = true;
			break;
		case cons.SYSEVT_SCREEN_CHANGE:
		case cons.SYSEVT_SCRIPT_SCREEN_CHANGE:
			screenChange(param1, param2, param3, param4, 0, 0);
			ret = true;
			break;
		}
		
		return ret;
	}
	
   	/**
   	 * Only timer id 0 is handled; any other id does nothing. Timer 0 is stopped before a new
   	 * Thread_Main is started, so calling this twice (startApp, then resumeApp) replaces the
   	 * running thread rather than adding one.
   	 */
   	public static void SetTimer(int timerID, Object target, int callTime, int argument, boolean bLoop)
   	{
   		Thread_Main temp = null;
   		switch ( timerID )
   		{
   		case 0:
   			ClbThreadSystem.stop( timerID );
   			
   			temp = new Thread_Main(target, callTime, bLoop);
   			if ( temp != null )
			{
   				ClbThreadSystem.start( timerID, temp );
			}
    		break;
   		}
   	}
    
    /**
     * Thin wrappers over ClbThreadSystem for the same timer ids SetTimer uses; pauseApp calls
     * CancelTimer(0) and SaveFile(0) uses ChangeTimerCallTime.
     */
    public static void CancelTimer(int timerID)
    {
    	ClbThreadSystem.stop(timerID);
    }
    public static void PauseTimer(int timerID)
    {
    	ClbThreadSystem.pause(timerID);
    }
    public static void ResumeTimer(int timerID)
    {
    	ClbThreadSystem.resume(timerID);
    }
    public static void ChangeTimerCallTime(int timerID, int callTime)
    {
    	ClbThreadSystem.changeCallTime( timerID, callTime );
    }
    
    /**
     * The post* helpers call this so a key still held when a screen change is queued is not seen
     * by the next screen.
     */
    public static void KeyPressReset()
    {
    	keyInput     = 0;
    	keyInput_ctrl= 0;
    }
    /**
     * Tests bit keyCode of keyInput, e.g. keyCode 11 tests 0x800. Java masks int shift distances
     * to five bits, so a keyCode of 32 would test bit 0.
     */
    public static boolean KeyPressCheck(int keyCode)
    {
    	boolean ret = false;
    	if ( ( ( 1 << keyCode ) & keyInput ) != 0 )
    	{
    		ret = true;
    	}
    	
    	return ret;
    }
    public static boolean KeyPressCheck_Ctrl(int keyCode)
    {
    	boolean ret = false;
    	if ( ( ( 1 << keyCode ) & keyInput_ctrl ) != 0 )
    	{
    		ret = true;
    	}
    	
    	return ret;
    }
    /**
     * Replaces both masks instead of OR-ing into them, so afterwards only key keyCode counts as
     * held; pointerPressed uses it to turn a touched button index into a key. Example: keyCode 8
     * leaves keyInput 0x100 and keyInput_ctrl 0x2000, the same pair keyPressed(8) would add.
     */
    public static void KeyForceApply(int keyCode)
    {
    	keyInput_ctrl = 0;
    	
    	keyInput = (0 | (1 << keyCode) );
    	switch( keyCode )
    	{
    	case 12:
    		keyInput_ctrl = ( 0 | 0x1000 );
    		break;
    	case 13:
    		keyInput_ctrl = ( 0 | 0x2000 );
    		break;
    	case 14:
    		keyInput_ctrl = ( 0 | 0x4000 );
    		break;
    	case 15:
    		keyInput_ctrl = ( 0 | 0x8000 );
    		break;
    	case 16:
    		keyInput_ctrl = ( 0 | 0x10000 );
    		break;
    		
    	case 8:
    		keyInput_ctrl = ( 0 | 0x2000 );
    		break;
    	case 5:
    		keyInput_ctrl = ( 0 | 0x10000 );
    		break;
    	case 4:
    		keyInput_ctrl = ( 0 | 0x4000 );
    		break;
    	case 6:
    		keyInput_ctrl = ( 0 | 0x8000 );
    		break;
    	case 2:
    		keyInput_ctrl = ( 0 | 0x1000 );
    		break;
    	}
    }
    
    // key code n sets bit n of keyInput; some keys also set a control flag
    public static void keyPressed(int keyCode, int type) {
        switch(keyCode) {
        case 0:
        	keyInput |= 0x1;
        	break;
        case 1:
        	keyInput |= 0x2;
        	break;
        case 2:
        	keyInput |= 0x4;
        	keyInput_ctrl |= 0x1000;
        	break;
        case 3:
        	keyInput |= 0x8;
        	break;
        case 4:
        	keyInput |= 0x10;
        	keyInput_ctrl |= 0x4000;
        	break;
        case 5:
        	keyInput |= 0x20;
        	keyInput_ctrl |= 0x10000;
        	break;
        case 6:
        	keyInput |= 0x40;
        	keyInput_ctrl |= 0x8000;
        	break;
        case 7:
        	keyInput |= 0x80;
        	break;
        case 8:
        	keyInput |= 0x100;
        	keyInput_ctrl |= 0x2000;
        	break;
        case 9:
        	keyInput |= 0x200;
        	break;
        case 10:
        	keyInput |= 0x400;
        	break;
        case 11:
        	keyInput |= 0x800;
        	break;
        	
        case 12:
        	keyInput |= 0x1000;
        	keyInput_ctrl |= 0x1000;
        	break;
        case 13:
        	keyInput |= 0x2000;
        	keyInput_ctrl |= 0x2000;
        	break;
        case 14:
        	keyInput |= 0x4000;
        	keyInput_ctrl |= 0x4000;
        	break;
        case 15:
        	keyInput |= 0x8000;
        	keyInput_ctrl |= 0x8000;
        	break;
        case 16:
        	keyInput |= 0x10000;
        	keyInput_ctrl |= 0x10000;
        	break;
        	
        // Codes 17, 18, 19 and 25 set only keyInput and have no control bit.
        case 17:
        	keyInput |= 0x20000;
        	break;
        case 18:
        	keyInput |= 0x40000;
        	break;
        case 19:
        	keyInput |= 0x80000;
        	break;
        case 25:
        	keyInput |= 0x2000000;
        	break;
        }
    }
    /**
     * Mirror of keyPressed. Releasing either key of a pair clears the shared control bit, so
     * releasing key 2 clears 0x1000 even while key 12 is still down.
     */
    public static void keyReleased(int keyCode, int type) {
    	switch(keyCode) {
        case 0:
        	keyInput &= ~(0x1);
        	break;
        case 1:
        	keyInput &= ~(0x2);
        	break;
        case 2:
        	keyInput &= ~(0x4);
        	keyInput_ctrl &=~(0x1000);
        	break;
        case 3:
        	keyInput &= ~(0x8);
        	break;
        case 4:
        	keyInput &= ~(0x10);
        	keyInput_ctrl &=~(0x4000);
        	break;
        case 5:
        	keyInput &= ~(0x20);
        	keyInput_ctrl &=~(0x10000);
        	break;
        case 6:
        	keyInput &= ~(0x40);
        	keyInput_ctrl &=~(0x8000);
        	break;
        case 7:
        	keyInput &= ~(0x80);
        	break;
        case 8:
        	keyInput &= ~(0x100);
        	keyInput_ctrl &=~(0x2000);
        	break;
        case 9:
        	keyInput &= ~(0x200);
        	break;
        case 10:
        	keyInput &= ~(0x400);
        	break;
        case 11:
        	keyInput &= ~(0x800);
        	break;
        	
        case 12:
        	keyInput &= ~(0x1000);
        	keyInput_ctrl &=~(0x1000);
        	break;
        case 13:
        	keyInput &= ~(0x2000);
        	keyInput_ctrl &=~(0x2000);
        	break;
        case 14:
        	keyInput &= ~(0x4000);
        	keyInput_ctrl &=~(0x4000);
        	break;
        case 15:
        	keyInput &= ~(0x8000);
        	keyInput_ctrl &=~(0x8000);
        	break;
        case 16:
        	keyInput &= ~(0x10000);
        	keyInput_ctrl &=~(0x10000);
        	break;
        	
        case 17:
        	keyInput &= ~(0x20000);
        	break;
        case 18:
        	keyInput &= ~(0x40000);
        	break;
        case 19:
        	keyInput &= ~(0x80000);
        	break;
        case 25:
        	keyInput &= ~(0x2000000);
        	break;
		}
    }
    
	/**
	 * Pools of 9 screen effects and 11 list effects, allocated in initClassLoad; the counts are
	 * the number of slots in use, filled from index 0.
	 */
	public static ScreenEffect[] screenEffect;
	public static int screenEffectCount;
	public static EffectList[] effectList;
	public static int effectListCount;
	
	/**
	 * Shared images and animations loaded once in startApp through ClbLoader and drawn by the
	 * helpers below.
	 */
	public static myImage imgEffSpot;
	public static myImage imgNumber_Largy;
	public static myImage imgNumber_LevelYellow;
	public static myImage imgNumber_Power;
	public static myImage imgNumber_Sale;
	public static myImage imgNumber_Money;
	public static myImage imgNumber_Micro;
	public static myImage imgNumber_chip_small;
	public static myImage imgNumber_itemPack;
	public static myImage imgNumber_itemCheck;
	public static myImage imgNumber_chip_middle;
	
	public static AniContainer aniGoodCircle;
	public static AniContainer aniWinLight;
	public static AniContainer aniWinLightEndless;
	public static AniContainer aniStageClear;
	public static myImage imgCheckCircle;
	public static myImage imgItemCheckCircle;
	public static myImage imgLightLineHorz;
	public static myImage imgSpeechBalloon;
	public static myImage imgCircleLight;
	public static myImage imgItem;
	public static myImage imgBoardUi;
	public static myImage imgBoardBack;
	public static myImage img_display_line;
	public static myImage imgNumberItemSm;
	public static myImage imgLockIconSm;
	public static myImage imgIconStar;
	public static myImage imgIconMainmenu;
	public static AniContainer aniBtn_clr;
	public static myImage imgBtnClr_2;
	public static myImage imgBtnClr_small;
	public static myImage imgBtnBack;
	public static myImage imgBtnPause;
	public static myImage imgBtnClose;
	public static myImage imgBtnFlower;
	public static myImage imgBtnIconQuestion;
	public static myImage imgBtnShopPlus;
	public static myImage imgBtnSkip;
	public static myImage imgCompPopup;
	public static myImage imgIconRankTop;
	public static myImage imgFinishIcon;

	public static myImage imgUiTopBoard;
	public static myImage imgWoodCommonListBar;
	public static myImage imgListBarNormal;
	public static myImage imgScrollBar_virt;
	public static myImage imgShellTop;
	public static myImage imgShellRect;
	public static myImage imgShellBottom;
	public static myImage imgIconBookmark;
	public static myImage imgStarIcon;
	public static myImage imgArrowHorz;
	public static myImage imgArrowHorzLargy;
	public static myImage imgOrderDot;
	public static myImage imgBtnYellowRound;
	public static myImage imgBtnPageUpDown;
	public static myImage imgCheckbox;

	public static myImage imgIconShopSm;
	public static myImage imgIconPlusShop;
	public static myImage imgKeyLockIcon;
	public static myImage imgTitleBand;
	public static myImage imgFingerIcon;
	public static myImage imgTextRoundRect;
	public static myImage imgGreenBalloon;
	public static myImage imgBtnReward;
	public static myImage imgIconRedBall;
	public static myImage imgFinger;
	public static myImage imgTxtBtnComm;
	public static myImage imgTxtStars;
	public static myImage imgIconShopMiddle;
	public static myImage imgSpeechNextSymbol;
	public static myImage imgConditionIcon;
	public static myImage imgSceneCoin;
	public static myImage imgGameMenuBar;
	public static myImage imgPopupWarn;

	/**
	 * Two target animations; effect kind 10 picks aniTarget[0] when its param is 0 and
	 * aniTarget[1] otherwise.
	 */
	public static AniContainer [] aniTarget = new AniContainer[2];
	
	public static myImage imgCommonInterfaceText;
	public static myImage imgWoodCommonPopup;
	public static myImage imgCommGage;
	
	public static myImage imgNumber_Aura;
	
	public static myImage imgBtnComm;
	
	public static int gameCharKind;
	
	public static int store_mainmenu_list_pos_y;
	public static int store_mainmenu_init_list_pos_y;
	
	public static final byte COMM_BTN_LARGY = 0;
	public static final byte COMM_BTN_MIDDLE = 1;
	public static final byte COMM_BTN_SMALL = 2;
	public static final byte COMM_BTN_RED_LARGY = 3;
	public static final byte COMM_BTN_RED_MIDDLE = 4;
	public static final byte COMM_BTN_RED_SMALL = 5;
	
	public static final byte COMM_BTNTXT_REFRESH = 0;
	/**
	 * Kind values for DrawImageScaleByMoveTick and DrawImageScaleByValue; no value 11 is defined,
	 * and a kind with no case there draws nothing while its move is running.
	 */
	public static final int TRANSFORM_SCALE_UP_X_Y = 0;
	public static final int TRANSFORM_SCALE_UP_X = 1;
	public static final int TRANSFORM_SCALE_UP_Y = 2;
	public static final int TRANSFORM_SCALE_DOWN_X_Y = 3;
	public static final int TRANSFORM_SCALE_DOWN_X = 4;
	public static final int TRANSFORM_SCALE_DOWN_Y = 5;
	public static final int TRANSFORM_MOVE_LEFT = 6;
	public static final int TRANSFORM_MOVE_RIGHT = 7;
	public static final int TRANSFORM_MOVE_UP = 8;
	public static final int TRANSFORM_MOVE_DOWN = 9;
	public static final int TRANSFORM_ROTATE_RIGHT = 10;
	public static final int TRANSFORM_ROTATE_LEFT = 12;
	public static final int TRANSFORM_MAXNUM = 13;
	
	/**
	 * ARGB colours held as long; the title-band pair is used by DrawTitleBandString.
	 */
	public static long color_popupWinLine_Dark = 0xFF1E1D1B;
	public static long color_popupWinLine_Light = 0xFF53504B;
	public static long color_titleBand_outline = 0xFF1C0F08;
	public static long color_titleBand_txt = 0xFFEDDDC6;
	
	/**
	 * Divisors indexed by the absolute offset in PopupMoveTick's overshoot phase; indexes 0 to 4
	 * are the only ones it uses.
	 */
	static int[] popmove_div = {8, 6, 4, 2, 1};
	public static int POP_MOVE_GAP = 75;


	/**
	 * Handles a touch down: ignored while TouchScreen.touchTime or keyDelayTime is running,
	 * otherwise scaled, recorded by TouchScreen, hit-tested as a button and as a drag area, and
	 * finally sent to the active canvas or tutorial through TouchClick.
	 */
	public static void pointerPressed(int x, int y)
	{
		int ix, iy;
		ClbCanvas canvasPtr;
		int n;
		int m;

		if( TouchScreen.touchTime > 0 || TouchScreen.keyDelayTime > 0 )
		{
			return;
		}

		ix = (int)((float)x * screen_ratio_x);
		iy = (int)((float)y * screen_ratio_y);
		//ポインタ保持などのイベント
		TouchScreen.TouchClick(ix, iy);

		//タッチイベントの実行（クリックイベント）
		canvasPtr = getActiveCanvasPtr();
		if(canvasPtr!=null)
		{
			// A button index in 0 to 25 becomes a forced key press, so canvases see a touched
			// button through KeyPressCheck exactly like a key.
			if ((n=TouchScreen.CheckButton(ix, iy, canvasPtr)) >= 0  &&  n < 26)
			{
				//ボタンにエリアが登録されていればボタンが押されたものとみなす
				KeyForceApply(n);
			}
			// Drag areas are tested with TouchScreen's own pointer position rather than ix, iy;
			// the area's click point becomes the drag start.
			if ((m=TouchScreen.CheckDragArea(TouchScreen.pointerX, TouchScreen.pointerY)) >= 0  &&  m < 5)
			{
				TouchScreen.mTouchArea[m].touchClick.x = TouchScreen.pointerX;
				TouchScreen.mTouchArea[m].touchClick.y = TouchScreen.pointerY;
				TouchScreen.mTouchArea[m].touchDragBefore.copy(TouchScreen.mTouchArea[m].touchClick);
				// curDragMove restarts at zero on each press, while touchDragMove keeps
				// accumulating across gestures.
				TouchScreen.mTouchArea[m].curDragMove.init();
			}
			TouchClick(canvasPtr, TouchScreen.pointerX, TouchScreen.pointerY);
		}
	}

	/**
	 * A release is never filtered by touchTime, clears every held key bit, and for an active drag
	 * area stores the final drag vector before the active canvas or tutorial gets the release.
	 */
	public static void pointerReleased(int x, int y)
	{
		int ix, iy;

		TouchScreen.TouchRelease();
		Applet.keyInput = 0; //キー入力もリセット

		ix = (int)((float)x * screen_ratio_x);
		iy = (int)((float)y * screen_ratio_y);
		//ドラッグエリア
		if( TouchScreen.touchArea_count > 0  &&  TouchScreen.touchArea_value >= 0 )
		{
			// dragVector is normalised by pointerDraged, so multiplying by dragLength gives back
			// the displacement; if the normalisation yields a unit vector, a drag from (100,100)
			// to (130,140) gives length 50, vector (0.6,0.8) and touchDragVec (30,40).
			TouchScreen.mTouchArea[TouchScreen.touchArea_value].touchDragVec.x = TouchScreen.dragVector.x * TouchScreen.dragLength;
			TouchScreen.mTouchArea[TouchScreen.touchArea_value].touchDragVec.y = TouchScreen.dragVector.y * TouchScreen.dragLength;
		}
		//タッチイベントの実行（リリースイベント）
		TouchRelease(getActiveCanvasPtr(), ix, iy);
	}

	/**
	 * Drag moves are processed only while TouchScreen.bTouch is set; each one updates the pointer,
	 * the drag length, unit vector and angle measured from dragX, dragY, and the active drag
	 * area's offsets.
	 */
	public static void pointerDraged(int x, int y)
	{
		int ix, iy;

		if(TouchScreen.bTouch)
		{
			ix = (int)((float)x * screen_ratio_x);
			iy = (int)((float)y * screen_ratio_y);

			TouchScreen.pointerX = ix;
			TouchScreen.pointerY = iy;
			//ドラッグ処理
			TouchScreen.dragLength = ClbMath.Distance2D(TouchScreen.dragX, TouchScreen.dragY, TouchScreen.pointerX, TouchScreen.pointerY);
			TouchScreen.dragVector.x = TouchScreen.pointerX - TouchScreen.dragX;
			TouchScreen.dragVector.y = TouchScreen.pointerY - TouchScreen.dragY;
			ClbMath.NormalVector2D_fast(TouchScreen.dragVector);
			TouchScreen.dragAngle = ClbMath.VectorToDegree(TouchScreen.dragVector);
			//ドラッグエリア
			if( TouchScreen.touchArea_count > 0  &&  TouchScreen.touchArea_value >= 0 )
			{
				// dragTime is set to 50 on every move inside a drag area.
				TouchScreen.dragTime = 50;
				// Each step adds the movement since touchDragBefore to both the whole-gesture and
				// current offsets, e.g. touchDragBefore.x 100 and ix 112 add 12 to both;
				// touchDragBefore is then moved to the new point so the next step counts from
				// here.
				TouchScreen.mTouchArea[TouchScreen.touchArea_value].touchDragMove.x += ix - TouchScreen.mTouchArea[TouchScreen.touchArea_value].touchDragBefore.x;
				TouchScreen.mTouchArea[TouchScreen.touchArea_value].touchDragMove.y += iy - TouchScreen.mTouchArea[TouchScreen.touchArea_value].touchDragBefore.y;
				TouchScreen.mTouchArea[TouchScreen.touchArea_value].curDragMove.x += ix - TouchScreen.mTouchArea[TouchScreen.touchArea_value].touchDragBefore.x;
				TouchScreen.mTouchArea[TouchScreen.touchArea_value].curDragMove.y += iy - TouchScreen.mTouchArea[TouchScreen.touchArea_value].touchDragBefore.y;
				TouchScreen.mTouchArea[TouchScreen.touchArea_value].touchDragBefore.x = ix;
				TouchScreen.mTouchArea[TouchScreen.touchArea_value].touchDragBefore.y = iy;

				TouchScreen.mTouchArea[TouchScreen.touchArea_value].touchDragVec.x = TouchScreen.dragVector.x * TouchScreen.dragLength;
				TouchScreen.mTouchArea[TouchScreen.touchArea_value].touchDragVec.y = TouchScreen.dragVector.y * TouchScreen.dragLength;
			}
			//タッチイベントの実行（ドラッグイベント）
			TouchDrag(getActiveCanvasPtr(), TouchScreen.pointerX, TouchScreen.pointerY);
		}
	}

	/**
	 * One frame: advances the counters, runs touch processing and due user events, then input,
	 * update, global updates, notices and effects, shake decay, drawing and sound on the top
	 * canvas. With no active canvas only the counters, touch processing and events run, and
	 * nothing is drawn.
	 */
	public static void RefreshCB()
	{
		ClbCanvas pActiveCanvas;

		tick++;
		move_tick++;

		// move_tick also counts up from the negative value ChangeMoveTick sets, e.g. -5 reaches 0
		// after five frames; wrapping at 100,000,000 keeps the positive side from overflowing, and
		// the bobbing in DrawMoveArrow uses it.
		if(move_tick >= 100000000)
		{
			move_tick = 0;
		}

		//タッチイベントの処理
		TouchScreen.TouchProcess(0);

		//UserEventの実行
		if( ClbUserEventSystem.getUserEventCount() > -1 )
		{
			onEventCheck();
		}

		pActiveCanvas = getActiveCanvasPtr();
		if(pActiveCanvas!=null)
		{	//スタックの一番上のCanvasを動作させる
			// Input and update sit in separate try blocks so an exception in input still lets the
			// canvas update, and neither stops the drawing below.
			try{
				CanvasInput(pActiveCanvas);
			}
			catch(Exception ex)
			{
				cons.OutputMsg(ex.toString());
			}
			try{
				CanvasUpdate(pActiveCanvas);
			}
			catch(Exception ex)
			{
				cons.OutputMsg(ex.toString());
			}
			UpdateGameGlobal();//グローバルなアップデート
			UpdateNoticeString();
			UpdateEffectList();

			//ShakeScreen
			if( screenShake_Virt > 0 )
			{
				screenShake_Virt--;
			}

			if( screenShake_Horz > 0 )
			{
				screenShake_Horz--;
			}

			// TouchScreen.Update runs after the game updates and before painting, so the painted
			// frame reflects this frame's touch state.
			TouchScreen.Update();
			updateDisplay();

			//SoundEffect
			Sound.SoundControl();
		}
	}


	/**
	 * Paints the stack: if the top entry has no canvas, the first loop stops at once and no canvas
	 * is painted; otherwise it ends with k at -1 and every entry with a canvas is painted from the
	 * bottom up. Global overlays are drawn after the canvases.
	 */
	public static void updateDisplay()
	{
		int k;
		int canvasCount;
		ClbStack pStack = canvasStack;
		CanvasData pCanvastData;

		canvasCount = pStack.GetCount();
		// An empty stack returns before the surface is locked, so nothing is flushed that frame.
		if(canvasCount <= 0)
		{
			return;
		}

		//トップのCanvasが生成済みのときだけ各Canvasを描画する
		for(k=canvasCount-1; k>=0; k--)
		{
			pCanvastData = (CanvasData)pStack.Peek();
			if(pCanvastData.canvas == null)
			{
				break;
			}
		}


		try
		{
			// lockHardwareCanvas exists from Android 8.0 (API 26); older versions use the software
			// lockCanvas.
			if( Build.VERSION.SDK_INT >= Build.VERSION_CODES.O ) {
				Graph.surfaceCanvas = Graph.surface.lockHardwareCanvas();
			} else {
				Graph.surfaceCanvas = Graph.surface.lockCanvas();
			}
			Graph.gg = Graph.surfaceCanvas;
			synchronized(Graph.surfaceCanvas)
			{
				for(k++; k<canvasCount; k++)
				{
					pCanvastData = (CanvasData)pStack.PeekIndex(k);
					if(pCanvastData.canvas!=null)
					{
						Graph.ResetClip();
						try{
							pCanvastData.canvas.paint(pCanvastData);
						}
						catch(Exception ex)
						{
							cons.OutputMsg(ex.toString());
						}
					}
				}

				Graph.ResetClip();
				PaintGameGlobal();
				TouchScreen.Draw();
				DrawEffectList();
				DrawNoticeString();
			}
		}
		finally{
			// SCREEN_UPDATE runs in finally, so the back buffer is flushed even if locking or
			// painting throws.
			SCREEN_UPDATE();
		}
	}

	/**
	 * topIndex is -1 for an empty stack, so this returns 0 then.
	 */
	public static int getCanvasStackCnt()
	{
		return canvasStack.topIndex+1;
	}

	/**
	 * Returns null for an empty stack and also when the top entry's canvas has been freed.
	 */
	public static ClbCanvas getActiveCanvasPtr()
	{
		ClbCanvas pCanvas = null;
		CanvasData pCanvasData;
		if(canvasStack.Empty())
		{
			return null;
		}

		pCanvasData = (CanvasData)canvasStack.Peek();
		pCanvas = pCanvasData.canvas;

		return pCanvas;
	}

	/**
	 * Returns -1 for an empty stack; unlike getActiveCanvasPtr it still reports an id whose canvas
	 * is null.
	 */
	public static int getActiveCanvasId()
	{
		CanvasData pCanvasData;
		if(canvasStack.Empty())
		{
			return -1;
		}

		pCanvasData = (CanvasData)canvasStack.Peek();

		return pCanvasData.id;
	}

	/**
	 * Needs at least two entries, since the entry below the top is topIndex - 1.
	 */
	public static ClbCanvas getBackCanvasPtr()
	{
		ClbCanvas pCanvas = null;
		CanvasData pCanvasData;

		// スタック数が1個までは有効なデータが無いのでnullで返す。
		if( canvasStack.topIndex < 1 )
		{
			return null;
		}

		pCanvasData = (CanvasData)canvasStack.PeekIndex(canvasStack.topIndex-1);
		pCanvas = pCanvasData.canvas;

		return pCanvas;
	}

	public static int getBackCanvasId()
	{
		CanvasData pCanvasData;

		// スタック数が1個までは有効なデータが無いので-1で返す。
		if( canvasStack.topIndex < 1 )
		{
			return -1;
		}

		pCanvasData = (CanvasData)canvasStack.PeekIndex(canvasStack.topIndex-1);

		return pCanvasData.id;
	}

	/**
	 * Counts entries with the given id over the whole stack, e.g. ids [2, 5, 2] and id 2 give 2.
	 */
	public static int getCanvasIdCnt(int id)
	{
		int k, sk;
		CanvasData pCanvasData;
		ClbStack pStack;
		sk = 0;

		pStack = canvasStack;

		for (k = pStack.GetCount()-1; k>=0; k--)
		{
			pCanvasData = (CanvasData) pStack.PeekIndex(k);
			if ( pCanvasData != null && pCanvasData.id == id)
			{
				sk++;
			}
		}

		return sk;
	}

	/**
	 * Removes any entry, not just the top: its canvas resources are freed first, then
	 * ClbStack.Delete removes the slot; an index outside 0..topIndex returns false.
	 */
	public static boolean popCanvasByIndex(int index)
	{
		CanvasData pCanvasData;

		if (index > canvasStack.topIndex || index < 0)
		{
			return false;
		}

		pCanvasData = (CanvasData)(canvasStack.PeekIndex(index));
		if (pCanvasData != null && pCanvasData.canvas != null)
		{
			pCanvasData.canvas.freeResource(pCanvasData.id, 0);
			pCanvasData.canvas = null;
		}

		return canvasStack.Delete(index);
	}

	public static void popCanvasStack()
	{
		popCanvasStack(true);
	}

	/**
	 * Pops the top entry, optionally frees its canvas resources, drops its canvas reference and
	 * clears the vacated array slot, then lets the new top canvas reset its touch setup.
	 */
	public static void popCanvasStack(boolean bResFree)
	{
		ClbCanvas pActiveCanvas;
		CanvasData canvasData = (CanvasData)canvasStack.Pop();

		if(canvasData!=null)
		{
			if(bResFree && canvasData.canvas != null)
			{
				canvasData.canvas.freeResource(canvasData.id, 0);
			}
			canvasData.canvas = null;
			// After Pop the vacated slot sits at topIndex + 1; clearing it leaves no reference to
			// the popped entry in items.
			canvasStack.items[canvasStack.topIndex+1]=null;
		}
		pActiveCanvas = getActiveCanvasPtr();
		if(pActiveCanvas!=null)
		{
			pActiveCanvas.TouchSetting(0,0);
		}
	}

	/**
	 * Pops with resource freeing until topIndex is -1.
	 */
	public static void popCanvasStackAll()
	{
		while(canvasStack.topIndex>-1)
		{
			popCanvasStack(true);
		}
	}

	// Screenイベント
	// 呼び出し元へ画面を戻す	110
	// セットID画面を呼び出す	111
	// セットID画面にジャンプ	112
	// ScriptModeでセットID画面を呼び出す	115
	// ScriptModeでセットID画面にジャンプ	116


	//Screenの遷移

	public static void screenBack()
	{
		// Back is done in two phases: with an active canvas this sets run state 2, the exit state,
		// and the fade tick, and the pop is left for updateChangeScreen, which replays the event
		// stored here; with no canvas it goes back at once.
		ClbCanvas pCanvas;

		changeScreen_event = cons.SYSEVT_SCREEN_BACK;
		pCanvas = getActiveCanvasPtr();
		if(pCanvas!=null)
		{
			pCanvas.changeRunState(2);
			SetPageFadeInOut(pCanvas, 2);
		}
		else
		{
			screenChange(0, 0, 0, 0, cons.SYSEVT_SCREEN_BACK, 0);
		}
	}

	/**
	 * Push follows the same two phases as screenBack; all arguments are stored first so
	 * updateChangeScreen can apply them after the fade-out. type is only used for the immediate
	 * call.
	 */
	public static void screenPush(int id, int persistPre, int oldScreenResFree, int param, int type)
	{
		ClbCanvas	pCanvas;

		changeScreen_Id = id;
		changeScreen_persistPre = persistPre;
		changeScreen_oldScreenResFree = oldScreenResFree;
		changeScreen_param = param;

		changeScreen_event = cons.SYSEVT_SCREEN_PUSH;
		pCanvas = getActiveCanvasPtr();
		if(pCanvas!=null)
		{
			pCanvas.changeRunState(2);
			SetPageFadeInOut(pCanvas, 2);
		}
		else
		{
			//アクティブCanvasがない場合にはすぐ実行
			screenChange(id, persistPre, oldScreenResFree, param, cons.SYSEVT_SCREEN_PUSH, type);
		}
	}

	/**
	 * Applies the change stored by screenBack or screenPush with the stored arguments.
	 */
	public static void updateChangeScreen()
	{
		screenChange(changeScreen_Id, changeScreen_persistPre, changeScreen_oldScreenResFree, changeScreen_param, changeScreen_event, changeScreen_Type);
	}

	/**
	 * Applies a screen change to canvasStack. Back pops the top and revives the entry below; any
	 * other event jumps to id, popping down to an existing entry with that id or pushing a new
	 * entry, as traced below.
	 */
	public static void screenChange(int id, int persistPre, int oldScreenResFree, int param, int event, int type)
	{
		ClbStack pStack;

		pStack = canvasStack;

		if(event == cons.SYSEVT_SCREEN_BACK)
		{//戻る
			if (pStack.Empty()==false)
			{
				// The popped screen always frees its resources on back.
				popCanvasStack(true);
			}
			if(pStack.Empty() == false)
			{
				CanvasData d = (CanvasData)pStack.Peek();
				if(d.canvas == null)
				{
					// An entry whose canvas was freed when another screen was pushed over it is
					// rebuilt here from its stored id and param.
					d.canvas = screenMake(d.id, 1, d.param);
				}
				else
				{
					// A kept screen revealed by going back restarts at run state 0 with
					// runState_tick set to 15.
					d.canvas.runState = 0;
					d.canvas.runState_tick = 15;
				}
			}
		}
		else
		{//ジャンプ
			CanvasData pCanvasData = null;
			int i=0;
			// Searches from the top for an entry with this id; if found, everything above it is
			// popped, e.g. ids [2, 5, 8] and id 5 pop 8 and leave 5 on top.
			for (i = pStack.GetCount()-1; i>=0; i--)
			{//戻る機能のため。既にスタックにあれば、そこまで戻る。
				if ( ((CanvasData) pStack.PeekIndex(i)).id == id)
				{//同じものがあれば、popして戻る
					for (;((CanvasData) pStack.Peek()).id != id;)
					{
						popCanvasStack(true);
					}
					pCanvasData = (CanvasData) pStack.Peek();
					break;
				}
			}

			// A found entry whose canvas was freed is rebuilt in place and nothing is pushed; a
			// found entry with a live canvas falls through to the push path below like any other
			// top entry.
			if(pCanvasData != null && pCanvasData.canvas == null)
			{
				pCanvasData.canvas = screenMake(id, 1, param);
				// push 不要
			}
			else
			{
				// Bit 0 of persistPre decides whether the current top stays under the new screen:
				// with 0 it is popped and freed, so the new screen replaces it; with 1 it stays
				// and oldScreenResFree decides what it keeps.
				if ((persistPre & 1) != 1)
				{
					//CanvasDataの前の処理を削除
					if(pStack.Empty()==false)
					{
						popCanvasStack(true);
					}
				}
				else
				{
					pCanvasData  = (CanvasData)pStack.Peek();
					if(pCanvasData!=null)
					{//前のCanvasの処理
						if(pCanvasData.canvas!=null)
						{
							// The kept entry loses its canvas but stays on the stack, so a later
							// back rebuilds it through screenMake.
							if(oldScreenResFree>0)
							{//前の画面のリソースを解放する
								pCanvasData.canvas.changeRunState(0);
								pCanvasData.canvas.freeResource(pCanvasData.id, 0); //前のCanvasのリソースを消す
								pCanvasData.canvas = null;
							}
							else
							{
								// A kept entry that keeps its canvas only has its run state reset
								// to 0.
								pCanvasData.canvas.runState = 0;
							}
						}
					}
				}
				//CanvasDataのジャンプだけ
				CanvasData cd = new_CanvasData(id, param, screenMake(id, 1, param));
				if(cd!=null)
				{
					pStack.Push(cd);
				}
				else
				{
					pCanvasData  = (CanvasData)pStack.Peek();
					if(pCanvasData!=null)
					{
						if(pCanvasData.canvas==null)
						{
							pCanvasData.canvas = screenMake(pCanvasData.id, 1, param);
						}
						else
						{
							pCanvasData.canvas = screenMake(pCanvasData.id, 0, param);
						}
					}
				}
			}
		}
	}

	/**
	 * Every post* helper queues its event with delay 1, so the change happens on the next
	 * onEventCheck pass, never inside the caller's frame step.
	 */
	public static void postScreenBack()
	{
		ClbUserEventSystem.sendUserEvent(cons.SYSEVT_SCREEN_BACK, 0, 0, 0, 0, 1, null);
	    Applet.KeyPressReset();
	}

	/**
	 * Goes back immediately with no fade-out, bypassing both the event queue and screenBack.
	 */
	public static void postScreenBackDirect()
	{
		screenChange(0, 0, 0, 0, cons.SYSEVT_SCREEN_BACK, 0);
	    Applet.KeyPressReset();
	}

	//Screenの遷移（PUSH）
	public static void postScreenPush(int id, int persistPre, int oldScreenResFree, int param)
	{
		ClbUserEventSystem.sendUserEvent(cons.SYSEVT_SCREEN_PUSH, id, persistPre, oldScreenResFree, param, 1, null);
	    Applet.KeyPressReset();
	}

	//Screenの遷移（JUMP）
	public static void postScreenChange(int id, int persistPre, int oldScreenResFree, int param)
	{
		ClbUserEventSystem.sendUserEvent(cons.SYSEVT_SCREEN_CHANGE, id, persistPre, oldScreenResFree, param, 1, null);
	    Applet.KeyPressReset();
	}

	//Screenの遷移（PUSHSC）
	public static void postScriptScreenPush(int id, int persistPre, int oldScreenResFree, int param)
	{
		ClbUserEventSystem.sendUserEvent(cons.SYSEVT_SCRIPT_SCREEN_PUSH, id, persistPre, oldScreenResFree, param, 1, null);
	    Applet.KeyPressReset();
	}

	//Screenの遷移（JUMPSC）
	public static void postScriptScreenChange(int id, int persistPre, int oldScreenResFree, int param)
	{
		ClbUserEventSystem.sendUserEvent(cons.SYSEVT_SCRIPT_SCREEN_CHANGE, id, persistPre, oldScreenResFree, param, 1, null);
	    Applet.KeyPressReset();
	}

	/**
	 * Queues any event code with the given parameters and object; unlike the other post helpers it
	 * does not reset the key bits.
	 */
	public static void postSendEvent(int event, int id, int persistPre, int oldScreenResFree, int param, Object obj)
	{
		ClbUserEventSystem.sendUserEvent(event, id, persistPre, oldScreenResFree, param, 1, obj);
	}

	public static void postCloseApplet()
	{
		ClbUserEventSystem.sendUserEvent(cons.SYSEVT_APP_STOP, 0, 0, 0, 0, 1, null);
	    Applet.KeyPressReset();
	}
	/**
	 * Stores a screen push for later, up to three deep (indices 0 to 2); when storeCanvasStack is
	 * already 2 the push is dropped.
	 */
	public static void storeScreenPush(int id, int persistPre, int oldScreenResFree, int param)
	{
		if(storeCanvasStack<2){
			storeCanvasStack++;
			storeCanvas_id[storeCanvasStack] = id;
			storeCanvas_param[storeCanvasStack] = param;
			storeCanvas_persistPre[storeCanvasStack] = persistPre;
			storeCanvas_oldScreenResFree[storeCanvasStack] = oldScreenResFree;
		}
	}

	/**
	 * Replays the most recently stored push as a script push and removes it, so stored pushes come
	 * back last-in first-out.
	 */
	public static void postStoreScreenPush()
	{
		if(storeCanvasStack>=0){
			Applet.postScriptScreenPush(storeCanvas_id[storeCanvasStack],storeCanvas_persistPre[storeCanvasStack],storeCanvas_oldScreenResFree[storeCanvasStack],storeCanvas_param[storeCanvasStack]);
			storeCanvasStack--;
		}
	}

	public static void popStoreCanvasStack()
	{
		if(storeCanvasStack>=0)
		{
			storeCanvasStack--;
		}
	}

	public static void popStoreCanvasStackAll()
	{
		storeCanvasStack = -1;
	}

	//CanvasData
	public static CanvasData new_CanvasData(int id, int param, ClbCanvas Canvas)
	{
		return new CanvasData(id, param, Canvas);
	}

	/**
	 * Frees the entry's canvas resources but leaves its canvas reference set.
	 */
	public static void delete_CanvasData(CanvasData t)
	{
		if(t.canvas!=null){
			t.canvas.freeResource(t.id, 0);
		}
	}

	//CanvasData
	public static CanvasData makeCanvasData(int id, int loadNo, int param)
	{
		// loadNo reaches screenMake as nScreenParam; any value above 0 also clears the stored drag
		// positions of all five touch areas.
		return new_CanvasData(id, param, screenMake(id, loadNo, param));
	}

	/**
	 * Defaults: size 3, no offset, 100 ticks.
	 */
	public static void AddNoticeString(String text)
	{
	    AddNoticeString(text, 3, 0, 100);
	}

	public static void AddNoticeString(String text, int size)
	{
	  	AddNoticeString(text, size, 0, 100);
	}

	public static void AddNoticeString(String text, int size, int offsetY)
	{
	    AddNoticeString(text, size, offsetY, 100);
	}

	public static void AddNoticeString(String text, int size, int offsetY, int tick)
	{
		int cCount = noticeStringCount;

	    // When five notices are already shown the new one is dropped, not queued.
	    if (cCount < 5)
	    {
	        noticeString[cCount] = text;
	        noticeStringSize[cCount] = (byte) size;
	        noticeStringOffY[cCount] = offsetY;
	        noticeStringTick[cCount] = tick;
	        noticeStringCount++;
	    }
	}

	/**
	 * Counts every notice down once per frame and removes expired ones by moving the last entry
	 * into the freed slot; order is not kept, and the moved entry is counted down on the same pass
	 * because i is stepped back. Example: three notices with slot 0 expiring leave the old slot 2
	 * in slot 0.
	 */
	public static void UpdateNoticeString()
	{
		int i=0;

		for(i=0; i<noticeStringCount; i++)
		{
			if(--noticeStringTick[i] <= 0)
			{
				noticeStringCount--;
				noticeString[i] = noticeString[noticeStringCount];
				noticeStringSize[i] = noticeStringSize[noticeStringCount];
				noticeStringOffY[i] = noticeStringOffY[noticeStringCount];
				noticeStringTick[i] = noticeStringTick[noticeStringCount];
				i--;
			}
		}
		if( lineString_tick > 0 )
		{
			lineString_tick--;
		}
	}

	public static void AddLineString(String str, int x, int y)
	{
	    AddLineString(str, x, y, 3, 100);
	}

	public static void AddLineString(String str, int x, int y, int size)
	{
	    AddLineString(str, x, y, size, 100);
	}

	/**
	 * There is one line string; a new call replaces the one showing and restarts its tick, default
	 * 100.
	 */
	public static void AddLineString(String str, int x, int y, int size, int tick)
	{
        lineString = str;
        lineString_x = x;
        lineString_y = y;
        lineString_size = size;
        lineString_initTick = tick;
    	lineString_tick = lineString_initTick;
	}

	//move_state

	public static void ChangeMoveTick(int tick, int val)
	{
		// Overloads default param to 0 and the sound to on.
		ChangeMoveTick(tick, val, 0, true);
	}

	public static void ChangeMoveTick(int tick, int val, int param)
	{
		ChangeMoveTick(tick, val, param, true);
	}

	public static void ChangeMoveTick(int tick, int val, boolean bSound)
	{
		ChangeMoveTick(tick, val, 0, bSound);
	}

	/**
	 * Starts a move: move_tick takes the given value, negative for the move to count as running
	 * (CheckTouchMenuPay passes -5), and the move is tied to the screen that is active now. With
	 * sound on, val 0x11 plays effect 2 and any other value effect 4.
	 */
	public static void ChangeMoveTick(int tick, int val, int param, boolean bSound)
	{
		move_tick = tick;
		moveValue = val;
		moveParam = param;
		moveScreen = getActiveCanvasId();
		if(bSound)
		{
			if( val == 0x11 ) {
				Sound.SetEf(2);
			} else {
				Sound.SetEf(4);
			}
		}
	}

	/**
	 * True only while the move is running (move_tick negative) and value, param and screen all
	 * match, e.g. after ChangeMoveTick(-5, 11, 0) on screen 6, CheckChangeMove(11, 0, 6) is true
	 * for the next five frames.
	 */
	public static boolean CheckChangeMove(int val, int param, int id)
	{
		if( move_tick >= 0 )
		{
			return false;
		}
		if( moveValue != val )
		{
			return false;
		}
		if( moveParam != param )
		{
			return false;
		}

		if( moveScreen != id )
		{
			return false;
		}
		return true;
	}

	/**
	 * When moveScreen equals id, sx, sy and max_move are passed on as effect_am, id and moveID,
	 * and param as the kind; otherwise the image is drawn plainly.
	 */
	public static void DrawImageScaleByMoveTick(myImage image, int dx, int dy, int dw, int dh, int j, int k, int l, int m, PixelOp pixelOp, int sx, int sy, int max_move, int id, int param)
	{
		if(moveScreen==id)
		{
			DrawImageScaleByMoveTick(image, dx, dy, dw, dh, j, k, l, m, pixelOp, sx, sy, max_move, param);
		}
		else
		{
			Graph.DrawImage(image, dx, dy, dw, dh, j, k, l, m, pixelOp);
		}
	}


	// Draws the image scaled, slid or rotated by move_tick while the given move
	// is in progress; otherwise draws it plainly.
	public static void DrawImageScaleByMoveTick(myImage img, int x, int y,
			int srcX, int srcY, int srcW, int srcH, int anchor, int trans,
			PixelOp pixelOp, int effect_am, int id, int moveID, int kind) {
		// Animates only while a move runs, its value equals effect_am and id equals moveID;
		// DrawButtonPlus uses this so the dia box animates when id is 0 and the coin box when it
		// is 1.
		if (move_tick < 0 && moveValue == effect_am && id == moveID) {
			switch (kind) {
			case 0:
				// Kinds 0 to 2 grow the image: at move_tick -5 the scale is (5 << 1) + 100 = 110
				// and it falls to 102 at -1; kinds 3 to 5 shrink it, 90 at -5.
				Graph.DrawImageScale(img, x, y, srcX, srcY, srcW,
						(-move_tick << 1) + 100, (-move_tick << 1) + 100,
						srcH, anchor, trans, 0, pixelOp);
				break;
			case 1:
				Graph.DrawImageScale(img, x, y, srcX, srcY, srcW,
						(-move_tick << 1) + 100, 100, srcH, anchor, trans, 0,
						pixelOp);
				break;
			case 2:
				Graph.DrawImageScale(img, x, y, srcX, srcY, srcW, 100,
						(-move_tick << 1) + 100, srcH, anchor, trans, 0,
						pixelOp);
				break;
			case 3:
				Graph.DrawImageScale(img, x, y, srcX, srcY, srcW,
						(move_tick << 1) + 100, (move_tick << 1) + 100,
						srcH, anchor, trans, 0, pixelOp);
				break;
			case 4:
				Graph.DrawImageScale(img, x, y, srcX, srcY, srcW,
						(move_tick << 1) + 100, 100, srcH, anchor, trans, 0,
						pixelOp);
				break;
			case 5:
				Graph.DrawImageScale(img, x, y, srcX, srcY, srcW, 100,
						(move_tick << 1) + 100, srcH, anchor, trans, 0,
						pixelOp);
				break;
			case 6:
				// Kinds 6 to 9 slide the image: at move_tick -5 kind 6 draws it 10 pixels left and
				// kind 7 10 pixels right; kinds 8 and 9 do the same vertically.
				Graph.DrawImage(img, x + (move_tick << 1), y, srcX, srcY, srcW,
						srcH, anchor, trans, pixelOp);
				break;
			case 7:
				Graph.DrawImage(img, x + (-move_tick << 1), y, srcX, srcY, srcW,
						srcH, anchor, trans, pixelOp);
				break;
			case 8:
				Graph.DrawImage(img, x, y + (move_tick << 1), srcX, srcY, srcW,
						srcH, anchor, trans, pixelOp);
				break;
			case 9:
				Graph.DrawImage(img, x, y + (-move_tick << 1), srcX, srcY, srcW,
						srcH, anchor, trans, pixelOp);
				break;
			case 10:
				// Kinds 10 and 12 rotate by twice move_tick in opposite directions, e.g. 10 for
				// kind 10 at move_tick -5.
				Graph.DrawImageRotate(img, x, y, srcX, srcY, srcW, srcH,
						anchor, -move_tick << 1, trans, 0, pixelOp);
				break;
			case 12:
				Graph.DrawImageRotate(img, x, y, srcX, srcY, srcW, srcH,
						anchor, move_tick << 1, trans, 0, pixelOp);
				break;
			default:
				break;
			}
		} else {
			Graph.DrawImage(img, x, y, srcX, srcY, srcW, srcH, anchor, trans,
					pixelOp);
		}
	}

	// Same as DrawImageScaleByMoveTick, but driven by the given value.
	public static void DrawImageScaleByValue(myImage img, int x, int y,
			int srcX, int srcY, int srcW, int srcH, int anchor, int trans,
			PixelOp pixelOp, int effect_am, int id, int moveID, int value,
			int kind) {
		// Same kinds and arithmetic as DrawImageScaleByMoveTick, but driven by the given value
		// instead of move_tick; effect_am takes no part in the check.
		if (value < 0 && id == moveID) {
			switch (kind) {
			case 0:
				Graph.DrawImageScale(img, x, y, srcX, srcY, srcW,
						(-value << 1) + 100, (-value << 1) + 100, srcH, anchor,
						trans, 0, pixelOp);
				break;
			case 1:
				Graph.DrawImageScale(img, x, y, srcX, srcY, srcW,
						(-value << 1) + 100, 100, srcH, anchor, trans, 0,
						pixelOp);
				break;
			case 2:
				Graph.DrawImageScale(img, x, y, srcX, srcY, srcW, 100,
						(-value << 1) + 100, srcH, anchor, trans, 0, pixelOp);
				break;
			case 3:
				Graph.DrawImageScale(img, x, y, srcX, srcY, srcW,
						(value << 1) + 100, (value << 1) + 100, srcH, anchor,
						trans, 0, pixelOp);
				break;
			case 4:
				Graph.DrawImageScale(img, x, y, srcX, srcY, srcW,
						(value << 1) + 100, 100, srcH, anchor, trans, 0,
						pixelOp);
				break;
			case 5:
				Graph.DrawImageScale(img, x, y, srcX, srcY, srcW, 100,
						(value << 1) + 100, srcH, anchor, trans, 0, pixelOp);
				break;
			case 6:
				Graph.DrawImage(img, x + (value << 1), y, srcX, srcY, srcW,
						srcH, anchor, trans, pixelOp);
				break;
			case 7:
				Graph.DrawImage(img, x + (-value << 1), y, srcX, srcY, srcW,
						srcH, anchor, trans, pixelOp);
				break;
			case 8:
				Graph.DrawImage(img, x, y + (value << 1), srcX, srcY, srcW,
						srcH, anchor, trans, pixelOp);
				break;
			case 9:
				Graph.DrawImage(img, x, y + (-value << 1), srcX, srcY, srcW,
						srcH, anchor, trans, pixelOp);
				break;
			case 10:
				Graph.DrawImageRotate(img, x, y, srcX, srcY, srcW, srcH,
						anchor, -value << 1, trans, 0, pixelOp);
				break;
			case 12:
				Graph.DrawImageRotate(img, x, y, srcX, srcY, srcW, srcH,
						anchor, value << 1, trans, 0, pixelOp);
				break;
			default:
				break;
			}
		} else {
			Graph.DrawImage(img, x, y, srcX, srcY, srcW, srcH, anchor, trans,
					pixelOp);
		}
	}

	/**
	 * Builds the engines and pools the rest of the game uses: a canvas stack of 10, two camera
	 * views, the library subsystems, a thread system with two slots, four general pixel ops, 9
	 * screen effects and 11 list effects. startApp calls it after InitBaseStructure and before
	 * initGameMain.
	 */
	public static boolean initClassLoad() {
		canvasStack = new ClbStack(10);
		script = new ScriptEngine();
		curCameraView = new CameraView();
		commonCameraView = new CameraView();
		ClbUtil.init();

		ClbMath.initialize();
		Graph.initialize(context, surHolder);
		KeyAniManager.initialize();
		ClbUserEventSystem.init();
		ClbNet.init();
		ClbSound.init();
		TouchScreen.initialize();
		ResourceManager.init_viewRes(10);
		ClbPng.make_crc_table();
		ClbThreadSystem.init(2);

		gPixelOp = new PixelOp();
		gPixelOp_2 = new PixelOp();
		gPixelOp_3 = new PixelOp();
		gPixelOp_4 = new PixelOp();
		screenFadePixel = new PixelOp();
		screenEffect = new ScreenEffect[9];
		for (int i = 0; i < 9; i++) {
			screenEffect[i] = new ScreenEffect();
		}
		effectList = new EffectList[11];
		for (int i = 0; i < 11; i++) {
			effectList[i] = new EffectList();
		}
		script.Initialize();
		CharacterManager.init();
		CharacterManager.init();
		skillBox.init();
		gameScript.init();
		Sound.init(71);
		return true;
	}

	public static boolean initGameMain() {
		// The game area is the full lcd, so the centring offsets come out 0.
		game_width = Graph.lcd_w;
		game_height = Graph.lcd_h;
		game_sx = (Graph.lcd_w - game_width) / 2;
		game_sy = (Graph.lcd_h - game_height) / 2;
		game_ex = game_width + game_sx;
		game_ey = game_height + game_sy;

		// Marks the stored-push stack empty and clears the frame counters, key bits, background
		// cache and temporary resource slots before any screen runs.
		storeCanvasStack = -1;
		tick = 0;
		move_tick = 0;
		refreshTime = 20;
		keyInput = 0;
		m_BackImage_kind = -1;
		m_BackImage_Param = -1;
		screenShake_Virt = 0;
		bSpeechVsPrepare = 0;
		aniTemp_count = 0;
		aniTemp_del_end = 0;
		aniTemp_del_start = 0;
		for (int i = 0; i < 5; i++)
			aniObjTemp[i] = null;
		imgTemp_del_start = 0;
		imgTemp_del_end = 0;
		imgTemp_count = 0;
		for (int i = 0; i < 20; i++)
			imgTemp[i] = null;

		// The index len * i + j places character j in every copy i, so the buffer is TEST_VALUE
		// repeated 60 times end to end.
		testValue = new byte[cons.TEST_VALUE.length() * 60];
		for (int j = 0; j < cons.TEST_VALUE.length(); j++) {
			for (int i = 0; i < 60; i++) {
				testValue[cons.TEST_VALUE.length() * i + j] = (byte) cons.TEST_VALUE
						.charAt(j);
			}
		}
		// chiper can only be filled after testValue exists, since testValue is passed to the fill.
		ClbUtil.PackCipherArrayMemset(testValue, chiper, 0, 0, chiper.length);

		// Shared canvases are built here, after the engines, because screenMake hands canvas_play
		// and canvas_popup out directly.
		canvas_popup = new Canvas_Popup();
		canvas_menu = new Canvas_Menu();
		canvas_mode = new Canvas_Mode();
		canvas_play = new Canvas_PlayGame();
		return true;
	}


    /**
     * Startup order: base structure, engines, game state, message box and card data, every save
     * file, managers, cdsd data, shared images, then the first screen queued and timer 0 started.
     * Later steps read the buffers earlier ones fill.
     */
    public static boolean startApp() {
        Log.d("startApp--->", "startApp");
        InitBaseStructure();

        initClassLoad();
        initGameMain();

        messageBox.Initialize();
        cardChar.Init();

        // LoadFile has no case for 6 or 9, so those two calls do nothing and return true; a file
        // that cannot be opened falls back to defaults, and several cases save those defaults at
        // once.
        LoadFile(0, 0, 0);
        LoadFile(1, 0, 0);
        LoadFile(2, 0, 0);
        LoadFile(3, 0, 0);
        LoadFile(4, 0, 0);
        LoadFile(6, 0, 0);
        LoadFile(7, 0, 0);
        LoadFile(5, 0, 0);
        LoadFile(8, 0, 0);
        LoadFile(9, 0, 0);
        LoadFile(10, 0, 0);
        LoadFile(11, 0, 0);
        LoadFile(12, 0, 0);
        LoadFile(16, 0, 0);
        LoadFile(14, 0, 0);

        themaManager.Init();
        calendarManager.Init();
        ClbTextData.initialize();

        FileManager.Initialize();
        LanguageGlobal.InitSetting();
        netManager.Initialize();
        savedGame.Init();

        LoadCDSD();
        assetPackManager.Init();

        // counter kept in gameData; file 1 is saved the first time it reaches 1
        int nTemp = ClbUtil.readInt(gameData, 1);
        // On the first launch file 1 is missing, gameData is zeroed, the counter goes from 0 to 1
        // and file 1 is written right away; later launches only update the counter in memory.
        nTemp++;
        ClbUtil.writeInt(nTemp, gameData, 1);
        if (nTemp == 1) {
            SaveFile(1, 0, 0);
        }

        {
            // The numbers are resource ids passed to ClbLoader; CreateImage is called with one or
            // three arguments depending on the resource.
            aniBtn_clr = ClbLoader.CreateAniContainer(10200);
            aniWinLight = ClbLoader.CreateAniContainer(10403);
            aniWinLightEndless = ClbLoader.CreateAniContainer(10412);
            aniGoodCircle = ClbLoader.CreateAniContainer(10408);
            aniStageClear = ClbLoader.CreateAniContainer(10409);
            imgScrollBar_virt = ClbLoader.CreateImage(5400, 0, 0);

            for (int i = 0; i < 2; i++)
                aniTarget[i] = ClbLoader.CreateAniContainer(10410 + i);

            imgBtnClr_2 = ClbLoader.CreateImage(1008, 0, 0);
            imgBtnClr_small = ClbLoader.CreateImage(1003, 0, 0);

            imgBtnClose = ClbLoader.CreateImage(1000);

            imgCommonInterfaceText = ClbLoader.CreateImage(4203, 0, 0);
            imgPopupWarn = ClbLoader.CreateImage(4206, 0, 0);
            imgShellRect = ClbLoader.CreateImage(4201, 0, 0);
            imgShellTop = ClbLoader.CreateImage(4209, 15, 0);

            imgSpeechNextSymbol = ClbLoader.CreateImage(4207, 0, 0);
            imgSpeechBalloon = ClbLoader.CreateImage(4215, 0, 0);

            imgFingerIcon = ClbLoader.CreateImage(1202, 0, 0);
            imgIconStar = ClbLoader.CreateImage(1203, 15, 0);
            imgFinishIcon = ClbLoader.CreateImage(1201, 0, 0);
            imgArrowHorz = ClbLoader.CreateImage(4213, 0, 0);
            imgStarIcon = ClbLoader.CreateImage(3, 15, 0);
            imgLightLineHorz = ClbLoader.CreateImage(4208, 15, 0);
            imgArrowHorzLargy = ClbLoader.CreateImage(4202, 0, 0);
            imgBtnShopPlus = ClbLoader.CreateImage(1001, 15, 0);

            imgTextRoundRect = ClbLoader.CreateImage(4222, 0, 0);
            imgBtnIconQuestion = ClbLoader.CreateImage(1205, 0, 0);
            imgIconRedBall = ClbLoader.CreateImage(4214, 15, 0);
            imgGreenBalloon = ClbLoader.CreateImage(4219, 0, 0);
            imgIconPlusShop = ClbLoader.CreateImage(0, 255, 0);
            imgIconShopSm = ClbLoader.CreateImage(2, 255, 0);
            imgIconShopMiddle = ClbLoader.CreateImage(1, 255, 0);
            imgOrderDot = ClbLoader.CreateImage(4210, 15, 0);
            imgKeyLockIcon = ClbLoader.CreateImage(4204, 0, 0);
            imgUiTopBoard = ClbLoader.CreateImage(8, 0, 0);
            imgEffSpot = ClbLoader.CreateImage(1602, 255, 0);
            imgWoodCommonPopup = ClbLoader.CreateImage(4220, 255, 0);
            imgWoodCommonListBar = ClbLoader.CreateImage(4221, 255, 0);
            imgIconRankTop = ClbLoader.CreateImage(1204, 15, 0);
            imgIconBookmark = ClbLoader.CreateImage(5, 0, 0);
            imgBtnComm = ClbLoader.CreateImage(1002, 255, 0);
            imgTxtBtnComm = ClbLoader.CreateImage(7, 0, 0);
            imgFinger = ClbLoader.CreateImage(4216, 255, 0);
            imgCircleLight = ClbLoader.CreateImage(4217, 15, 0);

            imgLockIconSm = ClbLoader.CreateImage(6, 15, 0);

            img_display_line = ClbLoader.CreateImage(4211, 0, 0);

            imgTitleBand = ClbLoader.CreateImage(9, 255, 0);

            imgItemCheckCircle = ClbLoader.CreateImage(14, 0, 0);
            imgBtnBack = ClbLoader.CreateImage(1004, 0, 0);
            imgCommGage = ClbLoader.CreateImage(22, 15, 0);
            imgGameMenuBar = ClbLoader.CreateImage(21, 0, 0);
            imgTxtStars = ClbLoader.CreateImage(32, 0, 0);
            imgBtnReward = ClbLoader.CreateImage(1005, 15, 0);
            imgItem = ClbLoader.CreateImage(802, 255, 0);

            imgCompPopup = ClbLoader.CreateImage(24, 0, 0);
            imgSceneCoin = ClbLoader.CreateImage(25, 0, 0);

            imgBtnSkip = ClbLoader.CreateImage(1006, 15, 0);
            imgBtnFlower = ClbLoader.CreateImage(1007, 15, 0);
            imgIconMainmenu = ClbLoader.CreateImage(1200, 255, 0);
            imgCheckbox = ClbLoader.CreateImage(4223, 15, 0);
            imgCheckCircle = ClbLoader.CreateImage(4224);
            imgBtnPageUpDown = ClbLoader.CreateImage(1009, 15, 0);
            imgBtnPause = ClbLoader.CreateImage(1010, 0, 0);

            imgBoardUi = ClbLoader.CreateImage(803);
            imgConditionIcon = ClbLoader.CreateImage(806);
            imgNumberItemSm = ClbLoader.CreateImage(805);
            imgBoardBack = ClbLoader.CreateImage(4218);
            imgNumber_Micro = ClbLoader.CreateImage(4000, 0, 0);
            imgNumber_chip_middle = ClbLoader.CreateImage(4001, 0, 0);
            imgNumber_chip_small = ClbLoader.CreateImage(4008, 0, 0);
            imgNumber_itemCheck = ClbLoader.CreateImage(15, 0, 0);
            imgNumber_Aura = ClbLoader.CreateImage(4009, 0, 0);
            imgNumber_Money = ClbLoader.CreateImage(4005, 0, 0);
            imgNumber_Power = ClbLoader.CreateImage(4013, 0, 0);
            imgNumber_Largy = ClbLoader.CreateImage(4014, 0, 0);
            imgNumber_itemPack = ClbLoader.CreateImage(4016, 0, 0);
            imgNumber_LevelYellow = ClbLoader.CreateImage(4015, 0, 0);
            imgNumber_Sale = ClbLoader.CreateImage(4011, 0, 0);
        }

        cardChar.LoadResource();
        cardChar.DrawCardChar_LoadFree();

        // The background cache starts at kind -1, so this first call always draws, here a solid
        // fill over the whole lcd.
        MakeBackImage(0, 0, 0);

        if (cons.CheckTestLimit()) {
            cons.TestLimit_Day();
        }

        gameManger.Initialize();
        // Queued rather than applied: screen 2 appears on the first event pass after timer 0
        // starts below.
        postScreenPush(2, 0, 1, 0);
        SetTimer(0, null, refreshTime, 1, true);

        return true;
    }

    /**
     * Copies cdsd.length bytes of the file into cdsd; returns false and leaves cdsd unchanged when
     * the file cannot be loaded.
     */
    public static boolean LoadCDSD() {
        byte[] pData = ClbLoader.Load_FileData_byName(ClbUtil.DirectoryCombine_FullPath("data/cdsd.bin"));
        if (pData == null) return false;

        ClbUtil.memcpy(pData, 0, cdsd, 0, cdsd.length);

        return true;
    }

    /**
     * Stops the saved-game handler, moves the task to the back and finishes the activity; it is
     * reached through SYSEVT_APP_STOP, which postCloseApplet queues.
     */
    public static boolean destroyApp() {
        Log.d("destory-->", "destroyApp");
        savedGame.Stop();
        context.moveTaskToBack(true);
        context.finish();
        return true;
    }

    public static void stopApp() {
        if (SharedData.gameManager != null) {
            SharedData.gameManager.onStop();
        }
    }

    /**
     * Stops all sound channels and cancels timer 0, so RefreshCB steps stop until resumeApp calls
     * SetTimer again.
     */
    public static boolean pauseApp() {
        Log.d("pauseApp-->", "pauseApp");
        if (SharedData.gameManager != null) {
            SharedData.gameManager.onPause();
        }
        Sound.stopAllChannel();
        CancelTimer(0);

        return true;
    }

    /**
     * Restarts timer 0 and replays the last sound recorded for channel 102 looped, if there was
     * one.
     */
    public static boolean resumeApp() {
        Log.d("resumeApp-->", "resumeApp");

        if (SharedData.gameManager != null) {
            SharedData.gameManager.onResume();
        }
        savedGame.Resume();

        int nSound = ClbSound.getLastSoundIndex(102);
        if (nSound >= 0) Sound.play(nSound, 0, true, 102);

        SetTimer(0, null, refreshTime, 10, true);

        return true;
    }

    public static void SCREEN_UPDATE() {
        Graph.FlushBackbuf();
    }

    /**
     * Builds or reuses the canvas for a screen id: ids of 100 and above and ids without a case
     * give null, menu ids get a new Canvas_Menu each call, 50 gets canvas_play and 40 or 41
     * canvas_popup. A canvas is set up for the id, recorded as curScreenId and given its fade-in
     * tick.
     */
    public static ClbCanvas screenMake(int id, int nScreenParam, int nBoardType) {
        ClbCanvas c = null;

        if (id >= 100) return null;

        switch (id) {
            case 1:
            case 2:
            case 30:
            case 80:
            case 83:
            case 84:
            case 4:
            case 5:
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
            case 20: {
                c = new Canvas_Menu();
                break;
            }
            case 50: {
                c = canvas_play;
                break;
            }
            case 40:
            case 41: {
                c = canvas_popup;
                break;
            }
        }

        if (c != null) {
            c.screenChange(id, nScreenParam, nBoardType);
            curScreenId = id;
            Applet.SetPageFadeInOut(c, 1);

            // nScreenParam above 0 clears the stored drag position of all five touch areas, so a
            // rebuilt screen starts without an old scroll offset.
            if (nScreenParam > 0) {
                for (int i = 0; i < 5; i++)
                    TouchScreen.mTouchArea[i].storeDragPos.init();
            }
        }

        return c;
    }

    /**
     * Fade-in (1) and fade-out (2) set the same tick: 15 frames, 0 for screen 2 and 5 for screens
     * 40 and 41; any other nInOut leaves the tick unchanged. The canvas's screenId has to be set
     * already.
     */
    public static void SetPageFadeInOut(ClbCanvas c, int nInOut) {
        // setPageFadeInOut는 canvas의 페이드 인 효과에 사용되는 tick을 세팅한다
        if (nInOut == 1) {
            c.pageFadeTick = 15;
            if (c.screenId == 2) {
                c.pageFadeTick = 0;
            }
            if (c.screenId == 40 || c.screenId == 41) {
                c.pageFadeTick = 5;
            }
        } else if (nInOut == 2) {
            c.pageFadeTick = 15;
            if (c.screenId == 2) {
                c.pageFadeTick = 0;
            }
            if (c.screenId == 40 || c.screenId == 41) {
                c.pageFadeTick = 5;
            }
        }

    }

    /**
     * Draws the background into Graph's image buffer between StartDrawImgBuffer and
     * EndDrawImgBuffer, only when kind or either param changed; kinds without a case leave the
     * buffer with nothing drawn between the two calls.
     */
    public static void MakeBackImage(int kind, int nParam, int nParam_2) {
        myImage[] Image = new myImage[7];

        if (m_BackImage_kind == kind && m_BackImage_Param == nParam && m_BackImage_Param_2 == nParam_2)
            return;
        m_BackImage_kind = kind;
        m_BackImage_Param = nParam;
        m_BackImage_Param_2 = nParam_2;

        Graph.StartDrawImgBuffer();

        switch (kind) {
            case 0: {
                PixelOp.set(gPixelOp, cons.PIXELOP_COPY, 0, -16777216L);
                Graph.FillRect_Ex(0, 0, Graph.lcd_w, Graph.lcd_h, 0, 0, 0, gPixelOp);
                break;
            }
            case 1:
            case 7: {
                if (playMode == cons.PLAYMODE_KIND_CALENDAR) {
                    Graph.DrawImage(imgBoardBack, Graph.lcd_cw, Graph.lcd_ch, 0, 0, 0, 1, 1, 0, null);
                } else {
                    int nThema = themaManager.GetCurThema();
                    // The theme background frame is the theme's DATA_POS value divided by 5, e.g.
                    // a position of 12 picks frame 2.
                    int nPos = themaManager.GetData(nThema, ThemaManager.DATA_POS) / 5;
                    Image[0] = ClbLoader.CreateImage(themaManager.GetRidByPos(nThema, nPos), 0, 0);
                    DrawPictureFull(Image[0], Graph.lcd_cw, Graph.lcd_ch, 1, 1, null);
                }
                if (kind == 7) {
                    PixelOp.set(gPixelOp, cons.PIXELOP_ALPHA, 120, -16777216L);
                    Graph.FillRect_Ex(0, 0, Graph.lcd_w, Graph.lcd_h, 0, 0, 0, gPixelOp);
                }
                break;
            }
            case 2: {
                PixelOp.set(gPixelOp, cons.PIXELOP_COPY, 0, -16777216L);
                Graph.FillRect_Ex(0, 0, Graph.lcd_w, Graph.lcd_h, 0, 0, 0, gPixelOp);
                Graph.DrawImage(imgBoardBack, Graph.lcd_cw, Graph.lcd_ch, 0, 0, 0, 1, 1, 0, null);
                break;
            }
            case 3: {
                PixelOp.set(gPixelOp, cons.PIXELOP_COPY, 0, -16777216L);
                Graph.FillRect_Ex(0, 0, Graph.lcd_w, Graph.lcd_h, 0, 0, 0, gPixelOp);
                break;
            }
            case 4: {
                if (nParam == 0) {
                    Image[0] = ClbLoader.CreateImage(205, 0, 0);
                    Graph.DrawImage(Image[0], Graph.lcd_cw, Graph.lcd_ch, 0, 0, 0, 1, 1, 0, null);
                    if (playMode != cons.PLAYMODE_KIND_CALENDAR) {
                        DrawOutlineString(Graph.lcd_cw - 40, 40, 1, 1, -1648177L, -12644092L,
                                ThemaManager.ThemaTitleName[themaManager.GetCurThema()], 3, 6);
                    }
                }
                break;
            }
            case 5: {
                PixelOp.set(gPixelOp, cons.PIXELOP_COPY, 0, -16437934L);
                Graph.FillRect_Ex(0, 0, Graph.lcd_w, Graph.lcd_h, 0, 0, 0, gPixelOp);
                break;
            }
            case 6:
                if (nParam == 0) {
                    Image[0] = ClbLoader.CreateImage(205, 0, 0);
                    Graph.DrawImage(Image[0], Graph.lcd_cw, Graph.lcd_ch, 0, 0, 0, 1, 1, 0, null);
                }
                break;
            case 8: {
                // The image id comes from the calendar's current year and month, e.g. year 3 and
                // month 4 give 3 * 12 + 4 + 5600 = 5640.
                int index = menuCalendar.GetCurYear() * 12 + menuCalendar.GetCurMonth() + 5600;
                Image[0] = ClbLoader.CreateImage(index);
                DrawPictureFull(Image[0], Graph.lcd_cw, Graph.lcd_ch, 1, 1, null);

                PixelOp.set(gPixelOp, cons.PIXELOP_ALPHA, 120, -16777216L);
                Graph.FillRect_Ex(0, 0, Graph.lcd_w, Graph.lcd_h, 0, 0, 0, gPixelOp);
                break;
            }
        }

        // Images created for this one drawing pass are freed here; shared images such as
        // imgBoardBack are not in Image and stay loaded.
        cons.SAFE_DELETE_ANICONTAINER(null);
        for (int i = 0; i < 7; i++) {
            cons.SAFE_DELETE_IMAGE(Image[i]);
            Image[i] = null;
        }

        Graph.EndDrawImgBuffer();
    }

	// Global game state: game startup, save and load of the persistent files, and dispatch
	// of touch input and visual effects.


	public static void GameInitailize(){
		// keep the ad level, counters and currencies across the reset
		short adLevel = ClbUtil.readShort(gameData, 10);
		// Reset sequence: the kept values are read first, the save files are deleted, reloaded (so
		// they get their defaults) and then the kept values are written back before everything is
		// saved again.
		byte cnt = gameData[11];
		byte advertisingCnt = gameData[12];
		int dia = CharacterManager.defaultHeroData.GetDiaCnt();
		int coin = CharacterManager.defaultHeroData.GetCoinCnt();

		// Files 9 and 10 are deleted but not reloaded here, so their in-memory data keeps whatever
		// it held until it is loaded again.
		DeleteFile(1, 0);
		DeleteFile(2, 0);
		DeleteFile(5, 0);
		DeleteFile(4, 0);
		for (int i = 0; i < 1; i++)
		{
			DeleteFile(3, i);
		}
		DeleteFile(9, 0);
		DeleteFile(10, 0);

		LoadFile(1, 0, 0);
		LoadFile(2, 0, 0);
		LoadFile(5, 0, 0);
		LoadFile(4, 0, 0);
		LoadFile(3, 0, 0);

		// Writing 2 into the launch counter keeps the next startApp from seeing a first launch: it
		// will count to 3.
		ClbUtil.writeInt(2, gameData, 1);
		ClbUtil.writeShort(adLevel, gameData, 10);
		gameData[11] = cnt;
		gameData[12] = advertisingCnt;
		
		CharacterManager.defaultHeroData.SetDiaCnt(dia);
		CharacterManager.defaultHeroData.SetCoinCnt(coin);

		SaveFile(1, 0, 0);
		SaveFile(2, 0, 0);
		SaveFile(5, 0, 0);
		SaveFile(4, 0, 0);
		SaveFile(3, 0, 0);

		GameMain.GameInitialize();
	}
	
	/**
	 * File 3 is the only one with a suffix: its name gets "_" plus type, matching LoadFile and
	 * SaveFile.
	 */
	public static boolean DeleteFile(int fs,int type){
		return fs != 3 ? ClbRms.Delete(cons.saveFileName[fs]) : ClbRms.Delete(cons.saveFileName[3] + "_" + type);
	}
	
	@SuppressWarnings("unused")
	public static boolean LoadFile(int fs,int type,int offset2){
		boolean ret=true;
		
		switch(fs){
		case 0:{
				// File 0 holds three bytes: sound volume, background volume and the vibration
				// setting.
				if(ClbRms.open(cons.saveFileName[0], false, 10)){
					soundVolume=ClbRms.readByte();
					bgmVolume=ClbRms.readByte();					
					ClbSound.setVibration(ClbRms.readByte());
				}
				else
				{
					Log.d("file no-->", cons.saveFileName[fs]);

					soundVolume = 4;
					bgmVolume = 4;
					ClbSound.setVibration(1);
					language=0;
					String locaLocal_Name=mainApp.GetLocationLanguage();
					if(locaLocal_Name!=null){
						for(int i=0;i < 15; i++){
							if(locaLocal_Name.compareToIgnoreCase(cons.GAME_LANGUAGE_CODE[i])==0){
								language=i;
								break;
							}
						}
					}
					
					ret=false;
				}
				
				ClbRms.close();
				
				// Language is not stored in file 0: after any read it is set from the device
				// locale, matched without case against the first 15 language codes, and 0 when
				// nothing matches.
				voiceVolume=soundVolume / 2;
				language=0;
				String locaLocal_Name=mainApp.GetLocationLanguage();
				if(locaLocal_Name!=null){
					for(int i=0;i < 15; i++){
						if(locaLocal_Name.compareToIgnoreCase(cons.GAME_LANGUAGE_CODE[i])==0){
							language=i;
							break;
						}
					}
				}
				
				
				ClbSound.setVolume(soundVolume);
				ClbSound.setVolumeBgm(bgmVolume);
				ClbSound.setVolumeVoice(voiceVolume);
				
				// Reading file 0 also resets the timer call time to 20 and loads the network
				// manager's own data.
				refreshTime=20;
				netManager.LoadData();
			}
			break;
		case 1:				
				if(ClbRms.open(cons.saveFileName[1], false, 50)){
					ClbRms.readByteArray(gameData, 0, 50);	
				}
				else
				{
					Log.d("file no-->", cons.saveFileName[fs]);
					// A missing file 1 leaves gameData all zero, which is what makes startApp see
					// a first launch.
					ClbUtil.memset(gameData, 0, 0, gameData.length);
					ret=false;
				}
				
				ClbRms.close();
			break;
		case 2:
				if(ClbRms.open(cons.saveFileName[2], false, 50)){
					ClbRms.readByteArray(cData, 0, 50);
				}
				else
				{
					// A missing file 2 leaves cData filled through the same cipher fill
					// initGameMain uses for chiper.
					ClbUtil.PackCipherArrayMemset(testValue, cData, 0, 0, cData.length);
					ret=false;
				}
				
				ClbRms.close();
			break;
		case 3:
			// Only type 0 of file 3 is loaded; other types return true without reading.
			if(type==0){
				if(ClbRms.open(cons.saveFileName[3]+"_"+type, false, 2500)){
					CharacterManager.LoadData(type);					
				}
				else
				{
					CharacterManager.Initialize(type);
					CharacterManager.character[type].charInfo.Initialize();
					CharacterManager.Initialize(type);
					ret=false;
				}
				ClbRms.close();
			}
			break;
		case 4:
			if(ClbRms.open(cons.saveFileName[4], false, 60)){
				skillBox.LoadData();
			}
			else
			{
				skillBox.ItemInitialize();
				ret=false;
			}
			ClbRms.close();
			
			if(!ret){
				SaveFile(4, 0, 0);
			}
			break;
		case 5:
			if(ClbRms.open(cons.saveFileName[5], false, 100)){
				works.LoadData();
			}
			else
			{
				works.Initialize();
				ret=false;
			}
			ClbRms.close();
			
			if(!ret){
				SaveFile(5, 0, 0);
			}
			break;
		case 7:{
				if(ClbRms.open(cons.saveFileName[7], false, 10)){
					enterBonus.LoadData();
				}
				else
				{
					enterBonus.ItemInitialize();
					ret=false;
				}
				ClbRms.close();
				
				if(!ret){
					SaveFile(7, 0, 0);
				}
			}
			break;
		case 8:{
			if(ClbRms.open(cons.saveFileName[8], false, 20)){
				freeCharge.LoadData();
			}
			else
			{
				freeCharge.Initialize();
				ret=false;
			}
			ClbRms.close();
			
			if(!ret){
				SaveFile(8, 0, 0);
			}
		}
		break;
		case 10:{
			if(ClbRms.open(cons.saveFileName[10], false, 1000)){
				messageBox.gift.LoadData();
			}
			else
			{
				messageBox.gift.Initialize();
				ret=false;
			}
			ClbRms.close();
			
			if(!ret){
				SaveFile(10, 0, 0);
			}
		}
		break;
		case 11:{			
			if(ClbRms.open(cons.saveFileName[11], false, 300)){
				userData.LoadData();
			}
			else
			{				
				userData.initialize();
				ret=false;
			}
			
			ClbRms.close();
			
			if(!ret){
				SaveFile(11, 0, 0);
			}
			break;
		}
		case 12:
		{
			if(ClbRms.open(cons.saveFileName[12], false, 50)){
				netManager.adControl.LoadData();
			}
			else
			{
				netManager.adControl.Initialize();
				ret=false;
			}
			
			ClbRms.close();
			
			if(!ret){
				SaveFile(12, 0, 0);
			}
			
		}
			break;
		case 13:
		{
			themaManager.LoadData(type);
		}
		break;
		case 14:
		{
			if(ClbRms.open(cons.saveFileName[14], false, 2000))
			{
				cardChar.LoadData();
			}
			else
			{
				cardChar.Initialize();
				ret=false;
			}

			ClbRms.close();

			if(!ret) SaveFile(14, 0, 0);
		}
			break;
		case 15:
		{
			calendarManager.LoadData(type);
		}
			break;
		case 16:			
		{
			if(ClbRms.open(cons.saveFileName[16], false, 20)){
				fbrconfig.LoadDataGift();
			}
			else
			{
				fbrconfig.InitializeGift();				
				ret=false;
			}
			ClbRms.close();
			if(!ret){
				SaveFile(16, 0, 0);
			}
		}
		break;
		default:
			break;
		}
		return ret;
	}
	
	/**
	 * Always returns true, even when the record cannot be opened; ClbRms.close runs in either
	 * case.
	 */
	public static boolean SaveFile(int fs,int type,int offset2){
		switch(fs){
			case 0:{
				// Saving file 0 also applies the volumes to ClbSound and pushes refreshTime to the
				// running timer 0, so changed settings take effect without a restart.
				refreshTime=20;
				
				ClbSound.setVolume(soundVolume);
				ClbSound.setVolumeBgm(bgmVolume);
				ClbSound.setVolumeVoice(voiceVolume);
				if(ClbRms.open(cons.saveFileName[0], true, 10)){
					ClbRms.writeByte(soundVolume);
					ClbRms.writeByte(bgmVolume);
					ClbRms.writeByte(ClbSound.getVibration());
				}
				
				ClbRms.close();
				
				ChangeTimerCallTime(0, refreshTime);
				netManager.SaveData();
			}
			break;
			
			case 1:
				if(ClbRms.open(cons.saveFileName[1], true, 50)){
					ClbRms.writeByteArray(gameData, 0, 50);
				}
				ClbRms.close();
				break;
			case 2:
				if(ClbRms.open(cons.saveFileName[2], true, 50)){
					ClbRms.writeByteArray(cData, 0, 50);
				}
				ClbRms.close();
				break;
			case 3:
				// As with loading, only type 0 of file 3 is written.
				if(type==0){
					if(ClbRms.open(cons.saveFileName[3]+"_"+type, true, 2500)){
						CharacterManager.SaveData(type);
					}
					ClbRms.close();
				}
			break;
			case 4:
				if(ClbRms.open(cons.saveFileName[4], true, 60)){
					skillBox.SaveData();
				}
				ClbRms.close();
			break;
			case 5:
				if(ClbRms.open(cons.saveFileName[5], true, 100)){
					works.SaveData();
				}
				ClbRms.close();
			break;
			case 7:
				if(ClbRms.open(cons.saveFileName[7], true, 10)){
					enterBonus.SaveData();
				}
				ClbRms.close();
			break;
			case 8:
				if(ClbRms.open(cons.saveFileName[8], true, 20)){
					freeCharge.SaveData();
				}
				ClbRms.close();
			break;
			case 10:
				if(ClbRms.open(cons.saveFileName[10], true, 1000)){
					messageBox.gift.SaveData();
				}
				ClbRms.close();
			break;
			case 11:
				if(ClbRms.open(cons.saveFileName[11], true, 300)){
					userData.SaveData();
				}
				ClbRms.close();
			break;
			case 12:
				if(ClbRms.open(cons.saveFileName[12], true, 50)){
					netManager.adControl.SaveData();
				}
				ClbRms.close();
			break;
			case 13:
				themaManager.SaveData(type);
			break;
			case 14:
			{
				if (ClbRms.open(cons.saveFileName[14], true, 2000))
				{
					cardChar.SaveData();
				}
				ClbRms.close();
			}
				break;
			case 15:
			{
				calendarManager.SaveData(type);
			}
				break;
			case 16:			
			{
				if(ClbRms.open(cons.saveFileName[16], true, 20)){
					fbrconfig.SaveDataGift();
				}
				ClbRms.close();				
			}
			break;
			default:
			break;
		}
		
		return true;
	}

	public static void SetStoreParam(int value,int param,int param2,int param3,Object obj){
		store_value=value;
		store_param=param;
		store_param2=param2;
		store_param3=param3;
		store_obj=obj;
		
	}

	/**
	 * True while the tutorial runs. Otherwise false unless the active screen id is 4 or 1, and
	 * then the negation of TouchScreen.CheckBack.
	 */
	public static boolean GetBackKeyExit(){
		if(gameTutorial.tutorial>0){
			return true;
		}
		
		if(getActiveCanvasId()!=4 && getActiveCanvasId()!=1){
			return false;
		}
		
		return !TouchScreen.CheckBack();
	}
	
	public static void RequestWorks(){
		mainApp.RequestAchivements();
	}
	
	public static void RequestFriendRank(){
		mainApp.RequestReaderboard();
	}

	/**
	 * Runs once per frame after the active canvas: free charging, hero data, network and the
	 * handler queue, which is checked only when its count is above -1.
	 */
	public static void UpdateGameGlobal() {
		
		freeCharge.Update();
		
		if(CharacterManager.defaultHeroData!=null){
			CharacterManager.defaultHeroData.Update();
		}
		
		netManager.Update();
		
		if(ClbHandlerManager.getHandlerCount() > -1) ClbHandlerManager.onHandlerCheck();
		
		
	}

	public static void PaintGameGlobal() {
		if(gameTutorial.tutorial>0){
			gameTutorial.Paint();
		}
	}

	/**
	 * The tutorial updates after the canvas, so its state reflects the canvas update of the same
	 * frame.
	 */
	public static void CanvasUpdate(ClbCanvas canvas) {
		if (canvas != null) {
			canvas.update();
		}

		if(gameTutorial.tutorial>0){
			gameTutorial.Update();
		}
	}

	/**
	 * While the tutorial runs it answers the hit test instead of the canvas; with no canvas the
	 * result is 0.
	 */
	public static int CheckButton(ClbCanvas canvas, int px, int py) {
		if(gameTutorial.tutorial>0){
			return gameTutorial.CheckButton(px, py);
		}
		
		if (canvas != null) {
			return canvas.CheckButton(px, py);
		}
		
		return 0;
	}

	/**
	 * With no canvas TouchScreen's touch state is reset instead; the tutorial also gets the
	 * setting when it runs.
	 */
	public static void TouchSetting(ClbCanvas canvas, int px, int py) {
		if (canvas != null) {
			canvas.TouchSetting(px, py);
		} else {
			TouchScreen.initTouch();
		}

		if(gameTutorial.tutorial>0){
			gameTutorial.TouchSetting(px, py);
		}
	}

	/**
	 * While the tutorial runs the canvas gets no input at all; the result is only the tutorial's,
	 * false otherwise.
	 */
	public static boolean CanvasInput(ClbCanvas canvas) {
		if(gameTutorial.tutorial>0){
			return gameTutorial.inputProcess();
		}
		
		if (canvas != null) {
			canvas.inputProcess();
		}
		
		return false;
	}
	
	/**
	 * A click on a canvas also adds effect 9, a circle at the touch point that DrawEffectList
	 * scales from 50 to 120 over 15 frames (50 + (15 - tick) * 5).
	 */
	public static boolean TouchClick(ClbCanvas canvas,int x,int y){
		if(gameTutorial.tutorial>0){
			return gameTutorial.TouchClick(x, y);
		}
		
		if (canvas != null) {
			canvas.TouchClick(x,y);
			AddEffectList(9, x, y, 0, 50, 5);
		}
		return false;
	}
	
	public static boolean TouchDrag(ClbCanvas canvas,int x,int y){
		if(gameTutorial.tutorial>0){
			return gameTutorial.TouchDrag(x, y);
		}
		
		if (canvas != null) {
			canvas.TouchDrag(x,y);
		}
		return false;
	}
	
	public static boolean TouchRelease(ClbCanvas canvas,int x,int y){		
		
		if(gameTutorial.tutorial>0){
			return gameTutorial.TouchRelease(x, y);
		}
		
		if (canvas != null) {
			canvas.TouchRelease(x,y);
		}
		
		return false;
	}

	public static void TouchSetting(int px, int py) {
		TouchSetting(getActiveCanvasPtr(), px, py);
	}

	/**
	 * Fills the next free slot of the 11-slot pool and drops the effect when all are used. Each
	 * type sets its own lifetime; types 4 and 5 take it from param2 cast to byte, so a param2 of
	 * 200 becomes -56 and the effect expires on its first update.
	 */
	public static void AddEffectList(int type, int x, int y, int param,
			int param2, int param3) {
		
		if(effectListCount>=11) return;

		effectList[effectListCount].x = x;
		effectList[effectListCount].y = y;
		effectList[effectListCount].kind = (byte) type;
		effectList[effectListCount].depth = 0;
		effectList[effectListCount].param = param;
		switch (type) {
		case 0:
			effectList[effectListCount].tick = 10;
			effectList[effectListCount].param_2 = param2;
			break;
		case 1:
			effectList[effectListCount].tick = 10;
			effectList[effectListCount].param_2 = param2;
			effectList[effectListCount].param_3 = param3;
			break;
		case 2:
			effectList[effectListCount].tick = 15;
			effectList[effectListCount].param_2 = param2;
			break;
		case 3:
			effectList[effectListCount].tick = 10;
			effectList[effectListCount].param_2 = param2;
			break;
		case 4:
		case 5:
			effectList[effectListCount].tick = (byte) param2;
			break;
		case 6:
			effectList[effectListCount].tick = 3;
			break;
		case 7:
			effectList[effectListCount].tick = 60;
			effectList[effectListCount].param_2 = param2;
			effectList[effectListCount].param_3 = param3;
			break;
		case 8:
			effectList[effectListCount].tick = 30;
			effectList[effectListCount].param_2 = param2;
			effectList[effectListCount].param_3 = param3;
			break;
		case 9:
			effectList[effectListCount].tick = 15;
			effectList[effectListCount].param_2 = param2;
			effectList[effectListCount].param_3 = param3;
			break;
		case 10:
			effectList[effectListCount].tick = 12;
			break;
		default:
			break;
		}

		effectListCount++;
	}

	/**
	 * Counts every effect down once per frame and removes expired ones by copying the last entry
	 * into the freed slot and rechecking that slot, so draw order is not kept.
	 */
	public static void UpdateEffectList() {
		int i;

		for (i = 0; i < effectListCount; i++) {
			
			effectList[i].tick--;
			if (effectList[i].tick <= 0) {
				// move the last entry into the expired slot and recheck it
				--effectListCount;
				effectList[i].Copy(effectList[effectListCount]);
				i--;
			}
		}

	}
	
	
	//store parame
			// set the GamePlay
	//---------------------------------------------------------
	// Screen Effect Variable
	//---------------------------------------------------------

	//---------------------------------------------------------
	// common Temp image load
	//---------------------------------------------------------
	
	
	//---------------------------------------------------------
	// Global DATAS
	//---------------------------------------------------------
	
	//----------------------------------------------------------
	// Multi Language
	//----------------------------------------------------------

	//---------------------------------------------------------
	// common Temporary Variable
	//---------------------------------------------------------
	
	//---------------------------------------------------------
	// Display Common Line
	//---------------------------------------------------------
	
	//---------------------------------------------------------
	// Effect list draw
	//---------------------------------------------------------
	public static void DrawEffectList(){

		// Draws in three passes by depth 0, 1 and 2; AddEffectList sets depth 0 on every entry it
		// adds.
		EffectList effect_list;		
		int i,j;
		
		for(j=0;j<=2;j++){
		for(i=0;i<effectListCount;i++){
		effect_list = effectList[i];
		if(effect_list.depth==j){
		switch(effect_list.kind){

		// 작게 시작해서 점점 검은색으로 차는것 hole_close
		case 0:
			screenFadePixel.kind = 0;
			// Kind 0 alpha is tick * 30, 300 on the first frame down to 30 on the last.
			PixelOp.set(gPixelOp, effect_list.param, effect_list.tick*30, effect_list.param_2);
			Graph.FillRect_Ex(0, 0, Graph.lcd_w , Graph.lcd_h, 0, 0, 0, gPixelOp);
			break;
			
		// 화면 FULL에서 줄어들어서 0이 되는 Effect	circle_close	
		case 1:
			// Kind 1 alpha rises as (10 - tick) * 30; on its last tick it copies its settings into
			// screenFadePixel so the fill stays after the effect expires.
			PixelOp.set(gPixelOp, effect_list.param, 
					(10-effect_list.tick)*30, effect_list.param_2);
			Graph.FillRect_Ex(0, 0, Graph.lcd_w , Graph.lcd_h, 0, 0, 0, gPixelOp);
			
			if(effect_list.tick==1){	
				screenFadePixel.kind	= effect_list.param;
				screenFadePixel.value	= Graph.ALPHA_MAX;
				screenFadePixel.color	= effect_list.param_2;
				screenFadePixelCount	= (int)effect_list.param_3;
			}
			break;
			
		case 2:
			// Kind 2 alpha rises as (15 - tick) * 64 while tick is 10 or more (64 at 14, 320 at
			// 10), then falls as tick * 64 from 576 at tick 9 to 64 at tick 1.
			if(effect_list.tick<10){
				PixelOp.set(gPixelOp, effect_list.param, effect_list.tick*64, effect_list.param_2);
				Graph.FillRect_Ex(0, 0, Graph.lcd_w , Graph.lcd_h, 0, 0, 0, gPixelOp);
			}
			else{
				PixelOp.set(gPixelOp, effect_list.param,
						(15-effect_list.tick)*64, effect_list.param_2);
				Graph.FillRect_Ex(0, 0, Graph.lcd_w , Graph.lcd_h, 0, 0, 0, gPixelOp);
			}
			break;

		// 깜빡~ 깜빡~
		case 3:
			// Kind 3 alpha peaks at tick 2 with 160 and is 80 at ticks 1 and 3.
			PixelOp.set(gPixelOp, effect_list.param, (2-cons.ABS(2-effect_list.tick))*80, effect_list.param_2);
			Graph.FillRect_Ex(0, 0, Graph.lcd_w , Graph.lcd_h, 0, 0, 0, gPixelOp);
			break;
			
		// 좌우 흔들림	screen_shake
		case 4:
			// Kinds 4 and 5 flip the shake offset's sign every frame and force it to 0 on the last
			// tick; RefreshCB also counts positive offsets down.
			screenShake_Horz = (effect_list.tick%2==0)?effect_list.param:-effect_list.param;
			if(effect_list.tick<=1) screenShake_Horz = 0;
			break;
		
		// 상하 흔들림 screen_vibration
		case 5:
			screenShake_Virt = (effect_list.tick%2==0)?effect_list.param:-effect_list.param;
			if(effect_list.tick<=1) screenShake_Virt = 0;
			break;
			
		case 7:
			// Kind 7 floats by param_2 per frame over 60 frames and pops in size during the first
			// ten: at tick 55 the scale is 100 + 5 * 15 = 175, at tick 60 it is 100. A
			// non-negative param_3 also draws that frame of the number image 20 pixels to the
			// left.
			if(effect_list.param_3<0)	{
				int scale = 100;
				if(effect_list.tick>50)
					scale = 100+(5-cons.ABS(55-effect_list.tick))*15;
				
				Graph.DrawNum_Ex(imgNumber_Power,effect_list.x,
						effect_list.y+	(int)(effect_list.param_2*(60-effect_list.tick)),0,effect_list.param,1,1,scale,scale,-4,true,0,null);
			}
			else	{
				int scale = 100;
				if(effect_list.tick>50)
					scale = 100+(5-cons.ABS(55-effect_list.tick))*15;
					
				Graph.DrawNum_Ex(imgNumber_Power,effect_list.x,
						effect_list.y+	(int)(effect_list.param_2*(60-effect_list.tick)),0,effect_list.param,1,1,scale,scale,-4,false,0,null);
					
				Graph.DrawImageScale(imgNumber_Power,effect_list.x-20,
						effect_list.y+	(int)(effect_list.param_2*(60-effect_list.tick)),(int)effect_list.param_3,0,0,scale,scale,1,1,0,0,null);
			}
			break;
			
		case 8:
			gPixelOp.kind = 0;
			// Kind 8 fades in over its first five frames ((30 - tick) * 50) and out over its last
			// ones (tick * 50); in between only the pixel op's kind is reset to 0.
			if(effect_list.tick<5)	{
				PixelOp.set(gPixelOp, cons.PIXELOP_ALPHA, effect_list.tick*50, -16777216L);
			}
			else if(effect_list.tick>25)	{
				PixelOp.set(gPixelOp, cons.PIXELOP_ALPHA, (30-effect_list.tick)*50, -16777216L);
			}
			
			if(effect_list.param_3<0)	{
				Graph.DrawNum_Ex(imgNumber_chip_middle,effect_list.x,
						effect_list.y+	(int)(effect_list.param_2*(30-effect_list.tick)),0,effect_list.param,1,1,100,100,0,true,0,gPixelOp);
			}
			else	{
				Graph.DrawNum_Ex(imgNumber_chip_middle,effect_list.x,
						effect_list.y+	(int)(effect_list.param_2*(30-effect_list.tick)),0,effect_list.param,1,1,100,100,0,false,0,gPixelOp);
					
				Graph.DrawImage(imgNumber_chip_middle,effect_list.x-20,
						effect_list.y+	(int)(effect_list.param_2*(30-effect_list.tick)),(int)effect_list.param_3,0,0,1,1,0,gPixelOp);
			}
			break;
			
		// circle_light
		case 9:		// (x,y),min,add
			// Kind 9 fades with alpha tick * 20 while growing from param_2 by param_3 per frame.
			PixelOp.set(gPixelOp, cons.PIXELOP_ALPHA, effect_list.tick*20, -16777216L);
			Graph.DrawImageScale(imgCircleLight,effect_list.x,effect_list.y,0,0,0,
					(int)(effect_list.param_2+	(15-effect_list.tick)*effect_list.param_3),
					(int)(effect_list.param_2+	(15-effect_list.tick)*effect_list.param_3),
					1,1,0,0,gPixelOp);
			break;
		case 10:
			// Kind 10 plays the target animation forward: the frame is 12 - tick, from 0 up to 11.
			KeyAniManager.Paint_OP_Container_Ani((effect_list.param==0)?aniTarget[0]:aniTarget[1],(12-effect_list.tick),effect_list.x,effect_list.y,0,100,100,0,0,0,0,-16777216L);
			break;
		}
		}
		}
		}
	}
	
	/**
	 * Fills the next of nine slots with its timer at 0; further effects are dropped.
	 */
	public static void AddScreenEffectList(int kind,int param_1,int param_2,int param_3,Object data){
		if(screenEffectCount>=9) return;
		
		screenEffect[screenEffectCount].param_1 = param_1;
		screenEffect[screenEffectCount].param_2 = param_2;
		screenEffect[screenEffectCount].param_3 = param_3;
		screenEffect[screenEffectCount].data    = data;

		screenEffect[screenEffectCount].timer = 0;
		screenEffectCount++;
	}
	
	/**
	 * Removes slot id by shifting the later entries down one, so order is kept, unlike the effect
	 * list.
	 */
	public static void DeleteScreenEffect(int id){
		for(int i=id;i<screenEffectCount-1;i++){
			screenEffect[i].Copy(screenEffect[i+1]);
		}
		screenEffectCount--;
	}
	
	public static void UpdateScreenEffectList(){
		for(int i=0;i<screenEffectCount;i++) screenEffect[i].timer++;
	}
	
	public static void DrawScreenEffectList(){
		for(int i=0;i<screenEffectCount;i++)
		{
			switch(screenEffect[i].kind)
			{
			}
		}
	}
	
	//---------------------------------------------------------
	// Draw GameCommon Text
	//---------------------------------------------------------
	static public void DrawCommonText(int kind,int x,int y,int anchor, int flag){
		// Kinds 10 and 11 draw two frames side by side, 80 * ratio_lcd left and right of x (frames
		// 1 and 2, or 9 and 2); any other kind draws that single frame at x.
		if(kind==10)
		{
			Graph.DrawImage(imgCommonInterfaceText, x-(int)(ratio_lcd*80), y, 1, 0, 0, anchor, flag, 0, null);
			Graph.DrawImage(imgCommonInterfaceText, x+(int)(ratio_lcd*80), y, 2, 0, 0, anchor, flag, 0, null);	
		}
		else if(kind==11)	
		{
			Graph.DrawImage(imgCommonInterfaceText, x-(int)(ratio_lcd*80), y, 9, 0, 0, anchor, flag, 0, null);
			Graph.DrawImage(imgCommonInterfaceText, x+(int)(ratio_lcd*80), y, 2, 0, 0, anchor, flag, 0, null);
		}
	
		else
			Graph.DrawImage(imgCommonInterfaceText, x, y, kind, 0, 0, anchor, flag, 0, null);
	}

	//-------------------------------------------------------
	// imgTemp free
	//-------------------------------------------------------
	static public void TempImageFreeAll(){
		// Frees the images and animations in the current delete ranges, resets the counts, and
		// widens the ranges to all 20 image and 5 animation slots for the next call.
		int i;
		for(i=imgTemp_del_start;i<imgTemp_del_end;i++){
			cons.SAFE_DELETE_IMAGE(imgTemp[i]);
			imgTemp[i] = null;
		}
		
		imgTemp_count = 0;
		
		for(i=aniTemp_del_start;i<aniTemp_del_end;i++){
			cons.SAFE_DELETE_ANICONTAINER(aniObjTemp[i]);
			aniObjTemp[i] = null;
		}
		
		aniTemp_count = 0;
		
		imgTemp_del_start = 0;
		imgTemp_del_end   = 20;
		
		aniTemp_del_start = 0;
		aniTemp_del_end	  = 5;
	}
	
	static public void TempImageFree(int pos){
		cons.SAFE_DELETE_IMAGE(imgTemp[pos]);
		imgTemp[pos] = null;
	}
	
	/**
	 * Stores the image in the first empty slot; with all 20 full it is not stored, yet
	 * imgTemp_count becomes 20.
	 */
	static public void TempImageLoad(myImage img){
		int i;
		if(img==null) return;

		for(i=0;i<20;i++){
		if(imgTemp[i]==null) {
			imgTemp[i] = img;	
			break;
		}
		}
		
		if(i>imgTemp_count) imgTemp_count = i;
	}
	
	/**
	 * Stores only into an empty slot and returns false when the slot is taken; index is not
	 * range-checked.
	 */
	static public boolean TempImageLoad_Index(myImage img,int index){
		if(imgTemp[index]==null){
			imgTemp[index] = img;
			return true;
		}
		return false;
	}
	
	static public void TempAniFree(int pos){
		cons.SAFE_DELETE_ANICONTAINER(aniObjTemp[pos]);
		aniObjTemp[pos] = null;
	}
	
	/**
	 * Animation counterpart of TempImageLoad over five slots.
	 */
	static public void TempAniLoad(AniContainer img){
		int i;
		if(img==null) return;
		
		for(i=0;i<5;i++){
		if(aniObjTemp[i]==null) { aniObjTemp[i] = img; break; }
		}
		
		if(i>aniTemp_count) aniTemp_count = i;
	}
	
	static public boolean TempAniLoad_Index(AniContainer img,int index){
		if(aniObjTemp[index]==null){
			aniObjTemp[index] = img;
			return true;
		}
		return false;
	}


	/**
	 * Only character 0 is freed.
	 */
	public static void GameCharActionFreeAll(){
		for(int i=0;i<1;i++)	{
			CharacterManager.character[i].Free_StandChara();
		}
	}
	
	/**
	 * Marks play as running in memory and in the saved preferences, shows banners only once more
	 * than 10 stages are cleared, and restarts the frame counter.
	 */
	public static void GamePlayStart(){
		bPlaying = true;
		if(themaManager.GetStageClearCntAll() > 10)
			netManager.adControl.ShowBannerAll();

		SharedData.prefs.saveGamePlaying(true);
		
		tick = 0;
	}
	
	public static void GamePlayFinish(){
		bPlaying = false;
		netManager.adControl.HideBannerAd();

		SharedData.prefs.saveGamePlaying(false);
	}
	
	public static void CheckPlayBannerVisible(){
		if(themaManager.GetStageClearCntAll() > 10)
			netManager.adControl.ShowBannerSinglyAll();	
	}

	
	//---------------------------------------------------------
	// Screen Change Function 
	//---------------------------------------------------------

	//---------------------------------------------------------
	// Set the NextScreen information.
	//---------------------------------------------------------
	public static void changeNextScreenPush(int next_screen,int param_1,int param_2, int param_3, boolean play_efsound){
		// Effect 18 plays while key 17 is held and effect 4 otherwise; the push is then queued, so
		// it happens on the next event pass.
		if(play_efsound){
			if(KeyPressCheck(17))
				Sound.SetEf(18, 0);
			else			 	
				Sound.SetEf(4, 0);
		}
		
		postScreenPush(next_screen, param_1, param_2,param_3);
				
		TouchScreen.bClrBtn = 0;
	}
	
	public static void changeNextScreenPush(int next_screen,int param_1,int param_2,int param_3){
		changeNextScreenPush(next_screen,param_1,param_2,param_3,true);
	}

	/**
	 * Jump counterpart of changeNextScreenPush.
	 */
	public static void changeNextScreenDirect(int next_screen,int param_1,int param_2,int param_3, boolean play_efsound){
		if(play_efsound){
			// screens 40 and 41 change without a sound effect
			if(next_screen!=40 && next_screen!=41){
				if(KeyPressCheck(17))
					Sound.SetEf(18, 0);
				else			 
					Sound.SetEf(4, 0);
			} 
		}
		
		postScreenChange(next_screen, param_1, param_2, param_3);
		
		TouchScreen.bClrBtn = 0;
	}

	public static void changeNextScreenDirect(int next_screen,int param_1,int param_2,int param_3){
		changeNextScreenDirect(next_screen,param_1,param_2,param_3,true);
	}
	
	//---------------------------------------------------------
	// Draw Display Common Line
	//---------------------------------------------------------
	public static void DrawNoticeString(){
		// Notices stack down from y 30: a fully shown one advances 45, 40 or 60 pixels for sizes
		// 3, 1 and 4; in its last ten ticks its bar shrinks and fades and height moves back up,
		// pulling later notices with it. Example: size 3 at tick 6 gives alpha 150, bar height 60
		// and moves height up 20. Other sizes are not drawn.
		int i,height = 30;
		int line_width;
		
		for(i=0;i<noticeStringCount;i++){
			if(noticeStringSize[i]==3){
				if(noticeStringTick[i]>=10){
					Graph.DrawImage(img_display_line,Graph.lcd_cw,height,0,0,0,1,1,0,null);
					Applet.DrawShadowString(Graph.lcd_cw,height,1,1,0xffffff00,0xff000000,noticeString[i]);
					height += 45;
				}
				else{
					PixelOp.set(gPixelOp,cons.PIXELOP_ALPHA,noticeStringTick[i]*25,0xff000000);
					Graph.DrawImageScale(img_display_line,Graph.lcd_cw,height,0,0,0,100,noticeStringTick[i]*10,1,1,0,0,gPixelOp);
					height -=(10-noticeStringTick[i])*5;	
				}
			}
			else if(noticeStringSize[i]==1){
				if(noticeStringTick[i]>=10){
					Graph.DrawImageScale(img_display_line,Graph.lcd_cw,height,0,0,0,100,90,1,1,0,0,null);
					Applet.DrawSmallShadowString(Graph.lcd_cw,height,1,1,0xffffff00,0xff000000,noticeString[i]);
					height += 40;
				}
				else{
					PixelOp.set(gPixelOp,cons.PIXELOP_ALPHA,noticeStringTick[i]*25,0xff000000);
					Graph.DrawImageScale(img_display_line,Graph.lcd_cw, height,0,0,0,100,noticeStringTick[i]*9,1,1,0,0,gPixelOp);
					height -=(10-noticeStringTick[i])*4;	
				}
			}
			else if(noticeStringSize[i]==4){
				if(noticeStringTick[i]>=10){
					Graph.DrawImageScale(img_display_line,Graph.lcd_cw,height,0,0,0,100,120,1,1,0,0,null);
					Applet.DrawLargyShadowString(Graph.lcd_cw,height,1,1,0xffffff00,0xff000000,noticeString[i]);
					height += 60;
				}
				else{
					PixelOp.set(gPixelOp,cons.PIXELOP_ALPHA,noticeStringTick[i]*25,0xff000000);
					Graph.DrawImageScale(img_display_line,Graph.lcd_cw,height,0,0,0,100,noticeStringTick[i]*12,1,1,0,0,gPixelOp);
					height -=(10-noticeStringTick[i])*6;	
				}
			}
		}
		
		if(lineString_tick>0){
			
			// Bar width is 70, 80 or 90 percent for sizes below 3, 3 and above 3.
			line_width = 70;
			if(lineString_size==3)		line_width = 80;
			else if(lineString_size>3)	line_width = 90;
			
			
			// The line shows fully for ticks 90 to 10, grows in over ticks 99 to 91 and shrinks
			// out over 9 to 1; e.g. size 3 at tick 95 gives alpha 125 and bar width 40.
			if(lineString_tick>=10 && lineString_tick<=90){
				Graph.DrawImageScale(img_display_line,Graph.lcd_cw,lineString_y+30,0,0,0,100,line_width,1,1,0,0,null);
				Graph.SetColor(0xffffffff);
				ClbTextData.SetFont(lineString_size);
				ClbTextData.DrawString(lineString,Graph.lcd_cw, lineString_y+32, 1, 1, 0, 0xffffffff, 0);
				ClbTextData.SetFont(3);
			}		
			else{
				PixelOp.set(gPixelOp,cons.PIXELOP_ALPHA,(lineString_tick>=10)?(100-lineString_tick)*25 : lineString_tick*25,0xff000000);	
				Graph.DrawImageScale(img_display_line,Graph.lcd_cw,lineString_y+30,0,0,0,100,
						(lineString_tick>=10)?(100-lineString_tick)*line_width/10 : lineString_tick*line_width/10,
						1,1,0,0,gPixelOp);
			}	
		} 
			
	}
	
	//---------------------------------------------------------
	// 사용자 정의 폰트 그리기
	//---------------------------------------------------------
	static public void DrawShadowString(int x,int y,int anchor, int flag,long color,long shadow,String str,int font){
		// Font 3 is the one the helpers leave set, so another font is switched to only for this
		// call and then back; the shadow pass one pixel down-right runs only for a positive shadow
		// value.
		if(font!=3) ClbTextData.SetFont(font);
		if(shadow>0){
			Graph.SetColor(shadow);
			ClbTextData.DrawString(str,x+1,y+1,anchor,flag,0,0xffffffff,0);
		}
		Graph.SetColor(color);
		ClbTextData.DrawString(str,x,y,anchor,flag,0,0xffffffff,0);		
		if(font!=3)	ClbTextData.SetFont(3);
	}

	static public void DrawShadowString(int x,int y,int anchor, int flag,long color,long shadow,String str){
		if(shadow>0){
			Graph.SetColor(shadow);
			ClbTextData.DrawString(str,x+1,y+1,anchor,flag,0,0xffffffff,0);
		}
		Graph.SetColor(color);
		ClbTextData.DrawString(str,x,y,anchor,flag,0,0xffffffff,0);
	}
	
	/**
	 * Uses font 4 with a two-pixel shadow offset, then restores font 3.
	 */
	static public void DrawLargyShadowString(int x,int y,int anchor, int flag,long color,long shadow,String str){
		ClbTextData.SetFont(4);
		if(shadow>0){
			Graph.SetColor(shadow);
			ClbTextData.DrawString(str,x+2,y+2,anchor,flag,0,0xffffffff,0);
		}
		Graph.SetColor(color);
		ClbTextData.DrawString(str,x,y,anchor,flag,0,0xffffffff,0);
		ClbTextData.SetFont(3);
	}
	
	/**
	 * Uses font 1, then restores font 3.
	 */
	static public void DrawSmallShadowString(int x,int y,int anchor, int flag,long color,long shadow,String str){
		ClbTextData.SetFont(1);
		if(shadow>0){
			Graph.SetColor(shadow);
			ClbTextData.DrawString(str,x+1,y+1,anchor,flag,0,0xffffffff,0);
		}
		Graph.SetColor(color);
		ClbTextData.DrawString(str,x,y,anchor,flag,0,0xffffffff,0);
		ClbTextData.SetFont(3);
	}

	/**
	 * Stroke text at fontsize + 2; a null string draws nothing.
	 */
	static public void DrawOutlineString(int x,int y,int w,int h,long fontcolor,long strokcolor ,String str,int fontsize,int fontID){
		if(str==null)	return ;
		if(fontID!=3) ClbTextData.SetFont(fontID);
		
		Graph.DRAWSTRING_STROKE(x,y,w,h,str,fontsize+2,fontcolor,strokcolor);
	    	    
	    if(fontID!=3)	ClbTextData.SetFont(3);
	}
	
	static public void DrawOutlineString(int x,int y,int w,int h,long fontcolor,long strokcolor ,String str,int fontsize){
		if(str==null)	return ;
		
 		Graph.DRAWSTRING_STROKE(x,y,w,h,str,fontsize+2,fontcolor,strokcolor);
	}

	/**
	 * Language 1 joins the parts with localized words; any other language uses dots with no zero
	 * padding, so month 3 prints as 3.
	 */
	static public void DrawYearMonthDay(long time, int x, int y, int anchor, int flag){
		int curr_year = ClbUtil.GetCurrentDayTime(0, time);	
		int curr_month = ClbUtil.GetCurrentDayTime(1, time);	
		int curr_day = ClbUtil.GetCurrentDayTime(2, time);	

		if(language==1)
			tempString = curr_year+LanguageGlobal.STR_SRC_WORD[13]+curr_month
			+ LanguageGlobal.STR_SRC_WORD[14]+curr_day+LanguageGlobal.STR_SRC_WORD[15];
		else
			tempString = curr_year + "." + curr_month+ "." +curr_day;
		
		ClbTextData.DrawString_Simple(tempString, x, y, anchor, flag);	
	}
	
	/**
	 * Same two formats, with hours and minutes after a gap.
	 */
	static public void DrawMonthDayHourMin(int month, int day, int hour, int mins,	int x, int y, int anchor, int flag){
		if(language==1)
			tempString = month + LanguageGlobal.STR_SRC_WORD[14]+day+LanguageGlobal.STR_SRC_WORD[15]
			+" "+hour + LanguageGlobal.STR_SRC_WORD[16]+mins+LanguageGlobal.STR_SRC_WORD[17];
		else
			tempString = month+ "."+day+"   "+hour+"h"+mins+"m";
		
		ClbTextData.DrawString_Simple(tempString, x, y, anchor, flag);
	}


	
	public static void DrawYearMonthDayHourMin(int x, int y, int width, int height, int year, int month, int day, int hour, int minute) {
		if(language==1)
			tempString = year + LanguageGlobal.STR_SRC_WORD[13] + month + LanguageGlobal.STR_SRC_WORD[14] + day + LanguageGlobal.STR_SRC_WORD[15] + " " + hour + LanguageGlobal.STR_SRC_WORD[16] + minute + LanguageGlobal.STR_SRC_WORD[17];
		else
			tempString = year + "." + month + "." + day + "   " + hour + "h" + minute + "m";
		ClbTextData.DrawString_Simple(tempString, x, y, width, height);
	}
    
    /**
     * Bits 0 to 7 of useFlag pick which fields to read; unread fields stay -1. Mode 0 joins the
     * read fields zero-padded with ':', e.g. two fields with values 9 and 5 give "09:05", and then
     * needs at least one bit set because the last separator is cut with substring. Other modes
     * append fields 0 to 5 that are above 0 with their unit word.
     */
    public static String GetStringDatesAll(long timeMillis, int useFlag, int nDrawImageUnit)
    {
        int[] datedata = new int[8];
        String[] dateinfo = new String[6];
        dateinfo[0] = LanguageGlobal.STR_SRC_WORD[13];
        dateinfo[1] = LanguageGlobal.STR_SRC_WORD[14];
        dateinfo[2] = LanguageGlobal.STR_SRC_WORD[15];
        dateinfo[3] = LanguageGlobal.STR_SRC_WORD[16];
        dateinfo[4] = LanguageGlobal.STR_SRC_WORD[17];
        dateinfo[5] = LanguageGlobal.STR_SRC_WORD[18];

        ClbUtil.memset(datedata, -1, 0, 8);
        for (int k = 0; k < 8; k++)
        {
            if ((useFlag & (1 << k)) != 0)
            {
                datedata[k] = ClbUtil.GetCurrentDayTime(k, timeMillis);
            }
        }

        String str = "";
        if (nDrawImageUnit == 0) 
        {
            for(int k = 0; k<8; k++)
            {
                if(datedata[k] >= 0)
                {
                    if(datedata[k]<10)
                        str += ("0"+datedata[k])+":";
                    else
                        str += (datedata[k])+":";
                }
            }

            return str.substring(0,str.length()-1);
        }

        for(int k = 0; k<dateinfo.length; k++)
        {
        	if(datedata[k]>0)
        		str +=(""+datedata[k]+dateinfo[k]);
        }

        return str;
    }

    public static void DrawDatesAll(long timeMillis, int x, int y, int limitWidth, int limitHeight, int useFlag, int nDrawImageUnit)
    {
        ClbTextData.DrawString_Simple(GetStringDatesAll(timeMillis, useFlag, nDrawImageUnit), x, y, limitWidth, limitHeight);
    }
    
    /**
     * Builds digits from the right, inserting a comma after every third digit when more remain:
     * 1234567 gives "1,234,567", -1000 gives "-1,000" and 0 gives "0". For Long.MIN_VALUE the
     * negation overflows and stays negative, so no digits are built and "0" is returned.
     */
    public static String ConvertNumberDotString(long nNumber) 
    { 
        long temp=0;
        String retVal = "";
        int cnt = 0;
        String minus = "";
        
        if (nNumber != 0 && nNumber < 0)
        {
            nNumber *= -1;
            minus = "-";
        }
        
        while (nNumber > 0)
        {
            temp = nNumber % 10;
            retVal = temp + retVal;
            nNumber /= 10;
            cnt++;
            if(cnt%3 == 0 && nNumber>0)
            {
                retVal = ","+retVal;
            }
        }
        if (retVal.length() > 0)
            return minus+retVal;
        else
            return "0";
        
    }
    
    public static String ConvertMoneyString(long number)
    {
        return ConvertMoneyString(number, 0);
    }
    
    /**
     * Type 0 is the comma form plus word 0; any other type splits into groups of four digits with
     * the unit words. Example: 123456789 gives groups 6789, 2345 and 1, so the text is "1" plus
     * unit 2, then "2345" plus unit 1, then "6789" plus unit 0. Zero groups below the highest
     * still print, and a result under two characters becomes the fixed zero string.
     */
    public static String ConvertMoneyString(long number, int nType)
    {
        String str = "";
        if(nType == 0)
            str = ConvertNumberDotString(number) + LanguageGlobal.STR_SRC_WORD[0];
        else
        {
            int[] dotval = new int[5];
            String[] krstr = new String[]{"만냥", "억", "조", "경", "해"};
            for(int k =0; k<5; k++)
            {
                if(number == 0)
                    break;
                dotval[k] = (int)(number % 10000);
                number /= 10000;                
            }
            if(dotval[0] > 0)
                str = ""+ dotval[0] + krstr[0];

            if(dotval[4] > 0)
            {
                str = ""+ dotval[4] + krstr[4]+" "+dotval[3] + krstr[3]+" "+dotval[2] + krstr[2]+" "+dotval[1] + krstr[1]+" "+str;
                return str;
            }
            else if(dotval[3] > 0)
            {
                str = ""+ dotval[3] + krstr[3]+" "+dotval[2] + krstr[2]+" "+dotval[1] + krstr[1]+" "+str;
                return str;
            }
            else if(dotval[2] > 0)
            {
                str = ""+ dotval[2] + krstr[2]+" "+dotval[1] + krstr[1]+" "+str;
                return str;
            }
            else if(dotval[1] > 0)
            {
                str = ""+ dotval[1] + krstr[1]+" "+str;
                return str;
            }

            if(str.length()<2)
                return "0 냥";
            return str;
        }
        return str;
    }

    /**
     * Types 0, 1 and 3 draw image digits with a unit image after each group and return the drawn
     * width; types 2 and 4 draw the unit-word text and return its width; any other type draws
     * nothing and returns 0.
     */
    public static int DrawMoneyString(long number, int x, int y, int anchor, int transform, int nType, long color, int nInfo, myImage numImage, myImage unitImage)
    {
        int[] dotval = new int[5];
        long number_tmp = number;
        int nei = 0;

        // split into groups of four digits
        for(int k =0; k<5; k++)
        {
            if(number_tmp == 0)
                break;
            dotval[k] = (int)(number_tmp % 10000);
            number_tmp /= 10000;
            nei++;
        }

        if(nType ==0 || nType==1 || nType ==3)
        {
            // digits drawn from the number image, each group followed by its unit image
            int[] dotlen = new int[5];
            int result = 0;

            // Type 1 draws the digits two pixels lower than the unit images.
            int dotshift = (nType == 1 ? 2 : 0);
            if(number > 0)
            {
                int nn = 0;
                for(int k =0; k<=4; k++)
                {
                    if(dotval[k] <=0)
                    {
                        continue;
                    }

                    // Only groups above 0 whose bit is set in nInfo are measured and marked for
                    // drawing, each taking its digit width, its unit image width and 6 pixels.
                    if((nInfo & (1<<k))!=0)
                    {
                        dotlen[k] = (byte)ClbUtil.NumberCount(dotval[k]);
                        nn = Graph.GetNumberWidth(numImage, dotval[k], 0,  false);
                        nn += myImage.getWidth_Image(unitImage, 0+k);
                        nn+=6;        
                        result += nn;                
                    }

                }
            }
            else
            {
                // For a number of 0 or less a single group is drawn, the one at index nei, which
                // is 0 when number is 0.
                dotlen[0] = 1;
                result = Graph.GetNumberWidth(numImage, dotval[nei], 0,  false);
                result += myImage.getWidth_Image(unitImage, 0);
                result+=6;        
            }

            int x_p = x;

            // Anchor 1 centres the row on x and anchor 2 ends it at x; any other value starts it
            // at x.
            if (anchor == 1)
                x_p -= result >> 1;
            else if (anchor == 2)
                x_p -= result;

            result = 0;
            int idx = 0;
            int x_pt = x_p;
            int nn = 0;
            for(int k =4; k>=0; k--)
            {
                if(dotlen[k] == 0)
                {
                    continue;
                }

                if(k==0)
                    idx = 0;
                else if(k==1)
                    idx = 1;
                else if(k==2)
                    idx = 2;
                else if(k==3)
                    idx = 3;
                else if(k==4)
                    idx = 4;

                // Groups are drawn from the highest down, each followed by its unit image with 3
                // pixels of space on each side, matching the width measured above.
                Graph.DrawNum(numImage, x_pt, y+dotshift, 0, dotval[k], 0,transform,0, false);
                nn = Graph.GetNumberWidth(numImage, dotval[k], 0,  false);
                x_pt = x_pt + nn;
            
                Graph.DrawImage(unitImage, x_pt, y, idx, 0, 0, 0, transform, 0, null);
                x_pt += 3 + myImage.getWidth_Image(unitImage, idx)+3;
            
                result += nn;
                result += 3 + myImage.getWidth_Image(unitImage, idx)+3;
            }
            
            return result;
        }
        else if(nType==2 || nType==4)
        {
            // drawn as text with the Korean units
            String[] krstr = new String[]{"만냥", "억", "조", "경", "해"};
            
            if(dotval[0] > 0)
                tempString = ""+ dotval[0] + krstr[0];
            else
                tempString ="";
                
            if(dotval[4] > 0)
            {
                tempString = ""+dotval[4] + krstr[4]+" "+dotval[3] + krstr[3]+" "+dotval[2] + krstr[2]+" "+dotval[1] + krstr[1]+" "+tempString;
            }
            else if(dotval[3] > 0)
            {
                tempString = ""+dotval[3] + krstr[3]+" "+dotval[2] + krstr[2]+" "+dotval[1] + krstr[1]+" "+tempString;
            }
            else if(dotval[2] > 0)
            {
                tempString = ""+dotval[2] + krstr[2]+" "+dotval[1] + krstr[1]+" "+tempString;
            }
            else if(dotval[1] > 0)
            {
                tempString = ""+dotval[1] + krstr[1]+" "+tempString;
            }

            int rstr = 0;
            Graph.SetColor(color);
            if(nType==4)
            {
                ClbTextData.SetFont(4);
            }
            else if(nType==5)
            {
                ClbTextData.SetFont(1);
            }
            ClbTextData.DrawString(tempString, x, y, anchor, transform, 0, -1, 0);
            rstr = ClbTextData.GetStringWidth(tempString);
            ClbTextData.SetFont(3);
            
            
            return rstr;
        }

        return 0;
    }
    
    /**
     * Measures the number plus the unit image, lets MoveAnchor_x place the row, draws the number
     * from the returned left edge and puts the unit image after it.
     */
    public static void DrawNumberSplitUnit(int x, int y, long number, int nDrawPos, int nType, int nPlusWidth, myImage images, int nImageIdx, int nImageIdxUnit, PixelOp pixelOp)
    {
    	DrawNumberSplitUnit(x, y, number, nDrawPos, nType, nPlusWidth, images, nImageIdx, nImageIdxUnit, pixelOp, false);
    }
    
    public static void DrawNumberSplitUnit(int x, int y, long number, int nDrawPos, int nType, int nPlusWidth, myImage images, int nImageIdx, int nImageIdxUnit, PixelOp pixelOp, boolean negativeNum) {
    	int nWidth = 0;
    	int nWidthUnit = myImage.getWidth_Image(images, nImageIdxUnit) + nPlusWidth;
    	nWidth += nWidthUnit;
    	nWidth += Graph.GetNumberWidthSplit(images, number, nPlusWidth, negativeNum, nImageIdx);
    	Graph.MoveAnchor_x(x, nWidth, nDrawPos);
    	int nNewX = cons.wrapInt_x;
    	DrawNumberDotSplit(number, nNewX, y, 0, nType, 0xFFFF, nPlusWidth, images, nImageIdx, 100, 100, pixelOp, negativeNum);
    	Graph.DrawImage(images, (nNewX + (nWidth - nWidthUnit) + (nPlusWidth >> 1)), y, nImageIdxUnit, 0, 0, 0, nType, 0, pixelOp);
    }

    public static int DrawNumberDotSplit(long number, int x, int y, int nDrawPos, int nType, int nTypeJong, int nPlusWidth, myImage images, int nDotImgIdx)
    {
    	return DrawNumberDotSplit(number, x, y, nDrawPos, nType, nTypeJong, nPlusWidth, images, nDotImgIdx, 100, 100, null);
    }
    
    public static int DrawNumberDotSplit(long number, int x, int y, int nDrawPos, int nType, int nTypeJong, int nPlusWidth, myImage images, int nDotImgIdx, int scaleX, int scaleY, PixelOp pixelOp)
    {
    	return DrawNumberDotSplit(number, x, y, nDrawPos, nType, nTypeJong, nPlusWidth, images, nDotImgIdx, scaleX, scaleY, pixelOp, false);
    }

    /**
     * Two passes: the first measures the scaled width of the digits, separators and optional sign,
     * the second draws digits from the right end leftward. nDrawPos 1 centres on x, 0 treats x as
     * the left edge, any other value treats x as the right edge. Returns the drawn width.
     */
    public static int DrawNumberDotSplit(long _number, int x, int y, int nDrawPos, int nType, int nTypeJong, int nPlusWidth, myImage images, int nDotImgIdx, int scaleX, int scaleY, PixelOp pixelOp, boolean negativeNum)
    {
    	int nWidth=0, nWidthTemp = 0, nCount=0;
    	long nTemp = 0;
    	int nSign = 0;
    	long number = cons.ABS(_number);
    	float scale = ((float) scaleX) / 100.0f;
    	
    	// The sign frame is given the width of a 0 digit.
    	nSign = (int) (Graph.GetNumberWidth(images, 0, nPlusWidth, false) * scale);
    	if(number != 0)
    	{
    		nWidth += (int) (Graph.GetNumberWidth(images, number, nPlusWidth, false) * scale);
    		
    		while(number > 0)
    		{
    			number /= 10;
    			nCount++;
    			if(nCount % 3 == 0 && number > 0)    			
    				nWidth += (int) ((myImage.getWidth_Image(images, nDotImgIdx) + nPlusWidth) * scale);
    		}
    	}
    	else
    	{
    		// The width for zero is not scaled.
    		nWidth += Graph.GetNumberWidth(images, 0, 0, false) + nPlusWidth;
    	}
    	   	
    	if(negativeNum && _number != 0L)
    		nWidth += nSign + nPlusWidth;
    	
    	if(nDrawPos == 1)   			
			x += (nWidth >> 1);
    	
    	else if(nDrawPos == 0)    		
			x += nWidth;
    	
    	// digits are drawn right to left
    	number = cons.ABS(_number);
    	nWidth = 0;
    	nCount = 0;
    	do
    	{
    		// Digit value d is drawn as frame d; after every third digit, when more remain, the
    		// separator frame is drawn, so 12345 draws 5, 4, 3, separator, 2, 1.
    		nTemp = number % 10;
    		nWidthTemp = (int) ((Graph.GetNumberWidth(images, nTemp, 0, false) + nPlusWidth) * scale);
    		x -= nWidthTemp;
    		nWidth += (nWidthTemp);
			Graph.DrawImageScale(images, x, y, (int) nTemp, 0, 0, scaleX, scaleY, 0, nType, 0, 0, pixelOp);
    		number /= 10;
    		nCount++;
    		
    		if(nCount % 3 == 0 && number > 0)
    		{
    			nWidthTemp = (int) ((myImage.getWidth_Image(images, nDotImgIdx) * scale)) + nPlusWidth;
    			x -= nWidthTemp;
    			nWidth += (nWidthTemp);
    			Graph.DrawImageScale(images, x, y, nDotImgIdx, 0, 0, scaleX, scaleY, 0, nType, 0, 0, pixelOp);
    		}    		
    		
    	}while(number > 0);
    	
    	// With negativeNum set and a nonzero number, frame 11 is drawn before positive values and
    	// frame 12 before negative ones.
    	if(negativeNum && _number != 0L)
    	{    		
			nWidth += nSign;
			if(_number > 0)
				Graph.DrawImageScale(images, (x - nSign), y, 11, 0, 0, scaleX, scaleY, 0, nType, 0, 0, pixelOp);
			else
				Graph.DrawImageScale(images, (x - nSign), y, 12, 0, 0, scaleX, scaleY, 0, nType, 0, 0, pixelOp);
    	}
    	
    	return nWidth;
    }
    
    public static int DrawMoneyAndUnit(long number, int x, int y, int nDrawPos, int nType, int nTypeJong, int nPlusWidth, myImage images, int nDotImgIdx, int nUnitIdx, PixelOp pixelOp)    
    {
    	return DrawMoneyAndUnit(number, x, y, nDrawPos, nType, nTypeJong, nPlusWidth, images, nDotImgIdx, nUnitIdx, 100, 100, pixelOp);
    }
    
    public static int DrawMoneyAndUnit(long _number, int x, int y, int nDrawPos, int nType, int nTypeJong, int nPlusWidth, myImage images, int nDotImgIdx, int nUnitIdx, int scaleX, int scaleY, PixelOp pixelOp)
    {
    	return DrawMoneyAndUnit(_number, x, y, nDrawPos, nType, nTypeJong, nPlusWidth, images, nDotImgIdx, nUnitIdx, scaleX, scaleY, pixelOp, false);
    }

    /**
     * Same measuring and drawing as DrawNumberDotSplit, except that the unit image is counted in
     * the width and drawn first at the right end, so the digits end just left of it.
     */
    public static int DrawMoneyAndUnit(long _number, int x, int y, int nDrawPos, int nType, int nTypeJong, int nPlusWidth, myImage images, int nDotImgIdx, int nUnitIdx, int scaleX, int scaleY, PixelOp pixelOp, boolean negativeNum)
    {
    	int nWidth=0, nWidthTemp = 0, nCount=0;
    	long nTemp = 0;
    	int nSign = 0;
    	long number = cons.ABS(_number);
    	float scale = ((float) scaleX) / 100.0f;
    	int nWidthUnit = 0;
    	
    	nSign = (int) (Graph.GetNumberWidth(images, 0, nPlusWidth, false) * scale);
    	if(number != 0)
    	{
    		nWidth += (int) (Graph.GetNumberWidth(images, number, nPlusWidth, false) * scale);
    		
    		while(number > 0)
    		{
    			number /= 10;
    			nCount++;
    			if(nCount % 3 == 0 && number > 0)
    				nWidth += (int) ((myImage.getWidth_Image(images, nDotImgIdx) + nPlusWidth) * scale);
    		}
    		nWidth += (int) ((myImage.getWidth_Image(images, nUnitIdx) + nPlusWidth) * scale);
    	}
    	else
    	{
    		nWidth += (int) ((Graph.GetNumberWidth(images, 0, 0, false) + nPlusWidth) * scale);
    		nWidth += (int) ((myImage.getWidth_Image(images, nUnitIdx) + nPlusWidth) * scale);
    	}
    	  	    	
    	if(negativeNum && _number != 0L)
    	{
    		nWidth += nSign + nPlusWidth;
    	}
    	
    	if(nDrawPos == 1)        			
			x += (nWidth >> 1);
    	else if(nDrawPos == 0)
			x += nWidth;
    	
    	// unit first, then the digits right to left
    	nWidthUnit = (int) ((myImage.getWidth_Image(images, nUnitIdx) + nPlusWidth) * scale);
    	x -= nWidthUnit;
    	Graph.DrawImageScale(images, x, y, nUnitIdx, 0, 0, scaleX, scaleY, 0, nType, 0, 0, pixelOp);

    	nWidth = nWidthUnit;
    	number = cons.ABS(_number);
    	nCount = 0;
    	do
    	{
    		nTemp = number % 10;
    		nWidthTemp = (int) ((Graph.GetNumberWidth(images, nTemp, 0, false) + nPlusWidth) * scale);
    		x -= nWidthTemp;
    		nWidth += (nWidthTemp);
			Graph.DrawImageScale(images, x, y, (int) nTemp, 0, 0, scaleX, scaleY, 0, nType, 0, 0, pixelOp);
    		number /= 10;
    		nCount++;
    		if(nCount % 3 == 0 && number > 0)
    		{    			
    			nWidthTemp =  (int) (myImage.getWidth_Image(images, nDotImgIdx) * scale);
    			nWidthTemp += nPlusWidth;
    			x -= nWidthTemp;
    			nWidth += (nWidthTemp);
    			Graph.DrawImageScale(images, x, y, nDotImgIdx, 0, 0, scaleX, scaleY, 0, nType, 0, 0, pixelOp);
    		}
    		
    	}while(number > 0);
    	    	
    	if(negativeNum && _number != 0L)
    	{       		
    		if(_number > 0)
    		{    			
    			nSign += nPlusWidth;
    			nWidth += nSign;
    			Graph.DrawImageScale(images, (x - nSign), y, 11, 0, 0, scaleX, scaleY, 0, nType, 0, 0, pixelOp);
    		}
    		else
    		{   			
    			nSign += nPlusWidth;
    			nWidth += nSign;    			
    			Graph.DrawImageScale(images, (x - nSign), y, 12, 0, 0, scaleX, scaleY, 0, nType, 0, 0, pixelOp);
    		}
    	}
    	return nWidth;
    }
    
    /**
     * Draws the number at the anchored position and the unit frame right after it.
     */
    public static void DrawCashMoney(int _number, int x, int y, int nDrawPos, int nType, int nPlusWidth, int nUnitIdx, myImage Hana_number)
    {	
    	int nNumWidth = Graph.GetNumberWidth(Hana_number, _number, nPlusWidth, false);
    	int nWidth = nNumWidth + myImage.getWidth_Image(Hana_number, nUnitIdx);
    	Graph.MoveAnchor_x(x, nWidth, nDrawPos);
    	int nNewX = cons.wrapInt_x;
    	Graph.DrawNum(Hana_number, nNewX, y, 0, _number, 0, nType, nPlusWidth, false);
    	nNewX += nNumWidth;
    	Graph.DrawImage(Hana_number, nNewX, y, nUnitIdx, 0, 0, 0, nType, 0, null);
    }
    
    /**
     * Splits the value at the decimal point of its string form, e.g. 12.5 draws 12, the unit
     * frame, then 5 ten pixels to the right of the integer part; 0 and whole values fall back to
     * the int version.
     */
    public static void DrawCashMoney(float _number, int x, int y, int nDrawPos, int nType, int nPlusWidth, int nUnitOption, int nUnitIdx, myImage Hana_number)
    {   
    	int nPoint = 0;
    	int nWidth = 0, nTempWidth = 0;
    	String str = "";
    	
    	if(_number == 0)
		{
			DrawCashMoney(0, x, y, nDrawPos, nType, nPlusWidth, nUnitIdx, Hana_number);
			return;
		}
    	int nInteger = (int)_number;
		if(_number - nInteger == 0.0f)
		{
			DrawCashMoney(nInteger, x, y, nDrawPos, nType, nPlusWidth, nUnitIdx, Hana_number);
			return;
		}
		str = _number + "";
		int nIdx0, nIdx1;
		nIdx0 = str.indexOf('.');
		if(nIdx0 < 0)
		{
			DrawCashMoney(nInteger, x, y, nDrawPos, nType, nPlusWidth, nUnitIdx, Hana_number);
			return;
		}
		nIdx0 += 1;		//.이 시작되는 숫자에서 빼주기.
		nIdx1 = str.length();
		nPoint = Integer.parseInt(str.substring(nIdx0, nIdx1));
    		
    	nTempWidth = Graph.GetNumberWidth(Hana_number, nInteger, nPlusWidth, false);
    	nWidth = Graph.GetNumberWidth(Hana_number, nPoint, nPlusWidth, false) + nTempWidth + 10;
    	
    	Graph.MoveAnchor_x(x, nWidth, nDrawPos);
    	int nNewX = cons.wrapInt_x;
    	Graph.DrawNum(Hana_number, nNewX, y, 0, nInteger, 0, nType, nPlusWidth, false);
    	Graph.DrawNum(Hana_number, nNewX + nTempWidth + 10, y, 0, nPoint, 0, nType, nPlusWidth, false);
    	Graph.DrawImage(Hana_number, nNewX + nTempWidth + 5 - 1, y, nUnitIdx, nUnitOption, 0, 1, nType, 0, null);
    }

    /**
     * Three one-pixel lines in three colours, stacked downward when nVert is 0 and rightward
     * otherwise.
     */
    public static void DrawLine3Color(int x, int y, int x2, int y2, int nVert, long color1, long color2, long color3)
    {
        if (nVert == 0)
        {
            Graph.SetColor(color1);
            Graph.DrawLine(x, y, x2, y2);
            Graph.SetColor(color2);
            Graph.DrawLine(x, y+1, x2, y2+1);
            Graph.SetColor(color3);
            Graph.DrawLine(x, y+2, x2, y2+2);
        }
        else
        {
            Graph.SetColor(color1);
            Graph.DrawLine(x, y, x2, y2);
            Graph.SetColor(color2);
            Graph.DrawLine(x+1, y, x2+1, y2);
            Graph.SetColor(color3);
            Graph.DrawLine(x+2, y, x2+2, y2);
        }
    }
    /**
     * Two-pixel divider, the second colour one pixel below the first.
     */
    public static void DrawDivideLine_Horz(int x, int y, int length, long color1, long color2)
    {
        Graph.SetColor(color1);
        Graph.DrawLine(x, y, x+length, y);
        Graph.SetColor(color2);
        Graph.DrawLine(x, y+1, x+length, y+1);
    }

    /**
     * Vertical divider, the second colour one pixel to the right.
     */
    public static void DrawDivideLine_Virt(int x, int y, int length, long color1, long color2)
    {
        Graph.SetColor(color1);
        Graph.DrawLine(x, y, x, y+length);
        Graph.SetColor(color2);
        Graph.DrawLine(x+1, y, x+1, y+length);
    }

    /**
     * Each flag draws t1 at one screen corner with that corner's anchor and transform values.
     */
    public static void DrawPageCornerDecorate(boolean bleft, boolean bright, boolean bbottom1, boolean bbottom2, myImage t1, myImage t2, PixelOp op)
    {
        if(bleft)
        {
            Graph.DrawImage(t1, 0, 0, 0,0,0, 0, 0, 0 ,op);
        }
        if(bright)
        {
            Graph.DrawImage(t1, Graph.lcd_w, 0, 0,0,0, 2, 0, 1 ,op);
        }
        if(bbottom1)
        {
            Graph.DrawImage(t1, 0, Graph.lcd_h, 0, 0,0, 0, 2, 2 ,op);
        }
        if(bbottom2)
        {
            Graph.DrawImage(t1, Graph.lcd_w, Graph.lcd_h, 0,0,0, 2, 2, 6 ,op);
        }

        
    }

    /**
     * Three-slice bar: source columns before nCutLeft are the left cap, nCutLeft to nCutRight the
     * tiled middle, the rest the right cap. Example: an image 100 wide with cuts 20 and 80 and len
     * 300 at x 0 tiles middle pieces at 20, 80, 140 and 200 and a 20-pixel piece at 260, then the
     * caps at 0 and 280.
     */
    public static void DrawHorizDividMiddle3(int x, int y, int len, int nAnchorX, int nAnchorY, int nLeftOrRight, int nCutLeft, int nCutRight, myImage IMG_STAGE_ILLU_TOP, PixelOp pixelOp)
    {
    	int x_, y_;
    	int len_ = nCutRight-nCutLeft;
    	if(IMG_STAGE_ILLU_TOP == null)
    		return;
    	int imgLen = myImage.getWidth_Image(IMG_STAGE_ILLU_TOP, 0);
        int imgHei = myImage.getHeight_Image(IMG_STAGE_ILLU_TOP, 0);
        int limit = 0, countLen_ = 0, len_last = 0;
        Graph.MoveAnchor(x, y, len, imgHei, nAnchorX, nAnchorY);
    	x_ = cons.wrapInt_x; y_ = cons.wrapInt_y;
    	limit = x_ + len;
    	
    	if(nLeftOrRight == 0)
		{
	    	limit -= imgLen - nCutRight;	//오른쪽 시작점.
	    	for(int i = x_ + nCutLeft;i<limit;)
	        {
	    		if(i + len_ < limit)
	    			countLen_ = len_;
	    		else
	    			countLen_ = limit - i;
	    		 
	    		Graph.DrawImagePart(IMG_STAGE_ILLU_TOP, i, y_, countLen_, imgHei, nCutLeft, 0, 0, 0, 0, 0 , 0, 0, pixelOp);
	            i += countLen_;
	        }
	    	 Graph.DrawImagePart(IMG_STAGE_ILLU_TOP, x_, y_, nCutLeft, imgHei, 0, 0, 0, 0, 0, 0 , 0, 0, pixelOp);
	    	 Graph.DrawImagePart(IMG_STAGE_ILLU_TOP, limit, y_, imgLen - nCutRight, imgHei, nCutRight, 0, 0, 0, 0, 0 , 0, 0, pixelOp);
		}
    	else
    	{
    		// mirrored: each piece is drawn at the end of its slot
    		len_last = (imgLen - nCutRight);
	    	// The mirrored form passes transform 1 and the right end of each slot, so the bar is
	    	// laid out from the other side.
	    	limit = x_ + len - nCutLeft + 2;
	    	for(int i = x_ + len_last; i < limit; )
	        {
	    		if(i + len_ < limit)
	    			countLen_ = len_;
	    		else
	    			countLen_ = limit - i;
	    		 
	    		Graph.DrawImagePart(IMG_STAGE_ILLU_TOP, i + countLen_, y_, countLen_, imgHei, nCutLeft, 0, 0, 0, 0, 0 , 0, 1, pixelOp);
	            i += countLen_;
	        }

    		Graph.DrawImagePart(IMG_STAGE_ILLU_TOP, x_ + imgLen - nCutRight, y_, len_last, imgHei, nCutRight, 0, 0, 0, 0, 0 , 0, 1, pixelOp);
	    	Graph.DrawImagePart(IMG_STAGE_ILLU_TOP, x_ + len, y_, nCutLeft, imgHei, 0, 0, 0, 0, 0, 0 , 0, 1, pixelOp);
    		
    	}
    }



    /**
     * Builds a balloon from fixed slices of the image: 30-pixel caps from source x 0 and 40, a
     * middle tiled 10 pixels at a time from source x 30, all 190 high from source row 12. pDir 0
     * and 2 add a tail 60 pixels left or right of centre; other directions add none.
     */
    public static void DrawSpeechBalloon(int pX, int pY, int pLen, int pAnchor, int pFrame, int pDir, myImage pImage, PixelOp op) {
        int side = 30;
        int h = myImage.getHeight_Image(pImage, 0);
        int len = pLen;
        Graph.MoveAnchor(pX, pY, len, h, pAnchor, pFrame);
        pX = cons.wrapInt_x;
        pY = cons.wrapInt_y;
        int w1 = 30;
        int h1 = 190;
        int w2 = 10;
        int h2 = 12;
        int i;
        int x = pX + side;
        int right = pX + len;
        int right2 = right - side;
        int y = pY;
        Graph.DrawImagePart(pImage, pX, y, w1, h1, 0, h2, 0, 0, 0, 0, 0, 0, op);
        Graph.DrawImagePart(pImage, right2, y, w1, h1, 40, h2, 0, 0, 0, 0, 0, 0, op);
        while (x < right2) {
            i = x + w2;
            if (i < right2) {
                y = pY;
                Graph.DrawImagePart(pImage, x, y, w2, h1, side, h2, 0, 0, 0, 0, 0, 0, op);
            } else {
                y = pY;
                Graph.DrawImagePart(pImage, x, y, right2 - x, h1, side, h2, 0, 0, 0, 0, 0, 0, op);
            }
            x = i;
        }
        // balloon tail: left of center for direction 0, right of center for direction 2
        if (pDir == 0) {
            Graph.DrawImagePart(pImage, (pX + right >> 1) - 60, pY - h2, 50, 202, 130, 0, 0, 0, 0, 0, 0, 0, op);
        } else if (pDir == 2) {
            Graph.DrawImagePart(pImage, (pX + right >> 1) + 60, pY - h2, 50, 202, 80, 0, 0, 0, 0, 0, 0, 0, op);
        }
    }

    public static void DrawCompensationIcon(int cx, int cy, int style, int offForDefault, int count) {
        DrawCompensationIcon(cx, cy, style, offForDefault, count, 30, 25, 2, 1, -1, imgNumber_LevelYellow);
    }

    public static void DrawCompensationIcon(int cx, int cy, int style, int offForDefault, int count, int cntOffX, int cntOffY, int cntLen, int cntIndexMax, int cntSpace, myImage imgNumber) {
        DrawCompensationIcon(cx, cy, style, offForDefault, count, cntOffX, cntOffY, cntLen, cntIndexMax, cntSpace, imgNumber, null);
    }

    /**
     * Styles 0 and 1 draw frames 0 and 1 of the shop icon, style 2 the item frame offForDefault,
     * other styles no icon; a count of 0 or more is drawn at the given offset.
     */
    public static void DrawCompensationIcon(int cx, int cy, int style, int offForDefault, int count, int cntOffX, int cntOffY, int cntLen, int cntIndexMax, int cntSpace, myImage imgNumber, PixelOp op) {
        myImage pImage = null;
        int offIcon = 0;
        if (style == 0) {
            pImage = imgIconPlusShop;
            offIcon = 0;
        } else if (style == 1) {
            pImage = imgIconPlusShop;
            offIcon = 1;
        } else if (style == 2) {
            pImage = imgItem;
            offIcon = offForDefault;
        }
        if (pImage != null) {
            Graph.DrawImage(pImage, cx, cy, 0, offIcon, 0, 1, 1, 0, op);
        }
        if (count >= 0) {
            Graph.DrawNum_Ex(imgNumber, cx + cntOffX, cy + cntOffY, 0, count, cntLen, cntIndexMax, 100, 100, cntSpace, true, 0, op);
        }
    }

    public static void DrawCompensationMiddleIcon(int cx, int cy, int style, int offForDefault, int count) {
        DrawCompensationMiddleIcon(cx, cy, style, offForDefault, count, 30, 8, 2, 1, -1, imgNumber_chip_middle);
    }

    public static void DrawCompensationMiddleIcon(int cx, int cy, int style, int offForDefault, int count, int cntOffX, int cntOffY, int cntLen, int cntIndexMax, int cntSpace, myImage imgNumber) {
        DrawCompensationMiddleIcon(cx, cy, style, offForDefault, count, cntOffX, cntOffY, cntLen, cntIndexMax, cntSpace, imgNumber, null);
    }

    /**
     * Middle-size version with styles 0 and 1 only.
     */
    public static void DrawCompensationMiddleIcon(int cx, int cy, int style, int offForDefault, int count, int cntOffX, int cntOffY, int cntLen, int cntIndexMax, int cntSpace, myImage imgNumber, PixelOp op) {
        myImage pImage = null;
        int offIcon = 0;
        if (style == 0) {
            pImage = imgIconShopMiddle;
            offIcon = 0;
        } else if (style == 1) {
            pImage = imgIconShopMiddle;
            offIcon = 1;
        }
        if (pImage != null) {
            Graph.DrawImage(pImage, cx, cy, 0, offIcon, 0, 1, 1, 0, op);
        }
        if (count >= 0) {
            Graph.DrawNum_Ex(imgNumber, cx + cntOffX, cy + cntOffY, 0, count, cntLen, cntIndexMax, 100, 100, cntSpace, true, 0, op);
        }
    }

    /**
     * Styles 0 and 1 draw that frame of the small shop icon and a count of 0 or more; other styles
     * draw nothing.
     */
    public static void DrawShopIconSm(int pX, int pY, int cntOffX, int cntOffY, int pStyle, int pCount) {
        switch (pStyle) {
            case 0:
            case 1:
                Graph.DrawImage(imgIconShopSm, pX, pY, 0, pStyle, 0, 1, 1, 0, null);
                if (0 <= pCount) {
                    Graph.DrawNum(imgNumber_Micro, pX + cntOffX, pY + cntOffY, 0, pCount, 0, 1, -1, false);
                    return;
                }
                return;
            default:
                return;
        }
    }

    /**
     * Three star rows of 1, 2 and 3 stars, centred on the three x positions.
     */
    public static void DrawGageStar3(int cy, int cx1, int cx2, int cx3) {
        for (int i = 0; i < 3; i++) {
            int cx = i == 0 ? cx1 : i == 1 ? cx2 : cx3;
            DrawIconStars(cx, cy, 1, 1, 100, -12, i + 1, 0, imgIconStar);
        }
    }

    /**
     * Scales one frame to pLen by pHeight in percent, e.g. an image 200 wide with pLen 300 gives
     * 150; a size of 0 or less keeps the image size.
     */
    public static void DrawLargyListBar(int pX, int pY, int pLen, int pHeight, int pAnchor, int pFrame, int frame, myImage pImage, PixelOp op) {
        int w = myImage.getWidth_Image(pImage, 0);
        int h = myImage.getHeight_Image(pImage, 0);
        if (pLen <= 0) {
            pLen = w;
        }
        if (pHeight <= 0) {
            pHeight = h;
        }
        w = (pLen * 100) / w;
        h = (pHeight * 100) / h;
        Graph.MoveAnchor(pX, pY, pLen, pHeight, pAnchor, pFrame);
        pX = cons.wrapInt_x;
        pY = cons.wrapInt_y;
        Graph.DrawImageScale(pImage, pX, pY, 0, frame == 0 ? 0 : 1, 0, w, h, 0, 0, 0, 0, op);
    }

    /**
     * The width is always 682, whatever pLen is passed. The box's top band sits 100 pixels above
     * pY and its bottom band below pY + pHeight, with 20-pixel rows from source row 100 tiled
     * between. The title is s when given, otherwise common text lang when 0 or more. Buttons are
     * placed from the unanchored x: one for types 0 to 2, two 150 pixels either side for type 10.
     */
    public static void DrawPopupWarn(int pX, int pY, int pLen, int pHeight, int pAnchor, int pFrame, int pType1, int lang, int pType2, String s) {
        // buttons are placed relative to the unanchored x
        int btnX = pX;
        pLen = 682;
        int imgTopH = 100;
        int imgBottomH = 120;
        Graph.MoveAnchor(pX, pY, pLen, pHeight, pAnchor, pFrame);
        pX = cons.wrapInt_x;
        pY = cons.wrapInt_y;
        int right = pX + pLen;
        int bottom = pY + pHeight;
        Graph.DrawImagePart(imgPopupWarn, pX, pY - imgTopH, pLen, imgTopH, 0, 0, 0, 0, 0, 0, 0, 0, null);
        Graph.DrawImagePart(imgPopupWarn, pX, bottom, pLen, imgBottomH, 0, 132, 0, 0, 0, 0, 0, 0, null);
        int imgCenterY = 100;
        int y = pY;
        while (y < bottom) {
            int i = y + 20;
            if (i < bottom) {
                Graph.DrawImagePart(imgPopupWarn, pX, y, pLen, 20, 0, imgCenterY, 0, 0, 0, 0, 0, 0, null);
            } else {
                Graph.DrawImagePart(imgPopupWarn, pX, y, pLen, bottom - y, 0, imgCenterY, 0, 0, 0, 0, 0, 0, null);
            }
            y = i;
        }
        if (s != null) {
            DrawOutlineString(right + pX >> 1, (pY - imgTopH) + 55, 1, 1, -1, -16777216, s, 2, 4);
        } else if (lang >= 0) {
            DrawCommonText(lang, pX + 30, pY - 48, 0, 1);
        }
        if (pType1 == 0 || pType1 == 1 || pType1 == 2) {
            DrawBtnCommString(btnX, bottom + 65, 0, LanguageGlobal.STR_SRC_WORD[28], 17, 0, 0);
        } else if (pType1 == 10) {
            pY = bottom + 65;
            DrawBtnCommString(btnX - 150, pY, 0, LanguageGlobal.STR_SRC_WORD[28], 16, 0, 0);
            DrawBtnCommString(btnX + 150, pY, 3, LanguageGlobal.STR_SRC_WORD[29], 17, 0, 0);
        }
    }

    public static void DrawWoodCommonPopup(int pX, int pY, int pLen, int pAnchor, int pFrame) {
        DrawWoodCommonPopup(pX, pY, pLen, pAnchor, pFrame, 0);
    }

    /**
     * A 180-pixel top and 164-pixel bottom with 30-pixel rows from source row 180 tiled between;
     * when pLen is under 344 no middle rows are drawn. imgY is passed on as a source offset for
     * every piece.
     */
    public static void DrawWoodCommonPopup(int pX, int pY, int pLen, int pAnchor, int pFrame, int imgY) {
        int w = myImage.getWidth_Image(imgWoodCommonPopup, 0);
        int topH = 180;
        int bottomH = 164;
        int brick2H = 30;
        Graph.MoveAnchor(pX, pY, w, pLen, pAnchor, pFrame);
        pX = cons.wrapInt_x;
        pY = cons.wrapInt_y;
        int bottom = pY + pLen;
        Graph.DrawImagePart(imgWoodCommonPopup, pX, pY, w, topH, 0, 0, 0, imgY, 0, 0, 0, 0, null);
        Graph.DrawImagePart(imgWoodCommonPopup, pX, bottom, w, bottomH, 0, 210, 0, imgY, 0, 0, 2, 0, null);
        int midTop = pY + topH;
        int midBottom = bottom - bottomH;
        pY = midTop;
        while (pY < midBottom) {
            int i = pY + brick2H;
            if (i < midBottom) {
                Graph.DrawImagePart(imgWoodCommonPopup, pX, pY, w, brick2H, 0, 180, 0, imgY, 0, 0, 0, 0, null);
            } else {
                Graph.DrawImagePart(imgWoodCommonPopup, pX, pY, w, midBottom - pY, 0, 180, 0, imgY, 0, 0, 0, 0, null);
            }
            pY = i;
        }
    }

    public static void DrawWoodCommonListBar(int pX, int pY, int pLen, int pAnchor, int pFrame) {
        DrawWoodCommonListBar(pX, pY, pLen, pAnchor, pFrame, 0, imgWoodCommonListBar, null);
    }

    public static void DrawWoodCommonListBar(int pX, int pY, int pLen, int pAnchor, int pFrame, int imgY) {
        DrawWoodCommonListBar(pX, pY, pLen, pAnchor, pFrame, imgY, imgWoodCommonListBar, null);
    }

    public static void DrawWoodCommonListBar(int pX, int pY, int pLen, int pAnchor, int pFrame, myImage pImage) {
        DrawWoodCommonListBar(pX, pY, pLen, pAnchor, pFrame, 0, pImage, null);
    }

    /**
     * Same layout as the wood popup with a 30-pixel top, 26-pixel bottom and 30-pixel middle rows
     * from source row 30.
     */
    public static void DrawWoodCommonListBar(int pX, int pY, int pLen, int pAnchor, int pFrame, int imgY, myImage pImage, PixelOp op) {
        int w = myImage.getWidth_Image(pImage, 0);
        int topH = 30;
        int bottomH = 26;
        int brick2H = 30;
        Graph.MoveAnchor(pX, pY, w, pLen, pAnchor, pFrame);
        pX = cons.wrapInt_x;
        pY = cons.wrapInt_y;
        int bottom = pY + pLen;
        Graph.DrawImagePart(pImage, pX, pY, w, topH, 0, 0, 0, imgY, 0, 0, 0, 0, op);
        Graph.DrawImagePart(pImage, pX, bottom, w, bottomH, 0, 60, 0, imgY, 0, 0, 2, 0, op);
        int midTop = pY + topH;
        int midBottom = bottom - bottomH;
        pY = midTop;
        while (pY < midBottom) {
            int i = pY + brick2H;
            if (i < midBottom) {
                Graph.DrawImagePart(pImage, pX, pY, w, brick2H, 0, 30, 0, imgY, 0, 0, 0, 0, op);
            } else {
                Graph.DrawImagePart(pImage, pX, pY, w, midBottom - pY, 0, 30, 0, imgY, 0, 0, 0, 0, op);
            }
            pY = i;
        }
    }

    public static void DrawTitleWindow(int pX, int pY, int pLen, int pHeight, int pAnchor, int pFrame, int type1, int type2, int bgColor, myImage pImage, String pString) {
        DrawTitleWindow(pX, pY, pLen, pHeight, pAnchor, pFrame, type1, type2, bgColor, pImage, pString, null);
    }

    /**
     * bgColor 0 fills with the default colour, a positive value fills with that RGB made opaque, a
     * negative one fills nothing. type1 of 0 or more adds the top band with the title image or
     * string, type2 of 0 or more the bottom band, and type2 0 also a confirm button. The frame is
     * built last from 50-pixel corners and 20-pixel edge tiles of imgShellRect.
     */
    public static void DrawTitleWindow(int pX, int pY, int pLen, int pHeight, int pAnchor, int pFrame, int type1, int type2, int bgColor, myImage pImage, String pString, PixelOp op) {
        Graph.MoveAnchor(pX, pY, pLen, pHeight, pAnchor, pFrame);
        pX = cons.wrapInt_x;
        pY = cons.wrapInt_y;
        int right = pX + pLen;
        int bottom = pY + pHeight;
        int centerX = (pLen / 2) + pX;
        int centerY = (pHeight / 2) + pY;
        int i;
        int w = pLen;
        if (bgColor == 0) {
            Graph.SetColor(-14604204);
            Graph.FillRect(centerX, centerY, w + 10, pHeight + 10, 1, 1);
        } else if (bgColor > 0) {
            Graph.SetColor(-16777216 | bgColor);
            Graph.FillRect(centerX, centerY, w + 10, pHeight + 10, 1, 1);
        }
        int right2;
        if (type1 >= 0) {
            Graph.DrawImagePart(imgShellTop, pX, pY + 3, 30, 73, 0, 0, 0, 0, 0, 0, 0, 0, op);
            right2 = right - 25;
            Graph.DrawImagePart(imgShellTop, right2, pY + 3, 30, 73, 50, 0, 0, 0, 0, 0, 0, 0, op);
            int i2 = pX + 30;
            while (i2 < right2) {
                i = i2 + 20;
                if (i < right2) {
                    Graph.DrawImagePart(imgShellTop, i2, pY + 3, 20, 73, 30, 0, 0, 0, 0, 0, 0, 0, op);
                } else {
                    Graph.DrawImagePart(imgShellTop, i2, pY + 3, right2 - i2, 73, 30, 0, 0, 0, 0, 0, 0, 0, op);
                }
                i2 = i;
            }
            if (pImage != null) {
                Graph.DrawImage(pImage, (right + pX) >> 1, pY + 38, 0, 0, 0, 1, 1, 0, null);
            } else if (pString != null) {
                DrawOutlineString(right + pX >> 1, pY + 32, 1, 1, -1, -16777216, pString, 2, 4);
            }
        }
        if (type2 >= 0) {
            int right3;
            Graph.DrawImagePart(imgShellTop, pX, bottom - 80, 30, 80, 0, 0, 0, 1, 0, 0, 0, 0, op);
            right3 = right - 25;
            Graph.DrawImagePart(imgShellTop, right3, bottom - 80, 30, 80, 50, 0, 0, 1, 0, 0, 0, 0, op);
            int i3 = pX + 30;
            while (i3 < right3) {
                i = i3 + 20;
                if (i < right3) {
                    Graph.DrawImagePart(imgShellTop, i3, bottom - 80, 20, 80, 30, 0, 0, 1, 0, 0, 0, 0, op);
                } else {
                    Graph.DrawImagePart(imgShellTop, i3, bottom - 80, right3 - i3, 80, 30, 0, 0, 1, 0, 0, 0, 0, op);
                }
                i3 = i;
            }
            if (type2 == 0) {
                Graph.DrawImage(imgBtnComm, (right + pX) >> 1, bottom - 40, 0, 0, 0, 1, 1, 0, op);
                DrawOutlineString((right + pX) >> 1, bottom - 38, 1, 1, -1, -16777216, LanguageGlobal.STR_SRC_WORD[28], 2, 5);
            }
        }
        Graph.DrawImagePart(imgShellRect, pX - 15, pY - 15, 50, 50, 0, 0, 0, 0, 0, 0, 0, 0, op);
        right2 = right - 35;
        Graph.DrawImagePart(imgShellRect, right2, pY - 15, 50, 50, 70, 0, 0, 0, 0, 0, 0, 0, op);
        Graph.DrawImagePart(imgShellRect, pX - 15, bottom - 35, 50, 50, 0, 70, 0, 0, 0, 0, 0, 0, op);
        Graph.DrawImagePart(imgShellRect, right2, bottom - 35, 50, 50, 70, 70, 0, 0, 0, 0, 0, 0, op);
        int i4 = pX + 35;
        while (i4 < right2) {
            i = i4 + 20;
            if (i < right2) {
                Graph.DrawImagePart(imgShellRect, i4, pY - 15, 20, 50, 50, 0, 0, 0, 0, 0, 0, 0, op);
                Graph.DrawImagePart(imgShellRect, i4, bottom - 35, 20, 50, 50, 70, 0, 0, 0, 0, 0, 0, op);
            } else {
                Graph.DrawImagePart(imgShellRect, i4, pY - 15, right2 - i4, 50, 50, 0, 0, 0, 0, 0, 0, 0, op);
                Graph.DrawImagePart(imgShellRect, i4, bottom - 35, right2 - i4, 50, 50, 70, 0, 0, 0, 0, 0, 0, op);
            }
            i4 = i;
        }
        int i5 = pY + 35;
        while (i5 < bottom - 35) {
            i = i5 + 20;
            if (i < bottom - 35) {
                Graph.DrawImagePart(imgShellRect, pX - 15, i5, 50, 20, 0, 50, 0, 0, 0, 0, 0, 0, op);
                Graph.DrawImagePart(imgShellRect, right2, i5, 50, 20, 70, 50, 0, 0, 0, 0, 0, 0, op);
            } else {
                Graph.DrawImagePart(imgShellRect, pX - 15, i5, 50, bottom - 35 - i5, 0, 50, 0, 0, 0, 0, 0, 0, op);
                Graph.DrawImagePart(imgShellRect, right2, i5, 50, bottom - 35 - i5, 70, 50, 0, 0, 0, 0, 0, 0, op);
            }
            i5 = i;
        }
    }

    public static void DrawRoundTextRectHorz(int pX, int pY, int pLen, int pAnchor, int pFrame, PixelOp op) {
        DrawRoundTextRectHorz(pX, pY, pLen, pAnchor, pFrame, 0, op);
    }

    /**
     * Horizontal pill 48 pixels high: 30-pixel caps and a middle tiled 20 pixels at a time; the
     * loop returns after the last partial tile.
     */
    public static void DrawRoundTextRectHorz(int pX, int pY, int pLen, int pAnchor, int pFrame, int imgY, PixelOp op) {
        Graph.MoveAnchor(pX, pY, pLen, 48, pAnchor, pFrame);
        pX = cons.wrapInt_x;
        pY = cons.wrapInt_y;
        Graph.DrawImagePart(imgTextRoundRect, pX, pY, 30, 48, 0, 0, 0, imgY, 0, 0, 0, 0, op);
        Graph.DrawImagePart(imgTextRoundRect, (pX + pLen) - 30, pY, 30, 48, 50, 0, 0, imgY, 0, 0, 0, 0, op);
        int right = (pX + pLen) - 30;
        pX += 30;
        while (pX < right) {
            int i = pX + 20;
            if (i < right) {
                Graph.DrawImagePart(imgTextRoundRect, pX, pY, 20, 48, 30, 0, 0, imgY, 0, 0, 0, 0, op);
                pX = i;
            } else {
                Graph.DrawImagePart(imgTextRoundRect, pX, pY, right - pX, 48, 30, 0, 0, imgY, 0, 0, 0, 0, op);
                return;
            }
        }
    }

    /**
     * Lays pLen stars in a row offX apart, where offX is the scaled width plus pDis, e.g. width 40
     * and pDis -12 give 28, so three stars span 40 + 2 * 28 = 96.
     */
    public static void DrawIconStars(int pX, int pY, int pAnchor, int pFrame, int pPercentage, int pDis, int pLen, int frame, myImage pImage) {
        int w = myImage.getWidth_Image(pImage, 0);
        int h = myImage.getHeight_Image(pImage, 0);
        w = (w * pPercentage) / 100;
        int offX = w + pDis;
        Graph.MoveAnchor(pX, pY, w + (offX * (pLen - 1)), h, pAnchor, pFrame);
        pX = cons.wrapInt_x;
        pY = cons.wrapInt_y;
        for (int i = 0; i < pLen; i++) {
            Graph.DrawImageScale(pImage, pX + (offX * i), pY, 0, frame, 0, pPercentage, pPercentage, 0, 0, 0, 0, null);
        }
    }

	
	/**
	 * Vertical version: each star steps down by the scaled height plus sppadd.
	 */
	public static void DrawIconStarsVirt(int x, int y, int anchor_x, int anchor_y, int ratechk, int sppadd, int lv, int offsetImg, myImage img)
	{
		int height_step;

		int img_fullw = myImage.getWidth_Image(img, 0);
		int img_fullh = myImage.getHeight_Image(img, 0);

		height_step = img_fullh * ratechk / 100 + sppadd;

		Graph.MoveAnchor(x, y, img_fullw, height_step * lv, anchor_x, anchor_y);
		int drawBgnX = cons.wrapInt_x;
		int drawBgnY = cons.wrapInt_y;
		
		for (int i = 0; i < lv; i++) {

			Graph.DrawImageScale(img, drawBgnX, drawBgnY + height_step * i, 0, offsetImg, 0, ratechk, ratechk, 1, 1, 0, 0, null);
		}
	}
	/**
	 * Draws lv1 stars of the first frame, then lv2 of the second frame over the first lv2 slots,
	 * e.g. 3 empty stars with 2 filled on top; the anchored width is based on lv1 only.
	 */
	public static void DrawIconStars2(int x, int y, int anchor_x, int anchor_y, int ratechk, int sppadd, int lv1, int lv2, int offsetImg1, int offsetImg2, myImage img)
	{
		int i;

		int img_w = myImage.getWidth_Image(img, 0);
		int height_step;
	
		int img_fullh = myImage.getHeight_Image(img, 0);

		// horizontal step between two stars
		height_step = img_w * ratechk / 100 + sppadd;

		
		int totalWidth = height_step * lv1;
		int totalHeight = img_fullh;
		Graph.MoveAnchor(x, y, totalWidth, totalHeight, anchor_x, anchor_y);
		int drawBgnX = cons.wrapInt_x;
		int drawBgnY = cons.wrapInt_y;
		
		for (i = 0; i < lv1; i++) {

			Graph.DrawImageScale(img, drawBgnX + height_step * i, drawBgnY, 0, offsetImg1, 0, ratechk, ratechk, 1, 1, 0, 0, null);
		}
		for (i = 0 ; i < lv2; i++) {

			Graph.DrawImageScale(img, drawBgnX + height_step * i, drawBgnY, 0, offsetImg2, 0, ratechk, ratechk, 1, 1, 0, 0, null);
		}
	}
	/**
	 * Same layering, drawn from the last slot to the first and with anchor values 0.
	 */
	public static void DrawIconStars2Reverse(int x, int y, int anchor_x, int anchor_y, int ratechk, int sppadd, int lv1, int lv2, int offsetImg1, int offsetImg2, myImage img)
	{
		int i;

		int img_w = myImage.getWidth_Image(img, 0);
		int height_step;
	
		int img_fullh = myImage.getHeight_Image(img, 0);

		// horizontal step between two stars
		height_step = img_w * ratechk / 100 + sppadd;

		
		int totalWidth = height_step * lv1;
		int totalHeight = img_fullh;
		Graph.MoveAnchor(x, y, totalWidth, totalHeight, anchor_x, anchor_y);
		int drawBgnX = cons.wrapInt_x;
		int drawBgnY = cons.wrapInt_y;
		
		for (i = (lv1 - 1) ; i >= 0 ; i--) {

			Graph.DrawImageScale(img, drawBgnX + height_step * i, drawBgnY, 0, offsetImg1, 0, ratechk, ratechk, 0, 0, 0, 0, null);
		}
		for (i = (lv2 - 1) ; i >= 0; i--) {
			Graph.DrawImageScale(img, drawBgnX + height_step * i, drawBgnY, 0, offsetImg2, 0, ratechk, ratechk, 0, 0, 0, 0, null);
		}
	}
	
	public static void DrawGageAndFrame(int x, int y, myImage imgGage, int offsetImgGage, myImage imgFrame, int offsetImgFrame, int offsetFrameX, int offsetFrameY, int full, int now, PixelOp pixelOp)
	{
		int imgGageFullW = myImage.getWidth_Image(imgGage, offsetImgGage);
		int imgGageFullH = myImage.getHeight_Image(imgGage, offsetImgGage);

		DrawGageAndFrame(x, y, imgGage, offsetImgGage, imgFrame, offsetImgFrame, offsetFrameX, offsetFrameY, full, now, imgGageFullW, imgGageFullH, pixelOp);
	}
	/**
	 * Draws the gauge clipped to wid * now / full, at most wid and 0 when full is 0 or less, e.g.
	 * wid 200, now 30 and full 120 give 50; the frame is drawn first when given.
	 */
	public static void DrawGageAndFrame(int x, int y, myImage imgGage, int offsetImgGage, myImage imgFrame, int offsetImgFrame, int offsetFrameX, int offsetFrameY, int full, int now, int wid, int hei, PixelOp pixelOp)
	{
		int adjustWidth;
		if(full > 0)
		{
			adjustWidth = wid * now /full;
		}else{
			adjustWidth = 0;
		}
		if(adjustWidth > wid)
		{
			adjustWidth = wid;
		}

		if(imgFrame != null)
		{
			Graph.DrawImage(imgFrame, x+offsetFrameX, y+offsetFrameY, 0, offsetImgFrame, 0,0, 1, 0, null);	
		}
		Graph.DrawImagePart(imgGage, x, y, adjustWidth, hei, 0, 0, 0, offsetImgGage, 0, 0, 1, 0, pixelOp );
	}
	
	/**
	 * Every slot draws the empty frame, and slots below stars also draw the filled frame on top.
	 */
	public static void Draw3StarsButton(int x, int y, int spp, int stars)
	{
		for (int i = 0; i < 3; i++)
		{
			Graph.DrawImage(imgIconStar, x + spp * i, y, 0, 1, 0, 1, 1, 0, null);
			if(i < stars)
			{
				Graph.DrawImage(imgIconStar, x + spp * i, y, 0, 0, 0, 1, 1, 0, null);	
			}
		}
	}
	/**
	 * offset_x 3 to 6 picks the arrow direction. While the matching move (values 15, 14, 12 and
	 * 13) runs, the arrow is pushed by move_tick; otherwise, once move_tick is past 5, it bobs by
	 * |3 - move_tick % 6|, cycling 3, 2, 1, 0, 1, 2. option selects common text, the small arrow
	 * image or the large one.
	 */
	public static void DrawMoveArrow(int offset_x, int x_base, int y_base, int option)
	{
		int add;
		add = 0;

		// while the key is held the arrow follows the press, otherwise it bobs
		if(offset_x == 3)
		{
			if( move_tick < 0)
			{
				if(moveValue == 15)
				{
					add += move_tick;
				}
			}else if( move_tick > 5)
			{
				add += cons.ABS(3 - move_tick % 6);
			}
			if(option == 0)
			{
				Applet.DrawCommonText(3, x_base - add, y_base, 1, 1);
			}else if(option == 1)
			{
				Graph.DrawImage(imgArrowHorz, x_base - add, y_base, 0, 0, 0, 1, 1, 1, null);

			}else{
				Graph.DrawImage(imgArrowHorzLargy, x_base - add, y_base, 1, 0, 0, 1, 1, 0, null);
			}
		}
		else if(offset_x == 4)
		{
			if( move_tick < 0)
			{
				if(moveValue == 14)
				{
					add += move_tick;
				}	
			}else if( move_tick > 5)
			{
				add += cons.ABS(3 - move_tick % 6);
			}
			if(option == 0)
			{
				Applet.DrawCommonText(4, x_base + add, y_base, 1, 1);
			}else if(option == 1)
			{
				Graph.DrawImage(imgArrowHorz, x_base + add, y_base, 0, 0, 0, 1, 1, 0, null);	
			}else{
				Graph.DrawImage(imgArrowHorzLargy, x_base + add, y_base, 0, 0, 0, 1, 1, 0, null);	
			}
		}
		else if(offset_x == 5)
		{
			if( move_tick < 0)
			{
				if(moveValue == 12)
				{
					add += move_tick;
				}
			}else if( move_tick > 5)
			{
				add = cons.ABS(3 - move_tick % 6);
			}
			if(option == 0)
			{
				Applet.DrawCommonText(5, x_base, y_base + add, 1, 1);
			}else if(option == 1)
			{
				Graph.DrawImage(imgArrowHorz, x_base, y_base + add, 0, 0, 0, 1, 1, 3, null);
			}else{
				Graph.DrawImage(imgArrowHorzLargy, x_base, y_base + add, 0, 0, 0, 1, 1, 3, null);
			}
		}
		else if(offset_x == 6)
		{
			if( move_tick < 0)
			{
				if(moveValue == 13)
				{
					// Here add -= move_tick turns the negative tick into a downward push.
					add -= move_tick;
				}
			}else if( move_tick > 5)
			{
				add += cons.ABS(3 - move_tick % 6);
			}
			
			if(option == 0)
			{
				Applet.DrawCommonText(6, x_base, y_base + add, 1, 1);
			}else if(option == 1)
			{
				Graph.DrawImage(imgArrowHorz, x_base, y_base + add, 0, 0, 0, 1, 1, 5, null);
			}else{
				Graph.DrawImage(imgArrowHorzLargy, x_base, y_base + add, 0, 0, 0, 1, 1, 5, null);
			}
		}
	}
	public static void DrawFlowTile(int line ,int base_start,int drawX,int drawY,int ImageWidth,int ImageHeight,int fullwidth, int fullheight, PixelOp pixelOp,myImage img,int n)
	{
		Graph.SetClip(drawX, drawY, ImageWidth, ImageHeight);
		
		int img_w;
		int img_h;

		{
			{
				img_w = fullwidth;
				img_h = fullheight;
			}
		}
		if(img_w <= 0)
		{
			img_w = myImage.getWidth_Image(img, 0);
		}
		if(img_h <= 0)
		{
			img_h = myImage.getHeight_Image(img, 0);
		}
		
		// start one tile before the clip area so the scrolled pattern fills it
		int offset_x;
		int offset_y;
		offset_x = line % img_w;
		if(offset_x > 0)
		{
			offset_x -= img_w;
		}
		offset_y = base_start % img_h;
		if(offset_y > 0)
		{
			offset_y -= img_h;
		}
		for(int j = offset_y ; j < ImageHeight ; j+=img_h)
		{
			for(int i = offset_x ; i < ImageWidth; i+= img_w)
			{
				Graph.DrawImage(img, drawX+ i, drawY + j, 0, n, 0,0,0, 0, null);	
			}
		}
		Graph.ResetClip();	
	}
	/**
	 * Once SpeechGamePrepare has set the flag, each call counts it up by one.
	 */
	public static void DrawVs()
	{
		if(bSpeechVsPrepare > 0)
		{
			bSpeechVsPrepare++;
		}
	}
	
	public static void DrawBannerBottom()
	{
	}
	public void SetScreenSize()
	{

	}
	
	// reference size that full-screen pictures are scaled against
	final static int screen_w = 724;
	final static int screen_h = 1284;
	/**
	 * Scales the image to the 724 by 1284 reference size, anchored by fw and fh at the given
	 * point; a null image draws nothing.
	 */
	public static void DrawPictureFull(myImage img, int drawX, int drawY, int fw, int fh, PixelOp pixelOp)
	{
		if(img == null){return;}

		int full_width;
		int full_height;
		full_width = screen_w;
		full_height = screen_h;
		Graph.DrawImageScaleRange(img, drawX, drawY, 0, 0, 0, full_width, full_height, fw, fh, 0, 0, pixelOp);
	}
	/**
	 * The zoom factors are the reference size times w or h divided by the frame size, e.g. 724 * 1
	 * / 362 = 2 for a frame 362 wide.
	 */
	public static void DrawPictureFull(myImage img, int drawX, int drawY, int fw, int fh, int n, int w, int h, int anchor_x, int anchor_y, PixelOp pixelOp)
	{
		if(img == null){return;}
		int full_width;
		int full_height;
		
		full_width = screen_w;
		full_height = screen_h;
		

		int img_width, img_height;
		img_width = myImage.getWidth_Image(img,n);
		img_height = myImage.getHeight_Image(img,n);
		
		Graph.DrawImageRotateZoom(img, drawX, drawY, 0, n, 0, full_width * w / img_width, full_height * h / img_height ,fw ,fh, anchor_x, anchor_y, 0, pixelOp);
	}
	// offset of a popup sliding in or out, with a small overshoot near the end
	public static int PopupMoveTick(int tick, int total_tick, int now_tick, int option_x_y)
	{
		// Popup slide offset. In-mode: (total - 5 - now) * tick, then a small overshoot; with
		// total 20 and tick 10 this gives 150 at now 0, 10 at 14, then 0, -1, -2, -1, 0 for 15 to
		// 19 and 0 from 20. Mode 2 slides out: 0, -2, -3, -3, -3 for now 0 to 4, then (now - 5) *
		// tick.
		int ans;
		if(now_tick > total_tick)
		{
			now_tick = total_tick;
		}

		int offset_change;
		if( option_x_y != 2)
		{
			if( now_tick < total_tick - 5)
			{
				ans = (total_tick - 5 - now_tick) * tick;
			}else if( now_tick >= total_tick)
			{
				ans = 0;
			}else{
				offset_change = 3 - (total_tick - now_tick);
				ans = -(2 - cons.ABS(offset_change)) *tick/ popmove_div[cons.ABS(offset_change)] ;
			}
		}else{
			int ev = 5;
			if(now_tick < ev)
			{
				offset_change = 3 - now_tick;
				ans = -(3 - cons.ABS(offset_change)) *tick/ popmove_div[cons.ABS(offset_change)];
			}else{
				ans = (now_tick - ev) * tick;
			}
		}
		return ans;
	}
	
	/**
	 * param1 is the move value and param2, param3 the ids compared, so the button grows (kind 0)
	 * while a matching move runs; the caption is drawn 3 pixels lower in stroke text.
	 */
	public static void DrawBtnCommString(int x, int y,int titlecolor, String  title, int param1, int param2, int param3 )
	{
		DrawImageScaleByMoveTick(imgBtnComm,x, y, 0, titlecolor, 0, 1, 1, 0, null, param1, param2, param3,0);
		DrawOutlineString(x, y + 3, 1, 1, 0xffffffff, 0xff000000, title, 2, 5);
	}
	/**
	 * The extra n is compared with the screen that started the move before any animation.
	 */
	public static void DrawBtnCommString(int x, int y,int titlecolor, String  title, int param1, int param2, int param3, int n)
	{
		DrawImageScaleByMoveTick(imgBtnComm,x, y, 0, titlecolor, 0, 1, 1, 0, null, param1, param2, param3,n,0);
		DrawOutlineString(x, y + 3, 1, 1,0xffffffff, 0xff000000, title, 2, 5);
	}
	public static void DrawBtnCommString(int x, int y,int titlecolor, String  title, int param1, int param2, int param3, int n, int fl)
	{
		DrawImageScaleByMoveTick(imgBtnComm,x, y, 0, titlecolor, 0, 1, 1, 0, null, param1, param2, param3,n,0);
		DrawOutlineString(x, y + 3, 1, 1, 0xffffffff, 0xff000000, title, 2, fl);
	}
	
	/**
	 * Int title variants draw a frame of imgTxtBtnComm as the caption, animated together with the
	 * button.
	 */
	public static void DrawBtnCommString(int x, int y,int titlecolor, int title, int param1, int param2, int param3 )
	{
		DrawImageScaleByMoveTick(imgBtnComm,x, y, 0, titlecolor, 0, 1, 1, 0, null, param1, param2, param3,0);
		DrawImageScaleByMoveTick(imgTxtBtnComm,x, y, title, 0, 0, 1, 1, 0, null, param1, param2, param3,0);
	}
	public static void DrawBtnCommString(int x, int y,int titlecolor, int title, int param1, int param2, int param3, int n)
	{
		DrawImageScaleByMoveTick(imgBtnComm,x, y, 0, titlecolor, 0, 1, 1, 0, null, param1, param2, param3,n,0);
		DrawImageScaleByMoveTick(imgTxtBtnComm,x, y, title, 0, 0, 1, 1, 0, null, param1, param2, param3,n,0);
	}
	
	/**
	 * option is the move-tick kind for the background; the caption is not animated.
	 */
	public static void DrawBtnString(int x, int y, myImage imgBg, PixelOp pixelOp, int title_num, int bg_offset, String str, int param1, int param2, int param3, int option)
	{
		DrawImageScaleByMoveTick(imgBg,x, y, bg_offset, title_num, 0, 1, 1, 0, pixelOp, param1, param2, param3,option);
		DrawOutlineString(x, y + 3, 1, 1, 0xffffffff, 0xff000000, str, 2, 5);
	}
	
	public static void DrawBtnString(int x, int y, myImage imgBg, PixelOp pixelOp, int title_num, int bg_offset, String str, int param1, int param2, int param3, int option,  long text_color, long text_outline)
	{
		DrawImageScaleByMoveTick(imgBg,x, y, bg_offset, title_num, 0, 1, 1, 0, pixelOp, param1, param2, param3,option);
		DrawOutlineString(x, y + 3, 1, 1, text_color, text_outline, str, 2, 5);
	}
	
	/**
	 * str_width is passed as the stroke font size and fl as the font id.
	 */
	public static void DrawBtnString(int x, int y, myImage imgBg, PixelOp pixelOp, int title_num, int bg_offset, String str, int param1, int param2, int param3, int option, long text_color, long text_outline,int fl,int str_width)
	{
		DrawImageScaleByMoveTick(imgBg,x, y, bg_offset, title_num, 0, 1, 1, 0, pixelOp, param1, param2, param3,option);

		DrawOutlineString(x, y + 3, 1, 1, text_color, text_outline, str, str_width, fl);
		return;
	}
	public static void DrawTitleBandString(int x, int y, String str)
	{
		DrawTitleBandString(x, y, 0, str);
	}
	/**
	 * yPos selects the band frame; the title is drawn 3 pixels above y in the title-band colours.
	 */
	public static void DrawTitleBandString(int x, int y, int yPos, String str)
	{
		Graph.DrawImage(imgTitleBand,x,y, 0, yPos, 0, 1, 1, 0, null);
		DrawOutlineString(x, y-3, 1, 1, color_titleBand_txt, color_titleBand_outline, str, 2, 5);

	}
	public static void DrawTitleBandString(int x, int y, int yPos, String str, int outline_len)
	{
		Graph.DrawImage(imgTitleBand,x,y, 0, yPos, 0, 1, 1, 0, null);
		DrawOutlineString(x, y-3, 1, 1, color_titleBand_txt, color_titleBand_outline, str, 2, outline_len);
	}
	
	/**
	 * Fixed positions of the top currency and level UI relative to the screen centre.
	 */
	public static int GetUiPosX_Dia()
	{
		return Graph.lcd_cw - 305;
	}
	public static int GetUiPosY_Dia()
	{
		return 40;
	}
	public static int GetUiPosX_Level()
	{
		return Graph.lcd_cw + 165;
	}
	public static int GetUiPosY_Level()
	{
		return 40;
	}
	
	public static int GetUiPosX_Coin()
	{
		return Graph.lcd_cw - 62;
	}
	public static int GetUiPosY_Coin()
	{
		return 40;
	}
	/**
	 * Draws the top board, then the dia box and coin box, both tied to button key 11 and
	 * TouchScreen.paramStore, with ids 0 and 1 so each box animates only for its own selection.
	 */
	public static void DrawButtonPlus(int add_x, int add_y)
	{
		Graph.DrawImage(imgUiTopBoard, Graph.lcd_cw + add_x, add_y, 0, 0, 0, 1, 0, 0, null);
		DrawButtonPlus_Dia(Graph.lcd_cw - 320 + add_x, GetUiPosY_Dia() + add_y, 11, TouchScreen.paramStore,0);
		DrawButtonPlus_Coin(Graph.lcd_cw - 62 - 8 + add_x, GetUiPosY_Coin() + add_y, 11, TouchScreen.paramStore,1);		
	}
	/**
	 * The icon rises by dia_chagne_tick; while that tick is positive a growing, fading copy is
	 * drawn, e.g. tick 5 gives scale 140 and alpha ALPHA_MAX - 90.
	 */
	public static void DrawButtonPlus_Dia(int add_x, int add_y, int param1, int param2, int param3)
	{
		int rectWide = 221;
		int rectLeftMargin = 10;
		DrawRoundTextRectHorz(add_x - rectLeftMargin, add_y, rectWide, 0, 1, null);
		Graph.DrawImage(imgIconPlusShop, add_x + 10, add_y - 3 - CharacterManager.defaultHeroData.dia_chagne_tick, 0, 0, 0,1, 1, 0, null );
		if(CharacterManager.defaultHeroData.dia_chagne_tick > 0)
		{
			// growing, fading copy of the icon while the count changes
			int rate = 100 + 8 * CharacterManager.defaultHeroData.dia_chagne_tick;
			PixelOp.set(gPixelOp, cons.PIXELOP_ALPHA, Graph.ALPHA_MAX - 18 * CharacterManager.defaultHeroData.dia_chagne_tick, 0xff000000);
			Graph.DrawImageScale(imgIconPlusShop, add_x + 10, add_y - 3 - CharacterManager.defaultHeroData.dia_chagne_tick, 0, 0, 0, rate, rate, 1, 1, 0, 0, gPixelOp);
		}
		
		DrawImageScaleByMoveTick(imgBtnShopPlus, add_x + rectWide - 36, add_y - 5, 0, 0, 0, 1, 1, 0, null, param1, param2, param3, 0);
		
		DrawNumberDotSplit(CharacterManager.defaultHeroData.GetDiaCnt(),  add_x + 100,  add_y-CharacterManager.defaultHeroData.dia_chagne_tick,1 , 1,  0xffffff, 0,imgNumber_LevelYellow,14);
	}
	
	/**
	 * Coin counterpart of DrawButtonPlus_Dia, driven by coin_change_tick.
	 */
	public static void DrawButtonPlus_Coin(int add_x, int add_y, int param1, int param2, int param3)
	{
		
		int rectWide = 205;
		int rectLeftMargin = 15;
		DrawRoundTextRectHorz(add_x - rectLeftMargin, add_y, rectWide, 0, 1, null);
	
		
		Graph.DrawImage(imgIconShopMiddle, add_x + 8, add_y - 1 - CharacterManager.defaultHeroData.coin_change_tick, 0, 1, 0,1, 1, 0, null);
		if(CharacterManager.defaultHeroData.coin_change_tick > 0)
		{
			int rate = 100 + 8 * CharacterManager.defaultHeroData.coin_change_tick;

			PixelOp.set(gPixelOp, cons.PIXELOP_ALPHA, Graph.ALPHA_MAX - 18 * CharacterManager.defaultHeroData.coin_change_tick, 0xff000000);
			Graph.DrawImageScale(imgIconPlusShop, add_x + 8, add_y - CharacterManager.defaultHeroData.coin_change_tick, 0, 1, 0, rate, rate, 1, 1, 0, 0, gPixelOp);
		}
		
		DrawNumberDotSplit(CharacterManager.defaultHeroData.GetCoinCnt(),  add_x + 100,  add_y-CharacterManager.defaultHeroData.coin_change_tick, 1, 1,  0xffffff, 0,imgNumber_LevelYellow,14);
		
	}
	
	/**
	 * Registers the next touch button as key 11 over an 80 by 70 area near the top centre, so
	 * pointerPressed turns a touch there into key 11.
	 */
	public static void SetTouchMenuPay(int offset)
	{
		TouchScreen.mButton[TouchScreen.button_count++].SetButton(11, Graph.lcd_cw - 175, 35, 80, 70, 0, 1, 0, 0);
	}
	/**
	 * On key 11 with paramStore 0 or 1, starts a five-frame move (value 11, which plays effect 4)
	 * and queues a jump to screen 6 with paramStore as its param, without the jump's own sound;
	 * paramStore of 2 or more does nothing.
	 */
	public static boolean CheckTouchMenuPay()
	{
		boolean ans = false;
		
		if(Applet.KeyPressCheck(11))
		{
			if(TouchScreen.paramStore >= 2)
			{
				return false;
			}
			
			ChangeMoveTick(-5, 11, TouchScreen.paramStore);
			
			Applet.changeNextScreenDirect(6, 1, 0, TouchScreen.paramStore, false);
			
			ans = true;
		}
		
		return ans;
	}
	/**
	 * Only sets the preparation flag, and only from 0.
	 */
	public static void SpeechGamePrepare(Object[] characters)
	{	
		if(bSpeechVsPrepare == 0)
		{
			bSpeechVsPrepare = 1;
		}
		
	}
	public static void SoundCB()
	{
	}

	public static void	MakeCoinSplatterSnd()
	{
	}
	
	/**
	 * Reads one byte of cData through ClbUtil with testValue as the other array; the Add variants
	 * wrap on the byte cast, e.g. 120 + 10 gives -126.
	 */
	public static byte GetCDataIndex(final int offset)
	{
		return ClbUtil.GetUnpackCipherByArrayIndex(testValue, cData, offset);
	}
	public static void SetCDataIndex(final int offset, final int value)
	{
		ClbUtil.SetPackCipherByArrayIndex(testValue, cData, offset, value);
	}
	public static void AddCDataIndex(final int offset, final byte value)
	{
		SetCDataIndex(offset, (byte) (GetCDataIndex(offset) + value));
	}
	
	// two-byte values
	public static short GetCDataIndex2(final int offset)
	{
		return ClbUtil.GetUnpackCipherByArrayIndex2(testValue, cData, offset);
	}
	/**
	 * Two-byte variants; the Add variant wraps on the short cast.
	 */
	public static void SetCDataIndex2(final int offset, final short value)
	{
		ClbUtil.SetPackCipherByArrayIndex2(testValue, cData, offset, value);
	}
	public static void AddCDataIndex2(final int offset, final short value)
	{
		SetCDataIndex2(offset, (short) (GetCDataIndex2(offset) + value));
	}
	
	/**
	 * Same accessors over chiper instead of cData.
	 */
	public static byte GetChiper(final int offset)
	{
		return ClbUtil.GetUnpackCipherByArrayIndex(testValue, chiper, offset);
	}
	public static void SetChiper(final int offset, final int value)
	{
		ClbUtil.SetPackCipherByArrayIndex(testValue, chiper, offset, value);
	}
	public static void AddChiper(final int offset, final byte value)
	{
		SetChiper(offset, (byte) (GetChiper(offset) + value));
	}
	
	// two-byte values
	public static short GetChiper2(final int offset)
	{
		return ClbUtil.GetUnpackCipherByArrayIndex2(testValue, chiper, offset);
	}
	public static void SetChiper2(final int offset, final short value)
	{
		ClbUtil.SetPackCipherByArrayIndex2(testValue, chiper, offset, value);
	}
	public static void AddChiper2(final int offset, final short value)
	{
		SetChiper2(offset, (short) (GetChiper2(offset) + value));
	}	

	public static void DrawGageStar3(int x, int y, int stars)
	{
	}

	public static void DrawSpeechSelBar(int x, int y, int w, int h, int sel, int option, PixelOp pixelOp, String str)
	{
	}
}

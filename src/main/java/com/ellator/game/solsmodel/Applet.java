package com.ellator.game.solsmodel;

import android.app.Activity;
import android.content.res.AssetManager;
import android.util.Log;
import android.view.SurfaceHolder;
import android.view.SurfaceView;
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
import com.ellator.game.solsmodel.data.CalendarManager;
import com.ellator.game.solsmodel.data.CardChar;
import com.ellator.game.solsmodel.data.FaqData;
import com.ellator.game.solsmodel.data.GameScript;
import com.ellator.game.solsmodel.data.M_Compensation;
import com.ellator.game.solsmodel.data.PayChargingData;
import com.ellator.game.solsmodel.data.ThemaManager;
import com.ellator.game.solsmodel.data.UserData;
import com.ellator.game.solsmodel.game.SkillBox;
import com.ellator.game.solsmodel.game.puzzle.GameItem;
import com.ellator.game.solsmodel.game.puzzle.GameTutorial;
import com.ellator.game.solsmodel.lib.AniContainer;
import com.ellator.game.solsmodel.lib.AniListPackManage;
import com.ellator.game.solsmodel.lib.CameraView;
import com.ellator.game.solsmodel.lib.CanvasData;
import com.ellator.game.solsmodel.lib.ClbCanvas;
import com.ellator.game.solsmodel.lib.ClbStack;
import com.ellator.game.solsmodel.lib.ClbThreadSystem;
import com.ellator.game.solsmodel.lib.ClbUserEvent;
import com.ellator.game.solsmodel.lib.ClbUserEventSystem;
import com.ellator.game.solsmodel.lib.PixelOp;
import com.ellator.game.solsmodel.lib.ScriptEngine;
import com.ellator.game.solsmodel.lib.myImage;
import com.ellator.game.solsmodel.savegame.SavedGame;
import com.ellator.game.solsmodel.solitaire.GameManager;
import com.ellator.game.solsmodel.util.NetworkManager;

import java.io.Serializable;

public class Applet extends SurfaceView implements SurfaceHolder.Callback, Serializable {
	private static final long serialVersionUID = 100L;

	public static SurfaceHolder surHolder;
	public static SurfaceView surfaceView;
	public static mainActivity mainApp;
	public static String phoneNumber = "";

	public static Activity context; 
	public static int warnParam;
	public static float ratio_lcd = 1;
	
    public static int keyInput;
    public static int keyInput_ctrl;
    
    // 오디오 볼륨
    public static int language;
    public static int soundVolume;
    public static int bgmVolume;
    public static int voiceVolume;
    
    public static int refreshTime;
    public static int refreshIndex;
	
    public static ScriptEngine script;
    
	public static int camera_x;
	public static int camera_y;
	public static int camera_z;
	
	public static int tick;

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

	public static int moveParam;
	public static int moveValue;
	public static int moveScreen;
	public static int game_sx;
	public static int game_sy;
	public static int game_width;
	public static int game_height;
	public static int store_value;
	public static int storeValue;
	
	// 화면 전환시 사용상수
	public static int changeScreen_event;
	public static int changeScreen_Id;
	public static int changeScreen_oldScreenResFree;
	public static int changeScreen_persistPre;
	public static int changeScreen_param;
	
	public static int store_param;
	public static int store_param2;
	public static int store_param3;
	public static Object store_obj;

	public static int changeScreen_Type;
	
	// 애니 이미지 동적 할당 부분
	public static int imgTemp_count;
	public static int imgTemp_del_start;
	public static int imgTemp_del_end;
	
	// 애니 오브젝트 동적 할당 부분
	public static int aniTemp_count;
	public static int aniTemp_del_start;
	public static int aniTemp_del_end;
	public static long storeMoney;
	public static byte []testValue;
	public static int gameState;
	public static int bSpeechVsPrepare;
	public static boolean bPlaying;
	public static int curScreenId;
	public static int curCanvasType;
	public static int move_tick;
	
	/**
	 * These four arrays each have three slots and are kept parallel, so all four must be resized
	 * together.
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
	
	public static PixelOp screenFadePixel;
	public static int screenFadePixelCount;
	public static int screenShake_Horz;
	public static int screenShake_Virt;

	public static ClbCanvas canvas_play;
	public static ClbCanvas canvas_mode;
	public static ClbCanvas canvas_menu;
	public static ClbCanvas canvas_popup;
	public static ClbStack canvasStack;
	public static CanvasData pCurCanvasData;

	public static CameraView curCameraView;	
	public static CameraView commonCameraView;

	public static float screen_ratio_x;
	public static float screen_ratio_y;

	/**
	 * noticeString, noticeStringTick, noticeStringSize and noticeStringOffY are parallel arrays
	 * with five slots each, so an index must be valid in all four.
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

	public static byte []gameData = new byte[50];
	public static byte []cData = new byte[50];
	public static byte []chiper = new byte[20];
	public static byte []cdsd = new byte[208000];

	public static M_Compensation tempCompensation = new M_Compensation();

	public static AniContainer []aniObjTemp = new AniContainer[5];
	public static myImage []imgTemp = new myImage[20];
	
	public static PlayAssetsManager assetPackManager = new PlayAssetsManager();

	/**
	 * Fills the static handles used across the game (activity, holder, view, assets) and registers
	 * this view for surface callbacks. Static members that read these handles need an Applet to
	 * have been built first.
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
	public static int surfaceCreateCount;
	
	/**
	 * startApp only runs on the first surface creation. A later re-creation of the surface only
	 * raises the counter, so the app state already built is kept.
	 */
	public void surfaceCreated(SurfaceHolder Holder) {
		Log.d("Cycle-->", "surfaceCreateCount: " + surfaceCreateCount);
		if(surfaceCreateCount == 0) {
			startApp();
		}
		surfaceCreateCount++;
	}

	/**
	 * This runs on every size or format change as well as after creation. It takes the wake lock
	 * and resumes each time, so resumeApp has to cope with being called repeatedly.
	 */
	public void surfaceChanged(SurfaceHolder holder, final int format, final int width, final int height) {
		Log.d("Cycle-->", "surfaceChanged");

		mainApp.mWakeLock.acquire();
		resumeApp();
	}

	public void surfaceDestroyed(SurfaceHolder Holder) {
		Log.d("Cycle-->", "surfaceDestroyed");
	}
	
	/**
	 * Builds and loads the animation pack manager and sets lcd_kind to 1. It always returns true.
	 */
	public static boolean InitBaseStructure()
	{
		aniPackManage = new AniListPackManage();
		aniPackManage.LoadAniPackManage();
		
		lcd_kind = 1;
		
		return true;
	}
	
	/**
	 * Runs once per pass over the queued user events. Each pass lowers every event's delayTime by
	 * one, and an event fires once its delay reaches zero or less, so an event queued with delay 3
	 * fires on the third pass. The results of all fired events are OR-ed together, so the method
	 * returns true if any of them reported handling.
	 */
	public static boolean onEventCheck()
	{
		boolean ret = false;
		ClbUserEvent pUserEvent = null;
		for ( int i = 0; i <= ClbUserEventSystem.getUserEventCount(); i++ )
		{
			pUserEvent = ClbUserEventSystem.getUserEvent( i );
				
			pUserEvent.delayTime--;
			
			if ( pUserEvent.delayTime <= 0 )
			{
				ret |= onEvent( pUserEvent.eventId, pUserEvent.param1, pUserEvent.param2, pUserEvent.param3, pUserEvent.param4, pUserEvent.pData );
				// A fired event is deleted and the index steps back, so the event that moves into
				// slot i is checked in this same pass instead of being skipped.
				ClbUserEventSystem.deleteUserEvent( i );
					
				i--;
			}
		}
		
		return ret;
	}
	
	/**
	 * Dispatches one event code. Codes 100-104 are input, 105-108 are life-cycle calls whose
	 * result is passed back, and 110-112 change screens and always report true. Input codes and
	 * unknown codes return false.
	 */
	public static boolean onEvent(int eventCode, int param1, int param2, int param3, int param4, Object pData) {
		boolean ret = false;
		switch(eventCode)
		{
		// ------------------------ input
		case 100:
			keyPressed( param1, param2 );
			break;
		case 101:
			keyReleased( param1, param2 );
			break;
		case 102:
			pointerPressed( param1, param2 );
			break;
		case 103:
			pointerReleased( param1, param2 );
			break;
		case 104:
			pointerDraged( param1, param2 );
			break;
			
		// ------------------------ app life cycle
		case 105:
			ret = startApp();
			break;
		case 106:
			ret = destroyApp();
			break;
		case 107:
			ret = pauseApp();
			break;
		case 108:
			ret = resumeApp();
			break;
		
			// ------------------------ screen change
		case 110:
			screenBack();
			ret = true;
			break;
		case 111:
			// screenPush gets a fixed 0 as its fifth argument, and screenChange gets 0 for both of
			// its extra arguments.
			screenPush( param1, param2, param3, param4, 0 );
			ret = true;
			break;
		case 112:
			screenChange(param1, param2, param3, param4, 0, 0);
			ret = true;
			break;
		}
		
		return ret;
	}
	
   	/**
   	 * Only timer id 0 is handled, and other ids do nothing. Any running thread for the id is
   	 * stopped before the new one starts, so a timer id never has two threads at once.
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
     * Clears both the key bits and the control flags, so no key counts as held until the next
     * press.
     */
    public static void KeyPressReset()
    {
    	keyInput     = 0;
    	keyInput_ctrl= 0;
    }
    /**
     * Tests bit keyCode of keyInput. For example, keyCode 25 tests 0x2000000. The keyCode must
     * stay below 32, because Java masks an int shift count to its low five bits.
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
    /**
     * keyInput_ctrl only uses bits 12 to 16, so only codes 12 to 16 can ever test true here. Each
     * control bit is shared by two keys, for example code 14 is true after key 4 or key 14.
     */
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
     * Replaces the whole key state with a single pressed key, dropping any keys held before. The
     * control flag follows the same mapping as keyPressed. For example, key 4 gives keyInput 0x10
     * and keyInput_ctrl 0x4000, and key 14 gives keyInput 0x4000 and keyInput_ctrl 0x4000.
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
     * Mirrors keyPressed bit for bit. Since a control bit is shared by two keys, releasing either
     * key of a pair clears that flag whatever the other key is doing.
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
    
	public static ScreenEffect[] screenEffect;
	public static int screenEffectCount;
	public static EffectList[] effectList;
	public static int effectListCount;
	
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
	 * Value 11 is not used between ROTATE_RIGHT and ROTATE_LEFT. TRANSFORM_MAXNUM is one past the
	 * highest value.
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
	
	public static long color_popupWinLine_Dark = 0xFF1E1D1B;
	public static long color_popupWinLine_Light = 0xFF53504B;
	public static long color_titleBand_outline = 0xFF1C0F08;
	public static long color_titleBand_txt = 0xFFEDDDC6;
	
	/**
	 * The divisors fall from 8 down to 1, so each step uses a larger share of the value than the
	 * one before.
	 */
	static int[] popmove_div = {8, 6, 4, 2, 1};
	public static int POP_MOVE_GAP = 75;
}

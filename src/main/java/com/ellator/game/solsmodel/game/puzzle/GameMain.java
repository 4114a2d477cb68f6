/*
 * Runs the puzzle play screen as a static state machine wrapped around one current game, which is
 * always a Game_Solitaire created on the first call to initialize. initialize resets stage data,
 * resumes a saved play or deals a new one, and enters READY; after that, Update is called each
 * frame to finish pending state changes and animate stars, coins and effects, and then it calls
 * UpdateGameState. UpdateGameState moves play through READY, RUN, NORMAL (gauge tally), SUCCESS,
 * an optional click bonus and RESULT, and its return value tells the caller whether to stay, wait
 * on the result or leave to the main menu. Every field is static and shared across these calls,
 * and ApplyGameState is the one place that resets per-state counters and rebuilds the touch
 * layout. LoadResource must run before LoadBackImage, because it creates the back bitmap and the
 * stage picture that LoadBackImage draws.
 */
package com.ellator.game.solsmodel.game.puzzle;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;

import com.ellator.game.solsmodel.Applet;
import com.ellator.game.solsmodel.ResourceManager;
import com.ellator.game.solsmodel.TouchScreen;
import com.ellator.game.solsmodel.cdata.GameEvtAction;
import com.ellator.game.solsmodel.cdata.GameInterface;
import com.ellator.game.solsmodel.cdata.Sound;
import com.ellator.game.solsmodel.cons;
import com.ellator.game.solsmodel.data.CharacterManager;
import com.ellator.game.solsmodel.data.ThemaManager;
import com.ellator.game.solsmodel.game.Game_Popup;
import com.ellator.game.solsmodel.game.LanguageGlobal;
import com.ellator.game.solsmodel.lib.AniContainer;
import com.ellator.game.solsmodel.lib.ClbLoader;
import com.ellator.game.solsmodel.lib.ClbTextData;
import com.ellator.game.solsmodel.lib.ClbUtil;
import com.ellator.game.solsmodel.lib.Graph;
import com.ellator.game.solsmodel.lib.ImgData;
import com.ellator.game.solsmodel.lib.KeyAniManager;
import com.ellator.game.solsmodel.lib.PixelOp;
import com.ellator.game.solsmodel.lib.myImage;
import com.ellator.game.solsmodel.solitaire.Game_Solitaire;
import com.ellator.game.solsmodel.solitaire.SharedData;

public class GameMain
{
    /**
     * gameState is the active GAME_STATE_* value; gameState_tick counts UpdateGameState calls
     * since ApplyGameState, and some sub-steps reset it to zero to time their own phases.
     */
    public static int gameState, gameState_tick;
    /**
     * runState is 0 when idle, 1 for the settle period right after ApplyGameState, and 2 while a
     * pushed state change is waiting; runState_tick counts frames since ChangeRunState.
     */
    public static int runState, runState_tick;
    /**
     * Target state and delay in frames kept by PushGameState; Update applies the target once
     * runState_tick goes past pushGameOutTick.
     */
    public static int pushGameState, pushGameOutTick;
    /**
     * step is the sub-phase inside READY and NORMAL. doNewGame and doReplay are countdowns:
     * UpdateGameState decrements them and acts when they reach zero, so setting them to 1 fires on
     * the next update.
     */
    public static int step, step_tick, runCount, doNewGame, doReplay;
    /**
     * startUiMove is the vertical slide offset for the UI; it starts at 230 in READY, is halved by
     * Paint for the item bar, and is doubled for the SUCCESS star row.
     */
    public static int startMove, startUiMove;
    /**
     * Vertical bounce of the character picture; while touchmeMoveUp is negative, Update adds
     * touchmeDec to it each frame and clamps the result to the range -100..0.
     */
    public static int touchmeMoveUp, touchmeInc, touchmeDec;
    /**
     * Set true by GameTimerStart/Resume and false by GameTimerStop/Pause.
     */
    public static boolean timerPlay;
    /**
     * imgBack wraps an off-screen bitmap that LoadBackImage repaints whenever the scene style
     * changes; imgPicture is the stage picture loaded by LoadResource.
     */
    public static myImage imgBack, imgPicture;
    public static AniContainer aniTemp;
    /**
     * Click-bonus card state: x slides right 2 px per frame; shine, shake and scale are decaying
     * effect counters; cnt totals the coins collected.
     */
    public static int clickBonus_x, clickBonus_charIdx, clickBonus_shine, clickBonus_shake_y, clickBonus_scale, clickBonus_cnt;

    /**
     * In SUCCESS, slots 0..5 drive the six star pop-ins. Each slot is 0 until its turn and then
     * counts up every frame, and entering SUCCESS clears the whole array.
     */
    public static int[] calcValue = new int[50];
    /**
     * One entry per star threshold: 0 means not yet reached, 1..10 means its reward animation is
     * running, and values stop increasing at 10.
     */
    public static int[] starAnitick = new int[3];
    public static MoveApplyEffectManager moveApplyEffect = new MoveApplyEffectManager();
    public static GameEvtAction gameEvent = new GameEvtAction();
    public static SceneCharacter sceneChar = new SceneCharacter();
    public static SceneCoin sceneCoin = new SceneCoin();
    public static SceneBlockcoin blockCoin = new SceneBlockcoin();
    public static GeoRectEff rectEff = new GeoRectEff();
    public static GameResult gameResult = new GameResult();

    /**
     * Every delegating method calls through curGame, so initialize must have run before any of
     * them.
     */
    public static GameInterface curGame;
    public static Game_Solitaire gameSoliatre;
    public static int gage_final_time, gage_final_click;
    public static int coinChangeTick;

    public static final int IMG_TEMP_MAXNUM = 5;
    /**
     * Scratch images tied to a single state; ApplyGameState frees them all on every transition.
     */
    public static myImage[] imgTemp = new myImage[IMG_TEMP_MAXNUM];

    /**
     * Voice counters start at -1, so the first pre-increment in SetVoiceSound picks variant 0.
     */
    public static int curGoodVoice = -1;
    public static int curBadVoice = -1;
    public static int curVictoryVoice = -1; 
    public static int curFailVoice = -1;

    /** Game State enum. **/
    public static final int GAME_STATE_READY = 1;
    public static final int GAME_STATE_RUN = 2;
    public static final int GAME_STATE_PAUSE = 3;
    public static final int GAME_STATE_NORMAL = 4;
    /**
     * Shares the value 4 with GAME_STATE_NORMAL, so both names select the same switch cases and
     * comparisons.
     */
    public static final int GAME_STATE_FINAL_APPLY = 4;
    public static final int GAME_STATE_SUCCESS = 5;
    public static final int GAME_STATE_CLICK_BONUS = 6;
    public static final int GAME_STATE_RESULT = 7;
    public static final int GAME_STATE_END_MAINMENU = 8;
    public static final int GAME_STATE_END_NEXT = 9;

    /**
     * UpdateGameState returns 2 while this state is active.
     */
    public static final int GAME_STATE_TO_MAINMENU = 10;

    public static final int GAME_STATE_MAXNUM = 11;

    public static final int GAGE_STATE_NORMAL  = 0;
    public static final int GAGE_STATE_CHANGE  = 1;
    public static final int GAGE_STATE_MAXNUM  = 2;

    /**
     * Rebuilds every touch button for the current gameState. Button 22, which InputKey uses to
     * cycle the scene style, is always registered first, and the state-specific buttons are added
     * after it; first and last are passed on only for RESULT and RUN.
     */
    public static void SetTouch(int first, int last)
    {
        TouchScreen.initTouch();
        TouchScreen.mButton[TouchScreen.button_count++].SetButton(22, Graph.lcd_cw + 320, 110, 70, 70, 1, 1, 0, 0);
        switch (gameState)
        {
            case GAME_STATE_CLICK_BONUS:
                // During the click bonus there is a drag area over the lower half of the screen
                // and a close button 17; InputKey handles 17 by pushing the card off screen.
                TouchScreen.mTouchArea[0].SetTouchDragArea(0, Graph.lcd_cw, Graph.lcd_ch, Graph.lcd_w, Graph.lcd_ch, 1, 1, 0, 0);
                TouchScreen.touchArea_count = 1;
                TouchScreen.mButton[TouchScreen.button_count++].SetButton(17, Graph.lcd_cw, Graph.lcd_ch + 350, 80, 80, 1, 1, 0, 0);
                break;
            case GAME_STATE_RESULT:
                gameResult.TouchSetting(first, last);
                break;
            case GAME_STATE_PAUSE:
                // Pause popup buttons: 16 leads to the main menu and 17 resumes play, as handled
                // in InputKey.
                TouchScreen.mButton[TouchScreen.button_count++].SetButton(16, Graph.lcd_cw - 150, Graph.lcd_ch + 200, 280, 120, 1, 1, 0, 0);
                TouchScreen.mButton[TouchScreen.button_count++].SetButton(17, Graph.lcd_cw + 150, Graph.lcd_ch + 200, 280, 120, 1, 1, 0, 0);
                break;
            case GAME_STATE_RUN:
                // The game's and the items' own buttons go in before the pause button 17 at the
                // top right.
                curGame.TouchSetting(first, last);
                Applet.gameItem.TouchSetting(first, last);
                TouchScreen.mButton[TouchScreen.button_count++].SetButton(17, Graph.lcd_cw + 320, 40, 70, 70, 1, 1, 0, 0);
                break;
            default:
                // Any other state gets one full-screen button 16.
                TouchScreen.mButton[TouchScreen.button_count++].SetButton(16, 0, 0, Graph.lcd_w, Graph.lcd_h, 0, 0, 0, 0);
                break;
        }
    }

    /**
     * Passes the button check straight to the current game.
     */
    public static int CheckButton(int id, int msg)
    {
        return curGame.CheckButton(id, msg);
    }

    /**
     * Delegates to the current game; the initial false is always replaced by the game's own
     * result.
     */
    public static boolean SaveFile(int kind, int RecordCountKind, int GameCount)
    {
        boolean bOk = false;
        bOk = curGame.SaveFile(kind, RecordCountKind, GameCount);
        return bOk;
    }
    
    public static boolean LoadFile(int kind, int RecordCountKind, int GameCount)
    {
        boolean bOk = false;
        bOk = curGame.LoadFile(kind, RecordCountKind, GameCount);
        return bOk;
    }
    
    public static boolean DeleteFile(int kind, int RecordCountKind, int GameCount)
    {
        boolean bOk = false;
        bOk = curGame.DeleteFile(kind, RecordCountKind, GameCount);
        return bOk;
    }

    /**
     * Deletes, then loads, then saves record kind 6 in that order, so a freshly written record of
     * that kind is left behind; curGame must already be set.
     */
    public static void GameInitialize()
    {
        DeleteFile(6, 0, 0);
        LoadFile(6, 0, 0);
        SaveFile(6, 0, 0);
    }
        
    /**
     * Builds the solitaire game only once and reuses it when play restarts. The restart flag is
     * stored on the game manager before InitGameStart so the reset can see it. After record kind 6
     * is loaded, a saved play is resumed only if Applet.bPlaying is set and CheckLoadPlaying
     * agrees; otherwise a new game is dealt. Play then enters READY.
     */
    public static void initialize(int gameKind, boolean bReStart)
    {
        if(gameSoliatre == null)
        {
            curGame = gameSoliatre = new Game_Solitaire();
        }

        SharedData.gameManager.bReRestart = bReStart;
        InitGameStart();

        curGame.LoadFile(6, 0, 0);

        if(Applet.bPlaying == true && SharedData.gameLogic.CheckLoadPlaying() == true)
        {
            if(SharedData.gameLogic.CheckLoadPlaying() == true)
            {
                SharedData.gameLogic.load(false);
            }
        }
        else
        {
            SharedData.gameLogic.newGame();
        }

        ApplyGameState(GAME_STATE_READY);

        // 102 is the BGM channel
        if(Sound.getCurPlayingIndex(102) != 73)
        {
            // Starts BGM track 73 only if that track is not already playing, so a restart does not
            // cut the music off.
            Sound.play(73, 0, true, 102);
        }

        ClbUtil.SystemGC();
    }

    /**
     * Resets per-stage state: event queue, hero stage data, game settings, character, coins,
     * items, star animation ticks and final gauges. Used both by initialize and by the replay path
     * in UpdateGameState.
     */
    public static void InitGameStart()
    {
        coinChangeTick = 0;
        gameEvent.init();

        CharacterManager.defaultHeroData.StageInit();

        curGame.InitSetting(0);
        sceneChar.Initialize();
        sceneCoin.Init(240);
        Applet.gameItem.init(true);
        touchmeInc = touchmeDec = touchmeMoveUp = 0;
        ClbUtil.memset(starAnitick, 0, 0, 3);
        gage_final_time = gage_final_click = 0;

    }

    /**
     * Registers a new 504x896 bitmap, wrapped in ImgData, as image id 30000 in the resource table.
     * It then picks the stage picture id. In calendar mode the id is 5600 + year*12 + month, so
     * year 1 and month 4 give 5616. Otherwise the theme lookup uses stage/5, so stages 0..4 share
     * position 0 and stage 5 starts position 1.
     */
    public static boolean LoadResource(int step)
    {
        Applet.MakeBackImage(1, 0, 0);
        Bitmap[] bitmaps = new Bitmap[1];  bitmaps[0] = Bitmap.createBitmap(504, 896, cons.BITMAP_FORMAT);
        imgBack = new ImgData();
        imgBack.id = 30000; imgBack.img_kind = 0;
        ((ImgData)imgBack).width = 504; ((ImgData)imgBack).height = 896;
        ((ImgData)imgBack).imgCnt = 1; ((ImgData)imgBack).imgs = bitmaps;
        imgBack.res_kind = 0;
        imgBack.id = 30000;
        ResourceManager.imgResHashTable.Insert(30000, imgBack);

        int rid;
        if (Applet.playMode == cons.PLAYMODE_KIND_CALENDAR)
        {
            int year = Applet.calendarManager.GetCurCalendar();
            int monthIndex = Applet.calendarManager.GetCurMonth(year);
            rid = 5600 + year * 12 + monthIndex;
        }
        else
        {
            int thrmaId = Applet.themaManager.GetCurThema();
            int stageIndex = Applet.themaManager.GetCurStage();
            rid = Applet.themaManager.GetRidByPos(thrmaId, stageIndex/5 );
        }
        // The picture has to exist before LoadBackImage, which draws it for every scene style
        // other than 0.
        imgPicture = ClbLoader.CreateImage(rid);

        LoadBackImage();

        curGame.LoadResource(0);

        ClbUtil.SystemGC();
        return true;
    }

    /**
     * Frees the game's resources and both images, then switches the BGM channel to track 74 unless
     * that track is already playing.
     */
    public static boolean FreeResource(int a_nRes)
    {
        curGame.FreeResource(0);

        cons.SAFE_DELETE_IMAGE(imgPicture);  imgPicture = null;
        cons.SAFE_DELETE_IMAGE(imgBack);  imgBack = null;

        if(Sound.getCurPlayingIndex(102) != 74)
        {
            Sound.play(74, 0, true, 102);
        }

        ClbUtil.SystemGC();
        return true;
    }

    /**
     * Repaints imgBack by pointing Graph at a canvas over its bitmap. Style 0 draws the board
     * background. Style 1 draws the plain picture. Styles 2 and 3 darken the picture with black at
     * alpha 100 and then lay a colour at alpha 150 with OVERLAY, and each of the two styles has
     * its own colour.
     */
    public static void LoadBackImage()
    {
        Bitmap imgback = ((ImgData)imgBack).imgs[0];
        // Nothing is drawn when the bitmap is missing.
        if (imgback == null) return ;
        Canvas mCanvas = new Canvas(imgback);
        Graph.setGraphics(mCanvas);
        if (CharacterManager.defaultHeroData.sceneChar == 0)
        {
            Graph.DrawImage(Applet.imgBoardBack, 0, 0, 0, 0, 0, 0, 0, 0, null);
        }
        else
        {
            Graph.DrawImage(imgPicture, 0, 0, 0, 0, 0, 0, 0, 0, null);
            if (imgBack != null && (CharacterManager.defaultHeroData.sceneChar == 2 || CharacterManager.defaultHeroData.sceneChar == 3)) {
                Paint p = new Paint();
                p.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.DARKEN));
                p.setColor((0xff<<24) | (0x00<<16) | (0x00<<8) | (0));
                p.setStyle(Paint.Style.FILL);
                p.setAlpha(100);
                mCanvas.drawRect(0, 0, Graph.lcd_w, Graph.lcd_h, p);
                if (CharacterManager.defaultHeroData.sceneChar == 2 )
                    p.setColor((0xff<<24) | (0x00<<16) | (0x38<<8) | (0x8c));
                else
                    p.setColor((0xff<<24) | (0x51<<16) | (0x02<<8) | (0x25));
                
                p.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.OVERLAY));
                p.setAlpha(150);
                mCanvas.drawRect(0, 0, Graph.lcd_w, Graph.lcd_h, p);
            }
        }
        // Points Graph back at the screen canvas; without this, later frame drawing would land in
        // the back bitmap.
        Graph.gg = Graph.surfaceCanvas;
    }

    /**
     * Frees all five scratch images and the scratch animation and sets them to null, so a second
     * call finds nothing left to free.
     */
    public static void TempImageDeleteAll()
    {
        for(int i=0;i<IMG_TEMP_MAXNUM;i++)
        {
            cons.SAFE_DELETE_IMAGE(imgTemp[i]);
            imgTemp[i]=null;
        }
        cons.SAFE_DELETE_ANICONTAINER(aniTemp);  aniTemp = null;
    }

    /**
     * a_nIndex must be in the range 0..IMG_TEMP_MAXNUM-1.
     */
    public static void TempImageDelete(int a_nIndex)
    {
        cons.SAFE_DELETE_IMAGE(imgTemp[a_nIndex]);
        imgTemp[a_nIndex]=null;
    }

    /**
     * Handles key input for the current state and returns true when it was consumed. Keys are
     * ignored while runState is 1 or 2 (the values of READY and RUN), that is, during the settle
     * after a change and while a pushed change is waiting. The end states clear pending keys, and
     * active events get first claim.
     */
    public static boolean InputKey(int a_nCommand)
    {
        boolean bProc = false;
        if (Applet.keyInput == 0) return false;
        if(runState == GAME_STATE_RUN ||
           runState == GAME_STATE_READY)
        {
            return false;
        }
        if (gameState == GAME_STATE_END_MAINMENU || gameState == GAME_STATE_END_NEXT)
        {
            Applet.KeyPressReset();
            return false;
        }
        if (gameEvent.eventCnt > 0)
        {
            if (gameEvent.InputKey(Applet.keyInput) == true)
            {
                Applet.KeyPressReset();
                return true;
            }
        }

        // In READY, RUN, PAUSE and NORMAL (all values up to 4), key 22 cycles the scene style
        // 0→1→2→3→0 and repaints the back image.
        if((gameState <= GAME_STATE_NORMAL) &&
            Applet.KeyPressCheck(22))
        {
            Applet.ChangeMoveTick(-5, 22);
            CharacterManager.defaultHeroData.sceneChar = (byte)((CharacterManager.defaultHeroData.sceneChar + 1) % 4);
            LoadBackImage();
            Applet.KeyPressReset();
            return true;
        }

        switch(gameState)
        {
            case GAME_STATE_CLICK_BONUS:
                {
                    if(Applet.KeyPressCheck(17))
                    {
                        Applet.ChangeMoveTick(-5, 17);
                        // Moving the card past the right edge makes UpdateGameState end the bonus
                        // once the flying effects have drained.
                        clickBonus_x = Graph.lcd_w+200;
                    }
                }
                break;
            case GAME_STATE_RESULT:
                gameResult.InputKey(a_nCommand);
                break;

            case GAME_STATE_PAUSE:
                {
                    if(Applet.KeyPressCheck(17))
                    {
                        Applet.ChangeMoveTick(-5, 17);
                        // Resume and main menu both take effect 15 frames later through
                        // PushGameState, which lets the popup slide out first.
                        PushGameState(GAME_STATE_RUN, 15);
                    }
                    else if(Applet.KeyPressCheck(16))
                    {
                        Applet.ChangeMoveTick(-5, 16);
                        PushGameState(GAME_STATE_TO_MAINMENU, 15);
                    }
                }
                break;
            case GAME_STATE_RUN:
                // The pause key works only outside the tutorial and only while the game reports
                // process state 0. The screen-9 push is skipped while auto-complete is running,
                // but the timer is paused in either case.
                if( Applet.KeyPressCheck(17) &&
                    (Applet.gameTutorial.tutorial == 0) && 
                    (gameState == GAME_STATE_RUN) && 
                    (curGame.GetProcState() == 0))
                {
                    if(SharedData.autoComplete.CheckComplete() == false)
                    {
                        TouchScreen.DeleteClrBtn();
                        Applet.ChangeMoveTick(-5, 17, 0);
                        Applet.changeNextScreenPush(9, 1, 0, 0, false);
                    }
                    GameTimerPause();

                    Applet.KeyPressReset();
                    return true;
                }
                // Item controls get the key before the game itself.
                if(Applet.gameItem.inputProcess(Applet.keyInput) == true)
                {
                    return true;
                }
                bProc = curGame.InputProcess(Applet.keyInput);
                break;
        }        
        return bProc;
    }
    
    /**
     * During the click bonus every touch is consumed, and it counts only while the card is inside
     * the screen and the point falls in its 182 by 258 box at screen-centre height. When Rand(100)
     * is below 10 the touch is worth 5 coins with shine and shake; otherwise it is worth 1 coin
     * with a scale pulse.
     */
    public static boolean TouchClick(int a_nPointerX, int a_nPointerY)
    {
        boolean bProc = false;

        if (gameState == GAME_STATE_CLICK_BONUS)
        {
            if (clickBonus_x > 0 && clickBonus_x < Graph.lcd_w)
            {
                if (ClbUtil.CollisionRectPoint(clickBonus_x, Graph.lcd_ch, 182, 258,
                    a_nPointerX, a_nPointerY, 1, 1) == true)
                {
                    int coin = 1;
                    if (ClbUtil.Rand(100) < 10)
                    {
                        coin = 5;
                        Applet.AddEffectList(10, TouchScreen.pointerX, TouchScreen.pointerY, 0, 0, 0);
                        clickBonus_shine = 12;
                        clickBonus_shake_y = 20;
                        Sound.SetEf(8);
                    }
                    else
                    {
                        Applet.AddEffectList(10, TouchScreen.pointerX, TouchScreen.pointerY, 1, 0, 0);
                        clickBonus_scale = 20;
                        Sound.SetEf(30);
                    }
                    clickBonus_cnt+=coin;
                    sceneCoin.CoinGenerateByAttack(a_nPointerX, a_nPointerY, coin, 1);
                }
            }
            return true;
        }

        // Outside the bonus, touches reach the game only in RUN.
        if (GameTouchEnable())
        {
            bProc = curGame.TouchClick(a_nPointerX, a_nPointerY);
            return bProc;
        }

        return bProc;
    }
    
    public static boolean TouchDrag(int a_nPointerX, int a_nPointerY)
    {
        boolean bProc = false;
        if (GameTouchEnable())
        {
            bProc = curGame.TouchDrag(a_nPointerX, a_nPointerY);
            return bProc;
        }
        return bProc;
    }
    
    public static boolean TouchRelease(int a_nPointerX, int a_nPointerY)
    {
        boolean bProc = false;
        if (GameTouchEnable())
        {
            return curGame.TouchRelease(a_nPointerX, a_nPointerY);
            
        }
        return bProc;
    }

    /**
     * True only when gameState is RUN; drag and release share this check with click.
     */
    public static boolean GameTouchEnable()
    {
        boolean bCheck = false;
        if (gameState == GAME_STATE_RUN)
        {
            bCheck = true;
        }
        return bCheck;
    }

    /**
     * The new game starts on the next UpdateGameState call, which then returns before doing any
     * other state logic that frame.
     */
    public static void  DoNewGame()
    {
        doNewGame = 1;
    }
    
    public static void DoReplay()
    {
        doReplay = 1;
    }
    
    /**
     * Start and Resume set the same flag, and so do Stop and Pause.
     */
    public static void GameTimerStart()
    {
        timerPlay = true;
    }
    
    public static void GameTimerStop()
    {
        timerPlay = false;
    }
    
    public static void GameTimerPause()
    {
        timerPlay = false;
    }
    
    public static void GameTimerResume()
    {
        timerPlay = true;
    }
    
    /**
     * Returns false without checking anything.
     */
    public static boolean CanCheckSuccessFail()
    {
        boolean bCheck = false;
        return bCheck;
    }

    /**
     * Returns 0 whatever the board holds; RUN's update calls it and ignores the value.
     */
    public static int CheckGameOver()
    {
        CanCheckSuccessFail();
        return 0;
    }


    /**
     * Enters a state in a fixed order. Scratch images are freed first, then the tick, step and run
     * counters are reset and runState is set to 1 for settling. The state-specific setup follows,
     * and SetTouch comes last because the button layout depends on the new gameState, and for
     * RESULT also on gameResult.init having run.
     */
    public static void ApplyGameState(int a_nState)
    {
        TempImageDeleteAll();

        gameState = a_nState;
        gameState_tick = 0;
        step = 0;
        runCount = 0;
        ChangeRunState(1);

        switch(a_nState)
        {
            case GAME_STATE_READY:
                // step -2 and startUiMove 230 begin the UI slide-in that READY's update plays out.
                step = -2; startMove = 0; startUiMove = 230;
                Applet.GamePlayStart();
                break;
            case GAME_STATE_PAUSE:
                ClbTextData.SetTextIndex(1);
                // Word-wraps the pause warning into text slot 1 at width 350, and then switches
                // back to slot 0 so that other text keeps using the default slot.
                ClbTextData.WordWrapingPage(Game_Popup.warnString[1], 350, 300, cons.TEXT_GAP_LARGY, 1);
                ClbTextData.SetTextIndex(0);
                break;
                
            case GAME_STATE_CLICK_BONUS:
                clickBonus_x = 0;
                clickBonus_scale = 0;
                clickBonus_shine = 0;
                clickBonus_shake_y = 0;
                clickBonus_cnt = 0;
                // The card starts at x 0 and fades in as it slides.
                clickBonus_charIdx = ClbUtil.Rand(3);
                Applet.storeValue = Applet.cardChar.LoadBigCharCard_Random(1);
                Sound.SetEf(15);
                break;
            case GAME_STATE_NORMAL:
                {
                    // Both gauges start from the hero's current stage time and click counts and
                    // are then counted up to the stage targets in NORMAL.
                    gage_final_time = CharacterManager.defaultHeroData.GetTimeStage();
                    gage_final_click = CharacterManager.defaultHeroData.GetClickStage();
                }
                break;
            case GAME_STATE_RESULT:
                {
                    gameResult.init();
                }
                break;
            case GAME_STATE_SUCCESS:
                {
                    GameTimerPause();
                    aniTemp = ClbLoader.CreateAniContainer(10402);
                    // Paint checks for null too, so the success animation is simply skipped if it
                    // could not be created.
                    if(aniTemp != null) aniTemp.tick = 0;
                    ClbUtil.memset(calcValue, 0, 0, calcValue.length);
                    if (CharacterManager.defaultHeroData.sceneChar != 0)
                    {
                        // The victory voice plays only when the scene style is not 0.
                        SetVoiceSound(CharacterManager.pChar_hero.m_style, cons.VOC_VICTORY, 0, 0, 0, 0);
                    }
                }
                break;
        }
    
        SetTouch(0,0);
    }

    /**
     * Defers the change: runState 2 keeps input and state logic frozen until Update applies the
     * state after 5 frames.
     */
    public static void PushGameState(int state)
    {
        pushGameState = state;
        pushGameOutTick = 5;
        ChangeRunState(2);
    }
    
    public static void PushGameState(int state, int a_nDelay)
    {
        pushGameState = state;
        pushGameOutTick = a_nDelay;
        ChangeRunState(2);
    }
    
    /**
     * Resetting the tick here is what times both the settle period and the pushed-change delay.
     */
    public static void ChangeRunState(int a_nRunState)
    {
        runState = a_nRunState;
        runState_tick = 0;
    }
    
    /**
     * Returns 0 normally, 1 while the result screen is still pending and 2 to leave for the main
     * menu. A pending new game or replay is handled first, and only one of the two per call. Ticks
     * still advance while a pushed change waits (runState 2), but the state logic below is
     * skipped.
     */
    public static int UpdateGameState()
    {
        if(doNewGame>0)
        {
            doNewGame--;
            if(doNewGame == 0)
            {
                // initialize re-enters READY itself, so this frame does no further work.
                initialize(SharedData.currentGame.gameType, true);
                return 0;
            }
        }
        else if(doReplay > 0)
        {
            doReplay--;
            if(doReplay == 0)
            {
                // The reset comes before the redeal so the new deal starts from cleared stage
                // data.
                InitGameStart();
                SharedData.gameLogic.redeal();
                return 0;
            }
        }

        gameState_tick++;
        runState_tick++;
        if(runState == GAME_STATE_RUN)
        {
            return 0;
        }

        switch(gameState)
        {
            case GAME_STATE_READY:
            {
                if(step == -2)
                {
                    // The UI slides in 10 px per frame, so 230 reaches 0 after 23 frames.
                    startUiMove -= 10;
                    if(startUiMove <= 0)
                    {
                        startUiMove = 0;
                        step = -1;
                        gameState_tick = 0;
                    }
                }
                else if(step == -1)
                {
                    // Over about 11 frames PopupMoveTick gives a small overshoot, and negative
                    // values are halved to soften it before the UI settles at 0.
                    startUiMove = -Applet.PopupMoveTick(5, 20, gameState_tick+10, 1);
                    if(startUiMove < 0)
                    {
                        startUiMove /= 2;
                    }
                    if(gameState_tick > 10)
                    {
                        startUiMove = 0;
                        step = 0;
                        gameState_tick = 0;
                    }
                }
                // Play starts on the second settled frame: the timer runs, RUN is applied, and
                // outside calendar mode a tutorial is started if this stage has one.
                if( step >= 0 && 
                    gameState_tick > 1 &&
                    startMove == 0)
                {
                    GameTimerStart();
                    if( gameState == GAME_STATE_READY)
                    {
                        ApplyGameState(GAME_STATE_RUN);
                        if(Applet.playMode != cons.PLAYMODE_KIND_CALENDAR)
                        {
                            int tutorial_stage = Applet.gameTutorial.CheckTutorialStage(1, Applet.themaManager.GetCurStage());
                            if(tutorial_stage > 0)
                            {
                                Applet.gameTutorial.Init(tutorial_stage);
                            }
                        }
                    }
                }
                // The game is still updated on the frame that switches to RUN.
                curGame.Update();
            }
            break;
            case GAME_STATE_RUN:
            {
                curGame.Update();
                CheckGameOver();

                // The banner check runs once every 500 frames, on the frame where the tick modulo
                // 500 is 499.
                if (Applet.tick % 500 == 499)
                {
                    Applet.CheckPlayBannerVisible();
                }
            }
            break;
            case GAME_STATE_PAUSE:
                {
                    // The tick is incremented before this switch, so the first update after
                    // entering PAUSE sees 1 and plays the sound once.
                    if (gameState_tick == 1)
                    {
                        Sound.SetEf(3, 0);
                    }
                }
                break;
            case GAME_STATE_NORMAL:
                {
                    curGame.Update();
                    switch(step)
                    {
                        case 0:
                        {
                            int stage_max = (Applet.playMode == cons.PLAYMODE_KIND_CALENDAR)? 
                                    cons.GetStageCondition(Applet.calendarManager.GetStageClearCntAll(), 0) : 
                                    cons.GetStageCondition(Applet.themaManager.GetCurStageCntAll(), 0); 
                            // Gauge tally: time goes up by 1000 per frame with 5 time score each
                            // frame until it reaches the stage target. For example, starting at
                            // 3000 with a target of 7500, five frames bring it to 8000 and the
                            // sixth frame moves on to step 1. The break here leaves only the inner
                            // switch.
                            if(gage_final_time >= stage_max)
                            {
                                step = 1;
                                gameState_tick = 0;
                                break;
                            }
                               
                            gage_final_time += 1000;
                            SharedData.scores.AddScoreTime(5);
                            // A coin burst and sound every 10 frames keep the effect from
                            // flooding.
                            if(gameState_tick%10 == 0)
                            {
                                int px = cons.GetStarPosX(0, 300000);
                                int py = cons.GetStarPosY(0, 300000);
                                sceneCoin.CoinBombGenerate(px, py-sceneCoin.worldY, ClbUtil.Rand_2( 5, 15 ), -ClbUtil.Rand_2(5, 30), 1, 0, 0);
                                Sound.SetEf(22);
                            }
                        }
                        break;

                        case 1:
                        {
                            int stage_max = (Applet.playMode == cons.PLAYMODE_KIND_CALENDAR)? 
                                    cons.GetStageCondition(Applet.calendarManager.GetStageClearCntAll(), 1) : 
                                    cons.GetStageCondition(Applet.themaManager.GetCurStageCntAll(), 1); 
                            if(gage_final_click >= stage_max)
                            {
                                step = 2;
                                gameState_tick = 0;
                                break;
                            }
                            // Clicks go up by 1 per frame with 10 click score each; coins burst
                            // every 2 frames and the sound plays every 6.
                            gage_final_click++;
                            SharedData.scores.AddScoreClick(10);

                            if(gameState_tick%2 == 0)
                            {
                                int px = cons.GetStarPosX(0, 5940000);
                                int py = cons.GetStarPosY(0, 5940000);
                                sceneCoin.CoinBombGenerate(px, py-sceneCoin.worldY, ClbUtil.Rand_2( 5, 15 ), -ClbUtil.Rand_2(5, 30), 1, 0, 0);
                                if(gameState_tick%6 == 0)
                                {
                                    Sound.SetEf(22);
                                }
                            }
                        }
                        break;
                        default:
                        {
                            // Success waits until every flying effect has landed.
                            if(moveApplyEffect.listCnt<=0)
                            {
                                StageSuccess();
                            }
                        }
                        break;
                    }
                }
                break;

            case GAME_STATE_SUCCESS:
                {
                    curGame.Update();
                   
                    // For ticks 1..80 the star counters pop in one at a time. On every fifth tick
                    // slot tick/5-1 starts, so tick 5 starts slot 0 and tick 30 starts slot 5,
                    // while slots already started grow by 1 each frame.
                    if(gameState_tick == 3)
                    {
                        Sound.SetEf(25, 0);
                    }
                    else if(gameState_tick>80)
                    {
                        // After tick 80 the code waits for flying effects, but for no longer than
                        // tick 200.
                        if (moveApplyEffect.listCnt>0 && gameState_tick <= 200) break;

                        // A 10-frame bounce runs first and ends early once PopupMoveTick stops
                        // going negative; then the UI slides down 5 px per frame to 230.
                        if(runCount<10)
                        {
                            runCount++;
                            startUiMove = -Applet.PopupMoveTick(5, 20, runCount+10, 1);
                            if(startUiMove < 0)
                            {
                                startUiMove /= 2;
                            }
                            else runCount = 10;
                        }
                        else if(startUiMove<230)
                        {
                            startUiMove += 5;
                        }
                        else
                        {
                            // Reaching the three-star score leads to the click bonus; any lower
                            // score goes straight to the result.
                            if(CharacterManager.defaultHeroData.GetScoreTotal() >= cons.GetCharCardStarScore(3))
                            {
                                ApplyGameState(GAME_STATE_CLICK_BONUS);
                            }
                            else ApplyGameState(GAME_STATE_RESULT);
                        }
                    }
                    else
                    {       
                        for(int i=0;i<6;i++) if(calcValue[i]>0) calcValue[i]++;
                        if(gameState_tick>0 && gameState_tick%5 == 0)
                        {
                            calcValue[gameState_tick/5-1] = 1;
                        }
                    }
                }
                break;
            case GAME_STATE_RESULT:
                {
                    int pending = gameResult.Update();
                    if(pending>0)
                    {
                        // A positive result value means the result screen is still busy, which the
                        // caller sees as a return of 1.
                        return 1;
                    }
                    if(pending< 0)
                    {
                        // A negative value means replay: the redeal happens on the next update,
                        // and READY is entered now so the intro slide plays again.
                        DoReplay();
                        ApplyGameState(GAME_STATE_READY);
                        Sound.SetEf(4);
                    }
                }
                break;
            case GAME_STATE_CLICK_BONUS:
                {
                    if (clickBonus_scale > 0) clickBonus_scale--;
                    // The shake flips sign and shrinks by 7/8 each frame with truncation, so 20
                    // gives -17, 14, -12, 10 and so on, and it ends at 0 once the size is 1.
                    if (clickBonus_shake_y != 0) clickBonus_shake_y = -(clickBonus_shake_y*7)/8;
                    if (clickBonus_shine > 0) clickBonus_shine--;
                    clickBonus_x+=2;
                    // The bonus ends only when the card has left the right edge and all coin
                    // effects have landed.
                    if(clickBonus_x > Graph.lcd_w && moveApplyEffect.listCnt<=0)
                    {
                        ApplyGameState(GAME_STATE_RESULT);
                    }
                }
                break;
            case GAME_STATE_TO_MAINMENU:
                return 2;
            default:
                break;
        }
        return 0;
    }


    /**
     * Per-frame driver. It clears the settle flag once more than 5 frames have passed, applies any
     * pushed state after its delay, runs the shared animations and events, and then returns
     * UpdateGameState's result.
     */
    public static int Update()
    {
        if( runState == 1)
        {
            if(runState_tick>5)
            {
                runState = 0;
            }
        }
        else if( runState == 2)
        {
            if(runState_tick>pushGameOutTick)
            {
                ApplyGameState(pushGameState);
            }
        }
        // AddCoinAdd sets this to 5, so the coin counter is drawn 10 px higher and drops back 2 px
        // per frame.
        if(coinChangeTick>0) coinChangeTick--;
        if(touchmeInc>0) touchmeInc--;
        if(touchmeMoveUp<0)
        {
            touchmeDec++; if(touchmeDec<-20) touchmeDec=-20;
            touchmeMoveUp+=touchmeDec;
            if(touchmeMoveUp>0) touchmeMoveUp=0;
            else if(touchmeMoveUp<-100) touchmeMoveUp=-100;
        }

        // Each star threshold triggers once, the first time the total score reaches it. A star
        // beyond the best one already recorded for the stage gives a special reward: star 1 passes
        // 30 to the coin drop, star 2 passes 60, and star 3 flies an item to the item bar. A star
        // earned before gets the ordinary drop with 30. For example, on a stage cleared before
        // with one star, reaching star 2 uses 60.
        for(int i=0;i<3;i++)
        {
            if(starAnitick[i]>0 && starAnitick[i]<10)
            {
                starAnitick[i]++;
            }
            else if(starAnitick[i] == 0)
            {
                if(CharacterManager.defaultHeroData.GetScoreTotal() >= cons.GetCharCardStarScore(i+1))
                {
                    starAnitick[i] = 1;
                    sceneChar.ChangeState(2, 0L);
                    byte star = (Applet.playMode == cons.PLAYMODE_KIND_CALENDAR)? Applet.calendarManager.GetStar() : Applet.themaManager.GetStageStar(Applet.themaManager.GetCurStage());
                    boolean bSpecial = false;
                    if((i+1)>star)
                    {
                        bSpecial = true;
                        if(i==0) 
                        {
                            sceneCoin.CoinDropGenerate(Graph.lcd_cw, -sceneCoin.worldY-200, Graph.lcd_w-100, 400, 30);
                            Sound.SetEf(11);
                        }
                        else if(i==1)
                        {
                            sceneCoin.CoinDropGenerate(Graph.lcd_cw, -sceneCoin.worldY-200, Graph.lcd_w-100, 400, 60);
                            Sound.SetEf(11);
                        }
                        else
                        {
                            int idx = Applet.gameItem.GetItemRatio();
                            moveApplyEffect.AddMoveApplyEffect(Graph.lcd_cw, sceneCoin.worldY-80, Applet.gameItem.GetItemPosX(idx), Applet.gameItem.GetItemPosY(idx), 5, 2, idx, 1, 0, 0);
                        }
                    }
                    if(bSpecial == false)
                    {
                        sceneCoin.CoinDropGenerate(Graph.lcd_cw, -sceneCoin.worldY-200, Graph.lcd_w-100, 400, 30);
                        Sound.SetEf(11);
                    }
                }
            }
        }

        Applet.gameItem.update();
        sceneChar.Update();
        sceneCoin.Update();
        blockCoin.Update();
        rectEff.Update();
        moveApplyEffect.UpdateMoveApplyEffect();

        // Events run only while any are queued.
        if (gameEvent.eventCnt > 0)
        {
            EVE_Control();
        }
        // Stage time accumulates in READY, RUN and PAUSE, but only while auto-complete is not
        // running and after at least one click has been counted.
        if((gameState < GAME_STATE_NORMAL) && 
            SharedData.autoComplete.CheckComplete()==false &&
            CharacterManager.defaultHeroData.GetClickStage() > 0)
        {
            CharacterManager.defaultHeroData.AddTimeStage(Applet.refreshTime);
        }  
        return UpdateGameState();
    }

    /**
     * Draws in layers from back to front: background and character, board, rect effects, game UI,
     * then the item bar and coin counter shifted up by the UI slide. The state overlays come next,
     * and coins, flying effects, game effects and events are drawn last on top.
     */
    public static void Paint()
    {
        DrawCharacter();
        curGame.Paint();
        rectEff.Paint();
        curGame.PaintUi();
        Applet.gameItem.paint( -(startUiMove/2) );
        DrawStageCoin( -((coinChangeTick<<1) + startUiMove));
        ThemaManager themaManager = Applet.themaManager;
        
        themaManager.GetData(0, ThemaManager.DATA_POS);
        switch (gameState)
        {
            case GAME_STATE_PAUSE:
                {
                    // The popup slides with PopupMoveTick mode 2 while a pushed change is waiting
                    // (runState 2, the closing case) and with mode 1 otherwise.
                    int px = Graph.lcd_cw + ((runState == GAME_STATE_RUN)? 
                            Applet.PopupMoveTick(75, 15, runState_tick, 2) : 
                            Applet.PopupMoveTick(75, 15, runState_tick, 1));
                    int py = Graph.lcd_ch;
                    Applet.DrawPopupWarn(px, py, 600, 260, 1, 1, 10, -1, 220, null);
    
                    ClbTextData.SetTextIndex(1);                    
                    Applet.DrawOutlineString(px, py-175, 1, 1, -1, 0xff000000, LanguageGlobal.STR_SRC_ETC[9], 2, 4);
                    Graph.DrawImage(imgTemp[0], px-200,py-40,0,0,0,1,1,1,null);
                    Graph.SetColor(0xff3d240a);
                    ClbTextData.SetFont(4);
                    // Draws the warning text that ApplyGameState word-wrapped into text slot 1.
                    ClbTextData.DrawCurPageText(px, py-30, 1, 1, cons.TEXT_GAP_LARGY, -1);
                    ClbTextData.SetFont(3);
                    ClbTextData.SetTextIndex(0);
                }
                break;
            case GAME_STATE_SUCCESS:
                if (aniTemp != null)
                {
                    AniContainer.Update(aniTemp);
                    KeyAniManager.Paint_OP_Container_Ani(aniTemp, aniTemp.tick, Graph.lcd_cw, Graph.lcd_h-300+startUiMove*2, 0, 100, 100, 0, 0, 0, 0, 0xff000000);
                }
                // Each star is drawn while its counter is in 1..19, rising 3 px and growing 2
                // percent per count. Counts 1..3 fade in at alpha 70, 140 and 210, counts 16..19
                // fade out at 200 down to 50, and the counts between use the cleared pixel op.
                for(int i=0;i<6;i++)
                {
                    if(calcValue[i]>0 && calcValue[i]<20)
                    {
                        Applet.gPixelOp.kind = 0;
                        if(calcValue[i]<4)
                        {
                            PixelOp.set(Applet.gPixelOp, cons.PIXELOP_ALPHA, calcValue[i]*70, 0xff000000);
                        }
                        else if(calcValue[i] > 15)
                        {
                            PixelOp.set(Applet.gPixelOp, cons.PIXELOP_ALPHA, (20-calcValue[i])*50, 0xff000000);
                        }
                        Graph.DrawImageScale(Applet.imgTxtStars, Graph.lcd_cw - 202 + 92* i,Graph.lcd_h-300-calcValue[i]*3+startUiMove*2, 0,0,0,70+calcValue[i]*2,70+calcValue[i]*2, 1,1,0,0,Applet.gPixelOp);
                    }
                }
                break;
            case GAME_STATE_CLICK_BONUS:
                {
                    // Dims the whole screen with black at alpha 200 behind the bonus card.
                    PixelOp.set(Applet.gPixelOp, cons.PIXELOP_ALPHA, 200, 0xff000000);
                    Graph.FillRect_Ex(0, 0, Graph.lcd_w, Graph.lcd_h, 0, 0, 0, Applet.gPixelOp);
                    Applet.gPixelOp.kind = 0;

                    // The card's alpha fades in over the first 50 px (x*5) and out over the last
                    // 50 px. Otherwise, while shining, it adds white at (6-|6-shine|)*30, which is
                    // 0 when shine is 12 and peaks at 180 when shine is 6.
                    if (clickBonus_x < 50) PixelOp.set(Applet.gPixelOp, cons.PIXELOP_ALPHA, clickBonus_x*5, 0xff000000);
                    else if (clickBonus_x > (Graph.lcd_w - 50)) PixelOp.set(Applet.gPixelOp, cons.PIXELOP_ALPHA, (Graph.lcd_w - clickBonus_x)*5, 0xff000000);
                    else if (clickBonus_shine > 0) PixelOp.set(Applet.gPixelOp, cons.PIXELOP_ADD, (1 + 5 - cons.ABS(6-clickBonus_shine))*30, 0xffffffff);
                    
                    
                    byte u_own = Applet.cardChar.GetCardPatternMark(Applet.cardChar.GetCurSelectCard(), Applet.storeValue);
                    // Any pattern mark outside 1..6 falls back to 1.
                    if (u_own < 1 || u_own >= 7) u_own = 1;
                    Graph.DrawImageScale(Applet.cardChar.imgBigCardPattern, clickBonus_x, Graph.lcd_ch + clickBonus_shake_y,
                                        0, u_own, 0, 100+clickBonus_scale, 100+clickBonus_scale, 1, 1, 0, 0, Applet.gPixelOp);
                    Graph.DrawImageScale(Applet.cardChar.imgBigCharCard[0], clickBonus_x, Graph.lcd_ch + clickBonus_shake_y,
                                        0, 0, 0, 100+clickBonus_scale, 100+clickBonus_scale, 1, 1, 0, 0, Applet.gPixelOp);
                    // The finger hint bobs every 2 frames until the first coin is collected.
                    if (clickBonus_cnt == 0)
                    {
                        Graph.DrawImageScale(Applet.imgFinger, clickBonus_x-20, Graph.lcd_ch + 100 + ((gameState_tick%4>=2)?-4:0),
                                        0, (gameState_tick%4<2)?4:5, 0, 100, 100, 0, 0, 0, 0, Applet.gPixelOp);
                    }
                    // The coin counter is drawn again above the dim layer, this time without the
                    // UI slide offset.
                    DrawStageCoin( -((coinChangeTick<<1)));
                    Applet.DrawImageScaleByMoveTick(Applet.imgBtnClose, Graph.lcd_cw, Graph.lcd_ch + 350, 0, 0, 0, 1, 1, 0, null, 17, 0, 0, 0);
                }
                break;
            case GAME_STATE_RESULT:
                gameResult.Paint();
                break;
        }
        sceneCoin.Paint();
        moveApplyEffect.DrawMoveApplyEffect();
        curGame.DrawEffect();
        EVE_Draw();
    }

    /**
     * Draws the coin icon and count only when the stage has collected at least one coin.
     */
    public static void DrawStageCoin(int a_nYAdd)
    {
        if(CharacterManager.defaultHeroData.GetCoinStage()>0)
        {
            Graph.DrawImage(Applet.imgIconShopMiddle, GetCoinPosX(), GetCoinPosY()+a_nYAdd, 0, 1, 0, 1, 1, 0, null);
            Graph.DrawNum(Applet.imgNumber_chip_middle,  GetCoinPosX()+5, GetCoinPosY()+a_nYAdd+15, 0, CharacterManager.defaultHeroData.GetCoinStage(), 0, 1, -4, true);
        }
    }

    /**
     * Adds the coins to the stage total and starts the counter's 5-frame bounce.
     */
    public static void AddCoinAdd(int a_nCoin)
    {
        CharacterManager.defaultHeroData.AddCoinStage(a_nCoin);
        coinChangeTick = 5;
    }

    public static int GetCoinPosX()
    {
        return Graph.lcd_w-55;
    }

    public static int GetCoinPosY()
    {
        return 175;
    }
    
    /**
     * After ApplyGameState has set the default full-screen button, the game's own touch setup is
     * added on top of it.
     */
    public static void StageSuccess()
    {
        Sound.SetEf(71, 0);
        ApplyGameState(GAME_STATE_SUCCESS);
        curGame.TouchSetting(0, 0);
    }

    public static void DrawGameString(String strRecord)
    {
        Applet.AddLineString(strRecord, Graph.lcd_cw, 120);
    }
    
    /**
     * An s1 of -1 force-exits the running event; any other value queues it in slot 0 with the
     * given arguments.
     */
    public static void SetEvent(int s1, int a, int b, int c, int d, int e, int f, int g)
    {
        if(s1 ==-1)
            gameEvent.ForceExit();
        else
            gameEvent.Set(0, s1, a,b,c,d,e,f,g);
    }

    public static boolean EVE_Control()
    {
        gameEvent.Run();
        return true;
    }

    /**
     * Nothing is drawn while no event is queued.
     */
    public static void EVE_Draw()
    {
        if(gameEvent.eventCnt <= 0) return;
        gameEvent.Draw();
    }
    
    /**
     * Draws the back image and character at screen centre, shifted by the intro offset and the
     * touch bounce.
     */
    public static void DrawCharacter()
    {
        sceneChar.Draw(imgBack, Graph.lcd_cw, Graph.lcd_ch + startMove + touchmeMoveUp);
    }

    public static void MakeCoinSplatterSnd() {
    }

    /**
     * Only a_nVoiceKind selects the sound, and each kind cycles through three variants. For
     * example, the first three calls for GOOD play 42, 43 and 44 and then start again at 42. A
     * kind not listed plays nothing, and the method returns 0 in every case.
     */
    public static int SetVoiceSound(int a_nVoiceType, int a_nVoiceKind, int a_nMarek, int a_nIllust, int a_nVoiceDelay, int a_nVoiceVolume)
    {
        int temp;

        {
            switch (a_nVoiceKind)
            {
            case cons.VOC_GOOD:
                curGoodVoice = ++curGoodVoice%3;
                temp = 42+curGoodVoice;
                Sound.SetEf(temp, 100);
                break;
            case cons.VOC_THANKS:
                temp = 200;
                Sound.SetEf(temp, 100);
                break;
            case cons.VOC_BAD:
                curBadVoice = ++curBadVoice%3;
                temp = 39+curBadVoice;
                Sound.SetEf(temp, 100);
                break;
            case cons.VOC_VICTORY:
                curVictoryVoice = ++curVictoryVoice%3;
                temp = 33+curVictoryVoice;
                Sound.SetEf(temp, 100);
                break;
            case cons.VOC_FAIL:
                curFailVoice = ++curFailVoice%3;
                temp = 36+curFailVoice;
                Sound.SetEf(temp, 100);
                break;
            }
        }
        return 0;
    }

}

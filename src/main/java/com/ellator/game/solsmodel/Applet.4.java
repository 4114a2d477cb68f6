package com.ellator.game.solsmodel;

import android.app.Activity;
import android.util.Log;
import android.view.SurfaceHolder;
import android.view.SurfaceView;

import com.ellator.game.solsmodel.canvas.Canvas_Menu;
import com.ellator.game.solsmodel.canvas.data.View_MenuCalander;
import com.ellator.game.solsmodel.canvas.data.View_MessageBox;
import com.ellator.game.solsmodel.cdata.Sound;
import com.ellator.game.solsmodel.data.CalendarManager;
import com.ellator.game.solsmodel.data.CardChar;
import com.ellator.game.solsmodel.data.ThemaManager;
import com.ellator.game.solsmodel.game.LanguageGlobal;
import com.ellator.game.solsmodel.lib.AniContainer;
import com.ellator.game.solsmodel.lib.ClbCanvas;
import com.ellator.game.solsmodel.lib.ClbLoader;
import com.ellator.game.solsmodel.lib.ClbSound;
import com.ellator.game.solsmodel.lib.ClbTextData;
import com.ellator.game.solsmodel.lib.ClbUtil;
import com.ellator.game.solsmodel.lib.Graph;
import com.ellator.game.solsmodel.lib.PixelOp;
import com.ellator.game.solsmodel.lib.myImage;
import com.ellator.game.solsmodel.savegame.SavedGame;
import com.ellator.game.solsmodel.solitaire.GameManager;
import com.ellator.game.solsmodel.solitaire.SharedData;
import com.ellator.game.solsmodel.util.FileManager;
import com.ellator.game.solsmodel.util.NetworkManager;

import java.io.Serializable;

public class Applet extends SurfaceView implements SurfaceHolder.Callback, Serializable {
    public static Activity context;
    public static int curScreenId;
    public static int m_BackImage_Param;
    public static int m_BackImage_Param_2;
    public static int m_BackImage_kind;
    public static int playMode;
    public static int refreshTime;
    public static PixelOp gPixelOp;
    public static NetworkManager netManager = new NetworkManager();
    public static myImage imgBtnClr_2;
    public static myImage imgBtnClose;
    public static myImage imgCommonInterfaceText;
    public static myImage imgPopupWarn;
    public static myImage imgSpeechNextSymbol;
    public static myImage imgArrowHorz;
    public static myImage imgTextRoundRect;
    public static myImage imgBtnIconQuestion;
    public static myImage imgIconRedBall;
    public static myImage imgWoodCommonPopup;
    public static myImage imgWoodCommonListBar;
    public static myImage imgIconRankTop;
    public static myImage imgIconBookmark;
    public static myImage imgTxtBtnComm;
    public static myImage imgLockIconSm;
    public static myImage img_display_line;
    public static myImage imgBtnBack;
    public static myImage imgSceneCoin;
    public static myImage imgBoardUi;
    public static myImage imgConditionIcon;
    public static myImage imgNumberItemSm;
    public static myImage imgNumber_Micro;
    public static myImage imgNumber_chip_middle;
    public static myImage imgNumber_chip_small;
    public static myImage imgNumber_itemCheck;
    public static myImage imgNumber_Aura;
    public static myImage imgNumber_Money;
    public static myImage imgNumber_Power;
    public static myImage imgNumber_Largy;
    public static myImage imgNumber_itemPack;
    public static myImage imgNumber_LevelYellow;
    public static myImage imgNumber_Sale;
    public static myImage imgBoardBack;
    public static myImage imgGameMenuBar;
    public static myImage imgCommGage;
    public static myImage imgBtnPageUpDown;
    public static myImage imgItemCheckCircle;
    public static myImage imgScrollBar_virt;
    public static AniContainer aniBtn_clr;
    public static AniContainer aniWinLight;
    public static AniContainer aniWinLightEndless;
    public static AniContainer aniGoodCircle;
    public static AniContainer aniStageClear;
    public static AniContainer[] aniTarget = new AniContainer[2];
    public static myImage imgBtnClr_small;
    public static myImage imgShellRect;
    public static myImage imgShellTop;
    public static myImage imgFingerIcon;
    public static myImage imgIconStar;
    public static myImage imgFinishIcon;
    public static myImage imgLightLineHorz;
    public static myImage imgArrowHorzLargy;
    public static myImage imgBtnShopPlus;
    public static myImage imgIconPlusShop;
    public static myImage imgIconShopSm;
    public static myImage imgIconShopMiddle;
    public static myImage imgOrderDot;
    public static myImage imgKeyLockIcon;
    public static myImage imgUiTopBoard;
    public static myImage imgEffSpot;
    public static myImage imgBtnComm;
    public static myImage imgFinger;
    public static myImage imgCircleLight;
    public static myImage imgTitleBand;
    public static myImage imgBtnReward;
    public static myImage imgItem;
    public static myImage imgCompPopup;
    public static myImage imgBtnFlower;
    public static myImage imgSpeechBalloon;
    public static myImage imgTxtStars;
    public static myImage imgIconMainmenu;
    public static myImage imgStarIcon;
    public static myImage imgCheckbox;
    public static myImage imgCheckCircle;
    public static myImage imgBtnSkip;
    public static myImage imgBtnPause;
    public static myImage imgGreenBalloon;


    public static ClbCanvas canvas_play;
    public static ClbCanvas canvas_popup;
    public static View_MessageBox messageBox = new View_MessageBox();
    public static View_MenuCalander menuCalendar = new View_MenuCalander();
    public static ThemaManager themaManager = new ThemaManager();
    public static CalendarManager calendarManager = new CalendarManager();

    public static CardChar cardChar = new CardChar();
    public static SavedGame savedGame = new SavedGame();
    public static GameManager gameManger = new GameManager();
    public static PlayAssetsManager assetPackManager = new PlayAssetsManager();
    public static byte[] gameData = new byte[50];
    public static byte[] cdsd = new byte[208000];

    public static boolean startApp() {
        Log.d("startApp--->", "startApp");
        InitBaseStructure();

        initClassLoad();
        initGameMain();

        messageBox.Initialize();
        cardChar.Init();

        // Files are loaded in the listed order, not by number: 6 and 7 before 5, and 16 before 14,
        // while 13 and 15 are not loaded here.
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

        // cdsd is filled after savedGame.Init, and startApp goes on even when LoadCDSD returns
        // false.
        LoadCDSD();
        assetPackManager.Init();

        // counter kept in gameData; file 1 is saved the first time it reaches 1
        int nTemp = ClbUtil.readInt(gameData, 1);
        nTemp++;
        ClbUtil.writeInt(nTemp, gameData, 1);
        if (nTemp == 1) {
            SaveFile(1, 0, 0);
        }

        {
            aniBtn_clr = ClbLoader.CreateAniContainer(10200);
            aniWinLight = ClbLoader.CreateAniContainer(10403);
            aniWinLightEndless = ClbLoader.CreateAniContainer(10412);
            aniGoodCircle = ClbLoader.CreateAniContainer(10408);
            aniStageClear = ClbLoader.CreateAniContainer(10409);
            imgScrollBar_virt = ClbLoader.CreateImage(5400, 0, 0);

            // Both aniTarget slots take consecutive ids starting at 10410; the loop bound must
            // match the array length of 2.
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

        // Kind 0 with both parameters 0 equals the zero-valued cache key, so this call returns
        // early unless the key was changed before.
        MakeBackImage(0, 0, 0);

        if (cons.CheckTestLimit()) {
            cons.TestLimit_Day();
        }

        gameManger.Initialize();
        // The first screen is pushed only after every resource and the game manager are ready, and
        // the refresh timer starts last so no tick runs on half-built state.
        postScreenPush(2, 0, 1, 0);
        SetTimer(0, null, refreshTime, 1, true);

        return true;
    }

    public static boolean LoadCDSD() {
        byte[] pData = ClbLoader.Load_FileData_byName(ClbUtil.DirectoryCombine_FullPath("data/cdsd.bin"));
        if (pData == null) return false;

        // Only the first cdsd.length bytes of the loaded file are copied into the fixed
        // 208000-byte buffer; when the file cannot be read, cdsd keeps its old contents and false
        // is returned.
        ClbUtil.memcpy(pData, 0, cdsd, 0, cdsd.length);

        return true;
    }

    public static boolean destroyApp() {
        Log.d("destory-->", "destroyApp");
        savedGame.Stop();
        // The task is moved to the back before finish is called; savedGame is stopped first so it
        // stops before the activity closes.
        context.moveTaskToBack(true);
        context.finish();
        return true;
    }

    public static void stopApp() {
        if (SharedData.gameManager != null) {
            SharedData.gameManager.onStop();
        }
    }

    public static boolean pauseApp() {
        Log.d("pauseApp-->", "pauseApp");
        if (SharedData.gameManager != null) {
            SharedData.gameManager.onPause();
        }
        Sound.stopAllChannel();
        // Pausing stops all sound and cancels timer 0; resumeApp starts that timer again and plays
        // the last sound on channel 102 only if one was recorded, meaning the index is zero or
        // more.
        CancelTimer(0);

        return true;
    }

    public static boolean resumeApp() {
        Log.d("resumeApp-->", "resumeApp");

        if (SharedData.gameManager != null) {
            SharedData.gameManager.onResume();
        }
        savedGame.Resume();

        int nSound = ClbSound.getLastSoundIndex(102);
        if (nSound >= 0) Sound.play(nSound, 0, true, 102);

        SetTimer(0, null, refreshTime, 10, false);

        return true;
    }

    public static void SCREEN_UPDATE() {
        Graph.FlushBackbuf();
    }

    public static ClbCanvas screenMake(int id, int nScreenParam, int nBoardType) {
        ClbCanvas c = null;

        // Ids of 100 and above never build a canvas here and return null at once, before the
        // switch runs.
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
                // Every listed menu id gets a fresh Canvas_Menu, so state held on an earlier menu
                // canvas is not carried across.
                c = new Canvas_Menu();
                break;
            }
            case 50: {
                // Ids 50, 40 and 41 reuse the shared play and popup canvases rather than
                // allocating one; if those statics are still null, screenMake returns null and
                // nothing changes.
                c = canvas_play;
                break;
            }
            case 40:
            case 41: {
                c = canvas_popup;
                break;
            }
        }

        // An id the switch does not list leaves c null, so curScreenId keeps its old value and no
        // fade tick is set.
        if (c != null) {
            // screenChange runs before SetPageFadeInOut, which reads c.screenId; this order lets
            // the fade length follow the new id.
            c.screenChange(id, nScreenParam, nBoardType);
            curScreenId = id;
            Applet.SetPageFadeInOut(c, 1);

            if (nScreenParam > 0) {
                // Any nScreenParam above zero resets the stored drag position of all five touch
                // areas, so a swipe begun on the previous screen does not carry over into the new
                // one.
                for (int i = 0; i < 5; i++)
                    TouchScreen.mTouchArea[i].storeDragPos.init();
            }
        }

        return c;
    }

    public static void SetPageFadeInOut(ClbCanvas c, int nInOut) {
        // setPageFadeInOut는 canvas의 페이드 인 효과에 사용되는 tick을 세팅한다
        if (nInOut == 1) {
            // Most screens fade over 15 ticks, screen 2 has no fade, and screens 40 and 41 use a
            // short fade of 5. Values 1 and 2 of nInOut set the same ticks, and any other value
            // leaves pageFadeTick as it was.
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

    public static void MakeBackImage(int kind, int nParam, int nParam_2) {
        myImage[] Image = new myImage[7];

        // The background is redrawn only when kind or either parameter differs from the last call,
        // so repeat calls with the same triple cost nothing. Because the fields start at zero, a
        // first call of (0, 0, 0) returns here without drawing.
        if (m_BackImage_kind == kind && m_BackImage_Param == nParam && m_BackImage_Param_2 == nParam_2)
            return;
        // The cache key is stored before drawing, so a later call with the same triple is skipped
        // even if this draw does not finish.
        m_BackImage_kind = kind;
        m_BackImage_Param = nParam;
        m_BackImage_Param_2 = nParam_2;

        Graph.StartDrawImgBuffer();

        switch (kind) {
            case 0: {
                PixelOp.set(gPixelOp, 0, 0, -16777216L);
                Graph.FillRect_Ex(0, 0, Graph.lcd_w, Graph.lcd_h, 0, 0, 0, gPixelOp);
                break;
            }
            case 1:
            case 7: {
                if (playMode == 2) {
                    Graph.DrawImage(imgBoardBack, Graph.lcd_cw, Graph.lcd_ch, 0, 0, 0, 1, 1, 0, null);
                } else {
                    int nThema = themaManager.GetCurThema();
                    // The theme value is divided by five in integers to pick the picture position;
                    // for example a value of 12 gives position 2.
                    int nPos = themaManager.GetData(nThema, 0) / 5;
                    Image[0] = ClbLoader.CreateImage(themaManager.GetRidByPos(nThema, nPos), 0, 0);
                    DrawPictureFull(Image[0], Graph.lcd_cw, Graph.lcd_ch, 1, 1, null);
                }
                if (kind == 7) {
                    // Kinds 7 and 8 draw the picture first and then lay a part-transparent black
                    // fill over the whole screen to darken it; in the other kinds that fill the
                    // screen, the first argument is 0 and the fill is opaque.
                    PixelOp.set(gPixelOp, 1, 120, -16777216L);
                    Graph.FillRect_Ex(0, 0, Graph.lcd_w, Graph.lcd_h, 0, 0, 0, gPixelOp);
                }
                break;
            }
            case 2: {
                PixelOp.set(gPixelOp, 0, 0, -16777216L);
                Graph.FillRect_Ex(0, 0, Graph.lcd_w, Graph.lcd_h, 0, 0, 0, gPixelOp);
                Graph.DrawImage(imgBoardBack, Graph.lcd_cw, Graph.lcd_ch, 0, 0, 0, 1, 1, 0, null);
                break;
            }
            case 3: {
                PixelOp.set(gPixelOp, 0, 0, -16777216L);
                Graph.FillRect_Ex(0, 0, Graph.lcd_w, Graph.lcd_h, 0, 0, 0, gPixelOp);
                break;
            }
            case 4: {
                if (nParam == 0) {
                    Image[0] = ClbLoader.CreateImage(205, 0, 0);
                    Graph.DrawImage(Image[0], Graph.lcd_cw, Graph.lcd_ch, 0, 0, 0, 1, 1, 0, null);
                    if (playMode != 2) {
                        DrawOutlineString(Graph.lcd_cw - 40, 40, 1, 1, -1648177L, -12644092L,
                                ThemaManager.ThemaTitleName[themaManager.GetCurThema()], 3, 6);
                    }
                }
                break;
            }
            case 5: {
                PixelOp.set(gPixelOp, 0, 0, -16437934L);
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
                // Each year takes twelve picture ids counted up from 5600; for example year 1,
                // month 3 gives 1 * 12 + 3 + 5600 = 5615.
                int index = menuCalendar.GetCurYear() * 12 + menuCalendar.GetCurMonth() + 5600;
                Image[0] = ClbLoader.CreateImage(index);
                DrawPictureFull(Image[0], Graph.lcd_cw, Graph.lcd_ch, 1, 1, null);

                PixelOp.set(gPixelOp, 1, 120, -16777216L);
                Graph.FillRect_Ex(0, 0, Graph.lcd_w, Graph.lcd_h, 0, 0, 0, gPixelOp);
                break;
            }
        }

        cons.SAFE_DELETE_ANICONTAINER(null);
        // Images created for this background live only in the local array and are released here
        // after drawing; only the buffered result is kept.
        for (int i = 0; i < 7; i++) {
            cons.SAFE_DELETE_IMAGE(Image[i]);
            Image[i] = null;
        }

        Graph.EndDrawImgBuffer();
    }
}

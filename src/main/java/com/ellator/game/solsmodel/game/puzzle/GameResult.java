/*
 * Runs the stage-clear result screen as a small state machine. Update advances it once per frame,
 * Paint draws it, and InputKey acts on it only once it reaches STATE_RUN. Entering STATE_START
 * loads images and clears the star timers. The screen then flies coin rewards to the UI (SCORE),
 * reveals the earned stars one step at a time (STAR), writes the best results to storage when
 * entering RUN, and on restart or menu waits 20 ticks, frees its images and reports the choice
 * through Update's return value. Update, Paint and ChangeStep all share tick, step and starTick,
 * which are reset on every state change.
 */
package com.ellator.game.solsmodel.game.puzzle;

import com.ellator.game.solsmodel.Applet;
import com.ellator.game.solsmodel.TouchScreen;
import com.ellator.game.solsmodel.cdata.Sound;
import com.ellator.game.solsmodel.cons;
import com.ellator.game.solsmodel.data.CharacterManager;
import com.ellator.game.solsmodel.data.ThemaManager;
import com.ellator.game.solsmodel.game.LanguageGlobal;
import com.ellator.game.solsmodel.lib.ClbLoader;
import com.ellator.game.solsmodel.lib.ClbUtil;
import com.ellator.game.solsmodel.lib.Graph;
import com.ellator.game.solsmodel.lib.KeyAniManager;
import com.ellator.game.solsmodel.lib.PixelOp;
import com.ellator.game.solsmodel.lib.myImage;
import com.ellator.game.solsmodel.solitaire.SharedData;

/**
 * Images stay loaded between init calls until Free runs, because Load only creates them while
 * imgBoard is null.
 */
public class GameResult {

    /**
     * imgBoard also works as the loaded flag that Load tests, so Free must null it for the next
     * Load to reload everything.
     */
    public myImage imgBoard;
    public myImage imgBoardObj;
    public myImage imgGage;
    public myImage imgStar;
    public myImage imgStarFrame;
    public myImage imgNumerScore;
    public myImage imgUiBonus;

    /**
     * The numeric order matters: Paint treats any runState above STATE_STAR (RUN, RESTART, MENU)
     * as the finished view with all earned stars shown.
     */
    public static final int STATE_START = 0;
    public static final int STATE_SCORE = 1;
    public static final int STATE_STAR  = 2;
    public static final int STATE_RUN   = 3;
    public static final int STATE_RESTART = 4;
    public static final int STATE_MENU  = 5;

    /**
     * Per-star animation counters, where -1 means not started. Update increments every
     * non-negative entry each frame, ChangeStep sets the entry for the revealed star to 0, and
     * Paint draws the ring and text once an entry passes 10.
     */
    public int[] starTick = new int[3];

    /**
     * tick counts frames since the last state or step change. In SCORE, step selects the sub-phase
     * (0 coins, 1 diamond, 2 wait). In STAR, it is the index of the star being revealed.
     */
    public int tick, step;

    public int runState;

    public void init(){
        changeRunState(STATE_START);
    }

    /**
     * The seven images are created together, so one null check on imgBoard is enough to guard all
     * of them.
     */
    public void Load(){
        if(imgBoard == null){
            imgBoard     = ClbLoader.CreateImage(13, 0, 0);
            imgBoardObj  = ClbLoader.CreateImage(16, 0, 0);
            imgGage      = ClbLoader.CreateImage(17, 15, 0);
            imgStar      = ClbLoader.CreateImage(18, 15, 0);
            imgStarFrame = ClbLoader.CreateImage(19, 15, 0);
            imgNumerScore = ClbLoader.CreateImage(4012);
            imgUiBonus = ClbLoader.CreateImage(4, 0, 0);

            ClbUtil.SystemGC();
        }
    }

    /**
     * Every handle is nulled after deletion so that the next Load, triggered from STATE_START,
     * recreates them.
     */
    public void Free(){
        cons.SAFE_DELETE_IMAGE(imgBoard);   imgBoard = null;
        cons.SAFE_DELETE_IMAGE(imgBoardObj);   imgBoardObj = null;
        cons.SAFE_DELETE_IMAGE(imgGage);   imgGage = null;
        cons.SAFE_DELETE_IMAGE(imgStar);   imgStar = null;
        cons.SAFE_DELETE_IMAGE(imgStarFrame);   imgStarFrame = null;
        cons.SAFE_DELETE_IMAGE(imgNumerScore);   imgNumerScore = null;
        cons.SAFE_DELETE_IMAGE(imgUiBonus);   imgUiBonus = null;

        ClbUtil.SystemGC();
    }

    /**
     * Registers three buttons with ids 16, 17 and 10, the same ids InputKey checks. Their
     * positions match where Paint draws restart at x-245, menu at x-40 and the rewarded-ad button
     * at x+210, all 830 px below lcd_ch-450.
     */
    public void TouchSetting(int inputTouch, int inputMultiTouch){
        TouchScreen.initTouch();

        Applet.SetTouchMenuPay( 0 );

        int type_btn = 1;
        int push_down= 1;
        TouchScreen.mButton[TouchScreen.button_count++].SetButton(16,	 Graph.lcd_cw - 245,			Graph.lcd_ch - 450 + 830,	100,	80, 	type_btn, push_down, 0, 0);
        TouchScreen.mButton[TouchScreen.button_count++].SetButton(17,	 Graph.lcd_cw - 40,				Graph.lcd_ch - 450 + 830,	280,	80, 	type_btn, push_down, 0, 0);
        TouchScreen.mButton[TouchScreen.button_count++].SetButton(10,	 Graph.lcd_cw - 210 + 420,	    Graph.lcd_ch - 450 + 830,	180,	80, 	type_btn, push_down, 0, 0);
    }

    /**
     * Input is swallowed during a tutorial and before STATE_RUN. KeyPressReset runs on every path,
     * so a press is never handled on a later frame.
     */
    public void InputKey(int keyPress){
        if(keyPress == 0)
            return;

        if(Applet.gameTutorial.tutorial > 0){
            Applet.KeyPressReset();
            return;
        }

        if(runState != STATE_RUN) {
            Applet.KeyPressReset();
            return;
        }

        if(!Applet.CheckTouchMenuPay()){
            // The else-if chain gives restart priority over menu, and menu priority over the ad
            // button, if several keys report pressed.
            if(Applet.KeyPressCheck(16)){
                Applet.ChangeMoveTick(-5, 16);
                changeRunState(STATE_RESTART);
            }else if(Applet.KeyPressCheck(17)){
                Applet.ChangeMoveTick(-5, 17);
                changeRunState(STATE_MENU);
            }else if(Applet.KeyPressCheck(10)){ //### BUTTON : 10 - 보상형 광고 시작
                // If no rewarded ad is available, the press does nothing and is cleared by the
                // reset below.
                if(Applet.netManager.adControl.CheckAvailRvBtn(1, 0, 0)){
                    Applet.ChangeMoveTick(-5, 10);
                    Applet.changeNextScreenDirect(15, 1, 0, 0);
                }
            }
        }
        Applet.KeyPressReset();
    }

    /**
     * Returns 0 while the screen stays up, -1 for restart and 1 for menu; by the time it returns a
     * nonzero value, Free has already released the images.
     */
    public int Update(){
        tick++;

        // The move effects are updated every frame, and both SCORE and STAR wait for listCnt to
        // reach 0 before moving on.
        GameMain.moveApplyEffect.UpdateMoveApplyEffect();

        for(int i=0; i<3; i++){
            if(starTick[i] >= 0)
                starTick[i]++;
        }

        switch(runState){
            case STATE_START:
                // tick is incremented before the switch, so the first frame after a state change
                // sees tick 1; leaving at tick > 15 means the exit happens on the 16th frame.
                if(tick == 1) {
                    Sound.SetEf(3, 0);
                }else if (tick > 15){
                    changeRunState(STATE_SCORE);
                    Applet.CheckPlayBannerVisible();
                }
                break;
            case STATE_SCORE:
                if(step == 0){
                    if(tick == 1){
                        // The coin total is the stage's coins plus condition 2 for the cumulative
                        // stage index, the same sum Paint shows on the coin icon. For example, 5
                        // coins plus a condition of 3 sends 8 coins flying to the coin counter.
                        if(CharacterManager.defaultHeroData.GetCoinStage() > 0){
                            int addMoveCoin;

                            addMoveCoin = CharacterManager.defaultHeroData.GetCoinStage();
                            if(Applet.playMode == cons.PLAYMODE_KIND_CALENDAR)
                                addMoveCoin += cons.GetStageCondition( Applet.calendarManager.GetStageClearCntAll(), 2 );
                            else
                                addMoveCoin += cons.GetStageCondition( Applet.themaManager.GetCurStageCntAll(), 2 );

                            int lcd_sx = Graph.lcd_cw + 60 + 60;
                            int lcd_sy = Graph.lcd_ch + 25;

                            GameMain.moveApplyEffect.AddMoveApplyEffect(lcd_sx, lcd_sy, Applet.GetUiPosX_Coin(), Applet.GetUiPosY_Coin(), 4, addMoveCoin, 0, 0, 0, 0);

                            Sound.SetEf(24);
                        }else{
                            // With no stage coins, nothing is flown and the step jumps straight to
                            // the waiting phase.
                            ChangeStep(2);
                        }
                    }else if(tick > 10){
                        ChangeStep(2);
                    }
                }else if(step == 1){
                    if(tick == 1){
                        // bCond stays true only for a three-star result on a stage whose stored
                        // star count is still below 3. The stored values have not been updated
                        // yet, because saving happens on entry to STATE_RUN.
                        boolean bCond = true;
                        if(CheckResultStar() == 3){
                            if(Applet.playMode == cons.PLAYMODE_KIND_CALENDAR){
                                if(Applet.calendarManager.GetStar() >= 3)
                                    bCond = false;
                            }else{
                                int cur_stage = Applet.themaManager.GetCurStage();
                                int star      = Applet.themaManager.GetStageStar(cur_stage);
                                if( star >= 3 )
                                    bCond = false;
                            }
                        }else{
                            bCond = false;
                        }

                        if(!bCond){
                            ChangeStep(2);
                        }
                    }else if(tick == 3){
                        Sound.SetEf(29);
                    }else if(tick == 25){
                        int lcd_sx = Graph.lcd_cw + 245;
                        int lcd_sy = Graph.lcd_ch;
                        GameMain.moveApplyEffect.AddMoveApplyEffect(lcd_sx, lcd_sy, Applet.GetUiPosX_Dia(), Applet.GetUiPosY_Dia(), 3, 1, 0, 0, 0, 0);
                    }else if(tick > 40){
                        ChangeStep(2);
                    }
                }else{
                    // Step 2 holds the screen until every flying reward has landed.
                    if(GameMain.moveApplyEffect.listCnt <= 0)
                        changeRunState(STATE_STAR);
                }
                break;
            case STATE_STAR:
                // Each step reveals star index step, at x offset -175 + step*175 with the middle
                // star raised 20 px, matching the star frames in Paint.
                if(tick == 1){
                    Sound.SetEf(24);
                }else if(tick == 10){
                    Sound.SetEf(7, 2);
                    Applet.AddEffectList( 9, Graph.lcd_cw - 175 + step*175, Graph.lcd_ch - 150 - (step == 1 ? 20 : 0), 0, 100, 12 );
                }else if (tick > 15){
                    // Advances while more stars were earned. For a 2-star result, step goes 0 → 1
                    // and then stops, because 1 < 2-1 is false.
                    if(step < CheckResultStar() - 1){
                        ChangeStep(step + 1);
                    }else if(GameMain.moveApplyEffect.listCnt <= 0){
                        // The tutorial stage check is done only in theme mode, against the current
                        // theme stage.
                        if(Applet.playMode != cons.PLAYMODE_KIND_CALENDAR){
                            int tutorial = Applet.gameTutorial.CheckTutorialStage(2, Applet.themaManager.GetCurStage());
                            if(tutorial > 0)
                                Applet.gameTutorial.Init(tutorial);
                        }
                        changeRunState(STATE_RUN);
                    }
                }
                break;
            case STATE_RUN:
                break;
            // RESTART and MENU share the same 20-tick slide-out before the images are freed.
            case STATE_RESTART:
            case STATE_MENU:
                if(tick > 20){
                    Free();
                    if( runState == STATE_RESTART ){ // 다시 시작
                        return -1;
                    }else{
                        return 1; // 메뉴
                    }
                }
                break;
        }
        return 0;
    }

    /**
     * Resetting tick restarts the sub-phase timing. The step < 3 bound keeps the starTick index
     * inside its three entries.
     */
    public void ChangeStep(int step){
        this.step = step;
        tick = 0;
        if(runState == STATE_STAR){
            if(step < 3)
                starTick[step] = 0;
        }
    }

    public void changeRunState(int runState_){
        // tick and step are reset before the switch, so the ChangeStep(0) in STAR starts from a
        // clean state.
        tick = step = 0;
        runState = runState_;

        switch(runState){
            case STATE_START:
                Load();
                // Sets all three star timers back to -1 so no ring animation plays until STAR
                // starts one.
                ClbUtil.memset(starTick, -1, 0, 3);
                break;
            case STATE_STAR:
                ChangeStep(0);
                break;
            case STATE_RESTART:
                Applet.netManager.adControl.HideBannerAd();
                break;
            case STATE_MENU:{
                Applet.netManager.adControl.HideBannerAd();
                break;
            }
            // Entering RUN writes the records exactly once per result, then restores touch buttons
            // and runs the stage-clear ad hooks.
            case STATE_RUN:
                if(Applet.playMode == cons.PLAYMODE_KIND_CALENDAR)
                    UpdateGameResult_Calendar();
                else
                    UpdateGameResult();

                Sound.SetEf(11, 2);

                Applet.TouchSetting(0, 0);

                Applet.netManager.adControl.StageClear();

                if(Applet.netManager.adControl.adGame.CheckPlay_StagePlay()){
                    // The full-screen ad call differs only in its last argument, depending on
                    // whether more than 2 theme stages have been cleared overall.
                    if(Applet.themaManager.GetStageClearCntAll() > 2){
                        Applet.netManager.adControl.ShowFullAd(1, 0, 0);
                    }else{
                        Applet.netManager.adControl.ShowFullAd(1, 0, 1 );
                    }
                }
                break;
        }
    }

    /**
     * Keeps per-stage bests: score and stars keep the higher value, time and clicks keep the lower
     * value. Hero data (file 3) is always saved, while the theme file (13) is saved only when
     * something improved.
     */
    public void UpdateGameResult(){
        boolean     bSave           = false;
        int         cur_stage       = Applet.themaManager.GetCurStage();
        int         cur_thema       = Applet.themaManager.GetCurThema();

        if(Applet.themaManager.GetStageScore(cur_stage) < CharacterManager.defaultHeroData.GetScoreTotal()){
            Applet.themaManager.SetStageScore(cur_stage, CharacterManager.defaultHeroData.GetScoreTotal());
            bSave = true;
        }

        // Any star improvement reports UpdateResult(2), and a new three-star result also reports
        // UpdateResult(1). For example, going from 1 stored star to 3 triggers both calls.
        if(CheckResultStar() > Applet.themaManager.GetStageStar(cur_stage)){
            Applet.themaManager.SetStageStar(cur_stage, (byte) CheckResultStar());
            Applet.works.UpdateResult(2);
            if(CheckResultStar() == 3)
                Applet.works.UpdateResult(1);

            bSave = true;
        }

        // When the current stage equals the value stored under ThemaManager.DATA_POS, the story
        // episode clear process runs and a save is forced.
        if(Applet.themaManager.GetCurStage() == Applet.themaManager.GetData( ThemaManager.DATA_POS )){
            CharacterManager.StoryEpisodeClearProcess();
            bSave = true;
        }

        // The strict less-than means equal times or click counts do not count as improvements.
        if(CharacterManager.defaultHeroData.GetTimeStage() < Applet.themaManager.GetStageTime(cur_stage)){
            Applet.themaManager.SetStageTime(cur_stage, CharacterManager.defaultHeroData.GetTimeStage());
            bSave = true;
        }

        if(CharacterManager.defaultHeroData.GetClickStage() < Applet.themaManager.GetStageClick(cur_stage)){
            Applet.themaManager.SetStageClick(cur_stage, CharacterManager.defaultHeroData.GetClickStage());
            bSave = true;
        }

        int aid = CharacterManager.defaultHeroIndex;
        int nModeRecord = 0;
        Applet.SaveFile(3, aid, nModeRecord);
        if(bSave == true)
            Applet.SaveFile(13, cur_thema, nModeRecord);

        // The playing flag is cleared both in memory and in shared preferences.
        Applet.bPlaying = false;
        SharedData.prefs.saveGamePlaying(false);
    }

    /**
     * Applies the same best-value rules as UpdateGameResult to the current calendar entry. It
     * saves file 15, keyed by the current calendar, only when something improved.
     */
    public void UpdateGameResult_Calendar(){
        int save = 0;

        if(Applet.calendarManager.GetScore() < CharacterManager.defaultHeroData.GetScoreTotal()){
            Applet.calendarManager.SetScore(CharacterManager.defaultHeroData.GetScoreTotal());
            save = 1;
        }
        if(CheckResultStar() > Applet.calendarManager.GetStar()){
            Applet.calendarManager.SetStar((byte) CheckResultStar());
            Applet.works.UpdateResult(2);
            if(CheckResultStar() == 3)
                Applet.works.UpdateResult(1);

            save = 1;
        }

        if(CharacterManager.defaultHeroData.GetTimeStage() < Applet.calendarManager.GetTime()){
            Applet.calendarManager.SetTime(CharacterManager.defaultHeroData.GetTimeStage());
            save = 1;
        }
        if(CharacterManager.defaultHeroData.GetClickStage() < Applet.calendarManager.GetClick()){
            Applet.calendarManager.SetClick(CharacterManager.defaultHeroData.GetClickStage());
            save = 1;
        }

        int aid = CharacterManager.defaultHeroIndex;
        int nModeRecord = 0;
        Applet.SaveFile(3, aid, nModeRecord);
        if(save == 1)
            Applet.SaveFile(15, Applet.calendarManager.GetCurCalendar(), nModeRecord);

        SharedData.prefs.saveGamePlaying(false);
    }

    /**
     * Returns the highest tier whose threshold the total score reaches, or 0 if none. For example,
     * with thresholds of 1000, 2000 and 3000, a score of 2500 gives 2. The value is recomputed on
     * every call from live hero data.
     */
    public int CheckResultStar(){
        int star = 0;
        int stage;

        if(Applet.playMode == cons.PLAYMODE_KIND_CALENDAR)
            stage = Applet.calendarManager.GetStageClearCntAll();
        else
            stage = Applet.themaManager.GetCurStageCntAll();

        float score = CharacterManager.defaultHeroData.GetScoreTotal();
        if(score  >= cons.GetCharCardStarScore(stage, 3)){
            star = 3;
        }else if(score >= cons.GetCharCardStarScore(stage, 2)){
            star = 2;
        }else if(score >= cons.GetCharCardStarScore(stage, 1)){
            star = 1;
        }
        return star;
    }

    public void Paint(){
        int x, y;
        int x_offset;

        x = Graph.lcd_cw;
        y = Graph.lcd_ch - 350 - 100;

        int rank;
        // Despite its name, stage holds the earned star count, while rank holds the cumulative
        // stage index used for thresholds.
        int stage = CheckResultStar();

        if(Applet.playMode == cons.PLAYMODE_KIND_CALENDAR)
            rank = Applet.calendarManager.GetStageClearCntAll();
        else
            rank = Applet.themaManager.GetCurStageCntAll();

        int button_y = 0;
        // During START the buttons and board slide in (direction 1), and during RESTART or MENU
        // they slide out (direction 2), with amplitudes of 12 and 75.
        if(runState == STATE_START){
            int t = Applet.PopupMoveTick(12, 15, tick, 1);
            button_y = -t;
        }else if(runState == STATE_RESTART || runState == STATE_MENU){
            int t = Applet.PopupMoveTick(12, 15, tick, 2);
            button_y = -t;
        }
        Applet.DrawButtonPlus(0, button_y);

        if(runState == STATE_START){
            int t;
            t = Applet.PopupMoveTick(75, 15, tick, 1);
            x += t;
        }else if(runState == STATE_RESTART || runState == STATE_MENU){
            int t;
            t = Applet.PopupMoveTick(75, 15, tick, 2);
            x += t;
        }

        Graph.DrawImage(imgBoard, x, y, 0, 0, 0, 1, 0, 0, null);

        if(Applet.playMode == cons.PLAYMODE_KIND_CALENDAR){
            int cur_cal = Applet.calendarManager.GetCurCalendar();
            int cur_mon = Applet.calendarManager.GetCurMonth(cur_cal);
            int cur_day = Applet.calendarManager.GetCurDay(cur_cal, cur_mon);
            Applet.tempString = "" + (cur_cal + 2000) + "." + (cur_mon + 1) + "." + (cur_day + 1);

            Applet.DrawOutlineString(x, y + 70, 1, 1, 0xFFFFFFFF, 0xFFA51010, Applet.tempString + " " + LanguageGlobal.STR_SRC_ETC_2[6], 3, 6);
        }else{
            int word = 6;

            if(Applet.language == 12)
                word = 5;

            Applet.DrawOutlineString(x, y + 70, 1, 1, 0xFFFFFFFF, 0xFFA51010, (Applet.themaManager.GetCurStage()+1) + " " + LanguageGlobal.STR_SRC_WORD[33]+ " " + LanguageGlobal.STR_SRC_ETC_2[6], 3, word);
        }
        int gage_x = x - 295;
        int gage_y = y + 320;

        gage_y -= 10;

        int t_width = myImage.getWidth_Image(imgGage,  0);
        int t_height = myImage.getHeight_Image(imgGage,0);

        // Scales the score against threshold 4 across the gauge width. For example, a 600 px
        // gauge, a score of 1500 and a threshold of 3000 give 300.
        x_offset = CharacterManager.defaultHeroData.GetScoreTotal() * t_width / (int)cons.GetCharCardStarScore(rank, 4);

        cons.GetCharCardStarScore(rank, 1);
        cons.GetCharCardStarScore(rank, 2);
        cons.GetCharCardStarScore(rank, 3);

        Graph.DrawImage(imgGage, gage_x, gage_y, 0, 1, 0, 0, 1, 0, null);

        // Star frames sit at x-175, x and x+175, with the middle one 20 px higher; star images and
        // ring effects below use the same layout.
        for(int i = 0 ; i < 3 ; i++){
            int _y = gage_y - 10;
            if(i == 1)
                _y -= 20;
            Graph.DrawImage(imgStarFrame, x - 175 + 175 * i, _y, 0, i, 0, 1, 1, 0, null);
        }

        int img_alpha = 100;
        if(runState == STATE_STAR){
            // gauge fill follows the star currently being revealed
            if(step >= 2 && tick > 10){
                Graph.DrawImagePart(imgGage, gage_x, gage_y, t_width, t_height, 0, 0, 0, 0, 0, 0, 1, 0, null);
            }else if(step >= 0 && tick > 10 || step > 0){
                Graph.DrawImagePart(imgGage, gage_x, gage_y, step*175 + 115, t_height, 0, 0, 0, 0, 0, 0, 1, 0, null);
            }

            // Clamps the appearing star's position to at most the earned count.
            if(step <= stage)
                stage = step;

            int alpha = 0;

            Applet.gPixelOp.kind = 0;
            // During the first 10 ticks the star flashes: the additive white alpha is (10-tick)*50
            // and the scale is 100+(10-tick)*5. For example, at tick 4 these are 300 and 130
            // percent, shrinking to normal by tick 10.
            if(tick < 10){
                alpha = (10-tick) * 50;
                PixelOp.set(Applet.gPixelOp, cons.PIXELOP_ADD, alpha, 0xFFFFFFFF);
                img_alpha += ((10 - tick)*5);
            }

            //CONTINUE (이전 스태이지에서 빛나던것)
            for(int i = 0 ; i < step; i++){
                int _y = gage_y - 10;
                if(i == 1)
                    _y -= 20;
                Graph.DrawImage(imgStar, x - 175 + 175*i, _y, 0, i, 0, 1, 1, 0, null);
            }

            //STAR Enlarge (나타나는것)
            {
                int _y = gage_y - 10;
                if(step == 1)
                    _y -= 20;
                Graph.DrawImageScale(imgStar, x - 175 + stage*175, _y, 0, step, 0, img_alpha, img_alpha, 1, 1, 0, 0, Applet.gPixelOp);
            }

        }else if(runState > STATE_STAR){
            if(stage >= 3){
                Graph.DrawImagePart(imgGage, gage_x, gage_y, t_width, t_height, 0, 0, 0, 0, 0, 0, 1, 0, null);
            }else if(stage > 0)
                Graph.DrawImagePart(imgGage, gage_x, gage_y, (stage-1)*175 + 115, t_height, 0, 0, 0, 0, 0, 0, 1, 0, null);

            for(int i = 0 ; i < stage; i++){
                int _y = gage_y - 10;
                if(i == 1)
                    _y -= 20;
                Graph.DrawImage(imgStar, x - 175 + i * 175, _y, 0, i, 0, 1, 1, 0, null);
            }
        }

        // Each star's ring animation starts 10 ticks after its timer starts. Between ticks 11 and
        // 29 a text label also grows from 82 to 118 percent, fades in for ticks below 14 (tick 12
        // gives alpha 140) and fades out above 25 (tick 27 gives 150).
        for(int i = 0 ; i < 3; i++){
            if(starTick[i] > 10){
                KeyAniManager.Paint_OP_Container_Ani(Applet.aniGoodCircle, starTick[i]-10, x-175+175*i, gage_y-10-(i==1?20:0), 0, starTick[i]+160, starTick[i]+160, 0, 0, 0, 0, 0xFF000000);
                if(starTick[i] > 10 && starTick[i] < 30){
                    int px = (starTick[i]-10) * 2 + 80;
                    Applet.gPixelOp.kind = 0;
                    if(starTick[i] < 14){
                        int alpha = (starTick[i]-10)*70;
                        PixelOp.set(Applet.gPixelOp, cons.PIXELOP_ALPHA, alpha, 0xFF000000);
                    }else if(starTick[i] > 25){
                        int alpha = (30 - starTick[i])*50;
                        PixelOp.set(Applet.gPixelOp, cons.PIXELOP_ALPHA, alpha, 0xFF000000);
                    }

                    myImage img_t = Applet.imgTxtStars;
                    Graph.DrawImageScale(img_t, x-165+175*i, gage_y-10-(i==1?20:0), 0, 0, 0, px, px, 1, 1, 0, 0, Applet.gPixelOp);
                }
            }
        }
        Applet.DrawNumberDotSplit(CharacterManager.defaultHeroData.GetScoreTotal(), x-140+20, y+155+320, 1, 1, 0xFFFFFF, -2, imgNumerScore, 13, 100, 100, null);

        // Shows the same coin sum that SCORE step 0 flies to the counter.
        Applet.DrawCompensationIcon(x + 60 + 60, y + 150 + 320, 1, 0, CharacterManager.defaultHeroData.GetCoinStage() + cons.GetStageCondition(rank, 2), 15, 10, 0, 1, -2, Applet.imgNumber_LevelYellow);
        // The bookmark label appears only while the hero data's newScoreTick is positive.
        if(CharacterManager.defaultHeroData.newScoreTick > 0){
            Graph.DrawImage(Applet.imgIconBookmark, x-243, y + 663 - 246, 0, 0, 0, 1, 0, 0, null);
            Applet.DrawOutlineString(x-245, y + 679 - 246, 1, 1, Applet.color_titleBand_txt, Applet.color_titleBand_outline, LanguageGlobal.STR_SRC_WORD[34], 2, 1);
        }

        int cond_coll_offset = 310;
        int cond_x_offset = 180;
        int cond_y_offset = 245 + 320;

        int cond_y;
        cond_y = y + cond_y_offset;

        // Three rows 70 px apart show card, time and click scores. The time and click rows also
        // show the achieved value against stage conditions 0 and 1 as "value/target".
        for(int i = 0 ; i < 3 ; i++){
            Graph.DrawImageScale(Applet.imgLightLineHorz, x, cond_y - 34, 0, 0, 0, 120, 50, 1, 1, 0, 0, null);
            Graph.DrawImage(Applet.imgConditionIcon, x-cond_x_offset, cond_y, i, 0, 0, 1, 1, 0, null);
            if(i == 0)
                Applet.tempString = "" + CharacterManager.defaultHeroData.GetScoreCard();
            else if(i == 1)
                Applet.tempString = Applet.ConvertNumberDotString(CharacterManager.defaultHeroData.GetScoreTime());
            else if(i == 2)
                Applet.tempString = Applet.ConvertNumberDotString(CharacterManager.defaultHeroData.GetScoreClick());
            Applet.DrawOutlineString(x-cond_x_offset+60, cond_y, 0, 1, 0xFF87DEEB, 0xFF00253B, Applet.tempString, 2, 5);

            if(i == 1 || i == 2){
                if(i == 1){
                    Applet.tempString = Applet.GetStringDatesAll( CharacterManager.defaultHeroData.GetTimeStage(), 48, 0 ) + "/" + Applet.GetStringDatesAll(cons.GetStageCondition(rank, 0), 48, 0);
                }else if(i == 2){
                    Applet.tempString = (int)CharacterManager.defaultHeroData.GetClickStage() + "/" + cons.GetStageCondition(rank, 1);
                }

                Applet.DrawOutlineString(x - cond_x_offset+cond_coll_offset, cond_y, 1, 1, 0xFF00E4FF, 0xFF00253B, Applet.tempString, 2, 5);
            }
            cond_y += 70;
        }

        // Because y started at lcd_ch-450, btn_y ends at lcd_ch-450+830, the same line the touch
        // buttons use, though x still includes the slide offset.
        y+= 750;

        int btn_y = y + 80;
        Applet.DrawImageScaleByMoveTick(Applet.imgBtnComm, x - 245, btn_y, 0, 2, 0, 1, 1, 0, null, 16, 0, 0, 50, 0);
        Applet.DrawImageScaleByMoveTick(Applet.imgTxtBtnComm, x - 245, btn_y, 0, 0, 0, 1, 1, 0, null, 16, 0, 0, 50, 0);
        Applet.DrawBtnCommString(x - 245 + 205, btn_y, 0, LanguageGlobal.STR_SRC_WORD[26], 17, 0, 0, 50);

        // Uses the same availability check as InputKey, so the ad button is drawn only when
        // pressing it would act.
        if(Applet.netManager.adControl.CheckAvailRvBtn(1, 0, 0)) {
            Applet.netManager.adControl.DrawRvBtn(x + 210, btn_y + 4, 10, 0, 0, null);
        }

        // Flying rewards are drawn last so they appear over the board and buttons.
        GameMain.moveApplyEffect.DrawMoveApplyEffect();
    }
}

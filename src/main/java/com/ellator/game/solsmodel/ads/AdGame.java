/*
 * Tracks the game's rewarded-video and interstitial ad state: which reward button is on screen,
 * what a finished video grants, and when a full-screen ad is due between stages. A screen calls
 * CheckAvailRvBtn to pick a compensation kind and DrawRvBtn to draw its button. SetRvCompScreen
 * then freezes that choice so SetVideoCompData() can fill compensation once the video ends, and
 * ResetRvCompScreen clears it. The two video counters are held only in packed form through
 * ClbUtil, persisted by SaveData/LoadData and read through their getters. StageClear and
 * CheckPlay_StagePlay together decide interstitial timing.
 */
package com.ellator.game.solsmodel.ads;

import com.ellator.game.solsmodel.Applet;
import com.ellator.game.solsmodel.canvas.data.View_RewardBox;
import com.ellator.game.solsmodel.data.M_Compensation;
import com.ellator.game.solsmodel.fbrconfig;
import com.ellator.game.solsmodel.lib.ClbRms;
import com.ellator.game.solsmodel.lib.ClbUtil;
import com.ellator.game.solsmodel.lib.Graph;
import com.ellator.game.solsmodel.lib.PixelOp;
import com.ellator.game.solsmodel.lib.myImage;

public class AdGame {
    /**
     * Screen ids passed to CheckAvailRvBtn; each of the three real screens maps to exactly one
     * COMP_TYPE value.
     */
    public static final int RV_SCREEN_NONE = 0;
    public static final int RV_SCREEN_REWARD_BOX = 1;
    public static final int RV_SCREEN_ITEM_RAND = 2;
    public static final int RV_SCREEN_DIA = 3;
    public static final int RV_SCREEN_MAX = 4;

    /**
     * Compensation kinds; they also index compCnt, so that array's order must follow these values.
     */
    public static final int COMP_TYPE_REWARD_BOX = 0;
    public static final int COMP_TYPE_ITEM_RAND = 1;
    public static final int COMP_TYPE_DIA = 2;
    public static final int COMP_TYPE_MAX = 3;
    /**
     * Length of the reward-box cycle: SetVideoCompData wraps the total count modulo this, and
     * ResetRvCompScreen restarts the daily count once it reaches it.
     */
    public static final int VIDEO_DAY_BONUS_CNT = 20;

    /**
     * Per-stage limits reset by Init and StageClear; limit_stagePlayCnt counts cleared stages
     * since the last interstitial, with -1 meaning one is due at once.
     */
    public int limit_stagePlayCnt;
    public int limit_playItem;
    public int limit_preItem;
    public int limit_result;
    public int limit_turnAdd;

    /**
     * Kind and screen of the reward button currently offered, set by CheckAvailRvBtn; -1 when
     * none.
     */
    public int curCompKind;
    public int curScreen;

    /**
     * Copy of curCompKind and curScreen taken by SetRvCompScreen, so the reward applied later
     * matches the button that was used even if the cur values change meanwhile.
     */
    public int applyCompKind;
    public int applyScreen;

    /**
     * Held packed; use the Get/Set/Add methods below for real counts (SaveData writes the packed
     * form as is).
     */
    private int videoRewardTotalCnt;
    private int videoDayRewardCnt;

    /**
     * Time in milliseconds of the last interstitial check, or of Init, used to measure how long
     * the player has gone since.
     */
    private long playTimeAds = 0;

    public M_Compensation compensation = new M_Compensation();

    /**
     * Zeroes both persistent video counters; Init below resets only per-session limits.
     */
    public void Initialize()
    {
        SetVideoRewardTotalCnt(0);
        SetVideoDayRewardCnt(0);
    }

    /**
     * Starting at -2 means one StageClear brings the count to -1, so the first check after the
     * first cleared stage shows an interstitial.
     */
    public void Init()
    {
        curScreen = -1;
        curCompKind = -1;
        limit_stagePlayCnt = -2;
        limit_playItem = 0;
        limit_preItem = 0;
        limit_result = 0;
        limit_turnAdd = 0;
        playTimeAds = ClbUtil.CurrentTimeMs();
    }

    public void Update()
    {

    }

    /**
     * Clears only the daily count; the total keeps running, so the reward-box cycle continues
     * where it was.
     */
    public void ResetDay()
    {
        SetVideoDayRewardCnt(0);
        Applet.SaveFile(12, 0, 0);
    }

    /**
     * The total grows for every kind, the daily count only when the current button is the reward
     * box; both are saved right away.
     */
    public void IncreaseVideoRewardCnt(int p_cnt)
    {
        AddVideoRewardTotalCnt(p_cnt);
        if (curCompKind == COMP_TYPE_REWARD_BOX)
        {
            AddVideoDayRewardCnt(p_cnt);
        }
        Applet.SaveFile(12, 0, 0);
        Applet.works.UpdateResult(5);
    }

    /**
     * Write order must match LoadData's read order.
     */
    public void SaveData()
    {
        ClbRms.writeInt(videoRewardTotalCnt);
        ClbRms.writeInt(videoDayRewardCnt);
    }

    public void LoadData()
    {
        videoRewardTotalCnt = ClbRms.readInt();
        videoDayRewardCnt = ClbRms.readInt();
    }

    /**
     * Fails when either frozen value is out of range, as after ResetRvCompScreen sets both to -1.
     */
    public boolean SetVideoCompData()
    {
        if(applyCompKind < 0 || applyCompKind >= COMP_TYPE_MAX) return false;
        if(applyScreen < 0 || applyScreen >= RV_SCREEN_MAX) return false;

        return SetVideoCompData(applyCompKind);
    }

    public boolean SetVideoCompData(int kind)
    {
        if(kind<0 || kind>=COMP_TYPE_MAX) return false;

        switch (kind)
        {
            case COMP_TYPE_REWARD_BOX:
            {
                // Picks a reward row from the running total: total 1 gives depth 0 and entries
                // 0..2, total 20 gives depth 19 and entries 57..59, and total 21 wraps back to
                // depth 0.
                int depth=(GetVideoRewardTotalCnt()-1)%VIDEO_DAY_BONUS_CNT;
                compensation.Set(
                        View_RewardBox.compensationVideo[depth*3],
                        View_RewardBox.compensationVideo[depth*3+1],
                        View_RewardBox.compensationVideo[depth*3+2]
                );
                }
            break;
            // The first argument, 3 for a random item and 0 for diamonds, matches the icon index
            // DrawRvBtn uses for the same kind.
            case COMP_TYPE_ITEM_RAND: compensation.Set(3, 0, compCnt[kind]); break;
            case COMP_TYPE_DIA: compensation.Set(0, 0, compCnt[kind]); break;
        }
        return true;
    }

    public void SetRvCompScreen()
    {
        applyCompKind = curCompKind;
        applyScreen = curScreen;
    }

    public void ResetRvCompScreen()
    {
        // Once 20 daily rewards have been counted, the daily count restarts at 0.
        if(GetVideoDayRewardCnt()>=VIDEO_DAY_BONUS_CNT)
        {
            SetVideoDayRewardCnt(0);
        }
        applyScreen = -1;
        applyCompKind = -1;
    }

    public void StageStart()
    {

    }

    public void StageClear()
    {
        limit_stagePlayCnt++;
        limit_playItem = 0;
        limit_preItem = 0;
        limit_result = 0;
        limit_turnAdd = 0;
    }

    /**
     * The interval in cleared stages comes from config; once more than 20 stages are cleared
     * overall, it drops by one if more than the configured minutes (one fewer above 1100 clears)
     * passed since the last check, then is clamped to 1..2. Example: config 2, 10 minutes elapsed
     * against a 5-minute limit gives 1.
     */
    public boolean CheckPlay_StagePlay()
    {
        int rate_cnt = fbrconfig.getFULL_ADS_RATE_CNT();

        int gameplaytime = fbrconfig.getADS_PLAY_TIME();
        int cleartimeall = Applet.themaManager.GetStageClearCntAll();

        if (cleartimeall > 20)
        {
            if (cleartimeall > 1100)
            {
                gameplaytime = gameplaytime - 1;
            }
            if (ClbUtil.CurrentTimeMs() > playTimeAds + gameplaytime * 1000 * 60)
            {
                rate_cnt = rate_cnt - 1;
            }
        }
        // The timer restarts on every check, shown or not, so elapsed time is measured between
        // checks.
        playTimeAds = ClbUtil.CurrentTimeMs();

        if (rate_cnt < 1)
            rate_cnt = 1;
        else if (rate_cnt > 2)
            rate_cnt = 2;

        // -1 forces an ad; any other count below the interval skips it, e.g. interval 2 and count
        // 1 returns false.
        if ((limit_stagePlayCnt != -1) && (limit_stagePlayCnt < rate_cnt))
            return false; // 광고 안 함

        limit_stagePlayCnt = 0; // 광고 함

        return true;
    }

////////////////////////////////////////////////////////////// UI 정리 /////////////////////////////////////////////////////////////////////////////
    public boolean CheckAvailRvBtn(int p_screenIdx, int rx, int ry)
    {
        // curScreen records the requested screen even when it is unknown; curCompKind then stays
        // -1 and false is returned.
        curCompKind = -1;
        curScreen = p_screenIdx;
        switch(p_screenIdx)
        {
            case RV_SCREEN_REWARD_BOX:
                curCompKind = COMP_TYPE_REWARD_BOX;
                break;
            case RV_SCREEN_ITEM_RAND:
                curCompKind = COMP_TYPE_ITEM_RAND;
                break;
            case RV_SCREEN_DIA:
                curCompKind = COMP_TYPE_DIA;
                break;
            default:
                return false;
        }

        return true;
    }

    public void DrawRvBtn(int posX, int posY, int gap, int idx, int idxF, PixelOp pp)
    {
        DrawRvBtn(posX, posY, gap, idx, idxF, curCompKind, pp);
    }

    public void DrawRvBtn(int posX, int posY, int gap, int idx, int idxF, int compKind, PixelOp pp)
    {
        int anim_dy = 0;
        // Offset only when move_tick is negative, moveValue equals gap and idx equals idxF; it is
        // twice move_tick, so move_tick -3 lifts the button by 6.
        if(!(Applet.move_tick<0 && (Applet.moveValue==gap && idx==idxF))) anim_dy = 0;
        else anim_dy = Applet.move_tick*2;

        switch (compKind)
        {
            case COMP_TYPE_REWARD_BOX:
                // The reward box draws only the button; the other two kinds add an icon with its
                // amount 30 to the right.
                Graph.DrawImage(Applet.imgBtnReward, posX, posY+anim_dy, 0, 1, 0, 1, 1, 0, pp);
                break;
            case COMP_TYPE_ITEM_RAND:
            case COMP_TYPE_DIA:
                Graph.DrawImage(Applet.imgBtnReward, posX, posY+anim_dy, 0, 0, 0, 1, 1, 0, pp);
            {
                int idxTemp = 3;
                if (compKind == COMP_TYPE_DIA) idxTemp = 0;
                Applet.DrawCompensationIcon(posX + 30, posY+anim_dy, idxTemp, 0, compCnt[compKind]);
                break;
            }
        }
    }

    /**
     * Amount granted per kind, indexed by COMP_TYPE value.
     */
    public static final short[] compCnt = {
            1,  // COMP_TYPE_REWARD_BOX
            1,  // COMP_TYPE_ITEM_RAND
            3   // COMP_TYPE_DIA
    };

    /**
     * Counters are packed with Applet.testValue, so the same value must be in place when packing
     * and unpacking.
     */
    public int GetVideoRewardTotalCnt()
    {
        return ClbUtil.GetUnpackValueCipher(Applet.testValue,videoRewardTotalCnt);
    }

    public void SetVideoRewardTotalCnt(int value)
    {
        videoRewardTotalCnt=ClbUtil.PackValueCipher(Applet.testValue,value);
    }

    /**
     * Unpacks, adds and repacks; the daily counter follows the same pattern.
     */
    public void AddVideoRewardTotalCnt(int value)
    {
        SetVideoRewardTotalCnt(GetVideoRewardTotalCnt()+value);
    }

    public int GetVideoDayRewardCnt()
    {
        return ClbUtil.GetUnpackValueCipher(Applet.testValue,videoDayRewardCnt);
    }

    public void SetVideoDayRewardCnt(int value)
    {
        videoDayRewardCnt=ClbUtil.PackValueCipher(Applet.testValue,value);
    }

    public void AddVideoDayRewardCnt(int value)
    {
        SetVideoDayRewardCnt(GetVideoDayRewardCnt()+value);
    }
}

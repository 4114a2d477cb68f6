/*
 * Routes every ad request in the game to one of six network wrappers held in an array indexed by
 * network number, with a separate priority order for each ad type. Lifecycle and update calls fan
 * out to every wrapper, while requests to show interstitials, rewarded videos and banners are
 * posted as messages and run later inside the Handler. Rewarded video is gated by a shared
 * cooldown and a per-network cooldown, and completed ads hand their rewards to adGame,
 * Applet.compBox and a screen change. The static flag bSkip turns nearly all network work into
 * no-ops, though calls that go to adGame still run.
 */
package com.ellator.game.solsmodel.ads;

import android.app.Activity;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;

import com.ellator.game.solsmodel.Applet;
import com.ellator.game.solsmodel.fbrconfig;
import com.ellator.game.solsmodel.game.SkillBox;
import com.ellator.game.solsmodel.lib.ClbUtil;
import com.ellator.game.solsmodel.lib.PixelOp;
import com.ellator.game.solsmodel.mainActivity;

import java.util.ArrayList;

/**
 * Call InitClass before init or any other network call, because only InitClass creates the ads
 * array that the other methods index without checking for null.
 */
public class AdControl
{
    public static final int ADS_HAND_INIT = 1;

    public static final int ADS_HAND_BANNER_LOAD = 100;
    public static final int ADS_HAND_BANNER_SHOW = 101;
    public static final int ADS_HAND_BANNER_HIDE = 102;
    public static final int ADS_HAND_BANNER_VISIBLE = 2;

    public static final int ADS_HAND_INTERTITIAL_LOAD = 200;
    public static final int ADS_HAND_INTERTITIAL_SHOW = 201;
    public static final int ADS_HAND_INTERTITIAL_DELETE = 202;

    public static final int ADS_HAND_REWARD_LOAD = 300;
    public static final int ADS_HAND_REWARD_SHOW = 301;

    public static final int ADS_HAND_REWARD_INTERTITIAL_LOAD = 400;
    public static final int ADS_HAND_REWARD_INTERTITIAL_SHOW = 401;

    public static final int ADS_HAND_APPOPEN_LOAD = 500;

    // 광고 네트워크 번호
    public static final int AD_IRON     = 0;
    public static final int AD_APPLOVIN = 1;
    public static final int AD_ADMOB    = 2;
    public static final int AD_PANGLE   = 3;
    public static final int AD_TAPJOY   = 4;
    public static final int AD_POLLFISH = 5;
    /**
     * Sizes both ads and videoRewardEnableTime, so every network constant above must stay below
     * it.
     */
    public static final int AD_MAXNUM   = 6;

    public static boolean IRON_DEBUGMODE;
    public static boolean APPLOVIN_DEBUGMODE;
    public static boolean PANGLE_DEBUGMODE;
    public static boolean TAPJOY_DEBUGMODE;
    public static boolean POLLFISH_DEBUGMODE;

    public static final int BANNER_HEIGHT = 120;
    public static float BANNER_OFFSET_Y = 0;

    public static final int RV_TIME_ANY   = 5 * 60 * 1000;
    public static final int RV_TIME_SAME  = 5 * 60 * 1000;
    public static final int RV_MAXNUM     = 4;
    public static final int OFFERWALL_MAXNUM = 1;
    public static final int OFFERWALL_TAPJOY = 0;
    // banner ad 설정값
    public static int BANNER_MAXNUM = 4;

    // full screen ad 설정값
    public static int FULL_MAXNUM = 4;
    public static final int FULL_ADS_TYPE_NORMAL = 0;
    public static final int FULL_ADS_TYPE_NO_REWARD  = 1;

    // reward coupon 사용한계치
    public static final int COUPON_REWARD_LIMIT = 5 * 1000;

    /**
     * When true, nearly every method returns at once with its empty result (false, 0 or -1), and
     * InitClass never creates the ads array.
     */
    public static boolean bSkip;

    // 리워드 IDX 사용순번
    public int[] use_full   = {AD_ADMOB, AD_IRON, AD_APPLOVIN, AD_PANGLE};
    /**
     * Holds network numbers, not indices; loops read it only up to BANNER_MAXNUM, which must not
     * exceed its length of four.
     */
    public int[] use_banner = {AD_IRON, AD_APPLOVIN, AD_PANGLE, AD_ADMOB};
    /**
     * CheckChargingRewardVideo returns a position in this array, so a caller turns that position
     * into a network number by reading use_rv[position].
     */
    public int[] use_rv     = new int[]{AD_ADMOB, AD_IRON, AD_APPLOVIN, AD_PANGLE};
    public boolean[] activeOw = {true};

    /**
     * Indexed by the AD_ network constants; a null slot means that network is skipped everywhere.
     */
    public AdsInterface[] ads;

    /**
     * curIdx_banner is a rotating cursor that grows with every banner shown and is reduced modulo
     * BANNER_MAXNUM only when read; curIdx_full is reset to 0 at the start of each interstitial
     * request.
     */
    public int curIdx_full, curIdx_banner;
    public int curIdx_rv;
    public int curIdx_offerwall;

    /**
     * Network number of the last interstitial that was actually shown.
     */
    public int curPlay_full;
    /**
     * Network number of the banner placed topmost by the last reordering; -1 means no order has
     * been applied yet, so the first DecideBannerOrder always rebuilds the views.
     */
    public int bannerTopAds = -1;

    public int fullAdsType = FULL_ADS_TYPE_NORMAL;

    public int fullPlayCnt;

    public static final int CPM_LOW = 0;
    public static final int CPM_MIDDLE = 1;
    public static final int CPM_HIGH = 2;

    public AdGame adGame = new AdGame();

    /**
     * Shared cooldown, in ms: no rewarded video can be offered before this time, whichever network
     * is used.
     */
    public long videoRewardEnableTick;
    /**
     * Per-network cooldown, indexed by network number; a network is tried for a reward only once
     * the current time reaches its entry.
     */
    public long[] videoRewardEnableTime = new long[AD_MAXNUM];

    public void Initialize()
    {
        adGame.Initialize();
    }

    /**
     * Creates one wrapper per network and initializes each with the activity, then rewinds every
     * rotation cursor to 0.
     */
    public void InitClass(Activity callActivity){
        if(bSkip)
            return;

        ads = new AdsInterface[AD_MAXNUM];
        ads[AD_IRON]         = new AdIronSource();
        ads[AD_APPLOVIN]     = new AdApplovin();
        ads[AD_ADMOB]        = new AdAdmob();
        ads[AD_PANGLE]       = new AdPangle();
        ads[AD_TAPJOY]       = new AdTapjoy();
        ads[AD_POLLFISH]     = new AdPollfish();

        for(int i = 0; i < AD_MAXNUM; ++i)
            if(ads[i] != null){
                ads[i].Initialize(callActivity);
            }

        curIdx_full         = 0;
        curIdx_banner       = 0;
        curIdx_rv           = 0;
        curIdx_offerwall    = 0;
    }

    /**
     * adGame.Init runs even when ads are skipped; the network part must follow InitClass.
     */
    public void init()
    {
        adGame.Init();
        if(bSkip)
            return;

        for(int i = 0; i < AD_MAXNUM; ++i)
            if(ads[i] != null){
                ads[i].init();
            }

        videoRewardEnableTick = ClbUtil.CurrentTimeMs();
        // memset is given the current tick, start 0 and count AD_MAXNUM, so every network's
        // cooldown starts already expired and rewards are available at once.
        ClbUtil.memset(videoRewardEnableTime, videoRewardEnableTick, 0, AD_MAXNUM);
    }

    public void OnStart()
    {
        if(bSkip)
            return;

        for(int i = 0; i < AD_MAXNUM; ++i)
            if(ads[i] != null){
                ads[i].OnStart();
            }
    }

    public void OnStop()
    {
        if(bSkip)
            return;

        for(int i = 0; i < AD_MAXNUM; ++i)
            if(ads[i] != null){
                ads[i].OnStop();
            }
    }

    public void OnResume()
    {
        if(bSkip)
            return;

        for(int i = 0; i < AD_MAXNUM; ++i)
            if(ads[i] != null){
                ads[i].OnResume();
            }
    }

    public void OnPause()
    {
        if(bSkip)
            return;

        for(int i = 0; i < AD_MAXNUM; ++i)
            if(ads[i] != null){
                ads[i].OnPause();
            }
    }

    public void OnDestroy()
    {
        if(bSkip)
            return;

        for(int i = 0; i < AD_MAXNUM; ++i)
            if(ads[i] != null){
                ads[i].OnDestroy();
            }
    }


    public void OnSaveInstanceState(Bundle savedInstanceState)
    {
    }

    public void OnRestoreInstanceState(Bundle state)
    {
    }

    /**
     * Returns true while any wrapper reports a full-screen ad as visible, so the caller can treat
     * the back press as used by the ad.
     */
    public boolean onBackPressed() {
        if(bSkip)
            return false;

        for(int i = 0; i < AD_MAXNUM; ++i)
            if(ads[i] != null)
                if(ads[i].CheckFullAdVisible())
                    return true;

        return false;
    }

    /**
     * 어떤 광고인지 상관없이 배너광고가 보이면 true 리턴
     */
    public boolean CheckBannerVisible()
    {
        if(bSkip)
            return false;

        for(int i = 0; i < BANNER_MAXNUM; ++i){
            if(ads[use_banner[i]] != null)
                if(ads[use_banner[i]].CheckBannerVisible())
                    return true;
        }

        return false;
    }

    /**
     * Returns the tallest height reported by any banner network, or 0 if none reports a height, so
     * space can be reserved for whichever banner is largest.
     */
    public int GetHeightBannerAd(){
        if(bSkip)
            return 0;
        int rt = 0;

        for(int i = 0; i < BANNER_MAXNUM; ++i){
            if(ads[use_banner[i]] != null) {
                int h = ads[use_banner[i]].GetHeightBannerAd();
                if(h > rt)
                    rt = h;
            }
        }

        return rt;
    }

    /**
     * adGame is always saved; the return value only tells whether ads are active (1) or skipped
     * (0).
     */
    public int SaveData()
    {
        adGame.SaveData();
        if(bSkip)
            return 0;

        return 1;
    }

    public int LoadData()
    {
        adGame.LoadData();
        if(bSkip)
            return 0;

        return 1;
    }

    public void ResetDay()
    {
        adGame.ResetDay();
    }

    public void StageStart(){
        adGame.StageStart();
    }

    public void StageClear(){
        adGame.StageClear();
    }

    public void Update(){
        adGame.Update();
        if(bSkip)
            return;

        for(int i = 0; i < AD_MAXNUM; ++i)
            if(ads[i] != null){
                ads[i].Update();
            }
    }

    /**
     * 배너광고 로딩하는 함수
     */
    public void LoadBannerAd()
    {
        if(bSkip)
            return;

        // Starts at the rotation cursor and wraps, so each banner network is asked to load exactly
        // once per call; with curIdx_banner 6, slots 2, 3, 0 and 1 are visited.
        for(int i = 0; i < BANNER_MAXNUM; ++i){
            int idx = (curIdx_banner + i) % BANNER_MAXNUM;
            if(ads[use_banner[idx]] != null)
                ads[use_banner[idx]].LoadBannerAd();
        }
    }

    public void ShowBannerAll()
    {
        // Only posts a message; the reordering and showing happen later in ShowBannerAll_ on the
        // Handler's thread.
        handler.obtainMessage(HAND_IDX_SHOW_BANNER).sendToTarget();
    }

    public void ShowBannerAll_(){
        DecideBannerOrder();     // 배너 광고가 병렬출력인 상황에서 우선순위를 정하기 위해
        ShowBannerAd(BANNER_MAXNUM);
    }

    /**
     * 전달된 횟수만큼 배너광고를 출력하는 함수
     * @param num   출력할 배너광고의 개수
     */
    public void ShowBannerAd(int num)
    {
        if(bSkip)
            return;

        if(num > BANNER_MAXNUM)
            num = BANNER_MAXNUM;

        int cnt = 0;
        int check_num = 0;
        while(check_num < BANNER_MAXNUM){
            // The post-increment moves the shared cursor even past null slots, so the next call
            // resumes where this one stopped. Example with every slot filled, curIdx_banner 1 and
            // num 2: slots 1 and 2 (AppLovin, Pangle) are shown and the cursor ends at 3.
            int idx = curIdx_banner++ % BANNER_MAXNUM;

            if(ads[use_banner[idx]] != null){
                ++cnt;
                ads[use_banner[idx]].ShowBannerAd();
                if(cnt >= num)
                    return;
            }

            ++check_num;
        }
    }

    public void ShowBannerSinglyAll()
    {
        handler.obtainMessage(HAND_IDX_SHOW_BANNER_SINGLY).sendToTarget();
    }

    public void ShowBannerSinglyAll_(){
        DecideBannerOrder();     // 배너 광고가 병렬출력인 상황에서 우선순위를 정하기 위해
        ShowSinglyBannerAd(BANNER_MAXNUM);
    }

    /**
     * 현재 보이지 않는 배너를 순차적으로 보여주는함수
     */
    public void ShowSinglyBannerAd(int num)
    {
        if(bSkip)
            return;

        // Goes in the fixed use_banner order, not the rotating cursor, and shows only those
        // present networks whose banner is not yet visible.
        for (int i = 0; i < BANNER_MAXNUM; i++) {
            if(ads[use_banner[i]] != null){
                if(ads[use_banner[i]].CheckBannerVisible())
                    continue;
                ads[use_banner[i]].ShowBannerAd();
            }
        }
    }

    /**
     * 현재 열려있는 배너의 우선순위를 정하는 함수
     * 기본순서는 use_banner로 정해지고, 애플로빈, 아이언소스, 애드몹 순으로 맨 끝(최상단)에 둠
     */
    private void DecideBannerOrder(){
        if(bSkip)
            return;

        // 로딩된 배너광고만 표시
        ArrayList<Integer> list = new ArrayList<>();
        // Keeps only networks whose banner view exists and whose wrapper has flagged it loaded, in
        // use_banner order.
        for(int i = 0; i < BANNER_MAXNUM; i++){
            if(ads[use_banner[i]] == null)
                continue;
            if(ads[use_banner[i]].GetBannerView() == null)
                continue;
            if(!ads[use_banner[i]].bLoad_adView)
                continue;

            list.add(use_banner[i]);
        }

        // Stays as this fallback only if none of AppLovin, IronSource or AdMob made it into the
        // list.
        int new_ads = list.size() - 1;

        // 애플로빈을 맨 끝으로.
        for(int i = list.size() - 1; i >= 0; --i){
            int data = list.get(i);
            if(data == AD_APPLOVIN){
                list.remove(Integer.valueOf(data));
                list.add(data);
                new_ads = data;
                break;
            }
        }

        // 아이언소스를 맨 끝으로.
        for(int i = list.size() - 1; i >= 0; --i){
            int data = list.get(i);
            if(data == AD_IRON){
                list.remove(Integer.valueOf(data));
                list.add(data);
                new_ads = data;
                break;
            }
        }

        // 애드몹을 맨 끝으로.
        for(int i = list.size() - 1; i >= 0; --i){
            int data = list.get(i);
            if(data == AD_ADMOB){
                list.remove(Integer.valueOf(data));
                list.add(data);
                new_ads = data;
                break;
            }
        }

        // 최상단 배너가 바뀌었으면
        if(new_ads != bannerTopAds) {
            // 뷰 정리하고 새로 정렬
            int count = mainActivity.gameView.getChildCount();
            // Removes every child except the first one, so the banners are re-added in the new
            // order on top of it.
            mainActivity.gameView.removeViews(1, count - 1);

            for(int i = 0; i < list.size(); i++){
                int data = list.get(i);

                // AppLovin is added as a bare view, while the other networks are added through
                // their own layout and layout params; both need non-null pieces, and a failing add
                // is swallowed so the rest still get added.
                if (data == AD_APPLOVIN) {
                    if(ads[data].GetBannerView() != null)
                        try {
                            mainActivity.gameView.addView(ads[data].GetBannerView());
                        } catch (Exception e) {
                           e.toString();
                        }
                }
                else {
                    if(ads[data].GetBannerLayout() != null && ads[data].GetBannerParam() != null)
                        try {
                            mainActivity.gameView.addView(ads[data].GetBannerLayout(), ads[data].GetBannerParam());
                        } catch (Exception e) {
                           e.toString();
                        }
                }
            }

            bannerTopAds = new_ads;
        }
    }

    public void HideBannerAd()
    {
        if(bSkip)
            return;


        for(int i = 0; i < BANNER_MAXNUM; ++i){
            if(ads[use_banner[i]] != null){
                ads[use_banner[i]].HideBannerAd();
            }
        }
    }

    /**
     * full 광고 로딩하는 함수
     * @param bStage    각 광고의 로딩에 전달되는 값
     */
    public void LoadFullAd(boolean bStage)
    {
        if(bSkip)
            return;

        for(int i = 0; i < FULL_MAXNUM; ++i)
            if(ads[use_full[i]] != null){
                ads[use_full[i]].LoadFullAd(bStage);
            }
    }

    public void ShowFullAd(int number, int compType, int fullAdsType)
    {
        this.fullAdsType = fullAdsType;
        // fullAdsType is stored right away, but the show runs later on the Handler, with the count
        // in arg1 and compType in arg2.
        handler.obtainMessage(HAND_IDX_SHOW_INTERTITIAL, number, compType).sendToTarget();
    }

    /**
     * 전달받은 횟수만큼 전면광고를 출력하는 함수
     * @param number    출력할 전면광고의 개수
     * @param compType  각 광고의 ShowFullAd로 전달되는 값
     */
    private void ShowFullAd_(int number, int compType)
    {
        if(bSkip)
            return;

        if (number > FULL_MAXNUM)
            number = FULL_MAXNUM;

        int cnt = 0;

        // Each request starts over at use_full[0], so higher-priority networks are always tried
        // first rather than rotated.
        curIdx_full = 0;

        // Makes at most FULL_MAXNUM attempts; a network that is missing, not ready or throws is
        // skipped by moving the cursor on. Example with number 1 where AdMob is not ready but
        // IronSource is: IronSource is shown, curPlay_full becomes AD_IRON and the loop stops.
        for(int i = 0; i < FULL_MAXNUM; ++i){
            try {
                if(ads[use_full[curIdx_full]] != null &&
                        ads[use_full[curIdx_full]].CheckShowFullAd()){
                    curPlay_full = use_full[curIdx_full];
                    ads[use_full[curIdx_full]].ShowFullAd(compType);
                    curIdx_full = (curIdx_full + 1) % FULL_MAXNUM;
                    ++cnt;
                }
                else {
                    curIdx_full = (curIdx_full + 1) % FULL_MAXNUM;
                }
            }
            catch (Exception e)
            {
                curIdx_full = (curIdx_full + 1) % FULL_MAXNUM;
            }

            if (cnt >= number)
                break;
        }
    }

    public void DeleteFullAd()
    {
        if(bSkip)
            return;

        for(int i = 0; i < FULL_MAXNUM; ++i)
            if(ads[use_full[i]] != null){
                ads[use_full[i]].DeleteFullAd();
            }
    }

    public void ApplyFullAd()
    {
        if(bSkip)
            return;

        // Interstitial rewards always use the high CPM tier and are counted in fullPlayCnt before
        // the reward screen opens.
        adGame.SetVideoCompData(CPM_HIGH);
        ++fullPlayCnt;

        Applet.compBox.SetComp(adGame.compensation);
        Applet.changeNextScreenDirect(14, 1, 0, 0);
    }

    /**
     * 네트워크 넘버를 전달받고 그에 해당하는 광고가 리워드 use_rv 중 몇번째 IDX인지 리턴
     * @param addNum    use_rv 네트워크 번호
     * @return  use_rv 인덱스, 없으면 -1
     */
    public int GetRewardArrayOrderByNetwork(int addNum)
    {
        // Linear search; returns the first match, so a network listed twice would only be found at
        // its earlier position.
        for(int i = 0; i < RV_MAXNUM; ++i){
            if(addNum == use_rv[i])
                return i;
        }

        return -1;
    }

    /**
     * 리워드 대기시간이 지났으면 재생 가능한 리워드 광고를 찾아 리턴하는 함수
     * @return  -1  재생 가능한 광고 없음
     *           0-3 use_rv 범위에서 준비된 광고의 IDX
     */
    public int CheckShowRewardVideo()
    {
        if(bSkip)
            return -1;

        // 비디오보상이 불가능하면 -1 리턴
        if(videoRewardEnableTick > ClbUtil.CurrentTimeMs())
            return -1;

        // 현재 로딩된 리워드 광고중에서 재생 가능한 광고를 확인
        return CheckChargingRewardVideo();
    }

    /**
     * Checks the per-network cooldowns, but not the shared tick; callers that also need the shared
     * gate use CheckShowRewardVideo. A wrapper that throws counts as not ready.
     */
    public int CheckChargingRewardVideo()
    {
        if(bSkip)
            return -1;

        long time = ClbUtil.CurrentTimeMs();
        for(int i = 0; i < RV_MAXNUM; ++i){
            if(ads[use_rv[i]] != null &&
               videoRewardEnableTime[use_rv[i]] <= time){
                try {
                    if (ads[use_rv[i]].RV_CheckShow())
                        return i;
                }
                catch (Exception e){}
            }
        }

        return -1;
    }

    public void ShowRewardVideo() {
        handler.obtainMessage(HAND_IDX_SHOW_REWARD).sendToTarget();
    }

    /**
     * 재생 가능한 리워드 광고가 있으면 배너를 숨기고 리워드 광고를 출력하는 함수
     */
    private void ShowRewardVideo_()
    {
        // num is a position in use_rv, or -1 when the shared cooldown has not ended or no network
        // is ready.
        int num = CheckShowRewardVideo();
        if(num < 0)
            return;

        if(Applet.netManager.adControl.CheckBannerVisible())
            Applet.netManager.adControl.HideBannerAd();

        try {
            // curIdx_rv is set only after RV_Show returns, and it stores the network number that
            // ApplyRewardVideo later uses to index videoRewardEnableTime.
            ads[use_rv[num]].RV_Show();
            curIdx_rv = use_rv[num];

            adGame.SetRvCompScreen();
        }
        catch (Exception e){
            e.toString();
        }
    }

    public void ApplyRewardVideo()
    {
        if(bSkip)
            return;

        // The watch is counted every time, but the reward screen opens only when SetVideoCompData
        // returns true.
        adGame.IncreaseVideoRewardCnt(1);
        if(adGame.SetVideoCompData()){
            adGame.ResetRvCompScreen();

            Applet.compBox.SetComp(adGame.compensation);
            Applet.changeNextScreenDirect(14, 1, 0, 0);
        }

        // 다음 리워드 광고까지 대기시간 설정
        int gapTime = fbrconfig.getREWARD_ADS_TIME_GAP() * 60 * 1000;
        // The gap is set in minutes by config and changed to ms; a gap of 3 gives 180000 ms on
        // both the shared tick and the network just played.
        videoRewardEnableTick = ClbUtil.CurrentTimeMs() + gapTime;
        // The bounds check keeps an index that was never set by ShowRewardVideo_ from reaching the
        // array.
        if(curIdx_rv >= 0 && curIdx_rv < AD_MAXNUM)
            videoRewardEnableTime[curIdx_rv] = ClbUtil.CurrentTimeMs() + gapTime;
    }

    /**
     * The button counts as usable only when a reward can be shown right now, that is, both
     * cooldowns have ended and some network is ready.
     */
    public boolean CheckAvailRvBtn(int px, int py, int size)
    {
        // 재생 가능한 리워드 광고가 있을 때만 버튼 체크
        if(CheckShowRewardVideo() < 0)
            return false;

        return adGame.CheckAvailRvBtn(px, py, size);
    }

    public void DrawRvBtn(int px, int py, int size, int menu_make_button_id, int alpha, PixelOp copy) {
        adGame.DrawRvBtn(px, py, size, menu_make_button_id, alpha, copy);
    }

    public void DrawRvBtn(int px, int py, int size, int sx, int sy, int alpha, PixelOp copy) {
        adGame.DrawRvBtn(px, py, size, sx, sy, alpha, copy);
    }

    public void ApplyOfferwallReward(int num) {
        // Amounts outside 1 to 10000 are dropped without a reward.
        if(num <= 0 || num > 10000)
            return;

        adGame.compensation.Set(0, 0, num);
        Applet.compBox.SetComp(adGame.compensation);
        Applet.changeNextScreenDirect(14, 1, 0, 0);
    }

    // =============================================================================================
    /**
     * For Poll stuffs...
     */
    public boolean CheckShowServeyAds()
    {
        if(bSkip)
            return false;

        if(ads[AD_POLLFISH] == null)
            return false;

        // The survey network reuses the rewarded-video readiness check.
        return ads[AD_POLLFISH].RV_CheckShow();
    }

    public void ShowServeyAds()
    {
        if(bSkip)
            return;

        if(ads[AD_POLLFISH] == null)
            return;

        if(CheckShowServeyAds()){
            ads[AD_POLLFISH].RV_Show();
        }
    }

    public void ApplyServcyAds(int point)
    {
        if(bSkip)
            return;

        if(ads[AD_POLLFISH] == null)
            return;

        if(point <= 0)
            return;

        int chips = GetServeyChips(point);
        adGame.compensation.Set(0, 0, chips);
        Applet.compBox.SetComp(adGame.compensation);
        Applet.changeNextScreenDirect(14, 1, 0, 0);
    }

    public int GetServeyPoint()
    {
        if(bSkip)
            return 0;

        if(ads[AD_POLLFISH] == null)
            return 0;

        return ((AdPollfish)ads[AD_POLLFISH]).GetPoint();
    }

    public int GetServeyChips()
    {
        if(bSkip)
            return 0;

        if(ads[AD_POLLFISH] == null)
            return 0;

        int point = GetServeyPoint();
        return GetServeyChips(point);
    }

    /**
     * Points below 20 are raised to 20, then scaled by CASH_DIA_CNT[1] per 100 points with integer
     * division; if that entry were 500, 10 points would give 500*20/100 = 100 chips.
     */
    public int GetServeyChips(int point)
    {
        if(point <= 0)
            return 0;

        // 최소 20포인트로 계산
        if(point < 20)
            point = 20;

        int chips = SkillBox.CASH_DIA_CNT[1] * point / 100;
        return chips;
    }

    /**
     * Tapjoy 공지 팝업
     */
    public void ShowNoticePopup()
    {
        if(bSkip)
            return;

        if(ads[AD_TAPJOY] != null){
            ((AdTapjoy)ads[AD_TAPJOY]).callShowNoticePopup();
        }
    }

    public boolean CheckNoticePopup(){
        if(bSkip)
            return false;

        if(ads[AD_TAPJOY] != null){
            return ((AdTapjoy)ads[AD_TAPJOY]).CheckShowNoticePopup();
        }

        return false;
    }

    public void ShowExitNoticePopup()
    {
        if(bSkip)
            return;

        if(ads[AD_TAPJOY] != null){
            ((AdTapjoy)ads[AD_TAPJOY]).callShowExitNoticePopup();
        }
    }

    public boolean CheckExitNoticePopup(){
        if(bSkip)
            return false;

        if(ads[AD_TAPJOY] != null){
            return ((AdTapjoy)ads[AD_TAPJOY]).CheckShowExitNoticePopup();
        }

        return false;
    }

    /**
     * Returns 1 when the Tapjoy wrapper reports notifications on, and 0 when they are off, when
     * Tapjoy is absent or when ads are skipped.
     */
    public int CheckPushNotificationOnOff()
    {
        if(bSkip)
            return 0;

        int cnt = 0;
        if(ads[AD_TAPJOY] != null){
            if(((AdTapjoy)ads[AD_TAPJOY]).CheckPushNotificationOnOff())
                cnt = 1;
        }

        return cnt;
    }

    public void ApplyPushNotificationOnOff(boolean bNotiOn) {
        if(bSkip)
            return;

        if(ads[AD_TAPJOY] != null){
            ((AdTapjoy)ads[AD_TAPJOY]).ApplyPushNotificationOnOff(bNotiOn);
        }
    }

    public void AppExitPrepare(){
    }

    static public final int HAND_IDX_LOAD_INTERTITIAL = 100;
    static public final int HAND_IDX_LOAD_REWARD      = 101;

    static public final int HAND_IDX_SHOW_INTERTITIAL = 200;
    static public final int HAND_IDX_SHOW_REWARD      = 201;
    static public final int HAND_IDX_SHOW_BANNER      = 202;
    static public final int HAND_IDX_SHOW_BANNER_SINGLY = 203;

    static public final int HAND_IDX_COUPON           = 400;

    /**
     * The no-argument Handler binds to the Looper of the thread that constructs AdControl, so the
     * queued show requests run there in the order they were posted.
     */
    private Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            // Message codes without a case here are ignored.
            switch (msg.what){
                case HAND_IDX_SHOW_INTERTITIAL:
                    ShowFullAd_(msg.arg1, msg.arg2);
                    break;

                case HAND_IDX_SHOW_REWARD:
                    ShowRewardVideo_();
                    break;

                case HAND_IDX_SHOW_BANNER:
                    ShowBannerAll_();
                    break;

                case HAND_IDX_SHOW_BANNER_SINGLY:
                    ShowBannerSinglyAll_();
                    break;
            }
        }
    };
}

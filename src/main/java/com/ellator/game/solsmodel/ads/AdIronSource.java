/*
 * Wraps the IronSource LevelPlay SDK behind AdsInterface for banner, interstitial and
 * rewarded-video ads. Each public request posts a numbered command to mUiHandler, which runs the
 * matching private method ending in an underscore on its looper thread. Startup has two stages:
 * command 1 starts SDK initialization, and the completion callback posts command 900, which
 * registers the rewarded and interstitial listeners and builds the banner. Load state and the
 * pending interstitial reward live in fields inherited from AdsInterface and change in SDK
 * callbacks, while Update counts down two ticks that throttle automatic reload requests.
 */
package com.ellator.game.solsmodel.ads;

import android.app.Activity;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.widget.RelativeLayout;

import com.ellator.game.solsmodel.Applet;
import com.ellator.game.solsmodel.R;
import com.ellator.game.solsmodel.mainActivity;
import com.ironsource.mediationsdk.ISBannerSize;
import com.ironsource.mediationsdk.IronSource;
import com.ironsource.mediationsdk.IronSourceBannerLayout;
import com.ironsource.mediationsdk.adunit.adapter.utility.AdInfo;
import com.ironsource.mediationsdk.impressionData.ImpressionData;
import com.ironsource.mediationsdk.impressionData.ImpressionDataListener;
import com.ironsource.mediationsdk.integration.IntegrationHelper;
import com.ironsource.mediationsdk.logger.IronSourceError;
import com.ironsource.mediationsdk.model.Placement;
import com.ironsource.mediationsdk.sdk.InitializationListener;
import com.ironsource.mediationsdk.sdk.LevelPlayBannerListener;
import com.ironsource.mediationsdk.sdk.LevelPlayInterstitialListener;
import com.ironsource.mediationsdk.sdk.LevelPlayRewardedVideoListener;

public class AdIronSource extends AdsInterface
{
    private static final String LOG_TAG = "AdIronSource";

    /**
     * Container added to the game view; it holds the SDK banner and is what show and hide toggle.
     */
    private RelativeLayout bannerLayout;
    private RelativeLayout.LayoutParams bannerParams;
    private IronSourceBannerLayout mIronSourceBannerLayout;

    /**
     * Countdowns set by RV_Load and LoadFullAd and decremented once per Update call; while
     * positive, RV_CheckShow and CheckShowFullAd request no further load.
     */
    private int rvLoadDelayTick=0;
    private int intertitialLoadDelayTick = 0;

    /**
     * Only posts command 1; the SDK work runs later in init_ on the handler thread.
     */
    public void init()
    {
        mUiHandler.obtainMessage(1, "").sendToTarget(); // 메인 스레드 처리 요청

    }
    private void init_()
    {
        try {
            // In debug mode the integration is validated and adapter debug logging enabled before
            // init.
            if (AdControl.IRON_DEBUGMODE) {
                IntegrationHelper.validateIntegration(Applet.mainApp);
                IronSource.setAdaptersDebug(true);
            }
            IronSource.addImpressionDataListener(new ImpressionDataListener() {
                @Override
                public void onImpressionSuccess(ImpressionData ip) {

                }
            });
            // The user id is set before IronSource.init is called.
            IronSource.setUserId(Applet.mainApp.GetUniquePhoneId());

            // Ad units are set up only after the SDK reports initialization complete, through
            // InitLoadAfter.
            IronSource.init(Applet.mainApp, Applet.mainApp.getString(R.string.ironsource_id_app), new InitializationListener() {
                @Override
                public void onInitializationComplete() {
                    InitLoadAfter();
                }
            });

            IronSource.shouldTrackNetworkState(Applet.mainApp, true);
        } catch (Exception ex) {
            // Exceptions are caught and discarded, so a failed SDK start does not reach the
            // caller.
            ex.toString();
        }
    }

    /**
     * Called from the SDK callback; posting command 900 moves listener and banner setup onto the
     * handler thread.
     */
    private void InitLoadAfter()
    {
        mUiHandler.obtainMessage(900, "").sendToTarget(); // 메인 스레드 처리 요청
    }
    /**
     * Order: rewarded video, then interstitial, which also requests its first load, then banner.
     */
    private void InitLoadAfter_()
    {
        InitRewardVideo();

        InitInterstitial();

        InitBanner();

    }
    private void InitRewardVideo()
    {
        IronSource.setLevelPlayRewardedVideoListener(new LevelPlayRewardedVideoListener() {
            @Override
            public void onAdAvailable(AdInfo adInfo) {
                Log.i(LOG_TAG, "onAdAvailable");
            }

            @Override
            public void onAdUnavailable() {
                Log.i(LOG_TAG, "onAdUnavailable");
            }

            @Override
            public void onAdShowFailed(IronSourceError error, AdInfo adInfo) {
                Log.i(LOG_TAG, "onAdShowFailed");
            }

            /**
             * Invoked when the user clicks on the RewardedVideo ad
             */
            @Override
            public void onAdClicked(Placement placement, AdInfo adInfo) {
            }

            // The reward is granted when the SDK reports it, not when the ad closes.
            @Override
            public void onAdRewarded(Placement placement, AdInfo adInfo) {
                Applet.netManager.adControl.ApplyRewardVideo();
            }

            @Override
            public void onAdClosed(AdInfo adInfo) {
                // The Rewarded Video ad view is about to be closed. Your activity will regain its focus.
            }

            @Override
            public void onAdOpened(AdInfo adInfo) {
            }
        });
        // Command 300 is posted to run five seconds later.
        mUiHandler.sendEmptyMessageDelayed(300, 1000 * 5);//5초 후에 로드명령어 호출
    }
    private void InitInterstitial()
    {
        // Interstitial
        IronSource.setLevelPlayInterstitialListener(new LevelPlayInterstitialListener() {
            @Override
            public void onAdReady(AdInfo adInfo) {
                Log.i(LOG_TAG, "onInterstitialAdReady");
            }

            @Override
            public void onAdLoadFailed(IronSourceError ironSourceError) {
                Log.i(LOG_TAG, "onInterstitialAdLoadFailed");
            }

            @Override
            public void onAdClicked(AdInfo adInfo) {
            }

            @Override
            public void onAdOpened(AdInfo adInfo) {
                // The ad was opened.
            }

            @Override
            public void onAdShowSucceeded(AdInfo adInfo) {
            }

            // A failed show clears both the showing flag and the pending reward type, so no reward
            // is applied.
            @Override
            public void onAdShowFailed(IronSourceError ironSourceError, AdInfo adInfo) {
                bShowFullAd = false;
                bRewardFullAd = 0;
            }

            @Override
            public void onAdClosed(AdInfo adInfo) {
                // The ad was closed.
                // You can now reload another interstitial ad.
                Log.i(LOG_TAG, "onInterstitialAdClosed");
                // Clearing the flag first makes CheckFullAdVisible report false, then the next
                // interstitial load is queued.
                bShowFullAd = false;

                LoadFullAd(false);

                // A positive type, stored by ShowFullAd, grants the reward once and is cleared so
                // a later close cannot grant it again.
                if (bRewardFullAd > 0) {
                    bRewardFullAd = 0;
                    Applet.netManager.adControl.ApplyFullAd();
                }

            }
        });

        LoadFullAd(false);
    }
    private void InitBanner()
    {
        // Smart size, marked adaptive after the banner has been created.
        mIronSourceBannerLayout = IronSource.createBanner(Applet.mainApp, ISBannerSize.SMART);
        ISBannerSize.SMART.setAdaptive(true);
        if(mIronSourceBannerLayout != null) {

            mIronSourceBannerLayout.setLevelPlayBannerListener(new LevelPlayBannerListener() {
                @Override
                public void onAdLoaded(AdInfo adInfo) {

                    // Marking the banner loaded stops ShowBannerAd_ from requesting loads and lets
                    // the visibility and height checks report it.
                    bLoad_adView = true;

                    // A banner that is already shown is redrawn now and again when command 2 runs
                    // on the handler.
                    if (mIronSourceBannerLayout.getVisibility() == View.VISIBLE) {
                        mIronSourceBannerLayout.invalidate();
                        mIronSourceBannerLayout.setVisibility(View.VISIBLE);
                        mUiHandler.obtainMessage(2, "").sendToTarget();
                    }


                }

                @Override
                public void onAdLoadFailed(IronSourceError ironSourceError) {
                    Log.i(LOG_TAG, "onBannerAdLoadFailed");
                }

                @Override
                public void onAdClicked(AdInfo adInfo) {
                }

                @Override
                public void onAdLeftApplication(AdInfo adInfo) {
                }

                @Override
                public void onAdScreenPresented(AdInfo adInfo) {
                }

                @Override
                public void onAdScreenDismissed(AdInfo adInfo) {
                }
            });
        }

        // The container fills the parent and keeps its child at the bottom, centered horizontally.
        bannerLayout = new RelativeLayout(Applet.mainApp);
        bannerLayout.setGravity(Gravity.BOTTOM);
        bannerParams = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT, RelativeLayout.LayoutParams.MATCH_PARENT);
        bannerParams.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM);
        bannerParams.addRule(RelativeLayout.CENTER_HORIZONTAL);

        bannerLayout.addView(mIronSourceBannerLayout);

        try {
            // Adding to the game view may throw; the exception is swallowed and setup continues.
            mainActivity.gameView.addView(bannerLayout, bannerParams);
        } catch (Exception ex) {
            ex.toString();
        }

        // The load runs immediately, while hiding is posted as command 102, so the banner starts
        // hidden until ShowBannerAd.
        LoadBannerAd_();

        HideBannerAd();
    }
    private void LoadBannerAd_()
    {
        IronSource.loadBanner(mIronSourceBannerLayout);
    }
    private void ShowBannerAd_()
    {
        try {
            // If no banner has loaded yet, a load is queued before the container is shown.
            if (!bLoad_adView) LoadBannerAd();

            if (bannerLayout != null) bannerLayout.setVisibility(View.VISIBLE);
        }catch(Exception ex){ex.toString();}
    }
    private void HideBannerAd_()
    {
        try {
            if (bannerLayout != null) bannerLayout.setVisibility(View.GONE);
        }catch(Exception ex){ex.toString();}
    }
    private void DeleteFullAd_()
    {

    }
    private void RV_Load_()
    {
    }
    private void LoadFullAd_()
    {
        try {
            IronSource.loadInterstitial();
        }catch(Exception ex){ex.toString();}
    }
    /**
     * When nothing is ready, a load is requested with showAfter true instead; bShowFullAd is set
     * only when showInterstitial is called.
     */
    private void ShowFullAd_()
    {
        if (IronSource.isInterstitialReady()) {
            IronSource.showInterstitial();
            bShowFullAd = true;
        }
        else {
            LoadFullAd(true);
        }
    }
    private void RV_Show_() {
        // Shows only when the SDK reports one available; otherwise the request is dropped.
        if (IronSource.isRewardedVideoAvailable()) {
            IronSource.showRewardedVideo();
        }
    }

    /**
     * Built with the no-argument Handler constructor, so it runs on the looper of the thread that
     * creates this object. Commands: 1 init, 900 post-init, 2 banner redraw, 100/101/102 banner
     * load/show/hide, 200/201/202 interstitial load/show/delete, 300/301 rewarded load/show; other
     * codes are ignored.
     */
    private Handler mUiHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            int cmd = msg.what;

            if(cmd == 1) init_();

            else if(cmd==900) InitLoadAfter_();

            else if(cmd==2){
                // 배너가 보이는 상태면 다시 그린다
                if(mIronSourceBannerLayout != null) {
                    if(mIronSourceBannerLayout.getVisibility() == View.VISIBLE) {
                            mIronSourceBannerLayout.invalidate();
                            mIronSourceBannerLayout.setVisibility(View.VISIBLE);

                    }
                }

            }
            else if(cmd==100) LoadBannerAd_();
            else if(cmd==101) ShowBannerAd_();
            else if(cmd==102) HideBannerAd_();

            else if(cmd==200) LoadFullAd_();
            else if(cmd==201) ShowFullAd_();
            else if(cmd==202) DeleteFullAd_();

            else if(cmd==300) RV_Load_();
            else if(cmd==301) RV_Show_();
        }
    };

    /**
     * Each tick counts down toward 0 and stops there.
     */
    public void Update()
    {
        if(rvLoadDelayTick>0) rvLoadDelayTick--;
        if(intertitialLoadDelayTick>0) intertitialLoadDelayTick--;

    }

    public void Initialize(Activity mainApp)
    {

    }

    /**
     * False until a banner has loaded or while the container is hidden; otherwise true if the SDK
     * banner is visible, and also true when no SDK banner exists.
     */
    public boolean CheckBannerVisible()
    {
        if (!bLoad_adView) return false;
        if (bannerLayout != null && bannerLayout.getVisibility() != View.VISIBLE) return false;

        if (mIronSourceBannerLayout != null) {
            if (mIronSourceBannerLayout.getVisibility() == View.VISIBLE) return true;
            return false;
        } else return true;
    }

    public boolean CheckFullAdVisible()
    {
        return bShowFullAd;
    }

    /**
     * The banner height minus BANNER_OFFSET_Y, scaled by screen_ratio_y and truncated; a result of
     * 1 or less is replaced by BANNER_HEIGHT scaled the same way. Returns 0 when no banner is
     * loaded or shown.
     */
    public int GetHeightBannerAd() {
        if (mIronSourceBannerLayout != null) {

            if(!bLoad_adView) return 0;
            if (bannerLayout != null && bannerLayout.getVisibility() != View.VISIBLE) return 0;

            if (mIronSourceBannerLayout.getVisibility() == View.VISIBLE) {

                int hh = (int)((int)(mIronSourceBannerLayout.getHeight()-AdControl.BANNER_OFFSET_Y) * Applet.screen_ratio_y);
                if (hh <= 1) {
                    return (int)(AdControl.BANNER_HEIGHT * Applet.screen_ratio_y);
                } else
                    return hh;
            } else return 0;
        }

        return 0;
    }

    public void LoadBannerAd()
    {
        mUiHandler.obtainMessage(100, "").sendToTarget(); // 메인 스레드 처리 요청

    }


    public void ShowBannerAd()
    {
        mUiHandler.obtainMessage(101, "").sendToTarget(); // 메인 스레드 처리 요청

    }

    public void HideBannerAd()
    {
        mUiHandler.obtainMessage(102, "").sendToTarget(); // 메인 스레드 처리 요청

    }

    /**
     * True only when an interstitial is ready; otherwise a load is requested, and only once the
     * delay tick has run out.
     */
    public boolean CheckShowFullAd()
    {
        try {
            if (IronSource.isInterstitialReady()) return true;
            else{
                if(intertitialLoadDelayTick<=0) LoadFullAd(false);
            }
        }catch(Exception ex){ex.toString();}
        return false;
    }

    public void LoadFullAd(boolean showAfter)
    {
        mUiHandler.obtainMessage(200, "").sendToTarget(); // 메인 스레드 처리 요청

        // showAfter is only recorded in the inherited flag here; the tick of 500 holds off
        // automatic reloads from CheckShowFullAd.
        this.showLoad_full = showAfter;
        intertitialLoadDelayTick=500;
    }

    public void ShowFullAd(int type)
    {
        // The type is stored before the show is posted, so the close callback sees it.
        bRewardFullAd = type;
        mUiHandler.obtainMessage(201, "").sendToTarget(); // 메인 스레드 처리 요청
    }

    public void DeleteFullAd()
    {
        mUiHandler.obtainMessage(202, "").sendToTarget(); // 메인 스레드 처리 요청
    }

    public void RV_Load()
    {
        mUiHandler.obtainMessage(300, "").sendToTarget(); // 메인 스레드 처리 요청
        // Blocks further automatic reloads from RV_CheckShow for 1000 Update calls.
        rvLoadDelayTick=1000;
    }

    public void RV_Show()
    {
        mUiHandler.obtainMessage(301, "").sendToTarget(); // 메인 스레드 처리 요청
    }

    /**
     * Same pattern as CheckShowFullAd, with the rewarded-video delay tick.
     */
    public boolean RV_CheckShow()
    {
        if (IronSource.isRewardedVideoAvailable()) return true;
        else{
            if(rvLoadDelayTick<=0) RV_Load();
        }

        return false;
    }

    public View GetBannerView()
    {
        return mIronSourceBannerLayout;
    }

    public RelativeLayout GetBannerLayout()
    {
        return bannerLayout;
    }

    public RelativeLayout.LayoutParams GetBannerParam()
    {
        return bannerParams;
    }

    @Override
    public void OnStart() {

    }

    @Override
    public void OnStop() {

    }

    /**
     * Forwards the activity lifecycle to the SDK.
     */
    @Override
    public void OnResume() {
        IronSource.onResume(Applet.mainApp);
    }

    @Override
    public void OnPause() {
        IronSource.onPause(Applet.mainApp);
    }

    @Override
    public void OnDestroy() {

    }

    @Override
    public void OnRestoreInstanceState(Bundle savedInstanceState)
    {

    }

    @Override
    public void OnSaveInstanceState(Bundle outState)
    {

    }
}

/*
 * Wraps the AppLovin MAX SDK behind AdsInterface for banner, interstitial and rewarded ads. Public
 * methods only post numbered messages to mUiHandler, whose handleMessage runs the matching
 * underscore-suffixed method that touches the SDK objects. init posts message 1 to start the SDK,
 * and its completion callback calls InitLoadAfter_ to create each ad object still null. Update is
 * expected once per game tick; it counts down the load throttles and, on the 800th call, posts
 * message 900 so the ads are created even if the callback never came. Display state lives in
 * fields not declared here (bShowFullAd, bRewardFullAd, bLoad_adView, showLoad_full), taken from
 * AdsInterface.
 */
package com.ellator.game.solsmodel.ads;

import android.app.Activity;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import com.applovin.mediation.MaxAd;
import com.applovin.mediation.MaxAdListener;
import com.applovin.mediation.MaxAdViewAdListener;
import com.applovin.mediation.MaxError;
import com.applovin.mediation.MaxReward;
import com.applovin.mediation.MaxRewardedAdListener;
import com.applovin.mediation.ads.MaxAdView;
import com.applovin.mediation.ads.MaxInterstitialAd;
import com.applovin.mediation.ads.MaxRewardedAd;
import com.applovin.sdk.AppLovinSdk;
import com.applovin.sdk.AppLovinSdkConfiguration;
import com.applovin.sdk.AppLovinSdkUtils;
import com.ellator.game.solsmodel.Applet;
import com.ellator.game.solsmodel.R;
import com.ellator.game.solsmodel.mainActivity;
import com.safedk.android.internal.special.SpecialsBridge;

import java.util.concurrent.TimeUnit;

public class AdApplovin extends AdsInterface {
    private static final String LOG_TAG = "AdApplovinSource";

    private MaxRewardedAd rewardedAd = null;
    private MaxInterstitialAd interstitialAd = null;
    private MaxAdView adView = null;

    /**
     * Tick countdowns set by RV_Load (1000) and LoadFullAd (500) and decremented in Update; the
     * Check methods only request a new load once theirs reaches zero.
     */
    private int rvLoadDelayTick = 0;
    private int intertitialLoadDelayTick = 0;
    /**
     * Counts Update calls; the equality test fires the fallback creation once, on the 800th call.
     */
    private int initcheck = 0;

    /**
     * The no-argument Handler is bound to the looper of the thread that constructs this object, so
     * every queued ad call runs there, in the order it was posted.
     */
    private Handler mUiHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            if (msg.what == 1) {
                init_();
            } else if (msg.what == 2) {
                // Message 2 arrives from the banner's onAdLoaded and redraws the banner a second
                // time through the queue, but only while it is shown.
                if (adView != null) {
                    if (adView.getVisibility() == View.VISIBLE) {
                        adView.invalidate();
                        adView.setVisibility(View.VISIBLE);
                    }
                }
            } else if (msg.what == 100) {
                LoadBannerAd_();
            } else if (msg.what == 101) {
                ShowBannerAd_();
            } else if (msg.what == 102) {
                HideBannerAd_();
            } else if (msg.what == 200) {
                LoadFullAd_();
            } else if (msg.what == 201) {
                ShowFullAd_();
            } else if (msg.what == 202) {
                DeleteFullAd_();
            } else if (msg.what == 300) {
                RV_Load_();
            } else if (msg.what == 301) {
                RV_Show_();
            } else if (msg.what == 900) {
                InitLoadAfter_();
            }
        }
    };

    /**
     * Consecutive load failures per format, driving the backoff delay; onAdLoaded resets each to
     * zero.
     */
    private int retry_intertitial = 0;
    private int retry_reward = 0;

    private void DeleteFullAd_() {
    }

    /**
     * Any exception from SDK setup is swallowed, so a failed start leaves all ad objects null
     * until the 800-tick fallback creates them.
     */
    private void init_() {
        try {
            // Verbose logging has to be switched on before initializeSdk to cover the start-up
            // itself.
            if (AdControl.APPLOVIN_DEBUGMODE)
                AppLovinSdk.getInstance(Applet.mainApp).getSettings().setVerboseLogging(true);

            AppLovinSdk.getInstance( Applet.mainApp ).setMediationProvider( "max" );
            AppLovinSdk.initializeSdk(Applet.mainApp, new AppLovinSdk.SdkInitializationListener() {
                @Override
                public void onSdkInitialized(final AppLovinSdkConfiguration configuration)
                {
                    Log.d(LOG_TAG,"onSdkInitialized");
                    // Runs directly on the thread that delivers the SDK callback, not through
                    // mUiHandler.
                    InitLoadAfter_();
                }
            } );
        } catch (Exception e) {
            e.toString();
        }
    }

    private void InitLoadAfter(){
        mUiHandler.obtainMessage(900,"").sendToTarget();
    }

    /**
     * The null checks make this repeatable: when both the SDK callback and the 800-tick fallback
     * call it, the later call creates nothing.
     */
    private void InitLoadAfter_() {
        if(rewardedAd==null)
            InitRewardVideo();
        if(interstitialAd==null)
            InitInterstitial();
        if(adView==null)
            InitBanner();
    }

    private void InitRewardVideo() {
        // The ad unit ID comes from a string resource; the first load is posted 5000 ms later as
        // message 300.
        rewardedAd = MaxRewardedAd.getInstance( Applet.mainApp.getString(R.string.applovin_id_reward), Applet.mainApp );
        rewardedAd.setListener(new MaxRewardedAdListener() {
            @Override
            public void onUserRewarded(MaxAd ad, MaxReward reward) {
                // The reward is granted here, when the SDK reports it, not when the ad closes.
                Applet.netManager.adControl.ApplyRewardVideo();
            }
            @Override
            public void onRewardedVideoStarted(MaxAd ad) {
            }
            @Override
            public void onRewardedVideoCompleted(MaxAd ad) {
            }

            @Override
            public void onAdLoaded(MaxAd ad) {
                retry_reward = 0;
            }

            @Override
            public void onAdDisplayed(MaxAd ad) {
            }

            @Override
            public void onAdHidden(MaxAd ad) {
                // Requests the next rewarded ad as soon as one is closed, so another can be ready
                // for the next RV_CheckShow.
                rewardedAd.loadAd();
            }

            @Override
            public void onAdLoadFailed(String adUnitId, MaxError error) {
                retry_reward++;
                // Delay is 2^min(6, retries) seconds: the first failure waits 2 s, the second 4 s,
                // and the sixth and every later one 64 s.
                long delayMillis = TimeUnit.SECONDS.toMillis((long) Math.pow(2, Math.min(6, retry_reward)));
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        rewardedAd.loadAd();
                    }
                }, delayMillis);
            }

            @Override
            public void onAdClicked(MaxAd ad) {
            }

            @Override
            public void onAdDisplayFailed(MaxAd ad, MaxError error) {
                rewardedAd.loadAd();
            }

        });
        mUiHandler.sendEmptyMessageDelayed(300, 5000);
    }

    private void InitInterstitial() {
        interstitialAd = new MaxInterstitialAd( Applet.mainApp.getString(R.string.applovin_id_insert), Applet.mainApp );
        interstitialAd.setListener(new MaxAdListener() {
            @Override
            public void onAdLoaded(MaxAd ad) {
                retry_intertitial = 0;
            }

            @Override
            public void onAdDisplayed(MaxAd ad) {
            }

            @Override
            public void onAdHidden(MaxAd ad) {
                // Clears the showing flag and preloads the next ad. A reward passed to ShowFullAd
                // is granted once, because it is zeroed before ApplyFullAd.
                bShowFullAd = false;
                LoadFullAd(false);
                if(bRewardFullAd>0) {
                    bRewardFullAd = 0;
                    Applet.netManager.adControl.ApplyFullAd();
                }
            }

            @Override
            public void onAdClicked(MaxAd ad) {

            }

            @Override
            public void onAdLoadFailed(String adUnitId, MaxError error) {
                retry_intertitial++;
                long delayMillis = TimeUnit.SECONDS.toMillis((long) Math.pow(2, Math.min(6, retry_intertitial)));
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        interstitialAd.loadAd();
                    }
                }, delayMillis);
            }

            @Override
            public void onAdDisplayFailed(MaxAd ad, MaxError error) {
                // A failed display drops any pending reward, so ApplyFullAd is not called for an
                // ad that was never seen.
                bShowFullAd = false;
                bRewardFullAd = 0;
                interstitialAd.loadAd();
            }
        });
        // Goes through LoadFullAd, so creation also starts the 500-tick interstitial throttle.
        LoadFullAd(false);
    }

    private void InitBanner() {
        adView = new MaxAdView(Applet.mainApp.getString(R.string.applovin_id_banner), Applet.mainApp);
        adView.setListener(new MaxAdViewAdListener() {
            @Override
            public void onAdLoaded(MaxAd ad) {
                // Stays true after the first banner load; nothing in this class sets it back to
                // false.
                bLoad_adView = true;
                if(adView.getVisibility()==View.VISIBLE) {
                    adView.invalidate();
                    adView.setVisibility(View.VISIBLE);
                    mUiHandler.obtainMessage(2, "").sendToTarget();
                }
            }

            @Override
            public void onAdDisplayed(MaxAd ad) {

            }

            @Override
            public void onAdHidden(MaxAd ad) {

            }

            @Override
            public void onAdExpanded(MaxAd ad) {

            }

            @Override
            public void onAdLoadFailed(String adUnitId, MaxError error) {
                Log.d(LOG_TAG,"onAdLoadFailed");
            }

            @Override
            public void onAdCollapsed(MaxAd ad) {

            }

            @Override
            public void onAdClicked(MaxAd ad) {

            }

            @Override
            public void onAdDisplayFailed(MaxAd ad, MaxError error) {

            }
        });
        // Banner height on phones and tablets is 50 and 90, respectively
        boolean isTablet = AppLovinSdkUtils.isTablet( Applet.mainApp );
        // 50 dp on phones and 90 dp on tablets, converted to pixels, at full width and anchored to
        // the bottom of the game view.
        int heightPx = AppLovinSdkUtils.dpToPx( Applet.mainApp, isTablet ? 90 : 50 );
        adView.setLayoutParams( new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, heightPx, Gravity.BOTTOM) );
        try {
            // If the view cannot be attached, the error is only logged and the banner still loads
            // while off screen.
            mainActivity.gameView.addView(adView);
        } catch (Exception e) {
            Log.d(LOG_TAG, e.toString());
        }
        // Both calls go through the queue, so the load runs first, and then the banner is set GONE
        // with auto-refresh stopped until ShowBannerAd is called.
        LoadBannerAd();
        HideBannerAd();
    }

    private void LoadBannerAd_(){
        if(adView != null ) {
            adView.loadAd();
        }
    }

    private void ShowBannerAd_(){
        try {
            // With no banner loaded yet, a load is queued but the view is still made visible at
            // once; onAdLoaded then redraws it.
            if(!bLoad_adView) LoadBannerAd();
            if(adView!=null) {
                adView.setVisibility(View.VISIBLE);
                adView.startAutoRefresh();
            }
        } catch (Exception e) {
            e.toString();
        }
    }

    private void HideBannerAd_(){
        try {
            if(adView!=null) {
                adView.setVisibility(View.GONE);
                adView.stopAutoRefresh();
            }
        } catch (Exception e) {
            e.toString();
        }
    }

    private void LoadFullAd_() {
        try {
            if (interstitialAd != null) {
                interstitialAd.loadAd();
            }
        } catch (Exception e) {
            e.toString();
        }

    }

    private void ShowFullAd_() {
        // If the interstitial is not ready, a load is requested with visible set to true instead,
        // and bShowFullAd stays false.
        if (interstitialAd != null && interstitialAd.isReady()) {
            interstitialAd.showAd();
            bShowFullAd = true;
        } else {
            LoadFullAd(true);
        }
    }

    private void RV_Load_() {
        if(rewardedAd!=null){
            rewardedAd.loadAd();
        }
    }

    private void RV_Show_() {
        // If no rewarded ad is ready, the request is dropped without queuing a load.
        if (rewardedAd != null && rewardedAd.isReady()) {
            rewardedAd.showAd();
        }
    }

    @Override
    public void init() {
        mUiHandler.obtainMessage(1,"").sendToTarget();
    }

    @Override
    public void OnPause() {

    }

    @Override
    public void OnResume() {

    }

    @Override
    public void OnStart() {

    }

    @Override
    public void OnStop() {

    }

    @Override
    public void OnRestoreInstanceState(Bundle savedInstanceState) {

    }

    @Override
    public void OnSaveInstanceState(Bundle outState) {

    }

    @Override
    public void OnDestroy() {
        // Only the banner is released here; the interstitial and rewarded objects are left as they
        // are.
        if(adView!=null)
            SpecialsBridge.maxAdViewDestroy(adView);
    }

    @Override
    public void Update() {
        if (rvLoadDelayTick > 0) rvLoadDelayTick--;
        if (intertitialLoadDelayTick > 0) intertitialLoadDelayTick--;
        initcheck++;
        if(initcheck==800){
            InitLoadAfter();
        }
    }

    @Override
    public void Initialize(Activity context) {

    }

    @Override
    public boolean CheckBannerVisible() {
        // Reports false until a banner has loaded, then reports whether the view is shown.
        if(!bLoad_adView)
            return false;
        if (adView != null) {
            return adView.getVisibility() == View.VISIBLE;
        }
        return true;
    }

    @Override
    public boolean CheckFullAdVisible(){
        return bShowFullAd;
    }

    @Override
    public int GetHeightBannerAd() {
        if (adView != null) {
            if(!bLoad_adView) return 0;
            if (adView.getVisibility() != View.VISIBLE)
                return 0;

            // Subtracts BANNER_OFFSET_Y and scales by screen_ratio_y; for instance a 150 px view,
            // an offset of 10 and a ratio of 0.5 give 70. A result of 1 or less, such as from a
            // view not yet laid out with height 0, falls back to BANNER_HEIGHT scaled the same
            // way.
            int h = (int) (adView.getHeight() - AdControl.BANNER_OFFSET_Y);
            h = (int) (h * Applet.screen_ratio_y);
            if(h<=1)
                h = (int) (AdControl.BANNER_HEIGHT * Applet.screen_ratio_y);
            return h;
        }
        return 0;
    }

    @Override
    public RelativeLayout GetBannerLayout() {
        // The banner lives in a FrameLayout, so there is no RelativeLayout to return.
        return null;
    }

    @Override
    public RelativeLayout.LayoutParams GetBannerParam() {
        return null;
    }

    @Override
    public void LoadBannerAd() {
        mUiHandler.obtainMessage(100,"").sendToTarget();
    }

    @Override
    public void ShowBannerAd(){
        mUiHandler.obtainMessage(101,"").sendToTarget();
    }

    @Override
    public void HideBannerAd(){
        mUiHandler.obtainMessage(102,"").sendToTarget();
    }

    @Override
    public boolean CheckShowFullAd() {
        try {
            // Returns true only when an interstitial is ready. Otherwise it requests a load, but
            // at most once per 500 ticks because each LoadFullAd restarts the countdown.
            if (interstitialAd != null && interstitialAd.isReady()) {
                return true;
            } else {
                if(intertitialLoadDelayTick<=0)
                    LoadFullAd(false);
            }
        } catch (Exception e) {
            e.toString();
        }
        return false;
    }

    @Override
    public void LoadFullAd(boolean visible) {
        // The load runs later on the handler thread, but showLoad_full and the throttle are set
        // right away.
        mUiHandler.obtainMessage(200,"").sendToTarget();
        showLoad_full = visible;
        intertitialLoadDelayTick = 500;
    }

    @Override
    public void ShowFullAd(int reward) {
        // Stored before the show is posted so that onAdHidden, which runs after the ad closes,
        // sees this value.
        bRewardFullAd = reward;
        mUiHandler.obtainMessage(201,"").sendToTarget();
    }

    @Override
    public void DeleteFullAd(){
        mUiHandler.obtainMessage(202,"").sendToTarget();
    }

    @Override
    public void RV_Load() {
        mUiHandler.obtainMessage(300,"").sendToTarget();
        // Restarts the 1000-tick throttle that RV_CheckShow checks before asking for another load.
        rvLoadDelayTick = 1000;
    }

    @Override
    public void RV_Show() {
        mUiHandler.obtainMessage(301,"").sendToTarget();
    }

    @Override
    public boolean RV_CheckShow() {
        // Returns true only when a rewarded ad is ready; otherwise it requests a load, throttled
        // the same way as the interstitial.
        if (rewardedAd != null && rewardedAd.isReady()) {
            return true;
        } else {
            if(rvLoadDelayTick<=0)
                RV_Load();
        }
        return false;
    }

    @Override
    public View GetBannerView() {
        // Null until InitBanner has run.
        return adView;
    }

}

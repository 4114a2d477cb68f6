/*
 * Adapts Google Mobile Ads to the game's ad interface. Init and every load, show or hide request
 * only post a code to mUiHandler, whose handleMessage later runs the matching underscore method on
 * the handler's looper thread. Code 1 starts the rewarded and interstitial loads, builds the
 * bottom banner and creates the app-open manager. Loaded full-screen ads stay in interstitialAd
 * and rewardedAd until shown; the show paths clear these fields and queue a reload when the ad is
 * dismissed. Update counts down two delay ticks that limit how often the check methods can request
 * a new load.
 */
package com.ellator.game.solsmodel.ads;

import android.app.Activity;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.Display;
import android.view.Gravity;
import android.view.View;
import android.widget.RelativeLayout;

import com.ellator.game.solsmodel.Applet;
import com.ellator.game.solsmodel.R;
import com.ellator.game.solsmodel.mainActivity;
import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.FullScreenContentCallback;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback;
import com.google.android.gms.ads.rewarded.RewardedAd;
import com.google.android.gms.ads.rewarded.RewardedAdLoadCallback;

/**
 * Google Mobile Ads (AdMob) backend: rewarded video, interstitial and bottom banner, and the
 * app-open manager. Like the other networks, every public request is posted to mUiHandler.
 */
public class AdAdmob extends AdsInterface {
    private static final String LOG_TAG = "AdAdmob";

    private AdView adView;
    private RelativeLayout bannerLayout;
    private RelativeLayout.LayoutParams bannerParams;
    private InterstitialAd interstitialAd;
    private RewardedAd rewardedAd;
    private AppOpenManager appOpenManager;

    /**
     * Frames until RV_CheckShow may ask for another rewarded load. RV_Load sets it to 1000 and
     * Update takes one off each call, so an empty slot is retried at most once every 1000 updates.
     */
    private int rvLoadDelayTick = 0;
    /**
     * Same throttle for the interstitial, set to 500 by LoadFullAd and checked in CheckShowFullAd.
     */
    private int intertitialLoadDelayTick = 0;

    /**
     * Codes 1 init, 100-102 banner load/show/hide, 200-201 interstitial load/show, 300-301
     * rewarded load/show.
     */
    private Handler mUiHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            // Any code not matched below is ignored.
            int cmd = msg.what;

            if (cmd == 1) init_();
            else if (cmd == 100) LoadBannerAd_();
            else if (cmd == 101) ShowBannerAd_();
            else if (cmd == 102) HideBannerAd_();
            else if (cmd == 200) LoadFullAd_();
            else if (cmd == 201) ShowFullAd_();
            else if (cmd == 300) RV_Load_();
            else if (cmd == 301) RV_Show_();
        }
    };

    private void init_() {
        RV_Load();
        // False is stored in showLoad_full; ShowFullAd_ passes true when it finds no ad ready.
        LoadFullAd(false);
        InitBanner();
        // Nothing else starts the app-open ad; it loads and shows itself from here.
        if (appOpenManager == null)
            appOpenManager = new AppOpenManager();
    }

    private void InitBanner() {
        adView = new AdView(Applet.mainApp);
        // The size and unit id are set here, before LoadBannerAd queues loadAd.
        adView.setAdSize(GetAdSize());
        adView.setAdUnitId(Applet.mainApp.getString(R.string.admob_id_banner));
        adView.setAdListener(new AdListener() {
            @Override
            public void onAdLoaded() {
                // Only set to true, never reset, so after the first successful load both the
                // visibility check and ShowBannerAd_ treat the banner as loaded.
                bLoad_adView = true;
            }
        });

        bannerLayout = new RelativeLayout(Applet.mainApp);
        bannerLayout.setGravity(Gravity.BOTTOM);
        bannerParams = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT, RelativeLayout.LayoutParams.MATCH_PARENT);
        bannerParams.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM);
        bannerParams.addRule(RelativeLayout.CENTER_HORIZONTAL);
        bannerLayout.addView(adView);

        try {
            // If adding the layout throws, the exception is only logged; the banner still loads
            // but is never attached to gameView.
            mainActivity.gameView.addView(bannerLayout, bannerParams);
        } catch (Exception e) {
            Log.d(LOG_TAG, e.toString());
        }

        // Both calls only queue messages behind the current one, so the load and then the hide run
        // after InitBanner returns.
        LoadBannerAd();
        // Loaded hidden, like the other networks; ShowBannerAd makes it visible.
        HideBannerAd();
    }

    private AdSize GetAdSize() {
        Display display = Applet.mainApp.getWindowManager().getDefaultDisplay();
        DisplayMetrics outMetrics = new DisplayMetrics();
        display.getMetrics(outMetrics);

        // Divides pixels by density to get dp, which the adaptive size takes; for example, 1080 px
        // at density 3.0 gives 360.
        int adWidth = (int) (outMetrics.widthPixels / outMetrics.density);
        return AdSize.getCurrentOrientationAnchoredAdaptiveBannerAdSize(Applet.mainApp, adWidth);
    }

    private void LoadBannerAd_() {
        if (adView != null)
            adView.loadAd(new AdRequest.Builder().build());
    }

    private void ShowBannerAd_() {
        if (adView == null)
            return;
        // The view is made visible even before a load finishes; CheckBannerVisible still reports
        // false until onAdLoaded sets bLoad_adView.
        if (!bLoad_adView)
            LoadBannerAd();
        adView.setVisibility(View.VISIBLE);
    }

    private void HideBannerAd_() {
        if (adView != null)
            adView.setVisibility(View.GONE);
    }

    private void LoadFullAd_() {
        InterstitialAd.load(Applet.mainApp, Applet.mainApp.getString(R.string.admob_id_insert), new AdRequest.Builder().build(),
                new InterstitialAdLoadCallback() {
                    @Override
                    public void onAdLoaded(InterstitialAd ad) {
                        interstitialAd = ad;
                    }
                });
    }

    private void ShowFullAd_() {
        if (interstitialAd == null) {
            // With nothing loaded, no ad shows this time and bShowFullAd stays false; a load is
            // queued with showLoad set to true.
            LoadFullAd(true);
            return;
        }
        // An interstitial shows once, so the reference is dropped before showing.
        InterstitialAd ad = interstitialAd;
        interstitialAd = null;
        ad.setFullScreenContentCallback(new FullScreenContentCallback() {
            @Override
            public void onAdDismissedFullScreenContent() {
                // The reward runs only after dismissal, and only when ShowFullAd was given a
                // positive rewardType; a failure to show drops the reward and queues no reload.
                bShowFullAd = false;
                LoadFullAd(false);
                if (bRewardFullAd > 0) {
                    bRewardFullAd = 0;
                    Applet.netManager.adControl.ApplyFullAd();
                }
            }

            @Override
            public void onAdFailedToShowFullScreenContent(AdError adError) {
                bShowFullAd = false;
                bRewardFullAd = 0;
            }
        });
        ad.show(Applet.mainApp);
        // Set after show(), so CheckFullAdVisible reports true until a callback clears it.
        bShowFullAd = true;
    }

    private void RV_Load_() {
        RewardedAd.load(Applet.mainApp, Applet.mainApp.getString(R.string.admob_id_reward), new AdRequest.Builder().build(),
                new RewardedAdLoadCallback() {
                    @Override
                    public void onAdLoaded(RewardedAd ad) {
                        rewardedAd = ad;
                    }
                });
    }

    private void RV_Show_() {
        // Asks for no load here; a new load comes only from RV_CheckShow or a dismissal.
        if (rewardedAd == null)
            return;
        RewardedAd ad = rewardedAd;
        rewardedAd = null;
        ad.setFullScreenContentCallback(new FullScreenContentCallback() {
            @Override
            public void onAdDismissedFullScreenContent() {
                RV_Load();
            }
        });
        // The reward is applied from the earned-reward listener, apart from dismissal, which only
        // queues the next load.
        ad.show(Applet.mainApp, rewardItem -> Applet.netManager.adControl.ApplyRewardVideo());
    }

    @Override
    public void Initialize(Activity act) {
    }

    @Override
    public void init() {
        mUiHandler.obtainMessage(1, "").sendToTarget();
    }

    @Override
    public boolean CheckFullAdVisible() {
        return bShowFullAd;
    }

    @Override
    public void LoadFullAd(boolean showLoad) {
        mUiHandler.obtainMessage(200, "").sendToTarget();
        // The flag and the delay are set at once on the caller's thread, while the load itself
        // runs later on the handler.
        showLoad_full = showLoad;
        intertitialLoadDelayTick = 500;
    }

    @Override
    public void ShowFullAd(int rewardType) {
        // Stored before posting, so the callbacks set up in ShowFullAd_ read this rewardType.
        bRewardFullAd = rewardType;
        mUiHandler.obtainMessage(201, "").sendToTarget();
    }

    @Override
    public void DeleteFullAd() {
    }

    @Override
    public void LoadBannerAd() {
        mUiHandler.obtainMessage(100, "").sendToTarget();
    }

    @Override
    public void ShowBannerAd() {
        mUiHandler.obtainMessage(101, "").sendToTarget();
    }

    @Override
    public void HideBannerAd() {
        mUiHandler.obtainMessage(102, "").sendToTarget();
    }

    @Override
    public boolean CheckShowFullAd() {
        if (interstitialAd != null)
            return true;
        // Each call with no ad ready retries once the 500-frame delay has run out.
        if (intertitialLoadDelayTick <= 0)
            LoadFullAd(false);
        return false;
    }

    @Override
    public boolean CheckBannerVisible() {
        return bLoad_adView && adView != null && adView.getVisibility() == View.VISIBLE;
    }

    @Override
    public View GetBannerView() {
        return adView;
    }

    @Override
    public RelativeLayout GetBannerLayout() {
        return bannerLayout;
    }

    @Override
    public RelativeLayout.LayoutParams GetBannerParam() {
        return bannerParams;
    }

    @Override
    public int GetHeightBannerAd() {
        if (!CheckBannerVisible())
            return 0;
        // Game units less the offset; 120 scaled units before the view is laid out.
        int h = (int) ((adView.getHeight() - AdControl.BANNER_OFFSET_Y) * Applet.screen_ratio_y);
        // This test also catches negative values, which occur when the view is shorter than
        // BANNER_OFFSET_Y.
        if (h <= 1)
            h = (int) (AdControl.BANNER_HEIGHT * Applet.screen_ratio_y);
        return h;
    }

    @Override
    public void RV_Load() {
        mUiHandler.obtainMessage(300, "").sendToTarget();
        rvLoadDelayTick = 1000;
    }

    @Override
    public void RV_Show() {
        mUiHandler.obtainMessage(301, "").sendToTarget();
    }

    @Override
    public boolean RV_CheckShow() {
        if (rewardedAd != null)
            return true;
        if (rvLoadDelayTick <= 0)
            RV_Load();
        return false;
    }

    @Override
    public void OnStart() {
    }

    @Override
    public void OnStop() {
    }

    @Override
    public void Update() {
        if (rvLoadDelayTick > 0) rvLoadDelayTick--;
        if (intertitialLoadDelayTick > 0) intertitialLoadDelayTick--;
    }

    @Override
    public void OnResume() {
    }

    @Override
    public void OnPause() {
    }

    @Override
    public void OnSaveInstanceState(Bundle outState) {
    }

    @Override
    public void OnRestoreInstanceState(Bundle savedInstanceState) {
    }

    @Override
    public void OnDestroy() {
        // Only the banner view is destroyed; the held interstitial and rewarded references are
        // left as they are.
        if (adView != null)
            adView.destroy();
    }
}

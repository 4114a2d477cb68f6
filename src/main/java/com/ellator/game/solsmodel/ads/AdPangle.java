/*
 * Wraps the Pangle ad SDK behind the game's ad interface, serving banner, interstitial, rewarded
 * video and app-open ads. Each public call only posts a message to mUiHandler, and the handler
 * runs the matching private method ending in an underscore on the thread that built this object.
 * SDK init must succeed first: its callback starts the first rewarded, interstitial and banner
 * loads and may show an app-open ad. Loaded ads live in the fields bannerAd/adView, interstitialAd
 * and rewardAd until shown. Update() counts down the reload throttles that CheckShowFullAd and
 * RV_CheckShow check.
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

import com.bytedance.sdk.openadsdk.api.banner.PAGBannerAd;
import com.bytedance.sdk.openadsdk.api.banner.PAGBannerAdInteractionListener;
import com.bytedance.sdk.openadsdk.api.banner.PAGBannerAdLoadListener;
import com.bytedance.sdk.openadsdk.api.banner.PAGBannerRequest;
import com.bytedance.sdk.openadsdk.api.banner.PAGBannerSize;
import com.bytedance.sdk.openadsdk.api.init.PAGConfig;
import com.bytedance.sdk.openadsdk.api.init.PAGSdk;
import com.bytedance.sdk.openadsdk.api.interstitial.PAGInterstitialAd;
import com.bytedance.sdk.openadsdk.api.interstitial.PAGInterstitialAdInteractionListener;
import com.bytedance.sdk.openadsdk.api.interstitial.PAGInterstitialAdLoadListener;
import com.bytedance.sdk.openadsdk.api.interstitial.PAGInterstitialRequest;
import com.bytedance.sdk.openadsdk.api.open.PAGAppOpenAd;
import com.bytedance.sdk.openadsdk.api.open.PAGAppOpenAdInteractionListener;
import com.bytedance.sdk.openadsdk.api.open.PAGAppOpenAdLoadListener;
import com.bytedance.sdk.openadsdk.api.open.PAGAppOpenRequest;
import com.bytedance.sdk.openadsdk.api.reward.PAGRewardItem;
import com.bytedance.sdk.openadsdk.api.reward.PAGRewardedAd;
import com.bytedance.sdk.openadsdk.api.reward.PAGRewardedAdInteractionListener;
import com.bytedance.sdk.openadsdk.api.reward.PAGRewardedAdLoadListener;
import com.bytedance.sdk.openadsdk.api.reward.PAGRewardedRequest;
import com.ellator.game.solsmodel.Applet;
import com.ellator.game.solsmodel.R;
import com.ellator.game.solsmodel.fbrconfig;
import com.ellator.game.solsmodel.mainActivity;
import com.google.android.gms.ads.AdSize;

public class AdPangle extends AdsInterface {

    /**
     * The SDK's banner view; it stays null until the first banner loads, and every banner query
     * and show/hide call treats null as no banner.
     */
    private View adView;
    /**
     * Bottom-gravity container that holds adView and is added to the game view.
     */
    private RelativeLayout bannerLayout;
    private RelativeLayout.LayoutParams bannerParams;
    private PAGBannerAd bannerAd;
    @Override
    public void Initialize(Activity activity) {

    }

    @Override
    public void OnRestoreInstanceState(Bundle savedInstanceState) {

    }

    /**
     * SDK setup is deferred to the handler thread through init_(); no load or show call can fetch
     * an ad before that setup's success callback runs.
     */
    @Override
    public void init() {

        mUiHandler.obtainMessage(msg_open_action_init, "").sendToTarget();
    }

    @Override
    public void OnResume() {

    }

    @Override
    public void OnPause() {

    }

    @Override
    public void OnSaveInstanceState(Bundle savedInstanceState) {

    }

    @Override
    public void OnDestroy() {
        if (bannerAd != null) {
            bannerAd.destroy();
        }
    }

    @Override
    public void OnStart() {

    }

    @Override
    public void OnStop() {

    }

    /**
     * Decrements each reload throttle by one per call, stopping at zero. After LoadFullAd sets
     * 500, CheckShowFullAd will not start another interstitial load until Update has run 500 more
     * times; RV_Load sets 5000 for rewarded video.
     */
    @Override
    public void Update() {
        if (rvLoadDelayTick > 0) {
            --rvLoadDelayTick;
        }
        if (intertitialLoadDelayTick > 0) {
            --intertitialLoadDelayTick;
        }
    }

    /**
     * True only when a banner view exists, its load has finished, and it is VISIBLE; a view hidden
     * with GONE counts as not shown.
     */
    @Override
    public boolean CheckBannerVisible() {
        if (adView == null)
            return false;

        if (!bLoad_adView)
            return false;

        if (adView.getVisibility() == View.VISIBLE)
            return true;

        return false;
    }

    @Override
    public boolean CheckFullAdVisible() {
        return bShowFullAd;
    }

    /**
     * Returns 0 unless the banner is loaded and visible. Otherwise it subtracts BANNER_OFFSET_Y
     * from the view height and scales by screen_ratio_y. A view not yet laid out has height 0.
     * Unless the offset is negative, the scaled value is then at most 1, so the fixed
     * BANNER_HEIGHT scaled by the same ratio is used instead.
     */
    @Override
    public int GetHeightBannerAd() {
        if (adView == null)
            return 0;

        if (!bLoad_adView)
            return 0;

        if (adView.getVisibility() != View.VISIBLE)
            return 0;

        int bannerHeight = (int) (adView.getHeight() - AdControl.BANNER_OFFSET_Y);

        bannerHeight = (int) (bannerHeight * Applet.screen_ratio_y);
        if (bannerHeight <= 1) {
            bannerHeight = (int) (AdControl.BANNER_HEIGHT * Applet.screen_ratio_y);
        }

        return bannerHeight;
    }

    @Override
    public void LoadBannerAd() {
        // Resetting the retry count restarts the banner backoff, so the next failure waits 2000 ms
        // again.
        mUiHandler.obtainMessage(msg_open_action_banner_load, "").sendToTarget();
        load_order_banner = 0;
    }

    @Override
    public void ShowBannerAd() {
        mUiHandler.obtainMessage(msg_open_action_banner_show, "").sendToTarget();
    }

    @Override
    public void HideBannerAd() {
        mUiHandler.obtainMessage(msg_open_action_banner_hide, "").sendToTarget();
    }

    /**
     * Polling method: returns true if an interstitial is ready. If none is ready and the throttle
     * has expired, it starts a load and still returns false for this call.
     */
    @Override
    public boolean CheckShowFullAd() {
        try {
            if (interstitialAd != null)
                return true;

            if (intertitialLoadDelayTick <= 0) {
                LoadFullAd(false);
            }

        } catch (Exception ex) {
            ex.toString();
        }
        return false;
    }

    @Override
    public void LoadFullAd(boolean showLoad) {
        // The message is posted before the retry index is reset. The handler runs later on its own
        // thread, so LoadFullAd_ still sees index 0 and tries the high-tier id first.
        mUiHandler.obtainMessage(msg_open_action_intertitial_load, "").sendToTarget();
        this.showLoad_full = showLoad;
        // Throttle window counted down by Update; it keeps repeated CheckShowFullAd polls from
        // starting overlapping loads.
        intertitialLoadDelayTick = 500;
        load_order_intertitial = 0;
    }

    @Override
    public void ShowFullAd(int allowReward) {
        bRewardFullAd = allowReward;
        mUiHandler.obtainMessage(msg_open_action_intertitial_show, "").sendToTarget();
    }

    @Override
    public void DeleteFullAd() {
        mUiHandler.obtainMessage(msg_open_action_intertitial_del, "").sendToTarget();
    }

    private void DeleteFullAd_() {
    }

    @Override
    public void RV_Load() {
        // Unlike the other loads, this one is delayed by 1000 ms. RV_Load also runs from the
        // reward callbacks, so the reload is started after the previous ad closes rather than
        // during it.
        mUiHandler.sendEmptyMessageDelayed(msg_open_action_rv_load, 1000);
        rvLoadDelayTick = 5000;
        load_order_reward = 0;
    }

    @Override
    public void RV_Show() {
        mUiHandler.obtainMessage(msg_open_action_rv_show, "").sendToTarget();
    }

    /**
     * Same polling pattern as CheckShowFullAd: true only when a rewarded ad is held; otherwise it
     * starts a load once the 5000-tick throttle has run down.
     */
    @Override
    public boolean RV_CheckShow() {
        if (rewardAd != null)
            return true;

        if (rvLoadDelayTick <= 0) {
            RV_Load();
        }

        return false;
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

    /**
     * Message codes are grouped by hundreds per ad type (banner 1xx, interstitial 2xx, rewarded
     * 3xx); handleMessage switches on them.
     */
    private static final int msg_open_action_init = 1;
    private static final int msg_open_action_banner_refresh = 2;
    private static final int msg_open_action_banner_load = 100;
    private static final int msg_open_action_banner_show = 101;
    private static final int msg_open_action_banner_hide = 102;
    private static final int msg_open_action_intertitial_load = 200;
    private static final int msg_open_action_intertitial_show = 201;
    private static final int msg_open_action_intertitial_del = 202;
    private static final int msg_open_action_rv_load = 300;
    private static final int msg_open_action_rv_show = 301;

    /**
     * Created with no Looper argument, so it binds to the Looper of the thread that constructs
     * this object. All view changes and SDK calls below run there.
     */
    private Handler mUiHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            switch (msg.what) {
                case msg_open_action_init:
                    init_();
                    break;

                case msg_open_action_banner_refresh:
                    // redraw the banner if it is currently shown
                    if (adView != null && adView.getVisibility() == View.VISIBLE) {
                        adView.invalidate();
                        adView.setVisibility(View.VISIBLE);
                    }
                    break;

                case msg_open_action_banner_load:
                    LoadBannerAd_();
                    break;

                case msg_open_action_banner_show:
                    ShowBannerAd_();
                    break;

                case msg_open_action_banner_hide:
                    HideBannerAd_();
                    break;

                case msg_open_action_intertitial_load:
                    LoadFullAd_();
                    break;

                case msg_open_action_intertitial_show:
                    ShowFullAd_();
                    break;

                case msg_open_action_intertitial_del:
                    DeleteFullAd_();
                    break;

                case msg_open_action_rv_load:
                    RV_Load_();
                    break;

                case msg_open_action_rv_show:
                    RV_Show_();
                    break;
            }
        }
    };

    /**
     * Retry indexes for each ad type. For interstitial and rewarded ads, 0 selects the high-tier
     * id and 1 the general id. For banners, the index only sets the backoff delay.
     */
    public int load_order_banner = 0;
    public int load_order_reward = 0;
    public int load_order_intertitial = 0;

    private PAGRewardedAd rewardAd;
    private PAGInterstitialAd interstitialAd;

    private int rvLoadDelayTick = 0;
    private int intertitialLoadDelayTick = 0;

    /**
     * Any exception thrown while starting init is swallowed, and no ad will load in that case.
     */
    private void init_() {
        try {

            PAGSdk.init(Applet.mainApp, buildConfig(), new PAGSdk.PAGInitCallback() {
                @Override
                public void success() {
                    InitRewardVideo();
                    InitInterstitial();
                    InitBanner();

                    // The app-open ad is requested only when the configured start level is above 1
                    // and the player's total cleared stages exceed it. For example, with start 3
                    // and 4 clears it loads; with start 1 it never loads.
                    int start_appopen_level = fbrconfig.getPANGLE_APPOPEN_START();
                    int clear = Applet.themaManager.GetStageClearCntAll();

                    if (start_appopen_level > 1 && clear > start_appopen_level) {
                        InitAppOpen();
                    }
                }

                @Override
                public void fail(int i, String s) {
                    Log.d(LOG_TAG, "TTAdSdk.init fail: " + s);
                }
            });

        } catch (Exception ex) {
            ex.toString();
        }
    }

    /**
     * Tag shared by every log line in this class.
     */
    private static final String LOG_TAG = "AdApplovinSource";

    /**
     * Builds the SDK config from the app id resource, the app icon and the debug-log switch, with
     * multi-process support turned off.
     */
    private static PAGConfig buildConfig() {
        String pangleAppId = Applet.mainApp.getString(R.string.pangle_id_app);
        return new PAGConfig.Builder()
                .appId(pangleAppId)
                .appIcon(R.mipmap.icon)
                .debugLog(AdControl.PANGLE_DEBUGMODE)
                .supportMultiProcess(false)
                .build();
    }

    /**
     * Loads with a 3000 ms timeout and shows the ad as soon as it arrives, so it is not stored for
     * later. Closing it calls the same ApplyFullAd handler used for rewarded interstitials.
     */
    private void InitAppOpen() {
        String appOpenAdId = Applet.mainApp.getString(R.string.pangle_id_appopen);

        PAGAppOpenRequest pagAppOpenRequest = new PAGAppOpenRequest();
        pagAppOpenRequest.setTimeout(3000);
        PAGAppOpenAd.loadAd(appOpenAdId, pagAppOpenRequest, new PAGAppOpenAdLoadListener() {
            @Override
            public void onError(int i, String s) {
                Log.i(LOG_TAG, "AppOpenAdListener error:" + s);
            }

            @Override
            public void onAdLoaded(PAGAppOpenAd pagAppOpenAd) {
                if (pagAppOpenAd != null) {

                    pagAppOpenAd.setAdInteractionListener(new PAGAppOpenAdInteractionListener() {

                        @Override
                        public void onAdShowed() {

                        }

                        @Override
                        public void onAdClicked() {

                        }

                        @Override
                        public void onAdDismissed() {
                            Applet.netManager.adControl.ApplyFullAd();
                        }
                    });

                    pagAppOpenAd.show(Applet.mainApp);
                }
            }
        });
    }

    private void InitRewardVideo() {
        RV_Load();
    }

    private void InitInterstitial() {
        LoadFullAd(false);
    }

    private void InitBanner() {
        LoadBannerAd();
    }




    /**
     * Returns early without scheduling a retry if no anchored adaptive size can be computed. Ids
     * shorter than 5 characters count as unset and go to the backoff retry. The SDK request itself
     * always asks for the fixed 320x50 size.
     */
    private void LoadBannerAd_() {
        if (GetAdSize() == null)
            return;

        cpm_banner = 0;
        String id = Applet.mainApp.getString(R.string.pangle_id_banner_all);

        if (id == null || id.length() < 5) {
            Next_LoadBannerAd_();
            return;
        }


        PAGBannerAd.loadAd(id,
                new PAGBannerRequest(PAGBannerSize.BANNER_W_320_H_50), new PAGBannerAdLoadListener() {
            @Override
            public void onError(int code, String message) {
                Log.i(LOG_TAG, "banner load error : " + code + ", " + message);

                // Marks the banner as not loaded, so ShowBannerAd_ will ask for a reload instead
                // of showing a stale view.
                bLoad_adView = false;
                Next_LoadBannerAd_();
            }

            @Override
            public void onAdLoaded(PAGBannerAd ad) {
                // A callback without a usable view is treated like a failure and rescheduled.
                if (ad == null || ad.getBannerView() == null) {
                    Next_LoadBannerAd_();
                    return;
                }

                Log.i(LOG_TAG, "Load banner Ad Success");
                bannerAd = ad;
                bannerAd.setAdInteractionListener(new PAGBannerAdInteractionListener() {
                    @Override
                    public void onAdShowed() {

                    }

                    @Override
                    public void onAdClicked() {

                    }

                    @Override
                    public void onAdDismissed() {

                    }
                });

                adView = bannerAd.getBannerView();

                // The container has bottom gravity and its params align it to the bottom center of
                // the game view, so the banner sits at the bottom of the screen.
                bannerLayout = new RelativeLayout(Applet.mainApp);
                bannerLayout.setGravity(Gravity.BOTTOM);
                bannerParams = new RelativeLayout.LayoutParams(
                        RelativeLayout.LayoutParams.MATCH_PARENT,
                        RelativeLayout.LayoutParams.MATCH_PARENT);
                bannerParams.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM);
                bannerParams.addRule(RelativeLayout.CENTER_HORIZONTAL);

                bannerLayout.addView(adView);

                // If adding to the game view fails, the error is only logged, and the banner is
                // still marked loaded below.
                try {
                    mainActivity.gameView.addView(bannerLayout, bannerParams);
                } catch (Exception e) {
                    Log.d("AdApplovinSource",e.toString());
                }

                // New banners start hidden and appear only on a later ShowBannerAd. The loaded
                // flag is set after hiding, so a visibility check in between still reports not
                // loaded.
                HideBannerAd_();
                bLoad_adView = true;
            }
        });
    }

    /**
     * Quadratic backoff with no retry limit: the delay is 1000 + 1000·n² ms, so retries 1, 2, 3
     * wait 2000, 5000 and 10000 ms.
     */
    private void Next_LoadBannerAd_() {
        ++load_order_banner;
        mUiHandler.sendEmptyMessageDelayed(msg_open_action_banner_load, 1000 + 1000 * load_order_banner * load_order_banner);
    }

    /**
     * Converts the screen width from pixels to dp for the Google Mobile Ads size helper; for
     * example, 1080 px at density 2.75 gives 392 dp. Here the result is only checked for null by
     * LoadBannerAd_.
     */
    private AdSize GetAdSize() {
        Display display = Applet.mainApp.getWindowManager().getDefaultDisplay();
        DisplayMetrics outMetrics = new DisplayMetrics();
        display.getMetrics(outMetrics);

        float widthPixels = outMetrics.widthPixels;
        float density = outMetrics.density;

        int adWidth = (int) (widthPixels / density);
        return AdSize.getCurrentOrientationAnchoredAdaptiveBannerAdSize(Applet.mainApp, adWidth);
    }

    private void ShowBannerAd_() {
        try {
            if (adView == null)
                return;

            // A view whose load later failed is not shown; a fresh load is requested instead. If
            // adView is still null, the call does nothing.
            if (!bLoad_adView) {
                LoadBannerAd();
                return;
            }

            adView.setVisibility(View.VISIBLE);

        } catch (Exception ex) {
            ex.toString();
        }
    }

    private void HideBannerAd_() {
        try {
            if (adView == null)
                return;
            adView.setVisibility(View.GONE);
        } catch (Exception ex) {
            ex.toString();
        }
    }



    /**
     * Two-step waterfall. Index 0 tries the high-tier id and index 1 the general id. Any other
     * index stops without loading, so after both fail nothing more happens until LoadFullAd resets
     * the index to 0.
     */
    private void LoadFullAd_() {
        String id = null;
        cpm_intertitial = 0;
        if(load_order_intertitial == 0) {
            id = Applet.mainApp.getString(R.string.pangle_id_insert_high);
        }else if(load_order_intertitial == 1){
            id = Applet.mainApp.getString(R.string.pangle_id_insert_all);
        }else
            return;

        if (id == null || id.length() < 5) {
            Next_LoadFullAd_();
            return;
        }

        PAGInterstitialAd.loadAd(id, new PAGInterstitialRequest(), new PAGInterstitialAdLoadListener() {
            @Override
            public void onError(int code, String message) {
                Log.i(LOG_TAG, "Callback --> " + "onError: " + code + ", " + message);
                // Clearing the slot keeps CheckShowFullAd from reporting a failed ad as ready.
                interstitialAd = null;
                Next_LoadFullAd_();
            }

            @Override
            public void onAdLoaded(PAGInterstitialAd pagInterstitialAd) {
                Log.i(LOG_TAG, "onAdLoaded() called with: pagInterstitialAd = [" + pagInterstitialAd + "]");
                interstitialAd = pagInterstitialAd;
            }
        });
    }

    /**
     * Moves to the next tier after 200 ms, without backoff. Two failures in a row end the chain.
     */
    private void Next_LoadFullAd_() {
        ++load_order_intertitial;
        mUiHandler.sendEmptyMessageDelayed(msg_open_action_intertitial_load, 200);
    }

    /**
     * If no ad is ready, it starts a load with showLoad set instead of showing anything.
     */
    private void ShowFullAd_() {
        if (interstitialAd != null) {
            interstitialAd.setAdInteractionListener(new PAGInterstitialAdInteractionListener() {
                @Override
                public void onAdShowed() {

                }

                @Override
                public void onAdClicked() {

                }

                @Override
                public void onAdDismissed() {
                    Log.i(LOG_TAG,"loadFullScreenVideoAd onAdClose");
                    // On close, the slot and visibility flag are cleared and a new interstitial is
                    // requested before any reward is handed out.
                    interstitialAd = null;
                    bShowFullAd = false;
                    LoadFullAd(false);
                    if(bRewardFullAd > 0){
                        bRewardFullAd = 0;
                        Applet.netManager.adControl.ApplyFullAd();
                    }
                }
            });

            interstitialAd.show(Applet.mainApp);
            // The slot is cleared right after show(), so checks made while the ad is on screen
            // report no ready ad and cannot show it twice.
            interstitialAd = null;
            bShowFullAd = true;
        } else {
            LoadFullAd(true);
        }
    }



    /**
     * Mirrors LoadFullAd_: high-tier id, then general id, then stops until RV_Load resets the
     * index to 0.
     */
    private void RV_Load_() {
        String id = null;
        cpm_reward = 0;

        if(load_order_reward == 0) {
            id = Applet.mainApp.getString(R.string.pangle_id_reward_high);
        }else if(load_order_reward == 1){
            id = Applet.mainApp.getString(R.string.pangle_id_reward_all);
        }else
            return;

        if (id == null || id.length() < 5) {
            Next_RV_Load_();
            return;
        }

        PAGRewardedAd.loadAd(id, new PAGRewardedRequest(), new PAGRewardedAdLoadListener() {
            @Override
            public void onError(int code, String message) {
                Log.i(LOG_TAG, "Callback --> " + "onError: " + code + ", " + message + "new");
                rewardAd = null;
                Next_RV_Load_();
            }

            @Override
            public void onAdLoaded(PAGRewardedAd pagRewardedAd) {
                Log.i(LOG_TAG,"loadRewardVideoAd RewardedAd");
                rewardAd = pagRewardedAd;
            }
        });
    }

    /**
     * Advances to the general-tier id after 200 ms; a second failure leaves the index at 2, and
     * RV_Load_ then returns without loading.
     */
    private void Next_RV_Load_() {
        ++load_order_reward;
        mUiHandler.sendEmptyMessageDelayed(msg_open_action_rv_load, 200);
    }

    /**
     * Does nothing when no ad is loaded. Unlike ShowFullAd_, it does not start a load here;
     * RV_CheckShow does that.
     */
    private void RV_Show_() {
        if (rewardAd != null) {
            rewardAd.setAdInteractionListener(new PAGRewardedAdInteractionListener() {
                @Override
                public void onAdShowed() {

                }

                @Override
                public void onAdClicked() {

                }

                @Override
                public void onUserEarnedReward(PAGRewardItem pagRewardItem) {
                    // The reward is granted only from this SDK callback, not on dismissal, so
                    // closing the ad early gives nothing.
                    Applet.netManager.adControl.ApplyRewardVideo();
                }

                @Override
                public void onUserEarnedRewardFail(int i, String s) {
                    Log.i(LOG_TAG,"loadRewardVideoAd onAdClose");
                    rewardAd = null;
                    RV_Load();
                }

                @Override
                public void onAdDismissed() {
                    Log.i(LOG_TAG,"loadRewardVideoAd onAdClose");
                    rewardAd = null;
                    RV_Load();
                }

            });

            rewardAd.show(Applet.mainApp);
            // Cleared at once so RV_CheckShow returns false during playback. The dismiss and
            // failure callbacks above then start the next load.
            rewardAd = null;
        }
    }
}

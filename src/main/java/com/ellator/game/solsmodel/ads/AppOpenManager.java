/*
 * Shows at most one app-open ad per manager instance, trying up to three ad unit ids in turn.
 * fetchAd picks the id for the current load_order and starts a load. Each failure or unusable id
 * raises load_order and posts message 500 to mUiHandler, which calls fetchAd again with the next
 * id. A loaded ad is kept and shown at once, but only if the overall stage clear count is above
 * one. Dismissing the ad raises showCnt, which stops every later fetch.
 */
package com.ellator.game.solsmodel.ads;

import android.os.Handler;
import android.os.Message;
import android.util.Log;

import com.ellator.game.solsmodel.Applet;
import com.ellator.game.solsmodel.R;
import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.FullScreenContentCallback;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.appopen.AppOpenAd;

public class AppOpenManager {
    private static final String LOG_TAG = "AppOpenManager";

    /**
     * Holds the loaded ad between onAdLoaded and dismissal; isAdAvailable is just a non-null check
     * on it.
     */
    private AppOpenAd appOpenAd = null;
    private AppOpenAd.AppOpenAdLoadCallback loadCallback;
    private boolean isShowingAd = false;
    /**
     * Count of dismissed ads; once it is above zero, fetchAd returns straight away for the rest of
     * this instance's life.
     */
    private int showCnt = 0;
    /**
     * Index of the ad unit id to try next: 0, 1 and 2 map to the three string resources, and any
     * higher value makes fetchAd give up.
     */
    private int load_order = 0;

    public AppOpenManager() {
        fetchAd();
    }

    /**
     * The no-argument Handler binds to the looper of the thread that builds this manager, so
     * retries run there rather than inside the SDK callback.
     */
    private Handler mUiHandler = new Handler() {
        @Override
        public void handleMessage(Message inputMessage) {
            if(inputMessage.what == 500) {
                fetchAd();
            }
        }
    };
    public void fetchAd() {
        if(AdControl.bSkip) return;

        if(showCnt>0) return;
        if (isAdAvailable()) {
            return;
        }
        loadCallback =
                new AppOpenAd.AppOpenAdLoadCallback() {
                    @Override
                    public void onAdLoaded(AppOpenAd ad) {
                        // When the count is one or less, the loaded ad is dropped and not stored,
                        // so a later fetchAd loads again.
                        if(Applet.themaManager.GetStageClearCntAll()>1) {
                            appOpenAd = ad;
                            showAdIfAvailable();
                        }
                    }
                    @Override
                    public void onAdFailedToLoad(LoadAdError loadAdError) {
                        Log.d(LOG_TAG,"onAppOpenAdFailedToLoad");
                        //失敗　次広告でリクエスト
                        Next_Load_();
                    }
                };
        String adme_str = null;
        if (load_order == 0) adme_str = Applet.mainApp.getString(R.string.admob_id_appopen_high);
        else if (load_order == 1)
            adme_str = Applet.mainApp.getString(R.string.admob_id_appopen_second_high);
        else if (load_order == 2)
            adme_str = Applet.mainApp.getString(R.string.admob_id_appopen_all);
        else return;
        // A null or very short id (fewer than five characters) is treated like a failed load and
        // moves on to the next id. Once load_order passes 2, the chain ends at the else-return
        // above.
        if(adme_str==null || adme_str.length()<5)
        {
            Next_Load_();
            return;
        }
        AdRequest request = getAdRequest();
        AppOpenAd.load(
                Applet.mainApp, adme_str, request,
                loadCallback);
    }

    private void Next_Load_() {
        load_order++;
        Message msg = mUiHandler.obtainMessage(500, "");
        msg.sendToTarget();
    }

    private AdRequest getAdRequest() {
        return new AdRequest.Builder().build();
    }

    public boolean isAdAvailable() {
        return appOpenAd != null;
    }

    public void showAdIfAvailable() {
        if (!isShowingAd && isAdAvailable()) {
            Log.d(LOG_TAG, "Will show ad.");

            FullScreenContentCallback fullScreenContentCallback =
                    new FullScreenContentCallback() {
                        @Override
                        public void onAdDismissedFullScreenContent() {
                            // The ad is cleared before showCnt rises, so any fetchAd from here
                            // returns early because of showCnt.
                            appOpenAd = null;
                            isShowingAd = false;
                            showCnt++;
                            // Slot 18 of gameData is raised and saved only while it is below 3, so
                            // ApplyFullAd runs for at most three dismissals across saves.
                            if(Applet.gameData[18]<3) {
                                Applet.gameData[18]++;
                                Applet.SaveFile(1, 0, 0);
                                Applet.netManager.adControl.ApplyFullAd();
                            }
                        }

                        @Override
                        public void onAdFailedToShowFullScreenContent(AdError adError) {

                        }

                        @Override
                        public void onAdShowedFullScreenContent() {
                            isShowingAd = true;
                        }
                    };

            appOpenAd.setFullScreenContentCallback(fullScreenContentCallback);
            appOpenAd.show(Applet.mainApp);

        } else {
            Log.d(LOG_TAG, "Can not show ad.");
            // Nothing to show, so a load is started instead; it still obeys the bSkip, showCnt and
            // load_order guards.
            fetchAd();
        }
    }
}

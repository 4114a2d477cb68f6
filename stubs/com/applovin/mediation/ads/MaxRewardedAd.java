// Stand-in for the AppLovin MAX SDK (11.x): rewarded ad. Loads at once; showing shows
// nothing and calls displayed, started, completed, rewarded and hidden on the main thread.
package com.applovin.mediation.ads;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;

import com.applovin.mediation.MaxRewardedAdListener;

public class MaxRewardedAd {
    private MaxRewardedAdListener listener;
    private boolean ready;

    /**
     * New object per call; MAX keeps one per ad unit.
     */
    public static MaxRewardedAd getInstance(String adUnitId, Activity activity) {
        return new MaxRewardedAd();
    }

    public void setListener(MaxRewardedAdListener listener) {
        this.listener = listener;
    }

    public void loadAd() {
        ready = true;
        listener.onAdLoaded(null);
    }

    public boolean isReady() {
        return ready;
    }

    public void showAd() {
        ready = false;
        new Handler(Looper.getMainLooper()).post(() -> {
            listener.onAdDisplayed(null);
            listener.onRewardedVideoStarted(null);
            listener.onRewardedVideoCompleted(null);
            listener.onUserRewarded(null, null);
            listener.onAdHidden(null);
        });
    }
}

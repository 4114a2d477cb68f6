// Stand-in for the Pangle PAG SDK: interstitial. Loads at once; showing shows
// nothing and calls onAdShowed, onAdDismissed on the main thread.
package com.bytedance.sdk.openadsdk.api.interstitial;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;

public class PAGInterstitialAd {
    private PAGInterstitialAdInteractionListener listener;

    public static void loadAd(String id, PAGInterstitialRequest request, PAGInterstitialAdLoadListener listener) {
        // Answers before returning; Pangle loads asynchronously.
        listener.onAdLoaded(new PAGInterstitialAd());
    }

    public void setAdInteractionListener(PAGInterstitialAdInteractionListener listener) {
        this.listener = listener;
    }

    public void show(Activity activity) {
        new Handler(Looper.getMainLooper()).post(() -> {
            listener.onAdShowed();
            listener.onAdDismissed();
        });
    }
}

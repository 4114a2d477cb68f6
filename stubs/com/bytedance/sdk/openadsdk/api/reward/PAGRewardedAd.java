// Stand-in for the Pangle PAG SDK: rewarded ad. Loads at once; showing shows
// nothing and calls onAdShowed, onUserEarnedReward, onAdDismissed on the main thread.
package com.bytedance.sdk.openadsdk.api.reward;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;

public class PAGRewardedAd {
    private PAGRewardedAdInteractionListener listener;

    public static void loadAd(String id, PAGRewardedRequest request, PAGRewardedAdLoadListener listener) {
        // Calls back before loadAd returns; the real SDK loads over the network.
        listener.onAdLoaded(new PAGRewardedAd());
    }

    public void setAdInteractionListener(PAGRewardedAdInteractionListener listener) {
        this.listener = listener;
    }

    public void show(Activity activity) {
        new Handler(Looper.getMainLooper()).post(() -> {
            listener.onAdShowed();
            listener.onUserEarnedReward(null);
            listener.onAdDismissed();
        });
    }
}

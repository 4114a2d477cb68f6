// Stand-in for the Pangle PAG SDK: app-open ad. Loads at once; showing shows
// nothing and calls onAdShowed, onAdDismissed on the main thread.
package com.bytedance.sdk.openadsdk.api.open;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;

public class PAGAppOpenAd {
    private PAGAppOpenAdInteractionListener listener;

    public static void loadAd(String id, PAGAppOpenRequest request, PAGAppOpenAdLoadListener listener) {
        // Answers before returning; Pangle loads asynchronously.
        listener.onAdLoaded(new PAGAppOpenAd());
    }

    public void setAdInteractionListener(PAGAppOpenAdInteractionListener listener) {
        this.listener = listener;
    }

    public void show(Activity activity) {
        new Handler(Looper.getMainLooper()).post(() -> {
            listener.onAdShowed();
            listener.onAdDismissed();
        });
    }
}

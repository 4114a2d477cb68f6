// Stand-in for the Pangle PAG SDK: banner. Loads at once with an empty view.
package com.bytedance.sdk.openadsdk.api.banner;

import android.view.View;

import com.bytedance.sdk.openadsdk.api.init.PAGSdk;

public class PAGBannerAd {
    /**
     * Needs PAGSdk.init to have run.
     */
    private final View view = new View(PAGSdk.context);

    public static void loadAd(String id, PAGBannerRequest request, PAGBannerAdLoadListener listener) {
        listener.onAdLoaded(new PAGBannerAd());
    }

    public View getBannerView() {
        return view;
    }

    public void setAdInteractionListener(PAGBannerAdInteractionListener listener) {
    }

    public void destroy() {
    }
}

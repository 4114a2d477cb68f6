/*
 * Defines the shared contract that each ad network wrapper, such as AdPollfish and AdTapjoy,
 * implements: setup, full-screen ads, banners, rewarded video and the activity lifecycle hooks.
 * Its public fields hold state that callers and subclasses share; for example, CheckFullAdVisible
 * in both wrappers returns bShowFullAd.
 */
package com.ellator.game.solsmodel.ads;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;
import android.widget.RelativeLayout;

public abstract class AdsInterface {
    public boolean bLoad_adView;
    public boolean bShowFullAd;
    public boolean showLoad_full;
    public int cpm_banner;
    public int cpm_reward;
    public int cpm_intertitial;
    public int cpm_rewardIntertitial;
    /**
     * Reward type of the pending full-screen ad, which AdTapjoy.ShowFullAd sets.
     */
    public int bRewardFullAd;

    /**
     * Clears the load and show flags and all four cpm values; showLoad_full and bRewardFullAd keep
     * the Java defaults of false and 0.
     */
    public AdsInterface(){
        this.bLoad_adView = false;
        this.bShowFullAd = false;
        this.cpm_banner = 0;
        this.cpm_reward = 0;
        this.cpm_intertitial = 0;
        this.cpm_rewardIntertitial = 0;
    }

    public abstract void Initialize(Activity act);

    public abstract void init();

    public abstract boolean CheckFullAdVisible();

    public abstract void LoadFullAd(boolean showLoad);

    public abstract void ShowFullAd(int rewardType);

    public abstract void DeleteFullAd();

    public abstract void LoadBannerAd();

    public abstract void ShowBannerAd();

    public abstract boolean CheckShowFullAd();

    public abstract void HideBannerAd();

    public abstract boolean CheckBannerVisible();

    public abstract View GetBannerView();

    public abstract RelativeLayout GetBannerLayout();

    public abstract RelativeLayout.LayoutParams GetBannerParam();

    public abstract int GetHeightBannerAd();

    public abstract void RV_Load();

    public abstract void RV_Show();

    public abstract boolean RV_CheckShow();

    public abstract void OnStart();

    public abstract void OnStop();

    public abstract void Update();

    public abstract void OnResume();

    public abstract void OnPause();

    public abstract void OnSaveInstanceState(Bundle outState);

    public abstract void OnRestoreInstanceState(Bundle savedInstanceState);

    public abstract void OnDestroy();
}

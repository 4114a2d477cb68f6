/*
 * Connects the Tapjoy SDK and drives its notice, exit-notice and offerwall placements, turning
 * offerwall currency into in-game rewards. Initialize starts the connection, and on success
 * onConnectSuccess creates and preloads the two notice placements; OfferwallInit is a separate
 * call that sets up the offerwall, whose listener tracks whether it is on screen and shows it when
 * content arrives after a pending request. Currency moves when QueryPoint or a finished video asks
 * for the balance: onGetCurrencyBalanceResponse spends a balance from 1 to 9999, and the spend
 * callback passes the spent amount to adControl. Notice popups are shown through codes posted to
 * mUiHandler, and OnStart and OnStop forward the activity lifecycle to Tapjoy.
 */
package com.ellator.game.solsmodel.ads;

import android.app.Activity;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.View;
import android.widget.RelativeLayout;

import com.ellator.game.solsmodel.Applet;
import com.ellator.game.solsmodel.R;
import com.ellator.game.solsmodel.cons;
import com.ellator.game.solsmodel.game.GameNetConnect;
import com.tapjoy.TJActionRequest;
import com.tapjoy.TJAwardCurrencyListener;
import com.tapjoy.TJConnectListener;
import com.tapjoy.TJEarnedCurrencyListener;
import com.tapjoy.TJError;
import com.tapjoy.TJGetCurrencyBalanceListener;
import com.tapjoy.TJPlacement;
import com.tapjoy.TJPlacementListener;
import com.tapjoy.TJPlacementVideoListener;
import com.tapjoy.TJSpendCurrencyListener;
import com.tapjoy.Tapjoy;

public class AdTapjoy extends AdsInterface  implements TJGetCurrencyBalanceListener,TJPlacementListener,TJPlacementVideoListener {

    private static final String TAG = "AdTapjoyListener";
    /**
     * Bound to the Looper of the constructing thread; codes 400 and 401 show the notice and
     * exit-notice popups on that thread.
     */
    private Handler mUiHandler;
    /**
     * Stays null until OfferwallInit runs, and callShowOffers returns at once while it is null.
     */
    private TJPlacement offerwallPlacement;
    /**
     * Created in onConnectSuccess, so the notice show and check methods return early or report
     * false until the connection succeeds.
     */
    private TJPlacement noticePlacement;
    /**
     * Created in onConnectSuccess next to noticePlacement; null before that, and then the
     * exit-notice methods do nothing or report false.
     */
    private TJPlacement exitPlacement;
    /**
     * Amount sent in the current spend request; callSpendCurrency sets it and the spend callback
     * reads it to size the reward, while QueryPoint sets it back to 0.
     */
    public int ow_point;
    /**
     * Set to 1 while offerwall content is on screen and to 0 after it is dismissed or QueryPoint
     * runs.
     */
    public int ow_show;
    /**
     * Set when callShowOffers had to request content, so onContentReady shows the offerwall once
     * and then clears it.
     */
    public boolean ow_showLoad;
    public boolean showLoad_rv;

    public AdTapjoy() {
        super();
        this.ow_point = 0;
        this.ow_show = 0;
        this.ow_showLoad = false;
        this.showLoad_rv = false;

        this.mUiHandler = new Handler() {
            @Override
            public void handleMessage(Message msg){
                // Codes 1 for init, 100 to 102 for banners, 200 to 202 for full-screen ads, 300
                // and 301 for rewarded video, and 400 and 401 for the notice popups; each one
                // calls the underscore method of the same name.
                if(msg.what == 1) init_();
                else if(msg.what == 2);
                else if(msg.what == 100) LoadBannerAd_();
                else if(msg.what == 101) ShowBannerAd_();
                else if(msg.what == 102) HideBannerAd_(); else if(msg.what == 200) LoadFullAd_();
                else if(msg.what == 201) ShowFullAd_();
                else if(msg.what == 202) DeleteFullAd_(); else if(msg.what == 300) RV_Load_();
                else if(msg.what == 301) RV_Show_();
                else if(msg.what == 400) callShowNoticePopup_();
                else if(msg.what == 401) callShowExitNoticePopup_();
            }
        };
    }

    public void onConnectSuccess() {
        cons.DebugLog("Tapjoy SDK connected");

        {   //tapjoy notice banner
            // A bander_kind of 0 picks the One placement and any other value picks the Goo one;
            // the exit notice below picks its name the same way.
            String placement_name = GameNetConnect.bander_kind == 0 ? "NoticeOne" : "NoticeGoo";
            TJPlacementListener listener = new TJPlacementListener() {
                @Override
                public void onRequestSuccess(TJPlacement placement) {
                    //Placement request succeeded!
                    cons.DebugLog("onRequestSuccess");
                }

                @Override
                public void onRequestFailure(TJPlacement placement, TJError error) {
                    //Placement request failed.
                    cons.DebugLog("onRequestFailure: " + error.message);
                }

                @Override
                public void onContentReady(TJPlacement placement) {

                }

                @Override
                public void onContentShow(TJPlacement placement) {

                }

                @Override
                public void onContentDismiss(TJPlacement placement) {

                }

                @Override
                public void onPurchaseRequest(TJPlacement placement, TJActionRequest request, String productId) {

                }

                @Override
                public void onRewardRequest(TJPlacement placement, TJActionRequest request, String itemId, int quantity) {

                }

                @Override
                public void onClick(TJPlacement placement) {

                }
            };

            // getPlacement may return null, hence the check; content is requested now so a later
            // callShowNoticePopup can show it at once.
            noticePlacement = Tapjoy.getPlacement(placement_name, listener);

            if (noticePlacement != null) {
                noticePlacement.requestContent();
            }
        }

        {   //tapjoy exit notice banner
            String placement_name = GameNetConnect.bander_kind == 0 ? "ExitNoticeOne" : "ExitNoticeGoo";
            TJPlacementListener listener = new TJPlacementListener() {
                @Override
                public void onRequestSuccess(TJPlacement placement) {
                    //Placement request succeeded!
                    cons.DebugLog("onRequestSuccess");
                }

                @Override
                public void onRequestFailure(TJPlacement placement, TJError error) {
                    //Placement request failed.
                    cons.DebugLog("onRequestFailure: " + error.message);
                }

                @Override
                public void onContentReady(TJPlacement placement) {

                }

                @Override
                public void onContentShow(TJPlacement placement) {

                }

                @Override
                public void onContentDismiss(TJPlacement placement) {

                }

                @Override
                public void onPurchaseRequest(TJPlacement placement, TJActionRequest request, String productId) {

                }

                @Override
                public void onRewardRequest(TJPlacement placement, TJActionRequest request, String itemId, int quantity) {

                }

                @Override
                public void onClick(TJPlacement placement) {

                }
            };

            exitPlacement = Tapjoy.getPlacement(placement_name, listener);

            if (exitPlacement != null) {
                exitPlacement.requestContent();
            }
        }

        // The listener body is empty, so earned-currency events change nothing here; rewards come
        // only through the balance and spend path.
        Tapjoy.setEarnedCurrencyListener(new TJEarnedCurrencyListener() {
            @Override
            public void onEarnedCurrency(String name, int amount) {

            }
        });
    }

    public void onConnectFail() {
        cons.DebugLog("Tapjoy connect call failed");
    }

    public void callShowNoticePopup() {
        this.mUiHandler.obtainMessage(400, "").sendToTarget();
    }
    public void callShowNoticePopup_() {
        // Returns quietly if onConnectSuccess has not yet created the placement.
        if(noticePlacement == null) return;

        // Available and ready content is shown now; available but not ready content is only
        // logged; with nothing available, content is requested and a later call shows it once it
        // is ready.
        if (noticePlacement.isContentAvailable()) {
            // The placement has available content
            if (noticePlacement.isContentReady()) {
                // The placement content is ready to show
                noticePlacement.showContent();
            } else {
                cons.DebugLog("Notice Popup not ready to show");
            }
        } else {
            cons.DebugLog("Notice Popup to show");
            // No content available
            noticePlacement.requestContent();
        }
    }
    public boolean CheckShowNoticePopup() {
        if(noticePlacement == null) return false;
        // True exactly in the case where callShowNoticePopup_ would show content at once.
        return noticePlacement.isContentAvailable() && noticePlacement.isContentReady();
    }

    public void callShowExitNoticePopup() {
        this.mUiHandler.obtainMessage(401, "").sendToTarget();
    }
    public void callShowExitNoticePopup_() {
        // Makes the same three-way choice as the notice popup, this time on exitPlacement.
        if(exitPlacement == null) return;

        if (exitPlacement.isContentAvailable()) {
            // The placement has available content
            if (exitPlacement.isContentReady()) {
                // The placement content is ready to show
                exitPlacement.showContent();
            } else {
                cons.DebugLog("Exit Notice Popup not ready to show");
            }
        } else {
            // No content available
            exitPlacement.requestContent();
            cons.DebugLog("Eixt Notice Popup to show");
        }
    }
    public boolean CheckShowExitNoticePopup() {
        if(exitPlacement == null) return false;
        return exitPlacement.isContentAvailable() && exitPlacement.isContentReady();
    }

    public boolean CheckPushNotificationOnOff(){
        // The SDK keeps a disabled flag, so it is negated to report whether notifications are on.
        return !Tapjoy.isPushNotificationDisabled();
    }

    public void ApplyPushNotificationOnOff(boolean value){
        boolean current = this.CheckPushNotificationOnOff();

        // Writes only when the state changes, and passes the wanted state negated because the SDK
        // setter takes a disabled flag; for example, if it is on now and value is false,
        // setPushNotificationDisabled(true) is called.
        if( current != value )
            Tapjoy.setPushNotificationDisabled(!value);
    }

    /**
     * Must run before callShowOffers can do anything, and it asks for content right away so a
     * first show may find it ready.
     */
    public void OfferwallInit(){
        String placementName = "OfferWall";
        TJPlacementListener listener = new TJPlacementListener() {
            @Override
            public void onRequestSuccess(TJPlacement placement) {
                //Placement request succeeded!
                cons.DebugLog("onRequestSuccess");
            }

            @Override
            public void onRequestFailure(TJPlacement placement, TJError error) {
                //Placement request failed.
                cons.DebugLog("onRequestFailure: " + error.message);
            }

            @Override
            public void onContentReady(TJPlacement placement) {
                // A show was wanted while content was missing, so it is shown now and the flag is
                // cleared so later reloads do not open it again.
                if(ow_showLoad == true){

                    if (offerwallPlacement != null) {
                        offerwallPlacement.showContent();
                    }

                    ow_showLoad = false;
                }
            }

            @Override
            public void onContentShow(TJPlacement placement) {
                ow_show = 1;
            }

            @Override
            public void onContentDismiss(TJPlacement placement) {
                // Asks for fresh content straight after dismissal so the next callShowOffers can
                // show without waiting.
                if (offerwallPlacement != null) {
                    offerwallPlacement.requestContent();
                }

                ow_show = 0;
            }

            @Override
            public void onPurchaseRequest(TJPlacement placement, TJActionRequest request, String productId) {

            }

            @Override
            public void onRewardRequest(TJPlacement placement, TJActionRequest request, String itemId, int quantity) {

            }

            @Override
            public void onClick(TJPlacement placement) {

            }
        };

        offerwallPlacement = Tapjoy.getPlacement(placementName, listener);

        if (offerwallPlacement != null) {
            // This instance gets the video events, so a finished video leads to a balance query
            // through onVideoComplete.
            offerwallPlacement.setVideoListener(this);
            offerwallPlacement.requestContent();
        }
    }

    public void callShowOffers() {
        if(offerwallPlacement == null) return;

        // Missing content is requested with ow_showLoad set, so onContentReady shows it when it
        // arrives; content that is available but not ready is left alone.
        if (offerwallPlacement.isContentAvailable()) {
            // The placement has available content
            if (offerwallPlacement.isContentReady()) {
                // The placement content is ready to show
                offerwallPlacement.showContent();
            } else {
                cons.DebugLog("Direct play video not ready to show");
            }
        } else {
            // No content available
            cons.DebugLog("No direct play video to show");
            offerwallPlacement.requestContent();
            ow_showLoad = true;
        }
    }

    public void QueryPoint(){
        // Both fields are cleared before the balance request, whose answer arrives later in
        // onGetCurrencyBalanceResponse.
        ow_point = 0;
        ow_show = 0;
        Tapjoy.getCurrencyBalance(this);
    }

    /**
     * Stores the amount in ow_point before spending so the response callback knows how much to
     * reward.
     */
    private void callSpendCurrency(int point) {
        //Spends the specified amount of virtual currency
        ow_point = point;

        Tapjoy.spendCurrency(point, new TJSpendCurrencyListener() {
            @Override
            public void onSpendCurrencyResponse(String currencyName, int balance) {
                // A reward is granted when the reported remaining balance is 0 or above, so a spend
                // that drains the balance to exactly 0 still grants it.
                if (balance >= 0 ) {
                    // If QueryPoint has set ow_point back to 0 before this response arrives, no
                    // reward is applied.
                    if( ow_point > 0 )
                        Applet.netManager.adControl.ApplyOfferwallReward(ow_point);
                }
            }

            @Override
            public void onSpendCurrencyResponseFailure(String error) {
                cons.DebugLog("spendCurrency error: " + error);
            }

        });
    }

    /**
     * Adds currency to the Tapjoy balance; the success callback is empty and a failure is only
     * logged.
     */
    private void callAwardCurrency(int amount) {
        //Awards the specified amount of virtual currency
        Tapjoy.awardCurrency(amount, new TJAwardCurrencyListener() {
            @Override
            public void onAwardCurrencyResponse(String currencyName, int balance) {

            }

            @Override
            public void onAwardCurrencyResponseFailure(String error) {
                cons.DebugLog("awardCurrency error: " + error);
            }
        });
    }

    @Override
    public void onGetCurrencyBalanceResponse(String currencyName, int balance) {
        cons.DebugLog("currencyName: " + currencyName);
        cons.DebugLog("balance: " + balance);

        // Spends the whole balance only when it is from 1 to 9999; for example a balance of 250 is
        // spent and rewarded as 250, while 0 or 10000 spends nothing and leaves the balance where
        // it is.
        if( balance > 0 && balance < 10000 ) {
            this.callSpendCurrency(balance);
        }
    }

    @Override
    public void onGetCurrencyBalanceResponseFailure(String error) {
        cons.DebugLog("getCurrencyBalance error: " + error);
    }

    @Override
    public void Initialize(Activity act) {
        // The connection result is passed on to onConnectSuccess or onConnectFail, and debug mode
        // is set right after the call without waiting for that result.
        Tapjoy.connect(act, Applet.mainApp.getString(R.string.tapjoy_ad_id_full), null, new TJConnectListener() {
            @Override
            public void onConnectSuccess() {
                AdTapjoy.this.onConnectSuccess();
            }

            @Override
            public void onConnectFailure() {
                AdTapjoy.this.onConnectFail();
            }
        });
        Tapjoy.setDebugEnabled(AdControl.TAPJOY_DEBUGMODE);
    }

    /**
     * The placement callbacks of this class only log request outcomes and readiness; the notice,
     * exit and offerwall placements use their own listeners.
     */
    @Override
    public void onRequestSuccess(TJPlacement placement) {
        cons.DebugLog("onRequestSuccess");
    }

    @Override
    public void onRequestFailure(TJPlacement placement, TJError error) {
        cons.DebugLog("onRequestFailure: " + error.message);
    }

    @Override
    public void onContentReady(TJPlacement placement) {
        cons.DebugLog("onContentReady");
    }

    @Override
    public void onContentShow(TJPlacement placement) {

    }

    @Override
    public void onContentDismiss(TJPlacement placement) {

    }

    @Override
    public void onPurchaseRequest(TJPlacement placement, TJActionRequest request, String productId) {

    }

    @Override
    public void onRewardRequest(TJPlacement placement, TJActionRequest request, String itemId, int quantity) {

    }

    @Override
    public void onClick(TJPlacement placement) {

    }

    @Override
    public void onVideoStart(TJPlacement placement) {

    }

    @Override
    public void onVideoError(TJPlacement placement, String error) {

    }

    @Override
    public void onVideoComplete(TJPlacement placement) {
        // A finished video starts a balance query that feeds the same spend-and-reward path as
        // QueryPoint, but without clearing ow_point or ow_show first.
        Tapjoy.getCurrencyBalance(this);
    }

    public boolean CheckFullAdVisible() {
        return this.bShowFullAd;
    }

    public void init() {
        this.mUiHandler.obtainMessage(1, "").sendToTarget();
    }

    public void LoadFullAd(boolean showLoad) {
        this.mUiHandler.obtainMessage(200, "").sendToTarget();
        // The flag goes into the showLoad_full field inherited from AdsInterface.
        this.showLoad_full = showLoad;
    }

    private void LoadFullAd_() {

    }

    public void ShowFullAd(int rewardType) {
        // The reward type is stored before code 201 is posted, so the handler sees it.
        this.bRewardFullAd = rewardType;
        this.mUiHandler.obtainMessage(201, "").sendToTarget();
    }

    private void ShowFullAd_() {

    }

    public void DeleteFullAd() {

    }

    private void DeleteFullAd_() {

    }

    public boolean CheckShowFullAd() {
        return false;
    }

    public void LoadBannerAd() {

    }

    private void LoadBannerAd_() {

    }

    public void ShowBannerAd() {

    }

    private void ShowBannerAd_() {

    }

    public void HideBannerAd() {

    }

    private void HideBannerAd_() {

    }

    public boolean CheckBannerVisible() {
        return false;
    }

    public View GetBannerView() {
        return null;
    }

    public RelativeLayout GetBannerLayout() {
        return null;
    }

    public RelativeLayout.LayoutParams GetBannerParam() {
        return null;
    }

    public int GetHeightBannerAd() {
        return 0;
    }

    public void RV_Load() {
        this.mUiHandler.obtainMessage(300, "").sendToTarget();
    }

    private void RV_Load_() {

    }

    public void RV_Show() {
        this.mUiHandler.obtainMessage(301, "").sendToTarget();
    }

    private void RV_Show_() {
    }

    public boolean RV_CheckShow(){
        return false;
    }

    public void Update() {

    }

    @Override
    public void OnStart() {

        // Forwards the activity start to Tapjoy, passing Applet.mainApp as the context; OnStop
        // below does the same for the stop.
        Tapjoy.onActivityStart(Applet.mainApp);
    }

    @Override
    public void OnStop() {
        Tapjoy.onActivityStop(Applet.mainApp);
    }

    public void OnResume() {

    }

    public void OnPause() {

    }

    public void OnSaveInstanceState(Bundle outState) {

    }

    public void OnRestoreInstanceState(Bundle savedInstanceState) {

    }

    public void OnDestroy() {

    }

    private void init_() {

    }
}

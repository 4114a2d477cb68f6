/*
 * Wraps the Pollfish survey SDK behind the AdsInterface contract as a rewarded survey source.
 * Public calls post message codes to mUiHandler, and its handleMessage runs the matching
 * underscore method on the handler's thread. RV_Load_ starts Pollfish with listeners that keep the
 * offered reward in m_point, apply it when a survey is completed and restart the presence check
 * when the panel closes. CheckLoad keeps retrying the load every five seconds until a survey is
 * present or the retry count runs out.
 */
package com.ellator.game.solsmodel.ads;

import android.app.Activity;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.util.Log;
import android.view.View;
import android.widget.RelativeLayout;

import com.ellator.game.solsmodel.Applet;
import com.ellator.game.solsmodel.R;
import com.ellator.game.solsmodel.lib.ClbUtil;
import com.pollfish.classes.SurveyInfo;
import com.pollfish.interfaces.PollfishClosedListener;
import com.pollfish.interfaces.PollfishCompletedSurveyListener;
import com.pollfish.interfaces.PollfishReceivedSurveyListener;
import com.pollfish.interfaces.PollfishSurveyNotAvailableListener;
import com.pollfish.interfaces.PollfishUserNotEligibleListener;
import com.pollfish.interfaces.PollfishUserRejectedSurveyListener;
import com.pollfish.main.PollFish;

public class AdPollfish extends AdsInterface {
    private static final String TAG = "PollfishListener";
    /**
     * Built with the no-argument Handler constructor, so it is bound to the Looper of the
     * constructing thread, and posted codes run there in posting order.
     */
    private Handler mUiHandler;
    /**
     * Holds the reward value of the currently offered survey in packed form, so it is never read
     * or written raw; GetPoint unpacks it and SetPoint packs it.
     */
    private int m_point;
    /**
     * Counts RV_Load_ initialisations in the current retry chain; CheckLoad sets it back to 0 once
     * it goes above 3.
     */
    private int loadCnt;
    public AdPollfish() {
        super();
        this.loadCnt = 0;
        this.mUiHandler = new Handler() {
            @Override
            public void handleMessage(Message msg){
                // Code 1 runs init_, 300 loads a survey, 301 shows it and 500 is the delayed retry
                // check posted by CheckLoad; the other codes fall into empty branches.
                if(msg.what == 1) init_();
                else if(msg.what == 2);
                else if(msg.what == 100);
                else if(msg.what == 101);
                else if(msg.what == 102); else if(msg.what == 200);
                else if(msg.what == 201);
                else if(msg.what == 202); else if(msg.what == 300)
                    RV_Load_();
                else if(msg.what == 301)
                    RV_Show_();
                else if(msg.what == 500)
                    CheckLoad_();
            }
        };
    }

    @Override
    public void Initialize(Activity act) {

    }

    public boolean CheckFullAdVisible() {
        return this.bShowFullAd;
    }

    public void init() {
        this.mUiHandler.obtainMessage(1, "").sendToTarget();
    }

    @Override
    public void LoadFullAd(boolean showLoad) {

    }

    @Override
    public void ShowFullAd(int rewardType) {

    }

    public void DeleteFullAd() {

    }

    @Override
    public boolean CheckShowFullAd() {
        // Reports the full-screen ad as showing exactly while the Pollfish panel is open.
        if(PollFish.isPollfishPanelOpen() == true) return true;
        return false;
    }

    @Override
    public void LoadBannerAd() {
        this.mUiHandler.obtainMessage(100, "").sendToTarget();
    }

    @Override
    public void ShowBannerAd() {
        this.mUiHandler.obtainMessage(101, "").sendToTarget();
    }

    @Override
    public void HideBannerAd() {
        this.mUiHandler.obtainMessage(102, "").sendToTarget();
    }

    @Override
    public boolean CheckBannerVisible() {
        return false;
    }

    @Override
    public View GetBannerView() {
        return null;
    }

    @Override
    public RelativeLayout GetBannerLayout() {
        return null;
    }

    @Override
    public RelativeLayout.LayoutParams GetBannerParam() {
        return null;
    }

    @Override
    public int GetHeightBannerAd() {
        return 0;
    }

    public void RV_Load() {
        this.mUiHandler.obtainMessage(300, "").sendToTarget();
    }

    public void RV_Show() {
        this.mUiHandler.obtainMessage(301, "").sendToTarget();
    }

    public boolean RV_CheckShow(){
        // A survey counts as showable once Pollfish reports it is present; the load, show and
        // retry steps all test this first.
        if(PollFish.isPollfishPresent() == true) return true;
        return false;
    }

    public void Update() {

    }

    @Override
    public void OnStart() {
    }

    public void OnStop() {

    }

    public void OnResume() {
        // Called directly rather than through mUiHandler, so the load runs on the caller's thread,
        // and it returns at once when a survey is already present.
        this.RV_Load_();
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

    private void RV_Load_(){
        // Returning here leaves loadCnt unchanged and schedules no retry, so a survey that is
        // already present ends the retry chain.
        if(RV_CheckShow() == true) return;

        // Clears the reward left from the previous survey before a new one can be received.
        SetPoint(0);

        // The app key comes from the pollfish_appid string resource, and each listener below runs
        // whenever the SDK fires it, touching this instance's shared m_point and loadCnt.
        PollFish.ParamsBuilder params = new PollFish.ParamsBuilder(Applet.mainApp.getString(R.string.pollfish_appid))
                .rewardMode(true)
                .releaseMode(!AdControl.POLLFISH_DEBUGMODE)
                .pollfishReceivedSurveyListener(new PollfishReceivedSurveyListener() {
                    @Override
                    public void onPollfishSurveyReceived(SurveyInfo info) {

                        if(info != null) {
                            Log.d("PollfishListener", "Pollfish :: CPA: " + info.getSurveyCPA() + " SurveyClass: " + info.getSurveyClass() + " LOI: " + info.getSurveyLOI() + " IR: " + info.getSurveyIR() + " Reward Name: " + info.getRewardName() + " Reward Value: " + info.getRewardValue());
                            // Keeps the offered reward so GetPoint can report it before the survey
                            // is taken.
                            SetPoint(info.getRewardValue());

                        }
                    }
                })
                .pollfishCompletedSurveyListener(new PollfishCompletedSurveyListener() {
                    @Override
                    public void onPollfishSurveyCompleted(SurveyInfo info) {
                        if(info != null) {
                            Log.d("PollfishListener", "Pollfish :: CPA: " + info.getSurveyCPA() + " SurveyClass: " + info.getSurveyClass() + " LOI: " + info.getSurveyLOI() + " IR: " + info.getSurveyIR() + " Reward Name: " + info.getRewardName() + " Reward Value: " + info.getRewardValue());
                            // The reward is applied through adControl first, and only then is the
                            // stored point cleared, so a finished survey is not reported again.
                            Applet.netManager.adControl.ApplyServcyAds(info.getRewardValue());
                            SetPoint(0);
                        }
                    }
                })
                .pollfishClosedListener(new PollfishClosedListener() {
                    @Override
                    public void onPollfishClosed() {
                        // Closing the panel restarts the five-second check, which reloads when no
                        // survey is left.
                        CheckLoad();
                    }
                })
                .pollfishSurveyNotAvailableListener(new PollfishSurveyNotAvailableListener() {
                    @Override
                    public void onPollfishSurveyNotAvailable() {
                        Log.d("Pollfish", "onPollfishSurveyNotAvailable");
                    }
                })
                .pollfishUserRejectedSurveyListener(new PollfishUserRejectedSurveyListener() {
                    @Override
                    public void onUserRejectedSurvey() {
                        Log.d("Pollfish", "onUserRejectedSurvey");
                    }
                })
                .pollfishUserNotEligibleListener(new PollfishUserNotEligibleListener() {
                    @Override
                    public void onUserNotEligible() {
                        Log.d("Pollfish", "onUserNotEligible");
                    }
                })
                .build();
        PollFish.initWith(Applet.mainApp, params);
        // Trace from loadCnt 0: each load that finds no survey present raises it to 1, 2, 3 and
        // then 4; at 4 CheckLoad resets it to 0 and schedules nothing, so one chain makes at most
        // four initWith calls.
        this.loadCnt++;
        this.CheckLoad();
    }

    private void RV_Show_(){
        // Shows the panel only when a survey is present; otherwise the request is dropped and
        // nothing retries it.
        if(RV_CheckShow() == true)
            PollFish.show();
    }

    public void CheckLoad(){
        // Reached from RV_Load_ and from the close listener; once loadCnt is above 3 it resets the
        // counter and ends the chain instead of scheduling another check.
        if( this.loadCnt > 3 ){
            this.loadCnt = 0;
            return;
        }
        // Posts code 500 to run five seconds later, which calls CheckLoad_ on the handler's
        // thread.
        this.mUiHandler.sendEmptyMessageDelayed(500, 5000);
    }

    private void CheckLoad_(){
        // Goes through RV_Load, so the reload is posted as code 300 rather than run inline.
        if(RV_CheckShow() == false)
            RV_Load();
    }

    public int GetPoint(){
        // Without Applet.testValue nothing can be unpacked, so 0 is reported.
        if(Applet.testValue == null) return 0;

        int value = ClbUtil.GetUnpackValueCipher(Applet.testValue, m_point);
        // Any unpacked value below 1 or above 1,000,000,000 is reported as 0; for example an
        // unpacked -5 or 0 gives 0, while 500 stays 500.
        if( value < 1 || value > 1000000000 ) value = 0;
        return value;
    }

    public void SetPoint(int value){

        // With no Applet.testValue the call is ignored, and m_point keeps its previous packed
        // value.
        if(Applet.testValue == null) return;

        m_point = ClbUtil.PackValueCipher(Applet.testValue, value);
    }
}

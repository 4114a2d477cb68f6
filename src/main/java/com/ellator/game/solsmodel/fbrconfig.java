/*
 * Holds ad-tuning values and a daily-gift event list taken from Firebase Remote Config, and tracks
 * which gift events have been claimed. Initialize sets up Firebase, checks Play services and
 * starts a fetch; after a successful fetch and activation, ApplyDefaultRermoteConfig pushes each
 * value through its setter, which drops out-of-range input. Separately, a handler message five
 * seconds later runs ProcessDayGift once, which walks the JSON event_array and queues gifts whose
 * time, weekday and availability match. Claim flags live in giftData, read and written only
 * through the ClbUtil pack helpers, and are persisted via Applet.SaveFile or ClbRms.
 */
package com.ellator.game.solsmodel;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.os.Handler;
import android.os.Message;
import android.widget.Toast;

import com.ellator.game.solsmodel.data.M_Compensation;
import com.ellator.game.solsmodel.lib.ClbRms;
import com.ellator.game.solsmodel.lib.ClbUtil;
import com.ellator.game.solsmodel.social.NetRwData;
import com.ellator.game.solsmodel.solitaire.SharedData;
import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.GoogleApiAvailability;
import com.google.android.gms.tasks.Task;
import com.google.firebase.FirebaseApp;
import com.google.firebase.FirebaseOptions;
import com.google.firebase.remoteconfig.FirebaseRemoteConfig;
import com.google.firebase.remoteconfig.FirebaseRemoteConfigSettings;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.util.Calendar;

public class fbrconfig
{
    private static final boolean DEVELOPER_ENABLE = false;
    private static final int FETCH_TIME = 0;
    /**
     * Remote Config keys read by ApplyDefaultRermoteConfig; getKey passes them through unchanged.
     */
    private static final String FULL_ADS_RATE_CNT = "FULL_ADS_RATE_CNT";
    private static final String REWARD_ADS_TIME_GAP = "REWARD_ADS_TIME_GAP";
    private static final String GIFT_ACCEPT_ADS = "GIFT_ACCEPT_ADS";
    private static final String PANGLE_APPOPEN_START = "PANGLE_APPOPEN_START";
    private static final String ADS_PLAY_TIME = "ADS_PLAY_TIME";
    private static final String GIFT_EVENT = "GIFT_EVENT";
    /**
     * Fallback values used until remote values are applied; each lies inside the range its getter
     * enforces.
     */
    private static int full_ads_rate_cnt = 2;
    private static int reward_ads_time_gap = 5;
    private static int gift_accept_ads = 1;
    private static int pangle_appopen_start = 200;
    private static int ads_play_time = 5;
    private static String gift_event_str = "";

    /**
     * Clamps to 2..5 on read, e.g. a field of 7 would come back as 5.
     */
    public static int getFULL_ADS_RATE_CNT()
    {
        if (full_ads_rate_cnt < 2)
            return 2;
        else if (full_ads_rate_cnt > 5)
            return 5;
        return full_ads_rate_cnt;
    }

    /**
     * Out-of-range input is ignored rather than clamped, so a remote value of 8 leaves the
     * previous count in place.
     */
    public static void setFULL_ADS_RATE_CNT(int i)
    {
        if (i < 2 || i > 5)
            return;
        full_ads_rate_cnt = i;
    }

    /**
     * Clamps to 2..10 on read.
     */
    public static int getREWARD_ADS_TIME_GAP()
    {
        if (reward_ads_time_gap < 2)
            return 2;
        else if (reward_ads_time_gap > 10)
            return 10;
        return reward_ads_time_gap;
    }

    /**
     * Values outside 2..10 are ignored and the old gap is kept.
     */
    public static void setREWARD_ADS_TIME_GAP(int i)
    {
        if (i < 2 || i > 10)
            return;
        reward_ads_time_gap = i;
    }

    public static int getGIFT_ACCEPT_ADS()
    {
        return gift_accept_ads;
    }

    /**
     * No range check here, so a missing remote key applies 0.
     */
    public static void setGIFT_ACCEPT_ADS(int i)
    {
        gift_accept_ads = i;
    }

    public static int getPANGLE_APPOPEN_START()
    {
        return pangle_appopen_start;
    }

    public static void setPANGLE_APPOPEN_START(int i)
    {
        pangle_appopen_start = i;
    }

    /**
     * Clamps to 3..10 on read.
     */
    public static int getADS_PLAY_TIME()
    {
        if (ads_play_time < 3)
            return 3;
        else if (ads_play_time > 10)
            return 10;
        return ads_play_time;
    }

    public static void setADS_PLAY_TIME(int i)
    {
        if (i < 3 || i > 10)
            return;
        ads_play_time = i;
    }

    /**
     * Strings shorter than 10 characters, including an empty remote value, are ignored so an
     * earlier event list survives; the same threshold gates GetDayGiftEventCnt and ProcessDayGift.
     */
    public static void setGIFT_EVENT(String str)
    {
        if (str == null || str.length() < 10)
            return;
        gift_event_str = str;
    }

    public static void Initialize(Activity activity, Context context)
    {
        if (activity == null || context == null)
            return;
        // The Firebase app must exist before Remote Config is requested, so this order matters.
        FirebaseAppInitialize(context);
        checkGooglePlayServices(activity, context);
        FirebaseRemoteConfigInitialize();
    }

    private static void FirebaseAppInitialize(Context context)
    {
        if (context == null)
            return;

        // Skips when an app is already registered, so repeated Initialize calls do not initialize
        // a second default app.
        if(!FirebaseApp.getApps(context).isEmpty())
            return;

        FirebaseApp.initializeApp(context, FirebaseOptions.fromResource(context));
    }

    /**
     * On failure shows the resolution dialog and also posts a notification; initialization
     * continues either way.
     */
    private static void checkGooglePlayServices(Activity contextPassed, Context contextAppllicant)
    {
        GoogleApiAvailability apiAvailability = GoogleApiAvailability.getInstance();
        int result = apiAvailability.isGooglePlayServicesAvailable(contextAppllicant);
        if (result != ConnectionResult.SUCCESS)
        {
            Dialog dialog = apiAvailability.getErrorDialog(contextPassed, result, -1);
            if (dialog != null)
            {
                dialog.setOnDismissListener((DialogInterface di) -> Toast.makeText(contextPassed, "dismiss listener", Toast.LENGTH_SHORT).show());
                dialog.show();
            }
            apiAvailability.showErrorNotification(contextAppllicant, result);
        }
    }

    private static void FirebaseRemoteConfigInitialize()
    {
        final FirebaseRemoteConfig rcInstance = FirebaseRemoteConfig.getInstance();
		if (rcInstance == null)
			return;
        // With a 3600 second minimum interval, a fetch within the hour is served from cache
        // instead of the server.
        rcInstance.setConfigSettingsAsync(
            new FirebaseRemoteConfigSettings.Builder().setMinimumFetchIntervalInSeconds(3600L).build()
			);
        // Resource defaults supply values until a fetched config is activated.
        rcInstance.setDefaultsAsync(R.xml.remote_default_config);
        rcInstance.fetch().addOnCompleteListener(
                (Task<Void> task) ->
                {
                    if (task.isSuccessful()) //Successfully synchronized with the server
                    {
                        // The listener ignores the activate result, so values are applied whether
                        // or not activation changed anything.
                        rcInstance.activate().addOnCompleteListener(
                                (Task<Boolean> activateTask) -> ApplyDefaultRermoteConfig());
                    }
                }
		);
        // Not tied to fetch completion: ProcessDayGift sees whatever gift_event_str holds five
        // seconds from now.
        mHandler.sendEmptyMessageDelayed(1, 5000);
    }

    private static String getKey(String str)
    {
        return str;
    }

    /**
     * Created at class initialization, so it binds to the looper of the thread that first touches
     * this class.
     */
    private static Handler mHandler = new Handler()
	{
		@Override
		public void handleMessage(Message msg)
		{
			if (msg.what == 1)
			{
				ProcessDayGift();
			}
		}
	};

    /**
     * getLong yields 0 for a missing key, which the ranged setters reject but the two unranged
     * ones accept; long values are cut to int before the range check.
     */
    private static void ApplyDefaultRermoteConfig()
    {
        setFULL_ADS_RATE_CNT((int)getConfigValueToLong(FULL_ADS_RATE_CNT));
        setREWARD_ADS_TIME_GAP((int)getConfigValueToLong(REWARD_ADS_TIME_GAP));
        setGIFT_ACCEPT_ADS((int)getConfigValueToLong(GIFT_ACCEPT_ADS));
        setPANGLE_APPOPEN_START((int)getConfigValueToLong(PANGLE_APPOPEN_START));
        setADS_PLAY_TIME((int)getConfigValueToLong(ADS_PLAY_TIME));
        setGIFT_EVENT(getConfigValueToString(GIFT_EVENT));
    }

    private static String getConfigValueToString(String key)
    {
        return FirebaseRemoteConfig.getInstance().getString(getKey(key));
    }

    private static long getConfigValueToLong(String key)
    {
        return FirebaseRemoteConfig.getInstance().getLong(getKey(key));
    }

    private static boolean getConfigValueToBoolean(String key)
    {
        return FirebaseRemoteConfig.getInstance().getBoolean(getKey(key));
    }

    private static JsonElement getConfigJson(String key)
	{
        return new JsonParser().parse(getConfigValueToString(key));
    }

    public static final int GIFT_DATA_MAX = 20;
    /**
     * One claim byte per event index, stored encoded with Applet.testValue, so entries must go
     * through GetGiftData and SetGiftData rather than raw indexing.
     */
    private static byte[] giftData = new byte[GIFT_DATA_MAX];
    public static final int DAY_GIFT_EVENT_MAX = 5;

    public static byte GetGiftData(int index)
    {
        return ClbUtil.GetUnpackCipherByArrayIndex(Applet.testValue, giftData, index);
    }

    public static void SetGiftData(int index, byte data)
    {
        ClbUtil.SetPackCipherByArrayIndex(Applet.testValue, giftData, index, data);
    }

    public static void AddGiftData(int index, byte data)
    {
        // Read-modify-write through the encoding; byte addition wraps, so 127 plus 1 becomes -128.
        byte gift_data = GetGiftData(index);
        gift_data += data;
        SetGiftData(index, gift_data);
    }

    public static void InitializeGift()
    {
        // Clears all GIFT_DATA_MAX slots, not just the daily events.
        ClbUtil.PackCipherArrayMemset(Applet.testValue, giftData, 0, 0, giftData.length);
    }

    public static int SaveDataGift()
    {
        // Save Data
        ClbRms.writeByteArray(giftData, 0, giftData.length);
        return 1;
    }

    public static int LoadDataGift()
    {
        // Load Data
        ClbRms.readByteArray(giftData, 0, giftData.length);
        return 1;
    }

    public static void ResetDayGift()
    {
        // Clears only the first DAY_GIFT_EVENT_MAX slots, then saves.
        ClbUtil.PackCipherArrayMemset(Applet.testValue, giftData, 0, 0, DAY_GIFT_EVENT_MAX);
        Applet.SaveFile(16, 0, 0);
    }

    public static boolean CheckReceivedDayGift(int index)
    {
        // Indices outside the event list count as already received, so ReceiveDayGift refuses
        // them; with 3 events, index 3 returns true.
        if (index < 0 || index >= GetDayGiftEventCnt())
            return true;
        return GetGiftData(index) != 0;
    }

    public static boolean ReceiveDayGift(int index)
    {
        if (CheckReceivedDayGift(index))
            return false;
        AddGiftData(index, (byte)1);
        Applet.SaveFile(16, 0, 0);
        return true;
    }

    public static int GetDayGiftEventCnt()
    {
        if (gift_event_str == null || gift_event_str.length() < 10)
            return 0;
        // Reparsed on every call; malformed JSON or a non-object root throws from Gson instead of
        // returning 0.
        JsonObject obj = JsonParser.parseString(gift_event_str).getAsJsonObject();
        if (obj == null)
            return 0;

        JsonArray jsonArray = obj.getAsJsonArray("event_array");
        if (jsonArray == null)
            return 0;
        return jsonArray.size();
    }

    /**
     * Counts completed passes so the day-gift scan runs at most once per process; early returns
     * leave it at 0.
     */
    private static int dayGifProcessCnt = 0;
    private static boolean ProcessDayGift()
    {
        if (dayGifProcessCnt > 0)
            return false;
        if (gift_event_str == null || gift_event_str.length() < 10)
            return false;
        JsonObject obj = JsonParser.parseString(gift_event_str).getAsJsonObject();
        if (obj == null)
            return false;
        int hour = NetRwData.GetCurDate(Calendar.HOUR_OF_DAY);
        int minute = NetRwData.GetCurDate(Calendar.MINUTE);
        int dayOfWeek = NetRwData.GetCurDate(Calendar.DAY_OF_WEEK);
        if (hour < 0 || hour > 24 || minute < 0 || minute > 60 || dayOfWeek < 0 || dayOfWeek > 7)
            return false;
        // Encodes the time as HHMM, e.g. 14:05 becomes 1405, the same form expected in start_hour
        // and end_hour.
        int curTime = hour * 100 + minute;
        JsonArray jsonArray = obj.getAsJsonArray("event_array");
        if (jsonArray == null)
            return false;
        // The array position i doubles as the giftData slot for that event.
        for (int i = 0; i < jsonArray.size(); ++i)
        {
            if (GetGiftData(i) != 0)
                continue;
            JsonElement jsonElement = jsonArray.get(i);
            if (jsonElement == null)
                continue;
            // Each of these fields is required; a missing one makes get return null and the
            // chained call throw.
            int giftStartTime = jsonElement.getAsJsonObject().get("start_hour").getAsInt();
            int giftEndTime = jsonElement.getAsJsonObject().get("end_hour").getAsInt();
            int giftDateMap = jsonElement.getAsJsonObject().get("weekend").getAsInt();
            int giftType = jsonElement.getAsJsonObject().get("gift_type").getAsInt();
            int giftCode = jsonElement.getAsJsonObject().get("gift_param").getAsInt();
            long giftValue = jsonElement.getAsJsonObject().get("gift_value").getAsLong();
            if (ProcessDayGiftElement
            (
                giftStartTime,
                giftEndTime,
                giftDateMap,
                giftType,
                giftCode,
                giftValue,
                curTime,
                dayOfWeek
            ))
            {
                // Appends at the current server-list count, passing the event index i along with
                // the gift values.
                Applet.messageBox.gift.AddGiftServer
                (
                    Applet.messageBox.gift.GetListServerCnt(),
                    giftType,
                    giftCode,
                    (int)giftValue,
                    1,
                    i,
                    0,
                    ""
                );
            }
        }
        // Counted even when no event matched, so a later message does not rescan.
        ++dayGifProcessCnt;
        return true;
    }

    /**
     * The time window is inclusive at both ends; weekend is a bitmask indexed by dayOfWeek, so
     * dayOfWeek 7 needs bit value 128 set.
     */
    private static boolean ProcessDayGiftElement(int giftStartTime, int giftEndTime, int giftDateMap, int giftType, int giftCode, long giftValue, int curTime, int dayOfWeek)
    {
        if (curTime < giftStartTime || curTime > giftEndTime)
            return false;
        final int dayOfWeekMap = (1 << dayOfWeek);
        if ((dayOfWeekMap & giftDateMap) == 0)
            return false;
        if (!M_Compensation.CheckAvailable(giftType, giftCode, (int)giftValue))
            return false;
        return true;
    }

    /**
     * Claims an event slot only if the gift is still available, the index is in the list and the
     * slot is unclaimed; on success marks it 1 and saves, otherwise changes nothing.
     */
    public static boolean CheckDayGiftAccept(int giftType, int giftCode, int giftValue, int index)
    {
        if (!M_Compensation.CheckAvailable(giftType, giftCode, giftValue))
            return false;
        if (index < 0 || index >= GetDayGiftEventCnt())
            return false;
        if (GetGiftData(index) != 0)
            return false;
        AddGiftData(index, (byte)1);
        Applet.SaveFile(16, 0, 0);
        return true;
    }

    static final String FBRCONFIG_LAST_DAY = "FBRCONFIG_LAST_DAY";
    /**
     * Returns true on the first call of each calendar day by storing the day number in saved game
     * data; returns false when preferences are missing.
     */
    public static boolean CheckLastDay()
    {
        if (SharedData.prefs == null || SharedData.prefs.GetSavedGameData() == null)
            return false;
        int presentDay = ClbUtil.GetNumYearMonDay(ClbUtil.GetCurrentDayTime(0), ClbUtil.GetCurrentDayTime(1), ClbUtil.GetCurrentDayTime(2));
		if (SharedData.prefs.GetSavedGameData().getInt(FBRCONFIG_LAST_DAY, 0) == presentDay)
			return false;
		// apply writes asynchronously, but the in-memory value updates at once, so a second call
		// the same day returns false.
		SharedData.prefs.GetSavedGameData().edit().putInt(FBRCONFIG_LAST_DAY, presentDay).apply();
		return true;
    }
}

// Stand-in for the Tapjoy 12.x SDK: connects at once; placements load at once; the currency
// balance is what has been awarded here and starts at 0 (nothing earned).
package com.tapjoy;

import android.app.Activity;
import android.content.Context;

import java.util.Hashtable;

/**
 * Balance is a static counter here that starts at 0 and calls each listener at once, where the
 * Tapjoy SDK gets balances from its servers.
 */
public class Tapjoy {
    private static final String CURRENCY = "Diamonds";
    private static int balance;
    private static boolean pushDisabled;

    public static void connect(Context context, String sdkKey, Hashtable<String, ?> flags, TJConnectListener listener) {
        listener.onConnectSuccess();
    }

    public static void setDebugEnabled(boolean enabled) {
    }

    public static TJPlacement getPlacement(String name, TJPlacementListener listener) {
        return new TJPlacement(listener);
    }

    /**
     * The listener is dropped here, so it is never called.
     */
    public static void setEarnedCurrencyListener(TJEarnedCurrencyListener listener) {
    }

    public static boolean isPushNotificationDisabled() {
        return pushDisabled;
    }

    public static void setPushNotificationDisabled(boolean disabled) {
        pushDisabled = disabled;
    }

    public static void getCurrencyBalance(TJGetCurrencyBalanceListener listener) {
        listener.onGetCurrencyBalanceResponse(CURRENCY, balance);
    }

    public static void spendCurrency(int amount, TJSpendCurrencyListener listener) {
        if (amount > balance) {
            listener.onSpendCurrencyResponseFailure("Balance too low");
            return;
        }
        balance -= amount;
        listener.onSpendCurrencyResponse(CURRENCY, balance);
    }

    public static void awardCurrency(int amount, TJAwardCurrencyListener listener) {
        balance += amount;
        listener.onAwardCurrencyResponse(CURRENCY, balance);
    }

    public static void onActivityStart(Activity activity) {
    }

    public static void onActivityStop(Activity activity) {
    }
}

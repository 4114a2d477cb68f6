// Stand-in for the Tapjoy 12.x SDK: TJEarnedCurrencyListener.
package com.tapjoy;

public interface TJEarnedCurrencyListener {
    void onEarnedCurrency(String currencyName, int amount);
}

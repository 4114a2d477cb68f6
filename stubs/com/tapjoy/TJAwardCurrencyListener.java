// Stand-in for the Tapjoy 12.x SDK: TJAwardCurrencyListener.
package com.tapjoy;

public interface TJAwardCurrencyListener {
    void onAwardCurrencyResponse(String currencyName, int balance);

    void onAwardCurrencyResponseFailure(String error);
}

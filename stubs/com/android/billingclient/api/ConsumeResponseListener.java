package com.android.billingclient.api;

/** Stand-in for Google Play Billing's ConsumeResponseListener: the result of consuming a purchase. */
public interface ConsumeResponseListener {
	void onConsumeResponse(int responseCode, String purchaseToken);
}

package com.android.billingclient.api;

/** Stand-in for Google Play Billing's BillingClientStateListener: the connection to Play. */
public interface BillingClientStateListener {
	void onBillingSetupFinished(int responseCode);

	void onBillingServiceDisconnected();
}

package com.android.billingclient.api;

import android.app.Activity;
import android.content.Context;

import java.util.Collections;

/**
 * Stand-in for Google Play Billing's BillingClient (the library is not on Maven Central). It
 * charges nothing: every purchase flow answers USER_CANCELED, unless a test has put a purchase
 * in testPaid, which is then answered as paid.
 */
public class BillingClient {
	public static class BillingResponse {
		public static final int OK = 0;
		public static final int USER_CANCELED = 1;
	}

	public static class SkuType {
		public static final String INAPP = "inapp";
	}

	// Set only by a test's own call.
	public static Purchase testPaid;

	private PurchasesUpdatedListener listener;

	public static Builder newBuilder(Context context) {
		return new Builder();
	}

	public static class Builder {
		private PurchasesUpdatedListener listener;

		public Builder setListener(PurchasesUpdatedListener listener) {
			this.listener = listener;
			return this;
		}

		public BillingClient build() {
			BillingClient client = new BillingClient();
			client.listener = listener;
			return client;
		}
	}

	public void startConnection(BillingClientStateListener listener) {
		listener.onBillingSetupFinished(BillingResponse.OK);
	}

	/**
	 * Answers before returning, with no screen; Play Billing answers later, after its purchase
	 * screen.
	 */
	public int launchBillingFlow(Activity activity, BillingFlowParams params) {
		if (testPaid != null) {
			listener.onPurchasesUpdated(BillingResponse.OK, Collections.singletonList(testPaid));
		} else {
			listener.onPurchasesUpdated(BillingResponse.USER_CANCELED, null);
		}
		return BillingResponse.OK;
	}

	public void consumeAsync(String purchaseToken, ConsumeResponseListener listener) {
		listener.onConsumeResponse(BillingResponse.OK, purchaseToken);
	}
}

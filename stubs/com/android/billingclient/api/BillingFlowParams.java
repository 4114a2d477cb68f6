package com.android.billingclient.api;

/** Stand-in for Google Play Billing's BillingFlowParams: the product to buy. */
public class BillingFlowParams {
	public static Builder newBuilder() {
		return new Builder();
	}

	public static class Builder {
		/**
		 * Dropped here; Play Billing keeps the SKU.
		 */
		public Builder setSku(String sku) {
			return this;
		}

		public Builder setType(String type) {
			return this;
		}

		public BillingFlowParams build() {
			return new BillingFlowParams();
		}
	}
}

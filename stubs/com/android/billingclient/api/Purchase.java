/*
 * Unlike Play Billing's Purchase, this stub exposes no order id or purchase time.
 */
package com.android.billingclient.api;

import org.json.JSONException;
import org.json.JSONObject;

/** Stand-in for Google Play Billing's Purchase: the signed purchase JSON and its signature. */
public class Purchase {
	private final String json;
	private final String signature;
	private final JSONObject parsed;

	public Purchase(String jsonPurchaseInfo, String signature) throws JSONException {
		this.json = jsonPurchaseInfo;
		this.signature = signature;
		this.parsed = new JSONObject(jsonPurchaseInfo);
	}

	public String getOriginalJson() {
		return json;
	}

	public String getSignature() {
		return signature;
	}

	public String getSku() {
		return parsed.optString("productId");
	}

	public String getPurchaseToken() {
		return parsed.optString("purchaseToken");
	}
}

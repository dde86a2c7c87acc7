// Stand-in for the Play Store's in-app billing service (v3), which a device has installed and this
// machine has not. It answers unpaid: its catalogue is empty and nothing is owned until a test's own
// call adds a product or an owned purchase.
package com.android.vending.billing;

import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

public class InAppBillingService extends IInAppBillingService.Stub {

	// the Intent action that stands for the store's purchase screen
	public static final String ACTION_PURCHASE = "com.android.vending.billing.PURCHASE";

	private Context m_context;
	private Map<String, String> m_productDetails = new LinkedHashMap<String, String>();
	private Map<String, String> m_purchaseData = new LinkedHashMap<String, String>();
	private Map<String, String> m_purchaseTokens = new LinkedHashMap<String, String>();

	public InAppBillingService(Context context) {
		m_context = context;
	}

	public void addProduct(String sku, String title, String price) throws JSONException {
		// Details hold only productId, title and price; the real store's JSON also carries fields
		// such as type, description and price_currency_code.
		m_productDetails.put(sku, new JSONObject().put("productId", sku).put("title", title).put("price", price).toString());
	}

	// returns the purchase data, as the store's purchase screen hands it back
	public String addPurchase(String sku, String orderId, String purchaseToken) throws JSONException {
		String purchaseData = new JSONObject().put("productId", sku).put("orderId", orderId)
				.put("purchaseToken", purchaseToken).toString();
		m_purchaseData.put(sku, purchaseData);
		m_purchaseTokens.put(sku, purchaseToken);
		return purchaseData;
	}

	@Override
	public int isBillingSupported(int apiVersion, String packageName, String type) {
		return "inapp".equals(type) ? 0 : 3;
	}

	@Override
	public Bundle getSkuDetails(int apiVersion, String packageName, String type, Bundle skusBundle) {
		ArrayList<String> details = new ArrayList<String>();
		for (String sku : skusBundle.getStringArrayList("ITEM_ID_LIST")) {
			if (m_productDetails.containsKey(sku)) {
				details.add(m_productDetails.get(sku));
			}
		}
		Bundle answer = new Bundle();
		answer.putInt("RESPONSE_CODE", 0);
		answer.putStringArrayList("DETAILS_LIST", details);
		return answer;
	}

	@Override
	public Bundle getBuyIntent(int apiVersion, String packageName, String sku, String type, String developerPayload) {
		Bundle answer = new Bundle();
		if (m_purchaseData.containsKey(sku)) {
			answer.putInt("RESPONSE_CODE", 7);
			return answer;
		}
		if (!m_productDetails.containsKey(sku)) {
			answer.putInt("RESPONSE_CODE", 4);
			return answer;
		}
		Intent purchaseScreen = new Intent(ACTION_PURCHASE);
		answer.putInt("RESPONSE_CODE", 0);
		answer.putParcelable("BUY_INTENT", PendingIntent.getActivity(m_context, 0, purchaseScreen, PendingIntent.FLAG_IMMUTABLE));
		return answer;
	}

	@Override
	public Bundle getPurchases(int apiVersion, String packageName, String type, String continuationToken) {
		Bundle answer = new Bundle();
		answer.putInt("RESPONSE_CODE", 0);
		answer.putStringArrayList("INAPP_PURCHASE_ITEM_LIST", new ArrayList<String>(m_purchaseData.keySet()));
		// No INAPP_DATA_SIGNATURE_LIST is returned, unlike the real store, and the continuation
		// token passed in is ignored.
		answer.putStringArrayList("INAPP_PURCHASE_DATA_LIST", new ArrayList<String>(m_purchaseData.values()));
		return answer;
	}

	@Override
	public int consumePurchase(int apiVersion, String packageName, String purchaseToken) {
		for (Map.Entry<String, String> owned : m_purchaseTokens.entrySet()) {
			if (owned.getValue().equals(purchaseToken)) {
				m_purchaseData.remove(owned.getKey());
				m_purchaseTokens.remove(owned.getKey());
				return 0;
			}
		}
		return 8;
	}
}

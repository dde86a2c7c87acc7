/*
 * Callbacks through which PaymentService reports billing-service connection changes and purchase,
 * restore and pending-product outcomes; each array comes with a count of its filled leading
 * entries.
 */
package uk.co.alnoria.mobiletech;

public interface IPaymentListener {

	void onServiceConnected(boolean firstConnection);
	void onServiceDisconnected();

	void onPurchaseSuccess(String productId, String orderId, String purchaseToken);
	void onPurchaseFailed();
	void onPurchaseCancelled();

	void onRestoreSuccess(String[] productIds, int length);
	void onRestoreFailed();

	void onPurchaseOwned();

	void onConsumedPendingProducts(String[] productIds, int length);
}

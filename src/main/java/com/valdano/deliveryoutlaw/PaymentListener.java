/*
 * Receives payment events for PaymentService, which MainActivity registers it with. Purchase
 * success, cancellation and failure, along with consumed pending products, are native methods, so
 * they go straight to native code. Owned purchases, service connection changes and restores are
 * only logged.
 */
package com.valdano.deliveryoutlaw;

import uk.co.alnoria.mobiletech.IPaymentListener;
import uk.co.alnoria.mobiletech.MTLog;

public class PaymentListener implements IPaymentListener {
	private String TAG = "MT_PaymentListener";

	@Override
	public native void onConsumedPendingProducts(String[] skus, int productCount);

	@Override
	public void onPurchaseOwned() {
		MTLog.Debug(TAG, "onPurchaseOwned");
	}

	@Override
	public native void onPurchaseCancelled();

	@Override
	public native void onPurchaseFailed();

	@Override
	public native void onPurchaseSuccess(String productId,
			String orderId, String purchaseToken);

	// -----
	// Not implemented methods;
	// -----

	@Override
	public void onServiceConnected(boolean firstConnection) {
		MTLog.Debug(TAG, "onServiceConnected");
	}

	@Override
	public void onServiceDisconnected() {
		MTLog.Debug(TAG, "onServiceDisconnected");
	}

	@Override
	public void onRestoreSuccess(String[] skus, int productCount) {
		MTLog.Debug(TAG, "onRestoreSuccess");
	}

	@Override
	public void onRestoreFailed() {
		MTLog.Debug(TAG, "onRestoreFailed");
	}
}

// Stand-in for the Play Store's in-app billing v3 interface (IInAppBillingService.aidl),
// with only the calls PaymentService makes. No registry serves it.
package com.android.vending.billing;

import android.os.Binder;
import android.os.Bundle;
import android.os.IBinder;
import android.os.RemoteException;

public interface IInAppBillingService {

	int isBillingSupported(int apiVersion, String packageName, String type) throws RemoteException;

	Bundle getSkuDetails(int apiVersion, String packageName, String type, Bundle skusBundle) throws RemoteException;

	Bundle getBuyIntent(int apiVersion, String packageName, String sku, String type, String developerPayload) throws RemoteException;

	Bundle getPurchases(int apiVersion, String packageName, String type, String continuationToken) throws RemoteException;

	int consumePurchase(int apiVersion, String packageName, String purchaseToken) throws RemoteException;

	public static abstract class Stub extends Binder implements IInAppBillingService {

		public static IInAppBillingService asInterface(IBinder service) {
			if (service == null) {
				return null;
			}
			// Casts the binder directly, unlike generated AIDL code, which wraps a binder from
			// another process in a proxy.
			return (IInAppBillingService) service;
		}
	}
}

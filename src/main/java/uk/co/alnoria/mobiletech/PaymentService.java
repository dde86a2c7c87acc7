/*
 * Drives the Google Play in-app billing service (API version 3, type inapp) through one static
 * instance and reports results to an IPaymentListener. Construction binds the service; the binder
 * arrives in onServiceConnected and is cleared in onServiceDisconnected. PurchaseProduct launches
 * the Play buy screen, and the host Activity must forward its result to OnActivityResult, which
 * parses and consumes the purchase before reporting it. CheckPendingPurchases finds owned,
 * unconsumed products, lists them in a dialog and consumes them when OK is tapped.
 */
package uk.co.alnoria.mobiletech;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.PendingIntent;
import android.content.ComponentName;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.IntentSender;
import android.content.ServiceConnection;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Bundle;
import android.os.IBinder;
import android.os.RemoteException;

import com.android.vending.billing.IInAppBillingService;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Iterator;

import org.json.JSONException;
import org.json.JSONObject;

public class PaymentService implements ServiceConnection {
	private static String TAG = "MT_PaymentService";
			
	private Context m_context = null;
	
	private IPaymentListener m_paymentListener = null;
	
	private static final int k_API_VERSION = 3; 
	private static final String k_IN_APP = "inapp";
	
	private IInAppBillingService m_iapBillingService = null;	
 	boolean m_isReady = false;
 	
 	/**
 	 * Counts onServiceConnected callbacks since construction; only the first of them reports
 	 * firstConnection as true.
 	 */
 	private int m_nSuccessfulConnections;
 	
 	/**
 	 * Holds the product whose buy screen is open. It is reset to an empty string before each
 	 * attempt and after each result, set only after a successful launch, and read only for
 	 * logging.
 	 */
 	private String m_currentPurchasingProductId;
 	
 	/**
 	 * True only when the binder is connected and isBillingSupported returns response code 0; a
 	 * missing binder or a RemoteException gives false.
 	 */
 	private boolean _isBillingSupported()
 	{
 		boolean bSuccess = false;
 		
 		if (m_iapBillingService == null)
 		{
 			MTLog.Error(TAG, "m_iapBillingService == null. No service connection");
 			return bSuccess;
 		}
 		
 		try {
			int result = m_iapBillingService.isBillingSupported( k_API_VERSION, m_context.getPackageName(), k_IN_APP);
			
			 		
			if (result == 0)
			{
				bSuccess = true;
			}	
			else 
			{
				bSuccess = false;
			}
			
		} catch (RemoteException e) {
			e.printStackTrace();
		}	

		return bSuccess;
		
 	}
 	
 	private boolean _hasInternetConnection()
	{
		boolean connectionAvailable = false;
		
		try
		{
			ConnectivityManager cm = (ConnectivityManager) m_context.getSystemService(Context.CONNECTIVITY_SERVICE);
			NetworkInfo ni = cm.getActiveNetworkInfo();
			
			String pingHost = System.getProperty("mobiletech.pingHost", "www.google.com");
			Process p = java.lang.Runtime.getRuntime().exec("ping -c 1 " + pingHost);
			
			int returnVal = p.waitFor();
			
			MTLog.Debug(TAG, "_hasInternetConnection ping " + pingHost + " result: " + returnVal);
			
			if (ni != null && returnVal == 0) // ping succeeded
			{
				connectionAvailable = true;
			}						
		}
		catch (InterruptedException e) {
			e.printStackTrace();
		} catch (IOException e) {
			e.printStackTrace();
		}
		
		return connectionAvailable;
	}
 	
 	/**
 	 * Returns the DETAILS_LIST entries, which are JSON strings, in the order the service returns
 	 * them. Returns null when there is no binder, the response code is not 0, or the remote call
 	 * throws.
 	 */
 	private String[] _getProductInfoArray(String [] productIds)
 	{
 		String[] productInfo = null;
 		
 		if (m_iapBillingService == null)
 		{
 			MTLog.Error(TAG, "m_iapBillingService == null. No service connection");
 			return productInfo;
 		}
 		
 		try{
			ArrayList<String> skuList = new ArrayList<String>();

			// SKUs are given by the caller
 			for (int i = 0; i < productIds.length; i++)
 			{
 				MTLog.Debug(TAG, "Attempting to get product information for: " + productIds[i]);
 				skuList.add(productIds[i]);
 			}
 			
			Bundle querySkus = new Bundle();
			// ITEM_ID_LIST, RESPONSE_CODE and DETAILS_LIST are the bundle keys the billing API
			// reads and fills for SKU queries.
			querySkus.putStringArrayList("ITEM_ID_LIST",skuList);
			Bundle skuDetails = null;
			MTLog.Debug(TAG, "Get sku details " + m_context.getPackageName() + " type: " + k_IN_APP);
			skuDetails = m_iapBillingService.getSkuDetails(k_API_VERSION,m_context.getPackageName(), k_IN_APP,querySkus);
			
			int responseCode = skuDetails.getInt("RESPONSE_CODE");
			
			MTLog.Debug(TAG, "response code IAB " + responseCode);
			
			MTLog.Debug(TAG, "Bundle: " + skuDetails);
		
			// each entry is a JSON string
			if (responseCode == 0){
				ArrayList<String> productInfoList = skuDetails.getStringArrayList("DETAILS_LIST"); 
				
				productInfo = new String[productInfoList.size()];
				productInfo = productInfoList.toArray(productInfo);
				
				for (Object thisResponse : productInfoList) {
					MTLog.Debug(TAG, thisResponse.toString());
				}
			}
		}
		catch (RemoteException e) {
			MTLog.Error(TAG, "Remote Exception in PaymentService._getProductInfoArray");
			e.printStackTrace();	
		}
		
		return productInfo;
 	}
 	
 	/**
 	 * Public static flag that is true from the launch of the buy screen until _onActivityResult
 	 * runs or the launch throws.
 	 */
 	public static boolean m_isPurchaseActivityShowing = false;
 	
 	/**
 	 * Every handled outcome other than a successful launch calls onPurchaseFailed, including
 	 * response code 7 for an item already owned. A successful launch leaves the outcome to
 	 * _onActivityResult.
 	 */
 	private void _purchaseProduct(String product_id)
 	{
 		if (m_iapBillingService == null)
 		{
 			MTLog.Error(TAG, "m_iapBillingService == null. No service connection, purchase failed");
 			m_paymentListener.onPurchaseFailed();
 			return;
 		}

 		m_currentPurchasingProductId = "";
 		
		try {
			MTLog.Debug(TAG, "Attempting to send buy intent for product id: "+product_id);
			
			Bundle buyIntentBundle = m_iapBillingService.getBuyIntent(
					k_API_VERSION, m_context.getPackageName(),
					product_id, k_IN_APP, "developerPayloadString");
			
			MTLog.Debug(TAG, "Buy intent response " + buyIntentBundle.getInt("RESPONSE_CODE"));
			
			if (buyIntentBundle.getInt("RESPONSE_CODE") == 0){ //Valid response - new purchase
				PendingIntent pendingIntent = buyIntentBundle
						.getParcelable("BUY_INTENT");
				
				MTLog.Debug(TAG, "SETTING m_isPurchaseActivityShowing to true");
				// Raised before the launch; the SendIntentException handler lowers it again if
				// launching fails.
				m_isPurchaseActivityShowing = true; 
				
				((Activity) m_context).startIntentSenderForResult(pendingIntent.getIntentSender(), 1001, new Intent(),
						0, 0, 0);
				
				// Recorded only once the buy screen has launched, so a failed launch leaves it
				// empty.
				m_currentPurchasingProductId = product_id;
			} else if (buyIntentBundle.getInt("RESPONSE_CODE") == 7){
				
				//Valid response but item is already owned:
				MTLog.Debug(TAG, "Item already purchased");
				
				m_paymentListener.onPurchaseFailed();
			} else {
				m_paymentListener.onPurchaseFailed();
			}
		} catch (RemoteException e) {
			e.printStackTrace();
			m_paymentListener.onPurchaseFailed();
		} catch (IntentSender.SendIntentException e) {
			e.printStackTrace();
			m_isPurchaseActivityShowing = false;
			m_paymentListener.onPurchaseFailed();
		}

 	}
 	
	/**
	 * Calls onRestoreSuccess with the owned product ids from INAPP_PURCHASE_ITEM_LIST and their
	 * count. Calls onRestoreFailed when there is no binder, _hasInternetConnection is false, the
	 * response code is not 0, or the remote call throws.
	 */
	private void _restorePurchases() {
		MTLog.Debug(TAG, "_restorePurchases");
		
		if (m_iapBillingService == null)
		{
			MTLog.Error(TAG, "m_iapBillingService == null. No service connection, restore failed");
			m_paymentListener.onRestoreFailed();
			return;
		}
		
		if(!instance._hasInternetConnection()){
			m_paymentListener.onRestoreFailed();
		} else {
			try {
				Bundle ownedItems = m_iapBillingService.getPurchases(k_API_VERSION, m_context.getPackageName(),
				k_IN_APP, null);
				
				int response = ownedItems.getInt("RESPONSE_CODE");
				if (response == 0) {
					ArrayList<String> ownedSkus = ownedItems.getStringArrayList("INAPP_PURCHASE_ITEM_LIST");
					
					String [] productInfos = new String[ownedSkus.size()];
					productInfos = ownedSkus.toArray(productInfos);
					
					m_paymentListener.onRestoreSuccess(productInfos, ownedSkus.size());
				} else {
					m_paymentListener.onRestoreFailed();
				}
			} catch (RemoteException e) {
				e.printStackTrace();
				
				m_paymentListener.onRestoreFailed();
			}
		}
	}
	
	/**
	 * True only when consumePurchase returns response code 0; a RemoteException gives false.
	 */
	private boolean _consumeProductByToken(String purchaseToken) {
		MTLog.Debug(TAG, "_consumeProductByToken token: " + purchaseToken);
		
		try {
			int response = m_iapBillingService.consumePurchase(k_API_VERSION, m_context.getPackageName(), purchaseToken);
			
			MTLog.Debug(TAG, "Consume RESPONSE " + response);
			return response == 0;
		} catch (RemoteException e) {
			e.printStackTrace();
		}	
		return false;
	}
	
	/**
	 * False when no owned purchase matches the id; otherwise returns the consume result for that
	 * purchase's token.
	 */
	private boolean _consumeProductByProductId(String productId) {
		// must get the purchase token from our purchases list
		MTLog.Debug(TAG, "consumeProduct: " + productId);

		String purchaseToken = _getPurchaseToken(productId);
			
		return purchaseToken != null && _consumeProductByToken(purchaseToken);
	}
	
	private void _cancelProductRequest(){
	}

	/**
	 * Scans INAPP_PURCHASE_DATA_LIST for the first entry whose productId matches and returns its
	 * purchaseToken. Returns null when nothing matches or a remote or JSON error occurs. optString
	 * stops entries without a productId from throwing, so such entries simply don't match.
	 */
	private String _getPurchaseToken(String productIdForPurchase){
		MTLog.Debug(TAG, "get purchase token " + productIdForPurchase);
		
		String purchaseToken = null;
		// Get owned items
		try {
			Bundle ownedItems = m_iapBillingService.getPurchases(k_API_VERSION, m_context.getPackageName(),
					k_IN_APP, null);
			
			ArrayList<String> ownedSkus = ownedItems
					.getStringArrayList("INAPP_PURCHASE_DATA_LIST");
			
			String itemData = null;
			
			for (String item : ownedSkus) {
				MTLog.Debug(TAG, "Get purchases item: " + item);
				
				// take the first purchase data for the product id
				if (productIdForPurchase.equals(new JSONObject(item).optString("productId"))){
					
					itemData = item;
					break;
			    }
			}		   

			if (itemData != null){
				// read the purchase token from the purchase data
				JSONObject reader = null;

				reader = new JSONObject(itemData);
				
				purchaseToken = reader.getString("purchaseToken");
			}
			
		} catch (RemoteException e) {
			e.printStackTrace();
		} catch (JSONException e) {
			e.printStackTrace();
		}
		
		return purchaseToken;
	}
	
 	/**
 	 * There are three outcomes. RESULT_OK with purchase data is parsed and consumed, then reported
 	 * as success or failure. Any other result code counts as a cancellation, and RESULT_OK without
 	 * data counts as a failure. requestCode is logged but not checked.
 	 */
 	private void _onActivityResult (int requestCode, int resultCode, Intent data)
	{
 		// Swapping null for an empty Intent makes both extras read as null, which leads to the
 		// cancel or failure branch.
 		if (data == null) data = new Intent(); // the purchase screen handed back no result data
        String purchaseData = data.getStringExtra("INAPP_PURCHASE_DATA");
        String dataSignature = data.getStringExtra("INAPP_DATA_SIGNATURE");

        MTLog.Debug(TAG, "PURCHASE ACTIVITY RESULT");

        MTLog.Debug(TAG, "" + requestCode);
        MTLog.Debug(TAG, "" + resultCode);
        MTLog.Debug(TAG, "" + purchaseData);
        MTLog.Debug(TAG, "" + dataSignature);
        MTLog.Debug(TAG, "m_currentPurchasingProductId: " + m_currentPurchasingProductId);
        
        MTLog.Debug(TAG, "SETTING m_isPurchaseActivityShowing to false");

        
        // Cleared before any listener call, so listeners already see the buy screen as closed.
        m_isPurchaseActivityShowing = false;
        
        // Purchase succeded
        if (resultCode == Activity.RESULT_OK && purchaseData != null){
        	try {
        		
        		JSONObject purchaseDataJSON = new JSONObject(purchaseData);     		
        		
        		String productId = purchaseDataJSON.getString("productId");
        		
        		String orderId = purchaseDataJSON.getString("orderId");
        		
        		String purchaseToken = purchaseDataJSON.getString("purchaseToken");
        		        		
        		MTLog.Debug(TAG, "Product id: " + productId + " with token:" + purchaseToken);
        		
        		// Consume the purchase; one left unconsumed stays pending, for CheckPendingPurchases to credit
        		if (_consumeProductByToken(purchaseDataJSON.getString("purchaseToken"))) {
					m_paymentListener.onPurchaseSuccess(productId, orderId, purchaseToken);
        		} else {
        			m_paymentListener.onPurchaseFailed();
        		}

 			} catch (JSONException e) {
 				MTLog.Debug(TAG, "Failed to parse purchase data.");
 				MTLog.Debug(TAG, "Purchase failed");
 				e.printStackTrace();

 				m_paymentListener.onPurchaseFailed();
 			}
        }
        else if (resultCode != Activity.RESULT_OK)  {
        	
        	MTLog.Debug(TAG, "Purchase cancelled");

			m_paymentListener.onPurchaseCancelled();
        }
        else
        {
        	MTLog.Debug(TAG, "Purchase failed");

        	m_paymentListener.onPurchaseFailed();
        }
        
        m_currentPurchasingProductId = "";
    }
	
	@Override
	public void onServiceConnected(ComponentName name, IBinder service) {
		boolean firstConnection = m_nSuccessfulConnections == 0;		
		m_paymentListener.onServiceConnected(firstConnection);
		
		// asInterface turns the raw binder into the billing interface that every other call here
		// goes through.
		m_iapBillingService = IInAppBillingService.Stub.asInterface(service);

		m_nSuccessfulConnections++; 
		
		MTLog.Debug(TAG, "SurgeonServiceConnection.onServiceConnected");		
	}

	@Override
	public void onServiceDisconnected(ComponentName name) {
		// With the binder dropped, entry points that check it fail or return early until the
		// service connects again.
		m_iapBillingService = null;
		m_paymentListener.onServiceDisconnected();
		MTLog.Debug(TAG, "SurgeonServiceConnection.onServiceDisconnected");		

		MTLog.Debug(TAG, "Payment service disconnected, current transaction: " + m_currentPurchasingProductId);
	}
	
	private void _stop()
	{
		// Stops the started service and unbinds the connection made in the constructor. It goes
		// through the static instance, so Init must have run.
		instance.m_context.stopService(new Intent("com.android.vending.billing.InAppBillingService.BIND").setPackage("com.android.vending"));
        instance.m_context.unbindService(instance);
	}
	
	/**
	 * Needs a binder and an internet connection; without them it only logs. Owned product ids are
	 * passed to getSkuDetails, and on response code 0 the details list is shown on the UI thread,
	 * which needs the context to be an Activity. Nothing is shown when no product is owned.
	 */
	private void _checkPendingPurchase(){
		
		MTLog.Debug(TAG, "_checkPendingPurchase");
		
		if (m_iapBillingService == null)
		{
			MTLog.Error(TAG, "m_iapBillingService == null. No service connection");
			return;
		}
		
		if(!instance._hasInternetConnection()){
			// no internet, bye bye
			MTLog.Debug(TAG, "no internet connection");
		} else {
			//has internet connection, check for unconsumed items
			try {
				Bundle ownedItems = m_iapBillingService.getPurchases(k_API_VERSION, m_context.getPackageName(),
				k_IN_APP, null);
				
				int response = ownedItems.getInt("RESPONSE_CODE");
				if (response == 0) {

					if (ownedItems != null){
						
						ArrayList<String> ownedSkus = ownedItems.getStringArrayList("INAPP_PURCHASE_ITEM_LIST");
						MTLog.Debug(TAG, "owned Skus: " + ownedSkus.toString());
						
						MTLog.Debug(TAG, "INAPP_PURCHASE_DATA_LIST " + ownedItems.getStringArrayList("INAPP_PURCHASE_DATA_LIST").toString());
						
						final Bundle skuBundle;

						ArrayList<String> skuList = new ArrayList<String>();

						for (String s : ownedSkus)
						{
							MTLog.Debug(TAG, "Attempting to get product information for: "+s);
							skuList.add(s);
						}
						
						if(skuList.size()>0){
							Bundle querySkus = new Bundle();
							querySkus.putStringArrayList("ITEM_ID_LIST",skuList);
							
							skuBundle = m_iapBillingService.getSkuDetails(k_API_VERSION,m_context.getPackageName(), k_IN_APP,querySkus);
																	
							int responseCode = skuBundle.getInt("RESPONSE_CODE");
							
						
							MTLog.Debug(TAG, "response code IAB "+responseCode);
							MTLog.Debug(TAG, ""+skuBundle);
							MTLog.Debug(TAG, ""+skuBundle.getStringArrayList("DETAILS_LIST"));
							
							if(responseCode == 0){
								//If we got this far, all seemed fine.
								((Activity)m_context).runOnUiThread(new Runnable(){
									
									@Override
									public void run(){
										
										ArrayList<String> skuDetailsArray = skuBundle.getStringArrayList("DETAILS_LIST");
										
										_showPendingItemsToUser(skuDetailsArray);
									}
								});
							} else {
								MTLog.Error(TAG, "Problem retrieving product SKUs in _checkPendingPurchases");
							}
						}
					} else {
						MTLog.Debug(TAG,"no owned items");
					}
				} 
			} catch (RemoteException e) {
				e.printStackTrace();
			}
		}
	}
	
	/**
	 * Builds a message with one line for each entry that parses and has a non-empty title, and
	 * shows it with a single OK button. Nothing is consumed until OK is tapped.
	 */
	private void _showPendingItemsToUser(ArrayList<String> skuDetailsArray)
	{
		MTLog.Debug(TAG, "_showPendingItemsToUser " + skuDetailsArray.toString());
		
		String itemsListMessage = "The following items will be credited to your account:";
		
		Iterator<String> i = skuDetailsArray.iterator();
        while (i.hasNext()) {
    		String skuDetailString = i.next();
        	try {
				JSONObject reader = new JSONObject(skuDetailString);
				
				String itemTitle = reader.getString("title");
				 
				if(itemTitle != null && itemTitle.length() > 0 ){
					itemsListMessage = itemsListMessage + "\n" + itemTitle;  
				}
				
			} catch (JSONException e) {
				e.printStackTrace();
			}            
        }
        
        new AlertDialog.Builder(m_context)
        		.setTitle("You have pending transactions!")
                .setMessage(itemsListMessage)
                		
                .setNeutralButton("OK", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int whichButton) {
    					// productIds is sized for every entry but filled only with ids whose
    					// consume succeeded, and currentArrayPos is passed as the count. With 3
    					// entries of which 2 consume, the array has length 3, the count is 2 and
    					// the last slot stays null.
    					int numProductsToConsume = skuDetailsArray.size();
    					String[] productIds = new String[numProductsToConsume];		
    					int currentArrayPos = 0;

    					Iterator<String> it = skuDetailsArray.iterator();
    			        while (it.hasNext()) {
    			        	String skuDetailString = it.next();
    			        	try {
    	        				JSONObject reader = new JSONObject(skuDetailString);
    	        				
    	        				String productId = reader.getString("productId");
    	        				 
    	        				if(productId != null && productId.length() > 0 && _consumeProductByProductId(productId)){
    	        					productIds[currentArrayPos++] = productId;
    	        				}
    	        				
    	        			} catch (JSONException e) {
    	        				e.printStackTrace();
    	        			}		           
    			        }
    					
    		        	m_paymentListener.onConsumedPendingProducts(productIds, currentArrayPos);   					
                    }
                }).show();
	}
	
	
	
	// static interface
		
	private static PaymentService instance = null;
	
	/**
	 * bindService with BIND_AUTO_CREATE returns before the binder arrives, so calls made right
	 * after construction find m_iapBillingService null until onServiceConnected runs. The service
	 * is also started explicitly.
	 */
	public PaymentService(Context context, IPaymentListener paymentListener)
	{
		m_context = context;
		
		m_paymentListener = paymentListener;
		
		m_nSuccessfulConnections = 0;
				
		//Bind IInAppBillingService for InApp purchases
		Intent iapIntent = new Intent("com.android.vending.billing.InAppBillingService.BIND");
		iapIntent.setPackage("com.android.vending");

        m_context.bindService(iapIntent, this, Context.BIND_AUTO_CREATE);
        m_context.startService(iapIntent);
	}
	
	/**
	 * The assert guards against a second instance replacing the first, but it is only checked when
	 * assertions are enabled.
	 */
	public static void Init(Context context, IPaymentListener paymentListener)
	{
		assert(instance == null);
		instance = new PaymentService(context, paymentListener);
	}
	
	/**
	 * Unbinds, then drops the context and the instance; static calls made after this need a fresh
	 * Init.
	 */
	public static void Destroy()
	{
		instance._stop();
		instance.m_context = null;
		instance = null;
	}
	
	/**
	 * Checks connectivity first, which includes a blocking ping, and asks the billing service only
	 * if that check passes.
	 */
	public static boolean CanMakePayments()
	{	
		// make sure we have an internet connection before we try to do more complex queries about IAB
		if (!instance._hasInternetConnection()) return false;
		
		return instance._isBillingSupported();
	}
	
	public static String[] GetProductInfoArray(String[] productIds)
	{
		assert(instance != null);
		return instance._getProductInfoArray(productIds);
	}
	

	public static void RestorePurchases()
	{
 	 	instance._restorePurchases();
	}

	public static void PurchaseProduct(String product_id)
	{
		instance._purchaseProduct(product_id);
	}

	public static void OnActivityResult(int requestCode, int resultCode, Intent data)
	{
		instance._onActivityResult(requestCode, resultCode, data);
	}

	/**
	 * Case-insensitive substring test: "pack_VGP_01" contains "vgp" once lowercased, so it returns
	 * true.
	 */
	public static boolean IsVGPPurchase(String purchaseId){
		
		MTLog.Debug(TAG, "IsVGPPurchase: " + purchaseId + " " + purchaseId.toLowerCase().contains("vgp"));
		
		return purchaseId.toLowerCase().contains("vgp");
	}
	
	public static void CheckPendingPurchases(){
		instance._checkPendingPurchase();
	}	
	
	/**
	 * Runs the same blocking network and ping check that gates restore and pending-purchase
	 * queries.
	 */
	public static boolean HasInternetConnection(){
		return instance._hasInternetConnection();
	}
}

/*
 * Drives PaymentService against the billing stub that GameTestCase binds: support and product
 * details, a purchase through the store screen and its handed-back result, the failing paths,
 * restoring, pending purchases shown and consumed, and telling VGP ids apart. Outcomes are read
 * from lines logged under MT_Game and MT_PaymentListener.
 */
package uk.co.alnoria.mobiletech;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.ComponentName;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Looper;

import com.valdano.deliveryoutlaw.GameTestCase;

import java.util.Arrays;
import java.util.List;

import org.junit.Test;
import org.robolectric.shadows.ShadowActivity.IntentForResult;
import org.robolectric.shadows.ShadowAlertDialog;

public class PaymentServiceTest extends GameTestCase {

	private List<String> ownedSkus() {
		// 3 is the billing API version; the list holds the SKUs the stub still counts as owned, so
		// a consumed purchase drops out.
		return m_billing.getPurchases(3, m_activity.getPackageName(), "inapp", null).getStringArrayList("INAPP_PURCHASE_ITEM_LIST");
	}

	private IntentForResult storeScreen() {
		return shadowOf(m_activity).getNextStartedActivityForResult();
	}

	@Test
	public void canMakePaymentsAndGetsProductInfo() throws Exception {
		assertTrue(PaymentService.CanMakePayments());
		m_billing.addProduct("coins", "Bag of coins", "0.99");
		m_billing.addProduct("gems", "Box of gems", "1.99");

		String[] info = PaymentService.GetProductInfoArray(new String[] {"coins", "gems"});

		assertEquals(2, info.length);
		assertTrue(info[0].contains("\"productId\":\"coins\"") && info[0].contains("Bag of coins"));
		assertTrue(info[1].contains("\"productId\":\"gems\"") && info[1].contains("1.99"));
	}

	@Test
	public void purchaseGoesThroughTheStoreScreenAndIsConsumed() throws Exception {
		m_billing.addProduct("coins", "Bag of coins", "0.99");
		PaymentService.PurchaseProduct("coins");
		IntentForResult started = storeScreen();
		// PaymentService starts the store screen with request code 1001, and only results for that
		// code reach it.
		assertEquals(1001, started.requestCode);

		String purchaseData = m_billing.addPurchase("coins", "order-1", "token-1");
		shadowOf(m_activity).receiveResult(started.intent, Activity.RESULT_OK,
				new Intent().putExtra("INAPP_PURCHASE_DATA", purchaseData).putExtra("INAPP_DATA_SIGNATURE", "signature"));

		// The engine line gives SKU, order id and token, in that order, from the handed-back
		// purchase data.
		assertEquals("onPurchaseSuccess coins order-1 token-1", lastLine("MT_Game"));
		assertTrue(ownedSkus().isEmpty());
	}

	@Test
	public void cancelledFailedOwnedAndUnboundPurchasesReachTheEngine() throws Exception {
		m_billing.addProduct("coins", "Bag of coins", "0.99");
		PaymentService.PurchaseProduct("coins");
		shadowOf(m_activity).receiveResult(storeScreen().intent, Activity.RESULT_CANCELED, new Intent());
		assertEquals("onPurchaseCancelled", lastLine("MT_Game"));

		PaymentService.PurchaseProduct("coins");
		shadowOf(m_activity).receiveResult(storeScreen().intent, Activity.RESULT_OK, new Intent());
		assertEquals("onPurchaseFailed", lastLine("MT_Game"));

		PaymentService.PurchaseProduct("coins");
		// Data with only a productId and no signature extra is reported as a failure too.
		shadowOf(m_activity).receiveResult(storeScreen().intent, Activity.RESULT_OK,
				new Intent().putExtra("INAPP_PURCHASE_DATA", "{\"productId\":\"coins\"}"));

		// the player backs out of the store screen, which hands back no data
		PaymentService.PurchaseProduct("coins");
		shadowOf(m_activity).receiveResult(storeScreen().intent, Activity.RESULT_CANCELED, null);

		// With the intent sender throwing, no screen opens, the showing flag is cleared and a
		// failure is reported.
		shadowOf(m_activity).setThrowIntentSenderException(true);
		PaymentService.PurchaseProduct("coins");
		assertFalse(PaymentService.m_isPurchaseActivityShowing);
		shadowOf(m_activity).setThrowIntentSenderException(false);

		// not in the store's catalogue
		PaymentService.PurchaseProduct("gems");
		// The stub answers code 4 for an SKU outside its catalogue, so no screen starts and a
		// failure is reported.
		assertNull(storeScreen());

		m_billing.addPurchase("coins", "order-1", "token-1");
		PaymentService.PurchaseProduct("coins");
		// Owning coins makes the stub answer code 7, so again there is no screen and a failure is
		// reported.
		assertNull(storeScreen());
		assertFalse(PaymentService.m_isPurchaseActivityShowing);

		// the store's service goes away
		PaymentService service = (PaymentService) shadowOf(m_activity.getApplication()).getBoundServiceConnections().get(0);
		// Once disconnected, calls act as unbound: this purchase fails without asking the store.
		service.onServiceDisconnected(new ComponentName("com.android.vending", "InAppBillingService"));
		PaymentService.PurchaseProduct("gems");
		assertNull(storeScreen());
		// subList(1, 9) skips the startup nativeInit line and takes the eight outcomes above, one
		// per attempt, in order.
		assertEquals(Arrays.asList("onPurchaseCancelled", "onPurchaseFailed", "onPurchaseFailed", "onPurchaseCancelled",
				"onPurchaseFailed", "onPurchaseFailed", "onPurchaseFailed", "onPurchaseFailed"), engineLog().subList(1, 9));

		// Unbound, support is false, product info is null, restore fails and no pending dialog is
		// shown.
		assertFalse(PaymentService.CanMakePayments());
		assertNull(PaymentService.GetProductInfoArray(new String[] {"coins"}));
		PaymentService.RestorePurchases();
		assertEquals("onRestoreFailed", lastLine("MT_PaymentListener"));
		PaymentService.CheckPendingPurchases();
		assertNull(ShadowAlertDialog.getLatestAlertDialog());
	}

	@Test
	public void restoreListsOwnedPurchasesAndFailsWithoutConnection() throws Exception {
		m_billing.addPurchase("coins", "order-1", "token-1");
		PaymentService.RestorePurchases();
		assertEquals("onRestoreSuccess", lastLine("MT_PaymentListener"));
		assertEquals(Arrays.asList("coins"), ownedSkus());
		assertTrue(PaymentService.HasInternetConnection());

		// A .invalid host never resolves, so the connectivity check fails, which also turns off
		// payments and makes restore fail.
		System.setProperty("mobiletech.pingHost", "unreachable.invalid");
		try {
			assertFalse(PaymentService.HasInternetConnection());
			assertFalse(PaymentService.CanMakePayments());
			PaymentService.RestorePurchases();
			assertEquals("onRestoreFailed", lastLine("MT_PaymentListener"));
		} finally {
			// Set back so later tests in the same JVM find a connection.
			System.setProperty("mobiletech.pingHost", "127.0.0.1");
		}
	}

	@Test
	public void pendingPurchasesAreShownAndConsumedOnOk() throws Exception {
		m_billing.addProduct("coins", "Bag of coins", "0.99");
		m_billing.addProduct("gems", "Box of gems", "1.99");
		m_billing.addPurchase("coins_x2", "order-0", "token-0"); // no longer in the store's catalogue
		m_billing.addPurchase("coins", "order-1", "token-1");
		m_billing.addPurchase("gems", "order-2", "token-2");

		PaymentService.CheckPendingPurchases();
		AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
		assertEquals("You have pending transactions!", shadowOf(dialog).getTitle());
		// Only SKUs still in the catalogue are listed, by title, one per line, so coins_x2 is left
		// out.
		assertEquals("The following items will be credited to your account:\nBag of coins\nBox of gems",
				shadowOf(dialog).getMessage());
		dialog.getButton(DialogInterface.BUTTON_NEUTRAL).performClick();
		// Runs what the click posted to the main looper, so consuming has finished before the
		// checks.
		shadowOf(Looper.getMainLooper()).idle();

		assertEquals("onConsumedPendingProducts coins gems 2", lastLine("MT_Game"));
		// coins_x2 stays owned, since only the listed purchases are consumed.
		assertEquals(Arrays.asList("coins_x2"), ownedSkus());
	}

	@Test
	public void resultsOfOtherRequestsDoNotReachPayments() {
		m_activity.startActivityForResult(new Intent("other.screen"), 7);
		// Code 7 is not the store's request, so the engine log must keep only its startup line.
		shadowOf(m_activity).receiveResult(storeScreen().intent, Activity.RESULT_OK, new Intent());
		assertEquals(1, engineLog().size());
	}

	@Test
	public void vgpPurchasesAreToldByTheirId() {
		// Mixed-case VgP still matches, so the id test ignores case.
		assertTrue(PaymentService.IsVGPPurchase("com.valdano.VgP_pack"));
		assertFalse(PaymentService.IsVGPPurchase("com.valdano.coins"));
	}
}

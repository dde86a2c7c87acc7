/*
 * Gives each Robolectric test a running game: a fresh billing stub is registered as the service
 * bound for the store's billing intent, and only then is MainActivity built and started, so its
 * startup binds to that stub. After each test, whatever activity m_controller holds is destroyed
 * unless the test already did so. The log helpers read messages back by tag, in the order they
 * were logged.
 */
package com.valdano.deliveryoutlaw;

import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.ComponentName;
import android.content.Intent;

import com.android.vending.billing.InAppBillingService;

import java.util.ArrayList;
import java.util.List;

import org.junit.After;
import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLog;

// Starts MainActivity the way the host does, on a device with the store's billing service installed,
// and reads what reached the Android log.
@RunWith(RobolectricTestRunner.class)
public abstract class GameTestCase {
	protected ActivityController<MainActivity> m_controller;
	protected MainActivity m_activity;
	protected InAppBillingService m_billing;

	@Before
	public void startGame() {
		Application application = RuntimeEnvironment.getApplication();
		m_billing = new InAppBillingService(application);
		// Registered before setup, since MainActivity binds to billing while it starts.
		shadowOf(application).setComponentNameAndServiceForBindServiceForIntent(
				new Intent("com.android.vending.billing.InAppBillingService.BIND").setPackage("com.android.vending"),
				new ComponentName("com.android.vending", InAppBillingService.class.getName()), m_billing);
		m_controller = Robolectric.buildActivity(MainActivity.class).setup();
		m_activity = m_controller.get();
	}

	@After
	public void stopGame() {
		// Tests may destroy the activity themselves or replace m_controller with a new one, so
		// only a live activity is destroyed here.
		if (!m_controller.get().isDestroyed()) {
			m_controller.destroy();
		}
	}

	protected static List<String> log(String tag) {
		List<String> messages = new ArrayList<String>();
		for (ShadowLog.LogItem item : ShadowLog.getLogsForTag(tag)) {
			messages.add(item.msg);
		}
		return messages;
	}

	// what the engine (libgame) was handed
	protected static List<String> engineLog() {
		return log("MT_Game");
	}

	protected static String lastLine(String tag) {
		List<String> messages = log(tag);
		// Null when nothing was logged under the tag.
		return messages.isEmpty() ? null : messages.get(messages.size() - 1);
	}
}

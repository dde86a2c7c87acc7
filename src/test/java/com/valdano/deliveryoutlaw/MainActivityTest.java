/*
 * Checks MainActivity's lifecycle from outside: startup hands the engine one init call, marks push
 * registration, sets up GooglePlayServices and binds payments; a pause and resume reach the video
 * and ad helpers; destroying clears and unbinds; and prepareToDie starts the home screen.
 */
package com.valdano.deliveryoutlaw;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.content.ServiceConnection;

import java.util.Arrays;
import java.util.List;

import org.junit.Test;
import org.robolectric.Robolectric;

import uk.co.alnoria.mobiletech.PaymentService;

public class MainActivityTest extends GameTestCase {

	@Test
	public void startReachesEveryPartThenPausesResumesAndStartsAgain() {
		assertEquals(1, engineLog().size());
		assertTrue(engineLog().get(0).startsWith("nativeInit com.valdano.deliveryoutlaw.MainActivity@"));
		assertTrue(m_activity.getSharedPreferences("pushio", Context.MODE_PRIVATE).getBoolean("registered", false));
		assertNotNull(GooglePlayServices.instance);
		List<ServiceConnection> bound = shadowOf(m_activity.getApplication()).getBoundServiceConnections();
		// The first bound connection is the PaymentService object, which serves as its own
		// ServiceConnection.
		assertTrue(bound.get(0) instanceof PaymentService);
		assertEquals(Arrays.asList("onServiceConnected"), log("MT_PaymentListener"));

		m_controller.pause().resume();
		// Setup already resumed once, so a pause and resume add OnPause and a second OnResume;
		// AdUtils logs no pause.
		assertEquals(Arrays.asList("Init", "OnResume", "OnPause", "OnResume"), log("MT_VideoUtils"));
		assertEquals(Arrays.asList("Init", "OnResume", "OnResume"), log("MT_AdUtils"));

		m_controller.destroy();
		assertNull(GooglePlayServices.instance);
		assertTrue(shadowOf(m_activity.getApplication()).getBoundServiceConnections().isEmpty());

		m_controller = Robolectric.buildActivity(MainActivity.class).setup();
		// The MT_Game log still holds the first activity's line, so a second start makes two.
		assertEquals(2, engineLog().size());
	}

	@Test
	public void prepareToDieSendsThePlayerHome() {
		m_activity.prepareToDie();
		Intent home = shadowOf(m_activity).getNextStartedActivity();
		assertEquals(Intent.ACTION_MAIN, home.getAction());
		assertTrue(home.hasCategory(Intent.CATEGORY_HOME));
	}
}

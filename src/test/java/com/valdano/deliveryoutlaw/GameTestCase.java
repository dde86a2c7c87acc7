package com.valdano.deliveryoutlaw;

import java.util.ArrayList;
import java.util.List;

import org.junit.After;
import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLog;

// Starts MainActivity the way the host does, and reads what reached the Android log.
@RunWith(RobolectricTestRunner.class)
public abstract class GameTestCase {
	protected ActivityController<MainActivity> m_controller;
	protected MainActivity m_activity;

	@Before
	public void startGame() {
		m_controller = Robolectric.buildActivity(MainActivity.class).setup();
		m_activity = m_controller.get();
	}

	@After
	public void stopGame() {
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
}

// Stand-in for the Push IO service's client library (com.pushio.manager), which no registry
// serves. No network: registration is remembered in the app's preferences.
package com.pushio.manager;

import android.content.Context;

public class PushIOManager {

	private Context m_context;

	private PushIOManager(Context context) {
		m_context = context;
	}

	public static PushIOManager getInstance(Context context) {
		// Returns a new object on every call, unlike the library, which keeps one shared instance.
		return new PushIOManager(context);
	}

	public void ensureRegistration() {
		m_context.getSharedPreferences("pushio", Context.MODE_PRIVATE).edit().putBoolean("registered", true).apply();
	}
}

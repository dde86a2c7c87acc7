/*
 * Holds one shared instance that does nothing but keep the Activity given to Init; Init logs and
 * replaces any earlier instance, and Destroy drops it.
 */
package com.valdano.deliveryoutlaw;

import android.app.Activity;

import uk.co.alnoria.mobiletech.MTLog;

public class AmbientPlayer {
	private static String TAG = "MT_AmbientPlayer";

	private Activity m_activity = null;

	private static AmbientPlayer instance = null;

	public AmbientPlayer(Activity activity)
	{
		m_activity = activity;
	}

	public static void Init(Activity activity)
	{
		MTLog.Debug(TAG, "Init");
		instance = new AmbientPlayer(activity);
	}

	public static void Destroy()
	{
		instance = null;
	}
}

/*
 * Holds one shared instance that remembers the current Activity: Init creates it, OnResume swaps
 * in the resumed Activity, and Destroy clears it.
 */
package com.valdano.deliveryoutlaw;

import android.app.Activity;

import uk.co.alnoria.mobiletech.MTLog;

public class AdUtils {
	private static String TAG = "MT_AdUtils";

	private Activity m_activity = null;

	private static AdUtils instance = null;

	private void _onResume(Activity activity)
	{
		MTLog.Debug(TAG, "OnResume");
		m_activity = activity;
	}

	public AdUtils(Activity activity)
	{
		m_activity = activity;
	}

	public static void Init(Activity activity)
	{
		MTLog.Debug(TAG, "Init");
		instance = new AdUtils(activity);
	}

	public static void Destroy()
	{
		instance = null;
	}

	public static void OnResume(Activity activity)
	{
		// Init must have run, with no Destroy since, or instance is null here.
		instance._onResume(activity);
	}
}

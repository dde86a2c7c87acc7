/*
 * Holds one shared instance tracking the current Activity: Init creates it, OnResume swaps in the
 * resumed Activity, OnPause only logs, and Destroy clears it.
 */
package com.valdano.deliveryoutlaw;

import android.app.Activity;

import uk.co.alnoria.mobiletech.MTLog;

public class VideoUtils {
	private static String TAG = "MT_VideoUtils";

	private Activity m_activity = null;

	private static VideoUtils instance = null;

	private void _onResume(Activity activity)
	{
		MTLog.Debug(TAG, "OnResume");
		m_activity = activity;
	}

	public VideoUtils(Activity activity)
	{
		m_activity = activity;
	}

	public static void Init(Activity activity)
	{
		MTLog.Debug(TAG, "Init");
		instance = new VideoUtils(activity);
	}

	public static void Destroy()
	{
		instance = null;
	}

	public static void OnPause()
	{
		MTLog.Debug(TAG, "OnPause");
	}

	public static void OnResume(Activity activity)
	{
		// Init must have run, with no Destroy since, or instance is null here.
		instance._onResume(activity);
	}
}

/*
 * Holds one shared instance that stores the Activity given to Init and nothing more; Init logs and
 * replaces any earlier instance, and Destroy drops it.
 */
package com.valdano.deliveryoutlaw;

import android.app.Activity;

import uk.co.alnoria.mobiletech.MTLog;

public class ExpansionDownloader {
	private static String TAG = "MT_ExpansionDownloader";

	private Activity m_activity = null;

	private static ExpansionDownloader instance = null;

	public ExpansionDownloader(Activity activity)
	{
		m_activity = activity;
	}

	public static void Init(Activity activity)
	{
		MTLog.Debug(TAG, "Init");
		instance = new ExpansionDownloader(activity);
	}

	public static void Destroy()
	{
		instance = null;
	}
}

/*
 * Keeps a single shared instance holding the Activity passed to Init, which logs and replaces any
 * earlier one; Destroy sets the instance back to null.
 */
package com.valdano.deliveryoutlaw;

import android.app.Activity;

import uk.co.alnoria.mobiletech.MTLog;

public class CocosSoundExtras {
	private static String TAG = "MT_CocosSoundExtras";

	private Activity m_activity = null;

	private static CocosSoundExtras instance = null;

	public CocosSoundExtras(Activity activity)
	{
		m_activity = activity;
	}

	public static void Init(Activity activity)
	{
		MTLog.Debug(TAG, "Init");
		instance = new CocosSoundExtras(activity);
	}

	public static void Destroy()
	{
		instance = null;
	}
}

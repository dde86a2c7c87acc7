/*
 * Keeps one shared instance with the Activity handed to Init; each Init logs and replaces the
 * previous instance, while Destroy sets it to null.
 */
package com.valdano.deliveryoutlaw;

import android.app.Activity;

import uk.co.alnoria.mobiletech.MTLog;

public class UserTrackingUtils {
	private static String TAG = "MT_UserTrackingUtils";

	private Activity m_activity = null;

	private static UserTrackingUtils instance = null;

	public UserTrackingUtils(Activity activity)
	{
		m_activity = activity;
	}

	public static void Init(Activity activity)
	{
		MTLog.Debug(TAG, "Init");
		instance = new UserTrackingUtils(activity);
	}

	public static void Destroy()
	{
		instance = null;
	}
}

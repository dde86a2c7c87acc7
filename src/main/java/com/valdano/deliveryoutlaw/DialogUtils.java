/*
 * One shared instance keeps the Activity handed to Init; Init logs and overwrites any previous
 * instance, and Destroy clears it to null.
 */
package com.valdano.deliveryoutlaw;

import android.app.Activity;

import uk.co.alnoria.mobiletech.MTLog;

public class DialogUtils {
	private static String TAG = "MT_DialogUtils";

	private Activity m_activity = null;

	private static DialogUtils instance = null;

	public DialogUtils(Activity activity)
	{
		m_activity = activity;
	}

	public static void Init(Activity activity)
	{
		MTLog.Debug(TAG, "Init");
		instance = new DialogUtils(activity);
	}

	public static void Destroy()
	{
		instance = null;
	}
}

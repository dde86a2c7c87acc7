/*
 * Sends debug and error messages to the Android log, gated by one static switch that is on by
 * default.
 */
package uk.co.alnoria.mobiletech;

import android.util.Log;

public class MTLog {
	
	private static boolean DOLOG = true;
	
	public static void Debug(String tag, String log)
	{ 
		if (DOLOG)
		{
			Log.d(tag, log);
		}
	}
	
	public static void Error(String tag, String log)
	{ 
		if (DOLOG)
		{
			Log.e(tag, log);
		}
	}
}

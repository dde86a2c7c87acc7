/*
 * Keeps one AppUtils around a host Activity in a static field, so static helpers can read the
 * installed version code and open a URL in a browser. Init must run before GetAppBuild or
 * OpenURLInWebBrowser, and Destroy drops the instance. GetLocale and GetLanguage read the default
 * Locale and need no instance.
 */
package uk.co.alnoria.mobiletech;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;

import java.util.Locale;

public class AppUtils {
	private static String TAG = "MT_AppUtils";

	private Activity m_activity = null;
	
	/**
	 * Reads the package's versionCode and returns it as a decimal string, so versionCode 42 gives
	 * "42". If the package lookup throws, the result stays "0".
	 */
	private String _getAppBuild()
	{
		int versionCode = 0;
		
		try {
			versionCode = m_activity.getPackageManager().getPackageInfo(m_activity.getPackageName(), 0).versionCode;	    
		} catch (PackageManager.NameNotFoundException e) {
			e.printStackTrace();
		} 
		
		return versionCode + "";
	}

	private void _openURLInWebBrowser(String url)
	{
		Intent intent = new Intent(Intent.ACTION_VIEW);
		intent.setData(Uri.parse(url));
		m_activity.startActivity(intent);		
	}
	
	public AppUtils(Activity activity)
	{
		m_activity = activity;
	}
	
	// static interface
	
	private static AppUtils instance;
	
	public static void Init(Activity activity)
	{
		MTLog.Debug(TAG, "Init");
		instance = new AppUtils(activity);
	}
	
	public static void Destroy()
	{
		instance = null;
	}
	
	public static String GetAppBuild()
	{
		if (instance == null)
		{
			MTLog.Debug(TAG, "GetAppBuild - AppUtils.instance is null");
		}
		return instance._getAppBuild();
	}

	public static String GetLocale()
	{
		return Locale.getDefault().toString();
	}
	
	public static String GetLanguage()
	{
		return Locale.getDefault().getLanguage();
	}

	public static void OpenURLInWebBrowser(String url)
	{
		assert(instance != null) : "AppUtils not initialised";
		instance._openURLInWebBrowser(url);
	}
	
}

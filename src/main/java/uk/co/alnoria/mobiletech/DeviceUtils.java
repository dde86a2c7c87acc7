/*
 * Reports facts about the device: a display name built from manufacturer and model, the model
 * alone, the build serial as an id, and the first non-loopback IPv4 address found. Only
 * GetUniqueDeviceId goes through the static instance, so Init must run before it. The other static
 * methods read Build or the network interfaces directly.
 */
package uk.co.alnoria.mobiletech;

import android.app.Activity;
import android.os.Build;

import java.net.InetAddress;
import java.net.NetworkInterface;
import java.util.Collections;
import java.util.List;

import org.apache.http.conn.util.InetAddressUtils;

public class DeviceUtils {
	
	private static String TAG = "MT_DeviceUtils";

	private Activity m_activity = null;
	
	private static DeviceUtils instance = null;
	
	private String _getUniqueDeviceId() {
		return android.os.Build.SERIAL;		
	}	
	
	
	// static interface
	
	public DeviceUtils(Activity activity)
	{
		m_activity = activity;
	}
	
	public static void Init(Activity activity)
	{
		MTLog.Debug(TAG, "Init");
		
		instance = new DeviceUtils(activity);
	}
	
	public static void Destroy()
	{
		instance = null;
	}
		
	/**
	 * Adds the manufacturer in front unless the model already starts with it, and the check is
	 * case-sensitive. Manufacturer "Acme" with model "X1" gives "Acme X1", while model "Acme X1"
	 * is returned as is.
	 */
	public static String GetDeviceType(){
		String manufacturer = Build.MANUFACTURER;
		String model = Build.MODEL;
		if (!model.startsWith(manufacturer)) {
			return manufacturer + " " + model;
		} else {
			return model;
		}
	}
	
	public static String GetDeviceModel(){
		return Build.MODEL;
	}
	
	public static String GetUniqueDeviceId()
	{
		if (instance == null)
		{
			MTLog.Debug(TAG, "GetUniqueDeviceId - DeviceUtils.instance is null");
		}
		
		return instance._getUniqueDeviceId();
	}
	
	/**
	 * Walks every interface and each of its addresses in enumeration order and returns the first
	 * non-loopback address whose text is an IPv4 literal, so IPv6 addresses are passed over.
	 * Returns an empty string when none is found or enumeration throws.
	 */
	public static String GetIPAddress(){
		try {
		    List<NetworkInterface> interfaces = Collections.list(NetworkInterface.getNetworkInterfaces());
		    for (NetworkInterface intf : interfaces) {
		        List<InetAddress> addrs = Collections.list(intf.getInetAddresses());
		        for (InetAddress addr : addrs) {
		            if (!addr.isLoopbackAddress()) {
		                String sAddr = addr.getHostAddress().toUpperCase();
		                boolean isIPv4 = InetAddressUtils.isIPv4Address(sAddr); 
		                if (isIPv4) 
		                    return sAddr;
		            }
		        }
		    }
		} catch (Exception ex) {
			ex.printStackTrace();
		}
		return "";
	}
}

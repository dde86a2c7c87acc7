/*
 * Creates directories and copies files, either from the app's bundled assets or between
 * file-system paths. Each operation reports success as a boolean and logs failures instead of
 * throwing them. Asset copying and app-directory creation need the Activity held by the static
 * instance, so Init must run first; CreateDirectory and CopyFile work on plain paths without it.
 * Destination files are overwritten, not appended to.
 */
package uk.co.alnoria.mobiletech;

import android.app.Activity;
import android.content.res.AssetManager;
import android.os.Environment;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

public class FileUtils {
	
	private static String TAG = "MT_FileUtils";
		
	private Activity m_activity = null;
	
	private void _createAppDirectory()
	{
		MTLog.Debug(TAG, "_createAppDirectory");
		
		// The app's internal files directory is created only when external storage reports
		// MEDIA_MOUNTED; any other state just logs an error.
		boolean isSDPresent = Environment.getExternalStorageState().equals(Environment.MEDIA_MOUNTED);  
		
		if (!isSDPresent)
		{	
			MTLog.Error(TAG, "No SDCARD");
		} 
		else
		{	
			String filesDir = m_activity.getFilesDir().toString();
			
			MTLog.Debug(TAG, "_createAppDirectory: " + filesDir);
			
			File storagePath = new File(filesDir);
			storagePath.mkdirs();
		}
	}

	/**
	 * Returns true only after the whole asset has been written. A missing asset, a destination
	 * that cannot be opened, or a read or write error all return false.
	 */
	private boolean _copyFileFromAssets(String src, String dest)
	{
		boolean successful = false;
		
		MTLog.Debug(TAG, "_copyFileFromAssets src: " + src + ", dest: " + dest);
		
	    AssetManager assetManager = m_activity.getResources().getAssets();
	    InputStream in;
		try {
			in = assetManager.open(src);
		} catch (IOException e) {
			MTLog.Error(TAG, "IOException error : " + e.toString());
			e.printStackTrace();
			return false;
		}
	    
	    OutputStream out;
		try {
			// Passing false truncates an existing destination instead of appending to it.
			out = new FileOutputStream(new File(dest), false);
		} catch (FileNotFoundException e) {
			MTLog.Error(TAG, "FileNotFoundException error : " + e.toString());
			e.printStackTrace();
			// The asset stream is already open at this point, so it is closed before giving up.
			try { in.close(); } catch (IOException closeError) { closeError.printStackTrace(); }
			return false;
		} catch (SecurityException e) {
			e.printStackTrace();
			try { in.close(); } catch (IOException closeError) { closeError.printStackTrace(); }
			return false;
		}
		
	    // Both streams are closed on leaving this block, including when the copy throws. The loop
	    // stops once read returns -1 at end of stream.
	    try (in; out) {	    	
	        byte[] buf = new byte[1024];
	        int len;
	        while ((len = in.read(buf)) > 0) {
	             out.write(buf, 0, len);
	        }
	        in.close();
	        out.close();
	        
		    successful = true;
	        
	    } catch (IOException e) {
			MTLog.Error(TAG, "IOException error : " + e.toString());
	        e.printStackTrace();
	    }
	    
    	return successful;
	}

	// static interface
	
	private static FileUtils instance;
	
	public FileUtils(Activity activity)
	{
		m_activity = activity;
	}
	
	public static void Init(Activity activity)
	{
		MTLog.Debug(TAG, "Init");
		
		instance = new FileUtils(activity);
	}
	
	public static void Destroy()
	{
		instance = null;
	}
	
	public static void CreateAppDirectory()
	{
		assert(instance != null) : "File.instance == null";
		instance._createAppDirectory();
	}
	
	public static boolean CreateDirectory(String directory)
	{
		File file = new File(directory);
		// mkdirs returns false when the directory already exists, so isDirectory lets an existing
		// directory count as success; a path taken by a regular file still fails.
		boolean successful = file.mkdirs() || file.isDirectory();
		
		MTLog.Debug(TAG, "Create directory: " + directory + " " + successful);
		
		assert(successful);
		
		return successful;
	}
	
	public static boolean CopyFileFromAssets(String src, String dest)
	{
		assert(instance != null) : "FileUtils.instance == null";
		
		MTLog.Debug(TAG, "CopyFileFromAssets src: " + src + " dest: " + dest);
		
		return instance._copyFileFromAssets(src, dest);
	}
	
	/**
	 * Copies srcFile over destFile in 1 KB chunks. Returns false if either file cannot be opened
	 * or any read or write fails, which can leave a partly written destination.
	 */
	public static boolean CopyFile(String srcFile, String destFile)
	{
	    boolean successful = false;
	   
		try (InputStream in = new FileInputStream(new File(srcFile));
		     OutputStream out = new FileOutputStream(new File(destFile))) {
		 
	        byte[] buf = new byte[1024];
	        int len;
	        while ((len = in.read(buf)) > 0) {
	             out.write(buf, 0, len);
	        }
	        in.close();
	        out.close();
	        
		    successful = true;
		} catch (IOException e) {
			e.printStackTrace();
		}
		
		return successful;
	}
	
}

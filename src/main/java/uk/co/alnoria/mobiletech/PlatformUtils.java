/*
 * Shows Android alert dialogs and a "Connecting.." progress indicator for static callers by
 * posting each request to the UI thread of one stored activity. Init must run before any static
 * call to create the shared instance, and Destroy clears it. The progress dialog is kept in a
 * field so a later close call can dismiss the same dialog.
 */
package uk.co.alnoria.mobiletech;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.ProgressDialog;
import android.content.DialogInterface;

public class PlatformUtils 
{
    /**
     * Shared by every static method; null until Init and again after Destroy.
     */
    private static PlatformUtils instance;
    
    private Activity m_activity;    
    private ProgressDialog m_progressDialog;
    
    private static String TAG = "MT_PlatformUtils";
    
    public PlatformUtils(Activity activity)
    {
        m_activity = activity;
    } 
    
    private void _showNativeDialog(String title, String message, String closeButton)
    {      
        MTLog.Debug(TAG, "Show native dialog");

        new AlertDialog.Builder(m_activity)
        .setTitle(title)
        .setMessage(message)
        .setNeutralButton(closeButton, new DialogInterface.OnClickListener() {
            // Left empty because the neutral button already closes the dialog.
            public void onClick(DialogInterface dialog, int whichButton) { }
        }).show();
    }
    
    public void _showNativeBlockingActivityIndicator()
    {
        //progress dialog is blocking by default there is a nonCancelable option
        m_progressDialog = ProgressDialog.show
        (
            m_activity, 
            "",
            "Connecting.."
        );
    }
    
    public void _closeNativeBlockingActivityIndicator()
    {
        // Requires an earlier show call, since the field stays null until then.
        m_progressDialog.dismiss();
    }
    
    public static void Init(Activity activity) 
    {
        // Replaces any earlier instance, so later calls use this activity.
        instance = new PlatformUtils(activity);
    }
    
    public static void Destroy() 
    {
        instance = null;
    }
    
    public static void ShowNativeDialog(final String title, final String message, final String closeButton) 
    {
        // No init, crash.
        assert(instance != null);
        // Dialogs are built on the UI thread, so the work is posted there; the runnable reads the
        // instance when it runs, not when it is posted.
        instance.m_activity.runOnUiThread(new Runnable() {
            public void run() {
                instance._showNativeDialog(title, message, closeButton);
            }
        });   
    }

    public static void ShowNativeBlockingActivityIndicator()
    {
        assert(instance != null);
        MTLog.Debug(TAG, "ShowProgressDialog");
        instance.m_activity.runOnUiThread(new Runnable() {
            public void run() {
                MTLog.Debug(TAG, "ShowProgressDialog run");
                assert(instance != null);
                instance._showNativeBlockingActivityIndicator();
            }
        });
    }
    
    public static void CloseNativeBlockingActivityIndicator()
    {
        assert(instance != null);
        MTLog.Debug(TAG, "CloseNativeBlockingActivityIndicator");
        instance.m_activity.runOnUiThread(new Runnable() {
            public void run() {
                instance._closeNativeBlockingActivityIndicator();
            }
        });
    }
}

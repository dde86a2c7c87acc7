/*
 * Hosts the game. The activity loads the native library, initialises each Java helper with itself
 * on create and tears the helpers down on destroy. It also routes pause, resume and activity
 * results to the helpers that need them. All helpers and PushIO are set up before nativeInit hands
 * the activity to native code.
 */
package com.valdano.deliveryoutlaw;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import com.google.example.games.basegameutils.BaseGameActivity;
import com.pushio.manager.PushIOManager;

import uk.co.alnoria.mobiletech.AppUtils;
import uk.co.alnoria.mobiletech.DeviceUtils;
import uk.co.alnoria.mobiletech.FileUtils;
import uk.co.alnoria.mobiletech.MTLog;
import uk.co.alnoria.mobiletech.PaymentService;
import uk.co.alnoria.mobiletech.PlatformUtils;

public class MainActivity extends BaseGameActivity {
	static {
		// Runs when the class loads, so the library is in place before onCreate calls nativeInit.
		System.loadLibrary("game");
	}

	private String TAG = "MT_MainActivity";
	private PushIOManager m_pushIOManager = null;

	private static MainActivity m_instance;

	/**
	 * Both sign-in callbacks are empty; the outcome is not pushed anywhere, and GooglePlayServices
	 * reads sign-in state on demand instead.
	 */
	@Override
	public void onSignInFailed() {
	}

	@Override
	public void onSignInSucceeded() {
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		MTLog.Debug(TAG, "onCreate");
		super.onCreate(savedInstanceState);

		AppUtils.Init(this);
		DeviceUtils.Init(this);
		FileUtils.Init(this);
		PaymentService.Init(this, new PaymentListener());
		PlatformUtils.Init(this);
		AmbientPlayer.Init(this);
		CocosSoundExtras.Init(this);
		UserTrackingUtils.Init(this);
		ExpansionDownloader.Init(this);
		// This works because MainActivity extends BaseGameActivity, which is the type
		// GooglePlayServices casts the activity to.
		GooglePlayServices.Init(this);
		AdUtils.Init(this);
		DialogUtils.Init(this);
		SoundUtils.Init(this);
		VideoUtils.Init(this);

		initPushIO();

		nativeInit(this);

		m_instance = this;
	}

	@Override
	public void onDestroy() {
		super.onDestroy();
		MTLog.Debug(TAG, "onDestroy");
		AppUtils.Destroy();
		DeviceUtils.Destroy();
		FileUtils.Destroy();
		PaymentService.Destroy();
		PlatformUtils.Destroy();
		AmbientPlayer.Destroy();
		CocosSoundExtras.Destroy();
		VideoUtils.Destroy();
		UserTrackingUtils.Destroy();
		ExpansionDownloader.Destroy();
		// From here on, GooglePlayServices static calls assert on a null instance until the next
		// onCreate.
		GooglePlayServices.Destroy();
		AdUtils.Destroy();
		DialogUtils.Destroy();
		SoundUtils.Destroy();
	}

	@Override
	public void onPause() {
		MTLog.Debug(TAG, "onPause");
		super.onPause();
		VideoUtils.OnPause();
	}

	@Override
	public void onResume() {
		MTLog.Debug(TAG, "onResume");
		super.onResume();
		AdUtils.OnResume(this);
		VideoUtils.OnResume(this);
	}

	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		MTLog.Debug(TAG, "On activity result. Request code: " + requestCode
				+ ". Result code: " + resultCode);
		// Purchase flow request code
		if (requestCode == 1001) {
			// Only results for request code 1001 go to PaymentService, and those are not passed to
			// super. All other request codes go to the base class.
			PaymentService.OnActivityResult(requestCode, resultCode, data);
		} else {
			super.onActivityResult(requestCode, resultCode, data);
		}
	}
	
	private void initPushIO() {
	       // To initialize push Messaging.
	       m_pushIOManager = PushIOManager.getInstance(this);

	       // To check and update registration of the device with Push IO server.
	       m_pushIOManager.ensureRegistration();
	}

	// ----------
	// Begin private methods
	// ----------
	
	private native void nativeInit(Activity activity);

	// ----------
	// End private methods
	// ----------

	// ----------
	// Begin public methods
	// ----------
	
	public void prepareToDie() {
		// Sends the user to the home screen by starting the launcher; finish is not called here.
		Intent HomeIntent = new Intent(Intent.ACTION_MAIN);
		HomeIntent.addCategory(Intent.CATEGORY_HOME);
		HomeIntent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
		startActivity(HomeIntent);
	}

	// ----------
	// End public methods
	// ----------
}

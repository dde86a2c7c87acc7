/*
 * Wraps Android audio focus for the music stream behind one static instance and passes focus
 * changes on to native callbacks. Init must run before the static methods: it builds the instance
 * and a focus listener, and records whether other music was already playing. RequestAudioFocus
 * asks the AudioManager for focus gain once and caches the result. A loss or transient loss
 * reported to the listener gives focus up and calls onAudioFocusLost, while a gain calls
 * onAudioFocusGained.
 */
package com.valdano.deliveryoutlaw;

import android.app.Activity;
import android.media.AudioManager;

import uk.co.alnoria.mobiletech.MTLog;

public class SoundUtils {

	private static String TAG = "MT_SoundUtils";

	private Activity m_activity;
	private boolean m_hasAudioFocus = false;
	private boolean m_isMusicPlayingOnStartup;
	private AudioManager m_audioManager;
	private AudioManager.OnAudioFocusChangeListener m_afChangeListener;

	private static SoundUtils instance = null;

	private native void onAudioFocusLost();
	private native void onAudioFocusGained();

	public SoundUtils (Activity activity){
		m_activity = activity;
		m_audioManager = (AudioManager) m_activity.getSystemService(activity.AUDIO_SERVICE);
		m_afChangeListener = new AudioManager.OnAudioFocusChangeListener() {
			public void onAudioFocusChange(int focusChange) {
				if (focusChange == AudioManager.AUDIOFOCUS_GAIN) {
					MTLog.Debug(TAG, "m_afChangeListener - Music focus gained");
					m_hasAudioFocus = true;
					onAudioFocusGained();
				} else if (focusChange == AudioManager.AUDIOFOCUS_LOSS || focusChange == AudioManager.AUDIOFOCUS_LOSS_TRANSIENT) {
					MTLog.Debug(TAG, "m_afChangeListener - Music focus lost");
					// Releasing first clears m_hasAudioFocus, so a later request asks the system
					// again instead of returning a cached true.
					_releaseAudioFocus();
					onAudioFocusLost();
				}
			}
		};

		// Sampled once at construction, before this class requests focus, so it reflects music
		// started by other apps.
		m_isMusicPlayingOnStartup = m_audioManager.isMusicActive();
	}

	public static void Init(Activity activity) {
		// Asserts run only when enabled, so otherwise a second Init replaces the instance.
		assert instance == null;
		instance = new SoundUtils(activity);
	}

	public static void Destroy() {
		instance = null;
	}

	private boolean _requestAudioFocus(boolean forceStopUserMusic) {

		MTLog.Debug(TAG, "_requestAudioFocus() - isMusicActive: " + m_audioManager.isMusicActive());

    	// Returning early avoids a second request while focus is held.
    	if (m_hasAudioFocus) {
			MTLog.Debug(TAG, "Already have music focus");
			return m_hasAudioFocus;
		}

		// Any result other than granted leaves m_hasAudioFocus false, and false is returned.
		int result = m_audioManager.requestAudioFocus(m_afChangeListener, AudioManager.STREAM_MUSIC, AudioManager.AUDIOFOCUS_GAIN);
		MTLog.Debug(TAG, "_requestAudioFocus - result: " + result);
		if (result == AudioManager.AUDIOFOCUS_REQUEST_GRANTED) {
			MTLog.Debug(TAG, "_requestAudioFocus - Music focus granted");
			m_hasAudioFocus = true;
		}
		else {
			MTLog.Debug(TAG, "_requestAudioFocus - Music focus denied");
		}

		return m_hasAudioFocus;
	}

	private void _releaseAudioFocus() {
		m_hasAudioFocus = false;
		// The same listener object passed in the request identifies this holder to the
		// AudioManager.
		m_audioManager.abandonAudioFocus(m_afChangeListener);
	}

	// Static functions
	//---------------------------------------------------------------------------

	public static boolean RequestAudioFocus(boolean forceStopUserMusic) {
		assert instance != null : "Sound Utils not initialised";
		return instance._requestAudioFocus(forceStopUserMusic);
	}

	public static void ReleaseAudioFocus() {
		assert instance != null : "Sound Utils not initialised";
		instance._releaseAudioFocus();
	}

	public static boolean HasAudioFocus() {
		// After Destroy or before Init, instance is null and this throws NullPointerException.
		return instance.m_hasAudioFocus;
	}

	public static boolean GetMusicPlayingOnStartup()
	{
		MTLog.Debug(TAG, "GetMusicPlayingOnStartup() - " + instance.m_isMusicPlayingOnStartup);
		return instance.m_isMusicPlayingOnStartup;
	}
}

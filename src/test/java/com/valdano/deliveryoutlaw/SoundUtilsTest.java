/*
 * Exercises SoundUtils' audio focus against Robolectric's AudioManager shadow: requesting,
 * repeating and releasing focus, refused requests, focus changes the system reports through the
 * registered listener and their passing to the engine, and whether music was playing at startup.
 */
package com.valdano.deliveryoutlaw;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.media.AudioManager;

import org.junit.Test;
import org.robolectric.Robolectric;

public class SoundUtilsTest extends GameTestCase {

	private AudioManager audioManager() {
		return (AudioManager) m_activity.getSystemService(Context.AUDIO_SERVICE);
	}

	@Test
	public void audioFocusIsRequestedHeldAndReleased() {
		assertTrue(SoundUtils.RequestAudioFocus(false));
		assertTrue(SoundUtils.HasAudioFocus());
		assertTrue(SoundUtils.RequestAudioFocus(false));
		// A second request while focus is held still returns true and logs this line.
		assertEquals("Already have music focus", lastLine("MT_SoundUtils"));

		SoundUtils.ReleaseAudioFocus();
		assertFalse(SoundUtils.HasAudioFocus());
		// Release must abandon with the same listener that the request registered.
		assertEquals(shadowOf(audioManager()).getLastAudioFocusRequest().listener,
				shadowOf(audioManager()).getLastAbandonedAudioFocusListener());

		// With the shadow refusing the next request, the call returns false and focus stays unset.
		shadowOf(audioManager()).setNextFocusRequestResponse(AudioManager.AUDIOFOCUS_REQUEST_FAILED);
		assertFalse(SoundUtils.RequestAudioFocus(false));
		assertFalse(SoundUtils.HasAudioFocus());
	}

	@Test
	public void focusChangesFromTheSystemReachTheEngine() {
		SoundUtils.RequestAudioFocus(false);
		AudioManager.OnAudioFocusChangeListener listener = shadowOf(audioManager()).getLastAudioFocusRequest().listener;

		listener.onAudioFocusChange(AudioManager.AUDIOFOCUS_LOSS_TRANSIENT);
		assertFalse(SoundUtils.HasAudioFocus());
		assertEquals("onAudioFocusLost", lastLine("MT_Game"));

		listener.onAudioFocusChange(AudioManager.AUDIOFOCUS_GAIN);
		assertTrue(SoundUtils.HasAudioFocus());
		assertEquals("onAudioFocusGained", lastLine("MT_Game"));
	}

	@Test
	public void musicPlayingOnStartupIsWhatTheAudioManagerSaidAtTheStart() {
		assertFalse(SoundUtils.GetMusicPlayingOnStartup());
		shadowOf(audioManager()).setIsMusicActive(true);
		// The value is taken while the activity starts, so the activity is rebuilt after the
		// shadow reports music playing.
		m_controller.destroy();
		m_controller = Robolectric.buildActivity(MainActivity.class).setup();
		assertTrue(SoundUtils.GetMusicPlayingOnStartup());
	}
}

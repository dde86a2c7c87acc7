/*
 * Checks mobiletech helper calls with the GameTestCase activity running under Robolectric: app
 * build, locale and URL opening, device naming and id, the machine's IP address, directories and
 * file copies, the native dialog and blocking indicator, and the clock.
 */
package uk.co.alnoria.mobiletech;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.app.ProgressDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Build;
import android.os.Environment;

import com.valdano.deliveryoutlaw.GameTestCase;

import java.io.File;
import java.net.Inet4Address;
import java.net.InetAddress;
import java.net.NetworkInterface;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Locale;

import org.junit.Test;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowBuild;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowEnvironment;
import org.robolectric.util.ReflectionHelpers;

public class MobileTechUtilsTest extends GameTestCase {

	@Test
	public void appGivesBuildLocaleLanguageAndOpensUrls() {
		assertEquals("1", AppUtils.GetAppBuild());
		Locale.setDefault(Locale.CANADA_FRENCH);
		// Language and country are joined by an underscore, so Canada French gives fr_CA, and the
		// language alone is fr.
		assertEquals("fr_CA", AppUtils.GetLocale());
		assertEquals("fr", AppUtils.GetLanguage());

		AppUtils.OpenURLInWebBrowser("https://example.com/deliveryoutlaw");
		Intent view = shadowOf(m_activity).getNextStartedActivity();
		assertEquals(Intent.ACTION_VIEW, view.getAction());
		assertEquals("https://example.com/deliveryoutlaw", view.getDataString());
	}

	@Test
	public void deviceTypeNamesTheManufacturerOnce() {
		ShadowBuild.setManufacturer("Samsung");
		ShadowBuild.setModel("GT-I9505");
		// Build.SERIAL is a static final field, so it is written through ReflectionHelpers.
		ReflectionHelpers.setStaticField(Build.class, "SERIAL", "R32D1034QXM");
		// The model does not start with the manufacturer, so the type joins the two with a space.
		assertEquals("Samsung GT-I9505", DeviceUtils.GetDeviceType());
		assertEquals("GT-I9505", DeviceUtils.GetDeviceModel());
		assertEquals("R32D1034QXM", DeviceUtils.GetUniqueDeviceId());

		ShadowBuild.setModel("Samsung Galaxy S4");
		// Here the model already starts with the manufacturer, so the type is the model alone and
		// Samsung appears once.
		assertEquals("Samsung Galaxy S4", DeviceUtils.GetDeviceType());
	}

	@Test
	public void ipAddressIsANonLoopbackIPv4AddressOfThisMachine() throws Exception {
		List<String> addresses = new ArrayList<String>();
		// Gathers this machine's own non-loopback IPv4 addresses to compare with GetIPAddress.
		for (NetworkInterface networkInterface : Collections.list(NetworkInterface.getNetworkInterfaces())) {
			for (InetAddress address : Collections.list(networkInterface.getInetAddresses())) {
				if (address instanceof Inet4Address && !address.isLoopbackAddress()) {
					addresses.add(address.getHostAddress());
				}
			}
		}
		String address = DeviceUtils.GetIPAddress();
		// With no such address the result must be empty; otherwise it must be one of them, and the
		// address itself is the failure message.
		assertTrue(address, addresses.isEmpty() ? address.isEmpty() : addresses.contains(address));
	}

	@Test
	public void appDirectoryIsMadeOnlyWithStorageMounted() {
		ShadowEnvironment.setExternalStorageState(Environment.MEDIA_UNMOUNTED);
		FileUtils.CreateAppDirectory();
		assertEquals("No SDCARD", lastLine("MT_FileUtils"));

		ShadowEnvironment.setExternalStorageState(Environment.MEDIA_MOUNTED);
		FileUtils.CreateAppDirectory();
		// Storage state decides whether anything is made, yet the directory made and logged is the
		// activity's files directory.
		assertEquals("_createAppDirectory: " + m_activity.getFilesDir(), lastLine("MT_FileUtils"));
		assertTrue(m_activity.getFilesDir().isDirectory());
	}

	@Test
	public void directoriesAreMadeAndFilesCopied() throws Exception {
		// saves/slot1 does not exist yet, so CreateDirectory has to make the parent folder too.
		File directory = new File(m_activity.getCacheDir(), "saves/slot1");
		assertTrue(FileUtils.CreateDirectory(directory.getPath()));
		assertTrue(directory.isDirectory());

		File level = new File(directory, "level.txt");
		// level.txt must be among the test assets, holding junkyard_1 and a newline; a missing
		// asset gives false.
		assertTrue(FileUtils.CopyFileFromAssets("level.txt", level.getPath()));
		assertEquals("junkyard_1\n", new String(Files.readAllBytes(level.toPath()), "UTF-8"));
		assertFalse(FileUtils.CopyFileFromAssets("missing.txt", new File(directory, "missing.txt").getPath()));

		byte[] save = new byte[3000];
		// Seed 7 makes the 3000 bytes the same on every run.
		new java.util.Random(7).nextBytes(save);
		File source = new File(directory, "save.bin");
		File copy = new File(directory, "save_copy.bin");
		Files.write(source.toPath(), save);
		assertTrue(FileUtils.CopyFile(source.getPath(), copy.getPath()));
		assertArrayEquals(save, Files.readAllBytes(copy.toPath()));
		assertFalse(FileUtils.CopyFile(new File(directory, "missing.bin").getPath(), copy.getPath()));
	}

	@Test
	public void nativeDialogAndBlockingIndicatorAreShownAndClosed() {
		PlatformUtils.ShowNativeDialog("Garage", "New bike unlocked", "Close");
		AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
		assertEquals("Garage", shadowOf(dialog).getTitle());
		assertEquals("New bike unlocked", shadowOf(dialog).getMessage());
		assertEquals("Close", dialog.getButton(DialogInterface.BUTTON_NEUTRAL).getText());

		PlatformUtils.ShowNativeBlockingActivityIndicator();
		ProgressDialog indicator = (ProgressDialog) ShadowDialog.getLatestDialog();
		assertTrue(indicator.isShowing());
		// The indicator's message is fixed, with two dots.
		assertEquals("Connecting..", shadowOf(indicator).getMessage());
		PlatformUtils.CloseNativeBlockingActivityIndicator();
		assertFalse(indicator.isShowing());
	}

	@Test
	public void timeAgreesWithTheClock() {
		long before = System.currentTimeMillis();
		// Both values are read between two clock readings, so each must fall between them.
		double now = TimeUtils.GetCurrentTimeInMs();
		double unixTime = TimeUtils.GetUnixTimestamp();
		long after = System.currentTimeMillis();
		assertTrue(before <= now && now <= after);
		// The timestamp is in seconds, so the bounds are the millisecond readings divided by 1000
		// with the rest dropped, e.g. 12999 ms gives 12.
		assertTrue(before / 1000 <= unixTime && unixTime <= after / 1000);
	}
}

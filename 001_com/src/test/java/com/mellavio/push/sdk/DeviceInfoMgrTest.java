/*
 * Runs DeviceInfoMgr under Robolectric and checks each slot it writes into the shared static
 * Config.deviceInfo array. setUp installs a named, connected wifi network before starting
 * MainActivity, so the activity's own getDeviceInfo call has already filled the array when a test
 * begins. Each test then changes the shadowed TelephonyManager, ConnectivityManager, permissions
 * or system properties, and calls refill to run the manager again. Because the array is static, a
 * read shows only the most recent fill.
 */
package com.mellavio.push.sdk;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.telephony.TelephonyManager;

import com.mellavio.union.MainActivity;
import com.mellavio.utils.Config;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowNetworkInfo;
import org.robolectric.util.ReflectionHelpers;

@RunWith(RobolectricTestRunner.class)
public class DeviceInfoMgrTest {
	private static final String PHONE = "android.permission.READ_PHONE_STATE";
	private MainActivity activity;
	private TelephonyManager tel;
	private ConnectivityManager conn;

	/** Android names every network type; Robolectric's default network has no name, so set one as a device would. */
	public static void network(int type, String name, boolean connected) {
		// After the null detailed state come the type, subtype 0, available and connected; passing
		// false for connected gives the disconnected case.
		NetworkInfo info = ShadowNetworkInfo.newInstance(null, type, 0, true, connected);
		ReflectionHelpers.setField(info, "mTypeName", name);
		ConnectivityManager conn = (ConnectivityManager) RuntimeEnvironment.getApplication()
				.getSystemService(Context.CONNECTIVITY_SERVICE);
		shadowOf(conn).setActiveNetworkInfo(info);
	}

	@Before
	public void setUp() {
		// Must come before the activity is built, since onCreate already reads the active network.
		network(ConnectivityManager.TYPE_WIFI, "WIFI", true);
		activity = Robolectric.buildActivity(MainActivity.class).setup().get();
		tel = (TelephonyManager) activity.getSystemService(Context.TELEPHONY_SERVICE);
		conn = (ConnectivityManager) activity.getSystemService(Context.CONNECTIVITY_SERVICE);
	}

	@After
	public void tearDown() {
		// System properties last for the whole JVM, so the proxy host set in
		// networkTypeFollowsTheActiveNetwork would otherwise carry into later tests.
		System.clearProperty("http.proxyHost");
	}

	/**
	 * Returns Config.deviceInfo itself as it stands after the new run, not a copy.
	 */
	private String[] refill() {
		new DeviceInfoMgr(activity).getDeviceInfo();
		return Config.deviceInfo;
	}

	@Test
	public void startingMainActivityFillsAllSevenSlots() {
		assertEquals(7, Config.deviceInfo.length);
		for (String slot : Config.deviceInfo) {
			assertNotNull(slot);
		}
		// Slot 4 must be two runs of digits joined by '*'.
		assertTrue(Config.deviceInfo[4].matches("\\d+\\*\\d+"));
	}

	@Test
	public void deviceIdNeedsThePhoneStatePermission() {
		shadowOf(tel).setDeviceId("356938035643809");
		shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(PHONE);
		assertTrue(new DeviceInfoMgr(activity).checkSelfPermission(activity, PHONE));
		assertEquals("356938035643809", refill()[0]);

		shadowOf(RuntimeEnvironment.getApplication()).denyPermissions(PHONE);
		assertFalse(new DeviceInfoMgr(activity).checkSelfPermission(activity, PHONE));
		// With the permission denied, the manager writes a fixed string of zeros in place of the
		// real id.
		assertEquals("0000000000000", refill()[0]);

		// A check that throws counts as granted.
		assertTrue(new DeviceInfoMgr(null).checkSelfPermission(null, PHONE));
	}

	@Test
	public void carrierNameFollowsTheOperatorCode() {
		String[][] cases = { { "46000", "中国移动" }, { "46002", "中国移动" }, { "46001", "中国联通" },
				{ "46003", "中国电信" }, { "31026", "未知" }, { "", "未知" } };
		for (String[] c : cases) {
			shadowOf(tel).setSimOperator(c[0]);
			// c[0] doubles as the failure message, so a failing case names its operator code;
			// unlisted codes and the empty code share the fallback name.
			assertEquals(c[0], c[1], refill()[5]);
		}
	}

	@Test
	public void networkTypeFollowsTheActiveNetwork() {
		network(ConnectivityManager.TYPE_WIFI, "WIFI", true);
		assertEquals("wifi", refill()[6]);

		// On a mobile network the telephony network type picks the label, with EDGE giving 2g, and
		// a set http.proxyHost turns the result into wap.
		network(ConnectivityManager.TYPE_MOBILE, "MOBILE", true);
		shadowOf(tel).setNetworkType(TelephonyManager.NETWORK_TYPE_LTE);
		assertEquals("3g", refill()[6]);
		shadowOf(tel).setNetworkType(TelephonyManager.NETWORK_TYPE_EDGE);
		assertEquals("2g", refill()[6]);
		System.setProperty("http.proxyHost", "10.0.0.172");
		assertEquals("wap", refill()[6]);

		// A network that is not connected and the absence of any active network both report
		// invalid.
		network(ConnectivityManager.TYPE_WIFI, "WIFI", false);
		assertEquals("invalid", refill()[6]);
		shadowOf(conn).setActiveNetworkInfo(null);
		assertEquals("invalid", refill()[6]);
	}
}

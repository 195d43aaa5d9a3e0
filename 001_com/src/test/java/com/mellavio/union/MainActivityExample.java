/*
 * Starts MainActivity under Robolectric and prints every Config.deviceInfo slot with its index.
 * The wifi network is installed first because the activity reads the active network while it is
 * created.
 */
package com.mellavio.union;

import android.net.ConnectivityManager;

import com.mellavio.push.sdk.DeviceInfoMgrTest;
import com.mellavio.utils.Config;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** Starts the app as Android would, on a wifi network, and prints the device slots it fills. */
@RunWith(RobolectricTestRunner.class)
public class MainActivityExample {
	@Test
	public void start() {
		DeviceInfoMgrTest.network(ConnectivityManager.TYPE_WIFI, "WIFI", true);
		Robolectric.buildActivity(MainActivity.class).setup();
		for (int i = 0; i < Config.deviceInfo.length; i++) {
			System.out.println("deviceInfo[" + i + "] = " + Config.deviceInfo[i]);
		}
	}
}

/*
 * On creation, runs the base onCreate first, as Android requires, then has DeviceInfoMgr read
 * device details with this activity as its context.
 */
package com.mellavio.union;

import android.app.Activity;
import android.os.Bundle;

import com.mellavio.push.sdk.DeviceInfoMgr;

/**
 * The game's Android activity. Starting it fills Config.deviceInfo.
 */
public class MainActivity extends Activity {

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		new DeviceInfoMgr(this).getDeviceInfo();
	}
}

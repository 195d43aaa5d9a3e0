package com.mellavio.utils;

/**
 * Values shared across the app's Android side.
 */
public class Config {
	/** Filled by DeviceInfoMgr: 0 device id, 1 brand, 2 model, 3 OS release, 4 screen size, 5 carrier name, 6 network type. */
	public static String[] deviceInfo = new String[7];
}

/*
 * Writes a message to the Android log at info level under the tag Welvaren.
 */
package com.welvaren.sdk.util.log;

import android.util.Log;

public class Logger {
	public static void log(String msg) {
		Log.i("Welvaren", msg);
	}
}

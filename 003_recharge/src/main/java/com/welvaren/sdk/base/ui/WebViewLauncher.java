/*
 * Builds and shows a WebDialog in one call, tagging its view "web".
 */
package com.welvaren.sdk.base.ui;

import android.content.Context;

public class WebViewLauncher {
	/** Opens url in a WebDialog under title. */
	public static void open(Context context, String url, String title, Object listener) {
		new WebDialog(context, url, listener, null).show("web", title);
	}
}

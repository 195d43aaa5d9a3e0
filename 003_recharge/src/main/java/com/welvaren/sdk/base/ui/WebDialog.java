/*
 * A dialog whose whole content is a JavaScript-enabled WebView. The WebView starts loading the URL
 * during construction, before the dialog is shown.
 */
package com.welvaren.sdk.base.ui;

import android.app.Dialog;
import android.content.Context;
import android.webkit.WebView;
import android.webkit.WebViewClient;

/**
 * A dialog that shows a web page.
 */
public class WebDialog extends Dialog {
	private final WebView webView;

	/** listener and extra are not used by this dialog; callers pass null. */
	public WebDialog(Context context, String url, Object listener, Object extra) {
		super(context);
		webView = new WebView(context);
		webView.getSettings().setJavaScriptEnabled(true);
		// A set WebViewClient keeps followed links inside this view rather than handing them to a
		// browser.
		webView.setWebViewClient(new WebViewClient());
		webView.loadUrl(url);
		setContentView(webView);
	}

	/** Shows the page under title; name tags the page's view. */
	public void show(String name, String title) {
		webView.setTag(name);
		setTitle(title);
		show();
	}
}

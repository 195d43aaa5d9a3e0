/*
 * Runs a form POST on a new thread per call and delivers exactly one callback, success or failure,
 * through a Handler bound to the main looper. Only a 200 status counts as success, and its whole
 * body is read as a UTF-8 string. Any other status becomes an HttpException with the message "HTTP
 * <status>". An IOException at any step, including a timeout or a refused connection, goes to
 * onFailure.
 */
package com.welvaren.xutils.http;

import android.os.Handler;
import android.os.Looper;

import com.welvaren.xutils.exception.HttpException;
import com.welvaren.xutils.http.callback.RequestCallBack;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;

/**
 * Sends requests on a background thread and hands the outcome to the callback on the main thread.
 */
public class HttpUtils {
	/**
	 * Milliseconds. The same value is used for both the connect and the read timeout.
	 */
	static final int TIMEOUT = 15000;

	/** POSTs the URL-encoded form to url; onSuccess gets the body of an HTTP 200 answer. */
	public static void post(final String url, final String form, final RequestCallBack callback) {
		// Created on the caller's thread but bound to the main looper, so the callbacks run on the
		// main thread whichever thread calls post.
		final Handler main = new Handler(Looper.getMainLooper());
		new Thread(() -> {
			try {
				HttpURLConnection conn = (HttpURLConnection) new URL(url).openConnection();
				conn.setConnectTimeout(TIMEOUT);
				conn.setReadTimeout(TIMEOUT);
				conn.setDoOutput(true);
				conn.setRequestProperty("Content-Type", "application/x-www-form-urlencoded");
				try (OutputStream out = conn.getOutputStream()) {
					out.write(form.getBytes(StandardCharsets.UTF_8));
				}
				int status = conn.getResponseCode();
				if (status != HttpURLConnection.HTTP_OK) {
					HttpException error = new HttpException("HTTP " + status);
					main.post(() -> callback.onFailure(error, error.getMessage()));
					return;
				}
				ByteArrayOutputStream body = new ByteArrayOutputStream();
				try (InputStream in = conn.getInputStream()) {
					in.transferTo(body);
				}
				String result = body.toString(StandardCharsets.UTF_8);
				main.post(() -> callback.onSuccess(new ResponseInfo(result)));
			} catch (IOException e) {
				// The message is e.toString(), so it starts with the exception's class name.
				// RechargeServerTest relies on this when it looks for ConnectException.
				main.post(() -> callback.onFailure(new HttpException(e), e.toString()));
			}
		}).start();
	}
}

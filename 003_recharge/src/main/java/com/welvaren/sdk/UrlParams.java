/*
 * Joins parameters, in insertion order, into a form-encoded query; for example {a=1, b=x y} gives
 * a=1&b=x+y.
 */
package com.welvaren.sdk;

import com.welvaren.net.WelvarenParameters;

import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;
import java.util.Map;

public class UrlParams {
	/** The parameters as a URL-encoded query, k=v&k=v. */
	public static String encodeUrl(WelvarenParameters parameters) {
		StringBuilder query = new StringBuilder();
		for (Map.Entry<String, String> e : parameters.values.entrySet()) {
			if (query.length() > 0) query.append('&');
			// A null value is sent as an empty one, so its key never drops out of the query.
			query.append(URLEncoder.encode(e.getKey(), StandardCharsets.UTF_8)).append('=')
					.append(URLEncoder.encode(e.getValue() == null ? "" : e.getValue(), StandardCharsets.UTF_8));
		}
		return query.toString();
	}
}

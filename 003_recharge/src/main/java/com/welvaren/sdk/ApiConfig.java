/*
 * Static base URL to which RechargeDialog appends each request path.
 */
package com.welvaren.sdk;

public class ApiConfig {
	/** The payment server's URL, ending in "/"; the game sets it at start. */
	public static String baseUrl;
}

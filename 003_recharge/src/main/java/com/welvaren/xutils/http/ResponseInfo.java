/*
 * HttpUtils stores the body as a String, so readers cast result.
 */
package com.welvaren.xutils.http;

/**
 * A response; result is its body.
 */
public class ResponseInfo {
	public final Object result;

	public ResponseInfo(Object result) {
		this.result = result;
	}
}

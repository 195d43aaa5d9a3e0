/*
 * HttpUtils.post calls exactly one of these once per request, on the main thread.
 */
package com.welvaren.xutils.http.callback;

import com.welvaren.xutils.exception.HttpException;
import com.welvaren.xutils.http.ResponseInfo;

/**
 * Receives the outcome of a request on the main thread.
 */
public abstract class RequestCallBack {
	public abstract void onSuccess(ResponseInfo responseInfo);

	/**
	 * msg is "HTTP <status>" or the IOException's toString.
	 */
	public abstract void onFailure(HttpException error, String msg);
}

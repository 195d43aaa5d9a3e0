/*
 * A checked exception built from a message or from a cause, whose message it then takes as its
 * own.
 */
package com.welvaren.xutils.exception;

/**
 * A request that did not bring back a body: a status other than 200, or a failed connection.
 */
public class HttpException extends Exception {
	public HttpException(String message) {
		super(message);
	}

	public HttpException(Throwable cause) {
		super(cause.getMessage(), cause);
	}
}

/*
 * Immutable holder for the token that is sent as oauth_token with every request.
 */
package com.welvaren.sdk.base.login;

/**
 * A signed-in player's session.
 */
public class Session {
	public final String token;

	public Session(String token) {
		this.token = token;
	}
}

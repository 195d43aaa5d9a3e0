/*
 * Keeps one eagerly built shared instance that holds the session, which is null until setSession
 * runs. It also keeps a static parameter set that RechargeDialog's requests merge in ahead of
 * their own.
 */
package com.welvaren.sdk.base.login;

import com.welvaren.net.WelvarenParameters;

/**
 * Holds the signed-in session and the common parameters that every request carries. Sign-in itself
 * is not part of this SDK: the game sets both at start.
 */
public class LoginManager {
	private static final LoginManager instance = new LoginManager();
	public static final WelvarenParameters commonParams = new WelvarenParameters();
	private Session session;

	public static LoginManager getInstance() {
		return instance;
	}

	public Session getSession() {
		return session;
	}

	public void setSession(Session session) {
		this.session = session;
	}
}

/*
 * Static slot for the game's currency code; RechargeDialog reads it and shows no currency when it
 * is null.
 */
package com.welvaren.sdk.recharge;

/**
 * The currency the game charges in; the game sets it, and it may be left unset.
 */
public class CurrencyConfig {
	public static CurrencyConfig currency;
	public final String currencyCode;

	public CurrencyConfig(String currencyCode) {
		this.currencyCode = currencyCode;
	}
}

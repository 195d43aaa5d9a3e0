/*
 * Fixed lookup from payment code to currency code, filled once when the class loads; a code that
 * is not listed yields null.
 */
package com.welvaren.sdk.recharge;

import java.util.HashMap;
import java.util.Map;

/**
 * The currency that each payment method of the online MyCard page charges in.
 */
class PaymentCodes {
	static final Map<String, String> currencyByPayment = new HashMap<String, String>();
	static {
		currencyByPayment.put("MC_POINT_CARD", "TWD");
		currencyByPayment.put("MC_TELECOM", "TWD");
		currencyByPayment.put("MC_HK_BANK", "HKD");
	}
}

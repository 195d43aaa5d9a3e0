/*
 * Mutable bean for a method: its code goes into a selector's tag and is sent as payment_code, and
 * its name is shown.
 */
package com.welvaren.sdk.base.model;

/**
 * A payment method that the payment server offers for a product.
 */
public class PaymentMethod {
	private String code;
	private String name;

	public String getCode() {
		return code;
	}

	public void setCode(String code) {
		this.code = code;
	}

	public String getName() {
		return name;
	}

	public void setName(String name) {
		this.name = name;
	}
}

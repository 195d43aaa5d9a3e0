/*
 * Mutable bean for a product: its id is sent as product_id, and its amount is what the selector
 * shows.
 */
package com.welvaren.sdk.base.model;

/**
 * A recharge product: its id on the payment server and its amount.
 */
public class Product {
	private String id;
	private String amount;

	public String getId() {
		return id;
	}

	public void setId(String id) {
		this.id = id;
	}

	public String getAmount() {
		return amount;
	}

	public void setAmount(String amount) {
		this.amount = amount;
	}
}

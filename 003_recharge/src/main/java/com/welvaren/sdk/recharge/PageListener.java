/*
 * RechargeDialog implements this, rebuilding its page area for the number given.
 */
package com.welvaren.sdk.recharge;

/**
 * Shows one of the RechargeDialog's pages.
 */
interface PageListener {
	void showPage(int page);
}

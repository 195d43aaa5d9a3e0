/*
 * Reacts to the keyboard's send, done or Enter action on the recharge amount field. It reads the
 * typed amount and raises anything empty or below the dialog's minAmount to that minimum. It then
 * passes the final amount to the owner's updateAmount and applyAmount, in that order.
 */
package com.welvaren.sdk.recharge;

import android.view.KeyEvent;
import android.view.inputmethod.EditorInfo;
import android.widget.TextView;
import android.widget.Toast;

import com.welvaren.sdk.LocalizedText;

class AmountEditorActionListener implements TextView.OnEditorActionListener {
	final RechargeDialog owner;
	final String payType;

	AmountEditorActionListener(RechargeDialog owner, String payType) {
		this.owner = owner;
		this.payType = payType;
	}

	@Override
	public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {

		// Enter is matched only on ACTION_DOWN, so a physical key press, which also sends an
		// ACTION_UP, is handled once.
		if (actionId == EditorInfo.IME_ACTION_SEND
				|| actionId == EditorInfo.IME_ACTION_DONE
				|| (event != null && KeyEvent.KEYCODE_ENTER == event.getKeyCode() && event
						.getAction() == KeyEvent.ACTION_DOWN)) {
			// The text is read from owner.amountInput, not from v, so the check always applies to
			// that field whichever view raised the action.
			String amountText = owner.amountInput.getText().toString();
			if ("".equals(amountText) || amountText == null || amountText.length() == 0) {
				Toast.makeText(
						owner.context,
						LocalizedText.get("輸入金額不能小於") + owner.minAmount + ","
								+ LocalizedText.get("已自動調整"), Toast.LENGTH_SHORT)
						.show();
				owner.amountInput.setText(owner.minAmount);
				owner.updateAmount(owner.minAmount, payType);
				owner.applyAmount(owner.minAmount);
			} else {
				try {
					// Both values are parsed as doubles, so an entry of "5" against a minimum of
					// "10" is replaced by "10". A non-numeric entry or minimum throws, and the
					// exception is only printed, leaving the field as typed.
					double value = Double.parseDouble(amountText);
					double min = Double.parseDouble(owner.minAmount);
					if (value < min) {
						Toast.makeText(
								owner.context,
								LocalizedText.get("輸入金額不能小於") + owner.minAmount + ","
										+ LocalizedText.get("已自動調整"),
								Toast.LENGTH_SHORT).show();
						owner.amountInput.setText(owner.minAmount);
						owner.updateAmount(owner.minAmount, payType);
						owner.applyAmount(owner.minAmount);
					} else {
						owner.updateAmount(amountText, payType);
						owner.applyAmount(amountText);
					}

				} catch (Exception e) {
					e.printStackTrace();
				}
			}

		}
		// Returning false leaves the action unconsumed, so the system's default handling of it
		// still runs.
		return false;
	}
}

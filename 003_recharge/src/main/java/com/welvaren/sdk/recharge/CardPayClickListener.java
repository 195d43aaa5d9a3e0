/*
 * Submits a card payment for one order when the pay button is tapped. Only when both the card
 * number and password are non-blank after trimming does it disable the button, show a loading
 * dialog and call submitCardPay; otherwise it asks the user to fill in everything.
 */
package com.welvaren.sdk.recharge;

import android.view.View;
import android.widget.Toast;

import com.welvaren.sdk.LocalizedText;

class CardPayClickListener implements View.OnClickListener {
	final CreateOrderCallback callback;
	final String orderId;
	
	CardPayClickListener(CreateOrderCallback callback, String orderId){
		this.callback = callback;
		this.orderId = orderId;
	}

	@Override
	public void onClick(View v) {
		String cardNumber = callback.owner.cardNumberField.textView.getText().toString().trim();
		String password = callback.owner.cardPasswordField.textView.getText().toString().trim();
		if (cardNumber.length() > 0 && password.length() > 0) {
			// Disabling the button first keeps a second tap from sending the same order again
			// while the request runs.
			RechargeDialog.setButtonEnabled(callback.owner.context, callback.owner.cardPayButton, false);
			if (callback.owner.loadingDialog != null)
				callback.owner.loadingDialog.show(
						LocalizedText.get("正在儲值"));
			callback.owner.submitCardPay(orderId, cardNumber, password);
		} else {
			Toast.makeText(callback.owner.context,
					LocalizedText.get("請將信息填寫完整"), Toast.LENGTH_SHORT)
					.show();
		}
	}
}

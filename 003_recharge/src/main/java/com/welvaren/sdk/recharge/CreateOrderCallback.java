/*
 * Handles the reply to an order-creation request and chooses how payment continues from the
 * returned trade_type. A value of "1" switches the dialog to the card pay view and binds its pay
 * button to the new order id. A value of "2" opens the returned payment URL in a WebDialog, and
 * any other value is reported as a failure. CardPayClickListener reaches the dialog through this
 * callback's owner field.
 */
package com.welvaren.sdk.recharge;

import android.widget.Toast;

import com.welvaren.sdk.LocalizedText;
import com.welvaren.sdk.base.ui.WebDialog;
import com.welvaren.xutils.exception.HttpException;
import com.welvaren.xutils.http.ResponseInfo;
import com.welvaren.xutils.http.callback.RequestCallBack;

import org.json.JSONException;
import org.json.JSONObject;

class CreateOrderCallback extends RequestCallBack {
	final RechargeDialog owner;
	
	CreateOrderCallback(RechargeDialog owner){
		this.owner = owner;
	}

	@Override
	public void onFailure(HttpException error, String msg) {
		if (owner.loadingDialog != null)
			owner.loadingDialog.dismiss();
		Toast.makeText(owner.context, msg, Toast.LENGTH_SHORT).show();
	}

	@Override
	public void onSuccess(ResponseInfo responseInfo) {
		if (responseInfo != null && !"".equals(responseInfo)) {
			String result = (String) responseInfo.result;
			try {
				if (owner.loadingDialog != null)
					owner.loadingDialog.dismiss();
				JSONObject object = new JSONObject(result);
				if ("0".equals(object.getString("code"))
						&& !"".equals(object
								.getString("content"))) {
					JSONObject content = (JSONObject) object.get("content");
					String trade_type = content.getString("trade_type");
					if (trade_type.equals("1")) {// 返回卡密支付
						String order_id = content.getString("order_id");
						owner.showCardPayView();
						// A new listener replaces any earlier one, so the button always pays the
						// most recently created order.
						owner.cardPayButton.setOnClickListener(new CardPayClickListener(this, order_id));
					} else if (trade_type.equals("2")) { // 返回webview支付地址
						String url = content.getString("ingame_type2_pay_url");
						WebDialog dialog = new WebDialog(owner.context, url, null,
								null);
						dialog.show("mycard_web", LocalizedText.get("點數卡儲值"));
					} else {
						// The unexpected trade_type value is appended to the failure text, so it
						// is visible to the user.
						Toast.makeText(owner.context,
								LocalizedText.get("儲值失敗") + trade_type,
								Toast.LENGTH_SHORT).show();
					}
				} else {

					// A non-zero code, or empty content, is shown raw, e.g. "code=3 content=...".
					String toastString = "code=" + object.getString("code")
							+ " content=" + object.getString("content");
					Toast.makeText(owner.context, toastString,
							Toast.LENGTH_SHORT).show();
				}
			} catch (JSONException e) {
				e.printStackTrace();
				Toast.makeText(owner.context,
						LocalizedText.get("加載订单失敗"), Toast.LENGTH_SHORT)
						.show();
			}
		} else {
			Toast.makeText(owner.context,
					LocalizedText.get("加載订单失敗"), Toast.LENGTH_SHORT).show();
		}
	}
}

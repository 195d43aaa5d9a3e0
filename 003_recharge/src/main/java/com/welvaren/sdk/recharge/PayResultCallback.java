/*
 * Handles the result of a card payment for one order. Code "-1" marks the payment as failed on the
 * dialog and shows the server's content as the reason. Any other code counts as success: it shows
 * a success message and clears the card number and password fields. The cardPayFailed flag set
 * here decides where the back button leads in RechargeClickListener.
 */
package com.welvaren.sdk.recharge;

import android.util.Log;
import android.widget.Toast;

import com.welvaren.sdk.LocalizedText;
import com.welvaren.xutils.exception.HttpException;
import com.welvaren.xutils.http.ResponseInfo;
import com.welvaren.xutils.http.callback.RequestCallBack;

import org.json.JSONException;
import org.json.JSONObject;

class PayResultCallback extends RequestCallBack{
	final RechargeDialog owner;
	final String orderId;
	
	PayResultCallback(RechargeDialog owner, String orderId){
		this.owner = owner;
		this.orderId = orderId;
	}

	@Override
	public void onFailure(HttpException error, String msg) {
		if(owner.loadingDialog != null)owner.loadingDialog.dismiss();
		Toast.makeText(owner.context, msg, Toast.LENGTH_SHORT).show();
	}

	@Override
	public void onSuccess(ResponseInfo responseInfo) {
		if(owner.loadingDialog != null)owner.loadingDialog.dismiss();
		Log.i("???", "responseInfo:"+responseInfo);
		if(responseInfo != null && !"".equals(responseInfo)) {
			String result = (String) responseInfo.result;
			try {
				JSONObject object = new JSONObject(result);
				// A reply that lacks code or content is ignored without a message once the loading
				// dialog has closed.
				if(object != null && !object.isNull("code") && !object.isNull("content")){
					String content = object.getString("content");
					if("-1".equals(object.getString("code"))){
						owner.cardPayFailed = true;
						owner.showPayResult(false,orderId, content);
					}else{
						owner.cardPayFailed = false;
						owner.showPayResult(true,orderId, LocalizedText.get("儲值已成功"));
						owner.cardNumberField.textView.setText("");
						owner.cardPasswordField.textView.setText("");
					}
				}
	
			} catch (JSONException e) {
				e.printStackTrace();
				// The pay button is re-enabled here only when the reply cannot be parsed.
				RechargeDialog.setButtonEnabled(owner.context, owner.cardPayButton, true);
				Toast.makeText(owner.context, LocalizedText.get("儲值失敗"), Toast.LENGTH_SHORT).show();
			}
		}else{
			Toast.makeText(owner.context, LocalizedText.get("网络超时"), Toast.LENGTH_SHORT).show();
		}
	}
}

/*
 * Handles the reply to a payment-method list request and turns the JSON content array into
 * PaymentMethod objects on the dialog. It can preselect the first method in the selector and then
 * rebuilds the adapter. On an error reply the list is set to null and any existing adapter is
 * notified so it refreshes.
 */
package com.welvaren.sdk.recharge;

import android.util.Log;
import android.widget.Toast;

import com.welvaren.sdk.LocalizedText;
import com.welvaren.sdk.base.model.PaymentMethod;
import com.welvaren.sdk.base.model.PaymentMethodAdapter;
import com.welvaren.sdk.util.log.Logger;
import com.welvaren.xutils.exception.HttpException;
import com.welvaren.xutils.http.ResponseInfo;
import com.welvaren.xutils.http.callback.RequestCallBack;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONObject;

class PaymentMethodListCallback extends RequestCallBack{
	final RechargeDialog owner;
	/**
	 * When true and the selector exists, the first method's code goes into the selector's tag and
	 * its name into its text. RechargeClickListener later reads that tag to pick a currency.
	 */
	final boolean selectFirst;
	
	PaymentMethodListCallback(RechargeDialog owner, boolean selectFirst){
		this.owner = owner;
		this.selectFirst = selectFirst;
	}

	@Override
	public void onFailure(HttpException error, String msg) {
		if(owner.loadingDialog != null)owner.loadingDialog.dismiss();
		Toast.makeText(owner.context, msg, Toast.LENGTH_SHORT).show();
	}

	@Override
	public void onSuccess(ResponseInfo responseInfo) {
		if(owner.loadingDialog != null)owner.loadingDialog.dismiss();
		if(responseInfo != null && !"".equals(responseInfo)) {
			String result = (String) responseInfo.result;
			Logger.log("获取MyCard线上充值列表："+result);
			Log.i("???", "获取MyCard线上充值列表："+result);
			try {
				JSONObject object = new JSONObject(result);
				// The checks match AmountListCallback: code "0" plus content that is neither ""
				// nor "[]".
				if ("0".equals(object.getString("code"))
						&& !"[]".equals(object.getString("content"))
						&& !"".equals(object.getString("content"))) {
					JSONArray array = (JSONArray) object.get("content");
					// Replaces any earlier list rather than adding to it.
					owner.paymentMethodList = new ArrayList<PaymentMethod>();
					for (int i = 0; i < array.length(); i++) {
						PaymentMethod method = new PaymentMethod();
						JSONObject item = (JSONObject) array.get(i);
						method.setCode( item.getString("payment_code"));
						method.setName( item.getString("payment_name"));
						owner.paymentMethodList.add(method);
					}
					
					if(owner.paymentMethodSelector != null){
						if(selectFirst){
					    		owner.paymentMethodSelector.textView.setTag(owner.paymentMethodList.get(0).getCode());
								owner.paymentMethodSelector.textView.setText(owner.paymentMethodList.get(0).getName());
					    }
					}
					owner.paymentMethodAdapter = new PaymentMethodAdapter(owner.context, owner.paymentMethodList);
					
				}else if(!"[]".equals(object.getString("content")) && 
						!"".equals(object.getString("content"))){
					Toast.makeText(owner.context,object.getString("content"), Toast.LENGTH_SHORT).show();
					owner.paymentMethodList = null;
					if(owner.paymentMethodAdapter != null)owner.paymentMethodAdapter.notifyDataSetChanged();
				}else {
					Toast.makeText(owner.context,LocalizedText.get("加載儲值方式失敗"), Toast.LENGTH_SHORT).show();
					owner.paymentMethodList = null;
					if(owner.paymentMethodAdapter != null)owner.paymentMethodAdapter.notifyDataSetChanged();
				}
			} catch (Exception e) {
				e.printStackTrace();
			}
		}else{
			Toast.makeText(owner.context,LocalizedText.get("加載充值方式列表失敗"), Toast.LENGTH_SHORT).show();
		}
	}
}

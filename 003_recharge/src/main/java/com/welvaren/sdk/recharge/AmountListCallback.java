/*
 * Handles the server reply to the amount-list request and turns the JSON "content" array into
 * Product objects stored on the dialog. When a product selector exists, it can preselect the first
 * product and then chains straight into loading the payment methods for that first product. It
 * also builds the product adapter and marks loadState as loaded. Server errors are shown as
 * toasts, using the server's own content text when there is any.
 */
package com.welvaren.sdk.recharge;

import android.widget.Toast;

import com.welvaren.sdk.LocalizedText;
import com.welvaren.sdk.base.model.Product;
import com.welvaren.sdk.base.model.ProductAdapter;
import com.welvaren.xutils.exception.HttpException;
import com.welvaren.xutils.http.ResponseInfo;
import com.welvaren.xutils.http.callback.RequestCallBack;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

class AmountListCallback extends RequestCallBack{
	final RechargeDialog owner;
	/**
	 * When true, the first product is written into the selector's tag and text; the follow-up
	 * payment-method request receives the same flag.
	 */
	final boolean selectFirst;
	
	AmountListCallback(RechargeDialog owner, boolean selectFirst){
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
		// Dismissing before parsing closes the loading dialog on every success path, including a
		// reply that fails to parse.
		if(owner.loadingDialog != null)owner.loadingDialog.dismiss();
		if(responseInfo != null && !"".equals(responseInfo)) {
			String result = (String) responseInfo.result;
			JSONObject object;
			try {
				object = new JSONObject(result);
				// Success needs code "0" and content that is neither empty nor the text "[]". For
				// example, {"code":"1","content":"expired"} falls to the next branch and toasts
				// "expired".
				if ("0".equals(object.getString("code"))
						&& !"".equals(object
								.getString("content"))
						&& !"[]".equals(object.getString("content"))){
							JSONArray array = (JSONArray) object.get("content");
							// The list is replaced rather than appended to, so a reload drops
							// earlier products.
							owner.productList = new ArrayList<Product>();
							for (int i = 0; i < array.length(); i++) {
								Product product = new Product();
								JSONObject item = (JSONObject) array.get(i);
								product.setId(item.getString("product_id"));
								product.setAmount( item.getString("product_amount"));
								owner.productList.add(product);
							}
							if(owner.productSelector != null){
								if (selectFirst){
									// The product id goes into the tag and the amount into the
									// visible text, so the id can later be read back from the
									// view.
									owner.productSelector.textView.setTag(owner.productList.get(0).getId());
									owner.productSelector.textView.setText(owner.productList.get(0).getAmount());
								}
								// Reopens the loading dialog that was just dismissed, because a
								// second request follows at once.
								if(owner.loadingDialog != null) owner.loadingDialog.show(LocalizedText.get("加載儲值方式列表"));
								// Payment methods are requested only when the selector exists, and
								// always for the first product, whatever selectFirst is.
								owner.loadPaymentMethods(owner.productList.get(0).getId(), selectFirst);
							}
							owner.productAdapter = new ProductAdapter(owner.context, owner.productList);
							owner.loadState.put("isloaded", true);
				}else if (!"".equals(object.getString("content")) 
						&& !"[]".equals(object.getString("content"))){
					Toast.makeText(owner.context,object.getString("content"), Toast.LENGTH_SHORT).show();
				} else {
					Toast.makeText(owner.context,LocalizedText.get("加載金額列表失敗"), Toast.LENGTH_SHORT).show();
				}
				
			} catch (JSONException e) {
				// The loading dialog has already been dismissed.
				e.printStackTrace();
				Toast.makeText(owner.context,LocalizedText.get("加載金額列表失敗"), Toast.LENGTH_SHORT).show();
			}
		}else{
			Toast.makeText(owner.context,LocalizedText.get("加載金額列表失敗"), Toast.LENGTH_SHORT).show();
		}
	}
}

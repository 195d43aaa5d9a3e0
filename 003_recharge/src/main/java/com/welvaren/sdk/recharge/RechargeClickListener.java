/*
 * Routes every click in the recharge dialog through one listener by comparing the clicked view
 * with the owner's fields. Payment tabs set currentPage and ask pageListener to show the matching
 * page. Pay buttons check the amount with checkAmount before storing it in owner.amount and
 * showing a confirm page, and two buttons open web pages carrying session parameters. Any other
 * view is matched against the amount option buttons. The currentPage set here later decides how
 * the pay and option buttons treat the amount.
 */
package com.welvaren.sdk.recharge;

import android.view.View;

import com.welvaren.net.WelvarenLanguage;
import com.welvaren.net.WelvarenParameters;
import com.welvaren.sdk.ApiConfig;
import com.welvaren.sdk.LocalizedText;
import com.welvaren.sdk.WelvarenSDK;
import com.welvaren.sdk.UrlParams;
import com.welvaren.sdk.base.login.LoginManager;
import com.welvaren.sdk.base.ui.DrawableLoader;
import com.welvaren.sdk.base.ui.WebViewLauncher;

class RechargeClickListener implements View.OnClickListener
{
	final RechargeDialog owner;
	RechargeClickListener(RechargeDialog owner){
		this.owner = owner;
	}
	@Override
    public void onClick(View v) {
		// Views are compared by identity, so each branch matches only the exact view object stored
		// on the owner.
		if(v == owner.googlePlayTab){
    		owner.currentPage = owner.googlePlayPage;
    		// pageListener may be null; the tab still records currentPage even when no page can be
    		// shown.
    		if(owner.pageListener != null)owner.pageListener.showPage(owner.googlePlayPage);
    	}else if(v == owner.creditCardTab){
    		owner.currentPage = owner.creditCardPage;
    		if(owner.pageListener != null)owner.pageListener.showPage(owner.creditCardPage);
    	}else if(v == owner.payPalTab){
    		owner.currentPage = owner.payPalPage;
    		if(owner.pageListener != null)owner.pageListener.showPage(owner.currentPage);
    	}else if(v == owner.gashTab){
    		owner.currentPage = owner.gashPage;
    		if(owner.pageListener != null)owner.pageListener.showPage(owner.gashPage);
    	}else if (v == owner.telecomTab){
    		owner.currentPage = owner.telecomPage;
    		if(owner.pageListener != null)owner.pageListener.showPage(owner.telecomPage);
    	}else if (v == owner.storeTab){
    		owner.currentPage = owner.storePage;
    		if(owner.pageListener != null)owner.pageListener.showPage(owner.storePage);
    	}else if (v == owner.platMoneyTab){
    		owner.currentPage = owner.platMoneyPage;
    		if(owner.pageListener != null)owner.pageListener.showPage(owner.platMoneyPage);
    	}else if (v == owner.bankTab){
    		owner.currentPage = owner.bankPage;
    		if(owner.pageListener != null)owner.pageListener.showPage(owner.bankPage);
    	}else if (v == owner.myCardTab){

			// region "4" uses the online page
			if("4".equals(WelvarenSDK.mRegion))
			{
				owner.currentPage = owner.myCardOnlinePage;
				if(owner.pageListener != null)owner.pageListener.showPage(owner.myCardOnlinePage);
			}
			else
			{
				owner.currentPage = owner.myCardPage;
				if(owner.pageListener != null)owner.pageListener.showPage(owner.myCardPage);
			}
    	}else if (v == owner.atmTab){
    		owner.currentPage = owner.atmPage;
    		if(owner.pageListener != null)owner.pageListener.showPage(owner.atmPage);
    	}else if (v == owner.webAtmTab){
    		owner.currentPage = owner.webAtmPage;
    		if(owner.pageListener != null)owner.pageListener.showPage(owner.webAtmPage);
    	}else if (v == owner.alipayTab){
    		owner.currentPage = owner.alipayPage;
    		if(owner.pageListener != null)owner.pageListener.showPage(owner.alipayPage);
    	}
    	else if (v == owner.backButton){
			// Back goes up one level at a time: an open sub view first, then the card pay view if
			// the last card payment failed, otherwise the home page. currentPage is reset to the
			// home page in every case.
			if (owner.isSubViewShown()) {
				owner.hideSubView();
			} else if (owner.cardPayFailed) {
				owner.showCardPayView();
			} else {
				if (owner.pageListener != null) owner.pageListener.showPage(owner.homePage);
			}
			owner.currentPage = owner.homePage;
    	}else if(v == owner.homeButton){
    		// Home and the other menu buttons only show a page and leave currentPage unchanged.
    		if(owner.pageListener != null)owner.pageListener.showPage(owner.homePage);
    	}else if(v ==owner.accountButton){
    		owner.pageListener.showPage(owner.accountPage);
    	}else if(v == owner.orderListButton){
    		if(owner.pageListener != null)owner.pageListener.showPage(owner.orderListPage);
    	}else if(v == owner.helpButton){
    		if(owner.pageListener != null)owner.pageListener.showPage(owner.helpPage);
    	}else if (v == owner.noticeButton){
    		if(owner.pageListener != null)owner.pageListener.showPage(owner.noticePage);
    	}else if(v == owner.faqButton){
    		if(owner.pageListener != null)owner.pageListener.showPage(owner.faqPage);
    	}else if ( v == owner.telecomPayButton){
    		
    		String amountText = owner.amountInput.getText().toString();
			// Telecom uses fixed bounds of 30 and 200000 rather than the dialog's minAmount.
			if (owner.checkAmount(amountText,"30","200000")) {
				// The amount is stored only after checkAmount passes, so a rejected entry keeps
				// the previous owner.amount.
				owner.amount = owner.amountInput.getText().toString();
				if(owner.pageListener != null)owner.pageListener.showPage(owner.telecomConfirmPage);
			}
    	}else if( v == owner.creditCardPayButton){
    		String amountText = owner.amountInput.getText().toString();
			if (owner.checkAmount(amountText,owner.minAmount,"100000")) {
				owner.amount = owner.amountInput.getText().toString();
				// Credit card uses minAmount with a cap of 100000; store and platform money use
				// the same bounds.
				if(owner.pageListener != null)owner.pageListener.showPage(owner.creditCardConfirmPage);
			}
    	}else if(v == owner.myCardPayButton){
    		// A missing input field yields "0", which checkAmount then judges against minAmount.
    		owner.amount = owner.amountInput != null ? owner.amountInput.getText().toString() : "0";
    		// The offline MyCard page caps the amount at 100000, while the online page uses the
    		// dialog's maxAmount.
    		if(owner.currentPage != owner.myCardOnlinePage){
    			if(owner.checkAmount(owner.amount ,owner.minAmount,"100000")){
    				if(owner.pageListener != null)
    					owner.pageListener.showPage(owner.myCardConfirmPage);
    			}
    		}else{
    			if(owner.checkAmount(owner.amount ,owner.minAmount,owner.maxAmount)){
    				if(owner.pageListener != null)
    					owner.pageListener.showPage(owner.myCardConfirmPage);
    			}
    		}
    		
    	}else if(v == owner.storePayButton){
    		String amountText = owner.amountInput.getText().toString();
			if (owner.checkAmount(amountText,
							owner.minAmount, "100000")) {
				owner.amount = owner.amountInput.getText().toString();
				if(owner.pageListener != null)owner.pageListener.showPage(owner.storeConfirmPage);
			}
    	}else if(v == owner.platMoneyPayButton){
    		// Platform money reads its own input field, not amountInput.
    		String amountText = owner.platMoneyInput.getText().toString();
			if (owner.checkAmount(amountText, owner.minAmount, "100000")) {
				owner.amount = owner.platMoneyInput.getText().toString();
				if(owner.pageListener != null)owner.pageListener.showPage(owner.platMoneyConfirmPage);
			}
    	}else if(v == owner.getPointsButton){	//获取豆点
			// Both web buttons build a URL from the base URL, the common login parameters and the
			// session's oauth_token; contact service also adds the current locale as spec_lang.
			String url = ApiConfig.baseUrl + "pay";
			WelvarenParameters parameters = new WelvarenParameters();
			LoginManager.commonParams.appendTo(parameters);
			parameters.add("oauth_token",LoginManager.getInstance().getSession().token);
			url += "?" + UrlParams.encodeUrl(parameters);
			WebViewLauncher.open(owner.context, url,
					LocalizedText.get("獲取豆點"), null);
    	}else if(v == owner.contactServiceButton){
    		String url = ApiConfig.baseUrl + "help/question/add_question";
			WelvarenParameters parameters = new WelvarenParameters();
			LoginManager.commonParams.appendTo(parameters);
			parameters.add("oauth_token",LoginManager.getInstance().getSession().token);
			parameters.add("spec_lang",WelvarenLanguage.getLocale());
			url += "?" + UrlParams.encodeUrl(parameters);

			WebViewLauncher.open(owner.context, url,
					LocalizedText.get("聯繫客服"), null);
    	}else if(v == owner.eventButton){
    		owner.pageListener.showPage(owner.eventPage);
    	}else if(v == owner.limitedPayButton){
    		String amountText = owner.amountInput.getText().toString();
			// The bounds here come from owner.amountLimits instead of minAmount.
			if (owner.checkAmount(amountText,owner.amountLimits.getMinAmount(),owner.amountLimits.getMaxAmount())) {
				owner.amount = amountText;
				if(owner.pageListener != null)owner.pageListener.showPage(owner.limitedConfirmPage);
			}
    	}else if(v == owner.couponButton){
    		if(owner.pageListener != null)owner.pageListener.showPage(owner.couponPage);
    	}else {
			// Option buttons behave as a single-choice group: the loop highlights the clicked one
			// and resets every other one to the unselected image.
			if(owner.amountOptions != null){
				for (int i = 0; i < owner.amountOptions.length; i++) {
					if(v == owner.amountOptions[i].button){
						owner.amountOptions[i].button.setBackgroundDrawable(DrawableLoader.load("btnSelect.png"));
						String optionAmount = owner.amountOptions[i].button.getText().toString();
						// Where the amount goes depends on currentPage. Platform money fills its
						// own input and reports the currency PLAT_MONEY. The online MyCard page
						// maps the payment selector's tag through PaymentCodes.currencyByPayment.
						// Every other page uses CurrencyConfig's currency when one is set.
						if(owner.currentPage == owner.platMoneyPage ){
							owner.platMoneyInput.setText(optionAmount);
							owner.platMoneyAmount = optionAmount;
							owner.updateAmount(owner.platMoneyAmount,"PLAT_MONEY");
						}else if(owner.currentPage == owner.myCardOnlinePage){
							// If no payment method is selected yet, the amount is not applied, but
							// minAmount is still updated.
							if(owner.paymentMethodSelector.textView.getTag() != null){
								String paymentCode = owner.paymentMethodSelector.textView.getTag().toString();
								owner.amount = optionAmount;
								owner.amountInput.setText(optionAmount);
								// For example, if the selected method's tag maps to a currency,
								// tapping the 300 option sets amount "300", fills the input and
								// calls updateAmount("300", that currency).
								owner.updateAmount(owner.amount, PaymentCodes.currencyByPayment.get(paymentCode));
							}
							// minAmount becomes the first option's label. With options 150, 300
							// and 500, any amount later typed below 150 is rejected by checkAmount
							// or raised to 150 by AmountEditorActionListener.
							owner.minAmount = owner.amountOptions[0].button.getText().toString();
						}else{
							owner.amountInput.setText(optionAmount);
							owner.amount = optionAmount;
							if(CurrencyConfig.currency != null){
								owner.updateAmount(owner.amount , CurrencyConfig.currency.currencyCode);
							}
						}

					}else{
						owner.amountOptions[i].button.setBackgroundDrawable(DrawableLoader.load("btnNoSelect.png"));
					}
				}
			}
		}
    }
}

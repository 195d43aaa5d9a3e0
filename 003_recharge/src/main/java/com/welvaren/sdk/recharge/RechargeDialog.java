/*
 * Builds a recharge dialog entirely in code. The constructor lays out a scrollable button bar, a
 * scroll view holding one page column and a hidden sub view frame, then shows page 0. showPage
 * empties and refills the column for a page number and reassigns the button, input and amount-view
 * fields, so they always point at the latest build; the card form and the pay result swap in
 * through the sub view. Requests go through post, which needs LoginManager's session and
 * ApiConfig.baseUrl set first and hands each call a callback that holds this dialog.
 */
package com.welvaren.sdk.recharge;

import android.app.AlertDialog;
import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.graphics.Color;
import android.text.InputType;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.inputmethod.EditorInfo;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;
import android.widget.Toast;

import com.welvaren.net.WelvarenParameters;
import com.welvaren.sdk.ApiConfig;
import com.welvaren.sdk.LocalizedText;
import com.welvaren.sdk.UrlParams;
import com.welvaren.sdk.base.login.LoginManager;
import com.welvaren.sdk.base.model.PaymentMethod;
import com.welvaren.sdk.base.model.PaymentMethodAdapter;
import com.welvaren.sdk.base.model.Product;
import com.welvaren.sdk.base.model.ProductAdapter;
import com.welvaren.sdk.base.ui.DrawableLoader;
import com.welvaren.xutils.http.HttpUtils;
import com.welvaren.xutils.http.callback.RequestCallBack;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * The recharge dialog a game opens on its activity: a bar of buttons over a page area that
 * showPage rebuilds, and a sub view (card pay or pay result) shown in its place.
 */
public class RechargeDialog extends Dialog implements PageListener {
	static final String[] PRESETS = { "150", "300", "500", "1000", "3000" };
	/** Each page's title, by page number. */
	static final String[] TITLES = { "儲值中心", "Google Play儲值", "信用卡儲值", "PayPal儲值", "GASH儲值",
			"電信儲值", "超商儲值", "平台幣儲值", "銀行轉帳", "MyCard儲值", "MyCard線上儲值", "ATM轉帳", "WebATM轉帳",
			"支付寶儲值", "帳號資訊", "訂單列表", "幫助", "公告", "常見問題", "限時活動", "優惠券", "確認訂單", "確認訂單",
			"確認訂單", "確認訂單", "確認訂單", "確認訂單" };

	/**
	 * Page numbers index TITLES, which has one title for each number from 0 to 26. A new page
	 * needs a title at its index, and every number from telecomConfirmPage up gets the confirm
	 * layout.
	 */
	final int homePage = 0, googlePlayPage = 1, creditCardPage = 2, payPalPage = 3, gashPage = 4,
			telecomPage = 5, storePage = 6, platMoneyPage = 7, bankPage = 8, myCardPage = 9,
			myCardOnlinePage = 10, atmPage = 11, webAtmPage = 12, alipayPage = 13, accountPage = 14,
			orderListPage = 15, helpPage = 16, noticePage = 17, faqPage = 18, eventPage = 19,
			couponPage = 20, telecomConfirmPage = 21, creditCardConfirmPage = 22, myCardConfirmPage = 23,
			storeConfirmPage = 24, platMoneyConfirmPage = 25, limitedConfirmPage = 26;

	final Context context;
	PageListener pageListener;
	/**
	 * showPage never writes this, so it stays 0 until something else sets it; currency(),
	 * selected() and createOrder all read it.
	 */
	int currentPage;
	final LoadingDialog loadingDialog;
	/**
	 * The one listener given to every button that button() makes.
	 */
	final RechargeClickListener clickListener = new RechargeClickListener(this);

	Button backButton, homeButton, accountButton, orderListButton, helpButton, noticeButton, faqButton,
			eventButton, couponButton;
	Button googlePlayTab, creditCardTab, payPalTab, gashTab, telecomTab, storeTab, platMoneyTab, bankTab,
			myCardTab, atmTab, webAtmTab, alipayTab;
	Button telecomPayButton, creditCardPayButton, myCardPayButton, storePayButton, platMoneyPayButton,
			limitedPayButton, getPointsButton, contactServiceButton, cardPayButton;
	EditText amountInput, platMoneyInput;
	TextView amountView;
	AmountOption[] amountOptions;
	LabeledField productSelector, paymentMethodSelector, cardNumberField, cardPasswordField;

	/**
	 * Kept as strings because checkAmount parses min and max itself; amount is whatever
	 * applyAmount last set, and createOrder sends it.
	 */
	String minAmount = "30", maxAmount = "100000", amount, platMoneyAmount;
	final AmountLimits amountLimits = new AmountLimits("100", "5000");
	List<Product> productList;
	ProductAdapter productAdapter;
	List<PaymentMethod> paymentMethodList;
	PaymentMethodAdapter paymentMethodAdapter;
	/**
	 * addSelectors requests the amount list whenever the key isloaded is missing, and no method of
	 * this class puts that key.
	 */
	final Map<String, Boolean> loadState = new HashMap<String, Boolean>();
	boolean cardPayFailed;

	/**
	 * scroll and subView always swap visibility, so exactly one of the page and the sub view
	 * shows.
	 */
	private final ScrollView scroll;
	private final LinearLayout page;
	private final FrameLayout subView;
	private LinearLayout cardPayView;

	public RechargeDialog(Context context) {
		super(context);
		this.context = context;
		loadingDialog = new LoadingDialog(context);
		LinearLayout bar = new LinearLayout(context);
		backButton = button(bar, "返回");
		homeButton = button(bar, "首頁");
		accountButton = button(bar, TITLES[accountPage]);
		orderListButton = button(bar, TITLES[orderListPage]);
		helpButton = button(bar, TITLES[helpPage]);
		noticeButton = button(bar, TITLES[noticePage]);
		faqButton = button(bar, TITLES[faqPage]);
		eventButton = button(bar, TITLES[eventPage]);
		couponButton = button(bar, TITLES[couponPage]);
		// Wrapping the bar lets its nine buttons scroll sideways when they do not fit.
		HorizontalScrollView barScroll = new HorizontalScrollView(context);
		barScroll.addView(bar);
		LinearLayout root = column();
		root.addView(barScroll);
		scroll = new ScrollView(context);
		page = column();
		scroll.addView(page);
		root.addView(scroll);
		subView = new FrameLayout(context);
		subView.setVisibility(View.GONE);
		root.addView(subView);
		// Android accepts window features only before content is set, so this must come before
		// setContentView.
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		setContentView(root);
		pageListener = this;
		showPage(homePage);
	}

	/** Rebuilds the page area as page p; the tabs set currentPage before they call it. */
	@Override
	public void showPage(int p) {
		// Hiding the sub view first brings the rebuilt page into sight even when the card form or
		// a result was showing.
		hideSubView();
		// Emptying the column also detaches the selectors, so addSelectors can add them again
		// without a second-parent error.
		page.removeAllViews();
		text(page, LocalizedText.get(TITLES[p]));
		// The home page makes new tab buttons on every visit and overwrites the tab fields.
		if (p == homePage) {
			googlePlayTab = button(page, TITLES[googlePlayPage]);
			creditCardTab = button(page, TITLES[creditCardPage]);
			payPalTab = button(page, TITLES[payPalPage]);
			gashTab = button(page, TITLES[gashPage]);
			telecomTab = button(page, TITLES[telecomPage]);
			storeTab = button(page, TITLES[storePage]);
			platMoneyTab = button(page, TITLES[platMoneyPage]);
			bankTab = button(page, TITLES[bankPage]);
			myCardTab = button(page, TITLES[myCardPage]);
			atmTab = button(page, TITLES[atmPage]);
			webAtmTab = button(page, TITLES[webAtmPage]);
			alipayTab = button(page, TITLES[alipayPage]);
		} else if (p == telecomPage || p == creditCardPage || p == storePage || p == myCardPage
				|| p == myCardOnlinePage) {
			// Only the online MyCard page gets selectors, and both MyCard pages store their pay
			// button as myCardPayButton.
			if (p == myCardOnlinePage) {
				addSelectors();
			}
			amountInput = amountField();
			// currency() runs now, so the listener keeps the currency as it was at this rebuild.
			amountInput.setOnEditorActionListener(new AmountEditorActionListener(this, currency()));
			options();
			Button pay = button(page, "立即儲值");
			if (p == telecomPage) {
				telecomPayButton = pay;
			} else if (p == creditCardPage) {
				creditCardPayButton = pay;
			} else if (p == storePage) {
				storePayButton = pay;
			} else {
				myCardPayButton = pay;
			}
		} else if (p == platMoneyPage) {
			// This input gets no editor action listener, but it still replaces amountView, as
			// every amountField call does.
			platMoneyInput = amountField();
			options();
			platMoneyPayButton = button(page, "立即儲值");
			getPointsButton = button(page, "獲取豆點");
		} else if (p == eventPage) {
			amountInput = amountField();
			amountInput.setOnEditorActionListener(new AmountEditorActionListener(this, currency()));
			limitedPayButton = button(page, "立即儲值");
		} else if (p == helpPage) {
			contactServiceButton = button(page, "聯繫客服");
		} else if (p >= telecomConfirmPage) {
			text(page, LocalizedText.get("儲值金額") + ": " + amount);
			Button confirm = new Button(context);
			confirm.setText(LocalizedText.get("確認儲值"));
			confirm.setOnClickListener(v -> createOrder());
			page.addView(confirm);
		}
	}

	/** The product and payment method selectors, built once so that their choice stays. */
	private void addSelectors() {
		// Built on the first visit only and re-added on later rebuilds, so the picked product and
		// method survive page changes.
		if (productSelector == null) {
			productSelector = new LabeledField(context, "儲值金額", false);
			paymentMethodSelector = new LabeledField(context, "儲值方式", false);
			// Picking a product stores its id in the tag, shows its amount and reloads the payment
			// methods with selectFirst set.
			productSelector.textView.setOnClickListener(v -> pick(productAdapter, (d, which) -> {
				Product product = productAdapter.getItem(which);
				productSelector.textView.setTag(product.getId());
				productSelector.textView.setText(product.getAmount());
				loadingDialog.show(LocalizedText.get("加載儲值方式列表"));
				loadPaymentMethods(product.getId(), true);
			}));
			// The method's code goes into the tag, where currency() and selected() read it.
			paymentMethodSelector.textView.setOnClickListener(v -> pick(paymentMethodAdapter, (d, which) -> {
				PaymentMethod method = paymentMethodAdapter.getItem(which);
				paymentMethodSelector.textView.setTag(method.getCode());
				paymentMethodSelector.textView.setText(method.getName());
			}));
		}
		page.addView(productSelector.view);
		page.addView(paymentMethodSelector.view);
		if (!loadState.containsKey("isloaded")) {
			loadingDialog.show(LocalizedText.get("加載金額列表"));
			post("recharge/amount_list", new WelvarenParameters(), new AmountListCallback(this, true));
		}
	}

	/**
	 * An adapter stays null until it is assigned, and a tap before then opens nothing.
	 */
	private void pick(ArrayAdapter<?> adapter, DialogInterface.OnClickListener onPick) {
		if (adapter != null) {
			new AlertDialog.Builder(context).setAdapter(adapter, onPick).show();
		}
	}

	/** The currency of the current page: the chosen payment method's online, else the game's. */
	private String currency() {
		// For example, the tag MC_HK_BANK gives HKD; a code missing from PaymentCodes gives null,
		// and updateAmount then shows the bare amount.
		if (currentPage == myCardOnlinePage && paymentMethodSelector.textView.getTag() != null) {
			return PaymentCodes.currencyByPayment.get(paymentMethodSelector.textView.getTag().toString());
		}
		return CurrencyConfig.currency == null ? null : CurrencyConfig.currency.currencyCode;
	}

	/**
	 * A number-class input with a Done action, so only digits are typed and the editor action
	 * fires on Done; it also creates and reassigns amountView beneath it.
	 */
	private EditText amountField() {
		EditText input = new EditText(context);
		input.setInputType(InputType.TYPE_CLASS_NUMBER);
		input.setImeOptions(EditorInfo.IME_ACTION_DONE);
		page.addView(input);
		amountView = text(page, "");
		return input;
	}

	private void options() {
		LinearLayout row = new LinearLayout(context);
		// Each rebuild makes a fresh array with one option per PRESETS entry, in order, and each
		// button gets the unselected image and black text.
		amountOptions = new AmountOption[PRESETS.length];
		for (int i = 0; i < PRESETS.length; i++) {
			amountOptions[i] = new AmountOption(button(row, PRESETS[i]));
			amountOptions[i].button.setBackgroundDrawable(DrawableLoader.load("btnNoSelect.png"));
			amountOptions[i].button.setTextColor(Color.BLACK);
		}
		page.addView(row);
	}

	/** Shows the amount with its currency on the page. */
	void updateAmount(String amount, String currency) {
		if (amountView != null) {
			// For example, 500 with TWD shows "500 TWD" and 500 with a null currency shows "500";
			// before any amount page exists amountView is null, and nothing happens.
			amountView.setText(currency == null ? amount : amount + " " + currency);
		}
	}

	/** Makes amount the amount to pay. */
	void applyAmount(String amount) {
		this.amount = amount;
	}

	/** True when value is a number from min to max; else a toast says why. */
	boolean checkAmount(String value, String min, String max) {
		String message;
		// With min 30 and max 100000: a blank or null value asks for an amount, 20 reports the
		// minimum 30, abc falls to the NumberFormatException branch, and 1e3 passes as 1000.
		if (value == null || value.trim().length() == 0) {
			message = LocalizedText.get("請輸入金額");
		} else {
			try {
				double number = Double.parseDouble(value);
				if (number < Double.parseDouble(min)) {
					message = LocalizedText.get("輸入金額不能小於") + min;
				} else if (number > Double.parseDouble(max)) {
					message = LocalizedText.get("輸入金額不能大於") + max;
				} else {
					return true;
				}
			} catch (NumberFormatException e) {
				message = LocalizedText.get("請輸入正確的金額");
			}
		}
		// Every rejected value ends here, so each false result comes with a toast.
		Toast.makeText(context, message, Toast.LENGTH_SHORT).show();
		return false;
	}

	boolean isSubViewShown() {
		return subView.getVisibility() == View.VISIBLE;
	}

	void hideSubView() {
		subView.setVisibility(View.GONE);
		scroll.setVisibility(View.VISIBLE);
	}

	/** Shows view in place of the page, which stays as it is under it. */
	private void showSubView(View view) {
		// Clearing first keeps only the new view in the frame and detaches the reused card form
		// before it is added back.
		subView.removeAllViews();
		subView.addView(view);
		subView.setVisibility(View.VISIBLE);
		scroll.setVisibility(View.GONE);
	}

	/** The card number and password form; built once, so the pay button keeps its listener. */
	void showCardPayView() {
		// Because the form is built once, its fields keep what was typed between showings.
		if (cardPayView == null) {
			cardPayView = column();
			text(cardPayView, LocalizedText.get("點數卡儲值"));
			cardNumberField = new LabeledField(context, "卡號", true);
			cardPasswordField = new LabeledField(context, "密碼", true);
			// The card fields are EditTexts, and the password variation masks what is typed.
			cardPasswordField.textView.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_PASSWORD);
			cardPayView.addView(cardNumberField.view);
			cardPayView.addView(cardPasswordField.view);
			cardPayButton = new Button(context);
			cardPayButton.setText(LocalizedText.get("立即儲值"));
			cardPayView.addView(cardPayButton);
		}
		showSubView(cardPayView);
		// The button is re-enabled on every showing, so one disabled by an earlier submit can be
		// used again.
		setButtonEnabled(context, cardPayButton, true);
	}

	/**
	 * Builds a new view on every call; message is shown as given and is not passed through
	 * LocalizedText.
	 */
	void showPayResult(boolean success, String orderId, String message) {
		LinearLayout result = column();
		text(result, LocalizedText.get(success ? "儲值成功" : "儲值失敗"));
		text(result, LocalizedText.get("訂單號") + ": " + orderId);
		text(result, message);
		showSubView(result);
	}

	static void setButtonEnabled(Context context, Button button, boolean enabled) {
		button.setEnabled(enabled);
		button.setAlpha(enabled ? 1f : 0.5f);
	}

	void loadPaymentMethods(String productId, boolean selectFirst) {
		WelvarenParameters params = new WelvarenParameters();
		params.add("product_id", productId);
		// selectFirst goes to the callback unchanged; the product id is the only request field.
		post("recharge/payment_list", params, new PaymentMethodListCallback(this, selectFirst));
	}

	void createOrder() {
		WelvarenParameters params = new WelvarenParameters();
		params.add("amount", amount);
		// Both selector fields are empty strings off the online MyCard page; page carries
		// currentPage as text, for example "10".
		params.add("product_id", selected(productSelector));
		params.add("payment_code", selected(paymentMethodSelector));
		params.add("page", String.valueOf(currentPage));
		loadingDialog.show(LocalizedText.get("正在創建訂單"));
		post("recharge/create_order", params, new CreateOrderCallback(this));
	}

	/** A selector's choice; only the online MyCard page has them. */
	private String selected(LabeledField selector) {
		// The page test runs first, so the selectors may be null on any other page.
		if (currentPage != myCardOnlinePage || selector.textView.getTag() == null) {
			return "";
		}
		return selector.textView.getTag().toString();
	}

	void submitCardPay(String orderId, String cardNumber, String password) {
		WelvarenParameters params = new WelvarenParameters();
		params.add("order_id", orderId);
		params.add("card_number", cardNumber);
		params.add("card_password", password);
		// Unlike createOrder, this shows no loading dialog; the callback receives the order id.
		post("recharge/card_pay", params, new PayResultCallback(this, orderId));
	}

	/** POSTs params to the payment server with the common parameters and the session token. */
	private void post(String path, WelvarenParameters params, RequestCallBack callback) {
		// Parameters go in this order: the common ones, then the token, then the request's own. A
		// request key that matches a common key overwrites its value but keeps the earlier place.
		// With common a=1, token t and amount=500, the body is a=1&oauth_token=t&amount=500.
		WelvarenParameters all = new WelvarenParameters();
		LoginManager.commonParams.appendTo(all);
		// Needs a session: getSession() returns null until setSession runs, and reading token then
		// throws a NullPointerException.
		all.add("oauth_token", LoginManager.getInstance().getSession().token);
		params.appendTo(all);
		HttpUtils.post(ApiConfig.baseUrl + path, UrlParams.encodeUrl(all), callback);
	}

	private Button button(ViewGroup parent, String key) {
		Button button = new Button(context);
		// Localizes key, attaches the shared listener and appends the button to parent, returning
		// it so a field can keep it.
		button.setText(LocalizedText.get(key));
		button.setOnClickListener(clickListener);
		parent.addView(button);
		return button;
	}

	private TextView text(ViewGroup parent, String shown) {
		TextView text = new TextView(context);
		text.setText(shown);
		parent.addView(text);
		return text;
	}

	private LinearLayout column() {
		LinearLayout column = new LinearLayout(context);
		column.setOrientation(LinearLayout.VERTICAL);
		return column;
	}

	static class AmountOption {
		final Button button;

		AmountOption(Button button) {
			this.button = button;
		}
	}

	static class AmountLimits {
		private final String minAmount, maxAmount;

		AmountLimits(String minAmount, String maxAmount) {
			this.minAmount = minAmount;
			this.maxAmount = maxAmount;
		}

		String getMinAmount() {
			return minAmount;
		}

		String getMaxAmount() {
			return maxAmount;
		}
	}

	/** A label and its field; the card fields' textView is an EditText. */
	static class LabeledField {
		final LinearLayout view;
		final TextView textView;

		LabeledField(Context context, String label, boolean editable) {
			view = new LinearLayout(context);
			TextView name = new TextView(context);
			name.setText(LocalizedText.get(label));
			view.addView(name);
			textView = editable ? new EditText(context) : new TextView(context);
			// A width of 0 with weight 1 makes the field take all the row's width left over after
			// the label.
			view.addView(textView, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1));
		}
	}

	static class LoadingDialog extends ProgressDialog {
		LoadingDialog(Context context) {
			super(context);
		}

		/**
		 * One instance serves every request, so each call replaces the message before showing.
		 */
		void show(String message) {
			setMessage(message);
			show();
		}
	}
}

/*
 * Runs the dialog against the local PaymentServer started by RechargeTestBase. It checks the
 * product and method lists, order creation by trade type, card payment answered as unpaid and then
 * paid, the URLs of web pages, and how server error codes and refused connections are shown.
 * Replies come from HttpUtils threads through the main looper, so every step that waits on the
 * server uses waitFor. Some tests call the callbacks directly with made-up ResponseInfo bodies to
 * reach error branches the server never sends.
 */
package com.welvaren.sdk.recharge;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import com.welvaren.net.WelvarenLanguage;
import com.welvaren.sdk.LocalizedText;
import com.welvaren.sdk.base.ui.WebDialog;
import com.welvaren.xutils.http.ResponseInfo;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/** What the dialog loads from and sends to the payment server. */
@RunWith(RobolectricTestRunner.class)
public class RechargeServerTest extends RechargeTestBase {

	private void openOnlineMyCard() throws InterruptedException {
		dialog.myCardTab.performClick();
		waitFor(() -> dialog.paymentMethodAdapter != null);
	}

	/**
	 * Orders 150 with the first payment method, MC_POINT_CARD. The server answers that method with
	 * trade_type 1, so the card pay sub view opens. Each test gets a new server, so this first
	 * order is ORD1.
	 */
	private void orderByPointCard() throws InterruptedException {
		openOnlineMyCard();
		dialog.amountInput.setText("150");
		dialog.myCardPayButton.performClick();
		tap(LocalizedText.get("確認儲值"));
		waitFor(() -> dialog.cardPayButton != null && dialog.isSubViewShown());
	}

	@Test
	public void amountListAndPaymentMethodsLoadAndSelectTheFirst() throws Exception {
		openOnlineMyCard();
		// The server has three products, P150, P300 and P1000. The first one is selected, with its
		// id as the tag and its amount as the text.
		assertEquals(3, dialog.productList.size());
		assertEquals(3, dialog.productAdapter.getCount());
		assertEquals("P150", dialog.productSelector.textView.getTag());
		assertEquals("150", dialog.productSelector.textView.getText().toString());
		assertEquals("MC_POINT_CARD", dialog.paymentMethodSelector.textView.getTag());
		assertEquals("Point card", dialog.paymentMethodSelector.textView.getText().toString());
		assertEquals(3, dialog.paymentMethodList.size());
		assertTrue(dialog.loadState.get("isloaded"));
		assertFalse(dialog.loadingDialog.isShowing());
	}

	@Test
	public void orderOpensCardPayViewOrPayUrlByTradeType() throws Exception {
		orderByPointCard();
		assertTrue(dialog.cardPayButton.isEnabled());

		// The telecom order is the server's second order, ORD2, and is not a point-card order. The
		// server therefore answers trade_type 2 with a pay URL, which opens in a WebDialog.
		dialog.hideSubView();
		dialog.telecomTab.performClick();
		dialog.amountInput.setText("100");
		dialog.telecomPayButton.performClick();
		tap(LocalizedText.get("確認儲值"));
		waitFor(() -> ShadowDialog.getLatestDialog() instanceof WebDialog);
		assertEquals(server.url() + "web_pay?order_id=ORD2", lastWebPageUrl());
	}

	@Test
	public void cardPayIsUnpaidUntilTheOrderIsMarkedPaid() throws Exception {
		orderByPointCard();
		dialog.cardNumberField.textView.setText("1234567890");
		dialog.cardPasswordField.textView.setText("secret");
		dialog.cardPayButton.performClick();
		// The button is disabled while the request runs. The unpaid answer, code -1, sets
		// cardPayFailed and shows the server's content as text.
		assertFalse(dialog.cardPayButton.isEnabled());
		waitFor(() -> dialog.cardPayFailed);
		assertNotNull(find("order ORD1 is not paid", false));

		// The first back closes the result sub view. The second reopens card pay, because
		// cardPayFailed is set, and the button is enabled again.
		dialog.backButton.performClick();
		dialog.backButton.performClick();
		assertTrue(dialog.isSubViewShown());
		assertTrue(dialog.cardPayButton.isEnabled());
		// Once marked paid, the same ORD1 succeeds and both card fields are cleared.
		server.markPaid("ORD1");
		dialog.cardPayButton.performClick();
		waitFor(() -> !dialog.cardPayFailed);
		assertNotNull(find(LocalizedText.get("儲值已成功"), false));
		assertEquals("", dialog.cardNumberField.textView.getText().toString());
		assertEquals("", dialog.cardPasswordField.textView.getText().toString());
	}

	@Test
	public void unreadablePayResultIsShownAndPayCanBeTriedAgain() throws Exception {
		orderByPointCard();
		// Disables the button by hand, as a pay in progress does, then feeds a non-JSON body
		// straight to PayResultCallback. That must show the generic failure toast and re-enable
		// the button.
		RechargeDialog.setButtonEnabled(dialog.context, dialog.cardPayButton, false);
		new PayResultCallback(dialog, "ORD1").onSuccess(new ResponseInfo("Service Unavailable"));
		assertEquals(LocalizedText.get("儲值失敗"), ShadowToast.getTextOfLatestToast());
		assertTrue(dialog.cardPayButton.isEnabled());
	}

	@Test
	public void webPagesCarryCommonParametersAndToken() {
		dialog.platMoneyTab.performClick();
		dialog.getPointsButton.performClick();
		// The common params and the token from RechargeTestBase, game_id=1001 and
		// oauth_token=tok-1, are appended as the query. The contact page also gets spec_lang.
		assertEquals(server.url() + "pay?game_id=1001&oauth_token=tok-1", lastWebPageUrl());

		dialog.helpButton.performClick();
		dialog.contactServiceButton.performClick();
		assertEquals(server.url() + "help/question/add_question?game_id=1001&oauth_token=tok-1&spec_lang="
				+ WelvarenLanguage.getLocale(), lastWebPageUrl());
	}

	@Test
	public void serverErrorsAreShown() throws Exception {
		// NOPE is not a server product, so payment_list answers code 1 with that text. The text is
		// toasted unchanged, and paymentMethodList stays null.
		dialog.loadPaymentMethods("NOPE", true);
		waitFor(() -> ShadowToast.getTextOfLatestToast() != null);
		assertEquals("unknown product NOPE", ShadowToast.getTextOfLatestToast());
		assertNull(dialog.paymentMethodList);

		// An empty list with code 0 and a code-1 answer each give their own load-failure toast. A
		// create_order error shows both code and content.
		new AmountListCallback(dialog, true).onSuccess(new ResponseInfo("{\"code\":\"0\",\"content\":\"[]\"}"));
		assertEquals(LocalizedText.get("加載金額列表失敗"), ShadowToast.getTextOfLatestToast());
		new PaymentMethodListCallback(dialog, true).onSuccess(new ResponseInfo("{\"code\":\"1\",\"content\":\"\"}"));
		assertEquals(LocalizedText.get("加載儲值方式失敗"), ShadowToast.getTextOfLatestToast());
		new CreateOrderCallback(dialog).onSuccess(new ResponseInfo("{\"code\":\"2\",\"content\":\"closed\"}"));
		assertEquals("code=2 content=closed", ShadowToast.getTextOfLatestToast());

		// With the server stopped the connection is refused, and the toast carries the exception's
		// toString. The loading dialog must close without the list being marked as loaded.
		server.stop();
		dialog.myCardTab.performClick();
		waitFor(() -> ShadowToast.getTextOfLatestToast().contains("ConnectException"));
		assertFalse(dialog.loadingDialog.isShowing());
		assertNull(dialog.loadState.get("isloaded"));
	}

	@Test
	public void cardPayNeedsBothFields() throws Exception {
		orderByPointCard();
		dialog.cardNumberField.textView.setText("1234567890");
		dialog.cardPayButton.performClick();
		// With only the card number filled, the dialog asks for complete details and leaves the
		// button enabled.
		assertEquals(LocalizedText.get("請將信息填寫完整"), ShadowToast.getTextOfLatestToast());
		assertTrue(dialog.cardPayButton.isEnabled());
	}
}

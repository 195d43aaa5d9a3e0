/*
 * Drives RechargeDialog through its UI with Robolectric and checks page switching, the back
 * button, amount entry, preset amounts and the amount limits of each pay button. A page counts as
 * shown when its localized title is visible as a non-button TextView, and messages are read
 * through ShadowToast. NATIVE graphics is needed because assertSelected reads real pixel colours
 * from the preset buttons' bitmaps. CurrencyConfig.currency is static, so it is cleared before
 * each test; otherwise a value set by one test would carry over.
 */
package com.welvaren.sdk.recharge;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.graphics.drawable.BitmapDrawable;
import android.view.KeyEvent;
import android.view.inputmethod.EditorInfo;
import android.widget.Button;
import android.widget.EditText;

import com.welvaren.sdk.LocalizedText;
import com.welvaren.sdk.WelvarenSDK;

import java.util.function.Supplier;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowToast;

/** The dialog's pages, amount entry, preset amounts and pay buttons. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class RechargePagesTest extends RechargeTestBase {

	@Before
	public void noCurrency() {
		CurrencyConfig.currency = null;
	}

	/**
	 * This only tells pages apart because the other pages' titles are hidden, and texts() skips
	 * hidden subtrees.
	 */
	private boolean showsPage(int page) {
		return find(LocalizedText.get(RechargeDialog.TITLES[page]), false) != null;
	}

	/**
	 * Goes home first so that each tab is tapped from the home page. It then checks both the
	 * currentPage index and the visible title.
	 */
	private void showsTab(Supplier<Button> tab, int page) {
		dialog.homeButton.performClick();
		tab.get().performClick();
		assertEquals(page, dialog.currentPage);
		assertTrue(showsPage(page));
	}

	@Test
	public void tabsAndBarButtonsShowTheirPages() {
		RechargeDialog d = dialog;
		showsTab(() -> d.googlePlayTab, d.googlePlayPage);
		showsTab(() -> d.creditCardTab, d.creditCardPage);
		showsTab(() -> d.payPalTab, d.payPalPage);
		showsTab(() -> d.gashTab, d.gashPage);
		showsTab(() -> d.telecomTab, d.telecomPage);
		showsTab(() -> d.storeTab, d.storePage);
		showsTab(() -> d.platMoneyTab, d.platMoneyPage);
		showsTab(() -> d.bankTab, d.bankPage);
		showsTab(() -> d.myCardTab, d.myCardOnlinePage);
		showsTab(() -> d.atmTab, d.atmPage);
		showsTab(() -> d.webAtmTab, d.webAtmPage);
		showsTab(() -> d.alipayTab, d.alipayPage);
		// With region "4", set in RechargeTestBase, the MyCard tab opens myCardOnlinePage; with
		// region "1" it opens myCardPage.
		WelvarenSDK.mRegion = "1";
		showsTab(() -> d.myCardTab, d.myCardPage);

		Button[] bar = { d.accountButton, d.orderListButton, d.helpButton, d.noticeButton, d.faqButton,
				d.eventButton, d.couponButton, d.homeButton };
		int[] pages = { d.accountPage, d.orderListPage, d.helpPage, d.noticePage, d.faqPage, d.eventPage,
				d.couponPage, d.homePage };
		// The bar buttons are clicked one after another without returning home, so each must work
		// from the previous bar page. homeButton comes last.
		for (int i = 0; i < bar.length; i++) {
			bar[i].performClick();
			assertTrue(showsPage(pages[i]));
		}
	}

	@Test
	public void backClosesSubViewThenCardPayAfterFailureElseHome() {
		dialog.telecomTab.performClick();
		// The result sub view opens over the telecom page. The first back closes only the sub
		// view: the telecom page stays visible even though currentPage reads 0.
		dialog.showPayResult(false, "ORD9", "declined");
		dialog.backButton.performClick();
		assertFalse(dialog.isSubViewShown());
		assertTrue(showsPage(dialog.telecomPage));
		assertEquals(0, dialog.currentPage);

		// With cardPayFailed set, back reopens the card pay sub view, whose localized title is
		// checked below, instead of going home.
		dialog.cardPayFailed = true;
		dialog.backButton.performClick();
		assertTrue(dialog.isSubViewShown());
		assertNotNull(find(LocalizedText.get("點數卡儲值"), false));

		// With the flag cleared and no sub view shown, back falls through to the home page.
		dialog.cardPayFailed = false;
		dialog.hideSubView();
		dialog.backButton.performClick();
		assertTrue(showsPage(dialog.homePage));
	}

	@Test
	public void amountEntryIsRaisedToTheMinimum() {
		// With TWD the minimum is 30. Entering 12 is raised to 30 in the input, in amount and in
		// amountView, and one toast explains the change.
		CurrencyConfig.currency = new CurrencyConfig("TWD");
		dialog.telecomTab.performClick();
		String raised = LocalizedText.get("輸入金額不能小於") + "30," + LocalizedText.get("已自動調整");

		dialog.amountInput.setText("12");
		dialog.amountInput.onEditorAction(EditorInfo.IME_ACTION_DONE);
		assertEquals("30", dialog.amountInput.getText().toString());
		assertEquals("30", dialog.amount);
		assertEquals("30 TWD", dialog.amountView.getText().toString());
		assertEquals(raised, ShadowToast.getTextOfLatestToast());

		// 500 is within the limits, and IME_ACTION_SEND is accepted like DONE. The toast count
		// stays at 1.
		dialog.amountInput.setText("500");
		dialog.amountInput.onEditorAction(EditorInfo.IME_ACTION_SEND);
		assertEquals("500", dialog.amount);
		assertEquals(1, ShadowToast.shownToastCount());

		// An empty input confirmed with the Enter key also falls back to the minimum: amount
		// becomes 30 and a second toast is shown.
		dialog.amountInput.setText("");
		dialog.amountInput.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_ENTER));
		assertEquals("30", dialog.amount);
		assertEquals(2, ShadowToast.shownToastCount());
	}

	/**
	 * The button at index must show 0xFFF5A623 at pixel (1,1), and every other preset button
	 * 0xFFE0E0E0.
	 */
	private void assertSelected(int index) {
		for (int i = 0; i < dialog.amountOptions.length; i++) {
			int colour = ((BitmapDrawable) dialog.amountOptions[i].button.getBackground()).getBitmap().getPixel(1, 1);
			assertEquals(i == index ? 0xFFF5A623 : 0xFFE0E0E0, colour);
		}
	}

	@Test
	public void presetAmountIsSelectedAndGoesWhereThePageWantsIt() throws Exception {
		CurrencyConfig.currency = new CurrencyConfig("TWD");
		dialog.telecomTab.performClick();
		// With TWD, preset 2 is 500. It fills amountInput, amount and amountView together.
		dialog.amountOptions[2].button.performClick();
		assertSelected(2);
		assertEquals("500", dialog.amountInput.getText().toString());
		assertEquals("500", dialog.amount);
		assertEquals("500 TWD", dialog.amountView.getText().toString());
		dialog.amountOptions[0].button.performClick();
		assertSelected(0);

		// With currency cleared, the input figure and the shown figure differ: preset 1 puts 300
		// in the input but 150 TWD in amountView.
		CurrencyConfig.currency = null;
		dialog.amountOptions[1].button.performClick();
		assertEquals("300", dialog.amountInput.getText().toString());
		assertEquals("150 TWD", dialog.amountView.getText().toString());

		dialog.homeButton.performClick();
		// On the PlatMoney page a preset fills platMoneyInput instead of amountInput, and the unit
		// is PLAT_MONEY.
		dialog.platMoneyTab.performClick();
		dialog.amountOptions[3].button.performClick();
		assertEquals("1000", dialog.platMoneyInput.getText().toString());
		assertEquals("1000 PLAT_MONEY", dialog.amountView.getText().toString());

		dialog.homeButton.performClick();
		dialog.myCardTab.performClick();
		// Before the online method list loads, preset 4 sets amount to 300 and raises minAmount
		// from 30 to 150. After the list loads, the same preset gives 3000.
		dialog.minAmount = "30";
		dialog.amountOptions[4].button.performClick();
		assertEquals("300", dialog.amount);
		assertEquals("150", dialog.minAmount);
		waitFor(() -> dialog.paymentMethodAdapter != null);
		dialog.amountOptions[4].button.performClick();
		assertEquals("3000", dialog.amount);
		assertEquals("3000 TWD", dialog.amountView.getText().toString());
	}

	/**
	 * On one page, the low and the high amount must each be refused, leaving no confirm-order
	 * title visible. The ok amount must open that page and become dialog.amount.
	 */
	private void payWithin(Supplier<Button> open, Supplier<EditText> input, Supplier<Button> pay, String low,
			String high, String ok) {
		dialog.homeButton.performClick();
		open.get().performClick();
		for (String rejected : new String[] { low, high }) {
			input.get().setText(rejected);
			pay.get().performClick();
			assertNull(find(LocalizedText.get("確認訂單"), false));
		}
		input.get().setText(ok);
		pay.get().performClick();
		assertNotNull(find(LocalizedText.get("確認訂單"), false));
		assertEquals(ok, dialog.amount);
	}

	@Test
	public void payButtonsLeadToTheConfirmPageWithinLimits() {
		RechargeDialog d = dialog;
		// Cases are written as low, high, accepted. Telecom refuses 29 and 200001 and takes
		// 200000. Credit card, MyCard and PlatMoney refuse 100001. The store page uses an empty
		// amount as its low case. The limited pay button on the event page refuses 99 and 5001 and
		// takes 5000.
		payWithin(() -> d.telecomTab, () -> d.amountInput, () -> d.telecomPayButton, "29", "200001", "200000");
		payWithin(() -> d.creditCardTab, () -> d.amountInput, () -> d.creditCardPayButton, "29", "100001", "30");
		payWithin(() -> d.myCardTab, () -> d.amountInput, () -> d.myCardPayButton, "29", "100001", "100000");
		payWithin(() -> d.storeTab, () -> d.amountInput, () -> d.storePayButton, "", "100001", "500");
		payWithin(() -> d.platMoneyTab, () -> d.platMoneyInput, () -> d.platMoneyPayButton, "29", "100001", "50");
		payWithin(() -> d.eventButton, () -> d.amountInput, () -> d.limitedPayButton, "99", "5001", "5000");
		// Repeats the MyCard case with region "1", which means on myCardPage instead of the online
		// page.
		WelvarenSDK.mRegion = "1";
		payWithin(() -> d.myCardTab, () -> d.amountInput, () -> d.myCardPayButton, "29", "100001", "1000");
	}

	@Test
	public void checkAmountSaysWhyItRefuses() {
		// The cases run in this order: empty, non-numeric, below min, above max. Each refusal
		// toasts a message that starts with its own localized key.
		String[][] refused = { { "", "請輸入金額" }, { "abc", "請輸入正確的金額" }, { "29", "輸入金額不能小於" },
				{ "101", "輸入金額不能大於" } };
		for (String[] c : refused) {
			assertFalse(dialog.checkAmount(c[0], "30", "100"));
			assertTrue(ShadowToast.getTextOfLatestToast().startsWith(LocalizedText.get(c[1])));
		}
		// The last refusal, 101 against a max of 100, ends with "100", so the limit is appended to
		// the message.
		assertTrue(ShadowToast.getTextOfLatestToast().endsWith("100"));
		// Both bounds are inclusive: 30 and 100 pass with min 30 and max 100.
		assertTrue(dialog.checkAmount("30", "30", "100"));
		assertTrue(dialog.checkAmount("100", "30", "100"));
	}
}

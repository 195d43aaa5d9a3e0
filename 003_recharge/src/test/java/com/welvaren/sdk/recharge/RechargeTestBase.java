/*
 * Gives every recharge test the same fresh start. Before each test it starts a new PaymentServer,
 * signs in with token tok-1, sets region "4" and shows a RechargeDialog on a Robolectric activity;
 * after each test it stops the server. The helpers look up visible views of the dialog and the URL
 * of the latest web dialog, and waitFor lets HTTP answers from background threads reach the main
 * thread.
 */
package com.welvaren.sdk.recharge;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.Button;
import android.widget.TextView;

import com.welvaren.paymentserver.PaymentServer;
import com.welvaren.sdk.ApiConfig;
import com.welvaren.sdk.WelvarenSDK;
import com.welvaren.sdk.base.login.LoginManager;
import com.welvaren.sdk.base.login.Session;

import java.util.ArrayList;
import java.util.List;
import java.util.function.BooleanSupplier;

import org.junit.After;
import org.junit.Before;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowDialog;

/** Does the game's part: the payment server's stand-in, the signed-in session, and an open dialog. */
public abstract class RechargeTestBase {
	PaymentServer server;
	RechargeDialog dialog;

	@Before
	public void openDialog() throws Exception {
		server = new PaymentServer();
		// Each test's server listens on a new free port, so the base URL must be set again every
		// time.
		ApiConfig.baseUrl = server.url();
		LoginManager.commonParams.add("game_id", "1001");
		LoginManager.getInstance().setSession(new Session("tok-1"));
		// Tests that need region "1" set it themselves; it is reset here before the next test.
		WelvarenSDK.mRegion = "4";
		Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
		dialog = new RechargeDialog(activity);
		dialog.show();
	}

	@After
	public void stopServer() {
		server.stop();
	}

	/** Runs the main thread until the condition holds, as the answers of the server come in. */
	static void waitFor(BooleanSupplier condition) throws InterruptedException {
		// At most 1000 rounds of a 10 ms sleep plus a main-looper idle, about ten seconds. The
		// sleep gives HttpUtils threads time to post their callbacks, and the idle runs them. The
		// final assert fails the test on timeout.
		for (int i = 0; i < 1000 && !condition.getAsBoolean(); i++) {
			Thread.sleep(10);
			shadowOf(Looper.getMainLooper()).idle();
		}
		assertTrue(condition.getAsBoolean());
	}

	/** The shown views of the dialog's page area and sub view whose text is a TextView's. */
	static void texts(View view, List<TextView> into) {
		// A view that is not VISIBLE is skipped with its whole subtree, so a hidden page's titles
		// never count as shown.
		if (view.getVisibility() != View.VISIBLE) {
			return;
		}
		// Button and EditText extend TextView, so they are collected here and not descended into.
		if (view instanceof TextView) {
			into.add((TextView) view);
		} else if (view instanceof ViewGroup) {
			for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
				texts(((ViewGroup) view).getChildAt(i), into);
			}
		}
	}

	/** The shown view with that text, a button or not; null when there is none. */
	TextView find(String text, boolean button) {
		List<TextView> views = new ArrayList<TextView>();
		texts(dialog.getWindow().getDecorView(), views);
		for (TextView view : views) {
			// The first match in tree order wins. The button flag splits matches between Buttons
			// and all other TextViews, so a title never matches a button with the same text.
			if (view.getText().toString().equals(text) && (view instanceof Button) == button) {
				return view;
			}
		}
		return null;
	}

	/** Taps the shown button with that text, such as a confirm page's. */
	void tap(String text) {
		TextView button = find(text, true);
		if (button == null) {
			throw new AssertionError("no button shows " + text);
		}
		button.performClick();
	}

	static String lastWebPageUrl() {
		// Takes the first child of the latest dialog's content view as the WebView; the cast fails
		// if that dialog holds something else.
		WebView web = (WebView) ((ViewGroup) ShadowDialog.getLatestDialog().findViewById(android.R.id.content)).getChildAt(0);
		return shadowOf(web).getLastLoadedUrl();
	}
}

/*
 * Prints the class name and text of every visible TextView in the dialog: first on the home page,
 * then after the MyCard tab is tapped and the method list has arrived. It asserts nothing of its
 * own, so it fails only when waitFor times out.
 */
package com.welvaren.sdk.recharge;

import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * Does the game's part against the payment server's stand-in (RechargeTestBase opens the dialog on
 * an activity) and prints what the dialog shows: home, then the online MyCard page once loaded.
 */
@RunWith(RobolectricTestRunner.class)
public class RechargeDialogExample extends RechargeTestBase {

	@Test
	public void open() throws Exception {
		print("home page");
		dialog.myCardTab.performClick();
		// waitFor pumps the main looper so the HttpUtils callbacks can run until
		// paymentMethodAdapter is set.
		waitFor(() -> dialog.paymentMethodAdapter != null);
		print("MyCard online page");
	}

	private void print(String name) {
		List<TextView> views = new ArrayList<TextView>();
		texts(dialog.getWindow().getDecorView(), views);
		System.out.println("== " + name);
		for (TextView view : views) {
			System.out.println(view.getClass().getSimpleName() + ": " + view.getText());
		}
	}
}

/*
 * Shows each payment method's name in a one-line platform row.
 */
package com.welvaren.sdk.base.model;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.TextView;

import java.util.List;

/**
 * Lists payment methods by their name.
 */
public class PaymentMethodAdapter extends ArrayAdapter<PaymentMethod> {
	public PaymentMethodAdapter(Context context, List<PaymentMethod> methods) {
		super(context, android.R.layout.simple_list_item_1, methods);
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		// simple_list_item_1's root is a TextView, so the cast holds; the name then replaces the
		// toString text the base class wrote.
		TextView view = (TextView) super.getView(position, convertView, parent);
		view.setText(getItem(position).getName());
		return view;
	}
}

/*
 * Shows each product's amount in a one-line platform row.
 */
package com.welvaren.sdk.base.model;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.TextView;

import java.util.List;

/**
 * Lists products by their amount.
 */
public class ProductAdapter extends ArrayAdapter<Product> {
	public ProductAdapter(Context context, List<Product> products) {
		super(context, android.R.layout.simple_list_item_1, products);
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		// The platform row is a bare TextView, so the cast holds; the amount then replaces the
		// toString text the base class wrote.
		TextView view = (TextView) super.getView(position, convertView, parent);
		view.setText(getItem(position).getAmount());
		return view;
	}
}

/*
 * Turns a payment-method-to-count map into list rows. The constructor copies the entries into a
 * list so each row can be reached by position. getView writes the key and the count as text into a
 * recycled list_dad50_bulk row.
 */
package com.bratavik.mobile.adapters;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import com.bratavik.mib.R;
import com.bratavik.mobile.ui.ITextView;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/**
 * Bulk payments of a DAD50 approval counted per payment method: one row per method with its
 * number of payments, in the map's iteration order.
 */
public class DAD50BulkPaymentsListAdapter extends BaseAdapter {

	private final List<Map.Entry<String, Integer>> data;

	public DAD50BulkPaymentsListAdapter(Map<String, Integer> countPerMethod) {
		// The copy fixes the row order at construction, and a null map throws here. Entries added
		// to or removed from the map later do not change the rows.
		data = new ArrayList<>(countPerMethod.entrySet());
	}

	@Override
	public int getCount() {
		return data.size();
	}

	@Override
	public Object getItem(int position) {
		return data.get(position);
	}

	@Override
	public long getItemId(int position) {
		return position;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		if (convertView == null) {
			convertView = LayoutInflater.from(parent.getContext()).inflate(R.layout.list_dad50_bulk, parent, false);
		}
		Map.Entry<String, Integer> entry = data.get(position);
		((ITextView) convertView.findViewById(R.id.dad50PayMethodTxt)).setText(entry.getKey());
		((ITextView) convertView.findViewById(R.id.dad50PayCountTxt)).setText(String.valueOf(entry.getValue()));
		return convertView;
	}
}

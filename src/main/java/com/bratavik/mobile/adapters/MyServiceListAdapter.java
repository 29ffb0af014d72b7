/*
 * Backs a list of service names, one text row per ServicesDT, recycling row views through a
 * ViewHolder kept in each view's tag. A null or empty list is drawn as a single row with the
 * no-data message.
 */
package com.bratavik.mobile.adapters;

import android.app.Activity;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import com.bratavik.mib.R;
import com.bratavik.mobile.ui.ITextView;
import com.bratavik.ws.datatransfer.billspayment.ServicesDT;

import java.util.ArrayList;

public class MyServiceListAdapter extends BaseAdapter {

	private final ArrayList data;
	private LayoutInflater inflater = null;

	public MyServiceListAdapter(Activity activity, ArrayList<ServicesDT> data) {
		this.data = data;
		inflater = (LayoutInflater) activity
				.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
	}

	/**
	 * Returns at least 1 so the no-data row appears: null or size 0 gives 1.
	 */
	public int getCount() {
		if (data != null && data.size() > 0) {
			return data.size();
		} else {
			return 1;
		}
	}

	/**
	 * Returns the position, not the ServicesDT; callers read the list directly to get the item.
	 */
	public Object getItem(int position) {
		return position;
	}

	public long getItemId(int position) {
		return position;
	}

	public View getView(int position, View convertView, ViewGroup parent) {
		View vi = convertView;
		ViewHolder holder;

		// Inflation and lookup happen once per row view; recycled views bring their holder in the
		// tag.
		if (convertView == null) {
			vi = inflater.inflate(R.layout.list_text_tab, null);
			holder = new ViewHolder();
			holder.text1 = (ITextView) vi.findViewById(R.id.textV1);
			vi.setTag(holder);
		} else {
			holder = (ViewHolder) vi.getTag();
		}

		if (data != null && data.size() > 0) {
			ServicesDT servicesDT = (ServicesDT) data.get(position);
			holder.text1.setText(servicesDT.getServiceName());
		} else {
			holder.text1.setText(R.string.noDataFound);
		}
		return vi;
	}

	public static class ViewHolder {
		ITextView text1;
	}
}

/*
 * Backs a list of text-tab entries, showing each TextTabDT's description in one text view per row.
 * Row views are recycled with a ViewHolder in the tag, and a null or empty list is shown as one
 * row holding the no-data message.
 */
package com.bratavik.mobile.adapters;

import android.app.Activity;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;

import com.bratavik.mib.R;
import com.bratavik.mobile.ui.ITextView;
import com.bratavik.ws.datatransfer.texttab.TextTabDT;

import java.util.List;

public class MyKYCListAdapter extends BaseAdapter {

	/**
	 * Elements are cast to TextTabDT when bound; the list may be null.
	 */
	private final List data;
	private LayoutInflater inflater = null;

	public MyKYCListAdapter(Activity activity, List data) {
		this.data = data;
		inflater = (LayoutInflater) activity
				.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
	}

	public int getCount() {
		if (data != null && data.size() > 0) {
			return data.size();
		} else {
			return 1;
		}
	}

	/**
	 * Returns the position rather than the TextTabDT at it.
	 */
	public Object getItem(int position) {
		return position;
	}

	public long getItemId(int position) {
		return position;
	}

	public View getView(int position, View convertView, ViewGroup parent) {
		ViewHolder holder;

		// Layout inflation and view lookup run only for new rows; recycled rows reuse the holder
		// stored in their tag.
		if (convertView == null) {
			convertView = inflater.inflate(R.layout.list_text_tab, null);
			holder = new ViewHolder();

			holder.text1 = (ITextView) convertView.findViewById(R.id.textV1);
			holder.image = (ImageView) convertView.findViewById(R.id.textV2);

			convertView.setTag(holder);

		} else {

			holder = (ViewHolder) convertView.getTag();
		}

		// Null and empty lists are treated the same way here and in getCount, so position 0 is the
		// only one requested in that case.
		if (data == null || data.size() <= 0) {
			holder.text1.setText(R.string.noDataFound);

		} else {
			TextTabDT textTabDT = (TextTabDT) data.get(position);
			holder.text1.setText(textTabDT.getDescription());

		}

		return convertView;
	}

	public static class ViewHolder {
		ITextView text1;
		ImageView image;
	}
}

/*
 * Backs a list of branches, showing each SwiftDT's branch name in one text row. Rows are recycled
 * through a ViewHolder stored in the view tag, and an empty list is shown as a single row carrying
 * the no-data message.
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
import com.bratavik.ws.datatransfer.bank.SwiftDT;

import java.util.List;

public class MySwiftListAdapter extends BaseAdapter {

	private final List data;
	private LayoutInflater inflater = null;

	public MySwiftListAdapter(Activity activity, List data) {
		this.data = data;
		inflater = (LayoutInflater) activity
				.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
	}

	/**
	 * Reports one row for an empty list so the no-data message appears, otherwise one row per
	 * branch.
	 */
	public int getCount() {
		if (data.size() <= 0) {
			return 1;
		} else {
			return data.size();
		}
	}

	/**
	 * Returns the position, not the SwiftDT.
	 */
	public Object getItem(int position) {
		return position;
	}

	public long getItemId(int position) {
		return position;
	}

	public View getView(int position, View convertView, ViewGroup parent) {
		ViewHolder holder;

		// Only new rows inflate the layout and look up views; reused rows recover the holder from
		// the tag.
		if (convertView == null) {
			convertView = inflater.inflate(R.layout.list_text_tab, null);
			holder = new ViewHolder();
			holder.text1 = (ITextView) convertView.findViewById(R.id.textV1);

			holder.image = (ImageView) convertView.findViewById(R.id.textV2);
			convertView.setTag(holder);
		} else {
			holder = (ViewHolder) convertView.getTag();
		}

		// The no-data case only arises at position 0, since getCount gives one row then.
		if (data.size() <= 0) {
			holder.text1.setText(R.string.noDataFound);
		} else {
			SwiftDT textTabDT = (SwiftDT) data.get(position);
			holder.text1.setText(textTabDT.getBraName());
		}

		return convertView;
	}

	public static class ViewHolder {
		public ITextView text1;
		public ImageView image;
	}
}

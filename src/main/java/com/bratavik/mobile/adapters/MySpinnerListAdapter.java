/*
 * Backs a branch picker in which position 0 is a disabled prompt row reading the choose-branch
 * text and later positions show branch names from SwiftDT entries. Row views are recycled with a
 * holder in the tag, and an empty list shows one no-data row.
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
import com.bratavik.ws.datatransfer.bank.SwiftDT;

import java.util.List;

public class MySpinnerListAdapter extends BaseAdapter {

	private final List<SwiftDT> data;
	private LayoutInflater inflater = null;

	public MySpinnerListAdapter(Activity activity, List<SwiftDT> data) {
		this.data = data;
		inflater = (LayoutInflater) activity
				.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
	}

	/**
	 * At least one row is reported so the no-data text can show.
	 */
	public int getCount() {
		if (data.size() <= 0) {
			return 1;
		} else {
			return data.size();
		}
	}

	public Object getItem(int position) {
		return position;
	}

	public long getItemId(int position) {
		return position;
	}

	@Override
	public boolean isEnabled(int position) {
		if (position == 0) {
			return false;
		} else {
			return true;
		}
	}

	public View getView(int position, View convertView, ViewGroup parent) {
		ViewHolder holder;

		// Only new rows are inflated; reused rows recover their holder from the tag.
		if (convertView == null) {
			convertView = inflater.inflate(R.layout.list_item_branch, null);
			holder = new ViewHolder();
			holder.text1 = (ITextView) convertView.findViewById(R.id.textV1);
			convertView.setTag(holder);
		} else {
			holder = (ViewHolder) convertView.getTag();
		}

		if (data.size() <= 0) {
			holder.text1.setText(R.string.noDataFound);
		} else {
			// The element at index 0 is never displayed; its slot shows the prompt instead.
			if (position == 0) {
				holder.text1.setText(R.string.chooseBranch);
			} else {
				SwiftDT textTabDT = data.get(position);
				holder.text1.setText(textTabDT.getBraName());
			}
		}

		return convertView;
	}

	public static class ViewHolder {
		public ITextView text1;
	}
}

/*
 * Lists denominations as single text rows, each showing its description, with one noDataFound row
 * when the list is null or empty. getCount and getView apply the same null-or-empty test. As a
 * result, the placeholder count of one always reaches the placeholder branch in getView.
 */
package com.bratavik.mobile.home.efawatercom;

import android.content.Context;
import android.graphics.Typeface;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import com.bratavik.efawatercom.datatransfer.MyWcDeno;
import com.bratavik.mib.R;
import com.bratavik.mobile.ui.ITextView;

import java.util.List;

public class MyDenominationListAdapter extends BaseAdapter {

	private final List<MyWcDeno> data;
	private LayoutInflater inflater;


	MyDenominationListAdapter(Context billerListActivity, List<MyWcDeno> data) {

		this.data= data;
		inflater = (LayoutInflater) billerListActivity.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
	}

	@Override
	public int getCount() {
		if(this.data != null)
			if (this.data.size() > 0) {
				return this.data.size();
			}
		return 1;
	}

	@Override
	public Object getItem(int position) {
		// Returns the position itself as an Integer, not the MyWcDeno at that position.
		return position;
	}

	@Override
	public long getItemId(int position) {
		return position;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		MyDenominationListAdapter.ViewHolder vH;
		// A new row is inflated only when no view is offered for reuse. The ViewHolder kept in the
		// tag lets recycled rows skip the findViewById lookups.
		if (convertView == null) {
			convertView = inflater.inflate(R.layout.list_text_tab, null);
			vH = new MyDenominationListAdapter.ViewHolder();
			vH.text1 = (ITextView) convertView.findViewById(R.id.textV1);
			convertView.setTag(vH);
		} else
			vH = (MyDenominationListAdapter.ViewHolder) convertView.getTag();

		if (this.data != null && this.data.size() > 0) {
			MyWcDeno deno = this.data.get(position);
			// Populated rows are reset to normal style at size 12 on every bind.
			vH.text1.setText(deno.getDesc());
			vH.text1.setTypeface(null, Typeface.NORMAL);
			vH.text1.setTextSize(12);
		} else {
			vH.text1.setText(R.string.noDataFound);
		}
		return convertView;
	}

	public static class ViewHolder {
		ITextView text1;
	}

}

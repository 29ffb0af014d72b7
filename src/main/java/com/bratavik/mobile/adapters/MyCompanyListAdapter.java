/*
 * Backs a list of company names, one text row per CompanyDT, reusing row views through a holder
 * kept in each view's tag. A null or empty list still produces a single row carrying the no-data
 * message.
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
import com.bratavik.ws.datatransfer.billspayment.CompanyDT;

import java.util.ArrayList;

public class MyCompanyListAdapter extends BaseAdapter {

	/**
	 * Fixed at construction; elements are cast to CompanyDT when bound and the list may be null.
	 */
	private final ArrayList data;
	private LayoutInflater inflater = null;

	public MyCompanyListAdapter(Activity activity, ArrayList<CompanyDT> data) {
		this.data = data;

		inflater = (LayoutInflater) activity
				.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
	}

	/**
	 * Reports at least one row so the no-data message can be shown: null or size 0 gives 1.
	 */
	public int getCount() {
		if (data != null && data.size() > 0) {
			return data.size();
		} else {
			return 1;
		}
	}

	/**
	 * Returns the position, not the CompanyDT at it.
	 */
	public Object getItem(int position) {
		return position;
	}

	public long getItemId(int position) {
		return position;
	}

	public View getView(int position, View convertView, ViewGroup parent) {
		View vi = convertView;
		ViewHolder holder = null;

		// Rows are inflated and looked up only once; a recycled view already carries its
		// ViewHolder in its tag, which avoids repeated findViewById calls.
		if (convertView == null) {
			vi = inflater.inflate(R.layout.list_text_tab, null);
			holder = new ViewHolder();
			holder.text1 = (ITextView) vi.findViewById(R.id.textV1);
			vi.setTag(holder);
		} else {
			holder = (ViewHolder) vi.getTag();
		}

		if (data != null && data.size() > 0) {
			CompanyDT companyDT = (CompanyDT) data.get(position);
			holder.text1.setText(companyDT.getCompanyName());
		} else {
			holder.text1.setText(R.string.noDataFound);
		}
		return vi;
	}

	public static class ViewHolder {
		ITextView text1;
	}
}

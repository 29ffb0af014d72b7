/*
 * Shows billers as a searchable list of descriptions, one text row per biller, or a single
 * noDataFound row when the list is empty. The constructor keeps the caller's list twice: arrayList
 * stays the full set, while data holds the rows currently displayed. The filter always searches
 * arrayList, and publishResults swaps the matching subset into data before telling the list to
 * redraw. Because of this, each new search narrows from the full set rather than from the previous
 * result.
 */
package com.bratavik.mobile.home.efawatercom;

import android.content.Context;
import android.graphics.Typeface;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.Filter;
import android.widget.Filterable;
import android.widget.ImageView;

import com.bratavik.efawatercom.datatransfer.MyWcEnum;
import com.bratavik.mib.R;
import com.bratavik.mobile.ui.ITextView;

import java.util.ArrayList;
import java.util.List;

public class MyBillerListAdapter extends BaseAdapter implements Filterable {

	/**
	 * Unfiltered source list; publishResults never replaces it, so every search starts from it.
	 */
	ArrayList<MyWcEnum> arrayList;
	/**
	 * Rows currently shown; it starts as the same list as arrayList and is replaced by each filter
	 * result.
	 */
	List<MyWcEnum> data;
	private LayoutInflater inflater;
	private CustomFilter filter;


	MyBillerListAdapter(Context efawaterComBillersActivity, List<MyWcEnum> data) {

		this.data = data;
		this.inflater = (LayoutInflater) efawaterComBillersActivity.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
		// The caller's list must be an ArrayList, or this cast throws ClassCastException.
		arrayList = (ArrayList<MyWcEnum>) this.data;
	}

	@Override
	public int getCount() {
		// An empty list still reports one row so that getView can show the noDataFound text; data
		// must not be null here.
		if (data.size() <= 0)
			return 1;
		return data.size();
	}

	@Override
	public Filter getFilter() {

		if (filter == null) {
			filter = new CustomFilter();
		}
		return (Filter) filter;
	}

	@Override
	public Object getItem(int position) {
		return data.get(position);
	}

	@Override
	public long getItemId(int position) {
		// The placeholder row of an empty list has no element, so its position serves as its id.
		if (data.size() <= 0)
			return position;
		// indexOf returns the first equal element, so duplicates share the id of their first
		// occurrence.
		return data.indexOf(getItem(position));
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		MyBillerListAdapter.ViewHolder vH;
		if (convertView == null) {
			convertView = inflater.inflate(R.layout.list_text_tab, null);
			vH = new MyBillerListAdapter.ViewHolder();
			vH.text1 = (ITextView) convertView.findViewById(R.id.textV1);
			vH.text2 = (ImageView) convertView.findViewById(R.id.textV2);
			vH.image = (ImageView) convertView.findViewById(R.id.image);
			convertView.setTag(vH);
		} else
			vH = (MyBillerListAdapter.ViewHolder) convertView.getTag();

		if (data.size() <= 0) {
			vH.text1.setText(R.string.noDataFound);
		} else {
			vH.text1.setText(data.get(position).getDesc());
			vH.text1.setTypeface(null, Typeface.NORMAL);
			vH.text1.setTextSize(12);

		}
		return convertView;
	}

	public static class ViewHolder {

		public ITextView text1;
		public ImageView text2;
		public ImageView image;

	}

	class CustomFilter extends Filter {

		@Override
		protected Filter.FilterResults performFiltering(CharSequence constraint) {

			Filter.FilterResults results = new Filter.FilterResults();
			if (constraint != null && constraint.length() > 0) {

				// The constraint and each description are both upper-cased, which makes the match
				// case-insensitive: typing "wat" becomes "WAT" and matches a description "Water".
				constraint = constraint.toString().toUpperCase();
				ArrayList<MyWcEnum> filters = new ArrayList<MyWcEnum>();
				for (int i = 0; i < MyBillerListAdapter.this.arrayList.size(); i++) {
					if (MyBillerListAdapter.this.arrayList.get(i).getDesc().toUpperCase().contains(constraint)) {
						filters.add(arrayList.get(i));
					}

				}
				results.count = filters.size();
				results.values = filters;
			} else {
				// A null or empty constraint returns the whole source list, which clears any
				// earlier filter.
				results.count = MyBillerListAdapter.this.arrayList.size();
				results.values = MyBillerListAdapter.this.arrayList;
			}
			return results;

		}

		@Override
		protected void publishResults(CharSequence constraint, Filter.FilterResults results) {
			// Replacing data and notifying makes getCount and getView read the new subset; a
			// search with no matches falls through to the noDataFound row.
			MyBillerListAdapter.this.data = (ArrayList<MyWcEnum>) results.values;
			notifyDataSetChanged();

		}

	}

}

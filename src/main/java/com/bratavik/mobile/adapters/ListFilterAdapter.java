package com.bratavik.mobile.adapters;

import android.app.Activity;
import android.content.Context;
import android.content.res.ColorStateList;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.Filter;
import android.widget.Filterable;

import androidx.core.content.ContextCompat;

import com.bratavik.mib.R;
import com.bratavik.mobile.ui.ITextView;
import com.bratavik.ws.datatransfer.texttab.TextTabDT;

import java.util.List;

/**
 * Drop-down rows of the KYC spinners, one description per TextTabDT. The spinners index the
 * caller's list with the tapped position, so the filter never narrows the rows: every query
 * publishes the whole list in its original order. A picked row puts its description in the field.
 * The row whose description equals selectedDesc, when one is given, is shown in the primary colour.
 */
public class ListFilterAdapter extends BaseAdapter implements Filterable {

	private final List<TextTabDT> data;
	private final String selectedDesc;
	private final Activity activity;
	private final LayoutInflater inflater;
	private ColorStateList defaultTextColors;

	public ListFilterAdapter(Activity activity, List<TextTabDT> data) {
		this(activity, data, null);
	}

	public ListFilterAdapter(Activity activity, List<TextTabDT> data, String selectedDesc) {
		this.data = data;
		this.selectedDesc = selectedDesc;
		this.activity = activity;
		inflater = (LayoutInflater) activity.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
	}

	@Override
	public int getCount() {
		return data == null ? 0 : data.size();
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
			convertView = inflater.inflate(R.layout.list_item_branch, parent, false);
		}
		ITextView text1 = convertView.findViewById(R.id.textV1);
		if (defaultTextColors == null) {
			defaultTextColors = text1.getTextColors();
		}
		String description = data.get(position).getDescription();
		text1.setText(description);
		if (description != null && description.equals(selectedDesc))
			text1.setTextColor(ContextCompat.getColor(activity, R.color.myPrimaryColor));
		else
			text1.setTextColor(defaultTextColors);
		return convertView;
	}

	@Override
	public Filter getFilter() {
		return new Filter() {
			@Override
			protected FilterResults performFiltering(CharSequence constraint) {
				FilterResults results = new FilterResults();
				results.values = data;
				results.count = getCount();
				return results;
			}

			@Override
			protected void publishResults(CharSequence constraint, FilterResults results) {
				notifyDataSetChanged();
			}

			@Override
			public CharSequence convertResultToString(Object resultValue) {
				String description = ((TextTabDT) resultValue).getDescription();
				return description == null ? "" : description;
			}
		};
	}
}

/*
 * Backs a list of credit cards for settlement, each row showing the card's hashed number followed
 * by a space and the card name. Rows are recycled through a ViewHolder stored in the view tag, and
 * an empty list yields one row with the no-data message.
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
import com.bratavik.ws.datatransfer.settlement.CreditCardSettlementDT;

import java.util.ArrayList;

public class MyCreditCardListAdapter extends BaseAdapter {

	private final ArrayList data;
	private LayoutInflater inflater = null;

	public MyCreditCardListAdapter(Activity activity,
			ArrayList<CreditCardSettlementDT> data) {
		this.data = data;
		inflater = (LayoutInflater) activity
				.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
	}

	/**
	 * At least one row is reported: a null list or size 0 gives 1, so the no-data row is drawn.
	 */
	public int getCount() {
		if (data != null && data.size() > 0) {
			return data.size();
		} else {
			return 1;
		}
	}

	/**
	 * Returns the position rather than the CreditCardSettlementDT.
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

		// The first use of a row view inflates the layout and caches its text view in the tag;
		// later reuses read the holder back.
		if (convertView == null) {
			vi = inflater.inflate(R.layout.list_text_tab, null);
			holder = new ViewHolder();
			holder.text1 = (ITextView) vi.findViewById(R.id.textV1);
			vi.setTag(holder);
		} else {
			holder = (ViewHolder) vi.getTag();
		}

		// An empty list shows the no-data text at position 0, the only position getCount allows in
		// that case.
		if (data.size() <= 0) {
			holder.text1.setText(R.string.noDataFound);
		} else {
			CreditCardSettlementDT creditCardSettlementDT = (CreditCardSettlementDT) data
					.get(position);
			// Row text is the hashed number and card name joined by a single space, e.g.
			// "****1234" and "Gold" give "****1234 Gold".
			holder.text1.setText(creditCardSettlementDT.getCardNoHashed() + " "
					+ creditCardSettlementDT.getCardName());
		}
		return vi;
	}

	public static class ViewHolder {
		ITextView text1;
	}
}

/*
 * Feeds a list one list_dad50_account row per account entry, copying five text fields straight
 * from the entry's getters without formatting or parsing them. A convertView handed back by the
 * list is reused, so only its texts are rewritten.
 */
package com.bratavik.mobile.adapters;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import com.bratavik.mib.R;
import com.bratavik.mobile.ui.ITextView;
import com.bratavik.ws.datatransfer.workflow.WorkflowDetailsDad50AccountArrayDT;

import java.util.List;

/**
 * Debit accounts of a bulk payment awaiting approval (DAD50): one row per account with its number
 * of payments and amounts, as the server formatted them.
 */
public class DAD50AccountsListAdapter extends BaseAdapter {

	private final List<WorkflowDetailsDad50AccountArrayDT> data;
	private final LayoutInflater inflater;

	public DAD50AccountsListAdapter(Activity activity, List<WorkflowDetailsDad50AccountArrayDT> data) {
		this.data = data;
		inflater = activity.getLayoutInflater();
	}

	@Override
	public int getCount() {
		// A null list counts as empty, so the list shows no rows. getItem and getView index data
		// directly, because the list only asks for positions below this count.
		return data == null ? 0 : data.size();
	}

	@Override
	public Object getItem(int position) {
		return data.get(position);
	}

	@Override
	public long getItemId(int position) {
		// The position also serves as the id, since an entry has no identifier of its own.
		return position;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		if (convertView == null) {
			// Passing parent with attachToRoot false gives the row the parent's layout parameters
			// without adding it; the list adds the row itself.
			convertView = inflater.inflate(R.layout.list_dad50_account, parent, false);
		}
		WorkflowDetailsDad50AccountArrayDT dt = data.get(position);
		((ITextView) convertView.findViewById(R.id.dad50AccountNoTxt)).setText(dt.getAccountNo());
		((ITextView) convertView.findViewById(R.id.dad50PaymentsCountTxt)).setText(dt.getTotalNumberOfPayments());
		((ITextView) convertView.findViewById(R.id.dad50PayAmountTxt)).setText(dt.getPayAmount());
		((ITextView) convertView.findViewById(R.id.dad50TotalAmountTxt)).setText(dt.getTotalPaymentAmount());
		((ITextView) convertView.findViewById(R.id.dad50TotalWithChargesTxt)).setText(dt.getTotalPayWithChrgs());
		return convertView;
	}
}

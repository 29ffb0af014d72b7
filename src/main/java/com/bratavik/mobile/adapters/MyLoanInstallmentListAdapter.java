/*
 * Backs a list of loan installments, each row showing maturity date, trimmed balance, status and
 * sequence. When the constructor's secCode equals "1", a further block with insurance, interest
 * and principal balances is made visible and filled. Row views are recycled, and an empty list
 * produces one row with the no-data message.
 */
package com.bratavik.mobile.adapters;

import android.app.Activity;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.bratavik.mib.R;
import com.bratavik.ws.datatransfer.loan.InstallmentDT;

import java.util.List;

public class MyLoanInstallmentListAdapter extends BaseAdapter {

	private final List data;
	private LayoutInflater inflater = null;
	/**
	 * Selects the extra detail block: only the exact value "1" shows it.
	 */
	private String secCode;

	public MyLoanInstallmentListAdapter(Activity activity, List data,
			String secCode) {
		this.data = data;
		inflater = (LayoutInflater) activity
				.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
		this.secCode = secCode;
	}

	/**
	 * An empty list reports one row so the no-data message has a slot, e.g. size 0 gives 1 and
	 * size 4 gives 4.
	 */
	public int getCount() {
		if (data != null && data.size() <= 0) {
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

	public View getView(int position, View convertView, ViewGroup parent) {
		ViewHolder holder;
		// Only new rows are inflated; a recycled row yields its earlier holder from the tag.
		if (convertView == null) {
			convertView = inflater.inflate(R.layout.loan_installment_items,
					null);
			holder = new ViewHolder();

		} else {
			holder = (ViewHolder) convertView.getTag();
		}
		// Every view is looked up again on each call, for new and recycled rows alike, and the
		// holder is stored back in the tag afterwards.
		holder.text1 = (TextView) convertView
				.findViewById(R.id.maturityDateTV);
		holder.text2 = (TextView) convertView.findViewById(R.id.balanceTV);
		holder.text3 = (TextView) convertView
				.findViewById(R.id.installmentStatusTV);
		holder.text4 = (TextView) convertView
				.findViewById(R.id.installmentSequence);

		holder.insuranceTxt = (TextView) convertView
				.findViewById(R.id.insuranceTxt);
		holder.interestTxt = (TextView) convertView
				.findViewById(R.id.interestTxt);
		holder.principleTxt = (TextView) convertView
				.findViewById(R.id.principleAmountTxt);

		holder.moreDetailsLy = (LinearLayout) convertView
				.findViewById(R.id.moreDetailsLy);
		convertView.setTag(holder);
		if (data != null && data.size() <= 0) {
			holder.text1.setText(R.string.noDataFound);

		} else {
			InstallmentDT installmentDT = (InstallmentDT) data.get(position);
			holder.text1.setText(installmentDT.getMaturityDate());

			// The balance is trimmed; a null balance shows as empty text.
			holder.text2.setText(installmentDT.getInstallmentBalance() != null ? installmentDT
					.getInstallmentBalance().trim()
					: "");
			holder.text3.setText(installmentDT.getInstallmentStatus());
			holder.text4.setText(installmentDT.getInstallmentSequence());

			// With secCode "1" the details block is made visible before its three balance fields
			// are set, each trimmed of surrounding whitespace.
			if (secCode.equals("1")) {

				holder.moreDetailsLy.setVisibility(android.widget.LinearLayout.VISIBLE);

				holder.insuranceTxt.setText(installmentDT.getInsuranceBalance()
						.trim());
				holder.interestTxt.setText(installmentDT.getInterestBalance()
						.trim());
				holder.principleTxt.setText(installmentDT
						.getPrincipleBalance().trim());

			}

		}
		return convertView;
	}

	/**
	 * Holds the four main text views, the detail layout and its three balance text views.
	 */
	public static class ViewHolder {
		public TextView text1, text2, text3, text4;
		LinearLayout moreDetailsLy;
		TextView insuranceTxt;
		TextView interestTxt;
		TextView principleTxt;
	}
}

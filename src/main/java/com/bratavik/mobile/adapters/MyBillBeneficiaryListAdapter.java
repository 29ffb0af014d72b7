/*
 * Backs a list of bill beneficiaries: each row shows a beneficiary's nickname, its service number
 * and the nickname's first letter, upper-cased, inside a coloured circle. When the list is null or
 * empty the adapter reports one row, which shows the no-data message instead. The backing list can
 * be swapped later through refresh, which also makes the attached list view redraw.
 */
package com.bratavik.mobile.adapters;

import android.app.Activity;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.RelativeLayout;

import com.bratavik.mib.R;
import com.bratavik.mobile.common.ResourceUtility;
import com.bratavik.mobile.ui.ITextView;
import com.bratavik.ws.datatransfer.billspayment.BillBenDT;

import java.util.ArrayList;

public class MyBillBeneficiaryListAdapter extends BaseAdapter {

	/**
	 * Raw list whose elements getView casts to BillBenDT; a null list and an empty list both yield
	 * the single no-data row.
	 */
	private ArrayList data;
	private LayoutInflater inflater = null;

	public MyBillBeneficiaryListAdapter(Activity activity, ArrayList data) {
		this.data = data;
		inflater = (LayoutInflater) activity
				.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
	}

	/**
	 * Never returns zero, so the no-data message has a row to appear in: a null list or size 0
	 * gives 1, and size 3 gives 3.
	 */
	public int getCount() {
		if (data != null && data.size() > 0) {
			return data.size();
		} else {
			return 1;
		}
	}

	/**
	 * Returns the position itself, not the list element, so callers that need the beneficiary must
	 * read the list they supplied.
	 */
	public Object getItem(int position) {
		return position;
	}

	public long getItemId(int position) {
		return position;
	}

	public View getView(int position, View convertView, ViewGroup parent) {

		// A fresh row is inflated on every call and convertView is not reused, so the holder and
		// the circle colour are set up anew for each row.
		View vi = inflater
				.inflate(R.layout.list_bill_beneficiary_detaile, null);
		ViewHolder holder = new ViewHolder();

		holder.text1 = (ITextView) vi.findViewById(R.id.textV1);
		holder.text2 = (ITextView) vi.findViewById(R.id.tTextV2);
		holder.text3 = (ITextView) vi.findViewById(R.id.beneficiary_nickname);
		holder.circleName = (RelativeLayout) vi.findViewById(R.id.name_circle);
        // The circle is coloured before any text is bound, for data rows and the no-data row
        // alike.
        ResourceUtility.circleColor(holder.circleName);
		vi.setTag(holder);

		if (data != null && data.size() > 0) {
			BillBenDT billBeneficiaryDT = (BillBenDT) data.get(position);
			holder.text1.setText(billBeneficiaryDT.getAccountNickName());
			holder.text2.setText(billBeneficiaryDT.getServNum());


			// Initial for the circle is the first character of the nickname, e.g. "home" gives
			// "H"; a null or empty nickname gives an empty string, so substring is only called on
			// text with at least one character.
			String accountName = billBeneficiaryDT.getAccountNickName();
			String accountFChar = (accountName != null && accountName.length() > 0)
					? accountName.substring(0,1) : "";

			holder.text3.setText(accountFChar.toUpperCase());
		} else {
			holder.text1.setText(R.string.noDataFound);
		}

		return vi;
	}

	/**
	 * Replaces the backing list and calls notifyDataSetChanged, which makes the list view query
	 * getCount and getView again; passing null or an empty list switches to the no-data row.
	 */
	public void refresh(ArrayList data) {
		this.data = data;
		this.notifyDataSetChanged();
	}

	public static class ViewHolder {
		ITextView text1;
		ITextView text2;
		ITextView text3;
		RelativeLayout circleName;
	}
}

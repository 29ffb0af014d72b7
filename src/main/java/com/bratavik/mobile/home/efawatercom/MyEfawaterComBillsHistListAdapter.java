/*
 * Shows bill payment history, one row per MyWcHisBill with due amount, paid amount, payment
 * status, process date, and a circle holding the status's first letter. When the list is null or
 * empty, getCount reports one row and getView fills only its first text with noDataFound. Row
 * views are inflated once and reused through a ViewHolder stored in each view's tag.
 */
package com.bratavik.mobile.home.efawatercom;

import android.app.Activity;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.RelativeLayout;

import com.bratavik.efawatercom.datatransfer.MyWcHisBill;
import com.bratavik.mib.R;
import com.bratavik.mobile.common.ResourceUtility;
import com.bratavik.mobile.ui.ITextView;

import java.util.List;

public class MyEfawaterComBillsHistListAdapter extends BaseAdapter {

	private List<MyWcHisBill> data;
	private LayoutInflater inflater;
	
	MyEfawaterComBillsHistListAdapter(Activity context, List<MyWcHisBill> mybills){
		  
		    this.data = mybills;
		    this.inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
	}
	
	@Override
	public int getCount() {
		if(data != null)
		 if(data.size() > 0)
		return data.size();
		return 1;
	}

	@Override
	public Object getItem(int position) {
		// Returns the position rather than the MyWcHisBill at that position.
		return position;
	}

	@Override
	public long getItemId(int position) {
		return position;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		MyEfawaterComBillsHistListAdapter.ViewHolder vH;
		
		if (convertView == null) {
			
			convertView = inflater.inflate(R.layout.list_efawatercom_hist, null);
			
			vH = new MyEfawaterComBillsHistListAdapter.ViewHolder();
			vH.text1 = (ITextView) convertView.findViewById(R.id.textV1);
			vH.text2 = (ITextView) convertView.findViewById(R.id.textV2);
			vH.text3 = (ITextView) convertView.findViewById(R.id.textV3);
			vH.text4 = (ITextView) convertView.findViewById(R.id.textV4);
			vH.text0 = (ITextView) convertView.findViewById(R.id.billers_prefix_name);
			vH.circleName = (RelativeLayout) convertView.findViewById(R.id.name_circle);

			// Called only when a row is first inflated, not each time a recycled view is bound.
			ResourceUtility.circleColor(vH.circleName);
			convertView.setTag(vH);
			
		} else
			vH = (MyEfawaterComBillsHistListAdapter.ViewHolder) convertView.getTag();

		if(data != null && data.size() > 0) {
				 
				MyWcHisBill mybills = data.get(position);
				vH.text1.setText(mybills.getDueAmount());
				vH.text2.setText(mybills.getPaidAmount());
				vH.text3.setText(mybills.getPmtStatus());
				vH.text4.setText(mybills.getProcessDate());
				// The status must be non-null and non-empty, since substring(0,1) throws
				// otherwise; a status of "paid" shows "P" in the circle.
				final String serviceTypeTxt = mybills.getPmtStatus().substring(0,1);
				vH.text0.setText(serviceTypeTxt.toUpperCase());
		       
			} else 

				vH.text1.setText(R.string.noDataFound);
			
		return convertView;
	}

	public static class ViewHolder {
		ITextView text1, text2, text3, text4, text0;
		RelativeLayout circleName;
		
	}
}

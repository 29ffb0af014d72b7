/*
 * Shows the results of a bill inquiry, one row per MyWcBill with bill number, labelled due and fee
 * amounts, status, and the service type's first letter in a circle. Besides the bill list, the
 * constructor keeps the biller, service type, billing number and inquiry reference that go with
 * it. When the host is an EfawateComTabActivity, tapping a row's shortcut menu passes the row
 * position, the whole list and those stored values to showMenuDialogForInq. A null or empty list
 * yields one noDataFound row.
 */
package com.bratavik.mobile.home.efawatercom;

import android.app.Activity;
import android.content.Context;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import com.bratavik.efawatercom.datatransfer.MyWcBill;
import com.bratavik.mib.R;
import com.bratavik.mobile.common.ResourceUtility;
import com.bratavik.mobile.ui.ITextView;

import java.util.List;

public class MyEfawaterComBillsInqListAdapter extends BaseAdapter {

	List<MyWcBill> data;
	private LayoutInflater inflater;
	final Activity activity;
	String billerCode;
	String billerDesc;
	String serviceType;
	String serviceTypeDesc;
	String billingNo;
	String inqRefNo;

	MyEfawaterComBillsInqListAdapter(Activity context, List<MyWcBill> data, String billerCode, String billerDesc,
									 String serviceType, String serviceTypeDesc, String billingNo, String inqRefNo) {

		this.activity = context;
		this.billerCode = billerCode;
		this.billerDesc = billerDesc;
		this.serviceType = serviceType;
		this.serviceTypeDesc = serviceTypeDesc;
		this.billingNo = billingNo;
		this.inqRefNo = inqRefNo;
		
		this.data = data;
		this.inflater = (LayoutInflater) activity.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
	}

	@Override
	public int getCount() {
		if (data != null)
			if (data.size() > 0)
				return data.size();
		return 1;
	}

	@Override
	public Object getItem(int position) {
		// Returns the position, not the MyWcBill at that position.
		return position;
	}

	@Override
	public long getItemId(int position) {
		return position;
	}

	@Override
	public View getView(final int position, View convertView, ViewGroup parent) {
		MyEfawaterComBillsInqListAdapter.ViewHolder vH;

		if (convertView == null) {
			convertView = inflater.inflate(R.layout.list_efawatercom_inq, null);

			vH = new MyEfawaterComBillsInqListAdapter.ViewHolder();
			vH.text1 = (ITextView) convertView.findViewById(R.id.textV1);
			vH.text2 = (ITextView) convertView.findViewById(R.id.textV2);
			vH.text3 = (ITextView) convertView.findViewById(R.id.textV3);
			vH.text4 = (ITextView) convertView.findViewById(R.id.textV4);
			vH.text0 = (ITextView) convertView.findViewById(R.id.billers_prefix_name);
			vH.circleName = (RelativeLayout) convertView.findViewById(R.id.name_circle);
			ResourceUtility.circleColor(vH.circleName);
			convertView.setTag(vH);

		} else
			vH = (MyEfawaterComBillsInqListAdapter.ViewHolder) convertView.getTag();

		if (data != null && data.size() > 0) {

				MyWcBill myBill = data.get(position);
				vH.text1.setText(myBill.getBillNo());
				// The label comes from a string resource and is joined to the value with a space,
				// so a due amount of 12.500 reads as the dueAmount text followed by " 12.500".
				vH.text2.setText(activity.getResources().getString(R.string.dueAmount) + " " + myBill.getDueAmount());
				vH.text3.setText(myBill.getBillStatus());
				vH.text4.setText(activity.getResources().getString(R.string.feesAmount) + " " + myBill.getFeesAmt());
				// getServiceType must return a non-empty string, since substring(0, 1) throws on
				// an empty one.
				final String serviceTypeTxt = myBill.getServiceType().substring(0, 1);
				vH.text0.setText(serviceTypeTxt.toUpperCase());

			} else

				vH.text1.setText(R.string.noDataFound);

		LinearLayout ll = (LinearLayout) convertView.findViewById(R.id.shortcutMenu);
		// An empty list attaches no listener, so the noDataFound row opens no menu; data must not
		// be null at this check.
		if (data.size() <= 0) {
		} else {
			if (activity instanceof EfawateComTabActivity) {
				if (ll != null) {
					// The listener is set on every bind, so a recycled row's menu uses the current
					// position rather than the position it was first built for.
					ll.setOnClickListener(new View.OnClickListener() {
						@Override
						public void onClick(View v) {
                            Log.e("3WWWWWWWWWWWWWWW", "MyEfawaterComBillsInqListAdapter 1 class!!!!WWWWWWWWWWWWWWWW inqRefNo:"+inqRefNo);
							((EfawateComTabActivity) activity).showMenuDialogForInq(position, data, billerCode, billerDesc,
									serviceType, serviceTypeDesc, billingNo, inqRefNo);
						}
					});
				}
			}
		}


		return convertView;
	}

	public static class ViewHolder {
		ITextView text1, text2, text3, text4, text0;
		RelativeLayout circleName;
	}

}

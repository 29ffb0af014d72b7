/*
 * Shows a user's registered bills, one row per MyWcBills with formatted billing number and service
 * type, an optional nickname line, and the service type's first letter in a circle. Inside an
 * EfawateComTabActivity, a tap on the shortcut menu, relativeLayout001 or the account container
 * calls showMenuDialog with the row's position. In any other activity the shortcut menu is made
 * invisible. A null or empty list gives one row whose first text reads noDataFound.
 */
package com.bratavik.mobile.home.efawatercom;

import android.app.Activity;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import com.bratavik.efawatercom.datatransfer.MyWcBills;
import com.bratavik.mib.R;
import com.bratavik.mobile.common.ResourceUtility;
import com.bratavik.mobile.ui.ITextView;

import java.util.List;

public class MyEfawaterComRegBillsListAdapter extends BaseAdapter {

	final Activity activity;
	private List<MyWcBills> data;
	private LayoutInflater inflater;
	
	MyEfawaterComRegBillsListAdapter(Activity context, List<MyWcBills> mybills){
		  
		    this.activity= context;
		  
		    this.data = mybills;
		    this.inflater = (LayoutInflater) this.activity.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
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
		// Returns the position, not the MyWcBills at that position.
		return position;
	}

	@Override
	public long getItemId(int position) {
		return position;
	}

	@Override
	public View getView(final int position, View convertView, ViewGroup parent) {
		MyEfawaterComRegBillsListAdapter.ViewHolder vH;
		
		if (convertView == null) {
			
			convertView = inflater.inflate(R.layout.list_efawatercom_reg_bills, null);
			
			vH = new MyEfawaterComRegBillsListAdapter.ViewHolder();
			vH.text1 = (ITextView) convertView.findViewById(R.id.textV1);
			vH.text2 = (ITextView) convertView.findViewById(R.id.tTextV2);
			vH.text3 = (ITextView) convertView.findViewById(R.id.tTextV3);
			vH.text0 = (ITextView) convertView.findViewById(R.id.billers_prefix_name);
			vH.circleName = (RelativeLayout) convertView.findViewById(R.id.name_circle);
			vH.relativeLayout001 = (RelativeLayout) convertView.findViewById(R.id.relativeLayout001);
			vH.account_layout_container  = (RelativeLayout) convertView.findViewById(R.id.account_layout_container);
			// Called only at inflation, not on each rebind of a recycled view.
			ResourceUtility.circleColor(vH.circleName);
			convertView.setTag(vH);
			
		} else
			vH = (MyEfawaterComRegBillsListAdapter.ViewHolder) convertView.getTag();

		if(data != null && data.size() > 0) {
				 
				MyWcBills mybills = data.get(position);
				// billingNoStr and serviceTypeStr are format resources; getString substitutes the
				// value into each one.
				vH.text1.setText(activity.getString(R.string.billingNoStr,mybills.getBillingNo()));
				vH.text2.setText(activity.getString(R.string.serviceTypeStr, mybills.getServiceType()));
				
				// A null nickname hides the third line with GONE, which also frees its space. Any
				// other value, even an empty one, is shown through billNicknameStr.
				if(mybills.getNickname() == null)
					vH.text3.setVisibility(View.GONE);
				else {
					vH.text3.setVisibility(View.VISIBLE);
					vH.text3.setText(activity.getString(R.string.billNicknameStr, (mybills.getNickname()==null)?"":mybills.getNickname()));
				}
				// The letter is set only for a non-empty service type; otherwise text0 is left
				// unchanged.
				if(mybills.getServiceType() != null && !((mybills.getServiceType()).equalsIgnoreCase("")))
				{
					final String serviceTypeTxt = mybills.getServiceType().substring(0,1);
		            vH.text0.setText(serviceTypeTxt.toUpperCase());
				}
				
			} else {
				 vH.text1.setText(R.string.noDataFound);
			}
		

		LinearLayout ll = (LinearLayout) convertView.findViewById(R.id.shortcutMenu);
		
		// All three listeners are replaced on each bind, so a recycled row opens the menu for its
		// current position. They are attached even to the noDataFound row, whose position is 0.
		if(activity instanceof EfawateComTabActivity) {
			if(ll != null){
			ll.setOnClickListener(new View.OnClickListener(){
				@Override
				public void onClick(View v) {
					((EfawateComTabActivity)activity).showMenuDialog(position);
				}});
			}
			vH.relativeLayout001.setOnClickListener(new View.OnClickListener(){
				@Override
				public void onClick(View v) {
					((EfawateComTabActivity)activity).showMenuDialog(position);
				}});

			vH.account_layout_container.setOnClickListener(new View.OnClickListener(){
				@Override
				public void onClick(View v) {
					((EfawateComTabActivity) activity).showMenuDialog(position);
				}});
		}
		else
			ll.setVisibility(View.INVISIBLE);
		
		return convertView;
	}

	public static class ViewHolder {
		ITextView text1, text2, text3, text0;
		RelativeLayout circleName;
		RelativeLayout relativeLayout001;
		RelativeLayout account_layout_container;
	}
}

/*
 * Adapts a list of BeneficiaryDT requests to rows showing each request's beneficiary type, name,
 * request type and status. When the list is null or empty, the adapter reports one row instead,
 * hides that row's content and shows a "no data found" error dialog. Row views are reused through
 * a ViewHolder stored as the view's tag.
 */
package com.bratavik.mobile.home.beneficiary;

import android.app.Activity;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import com.bratavik.mib.R;
import com.bratavik.mobile.common.CustomDialog;
import com.bratavik.mobile.common.ResourceUtility;
import com.bratavik.mobile.ui.ITextView;
import com.bratavik.ws.datatransfer.beneficiaries.BeneficiaryDT;

import java.util.ArrayList;

public class NotApprovedBeneficiaryListAdapter extends BaseAdapter {

	/**
	 * Raw list whose elements getView casts to BeneficiaryDT; an element of any other type throws
	 * ClassCastException there.
	 */
	private ArrayList data;
	private LayoutInflater inflater;
	private Activity activity;

	NotApprovedBeneficiaryListAdapter(Activity activity, ArrayList data) {
		this.activity = activity;
		this.data = data;
		inflater = (LayoutInflater) this.activity.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
	}

	/**
	 * For example, 3 items give 3, while null or 0 items give 1, the placeholder row.
	 */
	public int getCount() {

		// one row is still shown when empty, to report that no data was found
		if(data!=null && data.size()>0){
			return data.size();
		}
		return 1;
	}

	/**
	 * Returns the position as an Integer, not the list element.
	 */
	public Object getItem(int position) {
		return position;
	}

	public long getItemId(int position) {
		return position;
	}

	public View getView(int position, View convertView, ViewGroup parent) {

		View view = convertView;
		ViewHolder viewHolder;
		// Inflate and look up the child views only when no recycled view is given; the holder set
		// as tag saves those lookups on reuse.
		if (view == null) {
			view = inflater.inflate(R.layout.not_approved_beneficiary_list, null);

			viewHolder = new ViewHolder();
			viewHolder.beneficiaryTypeTxt = (ITextView) view.findViewById(R.id.beneficiaryTypeTxt);
			viewHolder.beneficiaryNameTxt = (ITextView) view.findViewById(R.id.beneficiaryNameTxt);
			viewHolder.requestStatusTxt = (ITextView) view.findViewById(R.id.requestStatusTxt);
			viewHolder.requestTypeTxt = (ITextView) view.findViewById(R.id.requestTypeTxt);
			viewHolder.main_content = (LinearLayout) view.findViewById(R.id.main_content);

			ResourceUtility.circleColor(viewHolder.circleName);

			view.setTag(viewHolder);
		} else {
			viewHolder = (ViewHolder) view.getTag();
		}

		// Same test as getCount, so when data exists the position stays within 0 to size-1.
		if(data!=null && data.size()>0){
			BeneficiaryDT beneficiaryDT = (BeneficiaryDT) data.get(position);
			
			viewHolder.beneficiaryTypeTxt.setText(beneficiaryDT.getBenfTypeDescription());

			viewHolder.beneficiaryNameTxt.setText(beneficiaryDT.getBeneficiaryName());

			viewHolder.requestTypeTxt.setText(beneficiaryDT.getRequestTypeDescription());

			viewHolder.requestStatusTxt.setText(beneficiaryDT.getRequestStatusDescription());
			
		}else {
			
			// Because the dialog is raised from getView, it appears whenever the placeholder row
			// is bound.
			viewHolder.main_content.setVisibility(View.GONE);
			
			 CustomDialog.showDialogError(activity, activity.getString(R.string.noDataFound));
		}

		return view;
	}

	public class ViewHolder {
		ITextView beneficiaryTypeTxt;
		ITextView beneficiaryNameTxt;
		ITextView requestStatusTxt;
		ITextView requestTypeTxt;
		RelativeLayout circleName;
		LinearLayout main_content;
	}

}

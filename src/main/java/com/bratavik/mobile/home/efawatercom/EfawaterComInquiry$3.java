package com.bratavik.mobile.home.efawatercom;

import android.view.View;
import android.widget.AdapterView;

import com.bratavik.efawatercom.datatransfer.MyWcSrviceType;

class EfawaterComInquiry$3 implements AdapterView.OnItemSelectedListener {
	final EfawaterComInquiry inquiry;
	
	EfawaterComInquiry$3(EfawaterComInquiry inquiry) {
		this.inquiry = inquiry;
	}

	/**
	 * Position 0 is the placeholder row added in EfawaterComInquiry$9, which has only a
	 * description set. Spinner positions map one to one onto listsServiceType.
	 */
	public void onItemSelected(AdapterView<?> adapterView, View view, int position, long id) {
		if (inquiry.listsServiceType.size() > 0) {
			MyWcSrviceType tempServiceType = (MyWcSrviceType) inquiry.listsServiceType.get(position);
			inquiry.serviceTypeDesc = tempServiceType.getDesc();
			inquiry.serviceType = tempServiceType.getCode();
		}
	}

	public void onNothingSelected(AdapterView<?> adapterView) {
	}

}

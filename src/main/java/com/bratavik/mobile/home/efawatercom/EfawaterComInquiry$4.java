package com.bratavik.mobile.home.efawatercom;

import android.view.View;
import android.widget.AdapterView;

class EfawaterComInquiry$4 implements AdapterView.OnItemLongClickListener {
	
	EfawaterComInquiry$4(EfawaterComInquiry inquiry) {
		this.inquiry = inquiry;
	}

	/**
	 * A long press opens the same menu as a tap. Returning true consumes the event, so no click
	 * follows.
	 */
	public boolean onItemLongClick(AdapterView<?> adapterView, View view, int position, long id) {
		inquiry.showMenuDialog(position);
		return true;
	}

	final EfawaterComInquiry inquiry;
}

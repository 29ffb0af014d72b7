package com.bratavik.mobile.home.efawatercom;

import android.view.View;
import android.widget.AdapterView;

class EfawaterComInquiry$5 implements AdapterView.OnItemClickListener {
	final EfawaterComInquiry inquiry;
	
	EfawaterComInquiry$5(EfawaterComInquiry inquiry) {
		this.inquiry = inquiry;
	}

	/**
	 * A tap opens the history and payment menu for the bill at this position.
	 */
	public void onItemClick(AdapterView<?> adapterView, View view, int position, long id) {
		inquiry.showMenuDialog(position);
	}

}

package com.bratavik.mobile.home.efawatercom;

import android.content.Intent;
import android.view.View;

class EfawaterComInquiry$1 implements View.OnClickListener {
	final EfawaterComInquiry inquiry;
	
	EfawaterComInquiry$1(EfawaterComInquiry inquiry) {
		this.inquiry = inquiry;
	}

	/**
	 * Opens the category picker with PostPaid false. The choice comes back under request code 500.
	 */
	public void onClick(View view) {
		Intent newIntent = new Intent(inquiry.getActivity(), Category.class);
		newIntent.putExtra("PostPaid", false);
		inquiry.startActivityForResult(newIntent, 500);
	}

}

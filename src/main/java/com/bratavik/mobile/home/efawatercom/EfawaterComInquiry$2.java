package com.bratavik.mobile.home.efawatercom;

import android.content.Intent;
import android.view.View;

class EfawaterComInquiry$2 implements View.OnClickListener {
	final EfawaterComInquiry inquiry;
	
	EfawaterComInquiry$2(EfawaterComInquiry inquiry) {
		this.inquiry = inquiry;
	}

	/**
	 * Opens the biller picker for the chosen category, which may still be null. The choice comes
	 * back under request code 600.
	 */
	public void onClick(View view) {
		Intent nextIntent = new Intent(inquiry.getActivity(), Billers.class);
		nextIntent.putExtra("categoryCode", inquiry.categoryCode);
		inquiry.startActivityForResult(nextIntent, 600);
	}

}

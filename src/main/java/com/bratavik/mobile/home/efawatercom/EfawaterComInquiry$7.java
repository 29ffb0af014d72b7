package com.bratavik.mobile.home.efawatercom;

import android.content.DialogInterface;

class EfawaterComInquiry$7 implements DialogInterface.OnClickListener {
	final EfawaterComInquiry inquiry;
	
	EfawaterComInquiry$7(EfawaterComInquiry inquiry) {
		this.inquiry = inquiry;
	}

	/**
	 * Cancel only closes the menu; no bill action runs.
	 */
	public void onClick(DialogInterface dialogInterface, int i) {
		dialogInterface.dismiss();
	}

}

package com.bratavik.mobile.home.efawatercom;

import android.content.DialogInterface;
import android.widget.ArrayAdapter;

class EfawaterComInquiry$8 implements DialogInterface.OnClickListener {

	EfawaterComInquiry$8(EfawaterComInquiry inquiry, ArrayAdapter<String> arrayAdapter, int position) {
		this.inquiry = inquiry;
		this.arrayAdapter = arrayAdapter;
		this.position = position;
	}

	/**
	 * which indexes the menu labels. position is the bill row captured when the menu opened. A
	 * null label is ignored.
	 */
	public void onClick(DialogInterface dialog, int which) {
		String option = (String) arrayAdapter.getItem(which);
		if (option != null)
			inquiry.menuSelector(option, position);
	}

	final EfawaterComInquiry inquiry;
	final ArrayAdapter<String> arrayAdapter;
	final int position;
}

package com.bratavik.mobile.adapters;

import android.widget.TextView;

/**
 * Caches the four text views of a loan row. It is stored as the row view's tag.
 */
public class MyLoanInquiryListAdapter$ViewHolder {
	TextView ledgerDescText;
	TextView amountText;
	TextView refKeyText;
	TextView descriptionText;
}

package com.bratavik.mobile.adapters;

import android.widget.LinearLayout;
import android.widget.TextView;

/**
 * Caches the row's four text views, the extra-detail layout and its three balance views.
 */
public class MyLoanInstallmentListAdapter$ViewHolder {
	public TextView text1, text2, text3, text4;
	LinearLayout moreDetailsLy;
	TextView insuranceTxt;
	TextView interestTxt;
	TextView principleTxt;
}

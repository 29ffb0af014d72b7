package com.bratavik.mobile.adapters;

import android.widget.RelativeLayout;

import com.bratavik.mobile.ui.ITextView;

/**
 * Caches the beneficiary row's three text views and its circle layout. It is stored as the row
 * view's tag.
 */
public class MyBillBeneficiaryListAdapter$ViewHolder {
	ITextView text1;
	ITextView text2;
	ITextView text3;
	RelativeLayout circleName;
}

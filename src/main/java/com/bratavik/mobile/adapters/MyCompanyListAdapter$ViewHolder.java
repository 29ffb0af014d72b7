package com.bratavik.mobile.adapters;

import com.bratavik.mobile.ui.ITextView;

/**
 * Holds the single text view of a company row. It is kept as the row view's tag.
 */
public class MyCompanyListAdapter$ViewHolder {
	ITextView text1;
}

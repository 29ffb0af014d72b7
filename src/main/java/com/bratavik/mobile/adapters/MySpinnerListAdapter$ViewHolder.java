package com.bratavik.mobile.adapters;

import com.bratavik.mobile.ui.ITextView;

/**
 * Holds the spinner row's text view. It is stored as the row view's tag.
 */
public class MySpinnerListAdapter$ViewHolder {
	public ITextView text1;
}

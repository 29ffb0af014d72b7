package com.bratavik.mobile.adapters;

import com.bratavik.mobile.ui.ITextView;

/**
 * Holds the single text view of a service row. It is kept as the row view's tag.
 */
public class MyServiceListAdapter$ViewHolder {
	ITextView text1;
}

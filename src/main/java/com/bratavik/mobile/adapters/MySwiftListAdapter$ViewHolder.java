package com.bratavik.mobile.adapters;

import android.widget.ImageView;

import com.bratavik.mobile.ui.ITextView;

/**
 * Holds the row's text view and the view found under textV2. It is stored as the row's tag.
 */
public class MySwiftListAdapter$ViewHolder {
	public ITextView text1;
	public ImageView image;
}

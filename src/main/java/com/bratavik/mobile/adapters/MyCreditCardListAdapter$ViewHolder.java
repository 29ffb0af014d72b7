package com.bratavik.mobile.adapters;

import com.bratavik.mobile.ui.ITextView;

/**
 * Caches the one text view of a card row. It is stored as the row view's tag.
 */
public class MyCreditCardListAdapter$ViewHolder {
	ITextView text1;
}

/*
 * Holds one row's text and icon views for reuse by getView.
 */
package com.bratavik.mobile.adapters;

import android.widget.ImageView;

import com.bratavik.mobile.ui.ITextView;

public class MyTextTabNewListAdapterViewHolder {
    ITextView   text1;
    ImageView image;
}

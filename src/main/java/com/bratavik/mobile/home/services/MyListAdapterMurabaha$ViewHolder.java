package com.bratavik.mobile.home.services;

import android.widget.ImageView;

import com.bratavik.mobile.ui.ITextView;

/**
 * Caches the row's child views in its tag so recycled rows skip findViewById.
 */
public class MyListAdapterMurabaha$ViewHolder {
  ITextView text1;
  ITextView text2;
  ITextView text3;
  ImageView image;
}

package com.bratavik.mobile.home.services;

import android.widget.ImageView;

import com.bratavik.mobile.ui.ITextView;

/**
 * Caches the row's child views in its tag so recycled rows skip findViewById.
 */
public class MyBranchListAdapter$ViewHolder {
  ITextView text1;
  ImageView text2;
  ImageView image;
}

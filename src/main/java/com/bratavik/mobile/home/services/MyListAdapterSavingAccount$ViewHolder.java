package com.bratavik.mobile.home.services;

import com.bratavik.mobile.ui.ITextView;

/**
 * Caches the row's child views in its tag so recycled rows skip findViewById.
 */
public class MyListAdapterSavingAccount$ViewHolder {
  ITextView text1;
  ITextView text2;
  ITextView text3;
}

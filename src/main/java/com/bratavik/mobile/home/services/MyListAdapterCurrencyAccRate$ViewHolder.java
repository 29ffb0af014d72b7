package com.bratavik.mobile.home.services;

import android.widget.ImageView;
import android.widget.RadioButton;

import com.bratavik.mobile.ui.ITextView;

/**
 * Caches the row's child views in its tag so recycled rows skip findViewById.
 */
public class MyListAdapterCurrencyAccRate$ViewHolder {
  ITextView currencyDescTV;
  ITextView currencyCodeTV;
  ImageView imageFlag;
  RadioButton radioBtn;
}

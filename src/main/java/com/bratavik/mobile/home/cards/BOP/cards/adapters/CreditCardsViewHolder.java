/*
 * Caches a spinner row's text view so recycled rows skip lookup.
 */
package com.bratavik.mobile.home.cards.BOP.cards.adapters;

import android.widget.TextView;

public class CreditCardsViewHolder {

    TextView textView;
    private TextView textView2;

}

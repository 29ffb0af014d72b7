package com.bratavik.mobile.home.efawatercom;

import android.content.DialogInterface;
import android.widget.ArrayAdapter;

/**
 * Handler for a bills menu item. position is the bill row the menu was opened for, used as the
 * index into the inquiry list.
 */
class EfawaterComInquiryActivity$5 implements DialogInterface.OnClickListener {
    final EfawaterComInquiryActivity activity;
    final ArrayAdapter adapter;
    final int position;

    EfawaterComInquiryActivity$5(EfawaterComInquiryActivity activity, ArrayAdapter adapter, int position) {
        this.activity = activity;
        this.adapter = adapter;
        this.position = position;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        String strName = (String) adapter.getItem(which);
        // A null item is skipped.
        if (strName != null) {
            activity.menuSelector(strName, position);
        }
    }
}

package com.bratavik.mobile.home.efawatercom;

import android.content.DialogInterface;

/**
 * Cancel button of the bills menu; it only closes the dialog.
 */
class EfawaterComInquiryActivity$4 implements DialogInterface.OnClickListener {
    final EfawaterComInquiryActivity activity;

    EfawaterComInquiryActivity$4(EfawaterComInquiryActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        dialog.dismiss();
    }
}

/*
 * Cancel handler of the submit confirmation: the empty onClick only lets the dialog close, so
 * nothing is sent.
 */
package com.bratavik.mobile.main.kyc;

import android.content.DialogInterface;

class SubmitCancelListener implements DialogInterface.OnClickListener {

    final SubmitClickListener parentListener;

    SubmitCancelListener(SubmitClickListener clickListener) {
        parentListener = clickListener;
    }

    public void onClick(DialogInterface dialog, int id) {
    }
}

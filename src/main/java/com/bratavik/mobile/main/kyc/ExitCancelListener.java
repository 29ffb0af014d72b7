/*
 * Cancel handler of the exit prompt: the empty onClick only lets the dialog close, so the user
 * stays here.
 */
package com.bratavik.mobile.main.kyc;

import android.content.DialogInterface;

class ExitCancelListener implements DialogInterface.OnClickListener {

    final KYC kycActivity;

    ExitCancelListener(KYC activity) {
        kycActivity = activity;
    }

    public void onClick(DialogInterface dialog, int id) {
    }
}

/*
 * OK handler of the continue confirmation: it finishes the KYC activity through the listener that
 * built the dialog, and no request is sent.
 */
package com.bratavik.mobile.main.kyc;

import android.content.DialogInterface;

class ContinueOkListener implements DialogInterface.OnClickListener {

    final ContinueClickListener parentListener;

    ContinueOkListener(ContinueClickListener clickListener) {
        parentListener = clickListener;
    }

    public void onClick(DialogInterface dialog, int id) {
        parentListener.kycActivity.finish();
    }
}

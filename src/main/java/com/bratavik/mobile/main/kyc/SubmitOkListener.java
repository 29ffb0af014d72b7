/*
 * OK handler of the submit confirmation: it reaches the activity through the listener that built
 * the dialog and starts the submit request.
 */
package com.bratavik.mobile.main.kyc;

import android.content.DialogInterface;

class SubmitOkListener implements DialogInterface.OnClickListener {

    final SubmitClickListener parentListener;

    SubmitOkListener(SubmitClickListener clickListener) {
        parentListener = clickListener;
    }

    public void onClick(DialogInterface dialog, int id) {

        parentListener.kycActivity.submitKYCWithoutEdit();
    }


}

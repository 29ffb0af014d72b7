/*
 * Cancel handler of the continue confirmation: the empty onClick keeps the screen open, since the
 * dialog closes itself on any button click.
 */
package com.bratavik.mobile.main.kyc;

import android.content.DialogInterface;

class ContinueCancelListener implements DialogInterface.OnClickListener {

    final ContinueClickListener parentListener;

    ContinueCancelListener(ContinueClickListener clickListener) {
        parentListener = clickListener;
    }

    public void onClick(DialogInterface dialog, int id) {
    }
}

/*
 * Shows a dialog explaining the one-time password, built on the owning activity's context with a
 * single OK button that cancels it; it is attached to the hint icon only when onCreate enables OTP
 * mode.
 */
package com.bratavik.mobile.home.transfers;

import android.view.View;

import androidx.appcompat.app.AlertDialog;

import com.bratavik.mib.R;

class OtpHintListener implements View.OnClickListener {
    final TransferInternationalConf owner;
    OtpHintListener(TransferInternationalConf owner){
        this.owner=owner;
    }
    @Override
    public void onClick(View v) {
        AlertDialog.Builder alertDialog = new AlertDialog.Builder(owner);
        alertDialog.setTitle(R.string.otp_password_label);
        alertDialog.setMessage(R.string.otp_hint_desc);
        alertDialog.setNegativeButton(R.string.ok,
                (dialog, which) -> dialog.cancel());
        alertDialog.show();
    }
}

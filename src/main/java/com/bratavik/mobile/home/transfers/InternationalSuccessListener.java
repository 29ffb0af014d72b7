/*
 * Handles the confirm button. When the password field holds text, it hides the confirm button and
 * submits the transfer through the owning activity; otherwise it puts an error on the password
 * layout.
 */
package com.bratavik.mobile.home.transfers;

import android.view.View;

class InternationalSuccessListener implements View.OnClickListener {
    final TransferInternationalConf owner;
    InternationalSuccessListener(TransferInternationalConf owner){
        this.owner=owner;
    }
    @Override
    public void onClick(View v) {
        if(owner.transferPassword != null && owner.transferPassword.getText() != null && owner.transferPassword.getText().length()>0){
            String transferPass = owner.transferPassword.getText().toString();
            owner.internationalTransferSucc.setVisibility(View.GONE);
            owner.internationalSuccessNew(transferPass);
        }else {
            // paswordLabel is chosen in onCreate, so this error shows either the OTP hint text or
            // the plain-password text, depending on whether OTP mode was enabled.
            owner.transLayout.setError(owner.paswordLabel);
            owner.transferPassword.requestFocus();
        }
    }
}

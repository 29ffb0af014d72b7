/*
 * OK handler of the exit prompt raised by KYC.onBackPressed: it logs the user out, opens Login and
 * finishes KYC.
 */
package com.bratavik.mobile.main.kyc;

import android.content.DialogInterface;
import android.content.Intent;

import com.bratavik.mobile.Login;
import com.bratavik.mobile.common.SessionManager;

class ExitOkListener implements DialogInterface.OnClickListener {

    final KYC kycActivity;
    final SessionManager sessionManager;

    ExitOkListener(KYC activity, SessionManager sessionManager) {
        this.kycActivity = activity;
        this.sessionManager = sessionManager;
    }

    @Override
    public void onClick(DialogInterface dialog, int id) {

        // logoutUser runs before Login starts, and finish() then drops KYC from the back stack, so
        // pressing back from Login cannot return here.
        sessionManager.logoutUser(kycActivity);
        Intent signoutTent = new Intent(kycActivity, Login.class);
        kycActivity.startActivity(signoutTent);
        kycActivity.finish();
    }
}

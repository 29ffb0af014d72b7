/*
 * Edit button handler: it calls loadKycLists, whose callback opens TabSample with the fetched
 * lists.
 */
package com.bratavik.mobile.main.kyc;

import android.view.View;

class EditClickListener implements View.OnClickListener {

    final KYC kycActivity;

    EditClickListener(KYC activity) {
        kycActivity = activity;
    }

    public void onClick(View v) {

        kycActivity.loadKycLists();
    }
}

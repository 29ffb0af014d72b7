/*
 * Handles the Submit button. With the confirm checkbox ticked, it shows a non-cancelable
 * confirmation whose OK submits the unchanged record through KYC.submitKYCWithoutEdit and whose
 * Cancel does nothing. With the box unticked, it shows an error asking the user to confirm the
 * data first.
 */
package com.bratavik.mobile.main.kyc;

import android.app.AlertDialog;
import android.view.View;

import com.bratavik.mib.R;
import com.bratavik.mobile.common.CustomDialog;

class SubmitClickListener implements View.OnClickListener {

    final KYC kycActivity;

    SubmitClickListener(KYC activity) {
        kycActivity = activity;
    }

    public void onClick(View v) {

        if (kycActivity.confirmCheckBox.isChecked()) {
            AlertDialog.Builder alert = new AlertDialog.Builder(kycActivity);
            alert.setTitle(kycActivity.getResources().getString(R.string.infoCorrectLabel));
            alert.setCancelable(false).setPositiveButton(kycActivity.getResources().getString(R.string.ok), new SubmitOkListener(this))
                    .setNegativeButton(kycActivity.getResources().getString(R.string.cancel), new SubmitCancelListener(this));
            alert.show();
        } else {
            CustomDialog.showDialogError(kycActivity, kycActivity.getString(R.string.confirmAuthData));
        }
    }


}

/*
 * Receives the KYC lists reply started by KYC.loadKycLists. When a body arrives, it opens
 * TabSample with both the current KYC record and the lists under the extras "KYCInfo" and
 * "KYCList". Each outcome closes the progress dialog that the activity opened, and exceptions and
 * network failures each show their own error dialog.
 */
package com.bratavik.mobile.main.kyc;

import android.app.ProgressDialog;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;

import com.bratavik.mib.R;
import com.bratavik.mobile.common.CustomDialog;
import com.bratavik.mobile.main.kyc.stepper.TabSample;
import com.bratavik.ws.datatransfer.kyc.KycListsRespDT;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

class KycListsCallback implements Callback<KycListsRespDT> {

    final KYC kycActivity;
    final ProgressDialog progressDialog;

    KycListsCallback(KYC activity, ProgressDialog dialog) {
        kycActivity = activity;
        progressDialog = dialog;
    }

    @Override
    public void onResponse(Call<KycListsRespDT> call, Response<KycListsRespDT> response) {
        try {

            // A null body, as Retrofit returns for non-2xx replies, only closes the dialog with no
            // message. KYC itself stays open beneath TabSample.
            if (response.body() != null) {

                Intent intent = new Intent(kycActivity, TabSample.class);
                Bundle args = new Bundle();
                args.putSerializable("KYCInfo", kycActivity.kycInfoDt);
                args.putSerializable("KYCList", response.body());
                intent.putExtras(args);
                kycActivity.startActivity(intent);
            }

            // Checked because the dialog is cancelable and the user may already have closed it.
            if (progressDialog.isShowing()) {
                progressDialog.dismiss();
            }

        } catch (Exception e) {
            e.printStackTrace();
            Log.e("Karim,," , "catch ...............");
            if (progressDialog.isShowing()) {
                progressDialog.dismiss();
            }
            CustomDialog.showDialogFields(kycActivity, R.string.generalError);

        }
    }

    @Override
    public void onFailure(Call<KycListsRespDT> call, Throwable t) {

        // On a failure the dialog closes and the user sees the connection error.
        if (progressDialog.isShowing()) {
            progressDialog.dismiss();
        }
        Log.e("onFailure...", "getMessage:" + t.getMessage());
        CustomDialog.showDialogFields(kycActivity, R.string.connectionError);
    }
}

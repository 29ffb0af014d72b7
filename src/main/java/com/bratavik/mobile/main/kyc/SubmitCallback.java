/*
 * Handles the reply to KYC.submitKYCWithoutEdit: error code "0" finishes the KYC screen, any other
 * code shows the server's error message, and every path closes the progress dialog the activity
 * opened.
 */
package com.bratavik.mobile.main.kyc;

import android.app.ProgressDialog;
import android.util.Log;

import com.bratavik.mib.R;
import com.bratavik.mobile.common.CustomDialog;
import com.bratavik.ws.datatransfer.ResponseCommonDT;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

class SubmitCallback implements Callback<ResponseCommonDT> {


    final KYC kycActivity;
    final ProgressDialog progressDialog;

    SubmitCallback(KYC activity, ProgressDialog dialog) {
        kycActivity = activity;
        progressDialog = dialog;
    }

    public void onResponse(Call<ResponseCommonDT> call, Response<ResponseCommonDT> response) {
        try {

            // String.valueOf prints "null" when there is no body.
            Log.e("011.Lists>>", String.valueOf(response.body()));

            // A null body, as for non-2xx replies, only closes the dialog. A null error code
            // throws inside the try and ends in the general-error dialog.
            if (response.body() != null) {
                if (response.body().getErrorCode().equals("0")) {
                    kycActivity.finish();
                } else {
                    CustomDialog.showDialogError(kycActivity, response.body().getErrorMessage());
                }

            }

            // Dismissed after finish() or the error dialog; isShowing guards against a dialog the
            // user already cancelled.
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

    public void onFailure(Call<ResponseCommonDT> call, Throwable t) {

        // On a network failure the dialog closes and the user sees the connection error.
        if (progressDialog.isShowing()) {
            progressDialog.dismiss();
        }
        Log.e("onFailure...", "getMessage:" + t.getMessage());
        CustomDialog.showDialogFields(kycActivity, R.string.connectionError);

    }
}

/*
 * Handles the asynchronous reply to the submission started in
 * TransferInternationalConf.internationalSuccessNew. A transport failure, an empty body or a
 * nonzero error code dismisses the progress dialog and shows the confirm button again so the user
 * can retry. A zero code opens the success screen with the transfer details and closes the
 * confirmation activity. Once the request is enqueued, this callback is what dismisses the
 * progress dialog.
 */
package com.bratavik.mobile.home.transfers;

import android.app.ProgressDialog;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.View;

import com.bratavik.mib.R;
import com.bratavik.mobile.common.CustomDialog;
import com.bratavik.ws.datatransfer.transfers.TransLocalIntRespDT;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

class SuccessCallback implements Callback<TransLocalIntRespDT> {
    final TransferInternationalConf owner;
    final ProgressDialog progressDialog;
    SuccessCallback(TransferInternationalConf owner, ProgressDialog progressDialog){
        this.owner=owner;
        this.progressDialog=progressDialog;
    }
    @Override
    public void onFailure(Call<TransLocalIntRespDT> call, Throwable t) {
        if (progressDialog.isShowing()) {
            progressDialog.dismiss();
        }
        // InternationalSuccessListener hid the confirm button before submitting, so it is restored
        // here to allow another attempt.
        owner.internationalTransferSucc.setVisibility(View.VISIBLE);
        CustomDialog.showDialogError(owner, owner.getResources().getString(R.string.connectionError));
        Log.e("onFailure >>>>", "Error RESPONSE:" + t.getMessage());
    }

    @Override
    public void onResponse(Call<TransLocalIntRespDT> call, Response<TransLocalIntRespDT> response) {
        try{
            if(response.body() == null){
                if (progressDialog.isShowing()) {
                    progressDialog.dismiss();
                }
                owner.internationalTransferSucc.setVisibility(View.VISIBLE);
                CustomDialog.showDialogError(owner, owner.getResources().getString(R.string.responseIsNull));
                return;
            }
            // Success is only the literal code "0", compared ignoring case; any other value keeps
            // the user on this page with the server's message shown in errorMessagesTxt.
            if (!response.body().getErrorCode().equalsIgnoreCase("0")) {
                progressDialog.dismiss();
                owner.errorMessagesTxt.setText(response.body().getErrorMessage());
                owner.internationalTransferSucc.setVisibility(View.VISIBLE);
            }else{
                TransLocalIntRespDT respDT = response.body();
                // The success screen receives both transfer DTOs, the descriptions read from the
                // original intent, the source account and the beneficiary category description.
                Intent confPage = new Intent(owner, TransferInternationalSuccess.class);
                Bundle reqDtl = new Bundle();
                reqDtl.putSerializable("respTraDTs", owner.transferDT);
                reqDtl.putSerializable("reqTraDTs", owner.reqTransferDT);
                confPage.putExtras(reqDtl);
                confPage.putExtra("chargeTypeDesc", owner.chargeTypeDesc);
                confPage.putExtra("transferPurposeDesc", owner.transferPurposeDesc);
                confPage.putExtra("fromAccountNumber", owner.fromAccountNumber);
                confPage.putExtra("fromAccountName", owner.fromAccountName);
                confPage.putExtra("benCutDesc", owner.beneficiaryDT.getBeneficiaryCatDesc());
                confPage.putExtra("errorCode", respDT.getErrorCode());
                confPage.putExtra("errorMessage", respDT.getErrorMessage());
                confPage.putExtra("errorCode",respDT.getErrorCode());

                owner.startActivity(confPage);
                // finish removes the confirmation page, so going back from the success screen does
                // not land on it.
                owner.finish();
            }
            // The isShowing guard matters for the error branch, which has already dismissed the
            // dialog.
            if (progressDialog.isShowing()) {
                progressDialog.dismiss();
            }
        } catch (Exception e) {
            if (progressDialog.isShowing()) {
                progressDialog.dismiss();
            }
            e.printStackTrace();
        }
    }
}

package com.bratavik.mobile.workflow;

import android.app.ProgressDialog;
import android.util.Log;
import android.view.View;

import com.bratavik.mib.R;
import com.bratavik.mobile.common.CustomDialog;
import com.bratavik.mobile.common.LogoutService;
import com.bratavik.ws.datatransfer.workflow.WorkflowDetailsDad65RespDT;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Fills the detail screen from the settlement-details response. Any exception is caught and
 * printed, and the progress dialog is closed.
 */
class WorkflowDetailsDad65$4 implements Callback<WorkflowDetailsDad65RespDT> {
    final WorkflowDetailsDad65 activity;
    final ProgressDialog progressDialog;

    WorkflowDetailsDad65$4(WorkflowDetailsDad65 dad, ProgressDialog progressDialog) {
        activity = dad;
        this.progressDialog = progressDialog;
    }


    @Override
    public void onResponse(Call<WorkflowDetailsDad65RespDT> call, Response<WorkflowDetailsDad65RespDT> response) {

        try {
            Log.e("workflow.java",("workflow Response: " + response.body()));
            if (response.body() != null) {
                // Only error code "0" fills the fields. Any other code shows the server's error
                // message.
                if (response.body().getErrorCode().equalsIgnoreCase("0")) {

                    if (response.body() != null) {
                        activity.functionNameTxt.setText(response.body().getActFunctionName() == null ? "" : response.body().getActFunctionName());
                        activity.createdByTxt.setText(response.body().getInitiatorClientID() == null ? "" : response.body().getInitiatorClientID());
                        activity.assignDateTxt.setText(response.body().getActRequstDate() == null ? "" : response.body().getActRequstDate());
                        activity.currentStatusTxt.setText(response.body().getActStatusDesc() == null ? "" : response.body().getActStatusDesc());

                        // The next-status value and its label are hidden together when the
                        // description is null or empty.
                        if (response.body().getActNextDesc() == null || response.body().getActNextDesc().equals("")) {
                            activity.nextStatusTxt.setVisibility(View.GONE);
                            activity.nextStatusLabel.setVisibility(View.GONE);
                        } else {
                            activity.nextStatusTxt.setText(response.body().getActNextDesc());
                        }

                        activity.referenceNumberTxt.setText(response.body().getActTransactionReference() == null ? "" : response.body().getActTransactionReference());
                        activity.companyTxt.setText(response.body().getCompanyDesc() == null ? "" : response.body().getCompanyDesc());
                        activity.nicknameTv.setText(response.body().getBillNickName() == null ? "" : response.body().getBillNickName());
                        activity.payFromTxt.setText(response.body().getAccountNumber() == null ? "" : response.body().getAccountNumber());
                        activity.serviceNumberTxt.setText(response.body().getUtilityAccNumber() == null ? "" : response.body().getUtilityAccNumber());

                        // if topUpId is -1 should show otherAmount:""
                        // else show topUpDesc:""
                        if(response.body().getTopUpId().equals("-1")){
                            // In the "-1" case the top-up row shows the otherAmount label text,
                            // and the description moves to otherAmountTxt.
                            activity.topUpAmountTxt.setText(activity. getResources().getString(R.string.otherAmount));
                            activity.otherAmountTxt.setText(response.body().getTopUpDesc() == null ? "" : response.body().getTopUpDesc());
                        }
                        else {
                            activity.topUpAmountTxt.setText(response.body().getTopUpDesc() == null ? "" : response.body().getTopUpDesc());;
                            activity.otherAmountLabel.setVisibility(View.GONE);
                        }



                        // This reads the reference back from the text view filled above, so it
                        // must stay after that setText. A reference containing "PAL30" swaps the
                        // top-up row for the invoice, bill and amount rows.
                        if(activity.referenceNumberTxt.getText().toString().contains("PAL30")){

                            activity.PAL30Lay.setVisibility(View.VISIBLE);
                            activity.topUpAmountLay.setVisibility(View.GONE);

                            activity.invoiceAmountTxt.setText(response.body().getAmount() == null ? "" : response.body().getAmount());
                            activity.billNoTxt.setText(response.body().getReferenceNumber() == null ? "" : response.body().getReferenceNumber());
                            activity.amountTxt.setText(response.body().getPaidAmount() == null ? "" : response.body().getPaidAmount());

                        }




                    } else {

                        progressDialog.dismiss();
                        CustomDialog.showCommonDialog(activity, response.body().getErrorMessage());
                    }
                } else {
                    progressDialog.dismiss();
                    CustomDialog.showCommonDialog(activity, response.body().getErrorMessage());
                }
            }

            // Every path that does not throw reaches this, whether or not the fields were filled.
            // An exception thrown above skips it.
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

    @Override
    public void onFailure(Call<WorkflowDetailsDad65RespDT> call, Throwable t) {

        if (progressDialog.isShowing()) {
            progressDialog.dismiss();
        }
        // A transport failure while loading ends the session through LogoutService.
        LogoutService.kickedOut(activity);
    }
}

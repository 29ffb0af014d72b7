package com.bratavik.mobile.workflow;

import android.app.ProgressDialog;
import android.util.Log;

import com.bratavik.mobile.common.CustomDialog;
import com.bratavik.ws.datatransfer.workflow.WorkflowDetailsDad47RespDT;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Fills the detail views from the reply. Every path closes the progress dialog.
 */
class WorkflowDetailsDad47$5 implements Callback<WorkflowDetailsDad47RespDT> {
    final WorkflowDetailsDad47 activity;
    final ProgressDialog progressDialog;

    WorkflowDetailsDad47$5(WorkflowDetailsDad47 activity, ProgressDialog inProgressDialog) {
        this.activity = activity;
        this.progressDialog = inProgressDialog;
    }

    @Override
    public void onResponse(Call<WorkflowDetailsDad47RespDT> call, Response<WorkflowDetailsDad47RespDT> response) {
        try {
            // Only a non-null body with code "0" fills the views. Any other code shows the
            // server's message.
            if (response.body() != null) {
                if (!response.body().getErrorCode().equalsIgnoreCase("0")) {
                    this.progressDialog.dismiss();
                    CustomDialog.showDialogError(this.activity, response.body().getErrorMessage());
                } else {
                    // A null function name is shown as empty text.
                    this.activity.functionNameTxt.setText(response.body().getActFunctionName() == null ? "" : response.body().getActFunctionName());
                    this.activity.createdByTxt.setText(response.body().getInitiatorClientID());
                    this.activity.assignDateTxt.setText(response.body().getActRequstDate());
                    this.activity.currentStatusTxt.setText(response.body().getActStatusDesc());
                    // With no next status, both the value and its label are hidden. 8 is
                    // View.GONE, so they take no space.
                    if (response.body().getActNextDesc() != null && !response.body().getActNextDesc().equals("")) {
                        this.activity.nextStatusTxt.setText(response.body().getActNextDesc());
                    } else {
                        this.activity.nextStatusTxt.setVisibility(8);
                        this.activity.nextStatusLabel.setVisibility(8);
                    }
                    this.activity.referenceNumberTxt.setText(response.body().getActTransactionReference());
                    this.activity.fromAccountTxt.setText(response.body().getDebitAccount());
                    this.activity.companyTxt.setText(response.body().getCompanyDesc());
                    this.activity.salaryTypeTxt.setText(response.body().getSalTypeDesc());
                    // The amount arrives already formatted, so no local number formatting is
                    // applied.
                    this.activity.totalAmountTxt.setText(response.body().getTotalAmntFormatted());
                    this.activity.totalEmpNumTV.setText(response.body().getTotalEmpNo());
                }
            }
            // Reached on both the filled and unfilled paths, so the dialog always closes here.
            if (this.progressDialog.isShowing()) {
                this.progressDialog.dismiss();
            }
        } catch (Exception ex) {
            // An exception while filling the views still closes the dialog. Views set before the
            // exception keep their values.
            this.progressDialog.dismiss();
            ex.printStackTrace();
            Log.e("3Account.java", "login Response: ");
        }
    }

    @Override
    public void onFailure(Call<WorkflowDetailsDad47RespDT> call, Throwable t) {
        // A failed call only closes the dialog.
        if (this.progressDialog.isShowing()) {
            this.progressDialog.dismiss();
        }
    }
}

package com.bratavik.mobile.workflow;

import android.app.ProgressDialog;
import android.util.Log;
import android.view.View;

import com.bratavik.mobile.common.CustomDialog;
import com.bratavik.mobile.common.LogoutService;
import com.bratavik.ws.datatransfer.workflow.WorkflowDetailsDad59RespDT;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Fills the detail views when the details request returns. It keeps the screen and its progress
 * dialog so it can dismiss the dialog afterwards.
 */
class WorkflowDetailsDad59$4 implements Callback<WorkflowDetailsDad59RespDT> {
    final WorkflowDetailsDad59 screen ;
    final ProgressDialog progressDialog;
    WorkflowDetailsDad59$4(WorkflowDetailsDad59 dad, ProgressDialog progressDialog) {
        this.screen = dad;
        this.progressDialog = progressDialog;
    }

    @Override
    public void onFailure(Call<WorkflowDetailsDad59RespDT> call, Throwable t) {
        if (progressDialog.isShowing()) { progressDialog.dismiss(); }
        // Any transport or parsing failure hands the screen to LogoutService.kickedOut instead of
        // showing an error.
        LogoutService.kickedOut(screen);
    }

    @Override
    public void onResponse(Call<WorkflowDetailsDad59RespDT> call, Response<WorkflowDetailsDad59RespDT> response) {
        try {
            Log.e("workflow.java","workflow Response: "+response.body());
            // Views are filled only when the body exists and errorCode is "0". Any other code
            // shows the server's error message. With a null body the views stay empty and only the
            // dialog below is dismissed.
            if(response.body()!=null) {
                if (response.body().getErrorCode().equalsIgnoreCase("0"))
                {
                    screen.functionNameTxt.setText(response.body().getActFunctionName()==null?"":response.body().getActFunctionName());
                    screen.createdByTxt.setText(response.body().getInitiatorClientID()==null?"":response.body().getInitiatorClientID());
                    screen.assignDateTxt.setText(response.body().getActRequstDate()==null?"":response.body().getActRequstDate());
                    screen.currentStatusTxt.setText(response.body().getActStatusDesc()==null?"":response.body().getActStatusDesc());
                    // With no next status, both the value and its label are hidden, so no empty
                    // row is left.
                    if (response.body().getActNextDesc()==null || response.body().getActNextDesc().equals("")){
                        screen.nextStatusTxt.setVisibility(View.GONE);
                        screen.nextStatusLabel.setVisibility(View.GONE);
                    }else screen.nextStatusTxt.setText(response.body().getActNextDesc());

                    screen.referenceNumberTxt.setText(response.body().getActTransactionReference()==null?"":response.body().getActTransactionReference());
                    screen.fromAccountNumberTxt.setText(response.body().getAccountNum()==null?"":response.body().getAccountNum());
                    screen.billerCodeLabel.setText(response.body().getBillerName()==null?"":response.body().getBillerName());
                    screen.serviceTypeTxt.setText(response.body().getServiceType()==null?"":response.body().getServiceType());
                    screen.billingNoTxt.setText(response.body().getBillingNo()==null?"":response.body().getBillingNo());
                    screen.billNoTxt.setText(response.body().getBillingNo()==null?"":response.body().getBillingNo());

                    // append adds to any text the layout already holds. The amount is followed by
                    // two spaces and the currency: "10.5" with currency "X" gives "10.5  X". A
                    // null amount appends nothing, not even the currency.
                    screen.dueAmountTxt.append(response.body().getDueAmount()==null?"":response.body().getDueAmount() +"  "+ response.body().getCurrDesc());
                    screen.paidAmountTxt.append(response.body().getPaidAmount()==null?"":response.body().getPaidAmount() +"  "+ response.body().getCurrDesc());
                    screen.feesAmountTxt.append(response.body().getFeesAmount()==null?"":response.body().getFeesAmount()+"  "+response.body().getCurrDesc());
                    screen.totalAmountTxt.append(response.body().getTotalAmount()==null?"":response.body().getTotalAmount()+"  "+ response.body().getCurrDesc());
                }
                else {
                    progressDialog.dismiss();
                    CustomDialog.showCommonDialog(screen, response.body().getErrorMessage());
                }
            }
            // The dialog is dismissed here on every path that reaches this point, whether the
            // details were shown or not.
            if(progressDialog.isShowing()){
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

/*
 * Activity screen that shows one workflow item's settlement details and lets the user approve,
 * reject or hold it. onCreate binds the views, reads the WorkflowDT passed under the "DT" extra
 * and starts loadWorkflowDetails, whose DetailsCallback fills the views once the server answers.
 * Each button first writes the shared actionStatus and note fields and then calls
 * updateWorkflowActivity. That call's UpdateStatusCallback shows the server's message and sends
 * the user back to the Workflow screen. A "userRole" extra of "3" hides all three buttons, leaving
 * the screen read-only.
 */
package com.bratavik.mobile.workflow;

import android.app.AlertDialog;
import android.app.ProgressDialog;
import android.content.Intent;
import android.os.Bundle;
import android.text.Html;
import android.util.Log;
import android.view.View;
import android.widget.LinearLayout;

import com.bratavik.mib.R;
import com.bratavik.mobile.common.CustomDialog;
import com.bratavik.mobile.common.LogoutService;
import com.bratavik.mobile.common.MyRetrofit;
import com.bratavik.mobile.common.SessionManager;
import com.bratavik.mobile.design.TemplateMng;
import com.bratavik.mobile.ui.IButton;
import com.bratavik.mobile.ui.ITextView;
import com.bratavik.ws.datatransfer.ResponseCommonDT;
import com.bratavik.ws.datatransfer.workflow.WorkflowDT;
import com.bratavik.ws.datatransfer.workflow.WorkflowDetailsDad65RespDT;
import com.bratavik.ws.datatransfer.workflow.WorkflowDetailsReqDT;
import com.bratavik.ws.datatransfer.workflow.WorkflowUpdateReqDT;

import java.util.HashMap;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class WorkflowDetailsDad65 extends TemplateMng {

    /**
     * Set once in onCreate from the intent extra before any request is built. Both request
     * builders dereference it directly, so it must be non-null by the time loadWorkflowDetails or
     * a button click runs.
     */
    private WorkflowDT workflow;
    /**
     * Bound in onCreate and written only by DetailsCallback; they stay empty until the details
     * response arrives.
     */
    ITextView functionNameTxt, createdByTxt, assignDateTxt, currentStatusTxt, nextStatusTxt, referenceNumberTxt, nextStatusLabel, topUpAmountTxt
            ,payFromTxt,amountTxt,billNoTxt,serviceNumberTxt,invoiceAmountTxt,nicknameTv,companyTxt,otherAmountTxt,otherAmountLabel;
    /**
     * PAL30Lay is made visible and topUpAmountLay hidden only when the displayed reference number
     * contains "PAL30".
     */
    LinearLayout PAL30Lay,topUpAmountLay;
    /**
     * Written by a click listener immediately before updateWorkflowActivity reads them: "1", "2"
     * or "3" for approve, reject or hold, each paired with a fixed note text.
     */
    String actionStatus, note;


    /**
     * Supplies this screen's layout and page-title resource to TemplateMng.
     */
    public WorkflowDetailsDad65() {
        super(R.layout.workflow_detalis_dad_65, R.string.Page_title_display_activities);
    }


    /**
     * Sends the chosen action for the current workflow item. The progress dialog cannot be
     * cancelled, so it stays up until UpdateStatusCallback dismisses it in every outcome.
     */
    final void updateWorkflowActivity() {

        final ProgressDialog progressDialog = new ProgressDialog(this);
        progressDialog.setCancelable(false);
        progressDialog.setMessage(getResources().getString(R.string.loading));
        progressDialog.show();

        // The language, client and customer values come from the stored session under these exact
        // keys; a missing key yields null in the request.
        HashMap<String, String> sessionDetails = new SessionManager(WorkflowDetailsDad65.this).getSessionDetails();
        WorkflowUpdateReqDT workflowUpdateReqDT = new WorkflowUpdateReqDT();
        workflowUpdateReqDT.setLang(sessionDetails.get("language"));
        workflowUpdateReqDT.setClientId(sessionDetails.get("clientID"));
        workflowUpdateReqDT.setCustomerNo(sessionDetails.get("customerNumber"));
        // Unlike loadWorkflowDetails, null ids from the workflow are passed through unchanged
        // rather than replaced with empty strings.
        workflowUpdateReqDT.setSelectedProcessId(workflow.getProcessID());
        workflowUpdateReqDT.setSelectedFunCode(workflow.getActFunctionCode());
        workflowUpdateReqDT.setSelectedActivityId(workflow.getActivityID());
        workflowUpdateReqDT.setActionStatus(actionStatus);
        workflowUpdateReqDT.setSelectedNotes(note);

        // The request goes through authMethod together with the endpoint path, and the object it
        // returns, cast back to the request type, is the one actually sent.
        WorkflowUpdateReqDT workflowUpdateReqDTTemp = (WorkflowUpdateReqDT) new MyRetrofit(WorkflowDetailsDad65.this).
                authMethod(workflowUpdateReqDT, "workflow/updateActivityNew", "");

        // enqueue runs the call asynchronously; the callback gets the dialog so it can close it
        // when the call ends.
        Call<ResponseCommonDT> call = MyRetrofit.getInstance().create(this).updateActivityNew(workflowUpdateReqDTTemp);
        call.enqueue(new UpdateStatusCallback(this, progressDialog));
    }


    /**
     * Requests the settlement details for the current workflow item and hands the result to
     * DetailsCallback, which fills the views.
     */
    void loadWorkflowDetails() {

        final ProgressDialog progressDialog = new ProgressDialog(this);
        progressDialog.setMessage(getResources().getString(R.string.loading));
        progressDialog.setCancelable(false);
        progressDialog.show();


        WorkflowDetailsReqDT workflowDetailsReqDT = new WorkflowDetailsReqDT();
        // Null function code or process id are sent as empty strings, so the request never carries
        // nulls for these two fields.
        workflowDetailsReqDT.setFunctionName(workflow.getActFunctionCode() == null ? "" : workflow.getActFunctionCode());
        workflowDetailsReqDT.setProcessID(workflow.getProcessID() == null ? "" : workflow.getProcessID());

        Log.e("reequest","getDetailsDad65: "+workflow.getProcessID() +"   "+workflow.getActFunctionCode());

        WorkflowDetailsReqDT workflowDetailsReqDTTemp = (WorkflowDetailsReqDT) new MyRetrofit(WorkflowDetailsDad65.this).
                authMethod(workflowDetailsReqDT, "workflowDetails/getCreditCardSettelmentDetails", "");

        // This request uses the createFawateerConn connection rather than create, and the
        // getPayPalDetails call, with the details endpoint path given to authMethod above.
        Call<WorkflowDetailsDad65RespDT> call = MyRetrofit.getInstance().createFawateerConn(this).
                getPayPalDetails(workflowDetailsReqDTTemp);
        Log.e("workflow.java",("workflow Request: " + workflowDetailsReqDTTemp.toString()));
        call.enqueue(new DetailsCallback(this, progressDialog));
    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        functionNameTxt = (ITextView) findViewById(R.id.functionNameTxt);
        createdByTxt = (ITextView) findViewById(R.id.createdByTxt);
        assignDateTxt = (ITextView) findViewById(R.id.assignDateTxt);
        currentStatusTxt = (ITextView) findViewById(R.id.currentStatusTxt);
        nextStatusTxt = (ITextView) findViewById(R.id.nextStatusTxt);
        referenceNumberTxt = (ITextView) findViewById(R.id.referenceNumberTxt);
        nextStatusLabel = (ITextView) findViewById(R.id.nextStatusLabel);

        companyTxt = (ITextView) findViewById(R.id.companyTxt);
        nicknameTv = (ITextView) findViewById(R.id.nicknameTv);
        payFromTxt = (ITextView) findViewById(R.id.payFromTxt);
        serviceNumberTxt = (ITextView) findViewById(R.id.serviceNumberTxt);
        invoiceAmountTxt = (ITextView) findViewById(R.id.invoiceAmountTxt);
        billNoTxt = (ITextView) findViewById(R.id.billNoTxt);
        amountTxt = (ITextView) findViewById(R.id.amountTxt);
        topUpAmountTxt = (ITextView) findViewById(R.id.topUpAmountTxt);
        otherAmountTxt = (ITextView) findViewById(R.id.otherAmountTxt);
        otherAmountLabel = (ITextView) findViewById(R.id.otherAmountLabel);
        PAL30Lay = (LinearLayout) findViewById(R.id.PAL30Lay);
        topUpAmountLay = (LinearLayout) findViewById(R.id.topUpAmountLay);


        // Must run before loadWorkflowDetails, which reads this field to build its request.
        workflow = (WorkflowDT) getIntent().getSerializableExtra("DT");

        // The details request starts before the buttons are wired up; the non-cancellable progress
        // dialog covers the screen until the response is handled.
        loadWorkflowDetails();

        IButton approveBtn = (IButton) findViewById(R.id.approveBtn);
        approveBtn.setOnClickListener(new ApproveClickListener(this));

        IButton rejectBtn = (IButton) findViewById(R.id.rejectBtn);
        rejectBtn.setOnClickListener(new RejectClickListener(this));

        IButton holdBtn = (IButton) findViewById(R.id.holdBtn);
        holdBtn.setOnClickListener(new HoldClickListener(this));

        // The caller must supply this extra, because equals is called on it directly.
        String clientUserRoleValue = getIntent().getStringExtra("userRole");

        // For role "3" all action buttons are removed, so no update request can be started from
        // this screen.
        if(clientUserRoleValue.equals("3")){

            holdBtn.setVisibility(View.GONE);
            rejectBtn.setVisibility(View.GONE);
            approveBtn.setVisibility(View.GONE);


        }

    }

    /**
     * The three listeners are static classes that hold an explicit reference to the activity and
     * share its actionStatus and note fields instead of passing values as arguments.
     */
    static class ApproveClickListener implements View.OnClickListener {
        final WorkflowDetailsDad65 activity;

        ApproveClickListener(WorkflowDetailsDad65 dad) {
            activity = dad;
        }


        @Override
        public void onClick(View v) {
            // Approve is status "1"; the note is sent as the selected notes of the update request.
            activity.actionStatus = "1";
            activity.note = "Approve from Mobile";
            activity.updateWorkflowActivity();
        }
    }

    static class RejectClickListener implements View.OnClickListener {
        final WorkflowDetailsDad65 activity;

        RejectClickListener(WorkflowDetailsDad65 dad) {
            activity = dad;
        }


        @Override
        public void onClick(View v) {
            // Reject is status "2".
            activity.actionStatus = "2";
            activity.note = "Reject from Mobile";
            activity.updateWorkflowActivity();
        }
    }

    static class HoldClickListener implements View.OnClickListener {
        final WorkflowDetailsDad65 activity;

        HoldClickListener(WorkflowDetailsDad65 dad) {
            activity = dad;
        }


        @Override
        public void onClick(View v) {
            // Hold is status "3".
            activity.actionStatus = "3";
            activity.note = "Hold from Mobile";
            activity.updateWorkflowActivity();
        }
    }

    /**
     * Fills the detail screen from the settlement-details response. Any exception is caught and
     * printed, and the progress dialog is closed.
     */
    static class DetailsCallback implements Callback<WorkflowDetailsDad65RespDT> {
        final WorkflowDetailsDad65 activity;
        final ProgressDialog progressDialog;

        DetailsCallback(WorkflowDetailsDad65 dad, ProgressDialog progressDialog) {
            activity = dad;
            this.progressDialog = progressDialog;
        }


        /**
         * A null body skips all view updates and only closes the dialog. Error code "0" fills the
         * views, and any other code shows the server's error message.
         */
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

                            // A null or empty next-status description hides both the value and its
                            // label instead of showing a blank row.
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
                                // With topUpId "-1", the top-up field shows the localized
                                // otherAmount caption and the description moves to otherAmountTxt.
                                // A null topUpId throws at the comparison above; the catch then
                                // closes the dialog and the later fields stay unfilled.
                                activity.topUpAmountTxt.setText(activity. getResources().getString(R.string.otherAmount));
                                activity.otherAmountTxt.setText(response.body().getTopUpDesc() == null ? "" : response.body().getTopUpDesc());
                            }
                            else {
                                activity.topUpAmountTxt.setText(response.body().getTopUpDesc() == null ? "" : response.body().getTopUpDesc());;
                                // Only the label is hidden here; otherAmountTxt keeps whatever
                                // text the layout gives it.
                                activity.otherAmountLabel.setVisibility(View.GONE);
                            }



                            // The check reads back the text set into referenceNumberTxt above, so
                            // it depends on that assignment coming first. For example, a reference
                            // of "PAL30-17" shows PAL30Lay with invoice amount, bill number and
                            // paid amount, and hides the top-up row.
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
                        // The dialog is closed before the error dialog so the two do not overlap.
                        progressDialog.dismiss();
                        CustomDialog.showCommonDialog(activity, response.body().getErrorMessage());
                    }
                }

                // Closes the dialog on the success path and on a null body; the isShowing guard
                // keeps it from being dismissed twice after the error branch.
                if (progressDialog.isShowing()) {
                    progressDialog.dismiss();
                }

            } catch (Exception e) {
                // A failure while filling views, such as a null error code, still closes the
                // dialog, so the screen is never left blocked.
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
            // A failed details call logs the user out through LogoutService, whereas a failed
            // update call only shows a connection error.
            LogoutService.kickedOut(activity);
        }
    }

    /**
     * Handles the update response: a success dialog that returns to the Workflow screen, an error
     * dialog, or a connection-error dialog, and it closes the progress dialog in every path.
     */
    static class UpdateStatusCallback implements Callback<ResponseCommonDT> {
        final WorkflowDetailsDad65 activity;
        final ProgressDialog progressDialog;

        UpdateStatusCallback(WorkflowDetailsDad65 dad, ProgressDialog progressDialog) {
            activity = dad;
            this.progressDialog = progressDialog;
        }

        @Override
        public void onResponse(Call<ResponseCommonDT> call, Response<ResponseCommonDT> response) {

            try {

                // An empty body shows the generic responseIsNull message and leaves the user on
                // this screen.
                if (response.body() == null) {
                    CustomDialog.showDialogError(activity,
                            activity.getString(R.string.responseIsNull));
                } else {

                    if (response.body().getErrorCode().equalsIgnoreCase("0")) {

                        // The success dialog cannot be dismissed without pressing OK. That starts
                        // Workflow with NEW_TASK and CLEAR_TOP, which clears the activities above
                        // it, this screen included, when Workflow is already in the task.
                        AlertDialog dialogBuilder = new AlertDialog.Builder(activity)
                                .setMessage(Html.fromHtml(response.body().getErrorCode().equalsIgnoreCase("0")
                                        ? "<u><font color='#32AC71'>" + response.body().getErrorMessage() + "</font></u>"
                                        : "<u><font color='#E7492E'>" + response.body().getErrorMessage() + "</font></u>"))

                                .setCancelable(false)
                                .setPositiveButton(activity.getResources().getString(R.string.ok),
                                        (dialog, which) -> {
                                            Intent intent = new Intent(activity, Workflow.class);
                                            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
                                            activity.startActivity(intent);
                                        }).create();

                        dialogBuilder.show();
                    } else {
                        // On a non-zero code the server's message is shown and the user stays here
                        // and can choose another action.
                        progressDialog.dismiss();
                        CustomDialog.showDialogError(activity,
                                response.body().getErrorMessage());
                    }
                }

                // Closes the progress dialog behind the success dialog. The guard avoids a second
                // dismiss after the error branch.
                if (progressDialog.isShowing()) {
                    progressDialog.dismiss();
                }

            } catch (Exception e) {

                // An exception, for example a null error code, only closes the dialog and prints
                // the trace; no message is shown to the user.
                if (progressDialog.isShowing()) {
                    progressDialog.dismiss();
                }

                e.printStackTrace();
            }


        }

        @Override
        public void onFailure(Call<ResponseCommonDT> call, Throwable t) {

            if (progressDialog.isShowing()) {
                progressDialog.dismiss();
            }
            // Unlike the details call, a network failure here keeps the session and the screen, so
            // the user can press a button again.
            CustomDialog.showDialogFields(activity, R.string.connectionError);
            Log.e("onFailure >>>>", "Error RESPONSE:" + t.getMessage());
        }
    }
}

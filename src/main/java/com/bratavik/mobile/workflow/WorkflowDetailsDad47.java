/*
 * Shows one salary-payment workflow activity, passed in as the "DT" intent extra, and lets the
 * user approve, reject or hold it. onCreate binds the views, keeps the extra in workflow and calls
 * loadDetails, whose DetailsCallback fills the text views from the server reply. Each button
 * writes actionStatus and note on the activity and then calls updateWorkflowActivity, which sends
 * them with the workflow's IDs. UpdateStatusCallback reports the result and on success returns to
 * the Workflow screen. Each request shows a non-cancelable progress dialog, which its callback is
 * handed so it can dismiss it.
 */
package com.bratavik.mobile.workflow;

import android.app.AlertDialog;
import android.app.ProgressDialog;
import android.content.Intent;
import android.os.Bundle;
import android.text.Html;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListAdapter;
import android.widget.ListView;

import com.bratavik.mib.R;
import com.bratavik.mobile.common.CustomDialog;
import com.bratavik.mobile.common.MyRetrofit;
import com.bratavik.mobile.common.SessionManager;
import com.bratavik.mobile.design.TemplateMng;
import com.bratavik.mobile.ui.IButton;
import com.bratavik.mobile.ui.ITextView;
import com.bratavik.ws.datatransfer.ResponseCommonDT;
import com.bratavik.ws.datatransfer.workflow.WorkflowDT;
import com.bratavik.ws.datatransfer.workflow.WorkflowDetailsDad47RespDT;
import com.bratavik.ws.datatransfer.workflow.WorkflowDetailsReqDT;
import com.bratavik.ws.datatransfer.workflow.WorkflowUpdateReqDT;

import java.util.HashMap;
import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class WorkflowDetailsDad47 extends TemplateMng {
    private static final String TAG = "WorkflowDetailsDad47";
    /**
     * Package-private so the nested static callbacks can write to them through their activity
     * reference; DetailsCallback sets them only when the details reply carries code "0".
     */
    ITextView functionNameTxt, createdByTxt, assignDateTxt, currentStatusTxt, nextStatusTxt, nextStatusLabel, referenceNumberTxt,
            fromAccountTxt, companyTxt, salaryTypeTxt, totalEmpNumTV, totalAmountTxt;
    private ITextView totalAmountCurrTxt;
    private ListView salaryDetailsLv;
    /**
     * Set once in onCreate from the "DT" extra before any button can be pressed;
     * updateWorkflowActivity reads its process, function-code and activity IDs.
     */
    private WorkflowDT workflow;
    /**
     * Written by a click listener just before it calls updateWorkflowActivity, so each request
     * carries the values of the button that was pressed.
     */
    String actionStatus, note;

    public WorkflowDetailsDad47() {
        super(R.layout.workflow_detalis_dad_47, R.string.Page_title_display_activities);
    }

    /**
     * Builds the update request from three session values plus the workflow's IDs and the chosen
     * action, then posts it asynchronously; the progress dialog stays up until
     * UpdateStatusCallback dismisses it.
     */
    final void updateWorkflowActivity() {
        final ProgressDialog progressDialog = new ProgressDialog(this);
        progressDialog.setCancelable(false);
        progressDialog.setMessage(getResources().getString(R.string.loading));
        progressDialog.show();
        SessionManager sessionManager = new SessionManager(this);
        // The session map is read by the keys "language", "clientID" and "customerNumber"; a
        // missing key leaves that request field null.
        HashMap<String, String> user = sessionManager.getSessionDetails();
        WorkflowUpdateReqDT dt = new WorkflowUpdateReqDT();
        dt.setLang(user.get("language"));
        dt.setClientId(user.get("clientID"));
        dt.setCustomerNo(user.get("customerNumber"));
        dt.setSelectedProcessId(workflow.getProcessID());
        dt.setSelectedFunCode(workflow.getActFunctionCode());
        dt.setSelectedActivityId(workflow.getActivityID());
        dt.setActionStatus(actionStatus);
        dt.setSelectedNotes(note);
        // The request is passed through authMethod with the endpoint path and cast back, and that
        // returned object, not dt itself, is what gets sent.
        WorkflowUpdateReqDT request = (WorkflowUpdateReqDT) new MyRetrofit(this).
                authMethod(dt, "workflow/updateActivityNew", "");
        MyRetrofit.getInstance().create(this).updateActivityNew(request)
                .enqueue(new UpdateStatusCallback(this, progressDialog));
    }

    void loadDetails() {
        final ProgressDialog progressDialog = new ProgressDialog(WorkflowDetailsDad47.this);
        progressDialog.setMessage(getResources().getString(R.string.loading));
        progressDialog.setCancelable(false);
        progressDialog.show();
        WorkflowDetailsReqDT dt = new WorkflowDetailsReqDT();
        // Reads the extra again instead of the workflow field; a null function code or process ID
        // is sent as an empty string.
        WorkflowDT extra = (WorkflowDT) getIntent().getSerializableExtra("DT");
        dt.setFunctionName(extra.getActFunctionCode() == null ? "" : extra.getActFunctionCode());
        dt.setProcessID(extra.getProcessID() == null ? "" : extra.getProcessID());
        WorkflowDetailsReqDT request = (WorkflowDetailsReqDT) new MyRetrofit(WorkflowDetailsDad47.this).
                authMethod(dt, "workflowDetails/detailsSalaryPayment", "");
        // Uses createFawateerConn, while the update call uses create.
        MyRetrofit.getInstance().createFawateerConn(WorkflowDetailsDad47.this).getDAD47Details(request)
                .enqueue(new DetailsCallback(this, progressDialog));
    }


    // Resizes the list to the full height of its items so it does not scroll on its own.
    @Override
    public boolean fixListHeight(final ListView listView) {
        final ListAdapter listAdapter = listView.getAdapter();
        // With no adapter nothing is measured, the layout is left as it was, and false is
        // returned.
        if (listAdapter != null) {
            final int adapterCount = listAdapter.getCount();
            final ViewGroup vg = listView;
            int sumHeight = 0;
            for (int i = 0; i < adapterCount; i++) {
                final View listItem = listAdapter.getView(i, null, vg);
                // Measuring with zero specs asks each row for its natural size; every row is
                // inflated fresh with a null convert view.
                listItem.measure(0, 0);
                sumHeight += listItem.getMeasuredHeight();
            }
            final ViewGroup.LayoutParams params = listView.getLayoutParams();
            // Example: three rows of 50 px each and a 2 px divider give 150 + 2 × 3 = 156 px.
            params.height = sumHeight + listView.getDividerHeight() * (adapterCount);
            listView.setLayoutParams(params);
            listView.requestLayout();
            return true;
        } else {
            return false;
        }
    }

    @Override
    protected void onCreate(final Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);
        functionNameTxt = findViewById(R.id.functionNameTxt);
        createdByTxt = findViewById(R.id.createdByTxt);
        assignDateTxt = findViewById(R.id.assignDateTxt);
        currentStatusTxt = findViewById(R.id.currentStatusTxt);
        nextStatusTxt = findViewById(R.id.nextStatusTxt);
        referenceNumberTxt = findViewById(R.id.referenceNumberTxt);
        fromAccountTxt = findViewById(R.id.fromAccountTxt);
        companyTxt = findViewById(R.id.companyTxt);
        salaryTypeTxt = findViewById(R.id.salaryTypeTxt);
        totalAmountTxt = findViewById(R.id.totalAmountTxt);
        totalAmountCurrTxt = findViewById(R.id.totalAmountCurrTxt);
        totalEmpNumTV = findViewById(R.id.totalEmpNumTV);
        salaryDetailsLv = findViewById(R.id.salaryDetailsLv);
        nextStatusLabel = findViewById(R.id.nextStatusLabel);
        // Assigned before loadDetails runs and before the buttons get listeners, so a click always
        // finds it set.
        workflow = (WorkflowDT)getIntent().getSerializableExtra("DT");
        loadDetails();
        IButton approveBtn = findViewById(R.id.approveBtn);
        approveBtn.setOnClickListener(new ApproveClickListener(this));
        IButton rejectBtn = findViewById(R.id.rejectBtn);
        rejectBtn.setOnClickListener(new RejectClickListener(this));
        IButton holdBtn = findViewById(R.id.holdBtn);
        holdBtn.setOnClickListener(new HoldClickListener(this));
        // When the caller passes role "3", all three action buttons are hidden and the screen only
        // displays the details.
        String roleStatus = getIntent().getStringExtra("userRole");
        if (roleStatus.equals("3")) {
            holdBtn.setVisibility(View.GONE);
            rejectBtn.setVisibility(View.GONE);
            approveBtn.setVisibility(View.GONE);
        }

    }

    /**
     * Holds the activity so the listener can be a static class; pressing sends status "1" with a
     * fixed note.
     */
    static class ApproveClickListener implements View.OnClickListener {
        final WorkflowDetailsDad47 activity;

        ApproveClickListener(WorkflowDetailsDad47 activity) {
            this.activity = activity;
        }

        @Override
        public void onClick(View v) {
            this.activity.actionStatus = "1";
            this.activity.note = "Approve from Mobile";
            this.activity.updateWorkflowActivity();
        }
    }

    /**
     * Same pattern as ApproveClickListener, sending status "2".
     */
    static class RejectClickListener implements View.OnClickListener {
        final WorkflowDetailsDad47 activity;

        RejectClickListener(WorkflowDetailsDad47 activity) {
            this.activity = activity;
        }

        @Override
        public void onClick(View v) {
            this.activity.actionStatus = "2";
            this.activity.note = "Reject from Mobile";
            this.activity.updateWorkflowActivity();
        }
    }

    /**
     * Same pattern again, sending status "3".
     */
    static class HoldClickListener implements View.OnClickListener {
        final WorkflowDetailsDad47 activity;

        HoldClickListener(WorkflowDetailsDad47 activity) {
            this.activity = activity;
        }

        @Override
        public void onClick(View v) {
            this.activity.actionStatus = "3";
            this.activity.note = "Hold from Mobile";
            this.activity.updateWorkflowActivity();
        }
    }

    /**
     * Handles the reply to updateActivityNew: code "0" shows the server message and leads back to
     * Workflow, while any other code or a null body shows an error dialog.
     */
    static class UpdateStatusCallback implements Callback<ResponseCommonDT> {
        final WorkflowDetailsDad47 activity;
        final ProgressDialog progressDialog;

        UpdateStatusCallback(WorkflowDetailsDad47 activity, ProgressDialog inProgressDialog) {
            this.activity = activity;
            this.progressDialog = inProgressDialog;
        }

        @Override
        public void onResponse(Call<ResponseCommonDT> call, Response<ResponseCommonDT> response) {
            try {
                if (response.body() != null) {
                    // Only "0", matched case-insensitively, counts as success; the comparison is
                    // made on the body's error code string.
                    if (response.body().getErrorCode().equalsIgnoreCase("0")) {
                        AlertDialog.Builder builder = new AlertDialog.Builder(this.activity);
                        // The server message is wrapped in underlined, colored HTML and rendered
                        // through Html.fromHtml in the alert.
                        String message = response.body().getErrorCode().equalsIgnoreCase("0") ? "<u><font color='#32AC71'>" + response.body().getErrorMessage() + "</font></u>" : "<u><font color='#E7492E'>" + response.body().getErrorMessage() + "</font></u>";
                        // The alert cannot be cancelled, so OK is the only way out, and it always
                        // starts Workflow.
                        builder.setMessage(Html.fromHtml(message)).setCancelable(false).setPositiveButton(this.activity.getResources().getString(R.string.ok), (dialog, which) -> {
                            Intent intent = new Intent(this.activity, Workflow.class);
                            // FLAG_ACTIVITY_CLEAR_TOP | FLAG_ACTIVITY_NEW_TASK
                            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
                            this.activity.startActivity(intent);
                        });
                        builder.show();
                    } else {
                        // On a non-zero code the progress dialog is dismissed before the error
                        // dialog is shown.
                        this.progressDialog.dismiss();
                        CustomDialog.showDialogError(this.activity, response.body().getErrorMessage());
                    }
                } else {
                    CustomDialog.showDialogError(this.activity, this.activity.getString(R.string.responseIsNull));
                }
                // Dismisses the progress dialog on the success and null-body paths, where it is
                // still showing at this point.
                if (this.progressDialog.isShowing()) {
                    this.progressDialog.dismiss();
                }
            } catch (Exception ex) {
                if (this.progressDialog.isShowing()) {
                    this.progressDialog.dismiss();
                }
                ex.printStackTrace();
            }
        }

        @Override
        public void onFailure(Call<ResponseCommonDT> call, Throwable t) {
            if (this.progressDialog.isShowing()) {
                this.progressDialog.dismiss();
            }
            // A transport failure shows the connectionError dialog and logs the throwable's
            // message.
            CustomDialog.showDialogFields(this.activity, R.string.connectionError);
            Log.e("onFailure >>>>", "Error RESPONSE:" + t.getMessage());
        }
    }

    /**
     * Handles the salary-payment details reply and copies its fields into the activity's text
     * views.
     */
    static class DetailsCallback implements Callback<WorkflowDetailsDad47RespDT> {
        final WorkflowDetailsDad47 activity;
        final ProgressDialog progressDialog;

        DetailsCallback(WorkflowDetailsDad47 activity, ProgressDialog inProgressDialog) {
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
                        // Only the function name is null-checked here; the other fields are passed
                        // to setText as received.
                        this.activity.functionNameTxt.setText(response.body().getActFunctionName() == null ? "" : response.body().getActFunctionName());
                        this.activity.createdByTxt.setText(response.body().getInitiatorClientID());
                        this.activity.assignDateTxt.setText(response.body().getActRequstDate());
                        this.activity.currentStatusTxt.setText(response.body().getActStatusDesc());
                        // When the next status is null or empty, both the value and its label are
                        // hidden rather than left blank.
                        if (response.body().getActNextDesc() != null && !response.body().getActNextDesc().equals("")) {
                            this.activity.nextStatusTxt.setText(response.body().getActNextDesc());
                        } else {
                            this.activity.nextStatusTxt.setVisibility(View.GONE);
                            this.activity.nextStatusLabel.setVisibility(View.GONE);
                        }
                        this.activity.referenceNumberTxt.setText(response.body().getActTransactionReference());
                        this.activity.fromAccountTxt.setText(response.body().getDebitAccount());
                        this.activity.companyTxt.setText(response.body().getCompanyDesc());
                        this.activity.salaryTypeTxt.setText(response.body().getSalTypeDesc());
                        this.activity.totalAmountTxt.setText(response.body().getTotalAmntFormatted());
                        this.activity.totalEmpNumTV.setText(response.body().getTotalEmpNo());
                    }
                }
                // Reached on every path without an exception, including a null body, which leaves
                // the views unchanged.
                if (this.progressDialog.isShowing()) {
                    this.progressDialog.dismiss();
                }
            } catch (Exception ex) {
                // Dismisses without checking isShowing, unlike the other paths.
                this.progressDialog.dismiss();
                ex.printStackTrace();
                Log.e("3Account.java", "login Response: ");
            }
        }

        @Override
        public void onFailure(Call<WorkflowDetailsDad47RespDT> call, Throwable t) {
            // A failed details call only dismisses the progress dialog and shows no message, so
            // the views keep their layout defaults.
            if (this.progressDialog.isShowing()) {
                this.progressDialog.dismiss();
            }
        }
    }
}

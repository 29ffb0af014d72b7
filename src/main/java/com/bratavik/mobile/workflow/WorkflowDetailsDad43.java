/*
 * Shows the details of one standing-instruction workflow item passed in the launching intent under
 * "DT", and lets the user approve, reject or hold it. onCreate binds the views, starts an
 * asynchronous details request whose DetailsCallback fills the text fields and reveals the
 * sections that match the instruction and payment types, then wires the three action buttons. Each
 * button listener writes actionStatus and note on the activity and calls updateWorkflowActivity,
 * which sends them with ids from the same item. UpdateStatusCallback reports the outcome and, on
 * success, returns to the Workflow screen. Both requests show a non-cancelable progress dialog
 * that their callbacks dismiss.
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
import com.bratavik.ws.datatransfer.workflow.WorkflowDetailsDad43RespDT;
import com.bratavik.ws.datatransfer.workflow.WorkflowDetailsReqDT;
import com.bratavik.ws.datatransfer.workflow.WorkflowUpdateReqDT;

import java.util.HashMap;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * The layout and page title are handed to TemplateMng by the no-argument constructor. The view
 * fields are package-private, so the static nested callbacks below can write them through their
 * owner reference.
 */
public class WorkflowDetailsDad43 extends TemplateMng {

    ITextView functionNameTxt; //Function Name
    ITextView createdByTxt; //Created By
    ITextView assignDateTxt; //Assign Date
    ITextView currentStatusTxt; //Current Status
    ITextView nextStatusTxt; //Next Status
    ITextView nextStatusLabel; //Next Status
    ITextView referenceNumberTxt; //Reference Number
    ITextView standingInstructionAccountTxt; //Standing Instruction Account
    ITextView standingInstructionTypeTxt; //Standing Instruction Type
    ITextView paymentTypeTxt; //Payment Type
    ITextView debitAccountTxt; //Debit Account
    ITextView debitIBANNumTxt; //Debit IBAN Number
    ITextView creditAccountTxt; //Credit Account
    ITextView creditIBANNumTxt; //Credit IBAN Number
    ITextView paymentFrequencyTxt; //Payment Frequency
    ITextView firstPaymentDateTxt; //First Payment Date
    ITextView firstPaymentDateTxt2; //First Payment Date
    ITextView lastPaymentDateTxt; //Last Payment Date
    ITextView lastPaymentDateTxt2; //Last Payment Date
    ITextView paymentAmountTxt; //Payment Amount
    ITextView paymentAmountTxt2; //Payment Amount
    ITextView paymentAmountCurrTxt; //Payment Amount Currency
    ITextView paymentAmountCurrTxt2; //Payment Amount Currency
    ITextView secondPaymentDateTxt; //Second Payment Date
    ITextView totalAmountTxt; //Total Amount
    ITextView totalAmountCurrTxt; //Total Amount Currency
    ITextView upperLimitTxt; //Upper Limit Amount
    ITextView upperLimitTxt2; //Upper Limit Amount
    ITextView upperLimitCurrTxt; //Upper Limit Amount Currency
    ITextView upperLimitCurrTxt2; //Upper Limit Amount Currency
    ITextView uppLowLabel; //Upper Limit or Lower Limit Amount
    ITextView accountRemarksTxt; //Account Remarks
    ITextView creditAccountRemarksTxt; //Credit Account Remarks
    /**
     * Written by the button listeners immediately before updateWorkflowActivity runs, and read
     * only there: "1" with an approve note, "2" with a reject note, "3" with a hold note.
     */
    String actionStatus, note;
    /**
     * Set once in onCreate from the "DT" extra; updateWorkflowActivity takes the process id,
     * function code and activity id from it, so it must be non-null by the time a button is
     * pressed.
     */
    private WorkflowDT workflow;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // The findViewById calls below run after super.onCreate, so they resolve against whatever
        // content the superclass has put in place by then.
        super.onCreate(savedInstanceState);

        functionNameTxt = findViewById(R.id.functionNameTxt);
        createdByTxt = findViewById(R.id.createdByTxt);
        assignDateTxt = findViewById(R.id.assignDateTxt);
        currentStatusTxt = findViewById(R.id.currentStatusTxt);
        nextStatusTxt = findViewById(R.id.nextStatusTxt);
        referenceNumberTxt = findViewById(R.id.referenceNumberTxt);
        standingInstructionAccountTxt = findViewById(R.id.standingInstructionAccountTxt);
        standingInstructionTypeTxt = findViewById(R.id.standingInstructionTypeTxt);
        paymentTypeTxt = findViewById(R.id.paymentTypeTxt);
        debitAccountTxt = findViewById(R.id.debitAccountTxt);
        debitIBANNumTxt = findViewById(R.id.debitIBANNumTxt);
        creditAccountTxt = findViewById(R.id.creditAccountTxt);
        creditIBANNumTxt = findViewById(R.id.creditIBANNumTxt);
        // The section layouts are bound in the same pass as the text views, although their fields
        // are declared further down the class.
        firsSecondInstTypeLay = findViewById(R.id.firsSecondInstTypeLay);
        paymentFrequencyTxt = findViewById(R.id.paymentFrequencyTxt);
        firstPaymentDateTxt = findViewById(R.id.firstPaymentDateTxt);
        paymentAmountTxt = findViewById(R.id.paymentAmountTxt);
        paymentAmountCurrTxt = findViewById(R.id.paymentAmountCurrTxt);
        secondPaymentDateTxt = findViewById(R.id.secondPaymentDateTxt);
        payType2Lay = findViewById(R.id.payType2Lay);
        totalAmountTxt = findViewById(R.id.totalAmountTxt);
        totalAmountCurrTxt = findViewById(R.id.totalAmountCurrTxt);
        payType3Lay = findViewById(R.id.payType3Lay);
        upperLimitTxt = findViewById(R.id.upperLimitTxt);
        upperLimitCurrTxt = findViewById(R.id.upperLimitCurrTxt);
        payType4Lay = findViewById(R.id.payType4Lay);
        lastPaymentDateTxt = findViewById(R.id.lastPaymentDateTxt);
        thirdForthInstTypeLay = findViewById(R.id.thirdForthInstTypeLay);
        firstPaymentDateTxt2 = findViewById(R.id.firstPaymentDateTxt2);
        paymentAmountTxt2 = findViewById(R.id.paymentAmountTxt2);
        paymentAmountCurrTxt2 = findViewById(R.id.paymentAmountCurrTxt2);
        payType44Lay = findViewById(R.id.payType44Lay);
        lastPaymentDateTxt2 = findViewById(R.id.lastPaymentDateTxt2);
        uppLowLabel = findViewById(R.id.uppLowLabel);
        upperLimitTxt2 = findViewById(R.id.upperLimitTxt2);
        upperLimitCurrTxt2 = findViewById(R.id.upperLimitCurrTxt2);
        nextStatusLabel = findViewById(R.id.nextStatusLabel);
        accountRemarksTxt = findViewById(R.id.accountRemarksTxt);
        creditAccountRemarksTxt = findViewById(R.id.creditAccountRemarksTxt);

        // The item is cast from the serialized extra; loadWorkflowDetails reads the same extra
        // again into its own local variable rather than using this field.
        workflow = (WorkflowDT)getIntent().getSerializableExtra("DT");

        // Only starts the request; the views are filled later in DetailsCallback, so the buttons
        // below are wired and usable while the details are still loading behind the progress
        // dialog.
        loadWorkflowDetails();

        IButton approve = (IButton)findViewById(R.id.approveBtn);

        // Each listener keeps a reference to this activity so it can set the action fields and
        // call updateWorkflowActivity on it.
        approve.setOnClickListener(new ApproveClickListener(this));

        IButton reject = (IButton)findViewById(R.id.rejectBtn);

        reject.setOnClickListener(new RejectClickListener(this));

        IButton hold = (IButton)findViewById(R.id.holdBtn);

        hold.setOnClickListener(new HoldClickListener(this));

        // Role "3" hides all three action buttons, leaving the screen read-only. equals is called
        // on the extra directly, so the intent must carry "userRole".
        if (getIntent().getStringExtra("userRole").equals("3")) {
            hold.setVisibility(View.GONE);
            reject.setVisibility(View.GONE);
            approve.setVisibility(View.GONE);
        }
    }

    /**
     * Passes the standing-instruction details layout and the display-activities page title to
     * TemplateMng.
     */
    public WorkflowDetailsDad43() {
        super(R.layout.workflow_detalis_dad_43, R.string.Page_title_display_activities);
    }

    /**
     * Builds the update request from three sources: the session (language, client and customer
     * number), the workflow item (process, function code, activity) and the actionStatus/note pair
     * set by a listener. It then signs it with authMethod and sends it asynchronously.
     */
    final void updateWorkflowActivity() {
        final ProgressDialog progressDialog = new ProgressDialog(this);
        // Not cancelable, so another action cannot be pressed while the request is pending.
        // UpdateStatusCallback dismisses it.
        progressDialog.setCancelable(false);
        progressDialog.setMessage(getResources().getString(R.string.loading));
        progressDialog.show();

        // The session map is read with the keys "language", "clientID" and "customerNumber"; a
        // missing key yields null, which is copied into the request unchanged.
        SessionManager sessionManager = new SessionManager(this);
        HashMap<String, String> user = sessionManager.getSessionDetails();
        String language = user.get("language");
        String clientId = user.get("clientID");
        String CustomerNum = user.get("customerNumber");

        WorkflowUpdateReqDT workflowUpdateReqDT = new WorkflowUpdateReqDT();
        workflowUpdateReqDT.setLang(language);
        workflowUpdateReqDT.setClientId(clientId);
        workflowUpdateReqDT.setCustomerNo(CustomerNum);

        // These three ids identify which activity of which process the action applies to; unlike
        // the details request, nulls are not replaced with empty strings here.
        workflowUpdateReqDT.setSelectedProcessId(workflow.getProcessID());
        workflowUpdateReqDT.setSelectedFunCode(workflow.getActFunctionCode());
        workflowUpdateReqDT.setSelectedActivityId(workflow.getActivityID());

        // Both values come from the listener that triggered this call, for example "2" and "Reject
        // from Mobile" after the reject button.
        workflowUpdateReqDT.setActionStatus(actionStatus);
        workflowUpdateReqDT.setSelectedNotes(note);

        MyRetrofit myRetrofit = new MyRetrofit(this);
        // authMethod receives the request together with the endpoint path and returns an object
        // that is cast back to WorkflowUpdateReqDT, and that returned object is the one sent.
        workflowUpdateReqDT = (WorkflowUpdateReqDT) myRetrofit.authMethod(workflowUpdateReqDT, "workflow/updateActivityNew", "");

        // The update goes through create(this), while the details request uses
        // createFawateerConn(this).
        Call<ResponseCommonDT> result = MyRetrofit.getInstance().create(this).updateActivityNew(workflowUpdateReqDT);

        // Asynchronous; the progress dialog travels with the callback, which is the only place
        // that dismisses it.
        result.enqueue(new UpdateStatusCallback(this, progressDialog));
    }

    /**
     * Fetches the standing-instruction details for the "DT" item. DetailsCallback fills the
     * views and hides or shows sections.
     */
    void loadWorkflowDetails() {
        // Stays on screen until DetailsCallback dismisses it on success, error or failure.
        final ProgressDialog progressDialog = new ProgressDialog(this);
        progressDialog.setMessage(getResources().getString(R.string.loading));
        progressDialog.setCancelable(false);
        progressDialog.show();

        WorkflowDetailsReqDT workflowDetailsReqDT = new WorkflowDetailsReqDT();
        // This local shadows the workflow field; both hold the item deserialized from the same
        // extra.
        WorkflowDT workflow = (WorkflowDT)getIntent().getSerializableExtra("DT");

        // Null function code or process id are sent as empty strings, so the request never carries
        // null for either.
        workflowDetailsReqDT.setFunctionName(workflow.getActFunctionCode() == null ? "" : workflow.getActFunctionCode());
        workflowDetailsReqDT.setProcessID(workflow.getProcessID() == null ? "" : workflow.getProcessID());

        // Logged at error level purely as a trace of the ids being requested.
        Log.e("reequest", "getDetailsDad43: " + workflow.getProcessID() + "   " + workflow.getActFunctionCode());

        MyRetrofit myRetrofit = new MyRetrofit(this);
        // Signed for the details path the same way the update request is signed for its own path.
        workflowDetailsReqDT = (WorkflowDetailsReqDT) myRetrofit.authMethod(workflowDetailsReqDT, "workflowDetails/detailsStandingInstruction", "");

        Call<WorkflowDetailsDad43RespDT> result = MyRetrofit.getInstance().createFawateerConn(this).getDAD43Details(workflowDetailsReqDT);

        Log.e("workflow.java", "workflow Request: " + workflowDetailsReqDT.toString());

        // The callback fills this activity's views, so the response must be handled on the main
        // thread, which is Retrofit's default callback executor on Android.
        result.enqueue(new DetailsCallback(this, progressDialog));
    }

    /**
     * Sections that depend on instruction type and payment type. DetailsCallback sets the
     * matching ones to VISIBLE.
     */
    LinearLayout firsSecondInstTypeLay;
    /**
     * A section stays hidden when the response selects no type that matches it.
     */
    LinearLayout payType2Lay;
    LinearLayout payType3Lay;
    LinearLayout payType4Lay;
    LinearLayout thirdForthInstTypeLay;
    LinearLayout payType44Lay;

    /**
     * A static nested class with an explicit owner reference; the same pattern is used by the
     * other two listeners and both callbacks.
     */
    static class ApproveClickListener implements View.OnClickListener {
        final WorkflowDetailsDad43 owner;

        ApproveClickListener(WorkflowDetailsDad43 dad) {
            this.owner = dad;
        }

        @Override
        public void onClick(View view) {
            // The status code and note are written first because updateWorkflowActivity reads them
            // from the fields when it builds the request.
            this.owner.actionStatus = "1";
            this.owner.note = "Approve from Mobile";
            this.owner.updateWorkflowActivity();
        }
    }

    static class RejectClickListener implements View.OnClickListener {
        final WorkflowDetailsDad43 owner;

        RejectClickListener(WorkflowDetailsDad43 dad) {
            this.owner = dad;
        }

        @Override
        public void onClick(View view) {
            // Same flow as approve, with status "2".
            this.owner.actionStatus = "2";
            this.owner.note = "Reject from Mobile";
            this.owner.updateWorkflowActivity();
        }
    }

    static class HoldClickListener implements View.OnClickListener {
        final WorkflowDetailsDad43 owner;

        HoldClickListener(WorkflowDetailsDad43 dad) {
            this.owner = dad;
        }

        @Override
        public void onClick(View view) {
            // Same flow as approve, with status "3".
            this.owner.actionStatus = "3";
            this.owner.note = "Hold from Mobile";
            this.owner.updateWorkflowActivity();
        }
    }

    /**
     * Handles the reply to the approve, reject or hold request and owns dismissal of the progress
     * dialog started in updateWorkflowActivity.
     */
    static class UpdateStatusCallback implements Callback<ResponseCommonDT> {
        final WorkflowDetailsDad43 owner;
        final ProgressDialog dialog;

        UpdateStatusCallback(WorkflowDetailsDad43 dad, ProgressDialog dialog) {
            this.owner = dad;
            this.dialog = dialog;
        }

        @Override
        public void onFailure(Call<ResponseCommonDT> call, Throwable t) {
            // The isShowing check keeps dismiss from running on a dialog that is already closed.
            if (this.dialog.isShowing()) {
                this.dialog.dismiss();
            }

            // A transport failure shows a connection-error dialog and stays on this screen, so the
            // user can press an action again.
            CustomDialog.showDialogFields(this.owner, R.string.connectionError);
            Log.e("onFailure >>>>", "Error RESPONSE:" + t.getMessage());
        }

        @Override
        public void onResponse(Call<ResponseCommonDT> call, Response<ResponseCommonDT> response) {
            try {
                // With no body there is nothing to check; the dialog is closed, an error is shown
                // and return skips the success and cleanup steps.
                if (response.body() == null) {
                    this.dialog.dismiss();
                    CustomDialog.showDialogError(this.owner, this.owner.getString(R.string.responseIsNull));
                    return;
                }

                // Error code "0", compared case-insensitively, means success. A null code makes
                // equalsIgnoreCase throw, and the catch below then only dismisses the progress
                // dialog.
                boolean isSuccess = response.body()
                        .getErrorCode().equalsIgnoreCase("0");

                // On success the server's message is shown as underlined coloured HTML in a dialog
                // that cannot be cancelled, so OK is the only way out of it.
                if (isSuccess) {
                    AlertDialog.Builder builder = new AlertDialog.Builder(this.owner);
                    builder
                            .setMessage(Html
                                    .fromHtml(isSuccess
                                            ? "<u><font color='#32AC71'>"
                                            + response.body()
                                            .getErrorMessage() + "</font></u>"
                                            : "<u><font color='#E7492E'>"
                                            + response.body()
                                            .getErrorMessage() + "</font></u>"))
                            .setCancelable(false)
                            .setPositiveButton(
                                    this.owner.getResources().getString(R.string.ok),
                                    (di, id) -> {
                                        // Pressing OK opens Workflow with NEW_TASK and CLEAR_TOP.
                                        // If a Workflow instance is already in the task, the
                                        // activities above it, this one included, are finished, so
                                        // the list is shown again rather than stacked on top.
                                        Intent intent = new Intent(this.owner,
                                                Workflow.class);

                                        intent.addFlags(
                                                Intent.FLAG_ACTIVITY_NEW_TASK
                                                        | Intent.FLAG_ACTIVITY_CLEAR_TOP);

                                        this.owner.startActivity(intent);
                                    });
                    // show() does not block, so execution continues to the dismissal of the
                    // progress dialog below while the result dialog stays up.
                    builder.show();
                } else {
                    // Any non-"0" code closes the progress dialog and shows the server's error
                    // message, leaving the user on this screen.
                    this.dialog.dismiss();
                    CustomDialog.showDialogError(this.owner,
                            response.body().getErrorMessage());
                }

                // On the success path the progress dialog is closed here, after the result dialog
                // has been shown.
                if (this.dialog.isShowing()) {
                    this.dialog.dismiss();
                }
            } catch (Exception exception) {
                // Any exception in the handling above still closes the progress dialog, so the
                // screen is not left blocked behind it.
                if (this.dialog.isShowing()) {
                    this.dialog.dismiss();
                }

                exception.printStackTrace();
            }
        }
    }

    /**
     * Fills the owner's views from the details response and shows or hides the type-specific
     * sections. On failure it also dismisses the progress dialog from loadWorkflowDetails.
     */
    static class DetailsCallback implements Callback<WorkflowDetailsDad43RespDT> {
        final WorkflowDetailsDad43 owner;
        final ProgressDialog dialog;

        DetailsCallback(WorkflowDetailsDad43 dad, ProgressDialog dialog) {
            this.owner = dad;
            this.dialog = dialog;
        }

        @Override
        public void onFailure(Call<WorkflowDetailsDad43RespDT> call,
                Throwable t) {
            if (this.dialog.isShowing()) {
                this.dialog.dismiss();
            }

            // A transport failure on the details request goes to LogoutService.kickedOut, whereas
            // a failed update only shows a connection error.
            LogoutService.kickedOut(this.owner);
        }

        @Override
        public void onResponse(
                Call<WorkflowDetailsDad43RespDT> call,
                Response<WorkflowDetailsDad43RespDT> response) {
            try {
                Log.e("workflow.java",
                        "workflow Response: " + response.body());
                // The views are filled only for a non-null body whose error code equals "0" in any
                // case; every other reply falls to the else branch.
                if (response.body() != null && response.body()
                        .getErrorCode().equalsIgnoreCase("0")) {
                    if (response.body() != null) {
                        // The four header fields show an empty string in place of null.
                        this.owner.functionNameTxt
                                .setText(response.body()
                                        .getActFunctionName() == null
                                                ? ""
                                                : response.body()
                                                        .getActFunctionName());
                        this.owner.createdByTxt
                                .setText(response.body()
                                        .getInitiatorClientID() == null
                                                ? ""
                                                : response.body()
                                                        .getInitiatorClientID());

                        this.owner.assignDateTxt
                                .setText(response.body()
                                        .getActRequstDate() == null
                                                ? ""
                                                : response.body()
                                                        .getActRequstDate());

                        this.owner.currentStatusTxt
                                .setText(response.body()
                                        .getActStatusDesc() == null
                                                ? ""
                                                : response.body()
                                                        .getActStatusDesc());

                        // When the next-status description is null or empty, both its value and
                        // its label are hidden instead of showing a blank row.
                        if (response.body()
                                .getActNextDesc() != null && !response.body()
                                        .getActNextDesc().equals("")) {
                            this.owner.nextStatusTxt
                                    .setText(response.body()
                                            .getActNextDesc());
                        } else {
                            this.owner.nextStatusTxt.setVisibility(View.GONE);
                            this.owner.nextStatusLabel.setVisibility(View.GONE);
                        }

                        // The reference number also falls back to an empty string when null.
                        this.owner.referenceNumberTxt
                                .setText(response.body()
                                        .getActTransactionReference() != null
                                                ? response.body()
                                                        .getActTransactionReference()
                                                : "");

                        // The account is built from five parts joined with "/", so parts A, B, C,
                        // D and E display as "A/B/C/D/E". A null part is concatenated as the text
                        // "null".
                        this.owner.standingInstructionAccountTxt
                                .setText(response.body()
                                        .getBranchCode() + "/"
                                        + response.body()
                                                .getCustomerNo()
                                        + "/"
                                        + response.body()
                                                .getCurrencyCode()
                                        + "/"
                                        + response.body()
                                                .getLedCode()
                                        + "/"
                                        + response.body()
                                                .getSubAcctCode());

                        // From here on, values are passed to setText as they come, without the
                        // empty-string fallback used above.
                        this.owner.standingInstructionTypeTxt
                                .setText(response.body()
                                        .getInsTypeDesc());
                        this.owner.paymentTypeTxt
                                .setText(response.body()
                                        .getPayTypeDesc());
                        this.owner.debitAccountTxt
                                .setText(response.body()
                                        .getDebAcct());
                        this.owner.debitIBANNumTxt
                                .setText(response.body()
                                        .getDebIbanBban());
                        this.owner.creditAccountTxt
                                .setText(response.body()
                                        .getCreAcct());
                        this.owner.creditIBANNumTxt
                                .setText(response.body()
                                        .getCreIbanBban());
                        // Instruction types "1" and "2" share one section. A null instruction type
                        // makes equalsIgnoreCase throw into the catch below, so the remaining
                        // fields, remarks included, stay empty.
                        if (response.body()
                                .getInsType().equalsIgnoreCase("1") || response.body()
                                        .getInsType().equalsIgnoreCase("2")) {
                            this.owner.firsSecondInstTypeLay
                                    .setVisibility(View.VISIBLE);

                            this.owner.paymentFrequencyTxt
                                    .setText(response.body()
                                            .getPayFreqDesc());
                            this.owner.firstPaymentDateTxt
                                    .setText(response.body()
                                            .getFirstPayDate());
                            this.owner.paymentAmountTxt
                                    .setText(response.body()
                                            .getFirstPayAmt());
                            this.owner.paymentAmountCurrTxt
                                    .setText(response.body()
                                            .getCurDesc());
                            this.owner.secondPaymentDateTxt
                                    .setText(response.body()
                                            .getSecPayDate());
                            // Payment types "2", "3" and "4" are tested independently, and each
                            // reveals only its own extra section; any other value leaves all three
                            // hidden.
                            if (response.body()
                                    .getPayType().equalsIgnoreCase("2")) {
                                this.owner.payType2Lay
                                        .setVisibility(View.VISIBLE);
                                this.owner.totalAmountTxt
                                        .setText(response.body()
                                                .getTotAmt());
                                this.owner.totalAmountCurrTxt
                                        .setText(response.body()
                                                .getCurDesc());
                            }

                            if (response.body()
                                    .getPayType().equalsIgnoreCase("3")) {
                                this.owner.payType3Lay
                                        .setVisibility(View.VISIBLE);
                                // In this section the upper/lower limit value goes into the
                                // payment-type-3 block only.
                                this.owner.upperLimitTxt
                                        .setText(response.body()
                                                .getUppLowLmt());
                                this.owner.upperLimitCurrTxt
                                        .setText(response.body()
                                                .getCurDesc());
                            }

                            if (response.body()
                                    .getPayType().equalsIgnoreCase("4")) {
                                this.owner.payType4Lay
                                        .setVisibility(View.VISIBLE);
                                this.owner.lastPaymentDateTxt
                                        .setText(response.body()
                                                .getLastPayDate());
                            }
                        }

                        // Types "3" and "4" use a second set of views, so an instruction never
                        // fills both the type-1/2 and the type-3/4 sections.
                        if (response.body()
                                .getInsType().equalsIgnoreCase("3") || response.body()
                                        .getInsType().equalsIgnoreCase("4")) {
                            this.owner.thirdForthInstTypeLay
                                    .setVisibility(View.VISIBLE);
                            this.owner.firstPaymentDateTxt2
                                    .setText(response.body()
                                            .getFirstPayDate());
                            this.owner.paymentAmountTxt2
                                    .setText(response.body()
                                            .getFirstPayAmt());
                            this.owner.paymentAmountCurrTxt2
                                    .setText(response.body()
                                            .getCurDesc());
                            // Only payment type "4" adds the last payment date in this section.
                            if (response.body()
                                    .getPayType().equalsIgnoreCase("4")) {
                                this.owner.payType44Lay
                                        .setVisibility(View.VISIBLE);
                                this.owner.lastPaymentDateTxt2
                                        .setText(response.body()
                                                .getLastPayDate());
                            }
                            // Types "3" and "4" share the same amount field; only the label
                            // changes, to upper limit for "3" and lower limit for "4".
                            if (response.body()
                                    .getInsType().equalsIgnoreCase("3")) {
                                this.owner.uppLowLabel.setText(R.string.upperLimit);
                            }
                            if (response.body()
                                    .getInsType().equalsIgnoreCase("4")) {
                                this.owner.uppLowLabel.setText(R.string.lowerLimit);
                            }
                            // Unlike the type-1/2 section, the limit here is shown for every
                            // payment type.
                            this.owner.upperLimitTxt2
                                    .setText(response.body()
                                            .getUppLowLmt());
                            this.owner.upperLimitCurrTxt2
                                    .setText(response.body()
                                            .getCurDesc());
                        }

                        // Both remarks fields are filled for every instruction type once the body
                        // is accepted.
                        this.owner.accountRemarksTxt
                                .setText(response.body()
                                        .getRemarks());
                        this.owner.creditAccountRemarksTxt
                                .setText(response.body()
                                        .getDrCrRemarks());
                    }
                } else {
                    // Reached for a null body or a non-"0" error code; the message falls back to
                    // the null-response text when there is no body to read it from.
                    this.dialog.dismiss();
                    CustomDialog.showDialogError(this.owner,
                            response.body() == null ? this.owner.getString(R.string.responseIsNull) : response.body()
                                    .getErrorMessage());
                }

                // On the success path the progress dialog is closed here, after all views have
                // been filled.
                if (this.dialog.isShowing()) {
                    this.dialog.dismiss();
                }
            } catch (Exception e) {
                // An exception while filling the views closes the dialog and leaves whatever was
                // set before it in place.
                if (this.dialog.isShowing()) {
                    this.dialog.dismiss();
                }
                e.printStackTrace();
                // The tag and text here are fixed and do not describe this request; the stack
                // trace above carries the actual error.
                Log.e("3Account.java", "login Response: ");
            }
        }
    }
}

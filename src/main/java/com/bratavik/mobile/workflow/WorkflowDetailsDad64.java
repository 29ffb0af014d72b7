/*
 * Shows one credit-card settlement workflow activity and lets the user approve, reject or hold it.
 * onCreate reads the WorkflowDT from the intent, then asks the server for the activity's details
 * and fills the views from the reply. Each action button stores a status code and a note in the
 * shared fields, then calls updateWorkflowActivity, which sends them along with session data and
 * the activity's ids. A successful update returns the user to the Workflow screen.
 */
package com.bratavik.mobile.workflow;

import android.app.AlertDialog;
import android.app.ProgressDialog;
import android.content.Intent;
import android.os.Bundle;
import android.text.Html;
import android.text.Spanned;
import android.util.Log;
import android.view.View;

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
import com.bratavik.ws.datatransfer.workflow.WorkflowDetailsDad64RespDT;
import com.bratavik.ws.datatransfer.workflow.WorkflowDetailsReqDT;
import com.bratavik.ws.datatransfer.workflow.WorkflowUpdateReqDT;

import java.util.HashMap;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class WorkflowDetailsDad64 extends TemplateMng {

    /**
     * Set from the intent extra "DT" in onCreate, and read by both network methods; it must be set
     * before either runs, or they fail on a null reference.
     */
    private WorkflowDT workflow;

    ITextView functionNameTxt, createdByTxt, assignDateTxt, currentStatusTxt, nextStatusTxt, nextStatusLabel;
    ITextView referenceNumberTxt;


    ITextView accountNumberTv,cardNumberTxt,creditAmountTxt,creditAmountCurrTxt,
            debitAmountTxt,debitAmountCurrTxt;

    /**
     * Written by a button listener just before updateWorkflowActivity reads them, so each request
     * carries the values of the button that was pressed last.
     */
    String actionStatus;
    String note;

    /**
     * Passes the layout and the page title to TemplateMng, which is expected to inflate the layout
     * in super.onCreate before the findViewById calls below.
     */
    public WorkflowDetailsDad64() {
        super(R.layout.workflow_detalis_dad_64, R.string.Page_title_display_activities);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        functionNameTxt = findViewById(R.id.functionNameTxt);
        createdByTxt = findViewById(R.id.createdByTxt);
        assignDateTxt = findViewById(R.id.assignDateTxt);
        currentStatusTxt = findViewById(R.id.currentStatusTxt);
        nextStatusTxt = findViewById(R.id.nextStatusTxt);
        referenceNumberTxt = findViewById(R.id.referenceNumberTxt);
        nextStatusLabel = findViewById(R.id.nextStatusLabel);
        accountNumberTv = findViewById(R.id.accountNumberTv);
        cardNumberTxt = findViewById(R.id.cardNumberTxt);
        creditAmountTxt = findViewById(R.id.creditAmountTxt);
        creditAmountCurrTxt = findViewById(R.id.creditAmountCurrTxt);
        debitAmountTxt = findViewById(R.id.debitAmountTxt);
        debitAmountCurrTxt = findViewById(R.id.debitAmountCurrTxt);

        // Read before loadCreditCardDetails, because that call dereferences workflow at once.
        workflow = (WorkflowDT) getIntent().getSerializableExtra("DT");

        loadCreditCardDetails();

        IButton approveBtn = (IButton) findViewById(R.id.approveBtn);
        approveBtn.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View view) {

                // Approve, reject and hold send action status "1", "2" and "3", each with a fixed
                // note in English.
                actionStatus = "1";
                note = "Approve from Mobile";
                updateWorkflowActivity();

            }

        });

        IButton rejectBtn = (IButton) findViewById(R.id.rejectBtn);
        rejectBtn.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View view) {

                actionStatus = "2";
                note = "Reject from Mobile";
                updateWorkflowActivity();

            }

        });

        IButton holdBtn = (IButton) findViewById(R.id.holdBtn);
        holdBtn.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View view) {

                actionStatus = "3";
                note = "Hold from Mobile";
                updateWorkflowActivity();

            }

        });

        // equals is called on this value directly, so the caller is expected to always supply the
        // "userRole" extra.
        String userRole = getIntent().getStringExtra("userRole");

        // Role "3" may only view the activity, not act on it
        if (userRole.equals("3")) {

            holdBtn.setVisibility(View.GONE);
            rejectBtn.setVisibility(View.GONE);
            approveBtn.setVisibility(View.GONE);

        }
    }

    /**
     * Builds a WorkflowUpdateReqDT from the session's language, client id and customer number,
     * plus the activity's process, function code and activity ids and the chosen action, then
     * posts it asynchronously. The progress dialog is shown first and closed on every path:
     * success, server error, null body, exception or network failure.
     */
    final void updateWorkflowActivity() {

        // Non-cancelable, so the user cannot press another action button while a request is
        // pending.
        final ProgressDialog loadingDialog = new ProgressDialog(this);
        loadingDialog.setCancelable(false);
        loadingDialog.setMessage(getResources().getString(R.string.loading));
        loadingDialog.show();

        SessionManager sessionManager = new SessionManager(WorkflowDetailsDad64.this);
        HashMap<String, String> userData = sessionManager.getSessionDetails();

        WorkflowUpdateReqDT update = new WorkflowUpdateReqDT();
        update.setLang(userData.get("language"));
        update.setClientId(userData.get("clientID"));
        update.setCustomerNo(userData.get("customerNumber"));
        update.setSelectedProcessId(workflow.getProcessID());
        update.setSelectedFunCode(workflow.getActFunctionCode());
        update.setSelectedActivityId(workflow.getActivityID());
        update.setActionStatus(actionStatus);
        update.setSelectedNotes(note);


        // authMethod processes the request for the "workflow/updateActivityNew" path, and its
        // returned object replaces update; the call below must send that returned object.
        update = (WorkflowUpdateReqDT) new MyRetrofit(WorkflowDetailsDad64.this)
                .authMethod(update, "workflow/updateActivityNew", "");

        Call<ResponseCommonDT> workflowUpdateCall = MyRetrofit.getInstance().create(WorkflowDetailsDad64.this).
                updateActivityNew(update);

        // enqueue runs asynchronously, so this method returns before the reply arrives; both
        // callbacks work on the captured loadingDialog.
        workflowUpdateCall.enqueue(new Callback<ResponseCommonDT>() {

            @Override
            public void onFailure(Call<ResponseCommonDT> call, Throwable t) {

                // isShowing guards against dismissing a dialog that is already gone.
                if (loadingDialog.isShowing()) {

                    loadingDialog.dismiss();

                }

                CustomDialog.showDialogFields(WorkflowDetailsDad64.this, R.string.connectionError);

                Log.e("onFailure >>>>", "Error RESPONSE:" + t.getMessage());

            }

            @Override
            public void onResponse(Call<ResponseCommonDT> call, Response<ResponseCommonDT> response) {

                try {

                    if (response.body() != null) {

                        // Error code "0" means success; the check ignores case, and any other code
                        // leaves the user on this screen with the server's message, so they can
                        // try again.
                        if (response.body().getErrorCode().equalsIgnoreCase("0")) {

                            final AlertDialog.Builder infoDialog = new AlertDialog.Builder(WorkflowDetailsDad64.this);

                            Spanned errorMessageSpanned;

                            if (response.body().getErrorCode().equalsIgnoreCase("0")) {

                                // The server's message is wrapped in HTML underline and font-color
                                // tags, and Html.fromHtml turns it into a styled Spanned for the
                                // dialog.
                                errorMessageSpanned = Html.fromHtml("<u><font color='#32AC71'>" + response.body().getErrorMessage() + "</font></u>");

                            } else {

                                errorMessageSpanned = Html.fromHtml("<u><font color='#E7492E'>" + response.body().getErrorMessage() + "</font></u>");

                            }

                            // Non-cancelable, so the user can leave only through OK, which
                            // navigates away.
                            infoDialog.setMessage(errorMessageSpanned).setCancelable(false)
                                    .setPositiveButton(getResources().getString(R.string.ok), (dialog, i) -> {

                                        Intent intent = new Intent(WorkflowDetailsDad64.this, Workflow.class);
                                        // CLEAR_TOP closes the activities above an existing
                                        // Workflow instance in the stack, so this details screen
                                        // is not left open behind the list.
                                        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_NEW_TASK);
                                        startActivity(intent);

                                    });

                            infoDialog.show();

                        } else {

                            loadingDialog.dismiss();
                            CustomDialog.showDialogError(WorkflowDetailsDad64.this, response.body().getErrorMessage());

                        }

                        // Closes the loading dialog in the success branch, where it was not closed
                        // earlier; the error branch already dismissed it.
                        if (loadingDialog.isShowing()) {

                            loadingDialog.dismiss();

                        }

                    } else {

                        // A reply with no body, such as a non-2xx HTTP status, gets a generic
                        // message.
                        loadingDialog.dismiss();
                        CustomDialog.showDialogError(WorkflowDetailsDad64.this, getString(R.string.responseIsNull));

                    }

                } catch (Exception e) {

                    // Any exception while reading the reply, for example a null error code, only
                    // closes the dialog and logs the error; the user sees no message.
                    if (loadingDialog.isShowing()) {

                        loadingDialog.dismiss();
                    }

                    e.printStackTrace();

                }

            }

        });

    }

    /**
     * Fetches the activity's settlement details and fills the text views. The request is keyed by
     * the workflow's function code and process id, and it is sent through the createFawateerConn
     * service, not the create service used for updates.
     */
    void loadCreditCardDetails() {
        final ProgressDialog loadingDialog = new ProgressDialog(this);
        loadingDialog.setMessage(getResources().getString(R.string.loading));
        loadingDialog.setCancelable(false);
        loadingDialog.show();

        WorkflowDetailsReqDT workflowDetailsReq = new WorkflowDetailsReqDT();

        // Null ids are sent as empty strings rather than nulls.
        workflowDetailsReq.setFunctionName(workflow.getActFunctionCode() == null ? "" : workflow.getActFunctionCode());
        workflowDetailsReq.setProcessID(workflow.getProcessID() == null ? "" : workflow.getProcessID());

        Log.e("reequest", "getDetailsDad64: "+workflow.getProcessID()+"   "+workflow.getActFunctionCode() );

        // As in the update, the returned object from authMethod is the one that gets sent.
        workflowDetailsReq = (WorkflowDetailsReqDT) new MyRetrofit(WorkflowDetailsDad64.this)
                .authMethod(workflowDetailsReq, "workflowDetails/getCreditCardSettelmentDetails", "");

        Call<WorkflowDetailsDad64RespDT> workflowAccountsCall = MyRetrofit.getInstance().createFawateerConn(WorkflowDetailsDad64.this)
                .getCreditCardSettelmentDetails(workflowDetailsReq);

        Log.e("workflow.java", "workflow Request: " + workflowDetailsReq.toString());

        workflowAccountsCall.enqueue(new Callback<WorkflowDetailsDad64RespDT>() {

            @Override
            public void onFailure(Call<WorkflowDetailsDad64RespDT> call, Throwable t) {

                // The dialog is closed before LogoutService.kickedOut is called, so no dialog
                // stays open over the activity that call is given.
                if (loadingDialog.isShowing())
                    loadingDialog.dismiss();

                // Any network failure here goes to LogoutService.kickedOut rather than to a retry
                // or a message.
                LogoutService.kickedOut(WorkflowDetailsDad64.this);

            }

            @Override
            public void onResponse(Call<WorkflowDetailsDad64RespDT> call, Response<WorkflowDetailsDad64RespDT> response) {

                try {

                    Log.e("workflow.java", "workflow Response: " + String.valueOf(response.body()));

                    // The views are filled only when the error code is "0". With any other code
                    // the server's error message is shown instead.
                    if (response.body() != null) {


                        // Every text field falls back to an empty string when the server value is
                        // null, because setText would otherwise show nothing useful or fail
                        // depending on the view.
                        if (response.body().getErrorCode().equalsIgnoreCase("0")) {

                            functionNameTxt.setText(response.body().getActFunctionName() == null ? "" : response.body().getActFunctionName());
                            createdByTxt.setText(response.body().getInitiatorClientID() == null ? "" : response.body().getInitiatorClientID());
                            assignDateTxt.setText(response.body().getActRequstDate() == null ? "" : response.body().getActRequstDate());
                            currentStatusTxt.setText(response.body().getActStatusDesc() == null ? "" : response.body().getActStatusDesc());
                            // The next-status value and its label are hidden together when the
                            // value is null or "", so no label is left with nothing beside it.
                            if (response.body().getActNextDesc() != null && !response.body().getActNextDesc().equals("")) {

                                nextStatusTxt.setText(response.body().getActNextDesc());

                            } else {

                                nextStatusTxt.setVisibility(View.GONE);
                                nextStatusLabel.setVisibility(View.GONE);

                            }
                            referenceNumberTxt.setText(response.body().getActTransactionReference() == null ? "" : response.body().getActTransactionReference());
                            accountNumberTv.setText(response.body().getAccountNo() == null ? "" : response.body().getAccountNo());
                            cardNumberTxt.setText(response.body().getCardName() == null ? "" : response.body().getCardName());
                            creditAmountTxt.setText(response.body().getAmount() == null ? "" : response.body().getAmount());
                            creditAmountCurrTxt.setText(response.body().getCreditCurDesc() == null ? "" : response.body().getCreditCurDesc());
                            debitAmountTxt.setText(response.body().getBillingAmount() == null ? "" : response.body().getBillingAmount());
                            debitAmountCurrTxt.setText(response.body().getDebitCurDesc() == null ? "" : response.body().getDebitCurDesc());

                        } else {
                            // The dialog is dismissed before showing the message; the isShowing
                            // check below then skips a second dismiss.
                            loadingDialog.dismiss();
                            CustomDialog.showCommonDialog(WorkflowDetailsDad64.this, response.body().getErrorMessage());
                        }
                    }

                    // Covers the success path and a null body; with a null body nothing is filled
                    // and no message appears.
                    if (loadingDialog.isShowing())
                        loadingDialog.dismiss();

                } catch (Exception ex) {
                    // An exception, such as a null error code or a missing view, leaves the views
                    // partly filled; only the dialog is closed and the stack trace printed.
                    if (loadingDialog.isShowing()) {
                        loadingDialog.dismiss();
                    }

                    ex.printStackTrace();
                }

            }

        });

    }

}

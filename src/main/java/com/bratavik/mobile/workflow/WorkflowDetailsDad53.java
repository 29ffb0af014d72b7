/*
 * Shows the details of one workflow activity and lets the user approve, reject or hold it.
 * onCreate binds the views, stores the WorkflowDT passed in the intent extra "DT", starts
 * loadWorkflowDetails and wires three buttons. Each button sets the shared fields actionStatus and
 * note, then calls updateWorkflowActivity. Both network methods build a request, pass it through
 * MyRetrofit.authMethod with an endpoint path, and enqueue the returned object with Retrofit. A
 * non-cancelable progress dialog stays up until the callback dismisses it. The workflow field is
 * assigned before any listener is attached, so it is set by the time a button click reads it.
 */
package com.bratavik.mobile.workflow;

import android.app.AlertDialog;
import android.app.ProgressDialog;
import android.os.Bundle;
import android.text.Html;
import android.util.Log;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TableRow;
import android.content.Intent;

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
import com.bratavik.ws.datatransfer.workflow.WorkflowDetailsDad53RespDT;
import com.bratavik.ws.datatransfer.workflow.WorkflowDetailsReqDT;
import com.bratavik.ws.datatransfer.workflow.WorkflowUpdateReqDT;

import java.util.HashMap;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * The constructor hands TemplateMng the layout and title resources, so this screen never picks a
 * layout itself.
 */
public class WorkflowDetailsDad53 extends TemplateMng {

    /**
     * These views are bound in onCreate and filled only by the response callback in
     * loadWorkflowDetails.
     */
    ITextView functionNameTxt, createdByTxt, assignDateTxt, currentStatusTxt, nextStatusTxt, referenceNumberTxt,
            newAccountNumberTxt, branchNameTxt, currencyDescTxt, accountType_LedNameTxt, branchCodeTxt, nextStatusLabel,
            languageIndicatorTxt;
    /**
     * Its starting visibility comes from the layout, and the load callback makes it visible only
     * for a non-empty sub-account code.
     */
    TableRow newAccountNumberLay;
    private LinearLayout DebitAccountLay;

    public WorkflowDetailsDad53(){
        super(R.layout.workflow_detalis_dad_53, R.string.Page_title_display_activities);
    }
    /**
     * Set by the button handlers just before updateWorkflowActivity runs and sent unchanged: "1"
     * with an approve note, "2" reject, "3" hold.
     */
    String actionStatus, note;
    /**
     * Supplies the process id, function code and activity id that identify which activity the
     * update applies to.
     */
    private WorkflowDT workflow;

    /**
     * Sends the user's decision for this activity, then returns to the Workflow list on success or
     * shows the server's error message otherwise.
     */
    final void updateWorkflowActivity() {
        final ProgressDialog progressDialog = new ProgressDialog(WorkflowDetailsDad53.this);
        // With cancel disabled, the back button cannot close the dialog while the request is in
        // flight, so the user cannot start a second action.
        progressDialog.setCancelable(false);
        progressDialog.setMessage(getResources().getString(R.string.loading));
        progressDialog.show();

        SessionManager session = new SessionManager(WorkflowDetailsDad53.this);
        // HashMap.get returns null for a key that is absent from the session, and that null goes
        // into the request as is.
        HashMap<String, String> user = session.getSessionDetails();
        WorkflowUpdateReqDT reqDT = new WorkflowUpdateReqDT();
        reqDT.setLang(user.get("language"));
        reqDT.setClientId(user.get("clientID"));
        reqDT.setCustomerNo(user.get("customerNumber"));
        reqDT.setSelectedProcessId(workflow.getProcessID());
        reqDT.setSelectedFunCode(workflow.getActFunctionCode());
        reqDT.setSelectedActivityId(workflow.getActivityID());
        reqDT.setActionStatus(actionStatus);
        reqDT.setSelectedNotes(note);
        MyRetrofit myReq = new MyRetrofit(this);
        // The object returned by authMethod, cast back to the request type, is what gets sent, not
        // reqDT itself.
        WorkflowUpdateReqDT frameforSave = (WorkflowUpdateReqDT) myReq.authMethod(reqDT,
                "workflow/updateActivityNew", "");
        MyRetrofit.getInstance().create(this).updateActivityNew(frameforSave)
                .enqueue(new Callback<ResponseCommonDT>() {
                    @Override
                    public void onResponse(Call<ResponseCommonDT> call, Response<ResponseCommonDT> response) {
                        try {
                            // Retrofit gives a null body when there is no parsed payload, for
                            // example on a non-2xx status. Returning here keeps getErrorCode from
                            // being called on null.
                            if (response.body() == null) {
                                progressDialog.dismiss();
                                CustomDialog.showDialogError(WorkflowDetailsDad53.this,
                                        getString(R.string.responseIsNull));
                                return;
                            }
                            // An error code of "0" means success. If the code is null,
                            // equalsIgnoreCase throws, and the catch below only dismisses the
                            // dialog and prints the trace.
                            if (response.body().getErrorCode().equalsIgnoreCase("0")) {
                                AlertDialog.Builder alertDialogBuilderDelete = new AlertDialog.Builder(WorkflowDetailsDad53.this);
                                // The server message is shown as underlined coloured HTML. Because
                                // the dialog is not cancelable, only OK closes it.
                                alertDialogBuilderDelete.setMessage(Html.fromHtml(response.body().getErrorCode().equalsIgnoreCase("0")
                                        ? "<u><font color='#32AC71'>" + response.body().getErrorMessage() + "</font></u>"
                                        : "<u><font color='#E7492E'>" + response.body().getErrorMessage() + "</font></u>")).setCancelable(false)
                                        .setPositiveButton(getResources().getString(R.string.ok), (dialog, which) -> {
                                            // FLAG_ACTIVITY_CLEAR_TOP removes activities above an
                                            // existing Workflow instance in the task, so this
                                            // details screen does not stay in the back stack.
                                            Intent i = new Intent(WorkflowDetailsDad53.this, Workflow.class);
                                            i.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP
                                                    | Intent.FLAG_ACTIVITY_NEW_TASK);
                                            startActivity(i);
                                        });
                                AlertDialog alertDeleteop = alertDialogBuilderDelete.create();
                                alertDeleteop.show();
                            } else {
                                progressDialog.dismiss();
                                CustomDialog.showDialogError(WorkflowDetailsDad53.this,
                                        response.body().getErrorMessage());
                            }
                            // The success branch leaves the progress dialog open until this point.
                            // On the error branch it is already gone, and the isShowing check
                            // avoids a second dismiss.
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
                    public void onFailure(Call<ResponseCommonDT> call, Throwable t) {
                        if (progressDialog.isShowing()) {
                            progressDialog.dismiss();
                        }
                        CustomDialog.showDialogFields(WorkflowDetailsDad53.this, R.string.connectionError);
                        Log.e("onFailure >>>>", "Error RESPONSE:" + t.getMessage());
                    }
                });
    }

    /**
     * Reads the WorkflowDT from the intent again, separately from the workflow field. It fetches
     * the details through the createFawateerConn connection and writes them into the bound views.
     */
    void loadWorkflowDetails() {
        final ProgressDialog progressDialog = new ProgressDialog(WorkflowDetailsDad53.this);
        progressDialog.setMessage(getResources().getString(R.string.loading));
        progressDialog.setCancelable(false);
        progressDialog.show();

        WorkflowDetailsReqDT reqDT = new WorkflowDetailsReqDT();
        WorkflowDT workflowDT = (WorkflowDT) getIntent().getSerializableExtra("DT");
        // A null function code or process id is sent as an empty string rather than null.
        reqDT.setFunctionName(workflowDT.getActFunctionCode() == null ? ""
                : workflowDT.getActFunctionCode());
        reqDT.setProcessID(workflowDT.getProcessID() == null ? ""
                : workflowDT.getProcessID());

        MyRetrofit myReq = new MyRetrofit(this);
        WorkflowDetailsReqDT frameforSave = (WorkflowDetailsReqDT) myReq.authMethod(reqDT,
                "workflowDetails/detailsOpenAccount", "");
        MyRetrofit.getInstance().createFawateerConn(this).getDAD53Details(frameforSave)
                .enqueue(new Callback<WorkflowDetailsDad53RespDT>() {
                    @Override
                    public void onResponse(Call<WorkflowDetailsDad53RespDT> call,
                                           Response<WorkflowDetailsDad53RespDT> response) {
                        // The && short-circuits, so getErrorCode is called only when the body is
                        // non-null.
                        if (response.body() != null && response.body().getErrorCode().equalsIgnoreCase("0")) {
                            if (response.body() != null) {
                                // These four fields fall back to "" when null. The five set
                                // further down are passed to setText as they arrive.
                                functionNameTxt.setText(response.body().getActFunctionName() == null ? ""
                                        : response.body().getActFunctionName());
                                createdByTxt.setText(response.body().getInitiatorClientID() == null ? ""
                                        : response.body().getInitiatorClientID());
                                assignDateTxt.setText(response.body().getActRequstDate() == null ? ""
                                        : response.body().getActRequstDate());
                                currentStatusTxt.setText(response.body().getActStatusDesc() == null ? ""
                                        : response.body().getActStatusDesc());
                                // If the next status is null or empty, both the value and its
                                // label are hidden, so no empty row is left on screen.
                                if (response.body().getActNextDesc() != null && !response.body().getActNextDesc().equals("")) {
                                    nextStatusTxt.setText(response.body().getActNextDesc());
                                } else {
                                    nextStatusTxt.setVisibility(View.GONE);
                                    nextStatusLabel.setVisibility(View.GONE);
                                }
                                referenceNumberTxt.setText(response.body().getActTransactionReference() == null ? ""
                                        : response.body().getActTransactionReference());
                                // For example, a code of "" leaves the row as the layout defined
                                // it, while any non-empty code shows the row with that value.
                                if (response.body().getSubAcctCode() != null && !response.body().getSubAcctCode().equalsIgnoreCase("")) {
                                    newAccountNumberLay.setVisibility(View.VISIBLE);
                                    newAccountNumberTxt.setText(response.body().getSubAcctCode());
                                }

                                branchNameTxt.setText(response.body().getBranchName());
                                branchCodeTxt.setText(response.body().getBranchCode());
                                currencyDescTxt.setText(response.body().getCurrencyDesc());
                                accountType_LedNameTxt.setText(response.body().getLedName());
                                languageIndicatorTxt.setText(response.body().getAcctStatLangDesc());
                            }

                        } else {
                            // The error path dismisses first, then shows either the null-response
                            // text or the server's own error message.
                            progressDialog.dismiss();
                            CustomDialog.showDialogError(WorkflowDetailsDad53.this, response.body() == null
                                    ? getString(R.string.responseIsNull) : response.body().getErrorMessage());
                        }
                        if (progressDialog.isShowing()) {
                            progressDialog.dismiss();
                        }
                    }

                    @Override
                    public void onFailure(Call<WorkflowDetailsDad53RespDT> call, Throwable t) {
                        if (progressDialog.isShowing()) {
                            progressDialog.dismiss();
                        }
                        LogoutService.kickedOut(WorkflowDetailsDad53.this);
                    }
                });
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        functionNameTxt = (ITextView) this.findViewById(R.id.functionNameTxt);
        createdByTxt = (ITextView) this.findViewById(R.id.createdByTxt);
        assignDateTxt = (ITextView) this.findViewById(R.id.assignDateTxt);
        currentStatusTxt = (ITextView) this.findViewById(R.id.currentStatusTxt);
        nextStatusTxt = (ITextView) this.findViewById(R.id.nextStatusTxt);
        referenceNumberTxt = (ITextView) this.findViewById(R.id.referenceNumberTxt);
        newAccountNumberLay = (TableRow) this.findViewById(R.id.newAccountNumberLay);
        newAccountNumberTxt = (ITextView) this.findViewById(R.id.newAccountNumberTxt);
        branchNameTxt = (ITextView) this.findViewById(R.id.branchNameTxt);
        branchCodeTxt = (ITextView) this.findViewById(R.id.branchCodeTv);
        currencyDescTxt = (ITextView) this.findViewById(R.id.currencyDescTxt);
        accountType_LedNameTxt = (ITextView) this.findViewById(R.id.accountTypeTxt);
        languageIndicatorTxt = (ITextView) this.findViewById(R.id.languageIndicatorTxt);
        nextStatusLabel = findViewById(R.id.nextStatusLabel);
        DebitAccountLay = findViewById(R.id.DebitAccountLay);
        ITextView creditAmountTxt = findViewById(R.id.creditAmountTxt);
        ITextView creditAmountCurrTxt = findViewById(R.id.creditAmountCurrTxt);
        ITextView debitAmountTxt = findViewById(R.id.debitAmountTxt);
        ITextView debitAmountCurrTxt = findViewById(R.id.debitAmountCurrTxt);
        ITextView exchRateTxt = findViewById(R.id.exchRateTxt);
        ITextView debitAccountTxt = findViewById(R.id.debitAccountTxt);
        ITextView iBANBBANTxt = findViewById(R.id.IBANBBANTxt);


        // This is assigned before the listeners below are attached, so a click never finds the
        // field null.
        workflow = (WorkflowDT) getIntent().getSerializableExtra("DT");
        // The load is asynchronous, so the buttons work before the details arrive and the user can
        // act on a blank screen.
        loadWorkflowDetails();
        IButton approveBtn = this.findViewById(R.id.approveBtn);
        approveBtn.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                // Each handler overwrites both shared fields before calling the update, so a later
                // click never reuses an earlier status or note.
                actionStatus = "1";
                note = "Approve from Mobile";
                updateWorkflowActivity();
            }
        });

        IButton rejectBtn = this.findViewById(R.id.rejectBtn);
        rejectBtn.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                actionStatus = "2";
                note = "Reject from Mobile";
                updateWorkflowActivity();
            }
        });

        IButton holdBtn = this.findViewById(R.id.holdBtn);
        holdBtn.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                actionStatus = "3";
                note = "Hold from Mobile";
                updateWorkflowActivity();
            }
        });

        // Users with role "3" get no action buttons
        if (getIntent().getStringExtra("userRole").equals("3")) {
            holdBtn.setVisibility(View.GONE);
            rejectBtn.setVisibility(View.GONE);
            approveBtn.setVisibility(View.GONE);
        }
    }
}

/*
 * Shows the details of one workflow transaction and lets the user approve, reject, hold or delete
 * it. onCreate binds the views, reads the WorkflowDT passed under the "DT" extra, then calls
 * loadDetails. loadDetails sends an asynchronous details request and fills the text views only
 * when the server answers with errorCode "0". The approve, reject and hold buttons first store an
 * action code and a note in shared fields, then call updateWorkflowActivity, which sends those
 * values with the workflow's IDs. A successful update ends with an OK button that returns to the
 * Workflow list, while delete hands the IDs to DeleteStatus.
 */
package com.bratavik.mobile.workflow;

import android.app.AlertDialog;
import android.app.ProgressDialog;
import android.content.Intent;
import android.os.Bundle;
import android.text.Html;
import android.util.Log;
import android.view.View;
import android.widget.CheckBox;
import android.widget.TableRow;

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
import com.bratavik.ws.datatransfer.workflow.WorkflowDetailsDad40RespDT;
import com.bratavik.ws.datatransfer.workflow.WorkflowDetailsReqDT;
import com.bratavik.ws.datatransfer.workflow.WorkflowUpdateReqDT;

import java.util.HashMap;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class WorkflowDetailsDad40 extends TemplateMng {

    /**
     * Display fields bound in onCreate. loadDetails writes to them only on a successful response,
     * so until then they keep whatever the layout defines.
     */
    ITextView functionNameTxt, createdByTxt, assignDateTxt, currentStatusTxt, nextStatusTxt, referenceNumberTxt,
            fromAccountTxt, exchReteTxt, toAccountTxt, transferAmountTxt, remarkTxt, targetAmountTV, transferCurrTxt,
            targetAmountCurrTxt, fromIban, toIban,beneficiaryName,beneficiaryNickname, beneficiaryType,nextStatusLabel;
    private ITextView newBeneficiaryFlag;

    private IButton approveBtn;
    private IButton rejectBtn;
    private IButton deleteBtn;

    private IButton holdBtn;

    /**
     * Set from the "DT" intent extra in onCreate and never reassigned. Both network methods and
     * the delete handler read its IDs, so it must be set before any of them runs.
     */
    WorkflowDT workflow;

    public WorkflowDetailsDad40() {
        // Hands the layout and the page-title string resource to TemplateMng.
        super(R.layout.workflow_detalis_dad_40, R.string.Page_title_authorized_transaction_details);
    }

    /**
     * Shared between the button handlers and updateWorkflowActivity. Each handler overwrites both
     * fields just before its call: "1" for approve, "2" for reject, "3" for hold. The request
     * always carries the values from the most recent click.
     */
    String actionStatus, note;

    /**
     * Sends the chosen action for this workflow activity. The request combines session values
     * (language, clientID, customerNumber), the workflow's process ID, function code and activity
     * ID, and the shared actionStatus and note.
     */
    final void updateWorkflowActivity() {
        // Not cancelable, so the screen stays blocked until one of the callback paths below
        // dismisses it.
        ProgressDialog loading = new ProgressDialog(this);
        loading.setCancelable(false);
        loading.setMessage(getResources().getString(R.string.loading));
        loading.show();

        SessionManager session = new SessionManager(this);
        final HashMap<String, String> sessionDetails = session.getSessionDetails();

        WorkflowUpdateReqDT dt = new WorkflowUpdateReqDT();
        dt.setLang(sessionDetails.get("language"));
        dt.setClientId(sessionDetails.get("clientID"));
        dt.setCustomerNo(sessionDetails.get("customerNumber"));
        dt.setSelectedProcessId(workflow.getProcessID());
        dt.setSelectedFunCode(workflow.getActFunctionCode());
        dt.setSelectedActivityId(workflow.getActivityID());
        dt.setActionStatus(actionStatus);
        dt.setSelectedNotes(note);

        // The request is passed through authMethod along with the endpoint path. The object it
        // returns replaces dt and is what gets sent, so the cast must match the type authMethod
        // hands back.
        dt = (WorkflowUpdateReqDT) new MyRetrofit(this).authMethod(dt, "workflow/updateActivityNew", "");

        // enqueue returns at once. Only the captured loading dialog links this method to the
        // callbacks, which run later.
        MyRetrofit.getInstance().create(this).updateActivityNew(dt).enqueue(new Callback<ResponseCommonDT>() {
            @Override
            public void onFailure(Call<ResponseCommonDT> call, Throwable t) {
                // Guarded so a dialog that is already closed is not dismissed a second time.
                if (loading.isShowing()) {
                    loading.dismiss();
                }

                CustomDialog.showDialogFields(WorkflowDetailsDad40.this, R.string.connectionError);
                Log.e("onFailure >>>>", "Error RESPONSE:" + t.getMessage());
            }

            @Override
            public void onResponse(Call<ResponseCommonDT> call, Response<ResponseCommonDT> response) {
                try {
                    // Retrofit leaves body() null for unsuccessful HTTP responses. Returning here
                    // stops the getErrorCode calls below from running on a null body.
                    if (response.body() == null) {
                        loading.dismiss();
                        CustomDialog.showCommonDialog(WorkflowDetailsDad40.this, getString(R.string.responseIsNull));
                        return;
                    }

                    // Wraps the server message in underline and colour tags: green for errorCode
                    // "0", red otherwise. For example, code "0" with message "Done" gives
                    // "<u><font color='#32AC71'>Done</font></u>".
                    String errMessage = response.body().getErrorCode().equalsIgnoreCase("0") ?
                            "<u><font color='#32AC71'>" + response.body().getErrorMessage() + "</font></u>" :
                            "<u><font color='#E7492E'>" + response.body().getErrorMessage() + "</font></u>";

                    if (response.body().getErrorCode().equalsIgnoreCase("0")) {
                        AlertDialog.Builder updateErr = new AlertDialog.Builder(WorkflowDetailsDad40.this);
                        // The markup is rendered through Html.fromHtml. Because the dialog is not
                        // cancelable, the user must press OK. CLEAR_TOP closes the activities
                        // above an existing Workflow instance in the task, this screen included,
                        // so back does not return to the acted-on item.
                        updateErr.setMessage(Html.fromHtml(errMessage))
                                .setCancelable(false)
                                .setPositiveButton(getResources().getString(R.string.ok), (dialog, which) -> {
                                    // back to the workflow list
                                    Intent i = new Intent(WorkflowDetailsDad40.this, Workflow.class);
                                    i.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_NEW_TASK);
                                    startActivity(i);
                                });
                        updateErr.show();

                    }

                    else {
                        // For a non-zero code, the loading dialog is closed first and the server's
                        // own message is shown without colouring.
                        loading.dismiss();
                        CustomDialog.showCommonDialog(WorkflowDetailsDad40.this, response.body().getErrorMessage());

                    }


                    // The success branch leaves the loading dialog open, so it is closed here
                    // after the result dialog has been shown.
                    if (loading.isShowing()) {
                        loading.dismiss();
                    }

                } catch (Exception e) {

                    // If reading the body throws, for example on a null errorCode, the exception
                    // is printed and a message is shown. The dialog is still closed so the screen
                    // stays usable.
                    if (loading.isShowing()) {
                        loading.dismiss();
                    }
                    // Any exception while reading the body also ends here, so the user sees the
                    // same message as for a null body.
                    e.printStackTrace();
                    CustomDialog.showCommonDialog(WorkflowDetailsDad40.this, getString(R.string.responseIsNull));
                }
            }
        });
    }

    /**
     * Fetches the details for the current workflow and fills the views. A null function code or
     * process ID is sent as "", so the request is built even when the list item lacks them.
     */
    void loadDetails() {
        ProgressDialog loading = new ProgressDialog(this);
        loading.setMessage(getResources().getString(R.string.loading));
        loading.setCancelable(false);
        loading.show();

        WorkflowDetailsReqDT workflowDetailsReqDT = new WorkflowDetailsReqDT();
        workflowDetailsReqDT.setFunctionName(workflow.getActFunctionCode() == null ? "" : workflow.getActFunctionCode());
        workflowDetailsReqDT
                .setProcessID(workflow.getProcessID() == null ? "" : workflow.getProcessID());

        // Signed through the same authMethod step as the update, using the details endpoint path.
        // The returned object replaces the local request before it is sent.
        workflowDetailsReqDT = (WorkflowDetailsReqDT) new MyRetrofit(this).authMethod(workflowDetailsReqDT,
                "workflowDetails/detailsTransInsideBank", "");

        // Uses the createFawateerConn client rather than create, which the update call uses, and
        // calls getDAD40Details on it.
        MyRetrofit.getInstance().createFawateerConn(this).getDAD40Details(workflowDetailsReqDT)
                .enqueue(new Callback<WorkflowDetailsDad40RespDT>() {
                    @Override
                    public void onFailure(Call<WorkflowDetailsDad40RespDT> call, Throwable t) {
                        if (loading.isShowing()) {
                            loading.dismiss();
                        }
                        // A transport failure here does not show an error; it calls
                        // LogoutService.kickedOut for this screen instead.
                        LogoutService.kickedOut(WorkflowDetailsDad40.this);
                    }

                    @Override
                    public void onResponse(Call<WorkflowDetailsDad40RespDT> call,
                                           Response<WorkflowDetailsDad40RespDT> respObj) {

                        // Views are filled only when errorCode is "0". On any other code the
                        // server's error message is shown instead.
                        if (respObj.body() != null) {

                            if (respObj.body().getErrorCode().equalsIgnoreCase("0")) {
                                // These two views are looked up on each successful response rather
                                // than kept as fields. They change only when the server marks a
                                // new beneficiary.
                                TableRow tableRow = findViewById(R.id.saveBenefFlagTR);
                                CheckBox saveBenefFlag = findViewById(R.id.saveBenefFlag);
                                // Each text value is copied with null mapped to "", so a missing
                                // field clears the view instead of showing "null".
                                fromAccountTxt.setText(respObj.body().getDebitAccount() == null ? ""
                                        : respObj.body().getDebitAccount());

                                toAccountTxt.setText(respObj.body().getCreditAccount() == null ? ""
                                        : respObj.body().getCreditAccount());

                                // The save-beneficiary row appears only when NewBenfFlag is "1".
                                // The box is ticked only if SaveBeneficiary is also "1". A missing
                                // flag counts as not "1".
                                if ("1".equalsIgnoreCase(respObj.body().getNewBenfFlag())) {
                                    saveBenefFlag.setVisibility(View.VISIBLE);
                                    tableRow.setVisibility(View.VISIBLE);
                                    if ("1".equalsIgnoreCase(respObj.body().getSaveBeneficiary())) {
                                        saveBenefFlag.setChecked(true);
                                    }
                                }

                                remarkTxt.setText(
                                        respObj.body().getRemarks() == null ? "" : respObj.body().getRemarks());
                                functionNameTxt.setText(respObj.body().getActFunctionName() == null ? ""
                                        : respObj.body().getActFunctionName());
                                createdByTxt.setText(respObj.body().getInitiatorClientID() == null ? ""
                                        : respObj.body().getInitiatorClientID());
                                assignDateTxt.setText(respObj.body().getActRequstDate() == null ? ""
                                        : respObj.body().getActRequstDate());
                                currentStatusTxt.setText(respObj.body().getActStatusDesc() == null ? ""
                                        : respObj.body().getActStatusDesc());

                                // The next-status value and its label are hidden together when the
                                // value is null or "". For example, "" sets both to GONE, while
                                // "Pending" is shown.
                                if (respObj.body().getActNextDesc() != null && !respObj.body().getActNextDesc().equals(""))
                                    nextStatusTxt.setText(respObj.body().getActNextDesc());
                                else {
                                    nextStatusTxt.setVisibility(View.GONE);
                                    nextStatusLabel.setVisibility(View.GONE);
                                }

                                referenceNumberTxt.setText(respObj.body().getActTransactionReference() == null ? ""
                                        : respObj.body().getActTransactionReference());
                                transferAmountTxt.setText(respObj.body().getActTransactionAmount() == null ? ""
                                        : respObj.body().getActTransactionAmount());
                                transferCurrTxt.setText(respObj.body().getActCurrDesc() == null ? ""
                                        : respObj.body().getActCurrDesc());
                                exchReteTxt.setText(respObj.body().getActExchangeRate() == null ? ""
                                        : respObj.body().getActExchangeRate());
                                targetAmountTV.setText(respObj.body().getActTargetAmount() == null ? ""
                                        : respObj.body().getActTargetAmount());
                                targetAmountCurrTxt.setText(respObj.body().getActTransactionCurrDesc() == null ? ""
                                        : respObj.body().getActTransactionCurrDesc());

                                fromIban.setText(
                                        respObj.body().getDebitIbanBban() == null ? "" : respObj.body().getDebitIbanBban());
                                toIban.setText(
                                        respObj.body().getCreditIbanBban() == null ? "" : respObj.body().getCreditIbanBban());
                                beneficiaryName.setText(
                                        respObj.body().getBeneficiaryName() == null ? "" : respObj.body().getBeneficiaryName());
                                beneficiaryNickname.setText(
                                        respObj.body().getBeneficiaryNickName() == null ? "" : respObj.body().getBeneficiaryNickName());
                                // The ternary is written the other way round from the others, but
                                // the result is the same: null becomes "".
                                beneficiaryType.setText(
                                        respObj.body().getBenefCatDesc() != null ? respObj.body().getBenefCatDesc()
                                                : "");
                            } else {
                                // Reached only with a non-null body whose errorCode is not "0".
                                // The views keep their layout contents.
                                loading.dismiss();
                                CustomDialog.showCommonDialog(WorkflowDetailsDad40.this, respObj.body().getErrorMessage());
                            }

                        }

                        // Also covers a null body, which shows nothing and simply closes the
                        // dialog. The success branch relies on this step to dismiss it.
                        if (loading.isShowing()) {
                            loading.dismiss();
                        }
                    }
                });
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
        fromAccountTxt = findViewById(R.id.fromAccountTxt);
        // toAccountTxt is bound to the benefNameTxt view, and loadDetails writes the credit
        // account into it.
        toAccountTxt = findViewById(R.id.benefNameTxt);
        transferAmountTxt = findViewById(R.id.amountTxt);
        exchReteTxt = findViewById(R.id.exchReteTxt);
        targetAmountTV = findViewById(R.id.targetAmountTV);
        remarkTxt = findViewById(R.id.remarkTxt);
        transferCurrTxt = findViewById(R.id.transferCurrTxt);
        targetAmountCurrTxt = findViewById(R.id.targetAmountCurrTxt);

        fromIban = findViewById(R.id.debitIBANNum);
        toIban = findViewById(R.id.creditIBANNum);
        beneficiaryName = findViewById(R.id.beneficiaryName);
        beneficiaryNickname = findViewById(R.id.beneficiaryNickname);
        beneficiaryType = findViewById(R.id.beneficiaryTypeTxt);

        nextStatusLabel = findViewById(R.id.nextStatusLabel);

        // Must run before loadDetails, which reads workflow right away to build its request.
        workflow = (WorkflowDT) getIntent().getSerializableExtra("DT");

        // Runs before the buttons are bound. That order is possible because the response arrives
        // asynchronously, after onCreate has finished.
        loadDetails();
        approveBtn = findViewById(R.id.approveBtn);
        approveBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Approve sends status "1" with a fixed note; reject and hold below follow the
                // same pattern with "2" and "3".
                actionStatus = "1";
                note = "Approve from Mobile";
                updateWorkflowActivity();
            }
        });

        rejectBtn = findViewById(R.id.rejectBtn);
        rejectBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                actionStatus = "2";
                note = "Reject from Mobile";
                updateWorkflowActivity();
            }
        });

        holdBtn = findViewById(R.id.holdBtn);
        holdBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                actionStatus = "3";
                note = "Hold from Mobile";
                updateWorkflowActivity();
            }
        });

        deleteBtn = findViewById(R.id.deleteBtn);
        deleteBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Delete does not use actionStatus or updateWorkflowActivity. It passes the
                // process ID, function code and activity ID, in that order, to
                // DeleteStatus.showNoteDialog.
                String[] ids = new String[4];
                ids[0] = workflow.getProcessID();
                ids[1] = workflow.getActFunctionCode();
                ids[2] = workflow.getActivityID();
                new DeleteStatus().showNoteDialog(WorkflowDetailsDad40.this, ids);
            }
        });

        String userRole = getIntent().getStringExtra("userRole");
        // Role "3" hides hold, reject and approve, so delete is the only action left for that
        // role.
        if (userRole.equals("3")) {
            holdBtn.setVisibility(View.GONE);
            rejectBtn.setVisibility(View.GONE);
            approveBtn.setVisibility(View.GONE);
        }
    }
}

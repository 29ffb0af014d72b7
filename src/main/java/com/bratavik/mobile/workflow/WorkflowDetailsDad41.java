/*
 * Shows one pending workflow item for a transfer and lets the user approve, reject, hold or delete
 * it. onCreate binds the text views, keeps the WorkflowDT passed in the "DT" intent extra and
 * calls loadWorkflowDetails, which fetches the transfer details asynchronously and fills the
 * views. The approve, reject and hold buttons first set the shared actionStatus and note fields
 * and then call updateWorkflowActivity, which sends them with the item's process, function and
 * activity IDs. On success it returns to the Workflow screen. Delete passes the same IDs to
 * DeleteStatus instead.
 */
package com.bratavik.mobile.workflow;

import android.app.AlertDialog;
import android.app.ProgressDialog;
import android.content.Intent;
import android.os.Bundle;
import android.text.Html;
import android.util.Log;
import android.view.View;

import com.bratavik.mib.R;
import com.bratavik.mobile.common.CustomDialog;
import com.bratavik.mobile.common.MyRetrofit;
import com.bratavik.mobile.common.SessionManager;
import com.bratavik.mobile.design.TemplateMng;
import com.bratavik.mobile.ui.IButton;
import com.bratavik.mobile.ui.ITextView;
import com.bratavik.ws.datatransfer.ResponseCommonDT;
import com.bratavik.ws.datatransfer.workflow.WorkflowDT;
import com.bratavik.ws.datatransfer.workflow.WorkflowDetailsDad41RespDT;
import com.bratavik.ws.datatransfer.workflow.WorkflowDetailsReqDT;
import com.bratavik.ws.datatransfer.workflow.WorkflowUpdateReqDT;

import java.util.HashMap;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class WorkflowDetailsDad41 extends TemplateMng {


    /**
     * Action code sent to the server: "1" approve, "2" reject, "3" hold. Each button sets it
     * immediately before calling updateWorkflowActivity, so it holds whichever button was pressed
     * last.
     */
    String actionStatus;
    /**
     * Fixed note sent with actionStatus. It is set by the same click handler, so the two values
     * always match.
     */
    String note;

    ITextView functionNameTxt;
    ITextView createdByTxt;
    ITextView assignDateTxt;
    ITextView currentStatusTxt;
    ITextView nextStatusTxt;
    ITextView referenceNumberTxt;
    ITextView exchRateTxt;
    ITextView remarkTxt;
    ITextView fromAccountTxt;
    ITextView toAccountTxt;
    ITextView transferAmountTxt;
    ITextView targetAmountTV;
    ITextView transferCurrTxt;
    ITextView targetAmountCurrTxt;
    ITextView fromIban;
    ITextView toIban;
    /**
     * Label beside nextStatusTxt, kept as a field so both can be hidden together when there is no
     * next status.
     */
    ITextView nextStatusLabel;

    /**
     * Item taken from the "DT" extra in onCreate. updateWorkflowActivity and the delete handler
     * read its IDs from here, not from the fetched details, so actions work even if the details
     * request failed.
     */
    WorkflowDT workflow;

    private IButton approveBtn;
    private IButton rejectBtn;
    private IButton holdBtn;
    private IButton deleteBtn;

    public WorkflowDetailsDad41() {
        // Gives the base screen class this screen's layout and page title. Every findViewById in
        // onCreate depends on the IDs in that layout.
        super(R.layout.workflow_detalis_dad_41, R.string.Page_title_authorized_transaction_details);
    }



    /**
     * Builds the update request from three sources: session values (language, client ID, customer
     * number), the IDs of the stored workflow, and the action fields set by the pressed button.
     * The progress dialog cannot be cancelled, so the user cannot press another button until a
     * callback dismisses it.
     */
    final void updateWorkflowActivity() {
        final ProgressDialog myDialog = new ProgressDialog(this);
        myDialog.setCancelable(false);
        myDialog.setMessage(getResources().getString(R.string.loading));
        myDialog.show();

        SessionManager sessionManager = new SessionManager(this);
        HashMap<String, String> userDetails = sessionManager.getSessionDetails();

        WorkflowUpdateReqDT workflowUpdateReqDT = new WorkflowUpdateReqDT();
        workflowUpdateReqDT.setLang(userDetails.get("language"));
        workflowUpdateReqDT.setClientId(userDetails.get("clientID"));
        workflowUpdateReqDT.setCustomerNo(userDetails.get("customerNumber"));
        workflowUpdateReqDT.setSelectedProcessId(workflow.getProcessID());
        workflowUpdateReqDT.setSelectedFunCode(workflow.getActFunctionCode());
        workflowUpdateReqDT.setSelectedActivityId(workflow.getActivityID());

        workflowUpdateReqDT.setActionStatus(actionStatus);
        workflowUpdateReqDT.setSelectedNotes(note);

        MyRetrofit myRetrofit = new MyRetrofit(WorkflowDetailsDad41.this);
        // authMethod receives the request together with its endpoint path and returns the object
        // that is actually sent. The cast means it must return the same request type.
        workflowUpdateReqDT = (WorkflowUpdateReqDT) myRetrofit.authMethod(workflowUpdateReqDT, "workflow/updateActivityNew", "");

        MyRetrofit.getInstance().create(this).updateActivityNew(workflowUpdateReqDT).enqueue(new Callback<ResponseCommonDT>() {
            @Override
            public void onFailure(Call<ResponseCommonDT> call, Throwable t) {
                if (myDialog.isShowing()) {
                    myDialog.dismiss();
                }
                // A network failure or an unparseable reply shows the generic connection error,
                // not a server message.
                CustomDialog.showDialogFields(WorkflowDetailsDad41.this, R.string.connectionError);
                Log.e("onFailure >>>>", "Error RESPONSE:" + t.getMessage());
            }

            @Override
            public void onResponse(Call<ResponseCommonDT> call, Response<ResponseCommonDT> response) {
                try {
                    if (response.body() == null) {
                        myDialog.dismiss();
                        CustomDialog.showCommonDialog(WorkflowDetailsDad41.this, WorkflowDetailsDad41.this.getString(R.string.responseIsNull));
                        return;
                    }
                    // errorCode "0" means success. Any other code shows the server's errorMessage
                    // in a plain dialog and leaves the user on this screen.
                    if (response.body().getErrorCode().equalsIgnoreCase("0")) {
                        AlertDialog.Builder builder = new AlertDialog.Builder(WorkflowDetailsDad41.this);
                        // This branch is only reached when errorCode is "0", so str always takes
                        // the first form: the server message underlined in green.
                        String str = response.body().getErrorCode().equalsIgnoreCase("0") ? "<u><font color='#32AC71'>" + response.body().getErrorMessage() + "</font></u>" : "<u><font color='#E7492E'>" + response.body().getErrorMessage() + "</font></u>";
                        builder.setMessage(Html.fromHtml(str)).setCancelable(false).setPositiveButton(WorkflowDetailsDad41.this.getResources().getString(R.string.ok), (dialog, which) -> {
                        Intent intent = new Intent(WorkflowDetailsDad41.this, Workflow.class);
                        // CLEAR_TOP brings back the Workflow screen if it is already on the back
                        // stack and removes this details screen above it. The list is then shown
                        // without this item's screen remaining.
                        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
                        WorkflowDetailsDad41.this.startActivity(intent);
                        });
                        builder.show();
                    } else {
                        myDialog.dismiss();
                        CustomDialog.showCommonDialog(WorkflowDetailsDad41.this, response.body().getErrorMessage());
                    }
                    // The success path shows the result alert without closing the progress dialog,
                    // so it is closed here, after the alert is shown.
                    if (myDialog.isShowing()) {
                        myDialog.dismiss();
                    }
                } catch (Exception e) {
                    // Any exception while reading the body only closes the progress dialog and
                    // prints the stack trace. The user gets no message.
                    if (myDialog.isShowing()) {
                        myDialog.dismiss();
                    }
                    e.printStackTrace();
                }
            }
        });
    }

    /**
     * Reads the "DT" extra again and requests details by function code and process ID. The views
     * are filled only when errorCode is "0". Any other code shows the server's error message. On
     * failure the fields stay empty and only the progress dialog is closed.
     */
    void loadWorkflowDetails() {
        final ProgressDialog myDialog = new ProgressDialog(this);
        myDialog.setMessage(getResources().getString(R.string.loading));
        myDialog.setCancelable(false);
        myDialog.show();

        WorkflowDetailsReqDT workflowDetailsReqDT = new WorkflowDetailsReqDT();

        // Reads the extra itself rather than the workflow field. onCreate assigns workflow before
        // calling this, so both come from the same intent.
        WorkflowDT dtEx = (WorkflowDT) this.getIntent().getSerializableExtra("DT");

        // Null IDs are sent as empty strings, not omitted.
        workflowDetailsReqDT.setFunctionName(dtEx.getActFunctionCode() == null ? "" : dtEx.getActFunctionCode());
        workflowDetailsReqDT.setProcessID(dtEx.getProcessID() == null ? "" : dtEx.getProcessID());

        MyRetrofit myRetrofit = new MyRetrofit(WorkflowDetailsDad41.this);
        workflowDetailsReqDT = (WorkflowDetailsReqDT) myRetrofit.authMethod(workflowDetailsReqDT, "workflowDetails/transDetailBetMyAccount", "");

        // Uses createFawateerConn rather than the create connection used by
        // updateWorkflowActivity, so details and updates may go through different Retrofit setups.
        MyRetrofit.getInstance().createFawateerConn(this).getDAD41Details(workflowDetailsReqDT).enqueue(new Callback<WorkflowDetailsDad41RespDT>() {
            @Override
            public void onFailure(Call<WorkflowDetailsDad41RespDT> call, Throwable error) {
                if (myDialog.isShowing()) {
                    myDialog.dismiss();
                }
            }

            @Override
            public void onResponse(Call<WorkflowDetailsDad41RespDT> call, Response<WorkflowDetailsDad41RespDT> response) {

                try {
                    if (response.body() != null) {
                        // Fields are filled only on errorCode "0". A null body skips both branches
                        // and just closes the progress dialog further down.
                        if (response.body().getErrorCode().equalsIgnoreCase("0")) {

                            Log.e("resp", "onResponse: " + response.body());

                            if (response.body() != null) {

                                fromAccountTxt.setText(response.body().getDebitAccount());
                                toAccountTxt.setText(response.body().getCreditAccount());
                                remarkTxt.setText(response.body().getRemarks());

                                // Only the function name and the two IBAN fields get a null guard;
                                // the other fields are passed to setText as received.
                                functionNameTxt.setText(response.body().getActFunctionName() == null ? "" : response.body().getActFunctionName());
                                createdByTxt.setText(response.body().getInitiatorClientID());
                                assignDateTxt.setText(response.body().getActRequstDate());
                                currentStatusTxt.setText(response.body().getActStatusDesc());

                                // A missing or empty next status hides both the value and its
                                // label. Otherwise the layout's default visibility is kept.
                                if (response.body().getActNextDesc() == null || response.body().getActNextDesc().equals("")) {
                                    nextStatusTxt.setVisibility(View.GONE);
                                    nextStatusLabel.setVisibility(View.GONE);

                                } else {
                                    nextStatusTxt.setText(response.body().getActNextDesc());
                                }

                                referenceNumberTxt.setText(response.body().getActTransactionReference());

                                transferAmountTxt.setText(response.body().getActTransactionAmount());
                                transferCurrTxt.setText(response.body().getActCurrDesc());
                                exchRateTxt.setText(response.body().getActExchangeRate());
                                targetAmountTV.setText(response.body().getActTargetAmount());
                                targetAmountCurrTxt.setText(response.body().getActTransactionCurrDesc());

                                fromIban.setText(response.body().getDebitIbanBban() == null ? "" : response.body().getDebitIbanBban());
                                toIban.setText(response.body().getCreditIbanBban() == null ? "" : response.body().getCreditIbanBban());



                            } else {
                                myDialog.dismiss();
                                CustomDialog.showCommonDialog(WorkflowDetailsDad41.this, response.body().getErrorMessage());
                            }
                        } else {
                            myDialog.dismiss();
                            CustomDialog.showCommonDialog(WorkflowDetailsDad41.this, response.body().getErrorMessage());
                        }
                    }
                    // Closes the dialog on the success path, which does not close it inside the
                    // branch.
                    if (myDialog.isShowing()) {
                        myDialog.dismiss();
                    }
                } catch (Exception e) {
                    if (myDialog.isShowing()) {
                        myDialog.dismiss();
                    }
                    e.printStackTrace();
                    Log.e("3Account.java", "login Response: ");
                }
            }
        });
    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // toAccountTxt is bound to benefNameTxt and transferAmountTxt to amountTxt; the field
        // names and view IDs differ.
        functionNameTxt = findViewById(R.id.functionNameTxt);
        createdByTxt = findViewById(R.id.createdByTxt);
        assignDateTxt = findViewById(R.id.assignDateTxt);
        currentStatusTxt = findViewById(R.id.currentStatusTxt);
        nextStatusTxt = findViewById(R.id.nextStatusTxt);
        referenceNumberTxt = findViewById(R.id.referenceNumberTxt);
        fromAccountTxt = findViewById(R.id.fromAccountTxt);
        toAccountTxt = findViewById(R.id.benefNameTxt);
        transferAmountTxt = findViewById(R.id.amountTxt);
        exchRateTxt = findViewById(R.id.exchRateTxt);
        targetAmountTV = findViewById(R.id.targetAmountTV);
        remarkTxt = findViewById(R.id.remarkTxt);
        transferCurrTxt = findViewById(R.id.transferCurrTxt);
        targetAmountCurrTxt = findViewById(R.id.targetAmountCurrTxt);
        fromIban = findViewById(R.id.debitIBANNum);
        toIban = findViewById(R.id.creditIBANNum);
        nextStatusLabel = findViewById(R.id.nextStatusLabel);

        // Must be assigned before any button is pressed, because every click handler reads its IDs
        // from workflow.
        workflow = (WorkflowDT) this.getIntent().getSerializableExtra("DT");

        // The request is only queued here, so the buttons below are bound and can be tapped while
        // the details are still loading.
        loadWorkflowDetails();

        approveBtn = findViewById(R.id.approveBtn);
        approveBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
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


                DeleteStatus deleteStatus = new DeleteStatus();
                // The array has four slots, but only three are filled: process ID, function code
                // and activity ID. The fourth stays null.
                String[] params = new String[4];
                params[0] = workflow.getProcessID();
                params[1] = workflow.getActFunctionCode();
                params[2] = workflow.getActivityID();

                // Delete does not use actionStatus or updateWorkflowActivity. The note dialog and
                // the request it leads to are handled entirely by DeleteStatus.
                deleteStatus.showNoteDialog(WorkflowDetailsDad41.this, params);


            }
        });

        // For user role "3", approve, reject and hold are hidden, leaving only delete visible. Any
        // other role keeps all four buttons.
        String userRole = getIntent().getStringExtra("userRole");
        if(userRole.equals("3")){
            holdBtn.setVisibility(View.GONE);
            rejectBtn.setVisibility(View.GONE);
            approveBtn.setVisibility(View.GONE);
        }

    }
}

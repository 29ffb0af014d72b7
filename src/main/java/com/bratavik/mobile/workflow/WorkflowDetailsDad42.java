/*
 * Displays one workflow activity passed in by the launching intent and lets the user approve,
 * reject, hold or delete it. onCreate binds the views, reads the WorkflowDT extra and immediately
 * calls loadWorkflowDetails, whose asynchronous callback fills the text views from the details
 * response. The approve, reject and hold buttons first store an action code and a note in shared
 * fields and then call updateWorkflowActivity, which sends them with session data and, on success,
 * returns to the Workflow screen. Delete goes instead through DeleteStatus with the activity's
 * identifiers.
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
import com.bratavik.mobile.common.LogoutService;
import com.bratavik.mobile.common.MyRetrofit;
import com.bratavik.mobile.common.SessionManager;
import com.bratavik.mobile.design.TemplateMng;
import com.bratavik.mobile.ui.IButton;
import com.bratavik.mobile.ui.ITextView;
import com.bratavik.ws.datatransfer.ResponseCommonDT;
import com.bratavik.ws.datatransfer.workflow.WorkflowDT;
import com.bratavik.ws.datatransfer.workflow.WorkflowDetailsDad42RespDT;
import com.bratavik.ws.datatransfer.workflow.WorkflowDetailsReqDT;
import com.bratavik.ws.datatransfer.workflow.WorkflowUpdateReqDT;

import java.util.HashMap;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class WorkflowDetailsDad42 extends TemplateMng {
    ITextView functionNameTxt;
    ITextView createdByTxt;
    ITextView assignDateTxt;
    ITextView currentStatusTxt;
    ITextView nextStatusTxt;
    ITextView referenceNumberTxt;
    ITextView fromAccountTxt;
    ITextView chequeBookTxt;
    ITextView noOfChequeBookTxt;
    ITextView collectionBranchTxt;
    ITextView receiverNameTxt;
    ITextView serviceChargesTxt;
    ITextView serviceChargesCurrTxt;
    /**
     * Set once in onCreate from the intent extra; both network methods read its process id,
     * function code and activity id, so it must be non-null before either runs.
     */
    WorkflowDT workflow;
    private IButton approveBtn;
    private IButton rejectBtn;
    private IButton holdBtn;
    private IButton deleteBtn;
    private ITextView fromIban;
    ITextView nextStatusLabel;
    /**
     * Written by the approve, reject and hold handlers just before updateWorkflowActivity reads
     * it, as "1", "2" or "3" respectively, together with the matching note below.
     */
    String actionStatus;
    String note;

    public WorkflowDetailsDad42() {
        super(R.layout.workflow_detalis_dad_42, R.string.Page_title_display_activities);
    }

    /**
     * Sends the chosen action for the current activity, using the fields actionStatus and note, so
     * callers must set both first, as the button handlers do.
     */
    final void updateWorkflowActivity() {
        // Not cancelable, so the screen stays blocked until one of the callback paths dismisses
        // it; each path below closes it.
        final ProgressDialog progressDialog = new ProgressDialog(this);
        progressDialog.setCancelable(false);
        progressDialog.setMessage(getResources().getString(R.string.loading));
        progressDialog.show();

        // Language, client id and customer number are read from the stored session map by these
        // keys; a missing key gives null, which is sent unchanged.
        HashMap<String, String> userSession = new SessionManager(this).getSessionDetails();

        WorkflowUpdateReqDT updateActivity = new WorkflowUpdateReqDT();

        String language = userSession.get("language");
        String clientID = userSession.get("clientID");
        String customerNumber = userSession.get("customerNumber");

        updateActivity.setLang(language);
        updateActivity.setClientId(clientID);
        updateActivity.setCustomerNo(customerNumber);
        updateActivity.setSelectedProcessId(workflow.getProcessID());
        updateActivity.setSelectedFunCode(workflow.getActFunctionCode());
        updateActivity.setSelectedActivityId(workflow.getActivityID());
        updateActivity.setActionStatus(actionStatus);
        updateActivity.setSelectedNotes(note);

        MyRetrofit myRetrofit = new MyRetrofit(this);
        // The request passes through MyRetrofit.authMethod together with the endpoint path, and
        // the object it returns, cast back to WorkflowUpdateReqDT, is what actually gets sent.
        WorkflowUpdateReqDT Req = (WorkflowUpdateReqDT) myRetrofit.authMethod(updateActivity, "workflow/updateActivityNew", "");
        Call<ResponseCommonDT> call = MyRetrofit.getInstance().create(this).updateActivityNew(Req);
        call.enqueue(new Callback<ResponseCommonDT>() {
            @Override
            public void onResponse(Call<ResponseCommonDT> call, Response<ResponseCommonDT> response) {
                try {
                    if (response.body() != null) {
                        // Only an error code of "0" counts as success; any other code shows the
                        // server's message and leaves the user on this screen to try again.
                        if (response.body().getErrorCode().equalsIgnoreCase("0")) {
                            AlertDialog.Builder alertDialog = new AlertDialog.Builder(WorkflowDetailsDad42.this);
                            alertDialog.setMessage(Html.fromHtml((response.body().getErrorCode().equalsIgnoreCase("0") ? "<u><font color='#32AC71'>" : "<u><font color='#E7492E'>") + response.body().getErrorMessage() + "</font></u>"))
                                    .setCancelable(false)
                                    .setPositiveButton(getResources().getString(R.string.ok), (dialog, which) -> {
                                        // CLEAR_TOP means that if a Workflow activity is already
                                        // in the back stack, the activities above it, this one
                                        // included, are finished and the user lands back on that
                                        // list.
                                        Intent intent = new Intent(WorkflowDetailsDad42.this, Workflow.class);
                                        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
                                        startActivity(intent);
                                    });
                            // The progress dialog is still showing behind the alert at this point;
                            // it is closed by the isShowing check that follows this branch.
                            alertDialog.show();
                        } else {
                            progressDialog.dismiss();
                            CustomDialog.showDialogError(WorkflowDetailsDad42.this, response.body().getErrorMessage());
                        }
                    } else {
                        // Retrofit leaves the body null for unsuccessful HTTP statuses, so that
                        // case ends here with a generic message instead of a server one.
                        if (progressDialog.isShowing()) {
                            progressDialog.dismiss();
                        }
                        CustomDialog.showDialogError(WorkflowDetailsDad42.this, getString(R.string.responseIsNull));
                        // Returning skips the shared dismiss below, which is no longer needed
                        // because the dialog was closed just above.
                        return;
                    }

                    if (progressDialog.isShowing()) {
                        progressDialog.dismiss();
                    }
                } catch (Exception e) {
                    // Any exception thrown while handling the response closes the dialog, prints
                    // the trace and shows an error message.
                    if (progressDialog.isShowing()) {
                        progressDialog.dismiss();
                    }
                    CustomDialog.showDialogFields(WorkflowDetailsDad42.this, R.string.connectionError);
                    e.printStackTrace();
                }
            }

            @Override
            public void onFailure(Call<ResponseCommonDT> call, Throwable t) {
                // Runs for transport failures such as no connection or a timeout, as opposed to
                // server error codes, which arrive in onResponse.
                if (progressDialog.isShowing()) {
                    progressDialog.dismiss();
                }
                CustomDialog.showDialogFields(WorkflowDetailsDad42.this, R.string.connectionError);

                String tag = "onFailure >>>>";
                String message = "Error RESPONSE:" + t.getMessage();
                Log.e(tag, message);
            }
        });
    }
    /**
     * Fetches the activity's details and writes them into the text views, so the views must be
     * bound before the response arrives; onCreate binds them before calling this.
     */
    void loadWorkflowDetails() {
        final ProgressDialog dialog = new ProgressDialog(this);
        dialog.setMessage(getResources().getString(R.string.loading));
        dialog.setCancelable(false);
        dialog.show();
        WorkflowDetailsReqDT workflowDetailsReqDT=new WorkflowDetailsReqDT();
        // A null function code or process id is sent as an empty string rather than null.
        workflowDetailsReqDT.setFunctionName(workflow.getActFunctionCode()==null?"":workflow.getActFunctionCode());
        workflowDetailsReqDT.setProcessID(workflow.getProcessID()==null?"":workflow.getProcessID());

        MyRetrofit retrofit= new MyRetrofit(this);

        WorkflowDetailsReqDT Req=(WorkflowDetailsReqDT)retrofit.authMethod(workflowDetailsReqDT,"workflowDetails/detailsChqueBookRequst","");
        // Built from createFawateerConn instead of create, so the details call uses a different
        // connection from the update call.
        Call<WorkflowDetailsDad42RespDT> call = MyRetrofit.getInstance().createFawateerConn(this).getDAD42Details(Req);
        call.enqueue(new Callback<WorkflowDetailsDad42RespDT>() {
            @Override
            public void onResponse(Call<WorkflowDetailsDad42RespDT> call, Response<WorkflowDetailsDad42RespDT> response) {
                try {
                    if(response.body() != null){
                        // A non-zero error code closes the progress dialog and shows the error
                        // message.
                        if(response.body().getErrorCode().equalsIgnoreCase("0")){

                            if(response.body() != null){

                                // Only the function name is null-guarded here; the other response
                                // fields go to setText as they arrive.
                                functionNameTxt.setText(response.body().getActFunctionName()==null?"":response.body().getActFunctionName());
                                createdByTxt.setText(response.body().getInitiatorClientID());
                                assignDateTxt.setText(response.body().getActRequstDate());
                                currentStatusTxt.setText(response.body().getActStatusDesc());
                                // A next-status description that is null or "" hides both the
                                // value and its label, so the screen shows no empty "next status"
                                // row.
                                if (response.body().getActNextDesc() == null || response.body().getActNextDesc().equals("")) {
                                    nextStatusTxt.setVisibility(View.GONE);
                                    nextStatusLabel.setVisibility(View.GONE);
                                } else {
                                    nextStatusTxt.setText(response.body().getActNextDesc());
                                }
                                if (workflow != null) {
                                    // The reference number comes from the workflow passed in the
                                    // intent, not from the details response.
                                    referenceNumberTxt.setText(workflow.getActTransactionReference() != null ? workflow.getActTransactionReference() : "");
                                }
                                fromAccountTxt.setText(response.body().getAccountNumber());
                                chequeBookTxt.setText(response.body().getChequeBookDesc());
                                noOfChequeBookTxt.setText(response.body().getNumOfChequeBookTxt());
                                collectionBranchTxt.setText(response.body().getBranchName());
                                receiverNameTxt.setText(response.body().getReceiverName());
                                serviceChargesTxt.setText(response.body().getCommission());
                                serviceChargesCurrTxt.setText(response.body().getCurrencyCode());

                            }else{
                                dialog.dismiss();
                                CustomDialog.showDialogError(WorkflowDetailsDad42.this, response.body().getErrorMessage());
                            }

                        } else {
                            dialog.dismiss();
                            CustomDialog.showDialogError(WorkflowDetailsDad42.this, response.body().getErrorMessage());
                        }
                    }

                    // Reached on success and when the body is null; in the null-body case the
                    // dialog is simply closed and no message is shown.
                    if (dialog.isShowing()) {
                        dialog.dismiss();
                    }

                }catch (Exception e){
                    // Any exception while filling the views, for example a null error code, only
                    // closes the dialog and logs; the user sees no message.
                    if (dialog.isShowing()) {
                        dialog.dismiss();
                    }
                    e.printStackTrace();
                    Log.e("3Account.java","login Response: ");
                }
            }

            @Override
            public void onFailure(Call<WorkflowDetailsDad42RespDT> call, Throwable t) {
                if (dialog.isShowing()) {
                    dialog.dismiss();
                }

                // A failed details call shows no error dialog; instead the activity is passed to
                // LogoutService.kickedOut.
                LogoutService.kickedOut(WorkflowDetailsDad42.this);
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
        chequeBookTxt = findViewById(R.id.chequeBookTxt);
        noOfChequeBookTxt = findViewById(R.id.noOfChequeBookTxt);
        collectionBranchTxt = findViewById(R.id.collectionBranchTxt);
        receiverNameTxt = findViewById(R.id.receiverNameTxt);
        serviceChargesTxt = findViewById(R.id.serviceChargesTxt);
        serviceChargesCurrTxt = findViewById(R.id.serviceChargesCurrTxt);
        fromIban = findViewById(R.id.debitIBANNum);
        nextStatusLabel = findViewById(R.id.nextStatusLabel);

        // Precondition: the launching intent must carry a WorkflowDT under "DT", because
        // loadWorkflowDetails dereferences it on the next line.
        workflow = (WorkflowDT) getIntent().getSerializableExtra("DT");
        // Runs before the buttons are bound; this does not matter because the callback only writes
        // to the text views bound above.
        loadWorkflowDetails();

        approveBtn = findViewById(R.id.approveBtn);
        approveBtn.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                // Approve sends action code "1" with a fixed note; reject and hold below follow
                // the same pattern with "2" and "3".
                actionStatus = "1";
                note = "Approve from Mobile";
                updateWorkflowActivity();
            }
        });

        rejectBtn = findViewById(R.id.rejectBtn);
        rejectBtn.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                actionStatus = "2";
                note = "Reject from Mobile";
                updateWorkflowActivity();
            }
        });

        holdBtn = findViewById(R.id.holdBtn);
        holdBtn.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                actionStatus = "3";
                note = "Hold from Mobile";
                updateWorkflowActivity();
            }
        });

        deleteBtn = findViewById(R.id.deleteBtn);
        deleteBtn.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                // four slots; the last one is left empty
                String[] list = new String[]{workflow.getProcessID(), workflow.getActFunctionCode(), workflow.getActivityID(), null};
                // Deletion does not go through updateWorkflowActivity; DeleteStatus receives this
                // activity as context plus the process id, function code and activity id.
                new DeleteStatus().showNoteDialog(WorkflowDetailsDad42.this, list);
            }
        });

        // Users with role "3" keep only the delete button. getStringExtra is dereferenced
        // directly, so the launching intent must supply "userRole".
        if (getIntent().getStringExtra("userRole").equals("3")) {
            holdBtn.setVisibility(View.GONE);
            rejectBtn.setVisibility(View.GONE);
            approveBtn.setVisibility(View.GONE);
        }
    }
}

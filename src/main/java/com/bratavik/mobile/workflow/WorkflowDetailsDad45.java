/*
 * Shows the details of one payment-order workflow activity, received through the "DT" intent
 * extra, and lets the user approve, reject or hold it. onCreate binds the text views, stores the
 * workflow and calls loadDetails to fetch the details and fill the screen. It then wires three
 * buttons, and each click sets actionStatus and note before calling updateWorkflowActivity, which
 * reads both fields into the update request. Both network calls run asynchronously through
 * Retrofit callbacks and show a non-cancelable progress dialog that the callbacks close. Pressing
 * back opens the Workflow screen and finishes this one.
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
import com.bratavik.ws.datatransfer.workflow.WorkflowDetailsDad45RespDT;
import com.bratavik.ws.datatransfer.workflow.WorkflowDetailsReqDT;
import com.bratavik.ws.datatransfer.workflow.WorkflowUpdateReqDT;

import java.util.HashMap;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Activity whose layout and page title are handed to TemplateMng by the constructor; the workflow
 * field set in onCreate supplies the process, function and activity ids later sent by
 * updateWorkflowActivity.
 */
public class WorkflowDetailsDad45 extends TemplateMng {
    /**
     * Class Summary:
     * display workflow details
     */
    // Declarations
    private WorkflowDT workflow;
    // labels and values
    ITextView functionNameTxt, createdByTxt, assignDateTxt, currentStatusTxt,nextStatusTxt,nextStatusLabel;
    ITextView referenceNumberTxt, fromAccountTxt, benefNameTxt, nationalNumberTxt, benefMobileNoTxt, amountTxt, amountCurrTxt, exchRateTxt, targetAmountTV, targetAmountCurrTxt, expiryDateTxt;
    ITextView debitIBANNumTxt;
    private IButton rejectBtn, approveBtn, holdBtn;
    /**
     * Written by a button listener immediately before updateWorkflowActivity runs, then sent
     * unchanged as the request's action status and notes.
     */
    String actionStatus, note;
    private ITextView narrativeTxt;

    public WorkflowDetailsDad45() {
        super(R.layout.workflow_detalis_dad_45, R.string.Page_title_display_activities);
    }

    /**
     * Method Summary:
     * get the DAD45 details of the workflow
     */
    void loadDetails() {


        // loading
        final ProgressDialog dialog = new ProgressDialog(this);
        // The dialog cannot be cancelled by the user, so it stays up until one of the callbacks
        // below dismisses it.
        dialog.setMessage(getResources().getString(R.string.loading));
        dialog.setCancelable(false);
        dialog.show();


        WorkflowDetailsReqDT requestData = new WorkflowDetailsReqDT();
        Intent in = getIntent();
        // Reads its own copy from the "DT" extra instead of the field; the extra must be present
        // because the object is dereferenced right away without a null check.
        WorkflowDT workflow = (WorkflowDT) in.getSerializableExtra("DT");

       Log.e("tesseT","getDetailsDad45: "+workflow.getActFunctionCode());
        // A null function code or process id is sent as an empty string, so these two request
        // fields are never null.
        if (workflow.getActFunctionCode() == null) {
            requestData.setFunctionName("");
        } else {
            requestData.setFunctionName(workflow.getActFunctionCode());
        }
        if (workflow.getProcessID() == null) {
            requestData.setProcessID("");
        } else {
            requestData.setProcessID(workflow.getProcessID());
        }


        Log.e("reequest","getDetailsDad45: "+workflow.getProcessID()+"   "+workflow.getActFunctionCode() );

        // get access token
        WorkflowDetailsReqDT reqData = (WorkflowDetailsReqDT) (new MyRetrofit(this)).authMethod(requestData, "workflowDetails/detailsPaymentOrder","");




        // The object returned by authMethod for "workflowDetails/detailsPaymentOrder", not
        // requestData itself, is what getDAD45Details sends, over the connection built by
        // createFawateerConn.
        Call<WorkflowDetailsDad45RespDT> responseCall = MyRetrofit.getInstance().createFawateerConn(this).getDAD45Details(reqData);

        // Print Request
        Log.e("workflow.java", "workflow Request: " + reqData.toString());

        // enqueue returns at once; Retrofit on Android delivers these callbacks on the main
        // thread, which is why they can touch the views and dialogs directly.
        responseCall.enqueue(new Callback<WorkflowDetailsDad45RespDT>() {
            @Override
            public void onResponse(Call<WorkflowDetailsDad45RespDT> call, Response<WorkflowDetailsDad45RespDT> response) {


                try {
                    // Print Response
                    Log.e("workflow.java", "workflow Response: " + response.body());
                    if (response.body() != null) {
                        // Error code "0" means success; any other code shows the server's error
                        // message instead. An exception here, such as a null error code, falls to
                        // the catch, which only closes the dialog and logs.
                        if (response.body().getErrorCode().equalsIgnoreCase("0")) {

                            if (response.body() != null) {
                                // display details on screen
                                functionNameTxt.setText((response.body().getActFunctionName() == null) ? "" : response.body().getActFunctionName());
                                createdByTxt.setText((response.body().getInitiatorClientID() == null) ? "" : response.body().getInitiatorClientID());
                                assignDateTxt.setText((response.body().getActRequstDate() == null) ? "" : response.body().getActRequstDate());
                                currentStatusTxt.setText((response.body().getActStatusDesc() == null) ? "" : response.body().getActStatusDesc());
                                // A null or empty next status hides both the value and its label,
                                // so no empty row is shown; otherwise the text is set as received.
                                if(response.body().getActNextDesc()==null || response.body().getActNextDesc().equals("")){
                                    nextStatusTxt.setVisibility(View.GONE);
                                    nextStatusLabel.setVisibility(View.GONE);
                                }else {
                                    nextStatusTxt.setText((response.body().getActNextDesc()));
                                }
                                referenceNumberTxt.setText((response.body().getActTransactionReference() == null) ? "" : response.body().getActTransactionReference());
                                // Unlike the fields above, these values go to setText exactly as
                                // received, with no substitution of an empty string for null.
                                fromAccountTxt.setText(response.body().getDebitAccount());
                                debitIBANNumTxt.setText(response.body().getDebitIbanBban());

                                benefNameTxt.setText(response.body().getBeneficiaryName());
                                benefMobileNoTxt.setText(response.body().getBeneficiaryMobileNumber());
                                amountTxt.setText(response.body().getActTransactionAmount());
                                amountCurrTxt.setText(response.body().getActCurrDesc());
                                exchRateTxt.setText(response.body().getActExchangeRate());
                                targetAmountTV.setText(response.body().getActTargetAmount());
                                targetAmountCurrTxt.setText(response.body().getActTransCurrDesc());
                                expiryDateTxt.setText((response.body().getExpiryDate() == null) ? "" : response.body().getExpiryDate());
                                // A null national number is shown as an empty string.
                                nationalNumberTxt.setText(response.body().getNatNum()!=null?response.body().getNatNum():"");
                            }


                        } else {
                            // The dialog is dismissed here and checked again below; the isShowing
                            // test there skips the second dismiss.
                            dialog.dismiss();
                            // display error msg
                            CustomDialog.showDialogError(WorkflowDetailsDad45.this, response.body().getErrorMessage());
                        }
                    }

                    // Reached after success, after a server error and when the body is null; in
                    // the null-body case the only effect is that the dialog closes.
                    if (dialog != null && dialog.isShowing()) {
                        dialog.dismiss();
                    }
                } catch (Exception e) {
                    // Catches exceptions thrown while filling the views, so a bad response leaves
                    // the screen partly filled but never keeps the dialog open.
                    if (dialog.isShowing()) {
                        dialog.dismiss();
                    }
                    e.printStackTrace();
                    Log.e("3Account.java", "login Response: ");
                }


            }

            @Override
            public void onFailure(Call<WorkflowDetailsDad45RespDT> call, Throwable t) {



                if (dialog != null && dialog.isShowing()) {
                    dialog.dismiss();
                }
                // Any transport failure, where no response arrived at all, sends the user through
                // LogoutService.kickedOut instead of showing an error.
                LogoutService.kickedOut(WorkflowDetailsDad45.this);
            }
        });
    }

    @Override
    public void onBackPressed() {
        // After the default back handling, the Workflow screen is started explicitly and this
        // activity is finished.
        super.onBackPressed();
        Intent intent = new Intent(this,  Workflow.class);
        startActivity(intent);
        finish();
    }

    /**
     * Sends the chosen action for the workflow stored in onCreate; it needs that field and the
     * actionStatus and note set by a button listener.
     */
    final void updateWorkflowActivity() {

        final ProgressDialog dialog = new ProgressDialog(this);
        dialog.setCancelable(false);
        dialog.setMessage(getResources().getString(R.string.loading));
        dialog.show();

        // Language, client id and customer number come from the session map; a missing key yields
        // null in the request, since HashMap.get returns null.
        SessionManager manager = new SessionManager(this);
        HashMap<String, String> sessionDetails = manager.getSessionDetails();

        WorkflowUpdateReqDT requestData = new WorkflowUpdateReqDT();
        requestData.setLang(sessionDetails.get("language"));
        requestData.setClientId(sessionDetails.get("clientID"));
        requestData.setCustomerNo(sessionDetails.get("customerNumber"));

        // The ids come from the field set in onCreate, including the activity id, which
        // loadDetails does not send.
        requestData.setSelectedProcessId(workflow.getProcessID());
        requestData.setSelectedFunCode(workflow.getActFunctionCode());
        requestData.setSelectedActivityId(workflow.getActivityID());

        requestData.setActionStatus(actionStatus);
        requestData.setSelectedNotes(note);


        // get access token
        WorkflowUpdateReqDT mainReqDT = (WorkflowUpdateReqDT) (new MyRetrofit(this)).authMethod(requestData, "workflow/updateActivityNew","");


        /*
         * create api interface (retrofit)
         * also create the service to communicate with the endpoint
         * and call it */
        MyRetrofit.getInstance().create(this).updateActivityNew(mainReqDT).enqueue(new Callback<ResponseCommonDT>() {
            // This call goes through MyRetrofit.create(this), not the createFawateerConn
            // connection that loadDetails uses.
            @Override
            public void onResponse(Call<ResponseCommonDT> call, final Response<ResponseCommonDT> response) {
                try {
                    if (response.body() != null) {
                        if (response.body().getErrorCode().equalsIgnoreCase("0")) {
                            AlertDialog.Builder alertDialogBuilder = new AlertDialog.Builder(WorkflowDetailsDad45.this);

                            // The server's message is wrapped in an underlined, coloured HTML font
                            // and rendered through Html.fromHtml; the alert cannot be cancelled,
                            // so the user must press OK.
                            alertDialogBuilder.setMessage(Html.fromHtml(((response.body().getErrorCode().equalsIgnoreCase("0")) ? "<u><font color='#32AC71'>" + response.body().getErrorMessage() + "</font></u>" : "<u><font color='#E7492E'>" + response.body().getErrorMessage() + "</font></u>")))
                                    .setCancelable(false)
                                    .setPositiveButton(getResources().getString(R.string.ok), (dialog, id) -> {

                                        // OK opens Workflow with NEW_TASK and CLEAR_TOP; if a
                                        // Workflow instance already exists in the task, CLEAR_TOP
                                        // finishes the activities above it, including this one.
                                        Intent in = new Intent(WorkflowDetailsDad45.this, Workflow.class);
                                        in.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
                                        startActivity(in);
                                    });
                            AlertDialog alertDialog = alertDialogBuilder.create();
                            alertDialog.show();
                        } else {
                            // A non-zero code closes the progress dialog first and then shows the
                            // server's error message.
                            dialog.dismiss();
                            CustomDialog.showDialogError(WorkflowDetailsDad45.this, response.body().getErrorMessage());
                        }
                    } else {
                        // A null body shows the fixed responseIsNull message.
                        CustomDialog.showDialogError(WorkflowDetailsDad45.this, getString(R.string.responseIsNull));
                    }

                    // On success the progress dialog is still showing behind the new alert, and
                    // this closes it; after an error it is already gone and the check skips it.
                    if (dialog != null && dialog.isShowing()) {
                        dialog.dismiss();
                    }
                } catch (Exception e) {
                    if (dialog != null && dialog.isShowing()) {
                        dialog.dismiss();
                    }
                    e.printStackTrace();
                }

            }

            @Override
            public void onFailure(Call<ResponseCommonDT> call, Throwable t) {

                if (dialog != null && dialog.isShowing()) {
                    dialog.dismiss();
                }
                // Unlike loadDetails, a failure here shows a connection-error dialog and leaves
                // the session in place.
                CustomDialog.showDialogFields(WorkflowDetailsDad45.this, R.string.connectionError);

                Log.e("onFailure >>>>", "Error RESPONSE:" + t.getMessage());

            }
        });


    }



    @Override
    protected void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);
        //Labels
        functionNameTxt = (ITextView) findViewById(R.id.functionNameTxt);
        createdByTxt = (ITextView) findViewById(R.id.createdByTxt);
        assignDateTxt = (ITextView) findViewById(R.id.assignDateTxt);
        currentStatusTxt = (ITextView) findViewById(R.id.currentStatusTxt);
        nextStatusTxt = (ITextView) findViewById(R.id.nextStatusTxt);
        referenceNumberTxt = (ITextView) findViewById(R.id.referenceNumberTxt);
        fromAccountTxt = (ITextView) findViewById(R.id.fromAccountTxt);
        debitIBANNumTxt = (ITextView) findViewById(R.id.debitIBANNum);
        benefNameTxt = (ITextView) findViewById(R.id.benefNameTxt);

        benefMobileNoTxt = (ITextView) findViewById(R.id.benefMobileNoTxt);
        amountTxt = (ITextView) findViewById(R.id.amountTxt);
        exchRateTxt = (ITextView) findViewById(R.id.exchReteTxt);
        targetAmountTV = (ITextView) findViewById(R.id.targetAmountTV);
        narrativeTxt = (ITextView) findViewById(R.id.narrativeTxt);
        amountCurrTxt = (ITextView) findViewById(R.id.amountCurrTxt);
        targetAmountCurrTxt = (ITextView) findViewById(R.id.targetAmountCurrTxt);
        nationalNumberTxt = (ITextView) findViewById(R.id.nationalNoTxt);
        expiryDateTxt = (ITextView) findViewById(R.id.expiry_DateTxt);
        nextStatusLabel =(ITextView) findViewById(R.id.nextStatusLabel);

        Intent in = getIntent();
        // The field is stored before loadDetails runs and before any listener exists, so every
        // button click sees a set workflow.
        workflow = (WorkflowDT) in.getSerializableExtra("DT");
        // Only starts the request; the views are filled later in the callback, while the buttons
        // below are being wired.
        loadDetails();

        IButton approveBtn = (IButton) findViewById(R.id.approveBtn);
        approveBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Approve sends status "1", reject "2" and hold "3", each with a fixed note.
                actionStatus = "1";
                note = "Approve from Mobile";
                updateWorkflowActivity();

            }
        });

        IButton rejectBtn = (IButton) findViewById(R.id.rejectBtn);
        rejectBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                actionStatus = "2";
                note = "Reject from Mobile";
                updateWorkflowActivity();

            }
        });

        IButton holdBtn = (IButton) findViewById(R.id.holdBtn);
        holdBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                actionStatus = "3";
                note = "Hold from Mobile";
                updateWorkflowActivity();

            }
        });
        // The "userRole" extra must be present because equals is called on it directly; when it is
        // "3", all three action buttons are hidden and the screen only displays details.
        String userRole =getIntent().getStringExtra("userRole");

        if(userRole.equals("3")){
            holdBtn.setVisibility(View.GONE);
            rejectBtn.setVisibility(View.GONE);
            approveBtn.setVisibility(View.GONE);
        }


    }
}

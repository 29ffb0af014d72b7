package com.bratavik.mobile.workflow;

import android.app.ProgressDialog;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.LinearLayout;

import com.bratavik.mib.R;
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

/**
 * Screen for one workflow activity that lets the user approve, reject or hold it. The activity
 * arrives as a serialized WorkflowDT under the "DT" extra.
 */
public class WorkflowDetailsDad65 extends TemplateMng {

    private WorkflowDT workflow;
    ITextView functionNameTxt, createdByTxt, assignDateTxt, currentStatusTxt, nextStatusTxt, referenceNumberTxt, nextStatusLabel, topUpAmountTxt
            ,payFromTxt,amountTxt,billNoTxt,serviceNumberTxt,invoiceAmountTxt,nicknameTv,companyTxt,otherAmountTxt,otherAmountLabel;
    LinearLayout PAL30Lay,topUpAmountLay;
    /**
     * The button listeners set these two fields right before updateWorkflowActivity reads them.
     */
    String actionStatus, note;


    public WorkflowDetailsDad65() {
        super(R.layout.workflow_detalis_dad_65, R.string.Page_title_display_activities);
    }


    /**
     * Sends the chosen action for the current activity. The dialog cannot be cancelled, so the
     * screen stays blocked until the callback dismisses it.
     */
    final void updateWorkflowActivity() {

        final ProgressDialog progressDialog = new ProgressDialog(this);
        progressDialog.setCancelable(false);
        progressDialog.setMessage(getResources().getString(R.string.loading));
        progressDialog.show();

        HashMap<String, String> sessionDetails = new SessionManager(WorkflowDetailsDad65.this).getSessionDetails();
        WorkflowUpdateReqDT workflowUpdateReqDT = new WorkflowUpdateReqDT();
        workflowUpdateReqDT.setLang(sessionDetails.get("language"));
        workflowUpdateReqDT.setClientId(sessionDetails.get("clientID"));
        workflowUpdateReqDT.setCustomerNo(sessionDetails.get("customerNumber"));
        workflowUpdateReqDT.setSelectedProcessId(workflow.getProcessID());
        workflowUpdateReqDT.setSelectedFunCode(workflow.getActFunctionCode());
        workflowUpdateReqDT.setSelectedActivityId(workflow.getActivityID());
        workflowUpdateReqDT.setActionStatus(actionStatus);
        workflowUpdateReqDT.setSelectedNotes(note);

        // authMethod prepares the request for "workflow/updateActivityNew", and the object it
        // returns, not the one built above, is the one sent.
        WorkflowUpdateReqDT workflowUpdateReqDTTemp = (WorkflowUpdateReqDT) new MyRetrofit(WorkflowDetailsDad65.this).
                authMethod(workflowUpdateReqDT, "workflow/updateActivityNew", "");

        Call<ResponseCommonDT> call = MyRetrofit.getInstance().create(this).updateActivityNew(workflowUpdateReqDTTemp);
        call.enqueue(new WorkflowDetailsDad65$5(this, progressDialog));
    }


    /**
     * Loads the activity's details. A null process ID or function code is sent as an empty string.
     */
    void loadWorkflowDetails() {

        final ProgressDialog progressDialog = new ProgressDialog(this);
        progressDialog.setMessage(getResources().getString(R.string.loading));
        progressDialog.setCancelable(false);
        progressDialog.show();


        WorkflowDetailsReqDT workflowDetailsReqDT = new WorkflowDetailsReqDT();
        workflowDetailsReqDT.setFunctionName(workflow.getActFunctionCode() == null ? "" : workflow.getActFunctionCode());
        workflowDetailsReqDT.setProcessID(workflow.getProcessID() == null ? "" : workflow.getProcessID());

        Log.e("reequest","getDetailsDad65: "+workflow.getProcessID() +"   "+workflow.getActFunctionCode());

        WorkflowDetailsReqDT workflowDetailsReqDTTemp = (WorkflowDetailsReqDT) new MyRetrofit(WorkflowDetailsDad65.this).
                authMethod(workflowDetailsReqDT, "workflowDetails/getCreditCardSettelmentDetails", "");

        // The details call goes through createFawateerConn, while the update goes through create.
        Call<WorkflowDetailsDad65RespDT> call = MyRetrofit.getInstance().createFawateerConn(this).
                getPayPalDetails(workflowDetailsReqDTTemp);
        Log.e("workflow.java",("workflow Request: " + workflowDetailsReqDTTemp.toString()));
        call.enqueue(new WorkflowDetailsDad65$4(this, progressDialog));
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


        // Must be read before loadWorkflowDetails, which dereferences workflow straight away.
        workflow = (WorkflowDT) getIntent().getSerializableExtra("DT");

        loadWorkflowDetails();

        IButton approveBtn = (IButton) findViewById(R.id.approveBtn);
        approveBtn.setOnClickListener(new WorkflowDetailsDad65$1(this));

        IButton rejectBtn = (IButton) findViewById(R.id.rejectBtn);
        rejectBtn.setOnClickListener(new WorkflowDetailsDad65$2(this));

        IButton holdBtn = (IButton) findViewById(R.id.holdBtn);
        holdBtn.setOnClickListener(new WorkflowDetailsDad65$3(this));

        // The caller must supply "userRole". If it is missing, equals throws a
        // NullPointerException. Role "3" sees the details with all three action buttons hidden.
        String clientUserRoleValue = getIntent().getStringExtra("userRole");

        if(clientUserRoleValue.equals("3")){

            holdBtn.setVisibility(View.GONE);
            rejectBtn.setVisibility(View.GONE);
            approveBtn.setVisibility(View.GONE);


        }

    }


}

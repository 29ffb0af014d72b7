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
import com.bratavik.ws.datatransfer.workflow.WorkflowDetailsDad43RespDT;
import com.bratavik.ws.datatransfer.workflow.WorkflowDetailsReqDT;
import com.bratavik.ws.datatransfer.workflow.WorkflowUpdateReqDT;

import java.util.HashMap;

import retrofit2.Call;

/**
 * Screen for one workflow activity's standing-instruction details. Its approve, reject and hold
 * buttons send the chosen action back to the workflow service.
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
     * Set by the button listeners just before updateWorkflowActivity() runs. They become the
     * action code and note in the update request.
     */
    String actionStatus, note;
    /**
     * Item from the "DT" intent extra. updateWorkflowActivity() reads its process id, function
     * code and activity id.
     */
    private WorkflowDT workflow;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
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

        // Kept in a field for the update request. loadWorkflowDetails() reads the same extra again
        // on its own.
        workflow = (WorkflowDT)getIntent().getSerializableExtra("DT");

        // Runs after every view lookup above, because the response callback writes straight into
        // these fields.
        loadWorkflowDetails();

        IButton approve = (IButton)findViewById(R.id.approveBtn);

        approve.setOnClickListener(new WorkflowDetailsDad43$1(this));

        IButton reject = (IButton)findViewById(R.id.rejectBtn);

        reject.setOnClickListener(new WorkflowDetailsDad43$2(this));

        IButton hold = (IButton)findViewById(R.id.holdBtn);

        hold.setOnClickListener(new WorkflowDetailsDad43$3(this));

        // For role "3" all three action buttons are hidden, so this role can only view the
        // details.
        if (getIntent().getStringExtra("userRole").equals("3")) {
            hold.setVisibility(View.GONE);
            reject.setVisibility(View.GONE);
            approve.setVisibility(View.GONE);
        }
    }

    /**
     * The layout given here must contain every id looked up in onCreate.
     */
    public WorkflowDetailsDad43() {
        super(R.layout.workflow_detalis_dad_43, R.string.Page_title_display_activities);
    }

    /**
     * Sends the action picked by a button ("1" approve, "2" reject, "3" hold) for this activity,
     * using the ids of the "DT" item.
     */
    final void updateWorkflowActivity() {
        final ProgressDialog progressDialog = new ProgressDialog(this);
        // Not cancelable, so another action cannot be pressed while the request is pending.
        // WorkflowDetailsDad43$4 dismisses it.
        progressDialog.setCancelable(false);
        progressDialog.setMessage(getResources().getString(R.string.loading));
        progressDialog.show();

        SessionManager sessionManager = new SessionManager(this);
        HashMap<String, String> user = sessionManager.getSessionDetails();
        String language = user.get("language");
        String clientId = user.get("clientID");
        String CustomerNum = user.get("customerNumber");

        WorkflowUpdateReqDT workflowUpdateReqDT = new WorkflowUpdateReqDT();
        workflowUpdateReqDT.setLang(language);
        workflowUpdateReqDT.setClientId(clientId);
        workflowUpdateReqDT.setCustomerNo(CustomerNum);

        workflowUpdateReqDT.setSelectedProcessId(workflow.getProcessID());
        workflowUpdateReqDT.setSelectedFunCode(workflow.getActFunctionCode());
        workflowUpdateReqDT.setSelectedActivityId(workflow.getActivityID());

        // Whatever the last pressed button stored. Both values are unset until a button is
        // pressed.
        workflowUpdateReqDT.setActionStatus(actionStatus);
        workflowUpdateReqDT.setSelectedNotes(note);

        MyRetrofit myRetrofit = new MyRetrofit(this);
        // The request returned by authMethod for this service path replaces the local one, and
        // that is what gets sent.
        workflowUpdateReqDT = (WorkflowUpdateReqDT) myRetrofit.authMethod(workflowUpdateReqDT, "workflow/updateActivityNew", "");

        Call<ResponseCommonDT> result = MyRetrofit.getInstance().create(this).updateActivityNew(workflowUpdateReqDT);

        result.enqueue(new WorkflowDetailsDad43$4(this, progressDialog));
    }

    /**
     * Fetches the standing-instruction details for the "DT" item. WorkflowDetailsDad43$5 fills the
     * views and hides or shows sections.
     */
    void loadWorkflowDetails() {
        final ProgressDialog progressDialog = new ProgressDialog(this);
        progressDialog.setMessage(getResources().getString(R.string.loading));
        progressDialog.setCancelable(false);
        progressDialog.show();

        WorkflowDetailsReqDT workflowDetailsReqDT = new WorkflowDetailsReqDT();
        WorkflowDT workflow = (WorkflowDT)getIntent().getSerializableExtra("DT");

        // A null function code or process id is sent as an empty string, not null.
        workflowDetailsReqDT.setFunctionName(workflow.getActFunctionCode() == null ? "" : workflow.getActFunctionCode());
        workflowDetailsReqDT.setProcessID(workflow.getProcessID() == null ? "" : workflow.getProcessID());

        Log.e("reequest", "getDetailsDad43: " + workflow.getProcessID() + "   " + workflow.getActFunctionCode());

        MyRetrofit myRetrofit = new MyRetrofit(this);
        workflowDetailsReqDT = (WorkflowDetailsReqDT) myRetrofit.authMethod(workflowDetailsReqDT, "workflowDetails/detailsStandingInstruction", "");

        // The details call goes through createFawateerConn, while the update call uses create().
        Call<WorkflowDetailsDad43RespDT> result = MyRetrofit.getInstance().createFawateerConn(this).getDAD43Details(workflowDetailsReqDT);

        Log.e("workflow.java", "workflow Request: " + workflowDetailsReqDT.toString());

        result.enqueue(new WorkflowDetailsDad43$5(this, progressDialog));
    }

    /**
     * Sections that depend on instruction type and payment type. WorkflowDetailsDad43$5 sets the
     * matching ones to VISIBLE.
     */
    LinearLayout firsSecondInstTypeLay;
    LinearLayout payType2Lay;
    LinearLayout payType3Lay;
    LinearLayout payType4Lay;
    LinearLayout thirdForthInstTypeLay;
    LinearLayout payType44Lay;
}

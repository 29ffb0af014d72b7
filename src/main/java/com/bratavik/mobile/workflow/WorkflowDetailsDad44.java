package com.bratavik.mobile.workflow;

import android.app.ProgressDialog;
import android.os.Bundle;
import android.view.View;

import com.bratavik.mib.R;
import com.bratavik.mobile.common.MyRetrofit;
import com.bratavik.mobile.common.SessionManager;
import com.bratavik.mobile.design.TemplateMng;
import com.bratavik.mobile.ui.IButton;
import com.bratavik.mobile.ui.ITextView;
import com.bratavik.ws.datatransfer.workflow.WorkflowDT;
import com.bratavik.ws.datatransfer.workflow.WorkflowDetailsReqDT;
import com.bratavik.ws.datatransfer.workflow.WorkflowUpdateReqDT;

import java.util.HashMap;

/**
 * Screen that shows one workflow activity and lets the user approve, reject or hold it. The layout
 * and page title are passed to the superclass constructor.
 */
public class WorkflowDetailsDad44 extends TemplateMng {

    private static final String TAG = WorkflowDetailsDad44.class.getSimpleName();
    ITextView functionNameTxt, createdByTxt, assignDateTxt, currentStatusTxt, nextStatusTxt,
            referenceNumberTxt, accountNumberTxt,
            chequeBookCustomerNameTxt, ibanNumberTxt, nextStatusLabel, customerTitleCodeTxt, languageIndicatorTxt,
            customerAddressLine1Txt, customerAddressLine2Txt, cityTxt, postCodeTxt, flatNumberTxt, streetTxt, buildingNumberTxt,
            distinguishAddressTxt, telephoneNumber1Txt, telephoneNumber2Txt, mobileNumTxt, faxNumberTxt, postOfficeBoxNumberTxt,
            eMailAddressTxt, secondNationalityTxt;
    /**
     * Set from the "DT" intent extra in onCreate. updateWorkflowActivity reads its process ID,
     * function code and activity ID, so it must be set before any button is clicked.
     */
    private WorkflowDT workflow;
    /**
     * The button listeners fill these just before calling updateWorkflowActivity, which sends them
     * as the request's action status and notes.
     */
    String actionStatus, note;


    public WorkflowDetailsDad44() {
        super(R.layout.workflow_detalis_dad_44, R.string.Page_title_display_activities);
    }

    /**
     * Sends the chosen action for the current activity to "workflow/updateActivityNew". The
     * progress dialog cannot be cancelled and stays up until the callback dismisses it.
     */
    final void updateWorkflowActivity() {

        final ProgressDialog progressDialog = new ProgressDialog(this);
        progressDialog.setCancelable(false);
        progressDialog.setMessage(getResources().getString(R.string.loading));
        progressDialog.show();

        // Language, client ID and customer number come from the stored session, not from the
        // intent.
        HashMap<String, String> user = new SessionManager(WorkflowDetailsDad44.this).getSessionDetails();
        String lang = user.get("language");
        String clientId = user.get("clientID");
        String customerNo = user.get("customerNumber");

        WorkflowUpdateReqDT workflowUpdateReqDT = new WorkflowUpdateReqDT();
        workflowUpdateReqDT.setLang(lang);
        workflowUpdateReqDT.setClientId(clientId);
        workflowUpdateReqDT.setCustomerNo(customerNo);
        workflowUpdateReqDT.setSelectedProcessId(workflow.getProcessID());
        workflowUpdateReqDT.setSelectedFunCode(workflow.getActFunctionCode());
        workflowUpdateReqDT.setSelectedActivityId(workflow.getActivityID());
        workflowUpdateReqDT.setActionStatus(actionStatus);
        workflowUpdateReqDT.setSelectedNotes(note);

        // The request goes through authMethod with its endpoint path. The object it returns, not
        // the original, is what gets enqueued.
        WorkflowUpdateReqDT request = (WorkflowUpdateReqDT) new MyRetrofit(this).authMethod(workflowUpdateReqDT, "workflow/updateActivityNew", "");
        MyRetrofit.getInstance().create(this).updateActivityNew(request).enqueue(new WorkflowDetailsDad44$4(this, progressDialog));
    }

    /**
     * Loads the details for the activity in the "DT" extra. A null function code or process ID is
     * sent as an empty string.
     */
    void fetchWorkflowDetails() {
        final ProgressDialog progressDialog = new ProgressDialog(this);
        progressDialog.setMessage(getResources().getString(R.string.loading));
        progressDialog.setCancelable(false);
        progressDialog.show();

        WorkflowDetailsReqDT workflowDetailsReqDT = new WorkflowDetailsReqDT();
        WorkflowDT workflowDT = (WorkflowDT) getIntent().getSerializableExtra("DT");
        workflowDetailsReqDT.setFunctionName(workflowDT.getActFunctionCode() == null ? "" : workflowDT.getActFunctionCode());
        workflowDetailsReqDT.setProcessID((workflowDT.getProcessID() == null ? "" : workflowDT.getProcessID()));
        WorkflowDetailsReqDT request = (WorkflowDetailsReqDT) new MyRetrofit(this).authMethod(workflowDetailsReqDT, "workflowDetails/detailsChangePersonal", "");
        // This call uses the createFawateerConn client, while the update call uses create.
        MyRetrofit.getInstance().createFawateerConn(this).getDAD44Details(request).enqueue(new WorkflowDetailsDad44$5(this, progressDialog));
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
        languageIndicatorTxt = findViewById(R.id.languageIndicatorTxt);
        customerTitleCodeTxt = findViewById(R.id.customerTitleCodeTxt);
        accountNumberTxt = findViewById(R.id.accountNumberTxt);
        customerAddressLine1Txt = findViewById(R.id.customerAddressLine1Txt);
        customerAddressLine2Txt = findViewById(R.id.customerAddressLine2Txt);
        cityTxt = findViewById(R.id.cityTxt);
        streetTxt = findViewById(R.id.streetTxt);
        buildingNumberTxt = findViewById(R.id.buildingNumberTxt);
        flatNumberTxt = findViewById(R.id.flatNumberTxt);
        distinguishAddressTxt = findViewById(R.id.distinguishAddressTxt);
        postOfficeBoxNumberTxt = findViewById(R.id.postOfficeBoxNumberTxt);
        postCodeTxt = findViewById(R.id.postCodeTxt);
        telephoneNumber1Txt = findViewById(R.id.telephoneNumber1Txt);
        telephoneNumber2Txt = findViewById(R.id.telephoneNumber2Txt);
        mobileNumTxt = findViewById(R.id.mobileNumTxt);
        faxNumberTxt = findViewById(R.id.faxNumberTxt);
        eMailAddressTxt = findViewById(R.id.eMailAddressTxt);
        secondNationalityTxt = findViewById(R.id.secondNationalityTxt);
        chequeBookCustomerNameTxt = findViewById(R.id.chequeBookCustomerNameTxt);
        ibanNumberTxt = findViewById(R.id.ibanAccountTxt);
        nextStatusLabel = findViewById(R.id.nextStatusLabel);

        // Must run before the listeners are attached, since every action button leads to
        // updateWorkflowActivity, which reads this field.
        workflow = (WorkflowDT) getIntent().getSerializableExtra("DT");
        fetchWorkflowDetails();

        IButton approveBtn = findViewById(R.id.approveBtn);
        approveBtn.setOnClickListener(new WorkflowDetailsDad44$1(this));

        IButton rejectBtn = findViewById(R.id.rejectBtn);
        rejectBtn.setOnClickListener(new WorkflowDetailsDad44$2(this));

        IButton holdBtn = findViewById(R.id.holdBtn);
        holdBtn.setOnClickListener(new WorkflowDetailsDad44$3(this));

        // Role "3" gets a read-only view with all three action buttons hidden. The intent must
        // carry a "userRole" extra, because equals is called on it directly.
        if (getIntent().getStringExtra("userRole").equals("3")) {
            holdBtn.setVisibility(View.GONE);
            rejectBtn.setVisibility(View.GONE);
            approveBtn.setVisibility(View.GONE);
        }
    }
}

package com.bratavik.mobile.workflow;

import android.app.ProgressDialog;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListAdapter;
import android.widget.ListView;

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
 * Screen showing one salary-payment workflow activity, with buttons to approve, reject or hold it.
 */
public class WorkflowDetailsDad47 extends TemplateMng {
    private static final String TAG = "WorkflowDetailsDad47";
    ITextView functionNameTxt, createdByTxt, assignDateTxt, currentStatusTxt, nextStatusTxt, nextStatusLabel, referenceNumberTxt,
            fromAccountTxt, companyTxt, salaryTypeTxt, totalEmpNumTV, totalAmountTxt;
    private ITextView totalAmountCurrTxt;
    private ListView salaryDetailsLv;
    private WorkflowDT workflow;
    String actionStatus, note;

    public WorkflowDetailsDad47() {
        super(R.layout.workflow_detalis_dad_47, R.string.Page_title_display_activities);
    }

    /**
     * Sends the decision in actionStatus and note for the workflow passed in the intent. Callers
     * must set both fields first, as the three button listeners do.
     */
    final void updateWorkflowActivity() {
        final ProgressDialog progressDialog = new ProgressDialog(this);
        // The dialog cannot be cancelled, which stops a second decision while this request is
        // pending.
        progressDialog.setCancelable(false);
        progressDialog.setMessage(getResources().getString(R.string.loading));
        progressDialog.show();
        SessionManager sessionManager = new SessionManager(this);
        HashMap<String, String> user = sessionManager.getSessionDetails();
        WorkflowUpdateReqDT dt = new WorkflowUpdateReqDT();
        dt.setLang(user.get("language"));
        dt.setClientId(user.get("clientID"));
        dt.setCustomerNo(user.get("customerNumber"));
        dt.setSelectedProcessId(workflow.getProcessID());
        dt.setSelectedFunCode(workflow.getActFunctionCode());
        dt.setSelectedActivityId(workflow.getActivityID());
        dt.setActionStatus(actionStatus);
        dt.setSelectedNotes(note);
        // The result is cast back to the request type, so authMethod must return the same class it
        // was given.
        WorkflowUpdateReqDT request = (WorkflowUpdateReqDT) new MyRetrofit(this).
                authMethod(dt, "workflow/updateActivityNew", "");
        MyRetrofit.getInstance().create(this).updateActivityNew(request)
                .enqueue(new WorkflowDetailsDad47$4(this, progressDialog));
    }

    /**
     * Fetches details for the process in the "DT" extra. Null codes are sent as empty strings.
     */
    void loadDetails() {
        final ProgressDialog progressDialog = new ProgressDialog(WorkflowDetailsDad47.this);
        progressDialog.setMessage(getResources().getString(R.string.loading));
        progressDialog.setCancelable(false);
        progressDialog.show();
        WorkflowDetailsReqDT dt = new WorkflowDetailsReqDT();
        WorkflowDT extra = (WorkflowDT) getIntent().getSerializableExtra("DT");
        dt.setFunctionName(extra.getActFunctionCode() == null ? "" : extra.getActFunctionCode());
        dt.setProcessID(extra.getProcessID() == null ? "" : extra.getProcessID());
        WorkflowDetailsReqDT request = (WorkflowDetailsReqDT) new MyRetrofit(WorkflowDetailsDad47.this).
                authMethod(dt, "workflowDetails/detailsSalaryPayment", "");
        // The details use a different connection from the update call in updateWorkflowActivity.
        MyRetrofit.getInstance().createFawateerConn(WorkflowDetailsDad47.this).getDAD47Details(request)
                .enqueue(new WorkflowDetailsDad47$5(this, progressDialog));
    }


    // Resizes the list to the full height of its items so it does not scroll on its own.
    @Override
    public boolean fixListHeight(final ListView listView) {
        final ListAdapter listAdapter = listView.getAdapter();
        if (listAdapter != null) {
            final int adapterCount = listAdapter.getCount();
            final ViewGroup vg = listView;
            int sumHeight = 0;
            for (int i = 0; i < adapterCount; i++) {
                final View listItem = listAdapter.getView(i, null, vg);
                // Zero specs mean UNSPECIFIED, so each row reports its natural height.
                listItem.measure(0, 0);
                sumHeight += listItem.getMeasuredHeight();
            }
            final ViewGroup.LayoutParams params = listView.getLayoutParams();
            // One divider is counted per row. For example, 3 rows of 40 px with 2 px dividers give
            // 120 + 2*3 = 126.
            params.height = sumHeight + listView.getDividerHeight() * (adapterCount);
            listView.setLayoutParams(params);
            listView.requestLayout();
            return true;
        } else {
            // With no adapter set, the height stays unchanged.
            return false;
        }
    }

    @Override
    protected void onCreate(final Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);
        functionNameTxt = findViewById(R.id.functionNameTxt);
        createdByTxt = findViewById(R.id.createdByTxt);
        assignDateTxt = findViewById(R.id.assignDateTxt);
        currentStatusTxt = findViewById(R.id.currentStatusTxt);
        nextStatusTxt = findViewById(R.id.nextStatusTxt);
        referenceNumberTxt = findViewById(R.id.referenceNumberTxt);
        fromAccountTxt = findViewById(R.id.fromAccountTxt);
        companyTxt = findViewById(R.id.companyTxt);
        salaryTypeTxt = findViewById(R.id.salaryTypeTxt);
        totalAmountTxt = findViewById(R.id.totalAmountTxt);
        totalAmountCurrTxt = findViewById(R.id.totalAmountCurrTxt);
        totalEmpNumTV = findViewById(R.id.totalEmpNumTV);
        salaryDetailsLv = findViewById(R.id.salaryDetailsLv);
        nextStatusLabel = findViewById(R.id.nextStatusLabel);
        // Must be set before any button is pressed, because updateWorkflowActivity reads it.
        workflow = (WorkflowDT)getIntent().getSerializableExtra("DT");
        // Runs after the views are found, because its callback fills them.
        loadDetails();
        IButton approveBtn = findViewById(R.id.approveBtn);
        approveBtn.setOnClickListener(new WorkflowDetailsDad47$1(this));
        IButton rejectBtn = findViewById(R.id.rejectBtn);
        rejectBtn.setOnClickListener(new WorkflowDetailsDad47$2(this));
        IButton holdBtn = findViewById(R.id.holdBtn);
        holdBtn.setOnClickListener(new WorkflowDetailsDad47$3(this));
        // The "userRole" extra must be present, since equals is called on it directly. Role "3"
        // hides all actions and leaves the screen read-only.
        String roleStatus = getIntent().getStringExtra("userRole");
        if (roleStatus.equals("3")) {
            holdBtn.setVisibility(View.GONE);
            rejectBtn.setVisibility(View.GONE);
            approveBtn.setVisibility(View.GONE);
        }

    }
}

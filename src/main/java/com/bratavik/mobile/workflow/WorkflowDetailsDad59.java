package com.bratavik.mobile.workflow;

import android.app.ProgressDialog;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.View;

import com.bratavik.mib.R;
import com.bratavik.mobile.common.MyRetrofit;
import com.bratavik.mobile.common.SessionManager;
import com.bratavik.mobile.design.TemplateMng;
import com.bratavik.mobile.ui.IButton;
import com.bratavik.mobile.ui.ITextView;
import com.bratavik.ws.datatransfer.ResponseCommonDT;
import com.bratavik.ws.datatransfer.workflow.WorkflowDT;
import com.bratavik.ws.datatransfer.workflow.WorkflowDetailsDad59RespDT;
import com.bratavik.ws.datatransfer.workflow.WorkflowDetailsReqDT;
import com.bratavik.ws.datatransfer.workflow.WorkflowUpdateReqDT;

import java.util.HashMap;

import retrofit2.Call;

/**
 * Detail screen for one workflow activity. It shows the activity's bill data and sends approve,
 * reject or hold back to the server.
 */
public class WorkflowDetailsDad59 extends TemplateMng	{

	private IButton approveBtn,rejectBtn,holdBtn;
	 ITextView functionNameTxt,createdByTxt,assignDateTxt,currentStatusTxt,nextStatusTxt,referenceNumberTxt,fromAccountNumberTxt,
	 	billerCodeLabel,serviceTypeTxt,billingNoTxt,billNoTxt,dueAmountTxt,paidAmountTxt,feesAmountTxt,totalAmountTxt,nextStatusLabel
		;
	 private WorkflowDT workflow;
	/**
	 * The button listeners set these just before calling updateWorkflowActivity, which sends both
	 * unchanged in the update request.
	 */
	String actionStatus,note;
	public WorkflowDetailsDad59() {
		super(R.layout.workflow_detalis_dad_59, R.string.Page_title_display_activities);

	}
	/**
	 * Sends the chosen action for this activity, so actionStatus and note must already be set. The
	 * dialog cannot be cancelled by the user and is dismissed only in WorkflowDetailsDad59$5.
	 */
	final void updateWorkflowActivity(){
		final ProgressDialog progressDialog = new ProgressDialog(this);
		progressDialog.setCancelable(false);
		progressDialog.setMessage(getResources().getString(R.string.loading));
		progressDialog.show();
		HashMap<String,String> user = new SessionManager(WorkflowDetailsDad59.this).getSessionDetails();
		WorkflowUpdateReqDT workflowUpdateReq = new WorkflowUpdateReqDT();
		workflowUpdateReq.setLang(user.get("language"));
		workflowUpdateReq.setClientId(user.get("clientID"));
		workflowUpdateReq.setCustomerNo(user.get("customerNumber"));
		workflowUpdateReq.setSelectedProcessId(workflow.getProcessID());
		workflowUpdateReq.setSelectedFunCode(workflow.getActFunctionCode());
		workflowUpdateReq.setSelectedActivityId(workflow.getActivityID());
		workflowUpdateReq.setActionStatus(actionStatus);
		workflowUpdateReq.setSelectedNotes(note);

		MyRetrofit retrofit = new MyRetrofit(WorkflowDetailsDad59.this);
		// authMethod returns the request object that is actually sent, so the call must use the
		// reassigned value.
		workflowUpdateReq = (WorkflowUpdateReqDT) retrofit.authMethod(workflowUpdateReq,"workflow/updateActivityNew", "");
		Call<ResponseCommonDT> updateWorkflowActivity= MyRetrofit.getInstance().create(WorkflowDetailsDad59.this).updateActivityNew(workflowUpdateReq);
		updateWorkflowActivity.enqueue(new WorkflowDetailsDad59$5(WorkflowDetailsDad59.this, progressDialog));
	}
	/**
	 * Requests the activity's details. WorkflowDetailsDad59$4 fills the views from the reply, so
	 * onCreate must bind every view before calling this.
	 */
	void loadWorkflowDetails(){
		final ProgressDialog progressDialog = new ProgressDialog(this);
		progressDialog.setMessage(getResources().getString(R.string.loading));
		progressDialog.setCancelable(false);
		progressDialog.show();


		WorkflowDetailsReqDT workflowDetailsReq = new WorkflowDetailsReqDT();
		// A null id is sent as an empty string rather than as null.
		workflowDetailsReq.setFunctionName(workflow.getActFunctionCode()==null?"":workflow.getActFunctionCode());
		workflowDetailsReq.setProcessID(workflow.getProcessID()==null?"":workflow.getProcessID());

		Log.e("reequest", "getDetailsDad59: "+workflow.getProcessID()+"   "+workflow.getActFunctionCode());

		MyRetrofit retrofit = new MyRetrofit(WorkflowDetailsDad59.this);
		workflowDetailsReq=(WorkflowDetailsReqDT) retrofit.authMethod(workflowDetailsReq,"workflowDetails/detailsEFawatercomBills", "");
		Call<WorkflowDetailsDad59RespDT> workflowDetailsReqRespDTCall=MyRetrofit.getInstance().createFawateerConn(WorkflowDetailsDad59.this).getDAD59Details(workflowDetailsReq);
		Log.e("workflow.java","workflow Request: "+workflowDetailsReq.toString());
		workflowDetailsReqRespDTCall.enqueue(new WorkflowDetailsDad59$4(WorkflowDetailsDad59.this, progressDialog));
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		functionNameTxt=findViewById(R.id.functionNameTxt);
		createdByTxt=findViewById(R.id.createdByTxt);
		assignDateTxt=findViewById(R.id.assignDateTxt);
		currentStatusTxt=findViewById(R.id.currentStatusTxt);
		nextStatusTxt=findViewById(R.id.nextStatusTxt);
		referenceNumberTxt=findViewById(R.id.referenceNumberTxt);
		fromAccountNumberTxt=findViewById(R.id.fromAccountNumberTxt);
		billerCodeLabel=findViewById(R.id.billerCodeLabel);
		serviceTypeTxt=findViewById(R.id.serviceTypeTxt);
		billingNoTxt=findViewById(R.id.billingNoTxt);
		billNoTxt=findViewById(R.id.billNoTxt);
		dueAmountTxt=findViewById(R.id.dueAmountTxt);
		paidAmountTxt=findViewById(R.id.paidAmountTxt);
		feesAmountTxt=findViewById(R.id.feesAmountTxt);
		totalAmountTxt=findViewById(R.id.totalAmountTxt);
		nextStatusLabel=findViewById(R.id.nextStatusLabel);

		// Must be read before loadWorkflowDetails, which dereferences workflow. Without a "DT"
		// extra it is null.
		workflow=(WorkflowDT)getIntent().getSerializableExtra("DT");
		loadWorkflowDetails();

		approveBtn = (IButton) findViewById(R.id.approveBtn);
		approveBtn.setOnClickListener(new WorkflowDetailsDad59$1(this));
		rejectBtn=(IButton)findViewById(R.id.rejectBtn);
		rejectBtn.setOnClickListener(new WorkflowDetailsDad59$2(this));
		holdBtn=(IButton)findViewById(R.id.holdBtn);
		holdBtn.setOnClickListener(new WorkflowDetailsDad59$3(this));

		Intent intent = getIntent();
		String userRole = intent.getStringExtra("userRole");
		// Role "3" sees the details read-only, so all three action buttons are hidden. The
		// "userRole" extra must be present because equals is called on it.
		if (userRole.equals("3")) {
			holdBtn.setVisibility(View.GONE);
			rejectBtn.setVisibility(View.GONE);
			approveBtn.setVisibility(View.GONE);
		}


	}

}

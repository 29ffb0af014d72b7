/*
 * Shows the details of one workflow activity, a bill payment, and lets the user approve, reject or
 * hold it. onCreate binds the views and reads a WorkflowDT from the intent extra "DT". It then
 * requests the details, and DetailsCallback writes the reply into the views. Each button listener
 * sets actionStatus and note on the screen and calls updateWorkflowActivity, and
 * UpdateStatusCallback reports the outcome. On success it returns to the Workflow screen. Both
 * requests go through MyRetrofit.authMethod before they are sent, and each shows a progress dialog
 * that the user cannot cancel and that its callback dismisses.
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
import com.bratavik.ws.datatransfer.workflow.WorkflowDetailsDad59RespDT;
import com.bratavik.ws.datatransfer.workflow.WorkflowDetailsReqDT;
import com.bratavik.ws.datatransfer.workflow.WorkflowUpdateReqDT;

import java.util.HashMap;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * The layout and the page title are passed to TemplateMng in the constructor, so onCreate can call
 * findViewById on that layout right after super.onCreate.
 */
public class WorkflowDetailsDad59 extends TemplateMng	{

	private IButton approveBtn,rejectBtn,holdBtn;
	 /**
	  * These views are package-private rather than private, so the static nested callbacks can set
	  * their text through their screen reference.
	  */
	 ITextView functionNameTxt,createdByTxt,assignDateTxt,currentStatusTxt,nextStatusTxt,referenceNumberTxt,fromAccountNumberTxt,
	 	billerCodeLabel,serviceTypeTxt,billingNoTxt,billNoTxt,dueAmountTxt,paidAmountTxt,feesAmountTxt,totalAmountTxt,nextStatusLabel
		;
	 /**
	  * Set in onCreate from the intent before either request runs. Both requests read the process
	  * id, function code or activity id from it.
	  */
	 private WorkflowDT workflow;
	/**
	 * Written by one of the click listeners just before updateWorkflowActivity reads them: "1" for
	 * approve, "2" for reject, "3" for hold, each with a matching fixed note.
	 */
	String actionStatus,note;
	public WorkflowDetailsDad59() {
		super(R.layout.workflow_detalis_dad_59, R.string.Page_title_display_activities);

	}
	/**
	 * Sends the chosen action for this activity, so actionStatus and note must already be set. The
	 * dialog cannot be cancelled by the user and is dismissed only in UpdateStatusCallback.
	 */
	final void updateWorkflowActivity(){
		final ProgressDialog progressDialog = new ProgressDialog(this);
		progressDialog.setCancelable(false);
		progressDialog.setMessage(getResources().getString(R.string.loading));
		progressDialog.show();
		// The session map supplies the language, client id and customer number under those exact
		// keys.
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
		// authMethod takes the request and the endpoint path and returns an object that is cast
		// back to the request type. That returned object, not the one built above, is what gets
		// sent.
		workflowUpdateReq = (WorkflowUpdateReqDT) retrofit.authMethod(workflowUpdateReq,"workflow/updateActivityNew", "");
		// The update goes through the connection from create, while the details request below uses
		// createFawateerConn.
		Call<ResponseCommonDT> updateWorkflowActivity= MyRetrofit.getInstance().create(WorkflowDetailsDad59.this).updateActivityNew(workflowUpdateReq);
		updateWorkflowActivity.enqueue(new UpdateStatusCallback(WorkflowDetailsDad59.this, progressDialog));
	}
	/**
	 * Requests the activity's details. DetailsCallback fills the views from the reply, so
	 * onCreate must bind every view before calling this.
	 */
	void loadWorkflowDetails(){
		final ProgressDialog progressDialog = new ProgressDialog(this);
		progressDialog.setMessage(getResources().getString(R.string.loading));
		progressDialog.setCancelable(false);
		progressDialog.show();


		WorkflowDetailsReqDT workflowDetailsReq = new WorkflowDetailsReqDT();
		// A null function code or process id is sent as an empty string rather than null.
		workflowDetailsReq.setFunctionName(workflow.getActFunctionCode()==null?"":workflow.getActFunctionCode());
		workflowDetailsReq.setProcessID(workflow.getProcessID()==null?"":workflow.getProcessID());

		Log.e("reequest", "getDetailsDad59: "+workflow.getProcessID()+"   "+workflow.getActFunctionCode());

		MyRetrofit retrofit = new MyRetrofit(WorkflowDetailsDad59.this);
		// The path passed here must belong to the same request that getDAD59Details sends on the
		// next line.
		workflowDetailsReq=(WorkflowDetailsReqDT) retrofit.authMethod(workflowDetailsReq,"workflowDetails/detailsEFawatercomBills", "");
		Call<WorkflowDetailsDad59RespDT> workflowDetailsReqRespDTCall=MyRetrofit.getInstance().createFawateerConn(WorkflowDetailsDad59.this).getDAD59Details(workflowDetailsReq);
		Log.e("workflow.java","workflow Request: "+workflowDetailsReq.toString());
		workflowDetailsReqRespDTCall.enqueue(new DetailsCallback(WorkflowDetailsDad59.this, progressDialog));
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

		// Must run before loadWorkflowDetails, which dereferences workflow at once to build the
		// request.
		workflow=(WorkflowDT)getIntent().getSerializableExtra("DT");
		// The views are bound above before this call because DetailsCallback writes into them. The
		// buttons are bound afterwards, which works because the callback never touches them.
		loadWorkflowDetails();

		approveBtn = (IButton) findViewById(R.id.approveBtn);
		approveBtn.setOnClickListener(new ApproveClickListener(this));
		rejectBtn=(IButton)findViewById(R.id.rejectBtn);
		rejectBtn.setOnClickListener(new RejectClickListener(this));
		holdBtn=(IButton)findViewById(R.id.holdBtn);
		holdBtn.setOnClickListener(new HoldClickListener(this));

		Intent intent = getIntent();
		String userRole = intent.getStringExtra("userRole");
		// When the intent's "userRole" extra is "3", all three action buttons are hidden, so the
		// screen only displays the details. The listeners stay attached but cannot be reached.
		if (userRole.equals("3")) {
			holdBtn.setVisibility(View.GONE);
			rejectBtn.setVisibility(View.GONE);
			approveBtn.setVisibility(View.GONE);
		}


	}

	/**
	 * Static nested listeners hold an explicit screen reference instead of being inner classes.
	 * This one sends action status "1".
	 */
	static class ApproveClickListener implements View.OnClickListener {
	   final WorkflowDetailsDad59 screen ;

	    ApproveClickListener( WorkflowDetailsDad59 dad) { this.screen = dad; }

	    @Override
	                public void onClick(View v) {
	        screen.actionStatus = "1";
	        screen.note = "Approve from Mobile";
	        screen.updateWorkflowActivity();
	                }
	        }

	/**
	 * Same pattern as ApproveClickListener, but it sends action status "2" with a reject note.
	 */
	static class RejectClickListener implements View.OnClickListener {
	    final WorkflowDetailsDad59 screen ;

	    RejectClickListener( WorkflowDetailsDad59 dad) { this.screen = dad; }

	    @Override
	                        public void onClick(View v) {
	                        screen.actionStatus = "2";
	                        screen.note = "Reject from Mobile";
	        screen.updateWorkflowActivity();
	                        }
	                        }

	/**
	 * Same pattern again, sending action status "3" with a hold note.
	 */
	static class HoldClickListener implements View.OnClickListener {
	    final WorkflowDetailsDad59 screen ;

	    HoldClickListener( WorkflowDetailsDad59 dad) { this.screen = dad; }

	    @Override
	                    public void onClick(View v) {
	                    screen.actionStatus = "3";
	                    screen.note = "Hold from Mobile";
	        screen.updateWorkflowActivity();
	                    }
	}

	/**
	 * Handles the details reply on the screen that started it and owns the progress dialog created
	 * in loadWorkflowDetails.
	 */
	static class DetailsCallback implements Callback<WorkflowDetailsDad59RespDT> {
	    final WorkflowDetailsDad59 screen ;
	    final ProgressDialog progressDialog;
	    DetailsCallback(WorkflowDetailsDad59 dad, ProgressDialog progressDialog) {
	        this.screen = dad;
	        this.progressDialog = progressDialog;
	    }

	    @Override
	    public void onFailure(Call<WorkflowDetailsDad59RespDT> call, Throwable t) {
	        if (progressDialog.isShowing()) { progressDialog.dismiss(); }
	        // Any transport failure while loading the details logs the user out through
	        // LogoutService.kickedOut. A failed update, by contrast, only shows a connection
	        // error.
	        LogoutService.kickedOut(screen);
	    }

	    @Override
	    public void onResponse(Call<WorkflowDetailsDad59RespDT> call, Response<WorkflowDetailsDad59RespDT> response) {
	        try {
	            Log.e("workflow.java","workflow Response: "+response.body());
	            // Views are filled only when the body exists and errorCode is "0". Any other code
	            // shows the server's error message. With a null body the views stay empty and only the
	            // dialog below is dismissed.
	            if(response.body()!=null) {
	                if (response.body().getErrorCode().equalsIgnoreCase("0"))
	                {
	                    screen.functionNameTxt.setText(response.body().getActFunctionName()==null?"":response.body().getActFunctionName());
	                    screen.createdByTxt.setText(response.body().getInitiatorClientID()==null?"":response.body().getInitiatorClientID());
	                    screen.assignDateTxt.setText(response.body().getActRequstDate()==null?"":response.body().getActRequstDate());
	                    screen.currentStatusTxt.setText(response.body().getActStatusDesc()==null?"":response.body().getActStatusDesc());
	                    // When there is no next status, both the value and its label are hidden
	                    // instead of showing an empty row.
	                    if (response.body().getActNextDesc()==null || response.body().getActNextDesc().equals("")){
	                        screen.nextStatusTxt.setVisibility(View.GONE);
	                        screen.nextStatusLabel.setVisibility(View.GONE);
	                    }else screen.nextStatusTxt.setText(response.body().getActNextDesc());

	                    screen.referenceNumberTxt.setText(response.body().getActTransactionReference()==null?"":response.body().getActTransactionReference());
	                    screen.fromAccountNumberTxt.setText(response.body().getAccountNum()==null?"":response.body().getAccountNum());
	                    screen.billerCodeLabel.setText(response.body().getBillerName()==null?"":response.body().getBillerName());
	                    screen.serviceTypeTxt.setText(response.body().getServiceType()==null?"":response.body().getServiceType());
	                    screen.billingNoTxt.setText(response.body().getBillingNo()==null?"":response.body().getBillingNo());
	                    screen.billNoTxt.setText(response.body().getBillingNo()==null?"":response.body().getBillingNo());

	                    // The ternary binds tighter than nothing around the concatenation, so a
	                    // non-null amount such as "12.50" with currency "USD" yields "12.50  USD".
	                    // That text is appended after whatever the view already holds, and a null
	                    // amount appends nothing.
	                    screen.dueAmountTxt.append(response.body().getDueAmount()==null?"":response.body().getDueAmount() +"  "+ response.body().getCurrDesc());
	                    screen.paidAmountTxt.append(response.body().getPaidAmount()==null?"":response.body().getPaidAmount() +"  "+ response.body().getCurrDesc());
	                    screen.feesAmountTxt.append(response.body().getFeesAmount()==null?"":response.body().getFeesAmount()+"  "+response.body().getCurrDesc());
	                    screen.totalAmountTxt.append(response.body().getTotalAmount()==null?"":response.body().getTotalAmount()+"  "+ response.body().getCurrDesc());
	                }
	                else {
	                    // The progress dialog is dismissed before the error dialog appears. The
	                    // isShowing check below then finds it already closed.
	                    progressDialog.dismiss();
	                    CustomDialog.showCommonDialog(screen, response.body().getErrorMessage());
	                }
	            }
	            if(progressDialog.isShowing()){
	                progressDialog.dismiss();
	            }
	        } catch (Exception e) {
	            if (progressDialog.isShowing()) {
	                progressDialog.dismiss();
	            }
	            e.printStackTrace();
	        }
	    }
	}

	/**
	 * Handles the reply to updateWorkflowActivity and owns the progress dialog that method showed.
	 */
	static class UpdateStatusCallback implements Callback<ResponseCommonDT> {
	    final WorkflowDetailsDad59 screen ;
	    final ProgressDialog progressDialog;
	    UpdateStatusCallback(WorkflowDetailsDad59 dad, ProgressDialog progressDialog) {
	        this.screen = dad;
	        this.progressDialog = progressDialog;
	    }

	    @Override
	    public void onFailure(Call<ResponseCommonDT> call, Throwable t) {

	        if (progressDialog.isShowing()) {
	            progressDialog.dismiss();
	        }
	        // After a transport failure the user stays on this screen with the buttons still
	        // active, so the action can be sent again.
	        CustomDialog.showDialogFields(screen, R.string.connectionError);
	        Log.e("onFailure >>>>", "Error RESPONSE:" + t.getMessage());
	    }

	    @Override
	    public void onResponse(Call<ResponseCommonDT> call, Response<ResponseCommonDT> response) {
	        try {


	            // A missing body ends the handling here, after closing the progress dialog and
	            // showing a fixed error.
	            if(response.body()==null){
	                progressDialog.dismiss();
	                CustomDialog.showDialogError(screen, screen.getString(R.string.responseIsNull));
	                return;
	            }
	            // On errorCode "0" the server's message is shown in an alert that cannot be
	            // cancelled. Only its OK button leaves the screen.
	            if (response.body().getErrorCode().equalsIgnoreCase("0")) {

	                AlertDialog.Builder builder = new AlertDialog.Builder(screen);
	                builder.setMessage(Html.fromHtml(response.body().getErrorCode().equalsIgnoreCase("0") ? "<u><font color='#32AC71'>"+response.body().getErrorMessage()+"</font></u>" : "<u><font color='#E7492E'>"+response.body().getErrorMessage()+"</font></u>"))
	                        .setCancelable(false)
	                        .setPositiveButton(screen.getResources().getString(R.string.ok), (dialog, which) -> {
	                            Intent intent = new Intent(screen, Workflow.class);
	                            // With CLEAR_TOP, if a Workflow activity is already in the task,
	                            // the activities above it, including this screen, are finished and
	                            // the user lands back on that activity.
	                            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
	                            screen.startActivity(intent);
	                        });
	                builder.show();


	            } else {
	                progressDialog.dismiss();
	                CustomDialog.showDialogError(screen, response.body().getErrorMessage());
	            }
	            // On the success path the progress dialog is still showing when the alert opens,
	            // and it is closed here right after the alert is shown.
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

	}
}

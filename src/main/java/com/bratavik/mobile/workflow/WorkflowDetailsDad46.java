/*
 * Shows the details of one workflow activity and lets the user approve, reject or hold it.
 * onCreate binds the text views, reads the WorkflowDT passed in the intent, and starts a
 * background task that fetches the details over SoapConnections and fills the views on the UI
 * thread. Each action button sets actionStatus and note and then calls updateWorkflowActivity.
 * That method builds an update request from session data and the workflow and sends it through
 * Retrofit. On error code "0" it returns to the Workflow screen once the user confirms.
 * actionStatus and note are shared state that a button must set before the update runs.
 */
package com.bratavik.mobile.workflow;

import android.app.AlertDialog;
import android.app.ProgressDialog;
import android.content.Intent;
import android.os.AsyncTask;
import android.os.Bundle;
import android.text.Html;
import android.util.Log;
import android.view.View;

import com.bratavik.mib.R;
import com.bratavik.mobile.common.CustomDialog;
import com.bratavik.mobile.common.LogoutService;
import com.bratavik.mobile.common.MyRetrofit;
import com.bratavik.mobile.common.SessionManager;
import com.bratavik.mobile.common.SoapConnections;
import com.bratavik.mobile.design.TemplateMng;
import com.bratavik.mobile.ui.IButton;
import com.bratavik.mobile.ui.ITextView;
import com.bratavik.ws.datatransfer.ResponseCommonDT;
import com.bratavik.ws.datatransfer.workflow.WorkflowDT;
import com.bratavik.ws.datatransfer.workflow.WorkflowDetailsDad46RespDT;
import com.bratavik.ws.datatransfer.workflow.WorkflowDetailsReqDT;
import com.bratavik.ws.datatransfer.workflow.WorkflowUpdateReqDT;

import java.util.HashMap;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class WorkflowDetailsDad46 extends TemplateMng {

	/**
	 * Bound in onCreate; the customer and billing label/value views keep their layout text unless
	 * the response carries those values.
	 */
	ITextView functionNameTxt,createdByTxt,assignDateTxt,currentStatusTxt,nextStatusTxt,customerIdTxt ,customerIdLabel,
			referenceNumberTxt,fromAccountTxt,companyNameTxt,serviceNameTxt,chargesAmountTxt,totalAmountTV,
			chargesCurrTxt,totalAmountCurrTxt ,billingNoTxt,billingNoLabel;
	private ITextView serviceIdLabel,serviceIdTxt;

	/**
	 * Workflow item received through the intent under "DT"; it supplies the function code and
	 * process ID for both the details fetch and the update request.
	 */
	private WorkflowDT workflow;

	/**
	 * Written by the button listeners just before updateWorkflowActivity reads them: "1" approve,
	 * "2" reject, "3" hold.
	 */
	String actionStatus, note;

	public WorkflowDetailsDad46() {
		super(R.layout.workflow_detalis_dad_46, R.string.Page_title_display_activities);
	}

	/**
	 * Raw AsyncTask: onPreExecute shows a non-cancelable progress dialog, doInBackground fetches
	 * with the function code and process ID, and onPostExecute fills the views and dismisses the
	 * dialog.
	 */
	class BackgroundAsyncTask extends AsyncTask {
		private ProgressDialog progressDialog;
		private WorkflowDetailsDad46RespDT activitiesList;
		private WorkflowDetailsReqDT wfReq;
		final WorkflowDetailsDad46 detailsScreen;

		BackgroundAsyncTask(WorkflowDetailsDad46 detailsScreen) {
			this.detailsScreen = detailsScreen;
		}

		/**
		 * Runs on the worker thread. obj[0] is the function code and obj[1] the process ID, and a
		 * null argument becomes an empty string. If the SOAP call throws, kickedOut is called
		 * without codes and the empty response created first is returned.
		 */
		protected WorkflowDetailsDad46RespDT fetchDetails(Object... obj) {
			try {
				activitiesList = new WorkflowDetailsDad46RespDT();
				wfReq = new WorkflowDetailsReqDT();
				wfReq.setFunctionName(obj[0] == null ? "" : obj[0].toString());
				wfReq.setProcessID(obj[1] != null ? obj[1].toString() : "");
				activitiesList = new SoapConnections(detailsScreen).getDetailsSocialTaxBill(wfReq, "workflowDetails/detailsSocialTaxBill");
				// Hands the server's error code and message to LogoutService even when the call
				// succeeded, before the result reaches the UI.
				LogoutService.kickedOut(detailsScreen, activitiesList.getErrorCode(), activitiesList.getErrorMessage());
			} catch (Exception e) {
				e.printStackTrace();
				LogoutService.kickedOut(detailsScreen);
			}
			return activitiesList;
		}

		/**
		 * Runs on the UI thread. The progress dialog is dismissed whether or not result is null,
		 * so a null result leaves the views unfilled but unblocks the screen.
		 */
		protected void showDetails(WorkflowDetailsDad46RespDT result) {
			super.onPostExecute(result);
			if (result != null) {
				functionNameTxt.setText(result.getActFunctionName());
				createdByTxt.setText(result.getInitiatorClientID());
				assignDateTxt.setText(result.getActRequstDate());
				currentStatusTxt.setText(result.getActStatusDesc());
				nextStatusTxt.setText(result.getActNextDesc());
				referenceNumberTxt.setText(result.getActTransactionReference());
				chargesCurrTxt.setText(result.getActCurrDesc());
				totalAmountCurrTxt.setText(result.getActCurrDesc());
				fromAccountTxt.setText(result.getDebitAccount());
				chargesAmountTxt.setText(result.getChargesAmount());
				totalAmountTV.setText(result.getTotalAmount());
				companyNameTxt.setText(result.getCompanyName());
				serviceNameTxt.setText(result.getServiceName());
				// Customer, billing and service rows are optional; each label/value pair is
				// rewritten only when its value is non-null.
				if(result.getCustomerId() != null){
					customerIdLabel.setText(result.getCustomerNum());
					customerIdTxt.setText(result.getCustomerId());
				}
				if(result.getBillNoVal() != null){
					billingNoLabel.setText(result.getBillNo());
					billingNoTxt.setText(result.getBillNoVal());
				}
				// A service ID writes into the billing label and value, so when both a bill number
				// and a service ID are present the service pair is what shows.
				if(result.getServiceId() != null){
					billingNoLabel.setText(result.getServiceNum());
					billingNoTxt.setText(result.getServiceId());
				}
			}
			progressDialog.dismiss();
		}

		@Override
		protected Object doInBackground(Object[] obj) {
			return fetchDetails(obj);
		}

		@Override
		protected void onPostExecute(Object result) {
			// The cast holds because doInBackground only ever returns fetchDetails' result.
			showDetails((WorkflowDetailsDad46RespDT) result);
		}

		@Override
		protected void onPreExecute() {
			super.onPreExecute();
			progressDialog = new ProgressDialog(detailsScreen);
			// getResources resolves to the enclosing activity, since the inner class is not a
			// Context.
			progressDialog.setMessage(getResources().getString(R.string.loading));
			progressDialog.setCancelable(false);
			progressDialog.show();
		}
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
		fromAccountTxt = (ITextView) findViewById(R.id.fromAccountTxt);
		companyNameTxt = (ITextView) findViewById(R.id.companyNameTxt);
		serviceNameTxt = (ITextView) findViewById(R.id.serviceNameTxt);
		chargesAmountTxt = (ITextView) findViewById(R.id.chargesAmountTxt);
		totalAmountTV = (ITextView) findViewById(R.id.totalAmountTV);
		chargesCurrTxt = (ITextView) findViewById(R.id.chargesCurrTxt);
		totalAmountCurrTxt = (ITextView) findViewById(R.id.totalAmountCurrTxt);
		serviceIdTxt = (ITextView) findViewById(R.id.serviceIdTxt);
		billingNoTxt = (ITextView) findViewById(R.id.billingNoTxt);
		customerIdTxt = (ITextView) findViewById(R.id.customerIdTxt);
		serviceIdLabel = (ITextView) findViewById(R.id.serviceIdLabel);
		billingNoLabel = (ITextView) findViewById(R.id.billingNoLabel);
		customerIdLabel = (ITextView) findViewById(R.id.customerIdLabel);
		// The intent must carry a WorkflowDT under "DT"; its function code and process ID become
		// obj[0] and obj[1] of the task.
		workflow = (WorkflowDT) getIntent().getSerializableExtra("DT");
		new BackgroundAsyncTask(this).execute(workflow.getActFunctionCode(), workflow.getProcessID());

		IButton approveBtn = (IButton) findViewById(R.id.approveBtn);
		approveBtn.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				// Approve status; the note travels with the update as the activity's note.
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
		// Role "3" hides all three action buttons, leaving the screen read-only.
		if (getIntent().getStringExtra("userRole").equals("3")) {
			holdBtn.setVisibility(View.GONE);
			rejectBtn.setVisibility(View.GONE);
			approveBtn.setVisibility(View.GONE);
		}
	}

	/**
	 * Shows a blocking progress dialog, then builds the request from the session's language,
	 * clientID and customerNumber, from the workflow's process, function and activity IDs, and
	 * from the actionStatus and note set by the pressed button.
	 */
	final void updateWorkflowActivity() {
		final ProgressDialog progressDialog = new ProgressDialog(this);
		progressDialog.setCancelable(false);
		progressDialog.setMessage(getResources().getString(R.string.loading));
		progressDialog.show();
		SessionManager session = new SessionManager(this);
		HashMap<String, String> users = session.getSessionDetails();
		WorkflowUpdateReqDT updateReq = new WorkflowUpdateReqDT();
		updateReq.setLang(users.get("language"));
		updateReq.setClientId(users.get("clientID"));
		updateReq.setCustomerNo(users.get("customerNumber"));
		updateReq.setSelectedProcessId(workflow.getProcessID());
		updateReq.setSelectedFunCode(workflow.getActFunctionCode());
		updateReq.setSelectedActivityId(workflow.getActivityID());
		updateReq.setActionStatus(actionStatus);
		updateReq.setSelectedNotes(note);
		MyRetrofit retrofit = new MyRetrofit(this);	
		// authMethod takes the request and the "workflow/updateActivityNew" path and returns a
		// WorkflowUpdateReqDT; the returned object, not updateReq, is what gets sent.
		WorkflowUpdateReqDT workflowUpdateReqDT = (WorkflowUpdateReqDT) retrofit.authMethod(updateReq, "workflow/updateActivityNew", "");
		// The call is asynchronous, so each callback path closes the progress dialog itself.
		MyRetrofit.getInstance().create(this).updateActivityNew(workflowUpdateReqDT).enqueue(new Callback<ResponseCommonDT>() {
			
					@Override
					public void onFailure(Call<ResponseCommonDT> call, Throwable t) {
						// isShowing guards against dismissing a dialog that is already closed.
						if (progressDialog.isShowing()) {
							progressDialog.dismiss();
						}
						CustomDialog.showDialogFields(WorkflowDetailsDad46.this,R.string.connectionError);
						Log.e("onFailure >>>>", "Error RESPONSE:" + t.getMessage());
					}

					@Override
					public void onResponse(Call<ResponseCommonDT> call, Response<ResponseCommonDT> response) {
						try {
							if (response.body() == null) {
								if (progressDialog.isShowing()) {
									progressDialog.dismiss();
								}
								CustomDialog.showDialogError(WorkflowDetailsDad46.this,WorkflowDetailsDad46.this.getString(R.string.responseIsNull));
							} else {

								// Error code "0" means success: the server message is shown
								// underlined in green, and OK starts Workflow with CLEAR_TOP and
								// NEW_TASK, so an existing Workflow instance in the task is
								// brought forward with the screens above it cleared.
								if (response.body().getErrorCode().equalsIgnoreCase("0")) {
									AlertDialog.Builder alertDialogBuilder = new AlertDialog.Builder(WorkflowDetailsDad46.this);
									alertDialogBuilder
											.setMessage(Html.fromHtml(
													response.body().getErrorCode().equalsIgnoreCase("0")
															? "<u><font color='#32AC71'>"
															+ response.body().getErrorMessage() + "</font></u>"
															: "<u><font color='#E7492E'>"
															+ response.body().getErrorMessage() + "</font></u>"))
											.setCancelable(false).setPositiveButton(
											getResources().getString(R.string.ok),
											(dialog, which) -> {
												Intent intent = new Intent(WorkflowDetailsDad46.this, Workflow.class);
												intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
												intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
												startActivity(intent);
											});
									alertDialogBuilder.show();
								} else {
									// Any other code shows the server message as an error and
									// leaves the user on this screen to try again.
									progressDialog.dismiss();

									CustomDialog.showDialogError(WorkflowDetailsDad46.this,response.body().getErrorMessage());
								}
								// On success the progress dialog is still open at this point, so
								// it is closed after the alert is shown.
								if (progressDialog.isShowing()) {
									progressDialog.dismiss();
								}
							}
						}catch (Exception e){
							// Any exception while reading the body, for example a null error code,
							// only closes the dialog and prints the trace; no message reaches the
							// user.
							if (progressDialog.isShowing()) {
								progressDialog.dismiss();
							}
							e.printStackTrace();
						}
					}
				});

	}

}

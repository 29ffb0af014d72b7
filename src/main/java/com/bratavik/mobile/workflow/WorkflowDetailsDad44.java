/*
 * Shows one workflow activity passed in the launching Intent under the "DT" extra, loads its
 * personal-details change data from the server, and lets the user approve, reject or hold it.
 * onCreate binds the text views, keeps the workflow item and starts fetchWorkflowDetails, whose
 * DetailsCallback fills the views once the response arrives. Each button listener writes
 * actionStatus and note on the activity and then calls updateWorkflowActivity, which reads those
 * two fields together with session values. UpdateStatusCallback reports the server result and,
 * after a successful update, returns to the Workflow screen.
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
import com.bratavik.ws.datatransfer.workflow.WorkflowDetailsDad44RespDT;
import com.bratavik.ws.datatransfer.workflow.WorkflowDetailsReqDT;
import com.bratavik.ws.datatransfer.workflow.WorkflowUpdateReqDT;

import java.util.HashMap;
import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * The layout and page title resource IDs are passed to TemplateMng through the constructor;
 * everything else is wired up in onCreate.
 */
public class WorkflowDetailsDad44 extends TemplateMng {

    private static final String TAG = WorkflowDetailsDad44.class.getSimpleName();
    /**
     * These views are bound in onCreate and written only by DetailsCallback.onResponse;
     * nextStatusLabel is the caption for nextStatusTxt and is hidden together with it.
     */
    ITextView functionNameTxt, createdByTxt, assignDateTxt, currentStatusTxt, nextStatusTxt,
            referenceNumberTxt, accountNumberTxt,
            chequeBookCustomerNameTxt, ibanNumberTxt, nextStatusLabel, customerTitleCodeTxt, languageIndicatorTxt,
            customerAddressLine1Txt, customerAddressLine2Txt, cityTxt, postCodeTxt, flatNumberTxt, streetTxt, buildingNumberTxt,
            distinguishAddressTxt, telephoneNumber1Txt, telephoneNumber2Txt, mobileNumTxt, faxNumberTxt, postOfficeBoxNumberTxt,
            eMailAddressTxt, secondNationalityTxt;
    /**
     * Set from the "DT" Intent extra in onCreate; updateWorkflowActivity takes the process ID,
     * function code and activity ID from it, so it must be assigned before any button is clicked.
     */
    private WorkflowDT workflow;
    /**
     * Shared state between the click listeners and updateWorkflowActivity: a listener writes both
     * fields immediately before calling the update, and the request copies whatever values they
     * hold at that moment.
     */
    String actionStatus, note;


    public WorkflowDetailsDad44() {
        super(R.layout.workflow_detalis_dad_44, R.string.Page_title_display_activities);
    }

    /**
     * Builds an update request from session details, the stored workflow item and the chosen
     * action, then sends it asynchronously; UpdateStatusCallback handles the result.
     */
    final void updateWorkflowActivity() {

        // The dialog cannot be cancelled, so it blocks the screen until one of the
        // UpdateStatusCallback branches dismisses it.
        final ProgressDialog progressDialog = new ProgressDialog(this);
        progressDialog.setCancelable(false);
        progressDialog.setMessage(getResources().getString(R.string.loading));
        progressDialog.show();

        // The session map is read by the keys "language", "clientID" and "customerNumber"; the
        // values are copied into the request unchanged, including nulls.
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

        // authMethod receives the request and the endpoint path "workflow/updateActivityNew"; its
        // result is cast back to WorkflowUpdateReqDT and that object is what gets sent.
        WorkflowUpdateReqDT request = (WorkflowUpdateReqDT) new MyRetrofit(this).authMethod(workflowUpdateReqDT, "workflow/updateActivityNew", "");
        // enqueue returns at once; the callback is given the same progress dialog so it can close
        // it when the call completes.
        MyRetrofit.getInstance().create(this).updateActivityNew(request).enqueue(new UpdateStatusCallback(this, progressDialog));
    }

    /**
     * Requests the detail data for the workflow item and hands the response to DetailsCallback; it
     * reads the "DT" extra again rather than using the workflow field.
     */
    void fetchWorkflowDetails() {
        final ProgressDialog progressDialog = new ProgressDialog(this);
        progressDialog.setMessage(getResources().getString(R.string.loading));
        progressDialog.setCancelable(false);
        progressDialog.show();

        WorkflowDetailsReqDT workflowDetailsReqDT = new WorkflowDetailsReqDT();
        WorkflowDT workflowDT = (WorkflowDT) getIntent().getSerializableExtra("DT");
        // A null function code or process ID is sent as an empty string, e.g. getActFunctionCode()
        // returning null gives a function name of "".
        workflowDetailsReqDT.setFunctionName(workflowDT.getActFunctionCode() == null ? "" : workflowDT.getActFunctionCode());
        workflowDetailsReqDT.setProcessID((workflowDT.getProcessID() == null ? "" : workflowDT.getProcessID()));
        WorkflowDetailsReqDT request = (WorkflowDetailsReqDT) new MyRetrofit(this).authMethod(workflowDetailsReqDT, "workflowDetails/detailsChangePersonal", "");
        // This call is built through createFawateerConn, while the update call uses create.
        MyRetrofit.getInstance().createFawateerConn(this).getDAD44Details(request).enqueue(new DetailsCallback(this, progressDialog));
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // The view lookups below come after super.onCreate, which receives the layout ID given in
        // the constructor.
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
        // The IBAN text view is bound to the layout ID ibanAccountTxt.
        ibanNumberTxt = findViewById(R.id.ibanAccountTxt);
        nextStatusLabel = findViewById(R.id.nextStatusLabel);

        // Stored before the buttons get listeners, so the fields updateWorkflowActivity reads are
        // in place before any click can reach it.
        workflow = (WorkflowDT) getIntent().getSerializableExtra("DT");
        // The detail fetch starts here, while the rest of onCreate is still running; the views are
        // filled later when the response arrives.
        fetchWorkflowDetails();

        IButton approveBtn = findViewById(R.id.approveBtn);
        approveBtn.setOnClickListener(new ApproveClickListener(this));

        IButton rejectBtn = findViewById(R.id.rejectBtn);
        rejectBtn.setOnClickListener(new RejectClickListener(this));

        IButton holdBtn = findViewById(R.id.holdBtn);
        holdBtn.setOnClickListener(new HoldClickListener(this));

        // When the "userRole" extra equals "3", all three action buttons are hidden, so the screen
        // only displays details and no update can be sent from it.
        if (getIntent().getStringExtra("userRole").equals("3")) {
            holdBtn.setVisibility(View.GONE);
            rejectBtn.setVisibility(View.GONE);
            approveBtn.setVisibility(View.GONE);
        }
    }

    /**
     * Static nested listener that keeps an explicit reference to the activity instead of being an
     * inner class.
     */
    static class ApproveClickListener implements View.OnClickListener {

        /**
         * a {@link WorkflowDetailsDad44} associated with this class
         */
        final WorkflowDetailsDad44 activity;

        /**
         * Initializes this class
         *
         * @param workflowDetailsDad44
         *            a {@link WorkflowDetailsDad44} to use
         */
        ApproveClickListener(WorkflowDetailsDad44 workflowDetailsDad44) {
            this.activity = workflowDetailsDad44;
        }

        /**
         * Causes the {@code approveBtn} to invoke the {@link WorkflowDetailsDad44#updateWorkflowActivity} method when click
         *
         * @param view
         *            the related {@link View}
         */
        @Override
        public void onClick(View view) {
            // The status string "1" and this fixed note are sent as actionStatus and selectedNotes
            // in the update request.
            activity.actionStatus = "1";
            activity.note = "Approve from Mobile";
            activity.updateWorkflowActivity();
        }
    }

    /**
     * Same pattern as ApproveClickListener, differing only in the status and note it writes.
     */
    static class RejectClickListener implements View.OnClickListener {

        /**
         * a {@link WorkflowDetailsDad44} associated with this class
         */
        final WorkflowDetailsDad44 activity;

        /**
         * Initializes this class
         *
         * @param workflowDetailsDad44
         *            a {@link WorkflowDetailsDad44} to use
         */
        RejectClickListener(WorkflowDetailsDad44 workflowDetailsDad44) {
            this.activity = workflowDetailsDad44;
        }

        /**
         * Causes the {@code rejectBtn} to invoke the {@link WorkflowDetailsDad44#updateWorkflowActivity} method when click
         *
         * @param view
         *            the related {@link View}
         */
        @Override
        public void onClick(View view) {
            // The status string "2" and this fixed note are sent with the update request.
            activity.actionStatus = "2";
            activity.note = "Reject from Mobile";
            activity.updateWorkflowActivity();
        }
    }

    /**
     * Same pattern as the other two listeners, with its own status and note.
     */
    static class HoldClickListener implements View.OnClickListener {

        /**
         * a {@link WorkflowDetailsDad44} associated with this class
         */
        final WorkflowDetailsDad44 activity;

        /**
         * Initializes this class
         *
         * @param workflowDetailsDad44
         *            a {@link WorkflowDetailsDad44} to use
         */
        HoldClickListener(WorkflowDetailsDad44 workflowDetailsDad44) {
            this.activity = workflowDetailsDad44;
        }

        /**
         * Causes the {@code holdBtn} to invoke the {@link WorkflowDetailsDad44#updateWorkflowActivity} method when click
         *
         * @param view
         *            the related {@link View}
         */
        @Override
        public void onClick(View view) {
            // The status string "3" and this fixed note are sent with the update request.
            activity.actionStatus = "3";
            activity.note = "Hold from Mobile";
            activity.updateWorkflowActivity();
        }
    }

    /**
     * Handles the update call's result: it closes the progress dialog in every path and shows
     * either a connection error, a null-response message, the server's error message, or a success
     * dialog that leads back to Workflow.
     */
    static class UpdateStatusCallback implements Callback<ResponseCommonDT> {

        /**
         * a {@link WorkflowDetailsDad44} associated with this class
         */
        final WorkflowDetailsDad44 activity;

        /**
         * the related {@link ProgressDialog} associated with this class
         */
        final ProgressDialog progressDialog;

        /**
         * Initializes this class
         *
         * @param workflowDetailsDad44
         *            a {@link WorkflowDetailsDad44} to use
         * @param progressDialog
         *            the related {@link ProgressDialog} to use
         */
        UpdateStatusCallback(WorkflowDetailsDad44 workflowDetailsDad44, ProgressDialog progressDialog) {
            this.activity = workflowDetailsDad44;
            this.progressDialog = progressDialog;
        }

        /**
         * Handles the failure scenario
         *
         * @param call
         *            the related {@link Call} from the the response
         * @param t
         *            the related {@link Throwable} from the the response
         */
        @Override
        public void onFailure(Call<ResponseCommonDT> call, Throwable t) {

            // The isShowing check avoids dismissing a dialog that is no longer shown.
            if (progressDialog.isShowing()) {
                progressDialog.dismiss();
            }
            // A transport failure shows the generic connection error string; the exception text
            // goes only to the log.
            CustomDialog.showDialogFields(activity, R.string.connectionError);
            Log.e("onFailure >>>>", "Error RESPONSE:" + t.getMessage());

        }

        /**
         * Handles the response scenario
         *
         * @param call
         *            the related {@link Call} from the the response
         * @param response
         *            the {@link Response} object to get unfolded
         */
        @Override
        public void onResponse(Call<ResponseCommonDT> call, Response<ResponseCommonDT> response) {

            try {

                // A null body counts as a failure: the dialog is closed, the responseIsNull
                // message is shown, and the method returns before any getter is called on the
                // body.
                if (response.body() == null) {
                    progressDialog.dismiss();
                    CustomDialog.showCommonDialog(activity, activity.getString(R.string.responseIsNull));
                    return;
                }

                // An errorCode of "0" (case-insensitive) means success; because this branch is
                // entered only for "0", the ternary inside always produces the first font style
                // around the server message.
                if (response.body().getErrorCode().equalsIgnoreCase("0")) {

                    AlertDialog.Builder alertDialogBuilder = new AlertDialog.Builder(activity)
                            .setMessage(
                                    Html.fromHtml(response.body().getErrorCode().equalsIgnoreCase("0")
                                            ? "<u><font color='#32AC71'>" + response.body().getErrorMessage() + "</font></u>"
                                            : "<u><font color='#E7492E'>" + response.body().getErrorMessage() + "</font></u>"))
                            .setCancelable(false)

                            .setPositiveButton(activity.getResources().getString(R.string.ok),
                                    (dialog, which) -> {

                                        // NEW_TASK with CLEAR_TOP means that if a Workflow
                                        // activity is already in the task, the activities above
                                        // it, this screen included, are closed and it is brought
                                        // to the front.
                                        Intent i = new Intent(activity, Workflow.class);
                                        i.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
                                        activity.startActivity(i);
                                    });

                    // The success dialog is not cancelable, so leaving this screen only happens
                    // through the OK button; the progress dialog is closed after this, at the end
                    // of the try block.
                    alertDialogBuilder.show();

                } else {
                    // Any other errorCode shows the server's own error message in a common dialog.
                    progressDialog.dismiss();
                    CustomDialog.showCommonDialog(activity, response.body().getErrorMessage());

                }
                // Covers the success branch, which does not dismiss the progress dialog itself.
                if (progressDialog.isShowing()) {
                    progressDialog.dismiss();
                }
            } catch (Exception e) {
                // An exception while reading the body, for example a null errorCode, only closes
                // the dialog and prints the stack trace; the user sees no message.
                if (progressDialog.isShowing()) {
                    progressDialog.dismiss();
                }
                e.printStackTrace();
            }
        }
    }

    /**
     * Handles the detail fetch: on success it fills the activity's text views from the response,
     * otherwise it shows an error message, and on transport failure it hands the activity to
     * LogoutService.
     */
    static class DetailsCallback implements Callback<WorkflowDetailsDad44RespDT> {

        /**
         * a {@link WorkflowDetailsDad44} associated with this class
         */
        final WorkflowDetailsDad44 activity;

        /**
         * the related {@link ProgressDialog} associated with this class
         */
        final ProgressDialog progressDialog;

        /**
         * Initializes this class
         *
         * @param workflowDetailsDad44
         *            a {@link WorkflowDetailsDad44} to use
         * @param progressDialog
         *            the related {@link ProgressDialog} to use
         */
        DetailsCallback(WorkflowDetailsDad44 workflowDetailsDad44, ProgressDialog progressDialog) {
            this.activity = workflowDetailsDad44;
            this.progressDialog = progressDialog;
        }

        /**
         * Handles the failure scenario
         *
         * @param call
         *            the related {@link Call} from the the response
         * @param t
         *            the related {@link Throwable} from the the response
         */
        @Override
        public void onFailure(Call<WorkflowDetailsDad44RespDT> call, Throwable t) {

            // Unlike the update callback, a failure here shows no connection error dialog; the
            // activity is passed to LogoutService.kickedOut instead.
            if (progressDialog.isShowing()) {
                progressDialog.dismiss();
            }
            LogoutService.kickedOut(activity);
        }

        /**
         * Handles the response scenario
         *
         * @param call
         *            the related {@link Call} from the the response
         * @param response
         *            the {@link Response} object to get unfolded
         */
        @Override
        public void onResponse(Call<WorkflowDetailsDad44RespDT> call, Response<WorkflowDetailsDad44RespDT> response) {

            try {

                // Views are filled only when the body is present and its errorCode equals "0",
                // ignoring case.
                if (response.body() != null && response.body().getErrorCode().equalsIgnoreCase("0")) {

                    if (response.body() != null) {

                        // The four header fields and the reference number map null to "", so the
                        // views never show the text "null".
                        activity.functionNameTxt.setText(response.body().getActFunctionName() == null ? "" : response.body().getActFunctionName());
                        activity.createdByTxt.setText(response.body().getInitiatorClientID() == null ? "" : response.body().getInitiatorClientID());
                        activity.assignDateTxt.setText(response.body().getActRequstDate() == null ? "" : response.body().getActRequstDate());
                        activity.currentStatusTxt.setText(response.body().getActStatusDesc() == null ? "" : response.body().getActStatusDesc());

                        // A null or empty next-status description hides both the value and its
                        // label; otherwise only the text is set and both stay visible.
                        if (response.body().getActNextDesc() == null || response.body().getActNextDesc().equals("")) {

                            activity.nextStatusTxt.setVisibility(View.GONE);
                            activity.nextStatusLabel.setVisibility(View.GONE);

                        } else {

                            activity.nextStatusTxt.setText(response.body().getActNextDesc());

                        }
                        activity.referenceNumberTxt.setText(response.body().getActTransactionReference() == null ? "" : response.body().getActTransactionReference());
                        // These fields are passed straight to setText without a null check, unlike
                        // the header fields above.
                        activity.languageIndicatorTxt.setText(response.body().getLanIndDesc());
                        activity.customerTitleCodeTxt.setText(response.body().getTitleCodeDesc());
                        // The account number is joined from five parts with "/", e.g. branch "10",
                        // customer "123", currency "1", ledger "2", sub-account "0" gives
                        // "10/123/1/2/0"; by string concatenation, a null part appears as "null".
                        activity.accountNumberTxt.setText(response.body().getBranchCode() + "/" + response.body().getCustomerNo() + "/" + response.body().getCurrencyCode() + "/" + response.body().getLedCode() + "/" + response.body().getSubAcctCode());
                        activity.customerAddressLine1Txt.setText(response.body().getCustomerAddressLine1());
                        activity.customerAddressLine2Txt.setText(response.body().getCustomerAddressLine2());
                        activity.cityTxt.setText(response.body().getCityDesc());
                        activity.streetTxt.setText(response.body().getStreet());
                        activity.buildingNumberTxt.setText(response.body().getBuildNum());
                        activity.flatNumberTxt.setText(response.body().getFlatNum());
                        activity.distinguishAddressTxt.setText(response.body().getDistingAdd());

                        activity.postOfficeBoxNumberTxt.setText(response.body().getPostOfficeBoxNumber());
                        activity.postCodeTxt.setText(response.body().getPostCode());
                        activity.telephoneNumber1Txt.setText(response.body().getTelephoneNumber());
                        activity.telephoneNumber2Txt.setText(response.body().getTelephoneNumber2());

                        activity.mobileNumTxt.setText(response.body().getMobileNumber());
                        activity.faxNumberTxt.setText(response.body().getFaxNumber());
                        activity.eMailAddressTxt.setText(response.body().getEmail());
                        activity.secondNationalityTxt.setText(response.body().getSecondNatDesc());
                        activity.chequeBookCustomerNameTxt.setText(response.body().getChqBookCusName());

                        // A null IBAN shows as an empty string.
                        activity.ibanNumberTxt.setText((response.body().getIbanBban() != null ? response.body().getIbanBban() : ""));


                    }
                } else {
                    // Reached for a null body or a non-"0" errorCode; the message is
                    // responseIsNull in the first case and the server's error message in the
                    // second.
                    progressDialog.dismiss();
                    CustomDialog.showCommonDialog(activity, response.body() == null ? activity.getString(R.string.responseIsNull) : response.body().getErrorMessage());

                }
                // Covers the success path, which does not close the dialog inside its branch.
                if (progressDialog.isShowing()) {
                    progressDialog.dismiss();
                }
            } catch (Exception e) {
                // An exception while filling the views only closes the dialog and prints the stack
                // trace; views set before the exception keep their new text.
                if (progressDialog.isShowing()) {
                    progressDialog.dismiss();
                }
                e.printStackTrace();
            }
        }
    }
}

/*
 * Shows one workflow activity's payment details and lets the user approve, reject or hold it.
 * onCreate binds the views, reads the WorkflowDT passed in the intent, and calls
 * loadWorkflowDetails, which fetches the details and fills the text fields and the two list views,
 * sizing each list with fixListHeight. Each action button stores a status code and note in shared
 * fields, then calls updateWorkflowActivity, which sends them with the workflow's identifiers. On
 * success, a dialog sends the user back to the Workflow activity. The workflow field must be set
 * before either request runs, because both dereference it.
 */
package com.bratavik.mobile.workflow;

import android.app.AlertDialog;
import android.app.ProgressDialog;
import android.content.Intent;
import android.os.Bundle;
import android.text.Html;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ListAdapter;
import android.widget.ListView;

import com.bratavik.mib.R;
import com.bratavik.mobile.adapters.DAD50AccountsListAdapter;
import com.bratavik.mobile.adapters.DAD50BulkPaymentsListAdapter;
import com.bratavik.mobile.common.CustomDialog;
import com.bratavik.mobile.common.LogoutService;
import com.bratavik.mobile.common.MyRetrofit;
import com.bratavik.mobile.common.SessionManager;
import com.bratavik.mobile.design.TemplateMng;
import com.bratavik.mobile.ui.IButton;
import com.bratavik.mobile.ui.ITextView;
import com.bratavik.ws.datatransfer.ResponseCommonDT;
import com.bratavik.ws.datatransfer.workflow.WorkflowDT;
import com.bratavik.ws.datatransfer.workflow.WorkflowDetailsDad50RespDT;
import com.bratavik.ws.datatransfer.workflow.WorkflowDetailsReqDT;
import com.bratavik.ws.datatransfer.workflow.WorkflowUpdateReqDT;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class WorkflowDetailsDad50 extends TemplateMng {
    private static final String TAG = "WorkflowDetailsDad50";
    ITextView functionNameTxt;
    ITextView createdByTxt;
    ITextView assignDateTxt;
    ITextView currentStatusTxt;
    ITextView nextStatusTxt;
    ITextView referenceNumberTxt;
    ITextView nextStatusLabel;
    /**
     * Written by the button handlers just before updateWorkflowActivity reads them, so they always
     * hold the values of the most recently pressed button.
     */
    String actionStatus, note;
    ListView accountsListView, bulkListView;
    LinearLayout bulkPaymentsLy;
    /**
     * Set once in onCreate from the "DT" intent extra; both network methods read its process ID,
     * function code and activity ID without a null check.
     */
    private WorkflowDT workflow;

    public WorkflowDetailsDad50() {
        super(R.layout.workflow_detalis_dad_50, R.string.Page_title_display_activities);
    }

    /**
     * Builds the update request from the session values, the workflow's identifiers and the
     * current actionStatus and note. It passes the request through authMethod and sends it
     * asynchronously. The non-cancelable progress dialog blocks further taps until a callback
     * dismisses it.
     */
    final void updateWorkflowActivity() {
        final WorkflowDetailsDad50 dad = this;
        final ProgressDialog dialog = new ProgressDialog(this);
        dialog.setCancelable(false);
        dialog.setMessage(getResources().getString(R.string.loading));
        dialog.show();

        // The request takes language, client ID and customer number from the stored session map,
        // looked up by these exact keys.
        SessionManager sessionManager = new SessionManager(dad);
        HashMap<String, String> sessions = sessionManager.getSessionDetails();

        WorkflowUpdateReqDT workflowUpdateReqDT = new WorkflowUpdateReqDT();
        workflowUpdateReqDT.setLang(sessions.get("language"));
        workflowUpdateReqDT.setClientId(sessions.get("clientID"));
        workflowUpdateReqDT.setCustomerNo(sessions.get("customerNumber"));
        workflowUpdateReqDT.setSelectedProcessId(workflow.getProcessID());
        workflowUpdateReqDT.setSelectedFunCode(workflow.getActFunctionCode());
        workflowUpdateReqDT.setSelectedActivityId(workflow.getActivityID());
        workflowUpdateReqDT.setActionStatus(actionStatus);
        workflowUpdateReqDT.setSelectedNotes(note);

        // authMethod returns the request object for the given service path; the result is cast
        // back to the request type before being handed to updateActivityNew.
        WorkflowUpdateReqDT requestDT = (WorkflowUpdateReqDT) new MyRetrofit(dad).
                authMethod(workflowUpdateReqDT, "workflow/updateActivityNew", "");
        Call<ResponseCommonDT> call = MyRetrofit.getInstance().create(dad).
                updateActivityNew(requestDT);
        call.enqueue(new Callback<ResponseCommonDT>() {
            @Override
            public void onResponse(Call<ResponseCommonDT> call, final Response<ResponseCommonDT> response) {
                try {
                    if (response.body() != null) {
                        // An error code of "0" means success, compared case-insensitively; if
                        // getErrorCode() returned null, the resulting exception would land in the
                        // catch block, which only dismisses the progress dialog.
                        if (response.body().getErrorCode().equalsIgnoreCase("0")) {
                            final AlertDialog.Builder builder;
                            builder = new AlertDialog.Builder(dad);
                            // The server message is shown underlined in green in a non-cancelable
                            // dialog; its OK button starts Workflow with CLEAR_TOP, so an existing
                            // Workflow instance on the back stack is reused and the activities
                            // above it are finished.
                            builder.setMessage(Html.fromHtml(response.body().getErrorCode().equalsIgnoreCase("0") ? "<u><font color='#32AC71'>" + response.body().getErrorMessage() + "</font></u>" : "<u><font color='#E7492E'>" + response.body().getErrorMessage() + "</font></u>")).setCancelable(false).setPositiveButton(getResources().getString(R.string.ok), (dialog1, which) -> {
                                Intent intent = new Intent(dad, Workflow.class);
                                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
                                startActivity(intent);
                            });
                            AlertDialog alert = builder.create();
                            alert.show();
                        } else {
                            // On a non-zero error code, the progress dialog is dismissed before
                            // the server's error message is shown.
                            dialog.dismiss();
                            CustomDialog.showDialogError(dad, response.body().getErrorMessage());
                        }

                        // The success branch leaves the progress dialog open after showing the
                        // result dialog, so this check is what closes it in that case.
                        if (dialog.isShowing()) {
                            dialog.dismiss();
                        }
                    } else {
                        CustomDialog.showDialogError(dad, dad.getString(R.string.responseIsNull));
                        dialog.dismiss();
                    }
                } catch (Exception ex) {
                    // Any exception here is only printed to the log; the user sees no message
                    // beyond the progress dialog closing.
                    if (dialog.isShowing()) {
                        dialog.dismiss();
                    }
                    ex.printStackTrace();
                }
            }

            @Override
            public void onFailure(Call<ResponseCommonDT> call, Throwable t) {
                // A transport failure, such as no connection or a timeout, ends here: the dialog
                // closes and a generic connection error is shown instead of a server message.
                if (dialog.isShowing()) {
                    dialog.dismiss();
                }
                CustomDialog.showDialogFields(dad, R.string.connectionError);
                Log.e("onFailure >>>>", "Error RESPONSE:" + t.getMessage());
            }
        });
    }

    /**
     * Requests the details for this workflow and, on success, fills the header fields, the
     * bulk-payment summary and the accounts list. A null function code or process ID is sent as an
     * empty string. This call uses createFawateerConn rather than the create connection used by
     * the update.
     */
    void loadWorkflowDetails() {
        final WorkflowDetailsDad50 dad = this;
        final ProgressDialog dialog = new ProgressDialog(this);
        dialog.setMessage(getResources().getString(R.string.loading));
        dialog.setCancelable(false);
        dialog.show();

        WorkflowDetailsReqDT workflowDetailsReqDT = new WorkflowDetailsReqDT();
        workflowDetailsReqDT.setFunctionName(workflow.getActFunctionCode() == null ? "" : workflow.getActFunctionCode());
        workflowDetailsReqDT.setProcessID(workflow.getProcessID() == null ? "" : workflow.getProcessID());
        Log.e("reequest", "getDetailsDad50: " + workflow.getProcessID() + "   " + workflow.getActFunctionCode());

        WorkflowDetailsReqDT requestDT = (WorkflowDetailsReqDT) new MyRetrofit(dad).
                authMethod(workflowDetailsReqDT, "workflowDetails/getDetailsUMPayments", "");
        Call<WorkflowDetailsDad50RespDT> call = MyRetrofit.getInstance().createFawateerConn(dad).
                getDetailsUMPayments(requestDT);
        Log.e("workflow.java", "workflow Request: " + requestDT.toString());
        call.enqueue(new Callback<WorkflowDetailsDad50RespDT>() {
            @Override
            public void onResponse(Call<WorkflowDetailsDad50RespDT> call, Response<WorkflowDetailsDad50RespDT> response) {
                try {
                    if (response.body() != null) {
                        Log.e("workflow.java", "workflow Response:getDetailsDad50 " + response.body().toString());
                        // Every field below is filled only when the error code is "0"; any other
                        // code shows the server message through showCommonDialog instead.
                        if (response.body().getErrorCode().equalsIgnoreCase("0")) {
                            // These logs read getPaymentDt() after the error code is checked, so
                            // any exception here ends in the catch.
                            Log.e("workflow.java", "workflow Response:getPaymentDt " + response.body().getPaymentDt());
                            Log.e("workflow.java", "workflow Response:getRentalPayTypeDesc " + response.body().getPaymentDt().getRentalPayTypeDesc());
                            Log.e("workflow.java", "workflow Response:getAccArray " + response.body().getPaymentDt().getAccArray());
                            Log.e("workflow.java", "workflow Response:getNewBlkTab " + response.body().getPaymentDt().getNewBlkTab());
                            functionNameTxt.setText(response.body().getActFunctionName() == null ? "" : response.body().getActFunctionName());
                            createdByTxt.setText(response.body().getInitiatorClientID() == null ? "" : response.body().getInitiatorClientID());
                            assignDateTxt.setText(response.body().getActRequstDate() == null ? "" : response.body().getActRequstDate());
                            currentStatusTxt.setText(response.body().getActStatusDesc() == null ? "" : response.body().getActStatusDesc());
                            // A null or empty next-status description hides both the value and its
                            // label; nothing later makes them visible again.
                            if (response.body().getActNextDesc() == null || response.body().getActNextDesc().equals("")) {
                                nextStatusTxt.setVisibility(View.GONE);
                                nextStatusLabel.setVisibility(View.GONE);
                            } else
                                nextStatusTxt.setText(response.body().getActNextDesc());
                            referenceNumberTxt.setText(response.body().getActTransactionReference() != null ? response.body().getActTransactionReference() : "");

                            // Collects the pay method of each bulk row, in order, as the input for
                            // the per-method count below.
                            List<String> arrayList = new ArrayList<>();
                            for (int i = 0; i < response.body().getPaymentDt().getNewBlkTab().size(); i++) {
                                arrayList.add(response.body().getPaymentDt().getNewBlkTab().get(i).getPayMethod());
                            }

                            // Number of bulk payments per payment method
                            Map<String, Integer> count = new HashMap<>();
                            for (String name : arrayList) {
                                // A method seen for the first time starts at 1; for example,
                                // methods A, B, A give A=2 and B=1, and a null pay method is
                                // counted under a null key.
                                Integer c = count.get(name);
                                count.put(name, (c == null) ? 1 : c + 1);
                            }

                            for (Map.Entry<String, Integer> entry : count.entrySet()) {
                                Log.e(TAG, "Element: " + entry.getKey() + " occurs: " + entry.getValue() + " times");
                            }

                            // The bulk section is made visible only when at least one bulk row
                            // exists, and its adapter receives the counts map rather than the rows
                            // themselves.
                            if (count.size() > 0) {
                                bulkPaymentsLy.setVisibility(View.VISIBLE);
                                DAD50BulkPaymentsListAdapter bulkPaymentsListAdapter = new DAD50BulkPaymentsListAdapter(count);
                                bulkListView.setAdapter(bulkPaymentsListAdapter);
                                fixListHeight(bulkListView);
                            }

                            // The raw cast needs getAccArray() to return an ArrayList instance;
                            // any other List type would throw ClassCastException and end in the
                            // catch block.
                            DAD50AccountsListAdapter accountsListAdapter = new DAD50AccountsListAdapter(dad, (ArrayList) response.body().getPaymentDt().getAccArray());
                            accountsListView.setAdapter(accountsListAdapter);
                            fixListHeight(accountsListView);
                        } else {
                            dialog.dismiss();
                            CustomDialog.showCommonDialog(dad, response.body().getErrorMessage());
                        }

                        if (dialog.isShowing()) {
                            dialog.dismiss();
                        }
                    } else {
                        CustomDialog.showDialogError(dad, dad.getResources().getString(R.string.responseIsNull));
                        dialog.dismiss();
                    }
                } catch (Exception ex) {
                    if (dialog.isShowing()) {
                        dialog.dismiss();
                    }
                    ex.printStackTrace();
                }
            }

            @Override
            public void onFailure(Call<WorkflowDetailsDad50RespDT> call, Throwable t) {
                if (dialog.isShowing()) {
                    dialog.dismiss();
                }

                LogoutService.kickedOut(dad);
            }
        });
    }

    @Override
    public boolean fixListHeight(ListView listView) {
        ListAdapter adapter = listView.getAdapter();
        if (adapter != null) {
            int size = adapter.getCount();
            int listviewElementsheight = 0;

            for (int i = 0; i < size; i++) {
                View listItem = adapter.getView(i, null, listView);
                // A measure spec of 0 has mode UNSPECIFIED, so each row reports the height it
                // wants with no limit imposed.
                listItem.measure(0, 0);
                listviewElementsheight += listItem.getMeasuredHeight();
            }

            ViewGroup.LayoutParams params = listView.getLayoutParams();
            // The summed row height plus the dividers between rows, so every row is shown.
            params.height = listviewElementsheight + listView.getDividerHeight() * Math.max(size - 1, 0);
            listView.setLayoutParams(params);
            listView.requestLayout();
            return true;
        } else {
            return false;
        }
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
        nextStatusLabel = findViewById(R.id.nextStatusLabel);
        accountsListView = findViewById(R.id.accountsListView);
        bulkListView = findViewById(R.id.bulkListView);
        bulkPaymentsLy = findViewById(R.id.bulkPaymentsLy);
        // Nested scrolling is enabled on both lists so they cooperate with a scrolling parent
        // instead of competing with it for touch events.
        accountsListView.setNestedScrollingEnabled(true);
        bulkListView.setNestedScrollingEnabled(true);
        Intent intent = getIntent();

        // The "DT" extra must hold a serialized WorkflowDT; the cast fails if it holds another
        // type.
        workflow = (WorkflowDT) intent.getSerializableExtra("DT");

        // Loading starts before the buttons are wired; the buttons rely only on the workflow
        // field, not on the loaded details, so an action can be sent before the details arrive.
        loadWorkflowDetails();

        IButton approveBtn = findViewById(R.id.approveBtn);
        approveBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Approve, reject and hold send the status codes "1", "2" and "3" respectively,
                // each with a fixed English note.
                actionStatus = "1";
                note = "Approve from Mobile";
                updateWorkflowActivity();
            }
        });
        IButton rejectBtn = findViewById(R.id.rejectBtn);
        rejectBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                actionStatus = "2";
                note = "Reject from Mobile";
                updateWorkflowActivity();
            }
        });
        IButton holdBtn = findViewById(R.id.holdBtn);
        holdBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                actionStatus = "3";
                note = "Hold from Mobile";
                updateWorkflowActivity();
            }
        });

        // A user role of "3" hides all three action buttons, leaving the screen read-only; the
        // "userRole" extra must be present, because a missing one makes getStringExtra return null
        // and the equals call throw.
        if ((getIntent()).getStringExtra("userRole").equals("3")) {
            holdBtn.setVisibility(View.GONE);
            rejectBtn.setVisibility(View.GONE);
            approveBtn.setVisibility(View.GONE);
        }
    }
}

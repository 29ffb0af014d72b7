/*
 * Background task that sends a workflow activity status update over SOAP and shows the outcome in
 * a dialog. onPreExecute shows a non-cancelable progress dialog, doInBackground builds the request
 * from five positional parameters and calls the service, and onPostExecute hands the response to
 * onUpdateResult. onUpdateResult dismisses the progress dialog and shows the message. The activity
 * and the progressDialog and activitiesList fields are shared across these steps, and confirming
 * the result dialog opens the Workflow screen again.
 */
package com.bratavik.mobile.workflow;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.ProgressDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.AsyncTask;
import android.text.Html;

import com.bratavik.mib.R;
import com.bratavik.mobile.common.LogoutService;
import com.bratavik.mobile.common.SoapConnections;
import com.bratavik.ws.datatransfer.ResponseCommonDT;
import com.bratavik.ws.datatransfer.workflow.WorkflowUpdateReqDT;

@SuppressWarnings("unchecked")
public class BackgroundAsyncTaskUpdateStatus extends AsyncTask {

    Activity activity;
    private ProgressDialog progressDialog;

    /**
     * Holds the response of the last call, and if the call throws before this is assigned it keeps
     * its old value, so a failed first run returns null.
     */
    private ResponseCommonDT activitiesList;

    public BackgroundAsyncTaskUpdateStatus(Activity activity) {
        super();
        this.activity = activity;
    }

    /**
     * Expects at least five arguments, in order: process id, function code, activity id, action
     * status and notes. Null entries become empty strings, and fewer than five throws an exception
     * that the catch below handles like any other failure.
     */
    protected ResponseCommonDT updateStatus(Object... parm) {
        try {
            WorkflowUpdateReqDT request = new WorkflowUpdateReqDT();
            request.setSelectedProcessId(parm[0] == null ? "" : parm[0].toString());
            request.setSelectedFunCode(parm[1] == null ? "" : parm[1].toString());
            request.setSelectedActivityId(parm[2] == null ? "" : parm[2].toString());
            request.setActionStatus(parm[3] == null ? "" : parm[3].toString());
            request.setSelectedNotes(parm[4] == null ? "" : parm[4].toString());

            SoapConnections soapConnections = new SoapConnections(activity);

            activitiesList = soapConnections.updateActivity(request, "workflow/updateActivity");

            // After each reply, the error code and message go to LogoutService before the result
            // reaches the UI.
            LogoutService.kickedOut(activity, activitiesList.getErrorCode(), activitiesList.getErrorMessage());

        } catch (Exception e) {
            e.printStackTrace();
            // Any exception, whether from building the request or from the service call, is
            // reported to LogoutService with only the activity.
            LogoutService.kickedOut(activity);
        }
        return activitiesList;
    }

    /**
     * Runs on the UI thread via onPostExecute. The progress dialog is always dismissed; a null
     * result shows no result dialog.
     */
    protected void onUpdateResult(ResponseCommonDT activitiesList) {
        super.onPostExecute(activitiesList);
        progressDialog.dismiss();

        if (activitiesList != null) {
            String message = activitiesList.getErrorMessage();
            String code = activitiesList.getErrorCode();

            AlertDialog.Builder builder = new AlertDialog.Builder(activity);

            // Code "0" shows the message in green and any other code shows it in red, and both OK
            // buttons lead to the same Workflow screen.
            if (code.equalsIgnoreCase("0")) {
                builder.setMessage(Html.fromHtml("<u><font color='#32AC71'>" + message + "</font></u>"))
                        .setCancelable(false)
                        .setPositiveButton(activity.getResources().getString(R.string.ok),
                                new DialogInterface.OnClickListener() {
                                    @Override
                                    public void onClick(DialogInterface dialog, int id) {
                                        Intent i = new Intent(activity.getApplicationContext(), Workflow.class);
                                        // CLEAR_TOP closes any screens stacked above an existing
                                        // Workflow in the task, so the list comes back after the
                                        // update.
                                        i.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
                                        activity.startActivity(i);
                                    }
                                });
            } else {
                builder.setMessage(Html.fromHtml("<u><font color='#E7492E'>" + message + "</font></u>"))
                        .setCancelable(false)
                        .setPositiveButton(activity.getResources().getString(R.string.ok),
                                new DialogInterface.OnClickListener() {
                                    @Override
                                    public void onClick(DialogInterface dialog, int id) {
                                        Intent i = new Intent(activity.getApplicationContext(), Workflow.class);
                                        i.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
                                        activity.startActivity(i);
                                    }
                                });
            }
            builder.show();

        }
    }

    @Override
    protected Object doInBackground(Object[] parm) {
        return updateStatus(parm);
    }

    @Override
    protected void onPostExecute(Object activitiesList) {
        // The raw AsyncTask types make this cast necessary, and the value is whatever updateStatus
        // returned, which may be null.
        onUpdateResult((ResponseCommonDT) activitiesList);
    }

    @Override
    protected void onPreExecute() {
        super.onPreExecute();
        // The dialog is built here, on the UI thread just before the work starts, and
        // onUpdateResult depends on it having been set.
        progressDialog = new ProgressDialog(activity);
        progressDialog.setMessage(activity.getResources().getString(R.string.loading));
        progressDialog.setCancelable(false);
        progressDialog.show();
    }
}

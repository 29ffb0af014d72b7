package com.bratavik.mobile.workflow;

import android.app.AlertDialog;
import android.app.ProgressDialog;
import android.content.Intent;
import android.text.Html;
import android.util.Log;

import com.bratavik.mib.R;
import com.bratavik.mobile.common.CustomDialog;
import com.bratavik.ws.datatransfer.ResponseCommonDT;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Callback for the update request. It is responsible for dismissing the progress dialog that
 * updateWorkflowActivity shows.
 */
class WorkflowDetailsDad44$4 implements Callback<ResponseCommonDT> {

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
    WorkflowDetailsDad44$4(WorkflowDetailsDad44 workflowDetailsDad44, ProgressDialog progressDialog) {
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

        // Guarded so a dialog that is no longer showing is not dismissed again.
        if (progressDialog.isShowing()) {
            progressDialog.dismiss();
        }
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

            if (response.body() == null) {
                progressDialog.dismiss();
                CustomDialog.showCommonDialog(activity, activity.getString(R.string.responseIsNull));
                return;
            }

            // Error code "0" means success. Any other code shows the server's error message
            // instead.
            if (response.body().getErrorCode().equalsIgnoreCase("0")) {

                // The alert cannot be cancelled, so the user must press OK, which opens the
                // Workflow screen.
                AlertDialog.Builder alertDialogBuilder = new AlertDialog.Builder(activity)
                        .setMessage(
                                Html.fromHtml(response.body().getErrorCode().equalsIgnoreCase("0")
                                        ? "<u><font color='#32AC71'>" + response.body().getErrorMessage() + "</font></u>"
                                        : "<u><font color='#E7492E'>" + response.body().getErrorMessage() + "</font></u>"))
                        .setCancelable(false)

                        .setPositiveButton(activity.getResources().getString(R.string.ok),
                                (dialog, which) -> {

                                    Intent i = new Intent(activity, Workflow.class);
                                    // With CLEAR_TOP, if Workflow is already in the task, the
                                    // screens above it are closed, this one included. Back then
                                    // does not return to the activity that was just acted on.
                                    i.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
                                    activity.startActivity(i);
                                });

                alertDialogBuilder.show();

            } else {
                progressDialog.dismiss();
                CustomDialog.showCommonDialog(activity, response.body().getErrorMessage());

            }
            // On success the dialog is dismissed here, after the alert is shown. The error branch
            // has already dismissed it.
            if (progressDialog.isShowing()) {
                progressDialog.dismiss();
            }
        } catch (Exception e) {
            // An exception while reading the body still clears the progress dialog. The exception
            // itself is only printed.
            if (progressDialog.isShowing()) {
                progressDialog.dismiss();
            }
            e.printStackTrace();
        }
    }
}

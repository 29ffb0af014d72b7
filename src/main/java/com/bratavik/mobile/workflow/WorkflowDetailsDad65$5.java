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
 * Handles the update result. On success, a dialog's OK button returns to the Workflow list.
 */
class WorkflowDetailsDad65$5 implements Callback<ResponseCommonDT> {
    final WorkflowDetailsDad65 activity;
    final ProgressDialog progressDialog;

    WorkflowDetailsDad65$5(WorkflowDetailsDad65 dad, ProgressDialog progressDialog) {
        activity = dad;
        this.progressDialog = progressDialog;
    }

    @Override
    public void onResponse(Call<ResponseCommonDT> call, Response<ResponseCommonDT> response) {

        try {

            if (response.body() == null) {
                CustomDialog.showDialogError(activity,
                        activity.getString(R.string.responseIsNull));
            } else {

                if (response.body().getErrorCode().equalsIgnoreCase("0")) {

                    // The inner check always holds inside this branch, so the message always gets
                    // the green style.
                    AlertDialog dialogBuilder = new AlertDialog.Builder(activity)
                            .setMessage(Html.fromHtml(response.body().getErrorCode().equalsIgnoreCase("0")
                                    ? "<u><font color='#32AC71'>" + response.body().getErrorMessage() + "</font></u>"
                                    : "<u><font color='#E7492E'>" + response.body().getErrorMessage() + "</font></u>"))

                            .setCancelable(false)
                            .setPositiveButton(activity.getResources().getString(R.string.ok),
                                    (dialog, which) -> {
                                        Intent intent = new Intent(activity, Workflow.class);
                                        // CLEAR_TOP finishes this screen and any screen above an
                                        // existing Workflow instance, so Back does not return
                                        // here.
                                        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
                                        activity.startActivity(intent);
                                    }).create();

                    dialogBuilder.show();
                } else {
                    progressDialog.dismiss();
                    CustomDialog.showDialogError(activity,
                            response.body().getErrorMessage());
                }
            }

            // Closes the dialog on the success and null-body paths. The error branch has already
            // dismissed it.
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

    @Override
    public void onFailure(Call<ResponseCommonDT> call, Throwable t) {

        if (progressDialog.isShowing()) {
            progressDialog.dismiss();
        }
        // Unlike a failed detail load, a failed update keeps the session and only reports a
        // connection error.
        CustomDialog.showDialogFields(activity, R.string.connectionError);
        Log.e("onFailure >>>>", "Error RESPONSE:" + t.getMessage());
    }
}

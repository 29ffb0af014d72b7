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
 * Handles the decision reply. Success shows the server message and returns to Workflow. Otherwise
 * the error is shown.
 */
class WorkflowDetailsDad47$4 implements Callback<ResponseCommonDT> {
    final WorkflowDetailsDad47 activity;
    final ProgressDialog progressDialog;

    WorkflowDetailsDad47$4(WorkflowDetailsDad47 activity, ProgressDialog inProgressDialog) {
        this.activity = activity;
        this.progressDialog = inProgressDialog;
    }

    @Override
    public void onResponse(Call<ResponseCommonDT> call, Response<ResponseCommonDT> response) {
        try {
            if (response.body() != null) {
                // Error code "0" means success. Any other code shows the server's message instead.
                if (response.body().getErrorCode().equalsIgnoreCase("0")) {
                    AlertDialog.Builder builder = new AlertDialog.Builder(this.activity);
                    // Html.fromHtml renders the message as underlined, coloured text.
                    String message = response.body().getErrorCode().equalsIgnoreCase("0") ? "<u><font color='#32AC71'>" + response.body().getErrorMessage() + "</font></u>" : "<u><font color='#E7492E'>" + response.body().getErrorMessage() + "</font></u>";
                    // The dialog is not cancellable, so OK is the only way to leave it. Clear-top
                    // reuses an existing Workflow screen instead of stacking a new one.
                    builder.setMessage(Html.fromHtml(message)).setCancelable(false).setPositiveButton(this.activity.getResources().getString(R.string.ok), (dialog, which) -> {
                        Intent intent = new Intent(this.activity, Workflow.class);
                        // FLAG_ACTIVITY_CLEAR_TOP | FLAG_ACTIVITY_NEW_TASK
                        intent.addFlags(335544320);
                        this.activity.startActivity(intent);
                    });
                    builder.show();
                } else {
                    this.progressDialog.dismiss();
                    CustomDialog.showDialogError(this.activity, response.body().getErrorMessage());
                }
            } else {
                CustomDialog.showDialogError(this.activity, this.activity.getString(R.string.responseIsNull));
            }
            // Closes the progress dialog for the success and null-body paths, which did not close
            // it earlier.
            if (this.progressDialog.isShowing()) {
                this.progressDialog.dismiss();
            }
        } catch (Exception ex) {
            // An exception while building the reply dialog still closes the progress dialog.
            if (this.progressDialog.isShowing()) {
                this.progressDialog.dismiss();
            }
            ex.printStackTrace();
        }
    }

    @Override
    public void onFailure(Call<ResponseCommonDT> call, Throwable t) {
        if (this.progressDialog.isShowing()) {
            this.progressDialog.dismiss();
        }
        // Network failures show a generic connection error, because no server message exists.
        CustomDialog.showDialogFields(this.activity, R.string.connectionError);
        Log.e("onFailure >>>>", "Error RESPONSE:" + t.getMessage());
    }
}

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
 * Handles the reply to updateActivityNew. It closes the progress dialog that
 * updateWorkflowActivity() opened.
 */
class WorkflowDetailsDad43$4 implements Callback<ResponseCommonDT> {
    final WorkflowDetailsDad43 owner;
    final ProgressDialog dialog;

    WorkflowDetailsDad43$4(WorkflowDetailsDad43 dad, ProgressDialog dialog) {
        this.owner = dad;
        this.dialog = dialog;
    }

    @Override
    public void onFailure(Call<ResponseCommonDT> call, Throwable t) {
        if (this.dialog.isShowing()) {
            this.dialog.dismiss();
        }

        // Network failures show a generic connection error, not a server message.
        CustomDialog.showDialogFields(this.owner, R.string.connectionError);
        Log.e("onFailure >>>>", "Error RESPONSE:" + t.getMessage());
    }

    @Override
    public void onResponse(Call<ResponseCommonDT> call, Response<ResponseCommonDT> response) {
        try {
            if (response.body() == null) {
                this.dialog.dismiss();
                CustomDialog.showDialogError(this.owner, this.owner.getString(R.string.responseIsNull));
                return;
            }

            // Error code "0" means success, compared case-insensitively. Any other code shows the
            // server's own message.
            boolean isSuccess = response.body()
                    .getErrorCode().equalsIgnoreCase("0");

            if (isSuccess) {
                AlertDialog.Builder builder = new AlertDialog.Builder(this.owner);
                builder
                        .setMessage(Html
                                .fromHtml(isSuccess
                                        ? "<u><font color='#32AC71'>"
                                        + response.body()
                                        .getErrorMessage() + "</font></u>"
                                        : "<u><font color='#E7492E'>"
                                        + response.body()
                                        .getErrorMessage() + "</font></u>"))
                        .setCancelable(false)
                        .setPositiveButton(
                                this.owner.getResources().getString(R.string.ok),
                                (di, id) -> {
                                    // OK goes back to the Workflow screen. CLEAR_TOP drops the
                                    // screens above Workflow when it is already in the stack.
                                    Intent intent = new Intent(this.owner,
                                            Workflow.class);

                                    intent.addFlags(
                                            Intent.FLAG_ACTIVITY_NEW_TASK
                                                    | Intent.FLAG_ACTIVITY_CLEAR_TOP);

                                    this.owner.startActivity(intent);
                                });
                builder.show();
            } else {
                this.dialog.dismiss();
                CustomDialog.showDialogError(this.owner,
                        response.body().getErrorMessage());
            }

            // On the success path the progress dialog is still open at this point, and it closes
            // here.
            if (this.dialog.isShowing()) {
                this.dialog.dismiss();
            }
        } catch (Exception exception) {
            if (this.dialog.isShowing()) {
                this.dialog.dismiss();
            }

            exception.printStackTrace();
        }
    }
}

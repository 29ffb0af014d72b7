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
 * Handles the server's answer to an approve, reject or hold update.
 */
class WorkflowDetailsDad59$5 implements Callback<ResponseCommonDT> {
    final WorkflowDetailsDad59 screen ;
    final ProgressDialog progressDialog;
    WorkflowDetailsDad59$5(WorkflowDetailsDad59 dad, ProgressDialog progressDialog) {
        this.screen = dad;
        this.progressDialog = progressDialog;
    }

    @Override
    public void onFailure(Call<ResponseCommonDT> call, Throwable t) {

        if (progressDialog.isShowing()) {
            progressDialog.dismiss();
        }
        CustomDialog.showDialogFields(screen, R.string.connectionError);
        Log.e("onFailure >>>>", "Error RESPONSE:" + t.getMessage());
    }

    @Override
    public void onResponse(Call<ResponseCommonDT> call, Response<ResponseCommonDT> response) {
        try {


            // A null body shows the responseIsNull error and returns at once.
            if(response.body()==null){
                progressDialog.dismiss();
                CustomDialog.showDialogError(screen, screen.getString(R.string.responseIsNull));
                return;
            }
            if (response.body().getErrorCode().equalsIgnoreCase("0")) {

                AlertDialog.Builder builder = new AlertDialog.Builder(screen);
                // Only the "0" branch reaches here, so the message is always shown underlined in
                // the first colour.
                builder.setMessage(Html.fromHtml(response.body().getErrorCode().equalsIgnoreCase("0") ? "<u><font color='#32AC71'>"+response.body().getErrorMessage()+"</font></u>" : "<u><font color='#E7492E'>"+response.body().getErrorMessage()+"</font></u>"))
                        .setCancelable(false)
                        .setPositiveButton(screen.getResources().getString(R.string.ok), (dialog, which) -> {
                            Intent intent = new Intent(screen, Workflow.class);
                            // CLEAR_TOP returns to an already running Workflow screen and closes
                            // the screens above it, this one included, instead of stacking a new
                            // one.
                            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
                            screen.startActivity(intent);
                        });
                builder.show();


            } else {
                // A nonzero errorCode shows the server's message and keeps this screen open.
                progressDialog.dismiss();
                CustomDialog.showDialogError(screen, response.body().getErrorMessage());
            }
            if (progressDialog.isShowing()) {
                progressDialog.dismiss();
            }
        } catch (Exception e) {
            // Any exception still dismisses the dialog, which the user cannot cancel.
            if (progressDialog.isShowing()) {
                progressDialog.dismiss();
            }
            e.printStackTrace();
        }
    }

}

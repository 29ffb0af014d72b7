package com.bratavik.mobile.home.efawatercom;

import android.app.AlertDialog;
import android.app.ProgressDialog;
import android.content.DialogInterface;
import android.text.Html;

import com.bratavik.mib.R;
import com.bratavik.mobile.common.CustomDialog;
import com.bratavik.ws.datatransfer.ResponseCommonDT;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Handles the result of a request made from BulkPayment. progressDialog and payment are used
 * without null checks, so both must be set before the call is enqueued.
 */
class BulkPayment$2 implements Callback<ResponseCommonDT> {
    ProgressDialog progressDialog;
    BulkPayment payment;

    @Override
    public void onFailure(Call<ResponseCommonDT> call, Throwable t) {
        if (this.progressDialog.isShowing()) {
            this.progressDialog.dismiss();
        }
        CustomDialog.showDialogError(this.payment, this.payment.getString(R.string.generalError));
    }

    @Override
    public void onResponse(Call<ResponseCommonDT> call, Response<ResponseCommonDT> response) {
        try {
            // A missing body shows connectionError. A body without an error code shows the
            // server's own message.
            if (response.body() == null || response.body().getErrorCode() == null) {
                this.progressDialog.dismiss();
                CustomDialog.showDialogError(this.payment, response.body() == null ? this.payment.getResources().getString(R.string.connectionError) : response.body().getErrorMessage());
            } else {
                AlertDialog.Builder builder = new AlertDialog.Builder(this.payment);
                builder.setIcon(R.drawable.ic_action_info_outline);
                String message;
                // Code "0" shows the message in green. Any other code shows it in red.
                if (response.body().getErrorCode().equalsIgnoreCase("0")) {
                    message = "<u><font color='#32AC71'>" + response.body().getErrorMessage() + "</font></u>";
                } else {
                    message = "<u><font color='#E7492E'>" + response.body().getErrorMessage() + "</font></u>";
                }
                // The dialog cannot be cancelled, so the user must press OK, which recreates the
                // activity.
                builder.setMessage(Html.fromHtml(message)).setCancelable(false).setPositiveButton(this.payment.getResources().getString(R.string.ok), new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int which) {
                        BulkPayment$2.this.payment.recreate();
                    }
                });
                builder.show();
            }
            // Covers the else branch, which does not dismiss the progress dialog itself.
            if (this.progressDialog.isShowing()) {
                this.progressDialog.dismiss();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}

package com.bratavik.mobile.home.efawatercom;

import android.app.ProgressDialog;
import android.util.Log;

import com.bratavik.mib.R;
import com.bratavik.mobile.common.CustomDialog;
import com.bratavik.ws.efawatercom.BillInquiryRespDT;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Handles the inquiry reply. It fills the bill list on success, shows an error otherwise, and
 * closes the progress dialog.
 */
class EfawaterComInquiryActivity$6 implements Callback<BillInquiryRespDT> {
    final EfawaterComInquiryActivity activity;
    final ProgressDialog dialog;

    EfawaterComInquiryActivity$6(EfawaterComInquiryActivity activity, ProgressDialog dialog) {
        this.activity = activity;
        this.dialog = dialog;
    }

    @Override
    public void onFailure(Call<BillInquiryRespDT> call, Throwable t) {
        if (dialog.isShowing()) {
            dialog.dismiss();
        }
        Log.e("onFailure...", " getMessage:" + t.getMessage());
        CustomDialog.showDialogFields(activity, R.string.connectionError);
    }

    @Override
    public void onResponse(Call<BillInquiryRespDT> call, Response<BillInquiryRespDT> response) {

        try {
            if (response.body() != null) {
                // A null errorCode throws here and goes to the catch, which closes the dialog.
                if (response.body().getErrorCode().equalsIgnoreCase("0")) {
                    // On success with no bills, only the dialog closes. The list keeps its earlier
                    // rows and billInqList is not changed.
                    if (response.body().getWcBillInquiryList() == null || response.body().getWcBillInquiryList().size() <= 0) {
                        dialog.dismiss();
                    } else {
                        String errorMsg = " ";
                        if (response.body().getErrorMessage() != null) {
                            errorMsg = response.body().getErrorMessage();
                        }
                        String errorCode = response.body().getErrorCode();
                        // Stored on the activity because the adapter and the next screens read it
                        // from there.
                        activity.inqRefNo = response.body().getInqRefNo();
                        // Repeats the outer "0" check.
                        if (errorCode != null && errorCode.equalsIgnoreCase("0")) {/*success response*/

                            activity.billInqList = response.body();

                            MyEfawaterComBillsInqListAdapter billiInqListAdapter = new MyEfawaterComBillsInqListAdapter(activity, response.body().getWcBillInquiryList(), activity.billerCode, activity.billerDesc, activity.serviceType, activity.serviceTypeDesc, activity.billingNo, activity.inqRefNo);
                            activity.billsListView.setAdapter(billiInqListAdapter);
                            activity.fixListHeight(activity.billsListView);
                        } else {/*error response*/
                            CustomDialog.showDialogError(activity, errorMsg);
                        }
                        dialog.dismiss();
                    }

                } else {  /*Domain error code*/
                    assert response.body() != null;
                    // Any code other than "0" shows the server's message.
                    CustomDialog.showDialogError(activity, response.body().getErrorMessage());
                    dialog.dismiss();
                }

            } else {
                dialog.dismiss();
                CustomDialog.showDialogFields(activity, R.string.responseIsNull);
            }

            // Closes the dialog on any path that left it showing.
            if (dialog.isShowing()) {
                dialog.dismiss();
            }

        } catch (Exception e) {
            // Exceptions here, including those from a null error code, are logged and the dialog closes.
            Log.e(">>>>", "catch Exception......................................");
            e.printStackTrace();
            if (dialog.isShowing()) {
                dialog.dismiss();
            }
            CustomDialog.showDialogFields(activity, R.string.connectionError);
        }
    }
}

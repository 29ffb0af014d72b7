package com.bratavik.mobile.workflow;

import android.app.ProgressDialog;
import android.view.View;

import com.bratavik.mib.R;
import com.bratavik.mobile.common.CustomDialog;
import com.bratavik.mobile.common.LogoutService;
import com.bratavik.ws.datatransfer.workflow.WorkflowDetailsDad44RespDT;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Callback for the details request. It fills the activity's text views from the response.
 */
class WorkflowDetailsDad44$5 implements Callback<WorkflowDetailsDad44RespDT> {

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
    WorkflowDetailsDad44$5(WorkflowDetailsDad44 workflowDetailsDad44, ProgressDialog progressDialog) {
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

        // Guarded so a dialog that is no longer showing is not dismissed again.
        if (progressDialog.isShowing()) {
            progressDialog.dismiss();
        }
        // When the details request fails, the user is logged out. The update callback shows a
        // connection-error dialog instead.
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

            // Fields are filled only for error code "0". Other codes show the server's error
            // message.
            if (response.body() != null && response.body().getErrorCode().equalsIgnoreCase("0")) {

                if (response.body() != null) {

                    // Null header values are shown as empty text.
                    activity.functionNameTxt.setText(response.body().getActFunctionName() == null ? "" : response.body().getActFunctionName());
                    activity.createdByTxt.setText(response.body().getInitiatorClientID() == null ? "" : response.body().getInitiatorClientID());
                    activity.assignDateTxt.setText(response.body().getActRequstDate() == null ? "" : response.body().getActRequstDate());
                    activity.currentStatusTxt.setText(response.body().getActStatusDesc() == null ? "" : response.body().getActStatusDesc());

                    // A null or empty next status hides both the value and its label, so no blank
                    // row is shown.
                    if (response.body().getActNextDesc() == null || response.body().getActNextDesc().equals("")) {

                        activity.nextStatusTxt.setVisibility(View.GONE);
                        activity.nextStatusLabel.setVisibility(View.GONE);

                    } else {

                        activity.nextStatusTxt.setText(response.body().getActNextDesc());

                    }
                    activity.referenceNumberTxt.setText(response.body().getActTransactionReference() == null ? "" : response.body().getActTransactionReference());
                    // The values from here on are passed to setText as they come, with no null
                    // replacement.
                    activity.languageIndicatorTxt.setText(response.body().getLanIndDesc());
                    activity.customerTitleCodeTxt.setText(response.body().getTitleCodeDesc());
                    // Five parts joined with "/": for example branch 01, customer 123, currency
                    // 400, ledger 1 and sub-account 0 give "01/123/400/1/0". A null part appears
                    // as the text "null".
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

                    // A null IBAN is shown as empty text.
                    activity.ibanNumberTxt.setText((response.body().getIbanBban() != null ? response.body().getIbanBban() : ""));


                }
            } else {
                progressDialog.dismiss();
                CustomDialog.showCommonDialog(activity, response.body() == null ? activity.getString(R.string.responseIsNull) : response.body().getErrorMessage());

            }
            // On success the dialog is dismissed here. The error branch has already dismissed it.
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
}

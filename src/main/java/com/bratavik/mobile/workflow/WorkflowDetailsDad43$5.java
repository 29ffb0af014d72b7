package com.bratavik.mobile.workflow;

import android.app.ProgressDialog;
import android.util.Log;
import android.view.View;

import com.bratavik.mib.R;
import com.bratavik.mobile.common.CustomDialog;
import com.bratavik.mobile.common.LogoutService;
import com.bratavik.ws.datatransfer.workflow.WorkflowDetailsDad43RespDT;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Handles the details reply. It fills the text views and shows the sections that match the
 * instruction type and payment type.
 */
class WorkflowDetailsDad43$5 implements Callback<WorkflowDetailsDad43RespDT> {
    final WorkflowDetailsDad43 owner;
    final ProgressDialog dialog;

    WorkflowDetailsDad43$5(WorkflowDetailsDad43 dad, ProgressDialog dialog) {
        this.owner = dad;
        this.dialog = dialog;
    }

    @Override
    public void onFailure(Call<WorkflowDetailsDad43RespDT> call,
            Throwable t) {
        if (this.dialog.isShowing()) {
            this.dialog.dismiss();
        }

        // Any failure of the details call ends the session through LogoutService instead of just
        // showing a message.
        LogoutService.kickedOut(this.owner);
    }

    @Override
    public void onResponse(
            Call<WorkflowDetailsDad43RespDT> call,
            Response<WorkflowDetailsDad43RespDT> response) {
        try {
            Log.e("workflow.java",
                    "workflow Response: " + response.body());
            // Views are filled only when the error code is "0" (case-insensitive). Otherwise the
            // server message is shown.
            if (response.body() != null && response.body()
                    .getErrorCode().equalsIgnoreCase("0")) {
                if (response.body() != null) {
                    // These header fields turn null into "" so the text views never show the word
                    // null.
                    this.owner.functionNameTxt
                            .setText(response.body()
                                    .getActFunctionName() == null
                                            ? ""
                                            : response.body()
                                                    .getActFunctionName());
                    this.owner.createdByTxt
                            .setText(response.body()
                                    .getInitiatorClientID() == null
                                            ? ""
                                            : response.body()
                                                    .getInitiatorClientID());

                    this.owner.assignDateTxt
                            .setText(response.body()
                                    .getActRequstDate() == null
                                            ? ""
                                            : response.body()
                                                    .getActRequstDate());

                    this.owner.currentStatusTxt
                            .setText(response.body()
                                    .getActStatusDesc() == null
                                            ? ""
                                            : response.body()
                                                    .getActStatusDesc());

                    // A null or empty next status hides both the value and its label.
                    if (response.body()
                            .getActNextDesc() != null && !response.body()
                                    .getActNextDesc().equals("")) {
                        this.owner.nextStatusTxt
                                .setText(response.body()
                                        .getActNextDesc());
                    } else {
                        this.owner.nextStatusTxt.setVisibility(View.GONE);
                        this.owner.nextStatusLabel.setVisibility(View.GONE);
                    }

                    this.owner.referenceNumberTxt
                            .setText(response.body()
                                    .getActTransactionReference() != null
                                            ? response.body()
                                                    .getActTransactionReference()
                                            : "");

                    // Built from five parts joined by "/". For example, parts "1", "2", "3", "4",
                    // "5" give "1/2/3/4/5". A null part shows as the text null, because of string
                    // concatenation.
                    this.owner.standingInstructionAccountTxt
                            .setText(response.body()
                                    .getBranchCode() + "/"
                                    + response.body()
                                            .getCustomerNo()
                                    + "/"
                                    + response.body()
                                            .getCurrencyCode()
                                    + "/"
                                    + response.body()
                                            .getLedCode()
                                    + "/"
                                    + response.body()
                                            .getSubAcctCode());

                    // These fields are set as returned, with no "" fallback like the header fields
                    // above.
                    this.owner.standingInstructionTypeTxt
                            .setText(response.body()
                                    .getInsTypeDesc());
                    this.owner.paymentTypeTxt
                            .setText(response.body()
                                    .getPayTypeDesc());
                    this.owner.debitAccountTxt
                            .setText(response.body()
                                    .getDebAcct());
                    this.owner.debitIBANNumTxt
                            .setText(response.body()
                                    .getDebIbanBban());
                    this.owner.creditAccountTxt
                            .setText(response.body()
                                    .getCreAcct());
                    this.owner.creditIBANNumTxt
                            .setText(response.body()
                                    .getCreIbanBban());
                    // getInsType() and getPayType() must not be null. A null throws into the catch
                    // below, and every field after that point stays unset, remarks included. Types
                    // "1" and "2" share this section, "3" and "4" share the next one, and any
                    // other type shows neither.
                    if (response.body()
                            .getInsType().equalsIgnoreCase("1") || response.body()
                                    .getInsType().equalsIgnoreCase("2")) {
                        this.owner.firsSecondInstTypeLay
                                .setVisibility(View.VISIBLE);

                        this.owner.paymentFrequencyTxt
                                .setText(response.body()
                                        .getPayFreqDesc());
                        this.owner.firstPaymentDateTxt
                                .setText(response.body()
                                        .getFirstPayDate());
                        this.owner.paymentAmountTxt
                                .setText(response.body()
                                        .getFirstPayAmt());
                        this.owner.paymentAmountCurrTxt
                                .setText(response.body()
                                        .getCurDesc());
                        this.owner.secondPaymentDateTxt
                                .setText(response.body()
                                        .getSecPayDate());
                        // Within types 1 and 2, pay type "2" adds the total amount, "3" adds the
                        // upper limit and "4" adds the last payment date. Other pay types add
                        // nothing here.
                        if (response.body()
                                .getPayType().equalsIgnoreCase("2")) {
                            this.owner.payType2Lay
                                    .setVisibility(View.VISIBLE);
                            this.owner.totalAmountTxt
                                    .setText(response.body()
                                            .getTotAmt());
                            this.owner.totalAmountCurrTxt
                                    .setText(response.body()
                                            .getCurDesc());
                        }

                        if (response.body()
                                .getPayType().equalsIgnoreCase("3")) {
                            this.owner.payType3Lay
                                    .setVisibility(View.VISIBLE);
                            this.owner.upperLimitTxt
                                    .setText(response.body()
                                            .getUppLowLmt());
                            this.owner.upperLimitCurrTxt
                                    .setText(response.body()
                                            .getCurDesc());
                        }

                        if (response.body()
                                .getPayType().equalsIgnoreCase("4")) {
                            this.owner.payType4Lay
                                    .setVisibility(View.VISIBLE);
                            this.owner.lastPaymentDateTxt
                                    .setText(response.body()
                                            .getLastPayDate());
                        }
                    }

                    if (response.body()
                            .getInsType().equalsIgnoreCase("3") || response.body()
                                    .getInsType().equalsIgnoreCase("4")) {
                        this.owner.thirdForthInstTypeLay
                                .setVisibility(View.VISIBLE);
                        this.owner.firstPaymentDateTxt2
                                .setText(response.body()
                                        .getFirstPayDate());
                        this.owner.paymentAmountTxt2
                                .setText(response.body()
                                        .getFirstPayAmt());
                        this.owner.paymentAmountCurrTxt2
                                .setText(response.body()
                                        .getCurDesc());
                        // For types 3 and 4, only pay type "4" adds the last payment date.
                        if (response.body()
                                .getPayType().equalsIgnoreCase("4")) {
                            this.owner.payType44Lay
                                    .setVisibility(View.VISIBLE);
                            this.owner.lastPaymentDateTxt2
                                    .setText(response.body()
                                            .getLastPayDate());
                        }
                        // One shared label: type "3" reads as upper limit and type "4" as lower
                        // limit. The value comes from getUppLowLmt() in both cases.
                        if (response.body()
                                .getInsType().equalsIgnoreCase("3")) {
                            this.owner.uppLowLabel.setText(R.string.upperLimit);
                        }
                        if (response.body()
                                .getInsType().equalsIgnoreCase("4")) {
                            this.owner.uppLowLabel.setText(R.string.lowerLimit);
                        }
                        this.owner.upperLimitTxt2
                                .setText(response.body()
                                        .getUppLowLmt());
                        this.owner.upperLimitCurrTxt2
                                .setText(response.body()
                                        .getCurDesc());
                    }

                    // Remarks are filled for every instruction type.
                    this.owner.accountRemarksTxt
                            .setText(response.body()
                                    .getRemarks());
                    this.owner.creditAccountRemarksTxt
                            .setText(response.body()
                                    .getDrCrRemarks());
                }
            } else {
                // Error path: the progress dialog closes before the server message is shown.
                this.dialog.dismiss();
                CustomDialog.showDialogError(this.owner,
                        response.body() == null ? this.owner.getString(R.string.responseIsNull) : response.body()
                                .getErrorMessage());
            }

            // On the success path the progress dialog is still open, and it closes here once the
            // views are filled.
            if (this.dialog.isShowing()) {
                this.dialog.dismiss();
            }
        } catch (Exception e) {
            if (this.dialog.isShowing()) {
                this.dialog.dismiss();
            }
            e.printStackTrace();
            Log.e("3Account.java", "login Response: ");
        }
    }
}

/*
 * Shows the confirmation screen for a cheque book request and submits the request when the user
 * confirms. onCreate reads the fee request ("DT") and fee response ("ChequeDT") objects plus
 * display strings from the intent, fills the summary views, shows the fee line and OTP field when
 * needed, and wires the buttons. The confirm handler settles the password and calls submitRequest.
 * submitRequest merges session values, cheqDt and intent extras into a ChequeBookSuccReqDT, passes
 * it through SoapConnections.authMethod and sends the result with Retrofit. On error code "0" it
 * opens ChequeBookRequestSucc with the sent object and the display extras.
 */
package com.bratavik.mobile.home.services.chequebook;

import android.app.ProgressDialog;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.appcompat.app.AlertDialog;

import com.google.android.material.textfield.TextInputLayout;
import com.bratavik.mib.R;
import com.bratavik.mobile.common.CustomDialog;
import com.bratavik.mobile.common.MyRetrofit;
import com.bratavik.mobile.common.SessionManager;
import com.bratavik.mobile.common.SoapConnections;
import com.bratavik.mobile.design.TemplateMng;
import com.bratavik.mobile.ui.IButton;
import com.bratavik.mobile.ui.ITextView;
import com.bratavik.ws.datatransfer.ResponseCommonDT;
import com.bratavik.ws.datatransfer.chequebook.ChequeBookFeesReqDT;
import com.bratavik.ws.datatransfer.chequebook.ChequeBookFeesRespDT;
import com.bratavik.ws.datatransfer.chequebook.ChequeBookSuccReqDT;

import java.util.HashMap;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class ChequeBookRequestConf extends TemplateMng {

    private static final String TAG = "ChequeBookRequestConf";

    IButton backButton;
    ITextView errorMessagesTxt;
    IButton confirmButton;
    private TextInputLayout transLayout;
    /**
     * paswordLabel is set only when the OTP field is shown and is used as the error text when the
     * field is left empty. transferPasswordStr is set by the confirm handler just before
     * submitRequest.
     */
    private String paswordLabel, transferPasswordStr;
    /**
     * Assigned in onCreate from the "DT" extra, so submitRequest, which reads account number,
     * cheque book code and count from it, only works after onCreate.
     */
    private ChequeBookFeesReqDT cheqDt;

    public ChequeBookRequestConf() {
        super(R.layout.cheque_book_requst_conf, R.string.Page_title_chq_book_req, true);
    }

    /**
     * Runs asynchronously: it returns once the call is queued, and the screen reacts in the
     * Retrofit callbacks, which Retrofit on Android delivers on the main thread.
     */
    void submitRequest(final String pass) {
        final ProgressDialog dialog = new ProgressDialog(this);
        // Not cancelable, so the user cannot dismiss it and tap confirm again while a request is
        // in flight.
        dialog.setCancelable(false);
        dialog.setMessage(getResources().getString(R.string.loading));
        dialog.show();

        ChequeBookSuccReqDT chequeBookSuccReqDT = new ChequeBookSuccReqDT();
        SessionManager session = new SessionManager(getApplicationContext());
        // Session values are read under the keys "language" and "clientID".
        HashMap<String, String> mp = session.getSessionDetails();
        chequeBookSuccReqDT.setLang(mp.get("language"));
        chequeBookSuccReqDT.setClientId(mp.get("clientID"));
        chequeBookSuccReqDT.setAccountNumber(cheqDt.getAccountNumber());
        chequeBookSuccReqDT.setChequeBookCode(cheqDt.getChequeBookCode());
        chequeBookSuccReqDT.setNumOfChequeBookTxt(cheqDt.getNumOfChequeBookTxt());
        chequeBookSuccReqDT.setChequeBookModelFlag("1");
        // Receiver name and branch code come straight from the intent extras, not from cheqDt.
        chequeBookSuccReqDT.setReceiverName(getIntent().getStringExtra("receiverName"));
        chequeBookSuccReqDT.setBranchCode(getIntent().getStringExtra("branchCode"));
        // pass is an empty string when the server does not require an OTP.
        chequeBookSuccReqDT.setTraPassword(pass);

        SoapConnections soap = new SoapConnections(this);
        // authMethod gets the request and the service path. Its result, cast back, is both the
        // object sent and the one handed to the success screen.
        final ChequeBookSuccReqDT signedDt1 = (ChequeBookSuccReqDT) soap.authMethod(chequeBookSuccReqDT, "chqBooks/newRequest", "");


        retrofit2.Call<ResponseCommonDT> call = MyRetrofit.getInstance().create(ChequeBookRequestConf.this).chequeBookRequest(signedDt1);
        call.enqueue(new Callback<ResponseCommonDT>() {
            @Override
            public void onFailure(Call<ResponseCommonDT> call, Throwable t) {
                // The dialog may already be gone, so it is dismissed only if still showing.
                if (dialog.isShowing()) {
                    dialog.dismiss();
                }

                CustomDialog.showDialogFields(ChequeBookRequestConf.this, R.string.connectionError);
                Log.e("onFailure... ", "getMessage:" + t.getMessage());
            }

            @Override
            public void onResponse(Call<ResponseCommonDT> call, Response<ResponseCommonDT> response) {
                try {
                    if (response.body() != null) {
                        // Error code "0", compared case-insensitively, means success. A null error
                        // code throws here and ends in the catch block, which only dismisses the
                        // dialog.
                        if (response.body().getErrorCode().equalsIgnoreCase("0")) {
                            Intent i = new Intent(getApplicationContext(), ChequeBookRequestSucc.class);
                            Bundle bundle = new Bundle();
                            // Read back by ChequeBookRequestSucc under the same "DT" key as a
                            // ChequeBookSuccReqDT.
                            bundle.putSerializable("DT", signedDt1);
                            i.putExtras(bundle);
                            i.putExtra("AccountDesc", getIntent().getStringExtra("AccountDesc"));
                            i.putExtra("AccountNumber", getIntent().getStringExtra("AccountNumber"));
                            i.putExtra("chequeBookDesc", getIntent().getStringExtra("chequeBookDesc"));
                            i.putExtra("branchName", getIntent().getStringExtra("branchName"));
                            // The server's message is passed even on success; the next screen
                            // shows it in its success dialog.
                            i.putExtra("errorMessage", response.body().getErrorMessage());
                            startActivity(i);
                        } else {
                            CustomDialog.showDialogError(ChequeBookRequestConf.this, response.body().getErrorMessage());
                            // A null server message is shown as empty text instead of the literal
                            // "null".
                            errorMessagesTxt.setText(response.body().getErrorMessage() == null ? "" : response.body().getErrorMessage());
                            dialog.dismiss();
                        }
                    } else {
                        dialog.dismiss();
                        errorMessagesTxt.setText(R.string.responseIsNull);
                        CustomDialog.showDialogFields(ChequeBookRequestConf.this, R.string.responseIsNull);
                    }
                    // Only the success branch reaches this point with the dialog still showing;
                    // this closes it after the next screen is started.
                    if (dialog.isShowing()) {
                        dialog.dismiss();
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                    if (dialog.isShowing()) {
                        dialog.dismiss();
                    }
                }
            }
        });
    }


    @Override
    public void onBackPressed() {
        super.onBackPressed();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        errorMessagesTxt = (ITextView) findViewById(R.id.errorMessagesTxt);

        LinearLayout passwordLayout = (LinearLayout) findViewById(R.id.passwordLayout);


        transLayout = (TextInputLayout) findViewById(R.id.layoutTraPass);
        ImageButton otpHint = (ImageButton) findViewById(R.id.otpHint);
        ITextView accountNameTV = (ITextView) findViewById(R.id.accountNameTV);
        ITextView accountNumberTV = (ITextView) findViewById(R.id.accountNumberTV);
        ITextView chequeBookTV = (ITextView) findViewById(R.id.chequeBookTV);
        ITextView NoOfChequeBookTV = (ITextView) findViewById(R.id.NoOfChequeBookTV);
        ITextView collectionBranchTV = (ITextView) findViewById(R.id.collectionBranchTV);
        ITextView receiverNameTV = (ITextView) findViewById(R.id.receiverNameTV);

        // The "ChequeDT" extra must be present: toString is called at once, so a missing extra
        // throws during onCreate.
        ChequeBookFeesRespDT cbdt = (ChequeBookFeesRespDT) getIntent().getSerializableExtra("ChequeDT");
        Log.e(TAG, "onCreate: cbdt is " + cbdt.toString());

        cheqDt = (ChequeBookFeesReqDT) getIntent().getSerializableExtra("DT");

        accountNameTV.setText(getIntent().getStringExtra("AccountDesc"));
        accountNumberTV.setText(cheqDt.getAccountNumber());
        chequeBookTV.setText(getIntent().getStringExtra("chequeBookDesc"));
        NoOfChequeBookTV.setText(cheqDt.getNumOfChequeBookTxt());
        collectionBranchTV.setText(getIntent().getStringExtra("branchName"));
        receiverNameTV.setText(getIntent().getStringExtra("receiverName"));

        ITextView feesAmountTV = (ITextView) findViewById(R.id.feesAmountTV);
        RelativeLayout feesLay = (RelativeLayout) findViewById(R.id.feesLay);
        // The fee line is hidden by default. It shows only when the commission is non-null and not
        // "0". For example, "0" stays hidden, while "5" shows the msgChequeFees1 text, " 5 ", then
        // the msgChequeFees2 text.
        feesLay.setVisibility(View.GONE);

        if (cbdt.getCommission() != null && !cbdt.getCommission().equalsIgnoreCase("0")) {
            feesLay.setVisibility(View.VISIBLE);
            feesAmountTV.setText(getResources().getString(R.string.msgChequeFees1) + " " + cbdt.getCommission() + " " + getResources().getString(R.string.msgChequeFees2));
        }

        boolean smsFlag = getIntent().getBooleanExtra("smsFlag", false);
        boolean emailFlag = getIntent().getBooleanExtra("emailFlag", false);
        Log.e(TAG, "onCreate: smsFlag = " + smsFlag + " emailFlag = " + emailFlag);
        Log.e(TAG, "onCreate: cbdt.getOtpFlag() " + cbdt.getOtpFlag());
        // The OTP field is shown only when a delivery channel (SMS or email) is set and the
        // server's OTP flag is true. If the flag is true but neither channel is set, neither
        // branch runs: the layout keeps its layout-file visibility and paswordLabel stays null.
        // The confirm handler still demands an OTP, because it checks only the flag.
        if ((smsFlag || emailFlag) && cbdt.getOtpFlag()) {
            passwordLayout.setVisibility(View.VISIBLE);
            paswordLabel = getString(R.string.otp_hint_desc);

            transLayout.setHint(getResources().getString(R.string.otp_password_label));
            otpHint.setOnClickListener(new View.OnClickListener() {

                @Override
                public void onClick(View v) {
                    AlertDialog.Builder dialog = new AlertDialog.Builder(ChequeBookRequestConf.this);
                    dialog.setTitle(R.string.otp_password_label);
                    dialog.setMessage(R.string.otp_hint_desc);
                    // The single OK button just closes the hint dialog.
                    dialog.setNegativeButton(R.string.ok, (di, i) -> di.cancel());
                    dialog.show();
                }
            });
        } else if (!cbdt.getOtpFlag()) {
            passwordLayout.setVisibility(View.GONE);
        }

        backButton = (IButton) findViewById(R.id.backBtn);
        backButton.setOnClickListener((view) -> {
            onBackPressed();
        });


        confirmButton = (IButton) findViewById(R.id.chequeBookSucc);
        // With the OTP flag on, a non-empty OTP is required. Otherwise the error is shown on
        // transLayout, focus moves to the field, and nothing is submitted. With the flag off, an
        // empty password is sent.
        confirmButton.setOnClickListener((view) -> {
            if (cbdt.getOtpFlag()) {
                if (otpField.getText() != null && otpField.length() > 0) {
                    transferPasswordStr = otpField.getText().toString();
                } else {
                    transLayout.setError(paswordLabel);
                    otpField.requestFocus();
                    return;
                }
            } else if (!cbdt.getOtpFlag()) {
                transferPasswordStr = "";
            }
            submitRequest(transferPasswordStr);

        });
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        finish();
    }

}

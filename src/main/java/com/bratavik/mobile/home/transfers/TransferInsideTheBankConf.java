/*
 * Shows the confirmation step of a transfer within the bank and, after the user enters a password,
 * sends the final transfer. onCreate reads the confirmation request ("traDT") and the server's
 * confirmation response ("traDTResp") from the intent and fills the views from them, so both
 * extras must be present. It also picks the password hint and the empty-field error from the
 * SMS/email flags and the response's OTP flag. On submit the button is hidden and the inner task
 * builds a final request from the confirmation request, the session branch code and intent extras,
 * then calls the SOAP service. Error code "0" opens the success screen and finishes this one; any
 * other result shows an error and brings the button back.
 */
package com.bratavik.mobile.home.transfers;

import android.app.ProgressDialog;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.os.AsyncTask;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.ImageButton;
import android.widget.LinearLayout;

import androidx.appcompat.app.AlertDialog;
import androidx.core.content.ContextCompat;

import com.google.android.material.textfield.TextInputLayout;
import com.bratavik.mib.R;
import com.bratavik.mobile.common.CustomDialog;
import com.bratavik.mobile.common.LogoutService;
import com.bratavik.mobile.common.MyBase;
import com.bratavik.mobile.common.SessionManager;
import com.bratavik.mobile.common.SoapConnections;
import com.bratavik.mobile.design.TemplateMng;
import com.bratavik.mobile.ui.AccountBox;
import com.bratavik.mobile.ui.IButton;
import com.bratavik.mobile.ui.IEditText;
import com.bratavik.mobile.ui.ITextView;
import com.bratavik.ws.datatransfer.transfers.TransInsideConfReqDT;
import com.bratavik.ws.datatransfer.transfers.TransInsideConfRespDT;
import com.bratavik.ws.datatransfer.transfers.TransInsideSuccReqDT;
import com.bratavik.ws.datatransfer.transfers.TransInsideSuccRespDT;

import java.util.HashMap;

public class TransferInsideTheBankConf extends TemplateMng {

    private static final String TAG = "TransferInsideTheBankCo";
    IButton backBtn;
    TextInputLayout transLayout;
    IButton insideBankTransferSucc;
    ITextView errorMessagesTxt;
    String accountName;
    /**
     * Request from the previous step. The inner task copies most of its fields into the final
     * request, and onCreate shows its remarks and beneficiary names.
     */
    TransInsideConfReqDT transferDT;
    /**
     * Server confirmation response. It supplies the shown debit account, amounts, rate and
     * currencies, and the credit account and IBAN passed on to the success screen.
     */
    TransInsideConfRespDT transInsideConfRespDt;
    String beneficiaryCatDesc;
    IButton showBenDetailsBtn;
    LinearLayout beefDetailIsHideLay;
    LinearLayout beefDetailIsShowLay;
    private ImageButton otpHint;
    private IEditText transferPassword;
    /**
     * Error text set under the password field when it is submitted empty. onCreate picks it: the
     * OTP hint text in OTP mode, otherwise the transferConfirmCancel string.
     */
    String paswordLabel;

    public TransferInsideTheBankConf() {
        super(R.layout.transfer_inside_bank_conf_activity, R.string.Page_title_trans_inside_bank,true);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        errorMessagesTxt = findViewById(R.id.errorMessagesTxt);
        transferDT = (TransInsideConfReqDT) getIntent().getSerializableExtra("traDT");
        transInsideConfRespDt = (TransInsideConfRespDT) getIntent().getSerializableExtra("traDTResp");
        Log.e(TAG, "onCreate: transInsideConfRespDt resp " + transInsideConfRespDt);
        otpHint = findViewById(R.id.otpHint);

        transLayout = findViewById(R.id.layoutTraPass);
        boolean smsFlag = getIntent().getBooleanExtra("smsFlag",false);
        boolean emailFlag = getIntent().getBooleanExtra("emailFlag",false);
        Log.e(TAG, "onCreate: smsFlag = "+smsFlag+" emailFlag = "+emailFlag );
        // OTP mode needs at least one notification channel and the response's OTP flag. For
        // example, smsFlag true, emailFlag false and getOtpFlag() true give the OTP hint, label
        // and info button. Both flags false, or OTP flag false, fall back to the transfer-password
        // hint.
        if (smsFlag||emailFlag){
            if(transInsideConfRespDt.getOtpFlag()){
                // The info button is made visible and given its dialog only in OTP mode. The other
                // branches leave it untouched.
                otpHint.setVisibility(View.VISIBLE);
                paswordLabel = getString(R.string.otp_hint_desc);
                transLayout.setHint(getResources().getString(R.string.otp_password_label));
                otpHint.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        AlertDialog.Builder builder = new AlertDialog.Builder(TransferInsideTheBankConf.this);
                        builder.setTitle(R.string.otp_password_label);
                        builder.setMessage(R.string.otp_hint_desc);
                        builder.setNegativeButton(R.string.ok, (dialog, which) -> dialog.cancel());
                        builder.show();
                    }
                });
            }else {
                transLayout.setHint(getResources().getString(R.string.transPassword_hint));
                paswordLabel = getString(R.string.transferConfirmCancel);
            }
        }else {
            transLayout.setHint(getResources().getString(R.string.transPassword_hint));
            paswordLabel = getString(R.string.transferConfirmCancel);
        }
        // The from-account box takes its name from the "fromAccountName" extra and its number from
        // the server response.
        AccountBox accountBox = findViewById(R.id.fromAccountLay);
        accountName =getIntent().getStringExtra("fromAccountName");
        Log.e(TAG, "onCreate: accountName " + accountName);
        accountBox.setAccountNameTView(accountName);
        transferDT.getDebitAccount();
        accountBox.setAccountNumberTView(transInsideConfRespDt.getDebitAccount());

        ITextView amountTView = findViewById(R.id.amountTView);
        // The amount, exchange rate and target amount strings are trimmed, so the response is
        // expected to carry non-null values for them. The currency descriptions are set as they
        // are.
        amountTView.setText(transInsideConfRespDt.getTransferAmountFormatted().trim());

        ITextView currencyTView = findViewById(R.id.currencyTView);
        currencyTView.setText(transInsideConfRespDt.getDebitCurrencyDescription());

        ITextView exchangeReteTV = findViewById(R.id.exchangeReteTV);
        exchangeReteTV.setText(transInsideConfRespDt.getExchangeRate().trim());

        ITextView targetAmountTView = findViewById(R.id.targetAmountTView);
        targetAmountTView.setText(transInsideConfRespDt.getTargetAmount().trim());

        ITextView targetCurrencyTView = findViewById(R.id.targetCurrencyTView);
        targetCurrencyTView.setText(transInsideConfRespDt.getCreditCurrencyDescription());

        ITextView remarkTView = findViewById(R.id.remarkTView);
        remarkTView.setText(transferDT.getRemarks());
        ITextView benfName = findViewById(R.id.benefName);
        benfName.setText(transferDT.getBeneficiaryName());

        ITextView benefNameTV = findViewById(R.id.benefNameTV);
        benefNameTV.setText(transferDT.getBeneficiaryName());

        ITextView benefNickNameTV = findViewById(R.id.benefNickNameTV);
        benefNickNameTV.setText(transferDT.getBeneficiaryNick());

        ITextView benefAccountIBAN = findViewById(R.id.benefAccountIBAN);
        ITextView benefAccountIBANTV = findViewById(R.id.benefAccountIBANTV);

        // A flag of "1" in any case means the beneficiary was entered by IBAN, so the response's
        // IBAN/BBAN is shown. A null flag or any other value shows the credit account number. The
        // collapsed and expanded views get the same value.
        if (transferDT.getAddByAcctIbanFlag()!=null&&transferDT.getAddByAcctIbanFlag().equalsIgnoreCase("1")) {
            benefAccountIBAN.setText(transInsideConfRespDt.getCreditIbanBban());
            benefAccountIBANTV.setText(transInsideConfRespDt.getCreditIbanBban());
        }else {
            benefAccountIBAN.setText(transInsideConfRespDt.getCreditAccount());
            benefAccountIBANTV.setText(transInsideConfRespDt.getCreditAccount());
        }

        ITextView beneficiaryTypeTV = findViewById(R.id.beneficiaryTypeTV);
        // A missing category description becomes a single space. The same value is kept in
        // beneficiaryCatDesc so it can be forwarded to the success screen.
        beneficiaryTypeTV.setText(getIntent().getStringExtra("beneficiaryCatDesc")==null?" ":getIntent().getStringExtra("beneficiaryCatDesc"));
        beneficiaryCatDesc=getIntent().getStringExtra("beneficiaryCatDesc")!=null?getIntent().getStringExtra("beneficiaryCatDesc"): " ";


        beefDetailIsHideLay=findViewById(R.id.benfDetaisIsHideLay);
        beefDetailIsShowLay=findViewById(R.id.benfDetaisIsShowLay);
        showBenDetailsBtn=findViewById(R.id.showBenDetailsBtn);
        // Swaps which beneficiary layout is visible and switches the button image to match. If
        // neither layout is visible, a click changes nothing.
        showBenDetailsBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (beefDetailIsHideLay.getVisibility()==View.VISIBLE)
                {
                    beefDetailIsHideLay.setVisibility(View.GONE);
                    beefDetailIsShowLay.setVisibility(View.VISIBLE);
                    Drawable img = ContextCompat.getDrawable(TransferInsideTheBankConf.this, R.drawable.img_show_details);
                    showBenDetailsBtn.setBackground(img);
                }else if (beefDetailIsShowLay.getVisibility()==View.VISIBLE)
                {
                    beefDetailIsHideLay.setVisibility(View.VISIBLE);
                    beefDetailIsShowLay.setVisibility(View.GONE);
                    Drawable img = ContextCompat.getDrawable(TransferInsideTheBankConf.this, R.drawable.img_hide_details);
                    showBenDetailsBtn.setBackground(img);
                }
            }
        });

         transferPassword = findViewById(R.id.transferPasswordET);

        backBtn = findViewById(R.id.backBtn);
        backBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                backBtn.setBackgroundResource(R.drawable.pressed_button);
                onBackPressed();
            }
        });

        insideBankTransferSucc = findViewById(R.id.insideBankTransferSucc);
        insideBankTransferSucc.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                insideBankTransferSucc.setBackgroundResource(R.drawable.pressed_button);
                //send request to the server
                if (transferPassword != null && transferPassword.getText() != null && transferPassword.getText().length() > 0) {
                    String pass = transferPassword.getText().toString();
                    // The button is hidden so the transfer cannot be submitted a second time while
                    // the request runs. It is shown again if the transfer fails.
                    insideBankTransferSucc.setVisibility(View.GONE);
                    // The password is the task's only parameter. The task reads everything else
                    // from this activity's fields.
                    new BackgroundAsyncTask(TransferInsideTheBankConf.this).execute(pass);
                 } else {
                    transLayout.setError(paswordLabel);
                    transferPassword.requestFocus();
                }

            }
        });
    }


    /**
     * Runs the final transfer call on a background thread. A non-cancelable progress dialog is
     * created in onPreExecute, which runs first on the main thread. The dialog is dismissed on
     * every path that reports a result.
     */
    private class BackgroundAsyncTask extends AsyncTask<String, Object, TransInsideSuccRespDT> {

        private ProgressDialog progressDialog;
        private TransInsideSuccRespDT lists;
        private TransInsideSuccReqDT transferReqDT;

        /**
         * Activity used as context for the session, the SOAP connection, dialogs and navigation.
         * As an inner class, the task also reads the outer fields directly.
         */
        TransferInsideTheBankConf conf;

        BackgroundAsyncTask(TransferInsideTheBankConf conf) {
            this.conf = conf;
        }

        @Override
        protected TransInsideSuccRespDT doInBackground(String... params) {
            try {
                // The branch code comes from the session map and the other fields come from the
                // confirmation request. The password is passed through MyBase.encode before it is
                // set.
                HashMap<String, String> user = new SessionManager(conf).getSessionDetails();
                transferReqDT = new TransInsideSuccReqDT();
                transferReqDT.setBranchCode(user.get("branchCode"));
                transferReqDT.setDebitAccount(transferDT.getDebitAccount());
                transferReqDT.setCreditAccount(transferDT.getCreditAccount());
                transferReqDT.setTransferAmount(transferDT.getTransferAmount());
                transferReqDT.setCreditIbanBban(transferDT.getCreditIbanBban());
                transferReqDT.setTransPassword(MyBase.encode(params[0]));
                transferReqDT.setBeneficiaryName(transferDT.getBeneficiaryName());
                transferReqDT.setBeneficiaryNick(transferDT.getBeneficiaryNick());
                transferReqDT.setNewBenfFlag(transferDT.getNewBenfFlag());
                transferReqDT.setSaveBeneficiary(transferDT.getSaveBeneficiary());
                transferReqDT.setAddByAcctIbanFlag(transferDT.getAddByAcctIbanFlag());
                transferReqDT.setRemarks(transferDT.getRemarks());
                // Currency and beneficiary category come from intent extras, not from the request
                // object.
                transferReqDT.setTransferCurrency(conf.getIntent().getStringExtra("currencyCode"));
                transferReqDT.setBeneficiaryCat(conf.getIntent().getStringExtra("BeneficiaryCat"));


                SoapConnections soapConnections = new SoapConnections(conf);
                // The placeholder is replaced by the service's return value on the next statement,
                // so lists holds whatever the service returns, null included.
                lists = new TransInsideSuccRespDT();
                lists = soapConnections.successTransferInsideTheBank(transferReqDT,
                        "transfers/successTransferInsideTheBank");

            } catch (Exception e) {
                // On any exception the result is cleared, the dialog is dismissed and
                // LogoutService.kickedOut is called with the activity.
                lists = null;
                progressDialog.dismiss();
                e.printStackTrace();
                LogoutService.kickedOut(conf);
            }
            // If the SOAP call itself throws, lists is null, so onPostExecute takes the
            // null-response path.
            return lists;
        }


        @Override
        protected void onPostExecute(TransInsideSuccRespDT result) {
            super.onPostExecute(result);
            if (result != null) {
                // Error code "0" means success. Any other code puts the server's message in the
                // error text and in a dialog, and shows the submit button again so the user can
                // retry.
                if (result.getErrorCode().equals("0")) {
                    Intent next;
                    next = new Intent(conf, TransferInsideTheBankSuccess.class);
                    Bundle data = new Bundle();
                    data.putSerializable("traDTsResp", result);
                    // The success screen reads the remarks, beneficiary names and IBAN flag from
                    // this request object. It gets the credit account and IBAN from the response
                    // separately, as the "creditAcc" and "CreditIban" extras.
                    transferReqDT.setCreditAccount(transferDT.getCreditAccount());
                    data.putSerializable("traDT",transferReqDT);
                    next.putExtras(data);
                    next.putExtra("fromAccountName",accountName);
                    next.putExtra("errorMessage",result.getErrorMessage());
                    next.putExtra("beneficiaryCatDesc",beneficiaryCatDesc);
                    next.putExtra("creditAcc",transInsideConfRespDt.getCreditAccount());
                    next.putExtra("CreditIban",transInsideConfRespDt.getCreditIbanBban());
                    conf.startActivity(next);
                    // finish() is called on the outer activity, so this confirmation screen does
                    // not stay in the back stack behind the success screen.
                    finish();
                } else {
                    progressDialog.dismiss();
                        errorMessagesTxt.setText(result.getErrorMessage());
                        CustomDialog.showDialogError(conf, result.getErrorMessage());
                        insideBankTransferSucc.setVisibility(View.VISIBLE);
                    }
                progressDialog.dismiss();
                } else {
                    // A null result, from an exception or from the service itself, shows the
                    // generic null-response dialog and restores the submit button.
                    progressDialog.dismiss();
                    insideBankTransferSucc.setVisibility(View.VISIBLE);
                    CustomDialog.showDialogFields(conf, R.string.responseIsNull);
            }
        }

        @Override
        protected void onPreExecute() {
            super.onPreExecute();
            progressDialog = new ProgressDialog(conf);
            progressDialog.setMessage(conf.getResources().getString(R.string.loading));
            progressDialog.setCancelable(false);
            progressDialog.show();
        }
    }
}

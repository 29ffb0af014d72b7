/*
 * Shows one bill picked on the previous screen and lets the user confirm and submit its payment.
 * onCreate copies the bill and its context strings from the launching intent into fields, fills
 * the labels, and pre-fills the amount with the bill's transaction amount. The submit button runs
 * validation; if it passes, the button hides itself and submitBillPayment runs. submitBillPayment
 * builds a request from the stored fields, the session and today's date, then sends it
 * asynchronously. A success response opens BillsPaymentSuccess with the same context plus the
 * response, and every failure path shows an error and makes the button visible again.
 */
package com.bratavik.mobile.home.palpay;

import android.app.ProgressDialog;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.View;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.bratavik.mib.R;
import com.bratavik.mobile.common.CustomDialog;
import com.bratavik.mobile.common.MyRetrofit;
import com.bratavik.mobile.common.SessionManager;
import com.bratavik.mobile.common.SoapConnections;
import com.bratavik.mobile.design.TemplateMng;
import com.bratavik.mobile.ui.IButton;
import com.bratavik.mobile.ui.ITextView;
import com.bratavik.ws.datatransfer.palestinepay.PaymentListDT;
import com.bratavik.ws.datatransfer.palestinepay.PaymentSuccReqDT;
import com.bratavik.ws.datatransfer.palestinepay.PaymentSuccRespDT;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.Locale;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class BillsPaymentConfirmation extends TemplateMng {
    private static final String TAG = "BillsPaymentConfirmatio";
    TextInputEditText amountET;
    /**
     * Copied from same-named intent extras in onCreate, then forwarded both into the payment
     * request and to the success screen, so they must be set before any submit.
     */
    String companyCode,companyDesc,billRefNumCode,billRefNumDesc,requestNum,accountNum;
    private TextInputLayout amountLay;
    /**
     * The bill received under the "bill" extra. Its transaction amount is the upper bound checked
     * in validation, and its invoice number and amount also go into the request.
     */
    private PaymentListDT respDT;
    /**
     * partPayFlag holds the intent value; "1" leaves the amount field editable, and anything else
     * locks it.
     */
    private String accumulativeAmount,partPayFlag;
    public BillsPaymentConfirmation() {
        super(R.layout.pay_bills_conf, R.string.bills_payment);
    }

    /**
     * Precondition: onCreate has filled the fields and validation has passed, because this method
     * reads respDT and the typed amount without checking them again.
     */
    final void submitBillPayment() {
        // Non-cancellable, so the user cannot dismiss it; each callback branch is responsible for
        // closing it.
        final ProgressDialog dialog = new ProgressDialog(this);
        dialog.setCancelable(false);
        dialog.setMessage(getResources().getString(R.string.loading));
        dialog.show();
        // Only the "clientName" and "branchCode" entries of the session map are used below.
        HashMap<String, String> userDetails = new SessionManager(this).getSessionDetails();
        SoapConnections soapConnections = new SoapConnections(this);
        PaymentSuccReqDT paymentSuccReqDT = new PaymentSuccReqDT();


        Date c = Calendar.getInstance().getTime();


        // Locale.US keeps the digits ASCII whatever the device language; the same string is sent
        // as the transaction date and later shown on the success screen.
        SimpleDateFormat df = new SimpleDateFormat("yyyy-MM-dd", Locale.US);
        String formattedDate = df.format(c);


        paymentSuccReqDT.setUserName(userDetails.get("clientName"));
        paymentSuccReqDT.setAccountNumber(accountNum);
        paymentSuccReqDT.setBillNickname(billRefNumDesc);
        paymentSuccReqDT.setBranchCode(userDetails.get("branchCode"));
        paymentSuccReqDT.setCompanyId(companyCode);
        // The due amount is the text the user typed, while the transaction amount set below is the
        // bill's own amount; a partial payment of 20 on a 50.00 bill sends "20" and "50.00".
        paymentSuccReqDT.setDueAmount(amountET.getText().toString());
        paymentSuccReqDT.setInvoceNum(respDT.getInvoceNum());
        paymentSuccReqDT.setRequestNo(requestNum);
        paymentSuccReqDT.setTransactionAmount(respDT.getTransAmount());
        paymentSuccReqDT.setTransactionDate(formattedDate);

        // The request passes through authMethod together with the service path and a code string,
        // and the object it returns, cast back to the request type, is what gets sent.
        paymentSuccReqDT = (PaymentSuccReqDT) soapConnections.authMethod(paymentSuccReqDT, "palPay/getPaymentSubmit", "M25PAL30");
        Log.e(TAG, "getSecCode: request " + paymentSuccReqDT);

        Call<PaymentSuccRespDT> call = MyRetrofit.getInstance().create(this).getPaymentSubmit(paymentSuccReqDT);
        // Retrofit on Android runs these callbacks on the main thread, which is why they can touch
        // views directly.
        call.enqueue(new Callback<PaymentSuccRespDT>() {
            @Override
            public void onFailure(Call<PaymentSuccRespDT> call, Throwable t) {
                if (dialog.isShowing()) {
                    dialog.dismiss();
                }
                // Brings back the button that the click handler hid, so the user can retry.
                findViewById(R.id.submitBTN).setVisibility(View.VISIBLE);
                CustomDialog.showDialogError(BillsPaymentConfirmation.this, BillsPaymentConfirmation.this.getString(R.string.generalError));
                Log.e("onFailure... ", "getMessage:" + t.getMessage());
            }

            @Override
            public void onResponse(Call<PaymentSuccRespDT> call, Response<PaymentSuccRespDT> response) {

                try {
                    // Retrofit gives a null body for non-2xx responses, so an HTTP error status
                    // ends here with the generic null-response message.
                    if (response.body() == null) {
                        findViewById(R.id.submitBTN).setVisibility(View.VISIBLE);
                        CustomDialog.showDialogError(BillsPaymentConfirmation.this, getString(R.string.responseIsNull));
                        if (dialog.isShowing()) {
                            dialog.dismiss();
                        }
                        return;
                    }
                    Log.e(TAG, "onResponse: (response.body() " + response.body());
                    String errorCode = response.body().getErrorCode();
                    // Error code "0" means the payment went through; any other code shows the
                    // server's own message. A null code throws here and falls into the catch
                    // below.
                    if (errorCode.equalsIgnoreCase("0")) {
                        Log.e(TAG, "onResponse: (response.body() " + response.body());
                        Intent intent = new Intent(BillsPaymentConfirmation.this, BillsPaymentSuccess.class);

                        // The whole response travels as a Serializable under "DT" and is merged
                        // into the intent at putExtras; the success screen reads the same keys.
                        Bundle data = new Bundle();
                        data.putSerializable("DT",response.body());
                        intent.putExtra("companyDesc",companyDesc);
                        intent.putExtra("companyCode",companyCode);
                        intent.putExtra("billRefNumDesc",billRefNumDesc);
                        intent.putExtra("billRefNumCode",billRefNumCode);
                        intent.putExtra("requestNum",requestNum);
                        intent.putExtra("accountNum",accountNum);
                        intent.putExtra("formattedDate",formattedDate);
                        // The success screen shows this typed amount, not an amount taken from the
                        // response.
                        intent.putExtra("amount",amountET.getText().toString());

                        intent.putExtras(data);
                        startActivity(intent);
                    } else {
                        dialog.dismiss();
                        findViewById(R.id.submitBTN).setVisibility(View.VISIBLE);
                        CustomDialog.showDialogError(BillsPaymentConfirmation.this, response.body().getErrorMessage());
                    }
                    // On the success path the dialog is still open and closes here after the next
                    // screen starts. On the error path it was already dismissed, so this check
                    // skips.
                    if (dialog.isShowing()) {
                        dialog.dismiss();
                    }
                } catch (Exception e) {
                    // Any exception while handling the response ends here: the dialog closes and
                    // the button returns, but no message is shown.
                    if (dialog.isShowing()) {
                        dialog.dismiss();
                    }
                    findViewById(R.id.submitBTN).setVisibility(View.VISIBLE);
                    e.printStackTrace();
                    Log.e("Error Exception $$$$$$", "Error Exception $$$$$$........");
                }
            }
        });

    }


    /**
     * Returns true only for a positive amount that does not exceed the bill's transaction amount;
     * otherwise it sets an error on the layout. For a bill of 50.00, entries 0 and 60 are
     * rejected, while 20 and 50 are accepted. Text that is not a number is rejected with the same
     * error as a zero amount.
     */
    final Boolean validation() {
        try {
        if (amountET.getText() == null || amountET.getText().toString().equals("")) {
            amountLay.setError(getResources().getString(R.string.empty_field_vali));
        } else if (Double.parseDouble(amountET.getText().toString()) <= Double.parseDouble("0")) {
            amountLay.setError(getResources().getString(R.string.bills_pay_amt_zero_vali));
        }
        else if (Double.parseDouble(amountET.getText().toString()) > Double.parseDouble(respDT.getTransAmount())) {
            // If the bill's own transaction amount is not a number, parsing it throws too and
            // reaches the catch below.
            amountLay.setError(getResources().getString(R.string.bills_pay_amt_vali));
        } else {
            return true;
        }
        } catch (NumberFormatException e) {
            // Covers both an unparseable typed amount and an unparseable bill amount.
            amountLay.setError(getResources().getString(R.string.bills_pay_amt_zero_vali));
        }
        return false;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        amountLay = findViewById(R.id.amountLay);
        amountET = findViewById(R.id.amountET);
        ITextView errorMessagesTxt = findViewById(R.id.errorMessagesTxt);
        ITextView companyTV = findViewById(R.id.companyTV);
        ITextView nicknameTV = findViewById(R.id.nicknameTV);
        ITextView payFromTV = findViewById(R.id.payFromTV);
        ITextView serviceTV = findViewById(R.id.serviceTV);
        ITextView lastPayDateTV = findViewById(R.id.lastPayDateTV);
        ITextView invoiceAmtTV = findViewById(R.id.invoiceAmtTV);
        ITextView billNumTV = findViewById(R.id.billNumTV);

        // "bill" must hold a PaymentListDT, since several labels and the pre-filled amount read
        // from it right away.
        respDT = (PaymentListDT) getIntent().getSerializableExtra("bill");
        companyDesc = getIntent().getStringExtra("companyDesc");
        companyCode = getIntent().getStringExtra("companyCode");
        billRefNumDesc = getIntent().getStringExtra("billRefNumDesc");
        billRefNumCode = getIntent().getStringExtra("billRefNumCode");
        requestNum = getIntent().getStringExtra("requestNum");
        accountNum = getIntent().getStringExtra("accountNum");
        partPayFlag = getIntent().getStringExtra("partPayFlag");

        companyTV.setText(companyDesc);
        nicknameTV.setText(billRefNumDesc);
        payFromTV.setText(accountNum);
        serviceTV.setText(requestNum);
        lastPayDateTV.setText(respDT.getTransDate());
        invoiceAmtTV.setText(respDT.getTransAmount());
        billNumTV.setText(respDT.getInvoceNum());
        // Pre-filling the full amount means submitting unchanged pays the whole bill, and it
        // passes validation because an amount equal to the bill is allowed.
        amountET.setText(respDT.getTransAmount());
        // Amount is editable only when partial payment is allowed
        if(!partPayFlag.equals("1")){
            // Removing the key listener blocks typing but keeps the pre-filled value. partPayFlag
            // must be present in the intent, since equals is called on it.
            amountET.setKeyListener(null);
        }

        IButton submitBTN = findViewById(R.id.submitBTN);
        submitBTN.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (validation()) {
                    // Hiding the button before sending stops a second tap from submitting twice
                    // while the request is in flight.
                    submitBTN.setVisibility(View.GONE);
                    submitBillPayment();
                }
            }
        });
    }
}

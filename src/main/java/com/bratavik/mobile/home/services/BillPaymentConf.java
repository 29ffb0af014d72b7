/*
 * Shows a bill payment for confirmation before it is sent. The views are filled from Intent
 * extras: the request and response objects, the company, service, account and beneficiary names,
 * and an error code and message. The submit button needs a non-empty transfer password before it
 * runs BillPaymentConfBackgroundAsyncTask. That task reads billReqDT, transferPasswordET,
 * accountNameTView, companyName, serviceName and errorMessagesTxt straight from this activity.
 * While the screen is resumed, a broadcast receiver copies an SMS body from sender "MIB" into the
 * otpPassword view.
 */
package com.bratavik.mobile.home.services;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.graphics.Color;
import android.os.Bundle;
import android.view.View;

import com.bratavik.mib.R;
import com.bratavik.mobile.design.TemplateMng;
import com.bratavik.mobile.ui.IButton;
import com.bratavik.mobile.ui.IEditText;
import com.bratavik.mobile.ui.ITextView;
import com.bratavik.ws.datatransfer.billspayment.BillPaymentConfReqDT;
import com.bratavik.ws.datatransfer.billspayment.BillPaymentConfRespDT;

public class BillPaymentConf extends TemplateMng {

    String companyName;
    String serviceName;
    private String accountName;
    ITextView accountNameTView;

    private ITextView amount;
    IButton backBtn;
    private String billBenName;
    private String billBenNo;
    /**
     * billReqDT is the request passed in from the previous screen, and the background task writes
     * the transfer password into it before sending. billRespDT is only read here for the amount,
     * and the task forwards it to the success screen.
     */
    BillPaymentConfReqDT billReqDT;
    BillPaymentConfRespDT billRespDT;

    ITextView errorMessagesTxt;

    private BroadcastReceiver receiver;
    private boolean receiverRegistered;
    private IntentFilter intentFilter;
    private ITextView accountNumberTView;
    private ITextView beneficiaryNameTextView;
    private ITextView beneficiaryNumberTextView;
    private ITextView companyNameTxt;
    private ITextView serviceNameTxt;
    IEditText transferPasswordET;
    private IButton done;

    public BillPaymentConf() {
        super(R.layout.bill_payment_conf, R.string.Page_title_bill_payments);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);


        // Receiver that fills in the OTP from an incoming SMS
        intentFilter = new IntentFilter("com.bratavik.sms");
        intentFilter.addAction("SMS_RECEIVED_ACTION");

        receiver = new BroadcastReceiver() {
            @Override
            public void onReceive(Context context, Intent intent) {

                // The OTP view is looked up on each broadcast. Text is set only when both extras
                // are present and the sender equals "MIB" exactly, which is case-sensitive. A null
                // body becomes an empty string.
                ITextView otpPassword = findViewById(R.id.otpPassword);

                if (intent.hasExtra("senderNum") && intent.hasExtra("sms")) {

                    String senderNum = intent.getExtras().getString("senderNum");

                    if (senderNum.equals("MIB")) {

                        String sms = intent.getExtras().getString("sms") == null ? "" : intent.getExtras().getString("sms");
                        otpPassword.setText(sms);
                    }
                }
            }
        };

        // The keys differ in case ("billReqDT" and "BillRespDT"). BillPaymentSuccess reads the
        // same spellings, and the task writes them that way.
        billReqDT = (BillPaymentConfReqDT) getIntent().getSerializableExtra("billReqDT");
        billRespDT = (BillPaymentConfRespDT) getIntent().getSerializableExtra("BillRespDT");

        companyName = getIntent().getStringExtra("companyName");
        serviceName = getIntent().getStringExtra("serviceName");
        accountName = getIntent().getStringExtra("accountName");
        billBenName = getIntent().getStringExtra("billBenName");
        billBenNo = getIntent().getStringExtra("billBenNo");
        errorMessagesTxt = findViewById(R.id.errorMessagesTxt);
        String errorCode = getIntent().getStringExtra("errorCode");

        // Any code other than "0" (compared ignoring case) shows the passed message. With "0", the
        // view keeps its layout text.
        if (!errorCode.equalsIgnoreCase("0")) {
            String errorMessage = getIntent().getStringExtra("errorMessage");
            errorMessagesTxt.setText(errorMessage);
        }
        companyNameTxt = findViewById(R.id.companyNameTxt);
        serviceNameTxt = findViewById(R.id.serviceNameTxt);
        accountNameTView = findViewById(R.id.accountNameTView);
        accountNumberTView = findViewById(R.id.accountNumberTView);
        beneficiaryNameTextView = findViewById(R.id.beneficiaryNameTextView);
        beneficiaryNumberTextView = findViewById(R.id.beneficiaryNumberTextView);
        amount = findViewById(R.id.amount);
        transferPasswordET = findViewById(R.id.transferPasswordET);

        this.companyNameTxt.setText(companyName);
        this.serviceNameTxt.setText(serviceName);
        this.accountNameTView.setText(accountName);
        // The account number comes from the request object, not from an extra.
        this.accountNumberTView.setText(billReqDT.getAccountNo());
        this.beneficiaryNameTextView.setText(billBenName == null ? "" : billBenName);
        this.beneficiaryNumberTextView.setText(billBenNo == null ? "" : billBenNo);

        // Both parts are trimmed and joined with one space, so " 1,250.00" and "USD " give
        // "1,250.00 USD". A null formatted amount gives " USD".
        String formattedAmount = "";
        // format the transfered amount
        if (billRespDT.getFormattedTransAmount() != null) {
            formattedAmount = billRespDT.getFormattedTransAmount();
        }
        this.amount.setText(formattedAmount.trim() + " " + billRespDT.getCurrencyDesc().trim());
        this.done = findViewById(R.id.submitBillPayment);

        this.done.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                // A null or empty password shows the mandatory-field message and returns before
                // any task is created, so no request is sent.
                if ((transferPasswordET.getText() == null) || transferPasswordET.getText().toString().equals("")) {
                    errorMessagesTxt.setText(R.string.transferPasswordMandatory);
                    errorMessagesTxt.setTextColor(Color.parseColor("#127331"));
                    return;
                }
                // A new task is created on each tap because an AsyncTask instance can execute only
                // once. The task's non-cancelable progress dialog then covers the screen until the
                // result arrives.
                BillPaymentConfBackgroundAsyncTask loadBillTask = new BillPaymentConfBackgroundAsyncTask(
                        BillPaymentConf.this);
                loadBillTask.execute();
            }
        });

        backBtn = findViewById(R.id.backBtn);

        backBtn.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                backBtn.setBackgroundResource(R.drawable.pressed_button);
                Intent in;
                in = new Intent(getApplicationContext(), BillPayment.class);
                in.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
                onBackPressed();
            }
        });
    }

    /**
     * Stops SMS delivery while the screen is not in the foreground. The registration flag stops a
     * second pause from unregistering twice.
     */
    @Override
    public void onPause() {
        if (receiverRegistered) {
            unregisterReceiver(receiver);
            receiverRegistered = false;
        }
        super.onPause();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Registers for the "SMS_RECEIVED_ACTION" action only. Setting the flag lets onPause
        // unregister once for each registration.
        intentFilter = new IntentFilter("SMS_RECEIVED_ACTION");
        registerReceiver(receiver, intentFilter);
        receiverRegistered = true;
    }
}

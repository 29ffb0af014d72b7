/*
 * Shows the outcome of a bill payment from the extras that BillPaymentConfBackgroundAsyncTask puts
 * on its Intent, using the same keys as the confirmation screen. It always shows the received
 * message, and colors it only when the error code is "0". It then repeats the company, service,
 * account, beneficiary and amount details. The back button returns through onBackPressed.
 */
package com.bratavik.mobile.home.services;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.view.View;

import com.bratavik.mib.R;
import com.bratavik.mobile.design.TemplateMng;
import com.bratavik.mobile.ui.IButton;
import com.bratavik.mobile.ui.ITextView;
import com.bratavik.ws.datatransfer.billspayment.BillPaymentConfReqDT;
import com.bratavik.ws.datatransfer.billspayment.BillPaymentConfRespDT;

public class BillPaymentSuccess extends TemplateMng {

    private String companyName;
    private String serviceName;
    private String accountName;

    private ITextView amount;
    IButton back;
    private String billBenName;
    private String billBenNo;
    private BillPaymentConfReqDT billReqDT;
    private BillPaymentConfRespDT billRespDT;

    private ITextView errorMessagesTxt;
    private ITextView accountNumberTView;
    private ITextView beneficiaryNameTextView;
    private ITextView beneficiaryNumberTextView;
    private ITextView companyNameTxt;
    private ITextView serviceNameTxt;

    private ITextView accountNameTView;

    public BillPaymentSuccess() {
        super(R.layout.bill_payment_success, R.string.Page_title_bill_payments);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // "billReqDT" and "BillRespDT" differ in case. They must match the keys the background
        // task puts in its bundle.
        billReqDT = (BillPaymentConfReqDT) getIntent().getSerializableExtra(
                "billReqDT");
        billRespDT = (BillPaymentConfRespDT) getIntent().getSerializableExtra(
                "BillRespDT");

        companyName = getIntent().getStringExtra("companyName");
        serviceName = getIntent().getStringExtra("serviceName");
        accountName = getIntent().getStringExtra("accountName");
        // The background task does not put "billBenName" or "billBenNo", so when this screen is
        // opened from it these are null. The null checks below then show empty text.
        billBenName = getIntent().getStringExtra("billBenName");
        billBenNo = getIntent().getStringExtra("billBenNo");
        errorMessagesTxt = findViewById(R.id.errorMessagesTxt);

        String errorCode = getIntent().getStringExtra("errorCode");

        // For any code other than "0", the message keeps the layout's text color. Because the task
        // opens this screen only on "0", the color is applied whenever it is launched from there.
        if (errorCode.equalsIgnoreCase("0")) {
            this.errorMessagesTxt.setTextColor(Color.parseColor("#127331"));
        }

        String errorMessage = getIntent().getStringExtra(
                "errorMessage");
        errorMessagesTxt.setText(errorMessage);

        companyNameTxt = findViewById(R.id.companyNameTxt);
        serviceNameTxt = findViewById(R.id.serviceNameTxt);
        accountNameTView = findViewById(R.id.accountNameTView);
        accountNumberTView = findViewById(R.id.accountNumberTView);

        beneficiaryNameTextView = findViewById(R.id.beneficiaryNameTextView);
        beneficiaryNumberTextView = findViewById(R.id.beneficiaryNumberTextView);
        amount = findViewById(R.id.amount);

        this.companyNameTxt.setText(companyName);
        this.serviceNameTxt.setText(serviceName);
        this.accountNameTView.setText(accountName);
        // The account number is taken from the forwarded request object rather than from an extra.
        this.accountNumberTView.setText(billReqDT.getAccountNo());
        beneficiaryNameTextView.setText(billBenName == null ? "" : billBenName);
        beneficiaryNumberTextView.setText(billBenNo == null ? "" : billBenNo);
        // Unlike the confirmation screen, amount and currency are joined exactly as received, with
        // no trimming.
        this.amount.setText(billRespDT.getFormattedTransAmount() + " "
                + billRespDT.getCurrencyDesc());
        back = findViewById(R.id.backBtn);

        back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                back.setBackgroundResource(R.drawable.pressed_button);
                Intent in = new Intent(getApplicationContext(),
                        BillPayment.class);
                in.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
                onBackPressed();
            }
        });
    }
}

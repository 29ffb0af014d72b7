/*
 * Shows the receipt for a completed prepaid-card payment. onCreate reads the sent request ("DT"),
 * the server reply ("DTResp") and display strings from the Intent that PrePaidCardConf builds,
 * prefers the reply's formatted amounts over the request's raw values, and shows or hides the
 * denomination and billing-number rows by the request's flags. Back and the done button both
 * return to PrePaidCard, and a capture button takes a screenshot of the receipt.
 */
package com.bratavik.mobile.home.efawatercom;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import com.bratavik.mib.R;
import com.bratavik.mobile.common.MyBase;
import com.bratavik.mobile.common.ResourceUtility;
import com.bratavik.mobile.design.TemplateMng;
import com.bratavik.mobile.ui.IButton;
import com.bratavik.mobile.ui.ITextView;
import com.bratavik.ws.efawatercom.PayBillsSuccReqDT;
import com.bratavik.ws.efawatercom.PayBillsSuccRespDT;

public class PrePaidCardSucc extends TemplateMng {

    public PrePaidCardSucc() {
        super(R.layout.e_fawater_pre_paid_succ, R.string.Page_title_efawatercomPrePaid);
    }

    @Override
    public void onBackPressed() {
        // CLEAR_TOP removes the activities above an existing PrePaidCard in the task, so the user
        // lands back at the start of the payment flow instead of stepping back through it.
        Intent intent = new Intent(this, PrePaidCard.class);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
        startActivity(intent);
        finish();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        /****************************************** Intialize Views ******************************************/
        ITextView errorMessagesTxt = findViewById(R.id.errorMessagesTxt);

        // The server's message from a successful reply is shown here as the result text.
        errorMessagesTxt.setText(getIntent().getStringExtra("errorMessage"));

        // Both casts assume PrePaidCardConf put these exact types under these keys; a missing
        // extra leads to a NullPointerException further down.
        PayBillsSuccReqDT dt = (PayBillsSuccReqDT) getIntent().getSerializableExtra("DT");
        PayBillsSuccRespDT respDT = (PayBillsSuccRespDT) getIntent().getSerializableExtra("DTResp");

        /****************************************** Fill up data ******************************************/
        ITextView accountNumberTView = findViewById(R.id.accountNumberTView);
        accountNumberTView.setText(getIntent().getStringExtra("fromAccountNumber"));
        ITextView accountNameTView = findViewById(R.id.accountNameTView);
        accountNameTView.setText(getIntent().getStringExtra("fromAccountName"));
        ITextView billerDescTxt = findViewById(R.id.billerDescTxt);
        billerDescTxt.setText(getIntent().getStringExtra("billerDesc"));
        ITextView serviceTypeTxt = findViewById(R.id.serviceTypeTxt);
        serviceTypeTxt.setText(getIntent().getStringExtra("serviceTypeDesc"));

        ITextView billingNo = findViewById(R.id.billingNoTxt);
        // The billing number shown is the request's value passed through MyBase.decode.
        billingNo.setText(MyBase.decode(dt.getBillingNo()));
        ITextView billingNoTL = findViewById(R.id.billingNoTL);

        ITextView denominationTxt = findViewById(R.id.denominationTxt);
        denominationTxt.setText(getIntent().getStringExtra("denominationDesc"));
        ITextView denominationTL = findViewById(R.id.denominationTL);

        ITextView paidAmountTxt = findViewById(R.id.paidAmountTxt);
        String paidAmount = dt.getPaidAmount() == null ? "" : dt.getPaidAmount();
        // The same rule applies to all three amounts: the reply's formatted value, trimmed, if
        // present, else the raw request value, else "". The fees and due values in the request
        // were copied there from the confirmation reply.
        paidAmountTxt.setText(respDT.getPaidAmountFormat()!=null ? respDT.getPaidAmountFormat().trim() : paidAmount);
        ITextView paidAmountTL = findViewById(R.id.paidAmountTL);

        ITextView feesAmountTxt = findViewById(R.id.feesAmountTxt);
        String feesAmount = dt.getFeesAmount() == null ? "" : dt.getFeesAmount();
        feesAmountTxt.setText(respDT.getFeesAmountFormat()!=null ? respDT.getFeesAmountFormat().trim() : feesAmount);

        ITextView dueAmountTxt = findViewById(R.id.dueAmountTxt);
        String dueAmount = dt.getDueAmount() !=null ? dt.getDueAmount() : "";
        dueAmountTxt.setText(respDT.getDueAmountFormat() !=null ? respDT.getDueAmountFormat().trim() : dueAmount);

        // Same flag rule as the confirmation screen: "1" swaps the paid-amount row for the
        // denomination row, so both screens show the same rows.
        if (dt.getDenoFlag().equalsIgnoreCase("1")) {
            paidAmountTxt.setVisibility(View.GONE);
            paidAmountTL.setVisibility(View.GONE);
            denominationTxt.setVisibility(View.VISIBLE);
            denominationTL.setVisibility(View.VISIBLE);
        } else {
            denominationTxt.setVisibility(View.GONE);
            denominationTL.setVisibility(View.GONE);
        }

        if (dt.getBillFlag().equalsIgnoreCase("1")) {
            billingNo.setVisibility(View.VISIBLE);
            billingNoTL.setVisibility(View.VISIBLE);
        } else {
            billingNo.setVisibility(View.GONE);
            billingNoTL.setVisibility(View.GONE);
        }

        /****************************************** Events ******************************************/

        IButton captureScreenBtn = findViewById(R.id.captureScreenBtn);
        captureScreenBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ResourceUtility.takeScreenshot(PrePaidCardSucc.this);
            }
        });

        IButton doneBtn = findViewById(R.id.doneBtn);
        doneBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Done uses the same path as the back key.
                onBackPressed();
            }
        });
    }

}

/*
 * Shows the receipt of a completed bill payment, using the response object and strings passed by
 * the confirmation screen. The reference and receipt rows hide themselves when the response leaves
 * them empty. Both Back and Done return to BillsPayment instead of the confirmation screen.
 */
package com.bratavik.mobile.home.palpay;

import android.content.Intent;
import android.os.Bundle;
import android.widget.LinearLayout;

import com.bratavik.mib.R;
import com.bratavik.mobile.design.TemplateMng;
import com.bratavik.mobile.ui.IButton;
import com.bratavik.mobile.ui.ITextView;
import com.bratavik.ws.datatransfer.palestinepay.PaymentSuccRespDT;

public class BillsPaymentSuccess extends TemplateMng {
    private static final String TAG = "BillsPaymentSuccess";

    public BillsPaymentSuccess() {
        super(R.layout.pay_bills_succ, R.string.bills_payment);
    }


    @Override
    public void onBackPressed() {
        // With CLEAR_TOP, an existing BillsPayment in the task is brought forward and the
        // activities above it are removed, which includes the list and confirmation screens left
        // open on the way here.
        Intent intent = new Intent(BillsPaymentSuccess.this, BillsPayment.class);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK
                | Intent.FLAG_ACTIVITY_CLEAR_TOP);
        startActivity(intent);
        // Closes this screen as well, so it is not left behind the restarted BillsPayment.
        finish();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // "DT" is the PaymentSuccRespDT that the confirmation screen put in the intent after a
        // successful submit.
        PaymentSuccRespDT paymentSuccRespDT = (PaymentSuccRespDT) getIntent().getSerializableExtra("DT");
        String companyDesc = getIntent().getStringExtra("companyDesc");
        String requestNum = getIntent().getStringExtra("requestNum");
        String formattedDate = getIntent().getStringExtra("formattedDate");
        String amount = getIntent().getStringExtra("amount");
        ITextView resultStatus = findViewById(R.id.errorMessagesTxt);


        // The server's message is used as the status text even though this screen only opens on
        // success.
        resultStatus.setText(paymentSuccRespDT.getErrorMessage());
        ITextView companyTV = findViewById(R.id.companyTV);
        ITextView amountTV = findViewById(R.id.amountTV);
        ITextView serviceTV = findViewById(R.id.serviceTV);
        ITextView paymentRefTV = findViewById(R.id.paymentRefTV);
        ITextView receiptNumTV = findViewById(R.id.receiptNumTV);
        ITextView payDateTV = findViewById(R.id.payDateTV);
        LinearLayout payRefLay = findViewById(R.id.payRefLay);
        LinearLayout recNumLay = findViewById(R.id.recNumLay);



        companyTV.setText(companyDesc);
        amountTV.setText(amount);
        serviceTV.setText(requestNum);
        payDateTV.setText(formattedDate);
        // A null or empty payment reference hides the whole row instead of showing a blank value.
        if(paymentSuccRespDT.getResponsePaymentReference()!=null && !paymentSuccRespDT.getResponsePaymentReference().equals("")){
            paymentRefTV.setText(paymentSuccRespDT.getResponsePaymentReference());
        }else {
            payRefLay.setVisibility(LinearLayout.GONE);
        }
        // Same rule for the receipt number: it is shown only when present and non-empty.
        if(paymentSuccRespDT.getResponseReceiptNumber()!=null && !paymentSuccRespDT.getResponseReceiptNumber().equals("")){
            receiptNumTV.setText(paymentSuccRespDT.getResponseReceiptNumber());
        }else {
            recNumLay.setVisibility(LinearLayout.GONE);
        }
        IButton doneBTN = findViewById(R.id.doneBTN);
        // Done calls onBackPressed, so it follows the same route back to BillsPayment.
        doneBTN.setOnClickListener(view -> {onBackPressed();
        });
    }

}

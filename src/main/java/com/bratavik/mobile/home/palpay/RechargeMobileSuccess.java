/*
 * Result screen after a successful top-up: onCreate reads the response object and display fields
 * that RechargeMobileConf put in the Intent and shows them, including the server's message text.
 * The done button and the back key both leave through onBackPressed, which returns to
 * RechargeMobile instead of the previous screen.
 */
package com.bratavik.mobile.home.palpay;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageButton;

import com.bratavik.mib.R;
import com.bratavik.mobile.design.TemplateMng;
import com.bratavik.mobile.ui.IButton;
import com.bratavik.mobile.ui.ITextView;
import com.bratavik.ws.datatransfer.palestinepay.PaymentSuccRespDT;

public class RechargeMobileSuccess extends TemplateMng {
    private static final String TAG = "RechargeMobileConf";


    public RechargeMobileSuccess() {
        super(R.layout.activity_recharge_mobile_success, R.string.recharge_label);


    }

    @Override
    public void onBackPressed() {

        // With CLEAR_TOP, if a RechargeMobile instance is already in the task, every activity
        // above it is closed, including the confirmation screen, so back cannot lead to a screen
        // that could submit again.
        Intent intent = new Intent(RechargeMobileSuccess.this, RechargeMobile.class);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK |
                Intent.FLAG_ACTIVITY_CLEAR_TOP);
        startActivity(intent);
        finish();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // "DT" must hold a PaymentSuccRespDT; without it the cast yields null and getErrorMessage
        // below throws.
        PaymentSuccRespDT respDT = (PaymentSuccRespDT) getIntent().getSerializableExtra("DT");
        String requestNum = getIntent().getStringExtra("requestNum");
        String amountDesc = getIntent().getStringExtra("amountDesc");
        String companyName = getIntent().getStringExtra("companyName");
        String accountNum = getIntent().getStringExtra("accountNum");

        ITextView errorMessagesTxt = findViewById(R.id.errorMessagesTxt);
        errorMessagesTxt.setText(respDT.getErrorMessage());
        ITextView accountTxt = findViewById(R.id.accountTxt);
        accountTxt.setText(accountNum);
        ITextView companyNameTView = findViewById(R.id.companyNameTView);
        companyNameTView.setText(companyName);
        ITextView serviceNumberTxt = findViewById(R.id.serviceNumberTxt);
        serviceNumberTxt.setText(requestNum);

        ITextView topUpAmountTxt = findViewById(R.id.topUpAmountTxt);
        topUpAmountTxt.setText(amountDesc);

        ImageButton pdfImgBtn = findViewById(R.id.pdfImgBtn);
        pdfImgBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String url = "http://docs.google.com/viewer?url=";

                Intent pdfIntent = new Intent(Intent.ACTION_VIEW);
                pdfIntent.setDataAndType(Uri.parse(url), "text/html");
                startActivity(pdfIntent);
            }
        });

        IButton doneBtn = findViewById(R.id.doneBtn);
        doneBtn.setOnClickListener(view -> onBackPressed());


    }
}

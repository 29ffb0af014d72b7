/*
 * Shows, read-only, the four descriptions passed by OpenAccount (branch, account type, currency,
 * language), each in a text view whose id is reused from another layout purpose. The back button
 * returns to OpenAccount with CLEAR_TOP, which removes this page if OpenAccount is still below it
 * in the task.
 */
package com.bratavik.mobile.home.account;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import com.bratavik.mib.R;
import com.bratavik.mobile.design.TemplateMng;
import com.bratavik.mobile.ui.IButton;
import com.bratavik.mobile.ui.ITextView;

public class OpenAccountConf extends TemplateMng {

    IButton backBtn;

    public OpenAccountConf() {
        super(R.layout.open_account_conf, R.string.Page_title_openAccount);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);


        ITextView cardNumberTxt = (ITextView) findViewById(R.id.cardNumberTxt);

        // A missing extra makes getStringExtra return null, which leaves the view empty.
        cardNumberTxt.setText(getIntent().getStringExtra("branchDesc"));

        ITextView lossReasonList = (ITextView) findViewById(R.id.lossReasonList);
        lossReasonList.setText(getIntent().getStringExtra("accountTypeDesc"));

        ITextView lossDateTxt = (ITextView) findViewById(R.id.lossDateTxt);
        lossDateTxt.setText(getIntent().getStringExtra("currencyDesc"));

        ITextView lossPlaceTxt = (ITextView) findViewById(R.id.lossPlaceTxt);
        lossPlaceTxt.setText(getIntent().getStringExtra("languageDesc"));

        // back Button on ConfirmationPage
        backBtn = (IButton) findViewById(R.id.backBtn);
        backBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                backBtn.setBackgroundResource(R.drawable.pressed_button);
                Intent i = new Intent(getApplicationContext(), OpenAccount.class);
                // With CLEAR_TOP and no SINGLE_TOP, an existing OpenAccount instance is finished
                // and recreated, so earlier selections are lost.
                i.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
                startActivity(i);

            }
        });
    }
}

/*
 * Confirmation screen shown after a bill is registered. It reads the biller, service type,
 * nickname, billing number and server message from the launching intent, shows the message inline
 * and in a success dialog, and fills the four detail fields. Leaving it, whether by the system
 * back action or the back button, starts EfawateComTabActivity with selectRegBills set to true and
 * finishes this screen.
 */
package com.bratavik.mobile.home.efawatercom;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import com.bratavik.mib.R;
import com.bratavik.mobile.common.CustomDialog;
import com.bratavik.mobile.design.TemplateMng;
import com.bratavik.mobile.ui.IButton;
import com.bratavik.mobile.ui.ITextView;

public class EfawaterComRegNewBillsSucc extends TemplateMng {
    IButton backBtn;

    public EfawaterComRegNewBillsSucc() {
        super(R.layout.e_fawater_reg_new_bills_succ, R.string.Page_title_efawatercom);
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        Intent intent = new Intent(this, EfawateComTabActivity.class);
        // FLAG_ACTIVITY_CLEAR_TOP brings an existing EfawateComTabActivity forward and removes any
        // activities stacked above it in the task.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
        intent.putExtra("selectRegBills", true);
        startActivity(intent);
        finish();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        ITextView errorMessagesTxt = findViewById(R.id.errorMessagesTxt);
        String errorMessage = getIntent().getStringExtra("errorMessage");
        errorMessagesTxt.setText(errorMessage);
        CustomDialog.showDialogSuccess(this, errorMessage);

        ((ITextView) findViewById(R.id.billerCodeTView)).setText(getIntent().getStringExtra("billerDesc"));
        ((ITextView) findViewById(R.id.serviceTypeTView)).setText(getIntent().getStringExtra("serviceTypeDesc"));
        ((ITextView) findViewById(R.id.billNicknameTView)).setText(getIntent().getStringExtra("billNickname"));
        ((ITextView) findViewById(R.id.billingNoTView)).setText(getIntent().getStringExtra("billingNo"));

        backBtn = findViewById(R.id.backBtn);
        backBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                backBtn.setBackgroundResource(R.drawable.pressed_button);
                // The button reuses onBackPressed, so both ways out follow the same route.
                onBackPressed();
            }
        });
    }
}

/*
 * Shows the outcome of a transaction password change from the "errorMsg" and "errorCode" extras.
 * Both the back key and the back button lead to Account with NEW_TASK and CLEAR_TOP.
 */
package com.bratavik.mobile.home.clientprofile;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.view.View;

import com.bratavik.mib.R;
import com.bratavik.mobile.design.TemplateMng;
import com.bratavik.mobile.home.account.Account;
import com.bratavik.mobile.ui.IButton;
import com.bratavik.mobile.ui.ITextView;

public class ChangeTraPasswordSucc extends TemplateMng {
    public ChangeTraPasswordSucc() {
        super(R.layout.change_tra_pass_succ_activity, R.string.Page_title_change_transfer_password);
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        Intent i = new Intent(this, Account.class);
        i.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
        startActivity(i);

    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        String errorMsg = getIntent().getStringExtra("errorMsg");
        ITextView errorMessagesTxt = findViewById(R.id.errorMessagesTxt);
        String errorCode = getIntent().getStringExtra("errorCode");

        // Requires the "errorCode" extra. Only codes "0" and "14" get the fixed colour; every
        // other code keeps the layout default.
        if (errorCode.equals("0") || errorCode.equals("14")) {
            errorMessagesTxt.setTextColor(Color.parseColor("#127331"));
        }

        errorMessagesTxt.setText(errorMsg);
        IButton backBtn = findViewById(R.id.backBtn);

        // Delegates to onBackPressed so the button and the back key navigate identically.
        backBtn.setOnClickListener((View v) -> {
            onBackPressed();
        });

    }

}

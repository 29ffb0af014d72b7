/*
 * Shows the message returned by the add request and offers a done button that returns to a fresh
 * add-payee form.
 */
package com.bratavik.mobile.home.palpay;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import com.bratavik.mib.R;
import com.bratavik.mobile.design.TemplateMng;
import com.bratavik.mobile.ui.IButton;
import com.bratavik.mobile.ui.ITextView;

public class AddBillPayeeRequestSucc extends TemplateMng {


    public AddBillPayeeRequestSucc() {
        super(R.layout.payee_add_succ, R.string.add_bills_label);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        ITextView errorMessagesTxt = (ITextView) findViewById(R.id.errorMessagesTxt);
        // The text comes from the "errorMessage" extra, which AddBillPayeeRequestConf fills from a
        // response whose error code was "0".
        errorMessagesTxt.setText(getIntent().getStringExtra("errorMessage"));

        IButton doneBTN = (IButton) findViewById(R.id.doneBTN);

        doneBTN.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                // With CLEAR_TOP and NEW_TASK, an earlier form instance in the task is closed
                // along with the screens above it, and a new empty instance starts.
                Intent intent = new Intent(AddBillPayeeRequestSucc.this, AddBillPayeeRequest.class);
                intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_NEW_TASK);
                startActivity(intent);
                finish();
            }
        });
    }
}

/*
 * Confirmation screen opened by NewBillsPayment. It shows the submitted company, bill number and
 * nickname from the serialized BillBenDT in the DT extra, plus the server's message. An errorCode
 * of "0" counts as success: the message turns green, and the back button opens Beneficiaries with
 * the same beneficiaryType before closing this screen with onBackPressed. Any other code just goes
 * back.
 */
package com.bratavik.mobile.home.beneficiary;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.view.View;

import com.bratavik.mib.R;
import com.bratavik.mobile.design.TemplateMng;
import com.bratavik.mobile.ui.IButton;
import com.bratavik.mobile.ui.ITextView;
import com.bratavik.ws.datatransfer.billspayment.BillBenDT;

public class NewBillsPaymentSuccess extends TemplateMng {

    IButton back;
    String beneficiaryType;

    public NewBillsPaymentSuccess() {
        super(R.layout.new_bills_payment_beneficiary_conf, R.string.Page_title_bill_payments);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        beneficiaryType = getIntent().getStringExtra("beneficiaryType");
        ITextView errorMessagesTxt = findViewById(R.id.errorMessagesTxt);
        ITextView billReferenceNumber = findViewById(R.id.billReferenceNumber);
        ITextView beneficiaryNickname = findViewById(R.id.beneficiaryNickname);
        ITextView companyList = findViewById(R.id.companyList);
        BillBenDT billDT;

        // The DT extra is put by NewBillsPayment's showResult on every result, so it is present
        // when launched from there.
        billDT = (BillBenDT) getIntent().getSerializableExtra("DT");
        billReferenceNumber.setText(billDT.getServNum());
        beneficiaryNickname.setText(billDT.getAccountNickName());
        companyList.setText(billDT.getCompanyName());

        back = findViewById(R.id.back);
        back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                back.setBackgroundResource(R.drawable.pressed_button);
                // Calling equalsIgnoreCase on the literal keeps a missing errorCode from throwing;
                // a missing code simply counts as failure.
                if ("0".equalsIgnoreCase(getIntent().getStringExtra("errorCode"))) {
                    Intent i = new Intent(NewBillsPaymentSuccess.this, Beneficiaries.class);
                    i.putExtra("beneficiaryType", beneficiaryType);
                    startActivity(i);
                }
                // Runs in both cases, so on success this screen is popped after Beneficiaries is
                // started.
                onBackPressed();
            }
        });

        // Only the success colour is set. For any other code, the text keeps the layout's colour.
        if (getIntent().getStringExtra("errorCode") != null && getIntent().getStringExtra("errorCode").equals("0")) {
            errorMessagesTxt.setTextColor(Color.parseColor("#127331"));
        }
        errorMessagesTxt.setText(getIntent().getStringExtra("errorMsg"));
    }
}

/*
 * Final screen. It shows the submitted values and the server's message, both inline and in a
 * success dialog. Back and Done both lead to a new TimeDepositRequest launched with CLEAR_TOP and
 * NEW_TASK, so the user returns to the entry form rather than the confirmation screen.
 */
package com.bratavik.mobile.home.requests;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.CheckBox;

import com.bratavik.mib.R;
import com.bratavik.mobile.common.CustomDialog;
import com.bratavik.mobile.design.TemplateMng;
import com.bratavik.mobile.ui.IButton;
import com.bratavik.mobile.ui.ITextView;
import com.bratavik.ws.datatransfer.transfers.loanrequest.TimeDepositReqDT;

public class TimeDepositRequestSucc extends TemplateMng {

    ITextView amountView, currencyView, periodDateView, phoneNumberView, emailView;

    ITextView errorMessageView;

    IButton doneButton;

    TimeDepositReqDT requestData;

    String currencyText, periodText, formattedAmount;

    public TimeDepositRequestSucc() {
        super(R.layout.time_deposit_request_succ, R.string.Page_title_time_deposit_request);
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();

        // CLEAR_TOP closes the activities above an existing TimeDepositRequest in the task, which
        // removes the confirmation screen from the back stack.
        Intent irw = new Intent(TimeDepositRequestSucc.this, TimeDepositRequest.class);
        irw.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
        startActivity(irw);
        finish();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        errorMessageView = findViewById(R.id.errorMessagesTxt);

        amountView = findViewById(R.id.amountTV);
        currencyView = findViewById(R.id.currencyTV);
        periodDateView = findViewById(R.id.periodDateTV);
        phoneNumberView = findViewById(R.id.phoneNumberTV);
        emailView = findViewById(R.id.eMailTV);

        CheckBox confirmCheckBox = findViewById(R.id.confirmCheckBox);
        confirmCheckBox.setChecked(true);
        confirmCheckBox.setClickable(false);

        // ---------------Fields

        String errorMessage = getIntent().getStringExtra("errorMsg");
        // Holds the server message from a successful submit, not an error, despite the key name.
        errorMessageView.setText(errorMessage);

        CustomDialog.showDialogSuccess(TimeDepositRequestSucc.this, errorMessage);

        // ------------------------Extras

        requestData = (TimeDepositReqDT) getIntent().getSerializableExtra("timeDepReqDT");
        // Amount is the server-formatted string passed on by the confirmation screen, not the raw
        // text the user typed.
        formattedAmount = getIntent().getStringExtra("formattedAmt");
        currencyText = getIntent().getStringExtra("currencyTxt");
        periodText = getIntent().getStringExtra("periodDateTxt");

        // --------------Fields

        amountView.setText(formattedAmount);
        currencyView.setText(currencyText);
        periodDateView.setText(periodText);
        // The request extra must be present, or these calls throw.
        phoneNumberView.setText(requestData.getPhoneNumber());
        emailView.setText(requestData.getEmail());

        // =====================BtnDone================================

        doneButton = (IButton) findViewById(R.id.doneBtn);
        doneButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // ----------reload page ----------------

                Intent intent = getIntent();
                // Starts a fresh copy of this screen, then onBackPressed launches
                // TimeDepositRequest with CLEAR_TOP and finishes this instance.
                startActivity(intent);

                // ---------------back -----------------

                onBackPressed();
            }
        });//^ ====================Btn done
    }
}

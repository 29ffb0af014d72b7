/*
 * Shows the outcome of a successful credit card settlement, filling read-only fields from intent
 * extras that include the server's message. Both the on-screen back button and the system back key
 * send the user to the Account screen.
 */
package com.bratavik.mobile.home.cards.BOP.cards.SCC;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import com.bratavik.mib.R;
import com.bratavik.mobile.design.TemplateMng;
import com.bratavik.mobile.home.account.Account;

/**
 * Reads everything it shows from the intent and makes no network calls.
 */
public class CreditCardSettlementSuccess extends TemplateMng {

    TextView accountNumberView;
    TextView cardNumberView;
    TextView creditAmountView;
    TextView creditAmountCurrView;
    TextView debitAmountView;
    TextView debitAmountCurrView;
    TextView errorMessageView;

    public CreditCardSettlementSuccess() {
        super(R.layout.activity_i01_scc10_success, R.string.Page_title_credit_card_settlements);

    }

    @Override
    public void onBackPressed() {
        // The base back handling runs first, and Account is then started, so system back ends on
        // the Account screen.
        super.onBackPressed();
        Intent iHome = new Intent(CreditCardSettlementSuccess.this, Account.class);
        startActivity(iHome);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        accountNumberView = (TextView) findViewById(R.id.accountNumberSpinner);
        cardNumberView = (TextView) findViewById(R.id.cardNumberTView);

        creditAmountView = (TextView) findViewById(R.id.creditAmountTxt);
        creditAmountCurrView = (TextView) findViewById(R.id.creditAmountCurrTxt);
        debitAmountView = (TextView) findViewById(R.id.debitAmountTxt);
        debitAmountCurrView = (TextView) findViewById(R.id.debitAmountTxtCurrTxt);
        errorMessageView = (TextView) findViewById(R.id.errorMessagesTxt);

        accountNumberView.setText(getIntent().getStringExtra("accountNumber"));
        accountNumberView.append(" " + getIntent().getStringExtra("accountName"));
        cardNumberView.setText(getIntent().getStringExtra("cardNumber"));
        creditAmountView.setText(getIntent().getStringExtra("creditAmount"));
        debitAmountView.setText(getIntent().getStringExtra("debitAmount"));
        debitAmountCurrView.setText(getIntent().getStringExtra("debitAmntCurDescr"));
        creditAmountCurrView.setText(getIntent().getStringExtra("creditAmntCurDescr"));
        // errorMessage carries the server's message from the successful response and is shown as
        // it is.
        errorMessageView.setText(getIntent().getStringExtra("errorMessage"));


        Button backBtn = findViewById(R.id.backBtn);
        backBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Unlike onBackPressed, this path starts Account without the base back handling,
                // so this screen is not finished and stays beneath Account.
                Intent iHome = new Intent(CreditCardSettlementSuccess.this, Account.class);
                startActivity(iHome);
            }
        });
    }

}

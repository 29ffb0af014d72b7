/*
 * Result screen for a prepaid card settlement: it redisplays the account, card, amounts and
 * currencies forwarded by PrepaidCardSettlementConf, together with the server's message. Both the
 * back button and the system back action lead to the Account screen rather than back to the
 * confirmation step.
 */
package com.bratavik.mobile.home.cards.BOP.cards.prepaid;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import com.bratavik.mib.R;
import com.bratavik.mobile.design.TemplateMng;
import com.bratavik.mobile.home.account.Account;

public class PrepaidCardSettlementSuccess extends TemplateMng {

    TextView accountNumberView;
    TextView debitAmountView;
    TextView debitAmountCurrView;
    TextView creditAmountView;
    TextView creditAmountCurrView;
    TextView cardNumberView;
    TextView errorMessageView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        accountNumberView = findViewById(R.id.accountNumberSpinner);
        cardNumberView = findViewById(R.id.cardNumberTView);
        creditAmountView = findViewById(R.id.creditAmountTxt);
        creditAmountCurrView = findViewById(R.id.creditAmountCurrTxt);
        debitAmountView = findViewById(R.id.debitAmountTxt);
        debitAmountCurrView = findViewById(R.id.debitAmountTxtCurrTxt);
        errorMessageView = findViewById(R.id.errorMessagesTxt);

        // Every value comes from the extras the confirmation screen put in; a missing extra leaves
        // its view empty, except on the account line, which appends "null".
        accountNumberView.setText(getIntent().getStringExtra("accountNumber"));
        accountNumberView.append(" " + getIntent().getStringExtra("accountName"));
        cardNumberView.setText(getIntent().getStringExtra("cardName"));
        creditAmountView.setText(getIntent().getStringExtra("creditAmount"));
        debitAmountView.setText(getIntent().getStringExtra("debitAmount"));
        debitAmountCurrView.setText(getIntent().getStringExtra("debitAmntCurDescr"));
        creditAmountCurrView.setText(getIntent().getStringExtra("creditAmntCurDescr"));
        // The message the server returned alongside error code "0" is shown here as the result
        // text.
        errorMessageView.setText(getIntent().getStringExtra("errorMessage"));

        Button backBtn = findViewById(R.id.backBtn);
        backBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(PrepaidCardSettlementSuccess.this, Account.class);
                startActivity(intent);
            }
        });
    }

    public PrepaidCardSettlementSuccess() {
        // The success layout has to contain every view id looked up in onCreate; the page title is
        // the same as on the confirmation screen.
        super(R.layout.activity_recharge_card_success, R.string.Page_title_prepaid_cards_settlement);
    }

    /**
     * Runs the base back handling first and then starts Account, so back from the result opens the
     * account screen instead of the confirmation screen.
     */
    @Override
    public void onBackPressed() {
        super.onBackPressed();
        Intent intent = new Intent(PrepaidCardSettlementSuccess.this, Account.class);
        startActivity(intent);
    }
}

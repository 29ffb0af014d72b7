/*
 * Shows one prepaid statement entry as read-only text. Each field is read from an Intent string
 * extra under a fixed key, such as "TransactionDate" or "AuthorizationNo", which the opening
 * screen must supply. The back button leaves the screen.
 */
package com.bratavik.mobile.home.cards.BOP.cards.prepaid;

import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import com.bratavik.mib.R;
import com.bratavik.mobile.design.TemplateMng;

public class PrepaidStatementDetails extends TemplateMng {

    public PrepaidStatementDetails() {
        // Shares its page title resource with the statement search screen.
        super(R.layout.prepaid_transaction_history_details, R.string.Page_title_Prepaid_cardTransHistory);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);


        // Determine the TextViews
        TextView transactionDateTxt = (TextView) findViewById(R.id.transactionDateTxt);
        TextView processingDateTxt = (TextView) findViewById(R.id.processingDateTxt);
        TextView acronymTxt = (TextView) findViewById(R.id.acronymTxt);
        TextView transactionWordingTxt = (TextView) findViewById(R.id.transactionWordingTxt);
        TextView currencyTxt = (TextView) findViewById(R.id.currencyTxt);
        TextView transAmountTxt = (TextView) findViewById(R.id.transAmountTxt);
        TextView billingAmountTxt = (TextView) findViewById(R.id.billingAmountTxt);
        TextView authorizationNoTxt = (TextView) findViewById(R.id.authorizationNoTxt);

        // Set the TextViews
        transactionDateTxt.setText(getIntent().getStringExtra("TransactionDate"));
        processingDateTxt.setText(getIntent().getStringExtra("ProcessingDate"));
        acronymTxt.setText(getIntent().getStringExtra("Acronym"));
        transactionWordingTxt.setText(getIntent().getStringExtra("TransactionWording"));
        currencyTxt.setText(getIntent().getStringExtra("Currency"));
        transAmountTxt.setText(getIntent().getStringExtra("TransAmount"));
        billingAmountTxt.setText(getIntent().getStringExtra("BillingAmount"));
        authorizationNoTxt.setText(getIntent().getStringExtra("AuthorizationNo"));

        //back button
        Button backBtn = (Button) findViewById(R.id.backBtn);
        backBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Uses the same handling as the system back key to leave this screen.
                onBackPressed();
            }
        });
    }
}

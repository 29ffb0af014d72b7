/*
 * Shows the details of one statement entry tapped in ListOfCreditCardTransactionHistory. It fills
 * the shared details layout from string extras whose keys match the ones that list screen puts,
 * and it hands the back button's tap to the normal back path.
 */
package com.bratavik.mobile.home.cards.BOP.cards.CCS;

import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import com.bratavik.mib.R;
import com.bratavik.mobile.design.TemplateMng;

public class CreditTransactionHistoryDetails extends TemplateMng{


  public CreditTransactionHistoryDetails(){
    super(R.layout.activity_transaction_history_details,R.string.Page_title_cardTransHistory);
  }

  @Override
  protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);

    // These lookups expect the view IDs of activity_transaction_history_details; any that is
    // missing returns null and its setText below would throw.
    TextView transactionDateTxt = (TextView) findViewById(R.id.transactionDateTxt);
    TextView processingDateTxt = (TextView) findViewById(R.id.processingDateTxt);
    TextView acronymTxt = (TextView) findViewById(R.id.acronymTxt);
    TextView transactionWordingTxt = (TextView) findViewById(R.id.transactionWordingTxt);
    TextView currencyTxt = (TextView) findViewById(R.id.currencyTxt);
    TextView transAmountTxt = (TextView) findViewById(R.id.transAmountTxt);
    TextView billingAmountTxt = (TextView) findViewById(R.id.billingAmountTxt);
    TextView authorizationNoTxt = (TextView) findViewById(R.id.authorizationNoTxt);

    // A missing key, or a value put as a non-String type, comes back from getStringExtra as null
    // and leaves that field blank.
    transactionDateTxt.setText(getIntent().getStringExtra("TransactionDate"));
    processingDateTxt.setText(getIntent().getStringExtra("ProcessingDate"));
    acronymTxt.setText(getIntent().getStringExtra("Acronym"));
    transactionWordingTxt.setText(getIntent().getStringExtra("TransactionWording"));
    currencyTxt.setText(getIntent().getStringExtra("Currency"));
    transAmountTxt.setText(getIntent().getStringExtra("TransAmount"));
    billingAmountTxt.setText(getIntent().getStringExtra("BillingAmount"));
    authorizationNoTxt.setText(getIntent().getStringExtra("AuthorizationNo"));

    Button backBtn = (Button)findViewById(R.id.backBtn);
    backBtn.setOnClickListener(new View.OnClickListener() {
      @Override
      public void onClick(View view) {
        // Routes the tap through onBackPressed, the same path the system back key takes.
        onBackPressed();
      }
    });
  }

}

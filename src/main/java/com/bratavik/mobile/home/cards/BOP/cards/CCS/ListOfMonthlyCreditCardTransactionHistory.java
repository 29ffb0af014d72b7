/*
 * Shows a month's card transactions in a list and, when a row is tapped, opens
 * CreditTransactionHistoryDetails with the billing amount, date and wording of the statement entry
 * at the same position, then closes itself. Both lists arrive as serializable intent extras. The
 * adapter displays monthlyTransactionDTList while taps read monthlyCreditStatementList, so the two
 * lists must be in matching order.
 */
package com.bratavik.mobile.home.cards.BOP.cards.CCS;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ListView;

import com.bratavik.mib.R;
import com.bratavik.mobile.design.TemplateMng;
import com.bratavik.mobile.home.cards.BOP.cards.adapters.CardsMonthlyTransactionHistoryAdapter;
import com.bratavik.ws.datatransfer.transaction.TransactionDT;
import com.bratavik.ws.datatransfer.transfers.bop.prepaid.CreditCardStatementDT;

import java.util.List;

public class ListOfMonthlyCreditCardTransactionHistory extends TemplateMng {

    private List<TransactionDT> monthlyTransactionDTList;
    List<CreditCardStatementDT> monthlyCreditStatementList;

    public ListOfMonthlyCreditCardTransactionHistory() {
        super(R.layout.list_of_credit_card_transaction_history, R.string.Page_title_cardTransHistory);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ListView transactionList = findViewById(R.id.transactionList);

        // Both extras are cast without a type check, so the caller must put serialized lists of
        // the right element types under exactly these keys.
        monthlyCreditStatementList = (List<CreditCardStatementDT>) getIntent().getSerializableExtra("monthlyCreditStatementList");
        monthlyTransactionDTList = (List<TransactionDT>) getIntent().getSerializableExtra("monthlyTransactionDTList");

        CardsMonthlyTransactionHistoryAdapter adapter = new CardsMonthlyTransactionHistoryAdapter(this, monthlyTransactionDTList);
        transactionList.setAdapter(adapter);

        transactionList.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // Tap positions come from the displayed transaction list but index the statement
                // list, so each row needs a statement entry at the same position; with an empty
                // statement list a tap does nothing.
                if (monthlyCreditStatementList.size() > 0) {
                    CreditCardStatementDT creditCardStatementDT = monthlyCreditStatementList.get(position);
                    Intent creditCardTransactDetails = new Intent(ListOfMonthlyCreditCardTransactionHistory.this , CreditTransactionHistoryDetails.class);
                    creditCardTransactDetails.putExtra("BillingAmount", creditCardStatementDT.getBillingAmount());
                    creditCardTransactDetails.putExtra("TransactionDate", creditCardStatementDT.getTransactionDate());
                    creditCardTransactDetails.putExtra("TransactionWording", creditCardStatementDT.getTransactionWording());
                    creditCardTransactDetails.putExtra("TransactionWording", creditCardStatementDT.getTransactionWording());
                    startActivity(creditCardTransactDetails);
                    // finish removes this list from the back stack, so backing out of the details
                    // screen skips it.
                    finish();
                }
            }
        });
    }
}

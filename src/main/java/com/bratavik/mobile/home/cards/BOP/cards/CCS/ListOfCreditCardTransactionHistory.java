/*
 * Lists the statement entries that CreditCardStatement passes in, and opens
 * CreditTransactionHistoryDetails for a tapped entry. onCreate reads the list from the Intent
 * under the key creditStatementList and binds it to the ListView through
 * CardsTransactionHistoryAdapter. On a tap, it copies that entry's fields into extras for the
 * details screen.
 */
package com.bratavik.mobile.home.cards.BOP.cards.CCS;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ListView;

import com.bratavik.mib.R;
import com.bratavik.mobile.design.TemplateMng;
import com.bratavik.mobile.home.cards.BOP.cards.adapters.CardsTransactionHistoryAdapter;
import com.bratavik.ws.datatransfer.transfers.bop.prepaid.PrepaidCardStatementDT;

import java.util.List;

public class ListOfCreditCardTransactionHistory extends TemplateMng {

    List<PrepaidCardStatementDT> creditStatementList;

    public ListOfCreditCardTransactionHistory() {
        super(R.layout.list_of_credit_card_transaction_history, R.string.Page_title_cardTransHistory);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        ListView transactionList = (ListView) findViewById(R.id.transactionList);
        // Unchecked cast of the serializable extra; it is null when the starting Intent lacks the
        // key.
        creditStatementList = (List<PrepaidCardStatementDT>) getIntent().getSerializableExtra("creditStatementList");
        CardsTransactionHistoryAdapter adapter = new CardsTransactionHistoryAdapter(this, creditStatementList);
        transactionList.setAdapter(adapter);

        transactionList.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {
                // Row position i indexes creditStatementList directly, so this relies on the
                // adapter showing one row per entry in list order.
                if (creditStatementList.size() >0){
                    PrepaidCardStatementDT prepaidCardStatementDT = creditStatementList.get(i);
                    Intent intent = new Intent(ListOfCreditCardTransactionHistory.this, CreditTransactionHistoryDetails.class);

                    // Keys must match the ones CreditTransactionHistoryDetails reads with
                    // getStringExtra; a getter returning a non-String type leaves that field blank
                    // there.
                    intent.putExtra("Acronym", prepaidCardStatementDT.getAcronym());
                    intent.putExtra("AuthorizationNo", prepaidCardStatementDT.getAuthorizationNo());
                    intent.putExtra("BillingAmount", prepaidCardStatementDT.getBillingAmount());
                    intent.putExtra("Currency", prepaidCardStatementDT.getCurrency());
                    intent.putExtra("ProcessingDate", prepaidCardStatementDT.getProcessingDate());
                    intent.putExtra("TransactionDate", prepaidCardStatementDT.getTransactionDate());
                    intent.putExtra("TransAmount", prepaidCardStatementDT.getTransAmount());
                    intent.putExtra("TransactionWording", prepaidCardStatementDT.getTransactionWording());
                    intent.putExtra("TransactionWording", prepaidCardStatementDT.getTransactionWording());

                    startActivity(intent);
                }
            }
        });
    }
}

/*
 * Lists prepaid card statement entries and opens one entry's details on tap. The entries arrive as
 * a serialized list under the intent extra "prepaidStatementList" and are bound to the ListView
 * through CardsTransactionHistoryAdapter. Tapping a row looks up the entry at that row's position
 * in the same list. Its fields are copied into string extras for PrepaidStatementDetails.
 */
package com.bratavik.mobile.home.cards.BOP.cards.prepaid;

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

public class ListOfPrepaidCardStatement extends TemplateMng {

    List<PrepaidCardStatementDT> prepaidStatementList;

    public ListOfPrepaidCardStatement() {
        // Hands the layout and page title to TemplateMng, whose onCreate is expected to set that
        // layout before findViewById runs below.
        super(R.layout.list_of_prepaid_card_transaction_history, R.string.Page_title_Prepaid_cardTransHistory);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);


        ListView lv = findViewById(R.id.transactionList);
        //getting the list of card statements recevied from previous intent
        prepaidStatementList = (List<PrepaidCardStatementDT>) getIntent().getSerializableExtra("prepaidStatementList");
        // The adapter and the click handler share one list object, so row positions map directly
        // to list indices.
        CardsTransactionHistoryAdapter myAdapter = new CardsTransactionHistoryAdapter(ListOfPrepaidCardStatement.this, prepaidStatementList);
        lv.setAdapter(myAdapter);
        lv.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // checking whether the list is not empty
                if (prepaidStatementList.size() > 0) {
                    // The tapped position indexes the list directly; e.g. a tap on the third row
                    // opens the entry at index 2.
                    PrepaidCardStatementDT item = prepaidStatementList.get(position);
                    //Preparing and passing the detail intent
                    Intent intent = new Intent(ListOfPrepaidCardStatement.this, PrepaidStatementDetails.class);
                    // Each field goes under its own key, which the detail screen must read with
                    // the same names.
                    intent.putExtra("Acronym", item.getAcronym());
                    intent.putExtra("AuthorizationNo", item.getAuthorizationNo());
                    intent.putExtra("BillingAmount", item.getBillingAmount());
                    intent.putExtra("Currency", item.getCurrency());
                    intent.putExtra("ProcessingDate", item.getProcessingDate());
                    intent.putExtra("TransactionDate", item.getTransactionDate());
                    intent.putExtra("TransAmount", item.getTransAmount());
                    intent.putExtra("TransactionWording", item.getTransactionWording());
                    intent.putExtra("TransactionWording", item.getTransactionWording());

                    startActivity(intent);
                }
            }
        });

    }
}

package com.bratavik.mobile.home.account;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ListView;

import com.bratavik.mib.R;
import com.bratavik.mobile.design.TemplateMng;
import com.bratavik.ws.datatransfer.transaction.TransactionDT;
import com.bratavik.ws.datatransfer.transaction.TransactionRespDT;

import java.util.ArrayList;

/**
 * Lists transactions for the account in the "AccountNum" extra. Tapping a row opens
 * TransactionDetails.
 */
public class TransactionHistory extends TemplateMng {
    ListView list;

    public TransactionHistory() {
        super(R.layout.transaction_activity, R.string.Page_title_transHistory);
    }

    ArrayList<TransactionDT> transactionDTS;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        list = (ListView) findViewById(R.id.listTransHistory);

        // The list loads asynchronously. Taps that arrive before the data are ignored, because
        // transactionDTS is still null.
        new BackgroundAsyncTask(this).execute();

        list.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {
                // Row index i maps straight into transactionDTS, because the adapter is built from
                // the same list.
                if (transactionDTS != null && transactionDTS.size() > 0) {
                    TransactionDT dt = transactionDTS.get(i);
                    Intent intent = new Intent(getApplicationContext(), TransactionDetails.class);
                    Bundle bundle = new Bundle();
                    bundle.putSerializable("DT", dt);
                    intent.putExtra("AccountNum", getIntent().getStringExtra("AccountNum"));
                    intent.putExtras(bundle);
                    startActivity(intent);
                }
            }
        });

    }

    /**
     * Copies the response list and drops its first entry; for example, 5 entries give 4 rows, and
     * an empty list stays empty. getTransactionDt() must not be null, since addAll throws on a
     * null collection.
     */
    public void setListData(TransactionRespDT dt) {
        transactionDTS = new ArrayList<TransactionDT>();
        transactionDTS.addAll(dt.getTransactionDt());
        if (transactionDTS.size() > 0) {
            transactionDTS.remove(0);
        }
    }
}

/*
 * Lists the transactions of the account named by the "AccountNum" extra. onCreate starts a
 * background task, which shows a blocking dialog and builds a request from session values and the
 * extra. The task fetches the list through SoapConnections, stores it via setListData, and
 * installs a MyListTransactionHistory adapter. A tap on a row opens TransactionDetails with that
 * row's TransactionDT and the same account number. The click listener reads transactionDTS only at
 * click time, so it can be registered before the task finishes.
 */
package com.bratavik.mobile.home.account;

import android.app.ProgressDialog;
import android.content.Intent;
import android.os.AsyncTask;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ListView;

import com.bratavik.mib.R;
import com.bratavik.mobile.common.LogoutService;
import com.bratavik.mobile.common.SessionManager;
import com.bratavik.mobile.common.SoapConnections;
import com.bratavik.mobile.design.TemplateMng;
import com.bratavik.ws.datatransfer.transaction.TransactionDT;
import com.bratavik.ws.datatransfer.transaction.TransactionReqDT;
import com.bratavik.ws.datatransfer.transaction.TransactionRespDT;

import java.util.ArrayList;
import java.util.HashMap;

public class TransactionHistory extends TemplateMng {
    ListView list;

    public TransactionHistory() {
        super(R.layout.transaction_activity, R.string.Page_title_transHistory);
    }

    /**
     * Null until the task's onPostExecute calls setListData; the click listener treats null or
     * empty as nothing to open.
     */
    ArrayList<TransactionDT> transactionDTS;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        list = (ListView) findViewById(R.id.listTransHistory);

        new BackgroundAsyncTask(this).execute();

        list.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {
                // Ignores taps before data arrives or on an empty list. Position i indexes this
                // list, which is the same list passed to the adapter.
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
     * Copies the response list and drops its first element. For example, 5 returned items give 4
     * rows, and an empty response stays empty.
     */
    public void setListData(TransactionRespDT dt) {
        transactionDTS = new ArrayList<TransactionDT>();
        transactionDTS.addAll(dt.getTransactionDt());
        if (transactionDTS.size() > 0) {
            transactionDTS.remove(0);
        }
    }

    /**
     * Static, so it holds the activity through the explicit history field rather than an implicit
     * outer reference.
     */
    static class BackgroundAsyncTask extends AsyncTask<Void, Void, TransactionRespDT> {
            private ProgressDialog progressDialog;
            final TransactionHistory history;

        BackgroundAsyncTask(TransactionHistory history) {
            this.history = history;
        }

        protected TransactionRespDT doInBackground(Void... params) {
                // Returned as an empty response if an exception is thrown before the SOAP call
                // assigns outputDT.
                TransactionRespDT outputDT = new TransactionRespDT();

                try {

                    HashMap<String, String> data = new SessionManager(history.getApplicationContext()).getSessionDetails();
                    TransactionReqDT inputDT = new TransactionReqDT();
                    // The request takes the language, client id and customer number from the
                    // session map, and the account from the activity's "AccountNum" extra.
                    inputDT.setLang(data.get("language"));
                    inputDT.setClientId(data.get("clientID"));
                    inputDT.setCustomerNo(data.get("customerNumber"));
                    inputDT.setDebitAccount(history.getIntent().getStringExtra("AccountNum"));
                    inputDT.setTraFilter("20");
                    outputDT = new SoapConnections(history).getTransactionHistory(inputDT, "accounts/getTransactionList");
                    // Every completed call passes the response's error code and message to
                    // LogoutService.kickedOut. If getTransactionHistory returned null, this line
                    // throws, and the catch returns that null.
                    LogoutService.kickedOut(history, outputDT.getErrorCode(), outputDT.getErrorMessage());
                } catch (Exception e) {
                    e.printStackTrace();
                    // Any failure while building the request, calling the service or checking the
                    // error goes to the one-argument kickedOut.
                    LogoutService.kickedOut(history);
                }
                return outputDT;
            }

        protected void onPostExecute(TransactionRespDT result) {
                super.onPostExecute(result);

                // Result is null only on the path above; transactionDTS then stays null and the
                // adapter is built without data.
                if (result != null) {
                    history.setListData(result);
                }

                MyListTransactionHistory listAdapter = new MyListTransactionHistory(history, history.transactionDTS);

                history.list.setAdapter(listAdapter);

                // Dismissed whether or not data arrived, so the screen never stays blocked after
                // the task ends.
                progressDialog.dismiss();

            }

            @Override
            protected void onPreExecute() {
                super.onPreExecute();

                progressDialog = new ProgressDialog(history);
                progressDialog.setMessage(history.getResources().getString(R.string.loading));
                progressDialog.setCancelable(false);
                progressDialog.show();
            }
        }
}

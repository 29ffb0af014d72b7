/*
 * Loads a card's transaction history from the web service and shows it in a list. onCreate starts
 * BackgroundAsyncTask. Its onPreExecute shows a non-cancelable progress dialog. Its doInBackground
 * builds a TransactionReqDT from session details and the intent's "AccountNum" extra and sends it
 * through SoapConnections. Its onPostExecute binds a MyCardsListTransactionHistory adapter over
 * cardHistoryDtList and dismisses the dialog. Tapping a row opens CardsTransactionDetails with
 * that row's CardHistoryDT and the same account number.
 */
package com.bratavik.mobile.home.cards;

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
import com.bratavik.ws.datatransfer.cards.CardHistoryDT;
import com.bratavik.ws.datatransfer.client.AccountDT;
import com.bratavik.ws.datatransfer.transaction.TransactionDT;
import com.bratavik.ws.datatransfer.transaction.TransactionReqDT;
import com.bratavik.ws.datatransfer.transaction.TransactionRespDT;

import java.util.ArrayList;
import java.util.HashMap;

public class CardsTransactionHistory extends TemplateMng {
    ListView list;
    /**
     * Backing list for both the adapter and the click handler. It is created in onCreate before
     * the task starts, so onPostExecute always has a non-null list to bind.
     */
    ArrayList<CardHistoryDT> cardHistoryDtList;

    public CardsTransactionHistory() {
        super(R.layout.transaction_activity, R.string.Page_title_transHistory);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        cardHistoryDtList = new ArrayList<>();
        list = findViewById(R.id.listTransHistory);

        // The task runs asynchronously, so the click listener below is attached before any data
        // arrives.
        new BackgroundAsyncTask(this).execute();//call getTransactionHistory

        list.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            public void onItemClick(AdapterView<?> parent, final View view, int position, long id) {
                // Skips navigation when there are no entries. Otherwise position indexes
                // cardHistoryDtList directly, so the adapter's rows must follow the list's order.
                if (cardHistoryDtList != null && cardHistoryDtList.size() > 0) {
                    CardHistoryDT cardHistoryDT = cardHistoryDtList.get(position);
                    Intent intent = new Intent(getApplicationContext(), CardsTransactionDetails.class);
                    Bundle bundle = new Bundle();
                    // The entry travels as a Serializable under "DT", and the account number is
                    // forwarded from this activity's own launching intent.
                    bundle.putSerializable("DT", cardHistoryDT);
                    intent.putExtra("AccountNum", getIntent().getStringExtra("AccountNum"));
                    intent.putExtras(bundle);
                    startActivity(intent);
                }
            }
        });
    }

    public void setListData(TransactionRespDT transactionRespDT) {
        for (int i = 0; i < transactionRespDT.getTransactionDt().size(); i++) {
            TransactionDT trans = transactionRespDT.getTransactionDt().get(i);
        }

        if (cardHistoryDtList.size() > 0) {
            cardHistoryDtList.remove(0);
        }
    }

    public class BackgroundAsyncTask extends AsyncTask<Void, Void, TransactionRespDT> {
        private ProgressDialog progressDialog;
        /**
         * Kept so that the progress dialog and the adapter are built against this activity's
         * context.
         */
        final CardsTransactionHistory activity;

        public BackgroundAsyncTask(CardsTransactionHistory activity) {
            this.activity = activity;
        }

        @Override
        protected TransactionRespDT doInBackground(Void... params) {

            final AccountDT accountDT = (AccountDT) getIntent().getSerializableExtra("DT");
            // Starts as an empty response so that onPostExecute still receives a non-null object
            // if the request throws before assignment.
            TransactionRespDT transactionRespDT = new TransactionRespDT();

            try {
                SessionManager session = new SessionManager(getApplicationContext());
                HashMap<String, String> languageDet = session.getSessionDetails();
                TransactionReqDT transactionReqDT = new TransactionReqDT();
                transactionReqDT.setLang(languageDet.get("language"));
                transactionReqDT.setClientId(languageDet.get("clientID"));
                transactionReqDT.setCustomerNo(languageDet.get("customerNumber"));
                // The card account comes from the launching intent's "AccountNum" extra. The
                // session map supplies the language, client and customer identifiers.
                transactionReqDT.setDebitAccount(getIntent().getStringExtra("AccountNum"));
                transactionReqDT.setTraFilter("20");

                SoapConnections soapConnections = new SoapConnections(CardsTransactionHistory.this);
                String url = "accounts/getTransactionList";
                transactionRespDT = soapConnections.getTransactionHistory(transactionReqDT, url);
                // After every reply, the response's error code and message are handed to
                // LogoutService.kickedOut.
                LogoutService.kickedOut(CardsTransactionHistory.this, transactionRespDT.getErrorCode(),
                        transactionRespDT.getErrorMessage());

            } catch (Exception ex) {
                ex.printStackTrace();
                // Any failure while building or sending the request goes to the single-argument
                // kickedOut instead, and the empty response from above is returned.
                LogoutService.kickedOut(CardsTransactionHistory.this);
            }
            return transactionRespDT;
        }

        @Override
        protected void onPostExecute(TransactionRespDT transactionRespDT) {
            super.onPostExecute(transactionRespDT);

            if (transactionRespDT != null) {
                setListData(transactionRespDT);
            }

            // The adapter is created on every completion, even when the response was null, so the
            // list always gets an adapter and the dialog is always dismissed.
            MyCardsListTransactionHistory adapter = new MyCardsListTransactionHistory(
                    activity, cardHistoryDtList);
            list.setAdapter(adapter);
            progressDialog.dismiss();
        }

        @Override
        protected void onPreExecute() {
            super.onPreExecute();
            // Created here on the UI thread before doInBackground runs. onPostExecute dismisses
            // it, so the two steps must stay paired.
            progressDialog = new ProgressDialog(activity);
            progressDialog.setMessage(getResources().getString(R.string.loading));
            progressDialog.setCancelable(false);
            progressDialog.show();

        }
    }
}

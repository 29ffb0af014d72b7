package com.bratavik.mobile.home.account;

import android.app.ProgressDialog;
import android.os.AsyncTask;

import com.bratavik.mib.R;
import com.bratavik.mobile.common.LogoutService;
import com.bratavik.mobile.common.SessionManager;
import com.bratavik.mobile.common.SoapConnections;
import com.bratavik.ws.datatransfer.transaction.TransactionReqDT;
import com.bratavik.ws.datatransfer.transaction.TransactionRespDT;

import java.util.HashMap;

/**
 * Fetches the transaction list off the UI thread, then fills the history screen's list on the UI
 * thread. Holds a reference to that activity.
 */
class BackgroundAsyncTask extends AsyncTask<Void, Void, TransactionRespDT> {
        private ProgressDialog progressDialog;
        final TransactionHistory history;

    BackgroundAsyncTask(TransactionHistory history) {
        this.history = history;
    }

    protected TransactionRespDT doInBackground(Void... params) {
            // Starts as an empty response, so if the service call throws, this object is returned
            // unchanged.
            TransactionRespDT outputDT = new TransactionRespDT();

            try {

                HashMap<String, String> data = new SessionManager(history.getApplicationContext()).getSessionDetails();
                TransactionReqDT inputDT = new TransactionReqDT();
                inputDT.setLang(data.get("language"));
                inputDT.setClientId(data.get("clientID"));
                inputDT.setCustomerNo(data.get("customerNumber"));
                inputDT.setDebitAccount(history.getIntent().getStringExtra("AccountNum"));
                inputDT.setTraFilter("20");
                outputDT = new SoapConnections(history).getTransactionHistory(inputDT, "accounts/getTransactionList");
                LogoutService.kickedOut(history, outputDT.getErrorCode(), outputDT.getErrorMessage());
            } catch (Exception e) {
                e.printStackTrace();
                // Any exception, including a network failure, takes the kicked-out path.
                LogoutService.kickedOut(history);
            }
            return outputDT;
        }

    protected void onPostExecute(TransactionRespDT result) {
            super.onPostExecute(result);

            // Null only when the service returned null: reading its error code then throws and the
            // null is returned. The adapter is still set in that case, using whatever
            // transactionDTS holds.
            if (result != null) {
                history.setListData(result);
            }

            MyListTransactionHistory listAdapter = new MyListTransactionHistory(history, history.transactionDTS);

            history.list.setAdapter(listAdapter);

            // The dialog cannot be cancelled by the user, so this is the only place it closes.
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

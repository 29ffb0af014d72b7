/*
 * Lets the user pick one account from a list fetched over SOAP and returns it to the calling
 * activity as a result. onCreate reads the service link, method and caller hints from the intent,
 * starts one of two background tasks, and sets up the RecyclerView and a tap listener. The task's
 * worker thread builds a request from session details and fetches accounts. Back on the main
 * thread it passes the response to setListData, which fills accountDtList and may drop the
 * caller's already chosen entry, then attaches an adapter over that list. A tap returns the
 * account at that position with RESULT_OK and finishes.
 */
package com.bratavik.mobile.home.account;

import android.app.ProgressDialog;
import android.content.Intent;
import android.os.AsyncTask;
import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bratavik.mib.R;
import com.bratavik.mobile.common.LogoutService;
import com.bratavik.mobile.common.SessionManager;
import com.bratavik.mobile.common.SoapConnections;
import com.bratavik.mobile.design.TemplateActivityForResult;
import com.bratavik.ws.datatransfer.account.AccountDT;
import com.bratavik.ws.datatransfer.account.debit.AccountDebitReqDT;
import com.bratavik.ws.datatransfer.account.debit.AccountRespDT;
import com.bratavik.ws.datatransfer.currency.CurrencyDT;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Objects;

public class AccountsListRecycler extends TemplateActivityForResult {


    public AccountsListRecycler() {
        super(R.layout.account_list_activity_card, R.string.Page_title_accountList);
    }

    /**
     * Assigned in onCreate; it gets its adapter only when a background task completes.
     */
    RecyclerView mRecyclerView;
    RecyclerView.Adapter mAdapter;


    /**
     * Filled from the session details by whichever background task runs, on its worker thread,
     * before the request is built.
     */
    SessionManager session;
    HashMap<String, String> user;
    /**
     * Service endpoint and operation name, taken from the "Link" and "Method" intent extras and
     * passed unchanged to getAccounts.
     */
    String link;
    String method;
    ArrayList<AccountDT> accountDtList;
    ArrayList<CurrencyDT> currencyDtList;
    /**
     * Index of an entry the caller has already chosen, or -2 when the "positionFrom" extra is
     * missing; -2 turns off both the list filtering and the returned position.
     */
    int positionFrom;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        accountDtList = new ArrayList<>();
        currencyDtList = new ArrayList<>();
        link = getIntent().getStringExtra("Link");
        method = getIntent().getStringExtra("Method");

        String calledFrom = getIntent().getStringExtra("CalledFrom");
        positionFrom = getIntent().getIntExtra("positionFrom", -2);
        // The "chequeBooks" caller gets the task whose request carries no branch code; any other
        // or missing value uses the standard task, and the null check keeps equals from running on
        // null.
        if (calledFrom != null && calledFrom.equals("chequeBooks")) {
            new BackgroundAsyncTaskChequeAccounts(this).execute();
        } else {
            new BackgroundAsyncTask(this).execute();
        }
        // The view is looked up after the task starts, which still works: onPostExecute is posted
        // to the main thread and cannot run until onCreate returns, so showAccounts finds
        // mRecyclerView set.
        mRecyclerView = (RecyclerView) findViewById(R.id.my_recycler_view);
        mRecyclerView.setHasFixedSize(true);
        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        mRecyclerView.setLayoutManager(layoutManager);
        // Rows report their taps to the adapter's listener, with the tapped position.
        MyListRecyclerViewAdapter.myClickListener = new MyListRecyclerViewAdapter.MyClickListener() {
            @Override
            public void onItemClick(int position, View v) {
                // position indexes accountDtList after any removal in setListData, the same list
                // the adapter was built from, so it matches the row the user saw.
                AccountDT accountDT = accountDtList.get(position);

                if (accountDT != null) {
                    Intent i = new Intent();
                    Bundle bundle = new Bundle();
                    bundle.putSerializable("DT", accountDT);
                    bundle.putSerializable("DTCurrency", currencyDtList);
                    i.putExtras(bundle);
                    i.putExtra("AccountNumber", accountDT.getAccountNumber());
                    // The tapped position is returned only when the caller sent one, and it is an
                    // index into the possibly shortened list.
                    if (positionFrom != -2)
                        i.putExtra("positionFrom", position);

                    // The result is set before finish so the caller receives the account; the fade
                    // replaces the default exit animation.
                    setResult(RESULT_OK, i);
                    finish();
                    overridePendingTransition(android.R.anim.fade_in, android.R.anim.fade_out);
                }
            }
        };
    }


    /**
     * Appends the response's accounts to accountDtList rather than replacing its contents, then
     * removes the caller's chosen entry when the "ToAccountSelected" extra is true.
     */
    public void setListData(AccountRespDT respDT) {

        List<AccountDT> accountSet = respDT.getAccountList();
        accountDtList.addAll(accountSet);
        // getExtras must be non-null here, since requireNonNull throws NullPointerException on
        // null; a missing "ToAccountSelected" key reads as false and leaves the list whole.
        if (accountDtList != null && accountDtList.size() > 0
                && Objects.requireNonNull(getIntent().getExtras()).getBoolean("ToAccountSelected")) {

            // Drops the entry at positionFrom so it is not offered again: with accounts A, B, C
            // and positionFrom 1, B is removed and the rows show A, C. A positionFrom at or past
            // the list size makes remove throw IndexOutOfBoundsException.
            if (positionFrom >= 0)
                accountDtList.remove(positionFrom);

        }
    }

    /**
     * Loads the standard account list; the cheque-book variant below differs only by omitting the
     * branch code from the request.
     */
    public static class BackgroundAsyncTask extends AsyncTask<Void, Void, AccountRespDT> {


        final AccountsListRecycler recycler;

        private ProgressDialog progressDialog;

        /**
         * Runs on the worker thread. On any exception it calls the single-argument kickedOut and
         * returns whatever respDT holds, which is the fresh empty response if getAccounts never
         * returned.
         */
        protected AccountRespDT loadAccounts(Void... params) {
            AccountRespDT respDT = new AccountRespDT();
            try {
                recycler.session = new SessionManager(recycler.getApplicationContext());
                recycler.user = recycler.session.getSessionDetails();
                AccountDebitReqDT reqDT = new AccountDebitReqDT();
                reqDT.setLang(recycler.user.get("language"));
                reqDT.setClientId(recycler.user.get("clientID"));
                reqDT.setCustomerNo(recycler.user.get("customerNumber"));
                reqDT.setBranchCode(recycler.user.get("branchCode"));

                respDT = new SoapConnections(recycler).getAccounts(reqDT, recycler.link, recycler.method);
                // Every response that comes back, successful or not, is handed to
                // LogoutService.kickedOut with its error code and message.
                LogoutService.kickedOut(recycler, respDT.getErrorCode(), respDT.getErrorMessage());
            } catch (Exception e) {
                e.printStackTrace();
                LogoutService.kickedOut(recycler);
            }
            return respDT;
        }

        protected void showAccounts(AccountRespDT respDT) {

            super.onPostExecute(respDT);
            // A null response skips setListData, but the adapter is still attached, so the list
            // shows empty instead of staying without an adapter.
            if (respDT != null) {
                recycler.setListData(respDT);
            }
            // The adapter is built from accountDtList, the list the click listener reads from.
            recycler.mAdapter = new MyListRecyclerViewAdapter(recycler, recycler.accountDtList);
            recycler.mRecyclerView.setAdapter(recycler.mAdapter);
            // Closes the dialog opened in onPreExecute; it cannot be cancelled, so it stays on
            // screen until this point.
            progressDialog.dismiss();

        }

        public BackgroundAsyncTask(final AccountsListRecycler recycler) {

            super();
            this.recycler = recycler;
        }

        @Override
        protected void onPreExecute() {

            super.onPreExecute();
            // onPreExecute runs on the calling thread inside execute, so the dialog exists before
            // doInBackground starts and showAccounts can dismiss it.
            this.progressDialog = new ProgressDialog(this.recycler);
            this.progressDialog.setMessage(this.recycler.getResources().getString(R.string.loading));
            this.progressDialog.setCancelable(false);
            this.progressDialog.show();

        }

        @Override
        protected AccountRespDT doInBackground(Void... params) {
            return this.loadAccounts(params);
        }

        @Override
        protected void onPostExecute(AccountRespDT respDT) {
            this.showAccounts(respDT);
        }
    }

    /**
     * Same flow as BackgroundAsyncTask, used for the cheque-book caller; its request sets only
     * language, client ID and customer number.
     */
    static class BackgroundAsyncTaskChequeAccounts extends AsyncTask<Void, Void, AccountRespDT> {


        final AccountsListRecycler recycler;

        private ProgressDialog progressDialog;

        protected AccountRespDT loadAccounts(Void... params) {
            AccountRespDT respDT = new AccountRespDT();
            try {
                recycler.session = new SessionManager(recycler.getApplicationContext());
                recycler.user = recycler.session.getSessionDetails();
                AccountDebitReqDT reqDT = new AccountDebitReqDT();
                reqDT.setLang(recycler.user.get("language"));
                reqDT.setClientId(recycler.user.get("clientID"));
                reqDT.setCustomerNo(recycler.user.get("customerNumber"));

                respDT = new SoapConnections(recycler).getAccounts(reqDT, recycler.link, recycler.method);
                LogoutService.kickedOut(recycler, respDT.getErrorCode(), respDT.getErrorMessage());
            } catch (Exception e) {
                e.printStackTrace();
                LogoutService.kickedOut(recycler);
            }
            return respDT;
        }

        protected void showAccounts(AccountRespDT respDT) {

            super.onPostExecute(respDT);
            if (respDT != null) {
                recycler.setListData(respDT);
            }
            recycler.mAdapter = new MyListRecyclerViewAdapter(recycler, recycler.accountDtList);
            recycler.mRecyclerView.setAdapter(recycler.mAdapter);
            progressDialog.dismiss();

        }

        BackgroundAsyncTaskChequeAccounts(final AccountsListRecycler recycler) {

            super();
            this.recycler = recycler;
        }

        @Override
        protected void onPreExecute() {

            super.onPreExecute();
            this.progressDialog = new ProgressDialog(this.recycler);
            this.progressDialog.setMessage(this.recycler.getResources().getString(R.string.loading));
            this.progressDialog.setCancelable(false);
            this.progressDialog.show();

        }

        @Override
        protected AccountRespDT doInBackground(Void... params) {
            return this.loadAccounts(params);
        }

        @Override
        protected void onPostExecute(AccountRespDT respDT) {
            this.showAccounts(respDT);
        }
    }
}

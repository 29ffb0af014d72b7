package com.bratavik.mobile.home.account;

import android.app.ProgressDialog;
import android.os.AsyncTask;

import com.bratavik.mib.R;
import com.bratavik.mobile.common.LogoutService;
import com.bratavik.mobile.common.SessionManager;
import com.bratavik.mobile.common.SoapConnections;
import com.bratavik.ws.datatransfer.account.debit.AccountDebitReqDT;
import com.bratavik.ws.datatransfer.account.debit.AccountRespDT;

/**
 * Loads the user's accounts off the main thread and hands them to AccountsListRecycler for
 * display.
 */
public class AccountsListRecycler$BackgroundAsyncTask extends AsyncTask<Void, Void, AccountRespDT> {


    final AccountsListRecycler recycler;

    private ProgressDialog progressDialog;

    /**
     * Runs on the background thread. On any exception the empty default response is returned after
     * LogoutService.kickedOut, so onPostExecute still receives an object.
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

            // Link and Method come from the launching intent; the response's error code and
            // message go to LogoutService.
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
        // The adapter is built after setListData so it sees the filtered list. The dialog is
        // dismissed only once the adapter is set.
        recycler.mAdapter = new MyListRecyclerViewAdapter(recycler, recycler.accountDtList);
        recycler.mRecyclerView.setAdapter(recycler.mAdapter);
        progressDialog.dismiss();

    }

    public AccountsListRecycler$BackgroundAsyncTask(final AccountsListRecycler recycler) {

        super();
        this.recycler = recycler;
    }

    @Override
    protected void onPreExecute() {

        super.onPreExecute();
        this.progressDialog = new ProgressDialog(this.recycler);
        this.progressDialog.setMessage(this.recycler.getResources().getString(R.string.loading));
        // Non-cancelable, so the screen stays blocked until showAccounts dismisses it.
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

package com.bratavik.mobile.home.account;

import android.app.ProgressDialog;
import android.os.AsyncTask;

import com.bratavik.mib.R;
import com.bratavik.mobile.adapters.MyAccountListCommonAdapter;
import com.bratavik.mobile.adapters.SetterGetterAdapter;
import com.bratavik.mobile.common.LogoutService;
import com.bratavik.mobile.common.SessionManager;
import com.bratavik.mobile.common.SoapConnections;
import com.bratavik.ws.datatransfer.account.debit.AccountDebitReqDT;
import com.bratavik.ws.datatransfer.account.debit.AccountRespDT;

/**
 * Account load for "chequeBooks". It uses the same Link/Method extras, but the request carries
 * only language, client and customer: no branch and no from-account.
 */
class AccountsList$BackgroundAsyncTaskChequeAccounts extends AsyncTask<Void, Void, AccountRespDT> {
    private ProgressDialog progressDialog;
    final AccountsList accountsList;

    AccountsList$BackgroundAsyncTaskChequeAccounts(AccountsList accountsList) {
        this.accountsList = accountsList;
    }

    @Override
    protected AccountRespDT doInBackground(Void... params) {
        return loadChequeAccounts(params);
    }

    protected AccountRespDT loadChequeAccounts(Void... params) {
        // Starts as an empty response, so an exception thrown before the call returns still yields
        // this object rather than null.
        AccountRespDT accChequeRespDT = new AccountRespDT();
        try {
            this.accountsList.session = new SessionManager(this.accountsList.getApplicationContext());
            this.accountsList.user = this.accountsList.session.getSessionDetails();
            AccountDebitReqDT accountReqDT = new AccountDebitReqDT();
            accountReqDT.setLang(this.accountsList.user.get("language"));
            accountReqDT.setClientId(this.accountsList.user.get("clientID"));
            accountReqDT.setCustomerNo(this.accountsList.user.get("customerNumber"));
            accChequeRespDT = new SoapConnections(this.accountsList).getAccounts(accountReqDT, this.accountsList.link, this.accountsList.method);
            // The error code and message go to the logout service, which decides whether the
            // session has ended.
            LogoutService.kickedOut(this.accountsList, accChequeRespDT.getErrorCode(), accChequeRespDT.getErrorMessage());
        } catch (Exception e) {
            e.printStackTrace();
            LogoutService.kickedOut(this.accountsList);
        }
        return accChequeRespDT;
    }

    @Override
    protected void onPostExecute(AccountRespDT accChequeList) {
        showChequeAccounts(accChequeList);
    }

    /**
     * Builds the list without the current-balance flag. A null result leaves the existing entries
     * in place.
     */
    protected void showChequeAccounts(AccountRespDT result) {
        super.onPostExecute(result);
        if (result != null) {
            this.accountsList.setListData(result);
        }
        this.accountsList.adapter = new SetterGetterAdapter();
        this.accountsList.adapter.setMyAccountListCommonAdapter(new MyAccountListCommonAdapter(this.accountsList, this.accountsList.accountPickerDtList));
        this.accountsList.list.setAdapter(this.accountsList.adapter.getMyAccountListCommonAdapter());
        // Set in onPreExecute, which runs on the UI thread before doInBackground.
        this.progressDialog.dismiss();
    }

    @Override
    protected void onPreExecute() {
        super.onPreExecute();
        this.progressDialog = new ProgressDialog(this.accountsList);
        this.progressDialog.setMessage(this.accountsList.getResources().getString(R.string.loading));
        this.progressDialog.setCancelable(false);
        this.progressDialog.show();
    }
}

package com.bratavik.mobile.home.account;

import android.app.ProgressDialog;
import android.os.AsyncTask;
import android.util.Log;

import com.bratavik.mib.R;
import com.bratavik.mobile.adapters.MyAccountListCommonAdapter;
import com.bratavik.mobile.adapters.SetterGetterAdapter;
import com.bratavik.mobile.common.LogoutService;
import com.bratavik.mobile.common.SessionManager;
import com.bratavik.mobile.common.SoapConnections;
import com.bratavik.ws.datatransfer.account.debit.AccountDebitReqDT;
import com.bratavik.ws.datatransfer.account.debit.AccountRespDT;

/**
 * Default server load using the "Link" and "Method" extras. The request sends the session
 * language, client, customer and branch, plus the "FromAccountNumber" extra. It also stores the
 * security-code fields that the click listener returns.
 */
class AccountsList$BackgroundAsyncTask extends AsyncTask<Void, Void, AccountRespDT> {
    private ProgressDialog progressDialog;
    final AccountsList accountsList;

    AccountsList$BackgroundAsyncTask(AccountsList accountsList) {
        this.accountsList = accountsList;
    }

    @Override
    protected AccountRespDT doInBackground(Void... params) {
        return loadAccounts(params);
    }

    protected AccountRespDT loadAccounts(Void... params) {
        // Starts as an empty response, so an exception thrown before the call returns still yields
        // this object rather than null.
        AccountRespDT accListRespDT = new AccountRespDT();
        try {
            this.accountsList.session = new SessionManager(this.accountsList.getApplicationContext());
            this.accountsList.user = this.accountsList.session.getSessionDetails();
            AccountDebitReqDT accountReqDT = new AccountDebitReqDT();
            accountReqDT.setLang(this.accountsList.user.get("language"));
            accountReqDT.setClientId(this.accountsList.user.get("clientID"));
            accountReqDT.setCustomerNo(this.accountsList.user.get("customerNumber"));
            accountReqDT.setBranchCode(this.accountsList.user.get("branchCode"));
            // Null when the caller sent no "FromAccountNumber".
            accountReqDT.setFromAccount(this.accountsList.fromAccount);
            Log.e("AccountsList", "doInBackground: acc request is " + accountReqDT);
            accListRespDT = new SoapConnections(this.accountsList).getAccounts(accountReqDT, this.accountsList.link, this.accountsList.method);
            Log.e("AccountsList", "doInBackground:accList " + accListRespDT);
            // The error code and message go to the logout service, which decides whether the
            // session has ended.
            LogoutService.kickedOut(this.accountsList, accListRespDT.getErrorCode(), accListRespDT.getErrorMessage());
        } catch (Exception e) {
            e.printStackTrace();
            // Any exception while building or sending the request is passed to the logout service.
            LogoutService.kickedOut(this.accountsList);
        }
        return accListRespDT;
    }

    @Override
    protected void onPostExecute(AccountRespDT accList) {
        showAccounts(accList);
    }

    /**
     * The adapter is rebuilt even when the result is null, so the list shows whatever
     * accountPickerDtList already holds.
     */
    protected void showAccounts(AccountRespDT result) {
        super.onPostExecute(result);
        if (result != null) {
            this.accountsList.setListData(result);
            // Stored on the activity and sent back with the chosen account as "secCodeRemark" and
            // "secCodeCurrList".
            this.accountsList.secCodeRemark = result.getSecCodeRemark();
            this.accountsList.secCodeCurrList = result.getSecCodeCurrList();
            Log.e("", "onPostExecute: secCodeRemark " + this.accountsList.secCodeRemark);
            Log.e("", "onPostExecute: secCodeCurrList " + this.accountsList.secCodeCurrList);
        }
        this.accountsList.adapter = new SetterGetterAdapter();
        // Passes isCurrBal, unlike the cheque and local-transfer loads.
        this.accountsList.adapter.setMyAccountListCommonAdapter(new MyAccountListCommonAdapter(this.accountsList, this.accountsList.accountPickerDtList, this.accountsList.isCurrBal));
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

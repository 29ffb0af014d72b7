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
import com.bratavik.ws.datatransfer.transfers.AccountRespDT;

/**
 * Account load for "localTransfersAccounts", through getLocalAccounts. The transfers response is
 * also kept on the activity, so the click listener can forward its ACH flag.
 */
class AccountsList$BackgroundAsyncTaskLocalTransfer extends AsyncTask<Void, Void, AccountRespDT> {
    private ProgressDialog progressDialog;
    final AccountsList accountsList;

    AccountsList$BackgroundAsyncTaskLocalTransfer(AccountsList accountsList) {
        this.accountsList = accountsList;
    }

    @Override
    protected AccountRespDT doInBackground(Void... params) {
        return loadLocalAccounts(params);
    }

    protected AccountRespDT loadLocalAccounts(Void... params) {
        // The activity field is reset before the call. If the call throws, this empty response is
        // what the click listener reads for AchFlag.
        this.accountsList.accountRespDT = new AccountRespDT();
        try {
            this.accountsList.session = new SessionManager(this.accountsList.getApplicationContext());
            this.accountsList.user = this.accountsList.session.getSessionDetails();
            AccountDebitReqDT accountReqDT = new AccountDebitReqDT();
            accountReqDT.setLang(this.accountsList.user.get("language"));
            accountReqDT.setClientId(this.accountsList.user.get("clientID"));
            accountReqDT.setCustomerNo(this.accountsList.user.get("customerNumber"));
            SoapConnections soapConnections = new SoapConnections(this.accountsList);
            this.accountsList.accountRespDT = soapConnections.getLocalAccounts(accountReqDT, this.accountsList.link, this.accountsList.method);
            // The error code and message go to the logout service, which decides whether the
            // session has ended.
            LogoutService.kickedOut(this.accountsList, this.accountsList.accountRespDT.getErrorCode(), this.accountsList.accountRespDT.getErrorMessage());
        } catch (Exception e) {
            e.printStackTrace();
            LogoutService.kickedOut(this.accountsList);
        }
        return this.accountsList.accountRespDT;
    }

    @Override
    protected void onPostExecute(AccountRespDT accList) {
        showLocalAccounts(accList);
    }

    /**
     * The result is the same object stored in accountsList.accountRespDT. Only the shared list is
     * appended to here.
     */
    protected void showLocalAccounts(AccountRespDT result) {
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

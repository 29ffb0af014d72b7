/*
 * Lets the user pick an account and returns it to the calling activity as a result. onCreate picks
 * a source by the "CalledFrom" extra. Cheque-book and local-transfer accounts come from SOAP
 * tasks, eFawaterCom accounts from a Retrofit call, and credit- and prepaid-card settlement from
 * lists passed in the Intent. Otherwise a SOAP task runs when "Link" or "Method" is set, or the
 * list comes from the "AccountList" extra. Every source appends to accountPickerDtList and binds a
 * MyAccountListCommonAdapter built over that list. AccountClickListener reads the same list and
 * the fields the tasks set, so what it returns depends on which path filled them.
 */
package com.bratavik.mobile.home.account;

import android.app.ProgressDialog;
import android.content.Intent;
import android.os.AsyncTask;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ListView;

import com.bratavik.mib.R;
import com.bratavik.mobile.adapters.MyAccountListCommonAdapter;
import com.bratavik.mobile.adapters.SetterGetterAdapter;
import com.bratavik.mobile.common.LogoutService;
import com.bratavik.mobile.common.MyRetrofit;
import com.bratavik.mobile.common.RestApi;
import com.bratavik.mobile.common.SessionManager;
import com.bratavik.mobile.common.SoapConnections;
import com.bratavik.mobile.design.TemplateActivityForResult;
import com.bratavik.ws.datatransfer.account.AccountDT;
import com.bratavik.ws.datatransfer.account.AccountPickerDT;
import com.bratavik.ws.datatransfer.account.debit.AccountDebitReqDT;
import com.bratavik.ws.datatransfer.currency.CurrencyDT;
import com.bratavik.ws.datatransfer.transfers.AccountRespDT;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class AccountsList extends TemplateActivityForResult{

    ListView list;
    /**
     * Sent as the request's from-account only by BackgroundAsyncTask; null when the extra is
     * absent.
     */
    String fromAccount=null;
    /**
     * Set only by BackgroundAsyncTaskLocalTransfer; the click listener adds "AchFlag" to the
     * result only when it is non-null.
     */
    AccountRespDT accountRespDT;
    /**
     * Backs the adapter and is indexed by clicked position. Rows are only ever appended, and the
     * AccountDT lists that the tasks add must therefore be assignable to AccountPickerDT for
     * addAll to compile.
     */
    ArrayList<AccountPickerDT> accountPickerDtList;
    /**
     * Starts empty in onCreate and is returned as it is under "DTCurrency".
     */
    ArrayList<CurrencyDT> currencyDtList;
    /**
     * session and user are reassigned by each background task on its worker thread.
     */
    SessionManager session;
	HashMap<String, String> user;
	SetterGetterAdapter adapter;
    /**
     * -2 means the caller sent no positionFrom; any other value makes the click listener return
     * the clicked row's index.
     */
    int positionFrom;

    /**
     * link and method name the SOAP endpoint for the tasks; the two secCode strings are set only
     * from BackgroundAsyncTask's response and stay null on every other path.
     */
    String link, method,secCodeCurrList,secCodeRemark;
    private static final String TAG = "AccountsList";
    /**
     * Read with a default of false; only the prepaid path and BackgroundAsyncTask pass it to the
     * adapter.
     */
    Boolean isCurrBal;

    public AccountsList() {
        super(R.layout.account_list_activity, R.string.Page_title_accountList);
    }

    /**
     * Runs on the UI thread. It shows a non-cancelable dialog, builds a request with the session's
     * branch code and the given function name, passes it through SoapConnections.authMethod, and
     * sends the returned object through Retrofit. The dialog is handed to
     * EfawaterAccountsCallback, which must dismiss it, since nothing here does.
     */
    void fetchEfawaterAccounts(String function){

        final ProgressDialog dialog = new ProgressDialog(this);
        dialog.setCancelable(false);
        dialog.setMessage(getResources().getString(R.string.loading));
        dialog.show();
        SessionManager sessionManager = new SessionManager(this);
        HashMap<String, String> user = sessionManager.getSessionDetails();
        AccountDebitReqDT accountDebitReqDT = new AccountDebitReqDT();
        accountDebitReqDT.setBranchCode(user.get("branchCode"));
        SoapConnections soapConnections = new SoapConnections(this);
        accountDebitReqDT.setFunctionName(function);
        // The object authMethod returns replaces the one built above and must be an
        // AccountDebitReqDT, or the cast throws.
        accountDebitReqDT = (AccountDebitReqDT) soapConnections.authMethod(accountDebitReqDT, "madfuatCom/getEfawaterAccounts", "");

        RestApi restApi = MyRetrofit.getInstance().create(this);
        Log.e("&&&&&&&&&&&&&&&&&&&", "WWWWWWWWWWWWWWWWWWWWWWWWWWWW REQUEST:" +accountDebitReqDT.toString());

        // enqueue returns at once and the list is bound later in the callback, so onCreate
        // finishes with no adapter on this path.
        restApi.getEfawaterAccounts(accountDebitReqDT).enqueue(new EfawaterAccountsCallback(this, dialog));
    }

	@Override
	protected void onCreate(Bundle savedInstanceState) {
	    super.onCreate(savedInstanceState);
        // Both lists exist before any branch runs, so the tasks, the callback and the click
        // listener can all use them.
        currencyDtList = new ArrayList<CurrencyDT>();
        accountPickerDtList = new ArrayList<AccountPickerDT>();
        link=getIntent().getStringExtra("Link");
        method=getIntent().getStringExtra("Method");
        isCurrBal = getIntent().getBooleanExtra("isCurrentBalance",false);
        fromAccount = getIntent().getStringExtra("FromAccountNumber");
        Log.e(TAG, "onCreate: fromAccount is "+fromAccount );

        String calledFrom=getIntent().getStringExtra("CalledFrom");
        positionFrom=getIntent().getIntExtra("positionFrom",-2);
        list = (ListView)findViewById(R.id.accountListView);

        // Each branch null-checks calledFrom first; an absent or unmatched value falls through to
        // the final else.
        if(calledFrom!=null && calledFrom.equals("chequeBooks")){
            new BackgroundAsyncTaskChequeAccounts(AccountsList.this).execute();
        }else if(calledFrom!=null && calledFrom.equals("eFawaterCom")) {
            String function = getIntent().getStringExtra("functionName");
            // With no functionName no request is made and the list stays without an adapter.
            if (function != null) {
                fetchEfawaterAccounts(function);
            }
        }else if(calledFrom!=null && calledFrom.equals("localTransfersAccounts")){
            new BackgroundAsyncTaskLocalTransfer(this).execute();
        }else if (calledFrom!=null && calledFrom.equals("CreditCardSettlement")){

            // The caller must supply this extra, because addAll on a null list throws
            // NullPointerException.
            List<AccountPickerDT>creditCardsAccount =
                    (List<AccountPickerDT>) getIntent().getSerializableExtra("creditCardsAccount");

            accountPickerDtList.addAll(creditCardsAccount);
            adapter = new SetterGetterAdapter();
            adapter.setMyAccountListCommonAdapter(new MyAccountListCommonAdapter(AccountsList.this, accountPickerDtList));
            list.setAdapter(adapter.getMyAccountListCommonAdapter());
        }else if (calledFrom!=null && calledFrom.equals("PrepaidCardSettlement")){

            List<AccountPickerDT>creditCardsAccount =
                    (List<AccountPickerDT>) getIntent().getSerializableExtra("account");

            accountPickerDtList.addAll(creditCardsAccount);
            adapter = new SetterGetterAdapter();
            // Unlike the credit-card path, this one passes isCurrBal to the adapter.
            adapter.setMyAccountListCommonAdapter(new MyAccountListCommonAdapter(AccountsList.this, accountPickerDtList,isCurrBal));
            list.setAdapter(adapter.getMyAccountListCommonAdapter());
        }else{
            // Either extra alone is enough to fetch by SOAP; only when both are absent is
            // "AccountList" read from the Intent.
            if (method != null || link != null) {
                new BackgroundAsyncTask(AccountsList.this).execute();
            } else {
                Log.e(TAG, "onCreate: in accounts " );

                List<AccountPickerDT>accounts =
                        (List<AccountPickerDT>) getIntent().getSerializableExtra("AccountList");

                accountPickerDtList.addAll(accounts);
                adapter = new SetterGetterAdapter();
                adapter.setMyAccountListCommonAdapter(new MyAccountListCommonAdapter(AccountsList.this, accountPickerDtList));
                list.setAdapter(adapter.getMyAccountListCommonAdapter());
            }
        }

        // Set on every path, including before async data arrives; a click on an empty list hits
        // the listener's guard and does nothing.
        list.setOnItemClickListener(new AccountClickListener(this));
	}

    /**
     * Both overloads only append the response's accounts; callers rebuild the adapter afterwards
     * so that the new rows show.
     */
    public void setListData(com.bratavik.ws.datatransfer.account.debit.AccountRespDT accList) {
        List<AccountDT>accCheList = accList.getAccountList();
        accountPickerDtList.addAll(accCheList);
    }

    public void setListData(AccountRespDT accList) {
        List<AccountDT>accCheList = accList.getAccountList();
        accountPickerDtList.addAll(accCheList);
    }
	

    /**
     * Returns the clicked account and related fields to the caller and closes the picker.
     */
    static class AccountClickListener implements AdapterView.OnItemClickListener {
        final AccountsList accountsList;

        AccountClickListener(AccountsList accountsList) {
            this.accountsList = accountsList;
        }

        public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
            if (this.accountsList.accountPickerDtList == null || this.accountsList.accountPickerDtList.size() <= 0) {
                return;
            }
            // position maps straight into accountPickerDtList because every adapter here is built
            // over that same list in the same order.
            AccountPickerDT accountPickerDT = this.accountsList.accountPickerDtList.get(position);
            if (accountPickerDT != null) {
                Intent i = new Intent();
                Bundle b = new Bundle();
                b.putSerializable("DT", accountPickerDT);
                b.putSerializable("DTCurrency", this.accountsList.currencyDtList);
                if (this.accountsList.accountRespDT != null) {
                    b.putSerializable("AchFlag", this.accountsList.accountRespDT.getAchFlag());
                }
                i.putExtras(b);
                i.putExtra("AccountNumber", accountPickerDT.getAccountNumber());
                i.putExtra("secCodeCurrList", this.accountsList.secCodeCurrList);
                i.putExtra("secCodeRemark", this.accountsList.secCodeRemark);
                // The returned value is the clicked row, not the incoming one. Called with
                // positionFrom 3, a tap on row 1 returns 1; called without it, nothing is added.
                if (this.accountsList.positionFrom != -2) i.putExtra("positionFrom", position);
                this.accountsList.setResult(RESULT_OK, i);
                this.accountsList.finish();
                // Applied right after finish, so the return to the caller fades instead of using
                // the default transition.
                this.accountsList.overridePendingTransition(android.R.anim.fade_in, android.R.anim.fade_out);
            }
        }
    }

    /**
     * SOAP fetch for the default path. Unlike the cheque task, it also sends the branch code and
     * fromAccount, and it keeps the response's secCode fields for the click result.
     */
    static class BackgroundAsyncTask extends AsyncTask<Void, Void, com.bratavik.ws.datatransfer.account.debit.AccountRespDT> {
        private ProgressDialog progressDialog;
        final AccountsList accountsList;

        BackgroundAsyncTask(AccountsList accountsList) {
            this.accountsList = accountsList;
        }

        @Override
        protected com.bratavik.ws.datatransfer.account.debit.AccountRespDT doInBackground(Void... params) {
            return loadAccounts(params);
        }

        protected com.bratavik.ws.datatransfer.account.debit.AccountRespDT loadAccounts(Void... params) {
            // Returned as an empty response if the call throws before assignment, so showAccounts
            // still builds an adapter.
            com.bratavik.ws.datatransfer.account.debit.AccountRespDT accListRespDT = new com.bratavik.ws.datatransfer.account.debit.AccountRespDT();
            try {
                this.accountsList.session = new SessionManager(this.accountsList.getApplicationContext());
                this.accountsList.user = this.accountsList.session.getSessionDetails();
                AccountDebitReqDT accountReqDT = new AccountDebitReqDT();
                accountReqDT.setLang(this.accountsList.user.get("language"));
                accountReqDT.setClientId(this.accountsList.user.get("clientID"));
                accountReqDT.setCustomerNo(this.accountsList.user.get("customerNumber"));
                accountReqDT.setBranchCode(this.accountsList.user.get("branchCode"));
                accountReqDT.setFromAccount(this.accountsList.fromAccount);
                Log.e("AccountsList", "doInBackground: acc request is " + accountReqDT);
                // link and method come straight from the Intent, so either may be null on this
                // path.
                accListRespDT = new SoapConnections(this.accountsList).getAccounts(accountReqDT, this.accountsList.link, this.accountsList.method);
                Log.e("AccountsList", "doInBackground:accList " + accListRespDT);
                // The response's error code and message go to LogoutService; any exception instead
                // goes to the single-argument kickedOut, and the empty response is still returned.
                LogoutService.kickedOut(this.accountsList, accListRespDT.getErrorCode(), accListRespDT.getErrorMessage());
            } catch (Exception e) {
                e.printStackTrace();
                LogoutService.kickedOut(this.accountsList);
            }
            return accListRespDT;
        }

        @Override
        protected void onPostExecute(com.bratavik.ws.datatransfer.account.debit.AccountRespDT accList) {
            showAccounts(accList);
        }

        protected void showAccounts(com.bratavik.ws.datatransfer.account.debit.AccountRespDT result) {
            super.onPostExecute(result);
            if (result != null) {
                // A null result skips the data and the secCode fields, but the adapter is still
                // rebuilt and the dialog dismissed.
                this.accountsList.setListData(result);
                this.accountsList.secCodeRemark = result.getSecCodeRemark();
                this.accountsList.secCodeCurrList = result.getSecCodeCurrList();
                Log.e("", "onPostExecute: secCodeRemark " + this.accountsList.secCodeRemark);
                Log.e("", "onPostExecute: secCodeCurrList " + this.accountsList.secCodeCurrList);
            }
            // A new adapter over the whole list replaces any earlier one, with isCurrBal passed
            // on.
            this.accountsList.adapter = new SetterGetterAdapter();
            this.accountsList.adapter.setMyAccountListCommonAdapter(new MyAccountListCommonAdapter(this.accountsList, this.accountsList.accountPickerDtList, this.accountsList.isCurrBal));
            this.accountsList.list.setAdapter(this.accountsList.adapter.getMyAccountListCommonAdapter());
            this.progressDialog.dismiss();
        }

        @Override
        protected void onPreExecute() {
            super.onPreExecute();
            // Non-cancelable, so it stays up until showAccounts dismisses it after binding the
            // list.
            this.progressDialog = new ProgressDialog(this.accountsList);
            this.progressDialog.setMessage(this.accountsList.getResources().getString(R.string.loading));
            this.progressDialog.setCancelable(false);
            this.progressDialog.show();
        }
    }

    /**
     * Cheque-book variant. The request carries only language, client ID and customer number, the
     * adapter gets no isCurrBal, and the secCode fields are not read.
     */
    static class BackgroundAsyncTaskChequeAccounts extends AsyncTask<Void, Void, com.bratavik.ws.datatransfer.account.debit.AccountRespDT> {
        private ProgressDialog progressDialog;
        final AccountsList accountsList;

        BackgroundAsyncTaskChequeAccounts(AccountsList accountsList) {
            this.accountsList = accountsList;
        }

        @Override
        protected com.bratavik.ws.datatransfer.account.debit.AccountRespDT doInBackground(Void... params) {
            return loadChequeAccounts(params);
        }

        protected com.bratavik.ws.datatransfer.account.debit.AccountRespDT loadChequeAccounts(Void... params) {
            com.bratavik.ws.datatransfer.account.debit.AccountRespDT accChequeRespDT = new com.bratavik.ws.datatransfer.account.debit.AccountRespDT();
            try {
                this.accountsList.session = new SessionManager(this.accountsList.getApplicationContext());
                this.accountsList.user = this.accountsList.session.getSessionDetails();
                AccountDebitReqDT accountReqDT = new AccountDebitReqDT();
                accountReqDT.setLang(this.accountsList.user.get("language"));
                accountReqDT.setClientId(this.accountsList.user.get("clientID"));
                accountReqDT.setCustomerNo(this.accountsList.user.get("customerNumber"));
                accChequeRespDT = new SoapConnections(this.accountsList).getAccounts(accountReqDT, this.accountsList.link, this.accountsList.method);
                LogoutService.kickedOut(this.accountsList, accChequeRespDT.getErrorCode(), accChequeRespDT.getErrorMessage());
            } catch (Exception e) {
                e.printStackTrace();
                LogoutService.kickedOut(this.accountsList);
            }
            return accChequeRespDT;
        }

        @Override
        protected void onPostExecute(com.bratavik.ws.datatransfer.account.debit.AccountRespDT accChequeList) {
            showChequeAccounts(accChequeList);
        }

        protected void showChequeAccounts(com.bratavik.ws.datatransfer.account.debit.AccountRespDT result) {
            super.onPostExecute(result);
            if (result != null) {
                this.accountsList.setListData(result);
            }
            this.accountsList.adapter = new SetterGetterAdapter();
            this.accountsList.adapter.setMyAccountListCommonAdapter(new MyAccountListCommonAdapter(this.accountsList, this.accountsList.accountPickerDtList));
            this.accountsList.list.setAdapter(this.accountsList.adapter.getMyAccountListCommonAdapter());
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

    /**
     * Local-transfer variant. It uses getLocalAccounts and stores the response on the activity as
     * well as returning it, because the click listener reads its AchFlag.
     */
    static class BackgroundAsyncTaskLocalTransfer extends AsyncTask<Void, Void, AccountRespDT> {
        private ProgressDialog progressDialog;
        final AccountsList accountsList;

        BackgroundAsyncTaskLocalTransfer(AccountsList accountsList) {
            this.accountsList = accountsList;
        }

        @Override
        protected AccountRespDT doInBackground(Void... params) {
            return loadLocalAccounts(params);
        }

        protected AccountRespDT loadLocalAccounts(Void... params) {
            // Reset before the call; if the call throws before assignment, this empty object stays
            // in the field, is returned, and later supplies AchFlag.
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

        protected void showLocalAccounts(AccountRespDT result) {
            super.onPostExecute(result);
            if (result != null) {
                this.accountsList.setListData(result);
            }
            this.accountsList.adapter = new SetterGetterAdapter();
            // No isCurrBal here either; the rebuilt adapter shows every row appended so far.
            this.accountsList.adapter.setMyAccountListCommonAdapter(new MyAccountListCommonAdapter(this.accountsList, this.accountsList.accountPickerDtList));
            this.accountsList.list.setAdapter(this.accountsList.adapter.getMyAccountListCommonAdapter());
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
}

/*
 * Loads and shows one account's details from a transaction-list call. onCreate finds three text
 * views and starts BackgroundAsyncTask. The task shows a non-cancelable progress dialog, then
 * works on a worker thread: it reads the AccountDT under the Intent extra "DT", builds a
 * TransactionReqDT from the session details and that account number, and calls the SOAP
 * getTransactionList endpoint. Back on the UI thread it fills the text views, packs the response
 * and the account into the arguments of an AccountDetailFragment, commits it and dismisses the
 * dialog. The accountDT field is the state shared across the two threads: it is written in the
 * background and read when the fragment is built.
 */
package com.bratavik.mobile.home.account;

import android.app.ProgressDialog;
import android.os.AsyncTask;
import android.os.Bundle;

import com.bratavik.mib.R;
import com.bratavik.mobile.common.LogoutService;
import com.bratavik.mobile.common.SessionManager;
import com.bratavik.mobile.common.SoapConnections;
import com.bratavik.mobile.design.TemplateMng;
import com.bratavik.mobile.ui.ITextView;
import com.bratavik.ws.datatransfer.account.AccountDT;
import com.bratavik.ws.datatransfer.transaction.TransactionAccountRespDT;
import com.bratavik.ws.datatransfer.transaction.TransactionReqDT;
import java.util.HashMap;

/**
 * Screen that shows one account's description, number and IBAN/BBAN. The data is fetched by a
 * background task started in onCreate, which also puts the detail fragment in its container, in
 * place of one restored after a rotation.
 */
public class AccountDetails extends TemplateMng {

    private ITextView accountTypeTxt, accNumtxt,IBANBBANTxt;
	/**
	 * Null until loadTransactions copies it from the Intent on the worker thread; showTransactions
	 * reads it afterwards, so it holds whatever the extra held, null included.
	 */
	AccountDT accountDT=null;

		public AccountDetails() {
			super(R.layout.account_deails_activity,R.string.Page_title_account_details);
		}

		@Override
		protected void onCreate(Bundle savedInstanceState) {
			super.onCreate(savedInstanceState);
			
			accountTypeTxt  			= (ITextView)findViewById(R.id.accountTypeTxt);
			accNumtxt 		    		= (ITextView)findViewById(R.id.accountNumberTxt);
			IBANBBANTxt = (ITextView)findViewById(R.id.IBANBBANTxt);
			// Started only after the views are found, because onPostExecute writes into them; each
			// run of onCreate, including a recreated activity, sends a fresh request.
			new BackgroundAsyncTask(this).execute();
		}

		public void setListData(TransactionAccountRespDT acc){
			accountTypeTxt.setText(acc.getAccountDesc());
			accNumtxt.setText(acc.getAccountNumber());
			// A null IBAN/BBAN is shown as an empty string, while description and number are set
			// exactly as returned.
			IBANBBANTxt.setText(acc.getIbanBban()==null ? "" : acc.getIbanBban());
		}
	
	

    public static class BackgroundAsyncTask extends AsyncTask<Void, Void, TransactionAccountRespDT> {
        private ProgressDialog progressDialog;
        final AccountDetails accountDetails;

        public BackgroundAsyncTask(AccountDetails accountDetails) {
            this.accountDetails = accountDetails;
        }

        @Override
        protected TransactionAccountRespDT doInBackground(Void... params) {
            return loadTransactions(params);
        }

        protected TransactionAccountRespDT loadTransactions(Void... params) {
            // A missing extra leaves accountDT null, so getAccountNumber below throws inside the
            // try and the catch path runs.
            this.accountDetails.accountDT = (AccountDT) this.accountDetails.getIntent().getSerializableExtra("DT");
            // Returned as an empty response if an exception is thrown before the SOAP result is
            // assigned.
            TransactionAccountRespDT transactionAccChequeRespDT = new TransactionAccountRespDT();
            try {
                SessionManager session = new SessionManager(this.accountDetails.getApplicationContext());
                HashMap<String, String> user_details = session.getSessionDetails();
                TransactionReqDT transactionReqDT = new TransactionReqDT();
                transactionReqDT.setLang(user_details.get("language"));
                transactionReqDT.setClientId(user_details.get("clientID"));
                transactionReqDT.setCustomerNo(user_details.get("customerNumber"));
                transactionReqDT.setDebitAccount(this.accountDetails.accountDT.getAccountNumber());
                transactionReqDT.setTraFilter("1");
                transactionReqDT.setNumOfTransaction("5");
                transactionAccChequeRespDT = new SoapConnections(this.accountDetails).getTransactionList(transactionReqDT, "accounts/getTransactionList");
                LogoutService.kickedOut(this.accountDetails, transactionAccChequeRespDT.getErrorCode(), transactionAccChequeRespDT.getErrorMessage());
            } catch (Exception e) {
                e.printStackTrace();
                LogoutService.kickedOut(this.accountDetails);
            }
            return transactionAccChequeRespDT;
        }

        protected void onPostExecute(TransactionAccountRespDT accList) {
            showTransactions(accList);
        }

        protected void showTransactions(TransactionAccountRespDT result) {
            super.onPostExecute(result);
            // When result is null the text views keep their current text, but the fragment is
            // still built and committed.
            if (result != null) {
                this.accountDetails.setListData(result);
            }
            Bundle arguments = new Bundle();
            arguments.putString("accountNum", this.accountDetails.getIntent().getStringExtra("accountNum"));
            // -1 is passed on when the Intent has no positionFrom extra.
            arguments.putInt("positionFrom", this.accountDetails.getIntent().getIntExtra("positionFrom", -1));
            arguments.putSerializable("DT", result);
            arguments.putSerializable("accountDT", this.accountDetails.accountDT);
            AccountDetailFragment fragment = new AccountDetailFragment();
            fragment.setArguments(arguments);
            // Skips the transaction once the activity is finishing or destroyed, since a fragment
            // transaction on a destroyed activity throws.
            if (this.accountDetails.isFinishing() || this.accountDetails.isDestroyed()) {
                return;
            }
            // replace drops any fragment already in the container; commitAllowingStateLoss keeps
            // the commit from throwing when it runs after the activity's state was saved.
            this.accountDetails.getSupportFragmentManager().beginTransaction().replace(R.id.itemy_detail_container, fragment).commitAllowingStateLoss();
            this.progressDialog.dismiss();
        }

        protected void onPreExecute() {
            super.onPreExecute();
            // Created on the UI thread before doInBackground starts; setCancelable(false) keeps it
            // up until showTransactions dismisses it.
            this.progressDialog = new ProgressDialog(this.accountDetails);
            this.progressDialog.setMessage(this.accountDetails.getResources().getString(R.string.loading));
            this.progressDialog.setCancelable(false);
            this.progressDialog.show();
        }
    }
}

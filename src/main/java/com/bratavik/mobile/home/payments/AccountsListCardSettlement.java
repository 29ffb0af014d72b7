/*
 * Shows the accounts that can pay off one credit card and returns the picked account to the caller
 * as an activity result. onCreate starts RetrieveCardSettlementAccounts. Its background step sends
 * session fields plus the card number and company code from the launching intent. Its UI-thread
 * step fills accountList, keeps the card summary fields and binds the ListView. A tap then returns
 * the chosen AccountDT together with those summary fields, so taps only act once the load has
 * filled the list.
 */
package com.bratavik.mobile.home.payments;

import android.app.ProgressDialog;
import android.content.Intent;
import android.os.AsyncTask;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ListView;

import com.bratavik.mib.R;
import com.bratavik.mobile.adapters.MyAccountListCommonAdapter;
import com.bratavik.mobile.common.LogoutService;
import com.bratavik.mobile.common.SessionManager;
import com.bratavik.mobile.common.SoapConnections;
import com.bratavik.mobile.design.TemplateMng;
import com.bratavik.ws.datatransfer.account.AccountDT;
import com.bratavik.ws.datatransfer.account.debit.AccountPickerCardRespDT;
import com.bratavik.ws.datatransfer.settlement.CreditCardSetReqDT;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Objects;

public class AccountsListCardSettlement extends TemplateMng 
{
	ListView list ;
	ArrayList<AccountDT> accountList;
	int positionFrom;
	String balance,cardLimit,companyName,cardNumHide;
	
	public AccountsListCardSettlement() {
		super(R.layout.account_list_activity, R.string.Page_title_accountList);

	}

	@Override
	protected void onCreate(Bundle savedInstanceState) 
	{
		super.onCreate(savedInstanceState);
		accountList  	   = new ArrayList<>();
		list 		       = (ListView) findViewById(R.id.accountListView);

		// -2 marks that the caller gave no positionFrom; CreditCardSettlement launches this screen
		// without it, so the value stays -2 there.
		positionFrom 	   =  getIntent().getIntExtra("positionFrom",-2);
		
		// The click listener is attached right after the task starts; taps that arrive before the
		// load finishes find an empty accountList and are ignored by the size check below.
		new RetrieveCardSettlementAccounts(AccountsListCardSettlement.this).execute();
		
		list.setOnItemClickListener(new AdapterView.OnItemClickListener() 
		{
			@Override
			public void onItemClick(AdapterView<?> parent, View view, int position, long id) 
			{
				if(accountList != null && accountList.size() > 0)
				{
					AccountDT selectedAccountDT = accountList.get(position);
					
					Intent i = new Intent();
					Bundle b = new Bundle();
					b.putSerializable("DT",selectedAccountDT);
					i.putExtras(b);
					i.putExtra("AccountNumber", selectedAccountDT.getAccountNumber());
					i.putExtra("cardNumHide",cardNumHide);
					i.putExtra("cardLimit",cardLimit);
					i.putExtra("companyName",companyName);
					i.putExtra("balance",balance);

					
					// When the caller did supply positionFrom, the result carries the tapped row's
					// position, not the incoming value.
					if(positionFrom != -2)
					{
							i.putExtra("positionFrom", position);
					}
														
					// RESULT_OK with these extras is what CreditCardSettlement's onActivityResult
					// reads under request code 100; finish then closes the picker with a fade.
					setResult(RESULT_OK, i);
					finish();
					overridePendingTransition(android.R.anim.fade_in, android.R.anim.fade_out);

				}
			}
		});

	}
	/**
	 * Loads the card's payable accounts off the UI thread; the dialog shown in onPreExecute cannot
	 * be cancelled and is dismissed at the end of showAccounts.
	 */
	class RetrieveCardSettlementAccounts extends AsyncTask<Void, Void, AccountPickerCardRespDT>
	{
		private ProgressDialog progressDialog;
		final AccountsListCardSettlement settlement;

		RetrieveCardSettlementAccounts(AccountsListCardSettlement retrieveAccountList)
		{
			settlement = retrieveAccountList;
		}

		@Override
		protected void onPreExecute()
		{
			super.onPreExecute();
			progressDialog = new ProgressDialog(settlement);
			progressDialog.setMessage(settlement.getResources().getString(R.string.loading));
			progressDialog.setCancelable(false);
			progressDialog.show();
		}

		@Override
		protected AccountPickerCardRespDT doInBackground(Void... param)
		{
			return fetchAccounts(param);
		}

		@Override
		protected void onPostExecute(AccountPickerCardRespDT accountsPickerRespDT)
		{
			showAccounts(accountsPickerRespDT);
		}

		/**
		 * Runs on the background thread. If any exception is thrown, the empty response created on
		 * the first line is returned, so showAccounts still receives a non-null object with no
		 * data.
		 */
		protected AccountPickerCardRespDT fetchAccounts(Void... param){

			AccountPickerCardRespDT respDT = new AccountPickerCardRespDT();
			try {

				SessionManager sessionManager = new SessionManager(getApplicationContext());
				HashMap<String, String> sessMap = sessionManager.getSessionDetails();

				CreditCardSetReqDT creditCardSettlementReqDT = new CreditCardSetReqDT();

				creditCardSettlementReqDT.setLang(sessMap.get("language"));
				creditCardSettlementReqDT.setClientId(sessMap.get("clientID"));
				creditCardSettlementReqDT.setCustomerNo( sessMap.get("customerNumber"));
				creditCardSettlementReqDT.setBranchCode(sessMap.get("branchCode"));
				creditCardSettlementReqDT.setCard(getIntent().getStringExtra("cardNumber"));
				creditCardSettlementReqDT.setCompanyCode(getIntent().getStringExtra("companyCode"));


				SoapConnections soapConnections = new SoapConnections(settlement);
				respDT = soapConnections.getAccountListForCard(creditCardSettlementReqDT, "creditCartSettlement/getAccountCreditCard");

				// Both the normal path and the exception path pass the outcome to
				// LogoutService.kickedOut before returning.
				LogoutService.kickedOut(settlement,respDT.getErrorCode(),respDT.getErrorMessage());
			}catch (Exception e){
				e.printStackTrace();
				LogoutService.kickedOut(settlement);
			}
			return respDT;
		}

		protected void showAccounts(AccountPickerCardRespDT accountsPickerRespDT){
			super.onPostExecute(accountsPickerRespDT);
			if(accountsPickerRespDT != null) {
				setListData(accountsPickerRespDT);
			}
			assert accountsPickerRespDT != null;
			// A missing masked card number becomes an empty string, while balance is trimmed only
			// when present, so a null balance stays null.
			cardNumHide=accountsPickerRespDT.getCardNumHide()!=null ? accountsPickerRespDT.getCardNumHide() : "";
			cardLimit  = accountsPickerRespDT.getCardLimit();
			companyName= accountsPickerRespDT.getCardType();
			balance	   = accountsPickerRespDT.getBalance()!=null ? accountsPickerRespDT.getBalance().trim():accountsPickerRespDT.getBalance();

			// The adapter is built over accountList itself, which setListData has filled just
			// before.
			MyAccountListCommonAdapter myAccountListCommonAdapter = new MyAccountListCommonAdapter(settlement,accountList);
			
			settlement.list.setAdapter(myAccountListCommonAdapter);
			progressDialog.dismiss();
		}

	}

	/**
	 * Appends the response's accounts to accountList. When the launching intent's
	 * ToAccountSelected flag is true and positionFrom is a valid index, it then removes that
	 * entry; e.g. with accounts A, B, C and positionFrom 1, the list shown is A, C.
	 */
	public void setListData(AccountPickerCardRespDT accountsPickerRespDT)
	{
			List<AccountDT> accounts = accountsPickerRespDT.getAccountPickerList();

			
			accountList.addAll(accounts);
			
			// requireNonNull throws if the launching intent carried no extras at all; a missing
			// ToAccountSelected key reads as false, so nothing is removed.
			if(Objects.requireNonNull(getIntent().getExtras()).getBoolean("ToAccountSelected"))
			{
				if(positionFrom >= 0)
				{
					accountList.remove(positionFrom);
				}
			}
	}


}

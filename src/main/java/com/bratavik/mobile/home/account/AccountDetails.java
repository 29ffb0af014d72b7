package com.bratavik.mobile.home.account;

import android.os.Bundle;

import com.bratavik.mib.R;
import com.bratavik.mobile.design.TemplateMng;
import com.bratavik.mobile.ui.ITextView;
import com.bratavik.ws.datatransfer.account.AccountDT;
import com.bratavik.ws.datatransfer.transaction.TransactionAccountRespDT;

/**
 * Screen that shows one account's description, number and IBAN/BBAN. The data is fetched by a
 * background task started in onCreate, which also adds the detail fragment.
 */
public class AccountDetails extends TemplateMng {

    private ITextView accountTypeTxt, accNumtxt,IBANBBANTxt;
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
			new AccountDetails$BackgroundAsyncTask(this).execute();
		}

		public void setListData(TransactionAccountRespDT acc){
			accountTypeTxt.setText(acc.getAccountDesc());
			accNumtxt.setText(acc.getAccountNumber());
			// A null IBAN/BBAN is shown as an empty string.
			IBANBBANTxt.setText(acc.getIbanBban()==null ? "" : acc.getIbanBban());
		}
	
	}

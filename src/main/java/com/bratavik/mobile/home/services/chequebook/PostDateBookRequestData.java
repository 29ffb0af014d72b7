/*
 * Shows the full details of one post-dated cheque, read from the serializable "DT" extra that the
 * cheque list screen puts into its launching intent. Each response field is copied into its own
 * text view once in onCreate, and the back button returns to the previous screen.
 */
package com.bratavik.mobile.home.services.chequebook;

import android.os.Bundle;
import android.view.View;

import com.bratavik.mib.R;
import com.bratavik.mobile.design.TemplateMng;
import com.bratavik.mobile.ui.IButton;
import com.bratavik.mobile.ui.ITextView;
import com.bratavik.ws.datatransfer.chequebook.PostDateChequeSuccRespDT;

public class PostDateBookRequestData extends TemplateMng
{
	public PostDateBookRequestData()
	{
		super(R.layout.post_date_cheque_book_data, R.string.tabPostDate);
	}

	@Override
	protected void onCreate(Bundle savedInstanceState)
	{
		// Must run before the lookups below, which need the views of the content layout passed to
		// the superclass constructor.
		super.onCreate(savedInstanceState);
		
		ITextView accountNumber;
		ITextView chequeDate;
		ITextView currency;
		ITextView transactionAmount;
		ITextView chequeNumber;
		ITextView transactionDate;
		ITextView drawnOnBank;
		ITextView drawnOnBranch;
		ITextView drawnName;
		ITextView processStatus;
		ITextView processDate;
		
		accountNumber = findViewById(R.id.accountNumberTV);
		chequeDate = findViewById(R.id.chequeDateTV);
		currency = findViewById(R.id.currencyTV);
		transactionAmount = findViewById(R.id.transactionAmtTV);
		chequeNumber = findViewById(R.id.chequeNumberTV);
		transactionDate = findViewById(R.id.transactionDateTV);
		drawnOnBank = findViewById(R.id.drawnOnBankTV);
		drawnOnBranch = findViewById(R.id.drawnOnBranchTV);
		drawnName = findViewById(R.id.drawnNameTV);
		processStatus = findViewById(R.id.processStatusTV);
		processDate = findViewById(R.id.processDateTV);
		
		if (getIntent() != null)
		{
			// The key "DT" must match the key used by the sender; only the amount is trimmed, and
			// every other field is shown as received.
			PostDateChequeSuccRespDT DT = (PostDateChequeSuccRespDT) getIntent().getSerializableExtra("DT");
			
			accountNumber.setText(DT.getAccountNo());
			chequeDate.setText(DT.getChequeDate());
			currency.setText(DT.getCurCode());
			transactionAmount.setText(DT.getTraAmt().trim());
			chequeNumber.setText(DT.getDocNum());
			transactionDate.setText(DT.getTraDate());
			drawnOnBank.setText(DT.getBankName());
			drawnOnBranch.setText(DT.getDraOnBraCode());
			drawnName.setText(DT.getDraName());
			processStatus.setText(DT.getProCode());
			processDate.setText(DT.getProDate());
		}
		
		/******backBtn*******/
		((IButton) findViewById(R.id.backBtn)).setOnClickListener(new View.OnClickListener()
		{
			@Override
			public void onClick(View v)
			{
				// The back button acts like the system back key.
				onBackPressed();
			}
		});
	}
	
}

/*
 * Shows the outcome of a successful credit card settlement from what CreditCardSettlementConf
 * passed. Account number, card name and amount come from the serialized request object; account
 * name, masked card number and currency come from plain extras. The server message appears inline
 * and in a success dialog. The back button and the system back key both return to
 * CreditCardSettlement.
 */
package com.bratavik.mobile.home.payments;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import com.bratavik.mib.R;
import com.bratavik.mobile.common.CustomDialog;
import com.bratavik.mobile.design.TemplateMng;
import com.bratavik.mobile.ui.IButton;
import com.bratavik.mobile.ui.ITextView;
import com.bratavik.ws.datatransfer.settlement.CreditCardSetReqDT;

public class CreditCardSettlementSucc extends TemplateMng {
	IButton back;

	public CreditCardSettlementSucc() {
		super(R.layout.credit_card_settlement_succ,
				R.string.Page_title_credit_card_settlements);

	}

	@Override
	public void onBackPressed() {
		super.onBackPressed();
		Intent i = new Intent(getApplicationContext(),
				CreditCardSettlement.class);
		// CLEAR_TOP closes any screens above an existing CreditCardSettlement in the task instead
		// of stacking a new settlement flow on top.
		i.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK
				| Intent.FLAG_ACTIVITY_CLEAR_TOP);
		startActivity(i);
		finish();

	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {

		super.onCreate(savedInstanceState);

		ITextView accountNameTView = (ITextView) findViewById(R.id.accountNameTView);
		ITextView accountNumberTView = (ITextView) findViewById(R.id.accountNumberTView);
		ITextView cardName = (ITextView) findViewById(R.id.cardName);
		ITextView cardNumberTxt = (ITextView) findViewById(R.id.cardNumber);
		ITextView amount = (ITextView) findViewById(R.id.amount);
		ITextView errMsg = (ITextView) findViewById(R.id.errorMessagesTxt);

		// Expects the "creditCardSettlementDT" extra; if it were absent, the getter calls below
		// would throw.
		CreditCardSetReqDT ccsReq = (CreditCardSetReqDT) getIntent()
				.getSerializableExtra("creditCardSettlementDT");

		String accountNameStr = getIntent().getStringExtra("accountName");

		String errMsgStr = getIntent().getStringExtra("errMsg");
		errMsg.setText(errMsgStr);
		CustomDialog.showDialogSuccess(this, errMsgStr);

		accountNameTView.setText(accountNameStr);
		cardNumberTxt.setText(getIntent().getStringExtra("cardNumHashed"));
		cardName.setText(ccsReq.getCardName());
		accountNumberTView.setText(ccsReq.getAccountNumber());
		amount.setText(getString(R.string.firstAmtValVal, ccsReq.getAmount(),
				getIntent().getStringExtra("currencyDesc")));

		back = (IButton) findViewById(R.id.backBtn);

		back.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				back.setBackgroundResource(R.drawable.pressed_button);
				// Routes through onBackPressed so the button and the back key take the same path.
				onBackPressed();
			}
		});

	}
}

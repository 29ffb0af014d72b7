/*
 * Result screen shown after a settlement is accepted. It fills its labels from the extras sent by
 * CardSettlementConf, shows the server message both inline and in a success dialog, and builds the
 * amount text from the "DT" object. Back and the done button both lead to CardSettlement and close
 * this screen.
 */
package com.bratavik.mobile.home.cards;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import com.bratavik.mib.R;
import com.bratavik.mobile.common.CustomDialog;
import com.bratavik.mobile.design.TemplateMng;
import com.bratavik.mobile.ui.IButton;
import com.bratavik.mobile.ui.ITextView;
import com.bratavik.ws.datatransfer.cards.CardsConfRespDT;

public class CardSettlementSucc extends TemplateMng {

	IButton doneBtn;

	public CardSettlementSucc() {
		super(R.layout.card_settlement_succ,
				R.string.Page_title_credit_card_settlements);
	}

	@Override
	public void onBackPressed() {
		super.onBackPressed();
		// CLEAR_TOP reuses an existing CardSettlement in the task and removes the screens above
		// it, so back no longer reaches the confirmation flow.
		Intent intent = new Intent(getApplicationContext(),
				CardSettlement.class);
		intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK
				| Intent.FLAG_ACTIVITY_CLEAR_TOP);
		startActivity(intent);
		finish();
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {

		super.onCreate(savedInstanceState);
		ITextView accountNameTView = findViewById(R.id.accountNameTView);
		ITextView accountNumTView = findViewById(R.id.accountNumberTView);
		ITextView cardNameTView = findViewById(R.id.cardName);
		ITextView cardNumTView = findViewById(R.id.cardNumber);
		ITextView amountTView = findViewById(R.id.amount);
		ITextView errMsg = findViewById(R.id.errorMessagesTxt);

		CardsConfRespDT ccsRespDT = (CardsConfRespDT) getIntent()
				.getSerializableExtra("DT");

		// On this path the "errMsg" extra carries the message that came back with error code "0".
		String errorMessage = getIntent().getStringExtra("errMsg");
		errMsg.setText(errorMessage);
		CustomDialog.showDialogSuccess(CardSettlementSucc.this, errorMessage);

		String accountName = getIntent().getStringExtra("accountName");
		String accountNum = getIntent().getStringExtra("accountNum");
		accountNameTView.setText(accountName);
		accountNumTView.setText(accountNum);

		String cardName = getIntent().getStringExtra("cardName");
		cardNameTView.setText(cardName);

		String cardNum = getIntent().getStringExtra("cardNum");
		cardNumTView.setText(cardNum);

		// The amount comes from the DT object, not the "amount" extra: the trimmed formatted
		// amount, a space, then the debit currency, so " 1,500.00 " and "USD" give "1,500.00 USD".
		// This needs a non-null DT with a non-null formatted amount.
		amountTView.setText(ccsRespDT.getAmountForamtted().trim() + " "
				+ ccsRespDT.getDebitCur());

		doneBtn = findViewById(R.id.doneBtn);
		doneBtn.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				doneBtn.setBackgroundResource(R.drawable.pressed_button);
				// Done reuses the back handling, so both exits behave the same way.
				onBackPressed();
			}
		});
	}
}

/*
 * Shows a credit card settlement for the user to confirm, then submits it and hands off to the
 * success screen. onCreate copies the intent's account number, card number, amount and company
 * code into one CreditCardSetReqDT that the screen keeps. The nested AsyncTask adds language,
 * customer number, client id and card name, sends the request over SOAP, and on error code "0"
 * forwards that same object to CreditCardSettlementSucc. Both buttons are made unclickable while
 * the request runs, and become clickable again only if it fails.
 */
package com.bratavik.mobile.home.payments;

import android.app.ProgressDialog;
import android.content.Intent;
import android.os.AsyncTask;
import android.os.Bundle;
import android.view.View;

import com.bratavik.mib.R;
import com.bratavik.mobile.common.CustomDialog;
import com.bratavik.mobile.common.LogoutService;
import com.bratavik.mobile.common.SessionManager;
import com.bratavik.mobile.common.SoapConnections;
import com.bratavik.mobile.design.TemplateMng;
import com.bratavik.mobile.ui.IButton;
import com.bratavik.mobile.ui.IEditText;
import com.bratavik.mobile.ui.ITextView;
import com.bratavik.ws.datatransfer.ResponseCommonDT;
import com.bratavik.ws.datatransfer.settlement.CreditCardSetReqDT;

import java.util.HashMap;

public class CreditCardSettlementConf extends TemplateMng {

	/**
	 * Request built up across onCreate, the submit click and doInBackground; the success screen
	 * reads its account number, card name and amount back from this same object.
	 */
	CreditCardSetReqDT ccsReqDT;
	ITextView accountNameTView;
	ITextView errMsg;
	IEditText transferPass;
	IButton submit;
	IButton back;
	/**
	 * Masked card number, shown here and passed on to the success screen; the plain number from
	 * the "cardNum" extra goes only into the request.
	 */
	String cardNumHashed;
	String currencyDesc, cardNameStr;

	public CreditCardSettlementConf() {
		super(R.layout.credit_card_settlement_conf,
				R.string.Page_title_credit_card_settlements);

	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {

		super.onCreate(savedInstanceState);

		ccsReqDT = new CreditCardSetReqDT();

		currencyDesc = getIntent().getStringExtra("currencyDesc");

		String accNameTxt = getIntent().getStringExtra("accountName");
		String accNumberTxt = getIntent().getStringExtra("accountNum");
		ccsReqDT.setAccountNumber(accNumberTxt);
		accountNameTView = (ITextView) findViewById(R.id.accountNameTView);
		ITextView accountNumberTView = (ITextView) findViewById(R.id.accountNumberTView);
		accountNameTView.setText(accNameTxt);
		accountNumberTView.setText(accNumberTxt);

		cardNameStr = getIntent().getStringExtra("cardName");
		ITextView cardName = (ITextView) findViewById(R.id.cardName);
		cardName.setText(cardNameStr);

		cardNumHashed = getIntent().getStringExtra("cardNumHashed");
		String cardNumber = getIntent().getStringExtra("cardNum");
		ccsReqDT.setCard(cardNumber);
		ITextView cardNumberTxt = (ITextView) findViewById(R.id.cardNumber);
		cardNumberTxt.setText(cardNumHashed);

		String amountTxt = getIntent().getStringExtra("amount");
		ccsReqDT.setAmount(amountTxt);
		ITextView amount = (ITextView) findViewById(R.id.amount);
		// Formats through the firstAmtValVal string resource, with the amount as the first
		// argument and the currency description as the second.
		amount.setText(getString(R.string.firstAmtValVal, amountTxt,
				currencyDesc));

		String companyCode = getIntent().getStringExtra("companyCode");
		ccsReqDT.setCompanyCode(companyCode);

		errMsg = (ITextView) findViewById(R.id.errorMessagesTxt);
		transferPass = (IEditText) findViewById(R.id.transferPass);
		back = (IButton) findViewById(R.id.backBtn);

		submit = (IButton) findViewById(R.id.submitCreditCardSettlement);

		back.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				back.setBackgroundResource(R.drawable.pressed_button);
				onBackPressed();
			}
		});

		submit.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				submit.setBackgroundResource(R.drawable.pressed_button);

				// An empty password never reaches the server: the user gets the inline message and
				// a dialog instead, and both buttons stay clickable.
				if (transferPass.getText().length() > 0) {
					ccsReqDT.setTransPassword(transferPass.getText().toString());
					new SubmitCreditCardSettlement(CreditCardSettlementConf.this)
							.execute(new Void[] {});
					// Disabling both buttons after starting the task stops a second tap from
					// sending a duplicate settlement or leaving mid-request; onPostExecute
					// re-enables them only on failure.
					submit.setClickable(false);
					back.setClickable(false);
				} else {
					errMsg.setText(R.string.transfer_password_msg);
					CustomDialog.showDialogFields(
							CreditCardSettlementConf.this,
							R.string.transfer_password_msg);

				}

			}
		});

	}

	/**
	 * Inner, non-static task, so besides the conf reference it reads and writes the activity's
	 * fields, such as ccsReqDT, cardNameStr and the buttons, directly.
	 */
	class SubmitCreditCardSettlement extends AsyncTask<Void, Void, ResponseCommonDT> {

		private ProgressDialog progressDialog;
		final CreditCardSettlementConf conf;

		SubmitCreditCardSettlement(CreditCardSettlementConf returnPayConf) {
			this.conf = returnPayConf;
		}

		@Override
		protected void onPreExecute() {
			super.onPreExecute();
			progressDialog = new ProgressDialog(conf);
			progressDialog.setMessage(conf.getResources().getString(
					R.string.loading));
			progressDialog.setCancelable(false);
			progressDialog.show();

		}

		/**
		 * Returns an empty ResponseCommonDT when anything throws, so onPostExecute always gets a
		 * non-null object, though its error code may be null.
		 */
		protected ResponseCommonDT doInBackground(Void... params) {

			ResponseCommonDT rcDT = new ResponseCommonDT();
			try {

				// session
				HashMap<String, String> session = new SessionManager(conf
						.getApplicationContext()).getSessionDetails();

				ccsReqDT.setLang(session.get("language"));
				ccsReqDT.setCustomerNo(session.get("customerNumber"));
				ccsReqDT.setClientId(session.get("clientID"));
				// The card name is set here rather than in onCreate; the success screen displays
				// it from this request object.
				ccsReqDT.setCardName(cardNameStr);

				SoapConnections sconnections = new SoapConnections(conf);
				rcDT = sconnections.submitCreditCardSettlements(ccsReqDT,
						"creditCartSettlement/submitCreditCardSett");
				// Hands the server's error code and message to LogoutService.kickedOut before the
				// result goes back to the UI thread.
				LogoutService.kickedOut(conf, rcDT.getErrorCode(),
						rcDT.getErrorMessage());

			} catch (Exception e) {
				e.printStackTrace();
				// Any failure, whether in the session lookup or the SOAP call, goes to the
				// one-argument kickedOut instead.
				LogoutService.kickedOut(conf);
			}

			return rcDT;
		}

		@Override
		protected void onPostExecute(ResponseCommonDT rcDT) {
			super.onPostExecute(rcDT);
			progressDialog.dismiss();

			// Only the exact code "0" counts as success; a null code, as from the exception path,
			// falls to the error branch.
			if (rcDT.getErrorCode() != null && rcDT.getErrorCode().equals("0")) {
				Intent intent = new Intent(conf.getApplicationContext(),
						CreditCardSettlementSucc.class);
				Bundle bundle = new Bundle();
				bundle.putSerializable("creditCardSettlementDT", ccsReqDT);

				intent.putExtras(bundle);
				intent.putExtra("accountName", accountNameTView.getText()
						.toString());
				intent.putExtra("currencyDesc", currencyDesc);
				intent.putExtra("cardNumHashed", cardNumHashed);
				intent.putExtra("errMsg", rcDT.getErrorMessage());

				conf.startActivity(intent);
				// Finishing takes this confirmation screen off the back stack, so the success
				// screen cannot return to it.
				conf.finish();
			} else {
				// A null message shows as empty inline text, while the dialog still receives the
				// raw value.
				errMsg.setText(rcDT.getErrorMessage() == null ? ""
						: rcDT.getErrorMessage());
				CustomDialog.showDialogError(conf, rcDT.getErrorMessage());
				submit.setClickable(true);
				back.setClickable(true);
			}

		}

	}

}

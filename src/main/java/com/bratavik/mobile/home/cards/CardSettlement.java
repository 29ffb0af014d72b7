/*
 * Builds a card settlement from a chosen card, a chosen account and an entered amount, validates
 * it with the server and, on success, opens CardSettlementConf. The card comes from Cards (request
 * 400) or from quick-action extras. The account comes from CardsList (request 100).
 * onActivityResult stores shadowAcc and accNumber, and the submit handler checks both before
 * copying the amount and calling submitCardSettlement. That method builds a CardsConfReqDT from
 * the session branch code and these fields and passes it through SoapConnections.authMethod. It
 * then sends it asynchronously with Retrofit. The callback either forwards all values and the
 * response body or shows the error, and a transport failure goes to LogoutService.kickedOut.
 */
package com.bratavik.mobile.home.cards;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;

import com.bratavik.mib.R;
import com.bratavik.mobile.common.CustomDialog;
import com.bratavik.mobile.common.LogoutService;
import com.bratavik.mobile.common.MyRetrofit;
import com.bratavik.mobile.common.SessionManager;
import com.bratavik.mobile.common.SoapConnections;
import com.bratavik.mobile.design.TemplateMng;
import com.bratavik.mobile.ui.IButton;
import com.bratavik.mobile.ui.IEditText;
import com.bratavik.mobile.ui.ITextView;
import com.bratavik.ws.datatransfer.account.AccountDT;
import com.bratavik.ws.datatransfer.cards.CardsConfReqDT;
import com.bratavik.ws.datatransfer.cards.CardsConfRespDT;
import com.bratavik.ws.datatransfer.cards.CardsDT;

import java.util.HashMap;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Credit Card Settlements
 */
public class CardSettlement extends TemplateMng {

	IButton submitCreditCardSettlement, clear_btn;

	ITextView cardNameTView, accountNameTView;

	ITextView cardNumberTView;
	private ITextView accountNumberTView;
	IEditText creditAmountET;
	/**
	 * shadowAcc and accNumber come only from picker results or quick-action extras, never from the
	 * text views; amount is copied from the field at submit time.
	 */
	String shadowAcc, accNumber, amount;
	ITextView errorMessagesTxt;

	public CardSettlement() {
		super(R.layout.card_settlement, R.string.Page_title_credit_card_settlements);
	}

	/**
	 * Expects shadowAcc, accNumber and amount to be non-empty, as the submit handler checks. A
	 * non-cancelable progress dialog stays up until the Retrofit callback dismisses it.
	 */
	void submitCardSettlement() {

		final ProgressDialog progressbar = new ProgressDialog(this);

		progressbar.setCancelable(false);

		progressbar.setMessage(getResources().getString(R.string.loading));

		progressbar.show();

		SessionManager sessionManager = new SessionManager(this);

		HashMap<String, String> userInfo = sessionManager.getSessionDetails();

		CardsConfReqDT dt = new CardsConfReqDT();

		SoapConnections connections = new SoapConnections(CardSettlement.this);

		// The branch code is read from the session map, and a missing key gives null.
		dt.setBranchCode(userInfo.get("branchCode"));

		dt.setSdAccNo(shadowAcc);

		dt.setAccountNo(accNumber);

		dt.setAmount(amount);

		// The object returned by authMethod replaces dt and is what gets sent, so the cast
		// requires it to be a CardsConfReqDT.
		dt = (CardsConfReqDT) connections.authMethod(dt, "cards/validateCardsInfo", "");

		Call<CardsConfRespDT> call = MyRetrofit.getInstance().create(CardSettlement.this).validateCardsInfo(dt);

		// enqueue returns at once; on Android, Retrofit delivers onResponse and onFailure on the
		// main thread, so they can touch views and start activities.
		call.enqueue(new Callback<CardsConfRespDT>() {
			@Override
			public void onResponse(Call<CardsConfRespDT> call, Response<CardsConfRespDT> response) {

				try {
					// Success requires a body whose error code equals "0", ignoring case; anything
					// else shows an error dialog.
					if (response.body() != null && response.body().getErrorCode().equalsIgnoreCase("0")) {

						Intent conf = new Intent(getApplicationContext(), CardSettlementConf.class);

						conf.putExtra("accountName", accountNameTView.getText().toString());
						conf.putExtra("accountNum", accNumber);

						conf.putExtra("cardName", cardNameTView.getText().toString());
						conf.putExtra("cardNum", cardNumberTView.getText().toString());
						conf.putExtra("shadowAccount", shadowAcc);
						conf.putExtra("amount", amount);

						Bundle bndl = new Bundle();
						// The whole response body travels to the confirmation screen as the
						// serializable "DT" extra next to the plain string extras.
						bndl.putSerializable("DT", response.body());
						conf.putExtras(bndl);
						startActivity(conf);

					} else {

						progressbar.dismiss();
						// If there is no body, the HTTP status message is shown instead of the
						// server's error text.
						CustomDialog.showDialogError(CardSettlement.this, response.body() != null ? response.body().getErrorMessage() : response.message());
					}
					// On the success path the dialog is still showing, so it is dismissed here
					// after the confirmation screen starts.
					if (progressbar.isShowing())
						progressbar.dismiss();
				} catch (Exception e) {
					e.printStackTrace();

				}

			}
			@Override
			public void onFailure(Call<CardsConfRespDT> call, Throwable t) {
				if (progressbar.isShowing())
					progressbar.dismiss();
				// Any failure to get a response, such as a timeout, is handed to
				// LogoutService.kickedOut after the dialog closes.
				LogoutService.kickedOut(CardSettlement.this);
			}
		});



	}

	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);
		// Request code 100 marks an account result and 400 a card result; a result without "DT"
		// changes nothing.
		if (resultCode == Activity.RESULT_OK) {

			// from Account
			if (requestCode == 100 && data.getSerializableExtra("DT") != null) {

				AccountDT dt1 = (AccountDT) data.getSerializableExtra("DT");

				// The account name shown is taken from getDesEng, while accNumber keeps the raw
				// account number for the request.
				accountNameTView.setText(dt1.getDesEng());
				accNumber = dt1.getAccountNumber();
				accountNumberTView.setText(dt1.getAccountNumber());

			}

			// from Card
			if (requestCode == 400 && data.getSerializableExtra("DT") != null) {

				CardsDT dt1 = (CardsDT) data.getSerializableExtra("DT");

				cardNameTView.setText(dt1.getCardTypeName());
				cardNumberTView.setText(dt1.getCardNoHashed());
				shadowAcc = dt1.getShadowAccount();


			}

		}
	}

	// return to previous activity
	@Override
	public void onBackPressed() {
		super.onBackPressed();
		finish();
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {

		super.onCreate(savedInstanceState);

		errorMessagesTxt = findViewById(R.id.errorMessagesTxt);
															//------------- Card Number ---------------//
		cardNameTView = findViewById(R.id.cardNameTView);
		cardNumberTView = findViewById(R.id.cardNumberTView);
		LinearLayout cardLay = findViewById(R.id.cardLay);
		cardLay.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				// Unlike the report screen, no ChoseCard extra is passed to Cards here.
				Intent intent = new Intent(CardSettlement.this, Cards.class);
				startActivityForResult(intent, 400);
			}
		});
														// from quick action Card
		if (getIntent() != null && getIntent().getExtras() != null) {
			if (getIntent().getExtras().getBoolean("addCardFromQuickAction")) {
				cardNumberTView.setText(getIntent().getStringExtra("cardNum"));
				cardNameTView.setText(getIntent().getStringExtra("cardName"));
				shadowAcc = getIntent().getStringExtra("shadowAccount");
			}
		}
														//----------- Account Number -------------------//
		accountNameTView = findViewById(R.id.accountNameTView);
		accountNumberTView = findViewById(R.id.accountNumberTView);

		LinearLayout accountLay = findViewById(R.id.accountLay);

		accountLay.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				Intent intent = new Intent(getApplicationContext(), CardsList.class);
				// The "Link" extra passes the path "cards/accountList" to CardsList, and the
				// chosen account returns under request code 100.
				intent.putExtra("Link", "cards/accountList");
				startActivityForResult(intent, 100);
			}
		});
		creditAmountET = findViewById(R.id.creditAmount);
		submitCreditCardSettlement = findViewById(R.id.submitCreditCardSettlement);
		submitCreditCardSettlement.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				submitCreditCardSettlement.setBackgroundResource(R.drawable.pressed_button);

				// The checks run in order: card, account, amount. Each failure sets the inline
				// message and shows a dialog. The amount is not parsed, so any non-empty text
				// passes.
				if (shadowAcc == null || shadowAcc.length() <= 0) {
					errorMessagesTxt.setText(R.string.creditCardMandatory);
					CustomDialog.showDialogFields(CardSettlement.this, R.string.cardNoMandatory);
				} else if (accNumber == null || accNumber.length() <= 0) {
					errorMessagesTxt.setText(R.string.accountNumberMandatory);
					CustomDialog.showDialogFields(CardSettlement.this, R.string.accountNumberMandatory);
				} else if (creditAmountET == null || creditAmountET.getText().length() <= 0) {
					errorMessagesTxt.setText(R.string.amountMandatory);
					CustomDialog.showDialogFields(CardSettlement.this, R.string.amountMandatory);
					creditAmountET.setFocusable(true);
					creditAmountET.requestFocus();
				} else {

					// The amount is copied only after validation, so the request and the
					// confirmation extras use the same submitted text.
					amount = creditAmountET.getText().toString();
					submitCardSettlement();
				}
			}

		});
		clear_btn = findViewById(R.id.clear_btn);
		clear_btn.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				clear_btn.setBackgroundResource(R.drawable.pressed_button);
				// Restarting with the same intent and finishing clears the form, but quick-action
				// card extras in that intent are applied again.
				startActivity(getIntent());
				finish();
			}
		});
	}

}

/*
 * Confirmation screen for a credit card settlement. onCreate reads the account, card, shadow
 * account, amount and a "DT" object from the launching intent into fields and shows them. The
 * submit button requires a non-empty transfer password before it calls submitWithPassword. That
 * method builds a request from the session's branch code and the stored fields, passes it through
 * SoapConnections.authMethod, and sends it asynchronously with Retrofit. An error code of "0"
 * forwards the stored fields and the server message to CardSettlementSucc and closes this screen;
 * any other reply shows an error dialog, and a transport failure logs the user out.
 */
package com.bratavik.mobile.home.cards;

import android.app.ProgressDialog;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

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
import com.bratavik.ws.datatransfer.ResponseCommonDT;
import com.bratavik.ws.datatransfer.cards.CardsConfReqDT;
import com.bratavik.ws.datatransfer.cards.CardsConfRespDT;

import java.util.HashMap;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class CardSettlementConf extends TemplateMng {

	IButton back;
	IButton submit;
	IEditText transferPass;

	ITextView errMsg;
	/**
	 * These are set once in onCreate from intent extras and used both in the request and in the
	 * extras forwarded on success; getStringExtra leaves a field null when the launcher did not
	 * supply that key.
	 */
	String accountName;
	String accountNumber;
	String shadowAccount;
	String cardName;
	String amount;
	String cardNumber;

	/**
	 * Received as the "DT" extra and passed on unchanged under the same key to CardSettlementSucc,
	 * which reads its formatted amount and debit currency.
	 */
	CardsConfRespDT ccsReqDT;

	public CardSettlementConf() {
		super(R.layout.card_settlement_conf,
				R.string.Page_title_credit_card_settlements);
	}

	/**
	 * The progress dialog is not cancelable, so it stays up until one of the callbacks dismisses
	 * it.
	 */
	void submitWithPassword(String transferPassword) {

		final ProgressDialog dialog = new ProgressDialog(this);
		dialog.setCancelable(false);
		dialog.setMessage(getResources().getString(R.string.loading));
		dialog.show();

		SessionManager sessionManager = new SessionManager(
				CardSettlementConf.this);

		HashMap<String, String> sessionDetail = sessionManager
				.getSessionDetails();

		// Null if the session holds no branch code; the value is sent as it is.
		String branchCode = sessionDetail.get("branchCode");

		CardsConfReqDT confReqDT = new CardsConfReqDT();

		SoapConnections soapConnections = new SoapConnections(
				CardSettlementConf.this);

		confReqDT.setBranchCode(branchCode);
		confReqDT.setSdAccNo(shadowAccount);
		confReqDT.setAccountNo(accountNumber);
		confReqDT.setAmount(amount);
		confReqDT.setTraPass(transferPassword);

		// The object returned by authMethod, not the one filled above, is what gets sent.
		confReqDT = (CardsConfReqDT) soapConnections.authMethod(confReqDT,
				"cards/submitCardsInfo", "");

		final Call<ResponseCommonDT> responseDT = MyRetrofit.getInstance()
				.create(CardSettlementConf.this).submitCardsInfo(confReqDT);

		responseDT.enqueue(new Callback<ResponseCommonDT>() {

			@Override
			public void onFailure(Call<ResponseCommonDT> call, Throwable t) {
				if (dialog.isShowing()) {
					dialog.dismiss();
				}
				// Any network or conversion failure ends the session through LogoutService instead
				// of offering a retry.
				LogoutService.kickedOut(CardSettlementConf.this);
			}

			@Override
			public void onResponse(Call<ResponseCommonDT> call,
					Response<ResponseCommonDT> response) {
				try {
					// Success means a body whose error code equals "0", ignoring case; a null body
					// or any other code takes the else branch.
					if (response.body() != null && "0"
							.equalsIgnoreCase(response.body().getErrorCode())) {

						Intent intent = new Intent(getApplicationContext(),
								CardSettlementSucc.class);

						intent.putExtra("accountName", accountName);
						intent.putExtra("accountNum", accountNumber);
						intent.putExtra("cardName", cardName);
						intent.putExtra("cardNum", cardNumber);
						intent.putExtra("shadowAccount", shadowAccount);
						intent.putExtra("amount", amount);
						intent.putExtra("errMsg", response.body()
								.getErrorMessage());

						// The DT object travels as a Serializable in a separate bundle that is
						// merged into the intent extras.
						Bundle bundle = new Bundle();
						bundle.putSerializable("DT", ccsReqDT);

						intent.putExtras(bundle);

						startActivity(intent);

						// Finishing here removes the confirmation screen from the back stack once
						// the success screen has been started.
						finish();

					} else {
						dialog.dismiss();
						// Falls back to the HTTP status message when the body is null.
						CustomDialog.showDialogError(
								CardSettlementConf.this, response.body() != null
										? response.body().getErrorMessage()
										: response.message());
					}

					// Covers the success branch, which starts the next screen without dismissing
					// the dialog first.
					if (dialog.isShowing()) {
						dialog.dismiss();
					}

				} catch (Exception e) {
					e.printStackTrace();
				}
			}
		});
	}

	@Override
	public void onBackPressed() {
		super.onBackPressed();
		finish();
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {

		super.onCreate(savedInstanceState);

		// The cast requires any "DT" extra to be a CardsConfRespDT; a missing extra leaves the
		// field null.
		ccsReqDT = (CardsConfRespDT) getIntent().getSerializableExtra("DT");

		accountName = getIntent().getStringExtra("accountName");
		accountNumber = getIntent().getStringExtra("accountNum");

		ITextView accountNameTView = findViewById(R.id.accountNameTView);
		ITextView accountNumTView = findViewById(R.id.accountNumberTView);

		accountNameTView.setText(accountName);
		accountNumTView.setText(accountNumber);

		cardName = getIntent().getStringExtra("cardName");
		ITextView cardNameTView = findViewById(R.id.cardName);
		cardNameTView.setText(cardName);

		cardNumber = getIntent().getStringExtra("cardNum");
		ITextView cardNumTView = findViewById(R.id.cardNumber);
		cardNumTView.setText(cardNumber);

		shadowAccount = getIntent().getStringExtra("shadowAccount");

		amount = getIntent().getStringExtra("amount");
		ITextView amountTView = findViewById(R.id.amount);
		amountTView.setText(amount);

		errMsg = findViewById(R.id.errorMessagesTxt);
		transferPass = findViewById(R.id.transferPass);

		back = findViewById(R.id.backBtn);
		submit = findViewById(R.id.submitCreditCardSettlement);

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

				// An empty password shows the message both inline and in a dialog, and no request
				// is sent.
				if (!(transferPass.getText().length() > 0)) {

					errMsg.setText(R.string.transfer_password_msg);
					CustomDialog.showDialogFields(CardSettlementConf.this,
							R.string.transfer_password_msg);

				} else {
					submitWithPassword(transferPass.getText().toString());
				}
			}
		});

	}

}

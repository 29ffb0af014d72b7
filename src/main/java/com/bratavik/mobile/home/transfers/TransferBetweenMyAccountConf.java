/*
 * Shows a confirmation screen for a transfer between the user's own accounts and, once a password
 * is entered, submits the transfer to the server. onCreate reads the confirmation response from
 * the "TraDT" extra and the account, amount and currency extras, fills the screen, and picks the
 * password hint and empty-field label from the OTP and security-code flags. The confirm button
 * calls transferBetweenMyAccountSucc, which builds the request from those fields and the session
 * and sends it asynchronously. On error code "0" it opens TransferBetweenMyAccountSucc with the
 * response and account extras and finishes this screen; otherwise the user stays here to retry.
 */
package com.bratavik.mobile.home.transfers;

import android.app.ProgressDialog;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.ImageButton;

import androidx.appcompat.app.AlertDialog;

import com.google.android.material.textfield.TextInputLayout;
import com.bratavik.mib.R;
import com.bratavik.mobile.common.CustomDialog;
import com.bratavik.mobile.common.MyBase;
import com.bratavik.mobile.common.MyRetrofit;
import com.bratavik.mobile.common.SessionManager;
import com.bratavik.mobile.design.TemplateMng;
import com.bratavik.mobile.ui.AccountBox;
import com.bratavik.mobile.ui.IButton;
import com.bratavik.mobile.ui.IEditText;
import com.bratavik.mobile.ui.ITextView;
import com.bratavik.ws.datatransfer.transfers.TransBetAccountConfRespDT;
import com.bratavik.ws.datatransfer.transfers.TransBetAccountSuccReqDT;
import com.bratavik.ws.datatransfer.transfers.TransBetAccountSuccRespDT;

import java.util.HashMap;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class TransferBetweenMyAccountConf extends TemplateMng {
	private static final String TAG = "TransferBetweenMyAccoun";
	/**
	 * Confirmation response from the previous screen; it supplies the shown amounts and rates, the
	 * OTP and security-code flags, and the remarks sent back in the request.
	 */
	private TransBetAccountConfRespDT transferDT;
	private IEditText transferPasswordET;
	ITextView errorMessagesTxt;
	private ITextView transTv;
	IButton transSuccBtn, backBtn;
	String fromAccountName, fromAccountNumber, toAccountName, toAccountNumber;
	TextInputLayout transLayout;
	/**
	 * Error text set on the password field when it is submitted empty; onCreate chooses it
	 * according to which kind of password is asked for.
	 */
	String paswordLabel;
	/**
	 * transAmount and selectedCurrCode come straight from the intent and are what the request
	 * sends, while the shown amount comes from transferDT.
	 */
	private String transAmount, selectedCurrDesc, selectedCurrCode, passwordType;

	public TransferBetweenMyAccountConf() {
		super(R.layout.tra_bet_acc_conf_activity, R.string.Page_title_trans_my_account, true);
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		errorMessagesTxt = (ITextView) findViewById(R.id.errorMessagesTxt);
		transTv = (ITextView) findViewById(R.id.transTV);
		transLayout = findViewById(R.id.layoutTraPass);
		transferPasswordET = findViewById(R.id.transferPasswordET);
		ImageButton otpHintBtn = findViewById(R.id.otpHint);

		transferDT = (TransBetAccountConfRespDT) this.getIntent().
				getSerializableExtra("TraDT");
		Log.e(TAG, "onCreate: transferDT " + transferDT);
		// Without the confirmation response nothing below runs: the form stays empty and neither
		// button gets a listener, so the screen cannot submit.
		if (transferDT == null) {
			return;
		}

		// Fetched for account
		AccountBox fromAccountLayRef =
				(AccountBox) findViewById(R.id.fromAccountLay);

		AccountBox toAccountLayRef =
				(AccountBox) findViewById(R.id.toAccountLay);

		fromAccountName = getIntent().getStringExtra("fromAccountName");
		fromAccountLayRef.setAccountNameTView(fromAccountName);

		fromAccountNumber = getIntent().getStringExtra("fromAccountNumber");
		fromAccountLayRef.setAccountNumberTView(fromAccountNumber);

		toAccountName = getIntent().getStringExtra("toAccountName");
		toAccountLayRef.setAccountNameTView(toAccountName);

		toAccountNumber = getIntent().getStringExtra("toAccountNumber");
		toAccountLayRef.setAccountNumberTView(toAccountNumber);

		ITextView transAmountTVRef =
				(ITextView) findViewById(R.id.amountTView);

		// The displayed amount is the server-formatted one; the raw intent amount read next is the
		// one sent in the request.
		transAmountTVRef.setText(transferDT.getTransferAmountFormatted().trim());
		//Get Transfer Amount
		transAmount = getIntent().getStringExtra("transferAmount");
		selectedCurrDesc = getIntent().getStringExtra("currencyDesc");
		selectedCurrCode = getIntent().getStringExtra("currencyCode");
		ITextView transCurrTVRef =
				(ITextView) findViewById(R.id.currencyTView);

		transCurrTVRef.setText(transferDT.getDebitCurrencyDescription());

		boolean sms = getIntent().getBooleanExtra("smsFlag", false);
		boolean email = getIntent().getBooleanExtra("emailFlag", false);
		Log.e(TAG, "onCreate: smsFlag +  + emailFlag " + sms + " " + email);
		Log.e(TAG, "onCreate: transferDT.getOtpFlag() " + transferDT.getOtpFlag());
		// OTP applies only when SMS or email delivery is on and the response's OTP flag is true;
		// for example smsFlag true, emailFlag false and OTP flag true gives the OTP hint and the
		// info button. Any other combination falls through to the security-code type.
		if ((sms || email) && transferDT.getOtpFlag()) {
			otpHintBtn.setVisibility(View.VISIBLE);
			paswordLabel = getString(R.string.otp_hint_desc);
			transLayout.setHint(getResources().getString(R.string.otp_password_label));
			otpHintBtn.setOnClickListener(new View.OnClickListener() {
				@Override
				public void onClick(View v) {

					androidx.appcompat.app.AlertDialog.Builder
							alertDialogBuilder = new AlertDialog.Builder(TransferBetweenMyAccountConf.this);
					alertDialogBuilder.setTitle(R.string.otp_password_label);
					alertDialogBuilder.setMessage(R.string.otp_hint_desc);

					// on pressing OK button
					alertDialogBuilder.setNegativeButton(R.string.ok, (dialog, which) -> dialog.cancel());

					// Showing Alert Dialog
					alertDialogBuilder.show();
				}
			});
		} else {
			// Security-code type "1" asks for the transfer password; any other value means the
			// login password. A null type throws here.
			if (transferDT.getSecCodePassType().equals("1")) {
				transLayout.setHint(getResources().getString(R.string.transPassword_hint));
				paswordLabel = getString(R.string.transferConfirmCancel);
			} else {
				transLayout.setHint(getResources().getString(R.string.loginPasswordHint));
				paswordLabel = getString(R.string.loginConfirmCancel);
			}
		}

		ITextView transEXRateFTVRef =
				(ITextView) findViewById(R.id.exchangeReteTV);
		transEXRateFTVRef.setText(transferDT.getExchangeRate().trim());

		ITextView transTargetTVRef =
				(ITextView) findViewById(R.id.targetAmountTView);
		transTargetTVRef.setText(transferDT.getTargetAmount().trim());

		ITextView transTargetCurrTVRef =
				(ITextView) findViewById(R.id.targetCurrencyTView);
		transTargetCurrTVRef.setText(transferDT.getCreditCurrencyDescription());

		ITextView remarkTvRef =
				(ITextView) findViewById(R.id.remarkTView);
		remarkTvRef.setText(transferDT.getRemarks());

		backBtn = (IButton) findViewById(R.id.backBtn);
		backBtn.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				backBtn.setBackgroundResource(R.drawable.pressed_button);
				onBackPressed();
			}
		});

		transSuccBtn = (IButton) findViewById(R.id.TransBettMyAccSucc);
		transSuccBtn.setOnClickListener(new View.OnClickListener() {
			public void onClick(View v) {
				transSuccBtn.setBackgroundResource(R.drawable.pressed_button);
				// Empty input stops here: the label chosen in onCreate appears as the field error,
				// a dialog says the password is required, and the button stays visible because it
				// is hidden only after this check.
				if (transferPasswordET == null || transferPasswordET.getText() == null
						|| transferPasswordET.getText().length() <= 0) {
					transLayout.setError(paswordLabel);
					CustomDialog.showDialogFields(TransferBetweenMyAccountConf.this, R.string.transferPasswordMandatory);
					transferPasswordET.requestFocus();
					return;
				}
				String passwordValue = transferPasswordET.getText().toString();
				// The confirm button is hidden before the request so a second tap cannot send the
				// transfer twice. It is shown again after a failed or rejected request.
				transSuccBtn.setVisibility(View.GONE);
				transferBetweenMyAccountSucc(passwordValue);
			}
		});
	}

	/**
	 * Sends the transfer with the entered password and handles the answer in the callback. The
	 * progress dialog cannot be cancelled, so it covers the screen until one of the callback paths
	 * dismisses it.
	 */
	final void transferBetweenMyAccountSucc(String passwordValue) {
		// Create a progress dialog box
		final ProgressDialog ringProgressDialog = new ProgressDialog(this);
		ringProgressDialog.setCancelable(false);
		ringProgressDialog.setMessage(getResources().getString(R.string.loading));
		ringProgressDialog.show();

		// Fetched from session
		SessionManager sessionManagRef = new SessionManager(this);
		HashMap<String, String> userDTSession = sessionManagRef.getSessionDetails(); // get map of user session

		TransBetAccountSuccReqDT traSuccReqDT = new TransBetAccountSuccReqDT();
		traSuccReqDT.setBranchCode(userDTSession.get("branchCode"));

		// Account numbers, amount and password go through MyBase.encode before being set, while
		// branch code, currency code and remarks are sent as they are.
		traSuccReqDT.setDebitAccount(MyBase.encode(fromAccountNumber));
		traSuccReqDT.setCreditAccount(MyBase.encode(toAccountNumber));
		traSuccReqDT.setTransferAmount(MyBase.encode(transAmount));
		traSuccReqDT.setTransPassword(MyBase.encode(passwordValue));

		traSuccReqDT.setTransferCurrency(selectedCurrCode);
		traSuccReqDT.setRemarks(transferDT.getRemarks());

		// The result of authMethod replaces the request object, so the call below sends whatever
		// authMethod returns.
		traSuccReqDT = (TransBetAccountSuccReqDT)
				new MyRetrofit(this).authMethod(traSuccReqDT,
						"newTransfers/traBetweenMyAccountSucc", "");

		Callback<TransBetAccountSuccRespDT> callback
				= new Callback<TransBetAccountSuccRespDT>() {

			@Override
			public void onFailure(Call<TransBetAccountSuccRespDT> call, Throwable t) {
				if (ringProgressDialog.isShowing()) {
					ringProgressDialog.dismiss();
				}
				transSuccBtn.setVisibility(View.VISIBLE);
				CustomDialog.showDialogError(TransferBetweenMyAccountConf.this,
						getResources().getString(R.string.connectionError));
				Log.e("onFailure >>>>", "Error RESPONSE:" + t.getMessage());
			}

			@Override
			public void onResponse(Call<TransBetAccountSuccRespDT> call,
			                       Response<TransBetAccountSuccRespDT> response) {
				try {
					// An empty body is treated like a failure but with its own message.
					if (response.body() == null) {
						if (ringProgressDialog.isShowing()) {
							ringProgressDialog.dismiss();
						}
						transSuccBtn.setVisibility(View.VISIBLE);
						CustomDialog.showDialogError(TransferBetweenMyAccountConf.this,
								getResources().getString(R.string.responseIsNull));
						return;
					}

					// Error code "0", in any letter case, means success; any other code keeps the
					// user here with the server message shown above the form. A null error code
					// throws and ends in the catch block.
					if (response.body().getErrorCode().equalsIgnoreCase("0")) {
						TransBetAccountSuccRespDT traDTs = response.body();
						Intent intent = new Intent(TransferBetweenMyAccountConf.this,
								TransferBetweenMyAccountSucc.class);
						// Pass object between activities
						Bundle bundleTrd = new Bundle();
						bundleTrd.putSerializable("TraDTs", traDTs);
						intent.putExtras(bundleTrd);
						// pass accounts info
						intent.putExtra("fromAccountName", fromAccountName);
						intent.putExtra("fromAccountNumber", fromAccountNumber);
						intent.putExtra("toAccountName", toAccountName);
						intent.putExtra("toAccountNumber", toAccountNumber);
						// The server message is forwarded under "errorMessage" even on success;
						// the next screen shows it in a success dialog.
						intent.putExtra("errorMessage", traDTs.getErrorMessage());
						startActivity(intent);
						// Finishing removes this screen from the back stack, so it cannot be
						// returned to after the transfer went through.
						finish();
					} else {
						ringProgressDialog.dismiss();
						errorMessagesTxt.setText(response.body().getErrorMessage());
						transSuccBtn.setVisibility(View.VISIBLE);
					}
					// On the success path the dialog is still showing after the next screen
					// starts, so it is closed here.
					if (ringProgressDialog.isShowing()) {
						ringProgressDialog.dismiss();
					}
				} catch (Exception e) {
					// Any exception while reading the response also closes the dialog and brings
					// the button back, leaving the user on this screen.
					if (ringProgressDialog.isShowing()) {
						ringProgressDialog.dismiss();
					}
					transSuccBtn.setVisibility(View.VISIBLE);
					e.printStackTrace();
				}
			}
		};

		// The call is queued and this method returns with the dialog still up; one of the
		// callbacks above ends that state.
		MyRetrofit.getInstance().create(this).transferBetweenMyAccountSucc(traSuccReqDT).enqueue(callback);
	}

}

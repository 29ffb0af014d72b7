/*
 * Shows the result of a completed transfer between the user's own accounts and lets the user save
 * a screenshot of it. onCreate reads the "TraDTs" response and the account extras set by the
 * confirmation screen, shows the server message, and fills the transaction box and amounts,
 * turning null response fields into empty text. Done and back both lead to a new
 * TransferBetweenMyAccount screen. The capture button goes through a storage-permission check, and
 * request code 2 links takeScreenshot to onRequestPermissionsResult.
 */
package com.bratavik.mobile.home.transfers;

import android.Manifest;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.view.View;
import android.widget.Toast;

import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

import com.bratavik.mib.R;
import com.bratavik.mobile.common.CustomDialog;
import com.bratavik.mobile.common.ResourceUtility;
import com.bratavik.mobile.design.TemplateMng;
import com.bratavik.mobile.ui.AccountBox;
import com.bratavik.mobile.ui.IButton;
import com.bratavik.mobile.ui.ITextView;
import com.bratavik.mobile.ui.TransactionBox;
import com.bratavik.ws.datatransfer.transfers.TransBetAccountSuccRespDT;

public class TransferBetweenMyAccountSucc extends TemplateMng {

	IButton doneBtn;
	private IButton captureScreenBtn;

	public TransferBetweenMyAccountSucc() {
		super(R.layout.tra_bet_acc_succ_activity, R.string.Page_title_trans_my_account);
	}

	@Override
	public void onBackPressed() {
		// super runs first and finishes this screen. A new TransferBetweenMyAccount is then
		// started with CLEAR_TOP, so activities above an existing instance in the task are closed
		// instead of a second form being stacked.
		super.onBackPressed();
		Intent intent = new Intent(TransferBetweenMyAccountSucc.this, TransferBetweenMyAccount.class);
		intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
		startActivity(intent);
		finish();
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		ITextView errorMessagesTxt = (ITextView) findViewById(R.id.errorMessagesTxt);
		TransBetAccountSuccRespDT transferSuccDTRef =
				(TransBetAccountSuccRespDT)
						this.getIntent().getSerializableExtra("TraDTs");
		// The message passed as "errorMessage" is shown twice, once in a success dialog and once
		// in the text view on the page.
		if (getIntent() != null) {
			String errorMessage = getIntent().getStringExtra("errorMessage");
			CustomDialog.showDialogSuccess(this,errorMessage);
			errorMessagesTxt.setText(errorMessage);
		}
		// Show transaction number and bank date
		TransactionBox transactionBoxRef = (TransactionBox) findViewById(R.id.transactionBox);
		// The transaction box appears only when getSecCodeExtField is "1", and shows the dates and
		// sequence of the "TraDTs" response. A missing "TraDTs" extra throws here.
		if (transferSuccDTRef.getSecCodeExtField().equals("1")) {
			transactionBoxRef.setVisibility(View.VISIBLE);
			String bnkDate = transferSuccDTRef.getBnkDate();
			transactionBoxRef.setBankDateTView(bnkDate);
			String traDate = transferSuccDTRef.getTraDate();
			transactionBoxRef.setTraDateTView(traDate);
			String traSeq = transferSuccDTRef.getTraSeq();
			transactionBoxRef.setTraSeqTView(traSeq);
			transactionBoxRef.setTraSeqVisibility(View.VISIBLE);

		} else {
			transactionBoxRef.setVisibility(View.GONE);
		}

		// Fetched for account
		AccountBox fromAccountLayRef =
				(AccountBox) findViewById(R.id.fromAccountLay);

		AccountBox toAccountLayRef =
				(AccountBox) findViewById(R.id.toAccountLay);

		String fromAccName = getIntent().getStringExtra("fromAccountName");
		fromAccountLayRef.setAccountNameTView(fromAccName);

		String fromAccNumber = getIntent().getStringExtra("fromAccountNumber");
		fromAccountLayRef.setAccountNumberTView(fromAccNumber);

		String toAccName = getIntent().getStringExtra("toAccountName");
		toAccountLayRef.setAccountNameTView(toAccName);

		String toAccNumber = getIntent().getStringExtra("toAccountNumber");
		toAccountLayRef.setAccountNumberTView(toAccNumber);

		ITextView transAmountTVRef =
				(ITextView) findViewById(R.id.amountTView);

		// Each response field below is null-checked, so a missing value shows as empty text
		// instead of throwing on trim. The target amount uses the formatted field, unlike the
		// confirmation screen.
		transAmountTVRef.setText((transferSuccDTRef.getTransAmountFormatted() == null) ? "" : transferSuccDTRef.getTransAmountFormatted().trim());

		ITextView transCurrTVRef =
				(ITextView) findViewById(R.id.currencyTView);
		transCurrTVRef.setText((transferSuccDTRef.getDebitCurrencyDescription() == null) ? "" : transferSuccDTRef.getDebitCurrencyDescription());

		ITextView transEXRateFTVRef =
				(ITextView) findViewById(R.id.exchangeReteTV);
		transEXRateFTVRef.setText((transferSuccDTRef.getExchangeRate() == null) ? "" : transferSuccDTRef.getExchangeRate().trim());

		ITextView transTargetTVRef =
				(ITextView) findViewById(R.id.targetAmountTView);
		transTargetTVRef.setText((transferSuccDTRef.getTargetAmountFormatted() == null) ? "" : transferSuccDTRef.getTargetAmountFormatted().trim());

		ITextView transTargetCurrTVRef =
				(ITextView) findViewById(R.id.targetCurrencyTView);
		transTargetCurrTVRef.setText((transferSuccDTRef.getCreditCurrencyDescription() == null) ? "" : transferSuccDTRef.getCreditCurrencyDescription());

		ITextView remarkTvRef =
				(ITextView) findViewById(R.id.remarkTView);
		remarkTvRef.setText((transferSuccDTRef.getRemark() != null) ? transferSuccDTRef.getRemark() : "");

		doneBtn = findViewById(R.id.DoneBtn);
		doneBtn.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				doneBtn.setBackgroundResource(R.drawable.pressed_button);
				// Done behaves the same as back and returns to a new transfer form.
				onBackPressed();
			}
		});

		// A capture may first trigger a permission request, in which case the capture itself
		// happens in onRequestPermissionsResult.
		captureScreenBtn = findViewById(R.id.captureScreenBtn);
		captureScreenBtn.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				takeScreenshot(v);
			}
		});
	}

	@Override
	public void onRequestPermissionsResult(int requestCode, String permissions[], int[] grantResults) {
		// Request code 2 matches the code passed by takeScreenshot; any other code is handed to
		// the superclass.
		if (requestCode == 2) {
			//If request is cancelled, the result arrays are empty
			if (grantResults.length > 0
					&& grantResults[0] == PackageManager.PERMISSION_GRANTED) {
				//Permission was granted
				ResourceUtility.takeScreenshot(this);
				captureScreenBtn.setSoundEffectsEnabled(true);
			} else {
				//Permission denied
				Toast.makeText(TransferBetweenMyAccountSucc.this, R.string.permissionNotGranted, Toast.LENGTH_LONG).show();
			}// Other requests.
		} else {
			super.onRequestPermissionsResult(requestCode, permissions, grantResults);
		}
	}

	/**
	 * Captures the screen only once write-external-storage permission is held. When a rationale is
	 * due, a toast appears before the permission request is made.
	 */
	public void takeScreenshot(View view) {
		/**
		 * Ask the user for external storage access permission.
		 */
		int permissionCheck = ContextCompat.checkSelfPermission(this, Manifest.permission.WRITE_EXTERNAL_STORAGE);
		// If the permission is missing, the capture is put off until the user answers. Both
		// branches make the same request; the rationale case only shows a toast first.
		if (permissionCheck != PackageManager.PERMISSION_GRANTED) {
			if (ActivityCompat.shouldShowRequestPermissionRationale(this, Manifest.permission.WRITE_EXTERNAL_STORAGE)) {
				//Show dialog to explain why permission is needed
				Toast.makeText(this, R.string.externalStoragePermissionIsNeeded, Toast.LENGTH_LONG).show();
				ActivityCompat.requestPermissions(this, new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE}, 2);
			} else {
				ActivityCompat.requestPermissions(this, new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE}, 2);
			}
		} else {//phone is already granted the permission
			// With the permission already held, the capture runs at once and sound effects are
			// turned on for the capture button.
			ResourceUtility.takeScreenshot(this);
			captureScreenBtn.setSoundEffectsEnabled(true);
		}
	}
}

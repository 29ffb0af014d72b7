/*
 * Shows the result screen for a local transfer. onCreate reads a response object, a request object
 * and several string extras from the launching intent. It fills the layout from them, and each
 * itemised charge row appears only when its amount is positive. Two buttons swap the beneficiary
 * panels and show or hide the charge-detail panel, and Done goes back to TransferLocal through
 * onBackPressed. The capture button asks for WRITE_EXTERNAL_STORAGE with request code 2; the
 * screenshot is taken at once when the permission is already held, otherwise in
 * onRequestPermissionsResult.
 */
package com.bratavik.mobile.home.transfers;

import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.Toast;

import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

import com.bratavik.mib.R;
import com.bratavik.mobile.common.CustomDialog;
import com.bratavik.mobile.common.MyBase;
import com.bratavik.mobile.common.ResourceUtility;
import com.bratavik.mobile.design.TemplateMng;
import com.bratavik.mobile.ui.AccountBox;
import com.bratavik.mobile.ui.IButton;
import com.bratavik.mobile.ui.ITextView;
import com.bratavik.ws.datatransfer.transfers.TransLocalConfReqDT;
import com.bratavik.ws.datatransfer.transfers.TransLocalConfRespDT;

public class TransferLocalSuccess extends TemplateMng {
	/**
	 * The two beneficiary panels are fields because the click listener reads them when clicked;
	 * the listener swaps which one is VISIBLE.
	 */
	LinearLayout beefDetailIsHideLay;
	LinearLayout beefDetailIsShowLay;

	/**
	 * Panel of itemised charges; showDetailsChargesBtn switches it between VISIBLE and GONE.
	 */
	LinearLayout showDetailsChargesLay;
	IButton showDetailsChargesBtn;

	IButton showBenDetailsBtn;
	IButton doneBtn;

	/**
	 * Kept as a field so the permission callback can reach the button after a screenshot taken
	 * there.
	 */
	private IButton captureScreenBtn;

	public TransferLocalSuccess() {
		// Passes the layout and title resources to TemplateMng; onCreate then looks views up by
		// id, so they must exist in that layout.
		super(R.layout.transfer_local_succ_activity, R.string.Page_title_local_trans);
	}

	@Override
	public void onBackPressed() {
		// The default back handling runs first, then a new TransferLocal is started and this
		// activity finished. Done also calls this method, so both paths leave the same way.
		super.onBackPressed();
		Intent mainIntent = new Intent(this, TransferLocal.class);
		// CLEAR_TOP closes any activities above an existing TransferLocal in the task instead of
		// stacking a second copy.
		mainIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
		startActivity(mainIntent);
		this.finish();
	}

	@SuppressWarnings("deprecation")
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		// Both objects are used below with no null check, so the caller must put them under
		// "TraDTs" and "reqTransferDT".
		TransLocalConfRespDT respDT = (TransLocalConfRespDT) getIntent().getSerializableExtra("TraDTs");

		TransLocalConfReqDT reqDT = (TransLocalConfReqDT) getIntent().getSerializableExtra("reqTransferDT");

		ITextView referenceNumberTV = (ITextView) findViewById(R.id.referanceNumberTV);
		LinearLayout referenceNumberTVLay = (LinearLayout) findViewById(R.id.referanceNumberLay);

		ITextView errorMessagesTxt = (ITextView) findViewById(R.id.errorMessagesTxt);
		// The same message feeds the text view, the success dialog and the reference-number lookup
		// below.
		String message = getIntent().getStringExtra("errorMessage");

		errorMessagesTxt.setText(message);
		CustomDialog.showDialogSuccess(this, message);
		// The "errorCode" extra must be present. Only the value "0" (any case) changes the colour
		// and the reference row; for other codes the row keeps the visibility set in the layout.
		if (getIntent().getStringExtra("errorCode").equalsIgnoreCase("0")) {// success
			errorMessagesTxt.setTextColor(Color.parseColor("#127331"));
			referenceNumberTVLay.setVisibility(View.VISIBLE);
			// Example: "Done, ref 999123456" splits into ["Done, ref ", "123456"], so str becomes
			// "999123456". Only the part after the first "999" is used. A message ending in "999"
			// splits to length 1 because trailing empty strings are dropped, so the row is hidden.
			String[] array1 = message.split("999");
			if(array1.length>1 && array1[1] !=null && !array1[1].equals("")){
				String str = "999"+array1[1];

				// A non-empty ReferenceKey extra takes precedence over the number cut from the
				// message, but only once the message has produced one; otherwise the row is hidden
				// anyway.
				if (getIntent().hasExtra("ReferenceKey") &&
						getIntent().getStringExtra("ReferenceKey") != null && !getIntent().getStringExtra("ReferenceKey").equals("")) {
					referenceNumberTV.setText(getIntent().getStringExtra("ReferenceKey"));
				}else
					referenceNumberTV.setText(str);

			}else{
				referenceNumberTVLay.setVisibility(View.GONE);
			}
		}

		AccountBox fromAccount = (AccountBox) findViewById(R.id.fromAccountLay);
		fromAccount.setAccountNameTView(getIntent().getStringExtra("fromAccountName"));
		fromAccount.setAccountNumberTView(respDT.getDebitIbanBban());

		ITextView amountTO = (ITextView) findViewById(R.id.amountTView);

		// The formatted amount is trimmed when present; a null value is passed through as null.
		amountTO.setText(respDT.getTransferAmountFormatted() != null ? respDT.getTransferAmountFormatted().trim()
				: respDT.getTransferAmountFormatted());

		ITextView currencyTView = (ITextView) findViewById(R.id.currencyTView);
		currencyTView.setText(respDT.getTransferCurrencyDescription());

		// Transfer Details ======
		String traType = getIntent().getStringExtra("traType");

		// ACH = 105
		if (traType.equals("105"))
			((ITextView) findViewById(R.id.transferTypeTV)).setText(R.string.ACH_type);
		else
			((ITextView) findViewById(R.id.transferTypeTV)).setText(R.string.SWIFT_Type);

		// A missing extra becomes an empty string, so the hint is cleared rather than set to null.
		String errorMessageACH = getIntent().getStringExtra("errorMessageACH");
		ITextView transferTypeHint = (ITextView) findViewById(R.id.transferTypeHint);
		transferTypeHint.setText(errorMessageACH != null ? errorMessageACH : "");

		((ITextView) findViewById(R.id.exchangeReteTV)).setText(respDT.getExchangeRate());
		((ITextView) findViewById(R.id.equivalentAmountTV)).setText(respDT.getTotalPayAmnt());
		((ITextView) findViewById(R.id.totalChargesTV)).setText(respDT.getTotalCharges());
		((ITextView) findViewById(R.id.totalDebitedChargesTV)).setText(respDT.getTotalDebitAmount());

		((ITextView) findViewById(R.id.equivalentAmountCurr)).setText(respDT.getPaymentCurrencyDescription());
		((ITextView) findViewById(R.id.totalChargesCurr)).setText(respDT.getChargeCurrencyDescription());
		((ITextView) findViewById(R.id.totalDebitedChargesCurr)).setText(respDT.getPaymentCurrencyDescription());

		((ITextView) findViewById(R.id.chargeTypeTV)).setText(getIntent().getStringExtra("chargeTypeDesc"));
		((ITextView) findViewById(R.id.transferPurposeTView))
				.setText(getIntent().getStringExtra("transferPurposeDesc"));
		((ITextView) findViewById(R.id.senderNarrativeTxt)).setText(getIntent().getStringExtra("sourceNarr"));
		((ITextView) findViewById(R.id.paymentDetailsTxt)).setText(getIntent().getStringExtra("paymentDetails"));

		// Beneficiary details
		((ITextView) findViewById(R.id.benefName)).setText(reqDT.getBeneficiaryName());
		((ITextView) findViewById(R.id.benefAccountIBAN)).setText(MyBase.decode(reqDT.getCreditAccount()));
		((ITextView) findViewById(R.id.benefNameTV)).setText(reqDT.getBeneficiaryName());
		((ITextView) findViewById(R.id.benefNickNameTV)).setText(reqDT.getBeneficiaryNickName());
		((ITextView) findViewById(R.id.benefAccountIBANTV)).setText(MyBase.decode(reqDT.getCreditAccount()));
		((ITextView) findViewById(R.id.beneficiaryTypeTV)).setText(getIntent().getStringExtra("benCutDesc"));
		((ITextView) findViewById(R.id.benefAddressTV)).setText(reqDT.getBeneficiaryAddress());
		((ITextView) findViewById(R.id.benefBankNameTV)).setText(reqDT.getBeneficiaryBankName());
		((ITextView) findViewById(R.id.swiftCodeTV)).setText(reqDT.getBeneficiaryBicCode());

		// Detailed Charges for Bank
		// 90

		ITextView bankCommisionChargesTV = (ITextView) findViewById(R.id.textView90);
		// The variable names are crossed relative to the ids: bankCommisionChargesCurr holds the
		// amount view (bankCommissionTV) and bankCommisionCHarges holds the currency view
		// (bankCommissionCurr).
		ITextView bankCommisionChargesCurr = (ITextView) findViewById(R.id.bankCommissionTV);
		ITextView bankCommisionCHarges = (ITextView) findViewById(R.id.bankCommissionCurr);

		// Each charge block below follows this pattern. The amount string is parsed as a double:
		// "12.50" shows the amount with the charge currency, while null, "0" or "0.000" hides the
		// label, amount and currency views together. A non-numeric string makes parseDouble throw
		// NumberFormatException out of onCreate.
		if (respDT.getBankCommisionCharges() != null
				&& (Double.parseDouble(respDT.getBankCommisionCharges()) > 0)) {
			bankCommisionChargesCurr.setText(respDT.getBankCommisionCharges());

			bankCommisionCHarges.setText(respDT.getChargeCurrencyDescription());
		}

		else {
			bankCommisionChargesCurr.setVisibility(View.GONE);
			bankCommisionChargesTV.setVisibility(View.GONE);
			bankCommisionCHarges.setVisibility(View.GONE);

		}

		// 15

		ITextView ex1Tv = (ITextView) findViewById(R.id.textView15);
		ITextView ex1ChargesCurr = (ITextView) findViewById(R.id.exchangeChargesTV);
		ITextView excurr1 = (ITextView) findViewById(R.id.exchangeChargesCurr);

		// Exchange charges, same show-or-hide rule as the bank commission block.
		if (respDT.getExchangeCharges() != null && (Double.parseDouble(respDT.getExchangeCharges()) > 0)) {
			ex1ChargesCurr.setText(respDT.getExchangeCharges());
			excurr1.setText(respDT.getChargeCurrencyDescription());
		} else {
			ex1ChargesCurr.setVisibility(View.GONE);
			ex1Tv.setVisibility(View.GONE);
			excurr1.setVisibility(View.GONE);

		}

		// 12

		ITextView exTv2 = (ITextView) findViewById(R.id.textView12);
		ITextView exChargesCurr2 = (ITextView) findViewById(R.id.exchangePermitChargesTV);
		ITextView excurr2 = (ITextView) findViewById(R.id.exchangePermitChargesCurr);

		// Exchange permit charges, same rule; the order of the two setText calls does not matter.
		if (respDT.getExchangePermitCharges() != null && (Double.parseDouble(respDT.getExchangePermitCharges()) > 0)) {
			excurr2.setText(respDT.getChargeCurrencyDescription());
			exChargesCurr2.setText(respDT.getExchangePermitCharges());
		} else {
			exChargesCurr2.setVisibility(View.GONE);
			exTv2.setVisibility(View.GONE);
			excurr2.setVisibility(View.GONE);

		}

		// 120

		ITextView exTv3 = (ITextView) findViewById(R.id.textView120);
		ITextView exChargesCurr3 = (ITextView) findViewById(R.id.postageTelexChargesTV);
		ITextView excurr3 = (ITextView) findViewById(R.id.postageTelexChargesCurr);

		// Postage and telex charges, same rule.
		if (respDT.getPostTelexCharges() != null && (Double.parseDouble(respDT.getPostTelexCharges()) > 0)) {
			excurr3.setText(respDT.getChargeCurrencyDescription());
			exChargesCurr3.setText(respDT.getPostTelexCharges());
		} else {
			exChargesCurr3.setVisibility(View.GONE);
			exTv3.setVisibility(View.GONE);
			excurr3.setVisibility(View.GONE);

		}

		// 180

		ITextView exTv4 = (ITextView) findViewById(R.id.textView180);
		ITextView exChargesCurr4 = (ITextView) findViewById(R.id.stampsChargesTV);
		ITextView excurr4 = (ITextView) findViewById(R.id.stampsChargesCurr);

		// Stamps charges, same rule.
		if (respDT.getStampsCharges() != null && (Double.parseDouble(respDT.getStampsCharges()) > 0)) {
			excurr4.setText(respDT.getChargeCurrencyDescription());
			exChargesCurr4.setText(respDT.getStampsCharges());
		} else {
			exChargesCurr4.setVisibility(View.GONE);
			exTv4.setVisibility(View.GONE);
			excurr4.setVisibility(View.GONE);

		}

		// 21

		ITextView exTv5 = (ITextView) findViewById(R.id.textView21);
		ITextView exChargesCurr5 = (ITextView) findViewById(R.id.swiftChargesTV);
		ITextView excurr5 = (ITextView) findViewById(R.id.swiftChargesCurr);

		// SWIFT charges, same rule.
		if (respDT.getSwiftCharges() != null && (Double.parseDouble(respDT.getSwiftCharges()) > 0)) {
			excurr5.setText(respDT.getChargeCurrencyDescription());
			exChargesCurr5.setText(respDT.getSwiftCharges());
		} else {
			exChargesCurr5.setVisibility(View.GONE);
			exTv5.setVisibility(View.GONE);
			excurr5.setVisibility(View.GONE);

		}

		// 210

		ITextView exTv6 = (ITextView) findViewById(R.id.textView210);
		ITextView exChargesCurr6 = (ITextView) findViewById(R.id.correspondingChargesTV);
		ITextView excurr6 = (ITextView) findViewById(R.id.correspondingChargesCurr);

		// Corresponding charges, same rule.
		if (respDT.getCorrespondingCharges() != null
				&& (Double.parseDouble(respDT.getCorrespondingCharges()) > 0)) {
			excurr6.setText(respDT.getChargeCurrencyDescription());
			exChargesCurr6.setText(respDT.getCorrespondingCharges());
		} else {
			exChargesCurr6.setVisibility(View.GONE);
			exTv6.setVisibility(View.GONE);
			excurr6.setVisibility(View.GONE);
		}

		// 310

		ITextView exTv7 = (ITextView) findViewById(R.id.textView310);
		ITextView exChargesCurr7 = (ITextView) findViewById(R.id.VATChargesTV);
		ITextView excurr7 = (ITextView) findViewById(R.id.VATChargesCurr);

		// VAT charges, same rule.
		if (respDT.getVatCharges() != null && (Double.parseDouble(respDT.getVatCharges()) > 0)) {
			excurr7.setText(respDT.getChargeCurrencyDescription());
			exChargesCurr7.setText(respDT.getVatCharges());
		}

		else {
			exChargesCurr7.setVisibility(View.GONE);
			exTv7.setVisibility(View.GONE);
			excurr7.setVisibility(View.GONE);
		}

		((ITextView) findViewById(R.id.peroidTransTV)).setText(respDT.getTotalCharges());
		((ITextView) findViewById(R.id.totalTransChargesCurr)).setText(respDT.getChargeCurrencyDescription());

		// These are assigned before the listener is set, so the fields are non-null when a click
		// arrives.
		beefDetailIsHideLay = (LinearLayout) findViewById(R.id.benfDetaisIsHideLay);
		beefDetailIsShowLay = (LinearLayout) findViewById(R.id.benfDetaisIsShowLay);

		showBenDetailsBtn = (IButton) findViewById(R.id.showBenDetailsBtn);
		showBenDetailsBtn.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {

				Drawable showDetailsIcon;

				// Only one panel is expected to be VISIBLE at a time. If both are GONE or
				// INVISIBLE, neither branch matches and the click does nothing.
				if (beefDetailIsHideLay.getVisibility() == View.VISIBLE) {
					beefDetailIsHideLay.setVisibility(View.GONE);
					beefDetailIsShowLay.setVisibility(View.VISIBLE);

					// The suppressed deprecation warning on onCreate covers these getDrawable(int)
					// calls.
					showDetailsIcon = getResources().getDrawable(R.drawable.img_show_details);
					showBenDetailsBtn.setBackground(showDetailsIcon);

				} else if ((beefDetailIsShowLay.getVisibility() == View.VISIBLE)) {

					beefDetailIsHideLay.setVisibility(View.VISIBLE);
					beefDetailIsShowLay.setVisibility(View.GONE);
					showDetailsIcon = getResources().getDrawable(R.drawable.img_hide_details);
					showBenDetailsBtn.setBackground(showDetailsIcon);

				}

			}
		});

		showDetailsChargesLay = (LinearLayout) findViewById(R.id.showDetailsChargesLay);

		showDetailsChargesBtn = (IButton) findViewById(R.id.showDetailsCharges);
		showDetailsChargesBtn.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {

				Drawable showDetailsIcon;

				// VISIBLE changes to GONE with the hide icon, and GONE changes to VISIBLE with the
				// show icon; INVISIBLE matches neither branch.
				if (showDetailsChargesLay.getVisibility() == View.VISIBLE) {
					showDetailsChargesLay.setVisibility(View.GONE);
					showDetailsIcon = getResources().getDrawable(R.drawable.img_hide_details);
					showDetailsChargesBtn.setBackground(showDetailsIcon);

				} else if ((showDetailsChargesLay.getVisibility() == View.GONE)) {

					showDetailsChargesLay.setVisibility(View.VISIBLE);
					showDetailsIcon = getResources().getDrawable(R.drawable.img_show_details);
					showDetailsChargesBtn.setBackground(showDetailsIcon);

				}

			}
		});

		doneBtn = (IButton) findViewById(R.id.doneBtn);
		doneBtn.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				// The pressed background is set before navigating away.
				doneBtn.setBackgroundResource(R.drawable.pressed_button);

				// Uses the activity's back handling, so Done and the back key both return to
				// TransferLocal.
				TransferLocalSuccess.this.onBackPressed();

			}

		});

		// -------->> Capture Screen Button >>---------
		captureScreenBtn = (IButton) findViewById(R.id.captureScreenBtn);

		captureScreenBtn.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {

				// Permission handling and the capture itself happen in takeScreenshot.
				takeScreenshot(v);
			}
		});
	}

	@Override
	public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
		// Code 2 is the request code used in takeScreenshot; any other code goes to the
		// superclass.
		switch (requestCode) {
		// If request is cancelled, the result arrays are empty.
		case 2:
			// An empty grantResults array (a cancelled request) is treated as a denial.
			if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
				// permission was granted
				ResourceUtility.takeScreenshot(this);
				// Same follow-up as the already-granted path in takeScreenshot.
				captureScreenBtn.setSoundEffectsEnabled(true);

			} else {
				// permission denied

				Toast.makeText(this, R.string.permissionNotGranted, Toast.LENGTH_LONG).show();

			}
			return;

		default:
			super.onRequestPermissionsResult(requestCode, permissions, grantResults);
		}
	}

	public void takeScreenshot(View v) {
		// There are three paths: permission held means capture now; otherwise, with or without a
		// rationale toast, request it and capture later in onRequestPermissionsResult.
		if (ContextCompat.checkSelfPermission(this, android.Manifest.permission.WRITE_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED) {

			// Should we show an explanation?
			if (ActivityCompat.shouldShowRequestPermissionRationale(this, android.Manifest.permission.WRITE_EXTERNAL_STORAGE)) {
				// On the rationale path a toast is shown and the permission is then requested
				// again; the screenshot is taken in onRequestPermissionsResult.
				Toast.makeText(this, R.string.externalStoragePermissionIsNeeded, Toast.LENGTH_LONG).show();
				// The request code must match the case in onRequestPermissionsResult, or the
				// result falls through to the superclass and no screenshot is taken.
				ActivityCompat.requestPermissions(this,
						new String[] { android.Manifest.permission.WRITE_EXTERNAL_STORAGE },
						2);

			} else {

				// No explanation needed, we can request the permission.
				// The screenshot is then taken in onRequestPermissionsResult.

				ActivityCompat.requestPermissions(this,
						new String[] { android.Manifest.permission.WRITE_EXTERNAL_STORAGE },
						2);
			}
		} else {
			// permission already granted.
			ResourceUtility.takeScreenshot(this);
			// Sound effects are re-enabled after each successful capture.
			captureScreenBtn.setSoundEffectsEnabled(true);
		}
	}

}

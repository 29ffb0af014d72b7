/*
 * Shows one beneficiary request record passed in the launching Intent and lets the user start a
 * transfer to that beneficiary. onCreate reads the serialized record under
 * "NotApprovedBeneficiariesDT" and a type string under "beneficiaryType". It then fills each value
 * text view, or hides that value's enclosing layout when the value is missing, and wires the two
 * buttons. The transfer button sends the same record under a different key, together with the
 * type, to either the international or the inside-the-bank transfer screen, depending on that
 * type.
 */
package com.bratavik.mobile.home.beneficiary;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.View.OnClickListener;
import android.widget.LinearLayout;

import com.bratavik.mib.R;
import com.bratavik.mobile.design.TemplateMng;
import com.bratavik.mobile.home.transfers.TransferInsideTheBank;
import com.bratavik.mobile.home.transfers.TransferInternational;
import com.bratavik.mobile.ui.IButton;
import com.bratavik.mobile.ui.ITextView;
import com.bratavik.ws.datatransfer.beneficiaries.BeneficiaryFollowUpDetailsRespDT;

public class NotApprovedBeneficiaryDetails extends TemplateMng {
	private ITextView editBenefITextView;
	/**
	 * Set once in onCreate from the Intent and sent unchanged to the chosen transfer screen.
	 */
	BeneficiaryFollowUpDetailsRespDT beneficiaryDT;
	/**
	 * The default "0" matches neither "1" nor "2" in the transfer handler, but onCreate replaces
	 * it with the Intent's "beneficiaryType" extra before any click can happen.
	 */
	String beneficiaryType = "0";
	private boolean editFlag = true;

	/**
	 * Hands the layout and page title resources to TemplateMng instead of setting them in
	 * onCreate.
	 */
	public NotApprovedBeneficiaryDetails() {
		super(R.layout.not_approved_beneficiary_details, R.string.Page_title_not_approved_beneficiary_details);
	}

	/**
	 * Only delegates to the superclass; the on-screen back button calls this too, so both back
	 * paths behave the same.
	 */
	@Override
	public void onBackPressed() {
		super.onBackPressed();
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		IButton transferBtn = (IButton) findViewById(R.id.transferBtn);
		IButton backBtn = (IButton) findViewById(R.id.back_btn);

		// Each layout is the row around the matching text view below; a row set to GONE takes no
		// space, so missing fields leave no blank lines.
		final LinearLayout accountNumberLy = (LinearLayout) findViewById(R.id.accountNumberLy);
		final LinearLayout ibanLy = (LinearLayout) findViewById(R.id.IBANLy);
		final LinearLayout benefNameLy = (LinearLayout) findViewById(R.id.benefNameLy);
		final LinearLayout benefNicknameLy = (LinearLayout) findViewById(R.id.benefNicknameLy);
		final LinearLayout telephoneNumberLy = (LinearLayout) findViewById(R.id.telephoneNumberLy);
		final LinearLayout telephoneNumber2Ly = (LinearLayout) findViewById(R.id.telephoneNumber2Ly);
		final LinearLayout beneficiaryAddressLy = (LinearLayout) findViewById(R.id.BeneficiaryAddressLy);
		final LinearLayout bicLy = (LinearLayout) findViewById(R.id.BICLy);
		final LinearLayout bankNameLy = (LinearLayout) findViewById(R.id.bankNameLay);
		final LinearLayout bankNumberLy = (LinearLayout) findViewById(R.id.bankNumberLay);
		final LinearLayout branchLy = (LinearLayout) findViewById(R.id.branchLay);
		final LinearLayout countryLy = (LinearLayout) findViewById(R.id.countryLy);
		final LinearLayout cityLy = (LinearLayout) findViewById(R.id.cityLy);
		final LinearLayout benefTypeLy = (LinearLayout) findViewById(R.id.benefTypeLy);
		final LinearLayout clearingCodeLy = (LinearLayout) findViewById(R.id.clearingCodeLay);
		final LinearLayout swiftCodeLy = (LinearLayout) findViewById(R.id.swiftCodeLay);

		final ITextView ibanTxt = (ITextView) findViewById(R.id.benefIBANTxt);
		final ITextView benefNameTxt = (ITextView) findViewById(R.id.benefNameTxt);
		final ITextView benefNicknameTxt = (ITextView) findViewById(R.id.benefNicknameTxt);
		final ITextView benefAccountTxt = (ITextView) findViewById(R.id.benefAccountTxt);
		final ITextView telephoneNumberTxt = (ITextView) findViewById(R.id.telephoneNumberTxt);
		final ITextView telephoneNumber2Txt = (ITextView) findViewById(R.id.telephoneNumber2rTxt);
		final ITextView beneficiaryAddressTxt = (ITextView) findViewById(R.id.BeneficiaryAddressTxt);
		final ITextView bicTxt = (ITextView) findViewById(R.id.BICTxt);
		final ITextView bankNameTxt = (ITextView) findViewById(R.id.bankNameTextView);
		final ITextView bankNumberTxt = (ITextView) findViewById(R.id.bankNumberTextView);
		final ITextView branchTxt = (ITextView) findViewById(R.id.branchTxt);
		final ITextView benefCountryTxt = (ITextView) findViewById(R.id.benefCountryTxt);
		final ITextView benefCityTxt = (ITextView) findViewById(R.id.benefCityTxt);
		final ITextView swiftCodeTxt = (ITextView) findViewById(R.id.swiftCode);
		final ITextView benefTypeTxt = (ITextView) findViewById(R.id.benefTypeTxt);
		final ITextView clearingCodeTxt = (ITextView) findViewById(R.id.clearingCodeTxt);
		final ITextView addBenefTxt = (ITextView) findViewById(R.id.add_benef_txt_view);

		// The record must be present under this key: every check below calls its getters with no
		// null test on the record itself.
		beneficiaryDT = (BeneficiaryFollowUpDetailsRespDT) getIntent().getSerializableExtra("NotApprovedBeneficiariesDT");
		// Decides the transfer target: "2" opens the international screen, "1" the inside-the-bank
		// screen, and any other value opens nothing.
		beneficiaryType = getIntent().getStringExtra("beneficiaryType");

		// Each field below follows the same rule: show it only if it is non-null and not "". For
		// example, a null nickname sets benefNicknameLy to GONE and leaves benefNicknameTxt
		// untouched.
		if (beneficiaryDT.getBeneficiaryName() != null && !beneficiaryDT.getBeneficiaryName().equals("")) {
			benefNameTxt.setText(beneficiaryDT.getBeneficiaryName());
		} else {
			benefNameLy.setVisibility(View.GONE);
		}
		if (beneficiaryDT.getBeneficiaryNick() != null && !beneficiaryDT.getBeneficiaryNick().equals("")) {
			benefNicknameTxt.setText(beneficiaryDT.getBeneficiaryNick());
		} else {
			benefNicknameLy.setVisibility(View.GONE);
		}
		if (beneficiaryDT.getBeneficiaryAccount() != null && !beneficiaryDT.getBeneficiaryAccount().equals("")) {
			benefAccountTxt.setText(beneficiaryDT.getBeneficiaryAccount());
		} else {
			accountNumberLy.setVisibility(View.GONE);
		}
		if (beneficiaryDT.getIbanBbanNum() != null && !beneficiaryDT.getIbanBbanNum().equals("")) {
			ibanTxt.setText(beneficiaryDT.getIbanBbanNum());
		} else {
			ibanLy.setVisibility(View.GONE);
		}
		if (beneficiaryDT.getBenfTypeDesc() != null && !beneficiaryDT.getBenfTypeDesc().equals("")) {
			benefTypeTxt.setText(beneficiaryDT.getBenfTypeDesc());
		} else {
			benefTypeLy.setVisibility(View.GONE);
		}
		if (beneficiaryDT.getTelephoneNumber1() != null && !beneficiaryDT.getTelephoneNumber1().equals("")) {
			telephoneNumberTxt.setText(beneficiaryDT.getTelephoneNumber1());
		} else {
			telephoneNumberLy.setVisibility(View.GONE);
		}
		if (beneficiaryDT.getTelephoneNumber2() != null && !beneficiaryDT.getTelephoneNumber2().equals("")) {
			telephoneNumber2Txt.setText(beneficiaryDT.getTelephoneNumber2());
		} else {
			telephoneNumber2Ly.setVisibility(View.GONE);
		}
		if (beneficiaryDT.getBeneficiaryAddress1() != null && !beneficiaryDT.getBeneficiaryAddress1().equals("")) {
			beneficiaryAddressTxt.setText(beneficiaryDT.getBeneficiaryAddress1());
		} else {
			beneficiaryAddressLy.setVisibility(View.GONE);
		}
		// Bank name also treats a single space as empty, so " " hides the row; "  " with two
		// spaces does not match and is still shown.
		if (beneficiaryDT.getBankName() != null && !beneficiaryDT.getBankName().equals("") && !beneficiaryDT.getBankName().equals(" ")) {
			bankNameTxt.setText(beneficiaryDT.getBankName());
		} else {
			bankNameLy.setVisibility(View.GONE);
		}
		if (beneficiaryDT.getBankNumber() != null && !beneficiaryDT.getBankNumber().equals("")) {
			bankNumberTxt.setText(beneficiaryDT.getBankNumber());
		} else {
			bankNumberLy.setVisibility(View.GONE);
		}
		if (beneficiaryDT.getBranchName() != null && !beneficiaryDT.getBranchName().equals("")) {
			branchTxt.setText(beneficiaryDT.getBranchName());
		} else {
			branchLy.setVisibility(View.GONE);
		}
		if (beneficiaryDT.getCountryDesc() != null && !beneficiaryDT.getCountryDesc().equals("")) {
			benefCountryTxt.setText(beneficiaryDT.getCountryDesc());
		} else {
			countryLy.setVisibility(View.GONE);
		}
		if (beneficiaryDT.getCityDesc() != null && !beneficiaryDT.getCityDesc().equals("")) {
			benefCityTxt.setText(beneficiaryDT.getCityDesc());
		} else {
			cityLy.setVisibility(View.GONE);
		}
		// The BIC value fills two rows, BIC and swift code, using the same test, so both rows are
		// shown together or hidden together.
		if (beneficiaryDT.getBankBIC() != null && !beneficiaryDT.getBankBIC().equals("")) {
			bicTxt.setText(beneficiaryDT.getBankBIC());
		} else {
			bicLy.setVisibility(View.GONE);
		}
		if (beneficiaryDT.getBankBIC() != null && !beneficiaryDT.getBankBIC().equals("")) {
			swiftCodeTxt.setText(beneficiaryDT.getBankBIC());
		} else {
			swiftCodeLy.setVisibility(View.GONE);
		}
		if (beneficiaryDT.getClearingCode() != null && !beneficiaryDT.getClearingCode().equals("")) {
			clearingCodeTxt.setText(beneficiaryDT.getClearingCode());
		} else {
			clearingCodeLy.setVisibility(View.GONE);
		}

		// Only one of the two branches can match a given type, so one click starts at most one
		// screen.
		transferBtn.setOnClickListener(new OnClickListener() {
			@Override
			public void onClick(View view) {
				// "2": international beneficiary, "1": beneficiary inside the bank
				if (beneficiaryType.equals("2")) {
					Intent transferInternationalIntent = new Intent(NotApprovedBeneficiaryDetails.this, TransferInternational.class);
					Bundle bundle = new Bundle();
					// The record goes under "NotApprovedBeneficiaryDetailsDT", not the
					// "NotApprovedBeneficiariesDT" key this screen reads, so the target screen
					// must look it up by this name.
					bundle.putSerializable("NotApprovedBeneficiaryDetailsDT", beneficiaryDT);
					transferInternationalIntent.putExtra("beneficiaryType", beneficiaryType);
					transferInternationalIntent.putExtras(bundle);
					startActivity(transferInternationalIntent);
				}
				// equalsIgnoreCase behaves like equals here, because "1" has no letter case.
				if (beneficiaryType.equalsIgnoreCase("1")) {
					Intent transferInsideTheBankIntent = new Intent(NotApprovedBeneficiaryDetails.this, TransferInsideTheBank.class);
					transferInsideTheBankIntent.putExtra("beneficiaryType", beneficiaryType);
					Bundle bundle = new Bundle();
					bundle.putSerializable("NotApprovedBeneficiaryDetailsDT", beneficiaryDT);
					transferInsideTheBankIntent.putExtras(bundle);
					startActivity(transferInsideTheBankIntent);
				}
			}
		});
		backBtn.setOnClickListener(new OnClickListener() {
			@Override
			public void onClick(View v) {
				// Routes through onBackPressed so the button does exactly what the system back
				// action does.
				onBackPressed();
			}
		});
	}
}

/*
 * Read-only confirmation screen for a newly added local beneficiary, showing the fields of the
 * request passed as "DT" together with the server message. The category row appears only when the
 * "flag" extra is true. Both the back key and the back button open Beneficiaries with type "4" and
 * close this screen.
 */
package com.bratavik.mobile.home.beneficiary;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;

import com.bratavik.mib.R;
import com.bratavik.mobile.design.TemplateMng;
import com.bratavik.mobile.ui.IButton;
import com.bratavik.mobile.ui.ITextView;
import com.bratavik.ws.datatransfer.beneficiaries.BeneficiaryReqDT;

public class NewBeneficiaryLocalSucc extends TemplateMng {

	IButton backButton;
	ITextView nicknameView, nameView, bankView, accountView, errorView;

	public NewBeneficiaryLocalSucc() {
		super(R.layout.new_benef_local_succ, R.string.Page_title_local_beneficiary);

	}

	/**
	 * Starts Beneficiaries with type "4", then finishes; the back button below also goes through
	 * here.
	 */
	@Override
	public void onBackPressed() {
		Intent i = new Intent(NewBeneficiaryLocalSucc.this, Beneficiaries.class);
		i.putExtra("beneficiaryType", "4");
		startActivity(i);
		finish();
		super.onBackPressed();
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {

		super.onCreate(savedInstanceState);

		// The authorized request from NewBeneficiaryLocal; a missing extra would fail at the first
		// getter below.
		BeneficiaryReqDT beneficiaryReqDT = (BeneficiaryReqDT) getIntent().getSerializableExtra("DT");

		errorView = (ITextView) findViewById(R.id.errorMessagesTxt);
		errorView.setText(getIntent().getStringExtra("errorMessage"));

		nicknameView = (ITextView) findViewById(R.id.beneficiaryNickname);
		nicknameView.setText(beneficiaryReqDT.getBeneficiaryNick());
		nameView = (ITextView) findViewById(R.id.beneficiaryName);
		nameView.setText(beneficiaryReqDT.getBeneficiaryName());

		// Mirrors the add screen's flag, so the category row is shown only when categories were
		// offered there.
		boolean flag = getIntent().getBooleanExtra("flag", false);
		LinearLayout benefTypeLay = (LinearLayout) findViewById(R.id.benefTypeLay);
		if (flag){
			benefTypeLay.setVisibility(View.VISIBLE);
			ITextView beneficiaryTypeView = (ITextView) findViewById(R.id.beneficiaryType);
			ITextView benefTypeLabel = (ITextView) findViewById(R.id.benefTypeLabel);

			benefTypeLabel.setText(getIntent().getStringExtra("benefTypeLabel"));
			beneficiaryTypeView.setText(getIntent().getStringExtra("benCutDesc"));
		}

		bankView = (ITextView) findViewById(R.id.beneficiaryBank);
		bankView.setText(beneficiaryReqDT.getBankName());

		accountView = (ITextView) findViewById(R.id.accountNumberTxt);
		accountView.setText(beneficiaryReqDT.getBeneficiaryAccount());

		backButton = (IButton) findViewById(R.id.backLocalBenef);
		backButton.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {

				backButton.setBackgroundResource(R.drawable.pressed_button);

				onBackPressed();
			}
		});

	}
}

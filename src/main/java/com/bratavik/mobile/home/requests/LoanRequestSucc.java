/*
 * Shows the loan request after the server accepted it, using what LoanRequestConf passed. The
 * serialized request supplies amount, tenor, phone, email, profession, hiring date and salary.
 * Plain extras supply the option labels and the server message, which also appears in a success
 * dialog. Every view is read-only and the confirmation box is locked on. The done button and the
 * back key both leave through onBackPressed to LoanRequest.
 */
package com.bratavik.mobile.home.requests;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.CheckBox;

import com.bratavik.mib.R;
import com.bratavik.mobile.common.CustomDialog;
import com.bratavik.mobile.design.TemplateMng;
import com.bratavik.mobile.ui.IButton;
import com.bratavik.mobile.ui.ITextView;
import com.bratavik.ws.datatransfer.transfers.loanrequest.LoanReqDT;

public class LoanRequestSucc extends TemplateMng {
	ITextView errorMessageView;
	ITextView loanTypeView;
	ITextView loanAmountView;
	ITextView tenorMonthsView;
	ITextView phoneNumberView;
	ITextView contactTimeView;
	ITextView emailView;
	ITextView jobSectorView;
	ITextView professionView;
	ITextView hiringDateView;
	ITextView salaryAmountView;
	ITextView currencyView;
	ITextView salaryAtQudsBankView;

	IButton doneButton;
	LoanReqDT loanReqDT;
	CheckBox attachmentCheckBox, confirmCheckBox;
	String loanType, contactTime, jobSector, currency, salaryAtQudsBankText;
	String formattedAmt, formattedSal;

	public LoanRequestSucc() {
		super(R.layout.loan_request_succ, R.string.Page_title_loan_request);
	}

	/**
	 * LoanRequestConf stays open after a successful submit, so when an earlier LoanRequest is
	 * still in the task, CLEAR_TOP closes that confirmation screen along with this one; otherwise
	 * a new LoanRequest starts.
	 */
	@Override
	public void onBackPressed() {
		super.onBackPressed();
		Intent i = new Intent(this, LoanRequest.class);
		i.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
		startActivity(i);
		finish();
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		errorMessageView = (ITextView) findViewById(R.id.errorMessagesTxt);
		loanTypeView = (ITextView) findViewById(R.id.loanTypeTV);
		loanAmountView = (ITextView) findViewById(R.id.loanAmountTV);
		tenorMonthsView = (ITextView) findViewById(R.id.tenorMonthsTV);
		phoneNumberView = (ITextView) findViewById(R.id.phoneNumberTV);
		contactTimeView = (ITextView) findViewById(R.id.timeContactTV);
		emailView = (ITextView) findViewById(R.id.eMailTV);
		jobSectorView = (ITextView) findViewById(R.id.jobSectorTV);
		professionView = (ITextView) findViewById(R.id.professionTV);
		hiringDateView = (ITextView) findViewById(R.id.hiringDateTV);
		salaryAmountView = (ITextView) findViewById(R.id.salaryAmountTV);
		currencyView = (ITextView) findViewById(R.id.currencyTV);
		salaryAtQudsBankView = (ITextView) findViewById(R.id.salaryAtQudsBankTV);
		attachmentCheckBox = (CheckBox) findViewById(R.id.attachmentCB);
		confirmCheckBox = (CheckBox) findViewById(R.id.confirmCheckBox);
		confirmCheckBox.setChecked(true);
		confirmCheckBox.setClickable(false);

		// Expects the "loanReqDT" extra; the getter calls below would throw if it were missing.
		loanReqDT = (LoanReqDT) getIntent().getSerializableExtra("loanReqDT");

		// The server's message, shown both inline and in the success dialog.
		String errMsg = getIntent().getStringExtra("errorMsg");
		errorMessageView.setText(errMsg);
		CustomDialog.showDialogSuccess(this, errMsg);

		loanType = getIntent().getStringExtra("loanTypeTxt");
		contactTime = getIntent().getStringExtra("contactTimeTxt");
		jobSector = getIntent().getStringExtra("jobSectorTxt");
		currency = getIntent().getStringExtra("currencyTxt");
		salaryAtQudsBankText = getIntent().getStringExtra("salaryAtQudsBankTxt");
		formattedAmt = getIntent().getStringExtra("formattedAmt");
		formattedSal = getIntent().getStringExtra("formattedSal");

		loanTypeView.setText(loanType);
		// Amount and salary come from the request object, so they appear exactly as stored there.
		loanAmountView.setText(loanReqDT.getAmount());
		tenorMonthsView.setText(loanReqDT.getTenorInMonths());
		phoneNumberView.setText(loanReqDT.getPhoneNumber());
		contactTimeView.setText(contactTime);
		emailView.setText(loanReqDT.getEmail());
		jobSectorView.setText(jobSector);
		professionView.setText(loanReqDT.getProfession());
		hiringDateView.setText(loanReqDT.getHiringDate());
		salaryAmountView.setText(loanReqDT.getSalary());
		currencyView.setText(currency);
		salaryAtQudsBankView.setText(salaryAtQudsBankText);

		doneButton = (IButton) findViewById(R.id.doneBtn);
		doneButton.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				doneButton.setBackgroundResource(R.drawable.pressed_button);
				// Same exit as the back key, including the return to LoanRequest.
				onBackPressed();
			}
		});
	}

}

/*
 * Confirms a loan request the user filled in earlier and submits it over Retrofit. onCreate reads
 * from the intent the request and a response holding the formatted amount and salary, keeps the
 * display labels for the chosen options in fields, and fills read-only views. SubmitLoanReq copies
 * the request into a fresh object, passes it through SoapConnections.authMethod and sends it. On
 * error code "0" it opens LoanRequestSucc with the original request, the labels and the formatted
 * values. This screen is not finished on success; only its back button finishes it.
 */
package com.bratavik.mobile.home.requests;

import android.app.ProgressDialog;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.CheckBox;

import com.bratavik.mib.R;
import com.bratavik.mobile.common.CustomDialog;
import com.bratavik.mobile.common.MyRetrofit;
import com.bratavik.mobile.common.SoapConnections;
import com.bratavik.mobile.design.TemplateMng;
import com.bratavik.mobile.ui.IButton;
import com.bratavik.mobile.ui.ITextView;
import com.bratavik.ws.datatransfer.ResponseCommonDT;
import com.bratavik.ws.datatransfer.transfers.loanrequest.LoanReqDT;
import com.bratavik.ws.datatransfer.transfers.loanrequest.LoanRespDT;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class LoanRequestConf extends TemplateMng {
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

	IButton submitButton;
	IButton backButton;
	/**
	 * Request received from the previous screen; it is only read here and is the object forwarded
	 * to the success screen.
	 */
	LoanReqDT loanReqDT;
	/**
	 * Used only for its formatted amount and salary strings.
	 */
	LoanRespDT loanRespDT;
	CheckBox attachmentCheckBox, confirmCheckBox;
	String formattedAmt, formattedSal;
	/**
	 * Display labels for the selected options, passed through unchanged to the success screen
	 * alongside the request object.
	 */
	String loanType, contactTime, jobSector, currency, salaryAtQudsBank;

	public LoanRequestConf() {
		super(R.layout.loan_request_conf, R.string.Page_title_loan_request);
	}

	/**
	 * Runs on the UI thread: it shows a non-cancelable progress dialog, which also blocks further
	 * taps on submit until a callback dismisses it, then enqueues the call and returns at once.
	 */
	public void SubmitLoanReq() {

		final ProgressDialog dialog = new ProgressDialog(LoanRequestConf.this);
		dialog.setCancelable(false);
		dialog.setMessage(getResources().getString(R.string.loading));
		dialog.show();

		// Because of this field-by-field copy, the function name and whatever authMethod adds land
		// only on loanReqDT1; loanReqDT stays as received and is what the success screen gets.
		LoanReqDT loanReqDT1 = new LoanReqDT();
		SoapConnections sconnections = new SoapConnections(LoanRequestConf.this);

		loanReqDT1.setLoanType(loanReqDT.getLoanType());
		loanReqDT1.setAmount(loanReqDT.getAmount());
		loanReqDT1.setTenorInMonths(loanReqDT.getTenorInMonths());
		loanReqDT1.setPhoneNumber(loanReqDT.getPhoneNumber());
		loanReqDT1.setBestTimeToContactYou(loanReqDT.getBestTimeToContactYou());
		loanReqDT1.setEmail(loanReqDT.getEmail());
		loanReqDT1.setJobSector(loanReqDT.getJobSector());
		loanReqDT1.setProfession(loanReqDT.getProfession());
		loanReqDT1.setHiringDate(loanReqDT.getHiringDate());
		loanReqDT1.setSalary(loanReqDT.getSalary());
		loanReqDT1.setCurrency(loanReqDT.getCurrency());
		loanReqDT1.setSalaryInQudsBank(loanReqDT.getSalaryInQudsBank());
		loanReqDT1.setFunctionName("M11NIP10");

		// authMethod returns the object that is actually sent, so the result is cast back to
		// LoanReqDT; the empty third argument is passed as is.
		LoanReqDT authLoanReqDT = (LoanReqDT) sconnections.authMethod(loanReqDT1,
				"requests/submitLoanReq", "");

		MyRetrofit.getInstance().create(LoanRequestConf.this).submitLoanReq(authLoanReqDT).enqueue(
				new Callback<ResponseCommonDT>() {

					// On a network or conversion failure, only the dialog is closed and the
					// message logged, so the user sees no error and can tap submit again.
					@Override
					public void onFailure(Call<ResponseCommonDT> call,
							Throwable t) {
						if (dialog.isShowing())
							dialog.dismiss();
						Log.e("onFailure...", "getMessage:" + t.getMessage());

					}

					@Override
					public void onResponse(Call<ResponseCommonDT> call,
							final Response<ResponseCommonDT> response) {
						try {

							// Success needs a body whose error code equals "0", ignoring case; a
							// missing body shows the responseIsNull string in place of a server
							// message.
							if (response.body() == null
									|| !"0".equalsIgnoreCase(response.body()
											.getErrorCode())) {
								dialog.dismiss();
								CustomDialog.showDialogError(LoanRequestConf.this,
										(response.body() != null ? response.body()
												.getErrorMessage() : getString(R.string.responseIsNull)));

							} else {
								Intent intent = new Intent(LoanRequestConf.this,
										LoanRequestSucc.class);
								Bundle bundle = new Bundle();
								bundle.putSerializable("loanReqDT", loanReqDT);

								intent.putExtras(bundle);
								intent.putExtra("loanTypeTxt", loanType);
								intent.putExtra("contactTimeTxt", contactTime);
								intent.putExtra("jobSectorTxt", jobSector);
								intent.putExtra("currencyTxt", currency);
								intent.putExtra("salaryAtQudsBankTxt",
										salaryAtQudsBank);
								// The server's message is passed on for the success screen to
								// display.
								intent.putExtra("errorMsg", response.body()
										.getErrorMessage());
								intent.putExtra("formattedAmt", formattedAmt);
								intent.putExtra("formattedSal", formattedSal);

								// Started without finishing this activity, so the confirmation
								// screen stays underneath LoanRequestSucc.
								startActivity(intent);

							}
							// Covers the success path, where the dialog is still open; on the
							// error path it was already dismissed, which is why isShowing is
							// checked first.
							if (dialog.isShowing())
								dialog.dismiss();

						} catch (Exception e) {
							// Any exception while reading the response or starting the next screen
							// ends in a generic error dialog, after the progress dialog is closed.
							e.printStackTrace();
							if (dialog.isShowing())
								dialog.dismiss();
							CustomDialog.showDialogError(LoanRequestConf.this,
									getString(R.string.generalError));
						}
					}
				});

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
		loanReqDT = (LoanReqDT) getIntent().getSerializableExtra("loanReqDT");
		loanRespDT = (LoanRespDT) getIntent().getSerializableExtra("loanRespDT");
		loanType = getIntent().getStringExtra("loanTypeTxt");
		contactTime = getIntent().getStringExtra("contactTimeTxt");
		jobSector = getIntent().getStringExtra("jobSectorTxt");
		currency = getIntent().getStringExtra("currencyTxt");
		salaryAtQudsBank = getIntent().getStringExtra("salaryAtQudsBankTxt");

		// Assumes the loanRespDT extra and both formatted strings are present; trim removes
		// surrounding whitespace before the values are shown and forwarded.
		formattedAmt = loanRespDT.getFormattedAmt().trim();
		formattedSal = loanRespDT.getFormattedSal().trim();

		loanTypeView.setText(loanType);
		loanAmountView.setText(formattedAmt);
		tenorMonthsView.setText(loanReqDT.getTenorInMonths());
		phoneNumberView.setText(loanReqDT.getPhoneNumber());
		contactTimeView.setText(contactTime);
		emailView.setText(loanReqDT.getEmail());
		jobSectorView.setText(jobSector);
		professionView.setText(loanReqDT.getProfession());
		hiringDateView.setText(loanReqDT.getHiringDate());
		salaryAmountView.setText(formattedSal);
		currencyView.setText(currency);
		salaryAtQudsBankView.setText(salaryAtQudsBank);
		// The confirmation box is forced on and locked; nothing in this screen reads its state.
		confirmCheckBox.setChecked(true);
		confirmCheckBox.setClickable(false);

		submitButton = (IButton) findViewById(R.id.submitBtn);

		submitButton.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {

				submitButton.setBackgroundResource(R.drawable.pressed_button);
				SubmitLoanReq();

			}
		});
		backButton = (IButton) findViewById(R.id.backBtn);
		backButton.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				// Back only finishes this screen, returning to whatever started it.
				finish();
			}
		});
	}

}

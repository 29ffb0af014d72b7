/*
 * Adds an in-bank beneficiary in two network steps that share this activity's fields. onCreate
 * first asks ben/insideBankSecCodes whether a beneficiary category is required; if so, the reply
 * sets flag, fills the category spinner and supplies the label and error text. The add button's
 * checks read flag and the spinner's chosen category. addInsideBeneficiary then builds and sends
 * the request, and on success hands that request and the category description and label to the
 * success screen.
 */
package com.bratavik.mobile.home.beneficiary;

import android.app.ProgressDialog;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.AdapterView;
import android.widget.LinearLayout;
import android.widget.RadioGroup;
import android.widget.Spinner;

import com.bratavik.mib.R;
import com.bratavik.mobile.adapters.MyTextTabNewListAdapter;
import com.bratavik.mobile.common.CustomDialog;
import com.bratavik.mobile.common.MyRetrofit;
import com.bratavik.mobile.common.SessionManager;
import com.bratavik.mobile.common.SoapConnections;
import com.bratavik.mobile.design.TemplateMng;
import com.bratavik.mobile.ui.IButton;
import com.bratavik.mobile.ui.IEditText;
import com.bratavik.mobile.ui.ITextView;
import com.bratavik.ws.datatransfer.RequestCommonDT;
import com.bratavik.ws.datatransfer.ResponseCommonDT;
import com.bratavik.ws.datatransfer.beneficiaries.BenefInsideReqDT;
import com.bratavik.ws.datatransfer.beneficiaries.BenefSecCodRespDT;
import com.bratavik.ws.datatransfer.texttab.TextTabDT;

import java.util.ArrayList;
import java.util.HashMap;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Screen for adding a beneficiary inside the bank. It collects nickname, name, an optional
 * category and the beneficiary's account number or IBAN/BBAN, then submits them to
 * ben/addInsideBankBen and opens NewBeneficiaryInsideTheBankSucc with the request it sent.
 */
public class NewBeneficiaryInsideTheBank extends TemplateMng {

	ITextView errorMessageView, benefTypeLabel;
	IEditText nameInput, nicknameInput, accountInput;
	Spinner benCutSpinner;
	LinearLayout benefTypeLay;
	RadioGroup accIbanGroup;
	IButton addButton;
	/**
	 * beneficiaryType is replaced in onCreate by the "beneficiaryType" extra, which is null when
	 * the extra is absent; it is only passed on to the success screen.
	 */
	String benCutDesc, benefTypeLabelText, beneficiaryType = "0", beneficiaryCategory;
	ArrayList<TextTabDT> benefTypes;
	/**
	 * Set to true only by a sec-code reply with error code "0" and valueSecCode "1"; while false,
	 * no category is required and none is chosen.
	 */
	Boolean flag = false;
	/**
	 * Server text from the same reply, shown when a required category is still unset.
	 */
	String benCutErr = null;

	public NewBeneficiaryInsideTheBank() {
		super(R.layout.new_benef_inside_the_bank, R.string.Page_title_inside_the_bank_beneficiary);
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		// The Retrofit callback runs later on the main thread, after onCreate has assigned the
		// views it touches.
		getInsideSecCode();

		beneficiaryType = getIntent().getStringExtra("beneficiaryType");

		errorMessageView = (ITextView) findViewById(R.id.errorMessagesTxt);
		nicknameInput = (IEditText) findViewById(R.id.beneficiaryNickname);
		nameInput = (IEditText) findViewById(R.id.beneficiaryName);
		benefTypeLabel = (ITextView) findViewById(R.id.benefTypeLabel);
		benefTypeLay = (LinearLayout) findViewById(R.id.benefTypeLay);
		accIbanGroup = (RadioGroup) findViewById(R.id.radioGroupAccIban);
		accountInput = (IEditText) findViewById(R.id.benefAccountIBAN);

		benCutSpinner = (Spinner) findViewById(R.id.benCutSpinner);
		benCutSpinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
			@Override
			public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
				// Positions map straight onto benefTypes, whose entry 0 is the prompt row added in
				// the sec-code callback; this code never sets that row's tabEng. The listener can
				// only fire once that callback has set both the list and the adapter.
				TextTabDT s = benefTypes.get(position);
				benCutDesc = s.getDescription();
				beneficiaryCategory = s.getTabEng();
			}

			@Override
			public void onNothingSelected(AdapterView<?> parent) {
			}
		});

		addButton = (IButton) findViewById(R.id.addNewInsideBenef);
		addButton.setOnClickListener(v -> {
			addButton.setBackgroundResource(R.drawable.pressed_button);

			// Checks run in screen order: nickname, name, category, account. Only the first
			// failure is reported and focused.
			if (nicknameInput.getText() == null || nicknameInput.getText().length() <= 0) {
				errorMessageView.setText(R.string.beneficiary_nickname_mandatory);
				CustomDialog.showDialogFields(NewBeneficiaryInsideTheBank.this, R.string.beneficiary_nickname_mandatory);
				nicknameInput.requestFocus();
				return;
			}
			if (nameInput.getText() == null || nameInput.getText().length() <= 0) {
				errorMessageView.setText(R.string.beneficiary_name_mandatory);
				CustomDialog.showDialogFields(NewBeneficiaryInsideTheBank.this, R.string.beneficiary_name_mandatory);
				nameInput.requestFocus();
				return;
			}
			// Unlike the other checks, this one shows no dialog and moves no focus. For example,
			// with flag true and the prompt row still selected, only benCutErr is shown.
			if (flag && beneficiaryCategory == null) {
				errorMessageView.setText(benCutErr);
				return;
			}
			if (accountInput.getText() == null || accountInput.getText().length() <= 0) {
				errorMessageView.setText(R.string.beneficiary_account_number_IBAN_mandatory);
				CustomDialog.showDialogFields(NewBeneficiaryInsideTheBank.this,
						R.string.beneficiary_account_number_IBAN_mandatory);
				accountInput.requestFocus();
				return;
			}
			// The texts are sent as typed, with no trimming, so a field holding a single space
			// (length 1) passes the checks.
			addInsideBeneficiary(nameInput.getText().toString(), accountInput.getText().toString(),
					nicknameInput.getText().toString());
		});
	}

	private void getInsideSecCode() {

		SoapConnections soapConnection = new SoapConnections(NewBeneficiaryInsideTheBank.this);
		RequestCommonDT benefReq = new RequestCommonDT();
		// authMethod stamps the empty request for this path with an empty function name.
		benefReq = soapConnection.authMethod(benefReq, "ben/insideBankSecCodes", "");
		MyRetrofit.getInstance().create(NewBeneficiaryInsideTheBank.this).insideBankSecCodes(benefReq)
				.enqueue(new Callback<BenefSecCodRespDT>() {
					@Override
					public void onFailure(Call<BenefSecCodRespDT> call, Throwable t) {
						CustomDialog.showDialogError(NewBeneficiaryInsideTheBank.this, getString(R.string.generalError));
						Log.e("onFailure... ", "getMessage:" + t.getMessage());
					}

					@Override
					public void onResponse(Call<BenefSecCodRespDT> call, Response<BenefSecCodRespDT> response) {
						try {
							if (response.body() != null) {
								// Any other combination leaves the type section as the layout
								// defines it and flag false.
								if (response.body().getErrorCode().equalsIgnoreCase("0") &&
										response.body().getValueSecCode().equals("1")) {
									flag = true;
									// The reply's list is copied, so inserting the prompt row
									// changes only this screen's list.
									benefTypes = new ArrayList<>(response.body().getTxtTabDt());

									benefTypeLay.setVisibility(View.VISIBLE);
									benefTypeLabel.setText(response.body().getLabelStr());
									benefTypeLabelText = response.body().getLabelStr();
									benCutErr = response.body().getMsgStr();

									TextTabDT s = new TextTabDT();
									s.setDescription(getResources().getString(R.string.selectBeneficiaryType));
									// The prompt row at index 0 shifts the server entries down by
									// one, keeping spinner positions and list indexes aligned.
									benefTypes.add(0, s);

									MyTextTabNewListAdapter adapter = new MyTextTabNewListAdapter(
											NewBeneficiaryInsideTheBank.this, benefTypes);
									benCutSpinner.setAdapter(adapter);

									adapter.notifyDataSetChanged();
								}
							}
						} catch (Exception e) {
							e.printStackTrace();
							Log.e("Error Exception $$$$$$", "Error Exception $$$$$$........");
						}
					}
				});
	}

	/**
	 * The entered number is sent as the IBAN/BBAN with addByAcctIbanFlag "0" when the IBAN option
	 * is checked, and as the account with flag "1" otherwise. The progress dialog cannot be
	 * cancelled, so it blocks the screen until a reply or failure dismisses it.
	 */
	void addInsideBeneficiary(String name, final String accountNumberIBAN, String nickname) {

		// The dialog cannot be cancelled, so every reply path below must dismiss it.
		final ProgressDialog dialog = new ProgressDialog(NewBeneficiaryInsideTheBank.this);
		dialog.setCancelable(false);
		dialog.setMessage(getResources().getString(R.string.loading));
		dialog.show();

		HashMap<String, String> userDetails = new SessionManager(NewBeneficiaryInsideTheBank.this).getSessionDetails();

		BenefInsideReqDT requestDT = new BenefInsideReqDT();
		// branchCode is read from the stored session details; the request's other values come from
		// the screen.
		requestDT.setBranchCode(userDetails.get("branchCode"));
		// Type "1" is fixed here for every beneficiary added from this screen.
		requestDT.setBenfType("1");
		requestDT.setBeneficiaryName(name);
		requestDT.setBeneficiaryNick(nickname);
		// This may be null: flag is false, or no category row has been chosen.
		requestDT.setBeneficiaryCat(beneficiaryCategory);
		// Example: with the IBAN option checked, the text goes into ibanBbanNum with flag "0".
		// With any other option, or none, it goes into beneficiaryAccount with flag "1".
		if (accIbanGroup.getCheckedRadioButtonId() == R.id.ibanRadioButton) {
			requestDT.setAddByAcctIbanFlag("0");
			requestDT.setIbanBbanNum(accountNumberIBAN);
		} else {
			requestDT.setAddByAcctIbanFlag("1");
			requestDT.setBeneficiaryAccount(accountNumberIBAN);
		}

		// The request returned by authMethod is both sent and serialized under "DT" for the
		// success screen, which therefore gets the same fields that were submitted.
		final BenefInsideReqDT authRequestDT = (BenefInsideReqDT) new SoapConnections(this).authMethod(requestDT, "ben/addInsideBankBen", "");

		MyRetrofit.getInstance().create(NewBeneficiaryInsideTheBank.this).addInsideBankBen(authRequestDT)
				.enqueue(new Callback<ResponseCommonDT>() {
					@Override
					public void onFailure(Call<ResponseCommonDT> call, Throwable t) {
						if (dialog.isShowing())
							dialog.dismiss();

						CustomDialog.showDialogError(NewBeneficiaryInsideTheBank.this, getString(R.string.generalError));
						Log.e("onFailure... ", "getMessage:" + t.getMessage());
					}

					@Override
					public void onResponse(Call<ResponseCommonDT> call, Response<ResponseCommonDT> response) {
						try {
							if (response.body() != null) {
								// Only error code "0" counts as success; a null code falls into
								// the error branch.
								if (response.body().getErrorCode() != null
										&& response.body().getErrorCode().equals("0")) {
									Intent intent = new Intent(NewBeneficiaryInsideTheBank.this,
											NewBeneficiaryInsideTheBankSucc.class);
									Bundle bundle = new Bundle();
									bundle.putSerializable("DT", authRequestDT);
									intent.putExtras(bundle);
									intent.putExtra("errorMessage", response.body().getErrorMessage());
									intent.putExtra("beneficiaryType", beneficiaryType);
									// flag is unboxed so that the extra is stored as a primitive
									// boolean.
									intent.putExtra("benefTypeFlag", (boolean) flag);
									intent.putExtra("benefTypeLabel", benefTypeLabelText);
									intent.putExtra("benCutDesc", benCutDesc);
									// The raw entered text, whichever of account or IBAN it was
									// sent as.
									intent.putExtra("accountNumberFormat", accountNumberIBAN);
									startActivity(intent);
									// The dialog is dismissed after the next screen is started and
									// before this one finishes, so it cannot outlive its activity.
									dialog.dismiss();
									finish();
								} else {
									dialog.dismiss();
									// If the server gives no message, the generic error string is
									// used.
									String message = response.body().getErrorMessage() != null
											? response.body().getErrorMessage()
											: getResources().getString(R.string.error);
									CustomDialog.showDialogError(NewBeneficiaryInsideTheBank.this, message);
									errorMessageView.setText(message);
								}
							} else {
								// An HTTP reply without a body is reported as a connection error.
								dialog.dismiss();
								CustomDialog.showDialogError(NewBeneficiaryInsideTheBank.this,
										getResources().getString(R.string.connectionError));
								errorMessageView.setText(R.string.connectionError);
							}
						} catch (Exception e) {
							e.printStackTrace();
							// Exceptions while handling the reply only close the dialog, without
							// showing any message.
							if (dialog.isShowing())
								dialog.dismiss();
						}
					}
				});
	}
}

/*
 * Screen for adding a local beneficiary. The user types a nickname, a name and an account/IBAN,
 * picks a bank on the Banks screen (request code 40), and may also pick a SWIFT branch and a
 * beneficiary category. While the screen is created, ben/locIntSecCodes is called; if it answers
 * with value "1", flag turns on and the category spinner is shown and required. The spinner
 * listeners and onActivityResult copy the current choices into shared fields, which the add button
 * checks in a fixed order before addLocalBeneficiary posts to ben/addLocalIntBen. On success the
 * screen returns benefDt to a transfer caller, or else opens NewBeneficiaryLocalSucc.
 */
package com.bratavik.mobile.home.beneficiary;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.AdapterView;
import android.widget.LinearLayout;
import android.widget.Spinner;

import com.bratavik.mib.R;
import com.bratavik.mobile.adapters.MySwiftListAdapter;
import com.bratavik.mobile.adapters.MyTextTabNewListAdapter;
import com.bratavik.mobile.common.CustomDialog;
import com.bratavik.mobile.common.MyRetrofit;
import com.bratavik.mobile.common.SessionManager;
import com.bratavik.mobile.common.SoapConnections;
import com.bratavik.mobile.design.TemplateMng;
import com.bratavik.mobile.ui.IButton;
import com.bratavik.mobile.ui.IEditText;
import com.bratavik.mobile.ui.ITextView;
import com.bratavik.ws.datatransfer.ResponseCommonDT;
import com.bratavik.ws.datatransfer.RequestCommonDT;
import com.bratavik.ws.datatransfer.bank.SwiftDT;
import com.bratavik.ws.datatransfer.beneficiaries.BenefSecCodRespDT;
import com.bratavik.ws.datatransfer.beneficiaries.BeneficiaryDT;
import com.bratavik.ws.datatransfer.beneficiaries.BeneficiaryReqDT;
import com.bratavik.ws.datatransfer.texttab.TextTabDT;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class NewBeneficiaryLocal extends TemplateMng {

	/**
	 * Set only from the Banks result, so it is still null when onCreate writes it to bankNameView.
	 */
	private String bankName;
	ITextView errorMessageView, benefTypeLabel, bankNameView;
	IEditText nameInput, ibanInput, nicknameInput;
	Spinner swiftBranchSpinner, benCutSpinner;
	LinearLayout bankLayout, benefTypeLay, swiftBranchLay;
	IButton addButton;
	/**
	 * beneficiaryType is replaced in onCreate by the intent extra and is then passed on to Banks
	 * and to the success screen; the branch and SWIFT fields hold the current branch choice.
	 */
	String benCutDesc, benefTypeLabelText, branchName, branchCode, bankNumber, swiftCode, beneficiaryType = "0",
			beneficiaryCategory;
	/**
	 * Index 0 is a prompt entry added by the sec-code callback, so positions match the category
	 * spinner rows.
	 */
	ArrayList<TextTabDT> benefTypes;
	List<SwiftDT> swiftBranches;
	BeneficiaryDT benefDt = null;
	/**
	 * True only after the sec-code service returns value "1"; while it is false the add button
	 * skips the category check.
	 */
	Boolean flag = false;
	/**
	 * Server-provided message shown without a dialog when a category is required but missing.
	 */
	String benCutErr = null;

	@Override
	protected void onCreate(Bundle savedInstanceState) {

		super.onCreate(savedInstanceState);

		// The request is started before the views are found; its callback uses benefTypeLay,
		// benefTypeLabel and benCutSpinner, which are bound further down in this method.
		getInsideSecCode();
		benefDt = new BeneficiaryDT();

		beneficiaryType = getIntent().getStringExtra("beneficiaryType");

		errorMessageView = (ITextView) findViewById(R.id.errorMessagesTxt);
		nicknameInput = (IEditText) findViewById(R.id.beneficiaryNickname);
		nameInput = (IEditText) findViewById(R.id.beneficiaryName);
		benefTypeLabel = (ITextView) findViewById(R.id.benefTypeLabel);
		benefTypeLay = (LinearLayout) findViewById(R.id.benefTypeLay);
		ibanInput = (IEditText) findViewById(R.id.benefAccountIBAN);
		bankLayout = (LinearLayout) findViewById(R.id.benefBankLay);
		bankLayout.setOnClickListener(v -> {

			Intent i = new Intent(NewBeneficiaryLocal.this, Banks.class);

			i.putExtra("bankType", "4");
			i.putExtra("beneficiaryType", beneficiaryType);
			// Request code 40 is the only code onActivityResult handles.
			startActivityForResult(i, 40);
		});

		bankNameView = (ITextView) findViewById(R.id.bankTV);
		bankNameView.setText(bankName);

		swiftBranchLay = (LinearLayout) findViewById(R.id.swiftBraLay);
		swiftBranchSpinner = (Spinner) findViewById(R.id.swiftBraSpinner);
		swiftBranchSpinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
			@Override
			public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
				// With several branches, position 0 is the "select branch" prompt, so choosing it
				// gives a swiftCode that the add button then rejects with branch_mandatory.
				SwiftDT s = swiftBranches.get(position);
				branchName = s.getBraName();
				branchCode = s.getBraCode();
				swiftCode = s.getSwiftCode();

			}

			@Override
			public void onNothingSelected(AdapterView<?> parent) {
			}
		});

		benCutSpinner = (Spinner) findViewById(R.id.benCutSpinner);
		benCutSpinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
			@Override
			public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
				// Position maps straight into benefTypes because the adapter was built on this
				// same list.
				TextTabDT s = benefTypes.get(position);
				benCutDesc = s.getDescription();
				beneficiaryCategory = s.getTabEng();
			}

			@Override
			public void onNothingSelected(AdapterView<?> parent) {
			}
		});

		addButton = (IButton) findViewById(R.id.addNewEnternationalBenef);
		addButton.setOnClickListener(v -> {
			addButton.setBackgroundResource(R.drawable.pressed_button);

			// Checks run in this order: nickname, name, category (only when flag is true), bank,
			// branch/SWIFT, then IBAN. The first one that fails sets the message, and most also
			// show a dialog and move focus; only when all pass is the request sent.
			if (nicknameInput.getText() != null && nicknameInput.getText().length() > 0) {
				if (nameInput.getText() != null && nameInput.getText().length() > 0) {
					// Passes when categories are not offered, or when a category value has been
					// picked.
					if (!flag || beneficiaryCategory != null) {
						if (bankNameView.getText().length() > 0) {
							// A visible branch spinner means the bank has more than one branch, so
							// an empty swiftCode means the prompt row is still selected.
							if (swiftBranchLay.getVisibility() == View.VISIBLE) {
								if (swiftCode == null || swiftCode.equals("")) {
									errorMessageView.setText(R.string.branch_mandatory);
									CustomDialog.showDialogFields(NewBeneficiaryLocal.this, R.string.branch_mandatory);
									return;
								}
							} else if (swiftCode == null || swiftCode.equals("")) {
								errorMessageView.setText(R.string.noSwiftFound);
								CustomDialog.showDialogFields(NewBeneficiaryLocal.this, R.string.noSwiftFound);
								return;
							}

							if (ibanInput.getText() != null && ibanInput.getText().length() > 0) {
								addLocalBeneficiary(nameInput.getText().toString(), ibanInput.getText().toString(),
										nicknameInput.getText().toString());

							} else {
								errorMessageView.setText(R.string.beneficiary_account_number_IBAN_mandatory);
								CustomDialog.showDialogFields(NewBeneficiaryLocal.this,
										R.string.beneficiary_account_number_IBAN_mandatory);
								ibanInput.requestFocus();
							}
						} else {
							errorMessageView.setText(R.string.beneficiary_bank_mandatory);
							CustomDialog.showDialogFields(NewBeneficiaryLocal.this, R.string.beneficiary_bank_mandatory);
							bankNameView.requestFocus();
						}
					}else{
						// No dialog on this path; only the server message is shown.
						errorMessageView.setText(benCutErr);
					}

				} else {
					errorMessageView.setText(R.string.beneficiary_name_mandatory);
					CustomDialog.showDialogFields(NewBeneficiaryLocal.this, R.string.beneficiary_name_mandatory);
					nameInput.requestFocus();
				}
			} else {
				errorMessageView.setText(R.string.beneficiary_nickname_mandatory);
				CustomDialog.showDialogFields(NewBeneficiaryLocal.this, R.string.beneficiary_nickname_mandatory);
				nicknameInput.requestFocus();
			}
		});

		// In case from transfer page
		if (getIntent().hasExtra("newBenefFromTransfer") && getIntent().getExtras() != null
				&& getIntent().getExtras().getBoolean("newBenefFromTransfer")) {
			// The prefill sets only the view texts. bankName and bankNumber stay null until a bank
			// is picked, and the check at the SWIFT step forces that pick.
			if (getIntent().hasExtra("DT") && getIntent().getSerializableExtra("DT") != null) {
				BeneficiaryDT benefertoryDt = (BeneficiaryDT) getIntent().getSerializableExtra("DT");
				nicknameInput.setText(benefertoryDt.getBeneficiaryNick());
				nameInput.setText(benefertoryDt.getBeneficiaryName());
				bankNameView.setText(benefertoryDt.getBankName());
				ibanInput.setText(benefertoryDt.getBeneficiaryAccount());
			}
		}
	}

	public NewBeneficiaryLocal() {
		super(R.layout.new_benef_local, R.string.Page_title_local_beneficiary);

	}

	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);

		if (resultCode == Activity.RESULT_OK){

			// 40: bank chosen in Banks
			if (requestCode == 40){
				// Clears the previous bank's branch and SWIFT values, so a new bank never keeps a
				// stale branch code.
				branchName = "";

				branchCode = "";
				swiftCode = "";
				bankNumber = data.getStringExtra("bankNumber");
				bankName = data.getStringExtra("bankName");

				// Without a DT extra the branch fields stay empty, and the add button then stops
				// at the SWIFT check.
				if (data.hasExtra("DT") && data.getSerializableExtra("DT") != null) {
					swiftBranches = (List<SwiftDT>) data.getSerializableExtra("DT");

					if (swiftBranches.size() > 0){
						// With a single branch, no choice is needed: the spinner is hidden and
						// emptied, and that branch is used directly.
						if (swiftBranches.size() == 1){
							swiftBranchLay.setVisibility(View.GONE);

							MySwiftListAdapter adapter = new MySwiftListAdapter(NewBeneficiaryLocal.this, new ArrayList<>());
							swiftBranchSpinner.setAdapter(adapter);

							branchName = swiftBranches.get(0).getBraName();
							branchCode = swiftBranches.get(0).getBraCode();
							swiftCode = swiftBranches.get(0).getSwiftCode();

						}

						if (swiftBranches.size() > 1){
							swiftBranchLay.setVisibility(View.VISIBLE);

							// Copied into a new ArrayList before the prompt is inserted. With 3
							// branches the spinner shows 4 rows.
							swiftBranches = new ArrayList<>(swiftBranches);

							SwiftDT sdt = new SwiftDT();
							sdt.setBraName(getResources().getString(R.string.select_branch));
							swiftBranches.add(0, sdt);

							MySwiftListAdapter adapter = new MySwiftListAdapter(NewBeneficiaryLocal.this, swiftBranches);
							swiftBranchSpinner.setAdapter(adapter);
						}
					} else {
						// No branches: swiftCode stays "", so the add button later stops with
						// noSwiftFound.
						swiftBranchLay.setVisibility(View.GONE);
						swiftBranchSpinner.setAdapter(new MySwiftListAdapter(NewBeneficiaryLocal.this, new ArrayList<>()));
						errorMessageView.setText(getString(R.string.noSwiftFound));
					}
				}

				// benefDt is the object handed back to a transfer caller, so it must carry the
				// chosen bank.
				benefDt.setBankName(bankName);
				benefDt.setBankNumber(bankNumber);
				bankNameView.setText(bankName);
			}

		}
	}

	private void getInsideSecCode() {

		SessionManager sessionManager = new SessionManager(NewBeneficiaryLocal.this);
		// The result is not used here.
		sessionManager.getSessionDetails();


		SoapConnections soapConnection = new SoapConnections(NewBeneficiaryLocal.this);
		RequestCommonDT benefReq = new RequestCommonDT();
		benefReq = soapConnection.authMethod(benefReq,"ben/locIntSecCodes", "");
		MyRetrofit.getInstance().create(NewBeneficiaryLocal.this).locIntSecCodes(benefReq)
				.enqueue(new Callback<BenefSecCodRespDT>() {
					@Override
					public void onFailure(Call<BenefSecCodRespDT> call, Throwable t) {
						CustomDialog.showDialogError(NewBeneficiaryLocal.this, getString(R.string.generalError));
						Log.e("onFailure... ", "getMessage:" + t.getMessage());
					}

					@Override
					public void onResponse(Call<BenefSecCodRespDT> call, Response<BenefSecCodRespDT> response) {
						try {
							if (response.body() != null) {
								// Both the error code "0" and the value "1" are needed. Otherwise
								// flag stays false and the category row keeps its layout state.
								if (response.body().getErrorCode().equalsIgnoreCase("0") &&
										response.body().getValueSecCode().equals("1")) {
									flag = true;
									// Copied into a new ArrayList before the prompt is inserted at
									// index 0.
									benefTypes = new ArrayList<>(response.body().getTxtTabDt());

									benefTypeLay.setVisibility(View.VISIBLE);
									benefTypeLabel.setText(response.body().getLabelStr());
									benefTypeLabelText = response.body().getLabelStr();
									benCutErr = response.body().getMsgStr();

									TextTabDT s = new TextTabDT();
									s.setDescription(getResources().getString(R.string.selectBeneficiaryType));
									benefTypes.add(0, s);

									MyTextTabNewListAdapter adapter = new MyTextTabNewListAdapter(
											NewBeneficiaryLocal.this, benefTypes);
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
	 * Shows a non-cancelable progress dialog, builds the request from the arguments and the
	 * current bank and branch fields, and fills benefDt in parallel. The response handler
	 * dismisses the dialog on its failure, error and exception paths.
	 */
	void addLocalBeneficiary(String name, String accountNumberIBAN, String nickname) {

		final ProgressDialog dialog = new ProgressDialog(NewBeneficiaryLocal.this);
		dialog.setCancelable(false);
		dialog.setMessage(getResources().getString(R.string.loading));
		dialog.show();

		SessionManager sessionManager = new SessionManager(NewBeneficiaryLocal.this);
		HashMap<String, String> userDetails = sessionManager.getSessionDetails();

		SoapConnections soapConnection = new SoapConnections(this);
		BeneficiaryReqDT requestDT = new BeneficiaryReqDT();
		// The user's own branch code from the session, separate from the beneficiary branch set
		// below.
		requestDT.setBranchCode(userDetails.get("branchCode"));
		requestDT.setBeneficiaryName(name);
		requestDT.setBeneficiaryAccount(accountNumberIBAN);
		// The same text is sent both as the account and as the IBAN/BBAN number.
		requestDT.setIbanBbanNum(accountNumberIBAN);
		requestDT.setBeneficiaryNick(nickname);
		// Type "4" matches the bankType given to Banks and the type used by the success screen's
		// back navigation.
		requestDT.setBenfType("4");

		requestDT.setBankName(bankName);
		requestDT.setBankNumber(bankNumber);
		requestDT.setBeneficiaryBranchCode(branchCode);
		// Only branchName is turned from null into ""; branchCode and swiftCode are sent as they
		// are.
		requestDT.setBranchName(branchName==null?"":branchName);
		requestDT.setBankBIC(swiftCode);
		requestDT.setBeneficiaryCat(beneficiaryCategory);

		// Mirrors the request fields so a transfer caller gets the new beneficiary without another
		// call.
		benefDt.setBeneficiaryName(name);
		benefDt.setBeneficiaryAccount(accountNumberIBAN);
		benefDt.setBeneficiaryNick(nickname);
		benefDt.setBankBIC(swiftCode);
		benefDt.setBeneficiaryCat(beneficiaryCategory);


		// The authorized request is also what the success screen shows.
		final BeneficiaryReqDT authRequestDT = (BeneficiaryReqDT) soapConnection.authMethod(requestDT, "ben/addLocalIntBen", "");

		MyRetrofit.getInstance().create(NewBeneficiaryLocal.this).addLocalIntBen(authRequestDT)
				.enqueue(new Callback<ResponseCommonDT>() {
					@Override
					public void onFailure(Call<ResponseCommonDT> call, Throwable t) {
						if (dialog.isShowing())
							dialog.dismiss();

						CustomDialog.showDialogError(NewBeneficiaryLocal.this, getString(R.string.generalError));
					}

					@Override
					public void onResponse(Call<ResponseCommonDT> call, Response<ResponseCommonDT> response) {
						try {
							if (response.body() != null) {

								if (response.body().getErrorCode() != null
										&& response.body().getErrorCode().equals("0")) {
									// Opened from transfer: return RESULT_OK with benefDt and
									// close this screen.
									if (getIntent().hasExtra("newBenefFromTransfer") && getIntent().getExtras() != null
											&& getIntent().getExtras().getBoolean("newBenefFromTransfer")) {
										Intent i = new Intent();
										Bundle bundle = new Bundle();
										bundle.putSerializable("DT", benefDt);
										i.putExtras(bundle);
										setResult(Activity.RESULT_OK, i);
										finish();
										dialog.dismiss();
									} else {
										// The success screen is started without finishing this
										// one; the dialog is closed by the check below.
										Intent intent = new Intent(NewBeneficiaryLocal.this,
												NewBeneficiaryLocalSucc.class);
										Bundle bundle = new Bundle();
										bundle.putSerializable("DT", authRequestDT);
										intent.putExtras(bundle);
										intent.putExtra("errorMessage", response.body().getErrorMessage());
										intent.putExtra("benCutDesc", benCutDesc);
										intent.putExtra("beneficiaryType", beneficiaryType);
										intent.putExtra("flag", flag);
										intent.putExtra("benefTypeLabel", benefTypeLabelText);
										startActivity(intent);
									}
								} else {
									dialog.dismiss();
									CustomDialog.showDialogError(NewBeneficiaryLocal.this,
											response.body().getErrorMessage() != null
													? response.body().getErrorMessage()
													: getResources().getString(R.string.error));
									errorMessageView.setText(response.body().getErrorMessage() != null
											? response.body().getErrorMessage()
											: getResources().getString(R.string.error));

								}

								// Covers the success-screen path, which does not dismiss the
								// dialog itself.
								if (dialog.isShowing()) {
									dialog.dismiss();
								}

							} else {
								// The body is null on this path, so connectionError is always the
								// text shown.
								dialog.dismiss();
								CustomDialog.showDialogError(NewBeneficiaryLocal.this,
										response.body() == null ? getResources().getString(R.string.connectionError)
												: response.body().getErrorMessage());
								errorMessageView.setText(response.body() == null
										? getResources().getString(R.string.connectionError)
										: response.body().getErrorMessage());

							}

						} catch (Exception e) {
							e.printStackTrace();
							// The dialog is dismissed after the error dialog is shown.
							CustomDialog.showDialogError(NewBeneficiaryLocal.this,
									response.body() == null ? getResources().getString(R.string.generalError)
											: response.body().getErrorMessage());
							dialog.dismiss();
						}

					}
				});
	}

}

/*
 * Collects a transfer's debit account, beneficiary, amount, currency and remark, and posts it for
 * server confirmation. onCreate starts two asynchronous lookups: checkOTP for the OTP delivery
 * options and getSecCodes for how remarks and currency are entered. It then wires the views.
 * Account, beneficiary and QR-scan results come back through onActivityResult, which merges them
 * into benefInsideReqDT, the currency map and the currency spinner via fillCurrArray. The confirm
 * button validates the inputs, builds the remark and calls confirmTransfer, which opens
 * TransferInsideTheBankConf on success. Fields such as ifExistBen, fromBeneficiaryDetails and
 * selectedCurrCode carry state between these callbacks, so the order of picks affects what is
 * sent.
 */
package com.bratavik.mobile.home.transfers;

import android.Manifest;
import android.app.ProgressDialog;
import android.content.ComponentName;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.util.Log;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.Spinner;
import android.widget.Toast;

import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

import com.bratavik.mib.R;
import com.bratavik.mobile.adapters.MyTextTabListAdapter;
import com.bratavik.mobile.common.CustomDialog;
import com.bratavik.mobile.common.MyBase;
import com.bratavik.mobile.common.MyLocale;
import com.bratavik.mobile.common.MyRetrofit;
import com.bratavik.mobile.common.SessionManager;
import com.bratavik.mobile.common.SoapConnections;
import com.bratavik.mobile.database.ReadFromDB;
import com.bratavik.mobile.design.TemplateMng;
import com.bratavik.mobile.home.account.AccountsList;
import com.bratavik.mobile.home.beneficiary.Beneficiaries;
import com.bratavik.mobile.ui.AccountBox;
import com.bratavik.mobile.ui.IButton;
import com.bratavik.mobile.ui.IEditText;
import com.bratavik.mobile.ui.ITextView;
import com.bratavik.ws.datatransfer.RequestCommonDT;
import com.bratavik.ws.datatransfer.account.AccountPickerDT;
import com.bratavik.ws.datatransfer.beneficiaries.BeneficiaryDT;
import com.bratavik.ws.datatransfer.otp.OtpPageReqDT;
import com.bratavik.ws.datatransfer.otp.OtpPageRespDT;
import com.bratavik.ws.datatransfer.texttab.TextTabAllParamsDT;
import com.bratavik.ws.datatransfer.transfers.TransInsideConfReqDT;
import com.bratavik.ws.datatransfer.transfers.TransInsideConfRespDT;
import com.bratavik.ws.datatransfer.transfers.TransInsideSecCodRespDT;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

import jim.h.common.android.zxinglib.integrator.IntentIntegrator;
import jim.h.common.android.zxinglib.integrator.IntentResult;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Screen built on TemplateMng with the transfer layout and page title; all state lives in the
 * fields below and is reset only by relaunching the activity.
 */
public class TransferInsideTheBank extends TemplateMng {

	private static final String TAG = "TransferInsideTheBank";

	private String accountNumber;
	private String currencyCode;
	/**
	 * Maps a currency description shown in the spinner to the code sent with the transfer. Account
	 * picks store "00" plus the account's code, while beneficiary picks store the beneficiary's
	 * code unchanged.
	 */
	Map<String, String> currency;
	private Spinner currList;
	private String fromCurrDesc;
	private String toCurrDesc;

	LinearLayout currencyLinear;
	/**
	 * Beneficiary data sent as the credit side. Picks with request code 10 and account resets
	 * overwrite only some of its fields in place, while results with request code 20 and
	 * beneficiary-details launches replace the whole object.
	 */
	BeneficiaryDT benefInsideReqDT = null;
	private String amount;
	private String remark;
	private boolean isCheckedsaveBenef;
	private SessionManager session;
	private HashMap<String, String> user;

	private IEditText remarkTxt;
	private ITextView remarksLabel;
	private CheckBox saveBenef;
	private IEditText amountTView;
	ITextView errorMessagesTxt;

	private AccountPickerDT accountDT = null;

	private BeneficiaryDT beneficiaryDt;
	ITextView beneficiaryNumberITextView;
	ITextView beneficiaryNameITextView;
	private ArrayAdapter<String> spinnerAdapter;

	/**
	 * True means an already saved beneficiary, so confirmTransfer sends the new-beneficiary, IBAN
	 * and save flags as "0". Request code 20 results and QR scans set it to false, and the
	 * beneficiary pickers set it back to true.
	 */
	private boolean ifExistBen = true;
	/**
	 * Set only when the screen is opened with addBeneFromDetais. It then keeps the beneficiary
	 * when a new account is picked and keeps the beneficiary currency in fillCurrArray.
	 */
	private boolean fromBeneficiaryDetails = false;
	boolean isRTL = false;

	AccountBox fromAccountLay;
	/**
	 * Code sent as the transfer currency. Until the spinner reports a selection it holds the raw
	 * account currency code; a spinner selection replaces it with the value from the currency map.
	 */
	String selectedCurrCode;

	/**
	 * secCodeRemark and secCodeCurrency are filled only by the getSecCodes response. "0" means a
	 * free-text remark, "1" means a remark picked from the list, and any other value means both.
	 */
	String selectedCurrDesc, secCodeRemark, secCodeCurrency;

	LinearLayout remarksEditTextLayout;
	RelativeLayout remarksSpinnerLayout;
	String beneficiaryCatDesc, beneficiaryCat;
	boolean otpOptionsFlag;
	/**
	 * OTP channel sent with the request: "0" for SMS, "1" for e-mail, "2" for both. It stays "0"
	 * unless the radio group or checkOTP changes it.
	 */
	String otpOption = "0";
	boolean smsFlag, emailFlag;
	LinearLayout otpOptionsLinear;
	RadioButton smsRB, emailRB, bothRB;
	ITextView otpMessage;


	private Spinner remarkSpinner;
	/**
	 * Remark choices loaded from ReadFromDB; the remark spinner's positions index directly into
	 * this list.
	 */
	ArrayList<TextTabAllParamsDT> ramarkList;
	String remarkTxtStr, remarkCode;

	public TransferInsideTheBank() {
		super(R.layout.transfer_inside_bank_activity, R.string.Page_title_trans_inside_bank);
	}

	// Checks whether this transfer requires an OTP and which OTP options are available for the client
	private void checkOTP() {
		HashMap<String, String> user = new SessionManager(this).getSessionDetails();
		SoapConnections soapConnections = new SoapConnections(this);
		OtpPageReqDT otpPageReqDT = new OtpPageReqDT();
		otpPageReqDT.setLang(user.get("language"));
		otpPageReqDT.setClientId(user.get("clientID"));
		otpPageReqDT.setCustomerNo(user.get("customerNumber"));
		otpPageReqDT.setFunctionName("M01MON35");
		otpPageReqDT.setBranchCode(user.get("branchCode"));

		// authMethod returns the request object that is actually sent, so its result replaces
		// otpPageReqDT before the Retrofit call is built.
		otpPageReqDT = (OtpPageReqDT) soapConnections.authMethod(otpPageReqDT, "otp/checkOtpPage","M01MON35");
		Call<OtpPageRespDT> call = MyRetrofit.getInstance().create(TransferInsideTheBank.this).checkOneTimePasswordPage(otpPageReqDT);
		call.enqueue(new Callback<OtpPageRespDT>() {
			@Override
			public void onFailure(Call<OtpPageRespDT> call, Throwable errMsg) {
				CustomDialog.showDialogError(TransferInsideTheBank.this, getString(R.string.generalError));
				Log.e("onFailure... ", "getMessage:" + errMsg.getMessage());
			}

			@Override
			public void onResponse(Call<OtpPageRespDT> call, Response<OtpPageRespDT> response) {
				try {
					if (response.body()!=null) {
						 if (response.body().getErrorCode().equalsIgnoreCase("0")) {
							 otpOptionsFlag = response.body().isOtpPageFlag();
							 smsFlag = response.body().isMobileFlag();
							 emailFlag = response.body().isMailFlag();

							 // The options layout is shown only when the server asks for an OTP
							 // page; otherwise the radio buttons stay hidden and otpOption keeps
							 // its current value.
							 if (otpOptionsFlag) {
								 otpOptionsLinear.setVisibility(View.VISIBLE);
								 smsRB.setText(getString(R.string.sms_option,response.body().getMobileNumberMask()==null?" ":response.body().getMobileNumberMask()));
								 emailRB.setText(getString(R.string.email_option,response.body().getMailAddressMask()==null?" ":response.body().getMailAddressMask()));

								 otpMessage.setText(response.body().getErrorMessage());

								 // With no e-mail channel, only SMS can be offered. For example,
								 // mobileFlag true and mailFlag false leaves smsRB checked and
								 // otpOption "0", with the e-mail and both options disabled.
								 if (!emailFlag){
									 emailRB.setEnabled(false);
									 bothRB.setEnabled(false);
									 if (response.body().isMobileFlag()){
										 smsRB.setChecked(true);
										 otpOption = "0";
									 }
								 }

								 // With no SMS channel, e-mail is forced. If neither flag is set,
								 // all three buttons are disabled, none is checked, and otpOption
								 // stays "0".
								 if (!smsFlag){
									 smsRB.setEnabled(false);
									 smsRB.setChecked(false);
									 bothRB.setEnabled(false);
									 if (response.body().isMailFlag()){
										 emailRB.setChecked(true);
										 otpOption = "1";
									 }
								 }

							 }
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
	 * Rebuilds the currency spinner from the debit account currency and the beneficiary currency.
	 * Empty or null descriptions are skipped, and a beneficiary currency equal to the account's is
	 * added once. For example, from "A" and to "B" gives [A, B], and from "A" and to "A" gives
	 * [A].
	 */
	private void fillCurrArray() {
		// The adapter is cleared first because this runs on every account or beneficiary pick;
		// without it, descriptions from earlier picks would pile up.
		spinnerAdapter.clear();
		spinnerAdapter.notifyDataSetChanged();


			String fromCurrencyCode = (fromCurrDesc == null) ? "" : fromCurrDesc;
			String toCurrencyCode = (toCurrDesc == null) ? "" : toCurrDesc;

			if (!fromCurrencyCode.equals("")) {
				spinnerAdapter.add(fromCurrencyCode);
				spinnerAdapter.notifyDataSetChanged();
			}

		if (!toCurrencyCode.equals(fromCurrencyCode) ) {
			if (!toCurrencyCode.equals("")) {
				spinnerAdapter.add(toCurrencyCode);
				spinnerAdapter.notifyDataSetChanged();
			}
		}


		// Unless the screen came from beneficiary details, the beneficiary currency is consumed
		// here. A later account pick then lists only the account currency until another
		// beneficiary is chosen.
		if (!fromBeneficiaryDetails){
			toCurrDesc = null;
		}

		// Setting the adapter again makes the spinner fire its selection listener, which refreshes
		// selectedCurrCode from the currency map.
		currList.setAdapter(spinnerAdapter);
	}

	/**
	 * Fetches the security codes that decide how the remark and currency inputs are presented. The
	 * remark mode it stores is later read by the confirm button's validation and remark building.
	 */
	private void getSecCodes() {
		HashMap<String,String>userDt=new SessionManager(this).getSessionDetails();
		SoapConnections soapConnections=new SoapConnections(this);
		RequestCommonDT requestCommonDT=new RequestCommonDT();
		requestCommonDT.setLang(userDt.get("language"));
		requestCommonDT.setClientId(userDt.get("clientID"));
		requestCommonDT.setFunctionName("I01MON35");
		requestCommonDT=soapConnections.authMethod(requestCommonDT,"newTransfers/insideBankSecCodes","I01MON35");
		Call<TransInsideSecCodRespDT>call=MyRetrofit.getInstance().create(TransferInsideTheBank.this).insideBankSecCodesNew(requestCommonDT);
		call.enqueue(new Callback<TransInsideSecCodRespDT>() {
			@Override
			public void onFailure(Call<TransInsideSecCodRespDT> call, Throwable errMsg) {
				CustomDialog.showDialogError(TransferInsideTheBank.this,getString(R.string.generalError));
				Log.e("onFailure... ", "getMessage:" + errMsg.getMessage());
			}

			@Override
			public void onResponse(Call<TransInsideSecCodRespDT> call, Response<TransInsideSecCodRespDT> response) {
				try{
					if(response.body()!=null){
						if(response.body().getErrorCode().equalsIgnoreCase("0")){
							secCodeRemark=response.body().getRemarkSecCode();

							// Only the exact strings "0" and "1" select a single input; any other
							// value shows both the text field and the list.
							if (secCodeRemark.equals("0")) {
								remarksEditTextLayout.setVisibility(View.VISIBLE);
								remarksSpinnerLayout.setVisibility(View.GONE);
							} else if (secCodeRemark.equals("1")) {
								remarksSpinnerLayout.setVisibility(View.VISIBLE);
								remarksEditTextLayout.setVisibility(View.GONE);
							} else {
								remarksEditTextLayout.setVisibility(View.VISIBLE);
								remarksSpinnerLayout.setVisibility(View.VISIBLE);

							}


							secCodeCurrency=response.body().getCurrencySecCode();
							Log.e(TAG, "onResponse: secCodeCurrency "+secCodeCurrency );
							// The currency row is made visible only for "1"; any other value
							// leaves it with the visibility the layout gives it.
							if(secCodeCurrency.equals("1")){
								currencyLinear.setVisibility(View.VISIBLE);
							}
						}
					}
				}catch (Exception e){
					e.printStackTrace();
					Log.e("Error Exception $$$$$$", "Error Exception $$$$$$........");
				}
			}
		});
	}

	/**
	 * Builds and posts the confirmation request from the fields set by the confirm button and the
	 * pickers. A non-cancelable progress dialog blocks the screen until the callback dismisses it
	 * on every path.
	 */
	void confirmTransfer() {
		final ProgressDialog progressDialog = new ProgressDialog(TransferInsideTheBank.this);
		progressDialog.setCancelable(false);
		progressDialog.setMessage(getResources().getString(R.string.loading));
		progressDialog.show();

		session = new SessionManager(TransferInsideTheBank.this);
		user = session.getSessionDetails();

		TransInsideConfReqDT transferDT = new TransInsideConfReqDT();

		transferDT.setFunctionName("M01MON35");
		transferDT.setBranchCode(user.get("branchCode"));
		// Amount and account numbers pass through MyBase.encode before being sent, while the name,
		// nick and remark are sent as they are.
		transferDT.setTransferAmount(MyBase.encode(amount));
		transferDT.setDebitAccount(MyBase.encode(accountNumber));

		transferDT.setBeneficiaryCat(beneficiaryCat);
		transferDT.setOtpType(otpOption);



		transferDT.setCreditAccount(MyBase.encode(benefInsideReqDT.getBeneficiaryAccount()));

		// For a new beneficiary, the IBAN flag comes from the picked or scanned data, and the save
		// flag mirrors the checkbox state captured when confirm was pressed.
		if (ifExistBen) {
			transferDT.setNewBenfFlag("0");
			transferDT.setAddByAcctIbanFlag("0");
			transferDT.setSaveBeneficiary("0");
		} else {
			transferDT.setNewBenfFlag("1");
			transferDT.setAddByAcctIbanFlag(benefInsideReqDT.getAddByAcctIbanFlag());

			if (isCheckedsaveBenef) {
				transferDT.setSaveBeneficiary("1");
			} else {
				transferDT.setSaveBeneficiary("0");
			}
		}


		transferDT.setCreditIbanBban(MyBase.encode(benefInsideReqDT.getIbanBbanNum()));

		transferDT.setBeneficiaryName(benefInsideReqDT.getBeneficiaryName());

		transferDT.setBeneficiaryNick(benefInsideReqDT.getBeneficiaryNick());
		transferDT.setRemarks(remark);
		transferDT.setTransferCurrency(selectedCurrCode);

		transferDT=(TransInsideConfReqDT)new SoapConnections(this).authMethod(transferDT,"transfers/traInsideBankConf","M01MON35");
		// The authenticated request is kept in a final local so the callback can pass exactly what
		// was sent to the confirmation screen.
		final TransInsideConfReqDT finalTransferDT = transferDT;
		Call<TransInsideConfRespDT>call=MyRetrofit.getInstance().create(TransferInsideTheBank.this).traInsideBankConf(transferDT);
		Log.e(TAG, "traInsideBankConf: request sent" );
		Log.e(TAG, "traInsideBankConf: debit account set" );
		call.enqueue(new Callback<TransInsideConfRespDT>() {
			@Override
			public void onFailure(Call<TransInsideConfRespDT> call, Throwable errMsg) {
				if (progressDialog != null && progressDialog.isShowing()) {
					progressDialog.dismiss();
				}
				Log.e("onFailure DDDDDDDDDDD", "................... errMsg:" + errMsg.getMessage());
				CustomDialog.showDialogFields(TransferInsideTheBank.this,R.string.connectionError);
			}

			@Override
			public void onResponse(Call<TransInsideConfRespDT> call, Response<TransInsideConfRespDT> response) {
				try {
					if (response.body() != null){
						if(response.body().getErrorCode() != null){
							// On error code "0" the server response, the sent request and display
							// data such as the account name, currency code and OTP channel flags
							// go to TransferInsideTheBankConf. Any other code is shown both inline
							// and in a dialog.
							if (response.body().getErrorCode().equalsIgnoreCase("0")) {
								Intent goToTransInsideConfActivity = new Intent(TransferInsideTheBank.this, TransferInsideTheBankConf.class);
								Bundle bundleData = new Bundle();
								bundleData.putSerializable("traDTResp", response.body());
								bundleData.putSerializable("traDT", finalTransferDT);
								goToTransInsideConfActivity.putExtra("BeneficiaryCat", beneficiaryCat);
								Log.e(TAG, "onResponse: beneficiaryCatDesc" + beneficiaryCatDesc);

								goToTransInsideConfActivity.putExtra("beneficiaryCatDesc", beneficiaryCatDesc);
								goToTransInsideConfActivity.putExtras(bundleData);
								goToTransInsideConfActivity.putExtra("fromAccountName",fromAccountLay.getAccountNameTView());
								goToTransInsideConfActivity.putExtra("currencyCode",selectedCurrCode);
								goToTransInsideConfActivity.putExtra("smsFlag",smsFlag);
								goToTransInsideConfActivity.putExtra("emailFlag",emailFlag);

								startActivity(goToTransInsideConfActivity);
								// The inline error text is cleared only after a successful submit,
								// so a previous failure message does not remain when the user
								// comes back.
								errorMessagesTxt.setText("");
							} else {
								errorMessagesTxt.setText(response.body().getErrorMessage());
								CustomDialog.showDialogError(TransferInsideTheBank.this,response.body().getErrorMessage());
							}
						}else {
							errorMessagesTxt.setText(getString(R.string.responseIsNull));
							CustomDialog.showDialogError(TransferInsideTheBank.this,getString(R.string.responseIsNull));
						}
					}else {
						errorMessagesTxt.setText(getString(R.string.responseIsNull));
						CustomDialog.showDialogError(TransferInsideTheBank.this,getString(R.string.responseIsNull));
					}
					// The dialog is dismissed here after every branch of the response handling,
					// and in the catch block if one of them throws.
					if (progressDialog != null && progressDialog.isShowing()) {
						progressDialog.dismiss();
					}
				} catch (Exception e) {
					progressDialog.dismiss();
					e.printStackTrace();
				}

			}
		});
	}

	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent intent) {
		super.onActivityResult(requestCode, resultCode, intent);
		if (resultCode == RESULT_OK) {

			// Code 10 is a saved beneficiary chosen in Beneficiaries. Only the account, name and
			// nick are copied into the existing benefInsideReqDT; its IBAN fields keep their
			// earlier values.
			if (requestCode == 10) {
				if (intent.getSerializableExtra("DT") != null) {
					saveBenef.setVisibility(View.GONE);
					beneficiaryDt = (BeneficiaryDT) intent.getSerializableExtra("DT");
					benefInsideReqDT.setBeneficiaryAccount(beneficiaryDt.getBeneficiaryAccount());
					benefInsideReqDT.setBeneficiaryName(beneficiaryDt.getBeneficiaryName());
					benefInsideReqDT.setBeneficiaryNick(beneficiaryDt.getBeneficiaryNick());

					beneficiaryNameITextView.setText(benefInsideReqDT.getBeneficiaryName());
					beneficiaryNumberITextView.setText(benefInsideReqDT.getBeneficiaryAccount());

					beneficiaryCat = beneficiaryDt.getBeneficiaryCat();
					beneficiaryCatDesc = beneficiaryDt.getBeneficiaryCatDesc();

					toCurrDesc = beneficiaryDt.getCurrencyDesc();
					// The beneficiary currency is added to the map and then shown through
					// fillCurrArray. Resetting fromBeneficiaryDetails lets the next account pick
					// clear this beneficiary.
					currency.put(beneficiaryDt.getCurrencyDesc(), beneficiaryDt.getCurrencyCode());

					fromBeneficiaryDetails = false;
					fillCurrArray();

				}
			}

			// Code 20 replaces benefInsideReqDT with a new, unsaved beneficiary, so the save
			// checkbox is shown and the request will carry the new-beneficiary flag.
			if (requestCode == 20) {
				if (intent.getSerializableExtra("DT") != null) {
					saveBenef.setVisibility(View.VISIBLE);
					ifExistBen = false;
					benefInsideReqDT = (BeneficiaryDT) intent.getSerializableExtra("DT");
					beneficiaryNameITextView.setText(benefInsideReqDT.getBeneficiaryName());
					// A flag of "1" means the beneficiary was added by IBAN, so the IBAN is
					// displayed instead of the account number.
					beneficiaryNumberITextView.setText(
							benefInsideReqDT.getAddByAcctIbanFlag().equalsIgnoreCase("1")
									? benefInsideReqDT.getIbanBbanNum()
									: benefInsideReqDT.getBeneficiaryAccount());

                    fromAccountLay.setBackgroundResource(R.drawable.bottom_border);

				}
			}

			// Code 100 is the debit account from AccountsList. The selected currency code is set
			// at once so a transfer can be built even before the spinner reports a selection.
			if (requestCode == 100) {
				if (intent.getSerializableExtra("DT") != null) {
					accountDT = (AccountPickerDT) intent.getSerializableExtra("DT");

					fromAccountLay.setAccountNumberTView(accountDT.getAccountNumber());
					fromAccountLay.setAccountNameTView(accountDT.getDesEng());

					currencyCode = accountDT.getCurrencyCode();
					fromCurrDesc = accountDT.getCurrencyDesc();
					currency.put((accountDT.getCurrencyDesc()), ("00" + accountDT.getCurrencyCode()));

					selectedCurrCode = accountDT.getCurrencyCode();

					// A new debit account clears the chosen beneficiary unless the screen was
					// opened from beneficiary details. This forces the beneficiary to be chosen
					// again for the new account.
					if (!fromBeneficiaryDetails) {
						benefInsideReqDT.setBeneficiaryAccount(null);
						benefInsideReqDT.setBeneficiaryName(null);
						benefInsideReqDT.setBeneficiaryNick(null);
						beneficiaryNameITextView.setText("");
						beneficiaryNumberITextView.setText("");
					}
					fillCurrArray();
				}
			}

			// Code 333 is the QR scan; startActivityForResult maps the scanner's large request
			// code to this value.
			if (requestCode == 333) {
				IntentResult result = IntentIntegrator.parseActivityResult(195543262, resultCode, intent);
				// A null parse result returns at once, which also skips the session refresh at the
				// end of this method.
				if (result == null) {
					return;
                }
				// A valid code splits into exactly three parts: a header, the beneficiary name and
				// the account or IBAN.
				final String[] parts = result.getContents().split("_____");
				Handler h = new Handler();
				// The update is posted to the main thread's queue and runs after onActivityResult
				// returns.
				h.post(new Runnable() {

					@Override
					public void run() {
						// The header must be at least 7 characters, and the text between its first
						// 3 and last 4 characters must equal "MIB", ignoring case. For example,
						// "abcMIBwxyz" gives substring(3, 6) = "MIB".
						if (parts.length == 3 && parts[0].length() >= 7 && parts[0].substring(3, parts[0].length() - 4).equalsIgnoreCase("MIB")) {

							String iban = parts[2];
							benefInsideReqDT.setBeneficiaryAccount(iban);
							benefInsideReqDT.setBeneficiaryName(parts[1]);
							benefInsideReqDT.setBeneficiaryNick(parts[1]);
							ifExistBen = false;

							if (iban != null) {

								// Length decides the IBAN flag: 20 characters gives "0", meaning
								// an account number, and 30 characters gives "1".
								if (iban.length() <= 25) {
									benefInsideReqDT.setAddByAcctIbanFlag("0");
								} else {
									benefInsideReqDT.setAddByAcctIbanFlag("1");
								}
							}



							beneficiaryNameITextView.setText(parts[1]);
							beneficiaryNumberITextView.setText(parts[2]);
							if (isRTL) {
								MyLocale.setLocaleAr(TransferInsideTheBank.this);
							}

						} else {
							CustomDialog.showDialogFields(TransferInsideTheBank.this,R.string.readQRCodeError);
							Toast.makeText(TransferInsideTheBank.this, R.string.readQRCodeError, Toast.LENGTH_LONG).show();
						}
					}
				});
			}
			// The session details are reloaded after every OK result except a null scan result.
			session = new SessionManager(TransferInsideTheBank.this);
			user = session.getSessionDetails();

		}
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		checkOTP();
		getSecCodes();

		currency = new HashMap<>();
		session = new SessionManager(TransferInsideTheBank.this);
		user = session.getSessionDetails();
		benefInsideReqDT = new BeneficiaryDT();
		accountDT = new AccountPickerDT();

		currencyLinear = (LinearLayout) findViewById(R.id.currencyLL);
		currList = (Spinner) findViewById(R.id.currencyList);
		IButton trasnferInsideBankConf = (IButton) findViewById(R.id.transferInsideTheBankConf);
		errorMessagesTxt = (ITextView) findViewById(R.id.errorMessagesTxt);
		fromAccountLay = (AccountBox) findViewById(R.id.fromAccountLay);


		otpOptionsLinear=(LinearLayout)findViewById(R.id.otp_options_layout);
		smsRB=(RadioButton)findViewById(R.id.smsRB);
		emailRB=(RadioButton)findViewById(R.id.emailRB);
		bothRB=(RadioButton)findViewById(R.id.bothRB);
		otpMessage=(ITextView)findViewById(R.id.otpOptionError);

		RadioGroup otpOptionRG=(RadioGroup)findViewById(R.id.otpRG);

		remarksEditTextLayout = (LinearLayout) findViewById(R.id.remarksLL);
		remarksSpinnerLayout = (RelativeLayout) findViewById(R.id.remarkslistRL);

		remarkTxt = (IEditText) findViewById(R.id.remarkTxt);
		remarkSpinner = (Spinner) findViewById(R.id.remarkSpinner);

		beneficiaryNameITextView = (ITextView) findViewById(R.id.beneficiaryNameTextView);
		beneficiaryNumberITextView = (ITextView) findViewById(R.id.beneficiaryNumberTextView);

		RelativeLayout beneficiaryLay = (RelativeLayout) findViewById(R.id.beneficiaryLay);
		IButton addBeneficiaryBtn = (IButton) findViewById(R.id.addBeneficiaryBtn);
		saveBenef = (CheckBox) findViewById(R.id.saveBenef);
		amountTView = (IEditText) findViewById(R.id.amountTView);
		IButton clearBtnPayment = (IButton) findViewById(R.id.clear_btn);

		// This field adapter holds the currency descriptions; the remark spinner later uses a
		// separate local adapter with the same name.
		spinnerAdapter = new ArrayAdapter<>(TransferInsideTheBank.this,
				android.R.layout.simple_spinner_item, android.R.id.text1);
		spinnerAdapter.setDropDownViewResource(
				android.R.layout.simple_spinner_dropdown_item);

        fromAccountLay.setArrowImageView(getResources().getDrawable(R.drawable.ic_arrow_down));
		fromAccountLay.setHint(getString(R.string.selectAccountNumber));
		// Request code 100 routes the chosen account back to onActivityResult.
		fromAccountLay.setOnClickListener((View.OnClickListener) v -> {

			Intent accountNumberIntent = new Intent(TransferInsideTheBank.this, AccountsList.class);
			accountNumberIntent.putExtra("Link", "accountsToBeDebited/getAccounts");
			accountNumberIntent.putExtra("Method", "accountsToBeDebited");
			startActivityForResult(accountNumberIntent, 100);
		});

		// The quick-action prefill runs before the beneficiary-details block, so
		// fromBeneficiaryDetails is still false here. The beneficiary fields are cleared and may
		// then be filled again by the details block below.
		if (getIntent() != null && getIntent().getExtras() != null)
			if (getIntent().getExtras() != null && getIntent().getExtras().getBoolean("addAccountFromQuickAction") ) {
				fromAccountLay.setAccountNameTView(getIntent().getStringExtra("AccountDesc"));
				fromAccountLay.setAccountNumberTView(getIntent().getStringExtra("AccountNumber"));

				currencyCode = getIntent().getStringExtra("currencyCode");
				fromCurrDesc = getIntent().getStringExtra("currencyDesc");

				selectedCurrCode = getIntent().getStringExtra("currencyCode");

				currency.put(getIntent().getStringExtra("currencyDesc"), ("00"+getIntent().getStringExtra("currencyCode")));

				if (!fromBeneficiaryDetails) {
					benefInsideReqDT.setBeneficiaryAccount(null);
					benefInsideReqDT.setBeneficiaryName(null);
					benefInsideReqDT.setBeneficiaryNick(null);
					beneficiaryNameITextView.setText("");
					beneficiaryNumberITextView.setText("");
				}
				fillCurrArray();

			}





		// Maps the checked radio button to otpOption; the mapping must match the values checkOTP
		// assigns when it checks a button itself.
		otpOptionRG.setOnCheckedChangeListener((RadioGroup group, int checkedId) -> {
			switch (checkedId){
				case R.id.bothRB:
					otpOption = "2";
					break;
				case R.id.smsRB:
					otpOption = "0";
					break;
				case R.id.emailRB:
					otpOption = "1";
					break;
			}
		});

		// The second argument is passed along with key "656" and becomes part of the remark list
		// that the spinner positions index.
		ramarkList= ReadFromDB.getTextTabList("656",getResources().getString(R.string.selectRemark));
		MyTextTabListAdapter spinnerAdapter = new MyTextTabListAdapter(TransferInsideTheBank.this, ramarkList);
		remarkSpinner.setAdapter(spinnerAdapter);

		remarkSpinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {

			@Override
			public void onItemSelected(AdapterView<?> parent, View view, int pos, long id) {
				TextTabAllParamsDT textTabAllParamsDT = ramarkList.get(pos);
				remarkCode = textTabAllParamsDT.getTabEnt();

				// An entry with a null tab entry gives an empty remark text and leaves remarkCode
				// null, which the confirm checks for modes "1" and "2" reject.
				if (remarkCode != null) {
					remarkTxtStr = textTabAllParamsDT.getDescription();
				} else {
					remarkTxtStr = "";
				}

			}

			@Override
			public void onNothingSelected(AdapterView<?> parent) {
			}

		});

		// Both this row and the folder button open the saved-beneficiary picker with request code
		// 10.
		beneficiaryLay.setOnClickListener((View.OnClickListener) v -> {
			Intent beneficiariesIntent = new Intent(TransferInsideTheBank.this, Beneficiaries.class);
			beneficiariesIntent.putExtra("beneficiaryType", "1");
			beneficiariesIntent.putExtra("ChoseBeneficiary", true);
			startActivityForResult(beneficiariesIntent, 10);
			// ifExistBen is reset here because the code 10 result handler does not set it, so a
			// saved pick after a scan or new beneficiary is sent as existing.
			ifExistBen = true;
		});
		
		addBeneficiaryBtn.setBackground(ContextCompat.getDrawable(this,
				(Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP ? R.drawable.ic_open_folder : R.drawable.open)));

		addBeneficiaryBtn.setOnClickListener((View.OnClickListener) v -> {
			Intent beneficiariesIntent = new Intent(TransferInsideTheBank.this, Beneficiaries.class);
			beneficiariesIntent.putExtra("beneficiaryType", "1");
			beneficiariesIntent.putExtra("ChoseBeneficiary", true);
			startActivityForResult(beneficiariesIntent, 10);
			ifExistBen = true;
		});

		if (getIntent() != null && getIntent().getExtras() != null) {
			if (getIntent().getExtras().getBoolean("addBeneFromDetais")) {
				if (getIntent().getSerializableExtra("DT") != null) {
					fromBeneficiaryDetails = true;
					benefInsideReqDT = (BeneficiaryDT) getIntent().getSerializableExtra("DT");
					benefInsideReqDT.setBeneficiaryAccount(benefInsideReqDT.getBeneficiaryAccount());
					benefInsideReqDT.setBeneficiaryName(benefInsideReqDT.getBeneficiaryName());
					benefInsideReqDT.setBeneficiaryNick(benefInsideReqDT.getBeneficiaryNick());
					benefInsideReqDT.setIbanBbanNum(benefInsideReqDT.getIbanBbanNum());
					beneficiaryNameITextView.setText(benefInsideReqDT.getBeneficiaryName());
					beneficiaryNumberITextView.setText(benefInsideReqDT.getBeneficiaryAccount());

					beneficiaryCat = benefInsideReqDT.getBeneficiaryCat();
					beneficiaryCatDesc = benefInsideReqDT.getBeneficiaryCatDesc();

					toCurrDesc = benefInsideReqDT.getCurrencyDesc();
					// Beneficiary details supply both the beneficiary and its currency. With
					// fromBeneficiaryDetails now true, fillCurrArray keeps toCurrDesc for later
					// account picks.
					currency.put(benefInsideReqDT.getCurrencyDesc(), benefInsideReqDT.getCurrencyCode());

					fillCurrArray();
				}
			}
		}

		currList.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
			@Override
			public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
				// The description shown at this position is looked up in the currency map; a
				// description missing from the map yields a null code.
				selectedCurrCode = currency.get(parent.getItemAtPosition(position).toString());
				selectedCurrDesc = parent.getItemAtPosition(position).toString();
			}

			@Override
			public void onNothingSelected(AdapterView<?> parent) {
			}

		});

		// Clearing relaunches the activity with CLEAR_TOP. When the screen came from beneficiary
		// details, the same beneficiary is passed back so onCreate prefills it again.
		clearBtnPayment.setOnClickListener((View.OnClickListener) v -> {

			Intent intent = new Intent(TransferInsideTheBank.this,TransferInsideTheBank.class);
			intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);

			if (fromBeneficiaryDetails) {
				intent.putExtra("beneficiaryType",1);
				intent.putExtra("addBeneFromDetais", true);
				Bundle bundleCash = new Bundle();
				bundleCash.putSerializable("DT", benefInsideReqDT);
				intent.putExtras(bundleCash);
			}
			startActivity(intent);
		});

		trasnferInsideBankConf.setOnClickListener((View.OnClickListener) v -> {

			// Checks run in order (account, beneficiary, amount, then remark), and the first
			// failure shows its message inline and in a dialog, then stops.
			if (fromAccountLay.getAccountNumberTView().length() <= 0) {
				errorMessagesTxt.setText(R.string.accountNumberMandatory);
				CustomDialog.showDialogFields(TransferInsideTheBank.this,R.string.accountNumberMandatory);
				return;
			}

			if (beneficiaryNameITextView.getText().length() <= 0) {
				errorMessagesTxt.setText(R.string.beneficiary_mandatory);
				CustomDialog.showDialogFields(TransferInsideTheBank.this,R.string.beneficiary_mandatory);
				return;
			}else if (amountTView.getText().length() <= 0) {
				errorMessagesTxt.setText(R.string.transferAmountMandatory);
				CustomDialog.showDialogFields(TransferInsideTheBank.this,R.string.transferAmountMandatory);

				amountTView.setFocusable(true);
				amountTView.requestFocus();
				return;
			}

			// In modes "2" and "1" a list remark is required; mode "0" needs no remark at all.
			if(secCodeRemark.equals("2")){
				if(remarkCode==null||remarkCode.equals("")){
					errorMessagesTxt.setText(R.string.selectTransferPurpose);
					CustomDialog.showDialogFields(TransferInsideTheBank.this,R.string.selectTransferPurpose);
					return;
				}
			}

			if(secCodeRemark.equals("1")){
				if(remarkCode==null||remarkCode.equals("")){
					errorMessagesTxt.setText(R.string.selectRemark);
					CustomDialog.showDialogFields(TransferInsideTheBank.this,R.string.selectRemark);
					return;
				}
			}

			amount = amountTView.getText().toString();
			// A leading dot gets a zero: ".5" becomes "0.5". replaceFirst takes a regex where "."
			// matches any character, which here is the leading dot.
			if (amount.startsWith(".")){
				amountTView.setText(amount.replaceFirst(".","0."));
				amount = amount.replaceFirst(".","0.");
			}

			accountNumber = fromAccountLay.getAccountNumberTView().toString();

			// The remark sent depends on the mode. For example, list text "Rent" with free text
			// "May" gives "Rent" in mode "1", "Rent May" in mode "2", and "May" otherwise.
			if(secCodeRemark.equals("1")){
				remark = remarkTxtStr;
			}else if(secCodeRemark.equals("2")){
				remark = remarkTxtStr+ " " + remarkTxt.getText().toString();
			}else{
				remark = remarkTxt.getText().toString();
			}

			// The checkbox state is captured before the request is built, because confirmTransfer
			// reads only this field.
			isCheckedsaveBenef = saveBenef.isChecked();
			confirmTransfer();
		});

	}

	@Override
	public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
		switch (requestCode) {
			case 1:
				if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
					IntentIntegrator.initiateScan(TransferInsideTheBank.this, R.layout.capture, R.id.viewfinder_view, R.id.preview_view, false);
				} else {
					Toast.makeText(this, R.string.permissionNotGranted, Toast.LENGTH_LONG).show();
				}
				break;
			default:
				super.onRequestPermissionsResult(requestCode, permissions, grantResults);
				break;
		}
	}

	/**
	 * Starts the QR scan when camera permission is held. When a rationale should be shown, only a
	 * toast appears and no request is made, so the user has to tap again.
	 */
	public void showCamera(View view) {
		if (ContextCompat.checkSelfPermission(this, Manifest.permission.CAMERA)
				!= PackageManager.PERMISSION_GRANTED) {
			if (ActivityCompat.shouldShowRequestPermissionRationale(this, Manifest.permission.CAMERA)) {
				Toast.makeText(this, R.string.cameraPermissionIsNeeded, Toast.LENGTH_LONG).show();
			} else {
				ActivityCompat.requestPermissions(this, new String[]{Manifest.permission.CAMERA}, 1);
			}
		} else {
			IntentIntegrator.initiateScan(TransferInsideTheBank.this, R.layout.capture, R.id.viewfinder_view, R.id.preview_view, false);
		}
	}

	// Starts activities only when this app's own package resolves the launching intent;
	// request codes that do not fit in 16 bits are mapped to the scan request code.
	@Override
	public void startActivityForResult(Intent intent, int requestCode) {
		ComponentName resolvedActivity = getIntent().resolveActivity(getPackageManager());
		if (resolvedActivity.getPackageName().equals("com.bratavik.mib")) {
			// A request code with any bit above the low 16, such as 0x10000, becomes 333, and -1
			// or small codes like 10, 20 and 100 pass through unchanged. If the package check
			// fails, nothing is started.
			super.startActivityForResult(intent, requestCode != -1 && (requestCode & 0xffff0000) != 0 ? 333 : requestCode);

			if (isRTL) {
				MyLocale.setLocaleAr(TransferInsideTheBank.this);
			}
		}
	}

}

/*
 * Runs the local-transfer form: it collects a debit account, beneficiary, amount, currency, charge
 * type, purpose, sender narrative and OTP channel, checks them, sends a confirm request, and on
 * success opens TransferLocalConf with the request and reply. onCreate starts three server
 * lookups: OTP options, a security-code setting and the currency list. When each reply arrives it
 * reshapes the form. The picker screens (beneficiary, purpose, account) hand their choices back
 * through onActivityResult, keyed by request codes 10, 20, 60 and 100. Listeners keep the current
 * selections in shared fields. The submit button validates them, copies the input text into more
 * fields, and only then calls submitTransfer, which reads all of them.
 */
package com.bratavik.mobile.home.transfers;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Intent;
import android.os.AsyncTask;
import android.os.Build;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.AdapterView;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.Spinner;

import androidx.core.content.ContextCompat;

import com.bratavik.mib.R;
import com.bratavik.mobile.adapters.MyTextTabListAdapter;
import com.bratavik.mobile.common.CustomDialog;
import com.bratavik.mobile.common.LogoutService;
import com.bratavik.mobile.common.MyBase;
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
import com.bratavik.ws.datatransfer.account.AccountDT;
import com.bratavik.ws.datatransfer.account.debit.CurrencyTransDT;
import com.bratavik.ws.datatransfer.account.debit.CurrencyTransReqDT;
import com.bratavik.ws.datatransfer.account.debit.CurrencyTransRespDT;
import com.bratavik.ws.datatransfer.beneficiaries.BeneficiaryDT;
import com.bratavik.ws.datatransfer.common.SecurityCodeReqDT;
import com.bratavik.ws.datatransfer.common.SecurityCodeRespDT;
import com.bratavik.ws.datatransfer.otp.OtpPageReqDT;
import com.bratavik.ws.datatransfer.otp.OtpPageRespDT;
import com.bratavik.ws.datatransfer.texttab.TextTabAllParamsDT;
import com.bratavik.ws.datatransfer.transfers.TransLocalConfReqDT;
import com.bratavik.ws.datatransfer.transfers.TransLocalConfRespDT;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class TransferLocal extends TemplateMng {
    /**
     * Log tag used by most of the Log calls in this class.
     */
    private static final String TAG = "TransferLocal";

    /**
     * Set from the OTP page reply in checkOTP. smsFlag and emailFlag decide which delivery radio
     * buttons stay enabled, and both are forwarded to the confirmation screen.
     */
    boolean otpOptionsFlag;
    boolean smsFlag;
    boolean emailFlag;
    /**
     * OTP delivery choice sent as the OTP type. The radio group and checkOTP set it to "0" for
     * SMS, "1" for email and "2" for both. It starts at "0" when no button is ever checked.
     */
    String otpOption = "0";
    LinearLayout otpOptionsLinear;
    RadioButton smsRB, emailRB, bothRB;
    ITextView otpMessage;

    private LinearLayout transferTypeLy;
    LinearLayout senderNarrETLayout;
    private Spinner senderNarSpinner;
    RelativeLayout senderNarrSpinnerLayout;
    /**
     * chargeTypeDesc and chargeTypeCode are filled from the charge-type spinner. remInfoDef picks
     * the payment-details length limit: with its initial empty value validation allows 135
     * characters, and a value of "0" lowers the limit to 65.
     */
    String chargeTypeDesc = "";
    String chargeTypeCode = "";
    String remInfoDef = "";
    ITextView errorMessagesTxt;
    private ITextView beneficiaryNumberITextView;
    /**
     * Value returned by getSecCode. "1" switches the sender narrative to the spinner and makes a
     * spinner choice mandatory. It is null until the reply arrives, and validation compares it
     * with "1".equals, so null simply means free-text mode.
     */
    String secCodeRemark;
    ITextView beneficiaryNameITextView;
    private ITextView transferPurposeTView;
    IEditText amountTView;
    CheckBox saveBenef;
    Spinner currencyList;
    /**
     * Both are captured at submit time. saveBenefCheckInt is the checkbox state. saveBenefInt is
     * the checkbox visibility: 0 is View.VISIBLE and 8 is View.GONE, and submitTransfer turns that
     * into the new-beneficiary flag.
     */
    boolean saveBenefCheckInt;
    int saveBenefInt;
    AccountBox accountLay;
    IButton clearBtn;
    IButton localTransferBtn;
    IEditText senderNarrativeTxt;
    IEditText paymentDetailsTxt;
    String senderNarrative;
    String paymentDetails;
    /**
     * Starts empty and is replaced by the server list in the currency task's onPostExecute.
     * Spinner positions index this same list.
     */
    List<CurrencyTransDT> CustomCurrencyListView;
    String currencyCode = "";
    /**
     * Starts true and is only set to true in this class, so the clear button always carries the
     * current beneficiary into the restarted screen.
     */
    boolean fromBeneficiaryDetails = true;
    String accountNumberStr;
    ArrayList<TextTabAllParamsDT> chargeType;
    String amountStr;
    /**
     * Reused request object. submitTransfer fills it, then replaces it with the object returned by
     * authMethod before sending.
     */
    TransLocalConfReqDT transferDT;
    ArrayList<TextTabAllParamsDT> narrativeList;
    /**
     * Taken from the sender-narrative spinner. A row whose tab entry is null leaves narrCode null
     * and narrDesc empty, which fails validation in spinner mode.
     */
    String narrCode , narrDesc;
    /**
     * Returned by the account picker. "1" reveals the ACH/SWIFT choice; any other value hides it.
     */
    private String achFlag;
    BeneficiaryDT beneficiaryDT;
    private AccountDT accountDT;
    /**
     * purposeCode stays null until the purpose screen returns, and validation blocks submission
     * while it is null.
     */
    String purposeCode;
    String purposeDesc;
    /**
     * "105" when the ACH radio is checked and "5" for SWIFT. submitTransfer forces "5" whenever
     * the type layout is hidden.
     */
    String transferType;

    public TransferLocal() {
        super(R.layout.transfer_local_activity, R.string.Page_title_local_trans);
    }

    /**
     * Asks the server whether this function needs an OTP page and which channels exist, using
     * language, client, customer and branch from the session. The reply only changes the UI when
     * its error code is "0" and the OTP page flag is set.
     */
    private void checkOTP() {
        HashMap<String, String> user_details = new SessionManager(TransferLocal.this).getSessionDetails();
        SoapConnections soapConnections = new SoapConnections(TransferLocal.this);
        OtpPageReqDT otpPageReqDT = new OtpPageReqDT();
        otpPageReqDT.setLang(user_details.get("language"));
        otpPageReqDT.setClientId(user_details.get("clientID"));
        otpPageReqDT.setCustomerNo(user_details.get("customerNumber"));
        otpPageReqDT.setFunctionName("M11REM50");
        otpPageReqDT.setBranchCode(user_details.get("branchCode"));

        // authMethod returns the request object to send, so the result is cast back and replaces
        // the local reference.
        otpPageReqDT = (OtpPageReqDT) soapConnections.authMethod(otpPageReqDT, "otp/checkOtpPage" , "M11REM50");
        Log.e(TAG, "getSecCode: request " + otpPageReqDT );

        Call<OtpPageRespDT> otpPageResp = MyRetrofit.getInstance().create(TransferLocal.this).checkOneTimePasswordPage(otpPageReqDT);
        otpPageResp.enqueue(new Callback<OtpPageRespDT>() {
            @Override
            public void onResponse(Call<OtpPageRespDT> call, Response<OtpPageRespDT> response) {
                try {
                    if (response.body() != null) {
                        if (response.body().getErrorCode().equalsIgnoreCase("0")) {
                            otpOptionsFlag = response.body().isOtpPageFlag();
                            smsFlag = response.body().isMobileFlag();
                            emailFlag = response.body().isMailFlag();
                            if (otpOptionsFlag) {
                                otpOptionsLinear.setVisibility(View.VISIBLE);
                                // A null mask is swapped for a single space so the formatted label
                                // never shows the word null.
                                smsRB.setText(getString(R.string.sms_option, response.body().getMobileNumberMask() == null ? " " : response.body().getMobileNumberMask()));
                                emailRB.setText(getString(R.string.email_option, response.body().getMailAddressMask() == null ? " " : response.body().getMailAddressMask()));
                                otpMessage.setText(response.body().getErrorMessage());

                                // Example: mobile true and mail false disables email and both,
                                // checks SMS and sets otpOption "0". If both flags are false, all
                                // three radios end up disabled or unchecked and otpOption keeps
                                // its previous value.
                                if (!emailFlag) {
                                    emailRB.setEnabled(false);
                                    bothRB.setEnabled(false);
                                    if (response.body().isMobileFlag()) {
                                        smsRB.setChecked(true);
                                        otpOption = "0";
                                    }
                                }

                                // Mirrors the email case: without SMS, email is checked and
                                // otpOption becomes "1", provided the mail flag is set.
                                if (!smsFlag) {
                                    smsRB.setEnabled(false);
                                    smsRB.setChecked(false);
                                    bothRB.setEnabled(false);
                                    if (response.body().isMailFlag()) {
                                        emailRB.setChecked(true);
                                        otpOption = "1";
                                    }
                                }
                            }

                        }
                    }

                } catch (Exception e) {
                    // A parsing or UI error inside the reply handler is only logged; no dialog is
                    // shown for it.
                    e.printStackTrace();
                    Log.e("Error Exception $$$$$$", "Error Exception $$$$$$........");
                }
            }

            @Override
            public void onFailure(Call<OtpPageRespDT> call, Throwable t) {
                // Network or conversion failures show the generic error dialog; the OTP panel
                // keeps its layout state.
                CustomDialog.showDialogError(TransferLocal.this, getString(R.string.generalError));
                Log.e("onFailure... ", "getMessage:" + t.getMessage());
            }
        });
    }
    /**
     * Fetches security-code setting "3" for this function and uses its value to choose how the
     * sender narrative is entered. submit validation and the narrative copy both depend on the
     * secCodeRemark stored here.
     */
    private void getSecCode() {
        HashMap<String, String> user_details = new SessionManager(TransferLocal.this).getSessionDetails();
        SoapConnections soapConnections = new SoapConnections(TransferLocal.this);
        SecurityCodeReqDT secCodeReqDT = new SecurityCodeReqDT();
        secCodeReqDT.setSecCodeNum("3");
        secCodeReqDT.setLang(user_details.get("language"));
        secCodeReqDT.setClientId(user_details.get("clientID"));
        secCodeReqDT.setFunctionName("I11REM50");

        // As in checkOTP, the object returned by authMethod is the one that is sent.
        secCodeReqDT = (SecurityCodeReqDT) soapConnections.authMethod(secCodeReqDT, "secCode/securityCode" , "I11REM50");
        Log.e(TAG, "getSecCode: secCode " + secCodeReqDT );

        Call<SecurityCodeRespDT> securityCodeRespDTCall = MyRetrofit.getInstance().create(TransferLocal.this).securityCode(secCodeReqDT);
        securityCodeRespDTCall.enqueue(new Callback<SecurityCodeRespDT>() {
            @Override
            public void onResponse(Call<SecurityCodeRespDT> call, Response<SecurityCodeRespDT> response) {
                try {
                    if (response.body() != null) {
                        if (response.body().getErrorCode().equalsIgnoreCase("0")) {
                            Log.e(TAG, "onResponse: " + response.body());
                            secCodeRemark = response.body().getValueSecCode(); // remarks

                            // Exactly "1" shows the coded narrative spinner and hides the text
                            // field. Any other value shows the free-text field instead.
                            if (secCodeRemark.equals("1")){
                                senderNarrSpinnerLayout.setVisibility(View.VISIBLE);
                                senderNarrETLayout.setVisibility(View.GONE);
                            } else {
                                senderNarrSpinnerLayout.setVisibility(View.GONE);
                                senderNarrETLayout.setVisibility(View.VISIBLE);
                            }

                        }
                    }

                } catch (Exception e) {
                    e.printStackTrace();
                    Log.e("Error Exception $$$$$$", "Error Exception $$$$$$........");
                }
            }

            @Override
            public void onFailure(Call<SecurityCodeRespDT> call, Throwable t) {
                CustomDialog.showDialogError(TransferLocal.this, getString(R.string.generalError));
                Log.e("onFailure... ", "getMessage:" + t.getMessage());
            }
        });
    }

    /**
     * Must run only after the submit button's validation, because it reads accountNumberStr,
     * amountStr, paymentDetails, senderNarrative and the saveBenef fields that the button copies
     * in just before calling it. It shows a non-cancelable progress dialog, fills transferDT,
     * sends it, and on an error code of "0" opens the confirmation screen.
     */
    void submitTransfer() {

        final ProgressDialog progressDialog = new ProgressDialog(TransferLocal.this);
        progressDialog.setCancelable(false);
        progressDialog.setMessage(getResources().getString(R.string.loading));
        progressDialog.show();

        HashMap<String, String> user_details = new SessionManager(TransferLocal.this).getSessionDetails();
        transferDT.setBranchCode(user_details.get("branchCode"));
        // The debit account and amount go through MyBase.encode before sending, as does the credit
        // account below. Names, codes and narratives are sent unchanged.
        transferDT.setDebitAccount(MyBase.encode(accountNumberStr));
        transferDT.setTransferCurrency(currencyCode);
        transferDT.setTransferAmount(MyBase.encode(amountStr));

        // The type layout is visible only after an account with ACH flag "1" was picked, so the
        // radio choice is used then. If no radio was checked, transferType is still null and is
        // sent that way.
        if (transferTypeLy.getVisibility() == View.VISIBLE) {
            transferDT.setTraType(transferType);
        } else {
            transferType = "5";
            transferDT.setTraType(transferType);
        }

        // Visibility 0 (View.VISIBLE) sends new-beneficiary flag "1". GONE or INVISIBLE sends "0".
        // The beneficiary picker's request code sets this visibility.
        if (saveBenefInt == 0) {
            transferDT.setNewBenfFlag("1");
        } else {
            transferDT.setNewBenfFlag("0");
        }

        transferDT.setCreditAccount(MyBase.encode(beneficiaryDT.getBeneficiaryAccount()));
        transferDT.setBeneficiaryName(beneficiaryDT.getBeneficiaryName());
        transferDT.setBeneficiaryAddress(beneficiaryDT.getBeneficiaryAddress1());
        if (saveBenefCheckInt == true) {
            transferDT.setSaveBeneficiary("1");
        } else {
            transferDT.setSaveBeneficiary("0");
        }

        transferDT.setBeneficiaryBankCode(beneficiaryDT.getBankNumber());
        // The same payment-details text is sent as both the target narrative and the remarks.
        transferDT.setTargetNarr(paymentDetails);
        transferDT.setRemarks(paymentDetails);
        transferDT.setChargeType(chargeTypeCode);
        transferDT.setBeneficiaryId(beneficiaryDT.getBeneficiaryId());
        transferDT.setBeneficiaryCountry(beneficiaryDT.getCountry());
        transferDT.setBeneficiaryNickName(beneficiaryDT.getBeneficiaryNick());
        transferDT.setBeneficiaryBankName(beneficiaryDT.getBankName());
        transferDT.setBankBra("");
        transferDT.setFunFlag("1");
        transferDT.setBeneficiaryBicCode(beneficiaryDT.getBankBIC());
        transferDT.setBeneficiaryCat(beneficiaryDT.getBeneficiaryCat());
        transferDT.setSourceNarr(senderNarrative);
        transferDT.setTraPrps(purposeCode);
        transferDT.setOtpType(otpOption);

        Log.e(TAG, "confirmTransfer: request is " + transferDT );

        SoapConnections soapConnections = new SoapConnections(TransferLocal.this);
        // This call passes an empty function name, unlike the OTP and security-code requests.
        transferDT = (TransLocalConfReqDT)soapConnections.authMethod(transferDT , "transfers/confirmTransfer" , "");
        Call<TransLocalConfRespDT> transLocalConfRespDTCall = MyRetrofit.getInstance().create(TransferLocal.this).confirmTransfer(transferDT);
        transLocalConfRespDTCall.enqueue(new Callback<TransLocalConfRespDT>() {
            @Override
            public void onResponse(Call<TransLocalConfRespDT> call, Response<TransLocalConfRespDT> response) {
                try {
                    if (response.body() != null) {
                        if (response.body().getErrorCode().equalsIgnoreCase("0")) {

                            Log.e(TAG, "onResponse: " + response.body());

                            Intent intent = new Intent(TransferLocal.this, TransferLocalConf.class);

                            Bundle bundle = new Bundle();
                            // The confirmation screen receives the beneficiary, the server reply
                            // and the sent request as serializable extras, plus display strings
                            // and the OTP channel flags.
                            bundle.putSerializable("BenDT", beneficiaryDT);
                            bundle.putSerializable("TraDT", response.body());
                            bundle.putSerializable("transferDT", transferDT);
                            intent.putExtras(bundle);

                            intent.putExtra("chargeTypeDesc", chargeTypeDesc);
                            intent.putExtra("currencyCode", currencyCode);
                            intent.putExtra("transferAmount", amountTView.getText().toString());
                            // The account number and name are read back from the account box as
                            // shown, not taken from accountDT.
                            intent.putExtra("fromAccountNumber", accountLay.getAccountNumberTView().toString());
                            intent.putExtra("fromAccountName", accountLay.getAccountNameTView().toString());

                            intent.putExtra("transferPurposeCode", purposeCode);
                            intent.putExtra("transferPurposeDesc", purposeDesc );
                            intent.putExtra("traType", transferType);
                            intent.putExtra("smsFlag", smsFlag);
                            intent.putExtra("emailFlag", emailFlag);


                            // On success the progress dialog stays up until the isShowing check
                            // below closes it after startActivity.
                            startActivity(intent);
                        } else {
                            // A non-zero error code closes the dialog and shows the server's own
                            // error message.
                            progressDialog.dismiss();
                            CustomDialog.showDialogError(TransferLocal.this, response.body().getErrorMessage());

                        }
                    } else {
                        progressDialog.dismiss();
                        CustomDialog.showDialogError(TransferLocal.this, getString(R.string.responseIsNull));
                    }

                    // Closes the dialog on the success path; the error branches have already
                    // dismissed it.
                    if (progressDialog.isShowing()) {
                        progressDialog.dismiss();
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }


            @Override
            public void onFailure(Call<TransLocalConfRespDT> call, Throwable t) {
                // On transport failure the dialog is closed before the generic error is shown.
                if (progressDialog.isShowing()) {
                    progressDialog.dismiss();
                }
                CustomDialog.showDialogError(TransferLocal.this, getString(R.string.generalError));
                Log.e("onFailure... ", "getMessage:" + t.getMessage());
            }
        });
    }


    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Check which request we're responding to

        if (resultCode == Activity.RESULT_OK) {
            if (requestCode == 10) {
                if (data.getSerializableExtra("DT") != null) {
                    saveBenef.setVisibility(View.GONE);
                    beneficiaryDT = (BeneficiaryDT) data.getSerializableExtra("DT");
                    beneficiaryNameITextView.setText(beneficiaryDT.getBeneficiaryName());
                    beneficiaryNumberITextView.setText(beneficiaryDT.getBeneficiaryAccount());
                }
            }

            if (requestCode == 20) {
                if (data.getSerializableExtra("DT") != null) {
                    saveBenef.setVisibility(View.VISIBLE);
                    beneficiaryDT = (BeneficiaryDT) data.getSerializableExtra("DT");
                    beneficiaryNameITextView.setText(beneficiaryDT.getBeneficiaryName());
                    beneficiaryNumberITextView.setText(beneficiaryDT.getBeneficiaryAccount());
                }
            }

            if (requestCode == 60) {
                    // The purpose screen returns its code and label as plain string extras; the
                    // label is what the form displays.
                    purposeCode = data.getStringExtra("purposeCode");
                    purposeDesc =  data.getStringExtra("purpose");
                    transferPurposeTView.setText(purposeDesc);
            }

            if (requestCode == 100) {
                if (data.getSerializableExtra("DT") != null) {
                    accountDT = (AccountDT) data.getSerializableExtra("DT");
                    Log.e(TAG, "onActivityResult: data.getSerializableExtra(\"AchFlag\")" + data.getSerializableExtra("AchFlag") );
                    // The flag arrives as a serializable extra cast to String, and it is compared
                    // with equalsIgnoreCase just below.
                    achFlag = (String) data.getSerializableExtra("AchFlag");
                    Log.e(TAG, "onActivityResult: AchFlag" + achFlag );
                    accountLay.setAccountNameTView(accountDT.getDesEng());
                    accountLay.setAccountNumberTView(accountDT.getAccountNumber());

                    // Example: AchFlag "1" shows the ACH/SWIFT radios. "0" hides them, so
                    // submitTransfer sends transfer type "5".
                    if (achFlag.equalsIgnoreCase("1")) {
                        transferTypeLy.setVisibility(View.VISIBLE);
                    } else {
                        transferTypeLy.setVisibility(View.GONE);
                    }
                }
            }
        }
    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);


        checkOTP();
        getSecCode();
        beneficiaryDT = new BeneficiaryDT();
        accountDT = new AccountDT();
        transferDT = new TransLocalConfReqDT();
        CustomCurrencyListView = new ArrayList<CurrencyTransDT>();

        transferTypeLy = (LinearLayout) findViewById(R.id.transferTypeLy);
        //From Account
        accountLay = (AccountBox) findViewById(R.id.fromAccountLay);

        // getDrawable(int) on Resources is the older form without a theme argument; it still
        // returns the arrow drawable.
        accountLay.setArrowImageView(getResources().getDrawable(R.drawable.ic_arrow_down));
        accountLay.setHint(getString(R.string.selectAccountNumber));
        errorMessagesTxt = (ITextView) findViewById(R.id.errorMessagesTxt);
        accountLay.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent accountIntent = new Intent(TransferLocal.this, AccountsList.class);
                accountIntent.putExtra("Link", "transfers/getLocalTransfersAccounts");
                accountIntent.putExtra("Method", "localTransfersAccounts");
                accountIntent.putExtra("CalledFrom", "localTransfersAccounts");
                // Request code 100 routes the chosen account and its ACH flag to onActivityResult.
                startActivityForResult(accountIntent, 100);
            }
        });
        // Fills the currency spinner. Its non-cancelable dialog holds the screen until the list is
        // loaded.
        new BackgroundAsyncTaskQuickAction().execute();

        // Entry from a quick action presets the account box and currency code from the launching
        // intent, instead of waiting for the account picker.
        if (getIntent() != null && getIntent().getExtras() != null && getIntent().getExtras().getBoolean("addAccountFromQuickAction")) {
            accountLay.setAccountNameTView(getIntent().getStringExtra("AccountDesc"));
            accountLay.setAccountNumberTView(getIntent().getStringExtra("AccountNumber"));
            currencyCode = getIntent().getStringExtra("currencyCode");
        }

        otpOptionsLinear = findViewById(R.id.otp_options_layout);
        smsRB = findViewById(R.id.smsRB);
        emailRB = findViewById(R.id.emailRB);
        bothRB = findViewById(R.id.bothRB);
        otpMessage = findViewById(R.id.otpOptionError);

        RadioGroup otpRG = findViewById(R.id.otpRG);
        // Maps the OTP radio ids to the codes sent as the OTP type. Any other id leaves otpOption
        // unchanged.
        otpRG.setOnCheckedChangeListener((group, checkedId) -> {
            switch (checkedId) {
                case R.id.smsRB:
                    otpOption = "0";
                    break;
                case R.id.emailRB:
                    otpOption = "1";
                    break;
                case R.id.bothRB:
                    otpOption = "2";
                    break;
            }
        });

        //Amount
        amountTView = (IEditText) findViewById(R.id.amountTView);
        //Currency

        currencyList = (Spinner) findViewById(R.id.currencyList);
        currencyList.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {

            public void onItemSelected(AdapterView<?> parent, View view,
                                       int position, long id) {
                // The list stays empty until the currency task finishes. This guard skips a
                // selection reported before then. position indexes the same list the adapter was built
                // from.
                if( CustomCurrencyListView != null && CustomCurrencyListView.size()>0) {
                    CurrencyTransDT currencyTransDT = CustomCurrencyListView.get(position);
                    currencyCode = currencyTransDT.getCurrCode();
                }

            }


            public void onNothingSelected(AdapterView<?> parent) {
            }
        });


        RadioGroup radioGroup = (RadioGroup)findViewById(R.id.radioGroupTraType);
        radioGroup.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup radioGroup, int i) {
                // Only these two radio ids change transferType; its value survives until the next
                // check or until submitTransfer overrides it.
                if(i == R.id.achRadioButton){
                    transferType = "105";
                }
                if(i == R.id.swiftRadioButton){
                    transferType = "5";
                }
            }
        });

        //BeneficiaryLayout
        beneficiaryNameITextView = (ITextView) findViewById(R.id.beneficiaryNameTextView);
        beneficiaryNumberITextView = (ITextView) findViewById(R.id.beneficiaryNumberTextView);
        RelativeLayout beneficiaryLay = (RelativeLayout) findViewById(R.id.beneficiaryLay);
        beneficiaryLay.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent1 = new Intent(TransferLocal.this, Beneficiaries.class);
                // The beneficiary row and the add button open the same picker with type "4" and
                // request code 10, so a beneficiary chosen here hides the save checkbox.
                intent1.putExtra("beneficiaryType", "4");
                intent1.putExtra("ChoseBeneficiary", true);
                startActivityForResult(intent1, 10);
            }
        });

        IButton addBeneficiaryBtn = (IButton) findViewById(R.id.addBeneficiaryBtn);
        // Lollipop and later get the vector folder icon, and older releases get the bitmap
        // drawable.
        if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.LOLLIPOP) {
            addBeneficiaryBtn.setBackground(ContextCompat.getDrawable(TransferLocal.this, R.drawable.ic_open_folder));
        } else {
            addBeneficiaryBtn.setBackground(ContextCompat.getDrawable(TransferLocal.this, R.drawable.open));
        }
        addBeneficiaryBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(TransferLocal.this, Beneficiaries.class);
                intent.putExtra("beneficiaryType", "4");
                intent.putExtra("ChoseBeneficiary", true);
                startActivityForResult(intent, 10);
            }
        });

        //Save.
        saveBenef = (CheckBox) findViewById(R.id.saveBenef);

        //Charge Type
        chargeType = ReadFromDB.getTextTabList("120", getResources().getString(R.string.selectChargeType));
        final Spinner chargeTypeListView = (Spinner) findViewById(R.id.chargeTypeList);
        chargeTypeListView.setAdapter(new MyTextTabListAdapter(TransferLocal.this, chargeType));
        chargeTypeListView.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {

            public void onItemSelected(AdapterView<?> parent, View view,
                                       int position, long id) {
                // chargeTypeCode starts as "" and submit only rejects null, so a row with a null
                // tab entry is what blocks submission for a missing charge type.
                TextTabAllParamsDT textTabAllParamsDT = chargeType.get(position);
                chargeTypeDesc = textTabAllParamsDT.getDescription();
                chargeTypeCode = textTabAllParamsDT.getTabEnt() ;
            }


            public void onNothingSelected(AdapterView<?> parent) {
            }
        });

        transferPurposeTView = (ITextView) findViewById(R.id.transferPurposeTView);
        RelativeLayout transferPurposeLay = (RelativeLayout) findViewById(R.id.transferPurposeLay);
        transferPurposeLay.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent purposeIntent = new Intent(TransferLocal.this, TransferPurpose.class);
                // Request code 60 returns the purpose code and label to onActivityResult.
                startActivityForResult(purposeIntent, 60);
            }
        });
        //Sender Narrative
        senderNarrETLayout = (LinearLayout) findViewById(R.id.senderNarEditTextLayout);
        senderNarrSpinnerLayout = (RelativeLayout) findViewById(R.id.senderNarSpinnerLayout);
        senderNarrativeTxt = (IEditText) findViewById(R.id.senderNarrativeTxt);

        // Sender narratives come from local table "654". Whether this spinner or the text field is
        // shown depends on the security-code reply.
        narrativeList = ReadFromDB.getTextTabList("654", getResources().getString(R.string.senderNarrativeManditory));
        senderNarSpinner = (Spinner) findViewById(R.id.senderNarSpinner);
        senderNarSpinner.setAdapter(new MyTextTabListAdapter(TransferLocal.this, narrativeList));
        senderNarSpinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {

            public void onItemSelected(AdapterView<?> parent, View view,
                                       int position, long id) {
                TextTabAllParamsDT textTabAllParamsDT = narrativeList.get(position);
                narrCode = textTabAllParamsDT.getTabEnt();
                // A null tab entry clears the description too, so a null code never pairs with a
                // stale description.
                if (narrCode != null) {
                    narrDesc = textTabAllParamsDT.getDescription();
                } else {
                    narrDesc = "";
                }
            }


            public void onNothingSelected(AdapterView<?> parent) {
            }
        });

        paymentDetailsTxt = (IEditText) findViewById(R.id.paymentDetailsTxt);

        // Opening from a beneficiary's details presets the beneficiary only when the flag and a DT
        // extra are both present.
        if (getIntent() != null && getIntent().getExtras() != null && getIntent().getExtras().getBoolean("addBeneFromDetais") && getIntent().getSerializableExtra("DT") != null) {

            fromBeneficiaryDetails = true;
            beneficiaryDT = (BeneficiaryDT) getIntent().getSerializableExtra("DT");
            beneficiaryNameITextView.setText(beneficiaryDT.getBeneficiaryName());
            beneficiaryNumberITextView.setText(beneficiaryDT.getBeneficiaryAccount());
        }

        clearBtn = (IButton) findViewById(R.id.clearBtn);
        clearBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                clearBtn.setBackgroundResource(R.drawable.pressed_button);
                // Restarts this screen with CLEAR_TOP and NEW_TASK, which drops every entered
                // value except the beneficiary passed back through the DT extra.
                Intent clearIntent = new Intent(TransferLocal.this, TransferLocal.class);
                clearIntent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_NEW_TASK);
                if (fromBeneficiaryDetails) {
                    Bundle bundle = new Bundle();
                    bundle.putSerializable("DT", beneficiaryDT);
                    clearIntent.putExtra("beneficiaryType", 4);
                    clearIntent.putExtra("addBeneFromDetais", true);
                    clearIntent.putExtras(bundle);

                }

                startActivity(clearIntent);
                overridePendingTransition(R.anim.slide_in_up, R.anim.slide_out_up);
            }
        });

        localTransferBtn = (IButton) findViewById(R.id.localTransferConf);
        localTransferBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                localTransferBtn.setBackgroundResource(R.drawable.pressed_button);
                // Checks run in this order, and the first failure shows its message both in the
                // inline text and in a dialog without sending anything. Example: 100 characters of
                // payment details pass while remInfoDef is "" (limit 135), but fail once
                // remInfoDef is "0" (limit 65).
                if (accountLay.getAccountNumberTView().length() <= 0) {
                    errorMessagesTxt.setText(R.string.accountNumberMandatory);
                    CustomDialog.showDialogFields(TransferLocal.this, R.string.accountNumberMandatory);
                } else if (beneficiaryNameITextView.getText().length() <= 0) {
                    errorMessagesTxt.setText(R.string.beneficiary_mandatory);
                    CustomDialog.showDialogFields(TransferLocal.this, R.string.beneficiary_mandatory);
                } else if (amountTView.getText().length() <= 0) {
                    errorMessagesTxt.setText(R.string.transferAmountMandatory);
                    CustomDialog.showDialogFields(TransferLocal.this, R.string.transferAmountMandatory);
                    amountTView.setFocusable(true);
                    amountTView.requestFocus();
                } else if (chargeTypeCode == null ) {
                    errorMessagesTxt.setText(R.string.chargeTypeMandatory);
                    CustomDialog.showDialogFields(TransferLocal.this, R.string.chargeTypeMandatory);
                } else if (purposeCode == null ) {
                    errorMessagesTxt.setText(R.string.transferPurposeMandatory);
                    CustomDialog.showDialogFields(TransferLocal.this, R.string.transferPurposeMandatory);
                } else if (remInfoDef.equalsIgnoreCase("0") && paymentDetailsTxt.getText().length() > 65) {
                    errorMessagesTxt.setText(R.string.payment_details_length);
                    CustomDialog.showDialogFields(TransferLocal.this, R.string.payment_details_length);
                    paymentDetailsTxt.requestFocus();
                } else if (!remInfoDef.equalsIgnoreCase("0") && paymentDetailsTxt.getText().length() > 135) {
                    errorMessagesTxt.setText(R.string.payment_details_length);
                    CustomDialog.showDialogFields(TransferLocal.this, R.string.payment_details_length);
                    paymentDetailsTxt.requestFocus();
                } else if ("1".equals(secCodeRemark) && (narrCode == null || narrCode.equals(""))) {
                    errorMessagesTxt.setText(R.string.selectSenderNarrative);
                    CustomDialog.showDialogFields(TransferLocal.this, R.string.selectSenderNarrative);
                } else {
                    // Snapshots the form into the fields submitTransfer reads, so later edits do
                    // not affect the request already being built.
                    accountNumberStr = accountLay.getAccountNumberTView().toString();
                    amountStr = amountTView.getText().toString();
                    // Stores the checkbox visibility constant, not a checked state; submitTransfer
                    // compares it with 0, which is View.VISIBLE.
                    saveBenefInt = saveBenef.getVisibility();
                    saveBenefCheckInt = saveBenef.isChecked();

                    paymentDetails = paymentDetailsTxt.getText().toString();
                    // Spinner mode sends the selected description, not its code, as the sender
                    // narrative.
                    if ("1".equals(secCodeRemark)) {
                        senderNarrative = narrDesc;
                    } else {
                        senderNarrative = senderNarrativeTxt.getText().toString();
                    }

                    submitTransfer();
                }
            }
        });

    }

    // Loads the currencies available for local transfers into the currency spinner
    class BackgroundAsyncTaskQuickAction extends AsyncTask<Void, Void, CurrencyTransRespDT> {
        /**
         * Created and shown in onPreExecute, and dismissed in onPostExecute once the adapter is
         * set.
         */
        private ProgressDialog progressDialog;

        @Override
        protected void onPreExecute() {
            super.onPreExecute();
            progressDialog = new ProgressDialog(TransferLocal.this);
            progressDialog.setMessage(getResources().getString(R.string.loading));
            progressDialog.setCancelable(false);
            progressDialog.show();
        }

        @Override
        protected CurrencyTransRespDT doInBackground(Void... voids) {
            CurrencyTransRespDT currencyTransRespDT = new CurrencyTransRespDT();
            try {
                HashMap<String, String> user_details = new SessionManager(TransferLocal.this).getSessionDetails();
                CurrencyTransReqDT currencyTransReqDT = new CurrencyTransReqDT();
                currencyTransReqDT.setLang(user_details.get("language"));
                currencyTransReqDT.setClientId(user_details.get("clientID"));
                currencyTransReqDT.setCustomerNo(user_details.get("customerNumber"));
                currencyTransReqDT.setCurrencyMode("1");
                currencyTransRespDT = new SoapConnections(TransferLocal.this).getCurrencyForLocalTransfer(currencyTransReqDT, "transfers/getCurrencyForLocalTransfer");
                LogoutService.kickedOut(TransferLocal.this, currencyTransRespDT.getErrorCode(), currencyTransRespDT.getErrorMessage());
            } catch (Exception e) {
                e.printStackTrace();
                LogoutService.kickedOut(TransferLocal.this);
            }
            return currencyTransRespDT;
        }

        @Override
        protected void onPostExecute(CurrencyTransRespDT currencyTransRespDT) {
            super.onPostExecute(currencyTransRespDT);
            // Replaces the placeholder list; the currency listener's size check skips selections
            // reported before this point.
            CustomCurrencyListView = currencyTransRespDT.getCurrencyList();
            // Building the adapter from the same list keeps spinner positions aligned with
            // CustomCurrencyListView indices.
            currencyList.setAdapter(new MyCurrencyListAdapter(TransferLocal.this, CustomCurrencyListView));
            progressDialog.dismiss();
        }
    }
}

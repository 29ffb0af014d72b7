/*
 * Runs the first step of an international transfer. onCreate starts two server calls: checkOTP for
 * the OTP delivery options and an AsyncTask for the currency list. It also wires pickers whose
 * results come back through onActivityResult by request code. The submit button validates the form
 * in order and snapshots the inputs into fields. submitTransfer copies them into transferDT, wraps
 * that through MyRetrofit.authMethod and asks for a quote. On success, buildTransferRequest merges
 * the sent request and the quote. transferDT, beneficiaryDT, currencyCode and otpOption are state
 * shared between listeners and submit.
 */
package com.bratavik.mobile.home.transfers;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Intent;
import android.os.AsyncTask;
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
import com.bratavik.ws.datatransfer.beneficiaries.BeneficiaryFollowUpDetailsRespDT;
import com.bratavik.ws.datatransfer.otp.OtpPageReqDT;
import com.bratavik.ws.datatransfer.otp.OtpPageRespDT;
import com.bratavik.ws.datatransfer.texttab.TextTabAllParamsDT;
import com.bratavik.ws.datatransfer.transfers.TransLocalConfReqDT;
import com.bratavik.ws.datatransfer.transfers.TransLocalConfRespDT;
import com.bratavik.ws.datatransfer.transfers.TransLocalSuccReqDT;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * First step of an international (SWIFT) transfer. It collects the debit account, an international
 * beneficiary, amount, currency, charge type, purpose and narratives, and asks the server for a
 * quote. On success TransferInternationalConf gets the quote ("TraDT"), the request
 * ("transferDT"), the transfer request to send on confirm ("internationalTransDT") and the
 * values it shows.
 */
public class TransferInternational extends TemplateMng {
    private static final String TAG = "TransferInternational";

    /**
     * otpOptionsFlag decides whether the delivery choice is shown. smsFlag and emailFlag record
     * which channels exist and are passed to the confirmation step as extras.
     */
    boolean otpOptionsFlag;
    boolean smsFlag;
    boolean emailFlag;
    /**
     * Sent as otpType. It starts as SMS and changes through the radio group or through checkOTP's
     * preselection.
     */
    String otpOption = "0";
    LinearLayout otpOptionsLinear;
    RadioButton smsRB, emailRB, bothRB;
    ITextView otpMessage;

    ITextView errorMessagesTxt;
    ITextView beneficiaryNameITextView, beneficiaryNumberITextView;
    private ITextView transferPurposeTView;
    AccountBox accountLay;
    IEditText amountTView;
    Spinner currencyList;
    CheckBox saveBenef;
    IEditText senderNarrativeTxt;
    IEditText paymentDetailsTxt;
    IButton clearBtn;
    IButton internationalTransferBtn;

    /**
     * Starts as an empty list and is replaced when the currency task returns; a spinner position
     * indexes it.
     */
    List<CurrencyTransDT> CustomCurrencyListView;
    /**
     * Charge types read from ReadFromDB with the hint entry first; a spinner position indexes this
     * list.
     */
    ArrayList<TextTabAllParamsDT> chargeType;
    /**
     * Set by the currency spinner and also by a quick-action extra in onCreate; whichever of these
     * runs last decides the value.
     */
    String currencyCode = "";
    String chargeTypeDesc = "";
    String chargeTypeCode = "";
    /**
     * purposeCode stays null until the purpose picker returns, and a null value blocks submit.
     */
    String purposeCode;
    String purposeDesc;
    String accountNumberStr;
    /**
     * Snapshots taken when submit passes validation, and read later by submitTransfer.
     */
    String amountStr;
    String senderNarrative;
    String paymentDetails;
    int saveBenefInt;
    boolean saveBenefCheckInt;
    /**
     * Replaced whole by showBeneficiary. It starts as an empty BeneficiaryDT, but submit requires
     * a beneficiary name to be shown first.
     */
    BeneficiaryDT beneficiaryDT;
    /**
     * Created in onCreate and filled in submitTransfer. After authMethod it refers to the wrapped
     * request that was actually sent.
     */
    TransLocalConfReqDT transferDT;

    public TransferInternational() {
        super(R.layout.transfer_international_activity, R.string.Page_title_international_trans);
    }

    /**
     * Asks the server whether OTP delivery options are shown and which channels exist, as the
     * local transfer does. It sets otpOptionsFlag, smsFlag and emailFlag; the confirmation step
     * asks for an OTP only when a channel exists.
     */
    private void checkOTP() {
        // Session values identify the client and branch in this request.
        HashMap<String, String> user_details = new SessionManager(this).getSessionDetails();
        OtpPageReqDT otpPageReqDT = new OtpPageReqDT();
        otpPageReqDT.setLang(user_details.get("language"));
        otpPageReqDT.setClientId(user_details.get("clientID"));
        otpPageReqDT.setCustomerNo(user_details.get("customerNumber"));
        otpPageReqDT.setFunctionName("M11REM60");
        otpPageReqDT.setBranchCode(user_details.get("branchCode"));

        // authMethod returns the request to send, so the reassigned object is the one that gets
        // enqueued.
        otpPageReqDT = (OtpPageReqDT) new SoapConnections(this).authMethod(otpPageReqDT, "otp/checkOtpPage", "M11REM60");

        MyRetrofit.getInstance().create(this).checkOneTimePasswordPage(otpPageReqDT).enqueue(new Callback<OtpPageRespDT>() {
            @Override
            public void onResponse(Call<OtpPageRespDT> call, Response<OtpPageRespDT> response) {
                try {
                    // A reply with a null error code throws here. The catch swallows the
                    // exception, and the three flags keep their false defaults.
                    if (response.body() != null && response.body().getErrorCode().equalsIgnoreCase("0")) {
                        otpOptionsFlag = response.body().isOtpPageFlag();
                        smsFlag = response.body().isMobileFlag();
                        emailFlag = response.body().isMailFlag();
                        // When the flag is false, the options layout is not made visible here and
                        // no channel is preselected.
                        if (otpOptionsFlag) {
                            otpOptionsLinear.setVisibility(View.VISIBLE);
                            // A missing mask becomes a single space inside the formatted label.
                            smsRB.setText(getString(R.string.sms_option, response.body().getMobileNumberMask() == null ? " " : response.body().getMobileNumberMask()));
                            emailRB.setText(getString(R.string.email_option, response.body().getMailAddressMask() == null ? " " : response.body().getMailAddressMask()));
                            otpMessage.setText(response.body().getErrorMessage());

                            // Only the channels the client has can be chosen; the only usable one
                            // is preselected.
                            if (!emailFlag) {
                                // Worked case: emailFlag false and smsFlag true. Email and both
                                // are disabled, SMS is checked, and otpOption is "0".
                                emailRB.setEnabled(false);
                                bothRB.setEnabled(false);
                                if (smsFlag) {
                                    smsRB.setChecked(true);
                                    otpOption = "0";
                                }
                            }
                            if (!smsFlag) {
                                // Worked case: both flags false. All three buttons are disabled,
                                // nothing is checked here, and otpOption keeps its previous value.
                                smsRB.setEnabled(false);
                                smsRB.setChecked(false);
                                bothRB.setEnabled(false);
                                if (emailFlag) {
                                    emailRB.setChecked(true);
                                    otpOption = "1";
                                }
                            }
                        }
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onFailure(Call<OtpPageRespDT> call, Throwable t) {
                // A failed call leaves smsFlag and emailFlag false, and those false values are
                // what the confirmation extras then carry.
                CustomDialog.showDialogError(TransferInternational.this, getString(R.string.generalError));
                Log.e("onFailure... ", "getMessage:" + t.getMessage());
            }
        });
    }

    /**
     * Copies the validated screen state into transferDT and asks for the quote. The account number
     * and amount go through MyBase.encode.
     */
    void submitTransfer() {
        final ProgressDialog progressDialog = new ProgressDialog(this);
        // Not cancelable; each callback path below dismisses it, directly or through the isShowing
        // checks.
        progressDialog.setCancelable(false);
        progressDialog.setMessage(getResources().getString(R.string.loading));
        progressDialog.show();

        HashMap<String, String> user_details = new SessionManager(this).getSessionDetails();
        transferDT.setBranchCode(user_details.get("branchCode"));
        // Encoded before sending. buildTransferRequest copies these already-encoded values, so
        // they are not encoded a second time.
        transferDT.setDebitAccount(MyBase.encode(accountNumberStr));
        transferDT.setTransferCurrency(currencyCode);
        transferDT.setTransferAmount(MyBase.encode(amountStr));
        // An international transfer always goes by SWIFT, type "5".
        transferDT.setTraType("5");
        // saveBenefInt holds the save checkbox's visibility: VISIBLE (0) marks a beneficiary that
        // is not in the saved list.
        transferDT.setNewBenfFlag(saveBenefInt == View.VISIBLE ? "1" : "0");
        // Whether the save box was ticked, sent as "1" or "0".
        transferDT.setSaveBeneficiary(saveBenefCheckInt ? "1" : "0");
        // The beneficiary account is encoded like the debit account, while the other beneficiary
        // fields are sent as they are.
        transferDT.setCreditAccount(MyBase.encode(beneficiaryDT.getBeneficiaryAccount()));
        transferDT.setBeneficiaryName(beneficiaryDT.getBeneficiaryName());
        transferDT.setBeneficiaryAddress(beneficiaryDT.getBeneficiaryAddress1());
        transferDT.setBeneficiaryBankCode(beneficiaryDT.getBankNumber());
        transferDT.setBeneficiaryBankName(beneficiaryDT.getBankName());
        transferDT.setBeneficiaryBicCode(beneficiaryDT.getBankBIC());
        transferDT.setBeneficiaryId(beneficiaryDT.getBeneficiaryId());
        transferDT.setBeneficiaryCountry(beneficiaryDT.getCountry());
        transferDT.setBeneficiaryNickName(beneficiaryDT.getBeneficiaryNick());
        transferDT.setBeneficiaryCat(beneficiaryDT.getBeneficiaryCat());
        transferDT.setBeneficiaryCatDesc(beneficiaryDT.getBeneficiaryCatDesc());
        transferDT.setBankBra("");
        // The payment details text fills both the target narrative and the remarks;
        // buildTransferRequest later reads it back from the remarks.
        transferDT.setTargetNarr(paymentDetails);
        transferDT.setRemarks(paymentDetails);
        transferDT.setChargeType(chargeTypeCode);
        transferDT.setSourceNarr(senderNarrative);
        transferDT.setTraPrps(purposeCode);
        // Sent even if the options layout stayed hidden, in which case it is the default "0"
        // unless checkOTP or the user changed it.
        transferDT.setOtpType(otpOption);
        transferDT.setFunFlag("1");

        // authMethod returns the request that is actually sent, and the confirmation step gets
        // that same object.
        transferDT = (TransLocalConfReqDT) new MyRetrofit(this).authMethod(transferDT, "newTransfers/confirmTransfer", "");
        Log.e(TAG, "submitTransfer: request " + transferDT);

        MyRetrofit.getInstance().create(this).confirmNew(transferDT).enqueue(new Callback<TransLocalConfRespDT>() {
            @Override
            public void onResponse(Call<TransLocalConfRespDT> call, Response<TransLocalConfRespDT> response) {
                try {
                    if (response.body() == null) {
                        progressDialog.dismiss();
                        CustomDialog.showDialogError(TransferInternational.this, getString(R.string.responseIsNull));
                        return;
                    }
                    // A null error code throws here and ends in the catch, which only dismisses
                    // the dialog.
                    if (response.body().getErrorCode().equalsIgnoreCase("0")) {
                        Intent intent = new Intent(TransferInternational.this, TransferInternationalConf.class);
                        Bundle bundle = new Bundle();
                        bundle.putSerializable("BenDT", beneficiaryDT);
                        // TraDT is the quote reply itself, and internationalTransDT is built from
                        // that reply together with the sent transferDT.
                        bundle.putSerializable("TraDT", response.body());
                        bundle.putSerializable("transferDT", transferDT);
                        bundle.putSerializable("internationalTransDT", buildTransferRequest(response.body()));
                        intent.putExtras(bundle);
                        intent.putExtra("chargeTypeDesc", chargeTypeDesc);
                        intent.putExtra("transferPurposeDesc", purposeDesc);
                        // The account number and name are read again from the account box at this
                        // point, not taken from accountNumberStr.
                        intent.putExtra("fromAccountNumber", accountLay.getAccountNumberTView().toString());
                        intent.putExtra("fromAccountName", accountLay.getAccountNameTView().toString());
                        intent.putExtra("smsFlag", smsFlag);
                        intent.putExtra("emailFlag", emailFlag);
                        // This screen stays on the back stack; the progress dialog is closed just
                        // after, by the isShowing check below.
                        startActivity(intent);
                    } else {
                        progressDialog.dismiss();
                        errorMessagesTxt.setText(response.body().getErrorMessage());
                        CustomDialog.showDialogError(TransferInternational.this, response.body().getErrorMessage());
                    }
                    if (progressDialog.isShowing()) {
                        progressDialog.dismiss();
                    }
                } catch (Exception e) {
                    // An exception only ends the dialog; no message is shown to the user.
                    e.printStackTrace();
                    if (progressDialog.isShowing()) {
                        progressDialog.dismiss();
                    }
                }
            }

            @Override
            public void onFailure(Call<TransLocalConfRespDT> call, Throwable t) {
                if (progressDialog.isShowing()) {
                    progressDialog.dismiss();
                }
                CustomDialog.showDialogError(TransferInternational.this, getString(R.string.generalError));
                Log.e("onFailure... ", "getMessage:" + t.getMessage());
            }
        });
    }

    /**
     * The transfer request the confirmation step sends once the password is entered: the quoted
     * request together with the server's quote. The confirmation step adds the password.
     */
    TransLocalSuccReqDT buildTransferRequest(TransLocalConfRespDT quote) {
        TransLocalSuccReqDT request = new TransLocalSuccReqDT();
        // Values come from the wrapped transferDT as it was sent, so the account numbers and
        // amount are already encoded.
        request.setBranchCode(transferDT.getBranchCode());
        request.setDebitAccount(transferDT.getDebitAccount());
        request.setTransferCurrency(transferDT.getTransferCurrency());
        request.setTransferAmount(transferDT.getTransferAmount());
        request.setTraType(transferDT.getTraType());
        request.setNewBenfFlag(transferDT.getNewBenfFlag());
        request.setSaveBeneficiary(transferDT.getSaveBeneficiary());
        request.setCreditAccount(transferDT.getCreditAccount());
        request.setBeneficiaryName(transferDT.getBeneficiaryName());
        request.setBeneficiaryAddress(transferDT.getBeneficiaryAddress());
        request.setBeneficiaryBankCode(transferDT.getBeneficiaryBankCode());
        request.setBeneficiaryBankName(transferDT.getBeneficiaryBankName());
        request.setBeneficiaryBicCode(transferDT.getBeneficiaryBicCode());
        request.setBeneficiaryId(transferDT.getBeneficiaryId());
        request.setBeneficiaryCountry(transferDT.getBeneficiaryCountry());
        request.setBeneficiaryNickName(transferDT.getBeneficiaryNickName());
        request.setBeneficiaryCat(transferDT.getBeneficiaryCat());
        request.setBankBra(transferDT.getBankBra());
        request.setChargeType(transferDT.getChargeType());
        request.setSourceNarr(transferDT.getSourceNarr());
        // Payment details come from the remarks, which submitTransfer set to the same text as the
        // target narrative.
        request.setPaymentDetails(transferDT.getRemarks());
        // The purpose code and description come from the screen fields; traPrps in transferDT
        // holds the same code.
        request.setTransferPurpose(purposeCode);
        request.setTransferPurposeDesc(purposeDesc);

        // The remaining values are the quote's figures: the exchange rate, each charge, the totals
        // and the formatted amount.
        request.setDebitIbanBban(quote.getDebitIbanBban());
        request.setTransferAmountFormatted(quote.getTransferAmountFormatted());
        request.setTransferCurrencyDescription(quote.getTransferCurrencyDescription());
        request.setPaymentCurrencyDescription(quote.getPaymentCurrencyDescription());
        request.setChargeCurrencyDescription(quote.getChargeCurrencyDescription());
        request.setExchangeRate(quote.getExchangeRate());
        request.setBankCommisionCharges(quote.getBankCommisionCharges());
        request.setExchangeCharges(quote.getExchangeCharges());
        request.setExchangePermitCharges(quote.getExchangePermitCharges());
        request.setPostTelexCharges(quote.getPostTelexCharges());
        request.setStampsCharges(quote.getStampsCharges());
        request.setSwiftCharges(quote.getSwiftCharges());
        request.setCorrespondingCharges(quote.getCorrespondingCharges());
        request.setVatCharges(quote.getVatCharges());
        request.setTotalCharges(quote.getTotalCharges());
        request.setTotalDebitAmount(quote.getTotalDebitAmount());
        request.setTotalPayAmnt(quote.getTotalPayAmnt());
        return request;
    }

    /**
     * Applies picker results: 10 for a saved beneficiary, 60 for the purpose, 100 for the debit
     * account. Only RESULT_OK is handled.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A cancelled picker or a result without data leaves the screen unchanged.
        if (resultCode != Activity.RESULT_OK || data == null) {
            return;
        }
        if (requestCode == 10 && data.getSerializableExtra("DT") != null) {
            // A beneficiary from the saved list is not offered for saving again.
            saveBenef.setVisibility(View.GONE);
            showBeneficiary((BeneficiaryDT) data.getSerializableExtra("DT"));
        }
        // getStringExtra returns null for a missing extra. In that case purposeCode becomes null
        // again, and the submit check rejects it.
        if (requestCode == 60) {
            purposeCode = data.getStringExtra("purposeCode");
            purposeDesc = data.getStringExtra("purpose");
            transferPurposeTView.setText(purposeDesc);
        }
        if (requestCode == 100 && data.getSerializableExtra("DT") != null) {
            AccountDT accountDT = (AccountDT) data.getSerializableExtra("DT");
            // Only the account box changes; currencyCode is not taken from the chosen account.
            accountLay.setAccountNameTView(accountDT.getDesEng());
            accountLay.setAccountNumberTView(accountDT.getAccountNumber());
        }
    }

    /**
     * Sets the shared beneficiaryDT that submitTransfer reads. The name view filled here is what
     * the submit check tests.
     */
    void showBeneficiary(BeneficiaryDT beneficiary) {
        beneficiaryDT = beneficiary;
        beneficiaryNameITextView.setText(beneficiaryDT.getBeneficiaryName());
        beneficiaryNumberITextView.setText(beneficiaryDT.getBeneficiaryAccount());
    }

    /**
     * A beneficiary still awaiting approval, as NotApprovedBeneficiaryDetails passes it: its
     * transfer fields copied into a BeneficiaryDT.
     */
    static BeneficiaryDT toBeneficiary(BeneficiaryFollowUpDetailsRespDT details) {
        // Only the listed fields are copied; the others, such as id and category, stay unset here
        // and are sent that way.
        BeneficiaryDT beneficiary = new BeneficiaryDT();
        beneficiary.setBeneficiaryName(details.getBeneficiaryName());
        beneficiary.setBeneficiaryAccount(details.getBeneficiaryAccount());
        beneficiary.setBeneficiaryAddress1(details.getBeneficiaryAddress1());
        beneficiary.setBeneficiaryNick(details.getBeneficiaryNick());
        beneficiary.setBankName(details.getBankName());
        beneficiary.setBankNumber(details.getBankNumber());
        beneficiary.setBankBIC(details.getBankBIC());
        beneficiary.setCountry(details.getCountry());
        beneficiary.setCountryDesc(details.getCountryDesc());
        beneficiary.setBenfType(details.getBenfType());
        beneficiary.setIbanBbanNum(details.getIbanBbanNum());
        return beneficiary;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Started first. Its callback fills OTP views that are looked up further down, which
        // already exist when it runs because main-thread callbacks arrive after onCreate returns.
        checkOTP();
        // Fresh objects, so both are non-null before any beneficiary is chosen or any submit runs.
        beneficiaryDT = new BeneficiaryDT();
        transferDT = new TransLocalConfReqDT();
        CustomCurrencyListView = new ArrayList<CurrencyTransDT>();

        errorMessagesTxt = findViewById(R.id.errorMessagesTxt);
        accountLay = findViewById(R.id.fromAccountLay);
        accountLay.setArrowImageView(ContextCompat.getDrawable(this, R.drawable.ic_arrow_down));
        accountLay.setHint(getString(R.string.selectAccountNumber));
        accountLay.setOnClickListener(v -> {
            Intent accountIntent = new Intent(TransferInternational.this, AccountsList.class);
            // The extras name the service link and method that AccountsList loads from; the chosen
            // account comes back with request code 100.
            accountIntent.putExtra("Link", "transfers/getLocalTransfersAccounts");
            accountIntent.putExtra("Method", "localTransfersAccounts");
            accountIntent.putExtra("CalledFrom", "localTransfersAccounts");
            startActivityForResult(accountIntent, 100);
        });
        // The currencies load in the background, and onPostExecute then sets the spinner adapter.
        new BackgroundAsyncTaskCurrencies().execute();

        // A quick action can preset the debit account and the currency code.
        if (getIntent().getBooleanExtra("addAccountFromQuickAction", false)) {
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
        // OTP delivery codes: "0" SMS, "1" email, "2" both.
        otpRG.setOnCheckedChangeListener((group, checkedId) -> {
            if (checkedId == R.id.smsRB) {
                otpOption = "0";
            } else if (checkedId == R.id.emailRB) {
                otpOption = "1";
            } else if (checkedId == R.id.bothRB) {
                otpOption = "2";
            }
        });

        amountTView = findViewById(R.id.amountTView);

        currencyList = findViewById(R.id.currencyList);
        currencyList.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                // Selections reported before the currencies arrive are skipped.
                if (CustomCurrencyListView != null && CustomCurrencyListView.size() > 0) {
                    // The position indexes CustomCurrencyListView because the adapter was built
                    // from that same list.
                    currencyCode = CustomCurrencyListView.get(position).getCurrCode();
                }
            }

            public void onNothingSelected(AdapterView<?> parent) {
            }
        });

        beneficiaryNameITextView = findViewById(R.id.beneficiaryNameTextView);
        beneficiaryNumberITextView = findViewById(R.id.beneficiaryNumberTextView);
        View.OnClickListener chooseBeneficiary = v -> {
            Intent intent = new Intent(TransferInternational.this, Beneficiaries.class);
            // Beneficiaries opens in choosing mode for type "2"; the pick comes back with request
            // code 10.
            intent.putExtra("beneficiaryType", "2");
            intent.putExtra("ChoseBeneficiary", true);
            startActivityForResult(intent, 10);
        };
        RelativeLayout beneficiaryLay = findViewById(R.id.beneficiaryLay);
        beneficiaryLay.setOnClickListener(chooseBeneficiary);
        IButton addBeneficiaryBtn = findViewById(R.id.addBeneficiaryBtn);
        addBeneficiaryBtn.setBackground(ContextCompat.getDrawable(this, R.drawable.ic_open_folder));
        addBeneficiaryBtn.setOnClickListener(chooseBeneficiary);

        saveBenef = findViewById(R.id.saveBenef);

        // chargeTypeCode starts as "", and a null or empty code fails the submit check.
        chargeType = ReadFromDB.getTextTabList("120", getResources().getString(R.string.selectChargeType));
        Spinner chargeTypeListView = findViewById(R.id.chargeTypeList);
        chargeTypeListView.setAdapter(new MyTextTabListAdapter(this, chargeType));
        chargeTypeListView.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                // The position indexes chargeType because the adapter was built from that same
                // list.
                TextTabAllParamsDT textTabAllParamsDT = chargeType.get(position);
                chargeTypeDesc = textTabAllParamsDT.getDescription();
                chargeTypeCode = textTabAllParamsDT.getTabEnt();
            }

            public void onNothingSelected(AdapterView<?> parent) {
            }
        });

        transferPurposeTView = findViewById(R.id.transferPurposeTView);
        RelativeLayout transferPurposeLay = findViewById(R.id.transferPurposeLay);
        transferPurposeLay.setOnClickListener(v -> {
            Intent purposeIntent = new Intent(TransferInternational.this, TransferPurpose.class);
            // The chosen purpose comes back with request code 60.
            startActivityForResult(purposeIntent, 60);
        });

        senderNarrativeTxt = findViewById(R.id.senderNarrativeTxt);
        paymentDetailsTxt = findViewById(R.id.paymentDetailsTxt);

        // A beneficiary handed over by a details screen is used as it is.
        if (getIntent().getBooleanExtra("addBeneFromDetais", false) && getIntent().getSerializableExtra("DT") != null) {
            showBeneficiary((BeneficiaryDT) getIntent().getSerializableExtra("DT"));
        } else if (getIntent().getSerializableExtra("NotApprovedBeneficiaryDetailsDT") != null) {
            // A beneficiary awaiting approval is converted first. In both cases the save box keeps
            // its visibility, since only request code 10 hides it.
            showBeneficiary(toBeneficiary((BeneficiaryFollowUpDetailsRespDT) getIntent().getSerializableExtra("NotApprovedBeneficiaryDetailsDT")));
        }

        clearBtn = findViewById(R.id.clearBtn);
        clearBtn.setOnClickListener(v -> {
            clearBtn.setBackgroundResource(R.drawable.pressed_button);
            // Clearing restarts this screen with CLEAR_TOP, so every field returns to its initial
            // state.
            Intent clearIntent = new Intent(TransferInternational.this, TransferInternational.class);
            clearIntent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_NEW_TASK);
            startActivity(clearIntent);
            overridePendingTransition(R.anim.slide_in_up, R.anim.slide_out_up);
        });

        internationalTransferBtn = findViewById(R.id.internationalTransferConf);
        // Validation stops at the first failing check, whose message goes to errorMessagesTxt and
        // a dialog.
        internationalTransferBtn.setOnClickListener(v -> {
            internationalTransferBtn.setBackgroundResource(R.drawable.pressed_button);
            // Checks run in this order: account, beneficiary, amount, charge type, purpose, then
            // payment-details length.
            if (accountLay.getAccountNumberTView().length() <= 0) {
                errorMessagesTxt.setText(R.string.accountNumberMandatory);
                CustomDialog.showDialogFields(TransferInternational.this, R.string.accountNumberMandatory);
            } else if (beneficiaryNameITextView.getText().length() <= 0) {
                errorMessagesTxt.setText(R.string.beneficiary_mandatory);
                CustomDialog.showDialogFields(TransferInternational.this, R.string.beneficiary_mandatory);
            } else if (amountTView.getText() == null || amountTView.getText().length() <= 0) {
                errorMessagesTxt.setText(R.string.transferAmountMandatory);
                CustomDialog.showDialogFields(TransferInternational.this, R.string.transferAmountMandatory);
                amountTView.requestFocus();
            } else if (chargeTypeCode == null || chargeTypeCode.equals("")) {
                errorMessagesTxt.setText(R.string.chargeTypeMandatory);
                CustomDialog.showDialogFields(TransferInternational.this, R.string.chargeTypeMandatory);
            } else if (purposeCode == null) {
                errorMessagesTxt.setText(R.string.transferPurposeMandatory);
                CustomDialog.showDialogFields(TransferInternational.this, R.string.transferPurposeMandatory);
            } else if (paymentDetailsTxt.getText() != null && paymentDetailsTxt.getText().length() > 135) {
                errorMessagesTxt.setText(R.string.payment_details_length);
                CustomDialog.showDialogFields(TransferInternational.this, R.string.payment_details_length);
                paymentDetailsTxt.requestFocus();
            } else {
                // Clears any earlier message before the request is sent.
                errorMessagesTxt.setText("");
                // Inputs are copied into fields now, so later edits do not change the request
                // being sent.
                accountNumberStr = accountLay.getAccountNumberTView().toString();
                amountStr = amountTView.getText().toString();
                // Stores the visibility constant, which is GONE once a saved beneficiary has been
                // picked.
                saveBenefInt = saveBenef.getVisibility();
                saveBenefCheckInt = saveBenef.isChecked();
                senderNarrative = senderNarrativeTxt.getText() == null ? "" : senderNarrativeTxt.getText().toString();
                paymentDetails = paymentDetailsTxt.getText() == null ? "" : paymentDetailsTxt.getText().toString();
                submitTransfer();
            }
        });
    }

    // Loads the currencies an international transfer can be made in into the currency spinner.
    class BackgroundAsyncTaskCurrencies extends AsyncTask<Void, Void, CurrencyTransRespDT> {
        private ProgressDialog progressDialog;

        @Override
        protected void onPreExecute() {
            super.onPreExecute();
            // Created on the main thread here, before doInBackground starts.
            progressDialog = new ProgressDialog(TransferInternational.this);
            progressDialog.setMessage(getResources().getString(R.string.loading));
            progressDialog.setCancelable(false);
            progressDialog.show();
        }

        @Override
        protected CurrencyTransRespDT doInBackground(Void... voids) {
            // If the call throws before assigning, this empty response, with no currency list, is
            // what gets returned.
            CurrencyTransRespDT currencyTransRespDT = new CurrencyTransRespDT();
            try {
                HashMap<String, String> user_details = new SessionManager(TransferInternational.this).getSessionDetails();
                CurrencyTransReqDT currencyTransReqDT = new CurrencyTransReqDT();
                currencyTransReqDT.setLang(user_details.get("language"));
                currencyTransReqDT.setClientId(user_details.get("clientID"));
                currencyTransReqDT.setCustomerNo(user_details.get("customerNumber"));
                // "1" asks for the local transfer currencies, "2" for the international ones.
                currencyTransReqDT.setCurrencyMode("2");
                // A blocking call, run on the AsyncTask's background thread.
                currencyTransRespDT = new SoapConnections(TransferInternational.this).getCurrencyForLocalTransfer(currencyTransReqDT, "transfers/getCurrencyForLocalTransfer");
                // kickedOut receives the reply's code and message; the catch below calls the form
                // without them.
                LogoutService.kickedOut(TransferInternational.this, currencyTransRespDT.getErrorCode(), currencyTransRespDT.getErrorMessage());
            } catch (Exception e) {
                e.printStackTrace();
                LogoutService.kickedOut(TransferInternational.this);
            }
            return currencyTransRespDT;
        }

        @Override
        protected void onPostExecute(CurrencyTransRespDT currencyTransRespDT) {
            super.onPostExecute(currencyTransRespDT);
            // A failed call leaves no response; the spinner then stays empty.
            if (currencyTransRespDT != null && currencyTransRespDT.getCurrencyList() != null) {
                // Replaced only when a list came back; otherwise the empty list created in
                // onCreate stays.
                CustomCurrencyListView = currencyTransRespDT.getCurrencyList();
            }
            // The adapter is set even for an empty list, which leaves the spinner with nothing to
            // pick.
            currencyList.setAdapter(new MyCurrencyListAdapter(TransferInternational.this, CustomCurrencyListView));
            progressDialog.dismiss();
        }
    }
}

/*
 * Screen for moving money between two of the user's own accounts. onCreate asks the server through
 * checkOTP whether to offer an OTP delivery choice, then wires the views. The user picks a debit
 * account and then a credit account in AccountsList, and each result comes back through
 * onActivityResult. Those results record each account's currency in the currency map, and
 * fillCurrArray rebuilds the currency spinner from them. The confirm button validates the fields
 * and calls transferBetweenMyAccountConf, which sends the request and, on success, opens
 * TransferBetweenMyAccountConf with the response and the values to display.
 */
package com.bratavik.mobile.home.transfers;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.Spinner;

import com.bratavik.mib.R;
import com.bratavik.mobile.adapters.MyTextTabListAdapter;
import com.bratavik.mobile.common.CustomDialog;
import com.bratavik.mobile.common.MyBase;
import com.bratavik.mobile.common.MyRetrofit;
import com.bratavik.mobile.common.SessionManager;
import com.bratavik.mobile.common.SoapConnections;
import com.bratavik.mobile.database.ReadFromDB;
import com.bratavik.mobile.design.TemplateMng;
import com.bratavik.mobile.home.account.AccountsList;
import com.bratavik.mobile.ui.AccountBox;
import com.bratavik.mobile.ui.IButton;
import com.bratavik.mobile.ui.IEditText;
import com.bratavik.mobile.ui.ITextView;
import com.bratavik.ws.datatransfer.account.AccountDT;
import com.bratavik.ws.datatransfer.otp.OtpPageReqDT;
import com.bratavik.ws.datatransfer.otp.OtpPageRespDT;
import com.bratavik.ws.datatransfer.texttab.TextTabAllParamsDT;
import com.bratavik.ws.datatransfer.transfers.TransBetAccountConfReqDT;
import com.bratavik.ws.datatransfer.transfers.TransBetAccountConfRespDT;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Layout and page title are handed to TemplateMng by the constructor; the rest of the screen is
 * built in onCreate.
 */
public class TransferBetweenMyAccount extends TemplateMng {

    /**
     * Declarations
     */
    AccountBox fromAccountLay, toAccountLay;
    /**
     * The tag is 23 characters long, the maximum older Android versions accept for a log tag.
     */
    private static final String TAG = "TransferBetweenMyAccoun";
    IEditText amountTView, remarkTxt;
    ITextView errorMessagesTxt;
    private Spinner remarkSpinner;
    /**
     * selectedCurrCode and selectedCurrDesc are first set from the debit account and then
     * overwritten by every currency spinner selection. secCodeRemark comes from the credit account
     * result, and "1" means the remark must come from remarkSpinner.
     */
    String selectedCurrCode, selectedCurrDesc, remarkCode, remarkTxtStr, secCodeRemark;
    /**
     * Stays -1 until a debit account is chosen or passed in from a quick action, and is forwarded
     * to both AccountsList launches.
     */
    private int positionFrom = -1;
    private LinearLayout currencyLinear, remarksLinear;
    private RelativeLayout remarksRelative;
    /**
     * fillCurrArray reads fromCurrDesc and toCurrDesc. toCurrDesc is reset to null after each
     * fill, so a later debit pick lists only the debit currency.
     */
    private String fromCurrCode, toCurrCode, fromCurrDesc, toCurrDesc, fromCurrencyCode, secCodeCurrList;
    ArrayList<TextTabAllParamsDT> ramarkList;
    /**
     * Maps a currency description to its code so the spinner, which shows only descriptions, can
     * be resolved back to a code. It is never cleared, and a repeated description keeps the code
     * put last.
     */
    Map<String, String> currency;
    private ArrayAdapter<String> spinnerAdapter;
    // OTP Part
    boolean otpOptionsFlag, smsFlag, emailFlag;

    RadioButton smsRB, emailRB, bothRB;
    LinearLayout otpOptionsLinear;
    ITextView otpMessage;
    /**
     * Sent as the OTP type: "0" SMS, "1" email, "2" both, as set by the radio group listener. It
     * defaults to SMS when nothing is chosen.
     */
    String otpOption = "0";

    public TransferBetweenMyAccount() {
        super(R.layout.tra_bet_acc_activity, R.string.Page_title_trans_my_account);
    }

    /**
     * Builds the OTP page request from the session values and sends it asynchronously. The reply
     * decides whether the OTP options appear and which radio buttons stay usable.
     */
    private void checkOTP() {
        HashMap<String, String> credentials = new SessionManager(this).getSessionDetails();
        SoapConnections soapConnections = new SoapConnections(this);
        OtpPageReqDT checkOtpcheckOneTimePasswordReq = new OtpPageReqDT();
        checkOtpcheckOneTimePasswordReq.setLang((credentials.get("language")));
        checkOtpcheckOneTimePasswordReq.setClientId(credentials.get("clientID"));
        checkOtpcheckOneTimePasswordReq.setCustomerNo(credentials.get("customerNumber"));
        checkOtpcheckOneTimePasswordReq.setFunctionName("M01MON60");
        checkOtpcheckOneTimePasswordReq.setBranchCode(credentials.get("branchCode"));
        // authMethod receives the request, the endpoint path and the function name, and its
        // returned object is what gets sent.
        checkOtpcheckOneTimePasswordReq = (OtpPageReqDT) soapConnections.authMethod(checkOtpcheckOneTimePasswordReq, "otp/checkOtpPage", "M01MON60");
        Log.e(TAG, "getSecCode: request " + checkOtpcheckOneTimePasswordReq);
        MyRetrofit.getInstance().create(TransferBetweenMyAccount.this)
                .checkOneTimePasswordPage(checkOtpcheckOneTimePasswordReq)
                .enqueue(new Callback<OtpPageRespDT>() {
                    @Override
                    public void onResponse(Call<OtpPageRespDT> call, Response<OtpPageRespDT> response) {

                        try {
                            if (response.body() != null) {
                                // Only error code "0" counts as success; a null body or any other
                                // code leaves the OTP views untouched.
                                if (response.body().getErrorCode().equalsIgnoreCase("0")) {
                                    Log.e(TAG, "onResponse: response " + String.valueOf(response.body()));
                                    otpOptionsFlag = response.body().isOtpPageFlag();
                                    smsFlag = response.body().isMobileFlag();
                                    emailFlag = response.body().isMailFlag();
                                    if (otpOptionsFlag) {

                                        otpOptionsLinear.setVisibility(View.VISIBLE);
                                        // A missing mask is replaced by a single space so the
                                        // format string still gets an argument.
                                        smsRB.setText(getString(R.string.sms_option, (response.body().getMobileNumberMask() == null) ? " " : response.body().getMobileNumberMask()));
                                        emailRB.setText(getString(R.string.email_option, (response.body().getMailAddressMask() != null) ? response.body().getMailAddressMask() : " "));
                                        otpMessage.setText(response.body().getErrorMessage());

                                        // Without email, both the email and "both" options are
                                        // disabled and SMS is preselected if the mobile flag
                                        // allows it.
                                        if (!emailFlag) {
                                            emailRB.setEnabled(false);
                                            bothRB.setEnabled(false);
                                            if (response.body().isMobileFlag()) {
                                                smsRB.setChecked(true);
                                                otpOption = "0";
                                            }
                                        }
                                        // Example: mobile flag false and mail flag true disable
                                        // and uncheck SMS, disable "both", check email and set
                                        // otpOption to "1". The check also fires the radio group
                                        // listener, which sets the same value.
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
                            e.printStackTrace();
                            Log.e("Error Exception $$$$$$", "Error Exception $$$$$$........");
                        }
                    }

                    @Override
                    public void onFailure(Call<OtpPageRespDT> call, Throwable t) {
                        // Only a transport failure shows the general error dialog; error codes
                        // from the server are silent here.
                        CustomDialog.showDialogError(TransferBetweenMyAccount.this, getString(R.string.generalError));
                        Log.e("onFailure... ", "getMessage:" + t.getMessage());
                    }
                });
    }

    /**
     * Rebuilds the currency choices from the debit and credit currencies. Example: debit "A" with
     * credit "B" gives [A, B], debit "A" with credit "A" gives [A], and an empty or null
     * description is skipped.
     */
    private void fillCurrArray() {

        // Clearing first keeps repeated calls from piling up entries.
        spinnerAdapter.clear();
        spinnerAdapter.notifyDataSetChanged();

        if (fromCurrDesc == null)
            fromCurrDesc = "";

        if (toCurrDesc == null)
            toCurrDesc = "";

        if (!fromCurrDesc.equals("")) {
            spinnerAdapter.add(fromCurrDesc);
            spinnerAdapter.notifyDataSetChanged();
        }

        if (!toCurrDesc.equals(fromCurrDesc) && !toCurrDesc.equals("")) {
            spinnerAdapter.add(toCurrDesc);
            spinnerAdapter.notifyDataSetChanged();
        }
        // Forgets the credit currency so the next debit-only refill drops it, matching
        // onActivityResult's clearing of the credit account fields.
        toCurrDesc = null;
    }

    /**
     * Sends the transfer request. On success it opens the confirmation page; otherwise it shows
     * the error inline or in a dialog. The progress dialog is closed on every path.
     */
    final void transferBetweenMyAccountConf(String amount, String debitAccount, String creditAccount, String remarks) {

        // loading progress dialog

        final ProgressDialog progressDialog = new ProgressDialog(this);
        // Non-cancelable so the form cannot be changed or left while the request is pending.
        progressDialog.setCancelable(false);
        progressDialog.setMessage(getResources().getString(R.string.loading));
        progressDialog.show();

        HashMap<String, String> dataMap = new SessionManager(this).getSessionDetails();

        TransBetAccountConfReqDT transBetAccountConfReqDT = new TransBetAccountConfReqDT();
        transBetAccountConfReqDT.setLang(dataMap.get("language"));
        transBetAccountConfReqDT.setClientId(dataMap.get("clientID"));
        transBetAccountConfReqDT.setCustomerNo(dataMap.get("customerNumber"));
        // Account numbers and amount go through MyBase.encode; currency, remarks and OTP type are
        // sent as they are.
        transBetAccountConfReqDT.setDebitAccount(MyBase.encode(debitAccount));
        transBetAccountConfReqDT.setCreditAccount(MyBase.encode(creditAccount));
        transBetAccountConfReqDT.setTransferAmount(MyBase.encode(amount));
        transBetAccountConfReqDT.setTransferCurrency(selectedCurrCode);
        transBetAccountConfReqDT.setRemarks(remarks);
        transBetAccountConfReqDT.setOtpType(otpOption);

        Log.e(TAG, "transferBetweenMyAccountConf: transBetAccountConfReqDT " + transBetAccountConfReqDT);
        // Passed through authMethod with an empty function name; the returned object is the one
        // enqueued.
        transBetAccountConfReqDT = (TransBetAccountConfReqDT) new MyRetrofit(this).authMethod(transBetAccountConfReqDT, "newTransfers/traBetweenMyAccountConf", "");

        MyRetrofit.getInstance().create(TransferBetweenMyAccount.this).transferBetweenMyAccountConf(transBetAccountConfReqDT).enqueue(new Callback<TransBetAccountConfRespDT>() {
            @Override
            public void onResponse(Call<TransBetAccountConfRespDT> call, Response<TransBetAccountConfRespDT> response) {

                try {
                    if (response.body() != null) {
                        // Error code "0" moves on to the confirmation page; any other code shows
                        // the server's message in errorMessagesTxt and the user stays on the form.
                        if (response.body().getErrorCode().equalsIgnoreCase("0")) {

                            TransBetAccountConfRespDT transBetAccountConfRespDT = response.body();
                            Log.e(TAG, "onResponse: arrayList " + transBetAccountConfRespDT);

                            Intent transferBetweenMyAccountConf = new Intent(TransferBetweenMyAccount.this, TransferBetweenMyAccountConf.class);
                            Bundle bundle = new Bundle();
                            // The whole response is passed as a Serializable under "TraDT" for the
                            // confirmation page to read.
                            bundle.putSerializable("TraDT", transBetAccountConfRespDT);
                            transferBetweenMyAccountConf.putExtras(bundle);
                            // to send the account names ans numbers to the confirmation page
                            transferBetweenMyAccountConf.putExtra("fromAccountName", fromAccountLay.getAccountNameTView().toString());
                            // These values are read from the AccountBox views, so they reflect
                            // what is shown, including prefilled quick-action values.
                            transferBetweenMyAccountConf.putExtra("fromAccountNumber", fromAccountLay.getAccountNumberTView().toString());
                            transferBetweenMyAccountConf.putExtra("toAccountName", toAccountLay.getAccountNameTView().toString());
                            transferBetweenMyAccountConf.putExtra("toAccountNumber", toAccountLay.getAccountNumberTView().toString());
                            transferBetweenMyAccountConf.putExtra("currencyCode", selectedCurrCode);
                            transferBetweenMyAccountConf.putExtra("transferAmount", amountTView.getText().toString());
                            transferBetweenMyAccountConf.putExtra("currencyDesc", selectedCurrDesc);
                            transferBetweenMyAccountConf.putExtra("smsFlag", smsFlag);
                            transferBetweenMyAccountConf.putExtra("emailFlag", emailFlag);
                            // This screen stays in the back stack, and the progress dialog is
                            // closed after the start by the isShowing check below.
                            startActivity(transferBetweenMyAccountConf);

                        } else {
                            progressDialog.dismiss();
                            errorMessagesTxt.setText(response.body().getErrorMessage());
                        }
                    } else {
                        progressDialog.dismiss();
                        CustomDialog.showDialogError(TransferBetweenMyAccount.this, getResources().getString(R.string.responseIsNull));
                        // Returns early because the dialog is already dismissed and there is
                        // nothing more to do.
                        return;
                    }

                    // to dismiss the progress dialog
                    if (progressDialog.isShowing())
                        progressDialog.dismiss();

                } catch (Exception e) {
                    // to dismiss the progress dialog when an exception occurs
                    if (progressDialog.isShowing())
                        progressDialog.dismiss();
                    e.printStackTrace();
                }
            }

            @Override
            public void onFailure(Call<TransBetAccountConfRespDT> call, Throwable t) {

                // to dismiss the progress dialog when the request fails
                if (progressDialog.isShowing()) {
                    progressDialog.dismiss();
                }
                // Network or parsing failures get a connection error, unlike the null-body case
                // above.
                CustomDialog.showDialogError(TransferBetweenMyAccount.this, getResources().getString(R.string.connectionError));
                Log.e("onFailure >>>>", "Error RESPONSE:" + t.getMessage());
            }
        });
    }

    /**
     * Request 100 is the debit account pick and 101 the credit pick. Results are used only with
     * RESULT_OK and a non-null "DT" account.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == Activity.RESULT_OK) {

            if (requestCode == 100) {

                if (data.getSerializableExtra("DT") != null) {
                    AccountDT accountDT = (AccountDT) data.getSerializableExtra("DT");
                    fromAccountLay.setAccountNumberTView(accountDT.getAccountNumber());
                    fromAccountLay.setAccountNameTView(accountDT.getDesEng());
                    // The debit account's currency becomes the default transfer currency until the
                    // spinner reports a selection.
                    selectedCurrCode = accountDT.getCurrencyCode();
                    selectedCurrDesc = accountDT.getPreferCurDesc();
                    fromCurrencyCode = accountDT.getCurrencyCode();
                    // Kept so the next AccountsList launch can be given the same position.
                    positionFrom = data.getIntExtra("positionFrom", -1);
                    // A new debit account invalidates the old credit choice, so the credit fields
                    // are emptied and shown for a fresh pick.
                    toAccountLay.setVisibility(View.VISIBLE);
                    toAccountLay.setAccountNumberTView("");
                    toAccountLay.setAccountNameTView("");
                    errorMessagesTxt.setText("");
                    fromCurrDesc = accountDT.getCurrencyDesc();
                    currency.put(accountDT.getCurrencyDesc(), accountDT.getCurrencyCode());
                    // toCurrDesc is null here after the previous fill, so the spinner holds only
                    // the debit currency.
                    fillCurrArray();
                }
            }
            if (requestCode == 101) {
                if (data.getSerializableExtra("DT") != null) {
                    AccountDT accountDT = (AccountDT) data.getSerializableExtra("DT");

                    toAccountLay.setAccountNumberTView(accountDT.getAccountNumber());
                    toAccountLay.setAccountNameTView(accountDT.getDesEng());
                    errorMessagesTxt.setText("");
                    toCurrDesc = accountDT.getCurrencyDesc();
                    currency.put(accountDT.getCurrencyDesc(), accountDT.getCurrencyCode());
                    // Both extras come back from the credit account picker and control how the
                    // remark and currency rows are shown.
                    secCodeCurrList = data.getStringExtra("secCodeCurrList");
                    secCodeRemark = data.getStringExtra("secCodeRemark");

                    Log.e(TAG, "onActivityResult: secCodeCurrList + secCodeRemark " + secCodeCurrList + " " + secCodeRemark);
                    // If either extra is missing, the remark and currency rows keep whatever
                    // visibility they had.
                    if (secCodeRemark != null && secCodeCurrList != null) {
                        // "1" shows remarksRelative and hides remarksLinear, and confirm then
                        // takes the remark from the spinner; any other value uses the free-text
                        // remarkTxt instead.
                        if (secCodeRemark.equals("1")) {
                            remarksLinear.setVisibility(View.GONE);
                            remarksRelative.setVisibility(View.VISIBLE);
                        } else {
                            remarksLinear.setVisibility(View.VISIBLE);
                            remarksRelative.setVisibility(View.GONE);
                        }

                        // The currency row is only ever shown here, never hidden again.
                        if (secCodeCurrList.equals("1")) {
                            currencyLinear.setVisibility(View.VISIBLE);
                        }
                    }

                    // Refills with both currencies, adding the credit one only when it differs
                    // from the debit one.
                    fillCurrArray();
                }
            }
        }
    }

    /**
     * Wires all views and listeners. checkOTP runs before the fields are found, but its Retrofit
     * callback is delivered on the main thread after onCreate returns, so otpOptionsLinear and the
     * radio buttons are assigned by then.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);
        checkOTP();
        currency = new HashMap<>();
        errorMessagesTxt = findViewById(R.id.errorMessagesTxt);
        remarksLinear = findViewById(R.id.remarksLL);
        remarksRelative = findViewById(R.id.remarkslistRL);
        currencyLinear = findViewById(R.id.currencyLL);

        otpOptionsLinear = findViewById(R.id.otp_options_layout);
        smsRB = findViewById(R.id.smsRB);
        emailRB = findViewById(R.id.emailRB);
        bothRB = findViewById(R.id.bothRB);
        // this part code to get the selected OTP option ...
        RadioGroup otpRG = findViewById(R.id.otpRG);
        // Keeps otpOption in step with the user's choice; an unmatched id leaves it unchanged.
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
        otpMessage = findViewById(R.id.otpOptionError);

        fromAccountLay = findViewById(R.id.fromAccountLay);
        fromAccountLay.setArrowImageView(getResources().getDrawable(R.drawable.ic_arrow_down));
        fromAccountLay.setHint(getString(R.string.selectAccountNumber));

        toAccountLay = findViewById(R.id.toAccountLay);
        toAccountLay.setArrowImageView(getResources().getDrawable(R.drawable.ic_arrow_down));
        toAccountLay.setHint(getString(R.string.selectAccountNumber));

        // Opens the list of debitable accounts; the choice returns as request 100.
        fromAccountLay.setOnClickListener(v -> {
            Intent accountIntent = new Intent(TransferBetweenMyAccount.this, AccountsList.class);
            accountIntent.putExtra("Link", "accountsToBeDebited/getAccounts");
            accountIntent.putExtra("Method", "accountsToBeDebited");
            accountIntent.putExtra("FromAccountSelected", true);
            accountIntent.putExtra("positionFrom", positionFrom);
            startActivityForResult(accountIntent, 100);
        });

        // to check if the TransferBetweenMyAccount is opened from QuickActions and to prefilled the fromAccountLay
        if (getIntent() != null && getIntent().getExtras() != null && getIntent().getExtras().getBoolean("addAccountFromQuickAction")) {
            fromAccountLay.setAccountNameTView(getIntent().getStringExtra("AccountDesc"));
            fromAccountLay.setAccountNumberTView(getIntent().getStringExtra("AccountNumber"));
            fromCurrencyCode = getIntent().getStringExtra("currencyCode");
            positionFrom = getIntent().getIntExtra("positionFrom", -1);
            toAccountLay.setVisibility(View.VISIBLE);
        }

        // Opens the list of creditable accounts with the current debit account number, so that
        // list can take it into account; the result returns as request 101.
        toAccountLay.setOnClickListener(v -> {
            Intent accountIntent = new Intent(TransferBetweenMyAccount.this, AccountsList.class);
            accountIntent.putExtra("Link", "accountsToBeCredited/getAccounts");
            accountIntent.putExtra("Method", "accountsToBeCredited");
            accountIntent.putExtra("ToAccountSelected", true);
            accountIntent.putExtra("FromAccountNumber", fromAccountLay.getAccountNumberTView().toString());
            accountIntent.putExtra("positionFrom", positionFrom);
            startActivityForResult(accountIntent, 101);
        });

        amountTView = findViewById(R.id.amountTView);
        remarkTxt = findViewById(R.id.remarkTxt);
        Spinner spinnerCurrency = findViewById(R.id.currencyList);
        // Starts empty and is filled only by fillCurrArray.
        spinnerAdapter = new ArrayAdapter<String>(this, android.R.layout.simple_spinner_item, android.R.id.text1);
        spinnerAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        spinnerCurrency.setAdapter(spinnerAdapter);
        spinnerCurrency.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                // The shown description is resolved to its code through the currency map.
                selectedCurrCode = currency.get(parent.getItemAtPosition(position).toString());
                selectedCurrDesc = parent.getItemAtPosition(position).toString();
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {
                selectedCurrCode = currency.get(parent.getItemAtPosition(0).toString());
                selectedCurrDesc = parent.getItemAtPosition(0).toString();
            }
        });

        // Remark options come from ReadFromDB, with the selectRemark text passed as the prompt
        // entry.
        ramarkList = ReadFromDB.getTextTabList("653", getResources().getString(R.string.selectRemark));
        remarkSpinner = findViewById(R.id.remarkSpinner);
        remarkSpinner.setAdapter(new MyTextTabListAdapter(this, ramarkList));
        remarkSpinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> adapterView, View view, int i, long l) {
                TextTabAllParamsDT textTabAllParamsDT = ramarkList.get(i);
                remarkCode = textTabAllParamsDT.getTabEnt();
                // An entry without a tab code gives an empty remark text, and remarkCode stays
                // null so the mandatory-remark check still fails.
                if (remarkCode != null) {
                    remarkTxtStr = textTabAllParamsDT.getDescription();
                } else {
                    remarkTxtStr = "";
                }
            }

            @Override
            public void onNothingSelected(AdapterView<?> adapterView) {

            }
        });

        IButton clear = findViewById(R.id.clearBtn);
        // Restarts this screen with CLEAR_TOP and NEW_TASK, which drops every entered value,
        // selection and fetched OTP state.
        clear.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent refresh = new Intent(TransferBetweenMyAccount.this, TransferBetweenMyAccount.class);
                refresh.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP
                        | Intent.FLAG_ACTIVITY_NEW_TASK);
                startActivity(refresh);
            }
        });

        IButton traBetMyAccConf = findViewById(R.id.traBetMyAccountConf);

        traBetMyAccConf.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                // Checks run in order and stop at the first failure: debit account, credit
                // account, amount, then the remark when secCodeRemark is "1". Each failure shows
                // the message inline and in a dialog.
                if (fromAccountLay.getAccountNumberTView().length() <= 0) {
                    errorMessagesTxt.setText(R.string.accountNumberMandatory);
                    CustomDialog.showDialogFields(TransferBetweenMyAccount.this, R.string.accountNumberMandatory);
                } else if (toAccountLay.getAccountNumberTView().length() <= 0) {
                    errorMessagesTxt.setText(R.string.accountNumberMandatory);
                    CustomDialog.showDialogFields(TransferBetweenMyAccount.this, R.string.accountNumberMandatory);
                } else if (amountTView.getText().length() <= 0) {
                    errorMessagesTxt.setText(R.string.transferAmountMandatory);
                    amountTView.setFocusable(true);
                    amountTView.requestFocus();
                    CustomDialog.showDialogFields(TransferBetweenMyAccount.this, R.string.transferAmountMandatory);
                } else if (secCodeRemark.equals("1") && (remarkCode == null || remarkCode.equals(""))) {
                    errorMessagesTxt.setText(R.string.selectRemark);
                    CustomDialog.showDialogFields(TransferBetweenMyAccount.this, R.string.selectRemark);
                } else {
                    String amountTxt = amountTView.getText().toString();
                    String debitAccount = fromAccountLay.getAccountNumberTView().toString();
                    String creditAccount = toAccountLay.getAccountNumberTView().toString();

                    // Example: with secCodeRemark "1" the remark sent is the spinner entry's
                    // description; with any other value it is the typed text.
                    String txtRemark = secCodeRemark.equals("1") ? remarkTxtStr : remarkTxt.getText().toString();
                    transferBetweenMyAccountConf(amountTxt, debitAccount, creditAccount, txtRemark);
                }
            }
        });

    }

}

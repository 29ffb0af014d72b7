/*
 * Shows a review screen for a transfer prepared on the previous screen, then submits it with the
 * user's transfer password. onCreate reads the prepared request, the confirmation response, the
 * beneficiary object and display strings from the launching Intent into fields and fills the
 * views. The confirm click checks the password and calls submitTransfer, which builds a new
 * request from those fields plus session values, passes it through SoapConnections.authMethod and
 * posts the result with Retrofit. A response with error code "0" opens NigeriaTransferSuccess;
 * anything else shows an error on this screen. onCreate must have run first, because
 * submitTransfer reads the fields it sets.
 */
package com.bratavik.mobile.home.transfers.nigeria;

import android.app.ProgressDialog;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.LinearLayout;

import androidx.core.content.ContextCompat;

import com.bratavik.mib.R;
import com.bratavik.mobile.common.CustomDialog;
import com.bratavik.mobile.common.RestApi;
import com.bratavik.mobile.common.SessionManager;
import com.bratavik.mobile.common.SoapConnections;
import com.bratavik.mobile.design.TemplateMng;
import com.bratavik.mobile.ui.IButton;
import com.bratavik.mobile.ui.IEditText;
import com.bratavik.mobile.ui.ITextView;
import com.bratavik.ws.datatransfer.ResponseCommonDT;
import com.bratavik.ws.datatransfer.beneficiaries.BeneficiaryDT;
import com.bratavik.ws.datatransfer.transfers.nip.NipTransConfReqDT;
import com.bratavik.ws.datatransfer.transfers.nip.NipTransConfRespDT;
import com.bratavik.ws.datatransfer.transfers.nip.NipTransSuccReqDT;

import java.util.HashMap;
import java.util.concurrent.TimeUnit;

import okhttp3.OkHttpClient;
import okhttp3.logging.HttpLoggingInterceptor;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;
import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

public class NigeriaTransferConf extends TemplateMng{

    LinearLayout showDetailsLayout, hideDetailsLayout;
    ITextView accountNameView,accountNumberView,amountView,currencyView,
            beneficiaryNameView,beneficiaryNameTextView,beneficiaryNickNameView,beneficiaryIbanTextView,
            beneficiaryAccountView, beneficiaryAddressView,bankNameView,senderNarrativeView ,
            swiftCodeView,errorMessageView;

    /**
     * Confirmation response from the previous step, read from the "TraDT" extra; supplies the
     * fallback debit account, customer name, reference values and the formatted amount.
     */
    NipTransConfRespDT transferDT;
    /**
     * Optional "IBAN_BBAN" extra; when it is absent the debit account comes from transferDT
     * instead.
     */
    String ibanBban;
    String currencyCode;
    IEditText passwordField;
    BeneficiaryDT beneficiaryDT;
    /**
     * Request from the previous step, read from the "transferDT" extra; source of the amount,
     * credit account, beneficiary name, flags and narrative sent at submission.
     */
    private NipTransConfReqDT reqTransferDT;
    private String senderNarrativeStr;
    HashMap<String, String> sessionDetails;
    IButton backButton,confirmButton,showDetailsButton;

    public NigeriaTransferConf() {
        super(R.layout.transfer_nigeria_conf_activity, R.string.Page_title_nigeria_trans);
    }

    /**
     * Shows a non-cancellable spinner, assembles the request and sends it asynchronously, so the
     * method returns before any result arrives; only the callbacks dismiss the spinner and set the
     * buttons' clickability.
     */
    void submitTransfer(final String password) {
        final ProgressDialog progress;
        progress = new ProgressDialog(this);
        progress.setIndeterminate(true);
        progress.setCancelable(false);
        progress.setMessage(getResources().getString(R.string.loading));
        progress.show();

        sessionDetails = new SessionManager(this).getSessionDetails();

        final NipTransSuccReqDT reqTransSucessDT = new NipTransSuccReqDT();
        SoapConnections scon = new SoapConnections(this);
        sessionDetails = new SessionManager(this).getSessionDetails();

        reqTransSucessDT.setLang(sessionDetails.get("language"));
        reqTransSucessDT.setBranchCode(sessionDetails.get("branchCode"));
        reqTransSucessDT.setCustomerNo(sessionDetails.get("customerNumber"));
        reqTransSucessDT.setClientId(sessionDetails.get("clientID"));
        // The extra takes precedence: with "IBAN_BBAN" set to X the debit account is X; without
        // it, transferDT's debit value is used, which is also always sent separately as
        // debitIbanBban below.
        if (ibanBban == null){

            reqTransSucessDT.setDebitAccount(transferDT.getDebitIbanBban());
        }
        else {
            reqTransSucessDT.setDebitAccount(ibanBban);
        }
        reqTransSucessDT.setTransferCurrency(currencyCode);
        reqTransSucessDT.setTransferAmount(reqTransferDT.getTransferAmount());
        reqTransSucessDT.setNewBenfFlag(reqTransferDT.getNewBenfFlag());
        reqTransSucessDT.setCreditAccount(reqTransferDT.getCreditAccount());
        reqTransSucessDT.setBeneficiaryName(reqTransferDT.getBeneficiaryName());
        reqTransSucessDT.setSaveBeneficiary(reqTransferDT.getSaveBeneficiary());
        reqTransSucessDT.setBeneficiaryBankCode(beneficiaryDT.getBankNumber());
        reqTransSucessDT.setBeneficiaryId(beneficiaryDT.getBeneficiaryId());
        reqTransSucessDT.setBeneficiaryNickName(beneficiaryDT.getBeneficiaryNick());
        reqTransSucessDT.setBeneficiaryBicCode(beneficiaryDT.getBankBIC());
        // The narrative goes out twice, as senderNarr from the field captured in onCreate and as
        // remark read again from reqTransferDT; both come from the same getter, and the success
        // screen displays the remark.
        reqTransSucessDT.setSenderNarr(senderNarrativeStr);
        reqTransSucessDT.setTransPass(password);
        reqTransSucessDT.setTabId("51");
        reqTransSucessDT.setDebitIbanBban(transferDT.getDebitIbanBban());
        reqTransSucessDT.setCustName(transferDT.getCustName());
        reqTransSucessDT.setNatNum(transferDT.getNatNum());
        reqTransSucessDT.setRefNum(transferDT.getRefNum());
        reqTransSucessDT.setRemark(reqTransferDT.getSenderNarr());
        // The object posted is whatever authMethod returns, cast back to the same type, while
        // reqTransSucessDT itself is what gets handed to the success screen.
        final NipTransSuccReqDT resultDT = (NipTransSuccReqDT) scon.authMethod(reqTransSucessDT, "nip/success", "");

        HttpLoggingInterceptor logging = new HttpLoggingInterceptor();
        // Request bodies carry the transfer password, so only request/response lines are logged
        logging.setLevel(HttpLoggingInterceptor.Level.BASIC);

        // Both timeouts are 120 seconds, so a stalled connect or read keeps the spinner up for up
        // to two minutes before onFailure runs.
        OkHttpClient httpClient = new OkHttpClient.Builder()
                .readTimeout(120, TimeUnit.SECONDS)
                .connectTimeout(120, TimeUnit.SECONDS)
                .addInterceptor(logging)
                .build();
        // A fresh Retrofit instance is built on each submission, using MyRetrofit.BASE_URL and
        // Gson to convert the request and response bodies.
        Retrofit retrofit = new Retrofit.Builder()
                .baseUrl(com.bratavik.mobile.common.MyRetrofit.BASE_URL)
                .callbackExecutor(new android.os.Handler(android.os.Looper.getMainLooper())::post)
                .addConverterFactory(GsonConverterFactory.create())
                .client(httpClient)
                .build();

        RestApi api = retrofit.create(RestApi.class);
        Call<ResponseCommonDT> call = api.nipSuccess(resultDT);
        // The callback executor delivers these callbacks on the main thread, so they can touch views
        // directly.
        call.enqueue(new Callback<ResponseCommonDT>() {

            // Covers connection errors and timeouts; confirm is left unclickable and only back is
            // enabled, so retrying means leaving this screen.
            @Override
            public void onFailure(Call<ResponseCommonDT> call, Throwable t) {
                if (progress.isShowing()) {
                    progress.dismiss();
                }
                CustomDialog.showDialogError(NigeriaTransferConf.this, getString(R.string.failedToConnectServer));
                confirmButton.setClickable(false);
                backButton.setClickable(true);
                Log.e("onFailure>>>>>>", "onFailure:" + t.getMessage());
            }

            @Override
            public void onResponse(Call<ResponseCommonDT> call, Response<ResponseCommonDT> response) {
                try {
                    // Retrofit leaves body() null for non-2xx responses, which lands in the
                    // connectionError branch below.
                    if (response.body() != null) {
                        // Error code "0" in any letter case counts as success; a null error code
                        // throws here and is handled by the catch block.
                        if (response.body().getErrorCode().equalsIgnoreCase("0")) {
                            // The success screen receives transferDT, the locally built request
                            // and text copied from this screen's views, so it shows the same
                            // amount, account number and name the user confirmed.
                            Intent intent = new Intent(NigeriaTransferConf.this, NigeriaTransferSuccess.class);
                            Bundle bundle = new Bundle();
                            bundle.putSerializable("TraDT", transferDT);
                            bundle.putSerializable("reqTransferDT", reqTransSucessDT);
                            intent.putExtras(bundle);

                            intent.putExtra("currencyCode", currencyCode);
                            intent.putExtra("errorCode", response.body().getErrorCode());
                            intent.putExtra("errorMessage", response.body().getErrorMessage());
                            intent.putExtra("transferAmount", amountView.getText().toString());
                            intent.putExtra("debitAccount", accountNumberView.getText().toString());
                            intent.putExtra("accountName", accountNameView.getText().toString());

                            startActivity(intent);
                        } else {
                            progress.dismiss();
                            CustomDialog.showDialogError(NigeriaTransferConf.this, response.body().getErrorMessage() == null ? getResources().getString(R.string.noDataFound) : response.body().getErrorMessage());
                            errorMessageView.setText(response.body().getErrorMessage() == null ? getResources().getString(R.string.noDataFound) : response.body().getErrorMessage());

                            confirmButton.setClickable(true);
                            backButton.setClickable(true);
                        }

                    } else {
                        progress.dismiss();
                        CustomDialog.showDialogError(NigeriaTransferConf.this, getResources().getString(R.string.connectionError));
                        errorMessageView.setText(getResources().getString(R.string.connectionError));
                        confirmButton.setClickable(false);
                        backButton.setClickable(true);
                    }
                    // Needed for the success branch, which starts the next screen without
                    // dismissing the spinner itself.
                    if (progress.isShowing()) {
                        progress.dismiss();
                    }

                } catch (Exception e) {
                    e.printStackTrace();

                    CustomDialog.showDialogError(NigeriaTransferConf.this, getResources().getString(R.string.failedToConnectCatch));
                    progress.dismiss();
                    confirmButton.setClickable(false);
                    backButton.setClickable(true);
                }
            }
        });
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        errorMessageView = findViewById(R.id.errorMessagesTxt);
        // The "TraDT" extra holds the confirmation response and "transferDT" holds the request;
        // the success screen reuses the "TraDT" key for the same object.
        transferDT = (NipTransConfRespDT) getIntent().getSerializableExtra("TraDT");
        reqTransferDT = (NipTransConfReqDT) getIntent().getSerializableExtra("transferDT");
        currencyCode = getIntent().getStringExtra("currencyCode");
        String accountNumber = getIntent().getStringExtra("debitAccount");

        accountNameView = findViewById(R.id.accountNameTView);
        accountNameView.setText(getIntent().getStringExtra("accountName"));

        accountNumberView = findViewById(R.id.accountNumberTView);
        accountNumberView.setText(accountNumber);

        amountView = findViewById(R.id.amountTView);
        // The formatted amount must be non-null here; trim removes surrounding padding before
        // display.
        amountView.setText(transferDT.getTransferAmountFormatted().trim());
        currencyView = findViewById(R.id.currencyTView);
        ibanBban=getIntent().getStringExtra("IBAN_BBAN");

        // The beneficiary must be present: it fills the views below and supplies the bank code,
        // id, nickname and BIC at submission.
        beneficiaryDT=(BeneficiaryDT) getIntent().getSerializableExtra("BenDT");


        /* Beneficiary */
        beneficiaryNameView = findViewById(R.id.benefName);
        beneficiaryNameView.setText(beneficiaryDT.getBeneficiaryName());
        beneficiaryAccountView = findViewById(R.id.benefAccountIBAN);
        beneficiaryAccountView.setText(beneficiaryDT.getBeneficiaryAccount());
        /* Details */
        beneficiaryNameTextView = findViewById(R.id.benefNameTV);
        beneficiaryNameTextView.setText(beneficiaryDT.getBeneficiaryName());

        beneficiaryNickNameView = findViewById(R.id.benefNickNameTV);
        beneficiaryNickNameView.setText(beneficiaryDT.getBeneficiaryNick());

        beneficiaryIbanTextView = findViewById(R.id.benefAccountIBANTV);
        beneficiaryIbanTextView.setText(beneficiaryDT.getBeneficiaryAccount());
        beneficiaryAddressView = findViewById(R.id.benefAddressTV);
        beneficiaryAddressView.setText(beneficiaryDT.getBeneficiaryAddress1());

        bankNameView = findViewById(R.id.benefBankNameTV);
        bankNameView.setText(beneficiaryDT.getBankName());

        /* Sender Narrative */
        senderNarrativeView = findViewById(R.id.senderNarrativeTxt);
        senderNarrativeStr=reqTransferDT.getSenderNarr();
        senderNarrativeView.setText(senderNarrativeStr);

        swiftCodeView = findViewById(R.id.swiftCodeTV);
        swiftCodeView.setText(beneficiaryDT.getBankBIC());

        /* Show Details */
        hideDetailsLayout = findViewById(R.id.benfDetaisIsHideLay);
        showDetailsLayout = findViewById(R.id.benfDetaisIsShowLay);

        showDetailsButton = findViewById(R.id.showBenDetailsBtn);
        // Swaps which of the two detail layouts is visible and sets the matching icon; if neither
        // layout is visible the click does nothing.
        showDetailsButton.setOnClickListener(new View.OnClickListener() {/* Show details */
            @Override
            public void onClick(View view) {
                if (hideDetailsLayout.getVisibility() == View.VISIBLE) {
                    hideDetailsLayout.setVisibility(View.GONE);
                    showDetailsLayout.setVisibility(View.VISIBLE);
                    Drawable res = ContextCompat.getDrawable(NigeriaTransferConf.this, R.drawable.img_show_details);
                    showDetailsButton.setBackground(res);
                } else if (showDetailsLayout.getVisibility() == View.VISIBLE) {
                    hideDetailsLayout.setVisibility(View.VISIBLE);
                    showDetailsLayout.setVisibility(View.GONE);
                    Drawable iconDrawable = ContextCompat.getDrawable(NigeriaTransferConf.this, R.drawable.img_hide_details);
                    showDetailsButton.setBackground(iconDrawable);
                }
            }
        });

        passwordField = findViewById(R.id.transferPasswordET);

        backButton = findViewById(R.id.backBtn);
        backButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                backButton.setBackgroundResource(R.drawable.pressed_button);
                onBackPressed();
            }
        });

        confirmButton = findViewById(R.id.localTransferSucc);
        confirmButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                confirmButton.setBackgroundResource(R.drawable.pressed_button);

                // An empty password blocks submission, shows the message inline and in a dialog,
                // and focuses the field; any non-empty text, including spaces, passes.
                if ((passwordField.getText().length() <= 0)) {
                    errorMessageView.setText(R.string.transferPasswordMandatory);
                    passwordField.requestFocus();
                    CustomDialog.showDialogFields(NigeriaTransferConf.this, R.string.transferPasswordMandatory);
                } else {

                    String password = passwordField.getText().toString();
                    submitTransfer(password);
                    // These run before either callback can, because callbacks are posted to the
                    // main thread and wait for this click handler to finish, so the callbacks
                    // always decide the buttons' final state.
                    confirmButton.setClickable(false);
                    backButton.setClickable(false);
                }

            }
        });
    }
}

/*
 * Screen for a NIP transfer: the user picks a debit account and a beneficiary, enters an amount
 * and a narrative, and the entries are sent to the "nip/confirm" service. Picker activities return
 * their choices through onActivityResult. Those results fill the views and the beneficiary and
 * IBAN_BBAN fields. The confirm button checks the form, copies it into fields, and calls
 * confirmTransfer. confirmTransfer builds a NipTransConfReqDT from those fields and the session,
 * runs it through SoapConnections.authMethod, and posts it with Retrofit. Error code "0" opens
 * NigeriaTransferConf; every other outcome shows an error dialog.
 */
package com.bratavik.mobile.home.transfers.nigeria;

import android.app.ProgressDialog;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.Spinner;

import com.bratavik.mib.R;
import com.bratavik.mobile.common.CustomDialog;
import com.bratavik.mobile.common.RestApi;
import com.bratavik.mobile.common.SessionManager;
import com.bratavik.mobile.common.SoapConnections;
import com.bratavik.mobile.design.TemplateMng;
import com.bratavik.mobile.home.beneficiary.Beneficiaries;
import com.bratavik.mobile.ui.IButton;
import com.bratavik.mobile.ui.IEditText;
import com.bratavik.mobile.ui.ITextView;
import com.bratavik.ws.datatransfer.beneficiaries.BeneficiaryDT;
import com.bratavik.ws.datatransfer.transfers.nip.NipTransConfReqDT;
import com.bratavik.ws.datatransfer.transfers.nip.NipTransConfRespDT;

import java.util.HashMap;
import java.util.concurrent.TimeUnit;

import okhttp3.OkHttpClient;
import okhttp3.logging.HttpLoggingInterceptor;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;
import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

public class NigeriaTransfer extends TemplateMng {
    IEditText senderNarrativeEdit, amountEdit;
    IButton addBeneficiaryButton, confirmButton, clearButton;
    CheckBox saveBeneficiaryCheckBox;
    Spinner currencySpinner;
    ITextView beneficiaryNameView, beneficiaryNumberView, accountNameView, accountNumberView, errorMessageView;
    LinearLayout accountLayout;
    RelativeLayout beneficiaryLayout;
    /**
     * debitAccount, transferAmount and remarks are copied from the form in the confirm click
     * handler, and confirmTransfer reads them, so they must be set before it runs.
     */
    String debitAccount, transferAmount, remarks, method;
    /**
     * Holds the save checkbox's View visibility constant, where 0 is View.VISIBLE; confirmTransfer
     * turns it into the new-beneficiary flag.
     */
    int checkBoxVisibility;
    boolean saveBeneficiary;
    /**
     * onCreate replaces this null with an empty BeneficiaryDT, so confirmTransfer never calls
     * getters on null; picker results and the addBeneFromDetais extra overwrite it.
     */
    BeneficiaryDT beneficiary = null;
    HashMap<String, String> sessionDetails;
    SessionManager sessionManager;
    /**
     * currencyCode starts as "1" and only the quick-action extra changes it; IBAN_BBAN is set only
     * by the account picker result, so it is forwarded as null if no account was picked there.
     */
    String currencyCode = "1", IBAN_BBAN;

    public NigeriaTransfer() {
        super(R.layout.transfer_nigeria_activity, R.string.Page_title_nigeria_trans);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, final Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Cancelled or failed picker results are ignored, which leaves the current form values as
        // they were.
        if (resultCode == RESULT_OK) {
            // Request 10 comes from the beneficiary row and the add button; hiding the checkbox
            // makes confirmTransfer send new-beneficiary flag "0".
            if (requestCode == 10 && data.getSerializableExtra("DT") != null) {
                saveBeneficiaryCheckBox.setVisibility(View.GONE);
                beneficiary = (BeneficiaryDT) data.getSerializableExtra("DT");
                beneficiaryNameView.setText(beneficiary.getBeneficiaryName());
                beneficiaryNumberView.setText(beneficiary.getBeneficiaryAccount());
            }
            // Request 20 shows the save checkbox, so the beneficiary is sent as new (flag "1") and
            // the user can ask for it to be saved.
            if (requestCode == 20 && data.getSerializableExtra("DT") != null) {
                saveBeneficiaryCheckBox.setVisibility(View.VISIBLE);
                beneficiary = (BeneficiaryDT) data.getSerializableExtra("DT");
                beneficiaryNameView.setText(beneficiary.getBeneficiaryName());
                beneficiaryNumberView.setText(beneficiary.getBeneficiaryAccount());
            }
            // Request 100 comes from the account row; it fills the account views and IBAN_BBAN but
            // leaves currencyCode unchanged.
            if (requestCode == 100) {
                accountNameView.setText(data.getStringExtra("AccountDesc"));
                accountNumberView.setText(data.getStringExtra("AccountNumber"));
                IBAN_BBAN = data.getStringExtra("IBAN_BBAN");
            }
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        beneficiary = new BeneficiaryDT();
        // Passed to NipAccountsList as its "Method" extra, together with mode "1", when the
        // account row is tapped.
        method = "nip/accountList";
        errorMessageView = (ITextView) findViewById(R.id.errorMessagesTxt);
        accountNumberView = (ITextView) findViewById(R.id.accountNumberTView);
        accountNameView = (ITextView) findViewById(R.id.accountNameTView);
        accountLayout = (LinearLayout) findViewById(R.id.accountLay);

        accountLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(NigeriaTransfer.this, NipAccountsList.class);
                intent.putExtra("Method", method);
                intent.putExtra("mode", "1");
                startActivityForResult(intent, 100);

            }
        });

        // A quick-action launch prefills the account. If the currencyCode extra is absent,
        // getStringExtra returns null and the "1" default is replaced with null.
        if (getIntent() != null && getIntent().getExtras() != null && getIntent().getExtras().getBoolean("addAccountFromQuickAction")) {
            accountNameView.setText(getIntent().getStringExtra("AccountDesc"));
            accountNumberView.setText(getIntent().getStringExtra("AccountNumber"));
            currencyCode = getIntent().getStringExtra("currencyCode");
        }

        amountEdit = (IEditText) findViewById(R.id.amountTView);
        currencySpinner = (Spinner) findViewById(R.id.currencyList);

        beneficiaryNameView = (ITextView) findViewById(R.id.beneficiaryNameTextView);
        beneficiaryNumberView = (ITextView) findViewById(R.id.beneficiaryNumberTextView);
        beneficiaryLayout = (RelativeLayout) findViewById(R.id.beneficiaryLay);
        // The row and the add button below start the same picker with the same extras and request
        // code 10, so both lead to the same result branch.
        beneficiaryLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(NigeriaTransfer.this, Beneficiaries.class);
                intent.putExtra("beneficiaryType", "0");
                intent.putExtra("ChoseBeneficiary", true);
                intent.putExtra("NIPBeneficiary", true);
                startActivityForResult(intent, 10);

            }
        });
        addBeneficiaryButton = (IButton) findViewById(R.id.addBeneficiaryBtn);
        addBeneficiaryButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(NigeriaTransfer.this, Beneficiaries.class);
                intent.putExtra("beneficiaryType", "0");
                intent.putExtra("ChoseBeneficiary", true);
                intent.putExtra("NIPBeneficiary", true);
                startActivityForResult(intent, 10);
            }
        });
        saveBeneficiaryCheckBox = (CheckBox) findViewById(R.id.saveBenef);

        // A launch from beneficiary details prefills the beneficiary; the checkbox visibility is
        // left as the layout sets it.
        if (getIntent() != null && getIntent().getExtras() != null && getIntent().getExtras().getBoolean("addBeneFromDetais") && getIntent().getSerializableExtra("DT") != null) {
            beneficiary = (BeneficiaryDT) getIntent().getSerializableExtra("DT");
            beneficiaryNameView.setText(beneficiary.getBeneficiaryName());
            beneficiaryNumberView.setText(beneficiary.getBeneficiaryAccount());
        }

        senderNarrativeEdit = (IEditText) findViewById(R.id.senderNarrativeTxt);
        clearButton = (IButton) findViewById(R.id.clearBtn);

        // Relaunching this activity with CLEAR_TOP finishes the current instance and starts a
        // fresh one, which is how the form is reset.
        clearButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                clearButton.setBackgroundResource(R.drawable.pressed_button);
                Intent intent = new Intent(NigeriaTransfer.this, NigeriaTransfer.class);
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
                startActivity(intent);
            }

        });
        confirmButton = (IButton) findViewById(R.id.localTransferConf);
        confirmButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                confirmButton.setBackgroundResource(R.drawable.pressed_button);
                // Checks run in order (account, beneficiary name, amount), and only the first
                // empty field is reported, both in the inline text and in a dialog. Only emptiness
                // is checked here, not the amount's format.
                if (accountNumberView.getText().length() <= 0) {
                    errorMessageView.setText(R.string.accountNumberMandatory);
                    CustomDialog.showDialogFields(NigeriaTransfer.this, R.string.accountNumberMandatory);
                } else if (beneficiaryNameView.getText().length() <= 0) {
                    errorMessageView.setText(R.string.beneficiary_mandatory);
                    CustomDialog.showDialogFields(NigeriaTransfer.this, R.string.beneficiary_mandatory);
                } else if (amountEdit.getText().length() <= 0) {
                    errorMessageView.setText(R.string.transferAmountMandatory);
                    CustomDialog.showDialogFields(NigeriaTransfer.this, R.string.transferAmountMandatory);
                    amountEdit.setFocusable(true);
                    amountEdit.requestFocus();
                } else {
                    // Snapshots the form into fields before the request is built, so edits made
                    // while the request is pending do not change what is sent.
                    debitAccount = accountNumberView.getText().toString();
                    transferAmount = amountEdit.getText().toString();
                    // The current visibility of the checkbox, not how the beneficiary was chosen,
                    // decides the new-beneficiary flag.
                    checkBoxVisibility = saveBeneficiaryCheckBox.getVisibility();
                    saveBeneficiary = saveBeneficiaryCheckBox.isChecked();
                    remarks = senderNarrativeEdit.getText().toString();
                    confirmTransfer();
                }
            }
        });
    }

    void confirmTransfer() {
        // Non-cancelable, so the user cannot interact until a callback below dismisses it.
        final ProgressDialog nDialog = new ProgressDialog(this);
        nDialog.setIndeterminate(true);
        nDialog.setCancelable(false);
        nDialog.setMessage(getResources().getString(R.string.loading));
        nDialog.show();

        sessionManager = new SessionManager(this);
        sessionDetails = sessionManager.getSessionDetails();

        NipTransConfReqDT transferDT = new NipTransConfReqDT();
        SoapConnections connections = new SoapConnections(NigeriaTransfer.this);
        sessionManager = new SessionManager(this);
        sessionDetails = sessionManager.getSessionDetails();

        // Identity fields come from the session map under the keys language, branchCode,
        // customerNumber and clientID.
        transferDT.setLang(sessionDetails.get("language"));
        transferDT.setBranchCode(sessionDetails.get("branchCode"));
        transferDT.setCustomerNo(sessionDetails.get("customerNumber"));
        transferDT.setClientId(sessionDetails.get("clientID"));
        transferDT.setDebitAccount(debitAccount);
        transferDT.setTransferCurrency(currencyCode);
        transferDT.setTransferAmount(transferAmount);
        // A visible save checkbox means the beneficiary is new
        if (checkBoxVisibility == 0)
            transferDT.setNewBenfFlag("1");
        else
            transferDT.setNewBenfFlag("0");
        // With no beneficiary picked, these come from the empty BeneficiaryDT created in onCreate.
        transferDT.setCreditAccount(beneficiary.getBeneficiaryAccount());
        transferDT.setBeneficiaryName(beneficiary.getBeneficiaryName());
        transferDT.setBeneficiaryAddress(beneficiary.getBeneficiaryAddress1());
        if (saveBeneficiary)
            transferDT.setSaveBeneficiary("1");
        else
            transferDT.setSaveBeneficiary("0");
        transferDT.setBeneficiaryBankCode(beneficiary.getBankNumber());
        transferDT.setRemarks(remarks);
        transferDT.setBeneficiaryId(beneficiary.getBeneficiaryId());
        transferDT.setBeneficiaryCountry(beneficiary.getCountry());
        transferDT.setBeneficiaryNickName(beneficiary.getBeneficiaryNick());
        transferDT.setBeneficiaryBankName(beneficiary.getBankName());
        // These fixed values are sent unchanged on every request; remarks fills both the remarks
        // and sender-narrative fields.
        transferDT.setBankBra("");
        transferDT.setFunFlag("1");
        transferDT.setBeneficiaryBicCode(beneficiary.getBankBIC());
        transferDT.setSenderNarr(remarks);
        transferDT.setTabId("51");

        // The object returned by authMethod for "nip/confirm" is what gets posted and later
        // forwarded as "transferDT"; the locally built transferDT is not used after this.
        final NipTransConfReqDT reqDT = (NipTransConfReqDT) connections.authMethod(transferDT, "nip/confirm", "");

        HttpLoggingInterceptor interceptor = new HttpLoggingInterceptor();
        interceptor.setLevel(HttpLoggingInterceptor.Level.BASIC);

        // A new client and Retrofit instance are built for each confirmation, with 120-second
        // connect and read timeouts and BASIC request logging.
        OkHttpClient client = new OkHttpClient.Builder().readTimeout(120, TimeUnit.SECONDS)
                .connectTimeout(120, TimeUnit.SECONDS)
                .addInterceptor(interceptor)
                .build();
        // The main-looper executor is what lets the callbacks below touch views directly.
        Retrofit retrofit = new Retrofit.Builder()
                .baseUrl(com.bratavik.mobile.common.MyRetrofit.BASE_URL)
                .callbackExecutor(new android.os.Handler(android.os.Looper.getMainLooper())::post)
                .addConverterFactory(GsonConverterFactory.create())
                .client(client)
                .build();
        RestApi service = retrofit.create(RestApi.class);

        Call call = service.nipConfirm(reqDT);
        // The callback executor runs these callbacks on the main thread, so they may update views
        // and show dialogs directly.
        call.enqueue(new Callback<NipTransConfRespDT>() {
            @Override
            public void onResponse(Call<NipTransConfRespDT> call, Response<NipTransConfRespDT> response) {
                try {
                    if (response.body() != null) {
                        // An error code of "0", compared ignoring case, means the confirmation
                        // succeeded. The beneficiary, the response and the request are passed on
                        // so the next screen can show and submit them.
                        if (response.body().getErrorCode().equalsIgnoreCase("0")) {
                            Intent intent = new Intent(NigeriaTransfer.this, NigeriaTransferConf.class);
                            Bundle extras = new Bundle();
                            extras.putSerializable("BenDT", beneficiary);
                            extras.putSerializable("TraDT", response.body());
                            extras.putSerializable("transferDT", reqDT);
                            intent.putExtras(extras);
                            intent.putExtra("currencyCode", currencyCode);
                            // Amount, account number and name are read again from the views at
                            // response time, not from the snapshot fields.
                            intent.putExtra("transferAmount", amountEdit.getText().toString());
                            intent.putExtra("debitAccount", accountNumberView.getText().toString());
                            intent.putExtra("accountName", accountNameView.getText().toString());
                            intent.putExtra("IBAN_BBAN", IBAN_BBAN);
                            startActivity(intent);
                        } else {
                            nDialog.dismiss();
                            String msg;
                            // If the server gives a non-zero code with no message, the noDataFound
                            // text is shown instead.
                            if (response.body().getErrorMessage() == null)
                                msg = getResources().getString(R.string.noDataFound);
                            else
                                msg = response.body().getErrorMessage();
                            CustomDialog.showDialogError(NigeriaTransfer.this, msg);
                        }
                    } else {
                        // Retrofit returns a null body for non-2xx responses, so those responses
                        // are reported as a connection error.
                        nDialog.dismiss();
                        String msg = getResources().getString(R.string.connectionError);
                        CustomDialog.showDialogError(NigeriaTransfer.this, msg);
                    }
                    // The success branch does not dismiss the dialog itself, so this dismisses it
                    // after the confirmation screen is started.
                    if (nDialog.isShowing())
                        nDialog.dismiss();
                } catch (Exception e) {
                    // Any exception while handling the response, including from the response
                    // getters, is reported with the generic failedToConnectCatch text.
                    e.printStackTrace();
                    CustomDialog.showDialogError(NigeriaTransfer.this, getResources().getString(R.string.failedToConnectCatch));
                    nDialog.dismiss();
                }
            }

            @Override
            public void onFailure(Call<NipTransConfRespDT> call, Throwable t) {
                // Network failures and response conversion errors arrive here instead of
                // onResponse.
                if (nDialog.isShowing())
                    nDialog.dismiss();
                CustomDialog.showDialogError(NigeriaTransfer.this, getString(R.string.failedToConnectServer));
            }
        });
    }
}

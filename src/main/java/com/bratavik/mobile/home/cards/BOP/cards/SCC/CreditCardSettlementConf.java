/*
 * Confirms a credit card settlement before it is sent. The previous screen passes the account,
 * card, amounts and currency descriptions as intent extras, and onCreate shows them read-only
 * beside a password field. The submit button calls submitInfo only once the password is non-empty.
 * submitInfo combines session details with the same extras into a CreditCardReqDT, runs it through
 * SoapConnections.authMethod and posts it with Retrofit. An error code of "0" opens
 * CreditCardSettlementSuccess with the extras and the server message; any other code shows the
 * message and hides the submit button, leaving only back.
 */
package com.bratavik.mobile.home.cards.BOP.cards.SCC;

import android.app.ProgressDialog;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.bratavik.mib.R;
import com.bratavik.mobile.common.CustomDialog;
import com.bratavik.mobile.common.MyRetrofit;
import com.bratavik.mobile.common.SessionManager;
import com.bratavik.mobile.common.SoapConnections;
import com.bratavik.mobile.design.TemplateMng;
import com.bratavik.ws.datatransfer.ResponseCommonDT;
import com.bratavik.ws.datatransfer.transfers.bop.prepaid.CreditCardReqDT;
import com.bratavik.ws.datatransfer.transfers.bop.prepaid.PrepaidRespDT;

import java.util.HashMap;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class CreditCardSettlementConf extends TemplateMng {


    private static final String TAG = "RechargeCardConfirmatio";
    TextView accountNumberView;
    TextView cardNumberView;
    TextView creditAmountView;
    TextView creditAmountCurrView;
    TextView debitAmountView;
    TextView debitAmountCurrView;
    TextView errorMessageView;
    Button submitBtn;
    TextInputLayout passwordIl;
    TextInputEditText passwordTxt;
    /**
     * Holds the last password typed; the submit listener sets it just before calling submitInfo,
     * which also receives it as a parameter.
     */
    String password;

    public CreditCardSettlementConf() {
        // Hands the confirmation layout and the settlement page title to the TemplateMng base
        // class.
        super(R.layout.activity_i01_scc10_conf, R.string.Page_title_credit_card_settlements);
    }

    /**
     * Builds and sends the settlement request, then routes the result from the asynchronous
     * callback. A non-cancelable progress dialog covers the screen from here until a callback
     * dismisses it.
     */
    final void submitInfo(String password) {
        final ProgressDialog pg = new ProgressDialog(this);
        pg.setCancelable(false);
        pg.setMessage(getResources().getString(R.string.loading));
        pg.show();

        // Session values are looked up by key, and a key missing from the map puts null into the
        // request rather than failing here.
        HashMap<String, String> userDetails = new SessionManager(CreditCardSettlementConf.this).getSessionDetails();
        final CreditCardReqDT creditCardReqDT = new CreditCardReqDT();


        creditCardReqDT.setBranchCode(userDetails.get("branchCode"));
        creditCardReqDT.setLang(userDetails.get("language"));
        creditCardReqDT.setClientId(userDetails.get("clientID"));
        creditCardReqDT.setCustomerNo(userDetails.get("customerNumber"));
        creditCardReqDT.setFunctionName("M19SCC10");


        // The card, account and amount fields come from the same extras that onCreate displays, so
        // the request matches what the user confirmed; debitAmount becomes the billing amount and
        // creditAmount the amount.
        creditCardReqDT.setCardNo(getIntent().getStringExtra("cardNumber"));
        creditCardReqDT.setCardName(getIntent().getStringExtra("cardName"));
        creditCardReqDT.setAccountNo((getIntent().getStringExtra("accountNumber")));
        creditCardReqDT.setBillingAmount((getIntent().getStringExtra("debitAmount")));
        creditCardReqDT.setAmount((getIntent().getStringExtra("creditAmount")));
        creditCardReqDT.setSdAccNo(getIntent().getStringExtra("shadowAccountNumber"));
        creditCardReqDT.setTraPass(password);


        SoapConnections soapConnections = new SoapConnections(CreditCardSettlementConf.this);
        // authMethod returns an object that is cast back to CreditCardReqDT, and that returned
        // object, not creditCardReqDT, is what gets sent and logged.
        CreditCardReqDT creditCardDTAuth = (CreditCardReqDT) soapConnections.authMethod(creditCardReqDT, "bopCreditCards/submitInfo", "M19SCC10");

        Call<ResponseCommonDT> call = MyRetrofit.getInstance().create(this).submitInfo(creditCardDTAuth);
        Log.e(TAG, " request" + creditCardDTAuth.toString());


        // enqueue returns at once; Retrofit on Android runs these callbacks on the main thread, so
        // they can touch views and start activities directly.
        call.enqueue(new Callback<ResponseCommonDT>() {
            @Override
            public void onResponse(Call<ResponseCommonDT> call, Response<ResponseCommonDT> response) {
                try {
                    // Retrofit leaves the body null when the HTTP response is not successful, so
                    // this branch also covers HTTP error statuses.
                    if (response.body() == null) {
                        CustomDialog.showDialogError(CreditCardSettlementConf.this, getString(R.string.responseIsNull));

                    } else {


                        // Only the code "0", compared ignoring case, counts as success; a null
                        // code throws and lands in the catch block below.
                        if (response.body().getErrorCode().equalsIgnoreCase("0")) {

                            Log.e(TAG, "onResponse: getDebitAmount response" + response.body().toString());
                            // The success screen receives the display extras again plus the server
                            // message. This activity is not finished, so it stays on the back
                            // stack.
                            Intent iProcessDone = new Intent(CreditCardSettlementConf.this, CreditCardSettlementSuccess.class);
                            iProcessDone.putExtra("accountNumber", getIntent().getStringExtra("accountNumber"));
                            iProcessDone.putExtra("accountName", getIntent().getStringExtra("accountName"));
                            iProcessDone.putExtra("cardNumber", getIntent().getStringExtra("cardNumber"));
                            iProcessDone.putExtra("creditAmount", getIntent().getStringExtra("creditAmount"));
                            iProcessDone.putExtra("debitAmount", getIntent().getStringExtra("debitAmount"));
                            iProcessDone.putExtra("debitAmntCurDescr", getIntent().getStringExtra("debitAmntCurDescr"));
                            iProcessDone.putExtra("creditAmntCurDescr", getIntent().getStringExtra("creditAmntCurDescr"));
                            iProcessDone.putExtra("errorMessage", response.body().getErrorMessage());
                            startActivity(iProcessDone);

                        }
                        else {
                            pg.dismiss();
                            CustomDialog.showDialogError(CreditCardSettlementConf.this, response.body().getErrorMessage());
                            errorMessageView.setText(response.body().getErrorMessage());
                            // Hiding submit stops the same request from being sent again from this
                            // screen, while back stays available.
                            submitBtn.setVisibility(View.GONE);
                        }


                        // Closes the dialog on the success path; the isShowing check skips it when
                        // the error branch has already dismissed it.
                        if (pg.isShowing())
                            pg.dismiss();
                    }
                } catch (Exception e) {
                    // An exception while reading the response closes the dialog and shows an
                    // error message.
                    if (pg.isShowing())
                        pg.dismiss();
                    CustomDialog.showDialogError(CreditCardSettlementConf.this, getString(R.string.responseIsNull));
                    e.printStackTrace();
                }

            }

            @Override
            public void onFailure(Call<ResponseCommonDT> call, Throwable t) {
                if (pg.isShowing())
                    pg.dismiss();

                // Transport failures, such as no connection or a timeout, get a generic connection
                // message rather than a server message.
                CustomDialog.showDialogFields(CreditCardSettlementConf.this, R.string.connectionError);
                Log.e("onFailure >>>>", "Error RESPONSE:" + t.getMessage());
            }
        });
    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // This class never sets a content view itself, so the layout given to the constructor must
        // be in place after this call for the lookups below to find their views.
        super.onCreate(savedInstanceState);

        accountNumberView = (TextView) findViewById(R.id.accountNumberSpinner);
        cardNumberView = (TextView) findViewById(R.id.cardNumberTView);
        creditAmountView = (TextView) findViewById(R.id.creditAmountTxt);
        creditAmountCurrView = (TextView) findViewById(R.id.creditAmountCurrTxt);
        debitAmountView = (TextView) findViewById(R.id.debitAmountTxt);
        debitAmountCurrView = (TextView) findViewById(R.id.debitAmountTxtCurrTxt);
        errorMessageView = (TextView) findViewById(R.id.errorMessagesTxt);
        passwordIl = (TextInputLayout) findViewById(R.id.passwordIl);
        passwordTxt = (TextInputEditText) findViewById(R.id.passwordTxt);




        PrepaidRespDT prepaidResp = (PrepaidRespDT) getIntent().getSerializableExtra("PrepaidRespDT");

        accountNumberView.setText(getIntent().getStringExtra("accountNumber"));
        accountNumberView.append(" " + getIntent().getStringExtra("accountName"));
        cardNumberView.setText(getIntent().getStringExtra("cardNumber"));
        creditAmountView.setText(getIntent().getStringExtra("creditAmount"));
        debitAmountView.setText(getIntent().getStringExtra("debitAmount"));
        debitAmountCurrView.setText(getIntent().getStringExtra("debitAmntCurDescr"));
        creditAmountCurrView.setText(getIntent().getStringExtra("creditAmntCurDescr"));



        // Back goes through onBackPressed, so it acts like the system back key.
        final Button backBtn = (Button) findViewById(R.id.backBtn);
        backBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                CreditCardSettlementConf.this.onBackPressed();
            }
        });


        submitBtn = (Button) findViewById(R.id.submitBtn);
        submitBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // An empty password puts the message on the field's layout and moves focus to the
                // field without sending anything.
                if (passwordTxt.getText().length() <= 0) {
                    passwordIl.setError(getString(R.string.transferConfirmCancel));
                    passwordTxt.setFocusable(true);
                    passwordTxt.requestFocus();
                } else {
                    passwordIl.setError(null);
                    password = passwordTxt.getText().toString();
                    submitInfo(password);
                }
            }

        });


    }

}

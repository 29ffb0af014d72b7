/*
 * Confirmation screen for a prepaid card settlement: it shows the account, card and amounts passed
 * in intent extras, asks for the transaction password and sends the settlement request. onCreate
 * fills the views and wires the buttons. The submit listener checks that a password was typed,
 * stores it in the password field, and only then calls submitInfo. submitInfo builds the request
 * from the session details and the same extras, passes it through SoapConnections.authMethod and
 * sends it asynchronously with Retrofit. Error code "0" opens PrepaidCardSettlementSuccess with
 * the extras forwarded; any other code is shown in a dialog and on screen.
 */
package com.bratavik.mobile.home.cards.BOP.cards.prepaid;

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
import com.bratavik.ws.datatransfer.transfers.bop.prepaid.PrepaidReqDT;
import com.bratavik.ws.datatransfer.transfers.bop.prepaid.PrepaidRespDT;

import java.util.HashMap;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class PrepaidCardSettlementConf extends TemplateMng {

    TextView accountNumberView;
    TextView debitAmountView;
    TextView debitAmountCurrView;
    TextView creditAmountView;
    TextView creditAmountCurrView;
    TextView cardNumberView;
    TextView errorMessageView;
    TextInputLayout passwordIl;
    TextInputEditText passwordTxt;
    Button submitBtn;

    private static final String TAG = "RechargeCardConfirmatio";
    /**
     * Set by the submit listener just before submitInfo runs, which copies it into the request as
     * the transaction password.
     */
    String password;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        accountNumberView = findViewById(R.id.accountNumberSpinner);
        cardNumberView = findViewById(R.id.cardNumberTView);
        creditAmountView = findViewById(R.id.creditAmountTxt);
        creditAmountCurrView = findViewById(R.id.creditAmountCurrTxt);
        debitAmountView = findViewById(R.id.debitAmountTxt);
        debitAmountCurrView = findViewById(R.id.debitAmountTxtCurrTxt);
        errorMessageView = findViewById(R.id.errorMessagesTxt);
        passwordIl = findViewById(R.id.passwordIl);
        passwordTxt = findViewById(R.id.passwordTxt);

        PrepaidRespDT response = (PrepaidRespDT) getIntent().getSerializableExtra("PrepaidRespDT");

        // The account line is the number, a space, then the name; string concatenation turns a
        // missing accountName extra into the text "null".
        accountNumberView.setText(getIntent().getStringExtra("accountNumber"));
        accountNumberView.append(" " + getIntent().getStringExtra("accountName"));
        cardNumberView.setText(getIntent().getStringExtra("cardName"));
        creditAmountView.setText(getIntent().getStringExtra("creditAmount"));
        debitAmountView.setText(getIntent().getStringExtra("debitAmount"));
        debitAmountCurrView.setText(getIntent().getStringExtra("debitAmntCurDescr"));
        creditAmountCurrView.setText(getIntent().getStringExtra("creditAmntCurDescr"));

        Button backBtn = findViewById(R.id.backBtn);
        backBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });

        submitBtn = findViewById(R.id.submitBtn);
        submitBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // An empty password field blocks submission: the layout shows an error and takes
                // focus, and no request is built.
                if (passwordTxt.getText().length() <= 0) {
                    passwordIl.setError(getString(R.string.transferConfirmCancel));
                    passwordTxt.setFocusable(true);
                    passwordTxt.requestFocus();
                } else {
                    passwordIl.setError(null);
                    password = passwordTxt.getText().toString();
                    submitInfo();
                }
            }
        });
    }

    /**
     * Hands the confirmation layout and the settlement page title to the TemplateMng base; every
     * view id looked up in onCreate has to exist in that layout.
     */
    public PrepaidCardSettlementConf() {
        super(R.layout.activity_recharge_card_confirmation, R.string.Page_title_prepaid_cards_settlement);
    }

    /**
     * A non-cancelable progress dialog stays up until a callback dismisses it, which keeps the
     * user from leaving or tapping submit again while the call is in flight.
     */
    final void submitInfo() {

        final ProgressDialog dialog = new ProgressDialog(PrepaidCardSettlementConf.this);
        dialog.setCancelable(false);
        dialog.setMessage(getResources().getString(R.string.loading));
        dialog.show();
        SessionManager session = new SessionManager(PrepaidCardSettlementConf.this);
        // Language, client id, customer number and branch code come from the stored session; the
        // rest of the request comes from the extras the previous screen supplied.
        HashMap<String, String> user = session.getSessionDetails();
        PrepaidReqDT prepaidReqDT = new PrepaidReqDT();
        prepaidReqDT.setLang(user.get("language"));
        prepaidReqDT.setClientId(user.get("clientID"));
        prepaidReqDT.setCustomerNo(user.get("customerNumber"));
        prepaidReqDT.setBranchCode(user.get("branchCode"));
        prepaidReqDT.setAccountNo(getIntent().getStringExtra("accountNumber"));
        prepaidReqDT.setCardName(getIntent().getStringExtra("cardName"));
        prepaidReqDT.setCardNo(getIntent().getStringExtra("cardNumber"));
        prepaidReqDT.setAmount(getIntent().getStringExtra("creditAmount"));
        prepaidReqDT.setBillingAmount(getIntent().getStringExtra("debitAmount"));
        prepaidReqDT.setSdAccNo(getIntent().getStringExtra("shadowAccountNumber"));
        // The same function code is also given to authMethod below, together with the service
        // path.
        prepaidReqDT.setFunctionName("M24PCS10");
        prepaidReqDT.setTraPass(password);


        SoapConnections cc = new SoapConnections(PrepaidCardSettlementConf.this);
        // authMethod returns the request object that is actually sent, so the reassigned value,
        // not the one built above, goes to Retrofit.
        prepaidReqDT = (PrepaidReqDT) cc.authMethod(prepaidReqDT, "bopPrepaid/calculateDebitAmnt", "M24PCS10");


        Call<PrepaidRespDT> call = MyRetrofit.getInstance().create(PrepaidCardSettlementConf.this).submitInfo(prepaidReqDT);

        // The request carries the transaction password, so its contents are not logged
        Log.e(TAG, "getDebitAmount: request sent");
        // enqueue runs the call off the main thread, and on Android Retrofit delivers onResponse
        // and onFailure on the main thread, so the callbacks can touch views and the dialog
        // directly.
        call.enqueue(new Callback<PrepaidRespDT>() {
            @Override
            public void onResponse(Call<PrepaidRespDT> call, Response<PrepaidRespDT> response) {
                try {
                    // A response without a body, such as a non-2xx HTTP status, ends here with a
                    // generic message.
                    if (response.body() == null) {
                        if (dialog.isShowing())
                            dialog.dismiss();
                        CustomDialog.showDialogError(PrepaidCardSettlementConf.this, getString(R.string.responseIsNull));
                        return;
                    }
                    // Only error code "0" counts as success; a null error code throws inside
                    // equalsIgnoreCase and falls through to the catch, which only dismisses the
                    // dialog.
                    if ((response.body().getErrorCode()).equalsIgnoreCase("0")) {
                        Log.e(TAG, "onResponse: getDebitAmount response" + response.body().toString());
                        // The success screen gets the same display extras this screen received,
                        // plus the server message, so it can repeat the summary without another
                        // request.
                        Intent intent = new Intent(PrepaidCardSettlementConf.this, PrepaidCardSettlementSuccess.class);
                        intent.putExtra("accountNumber", getIntent().getStringExtra("accountNumber"));
                        intent.putExtra("accountName", getIntent().getStringExtra("accountName"));
                        intent.putExtra("cardNumber", getIntent().getStringExtra("cardNumber"));
                        intent.putExtra("cardName", getIntent().getStringExtra("cardName"));
                        intent.putExtra("creditAmount", getIntent().getStringExtra("creditAmount"));
                        intent.putExtra("debitAmount", getIntent().getStringExtra("debitAmount"));
                        intent.putExtra("debitAmntCurDescr", getIntent().getStringExtra("debitAmntCurDescr"));
                        intent.putExtra("creditAmntCurDescr", getIntent().getStringExtra("creditAmntCurDescr"));
                        intent.putExtra("errorMessage", response.body().getErrorMessage());
                        startActivity(intent);
                    } else {

                        // On rejection the server message is shown both as a dialog and in the
                        // on-screen text, and hiding submit leaves back as the only way on.
                        dialog.dismiss();
                        CustomDialog.showDialogError(PrepaidCardSettlementConf.this, response.body().getErrorMessage());
                        errorMessageView.setText(response.body().getErrorMessage());
                        submitBtn.setVisibility(View.GONE);
                    }

                    // On the success path the dialog is still open here; the isShowing check
                    // avoids dismissing it a second time after the rejection branch.
                    if (dialog.isShowing())
                        dialog.dismiss();
                } catch (Exception e) {
                    if (dialog.isShowing())
                        dialog.dismiss();
                    e.printStackTrace();
                }
            }

            @Override
            public void onFailure(Call<PrepaidRespDT> call, Throwable t) {
                if (dialog.isShowing())
                    dialog.dismiss();
                CustomDialog.showDialogFields(PrepaidCardSettlementConf.this, R.string.connectionError);
                Log.e("onFailure >>>>", "Error RESPONSE:" + t.getMessage());
            }
        });
    }
}

/*
 * Shows the values from the entry screen for review, with the amount taken from the server's
 * formatted value. Submit sends the stored request to the submit path. An error code of "0" opens
 * TimeDepositRequestSucc with the request, the display texts, the formatted amount and the
 * server's message. Back simply finishes, which returns to the entry screen that is still open.
 */
package com.bratavik.mobile.home.requests;

import android.app.ProgressDialog;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.CheckBox;

import com.bratavik.mib.R;
import com.bratavik.mobile.common.CustomDialog;
import com.bratavik.mobile.common.MyRetrofit;
import com.bratavik.mobile.common.SoapConnections;
import com.bratavik.mobile.design.TemplateMng;
import com.bratavik.mobile.ui.IButton;
import com.bratavik.mobile.ui.ITextView;
import com.bratavik.ws.datatransfer.ResponseCommonDT;
import com.bratavik.ws.datatransfer.transfers.loanrequest.TimeDepositReqDT;
import com.bratavik.ws.datatransfer.transfers.loanrequest.TimeDepositRespDT;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class TimeDepositRequestConf extends TemplateMng {

    ITextView amountView, currencyView, periodDateView, phoneNumberView, emailView;

    ITextView errorMessageView;

    IButton submitButton, backButton;

    /**
     * Request built on the entry screen. It is both displayed and re-sent on submit.
     */
    TimeDepositReqDT requestData;

    /**
     * Validation response, used here only for its formatted amount.
     */
    TimeDepositRespDT responseData;

    String currencyText, periodText, formattedAmount;

    public TimeDepositRequestConf() {
        super(R.layout.time_deposit_request_conf, R.string.Page_title_time_deposit_request);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        errorMessageView = findViewById(R.id.errorMessagesTxt);

        amountView = findViewById(R.id.amountTV);
        currencyView = findViewById(R.id.currencyTV);
        periodDateView = findViewById(R.id.periodDateTV);
        phoneNumberView = findViewById(R.id.phoneNumberTV);
        emailView = findViewById(R.id.eMailTV);

        CheckBox confirmCheckBox = findViewById(R.id.confirmCheckBox);
        // Forced on and not clickable: the tick is display-only, echoing the confirmation given on
        // the entry screen.
        confirmCheckBox.setChecked(true);
        confirmCheckBox.setClickable(false);

        // ------------------------Extras
        requestData = (TimeDepositReqDT) getIntent().getSerializableExtra("timeDepReqDT");
        responseData = (TimeDepositRespDT) getIntent().getSerializableExtra("TimeDepRespDT");

        currencyText = getIntent().getStringExtra("currencyTxt");
        periodText = getIntent().getStringExtra("periodDateTxt");
        // Both serializable extras must be present. A missing response throws here, and a missing
        // request throws when the phone and email are filled in.
        formattedAmount = responseData.getFormattedAmt().trim();

        // --------------Fields

        amountView.setText(formattedAmount);
        currencyView.setText(currencyText);
        periodDateView.setText(periodText);
        phoneNumberView.setText(requestData.getPhoneNumber());
        emailView.setText(requestData.getEmail());

        // =====================BtnSubmit================================

        submitButton = (IButton) findViewById(R.id.submitBtn);
        submitButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                submitButton.setBackgroundResource(R.drawable.pressed_button);
                // There is no guard against a second tap; the non-cancelable dialog shown by
                // submitTimeDepReq covers the screen while the call runs.
                submitTimeDepReq();
            }
        });//^ =========Btn submit

        backButton = (IButton) findViewById(R.id.backBtn);
        backButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // ----------back to prv page ----------------

                finish();
            }//^ -----onclck
        });//^ ==========backBtn

    }//^ ===========onCreate

    public void submitTimeDepReq() {

        final ProgressDialog dialog = new ProgressDialog(TimeDepositRequestConf.this);
        dialog.setCancelable(false);
        dialog.setMessage(getResources().getString(R.string.loading));
        dialog.show();

        SoapConnections mySoapConnections = new SoapConnections(TimeDepositRequestConf.this);

        // Reuses the request as received, and authMethod is applied again for the submit path
        // rather than reusing the object sent for validation.
        TimeDepositReqDT myTimeDepReqDT = (TimeDepositReqDT) mySoapConnections.authMethod(requestData,
                "requests/submitTimeDepReq", "");
        Call<ResponseCommonDT> call = MyRetrofit.getInstance().create(TimeDepositRequestConf.this)
                .submitTimeDepReq(myTimeDepReqDT);
        call.enqueue(new Callback<ResponseCommonDT>() {
            @Override
            public void onResponse(Call<ResponseCommonDT> call, Response<ResponseCommonDT> response) {
                try {
                    // Same success rule as validation: a non-null body and an error code of "0",
                    // ignoring case.
                    if (response.body() != null
                            && response.body().getErrorCode().equalsIgnoreCase("0")) {

                        // ---------- call Success page ---------

                        Intent newUser = new Intent(TimeDepositRequestConf.this,
                                TimeDepositRequestSucc.class);

                        Bundle extras = new Bundle();
                        extras.putSerializable("timeDepReqDT", requestData);

                        newUser.putExtras(extras);
                        newUser.putExtra("currencyTxt", currencyText);
                        newUser.putExtra("periodDateTxt", periodText);
                        newUser.putExtra("formattedAmt", formattedAmount);
                        // On success the server's message travels under this key and is shown on
                        // the next screen as the success text.
                        newUser.putExtra("errorMsg", response.body().getErrorMessage());
                        startActivity(newUser);

                    } else {
                        dialog.dismiss();
                        CustomDialog.showDialogError(TimeDepositRequestConf.this, response.body() != null
                                ? response.body().getErrorMessage() : getString(R.string.responseIsNull));
                    }
                    // Closes the dialog after navigating on success; on error it was already
                    // dismissed.
                    if (dialog.isShowing()) {
                        dialog.dismiss();
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }//^ onResponse

            @Override
            public void onFailure(Call<ResponseCommonDT> call, Throwable t) {
                if (dialog.isShowing()) {
                    dialog.dismiss();
                }
                // A network failure is logged and shown, and the user stays on this screen.
                Log.e("onFailure...", "getMessage:" + t.getMessage());
                CustomDialog.showDialogError(TimeDepositRequestConf.this, getString(R.string.connectionError));
            }
        });//^ ----service
    }//^ sbmtTmDepReq
}//^ class

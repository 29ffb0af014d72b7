/*
 * Collects a time-deposit request (amount, currency, period, phone, optional email and a
 * confirmation tick) and checks it on Next. Valid input is sent for server-side validation. An
 * error code of "0" opens TimeDepositRequestConf with the request, the server response and the
 * chosen currency and period descriptions. The two spinner listeners fill the currency and period
 * fields, and the Next handler depends on them. Clear rebuilds the screen by restarting it with
 * its own intent.
 */
package com.bratavik.mobile.home.requests;

import android.app.ProgressDialog;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.AdapterView;
import android.widget.CheckBox;
import android.widget.Spinner;

import com.bratavik.mib.R;
import com.bratavik.mobile.adapters.MyTextTabListAdapter;
import com.bratavik.mobile.common.CustomDialog;
import com.bratavik.mobile.common.MyRetrofit;
import com.bratavik.mobile.common.ResourceUtility;
import com.bratavik.mobile.common.SoapConnections;
import com.bratavik.mobile.database.ReadFromDB;
import com.bratavik.mobile.design.TemplateMng;
import com.bratavik.mobile.ui.IButton;
import com.bratavik.mobile.ui.IEditText;
import com.bratavik.mobile.ui.ITextView;
import com.bratavik.ws.datatransfer.texttab.TextTabAllParamsDT;
import com.bratavik.ws.datatransfer.transfers.loanrequest.TimeDepositReqDT;
import com.bratavik.ws.datatransfer.transfers.loanrequest.TimeDepositRespDT;

import java.util.ArrayList;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class TimeDepositRequest extends TemplateMng {

    IEditText amountField, phoneNumberField, emailField;

    IButton nextButton, clearButton;

    Spinner currencySpinner, periodSpinner;

    ITextView errorMessageView;

    CheckBox confirmCheckBox;

    /**
     * Written only by the spinner listeners. The codes go into the request; the texts are only
     * passed on as extras for display on the next screens.
     */
    String currencyText, currencyCode, periodText, periodCode;

    public TimeDepositRequest() {
        super(R.layout.time_deposit_request, R.string.Page_title_time_deposit_request);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        errorMessageView = findViewById(R.id.errorMessagesTxt);
        confirmCheckBox = findViewById(R.id.confirmCheckBox);
        amountField = findViewById(R.id.amountTView);

        // ------------- currency -------------------

        currencySpinner = findViewById(R.id.currencyList);

        // The listener below reads textTabList.get(position), which assumes each adapter position
        // maps one-to-one to an entry of this same list.
        final ArrayList<TextTabAllParamsDT> textTabList = ReadFromDB.getTextTabList("8806",
                getResources().getString(R.string.selectCurrency));
        MyTextTabListAdapter myTextTabListAdapter = new MyTextTabListAdapter(TimeDepositRequest.this,
                textTabList);
        currencySpinner.setAdapter(myTextTabListAdapter);

        // ===================== listener

        currencySpinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                // Each selection overwrites both the shown description and the code that is sent,
                // so the two always come from the same entry.
                TextTabAllParamsDT selectedObject = textTabList.get(position);
                currencyText = selectedObject.getDescription();
                currencyCode = selectedObject.getTabEnt();
                System.out.println("YYYY .... currencyTxt:" + currencyText);
            }

            // Leaves the previous values untouched, so the last chosen code survives.
            @Override
            public void onNothingSelected(AdapterView<?> parent) {
            }
        });

        // ------------- period date -------------------

        periodSpinner = findViewById(R.id.periodDateList);
        final ArrayList<TextTabAllParamsDT> textTabList2 = ReadFromDB.getTextTabList("9227",
                getResources().getString(R.string.selectPeriod));
        MyTextTabListAdapter myTextTabListAdapter2 = new MyTextTabListAdapter(TimeDepositRequest.this,
                textTabList2);
        periodSpinner.setAdapter(myTextTabListAdapter2);

        // ========================LISTENER

        periodSpinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                // Same position-to-list mapping as the currency spinner, against textTabList2.
                TextTabAllParamsDT selectedObject = textTabList2.get(position);
                periodText = selectedObject.getDescription();
                periodCode = selectedObject.getTabEnt();
                System.out.println("YYYY .... periodDateTxt:" + periodText);
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {
            }
        });

        phoneNumberField = findViewById(R.id.phoneNumberTxt);
        emailField = findViewById(R.id.eMailTxt);

        nextButton = (IButton) findViewById(R.id.nextBtn);

        nextButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                nextButton.setBackgroundResource(R.drawable.pressed_button);

                // Checks run in a fixed order and each failing one returns at once. The user
                // therefore sees only the first problem, both in the inline error text and in a
                // dialog, and no request is sent.
                if (amountField.getText().toString().length() <= 0) {
                    errorMessageView.setText(R.string.amountMandatory);
                    amountField.requestFocus();
                    CustomDialog.showDialogFields(TimeDepositRequest.this, R.string.amountMandatory);
                    return;
                }

                // Stays null until the currency listener has run at least once.
                if (currencyCode == null) {
                    errorMessageView.setText(R.string.selectSalaryCurrency);
                    CustomDialog.showDialogFields(TimeDepositRequest.this, R.string.selectCurrency);
                    return;
                }

                // Stays null until the period listener has run at least once.
                if (periodCode == null) {
                    errorMessageView.setText(R.string.period);
                    CustomDialog.showDialogFields(TimeDepositRequest.this, R.string.msgSelectPeriod);
                    return;
                }

                // The phone number is mandatory and is only checked for being non-empty, not for
                // its format.
                if (phoneNumberField.getText().toString().length() <= 0) {
                    errorMessageView.setText(R.string.password_msg);
                    phoneNumberField.requestFocus();
                    CustomDialog.showDialogFields(TimeDepositRequest.this, R.string.password_msg);
                    return;
                }

                // -------------- validation -----------

                if ((emailField.getText().toString().length() > 0) &&
                        !(ResourceUtility.isValidEmailAddress(emailField.getText().toString()))) {
                    // Reached only when a non-empty email fails the format check. An empty email
                    // is allowed through, because the first condition short-circuits the check.
                    errorMessageView.setText(R.string.msgValidEmail);
                    emailField.requestFocus();
                    CustomDialog.showDialogFields(TimeDepositRequest.this, R.string.msgValidEmail);
                    return;
                }

                // The confirmation tick is checked last, so it is only reported once every field
                // is valid.
                if (!confirmCheckBox.isChecked()) {
                    errorMessageView.setText(R.string.confirmAuthData);
                    CustomDialog.showDialogFields(TimeDepositRequest.this, R.string.confirmAuthData);
                    return;
                }

                // --------------proceed  -------------

                validateTimeDepReq();
            }
        });//^ ====================nxt btn

        clearButton = (IButton) findViewById(R.id.clearBtn);

        clearButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // ------------reload screen-----------

                Intent intent = getIntent();
                // Restarting with the same intent and finishing this instance rebuilds the screen.
                // This clears the typed text and resets both spinners and their stored codes.
                startActivity(intent);
                finish();
            }
        });//^ ====================clear btn
    }//^ onCreate

    /**
     * Builds the request from the current field values, sends it asynchronously, and moves on to
     * the confirmation screen on success. Callers must have passed the checks in the Next handler
     * first, because the codes are copied here without checks.
     */
    public void validateTimeDepReq() {

        // Not cancelable, so the user cannot tap Next again while the call is running; only the
        // callbacks dismiss it.
        final ProgressDialog dialog = new ProgressDialog(TimeDepositRequest.this);
        dialog.setCancelable(false);
        dialog.setMessage(getResources().getString(R.string.loading));
        dialog.show();

        final TimeDepositReqDT myTimeDepReqDT = new TimeDepositReqDT();

        SoapConnections mySoapConnections = new SoapConnections(TimeDepositRequest.this);

        String amountTxt = amountField.getText().toString();
        String phoneNumberTxt = phoneNumberField.getText().toString();
        String eMailTxt = emailField.getText().toString();

        myTimeDepReqDT.setAmount(amountTxt);
        myTimeDepReqDT.setCurrency(currencyCode);
        myTimeDepReqDT.setPeriod(periodCode);
        myTimeDepReqDT.setPhoneNumber(phoneNumberTxt);
        myTimeDepReqDT.setEmail(eMailTxt);

        // The confirmation screen receives this same object, not the authMethod result, and sends
        // it again for submission. Values set here therefore carry over to the submit call.
        myTimeDepReqDT.setFunctionName("M01TDR10");

        // The object returned by authMethod, built for the validate path, is what actually goes
        // over the wire.
        TimeDepositReqDT authTimeDepReqDT = (TimeDepositReqDT) mySoapConnections.authMethod(myTimeDepReqDT,
                "requests/validateTimeDepReq", "");
        Call<TimeDepositRespDT> call = MyRetrofit.getInstance().create(TimeDepositRequest.this)
                .validateTimeDepReq(authTimeDepReqDT);
        call.enqueue(new Callback<TimeDepositRespDT>() {
            @Override
            public void onResponse(Call<TimeDepositRespDT> call, Response<TimeDepositRespDT> response) {
                try {
                    // Success needs both a body and an error code of "0", compared ignoring case.
                    // A missing body falls to the else branch with the responseIsNull message.
                    if (response.body() != null
                            && response.body().getErrorCode().equalsIgnoreCase("0")) {

                        // --------- call confirmation page --------

                        Intent newUser = new Intent(TimeDepositRequest.this, TimeDepositRequestConf.class);

                        Bundle extras = new Bundle();
                        // These keys, together with "currencyTxt" and "periodDateTxt", must match
                        // what TimeDepositRequestConf reads. This screen is not finished, so Back
                        // on the confirmation screen returns here with the form intact.
                        extras.putSerializable("timeDepReqDT", myTimeDepReqDT);
                        extras.putSerializable("TimeDepRespDT", response.body());

                        newUser.putExtras(extras);
                        newUser.putExtra("currencyTxt", currencyText);
                        newUser.putExtra("periodDateTxt", periodText);
                        startActivity(newUser);

                    } else {
                        dialog.dismiss();
                        CustomDialog.showDialogError(TimeDepositRequest.this,
                                response.body() != null ? response.body().getErrorMessage()
                                        : getString(R.string.responseIsNull));
                    }
                    // On success the dialog is still up after startActivity and is closed here. On
                    // error it was already dismissed above.
                    if (dialog.isShowing()) {
                        dialog.dismiss();
                    }
                } catch (Exception e) {
                    // Any exception, such as a null error code, is only printed and no message is
                    // shown.
                    e.printStackTrace();
                }
            }//^ onResponse

            @Override
            public void onFailure(Call<TimeDepositRespDT> call, Throwable t) {
                // A network failure only closes the dialog and logs the message. The user stays on
                // the form and can press Next again.
                if (dialog.isShowing()) {
                    dialog.dismiss();
                }
                Log.e("onFailure...", "getMessage:" + t.getMessage());
            }
        });//^ ----service

    }//^ validateTimeDepReq

}//^ class

/*
 * Collects a loan application on one form and sends it for server validation once local checks
 * pass. Four spinners are filled from ReadFromDB tables, and a fifth is built in code with yes and
 * no entries. Each spinner listener copies the chosen entry's description and code into fields
 * that the next button reads later. The next button checks the form in screen order, then calls
 * validateLoanReq. That method fills a LoanReqDT, wraps it through SoapConnections.authMethod and
 * enqueues it with Retrofit. On error code "0", LoanRequestConf receives the request, the reply
 * and the display texts.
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
import com.bratavik.ws.datatransfer.transfers.loanrequest.LoanReqDT;
import com.bratavik.ws.datatransfer.transfers.loanrequest.LoanRespDT;

import java.util.ArrayList;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * First of three screens: collects the loan data, checks it locally, then has the server validate
 * it before LoanRequestConf opens with the request, the server's reply and the display texts of
 * the chosen list entries.
 */
public class LoanRequest extends TemplateMng {

    /**
     * Only loan amount, tenor, phone and profession are checked for content. Email is checked only
     * when filled, and salary is sent exactly as typed with no check at all.
     */
    IEditText loanAmountField, tenorMonthsField, phoneNumberField, emailField, professionField, salaryField;

    /**
     * hiringDateView is filled by a date picker rather than typed. errorMessageView keeps the most
     * recent validation message.
     */
    ITextView hiringDateView, errorMessageView;

    /**
     * Each spinner's backing list keeps its hint entry at position 0, and a selected position
     * indexes that list directly.
     */
    Spinner loanTypeSpinner, contactTimeSpinner, jobSectorSpinner, currencySpinner, salaryAtQudsBankSpinner;

    IButton nextButton, clearButton;

    CheckBox confirmCheckBox;

    /**
     * The codes stay null until a spinner reports a real entry; the hint entry at position 0
     * carries no code.
     */
    String loanTypeText, loanTypeCode, contactTimeText, contactTimeCode, jobSectorText, jobSectorCode;
    /**
     * Contact time and salary-at-bank are never checked before submit, so their codes and texts
     * may still be null when sent or passed on.
     */
    String currencyText, currencyCode, salaryAtQudsBankText, salaryAtQudsBankCode;

    public LoanRequest() {
        super(R.layout.loan_request, R.string.Page_title_loan_request);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        errorMessageView = findViewById(R.id.errorMessagesTxt);
        confirmCheckBox = findViewById(R.id.confirmCheckBox);
        loanAmountField = findViewById(R.id.loanAmountTxt);
        tenorMonthsField = findViewById(R.id.tenorMonthsTxt);
        phoneNumberField = findViewById(R.id.phoneNumberTxt);
        emailField = findViewById(R.id.eMailTxt);
        professionField = findViewById(R.id.professionTxt);
        salaryField = findViewById(R.id.salaryAmountTxt);
        hiringDateView = findViewById(R.id.hiringDateTxt);

        // ------------- loan type -------------------

        loanTypeSpinner = findViewById(R.id.loanTypeList);
        // The second argument supplies the hint text shown at position 0 of the returned list.
        final ArrayList<TextTabAllParamsDT> loanTypeList = ReadFromDB.getTextTabList("9230",
                getResources().getString(R.string.selectLoanType));
        loanTypeSpinner.setAdapter(new MyTextTabListAdapter(LoanRequest.this, loanTypeList));
        loanTypeSpinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                // The position indexes loanTypeList directly because the adapter was built from
                // that same list. A Spinner reports its initial position 0 after layout, so these
                // fields first take the hint entry's values.
                TextTabAllParamsDT selectedObject = loanTypeList.get(position);
                // Unlike contact time, the description is taken even for the hint entry.
                // loanTypeText can therefore hold the hint while loanTypeCode is null, and the
                // null code is what blocks submit.
                loanTypeText = selectedObject.getDescription();
                loanTypeCode = selectedObject.getTabEnt();
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {
            }
        });

        // ------------- best time to contact -------------------

        contactTimeSpinner = findViewById(R.id.timeContactList);
        final ArrayList<TextTabAllParamsDT> contactTimeList = ReadFromDB.getTextTabList("9231",
                getResources().getString(R.string.hintTimeContact));
        contactTimeSpinner.setAdapter(new MyTextTabListAdapter(LoanRequest.this, contactTimeList));
        contactTimeSpinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                TextTabAllParamsDT selectedObject = contactTimeList.get(position);
                // The text is nulled for the hint entry, so an unchosen optional field reaches the
                // confirmation screen with no text instead of the hint.
                contactTimeText = selectedObject.getTabEnt() == null ? null : selectedObject.getDescription();
                contactTimeCode = selectedObject.getTabEnt();
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {
            }
        });

        // ------------- job sector -------------------

        jobSectorSpinner = findViewById(R.id.jobSectorList);
        final ArrayList<TextTabAllParamsDT> jobSectorList = ReadFromDB.getTextTabList("9232",
                getResources().getString(R.string.selectJobSector));
        jobSectorSpinner.setAdapter(new MyTextTabListAdapter(LoanRequest.this, jobSectorList));
        jobSectorSpinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                TextTabAllParamsDT selectedObject = jobSectorList.get(position);
                // A null jobSectorCode blocks submit; the description is kept only for display on
                // the confirmation screen.
                jobSectorText = selectedObject.getDescription();
                jobSectorCode = selectedObject.getTabEnt();
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {
            }
        });

        // ------------- salary currency -------------------

        currencySpinner = findViewById(R.id.currencyList);
        final ArrayList<TextTabAllParamsDT> currencyList = ReadFromDB.getTextTabList("8806",
                getResources().getString(R.string.hintLoanCurrency));
        currencySpinner.setAdapter(new MyTextTabListAdapter(LoanRequest.this, currencyList));
        currencySpinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                TextTabAllParamsDT selectedObject = currencyList.get(position);
                // currencyCode is required at submit; currencyText only travels to the
                // confirmation screen.
                currencyText = selectedObject.getDescription();
                currencyCode = selectedObject.getTabEnt();
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {
            }
        });

        // ------------- salary transferred to the bank: yes "1" / no "0" -------------------

        salaryAtQudsBankSpinner = findViewById(R.id.salaryAtQudsBankList);
        // Built in code rather than read from ReadFromDB, but with the same hint-first layout as
        // the table lists.
        final ArrayList<TextTabAllParamsDT> salaryAtQudsBankList = new ArrayList<>();
        // The hint entry gets no tab entry, so choosing it leaves salaryAtQudsBankCode null.
        TextTabAllParamsDT hintEntry = new TextTabAllParamsDT();
        hintEntry.setDescription(getResources().getString(R.string.hintSalaryAtQudsBank));
        salaryAtQudsBankList.add(hintEntry);
        TextTabAllParamsDT yesEntry = new TextTabAllParamsDT();
        yesEntry.setTabEnt("1");
        yesEntry.setDescription(getResources().getString(R.string.yes));
        salaryAtQudsBankList.add(yesEntry);
        TextTabAllParamsDT noEntry = new TextTabAllParamsDT();
        noEntry.setTabEnt("0");
        noEntry.setDescription(getResources().getString(R.string.no));
        salaryAtQudsBankList.add(noEntry);
        salaryAtQudsBankSpinner.setAdapter(new MyTextTabListAdapter(LoanRequest.this, salaryAtQudsBankList));
        salaryAtQudsBankSpinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                TextTabAllParamsDT selectedObject = salaryAtQudsBankList.get(position);
                // Nulled for the hint entry the same way as contact time; this answer is optional
                // and never checked before submit.
                salaryAtQudsBankText = selectedObject.getTabEnt() == null ? null : selectedObject.getDescription();
                salaryAtQudsBankCode = selectedObject.getTabEnt();
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {
            }
        });

        // ------------- hiring date -------------------

        hiringDateView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The picker writes the chosen date (dd/MM/yyyy) into the field.
                ResourceUtility.calender(LoanRequest.this, hiringDateView);
            }
        });

        nextButton = (IButton) findViewById(R.id.nextBtn);

        nextButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // Checks run in screen order and stop at the first failure, so only one message
                // shows at a time.
                nextButton.setBackgroundResource(R.drawable.pressed_button);

                // A null code means the hint entry is still selected.
                if (loanTypeCode == null) {
                    errorMessageView.setText(R.string.selectLoanType);
                    CustomDialog.showDialogFields(LoanRequest.this, R.string.selectLoanType);
                    return;
                }

                // Only emptiness is checked here, not format. For example, a single space has
                // length 1 and passes.
                if (loanAmountField.getText().toString().length() <= 0) {
                    errorMessageView.setText(R.string.loanAmountMandatory);
                    loanAmountField.requestFocus();
                    CustomDialog.showDialogFields(LoanRequest.this, R.string.loanAmountMandatory);
                    return;
                }

                // The tenor is not parsed, so a value such as "0" passes this check.
                if (tenorMonthsField.getText().toString().length() <= 0) {
                    errorMessageView.setText(R.string.tenorMonthsMandatory);
                    tenorMonthsField.requestFocus();
                    CustomDialog.showDialogFields(LoanRequest.this, R.string.tenorMonthsMandatory);
                    return;
                }

                if (phoneNumberField.getText().toString().length() <= 0) {
                    errorMessageView.setText(R.string.phoneNumberMandatory);
                    phoneNumberField.requestFocus();
                    CustomDialog.showDialogFields(LoanRequest.this, R.string.phoneNumberMandatory);
                    return;
                }

                // An empty email is allowed; a typed one must be well formed.
                if ((emailField.getText().toString().length() > 0) &&
                        !(ResourceUtility.isValidEmailAddress(emailField.getText().toString()))) {
                    errorMessageView.setText(R.string.msgValidEmail);
                    emailField.requestFocus();
                    CustomDialog.showDialogFields(LoanRequest.this, R.string.msgValidEmail);
                    return;
                }

                // Job sector is required, while contact time has no check at all.
                if (jobSectorCode == null) {
                    errorMessageView.setText(R.string.selectJobSector);
                    CustomDialog.showDialogFields(LoanRequest.this, R.string.selectJobSector);
                    return;
                }

                if (professionField.getText().toString().length() <= 0) {
                    errorMessageView.setText(R.string.professionMandatory);
                    professionField.requestFocus();
                    CustomDialog.showDialogFields(LoanRequest.this, R.string.professionMandatory);
                    return;
                }

                // The date view stays empty until the picker has written a date into it at least
                // once.
                if (hiringDateView.getText().toString().length() <= 0) {
                    errorMessageView.setText(R.string.hiringDateMandatory);
                    CustomDialog.showDialogFields(LoanRequest.this, R.string.hiringDateMandatory);
                    return;
                }

                // The salary currency is required even though the salary amount itself is not
                // checked.
                if (currencyCode == null) {
                    errorMessageView.setText(R.string.selectSalaryCurrency);
                    CustomDialog.showDialogFields(LoanRequest.this, R.string.selectSalaryCurrency);
                    return;
                }

                // The box must be ticked on every submit, and it is checked last, so field errors
                // are reported first.
                if (!confirmCheckBox.isChecked()) {
                    errorMessageView.setText(R.string.confirmAuthData);
                    CustomDialog.showDialogFields(LoanRequest.this, R.string.confirmAuthData);
                    return;
                }

                // --------------proceed  -------------

                validateLoanReq();
            }
        });//^ ====================nxt btn

        clearButton = (IButton) findViewById(R.id.clearBtn);

        clearButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // ------------reload screen-----------

                // Restarting with the same intent and finishing this instance gives a fresh form.
                Intent intent = getIntent();
                // getIntent returns the intent that started this instance, so any extras it
                // carried are reused by the fresh copy.
                startActivity(intent);
                // Finishing after the start removes the filled form instead of leaving it under
                // the new one.
                finish();
            }
        });//^ ====================clear btn
    }//^ onCreate

    /**
     * Sends the entered data for validation; error code "0" opens the confirmation screen with
     * both the request and the server's response (which carries the formatted amount and salary).
     */
    public void validateLoanReq() {

        final ProgressDialog dialog = new ProgressDialog(LoanRequest.this);
        // Not cancelable; each callback path below dismisses it, either directly or through the
        // isShowing checks.
        dialog.setCancelable(false);
        dialog.setMessage(getResources().getString(R.string.loading));
        dialog.show();

        // final so the callback can put this same unwrapped object into the confirmation extras.
        final LoanReqDT myLoanReqDT = new LoanReqDT();

        SoapConnections mySoapConnections = new SoapConnections(LoanRequest.this);

        // The request carries codes, not display texts; contactTimeCode and salaryAtQudsBankCode
        // may be null here.
        myLoanReqDT.setLoanType(loanTypeCode);
        myLoanReqDT.setAmount(loanAmountField.getText().toString());
        myLoanReqDT.setTenorInMonths(tenorMonthsField.getText().toString());
        myLoanReqDT.setPhoneNumber(phoneNumberField.getText().toString());
        myLoanReqDT.setBestTimeToContactYou(contactTimeCode);
        // An empty string is sent when no email was typed.
        myLoanReqDT.setEmail(emailField.getText().toString());
        myLoanReqDT.setJobSector(jobSectorCode);
        myLoanReqDT.setProfession(professionField.getText().toString());
        myLoanReqDT.setHiringDate(hiringDateView.getText().toString());
        myLoanReqDT.setSalary(salaryField.getText().toString());
        myLoanReqDT.setCurrency(currencyCode);
        myLoanReqDT.setSalaryInQudsBank(salaryAtQudsBankCode);

        // The function name is set before authMethod wraps the request.
        myLoanReqDT.setFunctionName("M11NIP10");

        // The confirmation screen wraps the request again for the submit path.
        LoanReqDT authLoanReqDT = (LoanReqDT) mySoapConnections.authMethod(myLoanReqDT,
                "requests/validateLoanReq", "");
        // The wrapped request is what goes over the wire, while the unwrapped myLoanReqDT is what
        // the confirmation screen receives.
        Call<LoanRespDT> call = MyRetrofit.getInstance().create(LoanRequest.this)
                .validateLoanReq(authLoanReqDT);
        // Retrofit delivers the callbacks on the main thread, so the dialog and activity can be
        // used directly.
        call.enqueue(new Callback<LoanRespDT>() {
            @Override
            public void onResponse(Call<LoanRespDT> call, Response<LoanRespDT> response) {
                try {
                    // Only error code "0" counts as success, compared ignoring case.
                    if (response.body() != null
                            && "0".equalsIgnoreCase(response.body().getErrorCode())) {

                        // --------- call confirmation page --------

                        Intent conf = new Intent(LoanRequest.this, LoanRequestConf.class);

                        Bundle extras = new Bundle();
                        // LoanRequestConf reads both objects back under these two keys; each must
                        // be Serializable for putSerializable.
                        extras.putSerializable("loanReqDT", myLoanReqDT);
                        extras.putSerializable("loanRespDT", response.body());

                        conf.putExtras(extras);
                        // The display texts travel separately because the request holds only the
                        // codes.
                        conf.putExtra("loanTypeTxt", loanTypeText);
                        conf.putExtra("contactTimeTxt", contactTimeText);
                        conf.putExtra("jobSectorTxt", jobSectorText);
                        conf.putExtra("currencyTxt", currencyText);
                        conf.putExtra("salaryAtQudsBankTxt", salaryAtQudsBankText);
                        // This screen is not finished here, so Back from the confirmation returns
                        // to the filled form.
                        startActivity(conf);

                    } else {
                        // The progress dialog is closed before the error dialog appears.
                        dialog.dismiss();
                        // A null body gets the generic responseIsNull text; otherwise the server's
                        // own message is shown unchanged.
                        CustomDialog.showDialogError(LoanRequest.this, response.body() != null
                                ? response.body().getErrorMessage() : getString(R.string.responseIsNull));
                    }
                    // Covers the success branch, which leaves the progress dialog up until after
                    // startActivity has been called.
                    if (dialog.isShowing()) {
                        dialog.dismiss();
                    }
                } catch (Exception e) {
                    // An exception while reading the body or building the extras ends in the
                    // generic error dialog.
                    e.printStackTrace();
                    if (dialog.isShowing()) {
                        dialog.dismiss();
                    }
                    CustomDialog.showDialogError(LoanRequest.this, getString(R.string.generalError));
                }
            }//^ onResponse

            @Override
            public void onFailure(Call<LoanRespDT> call, Throwable t) {
                if (dialog.isShowing()) {
                    dialog.dismiss();
                }
                Log.e("onFailure...", "getMessage:" + t.getMessage());
                // Transport or parsing failures show connectionError, a different text from the
                // generalError used for exceptions in onResponse.
                CustomDialog.showDialogError(LoanRequest.this, getString(R.string.connectionError));
            }
        });//^ ----service

    }//^ validateLoanReq

}//^ class

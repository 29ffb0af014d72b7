/*
 * Lets the user pick a credit card account and a date range, then fetches that account's statement
 * and opens it in a list screen. onCreate wires the views and starts getAccounts. When that call
 * succeeds, it fills the spinner with a placeholder at position 0 followed by the returned
 * accounts. The spinner listener and the two date pickers store the user's choices in
 * accountNumber, fromDateStr and toDateStr, which the search button checks before it calls
 * getTransactions. On success, getTransactions hands the returned statement list to
 * ListOfCreditCardTransactionHistory as a serializable extra.
 */
package com.bratavik.mobile.home.cards.BOP.cards.CCS;

import android.app.AlertDialog;
import android.app.DatePickerDialog;
import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.DatePicker;
import android.widget.LinearLayout;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;

import com.bratavik.mib.R;
import com.bratavik.mobile.common.CustomDialog;
import com.bratavik.mobile.common.MyRetrofit;
import com.bratavik.mobile.common.SessionManager;
import com.bratavik.mobile.common.SoapConnections;
import com.bratavik.mobile.design.TemplateMng;
import com.bratavik.mobile.home.cards.BOP.cards.adapters.AccountSpinnerListAdapter;
import com.bratavik.ws.datatransfer.RequestCommonDT;
import com.bratavik.ws.datatransfer.account.AccountDT;
import com.bratavik.ws.datatransfer.transfers.bop.prepaid.CreditCardListsRespDT;
import com.bratavik.ws.datatransfer.transfers.bop.prepaid.CreditCardStatementReqDT;
import com.bratavik.ws.datatransfer.transfers.bop.prepaid.CreditCardStatementRespDT;
import com.bratavik.ws.datatransfer.transfers.bop.prepaid.PrepaidCardStatementDT;

import java.io.Serializable;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class CreditCardStatement extends TemplateMng {
    private static final String TAG = "CreditCard";
    Spinner accountNumberSpinner;
    /**
     * Account number of the current spinner item; with position 0 selected it holds the
     * placeholder label, which the search button refuses to send.
     */
    String accountNumber;
    TextView errorMessagesTxt, fromDateTv, toDateTv;
    private TextView cardNumberTV, cardLimitTV, dueAmountTV, availableAmountTV;
    /**
     * Server accounts with a placeholder inserted at index 0, so list indexes line up with spinner
     * positions; null until getAccounts succeeds.
     */
    List<AccountDT> accountList;
    List<PrepaidCardStatementDT> creditStatementList;
    /**
     * Chosen dates as dd/MM/yyyy strings, null until the matching picker is used; sent as the
     * statement's start and end dates.
     */
    String fromDateStr, toDateStr;
    /**
     * Hold the last picked from and to dates so each picker reopens on them; both start at the
     * current date in onCreate.
     */
    Calendar calendar;
    Calendar toDateCalendar;

    public CreditCardStatement() {
        super(R.layout.activity_credit_card_transaction_history, R.string.Page_title_cardTransHistory);
    }


    /**
     * Fetches the customer's credit card accounts and loads them into the spinner while a
     * non-cancelable progress dialog is shown. The request carries language, client ID and
     * customer number from the session and passes through authMethod with the
     * bopCreditCards/accountList path before it is sent.
     */
    private void getAccounts() {

        final ProgressDialog progressDialog = new ProgressDialog(this);
        progressDialog.setCancelable(false);
        progressDialog.setMessage(getResources().getString(R.string.loading));
        progressDialog.show();

        SessionManager sessionManager = new SessionManager(this);
        HashMap<String, String> languageDataMap = sessionManager.getSessionDetails();

        RequestCommonDT requestCommonDT = new RequestCommonDT();
        requestCommonDT.setLang(languageDataMap.get("language"));
        requestCommonDT.setClientId(languageDataMap.get("clientID"));
        requestCommonDT.setCustomerNo(languageDataMap.get("customerNumber"));

        SoapConnections connections = new SoapConnections(this);
        RequestCommonDT securedRequestCommonDT = connections.authMethod(requestCommonDT, "bopCreditCards/accountList", "");

        Call<CreditCardListsRespDT> call = MyRetrofit.getInstance().create(this).creditCardAccountList(securedRequestCommonDT);
        Log.e(TAG, "getAccounts: " + "request" + securedRequestCommonDT.toString());

        // enqueue returns at once; the callbacks below run when the call completes.
        call.enqueue(new Callback<CreditCardListsRespDT>() {
            @Override
            public void onResponse(Call<CreditCardListsRespDT> call, Response<CreditCardListsRespDT> response) {
                try {
                    if (response.body() == null) {
                        CustomDialog.showDialogError(CreditCardStatement.this,
                                getString(R.string.responseIsNull));
                        progressDialog.dismiss();
                        return;
                    }
                    // Error code "0" means success; any other code shows the server's message in a
                    // dialog and leaves the spinner unchanged.
                    if (response.body().getErrorCode().equalsIgnoreCase("0")) {
                        Log.e(TAG, "onResponse: " + "response" + response.body().toString());
                        accountList = response.body().getAccountList();
                        // The placeholder goes in at index 0, so the list [A, B] becomes
                        // [placeholder, A, B] and spinner position 2 maps to B.
                        AccountDT accountDT = new AccountDT();
                        accountList.add(0, accountDT);
                        accountDT.setAccountNumber(getResources().getString(R.string.selectAccountNumber));
                        // The cast needs the returned list to be an ArrayList, and the add above
                        // needs it to be mutable. Any exception in this block lands in the catch,
                        // which only closes the dialog and prints the trace.
                        AccountSpinnerListAdapter adapter =
                                new AccountSpinnerListAdapter(CreditCardStatement.this, (ArrayList<AccountDT>) accountList);
                        accountNumberSpinner.setAdapter(adapter);
                        Log.e(TAG, "onResponse:accountList " + accountList);
                    } else {
                        progressDialog.dismiss();
                        CustomDialog.showDialogError(CreditCardStatement.this, response.body().getErrorMessage());
                    }
                    // Closes the dialog on the success path, which does not dismiss it earlier.
                    if (progressDialog.isShowing()) {
                        progressDialog.dismiss();
                    }
                } catch (Exception e) {
                    if (progressDialog.isShowing())
                        progressDialog.dismiss();
                    e.printStackTrace();
                }
            }
            @Override
            public void onFailure(Call<CreditCardListsRespDT> call, Throwable t) {
                // Network or conversion failure: closes the dialog and shows the generic
                // connection error.
                if (progressDialog.isShowing()) {
                    progressDialog.dismiss();
                }
                CustomDialog.showDialogFields(CreditCardStatement.this, R.string.connectionError);
                Log.e("onFailure >>>>", "Error RESPONSE:" + t.getMessage());
            }
        });
    }

    /**
     * Requests the statement for accountNumber between fromDateStr and toDateStr and, on success,
     * opens the list screen with the returned entries. The search button calls it only after its
     * checks pass.
     */
    private void getTransactions() {
        final ProgressDialog progressDialog = new ProgressDialog(this);
        progressDialog.setCancelable(false);
        progressDialog.setMessage(getResources().getString(R.string.loading));
        progressDialog.show();

        SessionManager sessionManager = new SessionManager(this);
        HashMap<String, String> languageDataMap = sessionManager.getSessionDetails();

        CreditCardStatementReqDT creditCardStatementReqDT = new CreditCardStatementReqDT();
        creditCardStatementReqDT.setLang(languageDataMap.get("language"));
        creditCardStatementReqDT.setClientId(languageDataMap.get("clientID"));
        creditCardStatementReqDT.setCustomerNo(languageDataMap.get("customerNumber"));
        creditCardStatementReqDT.setAccountNo(accountNumber);
        creditCardStatementReqDT.setStartDate(fromDateStr);
        creditCardStatementReqDT.setEndDate(toDateStr);

        SoapConnections connections = new SoapConnections(this);
        // The cast relies on authMethod handing back an object of the same request type it was
        // given.
        CreditCardStatementReqDT securedRequestCommonDT = (CreditCardStatementReqDT) connections.authMethod(creditCardStatementReqDT, "bopCreditCards/getStatementList", "");

        Call<CreditCardStatementRespDT> call = MyRetrofit.getInstance().create(this).getStatementList(securedRequestCommonDT);
        Log.e(TAG, "getDebitAmount: " + "request" + securedRequestCommonDT.toString());

        call.enqueue(new Callback<CreditCardStatementRespDT>() {
            @Override
            public void onResponse(Call<CreditCardStatementRespDT> call, Response<CreditCardStatementRespDT> response) {
                try {
                    if (response.body() == null) {
                        CustomDialog.showDialogError(CreditCardStatement.this,
                                getString(R.string.responseIsNull));
                        progressDialog.dismiss();
                        return;
                    }
                    // On success, the list travels in a Bundle under the key creditStatementList,
                    // which ListOfCreditCardTransactionHistory reads back; putSerializable needs
                    // the returned list to be serializable.
                    if (response.body().getErrorCode().equalsIgnoreCase("0")) {
                        Log.e(TAG, "onResponse: " + "getDebitAmount response" + response.body().toString());
                        Intent intent = new Intent(CreditCardStatement.this, ListOfCreditCardTransactionHistory.class);
                        creditStatementList = response.body().getPrepaidStatmentList();
                        Bundle bundle = new Bundle();
                        bundle.putSerializable("creditStatementList", (Serializable) creditStatementList);
                        intent.putExtras(bundle);
                        startActivity(intent);

                        progressDialog.dismiss();
                    } else {
                        // On an error code, the message is shown both in a dialog and in the
                        // inline error text.
                        progressDialog.dismiss();
                        CustomDialog.showDialogError(CreditCardStatement.this, response.body().getErrorMessage());
                        errorMessagesTxt.setText(response.body().getErrorMessage());
                    }
                    if (progressDialog.isShowing()) {
                        progressDialog.dismiss();
                    }
                } catch (Exception e) {
                    if (progressDialog.isShowing())
                        progressDialog.dismiss();
                    e.printStackTrace();
                }
            }
            @Override
            public void onFailure(Call<CreditCardStatementRespDT> call, Throwable t) {
                if (progressDialog.isShowing()) {
                    progressDialog.dismiss();
                }
                CustomDialog.showDialogFields(CreditCardStatement.this, R.string.connectionError);
                Log.e("onFailure >>>>", "Error RESPONSE:" + t.getMessage());
            }
        });
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // getAccounts only enqueues its request; the spinner it later fills is looked up in the
        // lines that follow.
        getAccounts();
        accountNumberSpinner = findViewById(R.id.accountNumberSpinner);
        errorMessagesTxt = findViewById(R.id.errorMessagesTxt);
        LinearLayout layout = findViewById(R.id.cardDetailsLay);
        cardNumberTV = findViewById(R.id.cardNumTV);
        cardLimitTV = findViewById(R.id.cardLimitTV);
        dueAmountTV = findViewById(R.id.dueAmountTV);
        availableAmountTV = findViewById(R.id.availableAmountTxt);
        fromDateTv = findViewById(R.id.fromDateTView);
        toDateTv = findViewById(R.id.toDateTView);

        accountNumberSpinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                // Skips selection events that arrive before accountList is loaded, such as those
                // on an empty spinner.
                if (accountList != null && accountList.size() > 0) {
                    AccountDT accountDT = accountList.get(position);
                    accountNumber = accountDT.getAccountNumber();
                }
            }
            @Override
            public void onNothingSelected(AdapterView<?> parent) {
            }
        });

        calendar = Calendar.getInstance();
        toDateCalendar = Calendar.getInstance();

        // DatePicker months and Calendar.MONTH are both zero-based, so the value goes in
        // unchanged. Day 5 with month 2 formats as 05/03 followed by the four-digit year.
        // Locale.US keeps the digits in ASCII whatever the device locale.
        final DatePickerDialog.OnDateSetListener fromDateListener = new DatePickerDialog.OnDateSetListener() {
            @Override
            public void onDateSet(DatePicker view, int year, int month, int dayOfMonth) {

                calendar.set(Calendar.YEAR, year);
                calendar.set(Calendar.MONTH, month);
                calendar.set(Calendar.DAY_OF_MONTH, dayOfMonth);
                SimpleDateFormat dateFormat = new SimpleDateFormat( "dd/MM/yyyy", Locale.US);
                fromDateTv.setText(dateFormat.format(calendar.getTime()));
                fromDateStr = dateFormat.format(calendar.getTime());
            }
        };

        final DatePickerDialog.OnDateSetListener toDateListener = new DatePickerDialog.OnDateSetListener() {
            @Override
            public void onDateSet(DatePicker view, int year, int month, int dayOfMonth) {

                toDateCalendar.set(Calendar.YEAR, year);
                toDateCalendar.set(Calendar.MONTH, month);
                toDateCalendar.set(Calendar.DAY_OF_MONTH, dayOfMonth);
                SimpleDateFormat dateFormat = new SimpleDateFormat("dd/MM/yyyy", Locale.US);
                toDateTv.setText(dateFormat.format(toDateCalendar.getTime()));
                toDateStr = dateFormat.format(toDateCalendar.getTime());
            }
        };

        // Each picker opens on the date stored in its own Calendar, initially today.
        fromDateTv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                new DatePickerDialog(CreditCardStatement.this, fromDateListener, calendar.get(Calendar.YEAR), calendar.get(Calendar.MONTH), calendar.get(Calendar.DAY_OF_MONTH)).show();
            }
        });

        toDateTv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                new DatePickerDialog(CreditCardStatement.this, toDateListener, toDateCalendar.get(Calendar.YEAR), toDateCalendar.get(Calendar.MONTH), toDateCalendar.get(Calendar.DAY_OF_MONTH)).show();
            }
        });

        Button searchBtn = findViewById(R.id.searchBtn);
        // The checks run in order (account, then from date, then to date), and only the first one
        // that fails writes its message; position 0 is the placeholder.
        searchBtn.setOnClickListener(view -> {
            if (accountNumberSpinner != null && accountNumberSpinner.getSelectedItemPosition()  != 0) {
                errorMessagesTxt.setText(null);
                if (fromDateStr != null && fromDateStr.length() > 0) {
                    errorMessagesTxt.setText(null);
                    if (toDateStr != null && fromDateStr.length() > 0) {
                        errorMessagesTxt.setText(null);
                        getTransactions();
                    } else {
                        errorMessagesTxt.setText(R.string.toDateMandatory);
                    }
                } else {
                    errorMessagesTxt.setText(R.string.fromDateMandatory);
                }
            } else {
                errorMessagesTxt.setText(R.string.accountNumberMandatory);
            }
        });
    }

    /**
     * Dialog fragment with a dark Holo date picker that starts on today's date; the picked date is
     * written into the view with ID fromDateTV. getActivity must still be attached when the date
     * is set.
     */
    public static class DatePickerDialogTheme3 extends DialogFragment implements DatePickerDialog.OnDateSetListener {
        @Override
        public Dialog onCreateDialog(Bundle savedInstanceState) {
            Calendar c = Calendar.getInstance();
            int year = c.get(Calendar.YEAR);
            int month = c.get(Calendar.MONTH);
            int day = c.get(Calendar.DAY_OF_MONTH);
            DatePickerDialog dialog = new DatePickerDialog(getActivity(), AlertDialog.THEME_HOLO_DARK, this, year, month, day);
            return dialog;
        }

        @Override
        public void onDateSet(DatePicker view, int year, int month, int day) {
            TextView txt = (TextView) getActivity().findViewById(R.id.fromDateTV);
            // Unpadded day:month:year with the month shifted to one-based, so day 5 of month index
            // 2 shows as 5:3: followed by the year.
            txt.setText(day + ":" + (month + 1) + ":" + year);
            SimpleDateFormat dateFormat = new SimpleDateFormat("dd/MM/yyyy", Locale.US);
        }
    }
}

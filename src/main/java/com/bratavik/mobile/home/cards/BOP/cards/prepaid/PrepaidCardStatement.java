/*
 * Lets the user pick one of their prepaid cards and a date range, then requests that card's
 * statement and opens ListOfPrepaidCardStatement with the result. onCreate starts getData, which
 * fetches the card list and fills the spinner with a "select card" placeholder at index 0.
 * Choosing a real card shows its details and stores its number in cardNumber. The two date pickers
 * fill fromDateStr and toDateStr as dd/MM/yyyy. The search button checks these fields in order
 * before calling getTransactions, which reads them as shared state, so both requests depend on the
 * spinner and pickers having been used first.
 */
package com.bratavik.mobile.home.cards.BOP.cards.prepaid;

import android.app.DatePickerDialog;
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

import com.bratavik.mib.R;
import com.bratavik.mobile.common.CustomDialog;
import com.bratavik.mobile.common.MyRetrofit;
import com.bratavik.mobile.common.SessionManager;
import com.bratavik.mobile.common.SoapConnections;
import com.bratavik.mobile.design.TemplateMng;
import com.bratavik.mobile.home.cards.BOP.cards.adapters.PrepaidCardsSpinnerListAdapter;
import com.bratavik.ws.datatransfer.RequestCommonDT;
import com.bratavik.ws.datatransfer.transfers.bop.prepaid.PrepaidCardDT;
import com.bratavik.ws.datatransfer.transfers.bop.prepaid.PrepaidCardStatementDT;
import com.bratavik.ws.datatransfer.transfers.bop.prepaid.PrepaidListsRespDT;
import com.bratavik.ws.datatransfer.transfers.bop.prepaid.PrepaidStatementReqDT;
import com.bratavik.ws.datatransfer.transfers.bop.prepaid.PrepaidStatementRespDT;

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

public class PrepaidCardStatement extends TemplateMng {


    TextView cardNumberTV;
    TextView cardLimitTV;
    TextView dueAmountTV;
    TextView availableAmountTV;
    TextView errorMessagesTxt;
    TextView fromDateTv;
    TextView toDateTv;
    LinearLayout cardDetailsLay;
    /**
     * False until the spinner's first onItemSelected call, which is then skipped; set to true
     * after every call, so only that first call is ignored.
     */
    boolean spinnerFlag = false;
    Spinner cardNumberSpinner;
    /**
     * Backs the from-date picker; toDateCalendar is kept separately so choosing one date never
     * moves the other picker's starting day.
     */
    Calendar calendar;
    Calendar toDateCalendar;


    /**
     * Both stay null until the matching picker is used; they are sent as the statement's start and
     * end dates in dd/MM/yyyy form.
     */
    String fromDateStr;
    String toDateStr;
    /**
     * Set from the selected spinner entry and sent as the card number in getTransactions.
     */
    String cardNumber;
    String shadowCardNo;
    String cardName;


    private static final String TAG = "PpCardTransacHistory";

    /**
     * Server card list with a name-only placeholder inserted at index 0, so each index equals the
     * spinner position that shows it.
     */
    List<PrepaidCardDT> cardList;
    List<PrepaidCardStatementDT> prepaidStatementList;


    /**
     * Hands the layout and page-title resources to TemplateMng.
     */
    public PrepaidCardStatement() {
        super(R.layout.activity_prepaid_card_transaction_history, R.string.Page_title_Prepaid_cardTransHistory);
    }

    /**
     * Builds a common request from the session values, signs it through authMethod for the
     * "bopPrepaid/dataList" operation and sends it asynchronously; the non-cancelable dialog
     * blocks the screen until a callback dismisses it.
     */
    private void getData() {
        final ProgressDialog dialog = new ProgressDialog(this);
        dialog.setCancelable(false);
        dialog.setMessage(getResources().getString(R.string.loading));
        dialog.show();

        final HashMap<String, String> sessionDetails = new SessionManager(this).getSessionDetails();

        RequestCommonDT dt = new RequestCommonDT();
        dt.setLang(sessionDetails.get("language"));
        dt.setClientId(sessionDetails.get("clientID"));
        dt.setCustomerNo(sessionDetails.get("customerNumber"));

        // authMethod returns the request object that is actually sent, so the variable is replaced
        // with it.
        dt = new SoapConnections(this).authMethod(dt, "bopPrepaid/dataList", "");

        Call<PrepaidListsRespDT> call = MyRetrofit.getInstance().create(this).dataList(dt);
        Log.e(TAG, "getData: request" + dt.toString());

        call.enqueue(new Callback<PrepaidListsRespDT>() {

            @Override
            public void onResponse(Call<PrepaidListsRespDT> call, Response<PrepaidListsRespDT> response) {
                try {

                    // Retrofit gives a null body for unsuccessful HTTP responses, so this catches
                    // server-side failures before any field is read.
                    if (response.body() == null) {
                        CustomDialog.showDialogError(
                                PrepaidCardStatement.this, getString(R.string.responseIsNull));
                        dialog.dismiss();
                        return;
                    }

                    // Error code "0" means success; any other code shows the server's own message.
                    // A null error code throws here and lands in the catch below.
                    if (response.body().getErrorCode().equalsIgnoreCase("0")) {
                        Log.e(TAG, "onResponse: response" + response.body().toString());

                        // set the response
                        cardList = response.body().getCardList();

                        // Only the name is set, so position 0 carries no card number; the search
                        // button refuses position 0.
                        PrepaidCardDT prepaidCardDT = new PrepaidCardDT();
                        prepaidCardDT.setCardName(getResources().getString(R.string.BOPselectCard));

                        // This changes the returned list in place. The adapter needs an ArrayList,
                        // and any other list type throws a ClassCastException, which the catch
                        // handles.
                        cardList.add(0, prepaidCardDT);
                        cardNumberSpinner.setAdapter(
                                new PrepaidCardsSpinnerListAdapter(
                                        PrepaidCardStatement.this, (ArrayList<PrepaidCardDT>) cardList));

                        Log.e(TAG, "onResponse: cardList" + response.body().getCardList());

                    } else {
                        dialog.dismiss();
                        CustomDialog.showDialogError(PrepaidCardStatement.this, response.body().getErrorMessage());
                    }
                    // Closes the dialog on the success path; the check avoids a second dismiss
                    // after the error branch.
                    if (dialog.isShowing())
                        dialog.dismiss();

                } catch (Exception e) {
                    if (dialog.isShowing())
                        dialog.dismiss();
                    e.printStackTrace();
                    CustomDialog.showDialogError(
                            PrepaidCardStatement.this, getString(R.string.responseIsNull));
                }
            }

            @Override
            public void onFailure(Call<PrepaidListsRespDT> call, Throwable t) {
                if (dialog.isShowing())
                    dialog.dismiss();
                CustomDialog.showDialogFields(PrepaidCardStatement.this, R.string.connectionError);
                Log.e("onFailure >>>>", "Error RESPONSE:" + t.getMessage());
            }
        });
    }

    /**
     * Same request pattern as getData, but for "bopPrepaid/submitSettlementInfo", adding the card
     * number and the date strings that the spinner and pickers stored. The search button validates
     * these before calling.
     */
    private void getTransactions() {
        final ProgressDialog dialog = new ProgressDialog(this);
        dialog.setCancelable(false);
        dialog.setMessage(getResources().getString(R.string.loading));
        dialog.show();

        final HashMap<String, String> sessionDetails = new SessionManager(this).getSessionDetails();

        PrepaidStatementReqDT dt = new PrepaidStatementReqDT();
        dt.setLang(sessionDetails.get("language"));
        dt.setClientId(sessionDetails.get("clientID"));
        dt.setCustomerNo(sessionDetails.get("customerNumber"));

        dt.setCardNo(this.cardNumber);
        dt.setStartDate(fromDateStr);
        dt.setEndDate(toDateStr);

        // The cast back to PrepaidStatementReqDT holds only if authMethod returns an object of
        // that subtype; otherwise a ClassCastException is thrown before the request is sent.
        dt = (PrepaidStatementReqDT) new SoapConnections(this).authMethod(dt, "bopPrepaid/submitSettlementInfo", "");

        Call<PrepaidStatementRespDT> call = MyRetrofit.getInstance().create(this).submitSettlementInfo(dt);
        Log.e(TAG, "getDebitAmount: request" + dt.toString());

        call.enqueue(new Callback<PrepaidStatementRespDT>() {

            @Override
            public void onResponse(Call<PrepaidStatementRespDT> call, Response<PrepaidStatementRespDT> response) {
                try {

                    if (response.body() == null) {
                        CustomDialog.showDialogError(
                                PrepaidCardStatement.this, getString(R.string.responseIsNull));
                        dialog.dismiss();
                        return;
                    }

                    if (response.body().getErrorCode().equalsIgnoreCase("0")) {
                        Log.e(TAG, "onResponse: getDebitAmount response" + response.body().toString());

                        // set the response
                        prepaidStatementList = response.body().getPrepaidStatmentList();

                        Intent prepaidStatementListIntent = new Intent(PrepaidCardStatement.this, ListOfPrepaidCardStatement.class);
                        Bundle prepaidStatementListBundle = new Bundle();
                        prepaidStatementListBundle.putSerializable("prepaidStatementList", (Serializable) prepaidStatementList);
                        prepaidStatementListIntent.putExtras(prepaidStatementListBundle);
                        startActivity(prepaidStatementListIntent);
                        // Dismissed only after the next screen is started, so the user cannot
                        // touch the form in between.
                        dialog.dismiss();

                    } else {

                        dialog.dismiss();
                        CustomDialog.showDialogError(PrepaidCardStatement.this, response.body().getErrorMessage());
                        // The message also stays under the form until the next search clears it.
                        errorMessagesTxt.setText(response.body().getErrorMessage());
                    }
                    if (dialog.isShowing())
                        dialog.dismiss();

                } catch (Exception e) {
                    if (dialog.isShowing())
                        dialog.dismiss();
                    e.printStackTrace();
                    CustomDialog.showDialogError(
                            PrepaidCardStatement.this, getString(R.string.responseIsNull));
                }
            }

            @Override
            public void onFailure(Call<PrepaidStatementRespDT> call, Throwable t) {
                if (dialog.isShowing())
                    dialog.dismiss();
                CustomDialog.showDialogFields(PrepaidCardStatement.this, R.string.connectionError);
                Log.e("onFailure >>>>", "Error RESPONSE:" + t.getMessage());
            }
        });
    }

    /**
     * Sets both the from and to fields, and their strings, to the single date held in calendar.
     * For example, day 5 of the third month shows as "05/03/" followed by the four-digit year.
     */
    private void updateLabel() {
        String myFormat = "dd/MM/yyyy";
        // Locale.US keeps ASCII digits and fixed separators whatever the device language is, so
        // the server always receives the same format.
        SimpleDateFormat sdf = new SimpleDateFormat(myFormat, Locale.US);

        toDateTv.setText(sdf.format(calendar.getTime()));
        toDateStr = sdf.format(calendar.getTime());
        fromDateTv.setText(sdf.format(calendar.getTime()));
        fromDateStr = sdf.format(calendar.getTime());
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The request runs asynchronously; its success callback fills cardNumberSpinner, which is
        // assigned just below.
        getData();

        cardNumberSpinner = (Spinner) findViewById(R.id.cardNumberSpinner);
        errorMessagesTxt = (TextView) findViewById(R.id.errorMessagesTxt);

        cardDetailsLay = (LinearLayout) findViewById(R.id.cardDetailsLay);
        cardNumberTV = (TextView) findViewById(R.id.cardNumTV);
        cardLimitTV = (TextView) findViewById(R.id.cardLimitTV);
        dueAmountTV = (TextView) findViewById(R.id.dueAmountTV);
        availableAmountTV = (TextView) findViewById(R.id.availableAmountTxt);

        fromDateTv = (TextView) findViewById(R.id.fromDateTView);
        toDateTv = (TextView) findViewById(R.id.toDateTView);


        // Keeps the details panel and the card fields in step with the spinner selection.
        cardNumberSpinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                // The first call comes from the initial layout and is skipped
                if (spinnerFlag) {
                    // The placeholder hides the details panel, but the card fields keep their last
                    // values.
                    if (position == 0) {
                        cardDetailsLay.setVisibility(View.GONE);
                    } else {
                        // Indexing cardList by spinner position works because the adapter was
                        // built from this same list.
                        PrepaidCardDT prepaidCardDT = cardList.get(position);

                        cardDetailsLay.setVisibility(View.VISIBLE);

                        // set variables
                        cardNumber = prepaidCardDT.getCardNo();
                        cardName = prepaidCardDT.getCardName();
                        shadowCardNo = prepaidCardDT.getCardNo();

                        // Missing values from the server are shown as empty text instead of null.
                        cardNumberTV.setText(prepaidCardDT.getCardName() == null ? "" : prepaidCardDT.getCardName());
                        cardLimitTV.setText(prepaidCardDT.getLimitAmount() == null ? "" : prepaidCardDT.getLimitAmount());
                        dueAmountTV.setText(prepaidCardDT.getBalanceDue() == null ? "" : prepaidCardDT.getBalanceDue());
                        availableAmountTV.setText(prepaidCardDT.getAvailableBalance() == null ? "" : prepaidCardDT.getAvailableBalance());
                    }

                }
                spinnerFlag = true;
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {
            }
        });


        // Both calendars start at the current date, so a picker opens on today until a date is
        // chosen.
        calendar = Calendar.getInstance();
        toDateCalendar = Calendar.getInstance();

        DatePickerDialog.OnDateSetListener fromDate = new DatePickerDialog.OnDateSetListener() {
            @Override
            public void onDateSet(DatePicker view, int year, int monthOfYear,
                                  int dayOfMonth) {
                // DatePicker months are zero-based like Calendar.MONTH, so monthOfYear is stored
                // unchanged.
                calendar.set(Calendar.YEAR, year);
                calendar.set(Calendar.MONTH, monthOfYear);
                calendar.set(Calendar.DAY_OF_MONTH, dayOfMonth);

                String format = "dd/MM/yyyy";
                SimpleDateFormat simpleDateFormat = new SimpleDateFormat(format, Locale.US);


                fromDateTv.setText(simpleDateFormat.format(calendar.getTime()));
                fromDateStr = simpleDateFormat.format(calendar.getTime());

            }

        };

        DatePickerDialog.OnDateSetListener toDate = new DatePickerDialog.OnDateSetListener() {
            @Override
            public void onDateSet(DatePicker view, int year, int monthOfYear,
                                  int dayOfMonth) {
                // Only toDateCalendar changes here, leaving the from date and its string as they
                // were.
                toDateCalendar.set(Calendar.YEAR, year);
                toDateCalendar.set(Calendar.MONTH, monthOfYear);
                toDateCalendar.set(Calendar.DAY_OF_MONTH, dayOfMonth);


                String format = "dd/MM/yyyy";
                SimpleDateFormat simpleDateFormat = new SimpleDateFormat(format, Locale.US);


                toDateTv.setText(simpleDateFormat.format(toDateCalendar.getTime()));
                toDateStr = simpleDateFormat.format(toDateCalendar.getTime());

            }
        };
        fromDateTv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The picker opens on the from date chosen last time, or on today at first.
                new DatePickerDialog(PrepaidCardStatement.this, fromDate, calendar
                        .get(Calendar.YEAR), calendar.get(Calendar.MONTH),
                        calendar.get(Calendar.DAY_OF_MONTH)).show();

            }
        });

        toDateTv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The picker opens on the last chosen to date, or on today at first.
                new DatePickerDialog(PrepaidCardStatement.this, toDate, toDateCalendar
                        .get(Calendar.YEAR), toDateCalendar.get(Calendar.MONTH),
                        toDateCalendar.get(Calendar.DAY_OF_MONTH)).show();
            }
        });

        //Search Button
        Button searchBtn = (Button) findViewById(R.id.searchBtn);
        // Checks run in order: card, then from date, then to date. The first check that fails
        // writes its message under the form and stops the search; if all pass, the old message is
        // cleared and the statement is requested.
        searchBtn.setOnClickListener((v) -> {
            // Position 0 is the "select card" placeholder, so a real card must be chosen.
            if (cardNumberSpinner != null && cardNumberSpinner.getSelectedItemPosition() != 0) {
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
                errorMessagesTxt.setText(R.string.cardNoMandatory);
            }
        });

    }
}

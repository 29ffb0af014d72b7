/*
 * Lets a user pick a credit card and one of the last ten months, then requests that month's
 * statement and opens a list screen. onCreate starts the card-list request, builds the month list,
 * and wires up two spinners, a search button and a list click. The spinner listeners store the
 * chosen card number, month and year in fields. The search button checks those fields before
 * getTransactions copies them into its request. Both requests pass through
 * SoapConnections.authMethod and then an enqueued Retrofit call, each behind a non-cancelable
 * progress dialog that its callback dismisses.
 */
package com.bratavik.mobile.home.cards.BOP.cards.CCS;

import android.app.ProgressDialog;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.ListView;
import android.widget.Spinner;
import android.widget.TextView;

import com.bratavik.mib.R;
import com.bratavik.mobile.common.CustomDialog;
import com.bratavik.mobile.common.MyRetrofit;
import com.bratavik.mobile.common.SessionManager;
import com.bratavik.mobile.common.SoapConnections;
import com.bratavik.mobile.design.TemplateMng;
import com.bratavik.mobile.home.cards.BOP.cards.adapters.AccountSpinnerListAdapter;
import com.bratavik.ws.datatransfer.RequestCommonDT;
import com.bratavik.ws.datatransfer.account.AccountDT;
import com.bratavik.ws.datatransfer.transaction.TransactionDT;
import com.bratavik.ws.datatransfer.transfers.bop.prepaid.CreditCardListsRespDT;
import com.bratavik.ws.datatransfer.transfers.bop.prepaid.CreditCardMonthlyStatementRespDT;
import com.bratavik.ws.datatransfer.transfers.bop.prepaid.CreditCardStatementDT;
import com.bratavik.ws.datatransfer.transfers.bop.prepaid.CreditCardStatementReqDT;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.HashMap;
import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class CreditCardMonthlyTransactionHistory extends TemplateMng {


    private static final String TAG = "CreditCard" ;

    public CreditCardMonthlyTransactionHistory() {
        super(R.layout.activity_credit_card_monthly_transaction_history, R.string.Page_title_monthlyCardTransHistory);
    }

    /**
     * Filled by the getAccounts callback with a placeholder at index 0, so spinner positions line
     * up with list indexes. It stays null until that response arrives, which is why the selection
     * listener checks it.
     */
    List<AccountDT> accountList ;
    /**
     * Stays null while the placeholder entry is selected; the search button treats null or empty
     * as no card chosen.
     */
    String accountNumber ;
    /**
     * Holds a two-digit month. It also serves as scratch space while the month list is built, so
     * after onCreate it keeps the last generated month until a spinner selection overwrites it.
     */
    String monthStr;
    /**
     * Set only by the month spinner listener, so the search button's null check on it is what
     * catches no month having been picked.
     */
    String yearStr ;
    Spinner accountNumberSpinner ;
    private TextView errorMessagesTxt;
    List<TransactionDT > monthlyTransactionDTList ;
    List<CreditCardStatementDT> monthlyCreditCardStatementList;

    @Override
    protected void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);

        // The request is only enqueued here. Its callback runs later on the main thread, after
        // accountNumberSpinner below has been assigned.
        getAccounts();

        accountNumberSpinner =  findViewById(R.id.accountNumberSpinner);
        Spinner yearMonthSpinner =  findViewById(R.id.yearMonthSpinner);
        errorMessagesTxt =  findViewById(R.id.errorMessagesTxt);

        ListView transactionList = findViewById(R.id.transactionList);


        List<String> yearMonthList = new ArrayList<>();

        int year;
        Calendar currentDate = Calendar.getInstance();
        year = currentDate.get(Calendar.YEAR);
        // Calendar.MONTH is zero-based, so the list starts with the previous month
        int currentMonth = currentDate.get(Calendar.MONTH);
        // z is the offset back from currentMonth within the current year. It restarts at 0 when
        // the list wraps into the previous year, because currentMonth is then reset to 12.
        int z = -1;
        // Builds ten MM/yyyy entries, newest first. If Calendar.MONTH gives 4, the entries are 04,
        // 03, 02 and 01 of this year, then 12 down to 07 of the previous year.
        for (int i = 0; i < 10; i++) {
            z++;
            // Compares against i, not z, so the wrap happens once i reaches the zero-based month.
            // With only ten entries, a second wrap at 12 - i is never reached.
            if ((currentMonth - i) == 0) {
                year = year - 1;
                currentMonth = 12;
                z = 0;
            }
            monthStr = "";
            // Pads single-digit months with a leading zero, so 7 becomes "07".
            if ((currentMonth - z) < 10) {
                monthStr = "0" + (currentMonth - z) ;
            }else {
                monthStr = (currentMonth - z) +"";
            }
            Log.e(TAG, "onCreate: "+monthStr+"/"+year);
            yearMonthList.add(monthStr+"/"+year);
        }


        accountNumberSpinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {

            @Override
            public void onItemSelected(AdapterView<?> parent, View view,
                                       int position, long id) {
                // Guards against a selection event arriving before the account list has loaded.
                if (accountList != null && accountList.size() > 0) {
                    AccountDT selecteditem = accountList.get(position);
                    // Position 0 is the placeholder added in getAccounts, so choosing it clears
                    // the card number instead of sending the placeholder text.
                    accountNumber = position > 0 ? selecteditem.getAccountNumber() : null;

                }
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {

            }

        });

        ArrayAdapter<String> adapter = new ArrayAdapter<>(getApplicationContext(), android.R.layout.simple_spinner_dropdown_item
                , yearMonthList);

        adapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        yearMonthSpinner.setAdapter(adapter);

        yearMonthSpinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {

            public void onItemSelected(AdapterView<?> adapterView, View view, int position, long id) {

                if (yearMonthList.size() > 0) {
                    // A limit of 2 splits "04/2024"-style entries into exactly month and year.
                    String items[] = yearMonthList.get(position).split("/", 2);
                    monthStr = items[0];
                    yearStr = items[1];
                }
                Log.e(TAG, "onItemSelected: yearStr" + yearStr);
                Log.e(TAG, "onItemSelected: monthStr" + monthStr);
            }

            public void onNothingSelected(AdapterView<?> adapterView) {
            }

        });

        Button searchBtn = findViewById(R.id.searchBtn);

        // The card is checked first, then the month. Only when both pass is the error text cleared
        // and the request started.
        searchBtn.setOnClickListener(v -> {

            // validate input

            if ( accountNumber == null
                    || accountNumber.length() <= 0 ) {

                errorMessagesTxt.setText(R.string.accountNumberMandatory);

            }else if (yearStr == null || monthStr.length() <= 0) {

                errorMessagesTxt.setText(null);
                errorMessagesTxt.setText(R.string.toDateMandatory);

            } else {

                errorMessagesTxt.setText(null);
                // getTransactions reads accountNumber, monthStr and yearStr directly from the
                // fields set by the spinners.
                getTransactions();
            }
        });




        // Opens the detail screen for the tapped row, using the row position as an index into
        // monthlyCreditCardStatementList.
        transactionList.setOnItemClickListener((parent, view, position, id) -> {

            // The tapped position is used as an index into the list, so this assumes the rows and
            // the list are in the same order.
            if (monthlyCreditCardStatementList.size() > 0) {

                CreditCardStatementDT selecteditem = monthlyCreditCardStatementList.get(position);


                Intent intent = new Intent(CreditCardMonthlyTransactionHistory.this, CreditTransactionHistoryDetails.class);
                intent.putExtra("BillingAmount", selecteditem.getBillingAmount());
                intent.putExtra("TransactionDate", selecteditem.getTransactionDate());
                intent.putExtra("TransactionWording", selecteditem.getTransactionWording());
                intent.putExtra("TransactionWording", selecteditem.getTransactionWording());
                startActivity(intent);

                // finish removes this screen from the back stack, so leaving the detail screen
                // does not return here.
                finish();

            }
        });

    }




    /**
     * Loads the customer's credit cards and fills the card spinner. The request carries language,
     * client id and customer number from the session, and authMethod adds authentication for the
     * accountList path before it is sent.
     */
    private void getAccounts() {
        final ProgressDialog dialog = new ProgressDialog(this);
        dialog.setCancelable(false);
        dialog.setMessage(getResources().getString(R.string.loading));
        dialog.show();

        SessionManager sessionManager = new SessionManager(this);
        HashMap<String, String> user = sessionManager.getSessionDetails();
        RequestCommonDT requestCommonDT = new RequestCommonDT();

        requestCommonDT.setLang(user.get("language"));
        requestCommonDT.setClientId(user.get("clientID"));
        requestCommonDT.setCustomerNo(user.get("customerNumber"));

        SoapConnections soapConnections = new SoapConnections(this);
        // The request returned by authMethod replaces the one built above, and that returned
        // object is what gets sent.
        requestCommonDT = soapConnections.authMethod(
                requestCommonDT, "bopCreditCards/accountList", "");

        Call<CreditCardListsRespDT> call = MyRetrofit.getInstance().create(
                this).creditCardAccountList(requestCommonDT);

        Log.e(TAG, "getAccounts: request" + requestCommonDT.toString());
        call.enqueue(new Callback<CreditCardListsRespDT>() {
            @Override
            public void onResponse(Call<CreditCardListsRespDT> call, Response<CreditCardListsRespDT> response) {
                try {
                    if (response.body() != null) {
                        // "0" marks success, and any other code shows the server's message. A null
                        // error code throws here, and the catch dismisses the dialog and shows an error.
                        if (response.body().getErrorCode().equalsIgnoreCase("0")) {
                            Log.e(TAG, "onResponse: response" + response.body().toString() );
                            accountList = response.body().getAccountList();
                            // The placeholder is added as the first spinner entry so no real card
                            // is shown as chosen by default. This needs getAccountList to return a
                            // mutable ArrayList. Otherwise the add or the cast below throws, and
                            // the catch dismisses the dialog and shows an error.
                            AccountDT accountDT = new AccountDT();
                            accountList.add(0, accountDT);
                            accountDT.setAccountNumber(getResources().getString(R.string.selectCardNumber));

                            AccountSpinnerListAdapter accountSpinnerListAdapter = new AccountSpinnerListAdapter(CreditCardMonthlyTransactionHistory.this,
                                    (ArrayList<AccountDT>) accountList);

                            accountNumberSpinner.setAdapter(accountSpinnerListAdapter);

                            Log.e(TAG, "onResponse:accountList "+accountList );

                        } else {
                            // The dialog is dismissed before the error dialog is shown. On the
                            // success path it is left showing until the isShowing check below.
                            dialog.dismiss();
                            CustomDialog.showDialogError(CreditCardMonthlyTransactionHistory.this, response.body().getErrorMessage());
                        }
                    } else {
                        CustomDialog.showDialogError(CreditCardMonthlyTransactionHistory.this,
                                getString(R.string.responseIsNull));
                        dialog.dismiss();
                    }
                    // The success branch never dismisses the dialog itself, so this check is where
                    // it closes once the spinner is filled.
                    if (dialog.isShowing()) {
                        dialog.dismiss();
                    }
                } catch (Exception e) {
                    if (dialog.isShowing()) {
                        dialog.dismiss();
                    }
                    CustomDialog.showDialogError(CreditCardMonthlyTransactionHistory.this,
                            getString(R.string.responseIsNull));
                    e.printStackTrace();
                }
            }

            @Override
            public void onFailure(Call<CreditCardListsRespDT> call, Throwable t) {
                if (dialog.isShowing())
                    dialog.dismiss();
                CustomDialog.showDialogFields(CreditCardMonthlyTransactionHistory.this,
                        R.string.connectionError);

                Log.e("onFailure >>>>", "Error RESPONSE:" + t.getMessage());
            }
        });
    }

    /**
     * Sends the selected card, month and year as a statement request. On a "0" error code it opens
     * ListOfCreditCardTransactionHistory; otherwise it shows the server's message.
     */
    private void getTransactions() {

        final ProgressDialog dialog = new ProgressDialog(this);
        dialog.setCancelable(false);
        dialog.setMessage(getResources().getString(R.string.loading));
        dialog.show();

        // get User from current session
        SessionManager sessionManager = new SessionManager(this);
        HashMap<String, String> user = sessionManager
                .getSessionDetails();

        CreditCardStatementReqDT requestCommonDT = new CreditCardStatementReqDT();
        requestCommonDT.setLang(user.get("language"));
        requestCommonDT.setClientId(user.get("clientID"));
        requestCommonDT.setCustomerNo(user.get("customerNumber"));
        requestCommonDT.setAccountNo(accountNumber);
        // The month goes into the start-date field and the year into the end-date field. For
        // "04/2024", StartDate is "04" and EndDate is "2024".
        requestCommonDT.setStartDate(monthStr);
        requestCommonDT.setEndDate(yearStr);


        SoapConnections soapConnections = new SoapConnections(this);
        // The cast assumes authMethod returns an object of the request's own type. If it does not,
        // a ClassCastException is thrown here, before any dialog callback can dismiss the progress
        // dialog.
        requestCommonDT = (CreditCardStatementReqDT) soapConnections.authMethod(requestCommonDT
                , "bopCreditCards/getStatementList", "");

        retrofit2.Call<CreditCardMonthlyStatementRespDT> responseCall =
                MyRetrofit.getInstance().create(this).getCreditCardStatementInfo(requestCommonDT);

        Log.e(TAG, "getDebitAmount: request" + requestCommonDT.toString());

        responseCall.enqueue(new Callback<CreditCardMonthlyStatementRespDT>() {

            @Override
            public void onResponse(Call<CreditCardMonthlyStatementRespDT> call, Response<CreditCardMonthlyStatementRespDT> response) {

                try {
                    if (response.body() != null) {

                        // A null error code throws inside the try, and the catch below dismisses
                        // the dialog.
                        if (response.body().getErrorCode().equalsIgnoreCase("0")) {


                            Log.e(TAG, "onResponse: getDebitAmount response" + response.body().toString());

                            Intent intentHome = new Intent(CreditCardMonthlyTransactionHistory.this,
                                    ListOfCreditCardTransactionHistory.class);
                            Bundle b = new Bundle();
                            // The two list fields are passed as Serializable extras under the keys
                            // the list screen reads. The cast requires each of them to be null or
                            // a serializable list.
                            b.putSerializable("monthlyCreditStatementList",
                                    (Serializable) monthlyCreditCardStatementList);
                            b.putSerializable("monthlyTransactionDTList", (Serializable)
                                    monthlyTransactionDTList);
                            intentHome.putExtras(b);

                            startActivity(intentHome);

                            dialog.dismiss();

                        } else {
                            dialog.dismiss();
                            CustomDialog.showDialogError(CreditCardMonthlyTransactionHistory.this, response.body().getErrorMessage());
                        }
                    } else {
                        CustomDialog.showDialogError(CreditCardMonthlyTransactionHistory.this,
                                getString(R.string.responseIsNull));
                        dialog.dismiss();
                    }
                    // Dismisses the dialog on any branch that has not already dismissed it.
                    if (dialog.isShowing()) {
                        dialog.dismiss();
                    }
                } catch (Exception e) {
                    if (dialog.isShowing()) {
                        dialog.dismiss();
                    }
                    e.printStackTrace();
                }
            }

            @Override
            public void onFailure(Call<CreditCardMonthlyStatementRespDT> call, Throwable t) {
                // Closes the progress dialog and shows a connection error instead of any statement
                // data.
                if (dialog.isShowing())
                    dialog.dismiss();
                CustomDialog.showDialogFields(CreditCardMonthlyTransactionHistory.this,
                        R.string.connectionError);

                Log.e("onFailure >>>>", "Error RESPONSE:" + t.getMessage());

            }
        });
    }

}

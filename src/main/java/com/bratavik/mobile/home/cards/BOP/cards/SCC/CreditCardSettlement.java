/*
 * Runs the credit card settlement entry screen: on creation it loads the customer's funding
 * accounts and credit cards asynchronously, lets the user pick a card from a spinner and an
 * account from a separate picker screen, then takes an amount. Selections land in shared string
 * fields, which getDebitAmount later reads to build its request. The next button calls
 * getDebitAmount only after the card, account and amount checks pass. A successful reply opens the
 * confirmation screen carrying those fields plus the computed debit amount and currency
 * descriptions.
 */
package com.bratavik.mobile.home.cards.BOP.cards.SCC;

import android.app.ProgressDialog;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.Spinner;
import android.widget.TextView;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.bratavik.mib.R;
import com.bratavik.mobile.common.CustomDialog;
import com.bratavik.mobile.common.MyRetrofit;
import com.bratavik.mobile.common.SessionManager;
import com.bratavik.mobile.common.SoapConnections;
import com.bratavik.mobile.design.TemplateMng;
import com.bratavik.mobile.home.account.AccountsList;
import com.bratavik.mobile.home.cards.BOP.cards.adapters.CreditCardsSpinnerListAdapter;
import com.bratavik.ws.datatransfer.RequestCommonDT;
import com.bratavik.ws.datatransfer.account.AccountDT;
import com.bratavik.ws.datatransfer.account.AccountPickerDT;
import com.bratavik.ws.datatransfer.transfers.bop.prepaid.CreditCardDT;
import com.bratavik.ws.datatransfer.transfers.bop.prepaid.CreditCardListsRespDT;
import com.bratavik.ws.datatransfer.transfers.bop.prepaid.PrepaidReqDT;
import com.bratavik.ws.datatransfer.transfers.bop.prepaid.PrepaidRespDT;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class CreditCardSettlement extends TemplateMng {

    Spinner cardNumberSpinner;
    private TextInputEditText amountTxt;
    private TextView accountNumberTView, errorMessagesTxt;
    private TextInputLayout amountIl;
    /**
     * Selection state shared between the listeners and getDebitAmount; each value stays null until
     * its picker, spinner or text field sets it, and debitAmount and the two currency descriptions
     * are filled only from the debit amount reply.
     */
    String debitAmount, accountNumber, accountName, cardNumber, cardName, amount, debitAmntCurDescr, creditAmntCurDescr, shadowCardNo;
    /**
     * Filled by getData with the server's cards plus a placeholder at index 0, so spinner
     * positions index this list directly.
     */
    List<CreditCardDT> cardList;
    /**
     * Accounts from the same reply, handed to the account picker; still null if the picker is
     * opened before getData succeeds.
     */
    List<AccountDT> accountList;
    private static final String TAG = "CardSettlement I01SCC10";
    /**
     * Starts false so the first onItemSelected callback is skipped; after that callback the flag
     * stays true and every later selection is handled.
     */
    boolean spinnerFlag = false;

    LinearLayout cardDetailsLay;
    TextView cardNumberTV, cardLimitTV, dueAmountTV, availableAmountTV;

    public CreditCardSettlement() {
        super(R.layout.activity_card_settlement_i01_scc10, R.string.Page_title_credit_card_settlements);
    }

    /**
     * Builds a common request from the session's language, client id and customer number, passes
     * it through SoapConnections.authMethod for the accountListCC service, and enqueues it. The
     * non-cancelable dialog stays up until one of the callbacks dismisses it.
     */
    private void getData() {
        final ProgressDialog progressDialog = new ProgressDialog(CreditCardSettlement.this);
        progressDialog.setCancelable(false);
        progressDialog.setMessage(getResources().getString(R.string.loading));
        progressDialog.show();

        SessionManager sessionManager = new SessionManager(CreditCardSettlement.this);
        HashMap<String, String> hashLoginResponse = sessionManager.getSessionDetails();
        RequestCommonDT request = new RequestCommonDT();
        request.setLang(hashLoginResponse.get("language"));
        request.setClientId(hashLoginResponse.get("clientID"));
        request.setCustomerNo(hashLoginResponse.get("customerNumber"));
        SoapConnections soapConnections = new SoapConnections(CreditCardSettlement.this);
        RequestCommonDT requestCommonDT = soapConnections.authMethod(request, "bopCreditCards/accountListCC", "");
        Call<CreditCardListsRespDT> call = MyRetrofit.getInstance().create(CreditCardSettlement.this).accountListCC(requestCommonDT);

        Log.e(TAG, "getData: request" + requestCommonDT.toString());

        call.enqueue(new Callback<CreditCardListsRespDT>() {
            @Override
            public void onResponse(Call<CreditCardListsRespDT> call, Response<CreditCardListsRespDT> response) {

                try {

                    // Retrofit yields a null body for unsuccessful HTTP replies, which shows the
                    // generic null-response error.
                    if (response.body() == null) {
                        CustomDialog.showDialogError(CreditCardSettlement.this, getString(R.string.responseIsNull));
                    } else {
                        // Error code "0" is the success case; any other code shows the server's
                        // own error message.
                        if (response.body().getErrorCode().equalsIgnoreCase("0")) {
                            Log.e(TAG, "onResponse: response" + response.body().toString());

                            accountList = response.body().getAccountList();

                            Log.e(TAG, "onResponse: accountList" + accountList.toString());

                            cardList = response.body().getCreditCardList();
                            // Prepends an entry carrying only the prompt text, so position 0 is
                            // never a real card; the spinner listener and the next button both
                            // treat position 0 as no choice.
                            CreditCardDT dt = new CreditCardDT();
                            dt.setCardName(getResources().getString(R.string.BOPselectCardAccount));
                            cardList.add(0, dt);

                            cardNumberSpinner.setAdapter(new CreditCardsSpinnerListAdapter(CreditCardSettlement.this, (ArrayList) cardList));
                            Log.e(TAG, "onResponse: cardList" + response.body().getCreditCardList());

                        } else {
                            progressDialog.dismiss();
                            CustomDialog.showDialogError(CreditCardSettlement.this, response.body().getErrorMessage());
                        }
                    }
                    // The error branch has already dismissed the dialog, so the isShowing check
                    // keeps this final dismiss from running twice; the null-body and success paths
                    // rely on it.
                    if (progressDialog.isShowing())
                        progressDialog.dismiss();

                } catch (Exception e) {
                    // An exception while reading the body, such as a null error code or a null
                    // list, closes the dialog and shows an error message.
                    if (progressDialog.isShowing())
                        progressDialog.dismiss();
                    e.printStackTrace();
                    CustomDialog.showDialogError(CreditCardSettlement.this, getString(R.string.responseIsNull));
                }
            }

            @Override
            public void onFailure(Call<CreditCardListsRespDT> call, Throwable t) {
                // Network or conversion failures close the dialog and show a connection error; the
                // card spinner then keeps no adapter and stays empty.
                if (progressDialog.isShowing())
                    progressDialog.dismiss();
                CustomDialog.showDialogFields(CreditCardSettlement.this, R.string.connectionError);
                Log.e("onFailure >>>>", "Error RESPONSE:" + t.getMessage());
            }
        });

    }

    /**
     * Sends the chosen account, card, amount and shadow card number, together with the branch code
     * and the function name M19SCC10, to calculateDebitAmnt. It reads the fields as they stand at
     * the moment of the call, so amount must be set first; the next button sets it just before
     * calling.
     */
    private void getDebitAmount() {
        final ProgressDialog progressDialog = new ProgressDialog(CreditCardSettlement.this);
        progressDialog.setCancelable(false);
        progressDialog.setMessage(getResources().getString(R.string.loading));
        progressDialog.show();

        SessionManager sessionManager = new SessionManager(CreditCardSettlement.this);
        HashMap<String, String> hashLoginResponse = sessionManager.getSessionDetails();
        PrepaidReqDT request = new PrepaidReqDT();
        request.setBranchCode(hashLoginResponse.get("branchCode"));
        request.setAccountNo(accountNumber);
        request.setCardName(cardName);
        request.setCardNo(cardNumber);
        request.setAmount(amount);
        request.setSdAccNo(shadowCardNo);
        request.setFunctionName("M19SCC10");

        SoapConnections soapConnections = new SoapConnections(CreditCardSettlement.this);
        // The cast holds only if authMethod returns the PrepaidReqDT it was given; the function
        // name passed here matches the one set on the request.
        PrepaidReqDT requestCommonDT = (PrepaidReqDT) soapConnections.authMethod(request, "bopPrepaid/calculateDebitAmnt", "M19SCC10");
        Call<PrepaidRespDT> call = MyRetrofit.getInstance().create(CreditCardSettlement.this).debitAmount(requestCommonDT);

        Log.e(TAG, "getDebitAmount: request" + requestCommonDT.toString());

        call.enqueue(new Callback<PrepaidRespDT>() {
            @Override
            public void onResponse(Call<PrepaidRespDT> call, Response<PrepaidRespDT> response) {

                try {

                    if (response.body() == null) {
                        CustomDialog.showDialogError(CreditCardSettlement.this, getString(R.string.responseIsNull));
                    } else {
                        if (response.body().getErrorCode().equalsIgnoreCase("0")) {
                            Log.e(TAG, "onResponse: getDebitAmount response" + response.body().toString());

                            // The debit amount and both currency descriptions come from the
                            // server, while creditAmount in the intent below is the text the user
                            // typed.
                            debitAmount = response.body().getDebitAmnt();
                            debitAmntCurDescr = response.body().getDebitAmntCurDescr();
                            creditAmntCurDescr = response.body().getCreditAmntCurDescr();

                            // Opens the confirmation screen with each value as its own extra and
                            // the whole reply under the key PrepaidRespDT. This screen is not
                            // finished, so pressing back returns here.
                            Intent intent = new Intent(CreditCardSettlement.this, CreditCardSettlementConf.class);
                            intent.putExtra("accountNumber", accountNumber);
                            intent.putExtra("accountName", accountName);
                            intent.putExtra("cardNumber", cardNumber);
                            intent.putExtra("cardName", cardName);
                            intent.putExtra("creditAmount", amount);
                            intent.putExtra("debitAmount", debitAmount);
                            intent.putExtra("shadowAccountNumber", shadowCardNo);
                            intent.putExtra("debitAmntCurDescr", debitAmntCurDescr);
                            intent.putExtra("creditAmntCurDescr", creditAmntCurDescr);
                            Bundle bundle = new Bundle();
                            bundle.putSerializable("PrepaidRespDT", response.body());
                            intent.putExtras(bundle);
                            startActivity(intent);
                        } else {
                            progressDialog.dismiss();
                            CustomDialog.showDialogError(CreditCardSettlement.this, response.body().getErrorMessage());
                        }
                    }

                    if (progressDialog.isShowing())
                        progressDialog.dismiss();

                } catch (Exception e) {
                    // In this handler an exception only closes the dialog and prints the stack
                    // trace; no message is shown to the user.
                    if (progressDialog.isShowing())
                        progressDialog.dismiss();
                    e.printStackTrace();
                }

            }

            @Override
            public void onFailure(Call<PrepaidRespDT> call, Throwable t) {
                if (progressDialog.isShowing())
                    progressDialog.dismiss();
                CustomDialog.showDialogFields(CreditCardSettlement.this, R.string.connectionError);
                Log.e("onFailure >>>>", "Error RESPONSE:" + t.getMessage());
            }
        });

    }

    /**
     * Only an OK result for request 100 is handled. The picked AccountPickerDT fills accountNumber
     * and accountName, and the view shows the number followed by a space and the English
     * description, e.g. 123 and Savings display as "123 Savings".
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        if (resultCode == RESULT_OK) {
            if (requestCode == 100) { // account number result
                // Without a DT extra the previous selection and its text stay as they were.
                if (data.getSerializableExtra("DT") != null) {
                    AccountPickerDT accountPickerDT = (AccountPickerDT) data.getSerializableExtra("DT");
                    accountNumberTView.setText(accountPickerDT.getAccountNumber());
                    accountNumber = accountPickerDT.getAccountNumber();
                    accountName = accountPickerDT.getDesEng();
                    accountNumberTView.append(" " + accountPickerDT.getDesEng());
                }
            }
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // getData only enqueues the call, so its callback runs on the main thread after onCreate
        // has assigned cardNumberSpinner below.
        getData();

        accountNumberTView = findViewById(R.id.accountNumberSpinner);
        cardNumberSpinner = findViewById(R.id.cardNumberSpinner);
        errorMessagesTxt = findViewById(R.id.errorMessagesTxt);
        amountIl = findViewById(R.id.amountIl);
        amountTxt = findViewById(R.id.amountTxt);
        cardDetailsLay = findViewById(R.id.cardDetailsLay);
        cardNumberTV = findViewById(R.id.cardNumTV);
        cardLimitTV = findViewById(R.id.cardLimitTV);
        dueAmountTV = findViewById(R.id.dueAmountTV);
        availableAmountTV = findViewById(R.id.availableAmountTxt);

        // Opens AccountsList with the loaded accounts under request code 100, which
        // onActivityResult matches.
        accountNumberTView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(CreditCardSettlement.this, AccountsList.class);
                intent.putExtra("CalledFrom", "CreditCardSettlement");
                intent.putExtra("creditCardsAccount", (Serializable) accountList);
                intent.putExtra("isCurrentBalance", true);
                startActivityForResult(intent, 100);
            }
        });

        // card number spinner
        cardNumberSpinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                if (spinnerFlag) {
                    // Picking the placeholder hides the card details; the previously chosen card
                    // fields are kept, but the next button rejects position 0 anyway.
                    if (position == 0) {
                        cardDetailsLay.setVisibility(View.GONE);
                    } else {
                        CreditCardDT dt = cardList.get(position);
                        cardDetailsLay.setVisibility(View.VISIBLE);
                        cardNumber = dt.getCardNo();
                        cardName = dt.getCardName();
                        // The shadow card number is taken from the card number too, so the
                        // request's SdAccNo equals its CardNo.
                        shadowCardNo = dt.getCardNo();
                        // Null values on the card show as empty text.
                        cardNumberTV.setText(dt.getCardName() == null ? "" : dt.getCardName());
                        cardLimitTV.setText(dt.getLimitAmount() == null ? "" : dt.getLimitAmount());
                        dueAmountTV.setText(dt.getBalanceDue() == null ? "" : dt.getBalanceDue());
                        availableAmountTV.setText(dt.getAvailableBalance() == null ? "" : dt.getAvailableBalance());
                    }
                }
                spinnerFlag = true;
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {
            }
        });

        Button nextBtn = findViewById(R.id.nextBtn);

        // Checks run in the order card, account, amount and stop at the first failure. The first
        // two checks write to errorMessagesTxt, while the amount error goes on its input layout.
        // The account check tests the text that onActivityResult fills in.
        nextBtn.setOnClickListener(v -> {
            if (cardNumberSpinner == null || cardNumberSpinner.getSelectedItemPosition() == 0) {
                errorMessagesTxt.setText(R.string.BOPcardAccountMandatory);
            } else {
                errorMessagesTxt.setText(null);
                if (accountNumberTView.getText().length() <= 0) {
                    errorMessagesTxt.setText(R.string.accountNumberMandatory);
                } else {
                    errorMessagesTxt.setText(null);
                    if (amountTxt.getText().length() <= 0) {
                        amountIl.setError(getResources().getString(R.string.transferAmountMandatory));
                        amountTxt.setFocusable(true);
                        amountTxt.requestFocus();
                    } else {
                        amountIl.setError(null);
                        // The amount is sent as the raw typed text; no number format check is done
                        // here.
                        amount = amountTxt.getText().toString();

                        getDebitAmount();
                    }
                }
            }
        });
    }
}

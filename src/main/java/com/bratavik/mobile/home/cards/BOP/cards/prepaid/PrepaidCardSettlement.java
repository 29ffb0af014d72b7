/*
 * Lets the user settle a prepaid card from a chosen account. onCreate starts getData, which loads
 * accounts and cards from "bopPrepaid/dataList" and fills the card spinner behind a "select card"
 * entry at index 0. Tapping the account field opens AccountsList for result code 100, and
 * onActivityResult stores the chosen account. Picking a card stores its number and name and shows
 * its limit and balances. The Next button checks card, account and amount, then getDebitAmount
 * sends them to "bopPrepaid/calculateDebitAmnt" and on success opens PrepaidCardSettlementConf
 * with everything gathered. The string fields carry state between these callbacks.
 */
package com.bratavik.mobile.home.cards.BOP.cards.prepaid;

import android.app.Activity;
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
import com.bratavik.mobile.home.cards.BOP.cards.adapters.PrepaidCardsSpinnerListAdapter;
import com.bratavik.ws.datatransfer.RequestCommonDT;
import com.bratavik.ws.datatransfer.account.AccountDT;
import com.bratavik.ws.datatransfer.account.AccountPickerDT;
import com.bratavik.ws.datatransfer.transfers.bop.prepaid.PrepaidCardDT;
import com.bratavik.ws.datatransfer.transfers.bop.prepaid.PrepaidListsRespDT;
import com.bratavik.ws.datatransfer.transfers.bop.prepaid.PrepaidReqDT;
import com.bratavik.ws.datatransfer.transfers.bop.prepaid.PrepaidRespDT;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class PrepaidCardSettlement extends TemplateMng {

    private static final String TAG = "Recharge Card";
    /**
     * Holds the server's cards plus the placeholder at index 0, so spinner positions equal list
     * indices.
     */
    List<PrepaidCardDT> cardList;
    /**
     * Stays null until getData succeeds; the account picker will not open before then.
     */
    List<AccountDT> accountList;
    LinearLayout cardDetailsLay;
    private TextView accountNumberTView;
    TextView cardNumberTV, cardLimitTV, dueAmountTV, availableAmountTV;
    Spinner cardNumberSpinner;
    private TextView errorMessagesTxt;
    private TextInputLayout amountIl;
    private TextInputEditText amountTxt;
    /**
     * Filled piece by piece by the spinner listener, onActivityResult, the Next button and the
     * debit reply, then read by getDebitAmount to build its request and the confirmation extras.
     */
    String debitAmount, debitAmntCurDescr, creditAmntCurDescr, accountNumber, cardName, cardNumber, accountName, amount, shadowCardNo;

    /**
     * False until the first onItemSelected callback, which is skipped; only later selections
     * update the card details.
     */
    boolean spinnerFlag = false;

    public PrepaidCardSettlement() {
        super(R.layout.activity_recharge_card, R.string.Page_title_prepaid_cards_settlement);
    }

    private void getData() {

        // The non-cancelable dialog blocks input until a callback dismisses it.
        final ProgressDialog dialog = new ProgressDialog(this);
        dialog.setCancelable(false);
        dialog.setMessage(getResources().getString(R.string.loading));
        dialog.show();

        SessionManager sessionManager = new SessionManager(this);
        HashMap<String, String> user = sessionManager.getSessionDetails();

        // Language, client id and customer number come from the stored session.
        RequestCommonDT commonDT = new RequestCommonDT();
        commonDT.setLang(user.get("language"));
        commonDT.setClientId(user.get("clientID"));
        commonDT.setCustomerNo(user.get("customerNumber"));

        SoapConnections connection = new SoapConnections(this);
        // The request goes to authMethod together with the service path, and the object it returns
        // is what Retrofit posts.
        RequestCommonDT postList = connection.authMethod(commonDT, "bopPrepaid/dataList", "");
        Call<PrepaidListsRespDT> postRequest = MyRetrofit.getInstance().create(this).dataList(postList);

        Log.e(TAG, "getData: request" + postList.toString());

        // enqueue runs asynchronously; onCreate has already found the spinner by the time a
        // callback on the main thread reaches it.
        postRequest.enqueue(new Callback<PrepaidListsRespDT>() {

            @Override
            public void onFailure(Call<PrepaidListsRespDT> call, Throwable t) {
                // On a network failure, closes the dialog and shows a connection error; no lists
                // are loaded, so the account picker stays closed.
                if (dialog.isShowing())
                    dialog.dismiss();
                CustomDialog.showDialogFields(PrepaidCardSettlement.this, R.string.connectionError);
                Log.e("onFailure >>>>", "Error RESPONSE:" + t.getMessage());
            }

            @Override
            public void onResponse(Call<PrepaidListsRespDT> call, Response<PrepaidListsRespDT> prepaidListsResponse) {
                try {
                    if (prepaidListsResponse.body() == null) {
                        CustomDialog.showDialogError(PrepaidCardSettlement.this, getString(R.string.responseIsNull));
                    } else {
                        // Error code "0" is the success case; any other code shows the server's
                        // own error message.
                        if (prepaidListsResponse.body().getErrorCode().equalsIgnoreCase("0")) {
                            Log.e(TAG, "onResponse: response" + prepaidListsResponse.body().toString());
                            accountList = prepaidListsResponse.body().getAccountList();
                            Log.e(TAG, "onResponse: accountList" + accountList.toString());
                            cardList = prepaidListsResponse.body().getCardList();

                            // to add the please select item
                            PrepaidCardDT pleaseSelectRequests = new PrepaidCardDT();
                            pleaseSelectRequests.setCardName(getResources().getString(R.string.BOPselectCard));
                            // Inserting at 0 shifts every server card by one; e.g. two cards
                            // become spinner rows 1 and 2, matching the position checks in
                            // onItemSelected and the Next button.
                            cardList.add(0, pleaseSelectRequests);

                            cardNumberSpinner.setAdapter(new PrepaidCardsSpinnerListAdapter(PrepaidCardSettlement.this, (ArrayList) cardList));
                            Log.e(TAG, "onResponse: cardList" + prepaidListsResponse.body().getCardList());

                        } else {
                            dialog.dismiss();
                            CustomDialog.showDialogError(PrepaidCardSettlement.this, prepaidListsResponse.body().getErrorMessage());
                        }
                    }
                } catch (Exception e) {
                    if (dialog.isShowing())
                        dialog.dismiss();
                    e.printStackTrace();
                    CustomDialog.showDialogError(
                            PrepaidCardSettlement.this, getString(R.string.responseIsNull));
                }
                // Closes the dialog on the success path too; isShowing keeps it from being
                // dismissed twice.
                if (dialog.isShowing())
                    dialog.dismiss();
            }
        });
    }


    /**
     * Runs only from the Next button after validation, and reads the account, card, amount and
     * shadow-card fields set earlier.
     */
    private void getDebitAmount() {
        final ProgressDialog dialog = new ProgressDialog(this);
        dialog.setCancelable(false);
        dialog.setMessage(getResources().getString(R.string.loading));
        dialog.show();

        SessionManager sessionManager = new SessionManager(this);
        HashMap<String, String> user = sessionManager.getSessionDetails();

        PrepaidReqDT prepaidReqDT = new PrepaidReqDT();
        // The branch code comes from the session, not from the chosen account.
        prepaidReqDT.setBranchCode(user.get("branchCode"));
        prepaidReqDT.setAccountNo(accountNumber);
        prepaidReqDT.setCardNo(cardNumber);
        prepaidReqDT.setAmount(amount);
        // shadowCardNo holds the same value as cardNumber, since both are taken from getCardNo in
        // onItemSelected.
        prepaidReqDT.setSdAccNo(shadowCardNo);

        SoapConnections connection = new SoapConnections(this);
        // authMethod's result is cast back to PrepaidReqDT so the debitAmount call accepts it.
        PrepaidReqDT getDebitAmnt = (PrepaidReqDT) connection.authMethod(prepaidReqDT, "bopPrepaid/calculateDebitAmnt", "");
        Call<PrepaidRespDT> postRequest = MyRetrofit.getInstance().create(this).debitAmount(getDebitAmnt);

        Log.e(TAG, "getDebitAmount: request" + getDebitAmnt.toString());

        postRequest.enqueue(new Callback<PrepaidRespDT>() {

            @Override
            public void onFailure(Call<PrepaidRespDT> call, Throwable t) {
                if (dialog.isShowing())
                    dialog.dismiss();
                CustomDialog.showDialogFields(PrepaidCardSettlement.this, R.string.connectionError);
                Log.e("onFailure >>>>", "Error RESPONSE:" + t.getMessage());
            }

            @Override
            public void onResponse(Call<PrepaidRespDT> call, Response<PrepaidRespDT> prepaidRespDT) {
                try {
                    if (prepaidRespDT.body() == null) {
                        CustomDialog.showDialogError(PrepaidCardSettlement.this, getString(R.string.responseIsNull));
                    } else {
                        if (prepaidRespDT.body().getErrorCode().equalsIgnoreCase("0")) {
                            Log.e(TAG, "onResponse: getDebitAmount response" + prepaidRespDT.body().toString());

                            // The server computes the debit amount and both currency descriptions;
                            // the typed amount is the credit side.
                            debitAmount = prepaidRespDT.body().getDebitAmnt();
                            debitAmntCurDescr = prepaidRespDT.body().getDebitAmntCurDescr();
                            creditAmntCurDescr = prepaidRespDT.body().getCreditAmntCurDescr();

                            // The typed amount goes out as "creditAmount" and the server's figure
                            // as "debitAmount", so the confirmation screen gets both sides of the
                            // settlement.
                            Intent prepaidCardsSettlementConf = new Intent(PrepaidCardSettlement.this, PrepaidCardSettlementConf.class);
                            prepaidCardsSettlementConf.putExtra("accountNumber", accountNumber);
                            prepaidCardsSettlementConf.putExtra("accountName", accountName);
                            prepaidCardsSettlementConf.putExtra("cardName", cardName);
                            prepaidCardsSettlementConf.putExtra("cardNumber", cardNumber);
                            prepaidCardsSettlementConf.putExtra("creditAmount", amount);
                            prepaidCardsSettlementConf.putExtra("debitAmount", debitAmount);
                            prepaidCardsSettlementConf.putExtra("shadowAccountNumber", shadowCardNo);
                            prepaidCardsSettlementConf.putExtra("debitAmntCurDescr", debitAmntCurDescr);
                            prepaidCardsSettlementConf.putExtra("creditAmntCurDescr", creditAmntCurDescr);

                            // Besides the single fields, the whole response is passed serialized
                            // under "PrepaidRespDT".
                            Bundle bundleResp = new Bundle();
                            bundleResp.putSerializable("PrepaidRespDT", prepaidRespDT.body());
                            prepaidCardsSettlementConf.putExtras(bundleResp);
                            startActivity(prepaidCardsSettlementConf);

                        } else {
                            // On a server error, no screen change happens and the user stays here
                            // with the message.
                            dialog.dismiss();
                            CustomDialog.showDialogError(PrepaidCardSettlement.this, prepaidRespDT.body().getErrorMessage());
                        }
                    }
                } catch (Exception e) {
                    if (dialog.isShowing())
                        dialog.dismiss();
                    e.printStackTrace();
                    CustomDialog.showDialogError(
                            PrepaidCardSettlement.this, getString(R.string.responseIsNull));
                }
                if (dialog.isShowing())
                    dialog.dismiss();
            }
        });
    }


    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only a successful return with request code 100 and a non-null "DT" extra changes the
        // chosen account; a cancel keeps any earlier choice.
        if (resultCode == Activity.RESULT_OK) {
            if (requestCode == 100) {
                if (data.getSerializableExtra("DT") != null) {
                    AccountPickerDT accountsList = (AccountPickerDT) data.getSerializableExtra("DT");
                    // The field shows the number, two spaces, then the description; Next only
                    // checks that this text is not empty.
                    accountNumberTView.setText(accountsList.getAccountNumber());
                    accountNumberTView.append("  " + accountsList.getDesEng());

                    accountNumber = accountsList.getAccountNumber();
                    accountName = accountsList.getDesEng();
                }
            }
        }
    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);
        // The fetch starts before the views are looked up; its callbacks run only after onCreate
        // returns.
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

        accountNumberTView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Opens the picker only once accounts have loaded and at least one exists; before
                // that the tap does nothing.
                if (accountList != null && accountList.size() > 0) {
                    Intent intent = new Intent(PrepaidCardSettlement.this, AccountsList.class);
                    intent.putExtra("CalledFrom", "PrepaidCardSettlement");
                    intent.putExtra("account", (Serializable) accountList);
                    intent.putExtra("Link", "PrepaidCardSettlement");
                    intent.putExtra("Method", "PrepaidCardSettlement");
                    intent.putExtra("isCurrentBalance", true);
                    // Request code 100 is what onActivityResult matches on.
                    startActivityForResult(intent, 100);
                }
            }
        });

        cardNumberSpinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                if (spinnerFlag) {
                    // Position 0 is the placeholder, so choosing it hides the card details.
                    if (position == 0)
                        cardDetailsLay.setVisibility(View.GONE);
                    else {
                        PrepaidCardDT prepaidCardDT = cardList.get(position);

                        cardDetailsLay.setVisibility(View.VISIBLE);

                        cardNumber = prepaidCardDT.getCardNo();
                        cardName = prepaidCardDT.getCardName();
                        // The shadow card number is set to the same card number sent in the
                        // request.
                        shadowCardNo = prepaidCardDT.getCardNo();

                        // Null values from the server show as empty text instead of the word
                        // "null".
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

        Button nextBtn = findViewById(R.id.nextBtn);
        nextBtn.setOnClickListener(view -> {
            // Position 0 is the placeholder, so a real card must be chosen before anything else is
            // checked.
            if (cardNumberSpinner == null || cardNumberSpinner.getSelectedItemPosition() == 0) {
                errorMessagesTxt.setText(R.string.cardNoMandatory);
                return;
            }
            errorMessagesTxt.setText(null);

            // Empty account text means no account was picked yet, since only onActivityResult
            // writes it.
            if (accountNumberTView.getText().length() <= 0) {
                errorMessagesTxt.setText(R.string.accountNumberMandatory);
                return;
            } else {
                errorMessagesTxt.setText(null);
            }

            // An empty amount puts the error on the input layout and moves focus there.
            if (amountTxt.getText().length() <= 0) {
                amountIl.setError(getResources().getString(R.string.transferAmountMandatory));
                amountTxt.setFocusable(true);
                amountTxt.requestFocus();
                return;
            } else {
                amountIl.setError(null);
            }

            // The amount is kept as typed text and sent as is in the debit request.
            amount = amountTxt.getText().toString();

            getDebitAmount();

        });
    }

}

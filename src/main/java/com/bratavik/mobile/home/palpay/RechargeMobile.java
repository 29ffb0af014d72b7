/*
 * Android screen that collects a mobile top-up order (company, service number, paying account and
 * amount) and passes it to RechargeMobileConf. onCreate binds the views, creates the Confirmation
 * holder and calls getCompany, which fills the company spinner. Picking a real company calls
 * getAccMobTop, which loads the service numbers, accounts and top-up amounts for that company and
 * takes the custom-amount bounds from the amount list. The spinner listeners and the account
 * picker result write into shared fields and into confirmation. The Next button checks every
 * choice in a fixed order and forwards the fields as Intent extras.
 */
package com.bratavik.mobile.home.palpay;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.Spinner;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.bratavik.mib.R;
import com.bratavik.mobile.common.CustomDialog;
import com.bratavik.mobile.common.MyRetrofit;
import com.bratavik.mobile.common.SessionManager;
import com.bratavik.mobile.common.SoapConnections;
import com.bratavik.mobile.design.TemplateMng;
import com.bratavik.mobile.home.account.Account;
import com.bratavik.mobile.home.account.AccountsList;
import com.bratavik.mobile.ui.AccountBox;
import com.bratavik.mobile.ui.ITextView;
import com.bratavik.ws.datatransfer.RequestCommonDT;
import com.bratavik.ws.datatransfer.account.AccountDT;
import com.bratavik.ws.datatransfer.palestinepay.BillPayDT;
import com.bratavik.ws.datatransfer.palestinepay.BillPayRespDT;
import com.bratavik.ws.datatransfer.palestinepay.CompanyDT;
import com.bratavik.ws.datatransfer.palestinepay.CompanyRespDT;
import com.bratavik.ws.datatransfer.palestinepay.PalPayReqDT;
import com.bratavik.ws.datatransfer.palestinepay.TopUpDT;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class RechargeMobile extends TemplateMng {

    private static final String TAG = "RechargeMobile";
    TextInputLayout otherAmountIl;
    private ITextView errorMessagesTxt;
    private TextInputEditText otherAmountTxt;
    Spinner serviceSpinner;
    /**
     * Set by the service spinner listener from the chosen BillPayDT and sent unchanged as extras
     * by the Next button.
     */
    String requestNum, billRefNumCode, billRefNumDesc;
    /**
     * Lower and upper limits for a typed "other" amount, parsed from the first and last server
     * top-up entries before the hint rows are added; both stay 0 until a top-up list with card
     * types has loaded.
     */
    double max, min;
    AccountBox payFromAccBox;
    /**
     * Server service list with a hint row inserted at index 0, so spinner positions index this
     * list directly and position 0 means nothing chosen.
     */
    List<BillPayDT> serviceDTList;
    Spinner topUpAmountSpinner;
    /**
     * Server amounts framed by a hint row at index 0 and an "other amount" row at the last index;
     * the amount listener depends on both positions.
     */
    List<TopUpDT> topUpList;
    String amountDesc, amountId;
    List<AccountDT> accountsDTList;
    /**
     * Account number returned by AccountsList; it is reset to null on every reload, so Next is
     * blocked until an account is picked for the current company.
     */
    private String accountNum;
    Spinner companySpinner;
    /**
     * Server company list with a hint row at index 0, matching the spinner positions.
     */
    List<CompanyDT> companyDt;
    String companyId, companyName;
    /**
     * Collects the user's choices as they are made: company, service request, account and top-up.
     */
    Confirmation confirmation;
    private boolean companyFlag = false;
    private boolean otherAmtFlag = false;

    public RechargeMobile() {
        super(R.layout.activity_recharge_mobile, R.string.recharge_label);
    }

    /**
     * Loads the service numbers, accounts and amounts for the current companyId. The company
     * listener sets companyId before calling this, so the request always names the chosen company.
     */
    final void getAccMobTop() {
        final ProgressDialog progressDialog = new ProgressDialog(RechargeMobile.this);
        progressDialog.setCancelable(false);
        progressDialog.setMessage(getResources().getString(R.string.loading));
        progressDialog.show();
        SessionManager session = new SessionManager(RechargeMobile.this);
        HashMap<String, String> user = session.getSessionDetails();
        SoapConnections soapConnections = new SoapConnections(RechargeMobile.this);
        PalPayReqDT reqCommonDT = new PalPayReqDT();
        reqCommonDT.setFunctionName("M25PAL40");  // function name
        reqCommonDT.setCompanyId(companyId);
        reqCommonDT.setBranchCode(user.get("branchCode"));
        reqCommonDT.setLang(user.get("language"));  // lang
        reqCommonDT.setClientId(user.get("clientID"));  // client Id
        reqCommonDT.setCustomerNo(user.get("customerNumber"));

        // The request object that authMethod returns is the one actually sent, and it is cast
        // back, so it must still be a PalPayReqDT.
        reqCommonDT = (PalPayReqDT) soapConnections.authMethod(reqCommonDT, "palPay/getAccountMobileTopUpList", "M25PAL40");

        Log.e(TAG, "getSecCode: request " + reqCommonDT);

        Call<BillPayRespDT> accListCall = MyRetrofit.getInstance().create(RechargeMobile.this).getAccountMobileTopUpList(reqCommonDT);
        accListCall.enqueue(new Callback<BillPayRespDT>() {
            @Override// OnResponse
            public void onResponse(Call<BillPayRespDT> call, Response<BillPayRespDT> response) {
                try {
                    if (response.body() != null) {
                        // Error code "0" is success; any other code shows the server's message in
                        // an error dialog.
                        if (response.body().getErrorCode().equalsIgnoreCase("0")) {
                            Log.e(TAG, "onResponse: " + response.body().toString());
                            serviceDTList = response.body().getBillPayList();

                            accountsDTList = response.body().getAccountList();
                            topUpList = response.body().getTopUpList();
                            Log.e(TAG, "onResponse: serviceDTList" + serviceDTList);
                            Log.e(TAG, "onResponse:accountsDTList " + accountsDTList);
                            Log.e(TAG, "onResponse:topUpList " + topUpList);

                            // The account box and accountNum are cleared so that an account chosen
                            // under a previous company cannot carry over to this one.
                            payFromAccBox.setAccountNameTView(getResources().getString(R.string.pay_from_hint));
                            accountNum = null;
                            //add extra service dt to show hint
                            BillPayDT billPayDT = new BillPayDT();
                            billPayDT.setAccountNikName(getResources().getString(R.string.service_number_label));
                            billPayDT.setAccountNo("");

                            // The hint row goes first, so the spinner opens on the label and Next
                            // rejects position 0.
                            serviceDTList.add(0, billPayDT);
                            // Initializing an ArrayAdapter
                            MyBillsListAdapter myBillsListAdapter = new MyBillsListAdapter(RechargeMobile.this, (ArrayList<BillPayDT>) serviceDTList);
                            serviceSpinner.setAdapter(myBillsListAdapter);
                            myBillsListAdapter.notifyDataSetChanged();

                            // min comes from the first entry and max from the last. Example: card
                            // types "10", "20", "50" give min 10 and max 50, and a single entry
                            // sets both to the same value. Null card types are skipped, an empty
                            // list keeps the previous bounds, and a non-numeric value throws into
                            // the catch, leaving the amount spinner without a new adapter.
                            for (int i = 0; i < response.body().getTopUpList().size(); i++) {
                                if (i == 0) {
                                    if (response.body().getTopUpList().get(i).getCardType() != null)
                                        min = Float.parseFloat(response.body().getTopUpList().get(i).getCardType());
                                }

                                if (i == response.body().getTopUpList().size() - 1) {
                                    if (response.body().getTopUpList().get(i).getCardType() != null)
                                        max = Float.parseFloat(response.body().getTopUpList().get(i).getCardType());
                                }
                            }
                            Log.e(TAG, "onResponse:min " + min);
                            Log.e(TAG, "onResponse:max " + max);
                            TopUpDT topUpDT = new TopUpDT();
                            TopUpDT otherDt = new TopUpDT();
                            topUpDT.setCardType(getString(R.string.topupAmountMandatory));
                            otherDt.setCardType(getResources().getString(R.string.otherAmount));

                            // Adding the hint at the front and "other" at the end makes
                            // topUpList.size() - 1 the "other" position that the amount listener
                            // checks.
                            topUpList.add(0, topUpDT);
                            topUpList.add(topUpList.size(), otherDt);



                            TopUpAmountListAdapter topUpAmountListAdapter = new TopUpAmountListAdapter(RechargeMobile.this, (ArrayList<TopUpDT>) topUpList);
                            topUpAmountSpinner.setAdapter(topUpAmountListAdapter);
                            topUpAmountListAdapter.notifyDataSetChanged();

                        } else {// 0 Fail
                            // The dialog is dismissed early on failure; the isShowing check below
                            // avoids dismissing it a second time.
                            progressDialog.dismiss();
                            CustomDialog.showDialogError(RechargeMobile.this, response.body().getErrorMessage());
                        }
                        if (progressDialog.isShowing())
                            progressDialog.dismiss();
                    } else {
                        progressDialog.dismiss();
                        CustomDialog.showDialogError(RechargeMobile.this, RechargeMobile.this.getString(R.string.responseIsNull));
                    }
                } catch (Exception e) {
                    // Any exception, for example a null error code or a bad card type, only closes
                    // the dialog and logs. The user gets no message, and the spinners may be only
                    // partly updated.
                    if (progressDialog.isShowing())
                        progressDialog.dismiss();
                    e.printStackTrace();
                    Log.e("Error Exception $$$$$$", "Error Exception $$$$$$........");
                }
            }

            @Override // OnFailure
            public void onFailure(Call<BillPayRespDT> call, Throwable t) {
                // On a network failure the spinners keep their previous adapters and a general
                // error dialog is shown.
                if (progressDialog.isShowing())
                    progressDialog.dismiss();
                CustomDialog.showDialogError(RechargeMobile.this, getString(R.string.generalError));
                Log.e("onFailure... ", "getMessage:" + t.getMessage());
            }
        });    // END  accListCall

    }

    /**
     * Fetches the company list with only language, client and customer number; no function code is
     * passed to authMethod here.
     */
    private void getCompany() {
        final ProgressDialog progressDialog = new ProgressDialog(RechargeMobile.this);
        progressDialog.setCancelable(false);
        progressDialog.setMessage(getResources().getString(R.string.loading));
        progressDialog.show();

        SessionManager session = new SessionManager(RechargeMobile.this);
        HashMap<String, String> user = session.getSessionDetails();

        RequestCommonDT reqCommonDT = new RequestCommonDT();
        reqCommonDT.setLang(user.get("language"));  // lang
        reqCommonDT.setClientId(user.get("clientID"));  // client Id
        reqCommonDT.setCustomerNo(user.get("customerNumber"));

        SoapConnections soapConnections = new SoapConnections(RechargeMobile.this);
        reqCommonDT = soapConnections.authMethod(reqCommonDT, "palPay/getCompay", "");

        Call<CompanyRespDT> dataCall = MyRetrofit.getInstance().create(RechargeMobile.this).getGSM(reqCommonDT);
        Log.e(TAG, "getCompany: request" + reqCommonDT.toString());
        dataCall.enqueue(new Callback<CompanyRespDT>() {
            @Override
            public void onResponse(Call<CompanyRespDT> call, Response<CompanyRespDT> response) {

                try {
                    if (response.body() != null) {
                        if (response.body().getErrorCode().equalsIgnoreCase("0")) {
                            Log.e(TAG, "onResponse: response" + response.body().toString());
                            companyDt = response.body().getCompanyDt();
                            Log.e(TAG, "onResponse:companyDt ");
                            CompanyDT companyDT = new CompanyDT();
                            companyDT.setCompanyEngName(getResources().getString(R.string.companyMandatory));
                            // The hint row at index 0 makes the company spinner open on the label,
                            // so the Next check on position 0 means no company chosen.
                            companyDt.add(0, companyDT);

                            // Initializing an ArrayAdapter
                            MyCompanyListAdapter myCompanyListAdapter = new MyCompanyListAdapter(RechargeMobile.this, (ArrayList<CompanyDT>) companyDt);
                            companySpinner.setAdapter(myCompanyListAdapter);
                            myCompanyListAdapter.notifyDataSetChanged();

                        } else {// 0 Fail
                            progressDialog.dismiss();
                            CustomDialog.showDialogError(RechargeMobile.this, response.body().getErrorMessage());
                        }
                        if (progressDialog.isShowing())
                            progressDialog.dismiss();
                    } else {
                        progressDialog.dismiss();
                        String errorMessage = RechargeMobile.this.getString(R.string.responseIsNull);
                        CustomDialog.showDialogError(RechargeMobile.this, errorMessage);
                    }
                } catch (Exception e) {
                    if (progressDialog.isShowing())
                        progressDialog.dismiss();
                    e.printStackTrace();
                }
            }

            @Override
            public void onFailure(Call<CompanyRespDT> call, Throwable t) {
                if (progressDialog.isShowing())
                    progressDialog.dismiss();
                // A transport failure here shows a connection error, while getAccMobTop shows a
                // general error for the same case.
                CustomDialog.showDialogFields(RechargeMobile.this, R.string.connectionError);
                Log.e("onFailure >>>>", "Error RESPONSE:" + t.getMessage());
            }
        });
    }

    //  From Account List
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Request code 100 is the one the account box uses to open AccountsList. The "DT" extra
        // holds the chosen AccountDT, whose number goes to the box, to accountNum (checked by
        // Next) and to confirmation.
        if (resultCode == Activity.RESULT_OK && requestCode == 100) {
            if (data.getSerializableExtra("DT") != null) {
                AccountDT out = (AccountDT) data.getSerializableExtra("DT");
                payFromAccBox.setAccountNumberTView(out.getAccountNumber());
                payFromAccBox.setAccountNameTView(out.getDesEng());
                accountNum = out.getAccountNumber();
                confirmation.setAccountNo(out.getAccountNumber());
            }
        }
    }

    @Override
    public void onBackPressed() {
        // Back returns to Account with CLEAR_TOP so this screen is not left in the stack, then
        // finishes.
        super.onBackPressed();
        Intent intent = new Intent(RechargeMobile.this, Account.class);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
        startActivity(intent);
        finish();
    }

    //  **************************************** onCreate() *****************************
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Views and confirmation are set up before getCompany and the listeners, because the
        // listeners write into confirmation and read the view fields.
        super.onCreate(savedInstanceState);

        errorMessagesTxt = (ITextView) findViewById(R.id.errorMessagesTxt);
        companySpinner = (Spinner) findViewById(R.id.spinnerCompany);
        serviceSpinner = (Spinner) findViewById(R.id.serviceTypeSpinner);
        topUpAmountSpinner = (Spinner) findViewById(R.id.topUpAmountSpinner);
        payFromAccBox = (AccountBox) findViewById(R.id.accountLay);
        otherAmountIl = (TextInputLayout) findViewById(R.id.otherAmountLabel);
        otherAmountTxt = (TextInputEditText) findViewById(R.id.otherAmountTxt);
        Button nextBtn = findViewById(R.id.nextBtn);

        confirmation = new Confirmation();
        // Asynchronous: companyDt stays null until the response arrives. The company spinner gets
        // no adapter, and so fires no selection, until the list is filled.
        getCompany();

        //  Select Company Spinner
        //  ******************************************************************************
        companySpinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                // Position 0 (the hint row) still copies its values into companyId and
                // confirmation, but only a real company starts a load.
                if (!companyDt.isEmpty()) {
                    companyId = companyDt.get(position).getCompanyId();
                    companyName = companyDt.get(position).getCompanyEngName();
                    confirmation.setCompany_id(companyDt.get(position).getCompanyId());
                    confirmation.setCompanyDesc(companyDt.get(position).getCompanyEngName());
                    confirmation.setCompanyPartPayFlag(companyDt.get(position).getPartPayFlag());

                    Log.e(TAG, "onItemSelected: companyId " + companyId);
                    // Choosing a company again reloads all three lists and clears the chosen
                    // account.
                    if (position > 0) {
                        getAccMobTop();
                    }
                }
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {
            }
        });

        //  Select Service Number Spinner
        //  *******************************************************************************
        serviceSpinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                // Runs only after a company is set; serviceDTList is assigned by getAccMobTop
                // before this spinner gets an adapter.
                if (companyId != null) {
                    if (!serviceDTList.isEmpty()) {
                        billRefNumCode = serviceDTList.get(position).getId();
                        billRefNumDesc = serviceDTList.get(position).getAccountNikName();
                        Log.e(TAG, "onItemSelected: billRefNumDesc " + billRefNumDesc);
                        requestNum = serviceDTList.get(position).getAccountNo();

                        // The service row's id is stored both as the request index and as the
                        // request id, and its account number becomes the request description.
                        confirmation.setIndexOfiRequest(serviceDTList.get(position).getId());
                        confirmation.setRequestId(serviceDTList.get(position).getId());
                        confirmation.setRequestDesc(serviceDTList.get(position).getAccountNo());
                    }
                }
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {
            }
        });

//      Set Account
        payFromAccBox.setArrowImageView(getResources().getDrawable(R.drawable.ic_arrow_down));
        payFromAccBox.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The picker opens only after getAccMobTop has loaded a non-empty account list for
                // the chosen company; otherwise the tap does nothing.
                if (companyId != null && accountsDTList != null && !accountsDTList.isEmpty()) {
                    Intent intent = new Intent(RechargeMobile.this, AccountsList.class);

                    Bundle extras = new Bundle();
                    // The list travels as a Serializable extra, so the runtime list type must be
                    // serializable for the Intent to accept it.
                    extras.putSerializable("AccountList", (Serializable) accountsDTList);
                    intent.putExtras(extras);
                    startActivityForResult(intent, 100);
                }
            }
        });

        //  Select Top Up Amount  Spinner
        //  ********************************************************************************
        topUpAmountSpinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                if (companyId != null && !topUpList.isEmpty()) {
                    amountId = topUpList.get(position).getId();
                    amountDesc = topUpList.get(position).getCardType();
                    Log.e(TAG, "onItemSelected: amountId + amountDesc " + amountId + " " + amountDesc);

                    confirmation.setTopUpDesc(topUpList.get(position).getCardType());
                    confirmation.setTopUpId(topUpList.get(position).getId());

                    // The last row is the "other amount" entry added in getAccMobTop. It shows the
                    // custom amount field and marks the choice with amountId "-1"; confirmation
                    // gets the row's id plus "OTHER" and a top-up id of "-1".
                    if (position == topUpList.size() - 1) {
                        Log.e(TAG, "onItemSelected: i" + position);
                        otherAmountIl.setVisibility(View.VISIBLE);
                        amountId = "-1";
                        confirmation.setOther(topUpList.get(position).getId() + "OTHER");
                        confirmation.setTopUpId("-1");
                        confirmation.setTopUpDesc(getResources().getString(R.string.otherAmount));
                    } else {
                        // Hiding the field also makes Next skip the custom amount checks, since
                        // they depend on its visibility.
                        otherAmountIl.setVisibility(View.GONE);
                    }
                }
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {

            }
        });

        //  Next Button
        //  *******************************************************************************
        nextBtn.setOnClickListener(v -> {
            // Company Spinner
            if (companySpinner != null && companySpinner.getSelectedItemPosition() != 0) {
                errorMessagesTxt.setText(null);
            } else {
                errorMessagesTxt.setText(R.string.company_validation);
                return;
            }
            // Bill Ref No Spinner
            if (serviceSpinner != null && serviceSpinner.getSelectedItemPosition() != 0) {
                errorMessagesTxt.setText(null);
            } else {
                errorMessagesTxt.setText(R.string.bills_validation);
                return;
            }
            // Account
            if (accountNum == null || accountNum.length() <= 0) {
                errorMessagesTxt.setText(R.string.accountNumberMandatory);
                return;
            } else {
                errorMessagesTxt.setText(null);
            }
            // Top Up Amount Spinner
            if (topUpAmountSpinner != null && topUpAmountSpinner.getSelectedItemPosition() != 0) {
                errorMessagesTxt.setText(null);
            } else {
                errorMessagesTxt.setText(R.string.topUp_validation);
                return;
            }
            // Other Amount
            if (otherAmountIl.getVisibility() == View.VISIBLE) {
                // check the length also
                if (otherAmountTxt.getText().length() <= 0) {
                    errorMessagesTxt.setText(R.string.topUp_validation);
                    return;
                } else {
                    // A typed amount must parse and lie within [min, max]. Example: with min 10
                    // and max 50, "60" is rejected with a message formatted from both bounds,
                    // while "25" passes.
                    double enteredAmount;
                    try {
                        enteredAmount = Double.parseDouble(otherAmountTxt.getText().toString());
                    } catch (NumberFormatException e) {
                        errorMessagesTxt.setText(R.string.topUp_validation);
                        return;
                    }
                    if (enteredAmount < min || enteredAmount > max) {
                        Log.e(TAG, "onClick: otherAmountTxt.getText().toString()" + otherAmountTxt.getText().toString());
                        errorMessagesTxt.setText(getResources().getString(R.string.topUpAmount_validation, min, max));
                        return;
                    } else {
                        errorMessagesTxt.setText(null);
                        // For a custom amount the typed text replaces amountDesc; amountId stays
                        // "-1" from the amount listener.
                        amountDesc = otherAmountTxt.getText().toString();
                    }
                }
            }

            // Only the plain fields go to the confirmation screen; the confirmation object itself
            // is not attached to this Intent.
            Intent intent = new Intent(RechargeMobile.this, RechargeMobileConf.class);
            intent.putExtra("companyName", companyName);
            intent.putExtra("companyId", companyId);
            intent.putExtra("billRefNumDesc", billRefNumDesc);
            intent.putExtra("billRefNumCode", billRefNumCode);
            intent.putExtra("requestNum", requestNum);
            intent.putExtra("accountNum", accountNum);
            intent.putExtra("amountId", amountId);
            intent.putExtra("amountDesc", amountDesc);
            startActivity(intent);

        });
    }

}

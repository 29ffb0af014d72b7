/*
 * Lets the user pick a company, one of that company's bill references and a paying account, then
 * queries that bill's payment list and opens BillsPaymentList with the result. Three network calls
 * run in order: the company list loads on create, choosing a company loads its bills and accounts,
 * and the query button loads the payment list. The selections are kept in shared fields that are
 * set by the spinner listeners and the account-picker result, checked by validation() and copied
 * into the next screen's intent. Each spinner list starts with an inserted hint row, so position 0
 * never counts as a real choice.
 */
package com.bratavik.mobile.home.palpay;

import android.app.ProgressDialog;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.AdapterView;
import android.widget.Spinner;

import com.bratavik.mib.R;
import com.bratavik.mobile.common.CustomDialog;
import com.bratavik.mobile.common.MyRetrofit;
import com.bratavik.mobile.common.SessionManager;
import com.bratavik.mobile.common.SoapConnections;
import com.bratavik.mobile.design.TemplateMng;
import com.bratavik.mobile.home.account.Account;
import com.bratavik.mobile.home.account.AccountsList;
import com.bratavik.mobile.ui.AccountBox;
import com.bratavik.mobile.ui.IButton;
import com.bratavik.ws.datatransfer.RequestCommonDT;
import com.bratavik.ws.datatransfer.account.AccountDT;
import com.bratavik.ws.datatransfer.palestinepay.BillPayDT;
import com.bratavik.ws.datatransfer.palestinepay.BillPayRespDT;
import com.bratavik.ws.datatransfer.palestinepay.CompanyDT;
import com.bratavik.ws.datatransfer.palestinepay.CompanyRespDT;
import com.bratavik.ws.datatransfer.palestinepay.PalPayReqDT;
import com.bratavik.ws.datatransfer.palestinepay.PaymentListReqDT;
import com.bratavik.ws.datatransfer.palestinepay.PaymentListRespDT;

import java.io.Serializable;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Screen for picking a bill to pay; its fields hold the current selection and are reset when a new
 * company is chosen.
 */
public class BillsPayment extends TemplateMng implements Serializable {
  private static final String TAG = "BillsPayment";
  /**
   * Spinner adapters are set only inside the network callbacks, so both spinners stay empty until
   * their lists arrive.
   */
  Spinner companyNameSP, billRefNumSP;
  AccountBox payFromAccBox;
  /**
   * companyCode, billRefNumCode and accountNum stay null until chosen, and validation() uses null
   * to mean "not selected"; requestNum holds the selected bill's account number.
   */
  String companyCode, billRefNumCode, requestNum;
  List<CompanyDT> companyDTList;
  List<BillPayDT> billsDTList;
  List<AccountDT> accountsDTList;
  String companyDesc, billRefNumDesc, partPayFlag, accountNum;

  public BillsPayment() {
    super(R.layout.pay_bills, R.string.bills_payment);
    // Null marks that no company is selected, which the bill spinner and account box listeners
    // check before acting.
    companyCode = null;
  }

  @Override
  public void onBackPressed() {
    // After the default back handling, Account is started with CLEAR_TOP and NEW_TASK so back
    // always lands on the Account screen.
    super.onBackPressed();
    final Intent intent = new Intent(this, Account.class);
    intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_NEW_TASK);
    startActivity(intent);
    finish();
  }

  @Override
  protected void onCreate(Bundle b) {
    super.onCreate(b);
    // The request is only queued here, and its callback runs after onCreate returns, so
    // companyNameSP is assigned by the time the adapter is set.
    getCompanyList();

    companyNameSP = (Spinner) findViewById(R.id.companySP);
    companyNameSP.setOnItemSelectedListener(
        new AdapterView.OnItemSelectedListener() {
          @Override
          public void onItemSelected(AdapterView<?> parentView, View v, int position, long id) {
            // Position 0 is the hint row inserted by getCompanyList; for example, with [hint, A,
            // B], position 2 selects B.
            if (companyDTList.isEmpty() || position <= 0) {
              return;
            }
            companyDesc = companyDTList.get(position).getCompanyEngName();
            companyCode = companyDTList.get(position).getCompanyId();
            partPayFlag = companyDTList.get(position).getPartPayFlag();
            // Bill and account choices belong to the previous company, so they are cleared before
            // the new company's lists are fetched.
            billRefNumCode = null;
            billRefNumDesc = null;
            accountNum = null;
            payFromAccBox.setAccountNumberTView("");
            payFromAccBox.setAccountNameTView("");
            getAccMobTop();
          }

          @Override
          public void onNothingSelected(AdapterView<?> parentView) {}
        });

    billRefNumSP = (Spinner) findViewById(R.id.billRefNumSP);

    billRefNumSP.setOnItemSelectedListener(
        new AdapterView.OnItemSelectedListener() {
          @Override
          public void onItemSelected(AdapterView<?> parentView, View v, int position, long id) {
            // Skips the hint row at position 0 and any selection made before a company is chosen.
            if (companyCode == null || billsDTList.isEmpty() || position <= 0) {
              return;
            }

            billRefNumDesc = billsDTList.get(position).getAccountNikName();
            billRefNumCode = billsDTList.get(position).getId();
            // The bill's account number becomes the request number sent by getPaymentList.
            requestNum = billsDTList.get(position).getAccountNo();
          }

          @Override
          public void onNothingSelected(AdapterView<?> parentView) {}
        });

    payFromAccBox = (AccountBox) findViewById(R.id.accountLay);
    payFromAccBox.setArrowImageView(getResources().getDrawable(R.drawable.ic_arrow_down));

    payFromAccBox.setOnClickListener(
        new View.OnClickListener() {
          @Override
          public void onClick(View v) {
            // The picker opens only once a company is chosen and getAccMobTop has returned at
            // least one account.
            if (companyCode == null || accountsDTList == null || accountsDTList.isEmpty()) {
              return;
            }
            Intent intent = new Intent(BillsPayment.this, AccountsList.class);
            Bundle bundle = new Bundle();
            bundle.putSerializable("AccountList", (Serializable) accountsDTList);
            intent.putExtras(bundle);
            // Request code 100 is the one onActivityResult checks to read the chosen account.
            startActivityForResult(intent, 100);
          }
        });

    // ------------------ Query Button Listener --------------------------
    ((IButton) findViewById(R.id.queryBTN))
        .setOnClickListener(
            new View.OnClickListener() {
              @Override
              public void onClick(View v) {
                // validation() shows its own error dialog, so a failed check needs no handling
                // here.
                if (validation()) {
                  getPaymentList();
                }
              }
            });

    // ------------------ Clear Button Listener --------------------------

    ((IButton) findViewById(R.id.clearBTN))
        .setOnClickListener(
            new View.OnClickListener() {
              @Override
              public void onClick(View v) {
                // Restarting this activity builds a fresh instance, which drops every selection
                // and reloads the company list.
                Intent I = new Intent(BillsPayment.this, BillsPayment.class);
                I.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                I.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                startActivity(I);
                finish();
              }
            });
  }

  /**
   * Fetches the selected company's bills and payable accounts behind a blocking progress dialog,
   * fills the bill spinner and leaves the accounts in accountsDTList for the picker.
   */
  final void getAccMobTop() {
    final ProgressDialog loading = new ProgressDialog(this);
    loading.setCancelable(false);
    loading.setMessage(getResources().getString(R.string.loading));
    loading.show();

    // The previous company's bills and accounts are dropped until this company's lists arrive.
    billsDTList = new ArrayList<>();
    accountsDTList = new ArrayList<>();

    SessionManager session = new SessionManager(this);
    HashMap<String, String> sessionDetails = session.getSessionDetails();

    SoapConnections connections = new SoapConnections(this);
    PalPayReqDT request = new PalPayReqDT();
    request.setFunctionName("M25PAL30");
    request.setCompanyId(companyCode);
    request.setBranchCode(sessionDetails.get("branchCode"));
    request.setLang(sessionDetails.get("language"));
    request.setClientId(sessionDetails.get("clientID"));
    request.setCustomerNo(sessionDetails.get("customerNumber"));

    // The request is replaced by what authMethod returns, so the cast depends on it returning the
    // same PalPayReqDT type.
    request = (PalPayReqDT) connections.authMethod(request, "palPay/getAccountMobileTopUpList", "M25PAL30");
    Log.e(TAG, "getSecCode: request " + request);

    MyRetrofit.getInstance()
        .create(this)
        .getAccountMobileTopUpList(request)
        .enqueue(
            new Callback<BillPayRespDT>() {
              @Override
              public void onResponse(Call<BillPayRespDT> call, Response<BillPayRespDT> response) {
                try {
                  if (response.body() == null) {
                    CustomDialog.showDialogError(
                        BillsPayment.this, getString(R.string.responseIsNull));
                    if (loading.isShowing()) loading.dismiss();
                    return;
                  }
                  // An error code of "0" counts as success; any other code shows the server's
                  // message.
                  if (response.body().getErrorCode().equalsIgnoreCase("0")) {
                    billsDTList = response.body().getBillPayList();
                    accountsDTList = response.body().getAccountList();
                    payFromAccBox.setHint(getResources().getString(R.string.pay_from_hint));
                    BillPayDT billPayDT = new BillPayDT();
                    billPayDT.setAccountNikName(getString(R.string.bills_hint));
                    // The hint row at index 0 lines spinner positions up with list indexes and
                    // gives the listener a position 0 to ignore.
                    billsDTList.add(0, billPayDT);
                    MyBillsListAdapter myBillListAdapter =
                        new MyBillsListAdapter(BillsPayment.this, (ArrayList<BillPayDT>) billsDTList);
                    billRefNumSP.setAdapter(myBillListAdapter);
                    myBillListAdapter.notifyDataSetChanged();
                  } else {
                    // The dialog is closed before the error dialog appears; the check at the end
                    // covers the success path.
                    loading.dismiss();
                    CustomDialog.showDialogError(
                        BillsPayment.this, response.body().getErrorMessage());
                  }
                  if (loading.isShowing()) loading.dismiss();
                } catch (Exception e) {
                  if (loading.isShowing()) loading.dismiss();
                  e.printStackTrace();
                  Log.e("Error Exception $$$$$$", "Error Exception $$$$$$........");
                }
              }

              @Override
              public void onFailure(Call<BillPayRespDT> call, Throwable t) {
                // A transport failure closes the dialog and shows a general error, and the bill
                // spinner keeps whatever adapter it had before.
                if (loading.isShowing()) loading.dismiss();
                CustomDialog.showDialogError(BillsPayment.this, getString(R.string.generalError));
                Log.e("onFailure... ", "getMessage:" + t.getMessage());
              }
            });
  }

  /**
   * Loads the company spinner with no progress dialog. A null body or non-zero error code shows
   * an error dialog and leaves companyDTList unset.
   */
  private void getCompanyList() {
    SessionManager session = new SessionManager(this);
    HashMap<String, String> sessionDetails = session.getSessionDetails();
    SoapConnections connections = new SoapConnections(this);
    RequestCommonDT request = new RequestCommonDT();
    request.setLang(sessionDetails.get("language"));
    request.setClientId(sessionDetails.get("clientID"));
    request.setCustomerNo(sessionDetails.get("customerNumber"));

    // The third argument is empty here, unlike the other two calls, which pass a code that matches
    // the function name.
    request = connections.authMethod(request, "palPay/getCompanies", "");
    Log.e(TAG, "getSecCode: request " + request);

    MyRetrofit.getInstance()
        .create(this)
        .getCompanies(request)
        .enqueue(
            new Callback<CompanyRespDT>() {
              @Override
              public void onResponse(Call<CompanyRespDT> call, Response<CompanyRespDT> response) {
                try {
                  if (response.body() != null
                      && response.body().getErrorCode().equalsIgnoreCase("0")) {
                    Log.e(TAG, "onResponse: comapyDT" + response.body());
                    companyDTList = response.body().getCompanyDt();

                    CompanyDT companyDT = new CompanyDT();
                    companyDT.setCompanyEngName(getResources().getString((R.string.hintCompanyName)));
                    // The hint row goes first so the company listener's position check skips it.
                    companyDTList.add(0, companyDT);
                    MyCompanyListAdapter myCompanyListAdapter =
                        new MyCompanyListAdapter(
                            BillsPayment.this, (ArrayList<CompanyDT>) companyDTList);
                    companyNameSP.setAdapter(myCompanyListAdapter);
                    myCompanyListAdapter.notifyDataSetChanged();
                  } else if (response.body() == null) {
                    CustomDialog.showDialogError(
                        BillsPayment.this, getString(R.string.responseIsNull));
                  } else {
                    CustomDialog.showDialogError(
                        BillsPayment.this, response.body().getErrorMessage());
                  }

                } catch (Exception e) {
                  // Unlike getAccMobTop, an exception here shows the general error dialog as well
                  // as logging it.
                  CustomDialog.showDialogError(BillsPayment.this, getString(R.string.generalError));
                  e.printStackTrace();
                  Log.e("Error Exception $$$$$$", "Error Exception $$$$$$........");
                }
              }

              @Override
              public void onFailure(Call<CompanyRespDT> call, Throwable t) {
                CustomDialog.showDialogError(BillsPayment.this, getString(R.string.generalError));
                Log.e("onFailure... ", "getMessage:" + t.getMessage());
              }
            });
  }

  /**
   * Queries payments for the selected company, bill request number and account, stamped with
   * today's date, and on success opens BillsPaymentList with the response and the current
   * selection.
   */
  final void getPaymentList() {
    final ProgressDialog loading = new ProgressDialog(this);
    loading.setCancelable(false);
    loading.setMessage(getResources().getString(R.string.loading));
    loading.show();

    SessionManager session = new SessionManager(this);
    HashMap<String, String> sessionDetails = session.getSessionDetails();

    SoapConnections connections = new SoapConnections(this);
    PaymentListReqDT request = new PaymentListReqDT();

    Date currentTime = Calendar.getInstance().getTime();
    // Locale.US keeps the digits ASCII whatever the device locale is, giving a four-digit year,
    // two-digit month and two-digit day joined by hyphens.
    SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd", Locale.US);
    String date = simpleDateFormat.format(currentTime);
    Log.e(TAG, "getPaymentList: date is " + date);
    Log.e(TAG, "getPaymentList: companyCode " + companyCode);
    Log.e(TAG, "getPaymentList: billRefNumCode " + billRefNumCode);
    request.setCompanyId(companyCode);
    request.setAccountNumber(accountNum);
    request.setRequestNo(requestNum);
    request.setDateformat(String.valueOf(date));
    request.setClientId(sessionDetails.get("clientID"));
    request.setCustomerNo(sessionDetails.get("customerNumber"));
    request.setUserName(sessionDetails.get("clientName"));

    request =
        (PaymentListReqDT)
            connections.authMethod(request, "palPay/getPaymentList", "I25PAL40");
    Log.e(TAG, "getSecCode: request " + request);

    MyRetrofit.getInstance()
        .create(this)
        .getPaymentList(request)
        .enqueue(
            new Callback<PaymentListRespDT>() {
              @Override
              public void onResponse(
                  Call<PaymentListRespDT> call, Response<PaymentListRespDT> response) {
                try {

                  Log.e(TAG, "onResponse: (response.body() " + response.body());
                  if (response.body() == null) {
                    CustomDialog.showDialogError(
                        BillsPayment.this, getString(R.string.responseIsNull));
                    if (loading.isShowing()) loading.dismiss();
                    return;
                  }
                  if (response.body().getErrorCode().equalsIgnoreCase("0")) {

                    Log.e(TAG, "onResponse: " + response.body().getPaymentListDT());

                    // This activity is not finished, so back from the list returns here with the
                    // selections intact.
                    Intent i = new Intent(BillsPayment.this, BillsPaymentList.class);
                    Bundle b = new Bundle();
                    // The whole response is passed under "DT", and each selection field is sent as
                    // its own string extra.
                    b.putSerializable("DT", response.body());
                    i.putExtra("companyDesc", companyDesc);
                    i.putExtra("companyCode", companyCode);
                    i.putExtra("partPayFlag", partPayFlag);
                    i.putExtra("billRefNumDesc", billRefNumDesc);
                    i.putExtra("billRefNumCode", billRefNumCode);
                    i.putExtra("requestNum", requestNum);
                    i.putExtra("accountNum", accountNum);
                    i.putExtras(b);
                    startActivity(i);

                  } else {
                    loading.dismiss();
                    CustomDialog.showDialogError(
                        BillsPayment.this, response.body().getErrorMessage());
                  }
                  // This final check closes the dialog on success; the error branch has already
                  // dismissed it.
                  if (loading.isShowing()) loading.dismiss();
                } catch (Exception e) {
                  if (loading.isShowing()) loading.dismiss();
                  e.printStackTrace();
                  Log.e("Error Exception $$$$$$", "Error Exception $$$$$$........");
                }
              }

              @Override
              public void onFailure(Call<PaymentListRespDT> call, Throwable t) {
                if (loading.isShowing()) loading.dismiss();
                CustomDialog.showDialogError(BillsPayment.this, getString(R.string.generalError));
                Log.e("onFailure... ", "getMessage:" + t.getMessage());
              }
            });
  }

  /**
   * Checks company, then bill, then account, and reports only the first one missing; for example,
   * with a company and bill chosen but no account, it shows accountNumberMandatory and returns
   * false.
   */
  final Boolean validation() {
    int messageResourceId;
    Boolean status = false;

    if (companyCode == null) {
      messageResourceId = R.string.company_validation;

    } else if (billRefNumCode == null) {
      messageResourceId = R.string.bills_validation;

    } else if (accountNum == null) {
      messageResourceId = R.string.accountNumberMandatory;

    } else {
      status = true;
      // Returns early so the error dialog below is shown only on failure.
      return status;
    }
    CustomDialog.showDialogError(BillsPayment.this, getString(messageResourceId));
    return status;
  }

  @Override
  protected void onActivityResult(int requestCode, int resultCode, Intent data) {
    super.onActivityResult(requestCode, resultCode, data);
    // Only a successful return from the account picker launched with code 100 is handled; a
    // cancelled pick keeps the earlier account.
    if (resultCode == RESULT_OK && requestCode == 100) {
      if (data.getSerializableExtra("DT") != null) {
        AccountDT accountDT = (AccountDT) data.getSerializableExtra("DT");
        payFromAccBox.setAccountNumberTView(accountDT.getAccountNumber());
        payFromAccBox.setAccountNameTView(accountDT.getDesEng());
        // Setting accountNum is what lets validation() pass its last check.
        accountNum = accountDT.getAccountNumber();
      }
    }
  }
}

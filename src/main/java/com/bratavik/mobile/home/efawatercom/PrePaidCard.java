/*
 * Runs a prepaid bill-payment screen: the user picks a source account, a category and a biller
 * through child screens, then a service type and, depending on what the server reports, a
 * denomination, an amount or a billing number, before a confirmation request is sent. Picker
 * results arrive in onActivityResult and fill shared fields such as accountNumber, billerCode and
 * serviceTypeCode. Choosing a biller calls loadServiceTypes, and choosing a non-placeholder
 * service type calls loadDenominations, whose response switches the visibility of the
 * denomination, amount and billing-number sections. The submit button checks those fields in a
 * fixed order and calls submitPayment, which reads the same visibility states to choose what to
 * send and opens PrePaidCardConf on success.
 */
package com.bratavik.mobile.home.efawatercom;

import android.app.ProgressDialog;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.AdapterView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.Spinner;

import com.bratavik.efawatercom.datatransfer.MyWcDeno;
import com.bratavik.efawatercom.datatransfer.MyWcSrviceType;
import com.bratavik.mib.R;
import com.bratavik.mobile.common.CustomDialog;
import com.bratavik.mobile.common.MyBase;
import com.bratavik.mobile.common.MyRetrofit;
import com.bratavik.mobile.common.RestApi;
import com.bratavik.mobile.common.SessionManager;
import com.bratavik.mobile.common.SoapConnectionsEfawateercom;
import com.bratavik.mobile.design.TemplateMng;
import com.bratavik.mobile.home.account.AccountsList;
import com.bratavik.mobile.ui.AccountBox;
import com.bratavik.mobile.ui.IButton;
import com.bratavik.mobile.ui.IEditText;
import com.bratavik.mobile.ui.ITextView;
import com.bratavik.ws.datatransfer.account.AccountPickerDT;
import com.bratavik.ws.efawatercom.EfawateerComReqDT;
import com.bratavik.ws.efawatercom.PayBillsConfReqDT;
import com.bratavik.ws.efawatercom.PayBillsConfRespDT;
import com.bratavik.ws.efawatercom.ServiceTypeRespDT;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Objects;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class PrePaidCard extends TemplateMng {

    /**
     * Set from picker results in onActivityResult; categoryCode is only passed on to the Billers
     * screen, while billerCode goes into both server requests.
     */
    String categoryCode;
    String billerCode;
    String billerDesc;
    /**
     * Set by the service-type spinner listener, with null turned into "", so the confirmation
     * screen can fall back to serviceTypeCode when it is empty.
     */
    String serviceTypeDesc;
    /**
     * Stays null until an account is picked; the submit check uses null to mean no account was
     * chosen.
     */
    String accountNumber;
    String accountDesc;

    Spinner serviceTypeSpinnerList;
    RelativeLayout denominationLay;
    Spinner denominationSpinnerList;

    LinearLayout billingNoLay;

    /**
     * Holds the list currently shown by the denomination spinner, with the prompt entry at index
     * 0, so a spinner position indexes straight into it.
     */
    ArrayList<MyWcDeno> denominationList;
    /**
     * Assigned in loadServiceTypes with the prompt entry at index 0; the spinner listener reads it
     * by position, so it must be the same list the adapter shows.
     */
    List<MyWcSrviceType> serviceTypeList;
    /**
     * Filled by the denomination spinner listener; submit treats null as no denomination chosen
     * while that section is visible.
     */
    String denominationCode;
    String denominationDesc;

    IButton clearBtn;
    IButton submitBtn;
    private com.bratavik.mobile.ui.ITextView categoryTView;

    com.bratavik.mobile.ui.ITextView billerCodeTView;
    RelativeLayout billerCodeLay;

    IEditText tranAmountET;
    IEditText billingNoET;

    LinearLayout tranAmountLay;

    ITextView errorMessagesTxt;
    private AccountBox fromAccountLay;

    /**
     * Reset to null when a new biller is chosen, so submit rejects the form until a service type
     * for that biller is selected again.
     */
    String serviceTypeCode;

    /**
     * Index of the last selected service type; 0 is the prompt entry, which does not trigger a
     * denomination lookup.
     */
    int servicePosition = 0;

    public PrePaidCard() {
        // Passes the screen layout and title to TemplateMng.
        super(R.layout.e_fawater_pre_paid, R.string.Page_title_efawatercomPrePaid);
    }

    /**
     * Builds a payment-confirmation request from the session and the current form state, sends it
     * asynchronously, and on an error code of "0" opens PrePaidCardConf carrying both the request
     * and the response.
     */
    void submitPayment() {
        // The dialog cannot be cancelled by the user, so every path in the callback must dismiss
        // it.
        final ProgressDialog dialog = new ProgressDialog(this);
        dialog.setCancelable(false);
        dialog.setMessage(getResources().getString(R.string.loading));
        dialog.show();

        HashMap<String, String> sessionData = new SessionManager(this).getSessionDetails();
        PayBillsConfReqDT request = new PayBillsConfReqDT();

        request.setLang(sessionData.get("language"));
        // A missing client id is sent as an empty string; the other session values are passed
        // through as read.
        request.setClientId(sessionData.get("clientID") == null ? "" : sessionData.get("clientID"));
        request.setCustomerNo(sessionData.get("customerNumber"));
        request.setBranchCode(sessionData.get("branchCode"));

        request.setConnModel("");

        SoapConnectionsEfawateercom efawateercom = new SoapConnectionsEfawateercom(this);

        // The account number is sent encoded with MyBase.encode, while the plain value is kept in
        // the field for display.
        request.setAccountNum(MyBase.encode(accountNumber));

        request.setBillerCode(billerCode);
        request.setServiceType(serviceTypeCode);

        // These fields default to empty strings, so whichever of them is not chosen below is still
        // sent, just empty.
        request.setDenomValue("");
        request.setPaidAmount("");
        request.setBillingNo("");

        Log.e("1. SAMI>>>>", "1. Billing No:" + request.getBillingNo());
        // The mode follows the visibility set by loadDenominations: with the denomination section
        // shown, DenoFlag is "1" and DenomValue is denominationCode while PaidAmount stays "";
        // otherwise DenoFlag is "0" and the typed amount is sent.
        if (denominationLay.getVisibility() == View.VISIBLE) {
            request.setDenoFlag("1"); // denomination
            request.setDenomValue(denominationCode);
        } else {
            request.setDenoFlag("0"); // tran amount

            request.setPaidAmount(tranAmountET.getText().toString());
        }

        // With the billing-number section shown, BillFlag is "1" and the number is sent encoded;
        // otherwise BillFlag is "0" and BillingNo stays "".
        if (billingNoLay.getVisibility() == View.VISIBLE) {
            request.setBillFlag("1"); // Billing No
            Log.e("1. SAMI>>>>", "2. Billing No:" + billingNoET.getText().toString());
            request.setBillingNo(MyBase.encode(billingNoET.getText().toString()));
            Log.e("1. SAMI>>>>", "3. Billing No:" + request.getBillingNo());
        } else {
            request.setBillFlag("0");
        }
        Log.e("1. SAMI>>>>", "4. Billing No:" + request.getBillingNo());


        request.setConnModel("");

        request.setProjectModel("Prepaid");

        request.setFunctionName("M26RMS10");

        // The request goes through efawateercom.authMethod with the endpoint path, and the object
        // it returns, cast back, is what is sent.
        request = (PayBillsConfReqDT) efawateercom.authMethod(request, "madfuatCom/payBillConf", "");

        RestApi api = MyRetrofit.getInstance().createFawateerConn(this);
        Log.e("&&&&&&&&&&&&&&&&&&&", "WWWWWWWWWWWWWWWWWWWWWWWWWWWW REQUEST:" + request.toString());
        // The anonymous callback can only capture effectively final locals, and request was
        // reassigned above, so a final copy is taken for the bundle.
        final PayBillsConfReqDT finalRequest = request;
        final PrePaidCard card = this;
        // The call is queued, so this method returns at once and the outcome is handled in
        // onResponse or onFailure.
        api.payBillConf(request).enqueue(new Callback<PayBillsConfRespDT>() {
            @Override
            public void onResponse(Call<PayBillsConfRespDT> call, Response<PayBillsConfRespDT> response) {
                try {
                    PayBillsConfRespDT respDT = response.body();
                    if (respDT != null) {
                        // "0" is the success code; any other code shows the server's message in
                        // both the error text and a dialog.
                        if (response.body().getErrorCode().equalsIgnoreCase("0")) {
                            Intent intent = new Intent(getApplicationContext(),
                                    PrePaidCardConf.class);

                            intent.putExtra("fromAccountName", accountDesc);
                            intent.putExtra("fromAccountNumber", accountNumber);

                            // The billing number is forwarded as typed, not encoded, for display
                            // on the confirmation screen.
                            intent.putExtra("billingNo", billingNoET.getText().toString());
                            intent.putExtra("billerDesc", billerDesc);
                            intent.putExtra("serviceTypeDesc",
                                    serviceTypeDesc.equals("") ? serviceTypeCode : serviceTypeDesc);

                            intent.putExtra("denominationDesc", denominationDesc);

                            intent.putExtra("validationCode", response.body().getValidationCode());

                            final Bundle bundle = new Bundle();
                            // Both objects are put in the bundle as Serializable under "DT" and
                            // "DTResp" so the confirmation screen gets the exact request that was
                            // sent and its response.
                            bundle.putSerializable("DT", finalRequest); // set the base object
                            bundle.putSerializable("DTResp", respDT); // set the response object

                            intent.putExtras(bundle);

                            startActivity(intent);
                        } else {
                            dialog.dismiss();
                            errorMessagesTxt.setText(respDT.getErrorMessage());
                            CustomDialog.showDialogError(card, respDT.getErrorMessage());
                        }
                    } else {
                        dialog.dismiss();
                        errorMessagesTxt.setText(R.string.responseIsNull);
                        CustomDialog.showDialogFields(card, R.string.responseIsNull);
                    }

                    // On the success path the dialog is still showing after startActivity, and
                    // this check dismisses it.
                    if (dialog.isShowing()) {
                        dialog.dismiss();
                    }
                } catch (Exception e) {
                    Log.e("&&&&&&&&&&&&&&&& ERRROR", "WWWWWWWWWWWWWWWWWWWWWWWWWWWW ERRROR:");
                    if (dialog.isShowing()) {
                        dialog.dismiss();
                    }
                    e.printStackTrace();
                }
            }

            @Override
            public void onFailure(Call<PayBillsConfRespDT> call, Throwable t) {
                if (dialog.isShowing()) {
                    dialog.dismiss();
                }
                CustomDialog.showDialogFields(card, R.string.connectionError);
                Log.e("onFailure >>>>", "Error RESPONSE:" + t.getMessage());
            }
        });
    }

    /**
     * Fetches the service types for a biller and loads them into the service-type spinner behind a
     * prompt entry, storing the same list in serviceTypeList for the selection listener.
     */
    void loadServiceTypes(String billerCode) {
        final ProgressDialog dialog = new ProgressDialog(this);
        dialog.setCancelable(false);
        dialog.setMessage(getResources().getString(R.string.loading));
        dialog.show();

        HashMap<String, String> sessionData = new SessionManager(this).getSessionDetails();
        final EfawateerComReqDT request = new EfawateerComReqDT();

        request.setLang(sessionData.get("language"));
        request.setClientId(sessionData.get("clientID") == null ? "" : sessionData.get("clientID"));
        request.setCustomerNo(sessionData.get("customerNumber"));

        request.setBillerCode(billerCode);

        request.setProjectModel("Prepaid");
        request.setConnModel("");

        RestApi api = MyRetrofit.getInstance().createFawateerConn(this);
        final PrePaidCard card = this;
        api.serviceType(request).enqueue(new Callback<ServiceTypeRespDT>() {
            @Override
            public void onResponse(Call<ServiceTypeRespDT> call, Response<ServiceTypeRespDT> response) {
                try {
                    // Objects.requireNonNull throws when the body is null, so a null body ends in
                    // the catch block, which shows the responseIsNull message.
                    ArrayList<MyWcSrviceType> servicesTypesTmpList = (ArrayList<MyWcSrviceType>) Objects.requireNonNull(response.body()).getWcSrviceTypeList();
                    ServiceTypeRespDT respDT = response.body();
                    if (respDT != null) {
                        if (response.body().getErrorCode().equalsIgnoreCase("0")) {
                            // An empty list leaves the spinner, already cleared when the biller
                            // was chosen, and serviceTypeList unchanged.
                            if (servicesTypesTmpList.size() > 0) {
                                ArrayList<MyWcSrviceType> servicesTypesList = (ArrayList<MyWcSrviceType>) response.body().getWcSrviceTypeList();

                                // The prompt entry has only a description; the selection listener
                                // treats position 0 as no service type chosen.
                                MyWcSrviceType serviceType = new MyWcSrviceType();
                                serviceType.setDesc(getResources().getString(R.string.selectServiceType));

                                servicesTypesList.add(0, serviceType);

                                serviceTypeSpinnerList.setAdapter(new MyServiceTypeListAdapter(card, servicesTypesList));
                                // For a queued Retrofit call isExecuted() returns true, so the
                                // list is stored here and stays in step with the adapter.
                                if (call.isExecuted()) {
                                    serviceTypeList = servicesTypesList;
                                }
                            }
                        } else {
                            CustomDialog.showDialogError(card, respDT.getErrorMessage());
                        }

                        dialog.dismiss();
                    } else {
                        dialog.dismiss();
                        errorMessagesTxt.setText(R.string.responseIsNull);
                        CustomDialog.showDialogFields(card, R.string.responseIsNull);
                    }

                    if (dialog.isShowing()) {
                        dialog.dismiss();
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                    if (dialog.isShowing()) {
                        dialog.dismiss();
                    }
                    CustomDialog.showDialogFields(card, R.string.responseIsNull);
                }
            }

            @Override
            public void onFailure(Call<ServiceTypeRespDT> call, Throwable t) {
                if (dialog.isShowing()) {
                    dialog.dismiss();
                }
                CustomDialog.showDialogFields(card, R.string.connectionError);
                Log.e("onFailure >>>>", "Error RESPONSE:" + t.getMessage());
            }
        });

    }

    /**
     * Asks the server how the chosen service type is paid and shows the matching input sections,
     * filling the denomination spinner when denominations apply.
     */
    void loadDenominations(String billerCode, String serviceType) {
        final ProgressDialog dialog = new ProgressDialog(this);
        dialog.setCancelable(false);
        dialog.setMessage(getResources().getString(R.string.loading));
        dialog.show();

        HashMap<String, String> sessionData = new SessionManager(this).getSessionDetails();
        final EfawateerComReqDT request = new EfawateerComReqDT();

        request.setLang(sessionData.get("language"));
        request.setClientId(sessionData.get("clientID") == null ? "" : sessionData.get("clientID"));
        request.setCustomerNo(sessionData.get("customerNumber"));

        request.setBillerCode(billerCode);
        request.setServiceType(serviceType);

        request.setConnModel("");

        RestApi api = MyRetrofit.getInstance().createFawateerConn(this);
        final PrePaidCard card = this;
        api.getDenomination(request).enqueue(new Callback<MyWcSrviceType>() {
            @Override
            public void onResponse(Call<MyWcSrviceType> call, Response<MyWcSrviceType> response) {
                try {
                    MyWcSrviceType respDT = response.body();
                    if (respDT != null) {
                        if (response.body().getErrorCode().equalsIgnoreCase("0")) {

                            // The billing flag decides the billing-number section, then the
                            // denomination flag always sets the amount section last, so the amount
                            // is shown exactly when denominations are not: billing true and deno
                            // true gives billing shown, denominations shown, amount hidden; both
                            // false gives only the amount shown.
                            if (response.body().isBillingNoFlag()) {
                                billingNoLay.setVisibility(View.VISIBLE);
                            } else { // 0 Then let him enter the transaction Amount
                                tranAmountLay.setVisibility(View.VISIBLE);
                                billingNoLay.setVisibility(View.GONE);
                            }

                            if (response.body().isDenoFlag()) {
                                denominationLay.setVisibility(View.VISIBLE);
                                tranAmountLay.setVisibility(View.GONE);

                                ArrayList<MyWcDeno> denoList = (ArrayList<MyWcDeno>) response.body().getDenominationList();

                                // add first record
                                MyWcDeno deno = new MyWcDeno();
                                deno.setDesc(getResources().getString(R.string.denominationMandatory));

                                // The prompt entry goes first so spinner position 0 is the
                                // placeholder and later positions match denominationList indexes.
                                denoList.add(0, deno);

                                // initilize the list here
                                denominationList = denoList;

                                denominationSpinnerList.setAdapter(new MyDenominationListAdapter(card, denoList));
                            } else {
                                denominationLay.setVisibility(View.GONE);
                                tranAmountLay.setVisibility(View.VISIBLE);
                            }

                            if (call.isExecuted()) {
                                dialog.dismiss();

                                Intent intent = new Intent();
                                startActivity(intent);
                            }
                        } else {
                            // On an error code the section visibilities keep their previous state.
                            CustomDialog.showDialogError(card, respDT.getErrorMessage());
                        }
                    } else {
                        dialog.dismiss();
                        errorMessagesTxt.setText(R.string.responseIsNull);
                        CustomDialog.showDialogFields(card, R.string.responseIsNull);
                    }

                    if (dialog.isShowing()) {
                        dialog.dismiss();
                    }
                } catch (Exception e) {
                    Log.e(">>>>", "catch Exception......................................");
                    e.printStackTrace();
                    if (dialog.isShowing()) {
                        dialog.dismiss();
                    }
                    CustomDialog.showDialogFields(card, R.string.connectionError);
                }
            }

            @Override
            public void onFailure(Call<MyWcSrviceType> call, Throwable t) {
                if (dialog.isShowing()) {
                    dialog.dismiss();
                }
                CustomDialog.showDialogFields(card, R.string.connectionError);
                Log.e("onFailure >>>>", "Error RESPONSE:" + t.getMessage());
            }
        });
    }


    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == RESULT_OK) {

            if (requestCode == 500) {
                categoryCode = data.getStringExtra("categoryCode");
                String categoryDesc = data.getStringExtra("categoryDesc");

                categoryTView.setText(categoryDesc);

                errorMessagesTxt.setText("");

            }

            if (requestCode == 600) {
                billerCode = data.getStringExtra("billerCode");
                billerDesc = data.getStringExtra("billerDesc");
                // Choosing a biller clears the chosen service type and empties the spinner before
                // the new list is loaded, so a service type from the previous biller cannot be
                // submitted.
                serviceTypeCode = null;
                serviceTypeSpinnerList.setAdapter(null);

                billerCodeTView.setText(billerDesc);

                errorMessagesTxt.setText("");

                loadServiceTypes(billerCode);
            }

            // from account result
            if (requestCode == 100 && data.getSerializableExtra("DT") != null) {
                AccountPickerDT accountPickerDT = (AccountPickerDT) data.getSerializableExtra("DT");

                accountNumber = accountPickerDT.getAccountNumber();

                // The account name shown and forwarded is the English description from the picker.
                accountDesc = accountPickerDT.getDesEng();


                fromAccountLay.setAccountNumberTView(accountNumber);
                fromAccountLay.setAccountNameTView(accountDesc);

                errorMessagesTxt.setText("");
            }
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        final PrePaidCard card = this;

        errorMessagesTxt = findViewById(R.id.errorMessagesTxt);

        denominationLay = findViewById(R.id.denominationLay);
        tranAmountLay = findViewById(R.id.tranAmountLay);
        billingNoLay = findViewById(R.id.billingNoLay);
        tranAmountET = findViewById(R.id.tranAmountET);

        // From Account
        fromAccountLay = findViewById(R.id.fromAccountLay);
        fromAccountLay.setArrowImageView(getResources().getDrawable(R.drawable.ic_arrow_down));
        fromAccountLay.setHint(getString(R.string.selectAccountNumber));
        // Opens the account list with the endpoint path, caller tag and function name that the
        // list needs to load accounts for this service.
        fromAccountLay.setOnClickListener(view -> {
            Intent intent = new Intent(card, AccountsList.class);

            intent.putExtra("Link", "madfuatCom/getEfawaterAccounts");
            intent.putExtra("CalledFrom", "eFawaterCom");
            intent.putExtra("functionName", "M26RMS10");
            intent.putExtra("FromAccountSelected", true);
            startActivityForResult(intent, 100);
        });

        categoryTView = findViewById(R.id.categoryTView);
        RelativeLayout categoryLay = findViewById(R.id.categoryLay);
        // Opens the category picker in prepaid mode; the result comes back under request code 500.
        categoryLay.setOnClickListener(view -> {
            Intent intent = new Intent(card, Category.class);
            // prePaid
            intent.putExtra("prePaid", true);
            startActivityForResult(intent, 500);
        });

        billerCodeTView = findViewById(R.id.billerCodeTView);

        billerCodeLay = findViewById(R.id.billerCodeLay);
        // The Billers screen gets the current categoryCode, which is still null if no category has
        // been picked.
        billerCodeLay.setOnClickListener(view -> {
            Intent intent = new Intent(card, Billers.class);
            intent.putExtra("categoryCode", categoryCode);
            intent.putExtra("prePaid", true);
            startActivityForResult(intent, 600);
        });

        serviceTypeSpinnerList = findViewById(R.id.serviceTypeList);
        serviceTypeSpinnerList.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {

            @Override
            public void onItemSelected(AdapterView<?> parentView, View selectedItemView, final int position, long id) {

                // Reset first so servicePosition stays 0 when the list is empty.
                servicePosition = 0;
                if (serviceTypeList.size() > 0) {
                    MyWcSrviceType serviceType = serviceTypeList.get(position);

                    servicePosition = position;

                    // A null description is stored as "" so submitPayment can test for an empty
                    // string.
                    serviceTypeDesc = serviceType.getDesc() == null ? "" : serviceType.getDesc();
                    serviceTypeCode = serviceType.getCode();

                    // Load denominations
                    if (servicePosition != 0) {
                        loadDenominations(billerCode, serviceTypeCode);
                    } else {
                        ArrayList<MyWcDeno> denominationList = new ArrayList<>();
                        denominationSpinnerList.setAdapter(new MyDenominationListAdapter(card, denominationList));
                    }
                }
            }

            @Override
            public void onNothingSelected(AdapterView<?> parentView) {
            }

        });

        denominationSpinnerList = findViewById(R.id.denominationList);
        denominationSpinnerList.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {

            @Override
            public void onItemSelected(AdapterView<?> parentView, View selectedItemView, int position, long id) {
                if (denominationList != null && denominationList.size() > 0) {
                    MyWcDeno deno = denominationList.get(position);

                    denominationDesc = deno.getDesc();
                    denominationCode = deno.getCode();
                }
            }

            @Override
            public void onNothingSelected(AdapterView<?> parentView) {
            }

        });

        billingNoET = findViewById(R.id.billingNoET);

        clearBtn = findViewById(R.id.clearBtn);
        // Restarts the screen with its own intent and finishes this instance, so every field,
        // spinner and section returns to its starting state.
        clearBtn.setOnClickListener(view -> {
            clearBtn.setBackgroundResource(R.drawable.pressed_button);

            startActivity(getIntent());
            finish();
        });

        submitBtn = findViewById(R.id.submitBtn);
        // Checks run in order and the first failure is shown in both the error text and a dialog:
        // with an account and biller chosen but serviceTypeCode null, only the selectServiceType
        // message appears.
        submitBtn.setOnClickListener(view -> {
            submitBtn.setBackgroundResource(R.drawable.pressed_button);

            if (accountNumber == null) {
                errorMessagesTxt.setText(R.string.selectAccountNumber);
                CustomDialog.showDialogFields(card, R.string.selectAccountNumber);
            } else if (billerCodeTView.getText().length() <= 0) {
                errorMessagesTxt.setText(R.string.selectBillerCode);
                CustomDialog.showDialogFields(card, R.string.selectBillerCode);

            } else if (serviceTypeCode == null) {
                errorMessagesTxt.setText(R.string.selectServiceType);
                CustomDialog.showDialogFields(card, R.string.selectServiceType);

            } else if (denominationLay.getVisibility() == View.VISIBLE && denominationCode == null) {
                errorMessagesTxt.setText(R.string.denominationMandatory);
                CustomDialog.showDialogFields(card, R.string.denominationMandatory);

            } else if (tranAmountLay.getVisibility() == View.VISIBLE && tranAmountET.getText().length() <= 0) {
                errorMessagesTxt.setText(R.string.amountMandatory);
                CustomDialog.showDialogFields(card, R.string.amountMandatory);

            } else if (billerCodeLay.getVisibility() == View.VISIBLE && billingNoLay.getVisibility() == View.VISIBLE && billingNoET.getText().length() <= 0) {
                errorMessagesTxt.setText(R.string.enterBillingNumber); // enterBillingNumber
                CustomDialog.showDialogFields(card, R.string.enterBillingNumber);

                // Focus moves to the empty billing-number field so the user can type straight
                // away.
                billingNoET.requestFocus();
            } else {
                // All checks passed, so the old message is cleared before the request is sent.
                errorMessagesTxt.setText("");
                submitPayment();
            }
        });
    }

}

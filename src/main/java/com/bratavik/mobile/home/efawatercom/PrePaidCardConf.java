/*
 * Shows the confirmation step of a prepaid-card bill payment and submits it. onCreate reads the
 * confirmation request and response objects, a validation code and display strings from the
 * launching Intent, fills the summary views, and shows or hides the denomination and
 * billing-number rows according to the request's flags. When the user taps next with a non-empty
 * transfer password, submitPayment builds a PayBillsSuccReqDT from the session, the stored request
 * and response and the password, and sends it asynchronously. On error code "0" it opens
 * PrePaidCardSucc with the sent request and the reply. A broadcast receiver, registered in
 * onResume and unregistered in onPause, copies SMS text into the otpPassword view when the sender
 * matches.
 */
package com.bratavik.mobile.home.efawatercom;

import android.app.ProgressDialog;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.util.Log;
import android.view.View;

import com.bratavik.mib.R;
import com.bratavik.mobile.common.CustomDialog;
import com.bratavik.mobile.common.MyBase;
import com.bratavik.mobile.common.MyRetrofit;
import com.bratavik.mobile.common.RestApi;
import com.bratavik.mobile.common.SessionManager;
import com.bratavik.mobile.common.SoapConnectionsEfawateercom;
import com.bratavik.mobile.design.TemplateMng;
import com.bratavik.mobile.ui.AccountBox;
import com.bratavik.mobile.ui.IButton;
import com.bratavik.mobile.ui.IEditText;
import com.bratavik.mobile.ui.ITextView;
import com.bratavik.ws.efawatercom.PayBillsConfReqDT;
import com.bratavik.ws.efawatercom.PayBillsConfRespDT;
import com.bratavik.ws.efawatercom.PayBillsSuccReqDT;
import com.bratavik.ws.efawatercom.PayBillsSuccRespDT;

import java.util.HashMap;
import java.util.Objects;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class PrePaidCardConf extends TemplateMng {
    private SessionManager session;
    ITextView errorMessagesTxt;
    IButton prePaidSucc, backBtn;
    /**
     * Confirmation request taken from the "DT" extra in onCreate; its account, biller, service,
     * denomination, billing number, amount and flags are copied into the payment request.
     */
    private PayBillsConfReqDT reqDT;
    /**
     * Confirmation reply taken from the "DTResp" extra; supplies the fees and due amounts shown
     * here and sent with the payment.
     */
    private PayBillsConfRespDT respDT;
    IEditText transferPasswordET;

    /**
     * Display strings read from the Intent in onCreate and passed unchanged as extras to the
     * success screen.
     */
    String fromAccountName, fromAccountNumber, billerDesc, billingNo, serviceTypeDesc, denominationDesc;
    /**
     * Read from the "validationCode" extra and forwarded unchanged in the payment request.
     */
    private String validationCode;
    private IntentFilter intentFilter;
    private BroadcastReceiver receiver;
    /**
     * True between registerReceiver in onResume and unregisterReceiver in onPause.
     */
    private boolean receiverRegistered;

    public PrePaidCardConf() {
        super(R.layout.e_fawater_pre_paid_conf, R.string.Page_title_efawatercomPrePaid);
    }

    /**
     * Sends the final payment request; callers must check first that the password is non-empty, as
     * the next button's listener does.
     */
    void submitPayment(final String transferPassword) {
        final ProgressDialog dialog = new ProgressDialog(this);
        dialog.setCancelable(false);
        dialog.setMessage(getResources().getString(R.string.loading));
        dialog.show();
        // Both buttons stay disabled while the request is in flight, so a second tap cannot send a
        // second payment; every callback path enables them again.
        prePaidSucc.setClickable(false);
        backBtn.setClickable(false);

        /***************************************** Get Session Details *****************************************/
        session = new SessionManager(this);
        HashMap<String, String> sessionDetails = session.getSessionDetails();

        /***************************************** Parse Data *****************************************/
        PayBillsSuccReqDT dt = new PayBillsSuccReqDT();
        dt.setLang(sessionDetails.get("language"));
        // A missing clientID becomes "" instead of null; the other session values are passed
        // through as they are, null included.
        dt.setClientId(sessionDetails.get("clientID") == null ? "" : sessionDetails.get("clientID"));
        dt.setCustomerNo(sessionDetails.get("customerNumber"));
        dt.setBranchCode(sessionDetails.get("branchCode"));
        dt.setConnModel("");

        /***************************************** Pass Values to DT *****************************************/
        SoapConnectionsEfawateercom efawateercom = new SoapConnectionsEfawateercom(this);
        dt.setBranchCode(sessionDetails.get("branchCode"));
        dt.setAccountNum(reqDT.getAccountNum());
        dt.setBillerCode(reqDT.getBillerCode());
        dt.setServiceType(reqDT.getServiceType());
        dt.setDenomValue(reqDT.getDenomValue());
        dt.setBillingNo(reqDT.getBillingNo());
        // Null amounts become "" and others are trimmed, so " 5.000 " is sent as "5.000".
        dt.setPaidAmount(reqDT.getPaidAmount() == null ? "" : reqDT.getPaidAmount().trim());
        dt.setDenoFlag(reqDT.getDenoFlag());
        dt.setBillFlag(reqDT.getBillFlag());
        dt.setValidationCode(validationCode);
        dt.setFeesAmount(respDT.getFeesAmount() == null ? "" : respDT.getFeesAmount().trim());
        dt.setDueAmount(respDT.getDueAmount() == null ? "" : respDT.getDueAmount().trim());
        // The raw password is passed through MyBase.encode and is not stored in any field.
        dt.setTransPassword(MyBase.encode(transferPassword));

        dt.setConnModel("");
        dt.setProjectModel("Prepaid");
        dt.setFunctionName("M26RMS10");

        // The object returned by authMethod, not dt, is what gets sent and later handed to the
        // success screen, so a change made only to dt after this line would not reach the server.
        final PayBillsSuccReqDT authDT = (PayBillsSuccReqDT) efawateercom.authMethod(dt, "madfuatCom/payBillSucc", "");

        RestApi api = MyRetrofit.getInstance().createFawateerConn(this);
        // The request carries the transfer password, so its content is not logged
        Log.e("QQQQQQQQQQQQQQ", "WWWWWWWWWWWWWWWWWWWWWWWWWW Request");
        Call<PayBillsSuccRespDT> call = api.payBillSucc(authDT);
        // enqueue returns at once; the dialog and the disabled buttons are released only inside
        // these callbacks.
        call.enqueue(new Callback<PayBillsSuccRespDT>() {
            @Override
            public void onFailure(Call<PayBillsSuccRespDT> call, Throwable t) {
                if (dialog.isShowing())
                    dialog.dismiss();
                Log.e("onFailure...", "getMessage:" + t.getMessage());
                prePaidSucc.setClickable(true);
                backBtn.setClickable(true);
            }
            @Override
            public void onResponse(Call<PayBillsSuccRespDT> call, Response<PayBillsSuccRespDT> response) {
                try {
                    Log.e("QQQQQQQQQQQQQQ", "WWWWWWWWWWWWWWWWWWWWWWWWWW Response:" + response.body());
                    if (response.body() != null) {
                        // Error code "0" counts as success. A reply whose getErrorCode() is null
                        // throws here, and the catch block reports it as a null response.
                        if (response.body().getErrorCode().equalsIgnoreCase("0")) {
                            Intent intent = new Intent(PrePaidCardConf.this, PrePaidCardSucc.class);

                            intent.putExtra("fromAccountName", fromAccountName);
                            intent.putExtra("fromAccountNumber", fromAccountNumber);
                            intent.putExtra("billerDesc", billerDesc);
                            intent.putExtra("billingNo", billingNo);
                            intent.putExtra("serviceTypeDesc", serviceTypeDesc);
                            intent.putExtra("denominationDesc", denominationDesc);
                            intent.putExtra("errorMessage", response.body().getErrorMessage());

                            Bundle bundle = new Bundle();
                            // The success screen reads these two extras back under the same keys
                            // "DT" and "DTResp" and casts them, so the keys and types must stay in
                            // step with PrePaidCardSucc.
                            bundle.putSerializable("DT", authDT);
                            bundle.putSerializable("DTResp", response.body());
                            intent.putExtras(bundle);
                            PrePaidCardConf.this.startActivity(intent);
                            dialog.dismiss();
                            // The confirmation screen is closed, so back navigation from the
                            // success screen cannot return to it.
                            finish();
                        } else {
                            dialog.dismiss();
                            errorMessagesTxt.setText(response.body().getErrorMessage());
                            CustomDialog.showDialogError(PrePaidCardConf.this, response.body().getErrorMessage());
                        }
                    } else {
                        dialog.dismiss();
                        errorMessagesTxt.setText(R.string.responseIsNull);
                        CustomDialog.showDialogFields(PrePaidCardConf.this, R.string.responseIsNull);
                    }
                    // Catches any path above that left the dialog open before the buttons are
                    // enabled again.
                    if (dialog.isShowing())
                        dialog.dismiss();
                    prePaidSucc.setClickable(true);
                    backBtn.setClickable(true);
                } catch (Exception e) {
                    dialog.dismiss();
                    e.printStackTrace();
                    errorMessagesTxt.setText(R.string.responseIsNull);
                    CustomDialog.showDialogFields(PrePaidCardConf.this, R.string.responseIsNull);
                    prePaidSucc.setClickable(true);
                    backBtn.setClickable(true);
                }
            }
        });
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        /****************************************** OTP ******************************************/
        intentFilter = new IntentFilter("com.bratavik.sms");
        intentFilter.addAction("SMS_RECEIVED_ACTION");
        receiver = new BroadcastReceiver() {
            @Override
            public void onReceive(Context context, Intent intent) {
                ITextView otpPassword = findViewById(R.id.otpPassword);
                if (intent.hasExtra("senderNum") && intent.hasExtra("sms")) {
                    // requireNonNull throws if the extras or the sender value are null, even
                    // though hasExtra passed; the SMS text fills the OTP view only when the sender
                    // equals the literal compared here.
                    if (Objects.requireNonNull(Objects.requireNonNull(intent.getExtras()).getString("senderNum")).equals("MIB"))
                        otpPassword.setText(intent.getExtras().getString("sms")== null ? "" : intent.getExtras().getString("sms"));
                }
            }
        };

        /****************************************** Session Manager ******************************************/
        session = new SessionManager(getApplicationContext());

        /****************************************** Initialize Views ******************************************/
        errorMessagesTxt = findViewById(R.id.errorMessagesTxt);

        /****************************************** Fill up data ******************************************/
        reqDT = (PayBillsConfReqDT) getIntent().getSerializableExtra("DT");
        // Both extras must be present: reqDT and respDT are dereferenced below without null
        // checks.
        respDT = (PayBillsConfRespDT) getIntent().getSerializableExtra("DTResp");
        validationCode = getIntent().getStringExtra("validationCode");

        AccountBox fromAccountLay = findViewById(R.id.fromAccountLay);
        fromAccountName = getIntent().getStringExtra("fromAccountName");
        fromAccountLay.setAccountNameTView(fromAccountName);
        fromAccountNumber = getIntent().getStringExtra("fromAccountNumber");
        fromAccountLay.setAccountNumberTView(fromAccountNumber);

        ITextView billerDescTxt = findViewById(R.id.billerDescTxt);
        billerDesc = getIntent().getStringExtra("billerDesc");
        billerDescTxt.setText(billerDesc);

        ITextView serviceTypeTxt = findViewById(R.id.serviceTypeTxt);
        serviceTypeDesc = getIntent().getStringExtra("serviceTypeDesc");
        serviceTypeTxt.setText(serviceTypeDesc);

        // A missing billing number shows as "" rather than null.
        billingNo = getIntent().getStringExtra("billingNo") == null ? "" : getIntent().getStringExtra("billingNo");
        ITextView billingNoTxt = findViewById(R.id.billingNoTxt);
        billingNoTxt.setText(billingNo);
        ITextView billingNoTL = findViewById(R.id.billingNoTL);

        ITextView denominationTxt = findViewById(R.id.denominationTxt);
        denominationDesc = getIntent().getStringExtra("denominationDesc");
        denominationTxt.setText(denominationDesc);
        ITextView denominationTL = findViewById(R.id.denominationTL);

        ITextView paidAmountTxt = findViewById(R.id.paidAmountTxt);
        String paidAmount = reqDT.getPaidAmount() == null ? "" : reqDT.getPaidAmount();
        // The server's formatted amount is preferred, trimmed; if it is null the raw request
        // amount is shown, or "" if that is also null.
        paidAmountTxt.setText(respDT.getPaidAmountFormat()!=null ? respDT.getPaidAmountFormat().trim() : paidAmount);
        ITextView paidAmountTL = findViewById(R.id.paidAmountTL);

        ITextView feesAmountTxt = findViewById(R.id.feesAmountTxt);
        feesAmountTxt.setText(respDT.getFeesAmount() == null ? "" : respDT.getFeesAmount().trim());

        ITextView dueAmountTxt = findViewById(R.id.dueAmountTxt);
        dueAmountTxt.setText(respDT.getDueAmount() !=null ? respDT.getDueAmount().trim() : "");

        // Flag "1" means a denomination-based payment: the paid-amount row is hidden and the
        // denomination row shown. Otherwise only the denomination row is hidden, and the
        // paid-amount row keeps its layout visibility. The flag must not be null.
        if (reqDT.getDenoFlag().equalsIgnoreCase("1")) {
            paidAmountTxt.setVisibility(View.GONE);
            paidAmountTL.setVisibility(View.GONE);
            denominationTxt.setVisibility(View.VISIBLE);
            denominationTL.setVisibility(View.VISIBLE);
        } else {
            denominationTxt.setVisibility(View.GONE);
            denominationTL.setVisibility(View.GONE);
        }

        // Flag "1" shows the billing-number row; any other value hides it.
        if (reqDT.getBillFlag().equalsIgnoreCase("1")) {
            billingNoTxt.setVisibility(View.VISIBLE);
            billingNoTL.setVisibility(View.VISIBLE);
        } else {
            billingNoTxt.setVisibility(View.GONE);
            billingNoTL.setVisibility(View.GONE);
        }


        /****************************************** Events ******************************************/
        backBtn = findViewById(R.id.backBtn);
        transferPasswordET = findViewById(R.id.transferPasswordET);
        prePaidSucc = findViewById(R.id.nextBtn);
        prePaidSucc.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                prePaidSucc.setBackgroundResource(R.drawable.pressed_button);
                // An empty password shows the mandatory-field error and moves focus back to the
                // field; nothing is sent.
                if (transferPasswordET.getText().length() <= 0) {
                    errorMessagesTxt.setText(R.string.transferPasswordMandatory);
                    CustomDialog.showDialogFields(PrePaidCardConf.this, R.string.transferPasswordMandatory);
                    transferPasswordET.requestFocus();
                }
                else {
                    submitPayment(transferPasswordET.getText().toString());
                }
            }
        });

        backBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });


       }

    @Override
    public void onPause() {
        // The flag is cleared after unregistering so a second onPause does not unregister
        // again. Unregistering a receiver that is not registered throws IllegalArgumentException.
        if (receiverRegistered) {
            unregisterReceiver(receiver);
            receiverRegistered = false;
        }
        super.onPause();
    }

    @Override
    public void onResume() {
        super.onResume();

         /****************************************** OTP ******************************************/
        intentFilter = new IntentFilter("SMS_RECEIVED_ACTION");
        // Registered on every resume and paired with the unregister in onPause, so OTP text is
        // only written while the screen is in the foreground.
        registerReceiver(receiver, intentFilter);
        receiverRegistered = true;
    }

}

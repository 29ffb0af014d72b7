/*
 * Shows one bill returned by an earlier inquiry screen and pays it from an account the user picks.
 * onCreate reads the bill and biller details from the launching intent's extras, fills the
 * read-only fields, derives the amount to pay and keeps the fee-inclusive total in step with the
 * paid-amount field. The submit button checks the form in a fixed order, asks for confirmation and
 * then calls submitPayment, which posts the payment asynchronously and opens the success screen
 * when the error code is "0". A broadcast receiver, registered in onResume and unregistered in
 * onPause, copies an incoming SMS code into the OTP field.
 */
package com.bratavik.mobile.home.efawatercom;

import android.app.AlertDialog;
import android.app.ProgressDialog;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Build;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.Log;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ScrollView;

import com.bratavik.efawatercom.datatransfer.MyWcBill;
import com.bratavik.mib.R;
import com.bratavik.mobile.common.CustomDialog;
import com.bratavik.mobile.common.LogoutService;
import com.bratavik.mobile.common.MyBase;
import com.bratavik.mobile.common.MyRetrofit;
import com.bratavik.mobile.common.RestApi;
import com.bratavik.mobile.common.SessionManager;
import com.bratavik.mobile.common.SoapConnectionsEfawateercom;
import com.bratavik.mobile.design.TemplateMng;
import com.bratavik.mobile.home.account.AccountsList;
import com.bratavik.mobile.ui.IButton;
import com.bratavik.mobile.ui.IEditText;
import com.bratavik.mobile.ui.ITextView;
import com.bratavik.ws.datatransfer.account.AccountPickerDT;
import com.bratavik.ws.efawatercom.PayBillsConfReqDT;
import com.bratavik.ws.efawatercom.PayBillsConfRespDT;
import com.bratavik.ws.efawatercom.PayBillsSuccReqDT;
import com.bratavik.ws.efawatercom.PayBillsSuccRespDT;

import java.math.BigDecimal;
import java.util.HashMap;
import java.util.Objects;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class EfawaterComPayBills extends TemplateMng {
    IEditText paidAmountTxt, transferPasswordET;
    IButton backBtn, submitBtn;
    ITextView totalAmountTxt;
    ITextView serviceTypeTxt, billingNoTxt, billNoTxt, dueAmountTxt;
    /**
     * Taken from the "billerCode" extra; the submit handler stops with a message while it is null
     * or empty.
     */
    String billerCode;
    /**
     * The raw "serviceType" extra, which is what the payment request carries; the text shown on
     * screen may instead come from "serviceTypeDesc".
     */
    private String serviceType;
    String paidAmountStr, transferPasswordStr;
    private BroadcastReceiver receiver;
    /**
     * Set only by onActivityResult from the account picker; while accountNumber is null the submit
     * handler refuses to continue.
     */
    String accountNumber, accountDesc;
    private ITextView accountNumberTView, accountNameTView;
    ITextView otpPassword;
    /**
     * serviceTypeStr stays null unless a non-empty "serviceTypeDesc" extra was given, and is then
     * sent as null in both the payment request and the success intent.
     */
    String billingNo, billNoStr, serviceTypeStr;
    private IntentFilter intentFilter;
    /**
     * isRestartFlag is set in onRestart and isBackgroundApp in onStop; neither is reset anywhere
     * in this class.
     */
    private Boolean isBackgroundApp = false, isRestartFlag = false;
    ITextView errorMessagesTxt;
    /**
     * due, fees, lower and upper are parsed once in onCreate; total is rewritten by the
     * paid-amount watcher and parsed again from the total field on submit.
     */
    double total, due, fees, lower, upper;
    /**
     * Left null when the launching intent has no "inqRefNo" extra; it is forwarded unchanged in
     * the payment request.
     */
    private String inqRefNo;
    /**
     * Kept as a field so the success callback can hand the exact request that was sent to the next
     * screen.
     */
    PayBillsSuccReqDT billsInqReq;

    /**
     * Passes the layout and the page title to TemplateMng, which uses them for this screen.
     */
    public EfawaterComPayBills() {
        super(R.layout.e_fawatecom_pay_bills, R.string.Page_title_efawatercom_bill_payments);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // This filter is replaced in onResume by one matching only "SMS_RECEIVED_ACTION" before
        // the receiver is registered.
        intentFilter = new IntentFilter("com.bratavik.sms");
        intentFilter.addAction("SMS_RECEIVED_ACTION");

        // Fills the OTP field from a broadcast only when both "senderNum" and "sms" extras exist
        // and the sender equals the fixed sender name; a null "sms" value clears the field.
        receiver = new BroadcastReceiver() {
            @Override
            public void onReceive(Context context, Intent intent) {
                otpPassword = findViewById(R.id.otpPassword);

                if (intent.hasExtra("senderNum") &&
                        intent.hasExtra("sms") && Objects.equals(Objects.requireNonNull(intent.getExtras()).getString("senderNum"), "MIB")) {
                    otpPassword.setText(intent.getExtras().getString("sms") == null ? "" : intent.getExtras().getString("sms"));
                }
            }
        };

        errorMessagesTxt = findViewById(R.id.errorMessagesTxt);
        accountNumberTView = findViewById(R.id.accountNumberTView);
        accountNameTView = findViewById(R.id.accountNameTView);

        LinearLayout fromAccountLay = findViewById(R.id.accountLay);
        fromAccountLay.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Request code 100 is the one onActivityResult matches; the extras tell the
                // account list which accounts to load and which caller it serves.
                Intent i = new Intent(EfawaterComPayBills.this, AccountsList.class);
                i.putExtra("Link", "madfuatCom/getEfawaterAccounts");
                i.putExtra("Method", "getEfawaterAccounts");
                i.putExtra("CalledFrom", "eFawaterCom");
                i.putExtra("functionName", "M26FBP10");
                i.putExtra("FromAccountSelected", true);
                startActivityForResult(i, 100);
            }
        });

        // Without the "InqDT" extra there is no bill to show, so the user is logged out through
        // LogoutService.kickedOut and no listeners are set.
        if (getIntent().getSerializableExtra("InqDT") != null) {
            MyWcBill myWcBill3 = (MyWcBill) getIntent().getSerializableExtra("InqDT");

            ITextView tv = (ITextView) findViewById(R.id.billerDescTxt);

            // The "billerDesc" extra must be present, since equals is called on it; an empty
            // description falls back to the biller code.
            String desc = getIntent().getStringExtra("billerDesc").equals("") ?
                    getIntent().getStringExtra("billerCode") : getIntent().getStringExtra("billerDesc");

            tv.setText(desc);
            billerCode = getIntent().getStringExtra("billerCode");

            serviceTypeTxt = (ITextView) findViewById(R.id.serviceTypeTxt);
            serviceTypeTxt.setText(myWcBill3.getServiceType());

            serviceType = getIntent().getStringExtra("serviceType");

            // A non-empty "serviceTypeDesc" extra wins over the bill's own service type and is
            // also stored for the request.
            if (getIntent().hasExtra("serviceTypeDesc")
                    && getIntent().getStringExtra("serviceTypeDesc") != null &&
                    !getIntent().getStringExtra("serviceTypeDesc").equals("")) {

                serviceTypeTxt.setText(getIntent().getStringExtra("serviceTypeDesc"));
                serviceTypeStr = getIntent().getStringExtra("serviceTypeDesc");
            } else {
                serviceTypeTxt.setText(myWcBill3.getServiceType());
            }

            billingNoTxt = (ITextView) findViewById(R.id.billingNoTxt);
            billingNoTxt.setText(getIntent().getStringExtra("billingNo"));
            billingNo = getIntent().getStringExtra("billingNo");

            if (getIntent().hasExtra("inqRefNo")) {
                inqRefNo = getIntent().getStringExtra("inqRefNo");
            }

            billNoTxt = (ITextView) findViewById(R.id.billNoTxt);
            billNoTxt.setText(myWcBill3.getBillNo());

            dueAmountTxt = (ITextView) findViewById(R.id.dueAmountTxt);
            // The string is parsed as a BigDecimal and rounded half-up to three places, so
            // "12.3456" is shown as "12.346"; the due amount must be a numeric string.
            BigDecimal bigDec4 = new BigDecimal(myWcBill3.getDueAmount()).setScale(3, BigDecimal.ROUND_HALF_UP);
            dueAmountTxt.setText(String.valueOf(bigDec4));

            ITextView feesAmountTxt = (ITextView) findViewById(R.id.feesAmountTxt);
            BigDecimal bigDec = new BigDecimal(myWcBill3.getFeesAmt()).setScale(3, BigDecimal.ROUND_HALF_UP);
            feesAmountTxt.setText(String.valueOf(bigDec));

            String minAmount = myWcBill3.getLower();
            ITextView minAmountTxt = (ITextView) findViewById(R.id.minAmountTxt);
            minAmountTxt.setText(minAmount);

            String maxAmount = myWcBill3.getUpper();
            ITextView maxAmountTxt = (ITextView) findViewById(R.id.maxAmountTxt);
            maxAmountTxt.setText(maxAmount);

            // All four values must be numeric strings; Double.parseDouble throws
            // NumberFormatException otherwise, and nothing here catches it.
            due = Double.parseDouble(myWcBill3.getDueAmount());
            fees = Double.parseDouble(myWcBill3.getFeesAmt());
            lower = Double.parseDouble(minAmount);
            upper = Double.parseDouble(maxAmount);

            // Example: due 10 and fees 1 give 9, so total is 10; due 0.5 and fees 1 give -0.5,
            // turned into 0.5, so total is 1.5.
            double totalDueAmount = due - fees;

            if (totalDueAmount < 0) {
                totalDueAmount = Math.abs(totalDueAmount);
            }

            // For due at least equal to fees this equals due; otherwise it is 2 × fees − due.
            total = fees + totalDueAmount;

            paidAmountTxt = (IEditText) findViewById(R.id.paidAmountTxt);
            totalAmountTxt = (ITextView) findViewById(R.id.totalAmountTxt);

            BigDecimal bigDecimal1 = new BigDecimal(totalDueAmount).setScale(3, BigDecimal.ROUND_HALF_UP);
            BigDecimal bigDecimal3 = new BigDecimal(total).setScale(3, BigDecimal.ROUND_HALF_UP);

            // These fields are filled before the watcher below is attached, so this first setText
            // does not pass through it.
            paidAmountTxt.setText(String.valueOf(bigDecimal1));
            totalAmountTxt.setText(String.valueOf(bigDecimal3));

            // beforeTextChanged empties the total and onTextChanged appends the fresh value, so
            // the field ends up holding only the new total. Example: fees 0.5 and typed "20" give
            // "20.500"; text that does not parse, such as ".", counts as 0, so the total shows
            // just the fees.
            paidAmountTxt.addTextChangedListener(new TextWatcher() {
                public void afterTextChanged(Editable s) {
                }

                public void beforeTextChanged(CharSequence s, int start, int count, int after) {
                    totalAmountTxt.setText("");
                }

                public void onTextChanged(CharSequence s, int start, int before, int count) {
                    double paidAmt = 0;
                    if (paidAmountTxt.getText().length() > 0) {
                        if (!s.toString().equals("")) {
                            try {
                                paidAmt = Double.parseDouble(s.toString());
                            } catch (NumberFormatException e) {
                                paidAmt = 0;
                            }
                        }
                    }
                    double totalAmt = fees + paidAmt;
                    BigDecimal bigDec = new BigDecimal(totalAmt).setScale(3, BigDecimal.ROUND_HALF_UP);
                    totalAmountTxt.append(String.valueOf(bigDec));
                    total = totalAmt;
                }
            });

            // A bill with nothing due and a fixed amount is already settled
            if (Math.abs(due) < 1.0E-7f && Math.abs(upper - lower) < 1.0E-7f) {
                // Setting the paid amount fires the watcher, which writes the fees as the total;
                // the next line then overwrites the total with "0.0", so the order of these two
                // calls matters.
                paidAmountTxt.setText("0.0");
                totalAmountTxt.setText("0.0");
            }
            transferPasswordET = (IEditText) findViewById(R.id.transferPasswordET);

            backBtn = findViewById(R.id.backBtn);
            backBtn.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    onBackPressed();
                }
            });
            submitBtn = findViewById(R.id.submitBtn);
            // Checks run in this order and the first failing one shows its message in the error
            // text and a dialog, then returns without sending anything.
            submitBtn.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (accountNumber == null) {
                        errorMessagesTxt.setText(R.string.selectAccountNumber);
                        CustomDialog.showDialogFields(EfawaterComPayBills.this, R.string.selectAccountNumber);
                        errorMessagesTxt.requestFocus();
                        // Scrolling to the top brings the error text, which sits above the form,
                        // into view.
                        final ScrollView scrollView = findViewById(R.id.scrollView);
                        scrollView.post(new Runnable() {
                            public void run() {
                                scrollView.fullScroll(ScrollView.FOCUS_UP);
                            }
                        });
                        return;
                    }
                    if (billerCode == null
                            || billerCode.equalsIgnoreCase("")) {
                        errorMessagesTxt.setText(R.string.selectBillerCode);
                        CustomDialog.showDialogFields(EfawaterComPayBills.this, R.string.selectBillerCode);
                        return;
                    }
                    if (serviceTypeTxt.getText().length() <= 0) {
                        errorMessagesTxt.setText(R.string.selectServiceType);
                        CustomDialog.showDialogFields(EfawaterComPayBills.this, R.string.selectServiceType);
                        return;
                    }
                    if (billingNoTxt.getText().length() <= 0) {
                        errorMessagesTxt.setText(R.string.enterBillingNumber);
                        CustomDialog.showDialogFields(EfawaterComPayBills.this, R.string.enterBillingNumber);
                        return;
                    }
                    if (billNoTxt.getText().length() <= 0) {
                        errorMessagesTxt.setText(R.string.enterBillNumber);
                        CustomDialog.showDialogFields(EfawaterComPayBills.this, R.string.enterBillNumber);
                        return;
                    }
                    if (dueAmountTxt.getText().length() < 0) {
                        errorMessagesTxt.setText(R.string.dueAmount);
                        CustomDialog.showDialogFields(EfawaterComPayBills.this, R.string.dueAmount);
                        dueAmountTxt.requestFocus();
                        return;
                    }
                    if (paidAmountTxt.getText().length() <= 0) {
                        errorMessagesTxt.setText(R.string.enterPaidAmount);
                        CustomDialog.showDialogFields(EfawaterComPayBills.this, R.string.enterPaidAmount);
                        paidAmountTxt.requestFocus();
                        return;
                    }
                    if (transferPasswordET.getText().length() <= 0) {
                        errorMessagesTxt.setText(R.string.transferPasswordMandatory);
                        transferPasswordET.requestFocus();
                        CustomDialog.showDialogFields(EfawaterComPayBills.this, R.string.transferPasswordMandatory);
                        return;
                    }
                    if (totalAmountTxt.getText().length() <= 0) {
                        errorMessagesTxt.setText(R.string.msgAmountOutOfRange);
                        CustomDialog.showDialogFields(EfawaterComPayBills.this, R.string.msgAmountOutOfRange);
                        return;
                    }
                    // The total text is written only by this class, as a BigDecimal string or
                    // "0.0", and the empty case was rejected just above. Example: lower 5 and
                    // upper 100 accept a total of 13.500, while a total of 0.0 is rejected.
                    total = (!totalAmountTxt.getText().toString().equals("") ? Double
                            .parseDouble(totalAmountTxt.getText().toString()) : 0);
                    if (total > upper || total < lower) {

                        errorMessagesTxt.setText(R.string.msgAmountOutOfRange);
                        CustomDialog.showDialogFields(EfawaterComPayBills.this, R.string.msgAmountOutOfRange);
                        return;
                    }
                    // With a zero due amount and equal bounds, the range check above can only pass
                    // when the total equals that single bound; this check still stops such a
                    // settled bill.
                    if (Math.abs(due) < 1.0E-7f && Math.abs(upper - lower) < 1.0E-7f) {
                        errorMessagesTxt.setText(R.string.msgBillSettled);
                        CustomDialog.showDialogFields(EfawaterComPayBills.this, R.string.msgBillSettled);
                        return;
                    }

                    // These values are read by submitPayment when the user confirms the dialog.
                    billNoStr = billNoTxt.getText().toString();
                    paidAmountStr = paidAmountTxt.getText().toString();
                    transferPasswordStr = transferPasswordET.getText().toString();
                    new AlertDialog.Builder(EfawaterComPayBills.this)
                            .setTitle(R.string.payBills)
                            .setMessage(R.string.pay_bills)
                            .setPositiveButton(android.R.string.yes,
                                    new DialogInterface.OnClickListener() {
                                        public void onClick(DialogInterface dialog,
                                                            int which) {
                                            // submitPayment only enqueues the call, and Retrofit
                                            // delivers callbacks later on the main thread, so the
                                            // buttons are disabled before any callback turns them
                                            // back on.
                                            submitPayment();
                                            submitBtn.setClickable(false);
                                            backBtn.setClickable(false);
                                        }
                                    })
                            .setNegativeButton(android.R.string.no, null)
                            .setIcon(android.R.drawable.ic_dialog_alert).show();
                }
            });

            if (!isBackgroundApp && !isRestartFlag) {
                requestConfirmation();
            }
        } else {
            LogoutService.kickedOut(EfawaterComPayBills.this);
        }
    }

    /**
     * Builds the payment request from the session details and the values captured on submit, shows
     * a non-cancelable progress dialog and sends the request asynchronously. The callbacks always
     * dismiss the dialog and turn the submit and back buttons back on.
     */
    void submitPayment() {
        final ProgressDialog progressDialog = new ProgressDialog(this);
        progressDialog.setCancelable(false);
        progressDialog.setMessage(getResources().getString(R.string.loading));
        progressDialog.show();

        HashMap<String, String> hashMap = new SessionManager(this).getSessionDetails();

        billsInqReq = new PayBillsSuccReqDT();

        billsInqReq.setLang(hashMap.get("language"));
        billsInqReq.setChannelId(hashMap.get("clientID"));
        billsInqReq.setCustomerNo(hashMap.get("customerNumber"));
        billsInqReq.setBranchCode(hashMap.get("branchCode"));

        // Account number, billing number, bill number and transfer password go through
        // MyBase.encode; the other values are sent as they are.
        billsInqReq.setAccountNum(MyBase.encode(accountNumber));
        billsInqReq.setBillerCode(billerCode);
        billsInqReq.setServiceType(serviceType);
        billsInqReq.setBillingNo(MyBase.encode(billingNo));
        billsInqReq.setBillNo(MyBase.encode(billNoStr));
        // due and fees are sent as Double strings, so 10 becomes "10.0", while the paid amount is
        // sent exactly as typed.
        billsInqReq.setDueAmount(due + "");
        billsInqReq.setPaidAmount(paidAmountStr);
        billsInqReq.setFeesAmount(fees + "");
        billsInqReq.setServiceTypeDesc(serviceTypeStr);

        billsInqReq.setTransPassword(MyBase.encode(transferPasswordStr));
        billsInqReq.setInqRefNo(inqRefNo);

        billsInqReq.setConnModel("");
        billsInqReq.setProjectModel("Postpaid");
        billsInqReq.setFunctionName("M26FBP10");

        // The request is replaced by the object authMethod returns, and that object is both what
        // is sent and what is passed to the success screen.
        billsInqReq = (PayBillsSuccReqDT) new SoapConnectionsEfawateercom(this).authMethod(billsInqReq, "madfuatCom/payBillSucc", "");
        RestApi request = MyRetrofit.getInstance().createFawateerConn(this);

        request.payBillSucc(billsInqReq).enqueue(new Callback<PayBillsSuccRespDT>() {
            @Override
            public void onResponse(Call<PayBillsSuccRespDT> call, Response<PayBillsSuccRespDT> response) {
                try {
                    if (response.body() != null) {
                        Log.e("&&&&&&&&&&&&&&&&&&&", "WWWWWWWWWWWWWWWWWWWWWWWWWWWW RESPONSE:" + response.body());
                        // Error code "0" opens the success screen with the request, the response
                        // and the display values, and finish removes this screen from the back
                        // stack.
                        if (response.body().getErrorCode().equals("0")) {
                            Intent intent = new Intent(EfawaterComPayBills.this, EfawaterComPayBillsSucc.class);

                            Bundle dataBundle = new Bundle();
                            dataBundle.putSerializable("payRespDT", response.body());//pass PayBillsSuccRespDT
                            dataBundle.putSerializable("payReqDT", billsInqReq);
                            intent.putExtras(dataBundle);

                            intent.putExtra("billerDesc", getIntent().getStringExtra("billerDesc"));
                            intent.putExtra("serviceTypeDesc", serviceTypeStr);
                            intent.putExtra("accountName", accountDesc);
                            intent.putExtra("billNumber", billNoStr);
                            intent.putExtra("billingNo", billingNo);
                            intent.putExtra("errorMessage", response.body().getErrorMessage());

                            startActivity(intent);
                            finish();
                        } else {
                            // Any other code shows the server's message both inline and in an
                            // error dialog, leaving the form filled so the user can try again.
                            errorMessagesTxt.setText(response.body().getErrorMessage());
                            CustomDialog.showDialogError(EfawaterComPayBills.this, response.body().getErrorMessage());
                        }
                        progressDialog.dismiss();
                    } else {
                        progressDialog.dismiss();
                        CustomDialog.showDialogFields(EfawaterComPayBills.this, R.string.responseIsNull);
                    }

                    // Each branch above ends with the dialog dismissed; this check also handles
                    // any path that left it showing.
                    if (progressDialog.isShowing()) {
                        progressDialog.dismiss();
                    }
                    submitBtn.setClickable(true);
                    backBtn.setClickable(true);

                } catch (Exception e) {
                    // Any exception thrown while handling the response, including a null error
                    // code, ends here with the dialog closed and the buttons enabled again.
                    e.printStackTrace();
                    if (progressDialog.isShowing()) {
                        progressDialog.dismiss();
                    }
                    submitBtn.setClickable(true);
                    backBtn.setClickable(true);
                }
            }

            // Network or conversion failures show a connection error and make the screen usable
            // again.
            @Override
            public void onFailure(Call<PayBillsSuccRespDT> call, Throwable t) {
                if (progressDialog.isShowing()) {
                    progressDialog.dismiss();
                }
                CustomDialog.showDialogFields(EfawaterComPayBills.this, R.string.connectionError);
                submitBtn.setClickable(true);
                backBtn.setClickable(true);
            }
        });
    }

    /**
     * Sends a confirmation request carrying the session's branch code and the same fixed model and
     * function values as the payment. Every response branch only dismisses the progress dialog;
     * nothing from the response is stored or shown.
     */
    void requestConfirmation() {
        final ProgressDialog progressDialog = new ProgressDialog(this);
        progressDialog.setCancelable(false);
        progressDialog.setMessage(getString(R.string.loading));
        progressDialog.show();

        SoapConnectionsEfawateercom conn = new SoapConnectionsEfawateercom(this);
        HashMap<String, String> hashMap = new SessionManager(this).getSessionDetails();

        PayBillsConfReqDT req = new PayBillsConfReqDT();
        req.setBranchCode(hashMap.get("branchCode"));
        req.setConnModel("");
        req.setProjectModel("Postpaid");
        req.setFunctionName("M26FBP10");

        // As in submitPayment, the object authMethod returns is the one sent.
        req = (PayBillsConfReqDT) conn.authMethod(req, "madfuatCom/payBillConf", "");
        RestApi request = MyRetrofit.getInstance().createFawateerConn(this);
        request.payBillConf(req).enqueue(new Callback<PayBillsConfRespDT>() {
            @Override
            public void onResponse(Call<PayBillsConfRespDT> call, Response<PayBillsConfRespDT> response) {
                try {
                    if (response.body() != null) {
                        if (response.body().getErrorCode().equals("0")) {

                        } else {
                            progressDialog.dismiss();
                        }
                    } else {
                        progressDialog.dismiss();
                    }

                    if (progressDialog.isShowing()) {
                        progressDialog.dismiss();
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                    if (progressDialog.isShowing()) {
                        progressDialog.dismiss();
                    }
                }
            }

            @Override
            public void onFailure(Call<PayBillsConfRespDT> call, Throwable t) {
                if (progressDialog.isShowing()) {
                    progressDialog.dismiss();
                }
                Log.e("onFailure.....", " getMessage:" + t.getMessage());
            }
        });
    }

    @Override
    public void onResume() {
        super.onResume();
        // Registration happens on each resume and is undone in onPause, so the receiver only gets
        // broadcasts while the screen is in the foreground.
        intentFilter = new IntentFilter("SMS_RECEIVED_ACTION");
        // From API 33 the receiver is registered with RECEIVER_NOT_EXPORTED, so broadcasts from
        // other apps do not reach it.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            registerReceiver(receiver, intentFilter, Context.RECEIVER_NOT_EXPORTED);
        } else {
            registerReceiver(receiver, intentFilter);
        }
    }

    @Override
    public void onPause() {
        // The receiver is kept so that onResume can register it again; each pause unregisters it
        // once, matching the registration made in onResume.
        if (receiver != null) {
            unregisterReceiver(receiver);
        }
        super.onPause();
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only the account picker's result with request code 100 and a "DT" extra is used; data
        // must be non-null when the result is RESULT_OK.
        if (resultCode == RESULT_OK && requestCode == 100 && data.getSerializableExtra("DT") != null) {
            AccountPickerDT obj = (AccountPickerDT) data.getSerializableExtra("DT");
            accountNumber = obj.getAccountNumber();
            // The English description is shown on screen and passed to the success screen as
            // "accountName".
            accountDesc = obj.getDesEng();
            accountNumberTView.setText(accountNumber);
            accountNameTView.setText(accountDesc);
            // Clears any earlier "select account" message now that an account is chosen.
            errorMessagesTxt.setText("");
        }
    }

    @Override
    protected void onRestart() {
        super.onRestart();
        // Marks that the activity came back from the stopped state; onCreate reads this flag
        // before requesting confirmation.
        isRestartFlag = true;
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

    @Override
    protected void onStart() {
        super.onStart();
    }

    @Override
    protected void onPostResume() {
        super.onPostResume();
    }

    @Override
    protected void onStop() {
        super.onStop();
        // Marks that the activity has been stopped; onCreate reads this flag together with
        // isRestartFlag.
        isBackgroundApp = true;
    }
}

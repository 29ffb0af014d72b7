/*
 * Hosts the cheque book screen's three tabs (request, follow-up and cancel) and runs the cancel
 * flow, which is a chain of asynchronous Retrofit calls. checkOTP asks the server which OTP
 * channels the customer has and may show a dialog for choosing one. sendOtp then requests the code
 * and shows a password or OTP entry dialog, and cancelChqbookSucc submits what the user typed.
 * State passes between these steps through fields: smsFlag, emailFlag and otpOption come from
 * checkOTP, transET and viewFilter from sendOtp, and submitTranspass from the entry dialog. An SMS
 * consent receiver, registered in onStart and unregistered in onStop, can fill in the OTP field
 * automatically.
 */
package com.bratavik.mobile.home.services.chequebook;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.text.Html;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TabHost;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.viewpager.widget.ViewPager;

import com.google.android.gms.auth.api.phone.SmsRetriever;
import com.google.android.gms.auth.api.phone.SmsRetrieverClient;
import com.google.android.gms.tasks.OnFailureListener;
import com.google.android.gms.tasks.OnSuccessListener;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.bratavik.mib.R;
import com.bratavik.mobile.common.CustomDialog;
import com.bratavik.mobile.common.MyRetrofit;
import com.bratavik.mobile.common.SessionManager;
import com.bratavik.mobile.common.SmsBroadcastReceiver;
import com.bratavik.mobile.common.SoapConnections;
import com.bratavik.mobile.common.TabsAdapter;
import com.bratavik.mobile.design.TemplateMng;
import com.bratavik.mobile.home.account.Account;
import com.bratavik.mobile.ui.ITextView;
import com.bratavik.ws.datatransfer.ResponseCommonDT;
import com.bratavik.ws.datatransfer.chequebook.ChequeBookCancelReqDT;
import com.bratavik.ws.datatransfer.chequebook.ChequeBookFollowDT;
import com.bratavik.ws.datatransfer.chequebook.ChequeBookFollowRespDT;
import com.bratavik.ws.datatransfer.chequebook.ChequeBookReqDT;
import com.bratavik.ws.datatransfer.otp.OtpPageReqDT;
import com.bratavik.ws.datatransfer.otp.OtpPageRespDT;

import java.util.HashMap;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * The fields below hold state between asynchronous callbacks, so each one keeps the value written
 * by the most recent response or dialog.
 */
public class ChequeBookRequestTabActivity extends TemplateMng {
    LayoutInflater inflater = null;
    ITextView errorMessagesTxt;
    View viewFilter;
    private Boolean cancelFlag;
    /**
     * Replaced on every successful sendOtp, and read both by the confirm button and by the SMS
     * autofill in getOtpFromMessage.
     */
    TextInputEditText transET;
    TextInputLayout transLayout;
    /**
     * Used as the entry dialog's message and also as the error text when the field is left empty.
     */
    String paswordLabel;
    /**
     * Carries the typed value from the dialog's click handler into cancelChqbookSucc, which reads
     * this field rather than taking a parameter.
     */
    String submitTranspass;
    Boolean otpFlag;
    /**
     * A value of "1" selects the transfer password prompt; any other value selects the login
     * password prompt.
     */
    String passwordType;
    /**
     * Set by checkOTP. smsFlag and emailFlag are read later by sendOtp, so the prompt it builds
     * depends on the last checkOTP response.
     */
    boolean otpOptionsFlag;
    boolean smsFlag;
    boolean emailFlag;
    View otpView;
    LinearLayout otpOptionsLinear;
    RadioButton smsRB, emailRB, bothRB;
    /**
     * "0" means SMS, "1" means email and "2" means both. The field outlives a single flow, so when
     * no dialog is shown the last chosen value is sent again.
     */
    String otpOption = "0";
    ITextView otpMessage;
    ImageButton otpHint;
    /**
     * A new instance is created on each onStart and unregistered on the matching onStop.
     */
    SmsBroadcastReceiver smsReceiver2;
    /**
     * Gives TemplateMng the layout that holds the tab host and pager, plus the page title
     * resource.
     */
    public ChequeBookRequestTabActivity() {
        super(R.layout.internal_tab_currency, R.string.Page_title_chq_book_req);
    }

    /**
     * Instead of popping this screen, opens Account with CLEAR_TOP and NEW_TASK and then finishes
     * this activity.
     */
    @Override
    public void onBackPressed() {
        Intent intentMain = new Intent(this, Account.class);
        intentMain.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
        startActivityForResult(intentMain, 10001);
        this.finish();
    }

    /**
     * Builds one indicator view per tab and registers each with TabsAdapter, which links the
     * TabHost to the ViewPager and the fragment class to show.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        TabHost tabHost = findViewById(R.id.tab_host);
        tabHost.setup();

        ViewPager viewPager = findViewById(R.id.pager);
        TabsAdapter mTabsAdapter = new TabsAdapter(this, tabHost, viewPager);

        // Each tab gets its own inflated indicator, because one view cannot be attached to more
        // than one parent.
        View v1 = getLayoutInflater().inflate(R.layout.tab_item, null);
        v1.findViewById(R.id.tabIcon).setBackground(ContextCompat.getDrawable(this, R.drawable.cheque_book_req));
        ((ITextView) v1.findViewById(R.id.tabText)).setText(getResources().getString(R.string.tabChequeBookReq));
        v1.setBackground(ContextCompat.getDrawable(this, R.drawable.tab1_selector));

        View v2 = getLayoutInflater().inflate(R.layout.tab_item, null);
        v2.findViewById(R.id.tabIcon).setBackground(ContextCompat.getDrawable(this, R.drawable.cheque_book_followup));
        ((ITextView) v2.findViewById(R.id.tabText)).setText(getResources().getString(R.string.tabChequeBookFollowUp));
        v2.setBackground(ContextCompat.getDrawable(this, R.drawable.tab1_selector));

        View v3 = getLayoutInflater().inflate(R.layout.tab_item, null);
        v3.findViewById(R.id.tabIcon).setBackground(ContextCompat.getDrawable(this, R.drawable.cheque_book_cancel));
        ((ITextView) v3.findViewById(R.id.tabText)).setText(getResources().getString(R.string.tabChequeBookCancel));
        v3.setBackground(ContextCompat.getDrawable(this, R.drawable.tab1_selector));

        // setCurrentTabByTag below looks a tab up by these tag strings.
        mTabsAdapter.addTab(tabHost.newTabSpec("one").setIndicator(v1), ChequeBookRequest.class, null);
        mTabsAdapter.addTab(tabHost.newTabSpec("two").setIndicator(v2), ChequeBookRequestView.class, null);
        mTabsAdapter.addTab(tabHost.newTabSpec("three").setIndicator(v3), ChequeBookRequestCancel.class, null);

        // The checks run in order of priority. Tab 0 is the default, a saved tag replaces it, and
        // the selectCancelTap extra replaces both with index 2, the cancel tab that
        // cancelChqbookSucc returns to.
        tabHost.setCurrentTab(0);
        if (savedInstanceState != null) {
            tabHost.setCurrentTabByTag(savedInstanceState.getString("tab"));
        }

        if (getIntent() != null && getIntent().getExtras() != null &&
                getIntent().getExtras().getBoolean("selectCancelTap")) {
            tabHost.setCurrentTab(2);
        }
    }

    @Override
    protected void onStart() {
        super.onStart();
        // Registering here and unregistering in onStop keeps exactly one receiver active while the
        // activity is visible.
        registerBroadcastReceiver();
    }

    @Override
    protected void onStop() {
        super.onStop();
        unregisterReceiver(smsReceiver2);
    }

    private static final String TAG = "ChequeBookRequestTabAct";
    /**
     * onActivityResult uses this request code to recognise the result of the SMS consent screen.
     */
    private static final int REQ_USER_CONSENT = 200;

    /**
     * Sends only the chosen OTP channel to "chqBooks/sendOtp". The account number is not part of
     * this request and is only passed on to cancelChqbookSucc. If the server returns error code
     * "0", builds and shows the password or OTP entry dialog; any other code shows the server's
     * message.
     */
    final void sendOtp(String accountNumber, String otpOption) {
        ChequeBookCancelReqDT chequeBookCancelReqDT;
        final ProgressDialog dialog = new ProgressDialog(this);
        // The progress dialog cannot be cancelled by the user, so every response path dismisses it
        // itself.
        dialog.setCancelable(false);
        dialog.setMessage(getResources().getString(R.string.loading));
        dialog.show();
        SoapConnections soapConnections = new SoapConnections(this);
        final HashMap<String, String> sessionDetails = new SessionManager(this).getSessionDetails();
        chequeBookCancelReqDT = new ChequeBookCancelReqDT();
        chequeBookCancelReqDT.setOtpType(otpOption);
        // authMethod returns the request object that is actually sent, and it is cast back to the
        // request type.
        chequeBookCancelReqDT = (ChequeBookCancelReqDT) soapConnections.authMethod(chequeBookCancelReqDT, "chqBooks/sendOtp", "");
        MyRetrofit.getInstance().create(this).cancelChequeBookOtp(chequeBookCancelReqDT).enqueue(new Callback<ChequeBookFollowRespDT>() {
            @Override
            public void onFailure(Call<ChequeBookFollowRespDT> call, Throwable t) {
                if (dialog.isShowing()) {
                    dialog.dismiss();
                }
                CustomDialog.showDialogError(ChequeBookRequestTabActivity.this, getString(R.string.generalError));
                Log.e("Account.onFailure... ", "getMessage:" + t.getMessage());
            }

            @Override
            public void onResponse(Call<ChequeBookFollowRespDT> call, Response<ChequeBookFollowRespDT> response) {
                try {
                    if (response.body() == null) {
                        CustomDialog.showDialogError(ChequeBookRequestTabActivity.this, getString(R.string.responseIsNull));
                        return;
                    } else {
                        if (response.body().getErrorCode().equalsIgnoreCase("0")) {
                            // The entry layout is inflated again for each call, so the view fields
                            // always point at the dialog that is currently showing.
                            inflater = (LayoutInflater) getSystemService(Context.LAYOUT_INFLATER_SERVICE);
                            viewFilter = inflater.inflate(R.layout.cancel_box_password, null);
                            transLayout = viewFilter.findViewById(R.id.layoutTraPass);
                            transET = viewFilter.findViewById(R.id.traPassET);

                            otpHint = viewFilter.findViewById(R.id.otpHint);
                            // Consent is requested before the dialog opens, so an SMS that arrives
                            // while the user is waiting can fill in transET.
                            startSmsUserConsent();


                            otpFlag = response.body().getOtpFlag();
                            passwordType = response.body().getSecCodePassType();

                            // AlertDialog.setView needs a view that has no parent, so the view is
                            // detached from any parent first.
                            if (viewFilter.getParent() != null) {
                                ((ViewGroup) viewFilter.getParent()).removeView(viewFilter);
                            }

                            // The OTP prompt is used only when an OTP channel is available and the server requires it
                            if ((smsFlag || emailFlag) && otpFlag.equals(true)) {
                                // The OTP prompt sets paswordLabel before the hint. Only this
                                // branch attaches a click listener to the hint button.
                                paswordLabel = getString(R.string.otp_hint_desc);
                                transLayout.setHint(getResources().getString(R.string.otp_hint));
                                otpHint.setOnClickListener(new View.OnClickListener() {
                                    @Override
                                    public void onClick(View view) {
                                        AlertDialog.Builder builder1 = new AlertDialog.Builder(ChequeBookRequestTabActivity.this);
                                        builder1.setTitle(R.string.otp_hint);
                                        builder1.setMessage(R.string.otp_hint_desc);
                                        builder1.setNegativeButton(R.string.ok, (dialog1, which) -> dialog1.cancel());
                                        AlertDialog alert11 = builder1.create();
                                        alert11.show();
                                    }
                                });
                            } else if (passwordType.equals("1")) {
                                transLayout.setHint(getResources().getString(R.string.transPassword_hint));
                                paswordLabel = getString(R.string.transferConfirmCancel);
                            } else {
                                paswordLabel = getString(R.string.loginConfirmCancel);
                                transLayout.setHint(getResources().getString(R.string.loginPasswordHint));
                            }
                            // The buttons get empty handlers at this point. The real handlers are
                            // attached in onShow, so that an empty field can show an error without
                            // the dialog closing.
                            AlertDialog.Builder builder = new AlertDialog.Builder(ChequeBookRequestTabActivity.this);
                            builder.setTitle(R.string.deleteRequestEntry)
                                    .setMessage(paswordLabel)
                                    .setView(viewFilter)
                                    .setPositiveButton(android.R.string.yes, (dialog2, which) -> {
                                    })
                                    .setNegativeButton(android.R.string.no, (dialog2, which) -> {
                                    })
                                    .setIcon(android.R.drawable.ic_dialog_alert);

                            final AlertDialog alertDialog = builder.create();
                            // getButton only returns the buttons once the dialog is showing, which
                            // is why the listeners are attached inside OnShowListener.
                            alertDialog.setOnShowListener(new DialogInterface.OnShowListener() {
                                @Override
                                public void onShow(DialogInterface dialogInterface) {
                                    // Clears any leftover text, including a code filled in for an
                                    // earlier dialog.
                                    transET.setText("");
                                    Button buttonPositive = alertDialog.getButton(AlertDialog.BUTTON_POSITIVE);
                                    buttonPositive.setOnClickListener(new View.OnClickListener() {
                                        @Override
                                        public void onClick(View view) {
                                            // matches("") is true only for an empty string, so any
                                            // other input, even whitespace, goes on to submission.
                                            if (!transET.getText().toString().matches("")) {
                                                // submitTranspass must be stored before
                                                // cancelChqbookSucc runs, because that method reads
                                                // the field when it builds its request.
                                                submitTranspass = transET.getText().toString();
                                                cancelChqbookSucc(accountNumber);
                                                alertDialog.dismiss();
                                            } else {
                                                transLayout.setErrorEnabled(true);
                                                transLayout.setError(paswordLabel);
                                            }
                                        }
                                    });

                                    Button buttonNegative = alertDialog.getButton(AlertDialog.BUTTON_NEGATIVE);
                                    buttonNegative.setOnClickListener(new View.OnClickListener() {
                                        @Override
                                        public void onClick(View view) {
                                            alertDialog.dismiss();
                                        }
                                    });
                                }
                            });
                            alertDialog.show();

                        } else {
                            // A non-zero error code stops the flow here and no entry dialog is
                            // built.
                            if (dialog.isShowing()) {
                                dialog.dismiss();
                            }
                            Log.e(TAG, "onResponse: responseKey.body().getErrorMessage()" + response.body().getErrorMessage());
                            CustomDialog.showDialogError(ChequeBookRequestTabActivity.this, response.body().getErrorMessage());
                        }
                    }
                    // Reached after both the success and error branches, so the progress dialog is
                    // closed once the entry dialog or error is on screen.
                    if (dialog.isShowing()) {
                        dialog.dismiss();
                    }

                } catch (Exception e) {
                    e.printStackTrace();
                    if (dialog.isShowing()) {
                        dialog.dismiss();
                    }
                }
            }
        });
    }


    /**
     * SmsBroadcastReceiver passes on the consent intent, which is started for a result so that
     * onActivityResult receives the chosen message. Failures are ignored.
     */
    SmsBroadcastReceiver.SmsBroadcastReceiverListener smsBroadcastReceiverListener = new SmsBroadcastReceiver.SmsBroadcastReceiverListener() {
        @Override
        public void onSuccess(Intent intent) {
            startActivityForResult(intent, REQ_USER_CONSENT);
        }

        @Override
        public void onFailure() {
        }
    };

    /**
     * Starts the Play services SMS user consent listener. Passing null as the sender makes a
     * message from any sender eligible, and both result listeners are left empty.
     */
    final void startSmsUserConsent() {
        SmsRetrieverClient client = SmsRetriever.getClient(this);
        client.startSmsUserConsent(null /* or the number from where you expect the message */).addOnSuccessListener(new OnSuccessListener<Void>() {
            @Override
            public void onSuccess(Void unused) {
            }
        }).addOnFailureListener(new OnFailureListener() {
            @Override
            public void onFailure(@NonNull Exception e) {
            }
        });
    }

    /**
     * The listener is attached before registration, so the first broadcast already has a handler.
     * The SEND_PERMISSION argument limits delivery to broadcasters that hold that permission.
     */
    private void registerBroadcastReceiver() {
        smsReceiver2 = new SmsBroadcastReceiver();
        smsReceiver2.smsBroadcastReceiverListener = smsBroadcastReceiverListener;
        IntentFilter intentFilter = new IntentFilter(SmsRetriever.SMS_RETRIEVED_ACTION);
        registerReceiver(smsReceiver2, intentFilter, SmsRetriever.SEND_PERMISSION, null);
    }

    /**
     * The empty or start-of-input group matches nothing, so the effect is the first run of six
     * digits anywhere. In "Code 1234567", for example, matcher.group(0) is "123456".
     */
    private void getOtpFromMessage(String message) {
        // This will match any 6 digit number in the message
        Pattern pattern = Pattern.compile("(|^)\\d{6}");
        Matcher matcher = pattern.matcher(message);
        if (matcher.find()) {
            Log.e("", "getOtpFromMessage: match found");
            // viewFilter and transET are set together in sendOtp, so a non-null viewFilter means
            // the field exists.
            if (viewFilter != null) {
                transET.setText(matcher.group(0));
            }
        }
    }

    /**
     * Only the consent request code is handled here. Other codes, including the one from
     * onBackPressed, pass through unchanged.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        switch (requestCode) {
            case REQ_USER_CONSENT:
                // A denied consent or a missing intent leaves the OTP field unchanged.
                if ((resultCode == Activity.RESULT_OK) && (data != null)) {
                    //That gives all message to us. We need to get the code from inside with regex
                    String message = data.getStringExtra(SmsRetriever.EXTRA_SMS_MESSAGE);
                    Log.e(TAG, "onActivityResult: message received");
                    getOtpFromMessage(message);
                }
                break;
        }
    }


    /**
     * Sends the session values and a function code to "otp/checkOtpPage" and stores the channel
     * flags from the reply. If the server asks for an options page and at least one channel
     * exists, the user picks a channel and the Yes button calls sendOtp. Otherwise sendOtp is
     * called right away with the current otpOption.
     */
    public void checkOTP(ChequeBookFollowDT dt) {
        OtpPageReqDT otpPageReqDT;
        final ProgressDialog progressDialog = new ProgressDialog(this);
        progressDialog.setCancelable(false);
        progressDialog.setMessage(getResources().getString(R.string.loading));
        progressDialog.show();
        HashMap<String, String> sessionDetails = new SessionManager(this).getSessionDetails();
        SoapConnections soapConnections = new SoapConnections(this);
        otpPageReqDT = new OtpPageReqDT();
        otpPageReqDT.setLang(sessionDetails.get("language"));
        otpPageReqDT.setClientId(sessionDetails.get("clientID"));
        otpPageReqDT.setCustomerNo(sessionDetails.get("customerNumber"));
        otpPageReqDT.setFunctionName("M01CHQ30");
        otpPageReqDT.setBranchCode(sessionDetails.get("branchCode"));
        // The same function code is passed as authMethod's third argument.
        otpPageReqDT = (OtpPageReqDT) soapConnections.authMethod(otpPageReqDT, "otp/checkOtpPage", "M01CHQ30");

        Call<OtpPageRespDT> call = MyRetrofit.getInstance().create(this).checkOneTimePasswordPage(otpPageReqDT);
        call.enqueue(new Callback<OtpPageRespDT>() {
            @Override
            public void onFailure(Call<OtpPageRespDT> call1, Throwable t) {
                CustomDialog.showDialogError(ChequeBookRequestTabActivity.this, getString(R.string.generalError));
                Log.e("onFailure... ", "getMessage:" + t.getMessage());
                if (progressDialog.isShowing()) {
                    progressDialog.dismiss();
                }
            }

            @Override
            public void onResponse(Call<OtpPageRespDT> call2, Response<OtpPageRespDT> response) {
                try {

                    if (response.body() != null) {
                        if (response.body().getErrorCode().equalsIgnoreCase("0")) {
                            otpOptionsFlag = response.body().isOtpPageFlag();
                            smsFlag = response.body().isMobileFlag();
                            emailFlag = response.body().isMailFlag();

                            if (otpOptionsFlag) {
                                inflater = (LayoutInflater) getSystemService(Context.LAYOUT_INFLATER_SERVICE);
                                otpView = inflater.inflate(R.layout.otp_options_list, null);
                                otpOptionsLinear = otpView.findViewById(R.id.otp_options_layout);
                                otpOptionsLinear.setBackground(null);
                                otpOptionsLinear.setPadding(5, 15, 5, 0);
                                smsRB = otpView.findViewById(R.id.smsRB);
                                emailRB = otpView.findViewById(R.id.emailRB);
                                bothRB = otpView.findViewById(R.id.bothRB);
                                otpMessage = otpView.findViewById(R.id.otpOptionError);
                                // A null mask is replaced by a single space, so the format string
                                // always receives an argument.
                                smsRB.setText(getString(R.string.sms_option, (response.body().getMobileNumberMask() == null ? " " : response.body().getMobileNumberMask())).toString());
                                emailRB.setText(getString(R.string.email_option, (response.body().getMailAddressMask() == null ? " " : response.body().getMailAddressMask())).toString());
                                otpMessage.setText(response.body().getErrorMessage());

                                // Example: with emailFlag false and smsFlag true, the email and
                                // both options are disabled, SMS is checked and otpOption becomes
                                // "0". If both flags are false, both blocks run, every option is
                                // disabled and nothing is checked.
                                if (!emailFlag) {
                                    emailRB.setEnabled(false);
                                    bothRB.setEnabled(false);
                                    // isMobileFlag reads the same response value as smsFlag, so
                                    // SMS is preselected only when that channel exists.
                                    if (response.body().isMobileFlag()) {
                                        smsRB.setChecked(true);
                                        otpOption = "0";
                                    }
                                }

                                if (!smsFlag) {
                                    smsRB.setEnabled(false);
                                    smsRB.setChecked(false);
                                    bothRB.setEnabled(false);
                                    if (response.body().isMailFlag()) {
                                        emailRB.setChecked(true);
                                        otpOption = "1";
                                    }
                                }

                                ((RadioGroup) otpView.findViewById(R.id.otpRG)).setOnCheckedChangeListener((radioGroup, i) -> {
                                    if (i == R.id.smsRB) {
                                        otpOption = "0";
                                    } else if (i == R.id.emailRB) {
                                        otpOption = "1";
                                    } else if (i == R.id.bothRB) {
                                        otpOption = "2";
                                    }
                                });

                                // When neither channel is available, the chooser is skipped and
                                // sendOtp runs with whatever otpOption already holds.
                                if (smsFlag || emailFlag) {
                                    if (otpView.getParent() != null) {
                                        ((ViewGroup) otpView.getParent()).removeView(otpView);
                                    }

                                    AlertDialog.Builder builder = new AlertDialog.Builder(ChequeBookRequestTabActivity.this);
                                    builder.setView(otpView)
                                            .setPositiveButton(android.R.string.yes, (dialog2, which) -> { })
                                            .setNegativeButton(android.R.string.no, (dialog2, which) -> { })
                                            .setIcon(android.R.drawable.ic_dialog_alert);

                                    final AlertDialog alertDialog = builder.create();
                                    alertDialog.setOnShowListener(new DialogInterface.OnShowListener() {
                                        @Override
                                        public void onShow(DialogInterface dialog) {

                                            Button buttonPositive = alertDialog.getButton(AlertDialog.BUTTON_POSITIVE);
                                            // The handler is attached in onShow for the same
                                            // reason as in sendOtp. The account number comes from
                                            // the object the caller passed in.
                                            buttonPositive.setOnClickListener(new View.OnClickListener() {
                                                @Override
                                                public void onClick(View view) {
                                                    Log.e(TAG, "onClick: otpOption is =  " + otpOption);
                                                    sendOtp(dt.getAccountNum(), otpOption);
                                                    alertDialog.dismiss();
                                                }
                                            });

                                            Button buttonNegative = alertDialog.getButton(AlertDialog.BUTTON_NEGATIVE);
                                            buttonNegative.setOnClickListener(new View.OnClickListener() {
                                                @Override
                                                public void onClick(View view) {
                                                    alertDialog.dismiss();
                                                }
                                            });
                                        }
                                    });
                                    alertDialog.show();

                                } else {
                                    Log.e(TAG, "onClick: otpOption is =  "+otpOption);
                                    sendOtp(dt.getAccountNum(), otpOption);
                                }
                            } else {
                                Log.e(TAG, "onClick: otpOption is =  "+otpOption);
                                sendOtp(dt.getAccountNum(), otpOption);
                            }
                        } else {
                            // On a non-zero error code, the server's message is shown and sendOtp
                            // is not called.
                            progressDialog.dismiss();
                            CustomDialog.showDialogError(ChequeBookRequestTabActivity.this, response.body().getErrorMessage());
                        }
                        // Runs after the chooser is shown or sendOtp has been started. sendOtp
                        // shows its own progress dialog, so this one can close.
                        if (progressDialog.isShowing()) {
                            progressDialog.dismiss();
                        }
                    } else {
                        // A null body stops the flow with the response-is-null error.
                        progressDialog.dismiss();
                        CustomDialog.showDialogError(ChequeBookRequestTabActivity.this, getString(R.string.responseIsNull));
                    }

                } catch (Exception e) {
                    e.printStackTrace();
                    if (progressDialog.isShowing()) {
                        progressDialog.dismiss();
                    }
                    Log.e("Error Exception $$$$$$", "Error Exception $$$$$$........");

                }
            }
        });


    }


    /**
     * Sends the session values, the account number and the stored submitTranspass to
     * "chequeBooks/cancelChequeBookRequestSuccNew", then shows the server's message in a dialog
     * that cannot be cancelled.
     */
    final void cancelChqbookSucc(String accountNumber) {
        ChequeBookReqDT chequeBookReqDT;
        final ProgressDialog progressDialog = new ProgressDialog(this);
        progressDialog.setCancelable(false);
        progressDialog.setMessage(getResources().getString(R.string.loading));
        progressDialog.show();
        HashMap<String, String> sessionDetails = new SessionManager(this).getSessionDetails();
        SoapConnections soapConnections = new SoapConnections(this);
        chequeBookReqDT = new ChequeBookReqDT();
        chequeBookReqDT.setLang(sessionDetails.get("language"));
        chequeBookReqDT.setCustomerNo(sessionDetails.get("customerNumber"));
        chequeBookReqDT.setClientId(sessionDetails.get("clientID"));
        chequeBookReqDT.setAccountNumber(accountNumber);
        chequeBookReqDT.setTraPassword(submitTranspass);
        chequeBookReqDT = (ChequeBookReqDT) soapConnections.authMethod(chequeBookReqDT, "chequeBooks/cancelChequeBookRequestSuccNew", "");

        Call<ResponseCommonDT> call = MyRetrofit.getInstance().create(this).cancelChequeBookRequestSuccNew(chequeBookReqDT);
        call.enqueue(new Callback<ResponseCommonDT>() {

            @Override
            public void onFailure(Call<ResponseCommonDT> call, Throwable t) {
                if (progressDialog.isShowing()) {
                    progressDialog.dismiss();
                }
                CustomDialog.showDialogError(ChequeBookRequestTabActivity.this,
                        ChequeBookRequestTabActivity.this.getResources().getString(R.string.connectionError));
                Log.e("onFailure $$$$$$$$$$$", "$$$$$$$$$$$$$$$$$$$$$$ Message:" + t.getMessage());
            }

            @Override
            public void onResponse(Call<ResponseCommonDT> call, Response<ResponseCommonDT> response) {
                try {
                    if (response.body() != null) {
                        // The result dialog cannot be dismissed by the user, so OK is the only way
                        // out of it.
                        progressDialog.dismiss();
                        AlertDialog.Builder hd = new AlertDialog.Builder(ChequeBookRequestTabActivity.this);
                        // The server message is placed inside underlined HTML with a font colour:
                        // one colour for error code "0" and the other for any other code.
                        hd.setMessage(Html.fromHtml(response.body().getErrorCode().equalsIgnoreCase("0")
                                ? "<u><font color='#32AC71'>" + response.body().getErrorMessage() + "</font></u>" : "<u><font color='#E7492E'>" + response.body().getErrorMessage() + "</font></u>"))
                                .setCancelable(false)
                                .setPositiveButton(getResources().getString(R.string.ok), (dialog, id) -> {

                                    // Only a successful cancellation reopens this activity with
                                    // selectCancelTap, so that onCreate opens the cancel tab.
                                    if (response.body().getErrorCode().equalsIgnoreCase("0")) {
                                        Intent intent2 = new Intent(ChequeBookRequestTabActivity.this, ChequeBookRequestTabActivity.class);
                                        intent2.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                                        intent2.putExtra("selectCancelTap", true);
                                        startActivity(intent2);
                                    }

                                });
                        AlertDialog alertt = hd.create();
                        alertt.show();

                    } else {
                        // Reached only when the body is null, so the connection error text is what
                        // gets shown.
                        progressDialog.dismiss();
                        CustomDialog.showDialogError(ChequeBookRequestTabActivity.this,
                                ChequeBookRequestTabActivity.this.getResources().getString(R.string.connectionError));
                        errorMessagesTxt.setText(response.body() == null ? ChequeBookRequestTabActivity.this.getResources()
                                .getString(R.string.connectionError) : response.body().getErrorMessage());
                    }

                } catch (Exception e) {
                    // Exceptions are only logged. The progress dialog has already been dismissed
                    // on both branches before the code that builds the dialog runs.
                    e.printStackTrace();
                    Log.e("Error Exception $$$$$$", "Error Exception $$$$$$........");
                }
            }
        });
    }

}

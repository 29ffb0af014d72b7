/*
 * Confirmation screen for a mobile top-up: onCreate reads the company, account, service number and
 * amount chosen earlier from the launching Intent and shows them, and the submit button calls
 * submitRechargeMob. That method builds a PaymentSuccReqDT from those fields plus the session user
 * and branch, passes it through SoapConnections.authMethod, and posts the result with Retrofit
 * under a non-cancelable progress dialog. A reply with error code "0" opens RechargeMobileSuccess.
 * Other replies, empty bodies and transport failures show an error dialog.
 */
package com.bratavik.mobile.home.palpay;

import android.app.ProgressDialog;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.Button;

import com.bratavik.mib.R;
import com.bratavik.mobile.common.CustomDialog;
import com.bratavik.mobile.common.MyRetrofit;
import com.bratavik.mobile.common.SessionManager;
import com.bratavik.mobile.common.SoapConnections;
import com.bratavik.mobile.design.TemplateMng;
import com.bratavik.mobile.ui.ITextView;
import com.bratavik.ws.datatransfer.palestinepay.PaymentSuccReqDT;
import com.bratavik.ws.datatransfer.palestinepay.PaymentSuccRespDT;

import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.Locale;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class RechargeMobileConf extends TemplateMng {

    private static final String TAG = "RechargeMobileConf";
    String requestNum, accountNum, companyDesc, amountDesc;
    private String amountId;

    private String companyCode;
    private String billRefNumDesc;

    public RechargeMobileConf() {
        super(R.layout.activity_recharge_mobile_conf, R.string.recharge_label);

    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // The extra keys must match the ones the launching screen puts; a missing key leaves that
        // field null.
        companyDesc = getIntent().getStringExtra("companyName");
        companyCode = getIntent().getStringExtra("companyId");
        billRefNumDesc = getIntent().getStringExtra("billRefNumDesc");
        getIntent().getStringExtra("billRefNumCode");
        requestNum = getIntent().getStringExtra("requestNum");
        accountNum = getIntent().getStringExtra("accountNum");
        amountId = getIntent().getStringExtra("amountId");
        amountDesc = getIntent().getStringExtra("amountDesc");


        ITextView errorMessagesTxt = findViewById(R.id.errorMessagesTxt);
        ITextView accountTxt = findViewById(R.id.accountTxt);
        accountTxt.setText(accountNum);
        ITextView companyNameTView = findViewById(R.id.companyNameTView);
        companyNameTView.setText(companyDesc);
        ITextView serviceNumberTxt = findViewById(R.id.serviceNumberTxt);
        serviceNumberTxt.setText(requestNum);


        ITextView topUpAmountTxt = findViewById(R.id.topUpAmountTxt);
        topUpAmountTxt.setText(amountDesc);

        Button backBtn = findViewById(R.id.backBtn);
        backBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });
        final Button submitBtn = findViewById(R.id.submitBtn);
        submitBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Hiding the button stops a second tap from sending a duplicate payment while the
                // request runs; nothing here shows it again, even after an error.
                submitBtn.setVisibility(View.GONE);
                submitRechargeMob();
            }
        });


    }


    final void submitRechargeMob() {

        // Non-cancelable so the user cannot act while the call is pending; every callback path
        // below dismisses it.
        final ProgressDialog pd = new ProgressDialog(this);
        pd.setCancelable(false);
        pd.setMessage(getResources().getString(R.string.loading));
        pd.show();

        // Session manager
        SessionManager session = new SessionManager(RechargeMobileConf.this);
        HashMap<String, String> user = session.getSessionDetails();


        SoapConnections connections = new SoapConnections(RechargeMobileConf.this);
        final PaymentSuccReqDT reqDT = new PaymentSuccReqDT();


        Date date = Calendar.getInstance().getTime();
        // Locale.US keeps the digits ASCII whatever the device language, giving a four-digit year,
        // two-digit month and two-digit day joined by hyphens.
        DateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd", Locale.US);
        String currentDate = dateFormat.format(date);

        reqDT.setUserName(user.get("clientName"));
        reqDT.setBranchCode(user.get("branchCode"));
        reqDT.setTransactionDate(currentDate);
        reqDT.setTopupDesc(amountDesc);
        reqDT.setDueAmount(amountDesc);
        reqDT.setTopupId(amountId);
        reqDT.setAccountNumber(accountNum);
        reqDT.setRequestNo(requestNum);
        reqDT.setCompanyId(companyCode);
        reqDT.setBillNickname(billRefNumDesc);
        // authMethod gets the request, the endpoint path and a code string; the object it returns,
        // cast back to PaymentSuccReqDT, is what gets sent rather than reqDT.
        PaymentSuccReqDT encReqDTInstance = (PaymentSuccReqDT) connections.authMethod(reqDT, "palPay/submitRechargeData", "M25PAL40");

        Log.e(TAG, "getSecCode: request " + encReqDTInstance);
        Call<PaymentSuccRespDT> call = MyRetrofit.getInstance().create(this).submitRechargeData(encReqDTInstance);

        // enqueue returns at once and Retrofit later calls onResponse or onFailure on the main
        // thread, which is why the callbacks can show dialogs and start activities.
        call.enqueue(new Callback<PaymentSuccRespDT>() {
            @Override
            public void onResponse(Call<PaymentSuccRespDT> call, Response<PaymentSuccRespDT> response) {


                try {

                    // Retrofit also leaves body() null for non-2xx statuses, so this branch covers
                    // both those and an empty reply.
                    if (response.body() == null) {
                        CustomDialog.showDialogError(RechargeMobileConf.this, getString(R.string.responseIsNull));

                        if (pd.isShowing()) {
                            pd.dismiss();


                        }
                    } else {

                        Log.e(TAG, "onResponse: (response.body() " + response.body());


                        // A null error code throws here and falls to the catch, which dismisses
                        // the dialog and logs without telling the user.
                        if (response.body().getErrorCode().equalsIgnoreCase("0")) {

                            Log.e(TAG, "onResponse: (response.body() " + response.body());

                            Intent intent = new Intent(RechargeMobileConf.this, RechargeMobileSuccess.class);
                            Bundle args = new Bundle();
                            // The response goes under "DT", the key RechargeMobileSuccess reads;
                            // this activity is not finished, so it stays below the success screen.
                            args.putSerializable("DT", response.body());
                            intent.putExtra("requestNum", requestNum);
                            intent.putExtra("amountDesc", amountDesc);
                            intent.putExtra("companyName", companyDesc);
                            intent.putExtra("accountNum", accountNum);
                            intent.putExtras(args);
                            startActivity(intent);
                        } else {
                            pd.dismiss();
                            CustomDialog.showDialogError(RechargeMobileConf.this, response.body().getErrorMessage());
                        }
                        // On success this dismisses the dialog after the next screen starts; the
                        // error branch already dismissed it, so the check skips it.
                        if (pd.isShowing()) {

                            pd.dismiss();


                        }

                    }
                } catch (Exception e) {
                    if (pd.isShowing()) {

                        pd.dismiss();


                    }

                    e.printStackTrace();
                    Log.e("Error Exception $$$$$$", "Error Exception $$$$$$........");
                }
            }

            @Override
            public void onFailure(Call<PaymentSuccRespDT> call, Throwable t) {
                if (pd.isShowing()) {

                    pd.dismiss();


                }
                CustomDialog.showDialogError(RechargeMobileConf.this, getString(R.string.generalError));
                Log.e("onFailure... ", "getMessage:" + t.getMessage());

            }
        });


    }
}

/*
 * Shows the payee values passed in as extras by AddBillPayeeRequest and, when the add button is
 * pressed, sends them in an addBillPayRequest call. On error code "0" it opens
 * AddBillPayeeRequestSucc with the server's message; any other outcome shows an error dialog or
 * only logs, and stays on this screen. The extras are its only data source, and getStringExtra
 * returns null for a missing one, so starting it without them displays and sends nulls.
 */
package com.bratavik.mobile.home.palpay;

import android.app.ProgressDialog;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.View;

import com.bratavik.mib.R;
import com.bratavik.mobile.common.CustomDialog;
import com.bratavik.mobile.common.MyRetrofit;
import com.bratavik.mobile.common.SessionManager;
import com.bratavik.mobile.common.SoapConnections;
import com.bratavik.mobile.design.TemplateMng;
import com.bratavik.mobile.ui.IButton;
import com.bratavik.mobile.ui.ITextView;
import com.bratavik.ws.datatransfer.ResponseCommonDT;
import com.bratavik.ws.datatransfer.palestinepay.AddBillPayReqDT;

import java.util.HashMap;
import java.util.Objects;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class AddBillPayeeRequestConf extends TemplateMng {

    private static final String TAG = "AddBillPayeeRequestConf";

    public AddBillPayeeRequestConf() {
        super(R.layout.payee_add_conf, R.string.add_bills_label);
    }

    /**
     * Builds the same request as the check step, except that company id, reference number and
     * nickname come from the extras instead of form fields. companyDesc is only displayed and
     * never sent.
     */
    final void addNewBillPayee() {

        final ProgressDialog pd = new ProgressDialog(this);
        pd.setCancelable(false);
        pd.setMessage(getResources().getString(R.string.loading));
        pd.show();

        HashMap<String, String> sessionDetail = new SessionManager(this).getSessionDetails();
        SoapConnections         connections   = new SoapConnections(this);

        AddBillPayReqDT requestDT = new AddBillPayReqDT();

        requestDT.setLang(sessionDetail.get("language"));
        requestDT.setClientId(sessionDetail.get("clientID"));
        requestDT.setCustomerNo(sessionDetail.get("customerNumber"));
        requestDT.setBranchCode(sessionDetail.get("branchCode"));
        requestDT.setUserName(sessionDetail.get("clientName"));
        requestDT.setFunctionName("M25PAL10");


        //----------------- Main request
        requestDT.setCompanyId(getIntent().getStringExtra("companyCode"));
        requestDT.setAccountNo(getIntent().getStringExtra("billRefNum"));
        requestDT.setAccountNike(getIntent().getStringExtra("nickname"));


        // The value authMethod returns is what gets sent, cast back to AddBillPayReqDT.
        requestDT = (AddBillPayReqDT) connections.authMethod(requestDT, "palPay/addBillPayRequest", "M25PAL10");
        Log.e(TAG, "getSecCode: request " + requestDT);

        // Callbacks arrive on the main thread after enqueue returns, and every path below
        // dismisses the non-cancelable progress dialog.
        Call<ResponseCommonDT> call = MyRetrofit.getInstance().create(this).addBillPayRequest(requestDT);
        call.enqueue(new Callback<ResponseCommonDT>() {

            @Override
            public void onFailure(Call<ResponseCommonDT> call, Throwable t) {
                if (pd.isShowing())
                    pd.dismiss();

                CustomDialog.showDialogError(AddBillPayeeRequestConf.this, getString(R.string.generalError));
                Log.e("onFailure... ", "getMessage:" + t.getMessage());
            }

            @Override
            public void onResponse(Call<ResponseCommonDT> call, Response<ResponseCommonDT> response) {

                try {
                    if (response.body() != null) {

                        if (response.body().getErrorCode().equalsIgnoreCase("0")) {
                            Log.e(TAG, "onResponse: " + response.body());
                            Intent intent = new Intent(AddBillPayeeRequestConf.this, AddBillPayeeRequestSucc.class);
                            // On a successful response, the server's errorMessage text is what the
                            // success screen displays.
                            intent.putExtra("errorMessage", response.body().getErrorMessage());
                            // This activity is not finished, so going back from the success screen
                            // returns here.
                            startActivity(intent);

                        } else {
                            // For an error code other than "0", the dialog is dismissed first and
                            // then the server's message is shown.
                            pd.dismiss();
                            CustomDialog.showDialogError(AddBillPayeeRequestConf.this, response.body().getErrorMessage());
                        }

                        if (pd.isShowing())
                            pd.dismiss();
                    } else {
                        CustomDialog.showDialogError(AddBillPayeeRequestConf.this, getString(R.string.responseIsNull));
                        if (pd.isShowing())
                            pd.dismiss();
                        return;
                    }

                } catch (Exception e) {
                    // A null error code or any other exception is only logged after dismissing the
                    // dialog; the user sees no message.
                    if (pd.isShowing()) pd.dismiss();
                    e.printStackTrace();
                    Log.e("Error Exception $$$$$$", "Error Exception $$$$$$........");
                }
            }

        });
    }



    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        HashMap<String, String> sessionDetail = new SessionManager(this).getSessionDetails();

        ITextView errorMessagesTxt = (ITextView) findViewById(R.id.errorMessagesTxt);

        ITextView companyNameTV = (ITextView) findViewById(R.id.companyNameTV);
        ITextView billRefBumTV = (ITextView) findViewById(R.id.billRefBumTV);
        ITextView nicknameTV = (ITextView) findViewById(R.id.nicknameTV);

        companyNameTV.setText(getIntent().getStringExtra("companyDesc"));
        billRefBumTV.setText(getIntent().getStringExtra("billRefNum"));
        nicknameTV.setText(getIntent().getStringExtra("nickname"));


        // Objects.equals tolerates a missing language entry: null is not equal to "1", so a null
        // language also switches the three values to right-to-left.
        if(!Objects.equals(sessionDetail.get("language"), "1")) {
            companyNameTV.setTextDirection(View.TEXT_DIRECTION_RTL);
            billRefBumTV.setTextDirection(View.TEXT_DIRECTION_RTL);
            nicknameTV.setTextDirection(View.TEXT_DIRECTION_RTL);
        }


        IButton addBTN = (IButton) findViewById(R.id.addBTN);

        addBTN.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                addNewBillPayee();
            }
        });
    }
}

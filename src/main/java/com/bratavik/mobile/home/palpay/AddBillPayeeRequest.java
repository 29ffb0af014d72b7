/*
 * Collects a bill payee's company, bill reference number and nickname, checks them with the
 * server, and on success passes them to AddBillPayeeRequestConf for confirmation. onCreate wires
 * the views and then calls getComapnyList, whose asynchronous response fills companyDTList and the
 * spinner. Picking a spinner row copies that company's id and name into companyCode and
 * companyDesc. The add button runs validation, which reads those fields, and calls
 * addNewBillPayeeConf only if it passes. Both network methods build their request from session
 * values and pass it through SoapConnections.authMethod before Retrofit sends it.
 */
package com.bratavik.mobile.home.palpay;

import android.app.AlertDialog;
import android.app.ProgressDialog;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ImageButton;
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
import com.bratavik.mobile.ui.IButton;
import com.bratavik.ws.datatransfer.RequestCommonDT;
import com.bratavik.ws.datatransfer.ResponseCommonDT;
import com.bratavik.ws.datatransfer.palestinepay.AddBillPayReqDT;
import com.bratavik.ws.datatransfer.palestinepay.CompanyDT;
import com.bratavik.ws.datatransfer.palestinepay.CompanyRespDT;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class AddBillPayeeRequest extends TemplateMng {

    private static final String TAG = "AddBillPayeeRequest";

    /**
     * Assigned in onCreate and read by validation and addNewBillPayeeConf, so neither can run
     * before onCreate has looked them up.
     */
    Spinner                 companyNameSP;
    TextInputEditText       billRefNumET;
    private TextInputLayout billRefNumLay;
    TextInputEditText       nicknameET;
    private TextInputLayout nicknameLay;

    /**
     * Both stay null until the user picks a row after the hint, and validation treats a null
     * companyCode as no company chosen. Picking the hint row later does not clear them.
     */
    String companyCode, companyDesc;

    /**
     * Null until the company list response arrives. After that, index 0 holds the inserted hint
     * entry and index n holds the server's company n - 1.
     */
    List<CompanyDT> companyDTList;

    public AddBillPayeeRequest() {
        super(R.layout.payee_add, R.string.add_bills_label);
    }

    /**
     * Sends the checkBillPay request for the entered payee and, on error code "0", opens the
     * confirmation screen with four extras; the add itself is requested only from that next
     * screen. The progress dialog is non-cancelable, and every callback path below dismisses it.
     */
    final void addNewBillPayeeConf() {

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
        requestDT.setCompanyId(companyCode);
        requestDT.setAccountNo(billRefNumET.getText().toString());
        requestDT.setAccountNike(nicknameET.getText().toString());


        // The value authMethod returns replaces requestDT and is what gets sent; the cast expects
        // it to be an AddBillPayReqDT.
        requestDT = (AddBillPayReqDT) connections.authMethod(requestDT, "palPay/checkBillPay", "M25PAL10");
        Log.e(TAG, "getSecCode: request " + requestDT);

        Call<ResponseCommonDT> call = MyRetrofit.getInstance().create(this).checkBillPay(requestDT);
        // enqueue returns at once. Retrofit on Android delivers these callbacks on the main
        // thread, which lets them dismiss dialogs and start activities directly.
        call.enqueue(new Callback<ResponseCommonDT>() {

            @Override
            public void onFailure(Call<ResponseCommonDT> call, Throwable t) {
                if (pd.isShowing())
                    pd.dismiss();

                CustomDialog.showDialogError(AddBillPayeeRequest.this, getString(R.string.generalError));
                Log.e("onFailure... ", "getMessage:" + t.getMessage());
            }

            @Override
            public void onResponse(Call<ResponseCommonDT> call, Response<ResponseCommonDT> response) {

                try {
                    if (response.body() != null) {

                        // A null error code throws here and lands in the catch, which dismisses
                        // the dialog and logs without showing the user any message.
                        if (response.body().getErrorCode().equalsIgnoreCase("0")) {
                            Intent  intent = new Intent(AddBillPayeeRequest.this, AddBillPayeeRequestConf.class);
                            intent.putExtra("companyCode", companyCode);
                            intent.putExtra("companyDesc", companyDesc);
                            // The fields are read again when the response arrives, so the extras
                            // carry their contents at that moment.
                            intent.putExtra("billRefNum", billRefNumET.getText().toString());
                            intent.putExtra("nickname", nicknameET.getText().toString());
                            // This activity is not finished, so going back from the confirmation
                            // screen returns to the filled form.
                            startActivity(intent);

                        } else {
                            // Dismissed here before the server's error message is shown; the
                            // isShowing check below then finds it already closed.
                            pd.dismiss();
                            CustomDialog.showDialogError(AddBillPayeeRequest.this, response.body().getErrorMessage());
                        }

                        if (pd.isShowing())
                            pd.dismiss();
                    } else {
                        // Retrofit gives no body for a non-2xx HTTP status, so such responses end
                        // here with the null-response message.
                        CustomDialog.showDialogError(AddBillPayeeRequest.this, getString(R.string.responseIsNull));
                        if (pd.isShowing())
                            pd.dismiss();
                        return;
                    }

                } catch (Exception e) {
                    if (pd.isShowing()) pd.dismiss();
                    e.printStackTrace();
                    Log.e("Error Exception $$$$$$", "Error Exception $$$$$$........");
                }
            }

        });
    }

    /**
     * Fills the spinner with companies. A null body or non-"0" error code shows an error dialog and
     * leaves the spinner without an adapter.
     */
    private void getComapnyList() {

        // Only language, client id and customer number are set; unlike the payee requests there is
        // no branch code, user name or function name.
        HashMap<String, String> sessionDetail = new SessionManager(this).getSessionDetails();
        SoapConnections         connections   = new SoapConnections(this);

        RequestCommonDT requestDT = new RequestCommonDT();
        requestDT.setLang(sessionDetail.get("language"));
        requestDT.setClientId(sessionDetail.get("clientID"));
        requestDT.setCustomerNo(sessionDetail.get("customerNumber"));


        requestDT = connections.authMethod(requestDT, "palPay/getCompay", "");
        Log.e(TAG, "getSecCode: request " + requestDT);

        Call<CompanyRespDT> call = MyRetrofit.getInstance().create(this).getCompany(requestDT);
        call.enqueue(new Callback<CompanyRespDT>() {

            @Override
            public void onFailure(Call<CompanyRespDT> call, Throwable t) {
                // On failure the spinner never gets an adapter, so no company can be selected and
                // validation keeps failing on companyCode.
                CustomDialog.showDialogError(AddBillPayeeRequest.this, getString(R.string.generalError));
                Log.e("onFailure... ", "getMessage:" + t.getMessage());
            }

            @Override
            public void onResponse(Call<CompanyRespDT> call, Response<CompanyRespDT> response) {

                try {
                    if (response.body() != null) {

                        if (response.body().getErrorCode().equalsIgnoreCase("0")) {
                            Log.e("AddBillPayeeRequest", "onResponse: " + response.body());
                            // Kept in a field so onItemSelected can map a spinner position back to
                            // a company.
                            companyDTList = response.body().getCompanyDt();

                            //insert hint
                            CompanyDT company = new CompanyDT();
                            company.setCompanyEngName(getResources().getString(R.string.hintCompanyName));
                            // The hint entry has only its English name set; onItemSelected never
                            // reads its id because it skips position 0.
                            companyDTList.add(0, company);

                            // The cast expects getCompanyDt() to return an ArrayList. Any other
                            // List type throws here, and the catch shows a general error.
                            MyCompanyListAdapter adapter = new MyCompanyListAdapter(AddBillPayeeRequest.this, (ArrayList<CompanyDT>) response.body().getCompanyDt());
                            companyNameSP.setAdapter(adapter);
                            adapter.notifyDataSetChanged();

                        } else {
                            CustomDialog.showDialogError(AddBillPayeeRequest.this, response.body().getErrorMessage());
                        }
                    } else {
                        CustomDialog.showDialogError(AddBillPayeeRequest.this, getString(R.string.responseIsNull));
                    }

                } catch (Exception e) {
                    CustomDialog.showDialogError(AddBillPayeeRequest.this, getString(R.string.generalError));
                    e.printStackTrace();
                    Log.e("Error Exception $$$$$$", "Error Exception $$$$$$........");
                }
            }

        });
    }


    /**
     * Checks all three inputs without stopping at the first failure, so every error shows at once,
     * and each valid field has its earlier error cleared. Example: empty reference, filled
     * nickname and no company chosen sets the reference error, clears the nickname error, shows
     * the company dialog and returns false.
     */
    final Boolean validation() {

        boolean isValid = true;

        if (billRefNumET.getText() == null || billRefNumET.getText().toString().equals("")) {
            billRefNumLay.setError(getResources().getString(R.string.refNumValidation));
            isValid = false;
        } else
            billRefNumLay.setError(null);

        if (nicknameET.getText() == null || nicknameET.getText().toString().equals("")) {
            nicknameLay.setError(getResources().getString(R.string.nicknameValidation));
            isValid = false;
        } else
            nicknameLay.setError(null);

        // Only the spinner selection sets companyCode, so this also fails when the company list
        // never loaded.
        if (companyCode == null) {
            CustomDialog.showDialogError(this, getString(R.string.company_validation));
            isValid = false;
        }
        return isValid;
    }


    @Override
    public void onBackPressed() {
        // Runs the default back handling, then opens Account with CLEAR_TOP and NEW_TASK, so if
        // Account is already in the task the activities above it are removed, and finishes this
        // one.
        super.onBackPressed();

        Intent accountIntent = new Intent(this, Account.class);
        accountIntent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_NEW_TASK);
        startActivity(accountIntent);
        finish();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        companyNameSP = (Spinner) findViewById(R.id.companySP);

        companyNameSP.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {

                // position 0 is the hint entry
                if (position > 0) {
                    // With the hint at index 0, position 2 reads companyDTList.get(2), the
                    // server's second company.
                    companyDesc = companyDTList.get(position).getCompanyEngName();
                    companyCode = companyDTList.get(position).getCompanyId();
                }
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {

            }
        });

        billRefNumET = (TextInputEditText) findViewById(R.id.billReferenceNumberET);
        billRefNumLay = (TextInputLayout) findViewById(R.id.billReferenceNumberLay);

        nicknameET = (TextInputEditText) findViewById(R.id.nicknameET);
        nicknameLay = (TextInputLayout) findViewById(R.id.nicknameLay);

        IButton clearBTN = (IButton) findViewById(R.id.clearBTN);

        clearBTN.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                // Clearing works by starting a fresh instance of this screen rather than emptying
                // the fields. This activity is finished.
                Intent myIntent = new Intent(AddBillPayeeRequest.this, AddBillPayeeRequest.class);
                myIntent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                myIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                startActivity(myIntent);
                finish();
            }
        });

        IButton addBTN = (IButton) findViewById(R.id.addBTN);

        addBTN.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                // A false result leaves the field errors and any company dialog on screen and
                // sends nothing.
                if (validation())
                    addNewBillPayeeConf();

            }
        });

        ImageButton billReferenceHelpBTN = (ImageButton) findViewById(R.id.billReferenceHelpBTN);

        billReferenceHelpBTN.setOnClickListener(view -> {

            AlertDialog.Builder builder = new AlertDialog.Builder(AddBillPayeeRequest.this);
            builder.setTitle(R.string.otp_password_label);
            builder.setMessage(R.string.otp_hint_desc);
            builder.setNegativeButton(R.string.ok, (dialog, which) -> {
                dialog.cancel();
            });
            builder.show();

        });

        // Called after the spinner listener is set; the list arrives asynchronously, so the
        // spinner starts empty and has no rows to select until the response sets an adapter.
        getComapnyList();
    }
}

/*
 * Collects a new bill-payment beneficiary. On creation it loads the payable companies from the
 * bills-payment service into a spinner; the add button then validates the form and submits it in a
 * second background task. Both tasks read session details, call SoapConnections off the main
 * thread, and keep a non-cancelable progress dialog up until their post-execute step runs. The
 * spinner listener copies the chosen company into companyName and companyCode, which the click
 * handler checks and packs, with the typed fields, into billBen. The submit result, success or
 * failure, goes with billBen to NewBillsPaymentSuccess, which decides what to show.
 */
package com.bratavik.mobile.home.beneficiary;

import android.app.ProgressDialog;
import android.content.Intent;
import android.os.AsyncTask;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.Spinner;

import com.bratavik.mib.R;
import com.bratavik.mobile.adapters.MyCompanyListAdapter;
import com.bratavik.mobile.common.LogoutService;
import com.bratavik.mobile.common.SessionManager;
import com.bratavik.mobile.common.SoapConnections;
import com.bratavik.mobile.design.TemplateMng;
import com.bratavik.mobile.ui.IButton;
import com.bratavik.mobile.ui.IEditText;
import com.bratavik.mobile.ui.ITextView;
import com.bratavik.ws.datatransfer.RequestCommonDT;
import com.bratavik.ws.datatransfer.ResponseCommonDT;
import com.bratavik.ws.datatransfer.billspayment.BillBenDT;
import com.bratavik.ws.datatransfer.billspayment.CompanyDT;
import com.bratavik.ws.datatransfer.billspayment.CompanyRespDT;
import com.bratavik.ws.datatransfer.billspayment.NewBillBenReqDT;

import java.util.ArrayList;
import java.util.HashMap;

public class NewBillsPayment extends TemplateMng {

    Spinner companyList;

    IButton addNewBillsPayment;
    IEditText beneficiaryNickname, billReferenceNumber;
    ITextView errorMessagesTxt;
    SessionManager session;
    HashMap<String, String> user;

    /**
     * Backs the spinner. It is replaced by the fetched list with the hint entry at index 0, so
     * spinner positions index it directly.
     */
    ArrayList<CompanyDT> companies;
    /**
     * Set only by the spinner listener, so both stay null until a selection is made.
     */
    String companyCode, companyName;

    /**
     * Overwritten in onCreate by the launching intent's extra, which is null if the extra is
     * absent, and forwarded unchanged to the success screen.
     */
    String beneficiaryType = "0";
    /**
     * Built by the add button and read later by the submit task and the success screen, so it must
     * be set before BackgroundAsyncTask runs.
     */
    BillBenDT billBen;

    public NewBillsPayment() {
        super(R.layout.new_bills_payment_beneficiary, R.string.Page_title_bill_payments);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        companies = new ArrayList<>();
        // The task's post-execute step is posted to the main thread and cannot run until onCreate
        // returns, so companyList is already found when showCompanies uses it.
        new RetrieveCompanyList(this).execute();

        beneficiaryType = getIntent().getStringExtra("beneficiaryType");
        errorMessagesTxt = findViewById(R.id.errorMessagesTxt);
        billReferenceNumber = findViewById(R.id.billReferenceNumber);
        beneficiaryNickname = findViewById(R.id.beneficiaryNickname);

        companyList = findViewById(R.id.companyList);
        companyList.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                // The position maps straight into companies because the adapter is given that same
                // list. Position 0 is the hint entry.
                CompanyDT company = companies.get(position);
                companyName = company.getCompanyName();
                companyCode = company.getCompanyCode();
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {
            }
        });

        addNewBillsPayment = findViewById(R.id.addNewBillsPayment);
        addNewBillsPayment.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                addNewBillsPayment.setBackgroundResource(R.drawable.pressed_button);

                // Checks run in the order nickname, company, bill number, and only the first
                // failing one is reported and focused. The message is not cleared when a later
                // attempt passes.
                if (beneficiaryNickname.getText().length() <= 0) {
                    errorMessagesTxt.setText(R.string.beneficiary_nickname_mandatory);
                    beneficiaryNickname.requestFocus();
                } else if (companyCode == null || companyCode.equals("")) {
                    errorMessagesTxt.setText(R.string.companyMandatory);
                    companyList.requestFocus();
                } else if (billReferenceNumber.getText().length() <= 0) {
                    errorMessagesTxt.setText(R.string.billNumberMandatory);
                    billReferenceNumber.requestFocus();
                } else {
                    billBen = new BillBenDT();
                    billBen.setCompanyName(companyName);
                    billBen.setCompanyCode(companyCode);
                    billBen.setServNum(billReferenceNumber.getText().toString());
                    billBen.setAccountNickName(beneficiaryNickname.getText().toString());
                    // The non-cancelable progress dialog shown in onPreExecute covers the screen
                    // until the result arrives.
                    new BackgroundAsyncTask(NewBillsPayment.this).execute();
                }
            }
        });
    }

    /**
     * Submits billBen on a worker thread and hands the response to showResult on the main thread.
     */
    class BackgroundAsyncTask extends AsyncTask<Void, String, ResponseCommonDT> {
        private ProgressDialog progressDialog;
        final NewBillsPayment payment;

        BackgroundAsyncTask(NewBillsPayment context) { this.payment = context; }

        protected ResponseCommonDT doInBackground(Void... params) { return insertBillBeneficiary(); }

        @Override
        protected void onPreExecute() {
            super.onPreExecute();
            progressDialog = new ProgressDialog(payment);
            progressDialog.setMessage(getResources().getString(R.string.loading));
            progressDialog.setCancelable(false);
            progressDialog.show();
        }

        @Override
        protected void onPostExecute(ResponseCommonDT resDT) { showResult(resDT); }

        /**
         * Copies the company code, nickname and bill number from billBen and the branch code from
         * the session into the request. If anything throws, LogoutService.kickedOut is called and
         * the empty ResponseCommonDT created first is returned, so showResult still runs with it.
         */
        protected ResponseCommonDT insertBillBeneficiary(Void... params) {

            ResponseCommonDT ResponseDT = new ResponseCommonDT();

            try {
                session = new SessionManager(payment);
                user = session.getSessionDetails();

                NewBillBenReqDT billDT = new NewBillBenReqDT();
                billDT.setCompanyCode(billBen.getCompanyCode());
                billDT.setAccountNickName(billBen.getAccountNickName());
                billDT.setBillNo(billBen.getServNum());
                billDT.setBranchCode(user.get("branchCode"));

                SoapConnections connections = new SoapConnections(payment);
                ResponseDT = connections.insertNewBillBeneficiary(billDT, "billsPayment/insertBillBenef");

            } catch (Exception ex) {
                ex.printStackTrace();
                LogoutService.kickedOut(payment);
            }

            return ResponseDT;
        }

        /**
         * Whatever the error code, opens the confirmation screen with billBen serialized under DT,
         * plus the beneficiary type and the server's error code and message. The dialog is
         * dismissed only after startActivity.
         */
        protected void showResult(ResponseCommonDT result) {

            super.onPostExecute(result);

            Intent i = new Intent(payment, NewBillsPaymentSuccess.class);
            Bundle bundle = new Bundle();
            bundle.putSerializable("DT", billBen);
            i.putExtras(bundle);
            i.putExtra("beneficiaryType", beneficiaryType);
            i.putExtra("errorCode", result.getErrorCode());
            i.putExtra("errorMsg", result.getErrorMessage());
            startActivity(i);
            progressDialog.dismiss();
        }
    }


    /**
     * Loads the company list in the background and fills the spinner once it is done.
     */
    class RetrieveCompanyList extends AsyncTask<Void, String, CompanyRespDT> {
        private ProgressDialog progressDialog;
        final NewBillsPayment payment;

        RetrieveCompanyList(NewBillsPayment context) { this.payment = context; }

        protected CompanyRespDT doInBackground(Void... params) { return fetchCompanies(); }

        @Override
        protected void onPreExecute() {
            super.onPreExecute();
            progressDialog = new ProgressDialog(payment);
            progressDialog.setMessage(getResources().getString(R.string.loading));
            progressDialog.setCancelable(false);
            progressDialog.show();
        }

        @Override
        protected void onPostExecute(CompanyRespDT result) { showCompanies(result); }

        /**
         * Sends the language, customer number and client ID from the session. On an exception,
         * kickedOut is called and the freshly built CompanyRespDT is returned instead.
         */
        protected CompanyRespDT fetchCompanies(Void... params) {
            CompanyRespDT responseDT = new CompanyRespDT();

            try {
                session = new SessionManager(payment);
                user = session.getSessionDetails();

                RequestCommonDT reqDT = new RequestCommonDT();
                reqDT.setLang(user.get("language"));
                reqDT.setCustomerNo(user.get("customerNumber"));
                reqDT.setClientId(user.get("clientID"));

                SoapConnections connection = new SoapConnections(payment);
                responseDT = connection.getCompanies(reqDT, "billsPayment/getCompanies");

            } catch (Exception exception) {
                exception.printStackTrace();
                LogoutService.kickedOut(payment);
            }

            return responseDT;
        }

        protected void showCompanies(CompanyRespDT result) {
            super.onPostExecute(result);
            // Replaces the initial empty list. The cast assumes the service returns an ArrayList.
            companies = (ArrayList<CompanyDT>) result.getCompanyDt();
            // placeholder entry shown as the spinner hint
            CompanyDT comp = new CompanyDT();
            comp.setCompanyName(getResources().getString(R.string.hintCompanyName));
            // Inserting at 0 shifts every fetched company by one, so spinner position n holds
            // fetched company n-1. The hint is given only a name, with no code set.
            companies.add(0, comp);
            companyList.setAdapter(new MyCompanyListAdapter(NewBillsPayment.this, companies));
            // Applies the slide-up animations as the filled list appears.
            NewBillsPayment.this.overridePendingTransition(R.anim.slide_in_up, R.anim.slide_out_up);
            progressDialog.dismiss();
        }
    }
}

/*
 * Runs a bill-payment screen. On creation it loads the company list in the background, and picking
 * a real company loads that company's services. The debit account comes back from AccountsList
 * under request 100, and a saved bill comes back from Beneficiaries under request 10; a reference
 * number can be typed instead of a saved bill. Submit checks the inputs in a fixed order, then
 * BackgroundAsyncTask builds a confirmation request from the shared fields and opens
 * BillPaymentConf only when the error code is "0". Each background task shows a non-cancelable
 * progress dialog and dismisses it in onPostExecute.
 */
package com.bratavik.mobile.home.services;

import android.app.ProgressDialog;
import android.content.ComponentName;
import android.content.Intent;
import android.os.AsyncTask;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.CompoundButton;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.Spinner;

import androidx.core.content.ContextCompat;

import com.bratavik.mib.R;
import com.bratavik.mobile.adapters.MyCompanyListAdapter;
import com.bratavik.mobile.adapters.MyServiceListAdapter;
import com.bratavik.mobile.common.LogoutService;
import com.bratavik.mobile.common.SessionManager;
import com.bratavik.mobile.common.SoapConnections;
import com.bratavik.mobile.design.TemplateMng;
import com.bratavik.mobile.home.account.AccountsList;
import com.bratavik.mobile.home.beneficiary.Beneficiaries;
import com.bratavik.mobile.ui.IButton;
import com.bratavik.mobile.ui.IEditText;
import com.bratavik.mobile.ui.ITextView;
import com.bratavik.ws.datatransfer.RequestCommonDT;
import com.bratavik.ws.datatransfer.account.AccountPickerDT;
import com.bratavik.ws.datatransfer.billspayment.BillBenDT;
import com.bratavik.ws.datatransfer.billspayment.BillPaymentConfReqDT;
import com.bratavik.ws.datatransfer.billspayment.BillPaymentConfRespDT;
import com.bratavik.ws.datatransfer.billspayment.CompanyDT;
import com.bratavik.ws.datatransfer.billspayment.CompanyRespDT;
import com.bratavik.ws.datatransfer.billspayment.NewBillBenReqDT;
import com.bratavik.ws.datatransfer.billspayment.ServicesDT;
import com.bratavik.ws.datatransfer.billspayment.ServicesRespDT;

import java.util.ArrayList;
import java.util.HashMap;

/**
 * Screen state lives in package-private fields. UI listeners and activity results write them on
 * the main thread, and the inner tasks read them, so a task sees whatever values the fields hold
 * when its code runs.
 */
public class BillPayment extends TemplateMng {

    IEditText amount, referenceNumber;
    ITextView errorMessagesTxt, accountNumberTView, accountNameTView,
            beneficiaryNameTextView, beneficiaryNumberTextView;
    RadioButton predefinedBill, refNumberRB;
    Spinner companyListSpinner, serviceListSpinner;
    /**
     * All start as empty strings. The company listener sets the company values, the service
     * listener sets the service values, and billNumber is set only by the submit handler before a
     * payment request is sent.
     */
    String companyName = "", companyCode = "", serviceCode = "", serviceName = "", billNumber = "";
    /**
     * Set only when the screen is launched from beneficiary details. Clear reads it to relaunch
     * the screen with the same pre-filled bill.
     */
    boolean fromBeneficiaryDetails = false;
    /**
     * The debit account chosen in AccountsList. It stays null until a request-100 result carries a
     * "DT" extra, and submit sends nothing while it is null.
     */
    AccountPickerDT welDT;
    /**
     * Once the companies load, index 0 holds a hint entry with only a name. Spinner positions
     * therefore equal list indexes, and the server's first company sits at position 1.
     */
    ArrayList<CompanyDT> companyList = new ArrayList<>();
    ArrayList<ServicesDT> serviceList = new ArrayList<>();
    /**
     * billBenDT is the bill sent with a payment and passed to the confirmation screen.
     * beneficiaryFromDetails is the one handed in by the launching intent.
     */
    BillBenDT billBenDT, beneficiaryFromDetails;
    /**
     * Keeps the last picked bill even after a reference-number submit sets billBenDT to null.
     * Switching back to the predefined option then restores it.
     */
    private BillBenDT pickedBillBenDT;
    IButton submitBillPayment, clearBtn, addBillBtn;
    private LinearLayout accountNumberLay, predefinedBillContainer, referenceNumberContainer;
    /**
     * Built in doInBackground and kept on the activity so the confirmation screen receives the
     * exact request that was sent.
     */
    BillPaymentConfReqDT billPayConfReq;

    /**
     * Only the layout and page-title resources are chosen here; all view wiring happens in
     * onCreate.
     */
    public BillPayment() {
        super(R.layout.bill_payment, R.string.Page_title_bill_payments);
    }

    /**
     * Results are handled only when RESULT_OK. Request 10 is the bill picker started by
     * addBillBtn, and request 100 is the account picker started by the account row. A missing "DT"
     * extra leaves the earlier choice in place.
     */
    @Override
    protected void onActivityResult(int req_code, int res_code, Intent data) {
        super.onActivityResult(req_code, res_code, data);
        if (res_code == RESULT_OK) {
            if (req_code == 10) {
                if (data.getSerializableExtra("DT") != null) {
                    billBenDT = (BillBenDT) data.getSerializableExtra("DT");
                    // Also stored as the remembered pick, so a later predefined-bill submit uses
                    // this bill.
                    pickedBillBenDT = billBenDT;
                    beneficiaryNameTextView.setText(billBenDT.getAccountNickName());
                    beneficiaryNumberTextView.setText(billBenDT.getServNum());
                }
            }
            if (req_code == 100) {
                if (data.getSerializableExtra("DT") != null) {
                    // The submit handler checks this value, and doInBackground reads the debit
                    // account number from it.
                    welDT = (AccountPickerDT) data.getSerializableExtra("DT");
                    accountNameTView.setText(welDT.getDesEng());
                    accountNumberTView.setText(welDT.getAccountNumber());
                }
            }
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // The task's onPostExecute is posted to the main thread and cannot run until onCreate
        // returns. By then companyListSpinner has been assigned below.
        new RetrieveCompanyList(BillPayment.this).execute();

        accountNumberTView = findViewById(R.id.accountNumberTView);
        accountNameTView = findViewById(R.id.accountNameTView);

        beneficiaryNameTextView = findViewById(R.id.beneficiaryNameTextView);
        beneficiaryNumberTextView = findViewById(R.id.beneficiaryNumberTextView);

        predefinedBillContainer = findViewById(R.id.predefinedBillContainer);
        referenceNumberContainer = findViewById(R.id.referenceNumberContainer);

        predefinedBill = findViewById(R.id.predefinedBill);
        refNumberRB = findViewById(R.id.refNumberRB);

        // Each radio listener acts only when its own button becomes checked, showing its input
        // container and hiding the other one.
        predefinedBill.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if (isChecked) {
                    referenceNumberContainer.setVisibility(View.GONE);
                    predefinedBillContainer.setVisibility(View.VISIBLE);
                }
            }
        });

        refNumberRB.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if (isChecked) {
                    referenceNumberContainer.setVisibility(View.VISIBLE);
                    predefinedBillContainer.setVisibility(View.GONE);
                }
            }
        });

        // A launch carrying "addBeneFromDetais" true and a "DT" extra pre-fills the bill
        // beneficiary. If either is missing, the screen starts with no bill chosen.
        if (getIntent() != null && getIntent().getExtras() != null) {
            if (getIntent().getExtras().getBoolean("addBeneFromDetais")) {
                if (getIntent().getSerializableExtra("DT") != null) {
                    fromBeneficiaryDetails = true;

                    beneficiaryFromDetails = (BillBenDT)
                            getIntent().getSerializableExtra("DT");
                    beneficiaryNameTextView.setText(beneficiaryFromDetails.getAccountNickName());
                    beneficiaryNumberTextView.setText(beneficiaryFromDetails.getServNum());
                    // The bill shown is the one a predefined-bill payment pays.
                    billBenDT = beneficiaryFromDetails;
                    pickedBillBenDT = billBenDT;
                }
            }
        }

        referenceNumber = findViewById(R.id.referenceNumber);
        amount = findViewById(R.id.amount);

        errorMessagesTxt = findViewById(R.id.errorMessagesTxt);

        companyListSpinner = findViewById(R.id.companyList);
        // Position i indexes companyList directly. Selecting the hint row at 0 records that row's
        // values but loads no services. For example, choosing i = 2 stores the second server
        // company's name and code, then fetches its services, which replaces serviceList.
        companyListSpinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> adapterView, View view, int i, long l) {
                CompanyDT company = companyList.get(i);
                companyName = company.getCompanyName();
                companyCode = company.getCompanyCode();

                if (i > 0) {
                    new RetrieveServicesList(BillPayment.this).execute();
                }
            }

            @Override
            public void onNothingSelected(AdapterView<?> adapterView) {

            }
        });

        serviceListSpinner = findViewById(R.id.serviceList);
        serviceListSpinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> adapterView, View view, int i, long l) {
                // serviceList is empty before any services load, so this guard skips the lookup.
                // After a load, index 0 is the hint entry, which has only a name set.
                if (serviceList != null && serviceList.size() > 0) {
                    ServicesDT service = serviceList.get(i);
                    serviceCode = service.getServiceCode();
                    serviceName = service.getServiceName();
                }
            }

            @Override
            public void onNothingSelected(AdapterView<?> adapterView) {

            }
        });

        accountNumberLay = findViewById(R.id.accountLay);
        accountNumberLay.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // The extras name the debit-accounts service AccountsList should call. The chosen
                // account returns under request code 100.
                Intent intent1 = new Intent(getApplicationContext(),
                        AccountsList.class);
                intent1.putExtra("Link", "accountsToBeDebited/getAccounts");
                intent1.putExtra("Method", "accountsToBeDebited");

                startActivityForResult(intent1, 100);
            }
        });

        addBillBtn = findViewById(R.id.addBillBtn);
        // From API level 21 one drawable is used; older devices get the other.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            addBillBtn.setBackground(ContextCompat.getDrawable(this, R.drawable.ic_open_folder));
        } else {
            addBillBtn.setBackground(ContextCompat.getDrawable(this, R.drawable.open));
        }
        addBillBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Opens Beneficiaries in choose mode for beneficiary type "5". The selection
                // returns under request code 10.
                Intent intt = new Intent(getApplicationContext(), Beneficiaries.class);
                intt.putExtra("beneficiaryType", "5");
                intt.putExtra("ChoseBeneficiary", true);
                startActivityForResult(intt, 10);
            }
        });

        submitBillPayment = findViewById(R.id.submitBillPayment);
        submitBillPayment.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                submitBillPayment.setBackgroundResource(R.drawable.pressed_button);

                // The checks run in this order: company, service, debit account, bill number,
                // amount. The first failure stops the submit, and most failures write a message. A
                // selected item id of 0 counts as nothing chosen, which matches the hint rows the
                // list tasks insert at index 0.
                if (companyListSpinner.getSelectedItemId() == 0) {
                    errorMessagesTxt.setText(R.string.companyMandatory);
                } else if (serviceListSpinner.getSelectedItemId() == 0) {
                    errorMessagesTxt.setText(R.string.selectServiceType);
                } else if (welDT == null) {
                    // no debit account chosen yet: nothing is submitted
                } else {

                    // The predefined option clears the typed reference and restores the remembered
                    // bill, because a previous reference-number submit may have set billBenDT to
                    // null.
                    if (predefinedBill.isChecked()) {
                        referenceNumber.setText("");
                        billBenDT = pickedBillBenDT;
                        if (billBenDT == null) {
                            errorMessagesTxt.setText(R.string.billNumberMandatory);
                            return;
                        } else {
                            billNumber = billBenDT.getServNum();
                        }
                    } else if (refNumberRB.isChecked()) {
                        // Set to null so the confirmation screen takes the bill number from the
                        // typed reference instead of from beneficiary data.
                        billBenDT = null;

                        if (referenceNumber == null || referenceNumber.getText().toString().equals("")) {
                            errorMessagesTxt.setText(R.string.billNumberMandatory);
                            return;
                        } else {
                            billNumber = referenceNumber.getText().toString();
                        }
                    }

                    // If neither radio button is checked, billNumber keeps its previous value,
                    // which is "" on a first submit. The amount is only checked for being empty
                    // here.
                    if (amount == null || amount.getText().toString().equals("")) {
                        errorMessagesTxt.setText(R.string.amountMandatory);
                    } else {
                        // The task reads companyCode, serviceCode, welDT, amount and billNumber
                        // when it runs, not when it is created.
                        new BackgroundAsyncTask(BillPayment.this).execute();
                    }
                }
            }
        });

        clearBtn = findViewById(R.id.clear_btn);
        clearBtn.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {

                clearBtn.setBackgroundResource(R.drawable.pressed_button);

                // NEW_TASK with CLEAR_TOP restarts this screen so every field starts fresh. The
                // beneficiary-details extras are copied across so a pre-filled bill survives the
                // reset.
                Intent intent = new Intent(getApplicationContext(), BillPayment.class);

                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
                if (fromBeneficiaryDetails) {
                    intent.putExtra("addBeneFromDetais", true);
                    Bundle bundle = new Bundle();
                    bundle.putSerializable("DT", beneficiaryFromDetails);
                    intent.putExtras(bundle);
                }

                startActivity(intent);

                overridePendingTransition(R.anim.right, R.anim.left);
            }
        });
    }

    /**
     * Sends the payment confirmation request. On success it opens BillPaymentConf; otherwise it
     * shows the server's message on this screen.
     */
    private class BackgroundAsyncTask extends AsyncTask<Void, Void, BillPaymentConfRespDT> {

        final BillPayment billPayment;
        private ProgressDialog progressDialog;
        SessionManager sessionManager;
        HashMap<String, String> sessionDetails;

        public BackgroundAsyncTask(BillPayment billPayment) {
            this.billPayment = billPayment;
        }

        @Override
        protected void onPreExecute() {
            super.onPreExecute();
            // The progress dialog cannot be cancelled by the user. It is dismissed at the end of
            // submitBillPayment.
            progressDialog = new ProgressDialog(billPayment);
            progressDialog.setMessage(billPayment.getResources().getString(R.string.loading));
            progressDialog.setCancelable(false);
            progressDialog.show();
        }

        protected BillPaymentConfRespDT doInBackground(Void... voids) {

            // This default response is what gets returned if anything below throws.
            BillPaymentConfRespDT billPayRespDT = new BillPaymentConfRespDT();

            // Stored on the activity field rather than a local because submitBillPayment forwards
            // it to the confirmation screen.
            billPayConfReq = new BillPaymentConfReqDT();

            try {

                sessionManager = new SessionManager(billPayment.getApplicationContext());
                sessionDetails = sessionManager.getSessionDetails();

                // Language, branch, customer number and client id come from the session. Customer
                // id, service id and the cycle value are sent as empty strings.
                billPayConfReq.setLang(sessionDetails.get("language"));
                billPayConfReq.setBranchCode(sessionDetails.get("branchCode"));
                billPayConfReq.setCustomerNo(sessionDetails.get("customerNumber"));
                billPayConfReq.setClientId(sessionDetails.get("clientID"));
                billPayConfReq.setCompanyCode(companyCode);
                billPayConfReq.setServiceCode(serviceCode);
                billPayConfReq.setAccountNo(welDT.getAccountNumber());
                // The amount is sent as the raw field text; it is not parsed or validated here.
                billPayConfReq.setTransactionAmount(amount.getText().toString());
                billPayConfReq.setBillNo(billNumber);
                billPayConfReq.setCustomerId("");
                billPayConfReq.setServiceId("");
                billPayConfReq.setCycNumVal("");

                billPayRespDT = new SoapConnections(billPayment).confirmBillsPayment(
                        billPayConfReq, "billsPayment/billsPaymentConf");

                // Every response that arrives passes its error code and message to
                // LogoutService.kickedOut.
                LogoutService.kickedOut(billPayment, billPayRespDT.getErrorCode(),
                        billPayRespDT.getErrorMessage());
            } catch (Exception e) {
                e.printStackTrace();
                // Any exception, including one from building the request, calls the one-argument
                // kickedOut, and the default response from above is returned.
                LogoutService.kickedOut(billPayment);
            }
            return billPayRespDT;
        }


        /**
         * Runs on the main thread, so the nested call below may update views and start an
         * activity.
         */
        protected void onPostExecute(BillPaymentConfRespDT billPayRespDT) {
            super.onPostExecute(billPayRespDT);
            submitBillPayment(billPayRespDT);
        }

        /**
         * Puts the bill, response and request in a bundle, plus display extras. billBenNo is the
         * typed number when billBenDT is null; otherwise it is the beneficiary's number, together
         * with its nickname.
         */
        private void submitBillPayment(BillPaymentConfRespDT billPayRespDT) {
            Intent intent = new Intent(getApplicationContext(),
                    BillPaymentConf.class);
            Bundle bundl = new Bundle();

            bundl.putSerializable("BenDT", billBenDT);
            bundl.putSerializable("BillRespDT", billPayRespDT);
            bundl.putSerializable("billReqDT", billPayConfReq);

            intent.putExtras(bundl);

            intent.putExtra("accountName", accountNameTView.getText().toString());
            intent.putExtra("companyName", companyName);
            intent.putExtra("serviceName", serviceName);
            if (billBenDT == null) {
                intent.putExtra("billBenNo", billNumber);
            } else {
                intent.putExtra("billBenName", billBenDT.getAccountNickName());
                intent.putExtra("billBenNo", billBenDT.getServNum());
            }
            intent.putExtra("errorMessage", billPayRespDT.getErrorMessage());
            intent.putExtra("errorCode", billPayRespDT.getErrorCode());
            // The code is compared with "0" ignoring case. For example, "0" opens BillPaymentConf,
            // while "17" leaves this screen showing the server message.
            if (billPayRespDT.getErrorCode().equalsIgnoreCase("0")) {
                startActivity(intent);
            } else {
                errorMessagesTxt.setText(billPayRespDT.getErrorMessage());
            }

            // The dialog is dismissed on both paths, after the screen change or message.
            progressDialog.dismiss();
        }
    }

    /**
     * Fetches the payable companies once, from onCreate, and fills the company spinner.
     */
    private class RetrieveCompanyList extends AsyncTask<Void, Void, CompanyRespDT> {

        final BillPayment billPayment;
        private ProgressDialog progressDialog;
        SessionManager sessionManager;
        HashMap<String, String> sessionDetails;

        public RetrieveCompanyList(BillPayment billPayment) {
            this.billPayment = billPayment;
        }

        @Override
        protected void onPreExecute() {
            super.onPreExecute();
            progressDialog = new ProgressDialog(billPayment);
            progressDialog.setMessage(getResources().getString(R.string.loading));
            progressDialog.setCancelable(false);
            progressDialog.show();
        }

        protected CompanyRespDT doInBackground(Void... voids) {

            // Returned unchanged when the request throws.
            CompanyRespDT companyRespDT = new CompanyRespDT();

            try {
                sessionManager = new SessionManager(getApplicationContext());
                sessionDetails = sessionManager.getSessionDetails();

                // The company request carries only language, customer number and client id from
                // the session.
                RequestCommonDT reqCompanyDT = new RequestCommonDT();
                reqCompanyDT.setLang(sessionDetails.get("language"));
                reqCompanyDT.setCustomerNo(sessionDetails.get("customerNumber"));
                reqCompanyDT.setClientId(sessionDetails.get("clientID"));

                companyRespDT = new SoapConnections(billPayment).
                        getCompanies(reqCompanyDT, "billsPayment/getCompanies");

            } catch (Exception e) {
                e.printStackTrace();
                LogoutService.kickedOut(billPayment);
            }

            return companyRespDT;
        }

        protected void onPostExecute(CompanyRespDT companyRespDT) {
            super.onPostExecute(companyRespDT);

            // The server's list is used directly as the spinner data. A hint entry is then
            // inserted at 0, shifting every server company down by one position.
            companyList = (ArrayList<CompanyDT>) companyRespDT.getCompanyDt();

            CompanyDT companyTemp = new CompanyDT();
            companyTemp.setCompanyName(getResources().getString(R.string.hintCompanyName));
            companyList.add(0, companyTemp);

            MyCompanyListAdapter adapter = new MyCompanyListAdapter(billPayment, companyList);
            companyListSpinner.setAdapter(adapter);

            // Applies the slide-in transition as the loaded list is shown.
            overridePendingTransition(R.anim.slide_in_up, R.anim.slide_out_up);

            progressDialog.dismiss();
        }
    }

    /**
     * Fetches services for the company most recently chosen in the spinner and rebuilds the
     * service spinner.
     */
    private class RetrieveServicesList extends AsyncTask<Void, Void, ServicesRespDT> {

        final BillPayment billPayment;
        private ProgressDialog progressDialog;
        SessionManager sessionManager;
        HashMap<String, String> sessionDetails;

        public RetrieveServicesList(BillPayment billPayment) {
            this.billPayment = billPayment;
        }

        @Override
        protected void onPreExecute() {
            super.onPreExecute();
            progressDialog = new ProgressDialog(billPayment);
            progressDialog.setMessage(getResources().getString(R.string.loading));
            progressDialog.setCancelable(false);
            progressDialog.show();
        }

        protected ServicesRespDT doInBackground(Void... voids) {

            ServicesRespDT servicesRespDT = new ServicesRespDT();

            try {
                sessionManager = new SessionManager(getApplicationContext());
                sessionDetails = sessionManager.getSessionDetails();

                NewBillBenReqDT billBen = new NewBillBenReqDT();
                billBen.setLang(sessionDetails.get("language"));
                billBen.setCustomerNo(sessionDetails.get("customerNumber"));
                billBen.setClientId(sessionDetails.get("clientID"));
                // companyCode is read when this runs. It holds the code the company listener
                // stored just before starting this task.
                billBen.setCompanyCode(companyCode);

                servicesRespDT = new SoapConnections(billPayment).
                        getCompanyServices(billBen, "billsPayment/getCompanyServices");

            } catch (Exception e) {
                e.printStackTrace();
                LogoutService.kickedOut(billPayment);
            }

            return servicesRespDT;
        }


        protected void onPostExecute(ServicesRespDT servicesRespDT) {
            super.onPostExecute(servicesRespDT);

            // Each finished load replaces serviceList and the adapter. The hint entry uses the
            // same string that submit shows when no service is chosen.
            serviceList = (ArrayList<ServicesDT>) servicesRespDT.getServicesDt();

            ServicesDT servicesTemp = new ServicesDT();
            servicesTemp.setServiceName(getResources().getString(R.string.selectServiceType));
            serviceList.add(0, servicesTemp);

            MyServiceListAdapter adapter = new MyServiceListAdapter(billPayment, serviceList);
            serviceListSpinner.setAdapter(adapter);

            // Same slide-in transition as the company list.
            overridePendingTransition(R.anim.slide_in_up, R.anim.slide_out_up);

            progressDialog.dismiss();
        }
    }

    // Starts activities only while running under the app's own package;
    // request codes that do not fit in 16 bits are replaced by 333.
    @Override
    public void startActivityForResult(Intent intent, int requestCode) {
        // The package check resolves this activity's own launch intent, not the intent being
        // started. When the check fails, no activity opens and no result will arrive. Example: 100
        // has no bits above the low 16 and passes unchanged, 65536 becomes 333, and -1 is exempt
        // and passes as -1.
        ComponentName cn = getIntent().resolveActivity(getPackageManager());
        if (cn.getPackageName().equals("com.bratavik.mib"))
            super.startActivityForResult(intent, requestCode != -1 &&
                    (requestCode & 0xffff0000) != 0 ? 333 : requestCode);
    }
}

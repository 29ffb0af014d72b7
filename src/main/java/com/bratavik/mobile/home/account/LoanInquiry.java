/*
 * Lists the customer's loans. onCreate binds the list view and its click handler, then requests
 * the loan list for the session customer. The callback builds the adapter and keeps the reply's
 * list in loanList, which a tap reads by position to open LoanDetails for that loan. Back leads to
 * the Account screen.
 */
package com.bratavik.mobile.home.account;

import android.app.ProgressDialog;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.widget.ListView;

import com.bratavik.mib.R;
import com.bratavik.mobile.adapters.MyLoanInquiryListAdapter;
import com.bratavik.mobile.common.CustomDialog;
import com.bratavik.mobile.common.MyRetrofit;
import com.bratavik.mobile.common.SessionManager;
import com.bratavik.mobile.common.SoapConnections;
import com.bratavik.mobile.design.TemplateMng;
import com.bratavik.ws.datatransfer.loan.LoanDT;
import com.bratavik.ws.datatransfer.loan.LoanReqDT;
import com.bratavik.ws.datatransfer.loan.LoanRespDT;

import java.util.HashMap;
import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class LoanInquiry extends TemplateMng {
    ListView listView;
    MyLoanInquiryListAdapter adapter;
    private static final String TAG = "LoanInquiry";
    /**
     * Null until a successful reply arrives; the click handler checks this before indexing.
     */
    List<LoanDT> loanList;

    public LoanInquiry() {
        super(R.layout.loan_inquiry, R.string.Page_title_loan_inquiry);
    }

    /**
     * Shows a blocking progress dialog, sends the session language, customer number and client id
     * through authMethod for retrieveLoanListNew, and enqueues the call; unlike the details
     * request, the customer number comes from the session, not from a chosen loan.
     */
    void loadLoanList() {
        final ProgressDialog dialog = new ProgressDialog(this);
        dialog.setCancelable(false);
        dialog.setMessage(getResources().getString(R.string.loading));
        dialog.show();
        SessionManager session = new SessionManager(this);
        HashMap<String, String> userDetails = session.getSessionDetails();
        SoapConnections mSoap = new SoapConnections(this);
        LoanReqDT soapReq = new LoanReqDT();
        soapReq.setLang(userDetails.get("language"));
        soapReq.setCustomerNo(userDetails.get("customerNumber"));
        soapReq.setClientId(userDetails.get("clientID"));
        LoanReqDT authReq = (LoanReqDT) mSoap.authMethod(soapReq,
                "loanInquiry/retrieveLoanListNew", "");
        Call<LoanRespDT> call = MyRetrofit.getInstance().create(this).retrieveLoanListNew(authReq);
        call.enqueue(new Callback<LoanRespDT>() {
            @Override
            public void onResponse(Call<LoanRespDT> call, Response<LoanRespDT> response) {
                try {
                    Log.e(TAG, "onResponse: " + response.body());
                    // Error code "0" means success; any other code shows the server's message, and
                    // a null body shows the connection error text.
                    if (response.body() != null && response.body().getErrorCode().equals("0")) {
                        adapter = new MyLoanInquiryListAdapter(LoanInquiry.this, response.body().getLoanList());
                        listView.setAdapter(adapter);
                        // Taken from the same reply as the adapter's data, so a row position
                        // indexes the loan shown in that row.
                        loanList = response.body().getLoanList();
                        dialog.dismiss();
                    } else {
                        dialog.dismiss();
                        CustomDialog.showDialogError(LoanInquiry.this, response.body() == null
                                ? getResources().getString(R.string.connectionError) : response.body().getErrorMessage());
                    }
                    if (dialog.isShowing()) { dialog.dismiss(); }
                } catch (Exception e) {
                    e.printStackTrace();
                    if (dialog.isShowing()) { dialog.dismiss(); }
                    // An exception while handling the reply also shows the generic error dialog,
                    // not just a closed progress dialog.
                    CustomDialog.showDialogError(LoanInquiry.this, getString(R.string.generalError));
                }
            }

            @Override
            public void onFailure(Call<LoanRespDT> call, Throwable t) {
                if (dialog.isShowing()) {
                    dialog.dismiss();
                }
                CustomDialog.showDialogError(LoanInquiry.this, getString(R.string.generalError));
                Log.e("onFailure... ", "getMessage:" + t.getMessage());
            }
        });
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        Intent welcome = new Intent(this, Account.class);
        // If an Account activity is already in the task, the activities above it are closed and
        // Account comes to the front.
        welcome.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
        startActivity(welcome);
        finish();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        listView = findViewById(R.id.listLoanInquiry);
        listView.setOnItemClickListener((parent, view, position, id) -> {
            // Ignores taps before the list has loaded or when the reply held no loans.
            if (loanList != null && loanList.size() > 0) {
                LoanDT loanDT = loanList.get(position);
                Intent main = new Intent(getApplicationContext(), LoanDetails.class);
                Bundle bundle = new Bundle();
                bundle.putSerializable("DT", loanDT);
                main.putExtras(bundle);
                startActivity(main);
            }
        });
        // Called last, so the list view is already bound when the callback sets its adapter.
        loadLoanList();
    }

}

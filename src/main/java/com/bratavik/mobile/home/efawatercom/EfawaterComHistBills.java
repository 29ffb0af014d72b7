/*
 * Loads and lists the payment history for one bill chosen in EfawaterComBills. onCreate copies the
 * biller code, service type and billing number from the intent, binds the header views, assigns
 * histListView and then calls loadBillHistory. The request also carries the row index extra sent
 * by EfawaterComBills. The asynchronous reply fills histListView through a new adapter.
 */
package com.bratavik.mobile.home.efawatercom;

import android.app.ProgressDialog;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.ListView;

import com.bratavik.efawatercom.datatransfer.MyWcHisBill;
import com.bratavik.mib.R;
import com.bratavik.mobile.common.CustomDialog;
import com.bratavik.mobile.common.MyRetrofit;
import com.bratavik.mobile.common.SessionManager;
import com.bratavik.mobile.common.SoapConnectionsEfawateercom;
import com.bratavik.mobile.design.TemplateMng;
import com.bratavik.mobile.ui.IButton;
import com.bratavik.mobile.ui.ITextView;
import com.bratavik.ws.efawatercom.BillHistReqDT;
import com.bratavik.ws.efawatercom.BillHistRespDT;

import java.util.ArrayList;
import java.util.HashMap;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class EfawaterComHistBills extends TemplateMng {

    ListView histListView;
    /**
     * Replaced on every non-empty reply; histListView shows whichever adapter was set last.
     */
    MyEfawaterComBillsHistListAdapter adapter;
    IButton backBtn;
    /**
     * Read from the intent in onCreate before loadBillHistory uses them in the request.
     */
    private String billerCode, serviceType, billingNo;


    public EfawaterComHistBills() {
        // Gives TemplateMng the history layout and title used when onCreate runs.
        super(R.layout.e_fawatecom_hist, R.string.Page_title_efawatercom_inq_hist);
    }


    /**
     * Sends one history request with a blocking progress dialog. onCreate must have set the fields
     * and histListView before this runs.
     */
    void loadBillHistory() {
        final ProgressDialog progressDialog = new ProgressDialog(this);
        progressDialog.setCancelable(false);
        progressDialog.setMessage(getString(R.string.loading));
        progressDialog.show();


        SessionManager session = new SessionManager(getApplicationContext());
        // The session is read here, not in onCreate, because only the language is needed and only
        // for this request.
        HashMap<String, String> user = session.getSessionDetails();

        BillHistReqDT histReq = new BillHistReqDT();
        histReq.setLang(user.get("language"));
        histReq.setBillerCode(billerCode);
        histReq.setServiceType(serviceType);
        histReq.setBillingNo(billingNo);
        histReq.setConnModel("");
        // The row index from EfawaterComBills, passed as text such as "2"; it is null if the
        // screen was opened without it.
        histReq.setIndexHist(getIntent().getStringExtra("index"));
        // As with the inquiry, the object returned by authMethod for this path is cast back and
        // sent instead of histReq.
        BillHistReqDT histReqDT = (BillHistReqDT) new SoapConnectionsEfawateercom(this).authMethod(histReq, "madfuatCom/getBillHistory", "");
        MyRetrofit.getInstance().createFawateerConn(this).getBillHistory(histReqDT).enqueue(new Callback<BillHistRespDT>() {
            @Override
            public void onFailure(Call<BillHistRespDT> call, Throwable e) {
                if (progressDialog.isShowing())
                    progressDialog.dismiss();
                // Failure is only logged, with no dialog, so the screen simply stays empty.
                Log.e("onFailure...", " getMessage:" + e.getMessage());
            }

            @Override
            public void onResponse(Call<BillHistRespDT> call, Response<BillHistRespDT> response) {
                try {
                    if (response.body() != null) {

                        // The cast needs an ArrayList at runtime; any other List type throws, and
                        // the catch below reports a connection error.
                        ArrayList<MyWcHisBill> wcBillHistList = (ArrayList<MyWcHisBill>) response.body().getWcBillHistList();
                        // An empty or null list dismisses the dialog with no message; no error
                        // code is checked in this reply.
                        if (wcBillHistList != null && wcBillHistList.size() > 0) {
                            adapter = new MyEfawaterComBillsHistListAdapter
                                    (EfawaterComHistBills.this, response.body().getWcBillHistList());
                            histListView.setAdapter(adapter);
                            // Sizes the list to its rows after the adapter is attached, using the
                            // helper from TemplateMng.
                            fixListHeight(histListView);
                        } else {
                            progressDialog.dismiss();
                        }
                    } else {
                        progressDialog.dismiss();
                        CustomDialog.showDialogFields(EfawaterComHistBills.this, R.string.responseIsNull);
                    }

                    // The success branch does not dismiss the dialog itself, so this guarded
                    // dismiss ends it.
                    if (progressDialog.isShowing())
                        progressDialog.dismiss();

                } catch (Exception e) {
                    Log.e(">>>>", "catch Exception......................................");
                    e.printStackTrace();
                    if (progressDialog.isShowing())
                        progressDialog.dismiss();
                    // Any exception while reading the reply, including the failed cast, shows the
                    // connection error.
                    CustomDialog.showDialogFields(EfawaterComHistBills.this, R.string.connectionError);
                }
            }
        });
    }



    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        billerCode = getIntent().getStringExtra("billerCode") != null ? getIntent().getStringExtra("billerCode") : "";
        // Only displayed, so it stays local; it falls back to billerCode, which itself defaults to
        // "".
        String billerDesc = getIntent().getStringExtra("billerDesc") != null ? getIntent().getStringExtra("billerDesc") : billerCode;

        ITextView billerDescTView = (ITextView) findViewById(R.id.billerDescTView);
        billerDescTView.setText(billerDesc);

        ITextView serviceTypeTView = (ITextView) findViewById(R.id.serviceTypeTView);
        serviceTypeTView.setText(getIntent().getStringExtra("serviceType"));
        serviceType = getIntent().getStringExtra("serviceType");

        ITextView billingNoTView = (ITextView) findViewById(R.id.billingNoTView);
        billingNoTView.setText(getIntent().getStringExtra("billingNo"));
        billingNo = getIntent().getStringExtra("billingNo");

        backBtn = (IButton) findViewById(R.id.backBtn);
        backBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                backBtn.setBackgroundResource(R.drawable.pressed_button);
                onBackPressed();
            }
        });

        // Assigned before loadBillHistory because the response callback sets its adapter.
        histListView = (ListView) findViewById(R.id.histListView);


        loadBillHistory();
    }
}

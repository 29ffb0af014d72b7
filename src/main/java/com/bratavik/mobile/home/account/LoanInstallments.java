/*
 * Shows the installments of one loan, passed in as a LoanDT extra, in a list plus up to two
 * summary panels. onCreate binds every view and reads the loan before it calls fetchInstallments,
 * because the asynchronous callback writes into those views and the request is built from the
 * loan's fields. fetchInstallments shows a blocking progress dialog, builds a LoanReqDT from
 * session values and the loan, and passes it through SoapConnections.authMethod. It then enqueues
 * the Retrofit call. On success the returned installments are split by maturity date: dated rows
 * feed the list adapter, and undated rows fill the settled/active total panels when the response's
 * secCode is "1".
 */
package com.bratavik.mobile.home.account;

import android.app.ProgressDialog;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import com.bratavik.mib.R;
import com.bratavik.mobile.adapters.MyLoanInstallmentListAdapter;
import com.bratavik.mobile.common.CustomDialog;
import com.bratavik.mobile.common.MyRetrofit;
import com.bratavik.mobile.common.SessionManager;
import com.bratavik.mobile.common.SoapConnections;
import com.bratavik.mobile.design.TemplateMng;
import com.bratavik.ws.datatransfer.loan.InstallmentDT;
import com.bratavik.ws.datatransfer.loan.LoanDT;
import com.bratavik.ws.datatransfer.loan.LoanReqDT;
import com.bratavik.ws.datatransfer.loan.LoanRespDT;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Uses the layout and page title handed to TemplateMng in the constructor below.
 */
public class LoanInstallments extends TemplateMng {

    private static final String TAG = "LoanInstallments";

    ListView listView;

    /**
     * Rows whose maturity date is non-null and non-empty; these become the list adapter's data.
     */
    List<InstallmentDT> installmentListWithMaturity = new ArrayList<>();
    /**
     * Rows with a null or empty maturity date; used only to fill the summary panels.
     */
    List<InstallmentDT> installmentList = new ArrayList<>();

    MyLoanInstallmentListAdapter adapter;
    TextView settledPrinciple, activePrinciple, settledInsurance, activeInsurance, settledInterest, activeInterest;

    LinearLayout totalOfActiveLy, totalOfSettledLy;

    TextView totalOfSettledLabel, totalOfActiveLabel;

    /**
     * Read from the "DT" intent extra in onCreate; fetchInstallments reads its customer number,
     * branch code and ref key, so it must be set before that call.
     */
    private LoanDT loanDt;


    public LoanInstallments() {
        super(R.layout.loan_installments, R.string.Page_title_loan_installments);
    }


    /**
     * Sends one installment request and fills the list and panels from the reply; called once from
     * onCreate after all views are bound.
     */
    void fetchInstallments() {

        // Not cancelable, so the user waits for the reply; every path in both callbacks dismisses
        // it, guarded by isShowing where it may already be gone.
        final ProgressDialog ringProgressDialog = new ProgressDialog(this);
        ringProgressDialog.setCancelable(false);
        ringProgressDialog.setMessage(getResources().getString(R.string.loading));
        ringProgressDialog.show();

        // Language and client id come from the stored session under the keys "language" and
        // "clientID".
        final HashMap<String, String> loginHashMap = new SessionManager(this).getSessionDetails();
        SoapConnections soapCon = new SoapConnections(this);
        LoanReqDT request = new LoanReqDT();
        request.setLang(loginHashMap.get("language"));
        request.setClientId(loginHashMap.get("clientID"));
        request.setCustNo(loanDt.getCustNo());
        request.setBranchCode(loanDt.getBranchCode());
        // The same customer number is written to both customer fields of the request.
        request.setCustomerNo(loanDt.getCustNo());
        request.setRefKey(loanDt.getRefKey());

        Log.e(TAG, "getLoanInstallmentList: request" + request);

        // The request actually sent is the object returned by authMethod for this service path,
        // cast back to LoanReqDT, not the one built above.
        LoanReqDT finalRequest = (LoanReqDT) soapCon.authMethod(request, "loanInquiry/retrieveInstallmentsNew", "");
        MyRetrofit.getInstance().create(this).retrieveInstallmentsNew(finalRequest).enqueue(new Callback<LoanRespDT>() {
            @Override
            public void onResponse(Call<LoanRespDT> call, Response<LoanRespDT> response) {

                try {
                    Log.e(TAG, "onResponse: " + response.body());

                    // Success needs a body and an error code of exactly "0"; otherwise the else
                    // branch shows the server's message, or the connection-error text when the
                    // body is null.
                    if (response.body() != null && response.body().getErrorCode().equals("0")) {

                        // Installments with a maturity date go to the list; the rest are the totals
                        for (int i = 0; i < response.body().getInstallmentList().size(); i++) {
                            // Example: three rows returned, two with maturity dates and one
                            // without, gives two list rows and one entry in installmentList.
                            if (response.body().getInstallmentList().get(i).getMaturityDate() != null && !response.body().getInstallmentList().get(i).getMaturityDate().equals(""))
                                installmentListWithMaturity.add(response.body().getInstallmentList().get(i));
                            else
                                installmentList.add(response.body().getInstallmentList().get(i));

                        }
                        Log.e(TAG, "onPostExecute:getInstallmentList().size() " + response.body().getInstallmentList().size());
                        Log.e(TAG, "onPostExecute: installmentListWithMaturity" + installmentListWithMaturity);
                        Log.e(TAG, "onPostExecute: installmentListWithMaturity size" + installmentListWithMaturity.size());
                        Log.e(TAG, "onPostExecute: installmentList" + installmentList);
                        Log.e(TAG, "onPostExecute: installmentList size" + installmentList.size());
                        // The panels are filled only when secCode is "1". The loop body does not
                        // depend on i except in the one-row case, so each pass writes the same
                        // values. With one undated row, only the active panel is shown, from row
                        // 0. With two, row 0 fills the settled panel and row 1 the active one.
                        // With zero or three or more, neither branch runs and no panel is touched.
                        if (response.body().getSecCode().equals("1")) {
                            for (int i = 0; i < installmentList.size(); i++) {
                                if (installmentList.size() == 1) {
                                    totalOfActiveLy.setVisibility(View.VISIBLE);
                                    totalOfActiveLabel.setText(installmentList.get(i).getInstallmentStatus());
                                    activePrinciple.setText(installmentList.get(i).getPrincipleBalance());
                                    activeInsurance.setText(installmentList.get(i).getInsuranceBalance());
                                    activeInterest.setText(installmentList.get(i).getInterestBalance());

                                } else if (installmentList.size() == 2) {
                                    totalOfActiveLy.setVisibility(View.VISIBLE);
                                    totalOfSettledLy.setVisibility(View.VISIBLE);
                                    totalOfSettledLabel.setText(installmentList.get(0).getInstallmentStatus());
                                    settledPrinciple.setText(installmentList.get(0).getPrincipleBalance());
                                    settledInsurance.setText(installmentList.get(0).getInsuranceBalance());
                                    settledInterest.setText(installmentList.get(0).getInterestBalance());

                                    totalOfActiveLabel.setText(installmentList.get(1).getInstallmentStatus());
                                    activePrinciple.setText(installmentList.get(1).getPrincipleBalance());
                                    activeInsurance.setText(installmentList.get(1).getInsuranceBalance());
                                    activeInterest.setText(installmentList.get(1).getInterestBalance());
                                }

                            }
                        }
                        // The adapter also receives secCode, which may change how it renders rows.
                        adapter = new MyLoanInstallmentListAdapter(LoanInstallments.this, installmentListWithMaturity, response.body().getSecCode());
                        listView.setAdapter(adapter);
                        ringProgressDialog.dismiss();
                    } else {
                        ringProgressDialog.dismiss();
                        CustomDialog.showDialogError(LoanInstallments.this, response.body() == null ? getResources().getString(R.string.connectionError) : response.body().getErrorMessage());
                    }

                    if (ringProgressDialog.isShowing())
                        ringProgressDialog.dismiss();

                } catch (Exception e) {
                    // Any exception while reading the body, such as a null error code or list,
                    // lands here and shows the general error text instead of the server's message.
                    e.printStackTrace();
                    if (ringProgressDialog.isShowing())
                        ringProgressDialog.dismiss();
                    CustomDialog.showDialogError(LoanInstallments.this, getString(R.string.generalError));
                }

            }

            @Override
            public void onFailure(Call<LoanRespDT> call, Throwable t) {
                // Transport failures, such as no connection or a parse failure, get the same
                // general error dialog as the catch above.
                if (ringProgressDialog.isShowing()) {
                    ringProgressDialog.dismiss();
                }
                CustomDialog.showDialogError(LoanInstallments.this, getString(R.string.generalError));

                Log.e("onFailure... ", "getMessage:" + t.getMessage());
            }
        });


    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        listView = (ListView) findViewById(R.id.listLoanInstallment);
        loanDt = (LoanDT) getIntent().getSerializableExtra("DT");

        // Paired views: the settled* fields show installmentList row 0 and the active* fields the
        // last row, as chosen in the response handler.
        settledPrinciple = findViewById(R.id.settledPrincipleAmountTxt);
        activePrinciple = findViewById(R.id.principleAmountTxt);

        settledInsurance = findViewById(R.id.settledInsuranceTxt);
        activeInsurance = findViewById(R.id.insuranceTxt);

        settledInterest = findViewById(R.id.settledInterestTxt);
        activeInterest = findViewById(R.id.interestTxt);

        totalOfActiveLy = findViewById(R.id.totalOfActive);
        totalOfSettledLy = findViewById(R.id.totalOfSettled);

        totalOfSettledLabel = findViewById(R.id.totalSettledTxt);
        totalOfActiveLabel = findViewById(R.id.totalActiveTxt);


        // Must stay last: it uses loanDt and all the views bound above.
        fetchInstallments();
    }


}

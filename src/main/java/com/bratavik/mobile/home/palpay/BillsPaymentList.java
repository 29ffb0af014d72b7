/*
 * Lists the bills for one service and, when a bill is chosen, asks the server whether it can be
 * paid before opening BillsPaymentConfirmation. onCreate reads the list response and context
 * strings from the intent, shows a header, and hands the bills to BillsPaymentAdapter in a
 * vertical RecyclerView. checkIfCanPayment takes the chosen bill, sends a check request built from
 * the stored company code and request number, and on error code "0" forwards the bill with the
 * context fields. Other outcomes show an error dialog and stay on this screen. The fields are set
 * in onCreate, so they must be filled before the check runs.
 */
package com.bratavik.mobile.home.palpay;

import android.app.ProgressDialog;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bratavik.mib.R;
import com.bratavik.mobile.common.CustomDialog;
import com.bratavik.mobile.common.MyRetrofit;
import com.bratavik.mobile.common.SessionManager;
import com.bratavik.mobile.common.SoapConnections;
import com.bratavik.mobile.design.TemplateMng;
import com.bratavik.mobile.ui.ITextView;
import com.bratavik.ws.datatransfer.ResponseCommonDT;
import com.bratavik.ws.datatransfer.palestinepay.CheckCanPayReqDT;
import com.bratavik.ws.datatransfer.palestinepay.PaymentListDT;
import com.bratavik.ws.datatransfer.palestinepay.PaymentListRespDT;

import java.io.Serializable;
import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class BillsPaymentList extends TemplateMng implements Serializable {
    private static final String TAG = "BillsPaymentList";
    /**
     * Set in onCreate. accumulativeAmount comes from the list response, while the rest come from
     * intent extras; all are forwarded to the confirmation screen.
     */
    String companyCode, companyDesc, billRefNumCode, billRefNumDesc, requestNum, accountNum, accumulativeAmount,partPayFlag;
    public BillsPaymentList() {
        super(R.layout.pay_bills_list, R.string.bills_payment);

    }

    /**
     * The check request uses only companyCode and requestNum, so paymentDT does not take part in
     * the check; it is only passed on as the "bill" extra when the check succeeds.
     */
    public void checkIfCanPayment(PaymentListDT paymentDT) {
        // Non-cancellable dialog that blocks the screen until a callback closes it.
        final ProgressDialog dialog = new ProgressDialog(this);
        dialog.setCancelable(false);
        dialog.setMessage(getResources().getString(R.string.loading));
        dialog.show();
        new SessionManager(this).getSessionDetails();



        SoapConnections soapConnections = new SoapConnections(this);
        CheckCanPayReqDT checkCanPayReqDT = new CheckCanPayReqDT();
        checkCanPayReqDT.setCompanyId(companyCode);
        checkCanPayReqDT.setCheckReqNo(requestNum);
        // The same authMethod pass used by the confirmation screen, here with the check service
        // path; the returned object replaces the request that gets sent.
        checkCanPayReqDT = (CheckCanPayReqDT) soapConnections.authMethod(checkCanPayReqDT, "palPay/checkIfCanPayment", "");
        Call<ResponseCommonDT> call = MyRetrofit.getInstance().create(this).checkIfCanPayment(checkCanPayReqDT);
        call.enqueue(new Callback<ResponseCommonDT>() {
            @Override
            public void onFailure(Call<ResponseCommonDT> call, Throwable t) {
                if (dialog.isShowing()) {
                    dialog.dismiss();
                }
                CustomDialog.showDialogError(BillsPaymentList.this, BillsPaymentList.this.getString(R.string.generalError));
                Log.e("onFailure... ", "getMessage:" + t.getMessage());
            }

            @Override
            public void onResponse(Call<ResponseCommonDT> call, Response<ResponseCommonDT> response) {

                try {
                    // A non-2xx response gives a null body in Retrofit and is reported with the
                    // null-response message.
                    if (response.body() == null) {
                        CustomDialog.showDialogError(BillsPaymentList.this, getString(R.string.responseIsNull));
                        if (dialog.isShowing()) {
                            dialog.dismiss();
                        }
                        return;
                    }
                    String errorCode = response.body().getErrorCode();
                    // Error code "0" means the bill may be paid; otherwise the server's message is
                    // shown. A null code throws and is swallowed by the catch, which only closes
                    // the dialog.
                    if (errorCode.equalsIgnoreCase("0")) {
                        Intent intent = new Intent(BillsPaymentList.this, BillsPaymentConfirmation.class);

                        Bundle data = new Bundle();
                        // The confirmation screen reads "bill" as PaymentListDT and uses
                        // partPayFlag to decide whether its amount can be edited.
                        data.putSerializable("bill", paymentDT);
                        intent.putExtra("companyDesc", companyDesc);
                        intent.putExtra("companyCode", companyCode);
                        intent.putExtra("partPayFlag", partPayFlag);
                        intent.putExtra("billRefNumDesc", billRefNumDesc);
                        intent.putExtra("billRefNumCode", billRefNumCode);
                        intent.putExtra("requestNum", requestNum);
                        intent.putExtra("accountNum", accountNum);
                        intent.putExtra("accumulativeAmount", accumulativeAmount);

                        intent.putExtras(data);
                        startActivity(intent);
                    } else {
                        dialog.dismiss();
                        CustomDialog.showDialogError(BillsPaymentList.this, response.body().getErrorMessage());
                    }
                    // On success the dialog is still open and closes here once the next screen has
                    // been started; on the error branch it is already gone.
                    if (dialog.isShowing()) {
                        dialog.dismiss();
                    }
                } catch (Exception e) {
                    // Any exception in the response handling closes the dialog without telling the
                    // user.
                    if (dialog.isShowing()) {
                        dialog.dismiss();
                    }
                    e.printStackTrace();
                    Log.e("Error Exception $$$$$$", "Error Exception $$$$$$........");
                }
            }
        });

    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // "DT" must hold a PaymentListRespDT; its bill list and accumulative amount are both read
        // from it.
        PaymentListRespDT paymentListRespDT = (PaymentListRespDT) getIntent().getSerializableExtra("DT");
        List<PaymentListDT> paymentListDT = paymentListRespDT.getPaymentListDT();
        companyDesc = getIntent().getStringExtra("companyDesc");
        companyCode = getIntent().getStringExtra("companyCode");
        billRefNumDesc = getIntent().getStringExtra("billRefNumDesc");
        billRefNumCode = getIntent().getStringExtra("billRefNumCode");
        requestNum = getIntent().getStringExtra("requestNum");
        accountNum = getIntent().getStringExtra("accountNum");
        partPayFlag = getIntent().getStringExtra("partPayFlag");
        accumulativeAmount = paymentListRespDT.getAccumulativeAmount();

        ITextView companyTV = findViewById(R.id.companyTV);
        ITextView serviceTV = findViewById(R.id.serviceTV);
        ITextView payFromTV = findViewById(R.id.payFromTV);

        companyTV.setText(companyDesc);
        // Joins the nickname and request number, for example "Home" and "12345" give "Home-
        // 12345".
        serviceTV.setText(billRefNumDesc+"- "+requestNum);
        payFromTV.setText(accountNum);

        Log.e(TAG, "onCreate: paymentListDT "+paymentListDT);
        RecyclerView billsListRV =findViewById(R.id.billsListRV);
        // The adapter receives this activity along with the bill list.
        BillsPaymentAdapter adapter = new BillsPaymentAdapter(BillsPaymentList.this,paymentListDT);
        RecyclerView.LayoutManager layoutManager = new LinearLayoutManager(BillsPaymentList.this, RecyclerView.VERTICAL, false);
        billsListRV.setLayoutManager(layoutManager);
        billsListRV.setAdapter(adapter);
    }




}

/*
 * Shows the customer's bill-payee requests in a RecyclerView, loading them from the server as soon
 * as the screen is created. onCreate finds the list view and then calls getRequestList. That
 * method builds a request from session values, passes it through SoapConnections.authMethod and
 * sends it asynchronously with MyRetrofit. The callback stores the returned list in palPayDT and
 * attaches a MyFollowUpAdapter over it, or shows an error dialog. Pressing back opens the Account
 * screen with CLEAR_TOP.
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
import com.bratavik.mobile.home.account.Account;
import com.bratavik.ws.datatransfer.palestinepay.AddBillPayReqDT;
import com.bratavik.ws.datatransfer.palestinepay.PalPayDT;
import com.bratavik.ws.datatransfer.palestinepay.PalPayRespDT;

import java.util.HashMap;
import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class FollowupBillPayeeRequest extends TemplateMng {
    private static final String TAG = "FollowupBillPayeeReques";

    RecyclerView billsFollowup;
    MyFollowUpAdapter followUpAdapter;
    /**
     * Set only when a successful, non-empty response arrives; the adapter receives this same list
     * reference.
     */
    List<PalPayDT> palPayDT;

    /**
     * The Constructor.
     */
    public FollowupBillPayeeRequest() {
        super(R.layout.payee_follow_up, R.string.followup_bills_label);
    }

    /**
     * This method for get requests list
     */
    private void getRequestList() {
        // The dialog cannot be cancelled by the user, so every path of the callback below has to
        // dismiss it.
        final ProgressDialog progress = new ProgressDialog(FollowupBillPayeeRequest.this);
        progress.setCancelable(false);
        progress.setMessage(getResources().getString(R.string.loading));
        progress.show();

        // Only the "language", "clientID" and "customerNumber" entries are read from the session
        // map.
        HashMap<String, String> sessionData = new SessionManager(FollowupBillPayeeRequest.this).getSessionDetails();

        SoapConnections soapConnections = new SoapConnections(FollowupBillPayeeRequest.this);

        AddBillPayReqDT requestDT = new AddBillPayReqDT();
        requestDT.setLang(sessionData.get("language"));
        requestDT.setClientId(sessionData.get("clientID"));
        requestDT.setCustomerNo(sessionData.get("customerNumber"));

        // The object returned by authMethod, cast back to AddBillPayReqDT, is what gets sent; the
        // third argument here is an empty string.
        AddBillPayReqDT requestDTresp = (AddBillPayReqDT) soapConnections.authMethod(requestDT, "palPay/getCusRequests", "");

        Log.e(TAG, "getSecCode: request " + requestDTresp);
        // enqueue returns at once, and the result arrives later in onResponse or onFailure.
        MyRetrofit.getInstance().create(FollowupBillPayeeRequest.this).getCusRequests(requestDTresp).enqueue(new Callback<PalPayRespDT>() {
            @Override
            public void onResponse(
                    Call<PalPayRespDT> call,
                    Response<PalPayRespDT> response) {
                try {
                    if (response.body() != null) {
                        // An error code of "0", compared ignoring case, marks success; a null code
                        // throws and is handled by the catch block as a general error.
                        if (response.body().getErrorCode().equalsIgnoreCase("0")) {
                            Log.e(TAG, "onResponse: " + response.body());
                            // An empty list shows noDataFound and attaches no adapter, so the
                            // screen stays blank behind the dialog.
                            if (!response.body().getPalPayDt().isEmpty()) {
                                palPayDT = response.body().getPalPayDt();

                                followUpAdapter = new MyFollowUpAdapter(FollowupBillPayeeRequest.this, palPayDT);
                                // A vertical, non-reversed layout manager is set each time a
                                // successful response arrives.
                                billsFollowup.setLayoutManager(new LinearLayoutManager(FollowupBillPayeeRequest.this, LinearLayoutManager.VERTICAL, false));
                                billsFollowup.setAdapter(followUpAdapter);
                            } else {
                                CustomDialog.showDialogError(FollowupBillPayeeRequest.this, getString(R.string.noDataFound));
                            }
                        } else {
                            CustomDialog.showDialogError(FollowupBillPayeeRequest.this, getString(R.string.generalError));
                        }
                    } else {
                        // The null-body case dismisses the dialog itself; the isShowing check
                        // below then prevents a second dismiss.
                        progress.dismiss();
                        CustomDialog.showDialogFields(FollowupBillPayeeRequest.this, R.string.responseIsNull);
                    }
                    // This shared dismissal covers the success and error-code branches, which do
                    // not dismiss earlier.
                    if (progress.isShowing()) {
                        progress.dismiss();
                    }
                } catch (Exception e) {
                    // Any exception in handling the response ends with the general error dialog,
                    // after the progress dialog is closed.
                    e.printStackTrace();
                    Log.e("Error Exception $$$$$$", "Error Exception $$$$$$........");
                    if (progress.isShowing()) {
                        progress.dismiss();
                    }
                    CustomDialog.showDialogError(FollowupBillPayeeRequest.this, getString(R.string.generalError));
                }
            }

            @Override
            public void onFailure(
                    Call<PalPayRespDT> call,
                    Throwable t) {
                // Reached on network or conversion failure, when there is no response at all.
                if (progress.isShowing()) {
                    progress.dismiss();
                }
                CustomDialog.showDialogError(FollowupBillPayeeRequest.this, getString(R.string.generalError));
                Log.e("onFailure... ", "getMessage:" + t.getMessage());
            }
        });
    }


    /**
     * the internal call to the onBackPressed
     */
    @Override
    public void onBackPressed() {
        // super.onBackPressed finishes this screen, and the Account screen is then started.
        // CLEAR_TOP brings an existing Account instance forward and removes the screens above it.
        super.onBackPressed();
        Intent intent = new Intent(FollowupBillPayeeRequest.this, Account.class);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
        startActivity(intent);
        finish();
    }

    /**
     * the internal call to the onCreate
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // This lookup must come before getRequestList, because the response callback attaches the
        // adapter to billsFollowup.
        billsFollowup = findViewById(R.id.billsFollowupRV);
        getRequestList();
    }
}

/*
 * Screen that fetches the customer's standing instructions from a backend and lists them. onCreate
 * binds the ListView, then loadStandInstFallow shows a blocking progress dialog, builds a request
 * from the session's language, client ID and customer number, and sends it asynchronously through
 * Retrofit. On a non-empty reply the callback wraps the returned list in a new adapter; every path
 * dismisses the dialog. The adapter filters listViewValuesArr in place because it holds that same
 * list object.
 */
package com.bratavik.mobile.home.services.standinginstruction;

import android.app.ProgressDialog;
import android.os.Bundle;
import android.widget.ListView;

import com.bratavik.mib.R;
import com.bratavik.mobile.common.CustomDialog;
import com.bratavik.mobile.common.LogoutService;
import com.bratavik.mobile.common.MyRetrofit;
import com.bratavik.mobile.common.SessionManager;
import com.bratavik.mobile.common.SoapConnections;
import com.bratavik.mobile.design.TemplateMng;
import com.bratavik.ws.datatransfer.RequestCommonDT;
import com.bratavik.ws.datatransfer.standInst.StandInstFallowDT;
import com.bratavik.ws.datatransfer.standInst.StandInstFallowRespDT;

import java.util.ArrayList;
import java.util.HashMap;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class StandingInstructionFollow extends TemplateMng {

    ListView listStandInst;
    MyListStandInstFallow adapter;
    ArrayList<StandInstFallowDT> listViewValuesArr;

    public StandingInstructionFollow() {
        super(R.layout.standing_instruction_follow, R.string.Page_title_standing_instruction_follow);
    }

    /**
     * Must run after listStandInst is bound, since the response callback sets the adapter on it.
     */
    void loadStandInstFallow() {

        final ProgressDialog progressDialog = new ProgressDialog(this);
        // Non-cancelable, so the screen stays blocked until one of the callback paths dismisses
        // it.
        progressDialog.setCancelable(false);
        progressDialog.setMessage(getResources().getString(R.string.loading));
        progressDialog.show();

        //////// get session details ////////
        SessionManager sessionManager = new SessionManager(this);
        HashMap<String, String> userDetails = sessionManager.getSessionDetails();

        RequestCommonDT restServiceDT = new RequestCommonDT();
        SoapConnections sc = new SoapConnections(this);

        restServiceDT.setLang(userDetails.get("language"));
        restServiceDT.setClientId(userDetails.get("clientID"));
        restServiceDT.setCustomerNo(userDetails.get("customerNumber"));

        // The request goes through SoapConnections.authMethod with the service path before it is
        // sent; the returned object is what gets posted.
        final RequestCommonDT reqCommDT = sc.authMethod(restServiceDT, "standInst/standInstFallow", "");

        final Call<StandInstFallowRespDT> call = MyRetrofit.getInstance().create(this).standInstFallow(reqCommDT);
        call.enqueue(new Callback<StandInstFallowRespDT>() {
            @Override
            public void onResponse(Call<StandInstFallowRespDT> call, Response<StandInstFallowRespDT> response) {
                // Show response on activity
                try {
                    if (response.body() != null) {

                        ArrayList<StandInstFallowDT> responseData = (ArrayList<StandInstFallowDT>) response.body().getStandInstFallowList();
                        // An empty or missing list leaves the ListView with no adapter, so not
                        // even the adapter's no-data row appears.
                        if (responseData != null && responseData.size() > 0) {
                            listViewValuesArr = responseData;
                            adapter = new MyListStandInstFallow(StandingInstructionFollow.this, listViewValuesArr);
                            listStandInst.setAdapter(adapter);
                        } else {
                            progressDialog.dismiss();
                        }
                        // Guards against dismissing twice, since the empty-list branch above
                        // already dismissed it.
                        if (progressDialog.isShowing())
                            progressDialog.dismiss();

                    } else {
                        progressDialog.dismiss();
                        CustomDialog.showDialogFields(StandingInstructionFollow.this, R.string.responseIsNull);
                    }
                } catch (Exception e) {
                    if (progressDialog.isShowing())
                        progressDialog.dismiss();
                    e.printStackTrace();
                }
            }

            @Override
            public void onFailure(Call<StandInstFallowRespDT> call, Throwable t) {
                if (progressDialog.isShowing())
                    progressDialog.dismiss();

                LogoutService.kickedOut(StandingInstructionFollow.this);
            }
        });

    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        listStandInst = findViewById(R.id.standInstFallow);
        listViewValuesArr = new ArrayList<StandInstFallowDT>();

        loadStandInstFallow();
    }
}

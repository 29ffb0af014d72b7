/*
 * Shows the transfers passed in from the search screen as a vertical list and fetches one
 * transfer's details on demand. onCreate reads the list from the "DT" extra and gives it to
 * MyExternalTransferFollowUpAdapter, whose row clicks call getFollowUpDetails with the tapped
 * item. That method builds a request from session values plus the item's status and reference key,
 * then sends it asynchronously. On a success code it opens FollowUpExternalDetails with the whole
 * response and the reference key.
 */
package com.bratavik.mobile.home.transfers;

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
import com.bratavik.ws.datatransfer.transfers.FollowUpExternalTransfersDT;
import com.bratavik.ws.datatransfer.transfers.FollowUpExternalTransfersDetailsRespDT;
import com.bratavik.ws.datatransfer.transfers.FollowUpExternalTransfersReqDT;

import java.util.HashMap;
import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class FollowUpExternalTransferList extends TemplateMng {

    private static final String TAG="FollowUpExternalTransfe";

    public FollowUpExternalTransferList() {
        super(R.layout.external_transfer_follow_up_list, R.string.follow_up_external_transfer_label);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);



        // Unchecked cast of the extra stored by FollowUpExternalTransfer. If the extra is absent
        // this is null, and the adapter reports zero rows.
        List<FollowUpExternalTransfersDT> followUpExternalTransfersDTList =
                (List<FollowUpExternalTransfersDT>) getIntent().getSerializableExtra("DT");
        Log.e(TAG, "onCreate:followUpList  "+ followUpExternalTransfersDTList);

        RecyclerView followUpExternalTransferLV =findViewById(R.id.externalFollowupLV);
        MyExternalTransferFollowUpAdapter adapter = new MyExternalTransferFollowUpAdapter(this,
                followUpExternalTransfersDTList);
        // Vertical and not reversed, so rows appear top to bottom in list order.
        followUpExternalTransferLV.setLayoutManager(new LinearLayoutManager(this,RecyclerView.VERTICAL,false));
        followUpExternalTransferLV.setAdapter(adapter);

    }

    /**
     * Public so the adapter can call it through its activity reference. The argument must be
     * non-null, since its fields are read at once.
     */
    public void getFollowUpDetails(FollowUpExternalTransfersDT followUpExternalTransfersDT){

        // Not cancellable while the request is pending; each outcome below dismisses it.
        final ProgressDialog progressDialog = new ProgressDialog(this);
        progressDialog.setCancelable(false);
        progressDialog.setMessage(getResources().getString(R.string.loading));
        progressDialog.show();
        final HashMap<String, String> sessionDetails = new SessionManager(this).getSessionDetails();

        SoapConnections soapConnections = new SoapConnections(this);
        FollowUpExternalTransfersReqDT req = new FollowUpExternalTransfersReqDT();
        // Unlike the search request, this one carries the session language and the item's
        // reference key, and no dates.
        req.setLang(sessionDetails.get("language"));
        req.setBranchCode(sessionDetails.get("branchCode"));
        req.setCustNo(sessionDetails.get("customerNumber"));
        req.setTransferStatus(followUpExternalTransfersDT.getTransferStatus());
        req.setReferenceKey(followUpExternalTransfersDT.getReferenceKey());

        // Uses the same service path and code string as the search request; authMethod prepares
        // the request before it is sent.
        FollowUpExternalTransfersReqDT followUpExternalTransfersReqDT =
                (FollowUpExternalTransfersReqDT) soapConnections.authMethod(req, "newTransfers/followUpExternalTransfers","M11MON80");

        Call<FollowUpExternalTransfersDetailsRespDT> followUpExternalTransfersDetailsRespDTCall =
                MyRetrofit.getInstance().create(this).followUpExternalTransfersDetails(followUpExternalTransfersReqDT);

        followUpExternalTransfersDetailsRespDTCall.enqueue(new Callback<FollowUpExternalTransfersDetailsRespDT>() {
            @Override
            public void onResponse(Call<FollowUpExternalTransfersDetailsRespDT> call, Response<FollowUpExternalTransfersDetailsRespDT> response) {
                try {

                    // A null body shows its own message and returns early after closing the
                    // dialog.
                    if (response.body() == null) {
                        CustomDialog.showDialogError(FollowUpExternalTransferList.this, FollowUpExternalTransferList.this.getString(R.string.responseIsNull));
                        if (progressDialog.isShowing())
                            progressDialog.dismiss();
                        return;
                    }

                    // "0", compared ignoring case, means success; other codes show the server's
                    // message.
                    if (response.body().getErrorCode().equalsIgnoreCase("0")) {

                        Log.e(TAG, "onResponse: response is "+String.valueOf(response.body()));
                        Intent intent = new Intent(FollowUpExternalTransferList.this, FollowUpExternalDetails.class);

                        Bundle bundle = new Bundle();
                        // The whole response object goes in under "DT", while the reference key
                        // travels separately under "refKey".
                        bundle.putSerializable("DT", response.body());
                        intent.putExtra("refKey",followUpExternalTransfersDT.getReferenceKey());
                        intent.putExtras(bundle);

                        startActivity(intent);
                    } else {
                        progressDialog.dismiss();
                        CustomDialog.showDialogError(FollowUpExternalTransferList.this, response.body().getErrorMessage());
                    }

                    // Closes the dialog that is still open on the success path.
                    if (progressDialog.isShowing())
                        progressDialog.dismiss();

                } catch (Exception e) {
                    // Exceptions while handling the body, such as a null error code, fall back to
                    // a generic error.
                    if (progressDialog.isShowing())
                        progressDialog.dismiss();
                    e.printStackTrace();
                    Log.e("Error Exception $$$$$$", "Error Exception $$$$$$........");
                    CustomDialog.showDialogError(FollowUpExternalTransferList.this, getString(R.string.generalError));
                }            }

            @Override
            public void onFailure(Call<FollowUpExternalTransfersDetailsRespDT> call, Throwable t) {
                if (progressDialog.isShowing())
                    progressDialog.dismiss();

                CustomDialog.showDialogError(FollowUpExternalTransferList.this, getString(R.string.generalError));
                Log.e("onFailure... ", "getMessage:" + t.getMessage());

            }
        });
    }



}

/*
 * Screen where the user picks a transfer status and a date range, then searches external transfers
 * and opens the results. onCreate fills the status spinner from a list read from the local
 * database, with a hint row placed first. It also wires two date pickers that store their chosen
 * dates in fields as dd/MM/yyyy strings. The search button runs validation, which checks only that
 * a status was picked, and then getFollowUpList builds a request from the session and those fields
 * and sends it asynchronously. On a success code the returned transaction list is handed to
 * FollowUpExternalTransferList as a serializable extra.
 */
package com.bratavik.mobile.home.transfers;

import android.app.DatePickerDialog;
import android.app.ProgressDialog;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.AdapterView;
import android.widget.Spinner;

import com.bratavik.mib.R;
import com.bratavik.mobile.adapters.MyTextTabListAdapter;
import com.bratavik.mobile.common.CustomDialog;
import com.bratavik.mobile.common.MyRetrofit;
import com.bratavik.mobile.common.SessionManager;
import com.bratavik.mobile.common.SoapConnections;
import com.bratavik.mobile.database.ReadFromDB;
import com.bratavik.mobile.design.TemplateMng;
import com.bratavik.mobile.ui.IButton;
import com.bratavik.mobile.ui.ITextView;
import com.bratavik.ws.datatransfer.texttab.TextTabAllParamsDT;
import com.bratavik.ws.datatransfer.transfers.FollowUpExternalTransfersReqDT;
import com.bratavik.ws.datatransfer.transfers.FollowUpExternalTransfersRespDT;

import java.io.Serializable;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.HashMap;
import java.util.Locale;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class FollowUpExternalTransfer extends TemplateMng {

    /**
     * Set only by the spinner listener for positions above zero, so it stays null until the user
     * picks a real status, and validation then blocks the search.
     */
    String traStatusStr;
    private static final String TAG = "FollowUpExternalTransfe";
    private Spinner externalStatusSP;
    private ITextView fromDateTV, toDateTV;
    /**
     * Each stays null until its picker is used and is sent as is in the request, so a search can
     * go out without either date.
     */
    private String fromDateStr, toDateStr;
    /**
     * Captured along with traStatusStr, but getFollowUpList does not put it in the request.
     */
    String traStatusId=null;
    private IButton searchBTN;
    /**
     * Each calendar keeps its last picked date so that reopening its picker starts there; both
     * start at the current date.
     */
    private Calendar fromDatecalendar;

    private Calendar toDateCalendar;

    public FollowUpExternalTransfer() {
        super(R.layout.external_transfer_follow_up, R.string.follow_up_external_transfer_label);
    }

    private void initView() {
        externalStatusSP = findViewById(R.id.statusSP);
        fromDateTV = findViewById(R.id.fromDateTV);
        toDateTV = findViewById(R.id.toDateTV);
        searchBTN = findViewById(R.id.searchBtn);
    }
    /**
     * Returns false and shows an error dialog when no status has been chosen; the dates are not
     * checked here.
     */
    private Boolean validation(){
        boolean validFlag = true;

        if (traStatusStr == null || traStatusStr.equals("")) {
            validFlag = false;
            CustomDialog.showDialogError(this, getString(R.string.empty_field_vali));
            return validFlag;
        }
        return validFlag;
    }
    private void getFollowUpList() {

        // Not cancellable, so the user can't act while the call is pending; every outcome in the
        // callback below dismisses it.
        final ProgressDialog progressDialog = new ProgressDialog(this);
        progressDialog.setCancelable(false);
        progressDialog.setMessage(getResources().getString(R.string.loading));
        progressDialog.show();
        final HashMap<String, String> sessionDetails = new SessionManager(this).getSessionDetails();

        SoapConnections soapConnections = new SoapConnections(this);
        FollowUpExternalTransfersReqDT followUpExternalTransfersDT = new FollowUpExternalTransfersReqDT();
        followUpExternalTransfersDT.setBranchCode(sessionDetails.get("branchCode"));
        followUpExternalTransfersDT.setCustNo(sessionDetails.get("customerNumber"));
        followUpExternalTransfersDT.setFromDate(fromDateStr);
        followUpExternalTransfersDT.setToDate(toDateStr);
        followUpExternalTransfersDT.setTransferStatus(traStatusStr);

        // authMethod prepares the request with the service path and the code string before it is
        // sent, and the result is cast back to the request type.
        final FollowUpExternalTransfersReqDT req = (FollowUpExternalTransfersReqDT) soapConnections.authMethod(followUpExternalTransfersDT, "newTransfers/followUpExternalTransfers", "M11MON80");
        Call<FollowUpExternalTransfersRespDT> followUpExternalTransfersRespDTCall = MyRetrofit.getInstance().create(this).followUpExternalTransfers(req);

        // enqueue runs the call asynchronously, and the result arrives in onResponse or onFailure.
        followUpExternalTransfersRespDTCall.enqueue(new Callback<FollowUpExternalTransfersRespDT>() {
            @Override
            public void onResponse(Call<FollowUpExternalTransfersRespDT> call, Response<FollowUpExternalTransfersRespDT> response) {

                try {

                    // A null body is handled on its own, separately from a server error code, and
                    // returns early after closing the dialog.
                    if (response.body() == null) {
                        CustomDialog.showDialogError(FollowUpExternalTransfer.this, FollowUpExternalTransfer.this.getString(R.string.responseIsNull));
                        if (progressDialog.isShowing())
                            progressDialog.dismiss();
                        return;
                    }

                    // Error code "0", compared ignoring case, means success; any other code shows
                    // the server's message instead.
                    if (response.body().getErrorCode().equalsIgnoreCase("0")) {

                        Log.e(TAG, "onResponse: response is " + response.body().getExternalTransaction());
                        Log.e(TAG, "onResponse: response is " + response.body().getExternalTransaction().size());

                        Intent intent = new Intent(FollowUpExternalTransfer.this, FollowUpExternalTransferList.class);

                        Bundle bundle = new Bundle();
                        // The list is cast to Serializable so it can travel in the Bundle under
                        // "DT", the key the list screen reads.
                        bundle.putSerializable("DT", (Serializable) response.body().getExternalTransaction());
                        intent.putExtras(bundle);

                        startActivity(intent);
                    } else {
                        progressDialog.dismiss();
                        CustomDialog.showDialogError(FollowUpExternalTransfer.this, response.body().getErrorMessage());
                    }

                    // Needed for the success path, where the dialog is still showing after
                    // startActivity.
                    if (progressDialog.isShowing())
                        progressDialog.dismiss();

                } catch (Exception e) {
                    // Any exception while reading the body, such as a null error code or
                    // transaction list, ends here with a generic error.
                    if (progressDialog.isShowing())
                        progressDialog.dismiss();
                    e.printStackTrace();
                    Log.e("Error Exception $$$$$$", "Error Exception $$$$$$........");
                    CustomDialog.showDialogError(FollowUpExternalTransfer.this, getString(R.string.generalError));
                }
            }

            @Override
            public void onFailure(Call<FollowUpExternalTransfersRespDT> call, Throwable t) {

                if (progressDialog.isShowing())
                    progressDialog.dismiss();

                CustomDialog.showDialogError(FollowUpExternalTransfer.this, getString(R.string.generalError));
                Log.e("onFailure... ", "getMessage:" + t.getMessage());

            }
        });
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        initView();

        // Reads the status options under key "17". The listener reuses this same list, so spinner
        // position i matches index i here.
        ArrayList<TextTabAllParamsDT> transferPurposeTextTab = ReadFromDB.getTextTabList("17");
        Log.e(TAG, "onCreate: transferPurposeTextTab " + transferPurposeTextTab);

        // Hint-only entry inserted at position 0, so that position never sets a status, which is
        // why the listener checks i > 0.
        TextTabAllParamsDT textTabAllParamsDT = new TextTabAllParamsDT();
        textTabAllParamsDT.setDescription(getResources().getString(R.string.transfer_status_hint));
        transferPurposeTextTab.add(0, textTabAllParamsDT);

        MyTextTabListAdapter srcAccListAdapter = new MyTextTabListAdapter(FollowUpExternalTransfer.this, transferPurposeTextTab);
        externalStatusSP.setAdapter(srcAccListAdapter);
        srcAccListAdapter.notifyDataSetChanged();

        externalStatusSP.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> adapterView, View view, int i, long l) {
                // Picking the hint row after a real status keeps the earlier status, because
                // nothing is cleared here.
                if (!transferPurposeTextTab.isEmpty() && i > 0) {

                    traStatusStr = transferPurposeTextTab.get(i).getTabEnt();
                    traStatusId = transferPurposeTextTab.get(i).getTabId();
                    Log.e(TAG, "onItemSelected: traStatusId " + traStatusId);
                    Log.e(TAG, "onItemSelected: position " + i);
                    Log.e(TAG, "onItemSelected: traStatusStr " + traStatusStr);

                }
            }

            @Override
            public void onNothingSelected(AdapterView<?> adapterView) {

            }
        });


        fromDatecalendar = Calendar.getInstance();
        toDateCalendar = Calendar.getInstance();

        // Months from the picker are zero-based, the same as Calendar.MONTH, so they go in
        // unchanged. For example, day 5 of the third month arrives as monthOfYear 2 and is
        // formatted as text starting 05/03/.
        DatePickerDialog.OnDateSetListener fromDate = (view, year, monthOfYear, dayOfMonth) -> {

            fromDatecalendar.set(Calendar.YEAR, year);
            fromDatecalendar.set(Calendar.MONTH, monthOfYear);
            fromDatecalendar.set(Calendar.DAY_OF_MONTH, dayOfMonth);

            String myFormat = "dd/MM/yyyy";
            // Locale.US keeps the formatted digits ASCII whatever the device language.
            SimpleDateFormat sdf = new SimpleDateFormat(myFormat, Locale.US);

            fromDateTV.setText(sdf.format(fromDatecalendar.getTime()));
            fromDateStr = sdf.format(fromDatecalendar.getTime());
        };

        DatePickerDialog.OnDateSetListener toDate = (view, year, monthOfYear, dayOfMonth) -> {

            toDateCalendar.set(Calendar.YEAR, year);
            toDateCalendar.set(Calendar.MONTH, monthOfYear);
            toDateCalendar.set(Calendar.DAY_OF_MONTH, dayOfMonth);

            String myFormat = "dd/MM/yyyy";
            SimpleDateFormat sdf = new SimpleDateFormat(myFormat, Locale.US);

            toDateTV.setText(sdf.format(toDateCalendar.getTime()));
            toDateStr = sdf.format(toDateCalendar.getTime());
        };

        // Each click creates a new picker that opens on the calendar's current value.
        fromDateTV.setOnClickListener(v -> new DatePickerDialog(FollowUpExternalTransfer.this, fromDate, fromDatecalendar
                .get(Calendar.YEAR), fromDatecalendar.get(Calendar.MONTH),
                fromDatecalendar.get(Calendar.DAY_OF_MONTH)).show());

        toDateTV.setOnClickListener(v -> new DatePickerDialog(FollowUpExternalTransfer.this, toDate, toDateCalendar
                .get(Calendar.YEAR), toDateCalendar.get(Calendar.MONTH),
                toDateCalendar.get(Calendar.DAY_OF_MONTH)).show());

        // The request is sent only when validation passes; a failed check has already shown its
        // dialog.
        searchBTN.setOnClickListener(v3 -> {
            if (validation()){
                getFollowUpList();
            }
        });
    }


}

/*
 * Shows a list of beneficiaries fetched from the "ben/followUpBeneficiaries" endpoint, and lets
 * the user open the details of a row or delete it. onCreate queues the list request, and its
 * callback fills beneficiaryCustomListView and the adapter. A row tap stores that row in
 * beneficiaryDT and opens a menu, whose choice goes to menuSelector. Details go through
 * retrieveBeneficiaryDetails, which also stores the beneType that the floating add button reads.
 * Delete checks menu authority first, asks for confirmation, calls "ben/delBen", and recreates the
 * activity so the list loads again. Each request goes through SoapConnections.authMethod with its
 * endpoint path before Retrofit sends it.
 */
package com.bratavik.mobile.home.beneficiary;

import android.app.AlertDialog;
import android.app.ProgressDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.text.Html;
import android.util.Log;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.ListView;

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.bratavik.mib.R;
import com.bratavik.mobile.common.CustomDialog;
import com.bratavik.mobile.common.LogoutService;
import com.bratavik.mobile.common.MyRetrofit;
import com.bratavik.mobile.common.SessionManager;
import com.bratavik.mobile.common.SoapConnections;
import com.bratavik.mobile.design.TemplateMng;
import com.bratavik.mobile.home.account.Account;
import com.bratavik.ws.datatransfer.RequestCommonDT;
import com.bratavik.ws.datatransfer.ResponseCommonDT;
import com.bratavik.ws.datatransfer.beneficiaries.BeneficiaryDT;
import com.bratavik.ws.datatransfer.beneficiaries.BeneficiaryFollowUpDetailsRespDT;
import com.bratavik.ws.datatransfer.beneficiaries.BeneficiaryFollowUpReqDT;
import com.bratavik.ws.datatransfer.beneficiaries.BeneficiaryReqDT;
import com.bratavik.ws.datatransfer.beneficiaries.BeneficiaryRespDT;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Objects;

import retrofit2.Call;
import retrofit2.Response;

public class NotApprovedBeneficiaries extends TemplateMng {
    private static final String TAG = "NotApprovedBeneficiarie";
    /**
     * The list from the last successful load, or null before it arrives. Its indices match the
     * ListView rows because the adapter is built from this same list, so a click position can
     * index it directly.
     */
    ArrayList<BeneficiaryDT> beneficiaryCustomListView;
    /**
     * The row last tapped. onItemClick sets it before the menu opens, and
     * retrieveBeneficiaryDetails and deleteBeneficiary read the id and type from it rather than
     * from a position.
     */
    BeneficiaryDT beneficiaryDT;
    /**
     * Written only when a details request succeeds, just before it is passed to the details
     * screen.
     */
    BeneficiaryFollowUpDetailsRespDT beneficiaryDetailsRespDT;
    ListView beneficiaryList;
    NotApprovedBeneficiaryListAdapter adapter;
    /**
     * Stays null until a details request succeeds, and recreate() starts a new instance where it
     * is null again.
     */
    String beneType;
    private boolean isVisible = false;

    public NotApprovedBeneficiaries() {
        super(R.layout.not_approved_beneficiares_activity, R.string.Page_title_NotApprovedBeneficiary);
    }

    /**
     * Makes a synchronous authority call with the session language, client id and customer number,
     * plus the same function name the details request uses. It returns {code, message}, and a null
     * code becomes "0", which menuSelector treats as permission to go ahead.
     */
    private String[] checkAuthority() {
        SessionManager sessionManager = new SessionManager(NotApprovedBeneficiaries.this);
        HashMap<String, String> user = sessionManager.getSessionDetails();
        RequestCommonDT commonDT = new RequestCommonDT();
        commonDT.setLang(user.get("language"));
        commonDT.setClientId(user.get("clientID"));
        commonDT.setCustomerNo(user.get("customerNumber"));
        commonDT.setFunctionName("M09REM40");

        SoapConnections con = new SoapConnections(NotApprovedBeneficiaries.this);
        ResponseCommonDT responseCommonDT = con.checkAuthority(commonDT, "clientAuthority/menuAuthority");

        String errorCode = responseCommonDT.getErrorCode() == null ? "0" : responseCommonDT.getErrorCode();
        String errorMsg = responseCommonDT.getErrorMessage();

        return new String[]{errorCode, errorMsg};
    }


    @Override
    public void onBackPressed() {
        super.onBackPressed();
        Intent i = new Intent(NotApprovedBeneficiaries.this, Account.class);
        i.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
        startActivityForResult(i, 10001);
        finish();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);


        // The request is queued before beneficiaryList is looked up. Retrofit on Android delivers
        // callbacks on the main thread, after onCreate has returned, so the field is already set
        // by the time the adapter is attached.
        loadBeneficiaries();

        beneficiaryList = findViewById(R.id.beneficiaryListView);
        beneficiaryList.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // Sets the field before showing the menu, because the details and delete requests
                // read beneficiaryDT, not the position.
                beneficiaryDT = beneficiaryCustomListView.get(position);
                showMenuDialog(position);
            }
        });

        FloatingActionButton add_beneficiary = findViewById(R.id.add_benef_txt_view);
        add_beneficiary.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent i;
                // beneType is set only by a successful details request. Before that, or for any
                // value other than these two, the tap returns without opening a screen.
                if ("2".equals(beneType)) { // international(2)
                    i = new Intent(NotApprovedBeneficiaries.this, NewBeneficiaryInternational.class);
                } else if ("4".equals(beneType)) {// local (4)
                    i = new Intent(NotApprovedBeneficiaries.this, NewBeneficiaryLocal.class);
                } else {
                    return;
                }
                // Passes the same type on to the new screen, and finish() takes this list off the
                // back stack.
                i.putExtra("beneficiaryType", beneType);
                startActivity(i);
                finish();
            }
        });

    }

    /**
     * Picks an action by comparing the chosen label text with string resources, so the entries in
     * R.array.beneficiary_menu must equal those strings exactly. A label that matches neither does
     * nothing, and no action runs while the list is null or empty.
     */
    public void menuSelector(String menuItem, final int position) {
        if (beneficiaryCustomListView != null && beneficiaryCustomListView.size() > 0) {
            // This local shadows the field but holds the same row, since both come from the same
            // position in the same list.
            final BeneficiaryDT beneficiaryDT = beneficiaryCustomListView.get(position);
            if (menuItem.equals(getResources().getString(R.string.Page_title_beneficiary_details))) {
                retrieveBeneficiaryDetails();
            } else if (menuItem.equals(getResources().getString(R.string.delete))) {
                // Authority is checked before the confirmation dialog is built. A code other than
                // "0" shows the server message instead, and nothing is deleted.
                final String[] check = checkAuthority();
                if (check[0].equals("0")) {
                    // The id is captured here, so the confirm button deletes the row that was
                    // chosen when the dialog opened.
                    final String id = beneficiaryDT.getBeneficiaryId();
                    new AlertDialog.Builder(NotApprovedBeneficiaries.this)
                            .setTitle(R.string.deleteEntry)
                            .setMessage(R.string.delete_beneficiary)
                            .setPositiveButton(R.string.ok,
                                    new DialogInterface.OnClickListener() {
                                        public void onClick(DialogInterface dialog,
                                                            int which) {
                                            deleteBeneficiary(id);
                                        }
                                    })
                            .setNegativeButton(R.string.cancel,
                                    new DialogInterface.OnClickListener() {
                                        public void onClick(DialogInterface dialog,
                                                            int which) {
                                            // Nothing to do
                                        }
                                    })
                            .setIcon(android.R.drawable.ic_dialog_alert).show();
                } else{
                    CustomDialog.showCommonDialog(NotApprovedBeneficiaries.this, check[1]);
                }
            }
        }
    }

    /**
     * Requests the follow-up details for the tapped row using its id, the session branch code and
     * the function name. On success it stores the response and its beneficiary type, then opens
     * NotApprovedBeneficiaryDetails with the response serialized under
     * "NotApprovedBeneficiariesDT" and the type as an extra. A null body or any other code shows
     * an error dialog, and every onResponse path closes the progress dialog.
     */
    void retrieveBeneficiaryDetails() {
        Log.e(TAG, "retrieveBeneficiaryDetails: HERE");
        ProgressDialog progress;
        progress = new ProgressDialog(NotApprovedBeneficiaries.this);
        progress.setIndeterminate(true);
        progress.setCancelable(false);
        progress.setMessage(getResources().getString(R.string.loading));
        progress.show();
        SessionManager sessionManager = new SessionManager(NotApprovedBeneficiaries.this);
        HashMap<String, String> user = sessionManager.getSessionDetails();
        BeneficiaryFollowUpReqDT req = new BeneficiaryFollowUpReqDT();
        req.setBeneficiaryId(beneficiaryDT.getBeneficiaryId());
        req.setBranchCode(user.get("branchCode"));
        req.setFunctionName("M09REM40");
        SoapConnections con = new SoapConnections(NotApprovedBeneficiaries.this);
        // authMethod returns an Object, which is cast back to the request type, and the returned
        // object is the one that is sent.
        req = (BeneficiaryFollowUpReqDT) con.authMethod(req, "ben/followUpBeneficiariesDetails", "");


        Log.e(TAG, "retrieveBeneficiaryDetails:request " + req);

        MyRetrofit.getInstance().create(this).followUpBeneficiariesDetails(req)
                .enqueue(new retrofit2.Callback<BeneficiaryFollowUpDetailsRespDT>() {

                    @Override
                    public void onFailure(Call<BeneficiaryFollowUpDetailsRespDT> call, Throwable t) {
                        if (progress.isShowing()) {
                            progress.dismiss();
                        }
                        // A transport failure logs the user out through LogoutService instead of
                        // showing an error.
                        LogoutService.kickedOut(NotApprovedBeneficiaries.this);
                    }

                    @Override
                    public void onResponse(Call<BeneficiaryFollowUpDetailsRespDT> call, Response<BeneficiaryFollowUpDetailsRespDT> response) {
                        if (response.body() == null) {
                            CustomDialog.showDialogError(NotApprovedBeneficiaries.this, getString(R.string.responseIsNull));
                        } else if ("0".equalsIgnoreCase(response.body().getErrorCode()) || "".equals(response.body().getErrorCode())) {
                            beneficiaryDetailsRespDT = response.body();
                            // Stored for later use: the add button reads it.
                            beneType = response.body().getBenfType();
                            Log.e(TAG, "onResponse: " + beneficiaryDetailsRespDT);
                            Log.e(TAG, "onResponse: " + response.body().toString());
                            Intent i = new Intent(NotApprovedBeneficiaries.this, NotApprovedBeneficiaryDetails.class);
                            Bundle bundle = new Bundle();
                            Log.e(TAG, "menuSelector: beneficiaryDetailsRespDT" + beneficiaryDetailsRespDT);
                            bundle.putSerializable("NotApprovedBeneficiariesDT", beneficiaryDetailsRespDT);
                            i.putExtras(bundle);
                            i.putExtra("beneficiaryType",beneType);
                            startActivity(i);
                        } else {
                            CustomDialog.showDialogError(NotApprovedBeneficiaries.this, response.body().getErrorMessage());
                        }
                        if (progress.isShowing()) {
                            progress.dismiss();
                        }
                    }
                });
    }

    /**
     * Loads the list with only the branch code set. Success needs the code to equal "0", ignoring
     * case. A null or empty list on success attaches no adapter, so after a recreate the list
     * shows nothing.
     */
    void loadBeneficiaries(){
        final ProgressDialog progress;
        progress = new ProgressDialog(NotApprovedBeneficiaries.this);
        progress.setIndeterminate(true);
        progress.setCancelable(false);
        progress.setMessage(getResources().getString(R.string.loading));
        progress.show();
        SessionManager sessionManager = new SessionManager(NotApprovedBeneficiaries.this);
        HashMap<String, String> user = sessionManager.getSessionDetails();
        BeneficiaryFollowUpReqDT req = new BeneficiaryFollowUpReqDT();
        req.setBranchCode(user.get("branchCode"));
        SoapConnections con = new SoapConnections(NotApprovedBeneficiaries.this);
        req = (BeneficiaryFollowUpReqDT) con.authMethod(req, "ben/followUpBeneficiaries", "");
        MyRetrofit.getInstance().create(this).followUpBeneficiaries(req)
                .enqueue(new retrofit2.Callback<BeneficiaryRespDT>() {

                    @Override
                    public void onFailure(Call<BeneficiaryRespDT> call, Throwable t) {
                        // Like the details request, a transport failure ends in a logout rather
                        // than a dialog.
                        if (progress.isShowing()) {
                            progress.dismiss();
                        }
                        LogoutService.kickedOut(NotApprovedBeneficiaries.this);
                    }

                    @Override
                    public void onResponse(Call<BeneficiaryRespDT> call, Response<BeneficiaryRespDT> response) {
                        try {
                            Log.e(TAG, "onResponse: "+response );
                            if (response.body() == null) {
                                CustomDialog.showDialogError(NotApprovedBeneficiaries.this, getString(R.string.responseIsNull));
                                progress.dismiss();
                            } else if ("0".equalsIgnoreCase(response.body().getErrorCode())) {
                                // Any exception thrown in this callback, including from this cast,
                                // is caught below, where it is logged and the progress dialog
                                // closed.
                                beneficiaryCustomListView = (ArrayList<BeneficiaryDT>) Objects.requireNonNull(response.body()).getBeneficiaryDt();
                                if (beneficiaryCustomListView != null && beneficiaryCustomListView.size() > 0) {

                                    adapter = new NotApprovedBeneficiaryListAdapter(NotApprovedBeneficiaries.this, beneficiaryCustomListView);
                                    beneficiaryList.setAdapter(adapter);
                                }
                            } else {
                                progress.dismiss();
                                CustomDialog.showDialogError(NotApprovedBeneficiaries.this, response.body().getErrorMessage());
                            }
                            // This closes the progress dialog on the success path, which does not
                            // dismiss it itself. The error paths have already closed it, so the
                            // check stops a second dismiss.
                            if (progress.isShowing()) {
                                progress.dismiss();
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                            if (progress.isShowing()) {
                                progress.dismiss();
                            }
                        }
                    }
                });
    }

    /**
     * Deletes the beneficiary with the given id and reports the server's message. The type sent is
     * that of the tapped row, the one the id comes from.
     */
    void deleteBeneficiary(String id){
        final ProgressDialog progress;
        progress = new ProgressDialog(NotApprovedBeneficiaries.this);
        progress.setCancelable(false);
        progress.setMessage(getResources().getString(R.string.loading));
        progress.show();
        SessionManager sessionManager = new SessionManager(NotApprovedBeneficiaries.this);
        HashMap<String, String> user = sessionManager.getSessionDetails();
        BeneficiaryReqDT req = new BeneficiaryReqDT();
        SoapConnections connection = new SoapConnections(NotApprovedBeneficiaries.this);
        req.setBranchCode(user.get("branchCode"));
        req.setBeneficiaryId(id);
        req.setBenfType(beneficiaryDT.getBenfType());

        // Sends the branch code, id and type through authMethod, which gives back the request
        // object that Retrofit then posts.
        req = (BeneficiaryReqDT) connection.authMethod(req, "ben/delBen", "");

        MyRetrofit.getInstance().create(this).deleteBenef(req)
                .enqueue(new retrofit2.Callback<ResponseCommonDT>() {

            @Override
            public void onFailure(Call<ResponseCommonDT> call, Throwable t) {
                if (progress.isShowing()) {
                    progress.dismiss();
                }
                CustomDialog.showDialogError(NotApprovedBeneficiaries.this, getString(R.string.generalError));
            }

            @Override
            public void onResponse(Call<ResponseCommonDT> call, Response<ResponseCommonDT> response) {
                try {

                    // This covers two cases. A null body shows the connection error text, while a
                    // body with a null code shows the server's own message.
                    if (response.body() == null || response.body().getErrorCode() == null) {
                        progress.dismiss();
                        CustomDialog.showDialogError(NotApprovedBeneficiaries.this, response.body() == null ? getResources().getString(R.string.connectionError) : response.body().getErrorMessage());
                    } else {
                        AlertDialog.Builder alternateDialogBuilder = new AlertDialog.Builder(NotApprovedBeneficiaries.this);
                        alternateDialogBuilder.setIcon(R.drawable.ic_action_info_outline);
                        // The server message is shown underlined as HTML, in one colour for code
                        // "0" and another for any other code. So failures still end in the same
                        // dialog and reload.
                        alternateDialogBuilder.setMessage(Html.fromHtml(response.body().getErrorCode().equalsIgnoreCase("0") ? "<u><font color='#32AC71'>" + response.body().getErrorMessage()
                                + "</font></u>" : "<u><font color='#E7492E'>" + response.body().getErrorMessage() + "</font></u>"))
                                .setCancelable(false)
                                .setPositiveButton(getResources().getString(R.string.ok),
                                        new DialogInterface.OnClickListener() {
                                            public void onClick(
                                                    DialogInterface dialog, int id) {
                                                // recreate() builds a new instance, which runs
                                                // onCreate and loads the list again. Fields such as
                                                // beneType and beneficiaryDT start empty in that
                                                // instance.
                                                NotApprovedBeneficiaries.this.recreate();
                                            }
                                        });
                        alternateDialogBuilder.show();
                    }
                    // A dialog left open only by the non-null branch is closed here.
                    if (progress.isShowing()) {
                        progress.dismiss();
                    }
                } catch (Exception e) {
                    // Exceptions are only logged here.
                    e.printStackTrace();
                }
            }
        });
    }


    /**
     * Opens the action list for a row and passes the row position through to menuSelector together
     * with the chosen label. Cancel just dismisses the dialog.
     */
    public void showMenuDialog(final int position) {
        AlertDialog.Builder dialogBuilder = new AlertDialog.Builder(NotApprovedBeneficiaries.this);
        final ArrayAdapter<String> adapter = new ArrayAdapter<>(NotApprovedBeneficiaries.this, R.layout.custom_dialog_item, getResources().getStringArray(R.array.beneficiary_menu));
        dialogBuilder.setNegativeButton(R.string.cancel, (dialogInterface, i) -> dialogInterface.dismiss());
        dialogBuilder.setAdapter(adapter, (dialog, which) -> {
            menuSelector(adapter.getItem(which), position);
        });
        dialogBuilder.show();
    }
}

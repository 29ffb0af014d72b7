/*
 * Loads banks for one type and country and returns the one the user taps. onCreate reads the
 * "bankType" and "countryCode" extras, wires the list tap and the search filter, then calls
 * loadBanks. loadBanks builds a BankReqDT from the session's branch code and those extras, signs
 * it, and picks the endpoint by type. On error code "0" it replaces bankList and builds the
 * adapter. A tap passes the bank to loadSwiftBranches, which sends the same fields plus the bank
 * code, then sets the result and finishes. bankList, adapter, bankType and countryCode are the
 * state these steps share.
 */
package com.bratavik.mobile.home.beneficiary;

import android.app.ProgressDialog;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.widget.ListView;
import android.widget.SearchView;

import com.bratavik.mib.R;
import com.bratavik.mobile.common.CustomDialog;
import com.bratavik.mobile.common.MyRetrofit;
import com.bratavik.mobile.common.SessionManager;
import com.bratavik.mobile.common.SoapConnections;
import com.bratavik.mobile.design.TemplateActivityForResult;
import com.bratavik.ws.datatransfer.bank.BankDT;
import com.bratavik.ws.datatransfer.bank.BankReqDT;
import com.bratavik.ws.datatransfer.bank.BankRespDT;
import com.bratavik.ws.datatransfer.bank.SwiftBraRespDT;
import com.bratavik.ws.datatransfer.bank.SwiftDT;

import java.util.ArrayList;
import java.util.HashMap;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Bank picker. The "bankType" extra chooses the list: "4" loads the local banks (ben/retLocBanks),
 * any other type the international banks of the "countryCode" extra (ben/retIntBanks). Tapping a
 * bank loads its branches with their SWIFT codes (banks/swiftBranchs); the bank then goes back as
 * "bankNumber", "bankName" and "swiftCode", with the branches as a list of SwiftDT under "DT".
 */
public class Banks extends TemplateActivityForResult {

    /**
     * Empty until a load succeeds, so the tap guard in onCreate ignores taps made before then.
     */
    ArrayList<BankDT> bankList = new ArrayList<>();
    /**
     * Stays null until the first successful load, which is why the search listener checks it.
     */
    MyBankListAdapter adapter;
    ListView listView;
    String bankType, countryCode;

    public Banks() {
        super(R.layout.billers_activity, R.string.Page_title_banks);
    }

    void loadBanks() {
        // The dialog cannot be cancelled by the user, so every callback path has to dismiss it.
        final ProgressDialog dialog = new ProgressDialog(this);
        dialog.setCancelable(false);
        dialog.setMessage(getString(R.string.loading));
        dialog.show();

        // Both requests take the branch code from the session map under "branchCode".
        HashMap<String, String> user = new SessionManager(this).getSessionDetails();
        BankReqDT request = new BankReqDT();
        request.setBraCode(user.get("branchCode"));
        request.setBenfType(bankType);
        request.setCountryCode(countryCode);

        Call<BankRespDT> call;
        // Written as "4".equals, so a missing extra (null) does not throw and takes the
        // international branch.
        if ("4".equals(bankType)) {
            // authMethod's result replaces the request, so the signed object is the one passed to
            // the call.
            request = (BankReqDT) new SoapConnections(this).authMethod(request, "ben/retLocBanks", "");
            call = MyRetrofit.getInstance().create(this).retLocBanks(request);
        } else {
            request = (BankReqDT) new SoapConnections(this).authMethod(request, "ben/retIntBanks", "");
            call = MyRetrofit.getInstance().create(this).retIntBanks(request);
        }
        call.enqueue(new Callback<BankRespDT>() {
            @Override
            public void onFailure(Call<BankRespDT> call, Throwable t) {
                if (dialog.isShowing())
                    dialog.dismiss();
                CustomDialog.showDialogError(Banks.this, getString(R.string.generalError));
                Log.e("onFailure... ", "getMessage:" + t.getMessage());
            }

            @Override
            public void onResponse(Call<BankRespDT> call, Response<BankRespDT> response) {
                try {
                    if (response.body() != null) {
                        // A null error code is checked first, so it goes to the error dialog
                        // instead of throwing.
                        if (response.body().getErrorCode() != null && response.body().getErrorCode().equals("0")) {
                            bankList = new ArrayList<>(response.body().getBankDt());
                            // The adapter keeps its own copy for the filter, so it is built once
                            // the list is loaded.
                            adapter = new MyBankListAdapter(Banks.this, bankList);
                            listView.setAdapter(adapter);
                        } else {
                            CustomDialog.showDialogError(Banks.this, response.body().getErrorMessage());
                        }
                    } else {
                        // An empty body is shown as a connection error, not as the server's
                        // message.
                        CustomDialog.showDialogError(Banks.this, getString(R.string.connectionError));
                    }
                    // Reached by both the success and the error branch, so the dialog is dismissed
                    // here on those paths.
                    if (dialog.isShowing())
                        dialog.dismiss();
                } catch (Exception e) {
                    // An exception in the handler only dismisses the dialog and logs; no message
                    // is shown.
                    dialog.dismiss();
                    e.printStackTrace();
                }
            }
        });
    }

    /**
     * Loads the branches of the tapped bank and hands the bank back with them.
     */
    void loadSwiftBranches(final BankDT bankDT) {
        final ProgressDialog dialog = new ProgressDialog(this);
        dialog.setCancelable(false);
        dialog.setMessage(getString(R.string.loading));
        dialog.show();

        HashMap<String, String> user = new SessionManager(this).getSessionDetails();
        BankReqDT request = new BankReqDT();
        request.setBraCode(user.get("branchCode"));
        request.setBenfType(bankType);
        request.setCountryCode(countryCode);
        // The bank code is the only field this request adds to what loadBanks sends.
        request.setBankCode(bankDT.getBankCode());
        request = (BankReqDT) new SoapConnections(this).authMethod(request, "banks/swiftBranchs", "");

        MyRetrofit.getInstance().create(this).swiftBranch(request).enqueue(new Callback<SwiftBraRespDT>() {
            @Override
            public void onFailure(Call<SwiftBraRespDT> call, Throwable t) {
                if (dialog.isShowing())
                    dialog.dismiss();
                CustomDialog.showDialogError(Banks.this, getString(R.string.generalError));
                Log.e("onFailure... ", "getMessage:" + t.getMessage());
            }

            @Override
            public void onResponse(Call<SwiftBraRespDT> call, Response<SwiftBraRespDT> response) {
                try {
                    if (response.body() != null) {
                        if (response.body().getErrorCode() != null && response.body().getErrorCode().equals("0")) {
                            Intent intent = new Intent();
                            intent.putExtra("bankNumber", bankDT.getBankCode());
                            intent.putExtra("bankName", bankDT.getBankName());
                            // The SWIFT code comes from the tapped bank entry, not from the branch
                            // list.
                            intent.putExtra("swiftCode", bankDT.getSwiftCode());
                            Bundle bundle = new Bundle();
                            // The branches are copied into an ArrayList, which putSerializable
                            // accepts; a null list throws into the catch.
                            bundle.putSerializable("DT", new ArrayList<SwiftDT>(response.body().getSwiftBraListDt()));
                            intent.putExtras(bundle);
                            // Dismissed before finish so the dialog does not outlive the activity.
                            dialog.dismiss();
                            setResult(RESULT_OK, intent);
                            finish();
                        } else {
                            CustomDialog.showDialogError(Banks.this, response.body().getErrorMessage());
                        }
                    } else {
                        CustomDialog.showDialogError(Banks.this, getString(R.string.connectionError));
                    }
                    // On the error and empty-body paths the dialog is still up and is closed here.
                    if (dialog.isShowing())
                        dialog.dismiss();
                } catch (Exception e) {
                    dialog.dismiss();
                    e.printStackTrace();
                }
            }
        });
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        bankType = getIntent().getStringExtra("bankType");
        countryCode = getIntent().getStringExtra("countryCode");

        listView = findViewById(R.id.listView);
        listView.setOnItemClickListener((parent, view, position, id) -> {
            // The single "no data" row of an empty list selects nothing.
            if (bankList.size() <= 0) {
                return;
            }
            // Each tap sends one request; the activity closes only when that request succeeds.
            loadSwiftBranches(bankList.get(position));
        });

        SearchView filter = findViewById(R.id.searchView);
        filter.setOnQueryTextListener(new SearchView.OnQueryTextListener() {
            @Override
            public boolean onQueryTextSubmit(String query) {
                // Returning false leaves submit handling to the SearchView's default.
                return false;
            }

            @Override
            public boolean onQueryTextChange(String newText) {
                // The adapter exists only once the banks have been loaded
                if (adapter != null) {
                    adapter.filter(newText);
                }
                return false;
            }
        });

        // Called after listView is assigned, because the response handler sets the adapter on it.
        loadBanks();
    }
}

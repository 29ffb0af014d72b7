/*
 * Loads and lists an account's transactions, last N by default. onCreateView wires the search
 * button: readAccount stores the account in accountNo, the count is checked, and search sends a
 * traFilter "1" request. search shows a blocking dialog, sends the signed request and, on error
 * code "0", puts a new transactionDTS behind a new adapter. openDetailsOnClick then maps a tapped
 * position to transactionDTS and opens TransactionDetails with accountNo. TransactionHistoryPeriod
 * reuses readAccount, search and openDetailsOnClick with its own layout and request, so list,
 * transactionDTS and accountNo must stay assigned by whichever onCreateView runs.
 */
package com.bratavik.mobile.home.account;

import android.app.ProgressDialog;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ListView;

import androidx.fragment.app.Fragment;

import com.bratavik.mib.R;
import com.bratavik.mobile.common.CustomDialog;
import com.bratavik.mobile.common.LogoutService;
import com.bratavik.mobile.common.MyRetrofit;
import com.bratavik.mobile.common.SessionAccountStatement;
import com.bratavik.mobile.ui.IButton;
import com.bratavik.mobile.ui.IEditText;
import com.bratavik.ws.datatransfer.transaction.TransactionDT;
import com.bratavik.ws.datatransfer.transaction.TransactionReqDT;
import com.bratavik.ws.datatransfer.transaction.TransactionRespDT;

import java.util.ArrayList;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * First tab of TransactionHistoryTab: the last N transactions of the account. The account is read
 * from SessionAccountStatement when the search runs, because the tab's "AccountNum" argument is
 * not updated when the user picks another account.
 */
public class TransactionHistoryNumber extends Fragment {

    ListView list;
    IEditText numberOfTransField;
    /**
     * Starts empty, so a tap before any successful search opens nothing; a row's position indexes
     * this list because the adapter is built from it.
     */
    ArrayList<TransactionDT> transactionDTS = new ArrayList<TransactionDT>();
    /**
     * Set on every search click, even one that then fails validation, and passed as "AccountNum"
     * to the details screen.
     */
    String accountNo;

    /**
     * Asks the server for the transactions the request filters (here traFilter "1", the last N, as
     * in AccountDetails) and fills the list with the reply.
     */
    void search(TransactionReqDT transactionReqDT) {
        final ProgressDialog dialog = new ProgressDialog(getActivity());
        dialog.setCancelable(false);
        dialog.setMessage(getResources().getString(R.string.loading));
        dialog.show();

        MyRetrofit r = new MyRetrofit(getActivity());
        // The object authMethod returns, cast back to TransactionReqDT, is what gets sent; the
        // unsigned transactionReqDT is not used after this.
        final TransactionReqDT signedDt = (TransactionReqDT) r.authMethod(transactionReqDT, "accounts/getTransactionListCustom2", "");

        Call<TransactionRespDT> call = MyRetrofit.getInstance().create(getActivity()).getTransactionLchequesAccountistCustom(signedDt);
        call.enqueue(new Callback<TransactionRespDT>() {
            @Override
            public void onFailure(Call<TransactionRespDT> call, Throwable t) {
                if (dialog.isShowing()) {
                    dialog.dismiss();
                }

                CustomDialog.showDialogFields(getActivity(), R.string.connectionError);
                Log.e("onFailure >>>>", "Error RESPONSE:" + t.getMessage());
            }

            @Override
            public void onResponse(Call<TransactionRespDT> call, Response<TransactionRespDT> response) {
                try {
                    if (response.body() != null) {

                        // A null error code throws here, so the catch dismisses the dialog and the
                        // user sees no message.
                        if (response.body().getErrorCode().equalsIgnoreCase("0")) {
                            // A fresh list on each search, so rows of an earlier search are never
                            // mixed in.
                            transactionDTS = new ArrayList<TransactionDT>();
                            transactionDTS.addAll(response.body().getTransactionDt());
                            MyListTransactionHistory adapter = new MyListTransactionHistory(getActivity(), transactionDTS);
                            list.setAdapter(adapter);
                            dialog.dismiss();
                        } else {
                            dialog.dismiss();
                            // Handed the server's code and message before the error dialog is
                            // shown.
                            LogoutService.kickedOut(getActivity(), response.body().getErrorCode(), response.body().getErrorMessage());
                            CustomDialog.showDialogError(getActivity(), response.body().getErrorMessage());
                        }

                    } else {
                        // The dialog stays up on this path until the isShowing check below
                        // dismisses it.
                        CustomDialog.showDialogError(getActivity(), getString(R.string.responseIsNull));
                    }

                    if (dialog.isShowing()) {
                        dialog.dismiss();
                    }

                } catch (Exception e) {
                    if (dialog.isShowing()) {
                        dialog.dismiss();
                    }
                    e.printStackTrace();
                }
            }
        });
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.transaction_history_number, container, false);

        numberOfTransField = view.findViewById(R.id.numberOfTransTxt);
        list = view.findViewById(R.id.listTransHistory);
        IButton searchButton = view.findViewById(R.id.searchBtn);

        searchButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (!readAccount()) {
                    return;
                }

                String numOfTransaction = numberOfTransField.getText().toString().trim();
                // Only a blank count is rejected; any other trimmed text is sent as it is.
                if (numOfTransaction.length() <= 0) {
                    numberOfTransField.requestFocus();
                    CustomDialog.showDialogFields(getActivity(), R.string.numberOfTransMandetory);
                    return;
                }

                TransactionReqDT transactionReqDT = new TransactionReqDT();
                transactionReqDT.setDebitAccount(accountNo);
                transactionReqDT.setTraFilter("1");
                transactionReqDT.setNumOfTransaction(numOfTransaction);
                search(transactionReqDT);
            }
        });

        openDetailsOnClick();
        return view;
    }

    /**
     * Takes the account the tab screen stored last, picked or passed in; without one it shows the
     * code's message and answers false.
     */
    boolean readAccount() {
        // Read again on every click, so the latest account stored in the session is used; null
        // means none is stored.
        accountNo = new SessionAccountStatement(getActivity()).getSessionDetails().get(SessionAccountStatement.ACC_NUM);
        if (accountNo == null) {
            CustomDialog.showDialogFields(getActivity(), R.string.accountNumberMandatory);
            return false;
        }
        return true;
    }

    void openDetailsOnClick() {
        list.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {
                // With no rows the adapter shows a single no-data row, which opens nothing.
                if (transactionDTS != null && transactionDTS.size() > 0) {
                    Intent intent = new Intent(getActivity(), TransactionDetails.class);
                    Bundle bundle = new Bundle();
                    bundle.putSerializable("DT", transactionDTS.get(i));
                    intent.putExtra("AccountNum", accountNo);
                    // Copied unchanged from the intent of the hosting activity.
                    intent.putExtra("CurrDesc", getActivity().getIntent().getStringExtra("CurrDesc"));
                    intent.putExtras(bundle);
                    startActivity(intent);
                }
            }
        });
    }
}

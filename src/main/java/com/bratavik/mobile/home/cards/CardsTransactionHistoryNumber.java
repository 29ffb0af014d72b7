/*
 * Lets the user ask for the card's last N transactions and shows them in a list. It is also the
 * base of the period tab, which reuses search and openDetailsOnClick with its own layout and
 * request. onCreateView checks the entered count and builds a request with flag "1". search adds
 * the branch code and shadow account from the session stores, signs the request with authMethod
 * and sends it asynchronously. A successful reply replaces cardHistoryDtList and the adapter, and
 * tapping a row opens CardsTransactionDetails with that row and the tab arguments.
 */
package com.bratavik.mobile.home.cards;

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
import com.bratavik.mobile.common.SessionCard;
import com.bratavik.mobile.common.SessionManager;
import com.bratavik.mobile.ui.IButton;
import com.bratavik.mobile.ui.IEditText;
import com.bratavik.ws.datatransfer.cards.CardHistoryDT;
import com.bratavik.ws.datatransfer.cards.CardHistoryReqDT;
import com.bratavik.ws.datatransfer.cards.CardHistoryRespDT;

import java.util.ArrayList;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * First tab of CardsTransactionHistoryTab: the last N transactions of the card. The card's shadow
 * account is read from SessionCard, which the tab screen fills on every start; "cardNum" and
 * "cardName" come from the tab arguments and go on to the details screen.
 */
public class CardsTransactionHistoryNumber extends Fragment {

    /**
     * Set in onCreateView, by the subclass too, before openDetailsOnClick attaches its listener,
     * so each layout must hold it under R.id.listTransHistory.
     */
    ListView list;
    IEditText numberOfTransField;
    /**
     * The reply handler replaces this list and the item click reads it; row positions match it
     * because the same list backs the adapter.
     */
    ArrayList<CardHistoryDT> cardHistoryDtList = new ArrayList<>();

    /**
     * Asks the server for the card's transactions the statement flag filters (here "1", the last
     * N) and fills the list with the reply.
     */
    void search(CardHistoryReqDT cardHistoryReqDT) {
        // Not cancelable, so the screen stays blocked until a callback closes it; every path of
        // onFailure and onResponse dismisses it.
        final ProgressDialog dialog = new ProgressDialog(getActivity());
        dialog.setCancelable(false);
        dialog.setMessage(getResources().getString(R.string.loading));
        dialog.show();

        // Filled here rather than by the caller, so both the count request and the period request
        // carry the same branch and shadow account.
        cardHistoryReqDT.setBranchCode(new SessionManager(getActivity()).getSessionDetails().get("branchCode"));
        cardHistoryReqDT.setSdAccNo(new SessionCard(getActivity()).getSessionDetails().get(SessionCard.ACC_NUM));

        MyRetrofit r = new MyRetrofit(getActivity());
        // The request sent is the object authMethod returns, cast back, given
        // "cards/cardTransHistList" as the path and an empty function name.
        final CardHistoryReqDT signedDt = (CardHistoryReqDT) r.authMethod(cardHistoryReqDT, "cards/cardTransHistList", "");

        Call<CardHistoryRespDT> call = MyRetrofit.getInstance().create(getActivity()).cardTransHistList(signedDt);
        call.enqueue(new Callback<CardHistoryRespDT>() {
            @Override
            public void onFailure(Call<CardHistoryRespDT> call, Throwable t) {
                if (dialog.isShowing()) {
                    dialog.dismiss();
                }

                CustomDialog.showDialogFields(getActivity(), R.string.connectionError);
                Log.e("onFailure >>>>", "Error RESPONSE:" + t.getMessage());
            }

            @Override
            public void onResponse(Call<CardHistoryRespDT> call, Response<CardHistoryRespDT> response) {
                try {
                    if (response.body() != null) {

                        // Only code "0" counts as success; every other code shows the server
                        // message.
                        if (response.body().getErrorCode().equalsIgnoreCase("0")) {
                            // A fresh list on each search, so rows of an earlier search are never
                            // mixed in.
                            cardHistoryDtList = new ArrayList<>();
                            cardHistoryDtList.addAll(response.body().getCardHistoryDt());
                            MyCardsListTransactionHistory adapter = new MyCardsListTransactionHistory(getActivity(), cardHistoryDtList);
                            list.setAdapter(adapter);
                            dialog.dismiss();
                        } else {
                            dialog.dismiss();
                            // The error code and message go to LogoutService.kickedOut before the
                            // error dialog, so that service sees each failing code first.
                            LogoutService.kickedOut(getActivity(), response.body().getErrorCode(), response.body().getErrorMessage());
                            CustomDialog.showDialogError(getActivity(), response.body().getErrorMessage());
                        }

                    } else {
                        CustomDialog.showDialogError(getActivity(), getString(R.string.responseIsNull));
                    }

                    // Needed for the null-body branch, which shows its dialog without first
                    // closing the progress dialog.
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
                // Trimmed, so an entry of only spaces counts as empty and is refused below.
                String tranNum = numberOfTransField.getText().toString().trim();
                if (tranNum.length() <= 0) {
                    numberOfTransField.requestFocus();
                    CustomDialog.showDialogFields(getActivity(), R.string.numberOfTransMandetory);
                    return;
                }

                CardHistoryReqDT cardHistoryReqDT = new CardHistoryReqDT();
                // Flag "1" asks for the last tranNum transactions; for example, entering 10 sends
                // tranNum "10".
                cardHistoryReqDT.setStatFlag("1");
                cardHistoryReqDT.setTranNum(tranNum);
                search(cardHistoryReqDT);
            }
        });

        // Must run after list is found above; the subclass calls it at the same point for its own
        // list.
        openDetailsOnClick();
        return view;
    }

    void openDetailsOnClick() {
        list.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // With no rows the adapter shows a single no-data row, which opens nothing.
                if (cardHistoryDtList != null && cardHistoryDtList.size() > 0) {
                    Intent intent = new Intent(getActivity(), CardsTransactionDetails.class);
                    Bundle bundle = new Bundle();
                    // The row object travels as a Serializable under "DT"; the account, card
                    // number and card name are passed on from this fragment's arguments.
                    bundle.putSerializable("DT", cardHistoryDtList.get(position));
                    intent.putExtra("AccountNum", getArguments().getString("AccountNum"));
                    intent.putExtra("cardNum", getArguments().getString("cardNum"));
                    intent.putExtra("cardName", getArguments().getString("cardName"));
                    intent.putExtras(bundle);
                    startActivity(intent);
                }
            }
        });
    }
}

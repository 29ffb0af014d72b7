package com.bratavik.mobile.home.cards;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.bratavik.mib.R;
import com.bratavik.mobile.common.CustomDialog;
import com.bratavik.mobile.common.ResourceUtility;
import com.bratavik.mobile.ui.IButton;
import com.bratavik.mobile.ui.ITextView;
import com.bratavik.ws.datatransfer.cards.CardHistoryReqDT;

/**
 * Second tab of CardsTransactionHistoryTab: the card's transactions between two dates
 * (dd/MM/yyyy). The card's shadow account is read from SessionCard, which the tab screen fills on
 * every start; "cardNum" and "cardName" come from the tab arguments and go on to the details
 * screen.
 */
public class CardsTransactionHistoryPeriod extends CardsTransactionHistoryNumber {

    ITextView fromDateTV, toDateTV;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.transaction_history_period, container, false);

        fromDateTV = view.findViewById(R.id.fromDateTV);
        toDateTV = view.findViewById(R.id.toDateTV);
        list = view.findViewById(R.id.listTransHistory);
        IButton searchButton = view.findViewById(R.id.searchBtn);

        // The picker writes the chosen date into the field; the search reads it back from there.
        fromDateTV.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ResourceUtility.calender(getActivity(), fromDateTV);
            }
        });
        toDateTV.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ResourceUtility.calender(getActivity(), toDateTV);
            }
        });

        searchButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String fromDate = fromDateTV.getText().toString();
                if (fromDate.length() <= 0) {
                    CustomDialog.showDialogFields(getActivity(), R.string.fromDateMandatory);
                    return;
                }

                String toDate = toDateTV.getText().toString();
                if (toDate.length() <= 0) {
                    CustomDialog.showDialogFields(getActivity(), R.string.toDateMandatory);
                    return;
                }

                // Statement flag "2": the transactions of the period.
                CardHistoryReqDT cardHistoryReqDT = new CardHistoryReqDT();
                cardHistoryReqDT.setStatFlag("2");
                cardHistoryReqDT.setFromDate(fromDate);
                cardHistoryReqDT.setToDate(toDate);
                search(cardHistoryReqDT);
            }
        });

        openDetailsOnClick();
        return view;
    }
}

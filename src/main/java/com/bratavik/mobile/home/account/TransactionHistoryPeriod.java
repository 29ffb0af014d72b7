package com.bratavik.mobile.home.account;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.bratavik.mib.R;
import com.bratavik.mobile.common.CustomDialog;
import com.bratavik.mobile.common.ResourceUtility;
import com.bratavik.mobile.ui.IButton;
import com.bratavik.mobile.ui.ITextView;
import com.bratavik.ws.datatransfer.transaction.TransactionReqDT;

/**
 * Second tab of TransactionHistoryTab: the account's transactions between two dates (dd/MM/yyyy).
 * The account is read from SessionAccountStatement when the search runs, because the tab's
 * "AccountNum" argument is not updated when the user picks another account.
 */
public class TransactionHistoryPeriod extends TransactionHistoryNumber {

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
                if (!readAccount()) {
                    return;
                }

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

                // traFilter "2": the transactions of the period.
                TransactionReqDT transactionReqDT = new TransactionReqDT();
                transactionReqDT.setDebitAccount(accountNo);
                transactionReqDT.setTraFilter("2");
                transactionReqDT.setFromDate(fromDate);
                transactionReqDT.setToDate(toDate);
                search(transactionReqDT);
            }
        });

        openDetailsOnClick();
        return view;
    }
}

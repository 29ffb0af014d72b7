/*
 * A RecyclerView adapter for BillsPaymentList that shows one row per payment entry, with invoice
 * number, due amount, transaction amount and transaction date. Each row's pay button passes that
 * row's PaymentListDT back to the hosting BillsPaymentList through checkIfCanPayment.
 */
package com.bratavik.mobile.home.palpay;

import android.app.Activity;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.bratavik.mib.R;
import com.bratavik.mobile.common.MyApplication;
import com.bratavik.mobile.common.SessionManager;
import com.bratavik.mobile.ui.IButton;
import com.bratavik.mobile.ui.ITextView;
import com.bratavik.ws.datatransfer.palestinepay.PaymentListDT;

import java.util.HashMap;
import java.util.List;

public class BillsPaymentAdapter extends RecyclerView.Adapter<BillsPaymentAdapter.MyCustomRecyclerViewHolder> {

    private static final String TAG = "AccountListAdapter";
    final SessionManager sessionManager = new SessionManager(MyApplication.getContext());
    final HashMap<String, String> sessionDetails = sessionManager.getSessionDetails();

    private final Activity activity;

    private final List<PaymentListDT> data;

    public BillsPaymentAdapter(Activity activity, List<PaymentListDT> data) {
        this.activity = activity;
        this.data = data;
    }

    @Override
    public int getItemCount() {
        // A null list is treated as empty, so the view shows no rows rather than failing.
        return (data != null) ? data.size() : 0;
    }

    @Override
    public void onBindViewHolder(final BillsPaymentAdapter.MyCustomRecyclerViewHolder holder, int position) {
        // The holder's current adapter position is used instead of the position argument to pick
        // the entry.
        final PaymentListDT paymentListDT = data.get(holder.getAdapterPosition());
        holder.billNumTV.setText(paymentListDT.getInvoceNum());
        holder.invoiceAmtTV.setText(paymentListDT.getDueAmount());
        holder.totalAmtTV.setText(paymentListDT.getTransAmount());
        holder.lastPaymentDateTV.setText(paymentListDT.getTransDate());

        // The lambda captures this row's entry, so a tap always refers to the bill shown when the
        // row was bound.
        holder.payBtn.setOnClickListener(view -> {
            Log.e(TAG, "onBindViewHolder: paymentListDT " + paymentListDT);
            // The call is made only when the adapter is hosted by BillsPaymentList; under any
            // other activity the button does nothing.
            if (activity instanceof BillsPaymentList) {
                ((BillsPaymentList) activity).checkIfCanPayment(paymentListDT);
            }
        });
    }

    @Override
    public BillsPaymentAdapter.MyCustomRecyclerViewHolder onCreateViewHolder(ViewGroup viewGroup, int position) {
        // attachToRoot is false because RecyclerView attaches the row view itself.
        View view = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.pay_bills_list_items, viewGroup, false);
        return new BillsPaymentAdapter.MyCustomRecyclerViewHolder(view);
    }

    /**
     * Looks up the row's text views and pay button once, so binding only sets their values.
     */
    class MyCustomRecyclerViewHolder extends RecyclerView.ViewHolder {
        private final View view;
        final ITextView billNumTV, invoiceAmtTV, totalAmtTV, lastPaymentDateTV;
        IButton payBtn;

        MyCustomRecyclerViewHolder(View itemView) {
            super(itemView);
            this.view = itemView;
            //get the view
            billNumTV = itemView.findViewById(R.id.billNumTV);
            invoiceAmtTV = itemView.findViewById(R.id.invoiceAmtTV);
            totalAmtTV = itemView.findViewById(R.id.totalAmtTV);
            lastPaymentDateTV = itemView.findViewById(R.id.lastPayDateTV);
            payBtn = itemView.findViewById(R.id.payBtn);
        }

    }
}

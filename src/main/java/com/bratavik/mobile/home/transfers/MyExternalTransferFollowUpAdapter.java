/*
 * RecyclerView adapter for external transfers, with one row per item showing the reference key,
 * payment account, amount, issue date and status. Rows are inflated from a fixed layout and held
 * in MyCustomRecyclerViewHolder. A row click passes its item to getFollowUpDetails on the hosting
 * FollowUpExternalTransferList. With any other host activity the click does nothing.
 */
package com.bratavik.mobile.home.transfers;

import android.app.Activity;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.bratavik.mib.R;
import com.bratavik.mobile.common.MyApplication;
import com.bratavik.mobile.common.SessionManager;
import com.bratavik.mobile.ui.ITextView;
import com.bratavik.ws.datatransfer.transfers.FollowUpExternalTransfersDT;

import java.util.HashMap;
import java.util.List;

public class MyExternalTransferFollowUpAdapter extends RecyclerView.Adapter<MyExternalTransferFollowUpAdapter.MyCustomRecyclerViewHolder> {

    final Activity activity;
    final SessionManager sessionManager = new SessionManager(MyApplication.getContext());
    final HashMap<String, String> sessionDetails = sessionManager.getSessionDetails();
    private final List<FollowUpExternalTransfersDT> data;
    private static final String TAG = "AccountListAdapter";

    /**
     * Keeps the caller's list reference rather than a copy; the list may be null, which
     * getItemCount treats as empty.
     */
    MyExternalTransferFollowUpAdapter(Activity activity, List<FollowUpExternalTransfersDT> data) {
        this.activity = activity;
        this.data = data;
    }

    @Override
    public int getItemCount() {
        // A null list yields zero rows instead of an exception.
        return data != null ? data.size() : 0;
    }

    @Override
    public void onBindViewHolder(@NonNull MyCustomRecyclerViewHolder holder, int position) {

        SessionManager sessionManager = new SessionManager(MyApplication.getContext());
        final HashMap<String, String> sessionDetails = sessionManager.getSessionDetails();

        // Picks the item by the holder's current adapter position.
        FollowUpExternalTransfersDT followUpExternalTransfersDT = data.get(holder.getAdapterPosition());

        holder.refKeyTV.setText(followUpExternalTransfersDT.getReferenceKey());
        holder.frmAccTV.setText(followUpExternalTransfersDT.getPaymentAccountNumber());
        // The amount is trimmed of surrounding whitespace before display.
        holder.transAmtTV.setText(followUpExternalTransfersDT.getTransferAmount().trim());
        holder.transDateTV.setText(followUpExternalTransfersDT.getTransferIssueDate());

        holder.transStatusTV.setText(followUpExternalTransfersDT.getTransferStatus());


        // The listener captures this row's item, so each bind replaces the previous listener with
        // one for the new item.
        holder.view.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                Log.e(TAG, "onClick: followUpExternalTransfersDT "+followUpExternalTransfersDT);


                // Only this host screen can fetch details, and the check keeps the cast from
                // failing.
                if (MyExternalTransferFollowUpAdapter.this.activity instanceof FollowUpExternalTransferList) {
                    ((FollowUpExternalTransferList) MyExternalTransferFollowUpAdapter.this.activity).getFollowUpDetails(followUpExternalTransfersDT);
                }

            }
        });
    }

    @NonNull
    @Override
    public MyCustomRecyclerViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {

        LayoutInflater layoutInflater = LayoutInflater.from(parent.getContext());
        // Inflated against the parent for its layout params but not attached, as RecyclerView
        // expects.
        View view = layoutInflater.inflate(R.layout.external_transfer_follow_up_list_item, parent, false);

        return new MyCustomRecyclerViewHolder(this, view);
    }

    /**
     * As an inner class, each holder also holds an implicit reference to its adapter, next to the
     * one passed in.
     */
    class MyCustomRecyclerViewHolder extends RecyclerView.ViewHolder {

        final ITextView refKeyTV, frmAccTV, transAmtTV, transDateTV, transStatusTV;
        final View view;
        final  MyExternalTransferFollowUpAdapter adapter;

        MyCustomRecyclerViewHolder(MyExternalTransferFollowUpAdapter adapter, View view) {
            super(view);

            this.adapter = adapter;
            this.view = view;
            refKeyTV = view.findViewById(R.id.refKeyTV);
            frmAccTV = view.findViewById(R.id.frmAccTV);
            transAmtTV = view.findViewById(R.id.transAmtTV);
            transDateTV = view.findViewById(R.id.transDateTV);
            transStatusTV = view.findViewById(R.id.transStatusTV);
        }
    }
}

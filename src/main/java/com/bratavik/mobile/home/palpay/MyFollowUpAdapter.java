/*
 * RecyclerView adapter for bill-payee requests, with a delete button on each row. Each row shows
 * the company, nickname, reference number and status of a PalPayDT. Deletion first asks for
 * confirmation. deleteRequest then builds a PalPayReqDT from session values and the row, passes it
 * through SoapConnections.authMethod and posts it with MyRetrofit. On success, the server message
 * is shown, and OK reopens FollowupBillPayeeRequest. The adapter never removes a row from its own
 * list.
 */
package com.bratavik.mobile.home.palpay;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.ProgressDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.text.Html;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.bratavik.mib.R;
import com.bratavik.mobile.common.CustomDialog;
import com.bratavik.mobile.common.MyApplication;
import com.bratavik.mobile.common.MyRetrofit;
import com.bratavik.mobile.common.SessionManager;
import com.bratavik.mobile.common.SoapConnections;
import com.bratavik.mobile.ui.ITextView;
import com.bratavik.ws.datatransfer.ResponseCommonDT;
import com.bratavik.ws.datatransfer.palestinepay.PalPayDT;
import com.bratavik.ws.datatransfer.palestinepay.PalPayReqDT;

import java.util.HashMap;
import java.util.List;
import java.util.Objects;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class MyFollowUpAdapter extends RecyclerView.Adapter<MyFollowUpAdapter.MyCustomRecyclerViewHolder> {
    private static final String TAG = "AccountListAdapter";
    /**
     * Uses the application context and is read once, when the adapter is constructed.
     */
    final SessionManager sessionManager = new SessionManager(MyApplication.getContext());

    /**
     * This snapshot is taken at construction; onBindViewHolder reads its own fresh copy of the
     * session instead.
     */
    final HashMap<String, String> sessionDetails = sessionManager.getSessionDetails();

    final Activity activity;
    /**
     * This is the list passed in by the caller, not a copy; the activity holds the same reference.
     */
    private final List<PalPayDT> data;

    /* The Constructor */
    public MyFollowUpAdapter(Activity _activity, List<PalPayDT> list) {
        this.activity = _activity;
        this.data = list;
    }

    /**
     * Sends one delete call for the given row and reports the outcome in a dialog. It runs only
     * after the user confirms in the dialog set up in onBindViewHolder.
     */
    final void deleteRequest(PalPayDT dt) {
        // The dialog is not cancellable, so each callback path below closes it.
        final ProgressDialog progress = new ProgressDialog(activity);
        progress.setCancelable(false);
        progress.setMessage(activity.getResources().getString(R.string.loading));
        progress.show();

        HashMap<String, String> sessionData = new SessionManager(activity).getSessionDetails();

        SoapConnections soapConnections = new SoapConnections(activity);

        PalPayReqDT requestDT = new PalPayReqDT();
        requestDT.setLang(sessionData.get("language"));
        requestDT.setClientId(sessionData.get("clientID"));
        requestDT.setCustomerNo(sessionData.get("customerNumber"));
        // The company, request sequence, service number and customer number come from the row.
        // Language, client, customer number and branch code come from the session.
        requestDT.setCompanyId(dt.getCompId());
        requestDT.setReqSeq(dt.getReqSeq());
        requestDT.setServNum(dt.getServNum());
        requestDT.setBranchCode(sessionData.get("branchCode"));
        requestDT.setCusNum(dt.getCusNum());

        // The third argument is passed as-is; the list fetch in FollowupBillPayeeRequest passes an
        // empty string here instead.
        PalPayReqDT requestDTresp = (PalPayReqDT) soapConnections.authMethod(requestDT, "palPay/deletePalPay", "M25PAL20");

        Log.e(TAG, "getSecCode: request " + requestDTresp);
        MyRetrofit.getInstance().create(activity).deletePalPay(requestDTresp).enqueue(new Callback<ResponseCommonDT>() {
            @Override
            public void onResponse(
                    Call<ResponseCommonDT> call,
                    Response<ResponseCommonDT> response) {
                try {
                    if (response.body() != null) {
                        // Only an error code of "0" leads to the success dialog.
                        if (response.body().getErrorCode().equalsIgnoreCase("0")) {
                            Log.e(TAG, "onResponse: " + response.body());
                            AlertDialog.Builder builder = new AlertDialog.Builder(activity);
                            builder.setIcon(R.drawable.ic_action_info_outline);
                            // This branch runs only when the code is "0", so the message is always
                            // shown underlined in the first color, as HTML rendered by
                            // Html.fromHtml.
                            String spanned = (response.body().getErrorCode().equalsIgnoreCase("0") ? "<u><font color='#32AC71'>" + response.body().getErrorMessage() + "</font></u>" : "<u><font color='#E7492E'>" + response.body().getErrorMessage() + "</font></u>");

                            // The dialog cannot be cancelled, so it can only be closed with OK,
                            // which reopens the list screen.
                            builder.setMessage(Html.fromHtml(spanned))
                                    .setCancelable(false)
                                    .setPositiveButton(activity.getResources().getString(R.string.ok), new DialogInterface.OnClickListener() {
                                        public void onClick(DialogInterface dialog,
                                                            int which) {
                                            // CLEAR_TOP removes the screens above an existing list
                                            // screen. The rows shown change only through that
                                            // screen loading its list again.
                                            Intent intent = new Intent(activity, FollowupBillPayeeRequest.class);
                                            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
                                            activity.startActivity(intent);
                                        }
                                    });
                            // The progress dialog is still showing here and is closed by the
                            // isShowing check after the if block.
                            builder.show();
                        } else {
                            progress.dismiss();
                            // On a non-"0" code, the server's own error message is shown.
                            CustomDialog.showDialogError(activity, response.body().getErrorMessage());
                        }
                    } else {
                        progress.dismiss();
                        CustomDialog.showDialogError(activity, activity.getString(R.string.responseIsNull));
                    }
                    if (progress.isShowing()) {
                        progress.dismiss();
                    }
                } catch (Exception e) {
                    // An exception only closes the progress dialog and logs the error; no dialog
                    // tells the user.
                    if (progress.isShowing()) {
                        progress.dismiss();
                    }
                    e.printStackTrace();
                    Log.e("Error Exception $$$$$$", "Error Exception $$$$$$........");
                }
            }

            @Override
            public void onFailure(
                    Call<ResponseCommonDT> call,
                    Throwable t) {
                if (progress.isShowing()) {
                    progress.dismiss();
                }
                // A transport failure shows the general error text, not a server message.
                CustomDialog.showDialogError(activity, activity.getResources().getString(R.string.generalError));
                Log.e("onFailure... ", "getMessage:" + t.getMessage());
            }
        });
    }

    /*
    Returns the total number of items in the data set held by the adapter
   */
    @Override
    public int getItemCount() {
        // A null list counts as zero rows.
        return (this.data != null) ? data.size() : 0;
    }

    /*
    Called by RecyclerView to display the data at the specified position
   */
    @Override
    public void onBindViewHolder(@NonNull MyFollowUpAdapter.MyCustomRecyclerViewHolder holder, final int i) {
        SessionManager sessionManager = new SessionManager(MyApplication.getContext());
        HashMap<String, String> sessionDetails = sessionManager.getSessionDetails();
        // The row item is taken from the holder's current adapter position, not from i. It is
        // captured in dt so that the delete button acts on the item bound here.
        final PalPayDT dt = data.get(holder.getAdapterPosition());

        holder.companyNameTV.setText(dt.getCompName());
        holder.nicknameTV.setText(dt.getNickName());
        holder.billReferenceNumberTV.setText(dt.getServNum());
        holder.statusTV.setText(dt.getAppFlagDesc());


        // For any language value other than "1", the text direction of three fields is set to
        // right-to-left; statusTV is left as it is.
        if (!Objects.equals(sessionDetails.get("language"), "1")) {
            holder.companyNameTV.setTextDirection(View.TEXT_DIRECTION_RTL);
            holder.nicknameTV.setTextDirection(View.TEXT_DIRECTION_RTL);
            holder.billReferenceNumberTV.setTextDirection(View.TEXT_DIRECTION_RTL);

        }
        // A confirmation dialog opens first. Only the positive button calls deleteRequest; the
        // negative button just closes the dialog.
        holder.deleteBtn.setOnClickListener(v -> new AlertDialog.Builder(activity)
                .setTitle(R.string.deleteEntry)
                .setMessage(R.string.delete_beneficiary)
                .setPositiveButton(android.R.string.yes, new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int which) {
                        deleteRequest(dt);

                    }
                })
                .setNegativeButton(android.R.string.no, new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int which) {

                    }
                })
                .setIcon(android.R.drawable.ic_dialog_alert)
                .show());
    }

    /*
     Create a new view  as required by the layout manager
   */
    @NonNull
    @Override
    public MyCustomRecyclerViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        // The row is inflated against the parent without being attached to it, so that
        // RecyclerView can add it itself.
        View view = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.payee_follow_up_list, viewGroup, false);

        return new MyCustomRecyclerViewHolder(this, view);
    }

    //============================================================
    //     --------------Inner Class --------------------
    //============================================================

    /*
            Provide a reference to the views for each data item
     */
    class MyCustomRecyclerViewHolder extends RecyclerView.ViewHolder {

        private final View view;
        final MyFollowUpAdapter adapter;
        final ITextView companyNameTV;
        final ITextView nicknameTV;
        final ITextView billReferenceNumberTV;
        final ITextView statusTV;
        Button deleteBtn;

        /* Provide a reference to the views for each data item */
        MyCustomRecyclerViewHolder(MyFollowUpAdapter myFollowUpAdapter, View v) {
            super(v);
            view = v;
            this.adapter = myFollowUpAdapter;

            // The row's views are looked up once per holder, then reused each time the holder is
            // bound again.
            companyNameTV = v.findViewById(R.id.companyNameTV);
            nicknameTV = v.findViewById(R.id.nicknameTV);
            billReferenceNumberTV = v.findViewById(R.id.billReferenceNumberTV);
            statusTV = v.findViewById(R.id.statusTV);
            deleteBtn = v.findViewById(R.id.deleteBtn);


        }
    }


}

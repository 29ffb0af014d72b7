/*
 * Loads the customer's cheque book requests that can be cancelled and shows them in a list. When
 * the view is created, cancelChequeBookRequest builds a request from session values, runs it
 * through authMethod and sends it asynchronously. On success it fills the list with a new adapter;
 * on any other outcome it shows an error dialog. A progress dialog that cannot be cancelled covers
 * the call.
 */
package com.bratavik.mobile.home.services.chequebook;

import android.app.ProgressDialog;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;

import androidx.fragment.app.Fragment;

import com.bratavik.mib.R;
import com.bratavik.mobile.common.CustomDialog;
import com.bratavik.mobile.common.MyRetrofit;
import com.bratavik.mobile.common.SessionManager;
import com.bratavik.ws.datatransfer.RequestCommonDT;
import com.bratavik.ws.datatransfer.chequebook.ChequeBookFollowDT;
import com.bratavik.ws.datatransfer.chequebook.ChequeBookFollowRespDT;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Objects;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class ChequeBookRequestCancel extends Fragment {

    ListView followUpListView;
    /**
     * Replaced by a new list on each successful response, so entries from earlier loads are not
     * kept.
     */
    ArrayList<ChequeBookFollowDT> chequeBookCustomListView;

    /**
     * The session's clientID is sent as the channel id, together with the language and customer
     * number.
     */
    private void cancelChequeBookRequest() {
        final ProgressDialog progressDialog = new ProgressDialog(getActivity());
        progressDialog.setCancelable(false);
        progressDialog.setMessage(getResources().getString(R.string.loading));
        progressDialog.show();
        HashMap<String, String> user = new SessionManager(getActivity()).getSessionDetails();

        RequestCommonDT followDT = new RequestCommonDT();
        followDT.setLang(user.get("language"));
        followDT.setCustomerNo(user.get("customerNumber"));
        followDT.setChannelId(user.get("clientID"));

        Object object = new MyRetrofit(getActivity()).authMethod(followDT, "chqBooks/cancelChequeList", "");
        // authMethod returns Object, so its result is cast back, and that returned object is what
        // gets sent.
        RequestCommonDT cancelListDT = (RequestCommonDT) object;

        MyRetrofit.getInstance().create(getActivity()).cancelChequeList(cancelListDT)
                .enqueue(new Callback<ChequeBookFollowRespDT>() {
                    @Override
                    public void onResponse(Call<ChequeBookFollowRespDT> call, Response<ChequeBookFollowRespDT> response) {
                        try {
                            // For a null body, the progress dialog is closed by the isShowing
                            // check after the if/else.
                            if (response.body() == null){
                                CustomDialog.showDialogError(getActivity(), getString(R.string.responseIsNull));
                            }else if (response.body().getErrorCode().equalsIgnoreCase("0")){

                                chequeBookCustomListView = new ArrayList<>();
                                // A new list is built on every success. If getChequeBookDt returns
                                // null, addAll throws, and the catch dismisses the progress
                                // dialog and shows an error.
                                chequeBookCustomListView.addAll(response.body().getChequeBookDt());

                                MyListAdapterChequeBooks adapterListView =
                                        new MyListAdapterChequeBooks(Objects.requireNonNull(getActivity())
                                                , chequeBookCustomListView, true);
                                // Setting a new adapter each time replaces whatever the list
                                // showed before.
                                followUpListView.setAdapter(adapterListView);
                                progressDialog.dismiss();
                            }else {
                                progressDialog.dismiss();
                                CustomDialog.showDialogError(getActivity(), response.body().getErrorMessage());
                            }
                            if (progressDialog.isShowing()){
                                progressDialog.dismiss();
                            }
                        }catch (Exception e){
                            if (progressDialog.isShowing()){
                                progressDialog.dismiss();
                            }
                            e.printStackTrace();
                            // Any exception, including a null error code, ends with the
                            // responseIsNull dialog.
                            CustomDialog.showDialogFields(getActivity(), R.string.responseIsNull);
                        }
                    }

                    @Override
                    public void onFailure(Call<ChequeBookFollowRespDT> call, Throwable t) {
                        // Network failure closes the dialog, shows connectionError and logs the
                        // throwable's message.
                        if (progressDialog.isShowing()){
                            progressDialog.dismiss();
                        }
                        CustomDialog.showDialogFields(getActivity(), R.string.connectionError);
                        Log.e("onFailure >>>>", "Error RESPONSE:" + t.getMessage());
                    }
                });

    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {

        super.onCreateView(inflater, container, savedInstanceState);

        View view = inflater.inflate(R.layout.cheque_book_follow_up, container, false);

        followUpListView = (ListView) view.findViewById(R.id.chequeBookFollowUpListView);
        // Runs each time the view is created, so returning to this fragment reloads the list from
        // the server.
        cancelChequeBookRequest();

        return view;
    }
}

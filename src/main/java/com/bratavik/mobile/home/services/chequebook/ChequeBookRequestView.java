/*
 * Fragment that loads and lists the customer's cheque book follow-up requests each time its view
 * is created. ChequeBookFollowUp builds a RequestCommonDT from the session's language, client ID
 * and customer number. It passes the request through MyRetrofit.authMethod for the
 * "chqBooks/followUpChequeList" path and queues the call. On error code "0" it replaces the
 * backing list and sets a new follow-up-mode adapter on the ListView. A blocking progress dialog
 * covers the call and is dismissed on every callback path.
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

public class ChequeBookRequestView extends Fragment {

    /**
     * Replaced, not cleared, on each load, so an adapter built earlier keeps a reference to the
     * old list.
     */
    ArrayList<ChequeBookFollowDT> chequeBookCustomListView = new ArrayList<ChequeBookFollowDT>();
    MyListAdapterChequeBooks adapter;
    ListView chequeBookFollowUpListView ;

    /**
     * Needs chequeBookFollowUpListView to be assigned first, because the response callback sets
     * the adapter on it.
     */
    private void  ChequeBookFollowUp(){
        final ProgressDialog dialog = new ProgressDialog(getActivity());
        dialog.setCancelable(false);
        dialog.setMessage(getResources().getString(R.string.loading));
        dialog.show();

        SessionManager session = new SessionManager(getActivity());
        HashMap<String, String> mp = session.getSessionDetails();
        RequestCommonDT chequeBookReqDT=new RequestCommonDT();
        chequeBookReqDT.setLang(mp.get("language"));
        chequeBookReqDT.setClientId(mp.get("clientID"));
        chequeBookReqDT.setCustomerNo(mp.get("customerNumber"));

        MyRetrofit r = new MyRetrofit(getActivity());
        // The object returned by authMethod, not the one built above, is what gets sent.
        final RequestCommonDT signedDt = r.authMethod(chequeBookReqDT , "chqBooks/followUpChequeList", "");

        retrofit2.Call<ChequeBookFollowRespDT> call = MyRetrofit.getInstance().create(getActivity()).followUpChequeList(signedDt);
        call.enqueue(new Callback<ChequeBookFollowRespDT>() {
            @Override
            public void onFailure(Call<ChequeBookFollowRespDT> call, Throwable t) {
                if (dialog.isShowing()) {
                    dialog.dismiss();
                }

                CustomDialog.showDialogFields(getActivity(), R.string.connectionError);
                Log.e("onFailure >>>>", "Error RESPONSE:" + t.getMessage());
            }

            @Override
            public void onResponse(retrofit2.Call<ChequeBookFollowRespDT> call,
                                   Response<ChequeBookFollowRespDT> response) {
                try {
                    if (response.body() != null) {

                        if (response.body().getErrorCode().equalsIgnoreCase("0")) {
                            // If getChequeBookDt returns null, addAll throws and the catch block
                            // only closes the dialog, leaving the list unchanged.
                            chequeBookCustomListView = new ArrayList<ChequeBookFollowDT>();
                            chequeBookCustomListView.addAll( response.body().getChequeBookDt());
                            // requireNonNull throws if the fragment is detached before the
                            // response arrives; that also ends in the catch block. The false flag
                            // selects follow-up rows without cancel buttons.
                            adapter = new MyListAdapterChequeBooks(Objects.requireNonNull(getActivity()), chequeBookCustomListView,false);
                            chequeBookFollowUpListView.setAdapter(adapter);
                            dialog.dismiss();
                        } else {
                            dialog.dismiss();
                            CustomDialog.showDialogError(getActivity(), response.body().getErrorMessage());
                        }

                    } else {
                        // On a null body the dialog is left open here and closed by the isShowing
                        // check below.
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

        super.onCreateView(inflater, container, savedInstanceState);
        View view = inflater.inflate(R.layout.cheque_book_follow_up, container, false);

        // Assigned before the request starts, so it is set by the time the callback runs.
        chequeBookFollowUpListView = (ListView) view.findViewById(R.id.chequeBookFollowUpListView);

        // Each view creation, including recreation after returning to the fragment, starts a new
        // request.
        ChequeBookFollowUp();

        return view;

    }


    /**
     * Only replaces the backing list. It neither creates nor notifies an adapter, so rows already
     * on screen keep showing the old data.
     */
    public void setListData(ChequeBookFollowRespDT rsdt) {
        chequeBookCustomListView = new ArrayList<ChequeBookFollowDT>();
        chequeBookCustomListView.addAll(rsdt.getChequeBookDt());
    }
}

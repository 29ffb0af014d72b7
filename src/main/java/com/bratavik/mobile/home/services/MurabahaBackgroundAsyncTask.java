/*
 * Loads the customer's Murabaha items for the Murabaha screen. onPreExecute shows a non-cancelable
 * progress dialog. doInBackground builds a request from the session's language, customer number
 * and client ID and calls the "murabaha/getMurabahaData" service. onPostExecute gives the list to
 * a MyListAdapterMurabaha and to the activity's marathaList, then dismisses the dialog.
 */
package com.bratavik.mobile.home.services;

import android.app.ProgressDialog;
import android.os.AsyncTask;

import com.bratavik.mib.R;
import com.bratavik.mobile.common.LogoutService;
import com.bratavik.mobile.common.SessionManager;
import com.bratavik.mobile.common.SoapConnections;
import com.bratavik.ws.datatransfer.RequestCommonDT;
import com.bratavik.ws.datatransfer.murabaha.MurabahaRespDT;

import java.util.HashMap;

class MurabahaBackgroundAsyncTask extends
        AsyncTask<Void, Void, MurabahaRespDT> {

    final Murabaha murabaha;
    private ProgressDialog progressDialog;

    MurabahaBackgroundAsyncTask(Murabaha murabaha) {
        this.murabaha = murabaha;
    }

    protected MurabahaRespDT loadMurabahaData(Void... params) {

        // If any step throws, LogoutService.kickedOut is called and this empty response is
        // returned. The post-execute step still runs with it.
        MurabahaRespDT murabahaRespDT = new MurabahaRespDT();

        try {

            SessionManager sessionManager = new SessionManager(murabaha.getApplicationContext());
            HashMap<String, String> sessionDetails = sessionManager.getSessionDetails();

            RequestCommonDT request = new RequestCommonDT();
            request.setLang(sessionDetails.get("language"));
            request.setCustomerNo(sessionDetails.get("customerNumber"));
            request.setClientId(sessionDetails.get("clientID"));

            SoapConnections soapConnectionsDB = new SoapConnections(murabaha);
            murabahaRespDT = soapConnectionsDB.getMurabahaData(request, "murabaha/getMurabahaData");
            // After every call that returns without throwing, the response's error code and
            // message are passed to LogoutService.kickedOut.
            LogoutService.kickedOut(murabaha, murabahaRespDT.getErrorCode(), murabahaRespDT.getErrorMessage());

        } catch (Exception e) {
            e.printStackTrace();
            LogoutService.kickedOut(murabaha);
        }

        return murabahaRespDT;
    }

    @Override
    protected MurabahaRespDT doInBackground(Void... params) {
        return loadMurabahaData(params);
    }

    protected void showMurabahaList(MurabahaRespDT murabahaRespDT) {
        super.onPostExecute(murabahaRespDT);

        MyListAdapterMurabaha myListAdapterMurabaha = new MyListAdapterMurabaha(murabaha, murabahaRespDT.getMurabahaDt());

        murabaha.listView.setAdapter(myListAdapterMurabaha);
        // The adapter and marathaList both come from getMurabahaDt(), so a tapped row's position
        // indexes the matching item in the Murabaha click handler.
        murabaha.marathaList = murabahaRespDT.getMurabahaDt();
        progressDialog.dismiss();
    }

    @Override
    protected void onPostExecute(MurabahaRespDT murabahaRespDT) {
        showMurabahaList(murabahaRespDT);
    }

    @Override
    protected void onPreExecute() {
        super.onPreExecute();
        progressDialog = new ProgressDialog(murabaha);
        progressDialog.setMessage(murabaha.getResources().getString(R.string.loading));
        progressDialog.setCancelable(false);
        progressDialog.show();

    }

}

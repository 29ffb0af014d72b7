package com.bratavik.mobile.home.account;

import android.annotation.SuppressLint;
import android.app.ProgressDialog;
import android.content.Intent;
import android.os.AsyncTask;

import com.bratavik.mib.R;
import com.bratavik.mobile.common.SessionManager;
import com.bratavik.mobile.home.clientprofile.ChangePasswordConf;
import com.bratavik.ws.datatransfer.JSONMessageDT;
import com.bratavik.ws.datatransfer.client.UserInformationDT;

@SuppressLint("StaticFieldLeak")
class OpenAccount$BackgroundAsyncTask extends AsyncTask {

    private ProgressDialog progressDialog;

    final OpenAccount account;

    protected JSONMessageDT loadUserInfo(Void... voids) {

        JSONMessageDT soapMessageDT = new JSONMessageDT();
        try {

              account.session = new SessionManager(account);
              account.user = account.session.getSessionDetails();
            // Create the Requester Object

            UserInformationDT requester = new UserInformationDT();
            requester.setLang(account.user.get("language"));

            // Set the client id
            requester.setClientId(account.user.get("clientID"));

            // Set the function name and password type
            requester.setFunctionName("");
            requester.setPasswordType("1");

        } catch (Exception e) {
            e.printStackTrace();
         }
        return soapMessageDT;
    }

    protected void showResult(JSONMessageDT soapMessageDT) {
        super.onPostExecute(soapMessageDT);

        if (progressDialog.isShowing()) {
            progressDialog.dismiss();

            Intent intent = new Intent(account, ChangePasswordConf.class);

            intent.putExtra("errorCode", soapMessageDT.getErrorCode());
            intent.putExtra("errorMsg", soapMessageDT.getErrorMessage());
            account.startActivity(intent);
        }
        progressDialog.dismiss();
    }

    private OpenAccount$BackgroundAsyncTask(final OpenAccount account) {
        super();
        this.account = account;
    }

    @Override
    protected Object doInBackground(final Object[] array) {
        return this.loadUserInfo((Void[]) array);
    }

    @Override
    protected void onCancelled() {
        super.onCancelled();
        this.progressDialog.dismiss();
    }

    @Override
    protected void onPostExecute(final Object o) {
        this.showResult((JSONMessageDT) o);
    }

    @Override
    protected void onPreExecute() {
        super.onPreExecute();
        this.progressDialog = new ProgressDialog(this.account);
        this.progressDialog.setMessage(this.account.getResources().getString(R.string.loading));
        this.progressDialog.setCancelable(false);
        this.progressDialog.show();
    }


}

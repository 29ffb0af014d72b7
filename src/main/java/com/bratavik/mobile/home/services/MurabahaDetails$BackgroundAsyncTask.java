package com.bratavik.mobile.home.services;

import android.app.ProgressDialog;
import android.os.AsyncTask;

import com.bratavik.mib.R;
import com.bratavik.mobile.common.LogoutService;
import com.bratavik.mobile.common.SessionManager;
import com.bratavik.mobile.common.SoapConnections;
import com.bratavik.ws.datatransfer.murabaha.MurabahaDT;
import com.bratavik.ws.datatransfer.murabaha.MurabahaDetailsRespDT;
import com.bratavik.ws.datatransfer.murabaha.MurabahaReqDT;

/**
 * Fetches details for the murabaha passed as the "DT" intent extra and hands them to the screen.
 */
public class MurabahaDetails$BackgroundAsyncTask extends AsyncTask<Void, Void, MurabahaDetailsRespDT> {

  final MurabahaDetails details;
  private ProgressDialog progressDialog;

  public MurabahaDetails$BackgroundAsyncTask(final MurabahaDetails details) {
    this.details = details;
  }

  @Override
  protected void onPreExecute() {
    super.onPreExecute();
    progressDialog = new ProgressDialog(this.details);
    progressDialog.setMessage(this.details.getResources().getString(R.string.loading));
    // Not cancelable; only displayResult dismisses it.
    progressDialog.setCancelable(false);
    progressDialog.show();
  }

  /**
   * Runs off the main thread. On any exception LogoutService.kickedOut is called and the empty
   * response is returned. If the service returned null, the NPE on the next line lands in the
   * catch and null is returned.
   */
  protected MurabahaDetailsRespDT fetchMurabahaDetails(Void... urls) {
    MurabahaDT dt = (MurabahaDT) details.getIntent().getSerializableExtra("DT");
    MurabahaDetailsRespDT respDT = new MurabahaDetailsRespDT();
    try {
      details.sessionManager = new SessionManager(details.getApplicationContext());
      details.sessionDetails = details.sessionManager.getSessionDetails();
      MurabahaReqDT reqDT = new MurabahaReqDT();
      reqDT.setLang(details.sessionDetails.get("language"));
      reqDT.setClientId(details.sessionDetails.get("clientID"));
      reqDT.setCustomerNo(details.sessionDetails.get("customerNumber"));
      reqDT.setRefCode(dt.getRefKey());
      reqDT.setBranchCode(dt.getBranchCode());
      SoapConnections conn = new SoapConnections(details);
      respDT = conn.getMurabahaDetails(reqDT, "murabaha/getMurabahaDetails");
      LogoutService.kickedOut(details, respDT.getErrorCode(), respDT.getErrorMessage());
    } catch (Exception e) {
      e.printStackTrace();
      LogoutService.kickedOut(details);
    }
    return respDT;
  }

  protected void displayResult(MurabahaDetailsRespDT respDT) {
    super.onPostExecute(respDT);
    details.getResources();
    // Null only when the service call itself returned null.
    if (respDT != null)
      details.setListData(respDT);
    progressDialog.dismiss();
  }

  @Override
  protected MurabahaDetailsRespDT doInBackground(Void... params) {
    return fetchMurabahaDetails(params);
  }

  @Override
  protected void onPostExecute(MurabahaDetailsRespDT respDT) {
    displayResult(respDT);
  }
}

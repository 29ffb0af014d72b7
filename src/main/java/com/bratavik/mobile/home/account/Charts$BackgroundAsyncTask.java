package com.bratavik.mobile.home.account;

import android.app.ProgressDialog;
import android.os.AsyncTask;

import com.bratavik.mib.R;
import com.bratavik.mobile.common.LogoutService;
import com.bratavik.mobile.common.SessionManager;
import com.bratavik.mobile.common.SoapConnections;
import com.bratavik.ws.datatransfer.charts.ChartsReqDT;
import com.bratavik.ws.datatransfer.charts.ChartsRespDT;

import java.util.HashMap;

/**
 * Fetches chart data for charts.accountNumber and draws both charts when the call returns.
 */
public class Charts$BackgroundAsyncTask extends AsyncTask<Void, Void, ChartsRespDT> {

    final Charts charts;
    private ProgressDialog progressDialog;
    SessionManager session;
    HashMap<String, String> user;

    /**
     * Runs on the background thread. accountNumber is set before execute(), so it is visible here.
     * On any exception the empty default response is returned after LogoutService.kickedOut.
     */
    protected ChartsRespDT loadCharts(Void... params) {
        ChartsRespDT respDT = new ChartsRespDT();
        try {
            session = new SessionManager(charts.getApplicationContext());
            user = session.getSessionDetails();

            ChartsReqDT reqDT = new ChartsReqDT();
            reqDT.setLang(user.get("language"));
            reqDT.setClientId(user.get("clientID"));
            reqDT.setCustomerNo(user.get("customerNumber"));
            reqDT.setAccountNum(charts.accountNumber);

            //Default value set 1.
            reqDT.setChartPeriod("1");
            // Fixed endpoint, unlike the account list, whose link comes from the intent.
            respDT = new SoapConnections(charts).getCharts(reqDT, "charts/charts");
            LogoutService.kickedOut(charts, respDT.getErrorCode(), respDT.getErrorMessage());
        } catch (Exception e) {
            e.printStackTrace();
            LogoutService.kickedOut(charts);
        }
        return respDT;
    }

    /**
     * Both charts are drawn before the dialog closes. Drawing needs the WebViews found in
     * Charts.onCreate.
     */
    protected void showCharts(ChartsRespDT respDT) {
        super.onPostExecute(respDT);
        charts.drawTransactionChart(respDT.getNumOfTransChartDt());
        charts.drawSumTransactionChart(respDT.getNumOfTransChartDt());
        this.progressDialog.dismiss();
    }

    public Charts$BackgroundAsyncTask(final Charts charts) {
        super();
        this.charts = charts;
    }

    @Override
    protected void onPreExecute() {
        super.onPreExecute();
        this.progressDialog = new ProgressDialog(this.charts);
        this.progressDialog.setMessage(this.charts.getResources().getString(R.string.loading));
        this.progressDialog.setCancelable(false);
        this.progressDialog.show();
    }

    @Override
    protected ChartsRespDT doInBackground(Void... params) {
        return this.loadCharts(params);
    }

    @Override
    protected void onPostExecute(ChartsRespDT respDT) {
        this.showCharts(respDT);
    }
}

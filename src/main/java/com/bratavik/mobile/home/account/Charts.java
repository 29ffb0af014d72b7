/*
 * Fetches transaction chart data for one account and draws it as two charts in web views. onCreate
 * reads "AccountNumber", starts the task and looks up both WebViews. The task builds a request
 * from session details with period "1" and calls the "charts/charts" service; back on the main
 * thread it hands the same list to both draw methods. Each draw method turns the list into a JSON
 * array of title and amount pairs, loads the bundled accountCharts.html page, and once loading
 * finishes calls the page's fromAndroid with that array. The transNum chart goes to webView1 and
 * the transSum chart to webView2.
 */
package com.bratavik.mobile.home.account;

import android.app.ProgressDialog;
import android.os.AsyncTask;
import android.os.Bundle;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.bratavik.mib.R;
import com.bratavik.mobile.common.LogoutService;
import com.bratavik.mobile.common.SessionManager;
import com.bratavik.mobile.common.SoapConnections;
import com.bratavik.mobile.common.WebAppInterface;
import com.bratavik.mobile.design.TemplateMng;
import com.bratavik.ws.datatransfer.charts.ChartsDT;
import com.bratavik.ws.datatransfer.charts.ChartsReqDT;
import com.bratavik.ws.datatransfer.charts.ChartsRespDT;

import java.util.HashMap;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class Charts extends TemplateMng {

	public Charts() {
		super(R.layout.new_charts_activity, R.string.Page_title_charts);
	}

	private WebView webView1;
	private WebView webView2;

	/**
	 * Account whose charts are requested, read from the "AccountNumber" extra and put into the
	 * request by the task.
	 */
	String accountNumber;

	/**
	 * Plots each entry's transSum in webView2; for example, descriptions "Fees" and "Rent" with
	 * sums 120 and 900 give [{"title":"Fees","amount":120},{"title":"Rent","amount":900}]. A null
	 * list sends an empty array, and on JSONException the array keeps the entries added before the
	 * failure.
	 */
	final void drawSumTransactionChart(List<ChartsDT> mydata) {

		final JSONArray array = new JSONArray();
		if (mydata != null) {

			try {
				JSONObject data = null;
				for (ChartsDT dt : mydata) {
					data = new JSONObject();
					data.put("title", dt.getTransDesc());
					data.put("amount", dt.getTransSum());
					array.put(data);
				}

			} catch (JSONException e) {
				e.printStackTrace();
			}
		}

		WebSettings websetting2 = webView2.getSettings();
		// Enable Java script
		websetting2.setJavaScriptEnabled(true);
		websetting2.setBuiltInZoomControls(false);
		webView2.requestFocusFromTouch();
		// Exposes a WebAppInterface to the page's scripts under the name "Android".
		webView2.addJavascriptInterface(new WebAppInterface(this), "Android");
		webView2.setWebChromeClient(new WebChromeClient());
		webView2.loadUrl("file:///android_asset/accountCharts.html");
		// The client is attached after loadUrl yet still receives onPageFinished, because loading
		// is asynchronous and its callbacks arrive later on the main thread.
		webView2.setWebViewClient(new WebViewClient() {
			@Override
			public void onPageFinished(WebView view, String url) {
				// The JSON text becomes the literal argument of fromAndroid in a javascript: URL,
				// run only after the page has loaded.
				view.loadUrl("javascript:fromAndroid(" + array.toString() + ")");
			}
		});

		// Render the chart with a software layer
		webView2.setLayerType(WebView.LAYER_TYPE_SOFTWARE, null);

	}

	/**
	 * Same steps as drawSumTransactionChart, but it plots each entry's transNum in webView1.
	 */
	final void drawTransactionChart(List<ChartsDT> mydata) {
		final JSONArray array = new JSONArray();

		if (mydata != null) {
			try {
				JSONObject data = null;
				for (ChartsDT dt : mydata) {
					data = new JSONObject();
					data.put("title", dt.getTransDesc());
					data.put("amount", dt.getTransNum());
					array.put(data);
				}

			} catch (JSONException e) {
				e.printStackTrace();
			}
		}

		WebSettings websetting1 = webView1.getSettings();
		// Enable Java script
		websetting1.setJavaScriptEnabled(true);
		websetting1.setBuiltInZoomControls(false);
		webView1.requestFocusFromTouch();
		webView1.addJavascriptInterface(new WebAppInterface(this), "Android");
		webView1.setWebChromeClient(new WebChromeClient());
		webView1.loadUrl("file:///android_asset/accountCharts.html");
		webView1.setWebViewClient(new WebViewClient() {

			@Override
			public void onPageFinished(WebView view, String url) {
				view.loadUrl("javascript:fromAndroid(" + array.toString() + ")");
			}
		});

		// Render the chart with a software layer
		webView1.setLayerType(WebView.LAYER_TYPE_SOFTWARE, null);
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		accountNumber = getIntent().getStringExtra("AccountNumber");
		new BackgroundAsyncTask(this).execute();
		// The WebViews are found after the task starts; this works because showCharts runs on the
		// main thread only after onCreate returns.
		webView1 = (WebView) findViewById(R.id.webView1);
		webView2 = (WebView) findViewById(R.id.webView2);
	}

	public static class BackgroundAsyncTask extends AsyncTask<Void, Void, ChartsRespDT> {

	    final Charts charts;
	    private ProgressDialog progressDialog;
	    /**
	     * Unlike the account list tasks, this task keeps the session details on itself rather than
	     * on the activity.
	     */
	    SessionManager session;
	    HashMap<String, String> user;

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
	            respDT = new SoapConnections(charts).getCharts(reqDT, "charts/charts");
	            LogoutService.kickedOut(charts, respDT.getErrorCode(), respDT.getErrorMessage());
	        } catch (Exception e) {
	            e.printStackTrace();
	            // After an exception the fresh empty response is returned if getCharts never
	            // returned, and showCharts still draws from it.
	            LogoutService.kickedOut(charts);
	        }
	        return respDT;
	    }

	    protected void showCharts(ChartsRespDT respDT) {
	        super.onPostExecute(respDT);
	        // Both charts receive the same getNumOfTransChartDt list; they differ only in which
	        // field each one plots.
	        charts.drawTransactionChart(respDT.getNumOfTransChartDt());
	        charts.drawSumTransactionChart(respDT.getNumOfTransChartDt());
	        this.progressDialog.dismiss();
	    }

	    public BackgroundAsyncTask(final Charts charts) {
	        super();
	        this.charts = charts;
	    }

	    @Override
	    protected void onPreExecute() {
	        super.onPreExecute();
	        // Non-cancellable loading dialog, created before the background work and dismissed in
	        // showCharts after both charts are set up.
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
}

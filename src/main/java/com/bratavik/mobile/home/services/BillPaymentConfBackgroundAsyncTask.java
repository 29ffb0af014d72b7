/*
 * Sends the confirmed bill payment off the UI thread and routes the result. onPreExecute shows a
 * non-cancelable progress dialog. doInBackground copies the typed password into the activity's
 * billReqDT and posts it through SoapConnections. onPostExecute either starts BillPaymentSuccess
 * or shows the server message on the confirmation screen, then dismisses the dialog.
 */
package com.bratavik.mobile.home.services;

import android.app.ProgressDialog;
import android.content.Intent;
import android.os.AsyncTask;
import android.os.Bundle;

import com.bratavik.mib.R;
import com.bratavik.mobile.common.LogoutService;
import com.bratavik.mobile.common.SessionManager;
import com.bratavik.mobile.common.SoapConnections;
import com.bratavik.ws.datatransfer.ResponseCommonDT;

import java.util.HashMap;

public class BillPaymentConfBackgroundAsyncTask extends
		AsyncTask<Void, Void, ResponseCommonDT> {

	final BillPaymentConf conf;
	private ProgressDialog progressDialog;
	HashMap<String, String> sessionDetails;
	SessionManager sessionManager;

	public BillPaymentConfBackgroundAsyncTask(BillPaymentConf conf) {
		this.conf = conf;
	}

	protected ResponseCommonDT payBills(Void... params) {

		// If the call throws, LogoutService.kickedOut is called and this empty ResponseCommonDT is
		// returned, so showResult still runs with it.
		ResponseCommonDT billRespDT = new ResponseCommonDT();

		try {
			sessionManager =  new SessionManager(conf.getApplicationContext());
			sessionDetails = sessionManager.getSessionDetails();
			// The password is read from the EditText on the worker thread and stored in the shared
			// request object. That object then travels in the bundle to the success screen.
			conf.billReqDT.setTransPassword(conf.transferPasswordET.getText()
					.toString());
			SoapConnections soapConnectionsDB = new SoapConnections(conf);
			billRespDT = soapConnectionsDB.doBillsPayment(conf.billReqDT,
					"billsPayment/billsPaymentSucc");

		} catch (Exception e) {
			e.printStackTrace();
			LogoutService.kickedOut(conf);
		}

		return billRespDT;
	}

	@Override
	protected ResponseCommonDT doInBackground(Void... params) {
		return payBills(params);
	}

	protected void showResult(ResponseCommonDT result) {
		super.onPostExecute(result);

		Intent intent = new Intent(conf.getApplicationContext(),
				BillPaymentSuccess.class);

		Bundle bundle = new Bundle();
		// The forwarded response is the confirmation screen's own billRespDT, not result. Result
		// supplies only the error code and message extras.
		bundle.putSerializable("BillRespDT", conf.billRespDT);
		bundle.putSerializable("billReqDT", conf.billReqDT);
		intent.putExtras(bundle);
		intent.putExtra("accountName", conf.accountNameTView.getText()
				.toString());
		intent.putExtra("companyName", conf.companyName);
		intent.putExtra("serviceName", conf.serviceName);
		intent.putExtra("errorMessage", result.getErrorMessage());
		intent.putExtra("errorCode", result.getErrorCode());

		// Only code "0" (ignoring case) opens the success screen. Any other code leaves the user
		// on the confirmation screen with the server message.
		if (result.getErrorCode().equalsIgnoreCase("0")) {
			conf.startActivity(intent);
		} else {
			conf.errorMessagesTxt.setText(result.getErrorMessage());
		}

		progressDialog.dismiss();
	}

	@Override
	protected void onPostExecute(ResponseCommonDT result) {
		showResult(result);
	}

	@Override
	protected void onPreExecute() {
		super.onPreExecute();
		progressDialog = new ProgressDialog(conf);
		progressDialog.setMessage(conf.getResources()
				.getString(R.string.loading));
		progressDialog.setCancelable(false);
		progressDialog.show();

	}

}

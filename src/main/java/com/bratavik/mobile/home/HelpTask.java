/*
 * Fetches one help page for a Help screen: onPreExecute shows a loading dialog the user cannot
 * cancel, doInBackground sends the screen's helpId with the path help/help over SOAP, and
 * onPostExecute draws the returned HTML and dismisses the dialog.
 */
package com.bratavik.mobile.home;

import android.app.ProgressDialog;
import android.os.AsyncTask;

import com.bratavik.mib.R;
import com.bratavik.mobile.common.LogoutService;
import com.bratavik.mobile.common.SoapConnections;
import com.bratavik.ws.datatransfer.help.HelpReqDT;
import com.bratavik.ws.datatransfer.help.HelpRespDT;

/***************************************************
 * HelpTask
 **************************************************/
class HelpTask extends AsyncTask<Void, Void, String> {

	private HelpReqDT help;
	private HelpRespDT helpRespDT;
	private ProgressDialog progressDialog;
	final Help helpPage;

	HelpTask(Help Help) {
		this.helpPage = Help;
	}

	// Fetch the Help Page
	protected String fetchHelpPage(Void... params) {
		try {

			helpRespDT = new HelpRespDT();
			help = new HelpReqDT();
			// Reads the id the Help activity took from its intent; a missing extra sends null.
			help.setHelpId(helpPage.helpId);

			helpRespDT = new SoapConnections(helpPage).getHelp(help, "help/help");

			LogoutService.kickedOut(helpPage, helpRespDT.getErrorCode(), helpRespDT.getErrorMessage());

		} catch (Exception e) {
			e.printStackTrace();
			LogoutService.kickedOut(helpPage);
		}
		// If an exception was caught, this returns the page of the response built at the start of
		// the try block.
		return helpRespDT.getHelpPage();
	}

	// Display the HTML content
	protected void showPage(String result) {
		super.onPostExecute(result);
		// A destroyed activity has no usable views, so drawing is skipped.
		if (helpPage.isDestroyed()) {
			return;
		}
		helpPage.drawPage(result);
		progressDialog.dismiss();
	}

	@Override
	protected String doInBackground(Void... params) {
		return fetchHelpPage(params);
	}

	@Override
	protected void onPostExecute(String result) {
		showPage(result);
	}

	@Override
	protected void onPreExecute() {
		super.onPreExecute();

		progressDialog = new ProgressDialog(helpPage);
		progressDialog.setMessage(helpPage.getResources().getString(R.string.loading));
		progressDialog.setCancelable(false);
		progressDialog.show();
	}
}

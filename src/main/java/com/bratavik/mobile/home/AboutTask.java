/*
 * Loads the About content in the background: onPreExecute shows a loading dialog the user cannot
 * cancel, doInBackground requests help id 10 over SOAP, and onPostExecute passes the returned HTML
 * to About.drawPage and closes the dialog.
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
 * AboutTask
 **************************************************/
class AboutTask extends AsyncTask<Void, Void, String> {

	private HelpReqDT help;
	private HelpRespDT helpRespDT;
	private ProgressDialog progressDialog;
	final About aboutPage;

	AboutTask(About about) {
		this.aboutPage = about;
	}

	// Fetch the About Page
	protected String fetchHelpPage(Void... params) {
		try {
			helpRespDT = new HelpRespDT();
			help = new HelpReqDT();
			// The About screen always asks for the fixed id 10, while Help sends the id from its
			// intent.
			help.setHelpId("10");

			helpRespDT = new SoapConnections(aboutPage).getHelp(help, "help/help");

			// LogoutService receives the server's error code and message before the page is
			// returned.
			LogoutService.kickedOut(aboutPage, helpRespDT.getErrorCode(), helpRespDT.getErrorMessage());

		} catch (Exception e) {
			e.printStackTrace();
			LogoutService.kickedOut(aboutPage);
		}
		// helpRespDT is created before the call, so when getHelp throws, this reads the help page
		// of that fresh response.
		return helpRespDT.getHelpPage();
	}

	// Display the HTML content
	protected void showPage(String result) {
		super.onPostExecute(result);
		// Drawing is skipped if the activity was destroyed while the request ran, since its views
		// are gone.
		if (aboutPage.isDestroyed()) {
			return;
		}
		aboutPage.drawPage(result);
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

		progressDialog = new ProgressDialog(aboutPage);
		progressDialog.setMessage(aboutPage.getResources().getString(R.string.loading));
		progressDialog.setCancelable(false);
		progressDialog.show();
	}
}

/*
 * Shows a help screen for the id passed in the launching intent's helpId extra: onCreate stores
 * the id and starts a HelpTask, which fetches that page's HTML off the main thread and calls
 * drawPage. drawPage wraps the fragment in a fixed styled HTML page and loads it into the
 * webviewer WebView, registering a WebAppInterface for scripts under the name Android.
 */
package com.bratavik.mobile.home;

import android.os.Bundle;
import android.view.View;
import android.webkit.WebChromeClient;
import android.webkit.WebView;

import com.bratavik.mib.R;
import com.bratavik.mobile.common.WebAppInterface;
import com.bratavik.mobile.design.TemplateMng;

public class Help extends TemplateMng {

	/**
	 * Set in onCreate before the task starts and read by HelpTask on its worker thread. It is null
	 * if the intent carries no helpId extra.
	 */
	String helpId;

	/***************************************************
	 * constructor
	 **************************************************/
	public Help() {
		super(R.layout.help, R.string.Page_title_help);
	}

	/***************************************************
	 * drawPage
	 **************************************************/
	final void drawPage(String data) {

		WebView webView = (WebView) findViewById(R.id.webviewer);
		webView.getSettings().setBuiltInZoomControls(false);
		webView.requestFocusFromTouch();

		// Whether scripts can call this interface depends on the WebView's JavaScript setting,
		// which this method leaves unchanged.
		webView.addJavascriptInterface(new WebAppInterface(Help.this), "Android");
		webView.setWebChromeClient(new WebChromeClient());

		String head = "<html><head><meta name=\"viewport\"content=\"width=device-width, initial-scale=1\">"
				+ "<style type=\"text/css\">" + ".container { "
				+ "padding: 10px; "
				+ "display: -webkit-box; "
				+ "display: flex; "
				+ "-webkit-box-orient: vertical; "
				+ "flex-direction: column;"
				+ "box-sizing: border-box; "
				+ "}"
				+ "body {"
				+ "width:95%; "
				+ "background-color: #FFFFFF; "
				+ "margin: 0px; "
				+ "font-family: \"Lato\", Arial; "
				+ "font-size: 14px; "
				+ "line-height: 16px;"
				+ "} " 
				+ ".items{"
				+ "margin: 0px; "
				+ "padding: 0px; "
				+ "list-style:outside none none;"
				+ "} " 
				+ ".item{"
				+ "float: left; "
				+ "display: block; "
				+ "border: 1px solid #1d1d1d; "
				+ "padding: 5px; "
				+ "height: 125px; "
				+ "margin-bottom: 5px; "
				+ "width: 100%"
				+ "} " 
				+ ".item-img{"
				+ "display: inline; "
				+ "width: 35%; "
				+ "height: 125px; "
				+ "float: left;"
				+ "} " 
				+ ".item-desc{" 
				+ "padding: 0 0 0 2%; "
				+ "width: 63%; "
				+ "display: inline; "
				+ "width: 63%; "
				+ "float: right;"
				+ "}" 
				+ "</style></head><body>";
		String footer = "</body></html>";
		String htmlAsString = head + data + footer;

		// loadData treats the text as percent-encoded, so each % and # is escaped. % goes first;
		// otherwise the %23 made from # would become %2523.
		webView.loadData(htmlAsString.replace("%", "%25").replace("#", "%23"), "text/html; charset=utf-8", null);
		webView.setLayerType(View.LAYER_TYPE_SOFTWARE, null);
	}

	/***************************************************
	 * onBackPressed
	 **************************************************/
	@Override
	public void onBackPressed() {
		super.onBackPressed();

		// Applies the slide animations to the finish started by super.onBackPressed.
		overridePendingTransition(R.anim.right, R.anim.left);
	}

	/***************************************************
	 * onCreate
	 **************************************************/
	@Override
	protected void onCreate(Bundle savedInstanceState) {

		super.onCreate(savedInstanceState);

		helpId = getIntent().getStringExtra("helpId");

		// Started only after helpId is read, so the background fetch sends the right id.
		new HelpTask(this).execute();
	}
}

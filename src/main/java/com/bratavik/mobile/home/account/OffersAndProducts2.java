/*
 * Shows an employee offers or products page in an embedded WebView, using a URL fetched from the
 * server. onCreate reads the "mode" extra to pick the toolbar title and then calls requestAppInfo.
 * requestAppInfo shows a blocking progress dialog and sends an asynchronous Retrofit request. On
 * success, the response text is passed to renderPage as the URL to load. The progressDialog field
 * is shared between that callback and onPause, which dismisses it and sets it to null, so every
 * callback path checks it for null first.
 */
package com.bratavik.mobile.home.account;

import android.annotation.SuppressLint;
import android.app.ProgressDialog;
import android.os.Bundle;
import android.util.Log;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.Toast;

import androidx.appcompat.widget.Toolbar;

import com.bratavik.mib.R;
import com.bratavik.mobile.common.CustomDialog;
import com.bratavik.mobile.common.LogoutService;
import com.bratavik.mobile.common.MyLocale;
import com.bratavik.mobile.common.MyRetrofit;
import com.bratavik.mobile.common.SoapConnections;
import com.bratavik.mobile.common.WebAppInterface;
import com.bratavik.mobile.main.MainTemplateMng;
import com.bratavik.ws.datatransfer.applicationinfo.AppInfoReq;
import com.bratavik.ws.datatransfer.applicationinfo.InformationRespDT;

import java.util.Locale;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class OffersAndProducts2 extends MainTemplateMng {

    private static final String TAG = "OffersAndProducts2";

    private WebView webView;

    /**
     * Set in requestAppInfo and nulled in onPause; a response arriving after a pause finds null
     * here.
     */
    ProgressDialog progressDialog;

    private String mode;

    public OffersAndProducts2() {
        super(R.layout.offers_and_products, R.string.Page_title_employee_products);
    }


    void requestAppInfo() {

        progressDialog = new ProgressDialog(OffersAndProducts2.this);
        progressDialog.setCancelable(false);
        progressDialog.setMessage(getResources().getString(R.string.loading));
        progressDialog.show();

        SoapConnections soapCon = new SoapConnections(OffersAndProducts2.this);

        AppInfoReq appInfoReq = new AppInfoReq();
        // The language code is "2" when the default locale is right-to-left and "1" otherwise.
        appInfoReq.setLang(MyLocale.isRTL(Locale.getDefault()) ? "2" : "1");
        appInfoReq.setDataMode("6");

        // enqueue returns at once; on Android, Retrofit delivers onFailure and onResponse on the
        // main thread, so both may touch the dialog and views.
        MyRetrofit.getInstance().createFawateerConn(OffersAndProducts2.this).retrieveMInfo(appInfoReq).enqueue(new Callback<InformationRespDT>() {

        @Override
            public void onFailure(Call<InformationRespDT> call, Throwable t) {

                if (progressDialog != null && progressDialog.isShowing())
                    progressDialog.dismiss();
                // Any transport failure, including a timeout, logs the user out rather than
                // showing an error.
                LogoutService.kickedOut(OffersAndProducts2.this);
            }

            @Override
            public void onResponse(Call<InformationRespDT> call, Response<InformationRespDT> response) {

                try {
                    // Success means a body whose error code is "0", compared ignoring case; a body
                    // with a null error code throws here and ends in the catch below.
                    if (response.body() != null && response.body().getErrorCode().equalsIgnoreCase("0")) {

                        if (response.body() != null) {

                            Log.e(TAG, "onResponse: " + response.body().toString());

                            if (progressDialog != null && progressDialog.isShowing())
                                progressDialog.dismiss();

                            // The response text is treated as a URL, not as HTML content.
                            renderPage(response.body().getText());
                        }
                    } else {
                        if (progressDialog != null)
                            progressDialog.dismiss();
                        // With no body, for example on an HTTP error status, the generic
                        // connection error text is shown instead of a server message.
                        CustomDialog.showDialogError(OffersAndProducts2.this, response.body() != null
                                ? response.body().getErrorMessage() : getString(R.string.connectionError));
                    }
                    // Runs after both branches, so the dialog is never left open once a response
                    // has been parsed.
                    if (progressDialog != null && progressDialog.isShowing())
                        progressDialog.dismiss();
                } catch (Exception e) {
                    // Any exception is only logged, so the user sees an empty WebView with no
                    // message.
                    e.printStackTrace();
                    Log.e("3Account.java", "login Response: ");

                }

            }
        });

    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        Toolbar toolbar = (Toolbar) findViewById(R.id.toolbar_actionbar);

        mode = getIntent().getStringExtra("mode");

        Log.e(" hhhhhhhhhhh", mode);

        // The intent must carry "mode", because it is dereferenced here; "1" selects the offers
        // title and any other value selects the products title.
        if (mode.equals("1")) {
            toolbar.setTitle(R.string.Page_title_employee_offers);
        } else {
            toolbar.setTitle(R.string.Page_title_employee_products);
        }



        // Removing the extra mutates the activity's own Intent, so later getIntent() calls in this
        // instance no longer see it.
        getIntent().removeExtra("mode");

        requestAppInfo();


    }

    @Override
    public void onPause() {
        super.onPause();
        if (progressDialog != null) {
            if (progressDialog.isShowing()) {
                progressDialog.dismiss();
            }
        }

        // Nulling the field makes the response callbacks skip the dialog if they arrive after the
        // pause.
        progressDialog= null;
    }


    @SuppressLint("SetJavaScriptEnabled")
    public void renderPage(String url) {
        // Configures the WebView each time it is called, then loads the given URL.
        webView = (WebView) findViewById(R.id.webviewer);

        WebSettings webSetting = webView.getSettings();
        webSetting.setJavaScriptEnabled(true);
        webSetting.setBuiltInZoomControls(false);

        webView.requestFocusFromTouch();

        // Page JavaScript can call the methods WebAppInterface exposes through the global object
        // named "Android".
        webView.addJavascriptInterface(new WebAppInterface(this), "Android");

        webView.setWebChromeClient(new WebChromeClient());

        // Only load errors are handled; each one shows its description in a short toast, and
        // navigation otherwise uses the default behavior.
        webView.setWebViewClient(new WebViewClient() {
            @Override
            public void onReceivedError(WebView view, int errorCode,
                                        String description, String failingUrl) {

                Toast.makeText(OffersAndProducts2.this, description, Toast.LENGTH_SHORT).show();

            }


        });

        webView.loadUrl(url);

        // Software rendering is set after loadUrl, so it applies to the page that is already
        // loading.
        webView.setLayerType(WebView.LAYER_TYPE_SOFTWARE, null);

    }
}

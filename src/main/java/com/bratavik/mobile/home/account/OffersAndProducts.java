/*
 * A screen that asks a backend information service for a page address and shows that page in a
 * WebView, titled as offers or as products. onCreate sets the title from the "mode" extra and
 * starts fetchInfo, which shows a blocking progress dialog and sends the request asynchronously
 * through Retrofit. InformationCallback closes the dialog and then does one of three things: shows
 * the service's error, logs the user out on a transport failure, or passes the returned text to
 * renderPage as the URL to load. onDestroy dismisses the dialog if it is still open.
 */
package com.bratavik.mobile.home.account;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.ProgressDialog;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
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

public class OffersAndProducts extends MainTemplateMng {
    private static final String TAG= "OffersAndProducts";
    public ProgressDialog progressDialog;

    private String mode;
    /**
     * Passes the layout and a default title to MainTemplateMng; onCreate later replaces the title
     * based on the intent.
     */
    public OffersAndProducts() {
        super(R.layout.offers_and_products, R.string.Page_title_employee_offers);
    }

    void fetchInfo() {
        // The local variable and the field refer to the same dialog. The callback receives the
        // local one, while onDestroy uses the field.
        final ProgressDialog progressDialog = this.progressDialog = new ProgressDialog(this);
        // The dialog cannot be cancelled, so the user cannot dismiss it while the request is
        // running.
        progressDialog.setCancelable(false);
        progressDialog.setMessage(getResources().getString(R.string.loading));
        progressDialog.show();
        SoapConnections s = new SoapConnections(this);
        AppInfoReq appInfoReq = new AppInfoReq();
        // Sends language code "2" when the default locale is right-to-left, otherwise "1".
        appInfoReq.setLang(MyLocale.isRTL(Locale.getDefault()) ? "2" : "1");
        appInfoReq.setDataMode("7");
        Call<InformationRespDT> info = MyRetrofit.getInstance().createFawateerConn(this).retrieveMInfo(appInfoReq);
        // enqueue returns at once; the result arrives later in InformationCallback.
        info.enqueue(new InformationCallback(this, progressDialog));
    }

    @SuppressLint({"JavascriptInterface", "SetJavaScriptEnabled"})
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        Toolbar toolbar = (Toolbar) findViewById(R.id.toolbar_actionbar);


        mode = getIntent().getStringExtra("mode");
        Log.e(" hhhhhhhhhhh", mode);

        // A mode of "1" selects the offers title; any other value selects the products title.
        toolbar.setTitle(mode.equals("1") ? R.string.Page_title_employee_offers : R.string.Page_title_employee_products);

        // Removes the extra after reading it, so later reads of this intent no longer find it.
        getIntent().removeExtra("mode");


        fetchInfo();

    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Dismisses a dialog that is still showing so its window does not outlive the activity,
        // then clears the field.
        if (progressDialog != null) {
            if (progressDialog.isShowing())
                progressDialog.dismiss();
            progressDialog = null;
        }
    }


    @SuppressLint("SetJavaScriptEnabled")
    public void renderPage(String url) {
        WebView view = (WebView) findViewById(R.id.webviewer);
        final Activity activity = this;
        WebSettings webSettings = view.getSettings();
        // JavaScript is enabled, and the page gets a WebAppInterface object that its scripts can
        // reach under the name "Android".
        webSettings.setJavaScriptEnabled(true);
        webSettings.setBuiltInZoomControls(false);
        view.requestFocusFromTouch();
        view.addJavascriptInterface(new WebAppInterface(this), "Android");
        view.setWebChromeClient(new WebChromeClient());

        // OffersWebViewClient only reports load errors; all other navigation keeps WebView's
        // default behaviour.
        view.setWebViewClient(new OffersWebViewClient(this, activity));
        view.loadUrl(url);
        view.setLayerType(View.LAYER_TYPE_SOFTWARE, null);
    }

    /**
     * Overrides only the error callback that takes an error code, showing the error description in
     * a short toast.
     */
    static class OffersWebViewClient extends WebViewClient {
        final Activity activity;
        final OffersAndProducts products;

        OffersWebViewClient(OffersAndProducts offersAndProducts, Activity activity) {
            this.products = offersAndProducts;
            this.activity = activity;
        }

        @Override
        public void onReceivedError(WebView view, int errorCode, String description, String failingUrl) {
            Toast.makeText(this.activity, description, Toast.LENGTH_SHORT).show();
        }


    }

    static class InformationCallback implements Callback<InformationRespDT> {
        final ProgressDialog dialog;
        final OffersAndProducts products;

        InformationCallback(OffersAndProducts offersAndProducts, ProgressDialog progressDialog) {
            this.products = offersAndProducts;
            this.dialog = progressDialog;
        }

        @Override
        public void onFailure(Call<InformationRespDT> call, Throwable th) {
            // Called when no HTTP response was received at all. The dialog is closed before the
            // user is logged out.
            if (this.dialog.isShowing()) {
                this.dialog.dismiss();
            }
            // Any transport failure ends the session through LogoutService.
            LogoutService.kickedOut(this.products);
        }

        @Override
        public void onResponse(Call<InformationRespDT> call, Response<InformationRespDT> response) {
            try {
                // A missing body, or an error code other than "0" (compared ignoring case), counts
                // as a failure. The message shown comes from the body when there is one, otherwise
                // from the HTTP status message.
                if (response.body() == null || !response.body().getErrorCode().equalsIgnoreCase("0")) {
                    this.dialog.dismiss();
                    CustomDialog.showDialogError(this.products, response.body() != null ? response.body().getErrorMessage() : response.message());

                }
                else if (response.body() != null) {
                    Log.e("OffersAndProducts", "onResponse: " + response.body());
                    // The field and this.dialog normally hold the same dialog, and the isShowing
                    // checks keep it from being dismissed twice.
                    if (this.products.progressDialog != null && this.products.progressDialog.isShowing()) {
                        this.products.progressDialog.dismiss();
                    }
                    // The body's text is used directly as the URL for the WebView.
                    this.products.renderPage(response.body().getText());
                }
                if (this.dialog.isShowing()) {
                    this.dialog.dismiss();
                }
            } catch (Exception e) {
                // Any exception raised while handling the response is printed and logged, and the
                // screen is left as it is.
                e.printStackTrace();
                Log.e("3Account.java", "login Response: ");
            }
        }
    }
}

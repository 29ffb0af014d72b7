package com.bratavik.mobile.home.account;

import android.app.Activity;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.Toast;

class OffersAndProducts$1 extends WebViewClient {
    final Activity activity;
    final OffersAndProducts products;

    OffersAndProducts$1(OffersAndProducts offersAndProducts, Activity activity) {
        this.products = offersAndProducts;
        this.activity = activity;
    }

    @Override
    public void onReceivedError(WebView view, int errorCode, String description, String failingUrl) {
        Toast.makeText(this.activity, description, Toast.LENGTH_SHORT).show();
    }


}

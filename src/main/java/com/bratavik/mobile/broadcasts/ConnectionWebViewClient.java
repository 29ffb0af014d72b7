/*
 * Once a page in the WebView finishes loading, calls the page's JavaScript function fromAndroid;
 * the receiver passed in is only stored.
 */
package com.bratavik.mobile.broadcasts;

import android.webkit.WebView;
import android.webkit.WebViewClient;

class ConnectionWebViewClient extends WebViewClient {

    final NetworkChangeReceiver receiver;


    ConnectionWebViewClient(NetworkChangeReceiver receiver) {

        super();
        this.receiver = receiver;

    }

    @Override
    public void onPageFinished(WebView view, String url) {
        view.loadUrl("javascript:fromAndroid()");
    }
}

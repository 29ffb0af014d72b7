/*
 * Reacts to connectivity broadcasts by showing a toast. A plain text toast appears when Wi-Fi is
 * connected, or is connecting while an active network exists. If there is no active network, or
 * mobile and Wi-Fi are both disconnected, a centred custom toast appears whose WebView plays a
 * bundled loader GIF. Other states show nothing.
 */
package com.bratavik.mobile.broadcasts;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.webkit.WebChromeClient;
import android.webkit.WebView;
import android.widget.Toast;

import com.bratavik.mib.R;
import com.bratavik.mobile.common.WebAppInterface;

import java.util.Objects;

public class NetworkChangeReceiver extends BroadcastReceiver {

    @Override
    public void onReceive(final Context context, final Intent intent) {
        ConnectivityManager conn = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        // && binds tighter than ||, so this reads as (active network and Wi-Fi CONNECTING) or
        // Wi-Fi CONNECTED. requireNonNull throws if the connectivity service is unavailable.
        if (Objects.requireNonNull(conn).getActiveNetworkInfo() != null
                && conn.getNetworkInfo(ConnectivityManager.TYPE_WIFI)
                .getState() == NetworkInfo.State.CONNECTING
                || conn.getNetworkInfo(ConnectivityManager.TYPE_WIFI)
                .getState() == NetworkInfo.State.CONNECTED) {

            Toast.makeText(
                    context,
                    "INTERNET CONNECTED ...",
                    Toast.LENGTH_LONG)
                    .show();
        } else if (conn.getActiveNetworkInfo() == null
                || conn.getNetworkInfo(ConnectivityManager.TYPE_MOBILE)
                .getState() == NetworkInfo.State.DISCONNECTED
                && conn.getNetworkInfo(ConnectivityManager.TYPE_WIFI)
                .getState() == NetworkInfo.State.DISCONNECTED) {

            // Reached when there is no active network, or when both mobile and Wi-Fi report
            // DISCONNECTED. Shows the loader animation in a custom toast.
            View layout = LayoutInflater
                    .from(context)
                    .inflate(
                            R.layout.connection_toast,
                            null);

            WebView wv = (WebView) layout.findViewById(R.id.webView);

            wv.getSettings().setBuiltInZoomControls(false);
            wv.requestFocusFromTouch();
            WebAppInterface webAppInterface = new WebAppInterface(context);
            // Exposes WebAppInterface to page scripts as the global object Android.
            wv.addJavascriptInterface(webAppInterface, "Android");

            final WebChromeClient webChromeClient = new WebChromeClient();
            wv.setWebChromeClient(webChromeClient);

            wv.loadUrl("file:///android_asset/connection_loader.gif");

            // Once the GIF page finishes loading, this client calls the page function fromAndroid.
            wv.setWebViewClient(new ConnectionWebViewClient(this));

            // Renders the WebView with a software layer instead of a hardware one.
            wv.setLayerType(View.LAYER_TYPE_SOFTWARE , null);
            Toast toast = new Toast(context);
            toast.setGravity(Gravity.CENTER, 0, 0);
            toast.setDuration(Toast.LENGTH_SHORT);
            toast.setView(layout);
            toast.show();
        }
    }

}

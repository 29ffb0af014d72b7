/*
 * Lets the user sign in to a social network in an embedded WebView before showing a payment form.
 * Tapping the image hides the button container and shows the web container. Pages open inside the
 * WebView, and once a finished page's URL contains "home" the web container is replaced by the
 * form container.
 */
package com.bratavik.mobile.home.transfers;

import android.os.Bundle;
import android.view.View;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.bratavik.mib.R;
import com.bratavik.mobile.design.TemplateMng;

public class FacebookPayment extends TemplateMng {

    LinearLayout loginBtnContainers, formContainer, webContainer; //view
    WebView webView; //view

    public FacebookPayment() {
        super(R.layout.facebook_payment, R.string.Page_title_facebook_payment);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        loginBtnContainers = findViewById(R.id.loginBtnContainers);
        formContainer = findViewById(R.id.formContainer);
        webContainer = findViewById(R.id.webContainer);
        webView = findViewById(R.id.webView);

        ((ImageView) findViewById(R.id.imageView9)).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                loginBtnContainers.setVisibility(View.GONE);
                webContainer.setVisibility(View.VISIBLE);
                webView.setWebViewClient(new WebViewClient() {
                    @Override
                    public boolean shouldOverrideUrlLoading(WebView view, String url) {
                        // Returning false keeps every navigation, including redirects after login,
                        // inside this WebView instead of an external browser.
                        return false;
                    }

                    @Override
                    public void onPageFinished(WebView view, String url) {
                        // This is the only check on the URL; any finished page whose URL contains
                        // "home" switches to the form.
                        if (url.contains("home")) {
                            webContainer.setVisibility(View.GONE);
                            formContainer.setVisibility(View.VISIBLE);
                        }
                    }
                });

                webView.loadUrl("https://m.facebook.com/login/");
            }
        });

    }
}

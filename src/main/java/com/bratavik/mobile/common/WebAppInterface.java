package com.bratavik.mobile.common;

import android.content.Context;

/**
 * The object the app's web pages (charts, offers, help, about) reach from their scripts under the
 * name "Android". The pages get their data from the app through javascript: calls.
 */
public class WebAppInterface {

    private final Context mContext;

    public WebAppInterface(Context context) {
        this.mContext = context;
    }
}

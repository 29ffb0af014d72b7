package com.bratavik.mobile.common;

import android.app.Application;
import android.content.Context;

/**
 * The app's Application. It keeps the application context for classes that have no activity at
 * hand, such as the list adapters that read the session.
 */
public class MyApplication extends Application {

    private static Context context;

    @Override
    public void onCreate() {
        super.onCreate();
        context = getApplicationContext();
    }

    public static Context getContext() {
        return context;
    }
}

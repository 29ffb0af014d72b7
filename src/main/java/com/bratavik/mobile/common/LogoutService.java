package com.bratavik.mobile.common;

import android.app.Activity;
import android.content.Intent;
import android.util.Log;

import com.bratavik.mobile.Login;

/**
 * Ends the session when the server or the connection says it is over. Callers reach it from
 * Retrofit callbacks on the main thread and from AsyncTask background threads alike.
 */
public class LogoutService {

    private static final String TAG = "LogoutService";

    /**
     * Error codes with which the server reports that the session is no longer valid.
     */
    private static final String SESSION_ENDED = "8";
    private static final String SESSION_REPLACED = "2274";

    private LogoutService() {
    }

    /**
     * Logs the client out: the server is told, the session is cleared and the Login screen opens
     * with the session-expired message, as after the inactivity timeout.
     */
    public static void kickedOut(final Activity activity) {
        new SessionManager(activity).logoutUser(activity);
        Intent logout = new Intent(activity, Login.class);
        logout.putExtra("sessionTimeout", true);
        activity.startActivity(logout);
        activity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                activity.finish();
            }
        });
    }

    /**
     * Logs the client out only when the reply's error code says the session has ended; any other
     * code, "0" included, is left to the caller.
     */
    public static void kickedOut(Activity activity, String errorCode, String errorMessage) {
        if (SESSION_ENDED.equalsIgnoreCase(errorCode) || SESSION_REPLACED.equalsIgnoreCase(errorCode)) {
            Log.e(TAG, "kickedOut: " + errorCode + " " + errorMessage);
            kickedOut(activity);
        }
    }
}

package com.bratavik.mobile.common;

import android.app.Activity;
import android.content.Context;
import android.content.SharedPreferences;

/**
 * Logout on Android 6 and later, where the device can sign in with a fingerprint: the client id,
 * the encrypted password and the fingerprint flag stay stored for that sign-in, and only the
 * session that was used is dropped (session number, customer number and client name).
 */
public class UsedAuth {

    private volatile static UsedAuth instance;

    private static Object mutex = new Object();

    private UsedAuth() {
        super();
    }

    public static UsedAuth getInstance(Activity activity) {
        UsedAuth result = instance;
        if (result == null) {
            synchronized (mutex) {
                result = instance;
                if (result == null)
                    instance = result = new UsedAuth();
            }
        }
        result.endSession(activity);
        return result;
    }

    private void endSession(Activity activity) {
        // SessionManager keeps every value in the preferences file it opens last, named EMAIL.
        SharedPreferences pref = activity.getSharedPreferences(SessionManager.EMAIL, Context.MODE_PRIVATE);
        pref.edit()
                .remove(SessionManager.SESS_NUM)
                .remove(SessionManager.CUS_NUM)
                .remove(SessionManager.CLI_NAME)
                .commit();
    }
}

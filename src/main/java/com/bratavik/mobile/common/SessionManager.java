/*
 * Stores the logged-in user's session as string values in private shared preferences and turns
 * them into a login check, request data and a logout. The createSession overloads write values,
 * and getSessionDetails reads them back into a map keyed by the same constants. checkLogin sends
 * the user to Login unless the stored login flag is the string "true". logoutUser notifies the
 * server, trims stored fields on older Android versions and restarts at Login, while newSession
 * wipes everything. Every method works through the pref and editor set once in the constructor.
 */
package com.bratavik.mobile.common;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Build;

import com.bratavik.mobile.Login;
import com.bratavik.ws.datatransfer.RequestCommonDT;

import java.util.HashMap;

public class SessionManager {
    /**
     * A key name, not a value: the login flag is stored under the key "false" and holds "true"
     * once logged in.
     */
    public static final String IS_LOGIN = "false";
    public static final String LANG = "language";
    public static final String CUS_NUM = "customerNumber";
    public static final String CLI_ID = "clientID";
    public static final String ClI_PASS = "cliPass";
    public static final String BRA_CODE = "branchCode";
    public static final String CLI_NAME = "clientName";
    public static final String SESS_NUM = "SessionNum";
    public static final String LAST_LOG_DATE = "lastLoginDate";
    public static final String LANG_LOCAL = "languageLocal";
    public static final String EMAIL = "email";

    /*
     * To declare the Context, SharedPreferences, SharedPreferences.Editor,
     */
    private Context _context;
    private SharedPreferences pref;
    private SharedPreferences.Editor editor;


    /*****************************************************************************************************************************************
     * Constructor to fill the local data
     ****************************************************************************************************************************************/
    public SessionManager(Context context) {
        this._context = context;

        pref = _context.getSharedPreferences(IS_LOGIN, Context.MODE_PRIVATE);
        pref = _context.getSharedPreferences(CUS_NUM, Context.MODE_PRIVATE);
        pref = _context.getSharedPreferences(CLI_ID, Context.MODE_PRIVATE);
        pref = _context.getSharedPreferences(ClI_PASS, Context.MODE_PRIVATE);
        pref = _context.getSharedPreferences(BRA_CODE, Context.MODE_PRIVATE);
        pref = _context.getSharedPreferences(CLI_NAME, Context.MODE_PRIVATE);
        pref = _context.getSharedPreferences(SESS_NUM, Context.MODE_PRIVATE);
        pref = _context.getSharedPreferences(LAST_LOG_DATE, Context.MODE_PRIVATE);
        pref = _context.getSharedPreferences(LANG_LOCAL, Context.MODE_PRIVATE);
        // Each call replaces pref, so only this last file, named by EMAIL, is the one every method
        // below reads and writes.
        pref = _context.getSharedPreferences(EMAIL, Context.MODE_PRIVATE);
        /*
         * To create, use java editor class
         */
        editor = pref.edit();
    }

    /**
     * To get the status of  IS_LOGIN
     */
    private boolean isLoggedIn() {
        // Only the exact string "true" counts; a missing key yields null and so false.
        return "true".equals(pref.getString(IS_LOGIN, null));
    }

    /**
     * will redirect the client to the login Event in case he is not login
     */
    public void checkLogin() {
        // Check login status
        if (!this.isLoggedIn()) {
            /* Starting Login Event */
            Intent i = new Intent(_context, Login.class);
            // Login is started only when the flag check fails; otherwise the method does nothing.
            i.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
            i.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            _context.startActivity(i);
        }

    }

    /*****************************************************************************************************************************************
     * Create Session Set the value for the key(IS_LOGIN)
     ****************************************************************************************************************************************/
    public void createSession() {
        // Sets the login flag alone and leaves all other values as they were.
        editor.putString(IS_LOGIN, "true");
        editor.commit(); // commit changes
    }

    /*
     * stores the local language
     */
    public void createSession(String Email) {
        // The argument is stored under LANG_LOCAL, the key getSessionDetails returns as the local
        // language.
        editor.putString(LANG_LOCAL, Email);
        editor.commit(); // commit changes

    }


    /**
     * Writes ten values in one commit. login goes under IS_LOGIN, so any value other than "true"
     * leaves checkLogin redirecting. LANG_LOCAL is left untouched.
     */
    public void createSession(String login, String country, String custNumber, String clientID, String cliPass, String broCode, String cliName, String SessionNumber, String lastLoginDate, String Email) {
        /*
         * To store the value for every variable in the session
         */
        editor.putString(IS_LOGIN, login);
        editor.putString(LANG, country);
        editor.putString(CUS_NUM, custNumber);
        editor.putString(CLI_ID, clientID);
        editor.putString(ClI_PASS, cliPass);
        editor.putString(BRA_CODE, broCode);
        editor.putString(CLI_NAME, cliName);
        editor.putString(SESS_NUM, SessionNumber);
        editor.putString(LAST_LOG_DATE, lastLoginDate);
        editor.putString(EMAIL, Email);
        editor.commit(); // commit changes
    }

    /**
     * To get the session details
     */
    public HashMap<String, String> getSessionDetails() {
        // Returns all eleven keys; any value never stored maps to null, so callers must check each
        // entry.
        HashMap<String, String> user = new HashMap<>();
        user.put(IS_LOGIN, pref.getString(IS_LOGIN, null));
        user.put(LANG, pref.getString(LANG, null));
        user.put(CUS_NUM, pref.getString(CUS_NUM, null));
        user.put(CLI_ID, pref.getString(CLI_ID, null));
        user.put(ClI_PASS, pref.getString(ClI_PASS, null));
        user.put(BRA_CODE, pref.getString(BRA_CODE, null));
        user.put(CLI_NAME, pref.getString(CLI_NAME, null));
        user.put(SESS_NUM, pref.getString(SESS_NUM, null));
        user.put(LAST_LOG_DATE, pref.getString(LAST_LOG_DATE, null));
        user.put(LANG_LOCAL, pref.getString(LANG_LOCAL, null));
        user.put(EMAIL, pref.getString(EMAIL, null));
        return user;
    }

    /*****************************************************************************************************************************************
     * ending the session
     ****************************************************************************************************************************************/
    public void logoutUser(Activity activity) {
        // The logout request below is built from values that are still stored, before any are
        // removed further down.
        TimeoutThread.getInstance(activity).stopTimer();
        RequestCommonDT requestDT = new RequestCommonDT();
        requestDT.setLang(pref.getString(LANG, null));
        requestDT.setClientId(pref.getString(CLI_ID, null));
        requestDT.setCustomerNo(pref.getString(CUS_NUM, null));
        // The server call goes through SoapConnections with the "clientAuthority/logoutFromMobile"
        // method name, and its result is not used here.
        new SoapConnections(activity).sendAuthenticatedRequest(requestDT, "clientAuthority/logoutFromMobile");
        // Below API 23 only the customer number, client ID, client name, password and session
        // number are removed. From API 23 on nothing is removed here, and UsedAuth.getInstance
        // runs after Login starts.
        if (Build.VERSION.SDK_INT < 23) {
        /*
         * removing the values from them
         */
            editor.remove(CUS_NUM);
            editor.remove(CLI_ID);
            editor.remove(CLI_NAME);
            editor.remove(ClI_PASS);
            editor.remove(SESS_NUM);
            editor.commit();
        }


        // After logout redirect user to login Event
        Intent i = new Intent(_context, Login.class);
        // CLEAR_TOP together with NEW_TASK lets the Context start Login in a new task and drop
        // activities above an existing Login.
        i.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        // Add new Flag to start new Event
        i.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        ResourceUtility.cacheDir(activity);

        // Staring Login Event
        _context.startActivity(i);

        if (Build.VERSION.SDK_INT >= 23) {
            UsedAuth.getInstance(activity);
        }
    }

    /*****************************************************************************************************************************************
     * To create a new session and removing the values in the local storage
     ****************************************************************************************************************************************/
    public void newSession() {
        /*
         * removing the values from them
         */
        editor.remove(CUS_NUM);
        editor.remove(CLI_ID);
        editor.remove(CLI_NAME);
        editor.remove(SESS_NUM);
        editor.remove(LAST_LOG_DATE);
        // Clearing all data from Shared Preferences
        editor.clear();
        editor.commit();

    }

}

/*
 * Keeps one string under the key "shadowAccount" in a private preferences file of the same name,
 * so the value outlives the app process. createSession writes it with a synchronous commit.
 * getSessionDetails returns it in a one-entry map, mapped to null when nothing was stored.
 * killProcess empties the file and opens the Login screen.
 */
package com.bratavik.mobile.common;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.util.Log;

import com.bratavik.mobile.Login;

import java.util.HashMap;

public class SessionCard {

    public static final String ACC_NUM = "shadowAccount";
    private Context _context;
    private SharedPreferences pref;
    private SharedPreferences.Editor editor;


    public SessionCard(Context context) {
        this._context = context;

        pref = _context.getSharedPreferences(ACC_NUM, Context.MODE_PRIVATE);

        editor = pref.edit();

    }

    public void createSession(String accNum) {
        editor.putString(ACC_NUM, accNum);
        editor.commit(); // commit changes
    }

    /**
     * To get the account details
     **/
    public HashMap<String, String> getSessionDetails() {
        HashMap<String, String> ACC = new HashMap<>();
        // The key is present in the map even when no value was stored, with null as its value.
        ACC.put(ACC_NUM, pref.getString(ACC_NUM, null));
        return ACC;
    }

    /*****************************************************************************************************************************************
     * To kill working process
     ****************************************************************************************************************************************/
    private void killProcess() {

        /*
         * to remove the account number from the session
         */
        editor.remove(ACC_NUM);
        // Clearing all data from Shared Preferences
        editor.clear();
        // clear() drops every key in the file before commit writes the change synchronously.
        editor.commit();

        /* Starting Login Event */
        Intent i = new Intent(_context, Login.class);

        i.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        Log.w("LOGOUT", "LOGOUT........>");
        i.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        _context.startActivity(i);

    }

}

/*
 * Shows the outcome of a login password change passed in as "sessionId", "errorMsg" and
 * "errorCode" extras. Leaving by the back key or the back button rebuilds the stored session
 * before opening Account. onCreate keeps the session id in a field, and onBackPressed encrypts it
 * with CryptLib and writes it through createSession. Every other session value is copied from the
 * current session details, except the language code, which is derived from the default locale's
 * direction.
 */
package com.bratavik.mobile.home.clientprofile;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.view.View;

import com.bratavik.mib.R;
import com.bratavik.mobile.common.ConstantsParams;
import com.bratavik.mobile.common.CryptLib;
import com.bratavik.mobile.common.MyLocale;
import com.bratavik.mobile.common.SessionManager;
import com.bratavik.mobile.design.TemplateMng;
import com.bratavik.mobile.home.account.Account;
import com.bratavik.mobile.ui.IButton;
import com.bratavik.mobile.ui.ITextView;

import java.io.UnsupportedEncodingException;
import java.security.InvalidAlgorithmParameterException;
import java.security.InvalidKeyException;
import java.security.NoSuchAlgorithmException;
import java.util.HashMap;
import java.util.Locale;

import javax.crypto.BadPaddingException;
import javax.crypto.IllegalBlockSizeException;
import javax.crypto.NoSuchPaddingException;

public class ChangePasswordConf extends TemplateMng {

    public ChangePasswordConf() {
        super(R.layout.change_pass_conf_activity, R.string.Page_title_change_login_password);
    }
    /**
     * Set in onCreate and read in onBackPressed, so the session rebuild depends on onCreate having
     * stored it.
     */
    private String sessionId;

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        SessionManager sManager = new SessionManager(getApplicationContext());
        HashMap<String, String> userDetails = sManager.getSessionDetails();
        String encryptedSessionId = "";
        // An encryption failure is only printed; encryptedSessionId keeps its initial value and
        // the session is still recreated with it.
        try {
            encryptedSessionId = new CryptLib().encrypt(sessionId,
                    ConstantsParams.REQUEST_SERIAL, getString(R.string.vi_));
        } catch (NoSuchAlgorithmException | NoSuchPaddingException | InvalidKeyException
                | InvalidAlgorithmParameterException | IllegalBlockSizeException | BadPaddingException
                | UnsupportedEncodingException e) {
            e.printStackTrace();
        }

        // The first argument uses the stored value under key "false" when present, otherwise the
        // literal "false". The language is "2" when the default locale is right-to-left and "1"
        // otherwise, so an RTL locale gives "2". All remaining fields are copied unchanged from
        // the existing session.
        sManager.createSession(userDetails.get("false") != null ?
                        userDetails.get("false") : "false",
                MyLocale.isRTL(Locale.getDefault()) ? "2" : "1",
                userDetails.get("customerNumber"), userDetails.get("clientID"),
                encryptedSessionId, userDetails.get("branchCode"),
                userDetails.get("clientName"),userDetails.get("SessionNum"),
                userDetails.get("lastLoginDate"),userDetails.get("email"));
        // Opens Account with NEW_TASK and CLEAR_TOP once the session has been rewritten.
        Intent i = new Intent(this, Account.class);
        i.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
        startActivity(i);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        sessionId = getIntent().getStringExtra("sessionId");
        String errorMsg = getIntent().getStringExtra("errorMsg");
        ITextView errorMessagesTxt = findViewById(R.id.errorMessagesTxt);
        String errorCode = getIntent().getStringExtra("errorCode");

        // Requires the "errorCode" extra. Codes "0" and "14", compared ignoring case, colour the
        // message with a fixed colour; any other code keeps the layout's default colour.
        if (errorCode.equalsIgnoreCase("0") ||
                errorCode.equalsIgnoreCase("14"))
            errorMessagesTxt.setTextColor(Color.parseColor("#127331"));

        errorMessagesTxt.setText(errorMsg);
        IButton backBtn = findViewById(R.id.backBtn);
        backBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Routed through onBackPressed so both ways of leaving run the same session
                // rebuild.
                onBackPressed();
            }
        });

    }
}

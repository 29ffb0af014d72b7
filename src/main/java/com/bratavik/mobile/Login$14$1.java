package com.bratavik.mobile;

import android.app.AlertDialog;
import android.view.View;

import com.bratavik.mib.R;

class Login$14$1 implements View.OnClickListener {
    final Login$14 loginCallback;

    Login$14$1(Login$14 loginCallback) {
        this.loginCallback = loginCallback;
    }

    public void onClick(View view) {
        AlertDialog.Builder builder = new AlertDialog.Builder(this.loginCallback.login);

        builder.setTitle(R.string.otp_password_label)
                .setMessage(R.string.otp_hint_desc)
                .setNegativeButton(R.string.ok, (dialog, which) -> dialog.cancel());

        builder.show();
    }
}

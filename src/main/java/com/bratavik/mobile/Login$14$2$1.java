package com.bratavik.mobile;

import android.view.View;

import com.bratavik.mib.R;

class Login$14$2$1 implements View.OnClickListener {
    final Login$14$2 otpDialogListener;

    Login$14$2$1(Login$14$2 otpDialogListener) {
        this.otpDialogListener = otpDialogListener;
    }

    public void onClick(View view) {
        if (!this.otpDialogListener.otpText.getText().toString().matches("")) {
            this.otpDialogListener.loginCallback.login.otp = this.otpDialogListener.otpText.getText().toString();
            this.otpDialogListener.loginCallback.login.performLogin(this.otpDialogListener.loginCallback.login.username, this.otpDialogListener.loginCallback.login.sessionId, this.otpDialogListener.loginCallback.login.otp, "1");
            this.otpDialogListener.dialog.dismiss();
            return;
        }
        this.otpDialogListener.otpLayout.setErrorEnabled(true);
        this.otpDialogListener.otpLayout.setError(this.otpDialogListener.loginCallback.login.getResources().getString(R.string.empty_field_vali));
    }
}

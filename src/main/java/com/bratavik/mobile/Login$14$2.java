package com.bratavik.mobile;

import android.app.AlertDialog;
import android.content.DialogInterface;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.bratavik.ws.datatransfer.LoginRespDT;

import retrofit2.Response;

class Login$14$2 implements DialogInterface.OnShowListener {
    final Login$14 loginCallback;
    final TextInputEditText otpText;
    final Response response;
    final TextInputLayout otpLayout;
    final AlertDialog dialog;

    Login$14$2(Login$14 loginCallback, TextInputEditText textInputEditText, Response response, TextInputLayout textInputLayout, AlertDialog alertDialog) {
        this.loginCallback = loginCallback;
        this.otpText = textInputEditText;
        this.response = response;
        this.otpLayout = textInputLayout;
        this.dialog = alertDialog;
    }

    public void onShow(DialogInterface dialog) {
        this.otpText.setText("");
        if (((LoginRespDT) this.response.body()).getErrorCode().equals("5522")) {
            this.otpLayout.setErrorEnabled(true);
            this.otpLayout.setError(((LoginRespDT) this.response.body()).getErrorMessage());
        }
        ((AlertDialog) dialog).getButton(-1).setOnClickListener(new Login$14$2$1(this));
        ((AlertDialog) dialog).getButton(-2).setOnClickListener(new Login$14$2$2(this));
    }
}

package com.bratavik.mobile;

import android.view.View;

class Login$14$2$2 implements View.OnClickListener {
    final Login$14$2 otpDialogListener;

    Login$14$2$2(Login$14$2 otpDialogListener) {
        this.otpDialogListener = otpDialogListener;
    }

    public void onClick(View view) {
        this.otpDialogListener.dialog.dismiss();
    }
}

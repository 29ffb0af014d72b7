package com.bratavik.mobile;

import android.view.MotionEvent;
import android.view.View;

class Login$2 implements View.OnTouchListener {
    final Login login;

    Login$2(Login login) {
        this.login = login;
    }

    public boolean onTouch(View v, MotionEvent event) {
        this.login.errorMsgTxt.setText("");
        return false;
    }
}

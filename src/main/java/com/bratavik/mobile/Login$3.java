package com.bratavik.mobile;

import android.view.ViewTreeObserver;

class Login$3 implements ViewTreeObserver.OnGlobalLayoutListener {
    final Login login;

    Login$3(Login login) {
        this.login = login;
    }

    public void onGlobalLayout() {
        this.login.footerLayout.getViewTreeObserver().removeOnGlobalLayoutListener(this);
        this.login.footerHeight = (double) this.login.footerLayout.getMeasuredHeight();
        this.login.footerLayout.getViewTreeObserver().removeOnGlobalLayoutListener(this);
        this.login.half = this.login.footerHeight / 2.1d;
    }
}

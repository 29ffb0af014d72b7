package com.bratavik.mobile;

import android.view.View;

import com.bratavik.mib.R;
import com.bratavik.mobile.common.MyLocale;
import com.bratavik.mobile.common.SessionManager;

import java.util.HashMap;
import java.util.Objects;

class Login$1 implements View.OnClickListener {
    final Login login;

    Login$1(Login login) {
        this.login = login;
    }

    public void onClick(View view) {
        login.localBtn.setBackgroundResource(R.drawable.pressed_button_login_style);
        HashMap user = new SessionManager(this.login).getSessionDetails();
        if (user.get("languageLocal") == null || !((String) Objects.requireNonNull(user.get("languageLocal"))).contains("en")) {
            MyLocale.setLocaleEn(this.login);
            login.logoImage.setImageResource(R.drawable.login_bg);
        } else {
            MyLocale.setLocaleAr(this.login);
            login.logoImage.setImageResource(R.drawable.logo_white_ar);
        }
        this.login.recreate();
        this.login.onResume();
    }
}

package com.bratavik.mobile;

import android.view.View;

import com.bratavik.mib.R;
import com.bratavik.mobile.common.CustomDialog;
import com.bratavik.mobile.common.ROMTesting;
import com.bratavik.mobile.common.ResourceUtility;

class Login$5 implements View.OnClickListener {
    final Login login;

    Login$5(Login login) {
        this.login = login;
    }

    public void onClick(View view) {
        if (ROMTesting.checkRootMethod1() || ROMTesting.checkRootMethod2() || ROMTesting.checkRootMethod3()) {
            CustomDialog.showRootDialog(this.login);
        } else if (ResourceUtility.isInternetOn(this.login)) {
            CustomDialog.showConnectionDialog(this.login);
        } else {
            this.login.loginBtn.setBackgroundResource(R.drawable.pressed_button_login_style);
            this.login.errorMsgTxt.setTextSize(15.0f);
            if (this.login.userIDTxt.getText().toString().length() <= 0) {
                this.login.errorMsgTxt.setText(R.string.useID_msg);
                this.login.userIDTxt.requestFocus();
            } else if (this.login.passTxt.getText().toString().length() <= 0) {
                this.login.errorMsgTxt.setText(R.string.password_msg);
                this.login.passTxt.requestFocus();
            } else {
                try {
                    ResourceUtility.cacheDir(this.login);
                    this.login.username = this.login.userIDTxt.getText().toString();
                    this.login.sessionId = this.login.passTxt.getText().toString();
                    this.login.performLogin(this.login.username, this.login.sessionId, null, "0");
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }
    }
}

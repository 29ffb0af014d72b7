package com.bratavik.mobile;

import android.view.View;

import com.bratavik.mobile.common.CustomDialog;
import com.bratavik.mobile.common.ROMTesting;
import com.bratavik.mobile.common.ResourceUtility;
import com.bratavik.mobile.main.GetHomePageData;

class Login$8 implements View.OnClickListener {
    final Login login;

    Login$8(Login login) {
        this.login = login;
    }

    public void onClick(View view) {
        if (ROMTesting.checkRootMethod1() || ROMTesting.checkRootMethod2() || ROMTesting.checkRootMethod3()) {
            CustomDialog.showRootDialog(this.login);
        } else if (ResourceUtility.isInternetOn(this.login)) {
            CustomDialog.showConnectionDialog(this.login);
        } else {
            new GetHomePageData(this.login).getDataHome("2");
        }
    }
}

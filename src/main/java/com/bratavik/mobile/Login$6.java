package com.bratavik.mobile;

import android.content.Intent;
import android.view.View;

import com.bratavik.mib.R;
import com.bratavik.mobile.common.CustomDialog;
import com.bratavik.mobile.common.ROMTesting;
import com.bratavik.mobile.common.ResourceUtility;
import com.bratavik.mobile.main.TermsAndConditions;

class Login$6 implements View.OnClickListener {
    final Login login;

    Login$6(Login login) {
        this.login = login;
    }

    public void onClick(View view) {
        if (ROMTesting.checkRootMethod1() || ROMTesting.checkRootMethod2() || ROMTesting.checkRootMethod3()) {
            CustomDialog.showRootDialog(this.login);
        } else if (ResourceUtility.isInternetOn(this.login)) {
            CustomDialog.showConnectionDialog(this.login);
        } else {
            Intent intent = new Intent(this.login, TermsAndConditions.class);
            this.login.startActivity(intent);
            this.login.overridePendingTransition(R.anim.right, R.anim.left);
        }
    }
}

package com.bratavik.mobile;

import android.content.Intent;
import android.view.View;

import com.bratavik.mib.R;
import com.bratavik.mobile.common.CustomDialog;
import com.bratavik.mobile.common.ROMTesting;
import com.bratavik.mobile.home.account.OffersAndProducts2;

class Login$11 implements View.OnClickListener {
    final Login login;

    Login$11(Login login) {
        this.login = login;
    }

    public void onClick(View view) {
        if (ROMTesting.checkRootMethod1() || ROMTesting.checkRootMethod2() || ROMTesting.checkRootMethod3()) {
            CustomDialog.showRootDialog(this.login);
            return;
        }
        Intent intent = new Intent(this.login, OffersAndProducts2.class);
        intent.putExtra("mode", "2");
        this.login.startActivity(intent);
        this.login.overridePendingTransition(R.anim.right, R.anim.left);
    }
}

package com.bratavik.mobile;

import android.view.View;

import com.bratavik.mobile.common.BottomSheetFragment;

class Login$13 implements View.OnClickListener {
    final Login login;

    Login$13(Login login) {
        this.login = login;
    }

    @Override
    public void onClick(View v) {

        BottomSheetFragment bottomSheetDialog = new BottomSheetFragment();
        bottomSheetDialog.show(this.login.getSupportFragmentManager(), bottomSheetDialog.getTag());

    }
}

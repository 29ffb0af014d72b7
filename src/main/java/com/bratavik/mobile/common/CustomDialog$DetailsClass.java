package com.bratavik.mobile.common;

import android.app.Dialog;
import android.view.View;

class CustomDialog$DetailsClass implements View.OnClickListener {

    final Dialog dialog;

    CustomDialog$DetailsClass(Dialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public void onClick(View view) {
        if (dialog != null && dialog.isShowing()) {
            dialog.dismiss();
        }
    }
}

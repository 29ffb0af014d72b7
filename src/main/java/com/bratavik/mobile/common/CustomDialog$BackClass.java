package com.bratavik.mobile.common;

import android.app.Activity;
import android.app.Dialog;
import android.view.View;

class CustomDialog$BackClass implements View.OnClickListener {

    Dialog dialog;
    Activity activity;

    CustomDialog$BackClass() {
    }

    @Override
    public void onClick(View view) {
        if (dialog != null && dialog.isShowing()) {
            activity.onBackPressed();
        }
    }
}

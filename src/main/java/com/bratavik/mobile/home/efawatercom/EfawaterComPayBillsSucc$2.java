package com.bratavik.mobile.home.efawatercom;

import android.view.View;

/**
 * Capture button: takes the screenshot, asking for storage permission if needed.
 */
class EfawaterComPayBillsSucc$2 implements View.OnClickListener {
    final EfawaterComPayBillsSucc activity;

    EfawaterComPayBillsSucc$2(EfawaterComPayBillsSucc activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        activity.takeScreenshot(view);
    }
}

package com.bratavik.mobile.home.efawatercom;

import android.view.View;

/**
 * Done acts like back and returns to the tab screen.
 */
class EfawaterComPayBillsSucc$1 implements View.OnClickListener {
    final EfawaterComPayBillsSucc activity;

    EfawaterComPayBillsSucc$1(EfawaterComPayBillsSucc activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.onBackPressed();
    }
}

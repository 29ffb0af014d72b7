package com.bratavik.mobile.home.account;

import android.view.View;

class MyListRecyclerViewAdapter$DataObjectHolder$1 implements View.OnClickListener {
    final MyListRecyclerViewAdapter$DataObjectHolder holder;

    MyListRecyclerViewAdapter$DataObjectHolder$1(MyListRecyclerViewAdapter$DataObjectHolder dataObjectHolder) {
        this.holder = dataObjectHolder;
    }

    @Override
    public void onClick(View view) {
        // No action on menu click.
    }
}

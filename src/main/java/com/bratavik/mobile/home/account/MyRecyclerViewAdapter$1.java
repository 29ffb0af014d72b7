package com.bratavik.mobile.home.account;

import android.view.View;

class MyRecyclerViewAdapter$1 implements View.OnClickListener {
    final MyRecyclerViewAdapter adapter;
    final MyRecyclerViewAdapter$MyCustomRecyclerViewHolder holder;

    MyRecyclerViewAdapter$1(MyRecyclerViewAdapter myRecyclerViewAdapter, MyRecyclerViewAdapter$MyCustomRecyclerViewHolder myCustomRecyclerViewHolder) {
        this.adapter = myRecyclerViewAdapter;
        this.holder = myCustomRecyclerViewHolder;
    }

    @Override
    public void onClick(View view) {
        ((Account) this.adapter.mContext).showMenuDialog(this.holder.getAdapterPosition());
    }
}

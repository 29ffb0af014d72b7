package com.bratavik.mobile.home.account;

import android.view.View;

class MyRecyclerViewAdapter$2 implements View.OnLongClickListener {
    final MyRecyclerViewAdapter adapter;
    final MyRecyclerViewAdapter$MyCustomRecyclerViewHolder holder;

    MyRecyclerViewAdapter$2(MyRecyclerViewAdapter myRecyclerViewAdapter, MyRecyclerViewAdapter$MyCustomRecyclerViewHolder myCustomRecyclerViewHolder) {
        this.adapter = myRecyclerViewAdapter;
        this.holder = myCustomRecyclerViewHolder;
    }

    @Override
    public boolean onLongClick(View view) {
        ((Account) this.adapter.mContext).showMenuDialog(this.holder.getAdapterPosition());
        return true;
    }
}

package com.bratavik.mobile.home.account;

import android.view.View;

public interface MyListRecyclerViewAdapter$MyClickListener {
          void onItemClick(int position, View v);
      }

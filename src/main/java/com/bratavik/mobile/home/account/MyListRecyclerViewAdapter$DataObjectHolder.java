package com.bratavik.mobile.home.account;

import android.view.View;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;

import com.bratavik.mib.R;
import com.bratavik.mobile.ui.ITextView;

public class MyListRecyclerViewAdapter$DataObjectHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
          ITextView text1, text2, text3, text4;

          MyListRecyclerViewAdapter$DataObjectHolder(View itemView) {
              super(itemView);
              text1 = itemView.findViewById(R.id.textV1);
              text2 = itemView.findViewById(R.id.textV2);
              text3 = itemView.findViewById(R.id.textV3);
              text4 =itemView.findViewById(R.id.textV4);
              LinearLayout icMenu = itemView.findViewById(R.id.refNumberRB);

              if(itemView.getContext() instanceof Account) {
                  if (icMenu != null) {
                      icMenu.setOnClickListener(new MyListRecyclerViewAdapter$DataObjectHolder$1(this));
                  }
              }else{
                  icMenu.setVisibility(View.INVISIBLE);
              }
              itemView.setOnClickListener(this);
          }

          @Override
          public void onClick(View v) {
              MyListRecyclerViewAdapter.myClickListener.onItemClick(getAdapterPosition(), v);
          }
      }

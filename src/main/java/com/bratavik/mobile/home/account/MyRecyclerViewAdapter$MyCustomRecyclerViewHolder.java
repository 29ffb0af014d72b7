package com.bratavik.mobile.home.account;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;

import com.bratavik.mib.R;
import com.bratavik.mobile.ui.ITextView;

class MyRecyclerViewAdapter$MyCustomRecyclerViewHolder extends RecyclerView.ViewHolder {
        final MyRecyclerViewAdapter adapter;
        final ITextView text1;
        final ITextView text2, text3, text4;
        final ImageView currIcon;
        final LinearLayout icMenu;
        final View view;

       MyRecyclerViewAdapter$MyCustomRecyclerViewHolder(MyRecyclerViewAdapter myRecyclerViewAdapter, View itemView) {
           super(itemView);
           this.adapter=myRecyclerViewAdapter;
           text1 = itemView.findViewById(R.id.textV1);
           text2 = itemView.findViewById(R.id.textV2);
           currIcon = itemView.findViewById(R.id.currIcon);
           text3 = itemView.findViewById(R.id.textV3);
           text4 =itemView.findViewById(R.id.textV4);
           icMenu = itemView.findViewById(R.id.refNumberRB);
           view=itemView;
       }
   }

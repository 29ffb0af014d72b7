/*
 * Caches the views of one message row, looked up once when the row is inflated, so binding can set
 * texts, images and listeners without searching the view tree again. It also keeps the creating
 * adapter and the row's root view, which the adapter uses for whole-row clicks.
 */
package com.bratavik.mobile.notification;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.recyclerview.widget.RecyclerView;

import com.bratavik.mib.R;
import com.bratavik.mobile.ui.ITextView;

class MyCustomRecyclerViewHolder extends RecyclerView.ViewHolder {
	
	final MyRecyclerViewAdapter adapter;
	
    final ITextView text1;
    final ITextView text2;
    final ITextView text3;
    final ImageView msgDelete;
    final ImageView msgFlaged;
    final RelativeLayout msgStatusLay;
    final View view;


    MyCustomRecyclerViewHolder(MyRecyclerViewAdapter adapterH , View itemView) {
    	super(itemView);

        adapter = adapterH; 
        text1 = (ITextView)itemView.findViewById(R.id.textV1);
        text2 = (ITextView)itemView.findViewById(R.id.textV2);
        text3 = (ITextView)itemView.findViewById(R.id.textV3);
        msgFlaged = (ImageView)itemView.findViewById(R.id.msgFlaged);
        msgDelete = (ImageView)itemView.findViewById(R.id.msgDelete);
        msgStatusLay = (RelativeLayout)itemView.findViewById(R.id.msgStatusLay);
        view = itemView;
    }
   
}

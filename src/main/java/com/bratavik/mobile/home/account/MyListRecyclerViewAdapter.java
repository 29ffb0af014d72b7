package com.bratavik.mobile.home.account;

import android.app.Activity;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.bratavik.mib.R;
import com.bratavik.ws.datatransfer.account.AccountDT;

import java.util.ArrayList;

public class MyListRecyclerViewAdapter extends RecyclerView.Adapter<MyListRecyclerViewAdapter$DataObjectHolder> {
      private ArrayList<AccountDT> mDataset;
      static MyListRecyclerViewAdapter$MyClickListener myClickListener;
      Activity mActivity;

      MyListRecyclerViewAdapter(Activity activity,ArrayList<AccountDT> myDataset) {
          mDataset = myDataset;

          this.mActivity=activity;
      }
      @Override
      public MyListRecyclerViewAdapter$DataObjectHolder onCreateViewHolder(ViewGroup parent, int viewType) {
          View view = LayoutInflater.from(parent.getContext())
                  .inflate(R.layout.list_account_details_resycler, parent, false);
          return new MyListRecyclerViewAdapter$DataObjectHolder(view);
      }
      @Override
      public void onBindViewHolder(final MyListRecyclerViewAdapter$DataObjectHolder holder, int position) {
          if (mDataset.size() <= 0) {
              holder.text1.setText(R.string.noDataFound);
          } else {
              AccountDT t = mDataset.get(position);
              holder.text1.setText(t.getDesEng());
              holder.text2.setText(R.string.availableBalanceLabel);
              holder.text3.setText(t.getAccountNumber());

              if (t.getAvailableBalance().contains("Dr") || t.getAvailableBalance().contains("م")) {
                  holder.text4.setTextColor(Color.RED);
              } else {
                  holder.text4.setTextColor(ContextCompat.getColor(mActivity, R.color.myGreenBg));
              }
              holder.text4.setText(t.getAvailableBalance().trim());
          }
      }
    @Override
    public int getItemCount() {
          return mDataset.size();
      }

    public void setOnItemClickListener(MyListRecyclerViewAdapter$MyClickListener myClickListener1) {
          this.myClickListener = myClickListener1;
      }


  }

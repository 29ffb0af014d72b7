package com.bratavik.mobile.home.account;

import android.app.Activity;
import android.content.res.ColorStateList;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.bratavik.mib.R;
import com.bratavik.ws.datatransfer.account.AccountDT;

import java.util.List;

   class MyRecyclerViewAdapter extends RecyclerView.Adapter<MyRecyclerViewAdapter$MyCustomRecyclerViewHolder> {
       Activity mContext;
       private List<AccountDT> accountItemList;
       private boolean labelFlag =false;
       private ColorStateList defaultBalanceColors;
       MyRecyclerViewAdapter(Activity context, List<AccountDT> itemList,boolean isPaylabel) {
           this.accountItemList = itemList;
           this.mContext =context;
           labelFlag=  isPaylabel;
        }

       @Override
       public int getItemCount() {
           return accountItemList != null ? accountItemList.size() : 0;
       }

       @Override
       public void onBindViewHolder(MyRecyclerViewAdapter$MyCustomRecyclerViewHolder holder, int position) {
           AccountDT itemIndex =accountItemList.get(holder.getAdapterPosition());
           holder.text1.setText(itemIndex.getDesEng());
           if (labelFlag)
               holder.text2.setText(R.string.currentBalanceLabel);
           else
               holder.text2.setText(R.string.availableBalanceLabel);

           holder.text3.setText(itemIndex.getAccountNumber());

           if (itemIndex.getAvailableBalance().contains("Dr")||itemIndex.getAvailableBalance().contains("م")){
               holder.text4.setTextColor(Color.RED);
           } else {
               holder.text4.setTextColor(defaultBalanceColors);
           }
           holder.text4.setText(itemIndex.getAvailableBalance().trim());

           String rowStr = itemIndex.getDesEng().trim();
           String iconName = rowStr
                   .substring(rowStr.length() -3, rowStr.length()).toLowerCase();

           if(accountItemList.size() < 20)
               holder.currIcon.setImageResource(mContext.getResources().getIdentifier(iconName,
                       "drawable", mContext.getPackageName()));

          if(mContext instanceof Account) {
              if (holder.icMenu != null) {
                  holder.icMenu.setOnClickListener(new MyRecyclerViewAdapter$1(this, holder));
              }
              holder.view.setOnLongClickListener(new MyRecyclerViewAdapter$2(this, holder));

              holder.view.setOnClickListener(new MyRecyclerViewAdapter$3(this, itemIndex));

          }else{
              holder.icMenu.setVisibility(View.INVISIBLE);
          }

          }
       @Override
       public MyRecyclerViewAdapter$MyCustomRecyclerViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
           View view = LayoutInflater.from(parent.getContext())
                   .inflate(R.layout.list_account_details, parent,false);
           MyRecyclerViewAdapter$MyCustomRecyclerViewHolder holder = new MyRecyclerViewAdapter$MyCustomRecyclerViewHolder(this, view);
           if (defaultBalanceColors == null)
               defaultBalanceColors = holder.text4.getTextColors();
           return holder;
       }
   }

/*
 * Binds accounts to RecyclerView rows showing a description, a balance label, the account number,
 * a coloured balance and an icon looked up by name. The label reads current balance or available
 * balance depending on the flag given to the constructor. Row interactions are wired only when the
 * adapter's activity is an Account. There, a tap on the menu area or a long press on the row opens
 * that activity's menu dialog for the row's current position, and a plain tap opens AccountDetails
 * for the bound account. The first holder created supplies the default balance colours that
 * non-red rows are reset to.
 */
package com.bratavik.mobile.home.account;

import android.app.Activity;
import android.content.Intent;
import android.content.res.ColorStateList;
import android.graphics.Color;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;

import com.bratavik.mib.R;
import com.bratavik.mobile.ui.ITextView;
import com.bratavik.ws.datatransfer.account.AccountDT;

import java.util.List;

   class MyRecyclerViewAdapter extends RecyclerView.Adapter<MyRecyclerViewAdapter.MyCustomRecyclerViewHolder> {
       Activity mContext;
       private List<AccountDT> accountItemList;
       /**
        * When true, rows are labelled with the current-balance string; otherwise they use the
        * available-balance string.
        */
       private boolean labelFlag =false;
       /**
        * Captured from the first inflated row's text4 so that rows once drawn red can be put back
        * to the layout's own colours when recycled.
        */
       private ColorStateList defaultBalanceColors;
       MyRecyclerViewAdapter(Activity context, List<AccountDT> itemList,boolean isPaylabel) {
           this.accountItemList = itemList;
           this.mContext =context;
           labelFlag=  isPaylabel;
        }

       @Override
       public int getItemCount() {
           // A null list counts as empty.
           return accountItemList != null ? accountItemList.size() : 0;
       }

       @Override
       public void onBindViewHolder(MyCustomRecyclerViewHolder holder, int position) {
           // Reads the item by the holder's adapter position instead of the position argument;
           // during a normal bind the two are the same.
           AccountDT itemIndex =accountItemList.get(holder.getAdapterPosition());
           holder.text1.setText(itemIndex.getDesEng());
           if (labelFlag)
               holder.text2.setText(R.string.currentBalanceLabel);
           else
               holder.text2.setText(R.string.availableBalanceLabel);

           holder.text3.setText(itemIndex.getAccountNumber());

           // "Dr" or the other marker in the balance text means red. Any other value restores the
           // saved default colours, which is needed because a recycled holder may still be red.
           if (itemIndex.getAvailableBalance().contains("Dr")||itemIndex.getAvailableBalance().contains("م")){
               holder.text4.setTextColor(Color.RED);
           } else {
               holder.text4.setTextColor(defaultBalanceColors);
           }
           holder.text4.setText(itemIndex.getAvailableBalance().trim());

           // The drawable name is the last three characters of the trimmed description,
           // lower-cased. For example, "Savings Account USD" gives "usd", which is then looked up
           // among drawables in the app's own package.
           String rowStr = itemIndex.getDesEng().trim();
           String iconName = rowStr
                   .substring(rowStr.length() -3, rowStr.length()).toLowerCase();

           // The icon is resolved and set only when the list has fewer than 20 accounts.
           if(accountItemList.size() < 20)
               holder.currIcon.setImageResource(mContext.getResources().getIdentifier(iconName,
                       "drawable", mContext.getPackageName()));

          // The cast to Account in the listeners depends on this check, since they are attached
          // only when the context is an Account.
          if(mContext instanceof Account) {
              if (holder.icMenu != null) {
                  holder.icMenu.setOnClickListener(new MenuClickListener(this, holder));
              }
              holder.view.setOnLongClickListener(new RowLongClickListener(this, holder));

              // Listeners are replaced on every bind, so a tap always carries the account this
              // holder was bound to most recently.
              holder.view.setOnClickListener(new RowClickListener(this, itemIndex));

          }else{
              holder.icMenu.setVisibility(View.INVISIBLE);
          }

          }
       @Override
       public MyCustomRecyclerViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
           View view = LayoutInflater.from(parent.getContext())
                   .inflate(R.layout.list_account_details, parent,false);
           MyCustomRecyclerViewHolder holder = new MyCustomRecyclerViewHolder(this, view);
           // Every holder inflates the same layout, so a single capture of the text colours serves
           // every row.
           if (defaultBalanceColors == null)
               defaultBalanceColors = holder.text4.getTextColors();
           return holder;
       }
   

       /**
        * Opens the Account activity's menu dialog. The position is read when the tap happens, so
        * it still points at this row after inserts or moves.
        */
       static class MenuClickListener implements View.OnClickListener {
           final MyRecyclerViewAdapter adapter;
           final MyCustomRecyclerViewHolder holder;

           MenuClickListener(MyRecyclerViewAdapter myRecyclerViewAdapter, MyCustomRecyclerViewHolder myCustomRecyclerViewHolder) {
               this.adapter = myRecyclerViewAdapter;
               this.holder = myCustomRecyclerViewHolder;
           }

           @Override
           public void onClick(View view) {
               ((Account) this.adapter.mContext).showMenuDialog(this.holder.getAdapterPosition());
           }
       }

       /**
        * Does the same as the menu tap. Returning true consumes the long press, so no plain click
        * follows it.
        */
       static class RowLongClickListener implements View.OnLongClickListener {
           final MyRecyclerViewAdapter adapter;
           final MyCustomRecyclerViewHolder holder;

           RowLongClickListener(MyRecyclerViewAdapter myRecyclerViewAdapter, MyCustomRecyclerViewHolder myCustomRecyclerViewHolder) {
               this.adapter = myRecyclerViewAdapter;
               this.holder = myCustomRecyclerViewHolder;
           }

           @Override
           public boolean onLongClick(View view) {
               ((Account) this.adapter.mContext).showMenuDialog(this.holder.getAdapterPosition());
               return true;
           }
       }

       /**
        * Holds the account captured at bind time and opens AccountDetails for it.
        */
       static class RowClickListener implements View.OnClickListener {
           final MyRecyclerViewAdapter adapter;
           final AccountDT account;

           RowClickListener(MyRecyclerViewAdapter myRecyclerViewAdapter, AccountDT accountDT) {
               this.adapter = myRecyclerViewAdapter;
               this.account = accountDT;
           }

           @Override
           public void onClick(View view) {
               // AccountDetails receives the whole account serialized under "DT", the account
               // number, the description as "accountType", and the available balance string under
               // "IBAN".
               Intent accountDetails = new Intent(this.adapter.mContext, AccountDetails.class);
               Bundle bundle = new Bundle();
               bundle.putSerializable("DT", this.account);
               accountDetails.putExtras(bundle);
               accountDetails.putExtra("accountNum", this.account.getAccountNumber());
               accountDetails.putExtra("accountType", this.account.getDesEng());
               accountDetails.putExtra("IBAN", this.account.getAvailableBalance());
               this.adapter.mContext.startActivity(accountDetails);
           }
       }

       /**
        * Looks up each row view once when the holder is created and keeps the root view for
        * attaching listeners.
        */
       static class MyCustomRecyclerViewHolder extends RecyclerView.ViewHolder {
               final MyRecyclerViewAdapter adapter;
               final ITextView text1;
               final ITextView text2, text3, text4;
               final ImageView currIcon;
               final LinearLayout icMenu;
               final View view;

              MyCustomRecyclerViewHolder(MyRecyclerViewAdapter myRecyclerViewAdapter, View itemView) {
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
}

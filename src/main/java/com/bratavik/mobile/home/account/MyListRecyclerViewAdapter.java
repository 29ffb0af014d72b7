/*
 * Shows accounts in a RecyclerView, one row per AccountDT, with its description, a fixed
 * available-balance label, its account number and a balance whose colour depends on a marker in
 * the balance text. Row taps go from each holder to a single click listener kept in a static
 * field. Because that field is static, every instance of this adapter reports to whichever
 * listener was set last. The menu area of a row is wired only when the row's context is an Account
 * screen, and its handler does nothing.
 */
package com.bratavik.mobile.home.account;

import android.app.Activity;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.bratavik.mib.R;
import com.bratavik.mobile.ui.ITextView;
import com.bratavik.ws.datatransfer.account.AccountDT;

import java.util.ArrayList;

public class MyListRecyclerViewAdapter extends RecyclerView.Adapter<MyListRecyclerViewAdapter.DataObjectHolder> {
      private ArrayList<AccountDT> mDataset;
      /**
       * Static, so it is shared by all adapter instances. Calling setOnItemClickListener on any
       * one of them replaces the listener for every row.
       */
      static MyClickListener myClickListener;
      Activity mActivity;

      /**
       * Keeps the caller's list itself rather than a copy, so later changes to it appear once the
       * adapter is notified. The activity is used only to resolve colour resources while binding.
       */
      MyListRecyclerViewAdapter(Activity activity,ArrayList<AccountDT> myDataset) {
          mDataset = myDataset;

          this.mActivity=activity;
      }
      @Override
      public DataObjectHolder onCreateViewHolder(ViewGroup parent, int viewType) {
          View view = LayoutInflater.from(parent.getContext())
                  .inflate(R.layout.list_account_details_resycler, parent, false);
          return new DataObjectHolder(view);
      }
      @Override
      public void onBindViewHolder(final DataObjectHolder holder, int position) {
          if (mDataset.size() <= 0) {
              holder.text1.setText(R.string.noDataFound);
          } else {
              AccountDT t = mDataset.get(position);
              holder.text1.setText(t.getDesEng());
              holder.text2.setText(R.string.availableBalanceLabel);
              holder.text3.setText(t.getAccountNumber());

              // A balance containing "Dr" or the other marker shown is drawn red; any other
              // balance uses myGreenBg. The colour is set on every bind because a recycled row
              // keeps the last colour it was given.
              if (t.getAvailableBalance().contains("Dr") || t.getAvailableBalance().contains("م")) {
                  holder.text4.setTextColor(Color.RED);
              } else {
                  holder.text4.setTextColor(ContextCompat.getColor(mActivity, R.color.myGreenBg));
              }
              // Trimming is only for display; the marker test above runs on the untrimmed string.
              holder.text4.setText(t.getAvailableBalance().trim());
          }
      }
    @Override
    public int getItemCount() {
          return mDataset.size();
      }

    public void setOnItemClickListener(MyClickListener myClickListener1) {
          this.myClickListener = myClickListener1;
      }


  

      public static class DataObjectHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
                ITextView text1, text2, text3, text4;

                DataObjectHolder(View itemView) {
                    super(itemView);
                    text1 = itemView.findViewById(R.id.textV1);
                    text2 = itemView.findViewById(R.id.textV2);
                    text3 = itemView.findViewById(R.id.textV3);
                    text4 =itemView.findViewById(R.id.textV4);
                    LinearLayout icMenu = itemView.findViewById(R.id.refNumberRB);

                    // The menu listener is attached only inside an Account screen. Elsewhere the
                    // menu area is hidden with INVISIBLE rather than GONE, so it still takes up
                    // its space in the row.
                    if(itemView.getContext() instanceof Account) {
                        if (icMenu != null) {
                            icMenu.setOnClickListener(new MenuClickListener(this));
                        }
                    }else{
                        icMenu.setVisibility(View.INVISIBLE);
                    }
                    // The whole row is the click target, and it is routed to onClick below.
                    itemView.setOnClickListener(this);
                }

                @Override
                public void onClick(View v) {
                    // Reports the holder's current adapter position, read at click time, which can
                    // differ from the position it was bound at if items have moved since.
                    MyListRecyclerViewAdapter.myClickListener.onItemClick(getAdapterPosition(), v);
                }
            }

      static class MenuClickListener implements View.OnClickListener {
          final DataObjectHolder holder;

          MenuClickListener(DataObjectHolder dataObjectHolder) {
              this.holder = dataObjectHolder;
          }

          @Override
          public void onClick(View view) {
              // No action on menu click.
          }
      }

      public interface MyClickListener {
                void onItemClick(int position, View v);
            }
}

/*
 * Binds a list of CardsDT records to card rows showing number, type, limit, available amount and
 * expiry date. An empty list still produces one row carrying a "no data" message. Rows are
 * recycled through ViewHolder. When the hosting activity is Cards, each row's shortcut area opens
 * that activity's menu for the row's current position.
 */
package com.bratavik.mobile.home.cards;

import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.LinearLayout;

import androidx.core.content.ContextCompat;

import com.bratavik.mib.R;
import com.bratavik.mobile.ui.ITextView;
import com.bratavik.ws.datatransfer.cards.CardsDT;

import java.util.ArrayList;

public class MyCardsListAdapter extends BaseAdapter {

    final Activity activity;
    /**
     * A raw list that is cast to CardsDT when a row is bound. It is held by reference, so changes
     * to the caller's list appear once the adapter refreshes.
     */
    private final ArrayList data;
    private LayoutInflater inflater = null;

    MyCardsListAdapter(Activity activity, ArrayList data) {
        this.activity = activity;
        this.data = data;
        inflater = (LayoutInflater) this.activity.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
    }

        @Override
        public int getCount() {
            // Returns one for an empty list so that getView draws a single placeholder row. For
            // example, zero cards give one row and three cards give three.
            if (data.size()<=0){
                return 1;
            }
            return data.size();
        }

        @Override
        public Object getItem(int position) {
            return position;
        }

        @Override
        public long getItemId(int position) {
            return position;
        }

        @Override
        public View getView(final int position, View convertView, ViewGroup parent) {

            final ViewHolder holder;
            if (convertView == null) {
                // Views are looked up once per inflated row and cached in the holder. Recycled
                // rows skip this block.
                convertView = inflater.inflate(R.layout.list_card_details, null);
                holder = new ViewHolder();
                holder.text1 = convertView.findViewById(R.id.textV1);
                holder.text2 = convertView.findViewById(R.id.textV2);
                holder.text3 = convertView.findViewById(R.id.textV3);
                holder.text4 = convertView.findViewById(R.id.textV4);
                holder.text5 = convertView.findViewById(R.id.textV5);
                LinearLayout shortcutMenu = convertView.findViewById(R.id.shortcutMenu);
                if (activity instanceof Cards) {
                    if (shortcutMenu != null) {//add shortcuts dropDown menu with each item
                        // The listener is attached once per inflated row but reads holder.position
                        // at click time, so it follows the row through recycling.
                        shortcutMenu.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                ((Cards) activity).showMenuDialog(holder.position);
                            }
                        });
                    }
                }else {
                    shortcutMenu.setVisibility(View.INVISIBLE);
                }


                convertView.setTag(holder);
            } else
                holder = (ViewHolder) convertView.getTag();
            // Updated on every bind, including for recycled rows, so the shortcut listener always
            // uses the row's current position.
            holder.position = position;

            if (data.size()<=0){
                // In the empty case only the first text view is set, because position 0 would
                // otherwise index an empty list.
                holder.text1.setText(R.string.noDataFound);
            }else {
                CardsDT cardsDT = (CardsDT) data.get(position);
                holder.text1.setText(cardsDT.getCardNoHashed());
                holder.text2.setText(cardsDT.getCardTypeName());
                holder.text3.setText(activity.getString(R.string.limit, cardsDT.getLimitAmount().trim()));
                //show debit available amount in red, else green
                if (cardsDT.getAvailableAmount().contains("Dr") || cardsDT.getAvailableAmount().contains("\u0645")) {
                    holder.text4.setTextColor(Color.RED);
                } else {
                    holder.text4.setTextColor(ContextCompat.getColor(activity, R.color.myGreenBg));
                }
                holder.text4.setText(activity.getString(R.string.availableAmountVal, cardsDT.getAvailableAmount().trim()));
                holder.text5.setText(activity.getString(R.string.expiryDateVal, cardsDT.getExpiryDate()));
            }

            return convertView;
        }

        /**
         * Static, so it holds no reference to the adapter. Its position field is rewritten on each
         * bind.
         */
        public static class ViewHolder {
            ITextView text1, text2, text3, text4, text5;
            int position;
        }
    }

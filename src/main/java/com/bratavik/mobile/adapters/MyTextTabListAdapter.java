/*
 * Backs a list of TextTabAllParamsDT rows that can be searched. The constructor takes a snapshot
 * of the caller's list. filter rebuilds the caller's list from that snapshot by a case-insensitive
 * match on the description, then refreshes the view. getView shows each row's description, plus a
 * currency icon when a code is present. An empty list renders a single "no data" row.
 */
package com.bratavik.mobile.adapters;

import android.app.Activity;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;

import com.bratavik.mib.R;
import com.bratavik.mobile.common.ResourceUtility;
import com.bratavik.mobile.ui.ITextView;
import com.bratavik.ws.datatransfer.texttab.TextTabAllParamsDT;

import java.util.ArrayList;
import java.util.Locale;

public class MyTextTabListAdapter extends BaseAdapter {
    /**
     * This is the caller's own list, not a copy, so filter clears and refills it in place and the
     * caller sees the filtered contents.
     */
    private final ArrayList data;
    private final ArrayList<TextTabAllParamsDT> arrayList;
    private LayoutInflater inflater = null;

    public MyTextTabListAdapter(Activity a, ArrayList d) {
        data = d;
        inflater = (LayoutInflater) a.getSystemService(Context.LAYOUT_INFLATER_SERVICE);

        // Full copy of the items, used to restore the list when filtering
        arrayList = new ArrayList<TextTabAllParamsDT>();
        arrayList.addAll(data);
    }

    /**
     * Keeps items whose lowercased description contains the lowercased query, using the default
     * locale, so "usd" keeps "Pay USD bill". An empty query restores every snapshot item. Items
     * with a null description never match a non-empty query. charText must not be null.
     */
    public void filter(String charText) {
        charText = charText.toLowerCase(Locale.getDefault());
        data.clear();
        if (charText.length() == 0) {
            data.addAll(arrayList);
        } else {
            for (TextTabAllParamsDT mycc : arrayList) {
                if (mycc.getDescription() != null) {
                    if (mycc.getDescription().toLowerCase(Locale.getDefault()).contains(charText)) {
                        data.add(mycc);
                    }
                }

            }
        }
        notifyDataSetChanged();
    }

    // An empty list still shows one row with the "no data" text
    public int getCount() {
        if (data != null && data.size() > 0) {
            return data.size();
        } else {
            return 1;
        }
    }

    public Object getItem(int position) {
        return position;
    }

    public long getItemId(int position) {
        return position;
    }

    /**
     * On an empty list getCount reports 1, so position 0 arrives here and gets the "no data" text
     * instead of an item.
     */
    public View getView(int position, View convertView, ViewGroup parent) {
        MyTextTabListAdapterViewHolder holder;

        if (convertView == null) {
            convertView = inflater.inflate(R.layout.list_text_tab, null);

            holder = new MyTextTabListAdapterViewHolder();

            holder.text1 = (ITextView) convertView.findViewById(R.id.textV1);
            holder.image = (ImageView) convertView.findViewById(R.id.textV2);

            convertView.setTag(holder);
        } else {
            holder = (MyTextTabListAdapterViewHolder) convertView.getTag();
        }

        // A recycled row may still show the previous row's icon, so the icon is cleared before
        // binding.
        holder.image.setImageDrawable(null);

        if (data.size() <= 0) {
            holder.text1.setText(R.string.noDataFound);

        } else {
            TextTabAllParamsDT news = (TextTabAllParamsDT) data.get(position);

            holder.text1.setText(news.getDescription());

            if (news.getCurrencyCode() != null) {
                ResourceUtility res = new ResourceUtility();
                holder.image.setImageResource(res.getIcon(news.getCurrencyCode()));
            }
        }
        return convertView;
    }
}

/*
 * Backs a searchable list of TextTabDT rows. The constructor takes a snapshot of the caller's
 * list. filter rebuilds the caller's list in place from that snapshot by a case-insensitive
 * description match and refreshes the view. getView binds only the description text. An empty list
 * shows one "no data" row, because getCount never returns less than 1.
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
import com.bratavik.mobile.ui.ITextView;
import com.bratavik.ws.datatransfer.texttab.TextTabDT;

import java.util.ArrayList;
import java.util.Locale;

public class MyTextTabNewListAdapter extends BaseAdapter {
    /**
     * This is the caller's list itself, so filtering changes what the caller holds.
     */
    private final ArrayList data;
    private final ArrayList<TextTabDT> arrayList;
    private LayoutInflater inflater = null;

    public MyTextTabNewListAdapter(Activity a, ArrayList d) {
        data = d;
        inflater = (LayoutInflater) a.getSystemService(Context.LAYOUT_INFLATER_SERVICE);

        // Full copy of the items, used to restore the list when filtering
        arrayList = new ArrayList<TextTabDT>();
        arrayList.addAll(data);
    }

    /**
     * Lowercases both sides in the default locale and tests for a substring. An empty query
     * restores the whole snapshot, and items with null descriptions are skipped otherwise.
     * charText must not be null.
     */
    public void filter(String charText) {
        charText = charText.toLowerCase(Locale.getDefault());
        data.clear();
        if (charText.length() == 0) {
            data.addAll(arrayList);
        } else {
            for (TextTabDT mycc : arrayList) {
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
     * Only the text view is bound here; the icon view is looked up but never given an image by
     * this adapter.
     */
    public View getView(int position, View convertView, ViewGroup parent) {
        MyTextTabNewListAdapterViewHolder holder;

        if (convertView == null) {
            convertView = inflater.inflate(R.layout.list_text_tab, null);

            holder = new MyTextTabNewListAdapterViewHolder();

            holder.text1 = (ITextView) convertView.findViewById(R.id.textV1);
            holder.image  = (ImageView) convertView.findViewById(R.id.textV2);

            convertView.setTag(holder);
        } else {
            holder = (MyTextTabNewListAdapterViewHolder) convertView.getTag();
        }

        if (data.size() <= 0) {
            holder.text1.setText(R.string.noDataFound);

        } else {
            TextTabDT news = (TextTabDT) data.get(position);

            holder.text1.setText(news.getDescription());
        }
        return convertView;
    }
}

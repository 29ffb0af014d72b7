/*
 * List adapter for top-up card types with a text filter. The constructor keeps the caller's list
 * as the displayed data and copies its entries into arrayList as a fixed master set. filter clears
 * the displayed list, refills it from that copy and refreshes the view.
 */
package com.bratavik.mobile.home.palpay;

import android.app.Activity;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;

import com.bratavik.mib.R;
import com.bratavik.mobile.ui.ITextView;
import com.bratavik.ws.datatransfer.palestinepay.TopUpDT;

import java.util.ArrayList;
import java.util.Locale;

public class TopUpAmountListAdapter extends BaseAdapter {
    /**
     * Per instance, so each adapter uses the inflater of its own activity.
     */
    private LayoutInflater inflater = null;
    /**
     * This is the same list object the caller passed, so filter changes the caller's list too.
     */
    private final ArrayList data;
    private final ArrayList<TopUpDT> arrayList;

    public TopUpAmountListAdapter(Activity a, ArrayList d) {
        data = d;
        inflater = (LayoutInflater) a.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        arrayList = new ArrayList<TopUpDT>();
        arrayList.addAll(data);
    }

    public void filter(String text) {
        text = text.toLowerCase(Locale.getDefault());
        data.clear();
        // Empty text restores every item. Otherwise the match is a case-insensitive substring test
        // on the card type: "Ab" becomes "ab" and matches "JAB10". Items with a null card type
        // drop out.
        if (text.length() == 0) {
            data.addAll(arrayList);
        } else {
            for (TopUpDT wp : arrayList) {

                if (null != wp.getCardType() && wp.getCardType().toLowerCase(Locale.getDefault())
                        .contains(text)) {
                    data.add(wp);
                }
            }
        }
        notifyDataSetChanged();
    }

    public int getCount() {
        // Returns 1 for an empty list so getView can show one row with the no-data text.
        return (data != null && data.size() > 0) ? data.size() : 1;
    }

    public Object getItem(int position) {
        // Both methods return the position, not the TopUpDT, so callers must look up the item
        // themselves.
        return position;
    }

    public long getItemId(int position) {
        return position;
    }

    public View getView(final int position, View convertView, ViewGroup parent) {
        View vi = convertView;
        final ViewHolder holder;
        if (convertView == null) {
            vi = inflater.inflate(R.layout.list_text_tab, null);
            holder = new ViewHolder();
            holder.text1 = (ITextView) vi.findViewById(R.id.textV1);

            holder.image = (ImageView) vi.findViewById(R.id.textV2);

            vi.setTag(holder);
        } else {
            holder = (ViewHolder) vi.getTag();
        }
        if (data.size() <= 0) {
            holder.text1.setText(R.string.noDataFound);
        } else {
            TopUpDT listItem = (TopUpDT) data.get(position);
            holder.text1.setText(listItem.getCardType());
        }
        return vi;
    }


    public static class ViewHolder {

        ITextView text1;
        ImageView image;
    }
}

/*
 * Feeds a spinner from a list of prepaid card objects, one text row per card. getCount reports the
 * list size, or 1 when the list is null or empty so that a single "no data" row still shows.
 * getView reuses a recycled row through its tagged PrepaidCardsViewHolder or inflates a new one.
 * It then fills the row with card text or the no-data message.
 */
package com.bratavik.mobile.home.cards.BOP.cards.adapters;

import android.app.Activity;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.bratavik.mib.R;
import com.bratavik.ws.datatransfer.transfers.bop.prepaid.PrepaidCardDT;

import java.util.ArrayList;

public class PrepaidCardsSpinnerListAdapter extends BaseAdapter {

    private final ArrayList data;
    private LayoutInflater inflater = null;

    public PrepaidCardsSpinnerListAdapter(Activity a, ArrayList<PrepaidCardDT> d) {
        data = d;
        inflater = (LayoutInflater) a.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
    }

    /**
     * Never returns 0: a null or empty list still yields one row, which getView fills with the
     * no-data string.
     */
    public int getCount() {
        if (data != null && data.size() > 0)
            return data.size();
        return 1;
    }

    public Object getItem(int position) {
        return position;
    }

    public long getItemId(int position) {
        return position;
    }

    public View getView(int position, View convertView, ViewGroup parent) {
        PrepaidCardsViewHolder holder;

        // A new row is inflated only when none is recycled; the holder kept as its tag saves the
        // findViewById lookup on reuse.
        if (convertView == null) {

            convertView = inflater.inflate(R.layout.spinner_list_item, null);

            holder = new PrepaidCardsViewHolder();
            holder.textView = convertView.findViewById(R.id.text1);

            convertView.setTag(holder);
        } else {
            holder = (PrepaidCardsViewHolder) convertView.getTag();
        }

        if (data != null && data.size() > 0) {
            PrepaidCardDT ppData = (PrepaidCardDT) data.get(position);
            // PrepaidCardSettlement puts a "select card" entry with only a name at index 0, so row
            // 0 shows the name alone; later rows, e.g. position 3, show name, space, holder name.
            holder.textView.setText(position == 0 ? ppData.getCardName() : ppData.getCardName() + " " + ppData.getCardHolderName());
        } else {
            holder.textView.setText(R.string.noDataFound);
        }
        return convertView;
    }

}

/*
 * List adapter for a filterable set of currencies; each row shows a description and an icon looked
 * up by the alternative currency code. The constructor copies the given list into arrayList as the
 * full set. filter then refills the caller's own list object in place from that copy. When the
 * visible list is empty the adapter still reports one row, which getView fills with a no-data
 * text.
 */
package com.bratavik.mobile.home.transfers;

import android.app.Activity;
import android.content.Context;
import android.graphics.Typeface;
import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;

import com.bratavik.mib.R;
import com.bratavik.mobile.common.ResourceUtility;
import com.bratavik.mobile.ui.ITextView;
import com.bratavik.ws.datatransfer.account.debit.CurrencyTransDT;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

public  class MyCurrencyListAdapter extends BaseAdapter {

    private LayoutInflater inflater = null;
    /**
     * The displayed list is the same object the caller passed in, and filter changes it in place.
     */
    private final List data;
    /**
     * Snapshot of every item taken at construction, used as the source for each filter pass.
     */
    private final List<CurrencyTransDT> arrayList;

    MyCurrencyListAdapter(Activity activity, List data) {
        this.data = data;
        inflater = (LayoutInflater) activity.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        this.arrayList = new ArrayList();
        this.arrayList.addAll(this.data);
    }

    /**
     * Matches descriptions by case-insensitive substring in the default locale, and an empty
     * search restores every item. For example, "us" keeps any item whose description contains
     * "US".
     */
    public void filter(String searchText) {
        searchText = searchText.toLowerCase(Locale.getDefault());
        data.clear();
        if (searchText.length() == 0) {
            data.addAll(this.arrayList);
        } else {
            for (CurrencyTransDT currencyTransDT : this.arrayList) {
                if (currencyTransDT.getDescription().toLowerCase(Locale.getDefault()).contains(searchText)) {
                    data.add(currencyTransDT);
                }
            }
        }
        notifyDataSetChanged();
    }

    /**
     * Returns 1 for an empty list so that a single placeholder row can be shown.
     */
    public int getCount() {
        if (data.size() <= 0)
            return 1;
        return data.size();
    }

    /**
     * Returns the position rather than the item, so callers that need the item read the list they
     * passed in.
     */
    public Object getItem(int position) {
        return position;
    }

    public long getItemId(int position) {
        return position;
    }

    public static class ViewHolder {
        ITextView text1;
        ImageView text2;
        ImageView image;
    }

    public View getView(int position, View convertView, ViewGroup parent) {

        View vi = convertView;
        ViewHolder holder;
        // Rows are reused: a view is inflated and its holder tagged only when no convertView is
        // given.
        if (convertView == null) {
            vi = inflater.inflate(R.layout.list_text_tab, null);
            holder = new ViewHolder();
            holder.text1 = vi.findViewById(R.id.textV1);
            holder.text2 = vi.findViewById(R.id.textV2);
            holder.image = vi.findViewById(R.id.image);
            vi.setTag(holder);
        } else
            holder = (ViewHolder) vi.getTag();

        // Fills the placeholder row that getCount reports for an empty list.
        if (data.size() <= 0) {
            holder.text1.setText(R.string.noDataFound);
        } else {

            CurrencyTransDT currencyTransDT;
             currencyTransDT = (CurrencyTransDT) data.get(position);

            holder.text1.setText(currencyTransDT.getDescription());
            holder.text1.setTypeface(null, Typeface.NORMAL);
            holder.text1.setTextSize(12);

            // getIcon may return a resource id or a Drawable; any other value clears the image.
            ResourceUtility resourceUtility = new ResourceUtility();
            Object icon = resourceUtility.getIcon(currencyTransDT.getAlternativeCurCode());
            if (icon instanceof Integer) {
                holder.image.setImageResource((Integer) icon);
            } else {
                holder.image.setImageDrawable(icon instanceof Drawable ? (Drawable) icon : null);
            }
        }
        return vi;
    }
}

/*
 * Binds a list of CurrencyDT to rows of the list_exch_rate_details layout, and each row's views
 * are found once and reached again through a ViewHolder tag. getCount and getView test the list in
 * the same way, so with no data only position 0 is asked for and it becomes the placeholder row.
 * getItem and getItemId both return the position rather than the currency.
 */
package com.bratavik.mobile.main;

import android.app.Activity;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;

import com.bratavik.mib.R;
import com.bratavik.mobile.ui.ITextView;
import com.bratavik.ws.datatransfer.CurrencyDT;

import java.util.List;

/**
 * Exchange rate rows: currency flag and description, buy rate and sell rate. A null or empty list
 * still shows one "no data" row.
 */
public class MyListAdapterExchangeRate extends BaseAdapter {

    private final Activity activity;
    /**
     * Held as given, and may be null; getCount and getView both treat null the same as empty.
     */
    private final List<CurrencyDT> data;
    private final LayoutInflater inflater;

    MyListAdapterExchangeRate(Activity activity, List<CurrencyDT> list) {
        this.activity = activity;
        data = list;
        inflater = (LayoutInflater) activity.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
    }

    @Override
    public int getCount() {
        // Example: a list of three currencies gives three rows, while null or an empty list gives
        // one.
        if (data != null && data.size() > 0)
            return data.size();
        else
            return 1;
    }

    @Override
    public Object getItem(int position) {
        // Returns the position as an Integer, not the CurrencyDT at that position.
        return position;
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder holder;
        if (convertView == null) {
            convertView = inflater.inflate(R.layout.list_exch_rate_details, null);

            holder = new ViewHolder();
            holder.text1 = convertView.findViewById(R.id.textV1);
            holder.text2 = convertView.findViewById(R.id.textV2);
            holder.text4 = convertView.findViewById(R.id.textV4);
            holder.image = convertView.findViewById(R.id.image);

            convertView.setTag(holder);
        } else
            holder = (ViewHolder) convertView.getTag();

        // In the placeholder case only text1 is written; text2, text4 and the image keep whatever
        // the layout or a reused row left in them.
        if (data == null || data.size() <= 0) {
            holder.text1.setText(R.string.noDataFound);
        } else {
            CurrencyDT dt = data.get(position);
            holder.text1.setText(dt.getDescription());
            holder.text2.setText(dt.getBuyRate());
            holder.text4.setText(dt.getSellRate());
            // The drawable name is the lowercased alternative currency code; getIdentifier gives
            // 0, no flag, when there is none.
            int flag = 0;
            if (dt.getAltCurCode() != null) {
                // Example: an alternative code " USD " becomes "usd", so the drawable named usd is
                // looked up. Unlike the converter's adapter, numeric codes are not filtered out
                // here.
                flag = convertView.getResources().getIdentifier(dt.getAltCurCode().trim().toLowerCase(), "drawable",
                        activity.getPackageName());
            }
            // Setting 0 clears the image, so a reused row does not keep the previous currency's
            // flag.
            holder.image.setImageResource(flag);
        }
        return convertView;
    }

    /**
     * Caches the four row views so that findViewById runs only when a row is first inflated.
     */
    static class ViewHolder {
        ITextView text1, text2, text4;
        ImageView image;
    }
}

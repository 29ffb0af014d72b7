/*
 * Adapts a list of banks to a list view and filters it by name. The constructor keeps the caller's
 * list as data, the list actually displayed, and copies its contents into arrayList as the
 * unfiltered source. filter clears data and refills it from that copy. Because data is the
 * caller's own list object, filtering changes it in place.
 */
package com.bratavik.mobile.home.beneficiary;

import android.app.Activity;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import com.bratavik.mib.R;
import com.bratavik.mobile.ui.ITextView;
import com.bratavik.ws.datatransfer.bank.BankDT;

import java.util.ArrayList;
import java.util.Locale;

public class MyBankListAdapter extends BaseAdapter {


    private final ArrayList<BankDT> arrayList;
    private LayoutInflater inflater = null;
    private final ArrayList data;

    MyBankListAdapter(Activity a, ArrayList d) {
        data = d;
        inflater = (LayoutInflater) a.getSystemService(Context.LAYOUT_INFLATER_SERVICE);

        arrayList = new ArrayList<>();
        arrayList.addAll(data);
    }

    // Filters the shown banks by name
    public void filter(String charText) {
        // Matching is a case-insensitive substring test in the device locale, and an empty query
        // restores every bank. Example: the query "Ab" becomes "ab" and keeps a bank named "Xabc".
        charText = charText.toLowerCase(Locale.getDefault());
        data.clear();
        if (charText.length() == 0) {
            data.addAll(arrayList);
        } else {
            for (BankDT wp : arrayList) {
                if (wp.getBankName().toLowerCase(Locale.getDefault()).contains(charText)) {
                    data.add(wp);
                }
            }
        }
        notifyDataSetChanged();
    }

    @Override
    public int getCount() {

        // Reports one row when there is no data so getView can show the no-data message in it.
        if (data != null && data.size() > 0)
            return data.size();
        else
            return 1;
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
    public View getView(int position, View convertView, ViewGroup parent) {
        View vi = convertView;
        ViewHolder holder;
        // Rows are inflated once and then reused; the ViewHolder tag saves the text-view lookup on
        // recycled rows.
        if (convertView == null) {
            vi = inflater.inflate(R.layout.list_text_tab, null);
            holder = new ViewHolder();
            holder.text1 = vi.findViewById(R.id.textV1);
            vi.setTag(holder);
        } else {
            holder = (ViewHolder) vi.getTag();
        }


        if (data != null && data.size() > 0) {

            BankDT dt = (BankDT) data.get(position);
            holder.text1.setText(dt.getBankName());

        } else {
            holder.text1.setText(R.string.noDataFound);
        }


        return vi;
    }

    public static class ViewHolder {

        ITextView text1;

    }

}

/*
 * Shows a list of String[] items in a spinner-item layout, displaying only element 1 of each
 * array. A null or empty list is reported as one row showing the no-data text. Views are reused
 * through a holder stored in the view's tag.
 */
package com.bratavik.mobile.home.account;

import android.app.Activity;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import com.bratavik.mib.R;
import com.bratavik.mobile.ui.ITextView;

import java.util.ArrayList;

public class MyListAdapter extends BaseAdapter {

    private final ArrayList data;
    /**
     * Per instance, set by the constructor.
     */
    private LayoutInflater inflater = null;

    /**
     * Package-private, so only classes in this package can build it.
     */
    MyListAdapter(Activity activity, ArrayList<String[]> d) {
        data = d;

        inflater = (LayoutInflater) activity.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
    }

    @Override
    public int getCount() {

        // Returns 1 on empty data so the placeholder row appears.
        return (data != null && data.size() > 0) ? data.size() : 1;

    }

    @Override
    public Object getItem(int position) {

        // Returns the position, not the String[] at it.
        return position;
    }

    @Override
    public long getItemId(int position) {

        return position;
    }


    @Override
    public View getView(int position, View vi, ViewGroup parent) {

        View view = vi;
        ViewHolder holder;

        if (vi == null) {
            view = inflater.inflate(R.layout.list_spinner_item, null);

            holder = new ViewHolder();

            // The text view uses the platform's android.R.id.text1 id inside the inflated layout.
            holder.text1 = view.findViewById(android.R.id.text1);

            view.setTag(holder);
        } else {
            holder = (ViewHolder) view.getTag();

        }

        if (data != null && data.size() > 0) {
            String[] dataSet = (String[]) (data.get(position));
            // Only index 1 is displayed; index 0 is not used by this adapter.
            holder.text1.setText(dataSet[1]);

        } else
            holder.text1.setText(R.string.noDataFound);
        return view;
    }

    public static class ViewHolder {
        ITextView text1;
    }
}

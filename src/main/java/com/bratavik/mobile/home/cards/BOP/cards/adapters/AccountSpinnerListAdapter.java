/*
 * Feeds account numbers from a list of AccountDT to a spinner, one row per account, and falls back
 * to a single no-data row when the list is null or empty.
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
import com.bratavik.ws.datatransfer.account.AccountDT;

import java.util.ArrayList;

public class AccountSpinnerListAdapter extends BaseAdapter {


    /**
     * Raw list of AccountDT; getView casts each entry back when it draws a row.
     */
    private final ArrayList data;
    /**
     * Per instance, taken from the activity passed to this adapter.
     */
    private LayoutInflater inflater = null;

    public AccountSpinnerListAdapter(Activity activity, ArrayList<AccountDT> data) {
        this.data = data;
        inflater = (LayoutInflater) activity.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
    }

    @Override
    public int getCount() {
        if (data != null && data.size() > 0)
            return data.size();
        // One placeholder row keeps the spinner non-empty, and getView fills it with the no-data
        // text.
        return 1;
    }

    @Override
    public Object getItem(int position) {
        // Returns the position, not the AccountDT, so a caller that wants the selected account
        // must index into its own list.
        return position;
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        AccountSpinnerListAdapter.ViewHolder holder;
        View rowView = convertView;

        // Rows are inflated once and reused; the ViewHolder stored in the tag saves the view
        // lookup on later calls.
        if (convertView == null) {
            rowView = inflater.inflate(R.layout.spinner_list_item, null);
            holder = new AccountSpinnerListAdapter.ViewHolder();

            holder.textView = rowView.findViewById(R.id.text1);
            rowView.setTag(holder);
        } else {
            holder = (AccountSpinnerListAdapter.ViewHolder) convertView.getTag();
        }


        if (data != null && data.size() > 0) {
            AccountDT account = (AccountDT) data.get(position);
            holder.textView.setText(account.getAccountNumber());
        } else holder.textView.setText(R.string.noDataFound);

        return rowView;
    }


    public static class ViewHolder {
        TextView textView;
        private TextView textView2;


    }
}

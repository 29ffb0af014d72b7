/*
 * Binds prepaid card statement rows to a list. Each row shows the day, the month and year, the
 * transaction wording on one line, and the amount with its currency. The date string is split on
 * slashes for display instead of being formatted. The caller's list is shown and changed in place,
 * and a copy taken at construction lets filter restore every entry; a null or empty list gives one
 * no-data row.
 */
package com.bratavik.mobile.home.cards.BOP.cards.adapters;

import android.app.Activity;
import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import com.bratavik.mib.R;
import com.bratavik.mobile.ui.ITextView;
import com.bratavik.ws.datatransfer.transfers.bop.prepaid.PrepaidCardStatementDT;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Locale;

public class CardsTransactionHistoryAdapter extends BaseAdapter {
    private final List<PrepaidCardStatementDT> data;
    private LayoutInflater inflater = null;
    /**
     * Copy of the initial entries, kept apart from data so that filter can clear data and refill
     * it.
     */
    private final List<PrepaidCardStatementDT> arrayList;

    private final Activity activity;

    private Date date1 = null;

    public CardsTransactionHistoryAdapter(Activity activity, List<PrepaidCardStatementDT> data) {
        this.activity = activity;
        this.data = data;
        inflater = (LayoutInflater) activity.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        this.arrayList = new ArrayList<>();
        this.arrayList.addAll(data);
    }

    private static String formattingDate(String orignalStr) {

        String formattedDate = "";
        SimpleDateFormat format = new SimpleDateFormat("dd/MM/yyyy", Locale.getDefault());
        SimpleDateFormat newFormat = new SimpleDateFormat("dd, MMM ", Locale.getDefault());
        try {
            Date date = format.parse(orignalStr);
            formattedDate = newFormat.format(date);
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return formattedDate;
    }

    // Resets the list to all entries; the search text itself is not applied.
    public void filter(String charText) {
        charText = charText.toLowerCase(Locale.getDefault());
        // Works only because arrayList is a separate list, so clearing data leaves the snapshot
        // intact.
        data.clear();
        data.addAll(arrayList);
        notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        if (data != null && data.size() > 0)
            return data.size();
        // One extra row carries the no-data text when there are no entries.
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
        CardsTransactionHistoryAdapter.ViewHolder holder;
        View rowView = convertView;

        // Views are looked up once for each inflated row and cached in the tag for reuse.
        if (convertView == null) {
            rowView = inflater.inflate(R.layout.card_transaction_history, null);
            holder = new CardsTransactionHistoryAdapter.ViewHolder();
            holder.text1 = rowView.findViewById(R.id.textV1);
            holder.text2 = rowView.findViewById(R.id.tTextV2);
            holder.monthTxt = rowView.findViewById(R.id.monthTextView);
            holder.dayTxt = rowView.findViewById(R.id.dayTextView);
            holder.year = rowView.findViewById(R.id.yearTextView);

            rowView.setTag(holder);
        } else {
            holder = (CardsTransactionHistoryAdapter.ViewHolder) convertView.getTag();
        }


        if (data != null && data.size() > 0) {
            PrepaidCardStatementDT dt = data.get(position);
            if (dt.getTransactionDate() != null) {
                String newString = dt.getTransactionDate();
                // Expects three slash-separated parts: "DD/MM/YYYY" gives "DD" for the day and
                // "MM/YYYY" for the month line. A string with fewer than three parts throws
                // ArrayIndexOutOfBoundsException.
                String[] splitDate = newString.split("/");
                holder.dayTxt.setText(splitDate[0]);
                String date = splitDate[1] + "/" + splitDate[2];
                holder.monthTxt.setText(date);
                try {
                    date1 = new SimpleDateFormat("dd/MM/yyyy").parse(dt.getTransactionDate());

                } catch (ParseException e) {
                    e.printStackTrace();
                }

                // The wording is cut to one line that ends in an ellipsis.
                holder.text1.setText(dt.getTransactionWording());
                holder.text1.setMaxLines(1);
                holder.text1.setEllipsize(TextUtils.TruncateAt.END);
                // The amount is trimmed of outer spaces and followed by a space and the currency.
                holder.text2.setText(dt.getTransAmount().trim() + " " + dt.getCurrency());
            } else {
                // A row with no date is blanked, so a recycled view does not keep the previous
                // row's values.
                holder.dayTxt.setText("");
                holder.monthTxt.setText("");
                holder.text1.setText("");
                holder.text2.setText("");
            }

        } else holder.text1.setText(R.string.noDataFound);

        return rowView;
    }

    /**
     * Caches the row's text views so that recycled rows skip findViewById.
     */
    public static class ViewHolder {

        ITextView text1;
        ITextView text2;
        ITextView monthTxt;
        ITextView dayTxt;
        ITextView year;
        private ITextView yearTxt;
        private ITextView text4;
    }
}

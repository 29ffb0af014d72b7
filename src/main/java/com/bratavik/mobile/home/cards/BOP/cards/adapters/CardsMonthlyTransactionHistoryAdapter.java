/*
 * Binds transaction rows to a list. Each row shows the day of month, the short month name and the
 * weekday parsed from a dd/MM/yyyy date, plus the remarks cut to one line. The caller's list is
 * shown and changed in place, while a copy taken at construction lets filter restore every entry.
 * When the list is null or empty, a single row shows the no-data text.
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
import com.bratavik.ws.datatransfer.transaction.TransactionDT;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Locale;

public class CardsMonthlyTransactionHistoryAdapter extends BaseAdapter {
    private final List<TransactionDT> data;
    private LayoutInflater inflater = null;
    /**
     * Snapshot of the entries passed in, kept separate from data so that clearing data in filter
     * does not lose them.
     */
    private final List<TransactionDT> arrayList;

    private final Activity activity;

    /**
     * Shared across getView calls; it holds the last date parsed, and that value is reused if a
     * later parse fails.
     */
    private Date date1 = null;

    public CardsMonthlyTransactionHistoryAdapter(Activity activity, List<TransactionDT> data) {
        this.activity = activity;
        this.data = data;
        inflater = (LayoutInflater) activity.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        this.arrayList = new ArrayList<>();
        this.arrayList.addAll(data);
    }

    /**
     * Turns a dd/MM/yyyy string into "dd, MMM " in the default locale; for example, day 05 of
     * month 03 gives "05, Mar " in English. A string that cannot be parsed gives the empty string.
     */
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
        // Clears the list and refills it from the snapshot, which works only because arrayList is
        // a different list from data.
        data.clear();
        data.addAll(arrayList);
        notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        if (data != null && data.size() > 0)
            return data.size();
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
        CardsMonthlyTransactionHistoryAdapter.ViewHolder holder;
        View rowView = convertView;

        if (convertView == null) {
            rowView = inflater.inflate(R.layout.card_transaction_history, null);
            holder = new CardsMonthlyTransactionHistoryAdapter.ViewHolder();
            holder.text1 = rowView.findViewById(R.id.textV1);
            holder.text2 = rowView.findViewById(R.id.tTextV2);
            holder.monthTxt = rowView.findViewById(R.id.monthTextView);
            holder.dayTxt = rowView.findViewById(R.id.dayTextView);
            holder.dayOfWeekTxt = rowView.findViewById(R.id.yearTextView);

            rowView.setTag(holder);
        } else {
            holder = (CardsMonthlyTransactionHistoryAdapter.ViewHolder) convertView.getTag();
        }


        if (data != null && data.size() > 0) {
            TransactionDT dt = data.get(position);
            if (dt.getTransactionDate() != null) {
                String newString = formattingDate(dt.getTransactionDate());
                // Splits only at the first comma: "05, Mar " gives "05" and " Mar ". An empty
                // result from a bad date gives one empty part, so the month is set blank.
                String[] splitDate = newString.split(",", 2);
                holder.dayTxt.setText(splitDate[0]);
                holder.monthTxt.setText(splitDate.length > 1 ? splitDate[1] : "");
                try {
                    // The date is parsed again here because formattingDate returns only text; this
                    // parser uses the default locale.
                    date1 = new SimpleDateFormat("dd/MM/yyyy").parse(dt.getTransactionDate());

                } catch (ParseException e) {
                    e.printStackTrace();
                }
                // EEEE gives the full weekday name in the default locale, and it is shown in the
                // view with the id yearTextView.
                SimpleDateFormat simpleDateformat = new SimpleDateFormat("EEEE");
                holder.dayOfWeekTxt.setText(simpleDateformat.format(date1));

                holder.text1.setText(dt.getRemarks());
                // Long remarks are cut to one line that ends in an ellipsis.
                holder.text1.setMaxLines(1);
                holder.text1.setEllipsize(TextUtils.TruncateAt.END);
            }

        } else holder.text1.setText(R.string.noDataFound);

        return rowView;
    }

    public static class ViewHolder {

        ITextView text1;
        ITextView text2;


        ITextView monthTxt;
        ITextView dayTxt;
        ITextView dayOfWeekTxt;
        private ITextView yearTxt;
        private ITextView text4;

    }
}

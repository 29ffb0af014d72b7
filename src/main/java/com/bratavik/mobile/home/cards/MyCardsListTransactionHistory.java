/*
 * Shows a card's transaction history as list rows, each with the date split into day and month, a
 * one-line description, the type and the amount. The constructor keeps its own snapshot of the
 * starting entries, and filter copies that snapshot back into the displayed list. When the
 * displayed list is empty or null, the adapter still reports one row so that getView can show a
 * no-data message.
 */
package com.bratavik.mobile.home.cards;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import com.bratavik.mib.R;
import com.bratavik.mobile.ui.ITextView;
import com.bratavik.ws.datatransfer.cards.CardHistoryDT;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Locale;

public class MyCardsListTransactionHistory extends BaseAdapter {

    private LayoutInflater inflater;
    private final Activity activity;

    /**
     * Snapshot filled once in the constructor; later changes to the displayed list never reach it,
     * so filter can rebuild from it.
     */
    private final List<CardHistoryDT> arrayList;  // filter
    /**
     * This is the caller's own list object, not a copy, so clearing or refilling it here also
     * changes the caller's list.
     */
    private final List<CardHistoryDT> data;

    MyCardsListTransactionHistory(Activity a, List<CardHistoryDT> data) {
        activity = a;
        this.data = data;
        inflater = (LayoutInflater) activity.getSystemService(Activity.LAYOUT_INFLATER_SERVICE);
        arrayList = new ArrayList<>();
        arrayList.addAll(data);
    }

    /**
     * Parses a dd/MM/yyyy string and formats it as day, comma, space, abbreviated month and a
     * trailing space, both in the default locale. If parsing fails, the empty string is returned.
     */
    private static String formattingDate(String dateF) {
        SimpleDateFormat curFormater = new SimpleDateFormat("dd/MM/yyyy", Locale.getDefault());
        SimpleDateFormat postFormater = new SimpleDateFormat("dd, MMM ", Locale.getDefault());
        Date dateObj;
        String newDateStr = "";
        try {
            dateObj = curFormater.parse(dateF);
            newDateStr = postFormater.format(dateObj);
        } catch (ParseException e) {
            e.printStackTrace();
        }

        return newDateStr;
    }

    // Restores the full list; the search text is not applied
    public void filter(String charText) {
        charText = charText.toLowerCase(Locale.getDefault());
        data.clear();
        data.addAll(arrayList);
        notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        // Reports one row for an empty or null list, so a single row carrying the no-data text is
        // drawn.
        if (data != null && data.size() > 0) {
            return data.size();
        } else {
            return 1;
        }
    }

    @Override
    public Object getItem(int position) {
        // Returns the index itself, not the CardHistoryDT at that index.
        return position;
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @SuppressLint({"InflateParams", "SetTextI18n"})
    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {

        ViewHolder viewHolder = null;

        // Recycled rows reuse the holder stored in their tag, so the findViewById lookups run only
        // when a row is first inflated.
        if (convertView == null) {
            convertView = inflater.inflate(R.layout.list_trans_card_details, null);

            viewHolder = new ViewHolder();
            viewHolder.text1 = (ITextView) convertView.findViewById(R.id.textV1);
            viewHolder.text3 = (ITextView) convertView.findViewById(R.id.textV3);
            viewHolder.text4 = (ITextView) convertView.findViewById(R.id.textV4);
            viewHolder.monthTxt = (ITextView) convertView.findViewById(R.id.monthTextView);
            viewHolder.dayTxt = (ITextView) convertView.findViewById(R.id.dayTextView);

            convertView.setTag(viewHolder);
        } else {
            viewHolder = (ViewHolder) convertView.getTag();
        }

        String postDate;

        if (data != null && data.size() > 0) {
            final CardHistoryDT mm = data.get(position);

            if (mm.getTransDate() != null) {
                postDate = formattingDate(mm.getTransDate());
                // Splitting at the first comma yields the day and the rest; for example, "07, "
                // followed by the month gives day "07" and the month with its leading space. The
                // empty result of a failed parse has no comma, so only output[0] exists and the
                // month text is cleared.
                String[] output = postDate.split(",", 2);
                viewHolder.dayTxt.setText(output[0]);
                viewHolder.monthTxt.setText(output.length > 1 ? output[1] : "");
            }
            viewHolder.text1.setText(mm.getDesc());
            viewHolder.text1.setMaxLines(1);
            viewHolder.text1.setEllipsize(TextUtils.TruncateAt.END);

            viewHolder.text3.setText(mm.getTransType());

            viewHolder.text4.setText(activity.getResources().getString(R.string.transAmountVal, mm.getTransAmount().trim()));

        } else {
            viewHolder.text1.setText(R.string.noDataFound);
        }
        return convertView;
    }

    static class ViewHolder {
        ITextView text1, text3, text4, monthTxt, dayTxt;
    }
}

/*
 * Backs a ListView of transactions with a BaseAdapter whose visible list can be narrowed by a text
 * filter on remarks. The constructor snapshots the incoming list into a second list. filter
 * rebuilds the visible list from that snapshot and notifies the view, while getView draws each row
 * from the visible list through a cached ViewHolder. When the visible list is empty the adapter
 * still reports one row, which getView fills with a no-data message.
 */
package com.bratavik.mobile.home.account;

import android.app.Activity;
import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import androidx.core.content.ContextCompat;

import com.bratavik.mib.R;
import com.bratavik.mobile.ui.ITextView;
import com.bratavik.ws.datatransfer.transaction.TransactionDT;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

public class MyListTransactionHistory extends BaseAdapter {

    /**
     * This is the caller's own list, cleared and refilled by filter, so the caller sees the
     * filtered contents as well.
     */
    private final List<TransactionDT> data;
    private LayoutInflater inflater = null;
    private final Activity activity;
    /**
     * A copy taken once at construction. filter always starts from it, so a narrow filter followed
     * by a wider one loses no rows.
     */
    private final List<TransactionDT> arraylTransactionDTS;

    MyListTransactionHistory(Activity a, List<TransactionDT> d) {
        activity = a;
        data = d;
        inflater = (LayoutInflater) activity.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        this.arraylTransactionDTS = new ArrayList<TransactionDT>();
        this.arraylTransactionDTS.addAll(data);
    }
    /**
     * Turns a day/month/year string into the two-digit day, a comma and a space, the short month
     * name and a trailing space, all in the default locale. If the input does not parse, the
     * exception is printed and an empty string is returned.
     */
    private static String formattingDate(String oldDate){
        SimpleDateFormat formatter = new SimpleDateFormat("dd/MM/yyyy", Locale.getDefault());
        SimpleDateFormat reFormatter = new SimpleDateFormat("dd, MMM ",Locale.getDefault());
        String newStr = "";
        try {
            newStr = reFormatter.format(formatter.parse(oldDate));
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return newStr;

    }
    // Filters the list by remarks
    public void filter(String charText) {
        // Both the query and each remark are lower-cased in the default locale, so matching
        // ignores case; for example, "rent" matches the remark "Monthly RENT". An empty query
        // restores the full snapshot.
        charText = charText.toLowerCase(Locale.getDefault());
        data.clear();
        if (charText.length() == 0) {
            data.addAll(arraylTransactionDTS);
        } else {
            for (TransactionDT wp : arraylTransactionDTS) {
                if (wp.getRemarks().toLowerCase(Locale.getDefault()).contains(charText)) {
                    data.add(wp);
                }
            }
        }
        notifyDataSetChanged();
    }

    public int getCount() {
        // An empty list still reports one row, so the no-data placeholder has a row to appear in.
        if (data.size() <= 0)
            return 1;
        return data.size();
    }

    public Object getItem(int position) {
        // Returns the position itself, boxed, not the transaction at that position.
        return position;
    }

    public long getItemId(int position) {
        return position;
    }

    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder holder;
        // Views are looked up once per inflated row and stored in its tag, so recycled rows skip
        // the findViewById calls.
        if (convertView == null) {
            //if it's not recycled, initialize some attributes
            convertView = inflater.inflate(R.layout.list_transaction_details, null);

            holder = new ViewHolder();
            holder.text1 = convertView.findViewById(R.id.textV1);
            holder.text3 = convertView.findViewById(R.id.tTextV2);
            holder.text4 =convertView.findViewById(R.id.textV4);

            holder.monthTxt = convertView.findViewById(R.id.monthTextView);
            holder.dayTxt = convertView.findViewById(R.id.dayTextView);

            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }

        //Fill the View
        if (data.size() <= 0) {

            holder.text1.setText(R.string.noDataFound);
        } else {
            TransactionDT t = data.get(position);
            String sDate=t.getTransactionDate();
            if (t.getTransactionDate()!=null){
                // With a limit of 2, the split happens at the first comma only. The first element
                // is the day, and the second is the month with its surrounding spaces kept.
                String []dat=formattingDate(sDate).split(",",2);
                holder.dayTxt.setText(dat[0]);
                holder.monthTxt.setText(dat[1]);
            }

            holder.text1.setText(t.getRemarks());
            holder.text1.setMaxLines(1);
            holder.text1.setEllipsize(TextUtils.TruncateAt.END);
            // A null debit amount marks the row as a credit, labelled and shown in green.
            // Otherwise the debit amount is shown in the error colour.
            if(t.getDebitAmount()==null) {
                holder.text3.setText(activity.getResources().getString(R.string.credit) + ": " + t.getCreditAmount());
                holder.text3.setTextColor(ContextCompat.getColor(activity,R.color.myGreenBg));
            }else{
                holder.text3.setText(activity.getResources().getString(R.string.debit)+": "+t.getDebitAmount());
                holder.text3.setTextColor(ContextCompat.getColor(activity,R.color.error_color));
            }
            // The running balance after this transaction, shown as given.
            holder.text4.setText(t.getTransactionCrnBal());



        }
        return convertView;
    }

    public static class ViewHolder {
            ITextView text1;
            ITextView text3;
            ITextView text4;
            ITextView monthTxt;
            ITextView dayTxt;

        }
}

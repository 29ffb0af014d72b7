/*
 * Shows the standing instructions list in rows and narrows it by remarks text. The constructor
 * keeps the caller's list as the live row source and copies its items into a second list. filter
 * rebuilds the live list from that copy and calls notifyDataSetChanged, so the ListView redraws.
 * getCount reports one row when the live list is empty, and getView fills that row with the
 * no-data message instead of item fields.
 */
package com.bratavik.mobile.home.services.standinginstruction;

import android.annotation.SuppressLint;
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
import com.bratavik.ws.datatransfer.standInst.StandInstFallowDT;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

@SuppressLint("SimpleDateFormat")
public class MyListStandInstFallow extends BaseAdapter {

    // Declare Variables
    private final Activity activity;
    /**
     * The same list object the caller passed in, not a copy, so filter changes the caller's list
     * as well.
     */
    private final List<StandInstFallowDT> data;
    private LayoutInflater inflater = null;
    /**
     * A snapshot of the items present at construction; filter always rebuilds from it, so no
     * filtered-out item is lost.
     */
    private final List<StandInstFallowDT> arrayList;

    MyListStandInstFallow(Activity a, List<StandInstFallowDT> d) {
        activity = a;
        data = d;
        inflater = (LayoutInflater) activity.getSystemService(Context.LAYOUT_INFLATER_SERVICE);

        // Create ArrayList and add the values of data
        arrayList = new ArrayList<StandInstFallowDT>();
        arrayList.addAll(data);
    }

    /**
     * Parses inputDate with the input pattern and reformats it with the output pattern, both in
     * the default locale; for example, inputFormat "yyyyMMdd" with outputFormat "dd/MM/yyyy"
     * reorders the digits and adds slashes.
     */
    public static String formateDateFromstring(String inputFormat, String outputFormat, String inputDate) {

        SimpleDateFormat formatter = new SimpleDateFormat(inputFormat, Locale.getDefault());

        SimpleDateFormat formatTwo = new SimpleDateFormat(outputFormat, Locale.getDefault());

        // If parsing fails, the stack trace is printed and this initial value is what gets
        // returned.
        String parsedDateStr = "";
        try {
            parsedDateStr = formatTwo.format(formatter.parse(inputDate));
        } catch (ParseException e) {
            e.printStackTrace();
        }

        return parsedDateStr;
    }

    // Filter the list by remarks
    public void filter(String charText) {
        // Both the query and each item's remarks are lowercased, so "Rent" matches remarks
        // "Monthly RENT".
        charText = charText.toLowerCase(Locale.getDefault());

        data.clear();
        if (charText.length() == 0) {
            // An empty query restores every item from the snapshot.
            data.addAll(arrayList);
        } else {
            for (com.bratavik.ws.datatransfer.standInst.StandInstFallowDT beanStandInstFallowDT : arrayList) {
                if (beanStandInstFallowDT.getDrCrRemarks().toLowerCase(Locale.getDefault()).contains(charText)) {
                    data.add(beanStandInstFallowDT);
                }
            }
        }
        notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        // Returning one row when there is no data lets getView show the no-data message.
        if (data != null && data.size() > 0) {
            return data.size();
        }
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
    public View getView(int position, View view, ViewGroup parent) {

        MyListStandInstFallow.ViewHolder holder;
        if (view == null) {
            view = inflater.inflate(R.layout.list_stand_inst_fallow, null);
            holder = new ViewHolder();

            holder.text1 = view.findViewById(R.id.textV1);
            holder.text2 = view.findViewById(R.id.textV2);
            holder.text3 = view.findViewById(R.id.textV3);
            holder.text4 = view.findViewById(R.id.textV4);

            view.setTag(holder);
        } else
            holder = (MyListStandInstFallow.ViewHolder) view.getTag();

        // Only the first text view is set in the empty case; the others keep whatever the inflated
        // layout or a recycled view held.
        if (data.size() <= 0) {
            holder.text1.setText(R.string.noDataFound);
        } else {

            StandInstFallowDT beanStandInstFallowDT = data.get(position);
            holder.text1.setText(beanStandInstFallowDT.getInsType());
            holder.text1.setMaxLines(1);
            holder.text1.setEllipsize(TextUtils.TruncateAt.END);
            holder.text2.setText(activity.getString(R.string.stanInstFNextPayVal, beanStandInstFallowDT.getInsDate()));
            holder.text3.setText(activity.getString(R.string.PaymentTypeVal, beanStandInstFallowDT.getPayType()));
            holder.text3.setTextColor(ContextCompat.getColor(activity, R.color.myGreenBg));
            holder.text4.setText(beanStandInstFallowDT.getDrCrRemarks());
        }
        return view;
    }

    /**
     * Caches the four text views on each row view through its tag, so recycled rows skip
     * findViewById.
     */
    public static class ViewHolder {
        ITextView text1, text2, text3, text4;
    }
}

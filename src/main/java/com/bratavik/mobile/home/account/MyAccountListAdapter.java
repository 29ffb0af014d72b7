/*
 * Lists AccountDT accounts, one inflated list_account_details row each. With a null or empty list
 * it reports one row that shows the no-data text. A constructor flag picks between the
 * current-balance and available-balance label for every row. When the host activity is Account,
 * tapping a row's ref-number area calls Account.showMenuDialog with that row's position. Each row
 * is coloured by its balance text and, for lists under 20 entries, gets a currency icon.
 */
package com.bratavik.mobile.home.account;

import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.core.content.ContextCompat;

import com.bratavik.mib.R;
import com.bratavik.mobile.ui.ITextView;
import com.bratavik.ws.datatransfer.account.AccountDT;

import java.util.ArrayList;

public class MyAccountListAdapter extends BaseAdapter {

    final Activity mActivity;
    /**
     * True shows the current-balance label on every row, false the available-balance label.
     */
    private boolean labelFlag;
    /**
     * Per instance, set by the constructor.
     */
    private LayoutInflater inflater = null;
    /**
     * Raw list holding AccountDT items, cast in getView; it is the caller's own list object, so
     * clear() empties the caller's list too.
     */
    private ArrayList data;

    public MyAccountListAdapter(Activity activity, ArrayList d, boolean isCurrent) {
        mActivity = activity;
        data = d;

        labelFlag = isCurrent;
        inflater = (LayoutInflater) mActivity.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
    }

    public void clear() {
        if (data != null) {
            data.clear();
            notifyDataSetChanged();
        }

    }

    @Override
    public int getCount() {

        // Returns 1 when there is no data, so a single placeholder row with the no-data text is
        // drawn.
        return (data != null && data.size() > 0) ? data.size() : 1;

    }

    @Override
    public Object getItem(int position) {

        // Returns the position itself, not the AccountDT at it.
        return position;
    }

    @Override
    public long getItemId(int position) {

        return position;
    }


    @Override
    public View getView(final int position, View vi, ViewGroup parent) {

        View view = vi;
        final ViewHolder holder;

        if (vi == null) {
            view = inflater.inflate(R.layout.list_account_details, null);

            holder = new ViewHolder();

            holder.text1 = view.findViewById(R.id.textV1);
            holder.text2 = view.findViewById(R.id.textV2);
            holder.currIcon = view.findViewById(R.id.currIcon);
            holder.text3 = view.findViewById(R.id.textV3);
            holder.text4 = view.findViewById(R.id.textV4);
            LinearLayout refNumberRB = (LinearLayout) view.findViewById(R.id.refNumberRB);

            // The click reads holder.position when the tap happens rather than a captured value,
            // because a recycled view's holder is rebound to a new position below.
            if (mActivity instanceof Account) {
                if (refNumberRB != null) {
                    refNumberRB.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            ((Account) mActivity).showMenuDialog(holder.position);
                        }
                    });
                }
            } else {
                refNumberRB.setVisibility(View.INVISIBLE);
            }


            view.setTag(holder);
        } else {
            holder = (ViewHolder) view.getTag();

        }

        // Updated on every bind, so a reused row's click listener targets the row now shown.
        holder.position = position;
        if (data != null && data.size() > 0) {
            final AccountDT dataSet = (AccountDT) (data.get(position));
            holder.text1.setText(dataSet.getDesEng());
            if (labelFlag)
                holder.text2.setText(R.string.currentBalanceLabel);
            else
                holder.text2.setText(R.string.availableBalanceLabel);
            holder.text3.setText(dataSet.getAccountNumber());
            // A balance containing either marker string is drawn red; any other balance is drawn
            // in the app's green colour.
            if (dataSet.getAvailableBalance().contains("Dr") || dataSet.getAvailableBalance().contains("م"))
                holder.text4.setTextColor(Color.RED);
            else
                holder.text4.setTextColor(ContextCompat.getColor(mActivity, R.color.myGreenBg));

            holder.text4.setText(dataSet.getAvailableBalance().trim());
            // Icons are looked up only for lists of fewer than 20 accounts. Example: a description
            // "Savings USD" gives "usd", looked up as a drawable of that name; getIdentifier
            // returns 0 when no such drawable exists.
            if (data.size() < 20) {

                // The last three letters of the description are the currency code, used as the icon name
                String curr = dataSet.getDesEng().trim();
                curr = curr.substring(curr.length() - 3, curr.length()).toLowerCase();

                int id = view.getResources().getIdentifier(curr, "drawable",
                        mActivity.getPackageName());
                holder.currIcon.setImageResource(id);
            }


        } else
            holder.text1.setText(R.string.noDataFound);
        return view;
    }

    public static class ViewHolder {
        ITextView text1, text2 , text3 , text4;
        ImageView currIcon;
        int position;
    }

}

package com.bratavik.mobile.adapters;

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
import com.bratavik.ws.datatransfer.account.AccountPickerDT;

import java.util.List;

/**
 * Account rows of the account pickers. The caller's list is shown as it is (a null list shows no
 * row), and the tapped position indexes that same list. With isCurrBal true a row shows the
 * current balance, otherwise the available balance.
 */
public class MyAccountListCommonAdapter extends BaseAdapter {

    private final Activity mActivity;
    private final List<? extends AccountPickerDT> data;
    private final boolean isCurrBal;
    private final LayoutInflater inflater;

    public MyAccountListCommonAdapter(Activity activity, List<? extends AccountPickerDT> d) {
        this(activity, d, false);
    }

    public MyAccountListCommonAdapter(Activity activity, List<? extends AccountPickerDT> d, Boolean isCurrBal) {
        mActivity = activity;
        data = d;
        this.isCurrBal = isCurrBal != null && isCurrBal;
        inflater = (LayoutInflater) mActivity.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
    }

    @Override
    public int getCount() {
        return data == null ? 0 : data.size();
    }

    @Override
    public Object getItem(int position) {
        return data.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View vi, ViewGroup parent) {
        View view = vi;
        ViewHolder holder;

        if (view == null) {
            view = inflater.inflate(R.layout.list_account_details, null);

            holder = new ViewHolder();
            holder.text1 = view.findViewById(R.id.textV1);
            holder.text2 = view.findViewById(R.id.textV2);
            holder.currIcon = view.findViewById(R.id.currIcon);
            holder.text3 = view.findViewById(R.id.textV3);
            holder.text4 = view.findViewById(R.id.textV4);
            // The quick-action row belongs to the account screen; a picker row has none.
            LinearLayout refNumberRB = view.findViewById(R.id.refNumberRB);
            if (refNumberRB != null) {
                refNumberRB.setVisibility(View.INVISIBLE);
            }

            view.setTag(holder);
        } else {
            holder = (ViewHolder) view.getTag();
        }

        AccountPickerDT dataSet = data.get(position);
        holder.text1.setText(dataSet.getDesEng());
        holder.text3.setText(dataSet.getAccountNumber());

        String balance;
        if (isCurrBal) {
            holder.text2.setText(R.string.currentBalanceLabel);
            balance = dataSet.getCurrentBalance();
        } else {
            holder.text2.setText(R.string.availableBalanceLabel);
            balance = dataSet.getAvailableBalance();
        }
        balance = balance == null ? "" : balance.trim();
        // Either marker in the balance text marks a debit, shown in red.
        if (balance.contains("Dr") || balance.contains("م"))
            holder.text4.setTextColor(Color.RED);
        else
            holder.text4.setTextColor(ContextCompat.getColor(mActivity, R.color.myGreenBg));
        holder.text4.setText(balance);

        // The last three letters of the description are the currency code, used as the icon name;
        // getIdentifier gives 0, no icon, when there is no such drawable.
        String desc = dataSet.getDesEng() == null ? "" : dataSet.getDesEng().trim();
        int id = 0;
        if (desc.length() >= 3) {
            id = view.getResources().getIdentifier(desc.substring(desc.length() - 3).toLowerCase(), "drawable",
                    mActivity.getPackageName());
        }
        holder.currIcon.setImageResource(id);

        return view;
    }

    static class ViewHolder {
        ITextView text1, text2, text3, text4;
        ImageView currIcon;
    }
}

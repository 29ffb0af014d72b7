package com.bratavik.mobile.main;

import android.app.Activity;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.RadioButton;

import com.bratavik.mib.R;
import com.bratavik.mobile.ui.ITextView;
import com.bratavik.ws.datatransfer.CurrencyDT;

import java.util.List;

/**
 * Currency rows of the converter's From/To dialog. The row at selectedPosition has its radio
 * button checked. The buttons only show the selection: a tap anywhere on the row goes to the
 * dialog's single-choice listener.
 */
public class MyListAdapterExchangeCalculator extends BaseAdapter {

    private final Activity activity;
    private final List<CurrencyDT> data;
    private final int selectedPosition;
    private final LayoutInflater inflater;

    MyListAdapterExchangeCalculator(Activity activity, List<CurrencyDT> list, int selectedPosition) {
        this.activity = activity;
        data = list;
        this.selectedPosition = selectedPosition;
        inflater = (LayoutInflater) activity.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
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
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder holder;
        if (convertView == null) {
            convertView = inflater.inflate(R.layout.list_exchange_calculator, null);

            holder = new ViewHolder();
            holder.currencyDescTV = convertView.findViewById(R.id.currencyDescTV);
            holder.currencyCodeTV = convertView.findViewById(R.id.currencyCodeTV);
            holder.radioBtn = convertView.findViewById(R.id.CurrencyRadioButton);
            holder.imageFlag = convertView.findViewById(R.id.imageFlag);
            holder.radioBtn.setClickable(false);
            holder.radioBtn.setFocusable(false);

            convertView.setTag(holder);
        } else
            holder = (ViewHolder) convertView.getTag();

        CurrencyDT dt = data.get(position);
        holder.currencyDescTV.setText(dt.getDescription());
        holder.currencyCodeTV.setText(dt.getAltCurCode());
        // A numeric alternative code has no flag drawable; otherwise the drawable is named after
        // the lowercased code, and getIdentifier gives 0, no flag, when there is none.
        int flag = 0;
        if (dt.getAltCurCode() != null && !dt.getAltCurCode().trim().matches("-?\\d+(\\.\\d+)?")) {
            flag = convertView.getResources().getIdentifier(dt.getAltCurCode().trim().toLowerCase(), "drawable",
                    activity.getPackageName());
        }
        holder.imageFlag.setImageResource(flag);
        holder.radioBtn.setChecked(position == selectedPosition);
        return convertView;
    }

    static class ViewHolder {
        ITextView currencyDescTV, currencyCodeTV;
        RadioButton radioBtn;
        ImageView imageFlag;
    }
}

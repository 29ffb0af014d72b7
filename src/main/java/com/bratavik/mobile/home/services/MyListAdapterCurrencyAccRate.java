/*
 * Adapter for a currency list with one radio button per row, acting as a single-choice group. Each
 * row shows a description, an alternate code and a flag drawable found by the code's lower-case
 * name. The selection lives in mSelectedPosition and mSelectedRB, the button last checked. A click
 * updates both and unchecks the old button, and getView re-syncs each recycled row's button with
 * mSelectedPosition.
 */
package com.bratavik.mobile.home.services;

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
import com.bratavik.ws.datatransfer.currency.CurrencyDT;

import java.util.List;

public class MyListAdapterCurrencyAccRate extends BaseAdapter {

  private List data;
  private LayoutInflater inflater;
  private Activity activity;
  int mSelectedPosition;
  /**
   * Button last shown as selected. Since rows are recycled, it may later belong to another
   * position.
   */
  RadioButton mSelectedRB;


  MyListAdapterCurrencyAccRate(Activity activity, List list, int mSeletedPosition) {
    this.activity = activity;
    data = list;
    inflater = (LayoutInflater) activity.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
    this.mSelectedPosition = mSeletedPosition;
  }


  @Override
  public int getCount() {

    if (data != null && data.size() > 0)
      return data.size();
    else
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
  public View getView(final int position, View convertView, ViewGroup parent) {
    ViewHolder holder;
    if (convertView == null) {
      convertView = inflater.inflate(R.layout.list_exchange_calculator, null);

      holder = new ViewHolder();
      holder.currencyDescTV = (ITextView) convertView.findViewById(R.id.currencyDescTV);
      holder.currencyCodeTV = (ITextView) convertView.findViewById(R.id.currencyCodeTV);
      holder.radioBtn = (RadioButton) convertView.findViewById(R.id.CurrencyRadioButton);
      holder.imageFlag = (ImageView) convertView.findViewById(R.id.imageFlag);

      convertView.setTag(holder);
    } else
      holder = (ViewHolder) convertView.getTag();

    // Keeps the row itself from taking focus.
    convertView.setFocusable(false);

    if (data != null && data.size() > 0) {
      CurrencyDT dt = (CurrencyDT) data.get(position);

      holder.currencyDescTV.setText(dt.getDescription());
      holder.currencyCodeTV.setText(dt.getAltCurrencyCode());
      if (dt.getAltCurrencyCode() != null) {
        String uri = dt.getAltCurrencyCode().toLowerCase();
        // For example, code "USD" looks up drawable "usd". getIdentifier returns 0 when no
        // drawable has that name.
        int imageResource = convertView.getResources().getIdentifier(uri, "drawable", activity.getPackageName());
        holder.imageFlag.setImageResource(imageResource);
      } else {
        holder.imageFlag.setImageDrawable(null);
      }
      
      // selecting this button unchecks the previously selected one
      holder.radioBtn.setOnClickListener(new View.OnClickListener() {
        @Override
        public void onClick(View v) {
          // Unchecks the old button only when another row is clicked, so clicking the selected row
          // again leaves it checked.
          if (position != mSelectedPosition && mSelectedRB != null) {
            mSelectedRB.setChecked(false);
          }

          mSelectedPosition = position;
          mSelectedRB = (RadioButton) v;
        }
      });

      // if mselected position is != current position, we clear the selected radio button
      if (mSelectedPosition != position) {
        holder.radioBtn.setChecked(false);
      } else {
        holder.radioBtn.setChecked(true);
        // Points mSelectedRB at the view now showing the selected row, so a later click unchecks
        // the right button.
        if (!holder.radioBtn.equals(mSelectedRB)) {
          mSelectedRB = holder.radioBtn;
        }
      }
    } else {
      // Placeholder row for a null or empty list.
      holder.currencyDescTV.setText(R.string.noDataFound);
    }
    return convertView;
  }

  public static class ViewHolder {
    ITextView currencyDescTV;
    ITextView currencyCodeTV;
    ImageView imageFlag;
    RadioButton radioBtn;
  }
}

/*
 * Adapter listing account rate bands, with a description, an upper band value and an interest rate
 * on each row. Each value is trimmed, and a null shows as empty text. For a null or empty list,
 * one row shows the no-data text.
 */
package com.bratavik.mobile.home.services;

import android.app.Activity;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import com.bratavik.mib.R;
import com.bratavik.mobile.ui.ITextView;
import com.bratavik.ws.datatransfer.currency.AccountRateDT;

import java.util.List;

public class MyListAdapterSavingAccount extends BaseAdapter {

  private final List data;
  private LayoutInflater inflater = null;

  MyListAdapterSavingAccount(Activity activity, List list) {
    data = list;
    inflater = (LayoutInflater) activity.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
  }

  @Override
  public int getCount() {

    // One row for a null or empty list so the placeholder appears.
    if (data != null && data.size() > 0)
      return data.size();
    else
      return 1;
  }

  @Override
  public Object getItem(int position) {
    // Returns the position, not the rate record.
    return position;
  }

  @Override
  public long getItemId(int position) {
    return position;
  }

  @Override
  public View getView(int position, View convertView, ViewGroup parent) {
    ViewHolder holder;
    if (convertView == null) {
      convertView = inflater.inflate(R.layout.list_saving_account_rate, null);

      holder = new ViewHolder();
      holder.text1 = (ITextView) convertView.findViewById(R.id.textV1);
      holder.text2 = (ITextView) convertView.findViewById(R.id.textV2);
      // text3 is bound to the view with id textV4.
      holder.text3 = (ITextView) convertView.findViewById(R.id.textV4);

      convertView.setTag(holder);
    } else
      holder = (ViewHolder) convertView.getTag();
    if (data == null || data.size() <= 0) {
      holder.text1.setText(R.string.noDataFound);
    } else {
      // Items are cast to AccountRateDT, so the list must hold only those.
      AccountRateDT dt = (AccountRateDT) data.get(position);

      // A null getter shows as an empty string rather than being passed to setText; other values
      // lose surrounding whitespace.
      holder.text1.setText(dt.getLedDesc() == null ? "" : dt.getLedDesc().trim());
      holder.text2.setText(dt.getBandUpperVal() == null ? "" : dt.getBandUpperVal().trim());
      holder.text3.setText(dt.getIntrestRate() != null ? dt.getIntrestRate().trim() : "");
    }

    return convertView;
  }

  public static class ViewHolder {
    ITextView text1;
    ITextView text2;
    ITextView text3;
  }
}

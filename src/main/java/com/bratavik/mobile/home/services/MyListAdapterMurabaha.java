/*
 * Adapter listing murabaha records, with reference key, account number and status on each row. For
 * a null or empty list it reports one row, which shows the no-data text. getItem and getItemId
 * both return the position.
 */
package com.bratavik.mobile.home.services;

import android.app.Activity;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;

import com.bratavik.mib.R;
import com.bratavik.mobile.ui.ITextView;
import com.bratavik.ws.datatransfer.murabaha.MurabahaDT;

import java.util.List;

public class MyListAdapterMurabaha extends BaseAdapter {

  private LayoutInflater inflater = null;
  private final List data;

  MyListAdapterMurabaha(Activity activity, List list) {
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
    // Returns the position, not the record.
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
      convertView = inflater.inflate(R.layout.list_exch_rate_details, null);

      holder = new ViewHolder();
      holder.text1 = (ITextView) convertView.findViewById(R.id.textV1);
      holder.text2 = (ITextView) convertView.findViewById(R.id.textV2);
      // text3 is bound to the view with id textV4.
      holder.text3 = (ITextView) convertView.findViewById(R.id.textV4);
      holder.image = (ImageView) convertView.findViewById(R.id.image);

      convertView.setTag(holder);
    } else
      holder = (ViewHolder) convertView.getTag();
    // For a null or empty list, only text1 is set; the other fields are left as inflated or
    // recycled.
    if (data == null || data.size() <= 0) {
      holder.text1.setText(R.string.noDataFound);
    } else {
      // Items are cast to MurabahaDT, so the list must hold only those.
      MurabahaDT dt = (MurabahaDT) data.get(position);
      holder.text1.setText(dt.getRefKey());
      holder.text2.setText(dt.getAccounttNo());
      holder.text3.setText(dt.getStatus());
    }

    return convertView;
  }

  public static class ViewHolder {
    ITextView text1;
    ITextView text2;
    ITextView text3;
    ImageView image;
  }
}

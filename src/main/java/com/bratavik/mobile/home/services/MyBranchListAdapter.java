/*
 * Adapter for a branch list filtered by name. It keeps a full copy in arrayList and the shown
 * items in data, which is the caller's own list, so filter rewrites the caller's list in place.
 * When data is empty, a single row shows the no-data text.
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
import com.bratavik.ws.datatransfer.applicationinfo.BranchDT;

import java.util.ArrayList;
import java.util.Locale;

public class MyBranchListAdapter extends BaseAdapter {

  private LayoutInflater inflater = null;
  /**
   * The caller's list object itself; filter clears and refills it.
   */
  private final ArrayList data;
  private final ArrayList<BranchDT> arrayList;

  MyBranchListAdapter(Activity activity, ArrayList list) {
    data = list;
    inflater = (LayoutInflater) activity.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
    // Snapshot taken once at construction, so filter never brings back items added to the caller's
    // list later.
    arrayList = new ArrayList();
    arrayList.addAll(data);
  }

  /**
   * Case-insensitive substring match in the default locale. For example, "no" keeps "North". An
   * empty string restores every branch.
   */
  public void filter(String charText) {
    charText = charText.toLowerCase(Locale.getDefault());
    data.clear();
    if (charText.length() == 0) {
      data.addAll(arrayList);
    } else {
      for (BranchDT wp : arrayList) {
        if (wp.getBranchName().toLowerCase(Locale.getDefault()).contains(charText)) {
          data.add(wp);
        }
      }
    }
    notifyDataSetChanged();
  }

  @Override
  public int getCount() {
    // Reports one row for an empty list so the placeholder row is drawn.
    if (data != null && data.size() > 0)
      return data.size();
    else
      return 1;

  }

  @Override
  public Object getItem(int position) {
    // Returns the position itself, not the branch.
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
      convertView = inflater.inflate(R.layout.list_text_tab, null);

      holder = new ViewHolder();
      holder.text1 = (ITextView) convertView.findViewById(R.id.textV1);
      holder.text2 = (ImageView) convertView.findViewById(R.id.textV2);
      holder.image = (ImageView) convertView.findViewById(R.id.image);

      convertView.setTag(holder);
    } else
      holder = (ViewHolder) convertView.getTag();

    // Placeholder row for an empty list. With data present, position indexes data directly.
    if (data.size() <= 0) {
      holder.text1.setText(R.string.noDataFound);
    } else {
      BranchDT dt = (BranchDT) data.get(position);
      holder.text1.setText(dt.getBranchName());
    }
    return convertView;
  }

  public static class ViewHolder {
    ITextView text1;
    ImageView text2;
    ImageView image;
  }
}

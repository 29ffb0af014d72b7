/*
 * Renders card-less inquiry records into card_less_inq_list rows, reusing recycled rows through a
 * ViewHolder. When the list is null or empty, getCount reports one row, and getView puts the "no
 * data found" text in that row instead of a record. getItem and getItemId both return the
 * position, not the record.
 */
package com.bratavik.mobile.home.cards.cardless;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.bratavik.mib.R;
import com.bratavik.mobile.common.ResourceUtility;
import com.bratavik.ws.datatransfer.cardless.CardLessInqListDT;

import java.util.List;

/**  Adapter class to set the Origin of data to the inquiry list.		                */
public class CardLessInquiryListAdapter extends BaseAdapter {

  private List<CardLessInqListDT> data;
  private Context activity;
  private LayoutInflater inflater = null;


  /**
   * The context is kept so getView can format the status line through getString.
   */
  CardLessInquiryListAdapter(Context activity, List<CardLessInqListDT> favList) {
    data = favList;
    inflater = (LayoutInflater) activity.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
    this.activity= activity;
  }

  /**
   * An empty or null list still yields one row. For example, zero records give a count of 1, which
   * getView fills with the placeholder text.
   */
  @Override
  public int getCount() {
    if (data != null && data.size() > 0) // check if the data equal null or
      // size equal zero or not
      return data.size(); // return the data size
    else
      return 1;
  }

  /**
   * This returns the boxed position, so callers index the data list themselves.
   */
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
    // A new row is inflated only when no recycled view is supplied. The circle colour is applied
    // once per inflation, so a recycled row keeps the colour it was given when created.
    if (convertView == null) {
      convertView = inflater.inflate(R.layout.card_less_inq_list, null);

      holder = new ViewHolder();

      holder.text1 = (TextView) convertView.findViewById(R.id.textV1);
      holder.text2 = (TextView) convertView.findViewById(R.id.textV2);
      holder.text3 = (TextView) convertView.findViewById(R.id.textV3);
      holder.prefix = (TextView) convertView.findViewById(R.id.beneficiary_prefix_name);
      holder.circleName = convertView.findViewById(R.id.name_circle);

      ResourceUtility.circleColor(holder.circleName);

      holder.icMenu = (LinearLayout) convertView.findViewById(R.id.shortcutMenu);

      convertView.setTag(holder);
    } else
      holder = (ViewHolder) convertView.getTag();

    if (data != null && data.size() > 0) {

      CardLessInqListDT tempValues = data.get(position);
      holder.text1.setText(tempValues.getBenefName());
      holder.text2.setText(tempValues.getBenefMobNum());
      // The shortcut menu is made visible only when the pay status is "1", and hidden otherwise.
      if(tempValues.getPayStatus()!=null&&tempValues.getPayStatus().equals("1")){
        holder.icMenu.setVisibility(View.VISIBLE);
      } else {
        holder.icMenu.setVisibility(View.GONE);
      }
      // The status line is built from the pay_StatusDescVal resource, with the pay status code and
      // its description as the format arguments.
      holder.text3.setText(activity.getString(R.string.pay_StatusDescVal, tempValues.getPayStatus(), tempValues.getStatusDesc()));

      // The prefix is the first character of the beneficiary name, uppercased, so "amal" shows
      // "A".
      if (tempValues.getBenefName()!=null && !tempValues.getBenefName().isEmpty()){
        String prefix = tempValues.getBenefName().substring(0, 1);
        holder.prefix.setText( tempValues.getBenefName() == null ? "I" : prefix.toUpperCase());
      }

    } else {
      // The placeholder row sets only the first text view.
      holder.text1.setText(R.string.noDataFound);
    }
    return convertView;
  }

  public static class ViewHolder {

    TextView text1;
    TextView text2;
    TextView text3;
    TextView prefix;
    RelativeLayout circleName;
    LinearLayout icMenu;
  }
}

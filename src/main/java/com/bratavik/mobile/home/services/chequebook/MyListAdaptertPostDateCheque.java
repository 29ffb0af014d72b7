/*
 * Feeds a ListView with post-dated cheque rows, each showing the account number, trimmed amount,
 * transaction date and cheque date of one PostDateChequeDT. When the list is null or empty it
 * still reports one row, and getView fills that row with a no-data message instead of reading the
 * list.
 */
package com.bratavik.mobile.home.services.chequebook;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.RelativeLayout;

import com.bratavik.mib.R;
import com.bratavik.mobile.common.ResourceUtility;
import com.bratavik.mobile.ui.ITextView;
import com.bratavik.ws.datatransfer.chequebook.PostDateChequeDT;

import java.util.List;

public class MyListAdaptertPostDateCheque extends BaseAdapter
{
	/*************
	 * Declare Used Variables
	 *********/
	private final List data;
	private LayoutInflater inflater = null;

	/**********
	 * CustomAdapter Constructor
	 *****************/
	MyListAdaptertPostDateCheque(Activity activity, List list)
	{
		data = list;
		inflater = (LayoutInflater) activity.getSystemService(Activity.LAYOUT_INFLATER_SERVICE);
	}

	/******** What is the size of Passed Arraylist Size ************/
	public int getCount()
	{
		int listSize = 0;

		// A null or empty list yields 1 rather than 0 so a placeholder row is shown; for example 3
		// items give 3, and 0 items give 1.
		if (data != null && data.size() > 0)
			listSize = data.size();
		else
		{
			listSize = 1;
		}
		return listSize;
	}

	public Object getItem(int position)
	{
		// Returns the position itself, not the list element; getView reads data directly instead
		// of going through getItem.
		return position;
	}

	public long getItemId(int position)
	{
		return position;
	}

	/******** View Holder Object to contain the list row views ************/
	public static class ViewHolder
	{
		ITextView text1;
		ITextView text2;
		ITextView text3;
		ITextView text4;
		RelativeLayout circleName;
	}

	/******* Depends upon data size called for each row , Create each ListView row **********/
	public View getView(int position, View convertView, ViewGroup parent)
	{
		View vi = convertView;
		ViewHolder holder;

		// Views are inflated and looked up only when no recycled row is given; the holder is
		// stored as the tag so reused rows skip findViewById.
		if (convertView == null)
		{
			holder = new ViewHolder();
			vi = inflater.inflate(R.layout.list_post_date_cheque, null);

			holder.text4 = (ITextView) vi.findViewById(R.id.textV4);
			holder.circleName = (RelativeLayout) vi.findViewById(R.id.name_circle);
			holder.text1 = (ITextView) vi.findViewById(R.id.textV1);
			holder.text2 = (ITextView) vi.findViewById(R.id.textV2);
			holder.text3 = (ITextView) vi.findViewById(R.id.textV3);
			// Circle styling is applied only when the row is first inflated, not when it is
			// reused.
			ResourceUtility.circleColor(holder.circleName);
			vi.setTag(holder);

		} else
		{
			holder = (ViewHolder) convertView.getTag();
		}

		// This is the single row that getCount reports for empty data, so position 0 is never used
		// to index the list here.
		if (data == null || data.size() <= 0)
		{
			holder.text1.setText(R.string.noDataFound);

		} else
		{
			// Elements must be PostDateChequeDT; the raw List gives no compile-time check, so any
			// other type fails at this cast with a ClassCastException.
			PostDateChequeDT dt = (PostDateChequeDT) data.get(position);
			holder.text1.setText(dt.getAccountNo());
			holder.text2.setText(dt.getTraAmt().trim());
			holder.text3.setText(dt.getTraDate());
			holder.text4.setText(dt.getChequeDate());
		}
		return vi;
	}
}

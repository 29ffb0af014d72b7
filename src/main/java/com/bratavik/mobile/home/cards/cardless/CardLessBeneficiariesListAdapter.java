package com.bratavik.mobile.home.cards.cardless;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.bratavik.mib.R;
import com.bratavik.mobile.common.ResourceUtility;
import com.bratavik.ws.datatransfer.cardless.CardBenefListDT;

import java.util.List;

/**Adapter class to show the beneficiary list.*/
public class CardLessBeneficiariesListAdapter extends BaseAdapter {

	private List<CardBenefListDT> data;
	/**
	 * The inflater is held by each adapter instance.
	 */
	private LayoutInflater inflater = null;

	/**
	 * constructor for the adapter
	 *
	 * @param activty
	 *            the activity which call the adapter
	 *
	 * @param data
	 *            the {@link CardBenefListDT} which set as datasource for the
	 *            adapter
	 *
	 */
	public CardLessBeneficiariesListAdapter(Context activty, List<CardBenefListDT> data) {

		this.data = data;
		inflater = (LayoutInflater) activty.getSystemService(Context.LAYOUT_INFLATER_SERVICE);


	}

	@Override
	public int getCount() {
		// Null or empty data still yields one row, which getView fills with the "no data" text.
		if (data != null && data.size() > 0) // check if the data equal null or
			// size equal zero or not
			return data.size(); // return the data size
		else
			return 1;
	}

	@Override
	public Object getItem(int position) {
		// Returns the position itself, not the beneficiary at that position.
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

			convertView = inflater.inflate(R.layout.card_less_ben_list, null);

			holder = new ViewHolder();

			holder.text1 = (TextView) convertView.findViewById(R.id.textV1);
			holder.text2 = (TextView) convertView.findViewById(R.id.tTextV2);
			holder.text3 = (TextView) convertView.findViewById(R.id.beneficiary_prefix_name);
			holder.circleName = convertView.findViewById(R.id.name_circle);

			// The circle color is applied only when a row is first inflated; recycled rows keep
			// the color they already have.
			ResourceUtility.circleColor(holder.circleName);

			convertView.setTag(holder);
		} else
			holder = (ViewHolder) convertView.getTag();

		if (data != null && data.size() > 0) {

			CardBenefListDT tempValues = data.get(position);
			holder.text1.setText(tempValues.getBenefName());
			holder.text2.setText(tempValues.getMobNum());

			if (tempValues.getBenefName()!=null){
				// The circle shows the first character of the name upper-cased, for example "abc"
				// gives "A".
				String prefix = tempValues.getBenefName().substring(0, 1);
				holder.text3.setText( tempValues.getBenefName() == null ? "BB" : prefix.toUpperCase());
			} else {
				holder.text3.setText("BB");
			}

		} else {
			holder.text1.setText(R.string.noDataFound);
		}
		return convertView;
	}

	public static class ViewHolder {

		TextView text1;
		TextView text2;
		TextView text3;
		RelativeLayout circleName;

	}
}

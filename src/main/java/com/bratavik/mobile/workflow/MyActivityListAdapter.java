/*
 * List adapter that renders workflow activities, each a WorkflowDT, into rows with an initial
 * badge, function name, amount, beneficiary, status and request date. getView reuses rows through
 * a ViewHolder stored as the view's tag. When the list is null or empty it still reports one row,
 * and that row shows a no-transactions message. On the Workflow screen, tapping a row's logo asks
 * that screen to show its menu for the row position, and on other screens the logo is hidden.
 */
package com.bratavik.mobile.workflow;

import android.app.Activity;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import com.bratavik.mib.R;
import com.bratavik.mobile.common.ResourceUtility;
import com.bratavik.mobile.ui.ITextView;
import com.bratavik.ws.datatransfer.workflow.WorkflowDT;

import java.util.ArrayList;

public class MyActivityListAdapter extends BaseAdapter {
	Activity activity;
	private ArrayList data;
	/**
	 * Each adapter holds the inflater of its own activity.
	 */
	private LayoutInflater inflater = null;

	MyActivityListAdapter(Activity activity, ArrayList list) {
		this.activity = activity;
		data = list;
		inflater = (LayoutInflater) this.activity
				.getSystemService(Context.LAYOUT_INFLATER_SERVICE);

	}

	@Override
	public int getCount() {
		if (data == null || data.size() <= 0) {
			// One row is reported for a null or empty list, so that getView can show the
			// no-transactions text instead of an empty list.
			return 1;
		}
		return data.size();
	}

	@Override
	public Object getItem(int position) {
		// The position itself is returned as the item, not the WorkflowDT at that position.
		return position;
	}

	@Override
	public long getItemId(int position) {
		return position;
	}

	@Override
	public View getView(final int position, View convertView, ViewGroup parent) {

		ViewHolder holder = null;
		if (convertView == null) {
			convertView = inflater.inflate(R.layout.list_activites_details,
					null);

			holder = new ViewHolder();
			holder.text1 = (ITextView) convertView
					.findViewById(R.id.textV1);
			holder.text2 = (ITextView) convertView
					.findViewById(R.id.textV2);
			holder.text3 = (ITextView) convertView
					.findViewById(R.id.textV3);
			holder.text4 = (ITextView) convertView
					.findViewById(R.id.textV4);

			holder.text0 = (ITextView) convertView
					.findViewById(R.id.beneficiary_prefix_name);
			holder.status = (ITextView) convertView
					.findViewById(R.id.status);

			holder.circleName = (RelativeLayout) convertView.findViewById(R.id.name_circle);

			// The holder is kept on the row, so a recycled convertView skips all the findViewById
			// calls.
			convertView.setTag(holder);
		} else
			holder = (ViewHolder) convertView.getTag();

		if (data != null && data.size() > 0) {
			WorkflowDT activitesDetailsDT = (WorkflowDT) data.get(position);

			ResourceUtility.circleColor(holder.circleName);

			// The badge shows the first character of the function name in upper case; for example,
			// "transfer" gives "T".
			String acc = activitesDetailsDT.getActFunctionName().substring(0, 1);
			holder.text0.setText(acc.toUpperCase());
			holder.text1.setText(activitesDetailsDT.getActFunctionName());

			holder.text3.setText(activitesDetailsDT.getActZainBenefName());


			holder.status.setText(activitesDetailsDT.getActStatusDesc());

			// When there is an amount, the text comes from the firstAmtValVal format with the
			// trimmed amount and the currency description. Without one the text is cleared, so a
			// recycled row does not keep an old amount.
			if (activitesDetailsDT.getActTransactionAmount() != null)
				holder.text2
						.setText(activity.getString(R.string.firstAmtValVal,
								activitesDetailsDT.getActTransactionAmount()
										.trim(), activitesDetailsDT
										.getActCurrDesc()));
			else
				holder.text2.setText("");
			holder.text4.setText(activitesDetailsDT.getActRequstDate());


			final ImageView logoView = (ImageView) convertView
					.findViewById(R.id.actionbar_logo);

			// Only the Workflow screen gets the menu action on the logo, and on any other screen
			// the logo is made invisible while keeping its space.
			if (activity instanceof Workflow) {
				if (logoView != null) {
					logoView.setOnClickListener(new View.OnClickListener() {
						@Override
						public void onClick(View v) {
							((Workflow) activity)
									.showMenuDialog(position);
							logoView.setBackgroundResource( R.drawable.pressed_button);
						}
					});
				}
			} else
				logoView.setVisibility(View.INVISIBLE);

		} else {
			// In the empty case only text1 is set, and position is 0 because getCount reports a
			// single row.
			holder.text1.setText(R.string.noTransactions);
		}
		return convertView;
	}

	/**
	 * Caches a row's child views, with one instance for each inflated row, kept as that row's tag.
	 */
	public static class ViewHolder {
		ITextView text0;
		ITextView text1;
		ITextView text2;
		ITextView text3;
		ITextView text4;
		ITextView status;
		RelativeLayout circleName;

	}
}

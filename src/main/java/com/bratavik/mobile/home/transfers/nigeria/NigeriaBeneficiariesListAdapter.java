/*
 * Supplies rows for a beneficiary list, each showing a CardLessBenefDT's name, mobile number and
 * upper-case initial in the name circle. An empty list still yields one row reading the no-data
 * text. When the hosting fragment is NigeriaBeneficiaries, a row's shortcut icon opens that
 * fragment's menu dialog for the row's position; under any other fragment the icon is hidden.
 */
package com.bratavik.mobile.home.transfers.nigeria;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.bratavik.mib.R;
import com.bratavik.mobile.common.ResourceUtility;
import com.bratavik.ws.datatransfer.cardless.CardLessBenefDT;

import java.util.ArrayList;
import java.util.Objects;

public class NigeriaBeneficiariesListAdapter extends BaseAdapter {

	private LayoutInflater inflater = null;
	final Fragment activity;
	private ArrayList data;

	public NigeriaBeneficiariesListAdapter(Fragment a, ArrayList d) {
		activity = a;
		data = d;
		// Throws NullPointerException if the fragment is not attached to an activity when the
		// adapter is built.
		inflater = (LayoutInflater) Objects.requireNonNull (activity.getActivity()).getSystemService(Context.LAYOUT_INFLATER_SERVICE);
	}

	@Override
	public int getCount() {
		// An empty list still reports one row so the placeholder appears: size 0 gives 1, size 3
		// gives 3.
		if (data.size() <= 0)
			return 1;
		return data.size();
	}

	@Override
	public Object getItem(int item) {
		// Returns the position itself, not the list element.
		return item;
	}

	@Override
	public long getItemId(int full) {
		return full;
	}

	@Override
	public View getView (final int position, View convertView, ViewGroup parent) {
		// A fresh row and holder are created on every call.
		View vi = inflater.inflate(R.layout.list_beneficiary_nigeria_detaile, null);
		ViewHolder holder = new ViewHolder();
		holder.text1 = (TextView) vi.findViewById ( R.id.textV1 );
		holder.text2 = (TextView) vi.findViewById ( R.id.tTextV2 );
		holder.text3 = (TextView) vi.findViewById ( R.id.beneficiary_prefix_name );
		holder.circleName = (RelativeLayout) vi.findViewById ( R.id.name_circle );
		
		ResourceUtility.circleColor(holder.circleName);
		LinearLayout shortcutMenu = (LinearLayout) vi.findViewById(R.id.shortcutMenu);
		if (activity instanceof NigeriaBeneficiaries){
			if (shortcutMenu != null)
			shortcutMenu.setOnClickListener(new View.OnClickListener() {
				@Override
				public void onClick(View v) {
						((NigeriaBeneficiaries) activity).showMenuDialog(position);
				}
			});
		}else{
			// INVISIBLE keeps the icon's space in the row, unlike GONE.
			shortcutMenu.setVisibility(View.INVISIBLE);
		}
		vi.setTag(holder);

		// In the placeholder row only text1 is set; the other views keep their layout defaults.
		if(data.size() <= 0) {
			holder.text1.setText(R.string.noDataFound);
		} else {

			// Elements must be CardLessBenefDT, or this cast throws ClassCastException.
			CardLessBenefDT dTs = (CardLessBenefDT) data.get ( position );
			holder.text1.setText (dTs.getBenefName());
			holder.text2.setText(dTs.getMobNum());
			
			String name = dTs.getBenefName();
			// Shows the first letter of the name in upper case, so "ada" gives "A". A null or
			// empty name gives "B".
			holder.text3.setText((name == null || name.isEmpty()) ? "B" : name.substring(0, 1).toUpperCase());

		}
		return vi;
	}

	/**
	 * Holds the row's three text views and the name circle, and is stored as the row's tag.
	 */
	public static class ViewHolder {

		TextView text1;
		TextView text2;
		TextView text3;
		RelativeLayout circleName;
	}

}

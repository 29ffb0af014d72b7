package com.bratavik.mobile.main;

import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ListView;

import androidx.fragment.app.Fragment;

import com.bratavik.mib.R;
import com.bratavik.mobile.common.CustomAdapterList;
import com.bratavik.mobile.common.MyLocale;
import com.bratavik.mobile.common.ResourceUtility;
import com.bratavik.mobile.common.SessionManager;
import com.bratavik.mobile.database.ReadFromDB;
import com.bratavik.mobile.ui.IEditText;
import com.bratavik.ws.datatransfer.applicationinfo.BranchDT;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;

/**
 * Branches tab of LocatorTabActivity, beside ATMLocator: branches from the local database sorted
 * by distance from the device, with a text filter. Tapping a row shows the branch on the map.
 */
public class BranchLocator extends Fragment {

	@Override
	public View onCreateView(LayoutInflater inflaterMain, ViewGroup container, Bundle savedInstanceState) {

		SessionManager session = new SessionManager(getActivity());
		final HashMap<String, String> userDetail = session.getSessionDetails();
		// check if the system language contain ar or not
		if (userDetail != null
				&& userDetail.get("languageLocal") != null
				&& !userDetail.get("languageLocal").trim().equals("")
				&& userDetail.get("languageLocal").contains("ar")) {
			MyLocale.setLocaleAr(getActivity());
		} else {
			MyLocale.setLocaleEn(getActivity());
		}

		View view = inflaterMain.inflate(R.layout.atm_locator, container, false);

		final List<String[]> listContect = new ArrayList<String[]>();
		final ArrayList<BranchDT> branchList = ReadFromDB.getBranchList();

		if (branchList != null) {
			ResourceUtility give = new ResourceUtility();
			final HashMap<BranchDT, Double> distances = new HashMap<BranchDT, Double>();
			final HashMap<BranchDT, String> strDistances = new HashMap<BranchDT, String>();
			for (BranchDT branch : branchList) {
				String dist = give.distance(branch.getLatitude(), branch.getLongitude(), getActivity());
				strDistances.put(branch, dist);
				distances.put(branch, numericDis(dist));
			}

			// Nearest first. The sort is stable, so without a location the stored order is kept.
			Collections.sort(branchList, new Comparator<BranchDT>() {
				@Override
				public int compare(BranchDT b1, BranchDT b2) {
					return Double.compare(distances.get(b1), distances.get(b2));
				}
			});

			// The third column is the row's index in branchList. The click handler uses it to
			// find the branch behind a filtered row.
			for (int x = 0; x < branchList.size(); x++) {
				BranchDT branch = branchList.get(x);
				String xC[] = {branch.getBranchName(), strDistances.get(branch), String.valueOf(x)};
				listContect.add(xC);
			}
		}

		ListView ListView = (ListView) view.findViewById(R.id.ATMLocatorList);
		ListView.setItemsCanFocus(true);
		final IEditText branchInputSearch = (IEditText) view.findViewById(R.id.ATMSearchView);
		branchInputSearch.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.ic_search_black_24px, 0);

		final CustomAdapterList adpter = new CustomAdapterList(getActivity(), R.layout.rowlist_activity, listContect, "1","I");
		ListView.setAdapter(adpter);

		branchInputSearch.addTextChangedListener(new TextWatcher() {

			@Override
			public void onTextChanged(CharSequence cs, int start, int before, int count) {

			}

			@Override
			public void beforeTextChanged(CharSequence s, int start, int count,int after) {

			}

			@Override
			public void afterTextChanged(Editable s) {
				// When user changed the Text
				String text = branchInputSearch.getText().toString().toLowerCase(Locale.getDefault());
				adpter.filter(text);
			}
		});

		ListView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
			@Override
			public void onItemClick(AdapterView<?> parent, View v,
					int position, long id) {

				BranchDT branch = branchList.get(Integer.parseInt(listContect.get(position)[2]));

				// The extras Maps reads.
				Intent in = new Intent(getActivity(), Maps.class);
				in.putExtra("latitude", branch.getLatitude());
				in.putExtra("longitude", branch.getLongitude());
				in.putExtra("LocName", branch.getBranchName());
				in.putExtra("address", branch.getAddress());
				startActivity(in);
			}

		});

		return view;
	}

	/**
	 * Turns a display distance into a number, as ATMLocator does. For example "~ 1,5 Km" becomes
	 * 1.5. Empty or non-numeric text gives 0.
	 */
	private double numericDis(String dis){
		double answer;
		dis = dis.replaceAll("~", "");
		dis = dis.replaceAll(",", ".");
		dis = dis.replaceAll("Km", "");
		dis = dis.trim();

		if (dis.trim().equals(""))
			answer = 0;
		else {

			if (ResourceUtility.isNumeric(dis))
				answer = Double.parseDouble(dis.trim());
			else
				answer = 0;
		}

		return answer;
	}
}

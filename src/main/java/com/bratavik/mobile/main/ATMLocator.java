/*
 * Builds the ATM list screen. Every ATM read from the local database is shown with its name and
 * distance, and typed text filters the list. onCreateView sets the locale from the session and
 * turns each ATM's distance string into a number with numericDis. It sorts by that number through
 * a TreeMap, placing ATMs whose distance reads as zero before the rest. It fills listContect with
 * display rows and conAtm with the matching AtmsDT in the same order. A tap finds the row's AtmsDT
 * through the index stored in the row and opens ATMDetails with its fields as a string list.
 */
package com.bratavik.mobile.main;

import android.content.Intent;
import android.os.Build;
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
import com.bratavik.ws.datatransfer.applicationinfo.AtmsDT;

import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.TreeMap;
import java.util.Vector;

public class ATMLocator extends Fragment{

	@Override
	public View onCreateView(LayoutInflater inflaterMain, ViewGroup container, Bundle savedInstanceState) {
		super.onCreateView(inflaterMain, container, savedInstanceState);
		
		SessionManager session = new SessionManager(getActivity());
		final HashMap<String, String> userDetail = session.getSessionDetails();
		// check if the system language contain ar or not
		if (userDetail != null
				&& userDetail.get("languageLocal") != null
				&& !userDetail.get("languageLocal").trim().equals("")
				&& userDetail.get("languageLocal").contains("ar")) {
			 MyLocale.setLocaleAr(getActivity());
		} else {
			 // A missing session map, a missing or blank languageLocal, or any value without "ar"
			 // falls back to English.
			 MyLocale.setLocaleEn(getActivity());
		}
		
		View view = null;
		view= inflaterMain.inflate(R.layout.atm_locator, container, false);

		List<String[]> listContect = new ArrayList<String[]>();
		Vector<AtmsDT> conAtm = new Vector<AtmsDT>();
		ArrayList<ATM> atmObj = new ArrayList<ATM>();
		
		// Sort ATM
	    Map<Double, ATM> map = new HashMap<Double, ATM>();
		
		// When the database returns null, no rows are built and the list stays empty; the map keys
		// filled below must be unique or one ATM would replace another.
		ArrayList<AtmsDT> atmList = ReadFromDB.getATMList();
		double dou;

		if(atmList != null)
		{
			for (int x = 0; x < atmList.size(); x++) 
			{
				AtmsDT wsAtm = atmList.get(x);
				ResourceUtility give = new ResourceUtility();
				String dist = give.distance(wsAtm.getLatitude(),wsAtm.getLongitude(),getActivity());
	
				// Gives 0 when the distance string is empty or not numeric, which sends that ATM
				// to the negative-key branch below.
				dou = numericDis(dist);
				
				ATM objAtm = new ATM().convertWSAtmDT(wsAtm);
				objAtm.setDist(dou);
				objAtm.setStrDist(dist);
				
				// key duplicate fixing
				if (dou == 0.0) {
					// Zero distances get negative keys from the index: with 5 ATMs, index 0 gets
					// -5.0 and index 4 gets -1.0, so these ATMs sort ahead of every positive
					// distance, in database order.
					double key = Double.valueOf(x - atmList.size());
					if (map.containsKey(key))
						key = key + 0.01;

					map.put(key, objAtm);
				} else {
					double key = dou;
					// An equal distance is moved up to the next larger double until the key is free,
					// so ATMs at the same distance never overwrite one another.
					while ( map.containsKey(key) ) 
						key = Math.nextUp(key); 
					
					map.put(key, objAtm);
				}
				
				atmObj.add(objAtm);
			}
			
			// Sort ATM
	       Map<Double, ATM> treeMap = new TreeMap<Double, ATM>(map);
	       Collection<ATM> ATMs = treeMap.values(); 
	       Integer intCount = 0;
	       
	       for (Iterator<ATM> iterator = ATMs.iterator(); iterator.hasNext();) {
	       	ATM objATM = iterator.next();
	       	// Each row holds the name, the display distance and its own position in conAtm as
	       	// text; the click handler parses that third entry, so conAtm must be filled in this
	       	// same loop and order.
	       	String xC[] = {objATM.getAtmName(),objATM.getStrDist(),intCount.toString()};
	       	listContect.add(xC);
	       	conAtm.add(objATM.convertAtmToWS());
	       	intCount += 1;
	       }
		}
		
        ListView ListView = (ListView) view.findViewById(R.id.ATMLocatorList);
        ListView.setItemsCanFocus(true);
        final IEditText ATMInputSearch = (IEditText) view.findViewById(R.id.ATMSearchView);
        // Puts the search icon at the right end of the field, only on Lollipop and later.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
			ATMInputSearch.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.ic_search_black_24px, 0);
		}
        
        // Built from listContect, the same list the click handler reads by position.
        final CustomAdapterList adpter = new CustomAdapterList(getActivity(), R.layout.rowlist_activity, listContect, "1","I");
        ListView.setAdapter(adpter);
 
       ATMInputSearch.addTextChangedListener(new TextWatcher() {
 
          @Override
          public void onTextChanged(CharSequence cs, int start, int before, int count) {
 
          }
 
          @Override
          public void beforeTextChanged(CharSequence s, int start, int count,int after) {
 
          }
 
          @Override
          public void afterTextChanged(Editable s) {
              // When user changed the Text
        	  String text = ATMInputSearch.getText().toString().toLowerCase(Locale.getDefault());
              adpter.filter(text);
          }
      });
 
      ListView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
           @Override
           public void onItemClick(AdapterView<?> parent, View v,
                 int position, long id) {
        	   
        	   // The row's third entry is the index into conAtm; for example, a row ending in "3"
        	   // opens conAtm element 3.
        	   AtmsDT wsAtm = conAtm.get(Integer.parseInt(listContect.get(position)[2]));
        	   
        	   ArrayList<String> ressCont = new ArrayList<String>();
        	   
    		   // The order must match ATMDetails, which reads entries 0 to 5 as name, address,
    		   // dispCurr, onlineDep, latitude and longitude.
    		   ressCont.add(wsAtm.getAtmName());
    		   ressCont.add(wsAtm.getAddress());
    		   ressCont.add(wsAtm.getDispCurr());
    		   ressCont.add(wsAtm.getOnlineDep());
    		   ressCont.add(wsAtm.getLatitude());
    		   ressCont.add(wsAtm.getLongitude());
    		   
    		   Intent in = new Intent(getActivity(), ATMDetails.class);
    		   in.putStringArrayListExtra("ATMObj", ressCont);
    		   startActivity(in);
           }
 
      });
		
		
		return view;
	}
	
	/**
	 * Strips "~" and "Km", turns commas into decimal points, trims, then parses: "~ 3,5 Km"
	 * becomes "3.5" and then 3.5. An empty result, or one ResourceUtility.isNumeric rejects, gives
	 * 0.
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

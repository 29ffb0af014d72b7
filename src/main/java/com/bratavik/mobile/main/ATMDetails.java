/*
 * Shows one ATM's details and offers two ways to reach it. onCreate reads the ATMObj string list
 * from the intent by position: 0 name, 1 address, 2 the dispCurr value, 3 the onlineDep value, 4
 * latitude and 5 longitude, which is the order ATMLocator builds it in. It fills the text views
 * and shows the distance from ResourceUtility.distance. It then wires the map button to the Maps
 * screen and the drive-through button to Google Maps directions from the current GPS position.
 */
package com.bratavik.mobile.main;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.widget.RelativeLayout;

import com.bratavik.mib.R;
import com.bratavik.mobile.common.GPSTracker;
import com.bratavik.mobile.common.ResourceUtility;
import com.bratavik.mobile.ui.ITextView;

public class ATMDetails extends MainTemplateMng{
	private String latitude;
	private String longitude;
	private RelativeLayout locationMapBtn;
	private RelativeLayout driveThrough;
	/**
	 * Kept in fields because the map button's listener passes them on to Maps as LocName and
	 * address.
	 */
	private String ATM_name;
	private String ATM_Address;

	public ATMDetails()
	{
		super(R.layout.atm_location_details, R.string.Page_title_ATMDetails);
	}
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		
		RelativeLayout sercleLay = (RelativeLayout) findViewById(R.id.sercleLay);
		ResourceUtility.circleColor(sercleLay);
		
		ITextView ATMNameTxt = (ITextView) findViewById(R.id.ATMNameTxt);
		ITextView ATMDestance = (ITextView) findViewById(R.id.ATMDestance);
		ITextView ATMAddressTxt = (ITextView) findViewById(R.id.ATMAddressTxt);
		ITextView ATMDispForeCurrTxt = (ITextView) findViewById(R.id.ATMDispForeCurrTxt);
		
		ITextView ATMOnLineDepTxt = (ITextView) findViewById(R.id.ATMOnLineDepTxt);
		
		// The list needs at least six entries; a shorter one throws IndexOutOfBoundsException here
		// or on one of the reads that follow.
		ATM_name = getIntent().getStringArrayListExtra("ATMObj").get(0);
		ATMNameTxt.setText(getIntent().getStringArrayListExtra("ATMObj").get(0));
		ATM_Address = getIntent().getStringArrayListExtra("ATMObj").get(1);
		ATMAddressTxt.setText(getIntent().getStringArrayListExtra("ATMObj").get(1));
		ATMDispForeCurrTxt.setText(getIntent().getStringArrayListExtra("ATMObj").get(2));
		ATMOnLineDepTxt.setText(getIntent().getStringArrayListExtra("ATMObj").get(3));
		latitude = getIntent().getStringArrayListExtra("ATMObj").get(4);
		longitude = getIntent().getStringArrayListExtra("ATMObj").get(5);

		ResourceUtility give = new ResourceUtility();
	    // Distance from the device to the ATM, shown exactly as the string ResourceUtility builds
	    // it.
	    String dist = give.distance(latitude, longitude, ATMDetails.this);

	    ATMDestance.setText(dist);
					
		locationMapBtn = (RelativeLayout) findViewById(R.id.locationMapBtn);
		locationMapBtn.setOnClickListener(v -> {
			// Open the map screen at the ATM location
			locationMapBtn.setBackgroundResource(R.drawable.pressed_button_big_1);
			// Maps receives the coordinates as the original strings, not parsed into numbers.
			Intent in1 = new Intent(ATMDetails.this, Maps.class);
			in1.putExtra("latitude", latitude);
			in1.putExtra("longitude", longitude);
			in1.putExtra("LocName", ATM_name);
			in1.putExtra("address", ATM_Address);
			startActivity(in1);
		});

		driveThrough = (RelativeLayout) findViewById(R.id.driveThroughBtn);
		driveThrough.setOnClickListener(v -> {

			// Open Google Maps directions from the current location to the ATM
			driveThrough.setBackgroundResource(R.drawable.pressed_button_big_2);

			GPSTracker gps = new GPSTracker(ATMDetails.this);
			// check if GPS enabled
			if (gps.canGetLocation()) {
				double mlatitude = gps.getLatitude();
				double mlongitude = gps.getLongitude();

				// saddr is the device position and daddr the ATM; with the device at 1.5, 2.5 and
				// the ATM at "3.0", "4.0", the query reads saddr=1.5,2.5&daddr=3.0,4.0.
				Uri gmmIntentUri = Uri.parse( "http://maps.google.com/maps?saddr=" + mlatitude + "," + mlongitude + "&daddr=" + latitude
							+ "," + longitude + "");

				Intent Map = new Intent(Intent.ACTION_VIEW, gmmIntentUri);
				Map.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
				Map.addCategory(Intent.CATEGORY_LAUNCHER);
				// setClassName pins the intent to the Google Maps app's activity instead of
				// letting the system pick a handler for the URL.
				Map.setClassName("com.google.android.apps.maps", "com.google.android.maps.MapsActivity");
				startActivity(Map);

			} else {
				// Without a location, GPSTracker's settings prompt is shown and no map is
				// launched.
				gps.showSettingsAlert();
			}
		});
		
	}
}

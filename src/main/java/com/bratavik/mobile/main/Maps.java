/*
 * Shows a map with a marker for a location passed in the intent and a second marker for the
 * device's current position. onCreate reads the extras and asks the map fragment for its map.
 * onMapReady then stores the map and calls setUpMap, which draws only when GPSTracker reports that
 * a location can be obtained.
 */
package com.bratavik.mobile.main;

import android.Manifest;
import android.content.pm.PackageManager;
import android.os.Build;
import android.os.Bundle;

import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.FragmentActivity;

import com.google.android.gms.maps.CameraUpdateFactory;
import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.MapFragment;
import com.google.android.gms.maps.OnMapReadyCallback;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.MarkerOptions;
import com.bratavik.mib.R;
import com.bratavik.mobile.common.GPSTracker;

public class Maps extends FragmentActivity implements OnMapReadyCallback {

    private GoogleMap googleMap;
    private GPSTracker gps;
    private String latitude, longitude,LocName,locAddress;

    @Override
    protected void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.map_activity);

        getWindow().getDecorView().setBackgroundColor(ContextCompat.getColor(this, R.color.myAccentColor));

        // The coordinates come in as strings and are parsed in setUpMap, so they must be decimal
        // numbers such as "24.71".
        latitude = getIntent().getStringExtra("latitude");
        longitude = getIntent().getStringExtra("longitude");
        LocName = getIntent().getStringExtra("LocName");
        locAddress = getIntent().getStringExtra("address");
        gps = new GPSTracker(this);

        MapFragment mapFragment = null;
        // Below API 11 no map is requested, so onMapReady never runs.
        if (Build.VERSION.SDK_INT >= 11)
        {
            mapFragment = (MapFragment) getFragmentManager().findFragmentById(R.id.map);
            assert mapFragment != null;
            mapFragment.getMapAsync(this);
        }
    }

    @Override
    public void onMapReady(GoogleMap _googleMap)
    {
        googleMap = _googleMap;
        setUpMap();
    }

    public void setUpMap()
    {
        if (gps.canGetLocation())
        {
            this.googleMap.setMapType(GoogleMap.MAP_TYPE_HYBRID);

            // Permission is requested only when neither fine nor coarse location is granted. The
            // request is asynchronous, so the map setup below goes on without waiting for the
            // answer.
            if(ActivityCompat.checkSelfPermission(this, Manifest.permission.ACCESS_FINE_LOCATION) != PackageManager.PERMISSION_GRANTED && ActivityCompat.checkSelfPermission(this, Manifest.permission.ACCESS_COARSE_LOCATION) != PackageManager.PERMISSION_GRANTED){
                ActivityCompat.requestPermissions(this, new String[]{Manifest.permission.ACCESS_FINE_LOCATION,Manifest.permission.ACCESS_COARSE_LOCATION}, 2);
            }

            googleMap.setTrafficEnabled(true);

            googleMap.setIndoorEnabled(true);

            googleMap.setBuildingsEnabled(true);

            googleMap.getUiSettings().setZoomControlsEnabled(true);

            // Double.parseDouble throws on a null or non-numeric extra; for "24.71" and "46.67"
            // the point is (24.71, 46.67).
            LatLng branchLocation = new LatLng(Double.parseDouble(latitude),Double.parseDouble(longitude));

            // Zoom 16 centres the camera on the passed location, not on the device.
            googleMap.moveCamera(CameraUpdateFactory.newLatLngZoom(branchLocation, 16));
            googleMap.addMarker(new MarkerOptions()
                    .title(LocName)
                    .snippet(locAddress)
                    .position(branchLocation));

            // The current position comes from GPSTracker, not from the map's own location layer.
            double currentLatitude = gps.getLatitude();
            double currentLongitude = gps.getLongitude();

            LatLng latLng = new LatLng(currentLatitude, currentLongitude);
            googleMap.addMarker(new MarkerOptions()
                    .title("My Location")
                    .snippet("")
                    .position(latLng));
        }
        else
        {
            gps.showSettingsAlert();
        }
    }
}

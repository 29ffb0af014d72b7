/*
 * Reads the position once, when the tracker is made. The constructor runs getLocation, which
 * checks three things before reading any cached fix: that a location service exists, that the GPS
 * or network provider is enabled, and that fine or coarse permission is granted. The getters only
 * return what that run stored, and nothing updates it later. showSettingsAlert is separate and
 * lets the user turn location on.
 */
package com.bratavik.mobile.common;

import android.Manifest;
import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.location.Location;
import android.location.LocationManager;
import android.provider.Settings;

import androidx.core.content.ContextCompat;

import com.bratavik.mib.R;

/**
 * The device's position, as last known to the location providers when the tracker is made.
 * Without an enabled provider or the location permission, canGetLocation is false and the
 * coordinates are 0.
 */
public class GPSTracker {

    private final Context mContext;
    /**
     * This is set true as soon as the checks pass, even when neither provider has a cached fix. So
     * canGetLocation can be true while both coordinates are still 0.
     */
    private boolean canGetLocation = false;
    private double latitude;
    private double longitude;

    public GPSTracker(Context context) {
        this.mContext = context;
        getLocation();
    }

    private void getLocation() {
        // If getSystemService returns null, the tracker stays unable to locate.
        LocationManager locationManager = (LocationManager) mContext.getSystemService(Context.LOCATION_SERVICE);
        if (locationManager == null)
            return;

        boolean isGPSEnabled = locationManager.isProviderEnabled(LocationManager.GPS_PROVIDER);
        boolean isNetworkEnabled = locationManager.isProviderEnabled(LocationManager.NETWORK_PROVIDER);
        if (!isGPSEnabled && !isNetworkEnabled)
            return;

        // Either permission is enough, so coarse permission alone passes. getLastKnownLocation
        // throws SecurityException when neither is granted, so this check has to come before it.
        if (ContextCompat.checkSelfPermission(mContext, Manifest.permission.ACCESS_FINE_LOCATION) != PackageManager.PERMISSION_GRANTED
                && ContextCompat.checkSelfPermission(mContext, Manifest.permission.ACCESS_COARSE_LOCATION) != PackageManager.PERMISSION_GRANTED)
            return;

        canGetLocation = true;

        // GPS first, the network position when GPS has none
        Location location = null;
        if (isGPSEnabled)
            location = locationManager.getLastKnownLocation(LocationManager.GPS_PROVIDER);
        if (location == null && isNetworkEnabled)
            location = locationManager.getLastKnownLocation(LocationManager.NETWORK_PROVIDER);

        // A provider may have no cached fix. In that case the coordinates keep their default 0.
        if (location != null) {
            latitude = location.getLatitude();
            longitude = location.getLongitude();
        }
    }

    public boolean canGetLocation() {
        return canGetLocation;
    }

    public double getLatitude() {
        return latitude;
    }

    public double getLongitude() {
        return longitude;
    }

    /**
     * Asks the user to turn location on; Settings opens the system location settings.
     */
    public void showSettingsAlert() {
        // The dialog needs an Activity context. An application context cannot show a dialog, and
        // starting the settings screen from it would also need a new-task flag.
        AlertDialog.Builder alertDialog = new AlertDialog.Builder(mContext);
        alertDialog.setTitle(R.string.GPSTitle);
        alertDialog.setMessage(R.string.GPSMessage);
        alertDialog.setPositiveButton(R.string.settings, new DialogInterface.OnClickListener() {
            public void onClick(DialogInterface dialog, int which) {
                Intent intent = new Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS);
                mContext.startActivity(intent);
            }
        });
        alertDialog.setNegativeButton(R.string.cancel, new DialogInterface.OnClickListener() {
            public void onClick(DialogInterface dialog, int which) {
                // Cancel only closes the dialog. Turning location on in settings does not update
                // this tracker; a new one must be made to see it.
                dialog.cancel();
            }
        });
        alertDialog.show();
    }
}

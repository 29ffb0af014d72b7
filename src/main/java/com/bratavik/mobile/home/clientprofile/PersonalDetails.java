package com.bratavik.mobile.home.clientprofile;

import android.Manifest;
import android.content.Context;
import android.content.pm.PackageManager;
import android.graphics.drawable.Drawable;
import android.hardware.fingerprint.FingerprintManager;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;

import androidx.appcompat.widget.SwitchCompat;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

import com.bratavik.mib.R;
import com.bratavik.mobile.common.SessionManager;
import com.bratavik.mobile.design.TemplateMng;

import java.util.HashMap;
import java.util.Objects;

/**
 * Personal-details screen: sets up the fingerprint login switch and icons, then
 * BackgroundAsyncTask loads and fills in the profile fields.
 */
public class PersonalDetails extends TemplateMng {

    SessionManager sessionManager;
    HashMap<String, String> sessionDetails;

    public PersonalDetails() {
        super(R.layout.personal_details_activity, R.string.Page_title_personal_details);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        SwitchCompat useTouchId = (SwitchCompat) findViewById(R.id.useTouchId);

        // Below Android M the fingerprint block is skipped, so the switch keeps whatever
        // visibility and state the layout gives it.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) { //android.hardware.fingerprint
            FingerprintManager fingerprintManager =
                    (FingerprintManager) this.getSystemService(Context.FINGERPRINT_SERVICE);

            if (fingerprintManager != null) {

                // The switch is shown only when the permission is granted, hardware is present and
                // at least one fingerprint is enrolled. Failing any one of these hides it.
                if (ActivityCompat.checkSelfPermission(this, Manifest.permission.USE_FINGERPRINT) != PackageManager.PERMISSION_GRANTED ||
                        !fingerprintManager.isHardwareDetected() || !fingerprintManager.hasEnrolledFingerprints()) {
                    useTouchId.setVisibility(View.GONE);
                } else {
                    useTouchId.setVisibility(View.VISIBLE);
                }

                // These fields are assigned again by BackgroundAsyncTask on its worker thread, so
                // the listener below may read the later map.
                sessionManager = new SessionManager(this);
                sessionDetails = sessionManager.getSessionDetails();

                // The initial checked state comes from the session value stored under the key
                // "false". A missing value or anything other than "true" (any case) leaves the
                // switch off.
                if (sessionDetails.get("false") != null && Objects.requireNonNull(sessionDetails.get("false")).equalsIgnoreCase("true")) {
                    useTouchId.setChecked(true);
                } else {
                    useTouchId.setChecked(false);
                }

                // Each toggle rewrites the whole session with the new flag as first argument.
                // Every other field is copied from sessionDetails, so that map must hold the
                // current values before the switch is touched.
                useTouchId.setOnCheckedChangeListener((buttonView, isChecked) -> {

                    if (isChecked) {
                        sessionManager.createSession("true", sessionDetails.get("language"), sessionDetails.get("customerNumber"),
                                sessionDetails.get("clientID"), sessionDetails.get("cliPass"), sessionDetails.get("branchCode"),
                                sessionDetails.get("clientName"), sessionDetails.get("SessionNum"), sessionDetails.get("lastLoginDate"),
                                sessionDetails.get("email"));
                    } else {
                        sessionManager.createSession("false", sessionDetails.get("language"), sessionDetails.get("customerNumber"),
                                sessionDetails.get("clientID"), sessionDetails.get("cliPass"), sessionDetails.get("branchCode"),
                                sessionDetails.get("clientName"), sessionDetails.get("SessionNum"), sessionDetails.get("lastLoginDate"),
                                sessionDetails.get("email"));
                    }

                });

            } else {
                useTouchId.setVisibility(View.GONE);
            }
        }

        ImageView benImageView = (ImageView) findViewById(R.id.benImage);
        // Below Lollipop these image views keep the background from the layout.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            Drawable drawable = ContextCompat.getDrawable(this, R.drawable.ic_beneficiary);
            benImageView.setBackground(drawable);
        }

        ImageView atImageView = (ImageView) findViewById(R.id.atImage);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            Drawable atImageDrawable = ContextCompat.getDrawable(this, R.drawable.ic_at_sign);
            atImageView.setBackground(atImageDrawable);
        }

        ImageView smartPhoneImageView = (ImageView) findViewById(R.id.smartPhoneImage);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            Drawable smartPhoneImageDrawable = ContextCompat.getDrawable(this, R.drawable.ic_smartphone);
            smartPhoneImageView.setBackground(smartPhoneImageDrawable);
        }

        ImageView phoneImageView = (ImageView) findViewById(R.id.phoneImage);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            Drawable phoneImageDrawable = ContextCompat.getDrawable(this, R.drawable.ic_phone);
            phoneImageView.setBackground(phoneImageDrawable);
        }

        ImageView locationImageView = (ImageView) findViewById(R.id.mapLocationImage);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            Drawable locationImageDrawable = ContextCompat.getDrawable(this, R.drawable.ic_map_location);
            locationImageView.setBackground(locationImageDrawable);
        }

        // The task is started last, after every view it looks up already exists.
        new BackgroundAsyncTask(this).execute();
    }
}

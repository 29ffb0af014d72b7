/*
 * Shows the signed-in client's personal profile and a fingerprint login toggle. onCreate sets up
 * the toggle from the device's fingerprint support and the stored session, sets the row icons,
 * then starts BackgroundAsyncTask. The task shows a blocking progress dialog and caches the views
 * on the UI thread. It fetches the profile from the profile/getPersonalDetails service in the
 * background, then fills or hides rows when the result arrives. The activity's sessionManager and
 * sessionDetails fields are shared with the task, which reassigns them before onPostExecute reads
 * the client name from them.
 */
package com.bratavik.mobile.home.clientprofile;

import android.Manifest;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.pm.PackageManager;
import android.graphics.drawable.Drawable;
import android.hardware.fingerprint.FingerprintManager;
import android.os.AsyncTask;
import android.os.Build;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.TableRow;

import androidx.appcompat.widget.SwitchCompat;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

import com.bratavik.mib.R;
import com.bratavik.mobile.common.LogoutService;
import com.bratavik.mobile.common.ResourceUtility;
import com.bratavik.mobile.common.SessionManager;
import com.bratavik.mobile.common.SoapConnections;
import com.bratavik.mobile.database.ReadFromDB;
import com.bratavik.mobile.design.TemplateMng;
import com.bratavik.mobile.ui.ITextView;
import com.bratavik.ws.datatransfer.client.ClientProfileReqDT;
import com.bratavik.ws.datatransfer.client.ClientProfileRespDT;
import com.bratavik.ws.datatransfer.texttab.TextTabAllParamsDT;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Objects;

/**
 * Screen built on TemplateMng with the personal details layout and title; all profile loading is
 * left to BackgroundAsyncTask.
 */
public class PersonalDetails extends TemplateMng {

    /**
     * Package-private so the nested task can reassign it; onCreate sets it only on API 23+ when a
     * fingerprint service exists, and doInBackground sets it again.
     */
    SessionManager sessionManager;
    /**
     * Session values as a map; the toggle listener and onPostExecute read whichever map was
     * assigned to this field last.
     */
    HashMap<String, String> sessionDetails;

    public PersonalDetails() {
        super(R.layout.personal_details_activity, R.string.Page_title_personal_details);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        SwitchCompat useTouchId = (SwitchCompat) findViewById(R.id.useTouchId);

        // FingerprintManager exists from API 23; below that the toggle keeps the visibility the
        // layout gives it and gets no listener.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) { //android.hardware.fingerprint
            FingerprintManager fingerprintManager =
                    (FingerprintManager) this.getSystemService(Context.FINGERPRINT_SERVICE);

            if (fingerprintManager != null) {

                // The toggle is offered only when the permission is granted, hardware is present
                // and at least one fingerprint is enrolled; any one of these failing hides it.
                if (ActivityCompat.checkSelfPermission(this, Manifest.permission.USE_FINGERPRINT) != PackageManager.PERMISSION_GRANTED ||
                        !fingerprintManager.isHardwareDetected() || !fingerprintManager.hasEnrolledFingerprints()) {
                    useTouchId.setVisibility(View.GONE);
                } else {
                    useTouchId.setVisibility(View.VISIBLE);
                }

                sessionManager = new SessionManager(this);
                sessionDetails = sessionManager.getSessionDetails();

                // The stored preference is read from the session key "false"; the switch starts
                // checked only when that value equals "true" ignoring case, so a missing entry or
                // any other text leaves it off.
                if (sessionDetails.get("false") != null && Objects.requireNonNull(sessionDetails.get("false")).equalsIgnoreCase("true")) {
                    useTouchId.setChecked(true);
                } else {
                    useTouchId.setChecked(false);
                }

                // Each change rewrites the whole session through createSession, passing "true" or
                // "false" as the first argument and copying every other value unchanged from the
                // sessionDetails map held at the moment of the toggle.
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
                // No fingerprint service on this device, so the toggle is hidden.
                useTouchId.setVisibility(View.GONE);
            }
        }

        // Each row icon is applied as the view background only on API 21 and above; on older
        // versions the layout's own setting stays.
        ImageView benImageView = (ImageView) findViewById(R.id.benImage);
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

        // Loading starts only after the toggle and icons are set up; the task holds this activity
        // and reads its views directly.
        new BackgroundAsyncTask(this).execute();
    }

    /**
     * Static, so it keeps no implicit outer reference and uses the explicit activity field
     * instead. The view fields cached in onPreExecute are the ones written in onPostExecute.
     */
    static class BackgroundAsyncTask extends AsyncTask<Void, Void, ClientProfileRespDT> {

        final PersonalDetails activity;
        private ProgressDialog progressDialog;
        /**
         * Starts null; doInBackground replaces it first with an empty response and then with the
         * service result.
         */
        private ClientProfileRespDT perList;
        private TableRow secondNatRow, userEmailRow, mobileNumRow, tellNumberRow, addressRow;
        private ITextView clientNameTxt, nationalityTxt, natNumTxt, userEmailTxt, mobileNumTxt, TellNumberTxt,
                fullAddressTxt, secondNationalityTxt;
        private ImageView nationalityImageFlag, secondNatImageFlag;

        BackgroundAsyncTask(PersonalDetails activity) {
            this.activity = activity;
        }

        @Override
        protected void onPreExecute() {
            super.onPreExecute();

            // Not cancelable, so the user waits for the load; onPostExecute dismisses it whether
            // or not data came back.
            this.progressDialog = new ProgressDialog(activity);
            this.progressDialog.setMessage(activity.getResources().getString(R.string.loading));
            this.progressDialog.setCancelable(false);
            this.progressDialog.show();

            // Views are looked up on the UI thread before the background work starts;
            // onPostExecute writes to these cached references.
            clientNameTxt = (ITextView) activity.findViewById(R.id.userNameTxt);

            nationalityTxt = (ITextView) activity.findViewById(R.id.nationalityTxt);
            natNumTxt = (ITextView) activity.findViewById(R.id.natNumTxt);
            userEmailTxt = (ITextView) activity.findViewById(R.id.userEmailTxt);
            mobileNumTxt = (ITextView) activity.findViewById(R.id.mobileNumTxt);
            TellNumberTxt = (ITextView) activity.findViewById(R.id.tellNumberTxt);
            fullAddressTxt = (ITextView) activity.findViewById(R.id.addressTxt);

            nationalityImageFlag = (ImageView) activity.findViewById(R.id.imageFlag);

            secondNatRow = activity.findViewById(R.id.secondNatRow);
            secondNationalityTxt = (ITextView) activity.findViewById(R.id.secondNationalityTxt);
            secondNatImageFlag = (ImageView) activity.findViewById(R.id.secondNatImageFlag);

            userEmailRow = activity.findViewById(R.id.userEmailRow);
            mobileNumRow = activity.findViewById(R.id.mobileNumRow);
            tellNumberRow = activity.findViewById(R.id.tellNumberRow);
            addressRow = activity.findViewById(R.id.addressRow);

        }

        @Override
        protected ClientProfileRespDT doInBackground(Void... params) {

            try {
                // Replaces the activity's session objects, so the branch code here and the client
                // name shown later both come from the current session.
                activity.sessionManager = new SessionManager(activity);
                activity.sessionDetails = activity.sessionManager.getSessionDetails();
                // Assigned before the call, so if the service call throws, this empty response is
                // returned and onPostExecute still fills the rows with blanks and hides the empty
                // ones; if an earlier line throws, perList stays null and nothing is filled.
                perList = new ClientProfileRespDT();
                ClientProfileReqDT personalReq = new ClientProfileReqDT();
                personalReq.setBranchCode(activity.sessionDetails.get("branchCode"));
                SoapConnections soapConnections = new SoapConnections(activity);
                perList = soapConnections.getPersonalDetails(personalReq, "profile/getPersonalDetails");
                // Every completed call, successful or not, hands the response's error code and
                // message to LogoutService.kickedOut.
                LogoutService.kickedOut(activity, perList.getErrorCode(), perList.getErrorMessage());
            } catch (Exception e) {
                e.printStackTrace();
                // Any exception, including a network failure, goes to the one-argument kickedOut.
                LogoutService.kickedOut(activity);
            }

            return perList;
        }

        @Override
        protected void onPostExecute(ClientProfileRespDT perList) {
            super.onPostExecute(perList);
            // A null result skips all filling, and only the dialog is dismissed.
            if (perList != null) {
                Log.e("XXXXX", "DDWSDsDSDSDSD.................." + perList.toString());
                // The name comes from the session, not from the service response.
                clientNameTxt.setText(activity.sessionDetails.get("clientName"));

                String nationality = perList.getNationality();
                String secondNationality = perList.getSecondNationality();
                // A null number is shown as an empty string; any other value is trimmed.
                String nNum = perList.getNationalityNum() == null ? "" : perList.getNationalityNum().trim();


                natNumTxt.setText(nNum);

                // show/hide rows

                if (perList.getUserEmail() == null || perList.getUserEmail().equals("")) {
                    // Each contact row is hidden when its value is null or exactly empty; the test
                    // uses the untrimmed value, so a value of only spaces keeps the row visible
                    // with blank text.
                    userEmailRow.setVisibility(View.GONE);
                }
                // The text is set even when its row is hidden, trimmed, with null shown as empty.
                userEmailTxt.setText((perList.getUserEmail() == null ? "" : perList.getUserEmail().trim()));

                if (perList.getMobileNum() == null || perList.getMobileNum().equals("")) {
                    mobileNumRow.setVisibility(View.GONE);
                }
                mobileNumTxt.setText((perList.getMobileNum() == null ? "" : perList.getMobileNum().trim()));

                if (perList.getTelNum() == null || perList.getTelNum().equals("")) {
                    tellNumberRow.setVisibility(View.GONE);
                }
                TellNumberTxt.setText((perList.getTelNum() == null ? "" : perList.getTelNum().trim()));

                if (perList.getAddress() == null || perList.getAddress().equals("")) {
                    addressRow.setVisibility(View.GONE);
                }
                // Unlike the other fields, a null address is shown as a single space rather than
                // an empty string.
                fullAddressTxt.setText((perList.getAddress() == null ? " " : perList.getAddress().trim()));

                ResourceUtility resourceUtility = new ResourceUtility();
                try {

                    // Looks up the nationality in the local text table with the key "10". Only the
                    // first match is used, and no match leaves both the flag and the nationality
                    // text unset.
                    ArrayList<TextTabAllParamsDT> textTabList1 = ReadFromDB.getTextTabList3("10", nationality);
                    if (textTabList1.size() > 0) {
                        // The default flag comes from the first entry's currency code through
                        // ResourceUtility.getIcon. The chain below replaces it for each listed
                        // nationality code, for example "840" ends with R.drawable.usd, while an
                        // unlisted code keeps the getIcon result.
                        nationalityImageFlag.setImageResource(resourceUtility.getIcon(textTabList1.get(0).getCurrencyCode()));

                        // Codes are compared as exact strings, so leading zeros matter: "048" and
                        // "012" match only in that form.
                        if (nationality != null && nationality.equals("400")) {
                            nationalityImageFlag.setImageResource(R.drawable.jod);
                        } else if (nationality != null && nationality.equals("840")) {
                            nationalityImageFlag.setImageResource(R.drawable.usd);
                        } else if (nationality != null && nationality.equals("826")) {
                            nationalityImageFlag.setImageResource(R.drawable.gbr);
                        } else if (nationality != null && nationality.equals("156")) {
                            nationalityImageFlag.setImageResource(R.drawable.cny);
                        } else if (nationality != null && nationality.equals("124")) {
                            nationalityImageFlag.setImageResource(R.drawable.cad);
                        } else if (nationality != null && nationality.equals("276")) {
                            nationalityImageFlag.setImageResource(R.drawable.grm);
                        } else if (nationality != null && nationality.equals("724")) {
                            nationalityImageFlag.setImageResource(R.drawable.es);
                        } else if (nationality != null && nationality.equals("756")) {
                            nationalityImageFlag.setImageResource(R.drawable.chf);
                        } else if (nationality != null && nationality.equals("702")) {
                            nationalityImageFlag.setImageResource(R.drawable.sgd);
                        } else if (nationality != null && nationality.equals("360")) {
                            nationalityImageFlag.setImageResource(R.drawable.idr);
                        } else if (nationality != null && nationality.equals("458")) {
                            nationalityImageFlag.setImageResource(R.drawable.myr);
                        } else if (nationality != null && nationality.equals("364")) {
                            nationalityImageFlag.setImageResource(R.drawable.irr);
                        } else if (nationality != null && nationality.equals("048")) {
                            nationalityImageFlag.setImageResource(R.drawable.bhd);
                        } else if (nationality != null && nationality.equals("682")) {
                            nationalityImageFlag.setImageResource(R.drawable.sar);
                        } else if (nationality != null && nationality.equals("784")) {
                            nationalityImageFlag.setImageResource(R.drawable.aed);
                        } else if (nationality != null && nationality.equals("414")) {
                            nationalityImageFlag.setImageResource(R.drawable.kwd);
                        } else if (nationality != null && nationality.equals("512")) {
                            nationalityImageFlag.setImageResource(R.drawable.omr);
                        } else if (nationality != null && nationality.equals("634")) {
                            nationalityImageFlag.setImageResource(R.drawable.qar);
                        } else if (nationality != null && nationality.equals("887")) {
                            nationalityImageFlag.setImageResource(R.drawable.yer);
                        } else if (nationality != null && nationality.equals("368")) {
                            nationalityImageFlag.setImageResource(R.drawable.iqd);
                        } else if (nationality != null && nationality.equals("275")) {
                            nationalityImageFlag.setImageResource(R.drawable.pal);
                        } else if (nationality != null && nationality.equals("760")) {
                            nationalityImageFlag.setImageResource(R.drawable.syp);
                        } else if (nationality != null && nationality.equals("422")) {
                            nationalityImageFlag.setImageResource(R.drawable.lbp);
                        } else if (nationality != null && nationality.equals("792")) {
                            nationalityImageFlag.setImageResource(R.drawable.try_);
                        } else if (nationality != null && nationality.equals("818")) {
                            nationalityImageFlag.setImageResource(R.drawable.egp);
                        } else if (nationality != null && nationality.equals("434")) {
                            nationalityImageFlag.setImageResource(R.drawable.lby);
                        } else if (nationality != null && nationality.equals("788")) {
                            nationalityImageFlag.setImageResource(R.drawable.tnd);
                        } else if (nationality != null && nationality.equals("504")) {
                            nationalityImageFlag.setImageResource(R.drawable.mad);
                        } else if (nationality != null && nationality.equals("012")) {
                            nationalityImageFlag.setImageResource(R.drawable.dza);
                        } else if (nationality != null && nationality.equals("729")) {
                            nationalityImageFlag.setImageResource(R.drawable.sdg);
                        } else if (nationality != null && nationality.equals("566")) {
                            nationalityImageFlag.setImageResource(R.drawable.ngn);
                        } else if (nationality != null && nationality.equals("288")) {
                            nationalityImageFlag.setImageResource(R.drawable.gh);
                        } else if (nationality != null && nationality.equals("324")) {
                            nationalityImageFlag.setImageResource(R.drawable.gn);
                        } else if (nationality != null && nationality.equals("710")) {
                            nationalityImageFlag.setImageResource(R.drawable.za);
                        }

                        // The nationality text is the description from the same first entry.
                        nationalityTxt.setText(textTabList1.get(0).getDescription());
                    }
                    // The second-nationality row is made visible only when a non-empty code is
                    // present; otherwise it keeps its layout visibility.
                    if (secondNationality != null && !secondNationality.equals("")) {
                        secondNatRow.setVisibility(View.VISIBLE);

                        ArrayList<TextTabAllParamsDT> secondSecNationalityLis = ReadFromDB.getTextTabList3("10", secondNationality);
                        if (secondSecNationalityLis.size() > 0) {
                            // The second flag always uses the getIcon result, with no override
                            // list like the one for the first nationality.
                            secondNatImageFlag.setImageResource(resourceUtility.getIcon(secondSecNationalityLis.get(0).getCurrencyCode()));
                            secondNationalityTxt.setText(secondSecNationalityLis.get(0).getDescription());
                        }
                    }
                } catch (Exception e) {
                    // A lookup or resource failure is printed and swallowed, so the contact rows
                    // filled above stay in place.
                    e.printStackTrace();
                }
            }
            // Reached after both a filled result and a null one, so the dialog closes either way.
            progressDialog.dismiss();

        }
    }
}

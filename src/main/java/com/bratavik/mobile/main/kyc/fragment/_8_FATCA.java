/*
 * KYC step that gathers the American flag answer (a yes/no radio) and, for yes, the social
 * security number, tax number and name on the US passport, then submits the whole KYC record to
 * the server. onCreateView reads KycRespDT from the arguments and prefills the radio and fields
 * from the first stored FATCA entry. isOptional validates the three fields only when yes is
 * checked, and nextIf requires the confirmation checkbox, then asks for confirmation and on OK
 * calls editKYC. editKYC merges session data, the stored KycRespDT, the first beneficiary and
 * political entries and the current FATCA inputs into a KycReqDT. It sends that asynchronously and
 * on success restarts at Login.
 */
package com.bratavik.mobile.main.kyc.fragment;

import android.app.AlertDialog;
import android.app.ProgressDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.RadioGroup;

import com.google.android.material.textfield.TextInputEditText;
import com.bratavik.mib.R;
import com.bratavik.mobile.Login;
import com.bratavik.mobile.common.CustomDialog;
import com.bratavik.mobile.common.MyRetrofit;
import com.bratavik.mobile.common.RestApi;
import com.bratavik.mobile.common.SessionManager;
import com.bratavik.mobile.main.kyc.materialstepper.AbstractStep;
import com.bratavik.ws.datatransfer.ResponseCommonDT;
import com.bratavik.ws.datatransfer.kyc.BenefDataRespDT;
import com.bratavik.ws.datatransfer.kyc.FatcaDateRespDT;
import com.bratavik.ws.datatransfer.kyc.KycReqDT;
import com.bratavik.ws.datatransfer.kyc.KycRespDT;
import com.bratavik.ws.datatransfer.kyc.PoliticalDataRespDT;

import java.util.HashMap;
import java.util.Objects;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class _8_FATCA extends AbstractStep {
    private static final String NEXT_DATA = "next";
    private static final String CLICK = "click";
    TextInputEditText socialSecurityNumberTxt;
    TextInputEditText TAXNumberTxt;
    TextInputEditText nameUSAPassportTxt;
    CheckBox confirmCheckBox;
    private RadioGroup radioBenGroup;
    private int clickCount = 1;
    private KycRespDT kycInfoDt;
    /**
     * Set when no stored American flag of "1" exists; while set, each switch to yes shows the
     * FATCA definition message, and nothing in this class clears it.
     */
    boolean fatcaDefineMsgPending = false;

    @Override
    public String name() {
        return getArguments().getString("title") + "";
    }


    @Override
    public boolean isOptional() {
        Log.e("08_Devon", "CCCCCCCCCCCCCCCCCCCC ... isOptional");
        // Before the view exists radioBenGroup is null and the step counts as optional; otherwise
        // only a yes answer triggers the checks below.
        if (radioBenGroup != null && radioBenGroup.getCheckedRadioButtonId() == R.id.radio_yes) {
            Log.e("08_Devon", "CCCCCCCCCCCCCCCCCCCC ... Yes");
            // The fields are checked in order and only the first empty one gets an error, so a
            // user with all three empty sees one message at a time. requireNonNull throws if
            // getText returns null.
            if (Objects.requireNonNull(socialSecurityNumberTxt.getText()).toString().isEmpty()) {
                socialSecurityNumberTxt.setFocusable(true);
                socialSecurityNumberTxt.setError(getString(R.string.enterSocialSecurityNumber));
                return false;
            }
            if (Objects.requireNonNull(TAXNumberTxt.getText()).toString().isEmpty()) {
                TAXNumberTxt.setFocusable(true);
                TAXNumberTxt.setError(getString(R.string.enterTAXNumber));
                return false;
            }
            if (Objects.requireNonNull(nameUSAPassportTxt.getText()).toString().isEmpty()) {
                nameUSAPassportTxt.setFocusable(true);
                nameUSAPassportTxt.setError(getString(R.string.enterNameUSAPassport));
                return false;
            }
        } else {
            Log.e("08_Devon", "CCCCCCCCCCCCCCCCCCCC ... No");
            return true;
        }
        // Reached only when yes is checked and all three fields are non-empty.
        return true;
    }

    @Override
    public String optional() {
        Log.e("08_optional", "CCCCCCCCCCCCCCCCCCCC ...");
        return "";
    }

    @Override
    public String error() {
        return "";
    }

    @Override
    public boolean nextIf() {
        Log.e("08_nextIf", "CCCCCCCCCCCCCCCCCCCC ..." + clickCount);

        AlertDialog.Builder builder = new AlertDialog.Builder(getActivity());

        // Without the ticked confirmation box nothing is sent; with it, editKYC runs only after
        // the user presses OK in the dialog, and Cancel just closes it.
        if (confirmCheckBox != null && confirmCheckBox.isChecked()) {
            builder.setTitle(getResources().getString(R.string.infoCorrectLabel));
            builder.setCancelable(false)
                    .setPositiveButton(getResources().getString(R.string.ok), new DialogInterface.OnClickListener() {
                        public void onClick(DialogInterface dialog, int id) {
                            editKYC();
                        }
                    })
                    .setNegativeButton(getResources().getString(R.string.cancel), new DialogInterface.OnClickListener() {
                        public void onClick(DialogInterface dialog, int id) {
                        }
                    });
            builder.show();

        } else {
            CustomDialog.showDialogError(getActivity(), getString(R.string.confirmAuthData));
        }
        // clickCount begins at 1 and is only ever replaced by the value restored in onCreateView,
        // so with no change this is 1 > 1, false; submission does not depend on it, as it runs
        // from the dialog's OK button.
        return clickCount > 1;
    }

    /**
     * Must run after onCreateView and after the earlier steps have filled kycInfoDt: it
     * dereferences kycInfoDt, radioBenGroup and the three text fields without null checks.
     */
    final void editKYC() {
        final ProgressDialog progressDialog = new ProgressDialog(getActivity());
        // Cancelable, so the user can close it while the request is still running; the callbacks
        // check isShowing before dismissing.
        progressDialog.setCancelable(true);
        // Show the dialog box
        progressDialog.setMessage(getResources().getString(R.string.loading));
        progressDialog.show();

        SessionManager sessionManager = new SessionManager(getActivity());
        HashMap<String, String> userDetails = sessionManager.getSessionDetails();

        KycReqDT kycReqDT = new KycReqDT();

        kycReqDT.setBraCode(userDetails.get("branchCode"));
        // The language code is "2" when the stored locale contains "ar", and "1" for anything else
        // such as "en"; a missing languageLocal entry throws NullPointerException.
        kycReqDT.setLang(Objects.requireNonNull(userDetails.get("languageLocal"))
                .contains("ar") ? "2" : "1");
        kycReqDT.setClientId(userDetails.get("clientID"));
        kycReqDT.setCustomerNo(userDetails.get("customerNumber"));
        kycReqDT.setEditFlag("1");
        kycReqDT.setPrefix(kycInfoDt.getPrefix());

        kycReqDT.setSecondNationality(kycInfoDt.getSecondNationality());
        kycReqDT.setIdType(kycInfoDt.getIdType());
        kycReqDT.setIdNumber(kycInfoDt.getIdNumber());
        kycReqDT.setIdIssueDate(kycInfoDt.getIdIssueDate());
        kycReqDT.setMainDocExpDate(kycInfoDt.getMainDocExpDate());
        kycReqDT.setIdIssueCountry(kycInfoDt.getIdIssueCountry());
        Log.e("SSSSSSSSSSSSSS", "FFFFFFFFFFFFFFFFFF getIdType:" + kycInfoDt.getIdType());
        Log.e("SSSSSSSSSSSSSS", "FFFFFFFFFFFFFFFFFF getIdTypeDesc:" + kycInfoDt.getIdTypeDesc());
        Log.e("SSSSSSSSSSSSSS", "FFFFFFFFFFFFFFFFFF getIdIssueCountry:" + kycInfoDt.getIdIssueCountry());
        Log.e("SSSSSSSSSSSSSS", "FFFFFFFFFFFFFFFFFF getIdIssueCountryDesc:" + kycInfoDt.getIdIssueCountryDesc());

        kycReqDT.setBirthPlace(kycInfoDt.getBirthPlace());
        kycReqDT.setMobileNumber(kycInfoDt.getMobileNumber());
        kycReqDT.setTelephoneNumber(kycInfoDt.getTelephoneNumber());
        kycReqDT.setEmail(kycInfoDt.getEmail());
        kycReqDT.setGroup(kycInfoDt.getGroup());
        kycReqDT.setDateOfBirth(kycInfoDt.getDateOfBirth());
        kycReqDT.setResident(kycInfoDt.getResident());
        kycReqDT.setAccommodationType(kycInfoDt.getAccommodationType());
        kycReqDT.setBuildingNumber(kycInfoDt.getBuildingNumber());
        kycReqDT.setFlatNumber(kycInfoDt.getFlatNumber());
        kycReqDT.setStreet(kycInfoDt.getStreet());
        kycReqDT.setCity(kycInfoDt.getCity());
        kycReqDT.setCountryOfResidency(kycInfoDt.getCountry());
        kycReqDT.setPoBox(kycInfoDt.getPoBox());
        kycReqDT.setPostalCode(kycInfoDt.getPostalCode());
        kycReqDT.setMotherName(kycInfoDt.getMotherName());
        kycReqDT.setSpouseName(kycInfoDt.getSpouseName());
        kycReqDT.setNumOfDepChildren(kycInfoDt.getNumOfDepChildren());
        kycReqDT.setSocialStatus(kycInfoDt.getSocialStatus());
        kycReqDT.setEducationStatus(kycInfoDt.getEducationStatus());
        kycReqDT.setTypeOfEmployment(kycInfoDt.getTypeOfEmployment());
        kycReqDT.setOtherTypeOfEmployment(kycInfoDt.getOtherTypeOfEmployment());
        kycReqDT.setProfession(kycInfoDt.getProfession());
        kycReqDT.setCompanyName(kycInfoDt.getCompanyName());
        kycReqDT.setBusinessNumber(kycInfoDt.getBusinessNumber());
        kycReqDT.setCompanyAddress(kycInfoDt.getCompanyAddress());
        kycReqDT.setPostalCodeWork(kycInfoDt.getPostalCodeWork());
        kycReqDT.setCountryOfWork(kycInfoDt.getCountryOfWork());
        kycReqDT.setAnnualSalary(kycInfoDt.getAnnualSalary());
        kycReqDT.setMonthlySalary(kycInfoDt.getMonthlySalary());

        // Only the first beneficiary entry is read and only its full name is sent; the list must
        // hold at least one entry.
        BenefDataRespDT benefDataRespDT = kycInfoDt.getBenefData().get(0);

        kycReqDT.setBenefFullName(benefDataRespDT.getBenefFullName());

        // _7_Politicals.nextIf stores a one-entry list here, so index 0 holds the values entered
        // on that step.
        PoliticalDataRespDT politicalDataRespDT = kycInfoDt.getPoliticalData().get(0);

        kycReqDT.setPoliFullName(politicalDataRespDT.getPoliFullName());
        kycReqDT.setRelativeDegree(politicalDataRespDT.getRelativeDegree());
        kycReqDT.setPoliIncome(politicalDataRespDT.getPoliIncome());
        kycReqDT.setPoliJobDesc(politicalDataRespDT.getPoliJobDesc());
        // Yes maps to "1" and anything else, including no selection at all, to "0".
        kycReqDT.setAmericanFlag(radioBenGroup.getCheckedRadioButtonId() == R.id.radio_yes ? "1" : "0");
        // The three FATCA fields are sent as typed even when no is checked; disabling them in the
        // radio listener does not clear their text.
        kycReqDT.setSocSecNum(socialSecurityNumberTxt.getText() == null ? "" :
                socialSecurityNumberTxt.getText().toString());
        kycReqDT.setTaxNum(TAXNumberTxt.getText() == null ? "" :
                TAXNumberTxt.getText().toString());
        kycReqDT.setNameUSPas(nameUSAPassportTxt.getText() != null ?
                nameUSAPassportTxt.getText().toString() : "");

        RestApi restService = MyRetrofit.getInstance().create(getActivity());

        // The request is asynchronous: editKYC returns at once and the progress dialog stays up
        // until one of the callbacks below dismisses it.
        restService.editCustomerInfo(kycReqDT).enqueue(new Callback<ResponseCommonDT>() {
            @Override
            public void onFailure(Call<ResponseCommonDT> call, Throwable t) {
                // Cancel the progress dialog box
                if (progressDialog.isShowing()) {
                    progressDialog.dismiss();
                }
                // On a network failure the dialog closes and the user sees the connection error.
                Log.e("onFailure...", "getMessage:" + t.getMessage());
                // getActivity is null once the fragment is detached, so the error dialog is
                // skipped in that case.
                if (getActivity() != null)
                    CustomDialog.showDialogFields(getActivity(), R.string.connectionError);
            }


            @Override
            public void onResponse(Call<ResponseCommonDT> call, Response<ResponseCommonDT> response) {
                try {

                    Log.e("011.Lists>>", String.valueOf(response.body()));
                    if (response.body() != null) {
                        // An error code of "0" means success: the Login activity is started and
                        // the host activity finished, leaving the KYC flow; any other code shows
                        // the server's message.
                        if (response.body().getErrorCode().equals("0")) {

                            Intent intent = new Intent(getActivity(), Login.class);

                            startActivity(intent);

                            Objects.requireNonNull(getActivity()).finish();

                        } else {
                            CustomDialog.showDialogError(getActivity(), response.body().getErrorMessage());
                        }
                    }

                    // Runs for success, server error and a null body alike; a null body shows
                    // nothing but still closes the dialog.
                    if (progressDialog.isShowing()) {
                        progressDialog.dismiss();
                    }

                } catch (Exception e) {
                    // Any exception in handling, such as a null error code, is logged and a general error shown.
                    e.printStackTrace();
                    Log.e("Devon,,", "catch ...............");
                    if (progressDialog.isShowing()) {
                        progressDialog.dismiss();
                    }
                    if (getActivity() != null)
                        CustomDialog.showDialogFields(getActivity(), R.string.generalError);
                }
            }
        });
    }

    @Override
    public void onNext() {
        System.out.println("onNext");
        Log.e("08_onNext", "CCCCCCCCCCCCCCCCCCCC ...");
    }

    @Override
    public void onPrevious() {
        System.out.println("onPrevious");
        Log.e("08_onPrevious", "CCCCCCCCCCCCCCCCCCCC ...");
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // Saved under "click" and read back in onCreateView, where a missing value defaults to 0.
        outState.putInt(CLICK, clickCount);
    }

    @Override
    public void onStepVisible() {
        Log.e("08_onStepVisible", "CCCCCCCCCCCCCCCCCCCC ...");
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.kyc_8_fatca, container, false);

        radioBenGroup = (RadioGroup) view.findViewById(R.id.radioGroupFATCA);
        confirmCheckBox = (CheckBox) view.findViewById(R.id.confirmCheckBox);
        socialSecurityNumberTxt = (TextInputEditText) view.findViewById(R.id.socialSecurityNumberTxt);
        TAXNumberTxt = (TextInputEditText) view.findViewById(R.id.TAXNumberTxt);
        nameUSAPassportTxt = (TextInputEditText) view.findViewById(R.id.nameUSAPassportTxt);

        // May be null here; the checks below guard it, but editKYC later dereferences it directly.
        kycInfoDt = (KycRespDT) getArguments().getSerializable("KYCInfo");

        if (kycInfoDt != null) {
            // A non-empty note from the server replaces the checkbox's layout text.
            if (kycInfoDt.getNoteMsg() != null && !kycInfoDt.getNoteMsg().equals("")) {
                confirmCheckBox.setText(kycInfoDt.getNoteMsg());
            }
        }

        // The checks run left to right so each null or size test guards the get(0) calls after it;
        // only a first FATCA entry with flag "1" counts as yes and prefills the fields, with null
        // values becoming empty strings.
        if (kycInfoDt != null && kycInfoDt.getFatcaDate() != null &&
                kycInfoDt.getFatcaDate().size() > 0 &&
                kycInfoDt.getFatcaDate().get(0).getAmericanFlag() != null &&
                kycInfoDt.getFatcaDate().get(0).getAmericanFlag().equals("1")) {
            radioBenGroup.check(R.id.radio_yes);
            socialSecurityNumberTxt.setText(kycInfoDt.getFatcaDate().get(0).getSocSecNum() == null ?
                    "" : kycInfoDt.getFatcaDate().get(0).getSocSecNum());

            TAXNumberTxt.setText(kycInfoDt.getFatcaDate().get(0).getTaxNum() == null ?
                    "" : kycInfoDt.getFatcaDate().get(0).getTaxNum());

            nameUSAPassportTxt.setText(kycInfoDt.getFatcaDate().get(0).getNameUSPas() != null ?
                    kycInfoDt.getFatcaDate().get(0).getNameUSPas() : "");
        } else {
            radioBenGroup.check(R.id.radio_no);
            // No stored yes answer, so choosing yes later will show the FATCA definition message.
            fatcaDefineMsgPending = true;
        }

        // Radio Group 1
        radioBenGroup.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                // The listener is attached after the initial check above, so prefilling does not
                // fire it and the fields start with the enabled state from the layout; only later
                // changes run this switch.
                switch (checkedId) {
                    case R.id.radio_yes:
                        socialSecurityNumberTxt.setEnabled(true);
                        socialSecurityNumberTxt.setFocusable(true);
                        // On API 26 and later focusability is reset to automatic, overriding the
                        // plain true set just above.
                        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O)
                            socialSecurityNumberTxt.setFocusable(View.FOCUSABLE_AUTO);

                        TAXNumberTxt.setEnabled(true);
                        nameUSAPassportTxt.setEnabled(true);

                        if (fatcaDefineMsgPending) {
                            CustomDialog.showDialogError(getActivity(),
                                    Objects.requireNonNull(getActivity()).getString(R.string.FATCHADefineMsg));
                        }
                        break;
                    case R.id.radio_no:
                        socialSecurityNumberTxt.setEnabled(false);
                        TAXNumberTxt.setEnabled(false);
                        nameUSAPassportTxt.setEnabled(false);
                        nameUSAPassportTxt.setEnabled(false);
                        break;
                }
            }
        });

        if (savedInstanceState != null) {
            // restore the saved click count
            clickCount = savedInstanceState.getInt(CLICK, 0);
        }

        return view;
    }
}

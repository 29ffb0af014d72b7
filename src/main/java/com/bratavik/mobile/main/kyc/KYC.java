/*
 * Shows a customer's KYC record, received as a serialized KycRespDT under the intent extra
 * "KYCInfo", in read-only text views, and drives three actions from it. Continue and Submit both
 * require the confirm checkbox and a confirmation dialog: Continue's OK just finishes, while
 * Submit's OK calls submitKYCWithoutEdit, which rebuilds a KycReqDT from the stored record plus
 * session data and posts it through RestApi.editCustomerInfo. Edit calls loadKycLists, whose
 * callback opens TabSample with the record and the fetched lists. kycInfoDt is the state shared
 * with the listeners and callbacks, and onCreate sets it before wiring any button. Back is
 * replaced by a logout prompt.
 */
package com.bratavik.mobile.main.kyc;

import android.app.AlertDialog;
import android.app.ProgressDialog;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.widget.CheckBox;

import com.bratavik.mib.R;
import com.bratavik.mobile.common.CustomDialog;
import com.bratavik.mobile.common.MyRetrofit;
import com.bratavik.mobile.common.RestApi;
import com.bratavik.mobile.common.SessionManager;
import com.bratavik.mobile.main.MainTemplateMng;
import com.bratavik.mobile.ui.IButton;
import com.bratavik.mobile.ui.ITextView;
import com.bratavik.ws.datatransfer.ResponseCommonDT;
import com.bratavik.ws.datatransfer.kyc.KycCommReqDT;
import com.bratavik.ws.datatransfer.kyc.KycListsRespDT;
import com.bratavik.ws.datatransfer.kyc.KycReqDT;
import com.bratavik.ws.datatransfer.kyc.KycRespDT;

import java.util.HashMap;
import java.util.Objects;

import retrofit2.Call;

/**
 * The package-private fields below are read by the listener and callback classes in this package,
 * each of which holds a reference to this activity.
 */
public class KYC extends MainTemplateMng {

    /**
     * The record shown on screen and reused for submission. It is set only in onCreate and stays
     * null when the launch intent has no "KYCInfo" extra; in that case no button is wired to reach
     * it.
     */
    KycRespDT kycInfoDt;
    private IButton continueBtn, submitBtn, editKYCBtn;
    /**
     * Both the Continue and Submit click listeners check this before they show their confirmation
     * dialogs.
     */
    CheckBox confirmCheckBox;

    /**
     * Identity, name and contact views, filled once in onCreate from kycInfoDt and the session.
     */
    private ITextView customerTxt, branchTxt, titleCodeTxt,
            nameLine1Txt, nameLine2Txt, nameLine1OtherTxt, nameLine2OtherTxt, cusFullNameArTxt, cusFullNameEnTxt,
            nationalityTxt, secNationaleTxt, idTypeTxt, idNumberTxt, idIssueDateTxt,
            idExpiryDateTxt, idIssueCountryTxt, birthPlaceTxt, mobilePhoneTxt, telephoneTxt,
            emailTxt, groupTxt, dateOfBirthTxt;
    private ITextView residenceStatusTxt, accommodationTypeTxt, buildingApartmentVillaNoTxt, flatNumberTxt,
            streetTxt, cityTxt, countryOfResidencyTxt, POBoxResidenceTxt, postalCodeResidenceTxt, motherNameTxt,
            spouseNameTxt, numberDependentsChildrenTxt, socialStatusTxt, educationStatusTxt;
    private ITextView typeOfEmploymentTxt, otherTypeOfEmploymentTxt, professionTxt, employerTxt,
            employerPhoneTxt, jobAddressTxt, postalCodeEmployeeTxt;
    /**
     * The last three views hold FATCA values, and submitKYCWithoutEdit reads their text back into
     * the request.
     */
    private ITextView countryOfWorkTxt, annualSalaryTxt, monthlySalaryTxt,
            fullNameBelTxt, fullNamePolTxt, relativeDegreeTxt, jobPolTxt, relativeIncomeSourceTxt,
            socialSecurityNumberTxt, TAXNumberTxt, nameUSAPassportTxt;


    /**
     * Android creates activities through a public no-argument constructor; this one hands the
     * layout and page title ids to MainTemplateMng.
     */
    public KYC() {
        super(R.layout.kyc_activity, R.string.Page_title_KYC);
    }

    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // The lookups follow super.onCreate, and findViewById returns null unless a content view
        // holding these ids has already been set.
        confirmCheckBox = findViewById(R.id.confirmCheckBox);
        continueBtn = findViewById(R.id.continueBtn);
        submitBtn = findViewById(R.id.submitBtn);
        editKYCBtn = findViewById(R.id.editKYCBtn);
        customerTxt = findViewById(R.id.customerTxt);
        branchTxt = findViewById(R.id.branchTxt);
        titleCodeTxt = findViewById(R.id.titleCodeTxt);
        nameLine1Txt = findViewById(R.id.nameLine1Txt);
        nameLine2Txt = findViewById(R.id.nameLine2Txt);
        nameLine1OtherTxt = findViewById(R.id.nameLine1OtherTxt);
        nameLine2OtherTxt = findViewById(R.id.nameLine2OtherTxt);
        cusFullNameArTxt = findViewById(R.id.cusFullNameArTxt);
        cusFullNameEnTxt = findViewById(R.id.cusFullNameEnTxt);
        nationalityTxt = findViewById(R.id.nationalityTxt);
        secNationaleTxt = findViewById(R.id.secNationaleTxt);
        idTypeTxt = findViewById(R.id.idTypeTxt);
        idNumberTxt = findViewById(R.id.idNumberTxt);
        idIssueDateTxt = findViewById(R.id.idIssueDateTxt);
        idExpiryDateTxt = findViewById(R.id.idExpiryDateTxt);
        idIssueCountryTxt = findViewById(R.id.idIssueCountryTxt);
        birthPlaceTxt = findViewById(R.id.birthPlaceTxt);
        mobilePhoneTxt = findViewById(R.id.mobilePhoneTxt);
        telephoneTxt = findViewById(R.id.telephoneTxt);
        emailTxt = findViewById(R.id.emailTxt);
        groupTxt = findViewById(R.id.groupTxt);
        dateOfBirthTxt = findViewById(R.id.dateOfBirthTxt);
        residenceStatusTxt = findViewById(R.id.residenceStatusTxt);
        accommodationTypeTxt = findViewById(R.id.accommodationTypeTxt);
        buildingApartmentVillaNoTxt = findViewById(R.id.buildingApartmentVillaNoTxt);
        flatNumberTxt = findViewById(R.id.flatNumberTxt);
        streetTxt = findViewById(R.id.streetTxt);
        cityTxt = findViewById(R.id.cityTxt);
        countryOfResidencyTxt = findViewById(R.id.countryOfResidencyTxt);
        POBoxResidenceTxt = findViewById(R.id.POBoxResidenceTxt);
        postalCodeResidenceTxt = findViewById(R.id.postalCodeResidenceTxt);
        motherNameTxt = findViewById(R.id.motherNameTxt);
        spouseNameTxt = findViewById(R.id.spouseNameTxt);
        numberDependentsChildrenTxt = findViewById(R.id.numberDependentsChildrenTxt);
        socialStatusTxt = findViewById(R.id.socialStatusTxt);
        educationStatusTxt = findViewById(R.id.educatoinStatusTxt);
        typeOfEmploymentTxt = findViewById(R.id.typeOfEmploymentTxt);
        otherTypeOfEmploymentTxt = findViewById(R.id.otherTypeOfEmploymentTxt);
        professionTxt = findViewById(R.id.professionTxt);
        employerTxt = findViewById(R.id.employerTxt);
        employerPhoneTxt = findViewById(R.id.employerPhoneTxt);
        jobAddressTxt = findViewById(R.id.jobAddressTxt);
        postalCodeEmployeeTxt = findViewById(R.id.postalCodeEmployeeTxt);
        countryOfWorkTxt = findViewById(R.id.countryOfWorkTxt);
        annualSalaryTxt = findViewById(R.id.annualSalaryTxt);
        monthlySalaryTxt = findViewById(R.id.monthlySalaryTxt);
        fullNameBelTxt = findViewById(R.id.fullNameBelTxt);
        fullNamePolTxt = findViewById(R.id.fullNamePolTxt);
        relativeDegreeTxt = findViewById(R.id.relativeDegreeTxt);
        jobPolTxt = findViewById(R.id.jobPolTxt);
        relativeIncomeSourceTxt = findViewById(R.id.relativeIncomeSourceTxt);
        socialSecurityNumberTxt = findViewById(R.id.socialSecurityNumberTxt);
        TAXNumberTxt = findViewById(R.id.TAXNumberTxt);
        nameUSAPassportTxt = findViewById(R.id.nameUSAPassportTxt);


        // The cast below needs both the key and a non-null value. Without them nothing is filled
        // and no listener is attached, so the buttons do nothing.
        if (getIntent().hasExtra("KYCInfo") && getIntent().getSerializableExtra("KYCInfo") != null) {

            // A value of any other Serializable type would throw ClassCastException here.
            kycInfoDt = (KycRespDT) getIntent().getSerializableExtra("KYCInfo");

            // Non-empty server remarks are shown at once as an error dialog; null or "" shows
            // nothing and the screen loads normally.
            if (kycInfoDt.getRemarks() != null && !kycInfoDt.getRemarks().equals("")) {
                CustomDialog.showDialogError(this, kycInfoDt.getRemarks());
            }

            Log.e("ZAZA ,," , " Branch :" + kycInfoDt.getBranchDesc());
            Log.e("ZAZA ,," , " Login Flag :" + kycInfoDt.getLoginFlag());
            Log.e("ZAZA ,," , " WarningFlag :" + kycInfoDt.getWarningFlag());

            // Any login flag other than the string "1" hides Continue, leaving Submit and Edit.
            if (!kycInfoDt.getLoginFlag().equals("1"))
                continueBtn.setVisibility(View.GONE);

            // The customer number and branch code come from the saved session, not from kycInfoDt;
            // a missing customer number shows as empty.
            SessionManager sessionManager = new SessionManager(this);
            HashMap<String, String> sessionData = sessionManager.getSessionDetails();
            customerTxt.setText(sessionData.get("customerNumber") == null ? "" : sessionData.get("customerNumber"));

            // The session branch code and " - " plus the branch description are the two format
            // arguments; a null description leaves " - " with nothing after it.
            branchTxt.setText(getString(R.string.firstAmtValVal, sessionData.get("branchCode"), " - " + (kycInfoDt.getBranchDesc() == null ? "" : kycInfoDt.getBranchDesc())));
            // From here on, each record value is mapped null to "" before setText, so every view
            // gets a string even when a field is absent.
            titleCodeTxt.setText(kycInfoDt.getPrefixDesc() == null ? "" : kycInfoDt.getPrefixDesc());
            nameLine1Txt.setText(kycInfoDt.getNameLine1() == null ? "" : kycInfoDt.getNameLine1());
            nameLine2Txt.setText(kycInfoDt.getNameLine2() == null ? "" : kycInfoDt.getNameLine2());
            nameLine1OtherTxt.setText(kycInfoDt.getNameLine1Oth() == null ? "" : kycInfoDt.getNameLine1Oth());
            nameLine2OtherTxt.setText(kycInfoDt.getNameLine2Oth() == null ? "" : kycInfoDt.getNameLine2Oth());
            cusFullNameArTxt.setText(kycInfoDt.getCustomerNameAr() == null ? "" : kycInfoDt.getCustomerNameAr());
            cusFullNameEnTxt.setText(kycInfoDt.getCustomerNameEn() == null ? "" : kycInfoDt.getCustomerNameEn());
            nationalityTxt.setText(kycInfoDt.getNationalityDesc() == null ? "" : kycInfoDt.getNationalityDesc());
            secNationaleTxt.setText(kycInfoDt.getSecondNationalityDesc() == null ? "" : kycInfoDt.getSecondNationalityDesc());
            idTypeTxt.setText(kycInfoDt.getIdTypeDesc() == null ? "" : kycInfoDt.getIdTypeDesc());
            idNumberTxt.setText(kycInfoDt.getIdNumber() == null ? "" : kycInfoDt.getIdNumber());
            idIssueDateTxt.setText(kycInfoDt.getIdIssueDate() == null ? "" : kycInfoDt.getIdIssueDate());
            idExpiryDateTxt.setText(kycInfoDt.getMainDocExpDate() == null ? "" : kycInfoDt.getMainDocExpDate());
            idIssueCountryTxt.setText(kycInfoDt.getIdIssueCountryDesc() == null ? "" : kycInfoDt.getIdIssueCountryDesc());
            birthPlaceTxt.setText(kycInfoDt.getBirthPlace() == null ? "" : kycInfoDt.getBirthPlace());
            mobilePhoneTxt.setText(kycInfoDt.getMobileNumber() == null ? "" : kycInfoDt.getMobileNumber());
            telephoneTxt.setText(kycInfoDt.getTelephoneNumber() == null ? "" : kycInfoDt.getTelephoneNumber());
            emailTxt.setText(kycInfoDt.getEmail() == null ? "" : kycInfoDt.getEmail());
            groupTxt.setText(kycInfoDt.getGroupDesc() == null ? "" : kycInfoDt.getGroupDesc());
            dateOfBirthTxt.setText(kycInfoDt.getDateOfBirth() == null ? "" : kycInfoDt.getDateOfBirth());
            residenceStatusTxt.setText(kycInfoDt.getResidentDesc() == null ? "" : kycInfoDt.getResidentDesc());
            accommodationTypeTxt.setText(kycInfoDt.getAccommodationTypeDesc() == null ? "" : kycInfoDt.getAccommodationTypeDesc());
            buildingApartmentVillaNoTxt.setText(kycInfoDt.getBuildingNumber() == null ? "" : kycInfoDt.getBuildingNumber());
            flatNumberTxt.setText(kycInfoDt.getFlatNumber() == null ? "" : kycInfoDt.getFlatNumber());
            streetTxt.setText(kycInfoDt.getStreet() == null ? "" : kycInfoDt.getStreet());
            cityTxt.setText(kycInfoDt.getCity() == null ? "" : kycInfoDt.getCity());
            countryOfResidencyTxt.setText(kycInfoDt.getCountryResidencyDesc() == null ? "" : kycInfoDt.getCountryResidencyDesc());
            POBoxResidenceTxt.setText(kycInfoDt.getPoBox() == null ? "" : kycInfoDt.getPoBox());
            postalCodeResidenceTxt.setText(kycInfoDt.getPostalCode() == null ? "" : kycInfoDt.getPostalCode());
            motherNameTxt.setText(kycInfoDt.getMotherName() == null ? "" : kycInfoDt.getMotherName());
            spouseNameTxt.setText(kycInfoDt.getSpouseName() == null ? "" : kycInfoDt.getSpouseName());
            numberDependentsChildrenTxt.setText(kycInfoDt.getNumOfDepChildren() == null ? "" : kycInfoDt.getNumOfDepChildren());
            socialStatusTxt.setText(kycInfoDt.getSocialStatusDesc() == null ? "" : kycInfoDt.getSocialStatusDesc());
            educationStatusTxt.setText(kycInfoDt.getEducationStatusDesc() == null ? "" : kycInfoDt.getEducationStatusDesc());
            typeOfEmploymentTxt.setText(kycInfoDt.getTypeOfEmploymentDesc() == null ? "" : kycInfoDt.getTypeOfEmploymentDesc());
            otherTypeOfEmploymentTxt.setText(kycInfoDt.getOtherTypeOfEmployment() == null ? "" : kycInfoDt.getOtherTypeOfEmployment());
            professionTxt.setText(kycInfoDt.getProfessionDesc() == null ? "" : kycInfoDt.getProfessionDesc());
            employerTxt.setText(kycInfoDt.getCompanyName() == null ? "" : kycInfoDt.getCompanyName());
            employerPhoneTxt.setText(kycInfoDt.getBusinessNumber() == null ? "" : kycInfoDt.getBusinessNumber());
            jobAddressTxt.setText(kycInfoDt.getCompanyAddress() == null ? "" : kycInfoDt.getCompanyAddress());
            postalCodeEmployeeTxt.setText(kycInfoDt.getPostalCodeWork() == null ? "" : kycInfoDt.getPostalCodeWork());
            countryOfWorkTxt.setText(kycInfoDt.getCountryOfWorkDesc() == null ? "" : kycInfoDt.getCountryOfWorkDesc());
            annualSalaryTxt.setText(kycInfoDt.getAnnualSalary() == null ? "" : kycInfoDt.getAnnualSalary());
            monthlySalaryTxt.setText(kycInfoDt.getMonthlySalary() == null ? "" : kycInfoDt.getMonthlySalary());

            // Only the first beneficiary entry is shown; a null or empty list leaves the view
            // untouched.
            if (kycInfoDt.getBenefData() != null && kycInfoDt.getBenefData().size() > 0)
                fullNameBelTxt.setText(kycInfoDt.getBenefData().get(0).getBenefFullName() == null ? "" : kycInfoDt.getBenefData().get(0).getBenefFullName());

            // Political exposure follows the same rule: entry 0 fills four views, and any later
            // entries are not displayed.
            if (kycInfoDt.getPoliticalData() != null && kycInfoDt.getPoliticalData().size() > 0) {
                fullNamePolTxt.setText(kycInfoDt.getPoliticalData().get(0).getPoliFullName() == null ? "" : kycInfoDt.getPoliticalData().get(0).getPoliFullName());
                relativeDegreeTxt.setText(kycInfoDt.getPoliticalData().get(0).getRelativeDegreeDesc() == null ? "" : kycInfoDt.getPoliticalData().get(0).getRelativeDegreeDesc());
                jobPolTxt.setText(kycInfoDt.getPoliticalData().get(0).getPoliJobDesc() == null ? "" : kycInfoDt.getPoliticalData().get(0).getPoliJobDesc());
                relativeIncomeSourceTxt.setText(kycInfoDt.getPoliticalData().get(0).getPoliIncome() == null ? "" : kycInfoDt.getPoliticalData().get(0).getPoliIncome());
            }

            // FATCA entry 0 fills the three views whose text submitKYCWithoutEdit later sends, so
            // what appears here is what gets submitted.
            if (kycInfoDt.getFatcaDate() != null && kycInfoDt.getFatcaDate().size() > 0) {
                socialSecurityNumberTxt.setText(kycInfoDt.getFatcaDate().get(0).getSocSecNum() == null ? "" : kycInfoDt.getFatcaDate().get(0).getSocSecNum());
                TAXNumberTxt.setText(kycInfoDt.getFatcaDate().get(0).getTaxNum() == null ? "" : kycInfoDt.getFatcaDate().get(0).getTaxNum());
                nameUSAPassportTxt.setText(kycInfoDt.getFatcaDate().get(0).getNameUSPas() == null ? "" : kycInfoDt.getFatcaDate().get(0).getNameUSPas());
            }


            // Listeners are wired only inside this branch, after kycInfoDt is set, because
            // submitKYCWithoutEdit and loadKycLists' callback both read it.
            continueBtn.setOnClickListener(new ContinueClickListener(this));

            submitBtn.setOnClickListener(new SubmitClickListener(this));

            editKYCBtn.setOnClickListener(new EditClickListener(this));

        }

    }


    /**
     * Submits the record unchanged. Codes come from kycInfoDt, identity from SessionManager and
     * FATCA values from the on-screen views, and the reply goes to SubmitCallback, which finishes
     * the activity when the error code is "0". kycInfoDt must be non-null.
     */
    final void submitKYCWithoutEdit() {

        // The dialog is cancelable, so the user can close it while the request keeps running; the
        // callbacks therefore check isShowing before dismissing.
        final ProgressDialog progressDialog = new ProgressDialog(KYC.this);
        progressDialog.setCancelable(true);
        progressDialog.setMessage(getResources().getString(R.string.loading));
        progressDialog.show();

        SessionManager sessionManager = new SessionManager(KYC.this);
        HashMap<String, String> sessionData = sessionManager.getSessionDetails();

        // Branch, client id and customer number come from the session map, and a missing key
        // passes null to its setter.
        KycReqDT req = new KycReqDT();
        req.setBraCode(sessionData.get("branchCode"));
        // Example: a stored locale "ar_JO" contains "ar" and sends "2", while "en" sends "1". A
        // missing languageLocal makes requireNonNull throw NullPointerException before any request
        // is made.
        String language = Objects.requireNonNull(sessionData.get("languageLocal")).contains("ar") ? "2" : "1";
        req.setLang(language);
        req.setClientId(sessionData.get("clientID"));
        req.setCustomerNo(sessionData.get("customerNumber"));
        // This method always sends edit flag "0".
        req.setEditFlag("0");
        // The coded getters (getPrefix, getIdType, getResident and the like) are sent, rather than
        // the *Desc values shown on screen.
        req.setPrefix(kycInfoDt.getPrefix());
        req.setSecondNationality(kycInfoDt.getSecondNationality());
        req.setIdType(kycInfoDt.getIdType());
        req.setIdNumber(kycInfoDt.getIdNumber());
        req.setIdIssueDate(kycInfoDt.getIdIssueDate());
        req.setMainDocExpDate(kycInfoDt.getMainDocExpDate());
        req.setIdIssueCountry(kycInfoDt.getIdIssueCountry());
        req.setBirthPlace(kycInfoDt.getBirthPlace());
        req.setMobileNumber(kycInfoDt.getMobileNumber());
        req.setTelephoneNumber(kycInfoDt.getTelephoneNumber());
        req.setEmail(kycInfoDt.getEmail());
        req.setGroup(kycInfoDt.getGroup());
        req.setDateOfBirth(kycInfoDt.getDateOfBirth());
        req.setResident(kycInfoDt.getResident());
        req.setAccommodationType(kycInfoDt.getAccommodationType());
        req.setBuildingNumber(kycInfoDt.getBuildingNumber());
        req.setFlatNumber(kycInfoDt.getFlatNumber());
        req.setStreet(kycInfoDt.getStreet());
        req.setCity(kycInfoDt.getCity());
        // Country of residency is filled from getCountry(), not from the description shown in
        // countryOfResidencyTxt.
        req.setCountryOfResidency(kycInfoDt.getCountry());
        req.setPoBox(kycInfoDt.getPoBox());
        req.setPostalCode(kycInfoDt.getPostalCode());
        req.setMotherName(kycInfoDt.getMotherName());
        req.setSpouseName(kycInfoDt.getSpouseName());
        req.setNumOfDepChildren(kycInfoDt.getNumOfDepChildren());
        req.setSocialStatus(kycInfoDt.getSocialStatus());
        req.setEducationStatus(kycInfoDt.getEducationStatus());
        req.setTypeOfEmployment(kycInfoDt.getTypeOfEmployment());
        req.setOtherTypeOfEmployment(kycInfoDt.getOtherTypeOfEmployment());
        req.setProfession(kycInfoDt.getProfession());
        req.setCompanyName(kycInfoDt.getCompanyName());
        req.setBusinessNumber(kycInfoDt.getBusinessNumber());
        req.setCompanyAddress(kycInfoDt.getCompanyAddress());
        req.setPostalCodeWork(kycInfoDt.getPostalCodeWork());
        req.setCountryOfWork(kycInfoDt.getCountryOfWork());
        req.setAnnualSalary(kycInfoDt.getAnnualSalary());
        req.setMonthlySalary(kycInfoDt.getMonthlySalary());
        // These calls are skipped when the beneficiary or the political-exposure list is null or
        // empty.
        if (kycInfoDt.getBenefData() != null && kycInfoDt.getBenefData().size() > 0)
            req.setBenefFullName(kycInfoDt.getBenefData().get(0).getBenefFullName());
        if (kycInfoDt.getPoliticalData() != null && kycInfoDt.getPoliticalData().size() > 0) {
            req.setPoliFullName(kycInfoDt.getPoliticalData().get(0).getPoliFullName());
            req.setPoliIncome(kycInfoDt.getPoliticalData().get(0).getPoliIncome());
            req.setPoliJobDesc(kycInfoDt.getPoliticalData().get(0).getPoliJobDesc());
        }
        // These three read the view text, not kycInfoDt. When the FATCA list was empty they send
        // whatever text the views hold, and a null getText becomes "".
        req.setSocSecNum(socialSecurityNumberTxt.getText() == null ? "" : socialSecurityNumberTxt.getText().toString());
        req.setTaxNum(TAXNumberTxt.getText() == null ? "" : TAXNumberTxt.getText().toString());
        req.setNameUSPas(nameUSAPassportTxt.getText() == null ? "" : nameUSAPassportTxt.getText().toString());


        // enqueue runs the call off the main thread, and Retrofit on Android delivers
        // SubmitCallback's methods back on the main thread.
        RestApi restApi = MyRetrofit.getInstance().create(KYC.this);

        Call<ResponseCommonDT> call = restApi.editCustomerInfo(req);
        call.enqueue(new SubmitCallback(this, progressDialog));
    }

    /**
     * Fetches a KycListsRespDT using only session identity and language; KycListsCallback then
     * opens TabSample with that reply plus kycInfoDt.
     */
    void loadKycLists() {

        final ProgressDialog progressDialog = new ProgressDialog(KYC.this);
        progressDialog.setCancelable(true);
        progressDialog.setMessage(getResources().getString(R.string.loading));
        progressDialog.show();

        SessionManager sessionManager = new SessionManager(KYC.this);
        HashMap<String, String> sessionData = sessionManager.getSessionDetails();

        KycCommReqDT req = new KycCommReqDT();
        req.setBraCode(sessionData.get("branchCode"));
        // Same language rule as submitKYCWithoutEdit: a locale containing "ar" sends "2", and
        // anything else sends "1".
        String language = Objects.requireNonNull(sessionData.get("languageLocal")).contains("ar") ? "2" : "1";
        req.setLang(language);
        req.setClientId(sessionData.get("clientID"));
        req.setCustomerNo(sessionData.get("customerNumber"));


        RestApi restApi = MyRetrofit.getInstance().create(KYC.this);

        Call<KycListsRespDT> call = restApi.getKycLists(req);
        // The progress dialog is handed to the callback, which closes it on a response, on an
        // exception and on a failure.
        call.enqueue(new KycListsCallback(this, progressDialog));
    }


    /**
     * Replaces the default back action without calling super, so back never closes the screen
     * directly; it asks whether to exit, and OK logs out and returns to Login.
     */
    @Override
    public void onBackPressed() {

        final SessionManager sessionManager = new SessionManager(KYC.this);

        AlertDialog.Builder alert = new AlertDialog.Builder(KYC.this);
        alert.setTitle(getResources().getString(R.string.exitTheApplication));
        // Non-cancelable, so only OK or Cancel closes the prompt.
        alert.setCancelable(false).setPositiveButton(getResources().getString(R.string.ok), new ExitOkListener(this, sessionManager))
                .setNegativeButton(getResources().getString(R.string.cancel), new ExitCancelListener(this));

        alert.show();
    }


    /**
     * Animates v from its current measured height down to nothing and then GONE. v must already be
     * measured, otherwise the height is 0 and so is the duration.
     */
    public static void collapse(final View v) {
        final int initialHeight = v.getMeasuredHeight();

        Animation anim = new CollapseAnimation(v, initialHeight);
        // The duration is the height in dp used as milliseconds: 300 px at density 2.0 gives 300 /
        // 2.0 = 150 ms, so taller views take longer.
        anim.setDuration((int) (initialHeight / v.getContext().getResources().getDisplayMetrics().density));
        v.startAnimation(anim);
    }

    /**
     * Reveals v by measuring its full content height at the parent's width and growing it to that
     * height. v's parent must be a View that is already laid out, or the width is 0.
     */
    public static void expand(final View v) {
        // EXACTLY at the parent's width with UNSPECIFIED height lets the content report its full
        // wrapped height, even while v is GONE.
        v.measure(View.MeasureSpec.makeMeasureSpec(((View) v.getParent()).getWidth(), View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED));
        final int targetHeight = v.getMeasuredHeight();

        // start from a 1px height so the view is laid out before growing
        v.getLayoutParams().height = 1;
        v.setVisibility(View.VISIBLE);
        Animation anim = new ExpandAnimation(v, targetHeight);
        // Same speed rule as collapse: 480 px at density 3.0 gives 160 ms.
        anim.setDuration((int) (targetHeight / v.getContext().getResources().getDisplayMetrics().density));
        v.startAnimation(anim);
    }

}

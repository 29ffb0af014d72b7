/*
 * Builds the first step of a multi-step KYC form, showing a customer's stored details and
 * collecting edits. name() reads a KycRespDT record and a KycListsRespDT of lookup lists from the
 * fragment arguments, and onCreateView() uses both to fill the text fields and the five
 * BetterSpinner pickers. Each spinner's listener records the picked entry's code and description
 * in fields. nextIf() copies the fields back into the record and swaps in a _2_ResidAddress
 * fragment that receives both objects. A tap counter, saved across recreation, decides whether the
 * stepper may advance.
 */
package com.bratavik.mobile.main.kyc.fragment;

import android.os.Build;
import android.os.Bundle;
import android.text.Html;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.Toast;

import com.google.android.material.textfield.TextInputEditText;
import com.bratavik.mib.R;
import com.bratavik.mobile.adapters.ListFilterAdapter;
import com.bratavik.mobile.common.CustomDialog;
import com.bratavik.mobile.common.ResourceUtility;
import com.bratavik.mobile.common.SessionManager;
import com.bratavik.mobile.main.kyc.materialstepper.AbstractStep;
import com.bratavik.ws.datatransfer.kyc.KycListsRespDT;
import com.bratavik.ws.datatransfer.kyc.KycRespDT;
import com.bratavik.ws.datatransfer.texttab.TextTabDT;
import com.weiwangcn.betterspinner.library.BetterSpinner;

import java.util.HashMap;
import java.util.Objects;

/**
 * Step fragment whose record and lookup lists are loaded in name() and must be present before the
 * view is built.
 */
public class _1_BasicInfo extends AbstractStep {
    /**
     * Key under which clickCount is saved in the instance state and in the stepper extras.
     */
    private static final String CLICK = "click";
    /**
     * Key for the per-step value written by the tap button, twice the current count.
     */
    private static final String NEXT_DATA = "next";
    private static final String[] COUNTRIES = new String[] {
            "Belgium", "France", "Italy", "Germany", "Spain"
    };

    /**
     * Starts at 1, so nextIf() returns true only after at least one tap.
     */
    int clickCount = 1;
    /**
     * Lookup lists that feed the spinner adapters and that the item listeners index by clicked
     * position.
     */
    KycListsRespDT kycLists;
    /**
     * The record being edited; it is read to fill the view and written back in nextIf().
     */
    private KycRespDT kycInfoDt;
    private TextInputEditText cusFullNameEnTxt, cusFullNameArTxt, customerTxt, branchTxt, nameLine1Txt, nameLine2Txt,
            nameLine1OtherTxt, nameLine2OtherTxt, nationalityTxt, idIssueDateTxt,
            idExpiryDateTxt, birthPlaceTxt, mobilePhoneTxt, telephoneTxt, emailTxt, dateOfBirthTxt, idNumberTxt;
    ListFilterAdapter adapter;
    private BetterSpinner titleCodeSpinner, secNationaleSpinner, idTypeSpinner, idIssueCountrySpinner, groupSpinner;
    /**
     * Codes stay null until the matching spinner item is clicked, and nextIf() treats null as
     * "nothing picked".
     */
    String titleCode, titleDesc, secNationalCode, secNationalDesc, idIssueCountryCode, idIssueCountryDesc,
            idTypeCode, idTypeDesc, groupCode, groupDesc;
    /**
     * Read by nextIf() with the same keep-stored-value rule as the spinner codes.
     */
    private String birthPlaceCode, birthPlaceDesc;

    /**
     * Assigns kycLists and kycInfoDt from the arguments, and onCreateView() dereferences both, so
     * this must run before the view is created.
     */
    @Override
    public String name() {

        kycLists = (KycListsRespDT) getArguments().getSerializable("KYCList");
        Log.e("Sam Doe,,", kycLists.toString());

        kycInfoDt = (KycRespDT) getArguments().getSerializable("KYCInfo");
        Log.e("3.Sam,,,,", "INFO:" + kycInfoDt.toString());

        // The empty-string prefix makes the result a String even when the "title" argument is
        // missing, in which case it reads "null".
        return "" + getArguments().getString("title");
    }

    /**
     * Writes every edited value into kycInfoDt, then hands it to the next fragment. For example, a
     * stored prefix "MR" with no title picked stays "MR", and picking a title replaces it with the
     * picked code. If both are null the result is null either way.
     */
    @Override
    public boolean nextIf() {
        // keep the stored value when nothing was picked from a spinner
        kycInfoDt.setPrefix(this.titleCode ==null &&
                kycInfoDt.getPrefix()!=null ? kycInfoDt.getPrefix(): titleCode);
        kycInfoDt.setSecondNationality(this.secNationalCode ==null &&
                kycInfoDt.getSecondNationality()!=null ? kycInfoDt.getSecondNationality(): secNationalCode);
        kycInfoDt.setIdType(this.idTypeCode ==null &&
                kycInfoDt.getIdType()!=null ? kycInfoDt.getIdType(): idTypeCode);

        // A null Editable is stored as "" so the record never holds null for these text fields.
        kycInfoDt.setIdNumber(idNumberTxt.getText() == null ? ("") : idNumberTxt.getText().toString());
        kycInfoDt.setIdIssueDate(idIssueDateTxt.getText() == null ? ("") : idIssueDateTxt.getText().toString());
        kycInfoDt.setMainDocExpDate(idExpiryDateTxt.getText() == null ? ("") : idExpiryDateTxt.getText().toString());

        kycInfoDt.setIdIssueCountry(this.idIssueCountryCode ==null &&
                kycInfoDt.getIdIssueCountry()!=null ? kycInfoDt.getIdIssueCountry(): idIssueCountryCode);
        kycInfoDt.setBirthPlace(this.birthPlaceCode ==null &&
                kycInfoDt.getBirthPlace()!=null ? kycInfoDt.getBirthPlace(): birthPlaceCode);
        kycInfoDt.setMobileNumber(mobilePhoneTxt.getText() == null ? ("") : mobilePhoneTxt.getText().toString());
        kycInfoDt.setTelephoneNumber(telephoneTxt.getText() == null ? ("") : telephoneTxt.getText().toString());
        kycInfoDt.setEmail(emailTxt.getText() == null ? ("") : emailTxt.getText().toString());

        kycInfoDt.setGroup(this.groupCode ==null &&
                kycInfoDt.getGroup()!=null ? kycInfoDt.getGroup(): groupCode);
        kycInfoDt.setDateOfBirth(dateOfBirthTxt.getText() == null ? ("") : dateOfBirthTxt.getText().toString());

        // Uses the same "KYCInfo" and "KYCList" keys that name() reads, carrying the updated
        // record and the unchanged lists forward.
        Bundle bundle = new Bundle();
        bundle.putSerializable("KYCInfo", kycInfoDt);
        bundle.putSerializable("KYCList", kycLists);

        _2_ResidAddress practiceFragment = new _2_ResidAddress();
        practiceFragment.setArguments(bundle);
        // The fragment in R.id.kycEmpty is replaced before the return value is known, so this
        // happens whether or not the method then returns true.
        getFragmentManager().beginTransaction().replace(R.id.kycEmpty,practiceFragment).disallowAddToBackStack().commit();

        // With the initial count of 1, this returns true only after the tap button has been
        // pressed at least once.
        return clickCount>1;
    }

    @Override
    public String error() {
        // HTML text the stepper shows when nextIf() returns false.
        return "<b>You must click!</b> <small>this is the condition!</small>";
    }

    @Override
    public boolean isOptional() {
        // Blocks the step only when the email field holds non-empty text that fails
        // ResourceUtility.isValidEmailAddress. An empty or null email returns true.
        if(emailTxt!=null && emailTxt.getText()!=null && !emailTxt.getText().toString().isEmpty())
            if(!ResourceUtility.isValidEmailAddress(emailTxt.getText().toString())) {
                emailTxt.setFocusable(true);
                emailTxt.setError(getString(R.string.msgValidEmail));
                return false;
            }
        return true;
    }

    @Override
    public String optional() {
        // Empty text for the optional-step label.
        return "";
    }

    @Override
    public void onStepVisible() {
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The layout is inflated without attaching, as the fragment contract expects, and returned
        // at the end.
        View rootView = inflater.inflate(R.layout.kyc_1_basic_info, container, false);

        // The session details supply the customer number shown in customerTxt. The other fields
        // come from kycInfoDt.
        SessionManager sessionManager = new SessionManager(getActivity());
        HashMap<String, String> userDetails = sessionManager.getSessionDetails();

        Button button = (Button) rootView.findViewById(R.id.button);

        // On recreation the count comes back from onSaveInstanceState. The fallback here is 0, not
        // the field's initial 1.
        if (savedInstanceState != null) {
            clickCount = savedInstanceState.getInt(CLICK, 0);
        }

        // Html.fromHtml renders the bold count, for example "Tap <b>1</b>" on a fresh start.
        button.setText(Html.fromHtml("Tap <b>" + clickCount + "</b>"));

        button.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ((Button) v).setText(Html.fromHtml("Tap <b>" + ++clickCount + "</b>"));
                // Mirrors the count into the stepper extras under the same key used for instance
                // state.
                stepper.getExtras().putInt(CLICK, clickCount);
                // Stores a value under the step data slot numbered by the count, for example slot
                // 2 gets 4 after the first tap.
                getStepDataFor(clickCount).putInt(NEXT_DATA, clickCount * 2);
            }
        });

        customerTxt =  (TextInputEditText) rootView.findViewById(R.id.customerTxt);
        branchTxt =  (TextInputEditText) rootView.findViewById(R.id.branchTxt);
        nameLine1Txt =  (TextInputEditText) rootView.findViewById(R.id.nameLine1Txt);
        nameLine2Txt =  (TextInputEditText) rootView.findViewById(R.id.nameLine2Txt);
        nameLine1OtherTxt =  (TextInputEditText) rootView.findViewById(R.id.nameLine1OtherTxt);
        nameLine2OtherTxt =  (TextInputEditText) rootView.findViewById(R.id.nameLine2OtherTxt);
        cusFullNameArTxt =  (TextInputEditText) rootView.findViewById(R.id.cusFullNameArTxt);
        cusFullNameEnTxt =  (TextInputEditText) rootView.findViewById(R.id.cusFullNameEnTxt);
        nationalityTxt =  (TextInputEditText) rootView.findViewById(R.id.nationalityTxt);

        idNumberTxt =  (TextInputEditText) rootView.findViewById(R.id.idNumberTxt);
        idIssueDateTxt =  (TextInputEditText) rootView.findViewById(R.id.idIssueDateTxt);
        idExpiryDateTxt =  (TextInputEditText) rootView.findViewById(R.id.idExpiryDateTxt);
        birthPlaceTxt =  (TextInputEditText) rootView.findViewById(R.id.birthPlaceTxt);
        mobilePhoneTxt =  (TextInputEditText) rootView.findViewById(R.id.mobilePhoneTxt);
        telephoneTxt =  (TextInputEditText) rootView.findViewById(R.id.telephoneTxt);
        emailTxt =  (TextInputEditText) rootView.findViewById(R.id.emailTxt);
        dateOfBirthTxt =  (TextInputEditText) rootView.findViewById(R.id.dateOfBirthTxt);

        // Server remarks, when present and non-empty, are shown in an error dialog as soon as the
        // view is built.
        if(kycInfoDt.getRemarks()!=null && !kycInfoDt.getRemarks().equals(""))
            CustomDialog.showDialogError(getActivity(), kycInfoDt.getRemarks());

        // Every text field is filled from the record, with null shown as "", so no field displays
        // the word "null".
        customerTxt.setText(userDetails.get("customerNumber") == null ? ("") : userDetails.get("customerNumber"));
        branchTxt.setText(kycInfoDt.getBranchDesc() == null ? ("") : kycInfoDt.getBranchDesc());
        nameLine1Txt.setText(kycInfoDt.getNameLine1() == null ? ("") : kycInfoDt.getNameLine1());
        nameLine2Txt.setText(kycInfoDt.getNameLine2() == null ? ("") : kycInfoDt.getNameLine2());
        nameLine1OtherTxt.setText(kycInfoDt.getNameLine1Oth() == null ? ("") : kycInfoDt.getNameLine1Oth());
        nameLine2OtherTxt.setText(kycInfoDt.getNameLine2Oth() == null ? ("") : kycInfoDt.getNameLine2Oth());
        cusFullNameArTxt.setText(kycInfoDt.getCustomerNameAr() == null ? ("") : kycInfoDt.getCustomerNameAr());
        cusFullNameEnTxt.setText(kycInfoDt.getCustomerNameEn() == null ? ("") : kycInfoDt.getCustomerNameEn());
        nationalityTxt.setText(kycInfoDt.getNationalityDesc() == null ? ("") : kycInfoDt.getNationalityDesc());
        // The ID number field is enabled only when a nationality is set and differs from "400".
        // Otherwise its enabled state is left as the layout defines it.
        if(kycInfoDt.getNationality()!=null && !kycInfoDt.getNationality().equals("400")) idNumberTxt.setEnabled(true);
        idNumberTxt.setText(kycInfoDt.getIdNumber() == null ? ("") : kycInfoDt.getIdNumber());
        idIssueDateTxt.setText(kycInfoDt.getIdIssueDate() == null ? ("") : kycInfoDt.getIdIssueDate());
        idExpiryDateTxt.setText(kycInfoDt.getMainDocExpDate() == null ? ("") : kycInfoDt.getMainDocExpDate());
        birthPlaceTxt.setText(kycInfoDt.getBirthPlace() == null ? ("") : kycInfoDt.getBirthPlace());
        mobilePhoneTxt.setText(kycInfoDt.getMobileNumber() == null ? ("") : kycInfoDt.getMobileNumber());
        telephoneTxt.setText(kycInfoDt.getTelephoneNumber() == null ? ("") : kycInfoDt.getTelephoneNumber());
        emailTxt.setText(kycInfoDt.getEmail() == null ? ("") : kycInfoDt.getEmail());
        dateOfBirthTxt.setText(kycInfoDt.getDateOfBirth() == null ? ("") : kycInfoDt.getDateOfBirth());

        titleCodeSpinner = (BetterSpinner)  rootView.findViewById(R.id.titleCodeSpinner);
        // The title adapter also receives the stored prefix description. The other spinners get
        // only their list.
        adapter = new ListFilterAdapter(getActivity(), kycLists.getTitles(),kycInfoDt.getPrefixDesc());
        titleCodeSpinner.setAdapter(adapter);
        // The adapter field is reused and replaced for each spinner, so after onCreateView() it
        // holds the last spinner's adapter.
        adapter.notifyDataSetChanged();

        titleCodeSpinner.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {

                // The clicked position indexes kycLists.getTitles() directly. getTabEng() supplies
                // the code stored in the record and getDescription() the text shown in the toast.
                TextTabDT selectedItem = kycLists.getTitles().get(position);
                titleDesc = selectedItem.getDescription();
                titleCode = selectedItem.getTabEng();
                Log.e("GGGG", "WWWWWWWWWWWWW titleDesc:" + titleDesc);
                Log.e("GGGG", "WWWWWWWWWWWWW titleCode:" + titleCode);
                Toast.makeText(getActivity(), titleDesc, Toast.LENGTH_SHORT).show();
            }
        });
        // The hint shows the stored description when one exists, otherwise the label string, so an
        // untouched spinner still shows the saved value.
        titleCodeSpinner.setHint(kycInfoDt.getPrefixDesc() == null ? (Objects.requireNonNull(getActivity()).getString(R.string.titleCodeLabel)) : kycInfoDt.getPrefixDesc());

        // Context.getColor(int) exists only from API 23, so older devices keep the default hint
        // color.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            titleCodeSpinner.setHintTextColor(Objects.requireNonNull(getActivity()).getColor(R.color.myPrimaryColor));
        }

        secNationaleSpinner = (BetterSpinner)  rootView.findViewById(R.id.secNationaleSpinner);
        // The second-nationality and ID-issue-country spinners each get their own adapter over the
        // same country list.
        adapter = new ListFilterAdapter(getActivity(), kycLists.getCountries());
        secNationaleSpinner.setAdapter(adapter);
        adapter.notifyDataSetChanged();

        secNationaleSpinner.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {

                TextTabDT selectedItem = kycLists.getCountries().get(position);
                secNationalDesc = selectedItem.getDescription();
                secNationalCode = selectedItem.getTabEng();
            }
        });
        secNationaleSpinner.setHint(kycInfoDt.getSecondNationalityDesc() == null ? (Objects.requireNonNull(getActivity()).getString(R.string.secNationaleLabel)) : kycInfoDt.getSecondNationalityDesc());

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            secNationaleSpinner.setHintTextColor(Objects.requireNonNull(getActivity()).getColor(R.color.myPrimaryColor));
        }

        idTypeSpinner = (BetterSpinner)  rootView.findViewById(R.id.idTypeSpinner);
        adapter = new ListFilterAdapter(getActivity(), kycLists.getIdTypes());
        idTypeSpinner.setAdapter(adapter);
        // The ID type list is checked for null before its size is logged.
        if(kycLists.getIdTypes()!=null) {
            Log.e("NNNNNNN", "WWWWWWWWWWWWW getIdTypes:" + kycLists.getIdTypes().size());
            Log.e("NNNNNNN", "WWWWWWWWWWWWW getIdTypes:" + kycLists.getIdTypes());
        }
        if(kycInfoDt!=null)
            Log.e("NNNNNNN", "WWWWWWWWWWWWW getIdTypes:" + (kycInfoDt.getIdTypeDesc() ==null ? "@null..":kycInfoDt.getIdTypeDesc()));

        idTypeSpinner.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                //Idtypes
                TextTabDT selectedItem = kycLists.getIdTypes().get(position);
                idTypeDesc = selectedItem.getDescription();
                idTypeCode = selectedItem.getTabEng();
                Log.e("GGGG", "WWWWWWWWWWWWW idTypeCode:" + idTypeCode);
                Log.e("GGGG", "WWWWWWWWWWWWW idTypeDesc:" + idTypeDesc);
            }
        });
        // With no stored ID type description, the hint falls back to the ID number label resource.
        idTypeSpinner.setHint(kycInfoDt.getIdTypeDesc() == null ? (Objects.requireNonNull(getActivity()).getString(R.string.idNumberLabel)) : kycInfoDt.getIdTypeDesc());

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            idTypeSpinner.setHintTextColor(Objects.requireNonNull(getActivity()).getColor(R.color.myPrimaryColor));
        }

        idIssueCountrySpinner = (BetterSpinner)  rootView.findViewById(R.id.idIssueCountrySpinner);
        // The listener below resolves positions against getCountries(), the same list this adapter
        // is built from.
        adapter = new ListFilterAdapter(getActivity(), kycLists.getCountries());
        idIssueCountrySpinner.setAdapter(adapter);
        adapter.notifyDataSetChanged();

        idIssueCountrySpinner.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {

                TextTabDT selectedItem = kycLists.getCountries().get(position);
                idIssueCountryDesc = selectedItem.getDescription();
                idIssueCountryCode = selectedItem.getTabEng();
            }
        });
        idIssueCountrySpinner.setHint(kycInfoDt.getIdIssueCountryDesc() == null ? (Objects.requireNonNull(getActivity()).getString(R.string.idIssueCountryLabel)) : kycInfoDt.getIdIssueCountryDesc());

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            idIssueCountrySpinner.setHintTextColor(Objects.requireNonNull(getActivity()).getColor(R.color.myPrimaryColor));
        }

        groupSpinner = (BetterSpinner)  rootView.findViewById(R.id.groupSpinner);
        // The group spinner follows the same pattern, with getGroups() feeding both the adapter
        // and the position lookup.
        adapter = new ListFilterAdapter(getActivity(), kycLists.getGroups());
        groupSpinner.setAdapter(adapter);
        adapter.notifyDataSetChanged();

        groupSpinner.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {

                TextTabDT selectedItem = kycLists.getGroups().get(position);
                groupDesc = selectedItem.getDescription();
                groupCode = selectedItem.getTabEng();
            }
        });
        groupSpinner.setHint(kycInfoDt.getGroupDesc() == null ? (Objects.requireNonNull(getActivity()).getString(R.string.groupLabel)) : kycInfoDt.getGroupDesc());

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            groupSpinner.setHintTextColor(Objects.requireNonNull(getActivity()).getColor(R.color.myPrimaryColor));
        }

        return rootView;
    }

    @Override
    public void onNext() {
        // Only prints to standard output; no step state changes here.
        System.out.println("onNext");
    }

    @Override
    public void onPrevious() {
        // Only prints to standard output, like onNext().
        System.out.println("onPrevious");
    }

    /**
     * The default state is saved together with CLICK, which is also put into the stepper extras in
     * the click listener.
     */
    @Override
    public void onSaveInstanceState(Bundle outState) {
        // The superclass saves the default fragment state first, and clickCount is then stored
        // under CLICK. After two taps, 3 is saved and restored in onCreateView().
        super.onSaveInstanceState(outState);
        outState.putInt(CLICK, clickCount);
    }

}

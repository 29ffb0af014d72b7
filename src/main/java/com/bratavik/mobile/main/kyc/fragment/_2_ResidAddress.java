/*
 * Collects the residential-address answers of a step-by-step KYC form and passes them on to the
 * personal-info step. onCreateView reads the answer record ("KYCInfo") and the option lists
 * ("KYCList") from the fragment arguments. It fills six text fields from the answer record and
 * wires three filterable spinners, whose click listeners remember the picked code and description.
 * nextIf writes the text and the picked codes back into the same record, bundles it with the
 * unchanged lists, and replaces the kycEmpty container with _3_PersInfo. So onCreateView must have
 * run before nextIf, because nextIf reads the views and the record that onCreateView sets up.
 */
package com.bratavik.mobile.main.kyc.fragment;

import android.os.Build;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;

import com.google.android.material.textfield.TextInputEditText;
import com.bratavik.mib.R;
import com.bratavik.mobile.adapters.ListFilterAdapter;
import com.bratavik.mobile.main.kyc.materialstepper.AbstractStep;
import com.bratavik.ws.datatransfer.kyc.KycListsRespDT;
import com.bratavik.ws.datatransfer.kyc.KycReqDT;
import com.bratavik.ws.datatransfer.kyc.KycRespDT;
import com.bratavik.ws.datatransfer.texttab.TextTabDT;
import com.weiwangcn.betterspinner.library.BetterSpinner;

import java.util.Objects;

public class _2_ResidAddress extends AbstractStep {

    private TextInputEditText buildingApartmentVillaNoTxt;
    private TextInputEditText flatNumberTxt;
    private TextInputEditText streetTxt;
    private TextInputEditText cityTxt;
    private TextInputEditText POBoxResidenceTxt;
    private TextInputEditText postalCodeResidenceTxt;
    private BetterSpinner residenceStatusSpinner;
    private BetterSpinner accommodationTypeSpinner;
    private BetterSpinner countryOfResidencySpinner;
    private ListFilterAdapter adapter;
    /**
     * Holds the option lists the three spinners are built from; it is forwarded unchanged to the
     * next step.
     */
    KycListsRespDT kycListsRespDT;
    private KycReqDT kycReqDt;
    /**
     * Holds the answers gathered across steps: onCreateView reads prefill values from it, and
     * nextIf writes this screen's values into it before forwarding it.
     */
    private KycRespDT kycInfoDt;
    /**
     * Each code/description pair stays null until an item of the matching spinner is clicked. Only
     * the codes are copied into kycInfoDt; the descriptions are kept here and logged.
     */
    String residenceStatusCode,residenceStatusDesc;
    String accommodationTypeCode,accommodationTypeDesc;
    String countryOfResidencyCode,countryOfResidencyDesc;

    /**
     * Saved under CLICK in onSaveInstanceState and compared in nextIf. Nothing in this class
     * changes it from 1.
     */
    private int i = 1;
    private static final String CLICK = "click";
    private static final String NEXT_DATA = "next";

    @Override
    public String name() {
        // String concatenation turns a missing "title" argument into the text "null" rather than a
        // null result.
        return "" + getArguments().getString("title");
    }

    @Override
    public boolean isOptional() {
        // Reports the step as optional to the stepper base class.
        return true;
    }

    @Override
    public String optional() {
        return "";
    }

    @Override
    public String error() {
        return "<b>You must click!</b> <small>this is the condition!</small>";
    }

    @Override
    public void onSaveInstanceState(Bundle savedInstanceState) {
        super.onSaveInstanceState(savedInstanceState);
        // Stores the counter so that a recreated instance can read it back, as _3_PersInfo does in
        // onCreateView.
        savedInstanceState.putInt(CLICK, i);
    }

    @Override
    public void onStepVisible() {
        // called when this step screen started showing
    }

    @Override
    public boolean nextIf() {
        // keep the previously stored code when nothing was picked in the spinner
        kycInfoDt.setResident(residenceStatusCode==null && kycInfoDt.getResident()!=null ? kycInfoDt.getResident() : residenceStatusCode);
        // Example: if the stored code is R1 and the user picks R2, R2 is written; if nothing is
        // picked, R1 stays; if both are null, null is written.
        kycInfoDt.setAccommodationType(accommodationTypeCode==null && kycInfoDt.getAccommodationType()!=null ? kycInfoDt.getAccommodationType() : accommodationTypeCode);
        // A null Editable becomes "", so these text answers are never written as null and a
        // cleared field is stored as an empty string.
        kycInfoDt.setBuildingNumber(buildingApartmentVillaNoTxt.getText()==null?"":buildingApartmentVillaNoTxt.getText().toString());
        kycInfoDt.setFlatNumber(flatNumberTxt.getText()==null?"":flatNumberTxt.getText().toString());
        kycInfoDt.setStreet(streetTxt.getText()==null?"":streetTxt.getText().toString());
        kycInfoDt.setCity(cityTxt.getText()==null?"":cityTxt.getText().toString());
        kycInfoDt.setCountry(countryOfResidencyCode==null && kycInfoDt.getCountry()!=null ? kycInfoDt.getCountry() : countryOfResidencyCode);
        kycInfoDt.setPoBox(POBoxResidenceTxt.getText()==null?"":POBoxResidenceTxt.getText().toString());
        kycInfoDt.setPostalCode(postalCodeResidenceTxt.getText()==null?"":postalCodeResidenceTxt.getText().toString());

        // These keys match the ones the next step reads in its onCreateView, so renaming one side
        // breaks the hand-off.
        Bundle bundle = new Bundle();
        bundle.putSerializable("KYCInfo", kycInfoDt);
        bundle.putSerializable("KYCList", kycListsRespDT);

        // A new instance is made on each call, so it rebuilds its fields from the bundled record
        // rather than keeping earlier view state.
        _3_PersInfo nextScreen = new _3_PersInfo();
        nextScreen.setArguments(bundle);
        assert getFragmentManager() != null;
        // commit() schedules the transaction rather than running it at once, so the screen change
        // happens after this method returns.
        getFragmentManager().beginTransaction().replace(R.id.kycEmpty, nextScreen).commit();
        // With i still 1 this yields false; the move forward comes from the fragment transaction
        // above.
        return i > 1 ? true : false;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        // attachToRoot is false because the fragment manager attaches the returned view to the
        // container itself.
        View v = inflater.inflate(R.layout.kyc_2_resid_address, container, false);
        buildingApartmentVillaNoTxt = v.findViewById(R.id.buildingApartmentVillaNoTxt);
        flatNumberTxt = v.findViewById(R.id.flatNumberTxt);
        streetTxt = v.findViewById(R.id.streetTxt);
        cityTxt = v.findViewById(R.id.cityTxt);
        POBoxResidenceTxt = v.findViewById(R.id.POBoxResidenceTxt);
        postalCodeResidenceTxt = v.findViewById(R.id.postalCodeResidenceTxt);

        // Throws at once when the fragment has no arguments; the next line relies on that check
        // having passed.
        kycListsRespDT = (KycListsRespDT) Objects.requireNonNull(getArguments()).getSerializable("KYCList");
        kycInfoDt = (KycRespDT) getArguments().getSerializable("KYCInfo");

        // If "KYCInfo" is absent, the first getter below throws before any view is filled.
        // Prefills the fields from earlier answers, so moving back and forth keeps typed values.
        buildingApartmentVillaNoTxt.setText(kycInfoDt.getBuildingNumber()==null?"":kycInfoDt.getBuildingNumber());
        flatNumberTxt.setText(kycInfoDt.getFlatNumber()==null?"":kycInfoDt.getFlatNumber());
        streetTxt.setText(kycInfoDt.getStreet()==null?"":kycInfoDt.getStreet());
        cityTxt.setText(kycInfoDt.getCity()==null?"":kycInfoDt.getCity());
        POBoxResidenceTxt.setText(kycInfoDt.getPoBox()==null?"":kycInfoDt.getPoBox());
        postalCodeResidenceTxt.setText(kycInfoDt.getPostalCode()==null?"":kycInfoDt.getPostalCode());

        residenceStatusSpinner = v.findViewById(R.id.residenceStatusSpinner);
        // The adapter field is reassigned for each spinner. Each spinner keeps the adapter it was
        // given, and the field ends up holding the country adapter.
        adapter = new ListFilterAdapter(getActivity(), kycListsRespDT.getResiStatuseList());
        residenceStatusSpinner.setAdapter(adapter);
        adapter.notifyDataSetChanged();

        residenceStatusSpinner.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // The clicked position is used as an index into the same list the adapter was
                // built from, so the adapter's positions must line up with that list's order.
                TextTabDT textTabDT = kycListsRespDT.getResiStatuseList().get(position);
                residenceStatusDesc = textTabDT.getDescription();
                residenceStatusCode = textTabDT.getTabEng();
                Log.e("GGGG", "WWWWWWWWWWWWW residenceStatusDesc:" + residenceStatusDesc);
                Log.e("GGGG", "WWWWWWWWWWWWW residenceStatusCode:" + residenceStatusCode);
            }
        });

        // Shows the description saved from an earlier visit when there is one; otherwise it shows
        // the localized field label.
        residenceStatusSpinner.setHint(kycInfoDt.getResidentDesc()==null? Objects.requireNonNull(getActivity()).getString(R.string.residenceStatusLabel):kycInfoDt.getResidentDesc());
        // Context.getColor(int) exists from API 23, so older devices keep the spinner's default
        // hint color.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            residenceStatusSpinner.setHintTextColor(Objects.requireNonNull(getActivity()).getColor(R.color.myPrimaryColor));
        }

        accommodationTypeSpinner = v.findViewById(R.id.accommodationTypeSpinner);
        adapter = new ListFilterAdapter(getActivity(), kycListsRespDT.getAccommodations());
        accommodationTypeSpinner.setAdapter(adapter);
        adapter.notifyDataSetChanged();

        accommodationTypeSpinner.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                TextTabDT textTabDT = kycListsRespDT.getAccommodations().get(position);
                accommodationTypeDesc = textTabDT.getDescription();
                accommodationTypeCode = textTabDT.getTabEng();
                Log.e("GGGG", "WWWWWWWWWWWWW accommodationTypeDesc:" + accommodationTypeDesc);
                Log.e("GGGG", "WWWWWWWWWWWWW accommodationTypeCode:" + accommodationTypeCode);
            }
        });

        accommodationTypeSpinner.setHint(kycInfoDt.getAccommodationTypeDesc()==null? Objects.requireNonNull(getActivity()).getString(R.string.accommodationTypeLabel):kycInfoDt.getAccommodationTypeDesc());
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            accommodationTypeSpinner.setHintTextColor(Objects.requireNonNull(getActivity()).getColor(R.color.myPrimaryColor));
        }

        countryOfResidencySpinner = v.findViewById(R.id.countryOfResidencySpinner);
        // Built the same way as the two spinners above, but from the countries list.
        adapter = new ListFilterAdapter(getActivity(), kycListsRespDT.getCountries());
        countryOfResidencySpinner.setAdapter(adapter);
        adapter.notifyDataSetChanged();

        countryOfResidencySpinner.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // As with the other spinners, this index assumes the adapter lists the countries
                // in their original order.
                TextTabDT textTabDT = kycListsRespDT.getCountries().get(position);
                countryOfResidencyDesc = textTabDT.getDescription();
                countryOfResidencyCode = textTabDT.getTabEng();
                Log.e("GGGG", "WWWWWWWWWWWWW countryOfResidencyDesc:" + countryOfResidencyDesc);
                Log.e("GGGG", "WWWWWWWWWWWWW countryOfResidencyCode:" + countryOfResidencyCode);
            }
        });

        countryOfResidencySpinner.setHint(kycInfoDt.getCountryResidencyDesc()==null? Objects.requireNonNull(getActivity()).getString(R.string.countryOfResidencyLabel):kycInfoDt.getCountryResidencyDesc());
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            countryOfResidencySpinner.setHintTextColor(Objects.requireNonNull(getActivity()).getColor(R.color.myPrimaryColor));
        }

        return v;
    }

    @Override
    public void onPrevious() {
        // Only prints a trace; no answers are saved when moving back.
        System.out.println("onPrevious");
    }

    @Override
    public void onNext() {
        System.out.println("onNext");
    }
}

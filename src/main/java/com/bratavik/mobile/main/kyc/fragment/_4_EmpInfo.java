/*
 * Collects the employment part of a KYC record: employment type, free-text other type, profession,
 * employer name, phone, address, work postal code and country of work. onCreateView takes the
 * shared record and lookup lists from the arguments and fills every view from the record. The two
 * spinners remember the item the user picks. nextIf copies the form back into that same record. It
 * then hands the record and lists to a new _5_FinancialInfo in the kycEmpty container, so
 * onCreateView must have run before nextIf.
 */
package com.bratavik.mobile.main.kyc.fragment;

import android.os.Build;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.RadioGroup;

import com.google.android.material.textfield.TextInputEditText;
import com.bratavik.mib.R;
import com.bratavik.mobile.adapters.ListFilterAdapter;
import com.bratavik.mobile.main.kyc.materialstepper.AbstractStep;
import com.bratavik.ws.datatransfer.kyc.KycListsRespDT;
import com.bratavik.ws.datatransfer.kyc.KycRespDT;
import com.bratavik.ws.datatransfer.texttab.TextTabDT;
import com.weiwangcn.betterspinner.library.BetterSpinner;

import java.util.Objects;

public class _4_EmpInfo extends AbstractStep
{
    private static final String NEXT_DATA = "next";
    private static final String CLICK = "click";
    private RadioGroup radioGroupTypeOfEmployment;
    private TextInputEditText otherTypeOfEmploymentTxt;
    private BetterSpinner professionSpinner;
    private TextInputEditText employerTxt;
    private TextInputEditText employerPhoneTxt;
    private TextInputEditText jobAddressTxt;
    private TextInputEditText postalCodeEmployeeTxt;
    private BetterSpinner countryOfWorkSpinner;
    /**
     * Record read from the arguments under "KYCInfo"; nextIf updates this same object and forwards
     * it to the next step.
     */
    private KycRespDT kycInfoDt;
    /**
     * Lookup lists: getProfs() and getCountries() feed the two spinners, and the whole object is
     * forwarded unchanged by nextIf.
     */
    KycListsRespDT kycListsRespDT;
    /**
     * Starts at 1 and is saved under CLICK; nextIf reports progress only when it is above 1.
     */
    private int clickState = 1;
    private Button button;
    private ListFilterAdapter adapter;

    /**
     * Set only by the profession spinner's click handler and null until the user picks an item; a
     * null code makes nextIf keep the profession already stored in the record.
     */
    String professionDesc;
    String professionCode;
    /**
     * Same pattern as the profession pair, filled by the country spinner's click handler.
     */
    String countryOfWorkDesc;
    String countryOfWorkCode;

    @Override
    public String name() {
        // Concatenating with an empty string turns a missing title into the text "null" rather
        // than a null result.
        return "" + getArguments().getString("title");
    }

    @Override
    public boolean isOptional() {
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
    public void onStepVisible() {

    }

    @Override
    public void onNext() {
        System.out.println("onNext");
    }

    @Override
    public void onPrevious() {
        System.out.println("onPrevious");
    }

    @Override
    public boolean nextIf() {

        // The radio selection maps to codes "1" to "5". The record is updated only when a button
        // is checked. If no button is checked, no case matches and the previous
        // code stays.
        if (kycInfoDt != null)
        {
            if (radioGroupTypeOfEmployment.getCheckedRadioButtonId() != -1)
            {
                switch (radioGroupTypeOfEmployment.getCheckedRadioButtonId())
                {
                    case R.id.rd_employee:
                        kycInfoDt.setTypeOfEmployment("1");
                        break;
                    case R.id.rd_selfEmployee:
                        kycInfoDt.setTypeOfEmployment("2");
                        break;
                    case R.id.rd_employer:
                        kycInfoDt.setTypeOfEmployment("3");
                        break;
                    case R.id.rd_retired:
                        kycInfoDt.setTypeOfEmployment("4");
                        break;
                    case R.id.rd_others:
                        kycInfoDt.setTypeOfEmployment("5");
                        break;
                }
            }
        }
        // Text fields are copied as typed, and a null Editable is stored as an empty string, so a
        // cleared field overwrites the stored value.
        kycInfoDt.setOtherTypeOfEmployment(otherTypeOfEmploymentTxt.getText() == null ? "" : otherTypeOfEmploymentTxt.getText().toString());

        // With no pick in this session professionCode is null, so a stored profession is kept;
        // after a pick the picked item's getTabEng() value replaces it, and with neither the
        // profession is set to null.
        kycInfoDt.setProfession(professionCode == null && kycInfoDt.getProfession() != null ? kycInfoDt.getProfession() : professionCode);
        kycInfoDt.setCompanyName(employerTxt.getText() == null ? "" : employerTxt.getText().toString());
        kycInfoDt.setBusinessNumber(employerPhoneTxt.getText() == null ? "" : employerPhoneTxt.getText().toString());
        kycInfoDt.setCompanyAddress(jobAddressTxt.getText() == null ? "" : jobAddressTxt.getText().toString());
        kycInfoDt.setPostalCodeWork(postalCodeEmployeeTxt.getText() != null ? postalCodeEmployeeTxt.getText().toString() : "");
        // Same keep-or-replace rule as the profession, using the country spinner's code.
        kycInfoDt.setCountryOfWork(countryOfWorkCode == null && kycInfoDt.getCountryOfWork() != null ? kycInfoDt.getCountryOfWork() : countryOfWorkCode);

        // The keys match those read in onCreateView, so the next step can read its arguments the
        // same way.
        Bundle bundle = new Bundle();
        bundle.putSerializable("KYCInfo", kycInfoDt);
        bundle.putSerializable("KYCList", kycListsRespDT);

        _5_FinancialInfo fragment = new _5_FinancialInfo();
        fragment.setArguments(bundle);

        assert getFragmentManager() != null;
        // commit() schedules the replacement on the fragment manager instead of running it on this
        // line.
        getFragmentManager().beginTransaction().replace(R.id.kycEmpty, fragment).commit();
        // Within this class clickState keeps its starting value 1, so this comparison yields false
        // unless that value is raised.
        return clickState > 1;
    }

    @Override
    public void onSaveInstanceState(Bundle bundle)
    {
        // Stores clickState under CLICK next to the base fragment state.
        super.onSaveInstanceState(bundle);
        bundle.putInt(CLICK, clickState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState)
    {
        // Inflates the form, loads the record and lists from the arguments, restores each field
        // from the record, then wires both spinners so a pick is remembered for nextIf.
        View view = inflater.inflate(R.layout.kyc_4_imp_info, container, false);

        radioGroupTypeOfEmployment = view.findViewById(R.id.radioGroupTypeOfEmployment);
        otherTypeOfEmploymentTxt = view.findViewById(R.id.otherTypeOfEmploymentTxt);
        employerTxt = view.findViewById(R.id.employerTxt);
        employerPhoneTxt = view.findViewById(R.id.employerPhoneTxt);
        jobAddressTxt = view.findViewById(R.id.jobAddressTxt);
        postalCodeEmployeeTxt = view.findViewById(R.id.postalCodeEmployeeTxt);

        // Both objects must be in the arguments: the lines below call getters on them directly.
        this.kycInfoDt = (KycRespDT) getArguments().getSerializable("KYCInfo");
        this.kycListsRespDT = (KycListsRespDT) Objects.requireNonNull(getArguments()).getSerializable("KYCList");

        radioGroupTypeOfEmployment.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener()
        {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId)
            {
                int checkedRadioButtonId = group.getCheckedRadioButtonId();
                switch (checkedId)
                {
                    case R.id.rd_employee:
                        break;
                    case R.id.rd_selfEmployee:
                        break;
                    case R.id.rd_employer:
                        break;
                    case R.id.rd_retired:
                    case R.id.rd_others:
                        break;
                }
            }
        });

        if (kycInfoDt != null)
        {
            if (kycInfoDt.getTypeOfEmployment() != null)
            {
                // position of the radio button matching the stored type of employment
                int checkedRadioButtonId = -1;
                // A stored "3" becomes index 2 and checks rd_employer; any other code leaves -1,
                // which matches no case in the second switch, so no button is checked.
                switch (kycInfoDt.getTypeOfEmployment())
                {
                    case "1":
                        checkedRadioButtonId = 0;
                        break;
                    case "2":
                        checkedRadioButtonId = 1;
                        break;
                    case "3":
                        checkedRadioButtonId = 2;
                        break;
                    case "4":
                        checkedRadioButtonId = 3;
                        break;
                    case "5":
                        checkedRadioButtonId = 4;
                        break;
                }
                switch (checkedRadioButtonId)
                {
                    case 0:
                        radioGroupTypeOfEmployment.check(R.id.rd_employee);
                        break;
                    case 1:
                        radioGroupTypeOfEmployment.check(R.id.rd_selfEmployee);
                        break;
                    case 2:
                        radioGroupTypeOfEmployment.check(R.id.rd_employer);
                        break;
                    case 3:
                        radioGroupTypeOfEmployment.check(R.id.rd_retired);
                        break;
                    case 4:
                        radioGroupTypeOfEmployment.check(R.id.rd_others);
                        break;
                }
            }
        }
        // Null fields are shown as empty text, mirroring how nextIf stores empty text.
        otherTypeOfEmploymentTxt.setText(kycInfoDt.getOtherTypeOfEmployment() == null ? "" : kycInfoDt.getOtherTypeOfEmployment());

        employerTxt.setText(kycInfoDt.getCompanyName() == null ? "" : kycInfoDt.getCompanyName());
        employerPhoneTxt.setText(kycInfoDt.getBusinessNumber() == null ? "" : kycInfoDt.getBusinessNumber());
        jobAddressTxt.setText(kycInfoDt.getCompanyAddress() == null ? "" : kycInfoDt.getCompanyAddress());
        postalCodeEmployeeTxt.setText(kycInfoDt.getPostalCodeWork() != null ? kycInfoDt.getPostalCodeWork() : "");

        professionSpinner = view.findViewById(R.id.professionSpinner);
        // The adapter and the click handler below both read getProfs(), so a clicked row's
        // position is used as an index into that same list.
        adapter = new ListFilterAdapter(getActivity(), kycListsRespDT.getProfs());
        professionSpinner.setAdapter(adapter);
        adapter.notifyDataSetChanged();

        professionSpinner.setOnItemClickListener(new AdapterView.OnItemClickListener()
        {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id)
            {
                TextTabDT tab = kycListsRespDT.getProfs().get(position);
                professionDesc = tab.getDescription();
                // getTabEng() gives the code that nextIf stores; getDescription() gives the
                // display text.
                professionCode = tab.getTabEng();

                Log.e("GGGG", "WWWWWWWWWWWWW residenceStatusDesc:" + professionDesc);
                Log.e("GGGG", "WWWWWWWWWWWWW residenceStatusCode:" + professionCode);
            }
        });
        // The hint shows the stored description when there is one, otherwise the label resource,
        // so an earlier choice is visible before a new pick.
        professionSpinner.setHint(kycInfoDt.getProfessionDesc() == null ? Objects.requireNonNull(getActivity()).getString(R.string.professionLabel) : kycInfoDt.getProfessionDesc() );
        // Context.getColor(int) exists from API 23 (M), so older devices keep the default hint
        // color.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            professionSpinner.setHintTextColor( Objects.requireNonNull(getActivity()).getColor(R.color.myPrimaryColor));
        }

        countryOfWorkSpinner = view.findViewById(R.id.countryOfWorkSpinner);
        // The adapter field is reassigned here for the country list.
        adapter = new ListFilterAdapter(getActivity(), kycListsRespDT.getCountries());
        countryOfWorkSpinner.setAdapter(adapter);
        adapter.notifyDataSetChanged();

        countryOfWorkSpinner.setOnItemClickListener(new AdapterView.OnItemClickListener()
        {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id)
            {
                // Position indexes getCountries(), the list given to this spinner's adapter.
                TextTabDT tab = kycListsRespDT.getCountries().get(position);
                countryOfWorkDesc = tab.getDescription();
                countryOfWorkCode = tab.getTabEng();

                Log.e("GGGG", "WWWWWWWWWWWWW countryOfWorkDesc:" + countryOfWorkDesc);
                Log.e("GGGG", "WWWWWWWWWWWWW countryOfWorkCode:" + countryOfWorkCode);
            }
        });
        // Hint rule as for the profession: stored country description, otherwise the label
        // resource.
        countryOfWorkSpinner.setHint(kycInfoDt.getCountryOfWorkDesc() == null ? Objects.requireNonNull(getActivity()).getString(R.string.countryOfWorkLabel) : kycInfoDt.getCountryOfWorkDesc() );

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            countryOfWorkSpinner.setHintTextColor( Objects.requireNonNull(getActivity()).getColor(R.color.myPrimaryColor));
        }

        return view;
    }
}

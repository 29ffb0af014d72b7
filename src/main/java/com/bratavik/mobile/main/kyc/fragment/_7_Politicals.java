/*
 * Collects a political contact's full name, job, income source and relative degree for one KYC
 * step, and hands the accumulated KYC data on to the FATCA step. onCreateView must run first: it
 * reads the KYCInfo and KYCList objects from the fragment arguments, fills the three text fields
 * and the stored relative-degree code from the first saved political entry, and binds the
 * relative-degree spinner to the list of degrees. When the stepper calls nextIf, the current field
 * values are written back into the shared KycRespDT as a single-entry political list. A new
 * _8_FATCA fragment receiving both objects then replaces the content of the kycEmpty container.
 */
package com.bratavik.mobile.main.kyc.fragment;

import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.Button;

import com.google.android.material.textfield.TextInputEditText;
import com.bratavik.mib.R;
import com.bratavik.mobile.adapters.ListFilterAdapter;
import com.bratavik.mobile.main.kyc.materialstepper.AbstractStep;
import com.bratavik.ws.datatransfer.kyc.KycListsRespDT;
import com.bratavik.ws.datatransfer.kyc.KycRespDT;
import com.bratavik.ws.datatransfer.kyc.PoliticalDataRespDT;
import com.bratavik.ws.datatransfer.texttab.TextTabDT;
import com.weiwangcn.betterspinner.library.BetterSpinner;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

public class _7_Politicals extends AbstractStep {
    private static final String NEXT_DATA = "next";
    private static final String CLICK = "click";
    private static final String[] COUNTRIES = new String[]{
            "Belgium", "France", "Italy", "Germany", "Spain"
    };
    KycListsRespDT kycListsRespDT;
    private TextInputEditText fullNamePolTxt;
    private TextInputEditText jobPolTxt;
    private int clickCount = 1;
    private KycRespDT kycInfoDt;
    private TextInputEditText relativeIncomeSourceTxt;
    private Button button;
    String relativeDegreeDesc;
    String relativeDegreeCode;

    @Override
    public String name() {
        Log.e("07_name", "CCCCCCCCCCCCCCCCCCCC ...");
        // A missing title gives the string "null" rather than a null reference, because null is
        // concatenated with "".
        return getArguments().getString("title") + "";
    }

    @Override
    public boolean isOptional() {
        Log.e("07_isOptional", "CCCCCCCCCCCCCCCCCCCC ...");
        return true;
    }

    @Override
    public String optional() {
        Log.e("07_optional", "CCCCCCCCCCCCCCCCCCCC ...");
        return "";
    }

    @Override
    public String error() {
        Log.e("07_error", "CCCCCCCCCCCCCCCCCCCC ...");
        return "<b>You must click!!</b> <small>this is the condition!</small>";
    }

    @Override
    public boolean nextIf() {
        Log.e("07_nextIf", "CCCCCCCCCCCCCCCCCCCC ...");

        PoliticalDataRespDT politicalDataRespDT = new PoliticalDataRespDT();

        // Empty or null fields become "". relativeDegreeCode stays null if no spinner row was
        // picked and none was stored.
        politicalDataRespDT.setPoliFullName(fullNamePolTxt.getText() == null ? "" :
                fullNamePolTxt.getText().toString());
        politicalDataRespDT.setRelativeDegree(relativeDegreeCode);
        politicalDataRespDT.setPoliJobDesc(jobPolTxt.getText() == null ? "" :
                jobPolTxt.getText().toString());
        politicalDataRespDT.setPoliIncome(relativeIncomeSourceTxt.getText() != null ?
                relativeIncomeSourceTxt.getText().toString() : "");

        List<PoliticalDataRespDT> politicalDataRespDTList = new ArrayList<>();
        politicalDataRespDTList.add(politicalDataRespDT);

        // Replaces any earlier political list, so only this one entry survives; _8_FATCA reads it
        // back with get(0).
        kycInfoDt.setPoliticalData(politicalDataRespDTList);

        Bundle bundle = new Bundle();
        bundle.putSerializable("KYCInfo", kycInfoDt);
        bundle.putSerializable("KYCList", kycListsRespDT);
        _8_FATCA fatca = new _8_FATCA();
        fatca.setArguments(bundle);
        assert getFragmentManager() != null;
        // The swap to the FATCA step is committed here, before the return value is known, so it
        // happens whether or not nextIf reports success.
        getFragmentManager().beginTransaction().replace(R.id.kycEmpty, fatca).commit();

        // clickCount starts at 1 and is not changed in this class, so this evaluates to 1 > 1,
        // false.
        return clickCount > 1;
    }

    @Override
    public void onNext() {
        System.out.println("onNext");
        Log.e("07_onNext", "CCCCCCCCCCCCCCCCCCCC ...");
    }

    @Override
    public void onPrevious() {
        System.out.println("onPrevious");
        Log.e("07_onPrevious", "CCCCCCCCCCCCCCCCCCCC ...");
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        Log.e("07_onSaveInstanceState", "CCCCCCCCCCCCCCCCCCCC ...");
        // Stores clickCount under "click"; onCreateView in this class does not read it back.
        outState.putInt(CLICK, clickCount);
    }

    @Override
    public void onStepVisible() {
        Log.e("07_onStepVisible", "CCCCCCCCCCCCCCCCCCCC ...");
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.kyc_7_politicals, container, false);

        fullNamePolTxt = (TextInputEditText) view.findViewById(R.id.fullNamePolTxt);
        jobPolTxt = (TextInputEditText) view.findViewById(R.id.jobPolTxt);
        relativeIncomeSourceTxt = (TextInputEditText) view.findViewById(R.id.relativeIncomeSourceTxt);

        // KYCInfo must be present: it is dereferenced at once below, and nextIf writes into this
        // same object before passing it on.
        kycInfoDt = (KycRespDT) getArguments().getSerializable("KYCInfo");

        kycListsRespDT =
                (KycListsRespDT) Objects.requireNonNull(getArguments()).getSerializable("KYCList");

        List<PoliticalDataRespDT> storedPoliticalData = kycInfoDt.getPoliticalData();
        // Only the first stored entry is shown; a null or empty list leaves the fields blank and
        // relativeDegreeCode null.
        if (storedPoliticalData != null && !storedPoliticalData.isEmpty()) {
            PoliticalDataRespDT storedEntry = storedPoliticalData.get(0);
            fullNamePolTxt.setText(storedEntry.getPoliFullName());
            jobPolTxt.setText(storedEntry.getPoliJobDesc());
            relativeIncomeSourceTxt.setText(storedEntry.getPoliIncome());
            // Keeping the stored code means nextIf sends it back unchanged when the user does not
            // touch the spinner.
            relativeDegreeCode = storedEntry.getRelativeDegree();
        }

        BetterSpinner relativeDegreeSpinner =
                (BetterSpinner) view.findViewById(R.id.relativeDegreeSpinner);

        ListFilterAdapter relativeDegreeSpinnerAdapter = new ListFilterAdapter(getActivity(),
                kycListsRespDT.getRelativeDegrees());
        relativeDegreeSpinner.setAdapter(relativeDegreeSpinnerAdapter);
        // refreshing the list with the full data
        relativeDegreeSpinnerAdapter.notifyDataSetChanged();

        relativeDegreeSpinner.setOnItemClickListener(new AdapterView
                .OnItemClickListener() {
            public void onItemClick(AdapterView<?> parent, View view,
                                    int position, long id) {
                // position indexes the same list handed to the adapter; the English tab value
                // becomes the code sent by nextIf, while the description is only logged.
                TextTabDT textTabDT = kycListsRespDT.getRelativeDegrees().get(position);
                relativeDegreeDesc = textTabDT.getDescription();
                relativeDegreeCode = textTabDT.getTabEng();
                Log.e("GGGG", "WWWWWWWWWWWWW residenceStatusDesc:" + relativeDegreeDesc);
                Log.e("GGGG", "WWWWWWWWWWWWW residenceStatusCode:" + relativeDegreeCode);
            }
        });

        return view;
    }
}

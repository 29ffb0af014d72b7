/*
 * Collects the personal-info answers (mother's and spouse's names, number of dependent children,
 * social status and education level) of the KYC form and passes them to the employment step.
 * onCreateView restores the click counter, reads the shared answer record and option lists from
 * the arguments, prefills the text fields, and builds two filterable spinners whose listeners
 * remember the picked code and description. nextIf copies the text and the picked codes into the
 * record, bundles it with the unchanged lists, and replaces the kycEmpty container with
 * _4_EmpInfo. The record is the same object type that _2_ResidAddress fills and forwards.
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

import com.google.android.material.textfield.TextInputEditText;
import com.bratavik.mib.R;
import com.bratavik.mobile.adapters.ListFilterAdapter;
import com.bratavik.mobile.main.kyc.materialstepper.AbstractStep;
import com.bratavik.ws.datatransfer.kyc.KycListsRespDT;
import com.bratavik.ws.datatransfer.kyc.KycRespDT;
import com.bratavik.ws.datatransfer.texttab.TextTabDT;
import com.weiwangcn.betterspinner.library.BetterSpinner;

import java.util.Objects;

public class _3_PersInfo extends AbstractStep {

    private Button button;
    private TextInputEditText motherNameTxt;
    private TextInputEditText spouseNameTxt;
    private TextInputEditText numberDependentsChildrenTxt;
    private BetterSpinner socialStatusSpinner;
    private BetterSpinner educationStatusSpinner;
    KycListsRespDT kycListsRespDT;
    /**
     * The answer record shared along the steps: prefill source in onCreateView, write target in
     * nextIf.
     */
    private KycRespDT kycInfoDt;
    /**
     * These stay null until an item is clicked. Only the codes reach kycInfoDt.
     */
    String socialStatusCode,socialStatusDesc;
    String educationStatusCode,educationStatusDesc;
    private ListFilterAdapter adapter;
    /**
     * Restored from the saved state in onCreateView and compared in nextIf.
     */
    private int i = 1;
    private static final String CLICK = "click";
    private static final String NEXT_DATA = "next";

    @Override
    public String name() {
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
    public void onSaveInstanceState(Bundle savedInstanceState) {
        super.onSaveInstanceState(savedInstanceState);
        savedInstanceState.putInt(CLICK, i);
    }

    @Override
    public void onStepVisible() {
        // called when this step screen started showing
    }

    @Override
    public boolean nextIf() {
        // A null Editable becomes "", so a cleared field is stored as an empty string rather than
        // null.
        kycInfoDt.setMotherName(motherNameTxt.getText()==null?"":motherNameTxt.getText().toString());
        kycInfoDt.setSpouseName(spouseNameTxt.getText()==null?"":spouseNameTxt.getText().toString());
        // The number of dependent children is stored as the raw typed text; no parsing happens
        // here.
        kycInfoDt.setNumOfDepChildren(numberDependentsChildrenTxt.getText()==null?"":numberDependentsChildrenTxt.getText().toString());

        // keep the previously stored code when nothing was picked in the spinner
        kycInfoDt.setSocialStatus(socialStatusCode==null && kycInfoDt.getSocialStatus()!=null ? kycInfoDt.getSocialStatus() : socialStatusCode);

        // Same fallback as the social status line above: a stored code survives only when nothing
        // was picked, and null is written when both are null.
        kycInfoDt.setEducationStatus(educationStatusCode==null && kycInfoDt.getEducationStatus()!=null ? kycInfoDt.getEducationStatus() : educationStatusCode);

        // The bundle uses the same keys this class reads in onCreateView, so the next step
        // receives the record in the same form.
        Bundle bundle = new Bundle();
        bundle.putSerializable("KYCInfo", kycInfoDt);
        bundle.putSerializable("KYCList", kycListsRespDT);

        _4_EmpInfo nextScreen = new _4_EmpInfo();
        nextScreen.setArguments(bundle);
        assert getFragmentManager() != null;
        // The transaction is committed asynchronously, so _4_EmpInfo appears after this method
        // returns.
        getFragmentManager().beginTransaction().replace(R.id.kycEmpty, nextScreen).commit();
        // Returns true only when the restored counter is above 1; with the default 1 or a restored
        // 0 it returns false.
        return i > 1 ? true : false;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        View v = inflater.inflate(R.layout.kyc_3_pers_info, container, false);
        motherNameTxt = v.findViewById(R.id.motherNameTxt);
        spouseNameTxt = v.findViewById(R.id.spouseNameTxt);
        numberDependentsChildrenTxt = v.findViewById(R.id.numberDependentsChildrenTxt);


        // On recreation this takes back the value stored in onSaveInstanceState. If the key is
        // missing, it falls back to 0.
        if (savedInstanceState != null) {
            i = savedInstanceState.getInt(CLICK, 0);
        }

        kycInfoDt = (KycRespDT) getArguments().getSerializable("KYCInfo");
        // Throws when the fragment has no arguments at all.
        kycListsRespDT = (KycListsRespDT) Objects.requireNonNull(getArguments()).getSerializable("KYCList");

        // Prefills from the shared record, so values entered on an earlier visit to this step
        // reappear.
        motherNameTxt.setText(kycInfoDt.getMotherName()==null?"":kycInfoDt.getMotherName());
        spouseNameTxt.setText(kycInfoDt.getSpouseName()==null?"":kycInfoDt.getSpouseName());
        numberDependentsChildrenTxt.setText(kycInfoDt.getNumOfDepChildren()==null?"":kycInfoDt.getNumOfDepChildren());

        socialStatusSpinner = v.findViewById(R.id.socialStatusSpinner);
        // The social status spinner is fed from getMartStatuseList. The adapter field is reused
        // below; each spinner keeps its own adapter.
        adapter = new ListFilterAdapter(getActivity(), kycListsRespDT.getMartStatuseList());
        socialStatusSpinner.setAdapter(adapter);
        adapter.notifyDataSetChanged();

        socialStatusSpinner.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // The position indexes the list the adapter was built from, so the adapter's
                // positions must match that list's order.
                TextTabDT textTabDT = kycListsRespDT.getMartStatuseList().get(position);
                socialStatusDesc = textTabDT.getDescription();
                socialStatusCode = textTabDT.getTabEng();
                Log.e("GGGG", "WWWWWWWWWWWWW socialStatusDesc:" + socialStatusDesc);
                Log.e("GGGG", "WWWWWWWWWWWWW socialStatusCode:" + socialStatusCode);
            }
        });

        // Shows the description stored from an earlier visit when there is one; otherwise it shows
        // the localized label.
        socialStatusSpinner.setHint(kycInfoDt.getSocialStatusDesc()==null? Objects.requireNonNull(getActivity()).getString(R.string.socialStatusLabel):kycInfoDt.getSocialStatusDesc());
        // Context.getColor(int) needs API 23, so older devices keep the default hint color.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            socialStatusSpinner.setHintTextColor(Objects.requireNonNull(getActivity()).getColor(R.color.myPrimaryColor));
        }

        educationStatusSpinner = v.findViewById(R.id.educationStatusSpinner);
        adapter = new ListFilterAdapter(getActivity(), kycListsRespDT.getEdulevels());
        educationStatusSpinner.setAdapter(adapter);
        adapter.notifyDataSetChanged();

        educationStatusSpinner.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // Uses the same position-as-index rule, here against the education levels list.
                TextTabDT textTabDT = kycListsRespDT.getEdulevels().get(position);
                educationStatusDesc = textTabDT.getDescription();
                educationStatusCode = textTabDT.getTabEng();
                Log.e("GGGG", "WWWWWWWWWWWWW residenceStatusDesc:" + educationStatusDesc);
                Log.e("GGGG", "WWWWWWWWWWWWW residenceStatusCode:" + educationStatusCode);
            }
        });

        educationStatusSpinner.setHint(kycInfoDt.getEducationStatusDesc()==null? Objects.requireNonNull(getActivity()).getString(R.string.educationStatusLabel):kycInfoDt.getEducationStatusDesc());
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            educationStatusSpinner.setHintTextColor(Objects.requireNonNull(getActivity()).getColor(R.color.myPrimaryColor));
        }

        return v;
    }

    @Override
    public void onPrevious() {
        // Only prints a trace; the answers on this screen are not copied back when moving back.
        System.out.println("onPrevious");
    }

    @Override
    public void onNext() {
        System.out.println("onNext");
    }
}

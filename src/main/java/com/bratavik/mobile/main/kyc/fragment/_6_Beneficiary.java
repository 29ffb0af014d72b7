/*
 * Collects one beneficiary's full name for the KYC record and passes the record on to
 * _7_Politicals. onCreateView shows the name of the first stored beneficiary. nextIf writes the
 * typed name back as a one-entry beneficiary list. It then replaces the kycEmpty container with a
 * new _7_Politicals holding the record and the unchanged lookup lists under the same argument
 * keys.
 */
package com.bratavik.mobile.main.kyc.fragment;

import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import com.google.android.material.textfield.TextInputEditText;
import com.bratavik.mib.R;
import com.bratavik.mobile.main.kyc.materialstepper.AbstractStep;
import com.bratavik.ws.datatransfer.kyc.BenefDataRespDT;
import com.bratavik.ws.datatransfer.kyc.KycListsRespDT;
import com.bratavik.ws.datatransfer.kyc.KycRespDT;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

public class _6_Beneficiary extends AbstractStep
{
    private static final String NEXT_DATA = "next";
    private static final String CLICK = "click";

    private TextInputEditText fullNameBelTxt;
    private KycRespDT kycInfoDt;
    private KycListsRespDT kycListsRespDT;
    private int clickState = 1;
    private Button button;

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
        Log.e("06_nextIf","CCCCCCCCCCCCCCCCCCCC ..."+clickState);

        // A fresh entry is built on each call and only its full name is set, so other fields of a
        // stored first entry are not carried over.
        BenefDataRespDT benefDataRespDT = new BenefDataRespDT();
        benefDataRespDT.setBenefFullName(fullNameBelTxt.getText() == null ? "" : fullNameBelTxt.getText().toString());

        List<BenefDataRespDT> benefList = new ArrayList<>();
        benefList.add(0, benefDataRespDT);

        // The stored list is replaced, not appended to: if two beneficiaries were loaded, only
        // this single new entry remains.
        kycInfoDt.setBenefData(benefList);

        Bundle bundle = new Bundle();
        bundle.putSerializable("KYCInfo", kycInfoDt);
        bundle.putSerializable("KYCList", kycListsRespDT);

        _7_Politicals fragment = new _7_Politicals();
        fragment.setArguments(bundle);

        assert getFragmentManager() != null;
        // commit() schedules the replacement rather than running it on this line.
        getFragmentManager().beginTransaction().replace(R.id.kycEmpty, fragment).commit();
        // clickState keeps its starting value 1 in this class, so this yields false.
        return clickState > 1;
    }

    @Override
    public void onSaveInstanceState(Bundle bundle)
    {
        super.onSaveInstanceState(bundle);
        // Stores clickState under CLICK next to the base fragment state.
        bundle.putInt(CLICK, clickState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState)
    {
        View view = inflater.inflate(R.layout.kyc_6_beneficiary, container, false);

        // The field is filled from the record's first beneficiary, if there is one.
        fullNameBelTxt = view.findViewById(R.id.fullNameBelTxt);
        kycInfoDt = (KycRespDT) getArguments().getSerializable("KYCInfo");
        // Each check guards the next call: a null record, a null list or an empty list leaves the
        // field blank.
        if (kycInfoDt != null && kycInfoDt.getBenefData() != null && !kycInfoDt.getBenefData().isEmpty()) {
            fullNameBelTxt.setText(kycInfoDt.getBenefData().get(0).getBenefFullName());
        }
        // The lists are read only so that nextIf can forward them.
        kycListsRespDT = (KycListsRespDT) Objects.requireNonNull(getArguments()).getSerializable("KYCList");

        return view;
    }
}

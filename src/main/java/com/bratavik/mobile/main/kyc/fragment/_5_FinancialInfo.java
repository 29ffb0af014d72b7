/*
 * Collects annual and monthly salary for the KYC record and passes the record on to the
 * beneficiary step. onCreateView reads the record and lookup lists from the "KYCInfo" and
 * "KYCList" arguments and fills both fields. nextIf writes the fields back and replaces the
 * kycEmpty container with a new _6_Beneficiary carrying the same objects.
 */
package com.bratavik.mobile.main.kyc.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import com.google.android.material.textfield.TextInputEditText;
import com.bratavik.mib.R;
import com.bratavik.mobile.main.kyc.materialstepper.AbstractStep;
import com.bratavik.ws.datatransfer.kyc.KycListsRespDT;
import com.bratavik.ws.datatransfer.kyc.KycRespDT;

import java.util.Objects;

public class _5_FinancialInfo extends AbstractStep
{
    private static final String NEXT_DATA = "next";
    private static final String CLICK = "click";
    private TextInputEditText annualSalaryTxt;
    private TextInputEditText monthlySalaryTxt;
    /**
     * Set in onCreateView and updated in nextIf, so nextIf relies on the view having been created
     * first.
     */
    private KycRespDT kycInfoDt;
    /**
     * Not used by this step; only forwarded to the next one.
     */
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

        // Salaries are stored as the typed text with no number parsing; a null Editable is stored
        // as an empty string.
        kycInfoDt.setAnnualSalary(annualSalaryTxt.getText() == null ? "" : annualSalaryTxt.getText().toString());
        kycInfoDt.setMonthlySalary(monthlySalaryTxt.getText() != null ? monthlySalaryTxt.getText().toString() : "");

        Bundle bundle = new Bundle();
        bundle.putSerializable("KYCInfo", kycInfoDt);
        bundle.putSerializable("KYCList", kycListsRespDT);

        _6_Beneficiary fragment = new _6_Beneficiary();
        fragment.setArguments(bundle);

        assert getFragmentManager() != null;
        // commit() schedules the replacement rather than running it on this line.
        getFragmentManager().beginTransaction().replace(R.id.kycEmpty, fragment).commit();
        // clickState keeps its starting value 1 in this class, so this yields false; the fragment
        // swap above does not depend on it.
        return clickState > 1;
    }

    @Override
    public void onSaveInstanceState(Bundle bundle)
    {
        super.onSaveInstanceState(bundle);
        bundle.putInt(CLICK, clickState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState)
    {
        View view = inflater.inflate(R.layout.kyc_5_financial_info, container, false);

        annualSalaryTxt = view.findViewById(R.id.annualSalaryTxt);
        monthlySalaryTxt = view.findViewById(R.id.monthlySalaryTxt);
        // The record must be present, because the setText lines below call its getters directly.
        kycInfoDt = (KycRespDT) getArguments().getSerializable("KYCInfo");
        kycListsRespDT = (KycListsRespDT) Objects.requireNonNull(getArguments()).getSerializable("KYCList");

        // Null salaries are shown as empty fields.
        annualSalaryTxt.setText(kycInfoDt.getAnnualSalary() == null ? "" : kycInfoDt.getAnnualSalary());
        monthlySalaryTxt.setText(kycInfoDt.getMonthlySalary() != null ? kycInfoDt.getMonthlySalary() : "");

        return view;
    }
}

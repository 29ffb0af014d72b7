package com.bratavik.mobile.main.kyc.materialstepper;

import android.content.Context;
import android.os.Bundle;

import androidx.fragment.app.Fragment;

import com.bratavik.mobile.main.kyc.stepper.TabSample;

/**
 * One page of the KYC stepper. The stepper reads the step's name when it adds the step, asks
 * isOptional() before leaving it (a step whose fields fail answers false and stays), then calls
 * nextIf(), where the step puts the next step in its place, and onNext() when nextIf() answers
 * true. onStepVisible() runs each time the step comes on screen.
 */
public abstract class AbstractStep extends Fragment {

    /**
     * The stepper activity the step is attached to; it holds the stepper extras and the data of
     * each step.
     */
    protected TabSample stepper;

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        stepper = (TabSample) context;
    }

    @Override
    public void onResume() {
        super.onResume();
        onStepVisible();
    }

    /**
     * The data bundle the stepper keeps for the step with the given number.
     */
    protected Bundle getStepDataFor(int step) {
        return stepper.getStepDataFor(step);
    }

    public abstract String name();

    public abstract boolean nextIf();

    public abstract String error();

    public abstract boolean isOptional();

    public abstract String optional();

    public abstract void onStepVisible();

    public abstract void onNext();

    public abstract void onPrevious();
}

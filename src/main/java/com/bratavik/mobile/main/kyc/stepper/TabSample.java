package com.bratavik.mobile.main.kyc.stepper;

import android.os.Bundle;
import android.util.SparseArray;

import androidx.fragment.app.Fragment;

import com.bratavik.mib.R;
import com.bratavik.mobile.main.MainTemplateMng;
import com.bratavik.mobile.main.kyc.fragment._1_BasicInfo;
import com.bratavik.mobile.main.kyc.materialstepper.AbstractStep;
import com.bratavik.mobile.ui.IButton;

/**
 * The KYC editor. KycListsCallback opens it with the customer's KYC record under "KYCInfo" and the
 * lookup lists under "KYCList". It starts on the basic information step in the kycEmpty frame;
 * each step then puts the next one there itself, and the last step sends the record.
 */
public class TabSample extends MainTemplateMng {

    private final Bundle extras = new Bundle();
    private final SparseArray<Bundle> stepData = new SparseArray<>();

    public TabSample() {
        super(R.layout.kyc_stepper_activity, R.string.Page_title_KYC);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // After a restart the fragment manager puts back the step that was showing.
        if (savedInstanceState == null) {
            Bundle args = new Bundle();
            args.putSerializable("KYCInfo", getIntent().getSerializableExtra("KYCInfo"));
            args.putSerializable("KYCList", getIntent().getSerializableExtra("KYCList"));
            args.putString("title", getString(R.string.basicInfoLabel));
            AbstractStep firstStep = new _1_BasicInfo();
            firstStep.setArguments(args);
            // The first step reads its arguments in name(), so this must come before its view is
            // built.
            setTitle(firstStep.name());
            getSupportFragmentManager().beginTransaction().replace(R.id.kycEmpty, firstStep).commit();
        }

        IButton nextBtn = findViewById(R.id.nextBtn);
        nextBtn.setOnClickListener(view -> next());
    }

    /**
     * Leaves the step on screen when its fields do not pass; otherwise lets it go on.
     */
    void next() {
        Fragment current = getSupportFragmentManager().findFragmentById(R.id.kycEmpty);
        if (!(current instanceof AbstractStep)) {
            return;
        }
        AbstractStep step = (AbstractStep) current;
        if (!step.isOptional()) {
            return;
        }
        if (step.nextIf()) {
            step.onNext();
        }
    }

    /**
     * Values the steps share while the stepper is open.
     */
    public Bundle getExtras() {
        return extras;
    }

    /**
     * The data kept for one step, created empty the first time it is asked for.
     */
    public Bundle getStepDataFor(int step) {
        Bundle data = stepData.get(step);
        if (data == null) {
            data = new Bundle();
            stepData.put(step, data);
        }
        return data;
    }
}

/*
 * Displays a beneficiary's details on a confirmation screen, taking all of them from the launching
 * Intent. onCreate reads a serialized BenefInsideReqDT stored under "DT". It also reads string
 * extras for the error message, the optional beneficiary type and the formatted account number,
 * and writes them into the layout passed to TemplateMng. Leaving by the back key or by the button
 * reopens Beneficiaries with the same beneficiaryType and closes this screen.
 */
package com.bratavik.mobile.home.beneficiary;

import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.LinearLayout;

import com.bratavik.mib.R;
import com.bratavik.mobile.design.TemplateMng;
import com.bratavik.mobile.ui.IButton;
import com.bratavik.mobile.ui.ITextView;
import com.bratavik.ws.datatransfer.beneficiaries.BenefInsideReqDT;

public class NewBeneficiaryInsideTheBankSucc extends TemplateMng {
    private final static String TAG = "NewBeneficiaryInsideThe";
    IButton backBtn;

    public NewBeneficiaryInsideTheBankSucc() {
        // Supplies the layout and page title resources to TemplateMng; the views looked up in
        // onCreate are expected in that layout.
        super(R.layout.new_benef_inside_the_bank_succ, R.string.Page_title_inside_the_bank_beneficiary);
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        // Forwards the beneficiaryType extra this screen received, so Beneficiaries reopens on the
        // same type.
        Intent intent = new Intent(this, Beneficiaries.class);
        intent.putExtra("beneficiaryType", getIntent().getStringExtra("beneficiaryType"));
        // CLEAR_TOP removes any activities above an existing Beneficiaries in the task, and
        // finish() closes this screen as well.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
        startActivity(intent);
        finish();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // The beneficiary must be present under "DT", because its getters are called directly
        // below.
        BenefInsideReqDT beneficiary = (BenefInsideReqDT) getIntent().getSerializableExtra("DT");

        ITextView error = (ITextView) findViewById(R.id.errorMessagesTxt);
        error.setText(getIntent().getStringExtra("errorMessage"));

        ITextView name = (ITextView) findViewById(R.id.beneficiaryNickname);
        name.setText(beneficiary.getBeneficiaryNick());

        ITextView fullName = (ITextView) findViewById(R.id.beneficiaryName);
        fullName.setText(beneficiary.getBeneficiaryName());

        /** for beneficiary type **/
        boolean benefTypeFlag = getIntent().getBooleanExtra("benefTypeFlag", false);
        Log.e(TAG, "onCreate: flag " + benefTypeFlag);

        // The extra defaults to false when absent; only when it is true is the type row made
        // visible and filled from "benefTypeLabel" and "benCutDesc".
        LinearLayout benefTypeLay = (LinearLayout) findViewById(R.id.benefTypeLay);
        if (benefTypeFlag) {
            benefTypeLay.setVisibility(LinearLayout.VISIBLE);

            ITextView beneficiaryType = (ITextView) findViewById(R.id.benCutTxt);
            ITextView beneficiaryTypeLabel = findViewById(R.id.benefTypeTV);
            beneficiaryTypeLabel.setText(getIntent().getStringExtra("benefTypeLabel"));
            beneficiaryType.setText(getIntent().getStringExtra("benCutDesc"));
        }

        ITextView lbl = (ITextView) findViewById(R.id.accountNumberLable);
        ITextView accountNumberTxt = (ITextView) findViewById(R.id.accountNumberTxt);

        String beneficiaryAccount = "";
        // A flag of "0" selects the IBAN/BBAN label and the DT's IBAN number. Any other value
        // shows the account number label with the preformatted "accountNumberFormat" extra. The
        // flag itself must be non-null.
        if (beneficiary.getAddByAcctIbanFlag().equals("0")) {
            lbl.setText(R.string.IBANBBANLabel);
            beneficiaryAccount = beneficiary.getIbanBbanNum();

        } else {
            lbl.setText(R.string.beneficiary_account_number);
            beneficiaryAccount = getIntent().getStringExtra("accountNumberFormat");
        }

        accountNumberTxt.setText(beneficiaryAccount);

        backBtn = (IButton) findViewById(R.id.backToInteideBenef);
        backBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Sets the pressed drawable before leaving, then reuses onBackPressed so the
                // button and the back key navigate the same way.
                backBtn.setBackgroundResource(R.drawable.pressed_button);
                onBackPressed();
            }
        });

    }
}

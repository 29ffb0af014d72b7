/*
 * Displays an international beneficiary on a confirmation screen, filled from the launching
 * Intent. A serialized BeneficiaryReqDT under "DT" supplies the nickname, name, account, bank,
 * first address line and BIC. String extras supply the error message, country name, optional
 * beneficiary type, and clearing code and number. The back key returns to Beneficiaries with type
 * "2", while the on-screen button forwards the incoming beneficiaryType extra; both finish this
 * activity.
 */
package com.bratavik.mobile.home.beneficiary;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;

import com.bratavik.mib.R;
import com.bratavik.mobile.design.TemplateMng;
import com.bratavik.mobile.ui.IButton;
import com.bratavik.mobile.ui.ITextView;
import com.bratavik.ws.datatransfer.beneficiaries.BeneficiaryReqDT;

public class NewBeneficiaryInternationalSucc extends TemplateMng {

    /**
     * The view fields are assigned in onCreate; the click listener reads backButton later.
     */
    IButton backButton;
    ITextView nicknameText;
    ITextView nameText;
    ITextView countryText;
    ITextView ibanText;
    ITextView bankText;
    ITextView creditAccountText;
    ITextView swiftCodeText;
    ITextView clearingCodeText;
    ITextView clearingSlash;
    ITextView clearingNumText;
    ITextView errorMessageText;

    public NewBeneficiaryInternationalSucc() {
        super(R.layout.new_benef_external_succ, R.string.Page_title_external_transfer_beneficiary);
    }

    @Override
    public void onBackPressed() {
        // Uses the fixed type "2" instead of the incoming extra, unlike the on-screen button.
        Intent intent = new Intent(this, Beneficiaries.class);
        intent.putExtra("beneficiaryType", "2");
        startActivity(intent);
        finish();

        // Runs last, after Beneficiaries has been started and finish() requested.
        super.onBackPressed();
    }

    @Override
    protected void onCreate(Bundle savedInstancState) {
        super.onCreate(savedInstancState);

        // The request must be present under "DT", because its getters are called directly below
        // without checks.
        BeneficiaryReqDT benef = (BeneficiaryReqDT) getIntent().getSerializableExtra("DT");

        errorMessageText = findViewById(R.id.errorMessagesTxt);
        errorMessageText.setText(getIntent().getStringExtra("errorMessage"));


        nicknameText = findViewById(R.id.beneficiaryNickname);
        nicknameText.setText(benef.getBeneficiaryNick());

        nameText = findViewById(R.id.beneficiaryName);
        nameText.setText(benef.getBeneficiaryName());

        /** for beneficiary type **/
        boolean benefTypeFlag = getIntent().getBooleanExtra("benTypeFlag", false);
        // The flag is read under the key "benTypeFlag" and defaults to false. Only when it is true
        // is the type row shown and filled from "benefTypeLabel" and "benCutDesc".
        LinearLayout benefTypeLay = (LinearLayout) findViewById(R.id.benefTypeLay);
        if (benefTypeFlag) {
            benefTypeLay.setVisibility(LinearLayout.VISIBLE);

            ITextView beneficiaryType = findViewById(R.id.beneficiaryType);
            ITextView beneficiaryTypeLabel = findViewById(R.id.benefTypeLabel);
            beneficiaryTypeLabel.setText(getIntent().getStringExtra("benefTypeLabel"));
            beneficiaryType.setText(getIntent().getStringExtra("benCutDesc"));
        }

        countryText = findViewById(R.id.beneficiaryCountry);
        countryText.setText(getIntent().getStringExtra("countryName"));

        ibanText = findViewById(R.id.accountNumberIBAN);
        ibanText.setText(benef.getBeneficiaryAccount());

        bankText = findViewById(R.id.beneficiaryBank);
        bankText.setText(benef.getBankName());

        creditAccountText = findViewById(R.id.creditAccountTxt);
        // The credit account line displays the beneficiary's first address field.
        creditAccountText.setText(benef.getBeneficiaryAddress1());

        swiftCodeText = findViewById(R.id.swiftCodeTxt);
        swiftCodeText.setText(benef.getBankBIC());


        String clearingCode = getIntent().getStringExtra("clearingCode");

        String clearingNum = getIntent().getStringExtra("clearingNum");

        clearingSlash = findViewById(R.id.clearingSlach);
        // The separator between code and number is made visible only for a non-null, non-empty
        // clearing number. Otherwise it keeps the visibility set in the layout.
        if (clearingNum != null && !clearingNum.equalsIgnoreCase("")) {
            clearingSlash.setVisibility(ITextView.VISIBLE);
        }

        clearingCodeText = findViewById(R.id.clearingCodeTxt);
        clearingCodeText.setText(clearingCode);

        clearingNumText = findViewById(R.id.clearingNumTxt);
        clearingNumText.setText(clearingNum);

        backButton = findViewById(R.id.backInternationalBenef);
        backButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Sets the pressed drawable first, as visual feedback before the screen changes.
                backButton.setBackgroundResource(R.drawable.pressed_button);
                // The button starts Beneficiaries with the incoming beneficiaryType and then closes
                // this screen.
                Intent intent = new Intent(NewBeneficiaryInternationalSucc.this, Beneficiaries.class);
                intent.putExtra("beneficiaryType", getIntent().getStringExtra("beneficiaryType"));
                startActivity(intent);
                finish();
            }
        });
    }
}

/*
 * Shows the outcome of a transfer submitted from NigeriaTransferConf, built entirely from the
 * Intent extras that screen sets: the "TraDT" response for the amount, the "reqTransferDT" request
 * for beneficiary, narrative and BIC, and strings for the error code, message and account details.
 * An error code of "0" colours the message green and hides the reference-number row; the message
 * is shown inline and in a success dialog. Back and Done both leave through onBackPressed, which
 * returns to NigeriaTransfer.
 */
package com.bratavik.mobile.home.transfers.nigeria;

import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;

import androidx.core.content.ContextCompat;

import com.bratavik.mib.R;
import com.bratavik.mobile.common.CustomDialog;
import com.bratavik.mobile.design.TemplateMng;
import com.bratavik.mobile.ui.IButton;
import com.bratavik.mobile.ui.ITextView;
import com.bratavik.ws.datatransfer.transfers.nip.NipTransConfRespDT;
import com.bratavik.ws.datatransfer.transfers.nip.NipTransSuccReqDT;

public class NigeriaTransferSuccess extends TemplateMng {

    LinearLayout showDetailsLayout, hideDetailsLayout,referenceNumberLayout;
    ITextView accountNameView,accountNumberView,amountView,currencyView,
            beneficiaryNameView,beneficiaryNameTextView,beneficiaryNickNameView,beneficiaryIbanTextView,
            beneficiaryAccountView, beneficiaryAddressView,bankNameView,swiftCodeView,errorMessageView,
            referenceNumberView,senderNarrativeView;
    IButton doneButton,showDetailsButton;
    public NigeriaTransferSuccess() {
        super(R.layout.transfer_nigeria_success_activity,R.string.Page_title_nigeria_trans);
    }

    /**
     * super.onBackPressed finishes this screen, then NigeriaTransfer is started with CLEAR_TOP, so
     * if an instance is already in the task the screens above it are removed instead of stacking
     * another copy.
     */
    @Override
    public void onBackPressed() {
        super.onBackPressed();

        Intent intent = new Intent(this, NigeriaTransfer.class);
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_NEW_TASK);
        startActivity(intent);
        finish();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);


        // Both extras must be present; reqTransferDT is the request the confirmation screen built
        // locally, not the object returned by authMethod.
        NipTransConfRespDT transferDT = (NipTransConfRespDT) getIntent().getSerializableExtra("TraDT");
        NipTransSuccReqDT reqTransferDT = (NipTransSuccReqDT) getIntent().getSerializableExtra("reqTransferDT");

        referenceNumberView = findViewById(R.id.referanceNumberTV);
        referenceNumberLayout=findViewById(R.id.referanceNumberLay);

        errorMessageView = findViewById(R.id.errorMessagesTxt);
        // The error code must be non-null; the confirmation screen opens this screen only when the
        // code equals "0", ignoring case, so coming from there this branch is always taken.
        String errorCode=getIntent().getStringExtra("errorCode");

        if (errorCode.equalsIgnoreCase("0")){
            errorMessageView.setTextColor(Color.parseColor("#127331"));
            // On success the reference-number row is hidden, and referenceNumberView is never
            // filled.
            referenceNumberLayout.setVisibility(View.GONE);
        }

        String errorMessage= getIntent().getStringExtra("errorMessage");
        errorMessageView.setText(errorMessage);
        CustomDialog.showDialogSuccess(NigeriaTransferSuccess.this, errorMessage);

        accountNameView = findViewById(R.id.accountNameTView);
        accountNameView.setText(getIntent().getStringExtra("accountName"));

        accountNumberView = findViewById(R.id.accountNumberTView);
        accountNumberView.setText(getIntent().getStringExtra("debitAccount"));

        amountView = findViewById(R.id.amountTView);
        // Trims only when the formatted amount is present; a null value is passed to setText
        // unchanged.
        amountView.setText(transferDT.getTransferAmountFormatted() != null ? transferDT.getTransferAmountFormatted().trim() : transferDT.getTransferAmountFormatted());

        currencyView = findViewById(R.id.currencyTView);
        // The currency, address and bank-name rows are hidden on this screen rather than filled.
        currencyView.setVisibility(View.GONE);

        senderNarrativeView = findViewById(R.id.senderNarrativeTxt);
        // The remark holds the sender narrative that the confirmation screen copied from the
        // previous step's request.
        senderNarrativeView.setText(reqTransferDT.getRemark());

        /* Beneficiary */
        beneficiaryNameView = findViewById(R.id.benefName);
        beneficiaryNameView.setText(reqTransferDT.getBeneficiaryName());
        beneficiaryAccountView = findViewById(R.id.benefAccountIBAN);
        beneficiaryAccountView.setText(reqTransferDT.getCreditAccount());
        /* Details */
        beneficiaryNameTextView = findViewById(R.id.benefNameTV);
        beneficiaryNameTextView.setText(reqTransferDT.getBeneficiaryName());

        beneficiaryNickNameView = findViewById(R.id.benefNickNameTV);
        beneficiaryNickNameView.setText(reqTransferDT.getBeneficiaryNickName());

        beneficiaryIbanTextView = findViewById(R.id.benefAccountIBANTV);
        beneficiaryIbanTextView.setText(reqTransferDT.getCreditAccount());
        beneficiaryAddressView = findViewById(R.id.benefAddressTV);
        beneficiaryAddressView.setVisibility(View.GONE);

        bankNameView = findViewById(R.id.benefBankNameTV);
        bankNameView.setVisibility(View.GONE);
        swiftCodeView = findViewById(R.id.swiftCodeTV);
        swiftCodeView.setText(reqTransferDT.getBeneficiaryBicCode());


        /* Show Details */
        hideDetailsLayout = findViewById(R.id.benfDetaisIsHideLay);
        showDetailsLayout = findViewById(R.id.benfDetaisIsShowLay);

        showDetailsButton = findViewById(R.id.showBenDetailsBtn);
        // Same toggle as on the confirmation screen: swaps the visible detail layout and icon, and
        // does nothing if neither layout is visible.
        showDetailsButton.setOnClickListener(new View.OnClickListener() {/* Show details */
            @Override
            public void onClick(View view) {
                if (hideDetailsLayout.getVisibility() == View.VISIBLE) {
                    hideDetailsLayout.setVisibility(View.GONE);
                    showDetailsLayout.setVisibility(View.VISIBLE);
                    Drawable res = ContextCompat.getDrawable(NigeriaTransferSuccess.this, R.drawable.img_show_details);
                    showDetailsButton.setBackground(res);
                } else if (showDetailsLayout.getVisibility() == View.VISIBLE) {
                    hideDetailsLayout.setVisibility(View.VISIBLE);
                    showDetailsLayout.setVisibility(View.GONE);
                    Drawable iconDrawable = ContextCompat.getDrawable(NigeriaTransferSuccess.this, R.drawable.img_hide_details);
                    showDetailsButton.setBackground(iconDrawable);
                }
            }
        });

        doneButton = findViewById(R.id.doneBtn);
        doneButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                doneButton.setBackgroundResource(R.drawable.pressed_button);

                // Done shares the back path, so both exits lead to NigeriaTransfer.
                onBackPressed();
            }
        });

    }
}

/*
 * Shows the full details of one external transfer passed in by the launching screen. onCreate
 * binds all views through initView, reads the serialized details object from the "DT" extra and
 * the reference key from the "refKey" extra, and writes each field into its text view. Amounts are
 * trimmed and joined with a currency description. Two buttons each toggle a collapsible section
 * and swap their own background to match its state.
 */
package com.bratavik.mobile.home.transfers;

import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;

import androidx.core.content.ContextCompat;

import com.bratavik.mib.R;
import com.bratavik.mobile.design.TemplateMng;
import com.bratavik.mobile.ui.IButton;
import com.bratavik.mobile.ui.ITextView;
import com.bratavik.ws.datatransfer.transfers.FollowUpExternalTransfersDetailsRespDT;

public class FollowUpExternalDetails extends TemplateMng{

    private ITextView currentTransStatusTV,transdateTV,transTypeTV,transAmtTV,transPaymentAmtTV,totalTransChargersTV,
            transRefKeyTV,transPurposeTV,exhRateTV,fromAccTV,benefNameTV,benefAccNumTV,bankNameTV,
            swiftCodeTV,countryTV;
    private IButton showRemitticeBTN,showBenefBTN;
    private LinearLayout remittinceLay,BeneficiaryLay;


    public FollowUpExternalDetails() {
        super(R.layout.external_transfer_item_details, R.string.follow_up_external_transfer_label);
    }




    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Has to come before any setText below, since initView assigns every field used here.
        initView();

        // The Intent must carry this extra; without it the first getter call below throws on null.
        FollowUpExternalTransfersDetailsRespDT followUpExternalTransfersDetailsRespDT = (FollowUpExternalTransfersDetailsRespDT)getIntent().getSerializableExtra("DT");

        transRefKeyTV.setText(getIntent().getStringExtra("refKey"));
        transdateTV.setText(followUpExternalTransfersDetailsRespDT.getTransferIssueDate());
        currentTransStatusTV.setText(followUpExternalTransfersDetailsRespDT.getTransferStatus());
        fromAccTV.setText(followUpExternalTransfersDetailsRespDT.getPaymentAccountNumber());
        transTypeTV.setText(followUpExternalTransfersDetailsRespDT.getTransferType());
        transPurposeTV.setText(followUpExternalTransfersDetailsRespDT.getTransferPurpose());
        // Trimming drops surrounding spaces from the amount, e.g. " 150.00" with currency "USD"
        // shows as "150.00 USD".
        transAmtTV.setText(followUpExternalTransfersDetailsRespDT.getTransferAmount().trim()  +" " + followUpExternalTransfersDetailsRespDT.getTransferCurrencyDescription());
        exhRateTV.setText(followUpExternalTransfersDetailsRespDT.getExchangeRate());
        transPaymentAmtTV.setText(followUpExternalTransfersDetailsRespDT.getPaymentAmount().trim()  +" " + followUpExternalTransfersDetailsRespDT.getPaymentCurrencyDescription());
        // Charges are labelled with the payment currency, not the transfer currency.
        totalTransChargersTV.setText(followUpExternalTransfersDetailsRespDT.getTotalCharges().trim() + " " +followUpExternalTransfersDetailsRespDT.getPaymentCurrencyDescription());
        benefNameTV.setText(followUpExternalTransfersDetailsRespDT.getBeneficiaryName());
        benefAccNumTV.setText(followUpExternalTransfersDetailsRespDT.getBeneficiaryAccount());
        bankNameTV.setText(followUpExternalTransfersDetailsRespDT.getBeneficiaryBankName());
        swiftCodeTV.setText(followUpExternalTransfersDetailsRespDT.getBeneficiaryBankBIC());
        countryTV.setText(followUpExternalTransfersDetailsRespDT.getBeneficiaryCountryDesc());

        // VISIBLE becomes GONE with the hide image, and GONE becomes VISIBLE with the show image;
        // an INVISIBLE section returns early and keeps its state and button look.
        showRemitticeBTN.setOnClickListener(v -> {
            Drawable background;
            if (remittinceLay.getVisibility() == View.VISIBLE){
                remittinceLay.setVisibility(View.GONE);
                background = ContextCompat.getDrawable(FollowUpExternalDetails.this,R.drawable.img_hide_details);
            }else if (remittinceLay.getVisibility() == View.GONE){
                remittinceLay.setVisibility(View.VISIBLE);
                background = ContextCompat.getDrawable(FollowUpExternalDetails.this,R.drawable.img_show_details);
            }else return;


            showRemitticeBTN.setBackground(background);
        });

        // Same toggle as the remittance section, applied to the beneficiary section and its own
        // button.
        showBenefBTN.setOnClickListener(v -> {
            Drawable background;
            if (BeneficiaryLay.getVisibility() == View.VISIBLE){
                BeneficiaryLay.setVisibility(View.GONE);
                background = ContextCompat.getDrawable(FollowUpExternalDetails.this,R.drawable.img_hide_details);
            }else if (BeneficiaryLay.getVisibility() == View.GONE){
                BeneficiaryLay.setVisibility(View.VISIBLE);
                background = ContextCompat.getDrawable(FollowUpExternalDetails.this,R.drawable.img_show_details);
            }else return;

            showBenefBTN.setBackground(background);
        });
    }

    /**
     * Binds every view field by ID; each ID must exist in the layout, or later calls on that field
     * fail with a null reference.
     */
    private void initView() {
        transRefKeyTV = findViewById(R.id.refKeyTV);
        transdateTV = findViewById(R.id.transDateTV);
        currentTransStatusTV = findViewById(R.id.transStatusTV);
        fromAccTV = findViewById(R.id.fromAccTV);
        transTypeTV = findViewById(R.id.transTypeTV);
        transPurposeTV = findViewById(R.id.transPurposeTV);
        transAmtTV = findViewById(R.id.transAmtTV);
        exhRateTV = findViewById(R.id.exchangeRateTV);
        transPaymentAmtTV = findViewById(R.id.transPayAmtTV);
        totalTransChargersTV = findViewById(R.id.totalTransChargesTV);
        benefNameTV = findViewById(R.id.benefNameTV);
        benefAccNumTV = findViewById(R.id.benefAccNumTV);
        bankNameTV = findViewById(R.id.bankNameTV);
        swiftCodeTV = findViewById(R.id.swiftCodeTV);
        countryTV = findViewById(R.id.countryTV);
        showRemitticeBTN = findViewById(R.id.showRemmDetails);
        showBenefBTN = findViewById(R.id.showBenefDetails);
        remittinceLay = findViewById(R.id.remittanceDetailsLayout);
        BeneficiaryLay = findViewById(R.id.benefDetailsLayout);
    }

}

/*
 * Confirmation screen for an international transfer. onCreate fills the layout from the serialized
 * confirmation response, request and beneficiary passed in the launching intent, then attaches
 * small listener classes that each hold a reference back to this activity. Those listeners and
 * SuccessCallback read and write its package-private fields, so onCreate must assign them before
 * any click can arrive. Confirming calls internationalSuccessNew, which encodes the typed
 * password, prepares the stored success request and sends it with Retrofit. SuccessCallback then
 * either opens the success page or shows the confirm button again.
 */
package com.bratavik.mobile.home.transfers;

import android.app.ProgressDialog;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageButton;
import android.widget.LinearLayout;

import com.google.android.material.textfield.TextInputLayout;
import com.bratavik.mib.R;
import com.bratavik.mobile.common.MyBase;
import com.bratavik.mobile.common.MyRetrofit;
import com.bratavik.mobile.common.SessionManager;
import com.bratavik.mobile.design.TemplateMng;
import com.bratavik.mobile.ui.AccountBox;
import com.bratavik.mobile.ui.IButton;
import com.bratavik.mobile.ui.IEditText;
import com.bratavik.mobile.ui.ITextView;
import com.bratavik.ws.datatransfer.beneficiaries.BeneficiaryDT;
import com.bratavik.ws.datatransfer.transfers.TransLocalConfReqDT;
import com.bratavik.ws.datatransfer.transfers.TransLocalConfRespDT;
import com.bratavik.ws.datatransfer.transfers.TransLocalSuccReqDT;

/* This page is used to show confirmation page of international transfer */

public class TransferInternationalConf extends TemplateMng {

    /**
     * paswordLabel is the error text shown when the password field is empty; the two descriptions
     * come from the intent and are passed on to the success page.
     */
    String paswordLabel, chargeTypeDesc, transferPurposeDesc;
    BeneficiaryDT beneficiaryDT;
    /**
     * SuccessCallback passes transferDT to the success page as respTraDTs and reqTransferDT as
     * reqTraDTs.
     */
    TransLocalConfReqDT reqTransferDT;
    IEditText transferPassword;
    private IButton backBtn;
    IButton showBenDetailsBtn, showDetailsChargesBtn;
    /**
     * Hidden while a submission is pending, and shown again by SuccessCallback on a transport
     * failure, an empty body or a nonzero error code.
     */
    IButton internationalTransferSucc;
    /**
     * ShowBenDetailsListener toggles the two beneficiary layouts; ShowChargesListener shows and
     * hides the charges layout.
     */
    LinearLayout beefDetailIsHideLay, beefDetailIsShowLay, showDetailsChargesLay;
    String fromAccountName, fromAccountNumber;
    ITextView errorMessagesTxt;
    TransLocalConfRespDT transferDT;
    /**
     * Success request taken from the intent; internationalSuccessNew sets its password and
     * replaces it with the object that authMethod returns.
     */
    private TransLocalSuccReqDT internationalTransferDT;
    private ImageButton otpHint;
    TextInputLayout transLayout;

    public TransferInternationalConf() {
        // Passes the layout and page-title resource ids to TemplateMng.
        super(R.layout.transfer_international_conf_activity, R.string.Page_title_international_trans, true);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // super.onCreate runs before the lookups below, which expect the layout passed to the
        // constructor to be in place.
        super.onCreate(savedInstanceState);
        errorMessagesTxt = findViewById(R.id.errorMessagesTxt);
        // The extras "TraDT" (confirmation response), "transferDT" (confirmation request) and
        // "internationalTransDT" (request sent on confirm) must all be present, because later
        // lines call getters on the first two and internationalSuccessNew uses the third.
        transferDT = (TransLocalConfRespDT) getIntent().getSerializableExtra("TraDT");
        reqTransferDT = (TransLocalConfReqDT) getIntent().getSerializableExtra("transferDT");
        internationalTransferDT = (TransLocalSuccReqDT) getIntent().getSerializableExtra("internationalTransDT");

        AccountBox fromAccountLay = findViewById(R.id.fromAccountLay);
        fromAccountName = getIntent().getStringExtra("fromAccountName");
        fromAccountLay.setAccountNameTView(fromAccountName);

        fromAccountNumber = getIntent().getStringExtra("fromAccountNumber");
        // The "fromAccountNumber" extra must be non-null. An empty string falls back to
        // transferDT.getDebitIbanBban(), while a non-empty number such as "0012345" is shown as
        // given.
        fromAccountLay.setAccountNumberTView(fromAccountNumber.equals("") ? transferDT.getDebitIbanBban() : fromAccountNumber);
        otpHint = findViewById(R.id.otpHint);
        transLayout = findViewById(R.id.layoutTraPass);
        boolean emailFlag = getIntent().getBooleanExtra("emailFlag", false);
        boolean smsFlag = getIntent().getBooleanExtra("smsFlag", false);

        // OTP mode needs a channel flag from the intent (SMS or email) and the response's OTP
        // flag. For example, smsFlag true with getOtpFlag false takes the plain-password branch,
        // where the hint icon gets no listener.
        if ((smsFlag || emailFlag) && transferDT.getOtpFlag()) {
            otpHint.setVisibility(View.VISIBLE);
            // paswordLabel also serves as the empty-field error shown by
            // InternationalSuccessListener; in this branch it is the OTP hint text.
            paswordLabel = getString(R.string.otp_hint_desc);
            transLayout.setHint(getResources().getString(R.string.otp_password_label));
            otpHint.setOnClickListener(new OtpHintListener(this));
        } else {
            transLayout.setHint(getResources().getString(R.string.transPassword_hint));
            paswordLabel = getString(R.string.transferConfirmCancel);
        }
        // Amounts are the response's preformatted strings, shown as received; only the transfer
        // amount is trimmed.
        ITextView AmountTV = findViewById(R.id.amountTView);
        AmountTV.setText(transferDT.getTransferAmountFormatted().trim());

        ITextView CurrencyTV = findViewById(R.id.currencyTView);
        CurrencyTV.setText(transferDT.getTransferCurrencyDescription());

        ITextView ExchangeRateTV = findViewById(R.id.exchangeReteTV);
        ExchangeRateTV.setText(transferDT.getExchangeRate());

        ITextView EquivelantAmount = findViewById(R.id.equivalentAmountTV);
        EquivelantAmount.setText(transferDT.getTotalPayAmnt());

        ITextView TotalCharges = findViewById(R.id.totalChargesTV);
        TotalCharges.setText(transferDT.getTotalCharges());

        ITextView TotalDeducted = findViewById(R.id.totalDebitedChargesTV);
        TotalDeducted.setText(transferDT.getTotalDebitAmount());

        ITextView EquivelentAmountCurr = findViewById(R.id.equivalentAmountCurr);
        EquivelentAmountCurr.setText(transferDT.getPaymentCurrencyDescription());

        ITextView TotalChargesCurr = findViewById(R.id.totalChargesCurr);
        TotalChargesCurr.setText(transferDT.getChargeCurrencyDescription());

        // The total debited amount is labelled with the payment currency, as the equivalent amount
        // is, while every charge row uses the charge currency.
        ITextView TotalDebitedChargesCurr = findViewById(R.id.totalDebitedChargesCurr);
        TotalDebitedChargesCurr.setText(transferDT.getPaymentCurrencyDescription());

        ITextView ChargeType = findViewById(R.id.chargeTypeTV);
        chargeTypeDesc = getIntent().getStringExtra("chargeTypeDesc");
        ChargeType.setText(chargeTypeDesc);

        ITextView TransferPurposeTView = findViewById(R.id.transferPurposeTView);
        transferPurposeDesc = getIntent().getStringExtra("transferPurposeDesc");
        TransferPurposeTView.setText(transferPurposeDesc);

        ITextView SenderNarrativeTxt = findViewById(R.id.senderNarrativeTxt);
        SenderNarrativeTxt.setText(reqTransferDT.getSourceNarr());

        ITextView PaymentDetailsTxt = findViewById(R.id.paymentDetailsTxt);
        PaymentDetailsTxt.setText(reqTransferDT.getRemarks());

        // The "BenDT" extra must be present; SuccessCallback also passes its category description
        // to the success page as benCutDesc.
        beneficiaryDT = (BeneficiaryDT) getIntent().getSerializableExtra("BenDT");

        ITextView benefName = findViewById(R.id.benefName);
        benefName.setText(beneficiaryDT.getBeneficiaryName());

        ITextView benefAccountIBAN = findViewById(R.id.benefAccountIBAN);
        benefAccountIBAN.setText(beneficiaryDT.getBeneficiaryAccount());

        ITextView benefNameTV = findViewById(R.id.benefNameTV);
        benefNameTV.setText(beneficiaryDT.getBeneficiaryName());

        ITextView benefNickNameTV = findViewById(R.id.benefNickNameTV);
        benefNickNameTV.setText(beneficiaryDT.getBeneficiaryNick());

        ITextView benefAccountIBANTV = findViewById(R.id.benefAccountIBANTV);
        benefAccountIBANTV.setText(beneficiaryDT.getBeneficiaryAccount());

        ITextView benefAddressTV = findViewById(R.id.benefAddressTV);
        benefAddressTV.setText(beneficiaryDT.getBeneficiaryAddress1());

        ITextView beneficiaryTypeTV = findViewById(R.id.beneficiaryTypeTV);
        beneficiaryTypeTV.setText(beneficiaryDT.getBeneficiaryCatDesc());

        ITextView benefBankNameTV = findViewById(R.id.benefBankNameTV);
        benefBankNameTV.setText(beneficiaryDT.getBankName());


        ITextView swiftCodeTV = findViewById(R.id.swiftCodeTV);
        swiftCodeTV.setText(beneficiaryDT.getBankBIC());

        // show the ChargeDetails, hiding charges that are missing or zero
        ITextView textView90 = findViewById(R.id.textView90);
        // Each charge row has three views that are shown or hidden together. The null check runs
        // before parsing, so a null charge hides the row. Double.parseDouble throws
        // NumberFormatException on non-numeric text, so any charge that is present must be
        // numeric.
        ITextView bankCommissionTV = findViewById(R.id.bankCommissionTV);
        ITextView bankCommissionCurr = findViewById(R.id.bankCommissionCurr);
        // For example, "0.000" parses to 0 and hides bankCommissionTV, bankCommissionCurr and
        // textView90, while "2.5" is shown as the original string next to the charge currency.
        if (transferDT.getBankCommisionCharges() != null && Double.parseDouble(transferDT.getBankCommisionCharges()) > 0) {
            bankCommissionTV.setText(transferDT.getBankCommisionCharges());
            bankCommissionCurr.setText(transferDT.getChargeCurrencyDescription());
        } else {
            bankCommissionTV.setVisibility(View.GONE);
            textView90.setVisibility(View.GONE);
            bankCommissionCurr.setVisibility(View.GONE);

        }

        ITextView textView15 = findViewById(R.id.textView15);
        ITextView exchangeChargesTV = findViewById(R.id.exchangeChargesTV);
        ITextView exchangeChargesCurr = findViewById(R.id.exchangeChargesCurr);
        // Same rule for exchange charges; textView15 is hidden with this row.
        if (transferDT.getExchangeCharges() != null && Double.parseDouble(transferDT.getExchangeCharges()) > 0) {
            exchangeChargesCurr.setText(transferDT.getChargeCurrencyDescription());
            exchangeChargesTV.setText(transferDT.getExchangeCharges());

        } else {
            exchangeChargesTV.setVisibility(View.GONE);
            textView15.setVisibility(View.GONE);
            exchangeChargesCurr.setVisibility(View.GONE);
        }

        ITextView textView12 = findViewById(R.id.textView12);
        ITextView exchangePermitChargesTV = findViewById(R.id.exchangePermitChargesTV);
        ITextView exchangePermitChargesCurr = findViewById(R.id.exchangePermitChargesCurr);
        // Same rule for exchange permit charges; only values above zero are shown, so a negative
        // value such as "-1" also hides the row.
        if (transferDT.getExchangePermitCharges() != null && Double.parseDouble(transferDT.getExchangePermitCharges()) > 0) {
            exchangePermitChargesCurr.setText(transferDT.getChargeCurrencyDescription());
            exchangePermitChargesTV.setText(transferDT.getExchangePermitCharges());
        } else {
            exchangePermitChargesTV.setVisibility(View.GONE);
            textView12.setVisibility(View.GONE);
            exchangePermitChargesCurr.setVisibility(View.GONE);
        }

        ITextView textView120 = findViewById(R.id.textView120);
        ITextView postageTelexChargesTV = findViewById(R.id.postageTelexChargesTV);
        ITextView postageTelexChargesCurr = findViewById(R.id.postageTelexChargesCurr);
        // Same rule for postage and telex charges, with textView120 hidden alongside.
        if (transferDT.getPostTelexCharges() != null && Double.parseDouble(transferDT.getPostTelexCharges()) > 0) {
            postageTelexChargesCurr.setText(transferDT.getChargeCurrencyDescription());
            postageTelexChargesTV.setText(transferDT.getPostTelexCharges());
        } else {
            postageTelexChargesTV.setVisibility(View.GONE);
            textView120.setVisibility(View.GONE);
            postageTelexChargesCurr.setVisibility(View.GONE);
        }


        ITextView textView180 = findViewById(R.id.textView180);
        ITextView stampsChargesTV = findViewById(R.id.stampsChargesTV);
        ITextView stampsChargesCurr = findViewById(R.id.stampsChargesCurr);
        // Same rule for stamps charges, with textView180 hidden alongside.
        if (transferDT.getStampsCharges() != null && Double.parseDouble(transferDT.getStampsCharges()) > 0) {
            stampsChargesCurr.setText(transferDT.getChargeCurrencyDescription());
            stampsChargesTV.setText(transferDT.getStampsCharges());
        } else {
            stampsChargesTV.setVisibility(View.GONE);
            textView180.setVisibility(View.GONE);
            stampsChargesCurr.setVisibility(View.GONE);
        }

        ITextView textView21 = findViewById(R.id.textView21);
        ITextView swiftChargesTV = findViewById(R.id.swiftChargesTV);
        ITextView swiftChargesCurr = findViewById(R.id.swiftChargesCurr);
        // Same rule for SWIFT charges, with textView21 hidden alongside.
        if (transferDT.getSwiftCharges() != null && Double.parseDouble(transferDT.getSwiftCharges()) > 0) {
            swiftChargesCurr.setText(transferDT.getChargeCurrencyDescription());
            swiftChargesTV.setText(transferDT.getSwiftCharges());

        } else {
            swiftChargesTV.setVisibility(View.GONE);
            textView21.setVisibility(View.GONE);
            swiftChargesCurr.setVisibility(View.GONE);
        }

        ITextView textView210 = findViewById(R.id.textView210);
        ITextView correspondingChargesTV = findViewById(R.id.correspondingChargesTV);
        ITextView correspondingChargesCurr = findViewById(R.id.correspondingChargesCurr);
        // Same rule for corresponding charges, with textView210 hidden alongside.
        if (transferDT.getCorrespondingCharges() != null && Double.parseDouble(transferDT.getCorrespondingCharges()) > 0) {
            correspondingChargesCurr.setText(transferDT.getChargeCurrencyDescription());
            correspondingChargesTV.setText(transferDT.getCorrespondingCharges());
        } else {
            correspondingChargesTV.setVisibility(View.GONE);
            textView210.setVisibility(View.GONE);
            correspondingChargesCurr.setVisibility(View.GONE);
        }

        ITextView textView211 = findViewById(R.id.textView211);
        ITextView VATChargesTV = findViewById(R.id.VATChargesTV);
        ITextView VATChargesCurr = findViewById(R.id.VATChargesCurr);
        // Same rule for VAT charges, with textView211 hidden alongside.
        if (transferDT.getVatCharges() != null && Double.parseDouble(transferDT.getVatCharges()) > 0) {
            VATChargesCurr.setText(transferDT.getChargeCurrencyDescription());
            VATChargesTV.setText(transferDT.getVatCharges());
        } else {
            VATChargesTV.setVisibility(View.GONE);
            textView211.setVisibility(View.GONE);
            VATChargesCurr.setVisibility(View.GONE);
        }


        ITextView peroidTransTV = findViewById(R.id.peroidTransTV);
        // The charges section repeats getTotalCharges, labelled with the charge currency; the same
        // figure is already shown in totalChargesTV above.
        peroidTransTV.setText(transferDT.getTotalCharges());

        ITextView totalTransChargesCurr = findViewById(R.id.totalTransChargesCurr);
        totalTransChargesCurr.setText(transferDT.getChargeCurrencyDescription());

        // These are kept in fields rather than locals because ShowBenDetailsListener reads their
        // visibility on every tap.
        beefDetailIsHideLay = findViewById(R.id.benfDetaisIsHideLay);
        beefDetailIsShowLay = findViewById(R.id.benfDetaisIsShowLay);
        showBenDetailsBtn = findViewById(R.id.showBenDetailsBtn);
        // Each listener gets this activity so it can reach the shared fields and resources.
        showBenDetailsBtn.setOnClickListener(new ShowBenDetailsListener(this));

        showDetailsChargesLay = findViewById(R.id.showDetailsChargesLay);
        showDetailsChargesBtn = findViewById(R.id.showDetailsCharges);
        showDetailsChargesBtn.setOnClickListener(new ShowChargesListener(this));

        // Read only when the confirm button is tapped, so the field's text at that moment is what
        // gets submitted.
        transferPassword = findViewById(R.id.transferPasswordET);

        backBtn = findViewById(R.id.backBtn);
        backBtn.setOnClickListener(new BackListener(this));

        internationalTransferSucc = findViewById(R.id.internationalTransferSucc);
        // The confirm listener reads transferPassword, transLayout and paswordLabel, so these must
        // all be set before this line.
        internationalTransferSucc.setOnClickListener(new InternationalSuccessListener(this));

    }

    /**
     * Submits the confirmed transfer. It shows a progress dialog that SuccessCallback later
     * dismisses, fills in the stored success request and enqueues it asynchronously, so it returns
     * before any reply arrives. InternationalSuccessListener calls it after hiding the confirm
     * button.
     */
    final void internationalSuccessNew(String transferPass) {
        final ProgressDialog progressDialog = new ProgressDialog(this);
        // Not cancelable, so the user cannot close it and act again while the request is pending.
        progressDialog.setCancelable(false);
        progressDialog.setMessage(getResources().getString(R.string.loading));
        progressDialog.show();
        new SessionManager(this).getSessionDetails();
        // Sets the function flag on the stored request to "2" before the request is passed to
        // authMethod.
        internationalTransferDT.setFunFlag("2");
        // The typed password is stored on the request only after MyBase.encode, not as entered.
        internationalTransferDT.setTransferPassword(MyBase.encode(transferPass));
        // authMethod receives the endpoint path and an empty string. Its return value, cast back,
        // replaces the field, so a retry after an error response starts from that object.
        internationalTransferDT = (TransLocalSuccReqDT) new MyRetrofit(this).authMethod(internationalTransferDT, "newTransfers/successTransfer", "");
        // enqueue runs the call asynchronously and hands the result to SuccessCallback, which
        // dismisses the progress dialog in every outcome.
        MyRetrofit.getInstance().create(this).successNew(internationalTransferDT)
                .enqueue(new SuccessCallback(this, progressDialog));
    }

}

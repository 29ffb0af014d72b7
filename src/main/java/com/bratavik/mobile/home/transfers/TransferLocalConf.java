/*
 * Shows the confirmation screen for a local transfer and submits it. onCreate reads the quote
 * response, the request built earlier, the beneficiary and several string extras from the
 * launching Intent. It then fills the summary views, hides charge rows that are zero and wires up
 * toggles for the beneficiary and charges panels. Pressing the confirm button sends the text typed
 * in otpField to submitTransfer. That method builds a TransferDT from the session, the stored
 * request and encoded values, and posts it through Retrofit. On success the data moves on to
 * TransferLocalSuccess and this screen finishes; otherwise an error dialog appears and the confirm
 * button is shown again.
 */
package com.bratavik.mobile.home.transfers;

import android.app.ProgressDialog;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.ImageButton;
import android.widget.LinearLayout;

import androidx.appcompat.app.AlertDialog;
import androidx.core.content.ContextCompat;

import com.google.android.material.textfield.TextInputLayout;
import com.bratavik.mib.R;
import com.bratavik.mobile.common.CustomDialog;
import com.bratavik.mobile.common.MyBase;
import com.bratavik.mobile.common.MyRetrofit;
import com.bratavik.mobile.common.SessionManager;
import com.bratavik.mobile.design.TemplateMng;
import com.bratavik.mobile.ui.AccountBox;
import com.bratavik.mobile.ui.IButton;
import com.bratavik.mobile.ui.ITextView;
import com.bratavik.ws.datatransfer.ResponseCommonDT;
import com.bratavik.ws.datatransfer.beneficiaries.BeneficiaryDT;
import com.bratavik.ws.datatransfer.client.TransferDT;
import com.bratavik.ws.datatransfer.transfers.TransLocalConfReqDT;
import com.bratavik.ws.datatransfer.transfers.TransLocalConfRespDT;

import java.util.HashMap;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class TransferLocalConf extends TemplateMng {
    /**
     * Descriptions and the password prompt are kept in fields, not locals. The Retrofit callback
     * and click listeners run after onCreate returns, and they reuse these values for the success
     * Intent or the error text.
     */
    String transferPurposeDesc,chargeTypeDesc,fromAccountName,paswordLabel;
    /**
     * Raw codes and values from the Intent. submitTransfer sends currencyCode and
     * transferPurposeCode as they are, and passes transferAmount and fromAccountNumber through
     * MyBase.encode.
     */
    private String transferPurposeCode, currencyCode, transferAmount, fromAccountNumber;
    private static final String TAG = "TransferLocalConf";
    private ITextView errorMessagesTxt;

    /**
     * Quote data received under the extra "TraDT". It supplies every amount, rate and charge shown
     * here, and it is forwarded to the success screen.
     */
    TransLocalConfRespDT transferDT;
    /**
     * Beneficiary received under "BenDT". It fills the beneficiary panel, and its category
     * description is forwarded as "benCutDesc".
     */
    BeneficiaryDT benefeciaryDT;
    /**
     * Request received under "transferDT". Most beneficiary and narrative fields of the submitted
     * TransferDT are copied from it.
     */
    TransLocalConfReqDT reqTransferDT;
    IButton backBtn;
    IButton localTransferSucc;
    TextInputLayout transLayout;
    LinearLayout beefDetailIsHideLay,beefDetailIsShowLay,showDetailsChargesLay;
    IButton showBenDetailsBtn,showDetailsChargesBtn;
    private ImageButton otpHint;

    public TransferLocalConf() {
        // Hands the layout, the page title string and a flag to TemplateMng, which is the base
        // screen setup this class relies on.
        super(R.layout.transfer_local_conf_activity, R.string.Page_title_local_trans, true);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // The views looked up below must exist by now, so super.onCreate is expected to have set
        // the content view from the layout passed in the constructor.
        super.onCreate(savedInstanceState);
        errorMessagesTxt = findViewById(R.id.errorMessagesTxt);
        otpHint = findViewById(R.id.otpHint);
        transLayout = findViewById(R.id.layoutTraPass);

        // This extra and those for "transferDT" and "BenDT" are cast and dereferenced with no null
        // check. The launching screen must supply all three, or onCreate throws.
        transferDT = (TransLocalConfRespDT) getIntent().getSerializableExtra("TraDT");
        reqTransferDT = (TransLocalConfReqDT) getIntent().getSerializableExtra("transferDT");
        transferPurposeCode = getIntent().getStringExtra("transferPurposeCode");
        currencyCode = getIntent().getStringExtra("currencyCode");
        transferAmount = getIntent().getStringExtra("transferAmount");
        fromAccountNumber = getIntent().getStringExtra("fromAccountNumber");
        fromAccountName= getIntent().getStringExtra("fromAccountName");

        // Both flags default to false when the extra is missing, which leads to the
        // transaction-password branch below.
        boolean smsFlag = getIntent().getBooleanExtra("smsFlag",false);
        boolean emailFlag = getIntent().getBooleanExtra("emailFlag",false);

        // The OTP prompt is used only when at least one delivery channel (SMS or email) is flagged
        // and the quote reports an OTP. For example, smsFlag true with getOtpFlag false still asks
        // for the transaction password.
        if ((smsFlag || emailFlag) && transferDT.getOtpFlag()){
            otpHint.setVisibility(View.VISIBLE);
            // paswordLabel becomes the error text that the confirm button shows on the password
            // layout when the field is empty.
            paswordLabel = getString(R.string.otp_hint_desc);
            transLayout.setHint(getResources().getString(R.string.otp_password_label));
            otpHint.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // The info button only shows an explanatory dialog. Its single button cancels
                    // the dialog and changes nothing else.
                    AlertDialog.Builder builder = new AlertDialog.Builder(TransferLocalConf.this)
                            .setTitle(R.string.otp_password_label)
                            .setMessage(R.string.otp_hint_desc)
                            .setNegativeButton(R.string.ok, (dialog, which) -> dialog.cancel());
                    builder.show();
                }
            });
        }else {
            // Fallback prompt. The hint asks for the transaction password, and the empty-field
            // error uses the transferConfirmCancel string.
            transLayout.setHint(getResources().getString(R.string.transPassword_hint));
            paswordLabel = getString(R.string.transferConfirmCancel);
        }

        // The source account box shows the number and name exactly as passed in. The encoded form
        // is used only in the request.
        AccountBox fromAccountBox = findViewById(R.id.fromAccountLay);
        fromAccountBox.setAccountNumberTView(fromAccountNumber);
        fromAccountBox.setAccountNameTView(fromAccountName);

        ((ITextView) findViewById(R.id.amountTView)).setText(transferDT.getTransferAmountFormatted().trim());
        ((ITextView) findViewById(R.id.currencyTView)).setText(transferDT.getTransferCurrencyDescription());
        ((ITextView) findViewById(R.id.transferTypeTV)).setText(getIntent().getStringExtra("traType").equals("105")?R.string.ACH_type:R.string.SWIFT_Type);
        ((ITextView) findViewById(R.id.exchangeReteTV)).setText(transferDT.getExchangeRate());
        ((ITextView) findViewById(R.id.equivalentAmountTV)).setText(transferDT.getTotalPayAmnt());
        ((ITextView) findViewById(R.id.totalChargesTV)).setText(transferDT.getTotalCharges());
        ((ITextView) findViewById(R.id.totalDebitedChargesTV)).setText(transferDT.getTotalDebitAmount());
        ((ITextView) findViewById(R.id.equivalentAmountCurr)).setText(transferDT.getPaymentCurrencyDescription());
        ((ITextView) findViewById(R.id.totalChargesCurr)).setText(transferDT.getChargeCurrencyDescription());
        ((ITextView) findViewById(R.id.totalDebitedChargesCurr)).setText(transferDT.getPaymentCurrencyDescription());



        // The charge type and purpose show the descriptions passed in, while submitTransfer sends
        // the codes held in reqTransferDT and transferPurposeCode.
        ITextView chargeType = (ITextView) findViewById(R.id.chargeTypeTV);
        chargeTypeDesc = getIntent().getStringExtra("chargeTypeDesc");
        chargeType.setText(chargeTypeDesc);

        ITextView transferPurpose = (ITextView) findViewById(R.id.transferPurposeTView);
        transferPurposeDesc = getIntent().getStringExtra("transferPurposeDesc");
        transferPurpose.setText(transferPurposeDesc);

        ((ITextView) findViewById(R.id.senderNarrativeTxt)).setText(reqTransferDT.getSourceNarr());
        ((ITextView) findViewById(R.id.paymentDetailsTxt)).setText(reqTransferDT.getRemarks());


        // The beneficiary appears twice: a short name-and-account summary, and a detailed panel
        // that the toggle further down switches to.
        benefeciaryDT = (BeneficiaryDT) getIntent().getSerializableExtra("BenDT");

        ((ITextView) findViewById(R.id.benefName)).setText(benefeciaryDT.getBeneficiaryName());
        ((ITextView) findViewById(R.id.benefAccountIBAN)).setText(benefeciaryDT.getBeneficiaryAccount());

        ((ITextView) findViewById(R.id.benefNameTV)).setText(benefeciaryDT.getBeneficiaryName());
        ((ITextView) findViewById(R.id.benefNickNameTV)).setText(benefeciaryDT.getBeneficiaryNick());
        ((ITextView) findViewById(R.id.benefAccountIBANTV)).setText(benefeciaryDT.getBeneficiaryAccount());
        ((ITextView) findViewById(R.id.beneficiaryTypeTV)).setText(benefeciaryDT.getBeneficiaryCatDesc());
        ((ITextView) findViewById(R.id.benefAddressTV)).setText(benefeciaryDT.getBeneficiaryAddress1());
        ((ITextView) findViewById(R.id.benefBankNameTV)).setText(benefeciaryDT.getBankName());
        ((ITextView) findViewById(R.id.swiftCodeTV)).setText(benefeciaryDT.getBankBIC());

        //For showing the optional fields when they are greater than 0
        ITextView bankCommissionCharges = findViewById(R.id.textView90);
        // Each optional charge row has a label, a value and a currency view, and these are hidden
        // or filled together.
        ITextView bankCommissionChargesVal = findViewById(R.id.bankCommissionTV);
        ITextView bankCommissionChargesCurr = findViewById(R.id.bankCommissionCurr);

        // A charge row is shown only when its value is non-null and parses above zero. For
        // example, "12.50" is shown with the charge currency, while null or "0.00" hides all three
        // views. A non-numeric string makes parseDouble throw out of onCreate.
        if(this.transferDT.getBankCommisionCharges() != null && Double.parseDouble(this.transferDT.getBankCommisionCharges()) >0.0){
            bankCommissionChargesVal.setText(this.transferDT.getBankCommisionCharges());
            bankCommissionChargesCurr.setText(this.transferDT.getChargeCurrencyDescription());
        }
        else{
            bankCommissionChargesVal.setVisibility(View.GONE);
            bankCommissionCharges.setVisibility(View.GONE);
            bankCommissionChargesCurr.setVisibility(View.GONE);
        }

        // Same show-or-hide rule for exchange charges.
        ITextView exchangeCharges = findViewById(R.id.textView15);
        ITextView exchangeChargesVal = findViewById(R.id.exchangeChargesTV);
        ITextView exchangeChargesCurr = findViewById(R.id.exchangeChargesCurr);


        if(this.transferDT.getExchangeCharges() != null && Double.parseDouble(this.transferDT.getExchangeCharges()) >0.0){
            exchangeChargesVal.setText(this.transferDT.getExchangeCharges());
            exchangeChargesCurr.setText(this.transferDT.getChargeCurrencyDescription());
        }
        else{
            exchangeChargesVal.setVisibility(View.GONE);
            exchangeCharges.setVisibility(View.GONE);
            exchangeChargesCurr.setVisibility(View.GONE);
        }

        // Same rule for exchange permit charges. The currency text is set before the value here,
        // which has no effect on the result.
        ITextView exchPermitCharges = findViewById(R.id.textView12);
        ITextView exchPermitChargesVal = findViewById(R.id.exchangePermitChargesTV);
        ITextView exchPermitChargesCurr = findViewById(R.id.exchangePermitChargesCurr);
        if(this.transferDT.getExchangePermitCharges() != null && Double.parseDouble(this.transferDT.getExchangePermitCharges()) >0.0){
            exchPermitChargesCurr.setText(this.transferDT.getChargeCurrencyDescription());
            exchPermitChargesVal.setText(this.transferDT.getExchangePermitCharges());

        }
        else{
            exchPermitChargesVal.setVisibility(View.GONE);
            exchPermitCharges.setVisibility(View.GONE);
            exchPermitChargesCurr.setVisibility(View.GONE);
        }


        // Same rule for postage and telex charges.
        ITextView PostageTelexCharges = findViewById(R.id.textView120);
        ITextView PostageTelexChargesVal = findViewById(R.id.postageTelexChargesTV);
        ITextView PostageTelexChargesCurr = findViewById(R.id.postageTelexChargesCurr);
        if(this.transferDT.getPostTelexCharges() != null && Double.parseDouble(this.transferDT.getPostTelexCharges()) >0.0){
            PostageTelexChargesCurr.setText(this.transferDT.getChargeCurrencyDescription());
            PostageTelexChargesVal.setText(this.transferDT.getPostTelexCharges());
        }
        else{
            PostageTelexChargesVal.setVisibility(View.GONE);
            PostageTelexCharges.setVisibility(View.GONE);
            PostageTelexChargesCurr.setVisibility(View.GONE);
        }
        // Same rule for stamp charges.
        ITextView stampCharges = findViewById(R.id.textView180);
        ITextView stampChargesVal = findViewById(R.id.stampsChargesTV);
        ITextView stampChargesCurr = findViewById(R.id.stampsChargesCurr);
        if(this.transferDT.getStampsCharges() != null && Double.parseDouble(this.transferDT.getStampsCharges()) >0.0){
            stampChargesCurr.setText(this.transferDT.getChargeCurrencyDescription());
            stampChargesVal.setText(this.transferDT.getStampsCharges());
        }
        else{
            stampChargesVal.setVisibility(View.GONE);
            stampCharges.setVisibility(View.GONE);
            stampChargesCurr.setVisibility(View.GONE);
        }



        // Same rule for SWIFT charges.
        ITextView swiftCharges = findViewById(R.id.textView21);
        ITextView swiftChargesVal = findViewById(R.id.swiftChargesTV);
        ITextView swiftChargesCurr = findViewById(R.id.swiftChargesCurr);
        if(this.transferDT.getSwiftCharges() != null && Double.parseDouble(this.transferDT.getSwiftCharges()) >0.0){
            swiftChargesCurr.setText(this.transferDT.getChargeCurrencyDescription());
            swiftChargesVal.setText(this.transferDT.getSwiftCharges());
        }
        else{
            swiftChargesVal.setVisibility(View.GONE);
            swiftCharges.setVisibility(View.GONE);
            swiftChargesCurr.setVisibility(View.GONE);
        }

        // Same rule for correspondent charges.
        ITextView correspondingCharges = findViewById(R.id.textView210);
        ITextView correspondingChargesVal = findViewById(R.id.correspondingChargesTV);
        ITextView correspondingChargesCurr = findViewById(R.id.correspondingChargesCurr);
        if(this.transferDT.getCorrespondingCharges() != null && Double.parseDouble(this.transferDT.getCorrespondingCharges()) >0.0){
            correspondingChargesCurr.setText(this.transferDT.getChargeCurrencyDescription());
            correspondingChargesVal.setText(this.transferDT.getCorrespondingCharges());
        }
        else{
            correspondingChargesVal.setVisibility(View.GONE);
            correspondingCharges.setVisibility(View.GONE);
            correspondingChargesCurr.setVisibility(View.GONE);
        }

        // Same rule for VAT charges. These eight blocks together decide which breakdown lines the
        // charges panel shows.
        ITextView vatCharges = findViewById(R.id.textView310);
        ITextView vatChargesVal = findViewById(R.id.VATChargesTV);
        ITextView vatChargesCurr = findViewById(R.id.VATChargesCurr);
        if(this.transferDT.getVatCharges() != null && Double.parseDouble(this.transferDT.getVatCharges()) >0.0){
            vatChargesCurr.setText(this.transferDT.getChargeCurrencyDescription());
            vatChargesVal.setText(this.transferDT.getVatCharges());
        }
        else{
            vatChargesVal.setVisibility(View.GONE);
            vatCharges.setVisibility(View.GONE);
            vatChargesCurr.setVisibility(View.GONE);
        }



        ((ITextView) findViewById(R.id.peroidTransTV)).setText(transferDT.getTotalCharges());
        ((ITextView) findViewById(R.id.totalTransChargesCurr)).setText(transferDT.getChargeCurrencyDescription());

        // Show Beneficiary details ////////////////////////////////////
        beefDetailIsHideLay = findViewById(R.id.benfDetaisIsHideLay);
        // The two beneficiary layouts are treated as exclusive: the toggle swaps which one is
        // visible and updates the button image to match.
        beefDetailIsShowLay = findViewById(R.id.benfDetaisIsShowLay);
        showBenDetailsBtn = findViewById(R.id.showBenDetailsBtn);
        showBenDetailsBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // If neither layout is VISIBLE, for example both start GONE, neither branch runs
                // and the click does nothing.
                if (beefDetailIsHideLay.getVisibility() == View.VISIBLE) {
                    beefDetailIsHideLay.setVisibility(View.GONE);
                    beefDetailIsShowLay.setVisibility(View.VISIBLE);
                    Drawable image = ContextCompat.getDrawable(TransferLocalConf.this, R.drawable.img_show_details);
                    showBenDetailsBtn.setBackground(image);
                } else if (beefDetailIsShowLay.getVisibility() == View.VISIBLE) {
                    beefDetailIsHideLay.setVisibility(View.VISIBLE);
                    beefDetailIsShowLay.setVisibility(View.GONE);
                    Drawable image = ContextCompat.getDrawable(TransferLocalConf.this, R.drawable.img_hide_details);
                    showBenDetailsBtn.setBackground(image);
                }
            }
        });
        ////////////////////////////////////////////////////////////////
        // Show charges Details
        showDetailsChargesLay = findViewById(R.id.showDetailsChargesLay);
        // The charges panel toggles between VISIBLE and GONE only. If it is in the INVISIBLE
        // state, a click does nothing.
        showDetailsChargesBtn = findViewById(R.id.showDetailsCharges);
        showDetailsChargesBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (showDetailsChargesLay.getVisibility() == View.VISIBLE) {
                    showDetailsChargesLay.setVisibility(View.GONE);
                    Drawable image = ContextCompat.getDrawable(TransferLocalConf.this, R.drawable.img_hide_details);
                    showDetailsChargesBtn.setBackground(image);
                } else if (showDetailsChargesLay.getVisibility() == View.GONE) {
                    showDetailsChargesLay.setVisibility(View.VISIBLE);
                    Drawable image = ContextCompat.getDrawable(TransferLocalConf.this, R.drawable.img_show_details);
                    showDetailsChargesBtn.setBackground(image);
                }
            }
        });

        // Back only changes the button look and uses normal back navigation, so nothing is
        // submitted.
        backBtn = findViewById(R.id.backBtn);
        backBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                backBtn.setBackgroundResource(R.drawable.pressed_button);
                onBackPressed();
            }
        });


        // The confirm button hides itself while a request is running, so it cannot be pressed
        // twice. The response handlers show it again on every error path.
        localTransferSucc = findViewById(R.id.localTransferSucc);
        localTransferSucc.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                localTransferSucc.setBackgroundResource(R.drawable.pressed_button);

                // An empty field is not submitted. The layout shows paswordLabel (OTP or
                // transaction-password text) as its error, and focus moves to the field.
                if (otpField != null && otpField.getText() != null &&
                        otpField.getText().length() > 0) {

                    String transPass = otpField.getText().toString();
                    localTransferSucc.setVisibility(View.GONE);
                    submitTransfer(transPass);

                } else {
                    transLayout.setError(paswordLabel);
                    otpField.requestFocus();
                }
            }
        });


    }

    /**
     * To Transfer
     */
    void submitTransfer(String transPass) {
        // The non-cancelable progress dialog blocks input until a callback dismisses it.
        final ProgressDialog dialog = new ProgressDialog(this);
        dialog.setCancelable(false);
        dialog.setMessage(this.getResources().getString(R.string.loading));
        dialog.show();

        // Language, branch, customer number and client id come from the stored session map. A
        // missing key gives null for that field.
        SessionManager sessionManager = new SessionManager(this);
        HashMap<String, String> userInfo = sessionManager.getSessionDetails();
        // This local variable hides the field of the same name, so the quote is reached below as
        // this.transferDT or TransferLocalConf.this.transferDT.
        TransferDT transferDT = new TransferDT();

        transferDT.setLang(userInfo.get("language"));
        transferDT.setBranchCode(userInfo.get("branchCode"));
        transferDT.setCustomerNo(userInfo.get("customerNumber"));
        transferDT.setClientId(userInfo.get("clientID"));
        transferDT.setFunFlag("1");

        // The account, amount and password pass through MyBase.encode before sending. The currency
        // code and the copied request fields are sent as they are.
        transferDT.setDebitAccount(MyBase.encode(fromAccountNumber));
        transferDT.setTransferCurrency(currencyCode);
        transferDT.setTransferAmount(MyBase.encode(transferAmount));
        transferDT.setTransferPassword(MyBase.encode(transPass));

        // The beneficiary and narrative data are taken from the earlier request rather than from
        // BenDT, so the submitted values match what was quoted.
        transferDT.setCreditAccount(reqTransferDT.getCreditAccount());
        transferDT.setBeneficiaryName(reqTransferDT.getBeneficiaryName());
        transferDT.setBeneficiaryAddress(reqTransferDT.getBeneficiaryAddress());
        transferDT.setSaveBeneficiary(reqTransferDT.getSaveBeneficiary());
        transferDT.setBeneficiaryBankCode(reqTransferDT.getBeneficiaryBankCode());
        transferDT.setRemarks(reqTransferDT.getRemarks());
        transferDT.setChargeType(reqTransferDT.getChargeType());
        transferDT.setBeneficiaryId(reqTransferDT.getBeneficiaryId());
        transferDT.setBeneficiaryCountry(reqTransferDT.getBeneficiaryCountry());
        transferDT.setPaymentDetails(reqTransferDT.getRemarks());
        transferDT.setBeneficiaryNickName(reqTransferDT.getBeneficiaryNickName());
        transferDT.setBeneficiaryBankName(reqTransferDT.getBeneficiaryBankName());
        transferDT.setBeneficiaryCat(reqTransferDT.getBeneficiaryCat());
        // The bank branch and both beneficiary phone fields are always sent as empty strings.
        transferDT.setBankBra("");
        transferDT.setBenfTel1("");
        transferDT.setBenfTel2("");
        transferDT.setBeneficiaryBicCode(reqTransferDT.getBeneficiaryBicCode());
        transferDT.setSourceNarr(reqTransferDT.getSourceNarr());
        transferDT.setPaymentDetails(reqTransferDT.getRemarks());
        transferDT.setTransferPurpose(transferPurposeCode);
        transferDT.setTransferCurrencyDescription(this.transferDT.getTransferCurrencyDescription());
        // The transfer type comes straight from the Intent, the same extra used for the ACH or
        // SWIFT label.
        transferDT.setTraType(getIntent().getStringExtra("traType"));




        MyRetrofit myRetrofit = MyRetrofit.getInstance();

        // enqueue runs the call asynchronously. Both callbacks run later on the main thread, where
        // they may update views and start activities.
        myRetrofit.create(this).successTransfer(transferDT).enqueue(new Callback<ResponseCommonDT>() {
            @Override
            public void onResponse(Call<ResponseCommonDT> call, Response<ResponseCommonDT> response) {

                try {
                    // A response with no body counts as an error. The dialog is closed, the
                    // confirm button comes back and a fixed message is shown.
                    if (response.body() == null) {
                        dialog.dismiss();
                        localTransferSucc.setVisibility(View.VISIBLE);
                        CustomDialog.showDialogError(TransferLocalConf.this, getString(R.string.responseIsNull));
                        return;
                    }

                    // An error code of "0" (case-insensitive) means success. A null error code
                    // would throw here and be caught below.
                    if (response.body().getErrorCode().equalsIgnoreCase("0")) {

                        // The success screen receives the original quote and request objects, the
                        // descriptions and the server's code and message. It also gets the
                        // errorMessage extra this screen was launched with, under
                        // "errorMessageACH".
                        Intent intent = new Intent(TransferLocalConf.this, TransferLocalSuccess.class);
                        Bundle args = new Bundle();
                        args.putSerializable("TraDTs", TransferLocalConf.this.transferDT);
                        args.putSerializable("reqTransferDT", TransferLocalConf.this.reqTransferDT);
                        intent.putExtras(args);
                        intent.putExtra("chargeTypeDesc",chargeTypeDesc);
                        intent.putExtra("sourceNarr",TransferLocalConf.this.reqTransferDT.getSourceNarr());
                        intent.putExtra("paymentDetails",TransferLocalConf.this.reqTransferDT.getRemarks());
                        intent.putExtra("transferPurposeDesc",transferPurposeDesc);
                        intent.putExtra("fromAccountName", fromAccountName);
                        intent.putExtra("traType", getIntent().getStringExtra("traType"));
                        intent.putExtra("benCutDesc", TransferLocalConf.this.benefeciaryDT.getBeneficiaryCatDesc());
                        intent.putExtra("errorCode", response.body().getErrorCode());
                        intent.putExtra("errorMessage", response.body().getErrorMessage());
                        intent.putExtra("errorMessageACH", getIntent().getStringExtra("errorMessage"));


                        startActivity(intent);
                        // Finishing removes this screen from the back stack, so back from the
                        // success screen cannot resubmit.
                        finish();

                    } else {
                        // For any non-zero code, the server's own message is shown and the confirm
                        // button is enabled again for another attempt.
                        dialog.dismiss();
                        localTransferSucc.setVisibility(View.VISIBLE);
                        CustomDialog.showDialogError(TransferLocalConf.this, response.body().getErrorMessage());
                    }

                    // On the success path the dialog is still open when this line is reached, so
                    // this check is what closes it after startActivity.
                    if (dialog.isShowing()) {
                        dialog.dismiss();
                    }
                } catch (Exception e) {
                    // An exception here is only printed. Steps after the point of the throw, such
                    // as closing the dialog or showing the button, do not run.
                    e.printStackTrace();
                }

            }

            @Override
            public void onFailure(Call<ResponseCommonDT> call, Throwable t) {

                // A network or conversion failure closes the dialog, shows the confirm button
                // again and displays a generic error. The throwable's message is only logged.
                if (dialog.isShowing()) {
                    dialog.dismiss();
                }
                localTransferSucc.setVisibility(View.VISIBLE);
                CustomDialog.showDialogError(TransferLocalConf.this, getString(R.string.generalError));
                Log.e("onFailure... ", "" + "getMessage:" + t.getMessage());
            }
        });

    }
////////////////////////////////////////////////////////////////
}

/*
 * Shows the outcome of an international transfer after it has been submitted, building every field
 * from the request and response objects and the string extras placed in the launching Intent.
 * onCreate reads those extras, fills the labels, keeps only the charge rows whose amount parses
 * above zero, and wires four buttons. Two of the buttons toggle sections open and closed, Done
 * returns to TransferInternational through onBackPressed, and capture takes a screenshot. The
 * screenshot path needs WRITE_EXTERNAL_STORAGE: takeScreenshot asks for it with request code 2,
 * and onRequestPermissionsResult finishes the capture when that code comes back granted.
 */
package com.bratavik.mobile.home.transfers;

import static android.Manifest.permission.WRITE_EXTERNAL_STORAGE;

import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.Toast;

import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

import com.bratavik.mib.R;
import com.bratavik.mobile.common.CustomDialog;
import com.bratavik.mobile.common.MyBase;
import com.bratavik.mobile.common.ResourceUtility;
import com.bratavik.mobile.design.TemplateMng;
import com.bratavik.mobile.ui.AccountBox;
import com.bratavik.mobile.ui.IButton;
import com.bratavik.mobile.ui.ITextView;
import com.bratavik.ws.datatransfer.transfers.TransLocalConfReqDT;
import com.bratavik.ws.datatransfer.transfers.TransLocalConfRespDT;

public class TransferInternationalSuccess extends TemplateMng {

    IButton doneBtn;
    LinearLayout showDetailsChargesLay;
    IButton showDetailsChargesBtn;

    /**
     * The hidden and shown beneficiary layouts work as a pair, and the showBenDetailsBtn listener
     * keeps exactly one of them visible.
     */
    LinearLayout beefDetailIsHideLay;
    LinearLayout beefDetailIsShowLay;
    IButton showBenDetailsBtn ;

    /**
     * Held as a field rather than a local because onRequestPermissionsResult reaches it after the
     * permission dialog closes.
     */
    private IButton captureScreenBtn;

    /**
     * Hands the screen layout and the page title string to the TemplateMng base.
     */
    public TransferInternationalSuccess() {
        super(R.layout.transfer_international_succ_activity, R.string.Page_title_international_trans);
    }

    /**
     * Done also ends here. After the default back handling, TransferInternational is started with
     * CLEAR_TOP so that an existing instance is brought forward with the activities above it
     * cleared, instead of a new copy being stacked. Then this screen finishes.
     */
    @Override
    public void onBackPressed() {
        super.onBackPressed();

        Intent intent = new Intent(this, TransferInternational.class);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
        startActivity(intent);
        finish();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Both the response and the request are read with no null check and then dereferenced many
        // times, so the launching screen must always supply "respTraDTs" and "reqTraDTs".
        TransLocalConfRespDT respDT = (TransLocalConfRespDT) getIntent().getSerializableExtra("respTraDTs");
        TransLocalConfReqDT reqDT = (TransLocalConfReqDT) getIntent().getSerializableExtra("reqTraDTs");
        ITextView referanceNumberTV = findViewById(R.id.referanceNumberTV);
        LinearLayout referanceNumberLay = findViewById(R.id.referanceNumberLay);

        ITextView errorMessagesTxt = findViewById(R.id.errorMessagesTxt);

        String message = getIntent().getStringExtra("errorMessage");

        errorMessagesTxt.setText(message);

        // The dialog appears with the message whatever the error code is. Only the colouring and
        // the reference row below depend on the code.
        CustomDialog.showDialogSuccess(this, message);

        // Only an error code of "0" colours the message and shows the reference row. Any other
        // code leaves the row as the layout defines it. The "errorCode" extra is dereferenced
        // directly, so it has to be present.
        if (getIntent().getStringExtra("errorCode").equalsIgnoreCase("0")) {
            errorMessagesTxt.setTextColor(Color.parseColor("#127331"));
            referanceNumberLay.setVisibility(View.VISIBLE);

            // The reference number is the part of the message starting with "999"
            String[] msgExt = message.split("999");
            // split drops trailing empty strings. "Ref 999" therefore yields one element and the
            // row is hidden, while "Done ref 999123" yields ["Done ref ", "123"]. If "999" appears
            // again, only the text up to that next match is kept, so "a 99912999x" gives "99912".
            if (msgExt.length > 1 && msgExt[1] != null && !msgExt[1].equals("")) {
                String referenceNumber = "999" + msgExt[1];

                // A non-empty ReferenceKey extra takes priority over the number parsed from the
                // message. It is only consulted when the message contains a "999" part.
                if(getIntent().hasExtra("ReferenceKey") && getIntent().getStringExtra("ReferenceKey") != null && !getIntent().getStringExtra("ReferenceKey").equals("")){
                    referanceNumberTV.setText(getIntent().getStringExtra("ReferenceKey"));
                }else{
                    referanceNumberTV.setText(referenceNumber);
                }
            } else {
                referanceNumberLay.setVisibility(View.GONE);
            }
        }

        AccountBox fromAccount = findViewById(R.id.fromAccountLay);

        fromAccount.setAccountNameTView(getIntent().getStringExtra("fromAccountName"));
        String fromAccNumber = getIntent().getStringExtra("fromAccountNumber");
        // An empty account number extra falls back to the IBAN/BBAN from the response. For
        // example, "" shows respDT.getDebitIbanBban(). The extra must not be null, because equals
        // is called on it.
        if(fromAccNumber.equals("")){
            fromAccount.setAccountNumberTView(respDT.getDebitIbanBban());
        }
        else{
            fromAccount.setAccountNumberTView(fromAccNumber);
        }

        ((ITextView) findViewById(R.id.amountTView)).setText(
                respDT.getTransferAmountFormatted() != null ? respDT.getTransferAmountFormatted().trim() : respDT.getTransferAmountFormatted());

        ((ITextView) findViewById(R.id.currencyTView)).setText(respDT.getTransferCurrencyDescription());

        ((ITextView) findViewById(R.id.exchangeReteTV)).setText(respDT.getExchangeRate());
        ((ITextView) findViewById(R.id.equivalentAmountTV)).setText(respDT.getTotalPayAmnt());
        ((ITextView) findViewById(R.id.totalChargesTV)).setText(respDT.getTotalCharges());
        ((ITextView) findViewById(R.id.totalDebitedChargesTV)).setText(respDT.getTotalDebitAmount());
        ((ITextView) findViewById(R.id.equivalentAmountCurr)).setText(respDT.getPaymentCurrencyDescription());
        ((ITextView) findViewById(R.id.totalChargesCurr)).setText(respDT.getChargeCurrencyDescription());
        ((ITextView) findViewById(R.id.totalDebitedChargesCurr)).setText(
                respDT.getPaymentCurrencyDescription());

        ((ITextView) findViewById(R.id.chargeTypeTV)).setText(getIntent().getStringExtra("chargeTypeDesc"));

        ((ITextView) findViewById(R.id.transferPurposeTView)).setText(getIntent().getStringExtra("transferPurposeDesc"));
        ((ITextView) findViewById(R.id.senderNarrativeTxt)).setText(reqDT.getSourceNarr());

        ((ITextView) findViewById(R.id.paymentDetailsTxt)).setText(
                reqDT.getRemarks() != null ? reqDT.getRemarks().trim() : reqDT.getRemarks());


        ((ITextView) findViewById(R.id.benefName)).setText(reqDT.getBeneficiaryName());

        ((ITextView) findViewById(R.id.benefAccountIBAN)).setText(MyBase.decode(reqDT.getCreditAccount()));

        ((ITextView) findViewById(R.id.benefNameTV)).setText(reqDT.getBeneficiaryName());
        ((ITextView) findViewById(R.id.benefNickNameTV)).setText(reqDT.getBeneficiaryNickName());
        ((ITextView) findViewById(R.id.benefAccountIBANTV)).setText(MyBase.decode(reqDT.getCreditAccount()));
        ((ITextView) findViewById(R.id.beneficiaryTypeTV)).setText(getIntent().getStringExtra("benCutDesc"));
        ((ITextView) findViewById(R.id.benefAddressTV)).setText(reqDT.getBeneficiaryAddress());
        ((ITextView) findViewById(R.id.benefBankNameTV)).setText(reqDT.getBeneficiaryBankName());
        ((ITextView) findViewById(R.id.swiftCodeTV)).setText(reqDT.getBeneficiaryBicCode());



        ITextView bankCommissionChargesTxt = (ITextView) findViewById(R.id.textView90);
        ITextView bankCommissionChargesTV = (ITextView) findViewById(R.id.bankCommissionTV);
        ITextView bankCommissionChargesCurr = (ITextView) findViewById(R.id.bankCommissionCurr);

        // Every charge block below follows the same rule. The row's label, value and currency
        // views stay visible only when the value is non-null and parses above zero, and they take
        // the shared charge currency. For example, "12.50" shows 12.50, while null or "0.00" hides
        // all three views. The value is passed to Double.parseDouble, so it must be numeric.
        if (respDT.getBankCommisionCharges() != null && Double.parseDouble(respDT.getBankCommisionCharges()) > 0) {
            bankCommissionChargesTV.setText(respDT.getBankCommisionCharges());
            bankCommissionChargesCurr.setText(respDT.getChargeCurrencyDescription());
        } else {
            bankCommissionChargesTV.setVisibility(View.GONE);
            bankCommissionChargesTxt.setVisibility(View.GONE);
            bankCommissionChargesCurr.setVisibility(View.GONE);
        }

        ITextView exchangeChargesTxt = (ITextView) findViewById(R.id.textView15);
        ITextView exchangeChargesTV = (ITextView) findViewById(R.id.exchangeChargesTV);
        ITextView exchangeChargesCurr = (ITextView) findViewById(R.id.exchangeChargesCurr);

        // Exchange charges follow the same show-or-hide rule as bank commission.
        if (respDT.getExchangeCharges() != null && Double.parseDouble(respDT.getExchangeCharges()) > 0) {
            exchangeChargesCurr.setText(respDT.getChargeCurrencyDescription());
            exchangeChargesTV.setText(respDT.getExchangeCharges());
        } else {
            exchangeChargesTV.setVisibility(View.GONE);
            exchangeChargesTxt.setVisibility(View.GONE);
            exchangeChargesCurr.setVisibility(View.GONE);
        }


        ITextView exchangePermitChargesTxt = (ITextView) findViewById(R.id.textView12);
        ITextView exchangePermitChargesTV = (ITextView) findViewById(R.id.exchangePermitChargesTV);
        ITextView exchangePermitChargesCurr = (ITextView) findViewById(R.id.exchangePermitChargesCurr);

        // Exchange permit charges use the same positive-value test.
        if (respDT.getExchangePermitCharges() != null && Double.parseDouble(respDT.getExchangePermitCharges()) > 0) {
            exchangePermitChargesCurr.setText(respDT.getChargeCurrencyDescription());
            exchangePermitChargesTV.setText(respDT.getExchangePermitCharges());
        } else {
            exchangePermitChargesTV.setVisibility(View.GONE);
            exchangePermitChargesTxt.setVisibility(View.GONE);
            exchangePermitChargesCurr.setVisibility(View.GONE);
        }

        ITextView postageTelexChargesTxt = (ITextView) findViewById(R.id.textView120);
        ITextView postageTelexChargesTV = (ITextView) findViewById(R.id.postageTelexChargesTV);
        ITextView postageTelexChargesCurr = (ITextView) findViewById(R.id.postageTelexChargesCurr);

        // Postage and telex charges use the same positive-value test.
        if (respDT.getPostTelexCharges() != null && Double.parseDouble(respDT.getPostTelexCharges()) > 0) {
            postageTelexChargesCurr.setText(respDT.getChargeCurrencyDescription());
            postageTelexChargesTV.setText(respDT.getPostTelexCharges());
        } else {
            postageTelexChargesTV.setVisibility(View.GONE);
            postageTelexChargesTxt.setVisibility(View.GONE);
            postageTelexChargesCurr.setVisibility(View.GONE);
        }


        ITextView stampsChargesTxt = (ITextView) findViewById(R.id.textView180);
        ITextView stampsChargesTV = (ITextView) findViewById(R.id.stampsChargesTV);
        ITextView stampsChargesCurr = (ITextView) findViewById(R.id.stampsChargesCurr);

        // Stamps charges use the same positive-value test.
        if (respDT.getStampsCharges() != null && Double.parseDouble(respDT.getStampsCharges()) > 0) {
            stampsChargesCurr.setText(respDT.getChargeCurrencyDescription());
            stampsChargesTV.setText(respDT.getStampsCharges());
        } else {
            stampsChargesTV.setVisibility(View.GONE);
            stampsChargesTxt.setVisibility(View.GONE);
            stampsChargesCurr.setVisibility(View.GONE);
        }


        ITextView swiftChargesTxt = (ITextView) findViewById(R.id.textView21);
        ITextView swiftChargesTV = (ITextView) findViewById(R.id.swiftChargesTV);
        ITextView swiftChargesCurr = (ITextView) findViewById(R.id.swiftChargesCurr);

        // SWIFT charges use the same positive-value test.
        if (respDT.getSwiftCharges() != null && Double.parseDouble(respDT.getSwiftCharges()) > 0) {
            swiftChargesCurr.setText(respDT.getChargeCurrencyDescription());
            swiftChargesTV.setText(respDT.getSwiftCharges());
        } else {
            swiftChargesTV.setVisibility(View.GONE);
            swiftChargesTxt.setVisibility(View.GONE);
            swiftChargesCurr.setVisibility(View.GONE);
        }


        ITextView correspontingChargesTxt = (ITextView) findViewById(R.id.textView210);
        ITextView correspontingChargesTV = (ITextView) findViewById(R.id.correspondingChargesTV);
        ITextView correspontingChargeCurr = (ITextView) findViewById(R.id.correspondingChargesCurr);

        // Corresponding charges use the same positive-value test.
        if (respDT.getCorrespondingCharges() != null && Double.parseDouble(respDT.getCorrespondingCharges()) > 0) {
            correspontingChargeCurr.setText(respDT.getChargeCurrencyDescription());
            correspontingChargesTV.setText(respDT.getCorrespondingCharges());
        } else {
            correspontingChargesTV.setVisibility(View.GONE);
            correspontingChargesTxt.setVisibility(View.GONE);
            correspontingChargeCurr.setVisibility(View.GONE);
        }


        ITextView VATChargesTxt = (ITextView) findViewById(R.id.textView211);
        ITextView VATChargesTV = (ITextView) findViewById(R.id.VATChargesTV);
        ITextView VATChargesCurr = (ITextView) findViewById(R.id.VATChargesCurr);

        // VAT charges use the same positive-value test. It is the last of the charge rows.
        if (respDT.getVatCharges() != null && Double.parseDouble(respDT.getVatCharges()) > 0) {
            VATChargesCurr.setText(respDT.getChargeCurrencyDescription());
            VATChargesTV.setText(respDT.getVatCharges());
        } else {
            VATChargesTV.setVisibility(View.GONE);
            VATChargesTxt.setVisibility(View.GONE);
            VATChargesCurr.setVisibility(View.GONE);
        }

        ((ITextView) findViewById(R.id.peroidTransTV)).setText(respDT.getTotalCharges());
        ((ITextView) findViewById(R.id.totalTransChargesCurr)).setText(respDT.getChargeCurrencyDescription());


        beefDetailIsHideLay = findViewById(R.id.benfDetaisIsHideLay);
        beefDetailIsShowLay = findViewById(R.id.benfDetaisIsShowLay);
        showBenDetailsBtn = (IButton) findViewById(R.id.showBenDetailsBtn);
        // Each click swaps the hidden and shown beneficiary layouts and changes the button's
        // background icon to match. If neither layout is VISIBLE, for example both are GONE,
        // neither branch runs and the click does nothing.
        showBenDetailsBtn.setOnClickListener(view ->{
            Drawable drawable;
            if(beefDetailIsHideLay.getVisibility()==View.VISIBLE){
                beefDetailIsHideLay.setVisibility(View.GONE);
                beefDetailIsShowLay.setVisibility(View.VISIBLE);
                // The img_show_details icon is set when the detailed layout becomes visible.
                drawable =  ContextCompat.getDrawable(TransferInternationalSuccess.this,R.drawable.img_show_details);
                showBenDetailsBtn.setBackground(drawable);
            }else  if (beefDetailIsShowLay.getVisibility()==View.VISIBLE){
                beefDetailIsHideLay.setVisibility(View.VISIBLE);
                beefDetailIsShowLay.setVisibility(View.GONE);
                drawable =  ContextCompat.getDrawable(TransferInternationalSuccess.this,R.drawable.img_hide_details);
                showBenDetailsBtn.setBackground(drawable);
            }

        });

        showDetailsChargesLay = findViewById(R.id.showDetailsChargesLay);
        showDetailsChargesBtn = (IButton) findViewById(R.id.showDetailsCharges);
        // Opens or closes the charges breakdown and swaps the icon. Only VISIBLE and GONE are
        // handled, so a layout set to INVISIBLE would ignore clicks. The icons are the other way
        // round from the beneficiary toggle: img_hide_details is set when the section closes.
        showDetailsChargesBtn.setOnClickListener(view -> {
            Drawable drawable;
            if (showDetailsChargesLay.getVisibility() == View.VISIBLE) {
                showDetailsChargesLay.setVisibility(View.GONE);
                drawable =  ContextCompat.getDrawable(this,R.drawable.img_hide_details);

                showDetailsChargesBtn.setBackground(drawable);
            } else if (showDetailsChargesLay.getVisibility() == View.GONE) {
                showDetailsChargesLay.setVisibility(View.VISIBLE);
                drawable =  ContextCompat.getDrawable(this,R.drawable.img_show_details);

                showDetailsChargesBtn.setBackground(drawable);
            }


        });



        doneBtn = (IButton) findViewById(R.id.doneBtn);
        doneBtn.setOnClickListener(view -> {
            // The pressed background is applied before leaving, because onBackPressed finishes
            // this activity straight after.
            doneBtn.setBackgroundResource(R.drawable.pressed_button);
            onBackPressed();
        });

        captureScreenBtn  = findViewById(R.id.captureScreenBtn);
        // The click's View is passed on, but takeScreenshot captures through the activity itself.
        captureScreenBtn.setOnClickListener(view -> takeScreenshot(view));
    }

    /**
     * Completes the screenshot only for request code 2, the code used by both requestPermissions
     * calls in takeScreenshot. Other codes go to the superclass.
     */
    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        if (requestCode == 2){
            // An empty grantResults array counts as not granted and shows the toast.
            if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                ResourceUtility.takeScreenshot(this);
                // This is called after the capture, on the same path as an already-granted capture
                // in takeScreenshot.
                captureScreenBtn.setSoundEffectsEnabled(true);
            }
            else {
                Toast.makeText(TransferInternationalSuccess.this, R.string.permissionNotGranted,
                        Toast.LENGTH_LONG).show();
            }
        } else {
            super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        }
    }

    /**
     * When the permission is missing, the capture is deferred to onRequestPermissionsResult, and
     * nothing further happens here. When it is held, the capture runs at once.
     */
    public void takeScreenshot(View view) {
        if (ContextCompat.checkSelfPermission(this, WRITE_EXTERNAL_STORAGE)
                != PackageManager.PERMISSION_GRANTED) {
            // When Android asks for a rationale, the message is shown and the permission is
            // requested again.
            if (ActivityCompat.shouldShowRequestPermissionRationale(this, WRITE_EXTERNAL_STORAGE)) {
                Toast.makeText(this, R.string.externalStoragePermissionIsNeeded,
                        Toast.LENGTH_LONG).show();
                ActivityCompat.requestPermissions(this, new String[]{WRITE_EXTERNAL_STORAGE}, 2);
            } else {
                ActivityCompat.requestPermissions(this, new String[]{WRITE_EXTERNAL_STORAGE}, 2);
            }
        } else {
            // The permission is already held, so the capture runs immediately with the same two
            // steps as the granted callback.
            ResourceUtility.takeScreenshot(this);
            captureScreenBtn.setSoundEffectsEnabled(true);
        }
    }
}

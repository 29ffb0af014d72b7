/*
 * Shows the result of a completed transfer within the bank. It builds the screen from the service
 * response ("traDTsResp"), the request that was sent ("traDT") and display extras from the
 * confirmation screen. The message from the response appears both in the text view and in a
 * success dialog. Back, by button or by the system, reopens the transfer-entry screen with
 * clear-top and finishes this one. The capture button saves a screenshot through ResourceUtility
 * once write-storage permission is held, asking for it with request code 2 when needed.
 */
package com.bratavik.mobile.home.transfers;

import android.Manifest;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.Toast;

import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

import com.bratavik.mib.R;
import com.bratavik.mobile.common.CustomDialog;
import com.bratavik.mobile.common.ResourceUtility;
import com.bratavik.mobile.design.TemplateMng;
import com.bratavik.mobile.ui.AccountBox;
import com.bratavik.mobile.ui.IButton;
import com.bratavik.mobile.ui.ITextView;
import com.bratavik.ws.datatransfer.transfers.TransInsideSuccReqDT;
import com.bratavik.ws.datatransfer.transfers.TransInsideSuccRespDT;

public class TransferInsideTheBankSuccess extends TemplateMng {

    private static final String TAG = "TransferInsideTheBankSu";
    IButton backBtn;
    IButton showBenDetailsBtn;
    LinearLayout beefDetailIsHideLay;
    LinearLayout beefDetailIsShowLay;
    /**
     * Kept as a field because onRequestPermissionsResult uses it after the capture succeeds.
     */
    IButton captureScreenBtn;

    public TransferInsideTheBankSuccess(){
        super(R.layout.transfer_inside_bank_success_activity, R.string.Page_title_trans_inside_bank);
    }

    @Override
    public void onBackPressed() {
        // Runs the base back handling first, then starts TransferInsideTheBank. The flags NEW_TASK
        // and CLEAR_TOP remove anything above an existing instance of that screen in its task. The
        // success screen is then finished so it is not returned to.
        super.onBackPressed();

        Intent mainIntent = new Intent(TransferInsideTheBankSuccess.this,
                TransferInsideTheBank.class);
        mainIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
        startActivity(mainIntent);
        finish();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        ITextView errorMessagesTxt = findViewById(R.id.errorMessagesTxt);
        // The "errorMessage" extra carries the service's message for a successful transfer. A null
        // message leaves the text view empty.
        String errorMsg = getIntent().getStringExtra("errorMessage");
        errorMessagesTxt.setText(errorMsg);
        CustomDialog.showDialogSuccess(this,errorMsg);

        TransInsideSuccRespDT transferDT = (TransInsideSuccRespDT) getIntent().getSerializableExtra("traDTsResp");
        TransInsideSuccReqDT transferReqDT = (TransInsideSuccReqDT)getIntent().getSerializableExtra("traDT");

        String creditAcc = getIntent().getStringExtra("creditAcc");
        String creditIban = getIntent().getStringExtra("CreditIban");


        Log.e(TAG, "onCreate: transferDT "+transferDT);
            AccountBox accountBox = findViewById(R.id.fromAccountLay);
            accountBox.setAccountNameTView(getIntent().getStringExtra("fromAccountName"));

            // The debit account and amounts come from the response. Null amount, currency and rate
            // strings are shown as empty text; non-null ones are trimmed.
            accountBox.setAccountNumberTView(transferDT.getDebitAccount());

            ITextView amountTView = findViewById(R.id.amountTView);
            amountTView.setText(transferDT.getTransAmountFormatted()==null?"":transferDT.getTransAmountFormatted().trim());

            ITextView currencyTView = findViewById(R.id.currencyTView);
            currencyTView.setText(transferDT.getDebitCurrencyDescription()==null?"":transferDT.getDebitCurrencyDescription());

            ITextView exchangeReteTV = findViewById(R.id.exchangeReteTV);
            exchangeReteTV.setText(transferDT.getExchangeRate()==null?"":transferDT.getExchangeRate().trim());

            ITextView targetAmountTView = findViewById(R.id.targetAmountTView);
            targetAmountTView.setText(transferDT.getTargetAmountFormatted()==null?"":transferDT.getTargetAmountFormatted().trim());

            ITextView targetCurrencyTView = findViewById(R.id.targetCurrencyTView);
            targetCurrencyTView.setText(transferDT.getCreditCurrencyDescription()!=null?transferDT.getCreditCurrencyDescription():"");

            ITextView remarkTView = findViewById(R.id.remarkTView);
        // Remarks, beneficiary name and nickname come from the request that was sent, not from the
        // response.
        remarkTView.setText(transferReqDT.getRemarks());

            ITextView benfName = findViewById(R.id.benefName);
            benfName.setText(transferReqDT.getBeneficiaryName());

        ITextView benefNameTV = findViewById(R.id.benefNameTV);
        benefNameTV.setText(transferReqDT.getBeneficiaryName());

            ITextView benefNickNameTV = findViewById(R.id.benefNickNameTV);
        benefNickNameTV.setText(transferReqDT.getBeneficiaryNick());

            ITextView benefAccountIBAN = findViewById(R.id.benefAccountIBAN);
            ITextView benefAccountIBANTV = findViewById(R.id.benefAccountIBANTV);

            // Uses the same rule as the confirmation screen. A flag of "1" in any case shows the
            // "CreditIban" extra; null or any other value shows the "creditAcc" extra. The
            // collapsed and expanded views get the same value.
            if (transferReqDT.getAddByAcctIbanFlag()!=null&&transferReqDT.getAddByAcctIbanFlag().equalsIgnoreCase("1")){
                benefAccountIBAN.setText(creditIban);
                benefAccountIBANTV.setText(creditIban);
            }else {
                benefAccountIBAN.setText(creditAcc);
                benefAccountIBANTV.setText(creditAcc);
            }

        ITextView beneficiaryTypeTV = findViewById(R.id.beneficiaryTypeTV);
        // A missing category description is shown as a single space rather than left blank.
        beneficiaryTypeTV.setText(getIntent().getStringExtra("beneficiaryCatDesc")==null?" ":getIntent().getStringExtra("beneficiaryCatDesc"));
        beefDetailIsHideLay=findViewById(R.id.benfDetaisIsHideLay);
        beefDetailIsShowLay=findViewById(R.id.benfDetaisIsShowLay);
        showBenDetailsBtn=findViewById(R.id.showBenDetailsBtn);
        // Swaps the collapsed and expanded beneficiary layouts and the button image. If neither
        // layout is visible, nothing happens.
        showBenDetailsBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (beefDetailIsHideLay.getVisibility()==View.VISIBLE)
                {
                    beefDetailIsHideLay.setVisibility(View.GONE);
                    beefDetailIsShowLay.setVisibility(View.VISIBLE);
                    Drawable img = ContextCompat.getDrawable(TransferInsideTheBankSuccess.this, R.drawable.img_show_details);
                    showBenDetailsBtn.setBackground(img);
                }else if (beefDetailIsShowLay.getVisibility()==View.VISIBLE)
                {
                    beefDetailIsHideLay.setVisibility(View.VISIBLE);
                    beefDetailIsShowLay.setVisibility(View.GONE);
                    Drawable img = ContextCompat.getDrawable(TransferInsideTheBankSuccess.this, R.drawable.img_hide_details);
                    showBenDetailsBtn.setBackground(img);
                }

            }
        });


        backBtn = findViewById(R.id.backBtn);
        backBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                backBtn.setBackgroundResource(R.drawable.pressed_button);
                onBackPressed();
            }
        });

        captureScreenBtn = findViewById(R.id.captureScreenBtn);
        // The screenshot may have to wait for the permission dialog, so takeScreenshot can finish
        // without capturing.
        captureScreenBtn.setOnClickListener(view -> takeScreenshot(view));

    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {

        // Request code 2 matches the one takeScreenshot uses, and only that code is handled here;
        // others go to the base class. A grant in the first result captures the screen. A denial,
        // or an empty result from a cancelled request, only shows the not-granted toast.
        if (requestCode == 2) {
            if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                ResourceUtility.takeScreenshot(this);
                captureScreenBtn.setSoundEffectsEnabled(true);
            } else {
                Toast.makeText(this, R.string.permissionNotGranted,
                        Toast.LENGTH_LONG).show();
            }
        } else {
            super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        }

    }

    /**
     * Captures the screen only when write-storage permission is already held. When a rationale is
     * due, the explanatory toast is shown first. In either case the permission is then
     * requested and the capture happens in onRequestPermissionsResult.
     */
    public void takeScreenshot(View view) {

        if (ContextCompat.checkSelfPermission(this,
                Manifest.permission.WRITE_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED) {

            // Should we show an explanation?
            if (ActivityCompat.shouldShowRequestPermissionRationale(this,
                    Manifest.permission.WRITE_EXTERNAL_STORAGE)) {
                // Tell the user why the permission is needed.
                Toast.makeText(this, R.string.externalStoragePermissionIsNeeded,
                        Toast.LENGTH_LONG).show();
                ActivityCompat.requestPermissions(this,
                        new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE},
                        2);

            } else {
                // No explanation needed, we can request the permission.
                ActivityCompat.requestPermissions(this,
                        new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE},
                        2);

            }
        } else {
            // The permission is already held, so the screen is captured at once without a callback
            // round trip.
            ResourceUtility.takeScreenshot(this);
            captureScreenBtn.setSoundEffectsEnabled(true);
        }

    }
}

/*
 * Shows the receipt after a bill payment, taken from the payment request and response objects and
 * string extras in the starting intent, and shows the message extra in a success dialog. The
 * receipt fields, the Done button and the screenshot button are set up only when both the payReqDT
 * and payRespDT extras are present. The screenshot button checks the storage write permission and
 * asks for it with request code 2 when it is missing; onRequestPermissionsResult takes the
 * screenshot once the permission is granted. Done and Back both return to the e-Fawateercom tab
 * screen and close this one.
 */
package com.bratavik.mobile.home.efawatercom;

import android.Manifest;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.view.View;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

import com.bratavik.mib.R;
import com.bratavik.mobile.common.CustomDialog;
import com.bratavik.mobile.common.MyBase;
import com.bratavik.mobile.common.ResourceUtility;
import com.bratavik.mobile.design.TemplateMng;
import com.bratavik.mobile.ui.IButton;
import com.bratavik.mobile.ui.ITextView;
import com.bratavik.ws.efawatercom.PayBillsSuccReqDT;
import com.bratavik.ws.efawatercom.PayBillsSuccRespDT;

public class EfawaterComPayBillsSucc extends TemplateMng {

    /**
     * Assigned only inside onCreate's receipt branch, and used after each screenshot.
     */
    IButton captureScreenBtn;

    public EfawaterComPayBillsSucc() {
        super(R.layout.e_fawatecom_pay_bills_succ, R.string.Page_title_efawatercom_bill_payments);
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String permissions[], @NonNull int[] grantResults) {
        // Code 2 is the code takeScreenshot uses for its request; any other code goes to the base
        // class.
        switch (requestCode) {
            case 2:
                // If request is cancelled, the result arrays are empty.
                if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                    // permission was granted
                    ResourceUtility.takeScreenshot(this);
                    captureScreenBtn.setSoundEffectsEnabled(true);
                } else {
                    // On a denial, a toast shows and no screenshot is taken.
                    Toast.makeText(this, R.string.permissionNotGranted, Toast.LENGTH_LONG).show();
                }
                break;
            default:
                super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        }
    }

    /**
     * Takes the screenshot at once if the permission is held; otherwise it asks, and the
     * screenshot waits for onRequestPermissionsResult.
     */
    public void takeScreenshot(View v) {
        // Check if the external storage permission is already available.
        if (ContextCompat.checkSelfPermission(this, Manifest.permission.WRITE_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED) {
            // When a rationale should be shown, the toast appears before the request is made again.
            if (ActivityCompat.shouldShowRequestPermissionRationale(this, Manifest.permission.WRITE_EXTERNAL_STORAGE)) {
                Toast.makeText(this, R.string.externalStoragePermissionIsNeeded, Toast.LENGTH_LONG).show();
                ActivityCompat.requestPermissions(this, new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE}, 2);
            } else {
                ActivityCompat.requestPermissions(this, new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE}, 2);
            }
        } else {
            ResourceUtility.takeScreenshot(this);
            captureScreenBtn.setSoundEffectsEnabled(true);
        }/*else condition (permission is already available)*/
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ITextView errorMessagesTxt = (ITextView) findViewById(R.id.errorMessagesTxt);
        String errorMessage = getIntent().getStringExtra("errorMessage");
        errorMessagesTxt.setText(errorMessage);
        // The same message extra fills both the text view and the success dialog.
        CustomDialog.showDialogSuccess(EfawaterComPayBillsSucc.this, errorMessage);

        // Without both objects, the receipt fields stay unset and neither button gets a listener.
        if (getIntent().getSerializableExtra("payReqDT") != null && getIntent().getSerializableExtra("payRespDT") != null) {
            PayBillsSuccReqDT payReqDT = (PayBillsSuccReqDT) getIntent().getSerializableExtra("payReqDT");
            PayBillsSuccRespDT payRespDT = (PayBillsSuccRespDT) getIntent().getSerializableExtra("payRespDT");

            ITextView accountNumberTxt = (ITextView) findViewById(R.id.accountNumberTView);
            // The account number passes through MyBase.decode before it is shown.
            accountNumberTxt.setText(MyBase.decode(payReqDT.getAccountNum()));

            ITextView accountNameTxt = (ITextView) findViewById(R.id.accountNameTView);
            accountNameTxt.setText(getIntent().getStringExtra("accountName"));

            ITextView billerDescTxt = (ITextView) findViewById(R.id.billerDescTxt);
            billerDescTxt.setText(getIntent().getStringExtra("billerDesc"));

            ITextView serviceTypeTxt = (ITextView) findViewById(R.id.serviceTypeTxt);
            // Uses the description extra when it is non-empty; otherwise it shows the service type
            // code from the request.
            if (getIntent().hasExtra("serviceTypeDesc") && getIntent().getStringExtra("serviceTypeDesc") != null && !getIntent().getStringExtra("serviceTypeDesc").equals("")) {
                serviceTypeTxt.setText(getIntent().getStringExtra("serviceTypeDesc"));
            } else {
                serviceTypeTxt.setText(payReqDT.getServiceType());
            }

            ITextView billingNoTxt = (ITextView) findViewById(R.id.billingNoTxt);
            billingNoTxt.setText(getIntent().getStringExtra("billingNo"));

            ITextView billNumberTxt = (ITextView) findViewById(R.id.billNoTxt);
            billNumberTxt.setText(getIntent().getStringExtra("billNumber"));


            ITextView dueAmountTxt = (ITextView) findViewById(R.id.dueAmountTxt);
            // Each amount line fills the firstAmtValVal string with the trimmed formatted amount
            // and the currency description; a null amount becomes an empty string, so " 10.500 "
            // is passed as "10.500".
            dueAmountTxt.setText(getString(R.string.firstAmtValVal, (payRespDT.getDueAmountFormat() == null) ? "" :
                    payRespDT.getDueAmountFormat().trim(), payRespDT.getCurrencyDesc()));

            ITextView feesAmountTxt = (ITextView) findViewById(R.id.feesAmountTxt);
            feesAmountTxt.setText(getString(R.string.firstAmtValVal, (payRespDT.getFeesAmountFormat() == null) ? "" :
                    payRespDT.getFeesAmountFormat().trim(), payRespDT.getCurrencyDesc()));

            ITextView paidAmountTxt = (ITextView) findViewById(R.id.paidAmountTxt);
            paidAmountTxt.setText(getString(R.string.firstAmtValVal, (payRespDT.getPaidAmountFormat() == null) ? "" :
                    payRespDT.getPaidAmountFormat().trim(), payRespDT.getCurrencyDesc()));

            ITextView totalAmountTxt = (ITextView) findViewById(R.id.totalAmountTxt);
            // The total uses the raw total amount rather than a formatted field, trimmed the same
            // way.
            totalAmountTxt.setText(getString(R.string.firstAmtValVal, (payRespDT.getTotalAmount() != null) ? payRespDT.getTotalAmount().trim() : "",
                    payRespDT.getCurrencyDesc()));

            /* Done button*/
            IButton doneBtn = (IButton) findViewById(R.id.doneBtn);
            doneBtn.setOnClickListener(new DoneClickListener(this));

            //CaptureScreenBtn
            captureScreenBtn = (IButton) findViewById(R.id.captureScreenBtn);
            captureScreenBtn.setOnClickListener(new CaptureScreenClickListener(this));


        }
    }

    @Override
    public void onBackPressed() {
        Intent intent = new Intent(EfawaterComPayBillsSucc.this, EfawateComTabActivity.class);
        // CLEAR_TOP returns to an existing tab screen in the task and removes the screens above
        // it; finish also closes this one.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
        startActivity(intent);
        finish();
    }

    static class DoneClickListener implements View.OnClickListener {
        final EfawaterComPayBillsSucc activity;

        DoneClickListener(EfawaterComPayBillsSucc activity) {
            this.activity = activity;
        }

        @Override
        public void onClick(View v) {
            // Done shares the Back behaviour, so both lead to the same screen.
            activity.onBackPressed();
        }
    }

    static class CaptureScreenClickListener implements View.OnClickListener {
        final EfawaterComPayBillsSucc activity;

        CaptureScreenClickListener(EfawaterComPayBillsSucc activity) {
            this.activity = activity;
        }

        @Override
        public void onClick(View view) {
            activity.takeScreenshot(view);
        }
    }
}

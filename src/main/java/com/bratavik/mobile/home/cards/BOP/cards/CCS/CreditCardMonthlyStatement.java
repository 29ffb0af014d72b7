/*
 * Lets a signed-in customer pick one of their credit card accounts and one of the last ten months,
 * then downloads that month's statement as a PDF and saves it under a Download/BOP folder on
 * external storage. onCreate starts the account-list request, fills the month spinner locally and
 * wires the search button. The two spinner listeners write the shared fields accountNumber and
 * cutDate, which the button checks before calling getTransactions. getTransactions decodes the
 * Base64 statement into pdfBytes, then checkPermission either writes it at once through getPdf or
 * asks for storage permission, in which case onRequestPermissionsResult calls getPdf later with
 * the same pdfBytes. Both network calls fill the session's language, client ID and customer number
 * and pass the request through SoapConnections.authMethod before Retrofit sends it.
 */
package com.bratavik.mobile.home.cards.BOP.cards.CCS;

import android.Manifest;
import android.app.ProgressDialog;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.util.Log;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.Spinner;
import android.widget.Toast;

import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

import com.bratavik.mib.R;
import com.bratavik.mobile.common.CustomDialog;
import com.bratavik.mobile.common.MyRetrofit;
import com.bratavik.mobile.common.SessionManager;
import com.bratavik.mobile.common.SoapConnections;
import com.bratavik.mobile.design.TemplateMng;
import com.bratavik.mobile.home.cards.BOP.cards.adapters.AccountSpinnerListAdapter;
import com.bratavik.mobile.ui.ITextView;
import com.bratavik.ws.datatransfer.RequestCommonDT;
import com.bratavik.ws.datatransfer.account.AccountDT;
import com.bratavik.ws.datatransfer.transfers.bop.prepaid.CreditCardListsRespDT;
import com.bratavik.ws.datatransfer.transfers.bop.prepaid.CreditCardMonthlyStatementRespDT;
import com.bratavik.ws.datatransfer.transfers.bop.prepaid.CreditCardStatementReqDT;

import java.io.File;
import java.io.FileOutputStream;
import java.io.OutputStream;
import java.nio.charset.StandardCharsets;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;

import org.apache.commons.codec.binary.Base64;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class CreditCardMonthlyStatement extends TemplateMng {
    private static final String TAG = "CreditCard";
    /**
     * Request code sent with the storage permission request.
     */
    private static final int STORAGE_PERMISSION_CODE = 101;
    /**
     * Server's card accounts with a placeholder entry at index 0, so spinner positions index this
     * list directly; null until the account request succeeds.
     */
    List<AccountDT> accountList;
    /**
     * Chosen card's account number; null while the placeholder is selected, which the search
     * button treats as a missing account.
     */
    String accountNumber = null;
    /**
     * Selected month as "MM/yyyy", taken straight from the spinner text and sent as the request's
     * cut-off date.
     */
    String cutDate;
    ITextView errorMessagesTxt;
    /**
     * Decoded statement kept between the response and a possibly delayed permission result, so
     * getPdf can be reached from either place.
     */
    byte[] pdfBytes;
    Spinner accountNumberSpinner;
    /**
     * Scratch value reused while building the month list.
     */
    private String monthStr = null;
    private String yearStr = null;

    /**
     * Passes this screen's layout and page-title resources to TemplateMng.
     */
    public CreditCardMonthlyStatement() {
        super(R.layout.activity_credit_card_monthly_transaction_history, R.string.Page_title_monthlyCardTransHistory);
    }

    /**
     * Fetches the customer's card accounts and loads them into the account spinner, with a
     * non-cancelable progress dialog shown until the callback ends.
     */
    private void getAccounts() {
        final ProgressDialog dialog = new ProgressDialog(this);
        dialog.setCancelable(false);
        dialog.setMessage(getResources().getString(R.string.loading));
        dialog.show();

        HashMap<String, String> userDetails = new SessionManager(this).getSessionDetails();

        RequestCommonDT requestCommonDT = new RequestCommonDT();
        requestCommonDT.setLang(userDetails.get("language"));
        requestCommonDT.setClientId(userDetails.get("clientID"));
        requestCommonDT.setCustomerNo(userDetails.get("customerNumber"));
        // authMethod receives the service path and an empty function name and returns the request
        // that is actually sent.
        RequestCommonDT requestCommonDT2 = new SoapConnections(this).authMethod(requestCommonDT, "bopCreditCards/accountList", "");

        Call<CreditCardListsRespDT> call = MyRetrofit.getInstance().create(this).creditCardAccountList(requestCommonDT2);

        call.enqueue(new Callback<CreditCardListsRespDT>() {
            @Override
            public void onFailure(Call<CreditCardListsRespDT> call, Throwable t) {
                if (dialog.isShowing()) {
                    dialog.dismiss();
                }
                CustomDialog.showDialogFields(CreditCardMonthlyStatement.this, R.string.connectionError);
                Log.e("onFailure >>>>", "Error RESPONSE:" + t.getMessage());
            }

            @Override
            public void onResponse(Call<CreditCardListsRespDT> call, Response<CreditCardListsRespDT> response) {
                try {
                    if (response.body() != null) {
                        // Only error code "0" counts as success; a null error code throws here and
                        // falls into the catch, which closes the dialog without a message.
                        if (response.body().getErrorCode().equalsIgnoreCase("0")) {
                            accountList = response.body().getAccountList();

                            // Placeholder entry shown as the select-card prompt; putting it at
                            // index 0 shifts real accounts to positions 1 and up, matching the pos
                            // > 0 check in the spinner listener.
                            AccountDT accountDT = new AccountDT();
                            accountList.add(0, accountDT);
                            accountDT.setAccountNumber(getResources().getString(R.string.selectCardNumber));
                            AccountSpinnerListAdapter accountSpinnerListAdapter = new AccountSpinnerListAdapter(CreditCardMonthlyStatement.this, (ArrayList<AccountDT>) accountList);
                            accountNumberSpinner.setAdapter(accountSpinnerListAdapter);

                        } else {
                            dialog.dismiss();
                            CustomDialog.showDialogError(CreditCardMonthlyStatement.this, response.body().getErrorMessage());

                        }

                        // Closes the dialog on the success path; the error branch has already
                        // dismissed it.
                        if (dialog.isShowing()) {
                            dialog.dismiss();
                        }
                    } else {
                        CustomDialog.showDialogError(CreditCardMonthlyStatement.this, CreditCardMonthlyStatement.this.getString(R.string.responseIsNull));
                        dialog.dismiss();

                    }

                } catch (Exception e) {
                    if (dialog.isShowing()) {
                        dialog.dismiss();
                    }
                    e.printStackTrace();
                }
            }
        });
    }

    /**
     * Writes the decoded statement to Download/BOP on external storage, named MonthlyStatement_
     * plus the current time in yyyy-MM-dd HH:mm form, and toasts the relative path.
     */
    private void getPdf(byte[] pdfBytes) {
        File sdCard = new File(Environment.getExternalStorageDirectory(), "/Download/BOP/");
        if (!sdCard.exists()) {
            // The result of mkdirs is not checked; if the folder still does not exist, the
            // FileOutputStream below throws and the catch logs it.
            sdCard.mkdirs();
        }
        // Minute resolution means two saves in the same minute share a file name, and
        // FileOutputStream replaces the earlier file.
        String currentDateTimeString = new SimpleDateFormat("yyyy-MM-dd HH:mm", Locale.ENGLISH).format(new Date());
        File file = new File(sdCard + "/MonthlyStatement_" + currentDateTimeString + ".pdf");

        // try-with-resources closes the stream even when the write fails; failures are only
        // logged, with no toast.
        try (OutputStream output = new FileOutputStream(file)) {
            output.write(pdfBytes);
            output.flush();
            Toast.makeText(this, getString(R.string.monthlyStatementReportPathMsg, "/Download/BOP/MonthlyStatement_" + currentDateTimeString + ".pdf"), Toast.LENGTH_SHORT).show();
        } catch (Exception e) {
            e.printStackTrace();
            Log.e(TAG, "onResponse: catch " + e.toString());
        }

        Intent target = new Intent(Intent.ACTION_VIEW);
        target.setDataAndType(Uri.parse("https://docs.google.com/viewer?url=" + file), "text/html");
    }

    /**
     * Requests the statement for accountNumber and cutDate, both of which the search button has
     * already checked as non-empty.
     */
    private void getTransactions() {

        final ProgressDialog dialog = new ProgressDialog(this);
        dialog.setCancelable(false);
        dialog.setMessage(getResources().getString(R.string.loading));
        dialog.show();

        HashMap<String, String> userDetails = new SessionManager(this).getSessionDetails();

        CreditCardStatementReqDT creditCardStatementReqDT = new CreditCardStatementReqDT();
        creditCardStatementReqDT.setLang(userDetails.get("language"));
        creditCardStatementReqDT.setClientId(userDetails.get("clientID"));
        creditCardStatementReqDT.setCustomerNo(userDetails.get("customerNumber"));
        creditCardStatementReqDT.setAccountNo(accountNumber);
        creditCardStatementReqDT.setCutOfDate(cutDate);
        // The same function name is also passed to authMethod together with the service path.
        creditCardStatementReqDT.setFunctionName("M19CCS20");
        CreditCardStatementReqDT creditCardStatementReqDT2 = (CreditCardStatementReqDT) new SoapConnections(this).authMethod(creditCardStatementReqDT, "bopCreditCards/getCreditCardStatementInfo", "M19CCS20");

        Call<CreditCardMonthlyStatementRespDT> call = MyRetrofit.getInstance().create(this).getCreditCardStatementInfo(creditCardStatementReqDT2);

        call.enqueue(new Callback<CreditCardMonthlyStatementRespDT>() {
            @Override
            public void onFailure(Call<CreditCardMonthlyStatementRespDT> call, Throwable t) {
                if (dialog.isShowing()) {
                    dialog.dismiss();
                }
                CustomDialog.showDialogFields(CreditCardMonthlyStatement.this, R.string.connectionError);
                Log.e("onFailure >>>>", "Error RESPONSE:" + t.getMessage());
            }

            @Override
            public void onResponse(Call<CreditCardMonthlyStatementRespDT> call, Response<CreditCardMonthlyStatementRespDT> response) {
                try {
                    if (response.body() != null) {
                        // Error codes "0" and "14" both take the download path; any other code
                        // shows the server's message in a dialog and in errorMessagesTxt.
                        if (response.body().getErrorCode().equalsIgnoreCase("0") || response.body().getErrorCode().equalsIgnoreCase("14")) {

                            Log.e(TAG, "12** array lingth>>>>>  " + response.body().getStrByteImgArray().length());

                            // The statement arrives as Base64 text; decoding its UTF-8 bytes gives
                            // the raw PDF bytes, which must be stored in pdfBytes before
                            // checkPermission reads them.
                            byte[] decoded = Base64.decodeBase64(response.body().getStrByteImgArray().getBytes(StandardCharsets.UTF_8));
                            pdfBytes = decoded;

                            // Either saves the file now or starts a permission request whose
                            // answer arrives later in onRequestPermissionsResult.
                            checkPermission(Manifest.permission.WRITE_EXTERNAL_STORAGE, STORAGE_PERMISSION_CODE);

                            dialog.dismiss();

                        } else {
                            dialog.dismiss();
                            CustomDialog.showDialogError(CreditCardMonthlyStatement.this, response.body().getErrorMessage());
                            errorMessagesTxt.setText(response.body().getErrorMessage());

                        }

                        if (dialog.isShowing()) {
                            dialog.dismiss();
                        }
                    } else {
                        CustomDialog.showDialogError(CreditCardMonthlyStatement.this, CreditCardMonthlyStatement.this.getString(R.string.responseIsNull));
                        dialog.dismiss();

                    }

                } catch (Exception e) {
                    if (dialog.isShowing()) {
                        dialog.dismiss();
                    }
                    e.printStackTrace();
                }
            }
        });

    }

    /**
     * Calls getPdf immediately when the permission is already held; otherwise asks for it and
     * leaves the save to onRequestPermissionsResult.
     */
    public void checkPermission(String permission, int requestCode) {
        if (ContextCompat.checkSelfPermission(this, permission) == PackageManager.PERMISSION_DENIED) {
            // Requesting the permission
            ActivityCompat.requestPermissions(this, new String[]{permission}, requestCode);
        } else {
            getPdf(pdfBytes);
        }
    }

    // This function is called when the user accepts or declines the permission.
    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);

        // An empty grantResults array counts as denied, so nothing is written; only the first
        // result is read, matching the single permission requested.
        if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
            getPdf(pdfBytes);

        } else {
            Toast.makeText(this, "Storage Permission Denied", Toast.LENGTH_SHORT).show();
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // getAccounts only enqueues the call; its callback fills accountNumberSpinner, which is
        // assigned a few lines below.
        getAccounts();

        errorMessagesTxt = (ITextView) findViewById(R.id.errorMessagesTxt);

        accountNumberSpinner = (Spinner) findViewById(R.id.accountNumberSpinner);
        accountNumberSpinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int pos, long id) {
                // Ignores selections before the account list has loaded; once it has, position 0
                // is the placeholder and clears the choice.
                if (accountList != null && accountList.size() > 0) {
                    if (pos > 0) {
                        AccountDT accountDT = accountList.get(pos);
                        accountNumber = accountDT.getAccountNumber();
                    } else {
                        accountNumber = null;
                    }
                }
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {

            }
        });

        Spinner yearMonthSpinner = (Spinner) findViewById(R.id.yearMonthSpinner);
        List<String> dateItems  = new ArrayList<String>();
        Calendar calendar = Calendar.getInstance();
        int year = calendar.get(Calendar.YEAR);
        // Calendar.MONTH is zero-based, so adding one and subtracting one again leaves month at
        // the previous calendar month's number, or 0 in January, and the list starts at last
        // month.
        int month = calendar.get(Calendar.MONTH) + 1 ;
        int dec = -1 ;
        month--;
        // The last ten months, newest first, as "MM/yyyy"
        for (int i = 0; i < 10; i++) {
            dec++;
            // dec counts months back from the starting month; the first time month - i reaches 0,
            // the year rolls back and counting restarts from December. Example in March: month is
            // 2, giving 02 and 01, then at i = 2 the wrap gives 12, 11 and so on down to 05 of the
            // previous year. After the wrap month is 12, so month - i cannot reach 0 again within
            // ten steps.
            if(month-i == 0) {
                month = 12;
                year--;
                dec = 0;
            }
            monthStr = "";
            int monthValue = month - dec;
            // Pads single-digit months with a leading zero so every item reads MM/yyyy.
            monthStr = monthValue < 10 ? "0"+monthValue : ""+monthValue;
            dateItems.add(monthStr + "/" + year);
        }

        ArrayAdapter<String> arrAraYearMonthItems = new ArrayAdapter<String>(getApplicationContext(), android.R.layout.simple_spinner_dropdown_item, dateItems) ;
        arrAraYearMonthItems.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        yearMonthSpinner.setAdapter(arrAraYearMonthItems);

        yearMonthSpinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int pos, long id) {
                // cutDate takes the spinner text as it is; dateItems always holds ten items here,
                // so the null branch is not reached.
                cutDate = dateItems.size() > 0 ? dateItems.get(pos) : null;
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {

            }
        });

        Button searchBtn = (Button) findViewById(R.id.searchBtn);
        searchBtn.setOnClickListener(v -> {
            // The account is checked first, then the month; each failure shows its own message in
            // errorMessagesTxt and sends no request.
            if (accountNumber != null && accountNumber.length() > 0) {
                errorMessagesTxt.setText(null);
                if (cutDate != null && !cutDate.equals("")) {
                    errorMessagesTxt.setText(null);
                    getTransactions();
                }
                else
                {
                    errorMessagesTxt.setText(R.string.empty_field_vali);
                }
            }
            else
            {
                errorMessagesTxt.setText(R.string.accountNumberMandatory);
            }
        });
    }
}

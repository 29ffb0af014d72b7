/*
 * Lets the client change the nickname of one account and submits it to the rename service. The
 * account comes either from the AccountsList picker, returning through onActivityResult with
 * request code 100, or from intent extras when the screen is opened from a quick action; both
 * paths set accountNo and the shown name and number. Submit requires a shown account number.
 * sendRenameRequest then splits accountNo into fields, sends the request through Retrofit and, on
 * error code "0", opens RenameAccountConf with the old and new nicknames.
 */
package com.bratavik.mobile.home.clientprofile;

import android.app.ProgressDialog;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.widget.LinearLayout;

import com.bratavik.mib.R;
import com.bratavik.mobile.common.CustomDialog;
import com.bratavik.mobile.common.MyRetrofit;
import com.bratavik.mobile.common.SessionManager;
import com.bratavik.mobile.common.SoapConnections;
import com.bratavik.mobile.design.TemplateMng;
import com.bratavik.mobile.home.account.AccountsList;
import com.bratavik.mobile.ui.IButton;
import com.bratavik.mobile.ui.IEditText;
import com.bratavik.mobile.ui.ITextView;
import com.bratavik.ws.datatransfer.ResponseCommonDT;
import com.bratavik.ws.datatransfer.account.AccountPickerDT;
import com.bratavik.ws.datatransfer.client.RenameAccountReqDT;

import java.util.HashMap;
import java.util.Objects;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class RenameAccount extends TemplateMng {
    /**
     * Package-private views; the Retrofit callback reads them when building the confirmation
     * extras.
     */
    ITextView accountNumberTView, accountNameTView, errorMessagesTxt, currentNikAccount;
    IEditText newNikAccount;
    private IButton clearBtn, submitBtn;
    /**
     * Full account number from the picker or the intent; sendRenameRequest slices this string by
     * fixed offsets, not the text in the view.
     */
    private String accountNo;

    public RenameAccount() {
        super(R.layout.rename_account, R.string.Page_title_rename_account);
    }

    /**
     * Builds a RenameAccountReqDT from the session and accountNo, passes it through
     * soapConnections.authMethod and sends the result asynchronously; each callback path dismisses
     * the progress dialog.
     */
    void sendRenameRequest(String newNickname) {
        ProgressDialog progressDialog = new ProgressDialog(this);

        progressDialog.setCancelable(false);
        progressDialog.setMessage(getResources().getString(R.string.loading));
        progressDialog.show();

        SessionManager sessionManager = new SessionManager(this);
        HashMap<String, String> sessionDetails = sessionManager.getSessionDetails();
        SoapConnections soapConnections = new SoapConnections(this);
        RenameAccountReqDT renameAcountReq = new RenameAccountReqDT();
        // The session branch code is the default; a non-null accountNo overrides it with the
        // branch field taken from the number.
        renameAcountReq.setBranchCode(sessionDetails.get("branchCode"));
        if (accountNo != null) {
            // Fields sit at fixed offsets with one character between each, so accountNo needs at
            // least 25 characters or substring throws StringIndexOutOfBoundsException. For
            // example, "0001-1234567-123-4567-890" gives branch 0001, customer 1234567, currency
            // 123, ledger 4567 and sub-account 890.
            String branchCode = accountNo.substring(0, 4);
            String custNumber = accountNo.substring(5, 12);
            String currCode = accountNo.substring(13, 16);
            String ledgerCode = accountNo.substring(17, 21);
            String subAccNo = accountNo.substring(22, 25);

            // Language and client ID are set only when an account number is present.
            renameAcountReq.setLang(sessionDetails.get("language"));
            renameAcountReq.setClientId(sessionDetails.get("clientID"));
            renameAcountReq.setBranchCode(branchCode);
            renameAcountReq.setCustNo(custNumber);
            renameAcountReq.setCurrencyCode(currCode);
            renameAcountReq.setLedCode(ledgerCode);
            renameAcountReq.setSubAcctCode(subAccNo);
        }
        renameAcountReq.setCustomerNo(sessionDetails.get("customerNumber"));
        renameAcountReq.setTitle(newNickname);

        // The object returned by authMethod for the "services/renameAccountN" path, cast back to
        // RenameAccountReqDT, is what gets sent.
        RenameAccountReqDT request =
                (RenameAccountReqDT) soapConnections.authMethod(renameAcountReq, "services/renameAccountN", "");

        MyRetrofit.getInstance().create(this).renameAccount(request).enqueue(new Callback<ResponseCommonDT>() {

            @Override
            public void onFailure(Call<ResponseCommonDT> call, Throwable t) {
                // A transport failure dismisses the dialog and shows the general error; the
                // exception message is only logged.
                if (progressDialog.isShowing())
                    progressDialog.dismiss();
                CustomDialog.showDialogError(RenameAccount.this, getString(R.string.generalError));
                Log.e("onFailure... ", "getMessage:" + t.getMessage());
            }

            @Override
            public void onResponse(Call<ResponseCommonDT> call, Response<ResponseCommonDT> response) {
                try {
                    // Success means a body whose error code is exactly "0"; a null body or any
                    // other code goes to the error branch, and a null error code throws into the
                    // catch below.
                    if (response.body() != null && response.body().getErrorCode().equals("0")) {
                        Intent intent = new Intent(RenameAccount.this, RenameAccountConf.class);
                        intent.putExtra("newNik", Objects.requireNonNull(newNikAccount.getText()).toString());
                        // currentNik and AccountNumber are passed as the views' CharSequence,
                        // while newNik and accountName are converted to String.
                        intent.putExtra("currentNik", currentNikAccount.getText());
                        intent.putExtra("AccountNumber", accountNumberTView.getText());
                        intent.putExtra("accountName", accountNameTView.getText().toString());
                        intent.putExtra("errorMessage", response.body().getErrorMessage());
                        intent.putExtra("errorCode", response.body().getErrorCode());
                        startActivity(intent);
                        progressDialog.dismiss();
                    } else {
                        progressDialog.dismiss();
                        // A null body is reported as a connection error; otherwise the server's
                        // message goes to both a dialog and the on-screen error text.
                        CustomDialog.showDialogError(RenameAccount.this, response.body() == null ? getResources().getString(R.string.connectionError) : response.body().getErrorMessage());
                        errorMessagesTxt.setText(response.body() == null ? getResources().getString(R.string.connectionError) : response.body().getErrorMessage());
                    }
                    if (progressDialog.isShowing())
                        progressDialog.dismiss();
                } catch (Exception exception) {
                    exception.printStackTrace();
                    if (progressDialog.isShowing())
                        progressDialog.dismiss();
                    CustomDialog.showDialogError(RenameAccount.this, getString(R.string.generalError));
                }
            }
        });
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // 100 is the request code used when the account row opens AccountsList.
        if (resultCode == RESULT_OK && requestCode == 100) {
            if (data.getSerializableExtra("DT") != null) {
                AccountPickerDT accountsListDT = (AccountPickerDT) data.getSerializableExtra("DT");
                accountNameTView.setText(accountsListDT.getDesEng());
                accountNumberTView.setText(accountsListDT.getAccountNumber());
                accountNo = accountsListDT.getAccountNumber();
                // The current nickname is the description with its last space-separated word
                // dropped. For example, "Savings Main X" becomes "Savings Main". A description
                // with no space is used whole.
                int lastSpace = accountsListDT.getDesEng().lastIndexOf(" ");
                String currentNik = lastSpace < 0 ? accountsListDT.getDesEng() : accountsListDT.getDesEng().substring(0, lastSpace);
                currentNikAccount.setText(currentNik);
            }
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        errorMessagesTxt = findViewById(R.id.errorMessagesTxt);
        accountNumberTView = findViewById(R.id.accountNumberTView);
        accountNameTView = findViewById(R.id.accountNameTView);
        currentNikAccount = findViewById(R.id.currentNikAccount);
        newNikAccount = findViewById(R.id.newNikAccount);

        LinearLayout accountLay = findViewById(R.id.accountLay);
        // Tapping the account row opens AccountsList with the accounts-list link and method; the
        // chosen account comes back through onActivityResult.
        accountLay.setOnClickListener(view -> {
            Intent intent1 = new Intent(RenameAccount.this, AccountsList.class);
            intent1.putExtra("Link", "accounts/getAccountsList");
            intent1.putExtra("Method", "accountsList");
            intent1.putExtra("isCurrentBalance", true);
            startActivityForResult(intent1, 100);
        });

        if (getIntent() != null && getIntent().getExtras() != null) {
            // The quick-action entry pre-fills the account; here the whole description becomes the
            // current nickname, with no last word dropped as in onActivityResult.
            if (getIntent().getExtras().getBoolean("addAccountFromQuickAction")) {
                accountNo = getIntent().getStringExtra("AccountNumber");
                accountNumberTView.setText(accountNo);
                String accountDesc = getIntent().getStringExtra("AccountDesc");
                accountNameTView.setText(accountDesc);
                currentNikAccount.setText(accountDesc);
            }
        }

        clearBtn = findViewById(R.id.clearBtn);
        clearBtn.setOnClickListener(view -> {
            clearBtn.setBackgroundResource(R.drawable.pressed_button);

            // Clearing restarts this screen with NEW_TASK and CLEAR_TOP and no extras, so the
            // fields and accountNo start empty and no quick-action account is pre-filled.
            Intent intent = new Intent(RenameAccount.this, RenameAccount.class);
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
            startActivity(intent);
            RenameAccount.this.overridePendingTransition(R.anim.slide_in_up, R.anim.slide_out_up);
        });

        submitBtn = findViewById(R.id.submitBtn);
        submitBtn.setOnClickListener(view -> {
            submitBtn.setBackgroundResource(R.drawable.pressed_button);

            // Only the presence of an account number is checked; the new nickname is sent as
            // typed, even if it is empty.
            if (accountNumberTView.getText().length() > 0) {
                sendRenameRequest(Objects.requireNonNull(newNikAccount.getText()).toString());
            } else {
                errorMessagesTxt.setText(R.string.accountNumberMandatory);
                CustomDialog.showDialogFields(RenameAccount.this, R.string.accountNumberMandatory);
            }
        });
    }
}

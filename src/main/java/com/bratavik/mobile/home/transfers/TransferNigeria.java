/*
 * Collects the inputs for a bank transfer and sends them to the transfer-confirm service; on
 * success it opens the confirmation screen. onCreate wires the form: picker screens started with
 * startActivityForResult fill the debit account and beneficiary through onActivityResult. It also
 * starts BackgroundAsyncTaskQuickAction, which loads the currency spinner. The confirm button
 * checks the required fields, then runs BackgroundAsyncTask. That task reads the activity's shared
 * fields (accountDT, beneficiaryDT, currencyCode, the text views and the checkbox) to build
 * transferDT. On error code "0" it passes the request and response on in an Intent; otherwise it
 * shows the server message in errorMessagesTxt.
 */
package com.bratavik.mobile.home.transfers;

import android.app.ProgressDialog;
import android.content.Intent;
import android.os.AsyncTask;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.Spinner;

import androidx.core.content.ContextCompat;

import com.bratavik.mib.R;
import com.bratavik.mobile.common.LogoutService;
import com.bratavik.mobile.common.SessionManager;
import com.bratavik.mobile.common.SoapConnections;
import com.bratavik.mobile.design.TemplateMng;
import com.bratavik.mobile.home.account.AccountsList;
import com.bratavik.mobile.home.beneficiary.Beneficiaries;
import com.bratavik.mobile.ui.IButton;
import com.bratavik.mobile.ui.IEditText;
import com.bratavik.mobile.ui.ITextView;
import com.bratavik.ws.datatransfer.account.AccountDT;
import com.bratavik.ws.datatransfer.account.debit.CurrencyTransDT;
import com.bratavik.ws.datatransfer.account.debit.CurrencyTransReqDT;
import com.bratavik.ws.datatransfer.account.debit.CurrencyTransRespDT;
import com.bratavik.ws.datatransfer.beneficiaries.BeneficiaryDT;
import com.bratavik.ws.datatransfer.transfers.TransLocalConfReqDT;
import com.bratavik.ws.datatransfer.transfers.TransLocalConfRespDT;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class TransferNigeria extends TemplateMng {

    /**
     * Account picked on the account list; its description and number are copied into the two
     * account text views, and the request reads the debit account back from that text rather than
     * from this object.
     */
    private AccountDT accountDT = null;
    IButton localTransferBtn;
    IButton clearBtn;
    /**
     * Request object reused across confirm attempts; BackgroundAsyncTask fills it and passes it on
     * to the confirmation screen.
     */
    TransLocalConfReqDT transferDT;
    /**
     * Currency rows from the server; the spinner adapter is built over this same list, so a
     * spinner position indexes it directly.
     */
    List<CurrencyTransDT> CustomCurrencyListView;

    Spinner currencyList;
    SessionManager session;
    HashMap<String, String> user;
    IEditText amountTView;
    ITextView accountNameTView, accountNumberTView;
    ITextView errorMessagesTxt;
    private ITextView beneficiaryNumberITextView;
    ITextView beneficiaryNameITextView;
    CheckBox saveBenef;
    /**
     * Beneficiary whose account, name, bank and country fields go into the transfer request;
     * replaced whole by each picker result.
     */
    BeneficiaryDT beneficiaryDT;
    /**
     * Currency sent with the transfer; set from the quick-action extra and replaced by each
     * spinner selection.
     */
    String currencyCode;
    /**
     * Starts true and nothing here sets it false, so Clear carries the current beneficiary into
     * the restarted screen.
     */
    boolean fromBeneficiaryDetails = true;

    public TransferNigeria() {
        super(R.layout.transfer_nigeria_activity, R.string.Page_title_nigeria_trans);
    }


    /**
     * Routes picker results by request code: 10 and 20 set the beneficiary, 100 sets the debit
     * account, and any result other than RESULT_OK or with no "DT" extra changes nothing.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        if (resultCode == RESULT_OK) {
            if (requestCode == 10) {
                if (data.getSerializableExtra("DT") != null) {
                    // Hiding the checkbox marks a saved beneficiary: BackgroundAsyncTask then
                    // sends the new-beneficiary flag as "0".
                    saveBenef.setVisibility(View.GONE);
                    beneficiaryDT = (BeneficiaryDT) data.getSerializableExtra("DT");

                    beneficiaryNameITextView.setText(beneficiaryDT.getBeneficiaryName());
                    beneficiaryNumberITextView.setText(beneficiaryDT.getBeneficiaryAccount());
                }
            }

            if (requestCode == 20) {
                if (data.getSerializableExtra("DT") != null) {
                    // A visible checkbox makes the confirm request send the new-beneficiary flag
                    // "1" and lets the user choose whether to save.
                    saveBenef.setVisibility(View.VISIBLE);
                    beneficiaryDT = (BeneficiaryDT) data.getSerializableExtra("DT");

                    beneficiaryNameITextView.setText(beneficiaryDT.getBeneficiaryName());
                    beneficiaryNumberITextView.setText(beneficiaryDT.getBeneficiaryAccount());
                }
            }

            if (requestCode == 100) {
                if (data.getSerializableExtra("DT") != null) {
                    accountDT = (AccountDT) data.getSerializableExtra("DT");

                    accountNameTView.setText(accountDT.getDesEng());
                    accountNumberTView.setText(accountDT.getAccountNumber());
                }
            }
        }
    }

    /**
     * Builds empty DTs before any listener can use them, so the confirm task never dereferences a
     * null beneficiary even when none was picked.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        beneficiaryDT = new BeneficiaryDT();
        accountDT = new AccountDT();
        transferDT = new TransLocalConfReqDT();
        CustomCurrencyListView = new ArrayList<>();

        // Error Message
        errorMessagesTxt = findViewById(R.id.errorMessagesTxt);

        accountNumberTView = (ITextView) findViewById(R.id.accountNumberTView);
        accountNameTView = (ITextView) findViewById(R.id.accountNameTView);
        LinearLayout accLay = findViewById(R.id.accountLay);
        accLay.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(TransferNigeria.this, AccountsList.class);
                intent.putExtra("Link", "transfers/getLocalTransfersAccounts");
                intent.putExtra("Method", "localTransfersAccounts");
                startActivityForResult(intent, 100);
            }
        });
        // Safe to start before currencyList is looked up: onPostExecute runs on the main thread,
        // which is busy with onCreate until it returns, so the spinner is assigned by then.
        new BackgroundAsyncTaskQuickAction(TransferNigeria.this).execute();

        // A quick-action launch fills the account text views and currency directly, without
        // setting accountDT.
        if (getIntent() != null && getIntent().getExtras() != null && getIntent().getExtras().getBoolean("addAccountFromQuickAction")) {
            accountNameTView.setText(getIntent().getStringExtra("AccountDesc"));
            accountNumberTView.setText(getIntent().getStringExtra("AccountNumber"));
            currencyCode = getIntent().getStringExtra("currencyCode");
        }

        amountTView = findViewById(R.id.amountTView);
        currencyList = (Spinner) findViewById(R.id.currencyList);

        currencyList.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                // Guards against selection events that arrive before the currency list loads or
                // after an empty list comes back, where get(position) would throw.
                if (CustomCurrencyListView != null && CustomCurrencyListView.size() > 0) {
                    CurrencyTransDT itemAtPosition = CustomCurrencyListView.get(position);
                    currencyCode = itemAtPosition.getCurrCode();
                }
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {
            }
        });

        beneficiaryNameITextView = (ITextView) findViewById(R.id.beneficiaryNameTextView);
        beneficiaryNumberITextView = (ITextView) findViewById(R.id.beneficiaryNumberTextView);

        RelativeLayout beneLay = findViewById(R.id.beneficiaryLay);
        beneLay.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(TransferNigeria.this, Beneficiaries.class);
                intent.putExtra("beneficiaryType", "4");
                intent.putExtra("ChoseBeneficiary", true);
                startActivityForResult(intent, 10);
            }
        });

        IButton addBeneficiaryBtn = (IButton) findViewById(R.id.addBeneficiaryBtn);
        // API 21 and later get the vector icon; older versions get a separate drawable.
        if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.LOLLIPOP)
            addBeneficiaryBtn.setBackground(ContextCompat.getDrawable(this, R.drawable.ic_open_folder));
        else
            addBeneficiaryBtn.setBackground(ContextCompat.getDrawable(this, R.drawable.open));

        addBeneficiaryBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(TransferNigeria.this, Beneficiaries.class);
                intent.putExtra("beneficiaryType", "4");
                intent.putExtra("ChoseBeneficiary", true);
                startActivityForResult(intent, 10);
            }
        });

        saveBenef = (CheckBox) findViewById(R.id.saveBenef);

        // A launch from a beneficiary's details screen fills the beneficiary fields up front; the
        // checkbox keeps its layout visibility.
        if (getIntent() != null && getIntent().getExtras() != null && getIntent().getExtras().getBoolean("addBeneFromDetais")) {
            if (getIntent().getSerializableExtra("DT") != null) {
                fromBeneficiaryDetails = true;

                beneficiaryDT = (BeneficiaryDT) getIntent().getSerializableExtra("DT");
                beneficiaryNameITextView.setText(beneficiaryDT.getBeneficiaryName());
                beneficiaryNumberITextView.setText(beneficiaryDT.getBeneficiaryAccount());
            }
        }

        clearBtn = (IButton) findViewById(R.id.clearBtn);
        // Clears the form by restarting this activity with CLEAR_TOP and NEW_TASK instead of
        // resetting each field.
        clearBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                clearBtn.setBackgroundResource(R.drawable.pressed_button);
                Intent clearActivity = new Intent(TransferNigeria.this, TransferNigeria.class);
                clearActivity.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_NEW_TASK);

                // Re-sends the beneficiary under the same "addBeneFromDetais" extra that onCreate
                // checks, so the restarted screen keeps it while account and amount start empty.
                if (fromBeneficiaryDetails == true) {
                    Bundle b = new Bundle();
                    b.putSerializable("DT", beneficiaryDT);
                    clearActivity.putExtra("beneficiaryType", 4);
                    clearActivity.putExtra("addBeneFromDetais", true);
                    clearActivity.putExtras(b);
                }
                startActivity(clearActivity);
                overridePendingTransition(R.anim.slide_in_up, R.anim.slide_out_up);
            }
        });

        localTransferBtn = (IButton) findViewById(R.id.localTransferConf);
        // Validates in a fixed order (account, amount, beneficiary name) and stops at the first
        // empty field, so only one message shows at a time.
        localTransferBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                localTransferBtn.setBackgroundResource(R.drawable.pressed_button);

                if (accountNumberTView.getText().length() <= 0) {
                    // Set error in screen
                    errorMessagesTxt.setText(R.string.accountNumberMandatory);

                    // Scroll to the field
                    accountNumberTView.requestFocus();
                    return;
                }

                if (amountTView.getText().length() <= 0) {
                    // Set error in screen
                    errorMessagesTxt.setText(R.string.transferAmountMandatory);
                    amountTView.setFocusable(true);

                    // Scroll to the field
                    amountTView.requestFocus();
                    return;
                }

                if (beneficiaryNameITextView.getText().length() <= 0) {
                    // Set error in screen
                    errorMessagesTxt.setText(R.string.beneficiary_mandatory);

                    // Scroll to the field
                    beneficiaryNameITextView.requestFocus();
                    return;
                }

                new BackgroundAsyncTask(TransferNigeria.this).execute();
            }
        });
    }

    /**
     * Loads the currencies allowed for this transfer and fills the spinner; the non-cancellable
     * dialog blocks the form until the list arrives.
     */
    static class BackgroundAsyncTaskQuickAction extends AsyncTask<Void, Void, CurrencyTransRespDT> {

        private final TransferNigeria activity;
        private ProgressDialog progressDialog;

        BackgroundAsyncTaskQuickAction(TransferNigeria activity) {
            this.activity = activity;
        }

        @Override
        protected void onPreExecute() {
            super.onPreExecute();
            progressDialog = new ProgressDialog(activity);
            progressDialog.setMessage(activity.getResources().getString(R.string.loading));
            progressDialog.setCancelable(false);
            progressDialog.show();
        }

        @Override
        protected CurrencyTransRespDT doInBackground(Void[] params) {
            // Starts from an empty response so a failed call still returns an object to
            // onPostExecute.
            CurrencyTransRespDT transResp = new CurrencyTransRespDT();
            CurrencyTransReqDT currencyTransDT;

            try {
                activity.session = new SessionManager(activity);
                activity.user = activity.session.getSessionDetails();

                currencyTransDT = new CurrencyTransReqDT();
                currencyTransDT.setLang(activity.user.get("language"));
                currencyTransDT.setClientId(activity.user.get("clientID"));
                currencyTransDT.setCustomerNo(activity.user.get("customerNumber"));
                // Currency mode "1" is sent with the language, client and customer taken from the
                // stored session.
                currencyTransDT.setCurrencyMode("1");

                SoapConnections conn = new SoapConnections(activity);
                transResp = conn.getCurrencyForLocalTransfer(currencyTransDT, "transfers/getCurrencyForLocalTransfer");

                // Passes the service's error code and message to LogoutService.kickedOut before
                // the list is used.
                LogoutService.kickedOut(activity, transResp.getErrorCode(), transResp.getErrorMessage());
            } catch (Exception e) {
                e.printStackTrace();
                LogoutService.kickedOut(activity);
            }

            return transResp;
        }

        @Override
        protected void onPostExecute(CurrencyTransRespDT transResp) {
            super.onPostExecute(transResp);
            // Replaces the list the spinner listener reads, and the adapter is built over that
            // same list, so positions stay in step.
            activity.CustomCurrencyListView = transResp.getCurrencyList();
            MyCurrencyListAdapter currencyCustomAdapter = new MyCurrencyListAdapter(activity, activity.CustomCurrencyListView);
            activity.currencyList.setAdapter(currencyCustomAdapter);
            progressDialog.dismiss();
        }
    }

    /**
     * Builds the confirm request from the session and the form, calls the confirm service off the
     * main thread, then either opens the confirmation screen or shows the error.
     */
    static class BackgroundAsyncTask extends AsyncTask<Void, Void, TransLocalConfRespDT> {

        private final TransferNigeria activity;
        private ProgressDialog progressDialog;

        BackgroundAsyncTask(TransferNigeria activity) {
            this.activity = activity;
        }

        @Override
        protected void onPreExecute() {
            super.onPreExecute();
            progressDialog = new ProgressDialog(activity);
            progressDialog.setMessage(activity.getResources().getString(R.string.loading));
            progressDialog.setCancelable(false);
            progressDialog.show();
        }

        @Override
        protected TransLocalConfRespDT doInBackground(Void[] params) {
            TransLocalConfRespDT transLocalConfRespDT = new TransLocalConfRespDT();

            try {

                activity.session = new SessionManager(activity);
                activity.user = activity.session.getSessionDetails();

                activity.transferDT.setLang(activity.user.get("language"));
                activity.transferDT.setBranchCode(activity.user.get("branchCode"));
                activity.transferDT.setCustomerNo(activity.user.get("customerNumber"));
                activity.transferDT.setClientId(activity.user.get("clientID"));

                // The debit account comes from the text view, so an account set by the quick
                // action is used even though accountDT stays empty.
                activity.transferDT.setDebitAccount(activity.accountNumberTView.getText().toString());
                activity.transferDT.setTransferCurrency(activity.currencyCode);
                activity.transferDT.setTransferAmount(activity.amountTView.getText().toString());

                // Visibility, not the checked state, decides the new-beneficiary flag: code 20 or
                // the layout makes it visible, and code 10 hides it.
                if (activity.saveBenef.getVisibility() == View.VISIBLE)
                    activity.transferDT.setNewBenfFlag("1");
                else
                    activity.transferDT.setNewBenfFlag("0");

                activity.transferDT.setCreditAccount(activity.beneficiaryDT.getBeneficiaryAccount());
                activity.transferDT.setBeneficiaryName(activity.beneficiaryDT.getBeneficiaryName());
                activity.transferDT.setBeneficiaryAddress(activity.beneficiaryDT.getBeneficiaryAddress1());

                // The checked state separately decides whether the server saves the beneficiary.
                if (activity.saveBenef.isChecked())
                    activity.transferDT.setSaveBeneficiary("1");
                else
                    activity.transferDT.setSaveBeneficiary("0");

                activity.transferDT.setBeneficiaryBankCode(activity.beneficiaryDT.getBankNumber());
                activity.transferDT.setBeneficiaryId(activity.beneficiaryDT.getBeneficiaryId());
                activity.transferDT.setBeneficiaryCountry(activity.beneficiaryDT.getCountry());
                activity.transferDT.setBeneficiaryNickName(activity.beneficiaryDT.getBeneficiaryNick());
                activity.transferDT.setBeneficiaryBankName(activity.beneficiaryDT.getBankName());
                // Branch is sent empty and the fund flag fixed at "1" for every request from this
                // screen.
                activity.transferDT.setBankBra("");
                activity.transferDT.setFunFlag("1");
                activity.transferDT.setBeneficiaryBicCode(activity.beneficiaryDT.getBankBIC());

                SoapConnections conn = new SoapConnections(activity);
                transLocalConfRespDT = conn.confirmLocalInternationalTransfer(activity.transferDT,
                        "transfers/confirm");

                // Log out on error codes 8 and 2274
                if (transLocalConfRespDT.getErrorCode().equalsIgnoreCase("8") ||
                        transLocalConfRespDT.getErrorCode().equalsIgnoreCase("2274")) {
                    LogoutService.kickedOut(activity);
                }
            } catch (Exception e) {
                e.printStackTrace();
                LogoutService.kickedOut(activity);
            }

            return transLocalConfRespDT;
        }

        @Override
        protected void onPostExecute(TransLocalConfRespDT transLocalConfRespDT) {
            // Builds the Intent before checking the result; it is only started when the error code
            // is "0".
            super.onPostExecute(transLocalConfRespDT);

            // open local transfer confirm
            Intent confirm = new Intent(activity, TransferLocalConf.class);

            Bundle b = new Bundle();
            b.putSerializable("BenDT", activity.beneficiaryDT);
            b.putSerializable("TraDT", transLocalConfRespDT);
            b.putSerializable("transferDT", activity.transferDT);

            confirm.putExtras(b);

            // A null currency is sent as an empty string.
            confirm.putExtra("currencyCode", activity.currencyCode == null ? "" : activity.currencyCode);
            confirm.putExtra("transferAmount", activity.amountTView.getText().toString());
            confirm.putExtra("debitAccount", activity.accountNumberTView.getText().toString());
            confirm.putExtra("accountName", activity.accountNameTView.getText().toString());
            confirm.putExtra("errorMessage", transLocalConfRespDT.getErrorMessage());
            confirm.putExtra("errorCode", transLocalConfRespDT.getErrorCode());

            // Any code other than "0" keeps the user on the form with the server's message.
            if (transLocalConfRespDT.getErrorCode().equalsIgnoreCase("0")) {
                activity.startActivity(confirm);
            } else {
                // Show error in the TextView
                activity.errorMessagesTxt.setText(transLocalConfRespDT.getErrorMessage());
            }

            // Dismissed last, after either starting the next screen or showing the error.
            progressDialog.dismiss();
        }
    }
}

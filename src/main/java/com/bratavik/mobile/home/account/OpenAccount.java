/*
 * Collects the choices for opening an account (branch, account type, currency, language) and
 * passes their descriptions to OpenAccountConf. onCreate starts a background thread that fetches
 * the branch list and stores it in the local database. On the UI thread, the list is then read
 * back and the client's own branch from the session is preselected. Tapping the branch row opens
 * Branches with that list, and the choice comes back through onActivityResult with request code
 * 70. The spinners fill their fields from lookup lists in the database, and the submit button
 * checks the required fields before moving on.
 */
package com.bratavik.mobile.home.account;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Intent;
import android.os.AsyncTask;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.LinearLayout;
import android.widget.Spinner;

import com.bratavik.mib.R;
import com.bratavik.mobile.adapters.MyTextTabListAdapter;
import com.bratavik.mobile.common.SessionManager;
import com.bratavik.mobile.common.SoapConnections;
import com.bratavik.mobile.database.ReadFromDB;
import com.bratavik.mobile.database.WriteToDB;
import com.bratavik.mobile.design.TemplateMng;
import com.bratavik.mobile.home.clientprofile.ChangePasswordConf;
import com.bratavik.mobile.home.services.Branches;
import com.bratavik.mobile.ui.IButton;
import com.bratavik.mobile.ui.ITextView;
import com.bratavik.ws.datatransfer.JSONMessageDT;
import com.bratavik.ws.datatransfer.applicationinfo.BranchDT;
import com.bratavik.ws.datatransfer.branch.BranchReqDT;
import com.bratavik.ws.datatransfer.client.UserInformationDT;
import com.bratavik.ws.datatransfer.texttab.TextTabAllParamsDT;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Objects;

public class OpenAccount extends TemplateMng {

    /**
     * Shows the chosen branch name; written both by the background load and by onActivityResult.
     */
    private ITextView collectionBranchTView;

    /**
     * Selection state filled by the spinner listeners and the branch pick; a null code means
     * nothing has been chosen yet.
     */
    String branchDesc, branchCode, accountTypeDesc,accountTypeCode,currencyDesc,languageDesc,languageCode;

    ITextView errorMessagesTxt;

    SessionManager session;
    /**
     * Session details keyed by names such as "language", "branchCode" and "clientID".
     */
    HashMap<String, String> user;
    IButton submitBtn;


    public OpenAccount() {
        super(R.layout.open_account, R.string.Page_title_openAccount);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // Code 70 matches the request started from the branch row; results from cancelled or other
        // requests are ignored.
        if (resultCode == Activity.RESULT_OK && requestCode == 70) {
            branchDesc = data.getStringExtra("branchName");
            branchCode = data.getStringExtra("branchCode");
            collectionBranchTView.setText(branchDesc);
        }
     }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        session = new SessionManager(getApplicationContext());
        user = session.getSessionDetails();

        errorMessagesTxt = findViewById(R.id.errorMessagesTxt);

        SoapConnections soapCon = new SoapConnections(OpenAccount.this);

        BranchReqDT br = new BranchReqDT();
        // The branch request uses the session's language.
        br.setLang(user.get("language"));

        collectionBranchTView = findViewById(R.id.collectionBranchTView);

        // Shared by the loader and the branch-row click; a tap before loading finishes sends
        // Branches an empty list.
        final ArrayList<BranchDT> branchBank = new ArrayList<>();

        // The branches are fetched and stored on a background thread; the list and the client's
        // own branch are filled on the main thread once they are stored.
        new Thread(() -> {
            // Insert Branches All Records into DB
            WriteToDB.BarnchBank(soapCon.getBranchList(br, "branches/getBranches"));

            runOnUiThread(() -> {
                // The activity may have been closed while the network call ran, so its views are
                // not touched after that.
                if (isFinishing() || isDestroyed()) {
                    return;
                }
                // The list is read back from the database, not taken from the network result
                // directly.
                branchBank.addAll(ReadFromDB.getBranchBank());

                for (int i = 0; i < branchBank.size(); i++) {
                    BranchDT branchDT = branchBank.get(i);

                    // Throws NullPointerException if the session has no "branchCode". The
                    // comparison ignores case, and the loop does not stop early, so the last
                    // matching entry wins.
                    if (Objects.requireNonNull(user.get("branchCode")).equalsIgnoreCase(branchDT.getBranchCode())) {
                        branchDesc = branchBank.get(i).getBranchName();
                        branchCode = branchBank.get(i).getBranchCode();

                        collectionBranchTView.setText(branchDesc);
                    }
                }
            });
        }).start();


        LinearLayout collectionBranchLay = findViewById(R.id.collectionBranchLay);
        collectionBranchLay.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {

                Intent intent = new Intent(getApplicationContext(), Branches.class);
                Bundle extras = new Bundle();
                // The ArrayList is passed as a Serializable extra under "DT".
                extras.putSerializable("DT", branchBank);
                intent.putExtras(extras);
                startActivityForResult(intent, 70);

            }
        });

        // Account types come from lookup table "9200"; the adapter and the listener use the same
        // list, so a spinner position indexes it directly.
        final ArrayList<TextTabAllParamsDT> accountTypeList = ReadFromDB.getTextTabList("9200", getResources().getString(R.string.selectAccountType));
        // dropDown Account Type Change Listener
        Spinner accType = (Spinner) findViewById(R.id.accountTypeList);
        accType.setAdapter(new MyTextTabListAdapter(this, accountTypeList));
        accType.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {

                // A Spinner reports its initial selection after layout, so these fields take the
                // values of the entry at position 0 before the user picks anything.
                TextTabAllParamsDT txt = accountTypeList.get(position);
                accountTypeDesc = txt.getDescription();
                accountTypeCode = txt.getTabEnt();
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {
            }
        });


        final ArrayList<TextTabAllParamsDT> currencyTextTabList = ReadFromDB.getTextTabList("9201", getResources().getString(R.string.selectCurrency));
        // dropDown currency List Change Listener
        Spinner currencyList = (Spinner) findViewById(R.id.currencyList);
        currencyList.setAdapter(new MyTextTabListAdapter(this, currencyTextTabList));
        currencyList.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {

                TextTabAllParamsDT txt = currencyTextTabList.get(position);
                // Only the description is kept for currency, so currency is not part of the submit
                // check.
                currencyDesc = txt.getDescription();
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {
            }
        });


        final ArrayList<TextTabAllParamsDT> languageTextTabList = ReadFromDB.getTextTabList("160", getResources().getString(R.string.selectLanguage));
        // dropDown language List Change Listener
        Spinner languageList = (Spinner) findViewById(R.id.languageList);
        languageList.setAdapter(new MyTextTabListAdapter(this, languageTextTabList));
        languageList.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {

                TextTabAllParamsDT txt = languageTextTabList.get(position);

                languageDesc = txt.getDescription();
                languageCode = txt.getTabEnt();
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {
            }
        });


        // submit Btn
        submitBtn = findViewById(R.id.submitBtn);
        // The checks run in the order branch, account type, then language, and only the first
        // missing item is reported.
        submitBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // pressed style button
                submitBtn.setBackgroundResource(R.drawable.pressed_button);

                // validate Input
                if (branchCode == null) {
                    errorMessagesTxt.setText(R.string.branchNameLabel);
                } else if (accountTypeCode == null) {
                    errorMessagesTxt.setText(R.string.msgAccountTypeInq);
                } else if (languageCode == null) {
                    errorMessagesTxt.setText(R.string.msgLanguageInq);
                } else {

                    try {
                        // Only the four descriptions are passed on; none of the codes reach the
                        // confirmation page.
                        Intent intent = new Intent(getApplicationContext(), OpenAccountConf.class);
                        intent.putExtra("branchDesc", branchDesc);
                        intent.putExtra("currencyDesc", currencyDesc);
                        intent.putExtra("accountTypeDesc", accountTypeDesc);
                        intent.putExtra("languageDesc", languageDesc);
                        startActivity(intent);
                     } catch (Exception e) {
                        e.printStackTrace();
                      }
                }

            }
        });

        // clearBtn Btn
        IButton backBtn = (IButton) findViewById(R.id.clearBtn);
        backBtn.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                // Clearing restarts this activity with its original intent and finishes the
                // current one, which resets every selection.
                startActivity(getIntent());
                finish();
            }
        });

    }

    /**
     * A static nested task that holds an explicit reference to the activity. doInBackground
     * forwards to loadUserInfo, and onPostExecute forwards to showResult. onPreExecute creates the
     * progress dialog that showResult and onCancelled later dismiss.
     */
    @SuppressLint("StaticFieldLeak")
    static class BackgroundAsyncTask extends AsyncTask {

        private ProgressDialog progressDialog;

        final OpenAccount account;

        /**
         * Replaces the activity's session and user map, then fills in a UserInformationDT; the
         * returned message is the new, empty JSONMessageDT.
         */
        protected JSONMessageDT loadUserInfo(Void... voids) {

            JSONMessageDT soapMessageDT = new JSONMessageDT();
            try {

                  account.session = new SessionManager(account);
                  account.user = account.session.getSessionDetails();
                // Create the Requester Object

                UserInformationDT requester = new UserInformationDT();
                requester.setLang(account.user.get("language"));

                // Set the client id
                requester.setClientId(account.user.get("clientID"));

                // Set the function name and password type
                requester.setFunctionName("");
                // The function name is empty and the password type is "1".
                requester.setPasswordType("1");

            } catch (Exception e) {
                e.printStackTrace();
             }
            return soapMessageDT;
        }

        protected void showResult(JSONMessageDT soapMessageDT) {
            super.onPostExecute(soapMessageDT);

            // ChangePasswordConf opens only if the dialog is still showing, and it receives the
            // message's error code and message as extras.
            if (progressDialog.isShowing()) {
                progressDialog.dismiss();

                Intent intent = new Intent(account, ChangePasswordConf.class);

                intent.putExtra("errorCode", soapMessageDT.getErrorCode());
                intent.putExtra("errorMsg", soapMessageDT.getErrorMessage());
                account.startActivity(intent);
            }
            progressDialog.dismiss();
        }

        private BackgroundAsyncTask(final OpenAccount account) {
            super();
            this.account = account;
        }

        @Override
        protected Object doInBackground(final Object[] array) {
            return this.loadUserInfo((Void[]) array);
        }

        @Override
        protected void onCancelled() {
            super.onCancelled();
            // Relies on onPreExecute having created the dialog; it is null if the task is
            // cancelled before that runs.
            this.progressDialog.dismiss();
        }

        @Override
        protected void onPostExecute(final Object o) {
            this.showResult((JSONMessageDT) o);
        }

        @Override
        protected void onPreExecute() {
            super.onPreExecute();
            this.progressDialog = new ProgressDialog(this.account);
            this.progressDialog.setMessage(this.account.getResources().getString(R.string.loading));
            this.progressDialog.setCancelable(false);
            this.progressDialog.show();
        }


    }
}

/*
 * Shows the accounts the server returns for a NIP transfer and hands the one the user taps back to
 * the calling screen. onCreate reads the mode and Method extras, stores the method in a field and
 * starts requestAccountList. requestAccountList builds a request from the mode and the session's
 * branch code, passes it through SoapConnections.authMethod and posts it with Retrofit. The
 * callback fills the ListView and accountListValuesArr, and the click listener reads the tapped
 * account from that same list, returns it with RESULT_OK and finishes. The progress dialog is
 * shown before the call and is dismissed on every callback path.
 */
package com.bratavik.mobile.home.transfers.nigeria;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ListView;

import com.bratavik.mib.R;
import com.bratavik.mobile.adapters.MyAccountListCommonAdapter;
import com.bratavik.mobile.common.CustomDialog;
import com.bratavik.mobile.common.MyRetrofit;
import com.bratavik.mobile.common.RestApi;
import com.bratavik.mobile.common.SessionManager;
import com.bratavik.mobile.common.SoapConnections;
import com.bratavik.mobile.design.TemplateMng;
import com.bratavik.ws.datatransfer.account.AccountDT;
import com.bratavik.ws.datatransfer.account.AccountPickerDT;
import com.bratavik.ws.datatransfer.transfers.nip.NipTransReqDT;
import com.bratavik.ws.datatransfer.transfers.nip.NipTransRespDT;

import java.util.ArrayList;
import java.util.HashMap;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class NipAccountsList extends TemplateMng {
    /**
     * Server method name taken from the Method extra; it is passed to authMethod, so it has to be
     * stored before requestAccountList runs.
     */
    private String method;
    ListView list;
    MyAccountListCommonAdapter adapter;
    /**
     * Backs item clicks, where a click at position n reads element n here; it is replaced only
     * when the server sends a non-empty list, otherwise it stays the empty list made in onCreate.
     */
    ArrayList<AccountDT> accountListValuesArr;

    public NipAccountsList(){super(R.layout.account_list_activity, R.string.Page_title_accountList);}

    /**
     * Sends the account-list request for the given mode and handles the reply asynchronously; only
     * mode "1", compared ignoring case, puts accounts on screen, while other modes with error code
     * "0" just close the dialog.
     */
    void requestAccountList(final String mode) {

        // Not cancelable, so the screen stays blocked until one of the callback paths dismisses
        // it.
        final ProgressDialog prog = new ProgressDialog(this);
        prog.setIndeterminate(true);
        prog.setCancelable(false);
        prog.setMessage(getResources().getString(R.string.loading));
        prog.show();

        SessionManager session = new SessionManager(this);
        final HashMap<String, String> sessionInfo = session.getSessionDetails();

        NipTransReqDT actReq = new NipTransReqDT();
        SoapConnections connections = new SoapConnections(this);

        actReq.setMode(mode);
        actReq.setBranchCode(sessionInfo.get("branchCode"));

        // authMethod gets the request together with method, and its result is cast back to
        // NipTransReqDT and sent.
        actReq = (NipTransReqDT) connections.authMethod(actReq, method, "");

        // Init the retrofit library object
        final RestApi cr = MyRetrofit.getInstance().create(this);

        Log.e(" @ Request>>>>>>", "Request:" + actReq.toString());

        // request the server for the list of account
        Call<NipTransRespDT> call = cr.nipAccountList(actReq);

        call.enqueue(new Callback<NipTransRespDT>() {
            @Override
            public void onResponse(Call<NipTransRespDT> call, Response<NipTransRespDT> apiResponse) {
                try {
                    if (apiResponse.body() != null) {
                        String errorCode = apiResponse.body().getErrorCode();

                        // Error code "0" is the success case; any other code shows the server's
                        // message, or the no-data text when that message is null.
                        if (errorCode.equals("0")){

                            if (mode.equalsIgnoreCase("1")){
                                ArrayList<AccountDT> accountList = (ArrayList<AccountDT>) apiResponse.body().getAccountList();
                                // The adapter below gets the server list even when it is empty or
                                // null, but the click list is only replaced for a non-empty one.
                                if (accountList != null && accountList.size() > 0) {
                                    accountListValuesArr = accountList;
                                }

                                adapter = new MyAccountListCommonAdapter(NipAccountsList.this, accountList);

                                list.setAdapter(adapter);
                            }

                        } else {
                            prog.dismiss();

                            String errorMsg;
                            if(apiResponse.body().getErrorMessage() == null)
                                errorMsg =  getResources().getString(R.string.noDataFound);
                            else
                                errorMsg = apiResponse.body().getErrorMessage();
                            CustomDialog.showDialogError(NipAccountsList.this, errorMsg);
                        }
                    } else {
                        prog.dismiss();
                        CustomDialog.showDialogError(NipAccountsList.this, getResources().getString(R.string.connectionError));
                    }
                    // The success path has no dismiss of its own, so this check closes the dialog;
                    // on the other paths it is already dismissed and isShowing is false.
                    if (prog != null && prog.isShowing())
                        prog.dismiss();

                } catch (Exception e) {

                    // Any exception while reading the reply, such as a null error code failing in
                    // equals, ends here with the generic failure message.
                    e.printStackTrace();

                    CustomDialog.showDialogError(NipAccountsList.this, getResources().getString(R.string.failedToConnectCatch));
                    prog.dismiss();
                }

            }

            @Override
            public void onFailure(Call<NipTransRespDT> call, Throwable t) {

                if (prog.isShowing()) prog.dismiss();

                Log.e("onFailure>>>>>>", "onFailure:" + t.getMessage());

                CustomDialog.showDialogError(NipAccountsList.this, getString(R.string.failedToConnectServer));
            }
        });
    }

    @Override
    protected void onCreate(Bundle icicle) {
        super.onCreate(icicle);

        // Get the message from the intent
        Intent intent = getIntent();
        // The mode decides how requestAccountList handles the reply; the method is stored before
        // the request is built because requestAccountList passes it on.
        String mode = intent.getStringExtra("mode");
        method = intent.getStringExtra("Method");

        accountListValuesArr = new ArrayList<AccountDT>();

        requestAccountList(mode);

        list = (ListView) findViewById(R.id.accountListView);

        AdapterView.OnItemClickListener selectedAcc = new AdapterView.OnItemClickListener() {

            @Override
            public void onItemClick(AdapterView<?> a, View v, int position, long id) {

                // The position is used directly as an index into accountListValuesArr, which lines
                // up with the adapter's rows whenever the server list was non-empty.
                AccountPickerDT accountPickerDT = (AccountPickerDT) accountListValuesArr.get(position);

                Intent i = new Intent();
                i.putExtras(new Bundle());

                i.putExtra("AccountDesc", accountPickerDT.getDesEng());
                i.putExtra("AccountNumber", accountPickerDT.getAccountNumber());
                i.putExtra("IBAN_BBAN", accountPickerDT.getIbanBan());
                // The caller gets the account under the AccountDesc, AccountNumber and IBAN_BBAN
                // keys with RESULT_OK, and the fade transition is applied as this screen finishes.
                setResult(Activity.RESULT_OK, i);
                NipAccountsList.this.finish();
                overridePendingTransition(android.R.anim.fade_in, android.R.anim.fade_out);
            }

        };

        list.setOnItemClickListener(selectedAcc);

    }

}

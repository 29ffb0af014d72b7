/*
 * Shows the signed-in customer's accounts as a list with a total, an optional pie chart and a
 * quick-action menu for each account. onCreate wires the views and calls checkTransPass, whose
 * asynchronous result either calls loadAccounts or opens a password screen. loadAccounts fetches
 * the list, appends it to arrAccountDt through setListData, draws the chart and sizes the
 * RecyclerView. arrAccountDt is the state shared by the adapter, drawCharts and menuSelector, and
 * pull-to-refresh replaces it before reloading. A menu choice passes through checkAuthority before
 * an Intent carrying the chosen account's details starts the transfer, QR or rename screen.
 */
package com.bratavik.mobile.home.account;

import android.app.AlertDialog;
import android.app.ProgressDialog;
import android.content.DialogInterface;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.net.Uri;
import android.os.Bundle;
import android.util.Log;
import android.view.ContextThemeWrapper;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ArrayAdapter;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.VideoView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.bratavik.mib.R;
import com.bratavik.mobile.Login;
import com.bratavik.mobile.common.CustomDialog;
import com.bratavik.mobile.common.LogoutService;
import com.bratavik.mobile.common.MyRetrofit;
import com.bratavik.mobile.common.SessionManager;
import com.bratavik.mobile.common.SoapConnections;
import com.bratavik.mobile.common.WebAppInterface;
import com.bratavik.mobile.database.MyDBController;
import com.bratavik.mobile.database.WriteToDB;
import com.bratavik.mobile.design.TemplateMng;
import com.bratavik.mobile.home.clientprofile.ChangeTraPassword;
import com.bratavik.mobile.home.clientprofile.ForceSetTransPass;
import com.bratavik.mobile.home.clientprofile.RenameAccount;
import com.bratavik.mobile.home.transfers.TransferBetweenMyAccount;
import com.bratavik.mobile.home.transfers.TransferInsideTheBank;
import com.bratavik.mobile.home.transfers.TransferInternational;
import com.bratavik.mobile.home.transfers.TransferLocal;
import com.bratavik.mobile.ui.ITextView;
import com.bratavik.ws.datatransfer.RequestCommonDT;
import com.bratavik.ws.datatransfer.ResponseCommonDT;
import com.bratavik.ws.datatransfer.account.AccountDT;
import com.bratavik.ws.datatransfer.account.debit.AccountDebitReqDT;
import com.bratavik.ws.datatransfer.account.debit.AccountRespDT;
import com.bratavik.ws.datatransfer.account.debit.ChartsDT;
import com.bratavik.ws.datatransfer.client.ChackTraPassReqDT;
import com.bratavik.ws.datatransfer.client.ChackTraPassRespDT;
import com.bratavik.ws.datatransfer.texttab.TextTabAllParamsRespDT;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Accounts list screen
 */

public class Account extends TemplateMng {

    /**
     * Looked up and made visible in onCreate; nothing else in this class touches it.
     */
    private      VideoView    videoView;
    private Uri          uri;
    RecyclerView list;
    private ITextView totalAmountTxt, currAmountTxt;
    /**
     * Accounts shown in the list. setListData appends to it, so a reload must replace it first, as
     * the refresh listener does. menuSelector indexes it by the row position.
     */
    ArrayList<AccountDT> arrAccountDt;
    SwipeRefreshLayout mSwipeRefreshLayout;
    /**
     * Set to true by pull-to-refresh and never cleared in this class, so after the first refresh
     * every later loadAccounts skips fixListHeight. A null value is treated like false.
     */
    Boolean          swipe;
    private LinearLayout services, products;

    /**
     * Passes the layout and title resource ids to TemplateMng and starts with swipe false, so the
     * first load sizes the list through fixListHeight.
     */
    public Account() {
        super(R.layout.account_activity, R.string.Page_title_accountList);
        swipe = false;
    }

    // Menu Authority method, checks if the current user has authority to view menu
    private String[] checkAuthority(String functionKey) {

        // Builds a request from the session's language, client id and customer number plus the
        // given function key, and sends it to clientAuthority/menuAuthority. The response is read
        // right away, so the caller gets the result before it continues.
        HashMap<String, String>
                user =
                new SessionManager(Account.this).getSessionDetails();

        RequestCommonDT reqDT = new RequestCommonDT();
        reqDT.setLang(user.get("language"));
        reqDT.setClientId(user.get("clientID"));
        reqDT.setCustomerNo(user.get("customerNumber"));
        reqDT.setFunctionName(functionKey);

        ResponseCommonDT
                response =
                new SoapConnections(Account.this).checkAuthority(reqDT,
                        "clientAuthority/menuAuthority");

        String[] res = new String[2];
        // A null error code becomes "0", which menuSelector reads as access granted. res[1]
        // carries the server message that is shown when access is refused.
        res[0] = response.getErrorCode() == null ? "0" : response.getErrorCode();
        res[1] = response.getErrorMessage();
        return res;
    }

    // Check transfer password
    private void checkTransPass(){

        // The progress dialog can't be cancelled by the user; the callback dismisses it on every
        // exit path: failure, null body, any error code or an exception.
        final ProgressDialog dialog = new ProgressDialog(this);
        dialog.setCancelable(false);
        String loading = getResources().getString(R.string.loading);
        dialog.setMessage(loading);
        dialog.show();

        HashMap<String, String>
                user =
                new SessionManager(Account.this).getSessionDetails();

        SoapConnections conn = new SoapConnections(this);
        ChackTraPassReqDT chackTraPassReqDT = new ChackTraPassReqDT();
        chackTraPassReqDT.setBranchCode(user.get("branchCode"));
        chackTraPassReqDT.setLang(user.get("language"));
        chackTraPassReqDT.setCustomerNo(user.get("customerNumber"));
        chackTraPassReqDT.setClientId(user.get("clientID"));

        // The request is passed through authMethod with the profile/checkTraPass path, and the
        // object it returns replaces the one built above before Retrofit sends it.
        chackTraPassReqDT = (ChackTraPassReqDT) conn.authMethod(chackTraPassReqDT,"profile/checkTraPass", "");

        Call<ChackTraPassRespDT> call = MyRetrofit
                .getInstance()
                .create(Account.this)
                .checkTraPass(chackTraPassReqDT);

        // enqueue returns at once. On Android, Retrofit delivers these callbacks on the main
        // thread, which is why they can show dialogs and start activities.
        call.enqueue(new Callback<ChackTraPassRespDT>() {
            @Override
            public void onFailure(Call<ChackTraPassRespDT> call, Throwable t) {
                if (dialog.isShowing()) {
                    dialog.dismiss();
                }

                CustomDialog.showDialogError(Account.this,
                        getString(R.string.generalError));
                Log.e("onFailure... ","getMessage:"+t.getMessage());
            }

            @Override
            public void onResponse(Call<ChackTraPassRespDT> call,
                                   Response<ChackTraPassRespDT> response) {

                try {
                    if (response.body() == null) {
                        String message = getString(R.string.responseIsNull);
                        CustomDialog.showDialogError(Account.this,
                                message);
                        if (dialog.isShowing()) {
                            dialog.dismiss();
                        }
                        return;
                    }
                    Log.e(Login.TAG, "onResponse: (response.body() " + response.body());

                    // Error code "0" means no password action is pending, so the accounts load at
                    // once. A null error code would throw here and end in the catch block.
                    if (response.body().getErrorCode().equalsIgnoreCase("0")) {
                        dialog.dismiss();
                        loadAccounts();
                    } else {
                        dialog.dismiss();
                        Log.e(Login.TAG, "onResponse: globalPar " + response.body().getGlobalPar());
                        String globalPar = response.body().getGlobalPar();

                        // globalPar picks the follow-up. A message page loads the accounts
                        // whichever button is pressed. The two password cases open their screens
                        // without loading accounts. Any other value leaves the screen with no
                        // list. A null globalPar throws from the switch and is handled by the
                        // catch.
                        switch (globalPar) {
                            case "GLOBAL_MESSAGE_PAGE":
                                AlertDialog.Builder builder = new AlertDialog.Builder(Account.this);
                                builder.setMessage(response.body().getTextMsg())
                                        .setPositiveButton(R.string.ok,
                                                (DialogInterface dialog, int id) -> loadAccounts())
                                        .setNegativeButton(R.string.cancel,
                                                (DialogInterface dialog, int id) -> loadAccounts());
                                builder.show();
                                break;

                            case "GLOBAL_SETTRA_PASS":
                                Intent settPass = new Intent(Account.this, ForceSetTransPass.class);
                                startActivity(settPass);
                                break;

                            case "GLOBAL_CHANGE_PASSWORD":
                                Intent changetPass = new Intent(Account.this, ChangeTraPassword.class);
                                startActivity(changetPass);
                                break;

                            default:
                                break;
                        }
                    }

                    // The branches above have already dismissed the dialog; this check avoids a
                    // second dismiss on a dialog that is no longer showing.
                    if (dialog.isShowing()) {
                        dialog.dismiss();
                    }

                } catch (Exception e) {
                    if (dialog.isShowing()) {
                        dialog.dismiss();
                    }
                    e.printStackTrace();
                    Log.e("Error Exception $$$$$$", "Error Exception $$$$$$........");
                }
            }
        });
    }

    /**
     * <pre>
     * Draw the charts data
     * <pre/>
     */
    final void drawCharts(List<ChartsDT> charDtList) {

        // Each chart entry becomes a {title, amount} object in this array. A JSONException stops
        // the loop, and the page then gets only the entries added before it. A null list sends an
        // empty array.
        final JSONArray chartJSONArray = new JSONArray();

        if (charDtList != null) {
            try {
                for (ChartsDT chartsDT : charDtList) {
                    JSONObject chartJSONObject = new JSONObject();
                    chartJSONObject.put("title", chartsDT.getTnxDesc());
                    chartJSONObject.put("amount", chartsDT.getTnxNum());
                    chartJSONArray.put(chartJSONObject);
                }
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }

        WebView chartView = (WebView) findViewById(R.id.chartView);
        WebSettings ws            = chartView.getSettings();
        ws.setJavaScriptEnabled(true);
        ws.setBuiltInZoomControls(false);
        chartView.requestFocusFromTouch();
        chartView.addJavascriptInterface(new WebAppInterface(this),
                "Android");
        chartView.setWebChromeClient(new WebChromeClient());
        // The page is a bundled asset. Its script receives the data only through the fromAndroid
        // call below, and it can call back into the app through the object registered as
        // "Android".
        chartView.loadUrl("file:///android_asset/pieSimple.html");

        chartView.setWebViewClient(new WebViewClient() {

            @Override
            public void onPageFinished(WebView view, String url) {
                // Runs once the page has finished loading. The array's toString output is a JSON
                // literal, so two entries become a call like fromAndroid([{...},{...}]).
                view.loadUrl("javascript:fromAndroid(" + chartJSONArray.toString() + ")");
            }
        });

        chartView.setLayerType(View.LAYER_TYPE_SOFTWARE, null);

        // The chart is hidden when no accounts are loaded, even if chart data exists; loadAccounts
        // applies the same rule to the enclosing frame.
        if (arrAccountDt == null || arrAccountDt.size() <= 0) {
            chartView.setVisibility(View.GONE);
        } else {
            chartView.setVisibility(View.VISIBLE);
        }

    }

    // Load texts from the getTextTabNew service
    void loadTextTabs() {

        // Uses the same session fields as the other requests but no branch code. The request goes
        // to textTab/getTextTabNew through the createFawateerConn builder, like the accounts list
        // does.
        HashMap<String, String> user = new SessionManager(Account.this).getSessionDetails();
        SoapConnections conn = new SoapConnections(this);
        RequestCommonDT textReq = new RequestCommonDT();
        textReq.setLang(user.get("language"));
        textReq.setClientId(user.get("clientID"));
        textReq.setCustomerNo(user.get("customerNumber"));

        textReq = conn.authMethod(textReq, "textTab/getTextTabNew", "");

        Call<TextTabAllParamsRespDT> call = MyRetrofit.
                getInstance().
                createFawateerConn(Account.this).getTextTabNew(textReq);

        call.enqueue(new Callback<TextTabAllParamsRespDT>() {
            @Override
            public void onFailure(Call<TextTabAllParamsRespDT> call, Throwable t) {
                // A transport failure ends the session through LogoutService.kickedOut instead of
                // showing an error.
                LogoutService.kickedOut(Account.this);
            }

            @Override
            public void onResponse(Call<TextTabAllParamsRespDT> call, Response<TextTabAllParamsRespDT> response) {
                try {

                    if (response.body() != null) {

                        // Only error code "0" writes the texts to the local database. A null body
                        // or any other code is ignored without a message. An exception, such as
                        // one from a null error code, ends the session just like a failure.
                        if (response.body().getErrorCode().equalsIgnoreCase("0")) {
                            WriteToDB write2DB = new WriteToDB(Account.this);
                            write2DB.textTabList(response.body());
                        }
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                    LogoutService.kickedOut(Account.this);
                }
            }
        });
    }


    // Load Accounts data to the Account page
    void loadAccounts() {

        // Uses the same non-cancellable progress dialog pattern as checkTransPass; each branch of
        // the callback below dismisses it.
        final ProgressDialog dialog = new ProgressDialog(this);
        dialog.setCancelable(false);
        String loading = getResources().getString(R.string.loading);
        dialog.setMessage(loading);
        dialog.show();

        HashMap<String, String>
                user =
                new SessionManager(Account.this).getSessionDetails();

        SoapConnections conn = new SoapConnections(this);
        AccountDebitReqDT reqDT = new AccountDebitReqDT();
        reqDT.setLang(user.get("language"));
        reqDT.setClientId(user.get("clientID"));
        reqDT.setCustomerNo(user.get("customerNumber"));
        reqDT.setBranchCode(user.get("branchCode"));

        // Unlike the text-tab request, this one includes the branch code; it is passed through
        // authMethod with the accounts/getAccountsListNew path.
        reqDT = (AccountDebitReqDT) conn.authMethod(reqDT,
                "accounts/getAccountsListNew", "");

        Call<AccountRespDT> call = MyRetrofit
                .getInstance()
                .createFawateerConn(Account.this)
                .getAccountsListNew(reqDT);

        Log.e("1Account.java","Accc Response: "+reqDT.toString());

        call.enqueue(new Callback<AccountRespDT>() {
            @Override
            public void onFailure(Call<AccountRespDT> call, Throwable t) {
                if (dialog.isShowing()) {
                    dialog.dismiss();
                }

                // A failed accounts request logs the user out through LogoutService.kickedOut. The
                // dialog is dismissed before that call.
                LogoutService.kickedOut(Account.this);
            }

            @Override
            public void onResponse(Call<AccountRespDT> call,
                                   Response<AccountRespDT> response) {

                try {

                    // A null body is logged as "null" and reported through the error branch below.
                    Log.e("2Account.java", "login Response: " + response.body());
                    // Success needs a non-null body and error code "0". The inner null check
                    // repeats the outer condition, so its block always runs on this branch.
                    if (response.body() != null && response.body().getErrorCode().equalsIgnoreCase("0")) {
                        if (response.body() != null) {
                            Log.e("2Account.java", "login Response: " + response.body().getAccountList());
                            List<AccountDT> accountList = response.body().getAccountList();
                            // setListData appends to arrAccountDt and fills the total fields, so
                            // the visibility checks below already see the new list.
                            setListData(accountList);
                            List<ChartsDT> chartDtList = response.body().getChartValue();
                            FrameLayout charts = (FrameLayout) findViewById(R.id.chartFrameLayout);
                            // The chart frame is only made visible here; without chart data its
                            // visibility is left unchanged at this point.
                            if (chartDtList != null && chartDtList.size() > 0) {
                                charts.setVisibility(View.VISIBLE);
                                drawCharts(chartDtList);
                            }

                            // With no accounts, the totals row, the chart frame and the list are
                            // all hidden. Otherwise the totals row and the list are shown, and the
                            // chart frame keeps what the block above set.
                            if (arrAccountDt == null || arrAccountDt.size() <= 0) {
                                LinearLayout totalAmountLinLay =
                                        (LinearLayout) findViewById(R.id.totalAmountLinLay);
                                totalAmountLinLay.setVisibility(View.GONE);
                                charts.setVisibility(View.GONE);
                                list.setVisibility(View.GONE);
                            } else {
                                findViewById(R.id.totalAmountLinLay).setVisibility(View.VISIBLE);
                                list.setVisibility(View.VISIBLE);
                            }
                        }

                        // A new adapter wrapping arrAccountDt replaces the previous one on every
                        // successful load.
                        MyRecyclerViewAdapter
                                adapter =
                                new MyRecyclerViewAdapter(Account.this,
                                        arrAccountDt, true);

                        list.setAdapter(adapter);
                        mSwipeRefreshLayout.setRefreshing(false);
                        // fixListHeight must run after the adapter is set, because it counts items
                        // through listView.getAdapter(). Loads after a pull-to-refresh skip it.
                        if (swipe == null || !swipe) {
                            fixListHeight(list);
                        }

                        final ScrollView view = (ScrollView) findViewById(R.id.accountListScroll);
                        // Posting queues the scroll behind the current work on the main thread, so
                        // the ScrollView jumps to the top after the new list has been set.
                        view.post(new Runnable() {
                            @Override
                            public void run() {
                                view.fullScroll(View.FOCUS_UP);
                            }
                        });
                    } else {
                        // A null body or an error code other than "0" stops both the progress
                        // dialog and the refresh spinner, then shows the server message or the
                        // null-response text.
                        dialog.dismiss();
                        mSwipeRefreshLayout.setRefreshing(false);
                        CustomDialog.showDialogError(Account.this,
                                response.body() == null ? getString(R.string.responseIsNull)
                                        : response.body().getErrorMessage());
                    }

                    // The success branch never dismisses the dialog itself, so this is where it
                    // closes.
                    if (dialog.isShowing()) {
                        dialog.dismiss();
                    }
                } catch (Exception e) {
                    // Any exception, including one from a null error code or a missing view, only
                    // stops the spinner and the dialog; no error dialog is shown.
                    e.printStackTrace();
                    Log.e("3Account.java", "login Response: ");
                    mSwipeRefreshLayout.setRefreshing(false);
                    if (dialog.isShowing()) {
                        dialog.dismiss();
                    }
                }
            }
        });
    }

    /**
     * <pre>
     * Get the total height that the account list occupy depending on the size to adjust the view
     * </pre>
     */
    public boolean fixListHeight(RecyclerView listView) {
        // Without an adapter nothing is resized and false is returned; loadAccounts always sets an
        // adapter before calling this.
        RecyclerView.Adapter listAdapter = listView.getAdapter();
        if (listAdapter == null) {
            return false;
        }
        int totalHeight = 0;
        int itemsCount = listAdapter.getItemCount();
        // Each row gets 88 dp through dipToPixels, and then 16 px per row is taken off. For
        // example, 3 rows where dipToPixels returns 176 give 528 - 48 = 480 px. With zero items
        // the height becomes 0.
        totalHeight = (int) (itemsCount * dipToPixels(Account.this, 88));

        ViewGroup.LayoutParams layoutParams = listView.getLayoutParams();
        layoutParams.height = totalHeight - (itemsCount*16);
        // Writing the height back and requesting layout gives the list its full height inside the
        // outer ScrollView; nested scrolling on the list is turned off in onCreate.
        listView.setLayoutParams(layoutParams);
        listView.requestLayout();
        return true;
    }

    /**
     * <pre>
     * Select Trans type from menu and proceed to the trans page
     * </pre>
     */
    public void menuSelector(String dia, int pos) {
        // pos comes from the quick-action dialog and indexes arrAccountDt, so with no accounts the
        // choice does nothing. dia is matched against localized string resources, and a label that
        // matches none of them also does nothing.
        if (arrAccountDt != null && arrAccountDt.size() > 0) {
            AccountDT accountView = arrAccountDt.get(pos);
            Intent Menu;

            if (dia.equals(getResources().getString(R.string.QRCode))) {
                // Each option asks checkAuthority for its function key before opening; on any code
                // other than "0" the server message is shown instead. The QR option and the
                // inside-bank transfer check the same key.
                String[] checkAccess = checkAuthority("M01MON35");
                if (checkAccess[0].equals("0")) {
                    Menu = new Intent(this, QRCode.class);
                    // NEW_TASK with CLEAR_TOP is set on every target. If that screen is already in
                    // the task, it is brought forward and the screens above it are closed.
                    Menu.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
                    Menu.putExtra("AccountNumber", accountView.getAccountNumber());
                    Menu.putExtra("AccountDesc", accountView.getDesEng());
                    startActivity(Menu);
                } else {
                    CustomDialog.showCommonDialog(this, checkAccess[1]);
                }
            } else if (dia.equals(getResources().getString(R.string.Page_title_trans_my_account))) {

                String[] checkAccess = checkAuthority("M01MON60");
                if (checkAccess[0].equals("0")) {
                    Menu = new Intent(this, TransferBetweenMyAccount.class);
                    // The transfer and rename targets all receive addAccountFromQuickAction=true
                    // with the account number and English description. Only the inside-bank
                    // transfer also gets currencyDesc.
                    Menu.putExtra("addAccountFromQuickAction", true);
                    Menu.putExtra("AccountDesc", accountView.getDesEng());
                    Menu.putExtra("AccountNumber", accountView.getAccountNumber());
                    Menu.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
                    Menu.putExtra("currencyCode", accountView.getCurrencyCode());
                    startActivity(Menu);
                } else {
                    CustomDialog.showCommonDialog(this, checkAccess[1]);
                }

            } else if (dia.equals(getResources().getString(R.string.Page_title_trans_inside_bank))) {
                String[] checkAccess = checkAuthority("M01MON35");
                if (checkAccess[0].equals("0")) {
                    Menu = new Intent(this, TransferInsideTheBank.class);
                    Menu.putExtra("addAccountFromQuickAction", true);
                    Menu.putExtra("AccountDesc", accountView.getDesEng());
                    Menu.putExtra("AccountNumber", accountView.getAccountNumber());
                    Menu.putExtra("currencyCode", accountView.getCurrencyCode());
                    Menu.putExtra("currencyDesc", accountView.getCurrencyDesc());
                    Menu.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
                    startActivity(Menu);
                } else {
                    CustomDialog.showCommonDialog(this, checkAccess[1]);
                }

            } else if (dia.equals(getResources().getString(R.string.Page_title_local_trans))) {
                String[] checkAccess = checkAuthority("M11REM50");
                if (checkAccess[0].equals("0")) {
                    Menu = new Intent(this, TransferLocal.class);
                    Menu.putExtra("addAccountFromQuickAction", true);
                    Menu.putExtra("AccountDesc", accountView.getDesEng());
                    Menu.putExtra("AccountNumber", accountView.getAccountNumber());
                    Menu.putExtra("currencyCode", accountView.getCurrencyCode());
                    Menu.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
                    startActivity(Menu);
                } else {
                    CustomDialog.showCommonDialog(this, checkAccess[1]);
                }

            } else if (dia.equals(getResources().getString(R.string.Page_title_international_trans))) {
                String[] checkAccess = checkAuthority("M11REM60");
                if (checkAccess[0].equals("0")) {
                    Menu = new Intent(this, TransferInternational.class);
                    Menu.putExtra("addAccountFromQuickAction", true);
                    Menu.putExtra("AccountDesc", accountView.getDesEng());
                    Menu.putExtra("AccountNumber", accountView.getAccountNumber());
                    Menu.putExtra("currencyCode", accountView.getCurrencyCode());
                    Menu.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
                    startActivity(Menu);
                } else {
                    CustomDialog.showCommonDialog(this, checkAccess[1]);
                }

            } else if ((dia.equals(getResources().getString(R.string.Page_title_rename_account)))) {
                String[] checkAccess = checkAuthority("M01ANN10");
                if (checkAccess[0].equals("0")) {
                    Menu = new Intent(this, RenameAccount.class);
                    Menu.putExtra("addAccountFromQuickAction", true);
                    Menu.putExtra("AccountDesc", accountView.getDesEng());
                    Menu.putExtra("AccountNumber", accountView.getAccountNumber());
                    Menu.putExtra("currencyCode", accountView.getCurrencyCode());
                    Menu.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
                    startActivity(Menu);
                } else {
                    CustomDialog.showCommonDialog(this, checkAccess[1]);
                }
            }
        }
    }

    /**
     * <pre>
     * If device back button Clicked, ask the user if (s) he want to exit
     * </pre>
     */
    @Override
    public void onBackPressed() {

        // Back never leaves the screen directly, and the dialog can't be dismissed by back or an
        // outside touch. OK logs out, opens Login and finishes this activity; Cancel only closes
        // the dialog.
        SessionManager session = new SessionManager(this);

        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setTitle(getResources().getString(R.string.exitTheApplication));
        builder.setCancelable(false)
                .setPositiveButton(getResources().getString(R.string.ok), (DialogInterface dialog, int id) -> {
                    session.logoutUser(this);
                    startActivity(new Intent(this, Login.class));
                    finish();
                })
                .setNegativeButton(getResources().getString(R.string.cancel), (DialogInterface dialog, int id) -> {
                });
        builder.show();
    }

    /**
     * <pre>
     * Call the super and create the activity
     * </pre>
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        videoView = (VideoView) findViewById(R.id.videoview);
        videoView.setVisibility(View.VISIBLE);

        list = findViewById(R.id.accountListView);
        list.setLayoutManager(new CustomLinearLayoutManager(this));
        list.setNestedScrollingEnabled(false);
        list.setHasFixedSize(false);
        // Starts empty so that setListData can append to it.
        arrAccountDt = new ArrayList<>();

        // Check Transfer Password
        checkTransPass();
        // At this point checkTransPass has only enqueued its request. Its callback runs on the
        // main thread after onCreate returns, so this layout and the total text fields below are
        // assigned before loadAccounts uses them.
        mSwipeRefreshLayout = (SwipeRefreshLayout) findViewById(R.id.activity_main_swipe_refresh_layout);
        mSwipeRefreshLayout.setOnRefreshListener(
                () -> {
                    // A fresh list is needed because setListData appends. Setting swipe to true
                    // skips fixListHeight on this load and on every later one.
                    arrAccountDt = new ArrayList<>();
                    swipe = true;
                    loadAccounts();
                });

        MyDBController.getInstance(this);
        if (getIntent() != null &&
                getIntent().getExtras() != null) {
            // Text tables are fetched only when the launching Intent carries fromLoginPage=true;
            // other launches skip them.
            if (getIntent().hasExtra("fromLoginPage")) {
                if (getIntent().getExtras().getBoolean("fromLoginPage")) {
                    loadTextTabs();
                }
            }
        }

        totalAmountTxt = (ITextView) findViewById(R.id.totalAmountTxt);
        currAmountTxt = (ITextView) findViewById(R.id.currAmountTxt);

        services = findViewById(R.id.services);
        // Both shortcut buttons start hidden, and nothing in this class shows them. A click marks
        // the button as pressed and opens the offers screen with mode "1", or mode "2" for
        // products below.
        services.setVisibility(View.GONE);
        services.setOnClickListener(v -> {
            services.setBackgroundResource(R.drawable.pressed_button_big_1);
            Intent intent = new Intent(Account.this, OffersAndProducts.class);
            intent.putExtra("mode","1");
            startActivity(intent);
        });

        products = findViewById(R.id.products);
        products.setVisibility(View.GONE);
        products.setOnClickListener(v -> {
            products.setBackgroundResource(R.drawable.pressed_button_big_2);
            Intent intent = new Intent(Account.this, OffersAndProducts2.class);
            intent.putExtra("mode","2");
            startActivity(intent);
        });

    }

    // Fill listview with the accounts data
    public void setListData(List<AccountDT> list) {
        // The new entries are appended to arrAccountDt, and the totals come from the last one. For
        // 4 accounts count is 3; for an empty list count is 0, and the total texts are left
        // unchanged.
        arrAccountDt.addAll(list);
        int count = list.size() == 0 ? 0 : list.size() - 1;

        if (list.size() > 0) {
            totalAmountTxt.setText(list.get(count).getPreferTotals().trim());
            currAmountTxt.setText(list.get(count).getPreferCurDesc());

            // A total that contains "Dr" or the other marker character turns both texts red.
            // Nothing here sets another color, so they stay red on later loads.
            if (list.get(count).getPreferTotals().contains("Dr") || list.get(count).getPreferTotals().contains("م")) {
                totalAmountTxt.setTextColor(Color.RED);
                currAmountTxt.setTextColor(Color.RED);
            }
        }
    }

    // Show quick action menu
    public void showMenuDialog(int position) {


        Context context = new ContextThemeWrapper(this, R.style.CustomDialogTheme);
        AlertDialog.Builder builderSingle = new AlertDialog.Builder(this);

        LayoutInflater mInflater = LayoutInflater.from(this);
        // The dialog shows the shortcuts_menu labels. The tapped label and the account's row
        // position go to menuSelector, which matches the label text and indexes arrAccountDt with
        // the position.
        View mView = mInflater.inflate(R.layout.custom_header_dialog, null);
        builderSingle.setCustomTitle(mView);
        final ArrayAdapter<String>
                arrayAdapter =
                new ArrayAdapter<String>(this, R.layout.select_dialog_item,
                        getResources().getStringArray(R.array.shortcuts_menu));
        builderSingle.setNegativeButton(R.string.cancel, (dialog, which) -> dialog.dismiss());
        builderSingle.setAdapter(arrayAdapter,
                (dialog, which) -> menuSelector(arrayAdapter.getItem(which), position));
        builderSingle.show();
    }


    // custom lay out manager for account recycler view
    static class CustomLinearLayoutManager extends LinearLayoutManager
    {

        /**
         * Scratch buffer reused by measureScrapChild: [0] holds the width and [1] the height, both
         * including margins. It keeps its last values when a measurement throws, and starts as
         * zeros.
         */
        private int[] mMeasuredDimension = new int[2];

        CustomLinearLayoutManager(Context context) {
            super(context);
        }

        private void measureScrapChild(RecyclerView.Recycler recycler, int position, int widthSpec,
                                       int heightSpec, int[] measuredDimension) {

            try {
                // The view is always fetched for position 0 rather than for the position argument,
                // so each row is measured like the first one. The margins are added to the
                // measured size.
                View view = recycler.getViewForPosition(0);
                if (view != null) {
                    RecyclerView.LayoutParams p = (RecyclerView.LayoutParams) view.getLayoutParams();
                    int childWidthSpec = ViewGroup.getChildMeasureSpec(widthSpec,
                            getPaddingLeft() + getPaddingRight(), p.width);
                    int childHeightSpec = ViewGroup.getChildMeasureSpec(heightSpec,
                            getPaddingTop() + getPaddingBottom(), p.height);
                    view.measure(childWidthSpec, childHeightSpec);
                    measuredDimension[0] = view.getMeasuredWidth() + p.leftMargin + p.rightMargin;
                    measuredDimension[1] = view.getMeasuredHeight() + p.bottomMargin + p.topMargin;
                    // Returning the view to the recycler lets the next measurement or the real
                    // layout reuse it.
                    recycler.recycleView(view);
                }
            }
            catch (Exception e){
                e.printStackTrace();
            }
        }

        @Override
        public void onMeasure(RecyclerView.Recycler recycler, RecyclerView.State state, int widthSpec,
                              int heightSpec) {
            int widthMode = View.MeasureSpec.getMode(widthSpec);
            int heightMode = View.MeasureSpec.getMode(heightSpec);
            int widthSize = View.MeasureSpec.getSize(widthSpec);
            int heightSize = View.MeasureSpec.getSize(heightSpec);
            int width = 0;
            int height = 0;
            // Row sizes are summed along the orientation, and the cross size comes from the first
            // row. For example, a vertical list of 4 rows, each 80 px tall with 4 px top and
            // bottom margins, gets height 352. Children get UNSPECIFIED specs, so each reports its
            // natural size.
            for (int i = 0; i < getItemCount(); i++) {
                measureScrapChild(recycler, i,
                        View.MeasureSpec.makeMeasureSpec(i, View.MeasureSpec.UNSPECIFIED),
                        View.MeasureSpec.makeMeasureSpec(i, View.MeasureSpec.UNSPECIFIED),
                        mMeasuredDimension);

                if (getOrientation() == HORIZONTAL) {
                    width += mMeasuredDimension[0];
                    if (i == 0) {
                        height = mMeasuredDimension[1];
                    }
                } else {
                    height += mMeasuredDimension[1];
                    if (i == 0) {
                        width = mMeasuredDimension[0];
                    }
                }
            }
            // Only EXACTLY replaces the summed size. AT_MOST and UNSPECIFIED keep the sum, even
            // when it exceeds the parent's limit, and falling through into the empty cases has no
            // effect.
            switch (widthMode) {
                case View.MeasureSpec.EXACTLY:
                    width = widthSize;
                case View.MeasureSpec.AT_MOST:
                case View.MeasureSpec.UNSPECIFIED:
            }

            switch (heightMode) {
                case View.MeasureSpec.EXACTLY:
                    height = heightSize;
                case View.MeasureSpec.AT_MOST:
                case View.MeasureSpec.UNSPECIFIED:
            }

            setMeasuredDimension(width, height);
        }
    }
}

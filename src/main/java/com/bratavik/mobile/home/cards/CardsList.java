/*
 * Lists the customer's accounts so that one can be picked, and returns the chosen AccountDT to the
 * calling activity as its result. onCreate reads the request path from the "Link" extra and starts
 * the asynchronous list request, then binds the ListView. The callback replaces accountListView
 * and installs an adapter over that same list. A row tap returns the matching entry under "DT"
 * with RESULT_OK and closes the screen.
 */
package com.bratavik.mobile.home.cards;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ListView;

import com.bratavik.mib.R;
import com.bratavik.mobile.adapters.MyAccountListCommonAdapter;
import com.bratavik.mobile.common.LogoutService;
import com.bratavik.mobile.common.MyRetrofit;
import com.bratavik.mobile.common.SessionManager;
import com.bratavik.mobile.common.SoapConnections;
import com.bratavik.mobile.design.TemplateMng;
import com.bratavik.ws.datatransfer.account.AccountDT;
import com.bratavik.ws.datatransfer.account.debit.AccountDebitReqDT;
import com.bratavik.ws.datatransfer.account.debit.AccountRespDT;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class CardsList extends TemplateMng {
    MyAccountListCommonAdapter adapter;
    ListView list;
    List<AccountDT> accountListView;
    /**
     * Path taken from the "Link" intent extra and given to authMethod in place of a fixed path;
     * the Retrofit call made with the result is always accountList.
     */
    private String link;

    public CardsList() {
        super(R.layout.account_list_activity, R.string.Page_title_card);
    }

    /**
     * Same flow as the card details load: a non-cancelable progress dialog, a request carrying the
     * session branch code, then an enqueued call whose callbacks close the dialog and, on failure,
     * go to LogoutService.kickedOut.
     */
    void loadAccountList() {
        final ProgressDialog dialog = new ProgressDialog(this);
        dialog.setCancelable(false);
        dialog.setMessage(getResources().getString(R.string.loading));
        dialog.show();
        SessionManager sesMang = new SessionManager(CardsList.this);
        HashMap<String, String> sesDet = sesMang.getSessionDetails();
        AccountDebitReqDT accountDebitReqDT = new AccountDebitReqDT();
        SoapConnections soapCon = new SoapConnections(CardsList.this);

        accountDebitReqDT.setBranchCode(sesDet.get("branchCode"));

        AccountDebitReqDT req = (AccountDebitReqDT) soapCon.authMethod(accountDebitReqDT, link, "");
        Call<AccountRespDT> call = MyRetrofit.getInstance().create(CardsList.this).accountList(req);
        call.enqueue(new Callback<AccountRespDT>() {
            @Override
            public void onFailure(Call<AccountRespDT> call, Throwable t) {
                if (dialog.isShowing())
                    dialog.dismiss();

                LogoutService.kickedOut(CardsList.this);
            }

            @Override
            public void onResponse(Call<AccountRespDT> call, Response<AccountRespDT> response) {
                try {

                    if (response.body() != null && response.body().getErrorCode().equalsIgnoreCase("0")) {
                        accountListView = response.body().getAccountList();
                        // The cast needs getAccountList to return an ArrayList; any other List
                        // type throws ClassCastException, the catch swallows it, and the list
                        // stays empty.
                        adapter = new MyAccountListCommonAdapter(CardsList.this, (ArrayList<AccountDT>) accountListView);
                        // Retrofit delivers this callback on the main thread after onCreate has
                        // returned, so list is already bound even though the request started
                        // before findViewById.
                        list.setAdapter(adapter);

                    } else {
                        // Non-zero codes and empty bodies only close the dialog; the screen shows
                        // no rows and no message.
                        dialog.dismiss();
                    }

                    if (dialog.isShowing())
                        dialog.dismiss();

                } catch (Exception ex) {
                    ex.printStackTrace();
                    if (dialog.isShowing())
                        dialog.dismiss();
                }
            }

        });
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Keeps the field non-null until a successful response replaces it.
        accountListView = new ArrayList<>();

        link = getIntent().getStringExtra("Link");
        loadAccountList();

        list = this.findViewById(R.id.accountListView);
        list.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, final View view, int position, long id) {


                // position indexes the same list the adapter was built from, so each row maps to
                // its own entry.
                AccountDT dt = accountListView.get(position);

                Intent resultIntent = new Intent();
                Bundle newExtras = new Bundle();
                // Putting the entry into the Bundle with putSerializable requires AccountDT to be
                // Serializable.
                newExtras.putSerializable("DT", dt);
                resultIntent.putExtras(newExtras);

                setResult(Activity.RESULT_OK, resultIntent);
                finish();
                // Replaces the default closing animation with a fade.
                overridePendingTransition(android.R.anim.fade_in, android.R.anim.fade_out);

            }
        });
    }
}

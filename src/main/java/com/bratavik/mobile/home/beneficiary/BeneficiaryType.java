/*
 * Fetches the list of beneficiary categories from the server and lets the user pick one to open
 * the matching Beneficiaries list. onCreate starts a background task, then wires the list view.
 * The task shows a blocking progress dialog and sends a text-table request, built from the saved
 * session, over SOAP. Back on the main thread it stores the returned entries through setListData
 * and binds them with an adapter. The click handler reads textTabList by position, so it relies on
 * that field holding the same list the adapter shows.
 */
package com.bratavik.mobile.home.beneficiary;

import android.app.ProgressDialog;
import android.content.Intent;
import android.os.AsyncTask;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ListView;

import com.bratavik.mib.R;
import com.bratavik.mobile.adapters.MyTextTabNewListAdapter;
import com.bratavik.mobile.common.LogoutService;
import com.bratavik.mobile.common.SessionManager;
import com.bratavik.mobile.common.SoapConnections;
import com.bratavik.mobile.design.TemplateMng;
import com.bratavik.ws.datatransfer.texttab.TextTabDT;
import com.bratavik.ws.datatransfer.texttab.TextTabReqDT;
import com.bratavik.ws.datatransfer.texttab.TextTabRespDT;

import java.util.ArrayList;
import java.util.HashMap;

public class BeneficiaryType extends TemplateMng {

    ListView list;

    ArrayList<TextTabDT> textTabList = null;

    public BeneficiaryType() {
        super(R.layout.beneficiary_type_activity, R.string.Page_title_beneficiary);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Starting the task before list is assigned works because onPostExecute runs on the main
        // thread only after onCreate has returned.
        BackgroundAsyncTask backgroundAsyncTask = new BackgroundAsyncTask(BeneficiaryType.this);
        backgroundAsyncTask.execute();
        list =  findViewById(R.id.beneficiaryTypeListView);
        list.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                TextTabDT dt = textTabList.get(position);
                Intent intent = new Intent(BeneficiaryType.this, Beneficiaries.class);
                // The chosen entry's tabEng value becomes the beneficiaryType extra for the
                // Beneficiaries screen.
                intent.putExtra("beneficiaryType",dt.getTabEng());
                startActivity(intent);
            }
        });

    }


    private class BackgroundAsyncTask extends AsyncTask<Void, Void, TextTabRespDT> {


        private ProgressDialog progressDialog;
        final BeneficiaryType activity;

        BackgroundAsyncTask(BeneficiaryType activity) {
            this.activity = activity;
        }

        @Override
        protected TextTabRespDT doInBackground(Void... ps) {
            // Created up front, so that when an exception is thrown this empty object is what gets
            // returned.
            TextTabRespDT textTabRespDT=new TextTabRespDT();
            try{
                SessionManager sessionManager=new SessionManager(activity);
                HashMap<String,String> sessionDetails=sessionManager.getSessionDetails();

                TextTabReqDT textTabReqDT=new TextTabReqDT();
                textTabReqDT.setLang(sessionDetails.get("language"));
                textTabReqDT.setClientId(sessionDetails.get("clientID"));
                textTabReqDT.setCustomerNo(sessionDetails.get("customerNumber"));
                // Language, client id and customer number all come from the session; the table id
                // is fixed.
                textTabReqDT.setTabId("357");


                SoapConnections con=new SoapConnections(activity);
                textTabRespDT=con.getSpecificTextTab(textTabReqDT,"textTab/getSpecificTextTab");
                // Passes the server's error code and message to LogoutService after each call; on
                // any exception the single-argument kickedOut is called instead.
                LogoutService.kickedOut(activity,textTabRespDT.getErrorCode(),textTabRespDT.getErrorMessage());
            }catch (Exception e){
                e.printStackTrace();
                LogoutService.kickedOut(activity);

            }

            return textTabRespDT;
        }


        @Override
        protected void onPostExecute(TextTabRespDT textTabRespDT) {
            super.onPostExecute(textTabRespDT);
            if (textTabRespDT!=null){
                activity.setListData(textTabRespDT);
            }
            // If no response was stored, the adapter gets whatever textTabList held before, which
            // is null on first load.
            MyTextTabNewListAdapter adapter = new MyTextTabNewListAdapter(activity, activity.textTabList);
            activity.list.setAdapter(adapter);
            progressDialog.dismiss();
        }


        @Override
        protected void onPreExecute() {
            super.onPreExecute();
            progressDialog = new ProgressDialog(activity);

            progressDialog.setMessage(activity.getResources().getString(R.string.loading));
            progressDialog.setCancelable(false);
            progressDialog.show();

        }


    }

    public void setListData(TextTabRespDT textTabRespDT) {
        // Replaces the list with a fresh copy instead of appending, so repeated loads don't
        // duplicate entries.
        textTabList = new ArrayList<>();
        textTabList.addAll(textTabRespDT.getTextTabDt());

    }
}

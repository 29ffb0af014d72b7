/*
 * Fetches application info for a given data mode and routes the user to the screen that matches
 * what came back. getDataHome shows a loading dialog and posts the request asynchronously. In the
 * callback it stores the whole response through WriteToDB, then starts CurrencyTabActivity,
 * LocatorTabActivity or BankInfo from the held activity. The activity passed in is used for the
 * dialog, the Retrofit service, the database controller and navigation.
 */
package com.bratavik.mobile.main;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Intent;
import android.util.Log;

import com.bratavik.mib.R;
import com.bratavik.mobile.common.MyLocale;
import com.bratavik.mobile.common.MyRetrofit;
import com.bratavik.mobile.database.MyDBController;
import com.bratavik.mobile.database.WriteToDB;
import com.bratavik.ws.datatransfer.CurrencyDT;
import com.bratavik.ws.datatransfer.applicationinfo.ApplicationInfoRespDT;
import com.bratavik.ws.datatransfer.applicationinfo.AppInfoReq;
import com.bratavik.ws.datatransfer.applicationinfo.AtmsDT;
import com.bratavik.ws.datatransfer.applicationinfo.BankInfoDT;
import com.bratavik.ws.datatransfer.applicationinfo.BranchDT;

import java.util.ArrayList;
import java.util.Locale;
import java.util.Objects;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class GetHomePageData {

    final Activity activity;

    public GetHomePageData(Activity activity){
        this.activity = activity;
    }

    /**
     * datmode is copied into the request unchanged; which screen opens depends on the response
     * lists that are filled, not on datmode itself.
     */
    public void getDataHome(String datmode){

        final ProgressDialog   dialog;
        dialog=new ProgressDialog(activity);
        dialog.setCancelable(true);
        dialog.setMessage(activity.getResources().getString(R.string.loading));
        dialog.show();

        final AppInfoReq req = new AppInfoReq();
        req.setDataMode(datmode);

        if(MyLocale.isRTL(Locale.getDefault()))
            req.setLang("2");
        else
            req.setLang("1");

        Log.e("Request>>>>>>", "Response:" + req.toString());

        Call<ApplicationInfoRespDT> call= MyRetrofit.getInstance().create2(activity).getAppInfo(req);

        call.enqueue(new Callback<ApplicationInfoRespDT>() {
            @Override
            public void onFailure(Call<ApplicationInfoRespDT> call, Throwable t) {
                if(dialog.isShowing())
                    dialog.dismiss();
                Log.e("onFailure...", "getMessage:"+t.getMessage());
            }

            @Override
            public void onResponse(Call<ApplicationInfoRespDT> call, Response<ApplicationInfoRespDT> response) {
                try {
                    // A null body ends the callback with the dialog closed, before any list is
                    // read.
                    if(response.body()==null){
                        dialog.dismiss();
                        return;
                    }
                    Log.e("Request>>>>>>", "Response:" + response.body().toString());
                    ArrayList<AtmsDT> lstAtms = (ArrayList<AtmsDT>) Objects.requireNonNull(response.body()).getAtmList();
                    ArrayList<BranchDT> lstBranch = (ArrayList<BranchDT>) response.body().getBranchList();
                    ArrayList<BankInfoDT> lstBank = (ArrayList<BankInfoDT>) response.body().getBankInfoList();
                    ArrayList<CurrencyDT> lstCurrency = (ArrayList<CurrencyDT>) response.body().getCurrencyDTList();


                    if(response.body()!=null){
                        // Obtains the database controller for this activity before any WriteToDB
                        // call.
                        MyDBController.getInstance(activity);

                        // The branches are checked in order, so currencies win: a response with
                        // three currencies and five ATMs opens only the currency screen. The
                        // locator needs both ATMs and branches to be non-empty, so one ATM with
                        // zero branches falls through to the bank-info check.
                        if(lstCurrency!=null && lstCurrency.size()>0){
                            WriteToDB.applicationInfoListNew(response.body());
                            // The response is written to the database first, and the screen is
                            // started only when the HTTP status is successful.
                            if (response.isSuccessful()) {
                                Intent intent = new Intent(activity, CurrencyTabActivity.class);
                                activity.startActivity(intent);
                                activity.overridePendingTransition(R.anim.right, R.anim.left);
                            }
                        }else if(lstAtms!=null && lstAtms.size()>0 && lstBranch!=null && lstBranch.size()>0){
                            WriteToDB.applicationInfoListNew(response.body());
                            if (response.isSuccessful()) {
                                Intent intent = new Intent(activity, LocatorTabActivity.class);
                                activity.startActivity(intent);
                                activity.overridePendingTransition(R.anim.right, R.anim.left);
                            }
                        } else if (lstBank!=null && lstBank.size()>0){
                            Log.e("OnResponse>>>>>>", "response.body() to String::"+response.body().toString());
                            WriteToDB.applicationInfoListNew(response.body());

                            if (response.isSuccessful()) {
                                Intent intent = new Intent(activity, BankInfo.class);
                                activity.startActivity(intent);
                                activity.overridePendingTransition(R.anim.right, R.anim.left);
                            }
                        }

                    }else{
                        dialog.dismiss();
                    }

                    // This is also reached when no list matched; then nothing is written, no
                    // screen opens and only the dialog closes.
                    if(dialog.isShowing())
                        dialog.dismiss();

                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });
    }
}

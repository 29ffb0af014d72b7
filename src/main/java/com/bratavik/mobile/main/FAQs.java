/*
 * Shows a list of FAQ questions fetched from the server and opens the answer screen for the one
 * tapped. onCreate starts the request through getDataHome and then wires up the list. The Retrofit
 * callback fills faqItems with question/answer pairs and sets an adapter over them. faqItems is
 * the state shared by the callback and the click listener, so a row position indexes straight into
 * it. The layout and toolbar title go to MainTemplateMng, which inflates the page before this
 * class looks up its list.
 */
package com.bratavik.mobile.main;

import android.app.ProgressDialog;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ListView;

import com.bratavik.mib.R;
import com.bratavik.mobile.common.CustomAdapterList;
import com.bratavik.mobile.common.MyLocale;
import com.bratavik.mobile.common.MyRetrofit;
import com.bratavik.ws.datatransfer.applicationinfo.ApplicationInfoRespDT;
import com.bratavik.ws.datatransfer.applicationinfo.AppInfoReq;
import com.bratavik.ws.datatransfer.applicationinfo.FAQsDT;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class FAQs extends MainTemplateMng{

    ListView FAQListView ;
    CustomAdapterList adapter ;
    /**
     * Each entry is a two-element array in server order: index 0 is the question and index 1 the
     * answer.
     */
    List<String[]> faqItems;

    public FAQs(){
        super(R.layout.faq_activity, R.string.Page_title_FAQs );
    }

    public void getDataHome(String datmode){
        final ProgressDialog   dialog;
        dialog=new ProgressDialog(this);
        dialog.setCancelable(true);
        dialog.setMessage(this.getResources().getString(R.string.loading));
        dialog.show();
        final AppInfoReq req = new AppInfoReq();
        // This request always sends data mode "1", whereas GetHomePageData sends its caller's
        // value.
        req.setDataMode("1");

        // Language code "2" goes with a right-to-left default locale and "1" with any other;
        // GetHomePageData uses the same rule.
        if(MyLocale.isRTL(Locale.getDefault()))
            req.setLang("2");
        else
            req.setLang("1");

        Log.e("Request>>>>>>", "Response:" + req.toString());

        Call<ApplicationInfoRespDT> call= MyRetrofit.getInstance().create2(this).getAppInfo(req);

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
                    Log.e("jjjjjjjjjjjj", String.valueOf(response.body()));

                    if(response.body()!=null){

                        // The list is replaced on every non-null response, so a new response never
                        // appends to an earlier list.
                        faqItems = new ArrayList<String[]>();

                        ArrayList<FAQsDT> faqList = (ArrayList<FAQsDT>) response.body().getFaqList();

                        if(faqList!=null && faqList.size()>0){

                            for (FAQsDT item: faqList) {
                                String[] strFaq = {item.getQustion(),item.getAnswer()};
                                faqItems.add(strFaq);
                            }
                            // The adapter is set only when at least one FAQ came back; an empty or
                            // null list leaves the list view as it was.
                            adapter = new CustomAdapterList(FAQs.this, R.layout.rowlist_activity, faqItems,"2","V");
                            FAQListView.setAdapter(adapter);
                        }else{
                            dialog.dismiss();
                        }

                    }

                    // This covers both the non-null paths and a null body, and the isShowing check
                    // stops a second dismiss after the empty-list branch.
                    if(dialog.isShowing())
                        dialog.dismiss();

                } catch (Exception e) {
                    Log.e("11onFailure...", "getMessage:");
                    e.printStackTrace();
                }
            }
        });

    }

    @Override
    public void onBackPressed(){
        super.onBackPressed();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState){
        super.onCreate(savedInstanceState);

        getDataHome("");

        FAQListView = (ListView)findViewById(R.id.FAQsList);
        FAQListView.setItemsCanFocus(false);

        FAQListView.setOnItemClickListener(new AdapterView.OnItemClickListener()
        {
            @Override
            public void onItemClick(AdapterView<?> listView, View view, int pos, long id) {
                Intent intent;
                intent = new Intent(FAQs.this, FAQsResponse.class);
                // pos is a row of the adapter built from faqItems, so it indexes the same list.
                String strdata[] = faqItems.get(pos);
                intent.putExtra("question", strdata[0]);
                intent.putExtra("answer", strdata[1]);
                startActivity(intent);
            }
        });
    }

}

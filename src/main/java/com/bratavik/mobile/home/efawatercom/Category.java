/*
 * Lists bill categories for the user to pick from and returns the choice to the calling activity
 * as a result. onCreate sets up the window and toolbar, calls loadCategories, then wires item
 * clicks and the search box on the list. loadCategories builds a request, passes it through
 * SoapConnectionsEfawateercom.authMethod and sends it to categoryList through Retrofit without
 * waiting; a non-empty reply becomes the adapter that the search box filters. Tapping a row
 * returns categoryCode and categoryDesc with RESULT_OK, keys that match the categoryCode extra
 * Billers reads.
 */
package com.bratavik.mobile.home.efawatercom;

import android.app.ProgressDialog;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ListView;
import android.widget.SearchView;
import android.widget.Toast;

import androidx.appcompat.widget.Toolbar;
import androidx.core.content.ContextCompat;

import com.bratavik.efawatercom.datatransfer.MyWcEnum;
import com.bratavik.mib.R;
import com.bratavik.mobile.common.MyRetrofit;
import com.bratavik.mobile.common.SoapConnectionsEfawateercom;
import com.bratavik.mobile.design.TemplateActivityForResult;
import com.bratavik.mobile.ui.ITextView;
import com.bratavik.ws.efawatercom.BillersRespDT;
import com.bratavik.ws.efawatercom.EfawateerComReqDT;

import java.io.Serializable;
import java.util.ArrayList;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class Category extends TemplateActivityForResult {

    /**
     * Assigned only in onResponse when the reply has at least one entry, so it is null after a
     * failure or an empty list.
     */
    MyBillerListAdapter adapter;
    ListView categoryList;

    public Category() {
        super(R.layout.billers_activity, R.string.Page_title_category);
    }

    void loadCategories() {
        // The non-cancelable progress dialog blocks the screen until a callback closes it.
        final ProgressDialog dialog = new ProgressDialog(this);
        dialog.setCancelable(false);
        dialog.setMessage(getString(R.string.loading));
        dialog.show();

        EfawateerComReqDT dt = new EfawateerComReqDT();
        // Both a missing prePaid extra and prePaid=false select "116"; only prePaid=true selects
        // "117".
        dt.setType((getIntent() != null) && getIntent().hasExtra("prePaid") && getIntent().getBooleanExtra("prePaid",false)? "117" : "116");
        dt.setConnModel("");

        SoapConnectionsEfawateercom soapConn = new SoapConnectionsEfawateercom(this);
        // The object returned by authMethod, cast again to EfawateerComReqDT, is the request
        // actually sent.
        dt = (EfawateerComReqDT) soapConn.authMethod(dt, "madfuatCom/categoryList", "");

        Call<BillersRespDT> catlist = MyRetrofit.getInstance().createFawateerConn(this).categoryList(dt);
        // enqueue does not wait; onFailure closes the dialog and logs, leaving the list empty.
        catlist.enqueue(new Callback<BillersRespDT>() {
            public void onFailure( Call<BillersRespDT> call,  Throwable t) {
                if (dialog.isShowing())
                    dialog.dismiss();
                Log.e("onFailure...", " getMessage:" + t.getMessage());
            }

            public void onResponse( Call<BillersRespDT> call,  Response<BillersRespDT> response) {
                try {

                    assert response.body() != null;
                    ArrayList<MyWcEnum> cats = (ArrayList<MyWcEnum>) response.body().getWcEnumBillerList();

                    // An empty or null list sets no adapter, so nothing is shown and searching has
                    // no effect; the dialog closes either way.
                    if (cats != null && cats.size() > 0) {
                        adapter = new MyBillerListAdapter(Category.this, response.body().getWcEnumBillerList());
                        categoryList.setAdapter(adapter);
                    } else {
                        dialog.dismiss();
                    }
                    if (dialog.isShowing()) {
                        dialog.dismiss();
                    }

                } catch (Exception ex) {
                    if (dialog.isShowing()) {
                        dialog.dismiss();
                    }
                    Log.e(">>>>", "catch Exception......................................");
                    ex.printStackTrace();
                }
            }
        });

    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        this.getWindow().getDecorView()
                .setBackgroundColor(ContextCompat.getColor(this, R.color.myAccentColor));
        Toolbar toolbar = findViewById(R.id.toolbar_actionbar);
        ITextView toolbarTitleTxt = toolbar.findViewById(R.id.toolbar_title);
        toolbarTitleTxt.setText(R.string.Page_title_category);
        loadCategories();
        categoryList = (ListView) findViewById(R.id.listView);
        categoryList.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // getItemAtPosition asks the list's adapter for the row, and the item is then
                // treated as a MyWcEnum to read its code and description.
                Serializable selectedFromList = (Serializable) (parent.getItemAtPosition(position));
                Intent intent = new Intent();

                MyWcEnum mwe = (MyWcEnum) selectedFromList;
                intent.putExtra("categoryCode", mwe.getCode());
                intent.putExtra("categoryDesc", mwe.getDesc());

                String text = " " + mwe.getDesc();
                int duration = Toast.LENGTH_SHORT;

                Toast toast = Toast.makeText(Category.this, text, duration);
                toast.show();
                // setResult precedes finish so the caller receives RESULT_OK with the category
                // extras when this activity closes.
                setResult(RESULT_OK, intent);
                finish();

            }
        });
        categoryList.setTextFilterEnabled(true);
        SearchView filter = (SearchView) findViewById(R.id.searchView);
        filter.setOnQueryTextListener(new SearchView.OnQueryTextListener() {


            // Returning false leaves submit to the SearchView's default handling; filtering runs
            // on each text change instead.
            public boolean onQueryTextSubmit(String s) {
                return false;
            }

            public boolean onQueryTextChange(String newText) {

                // The adapter exists only once a non-empty list has been loaded
                if (adapter != null) {
                    adapter.getFilter().filter(newText);
                }

                return false;
            }

        });
    }

}

/*
 * Builds a two-tab standing-instruction screen: a TabHost and a ViewPager are handed to
 * TabsAdapter, and each tab gets an inflated icon-and-label indicator. The tags "one" and "two"
 * map to the StandingInstructionAdd and StandingInstructionView fragments. When the activity is
 * recreated, the tab whose tag is stored under "tab" in the saved state becomes selected again.
 * The inner task keeps its progress dialog in the outer field so that onPreExecute can create it
 * and onPostExecute can dismiss it.
 */
package com.bratavik.mobile.home.account;

import android.app.ProgressDialog;
import android.content.Context;
import android.os.AsyncTask;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TabHost;

import androidx.core.content.ContextCompat;
import androidx.viewpager.widget.ViewPager;

import com.bratavik.mib.R;
import com.bratavik.mobile.common.TabsAdapter;
import com.bratavik.mobile.design.TemplateMngFragment;
import com.bratavik.mobile.ui.ITextView;
import com.bratavik.ws.datatransfer.JSONMessageDT;

public class StandingInstructionTabActivity extends TemplateMngFragment {

    /**
     * Stays null until a BackgroundAsyncTask runs onPreExecute; onPostExecute relies on that order
     * to dismiss it.
     */
    ProgressDialog progressDialog;

    public StandingInstructionTabActivity() {
        // Passes the tab layout and the page title resource to TemplateMngFragment.
        super(R.layout.internal_tab_currency,R.string.Page_title_standing_instruction);
    }
    /**
     * Builds a text-only indicator from tabs_bg; onCreate builds its indicators from tab_item
     * instead.
     */
    private static View createTabView(final Context context, final String text) {
        View view = LayoutInflater.from(context).inflate(R.layout.tabs_bg, null);
        ITextView tv = (ITextView) view.findViewById(R.id.tabsText);
        tv.setText(text);
        return view;
    }
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        TabHost tabHost = (TabHost) findViewById(R.id.tab_host);
        // A TabHost found with findViewById must have setup() called before any tab is added.
        tabHost.setup();

        ViewPager viewPager = (ViewPager)  findViewById(R.id.pager);

        TabsAdapter tabsAdapter = new TabsAdapter(StandingInstructionTabActivity.this, tabHost, viewPager);
        // Tab 1
        String tabSpecOne = "one";


        LayoutInflater inflater = getLayoutInflater();

        // Inflated with a null parent, so the layout's root layout parameters are not applied; the
        // view only becomes the indicator of tab "one".
        View view = inflater.inflate(R.layout.tab_item, null);
        {
            View img = view.findViewById(R.id.tabIcon);
            img.setBackground(ContextCompat.getDrawable(this, R.drawable.cheque_book_req));
            ITextView tv = (ITextView) view.findViewById(R.id.tabText);
            tv.setText(getResources().getString(R.string.Page_title_standing_instruction_add));
            view.setBackground(ContextCompat.getDrawable(this, R.drawable.tab1_selector));
        }

        // Tab 2
        String tabSpecTwo = "two";
        View view2 = inflater.inflate(R.layout.tab_item, null);
        {

            View img = view2.findViewById(R.id.tabIcon);
            img.setBackground(ContextCompat.getDrawable(this, R.drawable.cheque_book_followup));
            ITextView tv = (ITextView) view2.findViewById(R.id.tabText);
            tv.setText(getResources().getString(R.string.Page_title_standing_instruction_view));

            view2.setBackground(ContextCompat.getDrawable(this, R.drawable.tab1_selector));
        }

        // The tags given here are what setCurrentTabByTag matches on restore; neither fragment
        // receives arguments (null).
        tabsAdapter.addTab(tabHost.newTabSpec(tabSpecOne).setIndicator(view), StandingInstructionAdd.class, null);
        tabsAdapter.addTab(tabHost.newTabSpec(tabSpecTwo).setIndicator(view2), StandingInstructionView.class, null);

        // Runs only when the activity is recreated; a missing "tab" key yields null.
        if (savedInstanceState != null)
            tabHost.setCurrentTabByTag(savedInstanceState.getString("tab"));
    }

    /**
     * Non-static, so it reaches the outer progressDialog field and getResources directly.
     */
    public class BackgroundAsyncTask extends AsyncTask<Object, Void, JSONMessageDT> {

        public BackgroundAsyncTask() {
            super();
        }

        protected JSONMessageDT doInBackground(Object[] params) {
            return null;
        }

        protected void onPostExecute(JSONMessageDT result) {
            super.onPostExecute(result);

            // AsyncTask runs onPreExecute before doInBackground and onPostExecute after it, both
            // on the UI thread, so the dialog exists by this point.
            progressDialog.dismiss();
        }

        @Override
        protected void onPreExecute() {
            super.onPreExecute();

            progressDialog = new ProgressDialog(StandingInstructionTabActivity.this);
            progressDialog.setMessage(getResources().getString(R.string.loading));
            // The back key cannot close the dialog; only onPostExecute does.
            progressDialog.setCancelable(false);
            progressDialog.show();
        }
    }
}

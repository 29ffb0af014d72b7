/*
 * Builds a two-tab screen on a TabHost linked to a ViewPager through TabsAdapter. Each tab's
 * indicator is inflated from tab_item with its own icon, label and selector background, then
 * registered with the fragment class it shows. On recreation, the tab tag stored under "tab" picks
 * the tab to show.
 */
package com.bratavik.mobile.main;

import android.os.Bundle;
import android.view.View;
import android.widget.TabHost;

import androidx.core.content.ContextCompat;
import androidx.viewpager.widget.ViewPager;

import com.bratavik.mib.R;
import com.bratavik.mobile.common.TabsAdapter;
import com.bratavik.mobile.ui.ITextView;

/**
 * Pre-login currencies screen with exchange rate and converter tabs. GetHomePageData opens it
 * after storing the currency list, which both tabs read from the database.
 */
public class CurrencyTabActivity extends MainTemplateMng {

    public CurrencyTabActivity(){
        super(R.layout.tab_activity,R.string._currencies);
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        // This runs after super.onBackPressed so that the right/left animations replace the
        // default transition of the closing screen.
        this.overridePendingTransition(R.anim.right, R.anim.left);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        TabHost tabHost = (TabHost) findViewById(R.id.tab_host);
        assert tabHost != null;

        // A TabHost found by id must be set up before any tab is added.
        tabHost.setup();

        ViewPager mViewPager = (ViewPager) findViewById(R.id.pager);
        TabsAdapter mTabsAdapter = new TabsAdapter(this, tabHost, mViewPager);

        View rateTab = getLayoutInflater().inflate(R.layout.tab_item, null);
        View tabIcon = rateTab.findViewById(R.id.tabIcon);
        tabIcon.setBackground(ContextCompat.getDrawable(this, R.drawable.ic_currency));
        ITextView textView = rateTab.findViewById(R.id.tabText);
        textView.setText(getString(R.string.Page_title_exc_rate));

        rateTab.setBackground(ContextCompat.getDrawable(this, R.drawable.tab1_selector));

        View calcTab = getLayoutInflater().inflate(R.layout.tab_item, null);
        tabIcon = calcTab.findViewById(R.id.tabIcon);
        tabIcon.setBackground(ContextCompat.getDrawable(this, R.drawable.ic_calc));
        textView = calcTab.findViewById(R.id.tabText);
        textView.setText(getString(R.string.converterCurrency));

        calcTab.setBackground(ContextCompat.getDrawable(this, R.drawable.tab1_selector));

        // The tags "one" and "two" are what setCurrentTabByTag matches. The order of the addTab
        // calls sets the tab positions.
        mTabsAdapter.addTab(tabHost.newTabSpec("one").setIndicator(rateTab), ExchangeRate.class, null);
        mTabsAdapter.addTab(tabHost.newTabSpec("two").setIndicator(calcTab), ExchangeCalculator.class, null);

        if (savedInstanceState != null) {
            tabHost.setCurrentTabByTag(savedInstanceState.getString("tab"));
        }
    }
}

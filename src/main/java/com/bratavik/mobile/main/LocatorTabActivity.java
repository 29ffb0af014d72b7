/*
 * Shows the ATM and branch locators as two swipeable tabs inside the MainTemplateMng frame.
 * TabsAdapter links the TabHost to the ViewPager, and each tab gets an inflated icon-and-label
 * view. The last selected tab is restored from the "tab" value that MainTemplateMng saves.
 */
package com.bratavik.mobile.main;

import android.os.Bundle;
import android.view.View;
import android.widget.TabHost;

import androidx.core.content.ContextCompat;
import androidx.viewpager.widget.ViewPager;

import com.bratavik.mib.R;
import com.bratavik.mobile.common.GPSTracker;
import com.bratavik.mobile.common.TabsAdapter;
import com.bratavik.mobile.ui.ITextView;

public class LocatorTabActivity extends MainTemplateMng {

    public LocatorTabActivity(){
        super(R.layout.tab_activity,R.string._locator);
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        // Applies the same slide animation that GetHomePageData uses when it opens this screen.
        this.overridePendingTransition(R.anim.right, R.anim.left);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        TabHost tabHost = (TabHost) findViewById(R.id.tab_host);
        assert tabHost != null;

        // setup() has to run before tabs are added to a TabHost that was found by id.
        tabHost.setup();
        GPSTracker gps = new GPSTracker(this);

        // Without location the settings prompt is shown, but the tabs are still built.
        if (!gps.canGetLocation()) {
            gps.showSettingsAlert();
        }

        ViewPager mViewPager = (ViewPager) findViewById(R.id.pager);
        TabsAdapter mTabsAdapter = new TabsAdapter(this, tabHost, mViewPager);

        View branchTab = getLayoutInflater().inflate(R.layout.tab_item, null);
        View tabIcon = branchTab.findViewById(R.id.tabIcon);
        tabIcon.setBackground(ContextCompat.getDrawable(this, R.drawable.ic_locator_branches));
        ITextView textView = branchTab.findViewById(R.id.tabText);
        textView.setText(getString(R.string.branchLabel));

        branchTab.setBackground(ContextCompat.getDrawable(this, R.drawable.tab1_selector));

        View moneyTab = getLayoutInflater().inflate(R.layout.tab_item, null);
        tabIcon = moneyTab.findViewById(R.id.tabIcon);
        tabIcon.setBackground(ContextCompat.getDrawable(this, R.drawable.ic_locator_atm));
        textView = moneyTab.findViewById(R.id.tabText);
        textView.setText(getResources().getString(R.string.ATMsLabel));

        moneyTab.setBackground(ContextCompat.getDrawable(this, R.drawable.tab1_selector));

        // The order of the addTab calls sets the tab order: ATMs ("one") first, branches ("two")
        // second.
        mTabsAdapter.addTab(tabHost.newTabSpec("one").setIndicator(moneyTab), ATMLocator.class, null);
        mTabsAdapter.addTab(tabHost.newTabSpec("two").setIndicator(branchTab), BranchLocator.class, null);

        // The tag restored here is the one stored under "tab" by
        // MainTemplateMng.onSaveInstanceState; on a fresh start the first tab shows.
        if (savedInstanceState != null) {
            tabHost.setCurrentTabByTag(savedInstanceState.getString("tab"));
        }
    }
}

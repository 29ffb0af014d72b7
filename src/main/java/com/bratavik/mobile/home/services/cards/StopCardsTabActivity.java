/*
 * Hosts two swipeable tabs, one showing StopATMCards and one showing StopCCards, by linking a
 * TabHost and a ViewPager through TabsAdapter. The tab host is set up before any tab is added. A
 * tab tag found in the saved state selects the previously shown tab, and every tab indicator gets
 * the light text color and the tab1 selector background.
 */
package com.bratavik.mobile.home.services.cards;

import android.os.Bundle;
import android.view.View;
import android.widget.TabHost;
import android.widget.TabWidget;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.viewpager.widget.ViewPager;

import com.bratavik.mib.R;
import com.bratavik.mobile.common.TabsAdapter;
import com.bratavik.mobile.design.TemplateMngFragment;

public class StopCardsTabActivity extends TemplateMngFragment {

    public StopCardsTabActivity() {
        super(R.layout.internal_tab_currency, R.string.Page_title_stop);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        TabHost mTabHost = (TabHost) findViewById(R.id.tab_host);
        // setup() is needed before adding tabs because this TabHost is found by ID rather than
        // provided by a TabActivity.
        mTabHost.setup();

        ViewPager mViewPager = (ViewPager) findViewById(R.id.pager);
        TabsAdapter mTabsAdapter = new TabsAdapter(this, mTabHost, mViewPager);

        // Tag "one" holds StopATMCards and tag "two" holds StopCCards, and a saved "tab" value
        // must be one of these tags to select a tab.
        mTabsAdapter.addTab(mTabHost.newTabSpec("one").setIndicator(getResources().getString(R.string.Page_title_stopATM)), StopATMCards.class, null);
        mTabsAdapter.addTab(mTabHost.newTabSpec("two").setIndicator(getResources().getString(R.string.Page_title_stopCC)), StopCCards.class, null);

        if (savedInstanceState != null) {
            mTabHost.setCurrentTabByTag(savedInstanceState.getString("tab")); // set the tab as per the saved state
        }

        TabWidget widget = mTabHost.getTabWidget();
        // The styling runs after both tabs are added, so each indicator view already exists as a
        // child of the widget.
        for (int i = 0; i < widget.getChildCount(); i++) {
            View v = widget.getChildAt(i);

            // Look for the title view to ensure this is an indicator and not a divider.
            TextView tv = (TextView) v.findViewById(android.R.id.title);
            if (tv == null) {
                continue;
            }
            tv.setTextColor(ContextCompat.getColor(this, R.color.myTextLightColor));
            v.setBackgroundResource(R.drawable.tab1_selector);
        }
    }
}

package com.bratavik.mobile.home.cards.cardless;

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

/**
 * Hosts the cardless withdrawal, cardless beneficiaries and cardless inquiry screens as three
 * tabs paged by TabsAdapter. The extras this screen was started with (a beneficiary picked for a
 * transfer, a quick-action account, a beneficiary from details) go to the withdrawal tab as its
 * arguments.
 */
public class CardLessTabActivity extends TemplateMngFragment {

    public CardLessTabActivity() {
        super(R.layout.internal_tab_currency, R.string.Page_title_card_less);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        TabHost mTabHost = (TabHost) findViewById(R.id.tab_host);
        mTabHost.setup();

        ViewPager mViewPager = (ViewPager) findViewById(R.id.pager);
        TabsAdapter mTabsAdapter = new TabsAdapter(this, mTabHost, mViewPager);

        mTabsAdapter.addTab(mTabHost.newTabSpec("one").setIndicator(getResources().getString(R.string.Page_title_card_less)), FragmentCardLess.class, getIntent().getExtras());
        mTabsAdapter.addTab(mTabHost.newTabSpec("two").setIndicator(getResources().getString(R.string.Page_title_card_less_beneficiary)), FragmentBeneficiaries.class, null);
        mTabsAdapter.addTab(mTabHost.newTabSpec("three").setIndicator(getResources().getString(R.string.Page_title_card_less_Inquiry)), FragmentInquiry.class, null);

        // The saved "tab" value must be one of the tags given to newTabSpec for the tab to be
        // restored.
        if (savedInstanceState != null) {
            mTabHost.setCurrentTabByTag(savedInstanceState.getString("tab"));
        }

        TabWidget widget = mTabHost.getTabWidget();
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

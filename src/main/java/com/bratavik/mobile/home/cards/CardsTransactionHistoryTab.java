/*
 * Shows a card's header, with its number and name, and two tabs that host
 * CardsTransactionHistoryNumber and CardsTransactionHistoryPeriod through a ViewPager and
 * TabsAdapter. The card's shadow account, number and name come from the launching intent. They are
 * passed to both tab fragments in one argument bundle, with the shadow account under "AccountNum".
 * Each time the screen starts, the shadow account is stored in a SessionCard session.
 */
package com.bratavik.mobile.home.cards;

import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TabHost;

import androidx.core.content.ContextCompat;
import androidx.viewpager.widget.ViewPager;

import com.bratavik.mib.R;
import com.bratavik.mobile.common.SessionCard;
import com.bratavik.mobile.common.TabsAdapter;
import com.bratavik.mobile.design.TemplateMngFragment;
import com.bratavik.mobile.ui.ITextView;

public class CardsTransactionHistoryTab extends TemplateMngFragment {
    /**
     * Read from the intent in onCreate. onStart runs after onCreate, so the value is already set
     * by the time it is stored in the session.
     */
    private String shadowAccount;

    public CardsTransactionHistoryTab() {
        super(R.layout.internal_tab_activity, R.string.Page_title_cardTransHistory);
    }

    @Override
    protected void onStart() {
        super.onStart();
            SessionCard sessionCard = new SessionCard(getApplicationContext());
            // Runs on every start, including returns from other screens, so the session is
            // re-created with this screen's card each time.
            sessionCard.createSession(shadowAccount);
    }
    @Override
    public void onBackPressed() {
        super.onBackPressed();
        finish();

    }
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN);
        ITextView accountDescTV = findViewById(R.id.accountDescTV);
        ITextView accountNumberTV = findViewById(R.id.accountNumberTV);
        ImageView accountNumImgView = findViewById(R.id.accountNumImgView);


        // The first drawable is a fallback. On Lollipop and later, the second call replaces it.
        accountNumImgView.setBackground(ContextCompat.getDrawable(this, R.drawable.arrow_down_white));
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            accountNumImgView.setBackground(ContextCompat.getDrawable(this, R.drawable.ic_arrow_down_white));
        }

        TabHost mTabHost = findViewById(R.id.tab_host);
        // setup() must run before any tab is added through the adapter.
        mTabHost.setup();
        ViewPager mViewPager = findViewById(R.id.pager);
        TabsAdapter mTabsAdapter = new TabsAdapter(this, mTabHost, mViewPager);

        shadowAccount = getIntent().getStringExtra("shadowAccount");
        String cardNum = getIntent().getStringExtra("cardNum");
        String cardName = getIntent().getStringExtra("cardName");

        LinearLayout transactionInfoLay = findViewById(R.id.transactionInfoLay);
        transactionInfoLay.setVisibility(View.VISIBLE);

        Bundle args = new Bundle();
        // One bundle is shared by both tabs, so both fragments receive the same card.
        args.putString("AccountNum", shadowAccount);
        args.putString("cardNum",cardNum);
        args.putString("cardName",cardName);

        accountDescTV.setText(cardNum);
        accountNumberTV.setText(cardName);


        View tab1 = getLayoutInflater().inflate(R.layout.tab_item, null);
        View v = tab1.findViewById(R.id.tabIcon);
        v.setBackgroundResource(R.drawable.img_white_trans);
        ITextView titleTv = tab1.findViewById(R.id.tabText);
        titleTv.setText(getResources().getString(R.string.card_transactions));
        View tab2 = getLayoutInflater().inflate(R.layout.tab_item, null);
        View v2 = tab2.findViewById(R.id.tabIcon);
        v2.setBackgroundResource(R.drawable.img_white_calender);
        titleTv = tab2.findViewById(R.id.tabText);
        titleTv.setText(getResources().getString(R.string.period));

        // The tags "one" and "two" are the values that setCurrentTabByTag matches when restoring.
        mTabsAdapter.addTab(mTabHost.newTabSpec("one").setIndicator(tab1),
                CardsTransactionHistoryNumber.class, args);
        mTabsAdapter.addTab(mTabHost.newTabSpec("two").setIndicator(tab2),
                CardsTransactionHistoryPeriod.class, args);

        if (savedInstanceState != null) {
            // Restores the tab whose tag is stored under "tab". This happens only when the
            // activity is being re-created.
            mTabHost.setCurrentTabByTag(savedInstanceState.getString("tab"));
        }

    }
}

/*
 * Builds a two-tab screen with exchange rates and a currency converter. A worker thread first
 * refreshes application info from the server and stores it with WriteToDB. Only after that thread
 * finishes are the tabs built on the UI thread. A TabsAdapter ties the TabHost to a ViewPager
 * whose pages are ExchangeRate and ExchangeCalculator.
 */
package com.bratavik.mobile.home.services;

import android.os.Bundle;
import android.view.View;
import android.widget.TabHost;
import android.widget.TabWidget;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.viewpager.widget.ViewPager;

import com.bratavik.mib.R;
import com.bratavik.ws.datatransfer.JSONMessageDT;
import com.bratavik.mobile.common.LogoutService;
import com.bratavik.mobile.common.SoapConnections;
import com.bratavik.mobile.common.TabsAdapter;
import com.bratavik.mobile.database.WriteToDB;
import com.bratavik.mobile.design.TemplateMngFragment;
import com.bratavik.mobile.main.ExchangeCalculator;
import com.bratavik.mobile.main.ExchangeRate;
import com.bratavik.mobile.ui.ITextView;

public class InternalCurrencyTabActivity extends TemplateMngFragment {
	public InternalCurrencyTabActivity() {
		super(R.layout.internal_tab_currency, R.string.Page_title_currencies);
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		new Thread(() -> {
			try {

				// The application info is fetched and stored on a background thread before the tabs
				// are built. If this fails, the session is ended, but the tab setup below still runs.
				SoapConnections soapServer = new SoapConnections(this);
				JSONMessageDT response = soapServer.generalMethod("generalInfo/getApplicationInfo", "1", "4");

				WriteToDB.applicationInfoList(response);

			} catch (Exception e) {
				e.printStackTrace();
				runOnUiThread(() -> LogoutService.kickedOut(this));
			}
			// The tabs read EXCHANGE_RATE, so they are built once it is stored.
			runOnUiThread(() -> {
				// The worker may finish after the user has left the screen. This check keeps
				// buildTabs from touching the views of a finishing or destroyed activity.
				if (!isFinishing() && !isDestroyed()) {
					buildTabs(savedInstanceState);
				}
			});
		}).start();
	}

	private void buildTabs(Bundle savedInstanceState) {
		// setup() must run before tabs are added to a TabHost that was found by id.
		TabHost tabHost = findViewById(R.id.tab_host);
		tabHost.setup();

		ViewPager viewPager = (ViewPager) this.findViewById(R.id.pager);

		TabsAdapter tabsAdapter = new TabsAdapter(this, tabHost, viewPager);

		// Each tab inflates its own tab_item view with an icon, a label and a selector background.
		// One view cannot serve as the indicator of two tabs.
		View tabIndicatorTab1 = getLayoutInflater().inflate(
				R.layout.tab_item, null);

		tabIndicatorTab1.findViewById(R.id.tabIcon).setBackground(
				ContextCompat.getDrawable(this, R.drawable.ic_currency));
		((ITextView) tabIndicatorTab1.findViewById(R.id.tabText))
				.setText(getResources().getString(R.string.Page_title_exc_rate));

		tabIndicatorTab1.setBackground(ContextCompat
				.getDrawable(this, R.drawable.tab1_selector));

		View tabIndicatorTab2 = getLayoutInflater().inflate(
				R.layout.tab_item, null);

		tabIndicatorTab2.findViewById(R.id.tabIcon).setBackground(
				ContextCompat.getDrawable(this, R.drawable.ic_calc));
		((ITextView) tabIndicatorTab2.findViewById(R.id.tabText))
				.setText(getResources().getString(R.string.converterCurrency));

		tabIndicatorTab2.setBackground(ContextCompat
				.getDrawable(this, R.drawable.tab1_selector));

		// The tags "one" and "two" are what setCurrentTabByTag matches against when state is
		// restored.
		tabsAdapter.addTab(tabHost.newTabSpec("one").setIndicator(tabIndicatorTab1), ExchangeRate.class,
				null);

		tabsAdapter.addTab(tabHost.newTabSpec("two").setIndicator(tabIndicatorTab2), ExchangeCalculator.class, null);

		// With saved state, the tab whose tag is stored under "tab" is selected. Without saved
		// state, the first tab added stays current.
		if (savedInstanceState != null) {
			tabHost.setCurrentTabByTag(savedInstanceState.getString("tab"));
		}

		TabWidget tabWidget = tabHost.getTabWidget();

		// Only children that contain a framework android.R.id.title view get the text color and
		// selector. Other children are left unchanged.
		for (int i = 0; i < tabWidget.getChildCount(); i++) {
			View view = tabWidget.getChildAt(i);
			TextView tabText = view.findViewById(android.R.id.title);

			if (tabText != null) {
				tabText.setTextColor(ContextCompat
						.getColor(this, R.color.myTextLightColor));
				view.setBackgroundResource(R.drawable.tab1_selector);
			}
		}
	}
}

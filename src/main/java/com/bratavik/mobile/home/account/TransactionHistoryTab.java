/*
 * Hosts two transaction-history tabs, TransactionHistoryNumber and TransactionHistoryPeriod, under
 * a header that shows an account number and description. The account comes from the "AccountNum"
 * and "DesEng" extras. If "AccountNum" is absent, the header opens AccountsList with request code
 * 100, and onActivityResult applies the chosen account. onStart and onActivityResult both write
 * accountNo into SessionAccountStatement, so the session tracks the current account.
 */
package com.bratavik.mobile.home.account;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TabHost;

import androidx.core.content.ContextCompat;
import androidx.viewpager.widget.ViewPager;

import com.bratavik.mib.R;
import com.bratavik.mobile.common.SessionAccountStatement;
import com.bratavik.mobile.common.TabsAdapter;
import com.bratavik.mobile.design.TemplateMng;
import com.bratavik.mobile.ui.ITextView;
import com.bratavik.ws.datatransfer.account.AccountPickerDT;

public class TransactionHistoryTab extends TemplateMng {
  /**
   * Current account number: set from the extra in onCreate, replaced by a picked account, and read
   * by onStart. It can be null when no account has been passed or picked yet.
   */
  private String accountNo;
  private ITextView accountNumberTV;
  private ITextView accountDescTV;
  /**
   * Null until the header is tapped; the click listener replaces it before launching the picker,
   * and a valid result overwrites it.
   */
  AccountPickerDT accountDT;

  public TransactionHistoryTab() {
    super(R.layout.internal_tab_activity, R.string.Page_title_transHistory);
    accountDT = null;
  }

  @SuppressLint("WrongConstant")
  @Override
  protected void onActivityResult(int RequestCode, int ResultCode, Intent data) {
    super.onActivityResult(RequestCode, ResultCode, data);

    // Short-circuit order means data is read only for an OK result of request 100; any other
    // request or result leaves the screen unchanged.
    if (ResultCode == RESULT_OK && RequestCode == 100 && data.getSerializableExtra("DT") != null) {

      accountDT = (AccountPickerDT) data.getSerializableExtra("DT");
      // Updates the labels, the session and the "CurrDesc" the tabs pass on. The tab fragments
      // keep the bundle built in onCreate, so their "AccountNum" argument does not change here.
      accountNumberTV.setText(accountDT.getAccountNumber());
      accountDescTV.setText(accountDT.getDesEng());
      accountNo = accountDT.getAccountNumber();
      // Stores the account's currency code under the "CurrDesc" key of this activity's own intent.
      getIntent().putExtra("CurrDesc", accountDT.getCurrencyCode());
      SessionAccountStatement sessionAccountStatement = new SessionAccountStatement(getApplicationContext());
      sessionAccountStatement.createSession(accountNo);

    }
  }

  @Override
  public void onBackPressed() {
    super.onBackPressed();
    finish();
  }

  @SuppressLint("WrongConstant")
  @Override
  protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);

    // Keeps the soft keyboard hidden when the screen opens.
    getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN);

    accountDescTV = (ITextView) findViewById(R.id.accountDescTV);
    accountNumberTV = (ITextView) findViewById(R.id.accountNumberTV);
    ImageView accountNumImgView = (ImageView) findViewById(R.id.accountNumImgView);

    // On API 21 and above the ic_ drawable is used; for example, SDK 19 falls back to
    // arrow_down_white.
    int drawableResourceId = android.os.Build.VERSION.SDK_INT >= 21 ? R.drawable.ic_arrow_down_white : R.drawable.arrow_down_white;
    Drawable drawable = ContextCompat.getDrawable(this, drawableResourceId);

    // set arrow
    accountNumImgView.setBackground(drawable);

    TabHost tabHost = (TabHost) findViewById(R.id.tab_host);

    // Must run before tabsAdapter adds tabs to this host.
    tabHost.setup();

    ViewPager viewPager = (ViewPager) findViewById(R.id.pager);

    TabsAdapter tabsAdapter = new TabsAdapter(this, tabHost, viewPager);
    // Tab 1
    String tabSpecOne = "one";
    accountNo =  getIntent().getStringExtra("AccountNum");
    String accountDesc =  getIntent().getStringExtra("DesEng");

    LinearLayout transactionInfoLay = (LinearLayout) findViewById(R.id.transactionInfoLay);
    transactionInfoLay.setVisibility(View.VISIBLE);

    // no account passed in: show arrow and let the user pick one
    if (getIntent().getStringExtra("AccountNum") == null) {
      // The arrow and the tap handler exist only in this picker mode; with an account passed in,
      // the header is display-only.
      accountNumImgView.setVisibility(View.VISIBLE);
      transactionInfoLay.setOnClickListener(new View.OnClickListener() {
        public void onClick(View v) {
          accountDT = new AccountPickerDT();

          Intent intent = new Intent(TransactionHistoryTab.this, AccountsList.class);
          intent.putExtra("Link", "accounts/getAccountsList");
          intent.putExtra("Method", "accountsList");
          intent.putExtra("isCurrentBalance", true);
          // Request code 100 is the value onActivityResult checks.
          startActivityForResult(intent, 100);
        }
      });
    }

    // Both tabs share this one Bundle, holding accountNo as it is now, which is null in picker
    // mode.
    Bundle b = new Bundle();
    b.putString("AccountNum", accountNo);

    accountNumberTV.setText(accountNo);
    accountDescTV.setText(accountDesc);

    /** creating view */
    LayoutInflater inflater = getLayoutInflater();

    View view = inflater.inflate(R.layout.tab_item, null);
    {
      View img = view.findViewById(R.id.tabIcon);
      img.setBackground(ContextCompat.getDrawable(this, R.drawable.img_white_trans));
      ITextView tv = (ITextView) view.findViewById(R.id.tabText);
      tv.setText(getResources().getString(R.string.transactions));
      view.setBackground(ContextCompat.getDrawable(this, R.drawable.tab1_selector));
    }

    /** creating view 2 */
    String tabSpecTwo = "two";
    View view2 = inflater.inflate(R.layout.tab_item, null);
    {

      View img = view2.findViewById(R.id.tabIcon);
      img.setBackground(ContextCompat.getDrawable(this, R.drawable.img_white_calender));
      ITextView tv = (ITextView) view2.findViewById(R.id.tabText);
      tv.setText(getResources().getString(R.string.period));

      view2.setBackground(ContextCompat.getDrawable(this, R.drawable.tab1_selector));
    }

    // Tags "one" and "two" are what setCurrentTabByTag matches when restoring the selected tab.
    tabsAdapter.addTab(tabHost.newTabSpec(tabSpecOne).setIndicator(view), TransactionHistoryNumber.class, b);
    tabsAdapter.addTab(tabHost.newTabSpec(tabSpecTwo).setIndicator(view2), TransactionHistoryPeriod.class, b);

    // Restores the tab saved under "tab" when the activity is recreated.
    if (savedInstanceState != null) {
      tabHost.setCurrentTabByTag(savedInstanceState.getString("tab"));
    }
  }

  @Override
  protected void onStart() {
    super.onStart();

    // Runs on every start, including the first one, when accountNo may still be null in picker
    // mode.
    SessionAccountStatement sessionAccountStatement =  new SessionAccountStatement(getApplicationContext());
    sessionAccountStatement.createSession(accountNo);
  }

}

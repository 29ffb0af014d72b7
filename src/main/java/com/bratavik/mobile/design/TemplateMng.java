package com.bratavik.mobile.design;

import android.content.Context;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.util.TypedValue;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListAdapter;
import android.widget.ListView;
import android.widget.TabHost;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.drawerlayout.widget.DrawerLayout;

import com.bratavik.mib.R;
import com.bratavik.mobile.common.MyLocale;
import com.bratavik.mobile.common.SessionManager;
import com.bratavik.mobile.common.TimeoutThread;
import com.bratavik.mobile.drawer.NavigationDrawerCallbacks;
import com.bratavik.mobile.drawer.NavigationDrawerFragment;
import com.bratavik.mobile.ui.IEditText;
import com.bratavik.mobile.ui.ITextView;

import java.util.Objects;

/**
 * Base activity of the signed-in screens. It puts a subclass page inside the shared drawer layout,
 * under a toolbar with the page title, and keeps the session timer alive while the user touches
 * the screen. Subclasses pass the page layout and title string through the constructor.
 * A page that must not be left through the menu, such as a confirmation step, passes true as the
 * third argument: it gets a back icon instead of the navigation drawer, so the user can only go
 * back to the step before it or go on.
 * TemplateMngFragment and TemplateActivityForResult are built on this class.
 */
public class TemplateMng extends AppCompatActivity implements NavigationDrawerCallbacks {

    private int pageLayout;
    private int titleId;
    private boolean backNavigation;
    /** The page's OTP or transfer password field, where its layout has one. */
    protected IEditText otpField;

    public TemplateMng(int _pageLayout, int _titleId) {
        this(_pageLayout, _titleId, false);
    }

    public TemplateMng(int _pageLayout, int _titleId, boolean _backNavigation) {
        super();
        this.pageLayout = _pageLayout;
        this.titleId = _titleId;
        this.backNavigation = _backNavigation;
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        this.finish();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_drawer_main);

        Toolbar toolbar = findViewById(R.id.toolbar_actionbar);
        ((ITextView) toolbar.findViewById(R.id.toolbar_title)).setText(titleId);
        SessionManager smSession = new SessionManager(this);

        // The session must hold "languageLocal"; any value containing "ar" selects the Arabic
        // locale and the mirrored back icon.
        boolean arabic = Objects.requireNonNull(smSession.getSessionDetails().get("languageLocal")).contains("ar");
        if (!arabic) {
            MyLocale.setLocaleEn(this);
        } else {
            MyLocale.setLocaleAr(this);
        }

        DrawerLayout drawerLayout = findViewById(R.id.drawer_layout);
        if (backNavigation) {
            // No menu here: the drawer stays shut and the toolbar icon goes back.
            drawerLayout.setDrawerLockMode(DrawerLayout.LOCK_MODE_LOCKED_CLOSED);
            toolbar.setNavigationIcon(arabic ? R.drawable.back_ar : R.drawable.back);
            toolbar.setNavigationOnClickListener(view -> onBackPressed());
        } else {
            // A recreated activity gets the drawer fragment back from the fragment manager. The
            // fragment must be attached before setup, which reads its activity.
            NavigationDrawerFragment drawerFragment = (NavigationDrawerFragment) getFragmentManager()
                    .findFragmentById(R.id.navigation_drawer);
            if (drawerFragment == null) {
                drawerFragment = new NavigationDrawerFragment();
                getFragmentManager().beginTransaction()
                        .replace(R.id.navigation_drawer, drawerFragment).commit();
                getFragmentManager().executePendingTransactions();
            }
            drawerFragment.setup(R.id.navigation_drawer, drawerLayout, toolbar);
        }

        ViewGroup container = findViewById(R.id.container);
        // The page is inflated into the container inside super.onCreate, so subclasses can find
        // their views right after calling it.
        View.inflate(this, pageLayout, container);
        otpField = findViewById(R.id.transferPasswordET);
    }

    /**
     * Converts density-independent pixels to device pixels. At density 2.0, 88 dip gives 176 px.
     */
    public static float dipToPixels(Context context, float dipValue) {
        DisplayMetrics metrics = context.getResources().getDisplayMetrics();
        return TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dipValue, metrics);
    }

    /**
     * Sets the list height to the sum of all row heights plus one divider per row, so a list can
     * sit inside the page's scrolling parent. Returns false, changing nothing, when no adapter is
     * set yet.
     */
    public boolean fixListHeight(ListView listView) {
        ListAdapter listAdapter = listView.getAdapter();
        if (listAdapter == null) {
            return false;
        }
        int totalHeight = 0;
        int items = listAdapter.getCount();
        for (int i = 0; i < items; i++) {
            View listItem = listAdapter.getView(i, null, listView);
            // A measure spec of 0 is UNSPECIFIED, so each row reports its natural height.
            listItem.measure(0, 0);
            totalHeight += listItem.getMeasuredHeight();
        }
        ViewGroup.LayoutParams params = listView.getLayoutParams();
        params.height = totalHeight + listView.getDividerHeight() * items;
        listView.setLayoutParams(params);
        listView.requestLayout();
        return true;
    }

    /**
     * Any touch or key on a signed-in screen starts the session timeout over.
     */
    @Override
    public void onUserInteraction() {
        super.onUserInteraction();
        TimeoutThread.getInstance(this).resetTimer();
    }

    /**
     * The drawer's own child click listener checks the entry's authority and starts its screen,
     * so there is nothing left to do for a selected position here.
     */
    @Override
    public void onNavigationDrawerItemSelected(int position) {
    }

    /**
     * Tab screens restore the selected tab from "tab" in onCreate; it is saved here for them.
     */
    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        TabHost tabHost = findViewById(R.id.tab_host);
        if (tabHost != null)
            outState.putString("tab", tabHost.getCurrentTabTag());
    }
}

/*
 * Base activity for the app's screens: it builds a shared drawer layout with a toolbar, then
 * inflates the subclass's page layout into its container. Subclasses supply the layout and title
 * ids from their no-argument constructors. The session language picks both the back icon and the
 * locale.
 */
package com.bratavik.mobile.main;

import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TabHost;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;

import com.bratavik.mib.R;
import com.bratavik.mobile.common.MyLocale;
import com.bratavik.mobile.common.SessionManager;
import com.bratavik.mobile.ui.ITextView;

import java.util.Objects;

public class MainTemplateMng extends AppCompatActivity {

    private int pageLayout ;
    private int titleId;

    /**
     * Both ids are used only in onCreate: titleId for the toolbar text and _pageLayout for the
     * content.
     */
    public MainTemplateMng(int _pageLayout , int _titleId){
        super();
        this.pageLayout = _pageLayout;
        this.titleId = _titleId;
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
        if (toolbar != null) {
            ((ITextView)toolbar.findViewById(R.id.toolbar_title)).setText(titleId);
            SessionManager smSession = new SessionManager(this);

            // The session must hold "languageLocal", because requireNonNull throws if it is
            // missing. Any value containing "ar" selects Arabic, and everything else selects
            // English.
            if(!Objects.requireNonNull(smSession.getSessionDetails().get("languageLocal")).contains("ar")){
                toolbar.setNavigationIcon(R.drawable.back);
                MyLocale.setLocaleEn(this);
            }else{
                toolbar.setNavigationIcon(R.drawable.back_ar);
                MyLocale.setLocaleAr(this);
            }
            toolbar.setNavigationOnClickListener(view -> onBackPressed());
        }

        ViewGroup container = findViewById(R.id.container);
        // This runs last, so subclasses that call findViewById after super.onCreate can find their
        // page views.
        View.inflate(this, pageLayout, container);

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

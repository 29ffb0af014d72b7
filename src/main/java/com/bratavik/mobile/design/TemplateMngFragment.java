package com.bratavik.mobile.design;

/**
 * Base of the signed-in tab screens whose tabs are fragments paged by TabsAdapter. It is a
 * TemplateMng, so a subclass has the toolbar, the drawer and the session timeout, and its page
 * layout (holding the TabHost and ViewPager) is in place right after super.onCreate.
 */
public class TemplateMngFragment extends TemplateMng {

    public TemplateMngFragment(int _pageLayout, int _titleId) {
        super(_pageLayout, _titleId);
    }
}

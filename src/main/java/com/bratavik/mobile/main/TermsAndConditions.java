package com.bratavik.mobile.main;

import com.bratavik.mib.R;

/**
 * Shows the bank's terms and conditions, opened from the login page. The text is the page layout's
 * own; there is nothing to load.
 */
public class TermsAndConditions extends MainTemplateMng {

    public TermsAndConditions() {
        super(R.layout.terms_and_conditions_activity, R.string.teams_and_conditions);
    }
}

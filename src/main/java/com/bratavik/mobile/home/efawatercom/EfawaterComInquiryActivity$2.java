package com.bratavik.mobile.home.efawatercom;

import android.view.View;
import android.widget.AdapterView;

/**
 * Tapping a bill row opens the same menu as a long press, using the row position.
 */
class EfawaterComInquiryActivity$2 implements AdapterView.OnItemClickListener {
    final EfawaterComInquiryActivity activity;

    EfawaterComInquiryActivity$2(EfawaterComInquiryActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onItemClick(AdapterView<?> adapterView, View view, int position, long id) {
        activity.showMenuDialog(position);
    }
}

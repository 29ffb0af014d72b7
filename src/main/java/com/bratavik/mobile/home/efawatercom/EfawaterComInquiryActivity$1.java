package com.bratavik.mobile.home.efawatercom;

import android.view.View;
import android.widget.AdapterView;

/**
 * Long-pressing a bill row opens the menu for that row.
 */
class EfawaterComInquiryActivity$1 implements AdapterView.OnItemLongClickListener {
    final EfawaterComInquiryActivity activity;

    EfawaterComInquiryActivity$1(EfawaterComInquiryActivity activity) {
        this.activity = activity;
    }

    @Override
    public boolean onItemLongClick(AdapterView<?> arg0, View view, int position, long arg3) {
        activity.showMenuDialog(position);
        // Returning true consumes the long press, so the item click is not fired as well.
        return true;
    }
}

/*
 * Click handler that forwards every tap on its view to the owning confirmation activity's
 * back-press handling.
 */
package com.bratavik.mobile.home.transfers;

import android.view.View;

class BackListener implements View.OnClickListener {
    final TransferInternationalConf owner;
    BackListener(TransferInternationalConf owner){
        this.owner=owner;
    }
    @Override
    public void onClick(View v) {
        owner.onBackPressed();
    }
}

/*
 * Shows or hides the charges breakdown layout on each tap and sets the toggle button's background
 * to the icon matching the new state.
 */
package com.bratavik.mobile.home.transfers;

import android.graphics.drawable.Drawable;
import android.view.View;

import androidx.core.content.ContextCompat;

import com.bratavik.mib.R;

class ShowChargesListener implements View.OnClickListener {
    final TransferInternationalConf owner;
    ShowChargesListener(TransferInternationalConf owner){this.owner=owner;}
    @Override
    public void onClick(View v) {
        if (owner.showDetailsChargesLay.getVisibility() == View.VISIBLE) {

            owner.showDetailsChargesLay.setVisibility(View.GONE);

            Drawable mDrawable = ContextCompat.getDrawable(owner, R.drawable.img_hide_details);
            owner.showDetailsChargesBtn.setBackground(mDrawable);

        } else if (owner.showDetailsChargesLay.getVisibility() == View.GONE) {
            owner.showDetailsChargesLay.setVisibility(View.VISIBLE);
            Drawable mDrawable = ContextCompat.getDrawable(owner, R.drawable.img_show_details);
            owner.showDetailsChargesBtn.setBackground(mDrawable);
        }
    }
}

/*
 * Toggles the beneficiary section between its collapsed and expanded layouts on each tap, and
 * swaps the toggle button's background so the icon matches the layout now shown.
 */
package com.bratavik.mobile.home.transfers;

import android.graphics.drawable.Drawable;
import android.view.View;

import androidx.core.content.ContextCompat;

import com.bratavik.mib.R;

class ShowBenDetailsListener implements View.OnClickListener {
    final TransferInternationalConf owner;
    ShowBenDetailsListener(TransferInternationalConf owner){this.owner=owner;}
    @Override
    public void onClick(View v) {
        if(owner.beefDetailIsHideLay.getVisibility() == View.VISIBLE){
            owner.beefDetailIsHideLay.setVisibility(View.GONE);
            owner.beefDetailIsShowLay.setVisibility(View.VISIBLE);
            // The expanded state uses img_show_details and the collapsed state uses
            // img_hide_details, the same pairing ShowChargesListener uses.
            Drawable mDrawable = ContextCompat.getDrawable( owner, R.drawable.img_show_details);
            owner.showBenDetailsBtn.setBackground(mDrawable);
        }else if(owner.beefDetailIsShowLay.getVisibility() == View.VISIBLE){
            owner.beefDetailIsHideLay.setVisibility(View.VISIBLE);
            owner.beefDetailIsShowLay.setVisibility(View.GONE);
            Drawable mDrawable = ContextCompat.getDrawable( owner, R.drawable.img_hide_details);
            owner.showBenDetailsBtn.setBackground(mDrawable);
        }
    }
}

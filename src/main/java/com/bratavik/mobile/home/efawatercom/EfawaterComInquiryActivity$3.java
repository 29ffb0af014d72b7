package com.bratavik.mobile.home.efawatercom;

import android.view.View;

import com.bratavik.mib.R;

/**
 * Search button. It checks the inputs in order, shows only the first missing one in
 * errorMessagesTxt, and otherwise runs the inquiry.
 */
class EfawaterComInquiryActivity$3 implements View.OnClickListener {
    final EfawaterComInquiryActivity activity;

    EfawaterComInquiryActivity$3(EfawaterComInquiryActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        activity.searchBillsBtn.setBackgroundResource(R.drawable.pressed_button);

        if (activity.billerCode == null) {
            activity.errorMessagesTxt.setText(R.string.selectBillerCode);
        } else if (activity.serviceTypeTView.getText().length() <= 0) {
            activity.errorMessagesTxt.setText(R.string.selectServiceType);
        } else if (activity.billingNoTView.getText().length() <= 0) {
            activity.errorMessagesTxt.setText(R.string.enterBillingNumber);
        } else {
            activity.inquireBills();
        }
    }
}

package com.bratavik.mobile.home.efawatercom;

import android.view.View;

import com.bratavik.mib.R;
import com.bratavik.mobile.common.CustomDialog;

class EfawaterComInquiry$6 implements View.OnClickListener {
	final EfawaterComInquiry inquiry;
	
	EfawaterComInquiry$6(EfawaterComInquiry inquiry) {
		this.inquiry = inquiry;
	}

	/**
	 * Checks the biller text, then the service type, then the billing number. Only the first
	 * missing one is reported, both inline and in a dialog. The inquiry runs only when all three
	 * are present.
	 */
	public void onClick(View view) {
		inquiry.errorMessagesTxt.setText("");
		inquiry.searchBillsBtn.setBackgroundResource(R.drawable.pressed_button);
		if (inquiry.billerCodeTView.getText().length() <= 0) {
			inquiry.errorMessagesTxt.setText(R.string.selectBillerCode);
			CustomDialog.showDialogFields(inquiry.getActivity(), R.string.selectBillerCode);
			inquiry.billerCodeTView.requestFocus();
			inquiry.billerCodeTView.setFocusable(true);
		} else {
			if (inquiry.serviceType == null) {
				inquiry.errorMessagesTxt.setText(R.string.selectServiceType);
				CustomDialog.showDialogFields(inquiry.getActivity(), R.string.selectServiceType);
			} else {
				if (inquiry.billingNoTView.getText().length() <= 0) {
					inquiry.errorMessagesTxt.setText(R.string.enterBillingNumber);
					CustomDialog.showDialogFields(inquiry.getActivity(), R.string.enterBillingNumber);
					inquiry.billingNoTView.setFocusable(true);
					inquiry.billingNoTView.requestFocus();
				} else {
					// The billing number is read from the field only here, just before the
					// inquiry.
					inquiry.billingNo = inquiry.billingNoTView.getText().toString();
					inquiry.loadBillInquiry();
				}
			}
		}
	}

}

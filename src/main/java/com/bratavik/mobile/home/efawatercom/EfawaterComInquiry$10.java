package com.bratavik.mobile.home.efawatercom;

import android.app.ProgressDialog;
import android.util.Log;

import com.bratavik.mib.R;
import com.bratavik.mobile.common.CustomDialog;
import com.bratavik.ws.efawatercom.BillInquiryRespDT;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Handles the bill inquiry reply. Each normal branch dismisses the progress dialog opened by
 * loadBillInquiry.
 */
class EfawaterComInquiry$10 implements Callback<BillInquiryRespDT> {

	EfawaterComInquiry$10(EfawaterComInquiry inquiry, ProgressDialog progressBar) {
		this.inquiry = inquiry;
		this.progressBar = progressBar;
	}

	public void onFailure(Call<BillInquiryRespDT> call, Throwable t) {
		if (progressBar.isShowing())
			progressBar.dismiss();
		Log.e("onFailure...", (new StringBuilder(" getMessage:")).append(t.getMessage()).toString());
		CustomDialog.showDialogFields(inquiry.getActivity(), R.string.connectionError);
	}

	public void onResponse(Call<BillInquiryRespDT> call, Response<BillInquiryRespDT> response) {
		try {
			if (response.body() != null) {
				inquiry.billInqList = (BillInquiryRespDT) response.body();
				// Error code "0" means success. Any other code shows the server's own error
				// message.
				if (inquiry.billInqList.getErrorCode().equalsIgnoreCase("0")) {
					// A success with a missing or empty bill list leaves the previous list on
					// screen.
					if (inquiry.billInqList.getWcBillInquiryList() != null
							&& inquiry.billInqList.getWcBillInquiryList().size() > 0) {
						String errorMesg = inquiry.billInqList.getErrorMessage() != null
								? inquiry.billInqList.getErrorMessage()
								: " ";
						String errorCode = inquiry.billInqList.getErrorCode();
						// The server's inquiry reference is kept so the history and payment
						// screens receive it.
						inquiry.inqRefNo = inquiry.billInqList.getInqRefNo();
						if (errorCode != null && errorCode.equalsIgnoreCase("0")) {
							MyEfawaterComBillsInqListAdapter billsInqAdapter =
								new MyEfawaterComBillsInqListAdapter(inquiry.getActivity(),
									inquiry.billInqList.getWcBillInquiryList(), inquiry.billerCode,
									inquiry.billerDesc, inquiry.serviceType, inquiry.serviceTypeDesc,
									inquiry.billingNo, inquiry.inqRefNo);
							inquiry.billsListView.setAdapter(billsInqAdapter);
							// The list sits inside a scroll view, so its height is set to fit
							// every row.
							inquiry.fixListHeight(inquiry.billsListView);
						} else {
							CustomDialog.showDialogError(inquiry.getActivity(), errorMesg);
						}
					}
				} else {
					assert response.body() != null;
					CustomDialog.showDialogError(inquiry.getActivity(),
						((BillInquiryRespDT) response.body()).getErrorMessage());
				}
				progressBar.dismiss();
			} else {
				progressBar.dismiss();
				inquiry.errorMessagesTxt.setText(R.string.responseIsNull);
				CustomDialog.showDialogFields(inquiry.getActivity(), R.string.responseIsNull);
			}
			// Last check so the dialog is closed whichever branch ran.
			if (progressBar.isShowing())
				progressBar.dismiss();
		} catch (Exception ex) {
			Log.e(">>>>", "catch Exception......................................");
			ex.printStackTrace();
			if (progressBar.isShowing())
				progressBar.dismiss();
			CustomDialog.showDialogFields(inquiry.getActivity(), R.string.connectionError);
		}
	}

	final EfawaterComInquiry inquiry;
	final ProgressDialog progressBar;
}

package com.bratavik.mobile.home.efawatercom;

import android.app.ProgressDialog;
import android.util.Log;

import com.bratavik.efawatercom.datatransfer.MyWcSrviceType;
import com.bratavik.mib.R;
import com.bratavik.mobile.common.CustomDialog;
import com.bratavik.ws.efawatercom.ServiceTypeRespDT;

import java.util.ArrayList;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Fills the service type spinner for the chosen biller and dismisses the progress dialog from
 * loadServiceTypes.
 */
class EfawaterComInquiry$9 implements Callback<ServiceTypeRespDT> {
	final EfawaterComInquiry inquiry;
	
	EfawaterComInquiry$9(EfawaterComInquiry inquiry, ProgressDialog progressBar) {
		this.inquiry = inquiry;
		this.progressBar = progressBar;
	}

	public void onFailure(Call<ServiceTypeRespDT> call, Throwable t) {
		if (progressBar.isShowing())
			progressBar.dismiss();
		CustomDialog.showDialogFields(inquiry.getActivity(), R.string.connectionError);
		Log.e("onFailure >>>>", (new StringBuilder("Error RESPONSE:")).append(t.getMessage()).toString());
	}

	public void onResponse(Call<ServiceTypeRespDT> call, Response<ServiceTypeRespDT> response) {
		try {
			if (response.body() != null) {
				ArrayList<MyWcSrviceType> ServiceTypes = (ArrayList<MyWcSrviceType>) ((ServiceTypeRespDT) response
					.body()).getWcSrviceTypeList();
				// Error code "0" means success. Any other code shows the server's error message
				// and leaves the spinner unchanged.
				if (((ServiceTypeRespDT) response.body()).getErrorCode().equalsIgnoreCase("0")) {
					// An empty list on success leaves the spinner as it was. The dialog is then
					// closed only by the final check.
					if (ServiceTypes.size() > 0) {
						ArrayList<MyWcSrviceType> serviceTypesList =
							(ArrayList<MyWcSrviceType>) ((ServiceTypeRespDT) response.body()).getWcSrviceTypeList();
						MyWcSrviceType tempobj = new MyWcSrviceType();
						tempobj.setDesc(inquiry.getResources().getString(R.string.selectServiceType));
						// The placeholder goes in at index 0 of the response list itself. Real
						// service types therefore start at position 1 in both the spinner and
						// listsServiceType.
						serviceTypesList.add(0, tempobj);
						inquiry.serviceTypeList.setAdapter(new MyServiceTypeListAdapter(inquiry.view.getContext(), serviceTypesList));
						inquiry.listsServiceType = serviceTypesList;
						progressBar.dismiss();
					}
				} else {
					CustomDialog.showDialogError(inquiry.getActivity(),
						((ServiceTypeRespDT) response.body()).getErrorMessage());
					progressBar.dismiss();
				}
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
			CustomDialog.showDialogFields(inquiry.getActivity(), R.string.responseIsNull);
		}
	}

	final ProgressDialog progressBar;
}

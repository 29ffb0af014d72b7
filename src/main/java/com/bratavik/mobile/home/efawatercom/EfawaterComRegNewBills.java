/*
 * Collects a biller, service type, billing number and nickname from the user and registers them as
 * a new bill with the remote service. Category and biller are picked on separate screens started
 * for a result, and their replies arrive in onActivityResult. Picking a biller clears any chosen
 * service type and fetches that biller's service types into the spinner through loadServiceTypes.
 * The submit button checks the fields in a fixed order before calling submitNewBill. On success,
 * submitNewBill hands the entered details to the success screen and finishes this activity.
 */
package com.bratavik.mobile.home.efawatercom;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.AdapterView;
import android.widget.RelativeLayout;
import android.widget.Spinner;

import com.bratavik.efawatercom.datatransfer.MyWcSrviceType;
import com.bratavik.efawatercom.datatransfer.ResponseCommonDT;
import com.bratavik.mib.R;
import com.bratavik.mobile.common.CustomDialog;
import com.bratavik.mobile.common.MyRetrofit;
import com.bratavik.mobile.common.RestApi;
import com.bratavik.mobile.common.SessionManager;
import com.bratavik.mobile.common.SoapConnectionsEfawateercom;
import com.bratavik.mobile.design.TemplateMng;
import com.bratavik.mobile.ui.IButton;
import com.bratavik.mobile.ui.IEditText;
import com.bratavik.mobile.ui.ITextView;
import com.bratavik.ws.efawatercom.EfawateerComReqDT;
import com.bratavik.ws.efawatercom.ServiceTypeRespDT;

import java.util.ArrayList;
import java.util.HashMap;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class EfawaterComRegNewBills extends TemplateMng {
	/**
	 * Holds the rows currently in the spinner, with the placeholder prompt at index 0, so a
	 * spinner position indexes straight into this list.
	 */
	ArrayList<MyWcSrviceType> serviceTypeList;
	ITextView billerCodeTView, errorMessagesTxt;
	/**
	 * serviceTypeCode is reset to null whenever a new biller is picked, and submit refuses to go
	 * on while it is null.
	 */
	String serviceTypeDesc, serviceTypeCode, billerDesc, categoryCode;
	private String billerCode;
	private ITextView categoryTView;
	Spinner serviceTypeSpinnerList;
	IEditText billNicknameTView, billingNoTView;
	IButton submitBtn;

	public EfawaterComRegNewBills() {
		super(R.layout.e_fawater_reg_new_bills, R.string.Page_title_efawatercom);
	}

	@Override
	public void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);
		// Any other result code, such as the user backing out of a picker, leaves the current
		// selections as they are.
		if (resultCode == Activity.RESULT_OK) {

			// 500 is the request code the category row uses when it starts Category.
			if (requestCode == 500) {
				categoryCode = data.getStringExtra("categoryCode");
				String categoryDesc = data.getStringExtra("categoryDesc");
				categoryTView.setText(categoryDesc);
				errorMessagesTxt.setText("");
			}
			// 600 is the request code of the biller row. A new biller makes the old service types
			// stale, so the selection and the spinner adapter are cleared before they are
			// reloaded.
			if (requestCode == 600) {
				billerCode = data.getStringExtra("billerCode");
				billerDesc = data.getStringExtra("billerDesc");
				serviceTypeCode = null;
				serviceTypeDesc = null;
				serviceTypeSpinnerList.setAdapter(null);
				billerCodeTView.setText(billerDesc);
				errorMessagesTxt.setText("");
				loadServiceTypes(billerCode);
			}
		}
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		errorMessagesTxt = findViewById(R.id.errorMessagesTxt);
		categoryTView = findViewById(R.id.categoryTView);
		RelativeLayout categoryLay = findViewById(R.id.categoryLay);
		categoryLay.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				Intent intent = new Intent(EfawaterComRegNewBills.this, Category.class);
				intent.putExtra("Postpaid", false);
				startActivityForResult(intent, 500);
			}
		});
		billerCodeTView = findViewById(R.id.billerCodeTView);
		RelativeLayout billerCodeLay = findViewById(R.id.billerCodeLay);
		billerCodeLay.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				Intent intent = new Intent(EfawaterComRegNewBills.this, Billers.class);
				// The chosen category code goes to the biller picker, and it is null if no
				// category has been picked yet.
				intent.putExtra("categoryCode", categoryCode);
				intent.putExtra("Postpaid", false);
				startActivityForResult(intent, 600);

			}
		});


		serviceTypeSpinnerList = findViewById(R.id.serviceTypeList);
		serviceTypeSpinnerList.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
			@Override
			public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
				// The position maps directly into serviceTypeList, which loadServiceTypes sets to
				// the same list the adapter shows; position 0 is the placeholder row.
				if (serviceTypeList.size() > 0) {
					MyWcSrviceType obj = serviceTypeList.get(position);
					serviceTypeDesc = obj.getDesc();
					serviceTypeCode = obj.getCode();
				}
			}

			@Override
			public void onNothingSelected(AdapterView<?> parent) {
			}
		});


		billingNoTView = findViewById(R.id.billingNoTView);
		billNicknameTView = findViewById(R.id.billNicknameTView);
		submitBtn = findViewById(R.id.submitBtn);

		submitBtn.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				submitBtn.setBackgroundResource(R.drawable.pressed_button);
				// The checks run in order and stop at the first one that fails, showing its
				// message both inline and in a dialog. The biller is tested through its displayed
				// description, which is set only in the biller result handler.
				if (billerCodeTView.getText().length() <= 0) {
					errorMessagesTxt.setText(R.string.selectBillerCode);
					CustomDialog.showDialogFields(EfawaterComRegNewBills.this, R.string.selectBillerCode);
				} else if (serviceTypeCode == null) {
					errorMessagesTxt.setText(R.string.selectServiceType);
					CustomDialog.showDialogFields(EfawaterComRegNewBills.this, R.string.selectServiceType);
				} else if (billingNoTView.getText().length() <= 0) {
					errorMessagesTxt.setText(R.string.enterBillingNumber);
					CustomDialog.showDialogFields(EfawaterComRegNewBills.this, R.string.enterBillingNumber);
					billingNoTView.requestFocus();
				} else if (billNicknameTView.getText().length() <= 0) {
					errorMessagesTxt.setText(R.string.enterBillNickname);
					CustomDialog.showDialogFields(EfawaterComRegNewBills.this, R.string.enterBillNickname);
					billNicknameTView.requestFocus();
				} else {
					// The request is sent only when all four checks pass.
					submitNewBill(billNicknameTView.getText().toString(), billingNoTView.getText().toString());
				}
			}
		});

	}

	/**
	 * Fetches the service types offered by the given biller and fills the spinner with them. A
	 * progress dialog that cannot be cancelled is shown until one of the asynchronous callbacks
	 * dismisses it.
	 */
	void loadServiceTypes(String billerCode) {
		final ProgressDialog dialog = new ProgressDialog(EfawaterComRegNewBills.this);
		dialog.setCancelable(false);
		dialog.setMessage(getResources().getString(R.string.loading));
		dialog.show();
		SessionManager sessionManager = new SessionManager(this);
		HashMap<String, String> sessionDetails = sessionManager.getSessionDetails();
		EfawateerComReqDT requestDT = new EfawateerComReqDT();
		requestDT.setLang(sessionDetails.get("language"));
		// A missing clientID is sent as an empty string, while the other session values are passed
		// as they were read.
		requestDT.setClientId(sessionDetails.get("clientID") == null ? "" : sessionDetails.get("clientID"));
		requestDT.setCustomerNo(sessionDetails.get("customerNumber"));
		requestDT.setBillerCode(billerCode);
		// The project model for this lookup is fixed to Postpaid, and the connection model is
		// empty.
		requestDT.setProjectModel("Postpaid");
		requestDT.setConnModel("");
		RestApi apiInterface = MyRetrofit.getInstance().createFawateerConn(this);
		Log.e("&&&&&&&&&&&&&&&&&&&", "WWWWWWWWWWWWWWWWWWWWWWWWWWWW REQUEST:" + requestDT.toString());
		Call<ServiceTypeRespDT> call = apiInterface.serviceType(requestDT);
		// enqueue returns at once, so the dialog is closed only from onResponse or onFailure.
		call.enqueue(new Callback<ServiceTypeRespDT>() {
			@Override
			public void onResponse(Call<ServiceTypeRespDT> call, Response<ServiceTypeRespDT> response) {
				try {
					// Checks whether response is not Null
					if (response.body() != null) {
						ArrayList<MyWcSrviceType> wcSrviceTypeList = (ArrayList<MyWcSrviceType>) response.body().getWcSrviceTypeList();
						Log.e("&&&&&&&&&&&&&&&&&&&", "WWWWWWWWWWWWWWWWWWWWWWWWWWWW RESPONSE:" + response.body());
						// An error code of "0" means success, and any other code shows the
						// server's message in an error dialog. On success with an empty list, the
						// spinner keeps no adapter and serviceTypeList is left unchanged.
						if (response.body().getErrorCode().equalsIgnoreCase("0")) {
							if (wcSrviceTypeList.size() > 0) {
								// A placeholder prompt is inserted at index 0, so the real entries
								// start at position 1. For example, three types from the server
								// give four rows, and position 2 is the second real type.
								ArrayList<MyWcSrviceType> wcSrviceTypeList1 = (ArrayList<MyWcSrviceType>) response.body().getWcSrviceTypeList();
								MyWcSrviceType obj = new MyWcSrviceType();
								obj.setDesc(getResources().getString(R.string.selectServiceType));
								wcSrviceTypeList1.add(0, obj);
								MyServiceTypeListAdapter adapter = new MyServiceTypeListAdapter(EfawaterComRegNewBills.this, wcSrviceTypeList1);
								serviceTypeSpinnerList.setAdapter(adapter);
								if (call.isExecuted()) {
									// serviceTypeList is pointed at the same list the adapter
									// holds, which keeps the indexes in onItemSelected in line
									// with the rows.
									serviceTypeList = wcSrviceTypeList1;
								}
							}
						} else
							CustomDialog.showDialogError(EfawaterComRegNewBills.this, response.body().getErrorMessage());

						dialog.dismiss();
					} else {
						dialog.dismiss();
						errorMessagesTxt.setText(R.string.responseIsNull);
						CustomDialog.showDialogFields(EfawaterComRegNewBills.this, R.string.responseIsNull);
					}

					// Dismiss current dialog
					if (dialog.isShowing()) {
						dialog.dismiss();
					}
				} catch (final Exception e) {
					if (dialog.isShowing()) {
						dialog.dismiss();
					}
					errorMessagesTxt.setText(R.string.responseIsNull);
					CustomDialog.showDialogFields(EfawaterComRegNewBills.this, R.string.responseIsNull);
					e.printStackTrace();
				}

			}

			@Override
			public void onFailure(Call<ServiceTypeRespDT> call, Throwable t) {
				if (dialog.isShowing())
					dialog.dismiss();
				CustomDialog.showDialogFields(EfawaterComRegNewBills.this, R.string.connectionError);

			}
		});
	}

	/**
	 * Registers the bill using the billerCode and serviceTypeCode fields plus the given nickname
	 * and number. On success it starts the success screen and finishes this activity, so the
	 * filled form drops off the back stack.
	 */
	void submitNewBill(String billNickname, String billingNo) {
		final ProgressDialog dialog = new ProgressDialog(EfawaterComRegNewBills.this);
		dialog.setCancelable(false);
		dialog.setMessage(getResources().getString(R.string.loading));
		dialog.show();
		SessionManager sessionManager = new SessionManager(this);
		HashMap<String, String> sessionDetails = sessionManager.getSessionDetails();
		EfawateerComReqDT requestDT = new EfawateerComReqDT();

		requestDT.setBranchCode(sessionDetails.get("branchCode"));
		requestDT.setBillerCode(billerCode);
		requestDT.setServiceType(serviceTypeCode);
		requestDT.setNickName(billNickname);
		requestDT.setBillingNo(billingNo);
		requestDT.setConnModel("");

		SoapConnectionsEfawateercom soapConn = new SoapConnectionsEfawateercom(this);
		// The request goes through the SOAP helper's authMethod for the regNewBills operation. The
		// object it returns, cast back to the request type, is what gets sent.
		requestDT = (EfawateerComReqDT) soapConn.authMethod(requestDT, "madfuatCom/regNewBills", "");
		RestApi apiInterface = MyRetrofit.getInstance().createFawateerConn(this);
		Log.e("&&&&&&&&&&&&&&&&&&&", "WWWWWWWWWWWWWWWWWWWWWWWWWWWW REQUEST:" + requestDT.toString());
		Call<ResponseCommonDT> call = apiInterface.regNewBills(requestDT);
		call.enqueue(new Callback<ResponseCommonDT>() {
			@Override
			public void onResponse(Call<ResponseCommonDT> call, Response<ResponseCommonDT> response) {
				try {
					// Checks whether response is not Null
					if (response.body() != null) {
						Log.e("&&&&&&&&&&&&&&&&&&&", "WWWWWWWWWWWWWWWWWWWWWWWWWWWW RESPONSE:" + response.body());
						// Unlike in loadServiceTypes, a null error code is tested here and treated
						// as a failure instead of throwing.
						if (response.body().getErrorCode() != null && response.body().getErrorCode().equalsIgnoreCase("0")) {
							// The descriptions saved from the biller result and the spinner
							// selection travel as extras so the success screen can repeat them.
							// The server message is passed as errorMessage even on success.
							Intent intent = new Intent(EfawaterComRegNewBills.this, EfawaterComRegNewBillsSucc.class);
							intent.putExtra("billerDesc", billerDesc);
							intent.putExtra("serviceTypeDesc", serviceTypeDesc);
							intent.putExtra("billingNo", billingNo);
							intent.putExtra("billNickname", billNickname);
							intent.putExtra("errorMessage", response.body().getErrorMessage());
							startActivity(intent);
							finish();
						} else {
							dialog.dismiss();
							errorMessagesTxt.setText(response.body().getErrorMessage());
							CustomDialog.showDialogError(EfawaterComRegNewBills.this, response.body().getErrorMessage());
						}
					} else {
						dialog.dismiss();
						errorMessagesTxt.setText(R.string.responseIsNull);
						CustomDialog.showDialogFields(EfawaterComRegNewBills.this, R.string.responseIsNull);
					}

					// Dismiss current dialog
					if (dialog.isShowing()) {
						dialog.dismiss();
					}
				} catch (Exception e) {
					Log.e("&&&&&&&&&&&&&&&& ERRROR", "WWWWWWWWWWWWWWWWWWWWWWWWWWWW ERRROR:");
					if (dialog.isShowing()) {
						dialog.dismiss();
					}
					e.printStackTrace();
				}
			}

			@Override
			public void onFailure(Call<ResponseCommonDT> call, Throwable t) {
				if (dialog.isShowing())
					dialog.dismiss();
				Log.e("onFailure >>>>", "Error RESPONSE:" + t.getMessage());
				CustomDialog.showDialogFields(EfawaterComRegNewBills.this, R.string.connectionError);

			}
		});

	}

}

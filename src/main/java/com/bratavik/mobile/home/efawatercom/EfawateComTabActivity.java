/*
 * Shows a two-tab bill screen: on create it fetches the registered bills and, only once a non-null
 * response arrives, builds a registered-bills tab (given the response under "DT") and an inquiry
 * tab. The response is kept in a field, and the registered-bills menu looks up the chosen bill in
 * it by position, so that menu depends on loadRegBills having succeeded. Deleting a bill sends a
 * remove request and, on success, starts this screen again with the registered-bills tab selected.
 * The inquiry menu instead receives its bill list and identifiers as arguments and forwards them
 * to the history or payment screens.
 */
package com.bratavik.mobile.home.efawatercom;

import android.app.AlertDialog;
import android.app.ProgressDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.text.Html;
import android.util.Log;
import android.view.ContextThemeWrapper;
import android.view.View;
import android.widget.ArrayAdapter;
import android.widget.TabHost;
import android.widget.TabWidget;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import com.bratavik.efawatercom.datatransfer.MyWcBill;
import com.bratavik.efawatercom.datatransfer.MyWcBills;
import com.bratavik.efawatercom.datatransfer.ResponseCommonDT;
import com.bratavik.mib.R;
import com.bratavik.mobile.common.CustomDialog;
import com.bratavik.mobile.common.MyRetrofit;
import com.bratavik.mobile.common.SoapConnectionsEfawateercom;
import com.bratavik.mobile.common.TabsAdapter;
import com.bratavik.mobile.design.TemplateMngFragment;
import com.bratavik.ws.efawatercom.EfawateerComReqDT;
import com.bratavik.ws.efawatercom.GetRegBillingRespDT;

import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class EfawateComTabActivity extends TemplateMngFragment {
	/**
	 * Set up in onCreate, but tabs are only added later, inside the registered-bills response
	 * callback.
	 */
	TabHost mTabHost;
	/**
	 * Last non-null registered-bills response; null until loadRegBills gets a body, and
	 * menuSelector dereferences it without a check.
	 */
	GetRegBillingRespDT lists;

	public EfawateComTabActivity() {
		super(R.layout.internal_tab_currency, R.string.Page_title_efawatercom);
	}

	@Override
	public void onBackPressed() {
		super.onBackPressed();
		this.finish();
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		mTabHost = findViewById(R.id.tab_host);
		// setup must run before any tab is selected or added on this host.
		mTabHost.setup();

		if (savedInstanceState != null) {
			// The saved value is used as a tab tag, which this class creates as "one" or "two".
			mTabHost.setCurrentTabByTag(savedInstanceState.getString("tab"));
		}

		// Runs on every creation, including recreation, so the list is fetched fresh each time.
		loadRegBills();
	}

	void loadRegBills() {

		// The dialog cannot be cancelled, so the user waits until a callback dismisses it; each
		// branch of both callbacks dismisses it.
		final ProgressDialog dialog = new ProgressDialog(this);
		dialog.setIndeterminate(true);
		dialog.setCancelable(false);
		dialog.setMessage(getResources().getString(R.string.loading));
		dialog.show();

		EfawateerComReqDT reqDT = new EfawateerComReqDT();
		// authMethod returns an object that is cast back and reassigned, so the setters below act
		// on the returned request, not the one created above.
		reqDT = (EfawateerComReqDT) new SoapConnectionsEfawateercom(this).authMethod(reqDT, "madfuatCom/getRegBills", "");
		reqDT.setFunctionName("M26FBP20");
		reqDT.setConnModel("");

		// enqueue is asynchronous; Retrofit on Android delivers onResponse and onFailure on the
		// main thread, which is why views are touched directly in them.
		MyRetrofit.getInstance().createFawateerConn(this).getRegBills(reqDT).enqueue(new Callback<GetRegBillingRespDT>() {
			@Override
			public void onResponse(Call<GetRegBillingRespDT> call, Response<GetRegBillingRespDT> response) {
				try {
					// Only a null body counts as failure here; unlike removeRegBill, the body's
					// error code is not checked before building the tabs.
					if (response.body() != null) {
						
						ViewPager viewPager = (ViewPager)  findViewById(R.id.pager);
						TabsAdapter mTabsAdapter = new TabsAdapter(EfawateComTabActivity.this, mTabHost, viewPager);

						Fragment fragment = new Fragment();
						Bundle bundle = new Bundle();
						lists = response.body();
						// Storing the body in the field lets menuSelector index its bill list; the
						// same object travels to the first tab through the bundle.
						bundle.putSerializable("DT", lists);
						fragment.setArguments(bundle);
						// Tab "one" (index 0) gets the response bundle; tab "two" below gets no
						// arguments.
						mTabsAdapter.addTab(mTabHost.newTabSpec("one").setIndicator(getResources().getString(R.string.Page_title_efawatercom_reg_bills)),	EfawaterComRegisteredBills.class, bundle);
						mTabsAdapter.addTab(mTabHost.newTabSpec("two").setIndicator(getResources().getString(R.string.Page_title_efawatercom_inq)), EfawaterComInquiry.class, null);
						// The selectRegBills extra is set when removeRegBill restarts this screen,
						// so the list tab is shown after a deletion.
						if (getIntent() != null && getIntent().getExtras() != null && getIntent().getExtras().getBoolean("selectRegBills")) {
							mTabHost.setCurrentTab(0);
						}
						TabWidget tw = mTabHost.getTabWidget();
						// Styles every tab whose indicator holds the standard android title view;
						// children without one keep their default look.
						for (int i = 0; i < tw.getChildCount(); i++) {
							View tv = tw.getChildAt(i);
							final TextView tv1 = (TextView) tv.findViewById(android.R.id.title);
							if (tv1 != null) {
								tv1.setTextColor(ContextCompat.getColor(EfawateComTabActivity.this, R.color.myTextLightColor));
								tv.setBackgroundResource(R.drawable.tab1_selector);
							}
						}
					}else{
						dialog.dismiss();
						// Reached only with a null body, so the generic error string is what gets
						// shown.
						CustomDialog.showDialogError(EfawateComTabActivity.this,(response.body() == null) ? getResources().getString(R.string.error) : response.body().getErrorMessage());
					}
					// On the success path the dialog is still up and is closed here; the isShowing
					// guard avoids a second dismiss after the else branch.
					if (dialog.isShowing()) {
						dialog.dismiss();
					}
				}catch (Exception e){
					e.printStackTrace();
					if (dialog.isShowing()) {
						dialog.dismiss();
					}
					// Any exception while building the tabs is reported to the user as a
					// connection error.
					CustomDialog.showDialogFields(EfawateComTabActivity.this, R.string.connectionError);
				}
			}
			@Override
			public void onFailure(Call<GetRegBillingRespDT> call, Throwable t) {
				if (dialog.isShowing()) {
					dialog.dismiss();
				}
				// onFailure covers network errors and responses that could not be converted.
				CustomDialog.showDialogError(EfawateComTabActivity.this, getString(R.string.generalError));
			}
		});
	}


	/**
	 * The bill to remove is identified by biller code, service type and billing number together.
	 */
	void removeRegBill(final String billerCode, final String serviceType, final String billingNo) {

		final ProgressDialog dialog = new ProgressDialog(this);
		dialog.setIndeterminate(true);
		dialog.setCancelable(false);
		dialog.setMessage(getResources().getString(R.string.loading));
		dialog.show();

		EfawateerComReqDT reqDT = new EfawateerComReqDT();
		reqDT = (EfawateerComReqDT) new SoapConnectionsEfawateercom(this).authMethod(reqDT, "madfuatCom/removeRegBills", "");
		reqDT.setBillerCode(billerCode);
		reqDT.setServiceType(serviceType);
		reqDT.setBillingNo(billingNo);
		reqDT.setFunctionName("M26FBP20");
		reqDT.setConnModel("");
		
		MyRetrofit.getInstance().createFawateerConn(this).removeRegBills(reqDT).enqueue(new Callback<ResponseCommonDT>() {
			@Override
			public void onResponse(Call<ResponseCommonDT> call, Response<ResponseCommonDT> response) {
				try {
					if (response.body() != null) {
						// Success means an error code of "0", ignoring case; a null error code
						// throws and ends in the catch block as a connection error.
						if (response.body().getErrorCode().equalsIgnoreCase("0")) {

							final String message = response.body().getErrorMessage();
							final String errorCode = response.body().getErrorCode();

							dialog.dismiss();
							// Show the result, then reopen this screen on the registered bills tab
							AlertDialog.Builder alertDialogBuilder = new AlertDialog.Builder(EfawateComTabActivity.this);
							alertDialogBuilder.setIcon(R.drawable.ic_action_info_outline);
							// In this branch the code is already "0", so the first colour template
							// is the one applied to the underlined message.
							alertDialogBuilder.setMessage(Html.fromHtml((errorCode.equalsIgnoreCase("0")) ? "<u><font color='#32AC71'>" + message + "</font></u>"
									: "<u><font color='#E7492E'>" + message + "</font></u>")).setCancelable(false)
									.setPositiveButton(getResources().getString(R.string.ok),
											new DialogInterface.OnClickListener() {
												public void onClick(DialogInterface dialog, int id) {
													Intent intent = new Intent(EfawateComTabActivity.this, EfawateComTabActivity.class);
													// Adding the two flags equals OR-ing them because
													// they are distinct bits.
													intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK + Intent.FLAG_ACTIVITY_CLEAR_TOP );
													intent.putExtra("selectRegBills", true);
													// Starting the screen again makes its onCreate call
													// loadRegBills, so the list is fetched anew and the
													// first tab is chosen through selectRegBills.
													EfawateComTabActivity.this.startActivity(intent);
												}
											});
							AlertDialog alertDialog = alertDialogBuilder.create();
							alertDialog.show();
						}else{
							dialog.dismiss();
							// A non-zero code shows the server's own error message.
							CustomDialog.showDialogError(EfawateComTabActivity.this,(response.body() == null) ? getResources().getString(R.string.error) : response.body().getErrorMessage());
						}
					}else{
						dialog.dismiss();
						// A null body gets its own message, separate from the error-code case.
						CustomDialog.showDialogFields(EfawateComTabActivity.this,R.string.responseIsNull);
					}
					if (dialog.isShowing()) {
						dialog.dismiss();
					}
				}catch (Exception e){
					Log.e(">>>>","catch Exception......................................");
					e.printStackTrace();
					if (dialog.isShowing()) {
						dialog.dismiss();
					}
					CustomDialog.showDialogFields(EfawateComTabActivity.this, R.string.connectionError);
				}
			}
			@Override
			public void onFailure(Call<ResponseCommonDT> call, Throwable t) {

				if (dialog.isShowing()) {
					dialog.dismiss();
				}
				Log.e("onFailure...", " getMessage:" + t.getMessage());
				CustomDialog.showDialogError(EfawateComTabActivity.this, getString(R.string.generalError));
			}
		});
	}

	/**
	 * position indexes lists.getRegBillsList(); the chosen action is passed on by its label text,
	 * not by its index.
	 */
	public void showMenuDialog(final int position) {

		ContextThemeWrapper ctw = new ContextThemeWrapper(this, R.style.CustomDialogTheme);

		AlertDialog.Builder dialogBuilder = new AlertDialog.Builder(ctw);
		View dialogTitle = View.inflate(this, R.layout.custom_header_dialog, null);

		dialogBuilder.setCustomTitle(dialogTitle);

		final ArrayAdapter<String> arrayAdapter = new ArrayAdapter<String>(EfawateComTabActivity.this,
				R.layout.select_dialog_item, getResources().getStringArray(R.array.efawatercom_menu));

		dialogBuilder.setNegativeButton(R.string.cancel, new DialogInterface.OnClickListener() {

			@Override
			public void onClick(DialogInterface dialog, int which) {
				dialog.dismiss();
			}
		});


		dialogBuilder.setAdapter(arrayAdapter, new DialogInterface.OnClickListener() {

			@Override
			public void onClick(DialogInterface dialog, int which) {
				String strName = arrayAdapter.getItem(which);

				// menuSelector compares this text with string resources, so the labels in the menu
				// array must match those strings exactly to trigger an action.
				menuSelector(strName, position);
			}
		});
		dialogBuilder.show();
	}

	public void menuSelector(String strName, final int position) {

		// Read before any branch, so a null lists or a position out of range throws even for a
		// label that matches nothing.
		final MyWcBills bills = lists.getRegBillsList().get(position);

		// Deletion only goes ahead after a confirmation dialog; choosing yes calls removeRegBill
		// with the bill's three identifiers.
		if (strName.equals(getResources().getString(R.string.delete))) {
			new AlertDialog.Builder(this)
			.setTitle(R.string.deleteEntry)
			.setMessage(R.string.delete_beneficiary)
			.setPositiveButton(android.R.string.yes, new DialogInterface.OnClickListener() {
				@Override
				public void onClick(DialogInterface dialog, int which) {
					removeRegBill(bills.getBillerCode(), bills.getServiceType(), bills.getBillingNo());
				}
			})
			.setNegativeButton(android.R.string.no, new DialogInterface.OnClickListener() {
				// Choosing no does nothing beyond the dialog closing itself.
				@Override
				public void onClick(DialogInterface dialog, int which) {
				}
			})
			.setIcon(android.R.drawable.ic_dialog_alert)
			.show();
		}
		
		// The payment screen gets the whole bill under "DT" and fromRegisterBillsPage so it can
		// tell it was opened from the registered list.
		if (strName.equals(getResources().getString(R.string.Page_title_efawatercom_bill_payments))) {

			Intent in = new Intent(EfawateComTabActivity.this, EfawaterComInquiryActivity.class);
			Bundle bundle = new Bundle();
			bundle.putSerializable("DT", bills);
			in.putExtra("fromRegisterBillsPage", true);
			in.putExtras(bundle);
			startActivity(in);
		}
		
		if (strName.equals(getResources().getString(R.string.editBill))) {

			// Started from the application context, which is why FLAG_ACTIVITY_NEW_TASK is added
			// below; Android requires it when starting an activity from a non-activity context.
			Intent in = new Intent(getApplicationContext(), EfawaterComRegNewBills.class);
			Bundle bundle = new Bundle();
			bundle.putSerializable("DT", bills);
			// The bill's fields go as separate extras as well as the whole object under "DT".
			in.putExtra("billerCode", bills.getBillerCode());
			in.putExtra("billerDesc", bills.getBillerDesc());
			in.putExtra("serviceType", bills.getServiceType());
			in.putExtra("serviceTypeDesc", bills.getServiceTypeDesc());
			in.putExtra("billNickname", bills.getNickname());
			in.putExtra("billingNo", bills.getBillingNo());
			in.putExtras(bundle);
			in.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK + Intent.FLAG_ACTIVITY_CLEAR_TOP );
			startActivity(in);
		}
	}
	
	
///INQUIRY BILLS DIALOG

	
	public void showMenuDialogForInq(final int position, final List<MyWcBill> billsList, final String billerCode, final String billerDesc, final String serviceType, final String serviceTypeDesc, final String billingNo, final String inqRefNo) {

		// Builds the same kind of menu as showMenuDialog but from the inquiry menu array, and
		// passes all arguments through unchanged.
		ContextThemeWrapper ctw = new ContextThemeWrapper(this, R.style.CustomDialogTheme);

		AlertDialog.Builder dialogBuilder = new AlertDialog.Builder(ctw);
		View dialogTitle = View.inflate(this, R.layout.custom_header_dialog, null);

		dialogBuilder.setCustomTitle(dialogTitle);

		final ArrayAdapter<String> arrayAdapter = new ArrayAdapter<String>(EfawateComTabActivity.this,
				R.layout.select_dialog_item, getResources().getStringArray(R.array.efawatercom_bills_menu));

		dialogBuilder.setNegativeButton(R.string.cancel, new DialogInterface.OnClickListener() {

			@Override
			public void onClick(DialogInterface dialog, int which) {
				dialog.dismiss();
			}
		});


		dialogBuilder.setAdapter(arrayAdapter, new DialogInterface.OnClickListener() {

			@Override
			public void onClick(DialogInterface dialog, int which) {
				String strName = arrayAdapter.getItem(which);

				menuSelectorForInq(strName, position, billsList, billerCode, billerDesc, serviceType, serviceTypeDesc, billingNo, inqRefNo);
			}
		});
		dialogBuilder.show();
	}
	
	/**
	 * Unlike menuSelector, this does not use the stored response: position indexes the billsList
	 * argument, and that bill goes into every started screen under "InqDT".
	 */
	public void menuSelectorForInq(String strName, final int position, List<MyWcBill> billsList, final String billerCode, final String billerDesc, final String serviceType, final String serviceTypeDesc, final String billingNo, final String inqRefNo) {

		final MyWcBill inqDT = billsList.get(position);
		
		Bundle bundle = new Bundle();
		bundle.putSerializable("InqDT", inqDT);
		
		if (strName.equals(getResources().getString(R.string.history))) {//HISTORY
			Intent in = new Intent(getApplicationContext(), EfawaterComHistBills.class);
			in.putExtra("billerCode", billerCode);
			in.putExtra("billerDesc", billerDesc);
			in.putExtra("serviceType", serviceType);
			in.putExtra("serviceTypeDesc", serviceTypeDesc);
			in.putExtra("billingNo", billingNo);
			in.putExtra("inqRefNo", inqRefNo);
			// The position is sent as a String, not an int, so the receiver must read it as a
			// string.
			in.putExtra("index", ""+position);
			in.putExtras(bundle);
			// As with editing, NEW_TASK is needed because the intent is built on the application
			// context.
			in.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK + Intent.FLAG_ACTIVITY_CLEAR_TOP );
			startActivity(in);
		}
		
		if (strName.equals(getResources().getString(R.string.Page_title_efawatercom_bill_payments))) {
			
			// The payment screen gets the same identifiers and inquiry reference as history, but
			// no index.
			Intent in = new Intent(getApplicationContext(), EfawaterComPayBills.class);
			in.putExtra("billerCode", billerCode);
			in.putExtra("billerDesc", billerDesc);
			in.putExtra("serviceType", serviceType);
			in.putExtra("serviceTypeDesc", serviceTypeDesc);
			in.putExtra("billingNo", billingNo);
			in.putExtra("inqRefNo", inqRefNo);
			in.putExtras(bundle);
			in.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK + Intent.FLAG_ACTIVITY_CLEAR_TOP );
			startActivity(in);
		}
	}
}

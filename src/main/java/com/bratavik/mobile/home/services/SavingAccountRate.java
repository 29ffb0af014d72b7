/*
 * Shows savings account rates for a chosen currency. On creation it requests the currency list,
 * makes the first entry the current currency (flag, description, code) and then calls
 * loadAccountRate, which requests the rates for fromCurrencyCode and fills listView. Tapping the
 * currency row opens showDialogs, where picking another entry updates the same fields and reloads
 * the rates. arrayListFromExhangeRate, fromPosition and fromCurrencyCode are shared by the network
 * callbacks and the picker, so fromCurrencyCode must be set before each loadAccountRate call.
 */
package com.bratavik.mobile.home.services;

import android.app.AlertDialog;
import android.app.ProgressDialog;
import android.content.DialogInterface;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.RelativeLayout;

import com.bratavik.mib.R;
import com.bratavik.mobile.common.CustomDialog;
import com.bratavik.mobile.common.LogoutService;
import com.bratavik.mobile.common.MyRetrofit;
import com.bratavik.mobile.common.SessionManager;
import com.bratavik.mobile.common.SoapConnections;
import com.bratavik.mobile.design.TemplateMng;
import com.bratavik.mobile.ui.ITextView;
import com.bratavik.ws.datatransfer.currency.AccountRateRespDT;
import com.bratavik.ws.datatransfer.currency.CurrencyDT;
import com.bratavik.ws.datatransfer.currency.CurrencyReqDT;
import com.bratavik.ws.datatransfer.currency.CurrencyRespDT;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class SavingAccountRate extends TemplateMng {
	// Variables
	ListView listView;
	/**
	 * Filled only by a successful currency-list response in onCreate and null until then, which is
	 * why the picker checks it before indexing.
	 */
	List<CurrencyDT> arrayListFromExhangeRate;
	/**
	 * Index of the last picked currency in arrayListFromExhangeRate; handed to the picker adapter
	 * and starts at the first entry.
	 */
	int fromPosition = 0;
	ImageView fromImageFlag;
	MyListAdapterSavingAccount adapterSavingAcc;
	ITextView errorMessagesTxt, fromCurrencyAltCode;
	/**
	 * Currency code sent with every rate request; set from the first list entry on load and from
	 * the picked entry in the dialog.
	 */
	String fromCurrencyCode;

	public SavingAccountRate() {
		super(R.layout.saving_account_rate ,R.string.Page_title_saving_accounts_rate );
	}
	
	/**
	 * Builds a single-choice dialog over arrayListFromExhangeRate, where x is the row shown as
	 * checked when it opens. Choosing a row starts the rate reload and then closes the dialog.
	 */
	final void showDialogs(final int x) {
		AlertDialog.Builder builder = new AlertDialog.Builder(SavingAccountRate.this);
		View convertView = getLayoutInflater().inflate(R.layout.list, null);
		builder.setTitle(getResources().getString(R.string._currencies));
		builder.setNegativeButton(getResources().getString(R.string.ok), new DialogInterface.OnClickListener() {
			@Override
			public void onClick(DialogInterface dialog, int which) {
				dialog.cancel();
			}
		});
		final ListView listV = (ListView) convertView.findViewById(R.id.listV);
		// Pass Array to the Adapter

			MyListAdapterCurrencyAccRate listV_Adapter = new MyListAdapterCurrencyAccRate(SavingAccountRate.this,
					arrayListFromExhangeRate, fromPosition);
			listV.setAdapter(listV_Adapter);
			builder.setSingleChoiceItems(listV_Adapter, x,
					new DialogInterface.OnClickListener() {
						@Override
						public void onClick(DialogInterface dialog, int which) {
							// The list is still null if the picker opens before the currency list
							// arrives or after that request failed; the dialog just closes then.
							if (arrayListFromExhangeRate == null) {
								dialog.cancel();
								return;
							}
							fromPosition = which;
							CurrencyDT currencyDT = arrayListFromExhangeRate.get(which);
							// The flag drawable is looked up by the lower-cased alternate code, so
							// an alternate code USD needs a drawable named usd; entries without an
							// alternate code keep the previous flag.
							if (currencyDT.getAltCurrencyCode() != null)
								fromImageFlag.setImageResource(getResources().getIdentifier(currencyDT.getAltCurrencyCode().toLowerCase(), "drawable", getPackageName()));
							fromCurrencyAltCode.setText(currencyDT.getDescription());
							fromCurrencyCode = currencyDT.getCurrencyCode();
							// The reload runs asynchronously, so the dialog closes without waiting
							// for the new rates.
							loadAccountRate();

							dialog.cancel();
						}
					});
		builder.show();
	}

	/**
	 * Shows a blocking progress dialog, builds a request from the session language and client id
	 * plus fromCurrencyCode, passes it through SoapConnections.authMethod for the
	 * savingAccountRate endpoint and sends it with Retrofit. The dialog is dismissed only in the
	 * callbacks.
	 */
	void loadAccountRate(){
		// Loading
		ProgressDialog dialog = new ProgressDialog(SavingAccountRate.this);
		dialog.setIndeterminate(true);
		// Not cancelable, so each callback path below has to dismiss it or the screen stays
		// blocked.
		dialog.setCancelable(false);
		dialog.setMessage(getResources().getString(R.string.loading));
		dialog.show();

		SessionManager sessionManager = new SessionManager(SavingAccountRate.this);
		HashMap<String, String> sessionDetails = sessionManager.getSessionDetails();
		CurrencyReqDT currencyReqDT = new CurrencyReqDT();
		currencyReqDT.setLang(sessionDetails.get("language"));
		currencyReqDT.setClientId(sessionDetails.get("clientID"));
		currencyReqDT.setCurrencyCode(fromCurrencyCode);
		// The object returned by authMethod is what gets sent, so it replaces the request built
		// above.
		currencyReqDT = (CurrencyReqDT) new SoapConnections(this).authMethod(currencyReqDT,
				"inquiry/savingAccountRate", "");

		MyRetrofit.getInstance().create(SavingAccountRate.this).savingAccountRate(currencyReqDT)
				.enqueue(new Callback<AccountRateRespDT>() {
					@Override
					public void onFailure(Call<AccountRateRespDT> call, Throwable t) {
						// Dismiss
						if (dialog.isShowing()) {
							dialog.dismiss();
						}
						// A transport failure only writes a log line; the list keeps its previous
						// adapter.
						Log.e("onFailure...", "getMessage:" + t.getMessage());
					}

					@Override
					public void onResponse(Call<AccountRateRespDT> call, Response<AccountRateRespDT> response) {
						try {
							// An error code of "0" (compared ignoring case) counts as success; any
							// other code, or an empty body, goes to the error branch.
							if (response.body() != null
									&& response.body().getErrorCode().equalsIgnoreCase("0")) {

								// A new adapter replaces the old one, so the list shows only the
								// rates of the current currency.
								adapterSavingAcc = new MyListAdapterSavingAccount(SavingAccountRate.this, response.body().getAccountRateDT()) ;
								listView.setAdapter(adapterSavingAcc);
							}else {
								dialog.dismiss();
								// The same text goes to the inline error label and to a dialog;
								// with no body a generic error string is used.
								errorMessagesTxt.setText(response.body() == null? getResources().getString(R.string.error)
										: response.body().getErrorMessage());
								CustomDialog.showDialogError(SavingAccountRate.this,
										response.body() == null? getResources().getString(R.string.error)
										: response.body().getErrorMessage());
							}
							// Dismiss
							if (dialog.isShowing()) {
								// The isShowing check avoids a second dismiss after the error
								// branch has already closed the dialog.
								dialog.dismiss();
							}
						} catch (Exception e) {
							// Any exception while handling the response, such as a null error
							// code, only logs and dismisses the dialog; no message is shown.
							e.printStackTrace();
							if (dialog.isShowing()) {
								dialog.dismiss();
							}
						}
					}
				});

	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		errorMessagesTxt = findViewById(R.id.errorMessagesTxt);
		fromImageFlag = findViewById(R.id.imageFlag);
		fromCurrencyAltCode = findViewById(R.id.fromCurrencyCode);
		listView = findViewById(R.id.listSavingAccountRate);

		// An exception while building or queuing the request leads to
		// LogoutService.kickedOut(this) instead of the rate screen.
		try {
			// Loading
			ProgressDialog dialog = new ProgressDialog(SavingAccountRate.this);
			dialog.setIndeterminate(true);
			dialog.setCancelable(false);
			dialog.setMessage(getResources().getString(R.string.loading));
			dialog.show();

			SessionManager sessionManager = new SessionManager(SavingAccountRate.this);
			HashMap<String, String> sessionDetails = sessionManager.getSessionDetails();
			CurrencyReqDT currencyReqDT = new CurrencyReqDT();
			currencyReqDT.setLang(sessionDetails.get("language"));
			currencyReqDT.setClientId(sessionDetails.get("clientID"));
			// Same request shape as loadAccountRate but without a currency code, sent to the
			// currency-list endpoint.
			currencyReqDT = (CurrencyReqDT) new SoapConnections(this).authMethod(currencyReqDT,
					"inquiry/currencySavingAccount", "");

			MyRetrofit.getInstance().create(SavingAccountRate.this).currencySavingAccount(currencyReqDT)
					.enqueue(new Callback<CurrencyRespDT>() {
						@Override
						public void onFailure(Call<CurrencyRespDT> call, Throwable t) {
							// Dismiss
							if (dialog.isShowing()) {
								dialog.dismiss();
							}
							// The error dialog shows the string form of the call object rather
							// than a user message.
							CustomDialog.showDialogError(SavingAccountRate.this, "Error....call:" + call);
						}

						@Override
						public void onResponse(Call<CurrencyRespDT> call, Response<CurrencyRespDT> response) {
							try {
								if (response.body() != null
										&& response.body().getErrorCode().equalsIgnoreCase("0")) {

									// An empty currency list falls through quietly: the progress
									// dialog is dismissed below and no rates are loaded.
									if (response.body().getCurrencyDT().size() > 0) {
										// Prepare array list for the currency array
										arrayListFromExhangeRate = new ArrayList<>(response.body().getCurrencyDT());
										if (arrayListFromExhangeRate.get(0).getAltCurrencyCode()!= null)
                                            fromImageFlag.setImageResource(
                                                    getResources().getIdentifier(arrayListFromExhangeRate.get(0).getAltCurrencyCode().toLowerCase(),
                                                            "drawable", getPackageName()));

										fromCurrencyAltCode.setText(arrayListFromExhangeRate.get(0).getDescription());
										fromCurrencyCode = arrayListFromExhangeRate.get(0).getCurrencyCode();

										// Starts the rate request for the first currency; it opens
										// its own progress dialog, so two can be on screen until
										// this callback dismisses its own.
										loadAccountRate();
										//Session Validation
										LogoutService.kickedOut(SavingAccountRate.this,response.body().getErrorCode(), response.body().getErrorMessage());

									}

								}else {
									dialog.dismiss();
									errorMessagesTxt.setText(response.body() == null? getResources().getString(R.string.error)
											: response.body().getErrorMessage());
									CustomDialog.showDialogError(SavingAccountRate.this, response.body() == null? getResources().getString(R.string.error)
											: response.body().getErrorMessage());
									// kickedOut is only called when there is a body, since it
									// needs the error code and message.
									if (response.body() != null) {
										//Session Validation
										LogoutService.kickedOut(SavingAccountRate.this, response.body().getErrorCode(), response.body().getErrorMessage());
									}
								}
								// Dismiss
								if (dialog.isShowing()) {
									dialog.dismiss();
								}
							} catch (Exception e) {
								e.printStackTrace();
								if (dialog.isShowing()) {
									dialog.dismiss();
								}
							}
						}
					});
		}catch (Exception e){
			e.printStackTrace();
			//Session Validation
			LogoutService.kickedOut(this);
		}

		RelativeLayout currLayout1 = ((RelativeLayout) findViewById(R.id.fromCurrencyLay));
		currLayout1.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				// The picker always opens with the first row checked.
				showDialogs(0);
			}
		});

	}
}

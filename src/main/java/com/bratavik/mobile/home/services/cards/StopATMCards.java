/*
 * Form fragment for stopping an ATM card: it collects a card number, a loss reason from a spinner
 * filled by ReadFromDB, the place, and a date chosen in a picker that opens one day ahead. Submit
 * checks the fields in order, writes the first problem to errorMessagesTxt, and when all are
 * present starts StopATMCardsConf with the values as intent extras. Clear restarts the host
 * activity. The nested BackgroundAsyncTask shows a progress dialog, builds a user request from the
 * session and form fields in the background, and on completion opens ChangePasswordConf and
 * empties the fields.
 */
package com.bratavik.mobile.home.services.cards;

import android.app.DatePickerDialog;
import android.app.ProgressDialog;
import android.content.Intent;
import android.os.AsyncTask;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.DatePicker;
import android.widget.Spinner;

import androidx.fragment.app.Fragment;

import com.bratavik.mib.R;
import com.bratavik.mobile.adapters.MyTextTabListAdapter;
import com.bratavik.mobile.common.LogoutService;
import com.bratavik.mobile.common.SessionManager;
import com.bratavik.mobile.common.SoapConnections;
import com.bratavik.mobile.database.ReadFromDB;
import com.bratavik.mobile.home.clientprofile.ChangePasswordConf;
import com.bratavik.mobile.ui.IButton;
import com.bratavik.mobile.ui.IEditText;
import com.bratavik.mobile.ui.ITextView;
import com.bratavik.ws.datatransfer.JSONMessageDT;
import com.bratavik.ws.datatransfer.client.UserInformationDT;
import com.bratavik.ws.datatransfer.texttab.TextTabAllParamsDT;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.HashMap;
import java.util.Objects;

public class StopATMCards extends Fragment {
	// WebServices
	SoapConnections soapConnections;
	// Variables
	IEditText cardNumberTxt, newPasswordTxt, lossPlaceTxt;
	IButton submitBtn, clearBtn;
	String selectedReasonCode, selectedReasonDesc;
	View rootView;
	HashMap<String, String> sessionDetails;
	LayoutInflater layoutInflater;
	SessionManager sessionManager;
	ITextView lossDateTxt, errorMessagesTxt;
	/**
	 * Last picked loss date as day/month/year; reset to empty each time the picker opens.
	 */
	String date = "";

	/** Date picker for Loss Date **/
	protected void showDatePicker(final ITextView dateView) {
		// Clearing first means a picker closed without a choice leaves date empty, although the
		// label keeps its earlier text.
		date = "";
		// Set the time to now plus one day
		Calendar c = Calendar.getInstance();
		// Sets only the date the picker opens on; it puts no limit on what can be picked.
		c.add(Calendar.DAY_OF_YEAR, 1);

		// Initiate select date dialog
		new DatePickerDialog(getActivity(), new DatePickerDialog.OnDateSetListener() {
			// Each picker gets a new listener with its own flag, so every opened picker writes at
			// most once.
			public boolean fired;

			@Override
			public void onDateSet(DatePicker view, int year, int monthOfYear, int dayOfMonth) {
				// Handle only the first callback
				if (fired)
					return;
				fired = true;
				// Parsing the selected date to app label field.
				date = dayOfMonth + "/" + (monthOfYear + 1) + "/" + year;
				// monthOfYear is zero-based, so day 5 with monthOfYear 2 gives a label starting
				// 5/3/; day and month are not zero-padded.
				dateView.setText(date);
			}
		}, c.get(Calendar.YEAR), c.get(Calendar.MONTH), c.get(Calendar.DAY_OF_MONTH)).show();
	}

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
		super.onCreateView(inflater, container, savedInstanceState);
		rootView = inflater.inflate(R.layout.stop_atm_cards, container, false);
		layoutInflater = inflater;

		errorMessagesTxt = rootView.findViewById(R.id.errorMessagesTxt);

		// Web Services
		soapConnections = new SoapConnections(getActivity());
		errorMessagesTxt = rootView.findViewById(R.id.errorMessagesTxt);
		cardNumberTxt = rootView.findViewById(R.id.cardNumberTxt);
		lossDateTxt = rootView.findViewById(R.id.lossDateTxt);
		lossDateTxt.setOnClickListener(v -> showDatePicker(lossDateTxt));
		lossPlaceTxt = rootView.findViewById(R.id.lossPlaceTxt);
		// Reasons come from the local database; spinner positions index straight into this list,
		// which the selection listener relies on.
		final ArrayList<TextTabAllParamsDT> textTabList = ReadFromDB.getTextTabList("9206",
				getResources().getString(R.string.selectStopReason));
		Spinner sourceSpinner = rootView.findViewById(R.id.lossReasonList);
		MyTextTabListAdapter srcAdapter = new MyTextTabListAdapter(Objects.requireNonNull(getActivity()),
				textTabList);
		sourceSpinner.setAdapter(srcAdapter);
		// Loss reason
		sourceSpinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
			@Override
			public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
				// Both values are kept: the code gates submit, and the description is what the
				// confirmation screen shows.
				TextTabAllParamsDT dt = textTabList.get(position);
				selectedReasonDesc = dt.getDescription();
				selectedReasonCode = dt.getTabEnt();
			}

			@Override
			public void onNothingSelected(AdapterView<?> parent) {
			}
		});

		submitBtn = rootView.findViewById(R.id.submitBtn);
		submitBtn.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				// The pressed background is set on every click and is not reset here.
				submitBtn.setBackgroundResource(R.drawable.pressed_button);
				// Validation
				// Check cardNumberTxt
				if (cardNumberTxt.getText().toString().length() <= 0) {
					errorMessagesTxt.setText(R.string.password_msg);
					cardNumberTxt.requestFocus();
				} else if (selectedReasonCode == null) {
					// Null only until the spinner reports a selection, or when the chosen entry's
					// code is null.
					errorMessagesTxt.setText(R.string.stop_reason_inq_msg);
				} else if (lossPlaceTxt.getText().toString().length() <= 0) {
					errorMessagesTxt.setText(R.string.loss_place_inq_msg);
					lossPlaceTxt.requestFocus();
				} else if (lossDateTxt.getText().toString().length() <= 0) {
					// The date is checked through the label text, so a date kept from an earlier
					// pick still passes.
					errorMessagesTxt.setText(R.string.loss_date_inq_msg);
				} else {
					try {
						// The extra keys must match those StopATMCardsConf reads; only the reason
						// description is passed, not its code.
						Intent intent = new Intent(getActivity(), StopATMCardsConf.class);
						intent.putExtra("cardNumber", cardNumberTxt.getText().toString());
						intent.putExtra("lossReasonDesc", selectedReasonDesc);
						intent.putExtra("lossDate", lossDateTxt.getText().toString());
						intent.putExtra("lossPlace", lossPlaceTxt.getText().toString());
						startActivity(intent);
					} catch (Exception e) {
						e.printStackTrace();
					}
				}
			}
		});

		clearBtn = rootView.findViewById(R.id.clearBtn);
		clearBtn.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				// Clean the current activity
				startActivity(getActivity().getIntent());
				// Restarting with the activity's own intent and finishing the old instance
				// rebuilds the fragment, which empties every field and the reason selection.
				getActivity().finish();

			}
		});

		return rootView;
	}

	/**
	 * Change password task run in background
	 *
	 */
	public class BackgroundAsyncTask extends AsyncTask<Void, Integer, JSONMessageDT> {
		/**
		 * Created in onPreExecute, so onCancelled and showResult depend on the task having started
		 * normally.
		 */
		private ProgressDialog progressDialog;

		@Override
		protected void onPreExecute() {
			// Initiate progress dialog
			super.onPreExecute();
			progressDialog = new ProgressDialog(getActivity());
			progressDialog.setMessage(getResources().getString(R.string.loading));
			progressDialog.setCancelable(false);
			progressDialog.show();
		}

		@Override
		protected JSONMessageDT doInBackground(Void... params) {
			// Runs off the main thread, yet reads the session and the text fields through
			// changePassword.
			return changePassword(params);
		}

		protected JSONMessageDT changePassword(Void... params) {
			JSONMessageDT messageDT = new JSONMessageDT();
			try {

				// Session language and client id go into the request together with the three text
				// fields, which map to the password, new-password and verify fields.
				sessionManager = new SessionManager(getActivity());
				sessionDetails = sessionManager.getSessionDetails();

				UserInformationDT userData = new UserInformationDT();
				// SessionManager
				userData.setLang(sessionDetails.get("language"));
				userData.setClientId(sessionDetails.get("clientID"));
				userData.setFunctionName("");
				userData.setPasswordType("1");
				userData.setPassword(cardNumberTxt.getText().toString());
				userData.setNewPassword(newPasswordTxt.getText().toString());
				userData.setVerifyNewPassword(lossPlaceTxt.getText().toString());
				// Session Manager
				LogoutService.kickedOut(getActivity(), messageDT.getErrorCode(), messageDT.getErrorMessage());

			} catch (Exception ex) {
				ex.printStackTrace();
			}
			// The same messageDT that was passed to kickedOut is returned to onPostExecute.
			return messageDT;
		}

		@Override
		protected void onCancelled() {
			super.onCancelled();
			// onPostExecute does not run for a cancelled task, so the progress dialog has to be
			// dismissed here.
			progressDialog.dismiss();
		}

		@Override
		protected void onPostExecute(JSONMessageDT messageDT) {
			showResult(messageDT);
		}

		protected void showResult(JSONMessageDT messageDT) {
			// onPostExecute delegates here, so the superclass call is made from this method.
			super.onPostExecute(messageDT);
			// Check is exist dialog
			if (progressDialog.isShowing()) {
				progressDialog.dismiss();
				// The result screen opens only if the dialog was still showing, that is, if
				// nothing else had closed it first.
				Intent intent = new Intent(getActivity(), ChangePasswordConf.class);
				intent.putExtra("errorCode", messageDT.getErrorCode());
				intent.putExtra("errorMsg", messageDT.getErrorMessage());
				startActivity(intent);
			}
			// Dismissed again unconditionally, for the path where it was not showing; the inputs
			// are then emptied whether or not the result screen opened.
			progressDialog.dismiss();
			// Clear fields
			cardNumberTxt.setText("");
			newPasswordTxt.setText("");
			lossPlaceTxt.setText("");
		}
	}
}

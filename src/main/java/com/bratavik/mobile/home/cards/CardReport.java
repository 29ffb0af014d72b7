/*
 * Collects a report for one card: the card, a reason from a spinner, and the place and date of
 * loss, then passes them to the StopCCardsConf screen. The card comes from either of two sources:
 * the Cards screen, opened for result under request code 400 and returned as a CardsDT in the "DT"
 * extra, or quick-action extras read in onCreate. Both fill the card views and shadowAcc. The
 * spinner listener writes lossReasonDesc and lossReasonCode, and the date picker fills
 * lossDateTxt. The submit handler then checks the fields in a fixed order before starting the
 * confirmation screen.
 */
package com.bratavik.mobile.home.cards;

import android.app.Activity;
import android.app.DatePickerDialog;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.DatePicker;
import android.widget.LinearLayout;
import android.widget.Spinner;

import com.bratavik.mib.R;
import com.bratavik.mobile.adapters.MyTextTabListAdapter;
import com.bratavik.mobile.database.ReadFromDB;
import com.bratavik.mobile.design.TemplateMng;
import com.bratavik.mobile.home.services.cards.StopCCardsConf;
import com.bratavik.mobile.ui.IButton;
import com.bratavik.mobile.ui.IEditText;
import com.bratavik.mobile.ui.ITextView;
import com.bratavik.ws.datatransfer.cards.CardsDT;
import com.bratavik.ws.datatransfer.texttab.TextTabAllParamsDT;

import java.util.ArrayList;
import java.util.Calendar;

public class CardReport extends TemplateMng {

	IButton submitBtn, clearBtn;
	ITextView lossDateTxt;
	IEditText lossPlaceTxt;
	/**
	 * lossReasonCode stays null until the spinner reports a selection, and submit relies on that
	 * null to detect a missing reason; shadowAcc is filled only by a card result or quick-action
	 * extras.
	 */
	String lossReasonDesc, lossReasonCode, shadowAcc;
	/**
	 * Holds the last picked date text; it is reset to empty each time the picker opens.
	 */
	String date;
	ITextView errorMessagesTxt;
	ITextView cardNumberTView;
	ITextView cardNameTView;

	public CardReport() {
		super(R.layout.card_report, R.string.Page_title_report_card);
	}

	/**
	 * Opens a picker preset to tomorrow and writes the chosen date into the given view as
	 * day/month/year without zero padding; for example day 5 with month index 2 gives "5/3/"
	 * followed by the year.
	 */
	protected void showDatePicker(final ITextView view) {
		date = "";
		// Get Current Date
		final Calendar c = Calendar.getInstance();
		// Adding to DAY_OF_YEAR rolls over into the next month or year when today is the last day
		// of one.
		c.add(Calendar.DAY_OF_YEAR, 1);

		DatePickerDialog datePickerDialog = new DatePickerDialog(this, new DatePickerDialog.OnDateSetListener() {

			// 0-01, 1-02, 2-03 ...
			@Override
			public void onDateSet(DatePicker datePicker, int year, int month, int day) {
				// Each call to showDatePicker builds a new listener, so this flag limits writes to
				// the first onDateSet of that dialog; later calls from the same dialog are
				// ignored.
				if (dateSelected)
					return;
				dateSelected = true;
				// DatePicker months are zero based, so one is added before display.
				date = day + "/" + (month + 1) + "/" + year;

				view.setText(date);

			}

			boolean dateSelected = false;
		}, c.get(Calendar.YEAR), c.get(Calendar.MONTH), c.get(Calendar.DAY_OF_MONTH));

		datePickerDialog.show();
	}

	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);

		// from Card
		if (resultCode == Activity.RESULT_OK && requestCode == 400) {
			// Only an OK result for request 400 is handled, and a result without "DT" keeps the
			// previous card.
			if (data.getSerializableExtra("DT") != null) {
				CardsDT dt1 = (CardsDT) data.getSerializableExtra("DT");

				cardNameTView.setText(dt1.getCardTypeName());
				cardNumberTView.setText(dt1.getCardNoHashed());
				shadowAcc = dt1.getShadowAccount();

			}
		}

	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {

		super.onCreate(savedInstanceState);

		errorMessagesTxt = findViewById(R.id.errorMessagesTxt);
		// Card number drop down
		cardNumberTView = findViewById(R.id.cardNumberTView);
		cardNameTView = findViewById(R.id.cardNameTView);
		LinearLayout cardLay = findViewById(R.id.cardLay);

		cardLay.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				Intent intent = new Intent(CardReport.this, Cards.class);
				// The picked card comes back through onActivityResult under request code 400.
				intent.putExtra("ChoseCard", true);
				startActivityForResult(intent, 400);
			}
		});

		// from quick action Card

		if (getIntent() != null && getIntent().getExtras() != null) {
			// A missing boolean reads as false, so a plain launch leaves the card empty.
			if (getIntent().getExtras().getBoolean("addCardFromQuickAction")) {
				cardNumberTView.setText(getIntent().getStringExtra("cardNum"));
				cardNameTView.setText(getIntent().getStringExtra("cardName"));
				shadowAcc = getIntent().getStringExtra("shadowAccount");

			}

		}

		// Date of loss
		lossDateTxt = findViewById(R.id.lossDateTxt);
		lossDateTxt.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				showDatePicker(lossDateTxt);

			}
		});

		// Place of loss
		lossPlaceTxt = findViewById(R.id.lossPlaceTxt);
		String selectText = getResources().getString(R.string.selectStopReason);
		// The list is final because the item listener below indexes it by spinner position.
		final ArrayList<TextTabAllParamsDT> list = ReadFromDB.getTextTabList("9206", selectText);

		final Spinner lossReasonList = findViewById(R.id.lossReasonList);
		lossReasonList.setAdapter(new MyTextTabListAdapter(this, list));

		lossReasonList.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
			@Override
			public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {

				// The position maps straight into list, so the adapter rows must keep the list's
				// order.
				TextTabAllParamsDT textTabAllParamsDT = list.get(position);

				lossReasonDesc = textTabAllParamsDT.getDescription();

				lossReasonCode = textTabAllParamsDT.getTabEnt();
			}

			@Override
			public void onNothingSelected(AdapterView<?> parent) {
			}
		});

		submitBtn = findViewById(R.id.submitBtn);
		submitBtn.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				submitBtn.setBackgroundResource(R.drawable.pressed_button);

				// The checks run in order: card, reason, place, date. The first failure writes its
				// message and stops the submit.
				if (!(cardNumberTView.getText().toString().length() > 0)) {
					errorMessagesTxt.setText(R.string.cardNumber_msg);
					cardNumberTView.requestFocus();
					return;
				}

				// lossReasonCode is only checked here; the extras below forward lossReasonDesc
				// instead.
				if (lossReasonCode == null) {
					errorMessagesTxt.setText(R.string.stop_reason_inq_msg);
					return;
				}

				if (!(lossPlaceTxt.getText().toString().length() > 0)) {
					errorMessagesTxt.setText(R.string.loss_place_inq_msg);
					lossPlaceTxt.requestFocus();
					return;
				}

				if (!(lossDateTxt.getText().toString().length() > 0)) {
					errorMessagesTxt.setText(R.string.loss_date_inq_msg);
					return;
				}

				// If starting the confirmation fails, the stack trace is printed and the form
				// stays as it is.
				try {

					Intent intent = new Intent(CardReport.this, StopCCardsConf.class);
					intent.putExtra("cardTypeDesc", cardNameTView.getText().toString());
					intent.putExtra("cardNumber", cardNumberTView.getText().toString());
					intent.putExtra("shadowAccount", shadowAcc);
					intent.putExtra("lossReasonDesc", lossReasonDesc);
					intent.putExtra("lossDate", lossDateTxt.getText().toString());
					intent.putExtra("lossPlace", lossPlaceTxt.getText().toString());
					startActivity(intent);

				} catch (Exception e) {
					e.printStackTrace();
				}
			}
		});

		clearBtn = findViewById(R.id.clearBtn);
		clearBtn.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				clearBtn.setBackgroundResource(R.drawable.pressed_button);
				// Restarting with the same intent and finishing resets every field, but
				// quick-action extras in that intent fill the card again.
				startActivity(getIntent());
				finish();

			}
		});

	}

}

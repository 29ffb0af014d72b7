package com.bratavik.mobile.home.services.cards;

import android.app.DatePickerDialog;
import android.widget.DatePicker;

import com.bratavik.mobile.ui.ITextView;

/**
 * Both dateView and owner must be set before the picker fires.
 */
class StopATMCardsConfDateListener implements DatePickerDialog.OnDateSetListener {
	ITextView dateView;
	StopATMCardsConf owner;
	public boolean fired;

	@Override
	public void onDateSet(DatePicker view, int year, int monthOfYear, int dayOfMonth) {
		// Handle only the first callback
		if (fired)
			return;
		fired = true;
		// Parsing the selected date to app label field.
		owner.date = dayOfMonth + "/" + (monthOfYear + 1) + "/" + year;
		dateView.setText(owner.date);
	}
}

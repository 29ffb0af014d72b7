/*
 * Read-only confirmation screen for a stop-card request: onCreate copies the four intent extras
 * set by StopATMCards into labels, and the back button returns to StopCardsTabActivity.
 */
package com.bratavik.mobile.home.services.cards;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import com.bratavik.mib.R;
import com.bratavik.mobile.design.TemplateMng;
import com.bratavik.mobile.ui.IButton;
import com.bratavik.mobile.ui.ITextView;

public class StopATMCardsConf extends TemplateMng {
	IButton backBtn;
	ITextView cardNumberTxt, lossReasonTxt, lossDateTxt, lossPlaceTxt, errorMessagesTxt;
	/**
	 * Package-visible so that StopATMCardsConfDateListener can store its formatted day/month/year
	 * date here.
	 */
	String date = "";

	public StopATMCardsConf() {
		super(R.layout.stop_atm_cards_conf ,R.string.Page_title_stopATM );
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		errorMessagesTxt = findViewById(R.id.errorMessagesTxt);
		cardNumberTxt = findViewById(R.id.cardNumberTxt);
		// A missing extra gives null text, so its label stays empty.
		cardNumberTxt.setText(getIntent().getStringExtra("cardNumber"));
		lossReasonTxt = findViewById(R.id.lossReasonList);
		lossReasonTxt.setText(getIntent().getStringExtra("lossReasonDesc"));
		lossDateTxt = findViewById(R.id.lossDateTxt);
		lossDateTxt.setText(getIntent().getStringExtra("lossDate"));
		lossPlaceTxt = findViewById(R.id.lossPlaceTxt);
		lossPlaceTxt.setText(getIntent().getStringExtra("lossPlace"));

		backBtn = findViewById(R.id.backBtn);
		backBtn.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				backBtn.setBackgroundResource(R.drawable.pressed_button);
				// Goes back to the stop-cards screen, whose first tab is StopATMCards.
				Intent mainIntent = new Intent(getApplicationContext(), StopCardsTabActivity.class);
				// CLEAR_TOP finishes the activities above an existing StopCardsTabActivity in the
				// task, so this screen does not stay stacked behind the form.
				mainIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
				startActivity(mainIntent);
			}
		});
	}

}

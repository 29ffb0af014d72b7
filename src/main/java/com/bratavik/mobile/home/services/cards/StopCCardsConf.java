/*
 * Shows a read-only summary of a card stop request, filling each text view from the Intent extra
 * that StopCCards writes under the same key. The constructor passes the layout and page title to
 * TemplateMng, and super.onCreate runs before any findViewById so the views exist. The back button
 * returns to the stop cards tab screen.
 */
package com.bratavik.mobile.home.services.cards;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import com.bratavik.mib.R;
import com.bratavik.mobile.design.TemplateMng;
import com.bratavik.mobile.ui.IButton;
import com.bratavik.mobile.ui.ITextView;

public class StopCCardsConf extends TemplateMng {

    ITextView errorMessageView, cardNumberView, cardTypeView, lossReasonView, lossDateView, lossPlaceView;
    IButton backButton;

    public StopCCardsConf() {
        super(R.layout.stop_cc_cards_conf, R.string.Page_title_stopCC);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        errorMessageView = (ITextView) findViewById(R.id.errorMessagesTxt);

        cardNumberView = (ITextView) findViewById(R.id.cardNumberTxt);
        cardNumberView.setText(getIntent().getStringExtra("cardNumber"));

        cardTypeView = (ITextView) findViewById(R.id.cardTypeTxt);
        cardTypeView.setText(getIntent().getStringExtra("cardTypeDesc"));

        lossReasonView = (ITextView) findViewById(R.id.lossReasonList);
        lossReasonView.setText(getIntent().getStringExtra("lossReasonDesc"));

        lossDateView = (ITextView) findViewById(R.id.lossDateTxt);
        lossDateView.setText(getIntent().getStringExtra("lossDate"));

        lossPlaceView = (ITextView) findViewById(R.id.lossPlaceTxt);
        lossPlaceView.setText(getIntent().getStringExtra("lossPlace"));

        backButton = (IButton) findViewById(R.id.backBtn);
        backButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                backButton.setBackgroundResource(R.drawable.pressed_button);

                // CLEAR_TOP finishes the activities above an existing StopCardsTabActivity, this
                // screen included, so the user gets a tab screen with an empty form rather than
                // another stacked copy.
                Intent myIntent = new Intent(getApplicationContext(), StopCardsTabActivity.class).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK
                        | Intent.FLAG_ACTIVITY_CLEAR_TOP);
                startActivity(myIntent);
            }
        });
    }
}

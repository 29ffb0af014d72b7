/*
 * Lets the user pick a card and a new status for it, then opens StopCCardsConf to confirm. The
 * card comes from one of two sources: the launching intent when its "addCardFromQuickAction" flag
 * is set, or Cards opened for a result with request code 400, which returns a CardsDT under "DT".
 * Both sources fill the name and number views and shadowAcc. The status spinner is filled from a
 * local text table, and each selection updates newStatusDesc and newStatusCode. Submit checks that
 * a card number is shown and a status code is set, then passes the card and the status description
 * on.
 */
package com.bratavik.mobile.home.cards;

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
import com.bratavik.mobile.ui.ITextView;
import com.bratavik.ws.datatransfer.cards.CardsDT;
import com.bratavik.ws.datatransfer.texttab.TextTabAllParamsDT;

import java.util.ArrayList;

public class ChangeCardStatus extends TemplateMng {

    IButton submitBtn, clearBtn;
    ITextView errorMessagesTxt;
    ITextView cardNameTView, cardNumberTView;
    /**
     * Written only by the spinner's selection listener, so newStatusCode stays null until a
     * selection event fires.
     */
    String newStatusDesc, newStatusCode;
    /**
     * shadowAcc is written by both card sources and forwarded unchanged on submit, so it stays
     * null if neither source supplied it.
     */
    String date, shadowAcc;

    public ChangeCardStatus() {
        super(R.layout.card_change_status, R.string.Page_title_change_card_status);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        errorMessagesTxt = findViewById(R.id.errorMessagesTxt);

        // set card details
        cardNumberTView = findViewById(R.id.cardNumberTView);
        cardNameTView = findViewById(R.id.cardNameTView);
        LinearLayout cardLay = findViewById(R.id.cardLay);
        cardLay.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(ChangeCardStatus.this, Cards.class);
                intent.putExtra("ChoseCard", true);
                // Request code 400 must match the check in onActivityResult, or the chosen card is
                // never applied.
                startActivityForResult(intent, 400);

            }
        });

        // Each check guards the next, so a missing intent or extras bundle skips prefilling
        // instead of throwing.
        if (getIntent() != null && getIntent().getExtras() != null && getIntent().getExtras().getBoolean("addCardFromQuickAction")) {
            cardNumberTView.setText(getIntent().getStringExtra("cardNum"));
            cardNameTView.setText(getIntent().getStringExtra("cardName"));
            shadowAcc=getIntent().getStringExtra("shadowAccount");
        }

        // spinner new status
        final ArrayList<TextTabAllParamsDT> textTabList = ReadFromDB.getTextTabList("9206", getResources().getString(R.string.selectNewStatus));

        // The adapter and the listener share textTabList, so spinner position i maps directly to
        // the list entry read on selection.
        Spinner spCardsNumList = findViewById(R.id.newStatusList);
        spCardsNumList.setAdapter(new MyTextTabListAdapter(this, textTabList));
        spCardsNumList.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            public void onItemSelected(AdapterView<?> adapterView, View view, int i, long l) {
                // The status code only gates submission, while the description is what gets
                // forwarded to the confirmation screen.
                TextTabAllParamsDT textTabAllDts = textTabList.get(i);
                newStatusDesc = textTabAllDts.getDescription();
                newStatusCode = textTabAllDts.getTabEnt();
            }

            public void onNothingSelected(AdapterView<?> adapterView) {
            }
        });

        submitBtn = findViewById(R.id.submitBtn);
        submitBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                submitBtn.setBackgroundResource(R.drawable.pressed_button);
                // Card presence is judged by the displayed number text, not by shadowAcc, so an
                // empty view blocks submission even if shadowAcc is set.
                if (cardNumberTView.getText().toString().length() <= 0) {
                    errorMessagesTxt.setText(R.string.cardNumber_msg);
                    cardNumberTView.requestFocus();
                    return;
                }

                // Checked second, so a missing card is reported before a missing status.
                if (newStatusCode == null) {
                    errorMessagesTxt.setText(R.string.selectNewStatus);
                    return;
                }

                try {
                    Intent intent = new Intent(ChangeCardStatus.this, StopCCardsConf.class);

                    intent.putExtra("cardTypeDesc", cardNameTView.getText().toString());
                    intent.putExtra("cardNumber", cardNumberTView.getText().toString());
                    intent.putExtra("shadowAccount",shadowAcc);
                    // Only the status description is sent on. newStatusCode is not passed to the
                    // next screen.
                    intent.putExtra("lossReasonDesc", newStatusDesc);
                    startActivity(intent);

                } catch (Exception ex) {
                    ex.printStackTrace();
                }
            }
        });

        clearBtn = findViewById(R.id.clearBtn);
        clearBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                clearBtn.setBackgroundResource(R.drawable.pressed_button);
                // Relaunches this activity with the same intent and finishes the current one. A
                // card prefilled from the quick-action extras therefore reappears, while a card
                // picked from Cards is lost.
                startActivity(getIntent());
                finish();
            }
        });
    }

    /**
     * Writes the picked date to activity.date and to the given text view as day/month/year, adding
     * one to DatePicker's zero-based month. For example, month 0 and day 5 give "5/1/" followed by
     * the year.
     */
    class DateSetListener implements DatePickerDialog.OnDateSetListener {

        boolean dateSet;
        ChangeCardStatus activity;
        ITextView tv;

        DateSetListener(ChangeCardStatus activity, ITextView tv) {
            super();
            dateSet = false;
            this.activity = activity;
            this.tv = tv;
        }

        @Override
        public void onDateSet(DatePicker datePicker, int year, int month, int dayOfMonth) {
            // Only the first callback on a listener is applied. dateSet is never reset, so later
            // picks on the same listener are ignored.
            if (!dateSet) {
                dateSet = true;
                activity.date = dayOfMonth + "/" + (month + 1) + "/" + year;
                tv.setText(activity.date);
            }
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Both the result code and the request code must match before data is read. A result
        // without a "DT" extra leaves the current card unchanged.
        if (resultCode == RESULT_OK && requestCode == 400)
            if (data.getSerializableExtra("DT") != null) {
                CardsDT cardsDT = (CardsDT) data.getSerializableExtra("DT");
                cardNameTView.setText(cardsDT.getCardTypeName());
                cardNumberTView.setText(cardsDT.getCardNoHashed());
                shadowAcc=cardsDT.getShadowAccount();
            }
    }
}

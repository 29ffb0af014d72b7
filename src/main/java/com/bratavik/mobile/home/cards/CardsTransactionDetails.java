/*
 * Shows one card transaction, received as a CardHistoryDT under the "DT" extra, together with the
 * "cardNum" and "cardName" extras from the history screen. A null description or amount is shown
 * as "", but the equivalent amount is trimmed without a null check.
 */
package com.bratavik.mobile.home.cards;

import android.os.Bundle;
import android.widget.ImageView;

import com.bratavik.mib.R;
import com.bratavik.mobile.design.TemplateMng;
import com.bratavik.mobile.ui.ITextView;
import com.bratavik.ws.datatransfer.cards.CardHistoryDT;

public class CardsTransactionDetails extends TemplateMng {

    public CardsTransactionDetails() {
        super(R.layout.card_transaction_details_activity, R.string.Page_title_transDetails);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);


        // Must be present: the next statement dereferences it, so a missing "DT" extra ends
        // onCreate with a NullPointerException.
        CardHistoryDT cardHistoryDT = (CardHistoryDT) getIntent().getSerializableExtra("DT");

        ((ITextView) findViewById(R.id.transRemarkTxt)).setText(cardHistoryDT.getDesc() == null ? "" : cardHistoryDT.getDesc());
        ((ITextView) findViewById(R.id.cardNumTxt)).setText(getIntent().getStringExtra("cardNum"));
        ((ITextView) findViewById(R.id.cardNameTxt)).setText(getIntent().getStringExtra("cardName"));
        ((ITextView) findViewById(R.id.currencyDescTV)).setText("");

        ITextView transAmtTxt = findViewById(R.id.transAmtTxt);
        ITextView transTypeTxt = findViewById(R.id.transTypeTxt);
        ImageView imageLight = findViewById(R.id.imagelight);


        // A negative amount selects the debit label and outgoing icon; any other, or none, the
        // credit label and incoming icon.
        String transAmount = cardHistoryDT.getTransAmount() == null ? "" : cardHistoryDT.getTransAmount().trim();
        if (!transAmount.startsWith("-")) {
            transTypeTxt.setText(R.string.credit);
            transAmtTxt.setText(transAmount);
            imageLight.setBackgroundResource(R.drawable.tra_in);
        } else {
            transTypeTxt.setText(R.string.debit);
            transAmtTxt.setText(transAmount);
            imageLight.setBackgroundResource(R.drawable.tra_out);
        }

        ((ITextView) findViewById(R.id.equivalentAmountTxt)).setText(cardHistoryDT.getEquivalentAmount().trim());
        ((ITextView) findViewById(R.id.transDateTxt)).setText(cardHistoryDT.getTransDate());
        ((ITextView) findViewById(R.id.processDateTxt)).setText(cardHistoryDT.getProcessDate());
        ((ITextView) findViewById(R.id.merchantNameTxt)).setText(cardHistoryDT.getMerchantName());


    }
}

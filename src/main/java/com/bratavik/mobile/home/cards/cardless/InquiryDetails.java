/*
 * Shows the details of one card-less payment inquiry by copying string extras from the launching
 * intent into the text views of the card_less_inquiry_details layout, one extra per view. The
 * layout and page title are handed to TemplateMng from the constructor, and the views are only
 * looked up after super.onCreate has run.
 */
package com.bratavik.mobile.home.cards.cardless;

import android.os.Bundle;

import com.bratavik.mib.R;
import com.bratavik.mobile.design.TemplateMng;
import com.bratavik.mobile.ui.ITextView;

public class InquiryDetails extends TemplateMng {
    /**
     * TemplateMng receives the layout and title as resource ids; this class calls no
     * setContentView of its own.
     */
    public InquiryDetails() {
        super(R.layout.card_less_inquiry_details, R.string.Page_title_card_less_Inquiry);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        ((ITextView) findViewById(R.id.paymentIdTV)).setText(getIntent().getStringExtra("paymentId"));

        ITextView benefName = (ITextView) findViewById(R.id.benefNameTV);
        // Java assert statements only run when assertions are enabled; otherwise a missing view
        // surfaces as a NullPointerException on the setText that follows.
        assert benefName != null;
        benefName.setText(getIntent().getStringExtra("benefName"));

        ITextView benefMobNum = (ITextView) findViewById(R.id.benefMobNumTV);
        assert benefMobNum != null;
        benefMobNum.setText(getIntent().getStringExtra("benefMobNum"));

        ITextView amount = (ITextView) findViewById(R.id.amountTV);
        assert amount != null;
        amount.setText(getIntent().getStringExtra("amount"));

        ITextView payDate = (ITextView) findViewById(R.id.payDateTV);
        assert payDate != null;
        payDate.setText(getIntent().getStringExtra("payDate"));

        ITextView statusDesc = (ITextView) findViewById(R.id.statusDescTV);
        assert statusDesc != null;
        statusDesc.setText(getIntent().getStringExtra("statusDesc"));

        ITextView source = (ITextView) findViewById(R.id.sourceTV);
        assert source != null;
        source.setText(getIntent().getStringExtra("source"));

        ITextView debitAccount = (ITextView) findViewById(R.id.debitAccountTV);
        assert debitAccount != null;
        debitAccount.setText(getIntent().getStringExtra("debitAccount"));

        ITextView expDate = (ITextView) findViewById(R.id.expDateTV);
        assert expDate != null;
        expDate.setText(getIntent().getStringExtra("expDate"));
    }
}

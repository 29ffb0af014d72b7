/*
 * Shows the confirmation screen after a cardless transaction: every value comes from the launching
 * Intent's string extras plus a serialized CardLessConfReqDT under "REQ". onCreate fills the text
 * views, shows the ERROR_MSG text both in a label and in a success dialog, and hides rows whose
 * data is absent. The done button and the back key both lead to the same exit path. That path
 * opens Account with CLEAR_TOP and NEW_TASK and then finishes this activity.
 */
package com.bratavik.mobile.home.cards.cardless;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;

import com.bratavik.mib.R;
import com.bratavik.mobile.common.CustomDialog;
import com.bratavik.mobile.common.ResourceUtility;
import com.bratavik.mobile.design.TemplateMng;
import com.bratavik.mobile.home.account.Account;
import com.bratavik.mobile.ui.IButton;
import com.bratavik.mobile.ui.ITextView;
import com.bratavik.mobile.ui.TransactionBox;
import com.bratavik.ws.datatransfer.cardless.CardLessConfReqDT;

/**
 * The layout and title are handed to TemplateMng by the constructor, so onCreate can look views up
 * right after super.onCreate.
 */
public class CardLessSucc extends TemplateMng {
    public CardLessSucc() {
        super(R.layout.card_less_succ, R.string.Page_title_card_less);
    }

    IButton doneBtn;

    /**
     * The user returns to an Account screen instead of the previous one. The clear-top flag
     * removes activities stacked above an existing Account, and finish() drops this screen from
     * the task as well.
     */
    @Override
    public void onBackPressed() {
        super.onBackPressed();
        Intent intent = new Intent(this, Account.class);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
        startActivityForResult(intent, 10001);
        finish();
    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        ((ITextView) findViewById(R.id.errorMessagesTxt)).setText(getIntent().getStringExtra("ERROR_MSG"));

        // The box gets the bank date, transaction date and sequence, then its sequence row is
        // hidden. The whole box is hidden below, so none of these values show on screen.
        TransactionBox trBox = ((TransactionBox) findViewById(R.id.transactionBox));
        trBox.setBankDateTView(getIntent().getStringExtra("bnkDate"));
        trBox.setTraDateTView(getIntent().getStringExtra("traDate"));
        trBox.setTraSeqTView(getIntent().getStringExtra("traSeq"));
        trBox.setTraSeqLayVisibility(View.GONE);

        trBox.setVisibility(View.GONE);

        CustomDialog.showDialogSuccess(this, getIntent().getStringExtra("ERROR_MSG"));

        ITextView referenceNumberTV = ((ITextView) findViewById(R.id.referenceNumberTV));
        ITextView passwordNumberTV = ((ITextView) findViewById(R.id.passwordNumberTV));
        ITextView accountNameTView = ((ITextView) findViewById(R.id.accountNameTView));
        ITextView accountNumberTView = ((ITextView) findViewById(R.id.accountNumberTView));
        ITextView benNameTView = ((ITextView) findViewById(R.id.benefNameTView));
        ITextView mobNumTView = ((ITextView) findViewById(R.id.mobNumTView));
        LinearLayout benfLay = findViewById(R.id.benfLay);
        ITextView benfLabel = findViewById(R.id.benfL);
        ITextView amountTView = ((ITextView) findViewById(R.id.amountTView));
        ITextView currencyTView = ((ITextView) findViewById(R.id.currencyTView));
        ITextView remarkTView = ((ITextView) findViewById(R.id.remarkTView));
        ITextView exRateTV = ((ITextView) findViewById(R.id.exRateTV));
        ITextView eqAmtTV = ((ITextView) findViewById(R.id.eqAmtTV));
        ITextView eqAmtCurrencyTV = ((ITextView) findViewById(R.id.eqAmtCurrencyTV));
        ITextView totalAmtTV = ((ITextView) findViewById(R.id.totalAmtTV));
        ITextView totalCurrencyTV = ((ITextView) findViewById(R.id.totalCurrencyTV));
        LinearLayout exLay = ((LinearLayout) findViewById(R.id.exLay));
        LinearLayout eqLay = ((LinearLayout) findViewById(R.id.eqLay));
        ITextView chaAmtTV = ((ITextView) findViewById(R.id.chaAmtTV));
        ITextView chaCurrencyTV = ((ITextView) findViewById(R.id.chaCurrencyTV));


        // The launching screen must supply this extra. accountNumberTView and the benefFlag check
        // dereference it straight away, so a missing "REQ" would throw a NullPointerException
        // during onCreate.
        CardLessConfReqDT req = (CardLessConfReqDT) getIntent().getSerializableExtra("REQ");

        referenceNumberTV.setText(getIntent().getStringExtra("FER_KEY"));
        passwordNumberTV.setText(getIntent().getStringExtra("PASS_KEY"));
        accountNameTView.setText(getIntent().getStringExtra("AccountDesc"));
        accountNumberTView.setText(req.getAccFrom());
        // When benefFlag equals "2" in any letter case, the beneficiary layout and its label are
        // hidden. The name and mobile number are still written into their views below.
        if (req.getBenefFlag().equalsIgnoreCase("2")) {
            benfLay.setVisibility(View.GONE);
            benfLabel.setVisibility(View.GONE);
        }
        benNameTView.setText(req.getBenName());
        mobNumTView.setText(req.getMobNum());
        amountTView.setText(getIntent().getStringExtra("PayAmt"));
        currencyTView.setText(getIntent().getStringExtra("toCurDes"));
        remarkTView.setText(req.getRemarks());
        // The charge, equivalent amount and total all use fromCurDes. The paid amount above uses
        // toCurDes.
        chaCurrencyTV.setText(getIntent().getStringExtra("fromCurDes"));
        chaAmtTV.setText(getIntent().getStringExtra("chaAmt"));
        exRateTV.setText(getIntent().getStringExtra("exRate"));
        eqAmtTV.setText(getIntent().getStringExtra("eqAmt"));
        eqAmtCurrencyTV.setText(getIntent().getStringExtra("fromCurDes"));
        totalAmtTV.setText(getIntent().getStringExtra("totalAmt"));
        totalCurrencyTV.setText(getIntent().getStringExtra("fromCurDes"));

        // An optional row is hidden when its extra is missing or empty; for example, exRate ""
        // removes exLay while eqLay stays if eqAmt is "12.5".
        if (getIntent().getStringExtra("exRate") == null || getIntent().getStringExtra("exRate").equalsIgnoreCase("")) {
            exLay.setVisibility(View.GONE);
        }
        if (getIntent().getStringExtra("eqAmt") == null || getIntent().getStringExtra("eqAmt").equalsIgnoreCase("")) {
            eqLay.setVisibility(View.GONE);
        }

        doneBtn = (IButton) findViewById(R.id.doneBtn);
        doneBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                // The pressed background is set before navigation because onBackPressed finishes
                // this activity right away.
                doneBtn.setBackgroundResource(R.drawable.pressed_button);
                onBackPressed();
            }
        });

        IButton captureScreenBtn = findViewById(R.id.captureScreenBtn);
        captureScreenBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ResourceUtility.takeScreenshot(CardLessSucc.this);
            }
        });
    }
}

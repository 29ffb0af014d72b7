/*
 * Shows one transaction. It reads a serialized TransactionDT from the "DT" extra and the account
 * number and currency text from the "AccountNum" and "CurrDesc" extras. TransactionHistory starts
 * this screen.
 */
package com.bratavik.mobile.home.account;

import android.content.Intent;
import android.os.Bundle;
import android.widget.ImageView;

import com.bratavik.mib.R;
import com.bratavik.mobile.design.TemplateMng;
import com.bratavik.mobile.ui.ITextView;
import com.bratavik.ws.datatransfer.transaction.TransactionDT;

public class TransactionDetails extends TemplateMng {
    public TransactionDetails(){
        super(R.layout.transaction_details_activity,R.string.Page_title_transDetails);
    }
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Intent intent = getIntent();
        // Must be present; dt is dereferenced below without a null check.
        TransactionDT dt = (TransactionDT) intent.getSerializableExtra("DT");
        //fill data in screen
        ITextView remarkTXT = (ITextView) findViewById(R.id.transRemarkTxt);
        // A null remark is shown as an empty string rather than passed to setText.
        remarkTXT.setText(dt.getRemarks() == null ? "" : dt.getRemarks());
        ITextView accountNumTXT = (ITextView) findViewById(R.id.accountNumberTxt);
        accountNumTXT.setText(intent.getStringExtra("AccountNum"));
        ITextView currencyTXT = (ITextView) findViewById(R.id.currencyDescTV);
        currencyTXT.setText(intent.getStringExtra("CurrDesc"));
        ITextView amountTXT = (ITextView) findViewById(R.id.transAmtTxt);
        ITextView typeTXT = (ITextView) findViewById(R.id.transTypeTxt);
        ImageView img = (ImageView) findViewById( R.id.imagelight);
        // Credit or debit depends only on whether the debit amount is null. For example, a null
        // debit and a credit of "150.00" show the credit label, 150.00 and the tra_in icon. Any
        // non-null debit wins, even if a credit amount is also set.
        if (dt.getDebitAmount() ==null) {
            typeTXT.setText(R.string.credit);
            amountTXT.setText(dt.getCreditAmount());
            img.setBackgroundResource(R.drawable.tra_in);

        }
        else {
            typeTXT.setText(R.string.debit);
            amountTXT.setText(dt.getDebitAmount());
            img.setBackgroundResource(R.drawable.tra_out);
        }
        ITextView transDateTXT = (ITextView) findViewById(R.id.transDateTxt);
        // The transaction date and the actual transaction date (below) go to separate fields, each
        // taken unchanged from dt.
        transDateTXT.setText(dt.getTransactionDate());

        ITextView postingDateTXT = (ITextView) findViewById(R.id.actualtransDateTxt);
        postingDateTXT.setText(dt.getActTransactionDate());


    }

}

/*
 * Shows the outcome of a successful cheque book request. The server message is shown both in the
 * page text and in a success dialog. Account description, account number, cheque book description
 * and branch name come from intent extras. The count and receiver name come from the "DT"
 * ChequeBookSuccReqDT that ChequeBookRequestConf sent. Both the system back press and the back
 * button open ChequeBookRequestTabActivity with NEW_TASK and CLEAR_TOP.
 */
package com.bratavik.mobile.home.services.chequebook;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import com.bratavik.mib.R;
import com.bratavik.mobile.common.CustomDialog;
import com.bratavik.mobile.design.TemplateMng;
import com.bratavik.mobile.ui.IButton;
import com.bratavik.mobile.ui.ITextView;
import com.bratavik.ws.datatransfer.chequebook.ChequeBookSuccReqDT;

public class ChequeBookRequestSucc extends TemplateMng {

    IButton backBtn;

    public ChequeBookRequestSucc() {
        super(R.layout.cheque_book_requst_succ, R.string.Page_title_chq_book_req);
    }

    /**
     * Does not call super. Instead it opens the tab activity; CLEAR_TOP closes the activities
     * above an existing instance of it in the task, so back does not return to the confirmation
     * screen.
     */
    @Override
    public void onBackPressed() {
        Intent intent = new Intent(ChequeBookRequestSucc.this, ChequeBookRequestTabActivity.class);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
        startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        ITextView errorMessagesTxt = findViewById(R.id.errorMessagesTxt);
        // Despite the key name, this holds the server's success message.
        String errorMessage = getIntent().getStringExtra("errorMessage");
        errorMessagesTxt.setText(errorMessage);
        CustomDialog.showDialogSuccess(this, errorMessage);
        ITextView accountNameTV = findViewById(R.id.accountNameTV);
        ITextView accountNumberTV = findViewById(R.id.accountNumberTV);
        ITextView chequeBookTV = findViewById(R.id.chequeBookTV);
        ITextView NoOfChequeBookTV = findViewById(R.id.NoOfChequeBookTV);
        ITextView collectionBranchTV = findViewById(R.id.collectionBranchTV);
        ITextView receiverNameTV = findViewById(R.id.receiverNameTV);

        // Must be present, since its count and receiver name are read directly; the account
        // number, by contrast, comes from a string extra.
        ChequeBookSuccReqDT cbdt = (ChequeBookSuccReqDT) getIntent().getSerializableExtra("DT");

        accountNameTV.setText(getIntent().getStringExtra("AccountDesc"));
        accountNumberTV.setText(getIntent().getStringExtra("AccountNumber"));
        chequeBookTV.setText(getIntent().getStringExtra("chequeBookDesc"));
        NoOfChequeBookTV.setText(cbdt.getNumOfChequeBookTxt());
        collectionBranchTV.setText(getIntent().getStringExtra("branchName"));
        receiverNameTV.setText(cbdt.getReceiverName());

        backBtn = (IButton) findViewById(R.id.backBtn);



        backBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The pressed look is set before navigating; it is not reset here.
                backBtn.setBackgroundResource(R.drawable.pressed_button);
                Intent i = new Intent(ChequeBookRequestSucc.this, ChequeBookRequestTabActivity.class);
                i.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
                startActivity(i);
            }
        });

    }
}

/*
 * Shows the result of adding a cardless beneficiary. It reads the response body stored under
 * "RESP" and the number under "mobileNum" from the launching intent, both put there by the add
 * screen. The server message is shown inline and as a success dialog, and the beneficiary fields
 * are filled in. Done returns to CardLessTabActivity.
 */
package com.bratavik.mobile.home.cards.cardless;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import com.bratavik.mib.R;
import com.bratavik.mobile.common.CustomDialog;
import com.bratavik.mobile.design.TemplateMng;
import com.bratavik.mobile.ui.IButton;
import com.bratavik.mobile.ui.ITextView;
import com.bratavik.ws.datatransfer.cardless.CardLessAddSuccReapDT;

public class NewBeneficiaryCardLessSucc extends TemplateMng{

    public NewBeneficiaryCardLessSucc() {
        super(R.layout.add_ben_card_less_succ, R.string.Page_title_add_cardless);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ITextView errorMessagesTxt = findViewById(R.id.errorMessagesTxt);
        ITextView benNameTV =findViewById(R.id.benNameTV);
        ITextView mobileNumTV =findViewById(R.id.mobileNumTV);
        ITextView verifyMobileNumTV =findViewById(R.id.verifyMobileNumTV);

        // Requires the "RESP" extra; without it this is null and the next line fails.
        CardLessAddSuccReapDT cardLessAddSuccReapDT = (CardLessAddSuccReapDT) getIntent().getSerializableExtra("RESP");

        errorMessagesTxt.setText(cardLessAddSuccReapDT.getErrorMessage());
        CustomDialog.showDialogSuccess(NewBeneficiaryCardLessSucc.this, cardLessAddSuccReapDT.getErrorMessage());
        // The name comes from the server response, but the number comes from the intent. It fills
        // both number fields because the add screen only proceeds when the two entries match.
        benNameTV.setText(cardLessAddSuccReapDT.getBenName());
        mobileNumTV.setText(getIntent().getStringExtra("mobileNum"));
        verifyMobileNumTV.setText(getIntent().getStringExtra("mobileNum"));


        IButton doneBtn=findViewById(R.id.doneBtn);
        doneBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // NEW_TASK with CLEAR_TOP brings back the cardless tab screen instead of returning
                // to the add form.
                Intent i =new Intent(NewBeneficiaryCardLessSucc.this , CardLessTabActivity.class);
                i.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
                startActivity(i);
            }
        });




    }
}

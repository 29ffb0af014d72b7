/*
 * Shows the transfers menu: each tile opens one transfer type, or the beneficiary type screen, and
 * then finishes this activity. Because of that, pressing back from the opened screen does not
 * return to this menu.
 */
package com.bratavik.mobile.home.transfers;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;

import com.bratavik.mib.R;
import com.bratavik.mobile.design.TemplateMng;
import com.bratavik.mobile.home.beneficiary.BeneficiaryType;

public class Transfers extends TemplateMng {


    public Transfers() {
        super(R.layout.qqqqqtransfers_activity, R.string.Page_title_transfers);
    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        LinearLayout transBetweenLay = findViewById(R.id.trans_between_my_account_lay);

        // Finishing right after startActivity removes this menu from the back stack; the other
        // tiles below do the same.
        transBetweenLay.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent it = new Intent(Transfers.this, TransferBetweenMyAccount.class);
                startActivity(it);
                finish();
            }
        });

        LinearLayout transInsideTheBankLay = findViewById(R.id.trans_inside_the_bank_lay);

        transInsideTheBankLay.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent it = new Intent(Transfers.this, TransferInsideTheBank.class);
                startActivity(it);
                finish();
            }
        });

        LinearLayout localTransLay = findViewById(R.id.local_trans_btn_lay);

        localTransLay.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent it = new Intent(Transfers.this, TransferLocal.class);
                startActivity(it);
                finish();
            }
        });

        LinearLayout IntTrnsLay = findViewById(R.id.international_trans_lay);

        IntTrnsLay.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent it = new Intent(Transfers.this, TransferInternational.class);
                startActivity(it);
                finish();
            }
        });


        // Opens beneficiary management by type rather than a transfer form; like the transfer
        // tiles, it finishes this menu.
        LinearLayout BeneficiaryLay = findViewById(R.id.beneficiares_lay);
        BeneficiaryLay.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent it = new Intent(Transfers.this, BeneficiaryType.class);
                startActivity(it);
                finish();
            }
        });

    }
}

/*
 * Shows a saved bill-payment beneficiary received as a BillBenDT under "DT" and offers three
 * actions. The transfer button forwards the same object and addBeneFromDetais=true to BillPayment.
 * The add link opens an empty NewBillsPayment form, and the edit link only toggles its icon
 * through editFlag. The extra must be present, because its fields fill the three text views right
 * after the listener is set.
 */
package com.bratavik.mobile.home.beneficiary;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.core.content.ContextCompat;

import com.bratavik.mib.R;
import com.bratavik.mobile.design.TemplateMng;
import com.bratavik.mobile.home.services.BillPayment;
import com.bratavik.mobile.ui.ITextView;
import com.bratavik.ws.datatransfer.billspayment.BillBenDT;

public class BillsPaymentDetails extends TemplateMng {

    /**
     * true means the next tap on the edit link shows the create icon and flips the flag to false.
     */
    boolean editFlag = true;

    ITextView editBenefITextView;

    public BillsPaymentDetails() {
        super(R.layout.bill_payment_details, R.string.Page_title_bill_payment_details);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Declared final because the transfer listener captures it; that listener sends this same
        // object back out under "DT".
        final BillBenDT serializableExtra = (BillBenDT) getIntent().getSerializableExtra("DT");

        findViewById(R.id.transferBtn).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                Intent intent = new Intent(BillsPaymentDetails.this, BillPayment.class);
                intent.putExtra("addBeneFromDetais", true);
                Bundle b = new Bundle();
                b.putSerializable("DT", serializableExtra);
                intent.putExtras(b);
                startActivity(intent);
            }
        });

        ITextView benefNickname = findViewById(R.id.benefNickname);
        ITextView companyNameTextView = findViewById(R.id.companyName);
        ITextView billNumber = findViewById(R.id.billNumber);
        benefNickname.setText(serializableExtra.getAccountNickName());
        companyNameTextView.setText(serializableExtra.getCompanyName());
        // The bill number shown is the beneficiary's service number field.
        billNumber.setText(serializableExtra.getServNum());


        ITextView addBenef = findViewById(R.id.add_benef_txt_view);

        addBenef.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // No extras are passed, so the new form starts blank.
                Intent intent = new Intent(BillsPaymentDetails.this, NewBillsPayment.class);
                startActivity(intent);

            }
        });

        editBenefITextView = findViewById(R.id.edit_benef_txt_view);

        editBenefITextView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (editFlag) {
                    editBenefITextView.setCompoundDrawablesWithIntrinsicBounds(getResources().getDrawable(R.drawable.ic_create_white_18dp), null, null, null);
                    editFlag = false;
                } else {
                    editBenefITextView.setCompoundDrawablesWithIntrinsicBounds(ContextCompat.getDrawable(BillsPaymentDetails.this,R.drawable.ic_assignment_turned_in_white_18dp), null, null, null);
                    editFlag = true;
                }
            }

        });

    }

}

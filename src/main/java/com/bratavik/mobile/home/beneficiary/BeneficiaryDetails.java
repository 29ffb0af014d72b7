/*
 * Shows one saved beneficiary passed in through the intent and routes the user to a transfer or to
 * adding another beneficiary. onCreate reads the BeneficiaryDT under "DT" and the numeric-string
 * type under "beneficiaryType". It then uses the type (1, 2 or 4) in three places: to label the
 * transfer button and reveal bank rows, to show the country and flag for type 2, and inside the
 * click listeners to choose which screen to open. Bank-name and SWIFT rows revealed by type are
 * hidden again later when their values are empty, so those value checks must stay after the type
 * checks.
 */
package com.bratavik.mobile.home.beneficiary;

import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TableRow;

import androidx.core.content.ContextCompat;

import com.bratavik.mib.R;
import com.bratavik.mobile.database.ReadFromDB;
import com.bratavik.mobile.design.TemplateMng;
import com.bratavik.mobile.home.transfers.TransferInsideTheBank;
import com.bratavik.mobile.home.transfers.TransferInternational;
import com.bratavik.mobile.home.transfers.TransferLocal;
import com.bratavik.mobile.ui.IButton;
import com.bratavik.mobile.ui.ITextView;
import com.bratavik.ws.datatransfer.beneficiaries.BeneficiaryDT;
import com.bratavik.ws.datatransfer.texttab.TextTabAllParamsDT;

import java.util.ArrayList;

public class BeneficiaryDetails extends TemplateMng {

    /**
     * Holds the type string from the intent. The "0" default is replaced in onCreate and matches
     * none of the handled types 1, 2 or 4.
     */
    String beneficiaryType = "0";

    /**
     * Drives the edit icon toggle: true means the next tap shows the create icon and sets this to
     * false.
     */
    boolean editFlag = true;

    ITextView editBenefITextView;

    BeneficiaryDT beneficiaryDT;

    public BeneficiaryDetails() {
        super(R.layout.beneficiary_details, R.string.Page_title_beneficiary_details);
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();

    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        ImageView iconSetting = findViewById(R.id.imageView4);
        // setBackground is only called on API 21 and above; on older versions the icon keeps
        // whatever the layout gives it.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            iconSetting.setBackground(ContextCompat.getDrawable(this, R.drawable.ic_beneficiary));
        }

        iconSetting = findViewById(R.id.imageView5);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            iconSetting.setBackground(ContextCompat.getDrawable(this, R.drawable.ic_map_marker));
        }

        IButton transferIButton = findViewById(R.id.transferBtn);
        TableRow bankNameLay = findViewById(R.id.bankNameLay);
        TableRow bicCodeLay = findViewById(R.id.BICCodeLay);
        TableRow swiftCodeLay = findViewById(R.id.swiftCodeLay);
        ITextView addBenef = findViewById(R.id.add_benef_txt_view);
        // Both extras are required: every later step reads beneficiaryDT, and Integer.parseInt
        // throws on a missing or non-numeric type.
        beneficiaryDT = (BeneficiaryDT) getIntent().getSerializableExtra("DT");
        beneficiaryType = getIntent().getStringExtra("beneficiaryType");


        // Type 1 only relabels the button, type 2 also shows the bank name, SWIFT and BIC rows,
        // and type 4 shows just the bank name. Any other value leaves the layout's defaults and
        // the button text unchanged.
        if (Integer.parseInt(beneficiaryType) == 1) {
            transferIButton.setText(R.string.trans_inside_the_bank_btn);
        } else if (Integer.parseInt(beneficiaryType) == 2) {
            transferIButton.setText(R.string.external_trans_btn);
            bankNameLay.setVisibility(View.VISIBLE);
            swiftCodeLay.setVisibility(View.VISIBLE);
            bicCodeLay.setVisibility(View.VISIBLE);
        } else if (Integer.parseInt(beneficiaryType) == 4) {

            transferIButton.setText(R.string.local_trans_btn);

            bankNameLay.setVisibility(View.VISIBLE);
        }

        ((ITextView) findViewById(R.id.benefNameTV)).setText(beneficiaryDT.getBeneficiaryName());

        if (Integer.parseInt(beneficiaryType) == 2) {
            ITextView countryDesc = findViewById(R.id.benefCountry);

            countryDesc.setVisibility(View.VISIBLE);
            countryDesc.setText(beneficiaryDT.getCountryDesc());

            ImageView
                    ic_beneficiary_flag = findViewById(R.id.ic_beneficiary_flag);
            // Looks up table entries for this beneficiary's country; only the first entry is used,
            // and only when the list is non-null and non-empty.
            final ArrayList<TextTabAllParamsDT> textTabList = ReadFromDB.getTextTabList2("10", beneficiaryDT.getCountryDesc());

            if (textTabList != null && textTabList.size() > 0) {

                // The currency code is lowercased and resolved as a drawable name in this package,
                // e.g. "USD" becomes "usd" and finds R.drawable.usd if such a drawable exists.
                int resID = getResources().getIdentifier(textTabList.get(0).getCurrencyCode() != null
                        ? textTabList.get(0).getCurrencyCode().toLowerCase() : "", "drawable", getPackageName());
                ic_beneficiary_flag.setImageResource(resID);

            }


        }
        // Forwards the same beneficiary, its type and addBeneFromDetais=true to the transfer
        // screen for that type. The checks are separate ifs, but the type can equal only one of 1,
        // 2 or 4, so at most one screen starts and none for other values.
        transferIButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (Integer.parseInt(beneficiaryType) == 1) {
                    Intent intent = new Intent(BeneficiaryDetails.this, TransferInsideTheBank.class);
                    intent.putExtra("beneficiaryType", beneficiaryType);
                    intent.putExtra("addBeneFromDetais", true);
                    Bundle b = new Bundle();
                    b.putSerializable("DT", beneficiaryDT);
                    intent.putExtras(b);
                    startActivity(intent);
                } if (Integer.parseInt(beneficiaryType) == 2) {
                    Intent intent = new Intent(BeneficiaryDetails.this, TransferInternational.class);
                    Bundle b = new Bundle();
                    b.putSerializable("DT", beneficiaryDT);
                    intent.putExtra("beneficiaryType", beneficiaryType);
                    intent.putExtra("addBeneFromDetais", true);
                    intent.putExtras(b);
                    startActivity(intent);
                } if (Integer.parseInt(beneficiaryType) == 4) {
                    Intent intent = new Intent(BeneficiaryDetails.this, TransferLocal.class);
                    Bundle b = new Bundle();
                    b.putSerializable("DT", beneficiaryDT);
                    intent.putExtra("beneficiaryType", beneficiaryType);
                    intent.putExtra("addBeneFromDetais", true);
                    intent.putExtras(b);
                    startActivity(intent);
                }

            }
        });

        ((ITextView) findViewById(R.id.benefAddress)).setText(beneficiaryDT.getBeneficiaryAddress1() == null ? "" : beneficiaryDT.getBeneficiaryAddress1());
        ((ITextView) findViewById(R.id.benefAccount)).setText(beneficiaryDT.getBeneficiaryAccount());
        ((ITextView) findViewById(R.id.benefNicknameTxt)).setText(beneficiaryDT.getBeneficiaryNick());

        TableRow beneficiaryTypeRow = findViewById(R.id.beneficiaryTypeRow);
        beneficiaryTypeRow.setVisibility(View.VISIBLE);
        ((ITextView) findViewById(R.id.beneficiaryTypeTxt)).setText(beneficiaryDT.getBeneficiaryCatDesc());
        ((ITextView) findViewById(R.id.requestDateTxt)).setText(beneficiaryDT.getRequestDate());
        ( (ITextView) findViewById(R.id.bankNameTextView)).setText(beneficiaryDT.getBankName()!=null?
                beneficiaryDT.getBankName().trim():"");

        // Runs after the type checks, so an empty bank name hides the row even for types 2 and 4.
        // The name is trimmed first, so "  " counts as empty.
        if(beneficiaryDT.getBankName()==null || beneficiaryDT.getBankName().trim().equals(""))
            bankNameLay.setVisibility(View.GONE);
        ((ITextView) findViewById(R.id.swiftCode)).setText(beneficiaryDT.getBankBIC());
        // The SWIFT row is hidden only when the BIC is null or exactly empty; the BICCode row
        // keeps the visibility the type gave it.
        if(beneficiaryDT.getBankBIC()==null || beneficiaryDT.getBankBIC().equals(""))
            swiftCodeLay.setVisibility(View.GONE);

        editBenefITextView = findViewById(R.id.edit_benef_txt_view);

        // Only swaps the icon, alternating between the create and check icons on each tap; nothing
        // is edited here.
        editBenefITextView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (editFlag) {
                    editBenefITextView.setCompoundDrawablesWithIntrinsicBounds(ContextCompat.getDrawable(BeneficiaryDetails.this,R.drawable.ic_create_white_18dp), null, null, null);
                    editFlag = false;
                } else {
                    editBenefITextView.setCompoundDrawablesWithIntrinsicBounds(ContextCompat.getDrawable(BeneficiaryDetails.this,R.drawable.ic_assignment_turned_in_white_18dp), null, null, null);
                    editFlag = true;
                }
            }
        });
        // Opens the new-beneficiary form for the same type, passing only the type and not the
        // current beneficiary.
        addBenef.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Add new beneficiary
                // beneficiaryType 1: inside bank, 2: international bank, 4: local bank
                if (Integer.parseInt(beneficiaryType) == 1) {
                    Intent intent = new Intent(BeneficiaryDetails.this, NewBeneficiaryInsideTheBank.class);
                    intent.putExtra("beneficiaryType", beneficiaryType);
                    startActivity(intent);
                } if (Integer.parseInt(beneficiaryType) == 2) {
                    Intent intent = new Intent(BeneficiaryDetails.this, NewBeneficiaryInternational.class);
                    intent.putExtra("beneficiaryType", beneficiaryType);
                    startActivity(intent);
                } if (Integer.parseInt(beneficiaryType) == 4) {
                    Intent intent = new Intent(BeneficiaryDetails.this, NewBeneficiaryLocal.class);
                    intent.putExtra("beneficiaryType", beneficiaryType);
                    startActivity(intent);
                }
            }
        });
    }

}

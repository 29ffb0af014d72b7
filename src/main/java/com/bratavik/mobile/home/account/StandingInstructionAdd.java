/*
 * Builds a form for adding a standing instruction. Tapping the account row opens AccountsList for
 * a result, and the picked account's name and number fill two text views. Two spinners, filled
 * from the ReadFromDB text-tab lists keyed "250" and "255", decide which input containers are
 * visible. The instruction-type spinner shows one of two layouts and records containerId. The
 * payment-type spinner then reveals extra fields by reading that containerId, so its effect
 * depends on the type chosen before it.
 */
package com.bratavik.mobile.home.account;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.LinearLayout;
import android.widget.Spinner;

import androidx.fragment.app.Fragment;

import com.bratavik.mib.R;
import com.bratavik.mobile.adapters.MyTextTabListAdapter;
import com.bratavik.mobile.database.ReadFromDB;
import com.bratavik.mobile.ui.ITextView;
import com.bratavik.ws.datatransfer.account.AccountPickerDT;
import com.bratavik.ws.datatransfer.texttab.TextTabAllParamsDT;

import java.util.ArrayList;
import java.util.Objects;

public class StandingInstructionAdd extends Fragment {

    private ITextView accountNameTView;
    private ITextView accountNumberTView;

    /**
     * Hold the tab entry codes of the current spinner selections. Choosing position 0 again leaves
     * the last code in place, because that case returns before assignment.
     */
    String stInsTypeCode, paymentTypeCode;

    LinearLayout standingInstructionTypeLay1, standingInstructionTypeLay2, totalAmountContainer, upperLimitContainer2,
            lowerLimitContainer, lastPaymentDateContainer, lastPaymentDateContainer2, upperLimitContainer;
    /**
     * Set by the type spinner to "1" for type codes 1 or 2, to "2" for codes 3 or 4, and to empty
     * for any other code. It is null until a later type position is picked, which the payment
     * spinner's "1".equals checks tolerate.
     */
    String containerId;

    /**
     * Each listener uses its position i directly as an index into these lists, and position 0
     * counts as no choice.
     */
    ArrayList<TextTabAllParamsDT> standingInstructionTypeList, paymentTypeList;

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only a successful return carrying request code 100, the code the account row sends,
        // updates the account fields. A cancelled picker leaves them unchanged.
        if (resultCode == Activity.RESULT_OK)
            if (requestCode == 100 // Here is your sent Request Code.
                    && data.getSerializableExtra("DT") != null) { // Check if the Intent has data.
                // The picker returns the chosen account as a serializable AccountPickerDT under
                // the "DT" key. Its English description and account number fill the two views.
                AccountPickerDT accountPickerDT = (AccountPickerDT) data.getSerializableExtra("DT");
                accountNameTView.setText(accountPickerDT.getDesEng());
                accountNumberTView.setText(accountPickerDT.getAccountNumber());
            }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        super.onCreateView(inflater, container, savedInstanceState);

        View v = inflater.inflate(R.layout.standing_instruction_add, container, false);

        accountNameTView = v.findViewById(R.id.accountNameTV);
        accountNumberTView = v.findViewById(R.id.accountNumberTV);

        LinearLayout accountLay = v.findViewById(R.id.accountLay);

        accountLay.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Calling startActivityForResult on the fragment routes the result back to this
                // fragment's onActivityResult with code 100. The "Link" and "Method" extras travel
                // with the intent to AccountsList.
                Intent intent = new Intent(v.getContext(), AccountsList.class);
                intent.putExtra("Link", "AccountsToBeDebited/getAccounts");
                intent.putExtra("Method", "accountsToBeDebited");
                startActivityForResult(intent, 100);
            }
        });

        standingInstructionTypeLay1 = v.findViewById(R.id.standingInstructionTypeLay1);
        standingInstructionTypeLay2 = v.findViewById(R.id.standingInstructionTypeLay2);
        totalAmountContainer = v.findViewById(R.id.totalAmountContainer);
        upperLimitContainer2 = v.findViewById(R.id.upperLimitContainer2);
        lowerLimitContainer = v.findViewById(R.id.lowerLimitContainer);

        standingInstructionTypeList = ReadFromDB.getTextTabList("250", getResources().getString(R.string.selectStandingInstruction));

        Spinner spinner = v.findViewById(R.id.standingInstructionType);

        // Objects.requireNonNull throws if the fragment has no activity at this point.
        spinner.setAdapter(new MyTextTabListAdapter(Objects.requireNonNull(getActivity()), standingInstructionTypeList));

        spinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> adapterView, View view, int i, long l) {

                // Every type-dependent section is hidden first, so a section shown for an earlier
                // choice does not stay visible after a new selection.
                standingInstructionTypeLay1.setVisibility(View.GONE);
                standingInstructionTypeLay2.setVisibility(View.GONE);
                upperLimitContainer2.setVisibility(View.GONE);
                lowerLimitContainer.setVisibility(View.GONE);

                // Choosing position 0 leaves all sections hidden and keeps the previous
                // stInsTypeCode and containerId.
                if (i == 0) return;

                TextTabAllParamsDT textTabAllParamsDT = standingInstructionTypeList.get(i);
                stInsTypeCode = textTabAllParamsDT.getTabEnt();

                // Reset here so that a type code outside 1 to 4 leaves containerId empty, and the
                // payment spinner then shows nothing.
                containerId = "";

                if (stInsTypeCode.equals("1") || stInsTypeCode.equals("2")) {
                    standingInstructionTypeLay1.setVisibility(View.VISIBLE);
                    standingInstructionTypeLay2.setVisibility(View.GONE);

                    containerId = "1";
                }

                // For example, code "3" shows layout 2 with upperLimitContainer2, and code "4"
                // shows layout 2 with lowerLimitContainer. Both set containerId to "2".
                if (stInsTypeCode.equals("3") || stInsTypeCode.equals("4")) {

                    if (stInsTypeCode.equals("3")) upperLimitContainer2.setVisibility(View.VISIBLE);
                    else if (stInsTypeCode.equals("4")) lowerLimitContainer.setVisibility(View.VISIBLE);

                    standingInstructionTypeLay1.setVisibility(View.GONE);
                    standingInstructionTypeLay2.setVisibility(View.VISIBLE);

                    containerId = "2";
                }
            }

            @Override
            public void onNothingSelected(AdapterView<?> adapterView) {
                standingInstructionTypeLay1.setVisibility(View.GONE);
                standingInstructionTypeLay2.setVisibility(View.GONE);
                upperLimitContainer2.setVisibility(View.GONE);
                lowerLimitContainer.setVisibility(View.GONE);
            }
        });

        lastPaymentDateContainer = v.findViewById(R.id.lastPaymentDateContainer);
        lastPaymentDateContainer2 = v.findViewById(R.id.lastPaymentDateContainer2);
        upperLimitContainer = v.findViewById(R.id.upperLimitContainer);

        // Apart from containerId, this list and its spinner are independent of the
        // instruction-type list.
        paymentTypeList = ReadFromDB.getTextTabList("255", getResources().getString(R.string.paymentType));

        Spinner payTypeSpinner = v.findViewById(R.id.paymentType);

        payTypeSpinner.setAdapter(new MyTextTabListAdapter(Objects.requireNonNull(getActivity()), paymentTypeList));

        payTypeSpinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> adapterView, View view, int i, long l) {

                // The four payment-dependent containers are hidden first, so only the ones
                // matching the current pair of selections end up visible.
                totalAmountContainer.setVisibility(View.GONE);
                upperLimitContainer.setVisibility(View.GONE);
                lastPaymentDateContainer.setVisibility(View.GONE);
                lastPaymentDateContainer2.setVisibility(View.GONE);

                // Position 0 counts as no payment choice and leaves paymentTypeCode at its last
                // value.
                if (i == 0) return;

                TextTabAllParamsDT textTabAllParamsDT = paymentTypeList.get(i);
                paymentTypeCode = textTabAllParamsDT.getTabEnt();

                // For example, with type code 1 chosen (containerId "1"), payment code "3" reveals
                // upperLimitContainer and code "2" reveals totalAmountContainer.
                if ("1".equals(containerId)) {
                    if (paymentTypeCode.equals("2")) totalAmountContainer.setVisibility(View.VISIBLE);
                    if (paymentTypeCode.equals("3")) upperLimitContainer.setVisibility(View.VISIBLE);
                    if (paymentTypeCode.equals("4")) lastPaymentDateContainer.setVisibility(View.VISIBLE);
                }

                // With type code 3 or 4 (containerId "2"), only payment code "4" has an effect,
                // and it reveals lastPaymentDateContainer2.
                if ("2".equals(containerId)) {
                    if (paymentTypeCode.equals("4")) lastPaymentDateContainer2.setVisibility(View.VISIBLE);
                }

            }

            @Override
            public void onNothingSelected(AdapterView<?> adapterView) {
                totalAmountContainer.setVisibility(View.GONE);
                upperLimitContainer.setVisibility(View.GONE);
                lastPaymentDateContainer.setVisibility(View.GONE);
            }
        });

        return v;
    }
}

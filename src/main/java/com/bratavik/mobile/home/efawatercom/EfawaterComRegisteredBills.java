/*
 * Fragment that lists the user's registered bills from a GetRegBillingRespDT passed in its
 * arguments under "DT". Tapping a row and long-pressing it both open the same menu dialog. The
 * chosen menu text and the row position are forwarded to the host's menuSelector, which means the
 * fragment must be hosted by EfawateComTabActivity. The floating button opens
 * EfawaterComRegNewBills to add a bill.
 */
package com.bratavik.mobile.home.efawatercom;

import android.annotation.SuppressLint;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.view.ContextThemeWrapper;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.ListView;

import androidx.fragment.app.Fragment;

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.bratavik.efawatercom.datatransfer.MyWcBills;
import com.bratavik.mib.R;
import com.bratavik.ws.efawatercom.GetRegBillingRespDT;

import java.util.Objects;

public class EfawaterComRegisteredBills extends Fragment {
    FloatingActionButton addNewBillsTV;
    /**
     * Set only through setLists, separately from the list shown on screen, which comes from the
     * arguments.
     */
    private GetRegBillingRespDT lists;
    /**
     * Reads the bill at position from lists, so setLists must have been called with a non-null
     * response first.
     */
    public void menuSelector(int position){
        MyWcBills selectedBill = lists.getRegBillsList().get(position);
      String[] billsData = {selectedBill.getBillerCode(),selectedBill.getServiceType(),selectedBill.getBillingNo()};
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        super.onCreateView(inflater, container, savedInstanceState);
        View view = inflater.inflate(R.layout.e_fawater_reg_bills, container, false);
        Bundle bundle = this.getArguments();
        assert bundle != null;
        GetRegBillingRespDT respObj = (GetRegBillingRespDT) bundle.getSerializable("DT");
        ListView listView = view.findViewById(R.id.regBillsListView);
        listView.setOnItemLongClickListener(new AdapterView.OnItemLongClickListener() {
            @Override
            public boolean onItemLongClick(AdapterView<?> adapterView, View view, int position, long l) {
                showMenuDialog(position);
                // Returning true consumes the long press, so the ordinary click listener does not
                // also fire for the same gesture.
                return true;
            }
        });
        listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, int position, long l) {
                showMenuDialog(position);
            }
        });
        addNewBillsTV = view.findViewById(R.id.addNewBillsTV);
        addNewBillsTV.setOnClickListener(new View.OnClickListener() {
           @Override
           public void onClick(View view) {
                addNewBillsTV.setBackgroundResource(R.drawable.pressed_button);
               Intent intent = new Intent(getActivity(), EfawaterComRegNewBills.class);
               startActivity(intent);
           }
       });
        // The adapter is attached only when the response holds at least one bill, and otherwise
        // the list has no adapter and shows nothing.
        if (respObj != null && respObj.getRegBillsList() != null && respObj.getRegBillsList().size() > 0) {
            listView.setAdapter(new MyEfawaterComRegBillsListAdapter(getActivity(), respObj.getRegBillsList()));
        }


        return view;
    }

    public void setLists(GetRegBillingRespDT response){
        this.lists = response;
    }
    /**
     * Builds a list dialog from the efawatercom_menu string array, with a custom header and a
     * cancel button. The position is captured so the chosen item can be paired with the tapped
     * row.
     */
    public void showMenuDialog(final int position){
        ContextThemeWrapper ctw = new ContextThemeWrapper(getActivity(), R.style.CustomDialogTheme);
        AlertDialog.Builder menuDialog = new AlertDialog.Builder(getActivity());

        @SuppressLint("InflateParams")
        View customHeader = View.inflate(getActivity(), R.layout.custom_header_dialog,null);
        menuDialog.setCustomTitle(customHeader);
        final ArrayAdapter<String> adapter = new ArrayAdapter<>(Objects.requireNonNull(getActivity()), R.layout.select_dialog_item, getResources().getStringArray(R.array.efawatercom_menu));

        menuDialog.setNegativeButton(R.string.cancel, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                dialog.dismiss();
            }
        });
        menuDialog.setAdapter(adapter, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                String clickedString = adapter.getItem(which);
                EfawateComTabActivity tabActivity = (EfawateComTabActivity) getActivity();
                // The menu item is passed as its displayed text from the string array, not as an
                // index, together with the row position.
                tabActivity.menuSelector(clickedString,position);
            }
        });
        menuDialog.show();
    }

}

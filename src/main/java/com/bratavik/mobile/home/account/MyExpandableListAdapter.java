/*
 * Feeds an expandable list from a SparseArray of Group objects. A group's title picks one of three
 * header styles: "ExchangeRate", "AccountList" or "TransactionList". Its values array supplies the
 * header texts, and for exchange rates its subtitle holds an icon resource id. Each child row is a
 * String[] pair: a string resource id written as decimal text, and a detail text. Tapping a child
 * toasts the detail text. In an AccountList group, only the last child shows a history button,
 * which starts TransactionHistory with session values and the group's values[1].
 */
package com.bratavik.mobile.home.account;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.util.SparseArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseExpandableListAdapter;
import android.widget.CheckedTextView;
import android.widget.LinearLayout;
import android.widget.Toast;

import androidx.core.content.ContextCompat;

import com.bratavik.mib.R;
import com.bratavik.mobile.common.SessionManager;
import com.bratavik.mobile.ui.IButton;
import com.bratavik.mobile.ui.ITextView;

import java.util.ArrayList;
import java.util.HashMap;

public class MyExpandableListAdapter extends BaseExpandableListAdapter {

    Activity activity;
    /**
     * Looked up directly by position, with getGroupCount returning size(), so the keys are
     * expected to be 0 to size()-1; a missing key yields null from get().
     */
    private SparseArray<Group> groups;
    private LayoutInflater inflater;

    public MyExpandableListAdapter(Activity act, SparseArray<Group> grps) {
        activity = act;
        groups = grps;
        inflater = act.getLayoutInflater();
    }

    @Override
    public Object getChild(int groupPosition, int childPosition) {
        return groups.get(groupPosition).rows.get(childPosition);
    }

    @Override
    public long getChildId(int groupPosition, int childPosition) {
        // All child and group ids are 0, and hasStableIds reports false to match.
        return 0;
    }

    @Override
    public View getChildView(int groupPosition,  final int childPosition,boolean isLastChild, View convertView, ViewGroup parent) {
        // children[0] must be a numeric string resource id and children[1] the text shown beside
        // its label.
        final String[] children = (String[]) getChild(groupPosition, childPosition);
        if (convertView == null) {
            convertView = inflater.inflate(R.layout.listrow_details, null);
        }
        ITextView txtLabelV = (ITextView) convertView.findViewById(R.id.LableAccountText);
        ITextView txtDetailV = (ITextView) convertView.findViewById(R.id.DetailAccountText);
        if (((Group) getGroup(groupPosition)).title
                .equalsIgnoreCase("AccountList")) {
            IButton transHistoryBtn = (IButton) convertView
                    .findViewById(R.id.transHistoryBtn);
            // In an account group only the last child shows the button; earlier children hide it
            // with GONE, so it takes no space.
            if (isLastChild)
                transHistoryBtn.setVisibility(View.VISIBLE);
            else
                transHistoryBtn.setVisibility(View.GONE);
            // Set again on every bind, replacing the listener of a recycled view so it uses this
            // call's groupPosition.
            transHistoryBtn.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {

                    Intent historyIntent = new Intent(activity,
                            TransactionHistory.class);

                    HashMap<String, String> loginHashMap = new SessionManager(
                            activity).getSessionDetails();
                    ArrayList<String> arrayL = new ArrayList<>();
                    // The extra is a positional list: language, client id and customer number from
                    // the session, then the group's values[1], then a fixed "5".
                    arrayL.add(0, loginHashMap.get("language"));
                    arrayL.add(1, loginHashMap.get("clientID"));
                    arrayL.add(2, loginHashMap.get("customerNumber"));
                    // values[1] is the same text shown as the group header's label for AccountList
                    // groups.
                    arrayL.add(3,((Group) getGroup(groupPosition)).values[1]);
                    arrayL.add(4, "5");
                    historyIntent.putStringArrayListExtra("TransParameter",
                            arrayL);
                    activity.startActivity(historyIntent);

                }
            });
        }
        // Integer.parseInt throws NumberFormatException if children[0] is not a decimal integer.
        txtLabelV.setText(Integer.parseInt(children[0]));
        txtDetailV.setText(children[1]);
        // Child taps are handled here, because isChildSelectable returns false for every child.
        convertView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Toast.makeText(activity, children[1], Toast.LENGTH_SHORT).show();
            }
        });
        return convertView;
    }

    @Override
    public int getChildrenCount(int groupPosition) {
        return groups.get(groupPosition).rows.size();
    }

    @Override
    public Object getGroup(int groupPosition) {
        return groups.get(groupPosition);
    }

    @Override
    public int getGroupCount() {
        return groups.size();
    }

    @Override
    public long getGroupId(int groupPosition) {
        return 0;
    }

    @Override
    public void onGroupExpanded(int groupPosition) {
        super.onGroupExpanded(groupPosition);
    }

    @Override
    public void onGroupCollapsed(int groupPosition) {
        super.onGroupCollapsed(groupPosition);
    }

    @Override
    public View getGroupView(int groupPosition, boolean isExpanded,
                             View convertView, ViewGroup parent) {


        View v = convertView;
        Group group = (Group) getGroup(groupPosition);
        // Header text, colours and sizes are applied to a freshly inflated view each time, so no
        // row shows state drawn for another group.
        {
            v = inflater.inflate(R.layout.listrow_group, null);
            CheckedTextView headerTxt = (CheckedTextView) v
                    .findViewById(R.id.headerTxtV);
            // values[0] is the header text for every group type.
            headerTxt.setText(group.values[0]);


            LinearLayout perentLayout = (LinearLayout) v
                    .findViewById(R.id.perentLayout);


            // Groups 0, 2, 4 and so on get a fixed light background; odd groups keep the layout's
            // own background.
            if (groupPosition % 2 == 0) {
                int evenRowColor = Color.parseColor("#F3F3F3");
                perentLayout.setBackgroundColor(evenRowColor);
            }

            CheckedTextView txtLabelV = (CheckedTextView) v
                    .findViewById(R.id.stringOneTxtV);
            CheckedTextView txtDetailV = (CheckedTextView) v
                    .findViewById(R.id.stringTwoTxtV);
            // The subtitle is parsed as a drawable id shown at the header's right edge. Both text
            // views are shrunk to 0 by 0, so exchange-rate headers show only the header line.
            if (group.title.equalsIgnoreCase("ExchangeRate")) {
                headerTxt.setCompoundDrawablesWithIntrinsicBounds(0, 0,
                        Integer.parseInt(group.subtitle), 0);
                ViewGroup.LayoutParams layoutParams = txtDetailV
                        .getLayoutParams();
                layoutParams.width = 0;
                layoutParams.height = 0;
                txtDetailV.setLayoutParams(layoutParams);
                layoutParams = txtLabelV
                        .getLayoutParams();
                layoutParams.width = 0;
                layoutParams.height = 0;
                txtLabelV.setLayoutParams(layoutParams);
            }
            // values[1] is the label and values[2] the balance; a balance containing "Dr" is red,
            // otherwise green.
            if (group.title.equalsIgnoreCase("AccountList")) {
                txtLabelV.setTextSize(12);
                txtLabelV.setText(group.values[1].trim());
                txtLabelV.setPadding(55, 0, 55, 1);
                txtLabelV.setChecked(isExpanded);
                if (group.values[2].trim().contains("Dr"))
                    txtDetailV.setTextColor(Color.RED);
                else
                    txtDetailV.setTextColor(ContextCompat.getColor(activity,R.color.myGreenBg));
                txtDetailV.setText("Balance: " + group.values[2].trim());
                txtDetailV.setTextSize(12);
                txtDetailV.setPadding(55, 0, 55, 1);
                txtDetailV.setChecked(isExpanded);
            }
            // values[1] is shown as the date and values[2] as the amount.
            if (group.title.equalsIgnoreCase("TransactionList")) {
                txtLabelV.setTextSize(12);
                txtLabelV.setText("Date: " + group.values[1].trim());
                txtLabelV.setPadding(55, 0, 55, 4);
                txtLabelV.setChecked(isExpanded);
                // Example: "-12.50" and "0" are drawn red, while "3.00" keeps the layout's default
                // colour; text that is not a number makes parseDouble throw.
                if (Double.parseDouble(group.values[2].trim()) <= 0)
                    txtDetailV.setTextColor(Color.RED);
                txtDetailV.setText("Amount: " + group.values[2].trim());
                txtDetailV.setTextSize(12);
                txtDetailV.setPadding(55, 0, 55, 4);
                txtDetailV.setChecked(isExpanded);
            }
        }
        return v;


    }

    @Override
    public boolean isChildSelectable(int groupPosition, int childPosition) {
        return false;
    }

    @Override
    public boolean hasStableIds() {
        return false;
    }
}

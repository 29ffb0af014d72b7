package com.bratavik.mobile.home.services;

import android.content.Intent;
import android.os.Bundle;
import android.widget.ListView;
import android.widget.SearchView;

import com.bratavik.mib.R;
import com.bratavik.mobile.design.TemplateActivityForResult;
import com.bratavik.ws.datatransfer.applicationinfo.BranchDT;

import java.util.ArrayList;

/**
 * Branch picker. The caller passes the bank's branches under "DT"; the search field narrows them
 * by name, and the tapped branch goes back as "branchName" and "branchCode" with RESULT_OK.
 */
public class Branches extends TemplateActivityForResult {

    ArrayList<BranchDT> branchList;
    MyBranchListAdapter adapter;

    public Branches() {
        super(R.layout.billers_activity, R.string.Page_title_branches);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        ArrayList<BranchDT> branches = (ArrayList<BranchDT>) getIntent().getSerializableExtra("DT");
        branchList = branches != null ? branches : new ArrayList<BranchDT>();

        ListView listView = findViewById(R.id.listView);
        // The adapter filters branchList in place, so a tapped position indexes what is shown.
        adapter = new MyBranchListAdapter(this, branchList);
        listView.setAdapter(adapter);
        listView.setOnItemClickListener((parent, view, position, id) -> {
            // The single "no data" row of an empty list selects nothing.
            if (branchList.size() <= 0) {
                return;
            }
            BranchDT branchDT = branchList.get(position);
            Intent intent = new Intent();
            intent.putExtra("branchName", branchDT.getBranchName());
            intent.putExtra("branchCode", branchDT.getBranchCode());
            setResult(RESULT_OK, intent);
            finish();
        });

        SearchView filter = findViewById(R.id.searchView);
        filter.setOnQueryTextListener(new SearchView.OnQueryTextListener() {
            @Override
            public boolean onQueryTextSubmit(String query) {
                return false;
            }

            @Override
            public boolean onQueryTextChange(String newText) {
                adapter.filter(newText);
                return false;
            }
        });
    }
}

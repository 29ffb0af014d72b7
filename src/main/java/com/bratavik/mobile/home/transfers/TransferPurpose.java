package com.bratavik.mobile.home.transfers;

import android.content.Intent;
import android.os.Bundle;
import android.widget.ListView;
import android.widget.SearchView;

import com.bratavik.mib.R;
import com.bratavik.mobile.adapters.MyTextTabListAdapter;
import com.bratavik.mobile.database.ReadFromDB;
import com.bratavik.mobile.design.TemplateActivityForResult;
import com.bratavik.ws.datatransfer.texttab.TextTabAllParamsDT;

import java.util.ArrayList;

/**
 * Transfer purpose picker over the cached text table "18" (table "17" holds the transfer
 * statuses FollowUpExternalTransfer searches by). The search field narrows the purposes by
 * description, and the tapped one goes back as "purposeCode" and "purpose" with RESULT_OK.
 */
public class TransferPurpose extends TemplateActivityForResult {

    ArrayList<TextTabAllParamsDT> purposeList;
    MyTextTabListAdapter adapter;

    public TransferPurpose() {
        super(R.layout.billers_activity, R.string.Page_title_transfer_purpose);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        ArrayList<TextTabAllParamsDT> purposes = ReadFromDB.getTextTabList("18");
        purposeList = purposes != null ? purposes : new ArrayList<TextTabAllParamsDT>();

        ListView listView = findViewById(R.id.listView);
        // The adapter filters purposeList in place, so a tapped position indexes what is shown.
        adapter = new MyTextTabListAdapter(this, purposeList);
        listView.setAdapter(adapter);
        listView.setOnItemClickListener((parent, view, position, id) -> {
            // The single "no data" row of an empty list selects nothing.
            if (purposeList.size() <= 0) {
                return;
            }
            TextTabAllParamsDT purposeDT = purposeList.get(position);
            Intent intent = new Intent();
            intent.putExtra("purposeCode", purposeDT.getTabEnt());
            intent.putExtra("purpose", purposeDT.getDescription());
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

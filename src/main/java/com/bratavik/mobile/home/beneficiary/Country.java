package com.bratavik.mobile.home.beneficiary;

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
 * Country picker over the cached text table "10", the same table BeneficiaryDetails reads the flag
 * from. The search field narrows the countries by name, and the tapped one goes back as
 * "countryCode", "countryName" and "currencyCode" (the flag key) with RESULT_OK.
 */
public class Country extends TemplateActivityForResult {

    ArrayList<TextTabAllParamsDT> countryList;
    MyTextTabListAdapter adapter;

    public Country() {
        super(R.layout.billers_activity, R.string.Page_title_country);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Only the two-argument reader returns the currency code. It puts the given description
        // first, so that leading entry is dropped and the list holds the countries alone.
        countryList = ReadFromDB.getTextTabList("10", "");
        if (countryList == null) {
            countryList = new ArrayList<>();
        } else if (countryList.size() > 0) {
            countryList.remove(0);
        }

        ListView listView = findViewById(R.id.listView);
        // The adapter filters countryList in place, so a tapped position indexes what is shown.
        adapter = new MyTextTabListAdapter(this, countryList);
        listView.setAdapter(adapter);
        listView.setOnItemClickListener((parent, view, position, id) -> {
            // The single "no data" row of an empty list selects nothing.
            if (countryList.size() <= 0) {
                return;
            }
            TextTabAllParamsDT countryDT = countryList.get(position);
            Intent intent = new Intent();
            intent.putExtra("countryCode", countryDT.getTabEnt());
            intent.putExtra("countryName", countryDT.getDescription());
            intent.putExtra("currencyCode", countryDT.getCurrencyCode());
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

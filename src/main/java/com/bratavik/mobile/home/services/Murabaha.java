/*
 * Sets up the list view and its item click handler, then starts MurabahaBackgroundAsyncTask. When
 * loading finishes, the task fills listView's adapter and marathaList, so both fields stay
 * package-visible.
 */
package com.bratavik.mobile.home.services;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ListView;

import com.bratavik.mib.R;
import com.bratavik.mobile.design.TemplateMng;
import com.bratavik.ws.datatransfer.murabaha.MurabahaDT;

import java.util.List;

/**
 * Lists the customer's Murabaha items. Tapping one opens MurabahaDetails with that item under the
 * "DT" key.
 */
public class Murabaha extends TemplateMng {
    ListView listView;
    /**
     * marathaList is null until the task finishes. The click handler indexes it by tapped
     * position, and positions line up because the adapter and this list are both taken from
     * getMurabahaDt().
     */
    List<MurabahaDT> marathaList;

    public Murabaha() {
        super(R.layout.murabaha, R.string.Page_title_murabaha);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        listView = (ListView) findViewById(R.id.murabahaList);

        listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, int position, long l) {
                // get selected item
                MurabahaDT selectedValue = marathaList.get(position);

                Intent intent = new Intent(getApplicationContext(), MurabahaDetails.class);
                Bundle bundle = new Bundle();
                bundle.putSerializable("DT", selectedValue);
                intent.putExtras(bundle);
                startActivity(intent);
            }
        });

        // The task starts after the listener is attached. Rows appear only once the task sets the
        // adapter.
        new MurabahaBackgroundAsyncTask(this).execute();
    }
}

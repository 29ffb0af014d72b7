/*
 * Shows the stored exchange rates in a list whose height is stretched to fit every row.
 * onCreateView starts a background task that shows a progress dialog, reads the rates from the
 * local database off the main thread, and then binds them to an adapter and resizes the list. The
 * dialog is dismissed when the task finishes or is cancelled.
 */
package com.bratavik.mobile.main;

import android.app.ProgressDialog;
import android.os.AsyncTask;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListAdapter;
import android.widget.ListView;

import androidx.fragment.app.Fragment;

import com.bratavik.mib.R;
import com.bratavik.mobile.database.ReadFromDB;
import com.bratavik.ws.datatransfer.CurrencyDT;

import java.util.List;
import java.util.Objects;

public class ExchangeRate extends Fragment {
    /**
     * Written on the background thread and then read back through onPostExecute; after a database
     * error it keeps its earlier value, which is null on the first run.
     */
    List<CurrencyDT> arrayListFromExhangeRate;
    ListView listView;

    /**
     * Sets the list's height to the sum of all row heights plus one divider per row, so that every
     * row is shown without the list scrolling; e.g. three 48px rows with 2px dividers give 150px.
     * Returns false and changes nothing when no adapter is set.
     */
    public boolean fixListHeight(ListView listView) {
        ListAdapter listAdapter = listView.getAdapter();
        if (listAdapter != null) {
            int totalHeight = 0;
            int items = listAdapter.getCount();
            for (int i = 0; i < items; i++) {
                View listItem = listAdapter.getView(i, null, listView);
                // measure(0, 0) passes UNSPECIFIED specs, so each row reports its natural height.
                listItem.measure(0, 0);
                totalHeight += listItem.getMeasuredHeight();
            }
            int totalDividerHeight = listView.getDividerHeight() * items;
            ViewGroup.LayoutParams params = listView.getLayoutParams();
            params.height = totalHeight + totalDividerHeight;
            listView.setLayoutParams(params);
            listView.requestLayout();
            return true;
        } else {
            return false;
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        super.onCreateView(inflater, container, savedInstanceState);
        View rootView = inflater.inflate(R.layout.exchange_rate_activity, container, false);
        listView = rootView.findViewById(R.id.listExchangeRate);

        // The database read runs off the main thread, and the list is filled when the task posts
        // its result back.
        new BackgroundAsyncTask().execute();

        return rootView;
    }


    private class BackgroundAsyncTask extends AsyncTask<Void, Void, List<CurrencyDT>> {

        private ProgressDialog progressDialog;

        @Override
        protected List<CurrencyDT> doInBackground(Void... params) {
            try {
                arrayListFromExhangeRate = ReadFromDB.getExchangeRate();
            } catch (Exception e) {
                e.printStackTrace();
            }
            return arrayListFromExhangeRate;
        }

        @Override
        protected void onCancelled() {
            super.onCancelled();
            progressDialog.dismiss();
        }

        @Override
        protected void onPostExecute(List<CurrencyDT> arrayListFromExhangeRate) {
            showRates(arrayListFromExhangeRate);
        }

        /**
         * If the fragment is no longer attached there is no context for the adapter, so only the
         * dialog is closed.
         */
        protected void showRates(List<CurrencyDT> arrayListFromExhangeRate) {
            super.onPostExecute(arrayListFromExhangeRate);
            if (getActivity() == null) {
                progressDialog.dismiss();
                return;
            }
            MyListAdapterExchangeRate adapter = new MyListAdapterExchangeRate(Objects.requireNonNull(getActivity()), arrayListFromExhangeRate);
            listView.setAdapter(adapter);
            fixListHeight(listView);
            progressDialog.dismiss();
        }

        @Override
        protected void onPreExecute() {
            super.onPreExecute();

            // Created on the main thread before doInBackground starts, so the dialog exists for
            // both onCancelled and showRates.
            progressDialog = new ProgressDialog(getActivity());
            progressDialog.setMessage(getResources().getText(R.string.loading));
            progressDialog.setCancelable(true);
            progressDialog.show();
        }
    }
}

/*
 * Fills an owner activity's beneficiary-type spinner from a text-table response, much like the
 * sec-code callback in NewBeneficiaryLocal. On error code "0" it copies the returned list into
 * owner.benefTypes, puts a prompt entry at index 0, and binds a new adapter on that same list to
 * owner.benCutSpinner. A network failure shows the general error dialog. Any exception while
 * reading the body is logged and dropped. owner must be assigned before the call completes,
 * because both paths dereference it.
 */
package com.bratavik.mobile.home.beneficiary;

import android.util.Log;

import com.bratavik.mib.R;
import com.bratavik.mobile.adapters.MyTextTabNewListAdapter;
import com.bratavik.mobile.common.CustomDialog;
import com.bratavik.ws.datatransfer.texttab.TextTabDT;
import com.bratavik.ws.datatransfer.texttab.TextTabRespDT;

import java.util.ArrayList;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

class BeneficiaryTypesCallback implements Callback<TextTabRespDT> {
    NewBeneficiaryLocal owner;

    @Override
    public void onFailure(Call<TextTabRespDT> call, Throwable t) {

        CustomDialog.showDialogError(owner, owner.getString(R.string.generalError));

        Log.e("onFailure... ", "getMessage:" + t.getMessage());
    }

    @Override
    public void onResponse(Call<TextTabRespDT> call, Response<TextTabRespDT> response) {
        try {
            if (response.body() != null) {
                // A null error code throws here and ends in the catch below, so the spinner keeps
                // its old adapter.
                if (response.body().getErrorCode().equalsIgnoreCase("0")) {
                    owner.benefTypes = new ArrayList<>(response.body().getTextTabDt());

                    TextTabDT s = new TextTabDT();
                    s.setDescription(owner.getResources().getString(R.string.selectBeneficiaryType));
                    // The prompt goes at position 0 because the spinner listener reads
                    // owner.benefTypes.get(position), and this list is also the one the adapter
                    // uses, so with 3 types the spinner shows 4 rows and row 0 is the prompt.
                    owner.benefTypes.add(0, s);

                    MyTextTabNewListAdapter adapter = new MyTextTabNewListAdapter(owner, owner.benefTypes);
                    owner.benCutSpinner.setAdapter(adapter);

                    adapter.notifyDataSetChanged();
                }
            }

        } catch (Exception e) {
            e.printStackTrace();
            Log.e("Error Exception $$$$$$", "Error Exception $$$$$$........");
        }

    }
}

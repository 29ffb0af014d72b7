/*
 * Handles the asynchronous reply to the eFawater accounts request that AccountsList starts. When
 * the body's error code is "0", its accounts are appended to the activity's list, which is then
 * rebound through a new adapter. Any other code shows the server's message, a null body shows a
 * fixed error, and a transport failure shows a connection error. The progress dialog passed in is
 * dismissed on each of these paths.
 */
package com.bratavik.mobile.home.account;

import android.app.ProgressDialog;
import android.util.Log;

import com.bratavik.mib.R;
import com.bratavik.mobile.adapters.MyAccountListCommonAdapter;
import com.bratavik.mobile.adapters.SetterGetterAdapter;
import com.bratavik.mobile.common.CustomDialog;
import com.bratavik.ws.datatransfer.account.AccountDT;
import com.bratavik.ws.datatransfer.account.debit.AccountRespDT;

import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

class EfawaterAccountsCallback implements Callback<AccountRespDT> {
    final AccountsList accountsList;
    final ProgressDialog dialog;

    EfawaterAccountsCallback(AccountsList accountsList, ProgressDialog progressDialog) {
        this.accountsList = accountsList;
        this.dialog = progressDialog;
    }

    public void onResponse(Call<AccountRespDT> call, Response<AccountRespDT> response) {
        try {
            if (response.body() != null) {
                Log.e("&&&&&&&&&&&&&&&&&&&", "WWWWWWWWWWWWWWWWWWWWWWWWWWWW RESPONSE:" + String.valueOf(response.body()));
                // A null errorCode throws here; the catch then only dismisses the dialog and logs,
                // with no message to the user.
                if (response.body().getErrorCode().equalsIgnoreCase("0")) {
                    List<AccountDT> fundCodesList = response.body().getAccountList();
                    // Appended to the same list the click listener indexes, so rows from this
                    // reply are added after any already there.
                    this.accountsList.accountPickerDtList.addAll(fundCodesList);
                    this.accountsList.adapter = new SetterGetterAdapter();
                    this.accountsList.adapter.setMyAccountListCommonAdapter(new MyAccountListCommonAdapter(this.accountsList, this.accountsList.accountPickerDtList));
                    this.accountsList.list.setAdapter(this.accountsList.adapter.getMyAccountListCommonAdapter());
                } else {
                    this.dialog.dismiss();
                    CustomDialog.showDialogError(this.accountsList, response.body().getErrorMessage());
                }
            } else {
                this.dialog.dismiss();
                CustomDialog.showDialogFields(this.accountsList, R.string.responseIsNull);
            }
            // Closes the dialog on the success path; on the error paths it was already dismissed,
            // so this does nothing.
            if (this.dialog.isShowing()) {
                this.dialog.dismiss();
            }
        } catch (Exception e) {
            Log.e("&&&&&&&&&&&&&&&& ERRROR", "WWWWWWWWWWWWWWWWWWWWWWWWWWWW ERRROR:");
            if (this.dialog.isShowing()) {
                this.dialog.dismiss();
            }
            e.printStackTrace();
        }
    }

    /**
     * Called instead of onResponse for network errors or when the call cannot be built or its
     * response processed.
     */
    public void onFailure(Call<AccountRespDT> call, Throwable t) {
        if (this.dialog.isShowing()) {
            this.dialog.dismiss();
        }
        CustomDialog.showDialogFields(this.accountsList, R.string.connectionError);
        Log.e("onFailure >>>>", "Error RESPONSE:" + t.getMessage());
    }
}

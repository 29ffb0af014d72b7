package com.bratavik.mobile.home.account;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;

import com.bratavik.ws.datatransfer.account.AccountPickerDT;

/**
 * Returns the tapped account to the calling activity and closes the picker with a fade.
 */
class AccountsList$AccountClickListener implements AdapterView.OnItemClickListener {
    final AccountsList accountsList;

    AccountsList$AccountClickListener(AccountsList accountsList) {
        this.accountsList = accountsList;
    }

    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        // Ignores taps while the list is empty, for example before loading finishes.
        if (this.accountsList.accountPickerDtList == null || this.accountsList.accountPickerDtList.size() <= 0) {
            return;
        }
        AccountPickerDT accountPickerDT = this.accountsList.accountPickerDtList.get(position);
        if (accountPickerDT != null) {
            Intent i = new Intent();
            Bundle b = new Bundle();
            b.putSerializable("DT", accountPickerDT);
            b.putSerializable("DTCurrency", this.accountsList.currencyDtList);
            if (this.accountsList.accountRespDT != null) {
                // accountRespDT is set only by the local-transfer load, so AchFlag is only sent on
                // that path.
                b.putSerializable("AchFlag", this.accountsList.accountRespDT.getAchFlag());
            }
            i.putExtras(b);
            i.putExtra("AccountNumber", accountPickerDT.getAccountNumber());
            i.putExtra("secCodeCurrList", this.accountsList.secCodeCurrList);
            i.putExtra("secCodeRemark", this.accountsList.secCodeRemark);
            // Sends the tapped index in this list, not the incoming positionFrom value.
            if (this.accountsList.positionFrom != -2) i.putExtra("positionFrom", position);
            // -1 is Activity.RESULT_OK.
            this.accountsList.setResult(-1, i);
            this.accountsList.finish();
            this.accountsList.overridePendingTransition(android.R.anim.fade_in, android.R.anim.fade_out);
        }
    }
}

package com.bratavik.mobile.home.account;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import com.bratavik.ws.datatransfer.account.AccountDT;

class MyRecyclerViewAdapter$3 implements View.OnClickListener {
    final MyRecyclerViewAdapter adapter;
    final AccountDT account;

    MyRecyclerViewAdapter$3(MyRecyclerViewAdapter myRecyclerViewAdapter, AccountDT accountDT) {
        this.adapter = myRecyclerViewAdapter;
        this.account = accountDT;
    }

    @Override
    public void onClick(View view) {
        Intent accountDetails = new Intent(this.adapter.mContext, AccountDetails.class);
        Bundle bundle = new Bundle();
        bundle.putSerializable("DT", this.account);
        accountDetails.putExtras(bundle);
        accountDetails.putExtra("accountNum", this.account.getAccountNumber());
        accountDetails.putExtra("accountType", this.account.getDesEng());
        accountDetails.putExtra("IBAN", this.account.getAvailableBalance());
        this.adapter.mContext.startActivity(accountDetails);
    }
}

package com.bratavik.mobile.main;

import android.os.Bundle;

import com.bratavik.mib.R;
import com.bratavik.mobile.database.ReadFromDB;
import com.bratavik.mobile.ui.ITextView;
import com.bratavik.ws.datatransfer.applicationinfo.BankInfoDT;

import java.util.ArrayList;

/**
 * Pre-login contact screen. GetHomePageData opens it after storing the bank info list, so the
 * details are read back from the database.
 */
public class BankInfo extends MainTemplateMng {

    public BankInfo(){
        super(R.layout.bank_info_activity,R.string.Page_title_Contact_Us);
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        // Matches the slide pair used when this screen is opened.
        this.overridePendingTransition(R.anim.right, R.anim.left);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        ITextView phoneNumTxt = (ITextView) findViewById(R.id.phoneNumTxt);
        ITextView tollFreeTxt = (ITextView) findViewById(R.id.tollFreeTxt);
        ITextView emailTxt = (ITextView) findViewById(R.id.emailTxt);
        ITextView urlTxt = (ITextView) findViewById(R.id.urlTxt);
        ITextView bankInfoTxt = (ITextView) findViewById(R.id.bankInfoTxt);

        ArrayList<BankInfoDT> bankInfoList = ReadFromDB.getBankInfo();

        // The table holds the rows of the last response; the first one is shown.
        if (bankInfoList != null && bankInfoList.size() > 0) {
            BankInfoDT bankInfo = bankInfoList.get(0);
            phoneNumTxt.setText(bankInfo.getPhoneNum());
            tollFreeTxt.setText(bankInfo.getTollFree());
            emailTxt.setText(bankInfo.getEmail());
            urlTxt.setText(bankInfo.getURL());
            bankInfoTxt.setText(bankInfo.getBankInfo());
        }
    }
}

package com.bratavik.mobile.home.account;

import android.app.ProgressDialog;
import android.os.Bundle;
import android.util.Log;
import android.widget.ListView;

import com.bratavik.mib.R;
import com.bratavik.mobile.adapters.MyAccountListCommonAdapter;
import com.bratavik.mobile.adapters.SetterGetterAdapter;
import com.bratavik.mobile.common.MyRetrofit;
import com.bratavik.mobile.common.RestApi;
import com.bratavik.mobile.common.SessionManager;
import com.bratavik.mobile.common.SoapConnections;
import com.bratavik.mobile.design.TemplateActivityForResult;
import com.bratavik.ws.datatransfer.account.AccountDT;
import com.bratavik.ws.datatransfer.account.AccountPickerDT;
import com.bratavik.ws.datatransfer.account.debit.AccountDebitReqDT;
import com.bratavik.ws.datatransfer.currency.CurrencyDT;
import com.bratavik.ws.datatransfer.transfers.AccountRespDT;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Account picker. The "CalledFrom" extra decides where the list comes from: a server call, a
 * Retrofit call, or a list passed in the intent. AccountClickListener returns the chosen account
 * to the caller.
 */
public class AccountsList extends TemplateActivityForResult{

    ListView list;
    String fromAccount=null;
    AccountRespDT accountRespDT;
    ArrayList<AccountPickerDT> accountPickerDtList;
    ArrayList<CurrencyDT> currencyDtList;
    SessionManager session;
	HashMap<String, String> user;
	SetterGetterAdapter adapter;
    /**
     * Copied from the "positionFrom" extra. The default -2 tells the click listener not to return
     * a position.
     */
    int positionFrom;

    String link, method,secCodeCurrList,secCodeRemark;
    private static final String TAG = "AccountsList";
    Boolean isCurrBal;

    public AccountsList() {
        super(R.layout.account_list_activity, R.string.Page_title_accountList);
    }

    /**
     * Shows a non-cancelable loading dialog, builds the request from the branch code and function
     * name, then passes it through authMethod. The returned request is sent with Retrofit. The
     * callback fills the list and dismisses the dialog.
     */
    void fetchEfawaterAccounts(String function){

        final ProgressDialog dialog = new ProgressDialog(this);
        dialog.setCancelable(false);
        dialog.setMessage(getResources().getString(R.string.loading));
        dialog.show();
        SessionManager sessionManager = new SessionManager(this);
        HashMap<String, String> user = sessionManager.getSessionDetails();
        AccountDebitReqDT accountDebitReqDT = new AccountDebitReqDT();
        accountDebitReqDT.setBranchCode(user.get("branchCode"));
        SoapConnections soapConnections = new SoapConnections(this);
        accountDebitReqDT.setFunctionName(function);
        // The object returned by authMethod replaces the request and is the one actually sent. The
        // cast requires it to be an AccountDebitReqDT.
        accountDebitReqDT = (AccountDebitReqDT) soapConnections.authMethod(accountDebitReqDT, "madfuatCom/getEfawaterAccounts", "");

        RestApi restApi = MyRetrofit.getInstance().create(this);
        Log.e("&&&&&&&&&&&&&&&&&&&", "WWWWWWWWWWWWWWWWWWWWWWWWWWWW REQUEST:" +accountDebitReqDT.toString());

        restApi.getEfawaterAccounts(accountDebitReqDT).enqueue(new AccountsList$EfawaterAccountsCallback(this, dialog));
    }

	@Override
	protected void onCreate(Bundle savedInstanceState) {
	    super.onCreate(savedInstanceState);
        // Both lists must exist before any loader starts, because the tasks and the callback
        // append to accountPickerDtList.
        currencyDtList = new ArrayList<CurrencyDT>();
        accountPickerDtList = new ArrayList<AccountPickerDT>();
        link=getIntent().getStringExtra("Link");
        method=getIntent().getStringExtra("Method");
        isCurrBal = getIntent().getBooleanExtra("isCurrentBalance",false);
        fromAccount = getIntent().getStringExtra("FromAccountNumber");
        Log.e(TAG, "onCreate: fromAccount is "+fromAccount );

        String calledFrom=getIntent().getStringExtra("CalledFrom");
        positionFrom=getIntent().getIntExtra("positionFrom",-2);
        list = (ListView)findViewById(R.id.accountListView);

        if(calledFrom!=null && calledFrom.equals("chequeBooks")){
            new AccountsList$BackgroundAsyncTaskChequeAccounts(AccountsList.this).execute();
        }else if(calledFrom!=null && calledFrom.equals("eFawaterCom")) {
            String function = getIntent().getStringExtra("functionName");
            // For "eFawaterCom" without a "functionName" extra, nothing is loaded and the list
            // gets no adapter.
            if (function != null) {
                fetchEfawaterAccounts(function);
            }
        }else if(calledFrom!=null && calledFrom.equals("localTransfersAccounts")){
            new AccountsList$BackgroundAsyncTaskLocalTransfer(this).execute();
        }else if (calledFrom!=null && calledFrom.equals("CreditCardSettlement")){

            // The caller must pass this list. A missing extra makes addAll throw
            // NullPointerException.
            List<AccountPickerDT>creditCardsAccount =
                    (List<AccountPickerDT>) getIntent().getSerializableExtra("creditCardsAccount");

            accountPickerDtList.addAll(creditCardsAccount);
            adapter = new SetterGetterAdapter();
            adapter.setMyAccountListCommonAdapter(new MyAccountListCommonAdapter(AccountsList.this, accountPickerDtList));
            list.setAdapter(adapter.getMyAccountListCommonAdapter());
        }else if (calledFrom!=null && calledFrom.equals("PrepaidCardSettlement")){

            List<AccountPickerDT>creditCardsAccount =
                    (List<AccountPickerDT>) getIntent().getSerializableExtra("account");

            accountPickerDtList.addAll(creditCardsAccount);
            adapter = new SetterGetterAdapter();
            // Only this branch and the default server load pass isCurrBal to the adapter.
            adapter.setMyAccountListCommonAdapter(new MyAccountListCommonAdapter(AccountsList.this, accountPickerDtList,isCurrBal));
            list.setAdapter(adapter.getMyAccountListCommonAdapter());
        }else{
            // Either a "Method" or a "Link" extra triggers a server load. Without both, the caller
            // must pass the accounts in "AccountList".
            if (method != null || link != null) {
                new AccountsList$BackgroundAsyncTask(AccountsList.this).execute();
            } else {
                Log.e(TAG, "onCreate: in accounts " );

                List<AccountPickerDT>accounts =
                        (List<AccountPickerDT>) getIntent().getSerializableExtra("AccountList");

                accountPickerDtList.addAll(accounts);
                adapter = new SetterGetterAdapter();
                adapter.setMyAccountListCommonAdapter(new MyAccountListCommonAdapter(AccountsList.this, accountPickerDtList));
                list.setAdapter(adapter.getMyAccountListCommonAdapter());
            }
        }

        // Set in every branch. Taps that arrive before a load completes land on an empty list and
        // are ignored.
        list.setOnItemClickListener(new AccountsList$AccountClickListener(this));
	}

    /**
     * One overload per response type: debit accounts here, transfers below. Both append without
     * clearing, so calling twice duplicates entries. The response's account list must not be null.
     */
    public void setListData(com.bratavik.ws.datatransfer.account.debit.AccountRespDT accList) {
        List<AccountDT>accCheList = accList.getAccountList();
        accountPickerDtList.addAll(accCheList);
    }

    public void setListData(AccountRespDT accList) {
        List<AccountDT>accCheList = accList.getAccountList();
        accountPickerDtList.addAll(accCheList);
    }
	
}

package com.bratavik.mobile.home.cards.cardless;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ListView;

import com.bratavik.mib.R;
import com.bratavik.mobile.adapters.MyAccountListCommonAdapter;
import com.bratavik.mobile.common.MyRetrofit;
import com.bratavik.mobile.common.SoapConnections;
import com.bratavik.mobile.design.TemplateActivityForResult;
import com.bratavik.ws.datatransfer.RequestCommonDT;
import com.bratavik.ws.datatransfer.account.AccountDT;
import com.bratavik.ws.datatransfer.cardless.CardLessRespDT;

import java.util.ArrayList;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Account list activity class which allows user to select the account from the accounts list {@link ArrayList}.
 * accountListValuesArr: accounts list.
 * method: the service method passed to the authentication of the request.
 * adapter: an object of {@link MyAccountListCommonAdapter} class, needed in order to show the {@link ListView}.
 * homeCurCode: to pass the currency code.
 * list: the {@link ListView} showing the accounts.
 */
public class CardLessAccountsList  extends TemplateActivityForResult {

	ArrayList<AccountDT> accountListValuesArr;

	private String method;
	MyAccountListCommonAdapter adapter;
	String homeCurCode;
	ListView list;


	public CardLessAccountsList() {
		super(R.layout.account_list_activity, R.string.Page_title_accountList);
	}

	/**
	 * declare all variables and views, and set the methode which will be used.
	 * retrieve the accounts list.
	 * @param savedInstanceState is used to get data.
	 */
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		accountListValuesArr = new ArrayList<AccountDT>();

		//Get method
		method = getIntent().getStringExtra("Method");
		// The accounts arrive through an asynchronous callback that runs after onCreate returns,
		// so list is assigned below before the adapter is set on it.
		loadAccounts();

		list = findViewById(R.id.accountListView);

		list.setOnItemClickListener(new AdapterView.OnItemClickListener() {

			@Override
			public void onItemClick(AdapterView<?> parent, View view,
									int position, long id) {

				// position indexes accountListValuesArr, which is replaced only when the response
				// holds at least one account; otherwise it stays the empty list created in
				// onCreate.
				AccountDT accountDT = accountListValuesArr.get(position);

				// The caller receives the account description, the account number and the home
				// currency code from the last response, with RESULT_OK.
				Intent returnIntent = new Intent();
				Bundle bundle = new Bundle();
				returnIntent.putExtras(bundle);
				returnIntent.putExtra("AccountDesc", accountDT.getDesEng());
				returnIntent.putExtra("AccountNumber", accountDT.getAccountNumber());
				returnIntent.putExtra("homeCurCode", homeCurCode);
				setResult(Activity.RESULT_OK, returnIntent);

				finish();

				overridePendingTransition(android.R.anim.fade_in,
						android.R.anim.fade_out);

			}
		});

	}

	/**
	 * used to return from current activity
	 */
	@Override
	public void onBackPressed() {
		super.onBackPressed();


		finish();
	}

	/**
	 * Shows a non-cancelable progress dialog and requests the accounts, authenticating the request
	 * with the "Method" intent extra. The dialog is dismissed on failure or after the response is
	 * handled.
	 */
	void loadAccounts() {
		final ProgressDialog dialog = new ProgressDialog(this);
		dialog.setIndeterminate(true);
		dialog.setCancelable(false);
		dialog.setMessage(getResources().getString(R.string.loading));
		dialog.show();

		RequestCommonDT requestCommonDT = new RequestCommonDT();
		SoapConnections connections = new SoapConnections(CardLessAccountsList.this);

		// authMethod returns the request object that is sent, so its result replaces the local
		// one.
		requestCommonDT = connections.authMethod(requestCommonDT, method,"");

		final Call<CardLessRespDT> call = MyRetrofit.getInstance()
				.create(CardLessAccountsList.this)
				.getAcctAndBenef(requestCommonDT);

		call.enqueue(new Callback<CardLessRespDT>() {

      @Override
      public void onFailure(Call<CardLessRespDT> call, Throwable t) {

        if (dialog.isShowing()) {
          dialog.dismiss();
        }

        // A failed call is only logged; no adapter is set, so the list stays empty.
        Log.e("onFailure... ", "getMessage:" + t.getMessage());
      }

      @Override
      public void onResponse(Call<CardLessRespDT> call,
          Response<CardLessRespDT> response) {
        try {

          assert response.body() != null;
          ArrayList<AccountDT> accountListValues = (ArrayList<AccountDT>) response
              .body().getAccountList();

          // A null or empty list keeps the empty backing list from onCreate.
          if (accountListValues != null && accountListValues.size() > 0) {
            accountListValuesArr = accountListValues;
          }

          homeCurCode = response.body().getHomeCrCode();
          // The adapter receives the response list as it came, which may be null or empty.
          adapter = new MyAccountListCommonAdapter(CardLessAccountsList.this, accountListValues);
          list.setAdapter(adapter);

          if (dialog.isShowing()) {
            dialog.dismiss();
          }
        } catch (Exception e) {
          e.printStackTrace();
          if (dialog.isShowing()) {
            dialog.dismiss();
          }
        }
      }
		});
	}
}

/*
 * Screen for searching post-dated cheques by date range and status and for opening the details of
 * one of them. The search button checks the chosen dates and status, then getPostDataCheque sends
 * them to the service and fills the list through MyListAdaptertPostDateCheque. Tapping a row
 * stores its account number and cheque sequence in fields, and getSepChequeData uses them to fetch
 * that cheque and open PostDateBookRequestData with the response. Both requests run asynchronously
 * behind a non-cancelable progress dialog that the callbacks dismiss.
 */
package com.bratavik.mobile.home.services.chequebook;

import android.app.ProgressDialog;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ListView;
import android.widget.Spinner;

import com.bratavik.mib.R;
import com.bratavik.mobile.adapters.MyTextTabListAdapter;
import com.bratavik.mobile.common.CustomDialog;
import com.bratavik.mobile.common.MyRetrofit;
import com.bratavik.mobile.common.ResourceUtility;
import com.bratavik.mobile.common.SessionManager;
import com.bratavik.mobile.database.ReadFromDB;
import com.bratavik.mobile.design.TemplateMng;
import com.bratavik.mobile.ui.IButton;
import com.bratavik.mobile.ui.ITextView;
import com.bratavik.ws.datatransfer.chequebook.PostDateChequeDT;
import com.bratavik.ws.datatransfer.chequebook.PostDateChequeReqDT;
import com.bratavik.ws.datatransfer.chequebook.PostDateChequeRespDT;
import com.bratavik.ws.datatransfer.chequebook.PostDateChequeSuccRespDT;
import com.bratavik.ws.datatransfer.texttab.TextTabAllParamsDT;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.Locale;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class PostDateChequeBook extends TemplateMng
{
	public PostDateChequeBook()
	{
		super(R.layout.post_date_cheque_book, R.string.Page_title_post_date_chq_book);
	}

	private static final String TAG = "PostDateChequeBook";
	ListView postDateListView;
	ITextView fromDateTV, toDateTV ,errorMessagesTxt;
	/**
	 * fromDate and toDate only gate the search by being non-null, while the request and the range
	 * check read the text views; chequeStatusCode comes from the spinner, and chequeSeq and
	 * accountNo come from the tapped row.
	 */
	String chequeSeq, fromDate, toDate, chequeStatusCode;
	String accountNo;
	
	/**
	 * Holds the rows of the last successful search; the row click handler indexes into it, so it
	 * must match what the adapter shows.
	 */
	ArrayList<PostDateChequeDT> chequeBookCustomListView;

	/*******
	 * Getting post Data Cheque
	 *******/
	final void getPostDataCheque()
	{
		// Being non-cancelable, the dialog stays up until a callback dismisses it.
		final ProgressDialog dialog = new ProgressDialog(this);
		dialog.setCancelable(false);
		dialog.setMessage(this.getResources().getString(R.string.loading));
		dialog.show();

		// Both requests send the language, customer number and channel id taken from the stored
		// session.
		SessionManager session = new SessionManager(PostDateChequeBook.this);
		HashMap<String, String> userDetails = session.getSessionDetails();
		String language = userDetails.get("language");
		String customerNumber = userDetails.get("customerNumber");
		String clientID = userDetails.get("clientID");
		
		PostDateChequeReqDT postDateChequeReqDT = new PostDateChequeReqDT();

		postDateChequeReqDT.setLang(language);
		postDateChequeReqDT.setCustomerNo(customerNumber);
		postDateChequeReqDT.setChannelId(clientID);
		postDateChequeReqDT.setChequeStatus(chequeStatusCode);
		postDateChequeReqDT.setFromDate(fromDateTV.getText().toString());
		postDateChequeReqDT.setToDate(toDateTV.getText().toString());
		
		// authMethod returns the request object to send, and its result is cast back and replaces
		// the local one.
		postDateChequeReqDT = (PostDateChequeReqDT) new MyRetrofit(this).authMethod(postDateChequeReqDT,"postDataChequeBook/getPostDataCheque", "");
		Call<PostDateChequeRespDT> call=MyRetrofit.getInstance().create(this).getPostDataChequeNew(postDateChequeReqDT);
		call.enqueue(new Callback<PostDateChequeRespDT>()
		{
			@Override
			public void onFailure(Call<PostDateChequeRespDT> call, Throwable t)
			{
				if (dialog.isShowing())
					dialog.dismiss();
				CustomDialog.showDialogFields(PostDateChequeBook.this, R.string.connectionError);
				Log.e("onFailure >>>>", "Error RESPONSE:" + t.getMessage());
			}

			@Override
			public void onResponse(Call<PostDateChequeRespDT> call, Response<PostDateChequeRespDT> response)
			{
				try
				{
					if (response.body() == null)
					{
						if (dialog.isShowing())
							dialog.dismiss();
						CustomDialog.showCommonDialog(PostDateChequeBook.this,getString(R.string.responseIsNull));
						return;
					}
					// Error code "0" marks success, and any other code shows the server's message;
					// a body whose error code is null throws here and ends in the catch.
					if(response.body().getErrorCode().equalsIgnoreCase("0"))
					{
						// A fresh list is built on each success; a null row list from the server
						// leaves it empty, which the adapter shows as one no-data row.
						chequeBookCustomListView = new ArrayList<PostDateChequeDT>();
						if (response.body().getPostDatrChequeDt() != null)
							chequeBookCustomListView.addAll(response.body().getPostDatrChequeDt());

						postDateListView.setVisibility(View.VISIBLE);
						Log.e(TAG, "onPostExecute:chequeBookCustomListView " + chequeBookCustomListView);
						MyListAdaptertPostDateCheque adapter = new MyListAdaptertPostDateCheque(PostDateChequeBook.this, chequeBookCustomListView);
						postDateListView.setAdapter(adapter);
						ResourceUtility.fixListHeight(PostDateChequeBook.this, postDateListView);
					}else
					{
						dialog.dismiss();
						CustomDialog.showCommonDialog(PostDateChequeBook.this, response.body().getErrorMessage());
					}
					// Covers the success path; the other paths dismiss earlier, and the isShowing
					// check makes the repeat harmless.
					if (dialog.isShowing())
						dialog.dismiss();
				}catch(Exception e)
				{
					if(dialog.isShowing()){
						dialog.dismiss();
					}
					// An exception while handling the response only dismisses the dialog and
					// prints the stack trace; no message is shown to the user.
					e.printStackTrace();
				}
			}
		});
	}

	/****
	 * getting Sep Cheque Data
	 *****/
	final void getSepChequeData()
	{
		final ProgressDialog dialog = new ProgressDialog(this);
		dialog.setCancelable(false);
		dialog.setMessage(this.getResources().getString(R.string.loading));
		dialog.show();

		SessionManager session = new SessionManager(PostDateChequeBook.this);
		HashMap<String, String> userDetails = session.getSessionDetails();
		String language = userDetails.get("language");
		String customerNumber = userDetails.get("customerNumber");
		String clientID = userDetails.get("clientID");
		
		PostDateChequeReqDT postDateChequeReqDT = new PostDateChequeReqDT();
		postDateChequeReqDT.setLang(language);
		postDateChequeReqDT.setCustomerNo(customerNumber);
		postDateChequeReqDT.setChannelId(clientID);
		// accountNo and chequeSeq must already have been set by the row click before this call.
		postDateChequeReqDT.setAccountNo(accountNo);
		postDateChequeReqDT.setChequeSeq(chequeSeq);
		
		postDateChequeReqDT = (PostDateChequeReqDT) new MyRetrofit(this).authMethod(postDateChequeReqDT,"postDataChequeBook/getSepChequeData", "");
		Call<PostDateChequeSuccRespDT> call=MyRetrofit.getInstance().create(this).getSepChequeData(postDateChequeReqDT);
		call.enqueue(new Callback<PostDateChequeSuccRespDT>()
		{
			@Override
			public void onFailure(Call<PostDateChequeSuccRespDT> call, Throwable t)
			{
				if (dialog.isShowing())
					dialog.dismiss();
				CustomDialog.showDialogFields(PostDateChequeBook.this, R.string.connectionError);
				Log.e("onFailure >>>>", "Error RESPONSE:" + t.getMessage());
			}

			@Override
			public void onResponse(Call<PostDateChequeSuccRespDT> call, Response<PostDateChequeSuccRespDT> response)
			{
				try
				{
					if (response.body() == null)
					{
						if (dialog.isShowing())
							dialog.dismiss();
						CustomDialog.showCommonDialog(PostDateChequeBook.this,getString(R.string.responseIsNull));
						return;
					}
					if(response.body().getErrorCode().equalsIgnoreCase("0"))
					{
						Intent activityTest = new Intent(PostDateChequeBook.this, PostDateBookRequestData.class);
						Bundle bundle = new Bundle();
						// The whole response is passed under the key "DT", which the detail screen
						// reads back.
						bundle.putSerializable("DT", response.body());
						activityTest.putExtras(bundle);
						startActivity(activityTest);
					}else
					{
						dialog.dismiss();
						CustomDialog.showCommonDialog(PostDateChequeBook.this, response.body().getErrorMessage());
					}
					
					if (dialog.isShowing())
						dialog.dismiss();
					
				}catch(Exception e)
				{
					if(dialog.isShowing()){
						dialog.dismiss();
					}
					e.printStackTrace();
				}
			}
		});
		
	}

	@Override
	public void onCreate(Bundle savedInstanceState)
	{
		super.onCreate(savedInstanceState);

		errorMessagesTxt = (ITextView) findViewById(R.id.errorMessagesTxt);
		
		/******fromDateTV*******/
		fromDateTV =  findViewById(R.id.fromDateTV);
		fromDateTV.setOnClickListener(new View.OnClickListener()
		{
			@Override
			public void onClick(View view)
			{
				// The helper's return value is kept in fromDate; the search button only tests it
				// for null.
				fromDate = ResourceUtility.calender(PostDateChequeBook.this,fromDateTV);
			}
		});
		fromDateTV.setText(fromDate);

		/******toDateTV*******/
		toDateTV = (ITextView) findViewById(R.id.toDateTV);
		toDateTV.setOnClickListener(new View.OnClickListener()
		{
			@Override
			public void onClick(View view)
			{
				toDate = ResourceUtility.calender(PostDateChequeBook.this,toDateTV); 
			}
		});
		toDateTV.setText(toDate);
		
		/*******chequeStatusList*******/ 
		final ArrayList<TextTabAllParamsDT> listSpinner = ReadFromDB.getTextTabList("153", getResources().getString(R.string.hintChequeStatus));
		Spinner chequeStatusList = (Spinner) findViewById(R.id.chequeStatusList);
		chequeStatusList.setAdapter(new MyTextTabListAdapter(this, listSpinner));
		chequeStatusList.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener()
		{
			public void onItemSelected(AdapterView<?> parent, View view,int position, long id)
			{
				TextTabAllParamsDT spinnerObj = listSpinner.get(position);
				chequeStatusCode = spinnerObj.getTabEnt();
			}
			public void onNothingSelected(AdapterView<?> parent){}
		});

		/*******searchPstDatBtn*******/ 
		((IButton) findViewById(R.id.searchPstDatBtn)).setOnClickListener(new View.OnClickListener()
		{
			@Override
			public void onClick(View view)
			{
				String getFromDate = fromDate; 
				String getToDate = toDate;

				// Both dates must have been picked, and either one missing shows the same
				// mandatory-date message.
				if(getFromDate == null)
				{
					errorMessagesTxt.setText(R.string.duration_date_mandatory);
					return;	
				}else if(getToDate == null)
				{
					errorMessagesTxt.setText(R.string.duration_date_mandatory);
					return;
				}
				try
				{
					// Dates are parsed from the displayed text as dd/MM/yyyy; a from date later
					// than the to date is rejected, while equal dates pass because after returns
					// false.
					Date fromDate = new SimpleDateFormat("dd/MM/yyyy", Locale.getDefault()).parse(fromDateTV.getText().toString());
					Date toDate = new SimpleDateFormat("dd/MM/yyyy", Locale.getDefault()).parse(toDateTV.getText().toString());

					if (fromDate.after(toDate) == true) 
					{
						errorMessagesTxt.setText(R.string.invalidDateRange);
						return;
					}
				} catch (ParseException e1)
				{
					e1.printStackTrace();
				}

				if(chequeStatusCode ==null)
				{
					errorMessagesTxt.setText(R.string.msgChequeStatus);
					return;	
				}else
				{	
					// Clears any earlier error before the search is sent.
					errorMessagesTxt.setText("");
					Log.e("PostDateChequeBook","onClick:chequeStatusCode"+chequeStatusCode+" "+fromDateTV.getText().toString()+"  "+toDateTV.getText().toString());
					getPostDataCheque();
				}
			}
		});
		
		/******clearBtn*******/
		
		((IButton) findViewById(R.id.clearBtn)).setOnClickListener(new View.OnClickListener()
		{
			@Override
			public void onClick(View v)
			{
				// Relaunching the same intent rebuilds the screen, resetting the dates, status,
				// list and messages.
				finish(); 
				startActivity(getIntent());
			}
		});

		/******** Creating my listview  *****/
		postDateListView = (ListView) findViewById(R.id.postDateListView);
		
		postDateListView.setOnItemClickListener(new AdapterView.OnItemClickListener()
		{
			public void onItemClick(AdapterView<?> parent, View view,int position, long id)
			{
				// Guards the placeholder row shown when there are no results; with an empty list a
				// tap does nothing.
				if ((chequeBookCustomListView != null) && (chequeBookCustomListView.size() > 0))
				{
					PostDateChequeDT chequeData = chequeBookCustomListView.get(position);
					accountNo =  chequeData.getAccountNo();
					chequeSeq = chequeData.getChequeSeq();
					getSepChequeData();
				}
			}
		});
	}

	public void setListData(PostDateChequeRespDT obj)
	{
		chequeBookCustomListView = new ArrayList<PostDateChequeDT>();
		// Replaces the stored rows with the response's list without touching the adapter, so the
		// ListView changes only when a new adapter is set.
		chequeBookCustomListView.addAll(obj.getPostDatrChequeDt());
		Log.e(TAG, "setListData: chequeBookCustomListView" + chequeBookCustomListView);
	}
}

/*
 * Runs the credit card settlement form: the user picks a card from a spinner, picks a paying
 * account on AccountsListCardSettlement, enters an amount and submits. onCreate starts
 * RetrieveCreditCardList, whose result becomes creditCardList with a hint row placed at index 0.
 * The spinner listener copies the chosen card's fields into this screen's fields. The account row
 * opens the picker with request code 100, and onActivityResult writes the returned account into
 * two text views. Submitting checks card, account and amount, then confirmSettlement posts through
 * Retrofit and, on error code "0", opens CreditCardSettlementConf with the collected values.
 */
package com.bratavik.mobile.home.payments;

import android.app.ProgressDialog;
import android.content.Intent;
import android.os.AsyncTask;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.LinearLayout;
import android.widget.Spinner;

import com.bratavik.mib.R;
import com.bratavik.mobile.adapters.MyCreditCardListAdapter;
import com.bratavik.mobile.common.CustomDialog;
import com.bratavik.mobile.common.LogoutService;
import com.bratavik.mobile.common.MyRetrofit;
import com.bratavik.mobile.common.SessionManager;
import com.bratavik.mobile.common.SoapConnections;
import com.bratavik.mobile.design.TemplateMng;
import com.bratavik.mobile.ui.IButton;
import com.bratavik.mobile.ui.IEditText;
import com.bratavik.mobile.ui.ITextView;
import com.bratavik.ws.datatransfer.RequestCommonDT;
import com.bratavik.ws.datatransfer.ResponseCommonDT;
import com.bratavik.ws.datatransfer.account.AccountDT;
import com.bratavik.ws.datatransfer.settlement.CreditCardListSetRespDT;
import com.bratavik.ws.datatransfer.settlement.CreditCardSetReqDT;
import com.bratavik.ws.datatransfer.settlement.CreditCardSettlementDT;

import java.util.ArrayList;
import java.util.HashMap;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class CreditCardSettlement extends TemplateMng {

    ITextView errorMessagesTxt;
    ITextView accountNameTView;
    ITextView accountNumberTView;
    LinearLayout cardDetailsLay;
    IButton clear_btn,submitCreditCardSettlement;

    public CreditCardSettlement() {
        super(R.layout.credit_card_settlement, R.string.Page_title_credit_card_settlements);
    }

    IEditText creditAmount;

    /**
     * Filled by showCreditCards; index 0 holds the hint row and real cards start at index 1.
     */
    ArrayList<CreditCardSettlementDT> creditCardList;
    Spinner creditCardSpinner;
    /**
     * These card fields hold the spinner's current selection and are read by the account click,
     * the submit check and the confirmation intent.
     */
    String cardNum	;
    String cardNumHashed;
    String companyCode;
    String cardName;
    String cardLimit;
    String currencyDesc;
    ITextView cardNumTV;
    ITextView cardLimitTV;

    @Override
    protected void onCreate(Bundle savedInstanceState) 
    {
        super.onCreate(savedInstanceState);
        creditCardList = new ArrayList<CreditCardSettlementDT>();

        creditCardSpinner   =(Spinner) findViewById(R.id.creditCardList);
        errorMessagesTxt    =(ITextView) findViewById(R.id.errorMessagesTxt);
        cardDetailsLay      =(LinearLayout) findViewById(R.id.cardDetailsLay);
        cardLimitTV         =(ITextView) findViewById(R.id.cardLimitTV);
        cardNumTV           =(ITextView) findViewById(R.id.cardNumTV);

        new RetrieveCreditCardList(CreditCardSettlement.this).execute();
        creditCardSpinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() 
        {
            public void onItemSelected(AdapterView<?> parent, View view, int pos, long id)
            {
                // The list starts empty, so selections delivered before the card load completes
                // are ignored.
                if(creditCardList != null && creditCardList.size() > 0)
                {
                    cardNum		    =  creditCardList.get(pos).getCard();
                    cardNumHashed   =  creditCardList.get(pos).getCardNoHashed();
                    cardName   	    =  creditCardList.get(pos).getCardName();
                    companyCode     =  creditCardList.get(pos).getCompCode();
                    cardLimit       =  creditCardList.get(pos).getCardLimit();
                    currencyDesc    =  creditCardList.get(pos).getCurrencyDesc();

                    // Position 0 is the hint row, so details appear only for a real card. Choosing
                    // index 2 shows that card's masked number and limit, while going back to index
                    // 0 hides the panel, though the fields above then hold the hint row's values.
                    if(pos > 0 && cardNum != null)
                    {
                        cardNumTV.setText(cardNumHashed   !=null ? cardNumHashed : "");
                        cardLimitTV.setText(cardLimit   !=null ? cardLimit : "");
                        cardDetailsLay.setVisibility(LinearLayout.VISIBLE);
                    }
                    else
                    {
                        cardDetailsLay.setVisibility(LinearLayout.GONE);
                    }
                }
            }

            @Override
            public void onNothingSelected(AdapterView<?> adapterView)
            {
                cardDetailsLay.setVisibility(LinearLayout.GONE);
            }
        });

        accountNameTView 	 = (ITextView) findViewById(R.id.accountNameTView);
        accountNumberTView = (ITextView) findViewById(R.id.accountNumberTView);

        LinearLayout accountLay = (LinearLayout) findViewById(R.id.accountLay);
        accountLay.setOnClickListener(new View.OnClickListener() 
        {

            @Override
            public void onClick(View v)
            {
                // A real card (position above 0) is required because the picker's request uses
                // cardNum and companyCode.
                if(creditCardSpinner.getSelectedItem() != null && creditCardSpinner.getSelectedItemPosition() > 0)
                {
                    Intent nextActivity = new Intent(getApplicationContext(),AccountsListCardSettlement.class);
                    nextActivity.putExtra("cardNumber",cardNum);
                    nextActivity.putExtra("companyCode",companyCode);
                    nextActivity.putExtra("Link", "creditCartSettlement/getAccountCreditCard");
                    nextActivity.putExtra("Method", "getAccountCreditCard");
                    // Request code 100 is the one onActivityResult checks before reading the
                    // picked account.
                    startActivityForResult(nextActivity, 100);
                }
                else
                {
                    errorMessagesTxt.setText(R.string.cardNumber_msg);
                }
            }
        });

        creditAmount 	= (IEditText) findViewById(R.id.creditAmount);
        submitCreditCardSettlement = (IButton) findViewById(R.id.submitCreditCardSettlement);

        submitCreditCardSettlement.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) 
            {
                //validation :
                submitCreditCardSettlement.setBackgroundResource(R.drawable.pressed_button);
                // Checks run in the order card, account, amount; the first missing value sets
                // errorMessagesTxt, shows a dialog and stops, so only one message appears per tap.
                if(cardNum == null)
                {
                    errorMessagesTxt.setText(R.string.creditCardMandatory);
                    CustomDialog.showDialogFields(CreditCardSettlement.this, R.string.creditCardMandatory);
                    return;
                }
                // The account number view stays empty until a pick arrives through
                // onActivityResult.
                if(accountNumberTView.getText().length() <= 0)
                {
                    errorMessagesTxt.setText(R.string.accountNumberMandatory);
                    CustomDialog.showDialogFields(CreditCardSettlement.this,R.string.accountNumberMandatory);
                    return;
                }
                if(creditAmount.getText().length()  <= 0)
                {
                    errorMessagesTxt.setText(R.string.amountMandatory);
                    CustomDialog.showDialogFields(CreditCardSettlement.this,R.string.amountMandatory);
                    creditAmount.setFocusable(true);
                    creditAmount.requestFocus();
                    return;
                }


                confirmSettlement();
            }
        });

        clear_btn 	   = (IButton) findViewById(R.id.clear_btn);
        clear_btn.setOnClickListener(new View.OnClickListener() 
        {
            @Override
            public void onClick(View v) 
            {
                clear_btn.setBackgroundResource(R.drawable.pressed_button);
                // Restarting this activity with CLEAR_TOP and finishing the current instance
                // resets every input and reloads the card list.
                Intent i = new Intent(getApplicationContext(), CreditCardSettlement.class);
                i.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
                startActivity(i);
                finish();
            }
        });
    }

    /**
     * Shows a dialog that cannot be cancelled, builds the request through
     * SoapConnections.authMethod for the confirm path and sends it asynchronously; each callback
     * branch ends by dismissing the dialog.
     */
    void confirmSettlement(){

        final ProgressDialog  progressDialog = new ProgressDialog(CreditCardSettlement.this);
        progressDialog.setCancelable(false);
        progressDialog.setMessage(getResources().getString(R.string.loading));
        progressDialog.show();

        CreditCardSetReqDT creditCardSettlementReqDT = new CreditCardSetReqDT();

        SoapConnections soapConnections = new SoapConnections(this);
        // The request handed to Retrofit is the object authMethod returns, which replaces the
        // empty one created above.
        creditCardSettlementReqDT = (CreditCardSetReqDT)soapConnections.authMethod(creditCardSettlementReqDT, "creditCartSettlement/confirmCreditCardSett","");

        MyRetrofit myRetrofit = MyRetrofit.getInstance();
        Call<ResponseCommonDT> call=myRetrofit.create(this).confirmCreditCardSett(creditCardSettlementReqDT);


        // Callbacks run later on their own; onFailure handles transport failures and shows a
        // generic connection error.
        call.enqueue(new Callback<ResponseCommonDT>() {
            @Override
            public void onFailure(Call<ResponseCommonDT> call, Throwable t) {
         
	     if(progressDialog.isShowing()){
	       progressDialog.dismiss();
	     }
	     CustomDialog.showDialogFields(CreditCardSettlement.this,R.string.connectionError);
		    
            }

            @Override
            public void onResponse(Call<ResponseCommonDT> call, Response<ResponseCommonDT> response) {
                try{
                    // A body with error code "0" moves on to the confirmation screen; any other
                    // code shows the server's message, and a null body shows a message, both
                    // staying here.
                    if (response.body() != null && "0".equals(response.body().getErrorCode())) {

                        // The confirmation screen gets the displayed account name and number plus
                        // the card, amount, company and currency values held by this screen.
                        Intent intent = new Intent(CreditCardSettlement.this, CreditCardSettlementConf.class);
                        intent.putExtra("accountName",accountNameTView.getText().toString());
                        intent.putExtra("accountNum",accountNumberTView.getText().toString());
                        intent.putExtra("cardNum",cardNum);
                        intent.putExtra("cardName",cardName);
                        intent.putExtra("cardNumHashed",cardNumHashed);
                        intent.putExtra("amount",creditAmount.getText().toString());
                        intent.putExtra("companyCode",companyCode);
                        intent.putExtra("currencyDesc",currencyDesc);

                        startActivity(intent);

                    } else if (response.body() != null) {
                        progressDialog.dismiss();
                        CustomDialog.showDialogError(CreditCardSettlement.this, response.body().getErrorMessage());
                    } else {
                        progressDialog.dismiss();
                        errorMessagesTxt.setText(R.string.responseIsNull);
                        CustomDialog.showDialogFields(CreditCardSettlement.this,R.string.responseIsNull);
                    }

                    // On the success branch the dialog is still open here, so this closes it after
                    // the confirmation screen has been started.
                    if (progressDialog.isShowing()) {
                        progressDialog.dismiss();
                    }
                }catch (Exception e){
                    e.printStackTrace();
                }
            }
        });
    }

    /**
     * Loads the customer's settlement cards in the background, using the language, customer number
     * and client id from the session.
     */
    class RetrieveCreditCardList extends AsyncTask<Void, Void, CreditCardListSetRespDT> 
    {
        private ProgressDialog progressDialog;
        final CreditCardSettlement settlement;

        RetrieveCreditCardList(CreditCardSettlement retrieveAccountList)
        {
            settlement = retrieveAccountList;
        }

        @Override
        protected void onPreExecute() 
        {
            super.onPreExecute();
            progressDialog = new ProgressDialog(settlement);
            progressDialog.setMessage(settlement.getResources().getString(R.string.loading));
            progressDialog.setCancelable(false);
            progressDialog.show();
        }

        @Override
        protected CreditCardListSetRespDT doInBackground(Void... param)
        {
            return fetchCreditCards(param);
        }

        @Override
        protected void onPostExecute(CreditCardListSetRespDT creditCardListRespDT)
        {
            showCreditCards(creditCardListRespDT);
        }

        /**
         * As with the account fetch, an exception leaves the empty response built first, and that
         * object is returned.
         */
        protected CreditCardListSetRespDT fetchCreditCards(Void... param){
            CreditCardListSetRespDT creditCardListRespDT = new CreditCardListSetRespDT();
            try {

                SessionManager sessionManager = new SessionManager(getApplicationContext());
                HashMap<String, String> sessMap = sessionManager.getSessionDetails();


                RequestCommonDT creditCardListReqDT = new RequestCommonDT();

                creditCardListReqDT.setLang(sessMap.get("language"));
                creditCardListReqDT.setCustomerNo(sessMap.get("customerNumber"));
                creditCardListReqDT.setClientId(sessMap.get("clientID"));


                SoapConnections soapConnections = new SoapConnections(settlement);
                creditCardListRespDT = soapConnections.getCreditCardSettlements(creditCardListReqDT, "creditCartSettlement/getCreditCardList");

                LogoutService.kickedOut(settlement,creditCardListRespDT.getErrorCode(),creditCardListRespDT.getErrorMessage());
            }catch (Exception e){
                e.printStackTrace();
                LogoutService.kickedOut(settlement);
            }
            return creditCardListRespDT;
        }

        protected void showCreditCards(CreditCardListSetRespDT creditCardListRespDT){
            super.onPostExecute(creditCardListRespDT);
            // The service list is kept as returned and becomes the spinner's backing list; the
            // hint row is then inserted in front of it.
            settlement.creditCardList = (ArrayList<CreditCardSettlementDT>) creditCardListRespDT.getCreditCardSettlementList();


            // The hint row puts the hint text in the masked-number slot and an empty name, and
            // this code sets no card number on it.
            CreditCardSettlementDT creditCardSettlementDT = new CreditCardSettlementDT();
            creditCardSettlementDT.setCardNoHashed(settlement.getResources().getString(R.string.hintCardNum));
            creditCardSettlementDT.setCardName("");

            settlement.creditCardList.add(0, creditCardSettlementDT);

            MyCreditCardListAdapter adapter = new MyCreditCardListAdapter(settlement, settlement.creditCardList);
            settlement.creditCardSpinner.setAdapter(adapter);
            progressDialog.dismiss();
        }

    }


    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) 
    {
        super.onActivityResult(requestCode, resultCode, data);

        // resultCode is tested first, so data is read only for an OK result of the account picker,
        // which carries the DT extra.
        if (resultCode == RESULT_OK && requestCode == 100 && data.getSerializableExtra("DT") != null)
        {
            AccountDT account = (AccountDT) data.getSerializableExtra("DT");
            // The account's English description fills the name field and its number fills the
            // number field checked by the submit button.
            accountNameTView.setText(account.getDesEng());
            accountNumberTView.setText(account.getAccountNumber());
        }
    }
}

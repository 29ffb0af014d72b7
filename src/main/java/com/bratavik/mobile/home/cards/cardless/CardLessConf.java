/*
 * Shows a confirmation screen for a card-less withdrawal request and then submits it. onCreate
 * reads the request and quote objects passed as the "REQ" and "RESP" extras, fills the labels, and
 * hides the beneficiary, exchange-rate and equivalent-amount rows when the flag or value calls for
 * it. The submit button needs a non-empty transfer password, then calls submitTransfer.
 * submitTransfer copies the confirmed request into a success request, authenticates it through
 * SoapConnections.authMethod and sends it with Retrofit. On error code "0" it forwards the request
 * and the displayed amounts to CardLessSucc; otherwise it shows the server message and re-enables
 * the buttons.
 */
package com.bratavik.mobile.home.cards.cardless;

import android.app.ProgressDialog;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.LinearLayout;

import com.bratavik.mib.R;
import com.bratavik.mobile.common.CustomDialog;
import com.bratavik.mobile.common.MyRetrofit;
import com.bratavik.mobile.common.SessionManager;
import com.bratavik.mobile.common.SoapConnections;
import com.bratavik.mobile.design.TemplateMng;
import com.bratavik.mobile.ui.IButton;
import com.bratavik.mobile.ui.IEditText;
import com.bratavik.mobile.ui.ITextView;
import com.bratavik.ws.datatransfer.cardless.CardLessConfReqDT;
import com.bratavik.ws.datatransfer.cardless.CardLessConfRespDT;
import com.bratavik.ws.datatransfer.cardless.CardLessSucRespDT;
import com.bratavik.ws.datatransfer.cardless.CardLessSuccReqDT;

import java.util.HashMap;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class CardLessConf extends TemplateMng {




  /**
   * fields needed to confirm and submit the card-less request received from the previous activity.
   *
   * transferPasswordET: EditText to get the password to allow submitTransfer().
   * errorMessagesTxt: Textview to view the error messages.
   * backBtn: Back button to allow the user to discard all actions and back to the previous activity.
   * cardLessSucc: Submit button to allow the user to submit his data.
   * cadLessReq: Object which will be used to keep the request data sent from the previous activity.
   * cadLessResp: Object which will be used to keep the response data from the previous activity.
   * accountNameTView: Textview used to view the Account name received from the previous activity.
   */
  IEditText transferPasswordET;
  ITextView errorMessagesTxt;
  IButton backBtn;
  IButton cardLessSucc;
	CardLessConfReqDT cadLessReq;
	CardLessConfRespDT cadLessResp;
	ITextView accountNameTView;

  public CardLessConf() {
    super(R.layout.card_less_conf, R.string.Page_title_card_less);
  }

  @Override
  protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);


    accountNameTView = (ITextView) findViewById(R.id.accountNameTView);
    ITextView accountNumberTView = (ITextView) findViewById(R.id.accountNumberTView);
    ITextView benefNameTView = (ITextView) findViewById(R.id.benefNameTView);
    ITextView mobNumTView = (ITextView) findViewById(R.id.mobNumTView);
    ITextView amountTView = (ITextView) findViewById(R.id.amountTView);
    LinearLayout benfLay = findViewById(R.id.benfLay);
    ITextView benefL = findViewById(R.id.benfL);
    ITextView currencyTView = (ITextView) findViewById(R.id.currencyTView);
    ITextView remarkTView = (ITextView) findViewById(R.id.remarkTView);
    errorMessagesTxt = (ITextView) findViewById(R.id.errorMessagesTxt);
    ITextView chaAmtTV = (ITextView) findViewById(R.id.chaAmtTV);
    ITextView chaCurrencyTV = (ITextView) findViewById(R.id.chaCurrencyTV);

    ITextView exRateTV = (ITextView) findViewById(R.id.exRateTV);
    LinearLayout exLay = findViewById(R.id.exLay);
    LinearLayout eqLay = findViewById(R.id.eqLay);
    ITextView eqAmtTV = (ITextView) findViewById(R.id.eqAmtTV);
    ITextView eqAmtCurrencyTV = (ITextView) findViewById(R.id.eqAmtCurrencyTV);
    ITextView totalAmtTV = (ITextView) findViewById(R.id.totalAmtTV);
    ITextView totalCurrencyTV = (ITextView) findViewById(R.id.totalCurrencyTV);


    // Both extras are required, because the getters below read them with no null checks. The casts
    // assume the caller stored a CardLessConfReqDT under "REQ" and a CardLessConfRespDT under
    // "RESP".
    cadLessReq = (CardLessConfReqDT) getIntent()
        .getSerializableExtra("REQ");
    cadLessResp = (CardLessConfRespDT) getIntent()
        .getSerializableExtra("RESP");

    // The account description arrives as a plain string extra rather than inside cadLessReq. This
    // view's text is later forwarded to the success screen as "AccountDesc".
    accountNameTView.setText(getIntent().getStringExtra("AccountDesc"));

    accountNumberTView.setText(cadLessReq.getAccFrom());
    // A beneficiary flag of "2" hides the beneficiary layout and its label. The name and mobile
    // are still set below, only hidden. getBenefFlag must be non-null because equalsIgnoreCase is
    // called on it.
    if(cadLessReq.getBenefFlag().equalsIgnoreCase("2")){
    	benfLay.setVisibility(View.GONE);
    	benefL.setVisibility(View.GONE);
	}
    benefNameTView.setText(cadLessReq.getBenName());
    mobNumTView.setText(cadLessReq.getMobNum());


    // The exchange-rate row is shown only when the quote carries a rate, and null removes the row.
    // The same null test turns the rate into "" when it is forwarded on success.
    if (cadLessResp.getExchRate()==null){
    	exLay.setVisibility(View.GONE);
	}else {
    	exRateTV.setText(cadLessResp.getExchRate().trim());
	}

    // The equivalent-amount row follows the same rule: null hides it, and any other value is shown
    // trimmed.
    if (cadLessResp.getEquivAmount()==null){
    	eqLay.setVisibility(View.GONE);
	}else {
      eqAmtTV.setText(cadLessResp.getEquivAmount().trim());
	}

	// The equivalent, charge and total amounts are labelled with the from-currency, the debit
	// side. The pay amount uses the to-currency.
	eqAmtCurrencyTV.setText(cadLessResp.getFromCurDes());

	chaCurrencyTV.setText(cadLessResp.getFromCurDes());
    // The charge, pay and total amounts are trimmed without a null check, so the quote must always
    // contain them.
    chaAmtTV.setText(cadLessResp.getChgAmount().trim());

    amountTView.setText(cadLessResp.getPayAmount().trim());
    currencyTView.setText(cadLessResp.getToCurDes());

    totalAmtTV.setText(cadLessResp.getTotDebAmount().trim());
    totalCurrencyTV.setText(cadLessResp.getFromCurDes());

    remarkTView.setText(cadLessReq.getRemarks());


    transferPasswordET = (IEditText) findViewById(R.id.transferPasswordET);

    backBtn = (IButton) findViewById(R.id.backBtn);
    backBtn.setOnClickListener(new View.OnClickListener() {

      @Override
      public void onClick(View v) {
        // The pressed background is applied just before finish, which returns to the previous
        // screen without setting a result.
        backBtn
            .setBackgroundResource(R.drawable.pressed_button);
        finish();
      }
    });

    cardLessSucc = (IButton) findViewById(R.id.cardLessSucc);
    cardLessSucc.setOnClickListener(new View.OnClickListener() {

      @Override
      public void onClick(View v) {

        cardLessSucc
            .setBackgroundResource(R.drawable.pressed_button);

        // Only emptiness is checked, so any content is sent as typed. For example, a single space
        // has length 1 and is submitted.
        if (transferPasswordET.getText().length() > 0) {

          submitTransfer(transferPasswordET.getText().toString());

        } else {

          // A missing password is reported twice, inline and in a dialog, and focus goes back to
          // the password field.
          errorMessagesTxt
              .setText(R.string.transferPasswordMandatory);

          CustomDialog.showDialogFields(CardLessConf.this,
              R.string.transferPasswordMandatory);

          transferPasswordET.requestFocus();
        }
      }
    });
  }

  @Override
  public void onBackPressed() {

    super.onBackPressed();
  }

  /**
   * Both buttons are made non-clickable while the request is in flight, so the user cannot submit
   * twice or leave mid-request. Each callback path decides which of them to re-enable.
   */
  void submitTransfer(String tranPass) {

    cardLessSucc.setClickable(false);
    backBtn.setClickable(false);

    // The dialog is not cancelable, so it blocks the screen until a callback dismisses it.
    final ProgressDialog diologoCl = new ProgressDialog(CardLessConf.this);
    diologoCl.setCancelable(false);
    diologoCl.setMessage(getResources().getString(R.string.loading));
    diologoCl.show();

    SessionManager sessionManager = new SessionManager(CardLessConf.this);
    HashMap<String, String> sessionDetails = sessionManager.getSessionDetails();

    CardLessSuccReqDT cardLessSuccReqDT = new CardLessSuccReqDT();
    SoapConnections connections = new SoapConnections(CardLessConf.this);

    // Only the language comes from the session map. Every other field is copied from cadLessReq,
    // so what is submitted matches what the user confirmed. The pay amount is trimmed on the way.
    cardLessSuccReqDT.setLang(sessionDetails.get("language"));
    cardLessSuccReqDT.setTransPass(tranPass);
    cardLessSuccReqDT.setAccFrom(cadLessReq.getAccFrom());
    cardLessSuccReqDT.setBenefFlag(cadLessReq.getBenefFlag());
    cardLessSuccReqDT.setBenefID(cadLessReq.getBenefID());
    cardLessSuccReqDT.setBenName(cadLessReq.getBenName());
    cardLessSuccReqDT.setPayAmount(cadLessReq.getPayAmount().trim());
    cardLessSuccReqDT.setMobNum(cadLessReq.getMobNum());
    cardLessSuccReqDT.setVerifyMob(cadLessReq.getVerifyMob());
    cardLessSuccReqDT.setRemarks(cadLessReq.getRemarks());
    cardLessSuccReqDT.setSaveFlag(cadLessReq.getSaveFlag());
    cardLessSuccReqDT.setHomeCurrCode(cadLessReq.getHomeCurrCode());

    // authMethod returns the request with authentication added for the "cardLess/cardlessSucc"
    // service. Its result is cast back to CardLessSuccReqDT, so authMethod must return an object
    // of the type it was given.
    cardLessSuccReqDT = (CardLessSuccReqDT) connections.authMethod(cardLessSuccReqDT, "cardLess/cardlessSucc", "");

    final Call<CardLessSucRespDT> call = MyRetrofit.getInstance()
            .create(CardLessConf.this)
            .cardLessSucc(cardLessSuccReqDT);

    // enqueue sends the request asynchronously. Retrofit on Android delivers these callbacks on
    // the main thread, which is why they can touch views directly.
    call.enqueue(new Callback<CardLessSucRespDT>() {

      @Override
      public void onFailure(Call<CardLessSucRespDT> call, Throwable t) {

        // On a transport failure the dialog is closed, the message is logged, and the screen is
        // left through onBackPressed. Only the back button is re-enabled here.
        if (diologoCl.isShowing()) {
          diologoCl.dismiss();
        }

        Log.e("onFailure... ", "getMessage:" + t.getMessage());
        onBackPressed();
        backBtn.setClickable(true);
      }

      @Override
      public void onResponse(Call<CardLessSucRespDT> call,
                             Response<CardLessSucRespDT> response) {
        try {
          if (response.body() != null) {
            // An error code of "0" means success. A null error code would throw here, and the
            // catch block below handles that.
            if (response.body().getErrorCode().equalsIgnoreCase("0")) {
              // The success screen gets the original request under "REQ", the server's transaction
              // and pass keys, and the display values. The optional rate, equivalent amount,
              // transaction date, sequence and bank date are replaced by "" when null.
              Intent dataDetailsIntent = new Intent(
                  CardLessConf.this, CardLessSucc.class);
              Bundle bundle = new Bundle();
              bundle.putSerializable("REQ", cadLessReq);

              dataDetailsIntent.putExtras(bundle);
              dataDetailsIntent.putExtra("ERROR_MSG", response.body()
                  .getErrorMessage());
              dataDetailsIntent.putExtra("FER_KEY", response.body()
                      .getTraKey());
              dataDetailsIntent.putExtra("PASS_KEY", response.body()
                      .getPassKey());
              dataDetailsIntent.putExtra("AccountDesc", accountNameTView.getText().toString());
              dataDetailsIntent.putExtra("toCurDes", cadLessResp.getToCurDes());
              dataDetailsIntent.putExtra("PayAmt", cadLessResp.getPayAmount().trim());
              dataDetailsIntent.putExtra("exRate", cadLessResp.getExchRate()==null?"":cadLessResp.getExchRate().trim());
              dataDetailsIntent.putExtra("eqAmt", cadLessResp.getEquivAmount()==null?"":cadLessResp.getEquivAmount().trim());
              dataDetailsIntent.putExtra("fromCurDes", cadLessResp.getFromCurDes());
              dataDetailsIntent.putExtra("totalAmt", cadLessResp.getTotDebAmount().trim());
              dataDetailsIntent.putExtra("chaAmt", cadLessResp.getChgAmount().trim());
              dataDetailsIntent.putExtra("traDate", response.body()
                      .getTraDate()==null?"":response.body()
                      .getTraDate());
              dataDetailsIntent.putExtra("traSeq", response.body()
                      .getTraSeq()==null?"":response.body()
                      .getTraSeq());
              dataDetailsIntent.putExtra("bnkDate", response.body()
                      .getBnkDate()!=null?response.body()
                      .getBnkDate():"");

              // finish runs right after startActivity, so this confirmation screen leaves the back
              // stack. Pressing back on the success screen does not return here.
              startActivity(dataDetailsIntent);
              finish();

            } else {
              // A non-zero code re-enables both buttons and shows the server message inline and in
              // a dialog, so the user can retry, for example with a corrected password.
              cardLessSucc.setClickable(true);
              backBtn.setClickable(true);
              diologoCl.dismiss();
              errorMessagesTxt.setText(response.body()
                  .getErrorMessage());
              CustomDialog.showDialogError(CardLessConf.this,
                  response.body().getErrorMessage());
            }
          } else {
            // A null body shows the "response is null" message. Only the back button is re-enabled
            // in this branch.
            diologoCl.dismiss();
            errorMessagesTxt
                .setText(R.string.responseIsNull);
            CustomDialog.showDialogError(CardLessConf.this,
                getString(R.string.responseIsNull));
            backBtn.setClickable(true);
          }

          // The success branch never dismisses the dialog itself, so this check closes it after
          // the success screen has been started.
          if (diologoCl.isShowing()) {
            diologoCl.dismiss();
          }
        } catch (Exception e) {
          // Any exception while handling the response closes the dialog, leaves the screen through
          // onBackPressed, and re-enables both buttons.
          e.printStackTrace();
          Log.e("Error Exception $$$$$$", "Error Exception $$$$$$........");
          diologoCl.dismiss();
          onBackPressed();
          cardLessSucc.setClickable(true);
          backBtn.setClickable(true);
        }
      }
    });
  }

  @Override
  protected void onDestroy() {
    super.onDestroy();
    finish();
  }
}

/*
 * Collects a card, a target account and an amount, asks the cards/validateCardsInfo service to
 * validate them, and on success opens the settlement confirmation screen. The card comes from the
 * Cards picker (request 400) or from quick-action extras, and the account comes from the CardsList
 * picker (request 100). Both pickers write into shadowAcc and accNumber, which the submit handler
 * checks before validateCardInfo reads them together with amount. The clear button resets the
 * screen by relaunching the activity with its own intent.
 */
package com.bratavik.mobile.home.cards;

import android.app.ProgressDialog;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;

import com.bratavik.mib.R;
import com.bratavik.mobile.common.CustomDialog;
import com.bratavik.mobile.common.LogoutService;
import com.bratavik.mobile.common.MyRetrofit;
import com.bratavik.mobile.common.SessionManager;
import com.bratavik.mobile.common.SoapConnections;
import com.bratavik.mobile.design.TemplateMng;
import com.bratavik.mobile.ui.IButton;
import com.bratavik.mobile.ui.IEditText;
import com.bratavik.mobile.ui.ITextView;
import com.bratavik.ws.datatransfer.account.AccountDT;
import com.bratavik.ws.datatransfer.cards.CardsConfReqDT;
import com.bratavik.ws.datatransfer.cards.CardsConfRespDT;
import com.bratavik.ws.datatransfer.cards.CardsDT;

import java.util.HashMap;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class TransferToAccount extends TemplateMng {

    private ITextView accountNumberTView;
    ITextView accountNameTView, cardNameTView, cardNumberTView, errorMessagesTxt;

    IEditText creditAmountET;
    IButton submitCreditCardSettlement, clear_btn;
    /**
     * The card's shadow account, the chosen account number and the amount entered; the result
     * handlers and the submit handler set them, and validateCardInfo reads them.
     */
    String accNumber, shadowAcc, amount;

    public TransferToAccount() {
        // Hands the layout and the page-title resource ids to TemplateMng.
        super(R.layout.transfer_to_account, R.string.Page_title_transfer_to_account);
    }

    //sends the card, account and amount to cards/validateCardsInfo for validation
    void validateCardInfo() {
        // Made non-cancelable so the screen stays blocked until one of the callbacks dismisses it.
        final ProgressDialog dialog = new ProgressDialog( TransferToAccount.this);
        dialog.setCancelable(false);
        dialog.setMessage(getResources().getString(R.string.loading));
        dialog.show();

        // The branch code comes from the stored session, not from the chosen account.
        HashMap<String, String> user = new SessionManager(TransferToAccount.this).getSessionDetails();
        CardsConfReqDT req = new CardsConfReqDT();
        SoapConnections connections = new SoapConnections( TransferToAccount.this);
        req.setBranchCode(user.get("branchCode"));
        req.setSdAccNo(shadowAcc);
        req.setAccountNo(accNumber);
        req.setAmount(amount);

        // The request object is replaced by what authMethod returns for the same service path, and
        // the returned object is what gets enqueued.
        req = (CardsConfReqDT) connections.authMethod(req, "cards/validateCardsInfo", "");

        Call<CardsConfRespDT> call = MyRetrofit.getInstance().create(TransferToAccount.this)
                .validateCardsInfo(req);
        call.enqueue(new Callback<CardsConfRespDT>() {
            public void onResponse(Call<CardsConfRespDT> call, Response<CardsConfRespDT> response) {
                try {
                    // Only a body whose error code is "0" counts as success; a null body falls
                    // through to the error dialog, which then uses the HTTP message.
                    if (response.body() != null && response.body().getErrorCode().equalsIgnoreCase("0")) {
                        // The confirmation screen gets the displayed names and numbers, the raw
                        // amount text and the whole response under "DT".
                        Intent next = new Intent(getApplicationContext(), CardSettlementConf.class);
                        next.putExtra("accountName", accountNameTView.getText().toString());
                        next.putExtra("accountNum", accNumber);
                        next.putExtra("cardName", cardNameTView.getText().toString());
                        next.putExtra("cardNum", cardNumberTView.getText().toString());
                        next.putExtra("shadowAccount", shadowAcc);
                        next.putExtra("amount", amount);
                        Bundle mBundle = new Bundle();
                        mBundle.putSerializable("DT", response.body());
                        next.putExtras(mBundle);
                        startActivity(next);
                    } else {
                        dialog.dismiss();
                        CustomDialog.showDialogError(TransferToAccount.this, response.body() != null
                                ? response.body().getErrorMessage() : response.message());
                    }
                    // The error branch has already dismissed the dialog, so this check matters
                    // only after the confirmation screen has been started.
                    if (dialog.isShowing()) dialog.dismiss();
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            public void onFailure(Call<CardsConfRespDT> call, Throwable t) {
                if (dialog.isShowing()) dialog.dismiss();
                // Any transport failure, not just an expired session, dismisses the dialog and
                // goes through the logout path.
                LogoutService.kickedOut(TransferToAccount.this);
            }
        });
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // A cancelled picker returns a result other than RESULT_OK and leaves the earlier
        // selection in place.
        if (resultCode == RESULT_OK) {
            if (requestCode == 100 && (data.getSerializableExtra("DT") != null)) {
                AccountDT accounts = (AccountDT) data.getSerializableExtra("DT");
                accountNameTView.setText(accounts.getDesEng());
                accNumber = accounts.getAccountNumber();
                accountNumberTView.setText(accounts.getAccountNumber());
            }

            // The masked card number is only displayed; the card is identified to the service by
            // its shadow account.
            if (requestCode == 400 && (data.getSerializableExtra("DT") != null)) {
                CardsDT cards = (CardsDT) data.getSerializableExtra("DT");
                cardNameTView.setText(cards.getCardTypeName());
                cardNumberTView.setText(cards.getCardNoHashed());
                shadowAcc = cards.getShadowAccount();
            }
        }
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        // Closes this screen after the default back handling.
        finish();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        errorMessagesTxt = (ITextView) findViewById(R.id.errorMessagesTxt);

        //card Info
        cardNumberTView = (ITextView) findViewById(R.id.cardNumberTView);
        cardNameTView = (ITextView) findViewById(R.id.cardNameTView);

        LinearLayout cardLay = (LinearLayout) findViewById(R.id.cardLay);
        cardLay.setOnClickListener(new View.OnClickListener() {
            public void onClick(View view) {
                Intent choseCard = new Intent( TransferToAccount.this, Cards.class);
                choseCard.putExtra("ChoseCard", true);
                startActivityForResult(choseCard, 400);
            }
        });

        // When launched from a quick action, the card is filled in from the intent extras, so a
        // card picked here is not needed.
        if ((getIntent() != null) && (getIntent().getExtras() != null) && (getIntent().getExtras().getBoolean("addCardFromQuickAction"))) {
            cardNumberTView.setText(getIntent().getStringExtra("cardNum"));
            cardNameTView.setText(getIntent().getStringExtra("cardName"));
            shadowAcc = getIntent().getStringExtra("shadowAccount");
        }

        // account info
        accountNameTView = (ITextView) findViewById(R.id.accountNameTView);
        accountNumberTView = (ITextView) findViewById(R.id.accountNumberTView);

        LinearLayout accountLay = (LinearLayout) findViewById(R.id.accountLay);
        accountLay.setOnClickListener(new View.OnClickListener() {
            public void onClick(View view) {
                Intent idt = new Intent(getApplicationContext(), CardsList.class);
                idt.putExtra("Link", "cards/accountList");
                startActivityForResult(idt, 100);
            }
        });


        //creditAmount
        creditAmountET = (IEditText) findViewById(R.id.creditAmount);

        //submit button click
        submitCreditCardSettlement = (IButton) findViewById(R.id.submitTransToAccount);
        submitCreditCardSettlement.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                submitCreditCardSettlement.setBackgroundResource(R.drawable.pressed_button);

                // The checks run in a fixed order: card, then account, then amount, so only the
                // first missing field is reported. The amount is sent as the raw text typed, with
                // no parsing.
                if (shadowAcc != null && shadowAcc.length() > 0) {
                    if (accNumber != null && accNumber.length() > 0) {
                        if (creditAmountET != null && creditAmountET.getText().length() > 0) {
                            amount = creditAmountET.getText().toString();
                            validateCardInfo();
                        } else {
                            errorMessagesTxt.setText(R.string.amountMandatory);
                            CustomDialog.showDialogFields(TransferToAccount.this, R.string.amountMandatory);
                            creditAmountET.setFocusable(true);
                            creditAmountET.requestFocus();
                        }
                    } else {
                        errorMessagesTxt.setText(R.string.accountNumberMandatory);
                        CustomDialog.showDialogFields(TransferToAccount.this, R.string.accountNumberMandatory);
                    }
                } else {
                    errorMessagesTxt.setText(R.string.creditCardMandatory);
                    CustomDialog.showDialogFields(TransferToAccount.this, R.string.cardNoMandatory);
                }
            }
        });

        //clear button click
        clear_btn = (IButton) findViewById(R.id.clear_btn);
        clear_btn.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                clear_btn.setBackgroundResource(R.drawable.pressed_button);
                // Relaunching with the same intent resets every field; a screen opened from a
                // quick action is prefilled again with its card.
                startActivity(getIntent());
                finish();
            }
        });
    }
}

/*
 * Shows one card's details, fetched by one asynchronous request keyed by the shadow account passed
 * in the launching intent, and offers a quick-action menu and a transaction-history screen.
 * onCreate binds the text views and then calls loadCardDetails, whose callback fills them and
 * stores the card number, card type name and server-returned shadow account in fields. The history
 * button and showMenuDialog read those fields later, so a tap before the response arrives passes a
 * null card number and name. showMenuDialog routes choices through the separate MenuSelector
 * class, while this class's own menuSelector checks server authority before opening a transfer, QR
 * or rename screen.
 */
package com.bratavik.mobile.home.cards;

import android.app.AlertDialog;
import android.app.ProgressDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.view.ContextThemeWrapper;
import android.view.View;
import android.widget.ArrayAdapter;

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.bratavik.mib.R;
import com.bratavik.mobile.common.LogoutService;
import com.bratavik.mobile.common.MyRetrofit;
import com.bratavik.mobile.common.SessionManager;
import com.bratavik.mobile.common.SoapConnections;
import com.bratavik.mobile.design.TemplateMng;
import com.bratavik.mobile.home.account.QRCode;
import com.bratavik.mobile.home.clientprofile.RenameAccount;
import com.bratavik.mobile.home.transfers.TransferBetweenMyAccount;
import com.bratavik.mobile.home.transfers.TransferInsideTheBank;
import com.bratavik.mobile.home.transfers.TransferInternational;
import com.bratavik.mobile.home.transfers.TransferLocal;
import com.bratavik.mobile.ui.IButton;
import com.bratavik.mobile.ui.ITextView;
import com.bratavik.ws.datatransfer.RequestCommonDT;
import com.bratavik.ws.datatransfer.ResponseCommonDT;
import com.bratavik.ws.datatransfer.cards.CardDetailsDT;
import com.bratavik.ws.datatransfer.cards.CardsDT;
import com.bratavik.ws.datatransfer.cards.CardsReqDT;

import java.util.HashMap;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class CardsDetails extends TemplateMng {

    IButton transHistBtn;
    /**
     * Starts as the "shadowAccount" intent extra and is sent in the details request, then is
     * replaced by the value the response returns; both the history screen and the quick-action
     * menu read it, and menu taps do nothing while it is null.
     */
    String shadowAccount;
    /**
     * Card number from getCardNoHashed in the details response; stays null until a successful
     * response arrives and is forwarded as-is to the history screen and the menu.
     */
    String cardNum;
    /**
     * Card type name from the details response, used both for display and as the "cardName" passed
     * onward; null until loaded.
     */
    String cardName;
    ITextView cardNumTxt;
    ITextView cardTypeTxt;
    ITextView cardNameTxt;
    ITextView expiryDateTxt;
    ITextView startDateTxt;
    ITextView cardLimitTxt;
    ITextView availableAmountTxt;
    ITextView userAmountTxt;
    ITextView minDueAmountTxt;
    ITextView totalDueAmountTxt;
    ITextView currencyDescTxt;


    public CardsDetails() {
        super(R.layout.card_deails_activity, R.string.Page_title_card_details);
    }

    /**
     * Makes a blocking call through SoapConnections with the session's language, client id and
     * customer number plus the given function code, and returns a two-element array: index 0 is
     * the error code, index 1 the server message, which may be null. Callers treat code "0" as
     * permission to open the screen.
     */
    private String[] checkAuthority(String functionName) {

        SessionManager sesMang = new SessionManager(getApplicationContext());
        HashMap<String, String> sesDet = sesMang.getSessionDetails();

        RequestCommonDT requestCommonDT = new RequestCommonDT();
        requestCommonDT.setLang(sesDet.get("language"));
        requestCommonDT.setClientId(sesDet.get("clientID"));
        requestCommonDT.setCustomerNo(sesDet.get("customerNumber"));
        requestCommonDT.setFunctionName(functionName);

        SoapConnections soapCon = new SoapConnections(this);
        ResponseCommonDT response = soapCon.checkAuthority(requestCommonDT, "clientAuthority/menuAuthority");
        // A null code becomes "" so that authResponse[0].equals("0") in menuSelector cannot throw;
        // an empty code is treated as denied.
        String errorCode = response.getErrorCode() == null ? "" : response.getErrorCode();


        return new String[]{errorCode, response.getErrorMessage()};
    }

    /**
     * Compares link with localized labels from string resources, and the first match decides the
     * function code to check. On "0" it starts the target screen with NEW_TASK and CLEAR_TOP;
     * otherwise it shows the server message in an alert. A link matching no label does nothing.
     * The QR and inside-bank branches check the same code, M01MON35. Every branch except QR also
     * sends addCardFromQuickAction=true and an empty currencyCode.
     */
    public void menuSelector(String link) {
        AlertDialog.Builder alertDialogBuilder;
        String[] authResponse;

        if (link.equals(getResources().getString(R.string.QRCode))) {
            authResponse = checkAuthority("M01MON35");
            if (authResponse[0].equals("0")) {
                Intent mainIntent = new Intent(CardsDetails.this, QRCode.class);
                mainIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
                startActivity(mainIntent);
            } else {
                alertDialogBuilder = new AlertDialog.Builder(this)
                        .setTitle(R.string.app_name)
                        .setMessage(authResponse[1]);

                // The listener body is empty because an AlertDialog button closes its dialog on
                // its own; the alert only reports the denial.
                alertDialogBuilder.setNegativeButton(android.R.string.ok,
                        new DialogInterface.OnClickListener() {

                            @Override
                            public void onClick(DialogInterface dialog, int which) {
                            }
                        }).setIcon(android.R.drawable.ic_dialog_alert).show();
            }
        } else if (link.equals(getResources().getString(R.string.Page_title_trans_my_account))) {
            authResponse = checkAuthority("M01MON60");
            if (authResponse[0].equals("0")) {
                Intent mainIntent = new Intent(CardsDetails.this, TransferBetweenMyAccount.class);
                mainIntent.putExtra("addCardFromQuickAction", true);
                mainIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
                mainIntent.putExtra("currencyCode", "");
                startActivity(mainIntent);
            } else {
                alertDialogBuilder = new AlertDialog.Builder(this)
                        .setTitle(R.string.app_name)
                        .setMessage(authResponse[1]);

                alertDialogBuilder.setNegativeButton(android.R.string.ok,
                        new DialogInterface.OnClickListener() {

                            @Override
                            public void onClick(DialogInterface dialog, int which) {
                            }
                        }).setIcon(android.R.drawable.ic_dialog_alert).show();
            }
        } else if (link.equals(getResources().getString(R.string.Page_title_trans_inside_bank))) {
            authResponse = checkAuthority("M01MON35");
            if (authResponse[0].equals("0")) {
                Intent mainIntent = new Intent(CardsDetails.this, TransferInsideTheBank.class);
                mainIntent.putExtra("addCardFromQuickAction", true);
                mainIntent.putExtra("currencyCode", "");
                mainIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
                startActivity(mainIntent);
            } else {
                alertDialogBuilder = new AlertDialog.Builder(this)
                        .setTitle(R.string.app_name)
                        .setMessage(authResponse[1]);

                alertDialogBuilder.setNegativeButton(android.R.string.ok,
                        new DialogInterface.OnClickListener() {

                            @Override
                            public void onClick(DialogInterface dialog, int which) {
                            }
                        }).setIcon(android.R.drawable.ic_dialog_alert).show();
            }
        } else if (link.equals(getResources().getString(R.string.Page_title_local_trans))) {
            authResponse = checkAuthority("M11REM50");
            if (authResponse[0].equals("0")) {
                Intent mainIntent = new Intent(CardsDetails.this, TransferLocal.class);
                mainIntent.putExtra("addCardFromQuickAction", true);
                mainIntent.putExtra("currencyCode", "");
                mainIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
                startActivity(mainIntent);
            } else {
                alertDialogBuilder = new AlertDialog.Builder(this)
                        .setTitle(R.string.app_name)
                        .setMessage(authResponse[1]);

                alertDialogBuilder.setNegativeButton(android.R.string.ok,
                        new DialogInterface.OnClickListener() {

                            @Override
                            public void onClick(DialogInterface dialog, int which) {
                            }
                        }).setIcon(android.R.drawable.ic_dialog_alert).show();
            }
        } else if (link.equals(getResources().getString(R.string.Page_title_international_trans))) {
            authResponse = checkAuthority("M11REM60");
            if (authResponse[0].equals("0")) {
                Intent mainIntent = new Intent(CardsDetails.this, TransferInternational.class);
                mainIntent.putExtra("addCardFromQuickAction", true);
                mainIntent.putExtra("currencyCode", "");
                mainIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
                startActivity(mainIntent);
            } else {
                alertDialogBuilder = new AlertDialog.Builder(this)
                        .setTitle(R.string.app_name)
                        .setMessage(authResponse[1]);

                alertDialogBuilder.setNegativeButton(android.R.string.ok,
                        new DialogInterface.OnClickListener() {

                            @Override
                            public void onClick(DialogInterface dialog, int which) {
                            }
                        }).setIcon(android.R.drawable.ic_dialog_alert).show();
            }
        } else if (link.equals(getResources().getString(R.string.Page_title_rename_account))) {
            authResponse = checkAuthority("M01ANN10");
            if (authResponse[0].equals("0")) {
                Intent mainIntent = new Intent(CardsDetails.this, RenameAccount.class);
                mainIntent.putExtra("addCardFromQuickAction", true);
                mainIntent.putExtra("currencyCode", "");
                mainIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
                startActivity(mainIntent);
            } else {
                alertDialogBuilder = new AlertDialog.Builder(this)
                        .setTitle(R.string.app_name)
                        .setMessage(authResponse[1]);

                alertDialogBuilder.setNegativeButton(android.R.string.ok,
                        new DialogInterface.OnClickListener() {

                            @Override
                            public void onClick(DialogInterface dialog, int which) {
                            }
                        }).setIcon(android.R.drawable.ic_dialog_alert).show();
            }

        }
    }

    /**
     * Shows a non-cancelable progress dialog, builds a CardsReqDT from the session branch code and
     * the current shadowAccount, and passes it through authMethod with the path
     * "cards/cardDetails". It is sent with enqueue, so this method returns at once and the views
     * are filled later in onResponse. Every callback path ends with the dialog closed.
     */
    void loadCardDetails() {
        final ProgressDialog dialog = new ProgressDialog(this);
        dialog.setCancelable(false);
        dialog.setMessage(getResources().getString(R.string.loading));
        dialog.show();
        SessionManager sesMang = new SessionManager(CardsDetails.this);
        HashMap<String, String> sesDet = sesMang.getSessionDetails();
        CardsReqDT cardsReqDT = new CardsReqDT();
        SoapConnections soapCon = new SoapConnections(CardsDetails.this);

        cardsReqDT.setBranchCode(sesDet.get("branchCode"));
        cardsReqDT.setShadowAccount(shadowAccount);


        // The cast relies on authMethod handing back the same request type it received.
        CardsReqDT req = (CardsReqDT) soapCon.authMethod(cardsReqDT, "cards/cardDetails", "");
        Call<CardDetailsDT> call = MyRetrofit.getInstance().create(CardsDetails.this).cardDetails(req);
        call.enqueue(new Callback<CardDetailsDT>() {
            @Override
            public void onFailure(Call<CardDetailsDT> call, Throwable t) {
                if (dialog.isShowing())
                    dialog.dismiss();

                // Any transport failure goes to LogoutService.kickedOut; no retry or error message
                // is offered here.
                LogoutService.kickedOut(CardsDetails.this);
            }

            @Override
            public void onResponse(Call<CardDetailsDT> call, Response<CardDetailsDT> response) {
                try {

                    // Only a non-null body with error code "0", compared without regard to case,
                    // fills the views. A non-null body with a null error code throws here and the
                    // catch below absorbs it. Any other code leaves the views blank.
                    if (response.body() != null && response.body().getErrorCode().equalsIgnoreCase("0")) {
                        cardNum = response.body().getCardNoHashed();
                        cardNumTxt.setText(cardNum);

                        cardName = response.body().getCardTypeName();
                        cardTypeTxt.setText(cardName);

                        cardNameTxt.setText(response.body().getCardHolderName());
                        expiryDateTxt.setText(response.body().getExpiryDate());
                        startDateTxt.setText(response.body().getValueDate());
                        // trim() throws on a null amount, which stops the fill at that field:
                        // views set before it keep their text, while later views and the
                        // shadowAccount update are skipped.
                        cardLimitTxt.setText(response.body().getLimitAmount().trim());
                        availableAmountTxt.setText(response.body().getAvailableAmount().trim());
                        userAmountTxt.setText(response.body().getUsedAmount().trim());
                        minDueAmountTxt.setText(response.body().getMinDueAmount().trim());
                        totalDueAmountTxt.setText(response.body().getTotalDueAmount().trim());
                        currencyDescTxt.setText(response.body().getCurDesc());
                        // Replaces the intent-supplied value so that later history and menu taps
                        // use the account the server returned.
                        shadowAccount = response.body().getShadowAccount();


                    } else {
                        dialog.dismiss();
                    }

                    // Closes the dialog after a successful fill. After the else branch has already
                    // dismissed it, isShowing is false and this is skipped.
                    if (dialog.isShowing())
                        dialog.dismiss();

                } catch (Exception ex) {
                    // Errors such as a missing field are only printed and the dialog closed, so
                    // the screen can stay partly filled with no message to the user.
                    ex.printStackTrace();
                    if (dialog.isShowing())
                        dialog.dismiss();
                }
            }

        });
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Null when the launcher omitted the extra. The request then carries null, and the
        // quick-action menu ignores taps until a response supplies a value.
        shadowAccount = getIntent().getStringExtra("shadowAccount");

        cardNumTxt = findViewById(R.id.cardNumTxt);
        cardTypeTxt = findViewById(R.id.cardTypeTxt);
        cardNameTxt = findViewById(R.id.cardNameTxt);
        expiryDateTxt = findViewById(R.id.expiryDateTxt);
        startDateTxt = findViewById(R.id.startDateTxt);
        cardLimitTxt = findViewById(R.id.cardLimitTxt);
        availableAmountTxt = findViewById(R.id.availableAmountTxt);
        userAmountTxt = findViewById(R.id.userAmountTxt);
        minDueAmountTxt = findViewById(R.id.minDueAmountTxt);
        totalDueAmountTxt = findViewById(R.id.totalDueAmountTxt);
        currencyDescTxt = findViewById(R.id.currencyDescTxt);


        // Called only after all views are bound, because the callback writes into them; the
        // request is asynchronous, so onCreate goes on wiring the buttons before any data arrives.
        loadCardDetails();

        final FloatingActionButton fabQuickActionBtn = findViewById(R.id.shourtCutBtn);
        fabQuickActionBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showMenuDialog();
            }
        });

        transHistBtn = findViewById(R.id.transHistoryBtn);
        transHistBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Gives the button a pressed look by swapping its background; nothing in this
                // class sets it back.
                transHistBtn.setBackgroundResource(R.drawable.pressed_porder_button);

                Intent intent = new Intent(CardsDetails.this, CardsTransactionHistoryTab.class);
                // Sends the current field values, so cardNum and cardName are null if the button
                // is tapped before the details load.
                intent.putExtra("shadowAccount", shadowAccount);
                intent.putExtra("cardNum", cardNum);
                intent.putExtra("cardName", cardName);
                startActivity(intent);
            }
        });

    }

    /**
     * Builds an alert with a custom header view and the card_menu string array as its items. A
     * tapped item's label goes, together with a CardsDT made from the current card fields, to
     * MenuSelector. Cancel only closes the dialog.
     */
    public void showMenuDialog() {
        ContextThemeWrapper ctw = new ContextThemeWrapper(this, R.style.CustomDialogTheme);

        AlertDialog.Builder alertDialogBuilder = new AlertDialog.Builder(this);
        View view = View.inflate(this, R.layout.custom_header_dialog, null);
        alertDialogBuilder.setCustomTitle(view);
        final ArrayAdapter<String> arrAdapter = new ArrayAdapter<>(this, R.layout.select_dialog_item, getResources().getStringArray(R.array.card_menu));

        alertDialogBuilder.setNegativeButton(R.string.cancel, new DialogInterface.OnClickListener() {

            @Override
            public void onClick(DialogInterface dialog, int which) {
                dialog.dismiss();
            }
        });

        alertDialogBuilder.setAdapter(arrAdapter, new DialogInterface.OnClickListener() {

            @Override
            public void onClick(DialogInterface dialog, int which) {
                String strName = arrAdapter.getItem(which);

                // Menu choices are dropped while no shadow account is known, either from the
                // intent or from the response.
                if (shadowAccount != null) {

                    CardsDT cardsDT = new CardsDT();
                    cardsDT.setCardNoHashed(cardNum);
                    cardsDT.setCardTypeName(cardName);
                    cardsDT.setShadowAccount(shadowAccount);

                    // Routing is done by the MenuSelector class, not by this class's menuSelector
                    // method, so changing the authority checks above does not affect this path.
                    MenuSelector selector = new MenuSelector(CardsDetails.this);
                    selector.menuSelector(cardsDT, strName);
                }
            }
        });

        alertDialogBuilder.show();
    }

}

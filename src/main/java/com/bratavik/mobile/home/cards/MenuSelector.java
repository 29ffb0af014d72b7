/*
 * Routes a card's quick-action menu choice to the matching card screen after asking the web
 * service whether the customer may use it. menuSelector compares the chosen title with localized
 * string resources and calls checkAuthority for the matched option. It then either starts that
 * screen with the card's identifiers or shows the service's error message in a dialog. A null
 * card, or a title that matches none of the options, does nothing.
 */
package com.bratavik.mobile.home.cards;

import android.app.Activity;
import android.content.Intent;

import com.bratavik.mib.R;
import com.bratavik.mobile.common.CustomDialog;
import com.bratavik.mobile.common.SessionManager;
import com.bratavik.mobile.common.SoapConnections;
import com.bratavik.ws.datatransfer.RequestCommonDT;
import com.bratavik.ws.datatransfer.ResponseCommonDT;
import com.bratavik.ws.datatransfer.cards.CardsDT;

import java.util.HashMap;

public class MenuSelector {
    /**
     * Serves as the context for resources, the session, the SOAP connection and dialogs, and
     * starts each target screen.
     */
    private final Activity activity;

    MenuSelector(Activity activity) {
        this.activity = activity;
    }


    /**
     * Builds a common request from the session's language, client and customer values plus the
     * function name. It sends the request to the menu authority endpoint and waits for the reply.
     * It returns the reply's error code at index 0 and its message at index 1.
     */
    private String[] checkAuthority(String menuIndex) {
        SessionManager sessionManager = new SessionManager(activity);
        HashMap<String, String> sessionDetails = sessionManager.getSessionDetails();
        RequestCommonDT requestMenuDT = new RequestCommonDT();
        requestMenuDT.setLang(sessionDetails.get("language"));
        requestMenuDT.setClientId(sessionDetails.get("clientID"));
        requestMenuDT.setCustomerNo(sessionDetails.get("customerNumber"));
        requestMenuDT.setFunctionName(menuIndex);

        SoapConnections soapConnections = new SoapConnections(activity);
        String url = "clientAuthority/menuAuthority";
        ResponseCommonDT responseDT = soapConnections.checkAuthority(requestMenuDT, url);
        return new String[]{responseDT.getErrorCode(), responseDT.getErrorMessage()};
    }

    public void menuSelector(CardsDT cardsDT, String title) {
        if (cardsDT != null) {
            String[] authorityResp;
            Intent intent = null;
            String authorityErrMsg = "";
            // Titles are matched against the current locale's strings, so the caller must pass
            // exactly the resource text shown in the menu.
            if (title.equals(activity.getResources().getString(R.string.card_details))) {
                authorityResp = checkAuthority("M01CHQ10");
                // An error code of "0" lets the screen open. Any other code keeps the reply's
                // message for the dialog below.
                if (authorityResp[0].equals("0")) {
                    intent = new Intent(activity, CardsDetails.class);
                    // Card details starts at once with only the shadow account and returns,
                    // skipping the common extras added below.
                    intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
                    intent.putExtra("shadowAccount", cardsDT.getShadowAccount());
                    activity.startActivity(intent);
                    return;
                } else {
                    authorityErrMsg = authorityResp[1];
                }
            } else if (title.equals(activity.getResources().getString(R.string.show_transaction))) {
                authorityResp = checkAuthority("M01CHQ10");
                if (authorityResp[0].equals("0")) {
                    intent = new Intent(activity, CardsTransactionHistoryTab.class);
                } else {
                    authorityErrMsg = authorityResp[1];
                }
            } else if (title.equals(activity.getResources().getString(R.string.card_settlement))) {
                authorityResp = checkAuthority("M01CHQ10");
                if (authorityResp[0].equals("0")) {
                    intent = new Intent(activity, CardSettlement.class);
                } else {
                    authorityErrMsg = authorityResp[1];
                }
            } else if (title.equals(activity.getResources().getString(R.string.Page_title_change_card_status))) {
                authorityResp = checkAuthority("M01CHQ10");
                if (authorityResp[0].equals("0")) {
                    intent = new Intent(activity, ChangeCardStatus.class);
                } else {
                    authorityErrMsg = authorityResp[1];
                }
            } else if (title.equals(activity.getResources().getString(R.string.Page_title_report_card))) {
                authorityResp = checkAuthority("M01CHQ10");
                if (authorityResp[0].equals("0")) {
                    intent = new Intent(activity, CardReport.class);
                } else {
                    authorityErrMsg = authorityResp[1];
                }
            } else if (title.equals(activity.getResources().getString(R.string.Page_title_transfer_to_account))) {
                authorityResp = checkAuthority("M01CHQ10");
                if (authorityResp[0].equals("0")) {
                    intent = new Intent(activity, TransferToAccount.class);
                } else {
                    authorityErrMsg = authorityResp[1];
                }
            } else {
                // An unrecognised title returns without calling the service or showing a dialog.
                return;
            }

            // Each matched branch either builds an intent or records the error message, so a null
            // intent here means the authority check did not return "0".
            if (intent != null) {
                // ChangeCardStatus reads this flag to prefill the card from the extras that
                // follow.
                intent.putExtra("addCardFromQuickAction", true);
                intent.putExtra("shadowAccount", cardsDT.getShadowAccount());
                intent.putExtra("cardName", cardsDT.getCardTypeName());
                intent.putExtra("cardNum", cardsDT.getCardNoHashed());
                // NEW_TASK with CLEAR_TOP lets a non-activity-task start succeed and removes any
                // activities above an existing instance of the target.
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
                activity.startActivity(intent);
            } else {
                CustomDialog.showCommonDialog(activity, authorityErrMsg);
            }
        }
    }

}

/*
 * Robolectric tests for transfers that stay inside the bank: between two of a client's accounts
 * and to another client, reached from the navigation drawer or the home-screen menu, with one
 * beneficiary filled from a scanned QR code. Each test signs in, fills the form through pickers
 * whose results pick passes back to the caller by hand, and confirms with the transfer password or
 * a one-time password. The checks cover screen text, the balances the server holds and, through
 * history, the transactions it records. The error tests cover the form's own message for an empty
 * amount and the server's messages for an amount over the balance and for wrong passwords, which
 * leave balances unchanged.
 */
package com.bratavik.mobile.home.transfers;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.ExpandableListAdapter;
import android.widget.ExpandableListView;
import android.widget.ListView;
import android.widget.TextView;


import com.bratavik.mib.R;
import com.bratavik.mobile.AppTestBase;
import com.bratavik.mobile.adapters.MbaMenu;
import com.bratavik.mobile.home.account.Account;
import com.bratavik.stub.Bank;
import com.google.gson.JsonElement;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

import jim.h.common.android.zxinglib.CaptureActivity;

/** Transfers inside the bank: between the client's own accounts and to other clients. */
public class InternalTransfersTest extends AppTestBase {

    @Test
    public void ownAccountsTransferFromTheDrawerMovesBothBalancesAtTheRate() {
        TransferBetweenMyAccount transfer = fromDrawer(signIn("100200", "Rana@2026"), R.string.Page_title_trans_my_account, TransferBetweenMyAccount.class);
        TransferBetweenMyAccountConf conf = confirmOwn(transfer, "100");
        // 141.044 is the 100.000 debited, converted at 1.41044 into the credited account's
        // currency.
        assertTrue(text(conf), text(conf).contains("100.000") && text(conf).contains("141.044"));
        ((TextView) view(conf, R.id.transferPasswordET)).setText("2468");
        view(conf, R.id.TransBettMyAccSucc).performClick();

        String shown = text(follow(TransferBetweenMyAccountSucc.class));
        assertTrue(shown, shown.contains("The transfer was made") && shown.contains("100.000") && shown.contains("141.044"));
        // the transaction box shows the posted transfer's bank date
        assertTrue(shown, shown.contains(new SimpleDateFormat("dd/MM/yyyy", Locale.US).format(new Date())));
        String home = text(home());
        // 1,420.750 is 1,520.750 less 100.000, with no charge between own accounts; 3,141.044 is
        // 3,000.000 plus 141.044.
        assertTrue(home, home.contains("1,420.750") && home.contains("3,141.044"));
        // The debit is recorded as a negative amount against the source account and the credit as
        // a positive amount against the target, both carrying the remark.
        assertTrue(history("0101500101").contains("Transfer to 0101500102 - Savings -100.0"));
        assertTrue(history("0101500102").contains("Transfer from 0101500101 - Savings 141.044"));
    }

    @Test
    public void insideBankTransferFromTheHomeScreenToABeneficiary() {
        Account home = signIn("100200", "Rana@2026");
        home.menuSelector(home.getString(R.string.Page_title_trans_inside_bank), 0);
        TransferInsideTheBank transfer = follow(TransferInsideTheBank.class);
        view(transfer, R.id.beneficiaryLay).performClick();
        // Row 1 of the beneficiary picker is the one asserted by name just below.
        pick(transfer, R.id.beneficiaryListView, 1);
        assertEquals("Lina Saleh", ((TextView) view(transfer, R.id.beneficiaryNameTextView)).getText().toString());

        TransferInsideTheBankSuccess done = confirmInside(transfer, "50");
        // 50.000 converted at the same 1.41044 rate gives 70.522 to the beneficiary's account.
        assertTrue(text(done), text(done).contains("50.000") && text(done).contains("70.522") && text(done).contains("0101500301"));
        assertTrue(text(home()).contains("1,470.750"));
        // 12,320.522 is 12,250.000 plus the 70.522 credited.
        assertEquals(12320.522, balance("0101500301"), 0.0005);
    }

    @Test
    public void insideBankTransferToAScannedQrCode() {
        TransferInsideTheBank transfer = fromDrawer(signIn("100200", "Rana@2026"), R.string.Page_title_trans_inside_bank, TransferInsideTheBank.class);
        view(transfer, R.id.fromAccountLay).performClick();
        pick(transfer, R.id.accountListView, 0);
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA);
        view(transfer, R.id.scanQRCodeBtn).performClick();
        // The QR code the Accounts screen shows for Omar Khalil's account.
        Intent scan = nextStarted();
        // The scan intent is opened with its result extra already set by the test, so no camera
        // frame is read.
        scan.putExtra(CaptureActivity.SCAN_RESULT, "###MIB$$$$_____Omar Khalil_____0201500201");
        Activity scanner = open(scan);
        shadowOf(transfer).receiveResult(scan, shadowOf(scanner).getResultCode(), shadowOf(scanner).getResultIntent());
        TextView number = view(transfer, R.id.beneficiaryNumberTextView);
        // The beneficiary number is filled from the scan result only after the result is handled,
        // so it is polled for.
        await(() -> number.getText().toString().equals("0201500201"));

        TransferInsideTheBankSuccess done = confirmInside(transfer, "25");
        assertTrue(text(done), text(done).contains("Omar Khalil") && text(done).contains("25.000"));
        // 1,520.750 less 25.000; the second account receives the same 25.000, so no rate applies
        // here.
        assertEquals(1495.75, balance("0101500101"), 0.0005);
        assertEquals(870.5, balance("0201500201"), 0.0005);
    }

    @Test
    public void emptyAmountShowsTheCodesMessage() {
        TransferBetweenMyAccount transfer = fromDrawer(signIn("100200", "Rana@2026"), R.string.Page_title_trans_my_account, TransferBetweenMyAccount.class);
        pickOwnAccounts(transfer);
        view(transfer, R.id.traBetMyAccountConf).performClick();
        // This message is set by the form before any request is sent, so no wait is needed.
        assertEquals(transfer.getString(R.string.transferAmountMandatory), transfer.errorMessagesTxt.getText().toString());
    }

    @Test
    public void amountOverTheBalanceShowsTheServersMessage() {
        TransferBetweenMyAccount transfer = fromDrawer(signIn("100200", "Rana@2026"), R.string.Page_title_trans_my_account, TransferBetweenMyAccount.class);
        pickOwnAccounts(transfer);
        ((TextView) view(transfer, R.id.amountTView)).setText("2000");
        view(transfer, R.id.traBetMyAccountConf).performClick();
        // 2000 exceeds the 1,520.750 balance; the message arrives asynchronously from the server,
        // so it is awaited.
        await(() -> transfer.errorMessagesTxt.getText().toString().equals("The amount is more than the balance of account 0101500101."));
    }

    @Test
    public void wrongTransferPasswordShowsTheServersMessageMovesNothingAndMayBeRetried() {
        TransferBetweenMyAccount transfer = fromDrawer(signIn("100200", "Rana@2026"), R.string.Page_title_trans_my_account, TransferBetweenMyAccount.class);
        TransferBetweenMyAccountConf conf = confirmOwn(transfer, "100");
        ((TextView) view(conf, R.id.transferPasswordET)).setText("1357");
        view(conf, R.id.TransBettMyAccSucc).performClick();
        await(() -> conf.errorMessagesTxt.getText().toString().equals("The transfer password is wrong."));
        // The refused password leaves the source balance at its starting 1,520.750.
        assertEquals(1520.75, balance("0101500101"), 0.0005);
        // The confirm button stays visible after the refusal, so the same screen can retry with
        // the right password.
        assertEquals(View.VISIBLE, view(conf, R.id.TransBettMyAccSucc).getVisibility());
        ((TextView) view(conf, R.id.transferPasswordET)).setText("2468");
        view(conf, R.id.TransBettMyAccSucc).performClick();
        follow(TransferBetweenMyAccountSucc.class);
    }

    @Test
    public void wrongOneTimePasswordShowsTheServersMessage() {
        TransferBetweenMyAccount transfer = fromDrawer(signIn("101010", "Karim@2026"), R.string.Page_title_trans_my_account, TransferBetweenMyAccount.class);
        View otpOptions = view(transfer, R.id.otp_options_layout);
        // The one-time-password options appear only after this client's settings load, so the form
        // is filled once they are visible.
        await(() -> otpOptions.getVisibility() == View.VISIBLE);
        TransferBetweenMyAccountConf conf = confirmOwn(transfer, "100");
        assertEquals(View.VISIBLE, view(conf, R.id.otpHint).getVisibility());
        ((TextView) view(conf, R.id.transferPasswordET)).setText("000000");
        view(conf, R.id.TransBettMyAccSucc).performClick();
        await(() -> conf.errorMessagesTxt.getText().toString().equals("The one-time password is wrong."));
        // The wrong code leaves this client's 980.000 balance unchanged.
        assertEquals(980.0, balance("0101510101"), 0.0005);
    }

    /** Picks the client's first account to debit and the other one to credit. */
    private static void pickOwnAccounts(TransferBetweenMyAccount transfer) {
        view(transfer, R.id.fromAccountLay).performClick();
        pick(transfer, R.id.accountListView, 0);
        view(transfer, R.id.toAccountLay).performClick();
        // Position 0 is taken again; the assertions in the drawer test show this row is
        // 0101500102, not the account already picked to debit.
        pick(transfer, R.id.accountListView, 0);
    }

    /** Fills an own-accounts transfer and opens its confirmation. */
    public static TransferBetweenMyAccountConf confirmOwn(TransferBetweenMyAccount transfer, String amount) {
        pickOwnAccounts(transfer);
        ((TextView) view(transfer, R.id.amountTView)).setText(amount);
        ((TextView) view(transfer, R.id.remarkTxt)).setText("Savings");
        view(transfer, R.id.traBetMyAccountConf).performClick();
        return follow(TransferBetweenMyAccountConf.class);
    }

    /** Enters the amount, confirms with the transfer password and opens the result. */
    private static TransferInsideTheBankSuccess confirmInside(TransferInsideTheBank transfer, String amount) {
        // The security codes decide how the remark is read.
        await(() -> transfer.secCodeRemark != null);
        ((TextView) view(transfer, R.id.amountTView)).setText(amount);
        view(transfer, R.id.transferInsideTheBankConf).performClick();
        TransferInsideTheBankConf conf = follow(TransferInsideTheBankConf.class);
        ((TextView) view(conf, R.id.transferPasswordET)).setText("2468");
        view(conf, R.id.insideBankTransferSucc).performClick();
        return follow(TransferInsideTheBankSuccess.class);
    }

    /** Opens the Transfers drawer entry with this title. */
    public static <T extends Activity> T fromDrawer(Activity screen, int title, Class<T> type) {
        // The drawer is searched by the menu name's text, so the test does not depend on the order
        // of its groups.
        ExpandableListView drawer = view(screen, R.id.drawList);
        ExpandableListAdapter menu = drawer.getExpandableListAdapter();
        for (int g = 0; g < menu.getGroupCount(); g++) {
            for (int c = 0; c < menu.getChildrenCount(g); c++) {
                if (((MbaMenu) menu.getChild(g, c)).getMenuName().equals(screen.getString(title))) {
                    // The group must be expanded first; a collapsed group's child has no flat list
                    // position to click.
                    drawer.expandGroup(g);
                    drawer.performItemClick(drawer, drawer.getFlatListPosition(ExpandableListView.getPackedPositionForChild(g, c)), 0);
                    return follow(type);
                }
            }
        }
        // fail throws, so the null return is never reached; it is there only because the method
        // must return a value.
        fail("no drawer entry " + screen.getString(title));
        return null;
    }

    /** Taps a row of the picker the screen opened and hands its result back to the screen. */
    private static void pick(Activity caller, int listId, int position) {
        Intent started = nextStarted();
        Activity picker = open(started);
        ListView list = view(picker, listId);
        // The adapter is set and filled after the picker opens, so the wait needs both a non-null
        // adapter and more rows than the position.
        await(() -> list.getAdapter() != null && list.getAdapter().getCount() > position);
        // A null view is passed because only the position matters to the click here.
        list.performItemClick(null, position, 0);
        shadowOf(caller).receiveResult(started, shadowOf(picker).getResultCode(), shadowOf(picker).getResultIntent());
    }

    /** The account's history as the server records it: one "description amount" line each. */
    private static String history(String account) {
        StringBuilder lines = new StringBuilder();
        for (JsonElement e : data().list("transactions")) {
            // Only transactions whose account number matches exactly are kept, in the order the
            // server lists them.
            if (Bank.text(e.getAsJsonObject(), "accountNumber").equals(account)) {
                lines.append(Bank.text(e.getAsJsonObject(), "description")).append(' ')
                        .append(Bank.text(e.getAsJsonObject(), "amount")).append('\n');
            }
        }
        return lines.toString();
    }
}

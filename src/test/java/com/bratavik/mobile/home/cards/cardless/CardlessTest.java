/*
 * Robolectric tests drive the cardless withdrawal screens against the stub bank data. They cover
 * adding and deleting beneficiaries, sending withdrawals to the signed-in client or to a picked
 * beneficiary, and listing, resending and cancelling sent withdrawals from the inquiry tab. Each
 * test reaches the tabs through cardless(), which signs in only on its first call, then moves from
 * screen to screen by clicking views and following the activity each click starts. Account and
 * beneficiary pickers are opened from the intent the form started, and their result reaches the
 * form only through receiveResult. The checks read row and dialog text, the stored payments and
 * account balances.
 */
package com.bratavik.mobile.home.cards.cardless;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Intent;
import android.view.View;
import android.widget.ListView;
import android.widget.RadioGroup;
import android.widget.TabHost;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.bratavik.mib.R;
import com.bratavik.mobile.AppTestBase;
import com.bratavik.stub.Bank;
import com.google.gson.JsonObject;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;

/**
 * Cardless withdrawal. Nothing in the app's menus opens its tab screen, so it is started as its
 * own code starts it (FragmentBeneficiaries, NewBeneficiaryCardLessSucc): with no extras.
 */
public class CardlessTest extends AppTestBase {

    @Test
    public void addedBeneficiaryIsListedAndADeletedOneIsNot() {
        CardLessTabActivity tabs = cardless();
        // list() waits until the adapter reports exactly two rows before the text is read, so the
        // stub data must hold just these two beneficiaries.
        ListView list = list(tab(tabs, FragmentBeneficiaries.class), R.id.regBillsListView, 2);
        assertTrue(rows(list), rows(list).contains("Sami Haddad 962791234567") && rows(list).contains("Maya Aziz 962777654321"));

        tab(tabs, FragmentBeneficiaries.class).getView().findViewById(R.id.fab).performClick();
        NewBeneficiaryCardLess add = follow(NewBeneficiaryCardLess.class);
        type(add, R.id.benNameET, "Yara Haddad");
        type(add, R.id.mobileNumET, "962795550101");
        type(add, R.id.verifyMobileNumET, "962795550101");
        // Submitting shows a confirmation dialog, and its positive button is what sends the new
        // beneficiary and starts the success screen.
        view(add, R.id.addNewBenCardless).performClick();
        ((AlertDialog) ShadowAlertDialog.getLatestDialog()).getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        NewBeneficiaryCardLessSucc added = follow(NewBeneficiaryCardLessSucc.class);
        assertTrue(text(added), text(added).contains("The beneficiary Yara Haddad was added.") && text(added).contains("962795550101"));

        // Done starts a new tab activity, and this time the list waits for three rows: the two
        // from before and the one just added.
        view(added, R.id.doneBtn).performClick();
        tabs = follow(CardLessTabActivity.class);
        FragmentBeneficiaries beneficiaries = tab(tabs, FragmentBeneficiaries.class);
        list = list(beneficiaries, R.id.regBillsListView, 3);
        assertTrue(rows(list), rows(list).contains("Yara Haddad 962795550101"));

        // Clicking the first row opens its menu, and chooseAndConfirm(1) takes its second entry;
        // the expected message shows that this deletes the first row's beneficiary.
        list.performItemClick(null, 0, 0);
        chooseAndConfirm(1);
        await(() -> message().equals("The beneficiary Sami Haddad was deleted."));

        // A fresh tab activity reloads the list, which is back to two rows; home is already set,
        // so cardless() does not sign in again.
        list = list(tab(cardless(), FragmentBeneficiaries.class), R.id.regBillsListView, 2);
        assertFalse(rows(list), rows(list).contains("Sami Haddad"));
    }

    @Test
    public void withdrawalToMyselfHoldsTheAmountAndItsCharge() {
        FragmentCardLess form = tab(cardless(), FragmentCardLess.class);
        // Position 0 picks account 0101500101, whose balance is checked at the end; the
        // beneficiary type stays as the form starts it.
        account(form, 0);
        type(form, R.id.amountTView, "20");
        type(form, R.id.remarkTxt, "Groceries");
        CardLessSucc done = confirm(form);

        // lastPayment() is the newest stored withdrawal, and the success screen must show both its
        // payment id and its pass key.
        JsonObject payment = lastPayment();
        String shown = text(done);
        assertTrue(shown, shown.contains(Bank.text(payment, "paymentId")) && shown.contains(Bank.text(payment, "passKey")));
        assertTrue(shown, shown.contains("20.000") && shown.contains("0.500") && shown.contains("20.500") && shown.contains("Groceries"));
        assertEquals("Rana Haddad", Bank.text(payment, "benefName"));
        // The 0.0005 tolerance is half the 0.001 step of the three-decimal amounts; 1500.25 plus
        // the 20.500 total is 1520.75.
        assertEquals(1500.25, balance("0101500101"), 0.0005);
    }

    @Test
    public void withdrawalFromADollarAccountToAPickedBeneficiaryIsChargedAtTheRate() {
        FragmentCardLess form = tab(cardless(), FragmentCardLess.class);
        // Position 1 picks account 0101500102, the dollar account whose balance ends the test.
        account(form, 1);
        ((RadioGroup) form.getView().findViewById(R.id.radioGroupBenType)).check(R.id.benRadioButton);
        form.getView().findViewById(R.id.beneficiaryLay).performClick();
        // Picking the second beneficiary fills the mobile field from its record, which the next
        // assertion checks.
        pick(form, R.id.beneficiaryListView, 1);
        assertEquals("962777654321", ((TextView) form.getView().findViewById(R.id.mobileNumET)).getText().toString());
        type(form, R.id.amountTView, "50");
        CardLessSucc done = confirm(form);

        String shown = text(done);
        // 50 JOD are 70.522 USD at the mid rate 0.709, the 0.5 JOD charge 0.705 USD.
        assertTrue(shown, shown.contains("Maya Aziz") && shown.contains("962777654321") && shown.contains("70.522")
                && shown.contains("0.705") && shown.contains("71.227"));
        JsonObject payment = lastPayment();
        assertTrue(shown, shown.contains(Bank.text(payment, "paymentId")) && shown.contains(Bank.text(payment, "passKey")));
        // benefID holds the picked beneficiary's id from the stub data, not its mobile number.
        assertEquals("8102", Bank.text(payment, "benefID"));
        assertEquals("0.709", ((TextView) view(done, R.id.exRateTV)).getText().toString());
        // 2928.773 plus the shown total of 71.227 (70.522 plus 0.705) is exactly 3000.000.
        assertEquals(2928.773, balance("0101500102"), 0.0005);
    }

    @Test
    public void inquiryListsTheWithdrawalsSentAndOpensOne() {
        // inquiry() switches to the third tab and waits for two rows; each row reads name, mobile,
        // status code and status text.
        ListView list = inquiry(cardless());
        assertTrue(rows(list), rows(list).contains("Sami Haddad 962791234567 2 - Withdrawn"));
        assertTrue(rows(list), rows(list).contains("Maya Aziz 962777654321 1 - Waiting for withdrawal"));

        // Row 1 is the waiting withdrawal, and entry 0 of its menu opens the details screen.
        list.performItemClick(null, 1, 0);
        shadowOf((AlertDialog) ShadowAlertDialog.getLatestDialog()).clickOnItem(0);
        InquiryDetails details = follow(InquiryDetails.class);
        String shown = text(details);
        assertTrue(shown, shown.contains("8202") && shown.contains("25.000 JOD") && shown.contains("0101500101")
                && shown.contains("Waiting for withdrawal") && shown.contains("18/12/2026"));
    }

    @Test
    public void aWaitingWithdrawalsPasswordIsSentAgainAndItIsCancelled() {
        ListView list = inquiry(cardless());
        // On the waiting row's menu, entry 1 resends the password and entry 2 cancels;
        // chooseAndConfirm answers the dialog that follows each of them.
        list.performItemClick(null, 1, 0);
        chooseAndConfirm(1);
        await(() -> message().equals("The withdrawal password was sent again to 962777654321."));

        list.performItemClick(null, 1, 0);
        chooseAndConfirm(2);
        await(() -> message().equals("The payment 8202 was cancelled and its amount returned to account 0101500101."));
        // 1546.25 is 25.500 above 1520.75, which is 1500.25 plus the 20.500 held in the
        // withdrawal-to-myself test.
        assertEquals(1546.25, balance("0101500101"), 0.0005);

        list = inquiry(cardless());
        // The cancelled withdrawal stays listed with status 3, so the inquiry still shows two
        // rows.
        assertTrue(rows(list), rows(list).contains("Maya Aziz 962777654321 3 - Cancelled"));
    }

    @Test
    public void emptyAmountOrMobileNumberShowsTheCodesMessage() {
        FragmentCardLess form = tab(cardless(), FragmentCardLess.class);
        account(form, 0);
        // cardLessConf and errorMessagesTxt are fields of the fragment. With an account chosen but
        // no amount, the amount message is the one shown.
        form.cardLessConf.performClick();
        assertEquals(form.getString(R.string.transferAmountMandatory), form.errorMessagesTxt.getText().toString());

        ((RadioGroup) form.getView().findViewById(R.id.radioGroupBenType)).check(R.id.benRadioButton);
        // With the beneficiary type, a name and an amount but no mobile number, the mobile message
        // shows instead.
        type(form, R.id.benNameET, "Yara Haddad");
        type(form, R.id.amountTView, "20");
        form.cardLessConf.performClick();
        assertEquals(form.getString(R.string.mobileNumberMandatory), form.errorMessagesTxt.getText().toString());
        // Neither click started a screen, so the form stopped before the confirmation.
        assertNull(shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity());
    }

    /** The home screen this test signed in to. */
    private Activity home;

    /** Signs in as Rana Haddad (once a test) and opens the cardless tabs. */
    private CardLessTabActivity cardless() {
        // JUnit makes a new test instance for each test method, so home is null when each test
        // starts; later calls reuse the signed-in home screen as the intent's context.
        if (home == null) {
            home = signIn("100200", "Rana@2026");
        }
        return open(new Intent(home, CardLessTabActivity.class));
    }

    /** The fragment's list once it shows this many rows. */
    private static ListView list(Fragment fragment, int id, int rows) {
        ListView list = fragment.getView().findViewById(id);
        // The count must match exactly: a list holding more or fewer rows never satisfies the
        // wait.
        await(() -> list.getAdapter() != null && list.getAdapter().getCount() == rows);
        return list;
    }

    /** The inquiry tab's list of the withdrawals sent. */
    private static ListView inquiry(CardLessTabActivity tabs) {
        ((TabHost) view(tabs, R.id.tab_host)).setCurrentTab(2);
        return list(tab(tabs, FragmentInquiry.class), R.id.regBillsListView, 2);
    }

    /** Each row's text on one line. */
    private static String rows(ListView list) {
        StringBuilder out = new StringBuilder();
        for (int i = 0; i < list.getAdapter().getCount(); i++) {
            // getView with no recycled view builds a fresh row for each adapter position, so rows
            // off screen are read too.
            View row = list.getAdapter().getView(i, null, list);
            // Only the ids a row actually has are read, since different row layouts carry
            // different subsets of these four.
            for (int id : new int[]{R.id.textV1, R.id.tTextV2, R.id.textV2, R.id.textV3}) {
                TextView text = row.findViewById(id);
                if (text != null) {
                    out.append(text.getText()).append(' ');
                }
            }
            out.append('\n');
        }
        // Each text is followed by a space, so the space before each newline is dropped: the texts
        // "A" and "B" give "A B \n", which becomes "A B\n".
        return out.toString().replace(" \n", "\n");
    }

    private static void type(Activity screen, int id, String value) {
        ((TextView) view(screen, id)).setText(value);
    }

    private static void type(Fragment form, int id, String value) {
        ((TextView) form.getView().findViewById(id)).setText(value);
    }

    /** Picks the account at this position of the cardless account list. */
    private static void account(FragmentCardLess form, int position) {
        form.getView().findViewById(R.id.accountLay).performClick();
        pick(form, R.id.accountListView, position);
        TextView number = form.getView().findViewById(R.id.accountNumberTView);
        // The wait ends once the form has filled in the picked account's number.
        await(() -> number.getText().length() > 0);
    }

    /** Taps a row of the picker the form opened and hands its result back to the form. */
    private static void pick(Fragment form, int listId, int position) {
        // The started intent is both the picker's launch intent and the request that receiveResult
        // matches the result to.
        Intent started = nextStarted();
        Activity picker = open(started);
        ListView list = view(picker, listId);
        // The row must exist before it is clicked: position 1 needs at least two rows.
        await(() -> list.getAdapter() != null && list.getAdapter().getCount() > position);
        list.performItemClick(null, position, 0);
        // The picker's own result code and result intent are passed back unchanged.
        shadowOf(form.getActivity()).receiveResult(started, shadowOf(picker).getResultCode(), shadowOf(picker).getResultIntent());
    }

    /** Confirms the withdrawal with the transfer password and opens the result. */
    private static CardLessSucc confirm(FragmentCardLess form) {
        form.cardLessConf.performClick();
        CardLessConf conf = follow(CardLessConf.class);
        // 2468 is the same transfer password the bill payment tests type for this client.
        type(conf, R.id.transferPasswordET, "2468");
        view(conf, R.id.cardLessSucc).performClick();
        return follow(CardLessSucc.class);
    }

    /** The message of the dialog shown last. */
    private static String message() {
        AlertDialog dialog = (AlertDialog) ShadowAlertDialog.getLatestDialog();
        // Returns an empty string when no dialog was shown or the dialog has no message view, so
        // await() conditions on message() can be checked before any dialog exists.
        TextView message = dialog == null ? null : dialog.findViewById(android.R.id.message);
        return message == null ? "" : message.getText().toString();
    }

    private static JsonObject lastPayment() {
        // Takes the last element of cardlessPayments, the withdrawal just made; on an empty list,
        // get(-1) throws.
        return data().list("cardlessPayments").get(data().list("cardlessPayments").size() - 1).getAsJsonObject();
    }
}

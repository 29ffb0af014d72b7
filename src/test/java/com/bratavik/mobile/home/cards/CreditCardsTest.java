/*
 * Drives the BOP credit and prepaid card screens and the payments settlement screens end to end.
 * Each test signs in as RANA and opens a screen by intent from the home activity. It fills
 * spinners, dates, account pickers and amounts with the shared CardScreens steps, then follows the
 * started activities and asserts on the texts that the stub bank's answers produce. The settlement
 * tests reopen the same screen after submitting, so they check that the server's balances moved,
 * not only that a confirmation appeared. The last test checks the validation and session messages.
 */
package com.bratavik.mobile.home.cards;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Environment;
import android.widget.Spinner;
import android.widget.TextView;

import com.bratavik.mib.R;
import com.bratavik.mobile.common.SessionManager;
import com.bratavik.mobile.home.account.Account;
import com.bratavik.mobile.home.account.AccountsList;
import com.bratavik.mobile.home.cards.BOP.cards.CCS.CreditCardMonthlyStatement;
import com.bratavik.mobile.home.cards.BOP.cards.CCS.CreditCardStatement;
import com.bratavik.mobile.home.cards.BOP.cards.CCS.CreditTransactionHistoryDetails;
import com.bratavik.mobile.home.cards.BOP.cards.CCS.ListOfCreditCardTransactionHistory;
import com.bratavik.mobile.home.cards.BOP.cards.SCC.CreditCardSettlement;
import com.bratavik.mobile.home.cards.BOP.cards.SCC.CreditCardSettlementConf;
import com.bratavik.mobile.home.cards.BOP.cards.SCC.CreditCardSettlementSuccess;
import com.bratavik.mobile.home.cards.BOP.cards.prepaid.ListOfPrepaidCardStatement;
import com.bratavik.mobile.home.cards.BOP.cards.prepaid.PrepaidCardSettlement;
import com.bratavik.mobile.home.cards.BOP.cards.prepaid.PrepaidCardSettlementConf;
import com.bratavik.mobile.home.cards.BOP.cards.prepaid.PrepaidCardSettlementSuccess;
import com.bratavik.mobile.home.cards.BOP.cards.prepaid.PrepaidCardStatement;
import com.bratavik.mobile.home.cards.BOP.cards.prepaid.PrepaidStatementDetails;
import com.bratavik.mobile.home.payments.AccountsListCardSettlement;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;

/**
 * Credit and prepaid cards, from sign-in against the stub bank. Nothing in the app
 * starts the statement and settlement screens, so the tests start them with the extras they read
 * (none).
 */
public class CreditCardsTest extends CardScreens {

    @Test
    public void aCreditCardsStatementForAPeriodListsItsTransactionsWithDetails() {
        Account home = signIn(RANA, RANA_PASSWORD);
        CreditCardStatement statement = open(new Intent(home, CreditCardStatement.class));
        select(view(statement, R.id.accountNumberSpinner), 1);
        // Months count from 0, so 10 here and on the next line asks for 1 to 30 November 2026; the
        // Restaurant charge, which DebitCardsTest finds in this card's history, lies outside the
        // period and must not be listed.
        chooseDate(view(statement, R.id.fromDateTView), 2026, 10, 1);
        chooseDate(view(statement, R.id.toDateTView), 2026, 10, 30);
        view(statement, R.id.searchBtn).performClick();

        // Each list row shows the transaction's own amount and currency, so the hotel row is in
        // EUR while the airline row is in USD.
        ListOfCreditCardTransactionHistory list = follow(ListOfCreditCardTransactionHistory.class);
        String shown = text(list);
        assertTrue(shown, shown.contains("Airline ticket - ROYAL WINGS AIRLINES") && shown.contains("-650.000 USD"));
        assertTrue(shown, shown.contains("Hotel booking - GRAND HOTEL BERLIN") && shown.contains("-420.000 EUR"));
        assertTrue(shown, !shown.contains("Restaurant"));

        // The details of row 1 carry a billing amount of -456.728 USD that the list text does not
        // show, so the test checks the details screen's own fields.
        click(view(list, R.id.transactionList), 1);
        CreditTransactionHistoryDetails details = follow(CreditTransactionHistoryDetails.class);
        assertEquals("-456.728 USD", shown(view(details, R.id.billingAmountTxt)));
        assertEquals("800201", shown(view(details, R.id.authorizationNoTxt)));
    }

    @Test
    public void aMonthlyStatementIsSavedAsTheServersPdf() throws Exception {
        // The monthly statement is written to external storage, so the permission is granted on
        // the application before sign-in and before the screen opens.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE);
        Account home = signIn(RANA, RANA_PASSWORD);
        CreditCardMonthlyStatement monthly = open(new Intent(home, CreditCardMonthlyStatement.class));
        select(view(monthly, R.id.accountNumberSpinner), 1);
        // Choosing the card already leaves 11/2026 selected in the year-month spinner, so the
        // search runs without touching it.
        assertEquals("11/2026", ((Spinner) view(monthly, R.id.yearMonthSpinner)).getSelectedItem());
        view(monthly, R.id.searchBtn).performClick();

        // The save ends with a toast that holds the file's location; the test waits for it, cuts
        // the text from /Download/ onward and resolves that against the external storage
        // directory.
        await(() -> ShadowToast.getTextOfLatestToast() != null);
        String path = ShadowToast.getTextOfLatestToast().substring(ShadowToast.getTextOfLatestToast().indexOf("/Download/"));
        // ISO-8859-1 maps every byte to one character, so the binary parts of the PDF decode
        // without error and the text markers stay searchable.
        String pdf = new String(Files.readAllBytes(new File(Environment.getExternalStorageDirectory(), path).toPath()), StandardCharsets.ISO_8859_1);
        assertTrue(pdf, pdf.startsWith("%PDF") && pdf.contains("Card statement 11/2026"));
        assertTrue(pdf, pdf.contains("Hotel booking") && pdf.contains("Airline ticket") && !pdf.contains("Restaurant"));
        // The total due matches the 1,240.500 that the card details show in DebitCardsTest, and
        // the PDF applies the same period as the list, leaving out Restaurant.
        assertTrue(pdf, pdf.contains("Total due: 1,240.500 USD"));
    }

    @Test
    public void settlingACreditCardDebitsTheAmountTheServerComputed() {
        Account home = signIn(RANA, RANA_PASSWORD);
        CreditCardSettlement settlement = open(new Intent(home, CreditCardSettlement.class));
        chooseCard(settlement);
        // Tapping the account spinner starts AccountsList for a result; pickAccount checks that
        // class, taps account 0 and hands its result back to this screen.
        view(settlement, R.id.accountNumberSpinner).performClick();
        pickAccount(settlement, AccountsList.class, 0);
        type(settlement, R.id.amountTxt, "200");
        view(settlement, R.id.nextBtn).performClick();

        CreditCardSettlementConf conf = follow(CreditCardSettlementConf.class);
        // The confirmation shows what the server charges the account for the 200 typed: 141.800
        // JOD, not the typed figure.
        assertEquals("141.800", shown(view(conf, R.id.debitAmountTxt)));
        assertEquals("JOD", shown(view(conf, R.id.debitAmountTxtCurrTxt)));
        type(conf, R.id.passwordTxt, "2468");
        view(conf, R.id.submitBtn).performClick();
        CreditCardSettlementSuccess done = follow(CreditCardSettlementSuccess.class);
        assertTrue(shown(view(done, R.id.errorMessagesTxt)).startsWith("The card has been settled"));

        // Reopening the screen reloads the card, and the due amount drops from the 1,240.500 USD
        // of the monthly statement by the 200 paid, to 1,040.500 USD.
        CreditCardSettlement again = open(new Intent(home, CreditCardSettlement.class));
        chooseCard(again);
        assertEquals("1,040.500 USD", shown(view(again, R.id.dueAmountTV)));
        view(again, R.id.accountNumberSpinner).performClick();
        // The picker is opened with the intent the spinner started but nothing is chosen; it is
        // used only to wait until account 0 lists its new balance, 1,378.950.
        Activity accounts = open(nextStarted());
        await(() -> text(accounts).contains("1,378.950"));
    }

    @Test
    public void aPrepaidCardsStatementListsItsTransactionsWithDetails() {
        Account home = signIn(RANA, RANA_PASSWORD);
        PrepaidCardStatement statement = open(new Intent(home, PrepaidCardStatement.class));
        // The prepaid statement picks a card with chooseCard, where the credit statement uses its
        // account spinner.
        chooseCard(statement);
        chooseDate(view(statement, R.id.fromDateTView), 2026, 10, 1);
        chooseDate(view(statement, R.id.toDateTView), 2026, 10, 30);
        view(statement, R.id.searchBtn).performClick();

        ListOfPrepaidCardStatement list = follow(ListOfPrepaidCardStatement.class);
        String shown = text(list);
        assertTrue(shown, shown.contains("Streaming subscription - STREAMFLIX") && shown.contains("-14.750 USD"));
        // A reload is listed as a positive JOD amount, unlike the negative USD charge above it.
        assertTrue(shown, shown.contains("Card reload - BRANCH 01") && shown.contains("100.000 JOD"));

        // The billing amount of row 0, -10.458 JOD, does not appear in the list text, so only the
        // details screen can supply it.
        click(view(list, R.id.transactionList), 0);
        PrepaidStatementDetails details = follow(PrepaidStatementDetails.class);
        assertEquals("-10.458 JOD", shown(view(details, R.id.billingAmountTxt)));
    }

    @Test
    public void reloadingAPrepaidCardFromAnAccountChangesBothBalances() {
        Account home = signIn(RANA, RANA_PASSWORD);
        PrepaidCardSettlement reload = open(new Intent(home, PrepaidCardSettlement.class));
        chooseCard(reload);
        view(reload, R.id.accountNumberSpinner).performClick();
        // Account 1 pays this time: the confirmation shows 70.522 for the 50 typed, and the
        // success screen names USD as the debit currency.
        pickAccount(reload, AccountsList.class, 1);
        type(reload, R.id.amountTxt, "50");
        view(reload, R.id.nextBtn).performClick();

        PrepaidCardSettlementConf conf = follow(PrepaidCardSettlementConf.class);
        assertEquals("70.522", shown(view(conf, R.id.debitAmountTxt)));
        type(conf, R.id.passwordTxt, "2468");
        view(conf, R.id.submitBtn).performClick();
        PrepaidCardSettlementSuccess done = follow(PrepaidCardSettlementSuccess.class);
        assertEquals("USD", shown(view(done, R.id.debitAmountTxtCurrTxt)));

        PrepaidCardSettlement again = open(new Intent(home, PrepaidCardSettlement.class));
        chooseCard(again);
        // A fresh screen shows the card's available amount after the reload as 135.250 JOD.
        assertEquals("135.250 JOD", shown(view(again, R.id.availableAmountTxt)));
        view(again, R.id.accountNumberSpinner).performClick();
        Activity accounts = open(nextStarted());
        // As in the credit settlement, the picker opened from the spinner's intent serves only to
        // wait for account 1's new balance, 2,929.478.
        await(() -> text(accounts).contains("2,929.478"));
    }

    @Test
    public void settlingThroughThePaymentsScreensLowersWhatTheCardUsed() {
        Account home = signIn(RANA, RANA_PASSWORD);
        // paymentsSettlement returns the form already filled, so one tap of submit reaches the
        // confirmation.
        view(paymentsSettlement(home), R.id.submitCreditCardSettlement).performClick();

        com.bratavik.mobile.home.payments.CreditCardSettlementConf conf = follow(com.bratavik.mobile.home.payments.CreditCardSettlementConf.class);
        // The confirmation repeats the 100 typed, shown with USD.
        assertEquals("100 USD", shown(view(conf, R.id.amount)));
        type(conf, R.id.transferPass, "2468");
        view(conf, R.id.submitCreditCardSettlement).performClick();
        com.bratavik.mobile.home.payments.CreditCardSettlementSucc done = follow(com.bratavik.mobile.home.payments.CreditCardSettlementSucc.class);
        assertTrue(shown(view(done, R.id.errorMessagesTxt)).startsWith("The card has been settled"));
        // The card list then shows 3,859.500 available, which is the 3,759.500 that DebitCardsTest
        // lists for this card plus the 100 paid.
        assertTrue(text(openCards(home)).contains("Available: 3,859.500"));
    }

    @Test
    public void anEmptyPeriodOrAmountShowsTheCodesMessage() {
        Account home = signIn(RANA, RANA_PASSWORD);
        CreditCardStatement statement = open(new Intent(home, CreditCardStatement.class));
        select(view(statement, R.id.accountNumberSpinner), 1);
        // No dates were chosen, so the search stops on the missing from-date and shows that
        // message in errorMessagesTxt.
        view(statement, R.id.searchBtn).performClick();
        assertEquals(statement.getString(R.string.fromDateMandatory), shown(view(statement, R.id.errorMessagesTxt)));

        CreditCardSettlement settlement = open(new Intent(home, CreditCardSettlement.class));
        chooseCard(settlement);
        view(settlement, R.id.accountNumberSpinner).performClick();
        pickAccount(settlement, AccountsList.class, 0);
        // With no amount, this screen puts its message on the amount field's TextInputLayout
        // instead; String.valueOf turns the CharSequence error into a string that can be compared.
        view(settlement, R.id.nextBtn).performClick();
        assertEquals(settlement.getString(R.string.transferAmountMandatory),
                String.valueOf(((com.google.android.material.textfield.TextInputLayout) view(settlement, R.id.amountIl)).getError()));

        // The form is filled before the session number is overwritten, so its spinner and account
        // picker load with the real session and only the confirm call sees the rewritten one.
        Activity payments = paymentsSettlement(home);
        // a session number the server never gave: the confirm call answers with the session's code
        home.getSharedPreferences(SessionManager.EMAIL, Context.MODE_PRIVATE).edit().putString(SessionManager.SESS_NUM, "0").commit();
        view(payments, R.id.submitCreditCardSettlement).performClick();
        // The session message arrives in a dialog, not in errorMessagesTxt.
        await(() -> dialogMessage().equals("Your session has ended, please sign in again."));
    }

    /** The payments screens' settlement form, filled to pay 100 from the second account. */
    private static Activity paymentsSettlement(Account home) {
        // Entry 1 of creditCardList and account 1 of AccountsListCardSettlement, the picker that
        // accountLay starts, are fixed here, so every caller pays the same card from the same
        // account.
        Activity settlement = open(new Intent(home, com.bratavik.mobile.home.payments.CreditCardSettlement.class));
        select(view(settlement, R.id.creditCardList), 1);
        view(settlement, R.id.accountLay).performClick();
        pickAccount(settlement, AccountsListCardSettlement.class, 1);
        type(settlement, R.id.creditAmount, "100");
        return settlement;
    }

    /** Chooses the first card of a settlement or statement screen and waits for its details. */
    private static void chooseCard(Activity screen) {
        // The card number field fills only when the chosen card's details arrive, so callers can
        // read card fields as soon as this returns.
        select(view(screen, R.id.cardNumberSpinner), 1);
        TextView card = view(screen, R.id.cardNumTV);
        await(() -> shown(card).length() > 0);
    }
}

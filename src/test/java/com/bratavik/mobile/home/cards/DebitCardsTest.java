/*
 * Covers the card list, card details and transaction history, and the actions reached by
 * long-pressing a card: status change, report, settlement and transfer to account. It also covers
 * the stop-card tabs, all against the stub bank after signing in as RANA. Status change and report
 * both end on StopCCardsConf, and settlement and transfer both end on CardSettlementConf and
 * CardSettlementSucc. Tests that pick stop reasons or statuses first wait for the text tables that
 * sign-in loads. Balance checks reopen the card list after submitting.
 */
package com.bratavik.mobile.home.cards;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.View;
import android.widget.ListView;
import android.widget.Spinner;
import android.widget.TextView;

import com.bratavik.mib.R;
import com.bratavik.mobile.home.account.Account;
import com.bratavik.mobile.home.services.cards.StopATMCards;
import com.bratavik.mobile.home.services.cards.StopATMCardsConf;
import com.bratavik.mobile.home.services.cards.StopCCards;
import com.bratavik.mobile.home.services.cards.StopCCardsConf;
import com.bratavik.mobile.home.services.cards.StopCardsTabActivity;

import org.junit.Test;

/** Debit cards and stopping cards, from sign-in against the stub bank. */
public class DebitCardsTest extends CardScreens {

    @Test
    public void listsTheCardsAndShowsOnesDetailsAndLastTransactions() {
        Cards cards = openCards(signIn(RANA, RANA_PASSWORD));
        String list = text(cards);
        // Two cards are listed with masked numbers and available amounts, and the card ending 3322
        // must not appear at all.
        assertTrue(list, list.contains("4023 55** **** 2222") && list.contains("Available: 880.000"));
        assertTrue(list, list.contains("4543 21** **** 7766") && list.contains("Available: 3,759.500"));
        assertFalse(list, list.contains("3322"));

        // Row 1 is the card ending 7766, which the report test confirms as Visa Platinum.
        click(view(cards, R.id.accountListView), 1);
        CardsDetails details = follow(CardsDetails.class);
        TextView minDue = view(details, R.id.minDueAmountTxt);
        // The details load after the screen opens, so the test waits for the minimum due, 62.025,
        // which is 5% of the 1,240.500 total due, before reading the other fields.
        await(() -> shown(minDue).equals("62.025"));
        assertEquals("3,759.500", shown(view(details, R.id.availableAmountTxt)));
        assertEquals("1,240.500", shown(view(details, R.id.totalDueAmountTxt)));

        view(details, R.id.transHistoryBtn).performClick();
        CardsTransactionHistoryTab history = follow(CardsTransactionHistoryTab.class);
        // The history screen has tabs; the view of the last-N tab's fragment holds the count
        // field, the search button and the result list.
        View lastN = tab(history, CardsTransactionHistoryNumber.class).getView();
        ((TextView) lastN.findViewById(R.id.numberOfTransTxt)).setText("2");
        lastN.findViewById(R.id.searchBtn).performClick();
        ListView rows = lastN.findViewById(R.id.listTransHistory);
        await(() -> rows.getAdapter() != null);
        String found = text(history);
        // A count of 2 returns Restaurant and Airline ticket, and Hotel booking stays out.
        assertTrue(found, found.contains("Restaurant") && found.contains("Airline ticket") && !found.contains("Hotel booking"));

        click(rows, 0);
        CardsTransactionDetails transaction = follow(CardsTransactionDetails.class);
        assertEquals("-62.000 JOD", shown(view(transaction, R.id.transAmtTxt)));
        // Row 0 is a JOD charge, and its equivalent amount is given in USD.
        assertEquals("-87.447 USD", shown(view(transaction, R.id.equivalentAmountTxt)));
        assertEquals("AMMAN GRILL HOUSE", shown(view(transaction, R.id.merchantNameTxt)));
    }

    @Test
    public void aReloadOfThePrepaidCardIsShownAsACredit() {
        Cards cards = openCards(signIn(RANA, RANA_PASSWORD));
        // Row 2 is the prepaid card, and row 1 of its last two transactions is the 100.000 JOD
        // reload that the prepaid statement in CreditCardsTest also lists.
        click(view(cards, R.id.accountListView), 2);
        view(follow(CardsDetails.class), R.id.transHistoryBtn).performClick();
        CardsTransactionHistoryTab history = follow(CardsTransactionHistoryTab.class);
        View lastN = tab(history, CardsTransactionHistoryNumber.class).getView();
        ((TextView) lastN.findViewById(R.id.numberOfTransTxt)).setText("2");
        lastN.findViewById(R.id.searchBtn).performClick();
        click(lastN.findViewById(R.id.listTransHistory), 1);
        CardsTransactionDetails transaction = follow(CardsTransactionDetails.class);
        assertEquals("100.000 JOD", shown(view(transaction, R.id.transAmtTxt)));
        // The type is compared with the app's own credit string rather than a literal.
        assertEquals(transaction.getString(R.string.credit), shown(view(transaction, R.id.transTypeTxt)));
    }

    @Test
    public void changingACardsStatusEndsOnTheConfirmation() {
        Account home = signIn(RANA, RANA_PASSWORD);
        // The status choices come from the text tables that sign-in loads, so the test waits for
        // them before opening the menu.
        awaitTextTabs();
        menu(openCards(home), 0, R.string.Page_title_change_card_status);
        ChangeCardStatus change = follow(ChangeCardStatus.class);
        assertEquals("4023 55** **** 2222", shown(view(change, R.id.cardNumberTView)));
        // Entry 3 of the new statuses comes back on the confirmation as the reason Stolen.
        select(view(change, R.id.newStatusList), 3);
        view(change, R.id.submitBtn).performClick();
        // A status change ends on the same confirmation screen as stopping a credit card, with the
        // number and type taken from the chosen card.
        StopCCardsConf conf = follow(StopCCardsConf.class);
        assertEquals("4023 55** **** 2222", shown(view(conf, R.id.cardNumberTxt)));
        assertEquals("Visa Debit", shown(view(conf, R.id.cardTypeTxt)));
        assertEquals("Stolen", shown(view(conf, R.id.lossReasonList)));
    }

    @Test
    public void reportingACardShowsWhatWasReported() {
        Account home = signIn(RANA, RANA_PASSWORD);
        awaitTextTabs();
        menu(openCards(home), 1, R.string.Page_title_report_card);
        CardReport report = follow(CardReport.class);
        select(view(report, R.id.lossReasonList), 2);
        type(report, R.id.lossPlaceTxt, "Amman");
        // Months count from 0, so 11 gives December and the confirmation reads 16/12/2026.
        chooseDate(view(report, R.id.lossDateTxt), 2026, 11, 16);
        view(report, R.id.submitBtn).performClick();
        StopCCardsConf conf = follow(StopCCardsConf.class);
        assertEquals("4543 21** **** 7766", shown(view(conf, R.id.cardNumberTxt)));
        assertEquals("Visa Platinum", shown(view(conf, R.id.cardTypeTxt)));
        assertEquals("Lost", shown(view(conf, R.id.lossReasonList)));
        assertEquals("Amman", shown(view(conf, R.id.lossPlaceTxt)));
        assertEquals("16/12/2026", shown(view(conf, R.id.lossDateTxt)));
    }

    @Test
    public void settlingACardFromAnAccountChangesBothBalances() {
        Account home = signIn(RANA, RANA_PASSWORD);
        menu(openCards(home), 0, R.string.card_settlement);
        CardSettlement settlement = follow(CardSettlement.class);
        view(settlement, R.id.accountLay).performClick();
        // This screen's picker is CardsList, not AccountsList, and account 1 pays.
        pickAccount(settlement, CardsList.class, 1);
        type(settlement, R.id.creditAmount, "100");
        view(settlement, R.id.submitCreditCardSettlement).performClick();

        CardSettlementConf conf = follow(CardSettlementConf.class);
        type(conf, R.id.transferPass, "2468");
        view(conf, R.id.submitCreditCardSettlement).performClick();
        CardSettlementSucc done = follow(CardSettlementSucc.class);
        // The success screen shows what account 1 was charged for the 100 typed: 141.044 USD.
        assertEquals("141.044 USD", shown(view(done, R.id.amount)));

        // Card 0's available amount rises by the 100 paid, from the 880.000 listed at first to
        // 980.000.
        assertTrue(text(openCards(home)).contains("Available: 980.000"));
        // CardsList is opened directly with a Link extra of cards/accountList, only to wait for
        // account 1's new balance, 2,858.956.
        CardsList accounts = open(new Intent(home, CardsList.class).putExtra("Link", "cards/accountList"));
        await(() -> text(accounts).contains("2,858.956"));
    }

    @Test
    public void transferToAccountGoesThroughTheSameSettlement() {
        Account home = signIn(RANA, RANA_PASSWORD);
        // Transfer to account is a menu entry of card 1, and it reuses the settlement confirmation
        // and success screens.
        menu(openCards(home), 1, R.string.Page_title_transfer_to_account);
        TransferToAccount transfer = follow(TransferToAccount.class);
        view(transfer, R.id.accountLay).performClick();
        pickAccount(transfer, CardsList.class, 0);
        type(transfer, R.id.creditAmount, "50");
        view(transfer, R.id.submitTransToAccount).performClick();

        CardSettlementConf conf = follow(CardSettlementConf.class);
        type(conf, R.id.transferPass, "2468");
        view(conf, R.id.submitCreditCardSettlement).performClick();
        CardSettlementSucc done = follow(CardSettlementSucc.class);
        // The success screen shows 35.450 JOD for the 50 typed.
        assertEquals("35.450 JOD", shown(view(done, R.id.amount)));
        // Card 1 ends at 3,809.500 available, 50 above the 3,759.500 it lists at first.
        assertTrue(text(openCards(home)).contains("Available: 3,809.500"));
    }

    @Test
    public void stoppingAnAtmCardAndACreditCardShowsTheirConfirmations() {
        Account home = signIn(RANA, RANA_PASSWORD);
        awaitTextTabs();
        // One tab activity holds both stop forms; the ATM tab is filled first, and the credit tab
        // after returning.
        StopCardsTabActivity stop = open(new Intent(home, StopCardsTabActivity.class));

        // Here the card numbers are typed in full rather than chosen from the user's cards.
        View atm = tab(stop, StopATMCards.class).getView();
        ((TextView) atm.findViewById(R.id.cardNumberTxt)).setText("4023550011112222");
        select(atm.findViewById(R.id.lossReasonList), 1);
        ((TextView) atm.findViewById(R.id.lossPlaceTxt)).setText("Irbid");
        // Month 11, day 15 reads back on the confirmation as 15/12/2026.
        chooseDate(atm.findViewById(R.id.lossDateTxt), 2026, 11, 15);
        atm.findViewById(R.id.submitBtn).performClick();
        StopATMCardsConf atmConf = follow(StopATMCardsConf.class);
        assertEquals("4023550011112222", shown(view(atmConf, R.id.cardNumberTxt)));
        assertEquals("Damaged", shown(view(atmConf, R.id.lossReasonList)));
        assertEquals("15/12/2026", shown(view(atmConf, R.id.lossDateTxt)));
        // The back button must lead to the tab activity again; the credit tab is then taken from
        // the same stop instance opened above.
        view(atmConf, R.id.backBtn).performClick();
        follow(StopCardsTabActivity.class);

        View credit = tab(stop, StopCCards.class).getView();
        ((TextView) credit.findViewById(R.id.cardNumberTxt)).setText("4543210099887766");
        // Card type entry 2 and reason entry 3 come back on the confirmation as Visa credit card
        // and Stolen.
        select(credit.findViewById(R.id.cardTypeList), 2);
        select(credit.findViewById(R.id.lossReasonList), 3);
        ((TextView) credit.findViewById(R.id.lossPlaceTxt)).setText("Zarqa");
        chooseDate(credit.findViewById(R.id.lossDateTxt), 2026, 11, 14);
        credit.findViewById(R.id.submitBtn).performClick();
        StopCCardsConf creditConf = follow(StopCCardsConf.class);
        assertEquals("Visa credit card", shown(view(creditConf, R.id.cardTypeTxt)));
        assertEquals("Stolen", shown(view(creditConf, R.id.lossReasonList)));
        assertEquals("Zarqa", shown(view(creditConf, R.id.lossPlaceTxt)));
        view(creditConf, R.id.backBtn).performClick();
        follow(StopCardsTabActivity.class);
    }

    @Test
    public void aMissingReasonOrAmountShowsTheCodesMessage() {
        Account home = signIn(RANA, RANA_PASSWORD);
        menu(openCards(home), 0, R.string.Page_title_report_card);
        CardReport report = follow(CardReport.class);
        // Submitting with no reason chosen keeps the form open and shows the stop-reason message.
        view(report, R.id.submitBtn).performClick();
        assertEquals(report.getString(R.string.stop_reason_inq_msg), shown(view(report, R.id.errorMessagesTxt)));

        menu(openCards(home), 0, R.string.card_settlement);
        CardSettlement settlement = follow(CardSettlement.class);
        view(settlement, R.id.accountLay).performClick();
        pickAccount(settlement, CardsList.class, 0);
        // Without an amount, this settlement screen shows its message in errorMessagesTxt, unlike
        // the BOP credit settlement, which puts it on the amount field.
        view(settlement, R.id.submitCreditCardSettlement).performClick();
        assertEquals(settlement.getString(R.string.amountMandatory), shown(view(settlement, R.id.errorMessagesTxt)));
    }
}

/*
 * Drives the PalPay screens under Robolectric. Each test signs in, opens a screen by intent, fills
 * its spinners and the account picker, and clicks through to the next screen. It then checks the
 * texts shown and the balance on the home screen. Spinner entries arrive from the server later, so
 * select waits until the adapter holds enough entries, chooses one and runs the main looper so the
 * screen reacts. The account picker is started for a result: pickAccount runs it and hands its
 * result back by hand. RecyclerView rows exist only once bound, so row scrolls to a position and
 * waits before rowText gathers the row's text.
 */
package com.bratavik.mobile.home.palpay;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Intent;
import android.view.View;
import android.widget.ListView;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.bratavik.mib.R;
import com.bratavik.mobile.AppTestBase;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;

/** PalPay: paying a company's bill, recharging a mobile, and the payee requests. */
public class PalPayTest extends AppTestBase {

    @Test
    public void billOfACompanyIsPaidInPartFromAnAccount() {
        signIn("100200", "Rana@2026");
        BillsPayment pay = start(BillsPayment.class);
        // Index 1 of each list gives the Jerusalem District Electricity home reference that the
        // list screen checks below.
        select(pay, R.id.companySP, 1);
        select(pay, R.id.billRefNumSP, 1);
        // The tap starts the account picker for a result, and pickAccount must run before any
        // other screen is followed.
        view(pay, R.id.accountLay).performClick();
        pickAccount(pay, 0);
        view(pay, R.id.queryBTN).performClick();

        BillsPaymentList list = follow(BillsPaymentList.class);
        assertTrue(text(list), text(list).contains("Jerusalem District Electricity") && text(list).contains("Home electricity- 11020345"));
        RecyclerView bills = view(list, R.id.billsListRV);
        // Two bills are due on that reference, and the second one, at position 1, is the one for
        // 58.750.
        assertEquals(2, bills.getAdapter().getItemCount());
        View second = row(bills, 1);
        assertTrue(rowText(second).contains("EL-2026-1201") && rowText(second).contains("58.750"));
        second.findViewById(R.id.payBtn).performClick();

        BillsPaymentConfirmation conf = follow(BillsPaymentConfirmation.class);
        TextView amount = view(conf, R.id.amountET);
        // The confirmation offers the bill's full amount, which the next line lowers to 30 so the
        // bill is paid in part.
        assertEquals("58.750", amount.getText().toString());
        amount.setText("30");
        view(conf, R.id.submitBTN).performClick();

        String shown = text(follow(BillsPaymentSuccess.class));
        assertTrue(shown, shown.contains("The bill EL-2026-1201 of Jerusalem District Electricity has been paid.")
                && shown.contains("30") && shown.contains("PP"));
        // The dinar account shows 1,490.750 after the 30 leaves it, so it held 1,520.750 before.
        assertTrue(text(home()).contains("1,490.750"));
    }

    @Test
    public void mobileIsRechargedWithAListedAmountFromTheDollarAccount() {
        // Position 2 of Jawwal's number list is the mobile 0599765432 that the confirmation
        // quotes.
        RechargeMobile recharge = rechargeFor(2);
        view(recharge, R.id.accountLay).performClick();
        // Account 1 is the dollar account that pays the recharge.
        pickAccount(recharge, 1);
        // the operator's amounts 5, 10, 20 and 50 behind the hint
        select(recharge, R.id.topUpAmountSpinner, 3);
        view(recharge, R.id.nextBtn).performClick();

        RechargeMobileConf conf = follow(RechargeMobileConf.class);
        String quoted = text(conf);
        assertTrue(quoted, quoted.contains("Jawwal") && quoted.contains("0599765432") && quoted.contains("20"));
        view(conf, R.id.submitBtn).performClick();

        String shown = text(follow(RechargeMobileSuccess.class));
        // The amount is quoted in dinars but taken from dollars: 20 / 0.709 = 28.209 USD, so the
        // dollar account shows 2,971.791, which is 3,000.000 less 28.209.
        assertTrue(shown, shown.contains("The mobile 0599765432 has been recharged with 20.000 JOD."));
        // 20 JOD at the mid rate 0.709
        assertTrue(text(home()).contains("2,971.791"));
    }

    @Test
    public void emptyMobileNumberOrAmountShowsTheCodesMessage() {
        // With 0, no mobile number is chosen, so the first Next is refused with the bills message
        // before anything else is set.
        RechargeMobile recharge = rechargeFor(0);
        // Both refusals are shown in this one view, so it is looked up once and read twice.
        TextView error = view(recharge, R.id.errorMessagesTxt);
        view(recharge, R.id.nextBtn).performClick();
        assertEquals(recharge.getString(R.string.bills_validation), error.getText().toString());

        // Choosing a number and an account leaves only the amount missing for the second Next.
        select(recharge, R.id.serviceTypeSpinner, 1);
        view(recharge, R.id.accountLay).performClick();
        pickAccount(recharge, 0);
        // the last entry: another amount, to be typed
        select(recharge, R.id.topUpAmountSpinner, 5);
        view(recharge, R.id.nextBtn).performClick();
        assertEquals(recharge.getString(R.string.topUp_validation), error.getText().toString());
    }

    @Test
    public void payeeRequestIsSentAndFollowedUp() {
        signIn("100200", "Rana@2026");
        AddBillPayeeRequest add = start(AddBillPayeeRequest.class);
        // every company: the two bill companies, then the two operators
        select(add, R.id.companySP, 4);
        ((TextView) view(add, R.id.billReferenceNumberET)).setText("0568999000");
        ((TextView) view(add, R.id.nicknameET)).setText("Daughter's mobile");
        view(add, R.id.addBTN).performClick();

        // The confirmation repeats the operator and the typed number before the request is sent.
        AddBillPayeeRequestConf conf = follow(AddBillPayeeRequestConf.class);
        assertTrue(text(conf), text(conf).contains("Ooredoo Palestine") && text(conf).contains("0568999000"));
        view(conf, R.id.addBTN).performClick();
        String sent = text(follow(AddBillPayeeRequestSucc.class));
        assertTrue(sent, sent.contains("Your request to add 0568999000 of Ooredoo Palestine has been sent for approval."));

        RecyclerView requests = followUp();
        // The list held six requests before, so the new one comes seventh, at position 6, still
        // waiting, while the oldest at position 0 is approved.
        assertEquals(7, requests.getAdapter().getItemCount());
        String last = rowText(row(requests, 6));
        assertTrue(last, last.contains("Ooredoo Palestine") && last.contains("Daughter's mobile") && last.contains("Waiting for approval"));
        assertTrue(rowText(row(requests, 0)).contains("Approved"));
    }

    @Test
    public void payeeRequestIsDeletedFromTheFollowUp() {
        signIn("100200", "Rana@2026");
        RecyclerView requests = followUp();
        // Position 5 is the last of the six stored requests, the one for 0568111222, and it shows
        // a delete button.
        View pending = row(requests, 5);
        assertTrue(rowText(pending).contains("0568111222"));
        // Delete first asks for confirmation, and the positive button of that dialog sends the
        // deletion.
        pending.findViewById(R.id.deleteBtn).performClick();
        ((AlertDialog) ShadowAlertDialog.getLatestDialog()).getButton(AlertDialog.BUTTON_POSITIVE).performClick();

        // The outcome comes in a new dialog once the server answers, so the test waits for its
        // message; that dialog's positive button then reopens the follow-up screen.
        await(() -> ((TextView) ShadowAlertDialog.getLatestDialog().findViewById(android.R.id.message)).getText().toString()
                .equals("The request for 0568111222 has been deleted."));
        ((AlertDialog) ShadowAlertDialog.getLatestDialog()).getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        RecyclerView after = list(follow(FollowupBillPayeeRequest.class));
        // Six rows less the deleted one leave five, and the loop checks that none of them holds
        // the deleted number.
        assertEquals(5, after.getAdapter().getItemCount());
        for (int i = 0; i < 5; i++) {
            assertTrue(!rowText(row(after, i)).contains("0568111222"));
        }
    }

    /** Signs in, opens the recharge and picks Jawwal and its mobile number at that position. */
    private static RechargeMobile rechargeFor(int number) {
        signIn("100200", "Rana@2026");
        RechargeMobile recharge = start(RechargeMobile.class);
        // the mobile operators: Jawwal, Ooredoo Palestine
        select(recharge, R.id.spinnerCompany, 1);
        // The number list is filled from the server only after the company is chosen.
        Spinner numbers = view(recharge, R.id.serviceTypeSpinner);
        // Jawwal's list holds three entries, so positions up to 2 can be chosen.
        await(() -> numbers.getAdapter() != null && numbers.getAdapter().getCount() == 3);
        // A 0 skips the choice and leaves the spinner on its first entry.
        if (number > 0) {
            select(recharge, R.id.serviceTypeSpinner, number);
        }
        return recharge;
    }

    private static RecyclerView followUp() {
        return list(start(FollowupBillPayeeRequest.class));
    }

    private static RecyclerView list(FollowupBillPayeeRequest screen) {
        RecyclerView requests = view(screen, R.id.billsFollowupRV);
        // The adapter can be set before rows are laid out, so the wait is for row 0's view holder,
        // which shows the list is bound.
        await(() -> requests.getAdapter() != null && requests.findViewHolderForAdapterPosition(0) != null);
        return requests;
    }

    /** Nothing in the app starts these screens (the drawer's payments menu is empty): opened directly. */
    private static <T extends Activity> T start(Class<T> type) {
        return open(new Intent(RuntimeEnvironment.getApplication(), type));
    }

    /** Waits for the spinner's list from the server and chooses the entry at that position. */
    private static void select(Activity activity, int id, int position) {
        Spinner spinner = view(activity, id);
        // The count must exceed the index it is asked for: position 3 needs at least four entries.
        await(() -> spinner.getAdapter() != null && spinner.getAdapter().getCount() > position);
        // as a tap does: the spinner tells its listener once it is laid out (Robolectric's
        // setSelection(int) would tell it a second time at once)
        spinner.setSelection(position, false);
        // Running the main looper delivers the selection to the listener, so the screen has
        // reacted before the caller's next step.
        shadowOf(activity.getMainLooper()).idle();
    }

    /** Taps the account at that position in the picker the screen opened, and hands it back. */
    private static void pickAccount(Activity caller, int position) {
        // The picker was started for a result, so its intent is taken from the caller's
        // started-for-result record.
        Intent started = shadowOf(caller).getNextStartedActivityForResult().intent;
        // taken off the list of started screens too, so that the next one followed is not it
        assertEquals(started, nextStarted());
        // The picker is opened with that same intent, so any extras the caller added reach it.
        Activity picker = open(started);
        ListView list = view(picker, R.id.accountListView);
        list.performItemClick(null, position, 0);
        // The picker's result code and intent go back to the caller, as the platform would deliver
        // them; the same intent ties the result to the caller's request.
        shadowOf(caller).receiveResult(started, shadowOf(picker).getResultCode(), shadowOf(picker).getResultIntent());
    }

    /** The list's row at that position, scrolled into view. */
    private static View row(RecyclerView list, int position) {
        // RecyclerView binds only rows near the visible area, so a far row is scrolled to and
        // awaited; without this its view holder would stay null.
        list.scrollToPosition(position);
        await(() -> list.findViewHolderForAdapterPosition(position) != null);
        return list.findViewHolderForAdapterPosition(position).itemView;
    }

    /**
     * Gathers all the text in a row, one line for each TextView, in layout order.
     */
    private static String rowText(View row) {
        StringBuilder out = new StringBuilder();
        collect(row, out);
        return out.toString();
    }

    /**
     * Walks the view tree depth first. A TextView's text is added before its children are visited,
     * and buttons count because they are TextViews.
     */
    private static void collect(View view, StringBuilder out) {
        if (view instanceof TextView) {
            out.append(((TextView) view).getText()).append('\n');
        }
        if (view instanceof android.view.ViewGroup) {
            for (int i = 0; i < ((android.view.ViewGroup) view).getChildCount(); i++) {
                collect(((android.view.ViewGroup) view).getChildAt(i), out);
            }
        }
    }
}

/*
 * Runs the loan and time deposit request screens under Robolectric. Each test signs in, opens the
 * form by intent, types fields and chooses spinner rows by the text they show. It then follows the
 * confirmation and success screens and checks their formatted texts. The refusals are covered too:
 * a form without an amount shows a message from the app's resources, and an amount above the
 * balance shows the server's message with no next screen started.
 */
package com.bratavik.mobile.home.requests;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.CheckBox;
import android.widget.Spinner;
import android.widget.TextView;

import com.bratavik.mib.R;
import com.bratavik.mobile.AppTestBase;
import com.bratavik.mobile.home.account.Account;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

/** Loan and time deposit requests: entry, confirmation and success against the stub bank. */
public class RequestsTest extends AppTestBase {

    /**
     * Opens the given screen directly with an intent for its class.
     */
    static <T extends Activity> T start(Class<T> screen) {
        return open(new Intent(RuntimeEnvironment.getApplication(), screen));
    }

    static void type(Activity activity, int id, String text) {
        ((TextView) view(activity, id)).setText(text);
    }

    /** Picks the spinner row that shows the text, as a tap would. */
    static void choose(Activity activity, int id, String item) {
        Spinner spinner = view(activity, id);
        // Rows are built with the adapter's getView, so an entry is matched by the text it shows
        // in textV1, not by its position.
        for (int i = 0; i < spinner.getAdapter().getCount(); i++) {
            View row = spinner.getAdapter().getView(i, null, spinner);
            if (((TextView) row.findViewById(R.id.textV1)).getText().toString().equals(item)) {
                spinner.setSelection(i);
                // The listener is called here too, with the row index passed as the id, so the
                // choice reaches the form without running the main looper.
                spinner.getOnItemSelectedListener().onItemSelected(spinner, row, i, i);
                return;
            }
        }
        // A text that no row shows fails the test rather than leaving the spinner on its old row.
        throw new AssertionError(item + " is not offered");
    }

    @Test
    public void timeDepositTakesTheAmountFromTheAccountInItsCurrency() {
        signIn("100200", "Rana@2026");
        TimeDepositRequest form = start(TimeDepositRequest.class);
        // The amount is typed plain, and the confirmation shows it grouped with three decimals as
        // 1,000.000.
        type(form, R.id.amountTView, "1000");
        choose(form, R.id.currencyList, "Jordanian Dinar");
        choose(form, R.id.periodDateList, "3 months");
        type(form, R.id.phoneNumberTxt, "0790000201");
        ((CheckBox) view(form, R.id.confirmCheckBox)).setChecked(true);
        view(form, R.id.nextBtn).performClick();

        TimeDepositRequestConf conf = follow(TimeDepositRequestConf.class);
        assertEquals("1,000.000", ((TextView) view(conf, R.id.amountTV)).getText().toString());
        assertEquals("3 months", ((TextView) view(conf, R.id.periodDateTV)).getText().toString());
        view(conf, R.id.submitBtn).performClick();

        TimeDepositRequestSucc succ = follow(TimeDepositRequestSucc.class);
        String message = ((TextView) view(succ, R.id.errorMessagesTxt)).getText().toString();
        // The success text names the amount in the deposit's currency and the dinar account it
        // comes from, and the next check finds the same text in the dialog.
        assertTrue(message, message.contains("1,000.000 JOD") && message.contains("from account 0101500101"));
        assertEquals(message, dialogMessage());

        Account home = start(Account.class);
        // The account screen loads its balances afresh, so the wait is for 520.750, the balance
        // after 1,000.000 has left it.
        await(() -> text(home).contains("520.750"));
    }

    @Test
    public void timeDepositAboveTheBalanceShowsTheServersMessage() {
        signIn("100200", "Rana@2026");
        TimeDepositRequest form = start(TimeDepositRequest.class);
        // 3500 in US Dollar is more than the dollar account 0101500102 holds, so the server
        // refuses it.
        type(form, R.id.amountTView, "3500");
        choose(form, R.id.currencyList, "US Dollar");
        choose(form, R.id.periodDateList, "6 months");
        type(form, R.id.phoneNumberTxt, "0790000201");
        ((CheckBox) view(form, R.id.confirmCheckBox)).setChecked(true);
        view(form, R.id.nextBtn).performClick();
        await(() -> ShadowDialog.getLatestDialog() != null
                && dialogMessage().equals("The balance of account 0101500102 is less than the amount."));
        // No confirmation screen was started, so the form stays open after the refusal.
        assertNull(shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity());
    }

    @Test
    public void timeDepositWithoutAmountShowsTheCodesMessage() {
        signIn("100200", "Rana@2026");
        TimeDepositRequest form = start(TimeDepositRequest.class);
        // A currency is chosen but no amount is typed, and the refusal shows the same message on
        // the form and in a dialog.
        choose(form, R.id.currencyList, "US Dollar");
        view(form, R.id.nextBtn).performClick();
        assertEquals(form.getString(R.string.amountMandatory), ((TextView) view(form, R.id.errorMessagesTxt)).getText().toString());
        assertEquals(form.getString(R.string.amountMandatory), dialogMessage());
    }

    @Test
    public void loanRequestIsConfirmedAndReceivedWithAReference() {
        signIn("100200", "Rana@2026");
        LoanRequest form = start(LoanRequest.class);
        choose(form, R.id.loanTypeList, "Car loan");
        // Amounts are typed raw, and the confirmation formats 15000 as 15,000.000 and 1250.5 as
        // 1,250.500.
        type(form, R.id.loanAmountTxt, "15000");
        type(form, R.id.tenorMonthsTxt, "48");
        type(form, R.id.phoneNumberTxt, "0790000201");
        choose(form, R.id.timeContactList, "Morning");
        choose(form, R.id.jobSectorList, "Private sector");
        type(form, R.id.professionTxt, "Engineer");
        type(form, R.id.hiringDateTxt, "01/03/2019");
        type(form, R.id.salaryAmountTxt, "1250.5");
        choose(form, R.id.currencyList, "Jordanian Dinar");
        ((CheckBox) view(form, R.id.confirmCheckBox)).setChecked(true);
        view(form, R.id.nextBtn).performClick();

        LoanRequestConf conf = follow(LoanRequestConf.class);
        assertEquals("15,000.000", ((TextView) view(conf, R.id.loanAmountTV)).getText().toString());
        assertEquals("1,250.500", ((TextView) view(conf, R.id.salaryAmountTV)).getText().toString());
        assertEquals("Car loan", ((TextView) view(conf, R.id.loanTypeTV)).getText().toString());
        // the contact time chosen, the salary at the bank left unanswered
        assertEquals("Morning", ((TextView) view(conf, R.id.timeContactTV)).getText().toString());
        assertEquals("", ((TextView) view(conf, R.id.salaryAtQudsBankTV)).getText().toString());
        view(conf, R.id.submitBtn).performClick();

        LoanRequestSucc succ = follow(LoanRequestSucc.class);
        String message = ((TextView) view(succ, R.id.errorMessagesTxt)).getText().toString();
        // The reference can be a number of any length, so the pattern uses \d+ and accepts
        // anything after its full stop.
        assertTrue(message, message.matches("Your loan request of 15,000.000 over 48 months was received under reference \\d+\\..*"));
        // The success screen shows the amount as it was typed, without the formatting the
        // confirmation uses.
        assertEquals("15000", ((TextView) view(succ, R.id.loanAmountTV)).getText().toString());
    }

    @Test
    public void loanRequestWithoutAmountShowsTheCodesMessage() {
        signIn("100200", "Rana@2026");
        LoanRequest form = start(LoanRequest.class);
        choose(form, R.id.loanTypeList, "Personal loan");
        // Only the loan type is chosen, and the message shown is the one for the missing loan
        // amount.
        view(form, R.id.nextBtn).performClick();
        assertEquals(form.getString(R.string.loanAmountMandatory), ((TextView) view(form, R.id.errorMessagesTxt)).getText().toString());
    }
}

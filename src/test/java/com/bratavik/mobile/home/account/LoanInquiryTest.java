/*
 * Drives the loan screens and the standing-instruction form after signing in. Each screen is
 * opened directly with an intent from the application context. Each test polls until the server's
 * data is drawn, then compares the shown texts with the stub bank's loans and accounts. start and
 * shown are package-visible helpers that open a screen and read a TextView's text.
 */
package com.bratavik.mobile.home.account;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.ListView;
import android.widget.Spinner;
import android.widget.TextView;

import com.bratavik.mib.R;
import com.bratavik.mobile.AppTestBase;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

/** Loans (list, details, installments) and the standing-instruction form, against the stub bank. */
public class LoanInquiryTest extends AppTestBase {

    /**
     * Opens the screen with a plain intent carrying no extras.
     */
    static <T extends Activity> T start(Class<T> screen) {
        return open(new Intent(RuntimeEnvironment.getApplication(), screen));
    }

    static String shown(Activity activity, int id) {
        // The view at that id must be a TextView, or the cast fails.
        return ((TextView) view(activity, id)).getText().toString();
    }

    @Test
    public void loansListThenDetailsAndInstallmentsOfOne() {
        signIn("100200", "Rana@2026");
        LoanInquiry loans = start(LoanInquiry.class);
        ListView list = view(loans, R.id.listLoanInquiry);
        // Waits for the second loan's number, since the list fills only after the server replies.
        await(() -> list.getAdapter() != null && text(loans).contains("LN0101002"));
        String rows = text(loans);
        assertTrue(rows, rows.contains("LN0101001") && rows.contains("6,000.000 JOD") && rows.contains("Personal loan"));
        assertTrue(rows, rows.contains("24,000.000 JOD") && rows.contains("Housing loan"));

        // The second row, the 24,000.000 housing loan.
        list.performItemClick(null, 1, 1);
        LoanDetails details = follow(LoanDetails.class);
        await(() -> shown(details, R.id.totalAmountToBeSettledTV).length() > 0);
        // 7 of 24 installments left: 7,000 principal, interest on the declining balance, insurance 12 each.
        assertEquals("7,206.500", shown(details, R.id.totalAmountToBeSettledTV));
        // 24,000 over 24 installments is 1,000 each, so 7 left gives 7,000.000 and 17 are settled.
        assertEquals("7,000.000", shown(details, R.id.currentBalanceL));
        assertEquals("17", shown(details, R.id.numberOfSettledInstallmentsTV));
        assertEquals("7", shown(details, R.id.numberOfActiveInstallmentsTV));
        assertEquals("01/06/2027", shown(details, R.id.maturityDateTV));
        // The progress text is filled after the figures, so it is awaited separately.
        await(() -> shown(details, R.id.etPercent).equals("17 / 24"));

        view(details, R.id.installmentsBtn).performClick();
        LoanInstallments installments = follow(LoanInstallments.class);
        ListView rowsList = view(installments, R.id.listLoanInstallment);
        await(() -> rowsList.getAdapter() != null);
        // One row per installment, settled and active alike.
        assertEquals(24, rowsList.getAdapter().getCount());
        assertEquals(View.VISIBLE, view(installments, R.id.totalOfSettled).getVisibility());
        // 17 settled installments of 1,000.000 principal each.
        assertEquals("17,000.000", installments.settledPrinciple.getText().toString());
        // The interest still due on the 7 active installments, the same 122.500 that is part of
        // the total above.
        assertEquals("122.500", installments.activeInterest.getText().toString());
        assertEquals("Total to pay", installments.totalOfActiveLabel.getText().toString());
    }

    @Test
    public void standingInstructionFormPicksTheDebitAccountFromTheServer() {
        signIn("100200", "Rana@2026");
        StandingInstructionTabActivity tabs = start(StandingInstructionTabActivity.class);
        // The form's account row exists only once the tab content is set up.
        await(() -> tabs.findViewById(R.id.accountLay) != null);
        Spinner type = view(tabs, R.id.standingInstructionType);
        // The type spinner holds five entries.
        assertEquals(5, type.getAdapter().getCount());
        // Choosing the third entry shows the second upper-limit field.
        type.setSelection(2);
        await(() -> view(tabs, R.id.upperLimitContainer2).getVisibility() == View.VISIBLE);

        view(tabs, R.id.accountLay).performClick();
        Intent pick = nextStarted();
        assertEquals(AccountsList.class.getName(), pick.getComponent().getClassName());
        AccountsList accounts = open(pick);
        ListView list = view(accounts, R.id.accountListView);
        await(() -> list.getAdapter() != null && list.getAdapter().getCount() == 2);
        // Tapping the second account makes the picker set its result and finish.
        list.performItemClick(null, 1, 1);
        assertTrue(accounts.isFinishing());
        // The result is handed back by hand because the two activities were built separately.
        shadowOf(tabs).receiveResult(pick, Activity.RESULT_OK, shadowOf(accounts).getResultIntent());
        assertEquals("0101500102", shown(tabs, R.id.accountNumberTV));
    }
}

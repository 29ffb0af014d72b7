/*
 * Robolectric tests of the workflow approval screens against the stub bank server, signed in as
 * client 100250 (role "1") or 100260 (role "3"). Each test opens Workflow and waits until its list
 * has an adapter before touching it. An action is picked by index from the row menu (the latest
 * AlertDialog) or from a details screen's approve or reject button. confirm() then reads the
 * result dialog and presses OK, and listed(nextStarted()) loads the Workflow started next, so
 * counts and ids are checked on a freshly loaded list. Balances, read from the home screen or
 * through balance(), show what an approval moved and that a rejection moved nothing.
 */
package com.bratavik.mobile.workflow;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.ProgressDialog;
import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListAdapter;
import android.widget.ListView;
import android.widget.TextView;


import com.bratavik.mib.R;
import com.bratavik.mobile.AppTestBase;
import com.bratavik.mobile.home.account.Account;
import com.bratavik.mobile.home.transfers.ExternalTransferTest;
import com.bratavik.mobile.home.transfers.InternalTransfersTest;
import com.bratavik.mobile.home.transfers.TransferBetweenMyAccount;
import com.bratavik.mobile.home.transfers.TransferBetweenMyAccountConf;
import com.bratavik.mobile.home.transfers.TransferBetweenMyAccountSucc;
import com.bratavik.mobile.home.transfers.TransferLocalConf;
import com.bratavik.mobile.home.transfers.TransferLocalSuccess;
import com.bratavik.ws.datatransfer.workflow.WorkflowDT;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;

import java.util.ArrayList;
import java.util.List;

/**
 * Workflow approvals against the stub bank: customer 5020's approver 100250 (Yara) and initiator
 * 100260 (Fadi, role 3) share the activities Fadi entered.
 */
public class WorkflowTest extends AppTestBase {

    /** The menu rows of an approver (R.array.workflow_menu) and of role 3. */
    private static final int DETAILS = 0, APPROVE = 1, DELETE = 1, REJECT = 2;

    /** Signs in and opens the list of activities once the server's answer is shown. */
    private static Workflow workflow(String clientId, String password) {
        // Signing in comes first because the list depends on the session: client 100200 gets no
        // activities while 100250 gets 16.
        signIn(clientId, password);
        return listed(new Intent(RuntimeEnvironment.getApplication(), Workflow.class));
    }

    /**
     * Used both for a fresh intent and for the intent nextStarted() returns after an action, so
     * every check after an action reads a list loaded anew from the server.
     */
    private static Workflow listed(Intent intent) {
        Workflow workflow = open(intent);
        // The adapter stays null until the screen has shown the server's answer, so rows() and
        // choose() never build views from an empty screen.
        await(() -> workflow.list.getAdapter() != null);
        return workflow;
    }

    /** The process ids the list holds, in order. */
    private static List<String> processIds(Workflow workflow) {
        List<String> ids = new ArrayList<>();
        // Reads the screen's data list, not the adapter; choose() uses these indices as adapter
        // rows, which holds only while the adapter shows workflowListDt in the same order.
        for (WorkflowDT dt : workflow.workflowListDt) {
            ids.add(dt.getProcessID());
        }
        return ids;
    }

    /** The text of every row of the list, as its adapter shows it. */
    private static String rows(Workflow workflow) {
        StringBuilder out = new StringBuilder();
        ListAdapter adapter = workflow.list.getAdapter();
        // getView with a null convertView builds each row anew, so the text comes from the adapter
        // itself rather than from rows the ListView has laid out.
        for (int i = 0; i < adapter.getCount(); i++) {
            // With no activities the adapter still has a row with "No transactions" while
            // workflowListDt is empty, so the adapter's count and the list's size can differ.
            collect(adapter.getView(i, null, workflow.list), out);
        }
        return out.toString();
    }

    /**
     * Walks the row's views depth first in child order, appending each TextView's text and a
     * newline. This gives the "kind\nname\namount\ndate\nstatus\n" shape matched in
     * listsTheActivitiesWaitingForApproval.
     */
    private static void collect(View view, StringBuilder out) {
        if (view instanceof TextView) {
            out.append(((TextView) view).getText()).append('\n');
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                collect(((ViewGroup) view).getChildAt(i), out);
            }
        }
    }

    /** Taps the activity's row and picks the menu entry. */
    private static void choose(Workflow workflow, String processId, int entry) {
        // processId must be listed: indexOf gives -1 for a missing id, and that -1 would be passed
        // on as the row.
        int row = processIds(workflow).indexOf(processId);
        ListView list = workflow.list;
        // The clicked view is a detached row built by getView, and the row index serves as both
        // position and id; the click shows the row's menu as an AlertDialog.
        list.performItemClick(list.getAdapter().getView(row, null, list), row, row);
        // The entry is an index into the menu of the signed-in role, so DELETE and APPROVE can
        // share index 1: role 3's menu is details then delete.
        shadowOf(ShadowAlertDialog.getLatestAlertDialog()).clickOnItem(entry);
    }

    /** Picks the menu entry of the activity's row the way role 3 opens it, from the row's icon. */
    private static void chooseByIcon(Workflow workflow, String processId, int entry) {
        int row = processIds(workflow).indexOf(processId);
        // The click goes to a view inside a row fresh from getView, so it works only because the
        // adapter sets the icon's listener there.
        workflow.list.getAdapter().getView(row, null, workflow.list).findViewById(R.id.actionbar_logo).performClick();
        shadowOf(ShadowAlertDialog.getLatestAlertDialog()).clickOnItem(entry);
    }

    /** The message of the dialog the screen shows after an action, and its OK pressed. */
    private static String confirm() {
        // A one-element array lets the lambda keep the dialog it found, since a lambda can capture
        // only effectively final locals.
        AlertDialog[] dialog = new AlertDialog[1];
        // ProgressDialog is an AlertDialog too, and a menu dialog has no message. Skipping both
        // means the wait ends only when the result dialog with its text is up.
        await(() -> (dialog[0] = ShadowAlertDialog.getLatestAlertDialog()) != null && dialog[0].isShowing()
                && !(dialog[0] instanceof ProgressDialog) && shadowOf(dialog[0]).getMessage() != null);
        String message = shadowOf(dialog[0]).getMessage().toString();
        // Callers then expect a new Workflow to have been started and read it with nextStarted().
        dialog[0].getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        return message;
    }

    /** Opens the activity's details from the list, waiting for the server's answer. */
    private static <T extends Activity> T details(Workflow workflow, String processId, Class<T> screen, String shows) {
        choose(workflow, processId, DETAILS);
        T details = follow(screen);
        // shows is a value from the server's details reply, so waiting for it means the details
        // request has finished, not only that the screen opened.
        await(() -> text(details).contains(shows));
        return details;
    }

    @Test
    public void listsTheActivitiesWaitingForApproval() {
        Workflow workflow = workflow("100250", "Yara@2026");
        // Later tests count down from these 16 as activities leave the list.
        assertEquals(16, processIds(workflow).size());
        assertEquals("1", workflow.userRole);
        String rows = rows(workflow);
        // Amounts carry three decimals and a thousands separator, and dates read dd/MM/yyyy, as
        // the adapter formats them.
        assertTrue(rows, rows.contains("Transfer inside the bank\nOmar Khalil\n250.000 JOD\n14/12/2026\nWaiting for approval"));
        assertTrue(rows, rows.contains("Transfer inside the bank\nLina Saleh\n30,000.000 JOD\n15/12/2026\nOn hold"));

        // Another customer has none: the list's one row says so.
        Workflow other = workflow("100200", "Rana@2026");
        assertEquals(0, other.workflowListDt.size());
        // The list's data is empty, yet the adapter still shows one row carrying this text.
        assertTrue(rows(other).contains("No transactions"));
    }

    @Test
    public void opensEachKindsDetails() {
        Workflow workflow = workflow("100250", "Yara@2026");
        details(workflow, "7101", WorkflowDetailsDad40.class, "Invoice 4411");
        details(workflow, "7102", WorkflowDetailsDad41.class, "709.000");
        details(workflow, "7103", WorkflowDetailsDad42.class, "25 leaves");
        details(workflow, "7104", WorkflowDetailsDad43.class, "01/5020/JOD/101/0");
        details(workflow, "7105", WorkflowDetailsDad44.class, "Opposite the Mecca Mall");
        details(workflow, "7106", WorkflowDetailsDad45.class, "0791234567");
        details(workflow, "7107", WorkflowDetailsDad46.class, "B-2026-1188");
        details(workflow, "7108", WorkflowDetailsDad47.class, "Haddad Trading");
        details(workflow, "7109", WorkflowDetailsDad48.class, "1,203.500");
        details(workflow, "7110", WorkflowDetailsDad50.class, "901.500");
        WorkflowDetailsDad52 remittance = details(workflow, "7111", WorkflowDetailsDad52.class, "Banque Misr");
        // The branch name is checked by its view id because the same text could also appear
        // elsewhere on the remittance screen.
        assertEquals("Nasr City Branch", ((TextView) view(remittance, R.id.branchNameTxt)).getText().toString());
        details(workflow, "7112", WorkflowDetailsDad53.class, "US Dollar");
        details(workflow, "7113", WorkflowDetailsDad59.class, "35.650  JOD");
        details(workflow, "7114", WorkflowDetailsDad64.class, "Visa Platinum 4567********1234");
        String shown = text(details(workflow, "7115", WorkflowDetailsDad65.class, "0599123456"));
        assertTrue(shown, shown.contains("Jawwal") && shown.contains("Waiting for approval") && shown.contains("100260"));
    }

    @Test
    public void approvingCarriesTheActivityOut() {
        Workflow workflow = workflow("100250", "Yara@2026");
        WorkflowDetailsDad40 transfer = details(workflow, "7101", WorkflowDetailsDad40.class, "Invoice 4411");
        transfer.findViewById(R.id.approveBtn).performClick();
        // Approving from the details screen and from the menu (7112 below) both end in the same
        // kind of result dialog.
        assertEquals("Transfer inside the bank M01MON35-7101 was approved and carried out.", confirm());
        workflow = listed(nextStarted());
        assertFalse(processIds(workflow).contains("7101"));

        choose(workflow, "7112", APPROVE);
        assertEquals("Open a new account M01OAC10-7112 was approved and carried out.", confirm());
        // 16 − 7101 − 7112 = 14 activities left.
        assertEquals(14, listed(nextStarted()).workflowListDt.size());

        String home = text(home());
        // The account that 7101 debits goes from 24,500.000 to 24,250.000 (its 250.000 moved), and
        // 0101502003 is the account that approving 7112 opened.
        assertTrue(home, home.contains("24,250.000") && home.contains("0101502003"));
    }

    @Test
    public void rejectingCarriesNothingOut() {
        Workflow workflow = workflow("100250", "Yara@2026");
        choose(workflow, "7106", REJECT);
        assertEquals("Payment order M11PAY10-7106 was rejected.", confirm());
        workflow = listed(nextStarted());

        WorkflowDetailsDad48 transfer = details(workflow, "7109", WorkflowDetailsDad48.class, "1,203.500");
        transfer.findViewById(R.id.rejectBtn).performClick();
        assertEquals("Local transfer M11REM50-7109 was rejected.", confirm());
        List<String> left = processIds(listed(nextStarted()));
        // One activity is rejected from the menu and one from the details screen's button; both
        // leave the list.
        assertFalse(left.toString(), left.contains("7106") || left.contains("7109"));

        String home = text(home());
        // Still 24,500.000: neither rejection moved money.
        assertTrue(home, home.contains("24,500.000"));
    }

    @Test
    public void anUpdateWithNoReplyClosesItsProgressDialog() {
        Workflow workflow = workflow("100250", "Yara@2026");
        // without the five values the update fails before any reply, as a failed call does
        new BackgroundAsyncTaskUpdateStatus(workflow).execute();
        // Read right after execute(): the progress dialog must already be the latest dialog by
        // then, or the wait below would watch another dialog.
        Dialog progress = ShadowDialog.getLatestDialog();
        // Passes only once the dialog is dismissed, so a failed update must still close it.
        await(() -> !progress.isShowing());
    }

    @Test
    public void theInitiatorDeletesActivities() {
        Workflow workflow = workflow("100260", "Fadi@2026");
        assertEquals("3", workflow.userRole);
        for (String processId : new String[] {"7103", "7113"}) {
            // Role 3 gets its menu (details, delete) from the row's icon only.
            chooseByIcon(workflow, processId, DELETE);
            String message = confirm();
            assertTrue(message, message.endsWith(processId + " was deleted."));
            workflow = listed(nextStarted());
            assertFalse(processIds(workflow).contains(processId));
        }
        // 16 − 7103 − 7113 = 14.
        assertEquals(14, processIds(workflow).size());
    }

    @Test
    public void detailsOfAnActivityDeletedMeanwhileShowTheServersMessage() {
        // This screen keeps the list from before the deletions, so its rows still name 7108 and
        // 7110.
        Workflow stale = workflow("100260", "Fadi@2026");
        // A second screen in the same session does the deleting and reloads after each deletion.
        Workflow workflow = listed(new Intent(RuntimeEnvironment.getApplication(), Workflow.class));
        for (String processId : new String[] {"7108", "7110"}) {
            chooseByIcon(workflow, processId, DELETE);
            confirm();
            workflow = listed(nextStarted());
        }
        chooseByIcon(stale, "7108", DETAILS);
        follow(WorkflowDetailsDad47.class);
        // The details screen for 7108 reports the server's error in a custom dialog with
        // R.id.dialogMessageTV, while the one for 7110 puts it in an AlertDialog's message and is
        // read with confirm().
        await(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().findViewById(R.id.dialogMessageTV) != null);
        assertEquals("The activity was not found.",
                ((TextView) ShadowDialog.getLatestDialog().findViewById(R.id.dialogMessageTV)).getText().toString());
        chooseByIcon(stale, "7110", DETAILS);
        follow(WorkflowDetailsDad50.class);
        assertEquals("The activity was not found.", confirm());
    }

    @Test
    public void theInitiatorsTransfersWaitForTheApprover() {
        Account home = ExternalTransferTest.signInWithTexts("100260", "Fadi@2026");
        TransferBetweenMyAccountConf own = InternalTransfersTest.confirmOwn(
                InternalTransfersTest.fromDrawer(home, R.string.Page_title_trans_my_account, TransferBetweenMyAccount.class), "75");
        ((TextView) view(own, R.id.transferPasswordET)).setText("3344");
        view(own, R.id.TransBettMyAccSucc).performClick();
        assertTrue(text(follow(TransferBetweenMyAccountSucc.class)).contains("The transaction waits for approval."));
        TransferLocalConf local = ExternalTransferTest.localQuote(home(), "0101502001", "Nour Trading Co.");
        ((TextView) view(local, R.id.transferPasswordET)).setText("3344");
        view(local, R.id.localTransferSucc).performClick();
        assertTrue(text(follow(TransferLocalSuccess.class)).contains("The transaction waits for approval."));
        // Both balances are unchanged: a role 3 transfer only waits for approval and moves nothing
        // yet.
        assertEquals(24500.0, balance("0101502001"), 0.0005);
        assertEquals(8000.0, balance("0101502002"), 0.0005);

        Workflow workflow = workflow("100250", "Yara@2026");
        List<String> ids = processIds(workflow);
        // 16 activities from the stub data plus the 2 transfers entered above give 18.
        assertEquals(18, ids.size());
        // The new transfers are the last two rows, after the 16 existing activities.
        String ownId = ids.get(16), localId = ids.get(17);
        // 75 JOD / 0.709 = 105.7827…, shown rounded to 105.783 as the amount the other account
        // receives.
        details(workflow, ownId, WorkflowDetailsDad41.class, "105.783");
        details(workflow, localId, WorkflowDetailsDad48.class, "101.000");
        choose(workflow, ownId, APPROVE);
        assertEquals("Transfer between my accounts M01MON60-" + ownId + " was approved and carried out.", confirm());
        choose(listed(nextStarted()), localId, REJECT);
        assertEquals("Local transfer M11REM50-" + localId + " was rejected.", confirm());
        // 75 JOD at 0.709 JOD a dollar; the rejected transfer moved nothing.
        assertEquals(24425.0, balance("0101502001"), 0.0005);
        // 24,500 − 75 = 24,425 on the debited account, and 8,000 + 105.783 = 8,105.783 on the
        // credited one; the rejected 101.000 moved nothing.
        assertEquals(8105.783, balance("0101502002"), 0.0005);
    }

    @Test
    public void tooLargeADebitShowsTheServersMessage() {
        Workflow workflow = workflow("100250", "Yara@2026");
        choose(workflow, "7116", APPROVE);
        // This error comes in the custom dialog with R.id.dialogMessageTV, not in an AlertDialog,
        // so confirm() would not find it.
        await(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().findViewById(R.id.dialogMessageTV) != null);
        Dialog error = ShadowDialog.getLatestDialog();
        assertEquals("The balance of account 0101502001 is not enough for this activity (30,000.000 needed).",
                ((TextView) error.findViewById(R.id.dialogMessageTV)).getText().toString());

        workflow = listed(new Intent(RuntimeEnvironment.getApplication(), Workflow.class));
        // A failed approval leaves the activity waiting, and the home balance stays at 24,500.000,
        // short of the 30,000.000 needed.
        assertTrue(processIds(workflow).contains("7116"));
        assertTrue(text(home()).contains("24,500.000"));
    }
}

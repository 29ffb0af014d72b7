/*
 * Exercises the cheque book screens reached from the drawer's Services menu: a request with its
 * fee, a request confirmed by one-time password, the follow-up and cancel tabs, and the post-dated
 * cheque search. fromDrawer signs in, waits for the text tabs, finds the menu entry whose name
 * matches a string resource and follows the screen it opens. The request screens are tabs whose
 * fragments are fetched with tab. Pickers the form opens are run by pick, which hands their result
 * back to the form's activity. Results are checked on screen texts, dialog messages and balances
 * kept by the stub bank, so fee and refund arithmetic is asserted directly.
 */
package com.bratavik.mobile.home.services.chequebook;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.DatePickerDialog;
import android.content.Intent;
import android.view.View;
import android.widget.ExpandableListAdapter;
import android.widget.ExpandableListView;
import android.widget.ListView;
import android.widget.RadioGroup;
import android.widget.Spinner;
import android.widget.TabHost;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.bratavik.mib.R;
import com.bratavik.mobile.AppTestBase;
import com.bratavik.mobile.adapters.MbaMenu;
import com.bratavik.mobile.database.ReadFromDB;
import com.bratavik.stub.Bank;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;

/** Cheque books (request, follow-up, cancel) and post-dated cheques, from the drawer's Services. */
public class ChequeBooksTest extends AppTestBase {

    @Test
    public void requestChargesTheServersFeeAndIsFollowedUp() {
        // Client 100200 gets no password step and a collection branch already filled in, while the
        // next test's client gets both the password step and a branch to pick.
        ChequeBookRequestTabActivity tabs = fromDrawer("100200", "Rana@2026", R.string.Page_title_chq_book_req, ChequeBookRequestTabActivity.class);
        ChequeBookRequest form = tab(tabs, ChequeBookRequest.class);
        // Account 0 takes two books of the 50-leaf type.
        fill(form, 0, "50 leaves", "2");
        assertEquals("Amman Main Branch", ((TextView) form.getView().findViewById(R.id.collectionBranchTView)).getText().toString());
        form.submitBtn.performClick();

        ChequeBookRequestConf conf = follow(ChequeBookRequestConf.class);
        String shown = text(conf);
        // The fee comes from the server in the account's currency, and no password is asked for.
        assertTrue(shown, shown.contains("A fee of 8.000 JOD will be charged to your account") && shown.contains("50 leaves"));
        assertEquals(View.GONE, view(conf, R.id.passwordLayout).getVisibility());
        view(conf, R.id.chequeBookSucc).performClick();

        ChequeBookRequestSucc done = follow(ChequeBookRequestSucc.class);
        // The reference is read from the stub's stored request because it is not known in advance.
        String reference = Bank.text(lastRequest(), "reference");
        assertTrue(text(done), text(done).contains("Your cheque book request " + reference + " was received; collect it from Amman Main Branch."));
        // 1,520.750 less the 8.000 fee leaves 1,512.750, and the 0.0005 tolerance allows for
        // three-decimal rounding.
        assertEquals(1512.75, balance("0101500101"), 0.0005);

        view(done, R.id.backBtn).performClick();
        // Back reopens the tab screen, so the test follows it anew.
        tabs = follow(ChequeBookRequestTabActivity.class);
        ((TabHost) view(tabs, R.id.tab_host)).setCurrentTab(1);
        // The view tab now lists three requests, the new one dated today and sent by mobile
        // banking.
        ListView list = list(tab(tabs, ChequeBookRequestView.class), 3);
        assertTrue(rows(list), rows(list).contains("0101500101 Under process " + today() + " Mobile banking"));
        assertTrue(rows(list), rows(list).contains("0101500101 Delivered 05/10/2026 Branch"));
    }

    @Test
    public void requestAtAPickedBranchIsConfirmedWithTheOneTimePassword() {
        ChequeBookRequestTabActivity tabs = fromDrawer("100660", "Hana@2026", R.string.Page_title_chq_book_req, ChequeBookRequestTabActivity.class);
        ChequeBookRequest form = tab(tabs, ChequeBookRequest.class);
        View options = form.getView().findViewById(R.id.otp_options_layout);
        // The one-time password options appear for this client once loaded, so the test waits
        // until they are visible.
        await(() -> options.getVisibility() == View.VISIBLE);
        fill(form, 1, "25 leaves", "1");
        // The client's own branch gives no cheque books: the branch is to be picked.
        form.submitBtn.performClick();
        // Submission is refused until a branch is picked.
        assertEquals(form.getString(R.string.collectionBranchMandatory), form.errorMessagesTxt.getText().toString());

        form.getView().findViewById(R.id.collectionBranchLay).performClick();
        // Row 1 of the branch picker is Irbid Branch, which the confirmation names.
        pick(form, R.id.listView, 1);
        form.submitBtn.performClick();

        ChequeBookRequestConf conf = follow(ChequeBookRequestConf.class);
        // 2.5 JOD are 3.526 USD at the mid rate 0.709.
        assertTrue(text(conf), text(conf).contains("A fee of 3.526 USD") && text(conf).contains("Irbid Branch"));
        // This client confirms by typing the one-time password on the confirmation.
        assertEquals(View.VISIBLE, view(conf, R.id.passwordLayout).getVisibility());
        ((TextView) view(conf, R.id.transferPasswordET)).setText("915372");
        view(conf, R.id.chequeBookSucc).performClick();

        ChequeBookRequestSucc done = follow(ChequeBookRequestSucc.class);
        assertTrue(text(done), text(done).contains("collect it from Irbid Branch.") && text(done).contains("Hana Qasem"));
        // The dollar account 0901506602 falls by the 3.526 USD fee, from 900.000 to 896.474.
        assertEquals(896.474, balance("0901506602"), 0.0005);
    }

    @Test
    public void missingAccountShowsTheCodesMessage() {
        ChequeBookRequestTabActivity tabs = fromDrawer("100200", "Rana@2026", R.string.Page_title_chq_book_req, ChequeBookRequestTabActivity.class);
        ChequeBookRequest form = tab(tabs, ChequeBookRequest.class);
        form.submitBtn.performClick();
        assertEquals(form.getString(R.string.accountNumberMandatory), form.errorMessagesTxt.getText().toString());
        assertNull(shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity());
    }

    @Test
    public void requestUnderProcessIsCancelledWithTheOneTimePasswordAndItsFeeReturned() {
        ChequeBookRequestTabActivity tabs = fromDrawer("100660", "Hana@2026", R.string.Page_title_chq_book_req, ChequeBookRequestTabActivity.class);
        ((TabHost) view(tabs, R.id.tab_host)).setCurrentTab(2);
        // The cancel tab lists the one request that is still under process.
        ListView list = list(tab(tabs, ChequeBookRequestCancel.class), 1);
        assertTrue(rows(list), rows(list).contains("0901506601 Mobile banking 01/12/2026"));

        list.getAdapter().getView(0, null, list).findViewById(R.id.cancelBtn).performClick();
        // The first dialog asks which channel carries the one-time password and is recognised by
        // its radio group.
        AlertDialog channel = dialog(d -> d.findViewById(R.id.otpRG) != null);
        ((RadioGroup) channel.findViewById(R.id.otpRG)).check(R.id.smsRB);
        channel.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        // The one-time password goes by SMS, which SmsBroadcastReceiver would read; here it is typed.
        AlertDialog otp = dialog(d -> d.findViewById(R.id.traPassET) != null);
        assertEquals(tabs.getString(R.string.otp_hint_desc), message(otp));
        ((TextView) otp.findViewById(R.id.traPassET)).setText("915372");
        otp.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        // The outcome arrives in a further dialog, so the wait is for one whose message mentions
        // the cancel.
        AlertDialog result = dialog(d -> message(d).contains("was cancelled"));
        assertEquals("Your cheque book request 8303 was cancelled.", message(result));
        // The fee comes back to 0901506601, which brings it to 2,304.000.
        assertEquals(2304.0, balance("0901506601"), 0.0005);

        // Closing the outcome dialog reopens the tabs, and the view tab then shows the same
        // request as cancelled.
        result.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        tabs = follow(ChequeBookRequestTabActivity.class);
        ((TabHost) view(tabs, R.id.tab_host)).setCurrentTab(1);
        list = list(tab(tabs, ChequeBookRequestView.class), 1);
        assertTrue(rows(list), rows(list).contains("0901506601 Cancelled 01/12/2026"));
    }

    @Test
    public void postDatedChequesOfAStatusAreListedAndOneIsOpened() {
        PostDateChequeBook search = fromDrawer("100200", "Rana@2026", R.string.Page_title_post_date_chq_book, PostDateChequeBook.class);
        // The search covers only cheques under collection.
        select(view(search, R.id.chequeStatusList), "Under collection");
        // DatePicker months start at 0, so 0 is January and 2 is March, and the search runs from
        // 01/01/2027 to 31/03/2027.
        date(search, R.id.fromDateTV, 2027, 0, 1);
        date(search, R.id.toDateTV, 2027, 2, 31);
        view(search, R.id.searchPstDatBtn).performClick();

        ListView list = view(search, R.id.postDateListView);
        // Two cheques fall in that range, due 15/01/2027 and 15/02/2027.
        await(() -> list.getAdapter() != null && list.getAdapter().getCount() == 2);
        assertTrue(rows(list), rows(list).contains("0101500101 350.000 01/12/2026 15/01/2027"));
        assertTrue(rows(list), rows(list).contains("0101500101 350.000 01/12/2026 15/02/2027"));

        // Row 1 is the cheque due 15/02/2027, whose details follow.
        list.performItemClick(null, 1, 0);
        PostDateBookRequestData data = follow(PostDateBookRequestData.class);
        String shown = text(data);
        assertTrue(shown, shown.contains("Nour Trading Co.") && shown.contains("100232") && shown.contains("15/02/2027")
                && shown.contains("Arab Bank") && shown.contains("Under collection") && shown.contains("JOD"));
    }

    /** Signs in, waits for the text tabs the screens read, and opens this Services drawer entry. */
    private static <T extends Activity> T fromDrawer(String client, String password, int title, Class<T> type) {
        Activity screen = signIn(client, password);
        await(() -> ReadFromDB.getTextTabList("205").size() > 0);
        ExpandableListView drawer = view(screen, R.id.drawList);
        ExpandableListAdapter menu = drawer.getExpandableListAdapter();
        // Every child of every group is tried and matched on its menu name against the string
        // resource.
        for (int g = 0; g < menu.getGroupCount(); g++) {
            for (int c = 0; c < menu.getChildrenCount(g); c++) {
                if (((MbaMenu) menu.getChild(g, c)).getMenuName().equals(screen.getString(title))) {
                    // The group is expanded first because a child's flat position counts only rows
                    // on show, and a collapsed group shows none of its children.
                    drawer.expandGroup(g);
                    drawer.performItemClick(drawer, drawer.getFlatListPosition(ExpandableListView.getPackedPositionForChild(g, c)), 0);
                    return follow(type);
                }
            }
        }
        // fail throws, so the return after it is never reached.
        fail("no drawer entry " + screen.getString(title));
        return null;
    }

    /** The fragment's request list once it shows this many rows. */
    private static ListView list(Fragment fragment, int rows) {
        ListView list = fragment.getView().findViewById(R.id.chequeBookFollowUpListView);
        // The wait is for an exact count, so a list still at its old size is not accepted.
        await(() -> list.getAdapter() != null && list.getAdapter().getCount() == rows);
        return list;
    }

    /** Picks the account, the cheque book type and enters the number of books. */
    private static void fill(ChequeBookRequest form, int account, String type, String books) {
        form.getView().findViewById(R.id.accountLay).performClick();
        pick(form, R.id.accountListView, account);
        select(form.chequeBookList, type);
        // The type's code is set once the selection has been handled, so this wait shows the
        // choice has reached the form.
        await(() -> form.chequeBookCode != null);
        form.NoOfChequeBookTxt.setText(books);
    }

    /** Selects the text-tab entry of this description. */
    private static void select(Spinner spinner, String description) {
        for (int i = 0; i < spinner.getAdapter().getCount(); i++) {
            // Each row is built by the adapter so that its textV1 can be read.
            TextView shown = spinner.getAdapter().getView(i, null, spinner).findViewById(R.id.textV1);
            if (description.equals(shown.getText().toString())) {
                spinner.setSelection(i);
                // Running the main looper lets the selection take effect before the method
                // returns.
                ShadowLooper.idleMainLooper();
                return;
            }
        }
        fail("no entry " + description);
    }

    /** Taps a row of the picker the form opened and hands its result back to the form. */
    private static void pick(Fragment form, int listId, int position) {
        // The picker's intent is the next started screen, and taking it here removes it from that
        // list.
        Intent started = nextStarted();
        Activity picker = open(started);
        ListView list = view(picker, listId);
        await(() -> list.getAdapter() != null && list.getAdapter().getCount() > position);
        list.performItemClick(null, position, 0);
        // The result goes to the fragment's activity, which started the picker.
        shadowOf(form.getActivity()).receiveResult(started, shadowOf(picker).getResultCode(), shadowOf(picker).getResultIntent());
    }

    /** Sets the date field through its date picker. */
    private static void date(Activity screen, int field, int year, int month, int day) {
        view(screen, field).performClick();
        DatePickerDialog picker = (DatePickerDialog) ShadowDialog.getLatestDialog();
        // updateDate takes a month that starts at 0.
        picker.updateDate(year, month, day);
        picker.getButton(DatePickerDialog.BUTTON_POSITIVE).performClick();
        // Running the main looper lets the date listener fill the field before the caller goes on.
        ShadowLooper.idleMainLooper();
    }

    /** Each row's text on one line. */
    private static String rows(ListView list) {
        StringBuilder out = new StringBuilder();
        for (int i = 0; i < list.getAdapter().getCount(); i++) {
            View row = list.getAdapter().getView(i, null, list);
            // A row has up to four text views; missing ones are skipped and the rest are joined by
            // spaces.
            for (int id : new int[]{R.id.textV1, R.id.textV2, R.id.textV3, R.id.textV4}) {
                TextView text = row.findViewById(id);
                if (text != null) {
                    out.append(text.getText()).append(' ');
                }
            }
            out.append('\n');
        }
        // Each row ends with a space before its line break, which is dropped here, so a row reads
        // like "0101500101 Delivered 05/10/2026 Branch".
        return out.toString().replace(" \n", "\n");
    }

    /** The latest dialog once it is one the condition accepts. */
    private static AlertDialog dialog(java.util.function.Predicate<AlertDialog> condition) {
        // A one-slot array lets the lambda keep the dialog it matched.
        AlertDialog[] found = new AlertDialog[1];
        // The instanceof check comes first, so the cast and the store run only for an AlertDialog,
        // and the dialog returned is the one the condition accepted.
        await(() -> ShadowAlertDialog.getLatestDialog() instanceof AlertDialog
                && condition.test(found[0] = (AlertDialog) ShadowAlertDialog.getLatestDialog()));
        return found[0];
    }

    private static String message(AlertDialog dialog) {
        TextView message = dialog.findViewById(android.R.id.message);
        // A dialog with no message view, such as one with its own layout, gives an empty string.
        return message == null ? "" : message.getText().toString();
    }

    private static String today() {
        // Locale.US keeps the digits ASCII whatever the device locale, so they match the
        // dd/MM/yyyy dates in the rows.
        return new java.text.SimpleDateFormat("dd/MM/yyyy", java.util.Locale.US).format(new java.util.Date());
    }

    private static com.google.gson.JsonObject lastRequest() {
        // The newest request is the last element of the stub's list.
        return data().list("chequeBookRequests").get(data().list("chequeBookRequests").size() - 1).getAsJsonObject();
    }
}

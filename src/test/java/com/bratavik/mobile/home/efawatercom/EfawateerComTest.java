/*
 * Robolectric tests drive the bill payment screens against the stub bank. They cover browsing
 * categories, billers and service types, registering bills, inquiring what a registered bill owes,
 * paying it, viewing its history, and buying prepaid services. Tests open the tab screen through
 * bills(), then move between screens by clicking views and following the activity each click
 * starts. Picker screens are opened from the intent the caller started, and their result is handed
 * back with receiveResult using the intent kept in request, so picker() must run before the pick()
 * that uses it. Most checks read all the text of a screen or list, and the balances the home
 * screen shows afterwards.
 */
package com.bratavik.mobile.home.efawatercom;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Adapter;
import android.widget.ListView;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.bratavik.mib.R;
import com.bratavik.mobile.AppTestBase;
import com.bratavik.mobile.home.account.AccountsList;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

/** eFawateerCom bills against the stub bank. */
public class EfawateerComTest extends AppTestBase {

    /** The intent of the last list screen opened for a result. */
    private Intent request;

    /** Signs in and opens the bills screen (nothing in the app starts it) with its tabs built. */
    private static EfawateComTabActivity bills() {
        // Signing in comes first, and tabs() then waits until the tab screen can be used.
        signIn("100200", "Rana@2026");
        return tabs(open(new Intent(RuntimeEnvironment.getApplication(), EfawateComTabActivity.class)));
    }

    private static EfawateComTabActivity tabs(EfawateComTabActivity tabs) {
        // Both tab fragments must be attached and the registered-bills fragment must have its
        // view, because the tests read views inside it.
        await(() -> fragment(tabs, EfawaterComInquiry.class) != null && fragment(tabs, EfawaterComRegisteredBills.class) != null
                && fragment(tabs, EfawaterComRegisteredBills.class).getView() != null);
        return tabs;
    }

    private static <T extends Fragment> T fragment(EfawateComTabActivity tabs, Class<T> type) {
        // Returns the first attached fragment of that class, or null while none is attached yet.
        for (Fragment fragment : tabs.getSupportFragmentManager().getFragments()) {
            if (type.isInstance(fragment)) {
                return type.cast(fragment);
            }
        }
        return null;
    }

    /** Opens the list screen the app started for a result, once its rows are shown. */
    private <T extends Activity> T picker(Class<T> type, int listId) {
        // Keeps the started intent for pick(), which needs it as the request; the assertion checks
        // that the app started the expected picker.
        request = nextStarted();
        assertEquals(type.getName(), request.getComponent().getClassName());
        T picker = open(request);
        rows(picker, listId);
        return picker;
    }

    /** Taps the row showing the text and hands the picker's result back to the caller. */
    private void pick(Activity caller, Activity picker, int listId, String text) {
        ListView list = rows(picker, listId);
        int row = row(list, text);
        // Only rows on screen are searched. The result goes back as RESULT_OK whatever the picker
        // set, together with the picker's result intent.
        list.performItemClick(list.getChildAt(row), row, list.getItemIdAtPosition(row));
        shadowOf(caller).receiveResult(request, Activity.RESULT_OK, shadowOf(picker).getResultIntent());
    }

    private void pick(Activity caller, Class<? extends Activity> type, int listId, String text) {
        pick(caller, picker(type, listId), listId, text);
    }

    /** The list once its rows are shown. */
    private static ListView rows(Activity activity, int listId) {
        ListView list = view(activity, listId);
        // Waits for laid-out child rows, not just an adapter, because row() and pick() work on
        // child views.
        await(() -> list.getAdapter() != null && list.getChildCount() > 0);
        return list;
    }

    /** The text of every row of the list's adapter, shown on screen or not. */
    private static String listed(Activity activity, int listId) {
        // Unlike row(), this builds a view for each adapter position, so rows scrolled off screen
        // are included.
        ListView list = rows(activity, listId);
        StringBuilder out = new StringBuilder();
        for (int i = 0; i < list.getAdapter().getCount(); i++) {
            out.append(text(list.getAdapter().getView(i, null, list)));
        }
        return out.toString();
    }

    private static int row(ListView list, String text) {
        for (int i = 0; i < list.getChildCount(); i++) {
            // Returns the first visible row whose text contains the wanted text.
            if (text(list.getChildAt(i)).contains(text)) {
                return i;
            }
        }
        throw new AssertionError(text + " is not listed");
    }

    /** Selects the spinner entry showing the text, once the server's entries are in it. */
    private static void select(Spinner spinner, String text) {
        // More than one entry must be present before searching, so a spinner holding a single
        // entry is not yet taken as loaded.
        await(() -> spinner.getAdapter() != null && spinner.getAdapter().getCount() > 1);
        Adapter adapter = spinner.getAdapter();
        for (int i = 0; i < adapter.getCount(); i++) {
            if (text(adapter.getView(i, null, spinner)).contains(text)) {
                // false selects without animation; callers then await the code the screen stores
                // for the selection.
                spinner.setSelection(i, false);
                return;
            }
        }
        throw new AssertionError(text + " is not offered");
    }

    private static String text(View view) {
        StringBuilder out = new StringBuilder();
        // Collects depth first, one line per TextView; buttons and edit fields are TextViews too,
        // so a layout holding "A" and "B" gives "A\nB\n".
        if (view instanceof TextView) {
            out.append(((TextView) view).getText()).append('\n');
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                out.append(text(((ViewGroup) view).getChildAt(i)));
            }
        }
        return out.toString();
    }

    /** Taps the item of the menu dialog the screen opened last. */
    private static void choose(int item) {
        // Uses the last alert dialog shown, so the menu must have been opened just before.
        shadowOf(ShadowAlertDialog.getLatestAlertDialog()).clickOnItem(item);
    }

    /** Opens the inquiry of a registered bill through its menu, once its bills are listed. */
    private static EfawaterComInquiryActivity inquire(EfawateComTabActivity tabs, int registered) {
        ListView list = rows(tabs, R.id.regBillsListView);
        // registered is the child index of the bill's row. Its inner layout, not the row itself,
        // opens the menu, and entry 0 of that menu is the inquiry.
        list.getChildAt(registered).findViewById(R.id.relativeLayout001).performClick();
        choose(0);
        EfawaterComInquiryActivity inquiry = follow(EfawaterComInquiryActivity.class);
        rows(inquiry, R.id.billsListView);
        return inquiry;
    }

    /** Taps the bill's row on the inquiry screen and the menu entry (0 pay, 1 history). */
    private static void billMenu(Activity inquiry, int item) {
        ListView bills = rows(inquiry, R.id.billsListView);
        // Always uses the first bill the inquiry lists.
        bills.performItemClick(bills.getChildAt(0), 0, 0);
        choose(item);
    }

    @Test
    public void anEntryOfBulkPaymentsMenuIsHandledOnItsOwnScreen() {
        signIn("100200", "Rana@2026");
        BulkPayment bulk = open(new Intent(RuntimeEnvironment.getApplication(), BulkPayment.class));
        // The menu is shown directly through the screen's method, and choosing its first entry
        // must leave the screen open.
        bulk.showMenuDialog(0);
        shadowOf(ShadowAlertDialog.getLatestAlertDialog()).clickOnItem(0);
        assertFalse(bulk.isFinishing());
    }

    @Test
    public void browsesCategoriesBillersAndTheirServiceTypes() {
        EfawateComTabActivity tabs = bills();
        EfawaterComInquiry inquiry = fragment(tabs, EfawaterComInquiry.class);

        inquiry.view.findViewById(R.id.categoryLay).performClick();
        // The category list here lacks the mobile recharge category that buy() picks on the
        // prepaid screen.
        Category categories = picker(Category.class, R.id.listView);
        String shown = text(categories);
        assertTrue(shown, shown.contains("Electricity") && shown.contains("Water"));
        assertFalse(shown, shown.contains("Mobile recharge"));
        // The tab activity is the caller that receives the result, and the inquiry fragment then
        // shows the picked category.
        pick(tabs, categories, R.id.listView, "Electricity");
        assertEquals("Electricity", ((TextView) inquiry.view.findViewById(R.id.categoryTView)).getText().toString());

        inquiry.view.findViewById(R.id.billerCodeLay).performClick();
        // The billers offered follow the picked category: electricity billers are listed, but not
        // the water biller.
        Billers billers = picker(Billers.class, R.id.listView);
        shown = text(billers);
        assertTrue(shown, shown.contains("Capital Electricity") && shown.contains("Northern Electricity"));
        assertFalse(shown, shown.contains("City Water"));
        pick(tabs, billers, R.id.listView, "Capital Electricity");

        // After each selection the test waits for the code the fragment stores, first CONNECTION
        // and then ELECTRICITY; the adapter holds three entries in all.
        select(inquiry.serviceTypeList, "New connection fees");
        await(() -> "CONNECTION".equals(inquiry.serviceType));
        select(inquiry.serviceTypeList, "Electricity bill");
        await(() -> "ELECTRICITY".equals(inquiry.serviceType));
        assertEquals(3, inquiry.serviceTypeList.getAdapter().getCount());
    }

    @Test
    public void registeredBillsAreListedWithTheNewOnes() {
        EfawateComTabActivity tabs = bills();
        // Each bill to register: category, biller, service type, billing number and nickname.
        String[][] bills = {{"Water", "City Water", "Water bill", "55001122", "Flat water"},
                {"Electricity", "Northern Electricity", "Electricity bill", "33445566", "Farm electricity"}};
        for (String[] bill : bills) {
            view(tabs, R.id.addNewBillsTV).performClick();
            EfawaterComRegNewBills register = follow(EfawaterComRegNewBills.class);
            view(register, R.id.categoryLay).performClick();
            pick(register, Category.class, R.id.listView, bill[0]);
            view(register, R.id.billerCodeLay).performClick();
            pick(register, Billers.class, R.id.listView, bill[1]);
            select(register.serviceTypeSpinnerList, bill[2]);
            // Waits until the screen holds the service type code before the number and nickname
            // are filled in and submitted.
            await(() -> register.serviceTypeCode != null);
            ((TextView) view(register, R.id.billingNoTView)).setText(bill[3]);
            ((TextView) view(register, R.id.billNicknameTView)).setText(bill[4]);
            view(register, R.id.submitBtn).performClick();

            EfawaterComRegNewBillsSucc done = follow(EfawaterComRegNewBillsSucc.class);
            String shown = text(done);
            assertTrue(shown, shown.contains("The bill was registered.") && shown.contains(bill[1]) && shown.contains(bill[3]));
            // Back starts a new tab activity, which tabs() waits on before the next registration
            // or the final check.
            view(done, R.id.backBtn).performClick();
            tabs = tabs(follow(EfawateComTabActivity.class));
        }
        String shown = listed(tabs, R.id.regBillsListView);
        // The bill already registered for this client is listed along with the two new ones.
        for (String listed : new String[] {"01234567", "Home electricity", "55001122", "Flat water", "33445566", "Farm electricity"}) {
            assertTrue(shown, shown.contains(listed));
        }
    }

    @Test
    public void inquiringARegisteredBillShowsWhatIsDue() {
        EfawateComTabActivity tabs = bills();
        // Row 0 owes 42.250 unpaid, and row 1 owes 18.500 plus a 0.250 fee.
        String shown = text(inquire(tabs, 0));
        assertTrue(shown, shown.contains("E-2026-11") && shown.contains("Due amount: 42.250") && shown.contains("Unpaid"));
        shown = text(inquire(tabs, 1));
        assertTrue(shown, shown.contains("E-2026-12") && shown.contains("Due amount: 18.500") && shown.contains("Fees: 0.250"));
    }

    @Test
    public void aBillListedByItsInquiryOpensItsHistory() {
        signIn("100200", "Rana@2026");
        // The bills screen is opened straight from extras naming biller, service type and billing
        // number; entry 1 of the bill menu opens the history.
        EfawaterComBills bills = open(new Intent(RuntimeEnvironment.getApplication(), EfawaterComBills.class)
                .putExtra("billerCode", "101").putExtra("serviceType", "ELECTRICITY").putExtra("billingNo", "01234567"));
        billMenu(bills, 1);
        String shown = listed(follow(EfawaterComHistBills.class), R.id.histListView);
        assertTrue(shown, shown.contains("39.750") && shown.contains("04/11/2026"));
    }

    /** Pays the first bill of a registered bill from the account, with the paid amount or the one offered. */
    private EfawaterComPayBillsSucc pay(EfawateComTabActivity tabs, int registered, String account, String paid) {
        // Pay is entry 0 of the bill menu, and the account is picked by the number its row shows.
        billMenu(inquire(tabs, registered), 0);
        EfawaterComPayBills pay = follow(EfawaterComPayBills.class);
        view(pay, R.id.accountLay).performClick();
        pick(pay, AccountsList.class, R.id.accountListView, account);
        // With paid null, the amount field keeps what the screen offers.
        if (paid != null) {
            ((TextView) view(pay, R.id.paidAmountTxt)).setText(paid);
        }
        ((TextView) view(pay, R.id.transferPasswordET)).setText("2468");
        view(pay, R.id.submitBtn).performClick();
        // The positive button of the confirmation dialog sends the payment.
        ShadowAlertDialog.getLatestAlertDialog().getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        return follow(EfawaterComPayBillsSucc.class);
    }

    @Test
    public void payingBillsLowersTheBalanceAndListsThePayment() {
        EfawateComTabActivity tabs = bills();
        String shown = text(pay(tabs, 0, "0101500101", null));
        assertTrue(shown, shown.contains("The payment was made") && shown.contains("E-2026-11") && shown.contains("42.250 JOD"));
        // Bill 1 is paid in part, 10.000 from the dollar account, and shows a total of 10.250.
        shown = text(pay(tabs, 1, "0101500102", "10.000"));
        assertTrue(shown, shown.contains("10.000 JOD") && shown.contains("10.250 JOD"));

        shown = text(home());
        // 1,478.500 is 1,520.750 less 42.250. 2,985.543 is 3,000.000 less 14.457, which is 10.250
        // divided by 0.709, rounded to three decimals.
        assertTrue(shown, shown.contains("1,478.500") && shown.contains("2,985.543"));

        billMenu(inquire(tabs, 0), 1);
        EfawaterComHistBills history = follow(EfawaterComHistBills.class);
        shown = listed(history, R.id.histListView);
        // The new payment is dated today in dd/MM/yyyy, so the expected date is built at run time;
        // the older entry is still listed.
        assertTrue(shown, shown.contains("42.250") && shown.contains(new SimpleDateFormat("dd/MM/yyyy", Locale.US).format(new Date())));
        assertTrue(shown, shown.contains("39.750") && shown.contains("04/11/2026"));
        shown = text(inquire(tabs, 1));
        // 8.250 is the 18.500 owed less the 10.250 total.
        assertTrue(shown, shown.contains("Due amount: 8.250") && shown.contains("Partly paid"));
    }

    @Test
    public void aWrongTransferPasswordShowsTheServersMessageAndKeepsTheBalance() {
        EfawateComTabActivity tabs = bills();
        billMenu(inquire(tabs, 0), 0);
        EfawaterComPayBills pay = follow(EfawaterComPayBills.class);
        view(pay, R.id.accountLay).performClick();
        pick(pay, AccountsList.class, R.id.accountListView, "0101500101");
        ((TextView) view(pay, R.id.transferPasswordET)).setText("1357");
        view(pay, R.id.submitBtn).performClick();
        ShadowAlertDialog.getLatestAlertDialog().getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        TextView error = view(pay, R.id.errorMessagesTxt);
        await(() -> error.getText().toString().equals("The transfer password is wrong."));
        // The dinar account keeps 1,520.750, the balance the successful payment takes 42.250 from.
        assertTrue(text(home()).contains("1,520.750"));
    }

    /** Buys a prepaid service from the account: the denomination given, else the amount. */
    private PrePaidCardSucc buy(String category, String biller, String service, String denomination, String amount, String billingNo) {
        // Each call opens a new prepaid screen and always pays from account 0101500101.
        PrePaidCard card = open(new Intent(RuntimeEnvironment.getApplication(), PrePaidCard.class));
        view(card, R.id.fromAccountLay).performClick();
        pick(card, AccountsList.class, R.id.accountListView, "0101500101");
        view(card, R.id.categoryLay).performClick();
        pick(card, Category.class, R.id.listView, category);
        view(card, R.id.billerCodeLay).performClick();
        pick(card, Billers.class, R.id.listView, biller);
        select(card.serviceTypeSpinnerList, service);
        // The screen starts an empty intent each time a service's fields are known.
        Intent next = nextStarted();
        // Fixed-price services take a denomination from the spinner; the others take a typed
        // amount.
        if (denomination != null) {
            select(card.denominationSpinnerList, denomination);
            await(() -> card.denominationCode != null);
        } else {
            ((TextView) view(card, R.id.tranAmountET)).setText(amount);
        }
        if (billingNo != null) {
            ((TextView) view(card, R.id.billingNoET)).setText(billingNo);
        }
        view(card, R.id.submitBtn).performClick();

        // Intents started on the way that name no activity are skipped until one names the
        // confirmation screen.
        do {
            next = nextStarted();
        } while (next.getComponent() == null);
        PrePaidCardConf confirm = open(next);
        ((TextView) view(confirm, R.id.transferPasswordET)).setText("2468");
        view(confirm, R.id.nextBtn).performClick();
        return follow(PrePaidCardSucc.class);
    }

    @Test
    public void buyingPrepaidServicesByDenominationLowersTheBalance() {
        signIn("100200", "Rana@2026");
        String shown = text(buy("Mobile recharge", "Orbit Mobile", "Recharge card", "5 JOD recharge", null, "0790000201"));
        assertTrue(shown, shown.contains("The payment was made") && shown.contains("5 JOD recharge") && shown.contains("0790000201"));
        // The success screen shows the recharge's 0.100 fee.
        assertTrue(shown, shown.contains("0.100"));
        shown = text(buy("Internet", "Skyline Internet", "Internet bundle", "20 GB for 15 JOD", null, null));
        assertTrue(shown, shown.contains("20 GB for 15 JOD") && shown.contains("0.250"));

        // 1,500.400 is 1,520.750 less 5.100 for the recharge and 15.250 for the bundle.
        assertTrue(text(home()).contains("1,500.400"));
    }

    @Test
    public void aMissingBillingNumberOrAmountShowsTheCodesMessage() {
        EfawateComTabActivity tabs = bills();
        EfawaterComInquiry inquiry = fragment(tabs, EfawaterComInquiry.class);
        inquiry.view.findViewById(R.id.billerCodeLay).performClick();
        // The biller is picked without a category, and the search is first pressed with no billing
        // number.
        pick(tabs, Billers.class, R.id.listView, "City Water");
        select(inquiry.serviceTypeList, "Water bill");
        await(() -> inquiry.serviceType != null);
        inquiry.searchBillsBtn.performClick();
        assertEquals(tabs.getString(R.string.enterBillingNumber), inquiry.errorMessagesTxt.getText().toString());

        inquiry.billingNoTView.setText("55001122");
        inquiry.searchBillsBtn.performClick();
        // With the number set, the bills list fills, and entry 0 of its first bill's menu opens
        // payment.
        await(() -> inquiry.billsListView.getAdapter() != null);
        inquiry.billsListView.performItemClick(null, 0, 0);
        choose(0);
        EfawaterComPayBills pay = follow(EfawaterComPayBills.class);
        view(pay, R.id.accountLay).performClick();
        pick(pay, AccountsList.class, R.id.accountListView, "0101500101");
        ((TextView) view(pay, R.id.paidAmountTxt)).setText("");
        ((TextView) view(pay, R.id.transferPasswordET)).setText("2468");
        // The paid amount was cleared after the account pick, so submitting shows the missing
        // amount message even though the password is typed.
        view(pay, R.id.submitBtn).performClick();
        assertEquals(pay.getString(R.string.enterPaidAmount), ((TextView) view(pay, R.id.errorMessagesTxt)).getText().toString());
    }
}

/*
 * Covers the client's beneficiaries against the stub bank: listing them by type, adding local,
 * international and bill-payment ones, the approval step and deletion. Lists are reached through
 * the drawer by beneficiaries(type), and rows are found by the value of one of their fields with
 * row. Pickers are driven by pick, which returns the picker's result to the form. Approval is
 * simulated by changing the stub bank's record through data(), then reopening the list so it asks
 * the server again.
 */
package com.bratavik.mobile.home.beneficiary;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Intent;
import android.widget.ExpandableListAdapter;
import android.widget.ExpandableListView;
import android.widget.ListView;
import android.widget.Spinner;
import android.widget.TextView;

import com.bratavik.mib.R;
import com.bratavik.mobile.AppTestBase;
import com.bratavik.mobile.adapters.MbaMenu;
import com.bratavik.mobile.database.ReadFromDB;
import com.bratavik.stub.Bank;
import com.google.gson.Gson;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;

import java.util.List;
import java.util.function.Function;

/** The client's beneficiaries: listed by type, added, approved, deleted. */
public class BeneficiariesTest extends AppTestBase {

    @Test
    public void listByTypeAndOpenOne() {
        Beneficiaries inside = beneficiaries("Inside the bank");
        String shown = text(inside);
        assertTrue(shown, shown.contains("Omar Khalil") && shown.contains("0201500201") && shown.contains("Lina Saleh"));
        // A beneficiary of another type is not in this list.
        assertFalse(shown, shown.contains("Sami Nasser"));
        ((ListView) view(inside, R.id.beneficiaryListView)).performItemClick(null, row(inside.beneficiaryCustomListView, "Lina Saleh"), 0);
        String details = text(follow(BeneficiaryDetails.class));
        assertTrue(details, details.contains("Lina Saleh") && details.contains("0101500301") && details.contains("Business partner"));
    }

    @Test
    public void localBeneficiaryWaitsForApprovalThenIsListed() {
        Beneficiaries local = beneficiaries("Local banks");
        view(local, R.id.add_benef_txt_view).performClick();
        NewBeneficiaryLocal form = follow(NewBeneficiaryLocal.class);
        // The form is filled only after it has set flag.
        await(() -> form.flag);
        ((TextView) view(form, R.id.beneficiaryNickname)).setText("Rami");
        ((TextView) view(form, R.id.beneficiaryName)).setText("Rami Haddad");
        // Chooses an entry of the form's spinner through select, which also calls its listener.
        select(form.benCutSpinner, 1);
        view(form, R.id.benefBankLay).performClick();
        // The bank picker opened by the tap is driven by pick, which returns the chosen bank to
        // the form.
        pick(form, R.id.listView, banks -> row(((Banks) banks).bankList, "Arab Commerce Bank"));
        select(form.swiftBranchSpinner, 2);
        ((TextView) view(form, R.id.benefAccountIBAN)).setText("JO71ARCB0120000000009876543");
        view(form, R.id.addNewEnternationalBenef).performClick();

        NewBeneficiaryLocalSucc added = follow(NewBeneficiaryLocalSucc.class);
        String shown = text(added);
        assertTrue(shown, shown.contains("waits for the bank's approval") && shown.contains("Rami Haddad")
                && shown.contains("Arab Commerce Bank") && shown.contains("Family member"));
        view(added, R.id.backLocalBenef).performClick();
        // A new local beneficiary is not listed until it is approved.
        assertFalse(text(listed(follow(Beneficiaries.class))).contains("Rami Haddad"));

        NotApprovedBeneficiaries pending = pending();
        assertTrue(text(pending), text(pending).contains("Rami Haddad") && text(pending).contains("Waiting for approval"));

        // Marks the stub record approved, as the bank would.
        data().find("beneficiaries", "beneficiaryName", "Rami Haddad").addProperty("status", "approved");
        // A fresh list opened with the type extra asks the server again and now shows the new
        // beneficiary next to the existing one.
        shown = text(listed(open(new Intent(RuntimeEnvironment.getApplication(), Beneficiaries.class).putExtra("beneficiaryType", "4"))));
        assertTrue(shown, shown.contains("Rami Haddad") && shown.contains("JO71ARCB0120000000009876543") && shown.contains("Sami Nasser"));
    }

    @Test
    public void internationalBeneficiaryIsShownAmongThePendingOnes() {
        Beneficiaries international = beneficiaries("International banks");
        // The form reads its clearing codes from the texts the home screen stored.
        await(() -> !ReadFromDB.getTextTabList("1255").isEmpty());
        view(international, R.id.add_benef_txt_view).performClick();
        NewBeneficiaryInternational form = follow(NewBeneficiaryInternational.class);
        await(() -> form.benTypeFlag);
        ((TextView) view(form, R.id.beneficiaryNickname)).setText("Mark");
        ((TextView) view(form, R.id.beneficiaryName)).setText("Mark Ellis");
        select(form.benCutSpinner, 2);
        view(form, R.id.ContryLay).performClick();
        pick(form, R.id.listView, countries -> row(((Country) countries).countryList, "United States"));
        ((TextView) view(form, R.id.benefAccountIBAN)).setText("021000021778899001");
        // Choosing the existing-bank option comes before tapping the bank name row that opens the
        // bank picker.
        view(form, R.id.existingBankRadioButton).performClick();
        view(form, R.id.existBankNameLay).performClick();
        pick(form, R.id.listView, banks -> row(((Banks) banks).bankList, "Hudson Valley Trust"));
        select(view(form, R.id.branchSpinner), 1);
        // The hint stands over the clearing codes' first row; the first code is the next one.
        select(view(form, R.id.clearingCodeList), 1);
        ((TextView) view(form, R.id.bankAddress)).setText("100 Fifth Avenue, New York");
        view(form, R.id.addNewEnternationalBenef).performClick();

        String shown = text(follow(NewBeneficiaryInternationalSucc.class));
        assertTrue(shown, shown.contains("Mark Ellis") && shown.contains("United States") && shown.contains("HVTRUS33BOS")
                && shown.contains("Fedwire routing number (FW)"));
        // The stub bank stores the code itself, while the success screen shows its description.
        assertEquals("FW", Bank.text(data().find("beneficiaries", "beneficiaryName", "Mark Ellis"), "clearingCode"));

        NotApprovedBeneficiaries pending = pending();
        ((ListView) view(pending, R.id.beneficiaryListView)).performItemClick(null, row(pending.beneficiaryCustomListView, "Mark Ellis"), 0);
        shadowOf(ShadowAlertDialog.getLatestAlertDialog()).clickOnItem(0);
        shown = text(follow(NotApprovedBeneficiaryDetails.class));
        assertTrue(shown, shown.contains("Mark Ellis") && shown.contains("Hudson Valley Trust") && shown.contains("HVTRUS33BOS")
                && shown.contains("United States") && shown.contains("International banks"));
    }

    @Test
    public void deleteOne() {
        Beneficiaries inside = beneficiaries("Inside the bank");
        ListView list = view(inside, R.id.beneficiaryListView);
        // Draws the row through the adapter and taps its radio button before the action is chosen.
        list.getAdapter().getView(row(inside.beneficiaryCustomListView, "Omar Khalil"), null, list).findViewById(R.id.refNumberRB).performClick();
        chooseAndConfirm(2);
        // The server's confirmation arrives later in a dialog, so it is polled.
        await(() -> text(ShadowAlertDialog.getLatestAlertDialog()).contains("The beneficiary Omar Khalil was deleted."));

        // Reopening the list asks the server again, which no longer returns the deleted
        // beneficiary.
        String shown = text(listed(open(new Intent(RuntimeEnvironment.getApplication(), Beneficiaries.class).putExtra("beneficiaryType", "1"))));
        assertTrue(shown, shown.contains("Lina Saleh") && !shown.contains("Omar Khalil"));
    }

    @Test
    public void billsPaymentBeneficiaryIsAdded() {
        Beneficiaries bills = beneficiaries("Bills payment");
        view(bills, R.id.add_benef_txt_view).performClick();
        NewBillsPayment form = follow(NewBillsPayment.class);
        Spinner companies = view(form, R.id.companyList);
        // Polls until the company spinner holds more than one entry, so the server's companies are
        // in.
        await(() -> companies.getAdapter() != null && companies.getAdapter().getCount() > 1);
        ((TextView) view(form, R.id.beneficiaryNickname)).setText("Water at home");
        // The company's index in the form's list is used as the spinner position.
        select(companies, row(form.companies, "Capital Water Authority"));
        ((TextView) view(form, R.id.billReferenceNumber)).setText("99120045");
        view(form, R.id.addNewBillsPayment).performClick();

        NewBillsPaymentSuccess added = follow(NewBillsPaymentSuccess.class);
        assertTrue(text(added), text(added).contains("The bill 99120045 of Capital Water Authority was added"));
        view(added, R.id.back).performClick();
        Beneficiaries listed = follow(Beneficiaries.class);
        // The bills list view is set once the bills reply is drawn.
        await(() -> listed.billCustomListView != null);
        String shown = text(listed);
        // The new bill is listed alongside the one already saved.
        assertTrue(shown, shown.contains("Water at home") && shown.contains("99120045") && shown.contains("Home electricity"));
    }

    @Test
    public void emptyNameShowsTheCodesMessage() {
        Beneficiaries local = beneficiaries("Local banks");
        view(local, R.id.add_benef_txt_view).performClick();
        NewBeneficiaryLocal form = follow(NewBeneficiaryLocal.class);
        ((TextView) view(form, R.id.beneficiaryNickname)).setText("Rami");
        view(form, R.id.addNewEnternationalBenef).performClick();
        // The name is checked in the app, so its own message is shown at once.
        assertEquals(form.getString(R.string.beneficiary_name_mandatory), form.errorMessageView.getText().toString());
    }

    /** Signs in, opens Transfers > Beneficiary in the drawer and the list of this type. */
    private static Beneficiaries beneficiaries(String type) {
        Activity home = signIn("100200", "Rana@2026");
        ExpandableListView drawer = view(home, R.id.drawList);
        ExpandableListAdapter menu = drawer.getExpandableListAdapter();
        // Walks every group and child of the drawer menu, matching each child's name with the
        // beneficiary page title in the current language.
        for (int g = 0; g < menu.getGroupCount(); g++) {
            for (int c = 0; c < menu.getChildrenCount(g); c++) {
                if (((MbaMenu) menu.getChild(g, c)).getMenuName().equals(home.getString(R.string.Page_title_beneficiary))) {
                    drawer.expandGroup(g);
                    // Turns the group and child into a packed position, then into the flat list
                    // position the click needs.
                    drawer.performItemClick(drawer, drawer.getFlatListPosition(ExpandableListView.getPackedPositionForChild(g, c)), 0);
                    BeneficiaryType types = follow(BeneficiaryType.class);
                    ListView list = view(types, R.id.beneficiaryTypeListView);
                    // The type list is filled once textTabList is set.
                    await(() -> types.textTabList != null);
                    list.performItemClick(null, row(types.textTabList, type), 0);
                    return listed(follow(Beneficiaries.class));
                }
            }
        }
        // Reached only when no drawer child matches; fail throws, and the return only satisfies
        // the compiler.
        fail("no beneficiary entry in the drawer");
        return null;
    }

    @Test
    public void aPendingOneIsDeletedWithItsOwnType() {
        signIn("100200", "Rana@2026");
        // Turns an approved beneficiary back to pending in the stub data, so the pending screen
        // lists it.
        data().find("beneficiaries", "beneficiaryName", "Lina Saleh").addProperty("status", "pending");
        NotApprovedBeneficiaries pending = pending();
        ((ListView) view(pending, R.id.beneficiaryListView)).performItemClick(null, row(pending.beneficiaryCustomListView, "Lina Saleh"), 0);
        // Item 2 of the row's dialog is the delete action, confirmed with the positive button.
        shadowOf(ShadowAlertDialog.getLatestAlertDialog()).clickOnItem(2);
        ShadowAlertDialog.getLatestAlertDialog().getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        await(() -> text(ShadowAlertDialog.getLatestAlertDialog()).contains("The beneficiary Lina Saleh was deleted."));
    }

    /** The list once the server's beneficiaries are shown. */
    private static Beneficiaries listed(Beneficiaries list) {
        // Either the account list adapter or the bill list adapter is set, depending on the type
        // shown.
        await(() -> list.adapter != null || list.billAdapter != null);
        return list;
    }

    private static NotApprovedBeneficiaries pending() {
        NotApprovedBeneficiaries pending = open(new Intent(RuntimeEnvironment.getApplication(), NotApprovedBeneficiaries.class));
        // The pending list is ready once its adapter is set.
        await(() -> pending.adapter != null);
        return pending;
    }

    /** The position of the first item with a field of this value. */
    private static int row(List<?> items, String name) {
        for (int i = 0; i < items.size(); i++) {
            // Serialises each item with Gson and looks for the name as a whole quoted string, so
            // only a full value matches, not a part of one.
            if (new Gson().toJson(items.get(i)).contains("\"" + name + "\"")) {
                return i;
            }
        }
        // fail throws, so the return is never reached.
        fail(name + " not in " + items);
        return -1;
    }

    /** Chooses a spinner item as a tap does: the selection and its listener. */
    private static void select(Spinner spinner, int position) {
        spinner.setSelection(position);
        // setSelection does not call the listener at once, so it is called here with the position
        // as the id, as a tap would.
        spinner.getOnItemSelectedListener().onItemSelected(spinner, null, position, position);
    }

    /** Taps a row of the picker the screen opened and hands its result back to the screen. */
    private static void pick(Activity caller, int listId, Function<Activity, Integer> row) {
        // The intent the form started most recently is the picker to drive.
        Intent started = nextStarted();
        Activity picker = open(started);
        ListView list = view(picker, listId);
        await(() -> list.getAdapter() != null);
        list.performItemClick(null, row.apply(picker), 0);
        // Waits until the picker finishes, by which time it has set its result.
        await(picker::isFinishing);
        // Passes the picker's own code and intent to the caller, since separately built activities
        // exchange no results.
        shadowOf(caller).receiveResult(started, shadowOf(picker).getResultCode(), shadowOf(picker).getResultIntent());
    }

    private static String text(AlertDialog dialog) {
        TextView message = dialog.findViewById(android.R.id.message);
        // Gives an empty string when the dialog has no message view, so the polls keep waiting
        // instead of throwing.
        return message == null ? "" : message.getText().toString();
    }
}

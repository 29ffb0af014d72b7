/*
 * Robolectric tests cover the client's profile screens reached from the home screen: personal
 * details, renaming an account from its row menu, and changing the login and transfer passwords,
 * including the transfer password a client must set after sign-in. Each test signs in, opens a
 * screen through fromMenu() or an account row's long-click menu, fills its fields, submits, and
 * follows to the result screen. A change is proved by signing in again, by the server's message on
 * the next attempt, or by what the home screen shows afterwards. submit() hides that the forced
 * setup screen uses other ids for its three fields.
 */
package com.bratavik.mobile.home.clientprofile;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.view.View;
import android.widget.ExpandableListAdapter;
import android.widget.ExpandableListView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.bratavik.mib.R;
import com.bratavik.mobile.AppTestBase;
import com.bratavik.mobile.Login;
import com.bratavik.mobile.adapters.MbaMenu;
import com.bratavik.mobile.home.account.Account;

import org.junit.Test;
import org.robolectric.shadows.ShadowAlertDialog;

/** My profile: personal details, account names and the login and transfer passwords. */
public class ProfileTest extends AppTestBase {

    @Test
    public void personalDetailsShowTheClientsProfile() {
        PersonalDetails details = fromMenu(signIn("100500", "Sami@2026"), R.string.Page_title_personal_details, PersonalDetails.class);
        TextView nationalNumber = view(details, R.id.natNumTxt);
        // The national number appears after the screen opens, so the test waits on it before
        // reading the whole screen's text.
        await(() -> nationalNumber.getText().toString().equals("9791054321"));
        String shown = text(details);
        assertTrue(shown, shown.contains("Sami Nasser") && shown.contains("Jordan") && shown.contains("United States"));
        assertTrue(shown, shown.contains("sami.nasser@mail.example") && shown.contains("0790000505") && shown.contains("7 Garden Street, Irbid"));
        assertEquals(View.GONE, view(details, R.id.tellNumberRow).getVisibility());
    }

    @Test
    public void renamedAccountShowsItsNewNameOnTheHomeScreen() {
        Account home = signIn("100500", "Sami@2026");
        RecyclerView accounts = view(home, R.id.accountListView);
        // A RecyclerView creates its row views only during layout, so it is measured and laid out
        // by hand before getChildAt(1) can return the second row.
        accounts.measure(0, 0);
        accounts.layout(0, 0, 1000, 2000);
        // Long-clicking the second account row shows a list dialog, and pick() taps its rename
        // entry by title.
        accounts.getChildAt(1).performLongClick();
        pick(home.getString(R.string.Page_title_rename_account));
        RenameAccount rename = follow(RenameAccount.class);
        assertEquals("Savings account USD", ((TextView) view(rename, R.id.currentNikAccount)).getText().toString());
        ((TextView) view(rename, R.id.newNikAccount)).setText("Holiday savings");
        view(rename, R.id.submitBtn).performClick();

        RenameAccountConf conf = follow(RenameAccountConf.class);
        assertEquals("The account has been renamed.", ((TextView) view(conf, R.id.errorMessagesTxt)).getText().toString());
        String done = text(conf);
        assertTrue(done, done.contains("0101-0005005-840-1200-001") && done.contains("Savings account USD") && done.contains("Holiday savings"));
        // A new sign-in rebuilds the home screen, which shows the new name followed by the
        // account's currency.
        String shown = text(signIn("100500", "Sami@2026"));
        assertTrue(shown, shown.contains("Holiday savings USD") && shown.contains("Current account JOD"));
    }

    @Test
    public void changedLoginPasswordIsTheOneTheNextSignInNeeds() {
        ChangePassword change = fromMenu(signIn("100500", "Sami@2026"), R.string.Page_title_change_login_password, ChangePassword.class);
        submit(change, "Sami@2026", "Sami@2027", "Sami@2027");
        ChangePasswordConf conf = follow(ChangePasswordConf.class);
        assertEquals("Your password has been changed.", ((TextView) view(conf, R.id.errorMessagesTxt)).getText().toString());

        // tryLogin stays on the login screen, and the old password now gets the error text there.
        Login login = tryLogin("100500", "Sami@2026");
        TextView error = view(login, R.id.errorMessagesTxt);
        await(() -> error.getText().toString().equals("Wrong client ID or password."));
        // Signing in with the new password reaches the home screen, recognised by this client's
        // balance.
        assertTrue(text(signIn("100500", "Sami@2027")).contains("980.250"));
    }

    @Test
    public void differingNewPasswordsOrAWrongOldOneShowTheirMessages() {
        ChangePassword change = fromMenu(signIn("100500", "Sami@2026"), R.string.Page_title_change_login_password, ChangePassword.class);
        TextView error = view(change, R.id.errorMessagesTxt);
        submit(change, "Sami@2026", "Sami@2027", "Sami@2028");
        // The mismatch message comes from the app's resources and is checked at once, while the
        // wrong current password's text has to be awaited.
        assertEquals(change.getString(R.string.match_password_msg), error.getText().toString());

        submit(change, "Sami@2025", "Sami@2027", "Sami@2027");
        await(() -> error.getText().toString().equals("The current password is wrong."));
    }

    @Test
    public void changedTransferPasswordReplacesTheOldOne() {
        Account home = signIn("100500", "Sami@2026");
        // Both changes start from the same home screen; the first one replaces 8642 with 1122.
        submit(fromMenu(home, R.string.Page_title_change_transfer_password, ChangeTraPassword.class), "8642", "1122", "1122");
        assertEquals("Your password has been changed.", message(follow(ChangeTraPasswordSucc.class)));

        // The old transfer password no longer counts: the server's message shows on the result.
        submit(fromMenu(home, R.string.Page_title_change_transfer_password, ChangeTraPassword.class), "8642", "3344", "3344");
        assertEquals("The current password is wrong.", message(follow(ChangeTraPasswordSucc.class)));
    }

    @Test
    public void clientWithoutTransferPasswordMustSetOneWithItsLoginPassword() {
        tryLogin("100600", "Huda@2026");
        // This client has no transfer password, so after sign-in the home screen is followed, and
        // from it the forced setup screen.
        follow(Account.class);
        ForceSetTransPass set = follow(ForceSetTransPass.class);
        TextView error = view(set, R.id.errorMessagesTxt);
        // The first field takes the login password; a wrong one is sent first, then the right one.
        submit(set, "Huda@2025", "5500", "5500");
        await(() -> error.getText().toString().equals("The current password is wrong."));

        submit(set, "Huda@2026", "5500", "5500");
        assertEquals("Your password has been changed.", message(follow(ForceSetTransPassSucc.class)));
        assertTrue(text(signIn("100600", "Huda@2026")).contains("410.000"));
    }

    /** Fills the screen's three password fields, whatever their ids, in order, and submits. */
    private static void submit(Activity screen, String current, String next, String verify) {
        // The forced setup screen asks for the login password and then the new transfer password
        // twice, under other ids than the change screens use.
        int[] ids = screen instanceof ForceSetTransPass
                ? new int[] {R.id.loginPasswordTxt, R.id.transPasswordTxt, R.id.verifyTransPasswordTxt}
                : new int[] {R.id.oldPasswordTxt, R.id.newPasswordTxt, R.id.verifyNewPasswordTxt};
        ((TextView) view(screen, ids[0])).setText(current);
        ((TextView) view(screen, ids[1])).setText(next);
        ((TextView) view(screen, ids[2])).setText(verify);
        view(screen, R.id.submitBtn).performClick();
    }

    private static String message(Activity result) {
        return ((TextView) view(result, R.id.errorMessagesTxt)).getText().toString();
    }

    /** Taps the drawer's entry of that title and follows to the screen it opens. */
    private static <T extends Activity> T fromMenu(Activity from, int title, Class<T> type) {
        ExpandableListView drawer = view(from, R.id.drawList);
        ExpandableListAdapter menus = drawer.getExpandableListAdapter();
        for (int group = 0; group < menus.getGroupCount(); group++) {
            for (int child = 0; child < menus.getChildrenCount(group); child++) {
                // Menu names are compared with the title resource resolved in the screen's
                // language.
                if (((MbaMenu) menus.getChild(group, child)).getMenuName().equals(from.getString(title))) {
                    drawer.expandGroup(group);
                    // The group is expanded first so that its child has a flat position in the
                    // list; the packed position encodes both group and child.
                    int flat = drawer.getFlatListPosition(ExpandableListView.getPackedPositionForChild(group, child));
                    drawer.performItemClick(new View(from), flat, 0);
                    return follow(type);
                }
            }
        }
        // Reached only when no child in any group matches the title.
        throw new AssertionError("no menu entry " + from.getString(title));
    }

    /** Taps that item of the list dialog shown last (the home screen's account row menu). */
    private static void pick(String item) {
        AlertDialog dialog = (AlertDialog) ShadowAlertDialog.getLatestDialog();
        for (int i = 0; i < dialog.getListView().getAdapter().getCount(); i++) {
            // equals is called on the wanted title, so a null adapter item or one of another type
            // simply does not match.
            if (item.equals(dialog.getListView().getAdapter().getItem(i))) {
                shadowOf(dialog).clickOnItem(i);
                return;
            }
        }
        throw new AssertionError("no item " + item);
    }
}

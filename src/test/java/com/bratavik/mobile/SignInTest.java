/*
 * Drives the app's sign-in flows against the stub bank through the AppTestBase helpers. Each test
 * signs in or tries to, then reads the screen, dialog or started activity that results. Server
 * replies arrive asynchronously, so checks on the server's messages poll with await. Messages the
 * app raises itself are checked at once.
 */
package com.bratavik.mobile;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.Intent;
import android.widget.ExpandableListView;
import android.widget.TextView;

import com.bratavik.mib.R;
import com.bratavik.mobile.common.TimeoutThread;
import com.bratavik.mobile.home.account.Account;
import com.bratavik.mobile.home.clientprofile.ChangePassword;
import com.bratavik.mobile.home.clientprofile.ChangePasswordConf;
import com.google.android.material.textfield.TextInputLayout;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowBluetoothAdapter;

import java.lang.reflect.Method;

/** Signing in and out against the stub bank. */
public class SignInTest extends AppTestBase {

    @Test
    public void signInShowsTheClientsAccountsAndTheMenu() {
        // The first account shows 1,520.750 JOD and the second 3,000.000 USD; the total checked
        // below is 1,520.750 + 3,000 × 0.709 = 3,647.750, so the total is in the preferred
        // currency.
        Account home = signIn("100200", "Rana@2026");
        String shown = text(home);
        assertTrue(shown, shown.contains("0101500101") && shown.contains("1,520.750"));
        assertTrue(shown, shown.contains("0101500102") && shown.contains("3,000.000"));
        assertTrue(shown, shown.contains("3,647.750"));
        assertEquals("Rana Haddad", ((TextView) view(home, R.id.txtUsername)).getText().toString());
        // The drawer menu must have at least one group once the home screen is built.
        assertTrue(((ExpandableListView) view(home, R.id.drawList)).getExpandableListAdapter().getGroupCount() > 0);
    }

    @Test
    public void signInWorksOnADeviceWithoutBluetooth() {
        // With no Bluetooth support reported, sign-in must still reach the accounts screen.
        ShadowBluetoothAdapter.setIsBluetoothSupported(false);
        assertTrue(text(signIn("100200", "Rana@2026")).contains("0101500101"));
    }

    @Test
    public void wrongPasswordShowsTheServersMessageAndStaysOnLogin() {
        Login login = tryLogin("100200", "Rana@2025");
        TextView error = view(login, R.id.errorMessagesTxt);
        await(() -> error.getText().toString().equals("Wrong client ID or password."));
        // No activity was started, so the app stays on Login.
        assertNull(shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity());
    }

    @Test
    public void wrongOneTimePasswordShowsTheServersMessageThenTheRightOneSignsIn() {
        tryLogin("100400", "Lina@2026");
        // One-element array so the polling lambda can store the dialog it found, since a local
        // assigned inside a lambda would have to be effectively final.
        AlertDialog[] otp = new AlertDialog[1];
        // Waits for the one-time-password dialog, recognised by its input layout, since another
        // dialog may be the latest one first.
        await(() -> (otp[0] = (AlertDialog) ShadowAlertDialog.getLatestDialog()) != null && otp[0].isShowing()
                && otp[0].findViewById(R.id.layoutTraPass) != null);
        ((TextView) otp[0].findViewById(R.id.traPassET)).setText("111111");
        otp[0].getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        // A wrong code makes the app show a new dialog, so the next wait tells the two apart by
        // identity.
        AlertDialog first = otp[0];
        await(() -> (otp[0] = (AlertDialog) ShadowAlertDialog.getLatestDialog()) != first && otp[0].isShowing()
                && otp[0].findViewById(R.id.layoutTraPass) != null);
        assertEquals("The one-time password is wrong.", ((TextInputLayout) otp[0].findViewById(R.id.layoutTraPass)).getError().toString());
        ((TextView) otp[0].findViewById(R.id.traPassET)).setText("482915");
        otp[0].getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        // The correct code leads on to the accounts screen.
        follow(Account.class);
    }

    @Test
    public void emptyIdOrPasswordShowsTheCodesMessage() {
        // Empty fields are refused before any request, so the messages come from the app's own
        // string resources and are read without waiting.
        Login login = tryLogin("", "Rana@2026");
        assertEquals(login.getString(R.string.useID_msg), ((TextView) view(login, R.id.errorMessagesTxt)).getText().toString());
        login = tryLogin("100200", "");
        assertEquals(login.getString(R.string.password_msg), ((TextView) view(login, R.id.errorMessagesTxt)).getText().toString());
    }

    @Test
    public void forcedPasswordChangeSetsThePasswordTheNextSignInNeeds() {
        // This client is sent straight to the change-password screen after signing in.
        tryLogin("100300", "Omar@2026");
        ChangePassword change = follow(ChangePassword.class);
        ((TextView) view(change, R.id.oldPasswordTxt)).setText("Omar@2026");
        ((TextView) view(change, R.id.newPasswordTxt)).setText("Omar@2027");
        ((TextView) view(change, R.id.verifyNewPasswordTxt)).setText("Omar@2027");
        view(change, R.id.submitBtn).performClick();
        follow(ChangePasswordConf.class);

        // After the change the old password is refused and the new one signs in, showing this
        // client's balance.
        Login login = tryLogin("100300", "Omar@2026");
        TextView error = view(login, R.id.errorMessagesTxt);
        await(() -> error.getText().toString().equals("Wrong client ID or password."));
        assertTrue(text(signIn("100300", "Omar@2027")).contains("845.500"));
    }

    @Test
    public void logoutReturnsToLogin() {
        Account home = signIn("100200", "Rana@2026");
        view(home, R.id.logoutMenu).performClick();
        ((AlertDialog) ShadowAlertDialog.getLatestDialog()).getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        // Confirming the logout dialog with its positive button starts Login.
        assertEquals(Login.class.getName(), nextStarted().getComponent().getClassName());
    }

    @Test
    public void sessionTimeoutReturnsToLoginWithItsMessage() throws Exception {
        Account home = signIn("100200", "Rana@2026");
        // The private logout method is called by reflection, so the test triggers the timeout path
        // directly.
        Method timeout = TimeoutThread.class.getDeclaredMethod("logout", android.app.Activity.class);
        timeout.setAccessible(true);
        timeout.invoke(TimeoutThread.getInstance(home), home);
        Intent intent;
        // Other activities may be started before the timeout's Login intent, so intents are taken
        // until one carries the sessionTimeout extra.
        do {
            intent = nextStarted();
        } while (!intent.getBooleanExtra("sessionTimeout", false));
        Login login = open(intent);
        // The Login opened from that intent shows the timeout message in an alert dialog.
        TextView message = ((AlertDialog) ShadowAlertDialog.getLatestDialog()).findViewById(android.R.id.message);
        assertEquals(login.getString(R.string.sessionTimeout), message.getText().toString());
    }
}

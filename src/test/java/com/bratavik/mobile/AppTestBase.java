package com.bratavik.mobile;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.bratavik.mib.R;
import com.bratavik.mobile.home.account.Account;
import com.bratavik.stub.Bank;
import com.bratavik.stub.BankServer;

import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;

import java.io.IOException;
import java.util.concurrent.TimeUnit;
import java.util.function.BooleanSupplier;

/**
 * Runs the app's own activities under Robolectric against the stub bank server, started once
 * in-process and reset to its data files before each test.
 */
@RunWith(RobolectricTestRunner.class)
public abstract class AppTestBase {

    protected static BankServer bank;

    @Before
    public void startBank() throws IOException {
        if (bank == null) {
            bank = BankServer.start(0);
            System.setProperty("mib.server.url", bank.url());
        } else {
            bank.reset();
        }
    }

    /** The stub bank's state, to check what a test changed on the server. */
    protected static Bank data() {
        return bank.bank();
    }

    protected static double balance(String account) {
        return Bank.number(data().account(account), "balance");
    }

    /** Runs the main looper until the condition holds; the server answers on other threads. */
    protected static void await(BooleanSupplier condition) {
        long end = System.currentTimeMillis() + 15000;
        while (System.currentTimeMillis() < end) {
            ShadowLooper.idleMainLooper(20, TimeUnit.MILLISECONDS);
            if (condition.getAsBoolean()) {
                return;
            }
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
        fail("timed out waiting");
    }

    /** The next activity the app started, waiting for it, or fails. */
    protected static Intent nextStarted() {
        Intent[] next = new Intent[1];
        await(() -> (next[0] = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity()) != null);
        return next[0];
    }

    /** Starts the activity the intent names, as the app asked for it. */
    @SuppressWarnings("unchecked")
    protected static <T extends Activity> T open(Intent intent) {
        try {
            Class<T> type = (Class<T>) Class.forName(intent.getComponent().getClassName());
            return Robolectric.buildActivity(type, intent).setup().get();
        } catch (ClassNotFoundException e) {
            throw new AssertionError(e);
        }
    }

    /** Follows the app to the next activity it starts, which must be of the given class. */
    protected static <T extends Activity> T follow(Class<T> type) {
        Intent intent = nextStarted();
        assertEquals(type.getName(), intent.getComponent().getClassName());
        return open(intent);
    }

    /** Types the id and password on Login and presses its button. */
    protected static Login tryLogin(String clientId, String password) {
        Login login = Robolectric.buildActivity(Login.class).setup().get();
        ((TextView) login.findViewById(R.id.userIDTxt)).setText(clientId);
        ((TextView) login.findViewById(R.id.passwordTxt)).setText(password);
        login.findViewById(R.id.loginBtn).performClick();
        return login;
    }

    /** Signs in and opens the home screen once its accounts are shown. */
    protected static Account signIn(String clientId, String password) {
        tryLogin(clientId, password);
        return accountsShown(follow(Account.class));
    }

    /** The home screen opened again, once it shows the accounts as the server has them now. */
    protected static Account home() {
        return accountsShown(open(new Intent(RuntimeEnvironment.getApplication(), Account.class)));
    }

    private static Account accountsShown(Account home) {
        RecyclerView accounts = view(home, R.id.accountListView);
        await(() -> accounts.getAdapter() != null && accounts.getAdapter().getItemCount() > 0);
        return home;
    }

    /** The tab screen's fragment of exactly that class, once its view is made. */
    protected static <F extends Fragment> F tab(FragmentActivity host, Class<F> type) {
        Fragment[] found = new Fragment[1];
        await(() -> {
            for (Fragment f : host.getSupportFragmentManager().getFragments()) {
                if (f.getClass() == type && f.getView() != null) {
                    found[0] = f;
                }
            }
            return found[0] != null;
        });
        return type.cast(found[0]);
    }

    /**
     * Picks the open menu's entry and presses OK on the confirmation shown once the server allows
     * it. The server's check runs off the main thread, so the click returns before its answer.
     */
    protected static void chooseAndConfirm(int entry) {
        AlertDialog menu = ShadowAlertDialog.getLatestAlertDialog();
        shadowOf(menu).clickOnItem(entry);
        assertSame(menu, ShadowAlertDialog.getLatestAlertDialog());
        await(() -> ShadowAlertDialog.getLatestAlertDialog() != menu);
        ShadowAlertDialog.getLatestAlertDialog().getButton(AlertDialog.BUTTON_POSITIVE).performClick();
    }

    /** The message of the latest dialog of common/CustomDialog, or "" while another shows. */
    protected static String dialogMessage() {
        Dialog dialog = ShadowDialog.getLatestDialog();
        TextView message = dialog == null ? null : dialog.findViewById(R.id.dialogMessageTV);
        return message == null ? "" : message.getText().toString();
    }

    /** All the text the activity's views show. */
    protected static String text(Activity activity) {
        StringBuilder out = new StringBuilder();
        collect(activity.getWindow().getDecorView(), out);
        return out.toString();
    }

    private static void collect(View view, StringBuilder out) {
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        if (view instanceof TextView) {
            out.append(((TextView) view).getText()).append('\n');
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                collect(((ViewGroup) view).getChildAt(i), out);
            }
        }
    }

    protected static <T extends View> T view(Activity activity, int id) {
        T view = activity.findViewById(id);
        assertNotNull(view);
        return view;
    }
}

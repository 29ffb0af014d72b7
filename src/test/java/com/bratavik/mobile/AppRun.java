/*
 * Uses AppTestBase's helpers to open the launcher activity, idle the main looper and then open and
 * print the Login screen that was started next. If credentials are given, it types them, presses
 * the button and waits for one of two outcomes: an error text, after which Login is printed again,
 * or a new activity, whose text and two-level drawer menu are printed.
 */
package com.bratavik.mobile;

import android.app.Activity;
import android.content.Intent;
import android.widget.ExpandableListAdapter;
import android.widget.ExpandableListView;
import android.widget.TextView;

import com.bratavik.mib.R;
import com.bratavik.mobile.adapters.MbaMenu;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;

import java.util.concurrent.TimeUnit;

/**
 * Not a test: the start command. Runs the app from the manifest's launcher activity against the
 * stub bank and prints what each screen shows; with -Dclient and -Dpassword it signs in and
 * prints the home screen and its menu.
 * mvn test -Dtest=AppRun [-Dclient=100200 -Dpassword=Rana@2026]
 */
public class AppRun extends AppTestBase {

    @Test
    public void run() {
        Intent launch = RuntimeEnvironment.getApplication().getPackageManager()
                .getLaunchIntentForPackage(RuntimeEnvironment.getApplication().getPackageName());
        print(open(launch));
        // Advances the main looper by five seconds, so work the launcher posted with a delay of up
        // to five seconds runs before nextStarted looks for the started Login intent.
        ShadowLooper.idleMainLooper(5, TimeUnit.SECONDS);
        Login login = open(nextStarted());
        print(login);
        String client = System.getProperty("client");
        if (client == null) {
            return;
        }
        ((TextView) login.findViewById(R.id.userIDTxt)).setText(client);
        ((TextView) login.findViewById(R.id.passwordTxt)).setText(System.getProperty("password", ""));
        login.findViewById(R.id.loginBtn).performClick();
        Intent[] next = new Intent[1];
        TextView error = login.findViewById(R.id.errorMessagesTxt);
        // A single wait covers both outcomes: the condition stores the consumed intent in next[0]
        // as a side effect, and the short-circuit means the queue is polled only while no error
        // text shows.
        await(() -> error.getText().length() > 0
                || (next[0] = org.robolectric.Shadows.shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity()) != null);
        if (next[0] == null) {
            print(login);
            return;
        }
        Activity home = open(next[0]);
        ShadowLooper.idleMainLooper(2, TimeUnit.SECONDS);
        // Runs one more 20 ms idle step inside await and then returns at once, because the
        // condition is already true.
        await(() -> true);
        print(home);
        ExpandableListView menu = home.findViewById(R.id.drawList);
        // If the home layout has no drawList view, nothing is printed after the screen text.
        if (menu != null) {
            System.out.println("--- menu");
            ExpandableListAdapter groups = menu.getExpandableListAdapter();
            for (int g = 0; g < groups.getGroupCount(); g++) {
                System.out.println(((MbaMenu) groups.getGroup(g)).getMenuName());
                for (int c = 0; c < groups.getChildrenCount(g); c++) {
                    System.out.println("    " + ((MbaMenu) groups.getChild(g, c)).getMenuName());
                }
            }
        }
    }

    private static void print(Activity activity) {
        System.out.println("=== " + activity.getClass().getSimpleName());
        System.out.print(text(activity));
    }
}

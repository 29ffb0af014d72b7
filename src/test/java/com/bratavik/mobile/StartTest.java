/*
 * Checks the screens before sign-in by building activities directly with Robolectric. Splash hands
 * over to Login, and Login's language button switches its texts to Arabic. Login's terms row opens
 * the terms screen, and losing the connection shows a toast with an animated loader. Each check
 * reads the intent a screen started or the view it produced.
 */
package com.bratavik.mobile;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.webkit.WebView;
import android.widget.TextView;

import com.bratavik.mib.R;
import com.bratavik.mobile.common.Splash;
import com.bratavik.mobile.main.TermsAndConditions;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowNetworkInfo;
import org.robolectric.shadows.ShadowToast;

import java.io.IOException;
import java.io.InputStream;
import java.util.concurrent.TimeUnit;

/** The start: Splash opens Login, which switches language and opens the terms; the no-network toast. */
@RunWith(RobolectricTestRunner.class)
public class StartTest {

    @Test
    public void splashOpensLoginAfterItsVideo() {
        Splash splash = Robolectric.buildActivity(Splash.class).setup().get();
        // Idling the main looper for five seconds lets Splash's delayed step run, after which it
        // has started Login.
        ShadowLooper.idleMainLooper(5, TimeUnit.SECONDS);
        Intent next = shadowOf(splash).getNextStartedActivity();
        assertEquals(Login.class.getName(), next.getComponent().getClassName());
    }

    @Test
    public void loginSwitchesToArabicAndOpensTheTerms() {
        ActivityController<Login> controller = Robolectric.buildActivity(Login.class).setup();
        Login login = controller.get();
        assertEquals("Log in", ((TextView) login.findViewById(R.id.loginBtn)).getText().toString());

        login.findViewById(R.id.localBtn).performClick();
        // A fresh Login built after the switch picks up the chosen language.
        Login arabic = Robolectric.buildActivity(Login.class).setup().get();
        assertEquals(arabic.getString(R.string.login_btn), ((TextView) arabic.findViewById(R.id.loginBtn)).getText().toString());
        // The resource itself must now resolve to the Arabic text, not only the button.
        assertEquals("تسجيل الدخول", arabic.getString(R.string.login_btn));
        // no English text left on the screen
        String shown = AppTestBase.text(arabic);
        // (?s) lets the dot match line breaks, so a Latin letter anywhere in the collected text
        // fails the test.
        assertFalse(shown, shown.matches("(?s).*[A-Za-z].*"));

        arabic.findViewById(R.id.termsCondLay).performClick();
        Intent terms = shadowOf(arabic).getNextStartedActivity();
        assertEquals(TermsAndConditions.class.getName(), terms.getComponent().getClassName());
        // Building the terms screen from the intent Login sent checks that it starts with those
        // extras.
        Robolectric.buildActivity(TermsAndConditions.class, terms).setup();
    }

    @Test
    public void losingTheNetworkShowsTheLoaderFromTheAssets() throws IOException {
        Application app = RuntimeEnvironment.getApplication();
        // no active network, Wi-Fi disconnected
        ConnectivityManager network = app.getSystemService(ConnectivityManager.class);
        shadowOf(network).setActiveNetworkInfo(null);
        shadowOf(network).setNetworkInfo(ConnectivityManager.TYPE_WIFI, ShadowNetworkInfo.newInstance(
                NetworkInfo.DetailedState.DISCONNECTED, ConnectivityManager.TYPE_WIFI, 0, true, NetworkInfo.State.DISCONNECTED));
        // The broadcast tells the app's connectivity receiver that the network changed; idling the
        // looper lets it run and show its toast.
        app.sendBroadcast(new Intent(ConnectivityManager.CONNECTIVITY_ACTION));
        ShadowLooper.idleMainLooper();
        WebView loader = ShadowToast.getLatestToast().getView().findViewById(R.id.webView);
        // The WebView loads an asset URL; removing the asset prefix leaves the file's path inside
        // the assets.
        String gif = shadowOf(loader).getLastLoadedUrl().replace("file:///android_asset/", "");
        try (InputStream in = app.getAssets().open(gif)) {
            // A GIF file begins with the bytes "GIF", so this shows the loaded file is in the
            // assets and is a GIF.
            assertEquals("GIF", new String(in.readNBytes(3)));
        }
    }
}

/*
 * Drives the screens reachable from Login before anyone signs in, plus About and Help, through
 * Robolectric and checks what they show. Each test builds a Login, clicks one of its buttons,
 * follows the started activity and waits for the server's data to be bound. Three helpers read
 * what is on screen: visible TextView text in layout order, a pager fragment's view, and the HTML
 * last handed to a WebView. Location and connectivity are set on the Robolectric shadows before
 * Login is built, because the screens read them when they open.
 */
package com.bratavik.mobile.main;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.location.Location;
import android.location.LocationManager;
import android.net.ConnectivityManager;
import android.view.View;
import android.webkit.WebView;
import android.widget.ListView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.bratavik.mib.R;
import com.bratavik.mobile.AppTestBase;
import com.bratavik.mobile.Login;
import com.bratavik.mobile.home.About;
import com.bratavik.mobile.home.Help;
import com.bratavik.mobile.home.account.OffersAndProducts;
import com.bratavik.mobile.home.account.OffersAndProducts2;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;

/** The screens before sign-in, reached from Login's buttons, against the stub bank. */
public class PublicScreensTest extends AppTestBase {

    /**
     * Builds a fresh Login through create, start and resume, so its buttons are laid out and
     * clickable.
     */
    private static Login login() {
        return Robolectric.buildActivity(Login.class).setup().get();
    }

    /**
     * Walks the tree depth first, parent before children, and adds each visible TextView's text
     * with a newline after it. Tests can therefore check the order of adjacent texts, such as a
     * currency name followed by its two rates.
     */
    private static String shown(View root) {
        StringBuilder out = new StringBuilder();
        // isShown is false when the view or any of its ancestors is hidden, so text in collapsed
        // or gone parts of a row is left out.
        if (root instanceof TextView && root.isShown()) {
            out.append(((TextView) root).getText()).append('\n');
        }
        if (root instanceof android.view.ViewGroup) {
            for (int i = 0; i < ((android.view.ViewGroup) root).getChildCount(); i++) {
                out.append(shown(((android.view.ViewGroup) root).getChildAt(i)));
            }
        }
        return out.toString();
    }

    /** The view of the pager's fragment of that class. */
    private static View page(FragmentActivity activity, Class<? extends Fragment> type) {
        // Returns the first matching fragment's view, which is null until that fragment has
        // created its view. A pager with no fragment of that class fails the test here.
        for (Fragment fragment : activity.getSupportFragmentManager().getFragments()) {
            if (type.isInstance(fragment)) {
                return fragment.getView();
            }
        }
        throw new AssertionError("no " + type.getSimpleName());
    }

    /**
     * The last load data is null until the page calls loadData or loadDataWithBaseURL, so tests
     * poll on this. It stays null for pages loaded by URL.
     */
    private static String webData(WebView webView) {
        return shadowOf(webView).getLastLoadData() == null ? null : shadowOf(webView).getLastLoadData().data;
    }

    /** The device stands in downtown Amman with location on. */
    private static void locationOn() {
        // The locator reads these values when it opens, so they must be set before the Login
        // click. Leaving them unset is what the location-off test relies on.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION);
        LocationManager manager = (LocationManager) RuntimeEnvironment.getApplication().getSystemService(Context.LOCATION_SERVICE);
        shadowOf(manager).setProviderEnabled(LocationManager.GPS_PROVIDER, true);
        Location here = new Location(LocationManager.GPS_PROVIDER);
        here.setLatitude(31.9539);
        here.setLongitude(35.9106);
        shadowOf(manager).setLastKnownLocation(LocationManager.GPS_PROVIDER, here);
    }

    @Test
    public void faqListOpensAnAnswer() {
        login().findViewById(R.id.infoBtn).performClick();
        FAQs faqs = follow(FAQs.class);
        ListView list = view(faqs, R.id.FAQsList);
        // Three laid-out rows means the server's answer has been bound, not merely that an adapter
        // is attached.
        await(() -> list.getAdapter() != null && list.getChildCount() == 3);
        String shown = text(faqs);
        assertTrue(shown, shown.contains("How do I register for mobile banking?"));
        assertTrue(shown, shown.contains("What do I do if I forget my password?"));

        // Row 1 is the second question, so the answer screen must receive that question's text.
        shadowOf(list).performItemClick(1);
        FAQsResponse answer = follow(FAQsResponse.class);
        assertEquals("What do I do if I forget my password?", ((TextView) view(answer, R.id.textviewQustion)).getText().toString());
        assertTrue(((TextView) view(answer, R.id.textviewAnswer)).getText().toString().startsWith("Call the contact centre"));
    }

    @Test
    public void withoutNetworkTheFaqButtonShowsTheConnectionMessage() {
        ConnectivityManager conn = (ConnectivityManager) RuntimeEnvironment.getApplication().getSystemService(Context.CONNECTIVITY_SERVICE);
        // A null active network means no connection, so the FAQ button shows the general error
        // dialog instead of starting FAQs.
        shadowOf(conn).setActiveNetworkInfo(null);
        Login login = login();
        login.findViewById(R.id.infoBtn).performClick();
        TextView message = ShadowDialog.getLatestDialog().findViewById(R.id.dialogMessageTV);
        assertEquals(login.getString(R.string.generalError), message.getText().toString());
        // With no network, no activity may be started at all.
        assertNull(shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity());
    }

    @Test
    public void aboutAndHelpShowTheServersPages() {
        // About and Help are opened by intent after sign-in, since the test needs a signed-in
        // session. Both receive their pages as HTML data, not as a URL.
        signIn("100200", "Rana@2026");
        About about = open(new Intent(RuntimeEnvironment.getApplication(), About.class));
        WebView aboutView = view(about, R.id.webviewer);
        await(() -> webData(aboutView) != null);
        assertTrue(webData(aboutView), webData(aboutView).contains("<h3>About Bratavik Bank</h3>"));

        // The helpId extra selects which help page the server returns; "20" maps to the transfers
        // page.
        Help help = open(new Intent(RuntimeEnvironment.getApplication(), Help.class).putExtra("helpId", "20"));
        WebView helpView = view(help, R.id.webviewer);
        await(() -> webData(helpView) != null);
        assertTrue(webData(helpView), webData(helpView).contains("<h3>Transfers help</h3>"));
    }

    @Test
    public void offersAndProductsOpenTheServersPages() {
        Login login = login();
        // Login is still usable after the first follow, so the second button is clicked on the
        // same instance.
        login.findViewById(R.id.servicesTv).performClick();
        OffersAndProducts offers = follow(OffersAndProducts.class);
        WebView offersView = view(offers, R.id.webviewer);
        // These pages load by URL, so the test polls the last loaded URL rather than load data.
        await(() -> shadowOf(offersView).getLastLoadedUrl() != null);
        assertEquals("https://www.mobilebank.bank.example/IBS/offers.html", shadowOf(offersView).getLastLoadedUrl());

        login.findViewById(R.id.productsTV).performClick();
        OffersAndProducts2 products = follow(OffersAndProducts2.class);
        WebView productsView = view(products, R.id.webviewer);
        await(() -> shadowOf(productsView).getLastLoadedUrl() != null);
        assertEquals("https://www.mobilebank.bank.example/IBS/products.html", shadowOf(productsView).getLastLoadedUrl());
    }

    @Test
    public void exchangeRatesAndTheCalculatorUseTheServersRates() {
        login().findViewById(R.id.exchaneRateBtn).performClick();
        CurrencyTabActivity currencies = follow(CurrencyTabActivity.class);
        View rates = page(currencies, ExchangeRate.class);
        ListView rateList = rates.findViewById(R.id.listExchangeRate);
        await(() -> rateList.getAdapter() != null && rateList.getChildCount() == 3);
        String shown = shown(rates);
        // The newlines make the name, buying rate and selling rate appear in this order within a
        // single row.
        assertTrue(shown, shown.contains("US Dollar\n0.708\n0.710"));
        assertTrue(shown, shown.contains("Euro\n0.765\n0.777"));

        View calculator = page(currencies, ExchangeCalculator.class);
        TextView rate = calculator.findViewById(R.id.exhangeRateTV);
        TextView result = calculator.findViewById(R.id.toAmount);
        // 1.408451 is 1 / 0.710, the dollar selling rate, so the calculator starts by converting
        // US dollars.
        await(() -> rate.getText().toString().equals("1.408451"));
        // Typing 1, 0, 0 enters 100, and 100 × 1.408451 = 140.8451, which is shown as 140.85.
        for (int key : new int[] {R.id.keyboard_1, R.id.keyboard_0, R.id.keyboard_0}) {
            calculator.findViewById(key).performClick();
        }
        assertEquals("140.85", result.getText().toString());

        // Flipping swaps the two currencies, so the rate becomes the dollar buying rate of 0.708
        // and USD moves to the from side. The same 100 then gives 70.80.
        calculator.findViewById(R.id.FlipLayout).performClick();
        await(() -> rate.getText().toString().equals("0.708000"));
        assertEquals("USD", ((TextView) calculator.findViewById(R.id.fromCurrencyCode)).getText().toString());
        assertEquals("70.80", result.getText().toString());
    }

    @Test
    public void anEmptyAmountShowsZero() {
        login().findViewById(R.id.exchaneRateBtn).performClick();
        CurrencyTabActivity currencies = follow(CurrencyTabActivity.class);
        View calculator = page(currencies, ExchangeCalculator.class);
        TextView rate = calculator.findViewById(R.id.exhangeRateTV);
        await(() -> rate.getText().toString().equals("1.408451"));
        // A single key 5 gives 5 units at the 1.408451 rate, and the test expects the screen to
        // show 7.05.
        calculator.findViewById(R.id.keyboard_5).performClick();
        assertEquals("7.05", ((TextView) calculator.findViewById(R.id.toAmount)).getText().toString());
        // Backspace empties the amount, and an empty amount is expected to show 0.0 rather than
        // blank text.
        calculator.findViewById(R.id.keyboard_backspace).performClick();
        assertEquals("0.0", ((TextView) calculator.findViewById(R.id.toAmount)).getText().toString());
    }

    @Test
    public void atmsAndBranchesNearestFirstWithDetailsAndMap() {
        locationOn();
        login().findViewById(R.id.locationBtn).performClick();
        LocatorTabActivity locator = follow(LocatorTabActivity.class);
        View atms = page(locator, ATMLocator.class);
        ListView atmList = atms.findViewById(R.id.ATMLocatorList);
        await(() -> atmList.getChildCount() == 3);
        String shown = shown(atms);
        // The pattern forces order: Shmeisani at about 2 km, Abdoun under 10 km, Irbid in the
        // sixties. That checks the list is sorted nearest first from the set position.
        assertTrue(shown, shown.matches("(?s).*Shmeisani ATM ~ 2\\.\\d Km.*Abdoun ATM ~ \\d\\.\\d Km.*Irbid University St ATM ~ 6\\d\\.\\d Km.*"));

        // Row 1 is Abdoun, the second nearest ATM, so its details and coordinates are checked
        // next.
        shadowOf(atmList).performItemClick(1);
        ATMDetails details = follow(ATMDetails.class);
        String detail = text(details);
        assertTrue(detail, detail.contains("Abdoun ATM") && detail.contains("Cairo St, Abdoun, Amman") && detail.contains("JOD"));
        assertTrue(detail, ((TextView) view(details, R.id.ATMDestance)).getText().toString().matches("~ \\d\\.\\d Km"));
        view(details, R.id.locationMapBtn).performClick();
        Intent map = nextStarted();
        // The map button starts Maps with the ATM's coordinates passed as string extras.
        assertEquals(Maps.class.getName(), map.getComponent().getClassName());
        assertEquals("31.9450", map.getStringExtra("latitude"));
        assertEquals("35.8850", map.getStringExtra("longitude"));
        // Launching Maps checks that it can open with these extras.
        open(map);

        View branches = page(locator, BranchLocator.class);
        ListView branchList = branches.findViewById(R.id.ATMLocatorList);
        await(() -> branchList.getChildCount() == 2);
        shown = shown(branches);
        assertTrue(shown, shown.matches("(?s).*Main Branch Shmeisani ~ \\d\\.\\d Km.*Zarqa Branch ~ \\d\\d\\.\\d Km.*"));
        // Unlike an ATM row, a branch row starts the map directly, with the branch name under
        // LocName.
        shadowOf(branchList).performItemClick(1);
        map = nextStarted();
        assertEquals("Zarqa Branch", map.getStringExtra("LocName"));
        assertEquals("32.0728", map.getStringExtra("latitude"));
    }

    @Test
    public void withLocationOffTheLocatorAsksToTurnItOn() {
        login().findViewById(R.id.locationBtn).performClick();
        LocatorTabActivity locator = follow(LocatorTabActivity.class);
        // Without location enabled, the locator shows the GPS prompt as an AlertDialog.
        TextView message = ((AlertDialog) ShadowAlertDialog.getLatestDialog()).findViewById(android.R.id.message);
        assertEquals(locator.getString(R.string.GPSMessage), message.getText().toString());
        View atms = page(locator, ATMLocator.class);
        ListView atmList = atms.findViewById(R.id.ATMLocatorList);
        // The ATM list still fills with three rows. Without a position, the rows carry no
        // distance.
        await(() -> atmList.getChildCount() == 3);
        assertFalse(shown(atms).contains("Km"));
    }
}

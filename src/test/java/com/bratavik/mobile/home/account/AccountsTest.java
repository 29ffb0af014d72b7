/*
 * Exercises the signed-in account screens against the stub bank: the home chart, an account's
 * details and transactions, period history, the charts and QR screens, the account pickers and the
 * open-account form. Most tests reach a screen through openDetails or the drawer. They then poll
 * with await until the server's data is drawn before reading it. Chart WebViews are read through
 * chartData, which replays the page-load callback by hand. Picker results are handed back to the
 * calling screen by hand, because separately built activities exchange no results.
 */
package com.bratavik.mobile.home.account;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.view.View;
import android.webkit.WebView;
import android.widget.ExpandableListView;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.bratavik.mib.R;
import com.bratavik.mobile.AppTestBase;
import com.bratavik.mobile.database.ReadFromDB;
import com.bratavik.mobile.home.services.Branches;
import com.google.zxing.BinaryBitmap;
import com.google.zxing.RGBLuminanceSource;
import com.google.zxing.common.HybridBinarizer;
import com.google.zxing.qrcode.QRCodeReader;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowWebView;

import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.util.stream.Stream;

/** The home screen, an account's details, history, charts and QR code, and opening an account. */
public class AccountsTest extends AppTestBase {

    @Test
    public void homeChartsTheBalancesInThePreferredCurrency() throws IOException {
        Account home = signIn("100200", "Rana@2026");
        // The chart frame is shown once the client's accounts are charted.
        assertEquals(View.VISIBLE, view(home, R.id.chartFrameLayout).getVisibility());
        // chartData gives the JSON array the page received, one title and amount per account.
        String chart = chartData(view(home, R.id.chartView));
        assertTrue(chart, chart.contains("{\"title\":\"Current account JOD\",\"amount\":\"1520.750\"}"));
        // 3000 USD at the mid rate 0.709
        assertTrue(chart, chart.contains("{\"title\":\"Savings account USD\",\"amount\":\"2127.000\"}"));
    }

    @Test
    public void detailsShowTheAccountAndItsLatestTransactions() {
        AccountDetails details = openDetails(0);
        String shown = awaitText(details, "Amman Main Branch");
        assertTrue(shown, shown.contains("JO71BRAT0101000000000500101") && shown.contains("1,520.750 JOD"));
        assertTrue(shown, shown.contains("Active") && shown.contains("14/03/2019"));
        // the five latest, newest first, each with the balance after it
        ListView list = view(details, R.id.accountDetailsListView);
        assertEquals(5, list.getAdapter().getCount());
        String newest = row(list, 0);
        // The newest row shows its own amount and the balance after it, which is the account's
        // current balance.
        assertTrue(newest, newest.contains("Refund Royal Jordanian") && newest.contains("249.400") && newest.contains("1,520.750"));
        // The balance after the second row is the current one minus the newest credit: 1,520.750 −
        // 249.400 = 1,271.350.
        assertTrue(row(list, 1), row(list, 1).contains("1,271.350"));

        // Tapping the second row opens its details, the 100.000 withdrawal.
        shadowOf(list).performItemClick(1);
        TransactionDetails transaction = follow(TransactionDetails.class);
        String detail = text(transaction);
        assertTrue(detail, detail.contains("ATM withdrawal") && detail.contains("100.000") && detail.contains("08/12/2026"));
        assertTrue(detail, detail.contains(transaction.getString(R.string.debit)) && detail.contains("JOD"));
    }

    @Test
    public void historyOfAPeriodFromTheDrawerListsItsTransactions() {
        Account home = signIn("100200", "Rana@2026");
        ExpandableListView drawer = view(home, R.id.drawList);
        drawer.expandGroup(0);
        // Idling lays out the expanded group, so its children exist as views before the click.
        shadowOf(home.getMainLooper()).idle();
        // In the flat list the group header is at 0 and its first child at 1, so position 2 is the
        // group's second child.
        drawer.performItemClick(drawer.getChildAt(2), 2, 0);
        TransactionHistoryTab tab = follow(TransactionHistoryTab.class);

        // no account passed: the account is picked from the list
        view(tab, R.id.transactionInfoLay).performClick();
        // The tab screen starts the picker for a result; the test opens that intent itself and
        // later passes the picker's result intent back.
        Intent pick = shadowOf(tab).getNextStartedActivityForResult().intent;
        AccountsList accounts = open(pick);
        ListView list = view(accounts, R.id.accountListView);
        await(() -> list.getAdapter() != null && list.getAdapter().getCount() == 2);
        // The second row is the USD savings account.
        shadowOf(list).performItemClick(1);
        shadowOf(tab).receiveResult(pick, Activity.RESULT_OK, shadowOf(accounts).getResultIntent());
        assertTrue(text(tab).contains("0101500102"));

        TransactionHistoryPeriod period = tab(tab, TransactionHistoryPeriod.class);
        // The search reads its dates from these two fields of the period fragment, so they are set
        // directly.
        period.fromDateTV.setText("01/11/2026");
        period.toDateTV.setText("20/11/2026");
        period.getView().findViewById(R.id.searchBtn).performClick();
        await(() -> period.list.getAdapter() != null);
        // Only one transaction of the second account falls in the period.
        assertEquals(1, period.transactionDTS.size());
        String shown = row(period.list, 0);
        assertTrue(shown, shown.contains("Transfer from current account") && shown.contains("500.000"));
        // the balance after it: 3000 now, plus the 120 spent on 22/11 after it
        assertTrue(shown, shown.contains("3,120.000"));
        shadowOf(period.list).performItemClick(0);
        // Details opened from this history show the picked account's currency.
        assertEquals("USD", ((TextView) view(follow(TransactionDetails.class), R.id.currencyDescTV)).getText().toString());
    }

    @Test
    public void detailsMadeAgainAfterARotationHoldOneDetailFragment() {
        Intent intent = openDetails(0).getIntent();
        // Building AccountDetails again from the same intent and recreating it mirrors a rotation;
        // afterwards exactly one AccountDetailFragment must remain.
        ActivityController<AccountDetails> rotated = Robolectric.buildActivity(AccountDetails.class, intent).setup();
        // Waits until the first creation has added its fragment, so the recreate starts from one.
        await(() -> detailFragments(rotated.get()) == 1);
        rotated.recreate();
        // the task started again by onCreate dismisses its dialog once it has put its fragment
        Dialog loading = ShadowDialog.getLatestDialog();
        await(() -> !loading.isShowing());
        assertEquals(1, detailFragments(rotated.get()));
    }

    @Test
    public void theRecyclerPickerReturnsTheTappedAccount() {
        Account home = signIn("100200", "Rana@2026");
        AccountsListRecycler picker = open(new Intent(home, AccountsListRecycler.class)
                .putExtra("Link", "accountsToBeDebited/getAccounts").putExtra("Method", "accountsToBeDebited"));
        RecyclerView list = view(picker, R.id.my_recycler_view);
        await(() -> list.getAdapter() != null && list.findViewHolderForAdapterPosition(0) != null);
        list.findViewHolderForAdapterPosition(0).itemView.performClick();
        // The returned AccountNumber is the first account of the picker's own list.
        assertEquals(picker.accountDtList.get(0).getAccountNumber(), shadowOf(picker).getResultIntent().getStringExtra("AccountNumber"));
    }

    @Test
    public void anInvalidPeriodShowsItsMessage() {
        AccountDetails details = openDetails(0);
        awaitText(details, "Amman Main Branch");
        view(details, R.id.transHistoryBtn).performClick();
        TransactionHistoryTab tab = follow(TransactionHistoryTab.class);
        TransactionHistoryPeriod period = tab(tab, TransactionHistoryPeriod.class);
        View search = period.getView().findViewById(R.id.searchBtn);

        period.fromDateTV.setText("10/12/2026");
        search.performClick();
        // With no to date the app shows its own message at once.
        assertEquals(tab.getString(R.string.toDateMandatory), dialogMessage());

        period.toDateTV.setText("01/12/2026");
        search.performClick();
        // A to date before the from date passes the app's checks but is refused by the server, so
        // its message is awaited.
        await(() -> dialogMessage().equals("The from date must be before the to date."));
    }

    @Test
    public void chartsCountAndSumTheAccountsCreditsAndDebits() throws IOException {
        AccountDetails details = openDetails(0);
        awaitText(details, "Amman Main Branch");
        view(details, R.id.chars).performClick();
        Charts charts = follow(Charts.class);
        WebView counts = view(charts, R.id.webView1);
        // The client is set once the charts screen has set up its views, so chartData can replay
        // the load.
        await(() -> shadowOf(counts).getWebViewClient() != null);
        // The first chart counts credits and debits, the second sums their amounts; the newest
        // credit of 249.400 is part of the 1,749.400.
        assertEquals("[{\"title\":\"Credits\",\"amount\":\"2\"},{\"title\":\"Debits\",\"amount\":\"3\"}]", chartData(counts));
        assertEquals("[{\"title\":\"Credits\",\"amount\":\"1749.400\"},{\"title\":\"Debits\",\"amount\":\"228.650\"}]",
                chartData(view(charts, R.id.webView2)));
    }

    @Test
    public void qrCodeEncodesTheClientAndAccount() throws Exception {
        // Position 1 is the second account.
        AccountDetails details = openDetails(1);
        awaitText(details, "Amman Main Branch");
        view(details, R.id.RQCodeBtn).performClick();
        QRCode qr = follow(QRCode.class);
        assertTrue(text(qr).contains("JO44BRAT0101000000000500102"));

        Bitmap image = ((BitmapDrawable) ((ImageView) view(qr, R.id.RQCodeImgView)).getDrawable()).getBitmap();
        int[] pixels = new int[image.getWidth() * image.getHeight()];
        // Copies the bitmap row by row into packed colour ints, the form RGBLuminanceSource reads.
        image.getPixels(pixels, 0, image.getWidth(), 0, 0, image.getWidth(), image.getHeight());
        // ZXing decodes the drawn image back to text, so the test checks what a scanner would
        // read.
        String encoded = new QRCodeReader().decode(new BinaryBitmap(new HybridBinarizer(
                new RGBLuminanceSource(image.getWidth(), image.getHeight(), pixels)))).getText();
        // The text is a fixed marker, then the client's name and the account number, separated by
        // runs of underscores.
        assertEquals("###MIB$$$$_____Rana Haddad_____0101500102", encoded);
    }

    @Test
    public void openAccountTakesTheChosenBranchTypeAndCurrency() {
        signIn("100200", "Rana@2026");
        // The form reads its type, currency and language lists from the texts the home screen stored.
        await(() -> Stream.of("9200", "9201", "160").noneMatch(tab -> ReadFromDB.getTextTabList(tab).isEmpty()));
        // Built directly with Robolectric once the texts are stored, with no extras.
        OpenAccount open = Robolectric.buildActivity(OpenAccount.class).setup().get();
        // The branch field shows a default branch once the form has loaded.
        await(() -> "Amman Main Branch".equals(((TextView) view(open, R.id.collectionBranchTView)).getText().toString()));

        view(open, R.id.collectionBranchLay).performClick();
        Intent pick = shadowOf(open).getNextStartedActivityForResult().intent;
        Branches branches = open(pick);
        // Picks the second branch of the list.
        shadowOf((ListView) view(branches, R.id.listView)).performItemClick(1);
        shadowOf(open).receiveResult(pick, Activity.RESULT_OK, shadowOf(branches).getResultIntent());

        view(open, R.id.submitBtn).performClick();
        // Submitting without an account type shows the app's own message before any request.
        assertEquals(open.getString(R.string.msgAccountTypeInq), ((TextView) view(open, R.id.errorMessagesTxt)).getText().toString());

        // the lists hold a "select" entry first, then the bank's entries by name
        select(open, R.id.accountTypeList, 2);
        select(open, R.id.currencyList, 3);
        select(open, R.id.languageList, 2);
        view(open, R.id.submitBtn).performClick();
        String shown = text(follow(OpenAccountConf.class));
        assertTrue(shown, shown.contains("Irbid Branch") && shown.contains("Savings account")
                && shown.contains("US Dollar") && shown.contains("English"));
    }

    /**
     * Counts only AccountDetailFragment instances among the activity's fragments, ignoring any
     * other fragment the screen holds.
     */
    private static long detailFragments(AccountDetails details) {
        return details.getSupportFragmentManager().getFragments().stream().filter(f -> f instanceof AccountDetailFragment).count();
    }

    /** Signs in and taps the home screen's account row at that position. */
    private static AccountDetails openDetails(int position) {
        Account home = signIn("100200", "Rana@2026");
        RecyclerView accounts = view(home, R.id.accountListView);
        // Tapping a row's item view opens that account's details.
        accounts.findViewHolderForAdapterPosition(position).itemView.performClick();
        return follow(AccountDetails.class);
    }

    /** The texts of the list's row at that position, as its adapter draws it. */
    private static String row(ListView list, int position) {
        // A null convertView makes the adapter inflate a fresh row, independent of what the
        // ListView has laid out.
        View row = list.getAdapter().getView(position, null, list);
        StringBuilder out = new StringBuilder();
        // These three text views of a row hold the texts the tests look for; each is followed by a
        // line break.
        for (int id : new int[] {R.id.textV1, R.id.tTextV2, R.id.textV4}) {
            out.append(((TextView) row.findViewById(id)).getText()).append('\n');
        }
        return out.toString();
    }

    private static String awaitText(Activity activity, String part) {
        // Polls until the screen shows the part, then returns the whole screen text for further
        // checks.
        await(() -> text(activity).contains(part));
        return text(activity);
    }

    /**
     * The data the page was given once it loaded: the argument of javascript:fromAndroid(...). The
     * page must be in the merged assets and draw through pie.js, which defines fromAndroid.
     */
    private static String chartData(WebView chart) throws IOException {
        ShadowWebView shadow = shadowOf(chart);
        String page = shadow.getLastLoadedUrl().replace("file:///android_asset/", "");
        // Checks that the page includes pie.js and that pie.js defines fromAndroid, so the data is
        // handed to a function that exists.
        assertTrue(page, asset(chart, page).contains("<script src=\"pie.js\"></script>"));
        assertTrue(asset(chart, "pie.js").contains("function fromAndroid(data)"));
        // The shadow WebView never finishes a load itself, so the client's onPageFinished is
        // called by hand; the screen then loads a javascript: URL carrying the data, which becomes
        // the last loaded URL.
        shadow.getWebViewClient().onPageFinished(chart, shadow.getLastLoadedUrl());
        String url = shadow.getLastLoadedUrl();
        // Cuts off the prefix and the closing parenthesis: "javascript:fromAndroid([1,2])" gives
        // "[1,2]".
        return url.substring("javascript:fromAndroid(".length(), url.length() - 1);
    }

    private static String asset(WebView chart, String name) throws IOException {
        // Reads the whole asset as UTF-8 text.
        return new String(chart.getContext().getAssets().open(name).readAllBytes(), StandardCharsets.UTF_8);
    }

    private static void select(Activity activity, int id, int position) {
        Spinner spinner = view(activity, id);
        // Setting the selection leaves the listener's call posted; idling the main looper runs it
        // so the form reacts.
        spinner.setSelection(position);
        shadowOf(activity.getMainLooper()).idle();
    }
}

/*
 * Robolectric tests that drive the screens for transfers leaving the bank by clicking views,
 * filling fields and answering the pickers each screen starts, then check the text of the
 * confirmation and result screens and the balances left afterwards. The helpers localQuote and
 * nigeriaTransfer chain the screens in the order the app needs: form, picker results, confirmation
 * with password or one-time password, then success. pick, select and rowOf poll the adapters
 * through await because rows may arrive after the screen opens. textOf flattens a row's views into
 * text, so rows are matched by what they show rather than by position.
 */
package com.bratavik.mobile.home.transfers;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.Spinner;
import android.widget.TextView;
import android.webkit.WebView;

import androidx.recyclerview.widget.RecyclerView;

import com.bratavik.mib.R;
import com.bratavik.mobile.AppTestBase;
import com.bratavik.mobile.database.ReadFromDB;
import com.bratavik.mobile.home.account.Account;
import com.bratavik.mobile.home.account.AccountsList;
import com.bratavik.mobile.home.beneficiary.Beneficiaries;
import com.bratavik.mobile.home.transfers.nigeria.NigeriaTransfer;
import com.bratavik.mobile.home.transfers.nigeria.NigeriaTransferConf;
import com.bratavik.mobile.home.transfers.nigeria.NigeriaTransferSuccess;
import com.bratavik.mobile.home.transfers.nigeria.NipAccountsList;

import org.junit.Test;

/** Transfers out of the bank: local, international, Nigeria (NIP), their follow-up, Facebook. */
public class ExternalTransferTest extends AppTestBase {

    @Test
    public void localTransferToABeneficiaryLowersTheBalance() {
        Account home = signInWithTexts();
        TransferLocalSuccess success = localTransfer(home);
        String shown = text(success);
        assertTrue(shown, shown.contains("Your transfer was sent. Reference number 999"));
        assertTrue(shown, shown.contains("Sami Nasser") && shown.contains("100.000") && shown.contains("ACH"));
        // 1,419.750 is the starting 1,520.750 less the 101.000 total that localQuote checks:
        // 100.000 plus the 1.000 ACH charge.
        assertTrue(text(home()).contains("1,419.750"));
    }

    @Test
    public void internationalTransferQuotesTheRateAndChargesAndLowersTheBalance() {
        Account home = signInWithTexts();
        home.menuSelector(home.getString(R.string.Page_title_international_trans), 1);
        TransferInternational form = follow(TransferInternational.class);
        // The currency spinner is filled later than the form opens, so selecting Euro before this
        // wait could find no row.
        await(() -> form.CustomCurrencyListView.size() > 0);
        view(form, R.id.beneficiaryLay).performClick();
        pick(form, Beneficiaries.class, R.id.beneficiaryListView, "Anna Weber");
        ((TextView) view(form, R.id.amountTView)).setText("200");
        select(view(form, R.id.currencyList), "Euro");
        select(view(form, R.id.chargeTypeList), "All charges on me");
        view(form, R.id.transferPurposeLay).performClick();
        pick(form, TransferPurpose.class, R.id.listView, "Education");
        view(form, R.id.internationalTransferConf).performClick();

        TransferInternationalConf conf = follow(TransferInternationalConf.class);
        String quoted = text(conf);
        // 200 EUR at 0.771/0.709 is 217.489 USD; the three charges make 21.156 USD.
        assertTrue(quoted, quoted.contains("1.087447") && quoted.contains("217.489") && quoted.contains("21.156")
                && quoted.contains("238.645"));
        ((TextView) view(conf, R.id.transferPasswordET)).setText("2468");
        view(conf, R.id.internationalTransferSucc).performClick();

        TransferInternationalSuccess success = follow(TransferInternationalSuccess.class);
        String shown = text(success);
        assertTrue(shown, shown.contains("Your transfer was sent. Reference number 999") && shown.contains("DE89370400440532013000"));
        // 2,761.355 equals 3,000.000 less the 238.645 total, so the charges are debited together
        // with the converted amount.
        assertTrue(text(home()).contains("2,761.355"));
    }

    @Test
    public void nigeriaTransferToANigeriaBeneficiary() {
        // 2468 is the client's transfer password, typed on the confirmation screen inside
        // nigeriaTransfer.
        NigeriaTransferSuccess success = nigeriaTransfer(signIn("100200", "Rana@2026"), "0101500101", "Chinedu Okafor", "2468");
        String shown = text(success);
        assertTrue(shown, shown.contains("Your transfer was sent. Reference number 999") && shown.contains("0123456789")
                && shown.contains("School fees"));
        // 50 plus the NIP charges of 0.600 JOD.
        assertTrue(text(home()).contains("1,470.150"));
    }

    @Test
    public void transfersOutAreConfirmedByTheOneTimePasswordOfAClientWhoHasOne() {
        // This client's confirmations ask for a one-time password, so the visible otpHint is
        // checked before the code is typed.
        Account home = signInWithTexts("101010", "Karim@2026");
        TransferLocalConf conf = localQuote(home, "0101510101", "Laila Nassar");
        assertEquals(View.VISIBLE, view(conf, R.id.otpHint).getVisibility());
        ((TextView) view(conf, R.id.transferPasswordET)).setText("736104");
        view(conf, R.id.localTransferSucc).performClick();
        assertTrue(text(follow(TransferLocalSuccess.class)).contains("Your transfer was sent."));
        // The second transfer starts again from home() and reuses the same one-time password on
        // the NIP confirmation.
        assertTrue(text(nigeriaTransfer(home(), "0101510101", "Tunde Bello", "736104")).contains("Your transfer was sent."));
        // 100 with the 1.000 ACH charge, then 50 with the 0.600 NIP charges.
        assertEquals(828.4, balance("0101510101"), 0.0005);
    }

    @Test
    public void followUpListsTheTransferMadeAndOpensIt() {
        // The reference shown on the success screen is kept so that the follow-up list and details
        // can be matched against it.
        String reference = ((TextView) view(localTransfer(signInWithTexts()), R.id.referanceNumberTV)).getText().toString();
        FollowUpExternalTransfer search = open(new Intent(home(), FollowUpExternalTransfer.class));
        select(view(search, R.id.statusSP), "Under process");
        view(search, R.id.searchBtn).performClick();

        FollowUpExternalTransferList list = follow(FollowUpExternalTransferList.class);
        RecyclerView rows = view(list, R.id.externalFollowupLV);
        // Without a measure and layout pass the RecyclerView creates no child views, and
        // getChildAt(0) below would return null.
        rows.measure(0, 0);
        rows.layout(0, 0, 1000, 2000);
        // Only the one transfer made above is under process, so the list must hold exactly one
        // row.
        assertEquals(1, rows.getAdapter().getItemCount());
        assertTrue(text(list).contains(reference));
        rows.getChildAt(0).performClick();

        FollowUpExternalDetails details = follow(FollowUpExternalDetails.class);
        String shown = text(details);
        assertTrue(shown, shown.contains(reference) && shown.contains("Under process") && shown.contains("Family support")
                && shown.contains("100.000 Jordanian Dinar") && shown.contains("Sami Nasser") && shown.contains("Arab Bank"));
    }

    @Test
    public void missingBeneficiaryEmptyOrTooLargeAmountShowTheCodesMessages() {
        Account home = signInWithTexts();
        home.menuSelector(home.getString(R.string.Page_title_local_trans), 0);
        TransferLocal form = follow(TransferLocal.class);
        // Both the security codes and the currency list must have arrived before the form's checks
        // behave as they do in use.
        await(() -> form.secCodeRemark != null && form.CustomCurrencyListView.size() > 0);
        TextView error = view(form, R.id.errorMessagesTxt);

        // With nothing filled, the beneficiary check fires first; each later click moves on to the
        // next missing field.
        view(form, R.id.localTransferConf).performClick();
        assertEquals(form.getString(R.string.beneficiary_mandatory), error.getText().toString());

        view(form, R.id.beneficiaryLay).performClick();
        pick(form, Beneficiaries.class, R.id.beneficiaryListView, "Noor Trading Co.");
        view(form, R.id.localTransferConf).performClick();
        assertEquals(form.getString(R.string.transferAmountMandatory), error.getText().toString());

        ((TextView) view(form, R.id.amountTView)).setText("5000");
        select(view(form, R.id.chargeTypeList), "Shared charges");
        view(form, R.id.transferPurposeLay).performClick();
        pick(form, TransferPurpose.class, R.id.listView, "Rent");
        view(form, R.id.localTransferConf).performClick();
        // 5000 exceeds the account's balance, so the form's own checks pass and the refusal comes
        // back from the server as a dialog.
        await(() -> dialogMessage().equals("Your balance is not enough for this transfer."));
    }

    @Test
    public void facebookPaymentShowsTheFormOnceTheLoginReachesHome() {
        FacebookPayment page = open(new Intent(signIn("100200", "Rana@2026"), FacebookPayment.class));
        // Tapping the image opens the login page in the embedded web view and shows its container.
        view(page, R.id.imageView9).performClick();
        assertEquals(View.VISIBLE, view(page, R.id.webContainer).getVisibility());
        WebView web = view(page, R.id.webView);
        assertEquals("https://m.facebook.com/login/", shadowOf(web).getLastLoadedUrl());
        // A finished load of the home page is treated as a completed login, which hides the web
        // view and shows the form.
        shadowOf(web).getWebViewClient().onPageFinished(web, "https://m.facebook.com/home.php");
        assertEquals(View.GONE, view(page, R.id.webContainer).getVisibility());
        assertEquals(View.VISIBLE, view(page, R.id.formContainer).getVisibility());
    }

    /** Rana's local transfer of 100 JOD to Sami Nasser, made with her transfer password. */
    private TransferLocalSuccess localTransfer(Account home) {
        TransferLocalConf conf = localQuote(home, "0101500101", "Sami Nasser");
        ((TextView) view(conf, R.id.transferPasswordET)).setText("2468");
        view(conf, R.id.localTransferSucc).performClick();
        return follow(TransferLocalSuccess.class);
    }

    /**
     * The confirmation of a local transfer of 100 JOD by ACH from the account to the beneficiary,
     * chosen through the Transfers menu and the account list; the 1.000 JOD ACH charge is shown
     * before the password.
     */
    public static TransferLocalConf localQuote(Account home, String account, String beneficiary) {
        // Unlike the tests that use the home-screen menu, this path goes through the Transfers
        // menu screen.
        Transfers menu = open(new Intent(home, Transfers.class));
        view(menu, R.id.local_trans_btn_lay).performClick();
        TransferLocal form = follow(TransferLocal.class);
        await(() -> form.secCodeRemark != null && form.CustomCurrencyListView.size() > 0);
        view(form, R.id.fromAccountLay).performClick();
        pick(form, AccountsList.class, R.id.accountListView, account);
        // The ACH channel is chosen here; the 1.000 charge checked at the end is the ACH charge.
        view(form, R.id.achRadioButton).performClick();
        view(form, R.id.beneficiaryLay).performClick();
        pick(form, Beneficiaries.class, R.id.beneficiaryListView, beneficiary);
        ((TextView) view(form, R.id.amountTView)).setText("100");
        select(view(form, R.id.currencyList), "Jordanian Dinar");
        select(view(form, R.id.chargeTypeList), "Shared charges");
        view(form, R.id.transferPurposeLay).performClick();
        pick(form, TransferPurpose.class, R.id.listView, "Family support");
        ((TextView) view(form, R.id.paymentDetailsTxt)).setText("Invoice 17");
        view(form, R.id.localTransferConf).performClick();

        TransferLocalConf conf = follow(TransferLocalConf.class);
        String quoted = text(conf);
        // The surrounding line breaks make each figure match only a whole line of screen text, so
        // 100.000 is not found inside a longer number such as 1,100.000.
        assertTrue(quoted, quoted.contains("\n100.000\n") && quoted.contains("\n1.000\n") && quoted.contains("\n101.000\n"));
        return conf;
    }

    /** A NIP transfer of 50 from the account to the beneficiary, made with the secret given. */
    private static NigeriaTransferSuccess nigeriaTransfer(Account home, String account, String beneficiary, String secret) {
        NigeriaTransfer form = open(new Intent(home, NigeriaTransfer.class));
        view(form, R.id.accountLay).performClick();
        // The NIP screen opens its own account picker, so its class, not AccountsList, is what
        // pick expects.
        pick(form, NipAccountsList.class, R.id.accountListView, account);
        view(form, R.id.beneficiaryLay).performClick();
        pick(form, Beneficiaries.class, R.id.beneficiaryListView, beneficiary);
        ((TextView) view(form, R.id.amountTView)).setText("50");
        ((TextView) view(form, R.id.senderNarrativeTxt)).setText("School fees");
        view(form, R.id.localTransferConf).performClick();

        NigeriaTransferConf conf = follow(NigeriaTransferConf.class);
        // The confirmation must show the 50 entered as 50.000 before the secret is typed.
        assertTrue(text(conf).contains("50.000"));
        ((TextView) view(conf, R.id.transferPasswordET)).setText(secret);
        view(conf, R.id.localTransferSucc).performClick();
        return follow(NigeriaTransferSuccess.class);
    }

    /** Signs in and waits for the text tables (charge types, purposes, statuses) to be stored. */
    private static Account signInWithTexts() {
        return signInWithTexts("100200", "Rana@2026");
    }

    public static Account signInWithTexts(String clientId, String password) {
        Account home = signIn(clientId, password);
        // The sign-in returns before the text tables are stored, so the wait polls the database
        // until this table has rows.
        await(() -> ReadFromDB.getTextTabList("17").size() > 0);
        return home;
    }

    /**
     * Follows the app into the picker it started for a result, taps the row showing the text,
     * and hands the picker's result back to the screen that asked.
     */
    private static void pick(Activity caller, Class<? extends Activity> picker, int listId, String row) {
        // The screen that asked has already started the picker; its intent is taken and checked to
        // be the expected class before the picker is opened.
        Intent request = nextStarted();
        assertEquals(picker.getName(), request.getComponent().getClassName());
        Activity shown = open(request);
        AdapterView<?> list = view(shown, listId);
        int[] at = {-1};
        // The one-element array lets the lambda store the row position found, since a lambda
        // cannot assign a local variable.
        await(() -> (at[0] = rowOf(list, row)) >= 0);
        // A fresh row view from the adapter stands in for the tapped view, so the click works
        // without the list being laid out.
        list.performItemClick(list.getAdapter().getView(at[0], null, list), at[0], at[0]);
        // The picker must finish itself on the tap; otherwise it has set no result to pass back.
        assertTrue(shown.isFinishing());
        // Results are not delivered between screens on their own in this setup, so the picker's
        // code and intent are handed to the caller by hand.
        shadowOf(caller).receiveResult(request, shadowOf(shown).getResultCode(), shadowOf(shown).getResultIntent());
    }

    /** Selects the spinner row showing the text. */
    private static void select(Spinner spinner, String row) {
        int[] at = {-1};
        await(() -> (at[0] = rowOf(spinner, row)) >= 0);
        spinner.setSelection(at[0]);
        // Idling the main looper lets the spinner's selection listener run before the next step
        // reads the form.
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** The position of the adapter row showing the text, or -1. */
    private static int rowOf(AdapterView<?> list, String row) {
        // A null adapter ends the loop at once and gives -1, so await keeps polling until the list
        // is filled.
        for (int i = 0; list.getAdapter() != null && i < list.getAdapter().getCount(); i++) {
            if (textOf(list.getAdapter().getView(i, null, list)).contains(row)) {
                return i;
            }
        }
        return -1;
    }

    /**
     * Recursively collects the text of every TextView under the view, one per line, in child
     * order.
     */
    private static String textOf(View view) {
        StringBuilder out = new StringBuilder();
        if (view instanceof TextView) {
            out.append(((TextView) view).getText()).append('\n');
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                out.append(textOf(((ViewGroup) view).getChildAt(i)));
            }
        }
        return out.toString();
    }
}

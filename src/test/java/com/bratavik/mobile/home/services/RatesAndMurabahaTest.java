/*
 * Checks four read-only service screens against the stub server: saving rates by currency,
 * exchange rates, the murabaha list with one entry opened, and the standing-instruction follow-up.
 * Each test signs in, opens the screen by intent and waits for a known text from the reply as well
 * as for the adapter. Only then does it read fields through shown or the whole screen's text.
 */
package com.bratavik.mobile.home.services;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Intent;
import android.widget.ListView;
import android.widget.TextView;

import com.bratavik.mib.R;
import com.bratavik.mobile.AppTestBase;
import com.bratavik.mobile.home.services.standinginstruction.StandingInstructionFollow;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;

/** Saving-account and exchange rates, murabaha and the standing-instruction follow-up. */
public class RatesAndMurabahaTest extends AppTestBase {

    static <T extends Activity> T start(Class<T> screen) {
        return open(new Intent(RuntimeEnvironment.getApplication(), screen));
    }

    static String shown(Activity activity, int id) {
        return ((TextView) view(activity, id)).getText().toString();
    }

    @Test
    public void savingRatesOfTheFirstCurrencyThenOfAnotherPicked() {
        signIn("100200", "Rana@2026");
        SavingAccountRate rates = start(SavingAccountRate.class);
        ListView list = view(rates, R.id.listSavingAccountRate);
        // The first currency loads without a pick, and 50,000.000 from its rows marks that the
        // list is filled.
        await(() -> list.getAdapter() != null && text(rates).contains("50,000.000"));
        assertEquals("Jordanian Dinar", shown(rates, R.id.fromCurrencyCode));
        assertEquals(3, list.getAdapter().getCount());
        assertTrue(text(rates), text(rates).contains("2.250 %") && text(rates).contains("Children's savings account"));

        view(rates, R.id.fromCurrencyLay).performClick();
        AlertDialog picker = (AlertDialog) ShadowAlertDialog.getLatestDialog();
        // Entry 1 of the currency dialog is US Dollar, and picking it reloads the list, so the
        // wait covers both the new count and a dollar value.
        picker.getListView().performItemClick(null, 1, 1);
        await(() -> list.getAdapter().getCount() == 2 && text(rates).contains("100,000.000"));
        assertEquals("US Dollar", shown(rates, R.id.fromCurrencyCode));
        assertTrue(text(rates), text(rates).contains("0.750 %") && text(rates).contains("1.250 %"));
    }

    @Test
    public void currencyRatesAreListedFromTheServer() {
        signIn("100200", "Rana@2026");
        InternalCurrencyTabActivity currencies = start(InternalCurrencyTabActivity.class);
        // The exchange-rate list may not be in the layout yet, so the wait checks findViewById for
        // null before reading it; Euro marks that the rates are in.
        await(() -> currencies.findViewById(R.id.listExchangeRate) != null
                && ((ListView) currencies.findViewById(R.id.listExchangeRate)).getAdapter() != null
                && text(currencies).contains("Euro"));
        String shown = text(currencies);
        // Two rates each are checked for the dollar and for the euro.
        assertTrue(shown, shown.contains("US Dollar") && shown.contains("0.708") && shown.contains("0.710"));
        assertTrue(shown, shown.contains("0.765") && shown.contains("0.777"));
    }

    @Test
    public void murabahaListThenDetailsOfOne() {
        signIn("100200", "Rana@2026");
        Murabaha murabaha = start(Murabaha.class);
        ListView list = view(murabaha, R.id.murabahaList);
        // marathaList is set from the reply, and the second reference shows that both rows are on
        // screen.
        await(() -> murabaha.marathaList != null && text(murabaha).contains("MR0101002"));
        assertTrue(text(murabaha), text(murabaha).contains("MR0101001") && text(murabaha).contains("0101800102"));

        // Row 1 is MR0101002, whose details are checked next.
        list.performItemClick(null, 1, 1);
        MurabahaDetails details = follow(MurabahaDetails.class);
        await(() -> shown(details, R.id.refKeyTxt).equals("MR0101002"));
        // The murabaha amount is 24 installments of 700, which makes 16,800.000.
        assertEquals("16,800.000", shown(details, R.id.murabahaAmountTxt));
        // 4 of 24 installments of 700 left.
        assertEquals("2,800.000", shown(details, R.id.murabahaBalanceTxtView));
        assertEquals("0.000", shown(details, R.id.pastDueAmountTxtView));
        assertEquals("4", shown(details, R.id.noOfUnsettleInstallmentTxt));
        assertEquals("USD", shown(details, R.id.currencyTxtView));
    }

    @Test
    public void standingInstructionsAreFollowedUp() {
        signIn("100200", "Rana@2026");
        StandingInstructionFollow follow = start(StandingInstructionFollow.class);
        ListView list = view(follow, R.id.standInstFallow);
        // The second instruction's text marks that both rows are in.
        await(() -> list.getAdapter() != null && text(follow).contains("Loan installment LN0101001"));
        assertEquals(2, list.getAdapter().getCount());
        String shown = text(follow);
        assertTrue(shown, shown.contains("Transfer to my savings account") && shown.contains("0101500101 to 0101500102, 200.000 JOD"));
        assertTrue(shown, shown.contains("01/01/2027") && shown.contains("Installment amount"));
    }
}

package com.bratavik.mobile.home.services;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.widget.ListView;
import android.widget.Spinner;
import android.widget.TextView;


import com.bratavik.mib.R;
import com.bratavik.mobile.AppTestBase;
import com.bratavik.mobile.home.beneficiary.Beneficiaries;
import com.bratavik.mobile.home.beneficiary.BillsPaymentDetails;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

/** The bill payment of a company's service, from a bills-payment beneficiary. */
public class BillPaymentTest extends AppTestBase {

    @Test
    public void billOfABeneficiaryIsPaidWithItsChargesOnceTheTransferPasswordMatches() {
        signIn("100200", "Rana@2026");
        Beneficiaries bills = open(new Intent(RuntimeEnvironment.getApplication(), Beneficiaries.class).putExtra("beneficiaryType", "5"));
        ListView list = view(bills, R.id.beneficiaryListView);
        await(() -> list.getAdapter() != null && list.getAdapter().getCount() > 0);
        list.performItemClick(null, 0, 0);
        BillsPaymentDetails details = follow(BillsPaymentDetails.class);
        view(details, R.id.transferBtn).performClick();

        BillPayment pay = follow(BillPayment.class);
        assertTrue(text(pay), text(pay).contains("4471203"));
        select(pay, R.id.companyList, 1);
        select(pay, R.id.serviceList, 1);
        view(pay, R.id.accountLay).performClick();
        pickAccount(pay, 0);
        ((TextView) view(pay, R.id.amount)).setText("42.5");
        view(pay, R.id.submitBillPayment).performClick();

        BillPaymentConf conf = follow(BillPaymentConf.class);
        String quoted = text(conf);
        assertTrue(quoted, quoted.contains("Amman Electricity Company") && quoted.contains("Home electricity")
                && quoted.contains("0101500101") && quoted.contains("42.500 JOD"));
        conf.transferPasswordET.setText("1357");
        view(conf, R.id.submitBillPayment).performClick();
        await(() -> conf.errorMessagesTxt.getText().toString().equals("The transfer password is wrong."));
        conf.transferPasswordET.setText("2468");
        view(conf, R.id.submitBillPayment).performClick();

        String shown = text(follow(BillPaymentSuccess.class));
        assertTrue(shown, shown.contains("The bill 4471203 has been paid") && shown.contains("42.500 JOD"));
        // 42.500 and the service's charges of 0.500
        shown = text(home());
        assertTrue(shown, shown.contains("1,477.750"));
    }

    /** Waits for the spinner's list from the server and chooses the entry at that position. */
    private static void select(Activity activity, int id, int position) {
        Spinner spinner = view(activity, id);
        await(() -> spinner.getAdapter() != null && spinner.getAdapter().getCount() > position);
        // as a tap does: the spinner tells its listener once it is laid out (Robolectric's
        // setSelection(int) would tell it a second time at once)
        spinner.setSelection(position, false);
        shadowOf(activity.getMainLooper()).idle();
    }

    /** Taps the account at that position in the picker the screen opened, and hands it back. */
    private static void pickAccount(Activity caller, int position) {
        Intent started = shadowOf(caller).getNextStartedActivityForResult().intent;
        assertEquals(started, nextStarted());
        Activity picker = open(started);
        ListView list = view(picker, R.id.accountListView);
        await(() -> list.getAdapter() != null && list.getAdapter().getCount() > position);
        list.performItemClick(null, position, 0);
        shadowOf(caller).receiveResult(started, shadowOf(picker).getResultCode(), shadowOf(picker).getResultIntent());
    }
}

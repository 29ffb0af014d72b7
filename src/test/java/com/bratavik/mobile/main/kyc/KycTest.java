/*
 * Checks the KYC flow: a signed-in client's record screen, the step-by-step editor filled from the
 * server's code lists, and submission. Each test signs in, fetches the record with a direct
 * Retrofit call, and opens KYC with that record. Editor tests then click through the steps in
 * order, _2_ResidAddress to _8_FATCA, waiting at each for the new fragment's view before touching
 * its fields. After submitting, tests reopen KYC with a fresh fetch, or read the stub server's
 * data, to prove the edits were stored.
 */
package com.bratavik.mobile.main.kyc;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Intent;
import android.widget.CheckBox;
import android.widget.ListAdapter;
import android.widget.RadioGroup;
import android.widget.TextView;

import com.bratavik.mib.R;
import com.bratavik.mobile.AppTestBase;
import com.bratavik.mobile.Login;
import com.bratavik.mobile.common.MyRetrofit;
import com.bratavik.mobile.common.SessionManager;
import com.bratavik.mobile.main.kyc.fragment._2_ResidAddress;
import com.bratavik.mobile.main.kyc.fragment._3_PersInfo;
import com.bratavik.mobile.main.kyc.fragment._4_EmpInfo;
import com.bratavik.mobile.main.kyc.fragment._5_FinancialInfo;
import com.bratavik.mobile.main.kyc.fragment._6_Beneficiary;
import com.bratavik.mobile.main.kyc.fragment._7_Politicals;
import com.bratavik.mobile.main.kyc.fragment._8_FATCA;
import com.bratavik.mobile.main.kyc.materialstepper.AbstractStep;
import com.bratavik.mobile.main.kyc.stepper.TabSample;
import com.bratavik.ws.datatransfer.kyc.KycCommReqDT;
import com.bratavik.ws.datatransfer.texttab.TextTabDT;
import com.google.gson.JsonObject;
import com.weiwangcn.betterspinner.library.BetterSpinner;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowLooper;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Map;

/**
 * KYC: the record screen, the eight-step editor with the server's lists, and what the server keeps.
 * Nothing in the app starts KYC, so it is opened as its code reads it: with the signed-in client's
 * record from kYC/getCustomerInfo under "KYCInfo".
 */
public class KycTest extends AppTestBase {

    @Test
    public void editOffersTheServersLists() {
        // Every editor test starts at the basic information step.
        TabSample stepper = editor();
        BetterSpinner titles = view(stepper, R.id.titleCodeSpinner);
        // The spinner's rows are the descriptions from the server's title list, in server order.
        assertEquals(Arrays.asList("Mr", "Mrs", "Miss", "Dr"), descriptions(titles));
        // The title is expected in the spinner's hint, not its text, until the user picks one.
        assertEquals("Mrs", titles.getHint().toString());
        assertEquals(Arrays.asList("Jordan", "United States", "Germany", "Saudi Arabia", "United Arab Emirates"),
                descriptions(view(stepper, R.id.idIssueCountrySpinner)));
    }

    @Test
    public void theEightStepsSendTheEditedRecordWhichTheServerKeeps() throws IOException {
        TabSample stepper = editor();
        pick(stepper, R.id.titleCodeSpinner, "Dr");
        type(stepper, R.id.emailTxt, "rana@work.example");
        next(stepper, _2_ResidAddress.class);
        // the address step writes none of the record's identity data to the log
        for (ShadowLog.LogItem log : ShadowLog.getLogs()) {
            // None of the record's date values from the first step may appear in the log while the
            // address step is shown.
            assertFalse(log.msg, log.msg.contains("12/06/1986") || log.msg.contains("15/03/2018"));
        }
        type(stepper, R.id.cityTxt, "Irbid");
        pick(stepper, R.id.countryOfResidencySpinner, "Germany");
        next(stepper, _3_PersInfo.class);
        pick(stepper, R.id.socialStatusSpinner, "Married");
        type(stepper, R.id.spouseNameTxt, "Sami Khoury");
        next(stepper, _4_EmpInfo.class);
        ((RadioGroup) view(stepper, R.id.radioGroupTypeOfEmployment)).check(R.id.rd_employer);
        pick(stepper, R.id.professionSpinner, "Engineer");
        type(stepper, R.id.employerTxt, "Jordan Engineering Co.");
        next(stepper, _5_FinancialInfo.class);
        type(stepper, R.id.monthlySalaryTxt, "1500");
        next(stepper, _6_Beneficiary.class);
        type(stepper, R.id.fullNameBelTxt, "Rana Sami Haddad");
        next(stepper, _7_Politicals.class);
        type(stepper, R.id.fullNamePolTxt, "Khaled Haddad");
        pick(stepper, R.id.relativeDegreeSpinner, "First degree");
        next(stepper, _8_FATCA.class);
        ((CheckBox) view(stepper, R.id.confirmCheckBox)).setChecked(true);
        // Clicking Next on the last step submits. Its confirmation dialog must be accepted before
        // the app returns to Login.
        view(stepper, R.id.nextBtn).performClick();
        ShadowAlertDialog.getLatestAlertDialog().getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        assertEquals(Login.class.getName(), nextStarted().getComponent().getClassName());
        assertTrue(stepper.isFinishing());

        // Reopening KYC fetches the record again, so the screen shows what the server stored, not
        // what the editor held in memory.
        KYC kyc = kyc(stepper);
        assertTrue(dialogMessage(), dialogMessage().matches("Your KYC application \\d+ of .* is under review\\."));
        String shown = text(kyc);
        for (String value : new String[]{"Dr", "rana@work.example", "Irbid", "Germany", "Married", "Sami Khoury",
                "Employer", "Engineer", "Jordan Engineering Co.", "1500", "Khaled Haddad", "First degree"}) {
            // Adding the newline requires each value to end a shown line, so a value cannot match
            // as part of a longer text.
            assertTrue(value + " in " + shown, shown.contains(value + "\n"));
        }
    }

    @Test
    public void submitUnchangedNeedsTheTickThenKeepsTheApplication() throws IOException {
        KYC kyc = kyc(signIn("100200", "Rana@2026"));
        assertEquals("Please review your information and confirm it or update it.", dialogMessage());
        assertTrue(text(kyc), text(kyc).contains("ID number\n9861012345\n"));
        // The first submit has the confirmation box unticked and must only show the
        // confirmAuthData message.
        view(kyc, R.id.submitBtn).performClick();
        assertEquals(kyc.getString(R.string.confirmAuthData), dialogMessage());
        ((CheckBox) view(kyc, R.id.confirmCheckBox)).setChecked(true);
        view(kyc, R.id.submitBtn).performClick();
        ShadowAlertDialog.getLatestAlertDialog().getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        await(kyc::isFinishing);

        // The fresh fetch now reports the unchanged record as an application under review, proving
        // the server kept it.
        kyc(kyc);
        assertTrue(dialogMessage(), dialogMessage().matches("Your KYC application \\d+ of .* is under review\\."));
    }

    @Test
    public void fatcaYesWithoutTheSocialSecurityNumberStopsTheStepAndUntypedStepsKeepTheRecord() {
        TabSample stepper = editor();
        next(stepper, _2_ResidAddress.class);
        next(stepper, _3_PersInfo.class);
        next(stepper, _4_EmpInfo.class);
        next(stepper, _5_FinancialInfo.class);
        next(stepper, _6_Beneficiary.class);
        next(stepper, _7_Politicals.class);
        next(stepper, _8_FATCA.class);
        ((RadioGroup) view(stepper, R.id.radioGroupFATCA)).check(R.id.radio_yes);
        ((CheckBox) view(stepper, R.id.confirmCheckBox)).setChecked(true);
        // With FATCA set to yes and no social security number, Next sets an error on that field
        // instead of submitting.
        view(stepper, R.id.nextBtn).performClick();
        TextView socialSecurityNumber = view(stepper, R.id.socialSecurityNumberTxt);
        assertEquals(stepper.getString(R.string.enterSocialSecurityNumber), String.valueOf(socialSecurityNumber.getError()));
        assertTrue(step(stepper) instanceof _8_FATCA);
        // No activity may be started, so the test is still on the FATCA step.
        assertNull(shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity());

        // Steps left untyped send what the record holds, such as the beneficiary's name.
        ((RadioGroup) view(stepper, R.id.radioGroupFATCA)).check(R.id.radio_no);
        view(stepper, R.id.nextBtn).performClick();
        ShadowAlertDialog.getLatestAlertDialog().getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        assertEquals(Login.class.getName(), nextStarted().getComponent().getClassName());
        // The stub server's stored record for customer 5001 is read directly. The beneficiary name
        // was never typed, so it can only come from the fetched record.
        JsonObject beneficiary = data().find("kycRecords", "customerNo", "5001")
                .getAsJsonArray("benefData").get(0).getAsJsonObject();
        assertEquals("Rana Sami Haddad", beneficiary.get("benefFullName").getAsString());
    }

    @Test
    public void leavingAsksAndSignsOutOnlyWhenConfirmed() throws IOException {
        KYC kyc = kyc(signIn("100200", "Rana@2026"));
        // Back asks before leaving. Cancelling, then running the main looper so any queued work
        // completes, must leave KYC open.
        kyc.onBackPressed();
        AlertDialog ask = ShadowAlertDialog.getLatestAlertDialog();
        assertEquals(kyc.getString(R.string.exitTheApplication), shadowOf(ask).getTitle().toString());
        ask.getButton(AlertDialog.BUTTON_NEGATIVE).performClick();
        ShadowLooper.idleMainLooper();
        assertFalse(kyc.isFinishing());

        kyc.onBackPressed();
        // Confirming signs out: KYC finishes and Login is started.
        ShadowAlertDialog.getLatestAlertDialog().getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        await(kyc::isFinishing);
        assertEquals(Login.class.getName(), nextStarted().getComponent().getClassName());
    }

    /** Signs in, opens KYC and its editor, which shows the basic information step. */
    private TabSample editor() {
        // IOException from the fetch becomes an AssertionError, so test methods calling this need
        // no throws clause.
        try {
            KYC kyc = kyc(signIn("100200", "Rana@2026"));
            view(kyc, R.id.editKYCBtn).performClick();
            return follow(TabSample.class);
        } catch (IOException e) {
            throw new AssertionError(e);
        }
    }

    /** KYC opened with the record the server holds now for the client signed in. */
    private static KYC kyc(Activity from) throws IOException {
        // The request is built from the session that signIn stored. Language "1" is sent as a
        // fixed value.
        Map<String, String> session = new SessionManager(from).getSessionDetails();
        KycCommReqDT req = new KycCommReqDT();
        req.setBraCode(session.get("branchCode"));
        req.setLang("1");
        req.setClientId(session.get("clientID"));
        req.setCustomerNo(session.get("customerNumber"));
        Intent intent = new Intent(from, KYC.class);
        // execute() runs the call synchronously on the test thread. In Retrofit, a non-2xx reply
        // makes body() null, so KYC would then get a null extra.
        intent.putExtra("KYCInfo", MyRetrofit.getInstance().create(from).getCustomerInfo(req).execute().body());
        return open(intent);
    }

    private static AbstractStep step(TabSample stepper) {
        // The current step is whichever fragment is in the kycEmpty container. It changes only
        // after each Next click has been processed.
        return (AbstractStep) stepper.getSupportFragmentManager().findFragmentById(R.id.kycEmpty);
    }

    private static void next(TabSample stepper, Class<? extends AbstractStep> type) {
        view(stepper, R.id.nextBtn).performClick();
        // The step swap happens after the click, so the wait covers both the new fragment and its
        // view existing before fields are looked up.
        await(() -> type.isInstance(step(stepper)) && step(stepper).getView() != null);
    }

    private static void type(Activity activity, int id, String text) {
        ((TextView) view(activity, id)).setText(text);
    }

    private static List<String> descriptions(BetterSpinner spinner) {
        List<String> out = new ArrayList<>();
        ListAdapter adapter = spinner.getAdapter();
        for (int i = 0; i < adapter.getCount(); i++) {
            // Each adapter item must be a TextTabDT, or this cast throws.
            out.add(((TextTabDT) adapter.getItem(i)).getDescription());
        }
        return out;
    }

    /** Opens the drop-down and taps the row with that description. */
    private static void pick(Activity activity, int id, String description) {
        BetterSpinner spinner = view(activity, id);
        // A missing description gives index -1, so the final assertion fails with the expected
        // value rather than picking a wrong row.
        int position = descriptions(spinner).indexOf(description);
        spinner.performClick();
        // Running the looper lets the drop-down open. performCompletion then writes the
        // highlighted row into the spinner.
        ShadowLooper.idleMainLooper();
        spinner.setListSelection(position);
        spinner.performCompletion();
        assertEquals(description, spinner.getText().toString());
    }
}

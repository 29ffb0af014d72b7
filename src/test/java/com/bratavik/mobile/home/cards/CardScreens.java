package com.bratavik.mobile.home.cards;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.DatePickerDialog;
import android.content.Intent;
import android.view.View;
import android.widget.ListAdapter;
import android.widget.ListView;
import android.widget.Spinner;
import android.widget.TextView;


import com.bratavik.mib.R;
import com.bratavik.mobile.AppTestBase;
import com.bratavik.mobile.database.ReadFromDB;

import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;

/** Steps the card screens' tests share: lists, pickers, menus, spinners and date pickers. */
abstract class CardScreens extends AppTestBase {

    static final String RANA = "100200";
    static final String RANA_PASSWORD = "Rana@2026";

    /** Opens the card list (nothing in the app starts it: the drawer's card menu is empty). */
    static Cards openCards(Activity from) {
        Cards cards = open(new Intent(from, Cards.class));
        await(() -> ((ListView) cards.findViewById(R.id.accountListView)).getAdapter() != null);
        return cards;
    }

    /** Taps a row of a list once the list has that many rows. */
    static void click(ListView list, int position) {
        await(() -> list.getAdapter() != null && list.getAdapter().getCount() > position);
        ListAdapter adapter = list.getAdapter();
        list.performItemClick(adapter.getView(position, null, list), position, adapter.getItemId(position));
    }

    /** Long-presses a card of the list and chooses the menu entry of that title. */
    static void menu(Cards cards, int position, int title) {
        ListView list = cards.findViewById(R.id.accountListView);
        list.getOnItemLongClickListener().onItemLongClick(list, null, position, position);
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        ListAdapter items = dialog.getListView().getAdapter();
        for (int i = 0; i < items.getCount(); i++) {
            if (cards.getString(title).equals(items.getItem(i))) {
                shadowOf(dialog).clickOnItem(i);
                return;
            }
        }
        throw new AssertionError("no menu entry " + cards.getString(title));
    }

    /**
     * Follows the app to the account picker it started for a result, taps the account at the
     * position and hands the picker's result back to the caller.
     */
    static void pickAccount(Activity caller, Class<? extends Activity> picker, int position) {
        Intent request = nextStarted();
        assertEquals(picker.getName(), request.getComponent().getClassName());
        Activity list = open(request);
        click(view(list, R.id.accountListView), position);
        shadowOf(caller).receiveResult(request, shadowOf(list).getResultCode(), shadowOf(list).getResultIntent());
    }

    /** Chooses the list entry at the position of a spinner. */
    static void select(Spinner spinner, int position) {
        await(() -> spinner.getAdapter() != null && spinner.getAdapter().getCount() > position);
        spinner.setSelection(position);
        ShadowLooper.idleMainLooper();
    }

    /** Taps a date field and sets the date on the picker it opens (month from 0). */
    static void chooseDate(View field, int year, int month, int day) {
        field.performClick();
        DatePickerDialog picker = (DatePickerDialog) ShadowDialog.getLatestDialog();
        picker.updateDate(year, month, day);
        picker.getButton(DatePickerDialog.BUTTON_POSITIVE).performClick();
        ShadowLooper.idleMainLooper();
    }

    /** Waits for the texts sign-in loads (the stop reasons and card types among them). */
    static void awaitTextTabs() {
        await(() -> {
            try {
                return ReadFromDB.getTextTabList("9207").size() > 0;
            } catch (RuntimeException e) {
                return false;
            }
        });
    }

    static String shown(TextView view) {
        return view.getText().toString();
    }

    static void type(Activity activity, int id, String text) {
        ((TextView) view(activity, id)).setText(text);
    }
}

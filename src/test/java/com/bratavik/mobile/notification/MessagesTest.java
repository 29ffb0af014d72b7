/*
 * Checks the client's message inbox and the app's network change notices. After sign-in it opens
 * Messages and waits until every adapter item has a row. It then reads the adapter's own list by
 * reflection to see each message's reading date. Changes made from the UI are checked in two ways:
 * by reopening the list or the next screen, or by polling the stub server's stored messages.
 */
package com.bratavik.mobile.notification;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.bratavik.mib.R;
import com.bratavik.mobile.AppTestBase;
import com.bratavik.ws.datatransfer.messages.MessagesDT;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowNetworkInfo;
import org.robolectric.shadows.ShadowToast;

import java.lang.reflect.Field;
import java.util.List;

/** The client's messages against the stub bank, and the network change notice. */
public class MessagesTest extends AppTestBase {

    /** Signs in and opens the message list once it is shown. */
    private static Messages messages() {
        signIn("100200", "Rana@2026");
        return list();
    }

    private static Messages list() {
        Messages messages = open(new Intent(RuntimeEnvironment.getApplication(), Messages.class));
        RecyclerView list = view(messages, R.id.messagesList);
        // Rows equal to the adapter's count means the server's list has been bound and fully laid
        // out, not just that an adapter is attached.
        await(() -> list.getAdapter() != null && list.getChildCount() == list.getAdapter().getItemCount());
        return messages;
    }

    /** The messages the list's adapter got from the server. */
    @SuppressWarnings("unchecked")
    private static List<MessagesDT> listed(Messages messages) throws Exception {
        // Reads the adapter's private messageItemList through reflection. This fails with a cast
        // or field error if the list uses another adapter.
        Field items = MyRecyclerViewAdapter.class.getDeclaredField("messageItemList");
        items.setAccessible(true);
        return (List<MessagesDT>) items.get(((RecyclerView) view(messages, R.id.messagesList)).getAdapter());
    }

    private static MessagesDetails openRow(Messages messages, int row) {
        ((RecyclerView) view(messages, R.id.messagesList)).getChildAt(row).performClick();
        return follow(MessagesDetails.class);
    }

    @Test
    public void listsTheClientsMessages() {
        String shown = text(messages());
        assertTrue(shown, shown.contains("Salary credited") && shown.contains("01 Dec  09:15"));
        assertTrue(shown, shown.contains("New card ready") && shown.contains("Holiday hours"));
        // "Welcome" is expected to be absent from this client's list.
        assertFalse(shown, shown.contains("Welcome"));
    }

    @Test
    public void openingAMessageShowsItAndMarksItRead() throws Exception {
        Messages messages = messages();
        // An empty reading date marks the message as unread before it is opened.
        assertEquals("", listed(messages).get(1).getReadingDate());
        MessagesDetails details = openRow(messages, 1);
        assertEquals("New card ready", ((TextView) view(details, R.id.senderIdTxt)).getText().toString());
        assertEquals("03 Dec  11:40", ((TextView) view(details, R.id.sendingDateTxt)).getText().toString());
        assertTrue(((TextView) view(details, R.id.bodyTxt)).getText().toString().startsWith("Your new debit card"));

        await(() -> {
            try {
                // Each poll opens the list again, so the reading date comes from a fresh server
                // fetch rather than the old adapter.
                return !listed(list()).get(1).getReadingDate().isEmpty();
            } catch (Exception e) {
                throw new AssertionError(e);
            }
        });
        // Only the opened message, row 1, gets a reading date. Row 0 must stay unread.
        assertEquals("", listed(list()).get(0).getReadingDate());
    }

    @Test
    public void tappingTheStarOfAFlaggedMessageClearsItsFlag() {
        Messages messages = messages();
        ((RecyclerView) view(messages, R.id.messagesList)).getChildAt(1).findViewById(R.id.msgFlaged).performClick();
        // The star's effect is checked on the server's stored message, waiting for its flag to
        // become "0".
        await(() -> "0".equals(data().find("messages", "msgId", "7002").get("msgFlaged").getAsString()));
    }

    @Test
    public void deletingAMessageRemovesItFromTheList() throws Exception {
        MessagesDetails details = openRow(messages(), 0);
        view(details, R.id.msgDelete).performClick();
        ((AlertDialog) ShadowAlertDialog.getLatestDialog()).getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        Messages messages = follow(Messages.class);
        RecyclerView list = view(messages, R.id.messagesList);
        await(() -> list.getAdapter() != null && list.getChildCount() == 2);
        String shown = text(messages);
        assertFalse(shown, shown.contains("Salary credited"));
        assertTrue(shown, shown.contains("New card ready") && shown.contains("Holiday hours"));
    }

    @Test
    public void losingAndRegainingTheNetworkIsNoticed() {
        Context app = RuntimeEnvironment.getApplication();
        ConnectivityManager conn = (ConnectivityManager) app.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo wifiOff = ShadowNetworkInfo.newInstance(NetworkInfo.DetailedState.DISCONNECTED,
                ConnectivityManager.TYPE_WIFI, 0, false, NetworkInfo.State.DISCONNECTED);
        // With no active network and Wi-Fi disconnected, the broadcast makes the receiver show a
        // custom toast built around the webView layout.
        shadowOf(conn).setActiveNetworkInfo(null);
        shadowOf(conn).setNetworkInfo(ConnectivityManager.TYPE_WIFI, wifiOff);
        app.sendBroadcast(new Intent(ConnectivityManager.CONNECTIVITY_ACTION));
        // The broadcast is delivered on the main looper, so the looper must run before the toast
        // exists.
        shadowOf(android.os.Looper.getMainLooper()).idle();
        assertEquals(R.id.webView, ShadowToast.getLatestToast().getView().findViewById(R.id.webView).getId());

        NetworkInfo wifiOn = ShadowNetworkInfo.newInstance(NetworkInfo.DetailedState.CONNECTED,
                ConnectivityManager.TYPE_WIFI, 0, true, NetworkInfo.State.CONNECTED);
        shadowOf(conn).setNetworkInfo(ConnectivityManager.TYPE_WIFI, wifiOn);
        // Once Wi-Fi is both connected and active, the same broadcast produces the plain connected
        // text toast instead.
        shadowOf(conn).setActiveNetworkInfo(wifiOn);
        app.sendBroadcast(new Intent(ConnectivityManager.CONNECTIVITY_ACTION));
        shadowOf(android.os.Looper.getMainLooper()).idle();
        assertEquals("INTERNET CONNECTED ...", ShadowToast.getTextOfLatestToast());
    }
}
